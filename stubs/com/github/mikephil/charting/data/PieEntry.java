// Stand-in for MPAndroidChart (not served by any registry): one pie slice: its value and label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) { super(0f, value); this.label = label; }

    public String getLabel() { return label; }
}
