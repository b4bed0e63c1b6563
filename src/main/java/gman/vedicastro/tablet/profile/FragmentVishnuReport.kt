/*
 * Shows a list of shloka rows for a chosen profile, but only after a purchase check passes.
 * onCreateView reads the profile id, name and user token from the arguments, falling back to
 * stored master values and the current token. It then sets up the profile picker and the info
 * link, and either starts LoadData or opens the in-app purchase screen and finishes the activity.
 * LoadData clears the shared list, posts the profile id and token, turns each JSON item into one
 * string map, and attaches AdapterPersons on the first successful load. Tapping a row's meaning
 * view opens the detail screen through ClickInfo.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.VishnuReportDetail
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

class FragmentVishnuReport : BaseFragment() {
    lateinit var inflateView: View
    internal lateinit var lstView: ListView
    internal lateinit var horainflater: LayoutInflater

    private var mAdapter: AdapterPersons? = null
    /**
     * Rows shared between LoadData, which clears and refills it, and AdapterPersons, which reads
     * it live; each map holds the eight string keys copied from one JSON item.
     */
    internal var list: ArrayList<HashMap<String, String>> = ArrayList()

    var profileId: String = ""
    var profileName: String = ""

    /**
     * Sent as UserToken and forwarded to the detail screen; set once in onCreateView.
     */
    private var DefaultUserId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Event logging happens only when the purchase check passes; onCreateView repeats the same
        // check to choose between loading and the purchase screen.
        if (Pricing.getVishnuShloka()) {
            NativeUtils.eventnew("vishnu_stotram", true, false)
            CIOPurchaseEvent("","",false,false,true,true,"vishnu_stotram_view"

            )
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.fragment_vishnu_report, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text =
            prefs.languagePrefs.str_what_is_vishnu_sahasranama_shlokas
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_vishnu_shloka,
            "vishnushloka",
            true,
            inflateView
        )
        // Missing arguments, or missing keys within them, fall back to the stored master profile,
        // so the screen can open with no bundle at all.
        val extras = arguments
        profileId = extras?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = extras?.getString("ProfileName") ?: prefs.masterProfileName

        val defaultUserIdTemp = extras?.getString("DefaultUserId")
        // An empty string counts as absent, so "" falls back to the current user token exactly as
        // null does.
        if (defaultUserIdTemp != null && defaultUserIdTemp.length > 0) {
            DefaultUserId = defaultUserIdTemp
        } else {
            DefaultUserId = NativeUtils.getUserToken()
        }
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(mActivity, inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    // A new profile is only taken and fetched when online; otherwise the old
                    // profile, name and rows stay.
                    if (NativeUtils.isDeveiceConnected()) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        LoadData().execute()
                    }
                }
            })
        }
        // Used by AdapterPersons.getView to inflate rows; it is set before the load at the end of
        // this method is started.
        horainflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        lstView = inflateView.findViewById(R.id.lvExp)
        inflateView.findViewById<View>(R.id.whatisthis).setOnClickListener {
            val detail = Intent(mActivity, InfoDetail_v1::class.java)
            detail.putExtra("Type", "VISHNU_REPORT")
            startActivity(detail)
        }

        // Loading also needs a connection; when offline the list simply stays empty. Without the
        // purchase, the purchase screen opens for this profile and the host activity is finished.
        if (Pricing.getVishnuShloka()) {
            if (NativeUtils.isDeveiceConnected(mActivity)) {
                LoadData().execute()

            }
        } else {
            val newInapp = Intent(mActivity, NewInAppPopUp::class.java)
            newInapp.putExtra("ProfileId", profileId)
            newInapp.putExtra("IsFromPush", true)
            newInapp.putExtra("productId", "1089")

            startActivity(newInapp)
            mActivity!!.finish()
        }


        return inflateView
    }

    /**
     * Each run replaces the content of list with rows from one fresh response; the callbacks run
     * in the order onPreExecute, doInBackground, onPostExecute.
     */
    internal inner class LoadData: AsyncTask<String, Void, Boolean>() {
        internal var dataregResponse: String? = ""

        override fun onPreExecute() {
            // Clearing and notifying first removes the old rows at once, so a failed fetch leaves
            // an empty list rather than the previous profile's rows.
            list.clear()
            mAdapter?.notifyDataSetChanged()
            L.m("res", "Start Loading ")
            ProgressHUD.show(mActivity)


        }

        override fun doInBackground(vararg params0: String): Boolean? {

            try {

                // The check is repeated here because a load can also be started later from the
                // profile picker.
                if (Pricing.getVishnuShloka()) {
                    val keyValues: HashMap<String, String> = HashMap()
                    keyValues["ProfileId"] = profileId
                    if (DefaultUserId != null) {
                        keyValues["UserToken"] = DefaultUserId
                    } else {
                        keyValues["UserToken"] = NativeUtils.getUserToken()

                    }
                    val stringResponse =
                        PostHelper().performPostCall("https://api.example/v5/public/profile/getvishnureport", keyValues, mActivity)
                    dataregResponse = stringResponse
                    L.m("res", "res Vishu res " + stringResponse!!)


                    // True only when the task was not cancelled and the body is non-empty;
                    // onPostExecute parses dataregResponse only in that case.
                    return !isCancelled && dataregResponse != null && dataregResponse!!.isNotEmpty()
                } else {
                    val intent = Intent(mActivity, NewInAppPopUp::class.java)
                    intent.putExtra("ProfileId", profileId)
                    intent.putExtra("IsFromPush", true)
                    intent.putExtra("productId", "1089")
                    startActivity(intent)
                    mActivity!!.finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("res", "error " + e.message)
            }
            // Reached after an exception or in the unpurchased branch, so onPostExecute skips
            // parsing.
            return false
        }

        override fun onPostExecute(callSuccessful: Boolean?) {
            try {
                // Dismissed first so the spinner is hidden even if parsing below throws.
                ProgressHUD.dismissHUD()
                if (callSuccessful!!) {
                    val response = JSONObject(dataregResponse)
                    val SuccessFlag = response.getString("SuccessFlag")
                    // Any other flag value leaves the list empty, as cleared in onPreExecute.
                    if (SuccessFlag == "Y") {

                        val details = response.getJSONObject("Details")
                        val items = details.getJSONArray("Items")
                        var map: HashMap<String, String> = HashMap()

                        val it = items.length()
                        // getString throws on a missing key, which ends parsing at that item and
                        // skips the adapter step below; items added before it remain in list.
                        for (i in 0 until it) {

                            // A fresh map is needed for each item because list keeps references;
                            // reusing one map would make every row show the last item.
                            map = HashMap()
                            map["Title"] = items.getJSONObject(i).getString("Title")
                            map["ShlokaNo"] = items.getJSONObject(i).getString("ShlokaNo")
                            map["Nakshatra"] = items.getJSONObject(i).getString("Nakshatra")
                            map["NakshatraId"] = items.getJSONObject(i).getString("NakshatraId")
                            map["Pada"] = items.getJSONObject(i).getString("Pada")
                            map["MantraId"] = items.getJSONObject(i).getString("MantraId")
                            map["EnglishMantra"] = items.getJSONObject(i).getString("EnglishMantra")
                            map["HindiMantra"] = items.getJSONObject(i).getString("HindiMantra")
                            list.add(map)


                        }


                        // With zero items nothing is notified here; the list was already emptied
                        // and notified in onPreExecute.
                        if (list.size != 0) {
                            // The adapter is created and bound to lstView once; later loads reuse
                            // it, since it reads list directly.
                            if (mAdapter == null) {
                                mAdapter = AdapterPersons()
                                lstView.adapter = mAdapter
                            } else {
                                mAdapter!!.notifyDataSetChanged()
                            }
                        }


                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }


    }

    private inner class AdapterPersons : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(i: Int): Any {
            return list[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Rows are recycled through the ViewHolder kept in the view's tag, so every text and
         * listener is set again on each call to avoid showing a previous row's data.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View? {

            val holder: ViewHolder
            var vi = view
            if (vi == null) {
                holder = ViewHolder()
                vi = horainflater.inflate(R.layout.vishnureport_row, null)

                holder.meaning = vi.findViewById(R.id.meaning)
                holder.hindi_txt = vi.findViewById(R.id.hindi_txt)
                holder.english_txt = vi.findViewById(R.id.english_txt)
                holder.nak_pada_txt = vi.findViewById(R.id.nak_pada_txt)
                holder.shlokano = vi.findViewById(R.id.shlokano)
                holder.title_txt = vi.findViewById(R.id.title_txt)
                vi.tag = holder
            } else {
                holder = vi.tag as ViewHolder
            }

            // A new ClickInfo is created on each bind to capture this row's MantraId; the profile
            // id and token are read only when the row is clicked.
            holder.meaning!!.setOnClickListener(ClickInfo(list[i]["MantraId"].toString()))
            holder.title_txt!!.text = list[i]["Title"]
            holder.shlokano!!.text = list[i]["ShlokaNo"]
            val nak = list[i]["Nakshatra"]
            val pada = list[i]["Pada"]

            // For Nakshatra "A" and Pada "2" this gives "<u>A</u> - Pada 2", shown with the name
            // underlined.
            var rasi_planet_str = "<u>$nak</u> - Pada $pada"

            holder.nak_pada_txt!!.text = Html.fromHtml(rasi_planet_str)
            holder.nak_pada_txt!!.setOnClickListener{
                try {
                    // The lookup happens at click time against the contents of list at that
                    // moment; !! throws if the key is missing, and the catch then logs it.
                    mBaseActivity!!.openNakshatraDetails(list[i]["NakshatraId"]!!)
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            holder.english_txt!!.text = list[i]["EnglishMantra"]
            holder.hindi_txt!!.text = list[i]["HindiMantra"]
            return vi
        }

        inner class ViewHolder {
            var meaning: AppCompatTextView? = null
            var hindi_txt: AppCompatTextView? = null
            var english_txt: AppCompatTextView? = null
            var shlokano: AppCompatTextView? = null
            var nak_pada_txt: AppCompatTextView? = null
            var title_txt: AppCompatTextView? = null
        }

    }

    /**
     * Opens the detail screen with the mantra id captured at bind time, plus the current profile
     * id and DefaultUserId.
     */
    private inner class ClickInfo : View.OnClickListener {
        internal var id = ""

        internal constructor(Id: String) {
            id = Id
        }

        override fun onClick(view: View) {
            val intent = Intent(mActivity, VishnuReportDetail::class.java)
            intent.putExtra("MantraId", id)
            intent.putExtra("ProfileId", profileId)
            if (DefaultUserId != null) {
                intent.putExtra("DefaultUserId", DefaultUserId)
            }
            startActivity(intent)
        }
    }
}
