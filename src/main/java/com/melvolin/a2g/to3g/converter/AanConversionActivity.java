/*
 * Runs the conversion screen. On creation it loads a banner and an interstitial. Its button starts
 * a ConvertTask whose progress dialog steps for about 21 seconds. ConvertClickListener stores each
 * new task in convertTask, and ConversionAdListener calls loadInterstitial again on each a()
 * callback. ConvertTask shows the interstitial when it finishes.
 */
package com.melvolin.a2g.to3g.converter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.h;

public class AanConversionActivity extends Activity {
	Button convertButton;
	h interstitialAd;
	/**
	 * The last conversion started; cancelled with its dialog when this screen is destroyed.
	 */
	ConvertTask convertTask;

	/**
	 * Shared with ConversionAdListener, so each listener callback builds a fresh request with f_2
	 * and hands it to interstitialAd.
	 */
	protected void loadInterstitial() {
		d_2 request = new f_2().a();
		interstitialAd.a(request);
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversion_act);
		// Ad Mob
        final AdView adView = findViewById(R.id.adView);
		final d_2 adRequest = new f_2()
		 		.a();
		adView.a(adRequest);
		// Interstitial
		interstitialAd = new h(this);
		interstitialAd.a(getResources().getString(R.string.interstitial_id));
		loadInterstitial();
		interstitialAd.a(new ConversionAdListener(this));
        // Convert Button
		convertButton = findViewById(R.id.img_convert);
		convertButton.setOnClickListener(new ConvertClickListener(this));
    }

	@Override
	protected void onDestroy() {
		// convertTask is null until the button is first pressed. cancel(true) interrupts the
		// task's wait so runConversion returns early. AsyncTask then skips onPostExecute, so the
		// dialog has to be dismissed here.
		if (convertTask != null) {
			convertTask.cancel(true);
			convertTask.progressDialog.dismiss();
		}
		super.onDestroy();
	}
}
