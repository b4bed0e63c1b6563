// Stand-in for MPAndroidChart (not served by any registry): the slices of a pie chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> yVals, String label) { super(yVals, label); }
}
