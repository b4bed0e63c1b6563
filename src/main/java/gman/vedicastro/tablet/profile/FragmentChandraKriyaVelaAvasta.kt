/*
 * Shows a scrollable list of titled description rows for one profile, fetched from a remote
 * service with that profile's id. The view is built in onCreateView, which picks the profile from
 * the fragment arguments, falling back to the master profile, and then calls getData. getData
 * posts the id and, on a usable reply, gives the item list to the inner RecyclerViewAdapter.
 * Picking another profile in the dialog replaces profileId and profileName and calls getData
 * again, so both fields are shared state that every later fetch reads.
 */
package gman.vedicastro.tablet.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models.ChandraKriyaVelaAvastaModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentChandraKriyaVelaAvasta : BaseFragment() {

    lateinit var recyclerView: RecyclerView
    var profileId: String = ""
    lateinit var profileName: String
    lateinit var inflateView: View
    private var isOpenedFromPush = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.activity_chandra_kriya_vela_avasta, container, false)
        // The floating shortcut layout from the shared layout is always hidden on this screen.
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.getLanguagePrefs().str_change
        recyclerView = inflateView.findViewById(R.id.recyclerView)
        mBaseActivity!!.setupNavigationBar(prefs.getLanguagePrefs().str_chandra_kriya_vela, "chandrakriyavelaavasta", true, inflateView)
        // The two analytics events are only sent when this Pricing check returns true, so the flag
        // passed to eventnew is always true here.
        if (Pricing.getChandraKriyaVelaAvastha()){
            NativeUtils.eventnew("chadra_kriya_avasthas_vela",Pricing.getChandraKriyaVelaAvastha(),true)
            CIOPurchaseEvent("","",false,
                false,true,true,"chandrakriya_avastha_vela_view")
        }
        // The arguments and the "ProfileId" key must both be present, or the !! operators throw;
        // only an empty string falls back to the master profile.
        profileId = arguments!!.getString("ProfileId")!!
        if (profileId == "") {
            profileId = prefs.getMasterProfileId()
        }

        // The same rule holds for "ProfileName": missing throws, empty uses the master profile's
        // name.
        profileName = arguments!!.getString("ProfileName")!!
        if (profileName == ""){
            profileName = prefs.getMasterProfileName()
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        inflateView.findViewById<LinearLayoutCompat>(R.id.layProfilePicker).setOnClickListener {
            ProfileSelectDialog.show(mActivity, inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                // The stored id and the shown name change here, then the data is fetched again.
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    inflateView.findViewById<TextView>(R.id.updated_name).text = profileName
                    getData()
                }
            })
        }
        // A fetch runs each time the view is created, before any profile is picked.
        getData()
        return inflateView
    }

    /**
     * Binds each item of the given list to one row, in list order, and keeps no state beyond that
     * list.
     */
    private inner class RecyclerViewAdapter(val models :List<ChandraKriyaVelaAvastaModel.Details.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            var v = LayoutInflater.from(parent.context).inflate(R.layout.item_chandra_kriya_vela_avasta,parent,false)
            return ViewHolder(v)
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * For a list of 3 items, rows 0 and 1 show the divider and row 2 hides it. Views are
         * reused, so each branch sets visibility explicitly.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = models[position]
            holder.tv_title.text = item.title
            holder.tv_desc.text = item.description
            // The last row has no divider below it
            if(position == models.size-1)
            {
                holder.view_divider.gone()
            }
            else
            {
                holder.view_divider.visible()
            }
        }

        /**
         * Looks the three views up once per holder so binding does not search the row again.
         */
        inner  class ViewHolder(v: View) : RecyclerView.ViewHolder(v){
            var tv_title: AppCompatTextView = v.findViewById(R.id.tv_title)
            var tv_desc: AppCompatTextView = v.findViewById(R.id.tv_desc)
            var view_divider: View = v.findViewById<View>(R.id.view_divider)
        }
    }

    /**
     * Sends profileId through fieldsWithCutomLocation and updates the list asynchronously in the
     * callback. The progress HUD is shown before the call and dismissed in both callbacks.
     */
    private fun getData() {
        if (isNetworkAvailable(requireActivity())){
            ProgressHUD.show(requireActivity())
            val map = HashMap<String, String>().apply {put("ProfileId", profileId)}
            PostRetrofit.getService().getchandrakriyavelaavastaData(PostRetrofit.fieldsWithCutomLocation(map)).enqueue(object : Callback<ChandraKriyaVelaAvastaModel> {
                // A failed call only logs the error, so the list keeps whatever it showed before.
                override fun onFailure(call: Call<ChandraKriyaVelaAvastaModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
                override fun onResponse(call: Call<ChandraKriyaVelaAvastaModel>, response: Response<ChandraKriyaVelaAvastaModel>) {

                    ProgressHUD.dismissHUD()

                    // The list changes only when the HTTP status is successful, the body and
                    // details are non-null and successFlag equals "Y" ignoring case, so "y" also
                    // passes. Any other reply leaves the current rows in place.
                    if (response.isSuccessful) {
                        val model = response.body()
                        if (model != null) {
                            if (model.details != null && model.details!!.successFlag.equals("Y", true)) {
                                // An empty item list clears any adapter from an earlier load,
                                // so an earlier profile's rows do not remain.
                                if(model.details!!.items.size > 0) {
                                    // A new layout manager and adapter are set on every non-empty
                                    // result, which replaces the rows from a previous load.
                                    recyclerView.setHasFixedSize(true)
                                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                                    recyclerView.isNestedScrollingEnabled = false
                                    val adapter = RecyclerViewAdapter(model.details!!.items)
                                    recyclerView.adapter = adapter
                                } else {
                                    recyclerView.adapter = null
                                }
                            }
                        }
                    }
                }
            })
        }else{
            // Without a network no request is made and the HUD is not shown; only the localized
            // str_make_sure_device text is passed to L.t.
            L.t(prefs.getLanguagePrefs().str_make_sure_device)
        }
    }
}
