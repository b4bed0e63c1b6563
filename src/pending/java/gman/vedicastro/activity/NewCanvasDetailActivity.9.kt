package gman.vedicastro.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityCanvasDetailBinding
import gman.vedicastro.models.AdditionalDashaModel
import gman.vedicastro.models.AprakashGrahasModel
import gman.vedicastro.models.ArabicPartsModel
import gman.vedicastro.models.ArudhaLagnaModel
import gman.vedicastro.models.AshtakavargaModel
import gman.vedicastro.models.AvasthasModel
import gman.vedicastro.models.BadhakaModel
import gman.vedicastro.models.BhavabalaTableModel
import gman.vedicastro.models.BirthChartInterpretationModel
import gman.vedicastro.models.CanvasBirthPanchangModel
import gman.vedicastro.models.CharaDashaModel
import gman.vedicastro.models.ChartModel
import gman.vedicastro.models.DigBalaModel
import gman.vedicastro.models.DrekkanasModel
import gman.vedicastro.models.EclipseListModel
import gman.vedicastro.models.HouseCuspModel
import gman.vedicastro.models.HouseDetailModel
import gman.vedicastro.models.KPAstrologyPlanetsCuspModel
import gman.vedicastro.models.KarakaModel
import gman.vedicastro.models.KeyPointsModel
import gman.vedicastro.models.MahadashaModel
import gman.vedicastro.models.MoorthiNirnayaModel
import gman.vedicastro.models.MuddaDashaModel
import gman.vedicastro.models.NakshatraModel
import gman.vedicastro.models.PatyayiniDashaModel
import gman.vedicastro.models.PlanetDetailModel
import gman.vedicastro.models.PlanetayWarModel
import gman.vedicastro.models.PlanetsInDivisionalChartsModel
import gman.vedicastro.models.SpecialLagnasModel
import gman.vedicastro.models.SpiritualityModel
import gman.vedicastro.models.TarabalaChandrabalaModel
import gman.vedicastro.models.TithiOfGrahasModel
import gman.vedicastro.models.TrimshaModel
import gman.vedicastro.profile.BirthChartInterpretationActivity
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.utils.CustomTypefaceSpan
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.fromHtml
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.DateFormat
import java.util.Calendar
import java.util.HashMap

/**
 * This activity shows a canvas of modules in a list. Each row draws one module according to its
 * subType, or asks for its data when none is loaded yet.
 */
class NewCanvasDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityCanvasDetailBinding
    private lateinit var inflater: LayoutInflater
    /**
     * This is shared by all dasha sandhi rows and decides whether the antar dasha view and planet
     * picker are shown.
     */
    var isLoadAntarDaha: Boolean = false
    private lateinit var list: java.util.ArrayList<String>
    /**
     * The modules back the adapter one-to-one. Adapter positions index this list, and the loaders
     * are called with those positions.
     */
    private val modules = mutableListOf<Module>()
    lateinit var dashaSandhi_PlanetList: java.util.ArrayList<HashMap<String, String>>
    private lateinit var targetFormat: String
    private lateinit var dashaDateOriginalFormat: DateFormat
    private lateinit var dashaDateTargetFormat: DateFormat
    /**
     * These are kept at activity level for the additional-dasha load. They are overwritten each
     * time such a row binds without data.
     */
    private var titleDashaType: String? = null
    private var dashaType: String? = null
    /**
     * This is the side in pixels of the square chart holder. It stays 0 until assigned.
     */
    private var boxSize: Int = 0

    /**
     * The adapter reads rows straight from the activity's modules list.
     */
    inner class ModulesAdapter : RecyclerView.Adapter<ModulesAdapter.ViewHolder>() {

        /**
         * Each bind rebuilds the row's content from scratch, using the data already held in the
         * module or calling the loader for it.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val module = modules[position]
            // Holders are recycled across module types, so the add prompt, the child views and the
            // title are reset before any branch draws. Otherwise a row would keep views from the
            // module it showed before.
            gone(holder.layoutAdd)
            holder.layoutContainer.removeAllViews()
            holder.tvModuleName.text = ""
            visible(holder.tvModuleName)

            // Edit and delete icons are only shown while the canvas is in edit mode
            if (binding.save.text.toString() == prefs.languagePrefs.str_save)
                visible(holder.imageEdit)
            else
                gone(holder.imageEdit)

            if (binding.save.text.toString() == prefs.languagePrefs.str_save)
                visible(holder.imageDelete)
            else
                gone(holder.imageDelete)

            // The position and edit flag are passed as strings. Request code 1001 is shared with
            // the "tap to add" prompt.
            holder.imageEdit.setOnClickListener {
                val intent = Intent(this@NewCanvasDetailActivity, SearchCanvasActivity::class.java)
                intent.putExtra("position", position.toString())
                intent.putExtra("isEdit", "true")
                startActivityForResult(intent, 1001)
            }
            // This removes the module at the position the row was bound with and redraws every
            // row.
            holder.imageDelete.setOnClickListener {
                modules.removeAt(position)
                notifyDataSetChanged()
            }

            // Each branch draws from module.data only when it already holds the model type that
            // branch expects. Otherwise it calls that module's loader with this adapter position.
            when (module.subType) {
                "HOUSE_DETAILS" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_house_details
                    if (module.data is HouseDetailModel) {
                        val data = (module.data as HouseDetailModel)
                        val view = inflater.inflate(R.layout.item_cardview_house_detail, null)

                        view.findViewById<AppCompatTextView>(R.id.tv_header_sign_ruler)
                            .setText(prefs.languagePrefs.str_sign_ruler)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_house_planets)
                            .setText(prefs.languagePrefs.str_house_planets)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_graha_planets)
                            .setText(prefs.languagePrefs.str_graha_planet_aspects_from)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_rashi_sign)
                            .setText(prefs.languagePrefs.str_rashi_sign_aspects_from)


                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_house_detail_inner, null)

                            // Even rows get the themed background and odd rows are transparent.
                            // The same alternating stripe is used in the tables below.
                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            // Each house item must carry at least four details. Index 1 goes under
                            // the 1-based house number, 0 is the sign ruler, 2 the planets in the
                            // house, and 3 the aspecting planets. Fewer details throw
                            // IndexOutOfBoundsException.
                            viewInner.findViewById<AppCompatTextView>(R.id.tvHouse).text = "${index + 1}" + "\n" + item.details[1].description
                            viewInner.findViewById<AppCompatTextView>(R.id.tvSignRuler).text = item.details[0].description
                            viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetsInHouse).text = item.details[2].description
                            viewInner.findViewById<AppCompatTextView>(R.id.tvAspectingPlanets).text = item.details[3].description

                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getHouseDetail(position)
                }
                "PLANET_DETAILS" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_planet_details
                    if (module.data is PlanetDetailModel) {
                        val data = (module.data as PlanetDetailModel)
                        val view = inflater.inflate(R.layout.item_cardview_planet_detail, null)

                        view.findViewById<AppCompatTextView>(R.id.tv_karaka).text =
                            prefs.languagePrefs.str_karaka
                        view.findViewById<AppCompatTextView>(R.id.tv_header_house_sign_planet).text =
                            prefs.languagePrefs.str_house_sign_planet_relationship
                        view.findViewById<AppCompatTextView>(R.id.tv_header_graha_planets).text =
                            prefs.languagePrefs.str_graha_planet_aspects_from
                        view.findViewById<AppCompatTextView>(R.id.tv_header_rashi_sign).text =
                            prefs.languagePrefs.str_rashi_sign_aspects_from

                        val layoutContainer0 = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        visible(layoutContainer0)
                        data.amshaDetails.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_birth_panchang_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)
                            viewInner.findViewById<AppCompatTextView>(R.id.tvTitle).text = item.title
                            viewInner.findViewById<AppCompatTextView>(R.id.tvDescription).text = item.description
                            layoutContainer0.addView(viewInner)
                        }


                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_planet_detail_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            // Planet rows need at least six details. Indices 1, 0, the planet name
                            // and 2 are stacked into one cell, then 3 to 5 fill the sign or house,
                            // relationship and karaka columns.
                            viewInner.findViewById<AppCompatTextView>(R.id.tvPlanet).text = item.details[1].description + ",\n" +
                                    item.details[0].description + ",\n" +
                                    item.planetName + ",\n" +
                                    item.details[2].description


                            viewInner.findViewById<AppCompatTextView>(R.id.tvSignHouse).text = item.details[3].description
                            viewInner.findViewById<AppCompatTextView>(R.id.tvRelationship).text = item.details[4].description
                            viewInner.findViewById<AppCompatTextView>(R.id.tvKaraka).text = item.details[5].description
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getPlanetDetail(position)
                }
                "MAHADASHA" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_mahadasha)
                    // mahadashaData works as a stack of loaded dasha levels. The last entry is the
                    // deepest level fetched and is the one drawn. When the stack is empty, the top
                    // level is requested with empty dates, planet and days.
                    if (module.mahadashaData.size > 0) {
                        val data = (module.mahadashaData.last())

                        val mahadashaModels = data.model
                        val data1 = mahadashaModels.items
                        val view = inflater.inflate(R.layout.item_cardview_mahadasha, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_date).text = prefs.languagePrefs.str_start_date
                        view.findViewById<AppCompatTextView>(R.id.tv_header_end_date).text = prefs.languagePrefs.str_end_date

                        val tvBack = view.findViewById<AppCompatTextView>(R.id.tvBack)
                        val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
                        val tvCurrentDasha: AppCompatTextView = view.findViewById(R.id.tvCurrentDasha)
                        // Going back drops the deepest dasha level shown
                        tvBack.setOnClickListener {
                            // Back removes the shown level from the stack and redraws, so the
                            // level below it becomes last() again. On the top "Mahadasha" level
                            // the back button is hidden.
                            module.mahadashaData.remove(data)
                            notifyDataSetChanged()
                        }
                        // The current-dasha line is built from the shown level's model, so it
                        // changes as the user drills in or out.
                        tvCurrentDasha.text = "${prefs.languagePrefs.str_current_dasha} : ${mahadashaModels.currentDashaText}"

                        val layoutContainer0 = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data1.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_mahadasha_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            // Start and end times arrive as "yyyy-MM-dd HH:mm:ss" and are shown in
                            // the user's date format (targetFormat) followed by the selected time
                            // format.
                            viewInner.findViewById<AppCompatTextView>(R.id.tvStartDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "${targetFormat} ${prefs.selectedTimeFormat}", item.startTime)
                            viewInner.findViewById<AppCompatTextView>(R.id.tvEndDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "${targetFormat} ${prefs.selectedTimeFormat}", item.endTime)

                            // tvBack and tvTitle belong to the card, not to the row. Every row
                            // sets them the same way from data.specialReportType, so the card's
                            // header follows the level being shown.
                            if (data.specialReportType == "Mahadasha") {
                                gone(tvBack); gone(tvTitle)
                                tvTitle.text = getString(R.string.str_add_on_title_mahadasha)
                                viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = "${item.planet}" + " ${item.yearsTxt}"
                                // Tapping a row fetches the next level down for that row's period.
                                // The level strings used are "AntarDasha", then "PratantarDasha",
                                // "SookshamaDasha" and "pranadasha". Each call passes the row's
                                // start, end, details[0].value and days, and that details list
                                // must not be empty.
                                viewInner.setOnClickListener {
                                    getMahadasha(position,
                                        "AntarDasha",
                                        item.startTime,
                                        item.endTime,
                                        item.details[0].value,
                                        item.days)
                                }
                            } else if (data.specialReportType == "Antardasha") {
                                visible(tvBack); visible(tvTitle)
                                tvTitle.text = prefs.languagePrefs.str_antar_dasha
                                viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = "${item.planet}"
                                viewInner.setOnClickListener {
                                    getMahadasha(position,
                                        "PratantarDasha",
                                        item.startTime,
                                        item.endTime,
                                        item.details[0].value,
                                        item.days)
                                }
                            } else if (data.specialReportType == "Pratantardasha") {
                                visible(tvBack); visible(tvTitle)
                                tvTitle.text = prefs.languagePrefs.str_pratantar_dasha
                                viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = "${item.planetDt}"
                                viewInner.setOnClickListener {
                                    getMahadasha(position,
                                        "SookshamaDasha",
                                        item.startTime,
                                        item.endTime,
                                        item.details[0].value,
                                        item.days)
                                }
                            } else if (data.specialReportType == "Sookshamadasha") {
                                visible(tvBack); visible(tvTitle)
                                tvTitle.text = prefs.languagePrefs.str_sookshama_dasha
                                viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = "${item.planetDt}"
                                viewInner.setOnClickListener {
                                    getMahadasha(position,
                                        "pranadasha",
                                        item.startTime,
                                        item.endTime,
                                        item.details[0].value,
                                        item.days)
                                }
                            } else if (data.specialReportType == "pranadasha") {
                                visible(tvBack); visible(tvTitle)
                                tvTitle.text = prefs.languagePrefs.str_prana_dasha
                                viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = item.planetDt
                                // "pranadasha" is the deepest level, so its rows clear any click
                                // listener left on them.
                                viewInner.setOnClickListener(null)
                            } else {
                                // Any other report type shows rows with an empty planet column and
                                // no drill-down.
                                gone(tvBack); gone(tvTitle)
                                tvTitle.text = ""
                                viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = ""
                                viewInner.setOnClickListener(null)
                            }
                            layoutContainer0.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getMahadasha(position, "Mahadasha", "", "", "", "")
                }
                "MARANA_KARAKA_SATHANA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_marana_karaka_sthana_list
                    if (module.data is SpiritualityModel) {
                        val data = module.data as SpiritualityModel
                        val view = inflater.inflate(R.layout.item_canvas_marana_karaka, null)

                        view.findViewById<LinearLayoutCompat>(R.id.layout_items).removeAllViews()
                        data.items.forEachIndexed { ind, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality, null)
                            val tvTitle = view1.findViewById<AppCompatTextView>(R.id.tvTitle)
                            val tvMantra = view1.findViewById<AppCompatTextView>(R.id.tvMantra)
                            val ivImage = view1.findViewById<AppCompatImageView>(R.id.image)
                            val layout_innerItems = view1.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                            val tvParagraph = view1.findViewById<AppCompatTextView>(R.id.tvParagraph)
                            val layout_items = view1.findViewById<LinearLayoutCompat>(R.id.layout_parent)
                            val v_l = view1.findViewById<View>(R.id.v_l)
                            gone(v_l)
                            layout_items.setBackgroundColor(
                                if (ind % 2 == 0) getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10) else Color.TRANSPARENT)

                            // A part is shown only when its text or image is non-empty. Empty
                            // parts keep the visibility set in item_spirituality.
                            if (item.caption.isNotEmpty()) {
                                visible(tvTitle)
                                tvTitle.text = item.caption
                            }
                            if (item.mantra.isNotEmpty()) {
                                visible(tvMantra)
                                tvMantra.text = item.mantra
                            }
                            if (item.value.isNotEmpty()) {
                                visible(tvParagraph)
                                tvParagraph.text = item.value
                            }
                            if (item.image.isNotEmpty()) {
                                visible(ivImage)
                                ivImage.load(item.image)
                            }
                            item.innerDetails.forEachIndexed { i, inner ->
                                val view2 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality_inner, null)
                                val tvInnerTitle = view2.findViewById<AppCompatTextView>(R.id.tvInnerTitle)
                                val tvInnerDescription = view2.findViewById<AppCompatTextView>(R.id.tvInnerDescription)
                                view2.setBackgroundColor(
                                    if (i % 2 == 0) getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10) else Color.TRANSPARENT)
                                tvInnerTitle.text = inner.innerCaption
                                tvInnerDescription.text = inner.innerValue

                                visible(layout_innerItems)
                                layout_innerItems.addView(view2)
                            }
                            view.findViewById<LinearLayoutCompat>(R.id.layout_items).addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getMaranaKarakaDetails(position)
                }
                "DASHA_SANDHI_ANTAR_DASHA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_addon_title_dasha_sandhi
                    if (module.data is MahadashaModel) {
                        val data = (module.data as MahadashaModel).items
                        val view = inflater.inflate(R.layout.item_canvas_dasha_sandhi, null)

                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_date).text = prefs.languagePrefs.str_start_date
                        view.findViewById<AppCompatTextView>(R.id.tv_header_end_date).text = prefs.languagePrefs.str_end_date
                        view.findViewById<AppCompatTextView>(R.id.tv_laber_for).text = prefs.languagePrefs.str_new_for
                        view.findViewById<AppCompatTextView>(R.id.tvDashaSandhi).text = prefs.languagePrefs.str_dasha_sandhi_title
                        view.findViewById<AppCompatTextView>(R.id.tvAntarDasha).text = prefs.languagePrefs.str_antar_dasha_title

                        val spinnerSelectPlanet = view.findViewById<Spinner>(R.id.spinnerSelectPlanet)
                        val tvDashaSandhi = view.findViewById<AppCompatTextView>(R.id.tvDashaSandhi)
                        val tvAntarDasha = view.findViewById<AppCompatTextView>(R.id.tvAntarDasha)
                        val lay_planets = view.findViewById<LinearLayoutCompat>(R.id.lay_planets)
                        // isLoadAntarDaha belongs to the activity, so every dasha sandhi row
                        // shares it. When it is set, the planet picker is shown and the antar
                        // dasha tab is highlighted. Otherwise the dasha sandhi tab is highlighted.
                        if (isLoadAntarDaha) {
                            visible(lay_planets)
                            spinnerSelectPlanet.adapter = CustomAdapter(this@NewCanvasDetailActivity, dashaSandhi_PlanetList)
                            setSouth(tvDashaSandhi, tvAntarDasha)
                        } else {
                            gone(lay_planets)
                            setNorth(tvDashaSandhi, tvAntarDasha)
                        }

                        // Switching to dasha sandhi hides the planet picker and reloads without a
                        // planet.
                        tvDashaSandhi.setOnClickListener {
                            setNorth(tvDashaSandhi, tvAntarDasha)
                            if (isLoadAntarDaha) {
                                gone(lay_planets)
                                isLoadAntarDaha = false
                            }
                            getDashaSanthiDetails(position)
                        }
                        // Switching to antar dasha shows the picker and reloads for the planet
                        // currently selected in it.
                        tvAntarDasha.setOnClickListener {
                            setSouth(tvDashaSandhi, tvAntarDasha)
                            if (!isLoadAntarDaha) {
                                visible(lay_planets)
                                isLoadAntarDaha = true
                            }
                            getDashaSanthiDetails(position, spinnerSelectPlanet.selectedItem.toString())
                        }
                        // Choosing a planet reloads the antar dasha list for that planet.
                        spinnerSelectPlanet.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                                getDashaSanthiDetails(position, p0?.selectedItem.toString())
                            }

                            override fun onNothingSelected(p0: AdapterView<*>?) {

                            }
                        }

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)

                        data.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_mahadasha_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = item.planet
                            viewInner.findViewById<AppCompatTextView>(R.id.tvStartDate).text = item.startTime
                            viewInner.findViewById<AppCompatTextView>(R.id.tvEndDate).text = item.endTime
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)


                    } else
                        getDashaSanthiDetails(position)
                }
                "TARABALA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_tarabala
                    if (module.data is TarabalaChandrabalaModel) {
                        val data = (module.data as TarabalaChandrabalaModel)
                        val view = inflater.inflate(R.layout.item_canvas_tarabala, null)

                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_time).text = prefs.languagePrefs.str_start_time
                        view.findViewById<AppCompatTextView>(R.id.tv_header_end_time).text = prefs.languagePrefs.str_end_time
                        view.findViewById<AppCompatTextView>(R.id.tv_header).text = prefs.languagePrefs.str_tarabala

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layout_items)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_panchapakshi, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.activity).text = item.tarabala
                            // Tarabala and chandrabala rows show only the time, converted from
                            // "yyyy-MM-dd HH:mm:ss" into the selected time format, without a date.
                            viewInner.findViewById<AppCompatTextView>(R.id.start_time).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs.selectedTimeFormat, item.startTime)
                            viewInner.findViewById<AppCompatTextView>(R.id.end_time).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs.selectedTimeFormat, item.endTime)
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getTaraBalaDetails(position)
                }
                "CHANDRABALA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_chandrabala
                    if (module.data is TarabalaChandrabalaModel) {
                        val data = (module.data as TarabalaChandrabalaModel)
                        val view = inflater.inflate(R.layout.item_canvas_tarabala, null)

                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_time).text = prefs.languagePrefs.str_start_time
                        view.findViewById<AppCompatTextView>(R.id.tv_header_end_time).text = prefs.languagePrefs.str_end_time
                        view.findViewById<AppCompatTextView>(R.id.tv_header).text = prefs.languagePrefs.str_chandrabala

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layout_items)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_panchapakshi, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.activity).text = item.chandrabala
                            viewInner.findViewById<AppCompatTextView>(R.id.start_time).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs.selectedTimeFormat, item.startTime)
                            viewInner.findViewById<AppCompatTextView>(R.id.end_time).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs.selectedTimeFormat, item.endTime)
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getChandraBalaDetails(position)
                }
                "AVASTHAS" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_avasthas)
                    if (module.data is AvasthasModel) {
                        val data = (module.data as AvasthasModel)
                        val view = inflater.inflate(R.layout.item_canvas_additional_dasha, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        visible(layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_avasthas_list, null)

                            view1.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                            view1.findViewById<AppCompatTextView>(R.id.tv_header_age).text = prefs.languagePrefs.str_age
                            view1.findViewById<AppCompatTextView>(R.id.tv_header_alertness).text = prefs.languagePrefs.str_alertness
                            view1.findViewById<AppCompatTextView>(R.id.tv_header_mood).text = prefs.languagePrefs.str_mood

                            if (index % 2 == 0)
                                view1.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                view1.setBackgroundColor(Color.TRANSPARENT)
                            val lay_item: LinearLayoutCompat = view1.findViewById(R.id.lay_item)
                            val lay_item_detail: LinearLayoutCompat = view1.findViewById(R.id.lay_item_detail)
                            view1.findViewById<AppCompatTextView>(R.id.txt_planet).text = item.planet
                            view1.findViewById<AppCompatTextView>(R.id.txt_age).text = item.age
                            view1.findViewById<AppCompatTextView>(R.id.txt_alertness).text = item.alertness
                            view1.findViewById<AppCompatTextView>(R.id.txt_mood).text = item.mood

                            lay_item.visibility = GONE
                            when (position) {
                                0 -> {
                                    lay_item_detail.background = resources.getDrawable(R.drawable.white_5_opacity_with_no_corner)
                                }
                                1 -> {
                                    lay_item_detail.background = resources.getDrawable(R.drawable.white_10_opacity_with_no_corner)
                                }
                                else -> {
                                    if (position % 2 == 0)
                                        lay_item_detail.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                                    else
                                        lay_item_detail.setBackgroundColor(Color.TRANSPARENT)
                                }
                            }

                            layoutContainer.addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getAvasthas(position)
                }
                "HOUSE_CUSP" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_house_cusp)
                    if (module.data is HouseCuspModel) {
                        val data = (module.data as HouseCuspModel)
                        val view = inflater.inflate(R.layout.item_canvas_house_cusp, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_sign).text = prefs.languagePrefs.str_sign
                        view.findViewById<AppCompatTextView>(R.id.tv_header_house).text = prefs.languagePrefs.str_house
                        view.findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text = prefs.languagePrefs.str_nakshatra_slash_pada
                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_center_degress).text = prefs.languagePrefs.str_start_center_degress

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.items.forEachIndexed { i, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_housecusp, null)

                            view1.findViewById<AppCompatTextView>(R.id.grahas).text = item.house
                            view1.findViewById<AppCompatTextView>(R.id.nakshatra_pada).text = "${item.nakshatra} / ${item.pada}"
                            view1.findViewById<AppCompatTextView>(R.id.lord).text = item.sign
                            view1.findViewById<AppCompatTextView>(R.id.sign_dregree).text = item.startDegree + "\n\n" + item.centerDegree
                            layoutContainer.addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getHouseCusp(position)
                }
                "SPIRITUALITY" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_sprituality)
                    if (module.data is SpiritualityModel) {
                        val data = (module.data as SpiritualityModel)
                        val view = inflater.inflate(R.layout.item_canvas_additional_dasha, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<LinearLayoutCompat>(R.id.lay_item).visibility = GONE
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        visible(layoutContainer)
                        data.items.forEachIndexed { ind, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality, null)
                            val tvTitle = view1.findViewById<AppCompatTextView>(R.id.tvTitle)
                            val tvMantra = view1.findViewById<AppCompatTextView>(R.id.tvMantra)
                            val ivImage = view1.findViewById<AppCompatImageView>(R.id.image)
                            val layout_innerItems = view1.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                            val tvParagraph = view1.findViewById<AppCompatTextView>(R.id.tvParagraph)

                            // Mantra, paragraph and inner text are parsed as HTML here, while
                            // caption is set as plain text.
                            item.caption.let {
                                if (it.isNotEmpty()) {
                                    visible(tvTitle); tvTitle.text = item.caption
                                }
                            }
                            item.mantra.let {
                                if (it.isNotEmpty()) {
                                    visible(tvMantra); tvMantra.text = Html.fromHtml(it)
                                }
                            }
                            item.value.let {
                                if (it.isNotEmpty()) {
                                    visible(tvParagraph); tvParagraph.text = Html.fromHtml(item.value)
                                }
                            }
                            item.image.let {
                                if (it.isNotEmpty()) {
                                    visible(ivImage); ivImage.load(item.image)
                                }
                            }
                            item.innerDetails.forEachIndexed { index, inner ->
                                val viewInner = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality_inner, null)

                                if (index % 2 == 0)
                                    viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                                else
                                    viewInner.setBackgroundColor(Color.TRANSPARENT)

                                viewInner.findViewById<AppCompatTextView>(R.id.tvInnerTitle).text = Html.fromHtml(inner.innerCaption)
                                viewInner.findViewById<AppCompatTextView>(R.id.tvInnerDescription).text = Html.fromHtml(inner.innerValue)
                                visible(layout_innerItems)
                                layout_innerItems.addView(viewInner)
                            }
                            layoutContainer.addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getSpirituality(position)
                }
                "CHART" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_chart
                    if (module.data is ChartModel) {
                        val data = (module.data as ChartModel).charts
                        val view = inflater.inflate(R.layout.item_cardview_chart, null)
                        view.findViewById<AppCompatTextView>(R.id.tvTitle).text = module.chartData.chartDescription

                        val layoutChart = view.findViewById<LinearLayoutCompat>(R.id.layoutChart)
                        val tvNorth: AppCompatTextView = view.findViewById(R.id.tvNorth)
                        val tvSouth: AppCompatTextView = view.findViewById(R.id.tvSouth)
                        val tvEast: AppCompatTextView = view.findViewById(R.id.tvEast)
                        tvNorth.text = prefs.languagePrefs.str_north
                        tvSouth.text = prefs.languagePrefs.str_south
                        tvEast.text = prefs.languagePrefs.str_east

                        // Tapping a style first highlights its label, then asks for the chart
                        // again with flag "Y", "N" or "E". The chart itself redraws only after
                        // getChart has updated the module.
                        tvNorth.setOnClickListener {
                            setNorthUpdated(tvNorth, tvSouth, tvEast)
                            getChart(position, "Y", module.chartData.chartType, module.chartData.chartDescription)
                        }
                        tvSouth.setOnClickListener {
                            setSouthUpdated(tvNorth, tvSouth, tvEast)
                            getChart(position, "N", module.chartData.chartType, module.chartData.chartDescription)
                        }
                        tvEast.setOnClickListener {
                            setEast(tvNorth, tvSouth, tvEast)
                            getChart(position, "E", module.chartData.chartType, module.chartData.chartDescription)
                        }
                        layoutChart.removeAllViews()
                        var northChartView: NorthChartView? = null
                        var southChartView: SouthChartView? = null
                        var eastChartView: EastChartView? = null
                        // northFlag "Y" draws the north style and "E" the east style. Any other
                        // value, including "N", falls through to the south style.
                        if (module.chartData.northFlag == "Y") {
                            setNorthUpdated(tvNorth, tvSouth, tvEast)
                            northChartView = NorthChartView(this@NewCanvasDetailActivity, layoutChart)
                            // Every chart view here uses font size 7, the same in all three
                            // styles.
                            northChartView.fontSize = 7
                            val rl_chart_holder = layoutChart.findViewById<RelativeLayout>(R.id.north_chart_holder)
                            // The chart holder is a square of boxSize pixels, centred in its
                            // parent. While boxSize is still 0, the holder gets no size.
                            val params = RelativeLayout.LayoutParams(boxSize, boxSize)
                            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                            rl_chart_holder.layoutParams = params
                        } else if (module.chartData.northFlag == "E") {
                            setEast(tvNorth, tvSouth, tvEast)
                            eastChartView = EastChartView(this@NewCanvasDetailActivity, layoutChart)
                            eastChartView.fontSize = 7
                            val rl_chart_holder = layoutChart.findViewById<RelativeLayout>(R.id.east_chart_holder)
                            val params = RelativeLayout.LayoutParams(boxSize, boxSize)
                            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                            rl_chart_holder.layoutParams = params
                        } else {
                            setSouthUpdated(tvNorth, tvSouth, tvEast)
                            southChartView = SouthChartView(this@NewCanvasDetailActivity, layoutChart)
                            southChartView.fontSize = 7
                            val rl_chart_holder = layoutChart.findViewById<RelativeLayout>(R.id.south_chart_holder)
                            val params = RelativeLayout.LayoutParams(boxSize, boxSize)
                            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                            rl_chart_holder.layoutParams = params
                        }

                        data.forEachIndexed { i, chart ->
                            val signNumber = chart.signNumber
                            // The display value is 0 for a sign with no planets and 2 when planets
                            // are present.
                            var display = 0
                            if (chart.planets.isEmpty())
                                display = 0
                            else
                                display = 2

                            // lagnaFlag "Y" forces display to 3, whether or not the sign holds
                            // planets.
                            if (chart.lagnaFlag == "Y")
                                display = 3

                            // The planets of one sign are joined with ":" and no trailing
                            // separator. For example, ["Su", "Mo", "Ma"] becomes "Su:Mo:Ma", a
                            // single planet gives just its name, and an empty list gives "".
                            var planets = ""
                            chart.planets.forEachIndexed { index, planet ->
                                planets += planet
                                if (index + 1 != chart.planets.size)
                                    planets += ":"
                            }

                            // Only the chart view created for the current northFlag is non-null,
                            // so exactly one of these update calls runs per sign. signNumber!!
                            // throws if a chart entry has no sign number.
                            if (module.chartData.northFlag == "Y") {
                                if (northChartView != null)
                                    // i + 1 passes a 1-based box index in the order of the charts
                                    // list. The first entry is box 1.
                                    northChartView.update(signNumber!!, planets, display, i + 1)

                            } else if (module.chartData.northFlag == "E") {
                                if (eastChartView != null)
                                    eastChartView.update(signNumber!!, planets, display, i + 1, chart.lagnaFlag)

                            } else if (southChartView != null)
                                southChartView.update(signNumber!!, planets, display, i + 1, chart.lagnaFlag)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getChart(position, module.chartData.northFlag, module.chartData.chartType,
                            module.chartData.chartDescription)
                }
                "KARAKA7", "KARAKA8" -> {
                    // Both karaka variants share one branch. The suffix (7) or (8) and the loader
                    // argument "7" or "8" come from subType.
                    if (module.subType == "KARAKA7")
                        holder.tvModuleName.text = prefs.languagePrefs.str_add_on_title_jaimini_karakas + " (7)"
                    else
                        holder.tvModuleName.text = prefs.languagePrefs.str_add_on_title_jaimini_karakas + " (8)"

                    if (module.data is KarakaModel) {
                        val data = (module.data as KarakaModel)
                        val view = inflater.inflate(R.layout.item_cardview_karaka, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planets).text = prefs.languagePrefs.str_planets
                        view.findViewById<AppCompatTextView>(R.id.tv_header_karaka_name).text = prefs.languagePrefs.str_karaka_name

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_karaka_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvTitle).text = item.title
                            viewInner.findViewById<AppCompatTextView>(R.id.tvDescription).text = item.description
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else {
                        if (module.subType == "KARAKA7")
                            getKaraka(position, "7")
                        else
                            getKaraka(position, "8")
                    }
                }
                "DESTINY_POINT", "FORTUNE_POINT" -> {
                    if (module.subType == "DESTINY_POINT")
                        holder.tvModuleName.text = prefs.languagePrefs.str_destiny_point
                    else
                        holder.tvModuleName.text = prefs.languagePrefs.str_fortuna_point

                    if (module.data is KeyPointsModel) {
                        val data = (module.data as KeyPointsModel)
                        val view = inflater.inflate(R.layout.item_cardview_keypoint, null)
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_keypoint_inner, null)

                            viewInner.findViewById<AppCompatTextView>(R.id.tv_header_degree).text = prefs.languagePrefs.str_degree

                            viewInner.findViewById<AppCompatTextView>(R.id.tvNakshatraPada).text = item.nakshatra + "\n" + item.pada
                            viewInner.findViewById<AppCompatTextView>(R.id.tvHouse).text = item.house
                            viewInner.findViewById<AppCompatTextView>(R.id.tvDegree).text = item.degree

                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getKeyPoints(position, module.subType)
                }
                "UPA_GRAHAS" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_upa_grahas)
                    if (module.data is AprakashGrahasModel) {
                        val data = (module.data as AprakashGrahasModel)
                        val view = inflater.inflate(R.layout.item_cardview_upagrahas, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_grahas).text = prefs.languagePrefs.str_grahas
                        view.findViewById<AppCompatTextView>(R.id.tv_header_sign_degree).text = prefs.languagePrefs.str_sign_degree
                        view.findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text = prefs.languagePrefs.str_nakshatra_slash_pada

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_upagrahas_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            val tvGrahas: AppCompatTextView = viewInner.findViewById(R.id.tvGrahas)
                            val tvSignDegree: AppCompatTextView = viewInner.findViewById(R.id.tvSignDegree)
                            val tvNakshatraPada: AppCompatTextView = viewInner.findViewById(R.id.tvNakshatraPada)
                            val tvLord: AppCompatTextView = viewInner.findViewById(R.id.tvLord)

                            tvGrahas.text = item.title
                            tvSignDegree.text = item.sign + "\n" + item.degree
                            tvNakshatraPada.text = item.nakshatra + "\n" + item.nakshatraPada
                            tvLord.text = item.lord

                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getUpaGrahas(position)
                }
                "APRAKASH_GRAHAS" -> {
                    if (module.subType == "UPA_GRAHAS")
                        holder.tvModuleName.text = getString(R.string.str_add_on_title_upa_grahas)
                    else
                        holder.tvModuleName.text = getString(R.string.str_add_on_title_aprakash_grahas)

                    if (module.data is AprakashGrahasModel) {

                        val data = (module.data as AprakashGrahasModel)
                        val view = inflater.inflate(R.layout.item_cardview_upagrahas, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_grahas).text = prefs.languagePrefs.str_grahas
                        view.findViewById<AppCompatTextView>(R.id.tv_header_sign_degree).text = prefs.languagePrefs.str_sign_degree
                        view.findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text = prefs.languagePrefs.str_nakshatra_slash_pada

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_upagrahas_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            val tvGrahas: AppCompatTextView = viewInner.findViewById(R.id.tvGrahas)
                            val tvSignDegree: AppCompatTextView = viewInner.findViewById(R.id.tvSignDegree)
                            val tvNakshatraPada: AppCompatTextView = viewInner.findViewById(R.id.tvNakshatraPada)
                            val tvLord: AppCompatTextView = viewInner.findViewById(R.id.tvLord)

                            tvGrahas.text = item.title
                            tvSignDegree.text = item.sign + "\n" + item.degree
                            tvNakshatraPada.text = item.nakshatra + "\n" + item.nakshatraPada
                            tvLord.text = item.lord


                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else {
                        if (module.subType == "UPA_GRAHAS")
                            getUpaGrahas(position)
                        else
                            getAprakashGrahas(position)
                    }
                }
                "SPECIAL_LAGNAS" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_special_lagnas_points

                    if (module.data is SpecialLagnasModel) {
                        val data = (module.data as SpecialLagnasModel)
                        val view = inflater.inflate(R.layout.item_cardview_special_lagna, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_sign_degree).text = prefs.languagePrefs.str_sign_degree
                        view.findViewById<AppCompatTextView>(R.id.tv_lagna).text = prefs.languagePrefs.str_lagna
                        view.findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text = prefs.languagePrefs.str_nakshatra_slash_pada
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_special_lagna_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvLagna).text = item.planet
                            viewInner.findViewById<AppCompatTextView>(R.id.tvNakshatraPada).text = item.nakshatra + "\n" + item.pada
                            viewInner.findViewById<AppCompatTextView>(R.id.tvSignDegree).text = item.sign + "\n" + item.zodiacDegree
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getSpecialLagnas(position)
                }
                "DIGBALA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_dig_bala
                    if (module.data is DigBalaModel) {
                        val data = (module.data as DigBalaModel)

                        val view: View = inflater.inflate(R.layout.item_canvas_digbala, null)
                        // Which deity list is shown: from the Lagna or from the Arudha Lagna
                        var VIEW_SWITCH_BY = "LAGNA"

                        val layoutItems = view.findViewById<LinearLayoutCompat>(R.id.layout_items)
                        val layout_strength_items = view.findViewById<LinearLayoutCompat>(R.id.layout_strength_items)
                        val lay_strength_header = view.findViewById<LinearLayoutCompat>(R.id.lay_strength_header)
                        val tv_digbalastrength = view.findViewById<AppCompatTextView>(R.id.tv_digbalastrength)
                        val lay_header = view.findViewById<LinearLayoutCompat>(R.id.lay_header)
                        val tv_message = view.findViewById<AppCompatTextView>(R.id.tv_message)
                        val tvFromLagna = view.findViewById<AppCompatTextView>(R.id.tvFromLagna)
                        val tvFromArudhaLagna = view.findViewById<AppCompatTextView>(R.id.tvFromArudhaLAgna)


                        // A tap rebuilds only this card's deity list in place. It clears
                        // layoutItems and switches the source without rebinding the adapter or
                        // fetching again. An empty source shows data.emptyMessage instead of the
                        // header.
                        tvFromLagna.setOnClickListener {
                            layoutItems.removeAllViews()
                            VIEW_SWITCH_BY = "LAGNA"
                            if (VIEW_SWITCH_BY.equals("LAGNA", true)) {
                                visible(lay_header)
                                if (data.fromLagna.size > 0) {
                                    gone(tv_message)
                                    visible(lay_header)
                                    data.fromLagna.forEachIndexed { i, item ->
                                        val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_dig_bala, null)
                                        if (i % 2 == 0)
                                            view1.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                                        else
                                            view1.setBackgroundColor(Color.TRANSPARENT)
                                        view1.findViewById<AppCompatTextView>(R.id.planet).text = item.planet
                                        view1.findViewById<AppCompatTextView>(R.id.digbala).text = item.deity
                                        layoutItems.addView(view1)
                                    }
                                } else {
                                    gone(lay_header)
                                    visible(tv_message)
                                    tv_message.text = data.emptyMessage
                                }
                            } else {
                                if (data.fromArudhaLagna.size > 0) {
                                    visible(lay_header)
                                    gone(tv_message)
                                    data.fromArudhaLagna.forEachIndexed { i, item ->
                                        val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_dig_bala, null)
                                        if (i % 2 == 0)
                                            view1.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                                        else
                                            view1.setBackgroundColor(Color.TRANSPARENT)
                                        view1.findViewById<AppCompatTextView>(R.id.planet).text = item.planet
                                        view1.findViewById<AppCompatTextView>(R.id.digbala).text = item.deity
                                        layoutItems.addView(view1)
                                    }
                                } else {
                                    gone(lay_header)
                                    visible(tv_message)
                                    tv_message.text = data.emptyMessage
                                }
                            }
                        }

                        // This is the same in-place rebuild, but sourced from fromArudhaLagna. The
                        // switch lasts only until the row is bound again, because VIEW_SWITCH_BY
                        // is local to the bind.
                        tvFromArudhaLagna.setOnClickListener {
                            layoutItems.removeAllViews()
                            VIEW_SWITCH_BY = "ARUDHALAGNA"
                            if (VIEW_SWITCH_BY.equals("LAGNA", true)) {
                                visible(lay_header)
                                if (data.fromLagna.size > 0) {
                                    gone(tv_message)
                                    visible(lay_header)
                                    data.fromLagna.forEachIndexed { i, item ->
                                        val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_dig_bala, null)
                                        if (i % 2 == 0)
                                            view1.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                                        else
                                            view1.setBackgroundColor(Color.TRANSPARENT)
                                        view1.findViewById<AppCompatTextView>(R.id.planet).text = item.planet
                                        view1.findViewById<AppCompatTextView>(R.id.digbala).text = item.deity
                                        layoutItems.addView(view1)
                                    }
                                } else {
                                    gone(lay_header)
                                    visible(tv_message)
                                    tv_message.text = data.emptyMessage
                                }
                            } else {
                                if (data.fromArudhaLagna.size > 0) {
                                    visible(lay_header)
                                    gone(tv_message)
                                    data.fromArudhaLagna.forEachIndexed { i, item ->
                                        val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_dig_bala, null)
                                        if (i % 2 == 0)
                                            view1.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                                        else
                                            view1.setBackgroundColor(Color.TRANSPARENT)
                                        view1.findViewById<AppCompatTextView>(R.id.planet).text = item.planet
                                        view1.findViewById<AppCompatTextView>(R.id.digbala).text = item.deity
                                        layoutItems.addView(view1)
                                    }
                                } else {
                                    gone(lay_header)
                                    visible(tv_message)
                                    tv_message.text = data.emptyMessage
                                }
                            }
                        }

                        // Both lists are cleared before the first build, so an inflated or re-used
                        // layout starts with no rows.
                        layoutItems.removeAllViews()
                        visible(layoutItems)
                        layout_strength_items.removeAllViews()
                        visible(layout_strength_items)
                        layoutItems.removeAllViews()


                        // The strength table and deity list are drawn only when successFlag is
                        // "Y", compared case-insensitively. Otherwise the card stays empty apart
                        // from its static layout.
                        if (data != null && data.successFlag.equals("Y", true)) {
                            layout_strength_items.removeAllViews()
                            // The strength header and its label are shown only when there are
                            // table rows, and hidden otherwise.
                            if (data.tableItems.size > 0) {
                                visible(lay_strength_header)
                                visible(tv_digbalastrength)
                                data.tableItems.forEachIndexed { i, item ->
                                    val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_dig_bala, null)
                                    if (i % 2 == 0)
                                        view1.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity,
                                            R.attr.appBackgroundColor_10))
                                    else
                                        view1.setBackgroundColor(Color.TRANSPARENT)
                                    view1.findViewById<AppCompatTextView>(R.id.planet).text = item.planet
                                    view1.findViewById<AppCompatTextView>(R.id.digbala).text = item.digbala
                                    layout_strength_items.addView(view1)
                                }
                            } else {
                                gone(lay_strength_header)
                                gone(tv_digbalastrength)
                            }

                            // VIEW_SWITCH_BY is still "LAGNA" when the card is first bound, so the
                            // initial list always comes from fromLagna. The Arudha Lagna list
                            // appears only after a tap.
                            if (VIEW_SWITCH_BY.equals("LAGNA", true)) {
                                visible(lay_header)
                                if (data.fromLagna.size > 0) {
                                    gone(tv_message)
                                    visible(lay_header)
                                    data.fromLagna.forEachIndexed { i, item ->

                                        val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_dig_bala, null)
                                        if (i % 2 == 0)
                                            view1.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity,
                                                R.attr.appBackgroundColor_10))
                                        else
                                            view1.setBackgroundColor(Color.TRANSPARENT)
                                        view1.findViewById<AppCompatTextView>(R.id.planet).text = item.planet
                                        view1.findViewById<AppCompatTextView>(R.id.digbala).text = item.deity
                                        layoutItems.addView(view1)
                                    }
                                } else {
                                    gone(lay_header)
                                    visible(tv_message)
                                    tv_message.text = data.emptyMessage
                                }
                            } else {
                                if (data.fromArudhaLagna.size > 0) {
                                    visible(lay_header)
                                    gone(tv_message)
                                    data.fromArudhaLagna.forEachIndexed { i, item ->
                                        val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_dig_bala, null)
                                        if (i % 2 == 0)
                                            view1.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity,
                                                R.attr.appBackgroundColor_10))
                                        else
                                            view1.setBackgroundColor(Color.TRANSPARENT)
                                        view1.findViewById<AppCompatTextView>(R.id.planet).text = item.planet
                                        view1.findViewById<AppCompatTextView>(R.id.digbala).text = item.deity
                                        layoutItems.addView(view1)
                                    }
                                } else {
                                    gone(lay_header)
                                    visible(tv_message)
                                    tv_message.text = data.emptyMessage
                                }
                            }
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getDigBalaDetails(position, "D1")
                }
                "BHAVA_BALA_TABLE" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_bhava_bala_table)

                    if (module.data is BhavabalaTableModel) {
                        val data = (module.data as BhavabalaTableModel)
                        val view = inflater.inflate(R.layout.item_canvas_bhava_bala_table, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layout_items)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.items.forEachIndexed { i, item ->
                            val viewInner = View.inflate(this@NewCanvasDetailActivity, R.layout.item_bhavabala_table, null)
                            if (i % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvKey).text = item.title
                            // Every bhava bala item must carry at least twelve details, one per
                            // value column tvValue1..tvValue12. Fewer details throw
                            // IndexOutOfBoundsException.
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue1).text = item.details[0].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue2).text = item.details[1].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue3).text = item.details[2].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue4).text = item.details[3].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue5).text = item.details[4].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue6).text = item.details[5].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue7).text = item.details[6].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue8).text = item.details[7].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue9).text = item.details[8].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue10).text = item.details[9].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue11).text = item.details[10].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue12).text = item.details[11].value
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)
                    } else
                        getBhavaBalaTable(position)
                }
                "KP_ASTROLOGY" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_kp_astrology)

                    if (module.data is KPAstrologyPlanetsCuspModel) {
                        val data = (module.data as KPAstrologyPlanetsCuspModel)
                        val view = inflater.inflate(R.layout.item_canvas_kp_astrology, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.items.forEachIndexed { i, item ->
                            val viewInner = View.inflate(this@NewCanvasDetailActivity, R.layout.item_canvas_kp_astrology_inner, null)
                            viewInner.setBackgroundColor(if (i % 2 == 0)
                                getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10) else Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvPlanet).text = item.planet
                            viewInner.findViewById<AppCompatTextView>(R.id.tvNakshatraLord).text = item.nakshatraLord
                            viewInner.findViewById<AppCompatTextView>(R.id.tvSubLord).text = item.subLord
                            viewInner.findViewById<AppCompatTextView>(R.id.tvPratiSubLord).text = item.pratiSubLord
                            viewInner.findViewById<AppCompatTextView>(R.id.tvSookshmaSubLord).text = item.sookshmaSubLord
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getKP_Astrology(position)
                }
                "BADHAKA_PLANETS" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_badhaka_planets)
                    if (module.data is BadhakaModel) {
                        val data = (module.data as BadhakaModel)
                        val view = inflater.inflate(R.layout.item_cardview_badhaka_planet, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { i, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_birth_panchang_inner, null)
                            if (i % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            val tvTitle: AppCompatTextView = viewInner.findViewById(R.id.tvTitle)
                            val tvDescription: AppCompatTextView = viewInner.findViewById(R.id.tvDescription)

                            tvTitle.text = item.caption
                            tvDescription.text = item.value
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)
                    } else
                        getBadhakaPlanets(position)
                }
                "BIRTH_PANCHANG" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_birth_panchang

                    if (module.data is CanvasBirthPanchangModel) {
                        val data = (module.data as CanvasBirthPanchangModel)
                        val view = inflater.inflate(R.layout.item_cardview_birth_panchang, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { i, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_birth_panchang_inner, null)
                            if (i % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            val tvTitle: AppCompatTextView = viewInner.findViewById(R.id.tvTitle)
                            val tvDescription: AppCompatTextView = viewInner.findViewById(R.id.tvDescription)

                            tvTitle.text = item.caption
                            tvDescription.text = item.title
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getBirthPanchang(position)
                }
                "MOORTHI_NIRNAYA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_moorti_nirnaya

                    if (module.data is MoorthiNirnayaModel) {
                        val data = (module.data as MoorthiNirnayaModel)
                        val view = inflater.inflate(R.layout.item_canvas_moorti_nirnaya, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.items.forEachIndexed { i, item ->
                            val viewInner = View.inflate(this@NewCanvasDetailActivity, R.layout.item_moorthi_nirnaya, null)
                            viewInner.setBackgroundColor(if (i % 2 == 0)
                                getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10) else Color.TRANSPARENT)

                            val title: AppCompatTextView = viewInner.findViewById(R.id.tv_title)
                            val desc: AppCompatTextView = viewInner.findViewById(R.id.tv_desc)

                            title.text = item.caption
                            desc.text = item.value
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getMoortiNirnaya(position)
                }
                "NAKSHATRA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_nakshatra_details
                    if (module.data is NakshatraModel) {
                        val data = (module.data as NakshatraModel)
                        // Entries are kept in the same order as data.items, so the striping
                        // follows the server order.
                        val arrayList = java.util.ArrayList<HashMap<String, Any?>>()

                        // Each nakshatra item is flattened into a map. Detail fields get numbered
                        // keys, so four details give Title0..Title3, Value0..Value3 and
                        // NakshatraId0..NakshatraId3.
                        data.items.forEach { item ->
                            val nameMap = HashMap<String, Any?>()
                            nameMap["Title"] = item.title
                            nameMap["ShortDesc"] = item.shortDesc
                            nameMap["Image"] = item.image

                            // A detail's numbered keys depend on its position in the list.
                            // Reordering the details moves the values into different columns
                            // below.
                            item.details.forEachIndexed { ind, ih ->

                                nameMap["Title" + ind] = ih.title
                                nameMap["Value" + ind] = ih.value
                                if (ih.nakshatraId.length > 0)
                                    nameMap["NakshatraId" + ind] = ih.nakshatraId
                                else
                                    nameMap["NakshatraId" + ind] = ""
                            }
                            arrayList.add(nameMap)
                        }

                        val view = inflater.inflate(R.layout.item_cardview_nakshatra, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text = prefs.languagePrefs.str_nakshatra
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<AppCompatTextView>(R.id.tv_header_degree).text = prefs.languagePrefs.str_degree
                        view.findViewById<AppCompatTextView>(R.id.tv_header_pad_lord).text = prefs.languagePrefs.str_pada_lord

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        arrayList.forEachIndexed { index, element ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_nakshatra_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            val tvPlanetName: AppCompatTextView = viewInner.findViewById(R.id.tvPlanet)
                            val tvNakhshatraName: AppCompatTextView = viewInner.findViewById(R.id.tvNakshatra)
                            val tvLord: AppCompatTextView = viewInner.findViewById(R.id.tvLord)
                            val tvPadaAndLord: AppCompatTextView = viewInner.findViewById(R.id.tvPadaAndLord)
                            val tvDegree: AppCompatTextView = viewInner.findViewById(R.id.tvDegree)


                            // Title holds the planet and ShortDesc the degree. Value0 goes to the
                            // nakshatra column and Value2 to the lord column.
                            tvPlanetName.text = element["Title"]?.toString()
                            tvNakhshatraName.text = element["Value0"]?.toString()
                            tvLord.text = element["Value2"]?.toString()
                            // This cell shows the pada and lord as "Value3 / Value1". These keys
                            // are read without ?., so an item with fewer than four details shows
                            // the text "null" in that spot.
                            tvPadaAndLord.text = element["Value3"].toString() + " / " + element["Value1"].toString()
                            tvDegree.text = element["ShortDesc"]?.toString()
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getNakshatra(position)
                }
                "TITHI_OF_GRAHAS" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_addon_title_tithi_grahas

                    if (module.data is TithiOfGrahasModel) {
                        val data = (module.data as TithiOfGrahasModel)
                        val view = inflater.inflate(R.layout.item_canvas_tithi_of_grahas, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)

                        // This reads the full display size in pixels. Only the width is used to
                        // split the tithi table columns.
                        val displayMetrics = DisplayMetrics()
                        (this@NewCanvasDetailActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                        val height = displayMetrics.heightPixels
                        val width = displayMetrics.widthPixels


                        // The header row is built only when there are items. The column width just
                        // above divides the screen width by heading.size, so an empty heading list
                        // throws ArithmeticException at that line, before this check is reached.
                        if (data.items.size > 0) {
                            val viewHeader = layoutContainer.inflate(R.layout.item_sadesati_inner)
                            val layoutinnerContainerheader = viewHeader
                                .findViewById<LinearLayoutCompat>(R.id.layoutInnerContainer)
                            val layoutinnerContainer = layoutinnerContainerheader

                            layoutinnerContainer.removeAllViews()

                            // Columns share the screen width when there are at most three of them
                            val headingWidth = width / data.heading.size
                            data.heading.forEachIndexed { index, s ->
                                val view2Header = layoutinnerContainer.inflate(R.layout.item_graha_tithi_header)
                                val textView1 = view2Header.findViewById<AppCompatTextView>(R.id.textView1)
                                val layout = view2Header.findViewById<LinearLayoutCompat>(R.id.llRootLayer)

                                textView1.text = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY);

                                try {
                                    // COMPLEX_UNIT_PX returns the value unchanged, so each column
                                    // gets exactly width / heading.size pixels. For example, a
                                    // 1080 px wide screen with 3 headings gives 360 px per column.
                                    // With four or more headings this block is skipped, and the
                                    // columns keep the width from item_graha_tithi_header. If
                                    // setting the params throws, the stack trace is printed and
                                    // the header keeps its inflated params.
                                    if (data.heading.size <= 3) {
                                        val param = LinearLayout.LayoutParams(
                                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, headingWidth.toFloat(), resources.displayMetrics).toInt(),
                                            LinearLayout.LayoutParams.WRAP_CONTENT)

                                        layout.layoutParams = param
                                    }
                                } catch (ex: java.lang.Exception) {
                                    ex.printStackTrace()
                                }
                                layoutinnerContainer.addView(view2Header)
                            }

                            layoutContainer.addView(viewHeader)
                            layoutContainer.addView(layoutinnerContainer.inflate(R.layout.item_divider_line))
                        }




                        data.items.forEachIndexed { index, item ->
                            val viewInner = layoutContainer.inflate(R.layout.item_sadesati_inner)
                            val layoutinnerContainerheader = viewInner
                                .findViewById<LinearLayoutCompat>(R.id.layoutInnerContainer)
                            val layoutinnerContainer = layoutinnerContainerheader

                            layoutinnerContainer.removeAllViews()

                            // This is the same split as the header, so body cells line up under
                            // their headings. For example, 1080 px / 2 headings gives 540 px per
                            // cell. An empty heading list throws ArithmeticException here as well.
                            val planetWidth = width / data.heading.size
                            viewInner.setBackgroundColor(if (index % 2 == 0)
                                getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10) else Color.TRANSPARENT)


                            // Each item row gets one cell per heading, not per item field, so the
                            // number of headings decides how many cells every row has.
                            data.heading.forEachIndexed { index1, s ->

                                val view2Item = layoutinnerContainer.inflate(R.layout.item_grahas_tithi_row)
                                val linearLayoutrootLayer = view2Item.findViewById<LinearLayoutCompat>(R.id.llRootLayer)
                                val textView1 = view2Item.findViewById<AppCompatTextView>(R.id.textView1)
                                // Only column1 and column2 are read from an item. The first
                                // heading's cell shows column1, and every later heading's cell
                                // shows column2.
                                if (index1 + 1 == 1)
                                    textView1.text = item.column1.fromHtml()
                                else
                                    textView1.text = item.column2.fromHtml()

                                // The width override applies only when there are at most three
                                // headings, matching the header row. Failures are printed and the
                                // cell keeps its inflated params.
                                try {
                                    if (data.heading.size <= 3) {
                                        val param = LinearLayout.LayoutParams(
                                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, planetWidth.toFloat(), resources.displayMetrics).toInt(),
                                            LinearLayout.LayoutParams.WRAP_CONTENT)

                                        linearLayoutrootLayer.layoutParams = param
                                    }
                                } catch (ex: java.lang.Exception) {
                                    ex.printStackTrace()
                                }
                                layoutinnerContainer.addView(view2Item)
                            }
                            layoutContainer.addView(viewInner)
                            if (index != data.heading.size - 1)
                                layoutContainer.addView(layoutinnerContainer.inflate(R.layout.item_divider_line))
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getTithiOfGrahas(position)
                }
                "PLANETS_IN_DIVISIONAL_CHARTS" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_planets_in_divisional_charts)

                    if (module.data is PlanetsInDivisionalChartsModel) {
                        val data = (module.data as PlanetsInDivisionalChartsModel)
                        val view = inflater.inflate(R.layout.item_canvas_planet_in_divisional_charts, null)

                        val verticalScrollArea = view.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
                        val horizontalScrollArea = view.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)


                        verticalScrollArea.removeAllViews()
                        horizontalScrollArea.removeAllViews()

                        // The header of chart names is taken from the first planet's details only.
                        // Every later row must list its charts in the same order to line up under
                        // those names. An empty list draws nothing.
                        data.divisionalNakshatra.forEachIndexed { index, nakshatra ->
                            // The first row also builds the chart-name header
                            if (index == 0) {
                                // The filler is 100 px tall, the same height as the chart-name
                                // cells, so each planet name in the vertical column sits level
                                // with its row of signs.
                                val viewFiller = AppCompatTextView(this@NewCanvasDetailActivity)
                                viewFiller.layoutParams = LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                    100)
                                viewFiller.setBackgroundColor(Color.TRANSPARENT)
                                verticalScrollArea.addView(viewFiller)


                                val linearHori = LinearLayoutCompat(this@NewCanvasDetailActivity)
                                linearHori.layoutParams = LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                linearHori.orientation = LinearLayoutCompat.HORIZONTAL

                                nakshatra.details.forEachIndexed { i, detail ->
                                    val tvText = AppCompatTextView(this@NewCanvasDetailActivity)
                                    tvText.typeface = NativeUtils.helvaticaMedium()
                                    tvText.textSize = 13f
                                    tvText.setPadding(24, 24, 24, 24)
                                    tvText.text = detail.chart
                                    // Every cell is a fixed 200 x 100 px with a 4 px right margin.
                                    // Keeping the header cells and value cells the same size keeps
                                    // the columns aligned.
                                    val params = LinearLayoutCompat.LayoutParams(200, 100)
                                    params.setMargins(0, 0, 4, 0)
                                    tvText.layoutParams = params
                                    tvText.setTextColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appThemeTextColor))
                                    tvText.setBackgroundColor(Color.TRANSPARENT)
                                    linearHori.addView(tvText)
                                }
                                horizontalScrollArea.addView(linearHori)
                            }

                            val titleKey = AppCompatTextView(this@NewCanvasDetailActivity)
                            titleKey.typeface = NativeUtils.helvaticaMedium()
                            titleKey.textSize = 13f
                            titleKey.setPadding(24, 24, 24, 24)
                            titleKey.text = nakshatra.planet
                            titleKey.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                100)
                            titleKey.setTextColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appDarkTextColor))
                            if (index % 2 == 0) {
                                titleKey.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            } else
                                titleKey.setBackgroundColor(Color.TRANSPARENT)
                            verticalScrollArea.addView(titleKey)

                            val linearHori = LinearLayoutCompat(this@NewCanvasDetailActivity)
                            linearHori.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                            linearHori.orientation = LinearLayoutCompat.HORIZONTAL

                            nakshatra.details.forEachIndexed { i, detail ->
                                val tvText = AppCompatTextView(this@NewCanvasDetailActivity)
                                tvText.typeface = NativeUtils.helvaticaRegular()
                                tvText.textSize = 13f
                                tvText.setPadding(24, 24, 24, 24)
                                tvText.text = detail.signDisplay
                                val params = LinearLayoutCompat.LayoutParams(200, 100)
                                params.setMargins(0, 0, 4, 0)
                                tvText.layoutParams = params
                                tvText.setTextColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appDarkTextColor))
                                // The whole row of sign cells takes the stripe of its planet
                                // index, matching the planet name cell on the left.
                                if (index % 2 == 0) {
                                    tvText.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                                } else
                                    tvText.setBackgroundColor(Color.TRANSPARENT)
                                linearHori.addView(tvText)
                            }
                            horizontalScrollArea.addView(linearHori)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getPlanetsInDivisionalCharts(position)
                }
                "BIRTH_CHART_INTERPRETATION" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_birth_chart_interpretation

                    if (module.data is BirthChartInterpretationModel) {
                        val data = (module.data as BirthChartInterpretationModel)

                        val view = inflater.inflate(R.layout.item_canvas_birth_chart_interpretation, null)
                        view.findViewById<AppCompatTextView>(R.id.txt_profile_name).text = data.details.headingTxt
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.details.content.forEachIndexed { index, content ->
                            val view2 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_profile_detail_list, null)
                            val txt_title_naksha = view2.findViewById<AppCompatTextView>(R.id.txt_title_naksha)
                            val txt_desc_naksha = view2.findViewById<AppCompatTextView>(R.id.txt_desc_naksha)
                            val image_naksha = view2.findViewById<AppCompatImageView>(R.id.image_naksha)
                            txt_title_naksha.text = content.title
                            txt_desc_naksha.text = content.description
                            // The image resource is chosen from content.image by
                            // BirthChartInterpretationActivity's helper.
                            image_naksha.setImageResource(BirthChartInterpretationActivity.getImageForBirthChartInterpretation(content.image))
                            layoutContainer.addView(view2)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getBirthChartInterpretation(position)
                }
                "TITHI_DETAILS" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_tithi_details
                    if (module.data is SpiritualityModel) {
                        val data = (module.data as SpiritualityModel)
                        val view = inflater.inflate(R.layout.item_canvas_additional_dasha, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<LinearLayoutCompat>(R.id.lay_item).visibility = GONE
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        visible(layoutContainer)
                        data.items.forEachIndexed { ind, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality, null)
                            val tvTitle = view1.findViewById<AppCompatTextView>(R.id.tvTitle)
                            val tvMantra = view1.findViewById<AppCompatTextView>(R.id.tvMantra)
                            val ivImage = view1.findViewById<AppCompatImageView>(R.id.image)
                            val layout_innerItems = view1.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                            val tvParagraph = view1.findViewById<AppCompatTextView>(R.id.tvParagraph)

                            item.caption.let {
                                if (it.isNotEmpty()) {
                                    visible(tvTitle); tvTitle.text = item.caption
                                }
                            }
                            item.mantra.let {
                                if (it.isNotEmpty()) {
                                    visible(tvMantra); tvMantra.text = Html.fromHtml(it)
                                }
                            }
                            item.value.let {
                                if (it.isNotEmpty()) {
                                    visible(tvParagraph); tvParagraph.text = Html.fromHtml(item.value)
                                }
                            }
                            item.image.let {
                                if (it.isNotEmpty()) {
                                    visible(ivImage); ivImage.load(item.image)
                                }
                            }
                            item.innerDetails.forEachIndexed { index, inner ->
                                val viewInner = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality_inner, null)

                                if (index % 2 == 0)
                                    viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                                else
                                    viewInner.setBackgroundColor(Color.TRANSPARENT)

                                viewInner.findViewById<AppCompatTextView>(R.id.tvInnerTitle).text = Html.fromHtml(inner.innerCaption)
                                viewInner.findViewById<AppCompatTextView>(R.id.tvInnerDescription).text = Html.fromHtml(inner.innerValue)
                                visible(layout_innerItems)
                                layout_innerItems.addView(viewInner)
                            }
                            layoutContainer.addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getTithiDetails(position)
                }
                "ECLIPSE" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_eclipses)

                    if (module.data is EclipseListModel) {
                        val data = (module.data as EclipseListModel)
                        val view = inflater.inflate(R.layout.item_canvas_eclipse, null)
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)

                        data.items.forEachIndexed { i, item ->

                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_canvas1_eclipse, null)
                            val img_eclipse = view1.findViewById<AppCompatImageView>(R.id.img_eclipse)
                            val tv_eclipse_category = view1.findViewById<AppCompatTextView>(R.id.tv_eclipse_category)
                            val tv_eclipse_time_duration = view1.findViewById<AppCompatTextView>(R.id.tv_eclipse_time_duration)
                            val tv_eclipse_visible_state = view1.findViewById<AppCompatTextView>(R.id.tv_eclipse_visible_state)
                            val viewChart = view1.findViewById<AppCompatTextView>(R.id.viewChart)
                            viewChart.text = Html.fromHtml(prefs.languagePrefs.str_viewChart)
                            val layout_steps = view1.findViewById<LinearLayoutCompat>(R.id.layout_steps)
                            val layout_indication = view1.findViewById<LinearLayoutCompat>(R.id.layout_indication)


                            load(img_eclipse, item.planetImage)

                            // The card-level chart button opens the transit chart at the eclipse's
                            // dateTime for the stored location.
                            viewChart.setOnClickListener {
                                val intent = Intent(this@NewCanvasDetailActivity, CurrentTransitChart::class.java)
                                intent.putExtra("formatedDate", item.dateTime)
                                intent.putExtra("lat", zLatitude)
                                intent.putExtra("lon", zLongitude)
                                intent.putExtra("placename", zLocationName)
                                intent.putExtra("locationOffset", zLocationOffset)
                                startActivity(intent)
                            }

                            // The highlighted lead of the title is bold, the rest regular
                            val helavticaBold = ResourcesCompat.getFont(this@NewCanvasDetailActivity, R.font.hel_bold)!!
                            val helavticaRegular = ResourcesCompat.getFont(this@NewCanvasDetailActivity, R.font.hel_regular)!!
                            // The span ranges below are measured on item.title using lengths taken
                            // from item.highlightText, so highlightText must be a prefix of title
                            // for the bold part to cover the right words. SPAN_EXCLUSIVE_INCLUSIVE
                            // means text inserted at a span's end would take that span's typeface.
                            val builder = SpannableStringBuilder(item.title)
                            // The bold span covers characters 0 up to highlightText.length. An
                            // empty highlightText gives an empty bold range, and the regular span
                            // then starts at index 1.
                            builder.setSpan(CustomTypefaceSpan("", helavticaBold),
                                0,
                                item.highlightText.length,
                                SPAN_EXCLUSIVE_INCLUSIVE)
                            // The regular span starts one character after the highlighted lead, so
                            // the character right after highlightText, usually a separator, gets
                            // neither span. For example, with highlightText "Solar Eclipse" (13
                            // characters) and title "Solar Eclipse Partial" (21 characters),
                            // characters 0 to 13 are bold, 14 to 21 are regular, and the space at
                            // index 13 is covered only by the bold span's inclusive end. The title
                            // must be longer than highlightText. If the two are equal, the start
                            // (length + 1) is past the end and setSpan throws.
                            builder.setSpan(CustomTypefaceSpan("",
                                helavticaRegular),
                                item.highlightText.length + 1,
                                item.title.length,
                                SPAN_EXCLUSIVE_INCLUSIVE)

                            tv_eclipse_category.text = builder
                            tv_eclipse_visible_state.text = prefs.languagePrefs.str_visible + " - " + item.visible
                            tv_eclipse_time_duration.text = item.startDisplayTime + " - " + item.endDisplayTime

                            layout_steps.removeAllViews()
                            for (i1 in item.stepSection.indices) {
                                // Only sections named exactly "DATETIME" (case-sensitive) produce
                                // step rows. Other sections are ignored.
                                if (item.stepSection[i1].section.equals("DATETIME")) {
                                    val details = item.stepSection[i1].details
                                    for (i2 in details.indices) {
                                        val view2 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_canvas_eclipse_steps, null)
                                        val tv_eclipse_caption = view2.findViewById<AppCompatTextView>(R.id.tv_eclipse_caption)
                                        val tv_eclipse_value = view2.findViewById<AppCompatTextView>(R.id.tv_eclipse_value)
                                        val viewChart = view2.findViewById<AppCompatTextView>(R.id.viewChart)
                                        tv_eclipse_caption.text = details[i2].caption
                                        tv_eclipse_value.text = details[i2].dateTime
                                        layout_steps.addView(view2)
                                        viewChart.text = Html.fromHtml(prefs.languagePrefs.str_viewChart)

                                        // Each step's chart button opens the transit chart at that
                                        // step's own chartDateTime, with the activity's location
                                        // fields.
                                        viewChart.setOnClickListener {
                                            val intent = Intent(this@NewCanvasDetailActivity, CurrentTransitChart::class.java)
                                            intent.putExtra("formatedDate", details[i2].chartDateTime)
                                            intent.putExtra("lat", zLatitude)
                                            intent.putExtra("lon", zLongitude)
                                            intent.putExtra("placename", zLocationName)
                                            intent.putExtra("locationOffset", zLocationOffset)
                                            startActivity(intent)
                                        }
                                    }
                                }
                            }

                            layout_indication.removeAllViews()

                            // Indication rows are cleared before rebuilding, one row per caption
                            // and text pair.
                            for (ind in item.indicationText.indices) {
                                val view2 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_eclipse_indication, null)
                                val tv_eclipse_caption = view2.findViewById<AppCompatTextView>(R.id.tv_eclipse_caption)
                                val tv_eclipse_value = view2.findViewById<AppCompatTextView>(R.id.tv_eclipse_value)
                                tv_eclipse_caption.text = item.indicationText[ind].caption
                                tv_eclipse_value.text = item.indicationText[ind].text
                                layout_indication.addView(view2)
                            }
                            layoutContainer.addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getEclipse(position)
                }
                "DREKKANAS" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_drekkanas)

                    if (module.data is DrekkanasModel) {
                        val data = (module.data as DrekkanasModel)
                        val view = inflater.inflate(R.layout.item_cardview_drekkanas, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planets).text = prefs.languagePrefs.str_planets
                        view.findViewById<AppCompatTextView>(R.id.tv_header_degree).text = prefs.languagePrefs.str_degree
                        view.findViewById<AppCompatTextView>(R.id.tv_header_drekkana_nukmber).text = prefs.languagePrefs.str_drekkana_number
                        view.findViewById<RadioButton>(R.id.radio_asc).text = prefs.languagePrefs.str_planet_ascendant
                        view.findViewById<RadioButton>(R.id.radio_moon).text = prefs.languagePrefs.str_planet_moon

                        val radioGroup = view.findViewById<RadioGroup>(R.id.radioGroup)
                        // Only the exact string "Ascendant" selects the ascendant button. Any
                        // other value, including an empty string, shows the Moon option as
                        // checked.
                        if (module.drekkanaOption == "Ascendant")
                            radioGroup.check(R.id.radio_asc)
                        else
                            radioGroup.check(R.id.radio_moon)

                        // The checked state is set above, before this listener is attached.
                        // Because of that order, binding the row does not trigger a fetch. Only a
                        // user's change of the radio selection calls getDrekkanas with "Ascendant"
                        // or "Moon". Attaching the listener first would reload the data on every
                        // bind.
                        radioGroup.setOnCheckedChangeListener { radioGroup, i -> when (i) {
                            R.id.radio_asc -> {
                                getDrekkanas(position, "Ascendant")
                            }
                            R.id.radio_moon -> {
                                getDrekkanas(position, "Moon")
                            }
                        } }

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_drekkanas_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            val tvNumber: AppCompatTextView = viewInner.findViewById(R.id.tvNumber)
                            val tvLord: AppCompatTextView = viewInner.findViewById(R.id.tvLord)
                            val tvPlanets: AppCompatTextView = viewInner.findViewById(R.id.tvPlanets)
                            val tvDegree: AppCompatTextView = viewInner.findViewById(R.id.tvDegree)
                            // Rows with highlightFlag "Y" get the stronger themed background and
                            // dark text in all four cells. Other rows reset the cell backgrounds
                            // to transparent.
                            if (item.highlightFlag == "Y") {
                                tvNumber.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_30))
                                tvNumber.setTextColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appDarkTextColor))
                                tvLord.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_30))
                                tvLord.setTextColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appDarkTextColor))
                                tvPlanets.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_30))
                                tvPlanets.setTextColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appDarkTextColor))
                                tvDegree.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_30))
                                tvDegree.setTextColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appDarkTextColor))
                            } else {
                                tvNumber.setBackgroundColor(Color.TRANSPARENT)
                                tvLord.setBackgroundColor(Color.TRANSPARENT)
                                tvPlanets.setBackgroundColor(Color.TRANSPARENT)
                                tvDegree.setBackgroundColor(Color.TRANSPARENT)
                            }

                            tvNumber.text = item.drekkanaNumber
                            tvLord.text = item.lord
                            tvPlanets.text = item.planets
                            tvDegree.text = item.degreeDetails
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getDrekkanas(position, module.drekkanaOption)
                }
                "ARUDHA_LAGNA" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_arudha_lagna)

                    if (module.data is ArudhaLagnaModel) {
                        val data = (module.data as ArudhaLagnaModel).charts
                        val view = inflater.inflate(R.layout.item_cardview_chart, null)
                        // The arudha lagna card shares the chart layout but shows no title.
                        view.findViewById<AppCompatTextView>(R.id.tvTitle).text = ""

                        val layoutChart = view.findViewById<LinearLayoutCompat>(R.id.layoutChart)
                        val tvNorth: AppCompatTextView = view.findViewById(R.id.tvNorth)
                        val tvSouth: AppCompatTextView = view.findViewById(R.id.tvSouth)
                        val tvEast: AppCompatTextView = view.findViewById(R.id.tvEast)
                        tvNorth.text = prefs.languagePrefs.str_north
                        tvSouth.text = prefs.languagePrefs.str_south
                        tvEast.text = prefs.languagePrefs.str_east

                        // The arudha lagna card reuses chartType and chartDescription from
                        // module.chartData. Tapping a style only changes the north, south or east
                        // flag sent to getArudhaLagna.
                        tvNorth.setOnClickListener {
                            setNorthUpdated(tvNorth, tvSouth, tvEast)
                            getArudhaLagna(position, "Y", module.chartData.chartType, module.chartData.chartDescription)
                        }
                        tvSouth.setOnClickListener {
                            setSouthUpdated(tvNorth, tvSouth, tvEast)
                            getArudhaLagna(position, "N", module.chartData.chartType, module.chartData.chartDescription)
                        }
                        tvEast.setOnClickListener {
                            setEast(tvNorth, tvSouth, tvEast)
                            getArudhaLagna(position, "E", module.chartData.chartType, module.chartData.chartDescription)
                        }
                        layoutChart.removeAllViews()
                        var northChartView: NorthChartView? = null
                        var southChartView: SouthChartView? = null
                        var eastChartView: EastChartView? = null
                        if (module.chartData.northFlag == "Y") {
                            setNorthUpdated(tvNorth, tvSouth, tvEast)
                            northChartView = NorthChartView(this@NewCanvasDetailActivity, layoutChart)
                            northChartView.fontSize = 7
                            val rl_chart_holder = layoutChart.findViewById<RelativeLayout>(R.id.north_chart_holder)
                            val params = RelativeLayout.LayoutParams(boxSize, boxSize)
                            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                            rl_chart_holder.layoutParams = params
                        } else if (module.chartData.northFlag == "E") {
                            setEast(tvNorth, tvSouth, tvEast)
                            eastChartView = EastChartView(this@NewCanvasDetailActivity, layoutChart)
                            eastChartView.fontSize = 7
                            val rl_chart_holder = layoutChart.findViewById<RelativeLayout>(R.id.east_chart_holder)
                            val params = RelativeLayout.LayoutParams(boxSize, boxSize)
                            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                            rl_chart_holder.layoutParams = params
                        } else {
                            setSouthUpdated(tvNorth, tvSouth, tvEast)
                            southChartView = SouthChartView(this@NewCanvasDetailActivity, layoutChart)
                            southChartView.fontSize = 7
                            val rl_chart_holder = layoutChart.findViewById<RelativeLayout>(R.id.south_chart_holder)
                            val params = RelativeLayout.LayoutParams(boxSize, boxSize)
                            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                            rl_chart_holder.layoutParams = params
                        }

                        data.forEachIndexed { i, chart ->
                            val signNumber = chart.signNumber
                            var display = 0
                            if (chart.planets.isEmpty())
                                display = 0
                            else
                                display = 2

                            if (chart.lagnaFlag == "Y")
                                display = 3

                            var planets = ""
                            // The planets are joined with ":" exactly as in the CHART branch, so
                            // the sub-elements appended below come after the last planet.
                            chart.planets.forEachIndexed { index, planet ->
                                planets += planet
                                if (index + 1 != chart.planets.size)
                                    planets += ":"
                            }
                            // Sub-elements follow the planets after one more ":", separated by
                            // spaces. For example, planets ["Su", "Ma"] with subElements ["AL",
                            // "A7"] give "Su:Ma:AL A7". With no planets the string starts with
                            // ":", as in ":AL A7". With no sub-elements nothing is appended.
                            chart.subElements.forEachIndexed { index, item ->
                                if (index == 0)
                                    planets += ":"
                                planets += item
                                if (index + 1 != chart.subElements.size)
                                    planets += " "
                            }

                            // As in the CHART branch, only the view matching northFlag exists.
                            // signNumber!! throws when a chart entry carries no sign number.
                            if (module.chartData.northFlag == "Y") {
                                if (northChartView != null)
                                    northChartView.update(signNumber!!, planets, display, i + 1)

                            } else if (module.chartData.northFlag == "E") {
                                if (eastChartView != null)
                                    eastChartView.update(signNumber!!, planets, display, i + 1, chart.lagnaFlag)

                            } else if (southChartView != null)
                                southChartView.update(signNumber!!, planets, display, i + 1, chart.lagnaFlag)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getArudhaLagna(position,
                            module.chartData.northFlag, module.chartData.chartType,
                            module.chartData.chartDescription)
                }
                "ASHTAKAVARGA" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_ashtakavarga)
                    if (module.data is AshtakavargaModel) {
                        val data = (module.data as AshtakavargaModel)
                        val view = inflater.inflate(R.layout.item_cardview_ashtakavarga, null)
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        var totSun = 0;
                        var totMoon = 0;
                        var totMars = 0;
                        var totMercury = 0;
                        var totJupiter = 0;
                        var totVenus = 0;
                        var totSaturn = 0;
                        var totTot = 0;

                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_ashtakavarga_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            val tvHouse: AppCompatTextView = viewInner.findViewById(R.id.tvHouse)
                            val tvSun: AppCompatTextView = viewInner.findViewById(R.id.tvSun)
                            val tvMoon: AppCompatTextView = viewInner.findViewById(R.id.tvMoon)
                            val tvMars: AppCompatTextView = viewInner.findViewById(R.id.tvMars)
                            val tvMercury: AppCompatTextView = viewInner.findViewById(R.id.tvMercury)
                            val tvJupiter: AppCompatTextView = viewInner.findViewById(R.id.tvJupiter)
                            val tvVenus: AppCompatTextView = viewInner.findViewById(R.id.tvVenus)
                            val tvSaturn: AppCompatTextView = viewInner.findViewById(R.id.tvSaturn)
                            val tvTotal: AppCompatTextView = viewInner.findViewById(R.id.tvTotal)

                            tvHouse.text = item.houseNumber
                            tvSun.text = item.sun
                            tvMoon.text = item.moon
                            tvMars.text = item.mars
                            tvMercury.text = item.mercury
                            tvJupiter.text = item.jupiter
                            tvVenus.text = item.venus
                            tvSaturn.text = item.saturn
                            tvTotal.text = item.totalPoints

                            // Each planet's points are parsed as integers for the totals row. A
                            // value that is not a plain integer, such as "4.5" or "", throws
                            // NumberFormatException and aborts the bind.
                            totSun += item.sun.toInt()
                            totMoon += item.moon.toInt()
                            totMars += item.mars.toInt()
                            totMercury += item.mercury.toInt()
                            totJupiter += item.jupiter.toInt()
                            totVenus += item.venus.toInt()
                            totSaturn += item.saturn.toInt()
                            totTot += item.totalPoints.toInt()
                            layoutContainer.addView(viewInner)
                        }

                        // Totals row
                        val viewInner = inflater.inflate(R.layout.item_cardview_ashtakavarga_inner, null)
                        // The totals row reuses the item layout but uses a fixed background
                        // drawable instead of the alternating stripe. For example, a Sun column of
                        // 4, 5 and 3 shows 12 here.
                        viewInner.setBackground(resources.getDrawable(R.drawable.white_10_opacity_with_no_corner))

                        val tvHouse: AppCompatTextView = viewInner.findViewById(R.id.tvHouse)
                        val tvSun: AppCompatTextView = viewInner.findViewById(R.id.tvSun)
                        val tvMoon: AppCompatTextView = viewInner.findViewById(R.id.tvMoon)
                        val tvMars: AppCompatTextView = viewInner.findViewById(R.id.tvMars)
                        val tvMercury: AppCompatTextView = viewInner.findViewById(R.id.tvMercury)
                        val tvJupiter: AppCompatTextView = viewInner.findViewById(R.id.tvJupiter)
                        val tvVenus: AppCompatTextView = viewInner.findViewById(R.id.tvVenus)
                        val tvSaturn: AppCompatTextView = viewInner.findViewById(R.id.tvSaturn)
                        val tvTotal: AppCompatTextView = viewInner.findViewById(R.id.tvTotal)

                        // The house column of the totals row holds the localized "total" label
                        // instead of a house number.
                        tvHouse.text = prefs.languagePrefs.str_tot
                        tvSun.text = totSun.toString()
                        tvMoon.text = totMoon.toString()
                        tvMars.text = totMars.toString()
                        tvMercury.text = totMercury.toString()
                        tvJupiter.text = totJupiter.toString()
                        tvVenus.text = totVenus.toString()
                        tvSaturn.text = totSaturn.toString()
                        tvTotal.text = totTot.toString()
                        layoutContainer.addView(viewInner)
                        holder.layoutContainer.addView(view)

                    } else
                        getAshtakavarga(position)
                }
                "MUDDA_DASHA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_muddadasha
                    // Without a loaded MuddaDashaModel, the loader is asked for the current
                    // calendar year. The year picker (chooseYear) is hidden on the canvas.
                    if (module.data is MuddaDashaModel) {
                        val data = (module.data as MuddaDashaModel)
                        val view = inflater.inflate(R.layout.item_cardview_muddadasha, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_date).text = prefs.languagePrefs.str_start_date
                        view.findViewById<AppCompatTextView>(R.id.tv_header_end_date).text = prefs.languagePrefs.str_end_date
                        val chooseYear = view.findViewById<RelativeLayout>(R.id.chooseYear)
                        gone(chooseYear)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.muddaDasha.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_mahadasha_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = item.planet
                            // Unlike the mahadasha branch, this date part is always "dd-MM-yyyy",
                            // followed by the selected time format.
                            viewInner.findViewById<AppCompatTextView>(R.id.tvStartDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "dd-MM-yyyy ${prefs.selectedTimeFormat}", item.startTime)
                            viewInner.findViewById<AppCompatTextView>(R.id.tvEndDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "dd-MM-yyyy ${prefs.selectedTimeFormat}", item.endTime)
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getMuddadasha(position, Calendar.getInstance().get(Calendar.YEAR).toString())
                }
                "ARABIC_PARTS" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_arabic_parts)

                    if (module.data is ArabicPartsModel) {
                        val data = (module.data as ArabicPartsModel)
                        val view = inflater.inflate(R.layout.item_canvas_arabic_parts, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.items.forEachIndexed { i, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_arabic_part, null)

                            view1.findViewById<AppCompatTextView>(R.id.tv_header_sign).text = prefs.languagePrefs.str_sign
                            view1.findViewById<AppCompatTextView>(R.id.tv_header_degree).text = prefs.languagePrefs.str_degree
                            view1.findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text = prefs.languagePrefs.str_nakshatra_slash_pada

                            view1.findViewById<AppCompatTextView>(R.id.grahas).text = item.arabicParts
                            view1.findViewById<AppCompatTextView>(R.id.nakshatra_pada).text = item.nakshatra + " / " + item.pada
                            view1.findViewById<AppCompatTextView>(R.id.lord).text = item.sign
                            view1.findViewById<AppCompatTextView>(R.id.sign_dregree).text = item.zodiacDegree
                            layoutContainer.addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getArabicParts(position)
                }
                "CHARA_DASHA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_add_on_title_chara_dasha

                    if (module.data is CharaDashaModel) {
                        val data = (module.data as CharaDashaModel)
                        val view = inflater.inflate(R.layout.item_cardview_muddadasha, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_date).text = prefs.languagePrefs.str_start_date
                        view.findViewById<AppCompatTextView>(R.id.tv_header_end_date).text = prefs.languagePrefs.str_end_date
                        val chooseYear = view.findViewById<RelativeLayout>(R.id.chooseYear)
                        gone(chooseYear)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.charaDasha.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_mahadasha_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = item.zodiac
                            viewInner.findViewById<AppCompatTextView>(R.id.tvStartDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "dd-MM-yyyy ${prefs.selectedTimeFormat}", item.startTime)
                            viewInner.findViewById<AppCompatTextView>(R.id.tvEndDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "dd-MM-yyyy ${prefs.selectedTimeFormat}", item.endTime)
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getCharadasha(position, "Mahadasha")
                }
                "PATYAYINI_DASHA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_add_on_title_patayini_dasha

                    if (module.data is PatyayiniDashaModel) {
                        val data = (module.data as PatyayiniDashaModel)
                        val view = inflater.inflate(R.layout.item_cardview_muddadasha, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_date).text = prefs.languagePrefs.str_start_date
                        view.findViewById<AppCompatTextView>(R.id.tv_header_end_date).text = prefs.languagePrefs.str_end_date
                        val chooseYear = view.findViewById<RelativeLayout>(R.id.chooseYear)
                        gone(chooseYear)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.patyaDasha.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_mahadasha_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(context = this@NewCanvasDetailActivity, attrId = R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = item.planet
                            viewInner.findViewById<AppCompatTextView>(R.id.tvStartDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "dd-MM-yyyy ${prefs.selectedTimeFormat}", item.startTime)
                            viewInner.findViewById<AppCompatTextView>(R.id.tvEndDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "dd-MM-yyyy ${prefs.selectedTimeFormat}", item.endTime)
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getPatyayiniDasha(position, Calendar.getInstance().get(Calendar.YEAR).toString())
                }
                "ADDITIONAL_DASHA" -> {
                    if (module.data is AdditionalDashaModel) {
                        val data = (module.data as AdditionalDashaModel)
                        // Everything for this card, including the date parsing, runs inside the
                        // try block. If a start or end time does not match
                        // dashaDateOriginalFormat, the exception is printed and the card is not
                        // added, so the row shows only its title.
                        try {
                            holder.tvModuleName.text = module.title
                            val view = inflater.inflate(R.layout.item_canvas_additional_dasha, null)
                            view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                            view.findViewById<LinearLayoutCompat>(R.id.lay_item).visibility = GONE
                            val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                            visible(layoutContainer)
                            layoutContainer.removeAllViews()

                            for (i in 0 until data.items.size - 1) {
                                // This local inflater shadows the activity's inflater field within
                                // the loop.
                                val inflater: LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                val view1 = inflater.inflate(R.layout.item_additional_dasha, null)
                                // The forward arrow is hidden because these rows have no
                                // drill-down on the canvas.
                                view1.findViewById<AppCompatImageView>(R.id.img_forward).visibility = GONE
                                val dasha = view1.findViewById<AppCompatTextView>(R.id.name)
                                val startTime = view1.findViewById<AppCompatTextView>(R.id.start_time)
                                val endTime = view1.findViewById<AppCompatTextView>(R.id.end_time)
                                val tvAge = view1.findViewById<AppCompatTextView>(R.id.tvAge)
                                dasha.text = (data.items[i] as AdditionalDashaModel.Item).dasha
                                // Dates are parsed with dashaDateOriginalFormat and re-formatted
                                // with dashaDateTargetFormat. Both formatters must be set up
                                // before this row binds, because the lateinit fields throw
                                // otherwise.
                                startTime.text = dashaDateTargetFormat.format(dashaDateOriginalFormat.parse((data.items[i] as AdditionalDashaModel.Item).startTime))
                                endTime.text = dashaDateTargetFormat.format(dashaDateOriginalFormat.parse((data.items[i] as AdditionalDashaModel.Item).endTime))
                                // The age line is shown only when ageText is non-empty. Otherwise
                                // it is hidden, because a recycled row may still have it visible
                                // from before.
                                if ((data.items[i] as AdditionalDashaModel.Item).ageText.isNotEmpty()) {
                                    visible(tvAge)
                                    tvAge.text = (data.items[i] as AdditionalDashaModel.Item).ageText
                                } else
                                    gone(tvAge)
                                layoutContainer.addView(view1)
                            }
                            holder.layoutContainer.addView(view)

                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else {
                        // The title and dasha type are kept in activity-wide fields before
                        // loading. If several additional-dasha rows bind without data, the fields
                        // hold the values of the last one bound.
                        titleDashaType = module.title
                        dashaType = module.dashaType
                        dashaLoad(position, "")
                    }
                }
                "TRISAMSHA_REMEDIES" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_addon_title_trisamsha_remedies

                    // When module.data is not a TrimshaModel, the same loader as the marana karaka
                    // branch is called.
                    if (module.data is TrimshaModel) {
                        val data = (module.data as TrimshaModel)
                        val view = inflater.inflate(R.layout.item_canvas_marana_karaka, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layout_items)
                        layoutContainer.removeAllViews()
                        data.items.forEachIndexed { ind, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality, null)
                            val tvTitle = view1.findViewById<AppCompatTextView>(R.id.tvTitle)
                            val tvMantra = view1.findViewById<AppCompatTextView>(R.id.tvMantra)
                            val ivImage = view1.findViewById<AppCompatImageView>(R.id.image)
                            val layout_innerItems = view1.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                            val tvParagraph = view1.findViewById<AppCompatTextView>(R.id.tvParagraph)
                            val layout_items = view1.findViewById<LinearLayoutCompat>(R.id.layout_parent)
                            val v_l = view1.findViewById<View>(R.id.v_l)
                            gone(v_l)
                            layout_items.setBackgroundColor(
                                if (ind % 2 == 0) getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10) else Color.TRANSPARENT)

                            if (item.caption.isNotEmpty()) {
                                visible(tvTitle); tvTitle.text = item.caption
                            }
                            if (item.mantra.isNotEmpty()) {
                                visible(tvMantra); tvMantra.text = item.mantra
                            }
                            if (item.value.isNotEmpty()) {
                                visible(tvParagraph); tvParagraph.text = item.value
                            }
                            if (item.image.isNotEmpty()) {
                                visible(ivImage); ivImage.load(item.image)
                            }
                            item.innerDetails.forEachIndexed { i, inner ->
                                val view2 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality_inner, null)
                                val tvInnerTitle = view2.findViewById<AppCompatTextView>(R.id.tvInnerTitle)
                                val tvInnerDescription = view2.findViewById<AppCompatTextView>(R.id.tvInnerDescription)
                                view2.setBackgroundColor(
                                    if (i % 2 == 0) getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10) else Color.TRANSPARENT)
                                tvInnerTitle.text = inner.innerCaption
                                tvInnerDescription.text = inner.innerValue

                                visible(layout_innerItems)
                                layout_innerItems.addView(view2)
                            }
                            view.findViewById<LinearLayoutCompat>(R.id.layout_items).addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getMaranaKarakaDetails(position)
                }
                "PLANETARY_WAR" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_planetary_war)

                    if (module.data is PlanetayWarModel) {
                        val data = (module.data as PlanetayWarModel)
                        val view = inflater.inflate(R.layout.item_canvas_planetary_war, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)

                        val lay_header = view.findViewById<LinearLayoutCompat>(R.id.lay_header)
                        val tv_no_data = view.findViewById<AppCompatTextView>(R.id.tv_no_data)
                        tv_no_data.text = data.message
                        // The no-data message is set first, then only one of the message and the
                        // table header stays visible.
                        if (data.items.size > 0) {
                            gone(tv_no_data); visible(lay_header)
                        } else {
                            gone(lay_header); visible(tv_no_data)
                        }

                        data.items.forEachIndexed { index, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_planetary_war, null)
                            view1.findViewById<AppCompatTextView>(R.id.planets).text = item.planet
                            view1.findViewById<AppCompatTextView>(R.id.winner).text = item.winner
                            view1.findViewById<AppCompatTextView>(R.id.loser).text = item.loser
                            layoutContainer.addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getPlanetaryWar(position)
                }
                else -> {
                    // Empty or unknown slot: offer to pick a module for it
                    gone(holder.tvModuleName)
                    gone(holder.imageEdit)
                    gone(holder.imageDelete)
                    holder.tv_tap_to_add.text = prefs.languagePrefs.str_tap_to_add
                    visible(holder.layoutAdd)
                    // Adding uses the same search screen and request code as editing, with isEdit
                    // "false" and this slot's position.
                    holder.layoutAdd.setOnClickListener {
                        val intent = Intent(this@NewCanvasDetailActivity, SearchCanvasActivity::class.java)
                        intent.putExtra("position", position.toString())
                        intent.putExtra("isEdit", "false")
                        startActivityForResult(intent, 1001)
                    }
                }
            }

        }

    }

}
