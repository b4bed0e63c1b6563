/*
 * Builds a KP astrology table for one profile, with one row per item showing planet, nakshatra
 * lord, sub lord, prati sub lord and sookshma sub lord. onCreateView labels the headers from
 * language prefs, picks the profile from the arguments or the master profile, wires the profile
 * picker and then calls getData. Choosing a profile in the picker overwrites profileId and
 * profileName and calls getData again. getData checks access and connectivity, then posts the
 * current profileId, and its callback dismisses the progress HUD and fills the container. The two
 * profile fields are the shared state that links the picker to the request.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KPAstrologyPlanetsCuspModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentKpAstrologyCusp: BaseFragment() {
    
    /**
     * Assigned in onCreateView and read by getData and both callbacks, so getData must not run
     * before onCreateView has set it.
     */
    lateinit var inflateView: View
    /**
     * Sent as the request's "ProfileId". The empty default is always replaced in onCreateView
     * before the first fetch.
     */
    var profileId: String = ""
    var profileName: String = ""
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_kp_astrology, container, false)
        
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_body_cusp).text =
            prefs.languagePrefs.str_body_cusp
        inflateView.findViewById<AppCompatTextView>(R.id.tv_nakshatra_lord).text =
            prefs.languagePrefs.str_nakshatra_lord
        inflateView.findViewById<AppCompatTextView>(R.id.tv_sub_lord).text =
            prefs.languagePrefs.str_sub_lord
        inflateView.findViewById<AppCompatTextView>(R.id.tv_prati_sub).text =
            prefs.languagePrefs.str_prati_sub
        inflateView.findViewById<AppCompatTextView>(R.id.tv_sookshama_sub).text =
            prefs.languagePrefs.str_sookshama_sub
        
        val args = arguments
        mBaseActivity!!.setupNavigationBar(args?.getString("title").toString(), "", true, inflateView)
        // Each Elvis covers both a null Bundle and a missing key. With no arguments at all, the
        // master profile's id and name are used.
        profileId = args?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = args?.getString("ProfileName") ?: prefs.masterProfileName
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text=profileName
        // The picker's visibility is set here only when "IsFromCanvas" is present. true makes the
        // background transparent and hides the picker, false shows the picker, and without the key
        // the layout's own visibility is kept.
        if (args != null && args.containsKey("IsFromCanvas")) {
            if (args.getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main)
                    .setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility=View.GONE
                
            } else inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility=View.VISIBLE
            
        }
        // The new id and name are stored and shown before getData runs, so the request and the
        // header label both refer to the newly chosen profile.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                getmActivity(),
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text=profileName
                        getData()
                    }
                })
            
        }
        // First load for the profile resolved above. Later loads come only from the picker.
        getData()
        
        
        return inflateView
    }
    
    fun getData() {
        // Without KP astrology access, no request is sent and the purchase screen opens with these
        // arguments instead.
        if (Pricing.getKP_Astrology()) {
            // When offline, nothing is cleared or fetched, so rows from an earlier profile stay
            // visible under the current name.
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(getmActivity())
                // Rows of the previous profile are removed before fetching, so a failed request
                // never leaves them under the newly chosen name.
                inflateView.findViewById<LinearLayoutCompat>(R.id.container).removeAllViews()
                // The request body holds only the "ProfileId" key.
                val param: MutableMap<String, String> = HashMap()
                param["ProfileId"] = profileId
                GetRetrofit.getServiceWithoutLocation().callKPAstrologyPlanetsCusps(param)
                    .enqueue(object : Callback<BaseModel<KPAstrologyPlanetsCuspModel?>?> {
                        override fun onResponse(
                            call: Call<BaseModel<KPAstrologyPlanetsCuspModel?>?>,
                            response: Response<BaseModel<KPAstrologyPlanetsCuspModel?>?>
                        ) {
                            ProgressHUD.dismissHUD()
                            // A non-2xx response, a null body, a success flag other than "Y"
                            // (compared case-insensitively) or null details all leave the table
                            // empty.
                            if (response.isSuccessful) {
                                val model =
                                    response.body() as BaseModel<KPAstrologyPlanetsCuspModel>?
                                if (model != null && model.successFlag.equals(
                                        "Y",
                                        ignoreCase = true
                                    )
                                ) {
                                    val result = model.details
                                    if (result != null) {
                                        val linearLayoutCompat =
                                            inflateView.findViewById<LinearLayoutCompat>(R.id.container)
                                        // The container is cleared again in the response, so two
                                        // overlapping requests never stack their rows. The table
                                        // shows only the rows of the response that arrives last.
                                        linearLayoutCompat.removeAllViews()
                                        val inflater = LayoutInflater.from(getmActivity())
                                        // Rows are added in the order of result.items. An empty
                                        // list leaves the table with only its headers.
                                        for (i in result.items.indices) {
                                            val data = result.items[i]
                                            val itemView =
                                                inflater.inflate(R.layout.item_kp_astrology, null)
                                            // Rows alternate by index: even rows take the theme's
                                            // appBackgroundColor_10 and odd rows are transparent,
                                            // so with three items, rows 0 and 2 are shaded and row
                                            // 1 is not.
                                            itemView.findViewById<LinearLayoutCompat>(R.id.layout_parent)
                                                .setBackgroundColor(
                                                    if (i % 2 == 0) getAttributeColor(
                                                        getmActivity(),
                                                        R.attr.appBackgroundColor_10
                                                    ) else Color.TRANSPARENT
                                                )
                                            // The body/cusp column shows each item's planet value.
                                            itemView.findViewById<AppCompatTextView>(R.id.tvPlanet).text =
                                                data.planet
                                            itemView.findViewById<AppCompatTextView>(R.id.tvNakshatraLord).text =
                                                data.nakshatraLord
                                            itemView.findViewById<AppCompatTextView>(R.id.tvSubLord).text =
                                                data.subLord
                                            itemView.findViewById<AppCompatTextView>(R.id.tvPratiSubLord).text =
                                                data.pratiSubLord
                                            itemView.findViewById<AppCompatTextView>(R.id.tvSookshmaSubLord).text =
                                                data.sookshmaSubLord
                                            // Each inflated row is attached to the container here,
                                            // after all its fields are set.
                                            linearLayoutCompat.addView(itemView)
                                        }
                                    }
                                }
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseModel<KPAstrologyPlanetsCuspModel?>?>,
                            t: Throwable
                        ) {
                            // On network or parsing failure the table stays empty and the error
                            // is logged.
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
                
            } else {
                // The connectivity message comes from the language prefs, so it follows the same
                // language as the headers.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } else {
            (mBaseActivity as Activity).gotoPurchaseActivity(
                "1262",
                true,
                true
            )
            
        }
    }
    
}
