// Stand-in for the ad SDK's interstitial: a request loads an ad; showing one displays nothing,
// so it closes at once and the listener hears of it.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
	private String adUnitId;
	private a_2 listener;
	private d_2 request;

	public h(Context context) {
	}

	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public void a(d_2 request) {
		this.request = request;
	}

	public boolean a() {
		return request != null;
	}

	public void b() {
		request = null;
		if (listener != null) {
			listener.a();
		}
	}
}
