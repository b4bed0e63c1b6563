// Stand-in for MPAndroidChart (not served by any registry): base formatter for data values and axis labels.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class ValueFormatter implements IValueFormatter {
    /** Text for an axis label or a value; subclasses override this or the four-argument form. */
    public String getFormattedValue(float value) { return String.valueOf(value); }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return getFormattedValue(value);
    }
}
