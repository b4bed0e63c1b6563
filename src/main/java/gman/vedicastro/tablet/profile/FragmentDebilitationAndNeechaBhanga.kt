/*
 * Shows a profile's debilitation and neecha bhanga data as scrollable tables, or opens a purchase
 * screen when Pricing does not grant the feature. onCreateView works out the profile from the
 * fragment arguments, falling back to the master profile in prefs, and then starts a LoadData
 * task. Picking another profile in ProfileSelectDialog updates profileId and profileName and
 * starts a new task. LoadData posts the profile id and user token in the background. Back on the
 * UI thread it rebuilds layoutContainer with one card per item of the JSON response, each holding
 * a header row and one row per inner item.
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
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import org.json.JSONObject

class FragmentDebilitationAndNeechaBhanga : BaseFragment() {

    /**
     * Root view returned by onCreateView; the name labels and the profile picker are looked up
     * through it, so it must be set before any picker click or LoadData result.
     */
    lateinit var inflateView: View
    /**
     * Parent of the table cards; a load whose flag is read clears it first, so a reload replaces
     * the cards rather than appending to them.
     */
    lateinit var layoutContainer: LinearLayoutCompat
    /**
     * Sent as ProfileId in each request and read when the background step runs, so a profile
     * picked later changes what the next task sends.
     */
    var profileId = ""
    lateinit var profileName: String
    private var isOpenedFromPush = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.activity_debility_neechabanga, container, false)
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).setText(prefs.languagePrefs.str_change)
        layoutContainer = inflateView.findViewById<LinearLayoutCompat>(R.id.layoutContainer)

        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_debilitation_neechabhanga, "debilitationandneechabhanga", true,
                inflateView)
        // The event is sent only when the feature is available; the same Pricing check below
        // decides whether any data is loaded.
        if (Pricing.getDebilitationAndNeechaBhanga()) {
            NativeUtils.eventnew("debilitation_neecha_bhanga", Pricing.getDebilitationAndNeechaBhanga(), true)
        }

        val arguments = arguments
        // The !! throws when the arguments or the ProfileId key are absent, so callers must pass
        // it; only an empty value falls back to the master profile id.
        profileId = arguments?.getString("ProfileId")!!
        if (profileId == null || profileId == "") {
            profileId = prefs.masterProfileId
        }
        // ProfileName follows the same rule: it must be present, and only an empty value falls
        // back to the master profile name.
        profileName = arguments.getString("ProfileName")!!
        if (profileName == null || profileName == "") {
            profileName = prefs.masterProfileName!!
        }
        // Without the feature no request is made and the table stays empty; NewInAppPopUp opens
        // with a fixed product id and IsFromPush set to true.
        if (Pricing.getDebilitationAndNeechaBhanga()) {
            LoadData().execute()
        } else {
            val intent = Intent(requireContext(), NewInAppPopUp::class.java)
            intent.putExtra("productId", "1333")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }


        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // Each selection starts a new LoadData without cancelling an earlier one, so whichever
        // task finishes last decides what the table shows.
        inflateView.findViewById<LinearLayoutCompat>(R.id.layoutProfilePicker).setOnClickListener { view: View? ->
            ProfileSelectDialog.show(
                getmActivity(),
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(profile: ProfileListModel.Item) {
                        profileId = profile.profileId
                        profileName = profile.profileName
                        inflateView.findViewById<TextView>(R.id.updated_name).text = profileName
                        LoadData().execute()
                    }
                })
        }

        return inflateView
    }


    /**
     * One-shot task: onPreExecute shows the HUD, doInBackground fills dataregResponse, and
     * onPostExecute dismisses the HUD and draws from that string. An AsyncTask instance can run
     * only once, so each load creates a new one.
     */
    inner class LoadData internal constructor() : AsyncTask<String?, Void?, Boolean>() {
        /**
         * Raw response body handed from the background step to onPostExecute; it starts as an
         * empty string.
         */
        internal var dataregResponse: String? = ""

        override fun onPreExecute() {
            // run on UI thread
            ProgressHUD.show((requireActivity()))
        }

        /**
         * Returns true only when the call completed, the task was not cancelled and a body came
         * back. Any exception, including requireContext throwing after the fragment detaches, is
         * logged and yields false.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val args = HashMap<String, String?>()
                args["ProfileId"] = profileId
                args["UserToken"] = NativeUtils.getUserToken()
                val postHelper = PostHelper()
                dataregResponse = postHelper.performPostCall(
                        "https://api.example/v5/public/dashboard/getdebilitation", args, requireContext())
                return if (isCancelled) false else dataregResponse != null
            } catch (ex: Exception) {
                L.error(ex)
            }
            return false
        }


        /**
         * The HUD is dismissed before any early return, so a failed, null or empty response still
         * clears the spinner and leaves the previous table in place.
         */
        override fun onPostExecute(success: Boolean) {
            // run on UI thread
            try {
                ProgressHUD.dismissHUD()
                // Screen width in pixels sizes every cell: the first two columns get width/3 and
                // later ones width/2. At 1080 px, four columns take 360+360+540+540 = 1800 px, so
                // the row extends past the screen inside the card's HorizontalScrollView.
                val displayMetrics = DisplayMetrics()
                activity!!.windowManager.defaultDisplay
                        .getMetrics(displayMetrics)
                val height = displayMetrics.heightPixels
                val width = displayMetrics.widthPixels
                if (!success) {
                    return
                }
                if (dataregResponse == null) {
                    return
                }
                if (dataregResponse!!.isEmpty()) {
                    return
                }
                try {
                    val dataregObj: JSONObject
                    dataregObj = JSONObject(dataregResponse)
                    // A response without SuccessFlag throws here, before the clear below, so the
                    // old table stays on screen.
                    val responseCode = dataregObj.getString("SuccessFlag")
                    // Old rows are cleared first, so any flag other than "Y" leaves the table empty.
                    layoutContainer.removeAllViews()
                    if (responseCode != "Y") {
                        return
                    }
                    // Once the flag is Y, Details and Items are required; a missing key throws,
                    // and the inner catch leaves the now-cleared table empty.
                    val jsonObject = dataregObj.getJSONObject("Details")
                    val jsonArrayItem = jsonObject.getJSONArray("Items")

                    // With an empty Items array the table stays empty.
                    if (jsonArrayItem.length() > 0) {

                        layoutContainer.removeAllViews()

                        for (position in 0 until jsonArrayItem.length()) {
                            // The card is added to layoutContainer only after its header and rows
                            // are built, so an exception midway drops this card but keeps the
                            // cards added before it.
                            val layoutContentBody = inflate(layoutContainer, R.layout.layout_body_parts)
                            val tvSubCategory = layoutContentBody.findViewById<AppCompatTextView>(R.id.tv_title)
                            val tvCategory = layoutContentBody.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                            val tvContent = layoutContentBody.findViewById<AppCompatTextView>(R.id.tv_content)
                            val layContainerChild = layoutContentBody.findViewById<LinearLayoutCompat>(
                                    R.id.lay_bullet_content)
                            val horScroll = layoutContentBody.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                            val verticalContainer = layoutContentBody.findViewById<LinearLayoutCompat>(
                                    R.id.lay_vertical_container_child)
                            val viewHoro = layoutContentBody.findViewById<View>(R.id.view_line)
                            // Section, Title, Header and InnerItems are all required on each item;
                            // a missing key throws and stops rendering at this card.
                            val innerObject = jsonArrayItem.getJSONObject(position)
                            val innerItem = innerObject.getJSONArray("InnerItems")
                            val section = innerObject.getString("Section")
                            val title = innerObject.getString("Title")
                            // An empty title hides the title view instead of leaving a blank line
                            // above the table.
                            if (title.isNotEmpty()) {
                                tvSubCategory.text = title
                                tvSubCategory.visible()
                            } else {
                                tvSubCategory.gone()
                            }

                            // Every card uses the table form: the scroll area is shown, and the
                            // subtitle and plain-text views are hidden.
                            horScroll.visible()
                            tvCategory.gone()
                            tvContent.gone()

                            // Header is an array of labels; each label becomes one cell in a
                            // single horizontal row placed above the data rows.
                            val headerArray = innerObject.getJSONArray("Header")
                            val layoutContentBodyHeader = inflate(verticalContainer,
                                    R.layout.layout_jyotish_list_horizontal)
                            val horizontalContainerHeader = layoutContentBodyHeader.findViewById<LinearLayoutCompat>(
                                    R.id.lay_horizontal_container)

                            for (positionHeader in 0 until headerArray.length()) {

                                val layoutHeader = inflate(horizontalContainerHeader, R.layout.item_vargottama)
                                val headerData = layoutHeader.findViewById<AppCompatTextView>(R.id.txt_item)
                                val vertical = layoutHeader.findViewById<LinearLayoutCompat>(R.id.llSplit)
                                headerData.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                headerData.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor_30))
                                headerData.text = headerArray[positionHeader].toString() + ""
                                headerData.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        resources.getDimension(R.dimen.text_small))
                                headerData.gravity = Gravity.LEFT
                                // Empty or whitespace-only labels show a dash so the cell still
                                // has visible text.
                                if (headerData.text.toString().trim().isEmpty()) {
                                    headerData.text = "-"
                                }

                                // The cast expects txt_item's parent in item_vargottama to be a
                                // LinearLayoutCompat; any other parent type throws
                                // ClassCastException, which the inner catch handles.
                                var params = headerData.layoutParams
                                params = params as LinearLayoutCompat.LayoutParams
                                // Header and data cells share this width rule so the columns line
                                // up: indexes 0 and 1 get width/3, and index 2 onward gets
                                // width/2.
                                if (positionHeader <= 1) {
                                    params.width = width / 3
                                } else {
                                    params.width = width / 2
                                }
                                headerData.layoutParams = params

                                horizontalContainerHeader.addView(layoutHeader)
                            }
                            verticalContainer.addView(layoutContentBodyHeader)

                            // One row per inner item. Cells are read from the keys Column1 up to
                            // ColumnN, where N is the object's key count. With three keys the row
                            // reads Column1 to Column3, so a differently named key makes Column3
                            // missing; the throw drops this card.
                            for (position in 0 until innerItem.length()) {

                                val layoutContentBodyItem = inflate(verticalContainer,
                                        R.layout.layout_jyotish_list_horizontal)
                                val horizontalContainer = layoutContentBodyItem.findViewById<LinearLayoutCompat>(
                                        R.id.lay_horizontal_container)

                                val objectDynamic = innerItem.getJSONObject(position)
                                L.m("content size", objectDynamic.length().toString())

                                for (positionItems in 0 until objectDynamic.length()) {
                                    val layoutItem = inflate(horizontalContainer, R.layout.item_vargottama)
                                    val txtTitle = layoutItem.findViewById<AppCompatTextView>(R.id.txt_item)
                                    // alternate row backgrounds
                                    if (position % 2 == 0) {
                                        txtTitle.setBackgroundColor(
                                                activity!!.getAttributeColor(R.attr.appBackgroundColor_15))
                                    } else {
                                        txtTitle.setBackgroundColor(
                                                activity!!.getAttributeColor(R.attr.appBackgroundColor_5))
                                    }
                                    L.m("_position_", (positionItems + 1).toString())
                                    txtTitle.text = objectDynamic.getString("Column" + (positionItems + 1))
                                    txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                            resources.getDimension(R.dimen.text_small))
                                    txtTitle.gravity = Gravity.LEFT
                                    if (txtTitle.text.toString().trim().isEmpty()) {
                                        txtTitle.text = "-"
                                    }

                                    var params = txtTitle.layoutParams
                                    params = params as LinearLayoutCompat.LayoutParams
                                    if (positionItems <= 1) {
                                        params.width = width / 3
                                    } else {
                                        params.width = width / 2
                                    }
                                    txtTitle.layoutParams = params

                                    horizontalContainer.addView(layoutItem)
                                }

                                verticalContainer.addView(layoutContentBodyItem)
                            }

                            // The separator line is hidden on every card.
                            viewHoro.gone()

                            layoutContainer.addView(layoutContentBody)
                        }
                    }
                } catch (ex: Exception) {
                    // JSON and cast errors land here after the table was cleared, so the cards
                    // already added stay and the failing card and any later ones are not drawn.
                    ex.printStackTrace()
                }
            } catch (ex: Exception) {
                // Catches failures outside the parsing block, such as activity!! throwing once the
                // fragment has detached; by then the HUD has normally been dismissed.
                L.error(ex)
            }
        }
    }
}
