/*
 * Shows a screen that fetches tables for one profile at a chosen moment and place, draws each
 * table as a grid of text cells, and lets the user filter the tables by planet. onCreate fills the
 * shared fields: the profile and location come from intent extras or saved preferences, and the
 * date and time come from the current clock. It also wires pickers for date, time, place and
 * profile. A date, time or place change first asks GetUTC for a fresh UTC offset, and GetUTC's
 * callback starts LoadData. A profile change or a planet pick starts LoadData directly. LoadData
 * posts calendar, lat, lon, locationOffset, ProfileId and selectPlanetName, then rebuilds the
 * container. The planet list returned with the response feeds planetlist, which AdapterPopUp shows
 * in an anchored popup.
 */
package gman.vedicastro.profile.ui

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.HorizontalScrollView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTransitDashaNadiNakshatraAndNavataraBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.text.ParseException
import java.util.Calendar
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

class TransitDashaNadiNakshatraAndNavatara : BaseActivity() {
  /**
   * Sent as "ProfileId" on every request. The profile picker replaces it.
   */
  var ProfileId: String = ""
  var ProfileName: String? = null
  lateinit var lay_inflater: LayoutInflater
  private var adpop: AdapterPopUp? = null
  private var list: ArrayList<String>? = null
  /**
   * The one moment the screen works with. The date and time dialogs write into it, GetUTC reads
   * it, and LoadData formats it into "CurrentDate".
   */
  val calendar = Calendar.getInstance()
  /**
   * Defaults only. onCreate overwrites all six from calendar. Month is zero-based, like
   * Calendar.MONTH.
   */
  var Year = 2018
  var Month = 1
  var Day = 1
  var hour = 12
  var minute = 0
  var second = 0
  private var date: Date = Date()
  private val changeCalender = Calendar.getInstance()
  var selectedDate = Date()
  var dob_st: String? = null
  var tob_st: String? = null
  var timeforservice: String? = null
  private var placeName: String = ""
  private var lat: String = ""
  private var lon: String = ""
  /**
   * Sent as "LocationOffset". It starts from the intent or a stored value and is replaced whenever
   * GetUTC reports a new offset.
   */
  private var locationOffset: String = ""
  private var firstDate: String = ""
  lateinit var binding: ActivityTransitDashaNadiNakshatraAndNavataraBinding
  /**
   * When true, back navigation opens DashBoard in a fresh task instead of returning to a previous
   * screen.
   */
  private var isOpenedFromPush = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityTransitDashaNadiNakshatraAndNavataraBinding.inflate(layoutInflater)
    setContentView(binding.root)
    edgeToEdgeSupportTop(binding.root)
    floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
    (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = prefs.languagePrefs.str_change
    binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
    binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
    // Usage events are sent only when Pricing.getTransitDasha() reports access. The same check
    // later decides between loading data and opening the purchase screen.
    if (Pricing.getTransitDasha()) {
      NativeUtils.eventnew("transits_dashas_nakshatra", Pricing.getTransitDasha(), true)
      CIOPurchaseEvent("", "", false, false, true, true, "transits_dashas_nakshatra_view")
    }
    setupNavigationBar("", "transitsdashas")
    if (intent.hasExtra("IsFromPush"))
      isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
    // Each value falls back to the stored default when the extra is missing or null. The "as
    // String?" cast throws ClassCastException if the extra holds another type.
    ProfileId = if (intent != null && intent.hasExtra("ProfileId"))
      intent.extras?.get("ProfileId") as String? ?: prefs.masterProfileId
    else
      prefs.masterProfileId
    ProfileName = if (intent != null && intent.hasExtra("ProfileName"))
      intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName
    else
      prefs.masterProfileName
    lat = if (intent != null && intent.hasExtra("lat"))
      intent.extras?.get("lat") as String? ?: zLatitude
    else
      zLatitude
    lon = if (intent != null && intent.hasExtra("lon"))
      intent.extras?.get("lon") as String? ?: zLongitude
    else
      zLongitude
    placeName = if (intent != null && intent.hasExtra("placename"))
      intent.extras?.get("placename") as String? ?: zLocationName
    else
      zLocationName
    locationOffset = if (intent != null && intent.hasExtra("locationOffset"))
      intent.extras?.get("locationOffset") as String? ?: zLocationOffset
    else
      zLocationOffset
    binding.updatedPlace.text = placeName
    // A VIEW intent carrying data is treated like a push launch, so back also leads to DashBoard.
    if (intent != null && intent.data != null) {
      if (intent.action != null && intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true))
        isOpenedFromPush = true
    }
    binding.updatedDate.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.time)
    // Seeds the picker fields from the current time so the dialogs open at "now". Month stays
    // zero-based.
    Year = calendar.get(Calendar.YEAR)
    Month = calendar.get(Calendar.MONTH)
    Day = calendar.get(Calendar.DAY_OF_MONTH)
    hour = calendar.get(Calendar.HOUR_OF_DAY)
    minute = calendar.get(Calendar.MINUTE)
    second = calendar.get(Calendar.SECOND)
    // Uses the time pattern saved in preferences when one is set, otherwise 24-hour "HH:mm".
    if (prefs.selectedTimeFormat?.isNotEmpty() == true) {
      binding.updatedTime.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(calendar.time)
    } else {
      binding.updatedTime.text = NativeUtils.dateFormatter("HH:mm").format(calendar.time)
    }
    binding.updatedDateChange.setText(HtmlCompat.fromHtml(prefs.languagePrefs.str_change_underline, HtmlCompat.FROM_HTML_MODE_LEGACY))
    binding.layoutProfilePicker.updatedNameChange.setText(HtmlCompat.fromHtml(prefs.languagePrefs.str_change_underline, HtmlCompat.FROM_HTML_MODE_LEGACY))
    binding.updatedPlaceChange.setText(HtmlCompat.fromHtml(prefs.languagePrefs.str_change_underline, HtmlCompat.FROM_HTML_MODE_LEGACY))
    binding.updatedTimeChange.setText(HtmlCompat.fromHtml(prefs.languagePrefs.str_change_underline, HtmlCompat.FROM_HTML_MODE_LEGACY))
    binding.updatedDateChange.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        // Re-reads from calendar so the dialog opens at the currently shown date, not at stale
        // values.
        Year = calendar.get(Calendar.YEAR)
        Month = calendar.get(Calendar.MONTH)
        Day = calendar.get(Calendar.DAY_OF_MONTH)
        DateDialog(this@TransitDashaNadiNakshatraAndNavatara).DisplayDialog("", Day, Month, Year, object : DateDialog.DateListener() {
          override fun onDateSet(
              sDay: String,
              sMonth: String,
              sYear: String,
              iDay: Int,
              iMonth: Int,
              iYear: Int
          ) {
            try {
              Day = iDay
              // The dialog's month is one-based, because it is parsed with "MM" below, while Month
              // is stored zero-based. For example, iMonth 3 gives Month 2.
              Month = iMonth - 1
              Year = iYear
              // Parsing sets calendar to midnight of the chosen day. The next lines put hour and
              // minute back, but the seconds stay 0 from the parse.
              calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
              binding.updatedDate.text =
                  NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.time)
              calendar.set(Calendar.HOUR_OF_DAY, hour)
              calendar.set(Calendar.MINUTE, minute)
              // Refreshes the offset for the new date. That refresh is what triggers the reload.
              updateLocationOffset()
            } catch (e: ParseException) {
              e.printStackTrace()
            }
          }
        })
      }
    })
    binding.updatedTimeChange.setOnClickListener {
      TimeWithSecondsDialog(this@TransitDashaNadiNakshatraAndNavatara).DisplayDialog("" + hour, "" + minute, "" + second,
        object : TimeWithSecondsDialog.TimeListener() {
          override fun onTimeSet(hours: String, minutes: String, seconds: String) {
            try {
              hour = hours.toInt()
              this@TransitDashaNadiNakshatraAndNavatara.minute = minutes.toInt()
              second = seconds.toInt()
              // Rebuilds a one-based date string. For example, Year 2024, Month 0, Day 5 gives
              // "2024-1-5". The unpadded parts still parse with "yyyy-MM-dd".
              dob_st = "$Year-" + (Month + 1) + "-$Day"
              tob_st = "$hours:$minutes:$seconds"
              var dateFormatter =
                  NativeUtils.dateFormatter("EEE, MMM dd, yyyy")
              var timeFormatter =
                  NativeUtils.dateFormatter(prefs.selectedTimeFormat)
              var newDateFormatter =
                  NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
              timeforservice = "$dob_st $tob_st"
              binding.updatedDate.text = dateFormatter.format(
                  newDateFormatter.parse("$dob_st $tob_st")
              )
              binding.updatedTime.text = timeFormatter.format(
                  NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse("$dob_st $tob_st")
              )
              // Only the time-of-day fields change here. The date part of calendar stays as the
              // date picker left it.
              calendar.set(Calendar.HOUR_OF_DAY, hours.toInt())
              calendar.set(Calendar.MINUTE, minutes.toInt())
              calendar.set(Calendar.SECOND, seconds.toInt())
              selectedDate = newDateFormatter.parse("$dob_st $tob_st")
              // The time label is finally set from tob_st alone, in the user's chosen time format.
              binding.updatedTime.text = timeFormatter.format(NativeUtils.dateFormatter("HH:mm:ss").parse(tob_st.toString()))
              updateLocationOffset()
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        })
    }
    binding.updatedPlaceChange.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        val intent = Intent(this@TransitDashaNadiNakshatraAndNavatara, LocationSearchActivity::class.java)
        // Request code 1 must match the check in onActivityResult.
        startActivityForResult(intent, 1)
      }
    })
    binding.layoutProfilePicker.updatedName.text = ProfileName
    binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
      ProfileSelectDialog.show(this, binding.layoutProfilePicker.updatedNameChange,
        object : ProfileSelectDialog.Companion.OnProfileSelect {
          override fun onProfileSelect(item: ProfileListModel.Item) {
            // Clearing the filter makes the next request send an empty "Planet", so the server's
            // selection for the new profile applies.
            selectPlanetName = ""
            ProfileId = item.profileId
            ProfileName = item.profileName
            binding.layoutProfilePicker.updatedName.text = ProfileName
            // Reloads immediately with the existing location offset. Only date, time and place
            // changes go through GetUTC.
            LoadData().execute()
          }
        })
    }
    // Without access, no data is loaded and the purchase screen opens instead, with a fixed
    // product id and IsFromPush set.
    if (Pricing.getTransitDasha()) LoadData().execute()
    else {
      val intent = Intent(this, NewInAppPopUp::class.java)
      intent.putExtra("productId", "1361")
      intent.putExtra("IsFromPush", true)
      startActivity(intent)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    try {
      super.onActivityResult(requestCode, resultCode, data)
      // Only accepts a successful result for the place-search request that also carries a "PLACE"
      // extra.
      if (resultCode == RESULT_OK && requestCode == 1) {
        if (data != null) {
          if (data.hasExtra("PLACE")) {
            // Concatenating with "" turns a missing extra into the text "null" rather than an
            // empty string.
            placeName = "" + data.getStringExtra("PLACE")
            lat = "" + data.getStringExtra("LATITUDE")
            lon = "" + data.getStringExtra("LONGITUDE")
            binding.updatedPlace.text = placeName
            // The new place's offset is not in the result, so it is fetched from GetUTC, which
            // then reloads the data.
            updateLocationOffset()
          }
        }
      }
    } catch (e: Exception) {
      L.error(e)
    }
  }

  /**
   * Fetches the UTC offset for the current calendar moment and place, then reloads the data.
   */
  internal fun updateLocationOffset() {
    try {
      // When offline, or when lat, lon or placeName is empty, nothing happens: neither the offset
      // nor the tables refresh.
      if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty() && lon.isNotEmpty() && placeName.isNotEmpty()) {
        // Of the five values GetUTC hands back, only the fourth, the offset, is used.
        GetUTC(this,
            calendar.time,
            lat,
            lon,
            placeName
        ) { _, _, _, locationOffset, _ ->
          try {
            this@TransitDashaNadiNakshatraAndNavatara.locationOffset = locationOffset
            // Starting the reload inside the callback guarantees the request carries the new
            // offset.
            LoadData().execute()
          } catch (e: Exception) {
            L.error(e)
          }
        }.execute()
      }
    } catch (e: Exception) {
      L.error(e)
    }
  }

  /**
   * Each load creates a new task. The task reads the activity's fields when its background work
   * runs, so it always sends the latest selections.
   */
  @Suppress("DEPRECATION")
  inner class LoadData : AsyncTask<String, Void, Boolean>() {

    /**
     * The raw response body. null marks a failed call.
     */
    internal var dataregResponse: String? = ""

    override fun onPreExecute() {
      // The progress overlay stays up until onPostExecute, which dismisses it first on every
      // outcome.
      ProgressHUD.show(this@TransitDashaNadiNakshatraAndNavatara)
    }

    override fun doInBackground(vararg params: String?): Boolean {
      try {
        val entity: HashMap<String, String> = HashMap()
        val postHelper = PostHelper()
        // Combines date and time into one "yyyy-MM-dd HH:mm:ss" value, for example "2024-03-05
        // 14:07:09".
        val modifiedDate =
            DateFormat.format("yyyy-MM-dd", calendar.time).toString()
        val modifiedTime =
            DateFormat.format("HH:mm:ss", calendar.time).toString()

        entity["ProfileId"] = ProfileId
        entity["UserToken"] = NativeUtils.getUserToken()
        entity["CurrentDate"] = "$modifiedDate $modifiedTime"
        entity["Latitude"] = lat
        entity["Longitude"] = lon
        entity["LocationOffset"] = locationOffset
        // Empty on the first load and after a profile change. Otherwise it holds the planet chosen
        // by the server or the user.
        entity["Planet"] = selectPlanetName
        entity["ModuleArticlesFlag"] = "Y"
        dataregResponse = postHelper.performPostCall(
            "https://astro-api.example/v5/public/nakshatra/getcurrentnadinakshatra",
            entity,
            this@TransitDashaNadiNakshatraAndNavatara
        )
        // Reports success only when the task was not cancelled and a body came back. Any exception
        // also yields false.
        return if (isCancelled) false else dataregResponse != null
      } catch (e: Exception) {
        L.error(e)
      }
      return false
    }

    /**
     * Rebuilds the table views from the response. Column widths are derived from the screen width
     * in pixels.
     */
    override fun onPostExecute(result: Boolean) {
      try {
        ProgressHUD.dismissHUD()
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels
        val width = metrics.widthPixels
        // A false result or an empty body leaves the previous tables on screen.
        if (result && dataregResponse != null && dataregResponse?.isNotEmpty() == true) {
          try {
            val obj = JSONObject(dataregResponse.toString())
            // Any SuccessFlag other than "Y" renders nothing and keeps the old views.
            if (obj.getString("SuccessFlag") == "Y") {
              val details = obj.getJSONObject("Details")
              val contentArray = details.getJSONArray("Items")
              val planetFilterArray = details.getJSONArray("PlanetFilterList")
              // The container is cleared only when new items exist, so an empty "Items" array
              // leaves the previous tables in place.
              if (contentArray.length() > 0) {
                binding.layoutContainer.removeAllViews()

                for (i in 0 until contentArray.length()) {
                  // Each item gets its own block with a title, a filter label and a horizontally
                  // scrollable table.
                  val parentLayout = binding.layoutContainer.inflate(R.layout.layout_transit_dasha)
                  val title: AppCompatTextView = parentLayout.findViewById(R.id.tv_title)
                  val filterPlanet: View = parentLayout.findViewById(R.id.tv_filter_planets)
                  val scrollTitle: AppCompatTextView = parentLayout.findViewById(R.id.tv_scroll_content)
                  val subTitle: AppCompatTextView = parentLayout.findViewById(R.id.tv_sub_title)
                  val content: AppCompatTextView = parentLayout.findViewById(R.id.tv_content)
                  val bulletContent: LinearLayoutCompat = parentLayout.findViewById(R.id.lay_bullet_content)
                  val horizontalScroll: HorizontalScrollView = parentLayout.findViewById(R.id.hor_scroll)
                  val verticalContainer: LinearLayoutCompat = parentLayout.findViewById(R.id.lay_vertical_container_child)
                  val viewLine: View = parentLayout.findViewById(R.id.view_line)
                  val contentObj = contentArray.getJSONObject(i)
                  val tableData: JSONArray = contentObj.getJSONArray("Table")
                  // The value is read untyped and compared to the string "Y". Any other value or
                  // type hides the filter.
                  val isFilterFlag = contentObj["PlanetFilterFlag"] == "Y"

                  if (isFilterFlag) {
                    filterPlanet.visible()
                  } else {
                    filterPlanet.gone()
                  }
                  // AdapterPopUp.getView uses lay_inflater, so it must be assigned here before any
                  // popup row is drawn.
                  lay_inflater = (getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
                  val inflater = this@TransitDashaNadiNakshatraAndNavatara
                      .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                  morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null)
                  val lst: ListView? = morePopup_view!!.findViewById(R.id.lst)
                  // planetlist is rebuilt from the same "PlanetFilterList" for every item, so all
                  // filters share one list.
                  planetlist.clear()
                  for (index in 0 until planetFilterArray.length()) {
                    val data = planetFilterArray.getJSONObject(index)
                    var map = HashMap<String, String>()
                    map["Planet"] = data.getString("Planet")
                    map["SelectedFlag"] = data.getString("SelectedFlag")
                    map["DisplayPlanet"] = data.getString("DisplayPlanet")
                    // The server-marked planet sets the label and selectPlanetName, so the next
                    // request keeps the same filter.
                    if (data.getString("SelectedFlag") == "Y") {
                      (filterPlanet as AppCompatTextView).setText(data.getString("DisplayPlanet"))
                      selectPlanetName = data.getString("Planet")
                      showSelectPlanetName = data.getString("DisplayPlanet")
                    }
                    planetlist.add(map)
                    L.m("res", "Planetlist $planetlist")
                    adpop = AdapterPopUp()
                    lst!!.adapter = adpop
                  }
                  filterPlanet.setOnClickListener {
                    // Shows the planet list in a popup anchored below the tapped filter label.
                    my_popup = CustomPopupAchorDown(it)
                    my_popup!!.setContentView(morePopup_view!!)
                    my_popup!!.showAt()
                  }
                  // A pick stores the planet and its display name, closes the popup and reloads
                  // when online. The tick follows SelectedFlag, which changes only when the
                  // reloaded response rebuilds planetlist.
                  lst!!.setOnItemClickListener { parent, view, pos, id ->
                    selectPlanetName = planetlist[pos]["Planet"].toString()
                    showSelectPlanetName = planetlist[pos]["DisplayPlanet"].toString()
                    (filterPlanet as AppCompatTextView).setText(showSelectPlanetName)
                    my_popup!!.dismiss()
                    adpop!!.notifyDataSetChanged()
                    if (NativeUtils.isDeveiceConnected()) LoadData().execute()
                  }

                  // "Title" and "Type" are required. A missing key throws, the catch below stops
                  // the loop, and the remaining items are not drawn.
                  val titleText = contentObj.getString("Title")
                  val contentType = contentObj.getString("Type")
                  if (titleText.isNotEmpty()) {
                    title.text = titleText
                    title.visible()
                  } else {
                    title.gone()
                  }
                  // Only the table part of the block is used. The subtitle and plain content views
                  // stay hidden.
                  horizontalScroll.visible()
                  subTitle.gone()
                  content.gone()

                  // The header row is built first, one cell per header entry, in the same column
                  // order as the data rows.
                  val headerArray: JSONArray = contentObj.getJSONArray("Header")
                  val layoutHor = verticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                      .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                  for (iChild in 0 until headerArray.length()) {
                    val innerLay = layoutHor.inflate(R.layout.item_vargottama)
                    val txtPlanet: AppCompatTextView = innerLay.findViewById(R.id.txt_item)
                    val innerLaySplit: LinearLayoutCompat = innerLay.findViewById(R.id.llSplit)
                    txtPlanet.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                    txtPlanet.setTextColor(getAttributeColor(this@TransitDashaNadiNakshatraAndNavatara, R.attr.appDarkTextColor_30))
                    txtPlanet.text = headerArray.get(iChild).toString()
                    txtPlanet.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                    txtPlanet.gravity = Gravity.LEFT
                    // A blank header shows "-" so the cell keeps a visible placeholder.
                    if (txtPlanet.text.toString().trim().isEmpty()) {
                      txtPlanet.setText("-")
                    }
                    // Widths are in pixels. With three headers the first column is 250 and the
                    // other two split the rest; at width 1080 that gives 250, 415, 415. With two
                    // headers it gives 250 and 830. With one header the cell takes the full width.
                    // With four or more, every column is 300 and the row scrolls sideways.
                    if (headerArray.length() < 4) {
                      when {
                        headerArray.length() == 3 -> {
                          when (iChild) {
                            0 -> {
                              val param: LinearLayoutCompat.LayoutParams = txtPlanet.layoutParams as LinearLayoutCompat.LayoutParams
                              param.width = 250
                              txtPlanet.layoutParams = param
                            }
                            1 -> {
                              val param: LinearLayoutCompat.LayoutParams = txtPlanet.layoutParams as LinearLayoutCompat.LayoutParams
                              param.width = (width - 250) / 2
                              txtPlanet.layoutParams = param
                            }

                            2 -> {
                              val param: LinearLayoutCompat.LayoutParams = txtPlanet.layoutParams as LinearLayoutCompat.LayoutParams
                              param.width = (width - 250) / 2

                              txtPlanet.layoutParams = param
                            }
                          }
                        }
                        headerArray.length() == 2 -> {
                          when (iChild) {
                            0 -> {
                              val param: LinearLayoutCompat.LayoutParams = txtPlanet.layoutParams as LinearLayoutCompat.LayoutParams
                              param.width = 250
                              txtPlanet.layoutParams = param
                            }
                            1 -> {
                              val param: LinearLayoutCompat.LayoutParams = txtPlanet.layoutParams as LinearLayoutCompat.LayoutParams
                              param.width = width - 250
                              txtPlanet.layoutParams = param
                            }
                          }
                        }
                        else -> {
                          val param: LinearLayoutCompat.LayoutParams = txtPlanet.layoutParams as LinearLayoutCompat.LayoutParams
                          param.width = width / headerArray.length()
                          txtPlanet.layoutParams = param
                        }
                      }
                    } else {
                      val param: LinearLayoutCompat.LayoutParams = txtPlanet.layoutParams as LinearLayoutCompat.LayoutParams
                      param.width = 300
                      txtPlanet.layoutParams = param
                    }
                    layoutHor.addView(innerLay)
                  }
                  verticalContainer.addView(layoutHor)

                  // Draws one row per "Table" object. Cells are read by position as "Column1",
                  // "Column2" and so on, up to the object's key count.
                  for (iContent in 0 until tableData.length()) {
                    val parent =
                        verticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                    val layoutHorizontal =
                        parent.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                    val dataObject: JSONObject = tableData.getJSONObject(iContent)
                    L.m("content size", dataObject.length().toString())
                    for (x in 0 until dataObject.length()) {
                      val innerLay = layoutHorizontal.inflate(R.layout.item_vargottama)
                      val txtCell: AppCompatTextView = innerLay.findViewById(R.id.txt_item)

                      // Alternates row backgrounds: even rows use appBackgroundColor_15 and odd
                      // rows use appBackgroundColor_5.
                      if ((iContent % 2 == 0))
                        txtCell.setBackgroundColor(getAttributeColor(this@TransitDashaNadiNakshatraAndNavatara, R.attr.appBackgroundColor_15))
                      else
                        txtCell.setBackgroundColor(getAttributeColor(this@TransitDashaNadiNakshatraAndNavatara, R.attr.appBackgroundColor_5))


                      // Converts the zero-based cell index into the one-based column key. For
                      // example, x 0 reads "Column1".
                      val _position = x + 1
                      L.m("_position_", _position.toString())

                      // Text is filled in only for "NAKSHATRA_TABLE". For any other Type no text
                      // is set here, and a blank cell then shows "-".
                      when(contentType) {
                        "NAKSHATRA_TABLE" -> {
                          val nakshita = contentObj.getJSONArray("NakshatraOrderListHight")

                          when {
                            // "NakshatraIndex" names the column that holds nakshatra names. For
                            // that column, the entry at the same row index in
                            // "NakshatraOrderListHight" supplies the id and name. A table with
                            // more rows than that array throws, which stops rendering.
                            contentObj.getString("NakshatraIndex") == "Column$_position" -> {
                              val ab = nakshita.get(iContent) as JSONObject
                              val NakshatraId = ab.get("NakshatraId")
                              val nakshatraName = ab.get("NakshatraName")

                              val content = dataObject.getString("Column$_position")

                              // The link covers the first occurrence of the name in the cell text.
                              // If the name is absent, indexOf returns -1 and setSpan throws,
                              // which the catch below handles by stopping rendering.
                              val startLink: Int = content.indexOf(nakshatraName.toString())
                              val endLink: Int = startLink + nakshatraName.toString().length
                              // LinkMovementMethod is what delivers taps to the ClickableSpan.
                              // Without it the name would not respond.
                              txtCell.movementMethod = LinkMovementMethod.getInstance()
                              // Setting a SPANNABLE buffer makes the cast to Spannable on the next
                              // line valid.
                              txtCell.setText(content, TextView.BufferType.SPANNABLE)
                              val mSpannable: Spannable = txtCell.text as Spannable

                              val myClickableSpan: ClickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                  println("Clicked")
                                  // Opens the details for the NakshatraId captured from this row.
                                  this@TransitDashaNadiNakshatraAndNavatara.openNakshatraDetails(
                                      NakshatraId.toString()
                                  )
                                }
                              }
                              mSpannable.setSpan(myClickableSpan, startLink, endLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            else -> {
                              txtCell.text = dataObject.getString("Column$_position")
                            }
                          }
                        }
                      }

                      txtCell.setTextSize(
                          TypedValue.COMPLEX_UNIT_PX,
                          resources.getDimension(R.dimen.text_small)
                      )
                      txtCell.gravity = Gravity.LEFT
                      if (txtCell.text.toString().trim().isEmpty()) {
                        txtCell.setText("-")
                      }
                      // Applies the same width rules as the header row so each column lines up
                      // with its heading.
                      if (headerArray.length() < 4) {
                        when {
                          headerArray.length() == 3 -> {
                            when (x) {
                              0 -> {
                                val param: LinearLayoutCompat.LayoutParams = txtCell.layoutParams as LinearLayoutCompat.LayoutParams
                                param.width = 250
                                txtCell.layoutParams = param
                              }
                              1 -> {
                                val param: LinearLayoutCompat.LayoutParams = txtCell.layoutParams as LinearLayoutCompat.LayoutParams
                                param.width = (width - 250) / 2
                                txtCell.layoutParams = param
                              }

                              2 -> {
                                val param: LinearLayoutCompat.LayoutParams = txtCell.layoutParams as LinearLayoutCompat.LayoutParams
                                param.width = (width - 250) / 2

                                txtCell.layoutParams = param
                              }
                            }
                          }
                          headerArray.length() == 2 -> {
                            when (x) {
                              0 -> {
                                val param: LinearLayoutCompat.LayoutParams = txtCell.layoutParams as LinearLayoutCompat.LayoutParams
                                param.width = 250
                                txtCell.layoutParams = param
                              }
                              1 -> {
                                val param: LinearLayoutCompat.LayoutParams = txtCell.layoutParams as LinearLayoutCompat.LayoutParams
                                param.width = width - 250
                                txtCell.layoutParams = param
                              }
                            }
                          }
                          else -> {
                            val param: LinearLayoutCompat.LayoutParams = txtCell.layoutParams as LinearLayoutCompat.LayoutParams
                            param.width = width / headerArray.length()
                            txtCell.layoutParams = param
                          }
                        }
                      } else {
                        val param: LinearLayoutCompat.LayoutParams = txtCell.layoutParams as LinearLayoutCompat.LayoutParams
                        param.width = 300
                        txtCell.layoutParams = param
                      }
                      layoutHorizontal.addView(innerLay)
                    }
                    verticalContainer.addView(layoutHorizontal)
                  }
                  viewLine.gone()
                  binding.layoutContainer.addView(parentLayout)
                }
              }
              // Article visibility changes only in two cases. It is shown when the array has
              // entries and hidden when the key is absent; a present but empty array leaves it as
              // it was.
              if (details.has("ModuleArticles")) {
                val articlesArray = details.getJSONArray("ModuleArticles")
                if (articlesArray.length() > 0) {
                  binding.layoutIncludeArticles.layArticles.visible()
                  binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@TransitDashaNadiNakshatraAndNavatara, articlesArray)
                }
              } else {
                binding.layoutIncludeArticles.layArticles.gone()
              }
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      } catch (e: Exception) {
        L.error(e)
      }
    }
  }


  /**
   * After a push or deep-link launch, DashBoard opens in a new, cleared task before this screen
   * finishes.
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

  /**
   * Lists planetlist's display names, with a tick on the entry whose SelectedFlag is "Y". It reads
   * the shared list live, so it reflects the latest response.
   */
  inner class AdapterPopUp : BaseAdapter() {

    override fun getCount(): Int {
      return planetlist.size
    }

    override fun getItem(i: Int): Any {
      return planetlist[i]
    }

    override fun getItemId(i: Int): Long {
      return i.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
      var view: View? = view
      val holder: ViewHolder
      // Inflates a row only when no recycled view is offered. The ViewHolder in the tag saves
      // repeated lookups.
      if (view == null) {
        holder = ViewHolder()
        view = lay_inflater.inflate(R.layout.profile_nak_charts_popup_row, null)

        holder.value = view!!.findViewById(R.id.value)
        holder.tick = view.findViewById(R.id.tick)

        view.tag = holder
      } else
        holder = view.tag as ViewHolder

      holder.value!!.text = planetlist[i]["DisplayPlanet"]
      if (planetlist[i]["SelectedFlag"] == "Y")
        holder.tick!!.visibility = View.VISIBLE
      else
        holder.tick!!.visibility = View.GONE
      return view
    }

    inner class ViewHolder {
      internal var value: AppCompatTextView? = null

      internal var tick: AppCompatImageView? = null
    }

  }

  /**
   * Shared by LoadData, which refills it from each response, by AdapterPopUp, which draws it, and
   * by the popup click handler, which reads picks from it.
   */
  private val planetlist = ArrayList<HashMap<String, String>>()
  /**
   * The popup most recently shown. A list pick dismisses it.
   */
  private var my_popup: CustomPopupAchorDown? = null
  var selectPlanetName = ""
  /**
   * Display text for the current filter, as shown on the filter label.
   */
  var showSelectPlanetName = ""
  /**
   * The popup content view, inflated anew for each rendered item.
   */
  private var morePopup_view: View? = null
}
