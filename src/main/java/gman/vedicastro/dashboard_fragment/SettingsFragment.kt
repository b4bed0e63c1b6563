/*
 * Builds the settings screen in onCreateView. For each control it first applies the value stored
 * in prefs (or locationPref for the location name) and only then attaches a listener that writes
 * the new choice back. openedScreens wires the rows that start other activities, and
 * languageSwitch handles the two language toggles. saveSettings mirrors a change to the server
 * only when a user token exists. The host activity is reached through listener and callback, which
 * are set in onAttach and cleared in onDetach.
 */
package gman.vedicastro.dashboard_fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SwitchCompat
import com.google.gson.Gson
import com.syrerel.models.DashboardModel
import gman.vedicastro.R
import gman.vedicastro.activity.DeleteAccountActivity
import gman.vedicastro.activity.ReorderProfileDetailActivity
import gman.vedicastro.activity.ThemeSelectionActivity
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.databinding.SettingsfragmentBinding
import gman.vedicastro.dialogs.ChooseChartTypeDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.profile.Activity_ChangePassword
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.signing.GetStartedActivity
import gman.vedicastro.signing.LogOut
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setLanguageChange
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * DashBoard's More tab: the account (name, password, log out or sign in, delete), the time format,
 * the karaka scheme, the arudha pada method, the floating shortcut and the legal pages; and the
 * screens it opens for the theme, the chart style, the language and the dashboard order. Each choice
 * is stored in Prefs at once; the time format and the language are also sent to the account's
 * settings (app/setsettings), which the next log-in reads back.
 */
class SettingsFragment : BaseFragment() {

    /** Asks DashBoard to open one of its tabs ("HOME", "SHOW_Journal"). */
    interface OnSettingsInteractionListener {
        /**
         * Called with "SHOW_Journal" from the journal row.
         */
        fun onSettingsInteraction(uri: String)
    }

    /** Tells DashBoard to show or hide the floating shortcut button. */
    interface FragmentCallback {
        /**
         * Receives the shortcut switch's new state right after it is stored in prefs.
         */
        fun updateShortcut(status: Boolean)
    }

