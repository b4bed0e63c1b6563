/*
 * Declares a fragment, built on BaseFragment, that holds only late-initialized view references: a
 * planet name label, profile selection controls, a container layout, eight text views numbered 5
 * to 12, and the inflated root view.
 */
package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseFragment

class FragmentBhinnaAshtakavargReduction : BaseFragment() {

    /**
     * Each lateinit field must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var txt_planet_name: AppCompatTextView
    internal lateinit var update_profile_select: LinearLayoutCompat
    internal lateinit var update_profile_name: AppCompatTextView
    internal lateinit var update_profile_change: AppCompatTextView
    internal lateinit var lay_container: LinearLayoutCompat
    internal lateinit var sig_5: AppCompatTextView
    internal lateinit var sig_6: AppCompatTextView
    internal lateinit var sig_7: AppCompatTextView
    internal lateinit var sig_8: AppCompatTextView
    internal lateinit var sig_9: AppCompatTextView
    internal lateinit var sig_10: AppCompatTextView
    internal lateinit var sig_11: AppCompatTextView
    internal lateinit var sig_12: AppCompatTextView

    /**
     * Public, unlike the internal view fields, so code outside this module can also read or assign
     * it.
     */
    lateinit var inflateView: View

}
