/*
 * Drives the echo mirror screen under Robolectric as a user would: a launcher click opens it, then
 * clicks, touch events and activity results are fed in, and views, static bitmaps and started
 * intents are checked. Setup opens a fresh screen for every test, and teardown clears the static
 * bitmaps that the screen, the eraser and AdPolicy share, because statics outlive an activity and
 * would leak into the next test. Helpers walk the crop layout for its picture slots, compare
 * bitmaps exactly or as left-right mirrors, and check which layer and option strip are visible.
 * Native graphics mode makes decoded and drawn pixels real.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors;

import static android.view.MotionEvent.*;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.*;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.SaveProgressDialog;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The echo mirror's jobs, tried as a user would after the launcher's echo mirror button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EchoMirrorTest {
    /**
     * Layer ids in the order of the mirror style buttons: mirror_img_i must show LAYERS[i - 1].
     * Index 0 is the layer shown on open.
     */
    private static final int[] LAYERS = {R.id.rel_for_back, R.id.rel_series2, R.id.rel_series3,
        R.id.rel_series4, R.id.rel_series_5, R.id.rel_series_back, R.id.rel_series_back1, R.id.rel_series_back3,
        R.id.rel_series_back4, R.id.rel_series_back5, R.id.rel_series_back6, R.id.rel_series_back7};
    /**
     * Slot name suffixes (after "img_series_") whose image must be the left-right mirror of the
     * picture; every other slot must match the picture pixel for pixel.
     */
    private static final List<String> TWINS = Arrays.asList("9_4", "9_5", "9_6", "10_4", "10_5", "10_6");
    /**
     * Kept so tests can pause, stop and restart the screen.
     */
    private ActivityController<EchoMirrorActivity> controller;
    private EchoMirrorActivity mirror;
    private Resources res;

    @Before
    public void openFromLauncher() {
        Activity launcher = Robolectric.buildActivity(StartActivity.class).setup().get();
        launcher.findViewById(R.id.pcpe_start_btn_mirror).performClick();
        // The screen is built from the intent the launcher actually started, so anything that
        // click put in it reaches onCreate.
        controller = Robolectric.buildActivity(EchoMirrorActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        mirror = controller.get();
        res = mirror.getResources();
    }

    @After
    public void resetStatics() {
        // Set back to null after each test, because the next screen would otherwise start from
        // these values.
        EchoMirrorActivity.canvasBitmap = null;
        EraserActivity.resultBitmap = null;
        AdPolicy.DEFAULT_BITMAP = null;
        AdPolicy.LAST_BITMAP = null;
    }

    @Test
    public void openShowsTheCutFrameEverywhereWithAlphasTwinsAndNoZoom() {
        // The picture is 80% of the frame's width by 70% of its height, truncated: a 500x400 frame
        // gives 400x280.
        Bitmap frame = BitmapFactory.decodeResource(res, R.drawable.pcpe_file_trans_rectangel);
        assertEquals((int) (frame.getWidth() * 0.8), EchoMirrorActivity.canvasBitmap.getWidth());
        assertEquals((int) (frame.getHeight() * 0.7), EchoMirrorActivity.canvasBitmap.getHeight());
        assertEverySlotShows(EchoMirrorActivity.canvasBitmap);
        // Each pair is slot suffix=expected image alpha.
        for (String pair : "2=240 6=100 2_6=127 3_1=100 4_2=240 5_22=180 8_9=127 11_1=255".split(" ")) {
            String[] slotAlpha = pair.split("=");
            ImageView slot = find(id("img_series_" + slotAlpha[0]));
            assertEquals(pair, Integer.parseInt(slotAlpha[1]), slot.getImageAlpha());
        }
        assertOnlyLayer(0);
        assertStrips(INVISIBLE, INVISIBLE);
        View zoom = find(R.id.rel_for_zoom);
        assertEquals(1f, zoom.getScaleX(), 0);
        // Pivot and translation are checked together as one sum of zero.
        assertEquals(0f, zoom.getPivotX() + zoom.getPivotY() + zoom.getTranslationX() + zoom.getTranslationY(), 0);
    }

    @Test
    public void eachMirrorStyleShowsExactlyItsLayer() {
        click(R.id.imgbtn_mirror);
        assertStrips(VISIBLE, INVISIBLE);
        // Counting down makes each click change the visible layer, ending back on the first layer.
        for (int i = 12; i >= 1; i--) {
            click(id("mirror_img_" + i));
            assertOnlyLayer(i - 1);
        }
    }

    @Test
    public void presetsAndPickedPhotoBecomeTheBackground() throws Exception {
        click(R.id.imgbtn_background);
        assertStrips(INVISIBLE, VISIBLE);
        ImageView background = find(R.id.img_bg);
        for (int i = 10; i >= 1; i--) {
            click(id("background_img_" + i));
            // Each preset is decoded from its drawable and compared by its top-left pixel only.
            int art = res.getIdentifier("echomirrrorpic" + i, "drawable", mirror.getPackageName());
            assertEquals(BitmapFactory.decodeResource(res, art).getPixel(0, 0), bitmapOf(background).getPixel(0, 0));
        }

        pickFromGallery(true);
        // After a gallery pick the crop layout takes the photo's 120x90 size, and its centre pixel
        // (60, 45) is green.
        ViewGroup.LayoutParams crop = find(R.id.crop_rel1).getLayoutParams();
        assertEquals(120, crop.width);
        assertEquals(90, crop.height);
        assertEquals(Color.GREEN, bitmapOf(background).getPixel(60, 45));
    }

    @Test
    public void cancelledPickKeepsThePreset() throws Exception {
        click(R.id.imgbtn_background);
        // A real pick and then preset 3 come first, so the Back below must leave the preset's
        // bitmap object in place, not the earlier photo.
        pickFromGallery(true);
        click(R.id.background_img_3);
        Bitmap preset = bitmapOf(find(R.id.img_bg));
        pickFromGallery(false);
        assertSame(preset, bitmapOf(find(R.id.img_bg)));
    }

    /** Opens the picker from the gallery thumbnail (request 300), then taps a green photo or presses Back. */
    private void pickFromGallery(boolean tap) throws Exception {
        // A solid green 120x90 PNG in DCIM/Camera is the photo the picker's first grid item is
        // expected to open.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/pick.png");
        photo.getParentFile().mkdirs();
        Bitmap picked = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(R.id.background_img_gallery);
        // The shadow records the request instead of launching the picker, so the picker is built
        // here from that intent.
        ShadowActivity.IntentForResult ask = shadowOf(mirror).getNextStartedActivityForResult();
        assertEquals(300, ask.requestCode);
        assertEquals(PhotoPickerActivity.class.getName(), ask.intent.getComponent().getClassName());
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, ask.intent).setup().get();
        if (tap) {
            ((GridView) picker.findViewById(R.id.pcpe_picker_grid)).performItemClick(null, 0, 0);
        } else {
            picker.onBackPressed();
        }
        // Hands the picker's result code and data to the mirror's onActivityResult, for both a tap
        // and Back.
        shadowOf(mirror).receiveResult(ask.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void flipMirrorsEveryCopy() {
        // The old reference is kept: the flip must yield a mirrored picture, and every slot must
        // show it.
        Bitmap before = EchoMirrorActivity.canvasBitmap;
        click(R.id.imgbtn_flip);
        assertTrue(mirrored(before, EchoMirrorActivity.canvasBitmap));
        assertEverySlotShows(EchoMirrorActivity.canvasBitmap);
    }

    @Test
    public void erasedPictureShowsInEveryCopyOnReturn() {
        // Copied because the eraser shows this same bitmap object, so erasing changes it in place
        // and the copy holds the pixels from before.
        Bitmap before = EchoMirrorActivity.canvasBitmap.copy(Bitmap.Config.ARGB_8888, false);
        click(R.id.imgbtn_erase1);
        Intent open = shadowOf(mirror).getNextStartedActivity();
        assertEquals(EraserActivity.class.getName(), open.getComponent().getClassName());
        // No "uri" extra: the eraser gets the picture through the static canvasBitmap.
        assertNull(open.getStringExtra("uri"));
        // The mirror is stopped here so that restart().resume() below runs its return path.
        controller.pause().stop();
        EraserActivity eraser = Robolectric.buildActivity(EraserActivity.class, open).setup().get();
        // Runs posted layout so the image view has a width and height for the touch points.
        shadowOf(Looper.getMainLooper()).idle();
        View image = eraser.findViewById(R.id.pcpe_eraser_img);
        assertSame(EchoMirrorActivity.canvasBitmap, bitmapOf(image));
        float x = image.getWidth() / 2f, y = image.getHeight() / 2f;
        // A stroke 40 px long, 30 px above the centre of the view.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, ACTION_DOWN, x - 40, y - 30, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 10, ACTION_MOVE, x, y - 30, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 20, ACTION_UP, x, y - 30, 0));
        eraser.findViewById(R.id.pcpe_eraser_btn_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
        assertTrue(eraser.isFinishing());

        // On return every slot must show the erased picture, which now differs from the copy.
        controller.restart().resume();
        assertFalse(before.sameAs(EchoMirrorActivity.canvasBitmap));
        assertEverySlotShows(EchoMirrorActivity.canvasBitmap);
    }

    @Test
    public void pinchZoomsAboutItsFocusAndDragPansWhileZoomed() {
        View zoom = find(R.id.rel_for_zoom);
        // Two fingers at x = 100 and 200 spread 10 px each per move, ending at 0 and 300; the
        // spread grows from 100 to 300, so scale passes 1.5 and the pivot is the midpoint (150,
        // 200).
        touch(0, ACTION_DOWN, 100, 200);
        // Bits from 8 up carry the pointer index, so this is pointer 1 going down.
        touch(10, ACTION_POINTER_DOWN | (1 << 8), 100, 200, 200, 200);
        for (int k = 1; k <= 10; k++) {
            touch(10 + k * 10, ACTION_MOVE, 100 - k * 10, 200, 200 + k * 10, 200);
        }
        assertTrue(zoom.getScaleX() > 1.5f);
        assertEquals(150f, zoom.getPivotX(), 0.01);
        assertEquals(200f, zoom.getPivotY(), 0.01);
        touch(200, ACTION_POINTER_UP | (1 << 8), 0, 200, 300, 200); // the extra finger lifts first
        touch(210, ACTION_UP, 0, 200);

        // One finger moved by (30, 20) while zoomed pans by exactly that much.
        touch(300, ACTION_DOWN, 100, 100);
        touch(310, ACTION_MOVE, 130, 120);
        assertEquals(30f, zoom.getTranslationX(), 0.01);
        assertEquals(20f, zoom.getTranslationY(), 0.01);

        // The second pinch leaves the translation at 30.
        touch(400, ACTION_DOWN, 100, 200); // a second pinch does not pan
        touch(410, ACTION_POINTER_DOWN | (1 << 8), 100, 200, 200, 200);
        touch(420, ACTION_MOVE, 0, 200, 300, 200);
        assertEquals(30f, zoom.getTranslationX(), 0.01);
    }

    @Test
    public void closeHidesBothStrips() {
        // Close hides both strips, whichever strip was open.
        click(R.id.imgbtn_mirror);
        click(R.id.imgbtn_close);
        assertStrips(INVISIBLE, INVISIBLE);
        click(R.id.imgbtn_background);
        click(R.id.imgbtn_close);
        assertStrips(INVISIBLE, INVISIBLE);
    }

    @Test
    public void saveWritesTheCaptureAndListsItInCreations() {
        // Background work of AsyncTask runs inline, and idling finishes layout so the crop layout
        // has a size before the capture.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        View crop = find(R.id.crop_rel1);
        click(R.id.imgbtn_save1);
        // The capture is kept in AdPolicy.DEFAULT_BITMAP: it has the crop layout's size, and its
        // top-left pixel comes from the background.
        Bitmap captured = AdPolicy.DEFAULT_BITMAP;
        assertEquals(crop.getWidth(), captured.getWidth());
        assertEquals(crop.getHeight(), captured.getHeight());
        assertEquals(bitmapOf(find(R.id.img_bg)).getPixel(0, 0), captured.getPixel(0, 0));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof SaveProgressDialog && progress.isShowing());

        // finishSave idles the looper so the save completes; the progress dialog closes and the
        // creations dialog lists one file.
        Dialog creations = finishSave(1);
        assertFalse(progress.isShowing());
        // The first file listed in DCIM/SuitCamera is taken as the saved capture.
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/SuitCamera").listFiles()[0];
        assertEquals(captured.getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
        // With the default network, mainLayout1 wraps its content; with no active network, the
        // second save below gives it height 0.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, creations.findViewById(R.id.mainLayout1).getLayoutParams().height);
        ((GridView) creations.findViewById(R.id.pcpe_grid_creation)).performItemClick(null, 0, 0);
        Intent view = shadowOf(mirror).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(saved.getPath(), view.getData().getPath());
        assertEquals("image/*", view.getType());

        // Back closes the creations dialog, so the second save lists two files.
        creations.onBackPressed();
        shadowOf((ConnectivityManager) mirror.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(R.id.imgbtn_save1);
        assertEquals(0, finishSave(2).findViewById(R.id.mainLayout1).getLayoutParams().height);
    }

    @Test
    public void creationsSayNoneWhenTheFolderCannotBeListed() throws Exception {
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        // A plain file where the folder should be makes File.listFiles return null, and the dialog
        // must then show its text item.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/SuitCamera").createNewFile());
        mirror.showCreationsDialog();
        assertEquals(VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_creation_txt_item).getVisibility());
    }

    /**
     * Runs pending main-thread work, then checks that the newest dialog is showing with the given
     * number of grid items.
     */
    private Dialog finishSave(int files) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog creations = ShadowDialog.getLatestDialog();
        assertTrue(creations.isShowing());
        assertEquals(files, ((GridView) creations.findViewById(R.id.pcpe_grid_creation)).getAdapter().getCount());
        return creations;
    }

    @Test
    public void flipBitmapKeepsSizeAndMirrorsPixels() {
        // Six different colours in a 3x2 bitmap, so any swapped column is caught; source (0, 0)
        // still being red shows the source is left unchanged.
        Bitmap source = Bitmap.createBitmap(new int[] {Color.RED, Color.GREEN, Color.BLUE,
            Color.WHITE, Color.BLACK, Color.YELLOW}, 3, 2, Bitmap.Config.ARGB_8888);
        assertTrue(mirrored(source, mirror.flipBitmap(source)));
        assertEquals(Color.RED, source.getPixel(0, 0));
    }

    @Test
    public void croppedPictureIsTheFrameAtNinetyPercentCutTo80By70() {
        // Scaled to 90% and then cut from the top-left at 80% by 70% of the original size: 500x400
        // becomes 450x360, then 400x280, which must equal canvasBitmap exactly.
        Bitmap frame = BitmapFactory.decodeResource(res, R.drawable.pcpe_file_trans_rectangel);
        int w = frame.getWidth(), h = frame.getHeight();
        Bitmap scaled = Bitmap.createScaledBitmap(frame, (int) (w * 0.9), (int) (h * 0.9), true);
        assertTrue(Bitmap.createBitmap(scaled, 0, 0, (int) (w * 0.8), (int) (h * 0.7)).sameAs(EchoMirrorActivity.canvasBitmap));
    }

    @Test
    public void panWithoutRecordedDownPointDoesNothing() {
        View zoom = find(R.id.rel_for_zoom);
        // Unzoomed, neither a move alone nor a down followed by a move may change the translation.
        touch(0, ACTION_MOVE, 80, 90);
        touch(10, ACTION_DOWN, 10, 10);
        touch(20, ACTION_MOVE, 60, 40);
        assertEquals(0f, zoom.getTranslationX(), 0);
        assertEquals(0f, zoom.getTranslationY(), 0);
    }

    private void assertEverySlotShows(Bitmap picture) {
        // The crop layout must hold 76 picture slots besides the background.
        List<ImageView> slots = slots(find(R.id.crop_rel1), new ArrayList<ImageView>());
        assertEquals(76, slots.size());
        for (ImageView slot : slots) {
            String name = res.getResourceEntryName(slot.getId()).substring("img_series_".length());
            Bitmap shown = bitmapOf(slot);
            assertTrue(name, TWINS.contains(name) ? mirrored(picture, shown) : picture.sameAs(shown));
        }
    }

    /**
     * Collects leaf views depth first; every leaf except img_bg is cast to ImageView, so any other
     * leaf view would throw.
     */
    private List<ImageView> slots(View view, List<ImageView> out) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                slots(((ViewGroup) view).getChildAt(i), out);
            }
        } else if (view.getId() != R.id.img_bg) {
            out.add((ImageView) view);
        }
        return out;
    }

    private void assertOnlyLayer(int index) {
        for (int i = 0; i < LAYERS.length; i++) {
            assertEquals("layer " + i, i == index ? VISIBLE : INVISIBLE, find(LAYERS[i]).getVisibility());
        }
    }

    private void assertStrips(int mirrorStrip, int backgroundStrip) {
        assertEquals(mirrorStrip, find(R.id.hz_for_mirror).getVisibility());
        assertEquals(backgroundStrip, find(R.id.hz_for_background).getVisibility());
    }

    private static boolean mirrored(Bitmap a, Bitmap b) {
        // Sizes must match, then each pixel must equal b's pixel in the mirrored column: at width
        // 3, x = 0 pairs with 2 and 1 with itself. It stops at the first mismatch.
        boolean same = a.getWidth() == b.getWidth() && a.getHeight() == b.getHeight();
        for (int y = 0; same && y < a.getHeight(); y++) {
            for (int x = 0; same && x < a.getWidth(); x++) {
                same = a.getPixel(x, y) == b.getPixel(a.getWidth() - 1 - x, y);
            }
        }
        return same;
    }

    /**
     * xy holds x,y pairs, one per pointer; pointer ids are 0 to n-1 in that order.
     */
    private void touch(long time, int action, float... xy) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Sent straight to the activity's onTouchEvent, not through the view tree, with 1 as the x
        // and y precision.
        mirror.onTouchEvent(MotionEvent.obtain(0, time, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void click(int id) {
        find(id).performClick();
    }

    private <T extends View> T find(int id) {
        return mirror.findViewById(id);
    }

    private int id(String name) {
        return res.getIdentifier(name, "id", mirror.getPackageName());
    }

    /**
     * Works only for views that are ImageViews showing a BitmapDrawable; anything else throws
     * ClassCastException.
     */
    private static Bitmap bitmapOf(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }
}
