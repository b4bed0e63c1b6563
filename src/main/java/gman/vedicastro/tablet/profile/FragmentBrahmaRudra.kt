/*
 * Fetches table data for one profile from a remote POST service and draws it as rows of text cells
 * inside a vertical container. When the view is created, the profile comes from the fragment
 * arguments or from the stored master profile. Picking another profile in the dialog replaces
 * profileId and profileName and fetches again. Each response item is drawn as a title, then a
 * header row in which runs of equal adjacent headers are merged into one wider cell, then one row
 * per value list; when sub headings are present, a sub-heading row is added and the value rows
 * take its column count instead of the header count. The fields prevHeader, prevCount and
 * prevSubHeader carry merge state from one loop step to the next and across items, and every
 * successful response first clears the containers, so a reload replaces the table instead of
 * adding to it.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.databinding.FragmentBrahmaRudraBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the selected profile and the state used while drawing; all drawing happens in the Retrofit
 * callback, which on Android runs on the main thread.
 */
class FragmentBrahmaRudra : BaseFragment() {
    /**
     * Text of the last header placed, compared with the next header to decide whether to merge; it
     * survives across items, but the i > 0 check stops an item's first header from merging with
     * the previous item's last one.
     */
    private var prevHeader: String = ""
    /**
     * Size of the current run of equal adjacent headers; index 0 always takes the else branch, so
     * each item starts again at 1.
     */
    private var prevCount: Int = 1
    /**
     * Last sub heading that was given text; because it is a field, a run of equal sub headings can
     * continue from one item into the next.
     */
    private var prevSubHeader: String = ""
    lateinit var profileName: String
    lateinit var inflateView: View
    internal lateinit var binding: FragmentBrahmaRudraBinding
    /**
     * When non-null, selects the sub-heading layout, and its length sets how many cells each value
     * row gets.
     */
    private var subHeadingJson: JSONArray? = null
    /**
     * Sent as the ProfileId request field, and replaced whenever a profile is picked in the
     * dialog.
     */
    internal var profileId = ""
    var lst: ListView? = null
    /**
     * Becomes true once any header of the current item is non-empty; if it is still false after
     * the header loop, that row's cells are removed.
     */
    private var allHeaderIsNotEmpty: Boolean = false
    /**
     * Set the first time any sub heading is non-empty; nothing in the drawing loop sets it back to
     * false.
     */
    private var allSubHeaderIsNotEmpty: Boolean = false
    /**
     * Pixel width of a merged header cell, prevCount * 394.
     */
    private var width: Int = 0
    private lateinit var layInflater: LayoutInflater
    private var isOpenedFromPush: Boolean = false

