/*
 * Works the suit editor through its buttons, activity results, dialogs and touches, then checks
 * the rules behind them. These cover the tutorial step stored as "tut" and the buttons each step
 * enables, the sizing of base and layer photos, and layer drags and pinches. They also cover masks
 * and opacity bars, reset and back confirmations, ad slots with and without a network, and fitted
 * and saved sizes. Many checks read the editor's static views and bitmaps imported from
 * PhotoEditorActivity. open() presets the step before building the editor, except step 9, which it
 * leaves unset and tut() reads back as 9. addLayer() sets EraserActivity.resultBitmap and delivers
 * request 5 itself, as the eraser's result would.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import static android.app.Activity.RESULT_OK;
import static android.view.MotionEvent.*;
import static android.view.View.*;
import static com.calvidor.suit.photocollage.photomaker.costum.suitcamera.PhotoEditorActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.*;
import android.os.*;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.*;
import android.view.animation.TranslateAnimation;
import android.widget.*;
import com.google.android.gms.ads.InterstitialAd;
import java.io.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

/** Works the suit editor as a user would, then the rules its jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuitEditorTest {
    private PhotoEditorActivity e;

    @After
    public void clear() {
        // Layers and saves fill both statics; clearing them keeps them from carrying into the next
        // case.
        EraserActivity.resultBitmap = null;
        AdPolicy.DEFAULT_BITMAP = null;
    }

    /**
     * Step 0 shows the back label and enables only the base-photo button. Step 1 shows the person
     * label and enables only the camera/gallery button.
     */
    @Test
    public void opensWithTutorialButtons() {
        open(0);
        View bottom = e.findViewById(R.id.pcpe_rel_bottom);
        // The bottom bar slides in with a TranslateAnimation when the editor starts.
        assertTrue(shadowOf(bottom).getAnimations().get(0) instanceof TranslateAnimation);
        // interstitialAd is private, so it is read here through ReflectionHelpers.
        assertTrue(((InterstitialAd) ReflectionHelpers.getField(e, "interstitialAd")).isLoaded());
        vis(VISIBLE, backLabel);
        assertEnabled(true, false, false);
        open(1);
        vis(VISIBLE, imageClicker1Label);
        assertEnabled(false, true, false);
    }

    @Test
    public void basePhotoFromPickerPresetsAndColour() throws Exception {
        open(0);
        // The base-photo button starts ACTION_PICK with request code 3.
        IntentForResult pick = clickFor(R.id.pcpe_changer_back, 3);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // An unreadable file Uri leaves the step at 0.
        shadowOf(e).receiveResult(pick.intent, RESULT_OK, new Intent().setData(Uri.parse("file:///gone.png")));
        assertEquals(0, tut()); // a picture that can't be read changes nothing
        File photo = photo("base.png", 640, 480, Color.BLACK);
        shadowOf(e).receiveResult(pick.intent, RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Worked example: the 640x480 photo is written to the shared file at the 320-pixel screen
        // width. It is shown at 320x240 with the edit area sized to match, and the step moves to
        // 1.
        assertEquals(320, BitmapFactory.decodeFile(sharedFile()).getWidth());
        assertShown(320, 240, Color.BLACK);
        assertEquals(1, tut());
        assertEnabled(false, true, false);

        // Presets are found by name, pcpe_btn_bg_1..10 and pcpe_landscap_1..10. Each button must
        // show its own art at 320x426, with a centre pixel equal to the art's pixel at (120,160).
        for (int i = 1; i <= 10; i++) {
            click(id("pcpe_btn_bg_" + i, "id"));
            Bitmap art = BitmapFactory.decodeResource(e.getResources(), id("pcpe_landscap_" + i, "drawable"));
            assertShown(320, 426, art.getPixel(120, 160));
        }

        click(R.id.pcpe_btn_bgcolor);
        // Pressing OK on the colour picker without changing it sets a red background and removes
        // the base image.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.RED, ((ColorDrawable) e.viewLayout.getBackground()).getColor());
        assertNull(shown(e.centreImage));
    }

    @Test
    public void personPhotoFromCameraAndGalleryBecomesLayer() throws Exception {
        open(1);
        // This button reveals secondaryLayout, which holds the camera and gallery buttons.
        click(R.id.pcpe_camera_gallelry);
        vis(VISIBLE, secondaryLayout);
        Robolectric.setupContentProvider(MediaScanner.class, "media");
        IntentForResult camera = clickFor(R.id.pcpe_btn_camera, 2);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertNotNull(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The camera wrote no file at EXTRA_OUTPUT, so no eraser is started.
        shadowOf(e).receiveResult(camera.intent, RESULT_OK, null); // no photo was written
        assertNull(shadowOf(e).getNextStartedActivityForResult());
        // The picture is written in the storage root under the last path segment of the camera
        // Uri.
        photo(e.cameraUri.getLastPathSegment(), 160, 120, Color.WHITE);
        shadowOf(e).receiveResult(camera.intent, RESULT_OK, null);
        // Request 5 starts the eraser on the shared file.
        IntentForResult erase = next(5);
        assertEquals(sharedFile(), erase.intent.getStringExtra("uri"));
        Activity eraser = Robolectric.buildActivity(EraserActivity.class, erase.intent).setup().get();
        eraser.findViewById(R.id.pcpe_eraser_btn_done).performClick();
        // The eraser's own result code is forwarded, as the platform would do when it finishes.
        shadowOf(e).receiveResult(erase.intent, shadowOf(eraser).getResultCode(), null);
        ViewGroup layer = (ViewGroup) e.centreLayout.getChildAt(0);
        // Each layer is a group: child 0 stays invisible and child 1 shows the erased picture. The
        // white pixel at x=319 shows the picture spans the full 320-pixel width.
        vis(INVISIBLE, layer.getChildAt(0));
        assertEquals(Color.WHITE, shown((ImageView) layer.getChildAt(1)).getPixel(319, 100));
        // Step 2 enables only the opacity button.
        assertEquals(2, tut());
        assertEnabled(false, false, true);

        // The gallery goes through PhotoPickerActivity with request 1 and is answered through its
        // "path" extra.
        IntentForResult gallery = clickFor(R.id.pcpe_btn_gallery, 1);
        assertEquals(PhotoPickerActivity.class.getName(), gallery.intent.getComponent().getClassName());
        File photo = photo("person.png", 100, 200, Color.BLUE);
        shadowOf(e).receiveResult(gallery.intent, RESULT_OK, new Intent().putExtra("path", photo.getPath()));
        erase = next(5);
        // The eraser is not run here; its result bitmap is loaded straight from the file it would
        // edit.
        EraserActivity.resultBitmap = BitmapFactory.decodeFile(erase.intent.getStringExtra("uri"));
        shadowOf(e).receiveResult(erase.intent, RESULT_OK, null);
        // A second person adds a second layer instead of replacing the first.
        assertEquals(2, e.centreLayout.getChildCount());
    }

    @Test
    public void touchSelectsMovesScalesAndTurnsLayer() {
        open(2);
        ViewGroup layer = addLayer(200, 150);
        // Idling lets the new layer be laid out, so its window position is known.
        idle();
        int[] at = new int[2];
        layer.getLocationInWindow(at);
        // Aims at (160,120) from the layer's top-left, inside its 200x150 area.
        float x = at[0] + 160, y = at[1] + 120;
        View decor = e.getWindow().getDecorView();
        // Touches go through the decor view, so the layer receives them by normal dispatch.
        touch(decor, ev(ACTION_DOWN, x, y), ev(ACTION_MOVE, x + 30, y + 20), ev(ACTION_UP, x + 30, y + 20));
        assertEquals(30f, layer.getTranslationX(), 0.01f);
        assertEquals(20f, layer.getTranslationY(), 0.01f);
        // Selecting a layer publishes its picture view as centreImageStatic and child 0's bitmap
        // as sharedBitmap. It also shows the top bar, the seek bar panel and its label, and moves
        // the step from 2 to 3.
        assertSame(layer.getChildAt(1), centreImageStatic);
        assertSame(shown((ImageView) layer.getChildAt(0)), sharedBitmap);
        vis(VISIBLE, topLayout);
        vis(VISIBLE, seekBarPanel);
        vis(VISIBLE, seekBarLabel);
        assertEquals(3, tut());

        x += 30;
        y += 20;
        // The fingers start 100 apart horizontally and end 200 apart vertically, giving scale x2
        // and a rotation of 90 degrees.
        pinch(decor, x, y, -50, 0, 0, -100);
        assertEquals(2f, layer.getScaleX(), 0.01f);
        assertEquals(90f, layer.getRotation(), 0.01f);
        // The fingers swap ends along a vertical line at unchanged spacing. Scale stays the same
        // and the rotation turns 180 degrees, from 90 to -90.
        pinch(decor, x, y, 0, -50, 0, 50);
        assertEquals(-90f, layer.getRotation(), 0.01f);
        // Spacing 10 to 200 would multiply the scale by 20, from 2 to 40, but scale is capped at
        // 10.
        pinch(decor, x, y, 5, 0, 100, 0);
        assertEquals(10f, layer.getScaleX(), 0.01f);
        // Spacing 200 to 1 would divide the scale by 200, from 10 to 0.05, but scale is held at
        // 0.1.
        pinch(decor, x, y, 100, 0, 0.5f, 0);
        assertEquals(0.1f, layer.getScaleX(), 0.001f);
    }

    @Test
    public void barsMaskFadeAndRemoveSelectedLayer() {
        open(9);
        // applyRectMask with 10 clears a 10-pixel band on every edge. Of the 100x80 red bitmap,
        // only 10..89 by 10..69 stays red.
        Bitmap m = e.applyRectMask(solid(100, 80, Color.RED), 10);
        int[] corners = {m.getPixel(10, 10), m.getPixel(89, 69), m.getPixel(9, 40), m.getPixel(50, 70)};
        assertArrayEquals(new int[] {Color.RED, Color.RED, 0, 0}, corners);
        ViewGroup layer = addLayer(200, 150);
        ImageView masked = (ImageView) layer.getChildAt(1);
        // A press on the layer selects it, so the bars act on it.
        layer.dispatchTouchEvent(ev(ACTION_DOWN, 10, 10));
        // Blur bar value 10 applies that mask to the shown picture, and 0 brings the full picture
        // back.
        blurSeekBar.setProgress(10);
        assertEquals(0, shown(masked).getPixel(9, 9));
        assertEquals(Color.RED, shown(masked).getPixel(10, 10));
        blurSeekBar.setProgress(0);
        assertEquals(Color.RED, shown(masked).getPixel(5, 5));
        // The opacity bar subtracts from 255, so progress 100 gives an image alpha of 155.
        niceSeekBar.setProgress(100);
        assertEquals(155, masked.getImageAlpha());
        // The opacity button toggles the seek bar panel.
        click(R.id.pcpe_btn_opacity);
        vis(GONE, seekBarPanel);
        click(R.id.pcpe_btn_opacity);
        vis(VISIBLE, seekBarPanel);

        // Remove deletes the selected layer and hides its panels.
        click(R.id.pcpe_btn_remove);
        assertEquals(0, e.centreLayout.getChildCount());
        vis(INVISIBLE, topLayout);
        vis(GONE, seekBarPanel);
    }

    @Test
    public void resetAsksThenClearsEverything() {
        open(9);
        click(R.id.pcpe_btn_bg_1);
        addLayer(200, 150);
        e.showStickerDialog();
        e.addStickerDrawable(R.drawable.pcpe_sticker_a1);
        e.viewLayout.setBackgroundColor(Color.YELLOW);
        // Reset first shows a start-over dialog. Cancel dismisses it and keeps the layer and the
        // base image.
        click(R.id.pcpe_btn_reset);
        assertFalse(answer(R.id.pcpe_btn_cancle, R.string.pcpe_start_over).isShowing());
        assertEquals(1, e.centreLayout.getChildCount());
        assertNotNull(shown(e.centreImage));
        click(R.id.pcpe_btn_reset);
        // Agree clears the layers, base image and background colour, leaving the canvas centre
        // transparent.
        answer(R.id.pcpe_btn_agree, R.string.pcpe_start_over);
        assertEquals(0, e.centreLayout.getChildCount());
        assertNull(shown(e.centreImage));
        assertEquals(0, ((ColorDrawable) e.viewLayout.getBackground()).getColor());
        Bitmap canvas = e.captureCanvasBitmap();
        assertEquals(0, canvas.getPixel(canvas.getWidth() / 2, canvas.getHeight() / 2));
    }

    @Test
    public void backAsksBeforeLeaving() {
        open(9);
        // Back asks with the save description, and only Agree finishes the editor.
        e.onBackPressed();
        answer(R.id.pcpe_btn_cancle, R.string.pcpe_save_desc);
        assertFalse(e.isFinishing());
        e.onBackPressed();
        answer(R.id.pcpe_btn_agree, R.string.pcpe_save_desc);
        assertTrue(e.isFinishing());
    }

    @Test
    public void adSlotsLoadOnlineAndCollapseOffline() {
        // Ad loading runs inline through the AsyncTask executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        open(9);
        // The first pass is online; the second drops the active network before opening each
        // dialog.
        for (boolean online : new boolean[] {true, false}) {
            if (!online) {
                shadowOf((ConnectivityManager) e.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .setActiveNetworkInfo(null);
            }
            click(R.id.pcpe_btn_sticker);
            // The sticker dialog's ad area keeps a height online and collapses to 0 offline.
            assertEquals(online, ShadowDialog.getLatestDialog().findViewById(R.id.mainLayout1).getLayoutParams().height != 0);
            click(R.id.pcpe_photo_suits);
            // The suits and save dialogs show a native ad headline online, or a zero-height ad
            // view offline.
            assertNativeSlot(online);
            click(R.id.pcpe_btn_save);
            idle();
            assertNativeSlot(online);
        }
    }

    /**
     * Each group of four values is the input width, input height, expected width and expected
     * height.
     */
    @Test
    @Config(qualifiers = "w432dp-h768dp-400dpi") // 1080x1920 pixels, top bar 120
    public void fitBitmapToScreenFollowsWorkedExamples() {
        open(9);
        assertEquals(120, e.findViewById(R.id.pcpe_rel_main_top_main).getHeight());
        // 2000x1500 becomes 1080x810, and 800x1000 becomes 1080x1350. 600x1600 is bound by height
        // at 1800, matching 1920 less the 120 top bar, so it is 675 wide. 700x1000 becomes 1080 by
        // 1542, with 1542.86 truncated.
        int[] cases = {2000, 1500, 1080, 810, 600, 1600, 675, 1800, 800, 1000, 1080, 1350, 700, 1000, 1080, 1542};
        for (int i = 0; i < cases.length; i += 4) {
            Bitmap fit = e.fitBitmapToScreen(Bitmap.createBitmap(cases[i], cases[i + 1], Bitmap.Config.ALPHA_8));
            assertEquals(cases[i + 2] + "x" + cases[i + 3], fit.getWidth() + "x" + fit.getHeight());
        }
    }

    @Test
    public void tutorialMovesOnlyFromItsOwnStep() {
        // Step 9 has finished the tutorial and step 0 waits for a base photo. In neither does a
        // preset or a layer touch change the stored step.
        for (int step : new int[] {9, 0}) {
            open(step);
            // Opacity and save are enabled only once the tutorial has finished.
            assertEquals(step == 9, opacityButton.isEnabled() && saveButton.isEnabled());
            click(R.id.pcpe_btn_bg_1);
            addLayer(100, 100).dispatchTouchEvent(ev(ACTION_DOWN, 5, 5));
            assertEquals(step, tut());
        }
    }

    @Test
    public void lettingGoOfABarEndsTheTutorial() throws Exception {
        open(0);
        // A base photo moves the step to 1. The layer and the press then take it through 2 to 3,
        // with save still disabled.
        e.onActivityResult(3, RESULT_OK, new Intent().setData(Uri.fromFile(photo("base.png", 64, 48, Color.BLACK))));
        addLayer(100, 100).dispatchTouchEvent(ev(ACTION_DOWN, 5, 5));
        assertEquals(3, tut());
        assertFalse(saveButton.isEnabled());
        idle();
        // After layout, letting go of the blur bar hides its label, enables every button and ends
        // the tutorial at step 4.
        touch(blurSeekBar, ev(ACTION_DOWN, 20, 10), ev(ACTION_UP, 20, 10));
        vis(GONE, seekBarLabel);
        assertEnabled(true, true, true);
        assertEquals(4, tut());
    }

    @Test
    public void presetsStayAfterAStickerEvent() {
        open(9);
        click(R.id.pcpe_btn_sticker);
        idle();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_grid_sticker)).getChildAt(0).performClick();
        View area = e.stickerView;
        // A tap on the centre of the sticker area, where the new sticker sits, fires a sticker
        // event that hides the tutorial.
        touch(area, ev(ACTION_DOWN, area.getWidth() / 2f, area.getHeight() / 2f), ev(ACTION_UP, area.getWidth() / 2f, area.getHeight() / 2f));
        vis(GONE, tutorialLayout);
        // The preset buttons stay on screen after that event and still load their art.
        assertTrue(e.findViewById(R.id.pcpe_btn_bg_2).isShown());
        click(R.id.pcpe_btn_bg_2);
        Bitmap art = BitmapFactory.decodeResource(e.getResources(), R.drawable.pcpe_landscap_2);
        assertShown(320, 426, art.getPixel(120, 160));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void savedPictureHasTheFittedPhotosSize() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        open(9);
        // Worked example on a 360x640 screen: the 1000x1400 photo is fitted to 360 wide and 1400 x
        // 0.36 = 504 high, and the saved JPEG keeps 360x504.
        e.onActivityResult(3, RESULT_OK, new Intent().setData(Uri.fromFile(photo("tall.png", 1000, 1400, Color.BLUE))));
        idle();
        click(R.id.pcpe_btn_save);
        idle();
        // Reads the first listed file, the only one this case writes to DCIM/SuitCamera.
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/SuitCamera").listFiles()[0];
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        assertEquals("360x504", jpeg.getWidth() + "x" + jpeg.getHeight());
    }

    /**
     * Step 9 is not written, so tut() reads the default 9 and the editor starts with the tutorial
     * finished.
     */
    private void open(int step) {
        if (step != 9) {
            prefs().edit().putInt("tut", step).commit();
        }
        e = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns 9 when no step is stored.
     */
    private static int tut() {
        return prefs().getInt("tut", 9);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void vis(int expected, View view) {
        assertEquals(expected, view.getVisibility());
    }

    /**
     * Looks resources up by name, so numbered presets can be reached in a loop.
     */
    private int id(String name, String type) {
        return e.getResources().getIdentifier(name, type, e.getPackageName());
    }

    private void click(int id) {
        e.findViewById(id).performClick();
    }

    /**
     * Clicks, then returns the request that was started after checking its code.
     */
    private IntentForResult clickFor(int id, int requestCode) {
        click(id);
        return next(requestCode);
    }

    private IntentForResult next(int requestCode) {
        IntentForResult started = shadowOf(e).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    /**
     * Reset, remove and save are expected to be enabled only when back, camera and opacity all
     * are.
     */
    private static void assertEnabled(boolean back, boolean camera, boolean opacity) {
        boolean all = back && camera && opacity;
        assertArrayEquals(new boolean[] {back, camera, opacity, all, all, all},
                new boolean[] {backButton.isEnabled(), cameraGalleryButton.isEnabled(), opacityButton.isEnabled(),
                        resetButton.isEnabled(), removeButton.isEnabled(), saveButton.isEnabled()});
    }

    /**
     * Checks the shown base image, the edit area's layout size and the centre pixel together.
     */
    private void assertShown(int w, int h, int centre) {
        Bitmap b = shown(e.centreImage);
        ViewGroup.LayoutParams area = e.viewLayout.getLayoutParams();
        assertEquals(w + "x" + h, b.getWidth() + "x" + b.getHeight());
        assertEquals(w + "x" + h, area.width + "x" + area.height);
        assertEquals(centre, b.getPixel(w / 2, h / 2));
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * The shared file in the storage root that resized photos are written to.
     */
    private static String sharedFile() {
        return Environment.getExternalStorageDirectory() + "/" + AdPolicy.OUTPUT_FILE_NAME;
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Writes a solid PNG at quality 100 directly in the storage root.
     */
    private static File photo(String name, int w, int h, int color) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            solid(w, h, color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Adds a solid red layer as the eraser's answer (request 5) does. */
    private ViewGroup addLayer(int w, int h) {
        EraserActivity.resultBitmap = solid(w, h, Color.RED);
        e.onActivityResult(5, RESULT_OK, null);
        // The newest layer is the last child of centreLayout.
        return (ViewGroup) e.centreLayout.getChildAt(e.centreLayout.getChildCount() - 1);
    }

    /**
     * Checks the open dialog's title, then presses the given button.
     */
    private Dialog answer(int button, int title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(e.getString(title), ((TextView) dialog.findViewById(R.id.pcpe_txt_title_alert)).getText().toString());
        dialog.findViewById(button).performClick();
        return dialog;
    }

    /**
     * Online, the headline text must start with "Placeholder ad". Offline, the collapsed view is
     * adViewarel.
     */
    private static void assertNativeSlot(boolean online) {
        View slot = ShadowDialog.getLatestDialog().findViewById(online ? R.id.ad_headline : R.id.adViewarel);
        assertTrue(online ? ((TextView) slot).getText().toString().startsWith("Placeholder ad")
                : slot.getLayoutParams().height == 0);
    }

    /**
     * A one-finger event at (x, y) with time 0.
     */
    private static MotionEvent ev(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /** Two fingers around (x, y): from -+(dx0, dy0) to -+(dx1, dy1), then lifted. */
    private static void pinch(View v, float x, float y, float dx0, float dy0, float dx1, float dy1) {
        // Pointer index 1, shifted into the action's index bits, marks the second finger.
        int second = 1 << ACTION_POINTER_INDEX_SHIFT;
        touch(v, ev(ACTION_DOWN, x - dx0, y - dy0), two(ACTION_POINTER_DOWN | second, x, y, dx0, dy0),
                two(ACTION_MOVE, x, y, dx1, dy1), two(ACTION_POINTER_UP | second, x, y, dx1, dy1),
                ev(ACTION_UP, x - dx1, y - dy1));
    }

    private static void touch(View v, MotionEvent... events) {
        for (MotionEvent event : events) {
            v.dispatchTouchEvent(event);
        }
    }

    /**
     * Finger 0 goes at (x-dx, y-dy) and finger 1 at (x+dx, y+dy), so the spacing is twice the
     * offset.
     */
    private static MotionEvent two(int action, float x, float y, float dx, float dy) {
        PointerCoords[] coords = {new PointerCoords(), new PointerCoords()};
        for (int i = 0; i < 2; i++) {
            coords[i].x = x + (2 * i - 1) * dx;
            coords[i].y = y + (2 * i - 1) * dy;
        }
        return MotionEvent.obtain(0, 0, action, 2, new int[] {0, 1}, coords, 0, 1, 1, 0, 0, 0, 0);
    }

    /** The camera intent's file Uri makes the platform ask the "media" provider to scan it. */
    public static class MediaScanner extends SearchRecentSuggestionsProvider {
        /**
         * Returning true marks the provider as loaded.
         */
        public boolean onCreate() {
            return true;
        }

        /**
         * Answers every call with a bundle whose EXTRA_STREAM is a fixed content Uri.
         */
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/1"));
            return out;
        }
    }
}
