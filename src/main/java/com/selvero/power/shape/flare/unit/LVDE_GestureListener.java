package com.selvero.power.shape.flare.unit;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A double tap on the wallpaper opens the settings screen.
 */
public class LVDE_GestureListener extends GestureDetector.SimpleOnGestureListener { private Context mCtx;
	public LVDE_GestureListener(Context _cxt) { mCtx = _cxt; }
	@Override public boolean onDoubleTap(MotionEvent _event) { Launch_LW_SettingsActivity(mCtx); return true; }
	
	/**
	 * Called from the service, so NEW_TASK lets a non-Activity context start the screen.
	 */
	static void Launch_LW_SettingsActivity(Context _cxt) {
		Intent my_intent = new Intent(_cxt, LVDE_PreferenceActivity.class);
		my_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		_cxt.startActivity(my_intent);
	}
}
