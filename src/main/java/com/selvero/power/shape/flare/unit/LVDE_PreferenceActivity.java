/*
 * Runs a preference screen, loaded from settings_layout, that also works as a link hub: preference
 * rows and many onClick handlers each pass a fixed web address to RUN_URL, which opens it in
 * whichever app handles ACTION_VIEW. onCreate names the shared preference file, registers this
 * activity as its change listener, builds the screen and wires the link rows, in that order.
 * onPostCreate then schedules a one-shot delayed scroll of the hsv_02 strip through mHandle and
 * rACTION. Every stored preference change runs onSharedPreferenceChanged, which copies the sound
 * checkbox into the static LVDE_WallpaperService.bSound and calls one of two static methods there.
 * onDestroy removes the listener that onCreate added.
 */
package com.selvero.power.shape.flare.unit;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.HorizontalScrollView;

/**
 * Implementing OnSharedPreferenceChangeListener lets onCreate and onDestroy pass this activity
 * itself to register and unregister, so the listener and the activity share one lifetime.
 */
public class LVDE_PreferenceActivity extends PreferenceActivity
	implements SharedPreferences.OnSharedPreferenceChangeListener
{
		/**
		 * Base for most link targets; it ends in a slash so each handler can append a bare page
		 * name and get a full path.
		 */
		private final String APP_HOST = "http://wallpaper-studio.example/app/";
		/**
		 * Built from APP_HOST when the instance is created; onCreate wires it to the key_socmed_01
		 * row, and iv_click_21 builds the same page by hand.
		 */
		private final String PRODUCT_on_MARKET = 
			APP_HOST + "spark-glitter-heart.php";
			
			
		/**
		 * Adds one action item with an empty title and only the logo icon; SHOW_AS_ACTION_ALWAYS
		 * keeps it on the action bar instead of the overflow menu.
		 */
		@Override
		public boolean onCreateOptionsMenu(Menu _menu) {
				_menu.add("").setIcon(R.drawable.logo_alien).setShowAsAction
				(MenuItem.SHOW_AS_ACTION_ALWAYS);
				// Returning the superclass result keeps the platform's decision on whether the
				// menu is shown.
				return super.onCreateOptionsMenu(_menu);
	    }
		
		/**
		 * Every link in this class ends here: the string becomes a Uri and is sent as an implicit
		 * ACTION_VIEW intent.
		 */
		private void RUN_URL(String _link) {
				Intent my_intent = new Intent(Intent.ACTION_VIEW);
				// FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task rather than stacking it
				// on this settings task.
				my_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				my_intent.setData(Uri.parse(_link));
				// If no installed app can handle the Uri, startActivity throws
				// ActivityNotFoundException, and this method does not catch it.
				startActivity(my_intent);
		}
		
		/**
		 * Gives the preference row with key _key a click listener that opens _url; _url is final
		 * so the anonymous listener can capture it.
		 */
		private void KEY_URL(String _key, final String _url) {
				// findPreference returns null for a key missing from the loaded XML, so this
				// chained call needs addPreferencesFromResource to have run first and needs each
				// key to exist, or onCreate throws.
				findPreference(_key).
					setOnPreferenceClickListener(new Preference.OnPreferenceClickListener(){
						@Override
						public boolean onPreferenceClick(Preference pf) {
								RUN_URL(_url);
								// Returning true marks the click as handled, so the preference's
								// own default click handling, such as an intent set in XML, does
								// not run as well.
								return true;
						} 
					});			
		}
				
		/**
		 * Holds a handler only from Launch_ACTION until rACTION finishes without error; rACTION
		 * reads it to drop itself and then clears it.
		 */
		private Handler mHandle = null;
		
		/**
		 * Posts rACTION after _time milliseconds on a new Handler tied to the calling thread's
		 * looper. A zero or negative delay does nothing and leaves mHandle as it was. Called from
		 * onPostCreate with 1500, the strip scrolls about one and a half seconds after the screen
		 * appears.
		 */
		private void Launch_ACTION(int _time) {
				if (_time > 0) {
					mHandle = new Handler();
					mHandle.postDelayed(rACTION, _time);				
				}
		}
		
		// Scrolls the second strip to its end once, then drops the handler.
		private Runnable rACTION = new Runnable() {
				// Runs once on the thread that called Launch_ACTION, which is the UI thread when
				// the call comes from onPostCreate.
				@Override
				public void run() {
						// The try covers the view lookup and the scroll: a missing hsv_02 gives a
						// null view and a NullPointerException at fullScroll, and the empty catch
						// swallows that as well.
						try {
								
							HorizontalScrollView hsv;
							// This assumes hsv_02 is a HorizontalScrollView in the layout. Any
							// other view type throws, and the catch below swallows it.
							hsv = findViewById(R.id.hsv_02); 
							// FOCUS_RIGHT moves the strip to its right end, the same as pressing
							// the hsv_02 left arrow.
							hsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
							
							// Removes any pending posts of rACTION on this handler, then drops the
							// handler. An exception before this point skips both steps, and
							// mHandle stays set.
							mHandle.removeCallbacks(rACTION);
							mHandle = null;
							
						}
						catch (Exception e) {
							
						}
				}
		};
		
		
		/**
		 * onPostCreate runs after onCreate and onStart, so the preference list view already exists
		 * when its background is set. The suppression covers the deprecated getColor(int) call.
		 */
		@SuppressWarnings("deprecation")
		@Override
		protected void onPostCreate(Bundle _savedInstanceState) {
				super.onPostCreate(_savedInstanceState);
				// The theme is applied here after the content has been built, and the list
				// background on the next line is set directly.
				setTheme(R.style.Theme_MyPrefs);
				// The prefs_bg_3 color resource paints the whole preference list background.
				getListView().setBackgroundColor
					(getResources().getColor(R.color.prefs_bg_3));
				// Starts the delayed hsv_02 scroll; the 1500 ms delay gives the preference rows
				// and their custom layouts time to be laid out before fullScroll measures the
				// strip.
				Launch_ACTION(1500);
		}
		
		
		/**
		 * The order of steps matters: the file name is set first, then the listener is registered,
		 * then the XML is inflated, then rows are looked up. The suppression covers the deprecated
		 * getDrawable(int) call.
		 */
		@SuppressWarnings("deprecation")
		@Override
		public void onCreate(Bundle _savedInstanceState) {
				super.onCreate(_savedInstanceState);
				// Naming the file after the package before any getSharedPreferences call makes the
				// listener and the inflated preference rows use one file; naming it later would
				// attach them to different files.
				getPreferenceManager().setSharedPreferencesName(getPackageName());
				// Registers this activity so onSharedPreferenceChanged runs on every write to that
				// file; onDestroy undoes this.
				getPreferenceManager().getSharedPreferences().
					registerOnSharedPreferenceChangeListener(this);
				// Inflating after the file is named means each preference row reads and saves its
				// value in the package-named file.
				addPreferencesFromResource(R.xml.settings_layout);
				
				// The cast needs action_bar_jacket to resolve to a bitmap; an XML or other
				// drawable type would throw ClassCastException here.
				BitmapDrawable bgd = (BitmapDrawable) getResources().
					getDrawable(R.drawable.action_bar_jacket);
				// getActionBar returns null when the theme has no action bar, and the calls that
				// follow would then throw.
				ActionBar my_bar = getActionBar();
				// REPEAT on both axes tiles the bitmap across the bar instead of stretching one
				// copy to its size.
				bgd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				my_bar.setBackgroundDrawable(bgd);
				// The title display is turned off and then on again; the end state is a visible
				// title.
				my_bar.setDisplayShowTitleEnabled(false);
				my_bar.setDisplayShowTitleEnabled(true);
				// Each call below needs its key in settings_layout; the first five rows point to
				// the app page and to social profiles, and the last three to the site root and
				// contact page.
				KEY_URL("key_socmed_01", PRODUCT_on_MARKET);
				KEY_URL("key_socmed_02", "http://facebook.com/wallpaper.studio.android.live.wallpapers");
				KEY_URL("key_socmed_03", "http://plus.google.com/100000000000000000000");
				KEY_URL("key_socmed_04", "http://youtube.com/user/wallpaperstudio/videos?sort=dd&view=0&flow=grid");
				KEY_URL("key_socmed_05", "http://twitter.com/WallpaperStudio");
				KEY_URL("key_all_app", "http://wallpaper-studio.example");
				KEY_URL("key_us_visit", "http://wallpaper-studio.example");
				KEY_URL("key_us_email", "http://wallpaper-studio.example/contact");
		}
		
		
		/**
		 * Handlers from here to iv_new_click_68 have the public void name(View) shape that
		 * android:onClick in a layout needs; the View argument goes unused, and each one opens one
		 * fixed page.
		 */
		public void iv_click_01(android.view.View _vw) { RUN_URL("http://wallpaper-studio.example");}
		/**
		 * Most grid handlers append a page name to APP_HOST, so changing APP_HOST moves all of
		 * them together, while iv_click_01 opens the site root directly.
		 */
		public void iv_click_02(android.view.View _vw) { RUN_URL(this.APP_HOST + "dandelion-parachutes-galaxy-s4.php");}
		public void iv_click_03(android.view.View _vw) { RUN_URL(this.APP_HOST + "galaxy-s4-amazing-sky-windmill.php");}
		public void iv_click_04(android.view.View _vw) { RUN_URL(this.APP_HOST + "galaxy-s4-evening-clouds.php");}
		public void iv_click_05(android.view.View _vw) { RUN_URL(this.APP_HOST + "galaxy-s4-flowering-sunflower.php");}
		public void iv_click_06(android.view.View _vw) { RUN_URL(this.APP_HOST + "galaxy-s4-nature-sunset-field.php");}
		public void iv_click_07(android.view.View _vw) { RUN_URL(this.APP_HOST + "lake-waters-sunlight-foliage.php");}
		public void iv_click_08(android.view.View _vw) { RUN_URL(this.APP_HOST + "stunning-night-storm-lightning.php");}
		public void iv_click_09(android.view.View _vw) { RUN_URL(this.APP_HOST + "airplane-sunset-landing.php");}
		public void iv_click_10(android.view.View _vw) { RUN_URL(this.APP_HOST + "exotic-tropic-maya-bay-island.php");}
		public void iv_click_11(android.view.View _vw) { RUN_URL(this.APP_HOST + "glitter-river-sunset-landscape.php");}
		public void iv_click_12(android.view.View _vw) { RUN_URL(this.APP_HOST + "lake-view-summer-willow.php");}
		public void iv_click_13(android.view.View _vw) { RUN_URL(this.APP_HOST + "oceanic-cruise-sunset-ship.php");}
		public void iv_click_14(android.view.View _vw) { RUN_URL(this.APP_HOST + "sunset-palm-beach-silhouette.php");}
		public void iv_click_15(android.view.View _vw) { RUN_URL(this.APP_HOST + "tropical-sandy-beach-waves.php");}
		public void iv_click_16(android.view.View _vw) { RUN_URL(this.APP_HOST + "turtle-swimming-coral-reef.php");}
		public void iv_click_17(android.view.View _vw) { RUN_URL(this.APP_HOST + "the-lost-waterfall.php");}
		public void iv_click_18(android.view.View _vw) { RUN_URL(this.APP_HOST + "nice-tall-waterfall.php");}
		public void iv_click_19(android.view.View _vw) { RUN_URL(this.APP_HOST + "bright-rainbow-waterfall.php");}
		public void iv_click_20(android.view.View _vw) { RUN_URL(this.APP_HOST + "waterfall-mars-effect.php");}
		/**
		 * Opens the same page as PRODUCT_on_MARKET and the key_socmed_01 row.
		 */
		public void iv_click_21(android.view.View _vw) { RUN_URL(this.APP_HOST + "spark-glitter-heart.php");}
		public void iv_click_22(android.view.View _vw) { RUN_URL(this.APP_HOST + "valentine-heart-passage.php");}
		public void iv_click_23(android.view.View _vw) { RUN_URL(this.APP_HOST + "heart-valentine-dance.php");}
		public void iv_click_24(android.view.View _vw) { RUN_URL(this.APP_HOST + "valentine-golden-hearts-full.php");}
		public void iv_click_25(android.view.View _vw) { RUN_URL(this.APP_HOST + "wonderful-sakura-zen-scenery.php");}
		public void iv_click_26(android.view.View _vw) { RUN_URL(this.APP_HOST + "summer-bee-on-clover-flower.php");}
		public void iv_click_27(android.view.View _vw) { RUN_URL(this.APP_HOST + "lonely-stick-sakura-blossom.php");}
		public void iv_click_28(android.view.View _vw) { RUN_URL(this.APP_HOST + "springtime-tulips-carpet.php");}
		public void iv_click_29(android.view.View _vw) { RUN_URL(this.APP_HOST + "fascinating-flowering-tulips.php");}
		public void iv_click_30(android.view.View _vw) { RUN_URL(this.APP_HOST + "rain-drizzles-cherry-branch.php");}
		public void iv_click_31(android.view.View _vw) { RUN_URL(this.APP_HOST + "kyoto-evening-blooming-sakura.php");}
		public void iv_click_32(android.view.View _vw) { RUN_URL(this.APP_HOST + "spring-park-sakura-blossoms.php");}
		public void iv_click_33(android.view.View _vw) { RUN_URL(this.APP_HOST + "pink-bloom-floral-fall.php");}
		public void iv_click_34(android.view.View _vw) { RUN_URL(this.APP_HOST + "cherry-blossoms-spring-wind.php");}
		public void iv_click_35(android.view.View _vw) { RUN_URL(this.APP_HOST + "zen-garden-house-sakura.php");}
		public void iv_click_36(android.view.View _vw) { RUN_URL(this.APP_HOST + "crocus-flowers-spring-bloom.php");}
		public void iv_click_37(android.view.View _vw) { RUN_URL(this.APP_HOST + "snowy-tender-palm-branch.php");}
		public void iv_click_38(android.view.View _vw) { RUN_URL(this.APP_HOST + "spruce-magic-snowfall.php");}
		public void iv_click_39(android.view.View _vw) { RUN_URL(this.APP_HOST + "meteorite-lake-ice-hole.php");}
		public void iv_click_40(android.view.View _vw) { RUN_URL(this.APP_HOST + "bigfoot-yeti-ice-crust-drift.php");}
		public void iv_click_41(android.view.View _vw) { RUN_URL(this.APP_HOST + "alpine-lake-light-spots.php");}
		public void iv_click_42(android.view.View _vw) { RUN_URL(this.APP_HOST + "blinking-sea-sunlight-spots.php");}
		public void iv_click_43(android.view.View _vw) { RUN_URL(this.APP_HOST + "floating-blue-sea-reflection.php");}
		public void iv_click_44(android.view.View _vw) { RUN_URL(this.APP_HOST + "incredible-ocean-scenery.php");}
		public void iv_click_45(android.view.View _vw) { RUN_URL(this.APP_HOST + "mesmerizing-wavy-ocean.php");}
		public void iv_click_46(android.view.View _vw) { RUN_URL(this.APP_HOST + "ocean-surface-sunrays-dance.php");}
		public void iv_click_47(android.view.View _vw) { RUN_URL(this.APP_HOST + "ocean-water-sun-reflections.php");}
		public void iv_click_48(android.view.View _vw) { RUN_URL(this.APP_HOST + "sunlit-pool-water-reflection.php");}
		public void iv_click_49(android.view.View _vw) { RUN_URL(this.APP_HOST + "amazing-bright-macaw-parrot.php");}
		public void iv_click_50(android.view.View _vw) { RUN_URL(this.APP_HOST + "awakened-cute-cat-at-home.php");}
		public void iv_click_51(android.view.View _vw) { RUN_URL(this.APP_HOST + "beautiful-parrots-couple.php");}
		public void iv_click_52(android.view.View _vw) { RUN_URL(this.APP_HOST + "slumbering-cat-in-basket.php");}
		public void iv_click_53(android.view.View _vw) { RUN_URL(this.APP_HOST + "lovebirds-kissing-parrots-pair.php");}
		public void iv_click_54(android.view.View _vw) { RUN_URL(this.APP_HOST + "purring-cute-domestic-cat.php");}
		public void iv_click_55(android.view.View _vw) { RUN_URL(this.APP_HOST + "parrots-agapornis-fischeri.php");}
		public void iv_click_56(android.view.View _vw) { RUN_URL(this.APP_HOST + "wonderful-red-parrot-chatter.php");}
		public void iv_click_57(android.view.View _vw) { RUN_URL(this.APP_HOST + "mystery-egyptian-hieroglyphs.php");}
		public void iv_click_58(android.view.View _vw) { RUN_URL(this.APP_HOST + "cute-red-parrot-on-branch.php");}
		public void iv_click_59(android.view.View _vw) { RUN_URL(this.APP_HOST + "lovebirds-parrots-waterfall.php");}
		public void iv_click_60(android.view.View _vw) { RUN_URL(this.APP_HOST + "airplane-clouds-flight.php");}
		public void iv_click_61(android.view.View _vw) { RUN_URL(this.APP_HOST + "black-hole-spring-whirlpool.php");}
		public void iv_click_62(android.view.View _vw) { RUN_URL(this.APP_HOST + "magnificent-iceberg-power.php");}
		public void iv_click_63(android.view.View _vw) { RUN_URL(this.APP_HOST + "rainy-lightning-storm.php");}
		public void iv_click_64(android.view.View _vw) { RUN_URL(this.APP_HOST + "spring-river-reflection-stream.php");}
		public void iv_click_65(android.view.View _vw) { RUN_URL(this.APP_HOST + "bright-sparkling-king-diamond.php");}
		public void iv_click_66(android.view.View _vw) { RUN_URL(this.APP_HOST + "brown-lump-cane-fairytale.php");}
		public void iv_click_67(android.view.View _vw) { RUN_URL(this.APP_HOST + "diamonds-chic-flow.php");}
		public void iv_click_68(android.view.View _vw) { RUN_URL(this.APP_HOST + "diamonds-with-violet-gems.php");}
		public void iv_click_69(android.view.View _vw) { RUN_URL(this.APP_HOST + "huge-sparkling-brilliant.php");}
		public void iv_click_70(android.view.View _vw) { RUN_URL(this.APP_HOST + "perfect-pink-jewel-stone.php");}
		public void iv_click_71(android.view.View _vw) { RUN_URL(this.APP_HOST + "precious-pointy-jelly-glass.php");}
		public void iv_click_72(android.view.View _vw) { RUN_URL(this.APP_HOST + "red-shaped-magic-diamond.php");}
		
		/**
		 * These two continue the iv_click numbering after a gap in the code; they follow the same
		 * pattern as the grid above.
		 */
		public void iv_click_73(android.view.View _vw) { RUN_URL(this.APP_HOST + "blooming-flower-cactus-bud.php");}
		public void iv_click_74(android.view.View _vw) { RUN_URL(this.APP_HOST + "sky-flower-fireworks.php");}
		
		/**
		 * The iv_new_click handlers append numbered page names, running from one to sixty-eight,
		 * to APP_HOST, so each handler's number matches its page.
		 */
		public void iv_new_click_01(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_01.php");}
		public void iv_new_click_02(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_02.php");}
		public void iv_new_click_03(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_03.php");}
		public void iv_new_click_04(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_04.php");}
		public void iv_new_click_05(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_05.php");}
		public void iv_new_click_06(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_06.php");}
		public void iv_new_click_07(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_07.php");}
		public void iv_new_click_08(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_08.php");}
		public void iv_new_click_09(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_09.php");}
		public void iv_new_click_10(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_10.php");}
		public void iv_new_click_11(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_11.php");}
		public void iv_new_click_12(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_12.php");}
		public void iv_new_click_13(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_13.php");}
		public void iv_new_click_14(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_14.php");}
		public void iv_new_click_15(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_15.php");}
		public void iv_new_click_16(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_16.php");}
		public void iv_new_click_17(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_17.php");}
		public void iv_new_click_18(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_18.php");}
		public void iv_new_click_19(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_19.php");}
		public void iv_new_click_20(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_20.php");}
		public void iv_new_click_21(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_21.php");}
		public void iv_new_click_22(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_22.php");}
		public void iv_new_click_23(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_23.php");}
		public void iv_new_click_24(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_24.php");}
		public void iv_new_click_25(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_25.php");}
		public void iv_new_click_26(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_26.php");}
		public void iv_new_click_27(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_27.php");}
		public void iv_new_click_28(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_28.php");}
		public void iv_new_click_29(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_29.php");}
		public void iv_new_click_30(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_30.php");}
		public void iv_new_click_31(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_31.php");}
		public void iv_new_click_32(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_32.php");}
		public void iv_new_click_33(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_33.php");}
		public void iv_new_click_34(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_34.php");}
		public void iv_new_click_35(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_35.php");}
		public void iv_new_click_36(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_36.php");}
		public void iv_new_click_37(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_37.php");}
		public void iv_new_click_38(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_38.php");}
		public void iv_new_click_39(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_39.php");}
		public void iv_new_click_40(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_40.php");}
		public void iv_new_click_41(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_41.php");}
		public void iv_new_click_42(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_42.php");}
		public void iv_new_click_43(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_43.php");}
		public void iv_new_click_44(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_44.php");}
		public void iv_new_click_45(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_45.php");}
		public void iv_new_click_46(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_46.php");}
		public void iv_new_click_47(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_47.php");}
		public void iv_new_click_48(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_48.php");}
		public void iv_new_click_49(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_49.php");}
		public void iv_new_click_50(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_50.php");}
		public void iv_new_click_51(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_51.php");}
		public void iv_new_click_52(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_52.php");}
		public void iv_new_click_53(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_53.php");}
		public void iv_new_click_54(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_54.php");}
		public void iv_new_click_55(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_55.php");}
		public void iv_new_click_56(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_56.php");}
		public void iv_new_click_57(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_57.php");}
		public void iv_new_click_58(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_58.php");}
		public void iv_new_click_59(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_59.php");}
		public void iv_new_click_60(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_60.php");}
		public void iv_new_click_61(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_61.php");}
		public void iv_new_click_62(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_62.php");}
		public void iv_new_click_63(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_63.php");}
		public void iv_new_click_64(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_64.php");}
		public void iv_new_click_65(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_65.php");}
		public void iv_new_click_66(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_66.php");}
		public void iv_new_click_67(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_67.php");}
		public void iv_new_click_68(android.view.View _vw) { RUN_URL(this.APP_HOST + "aa_new_68.php");}
		

		/**
		 * Runs on a write to any key in the file, not only check_box_sound, so changing an
		 * unrelated setting also repeats the sound call.
		 */
		@Override
		public void onSharedPreferenceChanged(
			SharedPreferences sprefs, String key) 
		{ 
					// Reads the checkbox with a default of true, so a file with no stored value
					// counts as sound on; the result goes into a static field on
					// LVDE_WallpaperService that code outside this activity can read.
					LVDE_WallpaperService.
						bSound = sprefs.getBoolean("check_box_sound", true);
					// True calls mps_create_start_play with the application context rather than
					// this activity, and false calls kill_mps; this runs on each preference
					// change, not only when the value flips.
					if (LVDE_WallpaperService.bSound) {
						LVDE_WallpaperService.mps_create_start_play
							(getApplicationContext());
					}
					else {		
						LVDE_WallpaperService.kill_mps();
					}	
		}
		/**
		 * Pairs with the registration in onCreate, so preference changes made after this activity
		 * is destroyed no longer reach onSharedPreferenceChanged.
		 */
		@Override
		protected void onDestroy() {
				super.onDestroy();
				getPreferenceManager().getSharedPreferences().
					unregisterOnSharedPreferenceChangeListener(this);
		}
		
		
		/**
		 * The arrow handlers look up their strip on each click; the number in the name matches the
		 * view id, and each view must be a HorizontalScrollView. The left arrows scroll to the
		 * right end and the right arrows to the left end.
		 */
		public void iv_click_arrow_left_01(android.view.View _vw) {
				// A missing hsv_01 makes findViewById return null, and the next line then throws,
				// since there is no try here as there is in rACTION.
				HorizontalScrollView hsv = findViewById(R.id.hsv_01);
				hsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
		}
		
		/**
		 * Same as the handler above but for the third strip; hsv_03 must be a
		 * HorizontalScrollView.
		 */
		public void iv_click_arrow_left_03(android.view.View _vw) {
				HorizontalScrollView hsv = findViewById(R.id.hsv_03);
				hsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
		}
		
		/**
		 * Does on a click what rACTION does once after the screen opens.
		 */
		public void iv_click_arrow_left_02(android.view.View _vw) {
				HorizontalScrollView hsv = findViewById(R.id.hsv_02);
				hsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
		}
		
		/**
		 * FOCUS_LEFT moves hsv_01 back to its start; fullScroll also moves focus to the first
		 * child it brings into view.
		 */
		public void iv_click_arrow_right_01(android.view.View _vw) {
				HorizontalScrollView hsv = findViewById(R.id.hsv_01);
				hsv.fullScroll(HorizontalScrollView.FOCUS_LEFT);
		}
		
		/**
		 * Returns hsv_03 to its left end; the same lookup rule as the other arrow handlers
		 * applies.
		 */
		public void iv_click_arrow_right_03(android.view.View _vw) {
				HorizontalScrollView hsv = findViewById(R.id.hsv_03);
				hsv.fullScroll(HorizontalScrollView.FOCUS_LEFT);
		}
		
		/**
		 * Returns hsv_02 to its left end, undoing the automatic scroll that rACTION performs after
		 * onPostCreate.
		 */
		public void iv_click_arrow_right_02(android.view.View _vw) {
				HorizontalScrollView hsv = findViewById(R.id.hsv_02);
				hsv.fullScroll(HorizontalScrollView.FOCUS_LEFT);
		}
}
