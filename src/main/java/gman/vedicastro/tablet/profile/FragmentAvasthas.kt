/*
 * Shows an avasthas table for one birth profile as rows of text cells inside a horizontally
 * scrolling layout. onCreateView fills the profile fields from the fragment arguments or the
 * stored master profile, then loads the table. Online, getData fetches it from the server; in
 * offline mode GetAvasthsData computes it on the device from birthCalendar, birthLat, birthLon and
 * birthLocationOffset. Both paths clear layoutContainer and draw one header row plus one row per
 * item list, with the same column widths and blank-cell rules. Picking another profile in the
 * dialog overwrites these shared fields and reloads through the same mode-dependent path.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.syrerel.helpers.AvasthasHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AvasthasModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the selected profile's identity and birth details as mutable fields, so each later load
 * reads whatever profile was set last, whether by arguments, the master profile or the profile
 * dialog.
 */
class FragmentAvasthas : BaseFragment() {
    lateinit var inflateView: View
    /**
     * Only getData reads profileId, and only the offline loader reads the birth coordinates.
     * Online mode leaves the coordinates empty until a profile is picked in the dialog.
     */
    var profileId = ""
    var profileName = ""
    var birthLat = ""
    var birthLon = ""
    /**
     * Passed unchanged as a string to the offline chart calculation together with the latitude and
     * longitude.
     */
    var birthLocationOffset = ""
    private var placeName = ""
    /**
     * The calendar starts at the current time. It keeps that value unless offline arguments, the
     * master profile's date or a profile selection replace it.
     */
    val birthCalendar = Calendar.getInstance()!!
    /**
     * Decides in onCreateView whether the first load waits on the avasthas purchase check or
     * starts at once.
     */
    private var isOpenedFromPush = false
    lateinit var recycler_avastas: RecyclerView
    /**
     * The root that both loaders clear and refill. It is assigned in onCreateView before any load
     * is started, which the lateinit access in the callbacks depends on.
     */
    lateinit var layoutContainer: LinearLayoutCompat

