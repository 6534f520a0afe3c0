package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors;

import android.view.ScaleGestureDetector;

/**
 * Pinch zoom of the picture about the fingers' focus, between 1x and 5x. While two fingers are
 * down the pan is locked, until onTouchEvent sees the extra pointer lift.
 */
class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final EchoMirrorActivity activity;

	ScaleListener(EchoMirrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		activity.isPanLocked = true;
		activity.isPointerDown = true;
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		activity.zoomScale = Math.max(1f, Math.min(activity.zoomScale * detector.getScaleFactor(), 5f));
		activity.setZoomPivot(detector.getFocusX(), detector.getFocusY());
		activity.applyZoomScale();
		return true;
	}
}
