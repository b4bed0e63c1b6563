/*
 * Fetches one profile's unequal and equal nakshatra data from the server and shows one row per
 * planet, with a header and a profile picker. onCreateView sets the localized labels and takes
 * profileId and profileName from the arguments or from the master profile. It then wires the
 * picker so that choosing a profile overwrites both fields and calls getData again. getData clears
 * the list, shows a progress HUD and, on a "Y" response, adds a divider and a row for each item.
 * When Pricing.getUnequalNakshatras() is false, no data is fetched and a purchase popup activity
 * is started instead.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.UnequalNakshatrasModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows, for one profile, each planet's unequal nakshatra and pada beside its equal one, only when
 * Pricing.getUnequalNakshatras() is unlocked.
 */
class FragmentUnequalNakshtra : BaseFragment() {
    /**
     * Assigned at the start of onCreateView; the picker callback reads it later, so it must not be
     * touched before onCreateView runs.
     */
    lateinit var inflateView: View
    /**
     * Passed to callUnqualNakshatras; replaced whenever another profile is picked.
     */
    var profileId: String = ""
    var profileName: String = ""
    /**
     * Set in onCreateView, and getData dereferences it with !!, so getData must only run after the
     * view exists.
     */
    private var linearLayout: LinearLayoutCompat? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.fragment_unequal_nakshtras, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_unequal_nakshtra).text =
            prefs.languagePrefs.str_unequal_nakshatra_pada
        inflateView.findViewById<AppCompatTextView>(R.id.tv_equal_nakshatra_pada).text =
            prefs.languagePrefs.str_equal_nakshatra_pada
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planet).text =
            prefs.languagePrefs.str_planet

        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_unequal_nakshtra,
            "unequalnakshatras",
            true,
            inflateView
        )

        // The event is only logged when the add-on is unlocked, so its second argument is always
        // true here.
        if (Pricing.getUnequalNakshatras()) {
            NativeUtils.eventnew(
                "unequal_nakshatras",
                Pricing.getUnequalNakshatras(),
                true
            )
        }

        // A missing argument falls back to the master profile. For example, with no "ProfileName"
        // the header shows prefs.masterProfileName.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        linearLayout = inflateView.findViewById(R.id.layout_items)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName


        // Both fields and the header label are updated before getData, so the new request uses the
        // selected profile's id.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                getmActivity(),
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        getData()
                    }
                }
            )
        }

        // In the else branch nothing is requested, so the row container stays empty behind the
        // popup.
        if (Pricing.getUnequalNakshatras()) {
            getData()
        } else {
            val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
            intent.putExtra("productId", "1206")
            intent.putExtra("Goto", "1206")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }
        return inflateView
    }


    /**
     * Does nothing when the device is offline: the old rows stay and no HUD is shown. Otherwise
     * the rows are cleared before the request, so rows from a previous profile never mix with the
     * new ones.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            linearLayout!!.removeAllViews()
            ProgressHUD.show(getmActivity())
            GetRetrofit.getServiceWithLocation().callUnqualNakshatras(profileId, "Y").enqueue(object :
                Callback<BaseModel<UnequalNakshatrasModel>> {
                override fun onResponse(
                    call: Call<BaseModel<UnequalNakshatrasModel>>,
                    response: Response<BaseModel<UnequalNakshatrasModel>>
                ) {
                    // Dismissed first in both callbacks, so the HUD closes even when the response
                    // is unsuccessful or yields no rows.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val model = response.body()
                        if (model != null) {
                            // The flag is compared case-insensitively. A null activity means the
                            // fragment was detached before the reply arrived, and then no rows are
                            // built.
                            if (model.successFlag.equals("Y", true) && model.details != null && activity != null) {

                                for (i in model.details!!.items.indices) {
                                    val view = View.inflate(activity, R.layout.item_panchapakshi, null)
                                    // Alternating rows: indices 0, 2, 4 get the tinted attribute
                                    // color and 1, 3, 5 stay transparent.
                                    if (i % 2 == 0) {
                                        view.setBackgroundColor(
                                            activity!!.getAttributeColor(R.attr.appBackgroundColor_10)
                                        )
                                    } else {
                                        view.setBackgroundColor(
                                            Color.TRANSPARENT
                                        )
                                    }

                                    val item = model.details!!.items[i]

                                    val activityView = view.findViewById<AppCompatTextView>(R.id.activity)
                                    activityView.text = item.planet

                                    val startTime = view.findViewById<AppCompatTextView>(R.id.start_time)
                                    // Plain text is set first and replaced by underlined HTML only
                                    // when an id exists. An empty unEqualNakshatraId leaves plain
                                    // text with no click listener.
                                    startTime.text = item.unEqualNakshatra + " - " + item.unEqualPada
                                    if(item.unEqualNakshatraId.length != 0) {
                                        startTime.text = Html.fromHtml("<u>" +item.unEqualNakshatra + " - " + item.unEqualPada+ "</u>")
                                        startTime.setOnClickListener {
                                            // A failure while opening the details screen is logged
                                            // rather than allowed to crash the tap handler.
                                            try {
                                                mBaseActivity!!.openNakshatraDetails(item.unEqualNakshatraId)
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                        }
                                    }


                                    // The layout's end_time cell holds the equal nakshatra and
                                    // pada, with the same id-driven underline and click rule as
                                    // the unequal cell.
                                    val endTime = view.findViewById<AppCompatTextView>(R.id.end_time)
                                    endTime.text = item.equalNakshatra + " - " + item.equalPada
                                    if(item.equalNakshatraId.length != 0) {
                                        endTime.text = Html.fromHtml("<u>" +item.equalNakshatra + " - " + item.equalPada+ "</u>")
                                        endTime.setOnClickListener {
                                            try {
                                                mBaseActivity!!.openNakshatraDetails(item.equalNakshatraId)
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                        }
                                    }
                                    // Create Separate item divider
                                    val divider = View.inflate(getmActivity(), R.layout.item_divider_line, null)
                                    // A divider goes in before each row, so the first row is also
                                    // preceded by one; n items give 2n children.
                                    linearLayout!!.addView(divider)
                                    linearLayout!!.addView(view)
                                }
                            }
                        }
                    }
                }

                // The failure is only logged, so the list that getData already cleared stays
                // empty.
                override fun onFailure(call: Call<BaseModel<UnequalNakshatrasModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        }
    }
}