    /**
     * The binding is inflated without attaching it to the container, because the fragment manager
     * attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBrahmaRudraBinding.inflate(inflater, container, false)
        inflateView = binding.root
        return inflateView

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // A missing argument falls back to the master profile kept in prefs, and the name falls
        // back the same way on the next line.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        layInflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        setClearSelectPlanet()
        // The request is asynchronous, so starting it before the picker labels are set does not
        // delay them.
        getVedhasTable()

        binding.includeProfilePicker.updatedNameChange.text =
            prefs.languagePrefs.str_change
        binding.includeProfilePicker.updatedName.text = profileName

        // Tapping the picker opens the profile dialog, anchored on the change label.
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                mActivity,
                binding.includeProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        // The id and name are updated before the reload so that the new request
                        // carries the chosen profile.
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.includeProfilePicker.updatedName.text = profileName
                        getVedhasTable()
                    }
                })
        }

    }




    /**
     * Posts the profile id, and on a successful response rebuilds the whole table from the
     * returned items; the progress HUD shown here is dismissed in both callbacks.
     */
    internal fun getVedhasTable() {
        // When offline, no request is made and the table already on screen is left as it is.
        if (isNetworkAvailable(mActivity!!)) {
            ProgressHUD.show(mActivity)
            val params = HashMap<String, String>()
            params["ProfileId"] = profileId

            PostRetrofit.getService().callbrahmaRudra(PostRetrofit.fieldsWithPrimaryLocation(params)).enqueue(object : Callback<Models.BrahmaRudraModel> {
                override fun onFailure(call: Call<Models.BrahmaRudraModel>, t: Throwable) {
                    // On a failed call the error is logged and the current table is kept.
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<Models.BrahmaRudraModel>, response: Response<Models.BrahmaRudraModel>) {
                    ProgressHUD.dismissHUD()
                    var brahmaModel: Models.BrahmaRudraModel? = null
                    // A response with an unsuccessful HTTP status clears and draws nothing.
                    if (response.isSuccessful) {
                        brahmaModel = response.body()
                        try {
                            // Clearing happens before the null check, so a successful response
                            // without items leaves an empty table instead of the old one.
                            binding.layVerticalContainer.removeAllViews()
                            binding.layMainLordContainer.removeAllViews()
                            System.out.println(":// check vedhas response " + brahmaModel?.Details?.Items?.size)
                            // With null Details or Items, nothing is drawn after the clear.
                            if (brahmaModel?.Details?.Items != null) {
                                for (item in brahmaModel.Details!!.Items!!) {
                                    // A failing item is logged and the remaining items are still drawn
                                    try {
                                        //TITLE ****************

                                        val innerItem = item.InnerItems

                                        val header = item.Header
                                        allHeaderIsNotEmpty = false
                                        // Two row containers come from the same layout, found by
                                        // id inside it: the first collects header cells and the
                                        // second sub-heading cells, and each is added to the
                                        // vertical container only after its cells are placed.
                                        val layHorizontalContainer = inflate(binding.layVerticalContainer, R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                        val layHorizontalContainer2 = inflate(binding.layVerticalContainer, R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                        // The title row is added before the header row and set to
                                        // GONE when the title is null or empty, so it takes no
                                        // space.
                                        inflate(binding.layVerticalContainer, R.layout.item_vedic_table_title).apply {
                                            binding.layVerticalContainer.addView(this)
                                            findViewById<AppCompatTextView>(R.id.txtTitle).apply {
                                                text = item.Title
                                                if (item.Title.isNullOrEmpty()) {
                                                    gone()
                                                }
                                            }
                                        }
                                        //HEADER LIST

                                        for (i in header.indices) {
                                            // Each cell is inflated against the row but added
                                            // further down, either appended or inserted in place
                                            // of a merged cell.
                                            val listItemHeader = inflate(layHorizontalContainer, R.layout.item_shadbala_list_header)
                                            val txtHeader = listItemHeader.findViewById<AppCompatTextView>(R.id.txt_title)
                                            val txtItem = listItemHeader.findViewById<AppCompatTextView>(R.id.txt_item)


                                            //NOT TO SET EMPTY HEADER
                                            if (header.size == 1) {
                                                // A single-header row spans one column of 394 px,
                                                // the same per-column width the merge step uses.
                                                val param = txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                param.width = 394
                                                txtItem.layoutParams = param
                                            }
                                            // The flag is reset for each item, so a later item
                                            // with only empty headers still has its row cleared.
                                            if (!allHeaderIsNotEmpty && header[i].isNotEmpty()) {
                                                allHeaderIsNotEmpty = true
                                            }

                                            //SET HEADER
                                            if (prevHeader == header[i] && i > 0) {
                                                // Example with headers [A, B, B, B]: index 1 appends
                                                // B and resets prevCount to 1; index 2 matches, so
                                                // prevCount becomes 2 and the B cell is replaced by
                                                // one 788 px wide; index 3 makes it 1182 px.
                                                prevCount++

                                                outer@ for (positionIndex in layHorizontalContainer.childCount - 1 downTo 0) {
                                                    // The cast expects every child of the row to be a
                                                    // LinearLayoutCompat; any other view throws, and the
                                                    // per-item catch ends drawing for this item.
                                                    val v = layHorizontalContainer.getChildAt(positionIndex) as LinearLayoutCompat
                                                    for (childPosition in 0 until v.childCount) {
                                                        val y = v.getChildAt(childPosition)

                                                        if (y is AppCompatTextView) {
                                                            val getId = y.id
                                                            val getTag = y.tag
                                                            val text = y.text
                                                            L.m("ELEMENTS EditText getId=>$getId getTag=>$getTag getText=>$text", "")
                                                            // Cells are matched by their text; if no child
                                                            // matches, the new cell is never added and the
                                                            // repeated header simply widens nothing.
                                                            if (y.text == header[i]) {
                                                                // The view is removed without a layout pass, and the
                                                                // addView below triggers one.
                                                                layHorizontalContainer.removeViewInLayout(v)
                                                                width = (prevCount * 394)

                                                                val param = LinearLayoutCompat.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                                                                    this.gravity = Gravity.CENTER_HORIZONTAL
                                                                }
                                                                txtItem.layoutParams = param
                                                                txtItem.text = header[i]
                                                                txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                                txtItem.setTextColor(getAttributeColor(mActivity!!, R.attr.appThemeTextColor))
                                                                // Inserting at the removed cell's index keeps the
                                                                // merged cell in the same column position.
                                                                layHorizontalContainer.addView(listItemHeader, positionIndex)
                                                                break@outer
                                                            }
                                                        }


                                                    }


                                                }


                                                // prevHeader is updated even when no match was
                                                // found, so the run continues.
                                                prevHeader = header[i]
                                            } else {
                                                // A new header, or the first header of an item,
                                                // starts a run of 1 and is appended at the end with
                                                // its layout width, or 394 px when it is the only
                                                // header.
                                                prevCount = 1
                                                txtItem.text = header[i]
                                                txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                txtItem.setTextColor(getAttributeColor(mActivity!!, R.attr.appThemeTextColor))
                                                layHorizontalContainer.addView(listItemHeader)
                                                prevHeader = header[i]

                                            }
                                            // Only txt_item shows the header label, and the
                                            // txt_title part of each cell is hidden.
                                            txtHeader.visibility = View.GONE


                                            System.out.println(":// MultiHeaderListItem  4 " + subHeadingJson)

                                        }
                                        // The row is added before the emptiness check, so a row of
                                        // only empty headers stays in place as an empty container.
                                        binding.layVerticalContainer.addView(layHorizontalContainer)
                                        if (!allHeaderIsNotEmpty) {
                                            layHorizontalContainer.removeAllViews()
                                        }

                                        //SUB HEADER LIST
                                        if (subHeadingJson != null) {
                                            // Each sub heading gets one cell in the second row.
                                            for (i in 0 until subHeadingJson!!.length()) {

                                                val listItemHeader = inflate(layHorizontalContainer2, R.layout.item_jyothish_list_detail)
                                                // The ids are the other way round from the names
                                                // here: txtHeader is the visible txt_item and
                                                // txtItem is the hidden txt_title.
                                                val txtHeader = listItemHeader.findViewById<AppCompatTextView>(R.id.txt_item)
                                                val txtItem = listItemHeader.findViewById<AppCompatTextView>(R.id.txt_title)

                                                //NOT TO SET EMPTY HEADER
                                                if (!allSubHeaderIsNotEmpty) {
                                                    if (subHeadingJson!!.get(i).toString().isNotEmpty()) {
                                                        allSubHeaderIsNotEmpty = true
                                                    }
                                                }
                                                // Only the first of consecutive equal sub headings
                                                // gets text and the tinted background; for example,
                                                // [X, X, Y] gives the cells "X", blank, "Y".
                                                if (prevSubHeader != subHeadingJson!!.get(i).toString()) {
                                                    txtHeader.text = subHeadingJson!!.get(i).toString()
                                                    txtHeader.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                                    txtHeader.setTextColor(getAttributeColor(mActivity!!, R.attr.appThemeTextColor))
                                                    prevSubHeader = subHeadingJson!!.get(i).toString()
                                                }
                                                txtItem.visibility = View.GONE

                                                layHorizontalContainer2.addView(listItemHeader)
                                            }
                                            // The sub-heading row goes after the header row and
                                            // before the value rows.
                                            binding.layVerticalContainer.addView(layHorizontalContainer2)
                                            if (!allSubHeaderIsNotEmpty) {
                                                layHorizontalContainer.removeAllViews()
                                            }
                                            //VALUES LIST

                                            for (i in innerItem.indices) {
                                                // Each value list gets its own freshly inflated row
                                                // container.
                                                val layHorizontalContainer3 = inflate(binding.layVerticalContainer, R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                                // The column count comes from the sub headings, so
                                                // each innerItem row must hold at least that many
                                                // values; an index error is caught per item, and
                                                // rows already added stay on screen.
                                                for (j in 0 until subHeadingJson!!.length()) {
                                                    val listItemValue = inflate(layHorizontalContainer3, R.layout.item_jyothish_list_detail)

                                                    val txtHeader = listItemValue.findViewById<AppCompatTextView>(R.id.txt_item)
                                                    val txtItem = listItemValue.findViewById<AppCompatTextView>(R.id.txt_title)

                                                    // Value cells here have a transparent background and
                                                    // no row striping, unlike the header-only branch.
                                                    txtHeader.setBackgroundColor(Color.TRANSPARENT)
                                                    txtHeader.setTextColor(getAttributeColor(mActivity!!, R.attr.appDarkTextColor))
                                                    txtHeader.text = innerItem[i][j]


                                                    layHorizontalContainer3.addView(listItemValue)
                                                    txtItem.visibility = View.GONE

                                                }
                                                binding.layVerticalContainer.addView(layHorizontalContainer3)
                                            }
                                        } else {

                                            // Without sub headings, value rows have one cell per
                                            // header index, counting merged headers separately, so
                                            // a header merged over n columns at n * 394 px sits
                                            // above n value cells of 394 px each.
                                            for (i in innerItem.indices) {
                                                val layHorizontalContainer3 = inflate(binding.layVerticalContainer, R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                                for (j in header.indices) {
                                                    val listItemValue = inflate(layHorizontalContainer3, R.layout.item_shadbala_list_header)

                                                    val txtHeader = listItemValue.findViewById<AppCompatTextView>(R.id.txt_item)
                                                    val txtItem = listItemValue.findViewById<AppCompatTextView>(R.id.txt_title)


                                                    // Rows alternate backgrounds: row 0 gets the
                                                    // theme_10 drawable, row 1 the corner drawable, row
                                                    // 2 theme_10 again, and so on.
                                                    if (i % 2 == 0) {
                                                        txtHeader.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                                    } else {
                                                        txtHeader.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                    }
                                                    if (j > 0) {
                                                        // setWidth fixes every column after the first at
                                                        // exactly 394 px, the column width of the header
                                                        // cells above. The first column keeps the width
                                                        // set by its layout.
                                                        txtHeader.width = 394
                                                    }
                                                    txtHeader.setTextColor(getAttributeColor(mActivity!!, R.attr.appDarkTextColor))
                                                    txtHeader.text = innerItem[i][j]


                                                    layHorizontalContainer3.addView(listItemValue)
                                                    txtItem.visibility = View.GONE
                                                }
                                                // The row is added only after all of its cells, so
                                                // the rows appear in innerItem order under the
                                                // header row.
                                                binding.layVerticalContainer.addView(layHorizontalContainer3)
                                                System.out.println(":// MultiHeaderListItem  5 " + subHeadingJson)
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // The stack trace is printed and the loop moves on to the
                                        // next item.
                                        e.printStackTrace()
                                    }
                                }


                            }


                        } catch (e: Exception) {
                            // Catches failures outside the per-item try, such as clearing the
                            // containers or reading Items; drawing then stops for the whole
                            // response.
                            e.printStackTrace()

                        }

                    }
                }
            }
            )
        } else {
            // Shows the make-sure-device message when there is no network.
            L.t(R.string.str_make_sure_device)
        }
    }

    private fun setClearSelectPlanet() {

    }

    private fun setVerticalText(showTextValue: String?, view: AppCompatTextView) {
        var showTextValue = showTextValue
        if (showTextValue!!.isNotEmpty()) {
            var result = ""
            val ch = showTextValue.toCharArray()
            for (i in ch.indices) {
                result = if (i == 0) {
                    ch[i].toString()
                } else {
                    result + "\n" + ch[i]
                }
            }
            showTextValue = result
            view.text = showTextValue
        }
    }
}
