/*
 * Posts the chosen profile id to one of two endpoints and renders the JSON reply as a stack of
 * titled tables, an optional articles list and, in transit mode, a planet drop-down. onCreate
 * reads the profile and mode from the intent, wires the profile picker and planet button, then
 * starts GetData. GetData runs the request off the main thread and rebuilds the views in
 * onPostExecute. The profile picker and a planet choice both change shared fields (profileId,
 * SelectPlanet) and run GetData again. AdapterPopUp draws the planet list from planetList, which
 * onPostExecute refills on each reply that carries a DropDownList.
 */
package gman.vedicastro.profile

import android.os.AsyncTask
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.HorizontalScrollView
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySadeSatiAnalysisBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.CustomTypefaceSpan
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

import org.json.JSONObject

class SadeSatiAnalysisActivity : BaseActivity() {
    private lateinit var binding: ActivitySadeSatiAnalysisBinding

    private var profileId = ""
    private var profileName = ""
    /**
     * "Y" (any case) selects transit mode. That mode sends a Planet parameter to the all-planets
     * endpoint and shows the planet button; any other value uses the plain endpoint.
     */
    private var TransitAnalysis = ""

    /**
     * Popup content holding the planet ListView. It stays null until a reply with a DropDownList
     * has been rendered.
     */
    var morePopup_view: View? = null
    /**
     * Used by AdapterPopUp to inflate rows. It is assigned in onPostExecute before the adapter is
     * created, so rows are inflated only after that point.
     */
    private var lay_inflater: LayoutInflater? = null
    private var adpop: AdapterPopUp? = null
    /**
     * The currently shown planet popup; it is kept so a second tap can dismiss the previous one
     * before a new one opens.
     */
    private var my_popup: CustomPopupAchorDown? = null
    /**
     * SelectPlanet is the Key sent to the server as "Planet", while ShowSelectPlanet is the Value
     * shown on the button. Both start as "Moon" and are replaced by whichever DropDownList entry
     * has SelectedFlag "Y".
     */
    private var SelectPlanet = "Moon"
    private var ShowSelectPlanet = "Moon"

