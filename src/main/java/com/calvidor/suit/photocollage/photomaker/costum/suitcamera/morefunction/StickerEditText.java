package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialog's input. The editor styles it (font, colours, shadow, alignment) and then
 * renders it into a bitmap that becomes a text sticker.
 */
public class StickerEditText extends EditText {
    public StickerEditText(Context context) {
        super(context);
    }

    public StickerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
