package com.selvero.lib_overall_png;

/**
 * Stand-in for the maker's separate library, which cannot be had here. The service's onCreate
 * calls init(); nothing in this app reads any state from it, so it does nothing.
 */
public class Launcher_ShortCut_LW_Chooser {
	public static void init() { }
}
