package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Layer of stickers over the edit area. It is a RelativeLayout that holds the edit area as its
 * child and draws its stickers on top of its children. A touch is taken only where it lands on a
 * sticker or on a handle of the selected one; any other touch goes on to the children (and
 * clears the selection). A tap selects, one finger drags, two fingers zoom and rotate about the
 * sticker's centre; the selected sticker shows a delete handle on its top-left corner and a flip
 * handle on its top-right corner. Each finished gesture is reported to the StickerListener.
 */
public class StickerView extends RelativeLayout {
    private static final int NONE = 0, DRAG = 1, ZOOM = 2, DELETE = 3, FLIP = 4;

    private final List<Sticker> stickers = new ArrayList<Sticker>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float handleRadius;
    private final int touchSlop;
    private StickerListener listener;
    private Sticker selected, lastTapped;
    private long lastTapTime;
    private boolean locked, constrained, taken, moved;
    private int mode = NONE;
    private float downX, downY, downDistance, downRotation;
    private float[] pivot;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 14 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2 * density);
        setWillNotDraw(false);
    }

    public void setOnStickerOperationListener(StickerListener listener) {
        this.listener = listener;
    }

    /**
     * A locked view takes no touches at all; they all go to its children.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * When constrained, a dragged sticker's centre is kept inside the view.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /**
     * Puts the sticker in the middle of the view at its own size, on top of the others, and
     * selects it.
     */
    public void addSticker(Sticker sticker) {
        sticker.getMatrix().setTranslate((getWidth() - sticker.getWidth()) / 2f,
                (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        selectSticker(sticker);
    }

    public void selectSticker(Sticker sticker) {
        selected = sticker;
        invalidate();
    }

    public void removeAllStickers() {
        stickers.clear();
        selected = null;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (selected == null) {
            return;
        }
        float[] c = corners(selected);
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], linePaint);
        }
        // Delete: a red disc with a cross. Flip: a blue disc with a vertical mirror line.
        float r = handleRadius / 2;
        handlePaint.setColor(Color.RED);
        canvas.drawCircle(c[0], c[1], handleRadius, handlePaint);
        canvas.drawLine(c[0] - r, c[1] - r, c[0] + r, c[1] + r, linePaint);
        canvas.drawLine(c[0] - r, c[1] + r, c[0] + r, c[1] - r, linePaint);
        handlePaint.setColor(Color.BLUE);
        canvas.drawCircle(c[2], c[3], handleRadius, handlePaint);
        canvas.drawLine(c[2], c[3] - r, c[2], c[3] + r, linePaint);
    }

    /**
     * Decides on each first finger whether the gesture is the stickers' or the children's, then
     * keeps to that choice until the last finger is lifted.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            taken = !locked && startTouch(event.getX(), event.getY());
        }
        if (!taken) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mode == DRAG) {
                    mode = ZOOM;
                    downMatrix.set(selected.getMatrix());
                    pivot = centre(selected);
                    downDistance = distance(event);
                    downRotation = rotation(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveTo(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM) {
                    mode = NONE;
                    if (listener != null) {
                        listener.onStickerZoomFinished(selected);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                finishTouch(event.getEventTime());
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        return true;
    }

    /**
     * Hit test for a first finger: the handles of the selected sticker first, then the stickers
     * from the top one down. Returns false, clearing the selection, when nothing is hit.
     */
    private boolean startTouch(float x, float y) {
        if (selected != null && onHandle(0, x, y)) {
            mode = DELETE;
            return true;
        }
        if (selected != null && onHandle(2, x, y)) {
            mode = FLIP;
            return true;
        }
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                selectSticker(stickers.get(i));
                downMatrix.set(selected.getMatrix());
                downX = x;
                downY = y;
                moved = false;
                mode = DRAG;
                return true;
            }
        }
        if (selected != null) {
            selectSticker(null);
        }
        mode = NONE;
        return false;
    }

    private void moveTo(MotionEvent event) {
        Matrix matrix = selected.getMatrix();
        if (mode == DRAG) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            if (!moved && Math.hypot(dx, dy) < touchSlop) {
                return;
            }
            moved = true;
            matrix.set(downMatrix);
            matrix.postTranslate(dx, dy);
            if (constrained) {
                float[] c = centre(selected);
                matrix.postTranslate(Math.max(0, Math.min(getWidth(), c[0])) - c[0],
                        Math.max(0, Math.min(getHeight(), c[1])) - c[1]);
            }
            invalidate();
        } else if (mode == ZOOM && event.getPointerCount() >= 2) {
            float scale = distance(event) / downDistance;
            matrix.set(downMatrix);
            matrix.postScale(scale, scale, pivot[0], pivot[1]);
            matrix.postRotate(rotation(event) - downRotation, pivot[0], pivot[1]);
            invalidate();
        }
    }

    /**
     * Last finger up: acts on a handle, or reports the drag, the tap or the double tap (a second
     * tap on the same sticker within the double-tap timeout).
     */
    private void finishTouch(long time) {
        Sticker sticker = selected;
        if (mode == DELETE) {
            stickers.remove(sticker);
            selectSticker(null);
            if (listener != null) {
                listener.onStickerDeleted(sticker);
            }
        } else if (mode == FLIP) {
            sticker.flip();
            invalidate();
            if (listener != null) {
                listener.onStickerFlipped(sticker);
            }
        } else if (mode == DRAG && moved) {
            if (listener != null) {
                listener.onStickerDragFinished(sticker);
            }
        } else if (mode == DRAG) {
            boolean twice = sticker == lastTapped
                    && time - lastTapTime <= ViewConfiguration.getDoubleTapTimeout();
            lastTapped = twice ? null : sticker;
            lastTapTime = time;
            if (listener != null && twice) {
                listener.onDoubleTapped(sticker);
            } else if (listener != null) {
                listener.onStickerClicked(sticker);
            }
        }
        mode = NONE;
    }

    private boolean onHandle(int corner, float x, float y) {
        float[] c = corners(selected);
        return Math.hypot(x - c[corner], y - c[corner + 1]) <= handleRadius;
    }

    /**
     * The sticker's corners in view coordinates: top-left, top-right, bottom-right, bottom-left.
     */
    private static float[] corners(Sticker sticker) {
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        float[] points = {0, 0, w, 0, w, h, 0, h};
        sticker.getMatrix().mapPoints(points);
        return points;
    }

    private static float[] centre(Sticker sticker) {
        float[] point = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.getMatrix().mapPoints(point);
        return point;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float rotation(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0),
                event.getX(1) - event.getX(0)));
    }
}
