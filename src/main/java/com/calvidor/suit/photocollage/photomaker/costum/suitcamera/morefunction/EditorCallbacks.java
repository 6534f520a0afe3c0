package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction;

/**
 * What the grid adapters call back into the editor when a cell is tapped.
 */
public interface EditorCallbacks {
    void addStickerDrawable(int drawableId);

    void applyTypefaceFromAsset(Object typeFont);

    void onTextColorSelected(int color);

    void onBackgroundColorSelected(int color);

    void onShadowColorSelected(int color);
}
