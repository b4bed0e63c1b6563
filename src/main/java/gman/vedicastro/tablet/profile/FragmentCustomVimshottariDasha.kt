/*
 * Shows nine planet labels for one profile, and tapping a label opens that planet's Vimshottari
 * dasha details. onCreateView inflates the layout, sets up the navigation bar, logs a view event
 * when the pricing flag is on, and resolves the profile id, name and user id. It then attaches
 * listeners that pass a fixed planet name to customVimshottariDasha. That method sends one set of
 * keys either to the tablet center pane as a bundle or to ProfileMahadashaList as intent extras.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.mahadasha.ProfileMahadashaList
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs

class FragmentCustomVimshottariDasha : BaseFragment() {
    lateinit var inflateView : View

    lateinit var tv_Sun : AppCompatTextView
    lateinit var tv_Moon : AppCompatTextView
    lateinit var tv_Mars : AppCompatTextView
    lateinit var tv_Jupiter : AppCompatTextView
    lateinit var tv_Mercury : AppCompatTextView
    lateinit var tv_Venus : AppCompatTextView
    lateinit var tv_Saturn : AppCompatTextView
    lateinit var tv_Rahu : AppCompatTextView
    lateinit var tv_Ketu : AppCompatTextView
    /**
     * The profile fields are assigned in onCreateView before any listener is attached, so every
     * click sees resolved values.
     */
    private var profileId : String = ""
    private var profileName : String = ""
    /**
     * Nullable because its fallback comes from NativeUtils.getUserToken; the null case is handled
     * where the value is sent on.
     */
    private var defaultUserId : String?=""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated with attachToRoot false because it is returned as the fragment's
        // root.
        inflateView = inflater.inflate(R.layout.activity_custom_vimshottari_dasha, container, false)
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()

        (mBaseActivity!!).setupNavigationBar(prefs.languagePrefs.str_custom_vimshottari_dasha, "vimshottaridasha", isTAB = true, inflateView = inflateView)

        // The event fires only when the flag is true, so the flag passed on the next line is
        // always true.
        if (Pricing.getCustomVimshoattariDasha()) {
            NativeUtils.eventnew("custom_vimshottari_dasha", Pricing.getCustomVimshoattariDasha(), false)
            CIOPurchaseEvent("", "",
                false, false, true, true, "custom_vimshottari_dasha_view")
        }
        // When arguments are missing, or lack this key, the master profile from prefs is used; a
        // key that is present wins even if its value is empty.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        defaultUserId = arguments?.getString("DefaultUserId") ?: NativeUtils.getUserToken()

        tv_Sun = inflateView.findViewById<AppCompatTextView>(R.id.tvSun)
        tv_Moon = inflateView.findViewById<AppCompatTextView>(R.id.tvMoon)
        tv_Mars = inflateView.findViewById<AppCompatTextView>(R.id.tvMars)
        tv_Jupiter = inflateView.findViewById<AppCompatTextView>(R.id.tvJupiter)
        tv_Mercury = inflateView.findViewById<AppCompatTextView>(R.id.tvMercury)
        tv_Venus = inflateView.findViewById<AppCompatTextView>(R.id.tvVenus)
        tv_Saturn = inflateView.findViewById<AppCompatTextView>(R.id.tvSaturn)
        tv_Rahu = inflateView.findViewById<AppCompatTextView>(R.id.tvRahu)
        tv_Ketu = inflateView.findViewById<AppCompatTextView>(R.id.tvKetu)

        // Each listener passes its planet's literal name unchanged as the CustomPlanet value.
        tv_Sun.setOnClickListener {
            customVimshottariDasha("Sun")
        }

        tv_Moon.setOnClickListener {
            customVimshottariDasha("Moon")
        }

        tv_Mars.setOnClickListener {
            customVimshottariDasha("Mars")
        }

        tv_Jupiter.setOnClickListener {
            customVimshottariDasha("Jupiter")
        }

        tv_Mercury.setOnClickListener {
            customVimshottariDasha("Mercury")
        }

        tv_Venus.setOnClickListener {
            customVimshottariDasha("Venus")
        }

        tv_Saturn.setOnClickListener {
            customVimshottariDasha("Saturn")
        }

        tv_Rahu.setOnClickListener {
            customVimshottariDasha("Rahu")
        }

        tv_Ketu.setOnClickListener {
            customVimshottariDasha("Ketu")
        }
        return inflateView
    }

    private fun customVimshottariDasha(str: String) {
        // Tablets show the details in the center pane, phones open a separate screen
        if(resources.getBoolean(R.bool.isTablet)){
            val bundle = Bundle()
            // Only the tablet bundle carries a Type value; the other keys match the phone intent's
            // extras.
            bundle.putString("Type","VIMSHOTTARI_DASHA_DETAILS")
            bundle.putString("ProfileName",profileName)
            bundle.putString("ProfileId",profileId)
            bundle.putString("CustomPlanet", str)
            // When defaultUserId is null the key is left out entirely, so the receiver finds it
            // absent rather than null.
            defaultUserId?.let {
                bundle.putString("DefaultUserId",defaultUserId)
            }
            // The details go to the shared communi_cator on FragmentProfileDetail_v4 instead of
            // opening a new screen.
            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
        }else {
            // Phones get a full ProfileMahadashaList activity launched from this fragment's
            // activity.
            val intent = Intent(getmActivity(), ProfileMahadashaList::class.java)
            intent.putExtra("ProfileId", profileId)
            intent.putExtra("ProfileName", profileName)
            intent.putExtra("CustomPlanet", str)
            defaultUserId?.let {
                intent.putExtra("DefaultUserId",defaultUserId)
            }
            startActivity(intent)
        }

    }


}
