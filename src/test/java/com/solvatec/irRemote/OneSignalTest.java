/*
 * Checks that starting MainActivity sets up OneSignal with the expected app id and, while
 * notifications are off, opens OneSignal's permission screen.
 */
package com.solvatec.irRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// OneSignal keeps its state in statics that outlive a test, so this test has a JVM of its own
// (surefire's reuseForks is false).
@RunWith(RobolectricTestRunner.class)
public class OneSignalTest {
	
	@Test
	public void startInitialisesOneSignalAndAsksForNotificationPermission() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Notifications start disabled so that OneSignal has a reason to ask for permission.
		shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Intent prompt = null;
		// The prompt may be started from work on other threads, so the loop sleeps, runs the main
		// looper and polls, for up to about five seconds (50 × 100 ms); if nothing comes, prompt
		// stays null and getComponent throws.
		for (int i = 0; i < 50 && prompt == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			prompt = shadowOf(activity).getNextStartedActivity();
		}
		assertEquals("com.onesignal.core.activities.PermissionsActivity", prompt.getComponent().getClassName());
		// Reading OneSignal's saved preferences proves the app id was written to storage, not only
		// held in memory.
		String config = String.valueOf(app.getSharedPreferences("OneSignal", Context.MODE_PRIVATE).getString("MODEL_STORE_config", ""));
		assertTrue(config, config.contains("\"appId\":\"YOUR_ONESIGNAL_APP_ID\""));
	}
}
