package com.JalriBex.Yogafordiabetics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/** What both pose screens (yogscereen and Finalsearchscreenyoga) show and switch. */
final class PoseScreen {

	private PoseScreen() {
	}

	private static int background(Activity screen, int id) {
		// Backgrounds are compared by the resource id they were loaded from, because each load
		// gives a new Drawable object.
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/**
	 * The pose's picture shows first; Description puts its text, rendered from HTML in Calibri,
	 * in the picture's place and marks that tab; View brings the picture back.
	 */
	static void assertSwitches(Activity screen, int picture, String descriptionPart) {
		View image = screen.findViewById(R.id.imagview);
		TextView text = (TextView) screen.findViewById(R.id.textview1);
		assertEquals(picture, background(screen, R.id.imagview));
		assertEquals(View.VISIBLE, image.getVisibility());
		assertEquals(View.GONE, text.getVisibility());

		screen.findViewById(R.id.description).performClick();
		assertEquals(View.GONE, image.getVisibility());
		assertEquals(View.VISIBLE, text.getVisibility());
		String shown = text.getText().toString();
		assertTrue(shown, shown.contains(descriptionPart));
		// No "<" left means the HTML was rendered rather than shown as markup.
		assertFalse(shown, shown.contains("<"));
		// The shadow records the typeface by its asset path, so the font is checked by that path.
		assertEquals("fonts/Calibri.ttf",
				shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
		// While Description is active, the two tabs take the view2 and description2 drawables.
		// View restores description and view.
		assertEquals(R.drawable.view2, background(screen, R.id.description));
		assertEquals(R.drawable.description2, background(screen, R.id.view));

		screen.findViewById(R.id.view).performClick();
		assertEquals(View.VISIBLE, image.getVisibility());
		assertEquals(View.GONE, text.getVisibility());
		assertEquals(R.drawable.description, background(screen, R.id.description));
		assertEquals(R.drawable.view, background(screen, R.id.view));
	}
}
