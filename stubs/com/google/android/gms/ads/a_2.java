// Stand-in for the ad SDK's ad listener: a() is called when an interstitial closes.
package com.google.android.gms.ads;

public class a_2 {
	public void a() {
	}
}
