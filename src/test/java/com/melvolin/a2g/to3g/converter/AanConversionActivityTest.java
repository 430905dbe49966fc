package com.melvolin.a2g.to3g.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AanConversionActivityTest {

	/**
	 * Uses the intent the convert button actually started, so the info screen gets whatever extras
	 * the main screen sends; setup() drives it through create, start and resume.
	 */
	private static ActivityController<AanInfoActivity> openInfo() {
		MainActivityAan main = SplashTest.startMain();
		main.convertButton.performClick();
		return Robolectric.buildActivity(AanInfoActivity.class,
				shadowOf(main).getNextStartedActivity()).setup();
	}

	/**
	 * Chains on openInfo and takes the intent fired by the info screen's next button, in the same
	 * way.
	 */
	private static ActivityController<AanConversionActivity> openConversion() {
		AanInfoActivity info = openInfo().get();
		info.nextButton.performClick();
		return Robolectric.buildActivity(AanConversionActivity.class,
				shadowOf(info).getNextStartedActivity()).setup();
	}

	@Test
	public void infoSetsUpAdsAndNextOpensConversionThenFinishes() {
		ActivityController<AanInfoActivity> controller = openInfo();
		AanInfoActivity info = controller.get();
		// The stub AdView only stores the request it receives, so a non-null "request" means the
		// screen asked for a banner.
		assertNotNull(ReflectionHelpers.getField(info.findViewById(R.id.adView), "request"));
		// The expected value is the literal placeholder id the screen passes to the Appnext stub.
		assertEquals("YOUR_APPNEXT_APP_ID", ReflectionHelpers.getField(info.appnext, "appID"));
		info.nextButton.performClick();
		Intent intent = shadowOf(info).getNextStartedActivity();
		assertEquals(AanConversionActivity.class.getName(), intent.getComponent().getClassName());
		// The test checks isFinishing only after driving pause(), the lifecycle step it expects
		// the screen to have ended by.
		controller.pause();
		assertTrue(info.isFinishing());
	}

	@Test
	public void convertShowsClimbingProgressThenInterstitialAndDone() {
		AanConversionActivity conversion = openConversion().get();
		assertNotNull(ReflectionHelpers.getField(conversion.findViewById(R.id.adView), "request"));
		assertEquals(conversion.getString(R.string.interstitial_id),
				ReflectionHelpers.getField(conversion.interstitialAd, "adUnitId"));
		// Kept so the later assertNotSame can prove that a fresh request was loaded, not that the
		// old one survived.
		Object firstRequest = ReflectionHelpers.getField(conversion.interstitialAd, "request");
		// With a paused executor, the AsyncTask's background work waits until runAll(), so the
		// dialog can be inspected at progress 0 before anything has run.
		PausedExecutorService executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);

		conversion.convertButton.performClick();
		ProgressDialog dialog = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Converting", shadowOf(dialog).getTitle());
		assertEquals("Converting 2G to 3G...", shadowOf(dialog).getMessage());
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals(ProgressDialog.STYLE_HORIZONTAL, shadowOf(dialog).getProgressStyle());
		assertEquals(0, dialog.getProgress());
		// Runs the main-looper tasks the click posted, while the background work stays queued in
		// the executor.
		shadowOf(Looper.getMainLooper()).idle();

		// runAll() runs the background part, whose progress updates land on the main looper.
		// runOneTask() then applies them one at a time: the first gives 5 and the second 10, a
		// step of 5 per update.
		executor.runAll();
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(5, dialog.getProgress());
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(10, dialog.getProgress());
		// Drains the remaining posted work, which ends with the dialog dismissed at 100 and a
		// "Done" toast.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(100, dialog.getProgress());
		assertEquals("Done", ShadowToast.getTextOfLatestToast());
		// The interstitial was shown, and ConversionAdListener asked for the next one.
		Object nextRequest = ReflectionHelpers.getField(conversion.interstitialAd, "request");
		assertNotNull(nextRequest);
		assertNotSame(firstRequest, nextRequest);
		// assertSame on the class demands exactly ConversionAdListener, not a subclass.
		assertSame(ConversionAdListener.class,
				ReflectionHelpers.getField(conversion.interstitialAd, "listener").getClass());
	}

	@Test
	public void rotatingMidConversionDropsTheRunWithItsScreen() {
		// The controller is kept so that recreate() can tear the screen down and rebuild it, as a
		// rotation does.
		ActivityController<AanConversionActivity> controller = openConversion();
		PausedExecutorService executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
		controller.get().convertButton.performClick();
		ProgressDialog dialog = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();

		// Recreated while the background work is still queued, so the run outlives the screen that
		// started it.
		controller.recreate();
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// Toasts are reset between tests, so null here means the dropped run never reached its
		// "Done" toast.
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
