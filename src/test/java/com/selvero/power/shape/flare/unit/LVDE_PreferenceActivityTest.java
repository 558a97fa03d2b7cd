/*
 * Robolectric tests of the settings screen. setUp drives the activity through its lifecycle and
 * records the clock right after onPostCreate, and the timed strip test measures from that moment.
 * The tests click list rows and strip images and check the intent each one starts. They also
 * toggle the sound row and inspect the wallpaper service's static sound player. tearDown resets
 * that shared static state so it cannot carry into the next test.
 */
package com.selvero.power.shape.flare.unit;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LVDE_PreferenceActivityTest {
	
	private LVDE_PreferenceActivity activity;
	private long postCreated;
	
	/** Opens the screen as setup() does, noting when onPostCreate ran. */
	@Before
	public void setUp() {
		// Every data source reports a 1000 ms duration and no preparation delay, so the shadow
		// players have media info to prepare and start with.
		ShadowMediaPlayer.setMediaInfoProvider(_ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// This is set before the activity is built, so the window starts in touch mode.
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		ActivityController<LVDE_PreferenceActivity> ctrl =
			Robolectric.buildActivity(LVDE_PreferenceActivity.class).create().start().postCreate(null);
		// The delays in secondStripScrollsToItsEndAfter1500ms are counted from this moment.
		postCreated = SystemClock.uptimeMillis();
		activity = ctrl.resume().visible().get();
	}
	
	@After
	public void tearDown() {
		// kill_mps and bSound are static on the service and outlive the activity. Resetting them
		// stops one test's player or switch state from reaching the next.
		LVDE_WallpaperService.kill_mps();
		LVDE_WallpaperService.bSound = true;
	}
	
	private static void idle(long _ms) { ShadowLooper.idleMainLooper(_ms, MILLISECONDS); }
	/**
	 * This reads the private static sound player directly, and null means no player is held.
	 */
	private static MediaPlayer sound() { return ReflectionHelpers.getStaticField(LVDE_WallpaperService.class, "mps"); }
	
	/** Clicks the list row at _pos, as a tap on it would. */
	private void clickRow(int _pos) {
		ListView list = activity.getListView();
		// The view argument is null, but the list's item-click handling still receives the row's
		// position and id.
		list.performItemClick(null, _pos, list.getItemIdAtPosition(_pos));
	}
	
	private void assertOpened(String _url) {
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(_url, started.getDataString());
		// Flags are compared whole, so the intent must carry NEW_TASK and no other flag.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
	}
	
	/** Draws one frame of the screen, which moves a smooth scroll on to the present time. */
	private void drawFrame() {
		View decor = activity.getWindow().getDecorView();
		// The bitmap takes the decor's current size, so the decor must already be laid out with a
		// non-zero size, because createBitmap rejects a zero width or height.
		decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
	}
	
	private static void assertAtRightEnd(HorizontalScrollView _hsv) {
		// The right end is the child's width minus the viewport's width. For example, a 1200 px
		// strip in a 480 px view ends at scrollX 720.
		assertEquals(_hsv.getChildAt(0).getWidth() - _hsv.getWidth(), _hsv.getScrollX());
	}
	
	private HorizontalScrollView strip(int _id) { return activity.findViewById(_id); }
	
	/** The image at _index in the strip _id. */
	private View image(int _id, int _index) {
		// Each strip holds a single group whose children are its images, in order.
		return ((ViewGroup) strip(_id).getChildAt(0)).getChildAt(_index);
	}
	
	@Test
	public void opensWithTiledBarMenuIconAndListBackground() {
		// The action bar container is a framework view, so its id is looked up by name in the
		// system resources.
		int barId = Resources.getSystem().getIdentifier("action_bar_container", "id", "android");
		BitmapDrawable bar = ReflectionHelpers.getField(activity.findViewById(barId), "mBackground");
		assertEquals(Shader.TileMode.REPEAT, bar.getTileModeX());
		assertEquals(Shader.TileMode.REPEAT, bar.getTileModeY());
		assertEquals(R.drawable.action_bar_jacket, shadowOf(bar).getCreatedFromResId());
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertEquals(R.drawable.logo_alien, shadowOf(menu.getItem(0).getIcon()).getCreatedFromResId());
		int bg = activity.getResources().getColor(R.color.prefs_bg_3);
		assertEquals(bg, ((ColorDrawable) activity.getListView().getBackground()).getColor());
	}
	
	@Test
	public void linkRowsOpenTheirUrls() {
		// These are list positions, so adding or moving a row above them changes the numbers.
		clickRow(4);
		assertOpened("http://wallpaper-studio.example/app/spark-glitter-heart.php");
		clickRow(11);
		assertOpened("http://wallpaper-studio.example/contact");
	}
	
	@Test
	public void stripImagesOpenTheirPagesAndArrowsScroll() {
		image(R.id.hsv_01, 6).performClick();
		assertOpened("http://wallpaper-studio.example/app/aa_new_07.php");
		image(R.id.hsv_03, 0).performClick();
		assertOpened("http://wallpaper-studio.example/app/spruce-magic-snowfall.php");
		
		HorizontalScrollView hsv = strip(R.id.hsv_01);
		((ViewGroup) hsv.getParent()).getChildAt(0).performClick();
		// A smooth scroll takes 250 ms by default, and drawFrame then brings its position up to
		// date.
		idle(250);
		drawFrame();
		assertAtRightEnd(hsv);
	}
	
	@Test
	public void soundCheckBoxStopsAndStartsTheSoundPlayer() {
		// Once the screen has opened, the sound player is already started.
		assertEquals(State.STARTED, shadowOf(sound()).getState());
		// Clicking row 3 clears bSound and releases the player, leaving the field null, and a
		// second click restores both.
		clickRow(3);
		assertFalse(LVDE_WallpaperService.bSound);
		assertNull(sound());
		clickRow(3);
		assertTrue(LVDE_WallpaperService.bSound);
		assertEquals(State.STARTED, shadowOf(sound()).getState());
	}
	
	@Test
	public void secondStripScrollsToItsEndAfter1500ms() {
		HorizontalScrollView hsv = strip(R.id.hsv_02);
		// This idles to 1499 ms after onPostCreate, so the strip is still at 0. The further 251 ms
		// reaches 1750 ms, which is past both the 1500 ms mark and the 250 ms scroll.
		idle(postCreated + 1499 - SystemClock.uptimeMillis());
		drawFrame();
		assertEquals(0, hsv.getScrollX());
		idle(251);
		drawFrame();
		assertAtRightEnd(hsv);
	}
}
