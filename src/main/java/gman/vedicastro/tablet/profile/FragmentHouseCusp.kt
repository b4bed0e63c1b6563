/*
 * Builds a table of house cusps for one profile, showing house, sign, nakshatra and pada, and
 * start and center degree. onCreateView inflates the layout, fills the header labels and picks the
 * profile. It then either loads the data or opens the purchase popup, depending on
 * Pricing.getHouseCusp(). getData posts the profile id to callHouseCusp and, on a usable response,
 * attaches a RecyclerViewAdapter over the returned items. profileId and profileName are shared
 * between the profile dialog and getData, so a new selection changes what the next request asks
 * for.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.HouseCuspModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentHouseCusp : BaseFragment() {
    lateinit var recyclerView: RecyclerView
    private var isOpenedFromPush:Boolean = false
    /**
     * Read by getData when the request is built, so it must be set before getData runs;
     * onCreateView and the profile dialog are the places that set it.
     */
    var profileId: String = ""
    var profileName: String = ""
    lateinit var inflateView: View
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.fragment_house_cusp, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_start_center_degress).text = prefs.languagePrefs.str_start_center_degress

         // Relies on mBaseActivity being non-null here; the !! throws if the fragment has no base
         // activity.
         mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_house_cusp, "househusp", true, inflateView)

        // The view event is recorded only when Pricing reports house cusp access.
        if(Pricing.getHouseCusp()){
            NativeUtils.eventnew("house_cusp", Pricing.getHouseCusp(),true)
            CIOPurchaseEvent("", "",
                false, false, true,true, "house_cusp_view")
        }
        val args = arguments
         // Only a missing key or a null argument falls back to the master profile; an empty string
         // passed as ProfileId is kept as it is.
         profileId = args?.getString("ProfileId") ?: prefs.masterProfileId
         profileName = args?.getString("ProfileName") ?: prefs.masterProfileName
        recyclerView = inflateView.findViewById(R.id.recyclerView)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_sign).text = prefs.languagePrefs.str_sign
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_house).text = prefs.languagePrefs.str_house
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text = prefs.languagePrefs.str_nakshatra_slash_pada

        // Tapping the profile row opens the selection dialog, anchored on the change label.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                mActivity,
                inflateView.findViewById<View>(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        // Both fields and the visible name are updated before getData, because
                        // getData reads profileId when it builds the request map.
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                            profileName
                        getData()
                    }
                })
        }
        // Without access no request is made, so the list stays empty and the purchase popup with
        // product 1253 is opened instead.
        if(Pricing.getHouseCusp()) {
            getData()
        }else{
            val i = Intent(
                mActivity,
                NewInAppPopUp::class.java
            )
            i.putExtra("productId", "1253")
            i.putExtra("Goto", "1253")
            i.putExtra("IsFromPush", true)
            startActivity(i)
        }
        return inflateView
    }

    fun getData() {
        // When offline, a message is shown and no request or progress indicator is started.
        if (NativeUtils.isDeveiceConnected()) {
            // The progress HUD is dismissed in both onFailure and onResponse, so every finished
            // call clears it.
            ProgressHUD.show(mActivity)
            val map = HashMap<String, String>()
            map.put("ProfileId", profileId)
            // The ProfileId map passes through fieldsWithPrimaryLocation before it is sent.
            PostRetrofit.getService().callHouseCusp(PostRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<HouseCuspModel>> {
                    override fun onFailure(call: Call<BaseModel<HouseCuspModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<HouseCuspModel>>,
                        response: Response<BaseModel<HouseCuspModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        // An unsuccessful status, a null body or null details leaves the current
                        // list unchanged and shows no message.
                        if (response.isSuccessful) {
                            val parent = response.body()
                            parent?.let { parent ->
                                parent.details?.let { details ->
                                    recyclerView.setHasFixedSize(true)
                                    recyclerView.layoutManager =
                                        LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
                                    recyclerView.isNestedScrollingEnabled = false
                                    recyclerView.adapter =
                                        RecyclerViewAdapter(details.items)
                                }
                            }
                        }
                    }
                })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Binds each HouseCuspModel.Item by its position in models; the list is fixed for the
     * adapter's lifetime.
     */
    private inner class RecyclerViewAdapter(val models: List<HouseCuspModel.Item>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_housecusp, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.grahas.text = models[position].house
            // Even rows are tinted and odd rows are transparent, for example rows 0, 2 and 4 are
            // tinted. Both branches set a color because recycled row views keep their last
            // background.
            if (position % 2 == 0) {
                holder.itemView
                    .setBackgroundColor(getAttributeColor(this@FragmentHouseCusp.mActivity!!, R.attr.appBackgroundColor_10))
            } else {
                holder.itemView.setBackgroundColor((Color.TRANSPARENT))
            }

            // The nakshatra cell is set up by setNakshatraClick with the item's nakshatra id, name
            // and pada, and not by assigning text directly.
            this@FragmentHouseCusp.mBaseActivity!!.setNakshatraClick(holder.nakshatra_pada,
                models[position].nakshatraId, models[position].nakshatra, models[position].pada)
            holder.lord.text = models[position].sign
            // Start degree and center degree share one cell, separated by a blank line, matching
            // the combined start/center header.
            holder.sign_dregree.text = models[position].startDegree+"\n\n"+  models[position].centerDegree
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the four text views once per inflated row, so onBindViewHolder can reuse them.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var grahas: AppCompatTextView = v.findViewById(R.id.grahas)
            var nakshatra_pada: AppCompatTextView = v.findViewById(R.id.nakshatra_pada)
            var lord: AppCompatTextView = v.findViewById(R.id.lord)
            var sign_dregree: AppCompatTextView = v.findViewById(R.id.sign_dregree)
        }
    }
}