    /**
     * Stays null when the host implements neither interface, in which case the ?. calls make those
     * taps do nothing.
     */
    private var listener: OnSettingsInteractionListener? = null
    private var callback: FragmentCallback? = null
    private lateinit var binding: SettingsfragmentBinding

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): SettingsFragment {
            // Stores the two strings under "param1" and "param2" in the fragment's arguments, so
            // they survive re-creation of the fragment.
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
        // as? yields null instead of a ClassCastException when the host does not implement the
        // interface.
        listener = context as? OnSettingsInteractionListener
        callback = context as? FragmentCallback
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so that a late click cannot call into a host that is gone.
        listener = null
        callback = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingsfragmentBinding.inflate(inflater, container, false)
        // Read once, when the view is created: an empty token counts as signed out. The logout
        // click captures this value, so signing in or out elsewhere changes the row only after the
        // view is rebuilt.
        val signedIn = NativeUtils.getUserToken().isNotEmpty()

        // Falls back to the email address when no nickname is stored.
        binding.loggedInName.text = if (prefs.nickName.isNotEmpty()) prefs.nickName else prefs.emailId
        val signedInVisibility = if (signedIn) View.VISIBLE else View.GONE
        binding.forSingedUser1.visibility = signedInVisibility
        binding.forSingedUser2.visibility = signedInVisibility
        binding.forSingedUser3.visibility = signedInVisibility
        binding.logout.text = if (signedIn) prefs.languagePrefs.str_logout else prefs.languagePrefs.str_log_in
        binding.logout.setOnClickListener {
            // Signed in, the row logs out through LogOut. Signed out, the same row opens
            // GetStartedActivity with Goto "HOME".
            if (signedIn) LogOut(requireActivity()).execute()
            else startActivity(Intent(requireActivity(), GetStartedActivity::class.java).putExtra("Goto", "HOME"))
        }
        binding.changePassword.text = prefs.languagePrefs.str_change_password
        binding.changePassword.setOnClickListener {
            startActivity(Intent(requireActivity(), Activity_ChangePassword::class.java))
        }
        binding.primaryLocName.text = locationPref.locationName

        // Time format: both keys are read across the app (timeFormat by name, selectedTimeFormat as a pattern).
        if (prefs.timeFormat == "12_HOUR") binding.radioTwelveForamt.isChecked = true
        else binding.radioTwentyFourForamt.isChecked = true
        // These listeners are attached after the stored choice has been checked, so restoring the
        // screen neither rewrites prefs nor calls the server.
        binding.radioTwelveForamt.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                prefs.timeFormat = "12_HOUR"
                // Example: 14:05 is shown as "02:05 PM" with this pattern and as "14:05" with
                // "HH:mm".
                prefs.selectedTimeFormat = "hh:mm a"
                saveSettings(hashMapOf("TimeFormat" to "12_HOUR"))
            }
        }
        binding.radioTwentyFourForamt.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                prefs.timeFormat = "24_HOUR"
                prefs.selectedTimeFormat = "HH:mm"
                saveSettings(hashMapOf("TimeFormat" to "24_HOUR"))
            }
        }

        // Any stored value other than "8", including an empty one, shows the 7 scheme.
        if (prefs.karakaScheme == "8") binding.karaka8.isChecked = true else binding.karaka7.isChecked = true
        // Two radios switching both fire their listeners. The checked test lets only the newly
        // selected one write the scheme.
        binding.karaka7.setOnCheckedChangeListener { _, checked -> if (checked) prefs.karakaScheme = "7" }
        binding.karaka8.setOnCheckedChangeListener { _, checked -> if (checked) prefs.karakaScheme = "8" }

        // Any value other than "HOUSE_BASED" shows the degree-based option.
        if (prefs.arudhaPadaType == "HOUSE_BASED") binding.tvHouseBased.isChecked = true
        else binding.tvDegreeBased.isChecked = true
        binding.tvHouseBased.setOnCheckedChangeListener { _, checked -> if (checked) prefs.arudhaPadaType = "HOUSE_BASED" }
        binding.tvDegreeBased.setOnCheckedChangeListener { _, checked -> if (checked) prefs.arudhaPadaType = "DEGREE_BASED" }

        binding.swShortCut.isChecked = prefs.isShortcutEnabled
        binding.swShortCut.setOnCheckedChangeListener { _, checked ->
            prefs.isShortcutEnabled = checked
            callback?.updateShortcut(checked)
        }

        binding.tvMyJournal.text = prefs.languagePrefs.str_my_journal
        binding.journalSign.setOnClickListener { listener?.onSettingsInteraction("SHOW_Journal") }
        binding.terms.text = prefs.languagePrefs.str_terms_and_conditions
        binding.privacy.text = prefs.languagePrefs.str_privacy_policy
        // WebPageActivity receives the page in the "Url" extra and the heading in the "Title"
        // extra.
        binding.terms.setOnClickListener { openPage("http://app.publisher.example/terms", prefs.languagePrefs.str_terms_and_conditions) }
        binding.privacy.setOnClickListener { openPage("http://app.publisher.example/privacy-policy", prefs.languagePrefs.str_privacy_policy) }
        openedScreens()
        return binding.root
    }

    /** The theme, chart style, language, dashboard order and account deletion rows. */
    private fun openedScreens() {
        binding.tvSetTheme.text = prefs.languagePrefs.str_set_theme
        // Example: "AppThemeDark" is shown as "Dark". A name without the prefix is shown
        // unchanged.
        binding.selectedThemeName.text = prefs.selectedTheme.removePrefix("AppTheme")
        binding.layTheme.setOnClickListener { startActivity(Intent(requireActivity(), ThemeSelectionActivity::class.java)) }

        binding.northIndian.text = prefs.languagePrefs.str_north_indian
        binding.southIndian.text = prefs.languagePrefs.str_south_indian
        binding.eastIndian.text = prefs.languagePrefs.str_east_indian
        val chartStyle = NativeUtils.getNorthOrSouth()
        // Case-insensitive: "SOUTH" checks south. Any value that is neither south nor east,
        // including empty, checks north.
        binding.southIndian.isChecked = chartStyle.equals("south", true)
        binding.eastIndian.isChecked = chartStyle.equals("east", true)
        binding.northIndian.isChecked = !binding.southIndian.isChecked && !binding.eastIndian.isChecked
        // Every chart-style radio opens the same chart-type dialog, whichever style was tapped.
        listOf(binding.northIndian, binding.southIndian, binding.eastIndian).forEach { radio ->
            radio.setOnClickListener { ChooseChartTypeDialog(requireActivity()).DisplayDialog(requireActivity()) }
        }

        binding.tvChangeLanguages.text = prefs.languagePrefs.str_change_language
        // Example: a stored code of "es" turns only the Spanish switch on. The Hindi label comes
        // from string resources, the Spanish one from languagePrefs.
        languageSwitch(binding.tbHindi, getString(R.string.str_lang_hindi), "hi")
        languageSwitch(binding.tbSpanish, prefs.languagePrefs.str_lang_spanish, "es")

        binding.profileSet.text = prefs.languagePrefs.str_reorder_dashboard
        binding.profileSet.setOnClickListener {
            // The sections home lists as reorderable, as HomeFragment hands them to its reorder screen
            val order = JSONArray()
            try {
                // Parses the stored dashboard JSON and keeps only the items with reorderFlag "Y",
                // each as a {Section, Title} object. If the data is missing or fails to parse, the
                // activity still opens, with "[]".
                Gson().fromJson(prefs.dashboardData, DashboardModel::class.java)?.details?.items
                    ?.filter { it.reorderFlag == "Y" }
                    ?.forEach { order.put(JSONObject().put("Section", it.section).put("Title", it.title)) }
            } catch (e: Exception) {
                L.error(e)
            }
            startActivity(Intent(requireActivity(), ReorderProfileDetailActivity::class.java).putExtra("json", order.toString()))
        }

        binding.deleteaccount.text = prefs.languagePrefs.str_delete_account
        binding.deleteaccount.setOnClickListener { startActivity(Intent(requireActivity(), DeleteAccountActivity::class.java)) }
    }

    /** A language switch: on, the app takes the language; off, English; the account keeps the choice. */
    private fun languageSwitch(switch: SwitchCompat, name: String, code: String) {
        switch.text = name
        // On only when the stored code equals this switch's code.
        switch.isChecked = prefs.selectlanguagecode == code
        switch.setOnCheckedChangeListener { _, checked ->
            prefs.selectlanguage = if (checked) name else "English"
            prefs.selectlanguagecode = if (checked) code else "en"
            // PostRetrofit sends the selected language code as Language with every setting
            saveSettings(hashMapOf())
            // Applied after the prefs are written, so the change reads the new code.
            setLanguageChange(requireContext(), requireActivity(), prefs.selectlanguagecode, true)
        }
    }

    /** Sends settings to the account, as the app's other settings screens do. */
    private fun saveSettings(fields: HashMap<String, String>) {
        // Signed-out users keep their choices in prefs only, and nothing is sent.
        if (NativeUtils.getUserToken().isEmpty()) return
        PostRetrofit.getService().callSetSettings(PostRetrofit.fieldsWithPrimaryLocation(fields))
            .enqueue(object : Callback<BaseModel<DummyModel>> {
                // The response is not read. The local prefs already hold the choice, and a failed
                // call is only reported, with no retry, so the account can lag behind the device.
                override fun onResponse(call: Call<BaseModel<DummyModel>>, response: Response<BaseModel<DummyModel>>) {}

                override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) = L.error(t)
            })
    }

    private fun openPage(url: String, title: String) {
        // The URL and the title travel as the "Url" and "Title" extras.
        startActivity(Intent(requireActivity(), WebPageActivity::class.java).putExtra("Url", url).putExtra("Title", title))
    }
}
