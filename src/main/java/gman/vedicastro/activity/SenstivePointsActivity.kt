/*
 * Shows a profile's sensitive points for a chosen date, time and place, with a header for each
 * point and tappable nakshatra entries that open a detail screen. onCreate fills the profile,
 * location and date state from intent extras or defaults, wires the date, time, place and profile
 * pickers, then calls getData. Changing the date or place goes through updateLocationOffset, which
 * asks GetUTC for the place's offset before refetching. Changing the time or the profile calls
 * getData directly. getData posts the shared fields and rebuilds the articles list, the filter
 * rows and the points list from the reply.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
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
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySenstivePointsBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.text.ParseException
import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SenstivePointsActivity : BaseActivity() {

    /**
     * Sent as ProfileId and passed on to the nakshatra detail screen. It is replaced when another
     * profile is picked.
     */
    var profileId                     = ""
    var placeName                     : String? = null
    var lat                           : String? = null
    var lon                           : String? = null
    /**
     * Raw UTC offset for the current place. updateLocationOffset refreshes it through GetUTC, and
     * it is sent as LocationOffset.
     */
    var locationOffset                : String? = null
    var timeGot                       : String? = null
    var dayGot                        : String? = null
    /**
     * Request date in "yyyy-MM-dd HH:mm:ss" form. getData force-unwraps it, so it must be set
     * before the first fetch, and onCreate sets it first.
     */
    var timeformatted                 : String?                   = null
    lateinit var profileName          : String

    var selectedDate                  = Date()
    var year                          = 2018
    /**
     * Kept zero-based like Calendar.MONTH. The date dialog subtracts one from its value, and the
     * time dialog adds one back when it builds a date string.
     */
    var month                         = 1
    var day                           = 1
    var hour                          = 12
    var minute                        = 0
    var second                        = 0
    private var isOpenedFromPush      = false
    lateinit var binding              : ActivitySenstivePointsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivitySenstivePointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        setupNavigationBar("","sensitivepoints")
        // Analytics and purchase events fire only when Pricing.getSensitivePoints() returns true.
        if(Pricing.getSensitivePoints()) {
            NativeUtils.eventnew("sensitive_points", Pricing.getSensitivePoints(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "sensitive_points_view")
        }
        if(intent.hasExtra("IsFromPush")) isOpenedFromPush = intent.getBooleanExtra("IsFromPush",false)
        // A VIEW intent that carries data counts as an external launch, the same as the IsFromPush
        // extra. onBackPressed then returns to the dashboard instead of just closing.
        if(intent != null && intent.data != null && intent.action != null) {
            val scheme : String? = intent.action
            if(scheme.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        binding.tvTitle.text = prefs.languagePrefs.str_senstive_points
            // Each value comes from its intent extra when present, otherwise from the z-prefixed
            // location defaults or the master profile in prefs.
            lat         = intent.getStringExtra("lat") ?: zLatitude
            lon         = intent.getStringExtra("lon") ?: zLongitude
            locationOffset = intent.getStringExtra("locationOffset") ?: zLocationOffset
            placeName      = intent.getStringExtra("placename") ?: zLocationName
            profileId      = intent.getStringExtra("ProfileId") ?: prefs.masterProfileId
            profileName    = intent.getStringExtra("ProfileName") ?: prefs.masterProfileName
        val date = Calendar.getInstance()
        try {
            // formatedDate is optional. If it is missing or fails to parse, the Calendar keeps the
            // current moment.
            if (intent.hasExtra("formatedDate")) {
                val iformatter = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                date.time = iformatter.parse(intent.getStringExtra("formatedDate"))!!
            }
        }catch (e: Exception){ L.error(e)}
        // Copies the resolved moment into the picker fields, overwriting the 2018-01-01 12:00:00
        // initial values.
        year        = date[Calendar.YEAR]
        month       = date[Calendar.MONTH]
        day         = date[Calendar.DAY_OF_MONTH]
        hour        = date[Calendar.HOUR_OF_DAY]
        minute      = date[Calendar.MINUTE]
        second      = date[Calendar.SECOND]

        selectedDate        = date.time
        timeformatted       = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(date.time)
        binding.updatedDate .text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(date.time)
        binding.updatedTime .text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(date.time)
        binding.updatedPlace.text = placeName

        binding.layDate.setOnClickListener {
            DateDialog(this).DisplayDialog("", day, month, year, object : DateDialog.DateListener(){
                // iMonth is taken as one-based. For example, a March pick gives iMonth 3 and
                // stores month 2. The current hour, minute and second are kept.
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                    try{
                        day      = iDay
                        month    = iMonth-1
                        year     = iYear
                        // Unpadded parts such as "2024-3-5" are parsed and formatted again with
                        // "yyyy-MM-dd", so dayGot follows that pattern.
                        val dateString  = "$iYear-$iMonth-$iDay"
                        val niDate      = NativeUtils.dateFormatter("yyyy-MM-dd").parse(dateString)
                        dayGot          = NativeUtils.dateFormatter("yyyy-MM-dd").format(niDate!!)
                        timeGot         =  "$hour:$minute:$second"
                        val dateTime    =  "$dayGot $timeGot"
                        val outputf     = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                        binding.updatedDate.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(outputf.parse(dateTime)!!)
                        binding.updatedTime.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(outputf.parse(dateTime)!!)
                        timeformatted            = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(outputf.parse(dateTime)!!)
                        selectedDate             = outputf.parse(dateTime)!!
                        // A new date can change the place's offset, so the offset is fetched
                        // again. Its callback then calls getData.
                        updateLocationOffset()
                    }catch (e: ParseException) {e.printStackTrace()}
                }
            })
        }

        binding.layTime.setOnClickListener {
            TimeWithSecondsDialog(this).DisplayDialog("$hour", "$minute", "$second",
                object : TimeWithSecondsDialog.TimeListener(){
                // Int fields take the parsed dialog strings. A non-numeric value throws before any
                // state beyond that field changes, and the catch below swallows it.
                override fun onTimeSet(hours: String, minutes: String, seconds: String) {
                    try {
                        hour      = hours.toInt()
                        minute    = minutes.toInt()
                        second    = seconds.toInt()
                        // Adds one to the stored zero-based month to rebuild the dialog's date
                        // form. For example, month 2 gives "2024-3-5".
                        val dateString  = "$year-${month+1}-$day"
                        val niDate      = NativeUtils.dateFormatter("yyyy-MM-dd").parse(dateString)
                        dayGot = NativeUtils.dateFormatter("yyyy-MM-dd").format(niDate!!)
                        timeGot= "$hours:$minutes:$seconds"
                        val dateTime    = "$dayGot $timeGot"
                        val niformatter = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                        binding.updatedDate.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(niformatter.parse(dateTime)!!)
                        binding.updatedTime.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(niformatter.parse(dateTime)!!)
                        timeformatted  = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(niformatter.parse(dateTime)!!)
                        selectedDate   = niformatter.parse(dateTime)!!
                       // Unlike a date change, a time change keeps the existing locationOffset and
                       // refetches straight away.
                       if(NativeUtils.isDeveiceConnected(this@SenstivePointsActivity)) getData()
                    } catch (e: Exception) {e.printStackTrace()}
                }
            })
        }
        binding.updatedPlaceChange.setOnClickListener {

            try {
                val i = Intent(this@SenstivePointsActivity, LocationSearchActivity::class.java)
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(i, 1)
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("res", "error:3 " + e.message)
            }

        }



        binding.updatedName.text = profileName
        // A chosen profile replaces the id and name and refetches with the same date and place.
        binding.updatedProfileSelect.setOnClickListener ( {
            ProfileSelectDialog.show(this, binding.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.updatedName.text = profileName
                    getData()
                }
            })
        })
        // The first fetch uses the offset from the intent or the default, not one looked up by
        // GetUTC.
        getData()
    }

    /**
     * Handles only a successful return for request 1 that carries PLACE. The latitude and
     * longitude are then read from the same result, and a new offset is looked up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data != null && data.hasExtra("PLACE")) {
                placeName			    = "${data.getStringExtra("PLACE")}"
                lat						= "${data.getStringExtra("LATITUDE")}"
                lon						= "${data.getStringExtra("LONGITUDE")}"
                binding.updatedPlace.text = placeName
                updateLocationOffset()
            }
        }
    }

    /**
     * Parses timeformatted back to a Date and falls back to the current time if that fails. It
     * then runs GetUTC for that moment and place, and the callback stores rawOffset as
     * locationOffset before calling getData. The other callback values are ignored.
     */
    fun updateLocationOffset() {
        var dd = Date()
        try {
            val iformatter = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            dd = iformatter.parse(timeformatted)!!
            L.m("SENSTIVE_POINT_DATE", iformatter.format(dd))
        } catch (e: Exception) {
            L.error(e)
        }

        val asyncTask = GetUTC(this, dd, lat, lon, placeName
        ) { url, timezone, dstOffset, rawOffset, timezoneid ->
            locationOffset = rawOffset
            getData()
        }
        asyncTask.execute()
    }

    /**
     * Does nothing when offline. Otherwise it shows the progress HUD, which both callbacks
     * dismiss, and posts the profile, date, coordinates and offset with ModuleArticlesFlag set to
     * "Y". A null lat, lon or offset is sent as the text "null".
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            val features = HashMap<String, String>()
            features["ProfileId"]                     = profileId
            features["CurrentDate"]                   = timeformatted!!
            features["Latitude"]                      = lat.toString()
            features["Longitude"]                     = lon.toString()
            features["LocationOffset"]                = locationOffset.toString()
            features["ModuleArticlesFlag"]            =  "Y"
            PostRetrofit.getService().getSenstivePointsData(PostRetrofit.fieldsWithCutomLocation(features)).enqueue(object : Callback<Models.SenstivePointsModel> {
                override fun onResponse(call: Call<Models.SenstivePointsModel>, response: Response<Models.SenstivePointsModel>) {
                    ProgressHUD.dismissHUD()
                    // A failed HTTP status or a successFlag other than "Y" (any case) only
                    // dismisses the HUD. The screen keeps its previous content.
                    if (response.isSuccessful) {
                        val model = response.body()!!

                        if (model != null && model.successFlag.equals("Y", ignoreCase = true)) {

                            try {
                                // The articles block is shown only when the converted list has
                                // entries and is hidden otherwise. Any conversion error is printed
                                // and does not stop the rest of the rendering.
                                val module_article_items = convertListToJsonArray(model.details.moduleArticles)
                                println("module_article_items Size ==> " + module_article_items.length())
                                if(module_article_items.length()>0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    val adapter = ArticlesListCommonAdapater(this@SenstivePointsActivity, module_article_items)
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = adapter
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // A case-sensitive "Y" shows the profile selector. Any other value,
                            // such as "y", hides it.
                            if (model.details.showProfileFilter.equals("Y"))
                                binding.updatedProfileSelect.visible()
                            else binding.updatedProfileSelect.gone()

                            // The transit filter flag shows or hides the divider, the date and
                            // time row and the place row together.
                            if (model.details.showTransitFilter.equals("Y")){
                                binding.viewLine.visible()
                                binding.layDateTime.visible()
                                binding.layPlace.visible()
                            }
                            else{
                                binding.viewLine.gone()
                                binding.layDateTime.gone()
                                binding.layPlace.gone()
                            }
                            val items = model.details.items
                            binding.recyclerData.setHasFixedSize(true)
                            binding.recyclerData.isNestedScrollingEnabled = false
                            binding.recyclerData.layoutManager = LinearLayoutManager(this@SenstivePointsActivity, RecyclerView.VERTICAL, false)
                            // A new adapter is attached on every successful fetch, so the list
                            // always reflects the latest reply.
                            val adapter = RecyclerViewAdapter(items)
                            binding.recyclerData.adapter = adapter
                            return
                        }
                    }
                }

                override fun onFailure(call: Call<Models.SenstivePointsModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                    return
                }
            })
        }
    }

    /**
     * Each row is one point. Its description strings become the tappable entries, and index i in
     * description is read against index i in innerItems for the nakshatra id and name.
     */
    private inner class RecyclerViewAdapter(val models: List<Models.SenstivePointsModel.Details.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return models.size
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_senstive_points, viewGroup, false)
            return ViewHolder(v)
        }


        /**
         * Because holders are reused, the container is cleared before one view is added per
         * description string. A point with three descriptions ends up with exactly three entries.
         */
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

            viewHolder.tv_title.text = models.get(position).title
                val count = models.get(position).description.size
                viewHolder.nak_container.removeAllViews()
                for (i in 0 until count){
                    val nakView = LayoutInflater.from(this@SenstivePointsActivity)
                        .inflate(R.layout.item_text_view_nakshatra, null)
                    val tvNak  = nakView.findViewById<View>(R.id.txt_nakshatra) as AppCompatTextView
                    tvNak.text = models.get(position).description.get(i)
                    // Adds the underline flag to the existing paint flags so the entry looks like
                    // a link.
                    tvNak.paintFlags = tvNak.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                    // Sends the current profile, coordinates and offset, plus the nakshatra at the
                    // same index, to the detail screen. The values are read at click time, so
                    // later picker changes are included.
                    tvNak.setOnClickListener ( {
                        startActivity(Intent(this@SenstivePointsActivity, SensitiveNakshatraDetailActivity::class.java)
                            .putExtra("ProfileId",profileId)
                            .putExtra("Latitude",lat)
                            .putExtra("Longitude",lon)
                            .putExtra("LocationOffset",locationOffset)
                            .putExtra("NakshatraId", models.get(position).innerItems.get(i).nakshatraId)
                            .putExtra("NakshatraName", models.get(position).innerItems.get(i).nakshatraName))

                    })
                    viewHolder.nak_container.addView(nakView)
                }

        }

        /**
         * Looks up the title and the entry container once per inflated row so binding can reuse
         * them.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            var tv_title : AppCompatTextView
            var nak_container : LinearLayoutCompat

            init {
                this.tv_title = v.findViewById<View>(R.id.txt_title) as AppCompatTextView
                this.nak_container = v.findViewById<View>(R.id.nak_container) as LinearLayoutCompat
            }
        }
    }

    /**
     * When the screen was opened from a push or VIEW intent, the dashboard starts in a fresh task
     * that clears the old one. The normal back handling then finishes this screen. Any exception
     * is logged instead of crashing.
     */
    override fun onBackPressed() {
        try {
            if(isOpenedFromPush) {
                val dashIntent         = Intent(this@SenstivePointsActivity,DashBoard::class.java)
                dashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                dashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                dashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(dashIntent)
            }
            super.onBackPressed()
        }catch (e: Exception){
            L.error(e)
        }
    }
    }
