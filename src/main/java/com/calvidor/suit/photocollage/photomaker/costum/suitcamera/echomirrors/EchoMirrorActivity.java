/*
 * Builds a mirror-collage screen. One shared bitmap, canvasBitmap, and a left-to-right flipped
 * copy fill dozens of ImageViews spread over twelve layout groups, and bindViews and selectBgs
 * leave one group visible. onCreate binds the views, builds canvasBitmap from a drawable, flips
 * it, fills every view and then resets pan and zoom, so refreshImages must come after bindViews
 * and after flippedBitmap is set. Touches feed a ScaleGestureDetector and drag zoomLayout by
 * translation, sharing zoomScale, dragOffset and the two lock flags. Backgrounds come from bundled
 * drawables or a photo picker result, and a dialog lists image files from a DCIM folder.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.PhotoPickerActivity;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.PhotoGridAdapter;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.PhotoItem;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.AdPolicy;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.CreationItemClickListener;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.ImageFileFilter;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.NewestFirstComparator;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.R;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.SaveProgressDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * The fields are package-private, so the click, scale and ad listener classes in this package can
 * reach them; each of those classes is constructed with this activity.
 */
@SuppressLint("NewApi")
public class EchoMirrorActivity extends Activity {
	/**
	 * While true, onTouchEvent applies no drag translation. resetZoom clears it, and lifting a
	 * secondary finger clears it when isPointerDown is also set.
	 */
	boolean isPanLocked;
	/**
	 * Paired with isPanLocked: an ACTION_POINTER_UP event clears both flags only when both are
	 * true.
	 */
	boolean isPointerDown;
	/**
	 * Current translation of zoomLayout in raw screen pixels, measured from the last recorded
	 * ACTION_DOWN. It is null until resetZoom runs at the end of onCreate, so onTouchEvent depends
	 * on that call having happened.
	 */
	private PointF dragOffset;
	private ScaleGestureDetector scaleDetector;
	/**
	 * Raw screen position of the last ACTION_DOWN that arrived while zoomed and unlocked. It stays
	 * null until then, and while it is null ACTION_MOVE does no panning.
	 */
	private PointF touchDownPoint;
	/**
	 * Static, so the preferences handle outlives any single activity instance; onCreate reassigns
	 * it each time.
	 */
	static SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/**
	 * Source image for every collage view. It is public and static, so it is reachable without an
	 * activity reference, and onRestart re-renders from whatever it holds at that moment.
	 */
	public static Bitmap canvasBitmap;
	private ImageButton saveButton, eraseButton,mirrorButton,backgroundButton,flipButton;
	private AdView adView;

	SaveProgressDialog progressDialog;

	int screenWidth, screenHeight;
	Dialog creationDialog;
	/**
	 * Formats the date labels of creation items; in this class it is used only from
	 * showCreationsDialog.
	 */
	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MMM dd hh:mm aaa");
	private GridView gridView;
	private PhotoGridAdapter photoAdapter;
	/**
	 * Raw list of PhotoItem entries, rebuilt from scratch each time showCreationsDialog opens the
	 * dialog.
	 */
	ArrayList photoItems;
	/**
	 * Scale applied to zoomLayout on both axes. The value 1 means unzoomed, and only a value other
	 * than 1 lets ACTION_DOWN record a pan start point.
	 */
	float zoomScale = 1f;
	/**
	 * Horizontal mirror of canvasBitmap, shown only by imgSeries9_4 to 9_6 and imgSeries10_4 to
	 * 10_6. It is rebuilt in onCreate and onRestart before refreshImages.
	 */
	Bitmap flippedBitmap;

	private InterstitialAd interstitialAd;
	HorizontalScrollView mirrorScroll;
	HorizontalScrollView backgroundScroll;
	/**
	 * Receives the pivot, scale and translation from the zoom and pan methods; its children are
	 * not touched by them.
	 */
	RelativeLayout zoomLayout;
	/**
	 * Area drawn by captureLayout and resized in pixels to a picked photo in onActivityResult.
	 */
	RelativeLayout cropLayout;



	/**
	 * Decoded from a drawable in onCreate. Its pixel size sets imageWidth and imageHeight, which
	 * in turn size canvasBitmap.
	 */
	Bitmap frameBitmap;

	/**
	 * Twelve alternative collage layouts. bindViews and every selectBgs case set exactly one of
	 * them VISIBLE and the other eleven INVISIBLE.
	 */
	RelativeLayout backLayer, series2Layer, series3Layer, series4Layer,
	series5Layer, seriesBackLayer, seriesBack1Layer, seriesBack3Layer,
	seriesBack4Layer, seriesBack5Layer, seriesBack6Layer,
	seriesBack7Layer;

	ImageView backgroundImage;

	/**
	 * refreshImages fills each of these with canvasBitmap or flippedBitmap and gives some a fixed
	 * alpha. All are bound in bindViews, which must run first.
	 */
	private ImageView imgSeries11,imgSeries2, imgSeries3, imgSeries4, imgSeries5, imgSeries6, imgSeries2_22,
	imgSeries2_2, imgSeries2_3, imgSeries2_4, imgSeries2_5, imgSeries2_6,
	imgSeries3_2, imgSeries3_3, imgSeries3_4, imgSeries3_1,imgSeries3_33,
	imgSeries4_1, imgSeries4_2, imgSeries4_3, imgSeries4_4, imgSeries4_5,
	imgSeries5_1, imgSeries5_22,imgSeries5_3, imgSeries5_4, imgSeries5_5, imgSeries5_6,
	imgSeries5_7, imgSeries5_8, imgSeries5_9, imgSeries6_1, imgSeries6_2,
	imgSeries6_3, imgSeries7_1, imgSeries7_2, imgSeries7_3, imgSeries8_1,
	imgSeries8_2, imgSeries8_3, imgSeries8_4, imgSeries8_5, imgSeries8_6,
	imgSeries8_7, imgSeries8_8, imgSeries8_9, imgSeries9_1, imgSeries9_2,
	imgSeries9_3, imgSeries9_4, imgSeries9_5, imgSeries9_6, imgSeries10_1,
	imgSeries10_2, imgSeries10_3, imgSeries10_4, imgSeries10_5,
	imgSeries10_6, imgSeries11_1, imgSeries11_2, imgSeries11_3,
	imgSeries11_4, imgSeries11_5, imgSeries11_6, imgSeries11_7,
	imgSeries11_8, imgSeries11_91, imgSeries12_1, imgSeries12_2,
	imgSeries12_3, imgSeries12_4, imgSeries12_5, imgSeries12_6,
	imgSeries12_7, imgSeries12_8, imgSeries12_9;

