/*
 * Passes each SurfaceHolder method straight to the holder given at construction, so whatever
 * receives this object draws on that holder's surface and registers callbacks with it.
 * setKeepScreenOn is the one method with its own body, and that body does nothing.
 */
package com.selvero.power.shape.flare.unit;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * Wraps the engine's holder and hands every call to it, except setKeepScreenOn: a wallpaper's
 * holder throws on that call, and MediaPlayer.setDisplay makes it.
 */
public class LVDE_HVSH implements SurfaceHolder { private SurfaceHolder vsh;
	/**
	 * The wrapped holder must not be null, because every forwarding method calls into it.
	 */
	public LVDE_HVSH(SurfaceHolder _vsh) { vsh = _vsh; }
	/**
	 * With an empty body, a keep-screen-on request has no effect and raises no exception in the
	 * caller.
	 */
	@Override public void setKeepScreenOn(boolean _screenOn) { }
	//---------------------------------------------//
	@Override public void addCallback(Callback _callback) { vsh.addCallback(_callback); }
	@Override public void removeCallback(Callback _callback) { vsh.removeCallback(_callback); }
	@Override public boolean isCreating() { return vsh.isCreating(); }
	/**
	 * setType is deprecated in the interface, and the annotation only silences that warning for
	 * this forwarding override.
	 */
	@SuppressWarnings("deprecation")
	@Override public void setType(int _type) { vsh.setType(_type); }
	@Override public void setFixedSize(int _width, int _height) { vsh.setFixedSize(_width, _height); }
	@Override public void setSizeFromLayout() { vsh.setSizeFromLayout(); }
	@Override public void setFormat(int _format) { vsh.setFormat(_format); }
	@Override public Canvas lockCanvas() { return vsh.lockCanvas(); }
	@Override public Canvas lockCanvas(Rect _dirty) { return vsh.lockCanvas(_dirty); }
	@Override public Canvas lockHardwareCanvas() { return vsh.lockHardwareCanvas(); }
	@Override public void unlockCanvasAndPost(Canvas _canvas) { vsh.unlockCanvasAndPost(_canvas); }
	@Override public Rect getSurfaceFrame() { return vsh.getSurfaceFrame(); }
	@Override public Surface getSurface() { return vsh.getSurface(); }
}
