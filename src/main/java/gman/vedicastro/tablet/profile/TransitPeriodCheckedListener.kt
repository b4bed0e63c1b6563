/*
 * Maps the checked transit period radio button to a listType code on the fragment. For the three
 * fixed periods it hides the custom date inputs and reloads the row at position.
 */
package gman.vedicastro.tablet.profile

import android.widget.LinearLayout
import android.widget.RadioGroup
import gman.vedicastro.R
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

class TransitPeriodCheckedListener(private val detail:FragmentCanvasDetail,private val llCustomTimeLayer:LinearLayout?,private val position: Int): RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any other id matches no branch and changes nothing, including the -1 that RadioGroup
        // reports when the check is cleared.
        when (checkedId) {
            R.id.radioThisYear -> {
                detail.listType="THIS_YEAR"
                detail.loadMore=false
                // llCustomTimeLayer is nullable but is forced non-null in every branch, so this
                // listener needs a real layout.
                gone(llCustomTimeLayer!!)
                detail.getTransitNatalPlanetsModelData(position)
            }
            R.id.radioThismont -> {
                detail.listType="THIS_MONTH"
                detail.loadMore=false
                gone(llCustomTimeLayer!!)
                detail.getTransitNatalPlanetsModelData(position)
            }
            R.id.radioFullYear -> {
                detail.listType="THIS_WHOLE_YEAR"
                detail.loadMore=false
                gone(llCustomTimeLayer!!)
                detail.getTransitNatalPlanetsModelData(position)
            }
            // The CUSTOM branch only shows the date inputs and does not reload. The start and end
            // date listeners run the reload once a date is picked.
            R.id.radioCsutom -> {
                detail.listType="CUSTOM"
                detail.loadMore=false
                visible(llCustomTimeLayer!!)
            }
        }
    }
}