	/**
	 * Pixel size of frameBitmap, not of the screen. buildCroppedBitmap derives its output size and
	 * draw rectangle from these values.
	 */
	int imageWidth, imageHeight;
	/**
	 * Sets the point, in zoomLayout's own coordinates, about which its scale is applied. resetZoom
	 * uses (0, 0), so scaling then grows from the top-left corner.
	 */
	final void setZoomPivot(float x, float y) {
		zoomLayout.setPivotX(x);
		zoomLayout.setPivotY(y);
	}
	/**
	 * Copies dragOffset onto zoomLayout as a translation, which moves the drawn view without a new
	 * layout pass. Callers update dragOffset first and then call this.
	 */
	private void applyTranslation() {	
		zoomLayout.setTranslationX(dragOffset.x);
		zoomLayout.setTranslationY(dragOffset.y);
	}
	/**
	 * Restores the identity transform: pivot (0, 0), scale 1, a fresh zero dragOffset and no lock.
	 * It is called last in onCreate, after zoomLayout is bound, because every step here touches
	 * that view.
	 */
	private void resetZoom() {
		setZoomPivot(0, 0);
		zoomScale = 1f;
		applyZoomScale();	
		dragOffset = new PointF(0, 0);
		applyTranslation();
		isPanLocked = false;
	}

	/**
	 * Hands the bitmap to SaveBitmapTask, which is given this activity for both of its first two
	 * arguments, and starts it with execute(). The declared FileNotFoundException is what
	 * saveImage catches around this call.
	 */
	private void saveBitmap(Bitmap bitmap) throws FileNotFoundException {
		new SaveBitmapTask(this, this, bitmap)
		.execute();
	}

	/**
	 * Applies zoomScale equally on X and Y around the pivot from setZoomPivot. For example,
	 * zoomScale 2 with pivot (0, 0) doubles the drawn size toward the right and bottom.
	 */
	@SuppressLint("NewApi")
	final void applyZoomScale() {
		zoomLayout.setScaleX(zoomScale);
		zoomLayout.setScaleY(zoomScale);
	}
	/**
	 * Renders cropLayout at its current measured size into a new ARGB_8888 bitmap by drawing it
	 * onto a Canvas over that bitmap. It needs a finished layout pass, since Bitmap.createBitmap
	 * rejects a width or height of zero.
	 */
	final Bitmap captureLayout() {
		Bitmap bitmap = Bitmap.createBitmap(cropLayout.getWidth(),
				cropLayout.getHeight(), Bitmap.Config.ARGB_8888);
		cropLayout.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Makes a bitmap 80% as wide and 70% as tall as frameBitmap, then draws frameBitmap stretched
	 * into a rectangle 90% of its size at the origin, so its right and bottom parts fall outside
	 * and are clipped. With a 100x200 frame, the result is 80x140 and the image is drawn into
	 * 90x180, losing its rightmost 10 and bottom 40 pixels. The float products are truncated by
	 * the int casts.
	 */
	private Bitmap buildCroppedBitmap() {
		Bitmap bitmap = Bitmap.createBitmap((int) (imageWidth * 0.8),
				(int) (imageHeight * 0.7), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		new Canvas(bitmap).drawBitmap(frameBitmap, null, new Rect(0, 0,
				(int) (imageWidth * 0.9), (int) (imageHeight * 0.9)), paint);

		return bitmap;
	}

	/**
	 * Shows the interstitial only when it exists and has finished loading; otherwise it does
	 * nothing, so callers need no check of their own.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Requests a new interstitial, flagged for child-directed treatment, unless one is already
	 * loaded, so an ad that is ready is not replaced. interstitialAd must already exist, and
	 * onCreate creates it just before calling this.
	 */
	private void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
		AdRequest interstitialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build(); 
			interstitialAd.loadAd(interstitialRequest);
		}
	}

	/**
	 * Maps ten thumbnail ids to ten bundled background drawables; any other id leaves the
	 * background unchanged. The public void (View) form is the one an android:onClick layout
	 * attribute needs.
	 */
	public void SetBackground(View v) {

		switch (v.getId()) {
		case R.id.background_img_1:
			backgroundImage.setImageResource(R.drawable.echomirrrorpic1);
			break;
		case R.id.background_img_2:
			backgroundImage.setImageResource(R.drawable.echomirrrorpic2);
			break;
		case R.id.background_img_3:
			backgroundImage.setImageResource(R.drawable.echomirrrorpic3);
			break;
		case R.id.background_img_4:
			backgroundImage.setImageResource(R.drawable.echomirrrorpic4);
			break;
		case R.id.background_img_5:
			backgroundImage.setImageResource(R.drawable.echomirrrorpic5);
			break;
		case R.id.background_img_6:
			backgroundImage.setImageResource(R.drawable.echomirrrorpic6);
			break;
		case R.id.background_img_7:
			backgroundImage.setImageResource(R.drawable.echomirrrorpic7);
			break;
		case R.id.background_img_8:
			backgroundImage.setImageResource(R.drawable.echomirrrorpic8);
			break;
		case R.id.background_img_9:
			backgroundImage.setImageResource(R.drawable.echomirrrorpic9);
			break;
		
		case R.id.background_img_10:
			backgroundImage.setImageResource(R.drawable.echomirrrorpic10);
			break;
		}
	}

