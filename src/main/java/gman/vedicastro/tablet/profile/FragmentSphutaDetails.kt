/*
 * Shows a table of sphuta rows for one profile, with one inflated row per item returned by the
 * sphuta details service. onCreateView sets the header labels, takes the profile from the fragment
 * arguments or falls back to the master profile in prefs, and calls getData. The profile picker
 * dialog replaces ProfileId and ProfileName and calls getData again. When the success flag is "Y",
 * getData clears add_content and rebuilds it, making each sign open SignDetailActivity and each
 * nakshatra open its details.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.SphutaDetailModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentSphutaDetails : BaseFragment() {
    lateinit var add_content: LinearLayoutCompat
    lateinit var inflateView: View
    /**
     * Starts empty and is set in onCreateView before the first getData call. Each profile
     * selection replaces it, and it is the only entry put into the request map.
     */
    var ProfileId: String = ""
    var ProfileName: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.activity_sphuta_details, container, false)
        gone(inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_prashna_marha_sphuta, "prashnamarhasphuta", true,inflateView)
        // If the arguments bundle is absent or has no ProfileId, the master profile id from prefs
        // is used. The name on the next line follows the same fallback.
        ProfileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        ProfileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text = prefs.languagePrefs.str_nakshatra
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_pada).text = prefs.languagePrefs.str_pada
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_rasi).text = prefs.languagePrefs.str_rasi
        add_content=inflateView.findViewById(R.id.add_content)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName
        // Profile switcher: open dialog, update the shown name, refetch.
        inflateView.findViewById<LinearLayoutCompat>(R.id.layoutProfilePicker).setOnClickListener {
            ProfileSelectDialog.show(mActivity, inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        // Both fields are overwritten before getData, so the next request uses the
                        // chosen profile. The old rows stay on screen until a successful response
                        // clears them.
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName
                        getData()
                    }
                }
            )
        }
        // Initial fetch for the profile resolved above.
        getData()
        return inflateView
    }

    fun getData(){
        // When the device is not connected, no request is sent and the localized message is only
        // passed to L.t.
        if (NativeUtils.isDeveiceConnected()) {
            // Both callbacks dismiss this progress HUD, so it closes on failure, on a
            // non-successful HTTP status and on a flag other than Y.
            ProgressHUD.show(activity)
            val map: HashMap<String, String> = HashMap()
            map["ProfileId"] = ProfileId
            PostRetrofit.getService().callSphutaDetails(PostRetrofit.fieldsWithCutomLocation(map)).enqueue(object : Callback<BaseModel<SphutaDetailModel>> {
                override fun onFailure(call: Call<BaseModel<SphutaDetailModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<SphutaDetailModel>>, res: Response<BaseModel<SphutaDetailModel>>) {
                    ProgressHUD.dismissHUD()
                    if (res.isSuccessful) {
                        res.body()?.let {
                            // Rows are rebuilt only when details is non-null and successFlag
                            // matches "Y" ignoring case, so "y" also passes. Any other value
                            // leaves the previous rows untouched.
                            if (it.details != null && it.details!!.successFlag.equals("Y", ignoreCase = true)) {
                                // The response can arrive after the fragment is detached.
                                // Returning here keeps the rebuild from touching a missing
                                // activity, and the HUD has already been dismissed above.
                                if (activity == null || !isAdded) return
                                activity!!.getSharedPreferences("NEW_PRODUCTS_PREF", Context.MODE_PRIVATE)
                                val inflater = LayoutInflater.from(activity)
                                // Clearing first makes a refetch for another profile replace the
                                // rows instead of appending to them.
                                add_content.removeAllViews()
                                for (i in 0 until it.details!!.items.size) {
                                    // Each row has its own try, so a failure on one item is logged
                                    // and the remaining rows are still added.
                                    try {
                                        val item = it.details!!.items[i]
                                        val bodyField: View = inflater.inflate(R.layout.item_nakshatra_table, null)

                                        val planets: AppCompatTextView = bodyField.findViewById(R.id.planets)
                                        val nakshatra: AppCompatTextView = bodyField.findViewById(R.id.nakshatra)
                                        val pada: AppCompatTextView = bodyField.findViewById(R.id.pada)
                                        val rasi: AppCompatTextView = bodyField.findViewById(R.id.rasi)

                                        planets.text = item.planet
                                        nakshatra.text = item.nakshatra
                                        pada.text = item.pada
                                        // The text is the sign, a space, the degree and a trailing
                                        // space before trimIndent. For example, sign "Leo" and
                                        // degree "5°" give "Leo 5° ".
                                        val text =
                                            "${item.sign} ${item.zodiacDegree} ".trimIndent()
                                        val spannableString = SpannableString(text)

                                        val clickablePart = item.sign
                                        // The span runs from 0 to the sign's length, so only the
                                        // sign name is tappable and the degree is not. This works
                                        // because the text begins with the sign.
                                        spannableString.setSpan(object : ClickableSpan() {
                                            override fun onClick(widget: View) {
                                                // A tap while offline does nothing.
                                                if (activity!!.isNetworkAvailable()) {
                                                    startActivity(Intent(requireContext(), SignDetailActivity::class.java).putExtra("SignName", clickablePart))
                                                }
                                            }

                                            override fun updateDrawState(ds: TextPaint) {
                                                super.updateDrawState(ds)
                                                ds.isUnderlineText = true
                                            }
                                        }, 0, clickablePart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                                        rasi.text = spannableString
                                        // Without LinkMovementMethod the ClickableSpan would not
                                        // receive taps.
                                        rasi.movementMethod = LinkMovementMethod.getInstance()
                                        // Colours the background shown while the sign link is
                                        // pressed.
                                        rasi.highlightColor = getAttributeStyleColor(R.attr.appDarkTextColor)
                                        // Underlined through HTML markup so the nakshatra looks
                                        // like the sign link. Here the whole view is clickable,
                                        // not a span.
                                        nakshatra.text = Html.fromHtml("<u>${item.nakshatra}</u>")
                                        nakshatra.setOnClickListener {
                                            try{
                                                // Any exception, including the one !! throws when
                                                // mBaseActivity is null, is logged instead of
                                                // crashing the tap.
                                                mBaseActivity!!.openNakshatraDetails(item.nakshatraId)
                                            }catch (e:Exception){
                                                L.error(e)
                                            }
                                        }
                                        add_content.addView(bodyField)
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }
}
