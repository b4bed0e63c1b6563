/*
 * Fetches a Brahma-Rudra table for one profile and draws it as a stack of horizontal rows inside a
 * vertical container. onCreate takes the profile id and name from the intent extras or the saved
 * preferences, then calls getVedhasTable; the profile picker dialog swaps in a new id and name and
 * calls it again. For each item in the response, getVedhasTable adds a title, then a header row
 * where neighbouring equal headers merge into one wider cell, then the data rows. Columns come
 * from subHeadingJson when it is set, otherwise from the header list. The merge fields prevHeader,
 * prevCount and prevSubHeader are shared across items and reloads, and the back handler uses
 * isOpenedFromPush to decide whether to relaunch DashBoard.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityBrahmaRudraBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen with a profile picker above a table that is rebuilt from the network on each load; all
 * drawing happens on the Retrofit callback.
 */
class BrahmaRudraActivity : BaseActivity() {

    /**
     * Reset for each item and set to true once any header cell of that item has text.
     */
    private var allHeaderIsNotEmpty: Boolean = false
    /**
     * Only ever set to true and kept across items and reloads.
     */
    private var allSubHeaderIsNotEmpty: Boolean = false
    /**
     * Set in onCreate before the first getVedhasTable call, because the response callback writes
     * into its containers.
     */
    internal lateinit var binding: ActivityBrahmaRudraBinding

