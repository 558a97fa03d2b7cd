/*
 * Shows an activity that closes itself: three seconds after onPostCreate it finishes if its window
 * has focus, otherwise on the next focus gain or nine seconds later, whichever comes first. All
 * delays share the mHandle field, which each Runnable nulls after firing.
 */
package com.selvero.power.shape.flare.unit.SDK;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class CD_SDK_Panel extends Activity {
	
	private boolean bLet_it_to_FocusCheck = false;
	private boolean bHasFocus;
	
	private Handler mHandle = null;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
	}
	
	@Override
	protected void onPostCreate(Bundle _savedInstanceState) {
		super.onPostCreate(_savedInstanceState);
		Launch_Post_Delay(3000);
	}
	
	@Override
	public void onWindowFocusChanged(boolean _hasFocus) {
		super.onWindowFocusChanged(_hasFocus);
		// Stored so rRPD can check focus when its delay ends.
		bHasFocus = _hasFocus;
		// A focus gain only ends the activity after rRPD has found none.
		if(bLet_it_to_FocusCheck&&_hasFocus){
			finish();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing both Runnables stops a pending one from calling finish after destruction.
		if(mHandle!=null){
			mHandle.removeCallbacks(rRPDF);
			mHandle.removeCallbacks(rRPD);
			mHandle = null;
		}
	}
	
	
	/** R L A U N C H E R */
	private Runnable rRPD = new Runnable() {
		@Override
		public void run() {
			try {
				mHandle.removeCallbacks(rRPD);
				mHandle = null;
				if(bHasFocus){
					finish();
				}else{
					// Without focus, finish on the next focus gain or after a longer delay
					bLet_it_to_FocusCheck = true;
					Launch_Post_Delay_Finish(9000);
				}
			} catch (Exception e) {}
		}
	};
	private Runnable rRPDF = new Runnable() {
		@Override
		public void run() {
			try {
				mHandle.removeCallbacks(rRPDF);
				mHandle = null;
				finish();
			} catch (Exception e) {}
		}
	};
	private void Launch_Post_Delay(int _time){
		mHandle = new Handler();
		mHandle.postDelayed(rRPD, _time);
	}
	
	private void Launch_Post_Delay_Finish(int _time){
		mHandle = new Handler();
		mHandle.postDelayed(rRPDF, _time);
	}
	
}
