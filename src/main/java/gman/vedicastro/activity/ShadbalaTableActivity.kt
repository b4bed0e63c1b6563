/*
 * Shows a Shadbala table screen for one profile. The profile comes from the launching intent or
 * the stored master profile, and the screen either loads the data or sends the user to a purchase
 * popup. An inner AsyncTask posts the profile id and user token off the main thread, then parses
 * the JSON reply on the main thread. It builds three independent areas: a grid of header and value
 * cells in layVerticalContainer, a lords list in layMainLordContainer, and an articles
 * RecyclerView. Choosing another profile in the dialog updates ProfileId and ProfileName and runs
 * a fresh task, which clears and rebuilds the containers.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityShadbalaTableBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

import org.json.JSONArray
import org.json.JSONObject

class ShadbalaTableActivity : BaseActivity() {
    /**
     * Set in onCreate from the "ProfileId" extra or the master profile, and replaced when a
     * profile is picked; every task run reads it when it builds its request.
     */
    lateinit var ProfileId: String
    lateinit var ProfileName: String
    lateinit var  binding: ActivityShadbalaTableBinding
    /**
     * True when the intent carries IsFromPush=true or is an ACTION_VIEW with data; it decides
     * whether the purchase check can redirect away from this screen.
     */
    private var isOpenedFromPush = false
    /**
     * Becomes true as soon as any header string is non-empty. If it stays false after the header
     * loop, the header row is emptied but still added to the layout.
     */
    private var allHeaderIsNotEmpty = false
    private var allSubHeaderIsNotEmpty = false
    /**
     * Pixel width of the most recent merged header cell, 394 times the run length.
     */
    private var width: Int = 0
    /**
     * Text of the last header placed and the length of its current run of equal headers; the merge
     * step compares against them on each loop pass. They are fields, so their values remain after
     * a task run finishes.
     */
    private var prevHeader: String = ""
    private var prevCount: Int = 1
    private var prevSubHeader: String = ""
    /**
     * When non-null, the table is drawn with a sub-header row, and its length sets the column
     * count of the body rows instead of the header count.
     */
    private var subHeadingJson: JSONArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language setting is only printed, and the screen is still built.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityShadbalaTableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        setupNavigationBar(prefs.languagePrefs.str_shad_bala_table,"shadbalatable")
        // The articles list is laid out vertically, and its nested scrolling is turned off so it
        // scrolls with the enclosing layout instead of on its own.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        var layManager = LinearLayoutManager(this@ShadbalaTableActivity, LinearLayoutManager.VERTICAL, false)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = layManager


        intent?.let {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }

            // A VIEW intent that carries data is treated like a push open, even without the
            // IsFromPush extra.
            if (intent.data != null && intent.action != null) {
                if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
            // An extra that is present but null falls back to the master profile. The 'as String?'
            // cast throws if the extra holds another type.
            ProfileId = if (this.intent != null && this.intent.hasExtra("ProfileId")) this.intent.extras?.get("ProfileId") as String? ?: "${prefs.masterProfileId}" else "${prefs.masterProfileId}"
            ProfileName = if (this.intent != null && this.intent.hasExtra("ProfileName")) this.intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName else prefs.masterProfileName
        }

        // The view events fire on every creation for entitled users, whatever the launch source.
        if (Pricing.getShadbalaTable()) {
            NativeUtils.eventnew("shadbala_table", Pricing.getShadbalaTable(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "shadbala_table_view")
        }
        // Only push or link launches are gated. A user who is not entitled is sent to
        // NewInAppPopUp with the profile and product id, and this activity finishes without
        // loading. Normal launches always load.
        if (isOpenedFromPush) {
            if (Pricing.getShadbalaTable()) {
                NativeUtils.event("PDArgala", true)
                ShadbalatableTask().execute()
            } else {
                NativeUtils.event("PDArgala", false)
                val i = Intent(this@ShadbalaTableActivity, NewInAppPopUp::class.java)
                i.putExtra("ProfileId", ProfileId)
                i.putExtra("IsFromPush", true)
                i.putExtra("productId", "1328")
                startActivity(i)
                finish()
            }
        } else {
            ShadbalatableTask().execute()
        }

        binding.layProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change
        binding.layProfilePicker.updatedName.text = ProfileName
        // The picker reuses the change label view as the dialog anchor. Each selection starts a
        // new task without cancelling any task already running.
        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this@ShadbalaTableActivity,binding.layProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(listItem: ProfileListModel.Item) {
                    ProfileId = listItem.profileId
                    ProfileName = listItem.profileName
                    binding.layProfilePicker.updatedName.text = ProfileName
                    ShadbalatableTask().execute()
                }
            })
        }
    }

    /**
     * Inner so that it can read ProfileId and write into the activity's binding. An instance can
     * run only once, so every load creates a new one.
     */
    inner class ShadbalatableTask : AsyncTask<Void?, Void?, Boolean>() {
        /**
         * Raw response body, filled in doInBackground and read in onPostExecute on the main
         * thread.
         */
        private var regResponse: String? = ""

        override fun onPreExecute() {
            super.onPreExecute()
            // The HUD stays up until onPostExecute dismisses it, on both the success and the
            // failure path.
            ProgressHUD.show(this@ShadbalaTableActivity)
        }

        /**
         * Sends ProfileId, the user token and ModuleArticlesFlag=Y as a POST. It returns true only
         * if the call completed and the task was not cancelled. Any exception is logged and turns
         * into false, which leads onPostExecute to clear the screen.
         */
        override fun doInBackground(vararg params: Void?): Boolean {
            return try {
                val paramsMap = HashMap<String, String>()
                paramsMap["ProfileId"] = ProfileId
                paramsMap["UserToken"] = NativeUtils.getUserToken()
                paramsMap["ModuleArticlesFlag"] = "Y"
                val objPost = PostHelper()
                regResponse =
                    objPost.performPostCall("https://api.astrology-service.example/v5/public/profile/getshadbalatable", paramsMap,applicationContext)
                !isCancelled
            } catch (e: Exception) {
                L.error(e)
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            // On a failed call or an empty body, the progress HUD is dismissed and the table,
            // lords and articles areas are cleared.
            if (result && !regResponse.isNullOrEmpty()) {
                try {
                    val jsonResponse = JSONObject(regResponse)
                    // Both containers are cleared before SuccessFlag is checked. A reply with a
                    // flag other than "Y" therefore leaves them empty and leaves the articles
                    // block as it was.
                    binding.layVerticalContainer.removeAllViews()
                    binding.layMainLordContainer.removeAllViews()

                    if (jsonResponse.getString("SuccessFlag") == "Y") {
                        val jsonDetails = jsonResponse.getJSONObject("Details")

                        // The table, lords and articles sections each have their own try. A
                        // malformed section stops only its own building, and the others still
                        // render.
                        try {
                            val jsonShadbalaTable = jsonDetails.getJSONObject("ShadbalaTable")
                            val jsonTableArray = jsonShadbalaTable.getJSONArray("Table")
                            val jsonHeaderArray = jsonShadbalaTable.getJSONArray("Header")
                            // Two row containers are inflated from the same layout: one for the
                            // header row and one for the optional sub-header row.
                            val horizontalContainer = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                            val subHeaderLayout = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)


                            // Example with headers [A, B, B, B]: A and the first B each get their
                            // own cell. The second B makes prevCount 2 and replaces the B cell
                            // with one 788 px wide. The third B makes prevCount 3 and widens it to
                            // 1182 px, leaving two cells in the row.
                            for (i in 0 until jsonHeaderArray.length()) {
                                val view = horizontalContainer.inflate(R.layout.item_shadbala_list_header)
                                val valueTV = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                val valueTitleTV = view.findViewById<AppCompatTextView>(R.id.txt_title)
                                val count = jsonHeaderArray.length()
                                // With a single header, its cell spans one column of 394 px, the
                                // same per-column width the merge step below uses.
                                if (count == 1) {
                                    val linearParamsWarp = valueTV.layoutParams as LinearLayoutCompat.LayoutParams
                                    linearParamsWarp.width = 394
                                    valueTV.layoutParams = linearParamsWarp
                                }

                                if (!allHeaderIsNotEmpty) {
                                    if (jsonHeaderArray.get(i).toString().isNotEmpty() && jsonHeaderArray.get(i).toString().length > 0) {
                                        allHeaderIsNotEmpty = true
                                    }
                                }

                                // A header equal to the previous one is merged into a single wider cell
                                if (prevHeader == jsonHeaderArray[i].toString() && i > 0) {
                                    prevCount += 1
                                    val containerCount = horizontalContainer.childCount
                                    // Scanning children from the last one backwards finds the most
                                    // recently placed cell with this text, which is the cell of
                                    // the current run because equal headers are merged only when
                                    // they are adjacent. Each child is cast to LinearLayoutCompat,
                                    // so the header item's root must be one, or the cast throws
                                    // and the table section is abandoned.
                                    outer@ for (j in containerCount - 1 downTo 0) {
                                        val linearlayout = horizontalContainer.getChildAt(j) as LinearLayoutCompat
                                        val containerCountInnerLayout = linearlayout.childCount
                                        for (k in 0 until containerCountInnerLayout) {
                                            val viewz: View = linearlayout.getChildAt(k)
                                            if (viewz is AppCompatTextView) {
                                                val id: Int = viewz.id
                                                val tag: Any? = viewz.tag
                                                val text: Any? = viewz.text
                                                L.m("ELEMENTS EditText getId=>$id getTag=>$tag getText=>$text", "")
                                                if (viewz.text.equals(jsonHeaderArray[i].toString())) {
                                                    // The old cell is taken out without an immediate
                                                    // relayout. The addView that follows triggers the
                                                    // layout pass.
                                                    horizontalContainer.removeViewInLayout(linearlayout)
                                                    width = 394 * prevCount
                                                    val linearParams = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                    linearParams.gravity = Gravity.CENTER_HORIZONTAL
                                                    valueTV.layoutParams = linearParams
                                                    valueTV.text = jsonHeaderArray[i].toString()
                                                    valueTV.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                    valueTV.setTextColor(getAttributeColor(R.attr.appThemeTextColor))
                                                    // Inserting at index j keeps the merged cell in the
                                                    // position of the one it replaces. The break ends
                                                    // both the inner scan and the outer loop over
                                                    // children.
                                                    horizontalContainer.addView(view, j)
                                                    break@outer
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // A new header value starts a run of length 1 and gets its own
                                    // normal-width cell appended at the end of the row.
                                    prevCount = 1

                                    valueTV.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                    valueTV.setTextColor(getAttributeColor(R.attr.appThemeTextColor))

                                    valueTV.text = jsonHeaderArray[i].toString()
                                    horizontalContainer.addView(view)
                                }

                                prevHeader = jsonHeaderArray[i].toString()
                                valueTitleTV.visibility = View.GONE
                                System.out.println(":// MultiHeaderListItem  4 $subHeadingJson")
                            }

                            binding.layVerticalContainer.addView(horizontalContainer)

                            if (!allHeaderIsNotEmpty) {
                                horizontalContainer.removeAllViews()
                            }

                            // In the sub-header branch, a sub-header equal to the one before it
                            // keeps its text unset, so repeated labels show once. For example, [X,
                            // X, Y] shows as "X", blank, "Y". Only cells whose text is set get the
                            // tinted background.
                            if (subHeadingJson != null) {
                                for (k in 0 until subHeadingJson!!.length()) {
                                    val view = subHeaderLayout.inflate(R.layout.item_jyothish_list_detail)
                                    val valueTV = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                    val valueTitleTV = view.findViewById<AppCompatTextView>(R.id.txt_title)

                                    if (!allSubHeaderIsNotEmpty) {
                                        if (subHeadingJson!![k].toString().isNotEmpty() && subHeadingJson!![k].toString().length > 0) {
                                            allSubHeaderIsNotEmpty = true
                                        }
                                    }

                                    if (prevSubHeader != subHeadingJson!![k].toString()) {
                                        valueTV.text = subHeadingJson!![k].toString()
                                        valueTV.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_10))
                                        valueTV.setTextColor(getAttributeColor(R.attr.appThemeTextColor))
                                        prevSubHeader = subHeadingJson!![k].toString()
                                    }

                                    valueTitleTV.visibility = View.GONE
                                    subHeaderLayout.addView(view)
                                }
                                binding.layVerticalContainer.addView(subHeaderLayout)

                                if (!allSubHeaderIsNotEmpty) {
                                    horizontalContainer.removeAllViews()
                                }

                                // Each body row reads keys Column1 to ColumnN from its table
                                // object, where N is the sub-header count. A missing key throws
                                // JSONException, which ends the table section and keeps only the
                                // rows already added.
                                for (k in 0 until jsonTableArray.length()) {
                                    val rowContainer = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                    for (i in 0 until subHeadingJson!!.length()) {
                                        val view = rowContainer.inflate(R.layout.item_jyothish_list_detail)
                                        val valueTV = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val valueTitleTV = view.findViewById<AppCompatTextView>(R.id.txt_title)


                                        valueTV.setBackgroundColor(Color.TRANSPARENT)
                                        valueTV.setTextColor(getAttributeColor(R.attr.appDarkTextColor))
                                        valueTV.text  = jsonTableArray.getJSONObject(k).getString("Column${i+1}")


                                        rowContainer.addView(view)
                                        valueTitleTV.visibility = View.GONE
                                    }
                                    binding.layVerticalContainer.addView(rowContainer)
                                }
                            } else {
                                // Without sub-headers, each row has one cell per header entry, so
                                // 3 headers read Column1, Column2 and Column3. The cells use the
                                // header item layout, so the first column keeps that layout's
                                // width while the others are fixed to 394 px. Even-indexed rows,
                                // starting with the first, get the themed background.
                                for (k in 0 until jsonTableArray.length()) {
                                    val rowContainer = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                    for (i in 0 until jsonHeaderArray.length()) {
                                        val view = rowContainer.inflate(R.layout.item_shadbala_list_header)
                                        val valueTV = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val valueTitleTV = view.findViewById<AppCompatTextView>(R.id.txt_title)

                                        // Alternate row backgrounds
                                        if (k % 2 == 0) {
                                            valueTV.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                        } else {
                                            valueTV.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                        }
                                        // Every column after the first is given the fixed 394 px
                                        // column width of the header cells above.
                                        if (i > 0) {
                                            valueTV.width = 394
                                        }
                                        valueTV.setTextColor(getAttributeColor(R.attr.appDarkTextColor))
                                        valueTV.text = jsonTableArray.getJSONObject(k).getString("Column${i+1}")

                                        rowContainer.addView(view)
                                        valueTitleTV.visibility = View.GONE
                                    }
                                    binding.layVerticalContainer.addView(rowContainer)
                                    System.out.println(":// MultiHeaderListItem  5 $subHeadingJson")
                                }
                            }
                        } catch (innerE: Exception) {
                            innerE.printStackTrace()
                        }

                        try {

                            // Lords needs a Title string and an InnerText array of objects, each
                            // with Title and Description. Any missing key skips the whole lords
                            // block, because the container is added only after the loop completes.
                            val jsonLords = jsonDetails.getJSONObject("Lords")
                            val jsonLordsInnerText =
                                jsonLords.getJSONArray("InnerText")
                            val lords = jsonLords.getString("Title")
                            val detailListContainer = binding.layVerticalContainer.inflate(R.layout.layout_shadbala_lord)
                            val vataDetailLayout = detailListContainer.findViewById(R.id.lay_lord_container) as LinearLayoutCompat
                            detailListContainer.findViewById<AppCompatTextView>(R.id.tv_lord_title).text = "$lords"
                            for (k in 0 until jsonLordsInnerText.length()) {
                                val view = vataDetailLayout.inflate(R.layout.item_shadbala_table_lord)
                                val layItemDetail = view.findViewById<RelativeLayout>(R.id.lay_item)
                                val layLeft = view.findViewById<AppCompatTextView>(R.id.tv_left)
                                val layRight = view.findViewById<AppCompatTextView>(R.id.tv_right)

                                // Lord rows alternate between the 20 and 10 background shades,
                                // starting with 20 on the first row.
                                if (k % 2 == 0) {
                                    layItemDetail.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_20))
                                } else {
                                    layItemDetail.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_10))
                                }

                                val itemObj = jsonLordsInnerText.getJSONObject(k)

                                layLeft.text = itemObj.getString("Title")
                                layRight.text = itemObj.getString("Description")

                                vataDetailLayout.addView(view)
                            }
                            binding.layMainLordContainer.addView(detailListContainer)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            // When ModuleArticles is absent or empty, the articles block is hidden.
                            if (jsonDetails.has("ModuleArticles")) {
                                val jsArticles = jsonDetails.getJSONArray("ModuleArticles")
                                if (jsArticles.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                    // The adapter receives the JSON array directly and is replaced
                                    // on every successful load, so a profile change shows that
                                    // profile's articles.
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@ShadbalaTableActivity, jsArticles)
                                } else {
                                    binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                                }
                            } else {
                                binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                // The articles block is hidden here as well, so a failed reload does not leave the
                // articles of an earlier profile on screen.
                binding.layVerticalContainer.removeAllViews()
                binding.layMainLordContainer.removeAllViews()
                binding.layoutIncludeArticles.layArticles.visibility = View.GONE
            }
        }
    }
}
