/*
 * Shows a per-planet table for one profile, fetched from a remote endpoint. onCreateView picks the
 * profile id, name and user token from the arguments or prefs, and wires the profile picker. It
 * then starts LoadData when the device is connected. LoadData clears the shared list, posts
 * ProfileId and UserToken off the main thread, and parses the Items array back on it into one map
 * per planet. AdapterPersons reads that same list, so each change to the list must be followed by
 * a notify. The adapter is attached on the first non-empty result and only notified afterwards.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.content.Context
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
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.prefs

import org.json.JSONObject

class FragmentNakshtraTree : BaseFragment() {

    lateinit var inflateView: View
    lateinit var myinflater: LayoutInflater
    private lateinit var lstView: ListView

    private var mAdapter: AdapterPersons? = null
    /**
     * Written only by LoadData and read by AdapterPersons; each map holds "Planet", then
     * "TitleN"/"ValueN" keyed by detail position from 0, and optionally "NakshatraId".
     */
    internal var list: ArrayList<HashMap<String, String>> = ArrayList()
    private var DefaultUserId: String = ""

    var profileId: String = ""
    var profileName: String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_nakshtra_tree, container, false)

        val tvChange = inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change)
        tvChange.text = prefs.languagePrefs.str_change

        // Arguments take priority; a missing key falls back to the master profile stored in prefs.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        myinflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        lstView = inflateView.findViewById(R.id.lvExp)
        // A DefaultUserId argument that is present but empty counts as absent, so the token from
        // NativeUtils.getUserToken() is used instead.
        if (arguments?.getString("DefaultUserId") != null && arguments?.getString("DefaultUserId").toString().isNotEmpty()) {
            DefaultUserId = arguments?.getString("DefaultUserId").toString()
        } else {
            DefaultUserId = NativeUtils.getUserToken()
        }

        val rs = inflateView.findViewById<AppCompatTextView>(R.id.updated_name)
        rs.text = profileName
        val rt = inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
        // Choosing another profile replaces id and name, updates the header and reloads;
        // onPreExecute clears the old rows first.
        rt.setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        LoadData().execute()
                    }
                }
            )
        }

        // When offline nothing is requested and no message is shown, so the list stays empty until
        // a profile is picked.
        if (NativeUtils.isDeveiceConnected()) {
            LoadData().execute()
        }

        return inflateView
    }

    /**
     * Declared inner so the task reads profileId, DefaultUserId and list from the fragment at the
     * moment it runs.
     */
    @SuppressLint("StaticFieldLeak")
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        internal var dataregResponse: String? = ""

        override fun onPreExecute() {
            // The clear is followed by a notify, so an attached adapter never reports more rows
            // than the list holds while loading.
            list.clear()
            mAdapter?.notifyDataSetChanged()
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val nameValuePairs = HashMap<String, String>()
                nameValuePairs["ProfileId"] = profileId

                if (DefaultUserId != null) {
                    nameValuePairs["UserToken"] = DefaultUserId
                } else {
                    nameValuePairs["UserToken"] = NativeUtils.getUserToken()
                }
                dataregResponse = PostHelper().performPostCall(
                    "https://astro-api.example/v5/public/nakshatra/nakshataraanalysistree",
                    nameValuePairs, getmActivity()
                )
                // A cancelled AsyncTask has onCancelled called instead of onPostExecute, so this
                // false result does not reach onPostExecute.
                if (isCancelled) {
                    return false
                }
                // True only means some response came back; its content is checked in
                // onPostExecute.
                return dataregResponse != null
            } catch (e: Exception) {
                L.error(e)
            }
            // Any exception during the call ends here, and onPostExecute then shows the connection
            // message.
            return false
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                // Dismissed before parsing so the HUD goes away even if the JSON below throws.
                ProgressHUD.dismissHUD()
                if (result!!) {
                    val jObject = JSONObject(dataregResponse)
                    // A missing SuccessFlag or Details throws and is only logged; any flag other
                    // than "Y" leaves the list empty without a message.
                    val successFlag = jObject.getString("SuccessFlag")
                    if (successFlag == "Y") {
                        // optJSONArray gives null when Items is missing or not an array, which
                        // yields no rows.
                        val mFehouseArr = jObject.getJSONObject("Details").optJSONArray("Items")

                        if (mFehouseArr != null) {
                            for (i in 0 until mFehouseArr.length()) {
                                val hMap = HashMap<String, String>()
                                hMap["Planet"] = mFehouseArr.getJSONObject(i).getString("Planet")
                                val dtArr = mFehouseArr.getJSONObject(i).getJSONArray("Details")

                                // A planet with three details gets Title0..Title2 and
                                // Value0..Value2. If several details carry a NakshatraId, the last
                                // one overwrites the others.
                                for (j in 0 until dtArr.length()) {
                                    hMap["Title$j"] = dtArr.getJSONObject(j).getString("Title")
                                    hMap["Value$j"] = dtArr.getJSONObject(j).getString("Value")
                                    if (dtArr.getJSONObject(j).has("NakshatraId"))
                                        hMap["NakshatraId"] = dtArr.getJSONObject(j).getString("NakshatraId")
                                }
                                list.add(hMap)
                            }
                        }

                        // The first non-empty result creates and attaches the adapter; later ones
                        // only notify it. An empty result was already shown as empty by the notify
                        // in onPreExecute.
                        if (list.isNotEmpty()) {
                            if (mAdapter == null) {
                                mAdapter = AdapterPersons()
                                lstView.adapter = mAdapter
                            } else {
                                mAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    inner class AdapterPersons : BaseAdapter() {
        /**
         * Read live from the shared list, so the count changes as soon as LoadData mutates it.
         */
        override fun getCount(): Int = list.size
        override fun getItem(i: Int): Any = list[i]
        override fun getItemId(i: Int): Long = i.toLong()

        @SuppressLint("SetTextI18n")
        override fun getView(i: Int, agentView: View?, viewGroup: ViewGroup): View {
            val holder: ViewHolder
            val myView: View
            // A recycled row reuses the holder stored in its tag, so every bound field must be
            // reset on each call.
            if (agentView == null) {
                holder = ViewHolder()
                myView = myinflater.inflate(R.layout.item_nakshatra_analysis_tree_row, null)
                holder.planet = myView.findViewById(R.id.title)
                holder.title0 = myView.findViewById(R.id.title1)
                holder.des0 = myView.findViewById(R.id.des1)
                holder.title1 = myView.findViewById(R.id.title2)
                holder.des1 = myView.findViewById(R.id.des2)
                holder.title2 = myView.findViewById(R.id.title3)
                holder.des2 = myView.findViewById(R.id.des3)
                holder.title3 = myView.findViewById(R.id.title4)
                holder.des3 = myView.findViewById(R.id.des4)
                myView.tag = holder
            } else {
                myView = agentView
                holder = myView.tag as ViewHolder
            }

            // Only detail positions 0 to 3 are shown; extra details are stored but never
            // displayed, and a missing key gives null text, which the view shows as empty.
            holder.planet!!.text = list[i]["Planet"]
            holder.title0!!.text = list[i]["Title0"]
            holder.des0!!.text = list[i]["Value0"]
            // Clears a click handler left by a row previously bound to this recycled view.
            holder.des0!!.setOnClickListener(null)
            // With a non-empty NakshatraId the first value is underlined and becomes clickable,
            // even when the id came from a later detail entry.
            if (list[i].containsKey("NakshatraId")) {
                try {
                    if (list[i] != null && list[i]["NakshatraId"] != null) {
                        if (!list[i]["NakshatraId"].isNullOrEmpty()) {
                            val dat = "<u>${list[i]["Value0"]}</u>"
                            holder.des0!!.text = Html.fromHtml(dat)

                            holder.des0!!.setOnClickListener {
                                try {
                                    // Uses the position captured when the row was bound and reads
                                    // the list again at click time; a null mBaseActivity throws
                                    // and is only logged.
                                    mBaseActivity!!.openNakshatraDetails(list[i]["NakshatraId"]!!)
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            holder.title1!!.text = list[i]["Title1"]
            holder.des1!!.text = list[i]["Value1"]
            holder.title2!!.text = list[i]["Title2"]
            holder.des2!!.text = list[i]["Value2"]
            holder.title3!!.text = list[i]["Title3"]
            holder.des3!!.text = list[i]["Value3"]
            return myView
        }

        /**
         * Holds the nine text views looked up once when a row is inflated.
         */
        inner class ViewHolder {
            internal var planet: AppCompatTextView? = null
            internal var title0: AppCompatTextView? = null
            internal var des0: AppCompatTextView? = null
            internal var title1: AppCompatTextView? = null
            internal var des1: AppCompatTextView? = null
            internal var title2: AppCompatTextView? = null
            internal var des2: AppCompatTextView? = null
            internal var title3: AppCompatTextView? = null
            internal var des3: AppCompatTextView? = null
        }
    }
}
