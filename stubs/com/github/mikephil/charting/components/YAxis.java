// Stand-in for MPAndroidChart (not served by any registry): a vertical axis (left or right of a bar chart).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
