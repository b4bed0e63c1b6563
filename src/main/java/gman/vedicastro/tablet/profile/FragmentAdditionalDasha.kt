/*
 * Shows the additional dasha entries for one profile as headed sections, each holding a list of
 * tappable rows, but only when Pricing.getAdditionalDasha() allows it. onCreateView inflates the
 * screen, sets the navigation bar, settles the profile id and name, then either loads data or
 * opens the purchase screen. getData posts a request and, on a successful response, builds one
 * section per category, each backed by its own RecyclerViewAdapter. Tapping a row packs the
 * profile and item fields into a Bundle and passes it to
 * FragmentProfileDetail_v4.communi_cator.centerFragmentCallback.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DashaListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gotoPurchaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentAdditionalDasha : BaseFragment() {

    lateinit var inflateView: View
    /**
     * Set in onCreateView and read later by row click handlers, so it must be filled before any
     * row can be tapped.
     */
    private var profileName: String = ""
    private var profileId: String = ""
    lateinit var lay_container: LinearLayoutCompat
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView = inflater.inflate(R.layout.fragment_additional_dasha, container, false)
        lay_container = inflateView.findViewById(R.id.container)
        // The navigation bar is set up before the access check, so it appears whether or not the
        // data is loaded.
        mBaseActivity!!.setupNavigationBar(
            getPrefs().languagePrefs.str_add_on_title_additional_dasha, "additionaldasha", true, inflateView
        )

        // The view events fire only inside this branch, so the flag passed to eventnew here is
        // always true.
        if (Pricing.getAdditionalDasha()) {
            NativeUtils.eventnew("additional_dasha", Pricing.getAdditionalDasha(),false)
            CIOPurchaseEvent("","",false,false,true,true,"additional_dasha_view")
        }

        val b = arguments
        // Each key falls back on its own: missing arguments, or a missing key, use the master
        // profile's value instead.
        profileId = b?.getString("ProfileId") ?: getPrefs().getMasterProfileId()
        profileName = b?.getString("ProfileName") ?: getPrefs().getMasterProfileName()

        // profileId must be resolved first because getData sends it as the request's ProfileId.
        if (Pricing.getAdditionalDasha())
            getData()
        else {
            // When access is not allowed, no request is made and the container stays empty.
            getmActivity().gotoPurchaseActivity("1244", true, true)
        }

        return inflateView
    }

    private fun getData() {
        // When offline, the method returns without a request or any message, leaving the container
        // as it was.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            val map = HashMap<String, String>().apply {
                put("ProfileId", profileId)
                put("UpdatedVersionFlag", "Q")
            }
            PostRetrofit.getService().callDashaList(PostRetrofit.fieldsWithCutomLocation(map))
                .enqueue(object : Callback<BaseModel<DashaListModel>> {
                    override fun onResponse(call: Call<BaseModel<DashaListModel>>, res: Response<BaseModel<DashaListModel>>) {
                        // Dismissed before the body check, so the progress indicator closes even
                        // when the body is null.
                        ProgressHUD.dismissHUD()
                        val model = res.body() ?: return
                        if (res.isSuccessful) {
                            val details = model.details
                            // The flag is compared ignoring case, so "y" also counts; any other
                            // flag or null details leaves the current views untouched.
                            if (model.successFlag.equals("Y", ignoreCase = true) && details != null) {
                                // Clearing first keeps sections from piling up if getData runs
                                // again.
                                lay_container.removeAllViews()

                                for (i in details.items.indices) {
                                    val convertView = LayoutInflater.from(activity as Context)
                                        .inflate(R.layout.item_reports_list, null)
                                    val headerTextView =
                                        convertView.findViewById<AppCompatTextView>(R.id.txt_title)
                                    val recyclerView = convertView
                                        .findViewById<RecyclerView>(R.id.recycler_free_reports)

                                    //Setting data
                                    if (details.items[i].category.isNotEmpty()) {
                                        headerTextView.text = details.items[i].category
                                    } else {
                                        headerTextView.visibility = View.GONE
                                    }
                                    recyclerView.setHasFixedSize(true)
                                    recyclerView.layoutManager =
                                        LinearLayoutManager(getmActivity() as Context, LinearLayoutManager.VERTICAL, false)
                                    // The inner list does not take part in nested scrolling.
                                    recyclerView.isNestedScrollingEnabled = false
                                    recyclerView.adapter = RecyclerViewAdapter(details.items[i].innerItems)

                                    lay_container.addView(convertView)
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<DashaListModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        // Failures are only logged; the user sees no error and the container keeps
                        // its previous content.
                        L.error(t)
                    }
                })
        }
    }

    /**
     * Binds one section's inner items; row shape depends on position, and clicks capture the
     * fragment's profileId and profileName.
     */
    private inner class RecyclerViewAdapter(val models: List<DashaListModel.InnerItem>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dasha_list, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = models[position]
            Log.i("value", item.dasaName)
            holder.txt_title.text = item.dasaName
            holder.item_view.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("Type", "DASHA_DATA")
                bundle.putString("ProfileName", profileName)
                bundle.putString("ProfileId", profileId)
                bundle.putString("D_Type", item.type)
                bundle.putString("Title", item.dasaName)
                bundle.putString("AntardasaFlag", item.antardasaFlag)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            }
            // The last-position branch is tested before 0, so a single-item list (size 1, position
            // 0) gets the bottom-corner background with no divider, not the top one.
            when (position) {
                models.size - 1 -> {
                    holder.divider.visibility = View.GONE
                    holder.item_view.setBackgroundResource(R.drawable.app_background_10_bottom_corner_10)
                }
                0 -> {
                    holder.divider.visibility = View.VISIBLE
                    holder.item_view.setBackgroundResource(R.drawable.app_background_10_top_corner_10)
                }
                else -> {
                    // Middle rows get a flat color from the theme attribute rather than a rounded
                    // drawable.
                    holder.item_view.setBackgroundColor(getAttributeColor(getmActivity() as Context, R.attr.appBackgroundColor_10))
                    // Divider visibility is set in every branch because recycled holders keep the
                    // state from their previous position.
                    holder.divider.visibility = View.VISIBLE
                }
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the title, divider and row container once per holder so binding does not search
         * the view tree again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_title: AppCompatTextView = v.findViewById(R.id.txt_title)
            var divider: AppCompatTextView = v.findViewById(R.id.divider)
            var item_view: RelativeLayout = v.findViewById(R.id.item_view)
        }
    }


}
