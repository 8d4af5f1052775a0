/*
 * Robolectric tests for HelpUsActivity, reached from home through the help button. Rate opens the
 * app's store listing, and share wraps a plain-text send intent in a chooser titled "Share Via".
 * Back returns home and clears the stack. When no activity can take the rate intent, a toast
 * appears instead.
 */
package com.JalriBex.Yogafordiabetics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpUsTest {

	/**
	 * The app's own store listing, keyed by its package name; the rate intent's data and the
	 * shared text must both contain it.
	 */
	private static final String STORE_PAGE =
			"https://play.google.com/store/apps/details?id=com.JalriBex.Yogafordiabetics";

	private static Activity helpUs() {
		return Screens.open(Screens.click(Screens.home(), R.id.help));
	}

	@Test
	public void buttonsRateShareAndGoBack() {
		Activity help = helpUs();
		Intent rate = Screens.click(help, R.id.rate_me);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE_PAGE, rate.getDataString());

		Intent chooser = Screens.click(help, R.id.share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The real send intent travels inside the chooser as EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Download this App   " + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Yoga For Fitness", share.getStringExtra(Intent.EXTRA_SUBJECT));

		Intent back = Screens.assertStarts(help, R.id.back, MainActivity.class);
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void rateMeWithNothingToOpenTheStoreShowsAToast() {
		Activity help = helpUs();
		// With activity checking on, a start that nothing resolves fails as it would on a device
		// without a store app, so the toast path runs.
		shadowOf(help.getApplication()).checkActivities(true);
		help.findViewById(R.id.rate_me).performClick();
		assertNull(shadowOf(help).getNextStartedActivity());
		// The leading space is part of the expected toast text.
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
	}
}
