/*
 * Fetches one profile's vargottama list from the server on a background task and builds it as
 * scrollable text tables in a vertical container. onCreateView sets up the title, the navigation
 * bar and the profile picker, picks the profile id and name, then starts GetData. Choosing another
 * profile in the dialog replaces profileId and profileName and starts a new GetData. GetData reads
 * profileId when it runs, posts it, and turns the JSON reply into one section per item, each with
 * a header row and one row per inner item.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.HashMap
import org.json.JSONObject

class FragmentAmshaAndBhavaVargottama:BaseFragment() {
    lateinit var inflateView: View
    /**
     * Profile sent by the next request; GetData reads it inside doInBackground, so the value
     * current when the task runs is the one posted.
     */
    var profileId: String = ""
    lateinit var recyclerView: RecyclerView
    lateinit var lay_vertical_container: LinearLayoutCompat
    private var isOpenedFromPush = false
    var profileName: String = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept in a field because the profile-select listener and later lookups go back to this
        // same view.
        inflateView = inflater.inflate(R.layout.fragment_amshaandbhava_vargottama, container, false)
        val tv_title = inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change)
        tv_title.text = prefs.languagePrefs.str_change
        lay_vertical_container = inflateView!!.findViewById(R.id.lay_vertical_container)
        mBaseActivity!!.setupNavigationBar("", "vargottama",true, inflateView = inflateView)
        // The view and purchase events are only sent when Pricing.getVargottama() is true.
        if(Pricing.getVargottama()) {
            NativeUtils.eventnew("vargottama_and_amshas",Pricing.getVargottama(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "vargottama_and_amshas_view")
        }
        // Fall back to the master profile when no profile was passed in
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        // Id and name fall back separately: if only ProfileId is passed, the id comes from the
        // arguments but the name shown is the master profile's.
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        inflateView!!.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        inflateView!!.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            // The callback replaces id and name, shows the new name, then starts a fresh GetData;
            // no earlier task is cancelled here, so each one that finishes rebuilds the container.
            ProfileSelectDialog.show(getmActivity(),inflateView.findViewById(R.id.updated_name_change), object :
                ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    //get selected profile name, id
                    profileName = item.profileName
                    inflateView!!.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

                    GetData().execute()

                }
            })
        }
        // First load, for the profile resolved above.
        GetData().execute()
        return inflateView
    }


    /**
     * onPreExecute shows the progress HUD on the main thread, doInBackground posts the request,
     * and onPostExecute dismisses the HUD and renders; regResponse carries the reply body between
     * the last two.
     */
    inner class GetData : AsyncTask<Void, Void, Boolean>() {
        private var regResponse: String = ""
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(requireActivity() as Activity)
        }
        override fun doInBackground(vararg p0: Void?): Boolean {
            return try {
                val postParam = HashMap<String, String>()
                postParam["ProfileId"] = profileId
                regResponse = PostHelper().performPostCall(
                    "https://astrology-api.example/v5/public/profile/getvargottamalist", postParam, requireContext()
                )
                // Reports false if the task was cancelled during the call, so onPostExecute
                // renders nothing; an exception is logged and also yields false.
                !isCancelled
            }
            catch (e: Exception) {
                L.error(e)
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            // Dismissed before the result check so the HUD closes on failure and cancellation as
            // well.
            ProgressHUD.dismissHUD()
            if (result) {
                try {
                    val metrics = DisplayMetrics()
                    activity!!.windowManager.defaultDisplay.getMetrics(metrics)
                    val height = metrics.heightPixels
                    // Every cell is set to half this width, so two columns fill the screen and
                    // more scroll sideways; on a 1080 px wide screen each cell is 540 px, and
                    // three columns take 1620 px.
                    val width = metrics.widthPixels
                    val jsonObject = JSONObject(regResponse)
                    // Only a "Y" flag renders anything. Any other flag leaves the container
                    // empty.
                    lay_vertical_container!!.removeAllViews()
                    // The flag must equal "Y" exactly; any other value, or a missing key, renders
                    // nothing.
                    if (jsonObject.getString("SuccessFlag") == "Y") {
                        // Each item is read for InnerItems, Section, Title and Header; a missing
                        // key makes the getter throw, which the catch below handles, stopping the
                        // build part way.
                        val arr = jsonObject.getJSONObject("Details").getJSONArray("Items")
                        // The container is cleared again just before it is rebuilt.
                        if (arr.length() > 0) {
                            lay_vertical_container!!.removeAllViews()

                            for (i in 0 until arr.length()) {
                                val viewParent = inflate(lay_vertical_container!!,R.layout.layout_body_parts)
                                val tvTitle = viewParent.findViewById<AppCompatTextView>(R.id.tv_title)
                                val tvSubTitle = viewParent.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                                val tvContent = viewParent.findViewById<AppCompatTextView>(R.id.tv_content)
                                val lay_bullet_content = viewParent.findViewById<LinearLayoutCompat>(R.id.lay_bullet_content)
                                val hor_Scroll = viewParent.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                val lay_vertical_container_child = viewParent.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)
                                val obj = arr.getJSONObject(i)
                                val item = obj.getJSONArray("InnerItems")
                                val sec = obj.getString("Section")
                                val title = obj.getString("Title")
                                // An empty title hides the title view instead of leaving a blank
                                // line.
                                if (title.length > 0) {
                                    tvTitle.text = title
                                    visible(tvTitle)
                                } else {
                                    gone(tvTitle)
                                }
                                // This screen shows only the table: the scroller is made visible
                                // while the subtitle and content views are hidden.
                                visible(hor_Scroll)
                                gone(tvSubTitle)
                                gone(tvContent)
                                val headerArray = obj.getJSONArray("Header")
                                val viewHContainer = inflate(lay_vertical_container_child,R.layout.layout_jyotish_list_horizontal)
                                val lay_horizontal_head = viewHContainer.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                // One header cell per entry in Header, given a transparent
                                // background and a dimmer text color so the header stands apart
                                // from the data rows.
                                for (i in 0 until headerArray.length()) {
                                    val Child = inflate(lay_horizontal_head,R.layout.item_vargottama)
                                    val txt = Child.findViewById<AppCompatTextView>(R.id.txt_item)
                                    val llSplit = Child.findViewById<LinearLayoutCompat>(R.id.llSplit)
                                    txt.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                    txt.setTextColor(getAttributeColor(activity!!, R.attr.appDarkTextColor_30))
                                    txt.text = headerArray.get(i).toString()
                                    txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                    txt.gravity = Gravity.LEFT
                                    // Blank or whitespace-only text is shown as "-" so that empty
                                    // cells still show something.
                                    if (txt.text.toString().trim().length == 0) {
                                        txt.text = "-"
                                    }
                                    val params = txt.layoutParams as LinearLayoutCompat.LayoutParams
                                    params.width = width/2
                                    txt.layoutParams = params
                                    lay_horizontal_head.addView(Child)
                                }
                                lay_vertical_container_child.addView(lay_horizontal_head)
                                // One horizontal row per object in InnerItems, added under the
                                // header inside the same child container.
                                for (j in 0 until item.length()) {
                                    val viewHrow = inflate(lay_vertical_container_child,R.layout.layout_jyotish_list_horizontal)
                                    val lay_horizontal_row = viewHrow.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    val fields = item.getJSONObject(j)
                                    L.m("content size", fields.length().toString())
                                    // Row cells are keyed Column1..ColumnN
                                    for (k in 0 until fields.length()) {
                                        val Child = inflate(lay_horizontal_row,R.layout.item_vargottama)
                                        val txt = Child.findViewById<AppCompatTextView>(R.id.txt_item)
                                        L.m("_position_", (k + 1).toString())
                                        txt.text = "" + fields.getString("Column" + (k + 1))
                                        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        txt.gravity = Gravity.LEFT
                                        if (txt.text.toString().trim().length == 0) {
                                            txt.text = "-"

                                        }
                                        val params = txt.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = width/2
                                        txt.layoutParams = params
                                        lay_horizontal_row.addView(Child)
                                    }
                                    lay_vertical_container_child.addView(lay_horizontal_row)
                                }
                                (lay_vertical_container!!).addView(viewParent)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any error while building is only printed; sections already added stay on
                    // screen and the rest are skipped.
                    e.printStackTrace()
                }
            }
        }
    }
}
