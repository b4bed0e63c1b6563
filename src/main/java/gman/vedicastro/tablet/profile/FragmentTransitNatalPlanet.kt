/*
 * Shows, for one profile and place, a table of when transiting planets come over the chart's natal
 * planets, fetched page by page from the server. onCreateView labels the screen and seeds
 * requestModel with one planet-filter entry, then initViews reads the arguments, wires every
 * control and starts the first load. Each control writes into shared fields (profile, place,
 * offset, time frame, orb type, planet, dates), resets LoadMore and calls getTransitNatalPlanets,
 * which builds its request from those fields. The reply fills a left column of natal planets and a
 * right area of rows, either replacing the table or, when LoadMore is set, appending below it
 * using the server's pagination time. transitFinderFilter loads the planet list the planet picker
 * needs, or opens the purchase screen when Pricing.getNatalPlanets() is false.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout

import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView

import gman.vedicastro.R
import gman.vedicastro.activity.TransitFinderFilterActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.PickerDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.RadioGridGroup
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAlertDialogTheme
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.visible

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentTransitNatalPlanet : BaseFragment() {
    /**
     * Filter entries of the activity's request model type; onCreateView adds exactly one, and the
     * planet picker reads and writes only index 0, so its Values and DisplayValues lists hold the
     * picked planet keys and names.
     */
    private val requestModel: ArrayList<TransitFinderFilterActivity.TransitFinderRequestModel> = ArrayList()
    private lateinit var txtSelectPlanet: AppCompatTextView
    private var radioGroup: RadioGridGroup? = null
    private var radioFullYear: RadioButton? = null

    /**
     * Filter entry with raw Values for a request and DisplayTitle and DisplayValues for the
     * screen; Details and DisplayDetails pair a planet with a sign. The requestModel list above
     * uses the type of the same name from TransitFinderFilterActivity, not this one.
     */
    data class TransitFinderRequestModel(
        var Type: String = "",
        var Values: MutableList<String> = mutableListOf(),
        var Details: MutableList<DetailModel> = mutableListOf(),
        var DisplayTitle: String = "",
        var DisplayValues: MutableList<String> = mutableListOf(),
        var DisplayDetails: MutableList<DetailModel> = mutableListOf(),
    ) {
        data class DetailModel(
            var Planet: String = "",
            var Sign: String = ""
        )
    }

    lateinit var updated_name: AppCompatTextView
    private lateinit var update_profile_change: AppCompatTextView
    /**
     * Empty until initViews reads the arguments or a profile is picked; sent as ProfileId in every
     * list request.
     */
    var ProfileId = ""
    /**
     * Shared by both date pickers and by updateLocationOffset, so the offset is computed for
     * whichever date was picked last.
     */
    val calendar: Calendar = Calendar.getInstance()
    var ProfileName: String? = null
    private var placeName: String = ""
    private var lat: String = ""
    private var lon: String = ""
    private var locationOffset: String = ""

    private lateinit var updated_place: AppCompatTextView
    private lateinit var updated_profile_select: LinearLayoutCompat

    lateinit var inflateView: View
    /**
     * Day, Month and Year seed the date dialogs; initViews overwrites them with today, Month stays
     * zero-based as in Calendar.MONTH, and each date pick stores its result back here.
     */
    var Year: Int = 2018
    var Month: Int = 1
    var Day: Int = 1

    lateinit var txtChangeStartDate: AppCompatTextView
    lateinit var txtChangeEndDate: AppCompatTextView
    lateinit var txtOrbs: AppCompatTextView
    private lateinit var txtChangeOrbs: AppCompatTextView
    private lateinit var updated_place_change: AppCompatTextView
    /**
     * True only after the load-more button is pressed; every other trigger resets it, which makes
     * the next response clear the table instead of appending to it.
     */
    var LoadMore = false

    var listStartDate = ""
    var listEndDate = ""
    /**
     * Server codes sent as ListType and FilterType; the radio group and the orb picker replace
     * them.
     */
    var listType = "THIS_YEAR"
    var filterType = "SAME_SIGN"
    /**
     * Comma-separated display names from the planet picker, sent as Planet.
     */
    var selectedPlanet = "";
    /**
     * Server cursor for the next page; getTransitNatalPlanets clears it on fresh loads and sets or
     * clears it from each reply.
     */
    var paginationTime = ""
    private lateinit var txtLoadmore: AppCompatTextView
    private lateinit var txtNoData: AppCompatTextView
    private lateinit var verticalScrollArea: LinearLayoutCompat
    private lateinit var horizontalScrollArea: LinearLayoutCompat
    /**
     * Holds the start and end date controls; shown only while the custom time frame is checked.
     */
    private var llCustomTimeLayer: LinearLayout? = null

    private var isOpenedFromPush: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView = inflater.inflate(R.layout.activity_transit_natal_planet, container, false)
        gone(inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        // Event and purchase-event logging run only when Pricing.getNatalPlanets() is true; the
        // same check gates the filter request in transitFinderFilter.
        if (Pricing.getNatalPlanets()) {
            NativeUtils
                .eventnew("transit_over_natal", Pricing.getNatalPlanets(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "transit_planets_over_natal_planets_view")
        }
        // Every Change link gets the same localized label from the language preferences.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.updated_place_change).text =
            prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.txtSelectPlanet).text =
            prefs.languagePrefs.str_change

        inflateView.findViewById<AppCompatTextView>(R.id.txtChangeOrbs).text =
            prefs.languagePrefs.str_change

        inflateView.findViewById<AppCompatTextView>(R.id.txtLoadmore).text =
            prefs.languagePrefs.str_load_more
        inflateView.findViewById<AppCompatTextView>(R.id.txtSelectedTime).text =
            prefs.languagePrefs.str_time_frame

        // The button with id radioThisYear is labelled with the upcoming string while it sends
        // THIS_YEAR.
        inflateView.findViewById<RadioButton>(R.id.radioThisYear).text =
            prefs.languagePrefs.str_upcoming_

        inflateView.findViewById<RadioButton>(R.id.radioThismont).text =
            prefs.languagePrefs.str_this_month
        inflateView.findViewById<RadioButton>(R.id.radioCsutom).text = prefs.languagePrefs.str_custom

        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_transit_natal_planet,
            "natalplanets",
            true,
            inflateView
        )
        // Seeds the single entry the planet picker uses as requestModel[0]; it must exist before
        // any click on txtSelectPlanet, since the picker indexes it directly.
        requestModel.add(
            TransitFinderFilterActivity.TransitFinderRequestModel(
                Type = "PlanetSigns",
                DisplayTitle = prefs.languagePrefs.str_planet
            )
        )

        // initViews also starts the first list request and the filter request.
        initViews(inflateView)

        return inflateView
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Handles the place search started by updated_place_change with request code 1; other codes
     * and cancelled results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 1) {
                    // Place fields change only when the result carries PLACE; the label and offset
                    // are refreshed either way.
                    if (data != null && data.hasExtra("PLACE")) {
                        placeName = "" + data.getStringExtra("PLACE")
                        lat = "" + data.getStringExtra("LATITUDE")
                        lon = "" + data.getStringExtra("LONGITUDE")
                    }
                    updated_place.text = placeName
                    // The list is not reloaded here directly; updateLocationOffset reloads it once
                    // the new offset is known, and only if a lookup runs.
                    updateLocationOffset()
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Binds the views, applies the arguments and attaches all listeners, then fires the list
     * request and the filter request; an exception anywhere in setup is only printed, so listeners
     * after the failing step stay unattached.
     */
    @SuppressLint("SetTextI18n")
    private fun initViews(view: View?) {
        try {

            val b = arguments
            // Today's date seeds the date dialogs; Month is zero-based here, matching
            // Calendar.MONTH.
            Year = calendar.get(Calendar.YEAR)
            Month = calendar.get(Calendar.MONTH)
            Day = calendar.get(Calendar.DATE)
            // Each argument falls back to the master profile or the hosting activity's saved
            // location; with no arguments at all the fields keep their initial values.
            if (b != null) {
                ProfileId = b.getString("ProfileId") ?: prefs.masterProfileId;
                ProfileName = b.getString("ProfileName") ?: prefs.masterProfileName;
                lat = b.getString("lat") ?: mBaseActivity!!.zLatitude;
                lon = b.getString("lon") ?: mBaseActivity!!.zLongitude;
                locationOffset = b.getString("locationOffset") ?: mBaseActivity!!.zLocationOffset;
                placeName = b.getString("placename") ?: mBaseActivity!!.zLocationName;
            }
            updated_place = view!!.findViewById(R.id.updated_place)
            updated_name = view.findViewById(R.id.updated_name)
            radioGroup = view.findViewById(R.id.radioGroup)
            radioFullYear = view.findViewById(R.id.radioFullYear)
            updated_profile_select = view.findViewById(R.id.updated_profile_select)
            update_profile_change = view.findViewById(R.id.updated_name_change)
            txtSelectPlanet = view.findViewById(R.id.txtSelectPlanet)

            txtOrbs = view.findViewById(R.id.txtOrbs)

            txtChangeOrbs = view.findViewById(R.id.txtChangeOrbs)
            txtChangeStartDate = view.findViewById(R.id.txtChangeStartDate)
            txtChangeEndDate = view.findViewById(R.id.txtChangeEndDate)
            updated_place_change = view.findViewById(R.id.updated_place_change)
            txtLoadmore = view.findViewById(R.id.txtLoadmore)
            txtNoData = view.findViewById(R.id.txtNoData)
            verticalScrollArea = view.findViewById(R.id.verticalScrollArea)
            horizontalScrollArea = view.findViewById(R.id.horizontalScrollArea)
            llCustomTimeLayer = view.findViewById(R.id.llCustomTimeLayer)
            // IsFromCanvas true turns the screen into an embedded panel: transparent background,
            // no navigation bar, no profile selector. Without the key the layout's own visibility
            // is kept.
            if (b != null && b.containsKey("IsFromCanvas")) {
                if (b.getBoolean("IsFromCanvas", false)) {
                    view.findViewById<NestedScrollView>(R.id.lay_main)
                        .setBackgroundColor(Color.TRANSPARENT)
                    gone(view.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar))
                    gone(view.findViewById<LinearLayoutCompat>(R.id.updated_profile_select))
                } else {
                    visible(view.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar))
                    visible(view.findViewById<LinearLayoutCompat>(R.id.updated_profile_select))
                }
            }
            view.findViewById<AppCompatTextView>(R.id.txtPlanetTitle).text =
                prefs.languagePrefs.str_planets

            updated_place.text = placeName
            updated_name.text = ProfileName

            // Label reads the whole-year string followed by the current year number.
            radioFullYear?.text =
                prefs.languagePrefs.whole_year + " " + Calendar.getInstance().get(Calendar.YEAR)

            // Three time frames reload at once; CUSTOM only reveals the date controls and waits
            // for a date pick, which triggers the load carrying ListStartDate and ListEndDate.
            radioGroup?.setOnCheckedChangeListener(object : RadioGridGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGridGroup?, @IdRes checkedId: Int) {
                    when (checkedId) {

                        R.id.radioThisYear -> {
                            listType = "THIS_YEAR"
                            LoadMore = false
                            gone(llCustomTimeLayer!!)
                            getTransitNatalPlanets()
                        }

                        R.id.radioThismont -> {
                            listType = "THIS_MONTH"
                            LoadMore = false
                            gone(llCustomTimeLayer!!)
                            getTransitNatalPlanets()
                        }

                        R.id.radioCsutom -> {
                            listType = "CUSTOM"
                            LoadMore = false
                            visible(llCustomTimeLayer!!)
                        }

                        R.id.radioFullYear -> {
                            listType = "THIS_WHOLE_YEAR"
                            LoadMore = false
                            llCustomTimeLayer?.let { gone(it) }
                            getTransitNatalPlanets()
                        }

                    }
                }
            })

            // Picking another profile swaps the profile id and name, keeps the current place and
            // offset, and reloads from the first page.
            updated_profile_select.setOnClickListener {
                ProfileSelectDialog.show(
                    activity,
                    update_profile_change,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            ProfileId = item.profileId
                            ProfileName = item.profileName
                            updated_name.text = ProfileName
                            LoadMore = false
                            getTransitNatalPlanets()

                        }

                    })
            }
           // Opens a multi-choice planet dialog filled from filterTypesModel; checks reflect what
           // is already in requestModel[0].Values, ticks edit that entry directly, and the dialog
           // cannot be dismissed except through Set.
           txtSelectPlanet.setOnClickListener {
               val builder = AlertDialog.Builder(requireContext(), getAlertDialogTheme())
               builder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_planet)
               builder.setCancelable(false)

               // Until the reply of transitFinderFilter stores the planet list, the click does
               // nothing.
               if (!::filterTypesModel.isInitialized) return@setOnClickListener
               // Both arrays are sized one less than the planet list, and the loop copies only
               // entries with index below nine, so dialog positions match list indices from zero.
               // With ten planets, arrays of nine hold indices 0 to 8 and the tenth is left out.
               val selectedItems = BooleanArray(filterTypesModel.planet.size - 1)
               val items = arrayOfNulls<CharSequence>(filterTypesModel.planet.size - 1)
               var i = 0
               for (planet in filterTypesModel.planet) {
                   if (i < 9) {
                       println(":// index $i")
                       selectedItems[i] = requestModel[0].Values.contains(planet.key)
                       items[i] = planet.value
                   }
                   i++
               }

               // Because dialog position which equals the planet's list index, each tick adds the
               // key to Values and the name to DisplayValues, and each untick removes the first
               // matching copy of each.
               builder.setMultiChoiceItems(
                   items,
                   selectedItems
               ) { dialog, which, isChecked ->
                   if (isChecked) {
                       println(":// selected key ${filterTypesModel.planet[which].key}")
                       println(":// selected value ${filterTypesModel.planet[which].value}")
                       requestModel[0].Values.add(filterTypesModel.planet[which].key)
                       requestModel[0].DisplayValues.add(filterTypesModel.planet[which].value)
                   } else {
                       requestModel[0].Values.remove(filterTypesModel.planet[which].key)
                       requestModel[0].DisplayValues.remove(filterTypesModel.planet[which].value)
                   }
               }

               // Set rebuilds the selectedPlanet text from display names in tick order and reloads
               // the first page.
               builder.setPositiveButton(prefs.languagePrefs.str_set, DialogInterface.OnClickListener { dialog, which ->
                   dialog.dismiss()
                   try {
                       val sb = StringBuilder()
                       for (item in requestModel[0].DisplayValues) {
                           println(":// selected item name $item")
                           sb.append("$item, ")
                       }
                       // The builder ends in ", " and trim removes the space. For two picks, "Sun,
                       // Moon, " becomes "Sun, Moon," and the substring below drops the comma,
                       // giving "Sun, Moon". With no picks, selectedPlanet becomes "" and the
                       // list is reloaded without a planet filter.
                       selectedPlanet = sb.toString().trim()
                       if (selectedPlanet.isNotEmpty()) {
                           // drop the trailing separator
                           selectedPlanet = selectedPlanet.substring(0, selectedPlanet.length - 1)
                       }
                       // view is the root passed into initViews, where the selected names are
                       // shown.
                       view!!.findViewById<AppCompatTextView>(R.id.txtSelectedPlanets).text =
                           selectedPlanet
                       LoadMore = false
                       getTransitNatalPlanets()

                   } catch (e: Exception) {
                       e.printStackTrace()
                   }
               })

               builder.create().show()

           }
            // Initial label matches the default filterType SAME_SIGN.
            txtOrbs.text = prefs.languagePrefs.str_same_sign

            // Two parallel lists: orbList holds the server codes and orbList1 their labels at the
            // same positions.
            txtChangeOrbs.setOnClickListener {
                val orbList = ArrayList<String>()
                orbList.add("SAME_DEGREE")
                orbList.add("SAME_PADA")
                orbList.add("SAME_NAKSHATRA")
                orbList.add("SAME_SIGN")
                var orbList1 = ArrayList<String>()
                orbList1.add(prefs.languagePrefs.str_exact_conjuction)
                orbList1.add(prefs.languagePrefs.str_degree_orb)
                orbList1.add(prefs.languagePrefs.str_same_nakshatra)
                orbList1.add(prefs.languagePrefs.str_same_sign)


                PickerDialog.show(
                    activity,
                    update_profile_change,
                    orbList1,
                    object : PickerDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(selectedText: String) {
                            // The picker reports the chosen position as text; for "1" the label
                            // becomes str_degree_orb and filterType becomes SAME_PADA.
                            txtOrbs.text = orbList1[Integer.parseInt(selectedText)]
                            filterType = orbList[Integer.parseInt(selectedText)]
                            LoadMore = false
                            getTransitNatalPlanets()

                        }

                    })

            }

            // Start and end pickers share Day, Month, Year and calendar, so each dialog opens at
            // the date last picked in either one.
            txtChangeStartDate.setOnClickListener(View.OnClickListener {
                DateDialog(requireContext()).DisplayDialog(
                    "",
                    Day,
                    Month,
                    Year,
                    object : DateDialog.DateListener() {
                        override fun onDateSet(
                            sDay: String, sMonth: String,
                            sYear: String, iDay: Int, iMonth: Int, iYear: Int
                        ) {
                            try {
                                Day = iDay
                                // The dialog's iMonth is one-based: Month stores it minus one for
                                // the next dialog, while the parse string uses it as is. For day
                                // 5, month 3, the text 5-3 plus the year parses and is shown as
                                // the year followed by -03-05.
                                Month = iMonth - 1
                                Year = iYear
                                calendar.time =
                                    NativeUtils.dateFormatter("dd-MM-yyyy")
                                        .parse(iDay.toString() + "-" + iMonth + "-" + iYear)
                                txtChangeStartDate.setText(
                                    NativeUtils.dateFormatter("yyyy-MM-dd")
                                        .format(calendar.time)
                                )
                                // The displayed yyyy-MM-dd text is what gets sent as
                                // ListStartDate, and only while listType is CUSTOM.
                                listStartDate = txtChangeStartDate.text.toString().trim()
                                LoadMore = false
                                getTransitNatalPlanets()

                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                    })
            })

            txtChangeEndDate.setOnClickListener(View.OnClickListener {
                DateDialog(requireContext()).DisplayDialog(
                    "",
                    Day,
                    Month,
                    Year,
                    object : DateDialog.DateListener() {
                        override fun onDateSet(
                            sDay: String, sMonth: String,
                            sYear: String, iDay: Int, iMonth: Int, iYear: Int
                        ) {
                            try {
                                Day = iDay
                                Month = iMonth - 1
                                Year = iYear
                                calendar.time =
                                    NativeUtils.dateFormatter("dd-MM-yyyy")
                                        .parse(iDay.toString() + "-" + iMonth + "-" + iYear)
                                txtChangeEndDate.setText(
                                    NativeUtils.dateFormatter("yyyy-MM-dd")
                                        .format(calendar.time)
                                )
                                // Sent as ListEndDate; the reload runs even if the start date is
                                // still empty.
                                listEndDate = txtChangeEndDate.text.toString().trim()
                                LoadMore = false
                                getTransitNatalPlanets()

                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                    })
            });
            // Launches the place search with request code 1, handled in onActivityResult.
            updated_place_change.setOnClickListener {
                try {
                    LoadMore = false
                    startActivityForResult(
                        Intent(
                            requireContext(),
                            LocationSearchActivity::class.java
                        ), 1
                    )
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            // Only this button keeps LoadMore true, so the next request carries paginationTime and
            // the reply is appended.
            txtLoadmore.setOnClickListener(View.OnClickListener {
                LoadMore = true
                getTransitNatalPlanets()
            });
            // The list loads at once with the current filters; the reply to transitFinderFilter
            // later calls getTransitNatalPlanets again.
            getTransitNatalPlanets()
            transitFinderFilter()


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Recomputes the UTC offset for the current latitude, longitude and place at calendar's time,
     * then reloads the list from the callback. Nothing happens when offline or when no latitude is
     * set, and the old offset stays in use.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            val locationOffsetBuilder = GetUTC(
                activity, calendar.time,
                lat, lon, placeName
            ) { c, loc, tzone, locationOffset, tzoneint ->
                run {
                    // The qualified this is needed because the lambda parameter also named
                    // locationOffset shadows the field.
                    this@FragmentTransitNatalPlanet.locationOffset = locationOffset
                    getTransitNatalPlanets()
                }
            }
            locationOffsetBuilder.execute()
        }
    }

    /**
     * Sends one request built from the shared fields and renders the reply. With LoadMore false
     * the table is rebuilt from scratch; with it true rows are appended and the stored
     * paginationTime selects the next page. Offline, it shows a toast and sends nothing.
     */
    fun getTransitNatalPlanets() {
        try {
            if (!requireActivity().isNetworkAvailable()) {
                L.t(prefs.languagePrefs.str_make_sure_device)
                return
            }

            // The HUD is dismissed in both callbacks.
            ProgressHUD.show(activity)
            // Fresh loads send an empty DateTime so the server starts at the first page.
            paginationTime = if (!LoadMore) "" else paginationTime
            val params = HashMap<String, String>()
            params["ProfileId"] = ProfileId
            params["LocationOffset"] = locationOffset
            params["ListType"] = listType
            params["FilterType"] = filterType
            params["DateTime"] = paginationTime
            params["Latitude"] = lat
            params["Longitude"] = lon
            params["Planet"] = selectedPlanet


            // Date bounds go out only for the custom time frame; other frames omit both keys.
            if (listType == "CUSTOM") {
                params["ListStartDate"] = listStartDate
                params["ListEndDate"] = listEndDate
            }
            val post = PostRetrofit.getService().getTransitModulesOverNataPlanets(PostRetrofit.fieldsWithCutomLocation(params))


            post.enqueue(object : Callback<Models.TransitNatalPlanetModel> {
                override fun onFailure(call: Call<Models.TransitNatalPlanetModel>, t: Throwable) {
                    try {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }

                override fun onResponse(
                    call: Call<Models.TransitNatalPlanetModel>,
                    response: Response<Models.TransitNatalPlanetModel>
                ) {
                    try {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {

                            val estimatedModel = response.body()!!
                            val planetdata = estimatedModel.details

                            // A non-empty paginationDateTime means another page: it becomes the
                            // next cursor and Load more is shown; otherwise the cursor is cleared
                            // and the button hidden.
                            if (!planetdata!!.paginationDateTime.isNullOrEmpty()) {
                                paginationTime = planetdata.paginationDateTime
                                visible(txtLoadmore)
                            } else {
                                gone(txtLoadmore)
                                paginationTime = ""

                            }
                            // Fresh loads clear both panes and show the server's empty message
                            // when there are no items; appended pages never show it.
                            if (!LoadMore) {
                                verticalScrollArea.removeAllViews()
                                horizontalScrollArea.removeAllViews()

                                if (planetdata.items?.size == 0) {
                                    txtNoData.text = planetdata.emptyMessage
                                    visible(txtNoData)
                                } else {
                                    gone(txtNoData)

                                }
                            } else {
                                gone(txtNoData)
                            }

                            // Column labels for the right pane; index j of the cell loop picks
                            // one.
                            val headerData = arrayOf(
                                prefs.languagePrefs.str_transit_planets,
                                prefs.languagePrefs.str_date
                            )

                            // Header for the left column, added only before the first row of a
                            // fresh load.
                            var tvTitle1 = AppCompatTextView(requireContext())
                            tvTitle1.setTypeface(NativeUtils.helvaticaBold());
                            tvTitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                            tvTitle1.setPadding(16, 8, 16, 8);
                            tvTitle1.setGravity(Gravity.CENTER);
                            tvTitle1.text = prefs.languagePrefs.str_natal_planet;

                            // Every cell in both panes is 150 pixels high, which keeps each left
                            // cell level with its row on the right.
                            tvTitle1.layoutParams =
                                LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT, 150
                                )

                            val colorList3 = tvTitle1.context.getAttributeColor(R.attr.appThemeTextColor)
                            tvTitle1.setTextColor(colorList3)


                            // One pass per item: a natal-planet cell on the left and a two-cell
                            // row on the right.
                            for (i in 0 until planetdata.items?.size!!) {
                                val chartItem = planetdata.items[i]
                                val tvTitle = AppCompatTextView(requireContext())
                                tvTitle.setTypeface(NativeUtils.helvaticaBold());
                                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                                tvTitle.setPadding(16, 8, 16, 8);
                                tvTitle.setGravity(Gravity.CENTER);
                                tvTitle.text = chartItem.natalPlanets;

                                tvTitle.layoutParams =
                                    LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT, 150
                                    )

                                // Even indices get the tinted background; i counts within this
                                // reply, so striping restarts with each appended page.
                                if (i % 2 == 0) {
                                    tvTitle.setBackgroundColor(tvTitle.context.getAttributeColor(R.attr.appBackgroundColor_10))
                                    tvTitle.setTextColor(tvTitle.context.getAttributeColor(R.attr.appDarkTextColor))
                                } else {
                                    tvTitle.setBackgroundColor(Color.TRANSPARENT)

                                    tvTitle.setTextColor(tvTitle.context.getAttributeColor(R.attr.appDarkTextColor))
                                }


                                // Row 0 of a fresh load is preceded by the header; later rows and
                                // appended pages add only the cell.
                                when (i) {
                                    0 -> {
                                        if (!LoadMore) {
                                            verticalScrollArea.addView(tvTitle1)
                                            verticalScrollArea.addView(tvTitle)
                                        } else {
                                            verticalScrollArea.addView(tvTitle)
                                        }
                                    }
                                    else -> {
                                        verticalScrollArea.addView(tvTitle)
                                    }
                                }

                                // tvTitle2 is the data row and tvTitle2Header the header row, both
                                // laid out horizontally.
                                val tvTitle2 = LinearLayoutCompat(requireContext())
                                tvTitle2.layoutParams =
                                    LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )
                                tvTitle2.orientation = LinearLayoutCompat.HORIZONTAL

                                val tvTitle2Header = LinearLayoutCompat(requireContext())
                                tvTitle2Header.layoutParams =
                                    LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )
                                tvTitle2Header.orientation = LinearLayoutCompat.HORIZONTAL

                                // j 0 is the transit planet cell, 350 pixels wide; j 1 is the date
                                // text cell, wrapping its content. Each pass builds a data cell
                                // tvTitles and a header cell tvTitles1.
                                for (j in 0..1) {
                                    var width = 350;
                                    if (1 == j) {
                                        width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    } else {
                                        width = 350;
                                    }

                                    var tvTitles = AppCompatTextView(requireContext())
                                    tvTitles.setTypeface(NativeUtils.helvaticaMedium());
                                    tvTitles.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                                    tvTitles.setPadding(24, 0, 24, 0);
                                    tvTitles.setGravity(Gravity.CENTER);

                                    var params3 = LinearLayoutCompat.LayoutParams(
                                        width - 0,
                                        150
                                    )
                                    params3.setMargins(0, 0, 4, 0);
                                    tvTitles.layoutParams = params3


                                    var tvTitles1 = AppCompatTextView(requireContext())
                                    tvTitles1.setTypeface(NativeUtils.helvaticaBold());
                                    tvTitles1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                                    tvTitles1.setPadding(24, 24, 16, 24);
                                    tvTitles1.setGravity(Gravity.CENTER);

                                    var params4 = LinearLayoutCompat.LayoutParams(
                                        width - 0,
                                        150
                                    )
                                    params4.setMargins(0, 0, 4, 0);
                                    tvTitles1.layoutParams = params4

                                    val colorList4 = tvTitles1.context.getAttributeColor(R.attr.appThemeTextColor)
                                    tvTitles1.setTextColor(colorList4)


                                    // The branch is chosen by comparing the label with the same
                                    // localized strings, ignoring case; the data cell gets
                                    // transitPlanet or the server's displayText, and the header
                                    // cell gets the label.
                                    if (headerData[j].equals(prefs.languagePrefs.str_transit_planets, true)) {
                                        tvTitles.setText("${chartItem.transitPlanet}")
                                        tvTitles1.setText(headerData[j])
                                    } else if (headerData[j].equals(prefs.languagePrefs.str_date, true)) {
                                        val sdf =
                                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                                        val sdf1 =
                                            SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.US)
                                        tvTitles.text = chartItem.displayText
                                        tvTitles1.text = headerData[j]
                                    }

                                    if (i % 2 == 0) {
                                        tvTitles.setBackgroundColor(tvTitles.context.getAttributeColor(R.attr.appBackgroundColor_10))
                                        tvTitles.setTextColor(tvTitles.context.getAttributeColor(R.attr.appDarkTextColor))
                                    } else {
                                        tvTitles.setBackgroundColor(Color.TRANSPARENT)
                                        tvTitles.setTextColor(tvTitles.context.getAttributeColor(R.attr.appDarkTextColor))
                                    }

                                    // Header cells are attached only on row 0 of a fresh load; in
                                    // every other pass they are built and then dropped.
                                    when (i) {
                                        0 -> {
                                            if (!LoadMore) {
                                                tvTitle2Header.addView(tvTitles1)
                                                tvTitle2.addView(tvTitles)
                                            } else {
                                                tvTitle2.addView(tvTitles)
                                            }
                                        }
                                        else -> {
                                            tvTitle2.addView(tvTitles)
                                        }
                                    }
                                }

                                // The header row goes above the first data row, mirroring the left
                                // column.
                                when (i) {
                                    0 -> {
                                        if (!LoadMore) {
                                            horizontalScrollArea.addView(tvTitle2Header)
                                            horizontalScrollArea.addView(tvTitle2)
                                        } else {
                                            horizontalScrollArea.addView(tvTitle2)
                                        }
                                    }
                                    else -> {
                                        horizontalScrollArea.addView(tvTitle2)
                                    }
                                }
                            }

                        }
                    } catch (vv: Exception) {
                        L.error(vv)
                    }

                }
            })
        } catch (vv: Exception) {
            L.error(vv)
        }
    }

    /**
     * Set only from a successful filter reply; the planet picker checks isInitialized before use.
     */
    private lateinit var filterTypesModel: TransitFinderFiltersModel.Item;
    /**
     * Fetches all transit-finder filter types and keeps their items for the planet picker. When
     * Pricing.getNatalPlanets() is false it opens the purchase screen instead and sends nothing.
     */
    private fun transitFinderFilter() {
        if (Pricing.getNatalPlanets()) {
            if (!activity!!.isNetworkAvailable()) {
                L.t(prefs.languagePrefs.str_make_sure_device)
                return
            }

            val params = HashMap<String, String>()
            params["Type"] = "All"

            val call = PostRetrofit.getService().callTransitFinderFilterTypes(params)


            call?.enqueue(object : Callback<BaseModel<TransitFinderFiltersModel>> {
                override fun onFailure(
                    call: Call<BaseModel<TransitFinderFiltersModel>>,
                    t: Throwable
                ) {
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<TransitFinderFiltersModel>>,
                    response: Response<BaseModel<TransitFinderFiltersModel>>
                ) {
                    try {
                        // The list is reloaded on every reply, successful or not, before the
                        // filter items are stored.
                        getTransitNatalPlanets()
                        if (response.isSuccessful) {

                            val estimatedModel = response.body()
                            // A null body or details leaves filterTypesModel unset, so the planet
                            // picker stays inactive.
                            estimatedModel?.details?.let { filterTypesModel = it.items }

                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        } else {
            activity!!.gotoPurchaseActivity("1271", true, true)
        }
    }


}
