package com.renberia.arynews.en;

import android.graphics.drawable.ColorDrawable;

import java.util.Random;

public class Utils {
    private static final int[] PLACEHOLDER_COLORS = {
            0xFFB0BEC5, 0xFFFFCC80, 0xFFA5D6A7, 0xFF90CAF9, 0xFFCE93D8, 0xFFEF9A9A
    };
    private static final Random RANDOM = new Random();

    /** A placeholder for an image still loading or failed: one colour picked at random. */
    public static ColorDrawable getRandomDrawbleColor() {
        return new ColorDrawable(PLACEHOLDER_COLORS[RANDOM.nextInt(PLACEHOLDER_COLORS.length)]);
    }
}
