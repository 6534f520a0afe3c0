/*
 * Closes the echo mirror option panel on a tap by writing two of the activity's views directly.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors;

import android.view.View;
import android.widget.ImageButton;

/**
 * Hides both the mirror style strip and the background strip.
 */
class CloseClickListener implements View.OnClickListener {
	final EchoMirrorActivity activity;
	final ImageButton closeButton;

	CloseClickListener(EchoMirrorActivity activity, ImageButton closeButton) {
		this.activity = activity;
		this.closeButton = closeButton;
	}

	@Override
	public void onClick(View view) {
		// INVISIBLE keeps both strips' space in the layout, so closing them does not shift the
		// views around them.
		activity.mirrorScroll.setVisibility(View.INVISIBLE);
		activity.backgroundScroll.setVisibility(View.INVISIBLE);
	}
}
