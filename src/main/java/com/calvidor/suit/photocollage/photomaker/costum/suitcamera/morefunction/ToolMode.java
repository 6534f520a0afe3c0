package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction;

import android.graphics.Color;

import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.R;

/**
 * The tables the pickers show: drawable ids of the eight sticker categories and of the suits,
 * and the colour values of the text dialog's colour grids.
 */
public class ToolMode {
    public static final int[] firstCategory = {R.drawable.pcpe_sticker_a1,
            R.drawable.pcpe_sticker_a2, R.drawable.pcpe_sticker_a3};
    public static final int[] secondCategory = {R.drawable.pcpe_sticker_b1,
            R.drawable.pcpe_sticker_b2, R.drawable.pcpe_sticker_b3};
    public static final int[] thirdCategory = {R.drawable.pcpe_sticker_c1,
            R.drawable.pcpe_sticker_c2, R.drawable.pcpe_sticker_c3};
    public static final int[] fourthCategory = {R.drawable.pcpe_sticker_d1,
            R.drawable.pcpe_sticker_d2, R.drawable.pcpe_sticker_d3};
    public static final int[] fifthCategory = {R.drawable.pcpe_sticker_e1,
            R.drawable.pcpe_sticker_e2, R.drawable.pcpe_sticker_e3};
    public static final int[] sixthCategory = {R.drawable.pcpe_sticker_f1,
            R.drawable.pcpe_sticker_f2, R.drawable.pcpe_sticker_f3};
    public static final int[] seventhCategory = {R.drawable.pcpe_sticker_g1,
            R.drawable.pcpe_sticker_g2, R.drawable.pcpe_sticker_g3};
    public static final int[] eighthCategory = {R.drawable.pcpe_sticker_h1,
            R.drawable.pcpe_sticker_h2, R.drawable.pcpe_sticker_h3};
    /**
     * The sticker picker opens on the first category.
     */
    public static final int[] STICKERS = firstCategory;
    public static final int[] SUITS = {R.drawable.pcpe_suit_1, R.drawable.pcpe_suit_2,
            R.drawable.pcpe_suit_3, R.drawable.pcpe_suit_4};
    /**
     * The first two are markers the editor reads rather than plain colours: #123123 opens the
     * picker for the text colour and means "none" for background and shadow; #f2f1f0 opens the
     * picker for background and shadow.
     */
    public static final int[] colors = {Color.parseColor("#123123"),
            Color.parseColor("#f2f1f0"), Color.BLACK, Color.WHITE, Color.GRAY,
            Color.RED, Color.parseColor("#FF8800"), Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.parseColor("#800080"), Color.MAGENTA,
            Color.parseColor("#8B4513")};
}
