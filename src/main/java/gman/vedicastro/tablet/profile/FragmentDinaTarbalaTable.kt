/*
 * Shows one profile's table fetched from the server and lets the user switch to another profile.
 * onCreateView picks the profile from the fragment arguments or the saved master profile, then
 * starts GetData. GetData posts the profile id in the background. On the main thread it parses the
 * JSON reply into a header row and one row per item, all inside a horizontally scrolling block.
 * Picking another profile updates the shared profileId and profileName fields, clears the
 * container and runs a fresh GetData.
 */
package gman.vedicastro.tablet.profile

import android.os.AsyncTask
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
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
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import org.json.JSONObject

class FragmentDinaTarbalaTable : BaseFragment() {

    /**
     * profileId and profileName hold the profile now on screen. The picker callback overwrites
     * them, and GetData reads profileId when its background work runs.
     */
    var profileId = ""
    var profileName = ""
    private var isOpenedFromPush = false
    /**
     * Kept as a field so the picker callback and GetData can still find views after onCreateView
     * returns.
     */
    lateinit var inflateView: View
    /**
     * Holds the rendered table. It is cleared before each reload so results from different
     * profiles do not stack up.
     */
    lateinit var lay_vertical_container: LinearLayoutCompat
    lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.activity_dina_tarabala_table, container, false)

        val lay = inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        lay.gone()
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change

        lay_vertical_container = inflateView.findViewById(R.id.lay_vertical_container)
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_dinam_tarbala_for_all_grahas, "dinamtarabala", true, inflateView
        )
        // The event is sent only when this check is true, so the second argument passed below is
        // always true here.
        if (Pricing.getDinamTarabalaAllGrahas()) {
            NativeUtils.eventnew(
                "dinam_tarabal",
                Pricing.getDinamTarabalaAllGrahas(),
                true
            )

        }

        // A value from the arguments wins. If there is no bundle or no key, the saved master
        // profile is used, so opening the fragment without arguments shows the master profile.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName



        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName




        // On selection, the fields and the name label are updated first, then the container is
        // emptied and a new GetData starts, so the request carries the new id.
        inflateView.findViewById<LinearLayoutCompat>(R.id.layProfilePicker).setOnClickListener {

            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    profileName = item.profileName
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    lay_vertical_container.removeAllViews()
                    GetData().execute()
                }

            })

        }
        // A new GetData instance is created for every load, because an AsyncTask instance can be
        // executed only once.
        GetData().execute()

        return inflateView
    }

    /**
     * onPreExecute shows the HUD on the main thread. doInBackground makes the POST and stores the
     * raw reply in regResponse. onPostExecute hides the HUD and builds the views. As an inner
     * class, it reads the fragment's profileId and layouts directly.
     */
    inner class GetData : AsyncTask<Void, Void, Boolean>() {

        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(activity)
        }

        /**
         * Written on the background thread and read in onPostExecute. If it stays empty, nothing
         * is rendered.
         */
        private var regResponse = ""
        override fun doInBackground(vararg params: Void?): Boolean {
            return try {
                val mapSignUp: HashMap<String, String> = HashMap()
                mapSignUp.put("ProfileId", profileId)
                regResponse = PostHelper().performPostCall(
                    "https://api.example/v5/public/profile/getdinatarabalatable",
                    mapSignUp, requireContext()
                )
                // A cancelled task reports false. Any exception from the post call is logged and
                // also yields false.
                !isCancelled
            } catch (e: Exception) {
                L.error(e)
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            // Dismissed before any parsing, so the HUD goes away even when the result is false or
            // parsing throws.
            ProgressHUD.dismissHUD()
            if (result) {
                if (regResponse.isNotEmpty()) {
                    try {
                        val jsonObject = JSONObject(regResponse)
                        val successFlag = jsonObject.getString("SuccessFlag")
                        // Any flag other than "Y" leaves the view unchanged and shows no message.
                        if (successFlag == "Y") {
                            val detailResponse = jsonObject.getJSONObject("Details")
                            val contentArray = detailResponse.getJSONArray("Items")

                            // An empty Items array adds no table; the container was already
                            // cleared when the profile was picked.
                            if (contentArray.length() > 0) {

                                // Cleared here as well, because the first load does not pass
                                // through the picker callback.
                                lay_vertical_container.removeAllViews()
                                val _view: View = inflate(lay_vertical_container, R.layout.layout_body_parts)
                                val tvTitle = _view.findViewById<AppCompatTextView>(R.id.tv_title)
                                val tvSubTitle =
                                    _view.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                                val tvContent = _view.findViewById<AppCompatTextView>(R.id.tv_content)
                                val hor_scroll =
                                    _view.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                val lay_vertical_container_child =
                                    _view.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)
                                // The layout_body_parts block is used only as a frame. Its title,
                                // subtitle and content texts are hidden, and the horizontal scroll
                                // is shown so wide rows can be scrolled sideways.
                                hor_scroll.visible()
                                tvTitle.gone()
                                tvSubTitle.gone()
                                tvContent.gone()
                                // Each Header entry becomes one cell of the first row. These cells
                                // get a transparent background and a dimmer text colour, which
                                // sets them apart from the data rows.
                                val header = detailResponse.getJSONArray("Header")
                                val viewdd = inflate(
                                    lay_vertical_container_child,
                                    R.layout.layout_jyotish_list_horizontal
                                )
                                val laydd =
                                    viewdd.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                val len: Int = header.length()
                                for (i in 0 until len) {
                                    val viewChild: View = inflate(laydd, R.layout.item_body_parts)
                                    val item_sharpening =
                                        viewChild.findViewById<AppCompatTextView>(R.id.txt_item)
                                    item_sharpening.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                    item_sharpening.setTextColor(
                                        getAttributeColor(activity!!, R.attr.appDarkTextColor_30)
                                    )
                                    item_sharpening.text = header[i].toString()
                                    item_sharpening.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        resources.getDimension(R.dimen.text_small)
                                    )
                                    item_sharpening.gravity = Gravity.LEFT
                                    // Blank or whitespace-only labels are shown as "-" so every
                                    // cell keeps visible text.
                                    if (item_sharpening.text.toString()
                                            .trim().isEmpty()
                                    ) {
                                        item_sharpening.text = "-"
                                    }
                                    laydd.addView(viewChild)
                                }

                                lay_vertical_container_child.addView(laydd)

                                // Each object in Items becomes one row. The number of cells equals
                                // the object's key count, so an object with three keys yields
                                // cells from Column1, Column2 and Column3.
                                for (i in 0 until contentArray.length()) {

                                    val view = inflate(
                                        lay_vertical_container_child, R.layout.layout_jyotish_list_horizontal
                                    )
                                    val lay =
                                        view.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    val itemContent = contentArray.getJSONObject(i)
                                    L.m("content size", itemContent.length().toString())
                                    // Row values are keyed Column1..ColumnN
                                    for (k in 0 until itemContent.length()) {
                                        val viewChild: View = inflate(lay, R.layout.item_body_parts)
                                        val item_sharpening =
                                            viewChild.findViewById<AppCompatTextView>(R.id.txt_item)
                                        L.m("_position_", (k + 1).toString())
                                        // getString throws if a ColumnN key is missing, for
                                        // example when the keys are not numbered consecutively.
                                        // Control then jumps to the catch block.
                                        item_sharpening.text = itemContent.getString("Column" + (k + 1).toString())
                                        item_sharpening.setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            resources.getDimension(R.dimen.text_small)
                                        )
                                        item_sharpening.gravity = Gravity.LEFT
                                        // Data cells get the same blank-to-"-" rule as header
                                        // cells, but keep the default background and text colour.
                                        if (item_sharpening.text.toString().trim().isEmpty()) {
                                            item_sharpening.text = "-"
                                        }
                                        lay.addView(viewChild)
                                    }
                                    lay_vertical_container_child.addView(lay)

                                }
                                // The block joins the container only after every row is built, so
                                // a failure partway through leaves the container empty.
                                lay_vertical_container.addView(_view)
                            }
                        }
                    } catch (e: Exception) {
                        // Parse errors are only printed, so the user sees an empty area with no
                        // message.
                        e.printStackTrace()
                    }
                }
            }

        }

    }
}