    /**
     * Order matters here: the profile fields and birthCalendar are settled first, then the views
     * are looked up, and only then is a load started that reads both.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.fragment_avasthas, container, false)
        inflateView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        // The two modes differ only in the second argument passed to the navigation bar.
        if (prefs.isAppInOfflineMode) mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_avasthas, "", true, inflateView)
        else mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_avasthas, "avasthas", true, inflateView)
        // Purchase events are sent only when Pricing.getAvasthas() is true. The load below runs
        // either way unless the push branch is taken.
        if (Pricing.getAvasthas()) {
            NativeUtils.eventnew("avasthas", Pricing.getAvasthas(),true)
            CIOPurchaseEvent("", "", false, false, true, true,"avasthas_view")
        }
        val mArgs = arguments
        // Each key falls back on its own. Arguments that hold ProfileId but not ProfileName give
        // the given id paired with the master profile's name.
        profileId = mArgs?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = mArgs?.getString("ProfileName") ?: prefs.masterProfileName

        //For offline Mode args
        if (prefs.isAppInOfflineMode) {
            // A missing key, or no arguments at all, gives the master profile's birth details.
            birthLat = mArgs?.getString("birthlat") ?: prefs.masterProfileLatitude
            birthLon = mArgs?.getString("birthlon") ?: prefs.masterProfileLongitude
            birthLocationOffset = mArgs?.getString("birthlocationOffset") ?: prefs.masterProfileLocationOffset
            try {
                // A null formatedDate takes the master date of birth in yyyy-MM-dd HH:mm:ss form.
                // A non-empty one is read in display form, e.g. "Fri, Jan 05 1990, 10:30 AM". An
                // empty one leaves the calendar at its current value.
                if (mArgs?.getString("formatedDate") == null) {
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs.masterProfileDOB)
                } else if (mArgs.getString("formatedDate").toString().isNotEmpty()) {
                    val date: Date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(mArgs.getString("formatedDate"))!!
                    birthCalendar.time = date
                }
            } catch (e: Exception) {
                // A parse failure is only logged. birthCalendar then keeps its earlier value and
                // the offline chart is computed for that time.
                L.error(e)
            }
        }

        // Both loaders draw into layoutContainer, so these lookups must stay ahead of the load
        // calls at the end of this method.
        recycler_avastas = inflateView.findViewById(R.id.recycler_avastas)
        layoutContainer = inflateView.findViewById(R.id.layoutContainer)

        inflateView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.updated_name).text = profileName

        // Tapping the profile row opens the selection dialog, anchored on the change label. A
        // chosen profile replaces every shared field before the reload.
        inflateView.findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(mActivity, inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    birthLat = item.latitude
                    birthLon = item.longitude
                    birthLocationOffset = item.locationOffset
                    // item.dateOfBirth must follow the yyyy-MM-dd HH:mm:ss pattern. Unlike the
                    // argument path, no try surrounds this parse.
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                    inflateView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.updated_name).text = profileName
                    NativeUtils.event("PDAvasthas", true)
                    // Reloads with the same mode choice as the first load. Both loaders read the
                    // fields assigned just above.
                    if (prefs.isAppInOfflineMode) GetAvasthsData().execute()
                    else getData()
                }
            })
        }
        // From a push, the table loads only when the avasthas purchase check passes; otherwise the
        // purchase screen is shown instead.
        if (isOpenedFromPush) {
            if (Pricing.getAvasthas()) {
                NativeUtils.event("PDAvasdhas", true)
                if (prefs.isAppInOfflineMode) GetAvasthsData().execute()
                else getData()
            } else {
                NativeUtils.event("PDAvasdhas", false)
                // Opens the in-app purchase screen for this profile, marked as coming from a push,
                // then finishes the host activity, so no table is drawn.
                startActivity(Intent(mActivity, NewInAppPopUp::class.java)
                        .putExtra("ProfileId", profileId)
                        .putExtra("IsFromPush", true)
                        .putExtra("productId", "1241"))
                mActivity!!.finish()
            }
        } else {
            // Without the push flag the load starts with no purchase check.
            if (prefs.isAppInOfflineMode)   GetAvasthsData().execute()
            else getData()
        }

        return inflateView
    }

    // Loads the avasthas table of the selected profile from the api
    fun getData() {
        // With no connection only a toast is shown. No request is made and the current table stays
        // as it is.
        if (NativeUtils.isDeveiceConnected()) {
            // The progress HUD shown here is dismissed in both onResponse and onFailure.
            ProgressHUD.show(mActivity)
            val params = HashMap<String, String>()
            // Only the profile id goes in the request body. The birth coordinates and
            // birthCalendar are not sent on this path.
            params["ProfileId"] = profileId
            params["UpdatedVersionFlag"] = "C"
            PostRetrofit.getService().callAvasthasNew(PostRetrofit.fieldsWithPrimaryLocation(params)).enqueue(object : Callback<gman.vedicastro.utils.Models.AvasthasModel> {
                override fun onResponse(call: Call<gman.vedicastro.utils.Models.AvasthasModel>, response: Response<gman.vedicastro.utils.Models.AvasthasModel>) {
                    // Dismissed before any checks, so unsuccessful or empty responses also hide
                    // the HUD.
                    ProgressHUD.dismissHUD()
                    // A failed status or a null body changes nothing on screen, and the earlier
                    // table stays visible.
                    if (response.isSuccessful) {
                        val detailsModel = response.body()
                        if (detailsModel != null) {
                            val detailslist = detailsModel.details
                            val displayMetrics = DisplayMetrics()
                            (activity ?: return).windowManager.defaultDisplay.getMetrics(displayMetrics)
                            // The screen width in pixels is used to size the columns of narrow
                            // tables below.
                            val width = displayMetrics.widthPixels
                            if (detailslist != null) {
                                // Clearing first makes a reload replace the old table instead of
                                // stacking a second one under it.
                                layoutContainer.removeAllViews()
                                // Header and Items are read through details again, but they are
                                // the same data already null-checked through detailslist.
                                val adata = detailsModel.details.Header
                                val listdata: ArrayList<ArrayList<String>> = detailsModel.details.Items
                                val innerDetailsplanetDivisionalData: ArrayList<gman.vedicastro.utils.Models.AvasthasModel.Details.InnerPlanet>? = detailsModel?.details?.InnerDetailsplanetDivisionalData

                                //Adding Top View:
                                val childer = inflate(layoutContainer, R.layout.layout_chandra_surya)
                                val hor_scroll = childer.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                val lay_vertical_container_child = childer.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)
                                val view_line = childer.findViewById<View>(R.id.view_line)
                                //Adding Header:
                                val layout_view_child = inflate(lay_vertical_container_child, R.layout.layout_jyotish_list_horizontal)
                                (layout_view_child.findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat).apply {
                                    // One header cell per header entry. The header row's column
                                    // count sets the width rule used for every value cell.
                                    for (i in 0 until adata.size) {
                                        val rowView = inflate(this, R.layout.item_vargottama)
                                        val txt_item = rowView.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val llSplit = rowView.findViewById<LinearLayoutCompat>(R.id.llSplit)
                                        txt_item.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                        txt_item.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor_30))
                                        txt_item.text = adata[i]
                                        txt_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@FragmentAvasthas.resources.getDimension(R.dimen.text_small))
                                        txt_item.gravity = Gravity.LEFT
                                        // A blank or whitespace-only title is shown as "-" so the
                                        // cell keeps visible content.
                                        if (txt_item.text.toString().trim().isEmpty()) txt_item.text = "-"
                                        // Fewer than 4 columns split the screen width evenly: with
                                        // 1080 px and 3 columns, each cell is 360 px. From 4
                                        // columns up, each cell is 300 px, so 6 columns need 1800
                                        // px, wider than the screen.
                                        if (adata.size < 4) {
                                            val layoutParams = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                            layoutParams.width = width / adata.size
                                            txt_item.layoutParams = layoutParams
                                        } else {
                                            val layoutParams = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                            layoutParams.width = 300
                                            txt_item.layoutParams = layoutParams
                                        }
                                        addView(rowView)
                                    }
                                }.let { lay_vertical_container_child.addView(it) }
                                //Adding Values:
                                for (k in listdata.indices) {
                                    val layout_view_child_v = inflate(lay_vertical_container_child, R.layout.layout_jyotish_list_horizontal)
                                    val lay_horizontal_container = layout_view_child_v!!.findViewById(R.id.lay_horizontal_container) as LinearLayoutCompat
                                    val content = listdata[k]
                                    L.m("content size", content.size.toString())
                                    // Each cell reads adata[i], so a row needs no more cells than
                                    // there are header titles.
                                    for (i in content.indices) {
                                        val rowView = inflate(lay_horizontal_container, R.layout.item_vargottama)
                                        val txt_item_v = rowView.findViewById<AppCompatTextView>(R.id.txt_item)
                                        // Rows alternate by row index: even rows get the _15
                                        // background and odd rows the _5 one. The header row is
                                        // not counted.
                                        if (k % 2 == 0) txt_item_v.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_15))
                                        else txt_item_v.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_5))
                                        L.m("_position_", i.toString())
                                        txt_item_v.text = content[i]
                                        txt_item_v.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        txt_item_v.gravity = Gravity.LEFT
                                        if (txt_item_v.text.toString().trim().isEmpty()) txt_item_v.text = "-"
                                        // Sign and Nakshatra columns, matched without regard to
                                        // case, are underlined to mark the cells handled by the
                                        // click listener below.
                                        if (adata[i].equals("Sign", true) || adata[i].equals("Nakshatra", true)) {
                                            txt_item_v.setPaintFlags(txt_item_v.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                                        }
                                        // Every cell gets a listener, but only Sign and Nakshatra
                                        // columns act on a tap. In other columns the tap does
                                        // nothing.
                                        txt_item_v.setOnClickListener {
                                            if (adata[i].equals("Sign", true)) {
                                                // Passes the cell's own text as the sign name, so
                                                // the text has to be a name SignDetailActivity
                                                // accepts.
                                                startActivity(Intent(requireContext(), SignDetailActivity::class.java).putExtra("SignName", content[i]))
                                            } else if (adata[i].equals("Nakshatra", true)) {
                                                // The nakshatra number comes from the inner planet
                                                // data at the row index. If that list or entry is
                                                // missing, the `!!` throws when the cell is tapped.
                                                val nakshtraNo = innerDetailsplanetDivisionalData?.get(k)?.NakshatraNumber
                                                mBaseActivity!!.openNakshatraDetails(nakshtraNo!!)
                                            }
                                        }

                                        // Same width rule as the header, so value cells line up
                                        // under their titles.
                                        if (adata.size < 4) {
                                            val layoutParams = txt_item_v.layoutParams as LinearLayoutCompat.LayoutParams
                                            layoutParams.width = width / adata.size
                                            txt_item_v.layoutParams = layoutParams
                                        } else {
                                            val layoutParams = txt_item_v.layoutParams as LinearLayoutCompat.LayoutParams
                                            layoutParams.width = 300
                                            txt_item_v.layoutParams = layoutParams
                                        }
                                        lay_horizontal_container.addView(rowView)
                                    }
                                    lay_vertical_container_child.addView(lay_horizontal_container)
                                }

                                // The divider of the top layout is hidden once the rows are in
                                // place.
                                gone(view_line)
                                // The built table is attached only after all rows are added, so it
                                // appears in one step.
                                layoutContainer.addView(childer)
                            }
                        }
                    }
                }

                // On a network failure the HUD is hidden and the error is logged. The user gets no
                // message and the old table stays.
                override fun onFailure(call: Call<gman.vedicastro.utils.Models.AvasthasModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else L.t(R.string.str_make_sure_device)
    }

    /**
     * Binds four text columns (planet, age, alertness, mood) from each model. Only the first row
     * shows the header block.
     */
    private inner class RecyclerViewAdapter(val models: List<AvasthasModel.ItemModel>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_header_planet: AppCompatTextView = itemView.findViewById(R.id.tv_header_planet)
            var txt_header_age: AppCompatTextView = itemView.findViewById(R.id.tv_header_age)
            var txt_header_alertness: AppCompatTextView = itemView.findViewById(R.id.tv_header_alertness)
            var txt_header_mood: AppCompatTextView = itemView.findViewById(R.id.tv_header_mood)

            var txt_planet: AppCompatTextView = itemView.findViewById(R.id.txt_planet)
            var txt_age: AppCompatTextView = itemView.findViewById(R.id.txt_age)
            var txt_alertness: AppCompatTextView = itemView.findViewById(R.id.txt_alertness)
            var txt_mood: AppCompatTextView = itemView.findViewById(R.id.txt_mood)
            var lay_item: LinearLayoutCompat = itemView.findViewById(R.id.lay_item)
            var lay_item_detail: LinearLayoutCompat = itemView.findViewById(R.id.lay_item_detail)

        }

