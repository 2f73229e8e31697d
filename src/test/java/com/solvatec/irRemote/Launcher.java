/*
 * Runs its own single test through JUnit from main and exits with 0 when it passes or 1 on any
 * failure, so a script can read the result.
 */
package com.solvatec.irRemote;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The host's part of starting the app here: launches the real MainActivity in Robolectric and
// prints what its home screen shows. Run by `mvn -q test-compile exec:exec` (see README).
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	
	public static void main(String[] args) {
		System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
	}
	
	@Test
	public void start() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Runs the work posted to the main thread, such as ad loads delivered there, before the
		// screen is read.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Home screen of " + activity.getTitle() + ":");
		print(activity.getWindow().getDecorView());
		View ads = activity.findViewById(R.id.nativelayout);
		System.out.println("Ad area: " + (ads.getVisibility() == View.VISIBLE ? "shown" : "gone"));
	}
	
	/**
	 * Walks the view tree depth first from the decor view and prints each text view that has text,
	 * is shown and has some part on screen.
	 */
	private static void print(View view) {
		// getGlobalVisibleRect is false for views with no visible area, so text laid out
		// off-screen is left out.
		if (view instanceof TextView && ((TextView) view).length() > 0 && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
