/*
 * Chart selection callback; selectAsc ignores its arguments and only prints a trace line.
 */
package gman.vedicastro.tablet.profile

import gman.vedicastro.chartUtils.NorthChartView

class NorthCallback() : NorthChartView.IChartItemSelector {
    override fun selectAsc(planetName: String, signNumber: String, pos: Int) {
        println(":// callback end ")
    }
}
