package gman.vedicastro.profile

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityProfileDetailCurrentTransitChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import org.json.JSONObject

class ProfileDetailCurrentTransitChart : BaseActivity() {

    /**
     * Backs AdapterPopUp. Each entry holds ChartType for the label and Selected, which shows the
     * tick only when it is "Y".
     */
    private val chartlist: ArrayList<HashMap<String, String>> = ArrayList()
    private lateinit var binding: ActivityProfileDetailCurrentTransitChartBinding

    private val appendJsonInputs: MutableList<AppendJsonInput> = ArrayList()

    inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(i: Int): Any {
            return chartlist[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        @SuppressLint("ViewHolder")
        override fun getView(
            i: Int, convertView: View?, viewGroup: ViewGroup,
        ): View {
            val holder: ViewHolder
            val view: View
            if (convertView == null) {
                holder = ViewHolder()
                view = inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                // The holder caches the lookups so that recycled rows skip findViewById.
                holder.value = view.findViewById<View>(R.id.value) as AppCompatTextView?
                holder.tick = view.findViewById<View>(R.id.tick) as AppCompatImageView?
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as ViewHolder
            }
            holder.value!!.text = chartlist[i]["ChartType"]
            if (chartlist[i]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return view
        }

        inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView? = null
        }
    }

    /**
     * One map per house, with keys SignNumber, HouseNumber, Planets, ShowRedBg and LagnaFlag.
     */
    private var charts: ArrayList<HashMap<String, String>> = ArrayList()
    private var add_content: LinearLayoutCompat? = null
    private var asc_name: AppCompatTextView? = null
    private var nak_container: LinearLayoutCompat? = null
    private var inflater: LayoutInflater? = null
    var ProfileId: String? = null
    private var BirthPlanetsFlag: String? = "N"
    private var AshtakavarhaOnOffFlag: String? = "N"

    private var ShowHouseNumber: String? = "Y"
    private var ShowPlanet: String? = null
    private var Ascendant: String? = null
    private var DefaultUserId: String? = null
    var lon: String? = null
    private var ChartType: String? = null
    private var ChartFlag: String? = null
    var timeforservice: String? = null
    var lat: String? = null

    /**
     * Posts the chart request off the UI thread, parses the houses into charts, draws the chosen
     * layout and fills the nakshatra rows.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        var dataregResponse: String? = ""

        override fun onPreExecute() {
            // Runs on the UI thread before the request. It resets the chart data, hides the
            // nakshatra container and shows the progress HUD.
            charts.clear()
            nak_container!!.visibility = View.GONE
            asc_name!!.text = ShowPlanet
            ProgressHUD.show(this@ProfileDetailCurrentTransitChart)
        }

        override fun doInBackground(vararg params: String): Boolean {
            return try {
                val hashmap = HashMap<String, String?>()
                // An explicit DefaultUserId takes precedence over the stored user token.
                if (DefaultUserId != null) {
                    hashmap["UserToken"] = DefaultUserId
                } else {
                    hashmap["UserToken"] = NativeUtils.getUserToken()
                }
                hashmap["DateTime"] = timeforservice
                L.m("res", "1")
                // ProfileId and Ascendant are sent only when set. Otherwise the keys are left out
                // of the request.
                if (ProfileId != null) {
                    hashmap["ProfileId"] = ProfileId
                }
                // The match is exact and case-sensitive. Any other value, including null, sends
                // NorthFlag "Y".
                if(ChartFlag == "south" || ChartFlag == "east")
                    hashmap["NorthFlag"] = "N"
                else
                    hashmap["NorthFlag"] = "Y"

                hashmap["Latitude"] = lat
                hashmap["Longitude"] = lon
                hashmap["ChartType"] = ChartType
                hashmap["LocationOffset"] = locationOffset
                hashmap["BirthPlanetsFlag"] = BirthPlanetsFlag
                hashmap["AshtakavargaFlag"] = AshtakavarhaOnOffFlag
                hashmap["UpdatedVersionFlag"] = "D"
                hashmap["ShowHouseNumber"] = ShowHouseNumber
                val appendJsonInputWrapper: String?
                appendJsonInputWrapper = Gson().toJson(appendJsonInputs)
                hashmap["AppendJsonInput"] = appendJsonInputWrapper
                hashmap["ModuleArticlesFlag"] = "Y"

                if (Ascendant != null) {
                    hashmap["Ascendant"] = Ascendant
                }


                L.m("res", "2")

                dataregResponse = PostHelper().performPostCall(
                    "https://api.astrology.example/v5/public/dashboard/gettransitcharts",
                    hashmap, this@ProfileDetailCurrentTransitChart
                )

                L.m(
                    "res",
                    "res PROFILE_DETAIL res " + dataregResponse
                )
                // Success needs a non-empty body and a task that was not cancelled. On false,
                // onPostExecute only dismisses the progress HUD and leaves the current views
                // untouched.
                !isCancelled && dataregResponse?.isNotEmpty() == true
            } catch (e: java.lang.Exception) {
                L.error(e)
                false
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onPostExecute(s: Boolean) {
            try {
                // The HUD is dismissed before the early return, so it also closes on failure.
                ProgressHUD.dismissHUD()

                if (!s) return
                if (dataregResponse?.isNotEmpty() == true) {
                    // Previous nakshatra rows are removed first so that reloads do not stack them.
                    add_content!!.removeAllViews()
                    val json = JSONObject(dataregResponse)
                    if (json.getString("SuccessFlag") == "Y") {
                        val details = json.getJSONObject("Details")
                        // Article parsing is isolated so that a bad ModuleArticles block does not
                        // stop the chart from rendering.
                        try {
                            if(details.has("ModuleArticles")){
                                val moduleArticles=details.getJSONArray("ModuleArticles")
                                // A present but empty array leaves the articles layout's
                                // visibility unchanged.
                                if (moduleArticles.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@ProfileDetailCurrentTransitChart,
                                            moduleArticles
                                        )
                                }

                            }else{
                                binding.layoutIncludeArticles.layArticles.visibility = View.GONE

                            }

                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                        val communi = details.getJSONArray("Charts")
                        var data: HashMap<String, String> =
                            HashMap()
                        // A fresh list is built per response. onPreExecute has already cleared the
                        // previous one.
                        charts = ArrayList()
                        for (a in 0 until communi.length()) {
                            data = HashMap()
                            data["SignNumber"] = communi.getJSONObject(a).getString("SignNumber")
                            data["HouseNumber"] = communi.getJSONObject(a).getString("HouseNumber")
                            val planets = communi.getJSONObject(a).getJSONArray("Planets")
                            // Colon-separated cell text: optional house number, optional Ashtakavarga value, then the planets
                            val output = StringBuilder()
                            if (ShowHouseNumber == "Y") {
                                output.append(communi.getJSONObject(a).getString("HouseNumber"))
                                output.append(":")
                            }
                            if (communi.getJSONObject(a).has("Ashtakavarga")) {
                                if (communi.getJSONObject(a).getString("Ashtakavarga")
                                        .isNotEmpty()
                                ) {
                                    output.append(communi.getJSONObject(a).getString("Ashtakavarga"))
                                    // The literal "CIRCLE" suffix marks the Ashtakavarga value
                                    // within the cell text. It is only added when the key is
                                    // present and non-empty.
                                    output.append("CIRCLE")
                                    output.append(":")
                                }
                            }
                            // Empty planet names are skipped, and a colon follows every entry but
                            // the last. With ShowHouseNumber "Y", HouseNumber "3", Ashtakavarga
                            // "28" and planets ["Su","Ma"], the cell text is "3:28CIRCLE:Su:Ma".
                            for (i in 0 until planets.length()) {
                                if (planets.getString(i).isNotEmpty()) {
                                    output.append(planets.getString(i))
                                    if (i != planets.length() - 1) {
                                        output.append(":")
                                    }
                                }
                            }

                            data["Planets"] = output.toString()
                            // A retrograde flag of "Y" becomes ShowRedBg "Y". Every other value
                            // gives "N".
                            if (communi.getJSONObject(a).getString("RetroFlag") == "Y") {
                                data["ShowRedBg"] = "Y"
                            } else {
                                data["ShowRedBg"] = "N"
                            }
                            data["LagnaFlag"] = communi.getJSONObject(a).getString("LagnaFlag")
                            charts.add(data)
                        }

                        when {
                            // Layout names are compared case-insensitively here. Anything else,
                            // including null, draws the south chart.
                            ChartFlag.equals("north", true) -> loadNorthChart(charts)
                            ChartFlag.equals("east", true) -> loadEastChart(charts)
                            else -> loadSouthChart(charts)
                        }

                        val divisionalNakshatra = details.getJSONArray("DivisionalNakshatra")
                        // lay_d1_info is visible only for the D1 chart type.
                        if (ChartType == "D1") {
                            lay_d1_info!!.visibility = View.VISIBLE
                        } else {
                            lay_d1_info!!.visibility = View.GONE
                        }
                        // Rows appear when at least one entry exists and the user is subscribed or
                        // the chart is D1. Otherwise the container stays hidden.
                        if (divisionalNakshatra.length() > 0 && (Pricing.hasSubscription() || ChartType == "D1")) {
                            nak_container!!.visibility = View.VISIBLE
                            for (k in 0 until divisionalNakshatra.length()) {
                                // Each row has its own try, so a malformed entry drops only that
                                // row and the rest are still added.
                                try {
                                var inflater = LayoutInflater.from(this@ProfileDetailCurrentTransitChart)
                                    val popup =
                                        inflater.inflate(R.layout.divisonal_chart_child, null)
                                    val dataPtt = "\n"
                                    val planets =
                                        popup?.findViewById<AppCompatTextView>(R.id.planets)
                                    val nakshtra =
                                        popup?.findViewById<AppCompatTextView>(R.id.nakshatra)
                                    val pada = popup?.findViewById<AppCompatTextView>(R.id.pada)
                                    val rasi = popup?.findViewById<AppCompatTextView>(R.id.rasi)

                                    planets?.text =
                                        divisionalNakshatra.getJSONObject(k).getString("Planet")
                                    nakshtra?.text =
                                        divisionalNakshatra.getJSONObject(k).getString("Nakshatra")
                                    pada?.text =
                                        divisionalNakshatra.getJSONObject(k).getString("Pada")

                                    val text =
                                        divisionalNakshatra.getJSONObject(k).getString("Sign") + dataPtt + divisionalNakshatra.getJSONObject(
                                            k
                                        ).getString(
                                            "ZodiacDegree"
                                        )

                                    val spannableString = SpannableString(text)
                                    val spantext = divisionalNakshatra.getJSONObject(k).getString("Sign")
                                    val signLetter = divisionalNakshatra.getJSONObject(k).getString("SignKey")
                                    val clickableSpan =
                                        SignClickableSpan(
                                            this@ProfileDetailCurrentTransitChart,
                                            signLetter
                                        )
                                    // The span covers only the Sign part, not the newline or
                                    // degree. For Sign "Aries", the text is "Aries\n<degree>" and
                                    // the span is 0..5.
                                    spannableString.setSpan(clickableSpan, 0, spantext.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    rasi?.setText(spannableString)
                                    // Without LinkMovementMethod, the ClickableSpan receives no
                                    // taps.
                                    rasi?.movementMethod = LinkMovementMethod.getInstance()
                                    rasi?.highlightColor =
                                        getAttributeStyleColor(R.attr.appDarkTextColor)

                                    val content = "<u>" + divisionalNakshatra.getJSONObject(k)
                                        .getString("Nakshatra") + "</u>"
                                    nakshtra?.text = Html.fromHtml(content)
                                    nakshtra?.setOnClickListener(
                                        NakshatraClickListener(
                                            this@ProfileDetailCurrentTransitChart,
                                            divisionalNakshatra,
                                            k
                                        )
                                    )
                                    add_content!!.addView(popup)
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }
                        } else {
                            nak_container!!.visibility = View.GONE
                        }
                        // When opened is set, the additional-details layout is hidden and its data
                        // fetched again after each chart load.
                        if (opened) {
                            gone(lay_additional_details!!)
                            getAdditionalDetails()
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    private inner class AppendJsonInput {
        @SerializedName("Key")
        @Expose
        var Key: String? = null

    }

}