    /**
     * One map per drop-down entry with keys "Key", "Value" and "SelectedFlag", kept in server
     * order so list positions map straight to entries.
     */
    var planetList: ArrayList<HashMap<String, String?>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The whole setup sits in one try, so an exception here only prints a trace and leaves the
        // screen partly built instead of closing the activity.
        try {
            super.onCreate(savedInstanceState)

            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding = ActivitySadeSatiAnalysisBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupportTop(binding.root)

            // The header text is the optional "Title" extra; a missing extra gives an empty header
            // rather than null.
            val title = if (intent != null && intent.hasExtra("Title")) intent.extras?.get("Title") as String? else null
            binding.tvHeader.text = title.orEmpty()

            setupNavigationBar("", "")

            val rlFloatingShortCut: RelativeLayout = findViewById(R.id.rlFloatingShortCut)
            floatingViewListener(rlFloatingShortCut)

            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // Nested scrolling is off so the articles list scrolls together with the enclosing
            // layout instead of on its own.
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false

            // Each extra falls back when it is absent or null: the profile falls back to the
            // master profile saved in preferences, and TransitAnalysis falls back to "N".
            profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: getPrefs().masterProfileId
            profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: getPrefs().masterProfileName
            TransitAnalysis = (if (intent != null && intent.hasExtra("TransitAnalysis")) intent.extras?.get("TransitAnalysis") as String? else null) ?: "N"

            binding.updatedName.text = profileName

            // Picking another profile replaces profileId and profileName and starts a fresh
            // GetData, so the report always matches the name shown.
            binding.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(this@SadeSatiAnalysisActivity, binding.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            profileId = item.profileId
                            profileName = item.profileName
                            binding.updatedName.text = profileName
                            GetData().execute()
                        }
                    })
            }

            // The planet button only exists in transit mode; its label starts as the default
            // "Moon" until a reply picks the selected entry.
            if (TransitAnalysis.equals("Y", true)) {
                binding.tvPlanets.visible()
                binding.tvPlanets.text = ShowSelectPlanet
            } else {
                binding.tvPlanets.gone()
            }

            // This first listener is replaced after a reply that has a DropDownList. Until then
            // morePopup_view may still be null when the popup is built.
            binding.tvPlanets.setOnClickListener { view ->
                if (my_popup != null) {
                    my_popup?.dismiss()
                }

                my_popup = CustomPopupAchorDown(view)
                my_popup!!.setContentView(morePopup_view)
                my_popup!!.showAt()
            }
            GetData().execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs one report request in the background. doInBackground only stores the raw reply in
     * regResponse, and onPostExecute parses it and rebuilds the screen on the main thread. A new
     * instance is created for each request, because an AsyncTask can run only once.
     */
    private inner class GetData : AsyncTask<Void?, Void?, Boolean>() {
        private var regResponse: String? = ""

        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@SadeSatiAnalysisActivity)
        }

        /**
         * Returns false on any exception and true only if the task was not cancelled. That result
         * gates all rendering in onPostExecute.
         */
        protected override fun doInBackground(vararg params: Void?): Boolean {
            return try {
                val param = hashMapOf<String, String?>()
                param["ProfileId"] = profileId
                param["ModuleArticlesFlag"] = "Y"
                val helper = PostHelper()
                // Both calls send ProfileId and ModuleArticlesFlag "Y". Only the transit call also
                // adds Planet=SelectPlanet, read at the moment the task runs.
                regResponse = if (TransitAnalysis.equals("Y", true)) {
                    param["Planet"] = SelectPlanet
                    helper.performPostCall("https://api.astroapp.example/v5/public/profile/getsadesatikakshyadatesallplanets", param, applicationContext)
                } else {
                    helper.performPostCall("https://api.astroapp.example/v5/public/profile/getsadesatikakshyadates", param, applicationContext)
                }
                !isCancelled
            } catch (e: Exception) {
                L.error(e)
                false
            }
        }

        /**
         * The progress overlay is dismissed before the result is checked, so it also closes after
         * a failed or empty reply. Nothing else changes on screen in that case.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()

            // The screen width in pixels is used below to size table columns when there are few of
            // them.
            val displayMetrics = DisplayMetrics()
            windowManager
                .getDefaultDisplay()
                .getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            val width = displayMetrics.widthPixels

            if (result && regResponse!=null && regResponse!!.isNotEmpty()) {
                try {
                    val obj = JSONObject(regResponse)

                    // Only a SuccessFlag of exactly "Y" renders the reply. Any other value leaves
                    // the previous views in place.
                    if (obj.getString("SuccessFlag") == "Y") {
                        val details = obj.getJSONObject("Details")
                        val items = details.getJSONArray("Items")

                        try {
                            // When ModuleArticles is present and non-empty, the articles section
                            // is shown with a new adapter. When it is absent, the section is
                            // hidden. When it is present but empty, the section keeps whatever
                            // visibility it had.
                            if (details.has("ModuleArticles")) {
                                val moduleArticles = details.getJSONArray("ModuleArticles")
                                if (moduleArticles.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                    binding.layoutIncludeArticles.recyclerArticles.adapter= ArticlesListCommonAdapater(this@SadeSatiAnalysisActivity, moduleArticles)
                                }
                            } else {
                                binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                        // Old report blocks are removed only when the new reply has at least one
                        // item, so an empty Items array leaves the previous report on screen.
                        if (items.length() > 0) {
                            binding.layVerticalContainer.removeAllViews()
                            for (i in 0 until items.length()) {
                                // Each item becomes one block: its Titles become header lines, its
                                // Header array becomes one column-label row, and each inner array
                                // of Table becomes one data row.
                                val layoutVertical = binding.layVerticalContainer.inflate(R.layout.layout_sade_sati_report)
                                val layHeader = layoutVertical.findViewById<LinearLayoutCompat>(R.id.lay_vertical_header_child)
                                val tvContent = layoutVertical.findViewById<AppCompatTextView>(R.id.tv_content)
                                val horScroll = layoutVertical.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                val layContainer = layoutVertical.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)

                                val item = items.getJSONObject(i)
                                val table = item.getJSONArray("Table")
                                val titles = item.getJSONArray("Titles")
                                for (iT in 0 until titles.length()) {
                                    val titleItem = titles.getJSONObject(iT)
                                    val layoutHeader = layHeader.inflate(R.layout.item_header)
                                    val txtTitle = layoutHeader.findViewById<AppCompatTextView>(R.id.txt_title)
                                    txtTitle.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                    txtTitle.setTextColor(getAttributeColor(this@SadeSatiAnalysisActivity, R.attr.appDarkTextColor))

                                    // Title lines in every block after the first get a 16 px top
                                    // margin and left gravity, which separates that block from the
                                    // one above it.
                                    if (i > 0) {
                                        val layoutPrams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        layoutPrams.setMargins(0, 16, 0, 0)
                                        layoutPrams.gravity = Gravity.LEFT
                                        txtTitle.layoutParams = layoutPrams
                                    }
                                    // The plain concatenated text is set first. It is then
                                    // replaced by a styled version whenever the combined string is
                                    // not empty.
                                    txtTitle.text = titleItem.getString("Title") + titleItem.getString("Description")
                                    txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_normal))

                                    val str = titleItem.getString("Title") + titleItem.getString("Description")
                                    val sb = SpannableStringBuilder()
                                    sb.append(str)

                                    val fontTypefaceBold = ResourcesCompat.getFont(this@SadeSatiAnalysisActivity, R.font.hel_bold)!!
                                    val fontTypefaceRegular = ResourcesCompat.getFont(this@SadeSatiAnalysisActivity, R.font.hel_regular)!!

                                    // The bold span starts at 0 and ends one character before the
                                    // end of the Title part. When Title is empty, titleEnd is -1
                                    // and the whole string is set in the regular face instead. For
                                    // example, Title "Phase:" (6 chars) plus a description gives a
                                    // bold span over indices 0 to 5, exclusive.
                                    if (str.isNotEmpty()) {
                                        val titleEnd = titleItem.getString("Title").length - 1
                                        if (titleEnd >= 0) {
                                            sb.setSpan(CustomTypefaceSpan("", fontTypefaceBold), 0, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        } else {
                                            sb.setSpan(CustomTypefaceSpan("", fontTypefaceRegular), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        }
                                        txtTitle.text = sb
                                    }

                                    txtTitle.gravity = Gravity.LEFT
                                    layHeader.addView(layoutHeader)
                                }

                                // Tables are always shown for these items, and the plain text
                                // content view is always hidden.
                                horScroll.visible()
                                tvContent.gone()

                                val header = item.getJSONArray("Header")
                                // The header row is inflated into layContainer and then its inner
                                // horizontal container is added, so header and data rows share one
                                // column layout inside the horizontal scroll.
                                val layoutChild = layContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                val layContainerChild = layoutChild.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                for (iH in 0 until header.length()) {
                                    val layoutHeader = layContainerChild.inflate(R.layout.item_vargottama)
                                    val txtItem = layoutHeader.findViewById<AppCompatTextView>(R.id.txt_item)
                                    val llSplit = layoutHeader.findViewById<LinearLayoutCompat>(R.id.llSplit)

                                    txtItem.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                    txtItem.setTextColor(getAttributeColor(this@SadeSatiAnalysisActivity, R.attr.appDarkTextColor_30))
                                    txtItem.text = header[iH].toString()
                                    txtItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                    txtItem.gravity = Gravity.LEFT
                                    // Blank or whitespace-only cells show "-" so empty columns
                                    // still display a value.
                                    if (txtItem.text.toString().trim().isEmpty()) {
                                        txtItem.text = "-"
                                    }

                                    // With fewer than four columns, each column gets an equal
                                    // share of the screen width; for example, a 1080 px width with
                                    // 3 columns gives 360 px per column. With four or more
                                    // columns, each column is fixed at 300 px and the row scrolls
                                    // sideways.
                                    if (header.length() < 4) {
                                        val params = txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = width / header.length()
                                        txtItem.layoutParams = params
                                    } else {
                                        val params = txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = 300
                                        txtItem.layoutParams = params
                                    }

                                    layContainerChild.addView(layoutHeader)
                                }

                                layContainer.addView(layContainerChild)
                                // Each Table entry must itself be a JSON array of cell strings.
                                // The column count used for widths comes from Header, not from the
                                // row, so cells line up under the header labels.
                                for (iC in 0 until table.length()) {
                                    val layoutChildRow = layContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                    val layContainerChildRow = layoutChildRow.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    val content = table.getJSONArray(iC)
                                    L.m("content size", content.length().toString())
                                    for (iCC in 0 until content.length()) {
                                        val layoutItem = layContainerChildRow.inflate(R.layout.item_vargottama)
                                        val txtItem = layoutItem.findViewById<AppCompatTextView>(R.id.txt_item)

                                        L.m("_position_", iCC.toString())
                                        txtItem.text = content.getString(iCC)
                                        txtItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        txtItem.gravity = Gravity.LEFT
                                        if (txtItem.text.toString().trim().isEmpty()) {
                                            txtItem.text = "-"
                                        }

                                        // The same width rule as the header row, based on the
                                        // header's column count, keeps every data cell exactly as
                                        // wide as its header cell.
                                        if (header.length() < 4) {
                                            val params = txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                            params.width = width / header.length()
                                            txtItem.layoutParams = params
                                        } else {
                                            val params = txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                            params.width = 300
                                            txtItem.layoutParams = params
                                        }

                                        layContainerChildRow.addView(layoutItem)

                                    }

                                    layContainer.addView(layContainerChildRow)

                                }

                                binding.layVerticalContainer.addView(layoutVertical)
                            }
                        }

                        try {
                            // A reply without DropDownList leaves planetList, the popup view and
                            // the current selection as they were.
                            if (details.has("DropDownList")) {
                                val planetListJsonArray = details.getJSONArray("DropDownList")
                                planetList.clear()
                                planetList = java.util.ArrayList<java.util.HashMap<String, String?>>()

                                lay_inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

                                val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                // A new popup view and ListView are built on every reply that has
                                // a DropDownList, so the popup always reflects the latest list.
                                morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null)
                                val lst = morePopup_view!!.findViewById<ListView>(R.id.lst)

                                for (i in 0 until planetListJsonArray.length()) {
                                    val data = planetListJsonArray.getJSONObject(i)

                                    val lhm1 = hashMapOf<String, String?>()
                                    lhm1["Key"] = data.getString("Key")
                                    lhm1["Value"] = data.getString("Value")
                                    lhm1["SelectedFlag"] = data.getString("SelectedFlag")

                                    // The entry flagged "Y" becomes the current selection. If
                                    // several entries are flagged, the last one wins. If none is
                                    // flagged, the previous SelectPlanet and ShowSelectPlanet
                                    // stay.
                                    if (data.getString("SelectedFlag").equals("Y", true)) {
                                        SelectPlanet = data.getString("Key")
                                        ShowSelectPlanet = data.getString("Value")

                                        binding.tvPlanets.text = ShowSelectPlanet
                                    }

                                    planetList.add(lhm1)
                                }

                                // The adapter is attached only when the list is non-empty. An
                                // empty DropDownList gives a popup with no rows.
                                if (planetList.size > 0) {
                                    adpop = AdapterPopUp()
                                    lst?.setAdapter(adpop)
                                }
                                // Tapping a row stores that entry's Key and Value, closes the
                                // popup and refetches only when a connection is reported. The
                                // SelectedFlag values in planetList are not changed here; the tick
                                // follows the flags in the next reply.
                                lst.setOnItemClickListener { arg0, arg1, pos, arg3 ->
                                    SelectPlanet = planetList.get(pos).get("Key").toString()
                                    ShowSelectPlanet = planetList.get(pos).get("Value").toString()

                                    binding.tvPlanets.text = ShowSelectPlanet
                                    my_popup!!.dismiss()
                                    adpop!!.notifyDataSetChanged()
                                    if (NativeUtils.isDeveiceConnected()) {
                                        GetData().execute()
                                    }
                                }
                            }

                            // This listener replaces the one set in onCreate. It opens a popup on
                            // the latest morePopup_view and does not dismiss an earlier popup
                            // first.
                            binding.tvPlanets.setOnClickListener { view ->
                                my_popup = CustomPopupAchorDown(view)
                                my_popup!!.setContentView(morePopup_view)
                                my_popup!!.showAt()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Adapter for the planet popup list, backed directly by the activity's planetList. It shows
     * each entry's Value and a tick on the entry whose SelectedFlag is "Y".
     */
    inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int {
            return planetList.size
        }

        override fun getItem(position: Int): Any {
            return planetList.get(position)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses a recycled row through its ViewHolder tag when one is given, and inflates a new
         * row only when convertView is null.
         */
        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
            var rowView = convertView
            val holder: ViewHolder
            if (rowView == null) {
                holder = ViewHolder()
                rowView = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)!!
                holder.value = rowView.findViewById(R.id.value)
                holder.tick = rowView.findViewById(R.id.tick)

                rowView.tag = holder
            } else {
                holder = rowView.tag as ViewHolder
            }

            holder.value!!.text = planetList.get(position).get("Value")

            // The tick compares SelectedFlag to "Y" exactly and is case-sensitive, unlike the
            // case-insensitive check used when the list is parsed.
            if (planetList.get(position).get("SelectedFlag") == "Y") {
                holder.tick!!.visibility = View.VISIBLE

            } else {
                holder.tick!!.visibility = View.GONE
            }
            return rowView
        }

        /**
         * Caches the two row views so that scrolling does not repeat the view lookups.
         */
        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }

    /**
     * Divides by the display density and truncates; for example, 550 px at density 2.75 gives 200
     * dp.
     */
    fun pxToDp(px: Int): Int {
        return (px / resources.displayMetrics.density).toInt()
    }

    /**
     * Any exception from the default back handling is logged instead of being thrown.
     */
    override fun onBackPressed() {
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
