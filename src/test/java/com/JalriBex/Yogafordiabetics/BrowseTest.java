/*
 * Robolectric tests that walk from home through Category into Yoga_name and then yogscereen. They
 * check the intents that each click starts and the screens those intents open. The expected names
 * come from the bundled yoga.json; for example, category 1 lists three seated poses.
 */
package com.JalriBex.Yogafordiabetics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

	/** Home, Category, then the category at the given row. */
	private static Activity poseList(int category) {
		// Each step opens the intent that the previous click started, so extras reach the next
		// screen as a user's click would hand them on.
		Activity categories = Screens.open(Screens.click(Screens.home(), R.id.category));
		return Screens.open(Screens.clickRow(categories, R.id.listView1, category));
	}

	@Test
	public void poseListShowsTheChosenCategoryAndHandsTheClickedPoseOn() {
		Activity poses = poseList(1);
		assertArrayEquals(new String[] { "Seated Forward Bend", "Half Spinal Twist",
				"Bound Angle Pose" }, Screens.items(poses, R.id.listView));

		// Row 2 of category 1 must carry both indices, yoga_id 2 and cat_id 1, and the row's text
		// as itemValue.
		Intent pose = Screens.clickRow(poses, R.id.listView, 2);
		assertEquals(yogscereen.class.getName(), pose.getComponent().getClassName());
		assertEquals(2, pose.getIntExtra("yoga_id", -1));
		assertEquals(1, pose.getIntExtra("cat_id", -1));
		assertEquals("Bound Angle Pose", pose.getStringExtra("itemValue"));
	}

	@Test
	public void iconsGoWhereTheirCodeSays() {
		Activity poses = poseList(0);
		Intent back = Screens.assertStarts(poses, R.id.back_cat, Category.class);
		// Going back to the categories must clear the stack above the existing Category and not
		// stack a new one.
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		Screens.assertStarts(poses, R.id.home, MainActivity.class);
		Screens.assertStarts(poses, R.id.search_icon, SearchActivity.class);
		Screens.assertStoreLink(poses, R.id.more_icon);

		Activity pose = Screens.open(Screens.clickRow(poses, R.id.listView, 0));
		Screens.assertStarts(pose, R.id.home, MainActivity.class);
		Screens.assertStarts(pose, R.id.search_icon, SearchActivity.class);
		Screens.assertStoreLink(pose, R.id.more_icon);
		// The pose screen's back icon finishes that screen instead of starting anything.
		pose.findViewById(R.id.back_yoganame).performClick();
		assertTrue(pose.isFinishing());
	}

	@Test
	public void poseScreenSwitchesBetweenPictureAndDescription() {
		// Category 2, row 1, is expected to be Cobra Pose, pictured by img07.
		Activity pose = Screens.open(Screens.clickRow(poseList(2), R.id.listView, 1));
		assertEquals("Cobra Pose", ((TextView) pose.findViewById(R.id.yog_name)).getText());
		PoseScreen.assertSwitches(pose, R.drawable.img07, "Lie on the belly with the hands");
	}

	@Test
	public void categoryPastTheEndLeavesThePoseListEmpty() {
		// cat_id 3 is one past the three categories; Yoga_name must then leave the list without an
		// adapter instead of crashing.
		Activity poses = Screens.open(new Intent(Screens.home(), Yoga_name.class)
				.putExtra("cat_id", 3));
		assertNull(((ListView) poses.findViewById(R.id.listView)).getAdapter());
	}
}
