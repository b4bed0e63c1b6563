// Stand-in for MPAndroidChart (not served by any registry): what a chart shows (one data set); value text settings go to that set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class ChartData<T extends DataSet<?>> {
    protected final T mDataSet;

    public ChartData(T dataSet) { mDataSet = dataSet; }

    public T getDataSet() { return mDataSet; }

    public void setValueFormatter(ValueFormatter f) { mDataSet.setValueFormatter(f); }
    public void setValueTextSize(float size) { mDataSet.setValueTextSize(size); }
    public void setValueTextColor(int color) { mDataSet.setValueTextColor(color); }
}
