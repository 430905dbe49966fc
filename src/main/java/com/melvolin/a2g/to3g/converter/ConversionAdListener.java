/*
 * Forwards the a_2 callback a() of the conversion screen's interstitial to
 * AanConversionActivity.loadInterstitial, so each such callback issues a new request.
 */
package com.melvolin.a2g.to3g.converter;

import com.google.android.gms.ads.a_2;

class ConversionAdListener extends a_2 {
	final AanConversionActivity activity;

	ConversionAdListener(AanConversionActivity aanConversionActivity) {
		this.activity = aanConversionActivity;
	}

	@Override
	public void a() {
		activity.loadInterstitial();
	}
}
