package gman.vedicastro.dashboard_fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.databinding.SettingsfragmentBinding
import gman.vedicastro.profile.Activity_ChangePassword
import gman.vedicastro.signing.GetStartedActivity
import gman.vedicastro.signing.LogOut
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs

/**
 * DashBoard's More tab: the account (name, password, log out or sign in), the time format, the
 * karaka scheme, the arudha pada method, the floating shortcut and the legal pages. Each choice
 * is stored in Prefs at once.
 */
class SettingsFragment : BaseFragment() {

    /** Asks DashBoard to open one of its tabs ("HOME", "SHOW_Journal"). */
    interface OnSettingsInteractionListener {
        fun onSettingsInteraction(uri: String)
    }

    /** Tells DashBoard to show or hide the floating shortcut button. */
    interface FragmentCallback {
        fun updateShortcut(status: Boolean)
    }

    private var listener: OnSettingsInteractionListener? = null
    private var callback: FragmentCallback? = null
    private lateinit var binding: SettingsfragmentBinding

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): SettingsFragment {
            val fragment = SettingsFragment()
            fragment.arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnSettingsInteractionListener
        callback = context as? FragmentCallback
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        callback = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingsfragmentBinding.inflate(inflater, container, false)
        val signedIn = NativeUtils.getUserToken().isNotEmpty()

        binding.loggedInName.text = if (prefs.nickName.isNotEmpty()) prefs.nickName else prefs.emailId
        val signedInVisibility = if (signedIn) View.VISIBLE else View.GONE
        binding.forSingedUser1.visibility = signedInVisibility
        binding.forSingedUser2.visibility = signedInVisibility
        binding.forSingedUser3.visibility = signedInVisibility
        binding.logout.text = if (signedIn) prefs.languagePrefs.str_logout else prefs.languagePrefs.str_log_in
        binding.logout.setOnClickListener {
            if (signedIn) LogOut(requireActivity()).execute()
            else startActivity(Intent(requireActivity(), GetStartedActivity::class.java).putExtra("Goto", "HOME"))
        }
        binding.changePassword.setOnClickListener {
            startActivity(Intent(requireActivity(), Activity_ChangePassword::class.java))
        }
        binding.primaryLocName.text = locationPref.locationName

        // Time format: both keys are read across the app (timeFormat by name, selectedTimeFormat as a pattern).
        if (prefs.timeFormat == "12_HOUR") binding.radioTwelveForamt.isChecked = true
        else binding.radioTwentyFourForamt.isChecked = true
        binding.radioTwelveForamt.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                prefs.timeFormat = "12_HOUR"
                prefs.selectedTimeFormat = "hh:mm a"
            }
        }
        binding.radioTwentyFourForamt.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                prefs.timeFormat = "24_HOUR"
                prefs.selectedTimeFormat = "HH:mm"
            }
        }

        if (prefs.karakaScheme == "8") binding.karaka8.isChecked = true else binding.karaka7.isChecked = true
        binding.karaka7.setOnCheckedChangeListener { _, checked -> if (checked) prefs.karakaScheme = "7" }
        binding.karaka8.setOnCheckedChangeListener { _, checked -> if (checked) prefs.karakaScheme = "8" }

        if (prefs.arudhaPadaType == "HOUSE_BASED") binding.tvHouseBased.isChecked = true
        else binding.tvDegreeBased.isChecked = true
        binding.tvHouseBased.setOnCheckedChangeListener { _, checked -> if (checked) prefs.arudhaPadaType = "HOUSE_BASED" }
        binding.tvDegreeBased.setOnCheckedChangeListener { _, checked -> if (checked) prefs.arudhaPadaType = "DEGREE_BASED" }

        binding.swShortCut.isChecked = prefs.isShortcutEnabled
        binding.swShortCut.setOnCheckedChangeListener { _, checked ->
            prefs.isShortcutEnabled = checked
            callback?.updateShortcut(checked)
        }

        binding.journalSign.setOnClickListener { listener?.onSettingsInteraction("SHOW_Journal") }
        binding.terms.setOnClickListener { openPage("http://app.publisher.example/terms", prefs.languagePrefs.str_terms_and_conditions) }
        binding.privacy.setOnClickListener { openPage("http://app.publisher.example/privacy-policy", prefs.languagePrefs.str_privacy_policy) }
        return binding.root
    }

    private fun openPage(url: String, title: String) {
        startActivity(Intent(requireActivity(), WebPageActivity::class.java).putExtra("Url", url).putExtra("Title", title))
    }
}
