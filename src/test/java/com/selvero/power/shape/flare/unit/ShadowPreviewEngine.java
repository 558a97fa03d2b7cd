package com.selvero.power.shape.flare.unit;

import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: only the system's attach sets an engine's preview flag, and Robolectric
 * cannot attach on SDK 35, so tests say whether the engine is in preview.
 */
@Implements(WallpaperService.Engine.class)
public class ShadowPreviewEngine {
	static boolean preview = false;
	@Implementation protected boolean isPreview() { return preview; }
}
