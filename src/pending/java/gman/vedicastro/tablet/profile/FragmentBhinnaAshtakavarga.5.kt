package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseFragment

// Holds the view references for the Bhinna Ashtakavarga screen: the signature text views,
// the profile header views, the container layout, and the inflated view.
class FragmentBhinnaAshtakavarga : BaseFragment() {
    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException,
     * and isInitialized is the only check that does not throw.
     */
    lateinit var inflateView: View
    /**
     * These are internal lateinit too, so each one throws on access until it is bound. The set
     * runs from sig_3 to sig_12 only.
     */
    internal lateinit var sig_3: AppCompatTextView
    internal lateinit var sig_4: AppCompatTextView
    internal lateinit var sig_5: AppCompatTextView
    internal lateinit var sig_6: AppCompatTextView
    internal lateinit var sig_7: AppCompatTextView
    internal lateinit var sig_8: AppCompatTextView
    internal lateinit var sig_9: AppCompatTextView
    internal lateinit var sig_10: AppCompatTextView
    internal lateinit var sig_11: AppCompatTextView
    internal lateinit var sig_12: AppCompatTextView

    internal lateinit var txt_planet_name: AppCompatTextView

    internal lateinit var update_profile_change: AppCompatTextView
    internal lateinit var update_profile_select: LinearLayoutCompat
    internal lateinit var update_profile_name: AppCompatTextView
    internal lateinit var lay_container: LinearLayoutCompat

}
