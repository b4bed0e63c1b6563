package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FragmentAshtakavarga : BaseFragment() {
    /**
     * When non-empty, chart cells show each house's DisplayPlanets text instead of the first
     * Planets entry.
     */
    var Identity: String? = null


    private var lay_fields: LinearLayoutCompat? = null
    /**
     * Switches the table from seven planet columns to three: Rahu, Ketu and Ascendant. tv_5 to
     * tv_8 and the separate ascendant column are hidden in that mode.
     */
    private var RAHU_KETU_ASC = false
    /**
     * When null, no table rows are built at all, but the chart section below is still filled.
     */
    private var lay_inflater: LayoutInflater? = null


    // Fills the Ashtakavarga table rows and the planet chart views from a JSON response.
    private fun assignAdapter(dataregResponse: String)
    {
        try {
            // Clearing first keeps repeated calls from stacking a second table under the first. If
            // SuccessFlag is not "Y", or parsing fails before any row is added, the container
            // stays empty.
            lay_container.removeAllViews()
            val reader = JSONObject(dataregResponse)
            val status: String = reader.getString("SuccessFlag")
            if (status == "Y") {
                val respObject: JSONObject = reader.getJSONObject("Details")
                val itemsarr: JSONArray = respObject.getJSONArray("Items")
                val chartarr: JSONArray = respObject.getJSONArray("Charts")
               // Defaults to "N" when the key is absent. Only the exact value "Y" shows the
               // ascendant column, in the title, data and sum rows alike.
               var  AscendantIncludeFlag="N"
                if(respObject.has("AscendantIncludeFlag"))
                {
                    AscendantIncludeFlag=respObject.getString("AscendantIncludeFlag")
                }
                // title row

                if (lay_inflater != null) {
                    val itemView: View = lay_inflater!!.inflate(R.layout.item_ashtakavarga, null)
                    if (itemView != null) {
                        val tv_asc: AppCompatTextView = itemView.findViewById(R.id.tv_asc)
                        val num1: AppCompatTextView = itemView.findViewById(R.id.tv_1)
                        val num2: AppCompatTextView = itemView.findViewById(R.id.tv_2)
                        val num3: AppCompatTextView = itemView.findViewById(R.id.tv_3)
                        val num4: AppCompatTextView = itemView.findViewById(R.id.tv_4)
                        val num5: AppCompatTextView = itemView.findViewById(R.id.tv_5)
                        val num6: AppCompatTextView = itemView.findViewById(R.id.tv_6)
                        val num7: AppCompatTextView = itemView.findViewById(R.id.tv_7)
                        val num8: AppCompatTextView = itemView.findViewById(R.id.tv_8)
                        val num9: AppCompatTextView = itemView.findViewById(R.id.tv_9)


                        tv_asc.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num2.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num3.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num4.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num5.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num6.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num7.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num8.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num9.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))

                        // tv_1 is the house-number column, so its header cell is left blank.
                        num1.text=""
                        tv_asc.text=prefs.languagePrefs.str_asc
                        tv_asc.visibility=View.GONE
                        // The title row shows the ascendant header only for "Y". Rahu/Ketu mode
                        // hides it again further down and shows the ascendant header in tv_4
                        // instead.
                        if(AscendantIncludeFlag=="Y") {
                            tv_asc.visibility=View.VISIBLE
                        }

                        // The header order here must match the value order in the data and sum
                        // rows: tv_2 Rahu, tv_3 Ketu, tv_4 Ascendant, tv_9 total.
                        if(RAHU_KETU_ASC)
                        {
                            num2.setText(R.string.str_ra)
                            num3.setText(R.string.str_ke)
                            num4.text=prefs.languagePrefs.str_asc
                            num5.visibility=View.GONE
                            num6.visibility=View.GONE
                            num7.visibility=View.GONE
                            num8.visibility=View.GONE
                            tv_asc.visibility=View.GONE
                            num9.setText(prefs.languagePrefs.str_tot)
                        }
                        else
                        {
                            // Planet headers run Sun through Saturn across tv_2 to tv_8. The data
                            // and sum rows fill those columns in the same order.
                            num2.text=prefs.languagePrefs.str_su
                            num3.text=prefs.languagePrefs.str_mo
                            num4.text=prefs.languagePrefs.str_ma
                            num5.text=prefs.languagePrefs.str_me
                            num6.text=prefs.languagePrefs.str_ju
                            num7.text=prefs.languagePrefs.str_ve
                            num8.text=prefs.languagePrefs.str_sa
                            num9.text=prefs.languagePrefs.str_tot
                        }

                        lay_container.addView(itemView)
                    }
                }

                // Each running total is the column sum over all Items rows. For example, Sun
                // values 4, 5 and 3 give totalsun = 12. Only the totals of the active mode are
                // shown in the sum row.
                var totalsun=0
                var totalmoon=0
                var totalmars=0
                var totalmercury=0
                var totaljupiter=0
                var totalvenus=0
                var totalsaturn=0
                var total=0
                var totalasc=0

                // Rahu and Ketu totals are filled only in RAHU_KETU_ASC mode. Otherwise they stay
                // 0 and are never shown.
                var totalrahu=0
                var totalketu=0

                for (i in 0 until itemsarr.length()) {
                    if (lay_inflater != null) {
                        val itemView: View = lay_inflater!!.inflate(R.layout.item_ashtakavarga, null)
                        if (itemView != null) {
                            val jsonobj1: JSONObject = itemsarr.getJSONObject(i)
                            // Rows alternate shading starting with a shaded row at index 0. Rows
                            // at indices 0, 2 and 4 get the tinted background, and the sum row
                            // below is tinted too.
                            if (i % 2 == 0) {
                                itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                            } else {
                                itemView.setBackgroundColor(Color.TRANSPARENT)
                            }
                            val tv_asc: AppCompatTextView = itemView.findViewById(R.id.tv_asc)
                            val num1: AppCompatTextView = itemView.findViewById(R.id.tv_1)
                            val num2: AppCompatTextView = itemView.findViewById(R.id.tv_2)
                            val num3: AppCompatTextView = itemView.findViewById(R.id.tv_3)
                            val num4: AppCompatTextView = itemView.findViewById(R.id.tv_4)
                            val num5: AppCompatTextView = itemView.findViewById(R.id.tv_5)
                            val num6: AppCompatTextView = itemView.findViewById(R.id.tv_6)
                            val num7: AppCompatTextView = itemView.findViewById(R.id.tv_7)
                            val num8: AppCompatTextView = itemView.findViewById(R.id.tv_8)
                            val num9: AppCompatTextView = itemView.findViewById(R.id.tv_9)

                            // The house-number column keeps the theme colour, while value columns
                            // use the dark colour to set them apart.
                            num1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                            tv_asc.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num2.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num3.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num4.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num5.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num6.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num7.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num8.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                            num9.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))

                            // The house number is shown as sent and is not parsed, so it may be
                            // any text.
                            num1.text=jsonobj1.getString("HouseNumber")
                            tv_asc.visibility=View.GONE
                            // The ascendant text is shown only for "Y". In normal mode it is set
                            // again further down in the same branch that adds it to totalasc.
                            if(AscendantIncludeFlag=="Y") {
                                tv_asc.text=jsonobj1.getString("Ascendant")
                                tv_asc.visibility=View.VISIBLE
                            }


                            if(RAHU_KETU_ASC)
                            {
                                // getString also accepts numeric JSON values, so a count may
                                // arrive as 3 or "3". A value that is not an integer makes
                                // parseInt throw NumberFormatException, which the JSONException
                                // catch below does not handle.
                                totalrahu+=Integer.parseInt(jsonobj1.getString("Rahu"))
                                num2.text= jsonobj1.getString("Rahu")
                                totalketu+=Integer.parseInt(jsonobj1.getString("Ketu"))
                                num3.text=jsonobj1.getString("Ketu")
                                totalasc+=Integer.parseInt(jsonobj1.getString("Ascendant"))
                                num4.text=jsonobj1.getString("Ascendant")

                                if(AscendantIncludeFlag=="Y") {
                                    tv_asc.text=jsonobj1.getString("Ascendant")
                                    tv_asc.visibility=View.VISIBLE
                                }
                                num5.visibility=View.GONE
                                num6.visibility=View.GONE
                                num7.visibility=View.GONE
                                num8.visibility=View.GONE
                                tv_asc.visibility=View.GONE
                                // The row total is taken from TotalPoints as sent. It is never
                                // recomputed from the planet columns, so the two can differ if the
                                // data disagrees.
                                total+=Integer.parseInt(jsonobj1.getString("TotalPoints"))
                                num9.text = jsonobj1.getString("TotalPoints")
                            }
                            else
                            {
                                // Each planet value is parsed for its total and then shown as the
                                // original text. A value like "04" is therefore summed as 4 but
                                // displayed as "04".
                                totalsun+=Integer.parseInt(jsonobj1.getString("Sun"))
                                num2.text = jsonobj1.getString("Sun")
                                totalmoon+=Integer.parseInt(jsonobj1.getString("Moon"))
                                num3.text = jsonobj1.getString("Moon")
                                totalmars+=Integer.parseInt(jsonobj1.getString("Mars"))
                                num4.text = jsonobj1.getString("Mars")
                                totalmercury+=Integer.parseInt(jsonobj1.getString("Mercury"))
                                num5.text = jsonobj1.getString("Mercury")
                                totaljupiter+=Integer.parseInt(jsonobj1.getString("Jupiter"))
                                num6.text = jsonobj1.getString("Jupiter")
                                totalvenus+=Integer.parseInt(jsonobj1.getString("Venus"))
                                num7.text = jsonobj1.getString("Venus")
                                totalsaturn+=Integer.parseInt(jsonobj1.getString("Saturn"))
                                num8.text = jsonobj1.getString("Saturn")

                                // The ascendant is added to totalasc only when the column is
                                // shown. With the flag off, totalasc stays 0 and the sum row's
                                // hidden tv_asc shows "0".
                                if(AscendantIncludeFlag=="Y") {
                                    totalasc+=Integer.parseInt(jsonobj1.getString("Ascendant"))
                                    tv_asc.text=jsonobj1.getString("Ascendant")
                                }

                                total+=Integer.parseInt(jsonobj1.getString("TotalPoints"))
                                num9.text = jsonobj1.getString("TotalPoints")
                            }

                            lay_container.addView(itemView)
                        }
                    }
                }

                // sum row
                if (lay_inflater != null) {
                    val itemView: View = lay_inflater!!.inflate(R.layout.item_ashtakavarga, null)
                    if (itemView != null) {
                        itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                        val tv_asc: AppCompatTextView = itemView.findViewById(R.id.tv_asc)
                        val num1: AppCompatTextView = itemView.findViewById(R.id.tv_1)
                        val num2: AppCompatTextView = itemView.findViewById(R.id.tv_2)
                        val num3: AppCompatTextView = itemView.findViewById(R.id.tv_3)
                        val num4: AppCompatTextView = itemView.findViewById(R.id.tv_4)
                        val num5: AppCompatTextView = itemView.findViewById(R.id.tv_5)
                        val num6: AppCompatTextView = itemView.findViewById(R.id.tv_6)
                        val num7: AppCompatTextView = itemView.findViewById(R.id.tv_7)
                        val num8: AppCompatTextView = itemView.findViewById(R.id.tv_8)
                        val num9: AppCompatTextView = itemView.findViewById(R.id.tv_9)

                        tv_asc.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        num1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        num2.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        num3.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        num4.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        num5.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        num6.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        num7.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        num8.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        // Text colours follow the data rows: the label column uses the theme
                        // colour and every value column uses the dark colour.
                        num9.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))


                        tv_asc.visibility=View.GONE
                        if(AscendantIncludeFlag=="Y") {
                            tv_asc.visibility=View.VISIBLE
                        }

                        if(RAHU_KETU_ASC)
                        {
                            // The label column of the sum row reads as the total label in both
                            // modes.
                            num1.setText(prefs.languagePrefs.str_tot)
                            // Concatenating with "" passes a String. Passing an Int to
                            // TextView.setText would look it up as a string resource id instead.
                            num2.text = "" + totalrahu
                            num3.text = "" + totalketu
                            num4.text = "" + totalasc
                            num5.visibility=View.GONE
                            num6.visibility=View.GONE
                            num7.visibility=View.GONE
                            num8.visibility=View.GONE
                            num9.text = "" + total
                            tv_asc.visibility=View.GONE
                        }else {
                            num1.setText(prefs.languagePrefs.str_tot)
                            num2.text = "" + totalsun
                            num3.text = "" + totalmoon
                            num4.text = "" + totalmars
                            num5.text = "" + totalmercury
                            num6.text = "" + totaljupiter
                            num7.text = "" + totalvenus
                            num8.text = "" + totalsaturn
                            num9.text = "" + total

                            // Set even when AscendantIncludeFlag is not "Y". The column is hidden
                            // in that case, so the value is not seen.
                            tv_asc.text = "" + totalasc

                        }

                        lay_container.addView(itemView)

                    }
                }


                // The planet name label is hidden whenever a successful response is shown.
                txt_planet_name.visibility = (View.GONE)
                //chart mapping
                if (NativeUtils.getNorthOrSouth().equals("North", ignoreCase = true)) {
                    north_chart_holder.visibility = View.VISIBLE
                    south_chart_holder.visibility = View.GONE
                    east_chart_holder.visibility = View.GONE
                } else if (NativeUtils.getNorthOrSouth().equals("East", ignoreCase = true)) {
                    north_chart_holder.visibility = View.GONE
                    south_chart_holder.visibility = View.GONE
                    east_chart_holder.visibility = View.VISIBLE
                } else {
                    north_chart_holder.visibility = View.GONE
                    south_chart_holder.visibility = View.VISIBLE
                    east_chart_holder.visibility = View.GONE
                }
                // Old chart text is cleared before refilling, so a cell whose new value cannot be
                // set does not keep the previous chart's content.
                clearAllViews()
                // The cell assignments below are skipped entirely when Charts has fewer entries
                // than this, which leaves every chart cell cleared.
                if (chartarr.length()>=11) {

                    // Charts indices 0 to 11 fill cells one to twelve in every chart style. The
                    // first entry of each Planets array is the text shown, and get(0) throws
                    // JSONException when that array is empty.
                    s_one_acs.text=chartarr.getJSONObject(0).getJSONArray("Planets").get(0).toString()
                    s_two_acs.text=chartarr.getJSONObject(1).getJSONArray("Planets").get(0).toString()
                    s_three_acs.text=chartarr.getJSONObject(2).getJSONArray("Planets").get(0).toString()
                    s_four_acs.text=chartarr.getJSONObject(3).getJSONArray("Planets").get(0).toString()
                    s_five_acs.text=chartarr.getJSONObject(4).getJSONArray("Planets").get(0).toString()
                    s_six_acs.text=chartarr.getJSONObject(5).getJSONArray("Planets").get(0).toString()
                    s_seven_acs.text=chartarr.getJSONObject(6).getJSONArray("Planets").get(0).toString()
                    s_eight_acs.text=chartarr.getJSONObject(7).getJSONArray("Planets").get(0).toString()
                    s_nine_acs.text=chartarr.getJSONObject(8).getJSONArray("Planets").get(0).toString()
                    s_ten_acs.text=chartarr.getJSONObject(9).getJSONArray("Planets").get(0).toString()
                    s_eleven_acs.text=chartarr.getJSONObject(10).getJSONArray("Planets").get(0).toString()
                    s_twele_acs.text=chartarr.getJSONObject(11).getJSONArray("Planets").get(0).toString()

                    // The south and east cells are filled no matter which holder was made visible
                    // above. Switching style therefore only changes which holder shows.
                    setTextSizeAndText(s_one_txt, chartarr.getJSONObject(0).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_two_txt, chartarr.getJSONObject(1).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_three_txt, chartarr.getJSONObject(2).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_four_txt, chartarr.getJSONObject(3).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_five_txt, chartarr.getJSONObject(4).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_six_txt, chartarr.getJSONObject(5).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_seven_txt, chartarr.getJSONObject(6).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_eight_txt, chartarr.getJSONObject(7).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_nine_txt, chartarr.getJSONObject(8).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_ten_txt, chartarr.getJSONObject(9).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_elven_txt, chartarr.getJSONObject(10).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_twele_txt, chartarr.getJSONObject(11).getJSONArray("Planets").get(0).toString())

                    // The east cells receive the same per-house text as the south cells, indexed
                    // the same way.
                    setTextSizeAndText(e_one_txt, chartarr.getJSONObject(0).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_two_txt, chartarr.getJSONObject(1).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_three_txt, chartarr.getJSONObject(2).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_four_txt, chartarr.getJSONObject(3).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_five_txt, chartarr.getJSONObject(4).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_six_txt, chartarr.getJSONObject(5).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_seven_txt, chartarr.getJSONObject(6).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_eight_txt, chartarr.getJSONObject(7).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_nine_txt, chartarr.getJSONObject(8).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_ten_txt, chartarr.getJSONObject(9).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_elven_txt, chartarr.getJSONObject(10).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_twele_txt, chartarr.getJSONObject(11).getJSONArray("Planets").get(0).toString())

                    // This block runs after the Planets text has been set, so a non-empty Identity
                    // replaces each cell's text with its DisplayPlanets string. A null or empty
                    // Identity keeps the Planets text.
                    if (Identity?.isNotEmpty() == true) {
                        setTextSizeAndDisplayText(s_one_txt, getDisplayString(chartarr.getJSONObject(0).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_two_txt, getDisplayString(chartarr.getJSONObject(1).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_three_txt, getDisplayString(chartarr.getJSONObject(2).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_four_txt, getDisplayString(chartarr.getJSONObject(3).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_five_txt, getDisplayString(chartarr.getJSONObject(4).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_six_txt, getDisplayString(chartarr.getJSONObject(5).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_seven_txt, getDisplayString(chartarr.getJSONObject(6).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_eight_txt, getDisplayString(chartarr.getJSONObject(7).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_nine_txt, getDisplayString(chartarr.getJSONObject(8).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_ten_txt, getDisplayString(chartarr.getJSONObject(9).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_elven_txt, getDisplayString(chartarr.getJSONObject(10).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_twele_txt, getDisplayString(chartarr.getJSONObject(11).getJSONArray("DisplayPlanets")))

                        setTextSizeAndDisplayText(e_one_txt, getDisplayString(chartarr.getJSONObject(0).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_two_txt, getDisplayString(chartarr.getJSONObject(1).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_three_txt, getDisplayString(chartarr.getJSONObject(2).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_four_txt, getDisplayString(chartarr.getJSONObject(3).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_five_txt, getDisplayString(chartarr.getJSONObject(4).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_six_txt, getDisplayString(chartarr.getJSONObject(5).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_seven_txt, getDisplayString(chartarr.getJSONObject(6).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_eight_txt, getDisplayString(chartarr.getJSONObject(7).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_nine_txt, getDisplayString(chartarr.getJSONObject(8).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_ten_txt, getDisplayString(chartarr.getJSONObject(9).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_elven_txt, getDisplayString(chartarr.getJSONObject(10).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_twele_txt, getDisplayString(chartarr.getJSONObject(11).getJSONArray("DisplayPlanets")))

                    }


                    // Sign numbers are shown exactly as sent, with no parsing. The image calls
                    // below parse the same field as an integer.
                    sig_1.text=chartarr.getJSONObject(0).getString("SignNumber")
                    sig_2.text=chartarr.getJSONObject(1).getString("SignNumber")
                    sig_3.text=chartarr.getJSONObject(2).getString("SignNumber")
                    sig_4.text=chartarr.getJSONObject(3).getString("SignNumber")
                    sig_5.text=chartarr.getJSONObject(4).getString("SignNumber")
                    sig_6.text=chartarr.getJSONObject(5).getString("SignNumber")
                    sig_7.text=chartarr.getJSONObject(6).getString("SignNumber")
                    sig_8.text=chartarr.getJSONObject(7).getString("SignNumber")
                    sig_9.text=chartarr.getJSONObject(8).getString("SignNumber")
                    sig_10.text=chartarr.getJSONObject(9).getString("SignNumber")
                    sig_11.text=chartarr.getJSONObject(10).getString("SignNumber")
                    sig_12.text=chartarr.getJSONObject(11).getString("SignNumber")


                    // North chart cells get the same first Planets entry per house. The
                    // DisplayPlanets block below may then overwrite them.
                    setTextSizeAndText(one_txt, chartarr.getJSONObject(0).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(two_txt, chartarr.getJSONObject(1).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(three_txt, chartarr.getJSONObject(2).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(four_txt, chartarr.getJSONObject(3).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(five_txt, chartarr.getJSONObject(4).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(six_txt, chartarr.getJSONObject(5).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(seven_txt, chartarr.getJSONObject(6).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(eight_txt, chartarr.getJSONObject(7).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(nine_txt, chartarr.getJSONObject(8).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(ten_txt, chartarr.getJSONObject(9).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(elven_txt, chartarr.getJSONObject(10).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(twele_txt, chartarr.getJSONObject(11).getJSONArray("Planets").get(0).toString())


                    if (Identity?.isNotEmpty() == true) {
                        setTextSizeAndDisplayText(one_txt, getDisplayString(chartarr.getJSONObject(0).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(two_txt, getDisplayString(chartarr.getJSONObject(1).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(three_txt, getDisplayString(chartarr.getJSONObject(2).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(four_txt, getDisplayString(chartarr.getJSONObject(3).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(five_txt, getDisplayString(chartarr.getJSONObject(4).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(six_txt, getDisplayString(chartarr.getJSONObject(5).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(seven_txt, getDisplayString(chartarr.getJSONObject(6).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(eight_txt, getDisplayString(chartarr.getJSONObject(7).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(nine_txt, getDisplayString(chartarr.getJSONObject(8).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(ten_txt, getDisplayString(chartarr.getJSONObject(9).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(elven_txt, getDisplayString(chartarr.getJSONObject(10).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(twele_txt, getDisplayString(chartarr.getJSONObject(11).getJSONArray("DisplayPlanets")))

                    }


                    // SignNumber must parse as an integer here. toInt throws NumberFormatException
                    // on anything else, and that escapes the JSONException catch.
                    one_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(0).getString("SignNumber").toInt()
                        )
                    }
                    two_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(1).getString("SignNumber").toInt()
                        )
                    }
                    three_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(2).getString("SignNumber").toInt()
                        )
                    }
                    four_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(3).getString("SignNumber").toInt()
                        )
                    }
                    five_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(4).getString("SignNumber").toInt()
                        )
                    }
                    six_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(5).getString("SignNumber").toInt()
                        )
                    }
                    seven_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(6).getString("SignNumber").toInt()
                        )
                    }
                    eight_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(7).getString("SignNumber").toInt()
                        )
                    }
                    nine_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(8).getString("SignNumber").toInt()
                        )
                    }
                    ten_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(9).getString("SignNumber").toInt()
                        )
                    }
                    elven_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(10).getString("SignNumber").toInt()
                        )
                    }
                    twele_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(11).getString("SignNumber").toInt()
                        )
                    }

                    //SOUTH CHART
                    s_one_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(0).getString("SignNumber").toInt()
                        )
                    }
                    s_two_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(1).getString("SignNumber").toInt()
                        )
                    }
                    s_three_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(2).getString("SignNumber").toInt()
                        )
                    }
                    s_four_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(3).getString("SignNumber").toInt()
                        )
                    }
                    s_five_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(4).getString("SignNumber").toInt()
                        )
                    }
                    s_six_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(5).getString("SignNumber").toInt()
                        )
                    }
                    s_seven_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(6).getString("SignNumber").toInt()
                        )
                    }
                    s_eight_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(7).getString("SignNumber").toInt()
                        )
                    }
                    s_nine_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(8).getString("SignNumber").toInt()
                        )
                    }
                    s_ten_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(9).getString("SignNumber").toInt()
                        )
                    }
                    s_elven_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(10).getString("SignNumber").toInt()
                        )
                    }
                    s_twele_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(11).getString("SignNumber").toInt()
                        )
                    }


                    //EAST CHART
                    e_one_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(0).getString("SignNumber").toInt()
                        )
                    }
                    e_two_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(1).getString("SignNumber").toInt()
                        )
                    }
                    e_three_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(2).getString("SignNumber").toInt()
                        )
                    }
                    e_four_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(3).getString("SignNumber").toInt()
                        )
                    }
                    e_five_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(4).getString("SignNumber").toInt()
                        )
                    }
                    e_six_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(5).getString("SignNumber").toInt()
                        )
                    }
                    e_seven_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(6).getString("SignNumber").toInt()
                        )
                    }
                    e_eight_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(7).getString("SignNumber").toInt()
                        )
                    }
                    e_nine_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(8).getString("SignNumber").toInt()
                        )
                    }
                    e_ten_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(9).getString("SignNumber").toInt()
                        )
                    }
                    e_elven_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(10).getString("SignNumber").toInt()
                        )
                    }
                    e_twele_image.let {
                        setPlanetsImage(
                            it,
                            chartarr.getJSONObject(11).getString("SignNumber").toInt()
                        )
                    }

                    // The fields layout becomes visible only after every chart cell above was
                    // filled. Any throw on the way, such as an empty Planets array, leaves it in
                    // its previous state.
                    lay_fields!!.visibility = (View.VISIBLE)
                }

            }
        } catch (je: JSONException) {
            je.printStackTrace()
        }
    }



}
