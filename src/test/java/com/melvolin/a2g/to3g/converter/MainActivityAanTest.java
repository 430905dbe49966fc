package com.melvolin.a2g.to3g.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAanTest {
	/**
	 * JUnit makes a new instance for each test method, so every test gets a fresh main screen.
	 */
	private final MainActivityAan main = SplashTest.startMain();

	/**
	 * Each call consumes one started intent, so calls must match the order of the clicks.
	 */
	private String nextMarketLink() {
		return shadowOf(main).getNextStartedActivity().getDataString();
	}

	/**
	 * Reads the private "request" field of the stub interstitial.
	 */
	private Object interstitialRequest() {
		return ReflectionHelpers.getField(main.interstitialAd, "request");
	}

	@Test
	public void mainScreenZoomsImagesAndSetsUpAds() {
		Animation zoom = shadowOf(main.wifiAppImage).getAnimations().get(0);
		assertTrue(zoom instanceof ScaleAnimation);
		// The same Animation instance sits on both images, so a single ScaleAnimation drives both
		// zooms.
		assertSame(zoom, shadowOf(main.converterAppImage).getAnimations().get(0));
		assertNotNull(ReflectionHelpers.getField(main.findViewById(R.id.adView), "request"));
		assertEquals("YOUR_APPNEXT_APP_ID", ReflectionHelpers.getField(main.appnext, "appID"));
		assertEquals(main.getString(R.string.interstitial_id),
				ReflectionHelpers.getField(main.interstitialAd, "adUnitId"));
		assertTrue(ReflectionHelpers.getField(main.interstitialAd, "listener") instanceof MainAdListener);
		// The stub's a() is true only while a request is stored, i.e. an interstitial was loaded
		// at start.
		assertTrue(main.interstitialAd.a());
	}

	@Test
	public void convertOpensInfoScreen() {
		main.convertButton.performClick();
		assertEquals(AanInfoActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareOffersChooserThenShowsInterstitial() {
		// The stub's b() clears the request and notifies the listener, so a different, non-null
		// request after sharing shows the ad closed and the listener reloaded it.
		Object firstRequest = interstitialRequest();
		main.shareButton.performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("2G to 3G Converter", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + main.getPackageName()));
		assertNotSame(firstRequest, interstitialRequest());
		assertTrue(main.interstitialAd.a());
	}

	@Test
	public void rateOpensOwnMarketPageOrToastsWithoutMarketApp() {
		main.rateButton.performClick();
		assertEquals("market://details?id=" + main.getPackageName(), nextMarketLink());
		// checkActivities(true) makes startActivity throw when no activity resolves the intent,
		// which sends the second click down the toast path.
		shadowOf(main.getApplication()).checkActivities(true);
		main.rateButton.performClick();
		// The leading space is part of the toast text and is matched literally.
		assertEquals(" Unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void crossPromoImagesOpenTheirMarketPages() {
		main.converterAppImage.performClick();
		assertEquals("market://details?id=com.melvolin.a3g.to4g.converter", nextMarketLink());
		main.wifiAppImage.performClick();
		assertEquals("market://details?id=wifi.password.hacker.hack.prank", nextMarketLink());
	}

	/**
	 * Returns the newest AlertDialog, so every back press yields its own dialog.
	 */
	private AlertDialog pressBack() {
		main.onBackPressed();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Idling afterwards runs anything the button posted to the main looper before the test
	 * asserts.
	 */
	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backShowsToastDialogAndInterstitial() {
		Object firstRequest = interstitialRequest();
		AlertDialog dialog = pressBack();
		assertEquals("You can exit with main button", ShadowToast.getTextOfLatestToast());
		assertEquals("Download Wifi Hacker Joy", shadowOf(dialog).getTitle());
		ImageView icon = dialog.findViewById(android.R.id.icon);
		assertEquals(R.drawable.wifi, shadowOf(icon.getDrawable()).getCreatedFromResId());
		// Pressing back also cycles the interstitial, as sharing does.
		assertNotSame(firstRequest, interstitialRequest());
		// Negative only dismisses; positive opens the Wifi app's market page; only neutral
		// finishes the screen.
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
		click(pressBack(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=wifi.password.hacker.hack.prank", nextMarketLink());
		assertFalse(main.isFinishing());
		click(pressBack(), DialogInterface.BUTTON_NEUTRAL);
		assertTrue(main.isFinishing());
	}

	@Test
	public void closedInterstitialRequestsNext() {
		// b() stands in for an interstitial closing: it clears the request and calls
		// MainAdListener, so a() is true again only if that listener loads a new request.
		main.interstitialAd.b();
		assertTrue(main.interstitialAd.a());
	}
}
