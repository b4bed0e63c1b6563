/*
 * Shows a selected profile's karma split across six chakra rows and a list of linked products, all
 * taken from one server response. onCreateView picks the profile from the fragment arguments,
 * binds the row views, then either starts LoadData or opens the in-app popup, depending on
 * Pricing.getKarmaStoredInChakras(). LoadData posts the user token and profileId in the
 * background, then on the UI thread fills the six fixed slots and rebuilds the product rows from
 * the JSON. The profile picker changes profileId and runs the same gate again. onDestroyView
 * cancels the running task.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

import java.util.HashMap

import org.json.JSONObject

/**
 * Holds six fixed chakra slots. The txt_n, sub_n and per_n views belong to slot n, which is filled
 * from response item n-1.
 */
class FragmentKarmasStoredInChakras : BaseFragment() {
    /**
     * Assigned first in onCreateView. The profile-picker listener looks views up through it after
     * onCreateView has returned.
     */
    lateinit var inflateView: View
    private var add_content: LinearLayoutCompat? = null
    private var heading: AppCompatTextView? = null
    private var author: AppCompatTextView? = null
    private var more_info: AppCompatTextView? = null
    /**
     * All slot views stay null until onCreateView binds them. onPostExecute dereferences them with
     * !!, so they must be bound before any LoadData starts.
     */
    private var txt_1: AppCompatTextView? = null
    private var txt_2: AppCompatTextView? = null
    private var txt_3: AppCompatTextView? = null
    private var txt_4: AppCompatTextView? = null
    private var txt_5: AppCompatTextView? = null
    private var txt_6: AppCompatTextView? = null
    private var sub_1: AppCompatTextView? = null
    private var sub_2: AppCompatTextView? = null
    private var sub_3: AppCompatTextView? = null
    private var sub_4: AppCompatTextView? = null
    private var sub_5: AppCompatTextView? = null
    private var sub_6: AppCompatTextView? = null
    private var per_1: AppCompatTextView? = null
    private var per_2: AppCompatTextView? = null
    private var per_3: AppCompatTextView? = null
    private var per_4: AppCompatTextView? = null
    private var per_5: AppCompatTextView? = null
    private var per_6: AppCompatTextView? = null
    /**
     * Replaced in onCreateView by the argument or the master profile. It is read in doInBackground
     * when the request body is built, so it must be set before execute().
     */
    var profileId: String = ""
    var profileName: String = ""
    /**
     * Keeps the latest started task so onDestroyView can cancel it; both load paths assign it.
     */
    var getdata: AsyncTask<String, Void, Boolean>? = null
    /**
     * When non-null it is sent as UserToken instead of NativeUtils.getUserToken(). It comes only
     * from the "DefaultUserId" argument.
     */
    private var DefaultUserId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_karma_chakra, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_karama_chakra_desc).text =prefs.languagePrefs.str_karma_through_your_chakras

        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_karma_stored, "karmachakras",true,inflateView)

        NativeUtils.eventnew("karma_chakras", true,true)

        // arguments may be null. Then profileId and profileName fall back to the master profile,
        // and DefaultUserId stays null.
        val extraData = arguments
        profileId = extraData?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = extraData?.getString("ProfileName") ?: prefs.masterProfileName
        DefaultUserId = extraData?.getString("DefaultUserId")

        // Layout changes only when the key is present. true hides the navigation bar and picker
        // and makes the background transparent. false shows both. A missing key leaves the layout
        // as inflated.
        if(extraData != null && extraData.containsKey("IsFromCanvas") ){
            if(extraData. getBoolean("IsFromCanvas",false)) {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main)
                    .setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).gone()
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).gone()
            }else{
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visible()
               inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visible()
            }
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
           profileName

        // After a pick, the name label changes at once and the same Pricing/connectivity gate as
        // the initial load runs for the new profile.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
            .setOnClickListener {
                ProfileSelectDialog.show(getmActivity(),
                    inflateView.findViewById(R.id.updated_name_change),
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            profileId = item.profileId
                            profileName = item.profileName

                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                              profileName
                            // If the gate passes but the device is offline, nothing reloads and
                            // the previous profile's chakra data stays on screen under the new
                            // name.
                            if (Pricing.getKarmaStoredInChakras()) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    getdata = LoadData().execute()
                                }
                            } else {
                                val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
                                intent.putExtra("ProfileId", profileId)
                                intent.putExtra("IsFromPush", true)
                                intent.putExtra("productId", "1081")
                                startActivity(intent)
                            }
                        }
                    })
            }

        // These lookups run before the load at 148 is started, which onPostExecute's !!
        // dereferences depend on.
        add_content = inflateView.findViewById(R.id.add_content)
        heading = inflateView.findViewById(R.id.heading)
        author = inflateView.findViewById(R.id.author)
        more_info = inflateView.findViewById(R.id.more_info)

        txt_1 = inflateView.findViewById(R.id.txt_1)
        txt_2 = inflateView.findViewById(R.id.txt_2)
        txt_3 = inflateView.findViewById(R.id.txt_3)
        txt_4 = inflateView.findViewById(R.id.txt_4)
        txt_5 = inflateView.findViewById(R.id.txt_5)
        txt_6 = inflateView.findViewById(R.id.txt_6)

        sub_1 = inflateView.findViewById(R.id.sub_1)
        sub_2 = inflateView.findViewById(R.id.sub_2)
        sub_3 = inflateView.findViewById(R.id.sub_3)
        sub_4 = inflateView.findViewById(R.id.sub_4)
        sub_5 = inflateView.findViewById(R.id.sub_5)
        sub_6 = inflateView.findViewById(R.id.sub_6)

        per_1 = inflateView.findViewById(R.id.per_1)
        per_2 = inflateView.findViewById(R.id.per_2)
        per_3 = inflateView.findViewById(R.id.per_3)
        per_4 = inflateView.findViewById(R.id.per_4)
        per_5 = inflateView.findViewById(R.id.per_5)
        per_6 = inflateView.findViewById(R.id.per_6)

        // Three outcomes. Gate true and connected starts LoadData. Gate true but offline loads
        // nothing, so the layout's own text stays. Gate false opens NewInAppPopUp with this
        // profileId, IsFromPush true and productId "1081".
        if (Pricing.getKarmaStoredInChakras()) {
            if (NativeUtils.isDeveiceConnected()) {
                getdata = LoadData().execute()
            }
        } else {
            val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
            intent.putExtra("ProfileId", profileId)
            intent.putExtra("IsFromPush", true)
            intent.putExtra("productId", "1081")
            startActivity(intent)
        }

        return inflateView
    }

    override fun onDestroyView() {
        // cancel(true) makes isCancelled true, so doInBackground returns false. AsyncTask then
        // calls onCancelled instead of onPostExecute, so the destroyed views are not touched.
        getdata?.cancel(true)
        super.onDestroyView()
    }

    /**
     * Runs the fetch on AsyncTask. onPreExecute shows the HUD on the UI thread, doInBackground
     * performs the POST, and onPostExecute dismisses the HUD and renders. dataregResponse carries
     * the raw body from the background step to onPostExecute.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Starts empty, so a failed or skipped request leaves nothing to parse.
         */
        private var dataregResponse = ""

        override fun onPreExecute() {
            L.m("res", "Start Loading ")
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg strings: String): Boolean {
            return try {
                val postParameters = HashMap<String, String>()
                if (DefaultUserId != null)
                    postParameters["UserToken"] = DefaultUserId!!
                else
                    postParameters["UserToken"] = NativeUtils.getUserToken()
                postParameters["ProfileId"] = profileId

                dataregResponse = PostHelper().performPostCall(
                    "https://api.example/v5/public/profile/getchakrakarma",
                    postParameters, getmActivity()
                )
                L.m("res", "res PROFILE_DETAIL res $dataregResponse")
                // The result is true only when the task is not cancelled and the body is
                // non-empty. Any exception from the post call yields false, so onPostExecute then
                // only dismisses the HUD.
                when {
                    isCancelled -> false
                    !dataregResponse.isNullOrEmpty() -> true
                    else -> false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("res", "error " + e.message)
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            try {
                // Dismissed before parsing, so the HUD closes on every outcome, including false
                // results and JSON errors.
                ProgressHUD.dismissHUD()
                if (result) {
                    // Malformed JSON or a missing key throws into the catch at 297. Views already
                    // set before the failing key keep their new text.
                    val json = JSONObject(dataregResponse)

                    // Any other SuccessFlag value leaves every view unchanged.
                    if (json.getString("SuccessFlag") == "Y") {

                        val details = json.getJSONObject("Details")
                        val items = details.getJSONArray("Items")
                        val size = items.length()
                        // Only indexes 0 to 5 map to slots, so extra items are ignored. With fewer
                        // items the later slots keep their earlier text. For example, 4 items fill
                        // slots 1 to 4 and leave slots 5 and 6 untouched.
                        for (i in 0 until size) {
                            when (i) {
                                0 -> {
                                    txt_1!!.text = items.getJSONObject(i).getString("Title")
                                    // The sub-description is wrapped in spaced parentheses, so
                                    // "Root" is shown as "( Root )".
                                    sub_1!!.text =
                                        "( " + items.getJSONObject(i).getString("SubDesc") + " )"
                                    // PercentValue is shown exactly as the server sends it; no
                                    // unit or formatting is added here.
                                    per_1!!.text =
                                        "" + items.getJSONObject(i).getString("PercentValue")
                                }
                                1 -> {
                                    txt_2!!.text = items.getJSONObject(i).getString("Title")
                                    sub_2!!.text =
                                        "( " + items.getJSONObject(i).getString("SubDesc") + " )"
                                    per_2!!.text =
                                        "" + items.getJSONObject(i).getString("PercentValue")
                                }
                                2 -> {
                                    txt_3!!.text = items.getJSONObject(i).getString("Title")
                                    sub_3!!.text =
                                        "( " + items.getJSONObject(i).getString("SubDesc") + " )"
                                    per_3!!.text =
                                        "" + items.getJSONObject(i).getString("PercentValue")
                                }
                                3 -> {
                                    txt_4!!.text = items.getJSONObject(i).getString("Title")
                                    sub_4!!.text =
                                        "( " + items.getJSONObject(i).getString("SubDesc") + " )"
                                    per_4!!.text =
                                        "" + items.getJSONObject(i).getString("PercentValue")
                                }
                                4 -> {
                                    txt_5!!.text = items.getJSONObject(i).getString("Title")
                                    sub_5!!.text =
                                        "( " + items.getJSONObject(i).getString("SubDesc") + " )"
                                    per_5!!.text =
                                        "" + items.getJSONObject(i).getString("PercentValue")
                                }
                                5 -> {
                                    txt_6!!.text = items.getJSONObject(i).getString("Title")
                                    sub_6!!.text =
                                        "( " + items.getJSONObject(i).getString("SubDesc") + " )"
                                    per_6!!.text =
                                        "" + items.getJSONObject(i).getString("PercentValue")
                                }
                            }
                        }

                        // Read after the chakra slots are filled. If BookDetails or its fields are
                        // missing, the slots show new data but the book section and product rows
                        // stay as before.
                        val bookDetails = details.getJSONObject("BookDetails")

                        heading!!.text = bookDetails.getString("Heading")
                        author!!.text = bookDetails.getString("AuthorName")
                        more_info!!.text = bookDetails.getString("Description")

                        val plans = bookDetails.getJSONArray("Products")
                        // Cleared on each successful load, so a reload for another profile
                        // replaces the product rows instead of appending to them.
                        add_content!!.removeAllViews()
                        val cc = plans.length()
                        for (ii in 0 until cc) {
                            val mInflaterLayout = LayoutInflater.from(getmActivity())
                            // Inflated with no parent, so the row gets no layout params from XML;
                            // the params are set explicitly below.
                            val rowView = mInflaterLayout.inflate(R.layout.karma_chara_buy_rows, null)


                            val ti = rowView.findViewById<AppCompatTextView>(R.id.ti)
                            ti.text = plans.getJSONObject(ii).getString("Title")
                            val buy = rowView.findViewById<AppCompatTextView>(R.id.buy)
                            buy.text = prefs.languagePrefs.str_buy
                            // Each row gets its own OpenWeb holding its own Link, so every buy
                            // button opens its own product's page.
                            val des = plans.getJSONObject(ii).getString("Link")
                            buy.setOnClickListener(OpenWeb(des))


                            val rparams = LinearLayoutCompat.LayoutParams(
                                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                            )
                            // setMargins takes pixels, so the 15 px gap between rows does not
                            // scale with screen density.
                            rparams.setMargins(0, 15, 0, 0)
                            rowView.layoutParams = rparams


                            add_content!!.addView(rowView)
                        }


                    }


                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        /**
         * Opens WebPageActivity with the captured link as "Url" and the cosmic-insights string as
         * "Title", whatever product the row shows.
         */
        inner class OpenWeb(private val lk: String) : View.OnClickListener {
            override fun onClick(view: View) {
                val i = Intent(getmActivity(), WebPageActivity::class.java)
                i.putExtra("Url", lk)
                i.putExtra("Title", prefs.languagePrefs.str_cosmic_insights)
                startActivity(i)
            }
        }
    }
}