        /**
         * Each row inflates item_avasthas_list, which holds both the header block and the detail
         * row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_avasthas_list, parent, false))
        }

        /**
         * row: planet, age, Alertness, mood
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.txt_planet.text = models[position].planet
            holder.txt_age.text = models[position].age
            holder.txt_alertness.text = models[position].alertness
            holder.txt_mood.text = models[position].mood
            // Only position 0 shows the header block; it is hidden on every other row so the
            // titles appear once, at the top.
            if (position == 0) {
                holder.lay_item.visibility = View.VISIBLE

                holder.txt_header_planet.text = prefs.languagePrefs.str_planet
                holder.txt_header_age.text = prefs.languagePrefs.str_age
                holder.txt_header_alertness.text = prefs.languagePrefs.str_age
                holder.txt_header_mood.text = prefs.languagePrefs.str_mood

            } else {
                holder.lay_item.visibility = View.GONE
            }
            // Position 0 is colored and position 1 transparent, and from 2 on even positions are
            // colored and odd ones transparent. So positions 0 to 4 go colored, clear, colored,
            // clear, colored.
            if (position == 0 || position == 1) {
                if (position == 1) holder.lay_item_detail.setBackgroundColor(Color.TRANSPARENT)
                else holder.lay_item_detail.setBackgroundColor(mActivity!!.getAttributeColor(R.attr.appBackgroundColor_10))
            } else {
                if (position % 2 == 0)
                    holder.lay_item_detail.setBackgroundColor(mActivity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                else holder.lay_item_detail.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        /**
         * One row per model, and the first also carries the header block.
         */
        override fun getItemCount(): Int = models.size
    }

    ///////////////OfflineMode/////////////////
    inner class GetAvasthsData : AsyncTask<Void?, Void?, Models.AvasthasModel>() {
        /**
         * Runs on the main thread before the background calculation, so the HUD is up while the
         * chart is computed.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(requireActivity())
        }

        /**
         * Computes the D1 chart on the device for a north-style chart. It uses the current
         * outer-planet and true-node settings together with the shared birth time, coordinates and
         * offset.
         */
        override fun doInBackground(vararg nos: Void?): Models.AvasthasModel? {
            val detailsModel: Models.AvasthasModel?
            var mChartData: Models.AvasthasModel? = null
            try {
                // Reads birthCalendar and the birth fields from the background thread, so they
                // should not be changed while a calculation is running.
                detailsModel = AvasthasHelper().getChart(
                    "D1",
                    SyreRel.ChartType.NORTH, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(),
                    birthCalendar.time, birthLat, birthLon, birthLocationOffset
                )
                mChartData = detailsModel
            } catch (e: IllegalArgumentException) {
                // Only an IllegalArgumentException is caught here. The method then returns null,
                // which onPostExecute reports as an error.
                e.printStackTrace()
            }
            return mChartData
        }

        /**
         * Runs on the main thread. The whole body is inside a try, so any error while drawing is
         * logged and the table can be left half-built.
         */
        override fun onPostExecute(detailsModel: Models.AvasthasModel?) {
            super.onPostExecute(detailsModel)
            try {
                ProgressHUD.dismissHUD()
                val displayMetrics = DisplayMetrics()
                // The screen width is read the same way as online and feeds the same
                // under-4-column rule.
                activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val width = displayMetrics.widthPixels
                println("Add Views")
                if (detailsModel != null) {
                    // The container is cleared when a chart was produced. A null result also
                    // clears it and tells the user.
                    layoutContainer.removeAllViews()
                    // header and items use the same layout as the online Header and Items: header
                    // titles first, then rows of cell text.
                    val header = detailsModel.header
                    val items = detailsModel.items
                    //Adding Top View:
                    val childer = inflate(layoutContainer, R.layout.layout_chandra_surya)
                    val hor_scroll = childer.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                    val lay_vertical_container_child = childer.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)
                    val view_line = childer.findViewById<View>(R.id.view_line)
                    //Adding Header:
                    val layout_view_child = inflate(lay_vertical_container_child, R.layout.layout_jyotish_list_horizontal)
                    println("Enter Header")
                    (layout_view_child.findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat).apply {
                        // Header cells use the same background, text color, size and width rule as
                        // the online table.
                        for (i in 0 until header.size) {
                            val rowView = inflate(this, R.layout.item_vargottama)
                            val txt_item = rowView.findViewById<AppCompatTextView>(R.id.txt_item)
                            val llSplit = rowView.findViewById<LinearLayoutCompat>(R.id.llSplit)
                            txt_item.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                            txt_item.setTextColor(mActivity!!.getAttributeColor(R.attr.appDarkTextColor_30))

                            txt_item.text = header[i]
                            txt_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@FragmentAvasthas.resources.getDimension(R.dimen.text_small))
                            txt_item.gravity = Gravity.LEFT

                            if (txt_item.text.toString().trim().isEmpty()) txt_item.text = "-"
                            if (header.size < 4) {
                                val layoutParams = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                layoutParams.width = width / header.size
                                txt_item.layoutParams = layoutParams
                            } else {
                                val layoutParams = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                layoutParams.width = 300
                                txt_item.layoutParams = layoutParams
                            }
                            addView(rowView)
                        }
                    }.let { lay_vertical_container_child.addView(it) }

                    //Adding Values:
                    println("Start Field Values")
                    // Each item list becomes one striped row, alternating by row index as in
                    // getData.
                    for (k in items.indices) {
                        val layout_view_child_v = inflate(lay_vertical_container_child, R.layout.layout_jyotish_list_horizontal)
                        val lay_horizontal_container = layout_view_child_v!!.findViewById(R.id.lay_horizontal_container) as LinearLayoutCompat
                        val content = items[k]
                        L.m("content size", content.size.toString())
                        // Cells match header titles by index, so a row longer than the header
                        // throws and is caught by the outer try.
                        for (i in content.indices) {
                            val rowView = inflate(lay_horizontal_container, R.layout.item_vargottama)
                            val txt_item_v = rowView.findViewById<AppCompatTextView>(R.id.txt_item)
                            if (k % 2 == 0) txt_item_v.setBackgroundColor(mActivity!!.getAttributeColor(R.attr.appBackgroundColor_15))
                            else txt_item_v.setBackgroundColor(mActivity!!.getAttributeColor(R.attr.appBackgroundColor_5))
                            L.m("_position_", i.toString())
                            txt_item_v.text = content[i]
                            txt_item_v.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                            txt_item_v.gravity = Gravity.LEFT

                            if (txt_item_v.text.toString().trim().isEmpty()) txt_item_v.text = "-"
                            // Sign and Nakshatra cells are underlined as online. No click listener
                            // is attached on this path, so tapping them does nothing.
                            if (header[i].equals("Sign", true) || header[i].equals("Nakshatra", true)) {
                                txt_item_v.setPaintFlags(txt_item_v.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                            }
                            // 300 px per column from 4 columns up; otherwise width divided by the
                            // header count.
                            if (header.size < 4) {
                                val layoutParams = txt_item_v.layoutParams as LinearLayoutCompat.LayoutParams
                                layoutParams.width = width / header.size
                                txt_item_v.layoutParams = layoutParams
                            } else {
                                val layoutParams = txt_item_v.layoutParams as LinearLayoutCompat.LayoutParams
                                layoutParams.width = 300
                                txt_item_v.layoutParams = layoutParams
                            }
                            lay_horizontal_container.addView(rowView)
                        }
                        lay_vertical_container_child.addView(lay_horizontal_container)

                    }
                    println("End Field Values")
                    // The divider is hidden and the table is attached only after all rows are
                    // built.
                    gone(view_line)
                    layoutContainer.addView(childer)
                } else {
                    // A null chart clears any earlier table, so the screen does not show another
                    // profile's values next to the error toast.
                    layoutContainer.removeAllViews()
                    L.t(R.string.str_something_went_wrong)
                }
            } catch (e: java.lang.Exception) {
                // Errors thrown while drawing, such as an index mismatch between a row and the
                // header, are only logged here.
                L.error(e)
            }
        }
    }
}
