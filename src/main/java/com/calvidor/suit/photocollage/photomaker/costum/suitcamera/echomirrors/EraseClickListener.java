package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors;

import android.content.Intent;
import android.view.View;

import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.EraserActivity;

/**
 * Opens the eraser on the picture itself; the eraser edits it in place and onRestart shows it.
 */
class EraseClickListener implements View.OnClickListener {
	final EchoMirrorActivity activity;

	EraseClickListener(EchoMirrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		EraserActivity.resultBitmap = EchoMirrorActivity.canvasBitmap;
		activity.startActivity(new Intent(activity, EraserActivity.class));
	}
}
