// Stand-in for the Appnext SDK: it keeps the app id; a() would show Appnext's offer, none here.
package com.appnext.appnextsdk;

import android.content.Context;

public class Appnext {
	private String appID;

	public Appnext(Context context) {
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}

	public void a() {
	}
}
