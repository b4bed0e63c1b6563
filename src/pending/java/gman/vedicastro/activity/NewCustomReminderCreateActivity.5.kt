package gman.vedicastro.activity

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewCustomReminderCreateBinding
import gman.vedicastro.logging.L
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

/**
 * Builds a reminder from up to five criterion types, one row each, all combined by a single AND or
 * OR condition shown in a summary text.
 */
class NewCustomReminderCreateActivity : BaseActivity() {

    private lateinit var binding: ActivityNewCustomReminderCreateBinding
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht

    /**
     * One view per criterion type. Each is hidden once a row of that type holds values and shown
     * again when that type's selection is cleared in its dialog.
     */
    private lateinit var nakshatra: AppCompatTextView
    private lateinit var tithi: AppCompatTextView
    private lateinit var karana: AppCompatTextView
    private lateinit var yoga: AppCompatTextView
    private lateinit var dina: AppCompatTextView

    private lateinit var filterTypesModel: TransitFinderFiltersModel.Item
    /**
     * Slots are fixed by filter type: 0 nakshatra, 1 tithi, 2 karana, 4 yoga, 5 dina. Slot 3 is
     * not read in this class. The list must hold at least six entries before any selection dialog
     * opens, because the click handlers index it directly and run outside the bind's try block.
     */
    private var requestModel: MutableList<CustomReminderDetailActivity.GeneralTransitRequestModel> = ArrayList()
    private var general_add_Model: MutableList<GeneralTransitAddModel> = ArrayList()

    /**
     * Set only to "AND" or "OR" in this class. It is compared ignoring case and lowercased for the
     * summary text.
     */
    var selectedCondition = "AND"

