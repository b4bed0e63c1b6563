/*
 * Shows a profile's body-parts report by posting the profile id to a remote service on a
 * background task and building the screen's rows from the JSON reply. onCreateView picks the
 * profile from the fragment arguments or else the master profile in prefs, wires a profile picker
 * and starts the first GetData run. GetData shows a progress overlay, posts off the main thread,
 * then on the main thread turns each entry of Details.Items into one inflated row in
 * lay_vertical_container. A "Table" entry becomes a header row plus one row per inner item, and
 * any other entry becomes optional subtitles with a paragraph or bullet list built from HTML. The
 * picker and the task share profileId, which each run reads when it builds its request.
 */
package gman.vedicastro.tablet.profile

import android.os.AsyncTask
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.visible

import org.json.JSONArray
import org.json.JSONObject

/**
 * Fragment whose rows are rebuilt by each GetData run, started once on creation and again after
 * every profile pick.
 */
class FragmentBodyParts : BaseFragment() {
    /**
     * Written in onCreateView and by the picker, and read by GetData.doInBackground, so a run
     * sends whichever profile is current when its background work starts.
     */
    var profileId: String = ""
    var profileName: String = ""
    lateinit var inflateView:View
    private var isOpenedFromPush: Boolean = false
    /**
     * Parent of one inflated row per reply item; cleared by the picker and again before each
     * parsed reply is rendered.
     */
    lateinit var lay_vertical_container: LinearLayoutCompat
    lateinit var recyclerView:androidx.recyclerview.widget.RecyclerView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.activity_body_parts, container, false)

        // The floating shortcut that the shared layout carries is hidden on this screen.
        val view = inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        view.gone()

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change

        lay_vertical_container = inflateView.findViewById(R.id.lay_vertical_container)

        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_body_parts, "bodyparts", true, inflateView
        )

        // The event is sent only when the flag is true, and the flag is read a second time as the
        // event's value.
        if (Pricing.getBodyPartsTable()) {
            NativeUtils.eventnew(
                "body_parts_table",
                Pricing.getBodyPartsTable(),
                true
            )
        }

        // Bundle.getString falls back per key, so arguments that carry only ProfileName pair that
        // name with prefs.masterProfileId.
        val bundle = arguments
        if (bundle != null) {
            profileId = bundle.getString("ProfileId", prefs.masterProfileId)
            profileName = bundle.getString("ProfileName", prefs.masterProfileName)
        } else {
            profileId = prefs.masterProfileId
            profileName = prefs.masterProfileName
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
            profileName
        // Tapping the picker row opens a selection dialog anchored to the "change" label.
        inflateView.findViewById<LinearLayoutCompat>(R.id.layoutProfilePicker).setOnClickListener {
            ProfileSelectDialog.show(mActivity, inflateView.findViewById<View>(R.id.updated_name_change), object :
                ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    profileName = item.profileName
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                        profileName
                    // Each selection clears the displayed rows and starts a fresh request. Its
                    // result fills the rows only when it contains items.
                    lay_vertical_container.removeAllViews()
                    GetData().execute()
                }
            })
        }

        // First load for the profile chosen above; it needs lay_vertical_container, which is set
        // earlier in this method.
        GetData().execute()

        return inflateView
    }

    /**
     * Inner class so the request reads the fragment's current profileId; its Boolean result tells
     * onPostExecute whether the post ended without an exception or cancellation.
     */
    inner class GetData : AsyncTask<Void?, Void?, Boolean?>() {
        /**
         * Filled on the background thread and read in onPostExecute; it stays empty when the post
         * throws.
         */
        private var regResponse = ""

        override fun onPreExecute() {
            super.onPreExecute()
            // requireActivity throws if the fragment is no longer attached when the task starts.
            ProgressHUD.show(requireActivity())

        }


        override fun doInBackground(vararg params: Void?): Boolean? {
            try {
                val map = HashMap<String, String>()
                // The profile id is the only field sent in the request.
                map["ProfileId"] = profileId

                // The reply text is kept whole so onPostExecute can parse it on the main thread.
                regResponse = PostHelper().performPostCall(
                    "https://api.horoscope-service.example/v5/public/profile/getbodyparts", map,
                    requireContext()
                )


                // Gives false when the task was cancelled while the call was running.
                return !isCancelled
            } catch (e: Exception) {
                // Any failure is logged and reported as false, so nothing is rendered; rows
                // already on screen stay unless the picker cleared them.
                L.error(e)
                return false
            }
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            // The overlay is dismissed before any check, so it also closes after a failed or empty
            // reply.
            ProgressHUD.dismissHUD()
            if (result!!) {
                // An empty reply is skipped rather than handed to JSONObject, so the screen is
                // left as it is.
                if (regResponse!!.isNotEmpty()) {
                    try {
                        val mainJson = JSONObject(regResponse)
                        // Old rows are cleared for every parsed reply, so another profile's empty
                        // or failed reply does not leave the previous profile's rows on screen.
                        // Clearing before the loop keeps a re-selected profile from appending a
                        // second copy.
                        lay_vertical_container.removeAllViews()
                        // Only a SuccessFlag of "Y" is rendered. Any other value leaves the screen
                        // empty and shows no message.
                        if (mainJson.getString("SuccessFlag") == "Y") {
                            // Missing Details or Items throws a JSONException, which the catch at
                            // the end absorbs, leaving the cleared container empty.
                            val details = mainJson.getJSONObject("Details")
                            val _innerItems = details.getJSONArray("Items")
                            // Zero items leaves the container empty, as it was cleared just above.
                            if (_innerItems.length() > 0) {


                                // One layout_body_parts row per item, in reply order; each is
                                // added to the container only after its content is built.
                                for (i in 0 until _innerItems.length()) {
                                    val innerLay = inflate(
                                        lay_vertical_container,
                                        R.layout.layout_body_parts
                                    )
                                    // Every view a row may need is looked up up front; which ones
                                    // show depends on Type below.
                                    val tv_title: AppCompatTextView = innerLay.findViewById(R.id.tv_title)
                                    val tv_sub_title: AppCompatTextView = innerLay.findViewById(R.id.tv_sub_title)
                                    val tv_content: AppCompatTextView = innerLay.findViewById(R.id.tv_content)
                                    val lay_bullet_content: LinearLayoutCompat =
                                        innerLay.findViewById(R.id.lay_bullet_content)
                                    val lay_vertical_container_child: LinearLayoutCompat =
                                        innerLay.findViewById(R.id.lay_vertical_container_child)
                                    val hor_scroll: HorizontalScrollView = innerLay.findViewById(R.id.hor_scroll)


                                    val jsonObject = _innerItems.getJSONObject(i)
                                    // InnerItems, Type and Title are required; if one is missing
                                    // the loop stops, and rows added for earlier items stay on
                                    // screen.
                                    val innerItems = jsonObject.getJSONArray("InnerItems")
                                    val typee = jsonObject.getString("Type")
                                    val title = jsonObject.getString("Title")


                                    // An empty title hides the heading instead of showing a blank
                                    // line.
                                    if (title.isNotEmpty()) {
                                        tv_title.text = title
                                        tv_title.visible()
                                    } else {
                                        tv_title.gone()
                                    }


                                    // Matched ignoring case, so "table" and "TABLE" also take the
                                    // table branch.
                                    if (typee.equals("Table", true)) {
                                        hor_scroll.visible()
                                        tv_sub_title.gone()
                                        tv_content.gone()

                                        // Header holds the column labels, one cell each, in order.
                                        val parentJsonArray = jsonObject.getJSONArray("Header")


                                        val innerHorizontalLay = inflate(
                                            lay_vertical_container_child,
                                            R.layout.layout_jyotish_list_horizontal
                                        )

                                        val lay_horizontal_container: LinearLayoutCompat =
                                            innerHorizontalLay.findViewById(R.id.lay_horizontal_container)


                                        // Each header value goes through toString, so
                                        // ["Part","Sign"] gives two cells reading Part and Sign.
                                        for (i in 0 until parentJsonArray.length()) {
                                            val innerView = inflate(
                                                lay_horizontal_container,
                                                R.layout.item_body_parts
                                            )
                                            val tv = innerView.findViewById<AppCompatTextView>(R.id.txt_item)

                                            // Header cells get a background and a dimmed text
                                            // color that data cells below do not, so the first row
                                            // reads as the header.
                                            tv.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                            val appDarkTextColor_30 =
                                                getAttributeColor(activity!!, R.attr.appDarkTextColor_30)
                                            tv.setTextColor(appDarkTextColor_30)

                                            tv.text = parentJsonArray.get(i).toString()
                                            // getDimension already returns pixels, so the size is
                                            // set in PX units to avoid scaling it twice.
                                            tv.setTextSize(
                                                TypedValue.COMPLEX_UNIT_PX,
                                                resources.getDimension(R.dimen.text_small)
                                            );
                                            tv.gravity = (Gravity.LEFT).toInt()
                                            // A blank or whitespace-only label shows "-" so the
                                            // cell keeps its place in the column.
                                            if (tv.text.toString().trim().isEmpty()) {
                                                tv.text = "-";
                                            }

                                            //Add to horizontal
                                            lay_horizontal_container.addView(innerView)
                                        }
                                        //Add to vertical
                                        lay_vertical_container_child.addView(lay_horizontal_container)


                                        //Parse child table
                                        for (i in 0 until innerItems.length()) {

                                            // One data row per inner item, built the same way as
                                            // the header row.
                                            val innerHorizontalLay = inflate(
                                                lay_vertical_container_child,
                                                R.layout.layout_jyotish_list_horizontal
                                            )

                                            val lay_horizontal_container: LinearLayoutCompat =
                                                innerHorizontalLay.findViewById(R.id.lay_horizontal_container)


                                            val obj = innerItems.getJSONObject(i)
                                            L.m("content size", obj.length().toString())

                                            // The cell count is the object's key count, and cells
                                            // read keys Column1 to ColumnN; an object with 3 keys
                                            // reads Column1, Column2 and Column3, and getString
                                            // throws if, say, Column2 is absent.
                                            for (_position in 0 until obj.length()) {

                                                val innerView = inflate(
                                                    lay_horizontal_container,
                                                    R.layout.item_body_parts
                                                )
                                                val tv = innerView.findViewById<AppCompatTextView>(R.id.txt_item)
                                                // Debug log of the 1-based column being filled.
                                                L.m("_position_", (_position + 1).toString())

                                                tv.text = obj.getString("Column" + (_position + 1).toString())
                                                tv.setTextSize(
                                                    TypedValue.COMPLEX_UNIT_PX,
                                                    resources.getDimension(R.dimen.text_small)
                                                );
                                                tv.gravity = (Gravity.LEFT).toInt()
                                                if (tv.text.toString().trim().isEmpty()) {
                                                    tv.text = "-";
                                                }
                                                //Add to horizontal
                                                lay_horizontal_container.addView(innerView)
                                            }

                                            lay_vertical_container_child.addView(lay_horizontal_container)

                                        }
                                    } else {
                                        // Non-table items do not use the scrolling grid or the
                                        // row's own subtitle; subtitles come from item_sub_title
                                        // views instead.
                                        hor_scroll.gone()
                                        tv_sub_title.gone()

                                        for (j in 0 until innerItems.length()) {
                                            val obj = innerItems.getJSONObject(j)
                                            // Content and SubTitle are required on every inner
                                            // item; a missing key ends rendering through the outer
                                            // catch.
                                            val content = obj.getJSONArray("Content");
                                            val subTitle = obj.getString("SubTitle")
                                            var isMultiContent = false
                                            // More than one Content entry is shown as bullets; a
                                            // single entry is shown as one paragraph.
                                            if (content.length() > 1) {
                                                isMultiContent = true;
                                            }

                                            // A subtitle view is inflated for each inner item but
                                            // added only when SubTitle is not empty.
                                            val inner_sub_title: View =
                                                inflate(lay_vertical_container, R.layout.item_sub_title)
                                            // This local hides the row-level tv_sub_title, which
                                            // stays hidden.
                                            val tv_sub_title: AppCompatTextView =
                                                inner_sub_title.findViewById(R.id.tv_sub_title)
                                            if (subTitle.length > 0) {
                                                tv_sub_title.text = subTitle
                                                lay_bullet_content.addView(inner_sub_title)
                                            }

                                            if (isMultiContent) {
                                                tv_content.gone()
                                                lay_bullet_content.visible()



                                                //Add each content entry as a bullet
                                                for (k in 0 until content.length()) {
                                                    val inner_view: View =
                                                        inflate(lay_vertical_container, R.layout.item_bullet_content)
                                                    val textView: AppCompatTextView =
                                                        inner_view.findViewById(R.id.tv_bullet_content)


                                                    val source = content.get(k).toString()

                                                    // Content is parsed as HTML, and LinkMovementMethod
                                                    // lets links inside it respond to taps.
                                                    textView.text = HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)

                                                    textView.movementMethod = LinkMovementMethod.getInstance()

                                                    lay_bullet_content.addView(inner_view)
                                                }


                                            } else {
                                                // With exactly one entry it is shown on its own; an
                                                // empty Content array reaches content.get(0), which
                                                // throws and ends rendering in the catch.
                                                lay_bullet_content.visible()
                                                tv_content.gone()


                                                val inner_view: View =
                                                    inflate(lay_vertical_container, R.layout.item_bullet_content)
                                                val textView: AppCompatTextView =
                                                    inner_view.findViewById(R.id.tv_bullet_content)
                                                val img_bullet: AppCompatImageView =
                                                    inner_view.findViewById(R.id.img_bullet)


                                                // The bullet image is hidden so a lone entry reads
                                                // as plain text, not a one-item list.
                                                img_bullet.gone()

                                                val source = content.get(0).toString()

                                                textView.text =
                                                    HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)

                                                textView.movementMethod = LinkMovementMethod.getInstance()

                                                lay_bullet_content.addView(inner_view)

                                            }

                                        }

                                    }
                                    // The finished row joins the screen only here, after all its
                                    // content is built.
                                    lay_vertical_container.addView(innerLay)


                                }


                            }
                        }
                    } catch (e: Exception) {
                        // Parse errors are printed and the remaining items are skipped; rows
                        // already added stay visible.
                        e.printStackTrace()
                    }

                }
            }
        }
    }


}
