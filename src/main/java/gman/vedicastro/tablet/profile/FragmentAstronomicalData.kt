/*
 * Shows astronomical data for one profile and lets the user switch profiles. onCreateView sets up
 * the screen, takes the profile id and name from the fragment arguments or from the master profile
 * in prefs, then calls getData. getData sends the shared profileId to the server asynchronously
 * and, on a usable reply, puts a new RecyclerViewAdapter on the list with one row per returned
 * item. Choosing a profile in ProfileSelectDialog overwrites profileId and profileName and then
 * calls getData again, so the id must be set before each load.
 */
package gman.vedicastro.tablet.profile

import android.os.Bundle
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
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AstronamicalDataModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * astronomical data
 */
class FragmentAstronomicalData : BaseFragment() {
    /**
     * inflated root view
     */
    lateinit var inflateView: View

    private var isOpenedFromPush = false

    /**
     * list of astronomical data items
     */
    lateinit var recyclerView: RecyclerView

    /**
     * profile id
     */
    var profileId: String = ""

    /**
     * profile name
     */
    var profileName: String = ""

    /**
     * Builds the screen, sets profileId and profileName, and starts the first load. The view is
     * kept in inflateView because the dialog callback and getData look up views through it later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.activity_astronomical_data, container, false)
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()

        (inflateView.findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = prefs.languagePrefs.str_change
        // The !! throws if mBaseActivity is null when the view is created.
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_astronomical_data, "astronomical", true, inflateView)

        // The analytics event is sent only when Pricing.getAstronomicalData() returns true, so the
        // flag passed to it is always true here.
        if (Pricing.getAstronomicalData()) {
            NativeUtils.eventnew("astronomical_data", Pricing.getAstronomicalData(), true)
        }
        // The fallback applies when there are no arguments or the key is missing. An argument that
        // is present but empty is kept as it is.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        // recyclerView must be assigned before getData runs, because the response callback writes
        // to it.
        recyclerView = inflateView.findViewById(R.id.recyclerView)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // The dialog is anchored to the "change" label. The selected profile replaces the current
        // one and the label is updated before the reload.
        inflateView.findViewById<LinearLayoutCompat>(R.id.layoutProfilePicker).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById<View>(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    profileName = item.profileName
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    getData()
                }
            })
        }
        // The first load uses the profile chosen above.
        getData()

        return inflateView
    }

    /**
     * getting AstronamicalData
     */
    internal fun getData() {
        // When the device is offline, only a toast is shown and no request is made, so any rows
        // already on screen stay.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            val map = HashMap<String, String>()
            map["ProfileId"] = profileId
            // The request map carries only ProfileId before PostRetrofit.fieldsWithPrimaryLocation
            // processes it. The callbacks run later, after onCreateView has returned.
            PostRetrofit.getService().callAstronamical(PostRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object : Callback<BaseModel<AstronamicalDataModel?>?> {
                // A network error closes the progress indicator and is logged. The list keeps its
                // previous contents.
                override fun onFailure(call: Call<BaseModel<AstronamicalDataModel?>?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<AstronamicalDataModel?>?>, response: Response<BaseModel<AstronamicalDataModel?>?>) {
                    // The progress indicator is dismissed before the success check, so it closes
                    // for error responses too.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        response.body()?.let {
                            // A non-success status, a null body or null details all leave the list
                            // unchanged.
                            it.details?.let { it1 ->
                                recyclerView.setHasFixedSize(true)
                                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                                recyclerView.isNestedScrollingEnabled = false
                                // Each successful load installs a new adapter, which replaces the
                                // rows of the previous profile completely.
                                recyclerView.adapter = RecyclerViewAdapter(it1.items)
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
     * recycler adapter
     */
    private inner class RecyclerViewAdapter(val models: List<AstronamicalDataModel.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_astronomical_data, parent, false))
        }

        /**
         * Fills each row from the item at position. The percentage view (tvperc_value) shows
         * averageSpeed, and the title shows the planet.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvlat_value.setText(models.get(position).latitude)
            holder.tvlon_value.setText(models.get(position).longitude)
            holder.tvdecl_value.setText(models.get(position).declination)
            holder.tvvelvalue.setText(models.get(position).velocity)
            holder.tvrises_value.setText(models.get(position).rise)
            holder.tvsets_value.setText(models.get(position).set)
            holder.tvperc_value.setText(models.get(position).averageSpeed)
            holder.tvmgvalue.setText(models.get(position).magnitude)
            holder.tv_title.text = models.get(position).planet
        }

        /**
         * Gives one row per item. An empty items list shows no rows.
         */
        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * The row's views are looked up once when the holder is created and are reused on every
         * bind.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvlat_value: AppCompatTextView
            var tvlon_value: AppCompatTextView
            var tvdecl_value: AppCompatTextView
            var tvvelvalue: AppCompatTextView
            var tvrises_value: AppCompatTextView
            var tvsets_value: AppCompatTextView
            var tvperc_value: AppCompatTextView
            var tvmgvalue: AppCompatTextView
            var tv_title: AppCompatTextView

            init {
                tvlat_value = v.findViewById(R.id.tvlat_value)
                tvlon_value = v.findViewById(R.id.tvlon_value)
                tvdecl_value = v.findViewById(R.id.tvdecl_value)
                tvvelvalue = v.findViewById(R.id.tvvelvalue)
                tvrises_value = v.findViewById(R.id.tvrises_value)
                tvsets_value = v.findViewById(R.id.tvsets_value)
                tvperc_value = v.findViewById(R.id.tvperc_value)
                tvmgvalue = v.findViewById(R.id.tvmgvalue)
                tv_title = v.findViewById(R.id.tv_title)
            }
        }
    }
}
