/*
 * Robolectric tests of the splash and category screens. The splash starts the category screen and
 * finishes, the category control opens the chapter list, and RegistrationService starts only while
 * the preference flag is true or not stored. nextStarted() waits for an activity that the splash
 * starts later, and StartApp uses it too.
 */
package com.ixvovo.hindiclass12physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ids.IdEncoder;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

	/** Waits for the intent that an activity starts from another thread. */
	static Intent nextStarted(Activity activity) throws InterruptedException {
		// Polls up to 100 times with 50 ms between tries, so it gives up after about five seconds
		// and returns null.
		for (int i = 0; i < 100; i++) {
			Intent intent = shadowOf(activity).getNextStartedActivity();
			if (intent != null)
				return intent;
			Thread.sleep(50);
		}
		return null;
	}

	@Test
	public void splashOpensCategoryScreenAfterItsWait() throws Exception {
		Activity splash = Robolectric.setupActivity(Splash_Activity.class);
		Intent next = nextStarted(splash);
		assertEquals(Category_Activity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void controlOpensChapterList() {
		Activity category = Robolectric.setupActivity(Category_Activity.class);
		category.findViewById(R.id.btn_chapters).performClick();
		assertEquals(ExpandableListViewActivity.class.getName(),
				shadowOf(category).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void registrationStartsOnlyWhileFlagIsTrue() {
		// Nothing is stored for the flag yet, so getBoolean's default of true applies and the
		// service starts.
		Activity category = Robolectric.setupActivity(Category_Activity.class);
		assertEquals(RegistrationService.class.getName(),
				shadowOf(category).getNextStartedService().getComponent().getClassName());

		setFlag(true);
		category = Robolectric.setupActivity(Category_Activity.class);
		assertEquals(RegistrationService.class.getName(),
				shadowOf(category).getNextStartedService().getComponent().getClassName());

		setFlag(false);
		category = Robolectric.setupActivity(Category_Activity.class);
		assertNull(shadowOf(category).getNextStartedService());
	}

	/**
	 * commit() stores the value before the next activity reads it. The file and key names go
	 * through IdEncoder just as in Category_Activity, so both read the same entry.
	 */
	private static void setFlag(boolean flag) {
		RuntimeEnvironment.getApplication()
				.getSharedPreferences(IdEncoder.encode(-36394750009308L), Context.MODE_PRIVATE).edit()
				.putBoolean(IdEncoder.encode(-38237290979292L), flag).commit();
	}
}
