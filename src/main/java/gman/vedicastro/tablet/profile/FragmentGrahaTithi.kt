/*
 * A fragment that shows a table of tithi values for one profile. The table is fetched from a POST
 * endpoint and drawn as one header row plus one row per item. onCreateView resolves the profile
 * from the arguments, falling back to the master profile. If Pricing.getTithiOfGrahas() is true it
 * starts LoadData; otherwise it opens the NewInAppPopUp purchase screen instead. Picking another
 * profile in ProfileSelectDialog updates ProfileId and ProfileName and runs LoadData again. Each
 * run clears and rebuilds layoutContainer1 from the new response.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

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
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.fromHtml
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.jArray
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.string

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * The UI fields are bound in onCreateView, so they must not be touched before the view is created.
 */
class FragmentGrahaTithi : BaseFragment() {
    lateinit var inflateView: View
    lateinit var update_profile_name: androidx.appcompat.widget.AppCompatTextView
    lateinit var update_profile_change: androidx.appcompat.widget.AppCompatTextView
    lateinit var update_profile_select: androidx.appcompat.widget.LinearLayoutCompat
    /**
     * An empty value means no id was passed. It is replaced by the master profile id before the
     * first load, and LoadData reads it on its worker thread.
     */
    var ProfileId: String = ""
    var ProfileName: String? = null
    private var isOpenedFromPush = false
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""

