/*
 * Drives the photo editor, eraser, picker and echo-mirror screens under Robolectric by clicking
 * their buttons, answering their activity requests by hand and sending touches. It then checks the
 * files left in emulated external storage and the static bitmaps the screens pass to each other.
 * Pictures travel through AdPolicy.LAST_BITMAP, AdPolicy.DEFAULT_BITMAP and
 * EraserActivity.resultBitmap, so the @After method clears all three. Each case builds the editor
 * through editor() and makes its input pictures with photo() at chosen sizes and modification
 * times. It feeds picker answers through galleryResult(), which returns whatever the editor starts
 * next.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors.EchoMirrorActivity;
import com.google.android.gms.ads.InterstitialAd;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Photos in and out: resizing, erasing, picking, saving from the editor and its creations screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosTest {
    @After
    public void resetStatics() {
        // The screens under test set these static bitmaps, and they outlive the activity. Clearing
        // them stops one case's picture from passing another case's null or size checks.
        AdPolicy.LAST_BITMAP = null;
        AdPolicy.DEFAULT_BITMAP = null;
        EraserActivity.resultBitmap = null;
        // Undoes the inline executor that the save case installs with overrideExecutor.
        ShadowPausedAsyncTask.reset();
    }

    /**
     * A picked photo wider than the screen is shrunk to screen width before the eraser starts. A
     * narrow one keeps its size, and a missing file starts nothing and writes nothing.
     */
    @Test
    public void galleryPhotoIsResizedToScreenWidthForTheEraser() throws Exception {
        PhotoEditorActivity editor = editor();
        int screen = editor.getResources().getDisplayMetrics().widthPixels;
        // Every gallery pick is written to this one shared file in the storage root, and the
        // eraser gets its path as the "uri" extra.
        File out = new File(root(), AdPolicy.OUTPUT_FILE_NAME);
        editor.findViewById(R.id.pcpe_btn_gallery).performClick();
        // The picker request is started once, and its intent is reused to answer all three picks
        // below.
        Intent pick = shadowOf(editor).getNextStartedActivity();

        // Worked example: a picture three screens wide and 90 high is scaled by one third, which
        // gives screen width by 30.
        Intent eraser = galleryResult(editor, pick, photo("DCIM/wide.jpg", screen * 3, 90, 0));
        assertEquals(EraserActivity.class.getName(), eraser.getComponent().getClassName());
        assertEquals(out.getPath(), eraser.getStringExtra("uri"));
        Bitmap resized = BitmapFactory.decodeFile(out.getPath());
        assertEquals(screen, resized.getWidth());
        assertEquals(30, resized.getHeight());

        // A 40x30 picture narrower than the screen keeps its width of 40, so the resizer shrinks
        // but does not enlarge.
        galleryResult(editor, pick, photo("DCIM/narrow.jpg", 40, 30, 0));
        assertEquals(40, BitmapFactory.decodeFile(out.getPath()).getWidth());

        // The output is deleted first so the next lines can prove that a missing source writes
        // nothing.
        out.delete();
        assertNull(galleryResult(editor, pick, new File(root(), "DCIM/missing.jpg"))); // no eraser for no photo
        assertFalse(out.exists());
        try {
            // Called directly, the resizer reports the missing source by throwing
            // FileNotFoundException instead of returning quietly.
            ImageResizer.resize(new File(root(), "DCIM/missing.jpg").getPath(), out.getPath(), screen);
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    /**
     * Follows a picture from the editor into the eraser and back. Then it checks the echo mirror's
     * variant, where the static canvas bitmap is erased in place.
     */
    @Test
    public void eraserClearsDraggedPixelsAndHandsTheLayerBack() throws Exception {
        PhotoEditorActivity editor = editor();
        editor.findViewById(R.id.pcpe_btn_gallery).performClick();
        Intent erase = galleryResult(editor, shadowOf(editor).getNextStartedActivity(),
                photo("DCIM/person.jpg", 100, 100, 0));
        // The eraser is built from the exact intent the editor started, so it reads the resized
        // file named in "uri".
        EraserActivity eraser = Robolectric.buildActivity(EraserActivity.class, erase).setup().get();
        // The 20-pixel stroke across the middle of the 100x100 picture clears alpha at its centre,
        // while the corner pixel stays fully opaque.
        Bitmap bitmap = drag(eraser);
        assertEquals(0, Color.alpha(bitmap.getPixel(50, 50)));
        assertEquals(255, Color.alpha(bitmap.getPixel(1, 1)));
        // Done must finish with RESULT_OK and hand back the very bitmap that was erased, through
        // the static resultBitmap.
        eraser.findViewById(R.id.pcpe_eraser_btn_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
        assertTrue(eraser.isFinishing());
        assertSame(bitmap, EraserActivity.resultBitmap);
        ViewGroup layers = editor.findViewById(R.id.pcpe_rel_centre_img);
        int before = layers.getChildCount();
        // Delivering the eraser's result to the editor adds exactly one child to the layer
        // container.
        shadowOf(editor).receiveResult(erase, Activity.RESULT_OK, null);
        assertEquals(before + 1, layers.getChildCount());

        // Without "uri" (the echo mirror's erase button) the bitmap is edited in place.
        EchoMirrorActivity mirror = Robolectric.buildActivity(EchoMirrorActivity.class).setup().get();
        mirror.findViewById(R.id.imgbtn_erase1).performClick();
        // canvasBitmap is static and is captured before the eraser starts, so its identity can be
        // compared after the drag.
        Bitmap canvas = EchoMirrorActivity.canvasBitmap;
        eraser = Robolectric.buildActivity(EraserActivity.class,
                shadowOf(mirror).getNextStartedActivity()).setup().get();
        assertSame(canvas, drag(eraser));
        assertEquals(0, Color.alpha(canvas.getPixel(canvas.getWidth() / 2, canvas.getHeight() / 2)));
        eraser.findViewById(R.id.pcpe_eraser_btn_done).performClick();
        assertSame(canvas, EraserActivity.resultBitmap);
    }

    /**
     * Only image files are listed, newest modification time first, and the tapped path is
     * answered. Extension case does not matter, as .PNG and .jpeg show.
     */
    @Test
    public void pickerListsImagesNewestFirstAndAnswersThePath() throws Exception {
        File old = photo("DCIM/Camera/old.jpg", 2000, 100, 1000000000000L);
        File newest = photo("Pictures/new.PNG", 50, 50, 1300000000000L);
        File mid = photo("DCIM/mid.jpeg", 50, 50, 1200000000000L);
        // These two files carry the newest times, and notes.txt even holds JPEG bytes from
        // photo(). Both must stay out of the list, so time and decodable content alone do not
        // decide what is listed.
        photo("DCIM/notes.txt", 10, 10, 1400000000000L);
        photo("DCIM/clip.gif", 10, 10, 1400000000000L);

        EchoMirrorActivity mirror = Robolectric.buildActivity(EchoMirrorActivity.class).setup().get();
        mirror.findViewById(R.id.background_img_gallery).performClick();
        Intent pick = shadowOf(mirror).getNextStartedActivity();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        GridView grid = picker.findViewById(R.id.pcpe_picker_grid);
        assertEquals(2, grid.getNumColumns());
        // The expected order follows the times set above: 1.3e12, 1.2e12, then 1.0e12 ms.
        assertEquals(Arrays.asList(newest.getPath(), mid.getPath(), old.getPath()), paths(grid));
        // Position 2 holds the oldest photo, the one 2000 pixels wide.
        grid.performItemClick(null, 2, 2);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(old.getPath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
        // For the mirror's request, the picker also leaves a copy in LAST_BITMAP scaled to screen
        // width. So the 2000-pixel photo comes back narrower.
        assertEquals(picker.getResources().getDisplayMetrics().widthPixels,
                AdPolicy.LAST_BITMAP.getWidth());

        // Cleared so the next pick can show that a request from the editor leaves LAST_BITMAP
        // untouched.
        AdPolicy.LAST_BITMAP = null;
        PhotoEditorActivity editor = editor();
        editor.findViewById(R.id.pcpe_btn_gallery).performClick();
        picker = Robolectric.buildActivity(PhotoPickerActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        ((GridView) picker.findViewById(R.id.pcpe_picker_grid)).performItemClick(null, 0, 0);
        assertEquals(newest.getPath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
        assertNull(AdPolicy.LAST_BITMAP);

        // With the three images gone, only the .txt and .gif remain, and these count as no photos.
        for (File f : new File[] {old, newest, mid}) {
            f.delete();
        }
        // Reuses the mirror's request intent. An empty list hides the grid and shows the
        // empty-state text.
        picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        assertEquals(View.GONE, picker.findViewById(R.id.pcpe_picker_grid).getVisibility());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.pcpe_picker_txt_empty).getVisibility());
    }

    /**
     * Saving captures the sticker area into DEFAULT_BITMAP and writes an Image-*.jpg into the
     * creations folder through an AsyncTask. It then shows the creations dialog, which lists that
     * folder newest first.
     */
    @Test
    public void saveWritesTheEditAreaThenListsCreationsNewestFirst() throws Exception {
        // The creations folder sits under DCIM in the storage root and is named by the
        // cutpeastnames string.
        File folder = new File(root(), "DCIM/" + RuntimeEnvironment.getApplication()
                .getString(R.string.cutpeastnames));
        File older = photo("DCIM/" + folder.getName() + "/a.jpg", 30, 30, 1000000000000L);
        File newer = photo("DCIM/" + folder.getName() + "/b.png", 30, 30, 1100000000000L);
        // A .txt in the folder must not appear among the creations.
        photo("DCIM/" + folder.getName() + "/c.txt", 30, 30, 1200000000000L);
        PhotoEditorActivity editor = editor();
        View area = editor.findViewById(R.id.pcpe_imple_sticker);
        // Runs AsyncTask work inline so the save has finished before the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        editor.findViewById(R.id.pcpe_btn_save).performClick();
        assertEquals(area.getWidth(), AdPolicy.DEFAULT_BITMAP.getWidth());
        assertTrue(editor.progressDialog.isShowing());
        // The progress dialog stays up while saving; idling the main looper runs the completion
        // step that dismisses it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.progressDialog.isShowing());
        // interstitialAd is private, so interstitial() reads it by reflection to check it is not
        // loaded after the save.
        assertFalse(interstitial(editor).isLoaded());

        File[] saved = folder.listFiles((dir, name) -> name.startsWith("Image-")
                && name.endsWith(".jpg"));
        // Exactly one file matches the Image-*.jpg pattern after the save.
        assertEquals(1, saved.length);
        // The saved JPEG keeps the sticker area's height, so the capture is not rescaled on the
        // way to disk.
        assertEquals(area.getHeight(), BitmapFactory.decodeFile(saved[0].getPath()).getHeight());

        Dialog creations = ShadowDialog.getLatestDialog();
        assertTrue(creations.isShowing());
        GridView grid = creations.findViewById(R.id.pcpe_grid_creation);
        // The fresh save carries the current time, so it sorts before b.png (1.1e12) and a.png
        // (1.0e12).
        assertEquals(Arrays.asList(saved[0].getPath(), newer.getPath(), older.getPath()), paths(grid));
        assertEquals(View.GONE, creations.findViewById(R.id.pcpe_creation_txt_item).getVisibility());
        TextView label = grid.getChildAt(1).findViewById(R.id.pcpe_creation_cell_txt);
        // Each cell's label is the file's last-modified time in "MMM dd hh:mm aaa" form: a 12-hour
        // clock with an AM/PM marker.
        assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(newer.lastModified())),
                label.getText().toString());

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent view = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(newer), view.getData());
        assertEquals("image/*", view.getType());
    }

    /**
     * With no creations folder, or with a plain file where the folder should be, the dialog hides
     * its grid and shows the empty message.
     */
    @Test
    public void creationsScreenWithoutPhotosSaysSo() throws Exception {
        PhotoEditorActivity editor = editor();
        editor.showCreationsDialog();
        Dialog creations = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, creations.findViewById(R.id.pcpe_grid_creation).getVisibility());
        TextView text = creations.findViewById(R.id.pcpe_creation_txt_item);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertTrue(text.getText().toString().contains("not Creat any Photo Yet"));
        new File(root(), "DCIM").mkdirs();
        // createNewFile must succeed, which proves no folder existed at that path.
        assertTrue(new File(root(), "DCIM/SuitCamera").createNewFile()); // there, but not a listable folder
        editor.showCreationsDialog();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_creation_txt_item).getVisibility());
    }

    /**
     * The Robolectric environment's external storage root; every file these cases write lives
     * under it.
     */
    private static File root() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * Stores tutorial step 3 under "tut" in the default preferences before building the editor,
     * which reads it when it starts.
     */
    private static PhotoEditorActivity editor() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("tut", 3).commit();
        return Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
    }

    /**
     * Writes a solid blue w x h picture at the given path under the storage root, creating parent
     * folders. Names ending in .png or .PNG get PNG bytes; all others, .txt and .gif included, get
     * JPEG at quality 90.
     */
    private static File photo(String path, int w, int h, long time) throws Exception {
        File file = new File(root(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(path.endsWith(".PNG") || path.endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A time of 0 keeps the file's current modification time, so the file counts as just
        // written.
        if (time > 0) {
            file.setLastModified(time);
        }
        return file;
    }

    /** Answers the editor's picker request with the "path" extra; returns what it starts next. */
    private static Intent galleryResult(PhotoEditorActivity editor, Intent pick, File file) {
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("path", file.getPath()));
        // Returns null when the editor started nothing, which the missing-photo case relies on.
        return shadowOf(editor).getNextStartedActivity();
    }

    /** Drags a finger across the middle of the eraser's picture; returns the bitmap it edits. */
    private static Bitmap drag(EraserActivity eraser) {
        ImageView image = eraser.findViewById(R.id.pcpe_eraser_img);
        // The stroke is centred on the view and runs 20 pixels from left to right, with DOWN, MOVE
        // and UP sent 10 ms apart.
        float x = image.getWidth() / 2f, y = image.getHeight() / 2f;
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x - 10, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + 10, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + 10, y, 0));
        // The bitmap the ImageView shows is the one the eraser paints into, so pixel checks read
        // the erased result.
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /**
     * Reads the adapter rather than the child views, so every item is listed in adapter order even
     * if not laid out.
     */
    private static List<String> paths(GridView grid) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            paths.add(((PhotoItem) grid.getAdapter().getItem(i)).getPath());
        }
        return paths;
    }

    private static InterstitialAd interstitial(PhotoEditorActivity editor) throws Exception {
        // interstitialAd is private, so it is read by reflection.
        Field field = PhotoEditorActivity.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(editor);
    }
}
