package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors;

import android.view.View;

/**
 * Shows the mirror style strip and hides the background strip.
 */
class MirrorClickListener implements View.OnClickListener {
	final EchoMirrorActivity activity;

	MirrorClickListener(EchoMirrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.mirrorScroll.setVisibility(View.VISIBLE);
		activity.backgroundScroll.setVisibility(View.INVISIBLE);
	}
}
