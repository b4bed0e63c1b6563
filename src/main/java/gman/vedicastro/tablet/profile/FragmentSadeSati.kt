/*
 * Shows a Sade Sati report for one profile, fetched from a web service and drawn as a stack of
 * tables. When the fragment is created, it reads the profile and mode from its arguments, wires
 * the back, profile and planet controls, and starts the GetData task. GetData posts the profile
 * id, and in transit mode also the chosen planet key, on a background thread. On the main thread
 * it turns the JSON into title rows, a header row and data rows. When the response carries a
 * planet drop-down, GetData rebuilds planetList, the popup view and AdapterPopUp, and picking a
 * planet there runs GetData again.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.graphics.Typeface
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
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.HorizontalScrollView
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.CustomTypefaceSpan
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import org.json.JSONArray
import org.json.JSONObject

/**
 * Fragment that owns the report views and the planet-selection state that the nested task and
 * adapter both read and write.
 */
class FragmentSadeSati : BaseFragment() {

    internal lateinit var tv_planets: AppCompatTextView
    lateinit var inflateView: View
    internal lateinit var tv_header: AppCompatTextView
    internal lateinit var back: AppCompatTextView
    internal lateinit var update_profile_name: AppCompatTextView
    internal lateinit var update_profile_change: AppCompatTextView
    internal lateinit var update_profile_select: RelativeLayout
    /**
     * Profile whose report is loaded; the profile dialog replaces it, and the next GetData run
     * posts it as ProfileId.
     */
    var profileId = ""
    var profileName = ""
    /**
     * "Y" (any case) selects transit mode, which shows the planet chip and sends a Planet
     * parameter to a different endpoint; any other value gives the plain report.
     */
    private var transitAnalysis = ""
    /**
     * Key sent to the server as Planet; a drop-down entry flagged SelectedFlag "Y" in a response
     * overwrites it, as does a user pick.
     */
    private var selectPlanet = "Moon"
    /**
     * Display label for the selected planet, shown on tv_planets; it is kept apart from the key
     * the server expects.
     */
    private var showSelectPlanet = "Moon"
    /**
     * Set only when a response contains DropDownList; AdapterPopUp.getView dereferences it with
     * !!, so rows can only be built after such a response.
     */
    private var layInflater: LayoutInflater? = null
    /**
     * Stays null until a response carries DropDownList, so the popup shown before that has no
     * content view set from it.
     */
    var morePopup_view: View? = null
    private var myPopup: CustomPopupAchorDown? = null
    private var adpop: AdapterPopUp? = null
    /**
     * One map per drop-down entry with keys "Key", "Value" and "SelectedFlag", read by position by
     * the adapter and the item click handler.
     */
    var planetList: ArrayList<HashMap<String, String>> = ArrayList()

