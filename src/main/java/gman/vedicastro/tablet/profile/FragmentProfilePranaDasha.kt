/*
 * Shows one prana dasha period as two rows stacked in linearLayout. The first row holds the
 * period's name with its start and end times. The second is a fixed table of up to nine
 * sub-periods, each with a planet and a start time. onCreateView copies the period from the
 * fragment arguments into fields. In offline mode it then builds the rows from sub-periods
 * computed locally through OfflineProfileMahadashaList. Otherwise it starts LoadData, which posts
 * the period to the server on a background thread and builds the same rows from the returned JSON
 * on the main thread. Times arrive as yyyy-MM-dd HH:mm:ss strings and are reformatted for display
 * with the user's selected time format.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.syrerel.helpers.MahaDashaHelper

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.offline.mahadasha.OfflineProfileMahadashaList
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone

import java.text.DateFormat

import org.json.JSONException
import org.json.JSONObject

/**
 * onCreateView fills the fields and LoadData reads them, so LoadData must start only after those
 * assignments. onCreateView keeps this order by calling execute as its last step before returning
 * the view.
 */
class FragmentProfilePranaDasha : BaseFragment() {
    /**
     * Root view inflated in onCreateView and returned to the fragment manager. Both the offline
     * and online paths look up their container inside it.
     */
    lateinit var inflateView : View
    /**
     * Container that both paths append their rows to. Rows are only ever added and never cleared,
     * so running a load again would stack new rows under the old ones.
     */
    internal lateinit var linearLayout: LinearLayoutCompat

    /**
     * Pattern that doInBackground uses to parse StartTime and EndTime. It must match the argument
     * strings exactly, or parse throws and the request is never sent.
     */
    internal var originalFormat: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
    internal var targetFormat: DateFormat = NativeUtils.dateFormatter("dd MMM yyyy - hh:mm a")

    /**
     * Title, StartTime and EndTime are filled through string templates in onCreateView. A missing
     * argument therefore becomes the literal text "null", never a Kotlin null.
     */
    var Title = ""
    var StartTime = ""
    var EndTime = ""
    /**
     * Holds "null" when the argument is absent. It decides whether the request sends a
     * CustomPlanet value and which header layout is inflated.
     */
    private var CustomPlanet = ""
    /**
     * Passed unchanged to the server as the ChartType parameter. It becomes "null" when the
     * argument is missing.
     */
    private var ChartType = ""
    lateinit var bundle: Bundle
    /**
     * Profile the request is made for. It falls back to the master profile id in preferences when
     * the arguments carry none.
     */
    private var ProfileId:String? = null

    private var ProfileName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // attaching it here as well would fail when the fragment is added.
        inflateView = inflater.inflate(R.layout.layout_prana_dasha, container, false);
        val title: AppCompatTextView = inflateView.findViewById(R.id.title)

