/*
 * Shows either tarabala or chandrabala timings for one profile, date and place, fetched from a
 * server, along with a list of related articles. onCreate resolves the mode, profile, location and
 * date from intent extras or a deep link, falling back to stored defaults, wires the three
 * "change" controls and then triggers one of the two fetch methods. A date or place change goes
 * through updateLocationOffset, which recomputes the offset with GetUTC before refetching, while a
 * profile change refetches directly. Both fetch methods build the same request from the shared
 * fields and rebuild the rows in layoutItems from the response. Back navigation after a push or
 * deep-link launch goes to DashBoard.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTarabalaChandrabalaBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.TarabalaChandrabalaModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.ParseException
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TarabalaChandrabalaActivity : BaseActivity() {
    lateinit var binding: ActivityTarabalaChandrabalaBinding

    /**
     * Set from the IsFromPush extra, or forced true by any ACTION_VIEW launch that carries data;
     * it decides both the pricing gate at the end of onCreate and where back navigation goes.
     */
    private var isOpenedFromPush = false
    /**
     * Selected date; it defaults to now and is replaced by the dateformated extra or the date
     * dialog, and both fetch methods send it formatted as yyyy-MM-dd.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Falls back to prefs.masterProfileId when no ProfileId extra is given, and the profile picker
     * overwrites it.
     */
    var profileId: String = ""
    var profileName: String = ""
    private var placeName: String = ""
    /**
     * Coordinates are kept and sent as strings unchanged; an empty lat makes updateLocationOffset
     * do nothing.
     */
    private var lat: String = ""
    private var lon: String = ""
    /**
     * Only refreshed by the GetUTC callback, which stores an empty string when it gets null.
     */
    private var locationOffset: String = ""
    private var dateformated: String = ""
    /**
     * Selects the endpoint and header: "chandrabala" picks the chandrabala fetch, and every other
     * value, including empty, ends up on the tarabala fetch.
     */
    var gettype: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure here is only printed, so the screen still opens with whatever language is
            // already active.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityTarabalaChandrabalaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.parentLay)

        NativeUtils.eventnew(
            "tarabala_chandrabala",
            Pricing.getTarabalaAndChandrabala(),
            true
        )

        // The article list sits inside the page layout; disabling nested scrolling lets the outer
        // container do the scrolling.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        )
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false

        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        // Extras are cast with as String?, so a missing extra yields the fallback while an extra
        // of another type would throw a ClassCastException.
        gettype = intent?.extras?.get("type") as String? ?: ""
        profileId = intent?.extras?.get("ProfileId") as String? ?: prefs.masterProfileId
        profileName = intent?.extras?.get("ProfileName") as String? ?: prefs.masterProfileName


        // A deep link overrides the type extra by its host, so host "chandrabala" gives gettype
        // "chandrabala"; an unrecognised host keeps the extra's type but still marks the launch as
        // a push.
        intent?.let {
            if (it.hasExtra("IsFromPush")) {
                isOpenedFromPush = it.getBooleanExtra("IsFromPush", false)
            }
            if (it.data != null && it.action != null) {
                if (it.action!!.equals(Intent.ACTION_VIEW, true)) {
                    isOpenedFromPush = true
                    val deepLinkData = it.data!!
                    val deepLinkUrl = deepLinkData.host
                    if (deepLinkUrl != null) {
                        DashBoard.isFromDeeplink = true

                        when {
                            deepLinkUrl == "tarabala" -> {
                                gettype = "tarabala"
                            }

                            deepLinkUrl == "chandrabala" -> {
                                gettype = "chandrabala"
                            }

                        }
                    }
                }
            }
        }


        // Purchase-view events are recorded only when the pricing flag is on and the mode is one
        // of the two known types.
        if (Pricing.getTarabalaAndChandrabala()) {
            if (gettype == "tarabala") {
                CIOPurchaseEvent("", "", false, false, true, true, "tarabala_view")
            }
            if (gettype == "chandrabala") {
                CIOPurchaseEvent("", "", false, false, true, true, "chandrabala_view")
            }
        }
        binding.updatedDateChange.text = prefs.languagePrefs.str_change
        binding.updatedPlaceChange.text = prefs.languagePrefs.str_change
        binding.updatedNameChange.text = prefs.languagePrefs.str_change
        binding.tvHeaderStartTime.text = prefs.languagePrefs.str_start_time
        binding.tvHeaderEndTime.text = prefs.languagePrefs.str_end_time
        binding.tvTarabala.text = prefs.languagePrefs.str_tarabala
        binding.tvYourTarabala.text = prefs.languagePrefs.str_your_tarabala
        binding.tvSupportFromMooon.text = prefs.languagePrefs.str_support_from_moon
        binding.tvChandrabala.text = prefs.languagePrefs.str_chandrabala

        // Header and navigation bar are set only for the two known modes; tarabala takes its title
        // from a string resource, chandrabala from the language prefs.
        if (gettype == "tarabala") {
            binding.tvHeader.text = getString(R.string.str_tarabala)
            setupNavigationBar(getString(R.string.str_tarabala), "tarabala")
        } else if (gettype == "chandrabala") {
            binding.tvHeader.text = prefs.languagePrefs.str_chandrabala
            setupNavigationBar(prefs.languagePrefs.str_chandrabala, "chandrabala")
        }


        // Location falls back to the z-prefixed values held by the base activity when the caller
        // passes none.
        lat = intent?.extras?.get("latitude") as String? ?: zLatitude
        lon = intent?.extras?.get("longitude") as String? ?: zLongitude
        locationOffset = intent?.extras?.get("locationOffset") as String? ?: zLocationOffset
        placeName = intent?.extras?.get("placeName") as String? ?: zLocationName
        binding.updatedPlace.text = placeName


        // The extra is expected as yyyy-MM-dd; if parsing fails the error is logged and calendar
        // keeps the current date.
        if (intent.hasExtra("dateformated")) {
            dateformated = intent.getStringExtra("dateformated").toString()
        }
        if (dateformated.isNotEmpty()) {
            try {
                calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd")
                    .parse(dateformated)
            } catch (e: Exception) {
                L.error(e)
            }
        }


        // The result area stays hidden until a fetch gets a successful response and makes it
        // visible.
        gone(binding.layDataLoad)
        binding.updatedDate.text = NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)
        // Picking a date refetches through updateLocationOffset rather than directly, because
        // GetUTC receives calendar.time and the offset can depend on the date.
        binding.updatedDateChange.setOnClickListener {
            DateDialog(this).DisplayDialog(
                "",
                calendar.get(Calendar.DATE),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.YEAR),
                object : DateDialog.DateListener() {
                    override fun onDateSet(
                        sDay: String,
                        sMonth: String,
                        sYear: String,
                        iDay: Int,
                        iMonth: Int,
                        iYear: Int
                    ) {
                        try {
                            val date = NativeUtils.dateFormatter("dd-MM-yyyy")
                                .parse("$iDay-$iMonth-$iYear")
                            calendar.time = date
                            binding.updatedDate.text =
                                NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)
                            // When offline or when lat is empty, only the date label changes and
                            // the shown data is not refreshed.
                            updateLocationOffset()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                })
        }
        // Request code 1 is the one onActivityResult checks to accept the chosen place.
        binding.updatedPlaceChange.setOnClickListener {
            val locationSearchIntent = Intent(this, LocationSearchActivity::class.java)
            try {
                startActivityForResult(locationSearchIntent, 1)
            } catch (e: Exception) {
                L.error(e)
            }
        }
        binding.updatedName.text = profileName
        // A profile change keeps date and place, so it refetches at once without recomputing the
        // offset.
        binding.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.updatedName.text = profileName
                    if (gettype.equals("chandrabala", true)) {
                        getChandrabalaDetails()
                    } else {
                        getTarabalaDetails()
                    }
                }
            })
        }
        // Only push or deep-link launches are checked against the pricing flag; if it is off, the
        // in-app purchase popup opens for product 1093 and nothing is fetched, while normal
        // launches fetch directly.
        if (isOpenedFromPush) {
            if (Pricing.getTarabalaAndChandrabala()) {
                if (gettype.equals("chandrabala", true)) {
                    getChandrabalaDetails()
                } else {
                    getTarabalaDetails()
                }
            } else {
                val intent = Intent(this, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1093")
                startActivity(intent)
            }
        } else {
            if (gettype.equals("chandrabala", true)) {
                getChandrabalaDetails()
            } else {
                getTarabalaDetails()
            }
        }

    }

    /**
     * Updates place and coordinates only when the result carries PLACE; otherwise the label is
     * rewritten with the old name, but the offset is still recomputed and the data is refetched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK && requestCode == 1) {
                if (data != null && data.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE").toString()
                    lat = data.getStringExtra("LATITUDE").toString()
                    lon = data.getStringExtra("LONGITUDE").toString()
                }
                binding.updatedPlace.text = placeName
                updateLocationOffset()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Runs GetUTC asynchronously and, in its callback, stores the returned offset and refetches
     * the current mode; the other callback values are not used, and when offline or without lat it
     * does nothing and shows no message.
     */
    fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected()) {
            if (lat.isEmpty().not()) {
                GetUTC(
                    this,
                    calendar.time,
                    lat,
                    lon,
                    placeName
                ) { stateName: String?, zDistrictName: String?, placeId: String?, LocationOffset: String?, latlongstatus: String? ->
                    locationOffset = LocationOffset ?: ""
                    if (gettype == "chandrabala") {
                        getChandrabalaDetails()
                    } else {
                        getTarabalaDetails()
                    }
                }.execute()
            }
        }
    }

    /**
     * Sends profile, date, coordinates and offset to the tarabala endpoint and renders the
     * response into the tarabala section. Rows are cleared before the call, so a failed or
     * rejected response leaves the list empty while earlier header texts and visibility stay as
     * they were.
     */
    fun getTarabalaDetails() {
        try {
            NativeUtils.eventnew("tarabala", true, true)
            val paramDate: String =
                NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            if (NativeUtils.isDeveiceConnected()) {
                binding.layoutItems.removeAllViews()
                val _map: MutableMap<String, String> = HashMap()
                _map["ProfileId"] = profileId
                _map["Date"] = paramDate
                _map["Latitude"] = lat
                _map["Longitude"] = lon
                _map["LocationOffset"] = locationOffset
                // The response's moduleArticles list is read below to fill the articles section.
                _map["ModuleArticlesFlag"] = "Y"

                // The progress HUD is dismissed in both onResponse and onFailure, so every path
                // after enqueue closes it.
                ProgressHUD.show(this)
                GetRetrofit.getServiceWithoutLocation().callTarabaladetails(_map)
                    .enqueue(object : Callback<BaseModel<TarabalaChandrabalaModel?>?> {
                        override fun onResponse(
                            call: Call<BaseModel<TarabalaChandrabalaModel?>?>,
                            response: Response<BaseModel<TarabalaChandrabalaModel?>?>
                        ) {
                            ProgressHUD.dismissHUD()
                            // Early returns cover an HTTP error, an empty body and any success
                            // flag other than "Y", compared case-insensitively; in each case
                            // nothing below is rendered.
                            if (!response.isSuccessful) return
                            val objectResponse = response.body() ?: return
                            if (objectResponse.successFlag.equals("Y", true) == false) return
                            // The articles are handled in their own try block so that a failure
                            // there still lets the timings render.
                            try {
                                val moduleArticleItems = objectResponse.details!!.moduleArticles
                                val moduleArticleItems_JSON = convertListToJsonArray(moduleArticleItems)

                                println("module_article_items Size ==> ${moduleArticleItems_JSON.length()}")
                                if (moduleArticleItems_JSON.length() > 0) {
                                    visible(binding.layoutIncludeArticles.layArticles)
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@TarabalaChandrabalaActivity,
                                            moduleArticleItems_JSON
                                        )
                                } else {
                                    gone(binding.layoutIncludeArticles.layArticles)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Shows the tarabala section and hides the chandrabala one, yet all
                            // header texts of both sections are filled from the response.
                            try {
                                visible(binding.layDataLoad)
                                visible(binding.layTarabala)
                                gone(binding.layChandrabala)

                                binding.taraDes.text = objectResponse.details!!.header.tarabalaDesc
                                binding.nakDetails.text =
                                    objectResponse.details!!.header.nakshatraDetails
                                binding.yourTarabala.text =
                                    objectResponse.details!!.header.yoursTarabala
                                binding.yourTarabalaDes.text =
                                    objectResponse.details!!.header.yoursTarabalaDesc
                                binding.chandraDes.text =
                                    objectResponse.details!!.header.chandrabalaDesc
                                binding.supportfromMoon.text =
                                    objectResponse.details!!.header.moonSupport

                                // Rows alternate background by index: with three items, rows 0 and
                                // 2 get the tinted attribute colour and row 1 stays transparent.
                                for (i in 0 until objectResponse.details!!.items.size) {
                                    val v = View.inflate(
                                        this@TarabalaChandrabalaActivity,
                                        R.layout.item_panchapakshi,
                                        null
                                    )
                                    if (i % 2 == 0) {
                                        v.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                    } else {
                                        v.setBackgroundColor(Color.TRANSPARENT)
                                    }

                                    // Tarabala start and end times are displayed exactly as the
                                    // server sends them.
                                    val item = objectResponse.details!!.items[i]
                                    v.findViewById<AppCompatTextView>(R.id.activity).text =
                                        item.tarabala

                                    v.findViewById<AppCompatTextView>(R.id.start_time).text =
                                        item.startTime

                                    v.findViewById<AppCompatTextView>(R.id.end_time).text =
                                        item.endTime

                                    // If an exception stops the loop, rows added so far stay
                                    // visible and the error is only logged.
                                    binding.layoutItems.addView(v)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseModel<TarabalaChandrabalaModel?>?>,
                            t: Throwable
                        ) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else {
                // When offline, a toast is shown, but the rows have not been cleared, so previous
                // results remain.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Works like getTarabalaDetails but calls the chandrabala endpoint, shows the chandrabala
     * section instead and reformats each row's times.
     */
    fun getChandrabalaDetails() {
        try {
            NativeUtils.eventnew("chandrabala", true, true)
            val paramDate: String =
                NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            if (NativeUtils.isDeveiceConnected()) {
                binding.layoutItems.removeAllViews()
                val _map: MutableMap<String, String> = HashMap()
                _map["ProfileId"] = profileId
                _map["Date"] = paramDate
                _map["Latitude"] = lat
                _map["Longitude"] = lon
                _map["LocationOffset"] = locationOffset
                _map["ModuleArticlesFlag"] =  "Y"

                ProgressHUD.show(this)
                GetRetrofit.getServiceWithoutLocation().callChandrabaladetails(_map)
                    .enqueue(object : Callback<BaseModel<TarabalaChandrabalaModel?>?> {
                        override fun onResponse(
                            call: Call<BaseModel<TarabalaChandrabalaModel?>?>,
                            response: Response<BaseModel<TarabalaChandrabalaModel?>?>
                        ) {
                            // Same gate as the tarabala fetch: HUD dismissed first, then any HTTP
                            // error, empty body or non-"Y" flag ends the callback without
                            // rendering.
                            ProgressHUD.dismissHUD()
                            if (!response.isSuccessful) return
                            val objectResponse = response.body() ?: return
                            if (objectResponse.successFlag.equals("Y", true) == false) return
                            // Articles are again isolated in their own try block so a bad list
                            // cannot block the timings.
                            try {
                                val moduleArticleItems = objectResponse.details!!.moduleArticles
                                val moduleArticleItems_JSON = convertListToJsonArray(moduleArticleItems)

                                println("module_article_items Size ==> ${moduleArticleItems_JSON.length()}")
                                if (moduleArticleItems_JSON.length() > 0) {
                                    visible(binding.layoutIncludeArticles.layArticles)
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@TarabalaChandrabalaActivity,
                                            moduleArticleItems_JSON
                                        )
                                } else {
                                    gone(binding.layoutIncludeArticles.layArticles)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            try {
                                // Switches the visible section to chandrabala while still filling
                                // the tarabala header texts from the same response.
                                visible(binding.layDataLoad)
                                gone(binding.layTarabala)
                                visible(binding.layChandrabala)

                                binding.taraDes.text = objectResponse.details!!.header.tarabalaDesc
                                binding.nakDetails.text =
                                    objectResponse.details!!.header.nakshatraDetails
                                binding.yourTarabala.text =
                                    objectResponse.details!!.header.yoursTarabala
                                binding.yourTarabalaDes.text =
                                    objectResponse.details!!.header.yoursTarabalaDesc
                                binding.chandraDes.text =
                                    objectResponse.details!!.header.chandrabalaDesc
                                binding.supportfromMoon.text =
                                    objectResponse.details!!.header.moonSupport


                                for (i in 0 until objectResponse.details!!.items.size) {
                                    val v = View.inflate(
                                        this@TarabalaChandrabalaActivity,
                                        R.layout.item_panchapakshi,
                                        null
                                    )
                                    // Same alternating row colours as the tarabala list, with even
                                    // indexes tinted.
                                    if (i % 2 == 0) {
                                        v.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                    } else {
                                        v.setBackgroundColor(Color.TRANSPARENT)
                                    }

                                    val item = objectResponse.details!!.items[i]
                                    v.findViewById<AppCompatTextView>(R.id.activity).text =
                                        item.chandrabala

                                    // Times arrive as yyyy-MM-dd HH:mm:ss and are converted to the
                                    // user's selected time format before display.
                                    v.findViewById<AppCompatTextView>(R.id.start_time).text =
                                        NativeUtils.dateTimeFormatConversion(
                                            "yyyy-MM-dd HH:mm:ss",
                                            prefs.selectedTimeFormat,
                                            item.startTime
                                        )

                                    v.findViewById<AppCompatTextView>(R.id.end_time).text =
                                        NativeUtils.dateTimeFormatConversion(
                                            "yyyy-MM-dd HH:mm:ss",
                                            prefs.selectedTimeFormat,
                                            item.endTime
                                        )

                                    binding.layoutItems.addView(v)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseModel<TarabalaChandrabalaModel?>?>,
                            t: Throwable
                        ) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * After a push or deep-link launch there may be no screen beneath, so DashBoard is started in
     * a new cleared task before super finishes this screen.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

}
