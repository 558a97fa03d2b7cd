/*
 * Opens CD_SDK_Panel as a new task about 100 ms after SDK_Activator is called, using one static
 * Handler and one static Runnable; SDK_Activator stores the context and raises bStartCDRequest
 * before scheduling.
 */
package com.selvero.power.shape.flare.unit.SDK;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class CD_SDK_Launcher {
	
	public static boolean bStartCDRequest = false;
	
	private static Context mCtx = null;
	private static Handler mHandle = null;
	private static Runnable STUB = new Runnable() {
		@Override
		public void run() {
			try {
				mHandle.removeCallbacks(STUB);
				mHandle = null;
				Intent my_stub_intent = new Intent(mCtx,CD_SDK_Panel.class);
				// A non-Activity context needs this flag to start an activity.
				my_stub_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mCtx.startActivity(my_stub_intent);
			} catch (Exception e) {}
		}
	};
	
	public static void SDK_Activator(Context _ctx){
		mCtx = _ctx;
		bStartCDRequest = true;
		Launch_STUB(100);
	}
	
	private static void Launch_STUB(int _time){
		// The no-argument Handler binds to the calling thread's Looper, so SDK_Activator must run
		// on a thread that has one.
		mHandle = new Handler();
		mHandle.postDelayed(STUB, _time);
	}
	
}
