/*
 * Fetches Mrtyu Bhaga data for one profile from a server and renders it as tables of nested views,
 * one table per returned section. onCreateView takes the profile id and name from the arguments,
 * falling back to the master profile stored in preferences. It then either starts LoadData or,
 * when Pricing.getMrtyubhaga() is false, opens the in-app purchase screen and loads nothing.
 * LoadData posts the profile id and user token on a background thread and keeps the raw reply in
 * dataregResponse. onPostExecute parses that reply into a header row followed by data rows for
 * each section. Choosing another profile in the selector updates profileId and profileName, clears
 * the container and runs a new LoadData, so both callbacks depend on these shared fields.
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
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.visible

import org.json.JSONObject

class FragmentMrtyuBhaga : BaseFragment() {
    /**
     * Read by LoadData.doInBackground when the request is sent, so whatever value it holds at
     * execute time decides which profile is fetched.
     */
    var profileId: String =""
    lateinit var inflateView : View
    /**
     * Holds one inflated view per returned section and is the only parent that LoadData clears and
     * fills.
     */
    lateinit  var layoutContainer : LinearLayoutCompat
    private var isOpenedFromPush: Boolean = false
    /**
     * Assigned in onCreateView before any use; reading it earlier would throw because it is
     * lateinit.
     */
    lateinit var profileName : String
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?) : View {

        inflateView = inflater.inflate(R.layout.activity_mrtyu_bhaga, container, false)
        // The floating shortcut is hidden on this screen.
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change)
                .text = getPrefs()!!.getLanguagePrefs()!!.str_change
        layoutContainer = inflateView.findViewById(R.id.layoutContainer)
        mBaseActivity!!.setupNavigationBar(getPrefs()!!.getLanguagePrefs()!!.str_mrtyu_bhaga,
                "mrtyubhaga",true,inflateView)
        // The !! makes a missing "ProfileId" argument throw; only an empty string falls back, so
        // "" becomes the master profile id from preferences.
        profileId = arguments?.getString("ProfileId")!!
        if (profileId == "") {
            profileId = getPrefs().getMasterProfileId()
        }
        // The profile name follows the same rule: a missing argument throws and an empty one is
        // replaced by the master profile name.
        profileName = arguments?.getString("ProfileName")!!
        if (profileName == "") {
            profileName = getPrefs().getMasterProfileName()
        }

        // Without access, the purchase popup opens with a fixed product id and IsFromPush set to
        // true, and the container stays empty until a later profile switch triggers LoadData.
        if (Pricing.getMrtyubhaga()) {
            LoadData().execute()
        } else {
            val intent = Intent(requireContext(), NewInAppPopUp::class.java)
            intent.putExtra("productId", "1332")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }
        // The name label is set whether or not the data load was started.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        inflateView.findViewById<LinearLayoutCompat>(R.id.layProfilePicker).setOnClickListener {
            // The dialog is anchored to the "change" label, and its callback runs only after the
            // user picks a profile.
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById<View>(R.id.updated_name_change), object :
                    ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName

                    inflateView.findViewById<TextView>(R.id.updated_name).text = profileName
                    // The previous profile's sections are cleared, so a failed or refused reload
                    // shows none of them under the new name.
                    layoutContainer.removeAllViews()
                    // A fresh LoadData is created for each load because an AsyncTask instance can
                    // be executed only once.
                    LoadData().execute()

                }
            })
        }

        return inflateView
    }

    /**
     * An inner class, so it reads profileId, layoutContainer and the fragment's resources directly
     * when it runs.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Stays empty if the request throws; onPostExecute parses it anyway, and JSONObject("")
         * then throws into the catch at the end, leaving nothing drawn.
         */
        internal var dataregResponse = ""
        override fun onPreExecute() {
            // The progress overlay is dismissed as the first step of onPostExecute, even when
            // parsing later fails.
            ProgressHUD.show(requireActivity())
        }

        override fun doInBackground(vararg params: String): Boolean? {
            try {
                // The profile id and token are sent as request headers, not in a body.
                val header: HashMap<String, String> = HashMap()
                header["ProfileId"] = profileId
                header["UserToken"] = NativeUtils.getUserToken()

                dataregResponse = PostHelper().performPostCall("https://api.astro.example/v5/public/dashboard/getmrtyubhaga", header, requireContext())

                // The returned flag is ignored by onPostExecute, which relies only on the contents
                // of dataregResponse.
                return if (isCancelled) {
                    false
                } else dataregResponse != null

            } catch (se: Exception) {
                // Errors are logged, and dataregResponse keeps whatever value it had before the
                // call.
                L.error(se)
                return false
            }

        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()

                // Only the screen width is used, to size columns when a table has fewer than four.
                var metrics = DisplayMetrics()
                activity!!.windowManager.defaultDisplay!!.getMetrics(metrics)

                val height = metrics.heightPixels
                val width = metrics.widthPixels

                val responseJsonObjInner = JSONObject(dataregResponse)
                // Views are built only when SuccessFlag is "Y"; any other value leaves the
                // container untouched.
                if (responseJsonObjInner.getString("SuccessFlag") == "Y") {
                    val details = responseJsonObjInner.getJSONObject("Details")
                    val array = details.getJSONArray("Items")
                    // The old views are cleared whenever SuccessFlag is "Y", so an empty Items
                    // array leaves the table empty instead of showing the previous profile's. Any
                    // other response leaves the container as it is, which after a profile switch
                    // is already empty. Clearing first also keeps a reload from appending a second
                    // copy of every section.
                    layoutContainer.removeAllViews()
                    if (array.length() > 0) {

                        // Each item becomes one section view with its own header row and data
                        // rows.
                        for (a in 0 until array.length()) {
                            val bodyLayoutView = layoutContainer.inflate(R.layout.layout_body_parts)
                            val tvTitle = bodyLayoutView.findViewById<AppCompatTextView>(R.id.tv_title)
                            val tvSubTitle = bodyLayoutView.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                            val tvContent = bodyLayoutView.findViewById<AppCompatTextView>(R.id.tv_content)
                            val llBulletContent = bodyLayoutView.findViewById<LinearLayoutCompat>(R.id.lay_bullet_content)
                            val horizontalScrollView = bodyLayoutView.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                            val llVerticalContainer = bodyLayoutView.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)


                            val mainObject = array.getJSONObject(a)
                            // Every item must have InnerItems, Section, Title and Header; a
                            // missing key throws, which stops the remaining sections, while those
                            // already added stay visible.
                            val arrayInner = mainObject.getJSONArray("InnerItems")
                            val section = mainObject.getString("Section")
                            val str_title = mainObject.getString("Title")
                            // An empty title hides the title view, so the table starts at the top
                            // of the section.
                            if (str_title.isNotEmpty()) {
                                tvTitle.text = str_title
                                tvTitle.visible()
                            } else {
                                tvTitle.gone()
                            }

                            // Sections are always shown in table form, so the subtitle and
                            // free-text views are hidden.
                            horizontalScrollView.visible()
                            tvSubTitle.gone()
                            tvContent.gone()
                            val header = mainObject.getJSONArray("Header")

                            val horizontalContainer = llVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                            val llHorizontalContainer = horizontalContainer.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                            // One header cell is added for each Header entry, in array order.
                            for (i in 0 until header.length()) {
                                val itemType5Layout = llHorizontalContainer.inflate(R.layout.item_vargottama)
                                val mTextView = itemType5Layout.findViewById<AppCompatTextView>(R.id.txt_item)
                                val mLlSplit = itemType5Layout.findViewById<LinearLayoutCompat>(R.id.llSplit)
                                mTextView.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                mTextView.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor_30))
                                mTextView.text = header.get(i).toString()
                                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))

                                mTextView.gravity = Gravity.LEFT
                                // Blank or whitespace-only cells show "-" so that every column
                                // keeps visible content.
                                if (mTextView.text.toString().trim().isEmpty()) {
                                    mTextView.text = "-"
                                }

                                // Fewer than four columns share the screen width, otherwise a fixed width is used
                                if (header.length() < 4) {
                                    val params = mTextView.layoutParams as LinearLayoutCompat.LayoutParams
                                    // With a screen 1080 px wide and 3 headers, each cell is 360
                                    // px. With 4 or more headers each cell is 300 px, so 5 columns
                                    // take 1500 px and rely on the horizontal scroll view.
                                    params.width = (width / header.length())
                                    mTextView.layoutParams = params
                                } else {
                                    val params = mTextView.layoutParams as LinearLayoutCompat.LayoutParams
                                    params.width = 300
                                    mTextView.layoutParams = params
                                }
                                llHorizontalContainer.addView(itemType5Layout)
                            }

                            // The header row is added before the loop below, so it sits above
                            // every data row.
                            llVerticalContainer.addView(llHorizontalContainer)


                            // Each InnerItems object becomes one row, added in array order.
                            for (b in 0 until arrayInner.length()) {
                                val contentLayoutHor = llVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                val llHorizontalContainer0 = contentLayoutHor.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                val objectInner = arrayInner.getJSONObject(b)
                                L.m("content size" , objectInner.length().toString())
                                // Row values are keyed Column1..ColumnN
                                for (_position in 0 until objectInner.length()) {
                                    val itemType5Layout = llHorizontalContainer0.inflate(R.layout.item_vargottama)
                                    val mTextView = itemType5Layout.findViewById<AppCompatTextView>(R.id.txt_item)
                                    // Rows alternate background shades: even indexes 0, 2 and so
                                    // on use the 15 shade, odd indexes use the 5 shade.
                                    if (b % 2 == 0)
                                        mTextView.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_15))
                                    else
                                        mTextView.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_5))
                                    L.m("_position_" , (_position + 1).toString())
                                    mTextView.setText(
                                        objectInner.getString(
                                            "Column" + (_position + 1)
                                        )
                                    )
                                    mTextView.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        resources.getDimension(R.dimen.text_small)
                                    )

                                    mTextView.gravity = Gravity.LEFT
                                    if (mTextView.text.toString().trim().isEmpty()) {
                                        mTextView.text = "-"
                                    }

                                    // Cells use the same width rule as the header cells, so each
                                    // column lines up with its header.
                                    if (header.length() < 4) {
                                        val params = mTextView.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = (width / header.length())
                                        mTextView.layoutParams = params
                                    } else {
                                        val params = mTextView.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = 300
                                        mTextView.layoutParams = params
                                    }
                                    llHorizontalContainer0.addView(itemType5Layout)
                                }

                                llVerticalContainer.addView(llHorizontalContainer0)
                            }
                            // A section is attached only after all its rows are built, so a
                            // failure inside it adds none of that section.
                            layoutContainer.addView(bodyLayoutView)

                        }
                    }
                }
            } catch (e: Exception) {
                // Any parse or layout error ends rendering without telling the user; sections
                // added before the error remain on screen.
                e.printStackTrace()
            }

        }
    }
}
