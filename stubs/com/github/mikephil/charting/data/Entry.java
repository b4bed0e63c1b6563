// Stand-in for MPAndroidChart (not served by any registry): one data point (x, y and an optional attached object).
package com.github.mikephil.charting.data;

public class Entry {
    private final float x, y;
    private Object data;

    public Entry(float x, float y) { this.x = x; this.y = y; }

    public Entry(float x, float y, Object data) { this(x, y); this.data = data; }

    public float getX() { return x; }
    public float getY() { return y; }
    public Object getData() { return data; }
}
