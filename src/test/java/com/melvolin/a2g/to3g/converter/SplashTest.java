/*
 * Checks that the splash opens the main screen only after its three-second delay. It also provides
 * startMain, which the other test classes use to reach a ready main screen through that same path.
 */
package com.melvolin.a2g.to3g.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/** Starts the app at its launcher activity and follows it to the main screen. */
	static MainActivityAan startMain() {
		// setupActivity runs onCreate, which posts the delayed open task.
		Splash splash = Robolectric.setupActivity(Splash.class);
		// Advances the paused main-looper clock by exactly the 3000 ms delay, so the posted task
		// fires.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		return Robolectric.buildActivity(MainActivityAan.class,
				shadowOf(splash).getNextStartedActivity()).setup().get();
	}

	@Test
	public void splashOpensMainScreenAfterDelay() {
		Splash splash = Robolectric.setupActivity(Splash.class);
		// Before the clock moves, nothing has been started yet.
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent intent = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivityAan.class.getName(), intent.getComponent().getClassName());
		// The posted task both starts the main screen and finishes the splash.
		assertTrue(splash.isFinishing());
		MainActivityAan main = Robolectric.buildActivity(MainActivityAan.class, intent).setup().get();
		assertFalse(main.isFinishing());
	}
}
