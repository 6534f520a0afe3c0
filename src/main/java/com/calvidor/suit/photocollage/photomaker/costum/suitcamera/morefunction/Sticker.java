package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * One picture on the StickerView: a drawable placed by its own matrix. The matrix maps the
 * drawable's box (0, 0, width, height) into view coordinates, so moving, zooming and rotating
 * are all changes to it.
 */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private boolean flipped;

    public abstract Drawable getDrawable();

    public Matrix getMatrix() {
        return matrix;
    }

    public int getWidth() {
        return getDrawable().getIntrinsicWidth();
    }

    public int getHeight() {
        return getDrawable().getIntrinsicHeight();
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flipped) {
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        getDrawable().setBounds(0, 0, getWidth(), getHeight());
        getDrawable().draw(canvas);
        canvas.restore();
    }

    /**
     * True when the view point (x, y) falls on the sticker: the point is taken back through the
     * inverted matrix into the drawable's own box.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth()
                && point[1] >= 0 && point[1] <= getHeight();
    }

    /**
     * Mirrors the picture left to right inside its box; a second call turns it back. The mirror
     * is applied when drawing, so the matrix and the box's corners stay as they were.
     */
    public void flip() {
        flipped = !flipped;
    }
}
