/*
 * Robolectric tests of the launcher's delayed start of the panel and of the panel's timed finish.
 * SDK_Activator raises a static request flag and then starts the panel 100 ms later in a new task.
 * An opened panel that has focus finishes 3 s after onPostCreate. Without focus, the panel
 * finishes on the next focus gain or at 12 s, whichever comes first. tearDown clears the request
 * flag.
 */
package com.selvero.power.shape.flare.unit.SDK;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CD_SDK_PanelTest {
	
	@After
	public void tearDown() { CD_SDK_Launcher.bStartCDRequest = false; }
	
	private static void idle(long _ms) { ShadowLooper.idleMainLooper(_ms, MILLISECONDS); }
	
	@Test
	public void activatorStartsPanelAfter100msInNewTask() {
		Application app = RuntimeEnvironment.getApplication();
		// The flag is set at once, but the start comes later: nothing has started at 99 ms, and
		// the panel has started at 100 ms.
		CD_SDK_Launcher.SDK_Activator(app);
		assertTrue(CD_SDK_Launcher.bStartCDRequest);
		idle(99);
		assertNull(shadowOf(app).getNextStartedActivity());
		idle(1);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(CD_SDK_Panel.class.getName(), started.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
	}
	
	private ActivityController<CD_SDK_Panel> ctrl;
	private long postCreated;
	
	/** Opens a panel whose focus is _hasFocus from the start, noting when onPostCreate ran. */
	private CD_SDK_Panel open(boolean _hasFocus) {
		ctrl = Robolectric.buildActivity(CD_SDK_Panel.class).create().start().postCreate(null);
		postCreated = SystemClock.uptimeMillis();
		// Focus is set once after resume, and later calls to windowFocusChanged change it.
		ctrl.resume().visible().windowFocusChanged(_hasFocus);
		return ctrl.get();
	}
	
	/** Runs the main looper until _ms after onPostCreate. */
	private void idleUntil(long _ms) { idle(postCreated + _ms - SystemClock.uptimeMillis()); }
	
	@Test
	public void panelWithFocusFinishesAt3s() {
		CD_SDK_Panel panel = open(true);
		idleUntil(2999);
		assertFalse(panel.isFinishing());
		idleUntil(3000);
		assertTrue(panel.isFinishing());
	}
	
	@Test
	public void panelWithoutFocusFinishesOnNextFocusGain() {
		CD_SDK_Panel panel = open(false);
		idleUntil(3000);
		assertFalse(panel.isFinishing());
		// Gaining focus after the 3 s check finishes the panel at once, with no idling.
		ctrl.windowFocusChanged(true);
		assertTrue(panel.isFinishing());
	}
	
	@Test
	public void panelWithoutFocusFinishes9sAfterTheFirstDelay() {
		CD_SDK_Panel panel = open(false);
		// 3000 + 9000 = 12000, so the fallback finish comes 9 s after the first 3 s check.
		idleUntil(11999);
		assertFalse(panel.isFinishing());
		idleUntil(12000);
		assertTrue(panel.isFinishing());
	}
}
