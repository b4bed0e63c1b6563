/*
 * Lets the user build a list of up to five reminder criteria rows, each filled by choosing options
 * from one of five categories (nakshatra, tithi, karana, yoga, dina) in a multi-choice dialog. The
 * adapter draws the rows. Tapping a row's chooser text or arrow opens a popup of category views,
 * and each category view opens a dialog listing filterTypesModel entries. The dialog is
 * pre-checked from, and writes into, the matching requestModel slot (0, 1, 2, 4 or 5). Every
 * toggle rebuilds that slot's readable summary, and Set replaces the tapped row in
 * general_add_Model with a filled row, appends an ADD row while fewer than five exist, hides the
 * used category and redraws. The lateinit fields must be assigned, and requestModel must hold at
 * least six entries, before any row is tapped.
 */
package gman.vedicastro.activity

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewCustomReminderCreateBinding
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.getAlertDialogTheme
import gman.vedicastro.utils.getDrawableLink
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

/**
 * Screen hosting the criteria list. Every field below is shared by all rows' listeners, so
 * whichever row opened the popup last decides the position that the dialogs edit.
 */
class NewCustomReminderCreateActivity : BaseActivity() {
    /**
     * View binding for the screen layout. In the code shown, only its layReminderSave view is
     * touched, and it is made visible after each Set press.
     */
    private lateinit var binding: ActivityNewCustomReminderCreateBinding


    private var from: String = "";
    /**
     * The five category views inside the popup content. Each chooser tap re-assigns their click
     * listeners to the tapped row. A Set press hides a category with gone once it has selections
     * and shows it again with visible when its selections are cleared.
     */
    private lateinit var dina: AppCompatTextView
    private lateinit var karana: AppCompatTextView
    private lateinit var yoga: AppCompatTextView
    private lateinit var tithi: AppCompatTextView
    private lateinit var nakshatra: AppCompatTextView


    /**
     * One content view reused by every popup created below. It therefore carries the same five
     * category views, whose listeners are rebound on each opening.
     */
    private lateinit var more_criteria_Popup_view: View
    /**
     * Reassigned on each chooser tap. The Set handlers dismiss whichever popup was created last,
     * if it is still showing.
     */
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    /**
     * Supplies the dialog options. Each entry of its nakshatra, tithi, karana, yoga and dina lists
     * gives a key, which is stored in selectValues, and a value, which is shown in the dialog and
     * in the summary text.
     */
    private lateinit var filterTypesModel: TransitFinderFiltersModel.Item
    /**
     * Selection state by fixed slot: 0 nakshatra, 1 tithi, 2 karana, 4 yoga, 5 dina; slot 3 is not
     * read in this file. The lists in each slot live across dialog openings, so earlier checks
     * reappear when a dialog is reopened.
     */
    private var requestModel: MutableList<CustomReminderDetailActivity.GeneralTransitRequestModel> = ArrayList()
    /**
     * Rows edited by the Set handlers: filled category rows, plus one trailing row built with
     * "ADD" as long as the list holds fewer than five rows.
     */
    private var general_add_Model: MutableList<GeneralTransitAddModel> = ArrayList()

    /**
     * Mutable holder of a key, a values string and two string lists. The requestModel entries used
     * in this file are CustomReminderDetailActivity's class of the same simple name, not this
     * nested one.
     */
    public class GeneralTransitRequestModel(
        var key: String,
        var values: String,
        var selectValues: MutableList<String>,
        var displayValues: MutableList<String>
    )

