/*
 * Builds the checkbox lists for a transit finder filter screen and writes each tick directly into
 * the shared requestDraftModel list from NewTransitFinderFilterActivity. selectKey picks the mode.
 * For "Nakshatra" and "Sign" there is one collapsible row per planetOnly entry, and expandPlanet
 * decides which row is open. For "Tithi", "Karana", "Yoga" and "Dina" there is a single row with
 * the planet label hidden. Each bind rebuilds the checkboxes, ticks those already in the draft,
 * then attaches a listener that edits that mode's draft slot (indices 0 to 5, in branch order) and
 * rebinds row 0.
 */
package gman.vedicastro.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.NewTransitFinderFilterActivity
import gman.vedicastro.activity.NewTransitFinderFilterActivity.Companion.requestDraftModel
import gman.vedicastro.logging.L
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.models.TransitFinderRequestModel
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.visible

/**
 * Apart from expandPlanet the adapter keeps no selection state of its own. filterTypesModel
 * supplies both the row labels and the option lists, and selectKey must be one of the six mode
 * strings for any row to be filled.
 */
class FinderFilterPlanetAdapter(
    val activity: Activity,
    var items: ArrayList<NewTransitFinderFilterActivity.FilterTransitOptionModel>,
    var filterTypesModel: TransitFinderFiltersModel.Item,
    var selectKey: String
) : RecyclerView.Adapter<FinderFilterPlanetAdapter.ViewHolder>() {

    /**
     * tvPlanet shows the planet name and doubles as the expand toggle; layoutNakstra is the
     * container that the option checkboxes are added to on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPlanet: AppCompatTextView = itemView.findViewById(R.id.tvPlanet)
        val layoutNakstra: LinearLayoutCompat = itemView.findViewById(R.id.layoutNakstra)
    }

    // Key of the planet whose options are shown; empty shows the first row's options
    var expandPlanet = ""

    /**
     * Replaces the list and redraws every row; row count and content are still taken from
     * filterTypesModel and selectKey.
     */
    fun setData(items: ArrayList<NewTransitFinderFilterActivity.FilterTransitOptionModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.inflate(R.layout.item_filter_planet_transit)
        )
    }

    /**
     * Inflates a fresh item_nakshatra_filter view per option on every bind, so a recycled holder
     * never carries checkboxes or listeners over from its previous position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Here the row position indexes planetOnly, which getItemCount keeps in range for this
        // mode.
        if (selectKey == "Nakshatra") {
            val item = filterTypesModel.planetOnly[position]
            holder.tvPlanet.text = item.value
            // Clearing first matters because the holder may be recycled; without it the old
            // checkboxes would remain and the option list would appear twice.
            holder.layoutNakstra.removeAllViews()

            for (nakshatraModel in filterTypesModel.nakshatra) {
                val nakshatraAdapter =
                    View.inflate(activity, R.layout.item_nakshatra_filter, null)
                val checkboxName: AppCompatCheckBox =
                    nakshatraAdapter.findViewById(R.id.checkBoxName)
                checkboxName.text = nakshatraModel.value
                // An alpha of 0.6 marks an unticked option and 1 a ticked one; the listener below
                // keeps alpha and tick state in step.
                checkboxName.alpha = 0.6f
                holder.layoutNakstra.addView(nakshatraAdapter)

                // A box is ticked when some entry in slot 0 has Planet equal to this row's key and
                // Values equal to this option's key. For example, an entry pairing item.key with
                // nakshatraModel.key ticks that one box in this row and in no other row.
                for (k in 0 until requestDraftModel[0].Details.size) {
                    if (item.key == requestDraftModel[0].Details[k].Planet &&
                        nakshatraModel.key == requestDraftModel[0].Details[k].Values
                    ) {

                        checkboxName.isChecked = true
                        checkboxName.alpha = 1f
                    }
                }

                // Attached only after the pre-tick loop, so setting isChecked above does not fire
                // it and add a second copy of an entry already in the draft.
                checkboxName.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        checkboxName.alpha = 1f
                        // Details receives the keys used by the request while DisplayDetails
                        // receives the readable pair for the same choice; the two lists are always
                        // changed together.
                        requestDraftModel[0].Details.add(
                            TransitFinderRequestModel.DetailModel(
                                item.key,
                                Values = nakshatraModel.key
                            )
                        )
                        requestDraftModel[0].DisplayDetails.add(
                            TransitFinderRequestModel.DetailModel(
                                item.value,
                                Values = nakshatraModel.value
                            )
                        )
                    } else {
                        checkboxName.alpha = 0.6f
                        // Removal builds a fresh DetailModel with the same fields, so the stored
                        // entry is taken out only as far as DetailModel's equality compares those
                        // fields.
                        requestDraftModel[0].Details.remove(
                            TransitFinderRequestModel.DetailModel(
                                item.key,
                                Values = nakshatraModel.key
                            )
                        )
                        requestDraftModel[0].DisplayDetails.remove(
                            TransitFinderRequestModel.DetailModel(
                                item.value,
                                Values = nakshatraModel.value
                            )
                        )
                    }

                    println("Values size ==> " + requestDraftModel[0].Details.size)
                    // Rebinding row 0 redraws its checkboxes from the draft; in this mode other
                    // rows are redrawn only when they are next rebound.
                    notifyItemChanged(0)
                }
            }

            // With no planet chosen yet, the first row is open and the rest are closed. Once one
            // is chosen, only the row whose key equals expandPlanet is open; e.g. tapping the
            // third planet closes row 0 and opens row 2.
            if (expandPlanet.isEmpty()) {
                if (position == 0) {
                    visible(holder.layoutNakstra)
                } else {
                    gone(holder.layoutNakstra)
                }
            } else if (expandPlanet == item.key) {
                visible(holder.layoutNakstra)
            } else {
                gone(holder.layoutNakstra)
            }

            // A full refresh is needed because the previously open row must also rebind in order
            // to close.
            holder.tvPlanet.setOnClickListener {
                expandPlanet = item.key
                notifyDataSetChanged()
            }
        } else if (selectKey == "Tithi") {
            gone(holder.tvPlanet)
            visible(holder.layoutNakstra)
            holder.layoutNakstra.removeAllViews()

            for (nakshatraModel in filterTypesModel.tithi) {
                val nakshatraAdapter =
                    View.inflate(activity, R.layout.item_nakshatra_filter, null)
                val checkboxName: AppCompatCheckBox =
                    nakshatraAdapter.findViewById(R.id.checkBoxName)
                checkboxName.text = nakshatraModel.value
                holder.layoutNakstra.addView(nakshatraAdapter)
                checkboxName.alpha = 0.6f

                // Slot 1 stores plain option keys, so a box is ticked whenever its key appears in
                // Values.
                for (k in 0 until requestDraftModel[1].Values.size) {
                    if (nakshatraModel.key == requestDraftModel[1].Values[k]) {
                        checkboxName.isChecked = true
                        checkboxName.alpha = 1f
                    }
                }

                checkboxName.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        requestDraftModel[1].Values.add(nakshatraModel.key)
                        // DisplayValues holds the localised label joined to the option text with "
                        // - "; removal rebuilds exactly the same string so it can find the entry.
                        requestDraftModel[1].DisplayValues.add(
                            activity.getString(R.string.str_tithi) + " - " + nakshatraModel.value
                        )
                    } else {
                        requestDraftModel[1].Values.remove(nakshatraModel.key)
                        requestDraftModel[1].DisplayValues.remove(
                            activity.getString(R.string.str_tithi) + " - " + nakshatraModel.value
                        )
                    }

                    println("Values size ==> " + requestDraftModel[1].Values.size)
                    notifyItemChanged(0)
                }
            }
        } else if (selectKey == "Karana") {
            gone(holder.tvPlanet)
            visible(holder.layoutNakstra)
            holder.layoutNakstra.removeAllViews()

            for (nakshatraModel in filterTypesModel.karana) {
                val nakshatraAdapter =
                    View.inflate(activity, R.layout.item_nakshatra_filter, null)
                val checkboxName: AppCompatCheckBox =
                    nakshatraAdapter.findViewById(R.id.checkBoxName)
                checkboxName.text = nakshatraModel.value
                checkboxName.alpha = 0.6f
                holder.layoutNakstra.addView(nakshatraAdapter)

                for (k in 0 until requestDraftModel[2].Values.size) {
                    if (nakshatraModel.key == requestDraftModel[2].Values[k]) {
                        checkboxName.isChecked = true
                        checkboxName.alpha = 1f
                    }
                }

                checkboxName.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        requestDraftModel[2].Values.add(nakshatraModel.key)
                        requestDraftModel[2].DisplayValues.add(
                            activity.getString(R.string.str_karana) + " - " + nakshatraModel.value
                        )
                    } else {
                        requestDraftModel[2].Values.remove(nakshatraModel.key)
                        requestDraftModel[2].DisplayValues.remove(
                            activity.getString(R.string.str_karana) + " - " + nakshatraModel.value
                        )
                    }

                    println("Values size ==> " + requestDraftModel[2].Values.size)
                    notifyItemChanged(0)
                }
            }
        } else if (selectKey == "Sign") {
            // Works like the Nakshatra branch but reads filterTypesModel.sign and draft slot 3,
            // and matches stored entries on the Sign field rather than Values.
            val item = filterTypesModel.planetOnly[position]
            holder.tvPlanet.text = item.value
            holder.layoutNakstra.removeAllViews()

            for (nakshatraModel in filterTypesModel.sign) {
                val nakshatraAdapter =
                    View.inflate(activity, R.layout.item_nakshatra_filter, null)
                val checkboxName: AppCompatCheckBox =
                    nakshatraAdapter.findViewById(R.id.checkBoxName)
                checkboxName.text = nakshatraModel.value
                holder.layoutNakstra.addView(nakshatraAdapter)
                checkboxName.alpha = 0.6f

                for (k in 0 until requestDraftModel[3].Details.size) {
                    if (item.key == requestDraftModel[3].Details[k].Planet &&
                        nakshatraModel.key == requestDraftModel[3].Details[k].Sign
                    ) {

                        checkboxName.isChecked = true
                        checkboxName.alpha = 1f
                    }
                }

                checkboxName.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        // Here both DetailModel arguments are passed by position, while the
                        // pre-tick loop reads them back through Planet and Sign.
                        requestDraftModel[3].Details.add(
                            TransitFinderRequestModel.DetailModel(
                                item.key,
                                nakshatraModel.key
                            )
                        )
                        requestDraftModel[3].DisplayDetails.add(
                            TransitFinderRequestModel.DetailModel(
                                item.value,
                                nakshatraModel.value
                            )
                        )
                    } else {
                        requestDraftModel[3].Details.remove(
                            TransitFinderRequestModel.DetailModel(
                                item.key,
                                nakshatraModel.key
                            )
                        )
                        requestDraftModel[3].DisplayDetails.remove(
                            TransitFinderRequestModel.DetailModel(
                                item.value,
                                nakshatraModel.value
                            )
                        )
                    }

                    println("Values size ==> " + requestDraftModel[3].Details.size)
                    notifyItemChanged(0)
                }
            }

            // Same open/close rule as the Nakshatra rows, driven by the same expandPlanet field,
            // so the open planet carries over between these two modes.
            if (expandPlanet.isEmpty()) {
                if (position == 0) {
                    visible(holder.layoutNakstra)
                } else {
                    gone(holder.layoutNakstra)
                }
            } else if (expandPlanet == item.key) {
                visible(holder.layoutNakstra)
            } else {
                gone(holder.layoutNakstra)
            }

            holder.tvPlanet.setOnClickListener {
                expandPlanet = item.key
                notifyDataSetChanged()
            }
        } else if (selectKey == "Yoga") {
            gone(holder.tvPlanet)
            visible(holder.layoutNakstra)
            holder.layoutNakstra.removeAllViews()

            for (nakshatraModel in filterTypesModel.yoga) {
                val nakshatraAdapter =
                    View.inflate(activity, R.layout.item_nakshatra_filter, null)
                val checkboxName: AppCompatCheckBox =
                    nakshatraAdapter.findViewById(R.id.checkBoxName)
                checkboxName.text = nakshatraModel.value
                checkboxName.alpha = 0.6f
                holder.layoutNakstra.addView(nakshatraAdapter)

                for (k in 0 until requestDraftModel[4].Values.size) {
                    if (nakshatraModel.key == requestDraftModel[4].Values[k]) {
                        checkboxName.isChecked = true
                        checkboxName.alpha = 1f
                    }
                }

                checkboxName.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        requestDraftModel[4].Values.add(nakshatraModel.key)
                        requestDraftModel[4].DisplayValues.add(
                            activity.getString(R.string.str_yoga) + " - " + nakshatraModel.value
                        )
                    } else {
                        requestDraftModel[4].Values.remove(nakshatraModel.key)
                        requestDraftModel[4].DisplayValues.remove(
                            activity.getString(R.string.str_yoga) + " - " + nakshatraModel.value
                        )
                    }

                    println("Values size ==> " + requestDraftModel[4].Values.size)
                    notifyItemChanged(0)
                }
            }
        } else if (selectKey == "Dina") {
            gone(holder.tvPlanet)
            visible(holder.layoutNakstra)
            holder.layoutNakstra.removeAllViews()

            for (nakshatraModel in filterTypesModel.dina) {
                val nakshatraAdapter =
                    View.inflate(activity, R.layout.item_nakshatra_filter, null)
                val checkboxName: AppCompatCheckBox =
                    nakshatraAdapter.findViewById(R.id.checkBoxName)
                checkboxName.text = nakshatraModel.value
                checkboxName.alpha = 0.6f
                holder.layoutNakstra.addView(nakshatraAdapter)

                for (k in 0 until requestDraftModel[5].Values.size) {
                    if (nakshatraModel.key == requestDraftModel[5].Values[k]) {
                        checkboxName.isChecked = true
                        checkboxName.alpha = 1f
                    }
                }

                checkboxName.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        requestDraftModel[5].Values.add(nakshatraModel.key)
                        requestDraftModel[5].DisplayValues.add(
                            activity.getString(R.string.str_dina) + " - " + nakshatraModel.value
                        )
                    } else {
                        requestDraftModel[5].Values.remove(nakshatraModel.key)
                        requestDraftModel[5].DisplayValues.remove(
                            activity.getString(R.string.str_dina) + " - " + nakshatraModel.value
                        )
                    }

                    println("Values size ==> " + requestDraftModel[5].Values.size)
                    notifyItemChanged(0)
                }
            }
        }
    }

    /**
     * Planet-based modes get one row per planetOnly entry and the four single-list modes get
     * exactly one. Any other key also counts planetOnly rows, but onBindViewHolder fills none of
     * them.
     */
    override fun getItemCount(): Int {
        return when (selectKey) {
            "Nakshatra", "Sign" -> filterTypesModel.planetOnly.size
            "Dina", "Karana", "Yoga", "Tithi" -> 1
            else -> filterTypesModel.planetOnly.size
        }
    }

    /**
     * Binds one checkbox per option to its value text; unlike the outer adapter it sets no tick
     * state and no listener.
     */
    private inner class NakshatraAdapter(
        val nakshatra: List<TransitFinderFiltersModel.KeyValue>
    ) :
        RecyclerView.Adapter<NakshatraAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_nakshatra_filter,
                parent,
                false
            )
            return ViewHolder(view)
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // An exception from the lookup or setText is caught and handed to L.error, so a bad
            // position leaves the checkbox text unset instead of throwing.
            try {
                holder.checkBoxName.text = nakshatra[position].value
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return nakshatra.size
        }

        /**
         * Looks up the checkbox once per inflated view so that later binds reuse it.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var checkBoxName: AppCompatCheckBox = v.findViewById(R.id.checkBoxName)
        }
    }
}
