// Stand-in for MPAndroidChart (not served by any registry): a list of entries with its label, colours and value text style.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected final List<T> mEntries;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private float mValueTextSize = 10f;
    private int mValueTextColor = Color.BLACK;
    private ValueFormatter mValueFormatter;

    public DataSet(List<T> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getEntries() { return mEntries; }
    public int getEntryCount() { return mEntries.size(); }
    public String getLabel() { return mLabel; }

    public void setColors(List<Integer> colors) { mColors = colors; }

    /** Colour resource ids, resolved through the context. */
    public void setColors(int[] colorIds, Context context) {
        mColors = new ArrayList<>();
        for (int id : colorIds) mColors.add(context.getResources().getColor(id, context.getTheme()));
    }

    /** The colour of entry i; the colours repeat when there are more entries than colours. */
    public int getColor(int index) { return mColors == null || mColors.isEmpty() ? Color.GRAY : mColors.get(index % mColors.size()); }

    /** Text size in dp. */
    public void setValueTextSize(float size) { mValueTextSize = size; }
    public float getValueTextSize() { return mValueTextSize; }

    public void setValueTextColor(int color) { mValueTextColor = color; }
    public int getValueTextColor() { return mValueTextColor; }

    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
}
