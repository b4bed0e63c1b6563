/*
 * Fetches a table for the chosen profile from a remote endpoint and draws it as rows of text cells
 * inside a vertical container. onCreateView sets up the screen, takes the profile from the
 * fragment arguments or the stored master profile, and starts the background task. Picking another
 * profile in the dialog updates the id and name and starts a new task. The task posts the profile
 * id off the main thread, then on the main thread parses the JSON reply and rebuilds the
 * container: a header row where adjacent equal headers merge into one wider cell, an optional
 * sub-heading row, and one row per data item. The header-merge state lives in fragment fields
 * shared across loads, so each load resets most of it before building.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs

import java.util.Calendar
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the selected profile and the table-building state that the inner task reads and updates;
 * the task is an inner class so it can reach these fields and the fragment's activity.
 */
class FragmentPrashnaMarhaFlaws : BaseFragment() {
    /**
     * Sent as the only request parameter; it starts from the arguments or the master profile and
     * is replaced when the user picks another profile.
     */
    var ProfileId = ""
    var ProfileName = ""
    var Year: Int = 2019
    var Month: Int = 1
    var calendar = Calendar.getInstance(TimeZone.getDefault())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.activity_prasana_marga_flaws, container, false)
        inflateView!!.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change

        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_prasna_marga_flaws, "prasnamargaflaws", true, inflateView!!)

        // A missing argument falls back to the stored master profile, so the screen also opens
        // without arguments.
        ProfileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        ProfileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        // Must be assigned before the task started at the end of this method runs, because
        // onPostExecute draws into it.
        lay_vertical_container = inflateView!!.findViewById(R.id.lay_vertical_container)

        inflateView!!.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName
        // Tapping the picker reloads the table: the callback swaps the id and name, shows the new
        // name, then starts a fresh task whose post step clears the old rows.
        inflateView!!.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView!!.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    ProfileId = item.profileId
                    ProfileName = item.profileName

                    inflateView!!.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName
                    // An AsyncTask instance can be executed only once, so each reload creates a
                    // new one.
                    ReferenceListItem().execute()
                }
            })
        }

        ReferenceListItem().execute()
        return inflateView
    }

    var isOpenedFromPush = false
    lateinit var inflateView: View
    private var width = 0
    /**
     * True once any header in the current load is non-empty; if it stays false, the header row is
     * emptied after it is added.
     */
    private var allHeaderIsNotEmpty = false
    /**
     * Same rule as above, applied to the sub-heading row.
     */
    private var allSubHeaderIsNotEmpty = false
    private var id = ""
    private var pageTitle = ""
    private var tableType = ""
    /**
     * Text of the last header cell handled and the count of adjacent equal headers merged into it;
     * together they set the merged cell's width.
     */
    private var prevHeader = ""
    private var prevCount = 1
    /**
     * Last sub-heading text shown; adjacent repeats of it leave their cells blank.
     */
    private var prevSubHeader = ""
    private var subHeadingJson: JSONArray? = null
    lateinit var lay_vertical_container: LinearLayoutCompat

    inner class ReferenceListItem : AsyncTask<Void, Void, Boolean>() {
        private var regResponse = ""
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(activity as Activity)
        }

        /**
         * Runs off the main thread and touches no views; it only stores the raw reply. It returns
         * true when the call finishes and the task was not cancelled. Any exception is logged and
         * gives false, so nothing is drawn.
         */
        override fun doInBackground(vararg params: Void?): Boolean? {
            return try {
                val data = HashMap<String, String>()
                data["ProfileId"] = ProfileId

                regResponse = PostHelper().performPostCall("https://api.example/v5/public/profile/getprashnamargaflaws", data, context)

                !isCancelled
            } catch (e: Exception) {
                L.error(e)
                false
            }

        }

        /**
         * Back on the main thread the HUD is dismissed first in every case. The table is rebuilt
         * only when the call succeeded, the reply is non-empty and SuccessFlag is "Y"; otherwise
         * the previous table stays on screen. A JSON or cast error stops the build where it
         * happened and is only printed.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()

            if (result && !regResponse.isNullOrEmpty()) {
                try {
                    val jsonObj = JSONObject(regResponse)
                    if (jsonObj.getString("SuccessFlag") == "Y") {

                        val mainObj = jsonObj.getJSONObject("Details")
                        val dataArray = mainObj.getJSONArray("Items")
                        val headerArray = mainObj.getJSONArray("Header")

                        // Clears the previous table and resets the per-load flags. prevHeader and
                        // prevCount are not reset here, but the i > 0 check and the else branch
                        // restart them on the first header.
                        lay_vertical_container.removeAllViews()
                        allHeaderIsNotEmpty = false
                        allSubHeaderIsNotEmpty = false
                        prevSubHeader = ""
                        // subHeadingJson is cleared here and assigned only when the key is present.
                        subHeadingJson = null
                        if (mainObj.has("SubHeading"))
                            subHeadingJson = mainObj.getJSONArray("SubHeading")

                        // Two separate row views: one for the headers and one for the optional
                        // sub-headings.
                        val item_horizontal = lay_vertical_container.inflate(R.layout.layout_jyotish_list_horizontal)
                        val view_horizontal = item_horizontal.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                        val item_sub_horizontal = lay_vertical_container.inflate(R.layout.layout_jyotish_list_horizontal)
                        val view_sub_horizontal = item_sub_horizontal.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                        for (i in 0 until headerArray.length()) {

                            val item_view = view_horizontal.inflate(R.layout.item_jyothish_list_detail)
                            val item_value = item_view.findViewById<AppCompatTextView>(R.id.txt_item)
                            val item_key = item_view.findViewById<AppCompatTextView>(R.id.txt_title)

                            // With only one header, the cell spans one column of 394 px, the
                            // same per-column width the merge step below uses.
                            if (headerArray.length() == 1) {
                                val param = item_value.layoutParams as LinearLayoutCompat.LayoutParams
                                param.width = 394
                                item_value.layoutParams = param
                            }

                            // Reset at the start of each load, so it reflects only this load's
                            // headers.
                            if (!allHeaderIsNotEmpty && headerArray[i].toString().isNotEmpty()) {
                                allHeaderIsNotEmpty = true
                            }

                            // Merges runs of adjacent equal headers. For headers A, B, B, C: A and
                            // B are added with prevCount 1. The second B raises prevCount to 2,
                            // the search below finds the B cell at index 1, removes it and inserts
                            // this new cell there with width 2 × 394 = 788. C then resets
                            // prevCount to 1 and is appended.
                            if (prevHeader == headerArray[i].toString() && i > 0) {
                                prevCount++
                                outer@ for (index in view_horizontal.childCount - 1 downTo 0) {
                                    val nextChild = view_horizontal.getChildAt(index)

                                    val elementContainer = nextChild as LinearLayoutCompat
                                    for (j in 0 until elementContainer.childCount) {
                                        val view = elementContainer.getChildAt(j)

                                        if (view is AppCompatTextView) {
                                            L.m("ELEMENTS EditText getId=>" + view.id +
                                                    " getTag=>" + view.tag + " getText=>" + view.text, "")

                                            if (view.text == headerArray[i].toString()) {
                                                // The old cell is replaced rather than widened: the
                                                // new cell goes in at the same index, and the
                                                // labelled break stops both loops after the first
                                                // match.
                                                view_horizontal.removeViewInLayout(elementContainer)
                                                width = prevCount * 394//in pixels
                                                item_value.layoutParams = LinearLayoutCompat.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                                                    gravity = Gravity.CENTER_HORIZONTAL
                                                }
                                                item_value.text = headerArray[i].toString()
                                                item_value.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                                                item_value.setTextColor(activity!!.getAttributeColor(R.attr.appThemeTextColor))
                                                item_value.gravity = Gravity.CENTER
                                                item_key.gravity = Gravity.CENTER
                                                view_horizontal.addView(item_view, index)
                                                break@outer
                                            }
                                        }
                                    }
                                }
                                prevHeader = headerArray[i].toString()
                            } else {
                                prevCount = 1
                                item_value.text = headerArray[i].toString()
                                item_value.gravity = Gravity.CENTER
                                item_key.gravity = Gravity.CENTER
                                item_value.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                                item_value.setTextColor(activity!!.getAttributeColor(R.attr.appThemeTextColor))
                                prevHeader = headerArray[i].toString()
                                view_horizontal.addView(item_view)
                            }

                            // Only the value text view is shown in each cell; the title view is
                            // hidden.
                            item_key.visibility = View.GONE
                        }
                        lay_vertical_container.addView(view_horizontal)

                        // If every header was empty, the row stays in the container but its cells
                        // are removed, so no blank header cells are drawn.
                        if (!allHeaderIsNotEmpty)
                            view_horizontal.removeAllViews()

                        // When sub-headings are present, their count sets the number of columns in
                        // every data row; otherwise the header count does.
                        if (subHeadingJson != null) {
                            for (i in 0 until subHeadingJson!!.length()) {
                                val item_view = view_sub_horizontal.inflate(R.layout.item_jyothish_list_detail)
                                val subItemSub = item_view.findViewById<AppCompatTextView>(R.id.txt_item)
                                val subTitle = item_view.findViewById<AppCompatTextView>(R.id.txt_title)

                                if (!allSubHeaderIsNotEmpty && subHeadingJson!!.get(i).toString().isNotEmpty())
                                    allSubHeaderIsNotEmpty = true

                                // Only the first of adjacent equal sub-headings gets text and
                                // styling. Repeats still add a cell, left blank, so the columns
                                // stay aligned; X, X, Y shows as X, blank, Y.
                                if (prevSubHeader != subHeadingJson!!.get(i).toString()) {
                                    subItemSub.text = subHeadingJson!!.get(i).toString()
                                    subItemSub.gravity = Gravity.CENTER
                                    subTitle.gravity = Gravity.CENTER
                                    subItemSub.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                                    subItemSub.setTextColor(activity!!.getAttributeColor(R.attr.appThemeTextColor))
                                    prevSubHeader = subHeadingJson!!.get(i).toString()
                                }
                                subTitle.visibility = View.GONE
                                view_sub_horizontal.addView(item_view)
                            }

                            lay_vertical_container.addView(view_sub_horizontal)

                            if (!allSubHeaderIsNotEmpty) {
                                view_sub_horizontal.removeAllViews()
                            }

                            // Each item supplies its cells under the keys Column1 to ColumnN.
                            // getString throws on a missing key, which ends the build through the
                            // outer catch. Blank or whitespace-only values show as "-".
                            for (i in 0 until dataArray.length()) {
                                val item = lay_vertical_container.inflate(R.layout.layout_jyotish_list_horizontal)
                                val view_horizontal = item.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                val item_detailsIk = dataArray.getJSONObject(i)

                                for (j in 0 until subHeadingJson!!.length()) {
                                    val item_view = view_horizontal.inflate(R.layout.item_jyothish_list_detail)
                                    val item_value = item_view.findViewById<AppCompatTextView>(R.id.txt_item)
                                    val item_key = item_view.findViewById<AppCompatTextView>(R.id.txt_title)

                                    // Cells here are transparent, while the header-only branch
                                    // below uses the rounded-corner background.
                                    item_value.setBackgroundColor(Color.TRANSPARENT)
                                    item_value.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))

                                    item_value.gravity = Gravity.CENTER
                                    item_key.gravity = Gravity.CENTER

                                    item_value.text = item_detailsIk.getString("Column" + (j + 1))
                                    if (item_value.text.toString().trim().isEmpty())
                                        item_value.text = "-"

                                    view_horizontal.addView(item_view)
                                    item_key.visibility = View.GONE
                                }
                                lay_vertical_container.addView(view_horizontal)
                            }
                        } else {
                            // Same row building, with one column per header.
                            for (i in 0 until dataArray.length()) {
                                val item = lay_vertical_container.inflate(R.layout.layout_jyotish_list_horizontal)
                                val view_horizontal = item.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                val item_details = dataArray.getJSONObject(i)

                                for (j in 0 until headerArray.length()) {
                                    val item_view = view_horizontal.inflate(R.layout.item_jyothish_list_detail)
                                    val item_value = item_view.findViewById<AppCompatTextView>(R.id.txt_item)
                                    val item_key = item_view.findViewById<AppCompatTextView>(R.id.txt_title)

                                    item_value.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                    item_value.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                                    item_value.text = item_details.getString("Column" + (j + 1))

                                    item_key.gravity = Gravity.CENTER
                                    item_value.gravity = Gravity.CENTER
                                    if (item_value.text.toString().trim().isEmpty())
                                        item_value.text = "-"

                                    view_horizontal.addView(item_view)
                                    item_key.visibility = View.GONE
                                }
                                lay_vertical_container.addView(view_horizontal)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
