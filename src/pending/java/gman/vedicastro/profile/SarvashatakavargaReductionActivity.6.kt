package gman.vedicastro.profile

import android.graphics.Color
import android.graphics.Typeface
import android.os.AsyncTask
import android.util.DisplayMetrics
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
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.PostHelper
import org.json.JSONArray
import org.json.JSONException

class SarvashatakavargaReductionActivity : BaseActivity() {

    private var BirthChartFlag: String? = null
    private var ChartType: String? = null
    private var NorthFlag: String? = null
    private var RAHU_KETU_ASC = false
    private var UserToken: String? = null
    private var formattedDate: String? = null
    private var lat: String? = null
    private var lon: String? = null
    private var locationOffset: String? = null

    private var six_txt: LinearLayoutCompat? = null
    private var seven_txt: LinearLayoutCompat? = null
    private var eight_txt: LinearLayoutCompat? = null
    private var nine_txt: LinearLayoutCompat? = null
    private var five_txt: LinearLayoutCompat? = null
    private var ten_txt: LinearLayoutCompat? = null
    private var four_txt: LinearLayoutCompat? = null
    private var elven_txt: LinearLayoutCompat? = null
    private var three_txt: LinearLayoutCompat? = null
    private var two_txt: LinearLayoutCompat? = null
    private var one_txt: LinearLayoutCompat? = null
    private var twele_txt: LinearLayoutCompat? = null
    private var lay_inflater: LayoutInflater? = null
    /**
     * Text size in sp for every chart entry except circled ones.
     */
    private var fontSize = 10

    private var typefaceBold: Typeface? = null
    private var typeface: Typeface? = null

    var dataregResponse: String? = ""
    private val chartlist = ArrayList<HashMap<String, String>>()

    private var s_six_txt: LinearLayoutCompat? = null
    private var s_seven_txt: LinearLayoutCompat? = null
    private var s_eight_txt: LinearLayoutCompat? = null
    private var s_nine_txt: LinearLayoutCompat? = null
    private var s_five_txt: LinearLayoutCompat? = null
    private var s_ten_txt: LinearLayoutCompat? = null
    private var s_four_txt: LinearLayoutCompat? = null
    private var s_elven_txt: LinearLayoutCompat? = null
    private var s_three_txt: LinearLayoutCompat? = null
    private var s_two_txt: LinearLayoutCompat? = null
    private var s_one_txt: LinearLayoutCompat? = null
    private var s_twele_txt: LinearLayoutCompat? = null
    internal var ProfileId: String? = null

