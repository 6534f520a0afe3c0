package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

/**
 * The background eraser. It opens on the photo at the "uri" path or, without that extra, on the
 * bitmap already in resultBitmap, which is then edited in place. Dragging a finger makes the
 * pixels under it transparent; Done leaves the result in resultBitmap and answers RESULT_OK.
 */
public class EraserActivity extends Activity implements View.OnTouchListener,
        View.OnClickListener {
    /** The picture being erased; callers read it back after RESULT_OK. */
    public static Bitmap resultBitmap;

    /** Brush radius on the screen, in dp. */
    private static final float BRUSH_RADIUS_DP = 16f;

    private ImageView imageView;
    private Bitmap bitmap;
    private Canvas eraseCanvas;
    private Paint erasePaint;
    private float brushRadius;
    private float lastX, lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pcpe_eraser);

        String path = getIntent().getStringExtra("uri");
        if (path != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            bitmap = BitmapFactory.decodeFile(path, options);
            resultBitmap = bitmap;
        } else {
            bitmap = resultBitmap;
        }
        // A JPEG decodes as opaque; erased pixels only show through once the bitmap has alpha.
        bitmap.setHasAlpha(true);
        eraseCanvas = new Canvas(bitmap);

        erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        brushRadius = BRUSH_RADIUS_DP * getResources().getDisplayMetrics().density;

        imageView = (ImageView) findViewById(R.id.pcpe_eraser_img);
        imageView.setImageBitmap(bitmap);
        imageView.setOnTouchListener(this);
        Button doneButton = (Button) findViewById(R.id.pcpe_eraser_btn_done);
        doneButton.setOnClickListener(this);
    }

    /**
     * Maps the touch into bitmap pixels and clears a round brush there, joining each move to the
     * previous point so a fast drag leaves no gaps.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Matrix toBitmap = new Matrix();
        imageView.getImageMatrix().invert(toBitmap);
        // The drawable may be density-scaled, so its size can differ from the bitmap's.
        Drawable drawable = imageView.getDrawable();
        toBitmap.postScale((float) bitmap.getWidth() / drawable.getIntrinsicWidth(),
                (float) bitmap.getHeight() / drawable.getIntrinsicHeight());
        float[] point = {event.getX(), event.getY()};
        toBitmap.mapPoints(point);
        float radius = toBitmap.mapRadius(brushRadius);
        erasePaint.setStrokeWidth(radius * 2);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                erasePaint.setStyle(Paint.Style.FILL);
                eraseCanvas.drawCircle(point[0], point[1], radius, erasePaint);
                erasePaint.setStyle(Paint.Style.STROKE);
                break;
            case MotionEvent.ACTION_MOVE:
                eraseCanvas.drawLine(lastX, lastY, point[0], point[1], erasePaint);
                break;
            default:
                return true;
        }
        lastX = point[0];
        lastY = point[1];
        imageView.invalidate();
        return true;
    }

    @Override
    public void onClick(View view) {
        resultBitmap = bitmap;
        setResult(RESULT_OK);
        finish();
    }
}
