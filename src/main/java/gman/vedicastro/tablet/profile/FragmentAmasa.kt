/*
 * Shows a profile's amsha table. onCreateView sets up the navigation bar and the profile picker,
 * and takes the profile id and name from the arguments or from the master profile. It then starts
 * a LoadData task or opens the purchase popup, depending on Pricing.getAmasa(). LoadData posts the
 * profile id and user token in the background. Back on the main thread it parses the JSON reply
 * and rebuilds two containers: a tab strip from TabItems, and for each entry in Items a titled
 * grid with a header row and one row per inner item. The fields profileId, profileName and TabKey
 * are shared state: the picker and tab clicks change them and then start a new LoadData.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import org.json.JSONObject

class FragmentAmasa : BaseFragment() {
    /**
     * The tab strip and body containers are emptied and refilled on every load that returns at
     * least one item.
     */
    lateinit var layoutContainer: LinearLayoutCompat
    lateinit var layoutTabContainer: LinearLayoutCompat
    lateinit var inflateView: View
    /**
     * Starts empty and is resolved in onCreateView. LoadData reads it when its background step
     * runs, so it uses whatever value the field holds at that moment.
     */
    var profileId: String = ""
    lateinit var profileName: String

    /**
     * Holds the Key of the last tapped tab. It is written just before that tab starts a fresh
     * LoadData.
     */
    private var TabKey = ""
    private var isOpenedFromPush = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.activity_amasa, container, false)
        // Hides the floating shortcut layout before any data arrives.
        gone(inflateView.findViewById(R.id.rlFloatingShortCut) as RelativeLayout)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        layoutContainer = inflateView.findViewById(R.id.layoutContainer)
        layoutTabContainer = inflateView.findViewById(R.id.layoutTabContainer)
        // Needs the inflated view, so it must run after inflation and before the view is returned.
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_back,
            "amshas",
            true,
            inflateView
        )

        // The non-null assertion throws if the ProfileId argument is missing. An empty value falls
        // back to the master profile id instead.
        profileId = arguments?.getString("ProfileId")!!
        if (profileId == "") {
            profileId = prefs.masterProfileId
        }

        // Handled the same way as the id: a missing argument throws, and an empty one is replaced
        // by the master profile name.
        profileName = arguments!!.getString("ProfileName")!!
        if (profileName == "") {
            profileName = prefs.masterProfileName
        }

        // When the feature check passes, the code logs an event and loads the data. Otherwise it
        // opens the in-app purchase screen and does not load anything.
        if (Pricing.getAmasa()) {
            NativeUtils.eventnew("amshas", Pricing.getAmasa(), true)
            LoadData().execute()
        } else {
            val i = Intent(requireContext(), NewInAppPopUp::class.java)
            // The product id and the IsFromPush flag are passed as extras for the purchase screen
            // to read.
            i.putExtra("productId", "1339")
            i.putExtra("IsFromPush", true)
            startActivity(i)
        }
         // Shows the resolved name, so an empty argument displays the master profile name.
         inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // Tapping the picker opens the profile dialog. A choice replaces both shared fields,
        // updates the label and reloads the data.
        inflateView.findViewById<LinearLayoutCompat>(R.id.layoutProfilePicker).setOnClickListener {
            ProfileSelectDialog.show(
                mActivity,
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<TextView>(R.id.updated_name).text = profileName
                        // Each selection starts a new task instance, because an AsyncTask can only
                        // be executed once.
                        LoadData().execute()
                    }
                })
        }

        return inflateView
    }


    /**
     * An inner class so that it can read the fragment's profileId and views. onPreExecute and
     * onPostExecute run on the main thread, and doInBackground runs off it.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Holds the raw reply for onPostExecute. It stays empty if the request throws.
         */
        internal var dataregResponse: String = ""
        override fun onPreExecute() {
            // The progress HUD stays up until onPostExecute dismisses it.
            ProgressHUD.show(requireActivity())
        }

        override fun doInBackground(vararg params: String?): Boolean? {

            try {

                val mPostHelper = PostHelper()
                // The request body has just two fields, ProfileId and UserToken.
                val dataList = HashMap<String, String>()
                dataList["ProfileId"] = profileId
                dataList["UserToken"] = NativeUtils.getUserToken()

                val mUrl =
                    "https://api.astrology.example/v5/public/profile/getplanetdignitiesamsa"

                // requireContext throws if the fragment is detached. That exception lands in the
                // catch below, and the method returns false.
                dataregResponse = mPostHelper.performPostCall(
                    mUrl,
                    dataList,
                    requireContext()
                )

                // Reports success unless the task was cancelled while the request ran.
                return !isCancelled && dataregResponse != null

            } catch (e: Exception) {
                L.error(e)
            }

            // Reached only after an exception has been logged.
            return false
        }

        /**
         * The result flag is not checked. The stored reply is parsed in every case, and an empty
         * reply makes the JSONObject constructor throw into the outer catch.
         */
        override fun onPostExecute(result: Boolean?) {
            try {

                // Dismissed first, so the HUD closes even when parsing fails later on.
                ProgressHUD.dismissHUD()
                val dm = DisplayMetrics()
                // The screen width in pixels feeds the column-width rule below.
                activity!!.windowManager.defaultDisplay.getMetrics(dm)
                val height = dm.heightPixels
                val width = dm.widthPixels

                val regJson = JSONObject(dataregResponse)
                // Only a SuccessFlag of "Y" renders anything. Any other value leaves the current
                // views as they are.
                if (regJson.getString("SuccessFlag") == "Y") {

                    val dataJson = regJson.getJSONObject("Details")
                    val items = dataJson.getJSONArray("Items")
                    val tabItems = dataJson.getJSONArray("TabItems")

                    // An empty Items array skips everything below, including the tabs, so the
                    // previous content stays on screen.
                    if (items.length() > 0) {

                        // Clearing before rebuilding keeps a reload from adding duplicate tabs and
                        // sections.
                        layoutContainer.removeAllViews()
                        layoutTabContainer.removeAllViews()

                        // Each tab's background marks its position, and its DefaultFlag ("Y" or
                        // "N") picks the selected or unselected look. A flag with any other value
                        // leaves the tab unstyled.
                        for (i in 0 until tabItems.length()) {
                            val view: View = inflate(layoutTabContainer, R.layout.layout_tab_txt_view)
                            val object1 = tabItems.getJSONObject(i)
                            val tvTab = view.findViewById<AppCompatTextView>(R.id.txt_tab)
                            tvTab.text = object1.getString("DisplayText")

                            // With exactly two tabs, the first gets the north drawables and the
                            // second gets the east drawables.
                            if (tabItems.length() == 2) {
                                if (i == 0) {
                                    if (object1.getString("DefaultFlag") == "Y") {
                                        tvTab.setTextColor(
                                            activity!!.getAttributeColor(R.attr.appTabSelectedTextColor)
                                        )
                                        tvTab.background = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.chart_north_selected
                                        )
                                    } else if (i == 0 && object1.getString("DefaultFlag") == "N") {
                                        tvTab.setTextColor(
                                            activity!!.getAttributeColor(R.attr.appTabUnSelectedTextColor)
                                        )
                                        tvTab.background = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.chart_north_unselected
                                        )
                                    }
                                }
                                if (i == 1) {
                                    if (object1.getString("DefaultFlag") == "Y") {
                                        tvTab.setTextColor(
                                            activity!!.getAttributeColor(R.attr.appTabSelectedTextColor)
                                        )
                                        tvTab.background = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.chart_east_selected
                                        )
                                    } else if (i == 1 && object1.getString("DefaultFlag") == "N") {
                                        tvTab.setTextColor(
                                            activity!!.getAttributeColor(R.attr.appTabUnSelectedTextColor)
                                        )
                                        tvTab.background = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.chart_east_unselected
                                        )
                                    }
                                }
                            } else {
                                // With one tab, or three or more, the first tab gets the north
                                // drawables here and the checks below also run for it.
                                if (i == 0) {
                                    if (object1.getString("DefaultFlag") == "Y") {
                                        tvTab.setTextColor(
                                            activity!!.getAttributeColor(R.attr.appTabSelectedTextColor)
                                        )
                                        tvTab.background = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.chart_north_selected
                                        )
                                    } else if (i == 0 && object1.getString("DefaultFlag") == "N") {
                                        tvTab.setTextColor(
                                            activity!!.getAttributeColor(R.attr.appTabUnSelectedTextColor)
                                        )
                                        tvTab.background = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.chart_north_unselected
                                        )
                                    }
                                }

                                // The last tab gets the east drawables. With a single tab, index 0
                                // is also the last index, so the east style replaces the north one
                                // set above.
                                if (i == tabItems.length() - 1) {
                                    if (object1.getString("DefaultFlag") == "Y") {
                                        tvTab.setTextColor(
                                            activity!!.getAttributeColor(R.attr.appTabSelectedTextColor)
                                        )
                                        tvTab.background = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.chart_east_selected
                                        )
                                    } else if (i == tabItems.length() - 1 && object1.getString("DefaultFlag") == "N") {
                                        tvTab.setTextColor(
                                            activity!!.getAttributeColor(R.attr.appTabUnSelectedTextColor)
                                        )
                                        tvTab.background = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.chart_east_unselected
                                        )
                                    } else if (object1.getString("DefaultFlag") == "Y") {
                                        tvTab.setTextColor(
                                            activity!!.getAttributeColor(R.attr.appTabSelectedTextColor)
                                        )
                                        tvTab.background = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.chart_south_selected
                                        )
                                    } else if (object1.getString("DefaultFlag") == "N") {
                                        tvTab.setTextColor(
                                            activity!!.getAttributeColor(R.attr.appTabUnSelectedTextColor)
                                        )
                                        tvTab.background = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.chart_south_unselected
                                        )
                                    }
                                } else if (i != 0) {
                                    // Tabs between the first and the last get the south drawables.
                                    if (object1.getString("DefaultFlag") == "Y") {
                                        tvTab.setTextColor(
                                            activity!!.getAttributeColor(R.attr.appTabSelectedTextColor)
                                        )
                                        tvTab.background = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.chart_south_selected
                                        )
                                    } else if (object1.getString("DefaultFlag") == "N") {
                                        tvTab.setTextColor(
                                            activity!!.getAttributeColor(R.attr.appTabUnSelectedTextColor)
                                        )
                                        tvTab.background = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.chart_south_unselected
                                        )
                                    }
                                }
                            }

                            // The tab's JSON object is captured per iteration, so each listener
                            // stores its own Key before it reloads.
                            tvTab.setOnClickListener {
                                TabKey = object1.getString("Key")
                                LoadData().execute()
                            }

                            layoutTabContainer.addView(view)
                        }

                        // Each item becomes one inflated section, with a title, a header row and
                        // one row for each entry in InnerItems.
                        for (i in 0 until items.length()) {
                            val view: View = inflate(layoutContainer, R.layout.layout_body_parts)
                            val tvTitle = view.findViewById<AppCompatTextView>(R.id.tv_title)
                            val tvSubTitle = view.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                            val tvContent = view.findViewById<AppCompatTextView>(R.id.tv_content)
                            val lay_bullet_content: LinearLayoutCompat =
                                view.findViewById(R.id.lay_bullet_content)
                            val horScroll = view.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                            val lay_vertical_container_child: LinearLayoutCompat =
                                view.findViewById(R.id.lay_vertical_container_child)
                            val lay_view_line: View = view.findViewById(R.id.view_line)

                            // Section, Title, Header and InnerItems are read with getString and
                            // getJSONArray, so a missing key throws. The outer catch then stops
                            // rendering, and sections already added stay visible.
                            val object1 = items.getJSONObject(i)
                            val innerItems = object1.getJSONArray("InnerItems")
                            val sHeading = object1.getString("Section")
                            val sRubric = object1.getString("Title")

                            // An empty Title hides the title view, so no blank space is left.
                            if (sRubric.length > 0) {
                                tvTitle.text = sRubric
                                visible(tvTitle)
                            } else {
                                gone(tvTitle)
                            }

                            // Every section uses the scrollable grid. The subtitle and content
                            // text views are always hidden.
                            visible(horScroll)
                            gone(tvSubTitle)
                            gone(tvContent)

                            // The header row goes into the vertical container first, so it appears
                            // above the data rows.
                            val header = object1.getJSONArray("Header")
                            val lay_Horizontal: LinearLayoutCompat = inflate(
                                lay_vertical_container_child,
                                R.layout.layout_jyotish_list_horizontal
                            ).findViewById(R.id.lay_horizontal_container)
                            for (text1 in 0 until header.length()) {
                                val layoutView: View = inflate(lay_Horizontal, R.layout.item_vargottama)
                                val txtView =
                                    layoutView.findViewById<AppCompatTextView>(R.id.txt_item)
                                val lay_split =
                                    layoutView.findViewById<LinearLayoutCompat>(R.id.llSplit)

                                txtView.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                txtView.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor_30))
                                txtView.text = header.get(text1).toString()
                                txtView.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    resources.getDimension(R.dimen.text_small)
                                )
                                txtView.gravity = Gravity.LEFT

                                // Blank or whitespace-only header texts are shown as "-".
                                if (txtView.text.toString().trim().length == 0) {
                                    txtView.text = "-"
                                }

                                // Up to three columns share the screen width equally: a 1080 px
                                // screen with 3 headers gives 360 px per cell. With four or more
                                // columns each cell is a fixed 300, and the horizontal scroll
                                // shows the overflow.
                                if (header.length() <= 3) {
                                    val params = txtView.layoutParams as LinearLayoutCompat.LayoutParams
                                    params.width = width / header.length()
                                    txtView.layoutParams = params
                                } else {
                                    val params = txtView.layoutParams as LinearLayoutCompat.LayoutParams
                                    params.width = 300
                                    txtView.layoutParams = params
                                }

                                lay_Horizontal.addView(layoutView)
                            }
                            lay_vertical_container_child.addView(lay_Horizontal)

                            // Each inner item becomes one data row, added after the header row in
                            // array order.
                            for (text1 in 0 until innerItems.length()) {
                                val lay_horizontalLayout: LinearLayoutCompat = inflate(
                                    lay_vertical_container_child,
                                    R.layout.layout_jyotish_list_horizontal
                                ).findViewById(R.id.lay_horizontal_container)
                                val innerItemsJSONTitle: JSONObject = innerItems.getJSONObject(text1)
                                L.m("content size", innerItemsJSONTitle.length().toString())
                                // The number of keys in the row object sets the number of cells.
                                // An object with 3 keys reads Column1, Column2 and Column3.
                                for (text in 0 until innerItemsJSONTitle.length()) {
                                    val layoutView: View =
                                        inflate(lay_horizontalLayout, R.layout.item_vargottama)
                                    val txtView =
                                        layoutView.findViewById<AppCompatTextView>(R.id.txt_item)

                                    // Rows at even indexes use the _15 background colour and rows
                                    // at odd indexes use _5, which gives alternating bands.
                                    if (text1 % 2 == 0) {
                                        txtView.setBackgroundColor(
                                            activity!!.getAttributeColor(R.attr.appBackgroundColor_15)
                                        )
                                    } else {
                                        txtView.setBackgroundColor(
                                            activity!!.getAttributeColor(R.attr.appBackgroundColor_5)
                                        )
                                    }

                                    // Column keys are numbered from 1
                                    L.m("_position_", (text + 1).toString())
                                    // If a row object has a key that does not follow the
                                    // Column1..ColumnN pattern, getString throws, and the outer
                                    // catch ends rendering.
                                    txtView.text = innerItemsJSONTitle.getString("Column" + (text + 1))
                                    txtView.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        resources.getDimension(R.dimen.text_small)
                                    )
                                    txtView.gravity = Gravity.LEFT

                                    if (txtView.text.toString().trim().length == 0) {
                                        txtView.text = "-"
                                    }

                                    // Data cells follow the same width rule as the headers, using
                                    // the header count. An empty Header array divides by zero
                                    // here, and the outer catch ends rendering.
                                    if (header.length() <= 3) {
                                        val params =
                                            txtView.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = width / header.length()
                                        txtView.layoutParams = params
                                    } else {
                                        val params =
                                            txtView.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = 300
                                        txtView.layoutParams = params
                                    }

                                    lay_horizontalLayout.addView(layoutView)
                                }

                                lay_vertical_container_child.addView(lay_horizontalLayout)
                            }
                            // The divider line is hidden for every section.
                            gone(lay_view_line)
                            layoutContainer.addView(view)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any parse or layout failure is only printed. The views built before the failure
                // remain on screen.
                e.printStackTrace()
            }
        }
    }


}
