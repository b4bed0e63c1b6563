/*
 * Renders the activity's modules list in a RecyclerView, one canvas_module_render row per entry.
 * onBindViewHolder makes two passes over each module: the first picks the title text and whether
 * the chart view shows, the second feeds chartData to the chart through the first matching branch.
 * In that second pass, type NORTH or SOUTH is tested before any subType. Most tests compare
 * subType with language preference strings, so the order of the chains decides which branch wins.
 * A long press edits modules directly, keeps one trailing ADD entry, relabels the activity's save
 * button and refreshes the whole adapter.
 */
package gman.vedicastro.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.models.MahadashaModel
import gman.vedicastro.utils.inflate
import java.util.ArrayList
import java.util.HashMap

class NewCanvasDetailActivity : BaseActivity() {
    private var inflater: LayoutInflater? = null
    private var list: ArrayList<String>? = null
    private var dashaType = ""
    /**
     * The adapter's only data source: getItemCount and onBindViewHolder read it directly, and the
     * long-press handler adds and removes entries in it.
     */
    private val modules = mutableListOf<Module>()

    /**
     * Binds each module to a chart view chosen by its type and subType. The ADD placeholder falls
     * through every branch and only shows its title.
     */
    inner class ModulesAdapter : RecyclerView.Adapter<ModulesAdapter.ViewHolder>() {

        // Reports the live list size, so every change to modules must be followed by a notify call
        // before the RecyclerView binds again.
        override fun getItemCount(): Int {
            return modules.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflated with attachToRoot false so the RecyclerView attaches the row itself while
            // the parent still supplies layout params.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.canvas_module_render, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val module = modules[position]

            // These subType checks compare against strings from the current language preferences.
            // A stored subType therefore only matches while those strings are unchanged.
            if (getPrefs().languagePrefs.str_vimshottari_sub == module.subType) {
                // Only the first matching test sets the title. For example, a module titled Saturn
                // with subType str_vimshottari_sub gets "<vimshottari dasha> - > Saturn <sub>",
                // with both strings taken from the current language.
                holder.chart.visibility = View.GONE
                holder.tvTitle.text = ("${getPrefs().languagePrefs.str_vimshottari_dasha} - > ${module.title} ${getPrefs().languagePrefs.str_sub}")
            } else if (getPrefs().languagePrefs.str_vimshottari_sub_sub == module.subType) {
                holder.chart.visibility = View.GONE
                // The sub-sub title appends str_sub twice, so Saturn becomes "<vimshottari dasha>
                // - > Saturn <sub> <sub>".
                holder.tvTitle.text = ("${getPrefs().languagePrefs.str_vimshottari_dasha} - > ${module.title} ${getPrefs().languagePrefs.str_sub} ${getPrefs().languagePrefs.str_sub}")
            } else if ("DASHA" == module.type) {
                // Tested after both subType checks, so a DASHA module with either Vimshottari
                // subType gets the longer title instead of the plain one.
                holder.chart.visibility = View.GONE
                holder.tvTitle.text = module.title
            } else {
                // Every other module, whatever its type, keeps the chart view visible; whether it
                // gets data depends on the second chain.
                holder.chart.visibility = View.VISIBLE
                holder.tvTitle.text = module.title
            }

            // Optional controls are hidden first, and only the top-level dasha and sandhi branches
            // show close again.
            holder.clearSecond.visibility = View.GONE
            // With one view type per position, a holder is rebound only to its own position, but
            // the module there can change after the list is edited, so these must be reset on
            // every bind.
            holder.close.visibility = View.GONE

            if ("NORTH" == module.type) {
                // type is checked before subType, so a NORTH or SOUTH module draws that layout
                // whatever its subType holds.
                holder.chart.setDataAsNorth(module.chartData)
            } else if ("SOUTH" == module.type) {
                holder.chart.setDataAsSouth(module.chartData)
            } else if (getPrefs().languagePrefs.str_divisional_charts == module.subType) {
                // From here each branch compares subType with one localized string, and the first
                // equal one decides which chart method receives chartData.
                holder.chart.setDataAs_DH_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_bhava_bala_table == module.subType) {
                holder.chart.setDataAs_BhavaBala_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_planets_in_aspect == module.subType) {
                holder.chart.setDataAs_PlanetsInAspect_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_planets_in_conjunction == module.subType) {
                holder.chart.setDataAs_PlanetsInConjunction_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_planets_in_sign == module.subType) {
                holder.chart.setDataAs_PlanetsInSign_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_planets_in_book == module.subType) {
                // Only the book view also receives masterDataData and masterData along with
                // chartData.
                holder.chart.setDataAs_PlanetsInBook_Chart(
                    module.chartData,
                    true,
                    module.masterDataData,
                    module.masterData
                )
            } else if (getPrefs().languagePrefs.str_make_sure == module.subType) {
                holder.chart.setDataAs_DivisionalCharts(module.chartData, module.drekkanaOption)
            } else if (getPrefs().languagePrefs.str_vimshottari_dasha == module.subType) {
                // Dasha and Yogini modules must carry inputJson. A null value throws here during
                // binding.
                holder.chart.setDataAs_DashaChart(
                    module.chartData,
                    true,
                    module.destinationDate,
                    module.dashaType,
                    module.inputJson!!
                )

                // Only the top-level Vimshottari row passes true and shows close; the sub and
                // sub-sub rows below pass false and keep close hidden.
                holder.close.visibility = View.VISIBLE
                holder.clear1.setOnClickListener {
                }
                holder.close.setOnClickListener {
                }
            } else if (getPrefs().languagePrefs.str_vimshottari_sub == module.subType) {
                // str_vimshottari_sub already matched the first chain, which only set the title
                // and hid the chart, so this chain still runs and passes the data to the hidden
                // chart.
                holder.chart.setDataAs_DashaChart(
                    module.chartData,
                    false,
                    module.destinationDate,
                    module.dashaType,
                    module.inputJson!!
                )
            } else if (getPrefs().languagePrefs.str_vimshottari_sub_sub == module.subType) {
                holder.chart.setDataAs_DashaChart(
                    module.chartData,
                    false,
                    module.destinationDate,
                    module.dashaType,
                    module.inputJson!!
                )
            } else if (getPrefs().languagePrefs.str_yogini_dasha_module == module.subType) {
                // The Yogini renderer takes no dashaType argument; like the Vimshottari top level,
                // this row passes true and shows close.
                holder.chart.setDataAs_YoginiDashaChart(
                    module.chartData,
                    true,
                    module.destinationDate,
                    module.inputJson!!
                )


                holder.close.visibility = View.VISIBLE
                holder.clear1.setOnClickListener {
                }
                holder.close.setOnClickListener {
                }

            } else if (getPrefs().languagePrefs.str_sub == module.subType) {
                // Yogini sub rows are keyed by the plain str_sub and str_sub_sub strings, the same
                // str_sub that the Vimshottari titles append.
                holder.chart.setDataAs_YoginiDashaChart(
                    module.chartData,
                    false,
                    module.destinationDate,
                    module.inputJson!!
                )
            } else if (getPrefs().languagePrefs.str_sub_sub == module.subType) {
                holder.chart.setDataAs_YoginiDashaChart(
                    module.chartData,
                    false,
                    module.destinationDate,
                    module.inputJson!!
                )
            } else if (getPrefs().languagePrefs.str_panchanga == module.subType) {
                holder.chart.setDataAs_Panchanga_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_sade_sathi_table == module.subType) {
                holder.chart.setDataAs_SadeSathi_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_dasa_sandhi_noun == module.subType) {
                // Dasha sandhi rows pass masterData and masterType; only this top-level row passes
                // true and shows close, and the details row below passes false.
                holder.chart.setDataAs_DasaSandhi_Chart(
                    module.chartData,
                    true,
                    module.masterData,
                    module.masterType
                )

                holder.close.visibility = View.VISIBLE
                holder.clear1.setOnClickListener {
                }
                holder.close.setOnClickListener {
                }

            } else if (getPrefs().languagePrefs.str_sandhi_details == module.subType) {
                holder.chart.setDataAs_DasaSandhi_Chart(
                    module.chartData,
                    false,
                    module.masterData,
                    module.masterType
                )
            } else if (getPrefs().languagePrefs.str_tajak_table == module.subType) {
                // Tajak table and yearly chart modules share the same YearChart renderer.
                holder.chart.setDataAs_YearChart(module.chartData)
            } else if (getPrefs().languagePrefs.str_yearly_chart == module.subType) {
                holder.chart.setDataAs_YearChart(module.chartData)
                // For yearly charts the second chart stays hidden, as it does again below.
                holder.dualChart.visibility = View.GONE
            } else if (getPrefs().languagePrefs.str_shodasha_varga == module.subType) {
                holder.chart.setDataAs_Panchanga_Chart(module.chartData)
            } else if (getPrefs().languagePrefs.str_sarvastavarga == module.subType) {
                // Sarvastavarga reuses the planets-in-sign renderer with the extra "shastavarga"
                // argument.
                holder.chart.setDataAs_PlanetsInSign_Chart(module.chartData, "shastavarga")
            } else if (getPrefs().languagePrefs.str_panchadha_maitri == module.subType) {
                holder.chart.setDataAs_TransitPanchadhaMaitriTable(module.chartData)
            } else if (getPrefs().languagePrefs.str_planetary_aspects == module.subType) {
                // A subType that matches no branch gets no chart call in this bind.
                holder.chart.setDataAs_PlanetaryAspect(module.chartData)
            }

            // These controls are hidden after the branch has run, so they stay hidden for every
            // module type.
            holder.dualChart.visibility = View.GONE
            holder.clear2.visibility = View.GONE
            holder.importV.visibility = View.GONE
            // Tapping the title only does something for the ADD tile, which shows the subscription
            // message.
            holder.tvTitle.setOnClickListener {
                if ("ADD" == module.subType) {
                    L.t(R.string.str_need_active_subscription)
                }
            }

            // A long press enters edit mode. Any existing trailing ADD is removed before one is
            // appended, so exactly one remains at the end. The list cannot be empty here because
            // an item was pressed.
            holder.itemView.setOnLongClickListener {

                // Example: [A, B, ADD] drops ADD and re-adds it, staying [A, B, ADD]; [A, B]
                // becomes [A, B, ADD].
                if (modules[modules.size - 1].subType == "ADD") {
                    modules.removeAt(modules.size - 1)
                }

                L.t(R.string.str_click_on_edit_to_remove_module)

                modules.add(Module("ADD"))
                // The activity's save button is relabeled with the localized save text, so binding
                // must already be set.
                binding.save.text = getPrefs().languagePrefs.str_save
                // A full refresh is needed because the list size can change and each position's
                // view type is the position itself.
                modulesAdapter.notifyDataSetChanged()

                // Returning true consumes the long press, so no click is delivered after it.
                true
            }
        }

        /**
         * Each position gets its own view type, so a holder is only reused for the same position
         * and never for a different module.
         */
        override fun getItemViewType(position: Int): Int {
            // Because of this, onCreateViewHolder runs for every position at least once; its
            // viewType argument is not read.
            return position
        }

        inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Each id must exist in canvas_module_render with the declared type, or creating the
             * holder throws.
             */
            var chart: SouthIndianChart = itemView.findViewById(R.id.chart)
            var dualChart: SouthIndianChart = itemView.findViewById(R.id.dualChart)
            var tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
            var close: AppCompatTextView = itemView.findViewById(R.id.close)
            var clear1: AppCompatTextView = itemView.findViewById(R.id.clear1)
            var clear2: AppCompatTextView = itemView.findViewById(R.id.clear2)
            var importV: AppCompatTextView = itemView.findViewById(R.id.importV)
            var clearSecond: AppCompatTextView = itemView.findViewById(R.id.clearSecond)
        }
    }
}
