/*
 * Robolectric tests of RegistrationService, built from the intent that Category_Activity itself
 * starts. A failed report must leave the flag unstored. With no active network, nothing may be
 * logged under the tag that the second test checks.
 */
package com.ixvovo.hindiclass12physics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ids.IdEncoder;

@RunWith(RobolectricTestRunner.class)
public class RegistrationServiceTest {

	private Intent intent;
	private RegistrationService service;

	@Before
	public void create() {
		intent = shadowOf(Robolectric.setupActivity(Category_Activity.class)).getNextStartedService();
		service = Robolectric.buildService(RegistrationService.class, intent).create().get();
	}

	@Test
	public void failedReportLeavesTheFlagAsItWas() {
		service.onHandleIntent(intent);
		// contains() is used because an unstored flag and a stored true both read as true through
		// getBoolean, and only contains() tells them apart.
		assertFalse(service.getSharedPreferences(IdEncoder.encode(-36394750009308L), Context.MODE_PRIVATE)
				.contains(IdEncoder.encode(-38237290979292L)));
	}

	@Test
	public void noTokenWithoutNetworkIsNotReported() {
		shadowOf((ConnectivityManager) service.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		service.onHandleIntent(intent);
		assertTrue(ShadowLog.getLogsForTag(IdEncoder.encode(-38177161437148L)).isEmpty());
	}
}