        val rlFloatingShortCut : RelativeLayout = inflateView.findViewById(R.id.rlFloatingShortCut)
        // The floating shortcut from the shared layout is not used on this screen.
        rlFloatingShortCut.gone()
        // Tapping the title acts as a back button. It pops this fragment off the activity's back
        // stack at once.
        title.setOnClickListener{
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle. Callers must always supply one.
        bundle = requireArguments()
        ProfileId = bundle.getString("ProfileId") ?: getPrefs().masterProfileId
        Title = """${bundle.getString("Title")}"""
        StartTime = """${bundle.getString("StartTime")}"""
        EndTime = """${bundle.getString("EndTime")}"""
        // The string template cannot itself fail here. A missing key simply yields "null", which
        // doInBackground and onPostExecute both treat as "no custom planet".
        try { CustomPlanet = """${bundle.getString("CustomPlanet")}""" }catch (e:Exception){L.error(e)}
        try { ChartType = """${bundle.getString("ChartType")}""" }catch (e:Exception){L.error(e)}

        linearLayout = inflateView.findViewById(R.id.layoutPranaDashaContainer)

        // The offline branch computes the sub-periods on the main thread. The online branch defers
        // to LoadData and shows a progress overlay while it runs.
        if (getPrefs().isAppInOfflineMode) {
            // If the helper call or any view lookup throws, the error is only logged. No message
            // is shown and the container stays empty.
            try {
                // implement offline pranadasha list
                val items = OfflineProfileMahadashaList.mahaDashaHelper.getMahaDasha(MahaDashaHelper.MahaDashaLevels.PranaDasha, this.Title, this.StartTime, this.EndTime, OfflineProfileMahadashaList.calendar.time, OfflineProfileMahadashaList.locationOffset)

                // start - 1
                var inflater: LayoutInflater =
                    requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Header row, inflated with no parent. Its root's layout attributes are therefore
                // not turned into LayoutParams, and addView falls back to the container's
                // defaults.
                var layout: View =
                    inflater.inflate(R.layout.item_additional_dasha, null)
                var name: AppCompatTextView = layout.findViewById(R.id.name)
                var start_time: AppCompatTextView = layout.findViewById(R.id.start_time)
                var end_time: AppCompatTextView = layout.findViewById(R.id.end_time)

                val tvAge: AppCompatTextView = layout.findViewById(R.id.tvAge)
                var img_forward: AppCompatImageView = layout.findViewById(R.id.img_forward)

                // The offline header shows no age and no forward arrow. Only the name and the two
                // times remain visible.
                tvAge.visibility = View.GONE
                img_forward.visibility = View.GONE

                name.text = this.Title
                // Converts the period start from the stored pattern into "dd MMM yyyy - " plus the
                // user's time pattern. For example, if selectedTimeFormat is hh:mm a, a stored
                // time of 14:30:00 displays as 02:30 PM after the date part.
                start_time.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, this.StartTime)
                end_time.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, this.EndTime)

                //end - 1

                //start - 2
                var inflater1: LayoutInflater =
                    requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                // Static table of nine fixed title/description pairs plus a name and date at its
                // top. Each sub-period fills the next pair in order.
                var layout1: View =
                    inflater1.inflate(R.layout.profile_madasha_detail_static_rows, null) as View

                var name1: AppCompatTextView = layout1.findViewById(R.id.name)
                var date: AppCompatTextView = layout1.findViewById(R.id.date)


                var des_1: AppCompatTextView = layout1.findViewById(R.id.des_1)
                var des_2: AppCompatTextView = layout1.findViewById(R.id.des_2)
                var des_3: AppCompatTextView = layout1.findViewById(R.id.des_3)
                var des_4: AppCompatTextView = layout1.findViewById(R.id.des_4)
                var des_5: AppCompatTextView = layout1.findViewById(R.id.des_5)
                var des_6: AppCompatTextView = layout1.findViewById(R.id.des_6)
                var des_7: AppCompatTextView = layout1.findViewById(R.id.des_7)
                var des_8: AppCompatTextView = layout1.findViewById(R.id.des_8)
                var des_9: AppCompatTextView = layout1.findViewById(R.id.des_9)

                var title_1: AppCompatTextView = layout1.findViewById(R.id.title_1)
                var title_2: AppCompatTextView = layout1.findViewById(R.id.title_2)
                var title_3: AppCompatTextView = layout1.findViewById(R.id.title_3)
                var title_4: AppCompatTextView = layout1.findViewById(R.id.title_4)
                var title_5: AppCompatTextView = layout1.findViewById(R.id.title_5)
                var title_6: AppCompatTextView = layout1.findViewById(R.id.title_6)
                var title_7: AppCompatTextView = layout1.findViewById(R.id.title_7)
                var title_8: AppCompatTextView = layout1.findViewById(R.id.title_8)
                var title_9: AppCompatTextView = layout1.findViewById(R.id.title_9)
                try {

                    // 9 static values
                    // start - for loop
                    for (i in 0 until items.size) {
                        when (i) {
                            // The first sub-period fills both the table's top name/date and its
                            // first row, so it appears twice.
                            0 -> {
                                name1.text = items[i].planet
                                date.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, items[i].startTime)

                                title_1.text = items[i].planet
                                des_1.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, items[i].startTime)
                            }
                            1 -> {
                                title_2.text = items[i].planet
                                des_2.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, items[i].startTime)

                            }
                            2 -> {
                                title_3.text = items[i].planet
                                des_3.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, items[i].startTime)
                            }
                            3 -> {
                                title_4.text = items[i].planet
                                des_4.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, items[i].startTime)
                            }
                            4 -> {
                                title_5.text = items[i].planet
                                des_5.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, items[i].startTime)

                            }
                            5 -> {
                                title_6.text = items[i].planet
                                des_6.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, items[i].startTime)

                            }
                            6 -> {
                                title_7.text = items[i].planet
                                des_7.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, items[i].startTime)

                            }
                            7 -> {
                                title_8.text = items[i].planet
                                des_8.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, items[i].startTime)

                            }
                            // Index 8 is the last slot the layout has. A tenth or later item is
                            // silently ignored.
                            8 -> {
                                title_9.text = items[i].planet
                                des_9.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, items[i].startTime)

                            }
                        }
                    }
                    // end


                    linearLayout.addView(layout)
                    // Both rows are added only after the loop finishes. If any conversion inside
                    // the loop throws, neither row is added and the inner catch only logs.
                    linearLayout.addView(layout1)


                } catch (e: Exception) {
                    L.error(e)
                }

                //end -2
            } catch (e: Exception) {
                L.error(e)
            }
        }
        else {
            // The online path. AsyncTask runs doInBackground off the main thread, then
            // onPostExecute back on it, where views can be touched.
            LoadData().execute()
        }
        return inflateView
    }

    /**
     * As an inner class it reads the fragment's fields and views directly. It holds a reference to
     * the fragment until onPostExecute has run.
     */
    @SuppressLint("StaticFieldLeak")
    inner class LoadData : AsyncTask<String?, Void?, Boolean>() {
        /**
         * Carries the raw server response from doInBackground to onPostExecute. It stays null when
         * the post call returns nothing.
         */
        internal var dataregResponse: String? = ""

        override fun onPreExecute() {
            // Overlay shown before the request starts. onPostExecute dismisses it as its first
            // step.
            ProgressHUD.show(activity)
        }

        /**
         * Builds the form parameters from the fragment fields and posts them. It returns true only
         * when a response string came back and the task was not cancelled; any exception yields
         * false.
         */
        override fun doInBackground(vararg param: String?): Boolean? {
            try {
                val params = HashMap<String, String>()
                params["UserToken"] = NativeUtils.getUserToken()
                params["ProfileId"] = ProfileId.toString()
                params["Planet"] = Title
                // Only the date part is sent. The full timestamp is parsed with originalFormat and
                // reformatted as yyyy-MM-dd, dropping the time of day. An unparsable StartTime
                // throws here and the task returns false.
                params["StartTime"] = NativeUtils.dateFormatter("yyyy-MM-dd").format(originalFormat.parse(StartTime))
                params["EndTime"] = NativeUtils.dateFormatter("yyyy-MM-dd").format(originalFormat.parse(EndTime))
                // These two fixed values tell the endpoint to return prana dasha sub-periods and
                // not another dasha level.
                params["SpecialReportType"] = "pranadasha"
                params["PranaDasha"] = "Y"
                params["ChartType"] = ChartType
                // An empty CustomPlanet sends no key at all. The text "null" (argument missing)
                // sends an empty value. Any other text is sent as given.
                if (CustomPlanet!!.isNotEmpty()) {
                    if (CustomPlanet == "null") {
                        params["CustomPlanet"] = ""
                    } else {
                        params["CustomPlanet"] = CustomPlanet!!
                    }
                }
                val pHelper = PostHelper()
                // Blocking network call on the background thread. The activity is passed along
                // with the parameters.
                dataregResponse = pHelper.performPostCall("https://api.example/v5/public/profile/getmahadashacalculation", params, activity)
                L.m("res", "res wogsign res $dataregResponse")
                // A cancelled task reports false even when a response arrived, so onPostExecute
                // shows the device message and builds nothing.
                return !isCancelled && dataregResponse != null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        @SuppressLint("InflateParams")
        override fun onPostExecute(result: Boolean?) {
            try {
                // Dismissed before any other check, so every exit path below hides the overlay,
                // including the early return and the catch.
                ProgressHUD.dismissHUD()
                // A false result covers a missing response, cancellation and any exception in
                // doInBackground. All of them show the same check-your-device message.
                if (!result!!) {
                    L.t(getPrefs().languagePrefs.str_make_sure_device)
                    return
                }

                // This throws if the response is not JSON. The outer catch logs it and shows a
                // message, and no rows are added.
                val dataResponse = JSONObject(dataregResponse)
                val successflag = dataResponse.getString("SuccessFlag")
                // Any flag other than "Y" ends the method silently: no rows are added and no
                // message is shown.
                if (successflag == "Y") {
                    val dataObject = dataResponse.getJSONObject("Details")
                    // getJSONObject and getJSONArray throw when Details or Items are missing. The
                    // outer catch then logs and shows the generic error message.
                    val medhadashaArray = dataObject.getJSONArray("Items")

                    var inflater: LayoutInflater =
                        requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    var dynamiclayout: View =
                        inflater.inflate(R.layout.item_additional_dasha_new, null)
                    // Compares case-insensitively. An absent custom planet ("null") or an empty
                    // one selects the _new header layout; any real value selects the _old one.
                    if (CustomPlanet.equals("null",true) || CustomPlanet.length == 0) {
                        var view: LayoutInflater =
                            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        dynamiclayout =
                            view.inflate(R.layout.item_additional_dasha_new, null)
                    } else {
                        var view: LayoutInflater =
                            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        dynamiclayout =
                            view.inflate(R.layout.item_additional_dasha_old, null)
                    }
                    // Both header layouts must contain these ids. Otherwise the typed assignment
                    // fails at runtime and the outer catch shows the error message.
                    var name: AppCompatTextView = dynamiclayout.findViewById(R.id.name)
                    var start_time: AppCompatTextView =
                        dynamiclayout.findViewById(R.id.start_time)
                    var end_time: AppCompatTextView =
                        dynamiclayout.findViewById(R.id.end_time)

                    val img_forward: AppCompatImageView =
                        dynamiclayout.findViewById(R.id.img_forward)

                    val lay_top: RelativeLayout =
                        dynamiclayout.findViewById(R.id.lay_top)

                    img_forward.visibility = View.GONE
                    val tvAge: AppCompatTextView = dynamiclayout.findViewById(R.id.tvAge)
                    tvAge.visibility = View.GONE

                    // The caller must supply AgeText. Without it the !! throws, the outer catch
                    // logs and shows a message, and neither row is added.
                    val AgeText = bundle.getString("AgeText")!!
                    // Only values longer than one character get the age suffix. For example, "12"
                    // shows Title (age label 12), while "5" or "" shows the plain title.
                    if (AgeText.length > 1) {
                        name.text =
                            Title + " (" + getPrefs().languagePrefs.str_dasha_age + " " + bundle.getString(
                                "AgeText"
                            ) + ")"
                    } else {
                        name.text = Title
                    }

                    // Display strings for the header. The click handlers below still pass the raw
                    // StartTime and EndTime values, not these formatted ones.
                    val StartTimeNew = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, StartTime)
                    val EndTimeNew = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - "+ getPrefs().selectedTimeFormat, EndTime)


                    // Displayed text is the formatted time followed by " - View Chart". Its last
                    // ten characters are underlined further down.
                    val sign7 = SpannableString("$StartTimeNew - View Chart")
                    val text7 = "$StartTimeNew - View Chart"

                    val clickableSpan7 = object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            try {
                                val intent = Intent(requireContext(), CurrentTransitChart::class.java)
                                intent.putExtra("formatedDate", StartTime)
                                startActivity(intent)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = getAttributeStyleColor(R.attr.appDarkTextColor)
                            ds.isUnderlineText = true
                        }
                    }
                    // Tapping the start time opens the transit chart for the raw stored StartTime,
                    // passed under the key formatedDate.
                    start_time.setOnClickListener{
                        try {
                            val intent = Intent(requireContext(), CurrentTransitChart::class.java)
                            intent.putExtra("formatedDate", StartTime)
                            startActivity(intent)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // underline the trailing "View Chart" label
                    sign7.setSpan(
                        UnderlineSpan(), text7.length - 10, text7.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Lets the text view handle touches on spans in its text. The tap that opens
                    // the chart comes from the view's own click listener.
                    start_time.movementMethod = LinkMovementMethod.getInstance()
                    start_time.text = sign7

                    val sign8 = SpannableString("$EndTimeNew - View Chart")
                    val text8 = "$EndTimeNew - View Chart"

                    val clickableSpan8 = object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            try {
                                val intent = Intent(requireContext(), CurrentTransitChart::class.java)
                                intent.putExtra("formatedDate", EndTime)
                                startActivity(intent)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = getAttributeStyleColor(R.attr.appDarkTextColor)
                            ds.isUnderlineText = true
                        }
                    }

                    // Same as the start time row, but opens the chart for the period's EndTime.
                    end_time.setOnClickListener{
                        try {
                            val intent = Intent(requireContext(), CurrentTransitChart::class.java)
                            intent.putExtra("formatedDate", EndTime)
                            startActivity(intent)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // "View Chart" is ten characters long, so the span covers exactly that label.
                    // For example, a 21-character time gives a 34-character text and an underline
                    // over characters 24 to 34.
                    sign8.setSpan(
                        UnderlineSpan(), text8.length - 10, text8.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    end_time.movementMethod = LinkMovementMethod.getInstance()
                    end_time.text = sign8

                    //start - 2
                    var inflated_Layout: LayoutInflater =
                        requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    // Same nine-row static table as the offline path, filled here from the JSON
                    // Items array.
                    var layout1: View =
                        inflated_Layout.inflate(R.layout.profile_madasha_detail_static_rows, null) as View

                    var name1: AppCompatTextView = layout1.findViewById(R.id.name)
                    var date: AppCompatTextView = layout1.findViewById(R.id.date)

                    var des_1: AppCompatTextView = layout1.findViewById(R.id.des_1)
                    var des_2: AppCompatTextView = layout1.findViewById(R.id.des_2)
                    var des_3: AppCompatTextView = layout1.findViewById(R.id.des_3)
                    var des_4: AppCompatTextView = layout1.findViewById(R.id.des_4)
                    var des_5: AppCompatTextView = layout1.findViewById(R.id.des_5)
                    var des_6: AppCompatTextView = layout1.findViewById(R.id.des_6)
                    var des_7: AppCompatTextView = layout1.findViewById(R.id.des_7)
                    var des_8: AppCompatTextView = layout1.findViewById(R.id.des_8)
                    var des_9: AppCompatTextView = layout1.findViewById(R.id.des_9)

                    var title_1: AppCompatTextView = layout1.findViewById(R.id.title_1)
                    var title_2: AppCompatTextView = layout1.findViewById(R.id.title_2)
                    var title_3: AppCompatTextView = layout1.findViewById(R.id.title_3)
                    var title_4: AppCompatTextView = layout1.findViewById(R.id.title_4)
                    var title_5: AppCompatTextView = layout1.findViewById(R.id.title_5)
                    var title_6: AppCompatTextView = layout1.findViewById(R.id.title_6)
                    var title_7: AppCompatTextView = layout1.findViewById(R.id.title_7)
                    var title_8: AppCompatTextView = layout1.findViewById(R.id.title_8)
                    var title_9: AppCompatTextView = layout1.findViewById(R.id.title_9)

                    // 9 static values
                    // start - for loop
                    for (i in 0 until medhadashaArray.length()) {
                        when (i) {
                            // The first item fills both the table's top name/date and its first
                            // row, matching the offline layout.
                            0 -> {
                                name1.text = medhadashaArray.getJSONObject(i).getString("DisplayPlanet")
                                date.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, medhadashaArray.getJSONObject(i).getString("StartTime"))

                                title_1.text = medhadashaArray.getJSONObject(i).getString("DisplayPlanet")
                                des_1.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, medhadashaArray.getJSONObject(i).getString("StartTime"))
                            }
                            1 -> {
                                title_2.text = medhadashaArray.getJSONObject(i).getString("DisplayPlanet")
                                des_2.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, medhadashaArray.getJSONObject(i).getString("StartTime"))

                            }
                            2 -> {
                                title_3.text = medhadashaArray.getJSONObject(i).getString("DisplayPlanet")
                                des_3.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, medhadashaArray.getJSONObject(i).getString("StartTime"))
                            }
                            3 -> {
                                title_4.text = medhadashaArray.getJSONObject(i).getString("DisplayPlanet")
                                des_4.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, medhadashaArray.getJSONObject(i).getString("StartTime"))
                            }
                            4 -> {
                                title_5.text = medhadashaArray.getJSONObject(i).getString("DisplayPlanet")
                                des_5.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, medhadashaArray.getJSONObject(i).getString("StartTime"))

                            }
                            5 -> {
                                title_6.text = medhadashaArray.getJSONObject(i).getString("DisplayPlanet")
                                des_6.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, medhadashaArray.getJSONObject(i).getString("StartTime"))

                            }
                            6 -> {
                                title_7.text = medhadashaArray.getJSONObject(i).getString("DisplayPlanet")
                                des_7.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, medhadashaArray.getJSONObject(i).getString("StartTime"))

                            }
                            7 -> {
                                title_8.text = medhadashaArray.getJSONObject(i).getString("DisplayPlanet")
                                des_8.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, medhadashaArray.getJSONObject(i).getString("StartTime"))

                            }
                            // Slot nine is the last one. Later items in the array are read by the
                            // loop but never displayed.
                            8 -> {
                                title_9.text = medhadashaArray.getJSONObject(i).getString("DisplayPlanet")
                                des_9.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().selectedTimeFormat, medhadashaArray.getJSONObject(i).getString("StartTime"))

                            }
                        }
                    }
                    // end
                    // end -2

                    linearLayout.addView(dynamiclayout)
                    // Header first, then the table. Both are appended only after every field is
                    // set, so a failure earlier leaves the container unchanged.
                    linearLayout.addView(layout1)
                }

            } catch (e: Exception) {
                // Catches failures from JSON parsing, view lookups, the missing AgeText value and
                // date conversion. It logs the error and shows a generic message in place of any
                // rows.
                L.error(e)
                L.t(getPrefs().languagePrefs.str_something_went_wrong)

            }
        }
    }


}
