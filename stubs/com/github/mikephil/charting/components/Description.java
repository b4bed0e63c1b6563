// Stand-in for MPAndroidChart (not served by any registry): the chart's description (only its on/off switch is used).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
