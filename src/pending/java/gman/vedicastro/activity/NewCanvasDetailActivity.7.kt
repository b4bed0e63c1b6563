package gman.vedicastro.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAlertDialogTheme
import gman.vedicastro.utils.getPrefs
import java.util.Calendar
import java.util.Locale

class NewCanvasDetailActivity : BaseActivity() {

    /**
     * Must be assigned before the adapter draws a row, or getView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inflater: LayoutInflater
    private var profileId: String = ""

    /**
     * Dispatches a canvas module by its exact name, which is case-sensitive and sometimes contains
     * spaces. Most modules first check a Pricing flag. If the flag is unset, a purchase screen
     * opens instead and the module is not loaded. Only the "Mahadasha" branch reads row and edit.
     */
    private fun selectModule(position: Int, row: Module, moduleName: String, edit: Boolean) {
        when (moduleName) {
            "MARANA_KARAKA_SATHANA" -> {
                // This module is gated by the same flag as TRISAMSHA_REMEDIES, DIGBALA,
                // CHANDRABALA and TARABALA.
                if (Pricing.tarabalaAndChandrabala) {
                    getMaranaKarakaDetails(position)
                } else {
                    // The purchase popup is told which product to offer and, through Goto, which
                    // screen to return to. Modules that share a product send the same productId.
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1287")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Spirituality" -> {
                if (Pricing.spirituality) {
                    getSpirituality(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1240")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "TRISAMSHA_REMEDIES" -> {
                if (Pricing.tarabalaAndChandrabala) {
                    getTrisamshaDetails(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1285")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Ashtakavarga" -> {
                if (Pricing.ashtakavarga) {
                    getAshtakavarga(position)
                } else {
                    // Ashtakavarga has its own purchase screen and passes no productId.
                    val newIntent = Intent(this, AshtagavargaNewPurchaseActivity::class.java)
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "DIGBALA" -> {
                if (Pricing.tarabalaAndChandrabala) {
                    // Always requests the "D1" chart.
                    getDigBalaDetails(position, "D1")
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    // Same productId as MARANA_KARAKA_SATHANA.
                    newIntent.putExtra("productId", "1287")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "CHANDRABALA" -> {
                if (Pricing.tarabalaAndChandrabala) {
                    getChandraBalaDetails(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1093")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "TARABALA" -> {
                if (Pricing.tarabalaAndChandrabala) {
                    getTaraBalaDetails(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    // Same productId as CHANDRABALA.
                    newIntent.putExtra("productId", "1093")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "TITHI_OF_GRAHAS" -> {
                if (Pricing.tithiOfGrahas) {
                    getTithiOfGrahas(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1284")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "DASHA_SANDHI_ANTAR_DASHA" -> {
                if (Pricing.dashaSandhi) {
                    getDashaSanthiPlanetList(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1283")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "HOUSE_CUSP" -> {
                if (Pricing.houseCusp) {
                    getHouseCusp(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1253")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "PLANETARY_WAR" -> {
                if (Pricing.planetaryWar) {
                    getPlanetaryWar(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1260")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "KP_ASTROLOGY" -> {
                if (Pricing.kP_Astrology) {
                    getKP_Astrology(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1262")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "PLANETS_IN_DIVISIONAL_CHARTS" -> {
                if (Pricing.planetInDivisionalCharts) {
                    getPlanetsInDivisionalCharts(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1266")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Avasthas" -> {
                if (Pricing.avasthas) {
                    getAvasthas(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1241")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "BHAVA_BALA_TABLE" -> {
                if (Pricing.bhavaBala) {
                    getBhavaBalaTable(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1219")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "MOORTHI_NIRNAYA" -> {
                if (Pricing.moortiNirnaya) {
                    getMoortiNirnaya(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1265")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "BIRTH_CHART_INTERPRETATION" -> {
                // Not gated by any Pricing flag.
                getBirthChartInterpretation(position)
            }
            "Additional Dasha" -> {
                if (Pricing.additionalDasha) {
                    getAdavanceAdditionalDasha(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1244")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "TithiDetails" -> {
                if (Pricing.tithiDetails) {
                    getTithiDetails(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1238")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "MUDDA_DASHA" -> {
                if (Pricing.muddaDasha) {
                    // Uses the device's current calendar year in the default time zone, passed as
                    // a decimal string, e.g. "2024".
                    getMuddadasha(position, Calendar.getInstance().get(Calendar.YEAR).toString())
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1027")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "PATYAYINI_DASHA" -> {
                if (Pricing.patyayiniDasha) {
                    getPatyayiniDasha(position, Calendar.getInstance().get(Calendar.YEAR).toString())
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1028")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "CHARA_DASHA" -> {
                if (Pricing.charaDasha) {
                    // Always opens at the "Mahadasha" level.
                    getCharadasha(position, "Mahadasha")
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1032")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Badhaka planets" -> {
                if (Pricing.badhaka) {
                    getBadhakaPlanets(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1222")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "ARABIC_PARTS" -> {
                if (Pricing.arabicParts) {
                    getArabicParts(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1251")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Arudha Padas" -> {
                if (Pricing.arudhaLagna) {
                    // The title is fixed to the D1 label, matching the "D1" chart code sent below.
                    val displayChartType = getString(R.string.str_d1_rasi)
                    when {
                        // Lowercasing with Locale.ROOT keeps the match locale-independent. "east"
                        // is compared ignoring case, and any other value sends "N".
                        NativeUtils.getNorthOrSouth().lowercase(Locale.ROOT) == "north" -> {
                            getArudhaLagna(position, "Y", "D1", displayChartType)
                        }
                        NativeUtils.getNorthOrSouth().equals("east", true) -> {
                            getArudhaLagna(position, "E", "D1", displayChartType)
                        }
                        else -> {
                            getArudhaLagna(position, "N", "D1", displayChartType)
                        }
                    }
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1029")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "ECLIPSE" -> {
                if (Pricing.eclipses) {
                    getEclipse(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1252")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Destiny Point" -> {
                if (Pricing.destinyPoint) {
                    // Destiny and Fortuna share getKeyPoints and differ only in the point key and
                    // their gating flag.
                    getKeyPoints(position, "DESTINY_POINT")
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1087")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Fortuna Point" -> {
                if (Pricing.fortune) {
                    getKeyPoints(position, "FORTUNE_POINT")
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1010")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Divisional charts" -> {
                val builder = AlertDialog.Builder(this, getAlertDialogTheme())
                builder.setTitle(getPrefs().languagePrefs.str_choose_chart_type)

                // Labels and codes are separate lists indexed by the same "which", so both calls
                // must take the same argument (false) to stay aligned.
                var descriptions = NativeUtils.getChartTypesDescriptions(false)

                val items = descriptions.toTypedArray<CharSequence>()

                // The dialog is dismissed before the chart request starts.
                builder.setItems(items) { dialog, which ->
                    dialog.dismiss()
                    // Chart codes are read when an item is clicked, not when the dialog is built.
                    // The "as String" casts throw ClassCastException if an element is not a
                    // String.
                    val types = NativeUtils.getChartTypes(false)
                    val chartType = types[which] as String
                    val chartDescription = descriptions[which] as String
                    // Here north maps to "Y", south to "N", and any other value to "E". The Arudha
                    // Padas branch instead sends "N" for values other than north or east.
                    when {
                        NativeUtils.getNorthOrSouth().lowercase(Locale.ROOT) == "north" -> {
                            getChart(position, "Y", chartType, chartDescription)
                        }
                        NativeUtils.getNorthOrSouth().lowercase(Locale.ROOT) == "south" -> {
                            getChart(position, "N", chartType, chartDescription)
                        }
                        else -> {
                            getChart(position, "E", chartType, chartDescription)
                        }
                    }
                }
                val dialog = builder.create()
                dialog.show()
            }
            "Nakshatra table" -> {
                getNakshatra(position)
            }
            "Upagrahas table" -> {
                if (Pricing.upaGrahas) {
                    getUpaGrahas(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1224")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Aprakash table" -> {
                if (Pricing.aprakashGrahas) {
                    getAprakashGrahas(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1223")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Mahadasha" -> {
                // The list is cleared first. A default entry goes back in only when not editing,
                // so in edit mode the list stays empty. The request always uses a fresh
                // MahadashaData's default values, whether or not it was added.
                row.mahadashaData.clear()
                val initialData = Module.MahadashaData()
                if (!edit) {
                    row.mahadashaData.add(initialData)
                }
                getMahadasha(position, initialData.specialReportType, initialData.planet,
                    initialData.startTime, initialData.endTime, initialData.pranaDasha)
            }
            "Birth Panchang" -> {
                getBirthPanchang(position)
            }
            "House Details" -> {
                getHouseDetail(position)
            }
            "Planet Details" -> {
                getPlanetDetail(position)
            }
            "Special Lagnas/Points" -> {
                getSpecialLagnas(position)
            }
            "Jaimini Karakas (8)" -> {
                // Both Jaimini variants share one flag and one productId and differ only in the
                // karaka count passed.
                if (Pricing.jaiminiKarakas) {
                    getKaraka(position, "8")
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1227")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Jaimini Karakas (7)" -> {
                if (Pricing.jaiminiKarakas) {
                    getKaraka(position, "7")
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1227")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Drekkanas" -> {
                if (Pricing.drekkanas) {
                    // Always starts from "Ascendant".
                    getDrekkanas(position, "Ascendant")
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1221")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            else -> {
                // An unrecognised module name only shows a message; nothing is opened.
                L.t(getPrefs().languagePrefs.str_system_cant_identify)
            }
        }
    }

    /**
     * All extras are sent as strings, including the position and the "false" edit flag. The result
     * is matched by request code 1001.
     */
    private fun getAdavanceAdditionalDasha(position: Int) {
        val intent = Intent(this, SearchAdditionalDasha::class.java)
        intent.putExtra("profileId", profileId)
        intent.putExtra("position", position.toString())
        intent.putExtra("isEdit", "false")
        startActivityForResult(intent, 1001)
    }

    /**
     * Lists profiles and ticks the one whose id equals the activity's current profileId.
     */
    inner class AdapterPopUp(private val profileList: List<ProfileListModel.Item>) : BaseAdapter() {

        override fun getCount(): Int {
            return profileList.size
        }

        override fun getItem(i: Int): Any {
            return profileList[i]
        }

        override fun getItemId(i: Int): Long {
            // The id is just the position, so it does not follow an item if the list changes.
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            var view = view
            val holder: ViewHolder?
            if (view == null) {
                holder = ViewHolder()
                // Inflated without a parent, so layout parameters declared on the row's root are
                // not applied.
                view = inflater.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = view!!.findViewById<View>(R.id.value) as AppCompatTextView
                holder.tick = view.findViewById<View>(R.id.tick) as AppCompatImageView
                // The holder is kept in the tag so recycled rows skip the findViewById lookups.
                view.tag = holder
            } else {
                holder = view.tag as ViewHolder
            }
            holder.value!!.text = profileList[i].profileName
            // Visibility is set in both branches because rows are recycled; otherwise a tick from
            // an earlier row would remain.
            if (profileList[i].profileId == profileId) {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return view
        }

        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }
}