    /**
     * This holds the whole table. Every LoadData run with a non-empty response empties it before
     * adding new rows.
     */
    lateinit var layoutContainer1: androidx.appcompat.widget.LinearLayoutCompat

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.activity_graha_tithi, container, false)
        // The view event and purchase event are sent only when the feature is available for this
        // user.
        if (Pricing.getTithiOfGrahas()) {
            NativeUtils.eventnew("tithi_grahas", Pricing.getTithiOfGrahas(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "tithi_of_grahas_view")
        }
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_addon_title_tithi_grahas, "tithiofgrahas", true, inflateView)
        (inflateView.findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = prefs.languagePrefs.str_change
        val args = arguments
        ProfileId = args?.getString("ProfileId") ?: ""
        // A missing "ProfileId" argument becomes "" through the elvis operator above, so it also
        // falls back to the master profile.
        if (ProfileId == "") {
            ProfileId = prefs.masterProfileId
        }
        ProfileName = args?.getString("ProfileName")
        if (ProfileName != null) {
            // A null name, or one that trims to nothing such as "  ", is replaced by the master
            // profile name.
            if (ProfileName!!.trim { it <= ' ' }.isEmpty()) {
                ProfileName = prefs.masterProfileName
            }
        } else {
            ProfileName = prefs.masterProfileName
        }

        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        update_profile_select = inflateView.findViewById(R.id.layoutProfilePicker)
        layoutContainer1 = inflateView.findViewById(R.id.layoutContainer1)

        update_profile_name.text = ProfileName
        // The chosen profile is written to the fields first, so the new LoadData task posts the
        // new ProfileId.
        update_profile_select.setOnClickListener {
            ProfileSelectDialog.show(getmActivity(),
                update_profile_change,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        update_profile_name.text = ProfileName
                        LoadData().execute()
                    }
                })
        }
        // Without access no data is requested. The purchase screen is started, and this fragment
        // keeps an empty table.
        if (Pricing.getTithiOfGrahas()) {
            LoadData().execute()
        }else {
            val i = Intent(getmActivity(), NewInAppPopUp::class.java)
            i.putExtra("productId", "1284")
            i.putExtra("IsFromPush", true)
            startActivity(i)
        }
        return inflateView
    }

    /**
     * An inner class, so it reads the fragment's ProfileId and builds into layoutContainer1.
     * onPreExecute shows the HUD on the UI thread. doInBackground performs the POST. onPostExecute
     * dismisses the HUD and renders the JSON.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * This holds the raw response body. It is written on the worker thread and read in
         * onPostExecute.
         */
        internal var dataregResponse: String? = ""

        override fun onPreExecute() {
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val nameValuePairs: HashMap<String, String?> = HashMap()
                nameValuePairs["ProfileId"] = ProfileId
                nameValuePairs["UserToken"] = NativeUtils.getUserToken()
                val postHelper = PostHelper()
                dataregResponse = postHelper.performPostCall(
                    "https://api.example/v5/public/me/getgrahatithi",
                    nameValuePairs,
                    getmActivity()
                )
                // The task succeeds only when it was not cancelled and the call returned a body.
                // Any exception is logged and reported as false.
                return when {
                    isCancelled -> false
                    dataregResponse != null -> true
                    else -> false
                }
            } catch (e: Exception) {
                L.error(e)
            }
            return false
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                L.m("ggg", "result " + result!!)
                // A false result or an empty body leads to the message in the else branch. A body
                // whose SuccessFlag is not "Y" clears the table and draws nothing.
                if (result && dataregResponse != null && dataregResponse!!.length != 0) {
                    layoutContainer1.removeAllViews()
                    val object1 = JSONObject(dataregResponse)
                    if (object1.getString("SuccessFlag") == "Y") {
                        val headerArray:JSONArray
                        val itemsArray:JSONArray
                        // Both arrays are required. If either key is missing, the non-null
                        // assertion throws, and the outer catch logs it.
                        headerArray = object1.jArray("Heading")!!
                        itemsArray = object1.jArray("Items")!!


                        val metrics = DisplayMetrics()
                        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
                        val height = metrics.heightPixels
                        // The available width is the screen width minus 600 px. For example, a
                        // 1600 px wide screen gives 1000 px to split among the columns.
                        val width = metrics.widthPixels - 600

                        // The header row is drawn only when there is at least one item row.
                        if (itemsArray.length() > 0) {
                            val mainHeaderView = layoutContainer1.inflate(
                                R.layout.item_sadesati_inner
                            )
                            val layoutInnerContainer: LinearLayoutCompat =
                                mainHeaderView.findViewById(R.id.layoutInnerContainer)
                            layoutInnerContainer.removeAllViews()
                            // Integer division: 1000 px over 3 headings gives 333 px per column.
                            // An empty Heading array makes this divide by zero, which the outer
                            // catch logs.
                            val itemWidth = width / headerArray.length()
                            run {
                                var j = 0
                                var len = headerArray.length()
                                while (j < len) {
                                    val childView = layoutInnerContainer.inflate(
                                        R.layout.item_graha_tithi_header
                                    )
                                    val tvSadeSati1: AppCompatTextView =
                                        childView.findViewById(R.id.textView1)
                                    val llRootLayer: LinearLayoutCompat =
                                        childView.findViewById(R.id.llRootLayer)
                                    tvSadeSati1.text = fromHtml(headerArray.string(j))
                                    try {
                                        // Columns share the width evenly only for up to three columns
                                        if (headerArray.length() <= 3) {
                                            // COMPLEX_UNIT_PX returns the value unchanged, so the
                                            // column gets exactly itemWidth pixels.
                                            llRootLayer.layoutParams = LinearLayout.LayoutParams(
                                                TypedValue.applyDimension(
                                                    TypedValue.COMPLEX_UNIT_PX,
                                                    itemWidth.toFloat(),
                                                    resources.displayMetrics
                                                ).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT
                                            )
                                        }
                                    }catch (e:Exception)
                                    {
                                        e.printStackTrace()
                                    }
                                    layoutInnerContainer.addView(childView)
                                    j++
                                }
                            }
                            // The header row is followed by one divider before the item rows.
                            layoutContainer1.addView(mainHeaderView)
                            val viewLine = layoutInnerContainer.inflate(
                                R.layout.item_divider_line
                            )

                            layoutContainer1.addView(viewLine)
                        }

                        var i = 0
                        val len = itemsArray.length()
                        while (i < len) {
                            val mainHeaderView = layoutContainer1.inflate(
                                R.layout.item_sadesati_inner
                            )
                            val layoutInnerContainer: LinearLayoutCompat =
                                mainHeaderView.findViewById(R.id.layoutInnerContainer)
                            layoutInnerContainer.removeAllViews()
                            val itemWidth = width / headerArray.length()
                            val object2 = itemsArray.jObject(i)
                            // Rows are striped by index. Rows 0, 2, 4 get the tinted background
                            // and odd rows stay transparent.
                            mainHeaderView.setBackgroundColor(if (i % 2 == 0) activity!!.getAttributeColor(R.attr.appBackgroundColor_10) else Color.TRANSPARENT)
                            var j = 0
                            val headerColumnCount = headerArray.length()
                            while (j < headerColumnCount) {
                                val childView = layoutInnerContainer.inflate(
                                    R.layout.item_grahas_tithi_row
                                )
                                val llRootLayer: LinearLayoutCompat =
                                    childView.findViewById(R.id.llRootLayer)
                                val tvSadeSati1: AppCompatTextView =
                                    childView.findViewById(R.id.textView1)
                                // The pre-increment both advances the loop and builds the key.
                                // With three headings, each item is read as Column1, Column2 and
                                // Column3, so every item is read with as many columns as there are
                                // headings.
                                tvSadeSati1.text = fromHtml(object2.string("Column" + ++j))
                                try {
                                    // This uses the same rule as the header, so cell widths line
                                    // up with the heading widths. With more than three columns,
                                    // both keep the widths from their layouts.
                                    if (headerArray.length() <= 3) {
                                        llRootLayer.layoutParams = LinearLayout.LayoutParams(
                                            TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_PX,
                                                itemWidth.toFloat(),
                                                resources.displayMetrics
                                            ).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT
                                        )
                                    }
                                }catch (e:Exception)
                                {
                                    e.printStackTrace()
                                }
                                layoutInnerContainer.addView(childView)
                            }
                            layoutContainer1.addView(mainHeaderView)
                            // Dividers go only between rows. For example, four items get three
                            // dividers and none after the last row.
                            if (i != itemsArray.length() - 1) {
                                val viewLine = layoutInnerContainer.inflate(
                                    R.layout.item_divider_line
                                )
                                layoutContainer1.addView(viewLine)
                            }
                            i++
                        }
                    }
                } else {
                    // Shown when the request failed, was cancelled, or returned an empty body.
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }
            } catch (e: java.lang.Exception) {
                // JSON errors during rendering end up here. The HUD was already dismissed as the
                // first step, so it does not stay on screen.
                L.error(e)
            }
        }
    }
}
