/*
 * Shows the info screen between the main screen and the conversion screen. It starts the Appnext
 * SDK and a banner, and its Next button opens AanConversionActivity through InfoNextClickListener.
 */
package com.melvolin.a2g.to3g.converter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.appnext.appnextsdk.Appnext;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;

public class AanInfoActivity extends Activity {

	Appnext appnext;
	Button nextButton;

	@Override
    protected void onPause() {
		super.onPause();
		// Finishing on every pause drops this screen from the back stack, so Back from the
		// conversion screen returns past it.
		finish();
	}

	private void setupNextButton() {
		nextButton = findViewById(R.id.btn_next);
		nextButton.setOnClickListener(new InfoNextClickListener(this));
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);

        appnext = new Appnext(this);
		appnext.setAppID("YOUR_APPNEXT_APP_ID");
		appnext.a();
		
		// Ad Mob
        final AdView adView = findViewById(R.id.adView);
		final d_2 adRequest = new f_2()
		 		.a();
		adView.a(adRequest);
		
        setupNextButton();
    }
}
