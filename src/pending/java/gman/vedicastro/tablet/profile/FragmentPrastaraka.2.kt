/*
 * Fragment that only holds state: a fixed list of planet labels and late-initialized views for a
 * profile selector, a popup and several planet text views.
 */
package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseFragment

class FragmentPrastaraka : BaseFragment() {

    /**
     * Like every lateinit field here, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var update_profile_name: AppCompatTextView
    /**
     * Eleven labels: index 0 is "All Planets", so single bodies start at index 1 with "Ascendant".
     */
    internal var planets = arrayOf("All Planets", "Ascendant", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")
    internal lateinit var update_profile_select: LinearLayoutCompat

    internal lateinit var morePopup_view: View
    /**
     * Public, unlike the internal fields, so code outside this module can read it.
     */
    lateinit var inflateView: View

    internal lateinit var tv_planets_eight: AppCompatTextView
    internal lateinit var tv_planets_eleven: AppCompatTextView
    internal lateinit var tv_planets_twelve: AppCompatTextView
    internal lateinit var tv_planets_nine: AppCompatTextView
    internal lateinit var update_profile_change: AppCompatTextView
    internal lateinit var tv_planets_ten: AppCompatTextView
}
