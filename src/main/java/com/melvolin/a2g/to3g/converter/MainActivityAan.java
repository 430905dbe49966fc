/*
 * Runs the main screen. It animates two promotion images, starts the Appnext SDK, a banner and an
 * interstitial, and routes every click through its own onClick switch on view ids. Convert leads
 * to AanInfoActivity, share opens a text chooser, and rate and the promotion images open market
 * pages. MainAdListener reloads on each a() callback. Back and share call b() and request again
 * when interstitialAd.a() is true, and Back is replaced by a dialog whose Exit button finishes the
 * screen.
 */
package com.melvolin.a2g.to3g.converter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.appnext.appnextsdk.Appnext;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.h;

public class MainActivityAan extends Activity implements View.OnClickListener {

	/* Fields */
	Button convertButton, shareButton, rateButton;
	Appnext appnext;
	h interstitialAd;
	// Cross promo buttons
	ImageView wifiAppImage;
	ImageView converterAppImage;

	/**
	 * MainAdListener calls this too. Each call builds a fresh request with f_2 and hands it to the
	 * interstitial.
	 */
	final void loadInterstitial() {
		d_2 request = new f_2().a();
		interstitialAd.a(request);
	}

	/**
	 * Wires all three buttons to this activity's onClick. It needs the layout set by
	 * setContentView first, or findViewById finds nothing.
	 */
	private void setupButtons() {
		convertButton = findViewById(R.id.btn_convert);
		shareButton = findViewById(R.id.button1);
		rateButton = findViewById(R.id.button2);

		rateButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
	}

	@Override
    public void onBackPressed() {
		// Back never reaches super.onBackPressed, so the screen closes only through the dialog's
		// Exit button. Cancel, with a null listener, just dismisses the dialog.
		Toast.makeText(this, "You can exit with main button",
				1000).show();
		new AlertDialog.Builder(this)
				.setTitle("Download Wifi Hacker Joy")
				.setMessage("Click Download button")
				.setIcon(R.drawable.wifi)
				.setPositiveButton("Download", new DownloadClickListener(this))
				.setNeutralButton("Exit", new ExitClickListener(this))
				.setNegativeButton("Cancel", null).show();
		// A new load starts right after b(), so later back or share presses work from a fresh
		// request.
		if (interstitialAd.a()) {
			interstitialAd.b();
			loadInterstitial();
		}
	}

	@Override
    public void onClick(View v) {
		Intent intent;
		// Dispatch is by view id, so each view that registers this activity as its listener needs
		// a case here. Unmatched ids fall to the empty default.
		switch (v.getId()) {

		case R.id.btn_convert:
			intent = new Intent(this, AanInfoActivity.class);
			startActivity(intent);

			break;
		case R.id.button1:
			// Any exception while building or launching the chooser is swallowed, and the
			// interstitial step below still runs.
			try {
				intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				// The text names this app's own market page, built from getPackageName at run
				// time.
				String shareBody = "\nThis is an awesome 2G to 3G Converter."
						+ "https://play.google.com/store/apps/details?id="
						+ getPackageName() + " \n\n";
				intent.putExtra(Intent.EXTRA_SUBJECT, "2G to 3G Converter");
				intent.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(intent, "choose one"));
			} catch (Exception e) {
			}
			if (interstitialAd.a()) {
				interstitialAd.b();
				loadInterstitial();
			}
			break;
		case R.id.button2:
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			intent = new Intent(Intent.ACTION_VIEW, uri);
			// If no market app is installed, the ActivityNotFoundException is reported as a toast.
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, " Unable to find market app",
						Toast.LENGTH_LONG).show();
			}
			break;
			/* Cross promo buttons on main panel */
		case R.id.imageView3:
			// The two promotion images open fixed market pages for other apps.
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri
					.parse("market://details?id=com.melvolin.a3g.to4g.converter"));
			startActivity(intent);
			break;
		case R.id.imageView2:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri
					.parse("market://details?id=wifi.password.hacker.hack.prank"));
			startActivity(intent);
			break;
		default:
		}

	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		wifiAppImage = findViewById(R.id.imageView2);
		converterAppImage = findViewById(R.id.imageView3);
		// One loaded animation is started on both images, so they play it in step.
		Animation myanim = AnimationUtils.loadAnimation(this, R.anim.zoomin);
		wifiAppImage.startAnimation(myanim);
		converterAppImage.startAnimation(myanim);

		wifiAppImage.setOnClickListener(this);
		converterAppImage.setOnClickListener(this);

		// appNext
		appnext = new Appnext(this);
		appnext.setAppID("YOUR_APPNEXT_APP_ID");
		appnext.a();

		// Ad Mob
		final AdView adView = findViewById(R.id.adView);
		final d_2 adRequest = new f_2().a();
		adView.a(adRequest);

		// Interstitial
		interstitialAd = new h(this);
		interstitialAd.a(getResources().getString(R.string.interstitial_id));
		// Here the listener is attached before the first load, whereas the conversion screen
		// attaches it after.
		interstitialAd.a(new MainAdListener(this));
		loadInterstitial();
		setupButtons();
	}

	@Override
    protected void onPause() {
		super.onPause();
	}

}
