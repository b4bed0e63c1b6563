// Stand-in for MPAndroidChart (not served by any registry): axis labels taken from an array by index.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] mValues;

    public IndexAxisValueFormatter(String[] values) { mValues = values != null ? values : new String[0]; }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < mValues.length && mValues[index] != null ? mValues[index] : "";
    }
}
