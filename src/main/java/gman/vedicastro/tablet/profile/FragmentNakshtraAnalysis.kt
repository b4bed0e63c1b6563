/*
 * Builds a menu screen of nakshatra analysis topics for one profile and routes each topic tap to a
 * shared callback. onCreateView inflates the layout and fills each of the ten topic labels with
 * localized text from the language preferences. It then sets up the navigation bar through the
 * host activity, resolves the profile and user identifiers from the arguments or stored defaults,
 * and logs view events. Each label's click handler packs a Type string and the three identifiers
 * into a Bundle and passes it to FragmentProfileDetail_v4.communi_cator, which decides what to
 * show.
 */
package gman.vedicastro.tablet.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

class FragmentNakshtraAnalysis : BaseFragment() {
    /**
     * The click handlers below read these three fields when the tap happens, not when the handler
     * is set up. onCreateView fills them before it returns, so every tap sees the resolved values.
     */
    private var profileId = ""
    private var profileName = ""
    private var DefaultUserId = ""
    /**
     * Assigned at the start of onCreateView. Reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inflateView: View
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns this view and the fragment manager
        // attaches it to the container.
        inflateView = inflater.inflate(R.layout.fragment_nakshtra_analysis, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.nak_key_analy).text =
            prefs.languagePrefs.str_key_nakshatra_in_your_chart
        inflateView.findViewById<AppCompatTextView>(R.id.nak_guna).text =
            prefs.languagePrefs.str_title_nakshatra_gunas
        inflateView.findViewById<AppCompatTextView>(R.id.nak_dhosha).text =
            prefs.languagePrefs.str_title_nakshatra_dosha
        inflateView.findViewById<AppCompatTextView>(R.id.nak_tri).text =
            prefs.languagePrefs.str_title_nakshatra_trimurti
        inflateView.findViewById<AppCompatTextView>(R.id.nak_el).text =
            prefs.languagePrefs.str_title_nakshatra_element
        inflateView.findViewById<AppCompatTextView>(R.id.nak_tem).text =
            prefs.languagePrefs.str_title_nakshatra_temperament
        inflateView.findViewById<AppCompatTextView>(R.id.nak_dis).text =
            prefs.languagePrefs.str_title_nakshatra_disposition
        inflateView.findViewById<AppCompatTextView>(R.id.nak_or).text =
            prefs.languagePrefs.str_title_nakshatra_orientation
        inflateView.findViewById<AppCompatTextView>(R.id.nak_tree).text =
            prefs.languagePrefs.str_title_nakshatra_tree
        inflateView.findViewById<AppCompatTextView>(R.id.nak_motivation).text =
            prefs.languagePrefs.str_nakshatra_motivation
        // The double-bang throws a NullPointerException if the fragment has no base activity when
        // the view is created. The inflated root is passed in so the navigation bar can be set up
        // inside this layout.
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_nakshatra_analysis,
            "nakshatraanalysis", true, inflateView
        )
        val bundle = arguments
        // getString with a default uses the master profile only when the ProfileId key is missing
        // or holds null. An empty string stored under the key is kept as it is, unlike the user id
        // below.
        profileId = if (bundle != null) {
            bundle.getString("ProfileId", prefs.getMasterProfileId())

        } else {
            prefs.getMasterProfileId()
        }
        // Follows the same rule as profileId. If the two keys are supplied separately, the id and
        // the name can come from different profiles.
        profileName = if (bundle != null) {
            bundle.getString("ProfileName", prefs.getMasterProfileName())

        } else {
            prefs.getMasterProfileName()
        }

        // Both calls only record that the screen was viewed and do not affect the layout or the
        // navigation.
        NativeUtils.eventnew("nakshatra_analysis", Pricing.hasSubscription(), false)
        CIOPurchaseEvent("", "", false, false, true,true,"nakshatra_analysis_view")

        // Here an empty string also falls back. For example, DefaultUserId "" or a missing key
        // both resolve to NativeUtils.getUserToken(), while "abc" is kept.
        val userId = bundle?.getString("DefaultUserId")
        DefaultUserId = if (userId != null && userId.length > 0) {
            userId
        } else {
            NativeUtils.getUserToken()
        }
        inflateView.findViewById<View>(R.id.nak_key_analy)
            .setOnClickListener {
                // Each tap builds a fresh Bundle, so no state is shared between taps. The receiver
                // tells the topics apart only by the Type value.
                val data = Bundle()
                data.putString("Type", "NAKSHTRA_KEY_ANALYSIS")
                data.putString("ProfileId", profileId)
                data.putString("ProfileName", profileName)
                data.putString("DefaultUserId", DefaultUserId)
                // The callback is a nullable static reference reached with a safe call. If it has
                // not been set, the tap does nothing and no error is reported.
                FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(data)
            }
        inflateView.findViewById<View>(R.id.nak_guna)
            .setOnClickListener {
                val data = Bundle()
                data.putString("Type", "NAKSHTRA_GUNA_ANALYSIS")
                data.putString("ProfileId", profileId)
                data.putString("ProfileName", profileName)
                data.putString("DefaultUserId", DefaultUserId)
                FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(data)
            }
        inflateView.findViewById<View>(R.id.nak_dhosha)
            .setOnClickListener {
                val data = Bundle()
                data.putString("Type", "NAKSHTRA_DOSHA_ANALYSIS")
                data.putString("ProfileId", profileId)
                data.putString("ProfileName", profileName)
                data.putString("DefaultUserId", DefaultUserId)
                FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(data)
            }
        inflateView.findViewById<View>(R.id.nak_tri)
            .setOnClickListener {
                val data = Bundle()
                data.putString("Type", "NAKSHTRA_TRIMURTI_ANALYSIS")
                data.putString("ProfileId", profileId)
                data.putString("ProfileName", profileName)
                data.putString("DefaultUserId", DefaultUserId)
                FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(data)
            }
        inflateView.findViewById<View>(R.id.nak_tem)
            .setOnClickListener {
                val data = Bundle()
                // The receiver must match this Type string exactly as it is spelled here. Changing
                // the spelling would stop this topic from being recognized.
                data.putString("Type", "NAKSHTRA_TEMPERMENT_ANALYSIS")
                data.putString("ProfileId", profileId)
                data.putString("ProfileName", profileName)
                data.putString("DefaultUserId", DefaultUserId)
                FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(data)
            }
        inflateView.findViewById<View>(R.id.nak_or)
            .setOnClickListener {
                val data = Bundle()
                data.putString("Type", "NAKSHTRA_ORIENTATION_ANALYSIS")
                data.putString("ProfileId", profileId)
                data.putString("ProfileName", profileName)
                data.putString("DefaultUserId", DefaultUserId)
                FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(data)
            }
        inflateView.findViewById<View>(R.id.nak_tree)
            .setOnClickListener {
                val data = Bundle()
                data.putString("Type", "NAKSHTRA_TREE_ANALYSIS")
                data.putString("ProfileId", profileId)
                data.putString("ProfileName", profileName)
                data.putString("DefaultUserId", DefaultUserId)
                FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(data)
            }
        // The handlers are attached in a different order from the label texts above. Order does
        // not matter, because each handler is bound to its own view id.
        inflateView.findViewById<View>(R.id.nak_el)
            .setOnClickListener {
                val data = Bundle()
                data.putString("Type", "NAKSHTRA_ELEMENT_ANALYSIS")
                data.putString("ProfileId", profileId)
                data.putString("ProfileName", profileName)
                data.putString("DefaultUserId", DefaultUserId)
                FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(data)
            }
        inflateView.findViewById<View>(R.id.nak_dis)
            .setOnClickListener {
                val data = Bundle()
                data.putString("Type", "NAKSHTRA_DISPOSITION_ANALYSIS")
                data.putString("ProfileId", profileId)
                data.putString("ProfileName", profileName)
                data.putString("DefaultUserId", DefaultUserId)
                FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(data)
            }
        inflateView.findViewById<View>(R.id.nak_motivation)
            .setOnClickListener {
                val data = Bundle()
                data.putString("Type", "NAKSHTRA_MOTIVATION_ANALYSIS")
                data.putString("ProfileId", profileId)
                data.putString("ProfileName", profileName)
                data.putString("DefaultUserId", DefaultUserId)
                FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(data)
            }
        // This returns the same view stored in inflateView, so the lateinit field and the
        // fragment's view refer to the same hierarchy.
        return inflateView
    }
}
