/*
 * Drives the suit editor's sticker, suit and text dialogs by clicking their tabs and cells. It
 * drives the sticker view with synthetic one- and two-finger touches, then reads what landed on
 * the canvas through captureCanvasBitmap(). Each case gets a fresh editor from setUp(). Gesture
 * outcomes are read from the last log line under PhotoEditorActivity.TAG. Each reported event also
 * hides the static tutorialLayout, which assertReported() shows again so the next event is seen
 * afresh. The text dialog reads StartActivity.screenHeight, which openText() sets and tearDown()
 * zeroes.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.BitmapSticker;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.ToolMode;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Stickers, suits and styled text in the suit editor, through its own buttons, dialogs and touches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTextTest {
    private static final int CX = 160, CY = 211; // centre of the 320x422 sticker view
    private PhotoEditorActivity editor;

    @Before
    public void setUp() {
        editor = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // screenHeight is static and set by openText(); zeroing it stops a later case from
        // inheriting the value.
        StartActivity.screenHeight = 0;
    }

    /**
     * The picker opens on the first category, and each tab must swap the grid to its own stickers.
     * Tapping a cell closes the dialog and draws that sticker.
     */
    @Test
    public void stickerPickerShowsEachCategoryAndPutsTheTappedStickerOnTheCanvas() {
        Dialog picker = open(R.id.pcpe_btn_sticker);
        int[] tabs = {R.id.pcpe_img_asd_extra, R.id.pcpe_img1, R.id.pcpe_img2, R.id.pcpe_img3,
                R.id.pcpe_img4, R.id.pcpe_img5, R.id.pcpe_img6, R.id.pcpe_img7};
        int[][] categories = {ToolMode.firstCategory, ToolMode.secondCategory, ToolMode.thirdCategory,
                ToolMode.fourthCategory, ToolMode.fifthCategory, ToolMode.sixthCategory,
                ToolMode.seventhCategory, ToolMode.eighthCategory};
        GridView grid = picker.findViewById(R.id.pcpe_grid_sticker);
        assertCells(grid, ToolMode.firstCategory);
        // Tabs are visited last to first, so each click moves away from the category already shown
        // instead of repeating the default.
        for (int i = tabs.length - 1; i >= 0; i--) {
            picker.findViewById(tabs[i]).performClick();
            // Idling lets the grid rebuild its cells before they are checked.
            idle();
            assertCells(grid, categories[i]);
        }
        // Taps cell 1 of the first category, the last one visited. The canvas centre must then
        // show that sticker's colour.
        grid.getChildAt(1).performClick();
        assertFalse(picker.isShowing());
        assertEquals(0xffc62828, pixel(CX, CY));
    }

    @Test
    public void bothSuitButtonsOpenTheSuitPickerAndPutTheTappedSuitOnTheCanvas() {
        // Each pass taps cell i of the same SUITS grid and expects that suit's colour at the
        // centre; on the second pass that colour must be the one seen at the centre.
        int[] colours = {0xff212121, 0xff1a237e};
        int[] buttons = {R.id.pcpe_photo_suits, R.id.pcpe_photo_woman_suits};
        for (int i = 0; i < 2; i++) {
            Dialog picker = open(buttons[i]);
            GridView grid = picker.findViewById(R.id.pcpe_grid_sticker);
            assertCells(grid, ToolMode.SUITS);
            grid.getChildAt(i).performClick();
            assertFalse(picker.isShowing());
            assertEquals(colours[i], pixel(CX, CY));
        }
    }

    @Test
    public void tapDoubleTapDragZoomAndRotateReachTheEditor() {
        addSuit();
        int suit = 0xff212121; // 100x200, centred
        tap(1000, CX, CY);
        assertReported("onStickerClicked");
        // The second tap comes 100 ms after the first at the same spot, close enough to be read as
        // a double tap.
        tap(1100, CX, CY);
        assertReported("onDoubleTapped");

        touch(MotionEvent.ACTION_DOWN, 2000, CX, CY);
        // Dragging 40 px to the right moves the 100-wide suit from CX-50..CX+50 to CX-10..CX+90.
        // So CX+85 is now inside it and CX-45 is outside.
        touch(MotionEvent.ACTION_MOVE, 2050, CX + 40, CY);
        touch(MotionEvent.ACTION_UP, 2100, CX + 40, CY);
        assertReported("onStickerDragFinished");
        assertEquals(suit, pixel(CX + 85, CY));
        assertNotEquals(suit, pixel(CX - 45, CY));

        // fingers 40 px apart across, then 60 px apart up and down: x1.5, turned 90 degrees
        int x = CX + 40;
        touch(MotionEvent.ACTION_DOWN, 3000, x - 20, CY);
        // Pointer index 1, shifted into the action's index bits, makes this the second finger
        // going down.
        touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 3010,
                x - 20, CY, x + 20, CY);
        // Worked result: the spacing grows from 40 to 60 (x1.5), and the line between the fingers
        // turns from horizontal to vertical. So the 100x200 suit becomes 150x300 turned 90
        // degrees: 300 wide and 150 high about x.
        touch(MotionEvent.ACTION_MOVE, 3050, x, CY - 30, x, CY + 30);
        touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 3100,
                x, CY - 30, x, CY + 30);
        assertReported("onStickerZoomFinished");
        touch(MotionEvent.ACTION_UP, 3110, x, CY - 30);
        // Half-widths of 150 put x+110 and x-140 inside, while a half-height of 75 leaves CY+90
        // outside.
        assertEquals(suit, pixel(x + 110, CY));
        assertEquals(suit, pixel(x - 140, CY));
        assertNotEquals(suit, pixel(x, CY + 90));
    }

    @Test
    public void hitTestSelectsOnlyOnAStickerAndItsHandlesFlipAndDelete() {
        Bitmap art = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        art.eraseColor(Color.GREEN);
        // setPixels with a zeroed array clears columns 50..99 of every row, so only the left half
        // stays opaque green.
        art.setPixels(new int[50 * 60], 0, 50, 50, 0, 50, 60); // right half transparent
        editor.stickerView.addSticker(new BitmapSticker(new BitmapDrawable(editor.getResources(), art)));
        // The sticker is centred, so its top-left corner sits at (CX-50, CY-30).
        int left = CX - 50, top = CY - 30;
        // A new sticker starts selected. Red is drawn just left of its top-left corner and blue
        // just right of its top-right corner, at the corners the delete and flip taps use below.
        assertEquals(Color.RED, pixel(left - 10, top));
        assertEquals(Color.BLUE, pixel(left + 110, top));

        // A tap at (20,20), off the sticker, is not consumed and reports nothing, so the tutorial
        // stays visible. It also deselects the sticker, which removes the red mark.
        assertFalse(tap(1000, 20, 20));
        assertEquals(View.VISIBLE, PhotoEditorActivity.tutorialLayout.getVisibility());
        assertNotEquals(Color.RED, pixel(left - 10, top));
        // A tap on the opaque left half is consumed and selects the sticker again.
        assertTrue(tap(2000, CX - 25, CY));
        assertReported("onStickerClicked");
        assertEquals(Color.RED, pixel(left - 10, top));

        // Tapping the top-right corner flips the sticker horizontally, so the green half moves
        // from left to right.
        tap(3000, left + 100, top);
        assertReported("onStickerFlipped");
        assertEquals(Color.GREEN, pixel(CX + 25, CY));
        assertNotEquals(Color.GREEN, pixel(CX - 25, CY));

        // Tapping the top-left corner deletes the sticker. Afterwards a tap where it was is no
        // longer consumed.
        tap(4000, left, top);
        assertReported("onStickerDeleted");
        assertNotEquals(Color.GREEN, pixel(CX + 25, CY));
        assertFalse(tap(5000, CX + 25, CY));
    }

    @Test
    public void textDialogAppliesFontsColoursAndDoneMakesASticker() {
        Dialog text = openText();
        // Opening the text dialog raises the soft keyboard.
        InputMethodManager ime = (InputMethodManager) editor.getSystemService("input_method");
        assertTrue(shadowOf(ime).isSoftInputVisible());

        // Done with empty text shows a toast and leaves the dialog open.
        text.findViewById(R.id.pcpe_txt_dialog_img7).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isShowing());

        GridView fonts = tab(text, R.id.pcpe_txt_dialog_img2, R.id.pcpe_txt_dialog_grid1);
        // The font tab offers 39 typefaces; picking one replaces the Typeface object on textInput.
        assertEquals(39, fonts.getAdapter().getCount());
        Typeface before = editor.textInput.getTypeface();
        fonts.getChildAt(3).performClick();
        assertNotSame(before, editor.textInput.getTypeface());

        tab(text, R.id.pcpe_txt_dialog_img3, R.id.pcpe_txt_dialog_grid2).getChildAt(2).performClick();
        assertEquals(Color.BLACK, editor.textInput.getCurrentTextColor());

        // Choosing a shadow colour shows the bolerods bar, whose progress becomes the shadow's
        // alpha: 100 on green here.
        tab(text, R.id.pcpe_txt_dialog_img5, R.id.pcpe_txt_dialog_grid4).getChildAt(8).performClick();
        assertEquals(Color.GREEN, editor.textInput.getShadowColor());
        assertEquals(View.VISIBLE, text.findViewById(R.id.bolerods).getVisibility());
        ((SeekBar) text.findViewById(R.id.pcpe_txt_dialog_sb2)).setProgress(100);
        assertEquals(Color.argb(100, 0, 255, 0), editor.textInput.getShadowColor());

        // Choosing a background colour shows the linkabkers bar and hides bolerods. Progress 128
        // on blue then gives argb(128, 0, 0, 255).
        tab(text, R.id.pcpe_txt_dialog_img4, R.id.pcpe_txt_dialog_grid3).getChildAt(10).performClick();
        assertEquals(Color.BLUE, background());
        assertEquals(View.VISIBLE, text.findViewById(R.id.linkabkers).getVisibility());
        assertEquals(View.GONE, text.findViewById(R.id.bolerods).getVisibility());
        ((SeekBar) text.findViewById(R.id.pcpe_txt_dialog_sb1)).setProgress(128);
        assertEquals(Color.argb(128, 0, 0, 255), background());
        ((SeekBar) text.findViewById(R.id.pcpe_txt_dialog_sb1)).setProgress(255);

        editor.textInput.setText("Hi");
        // Before Done, x=4 on the centre row is not blue; after Done, the new text sticker with
        // its opaque blue background covers that point.
        assertNotEquals(Color.BLUE, pixel(4, CY));
        text.findViewById(R.id.pcpe_txt_dialog_img7).performClick();
        assertFalse(text.isShowing());
        assertEquals(Color.BLUE, pixel(4, CY));
    }

    /**
     * In the text colour grid, cell 0 opens the colour picker. In the background and shadow grids,
     * cell 0 clears to transparent and cell 1 opens the picker. The alignment button cycles left,
     * right, centre, each with its own icon.
     */
    @Test
    public void colourSentinelsOpenThePickerOrClearAndAlignCycles() {
        Dialog text = openText();
        GridView colours = tab(text, R.id.pcpe_txt_dialog_img3, R.id.pcpe_txt_dialog_grid2);
        colours.getChildAt(2).performClick();
        // Cell 0 only opens the picker, so the colour stays black until the picker's OK is
        // pressed.
        colours.getChildAt(0).performClick();
        assertEquals(Color.BLACK, editor.textInput.getCurrentTextColor());
        pickRed();
        assertEquals(Color.RED, editor.textInput.getCurrentTextColor());

        GridView backgrounds = tab(text, R.id.pcpe_txt_dialog_img4, R.id.pcpe_txt_dialog_grid3);
        backgrounds.getChildAt(10).performClick();
        ((SeekBar) text.findViewById(R.id.pcpe_txt_dialog_sb1)).setProgress(100);
        // Clearing drops the alpha set on the bar as well, giving full transparency rather than a
        // faded blue.
        backgrounds.getChildAt(0).performClick();
        assertEquals(Color.TRANSPARENT, background());
        backgrounds.getChildAt(1).performClick();
        pickRed();
        assertEquals(Color.RED, background());

        GridView shadows = tab(text, R.id.pcpe_txt_dialog_img5, R.id.pcpe_txt_dialog_grid4);
        shadows.getChildAt(10).performClick();
        ((SeekBar) text.findViewById(R.id.pcpe_txt_dialog_sb2)).setProgress(100);
        shadows.getChildAt(0).performClick();
        assertEquals(Color.TRANSPARENT, editor.textInput.getShadowColor());
        shadows.getChildAt(1).performClick();
        pickRed();
        assertEquals(Color.RED, editor.textInput.getShadowColor());

        int[][] cycle = {{Gravity.LEFT, R.drawable.pcpe_txt_11}, {Gravity.RIGHT, R.drawable.pcpe_txt_5},
                {Gravity.CENTER_HORIZONTAL, R.drawable.pcpe_txt_4}};
        ImageView align = text.findViewById(R.id.pcpe_txt_dialog_img6);
        // Only the horizontal gravity bits are compared.
        for (int[] step : cycle) {
            align.performClick();
            assertEquals(step[0], editor.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
            assertEquals(step[1], shadowOf(align.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * captureView measures and lays out a view that has no size yet. It captures an already
     * laid-out view at its current size without moving it.
     */
    @Test
    public void captureViewMeasuresAViewNotYetLaidOutAndKeepsALaidOutOnesBounds() {
        TextView fresh = new TextView(editor);
        fresh.setText("Hi");
        fresh.setBackgroundColor(Color.RED);
        Bitmap first = PhotoEditorActivity.captureView(fresh);
        assertTrue(first.getWidth() > 0 && first.getHeight() > 0);
        // The fresh view now has a width equal to the capture's, so it was laid out during the
        // capture.
        assertEquals(first.getWidth(), fresh.getWidth());
        assertEquals(Color.RED, first.getPixel(0, 0));

        View placed = new View(editor);
        placed.setBackgroundColor(Color.BLUE);
        placed.measure(View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY));
        // Laid out at (10,20)-(60,50), which is 50x30; the capture must keep both that size and
        // that position.
        placed.layout(10, 20, 60, 50);
        Bitmap second = PhotoEditorActivity.captureView(placed);
        assertEquals(50, second.getWidth());
        assertEquals(30, second.getHeight());
        assertEquals(10, placed.getLeft());
        assertEquals(20, placed.getTop());
        // The far corner pixel (49,29) is still blue, so the whole 50x30 area was drawn.
        assertEquals(Color.BLUE, second.getPixel(49, 29));
    }

    /**
     * Clicks a button, lets queued work run, and returns the latest dialog, which must be showing.
     */
    private Dialog open(int button) {
        editor.findViewById(button).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private Dialog openText() {
        StartActivity.screenHeight = 470; // the launcher stores the display height
        return open(R.id.pcpe_btn_font);
    }

    /**
     * Switches the text dialog to a tab and returns that tab's grid, which must now be visible.
     */
    private GridView tab(Dialog text, int tab, int grid) {
        text.findViewById(tab).performClick();
        idle();
        GridView list = text.findViewById(grid);
        assertEquals(View.VISIBLE, list.getVisibility());
        return list;
    }

    private void pickRed() {
        // The colour picker is the latest AlertDialog, and its OK button is pressed without
        // changing the selection.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // starts at opaque red
        idle();
    }

    /**
     * textInput's background is a ColorDrawable here, and its colour carries the bar's alpha.
     */
    private int background() {
        return ((ColorDrawable) editor.textInput.getBackground()).getColor();
    }

    /**
     * Adds the first suit, which is 100x200 and centred on the canvas.
     */
    private void addSuit() {
        open(R.id.pcpe_photo_suits);
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_grid_sticker)).getChildAt(0).performClick();
    }

    /**
     * The child count must equal the number of ids, so every cell is laid out at once. Each cell
     * must be an ImageView whose drawable came from the matching resource id, in order.
     */
    private static void assertCells(GridView grid, int[] ids) {
        assertEquals(ids.length, grid.getChildCount());
        for (int i = 0; i < ids.length; i++) {
            ImageView cell = (ImageView) grid.getChildAt(i);
            assertEquals(ids[i], shadowOf(cell.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Passes when the newest log line under TAG starts with the event name and the event hid the
     * tutorial. The tutorial is then shown again so the next check sees a fresh hide.
     */
    private void assertReported(String event) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(PhotoEditorActivity.TAG);
        assertTrue(logs.get(logs.size() - 1).msg.startsWith(event));
        assertEquals(View.GONE, PhotoEditorActivity.tutorialLayout.getVisibility());
        PhotoEditorActivity.tutorialLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Presses and releases at one spot 50 ms apart, and returns whether the view consumed the
     * press.
     */
    private boolean tap(long time, float x, float y) {
        boolean taken = touch(MotionEvent.ACTION_DOWN, time, x, y);
        touch(MotionEvent.ACTION_UP, time + 50, x, y);
        return taken;
    }

    /**
     * Builds one event from flat x,y pairs, one pointer per pair with ids 0, 1 and so on. It sends
     * the event to the sticker view and returns whether the view consumed it.
     */
    private boolean touch(int action, long time, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return editor.stickerView.dispatchTouchEvent(
                MotionEvent.obtain(0, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private int pixel(int x, int y) {
        // Captures the whole canvas anew for every pixel read, so each check sees the latest
        // state.
        return editor.captureCanvasBitmap().getPixel(x, y);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
