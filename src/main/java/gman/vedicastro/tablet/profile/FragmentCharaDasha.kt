/*
 * Shows the chara dasha periods of one profile as a list, and lets the user switch profiles or
 * open a period's detail. onCreateView reads the profile from the fragment arguments and wires the
 * profile picker and the row click. It then either starts LoadData or opens a purchase popup,
 * depending on Pricing.getCharaDasha(). LoadData clears the shared list and posts the request off
 * the main thread. Back on the main thread it parses each item into a map and attaches or
 * refreshes AdapterPersons, which renders those maps by reformatting their timestamps through
 * originalFormat and targetFormat.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

import java.text.DateFormat
import java.text.ParseException
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

class FragmentCharaDasha : BaseFragment() {
    lateinit var inflateView: View
    /**
     * ProfileId and ProfileName start from the arguments and are replaced when the user picks
     * another profile; both go into the request and into the row-click bundle.
     */
    var ProfileId: String? = null
    var ProfileName: String? = null
    /**
     * Set only from a non-empty "DefaultUserId" argument; while non-null it is sent as UserToken
     * in place of NativeUtils.getUserToken().
     */
    internal var DefaultUserId: String? = null

    /*  ------- additional specific params start    */
    private lateinit var update_profile_select: LinearLayoutCompat
    private lateinit var update_profile_name: AppCompatTextView
    private lateinit var update_profile_change: AppCompatTextView
    /* ------ additional specific params end */

    private var myinflater: LayoutInflater? = null
    private var lstView: ListView? = null
    private var mAdapter: AdapterPersons? = null
    /**
     * Shared by LoadData, which clears and fills it, and AdapterPersons, which reads it by
     * position; each map holds Zodiac, StartTime, EndTime and, when the server sent it, AgeText.
     */
    private val list = ArrayList<HashMap<String, String>>()
    private var tv_Year: AppCompatTextView? = null
    private var isOpenedFromPush: Boolean = false
    private var birthYear: String? = "1800"

    /**
     * originalFormat parses the server's "yyyy-MM-dd HH:mm:ss" strings and targetFormat re-renders
     * them for display; both are used by every row that the adapter draws.
     */
    internal var originalFormat: DateFormat
    internal var targetFormat: DateFormat

    /**
     * Runs at construction, so both formats exist before any row can be drawn.
     */
    init {
        originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
        targetFormat = NativeUtils.dateFormatter("dd MMM yyyy - hh:mm a")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(
            R.layout.fragment_chara_dasha, container, false
        )

        val update_profile_change = inflateView.findViewById(R.id.updated_name_change) as AppCompatTextView
        update_profile_change.text = prefs.getLanguagePrefs().str_change


        // mBaseActivity must already be set when the view is created, since the !! throws
        // otherwise.
        mBaseActivity!!.setupNavigationBar(
            prefs.getLanguagePrefs().str_add_on_title_chara_dasha, "charadasha",
            true, inflateView
        )

        // The two events are recorded only when this feature is unlocked.
        if (Pricing.getCharaDasha()) {
            NativeUtils.eventnew("chara_dasha", Pricing.getCharaDasha(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "chara_dasha_view")

        }

            // The fragment must be created with an arguments bundle; a missing ProfileId or
            // ProfileName falls back to the master profile stored in prefs.
            arguments!!.apply {
                ProfileId = getString("ProfileId") ?: prefs.masterProfileId
                ProfileName = getString("ProfileName") ?: prefs.masterProfileName
                // An empty DefaultUserId is treated as absent, so the field keeps its previous
                // value.
                if (getString("DefaultUserId") != null && getString("DefaultUserId").toString().length > 0) {
                    DefaultUserId = getString("DefaultUserId")
                }
            }

            lstView = inflateView.findViewById(R.id.lstview) as ListView
            myinflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            /*  ------------  data bind  additional params start   --------------  */
            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName
            // Picking a profile updates the id, name and label, then reloads; unlike the first
            // load, this path does not check connectivity first.
            inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
                    ProfileSelectDialog.show(getmActivity(),
                        inflateView.findViewById<View>(R.id.updated_name_change),
                        object : ProfileSelectDialog.Companion.OnProfileSelect {
                            override fun onProfileSelect(item: ProfileListModel.Item) {
                                ProfileId = item.profileId
                                ProfileName = item.profileName
                                inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName
                                LoadData().execute()
                            }
                        })
            }


            // The first load happens only when the feature is unlocked and the device reports a
            // connection; a locked feature instead opens NewInAppPopUp with productId and Goto
            // both "1032".
            if (Pricing.getCharaDasha()) {
                if(NativeUtils.isDeveiceConnected())LoadData().execute()
            }else{
                var mIntent = Intent(getmActivity(), NewInAppPopUp::class.java)
                mIntent.putExtra("productId", "1032")
                mIntent.putExtra("Goto", "1032")
                mIntent.putExtra("IsFromPush", true)
                startActivity(mIntent)
            }

    /*  ------------  data bind  additional params end   --------------  */


            lstView!!.setOnItemClickListener { av, v, pos, id ->


                val bundle: Bundle = Bundle()
                // pos indexes list directly, which matches the adapter because rows are drawn in
                // list order; the bundle carries that period's zodiac and time span plus the
                // current profile.
                bundle.putString("Type", "CHARA_DASHA_ANTAR")
                bundle.putString("Title", list[pos].get("Zodiac"))
                bundle.putString("StartTime", list[pos].get("StartTime"))
                bundle.putString("EndTime", list[pos].get("EndTime"))
                bundle.putString("ProfileId", ProfileId)
                bundle.putString("ProfileName", ProfileName)
                // The detail screen is opened through the parent fragment's static callback rather
                // than by this fragment.
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            }
            return inflateView
        }

        /**
         * Reads list live on every call, so any change to list must be followed by
         * notifyDataSetChanged for the ListView to stay consistent.
         */
        inner class AdapterPersons : BaseAdapter() {

            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): Any {
                return list[position]
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            /**
             * Reuses recycled rows through the ViewHolder stored in the view tag, so the four
             * findViewById lookups happen only when a row is first inflated.
             */
            override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View {

                var holder: ViewHolder? = null
                var convertView = view
                if (convertView == null) {
                    holder = ViewHolder()

                    convertView = myinflater!!.inflate(gman.vedicastro.R.layout.item_additional_dasha, null)
                    holder.name = convertView.findViewById(gman.vedicastro.R.id.name)
                    holder.start_time = convertView.findViewById(gman.vedicastro.R.id.start_time)
                    holder.end_time = convertView.findViewById(gman.vedicastro.R.id.end_time)
                    holder.tvAge = convertView.findViewById(gman.vedicastro.R.id.tvAge)

                    convertView.tag = holder
                } else {
                    holder = convertView.tag as ViewHolder
                }
                holder.name!!.text = list[position].get("Zodiac")
                // If StartTime fails to parse, the end time and age line are not set for this row
                // and the exception is only printed.
                try {
                    holder.start_time!!.text = targetFormat.format(originalFormat.parse(list[position].get("StartTime")!!))
                    holder.end_time!!.text = targetFormat.format(originalFormat.parse(list[position].get("EndTime")!!))

                    // Rows without AgeText hide the age line; rows with it show the str_dasha_age
                    // label followed by the value.
                    if(list[position].containsKey("AgeText")){
                        holder.tvAge!!.visibility = View.VISIBLE;
                        holder.tvAge!!.text = prefs.getLanguagePrefs().str_dasha_age+list[position].get("AgeText")!!;
                    }else{
                        holder.tvAge!!.visibility = View.GONE;
                    }

                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                return convertView!!
            }

            inner class ViewHolder {
                internal var name: AppCompatTextView? = null
                internal var start_time: AppCompatTextView? = null
                internal var end_time: AppCompatTextView? = null
                internal var tvAge: AppCompatTextView? = null
            }
        }


        /*-------------------------------------------------------------------------------------------*/
        inner class LoadData : AsyncTask<String, Void, Boolean>() {
            /**
             * Written in doInBackground and read in onPostExecute; AsyncTask runs those two in
             * order, so the read sees the reply.
             */
            internal var dataregResponse: String? = ""

            /**
             * Runs on the main thread before the request, so the list is empty while the progress
             * HUD is shown.
             */
            override fun onPreExecute() {
                list.clear()
                ProgressHUD.show(getmActivity())
            }

            /**
             * Sends ProfileId with SpecialReportType "Mahadasha" and a user token chosen from
             * DefaultUserId or NativeUtils.getUserToken().
             */
            override fun doInBackground(vararg params: String): Boolean? {
                try {

                    val data = java.util.HashMap<String, String>()
                    data["ProfileId"] = ProfileId.toString()
                    data["SpecialReportType"] = "Mahadasha"
                    if (DefaultUserId != null)
                        data["UserToken"] = DefaultUserId.toString()
                    else
                        data["UserToken"] = NativeUtils.getUserToken()

                    val mHelper = PostHelper()
                    dataregResponse = mHelper.performPostCall(
                        "https://api.astro-service.example/v5/public/profile/getcharadasha",
                        data,
                        getmActivity()
                    )

                    L.m("res","res wogsign res "+dataregResponse!!)

                    // True only when the task was not cancelled and a reply came back; any
                    // exception during the call yields false.
                    return !this.isCancelled && dataregResponse != null
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return false
                }

            }

            override fun onPostExecute(result: Boolean?) {
                try {
                    ProgressHUD.dismissHUD()
                    // A false result shows the str_make_sure_device message, and the list stays
                    // empty.
                    if (result!!) {

                        val responseJsonObject = JSONObject(dataregResponse)
                        // A reply without SuccessFlag throws here and is caught below; any flag
                        // other than "Y" leaves the list empty without a message.
                        val sign_error_flag = responseJsonObject.getString("SuccessFlag")

                        if (sign_error_flag == "Y") {

                            val details = responseJsonObject.getJSONObject("Details")
                            // optJSONArray gives null for a missing or non-array Items, which adds
                            // no rows.
                            val itemsArray = details.optJSONArray("Items")
                            if (itemsArray != null) {
                                val max_len = itemsArray.length()
                                for (i in 0 until max_len) {
                                    val subHashMap = java.util.HashMap<String, String>()
                                    // AgeText is optional, but Zodiac, StartTime and EndTime are
                                    // read with getString, so a missing one throws; rows added
                                    // before that item stay in the list.
                                    if(itemsArray.getJSONObject(i).has("AgeText"))
                                        subHashMap.put("AgeText", itemsArray.getJSONObject(i).getString("AgeText"))
                                    subHashMap.put("Zodiac", itemsArray.getJSONObject(i).getString("Zodiac"))
                                    subHashMap.put("StartTime", itemsArray.getJSONObject(i).getString("StartTime"))
                                    subHashMap.put("EndTime", itemsArray.getJSONObject(i).getString("EndTime"))
                                    list.add(subHashMap)
                                }
                            }

                            // The adapter is attached only when rows arrived; once attached it is
                            // notified on every successful reply, including one with no items.
                            if (list.size != 0 || mAdapter != null) {
                                // Setting the adapter draws the rows itself, so only later replies
                                // need notifyDataSetChanged.
                                if (mAdapter == null) {
                                    mAdapter = AdapterPersons()
                                    lstView!!.adapter = mAdapter
                                } else {
                                    mAdapter!!.notifyDataSetChanged()
                                }
                            }
                        }


                    } else {
                        L.t(prefs.getLanguagePrefs().str_make_sure_device)
                    }
                } catch (e: java.lang.Exception) {
                    // Any parsing or UI error is printed and logged here; the HUD has already been
                    // dismissed at the top of the method.
                    e.printStackTrace()
                    L.m("ggg", "error" + e.message)
                }

            }

        }

}
