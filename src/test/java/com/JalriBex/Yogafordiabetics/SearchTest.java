/*
 * Robolectric tests for SearchActivity, reached from home through the search button. A search is
 * typed into edittext and run by clicking search_icon. Empty input shows a Warning dialog, and no
 * match shows Data Not Found and empties the list. A match lists every pose whose name holds the
 * text, ignoring case. Typing after a search filters the list asynchronously, so one test polls
 * the main looper. A result row opens Finalsearchscreenyoga with its pose's index, where the
 * shared PoseScreen checks run and the icons must return to search, home or the store page.
 */
package com.JalriBex.Yogafordiabetics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	private static Activity search() {
		return Screens.open(Screens.click(Screens.home(), R.id.search));
	}

	/**
	 * Shares the name of the no-argument opener: it fills the field and then clicks search_icon,
	 * as a user runs a search.
	 */
	private static void search(Activity search, String text) {
		((EditText) search.findViewById(R.id.edittext)).setText(text);
		search.findViewById(R.id.search_icon).performClick();
	}

	private static void assertDialog(String title, String message) {
		// Only the latest dialog built is checked, so each test checks the last message shown.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, shadowOf(dialog).getTitle());
		assertEquals(message, shadowOf(dialog).getMessage());
	}

	@Test
	public void emptySearchWarns() {
		Activity search = search();
		search(search, "");
		assertDialog("Warning", "Please Insert Character");
	}

	@Test
	public void searchWithNoMatchSaysSoAndEmptiesTheList() {
		Activity search = search();
		search(search, "pose");
		// A first search for "pose" fills the list, so the test shows that a miss empties it
		// again.
		search(search, "headstand");
		assertDialog("Data Not Found", "Try Again");
		assertEquals(0, Screens.items(search, R.id.search_listView).length);
	}

	@Test
	public void searchIgnoresCaseAndListsEveryPoseHoldingTheText() {
		Activity search = search();
		// Upper-case input still matches the mixed-case names; the expected order follows the
		// poses' order in the data.
		search(search, "POSE");
		assertArrayEquals(new String[] { "Mountain Pose", "Tree Pose", "Triangle Pose",
				"Bound Angle Pose", "Bow Pose", "Cobra Pose", "Corpse Pose" },
				Screens.items(search, R.id.search_listView));
	}

	@Test
	public void typingAfterASearchFiltersEveryPose() throws InterruptedException {
		Activity search = search();
		// A first search for "twist" sets up the list that the later typing then filters.
		search(search, "twist");
		((EditText) search.findViewById(R.id.edittext)).setText("co");
		// The adapter filters on a worker thread and hands the rows back to the main looper.
		ListView list = (ListView) search.findViewById(R.id.search_listView);
		// Waits up to five seconds for the two expected rows, sleeping 10 ms and draining the main
		// looper each round; on timeout the assertion below reports the rows actually shown.
		long end = SystemClock.uptimeMillis() + 5000;
		while (list.getCount() != 2 && SystemClock.uptimeMillis() < end) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertArrayEquals(new String[] { "Cobra Pose", "Corpse Pose" },
				Screens.items(search, R.id.search_listView));
	}

	@Test
	public void resultOpensItsPoseFromYogaSearchJson() {
		Activity search = search();
		search(search, "Twist");
		Intent result = Screens.clickRow(search, R.id.search_listView, 0);
		assertEquals(Finalsearchscreenyoga.class.getName(), result.getComponent().getClassName());
		// yoga_id 4 is the pose's index in the search data, not its row 0 position in the result
		// list.
		assertEquals(4, result.getIntExtra("yoga_id", -1));
		assertEquals("Half Spinal Twist", result.getStringExtra("y_name"));

		Activity pose = Screens.open(result);
		assertEquals("Half Spinal Twist", ((TextView) pose.findViewById(R.id.yog_name)).getText());
		PoseScreen.assertSwitches(pose, R.drawable.img04, "cross the right foot over the left knee");
	}

	@Test
	public void iconsGoWhereTheirCodeSays() {
		Activity search = search();
		search(search, "bow");
		Activity pose = Screens.open(Screens.clickRow(search, R.id.search_listView, 0));
		// Both the back arrow and the search icon on the pose screen start SearchActivity anew.
		Screens.assertStarts(pose, R.id.back_search, SearchActivity.class);
		Screens.assertStarts(pose, R.id.search_icon, SearchActivity.class);
		Screens.assertStarts(pose, R.id.home, MainActivity.class);
		Screens.assertStoreLink(pose, R.id.more_icon);

		// On the search screen itself, back_search finishes the activity instead of starting one.
		search.findViewById(R.id.back_search).performClick();
		assertTrue(search.isFinishing());
	}
}
