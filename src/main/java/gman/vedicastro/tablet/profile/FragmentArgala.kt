/*
 * Shows the Argala tables for one profile as stacked rows in a container, with a profile picker
 * for switching profiles. onCreateView sets the title and labels, sends usage events when
 * Pricing.getArgala() is true, reads the profile and display flags from the fragment arguments,
 * and starts the first load. getData posts the profile id to the Argala service. On a successful
 * reply it rebuilds the container: row 0 carries both table titles, and each later row reuses the
 * same layout with its titles and dividers hidden. inflateView, profileId, profileName and
 * activity are shared by these steps, so getData must run only after onCreateView has set them.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ArgalaModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentArgala : BaseFragment() {

    /**
     * Root of the inflated layout, assigned in onCreateView. getData and the picker callback look
     * up their views through it, so touching it earlier throws.
     */
    lateinit var inflateView: View
    /**
     * Sent as the ProfileId post field. It comes from the arguments, falls back to the master
     * profile, and is replaced whenever a profile is picked.
     */
    var profileId: String = ""
    var profileName: String = ""
    /**
     * Host activity, captured in onCreateView. The profile dialog, the progress HUD, row inflation
     * and the purchase pop-up intent all use it.
     */
    lateinit var activity: Activity
    private var isOpenedFromPush: Boolean = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.fragment_argala, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        // The !! means a null mBaseActivity throws here, so this fragment needs a host that sets
        // it.
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_argala, "argala", true, inflateView)
        // Usage events are sent only when Pricing.getArgala() is true. The screen is still built when
        // it is false.
        if (Pricing.getArgala()) {
            NativeUtils.eventnew("argala", Pricing.getArgala(), true)
            CIOPurchaseEvent("", "", false,
                false, true,
                true, "argala_view")
        }

        activity = requireActivity()
        val arguments = this.arguments
        // A missing "ProfileId" argument, or no arguments at all, falls back to the master
        // profile. The name falls back in the same way.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName


        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // Tapping the picker opens the profile dialog anchored to the change label. A pick updates
        // the stored id and name and the shown name, logs an event and reloads the tables through
        // getData.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {

            ProfileSelectDialog.show(activity,
                inflateView.findViewById<View>(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName

                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        NativeUtils.event("PDArgala", true)

                        // getData clears the container before adding rows, so the new profile's
                        // rows replace the old ones rather than being appended.
                        getData()
                    }
                })
        }

        // The layout changes only when "IsFromCanvas" is present. True gives a transparent
        // background and hides the navigation bar and picker, false shows both, and an absent key
        // leaves the layout's defaults.
        if (arguments != null) {
            if (arguments.containsKey("IsFromCanvas")) {
                if (arguments.getBoolean("IsFromCanvas", false)) {
                    (inflateView.findViewById<View>(R.id.lay_main) as NestedScrollView).setBackgroundColor(Color.TRANSPARENT)
                    gone(inflateView.findViewById<View>(R.id.lay_navigationBar) as LinearLayoutCompat)
                    gone(inflateView.findViewById<View>(R.id.updated_profile_select) as LinearLayoutCompat)
                } else {
                    visible(inflateView.findViewById<View>(R.id.lay_navigationBar) as LinearLayoutCompat)
                    visible(inflateView.findViewById<View>(R.id.updated_profile_select) as LinearLayoutCompat)
                }
            }
        }

        // With this flag set, loading depends on the purchase state. An owner of Argala loads at
        // once, while anyone else is sent to NewInAppPopUp with the profile id, a push marker and
        // a fixed product id, and the current activity is finished.
        if(isOpenedFromPush){

            if (Pricing.getArgala()){
                NativeUtils.event("PDArgala", true)
                getData()
            }

            else{
                NativeUtils.event("PDArgala", false)
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("ProfileId",profileId)
                intent.putExtra("IsFromPush",true)
                intent.putExtra("productId","1245")
                startActivity(intent)
                activity.finish()

            }

        }else{
            // The normal path loads at once, without checking Pricing.getArgala().
            getData()
        }


        return inflateView
    }



    /**
     * Loads and renders both Argala tables for profileId. The request is asynchronous. The HUD
     * stays up until either callback runs, and the rows are built in onResponse.
     */
    fun getData() {
        // With no connection the method returns at once: no HUD, no request, no message, and the
        // existing rows stay as they are.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)

            val postParams = HashMap<String, String>()
            postParams["ProfileId"] = profileId

            // fieldsWithPrimaryLocation combines the ProfileId map with further fields before the
            // call. Retrofit runs the callback on the Android main thread, so the views can be
            // updated directly.
            PostRetrofit.getService().callArgala(PostRetrofit.fieldsWithPrimaryLocation(postParams)).enqueue(object : Callback<BaseModel<ArgalaModel>> {
                override fun onResponse(call: Call<BaseModel<ArgalaModel>>, response: Response<BaseModel<ArgalaModel>>) {
                    // The HUD is dismissed before any check, so it closes even when the reply is
                    // rejected or carries no details.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val baseModel = response.body()
                        // Only a body whose successFlag equals "Y", ignoring case, is rendered.
                        // Any other flag, a null body or an HTTP error leaves the old rows in
                        // place.
                        if (baseModel != null && baseModel.successFlag.equals("Y", ignoreCase = true)) {
                            val argalaCompoundValueDetails = baseModel.details
                            if (argalaCompoundValueDetails != null) {
                                val container = inflateView.findViewById<LinearLayoutCompat>(R.id.container)
                                // Clearing first keeps repeated loads from stacking duplicate
                                // rows.
                                container.removeAllViews()
                                val inflater = LayoutInflater.from(activity).inflate(R.layout.item_aragala_values, null)
                                val tv_house = inflater.findViewById<AppCompatTextView>(R.id.tv_house)
                                val tv_title1 = inflater.findViewById<AppCompatTextView>(R.id.tv_title1)
                                val tv_h1 = inflater.findViewById<AppCompatTextView>(R.id.tv_h1)
                                val tv_h2 = inflater.findViewById<AppCompatTextView>(R.id.tv_h2)
                                val tv_h3 = inflater.findViewById<AppCompatTextView>(R.id.tv_h3)
                                val tv_h4 = inflater.findViewById<AppCompatTextView>(R.id.tv_h4)

                                val tv_title2 = inflater.findViewById<AppCompatTextView>(R.id.tv_title2)
                                val tv_h2_1 = inflater.findViewById<AppCompatTextView>(R.id.tv_h2_1)
                                val tv_h2_2 = inflater.findViewById<AppCompatTextView>(R.id.tv_h2_2)
                                val tv_h2_3 = inflater.findViewById<AppCompatTextView>(R.id.tv_h2_3)
                                val tv_h2_4 = inflater.findViewById<AppCompatTextView>(R.id.tv_h2_4)

                                val view1 = inflater.findViewById<View>(R.id.view1)
                                val view2 = inflater.findViewById<View>(R.id.view2)

                                // Row 0 reads index 0 of both lists with no size check, so each
                                // list needs at least one entry. This row also keeps its title
                                // rows and dividers, which head the whole table.
                                tv_title1.text = argalaCompoundValueDetails?.tableOneTitle
                                tv_house.text = (baseModel.details as ArgalaModel).tableDataOne[0].houseTxt
                                tv_h1.text = (baseModel.details as ArgalaModel).tableDataOne[0].secHouse
                                tv_h2.text = (baseModel.details as ArgalaModel).tableDataOne[0].fourHouse
                                tv_h3.text = (baseModel.details as ArgalaModel).tableDataOne[0].fiveHouse
                                tv_h4.text = (baseModel.details as ArgalaModel).tableDataOne[0].eleHouse

                                tv_house.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tv_h1.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tv_h2.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tv_h3.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tv_h4.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))

                                tv_title2.text = argalaCompoundValueDetails?.tableTwoTitle
                                // The second table's first row fills only its four house columns.
                                // No house label is set there.
                                tv_h2_1.text = (baseModel.details as ArgalaModel).tableDataSec[0].secHouse
                                tv_h2_2.text = (baseModel.details as ArgalaModel).tableDataSec[0].fourHouse
                                tv_h2_3.text = (baseModel.details as ArgalaModel).tableDataSec[0].fiveHouse
                                tv_h2_4.text = (baseModel.details as ArgalaModel).tableDataSec[0].eleHouse

                                tv_h2_1.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tv_h2_2.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tv_h2_3.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tv_h2_4.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))

                                tv_title1.visibility = View.VISIBLE
                                tv_title2.visibility = View.VISIBLE

                                tv_title1.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tv_title2.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))

                                // Row 0 must be added before the loop so that the titled row stays
                                // at the top of the container.
                                container.addView(inflater)

                                // Following rows reuse the same layout without titles and dividers
                                if ((baseModel.details as ArgalaModel).tableDataOne.size > 1)
                                    // Index k of tableDataSec is read alongside index k of
                                    // tableDataOne, so tableDataSec must be at least as long. For
                                    // example, three entries in tableDataOne give positions 1 and
                                    // 2 here, and three rows in total.
                                    for (position in 1..(baseModel.details as ArgalaModel).tableDataOne.size - 1) {
                                        val inflater = LayoutInflater.from(activity).inflate(R.layout.item_aragala_values, null)
                                        val tv_house = inflater.findViewById<AppCompatTextView>(R.id.tv_house)
                                        val tv_title1 = inflater.findViewById<AppCompatTextView>(R.id.tv_title1)
                                        val tv_h1 = inflater.findViewById<AppCompatTextView>(R.id.tv_h1)
                                        val tv_h2 = inflater.findViewById<AppCompatTextView>(R.id.tv_h2)
                                        val tv_h3 = inflater.findViewById<AppCompatTextView>(R.id.tv_h3)
                                        val tv_h4 = inflater.findViewById<AppCompatTextView>(R.id.tv_h4)

                                        val tv_title2 = inflater.findViewById<AppCompatTextView>(R.id.tv_title2)
                                        val tv_h2_1 = inflater.findViewById<AppCompatTextView>(R.id.tv_h2_1)
                                        val tv_h2_2 = inflater.findViewById<AppCompatTextView>(R.id.tv_h2_2)
                                        val tv_h2_3 = inflater.findViewById<AppCompatTextView>(R.id.tv_h2_3)
                                        val tv_h2_4 = inflater.findViewById<AppCompatTextView>(R.id.tv_h2_4)

                                        val view1 = inflater.findViewById<View>(R.id.view1)
                                        val view2 = inflater.findViewById<View>(R.id.view2)

                                        tv_title1.visibility = View.GONE
                                        tv_title2.visibility = View.GONE
                                        view1.visibility = View.GONE
                                        view2.visibility = View.GONE


                                        tv_house.text = (baseModel.details as ArgalaModel).tableDataOne[position].houseTxt
                                        tv_house.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                        tv_h1.text = (baseModel.details as ArgalaModel).tableDataOne[position].secHouse
                                        tv_h2.text = (baseModel.details as ArgalaModel).tableDataOne[position].fourHouse
                                        tv_h3.text = (baseModel.details as ArgalaModel).tableDataOne[position].fiveHouse
                                        tv_h4.text = (baseModel.details as ArgalaModel).tableDataOne[position].eleHouse

                                        tv_h2_1.text = (baseModel.details as ArgalaModel).tableDataSec[position].secHouse
                                        tv_h2_2.text = (baseModel.details as ArgalaModel).tableDataSec[position].fourHouse
                                        tv_h2_3.text = (baseModel.details as ArgalaModel).tableDataSec[position].fiveHouse
                                        tv_h2_4.text = (baseModel.details as ArgalaModel).tableDataSec[position].eleHouse

                                        container.addView(inflater)
                                    }
                            }
                        }
                    }
                }

                // A failed call only closes the HUD and logs the throwable. Nothing is shown to
                // the user, and earlier rows remain.
                override fun onFailure(call: Call<BaseModel<ArgalaModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        }
    }

}
