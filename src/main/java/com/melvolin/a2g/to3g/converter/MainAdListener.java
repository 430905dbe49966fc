/*
 * Forwards each a() callback of the main screen's interstitial listener to
 * MainActivityAan.loadInterstitial, so a new request follows.
 */
package com.melvolin.a2g.to3g.converter;

import com.google.android.gms.ads.a_2;

class MainAdListener extends a_2 {
	final MainActivityAan activity;

	MainAdListener(MainActivityAan mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void a() {
		activity.loadInterstitial();
	}
}
