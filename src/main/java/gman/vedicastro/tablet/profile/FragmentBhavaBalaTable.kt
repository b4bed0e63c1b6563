/*
 * Shows a twelve-column table for one profile and lets the user switch profiles to reload it.
 * onCreateView picks the profile from the arguments or the saved master profile, binds the header
 * cells and row container, and wires up the profile picker. It then either loads the data or opens
 * the purchase popup. getData posts the profile id and builds one striped row per returned item.
 * It also rewrites the header captions from each item's details. The view fields are lateinit, so
 * onCreateView must bind them before getData runs; the picker callback and the network callback
 * both read and write these shared fields.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import gman.vedicastro.models.BhavabalaTableModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen that lists the Bhava Bala table for one profile. Data is fetched only when
 * Pricing.getBhavaBala() is true. Otherwise the in-app purchase popup opens and the table stays empty.
 */
class FragmentBhavaBalaTable : BaseFragment() {
    /**
     * Starts empty, then is set from the arguments or the master profile and replaced whenever the
     * picker returns a profile; every request sends it as ProfileId.
     */
    var profileId = ""
    /**
     * Shown in the updated_name view; it is set together with profileId so the name and the data
     * match.
     */
    var profileName = ""
    /**
     * Holds one inflated row per item; getData clears it only on the connected path, so rows never
     * pile up across reloads.
     */
    private lateinit var layout_items: LinearLayoutCompat
    /**
     * Kept as a field so the picker callback can look up updated_name again after onCreateView has
     * returned.
     */
    lateinit var inflateView: View
    /**
     * tvParentKey is always blanked. tvParentValue1 to tvParentValue12 get details[0] to
     * details[11].caption of each row in turn, so the last row's captions are what stay on screen.
     */
    private lateinit var tvParentKey: AppCompatTextView
    private lateinit var tvParentValue1: AppCompatTextView
    private lateinit var tvParentValue2: AppCompatTextView
    private lateinit var tvParentValue3: AppCompatTextView
    private lateinit var tvParentValue4: AppCompatTextView
    private lateinit var tvParentValue5: AppCompatTextView
    private lateinit var tvParentValue6: AppCompatTextView
    private lateinit var tvParentValue7: AppCompatTextView
    private lateinit var tvParentValue8: AppCompatTextView
    private lateinit var tvParentValue9: AppCompatTextView
    private lateinit var tvParentValue10: AppCompatTextView
    private lateinit var tvParentValue11: AppCompatTextView
    private lateinit var tvParentValue12: AppCompatTextView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it.
        inflateView = inflater.inflate(R.layout.fragment_bhava_bala_table, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_bhava_bala_table,
            "bhavabalatable", true,inflateView
        )
        // The analytics events fire only when the Bhava Bala add-on is available, and before any
        // data is loaded.
        if (Pricing.getBhavaBala()) {
            NativeUtils.eventnew("bhava_bala_table", Pricing.getBhavaBala(), false)
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "bhava_bala_table_view"
            )
        }
        // Each key falls back on its own. Arguments with ProfileId but no ProfileName give that id
        // with the master name. No arguments at all give both master values.
        arguments?.let {
            profileId = it.getString("ProfileId") ?: prefs.masterProfileId
            profileName = it.getString("ProfileName")
                ?: prefs.masterProfileName
        } ?: run {
            profileId = prefs.masterProfileId
            profileName = prefs.masterProfileName
        }
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        layout_items = inflateView.findViewById(R.id.layout_items)
        tvParentKey = inflateView.findViewById(R.id.tvParentKey)
        tvParentValue1 = inflateView.findViewById(R.id.tvParentValue1)
        tvParentValue2 = inflateView.findViewById(R.id.tvParentValue2)
        tvParentValue3 = inflateView.findViewById(R.id.tvParentValue3)
        tvParentValue4 = inflateView.findViewById(R.id.tvParentValue4)
        tvParentValue5 = inflateView.findViewById(R.id.tvParentValue5)
        tvParentValue6 = inflateView.findViewById(R.id.tvParentValue6)
        tvParentValue7 = inflateView.findViewById(R.id.tvParentValue7)
        tvParentValue8 = inflateView.findViewById(R.id.tvParentValue8)
        tvParentValue9 = inflateView.findViewById(R.id.tvParentValue9)
        tvParentValue10 = inflateView.findViewById(R.id.tvParentValue10)
        tvParentValue11 = inflateView.findViewById(R.id.tvParentValue11)
        tvParentValue12 = inflateView.findViewById(R.id.tvParentValue12)
        // On selection the listener stores the new id and name, shows the name, and reloads. The
        // updated_name_change view is handed to the dialog as well.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                mActivity,
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                            profileName
                        // Reloads for the chosen profile; getData clears the old rows itself when
                        // the device is online.
                        getData()
                    }
                })
        }
        if (Pricing.getBhavaBala()) {
            getData()
        } else {
            // The extras are fixed: productId is always "1219" and IsFromPush is always true,
            // whatever profile is selected.
            val intent = Intent(mActivity, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1219")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }
        return inflateView
    }


    /**
     * Fetches the table asynchronously and fills layout_items from the callback. When the device
     * is offline it shows only a toast and keeps whatever rows are already there. Exceptions
     * thrown while starting the request are caught and logged, not rethrown.
     */
    fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // Clearing before the request means the previous profile's rows vanish while the
                // new ones load. They do not stay visible if the call then fails.
                layout_items.removeAllViews()
                ProgressHUD.show(mActivity)
                // The body carries only ProfileId. It is passed through
                // PostRetrofit.fieldsWithPrimaryLocation before being posted.
                val requestHash: HashMap<String, String> = HashMap()
                requestHash["ProfileId"] = profileId
                PostRetrofit.getService()
                    .getBhavabalaTable(PostRetrofit.fieldsWithPrimaryLocation(requestHash))
                    .enqueue(object : Callback<BaseModel<BhavabalaTableModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<BhavabalaTableModel>>,
                            response: Response<BaseModel<BhavabalaTableModel>>
                        ) {
                            // The HUD is dismissed first, so it closes even when the body is null,
                            // the flag is not "Y", or building a row throws.
                            ProgressHUD.dismissHUD()
                            try {
                                if (response.isSuccessful) {
                                    val userResponse = response.body()
                                    // A null body or any flag other than "Y" adds no rows and
                                    // shows nothing, which leaves the cleared list empty.
                                    if (userResponse != null && userResponse.successFlag == "Y") {
                                        // Each item must have at least twelve details. An item
                                        // with fewer throws at details[n]; the catch below logs it
                                        // and ends the loop. Earlier rows stay on screen, while
                                        // that item and all later ones are not shown.
                                        for (i in 0 until userResponse.details.items.size) {
                                            val item = userResponse.details.items[i]
                                            val view = View.inflate(
                                                mActivity,
                                                R.layout.item_bhavabala_table,
                                                null
                                            )

                                            // Even indexes get the tinted background and odd ones
                                            // stay transparent. For five items, rows 0, 2 and 4
                                            // are tinted and rows 1 and 3 are not.
                                            if (i % 2 == 0) {
                                                view.setBackgroundColor(
                                                    getAttributeStyleColor(R.attr.appBackgroundColor_10)
                                                )
                                            } else {
                                                view.setBackgroundColor(Color.TRANSPARENT)
                                            }
                                            val tvKey = view.findViewById<AppCompatTextView>(
                                                R.id.tvKey
                                            )
                                            val tvValue1 = view.findViewById<AppCompatTextView>(
                                                R.id.tvValue1
                                            )
                                            val tvValue2 = view.findViewById<AppCompatTextView>(
                                                R.id.tvValue2
                                            )
                                            val tvValue3 = view.findViewById<AppCompatTextView>(
                                                R.id.tvValue3
                                            )
                                            val tvValue4 = view.findViewById<AppCompatTextView>(
                                                R.id.tvValue4
                                            )
                                            val tvValue5 = view.findViewById<AppCompatTextView>(
                                                R.id.tvValue5
                                            )
                                            val tvValue6 = view.findViewById<AppCompatTextView>(
                                                R.id.tvValue6
                                            )
                                            val tvValue7 = view.findViewById<AppCompatTextView>(
                                                R.id.tvValue7
                                            )
                                            val tvValue8 = view.findViewById<AppCompatTextView>(
                                                R.id.tvValue8
                                            )
                                            val tvValue9 = view.findViewById<AppCompatTextView>(
                                                R.id.tvValue9
                                            )
                                            val tvValue10 = view.findViewById<AppCompatTextView>(
                                                R.id.tvValue10
                                            )
                                            val tvValue11 = view.findViewById<AppCompatTextView>(
                                                R.id.tvValue11
                                            )
                                            val tvValue12 = view.findViewById<AppCompatTextView>(
                                                R.id.tvValue12
                                            )
                                            // The header is rewritten inside the loop, not once.
                                            // With zero items it keeps its earlier text, and with
                                            // many items it shows the captions of the last row
                                            // added.
                                            tvParentKey.text = ""
                                            tvParentValue1.text = item.details[0].caption
                                            tvParentValue2.text = item.details[1].caption
                                            tvParentValue3.text = item.details[2].caption
                                            tvParentValue4.text = item.details[3].caption
                                            tvParentValue5.text = item.details[4].caption
                                            tvParentValue6.text = item.details[5].caption
                                            tvParentValue7.text = item.details[6].caption
                                            tvParentValue8.text = item.details[7].caption
                                            tvParentValue9.text = item.details[8].caption
                                            tvParentValue10.text = item.details[9].caption
                                            tvParentValue11.text = item.details[10].caption
                                            tvParentValue12.text = item.details[11].caption


                                            // The item title labels the row, and detail value n
                                            // goes into column n, the same index whose caption
                                            // heads that column.
                                            tvKey.text = item.title
                                            tvValue1.text = item.details[0].value
                                            tvValue2.text = item.details[1].value
                                            tvValue3.text = item.details[2].value
                                            tvValue4.text = item.details[3].value
                                            tvValue5.text = item.details[4].value
                                            tvValue6.text = item.details[5].value
                                            tvValue7.text = item.details[6].value
                                            tvValue8.text = item.details[7].value
                                            tvValue9.text = item.details[8].value
                                            tvValue10.text = item.details[9].value
                                            tvValue11.text = item.details[10].value
                                            tvValue12.text = item.details[11].value
                                            // Rows are added in the order the server returns them.
                                            layout_items.addView(view)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Catches only failures while building rows; the HUD is already
                                // gone and no message is shown to the user.
                                L.error(e)
                            }
                        }

                        // On a transport failure the HUD is dismissed and the error is logged,
                        // with no message to the user. The list stays cleared from the start of
                        // getData.
                        override fun onFailure(
                            call: Call<BaseModel<BhavabalaTableModel>>,
                            t: Throwable
                        ) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else {
                // Offline: no request is made and the HUD never shows.
                L.t(R.string.str_make_sure_device)
            }
        } catch (e: Exception) {
            // Covers exceptions thrown while preparing or enqueueing the call. Exceptions inside
            // the callbacks are handled there.
            L.error(e)
        }
    }

}
