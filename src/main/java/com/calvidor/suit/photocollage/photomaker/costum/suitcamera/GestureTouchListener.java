/*
 * Turns touches on a RelativeLayout photo layer into dragging, pinch scaling and rotation, and
 * marks that layer as the editor's selected image. onTouch hands every event to a
 * MultiTouchDetector first, and its ScaleRotateGestureListener builds a TransformInfo and calls
 * applyTransform. onTouch itself handles one-finger drags by tracking an active pointer id. Both
 * paths move the view only through its translation, pivot, scale and rotation properties.
 * Selecting a layer writes several static fields and views of PhotoEditorActivity.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class GestureTouchListener implements View.OnTouchListener {
    /**
     * Read by ScaleRotateGestureListener to zero each kind of delta. translateEnabled also gates
     * selection and dragging in onTouch.
     */
    public boolean rotateEnabled = true;
    public boolean translateEnabled = true;
    public boolean scaleEnabled = true;
    /**
     * Clamp bounds for the view's scale, copied into each TransformInfo. Defaults allow one tenth
     * to ten times the original size.
     */
    public float minScale = 0.1f;
    public float maxScale = 10.0f;

    /**
     * Id of the finger driving a drag, where -1 means none. findPointerIndex(-1) returns -1, so
     * moves are then ignored.
     */
    private int activePointerId = -1;
    /**
     * Touch point at the last pointer down or handover, in the view's own coordinates.
     */
    private float lastTouchX;
    private float lastTouchY;

    private MultiTouchDetector gestureDetector = new MultiTouchDetector(new ScaleRotateGestureListener(this));

    // Keeps the angle within [-180, 180].
    private static float adjustAngle(float degrees) {
        // Only one 360 step is applied: 190 becomes -170 and -200 becomes 160. Inputs between -540
        // and 540 therefore end in range.
        if (degrees > 180.0f) {
            degrees -= 360.0f;
        } else if (degrees < -180.0f) {
            degrees += 360.0f;
        }

        return degrees;
    }

    @SuppressLint("NewApi")
	private static void adjustTranslation(View view, float x, float y) {
        // The finger delta is in the view's local frame, which is already rotated and scaled.
        // mapVectors applies the matrix without its translation, so on a view scaled 2 a 5 pixel
        // local move becomes 10 in the parent.
        float[] mappedVector = {x, y};

        Matrix matrix = view.getMatrix();
        matrix.mapVectors(mappedVector);

        view.setTranslationX(view.getTranslationX() + mappedVector[0]);
        view.setTranslationY(view.getTranslationY() + mappedVector[1]);
    }

    @SuppressLint("NewApi")
	private static void setPivotKeepPosition(View view, float pivotX, float pivotY) {
        if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
            float[] oldPosition = {0.0f, 0.0f};

            // Moving the pivot of a scaled or rotated view shifts where it draws. The shift of the
            // local origin is measured and subtracted from translation. Scale 2 with the pivot
            // moving from 0 to 50 maps the origin from 0 to -50, so translation gains 50.
            view.getMatrix().mapPoints(oldPosition);
            view.setPivotX(pivotX);
            view.setPivotY(pivotY);
            float[] position = {0.0f, 0.0f};
            view.getMatrix().mapPoints(position);

            float newX = position[0] - oldPosition[0];
            float newY = position[1] - oldPosition[1];
            view.setTranslationX(view.getTranslationX() - newX);
            view.setTranslationY(view.getTranslationY() - newY);
        }
    }

    @SuppressLint("NewApi")
	static void applyTransform(View view, TransformInfo transform) {
        // Pivot is set first so the following scale and rotation turn about the gesture focus
        // without a jump.
        setPivotKeepPosition(view, transform.pivotX, transform.pivotY);

        adjustTranslation(view, transform.deltaX, transform.deltaY);

        float newScale = view.getScaleX() * transform.deltaScale;
        // Scale 9 times factor 1.5 gives 13.5, which clamps to 10 with the default maximum. X and
        // Y share one value, so the aspect ratio holds.
        newScale = Math.max(transform.minimumScale, Math.min(transform.maximumScale, newScale));

        view.setScaleX(newScale);
        view.setScaleY(newScale);

        view.setRotation(adjustAngle(view.getRotation() + transform.deltaAngle));
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees every event, even when translateEnabled is false.
        gestureDetector.onTouchEvent(view, event);
        int pointerIndex;
        if (translateEnabled) {
            // Each event selects this layer: child 1 becomes the static centre image and child 0's
            // bitmap is shared. The view must be a RelativeLayout whose child 0 is an ImageView
            // holding a BitmapDrawable, or the casts throw.
            view.bringToFront();
            PhotoEditorActivity.centreImageStatic = (ImageView) ((RelativeLayout) view).getChildAt(1);
            Drawable imgSrc = ((ImageView) ((RelativeLayout) view).getChildAt(0)).getDrawable();
            PhotoEditorActivity.sharedBitmap = ((BitmapDrawable) imgSrc).getBitmap();
            PhotoEditorActivity.blurSeekBar.setProgress(0);
            PhotoEditorActivity.topLayout.setVisibility(View.VISIBLE);
            PhotoEditorActivity.seekBarPanel.setVisibility(View.VISIBLE);
            PhotoEditorActivity.nothingSelected = false;
            PhotoEditorActivity.tutorialLayout.setVisibility(View.GONE);
            PhotoEditorActivity.optionsPanelHidden = true;
            // Advance the tutorial from step 2 to step 3.
            if (PhotoEditorActivity.preferences.getInt("tut", 0) == 2) {
                PhotoEditorActivity.seekBarLabel.setVisibility(View.VISIBLE);
                PhotoEditorActivity.adjustLabel.setVisibility(View.GONE);
                PhotoEditorActivity.imageClickerLabel.setVisibility(View.GONE);
                // commit writes synchronously, so step 3 persists. The check runs on every event
                // but fires once, because the stored value changes.
                SharedPreferences.Editor edit = PhotoEditorActivity.preferences.edit();
                edit.putInt("tut", 3);
                edit.commit();
            }
            int action = event.getAction();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_UP:
                    // Index of the lifted finger. If it was the active one, the drag passes to the
                    // other of the first two pointers.
                    pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    if (event.getPointerId(pointerIndex) == activePointerId) {
                        int i = pointerIndex == 0 ? 1 : 0;
                        lastTouchX = event.getX(i);
                        lastTouchY = event.getY(i);
                        activePointerId = event.getPointerId(i);
                        break;
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    activePointerId = event.getPointerId(0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    activePointerId = -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // lastTouch is not updated here because the view moves under the finger, so
                    // its local touch point stays near the down point and each delta is fresh
                    // movement.
                    pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex != -1) {
                        float xx = event.getX(pointerIndex);
                        float yy = event.getY(pointerIndex);
                        // Drags are skipped during a pinch, so the focus-based translation is not
                        // applied twice.
                        if (!gestureDetector.isInProgress()) {
                            adjustTranslation(view, xx - lastTouchX, yy - lastTouchY);
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true;
    }
}
