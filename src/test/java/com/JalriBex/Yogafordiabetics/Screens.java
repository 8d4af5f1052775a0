package com.JalriBex.Yogafordiabetics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Walks the app as a user does: the launcher intent opens the home screen, and each intent that
 * a screen starts opens the activity it names, with its extras.
 */
final class Screens {

	private Screens() {
	}

	static Activity home() {
		Context app = RuntimeEnvironment.getApplication();
		// This is the manifest's MAIN/LAUNCHER intent. It is null when there is none, and open
		// then fails with a NullPointerException.
		return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	static Activity open(Intent intent) {
		try {
			// The activity class comes from the intent's component. A name that is not a class
			// fails the test as an AssertionError.
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			// Passing the intent lets getIntent() return its extras. setup() runs create, start,
			// resume and makes the view visible.
			return Robolectric.buildActivity(screen, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Clicks the view and returns the intent that the click started. */
	static Intent click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		return next(screen);
	}

	/** Clicks the list's row and returns the intent that the click started. */
	static Intent clickRow(Activity screen, int listId, int position) {
		// The shadow calls the item-click listener with this position without the row being laid
		// out.
		shadowOf((ListView) screen.findViewById(listId)).performItemClick(position);
		return next(screen);
	}

	static Intent next(Activity screen) {
		// Each call removes the intent it returns, so successive clicks on one screen each see
		// their own intent.
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		return intent;
	}

	/** Clicks the view and checks that it started the given screen. */
	static Intent assertStarts(Activity screen, int id, Class<? extends Activity> expected) {
		Intent intent = click(screen, id);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Clicks the view and checks that it opened the store's developer page. */
	static void assertStoreLink(Activity screen, int id) {
		Intent intent = click(screen, id);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper",
				intent.getDataString());
	}

	static String[] items(Activity screen, int listId) {
		ListView list = (ListView) screen.findViewById(listId);
		String[] items = new String[list.getCount()];
		for (int i = 0; i < items.length; i++) {
			// The cast assumes the adapter holds plain strings, as ArrayAdapter<String> does.
			items[i] = (String) list.getItemAtPosition(i);
		}
		return items;
	}
}