    /**
     * Binds each GeneralTransitAddModel row and wires its chooser to the popup and the category
     * dialogs. All dialog work lives in click listeners created during onBindViewHolder, so each
     * listener captures the position and holder of the bind that created it.
     */
    private inner class GeneralRecyclerAdapter : RecyclerView.Adapter<GeneralRecyclerAdapter.ViewHolder> {
        private var context: Context
        private var list: MutableList<GeneralTransitAddModel>

        // Keeps the given list by reference. getItemCount and onBindViewHolder read it directly,
        // so edits to that same list object appear after a notify call.
        constructor(context: Context, list: MutableList<GeneralTransitAddModel>) {
            this.context = context
            this.list = list
        }

        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it, as RecyclerView requires; RecyclerView attaches the view itself.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_reminder_orders, parent, false)
            return ViewHolder(view)
        }

        // Sets the row's name and summary, chooses the ADD or filled appearance, and attaches two
        // listeners that open the category popup. It also applies the alternating background and
        // shows the order check from the per-position flag. Every listener here closes over pos,
        // position and holder from this bind, so they act on the row as it was when it was last
        // bound.
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // adapterPosition at bind time, captured by every listener below. In their
            // empty-selection branch, the first group of Set handlers removes the row by the
            // position parameter, while the second group removes it by pos.
            val pos: Int = holder.adapterPosition
            holder.tv_criteria_name_order.setText(list.get(pos).name)
            // Holders are recycled, so the tag is cleared first. A filled row then overwrites it
            // with its lowercased name, while an ADD row keeps the cleared tag.
            holder.tv_choose_items.setTag("")
            // A row whose lg_icon equals "ADD" shows its chooser text and the plus-arrow icon. Any
            // other row hides the chooser text, tags it with the row name in lower case and shows
            // the plain arrow.
            if (list.get(pos).lg_icon.equals("ADD")) {
                visible(holder.tv_choose_items)
                holder.img_choose_arrow_icon.setImageDrawable(
                    getDrawableLink(baseContext, R.drawable.ic_arrow_right_plus_sign)
                )
            } else {
                gone(holder.tv_choose_items)
                holder.tv_choose_items.setTag(list.get(pos).name.lowercase())
                holder.img_choose_arrow_icon.setImageResource(R.drawable.ic_arrow_right)
            }
            // Shows the row's stored summary, for example "Label - A, B or C" as built by the
            // dialogs below.
            holder.tv_choose_items.setText(list.get(pos).values)
            // First way into the popup. It anchors a new popup below this row's tv_choose_criteria
            // and shows the shared content view. It then rebinds all five category listeners, so
            // they now refer to this row's pos and holder.
            holder.tv_choose_items.setOnClickListener(View.OnClickListener {
                my_popup = PopupBelowAnchorWithWrap_Ht(holder.tv_choose_criteria)
                my_popup.setContentView(more_criteria_Popup_view)
                my_popup.showAt()
                // Looked up inside the popup and hidden when present. The safe call means nothing
                // happens if the popup has no such view. The arrow-icon path further down does not
                // hide it.
                val tv_criteria_name_order: LinearLayout? =
                    my_popup.findViewById(R.id.tv_criteria_name_order)
                tv_criteria_name_order?.visibility = View.GONE
                // Opens the nakshatra dialog, backed by requestModel slot 0 and
                // filterTypesModel.nakshatra.
                nakshatra.setOnClickListener {
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(this@NewCustomReminderCreateActivity, getAlertDialogTheme())
                    builder.setTitle(
                        (getPrefs().languagePrefs.str_choose) + " " + (getPrefs().languagePrefs.str_nakshatra)
                    )
                    // Back presses and outside taps cannot close the dialog. The only button is
                    // Set, so each opening ends through the commit logic below.
                    builder.setCancelable(false)

                    // Builds the dialog's labels and their initial checks in one pass. An item
                    // starts checked when its key is already in slot 0's selectValues. For
                    // example, with keys k1, k2, k3 and selectValues [k2], the checks are false,
                    // true, false.
                    var booleanArray =
                        BooleanArray(filterTypesModel.nakshatra.size)
                    var array =
                        arrayOfNulls<String>(filterTypesModel.nakshatra.size)
                    var i = 0
                    for (item in filterTypesModel.nakshatra) {
                        booleanArray[i] =
                            requestModel.get(0).selectValues.contains(item.key)
                        array[i++] = item.value
                    }
                    // The String array is passed as a CharSequence array, which works because
                    // String implements CharSequence. The listener runs on every single toggle,
                    // not only when Set is pressed.
                    builder.setMultiChoiceItems(
                        array as Array<CharSequence?>,
                        booleanArray
                    ) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->
                        if (isChecked) {
                            // A check appends the key and the display value to the two lists. An
                            // uncheck removes the first equal element from each list, so if two
                            // entries share a label, the first matching label is the one removed.
                            requestModel.get(0).selectValues.add(filterTypesModel.nakshatra[which].key)
                            requestModel.get(0).displayValues.also {
                                it.add(filterTypesModel.nakshatra[which].value)
                            }
                        } else {
                            requestModel.get(0).selectValues.remove(filterTypesModel.nakshatra[which].key)
                            requestModel.get(0).displayValues.also {
                                it.remove(filterTypesModel.nakshatra[which].value)
                            }
                        }

                        // Turns the display list into text by stripping the brackets from
                        // List.toString(). For example, [A, B, C] becomes "[A, B, C]" and then "A,
                        // B, C". With nothing selected, "[]" gives an empty string.
                        val strArray: String =
                            requestModel.get(0).displayValues.toString()
                                .substring(
                                    1,
                                    requestModel.get(0).displayValues.toString().length - 1
                                )
                        //Remove space between comma
                        var strArray1 = strArray.replace(", ", ",")
                        // Prefixes the localized category label, so the example becomes "Label -
                        // A,B,C" after the comma-space replacement above. A comma inside a display
                        // value is treated as a separator from here on.
                        strArray1 =
                            getString(R.string.str_nakshatra) + " - " + strArray1


                        // Kotlin's split keeps trailing empty pieces, and dropLastWhile drops
                        // them. For example, "Label - A," would give ["Label - A"] instead of
                        // ["Label - A", ""].
                        val split = strArray1.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        // Joins the pieces with ", " and puts " or " before the last one. Trace
                        // for ["Label - A","B","C"]: index 0 gives "Label - A", index 1 gives
                        // "Label - A, B", and index 2 is last and non-zero, giving "Label - A, B
                        // or C". A single piece is used as it is, so an empty selection yields
                        // "Label - ".
                        var modifiedString: String? = ""
                        for (iterator in split.indices) {
                            if (iterator == split.size - 1) {
                                if (iterator != 0) {
                                    modifiedString += " or " + split[iterator]
                                } else {
                                    modifiedString = split[iterator]
                                }


                            } else
                                if ((!modifiedString!!.isEmpty())) modifiedString += ", " + split[iterator] else modifiedString =
                                    split[iterator]
                        }
                        // The non-null assertion holds because modifiedString starts as an empty
                        // string and only ever receives strings. The summary is stored before
                        // updateSelectedValues is called, so that call sees the new value.
                        requestModel[0].values = modifiedString!!
                        updateSelectedValues()

                    }
                    // Commits the choice. It closes the dialog and the popup, then either replaces
                    // the tapped row with a filled nakshatra row or, when nothing is selected,
                    // removes the row. It then redraws the list and reveals the save layout.
                    builder.setPositiveButton(getPrefs().languagePrefs.str_set) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        updateSelectedValues()

                        if (my_popup.isShowing) {
                            my_popup.dismiss()
                        }
                        // Replaces the row in place. Example: with [ADD] and pos 0, removeAt(0)
                        // then add(0, nakshatra) gives [nakshatra]. Its size is 1, which is below
                        // 5, so an ADD row is inserted at index 1, giving [nakshatra, ADD].
                        if (requestModel[0].selectValues.size > 0) {
                            general_add_Model.removeAt(pos)
                            // Hides the nakshatra option in the shared popup so that the category
                            // cannot be picked for a second row while it has selections.
                            gone(nakshatra)
                            general_add_Model.add(pos,
                                GeneralTransitAddModel("nakshatra", requestModel[0].values, false, ""))
                            // Caps the list at five rows. Example: four filled rows plus ADD at
                            // pos 4 become five filled rows after the replacement, and no new ADD
                            // row is added.
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(pos + 1,
                                    GeneralTransitAddModel("ADD", "", false, ""))
                            }
                            holder.tv_choose_items.tag = "nakshatra"
                        } else {
                            // The selection is empty, so the category is offered again and the
                            // tapped row is dropped. An ADD row, whose third argument here is true
                            // rather than false, is appended at the end while the list has fewer
                            // than five rows. Example: [nakshatra, ADD] with position 1 becomes
                            // [nakshatra] and then [nakshatra, ADD] again.
                            visible(nakshatra)
                            general_add_Model.removeAt(position)
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(GeneralTransitAddModel("ADD", "", true, ""))
                            }
                        }
                        // Rebinds every row from the adapter's list, which refreshes their labels,
                        // icons and captured positions. The edits above appear only if that list
                        // is the same object as general_add_Model.
                        notifyDataSetChanged()
                        visible(binding.layReminderSave)
                        // Set on the holder that was tapped. The rebind requested above runs on a
                        // later layout pass, and that pass resets the tag at the top of
                        // onBindViewHolder.
                        holder.tv_choose_items.tag = "nakshatra"
                    }
                    val alert11: AlertDialog = builder.create()
                    alert11.show()

                }
                // Tithi dialog, following the same flow as nakshatra but using requestModel slot 1
                // and filterTypesModel.tithi.
                tithi.setOnClickListener {
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(this@NewCustomReminderCreateActivity, getAlertDialogTheme())
                    builder.setTitle(
                        (getPrefs().languagePrefs.str_choose) + " " + (getPrefs().languagePrefs.str_tithi)
                    )
                    builder.setCancelable(false)

                    // Pre-checks the tithi items whose keys are already in slot 1 and collects
                    // their labels in the same order as the dialog list.
                    var booleanArray =
                        BooleanArray(filterTypesModel.tithi.size)
                    var array =
                        arrayOfNulls<String>(filterTypesModel.tithi.size)
                    var i = 0
                    for (item in filterTypesModel.tithi) {
                        booleanArray[i] =
                            requestModel.get(1).selectValues.contains(item.key)
                        array[i++] = item.value
                    }
                    builder.setMultiChoiceItems(
                        array as Array<CharSequence?>,
                        booleanArray
                    ) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->
                        if (isChecked) {

                            // Keeps slot 1's key list and label list changing together: a check
                            // adds to both, and an uncheck removes the first equal element from
                            // each.
                            requestModel.get(1).selectValues.add(filterTypesModel.tithi[which].key)
                            requestModel.get(1).displayValues.also {
                                it.add(filterTypesModel.tithi[which].value)
                            }
                        } else {
                            requestModel.get(1).selectValues.remove(filterTypesModel.tithi[which].key)
                            requestModel.get(1).displayValues.also {
                                it.remove(filterTypesModel.tithi[which].value)
                            }
                        }
                        // Builds the same bracket-stripped text from slot 1's labels. An empty
                        // list gives an empty string, so the stored summary becomes just the tithi
                        // label and " - ".
                        val strArray: String =
                            requestModel.get(1).displayValues.toString()
                                .substring(
                                    1,
                                    requestModel.get(1).displayValues.toString().length - 1
                                )
                        //Remove space between comma
                        var strArray1 = strArray.replace(", ", ",")
                        strArray1 =
                            getString(R.string.str_tithi) + " - " + strArray1


                        // Drops trailing empty pieces, then joins them with commas and a final "
                        // or ", as traced in the nakshatra dialog.
                        val split = strArray1.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        var modifiedString: String? = ""
                        for (iterator in split.indices) {
                            if (iterator == split.size - 1) {
                                if (iterator != 0) {
                                    modifiedString += " or " + split[iterator]
                                } else {
                                    modifiedString = split[iterator]
                                }

                            } else
                                if ((!modifiedString!!.isEmpty())) modifiedString += ", " + split[iterator] else modifiedString =
                                    split[iterator]
                        }
                        // Stores the tithi summary in slot 1 before refreshing the selected
                        // values.
                        requestModel[1].values = modifiedString!!
                        updateSelectedValues()


                    }
                    // Commits tithi. Non-empty selections replace the row at pos and may append an
                    // ADD row. Empty selections remove the row at the bind's position and re-offer
                    // the tithi option.
                    builder.setPositiveButton(getPrefs().languagePrefs.str_set) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        updateSelectedValues()

                        if (my_popup.isShowing) {
                            my_popup.dismiss()
                        }
                        // A filled tithi row takes the tapped row's index. An ADD row follows only
                        // while the list holds fewer than five rows.
                        if (requestModel[1].selectValues.size > 0) {
                            general_add_Model.removeAt(pos)
                            gone(tithi)
                            general_add_Model.add(pos,
                                GeneralTransitAddModel("tithi", requestModel[1].values, false, ""))
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(pos + 1,
                                    GeneralTransitAddModel("ADD", "", false, ""))
                            }
                            holder.tv_choose_items.tag = "tithi"
                        } else {
                            // Shows the tithi option again, since slot 1 is now empty, and drops
                            // the row at the position captured when this row was bound.
                            visible(tithi)
                            general_add_Model.removeAt(position)
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(GeneralTransitAddModel("ADD", "", true, ""))
                            }
                        }
                        // Redraws all rows and shows the save layout, so saving becomes available
                        // after any commit, including one that cleared every selection.
                        notifyDataSetChanged()
                        visible(binding.layReminderSave)
                        holder.tv_choose_items.tag = "tithi"
                    }
                    val alert11: AlertDialog = builder.create()
                    alert11.show()
                }
                // Karana dialog, using slot 2 and filterTypesModel.karana. The also blocks below
                // run their add or remove on the list itself, the same as calling it directly.
                karana.setOnClickListener {
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(this@NewCustomReminderCreateActivity, getAlertDialogTheme())
                    builder.setTitle(
                        (getPrefs().languagePrefs.str_choose) + " " + (getPrefs().languagePrefs.str_karana)
                    )
                    builder.setCancelable(false)

                    // Initial checks come from slot 2's selectValues. Labels are copied as they
                    // are, so a null value stays null in the array.
                    var booleanArray =
                        BooleanArray(filterTypesModel.karana.size)
                    var array =
                        arrayOfNulls<String>(filterTypesModel.karana.size)
                    var i = 0
                    for (item in filterTypesModel.karana) {
                        booleanArray[i] = requestModel.get(2).selectValues.contains(item.key)
                        array[i++] = item.value
                    }
                    builder.setMultiChoiceItems(
                        array as Array<CharSequence?>,
                        booleanArray
                    ) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->
                        if (isChecked) {
                            // Each toggle keeps slot 2's keys and labels changing together: a
                            // check adds both, and an uncheck removes the first equal element from
                            // each.
                            requestModel.get(2).selectValues.also {
                                it.add(filterTypesModel.karana[which].key)
                            }

                            requestModel.get(2).displayValues.also {
                                it.add(filterTypesModel.karana[which].value)
                            }
                        } else {
                            requestModel.get(2).selectValues.also {
                                it.remove(filterTypesModel.karana[which].key)
                            }
                            requestModel.get(2).displayValues.also {
                                it.remove(filterTypesModel.karana[which].value)
                            }
                        }
                        // Strips the brackets from slot 2's label list. For example, [X] becomes
                        // "X", which later yields the karana label, " - ", and then X.
                        val strArray: String =
                            requestModel.get(2).displayValues.toString()
                                .substring(
                                    1,
                                    requestModel.get(2).displayValues.toString().length - 1
                                )
                        //Remove space between comma
                        var strArray1 = strArray.replace(", ", ",")
                        strArray1 =
                            getString(R.string.str_karana) + " - " + strArray1


                        // With one piece, index 0 is also the last index, so the else branch of
                        // the inner check assigns it directly and no " or " is added.
                        val split = strArray1.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        var modifiedString: String? = ""
                        for (iterator in split.indices) {
                            if (iterator == split.size - 1) {
                                if (iterator != 0) {
                                    modifiedString += " or " + split[iterator]
                                } else {
                                    modifiedString = split[iterator]
                                }

                            } else
                                if ((!modifiedString!!.isEmpty())) modifiedString += ", " + split[iterator] else modifiedString =
                                    split[iterator]
                        }
                        // Saves the karana summary into slot 2.
                        requestModel[2].values = modifiedString!!
                        updateSelectedValues()


                    }
                    // Commits karana. Here the option is hidden before the row is replaced, but
                    // the order of these two steps does not change the result.
                    builder.setPositiveButton(getPrefs().languagePrefs.str_set) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        updateSelectedValues()

                        if (my_popup.isShowing) {
                            my_popup.dismiss()
                        }
                        // Non-empty slot 2 turns the row at pos into a karana row and appends an
                        // ADD row while there are fewer than five rows.
                        if (requestModel[2].selectValues.size > 0) {
                            gone(karana)
                            general_add_Model.removeAt(pos)
                            general_add_Model.add(pos,
                                GeneralTransitAddModel("karana", requestModel[2].values, false, ""))
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(pos + 1,
                                    GeneralTransitAddModel("ADD", "", false, ""))
                            }
                            holder.tv_choose_items.tag = "karana"
                        } else {
                            // Empty slot 2 makes karana selectable again and removes the row at
                            // the bind's position.
                            visible(karana)
                            general_add_Model.removeAt(position)
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(GeneralTransitAddModel("ADD", "", true, ""))
                            }
                        }
                        // Redraws the rows and shows the save layout.
                        notifyDataSetChanged()
                        visible(binding.layReminderSave)
                        holder.tv_choose_items.tag = "karana"
                    }
                    val alert11: AlertDialog = builder.create()
                    alert11.show()
                }
                // Yoga dialog, which skips slot 3 and uses requestModel slot 4 with
                // filterTypesModel.yoga.
                yoga.setOnClickListener {
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(this@NewCustomReminderCreateActivity, getAlertDialogTheme())
                    builder.setTitle(
                        (getPrefs().languagePrefs.str_choose) + " " + (getPrefs().languagePrefs.str_yoga)
                    )
                    builder.setCancelable(false)

                    // The arrays are sized to the yoga list, so each checked index matches the
                    // entry that the toggle listener indexes by which.
                    var booleanArray =
                        BooleanArray(filterTypesModel.yoga.size)
                    var array =
                        arrayOfNulls<String>(filterTypesModel.yoga.size)
                    var i = 0
                    for (item in filterTypesModel.yoga) {
                        booleanArray[i] =
                            requestModel.get(4).selectValues.contains(item.key)
                        // The non-null assertion throws if a yoga entry has a null value, unlike
                        // the other category loops, which store null as it is.
                        array[i++] = item.value!!
                    }
                    builder.setMultiChoiceItems(
                        array as Array<CharSequence?>,
                        booleanArray
                    ) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->
                        if (isChecked) {
                            // Toggling updates slot 4's keys and labels together.
                            requestModel.get(4).selectValues.also {
                                it.add(filterTypesModel.yoga[which].key)
                            }
                            requestModel.get(4).displayValues.also {
                                it.add(filterTypesModel.yoga[which].value)
                            }
                        } else {
                            requestModel.get(4).selectValues.also {
                                it.remove(filterTypesModel.yoga[which].key)
                            }
                            requestModel.get(4).displayValues.also {
                                it.remove(filterTypesModel.yoga[which].value)
                            }
                        }
                        // Builds the yoga summary from slot 4's labels, using the same bracket
                        // stripping and comma handling as the other categories.
                        val strArray: String =
                            requestModel.get(4).displayValues.toString()
                                .substring(
                                    1,
                                    requestModel.get(4).displayValues.toString().length - 1
                                )
                        //Remove space between comma
                        var strArray1 = strArray.replace(", ", ",")
                        strArray1 =
                            getString(R.string.str_yoga) + " - " + strArray1


                        // Drops trailing empty pieces, then joins them as "Label - A, B or C".
                        val split = strArray1.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        var modifiedString: String? = ""
                        for (iterator in split.indices) {
                            if (iterator == split.size - 1) {
                                if (iterator != 0) {
                                    modifiedString += " or " + split[iterator]
                                } else {
                                    modifiedString = split[iterator]
                                }

                            } else
                                if ((!modifiedString!!.isEmpty())) modifiedString += ", " + split[iterator] else modifiedString =
                                    split[iterator]
                        }
                        // Stores the yoga summary in slot 4.
                        requestModel[4].values = modifiedString!!
                        updateSelectedValues()


                    }
                    // Commits yoga. The dialog and popup are closed first, then the row list is
                    // updated from slot 4.
                    builder.setPositiveButton(getPrefs().languagePrefs.str_set) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()

                        updateSelectedValues()

                        if (my_popup.isShowing) {
                            my_popup.dismiss()
                        }
                        // With selections, the row at pos becomes a yoga row, the yoga option is
                        // hidden, and an ADD row follows while the list is under five rows.
                        if (requestModel[4].selectValues.size > 0) {

                            gone(yoga)
                            general_add_Model.removeAt(pos)
                            general_add_Model.add(pos,
                                GeneralTransitAddModel("yoga", requestModel[4].values, false, ""))
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(pos + 1,
                                    GeneralTransitAddModel("ADD", "", false, ""))
                            }
                            holder.tv_choose_items.tag = "yoga"
                        } else {
                            // Without selections, yoga is offered again, the row at the bind's
                            // position is removed, and an ADD row is appended if there is room.
                            visible(yoga)
                            general_add_Model.removeAt(position)
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(GeneralTransitAddModel("ADD", "", true, ""))
                            }
                        }
                        // Redraws the rows and reveals the save layout.
                        notifyDataSetChanged()
                        visible(binding.layReminderSave)
                        holder.tv_choose_items.tag = "yoga"
                    }
                    val alert11: AlertDialog = builder.create()
                    alert11.show()
                }
                // Dina dialog, using requestModel slot 5, which means requestModel needs at least
                // six entries, and filterTypesModel.dina.
                dina.setOnClickListener {
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(this@NewCustomReminderCreateActivity, getAlertDialogTheme())
                    builder.setTitle(
                        (getPrefs().languagePrefs.str_choose) + " " + (getPrefs().languagePrefs.str_dina)
                    )
                    builder.setCancelable(false)

                    // Pre-checks the dina entries already chosen in slot 5.
                    var booleanArray =
                        BooleanArray(filterTypesModel.dina.size)
                    var array =
                        arrayOfNulls<String>(filterTypesModel.dina.size)
                    var i = 0
                    for (item in filterTypesModel.dina) {
                        booleanArray[i] = requestModel.get(5).selectValues.contains(item.key)
                        array[i++] = item.value
                    }
                    builder.setMultiChoiceItems(
                        array as Array<CharSequence?>,
                        booleanArray
                    ) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->
                        if (isChecked) {
                            // Toggling adds or removes the dina key and label in slot 5 together.
                            requestModel.get(5).selectValues.add(filterTypesModel.dina[which].key)
                            requestModel.get(5).displayValues.also {
                                it.add(filterTypesModel.dina[which].value)
                            }
                        } else {
                            requestModel.get(5).selectValues.remove(filterTypesModel.dina[which].key)
                            requestModel.get(5).displayValues.also {
                                it.remove(filterTypesModel.dina[which].value)
                            }
                        }
                        // Builds the dina summary text from slot 5's label list.
                        val strArray: String =
                            requestModel.get(5).displayValues.toString()
                                .substring(
                                    1,
                                    requestModel.get(5).displayValues.toString().length - 1
                                )
                        //Remove space between comma
                        var strArray1 = strArray.replace(", ", ",")
                        strArray1 =
                            getString(R.string.str_dina) + " - " + strArray1


                        // Drops trailing empty pieces before joining them with commas and a final
                        // " or ".
                        val split = strArray1.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        var modifiedString: String? = ""
                        for (iterator in split.indices) {
                            if (iterator == split.size - 1) {
                                if (iterator != 0) {
                                    modifiedString += " or " + split[iterator]
                                } else {
                                    modifiedString = split[iterator]
                                }

                            } else
                                if ((!modifiedString!!.isEmpty())) modifiedString += ", " + split[iterator] else modifiedString =
                                    split[iterator]
                        }
                        // Stores the dina summary in slot 5.
                        requestModel[5].values = modifiedString!!
                        updateSelectedValues()

                    }
                    // Commits dina using the same replace-or-remove logic as the other categories.
                    builder.setPositiveButton(getPrefs().languagePrefs.str_set) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        updateSelectedValues()

                        if (my_popup.isShowing) {
                            my_popup.dismiss()
                        }
                        // Non-empty slot 5 places a dina row at pos, hides the dina option, and
                        // appends an ADD row while fewer than five rows exist.
                        if (requestModel[5].selectValues.size > 0) {
                            gone(dina)
                            general_add_Model.removeAt(pos)
                            general_add_Model.add(pos,
                                GeneralTransitAddModel("dina", requestModel[5].values, false, ""))
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(pos + 1,
                                    GeneralTransitAddModel("ADD", "", false, ""))
                            }
                            holder.tv_choose_items.tag = "dina"
                        } else {
                            // Empty slot 5 re-offers dina, removes the row at the bind's position,
                            // and appends an ADD row if there is room.
                            visible(dina)
                            general_add_Model.removeAt(position)
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(GeneralTransitAddModel("ADD", "", true, ""))
                            }
                        }
                        // Redraws the rows and shows the save layout.
                        notifyDataSetChanged()
                        visible(binding.layReminderSave)
                        holder.tv_choose_items.tag = "dina"
                    }
                    val alert11: AlertDialog = builder.create()
                    alert11.show()
                }
            })
            // Second way into the popup, through the arrow icon, which is shown for both ADD and
            // filled rows. It rebinds the same five dialogs to this row, with three differences:
            // it does not hide tv_criteria_name_order, it splits without dropping trailing
            // empties, and its empty branch removes the row at pos.
            holder.img_choose_arrow_icon.setOnClickListener(View.OnClickListener {
                my_popup = PopupBelowAnchorWithWrap_Ht(holder.tv_choose_criteria)
                my_popup.setContentView(more_criteria_Popup_view)
                my_popup.showAt()


                // Nakshatra dialog reached from the arrow icon. It reads and writes requestModel
                // slot 0, like the one reached from the chooser text.
                nakshatra.setOnClickListener{
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(this@NewCustomReminderCreateActivity, getAlertDialogTheme())
                    builder.setTitle(
                        (getPrefs().languagePrefs.str_choose) + " " + (getPrefs().languagePrefs.str_nakshatra)
                    )
                    builder.setCancelable(false)
                    // Checks the items whose keys are already in slot 0, so an earlier choice
                    // shows up no matter which entry point opened the dialog.
                    var booleanArray =
                        BooleanArray(filterTypesModel.nakshatra.size)

                    var array =
                        arrayOfNulls<String>(filterTypesModel.nakshatra.size)

                    var i = 0
                    for (item in filterTypesModel.nakshatra) {
                        booleanArray[i] = requestModel.get(0).selectValues.contains(item.key)
                        array[i++] = item.value
                    }
                    builder.setMultiChoiceItems(
                        array as Array<CharSequence?>,
                        booleanArray
                    ) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->
                        if (isChecked) {
                            // Adds or removes the key and the label in slot 0. Removal takes out
                            // the first equal element from each list.
                            requestModel.get(0).selectValues.add(
                                filterTypesModel.nakshatra[which].key
                            )
                            requestModel.get(0).displayValues.add(
                                filterTypesModel.nakshatra[which].value
                            )
                        } else {
                            requestModel.get(0).selectValues.remove(
                                filterTypesModel.nakshatra[which].key
                            )
                            requestModel.get(0).displayValues.remove(
                                filterTypesModel.nakshatra[which].value)
                        }

                        // Strips the brackets from slot 0's label list. For example, [A, B]
                        // becomes "A, B", then "A,B", and then the nakshatra label, " - ", and
                        // A,B.
                        val strArray: String =
                            requestModel.get(0).displayValues.toString()
                                .substring(
                                    1,
                                    requestModel.get(0).displayValues.toString().length - 1
                                )
                        //Remove space between comma
                        var strArray1 = strArray.replace(", ", ",")
                        strArray1 =
                            getString(R.string.str_nakshatra) + " - " + strArray1


                        // Splits without dropLastWhile, so trailing empty pieces are kept. A text
                        // ending in a comma would join as "... or " followed by nothing.
                        val split = strArray1.split(",")
                        // Trace for ["Label - A","B"]: index 0 gives "Label - A", and index 1 is
                        // last, giving "Label - A or B".
                        var modifiedString: String? = ""
                        for (iterator in split.indices) {
                            if (iterator == split.size - 1) {
                                if (iterator != 0) {
                                    modifiedString += " or " + split[iterator]
                                } else {
                                    modifiedString = split[iterator]
                                }
                            } else
                                if ((!modifiedString!!.isEmpty())) modifiedString += ", " + split[iterator] else modifiedString =
                                    split[iterator]
                        }
                        // Stores the nakshatra summary in slot 0.
                        requestModel[0].values = modifiedString!!
                        updateSelectedValues()

                    }
                    // Commits nakshatra from the arrow-icon path.
                    builder.setPositiveButton(getPrefs().languagePrefs.str_set) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        updateSelectedValues()

                        if (my_popup.isShowing) {
                            my_popup.dismiss()
                        }
                        // With selections, the row at pos becomes a nakshatra row and an ADD row
                        // follows while there are fewer than five rows.
                        if (requestModel[0].selectValues.size > 0) {
                            general_add_Model.removeAt(pos)
                            gone(nakshatra)
                            general_add_Model.add(pos,
                                GeneralTransitAddModel("nakshatra", requestModel[0].values, false, ""))
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(pos + 1,
                                    GeneralTransitAddModel("ADD", "", false, ""))
                            }
                            holder.tv_choose_items.tag = "nakshatra"
                        } else {
                            // Without selections, nakshatra is shown again and the row at pos is
                            // removed. Example: [nakshatra, ADD] with pos 1 becomes [nakshatra],
                            // and an ADD row is appended again.
                            visible(nakshatra)
                            general_add_Model.removeAt(pos)
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(GeneralTransitAddModel("ADD", "", true, ""))
                            }
                        }
                        // Redraws the rows and reveals the save layout.
                        notifyDataSetChanged()
                        visible(binding.layReminderSave)
                        holder.tv_choose_items.tag = "nakshatra"
                    }
                    val alert11: AlertDialog = builder.create()
                    alert11.show()

                }
                // Tithi dialog from the arrow icon, using slot 1.
                tithi.setOnClickListener{
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(this@NewCustomReminderCreateActivity, getAlertDialogTheme())
                    builder.setTitle(
                        (getPrefs().languagePrefs.str_choose) + " " + (getPrefs().languagePrefs.str_tithi)
                    )
                    builder.setCancelable(false)

                    // Pre-checks the tithi entries already in slot 1.
                    var booleanArray =
                        BooleanArray(filterTypesModel.tithi.size)
                    var array =
                        arrayOfNulls<String>(filterTypesModel.tithi.size)
                    var i = 0
                    for (item in filterTypesModel.tithi) {
                        booleanArray[i] = requestModel.get(1).selectValues.contains(item.key)
                        array[i++] = item.value
                    }
                    builder.setMultiChoiceItems(
                        array as Array<CharSequence?>,
                        booleanArray
                    ) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->
                        if (isChecked) {
                            // Keeps slot 1's keys and labels changing together on each toggle.
                            requestModel.get(1).selectValues.add(filterTypesModel.tithi[which].key)
                            requestModel.get(1).displayValues.add(filterTypesModel.tithi[which].value
                            )
                        } else {
                            requestModel.get(1).selectValues.remove(filterTypesModel.tithi[which].key)
                            requestModel.get(1).displayValues.remove(filterTypesModel.tithi[which].value
                            )
                        }
                        // Builds the bracket-stripped tithi text from slot 1's labels.
                        val strArray: String =
                            requestModel.get(1).displayValues.toString()
                                .substring(
                                    1,
                                    requestModel.get(1).displayValues.toString().length - 1
                                )
                        //Remove space between comma
                        var strArray1 = strArray.replace(", ", ",")
                        strArray1 =
                            getString(R.string.str_tithi) + " - " + strArray1


                        // Splits on commas without dropping trailing empties, then joins with a
                        // final " or ".
                        val split = strArray1.split(",")
                        var modifiedString: String? = ""
                        for (iterator in split.indices) {
                            if (iterator == split.size - 1) {
                                if (iterator != 0) {
                                    modifiedString += " or " + split[iterator]
                                } else {
                                    modifiedString = split[iterator]
                                }
                            } else
                                if ((!modifiedString!!.isEmpty())) modifiedString += ", " + split[iterator] else modifiedString =
                                    split[iterator]
                        }
                        // Stores the tithi summary in slot 1.
                        requestModel[1].values = modifiedString!!
                        updateSelectedValues()

                    }
                    // Commits tithi from the arrow-icon path.
                    builder.setPositiveButton(getPrefs().languagePrefs.str_set) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        updateSelectedValues()

                        if (my_popup.isShowing) {
                            my_popup.dismiss()
                        }
                        // Non-empty slot 1 replaces the row at pos with a tithi row and may append
                        // an ADD row.
                        if (requestModel[1].selectValues.size > 0) {
                            general_add_Model.removeAt(pos)
                            gone(tithi)
                            general_add_Model.add(pos,
                                GeneralTransitAddModel("tithi", requestModel[1].values, false, ""))
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(pos + 1,
                                    GeneralTransitAddModel("ADD", "", false, ""))
                            }
                            holder.tv_choose_items.tag = "tithi"
                        } else {
                            // Empty slot 1 re-offers tithi and removes the row at pos, then
                            // appends an ADD row if there is room.
                            visible(tithi)
                            general_add_Model.removeAt(pos)
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(GeneralTransitAddModel("ADD", "", true, ""))
                            }
                        }
                        // Redraws the rows and shows the save layout.
                        notifyDataSetChanged()
                        visible(binding.layReminderSave)
                        holder.tv_choose_items.tag = "tithi"
                    }
                    val alert11: AlertDialog = builder.create()
                    alert11.show()
                }
                // Karana dialog from the arrow icon, using slot 2.
                karana.setOnClickListener{
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(this@NewCustomReminderCreateActivity, getAlertDialogTheme())
                    builder.setTitle(
                        (getPrefs().languagePrefs.str_choose) + " " + (getPrefs().languagePrefs.str_karana)
                    )
                    builder.setCancelable(false)
                    // Pre-checks the karana entries already in slot 2.
                    var booleanArray =
                        BooleanArray(filterTypesModel.karana.size)
                    var array =
                        arrayOfNulls<String>(filterTypesModel.karana.size)
                    var i = 0
                    for (item in filterTypesModel.karana) {
                        booleanArray[i] = requestModel.get(2).selectValues.contains(item.key)
                        array[i++] = item.value
                    }
                    builder.setMultiChoiceItems(
                        array as Array<CharSequence?>,
                        booleanArray
                    ) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->
                        if (isChecked) {
                            // Adds or removes the karana key and label in slot 2.
                            requestModel.get(2).selectValues.add(filterTypesModel.karana[which].key)
                            requestModel.get(2).displayValues.add(filterTypesModel.karana[which].value)
                        } else {
                            requestModel.get(2).selectValues.remove(filterTypesModel.karana[which].key)
                            requestModel.get(2).displayValues.remove(filterTypesModel.karana[which].value)
                        }
                        // Builds the karana text from slot 2's labels.
                        val strArray: String =
                            requestModel.get(2).displayValues.toString()
                                .substring(
                                    1,
                                    requestModel.get(2).displayValues.toString().length - 1
                                )
                        //Remove space between comma
                        var strArray1 = strArray.replace(", ", ",")
                        strArray1 =
                            getString(R.string.str_karana) + " - " + strArray1


                        // Splits on commas and joins the pieces into the readable summary.
                        val split = strArray1.split(",")
                        var modifiedString: String? = ""
                        for (iterator in split.indices) {
                            if (iterator == split.size - 1) {
                                if (iterator != 0) {
                                    modifiedString += " or " + split[iterator]
                                } else {
                                    modifiedString = split[iterator]
                                }
                            } else
                                if ((!modifiedString!!.isEmpty())) modifiedString += ", " + split[iterator] else modifiedString =
                                    split[iterator]
                        }
                        // Stores the karana summary in slot 2.
                        requestModel[2].values = modifiedString!!
                        updateSelectedValues()


                    }
                    // Commits karana from the arrow-icon path.
                    builder.setPositiveButton(getPrefs().languagePrefs.str_set) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        updateSelectedValues()

                        if (my_popup.isShowing) {
                            my_popup.dismiss()
                        }
                        // Non-empty slot 2 hides karana and swaps the row at pos for a karana row,
                        // then appends an ADD row while under five rows.
                        if (requestModel[2].selectValues.size > 0) {
                            gone(karana)
                            general_add_Model.removeAt(pos)
                            general_add_Model.add(pos,
                                GeneralTransitAddModel("karana", requestModel[2].values, false, ""))
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(pos + 1,
                                    GeneralTransitAddModel("ADD", "", false, ""))
                            }
                            holder.tv_choose_items.tag = "karana"
                        } else {
                            // Empty slot 2 shows karana again and removes the row at pos.
                            visible(karana)
                            general_add_Model.removeAt(pos)
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(GeneralTransitAddModel("ADD", "", true, ""))
                            }
                        }
                        // Redraws the rows and shows the save layout.
                        notifyDataSetChanged()
                        visible(binding.layReminderSave)
                        holder.tv_choose_items.tag = "karana"
                    }
                    val alert11: AlertDialog = builder.create()
                    alert11.show()

                }

                // Yoga dialog from the arrow icon, using slot 4. Here a null label is stored as it
                // is rather than asserted.
                yoga.setOnClickListener{
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(this@NewCustomReminderCreateActivity, getAlertDialogTheme())
                    builder.setTitle(
                        (getPrefs().languagePrefs.str_choose) + " " + (getPrefs().languagePrefs.str_yoga)
                    )
                    builder.setCancelable(false)
                    // Pre-checks the yoga entries already in slot 4.
                    var booleanArray =
                        BooleanArray(filterTypesModel.yoga.size )
                    var array =
                        arrayOfNulls<String>(filterTypesModel.yoga.size)
                    var i = 0
                    for (item in filterTypesModel.yoga) {
                        booleanArray[i] = requestModel.get(4).selectValues.contains(item.key)
                        array[i++] = item.value
                    }
                    builder.setMultiChoiceItems(
                        array as Array<CharSequence?>,
                        booleanArray
                    ) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->
                        if (isChecked) {
                            // Adds or removes the yoga key and label in slot 4.
                            requestModel.get(4).selectValues.add(filterTypesModel.yoga[which].key)
                            requestModel.get(4).displayValues.add(filterTypesModel.yoga[which].value)
                        } else {
                            requestModel.get(4).selectValues.remove(filterTypesModel.yoga[which].key)
                            requestModel.get(4).displayValues.remove(filterTypesModel.yoga[which].value)
                        }
                        // Builds the yoga text from slot 4's labels.
                        val strArray: String =
                            requestModel.get(4).displayValues.toString()
                                .substring(
                                    1,
                                    requestModel.get(4).displayValues.toString().length - 1
                                )
                        //Remove space between comma
                        var strArray1 = strArray.replace(", ", ",")
                        strArray1 =
                            getString(R.string.str_yoga) + " - " + strArray1


                        // Splits on commas and joins the pieces with a final " or ".
                        val split = strArray1.split(",")
                        var modifiedString: String? = ""
                        for (iterator in split.indices) {
                            if (iterator == split.size - 1) {
                                if (iterator != 0) {
                                    modifiedString += " or " + split[iterator]
                                } else {
                                    modifiedString = split[iterator]
                                }
                            } else
                                if ((!modifiedString!!.isEmpty())) modifiedString += ", " + split[iterator] else modifiedString =
                                    split[iterator]
                        }
                        // Stores the yoga summary in slot 4.
                        requestModel[4].values = modifiedString!!
                        updateSelectedValues()

                    }
                    // Commits yoga from the arrow-icon path.
                    builder.setPositiveButton(getPrefs().languagePrefs.str_set) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        updateSelectedValues()

                        if (my_popup.isShowing) {
                            my_popup.dismiss()
                        }
                        // Non-empty slot 4 hides yoga and puts a yoga row at pos, then appends an
                        // ADD row while under five rows.
                        if (requestModel[4].selectValues.size > 0) {
                            gone(yoga)
                            general_add_Model.removeAt(pos)
                            general_add_Model.add(pos,
                                GeneralTransitAddModel("yoga", requestModel[4].values, false, ""))
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(pos + 1,
                                    GeneralTransitAddModel("ADD", "", false, ""))
                            }
                            holder.tv_choose_items.tag = "yoga"
                        } else {
                            // Empty slot 4 shows yoga again and removes the row at pos.
                            visible(yoga)
                            general_add_Model.removeAt(pos)
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(GeneralTransitAddModel("ADD", "", true, ""))
                            }
                        }
                        // Redraws the rows and shows the save layout.
                        notifyDataSetChanged()
                        visible(binding.layReminderSave)
                        holder.tv_choose_items.tag = "yoga"
                    }
                    val alert11: AlertDialog = builder.create()
                    alert11.show()

                }
                // Dina dialog from the arrow icon, using slot 5.
                dina.setOnClickListener{
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(this@NewCustomReminderCreateActivity, getAlertDialogTheme())
                    builder.setTitle(
                        (getPrefs().languagePrefs.str_choose) + " " + (getPrefs().languagePrefs.str_dina)
                    )
                    builder.setCancelable(false)
                    // Pre-checks the dina entries already in slot 5.
                    var booleanArray =
                        BooleanArray(filterTypesModel.dina.size)
                    var array =
                        arrayOfNulls<String>(filterTypesModel.dina.size)
                    var i = 0
                    for (item in filterTypesModel.dina) {
                        booleanArray[i] = requestModel.get(5).selectValues.contains(item.key)
                        array[i++] = item.value
                    }
                    builder.setMultiChoiceItems(
                        array as Array<CharSequence?>,
                        booleanArray
                    ) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->
                        if (isChecked) {
                            // Adds or removes the dina key and label in slot 5.
                            requestModel.get(5).selectValues.add(filterTypesModel.dina[which].key)
                            requestModel.get(5).displayValues.add(filterTypesModel.dina[which].value)
                        } else {
                            requestModel.get(5).selectValues.remove(filterTypesModel.dina[which].key)
                            requestModel.get(5).displayValues.remove(filterTypesModel.dina[which].value)
                        }
                        // Builds the dina text from slot 5's labels.
                        val strArray: String =
                            requestModel.get(5).displayValues.toString()
                                .substring(
                                    1,
                                    requestModel.get(5).displayValues.toString().length - 1
                                )
                        //Remove space between comma
                        var strArray1 = strArray.replace(", ", ",")
                        strArray1 =
                            getString(R.string.str_dina) + " - " + strArray1


                        // Splits on commas and joins the pieces into the summary.
                        val split = strArray1.split(",")
                        var modifiedString: String? = ""
                        for (iterator in split.indices) {
                            if (iterator == split.size - 1) {
                                if (iterator != 0) {
                                    modifiedString += " or " + split[iterator]
                                } else {
                                    modifiedString = split[iterator]
                                }
                            } else
                                if ((!modifiedString!!.isEmpty())) modifiedString += ", " + split[iterator] else modifiedString =
                                    split[iterator]
                        }
                        // Stores the dina summary in slot 5.
                        requestModel[5].values = modifiedString!!
                        updateSelectedValues()

                    }
                    // Commits dina from the arrow-icon path.
                    builder.setPositiveButton(getPrefs().languagePrefs.str_set) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        updateSelectedValues()

                        if (my_popup.isShowing) {
                            my_popup.dismiss()
                        }
                        // Non-empty slot 5 hides dina and puts a dina row at pos, then appends an
                        // ADD row while under five rows.
                        if (requestModel[5].selectValues.size > 0) {
                            gone(dina)
                            general_add_Model.removeAt(pos)
                            general_add_Model.add(pos,
                                GeneralTransitAddModel("dina", requestModel[5].values, false, ""))
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(pos + 1,
                                    GeneralTransitAddModel("ADD", "", false, ""))
                            }
                            holder.tv_choose_items.tag = "dina"
                        } else {
                            // Empty slot 5 shows dina again and removes the row at pos.
                            visible(dina)
                            general_add_Model.removeAt(pos)
                            if (general_add_Model.size < 5) {
                                general_add_Model.add(GeneralTransitAddModel("ADD", "", true, ""))
                            }
                        }
                        // Redraws the rows and shows the save layout.
                        notifyDataSetChanged()
                        visible(binding.layReminderSave)
                        holder.tv_choose_items.tag = "dina"
                    }
                    val alert11: AlertDialog = builder.create()
                    alert11.show()

                }
            });

            // Alternates row backgrounds by parity: odd positions get the first color and even
            // positions the second. Since the color is chosen at bind time, rows change color when
            // removals or inserts shift their positions.
            if (position % 2 != 0) holder.position_back_lay.setBackgroundColor(Color.parseColor("#663F6EB3"))
            else  //  Light violet
                holder.position_back_lay.setBackgroundColor(Color.parseColor("#66A5568E"))


            // Tapping the name marks this position in my_criteria_order_positions_show and
            // redraws. Nothing in this adapter clears a mark, so a marked row stays checked. The
            // flag array must be at least as long as the list.
            holder.tv_criteria_name_order.setOnClickListener(View.OnClickListener {
                my_criteria_order_positions_show[pos] = true
                notifyDataSetChanged()
            })

            // This is done to show the checkbox of selected order positions
            if (my_criteria_order_positions_show[position]) {
                // Shows the order check for marked positions. Both branches are needed because
                // holders are recycled and may carry the previous row's visibility.
                holder.img_order_check.setVisibility(View.VISIBLE)
            } else {
                holder.img_order_check.setVisibility(View.GONE)
            }
        }

        // Row count comes straight from the list given to the constructor.
        override fun getItemCount(): Int {
            return list.size
        }

        // Caches the row's views once per holder. Several properties map to ids of different
        // names: tv_choose_items to tv_choose_items_order, img_choose_arrow_icon to
        // img_choose_criteria, and position_back_lay to position_back.
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tv_choose_items: TextView
            var tv_criteria_name: TextView
            var tv_criteria_name_order: TextView
            var tv_choose_criteria: LinearLayout
            var lay_choose_criteria_items: LinearLayout
            var img_choose_arrow_icon: ImageView
            var img_order_check: ImageView
            var lay_sub_order: LinearLayout
            var position_back_lay: LinearLayout

            init {
                tv_criteria_name = itemView.findViewById(R.id.tv_criteria_name)
                tv_choose_items = itemView.findViewById(R.id.tv_choose_items_order)
                tv_choose_criteria = itemView.findViewById(R.id.tv_choose_criteria)
                lay_choose_criteria_items = itemView.findViewById(R.id.lay_choose_criteria_items)
                img_choose_arrow_icon = itemView.findViewById(R.id.img_choose_criteria)
                tv_criteria_name_order = itemView.findViewById(R.id.tv_criteria_name_order)
                img_order_check = itemView.findViewById(R.id.img_order_check)
                lay_sub_order = itemView.findViewById(R.id.lay_sub_order)
                position_back_lay = itemView.findViewById(R.id.position_back)
            }
        }
    }
}
