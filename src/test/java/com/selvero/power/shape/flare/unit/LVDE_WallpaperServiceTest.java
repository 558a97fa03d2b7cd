/*
 * Robolectric tests of the wallpaper service's engines. Each test creates engines the way the host
 * does and drives their visibility, touch and surface events. It then reads each engine's private
 * video player and the service's single static sound player through reflection. The players start
 * 333 ms after a hide followed by a show, and they are released at once on hide or surface loss.
 * Preview mode, the sound preference, several engines at once, and the settings launch are each
 * checked separately. tearDown clears the static player, the sound switch and the preview flag.
 */
package com.selvero.power.shape.flare.unit;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService.Engine;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

/**
 * The shadow makes every engine's isPreview return the static preview flag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPreviewEngine.class)
public class LVDE_WallpaperServiceTest {
	
	private LVDE_WallpaperService service;
	
	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(_ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Only create runs on the service, and engines are built by hand in createEngine.
		service = Robolectric.buildService(LVDE_WallpaperService.class).create().get();
	}
	
	@After
	public void tearDown() {
		LVDE_WallpaperService.kill_mps();
		LVDE_WallpaperService.bSound = true;
		ShadowPreviewEngine.preview = false;
	}
	
	private static void idle(long _ms) { ShadowLooper.idleMainLooper(_ms, MILLISECONDS); }
	/**
	 * Each engine keeps its own video player in the private field mp, while the sound player is
	 * one static field shared by every engine.
	 */
	private static MediaPlayer video(Engine _engine) { return ReflectionHelpers.getField(_engine, "mp"); }
	private static MediaPlayer sound() { return ReflectionHelpers.getStaticField(LVDE_WallpaperService.class, "mps"); }
	
	/** Creates an engine as the host does, with the engine's own holder. */
	private Engine createEngine() {
		Engine engine = service.onCreateEngine();
		// The engine receives its own holder, and assertPlaysOnOwnSurface later expects the
		// player's wrapper to hold exactly this one.
		engine.onCreate(engine.getSurfaceHolder());
		return engine;
	}
	
	/** Hides then shows the engine, and waits out lpTime. */
	private static void hideThenShow(Engine _engine) {
		_engine.onVisibilityChanged(false);
		_engine.onVisibilityChanged(true);
		// At 332 ms nothing has started yet, and the extra 1 ms reaches 333 ms, when the players
		// start.
		idle(332);
		assertNull(sound());
		idle(1);
	}
	
	private static void doubleTap(Engine _engine) {
		long t = SystemClock.uptimeMillis();
		// There are two down/up pairs at the same point, 150 ms apart, which is within the default
		// double-tap timeout, so the gesture detector reports a double tap.
		_engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
		_engine.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
		_engine.onTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 50, 50, 0));
		_engine.onTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 50, 50, 0));
	}
	
	/** Asserts that the engine's video plays on its own holder. */
	private static void assertPlaysOnOwnSurface(Engine _engine) {
		MediaPlayer mp = video(_engine);
		assertEquals(State.STARTED, shadowOf(mp).getState());
		// The player's private mSurfaceHolder holds what setDisplay received. It must be the
		// LVDE_HVSH wrapper, and the wrapper's vsh must be the engine's own holder.
		LVDE_HVSH display = ReflectionHelpers.getField(mp, "mSurfaceHolder");
		assertSame(_engine.getSurfaceHolder(), ReflectionHelpers.getField(display, "vsh"));
	}
	
	private void assertSettingsStarted() {
		Intent started = shadowOf(service).getNextStartedActivity();
		assertEquals(LVDE_PreferenceActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
	}
	
	@Test
	public void showPlaysVideoOnWrappedHolderAndSoundHideAndSurfaceLossReleaseThem() {
		Engine engine = createEngine();
		// A show straight after creation has not started the video even after 333 ms.
		engine.onVisibilityChanged(true);
		idle(333);
		assertNull(video(engine));
		
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		// The second hide comes only 100 ms after the show, before 333 ms, so neither player is
		// ever started.
		idle(100);
		engine.onVisibilityChanged(false);
		idle(333);
		assertNull(video(engine));
		assertNull(sound());
		
		hideThenShow(engine);
		assertPlaysOnOwnSurface(engine);
		MediaPlayer mp = video(engine), mps = sound();
		assertTrue(mp.isLooping());
		// The video player's left volume is 0, and the sound player's right volume is 0.6.
		assertEquals(0f, shadowOf(mp).getLeftVolume(), 0f);
		assertEquals(State.STARTED, shadowOf(mps).getState());
		assertTrue(mps.isLooping());
		assertEquals(0.6f, shadowOf(mps).getRightVolume(), 0f);
		
		engine.onVisibilityChanged(false);
		// Hiding releases both players at once, with no idling, and clears both fields.
		assertEquals(State.END, shadowOf(mp).getState());
		assertEquals(State.END, shadowOf(mps).getState());
		assertNull(video(engine));
		assertNull(sound());
		
		hideThenShow(engine);
		mp = video(engine); mps = sound();
		// Losing the surface also releases both players.
		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		assertEquals(State.END, shadowOf(mp).getState());
		assertEquals(State.END, shadowOf(mps).getState());
	}
	
	@Test
	public void previewPlaysOnlyVideoIgnoresTouchesAndKeepsPlayerOnDestroy() {
		// This must be set before the engine is created.
		ShadowPreviewEngine.preview = true;
		Engine engine = createEngine();
		hideThenShow(engine);
		assertEquals(State.STARTED, shadowOf(video(engine)).getState());
		assertNull(sound());
		
		doubleTap(engine);
		// In preview, a double tap starts no activity.
		assertNull(shadowOf(service).getNextStartedActivity());
		engine.onDestroy();
		// In preview, onDestroy leaves the video player running.
		assertEquals(State.STARTED, shadowOf(video(engine)).getState());
	}
	
	@Test
	public void soundOffPlaysOnlyVideo() {
		// The preference is written before the engine is created, and bSound reads false right
		// after, so creation picks the value up.
		service.getSharedPreferences(service.getPackageName(), 0).edit().putBoolean("check_box_sound", false).commit();
		Engine engine = createEngine();
		assertFalse(LVDE_WallpaperService.bSound);
		hideThenShow(engine);
		assertEquals(State.STARTED, shadowOf(video(engine)).getState());
		assertNull(sound());
	}
	
	@Test
	public void doubleTapOpensSettings() {
		Engine engine = createEngine();
		doubleTap(engine);
		assertSettingsStarted();
	}
	
	@Test
	public void enginesSideBySideKeepTheirOwnSurfaceAndPlayer() {
		Engine first = createEngine(), second = createEngine();
		hideThenShow(first);
		hideThenShow(second);
		assertPlaysOnOwnSurface(first);
		assertPlaysOnOwnSurface(second);
		// Hiding the second engine leaves the first engine's video playing on its own holder.
		second.onVisibilityChanged(false);
		assertPlaysOnOwnSurface(first);
	}
	
	@Test
	public void thirdEngineOpensSettingsAndStillPlaysAndTakesTouches() {
		// The first two engines start nothing, the third opens settings as soon as it is created,
		// and it still plays and takes double taps.
		createEngine();
		createEngine();
		assertNull(shadowOf(service).getNextStartedActivity());
		Engine engine = createEngine();
		assertSettingsStarted();
		hideThenShow(engine);
		assertPlaysOnOwnSurface(engine);
		doubleTap(engine);
		assertSettingsStarted();
	}
}
