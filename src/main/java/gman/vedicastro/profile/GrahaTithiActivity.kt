/*
 * Shows a table of per-graha tithi data for one profile, fetched from the server once the matching
 * add-on is owned. onCreate takes the profile from the intent extras or the stored master profile,
 * wires up the profile picker, and then either starts LoadData or opens the purchase popup.
 * LoadData posts the profile id and user token off the main thread. Its onPostExecute clears the
 * container and rebuilds it: an optional article list, a header row from "Heading", and one row
 * per entry in "Items". Picking another profile updates ProfileId and ProfileName before rerunning
 * LoadData, which reads ProfileId when it runs.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityGrahaTithiBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.fromHtml
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.jArray
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.string
import org.json.JSONObject

class GrahaTithiActivity : BaseActivity() {

    lateinit var binding: ActivityGrahaTithiBinding
    /**
     * True when the screen was started from a push extra or from a VIEW intent carrying data;
     * onBackPressed then opens the dashboard instead of only closing this screen.
     */
    private var isOpenedFromPush = false

    /**
     * The profile whose data LoadData requests. It is replaced on each picker selection, so any
     * later LoadData uses the newest choice.
     */
    var ProfileId=""
    lateinit var ProfileName:String
    private var placeName = ""
    private var lat =""
    private var lon =""
    private var locationOffset = ""

    /**--------------------------------------------------------------------------------------------
     * onCreate()
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure here is only printed, so the screen still builds in whatever locale is
            // active.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityGrahaTithiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        setupNavigationBar(prefs.languagePrefs.str_addon_title_tithi_grahas, "tithiofgrahas")

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Analytics events are sent only when the add-on check passes, so a user who is sent to
        // the purchase popup logs no view here.
        if (Pricing.getTithiOfGrahas()) {
            NativeUtils.eventnew("tithi_grahas", Pricing.getTithiOfGrahas(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "tithi_of_grahas_view")
        }

        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }

        // If the extra is missing, or present but holding null, the elvis falls back to the master
        // profile. For example, an intent with no extras takes both the id and the name from
        // prefs.
        ProfileId = if (this.intent != null&&this.intent.hasExtra("ProfileId")
        ) intent.extras?.get("ProfileId") as String? ?: prefs.masterProfileId else prefs.masterProfileId
        ProfileName = if (this.intent != null&&this.intent.hasExtra("ProfileName")
        ) intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName else prefs.masterProfileName

        // A VIEW action with a data URI counts as an external open, just like a push, even if the
        // IsFromPush extra was false.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals("android.intent.action.VIEW", ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        binding.layoutProfilePicker.updatedName.text = ProfileName

        // The callback changes the shown name at once, but the table keeps the old profile's rows
        // until the new LoadData finishes and clears the container.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this@GrahaTithiActivity,binding.layoutProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    ProfileId = item.profileId
                    ProfileName = item.profileName

                    binding.layoutProfilePicker.updatedName.text = ProfileName
                    LoadData().execute()
                }
            })
        }

        // Without the add-on nothing is loaded. The popup is started over this activity, which
        // stays behind it with an empty table.
        if (Pricing.getTithiOfGrahas()) {

            LoadData().execute()
        } else {
            val intent = Intent(this@GrahaTithiActivity, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1284")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }

    }

    /**--------------------------------------------------------------------------------------------
     * LoadData() - async task
     */
    inner class LoadData : AsyncTask<String?, Void?, Boolean>() {
        /**
         * Raw response text. It is null when the post call returns null, which makes
         * doInBackground report false.
         */
        internal var dataregResponse: String? = ""
        override fun onPreExecute() {

            ProgressHUD.show(this@GrahaTithiActivity)
        }

        /**
         * Returns true only if a response string came back and the task was not cancelled; any
         * exception is logged and gives false. The request uses ProfileId as it is at this moment.
         */
        override fun doInBackground(vararg p0: String?): Boolean? {
            try {
                val hm = HashMap<String, String?>()
                hm["ProfileId"] = ProfileId
                hm["UserToken"] = NativeUtils.getUserToken()
                hm["ModuleArticlesFlag"] = "Y"
                var url = "https://api.example/v5/public/me/getgrahatithi"


                dataregResponse = PostHelper().performPostCall(url, hm,this@GrahaTithiActivity)
                if (isCancelled ) return false
                return dataregResponse != null
            } catch (e: Exception) {
                L.error(e)
            }
            return false

        }

        override fun onPostExecute(result: Boolean) {
            try {
                ProgressHUD.dismissHUD()
                L.m("ggg", "result $result")
                // A failed request and an empty body both fall to the else branch, which shows the
                // connectivity message.
                if (result && dataregResponse != null && dataregResponse!!.isNotEmpty()) {

                    // The container is cleared before parsing, so a reply that is not valid JSON
                    // or lacks SuccessFlag leaves the table empty while the outer catch logs the
                    // error.
                    binding.layoutContainer1.removeAllViews()

                    val response = JSONObject(dataregResponse!!)
                    // Any flag other than "Y" renders nothing, leaving the container empty.
                    if(response.getString("SuccessFlag") == "Y") {

                        try {
                            // There are three cases: a missing key hides the articles block, a
                            // non-empty array shows it with a fresh adapter, and an empty array
                            // leaves its visibility as it was.
                            if (response.has("ModuleArticles")) {
                                val ModuleArticles = response.getJSONArray("ModuleArticles")
                                if (ModuleArticles.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@GrahaTithiActivity, ModuleArticles)
                                }
                            } else {
                                binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        val headerArray = response.jArray("Heading")
                        val jArray = response.jArray("Items")

                        // The screen width in pixels is the basis for the column widths below.
                        val metrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(metrics)
                        val height = metrics.heightPixels
                        val width = metrics.widthPixels

                        // The header row is added only when there is at least one item, so an
                        // empty Items array gives an empty table.
                        if (jArray.length() > 0) {

                            val mHeaderItem = inflate(binding.layoutContainer1, R.layout.item_sadesati_inner)
                            val mHeaderContainer = mHeaderItem.findViewById<LinearLayoutCompat>(R.id.layoutInnerContainer)
                            mHeaderContainer.removeAllViews()

                            // Each column gets an equal share of the screen width; for example,
                            // 1080 px over 3 headings gives 360 px per column. An empty Heading
                            // array with items present throws here, and the outer catch logs it.
                            val column = (width / headerArray!!.length())

                            for (headerIndex in 0 until headerArray.length()) {
                                val mHeaderInnerItem = inflate(mHeaderContainer, R.layout.item_graha_tithi_header)
                                val mTextView1 = mHeaderInnerItem.findViewById<AppCompatTextView>(R.id.textView1)
                                val mRootLayer = mHeaderInnerItem.findViewById<LinearLayoutCompat>(R.id.llRootLayer)
                                mTextView1.text =  fromHtml(headerArray.string(headerIndex))

                                try {
                                    // fixed column widths only for up to three columns
                                    if (headerArray.length() <= 3) {
                                        // Converting in COMPLEX_UNIT_PX returns the same number,
                                        // so the width stays the pixel share computed above. With
                                        // more than three headings, the layout's own params are
                                        // kept instead.
                                        val dimensionInPixel = TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_PX, column.toFloat(), resources.displayMetrics
                                        ).toInt()
                                        mRootLayer.layoutParams = LinearLayout.LayoutParams(dimensionInPixel, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                mHeaderContainer.addView(mHeaderInnerItem)
                            }

                            binding.layoutContainer1.addView(mHeaderItem)

                            // A single divider separates the header from the first data row.
                            val mDividerItem = inflate(mHeaderContainer, R.layout.item_divider_line)
                            binding.layoutContainer1.addView(mDividerItem)
                        }

                        // Each row uses the same outer layout and the same width rule as the
                        // header, so its cells line up under their headings.
                        for (itemIndex in 0 until jArray.length()) {

                            val item = inflate(binding.layoutContainer1, R.layout.item_sadesati_inner)
                            val mHeaderContainer = item.findViewById<LinearLayoutCompat>(R.id.layoutInnerContainer)
                            mHeaderContainer.removeAllViews()

                            // The non-null assertion means a non-object entry in Items throws, and
                            // the outer catch stops the rendering of the remaining rows.
                            val data = jArray.jObject(itemIndex)!!

                            // The same per-column share as the header, recomputed for each row.
                            // Row backgrounds alternate: even indexes (0, 2, …) get the tinted
                            // attribute color and odd indexes get color 0.
                            val column = (width / headerArray!!.length())

                            //alternate bg color
                            item.setBackgroundColor(if (itemIndex % 2 == 0) getAttributeColor(R.attr.appBackgroundColor_10) else 0)

                            for (innerIndex in 0 until headerArray.length()) {
                                val mHeaderInnerItem =inflate(mHeaderContainer, R.layout.item_grahas_tithi_row)
                                val mRootLayer = mHeaderInnerItem.findViewById<LinearLayoutCompat>(R.id.llRootLayer)
                                val mTextView1 = mHeaderInnerItem.findViewById<AppCompatTextView>(R.id.textView1)
                                // Cells are read from the keys Column1 to ColumnN, where N is the
                                // number of headings. With 3 headings, innerIndex 0..2 reads
                                // Column1, Column2 and Column3, and any further keys are ignored.
                                mTextView1.text = fromHtml(data.string("Column" + (innerIndex + 1)))

                                try {
                                    if (headerArray.length() <= 3) {
                                        val dimensionInPixel = TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_PX, column.toFloat(), resources.displayMetrics
                                        ).toInt()
                                        mRootLayer.layoutParams = LinearLayout.LayoutParams(dimensionInPixel, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                mHeaderContainer.addView(mHeaderInnerItem)
                            }
                            binding.layoutContainer1.addView(item)
                            // Dividers go only between rows. With 4 items, dividers follow rows 0,
                            // 1 and 2, and none follows row 3.
                            if (itemIndex != (jArray.length() - 1)) {
                                val mDividerItem = inflate(mHeaderContainer, R.layout.item_divider_line)
                                binding.layoutContainer1.addView(mDividerItem)
                            }
                        }
                    }

                } else {
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }
            } catch (ex: Exception) {
                // Any parse or layout error ends up here and is only logged, so the table keeps
                // whatever views were added before the failure.
                L.error(ex)
            }
        }
    }

    /**
     * The normal back handling runs first. For an external open, the dashboard is then started in
     * a new task that clears the existing one, so the user lands on it instead of leaving the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

}