    /**
     * Set from the IsFromPush extra, or forced to true for a VIEW intent that carries data; read
     * only in onBackPressed.
     */
    private var isOpenedFromPush: Boolean = false
    private var lay_inflater: LayoutInflater? = null
    var lst: ListView? = null
    lateinit var profileName: String
    private var subHeadingJson: JSONArray? = null
    /**
     * Pixel width of the last merged header cell. It starts at 0; a single-header row uses one
     * column of 394 px instead.
     */
    private var width = 0
    /**
     * Sent as the ProfileId request field, and replaced when another profile is picked.
     */
    internal var profileId: String = ""
    /**
     * Text of the last header cell seen. It is not reset per item, but the j > 0 check stops the
     * first header of an item from merging into the previous item's last header.
     */
    private var prevHeader: String = ""
    /**
     * Length of the current run of equal headers. For headers A, B, B, B it goes 1, 1, 2, 3, so
     * the merged B cell grows to 788 px and then 1182 px.
     */
    private var prevCount = 1
    /**
     * Last sub-header text written. It is never reset, so a first sub-header equal to the last one
     * of an earlier item or load is left blank.
     */
    private var prevSubHeader: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            //update language on activity activated
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityBrahmaRudraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        setupNavigationBar("", "")
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                this.isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            // A VIEW action with a data URI, such as a deep link, is treated like a push opening,
            // so back goes to DashBoard.
            if (!(intent.data == null || intent.action == null) && intent.action!!.equals("android.intent.action.VIEW", true)) {
                this.isOpenedFromPush = true
            }
        }

        // A missing or null ProfileId extra falls back to the master profile from preferences.
        profileId = when {
            intent != null && intent.hasExtra("ProfileId") -> intent.extras?.get("ProfileId") as String?
            else -> {
                null
            }
        } ?: prefs.masterProfileId

        profileName = when {
            intent != null && intent.hasExtra("ProfileName") -> intent.extras?.get("ProfileName") as String?
            else -> {
                null
            }
        } ?: prefs.masterProfileName

        lay_inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // This order matters: profileId must be resolved before getVedhasTable, which sends it.
        setClearSelectPlanet()
        getVedhasTable()

        binding.includeProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change
        binding.includeProfilePicker.updatedName.text = profileName
        // Choosing another profile refetches, but the merge state and the sub-header flag keep
        // their values from the earlier load.
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.includeProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName

                    binding.includeProfilePicker.updatedName.text = profileName
                    getVedhasTable()
                }
            })
        }

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
    }

    /**
     * Shows the progress HUD and posts ProfileId. On success it clears the table and rebuilds it
     * from response.body().Details.Items. On failure or a non-successful response it only
     * dismisses the HUD, so the previous table stays on screen.
     */
    internal fun getVedhasTable() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val input = HashMap<String, String>()
            input["ProfileId"] = profileId

            // The map holds only ProfileId before PostRetrofit.fieldsWithPrimaryLocation adds its
            // fields. The call runs asynchronously, and both callbacks dismiss the HUD.
            val call = PostRetrofit.getService().callbrahmaRudra(PostRetrofit.fieldsWithPrimaryLocation(input))
            call.enqueue(object : Callback<Models.BrahmaRudraModel> {
                override fun onFailure(call: Call<Models.BrahmaRudraModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<Models.BrahmaRudraModel>, response: Response<Models.BrahmaRudraModel>) {
                    // The HUD is dismissed before the success check so it also closes on HTTP
                    // error codes.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val responseData = response.body()

                        try {
                            // Both containers are cleared only once a successful response arrives,
                            // so a reload never leaves old rows under new ones.
                            binding.layVerticalContainer.removeAllViews()
                            binding.layMainLordContainer.removeAllViews()

                            println(":// check vedhas response ${responseData?.Details?.Items?.size}")

                            // A null body, Details or Items list leaves the table empty after the
                            // clear above.
                            responseData?.Details?.Items?.let { itemListTmp ->
                                for (childListTmp in itemListTmp) {
                                    // Each item has its own try. An exception, for example an
                                    // inner row shorter than the column count, stops that item
                                    // partway, but its already added views stay and the next item
                                    // is still drawn.
                                    try {
                                        val innerItems: List<List<String>> = childListTmp.InnerItems
                                        val header = childListTmp.Header
                                        // Reset per item, so an item whose header strings are all
                                        // empty loses its header cells even when earlier items had
                                        // text.
                                        allHeaderIsNotEmpty = false
                                        // header row
                                        var detail =
                                                inflate(binding.layVerticalContainer, R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                        // sub-header row
                                        val subHeader =
                                                inflate(binding.layVerticalContainer, R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                        // creating list view item

                                        val v4 = inflate(binding.layVerticalContainer, R.layout.item_vedic_table_title)
                                        // The title view is added first, so it sits above this
                                        // item's header row.
                                        binding.layVerticalContainer.addView(v4)

                                        val txtTitle = v4.findViewById<AppCompatTextView>(R.id.txtTitle)
                                        txtTitle.text = childListTmp.Title

                                        // A null or empty Title hides the title view instead of
                                        // showing a blank line.
                                        if (childListTmp.Title.isNullOrEmpty()) {
                                            gone(txtTitle)
                                        }

                                        //creating Header Item
                                        for (j in header.indices) {
                                            // creating item
                                            val v4 = inflate(detail, R.layout.item_shadbala_list_header)
                                            val txtTitle = v4.findViewById<AppCompatTextView>(R.id.txt_title)
                                            val txtItem = v4.findViewById<AppCompatTextView>(R.id.txt_item)

                                            // With exactly one header, that cell is fixed at 394
                                            // px, one column width.
                                            if (header.size == 1) {
                                                val textViewParams = txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                textViewParams.width = 394
                                                txtItem.layoutParams = textViewParams
                                            }

                                            if (!allHeaderIsNotEmpty) {
                                                if (header[j].toString().isNotEmpty()) {
                                                    allHeaderIsNotEmpty = true
                                                }
                                            }

                                            // a repeated header is merged into one wider cell
                                            if (prevHeader == header[j].toString() && j > 0) {
                                                // Merging: the cells already in detail are scanned
                                                // from last to first for one whose text equals this
                                                // header. That cell is replaced at the same index by
                                                // the new cell, sized prevCount × 394. For headers
                                                // Graha, Sign, Sign, at j = 2 prevCount becomes 2
                                                // and the Sign cell at index 1 becomes one cell 788
                                                // px wide.
                                                prevCount += 1
                                                outer@ for (rowIndex in detail.childCount - 1 downTo 0) {
                                                    // Each child of detail is cast to LinearLayoutCompat
                                                    // as the root of an item_shadbala_list_header cell;
                                                    // a child of another type throws, and the per-item
                                                    // catch handles it.
                                                    val mainTempView = detail.getChildAt(rowIndex) as LinearLayoutCompat
                                                    for (childIndex in 0 until mainTempView.childCount) {
                                                        val childView = mainTempView.getChildAt(childIndex)
                                                        if (childView is AppCompatTextView) {
                                                            val id = childView.id
                                                            val tag = childView.tag
                                                            val text = childView.text
                                                            L.m("ELEMENTS EditText getId=>$id getTag=>$tag getText=>$text", "")

                                                            // Only the matching cell is replaced; if none
                                                            // matches, the new cell v4 is not added to the row.
                                                            if (childView.text == header[j].toString()) {
                                                                // removeViewInLayout skips requesting a layout pass,
                                                                // and the addView just below requests it.
                                                                detail.removeViewInLayout(mainTempView)
                                                                width = (prevCount * 394)
                                                                val textViewParams = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                                textViewParams.gravity = Gravity.CENTER_HORIZONTAL
                                                                txtItem.layoutParams = textViewParams

                                                                txtItem.text = header[j].toString()
                                                                txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                                txtItem.setTextColor(getAttributeColor(this@BrahmaRudraActivity, R.attr.appThemeTextColor))
                                                                detail.addView(v4, rowIndex)
                                                                // Leaves both the inner child loop and the outer
                                                                // loop over the row.
                                                                break@outer
                                                            }
                                                        }
                                                    }
                                                }
                                                prevHeader = header[j].toString()
                                            } else {
                                                // A header that differs from the previous one, or
                                                // any first header, starts a new run with count 1 at
                                                // normal width.
                                                prevCount = 1
                                                txtItem.text = header[j].toString()
                                                txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                txtItem.setTextColor(getAttributeColor(this@BrahmaRudraActivity, R.attr.appThemeTextColor))
                                                prevHeader = header[j].toString()
                                                detail.addView(v4)
                                            }

                                            // This txtTitle is the header cell's own title view,
                                            // not the item title above; it hides each cell's
                                            // title.
                                            txtTitle.visibility = View.GONE
                                            println(":// MultiHeaderListItem  4 ${subHeadingJson}")
                                        }

                                        // The header row is added after its cells. When no header
                                        // had text, the cells are removed and the empty row stays
                                        // in place.
                                        binding.layVerticalContainer.addView(detail)
                                        if (!allHeaderIsNotEmpty) {
                                            detail.removeAllViews()
                                        }


                                        //creating SubHeader Data
                                        subHeadingJson?.let { subHeadingJsonTmp ->
                                            for (j in 0 until subHeadingJsonTmp.length()) {
                                                // creating item
                                                val v4 = inflate(subHeader, R.layout.item_jyothish_list_detail)
                                                val txtItem = v4.findViewById<AppCompatTextView>(R.id.txt_item)
                                                val txtTitle = v4.findViewById<AppCompatTextView>(R.id.txt_title)

                                                // Once any sub-header has text, this flag stays true
                                                // for all later items and loads.
                                                if (!allSubHeaderIsNotEmpty) {
                                                    if (subHeadingJsonTmp[j].toString().isNotEmpty()) {
                                                        allSubHeaderIsNotEmpty = true
                                                    }
                                                }

                                                // A sub-header equal to the previous one keeps the
                                                // cell's default empty text and look. Repeats then
                                                // read as one span without any cell being widened.
                                                if (prevSubHeader != subHeadingJsonTmp[j].toString()) {
                                                    txtItem.text = subHeadingJsonTmp[j].toString()
                                                    txtItem.setBackgroundColor(getAttributeColor(this@BrahmaRudraActivity, R.attr.appBackgroundColor_10))
                                                    txtItem.setTextColor(getAttributeColor(this@BrahmaRudraActivity, R.attr.appThemeTextColor))
                                                    prevSubHeader = subHeadingJsonTmp[j].toString()
                                                }

                                                txtTitle.visibility = View.GONE
                                                subHeader.addView(v4)
                                            }
                                            binding.layVerticalContainer.addView(subHeader)
                                            // When no sub-header text has ever been seen, this
                                            // clears the header row detail, not the sub-header
                                            // row.
                                            if (!allSubHeaderIsNotEmpty) {
                                                detail.removeAllViews()
                                            }

                                            // creating item
                                            for (k in innerItems.indices) {
                                                // Each inner item gets a fresh row, which is why
                                                // detail is a var; the header row added earlier is
                                                // no longer touched.
                                                detail = inflate(binding.layVerticalContainer, R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                                for (i in 0 until subHeadingJsonTmp.length()) {
                                                    val v4 = inflate(detail, R.layout.item_jyothish_list_detail)
                                                    val txtItem = v4.findViewById<AppCompatTextView>(R.id.txt_item)
                                                    val txtTitle = v4.findViewById<AppCompatTextView>(R.id.txt_title)

                                                    txtItem.setBackgroundColor(Color.TRANSPARENT)
                                                    txtItem.setTextColor(getAttributeColor(this@BrahmaRudraActivity, R.attr.appDarkTextColor))
                                                    // Reads column i of row k by sub-header index; a row
                                                    // with fewer entries throws, and the per-item catch
                                                    // handles it.
                                                    txtItem.text = innerItems[k][i]
                                                    detail.addView(v4)

                                                    txtTitle.visibility = View.GONE
                                                }

                                                binding.layVerticalContainer.addView(detail)
                                            }

                                        } ?: run {
                                            // creating item
                                            for (k in innerItems.indices) {
                                                // Data rows use the header cell layout, so their
                                                // cells line up with the header columns above.
                                                detail= inflate(binding.layVerticalContainer, R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                                for (i in header.indices) {
                                                    val v4 = inflate(detail, R.layout.item_shadbala_list_header)
                                                    val txtItem = v4.findViewById<AppCompatTextView>(R.id.txt_item)
                                                    val txtTitle = v4.findViewById<AppCompatTextView>(R.id.txt_title)

                                                    // Rows are striped by index: rows 0, 2, 4 get the
                                                    // themed background and rows 1, 3, 5 the cornered
                                                    // one.
                                                    if (k % 2 == 0) {
                                                        txtItem.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                                    } else {
                                                        txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                    }

                                                    if (i > 0) {
                                                        // setWidth fixes both min and max width in pixels,
                                                        // so every column after the first is exactly 394 px
                                                        // wide, the column width of the header cells above.
                                                        txtItem.width = 394
                                                    }
                                                    txtItem.setTextColor(getAttributeColor(this@BrahmaRudraActivity, R.attr.appDarkTextColor))
                                                    // The column count comes from header.size, so each
                                                    // inner row needs at least that many entries.
                                                    txtItem.text = innerItems[k][i]
                                                    detail.addView(v4)

                                                    txtTitle.visibility = View.GONE
                                                }

                                                binding.layVerticalContainer.addView(detail)
                                                println(":// MultiHeaderListItem  5 ${subHeadingJson}")
                                            }
                                        }

                                    } catch (e: Exception) {
                                        // The failure is only printed, and the loop moves on to
                                        // the next item.
                                        e.printStackTrace()
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            // Catches failures in clearing the containers or walking the item
                            // list; the table is then left as far as it was built.
                            e.printStackTrace()
                        }


                    }
                }

            })


        } else {
            // Offline, no request is sent, the HUD is not shown and the current rows stay
            // unchanged.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Puts each character on its own line, so "Sun" becomes "S\nu\nn". An empty string leaves the
     * view's text unchanged, and a null argument throws at the !! check.
     */
    private fun setVerticalText(showTextValue: String?, view: AppCompatTextView) {
        var showText = ""
        if (showTextValue!!.length > 0) {
            val characters: CharArray = showTextValue.toCharArray()
            for (i in characters.indices) {
                if (i == 0) {
                    showText = characters[i].toString()
                } else {
                    showText += "\n" + characters[i]
                }
            }
            view.text = showText
        }
    }


    /**
     * When the screen was opened from a push or deep link, DashBoard is started as a new, cleared
     * task before the normal back handling finishes this activity. Exceptions from either step are
     * caught and passed to L.error.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val nIntent = Intent(this, DashBoard::class.java)
                nIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                nIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                nIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(nIntent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun setClearSelectPlanet() {}
}
