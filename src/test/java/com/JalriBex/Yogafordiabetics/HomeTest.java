/*
 * Robolectric tests for the first two screens. The package's launcher intent must open
 * MainActivity, whose three buttons start their screens. Category must list the three names from
 * yoga.json in file order and hand the clicked row on to Yoga_name.
 */
package com.JalriBex.Yogafordiabetics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void launcherOpensHomeWhoseButtonsStartTheirScreens() {
		Activity home = Screens.home();
		assertEquals(MainActivity.class, home.getClass());
		Screens.assertStarts(home, R.id.category, Category.class);
		Screens.assertStarts(home, R.id.search, SearchActivity.class);
		Screens.assertStarts(home, R.id.help, HelpUsActivity.class);
	}

	@Test
	public void categoryListsYogaJsonAndHandsTheClickedOneToThePoseList() {
		Activity category = Screens.open(Screens.click(Screens.home(), R.id.category));
		assertArrayEquals(new String[] { "Standing Poses", "Seated Poses", "Lying Poses" },
				Screens.items(category, R.id.listView1));

		Intent poses = Screens.clickRow(category, R.id.listView1, 2);
		assertEquals(Yoga_name.class.getName(), poses.getComponent().getClassName());
		// The default of -1 makes a missing extra fail the check instead of passing as zero.
		assertEquals(2, poses.getIntExtra("cat_id", -1));
		assertEquals("Lying Poses", poses.getStringExtra("cat_name"));
	}
}