    /**
     * Joins the entries with ':' and no trailing separator, e.g. ["Su","Mo R"] gives "Su:Mo R". An
     * empty array gives "".
     */
    private fun getDisplayString(displayPlanets: JSONArray): String {
        val len = displayPlanets.length()
        var display = ""
        for (i in 0 until len) {
            try {
                display += displayPlanets.get(i)
                // If get() throws, that entry and its separator are both skipped.
                if (i < displayPlanets.length() - 1) display += ":"
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        return display
    }

    private fun setPlanetsImage(
        plants_healthImg: AppCompatImageView, pos: Int
    ) {
        // Only 1 to 11 are matched, so 12 and any other value, including 0 or negatives, show the
        // last sign.
        when (pos) {
            1 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_aries)
            2 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_taurus)
            3 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_gemini)
            4 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_cancer)
            5 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_leo)
            6 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_virgo)
            7 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_libra)
            8 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_scorpio)
            9 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_sagitarrius)
            10 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_capricorn)
            11 -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_aquarius)
            else -> plants_healthImg.setImageResource(R.drawable.ic_chart_new_pisces)
        }
    }

    private fun setTextSizeAndDisplayText(
        linearLayout: LinearLayoutCompat,
        displayString: String
    ) {
        try {
            // Each ':'-separated entry gets its own text view
            val array = displayString.split(":")
            // Splitting "" gives one empty entry, so an empty string still adds one blank view.
            for (txt: String in array) {

                var textNew: AppCompatTextView = AppCompatTextView(this)
                textNew.setText(txt)
                textNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
                val params = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
                textNew.setLayoutParams(params)
                textNew.setTypeface(typeface)
                if (txt.endsWith("(t)")) {
                    textNew.setTextColor(Color.parseColor("#ffff00"))
                } else if (txt.endsWith("(P2)")) {
                    textNew.setText(txt.replace("(P2)", ""))
                    textNew.setTextColor(Color.parseColor("#baff00"))
                } else if (txt.startsWith("Asc")) {
                    textNew.setTextColor(Color.parseColor("#00deff"))

                } else if (txt.endsWith("CIRCLE")) {
                    textNew.setTypeface(typefaceBold)
                    textNew.setText(txt.replace("CIRCLE", ""))
                    textNew.setTextColor(Color.WHITE)
                    textNew.setBackgroundResource(R.drawable.circle_app_theme_image_color)
                    // Circled entries use a fixed 10sp size and do not follow fontSize.
                    textNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    textNew.setGravity(Gravity.CENTER)
                } else {
                    textNew.setTextColor(Color.WHITE)
                }
                // The theme colour set here replaces whatever colour the chain above chose, so
                // only the colours set by the checks below reach the screen.
                textNew.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))

                // The "(P2)" suffix is stripped from the shown text, and the entry takes the
                // second-profile colour from the theme.
                if (txt.endsWith("(P2)")) {
                    textNew.setTextColor(getAttributeStyleColor(R.attr.superImposeProfileSecondColor))
                    textNew.setText(txt.replace("(P2)", ""))
                } else if (txt.endsWith("R (t)")) {
                    textNew.setTextColor(Color.parseColor("#ffa200"))
                } else if (txt.endsWith("R")) {
                    textNew.setTextColor(Color.parseColor("#ff5151"))
                }
                linearLayout.addView(textNew)
            }
        }catch (e:Exception) {
            L.error(e)
        }
    }

    /**
     * Adds one bold, centred, circled view holding the whole string without splitting it on ':'.
     */
    private fun setTextSizeAndText(
        linearLayout: LinearLayoutCompat,
        displayString: String
    ) {
        var textNew: AppCompatTextView = AppCompatTextView(this)
        textNew.setText(displayString)
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            0f
        )
        textNew.setLayoutParams(params)
        textNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        textNew.setGravity(Gravity.CENTER)
        textNew.setTypeface(typefaceBold)
        textNew.setBackgroundResource(R.drawable.circle_app_theme_image_color)
        textNew.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
        linearLayout.addView(textNew)
    }

    /**
     * addView appends, so every cell must be emptied before a redraw or old entries stay beside
     * the new ones.
     */
    private fun clearAllViews() {
        // All three sets of twelve cells share one try, so a failure in an early cell skips
        // clearing the cells after it.
        try {
            s_twele_txt!!.removeAllViews()
            s_one_txt!!.removeAllViews()
            s_two_txt!!.removeAllViews()
            s_three_txt!!.removeAllViews()
            s_elven_txt!!.removeAllViews()
            s_four_txt!!.removeAllViews()
            s_ten_txt!!.removeAllViews()
            s_five_txt!!.removeAllViews()
            s_nine_txt!!.removeAllViews()
            s_eight_txt!!.removeAllViews()
            s_seven_txt!!.removeAllViews()
            s_six_txt!!.removeAllViews()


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

            twele_txt!!.removeAllViews()
            one_txt!!.removeAllViews()
            two_txt!!.removeAllViews()
            three_txt!!.removeAllViews()
            elven_txt!!.removeAllViews()
            four_txt!!.removeAllViews()
            ten_txt!!.removeAllViews()
            five_txt!!.removeAllViews()
            nine_txt!!.removeAllViews()
            eight_txt!!.removeAllViews()
            seven_txt!!.removeAllViews()
            six_txt!!.removeAllViews()
        }catch (e:Exception) {
            L.error(e)
        }
    }

    /**
     * Gives the width in raw pixels, not dp.
     */
    private fun getScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    private fun SelectAcs(position:Int) {
    }

    /**
     * Lists the chartlist rows. Each row needs "ChartType" for its label and "Selected" for its
     * tick.
     */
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
            var convertView = convertView
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()

                // The row is inflated without a parent, so layout params set on its root in XML
                // are not applied.
                convertView = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = convertView.findViewById<View>(R.id.value) as AppCompatTextView
                holder.tick =
                    convertView.findViewById<View>(R.id.tick) as AppCompatImageView
                convertView.setTag(holder)
            } else {
                // A recycled row already carries its holder, so the lookups are skipped. Both
                // fields are still set again below for this position.
                holder = convertView.getTag() as ViewHolder
            }

            holder.value!!.setText(chartlist[position]["ChartType"])
            // The tick shows only for an exact "Y"; a missing key or any other value hides it.
            if (chartlist[position]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }

            return convertView
        }

        internal inner class ViewHolder {
            internal var tick: AppCompatImageView? = null
            internal var value: AppCompatTextView? = null
        }
    }

    private inner class LoadData : AsyncTask<Void, Void, Boolean>() {
        override fun onPreExecute() {
            // Both tasks share this field, and each resets it to empty before posting, so a stale
            // body is never reused.
            dataregResponse = ""
            ProgressHUD.show(this@SarvashatakavargaReductionActivity)
        }

        override fun doInBackground(vararg params: Void?): Boolean? {
            try {
                var parameters: HashMap<String, String>
                parameters = HashMap<String, String>()
                // Any value other than "Y", including null, is sent as "N", so the server always
                // gets one of the two.
                val toNorthFlag:String = if ("Y" != NorthFlag) "N" else "Y"
                // On a null receiver, toString() yields "null", so an unset value is sent as that
                // text rather than being left out.
                parameters.put("ChartType", ChartType.toString())
                parameters.put("UserToken", UserToken.toString())
                parameters.put("ProfileId", ProfileId.toString())
                parameters.put("NorthFlag", toNorthFlag)
                // The Rahu/Ketu parameter is sent only when enabled; when off it is left out
                // rather than sent as "N".
                if (RAHU_KETU_ASC) {
                    parameters.put("RahuKetuFlag", "Y")
                }
                // A null or empty ascendant sends the literal "Ascendant" in its place, so the
                // parameter is always present.
                if (ascendant != null) {
                    if(ascendant!!.length > 0){
                        parameters.put("Ascendant", ascendant.toString())
                    }
                    else{
                        parameters.put("Ascendant", "Ascendant")
                    }
                }
                else{
                    parameters.put("Ascendant", "Ascendant")
                }
                dataregResponse = PostHelper().performPostCall(
                    "https://api.astrology.example/v5/public/profile/getashtakavargareduction",
                    parameters, this@SarvashatakavargaReductionActivity
                )
                // Success needs an uncancelled task and a non-empty body; an empty or null
                // response is handled the same way as a failure.
                return !(isCancelled || dataregResponse == null || dataregResponse!!.length == 0)
            } catch (e: Exception) {
                e.printStackTrace()
                // Errors become false rather than escaping, so onPostExecute still runs and
                // dismisses the progress HUD.
                return false
            }

        }

        override fun onPostExecute(result: Boolean?) {
            try {
                // The HUD is dismissed before the result is checked, so it is cleared on failure
                // as well.
                ProgressHUD.dismissHUD()

                // The adapter is filled only on success; on failure the previous views stay as
                // they were.
                if (result!!) {
                    assignAdapter(dataregResponse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Posts to the same endpoint as LoadData but adds location, date-time and birth-planet
     * parameters and leaves out the Rahu/Ketu flag.
     */
    private inner class LoadTransitData : AsyncTask<Void, Void, Boolean>() {
        override fun onPreExecute() {
            dataregResponse = ""
            ProgressHUD.show(this@SarvashatakavargaReductionActivity)
        }

        override fun doInBackground(vararg params: Void?): Boolean? {
            try {
                val parameters = HashMap<String, String>()

                parameters.put("BirthPlanetsFlag", BirthChartFlag.toString())
                parameters.put("Latitude", lat.toString())
                parameters.put("ChartType", ChartType.toString())
                parameters.put("Longitude", lon.toString())
                parameters.put("DateTime", formattedDate.toString())
                parameters.put("LocationOffset", locationOffset.toString())
                parameters.put("UserToken", UserToken.toString())
                parameters.put("ProfileId", ProfileId.toString())
                // Unlike the birth-chart request, the flag goes out as stored, so a null flag is
                // sent as the text "null".
                parameters.put("NorthFlag", NorthFlag.toString())
                if (ascendant != null) {
                    if(ascendant!!.length > 0){
                        parameters.put("Ascendant", ascendant.toString())
                    }
                    else{
                        parameters.put("Ascendant", "Ascendant")
                    }
                }
                else{
                    parameters.put("Ascendant", "Ascendant")
                }
                dataregResponse = PostHelper().performPostCall(
                    "https://api.astrology.example/v5/public/profile/getashtakavargareduction",
                    parameters, this@SarvashatakavargaReductionActivity
                )
                return !(isCancelled || dataregResponse == null || dataregResponse!!.length == 0)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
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
