/*
 * Runs the photo-suit editing screen. A base photo comes from the gallery, the camera or a
 * resource; file-based photos go through ImageResizer into one shared file on external storage.
 * The photo is then decoded, scaled by fitBitmapToScreen and shown as the centre image. Images
 * returned by EraserActivity under request code 5 are stacked on top as extra layers by
 * addBitmapLayer. Stickers and suits reach the StickerView through the ToolGridAdapter dialogs and
 * the EditorCallbacks methods, and a text dialog styles a text input with fonts, colors,
 * background and shadow. The "tut" preference moves a first-run tutorial from step 0 to 4, and
 * banner, native and interstitial ads are loaded into the dialogs and released in the lifecycle
 * methods.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.BackgroundColorAdapter;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.DrawableSticker;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.EditorCallbacks;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.FontAdapter;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.StickerEditText;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.SaveProgressDialog;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.ShadowColorAdapter;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.StickerView;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.TextColorAdapter;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.ToolGridAdapter;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.ToolMode;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Receives the EditorCallbacks calls from the tool grids and color panels. This instance is handed
 * to ToolGridAdapter and to every listener class, and those classes act on the fields below. The
 * views they touch must therefore already be bound, either in onCreate or in the dialog that
 * created them.
 */
public class PhotoEditorActivity extends Activity implements EditorCallbacks {
    static final String TAG = PhotoEditorActivity.class.getSimpleName();
    /**
     * Shared formatter for the label under each saved creation. Being static, all instances use
     * the one object; in the shown code it is only used from showCreationsDialog on the UI thread.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "MMM dd hh:mm aaa");
    static ImageView centreImageStatic = null;
    /**
     * Set to true each time loadPickedImage or reloadFromUri installs a base photo. Being static,
     * the values persist across instances of this activity.
     */
    static Boolean optionsPanelHidden = true, nothingSelected = true;
    static RelativeLayout topLayout, secondaryLayout;
    /**
     * These static view references are overwritten in onCreate, so they always point at the views
     * of the most recently created instance. Other classes can read them without holding a
     * reference to that instance.
     */
    static TextView adjustLabel, backLabel, removeLabel, okLabel,
            imageClickerLabel, imageClicker1Label, fontLabel, seekBarLabel,
            saveLabel;
    static Button cameraGalleryButton, backButton, removeButton, saveButton,
            resetButton, opacityButton;
    static RelativeLayout tutorialLayout;
    static Bitmap sharedBitmap;
    static SharedPreferences preferences;
    static Bitmap tempBitmap;
    /**
     * Both static bars get a range of 0 to 255 in onCreate, the range of an 8-bit alpha channel.
     */
    static SeekBar blurSeekBar;
    static RelativeLayout seekBarPanel;
    static SeekBar niceSeekBar;
    /**
     * Editor taken from the "myshare" preferences in onCreate, before the preferences field is
     * replaced by the default shared preferences. The tutorial code opens its own editor on the
     * current preferences instead of using this one.
     */
    SharedPreferences.Editor preferencesEditor;
    SaveProgressDialog progressDialog;
    /**
     * Holds the stickers and suits: addStickerDrawable adds to it, and captureCanvasBitmap draws
     * it into a bitmap.
     */
    StickerView stickerView;
    private GridView stickerGrid;
    private ImageView extraImage, stickerImage1, stickerImage2, stickerImage3,
            stickerImage4, stickerImage5, stickerImage6, stickerImage7;
    ImageView keyboardButton, fontButton, textColorButton, backgroundButton, shadowButton,
            alignButton, doneButton;
    ToolGridAdapter stickerAdapter;
    /**
     * Shared by showStickerDialog and showSuitsDialog; each call replaces it with a new dialog.
     * addStickerDrawable dismisses whichever one is current.
     */
    private Dialog stickerDialog;
    StickerEditText textInput;
    Dialog textDialog;
    private PhotoGridAdapter creationAdapter;
    private Point screenSize;
    private Button cameraButton, bgColorButton, galleryButton, bgButton1,
            bgButton2, bgButton3, bgButton4, bgButton5, bgButton6, bgButton7,
            bgButton8, bgButton9, bgButton10;
    /**
     * Base image after fitBitmapToScreen. Its width and height are copied into viewLayout's layout
     * params so the edit area matches the picture exactly.
     */
    private Bitmap currentBitmap;
    Bitmap pickedBitmap;
    private Animation slideAnimation;
    private LinearLayout bottomBar;
    private RelativeLayout topBar;
    ImageView centreImage;
    RelativeLayout viewLayout, centreLayout;
    /**
     * Read by processCameraPhoto for request code 2. It must point at the capture target before
     * the camera is launched, because the result Intent is not used to find the photo.
     */
    Uri cameraUri;
    GridView fontList, backgroundColorList, shadowColorList;
    LinearLayout backgroundOpacityBar, shadowOpacityBar;
    private SeekBar opacitySeekBar, shadowSeekBar;
    FontAdapter fontAdapter;
    TextColorAdapter textColorAdapter;
    BackgroundColorAdapter backgroundColorAdapter;
    ShadowColorAdapter shadowColorAdapter;
    GridView textColorList;
    /**
     * Last colors chosen in the text dialog. Each is TRANSPARENT when the panel reported #123123.
     */
    int textBackgroundColor, textShadowColor;
    UnifiedNativeAd nativeAd;
    private UnifiedNativeAd backupNativeAd;
    private AdView bannerAdView;
    private Button stickerButton, suitsButton, womanSuitsButton, textButton;
    /**
     * Raw list of PhotoItem entries, rebuilt from disk on every showCreationsDialog call.
     */
    ArrayList creationItems;
    Dialog creationDialog;
    private GridView creationGrid;
    /**
     * Set by loadPickedImage from the result Intent. reloadFromUri reuses it because that method
     * reads no Uri from its own Intent.
     */
    Uri pickedUri;
    private SeekBar.OnSeekBarChangeListener seekBarListener;
    private InterstitialAd interstitialAd;
    int alignment = 1;
    /**
     * Asset-relative font paths, 39 entries. Any of them works as the argument of
     * applyTypefaceFromAsset, which passes toString() of its argument straight to
     * Typeface.createFromAsset.
     */
    String[] fontPaths = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf",
            "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
            "fonts/fnttxts05.ttf", "fonts/fnttxts06.otf",
            "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
            "fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf",
            "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
            "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf",
            "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
            "fonts/fnttxts17.ttf", "fonts/fnttxts18.otf",
            "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
            "fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf",
            "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
            "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf",
            "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
            "fonts/fnttxts29.otf", "fonts/fnttxts30.otf",
            "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
            "fonts/fnttxts33.otf", "fonts/fnttxts34.otf",
            "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
            "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf",
            "fonts/fnttxts39.ttf"};
    int selectedIndex = -1;
    /**
     * Passed by addBitmapLayer to applyRectMask as the inset in pixels, and also written as the
     * layer's content description. At its initial value of 0 the mask keeps the whole bitmap.
     */
    int layerIndex = 0;

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view whose measured height is zero or less is
     * first measured with WRAP_CONTENT, laid out at the origin with its measured size, and drawn.
     * A view that already has a size is re-laid out at its current bounds and drawn at its current
     * width and height.
     */
    public static Bitmap captureView(View view) {
        int widthSpec;
        int heightSpec;
        Bitmap returnedBitmap;
        // A zero measured height is taken to mean "not measured yet". Bitmap.createBitmap throws
        // on a zero width or height, so either branch needs a non-empty size.
        if (view.getMeasuredHeight() <= 0) {
            widthSpec = RelativeLayout.LayoutParams.WRAP_CONTENT;
            heightSpec = RelativeLayout.LayoutParams.WRAP_CONTENT;
            view.measure(widthSpec, heightSpec);
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            // Re-applies the view's current bounds before drawing, so its position on screen does
            // not change.
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(c);
        }
        return returnedBitmap;
    }

    /**
     * Returns the display size in pixels, filling a new Point from Display.getSize where the
     * platform has it.
     */
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display d) {
        final Point p = new Point();
        try {
            d.getSize(p);
        } catch (NoSuchMethodError e) {
            // Platforms without Display.getSize fall back to the old getters.
            p.x = d.getWidth();
            p.y = d.getHeight();
        }
        return p;
    }

    /**
     * Turns a content Uri into a file path. If the resolver returns no cursor, the Uri's own path
     * is used. Otherwise the MediaStore DATA column of the first row is read, or null when there
     * is no such row or column, and the cursor is closed. Callers pass the result to ImageResizer
     * as the source file.
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, null, null,
                null);
        if (cursor == null) {
            path = uri.getPath();
        } else {
            int column_index = cursor
                    .getColumnIndex(MediaStore.MediaColumns.DATA);
            if (cursor.moveToFirst() && column_index >= 0) {
                path = cursor.getString(column_index);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Handles request code 2. The photo path comes from the cameraUri field rather than from data,
     * and the photo is resized into the shared output file. EraserActivity is then started with
     * that output path under the "uri" extra and request code 5; onActivityResult turns its result
     * into a new layer.
     */
    private void processCameraPhoto(int requestCode, Intent data) {
        String photoPath = getPathFromUri(cameraUri);
        // All four loaders write to this same file name under external storage, so each load
        // replaces the file the previous one wrote.
        String resizedPath = Environment.getExternalStorageDirectory() + "/"
                + AdPolicy.OUTPUT_FILE_NAME;
        // A failure while reading the display or resizing is logged and ends the load, so a stale
        // file at resizedPath is never used.
        try {
            Point screenSizeLocal = new Point();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenSizeLocal.y = displayMetrics.heightPixels;
            screenSizeLocal.x = displayMetrics.widthPixels;
            // ImageResizer receives the source path, the output path and the screen width in
            // pixels; later steps read only the output path.
            ImageResizer.resize(photoPath, resizedPath, screenSizeLocal.x);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Intent editIntent = new Intent(PhotoEditorActivity.this, EraserActivity.class);
        editIntent.putExtra("uri", resizedPath);
        startActivityForResult(editIntent, 5);
    }

    /**
     * Requests a native ad for the creations dialog from the NativeAdvance_Video unit, with video
     * starting muted. NativeAdLoadedListener receives the loaded ad together with the
     * dialog, and AdFailedToLoadListener receives the load events.
     */
    private void loadVideoAd(final Dialog dialog) {
        AdLoader.Builder builder = new AdLoader.Builder(PhotoEditorActivity.this, getResources().getString(R.string.NativeAdvance_Video));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, dialog));
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdFailedToLoadListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Hides the soft keyboard for the window that editText belongs to. The view only supplies the
     * window token, so it must be attached to a window.
     */
    public static void hideKeyboard(Context ctx, View editText) {
        InputMethodManager imm = (InputMethodManager) ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    }

    /**
     * Binds the creations ad layout. Each asset slot is registered from the layout ids, and each
     * optional asset is either filled or hidden; only then is the ad attached with setNativeAd.
     * The layout must contain every listed id with the matching view type, since the casts assume
     * TextView, Button, ImageView and RatingBar.
     */
    void populateNativeAdView(UnifiedNativeAd nativeAd,
            UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Body, call-to-action, rating and advertiser slots use INVISIBLE, which keeps their space
        // so the rest of the ad layout does not shift. Only the icon uses GONE, which collapses
        // its slot.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(android.view.View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(android.view.View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(android.view.View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(android.view.View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // If the app's icon for the ad is null (or not reported), then we remove
        // the app icon image view from the ad view or do not show it at all.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(android.view.View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon()
                    .getDrawable());
            adView.getIconView().setVisibility(android.view.View.VISIBLE);
        }

        // If the star rating for the ad is null (or not reported), then we remove
        // the rating view from the ad view or do not show it at all.
        if (nativeAd.getStarRating() == null) {
            // No campaign star ratings have been reported.
            adView.getStarRatingView().setVisibility(android.view.View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(android.view.View.VISIBLE);
        }

        // If the advertiser for the ad is null (or not reported), then we remove
        // the advertiser view from the ad view or do not show it at all.
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(android.view.View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(android.view.View.VISIBLE);
        }

        // Assign the UnifiedNativeAd. The SDK will populate the assets with the
        // ad's assets.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();

        // Video events are only followed when the ad carries a video.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new NativeVideoEndCallback(this));
        }
    }

    /**
     * Removes the MediaStore images entry whose DATA column equals the given path; any failure is
     * only logged.
     */
    private void deleteMediaFile(File filePath) {
        try {
            getContentResolver()
                    .delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media.DATA + "=?",
                            new String[]{filePath.getPath()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles request code 1. The source path arrives as the "path" string extra rather than as
     * the Intent's data Uri. The rest follows processCameraPhoto: resize into the shared file,
     * then hand the file to EraserActivity under request code 5.
     */
    private void processGalleryImage(int requestCode, Intent data) {
        String picturePath = data.getStringExtra("path");
        String resizedPath = Environment.getExternalStorageDirectory() + "/"
                + AdPolicy.OUTPUT_FILE_NAME;
        try {
            Point screenSizeLocal = new Point();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenSizeLocal.y = displayMetrics.heightPixels;
            screenSizeLocal.x = displayMetrics.widthPixels;
            ImageResizer.resize(picturePath, resizedPath, screenSizeLocal.x);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Intent navigateToBackgroundRemove = new Intent(PhotoEditorActivity.this,
                EraserActivity.class);

        navigateToBackgroundRemove.putExtra("uri", resizedPath);
        startActivityForResult(navigateToBackgroundRemove, 5);

    }

    /**
     * Same request as loadVideoAd, but for the suits dialog: the loaded ad goes to
     * NativeAdLoadedListener and load events go to AdFailedToLoadListener.
     */
    private void loadVideoAdBackup(final Dialog dialog) {
        AdLoader.Builder builder = new AdLoader.Builder(PhotoEditorActivity.this, getResources().getString(R.string.NativeAdvance_Video));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, dialog));
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdFailedToLoadListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same binding as populateNativeAdView, for the suits dialog's ad; video events go to
     * NativeVideoEndCallback there too.
     */
    private void populateBackupNativeAdView(UnifiedNativeAd nativeAd,
            UnifiedNativeAdView adView) {

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(android.view.View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(android.view.View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(android.view.View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(android.view.View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // If the app's icon for the ad is null (or not reported), then we remove
        // the app icon image view from the ad view or do not show it at all.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(android.view.View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon()
                    .getDrawable());
            adView.getIconView().setVisibility(android.view.View.VISIBLE);
        }

        // If the star rating for the ad is null (or not reported), then we remove
        // the rating view from the ad view or do not show it at all.
        if (nativeAd.getStarRating() == null) {
            // No campaign star ratings have been reported.
            adView.getStarRatingView().setVisibility(android.view.View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(android.view.View.VISIBLE);
        }

        // If the advertiser for the ad is null (or not reported), then we remove
        // the advertiser view from the ad view or do not show it at all.
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(android.view.View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(android.view.View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getVideoController();

        // Video events are only followed when the ad carries a video.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new NativeVideoEndCallback(this));
        }
    }

    /**
     * Handles request code 4 by resizing the picture behind pickedUri into the shared output file
     * again and making it the base image. pickedUri must be non-null; in this file only
     * loadPickedImage sets it.
     */
    private void reloadFromUri(int requestCode, Intent data) {
        String photoPath = getPathFromUri(pickedUri);
        String resizedPath = Environment.getExternalStorageDirectory() + "/"
                + AdPolicy.OUTPUT_FILE_NAME;
        try {
            Point screenSizeLocal = new Point();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenSizeLocal.y = displayMetrics.heightPixels;
            screenSizeLocal.x = displayMetrics.widthPixels;

            ImageResizer.resize(photoPath, resizedPath, screenSizeLocal.x);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // decodeFile returns null when the file is unreadable, and fitBitmapToScreen then
        // dereferences it. For request code 4 that exception is caught and logged in
        // onActivityResult.
        currentBitmap = BitmapFactory.decodeFile(resizedPath);
        currentBitmap = this.fitBitmapToScreen(currentBitmap);
        centreImage.setImageBitmap(currentBitmap);

        // The edit area takes exactly the fitted bitmap's size. For example, a 2000 by 1500 photo
        // on a 1080-wide screen gives a 1080 by 810 area.
        viewLayout.setBackgroundColor(Color.TRANSPARENT);
        viewLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                currentBitmap.getWidth(), currentBitmap.getHeight()));

        // Loading a base photo always closes the seek bar panel and the tutorial overlay, whatever
        // the tutorial step.
        seekBarPanel.setVisibility(View.GONE);
        nothingSelected = true;
        tutorialLayout.setVisibility(View.GONE);
        optionsPanelHidden = true;
        // Tutorial step 0 to 1: with a base photo in place, only the camera/gallery button stays
        // enabled and its hint is shown. commit writes the new step synchronously. The default of
        // 9 means a missing key never matches a step.
        if (preferences.getInt("tut", 9) == 0) {
            tutorialLayout.setVisibility(View.GONE);
            optionsPanelHidden = true;
            backLabel.setVisibility(View.GONE);
            imageClicker1Label.setVisibility(View.VISIBLE);
            backButton.setEnabled(false);
            cameraGalleryButton.setEnabled(true);
            opacityButton.setEnabled(false);
            resetButton.setEnabled(false);
            removeButton.setEnabled(false);
            saveButton.setEnabled(false);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("tut", 1);
            editor.commit();
        }
    }

    /**
     * Hands the bitmap to SaveBitmapTask, passing this activity in both of its first two
     * parameters, and starts the task. The method returns without waiting for the save.
     */
    private void saveBitmapInBackground(Bitmap outputBitmap) {
        SaveBitmapTask saveTask = new SaveBitmapTask(this, PhotoEditorActivity.this,
                outputBitmap);
        saveTask.execute();
    }

    /**
     * Handles request code 3. It stores the picked content Uri in pickedUri for a later request
     * code 4, turns it into a file path, and resizes it into the shared output file. The result
     * becomes the base image, followed by the same tutorial step as reloadFromUri.
     */
    private void loadPickedImage(int requestCode, Intent data) {

        pickedUri = data.getData();
        String photoPath = getPathFromUri(pickedUri);
        String resizedPath = Environment.getExternalStorageDirectory() + "/"
                + AdPolicy.OUTPUT_FILE_NAME;
        try {
            Point screenSizeLocal = new Point();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenSizeLocal.y = displayMetrics.heightPixels;
            screenSizeLocal.x = displayMetrics.widthPixels;

            ImageResizer.resize(photoPath, resizedPath, screenSizeLocal.x);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        currentBitmap = BitmapFactory.decodeFile(resizedPath);
        currentBitmap = this.fitBitmapToScreen(currentBitmap);
        centreImage.setImageBitmap(currentBitmap);
        viewLayout.setBackgroundColor(Color.TRANSPARENT);
        viewLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                currentBitmap.getWidth(), currentBitmap.getHeight()));
        seekBarPanel.setVisibility(View.GONE);
        nothingSelected = true;
        tutorialLayout.setVisibility(View.GONE);
        optionsPanelHidden = true;
        if (preferences.getInt("tut", 9) == 0) {
            tutorialLayout.setVisibility(View.GONE);
            optionsPanelHidden = true;
            backLabel.setVisibility(View.GONE);
            imageClicker1Label.setVisibility(View.VISIBLE);
            backButton.setEnabled(false);
            cameraGalleryButton.setEnabled(true);
            opacityButton.setEnabled(false);
            resetButton.setEnabled(false);
            removeButton.setEnabled(false);
            saveButton.setEnabled(false);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("tut", 1);
            editor.commit();
        }
    }

    /**
     * Tutorial step 3 to 4: letting go of either seek bar ends the tutorial, hides the bars' hint
     * and gives every button back.
     */
    void endTutorial() {
        if (preferences.getInt("tut", 9) == 3) {
            seekBarLabel.setVisibility(View.GONE);
            backButton.setEnabled(true);
            cameraGalleryButton.setEnabled(true);
            resetButton.setEnabled(true);
            removeButton.setEnabled(true);
            saveButton.setEnabled(true);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("tut", 4);
            editor.commit();
        }
    }

    /**
     * Sets the base image from a drawable resource, with no file round trip: the resource is
     * decoded, fitted to the screen, shown, and the edit area is sized to match. Unlike the file
     * loaders, it leaves the tutorial, the panels and the background color's order untouched.
     */
    final void setCentreImageResource(int resid) {
        currentBitmap = BitmapFactory.decodeResource(getResources(), resid);
        currentBitmap = this.fitBitmapToScreen(currentBitmap);
        centreImage.setImageBitmap(currentBitmap);
        viewLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                currentBitmap.getWidth(), currentBitmap.getHeight()));
        viewLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Shows the interstitial only once it has finished loading. A call before then, or before
     * onCreate has created it, does nothing.
     */
    final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Requests a new interstitial only when none is ready, so repeated calls while an ad is loaded
     * keep that ad. The ad unit id must already be set, as onCreate does before calling this.
     */
    private void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest interstitialRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(interstitialRequest);
        }
    }

    /**
     * Builds a new full-screen sticker picker on every call. The top holds a banner ad when
     * AdPolicy allows; otherwise the banner slot is collapsed. The grid is driven by
     * ToolGridAdapter in STICKERS mode with this activity as its callback, so a tap ends in
     * addStickerDrawable. There are also seven category images and one extra image, each with its
     * own click listener.
     */
    final void showStickerDialog() {
        stickerDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.pcpe_file_asd_explore_20);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (AdPolicy.isAdEnabled(getApplicationContext())) {
            bannerAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
					.tagForChildDirectedTreatment(true)
                    .build();
            bannerAdView.loadAd(adRequest);
        } else {

            bannerAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            // Zero height hides the banner slot but keeps bannerAdView assigned, so the lifecycle
            // methods still pause, resume and destroy it.
            bannerAdView.getLayoutParams().height = 0;
        }
        stickerGrid = (GridView) stickerDialog
                .findViewById(R.id.pcpe_grid_sticker);
        stickerAdapter = new ToolGridAdapter(this,
                R.layout.pcpe_file_asd_explore_16, ToolMode.STICKERS, this);
        stickerGrid.setAdapter(stickerAdapter);
        extraImage = (ImageView) stickerDialog
                .findViewById(R.id.pcpe_img_asd_extra);
        stickerImage1 = (ImageView) stickerDialog
                .findViewById(R.id.pcpe_img1);
        stickerImage2 = (ImageView) stickerDialog
                .findViewById(R.id.pcpe_img2);
        stickerImage3 = (ImageView) stickerDialog
                .findViewById(R.id.pcpe_img3);
        stickerImage4 = (ImageView) stickerDialog
                .findViewById(R.id.pcpe_img4);
        stickerImage5 = (ImageView) stickerDialog
                .findViewById(R.id.pcpe_img5);
        stickerImage6 = (ImageView) stickerDialog
                .findViewById(R.id.pcpe_img6);
        stickerImage7 = (ImageView) stickerDialog
                .findViewById(R.id.pcpe_img7);
        extraImage.setOnClickListener(new CategoryAClickListener(this));
        stickerImage1.setOnClickListener(new CategoryBClickListener(this));
        stickerImage2.setOnClickListener(new CategoryCClickListener(this));
        stickerImage3.setOnClickListener(new CategoryDClickListener(this));
        stickerImage4.setOnClickListener(new CategoryEClickListener(this));
        stickerImage5.setOnClickListener(new CategoryFClickListener(this));
        stickerImage6.setOnClickListener(new CategoryGClickListener(this));
        stickerImage7.setOnClickListener(new CategoryHClickListener(this));
        stickerDialog.show();
    }

    /**
     * Same full-screen picker as showStickerDialog but in SUITS mode, with a native ad instead of
     * the banner. It reuses the stickerDialog field, so addStickerDrawable closes this dialog when
     * a suit is picked.
     */
    final void showSuitsDialog() {
        stickerDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.pcpe_set_suits);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        // Any error while finding the ad slot or starting the ad request is swallowed, so the
        // picker still opens without an ad.
        try {
            RelativeLayout nativeadView = (RelativeLayout) stickerDialog.findViewById(R.id.adViewarel);
            if (AdPolicy.isAdEnabled(getApplicationContext())) {
                // The SDK is initialized every time this dialog opens, right before the native
                // request.
                MobileAds.initialize(this, getResources().getString(R.string.Admob_AppID));
                loadVideoAdBackup(stickerDialog);
            } else {
                nativeadView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        stickerGrid = (GridView) stickerDialog
                .findViewById(R.id.pcpe_grid_sticker);
        stickerAdapter = new ToolGridAdapter(this,
                R.layout.pcpe_file_asd_explore_16, ToolMode.SUITS, this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerDialog.show();
    }

    /**
     * Opens the full-screen text editor. It binds the text input, four grids, two layouts, two
     * seek bars and seven tab images, attaches their listeners, then raises the keyboard. The
     * color and font callbacks below use the views bound here, so this dialog must have been built
     * before any of them run.
     */
    @SuppressLint("NewApi")
    final void showTextDialog() {
        textDialog = new Dialog(PhotoEditorActivity.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.pcpe_file_asd_explore_17);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout topSubLayout = (RelativeLayout) textDialog
                .findViewById(R.id.pcpe_txt_dialog_rel1);
        // The top area gets a fixed share of the screen height from StartActivity.screenHeight.
        // For a height of 1920, 1920 / 2.2 = 872.7, which the cast cuts to 872.
        topSubLayout.getLayoutParams().height = (int) (StartActivity.screenHeight / 2.2);
        keyboardButton = (ImageView) textDialog
                .findViewById(R.id.pcpe_txt_dialog_img1);
        fontButton = (ImageView) textDialog
                .findViewById(R.id.pcpe_txt_dialog_img2);
        textColorButton = (ImageView) textDialog
                .findViewById(R.id.pcpe_txt_dialog_img3);
        backgroundButton = (ImageView) textDialog
                .findViewById(R.id.pcpe_txt_dialog_img4);
        shadowButton = (ImageView) textDialog
                .findViewById(R.id.pcpe_txt_dialog_img5);
        alignButton = (ImageView) textDialog
                .findViewById(R.id.pcpe_txt_dialog_img6);
        doneButton = (ImageView) textDialog
                .findViewById(R.id.pcpe_txt_dialog_img7);
        textInput = (StickerEditText) textDialog
                .findViewById(R.id.pcpe_txt_dialog_txt_miN);
        // TextFocusChangeListener follows focus changes on the input, and the requestFocus call
        // right after makes the input the focused field when the dialog opens.
        textInput.setOnFocusChangeListener(new TextFocusChangeListener(this));
        textInput.requestFocus();
        fontList = (GridView) textDialog
                .findViewById(R.id.pcpe_txt_dialog_grid1);
        textColorList = (GridView) textDialog
                .findViewById(R.id.pcpe_txt_dialog_grid2);
        backgroundColorList = (GridView) textDialog
                .findViewById(R.id.pcpe_txt_dialog_grid3);
        shadowColorList = (GridView) textDialog
                .findViewById(R.id.pcpe_txt_dialog_grid4);
        backgroundOpacityBar = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
        shadowOpacityBar = (LinearLayout) textDialog.findViewById(R.id.bolerods);
        opacitySeekBar = (SeekBar) textDialog
                .findViewById(R.id.pcpe_txt_dialog_sb1);
        shadowSeekBar = (SeekBar) textDialog
                .findViewById(R.id.pcpe_txt_dialog_sb2);
        textInput.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new TextBackgroundColorSeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new TextShadowColorSeekListener(this));
        doneButton.setOnClickListener(new ApplyTextClickListener(this));
        backgroundButton.setOnClickListener(new TextBackgroundTabClickListener(this));
        shadowButton.setOnClickListener(new TextShadowTabClickListener(this));
        alignButton.setOnClickListener(new AlignmentToggleClickListener(this));
        textColorButton.setOnClickListener(new TextColorTabClickListener(this));
        fontButton.setOnClickListener(new FontTabClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state rather than only showing it. Here it runs right
        // after focus was given to the text input, with the keyboard closed by the new dialog, so
        // the keyboard comes up for typing.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Draws the sticker layer alone into a bitmap of its current size. stickerView must be laid
     * out first, since createBitmap throws on a zero width or height.
     */
    final Bitmap captureCanvasBitmap() {
        Bitmap bmp = Bitmap.createBitmap(stickerView.getWidth(),
                stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        stickerView.draw(c);
        return bmp;
    }

    // Crops the bitmap to a rectangle inset by the given amount on every side.
    Bitmap applyRectMask(Bitmap myBitmap, int inset) {
        // The rectangle is drawn first with the plain paint; the bitmap is then drawn with SRC_IN,
        // which keeps bitmap pixels only where the rectangle already covers the canvas. For
        // example, a 100 by 80 bitmap with an inset of 10 keeps the region from (10,10) to
        // (90,70), and everything outside turns transparent.
        Bitmap result = Bitmap.createBitmap(myBitmap.getWidth(),
                myBitmap.getHeight(), myBitmap.getConfig());
        Canvas mCanvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Path path = new Path();
        path.moveTo(inset, inset);
        path.lineTo(mCanvas.getWidth() - inset, inset);
        path.lineTo(mCanvas.getWidth() - inset, mCanvas.getHeight() - inset);
        path.lineTo(inset, mCanvas.getHeight() - inset);
        path.lineTo(inset, inset);
        path.close();
        mCanvas.drawPath(path, paint);

        // Without switching the transfer mode after the path is drawn, the bitmap would simply
        // paint over the rectangle and nothing would be masked.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        mCanvas.drawBitmap(myBitmap, 0, 0, paint);
        return result;
    }

    /**
     * Shows the shared alert layout titled pcpe_all_remove with the pcpe_start_over text. Both
     * click listeners receive the dialog, so either one can close it.
     */
    public void showClearConfirmDialog() {
        final Dialog dialog = new Dialog(PhotoEditorActivity.this);
        dialog.setContentView(R.layout.pcpe_file_asd_explore_18);
        dialog.setTitle(R.string.pcpe_all_remove);
        Button canleButton = (Button) dialog.findViewById(R.id.pcpe_btn_cancle);
        Button agreeButton = (Button) dialog.findViewById(R.id.pcpe_btn_agree);
        TextView titlelabel = (TextView) dialog
                .findViewById(R.id.pcpe_txt_title_alert);
        canleButton.setTextColor(Color.WHITE);
        agreeButton.setTextColor(Color.WHITE);
        titlelabel.setText(R.string.pcpe_start_over);
        canleButton.setOnClickListener(new DismissDialogCancelListener(this,
                dialog));
        agreeButton.setOnClickListener(new ClearCanvasConfirmListener(this,
                dialog));
        dialog.show();
    }

    /**
     * Called through EditorCallbacks when a grid tile is picked: the drawable becomes a
     * DrawableSticker on the StickerView, and the open picker is closed.
     */
    @Override
    public void addStickerDrawable(int drawableId) {
        Drawable bubbleDrawable = ContextCompat.getDrawable(getApplicationContext(),
                drawableId);
        final DrawableSticker drawableSticker = new DrawableSticker(
                bubbleDrawable);
        stickerView.addSticker(drawableSticker);
        // stickerDialog is dereferenced without a null check, so showStickerDialog or
        // showSuitsDialog must have run first.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * Adds one picture as a new layer on top of the centre layout. Each layer is a RelativeLayout
     * holding two ImageViews. The first is invisible and holds the fitted bitmap, and it still
     * takes its full space in the layout. The second is visible and holds the masked copy, with
     * layerIndex as text in its content description. GestureTouchListener handles touches on the
     * layer, and layers stack in the order added, the newest on top.
     */
    @SuppressLint("NewApi")
    public void addBitmapLayer(Bitmap layerBitmap) {
        layerBitmap = fitBitmapToScreen(layerBitmap);
        RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
        ImageView imageView1 = new ImageView(getApplicationContext());
        imageView1.setImageBitmap(layerBitmap);
        imageView1.setVisibility(View.INVISIBLE);
        relativeLayout.addView(imageView1);
        ImageView imageView = new ImageView(getApplicationContext());
        // applyRectMask returns a new bitmap, so the visible view shows the masked copy while the
        // invisible one keeps the unmasked bitmap.
        imageView.setImageBitmap(applyRectMask(layerBitmap, layerIndex));
        imageView.setContentDescription(layerIndex + "");
        relativeLayout.addView(imageView);
        relativeLayout.setOnTouchListener(new GestureTouchListener());
        centreLayout.addView(relativeLayout);
    }

    /**
     * Loads the font asset named by typeFont.toString() and applies it to the text input. An asset
     * path that does not exist makes createFromAsset throw.
     */
    @Override
    public void applyTypefaceFromAsset(Object typeFont) {
        Typeface tf = Typeface
                .createFromAsset(getAssets(), typeFont.toString());
        textInput.setTypeface(tf);
    }

    // Scales the bitmap to fit the screen area below the top bar, keeping its aspect ratio.
    Bitmap fitBitmapToScreen(Bitmap src) {
        // Fits the source into a box the width of the display and the display height minus the top
        // bar. For example, a 1080 by 1920 display with a 120-pixel top bar gives a 1080 by 1800
        // box.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float maxWidth = displaymetrics.widthPixels;
        // topBar.getHeight() reads 0 until the top bar has been laid out, so a call before the
        // first layout uses the full display height.
        float maxHeight = displaymetrics.heightPixels - topBar.getHeight();
        float srcWidth = src.getWidth();
        float srcHeight = src.getHeight();
        float rw = srcWidth / srcHeight;
        float rh = srcHeight / srcWidth;
        final float targetWidth;
        final float targetHeight;

        // Branches are tried in order. A source that is too wide pins the width; otherwise one
        // that is too tall pins the height. A ratio above 0.75 pins the width, and a height/width
        // above 1.5 pins the height; anything else pins the width. With the 1080 by 1800 box,
        // 2000x1500 becomes 1080x810 and 600x1600 becomes 675x1800. Likewise, 800x1000 becomes
        // 1080x1350, and 700x1000 reaches the last case and becomes 1080x1542. Only one side is
        // pinned; the other follows the ratio.
        if (srcWidth > maxWidth) {
            targetWidth = maxWidth;
            targetHeight = rh * targetWidth;
        } else if (srcHeight > maxHeight) {
            targetHeight = maxHeight;
            targetWidth = rw * targetHeight;
        } else if (rw > 0.75f) {
            targetWidth = maxWidth;
            targetHeight = rh * targetWidth;
        } else if (rh > 1.5f) {
            targetHeight = maxHeight;
            targetWidth = rw * targetHeight;
        } else {
            targetWidth = maxWidth;
            targetHeight = rh * targetWidth;
        }
        // Both sizes are truncated to int, and the scaling runs without filtering.
        return Bitmap.createScaledBitmap(src, (int) targetWidth,
                (int) targetHeight, false);
    }

    /**
     * Shown on every back press with the pcpe_save_desc text. FinishActivityClickListener receives
     * only the activity, not this dialog; only the cancel listener gets the dialog.
     */
    public void showExitConfirmDialog() {
        final Dialog dialog = new Dialog(PhotoEditorActivity.this);
        dialog.setContentView(R.layout.pcpe_file_asd_explore_18);
        dialog.setTitle(R.string.pcpe_txt_alert);
        Button canleButton = (Button) dialog.findViewById(R.id.pcpe_btn_cancle);
        Button agreeButton = (Button) dialog.findViewById(R.id.pcpe_btn_agree);
        TextView titlelabel = (TextView) dialog
                .findViewById(R.id.pcpe_txt_title_alert);
        canleButton.setTextColor(Color.WHITE);
        agreeButton.setTextColor(Color.WHITE);
        titlelabel.setText(R.string.pcpe_save_desc);
        canleButton.setOnClickListener(new CancelDialogClickListener(this, dialog));
        agreeButton.setOnClickListener(new FinishActivityClickListener(this));
        dialog.show();
    }

    /**
     * A color exactly equal to #123123 opens the AmbilWarnaDialog picker instead of being applied.
     * The picker starts at opaque red with alpha editing on, and TextColorPickerListener receives
     * its result. Any other value goes straight to the text input.
     */
    @Override
    public void onTextColorSelected(int color) {
        // Color.parseColor of a six-digit value yields a fully opaque color, so only the opaque
        // form of #123123 matches.
        if (Color.parseColor("#123123") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(
                    this, Color.RED, true, new TextColorPickerListener(this))
                    .show();
        } else {
            textInput.setTextColor(color);
        }
    }

    /**
     * Lists the images saved in the DCIM subfolder named by the cutpeastnames string, filtered by
     * ImageFileFilter and sorted with NewestFirstComparator. Each image is labelled with its
     * last-modified time in dateFormat. With no folder or no matching files, the grid is hidden
     * and the no-items text is shown. The native ad slot is filled through loadVideoAd when
     * AdPolicy allows, otherwise collapsed to zero height.
     */
    @SuppressLint("CutPasteId")
    public void showCreationsDialog() {
        creationDialog = new Dialog(PhotoEditorActivity.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        creationDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        creationDialog.setContentView(R.layout.pcpe_file_asd_explore_222);
        try {

            RelativeLayout nativeadView = (RelativeLayout) creationDialog.findViewById(R.id.adViewarel);
            if (AdPolicy.isAdEnabled(getApplicationContext())) {
                MobileAds.initialize(this, getResources().getString(R.string.Admob_AppID));
                loadVideoAd(creationDialog);
            } else {
                nativeadView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        creationItems = new ArrayList();
        // noItemsLabel and creationlabel below are looked up by the same id, so they are one and
        // the same view.
        String noItemsText = "Sorry... You Have not Creat any Photo Yet...";
        TextView noItemsLabel = (TextView) creationDialog
                .findViewById(R.id.pcpe_creation_txt_item);
        noItemsLabel.setText(noItemsText);
        String folder = Environment.getExternalStorageDirectory().toString()
                + "/DCIM/"
                + getApplicationContext().getResources().getString(R.string.cutpeastnames)
                + "/";
        File directory = new File(folder);
        if (directory.exists()) {
            File[] listOfFiles = directory
                    .listFiles(new ImageFileFilter(PhotoEditorActivity.this));
            if (listOfFiles == null) {
                listOfFiles = new File[0];
            }
            // The array returned by listFiles is sorted in place, so items are added to
            // creationItems in the comparator's order, each pairing the formatted time with the
            // absolute path.
            Arrays.sort(listOfFiles, new NewestFirstComparator(
                    PhotoEditorActivity.this));
            for (int i = 0; i < listOfFiles.length; i++) {
                creationItems.add(new PhotoItem(dateFormat
                        .format(new Date(listOfFiles[i].lastModified())),
                        listOfFiles[i].getAbsolutePath()));
            }
        }
        creationGrid = (GridView) creationDialog
                .findViewById(R.id.pcpe_grid_creation);

        TextView creationlabel = (TextView) creationDialog
                .findViewById(R.id.pcpe_creation_txt_item);
        // The adapter and the click listener are attached only when there is at least one item;
        // otherwise the grid is simply hidden.
        if (creationItems.size() > 0) {
            creationlabel.setVisibility(View.GONE);
            creationAdapter = new PhotoGridAdapter(PhotoEditorActivity.this,
                    R.layout.pcpe_file_asd_explore_21, creationItems);
            creationGrid.setAdapter(creationAdapter);
            creationGrid
                    .setOnItemClickListener(new CreationItemClickListener(
                            PhotoEditorActivity.this));
            creationAdapter.updateItems(creationItems);
        } else {
            creationGrid.setVisibility(View.GONE);
            creationlabel.setVisibility(View.VISIBLE);
        }
        creationDialog.show();
    }

    /**
     * Handles text background colors: #f2f1f0 opens the picker with
     * BackgroundColorPickerListener, and #123123 makes the background transparent. Any other
     * color is stored in textBackgroundColor and applied to the input.
     */
    @Override
    public void onBackgroundColorSelected(int color) {
        // opacitySeekBar is bound only in showTextDialog, so this callback requires that dialog;
        // the bar is set to its maximum before the pick is applied, so its listener does not
        // repaint the picked colour opaque.
        opacitySeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(
                    this, Color.RED, true, new BackgroundColorPickerListener(this))
                    .show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = Color.TRANSPARENT;

            textInput.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = color;
            textInput.setBackgroundColor(color);
        }
    }

    /**
     * Shows a progress dialog, then saves AdPolicy.DEFAULT_BITMAP as it stands at this moment.
     * Nothing here captures the current canvas, so that bitmap must already hold the image to be
     * saved.
     */
    public void saveCurrentPhoto() {
        progressDialog = new SaveProgressDialog(this);
        progressDialog.setMessage("Save Photo...");
        progressDialog.show();
        Bitmap outputBitmap = AdPolicy.DEFAULT_BITMAP;
        saveBitmapInBackground(outputBitmap);
    }

    /**
     * Same three-way choice as onBackgroundColorSelected, applied to the text shadow. The shadow
     * is a layer of radius 0.01 offset 3 pixels left and 3 pixels down. Before every pick is
     * applied the shadow bar is set to 255.
     */
    @Override
    public void onShadowColorSelected(int color) {
        shadowSeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(
                    this, Color.RED, true, new ShadowColorPickerListener(this))
                    .show();
        } else if (Color.parseColor("#123123") == color) {
            textShadowColor = Color.TRANSPARENT;
            // A transparent shadow color leaves the shadow layer set but invisible; textShadowColor
            // records the same value.
            textInput.setShadowLayer(0.01f, -3.0f, 3.0f, Color.TRANSPARENT);
        } else {
            textShadowColor = color;
            textInput.setShadowLayer(0.01f, -3.0f, 3.0f, color);
        }
    }

    /**
     * Routes results only when resultCode is RESULT_OK; a cancelled pick changes nothing. Codes 1
     * and 2 resize a new picture and forward it to EraserActivity, which comes back as code 5 and
     * is added as a layer. Codes 3 and 4 replace the base image. Code 300 shows
     * AdPolicy.LAST_BITMAP as the base image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 5:
                        try {
                            // The result bitmap is read from the static EraserActivity.resultBitmap
                            // rather than from data, so it is whatever that field holds when this
                            // result arrives.
                            pickedBitmap = EraserActivity.resultBitmap;
                            addBitmapLayer(pickedBitmap);
                            // Tutorial step 1 to 2: once the first layer exists, only the opacity
                            // button is enabled and the adjust hint is shown.
                            if (preferences.getInt("tut", 9) == 1) {
                                backLabel.setVisibility(View.GONE);
                                imageClicker1Label.setVisibility(View.GONE);
                                adjustLabel.setVisibility(View.VISIBLE);
                                backButton.setEnabled(false);
                                cameraGalleryButton.setEnabled(false);
                                opacityButton.setEnabled(true);
                                resetButton.setEnabled(false);
                                removeButton.setEnabled(false);
                                saveButton.setEnabled(false);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putInt("tut", 2);
                                editor.commit();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        processGalleryImage(resultCode, data);
                        break;
                    case 2:
                        try {
                            processCameraPhoto(resultCode, data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        loadPickedImage(resultCode, data);
                        break;
                    case 4:
                        try {
                            reloadFromUri(resultCode, data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 300:
                        try {
                            // The edit area takes LAST_BITMAP's size as it is, without
                            // fitBitmapToScreen. A null LAST_BITMAP throws here and is only
                            // logged.
                            viewLayout
                                    .setLayoutParams(new RelativeLayout.LayoutParams(
                                            AdPolicy.LAST_BITMAP.getWidth(),
                                            AdPolicy.LAST_BITMAP.getHeight()));
                            centreImage.setImageBitmap(AdPolicy.LAST_BITMAP);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                }
            }
        }
    }

    /**
     * Back never finishes the activity directly; super is not called, so leaving always goes
     * through the exit dialog.
     */
    @Override
    public void onBackPressed() {
        showExitConfirmDialog();
    }

    /**
     * Sets up the full-screen editor in order. requestWindowFeature and the window flags come
     * before setContentView, since the platform throws if a feature is requested after content is
     * set. Next come preferences, the display size and the interstitial request, then every view
     * is bound and the bottom bar slides in. Finally the tutorial state is applied and all
     * listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.pcpe_file_asd_g);
        // This "myshare" instance is used only to create preferencesEditor, because the field is
        // reassigned a few lines below.
        preferences = getSharedPreferences("myshare", MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        // Measured once at creation; later rotations or size changes do not update it.
        screenSize = getDisplaySize(wm.getDefaultDisplay());
        // Create an ad.
        interstitialAd = new InterstitialAd(PhotoEditorActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener(this));
        // Loading starts right at creation so showInterstitialAd can find a ready ad later;
        // AdClosedListener receives the load events.
        loadInterstitialAd();
        textButton = (Button) findViewById(R.id.pcpe_btn_font);
        stickerButton = (Button) findViewById(R.id.pcpe_btn_sticker);
        suitsButton = (Button) findViewById(R.id.pcpe_photo_suits);
        womanSuitsButton = (Button) findViewById(R.id.pcpe_photo_woman_suits);
        stickerView = (StickerView) findViewById(R.id.pcpe_imple_sticker);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        centreImage = (ImageView) findViewById(R.id.pcpe_img_centre_img);
        cameraGalleryButton = (Button) findViewById(R.id.pcpe_camera_gallelry);
        backButton = (Button) findViewById(R.id.pcpe_changer_back);
        opacityButton = (Button) findViewById(R.id.pcpe_btn_opacity);
        saveButton = (Button) findViewById(R.id.pcpe_btn_save);
        removeButton = (Button) findViewById(R.id.pcpe_btn_remove);
        resetButton = (Button) findViewById(R.id.pcpe_btn_reset);
        bgColorButton = (Button) findViewById(R.id.pcpe_btn_bgcolor);
        cameraButton = (Button) findViewById(R.id.pcpe_btn_camera);
        galleryButton = (Button) findViewById(R.id.pcpe_btn_gallery);

        topBar = (RelativeLayout) findViewById(R.id.pcpe_rel_main_top_main);
        bottomBar = (LinearLayout) findViewById(R.id.pcpe_rel_bottom);
        // The bar starts hidden and is made visible again below together with the slide-in
        // animation, which is loaded from the pcpe_file_m resource.
        bottomBar.setVisibility(View.INVISIBLE);
        blurSeekBar = (SeekBar) findViewById(R.id.pcpe_sb_blur);
        blurSeekBar.setMax(255);
        blurSeekBar.setProgress(0);
        niceSeekBar = (SeekBar) findViewById(R.id.pcpe_sb_nice2);
        niceSeekBar.setMax(255);
        niceSeekBar.setProgress(0);
        viewLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_view);
        centreLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_centre_img);
        tutorialLayout = (RelativeLayout) findViewById(R.id.pcpe_bf_rel_1);
        seekBarPanel = (RelativeLayout) findViewById(R.id.pcpe_sb_show);
        bgButton1 = (Button) findViewById(R.id.pcpe_btn_bg_1);
        bgButton2 = (Button) findViewById(R.id.pcpe_btn_bg_2);
        bgButton3 = (Button) findViewById(R.id.pcpe_btn_bg_3);
        bgButton4 = (Button) findViewById(R.id.pcpe_btn_bg_4);
        bgButton5 = (Button) findViewById(R.id.pcpe_btn_bg_5);
        bgButton6 = (Button) findViewById(R.id.pcpe_btn_bg_6);
        bgButton7 = (Button) findViewById(R.id.pcpe_btn_bg_7);
        bgButton8 = (Button) findViewById(R.id.pcpe_btn_bg_8);
        bgButton9 = (Button) findViewById(R.id.pcpe_btn_bg_9);
        bgButton10 = (Button) findViewById(R.id.pcpe_btn_bg_10);
        topLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_toplljk);
        secondaryLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_1223);
        backLabel = (TextView) findViewById(R.id.pcpe_txt_back_clicker);
        imageClicker1Label = (TextView) findViewById(R.id.pcpe_img_clicker1);
        fontLabel = (TextView) findViewById(R.id.pcpe_txt_font);
        adjustLabel = (TextView) findViewById(R.id.pcpe_txt_adjust);
        saveLabel = (TextView) findViewById(R.id.pcpe_txt_save);
        removeLabel = (TextView) findViewById(R.id.pcpe_txt_remove);
        okLabel = (TextView) findViewById(R.id.pcpe_txt_ok);
        imageClickerLabel = (TextView) findViewById(R.id.pcpe_img_clicker);
        seekBarLabel = (TextView) findViewById(R.id.pcpe_sb_clicker);
        slideAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.drawable.pcpe_file_m);
        bottomBar.setVisibility(View.VISIBLE);
        bottomBar.startAnimation(slideAnimation);
        // From here on, preferences is the default shared preferences. Every "tut" read and write
        // in this class goes there, while preferencesEditor still edits "myshare".
        preferences = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());
        // The "tut" preference holds the current step of the first-run tutorial.
        if (preferences.getInt("tut", 9) == 0) {
            // Step 0: only the back button works, and its hint is shown.
            backLabel.setVisibility(View.VISIBLE);
            backButton.setEnabled(true);
            cameraGalleryButton.setEnabled(false);
            opacityButton.setEnabled(false);
            resetButton.setEnabled(false);
            removeButton.setEnabled(false);
            saveButton.setEnabled(false);
        } else if (preferences.getInt("tut", 9) == 1) {
            // Step 1: only the camera/gallery button works. Any other value, including the default
            // 9 and step 2, leaves every button as the layout declares it.
            imageClicker1Label.setVisibility(View.VISIBLE);
            backButton.setEnabled(false);
            cameraGalleryButton.setEnabled(true);
            opacityButton.setEnabled(false);
            resetButton.setEnabled(false);
            removeButton.setEnabled(false);
            saveButton.setEnabled(false);
        }
        // Every listener receives this activity and acts on its fields. The nice bar's listener is
        // also kept in seekBarListener.
        cameraGalleryButton.setOnClickListener(new CameraGalleryClickListener(this));
        stickerView.setOnStickerOperationListener(new StickerEventListener(this));
        stickerButton.setOnClickListener(new FirstToolClickListener(this));
        suitsButton.setOnClickListener(new SecondToolClickListener(this));
        womanSuitsButton
                .setOnClickListener(new SecondToolClickListener(this));
        textButton.setOnClickListener(new ThirdToolClickListener(this));
        backButton.setOnClickListener(new BackButtonClickListener(this));
        opacityButton.setOnClickListener(new OpacityButtonClickListener(this));
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));
        seekBarListener = new NiceSeekBarListener(this);
        niceSeekBar.setOnSeekBarChangeListener(seekBarListener);
        bgColorButton.setOnClickListener(new BgColorButtonClickListener(this));
        cameraButton.setOnClickListener(new CameraButtonClickListener(this));
        galleryButton.setOnClickListener(new GalleryClickListener(this));
        resetButton.setOnClickListener(new ResetClickListener(this));
        removeButton.setOnClickListener(new RemoveClickListener(this));
        saveButton.setOnClickListener(new SaveClickListener(this));
        bgButton1.setOnClickListener(new Landscape1ClickListener(this));
        bgButton2.setOnClickListener(new Landscape2ClickListener(this));
        bgButton3.setOnClickListener(new Landscape3ClickListener(this));
        bgButton4.setOnClickListener(new Landscape4ClickListener(this));
        bgButton5.setOnClickListener(new Landscape5ClickListener(this));
        bgButton6.setOnClickListener(new Landscape6ClickListener(this));
        bgButton7.setOnClickListener(new Landscape7ClickListener(this));
        bgButton8.setOnClickListener(new Landscape8ClickListener(this));
        bgButton9.setOnClickListener(new Landscape9ClickListener(this));
        bgButton10.setOnClickListener(new Landscape10ClickListener(this));
    }

    /**
     * Releases the banner and both native ads before super.onDestroy. Errors from destroying a
     * native ad are swallowed, so one failure does not skip the rest.
     */
    @Override
    protected void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        } catch (Exception e) {
        }
        try {
            if (backupNativeAd != null) {
                backupNativeAd.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * bannerAdView stays null until showStickerDialog has run, so pause and resume only reach the
     * banner after that.
     */
    @Override
    public void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    /**
     * Leaves the sticker view unlocked after the activity returns from being stopped, the same
     * state onCreate sets.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }

}
