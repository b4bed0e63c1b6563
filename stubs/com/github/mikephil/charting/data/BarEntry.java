// Stand-in for MPAndroidChart (not served by any registry): one bar: x position, height, attached object.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) { super(x, y); }

    public BarEntry(float x, float y, Object data) { super(x, y, data); }
}
