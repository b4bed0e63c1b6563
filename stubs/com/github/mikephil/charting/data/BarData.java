// Stand-in for MPAndroidChart (not served by any registry): the data of a bar chart, with the bar width in x units.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet dataSet) { super(dataSet); }

    public void setBarWidth(float width) { mBarWidth = width; }
    public float getBarWidth() { return mBarWidth; }
}
