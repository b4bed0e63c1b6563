/*
 * Shows a table of planetary wars for one birth profile, with planet, winner and loser columns.
 * onCreateView fills the localized labels and takes the profile from the arguments or from the
 * master profile. It then loads rows from the server through getData or calculates them locally
 * through getOfflineData, chosen by offline mode. Picking a profile in the dialog overwrites the
 * shared profile fields and birthCalendar, then reloads through the same branch. Both loaders give
 * their list to an adapter using the same row layout and switch between the header and the no-data
 * text.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrerel.helpers.PlanetaryWarHelper
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PlanetayWarModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.ArrayList
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentPlanetaryWar : BaseFragment() {

    /**
     * Assigned in onCreateView, which also sets recyclerView, tv_no_data and lay_header, so
     * neither loader may run before onCreateView or the lateinit views throw
     * UninitializedPropertyAccessException.
     */
    lateinit var inflateView : View
    var profileId = ""
    var profileName = ""

    /**
     * Read only by getOfflineData, which passes these strings unchanged to PlanetaryWarHelper; in
     * online mode they stay empty until a profile is picked in the dialog.
     */
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""

    private lateinit var lay_header: LinearLayoutCompat
    private lateinit var tv_no_data: AppCompatTextView
    private lateinit var recyclerView: RecyclerView
    private var placeName = ""
    /**
     * Starts at the current time, so if no birth date is parsed it stays at the moment the
     * fragment was created.
     */
    val birthCalendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        inflateView = inflater.inflate(R.layout.fragment_planetary_war, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.winner).text = prefs.languagePrefs.str_winner
        inflateView.findViewById<AppCompatTextView>(R.id.loser).text = prefs.languagePrefs.str_loser

        // Only reports usage events for an owned add-on; it does not gate anything, as getData
        // checks Pricing again before requesting.
        if (Pricing.getPlanetaryWar()) {

            NativeUtils.eventnew("planetary_war", Pricing.getPlanetaryWar(), true)

            CIOPurchaseEvent("","",false,false,true,true,"planetary_war")
        }

        // The double-bang throws a NullPointerException if the fragment has no base activity at
        // this point.
        val mActivity = mBaseActivity!!

        // The two calls differ only in the second argument, which is empty offline and
        // "planetarywar" online.
        if(prefs.isAppInOfflineMode)
        {
            mActivity.setupNavigationBar(prefs.languagePrefs.str_add_on_title_planetary_war, "", true,inflateView)
        }
        else
        {
            mActivity.setupNavigationBar(prefs.languagePrefs.str_add_on_title_planetary_war, "planetarywar", true,inflateView)
        }

        // A null arguments bundle becomes an empty one, so every getString below returns null and
        // the master profile values apply.
        val args = arguments ?: Bundle()

        // Without arguments, the master profile is shown, with its birth details offline.
        profileId = args.getString("ProfileId") ?: prefs.getMasterProfileId()
        profileName = args.getString("ProfileName") ?: prefs.getMasterProfileName()
        // Birth details are read from the arguments only in offline mode, because only the local
        // calculation needs them. The online request sends just ProfileId. Birth details missing
        // from the arguments are the master profile's.
        if(prefs.isAppInOfflineMode)
        {
            birthLat =  args.getString("birthlat") ?: prefs.masterProfileLatitude
            birthLon =  args.getString("birthlon") ?: prefs.masterProfileLongitude
            birthLocationOffset =  args.getString("birthlocationOffset") ?: prefs.masterProfileLocationOffset
            try {
                // No formatedDate means the master DOB in "yyyy-MM-dd HH:mm:ss" is used. A
                // non-empty one is parsed in the 12-hour display form, e.g. "Mon, Jan 05 1990,
                // 07:30 AM". An empty one leaves birthCalendar at the current time, as does any
                // parse error, which is only logged.
                if (args.getString("formatedDate") == null) {
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs.masterProfileDOB)
                } else if (args.getString("formatedDate").toString().length > 0) {
                    val birthDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(args.getString("formatedDate"))
                    birthCalendar.time = birthDate
                }

            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        inflateView.findViewById<AppCompatTextView>(R.id.planets).text = prefs.languagePrefs.str_planet
        recyclerView = inflateView.findViewById(R.id.recyclerView)
        tv_no_data = inflateView.findViewById(R.id.tv_no_data)
        lay_header = inflateView.findViewById(R.id.lay_header)

        // Tapping the profile row opens the selection dialog, anchored on the change label.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(),inflateView.findViewById(R.id.updated_name_change) , object :
                ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {

                    profileId = item.profileId
                    profileName = item.profileName
                    birthLat = item.latitude
                    birthLon = item.longitude
                    birthLocationOffset = item.locationOffset

                    // item.dateOfBirth is parsed with the same pattern as the master DOB, and no
                    // try block surrounds this parse.
                    val birthDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                    birthCalendar.time = birthDate

                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    NativeUtils.event("PDPlanetaryWar", true)

                    // Same mode branch as the first load, so the new profile's rows replace the
                    // table.
                    if(prefs.isAppInOfflineMode)
                    {
                        getOfflineData()
                    }
                    else{
                        getData()
                    }
                }

            })
        }

        // Runs last, after every view the loaders use has been found.
        if(prefs.isAppInOfflineMode)
        {
            getOfflineData()
        }
        else{
            getData()
        }

        return inflateView
    }

    /**
     * Checks in order: add-on owned, then device connected, then request. Without the add-on the
     * purchase screen opens. Without a connection only a toast appears and the table keeps its
     * previous contents.
     */
    fun getData() {
            if (Pricing.getPlanetaryWar()) {
                if (NativeUtils.isDeveiceConnected()) {
                    ProgressHUD.show(getmActivity())
                    // Only ProfileId is added here; fieldsWithPrimaryLocation builds the final
                    // field map sent with the request.
                    val params = hashMapOf<String, String>()
                    params["ProfileId"] = profileId

                    PostRetrofit.getService()
                        .callPlanetaryWar(PostRetrofit.fieldsWithPrimaryLocation(params))
                        .enqueue(object : Callback<BaseModel<PlanetayWarModel>> {

                            override fun onResponse(
                                call: Call<BaseModel<PlanetayWarModel>>,
                                response: Response<BaseModel<PlanetayWarModel>>
                            ) {
                                // The HUD is dismissed before any check, so it closes even for
                                // unsuccessful or bodiless responses, which return early and leave
                                // the previous list in place.
                                ProgressHUD.dismissHUD()

                                if (response.isSuccessful) {
                                    val obj = response.body() ?: return

                                    val data = obj.details ?: return

                                    // Each successful response sets a new layout manager and a new
                                    // adapter instead of updating the existing one.
                                    recyclerView.setHasFixedSize(true)
                                    recyclerView.layoutManager =
                                        LinearLayoutManager(
                                            activity,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                    recyclerView.isNestedScrollingEnabled = false

                                    val mAdapter = RecyclerViewAdapter(data.items)
                                    recyclerView.adapter = mAdapter

                                    // The server message is always set but is visible only when
                                    // the item list is empty.
                                    tv_no_data.text = data.message

                                    // Exactly one of the header and the no-data text is shown: the
                                    // header for one or more rows, the message for zero.
                                    if (data.items.size > 0) {
                                        gone(tv_no_data)
                                        visible(lay_header)
                                    } else {
                                        gone(lay_header)
                                        visible(tv_no_data)
                                    }
                                }
                            }

                            override fun onFailure(
                                call: Call<BaseModel<PlanetayWarModel>>,
                                t: Throwable
                            ) {
                                // Failures are only logged; the table is left as it was.
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            }

                        })
                } else {
                    L.t(R.string.str_make_sure_device)
                }
            } else {
                mBaseActivity!!.gotoPurchaseActivity("1260", true, true)
            }
    }

    /**
     * Calculates the rows synchronously from birthCalendar and the three birth strings, with no
     * purchase or connectivity check, so those fields must already hold the wanted profile.
     */
    fun getOfflineData()
    {
        val plac = PlanetaryWarHelper()
        val planetaryWarModelData =
            plac.getPlanetaryWarData(birthCalendar.time, birthLat, birthLon, birthLocationOffset)

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.isNestedScrollingEnabled = false

        val mAdapter = OfflineRecyclerViewAdapter(planetaryWarModelData)
        recyclerView.adapter = mAdapter

        // Fixed text rather than a languagePrefs string; it is shown only when the helper returns
        // no rows.
        tv_no_data.text = "No Planetary war detected in this chart"

        if (planetaryWarModelData.size > 0) {
            gone(tv_no_data)
            visible(lay_header)
        } else {
            gone(lay_header)
            visible(tv_no_data)
        }

    }

    /**
     * Binds the rows returned by PlanetaryWarHelper into item_planetary_war, the same layout
     * RecyclerViewAdapter uses.
     */
    private inner class OfflineRecyclerViewAdapter(val models: ArrayList<Models.PlanetaryWarModel>) :
        RecyclerView.Adapter<OfflineRecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_planetary_war, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // Alternate striping: positions 0, 2, 4 get the tinted background and 1, 3, 5 are
            // transparent. Both branches set a colour because a recycled view keeps the background
            // from its last position.
            if (position %2 == 0) {
                holder.itemView.setBackgroundColor(getAttributeColor(getmActivity(),R.attr.appBackgroundColor_10))
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }

            holder.planets.text = models[position].planet

            holder.winner.text = models[position].winner

            holder.loser.text = models[position].loser

        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the three text views once per inflated row so that binding does not search the
         * view tree again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var planets: AppCompatTextView = v.findViewById(R.id.planets)
            var winner: AppCompatTextView = v.findViewById(R.id.winner)
            var loser: AppCompatTextView = v.findViewById(R.id.loser)
        }
    }

    /**
     * Mirrors OfflineRecyclerViewAdapter, but over the server's items, with the same striping and
     * the same three columns.
     */
    private inner class RecyclerViewAdapter(val models: List<PlanetayWarModel.Item>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_planetary_war, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            if (position %2 == 0) {
                holder.itemView.setBackgroundColor(getAttributeColor(getmActivity(),R.attr.appBackgroundColor_10))
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }

            holder.planets.text = models[position].planet

            holder.winner.text = models[position].winner

            holder.loser.text = models[position].loser

        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Same cached lookup as the offline holder, over the same view ids.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var planets: AppCompatTextView = v.findViewById(R.id.planets)
            var winner: AppCompatTextView = v.findViewById(R.id.winner)
            var loser: AppCompatTextView = v.findViewById(R.id.loser)
        }
    }

}