	/**
	 * Returns a same-size bitmap mirrored left to right. preScale(-1, 1) negates X, and
	 * createBitmap applies that matrix with filtering off. The result's density is set to the
	 * default of 160 dpi, so code that scales bitmaps by density treats it as medium density.
	 */
	public Bitmap flipBitmap(Bitmap source) {
		Matrix m = new Matrix();
		m.preScale(-1, 1);
		Bitmap dst = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), m, false);
		dst.setDensity(DisplayMetrics.DENSITY_DEFAULT);
		return dst;
	}

	
	/**
	 * Puts canvasBitmap into every collage view except imgSeries9_4 to 9_6 and imgSeries10_4 to
	 * 10_6, which get flippedBitmap, then sets fixed alphas. Every field is dereferenced, so
	 * bindViews must have run, and flippedBitmap should be current before the call.
	 */
	@SuppressLint("NewApi")
	public void refreshImages() {

		imgSeries11.setImageBitmap(canvasBitmap);

		imgSeries2.setImageBitmap(canvasBitmap);
		imgSeries3.setImageBitmap(canvasBitmap);
		imgSeries4.setImageBitmap(canvasBitmap);
		imgSeries5.setImageBitmap(canvasBitmap);
		imgSeries6.setImageBitmap(canvasBitmap);

		imgSeries2_22.setImageBitmap(canvasBitmap);
		imgSeries2_2.setImageBitmap(canvasBitmap);
		imgSeries2_3.setImageBitmap(canvasBitmap);
		imgSeries2_4.setImageBitmap(canvasBitmap);
		imgSeries2_5.setImageBitmap(canvasBitmap);
		imgSeries2_6.setImageBitmap(canvasBitmap);

		imgSeries3_33.setImageBitmap(canvasBitmap);
		imgSeries3_2.setImageBitmap(canvasBitmap);
		imgSeries3_3.setImageBitmap(canvasBitmap);
		imgSeries3_4.setImageBitmap(canvasBitmap);
		imgSeries3_1.setImageBitmap(canvasBitmap);

		imgSeries4_1.setImageBitmap(canvasBitmap);
		imgSeries4_2.setImageBitmap(canvasBitmap);
		imgSeries4_3.setImageBitmap(canvasBitmap);
		imgSeries4_4.setImageBitmap(canvasBitmap);
		imgSeries4_5.setImageBitmap(canvasBitmap);

		imgSeries5_1.setImageBitmap(canvasBitmap);
		imgSeries5_22.setImageBitmap(canvasBitmap);
		imgSeries5_3.setImageBitmap(canvasBitmap);
		imgSeries5_4.setImageBitmap(canvasBitmap);
		imgSeries5_5.setImageBitmap(canvasBitmap);
		imgSeries5_6.setImageBitmap(canvasBitmap);
		imgSeries5_7.setImageBitmap(canvasBitmap);
		imgSeries5_8.setImageBitmap(canvasBitmap);
		imgSeries5_9.setImageBitmap(canvasBitmap);

		imgSeries6_1.setImageBitmap(canvasBitmap);
		imgSeries6_2.setImageBitmap(canvasBitmap);
		imgSeries6_3.setImageBitmap(canvasBitmap);

		imgSeries7_1.setImageBitmap(canvasBitmap);
		imgSeries7_2.setImageBitmap(canvasBitmap);
		imgSeries7_3.setImageBitmap(canvasBitmap);

		imgSeries8_1.setImageBitmap(canvasBitmap);
		imgSeries8_2.setImageBitmap(canvasBitmap);
		imgSeries8_3.setImageBitmap(canvasBitmap);
		imgSeries8_4.setImageBitmap(canvasBitmap);
		imgSeries8_5.setImageBitmap(canvasBitmap);
		imgSeries8_6.setImageBitmap(canvasBitmap);
		imgSeries8_7.setImageBitmap(canvasBitmap);
		imgSeries8_8.setImageBitmap(canvasBitmap);
		imgSeries8_9.setImageBitmap(canvasBitmap);

		imgSeries9_1.setImageBitmap(canvasBitmap);
		imgSeries9_2.setImageBitmap(canvasBitmap);
		imgSeries9_3.setImageBitmap(canvasBitmap);
		imgSeries9_4.setImageBitmap(flippedBitmap);
		imgSeries9_5.setImageBitmap(flippedBitmap);
		imgSeries9_6.setImageBitmap(flippedBitmap);

		imgSeries10_1.setImageBitmap(canvasBitmap);
		imgSeries10_2.setImageBitmap(canvasBitmap);
		imgSeries10_3.setImageBitmap(canvasBitmap);
		imgSeries10_4.setImageBitmap(flippedBitmap);
		imgSeries10_5.setImageBitmap(flippedBitmap);
		imgSeries10_6.setImageBitmap(flippedBitmap);

		imgSeries11_1.setImageBitmap(canvasBitmap);
		imgSeries11_2.setImageBitmap(canvasBitmap);
		imgSeries11_3.setImageBitmap(canvasBitmap);
		imgSeries11_4.setImageBitmap(canvasBitmap);
		imgSeries11_5.setImageBitmap(canvasBitmap);
		imgSeries11_6.setImageBitmap(canvasBitmap);
		imgSeries11_7.setImageBitmap(canvasBitmap);
		imgSeries11_8.setImageBitmap(canvasBitmap);
		imgSeries11_91.setImageBitmap(canvasBitmap);

		imgSeries12_1.setImageBitmap(canvasBitmap);
		imgSeries12_2.setImageBitmap(canvasBitmap);
		imgSeries12_3.setImageBitmap(canvasBitmap);
		imgSeries12_4.setImageBitmap(canvasBitmap);
		imgSeries12_5.setImageBitmap(canvasBitmap);
		imgSeries12_6.setImageBitmap(canvasBitmap);
		imgSeries12_7.setImageBitmap(canvasBitmap);
		imgSeries12_8.setImageBitmap(canvasBitmap);
		imgSeries12_9.setImageBitmap(canvasBitmap);

		// ImageView.setAlpha(int) sets the image alpha on a 0 to 255 scale and fades only the
		// drawable, not the whole view. So 240 is about 94% opaque, 167 about 65%, 127 about half
		// and 100 about 39%. Views not named below keep whatever alpha they already had.
		imgSeries2.setAlpha(240);
		imgSeries3.setAlpha(210);
		imgSeries4.setAlpha(167);
		imgSeries5.setAlpha(127);
		imgSeries6.setAlpha(100);

		imgSeries2_2.setAlpha(240);
		imgSeries2_3.setAlpha(210);

		imgSeries2_4.setAlpha(167);
		imgSeries2_5.setAlpha(127);
		imgSeries2_6.setAlpha(127);

		imgSeries3_2.setAlpha(240);
		imgSeries3_3.setAlpha(210);
		imgSeries3_4.setAlpha(127);
		imgSeries3_1.setAlpha(100);

		imgSeries4_2.setAlpha(240);
		imgSeries4_3.setAlpha(210);
		imgSeries4_4.setAlpha(127);
		imgSeries4_5.setAlpha(100);
		imgSeries5_1.setAlpha(127);

		imgSeries5_22.setAlpha(180);
		imgSeries5_3.setAlpha(180);
		imgSeries5_4.setAlpha(210);
		imgSeries5_5.setAlpha(210);
		imgSeries5_6.setAlpha(240);

		imgSeries8_4.setAlpha(220);
		imgSeries8_5.setAlpha(220);
		imgSeries8_6.setAlpha(180);
		imgSeries8_7.setAlpha(180);
		imgSeries8_8.setAlpha(127);
		imgSeries8_9.setAlpha(127);

	}

	/**
	 * Looks up the twelve layout groups and leaves only backLayer visible, the same state
	 * selectBgs gives for mirror_img_1. It then sets the first bundled background and binds every
	 * collage ImageView. It must run after setContentView and before refreshImages.
	 */
	public void bindViews() {

		backLayer = (RelativeLayout) findViewById(R.id.rel_for_back);
		series2Layer = (RelativeLayout) findViewById(R.id.rel_series2);
		series3Layer = (RelativeLayout) findViewById(R.id.rel_series3);
		series4Layer = (RelativeLayout) findViewById(R.id.rel_series4);
		series5Layer = (RelativeLayout) findViewById(R.id.rel_series_5);
		seriesBackLayer = (RelativeLayout) findViewById(R.id.rel_series_back);
		seriesBack1Layer = (RelativeLayout) findViewById(R.id.rel_series_back1);
		seriesBack3Layer = (RelativeLayout) findViewById(R.id.rel_series_back3);
		seriesBack4Layer = (RelativeLayout) findViewById(R.id.rel_series_back4);
		seriesBack5Layer = (RelativeLayout) findViewById(R.id.rel_series_back5);
		seriesBack6Layer = (RelativeLayout) findViewById(R.id.rel_series_back6);
		seriesBack7Layer = (RelativeLayout) findViewById(R.id.rel_series_back7);

		backLayer.setVisibility(View.VISIBLE);
		series2Layer.setVisibility(View.INVISIBLE);
		series3Layer.setVisibility(View.INVISIBLE);
		series4Layer.setVisibility(View.INVISIBLE);
		series5Layer.setVisibility(View.INVISIBLE);
		seriesBackLayer.setVisibility(View.INVISIBLE);
		seriesBack1Layer.setVisibility(View.INVISIBLE);
		seriesBack3Layer.setVisibility(View.INVISIBLE);
		seriesBack4Layer.setVisibility(View.INVISIBLE);
		seriesBack5Layer.setVisibility(View.INVISIBLE);
		seriesBack6Layer.setVisibility(View.INVISIBLE);
		seriesBack7Layer.setVisibility(View.INVISIBLE);

		// Starts with the same drawable that SetBackground uses for background_img_1.
		backgroundImage = (ImageView) findViewById(R.id.img_bg);
		backgroundImage.setImageResource(R.drawable.echomirrrorpic1);

		imgSeries11 = (ImageView) findViewById(R.id.img_series_11);
		imgSeries2 = (ImageView) findViewById(R.id.img_series_2);
		imgSeries3 = (ImageView) findViewById(R.id.img_series_3);
		imgSeries4 = (ImageView) findViewById(R.id.img_series_4);
		imgSeries5 = (ImageView) findViewById(R.id.img_series_5);
		imgSeries6 = (ImageView) findViewById(R.id.img_series_6);

		imgSeries2_22 = (ImageView) findViewById(R.id.img_series_2_22);
		imgSeries2_2 = (ImageView) findViewById(R.id.img_series_2_2);
		imgSeries2_3 = (ImageView) findViewById(R.id.img_series_2_3);
		imgSeries2_4 = (ImageView) findViewById(R.id.img_series_2_4);
		imgSeries2_5 = (ImageView) findViewById(R.id.img_series_2_5);
		imgSeries2_6 = (ImageView) findViewById(R.id.img_series_2_6);

		imgSeries3_33 = (ImageView) findViewById(R.id.img_series_3_33);
		imgSeries3_2 = (ImageView) findViewById(R.id.img_series_3_2);
		imgSeries3_3 = (ImageView) findViewById(R.id.img_series_3_3);
		imgSeries3_4 = (ImageView) findViewById(R.id.img_series_3_4);
		imgSeries3_1 = (ImageView) findViewById(R.id.img_series_3_1);

		imgSeries4_1 = (ImageView) findViewById(R.id.img_series_4_1);
		imgSeries4_2 = (ImageView) findViewById(R.id.img_series_4_2);
		imgSeries4_3 = (ImageView) findViewById(R.id.img_series_4_3);
		imgSeries4_4 = (ImageView) findViewById(R.id.img_series_4_4);

		imgSeries4_5 = (ImageView) findViewById(R.id.img_series_4_5);

		imgSeries5_1 = (ImageView) findViewById(R.id.img_series_5_1);
		imgSeries5_22 = (ImageView) findViewById(R.id.img_series_5_22);

		imgSeries5_3 = (ImageView) findViewById(R.id.img_series_5_3);
		imgSeries5_4 = (ImageView) findViewById(R.id.img_series_5_4);
		imgSeries5_5 = (ImageView) findViewById(R.id.img_series_5_5);
		imgSeries5_6 = (ImageView) findViewById(R.id.img_series_5_6);
		imgSeries5_7 = (ImageView) findViewById(R.id.img_series_5_7);
		imgSeries5_8 = (ImageView) findViewById(R.id.img_series_5_8);
		imgSeries5_9 = (ImageView) findViewById(R.id.img_series_5_9);

		imgSeries6_1 = (ImageView) findViewById(R.id.img_series_6_1);
		imgSeries6_2 = (ImageView) findViewById(R.id.img_series_6_2);
		imgSeries6_3 = (ImageView) findViewById(R.id.img_series_6_3);

		imgSeries7_1 = (ImageView) findViewById(R.id.img_series_7_1);
		imgSeries7_2 = (ImageView) findViewById(R.id.img_series_7_2);
		imgSeries7_3 = (ImageView) findViewById(R.id.img_series_7_3);

		imgSeries8_1 = (ImageView) findViewById(R.id.img_series_8_1);
		imgSeries8_2 = (ImageView) findViewById(R.id.img_series_8_2);
		imgSeries8_3 = (ImageView) findViewById(R.id.img_series_8_3);
		imgSeries8_4 = (ImageView) findViewById(R.id.img_series_8_4);
		imgSeries8_5 = (ImageView) findViewById(R.id.img_series_8_5);
		imgSeries8_6 = (ImageView) findViewById(R.id.img_series_8_6);
		imgSeries8_7 = (ImageView) findViewById(R.id.img_series_8_7);
		imgSeries8_8 = (ImageView) findViewById(R.id.img_series_8_8);
		imgSeries8_9 = (ImageView) findViewById(R.id.img_series_8_9);

		imgSeries9_1 = (ImageView) findViewById(R.id.img_series_9_1);
		imgSeries9_2 = (ImageView) findViewById(R.id.img_series_9_2);
		imgSeries9_3 = (ImageView) findViewById(R.id.img_series_9_3);
		imgSeries9_4 = (ImageView) findViewById(R.id.img_series_9_4);
		imgSeries9_5 = (ImageView) findViewById(R.id.img_series_9_5);
		imgSeries9_6 = (ImageView) findViewById(R.id.img_series_9_6);

		imgSeries10_1 = (ImageView) findViewById(R.id.img_series_10_1);
		imgSeries10_2 = (ImageView) findViewById(R.id.img_series_10_2);
		imgSeries10_3 = (ImageView) findViewById(R.id.img_series_10_3);
		imgSeries10_4 = (ImageView) findViewById(R.id.img_series_10_4);
		imgSeries10_5 = (ImageView) findViewById(R.id.img_series_10_5);
		imgSeries10_6 = (ImageView) findViewById(R.id.img_series_10_6);

		imgSeries11_1 = (ImageView) findViewById(R.id.img_series_11_1);
		imgSeries11_2 = (ImageView) findViewById(R.id.img_series_11_2);
		imgSeries11_3 = (ImageView) findViewById(R.id.img_series_11_3);
		imgSeries11_4 = (ImageView) findViewById(R.id.img_series_11_4);
		imgSeries11_5 = (ImageView) findViewById(R.id.img_series_11_5);
		imgSeries11_6 = (ImageView) findViewById(R.id.img_series_11_6);
		imgSeries11_7 = (ImageView) findViewById(R.id.img_series_11_7);
		imgSeries11_8 = (ImageView) findViewById(R.id.img_series_11_8);
		imgSeries11_91 = (ImageView) findViewById(R.id.img_series_11_91);

		imgSeries12_1 = (ImageView) findViewById(R.id.img_series_12_1);
		imgSeries12_2 = (ImageView) findViewById(R.id.img_series_12_2);
		imgSeries12_3 = (ImageView) findViewById(R.id.img_series_12_3);
		imgSeries12_4 = (ImageView) findViewById(R.id.img_series_12_4);
		imgSeries12_5 = (ImageView) findViewById(R.id.img_series_12_5);
		imgSeries12_6 = (ImageView) findViewById(R.id.img_series_12_6);
		imgSeries12_7 = (ImageView) findViewById(R.id.img_series_12_7);
		imgSeries12_8 = (ImageView) findViewById(R.id.img_series_12_8);
		imgSeries12_9 = (ImageView) findViewById(R.id.img_series_12_9);

	}

	/**
	 * Opens a fullscreen dialog with a transparent window background that lists image files from a
	 * DCIM subfolder on external storage. Each call builds a new Dialog, list and adapter. With
	 * ads enabled, the banner loads a child-directed request; otherwise its height is set to 0 so
	 * it takes no space. Any exception in the ad step is swallowed so the list still shows.
	 */
	@SuppressLint("CutPasteId")
	public void showCreationsDialog() {

		creationDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		creationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		creationDialog.setContentView(R.layout.pcpe_file_asd_explore_22);
		try {
			if (AdPolicy.isAdEnabled(getApplicationContext())) {
				adView = (AdView) creationDialog.findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = (AdView) creationDialog.findViewById(R.id.mainLayout1);
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {

		}
		photoItems = new ArrayList<PhotoItem>();
		TextView creationText = (TextView) creationDialog
				.findViewById(R.id.pcpe_creation_txt_item);
		creationText.setText("Sorry... You Have not Creat any Photo Yet...");

		// The path is the external storage root, then /DCIM/, then the cutpeastnames string
		// resource, then a slash. If the folder does not exist, photoItems stays empty and the
		// empty-state message is shown.
		File folder = new File(Environment.getExternalStorageDirectory()
				.toString()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
						R.string.cutpeastnames) + "/");
		if (folder.exists()) {

			// listFiles returns null when the folder cannot be read or is not a directory, so null
			// becomes an empty array before sorting.
			File[] photos = folder.listFiles(new ImageFileFilter(this));
			if (photos == null) {
				photos = new File[0];
			}
			// NewestFirstComparator sets the order. Each file becomes a PhotoItem holding its
			// last-modified time, formatted with dateFormat, and its absolute path.
			Arrays.sort(photos, new NewestFirstComparator(this));
			for (int i = 0; i < photos.length; i++) {
				PhotoItem item = new PhotoItem(dateFormat.format(new Date(
						photos[i].lastModified())), photos[i].getAbsolutePath());
				photoItems.add(item);
			}
		}

		gridView = (GridView) creationDialog
				.findViewById(R.id.pcpe_grid_creation);
		creationText = (TextView) creationDialog
				.findViewById(R.id.pcpe_creation_txt_item);
		// The grid and the message exclude each other. A non-empty list hides the message and
		// attaches a new adapter and click listener; an empty list hides the grid.
		if (photoItems.size() > 0) {
			creationText.setVisibility(View.GONE);
			photoAdapter = new PhotoGridAdapter(this, R.layout.pcpe_file_asd_explore_21,
					photoItems);
			gridView.setAdapter(photoAdapter);
			gridView.setOnItemClickListener(new CreationItemClickListener(this));
			photoAdapter.updateItems(photoItems);
		} else {
			gridView.setVisibility(View.GONE);
			creationText.setVisibility(View.VISIBLE);
		}
		creationDialog.show();
	}

	/**
	 * Shows the progress dialog first so it is already up while the save task runs, then starts
	 * saving AdPolicy.DEFAULT_BITMAP through saveBitmap. This method itself never dismisses the
	 * dialog.
	 */
	public void saveImage() {
		try {
			progressDialog = new SaveProgressDialog(this);
			progressDialog.setMessage("Save Photo...");
			progressDialog.show();
			saveBitmap(AdPolicy.DEFAULT_BITMAP);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

	}
	/**
	 * Opens PhotoPickerActivity with an image MIME type, two extras and request code 300, which
	 * onActivityResult matches to apply the picked image.
	 */
	public void gallerySetOpen(View v) {
		Intent photoPickerIntent = new Intent(this, PhotoPickerActivity.class);
		photoPickerIntent.setType("image/*");
		photoPickerIntent.putExtra("phtoocropdiog", true);
		photoPickerIntent.putExtra("phooviwers", 2);
		startActivityForResult(photoPickerIntent, 300);

	}
	/**
	 * For request 300, sizes cropLayout to the pixel size of AdPolicy.LAST_BITMAP and shows that
	 * bitmap as the background. resultCode is not checked, so this runs on any return from that
	 * request. A null LAST_BITMAP throws at getWidth before anything changes, and the exception is
	 * only printed.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 300:

			try {
				// These layout params are in pixels, so a 1000x800 bitmap makes cropLayout
				// 1000x800 px regardless of screen density.
				cropLayout.setLayoutParams(new RelativeLayout.LayoutParams(
						AdPolicy.LAST_BITMAP.getWidth(), AdPolicy.LAST_BITMAP.getHeight()));
				backgroundImage.setImageBitmap(AdPolicy.LAST_BITMAP);
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		default:
			break;
		}
	}

	/**
	 * The order matters. The window feature must be requested before setContentView. frameBitmap
	 * must be decoded before its size feeds buildCroppedBitmap. flippedBitmap must exist before
	 * refreshImages. resetZoom runs last because it creates the dragOffset that onTouchEvent
	 * needs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.pcpe_file_asd_explore_29);

		prefs = getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor = prefs.edit();

		// The interstitial listener receives this activity, and loading starts right away so an ad
		// may be ready by the time showInterstitial is called.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialListener(this));

		loadInterstitial();
		mirrorScroll = (HorizontalScrollView) findViewById(R.id.hz_for_mirror);
		// Both thumbnail strips start hidden; the mirror and background button listeners, which
		// receive this activity, can reach them through these fields.
		mirrorScroll.setVisibility(View.INVISIBLE);

		bindViews();

		backgroundScroll = (HorizontalScrollView) findViewById(R.id.hz_for_background);
		backgroundScroll.setVisibility(View.INVISIBLE);

		frameBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.pcpe_file_trans_rectangel);

		imageWidth = frameBitmap.getWidth();
		imageHeight = frameBitmap.getHeight();

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		// The canvas comes from the frame size: for example, a 500x500 frame gives a 400x350
		// canvasBitmap.
		canvasBitmap = buildCroppedBitmap();

		saveButton = (ImageButton) findViewById(R.id.imgbtn_save1);
		eraseButton = (ImageButton) findViewById(R.id.imgbtn_erase1);
		flipButton = (ImageButton) findViewById(R.id.imgbtn_flip);
		mirrorButton = (ImageButton) findViewById(R.id.imgbtn_mirror);
		backgroundButton = (ImageButton) findViewById(R.id.imgbtn_background);
		
		zoomLayout = (RelativeLayout) findViewById(R.id.rel_for_zoom);

		ImageButton closeBtn = (ImageButton) findViewById(R.id.imgbtn_close);
		cropLayout = (RelativeLayout) findViewById(R.id.crop_rel1);
		// The close listener gets the button as well as the activity.
		closeBtn.setOnClickListener(new CloseClickListener(
				this,closeBtn));

		saveButton.setOnClickListener(new SaveClickListener(
				this));
		eraseButton.setOnClickListener(new EraseClickListener(
				this));

		// The flip must come before refreshImages, which places flippedBitmap into six of the
		// views.
		flippedBitmap = flipBitmap(canvasBitmap);
		refreshImages();

		mirrorButton.setOnClickListener(new MirrorClickListener(
				this));
		backgroundButton.setOnClickListener(new BackgroundClickListener(
				this));
		flipButton.setOnClickListener(new FlipClickListener(
				this));
		
		// Pinch events go to ScaleListener, which receives this activity. The detector exists
		// before any touch reaches onTouchEvent.
		scaleDetector = new ScaleGestureDetector(this, new ScaleListener(this));
		resetZoom();

	}

	/**
	 * Releases the banner and the grid adapter only if showCreationsDialog created them; otherwise
	 * both stay null, which is why they are checked.
	 */
	@Override
	protected void onDestroy() {
		if (adView != null)
			adView.destroy();
		if (photoAdapter != null)
			photoAdapter.release();
		super.onDestroy();
	}

	/**
	 * Pauses the banner if one exists. System.gc is only a request to the runtime and may do
	 * nothing.
	 */
	@Override
	public void onPause() {
		if (adView != null)
			adView.pause();
		System.gc();
		super.onPause();
	}

	/**
	 * Rebuilds flippedBitmap from the current canvasBitmap and refills every view, so a
	 * canvasBitmap replaced while the activity was stopped shows on return. It is skipped when
	 * canvasBitmap is null.
	 */
	@Override
	protected void onRestart() {
		System.gc();
		if (canvasBitmap != null) {
			flippedBitmap = flipBitmap(canvasBitmap);
			refreshImages();
		}
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();
		System.gc();
	}

	/**
	 * Every event goes to the scale detector first and then drives panning with raw screen
	 * coordinates, which do not shift as zoomLayout moves. The offset is the distance from the
	 * last recorded ACTION_DOWN, so each drag sets the translation anew rather than adding to the
	 * previous one. For example, a down at (100, 200) and a move to (130, 180) give a translation
	 * of (30, -20). Returning true keeps the rest of each gesture coming here.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		scaleDetector.onTouchEvent(event);
		float eventX = event.getRawX();
		float eventY = event.getRawY();
		// A start point is recorded only while zoomed and unlocked. At zoom 1 with no earlier down
		// point, moves do nothing.
		if (zoomScale != 1f && !isPanLocked) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				touchDownPoint = new PointF(eventX, eventY);
			} else if (event.getAction() == MotionEvent.ACTION_MOVE
					&& touchDownPoint != null) {
				dragOffset.x = eventX - touchDownPoint.x;
				dragOffset.y = eventY - touchDownPoint.y;				
				applyTranslation();
			}
		}

		// Once a down point exists, moves keep panning even if the zoom has returned to 1, but not
		// while a pinch holds the lock.
		if (event.getAction() == MotionEvent.ACTION_MOVE
				&& touchDownPoint != null && !isPanLocked) {
			dragOffset.x = eventX - touchDownPoint.x;
			dragOffset.y = eventY - touchDownPoint.y;
			applyTranslation();
		}

		// getActionMasked is used because ACTION_POINTER_UP carries the pointer index in its upper
		// bits, which getAction would include in the comparison.
		if (isPanLocked && isPointerDown) {
			final int actionCode = event.getActionMasked();
			if (actionCode == MotionEvent.ACTION_POINTER_UP) {
				isPointerDown = false;
				isPanLocked = false;
			}
		}
		return true;
	}

	/**
	 * Makes exactly one of the twelve layout groups visible, chosen by the tapped id mirror_img_1
	 * to mirror_img_12; an unknown id changes nothing. INVISIBLE, unlike GONE, keeps hidden groups
	 * in the layout, so they still take part in measurement. The public void (View) form is the
	 * one an android:onClick attribute needs.
	 */
	public void selectBgs(View v) {
		switch (v.getId()) {
		case R.id.mirror_img_1:

			backLayer.setVisibility(View.VISIBLE);
			series2Layer.setVisibility(View.INVISIBLE);
			series3Layer.setVisibility(View.INVISIBLE);
			series4Layer.setVisibility(View.INVISIBLE);
			series5Layer.setVisibility(View.INVISIBLE);
			seriesBackLayer.setVisibility(View.INVISIBLE);
			seriesBack1Layer.setVisibility(View.INVISIBLE);
			seriesBack3Layer.setVisibility(View.INVISIBLE);
			seriesBack4Layer.setVisibility(View.INVISIBLE);
			seriesBack5Layer.setVisibility(View.INVISIBLE);
			seriesBack6Layer.setVisibility(View.INVISIBLE);
			seriesBack7Layer.setVisibility(View.INVISIBLE);
			break;

		case R.id.mirror_img_2:
			backLayer.setVisibility(View.INVISIBLE);
			series2Layer.setVisibility(View.VISIBLE);
			series3Layer.setVisibility(View.INVISIBLE);
			series4Layer.setVisibility(View.INVISIBLE);
			series5Layer.setVisibility(View.INVISIBLE);
			seriesBackLayer.setVisibility(View.INVISIBLE);
			seriesBack1Layer.setVisibility(View.INVISIBLE);
			seriesBack3Layer.setVisibility(View.INVISIBLE);
			seriesBack4Layer.setVisibility(View.INVISIBLE);
			seriesBack5Layer.setVisibility(View.INVISIBLE);
			seriesBack6Layer.setVisibility(View.INVISIBLE);
			seriesBack7Layer.setVisibility(View.INVISIBLE);
			break;
		case R.id.mirror_img_3:
			backLayer.setVisibility(View.INVISIBLE);
			series2Layer.setVisibility(View.INVISIBLE);
			series3Layer.setVisibility(View.VISIBLE);
			series4Layer.setVisibility(View.INVISIBLE);
			series5Layer.setVisibility(View.INVISIBLE);
			seriesBackLayer.setVisibility(View.INVISIBLE);
			seriesBack1Layer.setVisibility(View.INVISIBLE);
			seriesBack3Layer.setVisibility(View.INVISIBLE);
			seriesBack4Layer.setVisibility(View.INVISIBLE);
			seriesBack5Layer.setVisibility(View.INVISIBLE);
			seriesBack6Layer.setVisibility(View.INVISIBLE);
			seriesBack7Layer.setVisibility(View.INVISIBLE);
			break;
		case R.id.mirror_img_4:
			backLayer.setVisibility(View.INVISIBLE);
			series2Layer.setVisibility(View.INVISIBLE);
			series3Layer.setVisibility(View.INVISIBLE);
			series4Layer.setVisibility(View.VISIBLE);
			series5Layer.setVisibility(View.INVISIBLE);
			seriesBackLayer.setVisibility(View.INVISIBLE);
			seriesBack1Layer.setVisibility(View.INVISIBLE);
			seriesBack3Layer.setVisibility(View.INVISIBLE);
			seriesBack4Layer.setVisibility(View.INVISIBLE);
			seriesBack5Layer.setVisibility(View.INVISIBLE);
			seriesBack6Layer.setVisibility(View.INVISIBLE);
			seriesBack7Layer.setVisibility(View.INVISIBLE);
			break;
		case R.id.mirror_img_5:
			backLayer.setVisibility(View.INVISIBLE);
			series2Layer.setVisibility(View.INVISIBLE);
			series3Layer.setVisibility(View.INVISIBLE);
			series4Layer.setVisibility(View.INVISIBLE);
			series5Layer.setVisibility(View.VISIBLE);
			seriesBackLayer.setVisibility(View.INVISIBLE);
			seriesBack1Layer.setVisibility(View.INVISIBLE);
			seriesBack3Layer.setVisibility(View.INVISIBLE);
			seriesBack4Layer.setVisibility(View.INVISIBLE);
			seriesBack5Layer.setVisibility(View.INVISIBLE);
			seriesBack6Layer.setVisibility(View.INVISIBLE);
			seriesBack7Layer.setVisibility(View.INVISIBLE);
			break;

		case R.id.mirror_img_6:
			backLayer.setVisibility(View.INVISIBLE);
			series2Layer.setVisibility(View.INVISIBLE);
			series3Layer.setVisibility(View.INVISIBLE);
			series4Layer.setVisibility(View.INVISIBLE);
			series5Layer.setVisibility(View.INVISIBLE);
			seriesBackLayer.setVisibility(View.VISIBLE);
			seriesBack1Layer.setVisibility(View.INVISIBLE);
			seriesBack3Layer.setVisibility(View.INVISIBLE);
			seriesBack4Layer.setVisibility(View.INVISIBLE);
			seriesBack5Layer.setVisibility(View.INVISIBLE);
			seriesBack6Layer.setVisibility(View.INVISIBLE);
			seriesBack7Layer.setVisibility(View.INVISIBLE);
			break;
		case R.id.mirror_img_7:
			backLayer.setVisibility(View.INVISIBLE);
			series2Layer.setVisibility(View.INVISIBLE);
			series3Layer.setVisibility(View.INVISIBLE);
			series4Layer.setVisibility(View.INVISIBLE);
			series5Layer.setVisibility(View.INVISIBLE);
			seriesBackLayer.setVisibility(View.INVISIBLE);
			seriesBack1Layer.setVisibility(View.VISIBLE);
			seriesBack3Layer.setVisibility(View.INVISIBLE);
			seriesBack4Layer.setVisibility(View.INVISIBLE);
			seriesBack5Layer.setVisibility(View.INVISIBLE);
			seriesBack6Layer.setVisibility(View.INVISIBLE);
			seriesBack7Layer.setVisibility(View.INVISIBLE);
			break;
		case R.id.mirror_img_8:
			backLayer.setVisibility(View.INVISIBLE);
			series2Layer.setVisibility(View.INVISIBLE);
			series3Layer.setVisibility(View.INVISIBLE);
			series4Layer.setVisibility(View.INVISIBLE);
			series5Layer.setVisibility(View.INVISIBLE);
			seriesBackLayer.setVisibility(View.INVISIBLE);
			seriesBack1Layer.setVisibility(View.INVISIBLE);
			seriesBack3Layer.setVisibility(View.VISIBLE);
			seriesBack4Layer.setVisibility(View.INVISIBLE);
			seriesBack5Layer.setVisibility(View.INVISIBLE);
			seriesBack6Layer.setVisibility(View.INVISIBLE);
			seriesBack7Layer.setVisibility(View.INVISIBLE);
			break;
		case R.id.mirror_img_9:
			backLayer.setVisibility(View.INVISIBLE);
			series2Layer.setVisibility(View.INVISIBLE);
			series3Layer.setVisibility(View.INVISIBLE);
			series4Layer.setVisibility(View.INVISIBLE);
			series5Layer.setVisibility(View.INVISIBLE);
			seriesBackLayer.setVisibility(View.INVISIBLE);
			seriesBack1Layer.setVisibility(View.INVISIBLE);
			seriesBack3Layer.setVisibility(View.INVISIBLE);
			seriesBack4Layer.setVisibility(View.VISIBLE);
			seriesBack5Layer.setVisibility(View.INVISIBLE);
			seriesBack6Layer.setVisibility(View.INVISIBLE);
			seriesBack7Layer.setVisibility(View.INVISIBLE);
			break;
		case R.id.mirror_img_10:
			backLayer.setVisibility(View.INVISIBLE);
			series2Layer.setVisibility(View.INVISIBLE);
			series3Layer.setVisibility(View.INVISIBLE);
			series4Layer.setVisibility(View.INVISIBLE);
			series5Layer.setVisibility(View.INVISIBLE);
			seriesBackLayer.setVisibility(View.INVISIBLE);
			seriesBack1Layer.setVisibility(View.INVISIBLE);
			seriesBack3Layer.setVisibility(View.INVISIBLE);
			seriesBack4Layer.setVisibility(View.INVISIBLE);
			seriesBack5Layer.setVisibility(View.VISIBLE);
			seriesBack6Layer.setVisibility(View.INVISIBLE);
			seriesBack7Layer.setVisibility(View.INVISIBLE);
			break;
		case R.id.mirror_img_11:
			backLayer.setVisibility(View.INVISIBLE);
			series2Layer.setVisibility(View.INVISIBLE);
			series3Layer.setVisibility(View.INVISIBLE);
			series4Layer.setVisibility(View.INVISIBLE);
			series5Layer.setVisibility(View.INVISIBLE);
			seriesBackLayer.setVisibility(View.INVISIBLE);
			seriesBack1Layer.setVisibility(View.INVISIBLE);
			seriesBack3Layer.setVisibility(View.INVISIBLE);
			seriesBack4Layer.setVisibility(View.INVISIBLE);
			seriesBack5Layer.setVisibility(View.INVISIBLE);
			seriesBack6Layer.setVisibility(View.VISIBLE);
			seriesBack7Layer.setVisibility(View.INVISIBLE);
			break;
		case R.id.mirror_img_12:
			backLayer.setVisibility(View.INVISIBLE);
			series2Layer.setVisibility(View.INVISIBLE);
			series3Layer.setVisibility(View.INVISIBLE);
			series4Layer.setVisibility(View.INVISIBLE);
			series5Layer.setVisibility(View.INVISIBLE);
			seriesBackLayer.setVisibility(View.INVISIBLE);
			seriesBack1Layer.setVisibility(View.INVISIBLE);
			seriesBack3Layer.setVisibility(View.INVISIBLE);
			seriesBack4Layer.setVisibility(View.INVISIBLE);
			seriesBack5Layer.setVisibility(View.INVISIBLE);
			seriesBack6Layer.setVisibility(View.INVISIBLE);
			seriesBack7Layer.setVisibility(View.VISIBLE);
			break;
		}
	}

}
