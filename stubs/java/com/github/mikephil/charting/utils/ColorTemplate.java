// Stand-in for MPAndroidChart (not served by Maven Central): a palette of bar colours (ARGB).
package com.github.mikephil.charting.utils;

public final class ColorTemplate {
    public static final int[] COLORFUL_COLORS = {0xFFC12552, 0xFFFF6600, 0xFFF5C700, 0xFF6A961F, 0xFFB36435};

    private ColorTemplate() {
    }
}
