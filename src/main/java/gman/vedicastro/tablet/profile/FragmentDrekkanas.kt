/*
 * Shows a table of drekkana rows for one profile, computed for either the Ascendant or the Moon.
 * onCreateView inflates the layout and fills its labels from the language prefs. It takes the
 * profile from the fragment arguments or falls back to the master profile, then wires the profile
 * picker and the planet radio group. Finally it either loads data or opens the in-app purchase
 * screen, depending on Pricing.getDrekkanas(). getData sends the current profileId and planet to
 * the server and rebuilds the list from the reply, so those fields must be set before each call.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DrekkanasModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentDrekkanas : BaseFragment() {

    /**
     * Set first from the arguments and later by the profile picker; getData sends profileId, and
     * profileName is only shown in the header.
     */
    var profileId = ""
    var profileName = ""

    /**
     * Changed only by the radio listener, so the first load always requests "Ascendant".
     */
    private var planet: String = "Ascendant"
    /**
     * Assigned in onCreateView; getData uses layout_items, so calling it before onCreateView
     * throws an uninitialized-property error.
     */
    lateinit var inflateView: View
    lateinit var radioGroup: RadioGroup
    lateinit var layout_items: LinearLayoutCompat

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_drekkanas, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_drekkana_nukmber).text =
            prefs.languagePrefs.str_drekkana_number
        inflateView.findViewById<RadioButton>(R.id.radio_asc).text =
            prefs.languagePrefs.str_planet_ascendant
        inflateView.findViewById<RadioButton>(R.id.radio_moon).text =
            prefs.languagePrefs.str_planet_moon


        // The !! throws if the fragment is not attached to a BaseActivity.
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_drekkanas,
            "drekkanas",
            true,
            inflateView
        )

        // The usage event is logged only when drekkanas access is granted.
        if (Pricing.getDrekkanas()) {
            NativeUtils.eventnew("drekkanas", Pricing.getDrekkanas(), true)
        }

        // The elvis fallback covers both a missing arguments bundle and a missing key.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        radioGroup = inflateView.findViewById(R.id.radioGroup)
        layout_items = inflateView.findViewById(R.id.layout_items)

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planets).text =
            prefs.languagePrefs.str_planets
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_degree).text =
            prefs.languagePrefs.str_degree

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // Picking a profile updates the shared fields and header first. It then reloads the list,
        // or shows the purchase screen without reloading, in which case the old rows stay on
        // screen under the new name.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                mActivity,
                inflateView.findViewById<View>(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName

                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        if (Pricing.getDrekkanas()) {
                            getData()
                        }else {
                            val inapp = Intent(mActivity, NewInAppPopUp::class.java)
                            inapp.putExtra("productId", "1221")
                            inapp.putExtra("Goto", "1221")
                            inapp.putExtra("IsFromPush", true)
                            startActivity(inapp)
                        }
                    }
                })
        }

        // Each change of checked button stores the new planet and reloads. Ids other than the two
        // buttons are ignored, and this listener does not fire when it is attached.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_asc -> {
                    planet = "Ascendant"
                    getData()
                }
                R.id.radio_moon -> {
                    planet = "Moon"
                    getData()
                }
            }
        }

        // The first load uses the same access check as the profile picker, so a user without
        // access gets the purchase screen and an empty table.
        if (Pricing.getDrekkanas()) {
            getData()
        }else {
            val inapp = Intent(mActivity, NewInAppPopUp::class.java)
            inapp.putExtra("productId", "1221")
            inapp.putExtra("Goto", "1221")
            inapp.putExtra("IsFromPush", true)
            startActivity(inapp)
        }

        return inflateView
    }

    fun getData() {
        try {
            // When offline, only a toast is shown and the method returns before the list is
            // cleared, so the previous rows stay visible.
            if (!NativeUtils.isDeveiceConnected()) {
                L.t(R.string.str_make_sure_device)
                return
            } else {
                // Rows are appended below, so the list must be cleared first or the rows for the
                // old planet or profile would pile up.
                layout_items.removeAllViews()
                ProgressHUD.show(mActivity)
                GetRetrofit.getServiceWithLocation().callDrekkanas(profileId, planet, "Y").enqueue(object : Callback<BaseModel<DrekkanasModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<DrekkanasModel>>,
                        response: Response<BaseModel<DrekkanasModel>>
                    ) {
                        // Dismissed before any parsing, so the progress HUD closes even if
                        // building the rows throws.
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {

                                // An unsuccessful HTTP status, an empty body or a flag other than
                                // "Y" leaves the list empty, because it was already cleared.
                                if (response.body() != null && response.body()!!.successFlag == "Y") {
                                    // One divider and one row are added per item; for example, 3
                                    // items give 6 child views in the order divider, row, divider,
                                    // row, divider, row.
                                    for (p in 0 until response.body()!!.details.items.size) {
                                        val itemView = View.inflate(mActivity, R.layout.item_drekkanas, null)
                                        val detailsItem = response.body()!!.details.items[p]
                                        val number = itemView.findViewById<AppCompatTextView>(R.id.number)
                                        number.text = detailsItem.drekkanaNumber
                                        val lord = itemView.findViewById<AppCompatTextView>(R.id.lord)
                                        lord.text = detailsItem.lord
                                        val planets = itemView.findViewById<AppCompatTextView>(R.id.planets)
                                        planets.text = detailsItem.planets
                                        val degree = itemView.findViewById<AppCompatTextView>(R.id.degree)
                                        degree.text = detailsItem.degreeDetails
                                        // Only items flagged "Y" get the highlight colours on all
                                        // four cells; every other item keeps the layout's default
                                        // colours.
                                        if (detailsItem.highlightFlag == "Y") {
                                            number.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_30))
                                            number.setTextColor(getAttributeColor(mActivity!!, R.attr.appDarkTextColor))

                                            lord.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_30))
                                            lord.setTextColor(getAttributeColor(mActivity!!, R.attr.appDarkTextColor))

                                            planets.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_30))
                                            planets.setTextColor(getAttributeColor(mActivity!!, R.attr.appDarkTextColor))

                                            degree.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_30))
                                            degree.setTextColor(getAttributeColor(mActivity!!, R.attr.appDarkTextColor))
                                        }
                                        // The divider is added before its row, so the first row
                                        // also has a line above it and the last row has none
                                        // below.
                                        val divider = View.inflate(mActivity, R.layout.item_divider_line, null)
                                        layout_items.addView(divider)
                                        layout_items.addView(itemView)
                                    }
                                }
                            }

                        } catch (e: java.lang.Exception) {
                            // An exception partway through the loop is only logged, so the rows
                            // added before it stay shown.
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<DrekkanasModel>>, t: Throwable) {
                        // On a network failure the HUD is closed and the error is logged; the list
                        // stays empty and no message is shown.
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                })
            }

        } catch (e: java.lang.Exception) {
            // Errors raised while starting the request are only logged, and the HUD may already be
            // showing at that point.
            L.error(e)
        }

    }

}
