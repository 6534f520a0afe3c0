package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors;

import android.content.Intent;
import android.view.View;

import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.Pcpe_Class_21;

/**
 * Opens the eraser on the picture itself; the eraser edits it in place and onRestart shows it.
 */
class EraseClickListener implements View.OnClickListener {
	final PCPE_ACT_41 activity;

	EraseClickListener(PCPE_ACT_41 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Pcpe_Class_21.resultBitmap = PCPE_ACT_41.canvasBitmap;
		activity.startActivity(new Intent(activity, Pcpe_Class_21.class));
	}
}
