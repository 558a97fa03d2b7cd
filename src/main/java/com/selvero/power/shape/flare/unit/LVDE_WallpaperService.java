package com.selvero.power.shape.flare.unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.selvero.lib_overall_png.Launcher_ShortCut_LW_Chooser;
import com.selvero.power.shape.flare.unit.SDK.CD_SDK_Launcher;

import java.io.IOException;

/**
 * mps is static, so all engines share one sound player.
 */
public class LVDE_WallpaperService extends WallpaperService { private static MediaPlayer mps = null; public static boolean bSound = true;
	@Override public void onCreate() { super.onCreate(); Launcher_ShortCut_LW_Chooser.init(); }
	@Override public void onDestroy() { super.onDestroy(); }
	@Override public Engine onCreateEngine() { return new BODY_Engine(); }
	
	//======================================== private GESTURE DETECTOR + ENGINE COUNT + START DELAY
	private GestureDetector gs = null;
	//---------------------------------------------//
	private int 	my_create = 1; 
	private int 	lpTime = 333;
	//---------------------------------------------//
	//========================================
	
	//======================================== PRIVATE FUNCTIONS :: MEDIA PLAYERS ************************** ----------------------------------------
	private void SetGestureDetector(Context _cxt) { gs = new GestureDetector( _cxt, new LVDE_GestureListener(_cxt)); }
	public static void kill_mps() { if(mps!=null) { mps.stop(); mps.release(); mps = null; }  }
	public static void mps_create_start_play(Context _cxt) {
		// Any earlier sound player is released first, so at most one plays.
		try { kill_mps(); 
		  mps = new MediaPlayer();
		  mps.reset(); 
		  mps.setDisplay(null); 
		  mps.setLooping(true); 
		  AssetFileDescriptor afd = _cxt.getResources().openRawResourceFd(R.raw.sound);
		  
		  mps.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
		  mps.setVolume(0.6f, 0.6f);
		  
		  // The descriptor may be closed once setDataSource returns.
		  afd.close(); 
		  mps.prepare();  
		  mps.start();						
		}catch (IOException e) {}
	}
	//----------------------------------------------------------------------
	//========================================
	//======================================== PRIVATE CLASS :: LIVE WALLPAPER ENGINE ************************** ---------------------------------------- 
	private class BODY_Engine extends Engine 
		implements SharedPreferences.OnSharedPreferenceChangeListener
	{
		boolean bLetStop = true; boolean bLetStart = false; private SharedPreferences sprefs = null;
		// Each engine has its own surface wrapper, video player and handler, so a preview
		// beside the set wallpaper leaves the other's playback alone.
		private LVDE_HVSH new_vsh; private MediaPlayer mp = null; private Handler mHandle = null;
		private void kill_mp() { if(mp!=null) { mp.stop(); mp.release(); mp = null; } }
		private void mp_create_start_play(SurfaceHolder _vsh) {
			try { kill_mp(); mp = new MediaPlayer();
				mp.reset(); 
				mp.setDisplay(_vsh); 
				mp.setLooping(true); 
				AssetFileDescriptor afd = getApplicationContext().getResources().openRawResourceFd(R.raw.port);
				mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());			
				// The video plays muted; audio comes only from mps at 0.6.
				mp.setVolume(0f, 0f);
				afd.close(); mp.prepare(); mp.start();						
			} catch (IOException e) {}
		}
		BODY_Engine() { 
			sprefs = getSharedPreferences( getPackageName(), Context.MODE_PRIVATE );
			sprefs.registerOnSharedPreferenceChangeListener(this);
			
			// Read once here; the pref is not read again while this engine lives.
			bSound = sprefs.getBoolean("check_box_sound", true); //: Get boolean if mute or not
			setTouchEventsEnabled(true); 
		}
		
		public void onSharedPreferenceChanged(SharedPreferences prefs, String key) { }
		
		//---------------------------------
		private Runnable rPOST = new Runnable() { @Override
			public void run() { try 
								{								 
									mp_create_start_play(new_vsh);
									// Sound plays only outside preview and only when bSound was
									// true at engine creation.
									if(!isPreview()) { if(LVDE_WallpaperService.bSound) { mps_create_start_play(LVDE_WallpaperService.this); } }
									
									// The handler is dropped after one run, so a later Launch_POST
									// always makes a fresh one.
									mHandle.removeCallbacks(rPOST); mHandle = null;
								} catch (Exception e) {}
			}
		};
		
		/**
		 * Playback begins lpTime (333 ms) after becoming visible, on a new Handler each time.
		 */
		private void Launch_POST(int _time) { mHandle = new Handler(); mHandle.postDelayed(rPOST, _time); }		
		//---------------------------------
		@Override public void onCreate(SurfaceHolder _holder) {
			Context main_app_cxt = LVDE_WallpaperService.this;
			
			// Every engine wraps the holder in LVDE_HVSH and runs setup; from the third on
			// (after my_create 1 and 2), the settings activity is launched as well.
			if(my_create <= 2) { my_create++; }
			else { LVDE_GestureListener.Launch_LW_SettingsActivity(main_app_cxt); }			
			new_vsh = new LVDE_HVSH(_holder); super.onCreate(new_vsh); if(!isPreview()) { SetGestureDetector(main_app_cxt); }
			
			CD_SDK_Launcher.bStartCDRequest = false; }
		@Override public void onDestroy() { super.onDestroy(); if(!isPreview()) { kill_mp(); if(bSound) { kill_mps(); } } }
		@Override public void onSurfaceDestroyed(SurfaceHolder _holder) { super.onSurfaceDestroyed(_holder); if(!isPreview()) { kill_mp(); if(bSound) { kill_mps(); } } }
		@Override public void onVisibilityChanged(boolean _visible) {
			super.onVisibilityChanged(_visible);		
			// Playback starts only after a hide has set bLetStart, so the first visible call is
			// ignored; the paired flags make each show or hide act once. A hide also cancels a
			// start still pending from the show.
			if(bLetStart && _visible) { bLetStart=false; bLetStop=true; Launch_POST(lpTime); }
			if(bLetStop && !_visible) { bLetStart=true; bLetStop=false; kill_mp(); if(bSound) { kill_mps(); }
				if(mHandle!=null) { mHandle.removeCallbacks(rPOST); mHandle = null; } }
		}
		/**
		 * Touches go to the gesture detector only outside preview and once it exists.
		 */
		@Override public void onTouchEvent(MotionEvent _event) { if(!isPreview()) { if(gs!=null) { gs.onTouchEvent(_event); } } }
		
	} //: END PRIVATE CLASS LVDE_WallpaperService.BODY_Engine ****************
}
