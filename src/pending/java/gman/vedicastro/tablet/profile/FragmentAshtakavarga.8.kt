package gman.vedicastro.tablet.profile

import android.app.Activity
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.os.AsyncTask
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getPrefs
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FragmentAshtakavarga : BaseFragment() {
    /**
     * Text size is in sp for every token view except the "CIRCLE" ones.
     */
    private var fontSize = 10
    private val chartlist = ArrayList<HashMap<String, String>>()
    private lateinit var ascdent_holder: LinearLayoutCompat
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascendent_tick: AppCompatImageView
    private var dataregResponse: String? = ""
    private var RAHU_KETU_ASC = false
    private var typeface: Typeface? = null
    private var typefaceBold: Typeface? = null
    private var profileId = ""
    private var Ascendant: String? = ""
    private var SelectedPosition = 0
    private var NorthFlag: String? = null
    private var ChartType_3: String? = null
    private var UserToken: String? = null
    private var lat: String? = null
    private var lon: String? = null
    private var formattedDate: String? = null
    private var locationOffset: String? = null
    private var BirthChartFlag: String? = null
    private var list: ArrayList<String>? = null
    private var lay_inflater: LayoutInflater? = null
    /**
     * Joins entries with ":" and no trailing separator, for example ["Su","Mo","Ma"] gives
     * "Su:Mo:Ma". This is the format setTextSizeAndDisplayText splits on. An entry that fails to
     * read is skipped, but its separator is still added.
     */
    private fun getDisplayString(displayPlanets: JSONArray): String {
        var tempOutput = ""
        for (i in 0 until displayPlanets.length()) {
            try {
                tempOutput = tempOutput + displayPlanets[i]
                if (i < displayPlanets.length() - 1) {
                    tempOutput += ":"
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return tempOutput
    }

    /**
     * Only 1 to 11 are matched. Any other value, including 0, 12 or a negative, shows the Pisces
     * image.
     */
    private fun setPlanetsImage(image: AppCompatImageView, signNumber: Int) {
        when (signNumber) {
            1 -> image.setImageResource(R.drawable.ic_chart_new_aries)
            2 -> image.setImageResource(R.drawable.ic_chart_new_taurus)
            3 -> image.setImageResource(R.drawable.ic_chart_new_gemini)
            4 -> image.setImageResource(R.drawable.ic_chart_new_cancer)
            5 -> image.setImageResource(R.drawable.ic_chart_new_leo)
            6 -> image.setImageResource(R.drawable.ic_chart_new_virgo)
            7 -> image.setImageResource(R.drawable.ic_chart_new_libra)
            8 -> image.setImageResource(R.drawable.ic_chart_new_scorpio)
            9 -> image.setImageResource(R.drawable.ic_chart_new_sagitarrius)
            10 -> image.setImageResource(R.drawable.ic_chart_new_capricorn)
            11 -> image.setImageResource(R.drawable.ic_chart_new_aquarius)
            else -> image.setImageResource(R.drawable.ic_chart_new_pisces)
        }
    }

    private fun setTextSizeAndDisplayText(layout: LinearLayoutCompat, txt: String) {
        try {
            // Trailing empty tokens are dropped, so "Su:Mo:" gives two views. An empty string adds
            // no views, but an empty token in the middle still gets its own view.
            val arr = txt.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            for (aArrAfter in arr) {
                val text = AppCompatTextView(getmActivity())
                text.text = aArrAfter
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
                text.layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                text.typeface = typeface
                when {
                    aArrAfter.endsWith("(t)") -> {
                        text.setTextColor(Color.parseColor("#ffff00"))
                    }
                    aArrAfter.endsWith("(P2)") -> {
                        text.text = aArrAfter.replace("(P2)", "")
                        text.setTextColor(Color.parseColor("#baff00"))
                    }
                    aArrAfter.startsWith("Asc") -> {
                        text.setTextColor(Color.parseColor("#00deff"))
                    }
                    // The "CIRCLE" marker is removed from the text, and this token always uses a
                    // fixed 10 sp size whatever fontSize is.
                    aArrAfter.endsWith("CIRCLE") -> {
                        text.typeface = typefaceBold
                        text.text = aArrAfter.replace("CIRCLE", "")
                        text.setTextColor(Color.WHITE)
                        text.setBackgroundResource(R.drawable.circle_app_theme_image_color)
                        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                        text.gravity = Gravity.CENTER
                    }
                    else -> {
                        text.setTextColor(Color.WHITE)
                    }
                }
                // This resets the colour of every token, so colours picked in the when block above
                // do not survive. Only the checks below change it again, with "(P2)" tested first.
                text.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                if (aArrAfter.endsWith("(P2)")) {
                    val pl = aArrAfter.replace("(P2)", "")
                    text.setTextColor(getAttributeStyleColor(R.attr.superImposeProfileSecondColor))
                    text.text = pl
                } else if (aArrAfter.endsWith("R (t)")) {
                    text.setTextColor(Color.parseColor("#ffa200"))
                } else if (aArrAfter.endsWith("R")) {
                    text.setTextColor(Color.parseColor("#ff5151"))
                }
                layout.addView(text)
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    private fun setTextSizeAndText(layout: LinearLayoutCompat, txt: String) {
        val text = AppCompatTextView(getmActivity())
        text.text = txt
        text.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 0f)
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        text.gravity = Gravity.CENTER
        text.typeface = typefaceBold
        text.setBackgroundResource(R.drawable.circle_app_theme_image_color)
        text.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
        layout.addView(text)
    }

    private fun clearAllViews() {
        // One try wraps every call, so the first failure leaves the remaining containers
        // uncleared.
        try {
            s_twele_txt.removeAllViews()
            s_one_txt.removeAllViews()
            s_two_txt.removeAllViews()
            s_three_txt.removeAllViews()
            s_elven_txt.removeAllViews()
            s_four_txt.removeAllViews()
            s_ten_txt.removeAllViews()
            s_five_txt.removeAllViews()
            s_nine_txt.removeAllViews()
            s_eight_txt.removeAllViews()
            s_seven_txt.removeAllViews()
            s_six_txt.removeAllViews()
            e_twele_txt.removeAllViews()
            e_one_txt.removeAllViews()
            e_two_txt.removeAllViews()
            e_three_txt.removeAllViews()
            e_elven_txt.removeAllViews()
            e_four_txt.removeAllViews()
            e_ten_txt.removeAllViews()
            e_five_txt.removeAllViews()
            e_nine_txt.removeAllViews()
            e_eight_txt.removeAllViews()
            e_seven_txt.removeAllViews()
            e_six_txt.removeAllViews()
            twele_txt.removeAllViews()
            one_txt.removeAllViews()
            two_txt.removeAllViews()
            three_txt.removeAllViews()
            elven_txt.removeAllViews()
            four_txt.removeAllViews()
            ten_txt.removeAllViews()
            five_txt.removeAllViews()
            nine_txt.removeAllViews()
            eight_txt.removeAllViews()
            seven_txt.removeAllViews()
            six_txt.removeAllViews()
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    fun getScreenWidth(activity: Activity): Int {
        // Returns the default display width in pixels.
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    fun selectAcs(pos: Int) {
        try {
            // In offline mode nothing changes, not even the holder visibility.
            if (!getPrefs().isAppInOfflineMode()) {
                ascdent_holder.visibility = View.VISIBLE
                // pos is 1-based and becomes a 0-based chart index. An out-of-range index throws
                // inside the try and is only logged, with ascdent_holder already made visible.
                SelectedPosition = pos - 1
                val Popupobj = JSONObject(dataregResponse)
                if (Popupobj.getString("SuccessFlag") == "Y") {
                    // A LagnaFlag of "Y" shows the ascendant tick; any other value shows the
                    // default tick.
                    if (Popupobj.getJSONObject("Details").getJSONArray("Charts").getJSONObject(
                                    SelectedPosition)
                                    .getString("LagnaFlag") == "Y") {
                        ascendent_tick.visibility = View.VISIBLE
                        default_tick.visibility = View.GONE
                    } else {
                        ascendent_tick.visibility = View.GONE
                        default_tick.visibility = View.VISIBLE
                    }
                }
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(position: Int): Any {
            return chartlist[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View?
            val holder: ViewHolder?
            if (convertView == null) {
                holder = ViewHolder()
                // lay_inflater must be set before the list is shown, or this throws.
                view = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = view.findViewById(R.id.value)
                holder.tick = view.findViewById(R.id.tick)
                // The holder is stored in the tag so recycled rows skip findViewById.
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ViewHolder
            }
            holder.value!!.text = chartlist[position]["ChartType"]
            // A missing "Selected" key hides the tick just as any non-"Y" value does.
            if (chartlist[position]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return view
        }

        internal inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }

    private inner class LoadData : AsyncTask<Void, Void, Boolean>() {
        override fun onPreExecute() {
            // Clearing the shared response means selectAcs cannot parse it until the call
            // finishes. The parse failure is caught and logged there.
            dataregResponse = ""
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg arg0: Void?): Boolean {
            return try {
                val parameterMap = HashMap<String, String>()
                // Any value other than "Y", including null, is sent as "N".
                if (NorthFlag == "Y") {
                    parameterMap["NorthFlag"] = "Y"
                } else {
                    parameterMap["NorthFlag"] = "N"
                }
                // Kotlin's toString on a null String? sends the literal text "null" here.
                parameterMap["ChartType"] = ChartType_3.toString()
                parameterMap["UserToken"] = UserToken.toString()
                parameterMap["ProfileId"] = profileId
                // The key is left out entirely when the flag is false.
                if (RAHU_KETU_ASC) {
                    parameterMap["RahuKetuFlag"] = "Y"
                }
                // When Ascendant is null or empty, the literal value "Ascendant" is sent.
                if (Ascendant != null && Ascendant!!.length > 0) {
                    parameterMap["Ascendant"] = Ascendant!!
                } else {
                    parameterMap["Ascendant"] = "Ascendant"
                }
                val helper = PostHelper()
                dataregResponse = helper.performPostCall(
                        "https://service.example/v5/public/dashboard/getashtakavargascore",
                        parameterMap, getmActivity())
                // Succeeds only when not cancelled and the body is non-empty. onPostExecute then
                // skips assignAdapter for an empty reply.
                !isCancelled && dataregResponse != null && dataregResponse!!.length != 0
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                // result always comes from doInBackground, which returns a non-null Boolean.
                if (result!!) {
                    assignAdapter(dataregResponse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private inner class LoadTransitData : AsyncTask<Void, Void, Boolean>() {
        override fun onPreExecute() {
            // Both tasks write the same dataregResponse, so whichever finishes last decides what
            // selectAcs and assignAdapter read.
            dataregResponse = ""
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg arg0: Void?): Boolean {
            return try {
                val parameterMap = HashMap<String, String>()
                parameterMap["BirthPlanetsFlag"] = BirthChartFlag.toString()
                parameterMap["Latitude"] = lat.toString()
                parameterMap["ChartType"] = ChartType_3.toString()
                parameterMap["Longitude"] = lon.toString()
                parameterMap["DateTime"] = formattedDate.toString()
                parameterMap["LocationOffset"] = locationOffset.toString()
                parameterMap["UserToken"] = UserToken.toString()
                parameterMap["ProfileId"] = profileId
                // Unlike LoadData, NorthFlag is sent as stored, so a null sends "null" instead of
                // "N".
                parameterMap["NorthFlag"] = NorthFlag.toString()
                if (Ascendant != null && Ascendant!!.length > 0) {
                    parameterMap["Ascendant"] = Ascendant!!
                } else {
                    parameterMap["Ascendant"] = "Ascendant"
                }
                val helper = PostHelper()
                dataregResponse = helper.performPostCall(
                        "https://service.example/v5/public/dashboard/getcurrentashtakavarga",
                        parameterMap, getmActivity())
                !isCancelled && dataregResponse != null && dataregResponse!!.length != 0
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                if (result!!) {
                    assignAdapter(dataregResponse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
