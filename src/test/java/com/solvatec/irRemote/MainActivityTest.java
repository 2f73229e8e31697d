/*
 * Robolectric tests of the home screen. Each test starts MainActivity, drives it with clicks, back
 * presses or lifecycle calls, and checks the intents it starts, the dialogs it shows and the ads
 * it holds. After every action the helpers run the main looper for one second of fake time, so
 * posted work such as the stub's ad delivery has finished before anything is asserted. Started
 * intents are taken one at a time from the activity's queue, so each click is checked against the
 * intent it produced.
 */
package com.solvatec.irRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	/**
	 * The exact text every share path must send.
	 */
	private static final String PLAY_LINK = "https://play.google.com/store/apps/details?id=com.solvatec.irRemote";
	
	private MainActivity start() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		idle();
		return activity;
	}
	
	private static void idle() {
		// idleFor moves the fake clock on by one second and runs everything due by then, including
		// delayed posts, not only the work that is ready now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
	
	// Clicks the view, then runs what the app's frames would run: the queued work, and the drawer's
	// slide to its end, which a frame's computeScroll moves on.
	private static void click(MainActivity activity, View view) {
		view.performClick();
		idle();
		activity.findViewById(R.id._drawer).computeScroll();
		idle();
	}
	
	private static void click(MainActivity activity, int id) {
		click(activity, activity.findViewById(id));
	}
	
	/**
	 * Finds toolbar views whose content description matches the title and clicks the first one;
	 * found.get(0) throws if no such view is shown.
	 */
	private static void clickMenuItem(MainActivity activity, String title) {
		ArrayList<View> found = new ArrayList<>();
		activity.findViewById(R.id._toolbar).findViewsWithText(found, title, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		click(activity, found.get(0));
	}
	
	private static Intent started(MainActivity activity) {
		// getNextStartedActivity removes the intent it returns, so successive calls give
		// successive starts, and null once none is left.
		return shadowOf(activity).getNextStartedActivity();
	}
	
	private static String adText(TemplateView template) {
		// Null means no ad was set; otherwise the stub template's only child is the headline text
		// view.
		return template.getChildCount() == 0 ? null : ((TextView) template.getChildAt(0)).getText().toString();
	}
	
	/**
	 * A share goes through a chooser that wraps a plain-text SEND intent carrying the store link.
	 */
	private static void assertShareChooser(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(PLAY_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
	}
	
	@Test
	public void homeScreenShowsToolbarButtonsAndClosedDrawer() {
		MainActivity activity = start();
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		assertEquals("IR Remote", toolbar.getTitle().toString());
		assertEquals("Open remote", ((TextView) activity.findViewById(R.id.openremote)).getText().toString());
		assertEquals("About", ((TextView) activity.findViewById(R.id.about)).getText().toString());
		assertEquals("Share", ((TextView) activity.findViewById(R.id.share)).getText().toString());
		assertEquals("Privacy policy", ((TextView) activity.findViewById(R.id.policy)).getText().toString());
		DrawerLayout drawer = activity.findViewById(R.id._drawer);
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
	}
	
	@Test
	public void openRemoteStartsTheSetupboxList() {
		MainActivity activity = start();
		click(activity, R.id.openremote);
		Intent intent = started(activity);
		assertEquals(SetupboxListActivity.class.getName(), intent.getComponent().getClassName());
		// Building the list screen from the captured intent checks the target itself, which must
		// list the setupboxes array item for item and in order.
		SetupboxListActivity list = Robolectric.buildActivity(SetupboxListActivity.class, intent).setup().get();
		ListView listview = list.findViewById(R.id.listview);
		String[] boxes = list.getResources().getStringArray(R.array.setupboxes);
		assertEquals(boxes.length, listview.getAdapter().getCount());
		for (int i = 0; i < boxes.length; i++) {
			assertEquals(boxes[i], listview.getAdapter().getItem(i));
		}
	}
	
	@Test
	public void aboutOpensTheDialogThatCloseDismisses() {
		MainActivity activity = start();
		click(activity, R.id.about);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.about_text), ((TextView) dialog.findViewById(R.id.t2)).getText().toString());
		dialog.findViewById(R.id.b2).performClick();
		assertFalse(dialog.isShowing());
	}
	
	@Test
	public void backLeavesTheAboutDialogOpen() {
		MainActivity activity = start();
		// Uses linear_aboutapp rather than the about button, so this also checks that this row
		// opens the same dialog.
		click(activity, R.id.linear_aboutapp);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog must still be shown after back, so back does not cancel it.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
	}
	
	@Test
	public void shareButtonDrawerRowAndMenuItemSendThePlayStoreLink() {
		MainActivity activity = start();
		click(activity, R.id.share);
		assertShareChooser(started(activity));
		click(activity, R.id.linear_support);
		assertShareChooser(started(activity));
		clickMenuItem(activity, "Share App");
		assertShareChooser(started(activity));
	}
	
	@Test
	public void privacyPolicyOpensThePolicyLink() {
		MainActivity activity = start();
		click(activity, R.id.policy);
		Intent intent = started(activity);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse(Ads.policylink), intent.getData());
		// The linear_other row must open the same policy address as the policy button.
		click(activity, R.id.linear_other);
		assertEquals(Uri.parse(Ads.policylink), started(activity).getData());
	}
	
	@Test
	public void rateMenuItemOpensThePlayStore() {
		MainActivity activity = start();
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		// The rate item has menu id 1 and opens an http store address, unlike the https link used
		// for sharing.
		assertEquals("Rate App", toolbar.getMenu().findItem(1).getTitle().toString());
		clickMenuItem(activity, "Rate App");
		Intent intent = started(activity);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.solvatec.irRemote"), intent.getData());
	}
	
	@Test
	public void navigationIconOpensTheDrawerAndItsRowsCloseIt() {
		MainActivity activity = start();
		DrawerLayout drawer = activity.findViewById(R.id._drawer);
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		// Two passes close the drawer, once with linear_close and once with linear_home; each pass
		// first clicks every image button in the toolbar to open it again.
		for (int row : new int[] {R.id.linear_close, R.id.linear_home}) {
			for (int i = 0; i < toolbar.getChildCount(); i++) {
				if (toolbar.getChildAt(i) instanceof ImageButton) {
					click(activity, toolbar.getChildAt(i));
				}
			}
			assertTrue(drawer.isDrawerOpen(GravityCompat.START));
			click(activity, row);
			assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		}
		assertFalse(activity.isFinishing());
		// The exit row must finish the activity, while the rows above only close the drawer.
		click(activity, R.id.linear_exit);
		assertTrue(activity.isFinishing());
	}
	
	/**
	 * Sends a full back press, down then up, because back is acted on when the key is released;
	 * returns the newest dialog, which is an older one if no new dialog appeared.
	 */
	private static AlertDialog pressBack(MainActivity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}
	
	@Test
	public void backShowsTheExitDialogWithItsAd() {
		MainActivity activity = start();
		AlertDialog dialog = pressBack(activity);
		assertTrue(dialog.isShowing());
		assertEquals("Do you want to exit?", ((TextView) dialog.findViewById(R.id.textview1)).getText().toString());
		assertEquals("Ad", adText(dialog.findViewById(R.id.my_template)));
		dialog.findViewById(R.id.no).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}
	
	@Test
	public void yesInTheExitDialogClosesTheApp() {
		MainActivity activity = start();
		pressBack(activity).findViewById(R.id.yes).performClick();
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void noDismissesTheLatestExitDialog() {
		MainActivity activity = start();
		AlertDialog first = pressBack(activity);
		AlertDialog second = pressBack(activity);
		assertNotSame(first, second);
		first.findViewById(R.id.no).performClick();
		assertFalse(second.isShowing());
		assertTrue(first.isShowing());
	}
	
	/**
	 * Reads a private NativeAd field of the activity by name through reflection, so renaming that
	 * field breaks these tests.
	 */
	private static NativeAd ad(MainActivity activity, String name) throws Exception {
		Field field = MainActivity.class.getDeclaredField(name);
		field.setAccessible(true);
		return (NativeAd) field.get(activity);
	}
	
	@Test
	public void replacedExitDialogAdsAndTheHomeAdAreDestroyed() throws Exception {
		// The controller is kept so the test can drive the activity through pause, stop and
		// destroy at the end.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		idle();
		MainActivity activity = controller.get();
		pressBack(activity);
		NativeAd first = ad(activity, "backNativeAd");
		pressBack(activity);
		NativeAd second = ad(activity, "backNativeAd");
		assertNull(first.getHeadline());
		assertEquals("Ad", second.getHeadline());
		NativeAd home = ad(activity, "homeNativeAd");
		assertEquals("Ad", home.getHeadline());
		controller.pause().stop().destroy();
		assertNull(home.getHeadline());
		assertNull(second.getHeadline());
	}
	
	@Test
	public void connectedHomeScreenShowsTheAd() {
		MainActivity activity = start();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.nativelayout).getVisibility());
		assertEquals("Ad", adText(activity.findViewById(R.id.my_template)));
	}
	
	@Test
	public void withoutNetworkTheAdAreaIsGone() {
		// Clearing the active network before the activity starts means it sees no connection, so
		// the ad area must be gone and the template left empty.
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		MainActivity activity = start();
		assertEquals(View.GONE, activity.findViewById(R.id.nativelayout).getVisibility());
		assertNull(adText(activity.findViewById(R.id.my_template)));
	}
}
