// Stand-in for MPAndroidChart (not served by any registry): the chart's legend, drawn by the chart along its bottom edge while enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
