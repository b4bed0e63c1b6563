package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.gson.Gson

import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.utils.CustomShareSheetDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.loadImage
import gman.vedicastro.utils.loadSignImage
import gman.vedicastro.utils.prefs

import java.text.ParseException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

// Result handler of the profile-detail screen's loader task. It reads the server reply, fills the
// header fields, the nakshatra and chart lists and the special-report rows, then opens the chart
// or module screen named by the pending deep link. Members used here and declared elsewhere in
// the class:
//   val inflateView: View
//   private fun filterModules(s: String)
//   fun selectIdentificationModule(selectModuleType: String)
//   companion object
//   private inner class OpenWeb(url: String) : View.OnClickListener
class FragmentProfileDetail_v4 : BaseFragment() {
     var ProfileId: String?=null
     var DefaultUserId: String?=null
     private var HelpLink: String?=null
     private var DoshaLink: String?=null
     private var HouseDetailsLink: String?=null
     private var ConsultationLink: String?=null
     private var ExplainVideosLink: String?=null
     private var CelebrityFlag: String?=null
     private var PaiMapUrl: String?=null
     var MasterFlag:String ?=null
     private var canvas:AppCompatTextView ?=null
     var profileName: String?=null
     var profileDOB: String?=null
     var profileLocationName: String?=null
     private var edit: AppCompatTextView?=null
     private var suggest: AppCompatTextView?=null
     private var date: AppCompatTextView?=null
     private var sign: AppCompatTextView?=null
     private var name: AppCompatTextView?=null
     private var add_content: LinearLayoutCompat?=null
     private var add_list: LinearLayoutCompat?=null
     private var nak_image: AppCompatImageView?=null

    /**
     * Both views must be assigned before onPostExecute runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var txtGetMoreInfo: AppCompatTextView
    private lateinit var lay_get_more_info: RelativeLayout

    private var robotoMedium: Typeface? = null
    private var robotoRegular: Typeface? = null

    /**
     * Holds ProfileTitleList from the last successful load; null until then.
     */
    private var modulesDetail: JSONObject? = null

    private val list = ArrayList<HashMap<String, String>>()
    private val chartlistalone = ArrayList<String>()
    private val chartlistdescalone = ArrayList<String>()
    private val chartlistAdditionalalone = ArrayList<String>()
    private var naklist: ArrayList<String>?=null
    private var naklistdes: ArrayList<String>?=null
    var chartlist: ArrayList<String>?=null
    var chartlistdesc: ArrayList<String>?=null
    /**
     * birthlat, birthlon and birthlocationOffset are copied as strings from Items[0] and stay
     * empty until a load parses them.
     */
    var birthlat = ""
    var birthlon = ""
    var birthlocationOffset = ""
    private var birthDate = ""
    /**
     * Until a birth date parses, dob holds the time this fragment was created.
     */
    private var dob: Date = Date()
    private var editFlag=false
    private var selectModuleType = ""