    internal lateinit var lay_vertical_container: LinearLayoutCompat


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.fragment_sade_sati_ashtagavarga, container, false)
        // A missing argument falls back to the master profile stored in prefs, so the fragment
        // also works when opened without arguments.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        transitAnalysis = arguments?.getString("TransitAnalysis") ?: "N"

        tv_planets = inflateView.findViewById(R.id.tv_planets) as AppCompatTextView
        tv_header = inflateView.findViewById(R.id.tv_header) as AppCompatTextView
        back = inflateView.findViewById(R.id.back) as AppCompatTextView
        tv_header.text = arguments?.getString("Title") ?: ""
        update_profile_name = inflateView.findViewById(R.id.updated_name) as AppCompatTextView
        update_profile_change = inflateView.findViewById(R.id.updated_name_change) as AppCompatTextView
        update_profile_select = inflateView.findViewById(R.id.updated_profile_select) as RelativeLayout

        lay_vertical_container = inflateView.findViewById(R.id.lay_vertical_container) as LinearLayoutCompat
        update_profile_name.text = profileName
        back.setOnClickListener {
            activity!!.supportFragmentManager.popBackStackImmediate()
        }
        update_profile_select.setOnClickListener {
            // Choosing another profile updates the shown name and reloads the whole report for it,
            // keeping the current planet selection.
            ProfileSelectDialog.show(requireActivity(),update_profile_change,object :ProfileSelectDialog.Companion.OnProfileSelect{
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    update_profile_name.text = profileName
                    GetData().execute()
                }
            })
        }

        // The planet chip only makes sense in transit mode, so it is hidden otherwise and no popup
        // can be opened.
        if (transitAnalysis.equals("Y", true)) {
            tv_planets.visible()
            tv_planets.text = showSelectPlanet
        } else tv_planets.gone()
        tv_planets.setOnClickListener {
            // Any popup already open is dismissed before a new one is anchored to the chip, so
            // only one stays on screen.
            if (myPopup != null) {
                if (myPopup != null) myPopup!!.dismiss()
            }
            myPopup = CustomPopupAchorDown(it)
            myPopup!!.setContentView(morePopup_view)
            myPopup!!.showAt()
        }

        GetData().execute()

        if (transitAnalysis.equals("Y", true)) {
            tv_planets.visible()
            tv_planets.text = showSelectPlanet
        } else tv_planets.gone()
        tv_planets.setOnClickListener {
            if (myPopup != null) {
                if (myPopup != null) myPopup!!.dismiss()
            }
            myPopup = CustomPopupAchorDown(it)
            myPopup!!.setContentView(morePopup_view)
            myPopup!!.showAt()
        }

        GetData().execute()

        return inflateView
    }

    /**
     * Divides by the screen density and truncates, for example 300 px at density 2.0 gives 150 and
     * 100 px at density 2.75 gives 36.
     */
    fun pxToDp(px: Int): Int {
        val displayMetrics = resources.displayMetrics
        return (px / displayMetrics.density).toInt()
    }

    /**
     * Runs one report request: it shows the progress HUD, posts off the main thread, then rebuilds
     * the views. Each new instance is a fresh run, since an AsyncTask executes only once.
     */
    private inner class GetData : AsyncTask<Void?, Void?, Boolean>() {
        /**
         * Raw response body, written in doInBackground and parsed in onPostExecute; empty means
         * nothing came back.
         */
        private var regResponse = ""

        protected override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(requireActivity()
            )
        }

        /**
         * Any exception from the post is logged and reported as false, so onPostExecute leaves the
         * screen unchanged. A cancelled task also reports false.
         */
        protected override fun doInBackground(vararg p0: Void?): Boolean {
            try {
                val objRequestParams = HashMap<String, String>()
                objRequestParams["ProfileId"] = profileId
                val objPostHelper = PostHelper()
                // In transit mode the selected planet key is added and the all-planets endpoint is
                // used; otherwise only ProfileId is sent.
                if (transitAnalysis.equals("Y",true)){
                    objRequestParams["Planet"] = selectPlanet
                    regResponse = objPostHelper.performPostCall("https://api.service.example/v5/public/profile/getsadesatikakshyadatesallplanets", objRequestParams,requireContext())
                }else{
                    regResponse = objPostHelper.performPostCall("https://api.service.example/v5/public/profile/getsadesatikakshyadates", objRequestParams,requireContext())
                }


            } catch (e: Exception) {
                L.error(e)
                return false
            }
            return !this.isCancelled
        }

        protected override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            // The HUD is dismissed before any early return, so it never stays up after a failure,
            // an empty body or a detached fragment.
            ProgressHUD.dismissHUD()
            // A fragment no longer attached has no activity to inflate into, and the
            // requireActivity calls below would throw.
            if (!isAdded) return
            val metrics = DisplayMetrics()
            requireActivity()!!.windowManager.defaultDisplay.getMetrics(metrics)
            var height = metrics.heightPixels
            // Screen width in pixels later splits the row width between columns when there are few
            // of them.
            var width = metrics.widthPixels
            if (!result) {
                return
            }
            if (regResponse.isEmpty()) {
                return
            }
            try {
                val objJson = JSONObject(regResponse)
                val jsonSuccess = objJson.getString("SuccessFlag")
                // Anything other than SuccessFlag "Y" leaves the previous report on screen.
                if (jsonSuccess != "Y") return
                val jsonDetails = objJson.getJSONObject("Details")
                val jsonArray = jsonDetails.getJSONArray("Items")
                // Old report blocks are cleared only when new items exist, so an empty Items array
                // keeps the last report visible.
                if (jsonArray.length() > 0) {
                    lay_vertical_container.removeAllViews()

                    for (i in 0 until jsonArray.length()) {
                        // Each item becomes one report block holding its title rows, one header
                        // row and one row per table line, added to the container at the end of the
                        // loop.
                        val inflateViewItem = inflate(lay_vertical_container, R.layout.layout_sade_sati_report)

                        val layHeaderChild = inflateViewItem.findViewById(R.id.lay_vertical_header_child) as LinearLayoutCompat
                        val titleTxt = inflateViewItem.findViewById(R.id.tv_content) as AppCompatTextView
                        val titleCal = inflateViewItem.findViewById(R.id.hor_scroll) as HorizontalScrollView
                        val calender = inflateViewItem.findViewById(R.id.lay_vertical_container_child) as LinearLayoutCompat

                        val jsonObjectReport = jsonArray.getJSONObject(i)

                        val tableArray = jsonObjectReport.getJSONArray("Table")
                        val array = jsonObjectReport.getJSONArray("Titles")

                        for (j in 0 until array.length()) {
                            val header = array.getJSONObject(j)

                            val item_header = inflate(layHeaderChild, R.layout.item_header)
                            val txtHeader = item_header.findViewById(R.id.txt_title) as AppCompatTextView
                            txtHeader.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                            txtHeader.setTextColor(getAttributeColor(requireActivity(),R.attr.appDarkTextColor))


                            // The test uses the item index i, so every title row of the second and
                            // later reports gets a 16 px top margin and those of the first report
                            // keep their layout defaults.
                            if (i > 0) {
                                val params = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT)
                                params.setMargins(0, 16, 0, 0)
                                params.gravity = Gravity.LEFT
                                txtHeader.layoutParams = params
                            }

                            // Plain text first; when the combined text is non-empty, the styled
                            // version set below replaces it.
                            txtHeader.text = header.getString("Title") + header.getString("Description")
                            txtHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_normal))
                            val value = header.getString("Title") + header.getString("Description")
                            val spannable = SpannableStringBuilder()
                            spannable.append(value)
                            val font_bold: Typeface = ResourcesCompat.getFont(requireContext()!!, R.font.hel_bold)!!
                            val font_regular: Typeface = ResourcesCompat.getFont(requireContext()!!, R.font.hel_regular)!!
                            if (value.isNotEmpty()) {
                                val start = 0
                                // The bold span stops one character before the end of Title; for
                                // Title "Phase:" (length 6), end is 5, so "Phase" is bold and the
                                // colon is not. An empty Title gives -1, and the whole text gets
                                // the regular font instead.
                                val end: Int = header.getString("Title").length - 1
                                if(end >= 0){
                                    spannable.setSpan(CustomTypefaceSpan("", font_bold), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }else{
                                    spannable.setSpan(CustomTypefaceSpan("", font_regular), start, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                txtHeader.setText(spannable)
                            }
                            txtHeader.gravity = Gravity.LEFT
                            layHeaderChild.addView(item_header)

                        }

                        titleTxt.gone()
                        titleCal.visible()
                        // Header holds the column captions; its length also sets the width of
                        // every cell in this report, so data cells line up under their captions.
                        val titleChildArray = jsonObjectReport.getJSONArray("Header")
                        val horisontalCal = inflate(calender, R.layout.layout_jyotish_list_horizontal).findViewById(R.id.lay_horizontal_container) as LinearLayoutCompat

                        for (k in 0 until titleChildArray.length()) {
                            val item_vargottama = inflate(horisontalCal, R.layout.item_vargottama)
                            val txtVargottama = item_vargottama.findViewById(R.id.txt_item) as AppCompatTextView
                            val llSplit = item_vargottama.findViewById(R.id.llSplit) as LinearLayoutCompat
                            txtVargottama.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                            txtVargottama.setTextColor(getAttributeColor(requireActivity(),R.attr.appDarkTextColor_30))
                            txtVargottama.text = titleChildArray.get(k).toString()
                            txtVargottama.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                            txtVargottama.gravity = Gravity.LEFT
                            // Blank captions show "-" so empty columns keep a visible cell.
                            if (txtVargottama.text.toString().trim().isEmpty()) txtVargottama.text = "-"
                            // Fewer than four columns share the screen width evenly, for example
                            // 1080 px over 3 columns gives 360 px each. Four or more use a fixed
                            // 300 px and rely on the horizontal scroll view.
                            if (titleChildArray.length() < 4) {
                                val params = txtVargottama.layoutParams as LinearLayoutCompat.LayoutParams
                                params.width = width / titleChildArray.length()
                                txtVargottama.layoutParams = params
                            } else {
                                val params = txtVargottama.layoutParams as LinearLayoutCompat.LayoutParams
                                params.width = 300
                                txtVargottama.layoutParams = params
                            }
                            horisontalCal.addView(item_vargottama)
                        }
                        calender.addView(horisontalCal)

                        // Table is an array of rows, each a JSON array of cell strings, and each
                        // row gets its own horizontal strip under the header.
                        for (positionH in 0 until tableArray.length()) {
                            val horisontalCalAdd = inflate(calender, R.layout.layout_jyotish_list_horizontal).findViewById(R.id.lay_horizontal_container) as LinearLayoutCompat
                            val contentArray = tableArray.getJSONArray(positionH)
                            L.m("content size", contentArray.length().toString() + "")

                            for (positionC in 0 until contentArray.length()) {
                                val item_vargottama = inflate(horisontalCalAdd, R.layout.item_vargottama)
                                val txtVargottama = item_vargottama.findViewById(R.id.txt_item) as AppCompatTextView
                                L.m("_position_", positionC.toString())
                                txtVargottama.text = contentArray.getString(positionC)
                                txtVargottama.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                txtVargottama.gravity = Gravity.LEFT
                                if (txtVargottama.text.toString().trim().isEmpty()) txtVargottama.text = "-"
                                // Width is taken from the header count, not this row's length, so
                                // a row with more or fewer cells than captions does not resize its
                                // columns.
                                if (titleChildArray.length() < 4) {
                                    val params = txtVargottama.layoutParams as LinearLayoutCompat.LayoutParams
                                    params.width = width / titleChildArray.length()
                                    txtVargottama.layoutParams = params
                                } else {
                                    val params = txtVargottama.layoutParams as LinearLayoutCompat.LayoutParams
                                    params.width = 300
                                    txtVargottama.layoutParams = params
                                }
                                horisontalCalAdd.addView(item_vargottama)
                            }
                            calender.addView(horisontalCalAdd)

                        }

                        lay_vertical_container.addView(inflateViewItem)
                    }

                }

                // Only responses with DropDownList rebuild the planet list and popup; without it
                // the previous popup view and list stay in use.
                if (jsonDetails.has("DropDownList")) {
                    val aryDropDownList = jsonDetails.getJSONArray("DropDownList")
                    planetList.clear()
                    planetList = ArrayList()

                    // Stored for AdapterPopUp, which inflates its rows with it.
                    layInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null)
                    val lst = morePopup_view!!.findViewById<View>(R.id.lst) as ListView?

                    for (i in 0 until aryDropDownList.length()) {
                        val objChildJson = aryDropDownList.getJSONObject(i)
                        val objListModel = HashMap<String, String>()
                        objListModel["Key"] = objChildJson.getString("Key")
                        objListModel["Value"] = objChildJson.getString("Value")
                        objListModel["SelectedFlag"] = objChildJson.getString("SelectedFlag")
                        // The entry flagged "Y" becomes the current selection; if several are
                        // flagged, the last one wins.
                        if (objChildJson.getString("SelectedFlag").equals("Y", true)) {
                            selectPlanet = objChildJson.getString("Key")
                            showSelectPlanet = objChildJson.getString("Value")
                            tv_planets.text = showSelectPlanet
                        }
                        planetList.add(objListModel)
                    }
                    // The adapter is attached only when entries exist; with none, the list keeps
                    // no adapter.
                    if (planetList.size > 0) {
                        adpop = AdapterPopUp()
                        lst?.adapter = adpop
                    }

                    // A pick stores the key and label, closes the popup and refetches only when a
                    // connection is reported; offline, the label changes but the report stays as
                    // it was.
                    lst!!.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                        selectPlanet = planetList[position].get("Key").toString()
                        showSelectPlanet = planetList[position].get("Value").toString()
                        tv_planets.text = showSelectPlanet
                        myPopup!!.dismiss()
                        adpop!!.notifyDataSetChanged()
                        if (NativeUtils.isDeveiceConnected()){
                            GetData().execute()
                        }
                    }
                }
                // Each successful parse replaces the chip listener; this version opens a new popup
                // without dismissing one that is already showing.
                tv_planets.setOnClickListener { v ->
                    myPopup = CustomPopupAchorDown(v)
                    myPopup!!.setContentView(morePopup_view)
                    myPopup!!.showAt()
                }
            } catch (e: Exception) {
                // A parse error is printed, and the views built before it stay on screen.
                e.printStackTrace()
            }
        }
    }

    /**
     * Backs the planet popup list and reads planetList live, so a rebuilt list shows after
     * notifyDataSetChanged or when a new adapter is attached.
     */
    inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int {
            return planetList.size
        }

        override fun getItem(i: Int): Any {
            return planetList[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Reuses a recycled row when one is passed in and looks up its cached views from the tag,
         * inflating and tagging a new row only when there is none.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            var view = view
            val viewHolder: ViewHolder
            if (view == null) {
                viewHolder = ViewHolder()
                view = layInflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                viewHolder.value = view!!.findViewById<View>(R.id.value) as AppCompatTextView
                viewHolder.tick = view.findViewById<View>(R.id.tick) as AppCompatImageView

                view.tag = viewHolder
            } else {
                viewHolder = view.tag as ViewHolder
            }

            viewHolder.value!!.text = planetList[i]["Value"]
            // The tick follows the server's SelectedFlag for the entry, not the local pick, until
            // a new response rebuilds the list.
            if (planetList[i]["SelectedFlag"] == "Y")
                viewHolder.tick!!.visibility = View.VISIBLE
            else
                viewHolder.tick!!.visibility = View.GONE

            return view
        }

        /**
         * Caches a row's text and tick views so recycled rows skip findViewById.
         */
        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }



}
