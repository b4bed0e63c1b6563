/*
 * Shows a chosen profile's table of nakshatras by house. When the view is created, it sets the
 * localized header texts, logs view events, and takes the profile from the fragment arguments or
 * from the saved master profile. It then requests the table. Each successful response rebuilds
 * `layout_items` with one inflated row per returned item, and the row backgrounds alternate.
 * Choosing another profile in the selector dialog overwrites `profileId` and `profileName` and
 * runs the same request again, so `getData` sends whichever profile those fields hold when it is
 * called.
 */
package gman.vedicastro.tablet.profile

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
import gman.vedicastro.models.HouseNakshatrasModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentHouseNakshtras : BaseFragment() {
    /**
     * Starts empty and is set in `onCreateView` before the first request. It is the only value
     * `getData` puts into the request map.
     */
    private var profileId = ""
    private var profileName = ""
    private var isOpenedFromPush = false
    lateinit var inflateView: View

    /**
     * Holds the table rows. `getData` clears it at the start of each online call, so reloading or
     * switching profiles replaces the rows instead of adding to them.
     */
    lateinit var layout_items : LinearLayoutCompat

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_house_nakshtras, container, false)
        val updated_name_change = inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change)
        updated_name_change.text = prefs.languagePrefs.str_change
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_nakshatras_of_houses, "nakshatraofhouses", true, inflateView)

        NativeUtils.eventnew("nakshatras_houses", false, true)
        CIOPurchaseEvent("", "", false, false, true, true, "nakshatras_houses_view")
        shareModule(inflateView, "nakshatraofhouses")

        // The elvis fallback applies only when the argument is missing, which gives null. An empty
        // string passed as the argument is kept and sent as is.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        layout_items = inflateView.findViewById(R.id.layout_items)

        val header_nakshatra = inflateView.findViewById<AppCompatTextView>(R.id.tv_header_nakshatra)
        header_nakshatra.text = prefs.languagePrefs.str_nakshatra

        val header_sign = inflateView.findViewById<AppCompatTextView>(R.id.tv_header_sign)
        header_sign.text = prefs.languagePrefs.str_sign

        val header_house = inflateView.findViewById<AppCompatTextView>(R.id.tv_header_house)
        header_house.text = prefs.languagePrefs.str_house

        val header_pada = inflateView.findViewById<AppCompatTextView>(R.id.tv_header_pada)
        header_pada.text = prefs.languagePrefs.str_pada

        //Profile name
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // The name label is updated as soon as a profile is picked, before the request runs. If
        // the request then fails, the label shows the new profile while the table stays empty.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.Companion.show(mActivity, inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        getData()
                    }
                },
            )
        }

        // This first load must run after `layout_items` is assigned. Calling `getData` before that
        // would read an uninitialized `lateinit` property, which throws; the outer catch in
        // `getData` would then log it.
        getData()


        return inflateView
    }
    /**
     * When offline, it only shows a message and leaves the current rows as they are. When online,
     * it clears the rows, shows the progress HUD, and passes the ProfileId map through
     * `fieldsWithPrimaryLocation` before enqueueing the call. The response arrives later in the
     * callback.
     */
    fun getData(){
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // The old rows are removed before the answer arrives. An error, a non-"Y" flag or
                // a null body therefore leaves the table empty rather than showing stale data.
                layout_items.removeAllViews()
                ProgressHUD.show(mActivity)
                val map = HashMap<String, String>().apply {
                    set("ProfileId", profileId)
                }
                PostRetrofit.getService().callHouseNakshatras(PostRetrofit.fieldsWithPrimaryLocation(map))
                    .enqueue(object : Callback<BaseModel<HouseNakshatrasModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<HouseNakshatrasModel>>, response: Response<BaseModel<HouseNakshatrasModel>>
                        ) {
                            // The HUD is dismissed before any parsing, so an exception while
                            // building rows cannot leave it on screen.
                            ProgressHUD.dismissHUD()
                            try {
                                if (response.isSuccessful) {
                                    val baseModel = response.body()
                                    if (baseModel != null) {
                                        // Rows are built only when the flag is exactly "Y". Any
                                        // other flag, a null body or an unsuccessful HTTP status
                                        // adds nothing and shows no message.
                                        if (baseModel.successFlag == "Y") {
                                            val houseNakshatrasModel = baseModel.details as HouseNakshatrasModel

                                            for(i in 0 until houseNakshatrasModel.items.size){
                                                val inflate = View.inflate(
                                                    mActivity,
                                                    R.layout.item_nakshatras_of_the_houses,
                                                    null
                                                )


                                                // Even indexes get the tinted attribute color and
                                                // odd ones stay transparent. For example, rows 0, 2
                                                // and 4 are tinted while rows 1 and 3 are not.
                                                if (i % 2 == 0) {
                                                    inflate.setBackgroundColor(
                                                        mActivity!!.getAttributeColor(
                                                            R.attr.appBackgroundColor_10
                                                        )
                                                    )
                                                } else {
                                                    inflate.setBackgroundColor(Color.TRANSPARENT)
                                                }


                                                val model = houseNakshatrasModel.items[i]

                                                inflate.findViewById<AppCompatTextView>(R.id.tvHouse).text = model.house
                                                inflate.findViewById<AppCompatTextView>(R.id.tvSign).text = model.sign
                                                // The nakshatra cell is filled through
                                                // `setNakshatraClick` with the item's id and name,
                                                // not by setting its text directly like the other
                                                // cells.
                                                mBaseActivity!!.setNakshatraClick(inflate.findViewById<AppCompatTextView>(R.id.tvNakshatra), model.nakshatraId, model.nakshatra, "")
                                                inflate.findViewById<AppCompatTextView>(R.id.tvPada).text = model.pada

                                                layout_items.addView(inflate)

                                            }

                                        }

                                    }

                                }

                            } catch (e: Exception) {
                                // A row that fails while being built stops the loop. Rows added
                                // before it stay visible.
                                L.error(e)
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseModel<HouseNakshatrasModel>>, t: Throwable
                        ) {
                            // A network failure is only logged, and the table remains cleared.
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else {
                // When offline, neither the HUD nor the request is started.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }


}