    /**
     * Loader task for the profile detail. doInBackground only returns true, so onPostExecute
     * parses whatever dataregResponse holds. All view work happens there on the main thread.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        private var dataregResponse = ""
        override fun doInBackground(vararg params: String): Boolean {
               return true
        }

        /**
         * Three nested try blocks set the failure scope. An error while parsing Details stops the
         * header, lists and report rows, but the deep-link routing below still runs. An error in
         * routing is printed on its own. Anything else, including a null result or a reply that is
         * not JSON, reaches the outer catch and is only logged by message.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                // The overlay is dismissed before any parsing, so it goes away even when the reply
                // is rejected or throws.
                ProgressHUD.dismissHUD()

                // A null result throws here and is caught by the outer handler.
                if (result!!) {

                    // A body that is not JSON throws here and goes straight to the outer catch, so
                    // no routing happens.
                    val response = JSONObject(dataregResponse)

                    // Only an exact "Y" counts as success. Any other value leaves the screen
                    // untouched, apart from the dismissed overlay, and no deep link is followed.
                    if (response.getString("SuccessFlag") == "Y") {

                        try {

                            // canvas shows a forward arrow when the feature is unlocked and a lock
                            // when it is not. The view must already be bound, or !! throws and
                            // skips the whole Details block.
                            if (Pricing.canvas){
                                canvas!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calc_forward_white, 0)
                            }else{
                                canvas!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0)
                            }

                            // Details must carry both Items and BirthInfo arrays; a missing one
                            // throws JSONException, which skips everything up to routing. Only
                            // Items[0] is read below, and further entries are ignored.
                            val details = response.getJSONObject("Details")
                            val array = details.getJSONArray("Items")
                            val birthInfo = details.getJSONArray("BirthInfo")
                            // Only the first BirthInfo entry drives the more-info button. It shows
                            // when ShowButton equals "Y" in any case. An empty array, a missing
                            // key or any other value hides the text instead.
                            if(birthInfo.length()>0){
                                if(birthInfo.getJSONObject(0).has("ShowButton") && birthInfo.getJSONObject(0).getString("ShowButton").equals("Y",true)){
                                    txtGetMoreInfo.text = birthInfo.getJSONObject(0).getString("Title")
                                    lay_get_more_info.setOnClickListener {
                                        try {
                                            // If the feature is unlocked, the tap opens the share
                                            // sheet with Url, but only when the entry has one;
                                            // without Url the tap does nothing. If it is locked,
                                            // the tap opens the purchase popup for this profile
                                            // and master flag instead.
                                            if (Pricing.moreInfo){
                                                if(birthInfo.getJSONObject(0).has("Url")){
                                                    val shareBottomSheetDialog = CustomShareSheetDialog("Text",
                                                        prefs.languagePrefs.str_cosmic_insights,
                                                        birthInfo.getJSONObject(0).getString("Url"),null,"",false,null)
                                                    shareBottomSheetDialog.show(
                                                        requireActivity().supportFragmentManager,
                                                        "CustomShareSheet")
                                                }
                                            }else{
                                                val inPopup = Intent(requireContext(), NewInAppPopUp::class.java)
                                                inPopup.putExtra("ProfileId", ProfileId)
                                                inPopup.putExtra("MasterFlag", MasterFlag)
                                                // The product id is passed as a string, as is the
                                                // one in the Panchapakshi branch below.
                                                inPopup.putExtra("productId", "1358")
                                                startActivity(inPopup)
                                            }
                                        }catch (e:Exception){
                                            e.printStackTrace()
                                        }
                                    }
                                }else{
                                    // Only the text view is hidden. lay_get_more_info keeps its
                                    // visibility and gets no click listener in this pass.
                                    txtGetMoreInfo.visibility = View.GONE
                                }
                            }else{
                                txtGetMoreInfo.visibility = View.GONE
                            }

                            try {
                                // EditOverRideFlag can only turn editFlag on here, never off. A
                                // missing key throws, is logged, and leaves editFlag as it was.
                                if (details.getString("EditOverRideFlag").equals("Y",true)){
                                    editFlag = true
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }


                            // Each getString on Items[0] below throws if the key is absent. That
                            // aborts the rest of the Details block, including the chart lists that
                            // routing hands on. So the order decides which fields are already set
                            // when a key is missing: TransitBirthChartFlag is stored in prefs
                            // before the name is shown, and the links are assigned before the
                            // lists are filled.
                            prefs.transitBirthChartFlag = array.getJSONObject(0).getString("TransitBirthChartFlag")
                            profileName = array.getJSONObject(0).getString("ProfileName")
                            name!!.text = profileName
                            HelpLink = array.getJSONObject(0).getString("HelpLink")
                            DoshaLink = array.getJSONObject(0).getString("DoshaLink")
                            HouseDetailsLink = array.getJSONObject(0).getString("HouseDetailsLink")
                            PaiMapUrl = array.getJSONObject(0).getString("PaiMapUrl")
                            CelebrityFlag = array.getJSONObject(0).getString("CelebrityFlag")
                            ConsultationLink = array.getJSONObject(0).getString("ConsultationLink")
                            ExplainVideosLink = array.getJSONObject(0).getString("ExplainVideosLink")

                            // Birth location and date sit in their own try. A missing or
                            // unparsable value logs the error and leaves the earlier birthlat,
                            // birthlon, birthlocationOffset, birthDate and dob in place, and
                            // parsing continues with the edit check below.
                            try {
                                birthlat = array.getJSONObject(0).getString("Latitude")
                                birthlon = array.getJSONObject(0).getString("Longitude")
                                birthlocationOffset = array.getJSONObject(0).getString("LocationOffset")
                                birthDate = array.getJSONObject(0).getString("DateOfBirth")
                                // DateOfBirth is read as "yyyy-MM-dd HH:mm:ss", for example a
                                // value ending in " 14:30:00". A null parse result fails the !!
                                // and is caught below.
                                dob =
                                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(birthDate)!!
                            } catch (e: Exception) {
                                L.error(e)
                            }

                            // The celebrity swap applies only while the edit button shows the
                            // save-profile label. In that case a CelebrityAddedFlag of exactly "Y"
                            // hides edit and shows suggest. An absent flag or any other value
                            // changes nothing.
                            if (edit!!.text.toString()
                                    .equals(prefs.languagePrefs.str_save_profile, true)
                            ) {
                                if (array.getJSONObject(0).has("CelebrityAddedFlag")) {
                                    if (array.getJSONObject(0).getString("CelebrityAddedFlag") == "Y") {
                                        edit!!.visibility = View.GONE
                                        suggest!!.visibility = View.VISIBLE
                                    }
                                }
                            }


                            // Each lock badge is hidden when its feature is unlocked in Pricing
                            // and shown otherwise. Both states are set on every load, so a reload
                            // reflects a change in either direction.
                            if (Pricing.panchapakshi) {
                                inflateView.findViewById<View>(R.id.img_lock_panchapakshi).setVisibility(View.GONE)
                            } else {
                                inflateView.findViewById<View>(R.id.img_lock_panchapakshi).setVisibility(View.VISIBLE)
                            }

                            if (Pricing.panchakaRahita) {
                                inflateView.findViewById<View>(R.id.img_lock_panchakaRahita)
                                    .setVisibility(View.GONE)
                            } else {
                                inflateView.findViewById<View>(R.id.img_lock_panchakaRahita)
                                    .setVisibility(View.VISIBLE)
                            }

                            if (Pricing.tarabalaAndChandrabala) {
                                inflateView.findViewById<View>(R.id.img_lock_tarabalaChandrabala)
                                    .setVisibility(View.GONE)
                            } else {
                                inflateView.findViewById<View>(R.id.img_lock_tarabalaChandrabala)
                                    .setVisibility(View.VISIBLE)
                            }

                            // The listener is set on every load and replaces any earlier one. A
                            // tap sends the combined Tarabala and Chandrabala screen to the centre
                            // pane and passes the same key to selectIdentificationModule.
                            inflateView.findViewById<View>(R.id.layoutTarabalaChandrabala)
                                .setOnClickListener {
                                    val bundle = Bundle()
                                    bundle.putString("Type", "TARACHANDRABALA_DETAILS")
                                    bundle.putString("ProfileName", profileName)
                                    bundle.putString("ProfileId", ProfileId)
                                    communi_cator.centerFragmentCallback(bundle)
                                    selectIdentificationModule("TARACHANDRABALA_DETAILS")
                                }

                            // ProfileTitleList is stored before filterModules is called with an
                            // empty string.
                            modulesDetail =
                                array.getJSONObject(0).getJSONObject("ProfileTitleList")
                            filterModules("")


                            // DateOfBirth is parsed a second time here, outside the guarded birth
                            // block, so a bad value here ends the Details block. The display
                            // pattern is "EEE, MMM dd yyyy, " followed by the user's time format
                            // from prefs. The routing below parses profileDOB back with a pattern
                            // built the same way, so the two patterns must stay compatible.
                            val sdf1 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                            val sdf = NativeUtils.dateFormatter(
                                "EEE, MMM dd yyyy, " + prefs.selectedTimeFormat
                            )
                            profileDOB = sdf.format(sdf1.parse(array.getJSONObject(0).getString("DateOfBirth")))
                            // The header line is the formatted birth date and time, then " - ",
                            // then Place.
                            date!!.text = profileDOB + " - " + array.getJSONObject(0).getString("Place")
                            profileLocationName=array.getJSONObject(0).getString("Place")
                            L.m("res","Sign " + array.getJSONObject(0).getString("Sign"))
                            sign!!.text = prefs.languagePrefs.str_moonsign + " " + array.getJSONObject(0).getString("Sign")
                            loadSignImage(nak_image!!, array.getJSONObject(0).getString("SignImage"))
                            val NakshatraList =
                                array.getJSONObject(0).getJSONArray("NakshatraDropDesc")
                            // naklist and naklistdes must already be created when the reply
                            // arrives, or !! throws and ends the Details block. Entry i of each
                            // list comes from the same NakshatraDropDesc element, so the two stay
                            // index-aligned. They are appended to without being cleared first.
                            for (i in 0 until NakshatraList.length()) {
                                naklist!!.add(NakshatraList.getJSONObject(i).getString("Key"))
                                naklistdes!!.add(
                                    NakshatraList.getJSONObject(i).getString("Description")
                                )
                            }

                            val charttypeList =
                                array.getJSONObject(0).getJSONArray("ChartSection")
                            // chartlist and chartlistdesc hold Key and Description of ChartSection
                            // at matching indexes. They need the same prior creation as the
                            // nakshatra lists. Within this task only the superimpose route reads
                            // them.
                            for (i in 0 until charttypeList.length()) {

                                chartlist!!.add(charttypeList.getJSONObject(i).getString("Key"))
                                chartlistdesc!!.add(
                                    charttypeList.getJSONObject(i).getString("Description")
                                )
                            }
                            val chartDropSectionAlone = array.getJSONObject(0).getJSONArray("ChartDropSectionAlone")
                            // The three lists are cleared before filling, so a second load
                            // replaces their contents instead of adding to them.
                            chartlistalone.clear()
                            chartlistdescalone.clear()
                            chartlistAdditionalalone.clear()
                            // chartlistalone and chartlistdescalone stay index-aligned, because
                            // Key and ShortCode of element i land at index i.
                            // chartlistAdditionalalone is the subset of keys whose
                            // AdditionalChartFlag is exactly "Y". That comparison is
                            // case-sensitive, unlike the ShowButton and EditOverRideFlag checks.
                            // Example: three entries flagged "Y", "N", "Y" put three keys in
                            // chartlistalone and only the first and third in
                            // chartlistAdditionalalone.
                            for (i in 0 until chartDropSectionAlone.length()) {
                                chartlistalone.add(chartDropSectionAlone.getJSONObject(i).getString("Key"))
                                chartlistdescalone.add(
                                    chartDropSectionAlone.getJSONObject(i).getString("ShortCode")
                                )
                                if (chartDropSectionAlone.getJSONObject(i).getString("AdditionalChartFlag").equals("Y")){
                                    chartlistAdditionalalone.add(
                                        chartDropSectionAlone.getJSONObject(i).getString("Key")
                                    )
                                }
                            }


                            val gson = Gson()
                            val charttypeMahadasha =
                                array.getJSONObject(0).getJSONArray("ChartDropSectionMahaDasaAlone")
                            // The Maha Dasa chart list is serialised with Gson and kept as a
                            // string in App.prefs. It therefore stays available after this
                            // fragment is gone.
                            val chartDropSectionMahaDasaAlone = gson.toJson(charttypeMahadasha)
                            App.prefs.chartDropSectionMahaDasaAlone = chartDropSectionMahaDasaAlone

                            val specialReportsData =
                                array.getJSONObject(0).getJSONArray("SpecialReportsData")

                            val hashMap: HashMap<String?, String> = HashMap<String?, String>()
                            for (i in 0 until specialReportsData.length()) {

                                // Only the exact DisplayType values "TABLE" and "LIST" produce
                                // rows. Any other type is skipped without a log.
                                if (specialReportsData.getJSONObject(i).getString("DisplayType") == "TABLE") {

                                    // Inflating with a null parent drops the root layout params
                                    // from the layout file. That is why the card is given explicit
                                    // params before it is added to add_content.
                                    @SuppressLint("InflateParams")
                                    val view = LayoutInflater.from(getmActivity())
                                        .inflate(R.layout.speical_report_layout, null)
                                    val add_table = view.findViewById<LinearLayout>(R.id.add_table)
                                    val title1 = view.findViewById<TextView>(R.id.title)

                                    val heading =
                                        specialReportsData.getJSONObject(i).getString("Heading")
                                    // An empty Heading keeps whatever title the layout defines.
                                    if (heading.isNotEmpty()) {
                                        L.m(
                                            "res",
                                            "Heading set - >" + specialReportsData.getJSONObject(i)
                                                .getString("Heading")
                                        )
                                        title1.text =
                                            specialReportsData.getJSONObject(i).getString("Heading")
                                    }

                                    val link =
                                        specialReportsData.getJSONObject(i).getString("DetailLink")

                                    // One horizontal row holds every DisplayContent cell of this
                                    // report. weightSum equals the cell count and each cell
                                    // carries weight 1. With 4 image cells, each gets a quarter of
                                    // the width. An empty DisplayContent yields an empty row with
                                    // weightSum 0.
                                    val add_value = LinearLayout(getmActivity())
                                    val specialReportsDisplay =
                                        specialReportsData.getJSONObject(i)
                                            .getJSONArray("DisplayContent")
                                    add_value.weightSum = specialReportsDisplay.length().toFloat()

                                    add_value.orientation = LinearLayout.HORIZONTAL
                                    add_value.layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    add_value.setBackgroundResource(R.drawable.app_background_10_corner_10_top_flat)
                                    // setPadding here and setMargins below take raw pixels, not
                                    // dp, so their visual size changes with screen density.
                                    add_value.setPadding(10, 15, 10, 15)

                                    // A cell with a non-empty Image gets an icon above Value and
                                    // Caption. A cell without one shows only Value and Caption.
                                    // The Image key must exist even when empty, or getString
                                    // throws and ends the Details block.
                                    for (chart in 0 until specialReportsDisplay.length()) {

                                        if (specialReportsDisplay.getJSONObject(chart)
                                                .getString("Image").isNotEmpty()) {

                                            val add_imgvalue = LinearLayout(getmActivity())
                                            add_imgvalue.orientation = LinearLayout.VERTICAL
                                            // Width 0 with weight 1 splits the row evenly among
                                            // image cells, whatever their content width.
                                            val line_lp = LinearLayout.LayoutParams(
                                                0,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                            line_lp.weight = 1f
                                            line_lp.gravity = Gravity.CENTER
                                            add_imgvalue.gravity = Gravity.CENTER
                                            add_imgvalue.layoutParams = line_lp
                                            val img_value = ImageView(getmActivity())
                                            val label = TextView(getmActivity())
                                            val value = TextView(getmActivity())
                                            val lp = LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                            lp.gravity = Gravity.CENTER_HORIZONTAL
                                            img_value.layoutParams = lp

                                            val strimage =
                                                specialReportsDisplay.getJSONObject(chart)
                                                    .getString("Image")
                                            loadImage(img_value, strimage)

                                            add_imgvalue.addView(img_value)
                                            // Value text shrinks as cells crowd the row. One to
                                            // three cells use 26dp, exactly four use 20dp, and
                                            // five or more use 17dp. The text-only branch repeats
                                            // the same rule, and both must agree so mixed rows
                                            // line up.
                                            val size: Int =
                                                if (specialReportsDisplay.length() >= 5) 17 else if (specialReportsDisplay.length() == 4) 20 else 26
                                            label.text =
                                                specialReportsDisplay.getJSONObject(chart)
                                                    .getString("Value")
                                            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
                                            label.gravity = Gravity.CENTER_HORIZONTAL
                                            label.setTypeface(robotoMedium)
                                            label.setTextColor(Color.parseColor("#ffffff"))
                                            add_imgvalue.addView(label)

                                            value.text = specialReportsDisplay.getJSONObject(chart)
                                                .getString("Caption")
                                            value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                                            // The caption is white at alpha 0xB3, 179 of 255 or
                                            // about 70 percent. That makes it dimmer than the
                                            // Value above it. Both branches use 13dp for it.
                                            value.setTextColor(Color.parseColor("#B3ffffff"))
                                            value.setTypeface(robotoRegular)
                                            value.gravity = Gravity.CENTER_HORIZONTAL
                                            add_imgvalue.addView(value)

                                            add_value.addView(add_imgvalue)
                                        } else {

                                            val add_label = LinearLayout(getmActivity())
                                            add_label.orientation = LinearLayout.VERTICAL
                                            // Text-only cells use wrap-content width with weight
                                            // 1. They therefore share only the space left after
                                            // their text is measured, so a longer Value or Caption
                                            // gets a wider cell, unlike image cells.
                                            val line_lp = LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                            line_lp.weight = 1f
                                            line_lp.gravity = Gravity.CENTER
                                            add_label.gravity = Gravity.CENTER
                                            add_label.layoutParams = line_lp
                                            val label = TextView(getmActivity())
                                            val value = TextView(getmActivity())
                                            var lp = LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                            lp.gravity = Gravity.CENTER_HORIZONTAL
                                            val size: Int =
                                                if (specialReportsDisplay.length() >= 5) 17 else if (specialReportsDisplay.length() == 4) 20 else 26
                                            label.text =
                                                specialReportsDisplay.getJSONObject(chart)
                                                    .getString("Value")
                                            label.gravity = Gravity.CENTER_HORIZONTAL
                                            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
                                            label.setTypeface(robotoMedium)
                                            label.setTextColor(Color.parseColor("#ffffff"))
                                            add_label.addView(label)
                                            value.text = specialReportsDisplay.getJSONObject(chart)
                                                .getString("Caption")
                                            value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                                            value.setTextColor(Color.parseColor("#B3ffffff"))
                                            value.setTypeface(robotoRegular)
                                            value.gravity = Gravity.CENTER_HORIZONTAL
                                            add_label.addView(value)

                                            add_value.addView(add_label)
                                        }
                                    }
                                    add_table.addView(add_value)
                                    // A tap anywhere on the card opens the report's DetailLink
                                    // through OpenWeb. The cells have no listeners of their own.
                                    view.setOnClickListener(OpenWeb(link))
                                    val layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    layoutParams.setMargins(0, 5, 0, 0)
                                    view.layoutParams = layoutParams
                                    // Cards are appended in report order, and add_content is not
                                    // cleared in this method.
                                    add_content!!.addView(view)
                                } else if (specialReportsData.getJSONObject(i)
                                        .getString("DisplayType") == "LIST"
                                ) {
                                    val specialReportsDisplay =
                                        specialReportsData.getJSONObject(i)
                                            .getJSONArray("DisplayContent")
                                    // A LIST report adds one row per DisplayContent element to
                                    // add_list. Each row opens that element's own DetailLink
                                    // rather than a report-wide link.
                                    for (chart in 0 until specialReportsDisplay.length()) {

                                        @SuppressLint("InflateParams") val view =
                                            LayoutInflater.from(getmActivity())
                                                .inflate(R.layout.specialreports_list_type_layout, null)
                                        val line = view.findViewById<TextView>(R.id.line)
                                        val label1 = view.findViewById<TextView>(R.id.value)
                                        val value1 = view.findViewById<TextView>(R.id.caption)
                                        val forward = view.findViewById<ImageView>(R.id.forward)
                                        // The forward arrow is always shown on list rows.
                                        forward.visibility = View.VISIBLE

                                        label1.text =
                                            specialReportsDisplay.getJSONObject(chart)
                                                .getString("Value")
                                        value1.text =
                                            specialReportsDisplay.getJSONObject(chart)
                                                .getString("Caption")
                                        // The divider is hidden only on the last row of each LIST
                                        // report. With several LIST reports, the last row of each
                                        // one loses its divider.
                                        if (chart == specialReportsDisplay.length() - 1) {
                                            line.visibility = View.GONE
                                        }
                                        view.setOnClickListener(
                                            OpenWeb(
                                                specialReportsDisplay.getJSONObject(chart)
                                                    .getString("DetailLink")
                                            )
                                        )

                                        val params = LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        // Zero margins are set explicitly, since the null-parent
                                        // inflate leaves the row without params from the layout
                                        // root.
                                        params.setMargins(0, 0, 0, 0)
                                        view.layoutParams = params

                                        add_list!!.addView(view)
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            // sdfs reads profileDOB back into a date, and sdf_new writes the form
                            // the chart screen receives. For example, a birth time of 14:30 comes
                            // out as "MMM dd yyyy, 02:30:00 PM". A ParseException only leaves Date
                            // out of the bundle. A null profileDOB throws at !! instead; the catch
                            // below takes that, and no screen opens.
                            val sdfs =
                                NativeUtils.dateFormatter("EEE, MMM dd yyyy," + prefs.selectedTimeFormat)
                            val sdf_new = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                            // Routing on DashBoard.DEEPLINK_KEY chooses the centre screen. Keys
                            // are compared exactly, so case matters: "BrahmaRudra" and
                            // "ChandraKriyaVelaAvasta" are mixed case while the rest are lower
                            // case. An empty key, the key "chart", and any key not listed all open
                            // chart details with the same bundle. In each branch "Type" names the
                            // screen for communi_cator.centerFragmentCallback, and a module key
                            // goes to selectIdentificationModule.
                            if (DashBoard.DEEPLINK_KEY.isEmpty()) {
                                // Chart details needs the birth date, place, name and the three
                                // ChartDropSectionAlone lists. If Details parsing stopped early,
                                // some of these are still empty or null when the bundle is built.
                                val bundle = Bundle()
                                bundle.putString("Type", "CHART_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                try {
                                    bundle.putString("Date", sdf_new.format(sdfs.parse(profileDOB!!)))
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                bundle.putString("Address", profileLocationName)
                                bundle.putString("Name", profileName)
                                bundle.putStringArrayList("ChartTypes", chartlistalone)
                                bundle.putStringArrayList("ChartTypesDes", chartlistdescalone)
                                bundle.putStringArrayList(
                                    "ChartTypesAdditional",
                                    chartlistAdditionalalone
                                )
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHART_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "doshasremedies") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DOSHAREMEDIES_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DOSHAREMEDIES_DETAILS")
                            } else if (DashBoard.DEEPLINK_KEY == "spirituality") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SPIRITUALITY_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SPIRITUALITY_DETAILS")
                            } else if (DashBoard.DEEPLINK_KEY == "advancedashtakavarga") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ASHTAGAVARGA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ASHTAGAVARGA_DETAILS")
                            } else if (DashBoard.DEEPLINK_KEY == "ashtakavarga") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ASHTAGAVARGA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ASHTAGAVARGA_DETAILS")
                            } else if (DashBoard.DEEPLINK_KEY == "yogas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "YOGAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("YOGAS")
                            } else if (DashBoard.DEEPLINK_KEY == "bhavachalit") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BHAVACHALIT_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BHAVACHALIT_DETAILS")
                            } else if (DashBoard.DEEPLINK_KEY == "arudhalagna") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ARUDHA_PADAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ARUDHA_PADAS")
                            } else if (DashBoard.DEEPLINK_KEY == "jaiminikarakas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "JAIMINI_KARAKAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("JAIMINI_KARAKAS")
                            } else if (DashBoard.DEEPLINK_KEY == "moortinirnaya") {
                                val bundle = Bundle()
                                bundle.putString("Type", "MOORTI_NIRNAYA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("MOORTI_NIRNAYA")
                            } else if (DashBoard.DEEPLINK_KEY == "kpastrology") {
                                // The screen type is KP_ASTROLOGY_LIST, but the key passed to
                                // selectIdentificationModule is KP_ASTROLOGY.
                                val bundle = Bundle()
                                bundle.putString("Type", "KP_ASTROLOGY_LIST")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("KP_ASTROLOGY")
                            } else if (DashBoard.DEEPLINK_KEY == "planetarywar") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANETARY_WAR")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PLANETARY_WAR")
                            } else if (DashBoard.DEEPLINK_KEY == "badhakaplanets") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BADHAKA_PLANETS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BADHAKA_PLANETS")
                            } else if (DashBoard.DEEPLINK_KEY == "shadbala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SHADBALA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SHADBALA_DETAILS")
                            } else if (DashBoard.DEEPLINK_KEY == "avasthas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "AVASTHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("AVASTHAS")
                            } else if (DashBoard.DEEPLINK_KEY == "argala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ARGALA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ARGALA")
                            } else if (DashBoard.DEEPLINK_KEY == "destinypoint") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DESTINY_POINT_REPORT")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DESTINY_POINT_REPORT")
                            } else if (DashBoard.DEEPLINK_KEY == "fortunapointanalysis") {
                                val bundle = Bundle()
                                bundle.putString("Type", "FORTUNA_POINT")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("FORTUNA_POINT")
                            } else if (DashBoard.DEEPLINK_KEY == "kalachakra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "KALA_CHAKRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("KALA_CHAKRA")
                            } else if (DashBoard.DEEPLINK_KEY == "shoolachakra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SHOOLA_CHAKRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SHOOLA_CHAKRA")
                            } else if (DashBoard.DEEPLINK_KEY == "superimposecharts") {
                                // Superimpose receives the loaded profile as both the first and
                                // second profile. It gets the ChartSection lists, not the
                                // ChartDropSectionAlone lists.
                                val bundle = Bundle()
                                bundle.putString("Type", "GENERATE_SUPER_IMPOSE")
                                bundle.putString("ProfileId1", ProfileId)
                                bundle.putString("ProfileId2", ProfileId)
                                bundle.putString("ProfileName1", profileName)
                                bundle.putString("ProfileName2", profileName)
                                bundle.putStringArrayList("ChartTypes", chartlist)
                                bundle.putStringArrayList("ChartTypesDes", chartlistdesc)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("GENERATE_SUPER_IMPOSE")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "fingerreport") {
                                val bundle = Bundle()
                                bundle.putString("Type", "FINDPLANETSONFINGER_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("FINDPLANETSONFINGER_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "panchapakshi") {
                                if (Pricing.panchapakshi) {
                                    NativeUtils.event("PDPanchapakshi",true)
                                    if (resources.getBoolean(R.bool.isTablet)) {
                                        val bundle = Bundle()
                                        bundle.putString("Type", "PANCHAPAKSHI_DETAILS")
                                        bundle.putString("ProfileId", ProfileId)
                                        bundle.putString("ProfileName", profileName)
                                        communi_cator.centerFragmentCallback(bundle)
                                    } else {
                                        val intent = Intent(
                                            getmActivity(),
                                            PanchapakshiActivity::class.java
                                        )
                                        intent.putExtra("ProfileId", ProfileId)
                                        intent.putExtra("ProfileName", profileName)
                                        startActivity(intent)
                                    }
                                } else {
                                    NativeUtils.event("PDPanchapakshi",false)
                                    if (resources.getBoolean(R.bool.isTablet)) {
                                        val bundle = Bundle()
                                        bundle.putString("Type", "PANCHAPAKSHI_FREE_DETAILS")
                                        bundle.putString("ProfileId", ProfileId)
                                        bundle.putString("ProfileName", profileName)
                                        communi_cator.centerFragmentCallback(bundle)
                                    } else {
                                        val intent = Intent(
                                            getmActivity(),
                                            PanchapakshiFreeUserActivity::class.java
                                        )
                                        intent.putExtra("ProfileId", ProfileId)
                                        intent.putExtra("ProfileName", profileName)
                                        intent.putExtra("MasterFlag", MasterFlag)
                                        intent.putExtra("productId", "1200")
                                        startActivity(intent)
                                    }
                                }
                                // Both the locked and unlocked paths pass PANCHAPAKSHI, as does
                                // the friends route below.
                                selectIdentificationModule("PANCHAPAKSHI")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "panchapakshifriends") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PANCHAPAKSHI_FRIENDS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PANCHAPAKSHI")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "panchakarahita") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PANCHAKARAHITA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PANCHAKARAHITA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "tarabalachandrabala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TARACHANDRABALA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TARACHANDRABALA_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "tarabala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TARABALA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TARACHANDRABALA_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "chandrabala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHANDRABALA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHANDRABALA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "tithipraveshachart") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TITHI_PREVESHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TITHI_PREVESHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "solarreturnchart") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SOLAR_RETURN_CHART")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SOLAR_RETURN_CHART")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "muddadasha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "MUDDA_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("MUDDA_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "patyayinidasha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PATYAYINI_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PATYAYINI_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "charadasha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHARA_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHARA_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "additionaldasha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ADDITIONAL_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ADDITIONAL_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "planetsindivisionalcharts") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANETS_IN_DIVISIONAL_CHARTS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PLANETS_IN_DIVISIONAL_CHARTS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "sadesati") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SADE_SATI")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SADE_SATI")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "bhavabala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BHAVABALA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BHAVABALA_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "bhavabalatable") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BHAVA_BALA_TABLE")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BHAVA_BALA_TABLE")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "nakshatraofalldivisionalcharts") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAKSHATRAS_OF_DIVISIONAL_CHARTS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NAKSHATRAS_OF_DIVISIONAL_CHARTS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "nakshatraofhouses") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAKSHATRA_OF_HOUSES")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NAKSHATRA_OF_HOUSES")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "aspectstable") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ASPECTS_TABLE")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ASPECTS_TABLE")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "planetdignities") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANET_DIGNITIES")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PLANET_DIGNITIES")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "aprakashgrahas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "APRAKASH_GRAHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("APRAKASH_GRAHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "upagrahas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "UPA_GRAHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("UPA_GRAHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "narachakra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NARACHAKRA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NARACHAKRA_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "atmakaraka") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ATMA_KARAKA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ATMA_KARAKA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "nadinakshtra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NADI_NAKSHATRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NADI_NAKSHATRA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "navatara") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAVA_TARA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NAVA_TARA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "detailedtarabala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DETAILED_TARABALA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DETAILED_TARABALA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "drekkanas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DREKKANAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DREKKANAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "deitiesofdivisional") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DEITIES_OF_DIVISIONAL_CHART")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DEITIES_OF_DIVISIONAL_CHART")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "karmachakras") {
                                val bundle = Bundle()
                                bundle.putString("Type", "KARMAS_STORED_IN_CHAKRAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("KARMAS_STORED_IN_CHAKRAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "tithidetails") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TITHI_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TITHI_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "somanathdrekkana") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SOMNATH_DREKKANA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SOMNATH_DREKKANA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "jagannathdrekkana") {
                                val bundle = Bundle()
                                bundle.putString("Type", "JAGANNATH_DREKKANA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("JAGANNATH_DREKKANA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "planetsclosetoyogataras") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANETS_CLOSE_TO_YOGATARAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PLANETS_CLOSE_TO_YOGATARAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "unequalnakshatras") {
                                val bundle = Bundle()
                                bundle.putString("Type", "UNEQUAL_NAKSHATRAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("UNEQUAL_NAKSHATRAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "rahuketuanalysis") {
                                val bundle = Bundle()
                                bundle.putString("Type", "RAHU_KETU_ANALYSIS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                // This route sets selectModuleType directly and does not call
                                // selectIdentificationModule.
                                selectModuleType = "RAHU_KETU_ANALYSIS"
                            }
                            else if (DashBoard.DEEPLINK_KEY == "mantraremedies") {
                                val bundle = Bundle()
                                bundle.putString("Type", "MANTRA_REMEDIES")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("MANTRA_REMEDIES")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "nakshatraanalysis") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAKSHATRA_ANALYSIS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NAKSHATRA_ANALYSIS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "vishnushloka") {
                                val bundle = Bundle()
                                bundle.putString("Type", "VISHNU_SHLOKAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("VISHNU_SHLOKAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "eventinsights") {
                                val bundle = Bundle()
                                bundle.putString("Type", "EVENT_INSIGHTS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("EVENT_INSIGHTS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "sudarshanchakra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SUDARSHAN_CHAKRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SUDARSHAN_CHAKRA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "househusp") {
                                val bundle = Bundle()
                                bundle.putString("Type", "HOUSE_CUSP")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("HOUSE_CUSP")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "yogada") {
                                val bundle = Bundle()
                                bundle.putString("Type", "FINANCIAL_PROSPERITY")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("FINANCIAL_PROSPERITY")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "arabicparts") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ARABIC_PARTS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ARABIC_PARTS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "canvas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CANVASLIST")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CANVASLIST")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "allnotes") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ALL_NOTES")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ALL_NOTES")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "birthchartinterpretation") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BIRTH_CHART_INTERPRETATION")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BIRTH_CHART_INTERPRETATION")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "mahadasha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "MAHADASHA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                // DefaultUserId is added only when set. This applies only to the
                                // Mahadasha, house and planets, nakshatra details, current
                                // transit, birth panchang and amsha tithi routes.
                                if (DefaultUserId != null) {
                                    bundle.putString("DefaultUserId", DefaultUserId)
                                }
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("MAHADASHA_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "houseandplanetdetails") {
                                val bundle = Bundle()
                                bundle.putString("Type", "HOUSE_PLANETS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                if (DefaultUserId != null) {
                                        bundle.putString("DefaultUserId", DefaultUserId)
                                    }
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("HOUSE_PLANETS")
                            } else if (DashBoard.DEEPLINK_KEY == "chart") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHART_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                try {
                                    bundle.putString("Date", sdf_new.format(sdfs.parse(profileDOB!!)))
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                bundle.putString("Address", profileLocationName)
                                bundle.putString("Name", profileName)
                                bundle.putStringArrayList("ChartTypes", chartlistalone)
                                bundle.putStringArrayList("ChartTypesDes", chartlistdescalone)
                                bundle.putStringArrayList(
                                    "ChartTypesAdditional",
                                    chartlistAdditionalalone
                                )
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHART_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "nakshatradetails") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAK_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                if (DefaultUserId != null) {
                                        bundle.putString("DefaultUserId", DefaultUserId)
                                    }
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NAK_DETAILS")
                            } else if (DashBoard.DEEPLINK_KEY == "profilecurrenttransit" || DashBoard.DEEPLINK_KEY == "currenttransit") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CURRENT_TRANSIT")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                if (DefaultUserId != null) {
                                        bundle.putString("DefaultUserId", DefaultUserId)
                                    }
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CURRENT_TRANSIT")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "profilepanchang") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BIRTHPANCHANG_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                if (DefaultUserId != null) {
                                        bundle.putString("DefaultUserId", DefaultUserId)
                                    }
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BIRTHPANCHANG_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "natalplanets") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NATAL_PLANET")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NATAL_PLANET")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "allaspectstable") {
                                // The aspects-list and bava madhya routes take lat, lon, place
                                // name and offset from the z fields of mBaseActivity, not from the
                                // birth values parsed above. mBaseActivity must be set, or !!
                                // throws.
                                val lat = mBaseActivity!!.zLatitude
                                val lon = mBaseActivity!!.zLongitude
                                val locationOffset = mBaseActivity!!.zLocationOffset
                                val placename = mBaseActivity!!.zLocationName
                                val bundle = Bundle()
                                bundle.putString("Type", "ASPECTS_TABLE_LIST")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("lat", lat)
                                bundle.putString("lon", lon)
                                bundle.putString("placename", placename)
                                bundle.putString("locationOffset", locationOffset)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ASPECTS_TABLE_LIST")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "bavamadhya") {
                                val lat = mBaseActivity!!.zLatitude
                                val lon = mBaseActivity!!.zLongitude
                                val locationOffset = mBaseActivity!!.zLocationOffset
                                val placename = mBaseActivity!!.zLocationName
                                val bundle = Bundle()
                                bundle.putString("Type", "BAVA_MADHYA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("lat", lat)
                                bundle.putString("lon", lon)
                                bundle.putString("placename", placename)
                                bundle.putString("locationOffset", locationOffset)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BAVA_MADHYA")
                            }

                            else if (DashBoard.DEEPLINK_KEY == "kotachakra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "KOTA_CHAKRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("KOTA_CHAKRA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "signingress") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SIGN_INGRESS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SIGN_INGRESS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "vimshottaridasha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "VIMSHOTTARI_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("VIMSHOTTARI_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "kalachakratiming") {
                                val bundle = Bundle()
                                bundle.putString("Type", "KALACHAKRA_TIMING")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                // "kalachakratiming" passes VIMSHOTTARI_DASHA rather than a key of
                                // its own.
                                selectIdentificationModule("VIMSHOTTARI_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "planetaryspeeds") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANETARY_SPEEDS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PLANETARY_SPEEDS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "dashasandhi") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DASHA_SANDHI")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                // "dashasandhi" opens DASHA_SANDHI but passes
                                // DASA_SANDHI_ANTAR_DASHA, the same key as the next route.
                                selectIdentificationModule("DASA_SANDHI_ANTAR_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "dashasandhiantardasha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DASA_SANDHI_ANTAR_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DASA_SANDHI_ANTAR_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "trimsamsa") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TRISAMSHA_REMEDIES")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TRISAMSHA_REMEDIES")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "tithiofgrahas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TITHI_GRAHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TITHI_GRAHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "samplechartgenerator") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SAMPLE_CHART_GENERATOR")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SAMPLE_CHART_GENERATOR")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "planetrelationship") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANET_RELATIONSHIP")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PLANET_RELATIONSHIP")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "sayanadiavasthas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SAYANADI_AVASTHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SAYANADI_AVASTHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "privitriyadrekkana") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PRIVITRIYA_DREKKANA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PRIVITRIYA_DREKKANA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "digbala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DIG_BALA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DIG_BALA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "parivartanayoga") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PARIVARTANA_YOGA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PARIVARTANA_YOGA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "maranakarakasthana") {
                                val bundle = Bundle()
                                bundle.putString("Type", "MARANA_KARAKA_STHANA_LIST")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("MARANA_KARAKA_STHANA_LIST")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "prashnamarhasphuta") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PRASHNA_MARHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PRASHNA_MARHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "prasnamargaflaws") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PRASHNA_MARGA_FLAW")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PRASHNA_MARGA_FLAW")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "devataofplanets") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DEVATA_OF_PLANETS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DEVATA_OF_PLANETS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "transitrahuremedies") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TRANSIT_RAHU")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TRANSIT_RAHU")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "transitsaturnremedies") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TRANSIT_SATURN")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TRANSIT_SATURN")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "transitjupiterremedies") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TRANSIT_JUPITER")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TRANSIT_JUPITER")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "vimshottaridasharemedies") {
                                val bundle = Bundle()
                                bundle.putString("Type", "VIMSHOTTARI_DASHA_REMEDIES")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("VIMSHOTTARI_DASHA_REMEDIES")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "photoinsight") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PHOTO_INSIGHTS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PHOTO_INSIGHTS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "astronomical") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ASTRONOMICAL_DATA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ASTRONOMICAL_DATA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "varnadadetails") {
                                val bundle = Bundle()
                                bundle.putString("Type", "VARNADA_CHART")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("VARNADA_CHART")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "sarvatobhadrachakra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SARVATOBHADRA_CHAKRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SARVATOBHADRA_CHAKRA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "gocharafrommoon") {
                                val bundle = Bundle()
                                bundle.putString("Type", "GOCHARA_FROM_MOON")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("GOCHARA_FROM_MOON")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "bodyparts") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BODY_PARTS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BODY_PARTS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "ashtakavargakakshya") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ASHTAKAVARGA_KAKSHYA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ASHTAKAVARGA_KAKSHYA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "dinamtarabala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DINAM_TARABAL_ALL_GRAHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DINAM_TARABAL_ALL_GRAHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "chartexplanations") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHART_EXPLANATIONS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHART_EXPLANATIONS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "grahaarudha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "GRAHA_ARUDHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("GRAHA_ARUDHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "vargottama") {
                                val bundle = Bundle()
                                bundle.putString("Type", "VARGOTTAMA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("VARGOTTAMA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "mrtyubhaga") {
                                val bundle = Bundle()
                                bundle.putString("Type", "MRTYU_BHAGA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("MRTYU_BHAGA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "shadbalatable") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SHADBALA_TABLE")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SHADBALA_TABLE")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "debilitationandneechabhanga") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DEBILITY_AND_NEECHABHANGA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DEBILITY_AND_NEECHABHANGA")
                            }

                            else if (DashBoard.DEEPLINK_KEY == "overlapcharts") {
                                val bundle = Bundle()
                                bundle.putString("Type", "OVERLAPCHART")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("OVERLAPCHART")
                            }

                            else if (DashBoard.DEEPLINK_KEY == "nakshatraaspectlatta") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAKSHATRA_ASPECTS_LATTA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NAKSHATRA_ASPECTS_LATTA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "amshatithitable") {
                                val bundle = Bundle()
                                bundle.putString("Type", "AMSHA_TITHI_TABLE")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                if (DefaultUserId != null) {
                                        bundle.putString("DefaultUserId", DefaultUserId)
                                    }
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("AMSHA_TITHI_TABLE")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "BrahmaRudra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BRAHMA_RUDRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BRAHMA_RUDRA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "rectifytime") {
                                val bundle = Bundle()
                                bundle.putString("Type", "RECTIFY_TIME")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("RECTIFY_TIME")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "amshas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "AMASA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("AMASA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "ChandraKriyaVelaAvasta") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHANDRA_ARUDHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHANDRA_ARUDHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "chandraarudhas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHANDRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHANDRA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "suryaarudhas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SURYA_ARUDHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SURYA_ARUDHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "sensitivepoints") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SENSITIVE_POINT")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SENSITIVE_POINT")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "nakshatrapravesha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAKSHATRA_PRAVESH")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NAKSHATRA_PRAVESH")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "bhavachart") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BHAVA_CHART")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BHAVA_CHART")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "friendshipbetweenplanet") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANETARY_FRIENDSHIPS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PLANETARY_FRIENDSHIPS")
                            } else {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHART_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                try {
                                    bundle.putString("Date", sdf_new.format(sdfs.parse(profileDOB!!)))
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                bundle.putString("Address", profileLocationName)
                                bundle.putString("Name", profileName)
                                bundle.putStringArrayList("ChartTypes", chartlistalone)
                                bundle.putStringArrayList("ChartTypesDes", chartlistdescalone)
                                bundle.putStringArrayList(
                                    "ChartTypesAdditional",
                                    chartlistAdditionalalone
                                )
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHART_DETAILS")
                            }


                        } catch (e: Exception) {
                            // Routing errors are printed, and the screen keeps whatever it already
                            // showed.
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                // Only the message is logged; the stack trace is not.
                L.m("res", "error " + e.message)
            }
        }
    }
}