    /**
     * Each row is either the "ADD" placeholder or a chosen criterion whose type is one of the five
     * tags. Every change to general_add_Model is followed by notifyDataSetChanged rather than a
     * targeted update.
     */
    private inner class GeneralRecyclerAdapter :
        RecyclerView.Adapter<GeneralRecyclerAdapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return general_add_Model.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val viewGroup =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_add_trasit, parent, false)
            return ViewHolder(viewGroup)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // An error while binding is logged and the row is left partly bound. The click
            // handlers set up below run later, outside this try.
            try {
                val model = general_add_Model[position]
                // Only the first row decides this. While it is still the ADD placeholder, nothing
                // has been chosen, so the save bar and the summary are hidden.
                if (general_add_Model[0].type.equals(("ADD"))){
                    gone(binding.layReminderSave)
                    gone(binding.tvAlertResult)
                    gone(binding.tvAlertTitle)
                }else visible(binding.layReminderSave)
                // Only row 0 shows the header, spacer and dot. Later rows hide them and keep the
                // header's space.
                if (position > 0) {
                    gone(holder.viewEmpty)
                    holder.tv_header.visibility = View.INVISIBLE
                    gone(holder.view_dot)
                }
                if (model.type.equals("ADD", ignoreCase = true)) {
                    visible(holder.view_add)
                    gone(holder.tv_choose_items)
                    gone(holder.lay_choose_condition)
                    if (model.showOptions) {
                        visible(holder.tv_choose_criteria)
                    } else {
                        gone(holder.tv_choose_criteria)
                    }
                    // Row 0 always shows the criteria button whatever showOptions says, so there
                    // is always a way to pick the first criterion.
                    if (position == 0) {
                        visible(holder.tv_choose_criteria)
                    }
                    // This listener keeps the position from this bind. Each change to the list is
                    // followed by notifyDataSetChanged, which rebinds the rows and registers fresh
                    // listeners. Tapping replaces this ADD row with a new one whose showOptions is
                    // true, so its criteria button appears.
                    holder.view_add.setOnClickListener { view: View? ->
                        general_add_Model.removeAt(position)
                        general_add_Model.add(
                            position,
                            GeneralTransitAddModel("ADD", "", true,"")
                        )
                        notifyDataSetChanged()
                    }
                    holder.tv_choose_criteria.setOnClickListener { view ->
                        onCriteriaClick(this@NewCustomReminderCreateActivity, holder, position, this@GeneralRecyclerAdapter, view)
                    }
                } else {
                    // A chosen criterion row shows its formatted values and the condition toggle
                    // in place of the add controls.
                    visible(holder.lay_choose_condition)
                    gone(holder.tv_choose_criteria)
                    visible(holder.tv_choose_items)
                    // The tag, not the shown text, selects which dialog opens on tap. It must be
                    // one of nakshatra, tithi, karana, yoga or dina, or the tap does nothing.
                    holder.tv_choose_items.tag = model.type
                    holder.tv_choose_items.text = model.values
                    gone(holder.view_add)
                    if (position > 0) {
                        // selectedCondition is one value for the whole list, not per row. Later
                        // rows show only the chosen word as a fixed label. Row 0 shows both words
                        // as a toggle, with the selected one highlighted.
                        if (selectedCondition.equals("AND", ignoreCase = true)) {
                            visible(holder.tv_cond_and)
                            holder.tv_cond_and.setBackgroundResource(R.drawable.tv_selected_condition_bg)
                            gone(holder.tv_cond_or)
                        } else {
                            visible(holder.tv_cond_or)
                            holder.tv_cond_or.setBackgroundResource(R.drawable.tv_selected_condition_bg)
                            gone(holder.tv_cond_and)
                        }
                    } else {
                        visible(holder.tv_cond_and)
                        visible(holder.tv_cond_or)
                        if (selectedCondition.equals("And", ignoreCase = true)) {
                            holder.tv_cond_and.setBackgroundResource(R.drawable.tv_and_select_condition_bg)
                            holder.tv_cond_or.setBackgroundResource(R.drawable.tv_or_unselect_condition_bg)
                        } else {
                            holder.tv_cond_and.setBackgroundResource(R.drawable.tv_and_unselect_condition_bg)
                            holder.tv_cond_or.setBackgroundResource(R.drawable.tv_or_select_condition_bg)
                        }
                    }
                    holder.tv_choose_items.setOnClickListener { view: View? ->
                        L.m("getTag", holder.tv_choose_items.tag.toString())
                        if (holder.tv_choose_items.tag == "nakshatra") {
                            val dialogBuilder =
                                AlertDialog.Builder(this@NewCustomReminderCreateActivity, alertDialogTheme)
                            dialogBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_nakshatra)
                            // Not cancelable and with only a Set button, so the dialog closes only
                            // through Set. Each tick is written into requestModel at once, so
                            // changes made in the dialog are never rolled back.
                            dialogBuilder.setCancelable(false)
                            // Pre-checks the entries whose key is already in selectValues, so
                            // reopening the dialog shows earlier choices. Items are filled in list
                            // order, which is the order `which` maps back to in the tick handler.
                            val ds = BooleanArray(filterTypesModel.nakshatra.size)
                            val itemsi = arrayOfNulls<CharSequence>(filterTypesModel.nakshatra.size)
                            var i = 0
                            for (keyValue in filterTypesModel.nakshatra) {
                                ds[i] = requestModel[0].selectValues.contains(keyValue.key)
                                itemsi[i] = keyValue.value
                                i++
                            }
                            dialogBuilder.setMultiChoiceItems(
                                itemsi,
                                ds
                            ) { dialog: DialogInterface?, which: Int, isSelected: Boolean ->
                                if (isSelected) {
                                    // selectValues holds the keys and displayValues the matching
                                    // labels. Both are added to and removed from together on each
                                    // tick, so their sizes stay equal.
                                    requestModel[0].selectValues.add(filterTypesModel.nakshatra[which].key)
                                    requestModel[0].displayValues.add(filterTypesModel.nakshatra[which].value)
                                } else {
                                    requestModel[0].selectValues.remove(filterTypesModel.nakshatra[which].key)
                                    requestModel[0].displayValues.remove(filterTypesModel.nakshatra[which].value)
                                }
                                // Builds "Label - a, b or c" from the chosen display values
                                var str = requestModel[0].displayValues.toString()
                                // Worked example: displayValues [a, b, c] prints as "[a, b, c]".
                                // Dropping the brackets and tightening ", " gives "a,b,c", and the
                                // label prefix makes "Label - a,b,c". That splits into ["Label -
                                // a", "b", "c"], and the loop below yields "Label - a, b or c". A
                                // display value that itself contains a comma is split into two
                                // pieces. With nothing selected, "[]" becomes "", so the result is
                                // just "Label - ".
                                str = str.substring(1, str.length - 1)
                                    .replace(", ", ",")
                                val strArray =
                                    (getString(R.string.str_nakshatra) + " - " + str).split(",")
                                        .toTypedArray()
                                var text = ""
                                // The first piece carries the label. Later pieces are joined with
                                // ", " and the last with " or ". A single piece, such as "Label -
                                // a", is used unchanged.
                                for (i1 in strArray.indices) {
                                    text =
                                        if (i1 == strArray.size - 1) {
                                            if (i1 != 0) text + " or " + strArray[i1] else strArray[i1]
                                        } else {
                                            if (text.isNotEmpty()) "$text, " + strArray[i1] else strArray[i1]
                                        }
                                }
                                requestModel[0].values = text
                                // Runs on every tick as well as on Set, so it sees each
                                // intermediate selection.
                                updateSelectedValues()
                            }
                            dialogBuilder.setPositiveButton(
                                prefs.languagePrefs.str_set
                            ) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                                updateSelectedValues()
                                // my_popup is lateinit, so it must already be assigned when Set is
                                // pressed. Reading isShowing before assignment throws.
                                if (my_popup.isShowing) {
                                    my_popup.dismiss()
                                }
                                // With at least one value chosen, this row becomes a typed row
                                // holding the formatted text, and the view for this type is
                                // hidden. With nothing chosen, the row is dropped and that view is
                                // shown again.
                                if (requestModel[0].selectValues.size > 0) {
                                    general_add_Model.removeAt(position)
                                    gone(nakshatra)
                                    general_add_Model.add(
                                        position,
                                        GeneralTransitAddModel(
                                            "nakshatra",
                                            requestModel[0].values,
                                            false,
                                            ""
                                        )
                                    )
                                    holder.tv_choose_items.tag = "nakshatra"
                                } else {
                                    visible(nakshatra)
                                    general_add_Model.removeAt(position)
                                    // Dropping the last row would leave the list empty, so an ADD
                                    // row is put back. The list therefore never empties here, and
                                    // onBindViewHolder relies on that when it reads
                                    // general_add_Model[0].
                                    if (general_add_Model.size == 0) {
                                        general_add_Model.add(
                                            GeneralTransitAddModel(
                                                "ADD",
                                                "",
                                                true,
                                                ""
                                            )
                                        )
                                    }
                                }
                                notifyDataSetChanged()
                                visible(binding.layReminderSave)
                            }
                            val alertDialog: AlertDialog = dialogBuilder.create()
                            alertDialog.show()
                        }
                        if (holder.tv_choose_items.tag == "tithi") {
                            val dialogBuilder =
                                AlertDialog.Builder(this@NewCustomReminderCreateActivity, alertDialogTheme)
                            dialogBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_tithi)
                            dialogBuilder.setCancelable(false)
                            val ds = BooleanArray(filterTypesModel.tithi.size)
                            val itemsi = arrayOfNulls<CharSequence>(filterTypesModel.tithi.size)
                            var i = 0
                            for (keyValue in filterTypesModel.tithi) {
                                ds[i] = requestModel[1].selectValues.contains(keyValue.key)
                                itemsi[i] = keyValue.value
                                i++
                            }
                            dialogBuilder.setMultiChoiceItems(
                                itemsi,
                                ds
                            ) { dialog: DialogInterface?, which: Int, isSelected: Boolean ->
                                if (isSelected) {
                                    requestModel[1].selectValues.add(filterTypesModel.tithi[which].key)
                                    requestModel[1].displayValues.add(filterTypesModel.tithi[which].value)
                                } else {
                                    requestModel[1].selectValues.remove(filterTypesModel.tithi[which].key)
                                    requestModel[1].displayValues.remove(filterTypesModel.tithi[which].value)
                                }
                                // Builds "Label - a, b or c" from the chosen display values
                                var str = requestModel[1].displayValues.toString()
                                str = str.substring(1, str.length - 1)
                                    .replace(", ", ",")
                                val strArray =
                                    (getString(R.string.str_tithi) + " - " + str).split(",")
                                        .toTypedArray()
                                var text = ""
                                for (i1 in strArray.indices) {
                                    text =
                                        if (i1 == strArray.size - 1) {
                                            if (i1 != 0) text + " or " + strArray[i1] else strArray[i1]
                                        } else {
                                            if (text.isNotEmpty()) "$text, " + strArray[i1] else strArray[i1]
                                        }
                                }
                                requestModel[1].values = text
                                updateSelectedValues()
                            }
                            dialogBuilder.setPositiveButton(
                                prefs.languagePrefs.str_set
                            ) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                                updateSelectedValues()
                                if (my_popup.isShowing) {
                                    my_popup.dismiss()
                                }
                                if (requestModel[1].selectValues.size > 0) {
                                    general_add_Model.removeAt(position)
                                    gone(tithi)
                                    general_add_Model.add(
                                        position,
                                        GeneralTransitAddModel(
                                            "tithi",
                                            requestModel[1].values,
                                            false,
                                            ""
                                        )
                                    )
                                    holder.tv_choose_items.tag = "tithi"
                                } else {
                                    visible(tithi)
                                    general_add_Model.removeAt(position)
                                    if (general_add_Model.size == 0) {
                                        general_add_Model.add(
                                            GeneralTransitAddModel(
                                                "ADD",
                                                "",
                                                true,
                                                ""
                                            )
                                        )
                                    }
                                }
                                notifyDataSetChanged()
                                visible(binding.layReminderSave)
                            }
                            val alertDialog: AlertDialog = dialogBuilder.create()
                            alertDialog.show()
                        }
                        if (holder.tv_choose_items.tag == "karana") {
                            val dialogBuilder =
                                AlertDialog.Builder(this@NewCustomReminderCreateActivity, alertDialogTheme)
                            dialogBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_karana)
                            dialogBuilder.setCancelable(false)
                            val ds = BooleanArray(filterTypesModel.karana.size)
                            val itemsi = arrayOfNulls<CharSequence>(filterTypesModel.karana.size)
                            var i = 0
                            for (keyValue in filterTypesModel.karana) {
                                ds[i] = requestModel[2].selectValues.contains(keyValue.key)
                                itemsi[i] = keyValue.value
                                i++
                            }
                            dialogBuilder.setMultiChoiceItems(
                                itemsi,
                                ds
                            ) { dialog: DialogInterface?, which: Int, isSelected: Boolean ->
                                if (isSelected) {
                                    requestModel[2].selectValues.add(filterTypesModel.karana[which].key)
                                    requestModel[2].displayValues.add(filterTypesModel.karana[which].value)
                                } else {
                                    requestModel[2].selectValues.remove(filterTypesModel.karana[which].key)
                                    requestModel[2].displayValues.remove(filterTypesModel.karana[which].value)
                                }
                                // Builds "Label - a, b or c" from the chosen display values
                                var str = requestModel[2].displayValues.toString()
                                str = str.substring(1, str.length - 1)
                                    .replace(", ", ",")
                                val strArray =
                                    (getString(R.string.str_karana) + " - " + str).split(",")
                                        .toTypedArray()
                                var text = ""
                                for (i1 in strArray.indices) {
                                    text =
                                        if (i1 == strArray.size - 1) {
                                            if (i1 != 0) text + " or " + strArray[i1] else strArray[i1]
                                        } else {
                                            if (text.isNotEmpty()) "$text, " + strArray[i1] else strArray[i1]
                                        }
                                }
                                requestModel[2].values = text
                                updateSelectedValues()
                            }
                            dialogBuilder.setPositiveButton(
                                prefs.languagePrefs.str_set
                            ) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                                updateSelectedValues()
                                if (my_popup.isShowing) {
                                    my_popup.dismiss()
                                }
                                if (requestModel[2].selectValues.size > 0) {
                                    gone(karana)
                                    general_add_Model.removeAt(position)
                                    general_add_Model.add(
                                        position,
                                        GeneralTransitAddModel(
                                            "karana",
                                            requestModel[2].values,
                                            false,
                                            ""
                                        )
                                    )
                                    holder.tv_choose_items.tag = "karana"
                                } else {
                                    visible(karana)
                                    general_add_Model.removeAt(position)
                                    if (general_add_Model.size == 0) {
                                        general_add_Model.add(
                                            GeneralTransitAddModel(
                                                "ADD",
                                                "",
                                                true,
                                                ""
                                            )
                                        )
                                    }
                                }
                                notifyDataSetChanged()
                                visible(binding.layReminderSave)
                            }
                            val alertDialog: AlertDialog = dialogBuilder.create()
                            alertDialog.show()
                        }
                        if (holder.tv_choose_items.tag == "yoga") {
                            val dialogBuilder =
                                AlertDialog.Builder(this@NewCustomReminderCreateActivity, alertDialogTheme)
                            dialogBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_yoga)
                            dialogBuilder.setCancelable(false)
                            val ds = BooleanArray(filterTypesModel.yoga.size)
                            val itemsi = arrayOfNulls<CharSequence>(filterTypesModel.yoga.size)
                            var i = 0
                            for (keyValue in filterTypesModel.yoga) {
                                ds[i] = requestModel[4].selectValues.contains(keyValue.key)
                                itemsi[i] = keyValue.value
                                ++i
                            }
                            dialogBuilder.setMultiChoiceItems(
                                itemsi,
                                ds
                            ) { dialog: DialogInterface?, which: Int, isSelected: Boolean ->
                                if (isSelected) {
                                    requestModel[4].selectValues.add(filterTypesModel.yoga[which].key)
                                    requestModel[4].displayValues.add(filterTypesModel.yoga[which].value)
                                } else {
                                    requestModel[4].selectValues.remove(filterTypesModel.yoga[which].key)
                                    requestModel[4].displayValues.remove(filterTypesModel.yoga[which].value)
                                }
                                // Builds "Label - a, b or c" from the chosen display values
                                var str = requestModel[4].displayValues.toString()
                                str = str.substring(1, str.length - 1)
                                    .replace(", ", ",")
                                val strArray =
                                    (getString(R.string.str_yoga) + " - " + str).split(",")
                                        .toTypedArray()
                                var text = ""
                                for (i1 in strArray.indices) {
                                    text =
                                        if (i1 == strArray.size - 1) {
                                            // Unlike the other types, the yoga separator comes
                                            // from the str_or resource with a space only after it.
                                            // Any space before the word must therefore be part of
                                            // that resource text.
                                            if (i1 != 0) text + getString(R.string.str_or) + " " + strArray[i1] else strArray[i1]
                                        } else {
                                            if (text.isNotEmpty()) "$text, " + strArray[i1] else strArray[i1]
                                        }
                                }
                                requestModel[4].values = text
                                updateSelectedValues()
                            }
                            dialogBuilder.setPositiveButton(
                                prefs.languagePrefs.str_set
                            ) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                                updateSelectedValues()
                                if (my_popup.isShowing) {
                                    my_popup.dismiss()
                                }
                                if (requestModel[4].selectValues.size > 0) {
                                    gone(yoga)
                                    general_add_Model.removeAt(position)
                                    general_add_Model.add(
                                        position,
                                        GeneralTransitAddModel(
                                            "yoga",
                                            requestModel[4].values,
                                            false,
                                            ""
                                        )
                                    )
                                    holder.tv_choose_items.tag = "yoga"
                                } else {
                                    visible(yoga)
                                    general_add_Model.removeAt(position)
                                    if (general_add_Model.size == 0) {
                                        general_add_Model.add(
                                            GeneralTransitAddModel(
                                                "ADD",
                                                "",
                                                true,""
                                            )
                                        )
                                    }
                                }
                                notifyDataSetChanged()
                                visible(binding.layReminderSave)
                            }
                            val alertDialog: AlertDialog = dialogBuilder.create()
                            alertDialog.show()
                        }
                        if (holder.tv_choose_items.tag == "dina") {
                            val dialogBuilder =
                                AlertDialog.Builder(this@NewCustomReminderCreateActivity, alertDialogTheme)
                            dialogBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_dina)
                            dialogBuilder.setCancelable(false)
                            val ds = BooleanArray(filterTypesModel.dina.size)
                            val itemsi = arrayOfNulls<CharSequence>(filterTypesModel.dina.size)
                            var i = 0
                            for (keyValue in filterTypesModel.dina) {
                                ds[i] = requestModel[5].selectValues.contains(keyValue.key)
                                itemsi[i] = keyValue.value
                                i++
                            }
                            dialogBuilder.setMultiChoiceItems(
                                itemsi,
                                ds
                            ) { dialog: DialogInterface?, which: Int, isSelected: Boolean ->
                                if (isSelected) {
                                    requestModel[5].selectValues.add(filterTypesModel.dina[which].key)
                                    requestModel[5].displayValues.add(filterTypesModel.dina[which].value)
                                } else {
                                    requestModel[5].selectValues.remove(filterTypesModel.dina[which].key)
                                    requestModel[5].displayValues.remove(filterTypesModel.dina[which].value)
                                }
                                // Builds "Label - a, b or c" from the chosen display values
                                var str = requestModel[5].displayValues.toString()
                                str = str.substring(1, str.length - 1)
                                    .replace(", ", ",")
                                val strArray =
                                    (getString(R.string.str_dina) + " - " + str).split(",")
                                        .toTypedArray()
                                var text = ""
                                for (i1 in strArray.indices) {
                                    text =
                                        if (i1 == strArray.size - 1) {
                                            if (i1 != 0) text + " or " + strArray[i1] else strArray[i1]
                                        } else {
                                            if (text.isNotEmpty()) "$text, " + strArray[i1] else strArray[i1]
                                        }
                                }
                                requestModel[5].values = text
                                updateSelectedValues()
                            }
                            dialogBuilder.setPositiveButton(
                                prefs.languagePrefs.str_set
                            ) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                                updateSelectedValues()
                                if (my_popup.isShowing) {
                                    my_popup.dismiss()
                                }
                                if (requestModel[5].selectValues.size > 0) {
                                    gone(dina)
                                    general_add_Model.removeAt(position)
                                    general_add_Model.add(
                                        position,
                                        GeneralTransitAddModel(
                                            "dina",
                                            requestModel[5].values,
                                            false,
                                            ""
                                        )
                                    )
                                    holder.tv_choose_items.tag = "dina"
                                } else {
                                    visible(dina)
                                    general_add_Model.removeAt(position)
                                    if (general_add_Model.size == 0) {
                                        general_add_Model.add(
                                            GeneralTransitAddModel(
                                                "ADD",
                                                "",
                                                true,""
                                            )
                                        )
                                    }
                                }
                                notifyDataSetChanged()
                                visible(binding.layReminderSave)
                            }
                            val alertDialog: AlertDialog = dialogBuilder.create()
                            alertDialog.show()
                        }
                    }
                    // Refreshed on every bind of a non-ADD row, so the summary follows the latest
                    // list and condition.
                    visible(binding.tvAlertTitle)
                    visible(binding.tvAlertResult)
                    visible(binding.layReminderSave)
                    // Joins all chosen criteria with the selected condition for the summary text
                    var fullText = ""
                    // Row 0 is always included, even when it is an ADD row with empty values.
                    // Later ADD rows are skipped. Values already read "Label - a, b or c", so
                    // replacing "," gives "Label - a or b or c". Two rows under AND produce "Label
                    // - a or b\nand\nOther - c".
                    for (i in general_add_Model.indices) {
                        if (i == 0) {
                            fullText =
                                general_add_Model[i].values.replace(",", " or")
                        } else if (general_add_Model[i].type != "ADD") {
                            val values =
                                general_add_Model[i].values.replace(",", " or")
                            fullText += ("\n"+selectedCondition.lowercase() + "\n" + values)
                        }
                    }
                    binding.tvAlertResult.text = fullText
                    visible(binding.layReminderSave)
                    // Tapping AND or OR changes the condition for every row and rebinds the whole
                    // list. Every label and the summary text then reflect the new condition.
                    holder.tv_cond_and.setOnClickListener { view: View? ->
                        selectedCondition = "AND"
                        notifyDataSetChanged()
                    }
                    holder.tv_cond_or.setOnClickListener { view: View? ->
                        selectedCondition = "OR"
                        notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var lay_choose_condition: LinearLayout
            var tv_cond_and: AppCompatTextView
            var tv_cond_or: AppCompatTextView
            var tv_choose_criteria: AppCompatTextView
            var tv_choose_items: AppCompatTextView
            var view_add: View
            var tv_header: AppCompatTextView
            var viewEmpty: View
            var view_dot: View

            init {
                tv_header = itemView.findViewById(R.id.tv_header)
                viewEmpty = itemView.findViewById(R.id.viewEmpty)
                view_add = itemView.findViewById(R.id.view_add)
                tv_choose_items = itemView.findViewById(R.id.tv_choose_items)
                tv_choose_criteria = itemView.findViewById(R.id.tv_choose_criteria)
                lay_choose_condition = itemView.findViewById(R.id.lay_choose_condition)
                tv_cond_and = itemView.findViewById(R.id.tv_cond_and)
                tv_cond_or = itemView.findViewById(R.id.tv_cond_or)
                view_dot = itemView.findViewById(R.id.view_dot)
            }
        }
    }

    /**
     * One list row. type is "ADD" for the placeholder or a criterion tag. values holds the
     * formatted "Label - a, b or c" text, empty for ADD rows. showOptions controls whether an ADD
     * row shows its criteria button. extra is always "" in this class.
     */
    data class GeneralTransitAddModel(
        val type: String,
        val values: String,
        val showOptions: Boolean,
        val extra: String
    )
}
