// Stand-in for MPAndroidChart (not served by Maven Central): one bar's value at an x index, as ConfigActivity builds it.
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float value;
    private final int xIndex;

    public BarEntry(float value, int xIndex) {
        this.value = value;
        this.xIndex = xIndex;
    }
}
