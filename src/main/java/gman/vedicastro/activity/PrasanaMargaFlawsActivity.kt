/*
 * Fetches a flaws table for one profile from a server and draws it as rows of text cells inside a
 * vertical container. onCreate picks the profile from the launching intent or the stored master
 * profile, then starts ReferenceListItem; choosing a different profile in the dialog starts that
 * same task again. The task posts the profile id in the background, and onPostExecute parses the
 * JSON reply, clears the container and builds a header row, an optional sub-header row and one row
 * per item. Fields such as prevHeader, prevCount and the two all-empty flags are shared by the
 * header loops and carry state from one cell to the next.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPrasanaMargaFlawsBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject
import kotlin.text.equals
import kotlin.text.trim

class PrasanaMargaFlawsActivity : BaseActivity() {

    lateinit var binding: ActivityPrasanaMargaFlawsBinding
    /**
     * Set from the IsFromPush extra; when true, back navigation starts DashBoard in a fresh task.
     */
    var isOpenedFromPush: Boolean = false
    var year = 2019
    var month = 1
    var calendar = Calendar.getInstance(TimeZone.getDefault())
    var profileId = ""
    var profileName = ""
    /**
     * True once any header text in the current load is non-empty; if it is still false after the
     * header loop, the header row is emptied.
     */
    private var allHeaderIsNotEmpty = false
    private var allSubHeaderIsNotEmpty = false
    private var id = ""
    private var pageTitle = ""
    private var tableType = ""
    /**
     * Width of the most recent merged header cell, always 394 times prevCount.
     */
    private var width = 0
    /**
     * Sub-heading array of the last reply, or null when the reply has no SubHeading key; it
     * decides which layout the item rows use.
     */
    private var subHeadingJson: JSONArray? = null
    private var prevHeader = ""
    /**
     * Count of consecutive equal headers seen so far, starting at 1; it sets how wide a merged
     * cell becomes.
     */
    private var prevCount = 1
    /**
     * Last sub-heading text written to a cell; it is reset to empty at each load, so the first
     * non-empty sub-heading is always written.
     */
    private var prevSubHeader = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // A failure in language setup is only printed, so the screen still opens.
            try { languageSet(baseContext) } catch (e: Exception) { e.printStackTrace() }
            binding = ActivityPrasanaMargaFlawsBinding.inflate(layoutInflater)
            setContentView(binding.root)

            floatingViewListener(findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout)
            findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
            setupNavigationBar(prefs.languagePrefs.str_prasna_marga_flaws, "prasnamargaflaws")

            if (intent.hasExtra("IsFromPush"))
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)

            // A missing extra, or a null value in it, falls back to the master profile id; the
            // cast to String? throws for a non-string extra, which ends setup in the outer catch.
            profileId = if (this.intent != null && this.intent.hasExtra("ProfileId")) this.intent.extras?.get("ProfileId") as String? ?: prefs.masterProfileId else prefs.masterProfileId
            profileName = if (this.intent != null && this.intent.hasExtra("ProfileName")) this.intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName else prefs.masterProfileName
            binding.includeProfilePicker.updatedName.text = profileName

            binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(this, binding.includeProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        // Reloading happens only when the chosen id differs, compared ignoring
                        // case; picking the current profile again does nothing.
                        if (!profileId.equals(item.profileId, true)) {
                            // The !! operators throw if the chosen item has a null id or name.
                            profileId = item.profileId!!
                            profileName = item.profileName!!
                            binding.includeProfilePicker.updatedName.text = profileName
                            // A new task instance is created each time because an AsyncTask can be
                            // executed only once.
                            ReferenceListItem().execute()
                        }
                    }
                })
            }

            ReferenceListItem().execute()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * When opened from a push, or with Goto equal to Home ignoring case, back starts DashBoard
     * with flags that clear the task and then finishes; super.onBackPressed still runs in every
     * branch.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else if (intent.hasExtra("Goto") && intent.getStringExtra("Goto").equals("Home", true)) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        super.onBackPressed()
    }

    /**
     * Loads the table for the current profileId off the main thread and renders it on the main
     * thread, with a progress HUD shown for the whole request.
     */
    inner class ReferenceListItem : AsyncTask<Void?, Void?, Boolean>() {
        /**
         * Raw reply body; it stays empty if the post throws, which onPostExecute treats as nothing
         * to show.
         */
        private var regResponse: String = ""

        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@PrasanaMargaFlawsActivity)
        }

        override fun doInBackground(vararg params: Void?): Boolean {
            return try {
                val nameValuePair: HashMap<String, String> = HashMap()
                nameValuePair["ProfileId"] = profileId
                regResponse = PostHelper().performPostCall("https://api.example/v5/public/profile/getprashnamargaflaws", nameValuePair, applicationContext)
                // Returns false if the task was cancelled while the request ran, so nothing is
                // rendered.
                !isCancelled
            } catch (e: Exception) {
                L.error(e)
                false
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()

            try {
                // The HUD is dismissed before these early returns, so a failed, empty or non-Y
                // reply leaves the previous table on screen.
                if (!result || regResponse.isEmpty()) return

                val regJson = JSONObject(regResponse)
                if (regJson.getString("SuccessFlag") != "Y") return

                val dtl = regJson.getJSONObject("Details")
                val itemsArray = dtl.getJSONArray("Items")
                val headerArray = dtl.getJSONArray("Header")

                // Clearing the container and resetting the flags here keeps a reload from stacking
                // a second table under the first.
                binding.layVerticalContainer.removeAllViews()
                allHeaderIsNotEmpty = false
                allSubHeaderIsNotEmpty = false
                prevSubHeader = ""

                subHeadingJson = null
                if (dtl.has("SubHeading"))
                    subHeadingJson = dtl.getJSONArray("SubHeading")

                // Header row; the same variable is later reassigned to each new item row.
                var layoutVertical = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                // Sub-header row, filled only when the reply has SubHeading.
                var layoutVerticalSubHeader = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                for (headerCount in 0 until headerArray.length()) {
                    val childViewDetail = layoutVertical.inflate(R.layout.item_jyothish_list_detail)
                    val tvColumnTitle = childViewDetail.findViewById<AppCompatTextView>(R.id.txt_title)
                    val tvColumnValues = childViewDetail.findViewById<AppCompatTextView>(R.id.txt_item)
                    // With a single header, its one cell gets the fixed width 394, the same as one
                    // unit of a merged cell.
                    if (headerArray.length() == 1) {
                        val params = tvColumnValues.layoutParams as LinearLayoutCompat.LayoutParams
                        params.width = 394
                        tvColumnValues.layoutParams = params
                    }
                    // The flag becomes true as soon as any header is non-empty. It is reset
                    // before each load.
                    if (!allHeaderIsNotEmpty && headerArray.get(headerCount).toString().isNotEmpty()) allHeaderIsNotEmpty = true
                    // A header equal to the previous one replaces the existing cell with a wider merged cell
                    if (prevHeader == headerArray.get(headerCount).toString() && headerCount > 0) {
                        prevCount += 1
                        // Walks the row from its last cell backwards, so the match found is the
                        // most recent cell with that text, which is the one merged so far.
                        outer@ for (i in layoutVertical.childCount - 1 downTo 0) {
                            val vwParent = layoutVertical.getChildAt(i) as LinearLayoutCompat
                            for (e in 0 until vwParent.childCount) {
                                val text = vwParent.getChildAt(e)
                                if (text is AppCompatTextView) {
                                    L.m("ELEMENTS EditText getId=>${text.id} getTag=>${text.tag} getText=>${text.text}", "")
                                    if (text.text.equals(headerArray.get(headerCount).toString())) {
                                        // The old cell is removed and the wider one is added back
                                        // at the same index i, so the column order does not
                                        // change. The break ends both loops.
                                        layoutVertical.removeViewInLayout(vwParent)
                                        width = 394 * prevCount
                                        val layout = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                        layout.gravity = Gravity.CENTER_HORIZONTAL
                                        tvColumnValues.layoutParams = layout
                                        tvColumnValues.text = headerArray.get(headerCount).toString()
                                        tvColumnValues.setBackgroundColor(getAttributeColor(this@PrasanaMargaFlawsActivity, R.attr.appBackgroundColor_10))
                                        tvColumnValues.setTextColor(getAttributeColor(this@PrasanaMargaFlawsActivity, R.attr.appThemeTextColor))
                                        tvColumnValues.gravity = Gravity.CENTER
                                        tvColumnTitle.gravity = Gravity.CENTER
                                        layoutVertical.addView(childViewDetail, i)
                                        break@outer
                                    }
                                }
                            }
                        }
                        // prevHeader is kept as the merged text so the next equal header keeps
                        // extending the same cell.
                        prevHeader = headerArray.get(headerCount).toString()
                    } else {
                        // A new header text restarts the run, so a later repeat of an earlier,
                        // non-adjacent header is drawn as its own cell.
                        prevCount = 1
                        tvColumnValues.text = headerArray.get(headerCount).toString()
                        tvColumnValues.gravity = Gravity.CENTER
                        tvColumnTitle.gravity = Gravity.CENTER
                        tvColumnValues.setBackgroundColor(getAttributeColor(this@PrasanaMargaFlawsActivity, R.attr.appBackgroundColor_10))
                        tvColumnValues.setTextColor(getAttributeColor(this@PrasanaMargaFlawsActivity, R.attr.appThemeTextColor))
                        prevHeader = headerArray.get(headerCount).toString()
                        layoutVertical.addView(childViewDetail)
                    }
                    // Only the value text is used; the title view is hidden in every header,
                    // sub-header and item cell.
                    tvColumnTitle.visibility = View.GONE
                }


                // The row is added before the emptiness check, so an all-empty header still leaves
                // an empty row view in the container.
                binding.layVerticalContainer.addView(layoutVertical)
                if (!allHeaderIsNotEmpty) {
                    layoutVertical.removeAllViews()
                }

                // With sub-headings, item rows take their column count from SubHeading instead of
                // Header.
                if (subHeadingJson != null) {
                    for (headerCount in 0 until subHeadingJson!!.length()) {
                        val childViewDetail = layoutVerticalSubHeader.inflate(R.layout.item_jyothish_list_detail)
                        val tvColumnValues = childViewDetail.findViewById<AppCompatTextView>(R.id.txt_item)
                        val tvColumnTitle = childViewDetail.findViewById<AppCompatTextView>(R.id.txt_title)
                        if (!allSubHeaderIsNotEmpty && (subHeadingJson!!.get(headerCount).toString()).isNotEmpty()) allSubHeaderIsNotEmpty = true
                        // A sub-heading equal to the previous one is not merged; its cell is still
                        // added, with no text and without the header colours. Example: [X, X, Y]
                        // gives X, a blank cell, then Y.
                        if (prevSubHeader != subHeadingJson!!.get(headerCount).toString()) {
                            tvColumnValues.text = subHeadingJson!!.get(headerCount).toString()
                            tvColumnValues.gravity = Gravity.CENTER
                            tvColumnTitle.gravity = Gravity.CENTER
                            tvColumnValues.setBackgroundColor(getAttributeColor(this@PrasanaMargaFlawsActivity, R.attr.appBackgroundColor_10))
                            tvColumnValues.setTextColor(getAttributeColor(this@PrasanaMargaFlawsActivity, R.attr.appThemeTextColor))
                            prevSubHeader = subHeadingJson!!.get(headerCount).toString()
                        }
                        tvColumnTitle.visibility = View.GONE
                        layoutVerticalSubHeader.addView(childViewDetail)
                    }
                    // As with the header row, the sub-header row stays in the container even when
                    // every sub-heading is empty; only its cells are removed.
                    binding.layVerticalContainer.addView(layoutVerticalSubHeader)
                    if (!allSubHeaderIsNotEmpty) {
                        layoutVerticalSubHeader.removeAllViews()
                    }

                    // Each item object supplies keys Column1 to ColumnN, N being the sub-heading
                    // count; a missing key makes getString throw, which ends the render in the
                    // catch below and keeps the rows built so far.
                    for (positionList in 0 until itemsArray.length()) {
                        layoutVertical = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal).findViewById(R.id.lay_horizontal_container)

                        for (headerPos in 0 until subHeadingJson!!.length()) {
                            val childViewDetail = layoutVertical.inflate(R.layout.item_jyothish_list_detail)
                            val tvColumnValues = childViewDetail.findViewById<AppCompatTextView>(R.id.txt_item)
                            val tvColumnTitle = childViewDetail.findViewById<AppCompatTextView>(R.id.txt_title)

                            // Item cells here are transparent with the dark text colour, unlike
                            // the tinted header cells.
                            tvColumnValues.setBackgroundColor(Color.TRANSPARENT)
                            tvColumnValues.setTextColor(getAttributeColor(this@PrasanaMargaFlawsActivity, R.attr.appDarkTextColor))
                            tvColumnValues.gravity = Gravity.CENTER
                            tvColumnTitle.gravity = Gravity.CENTER
                            tvColumnValues.text = itemsArray.getJSONObject(positionList).getString("Column" + (headerPos + 1))
                            // Blank or whitespace-only values are shown as a dash.
                            if (tvColumnValues.text.toString().trim().isEmpty()) tvColumnValues.text = "-"
                            layoutVertical.addView(childViewDetail)
                            tvColumnTitle.visibility = View.GONE
                        }
                        binding.layVerticalContainer.addView(layoutVertical)
                    }
                } else {
                    // Without sub-headings, each item row has one cell per header entry, counting
                    // repeats; for example, headers [A, B, B] give a header row of two cells, B at
                    // width 788, above item rows of three cells.
                    for (positionList in 0 until itemsArray.length()) {
                        layoutVertical = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal).findViewById(R.id.lay_horizontal_container)

                        for (headerPos in 0 until headerArray.length()) {
                            val childViewDetail = layoutVertical.inflate(R.layout.item_jyothish_list_detail)
                            val tvColumnValues = childViewDetail.findViewById<AppCompatTextView>(R.id.txt_item)
                            val tvColumnTitle = childViewDetail.findViewById<AppCompatTextView>(R.id.txt_title)

                            // Item cells here use the rounded background drawable instead of the
                            // transparent one used in the sub-heading layout.
                            tvColumnValues.setBackgroundResource(R.drawable.tv_bg_with_corner)
                            tvColumnValues.setTextColor(getAttributeColor(this@PrasanaMargaFlawsActivity, R.attr.appDarkTextColor))
                            tvColumnValues.text = itemsArray.getJSONObject(positionList).getString("Column" + (headerPos + 1))
                            tvColumnTitle.gravity = Gravity.CENTER
                            tvColumnValues.gravity = Gravity.CENTER
                            if (tvColumnValues.text.toString().trim().isEmpty()) tvColumnValues.text = "-"
                            layoutVertical.addView(childViewDetail)
                            tvColumnTitle.visibility = View.GONE
                        }
                        binding.layVerticalContainer.addView(layoutVertical)
                    }
                }
            } catch (ex: Exception) {
                // JSON or view errors are only printed; the HUD was already dismissed, and
                // whatever rows were added before the error stay visible.
                ex.printStackTrace()
            }
        }

    }
}
