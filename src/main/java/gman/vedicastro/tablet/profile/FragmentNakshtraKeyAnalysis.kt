/*
 * Shows a list of key nakshatra analysis entries for one profile, fetched from a backend, with
 * five text fields per row. onCreateView takes the profile and user token from the fragment
 * arguments or from stored preferences, sets up a profile picker, and starts a LoadData task when
 * the device is connected. LoadData empties the shared list, posts the profile id and token off
 * the main thread, then parses the JSON reply into maps that AdapterPersons reads by key. The list
 * field is the data shared by the task and the adapter, and each LoadData run clears it before
 * refilling it, including runs started by picking another profile.
 */
package gman.vedicastro.tablet.profile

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
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.prefs

import org.json.JSONArray
import org.json.JSONObject

class FragmentNakshtraKeyAnalysis : BaseFragment() {

    lateinit var inflateView: View

    private var lstView: ListView? = null

    private var mAdapter: AdapterPersons? = null

    /**
     * Profile whose analysis is requested, replaced whenever the picker dialog returns a choice.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Sent to the backend as UserToken with every request.
     */
    private var DefaultUserId: String = ""

    /**
     * Each map holds the keys Title, TitleDesc, SubTitle, DescTitle and Description, which are the
     * keys getView reads back.
     */
    private val list = ArrayList<HashMap<String, String>>()

    /**
     * Android Fragment created method.
     *
     * @param inflater           Layout inflater
     * @param container          container view for fragment
     * @param savedInstanceState saved instance state
     * @return fragment view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.fragment_nakshtra_key_analysis, container, false)
        val str_change = inflateView.findViewById(R.id.updated_name_change) as androidx.appcompat.widget.AppCompatTextView
        str_change.text = prefs.languagePrefs.str_change
        val title = inflateView.findViewById(R.id.title) as androidx.appcompat.widget.AppCompatTextView
        title.text = prefs.languagePrefs.str_key_nakshatras
        shareModule(inflateView, "nakshatraanalysis")

        // A missing argument falls back to the stored master profile, so the fragment still loads
        // something when opened without arguments.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        lstView = inflateView.findViewById(R.id.lvExp) as ListView
        // Both a missing and an empty argument fall back to the native user token; the null test
        // comes first, so toString never turns a null into the text "null" here.
        if (arguments?.getString("DefaultUserId") == null || arguments?.getString("DefaultUserId").toString().isEmpty()) {
            DefaultUserId = NativeUtils.getUserToken()
        } else {
            DefaultUserId = arguments?.getString("DefaultUserId").toString()
        }
        inflateView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.updated_name).text = profileName
        // Keeps a reference to the fragment so the anonymous dialog callback below can reach its
        // view and start a task on it.
        val analysis = this
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            // On selection the id, name and label are updated before a new LoadData runs, so the
            // request carries the newly chosen profile.
            ProfileSelectDialog.show(analysis.getmActivity(), analysis.inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect { override fun onProfileSelect(item: ProfileListModel.Item) {
                profileId  = item.profileId
                profileName = item.profileName
                inflateView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.updated_name).text = profileName
                analysis.LoadData().execute()
            } })
        }

        // Without a connection no task starts, so the list stays empty and no adapter is attached.
        if (NativeUtils.isDeveiceConnected()) {
            LoadData().execute()
        }

        return inflateView
    }

    /**
     * Reads straight from the fragment's list, so its row count always follows list.size at the
     * moment it is asked.
     */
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
         * List view
         *
         * @param i          Item position
         * @param view       Item view
         * @param viewGroup  View group
         * @return row view for the item
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            // A recycled row already carries its ViewHolder in its tag, so the five text views are
            // looked up only once per inflated row.
            var view = view
            val holder: ViewHolder
            if (view == null) {
                holder = ViewHolder()
                view = layoutInflater
                        .inflate(R.layout.item_nakshatra_analysis_key_row, null)
                holder.title = view.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.title)
                holder.title_des = view.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.title_des)
                holder.sub_title = view.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.sub_title)
                holder.des_title = view.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.des_title)
                holder.des = view.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.des)
                view.tag = holder
            } else {
                holder = view.tag as ViewHolder
            }

            // A key missing from the map yields null, which leaves that text view empty.
            holder.title.text = list[i]["Title"]
            holder.title_des.text = list[i]["TitleDesc"]
            holder.sub_title.text = list[i]["SubTitle"]
            holder.des_title.text = list[i]["DescTitle"]
            holder.des.text = list[i]["Description"]

            return view
        }

        inner class ViewHolder {
            lateinit var title: androidx.appcompat.widget.AppCompatTextView
            lateinit var title_des: androidx.appcompat.widget.AppCompatTextView
            lateinit var sub_title: androidx.appcompat.widget.AppCompatTextView
            lateinit var des_title: androidx.appcompat.widget.AppCompatTextView
            lateinit var des: androidx.appcompat.widget.AppCompatTextView

        }
    }

    /**
     * Load data from network
     */
    internal inner class LoadData : AsyncTask<String, Void, Boolean>() {

        /**
         * Holds the raw response between the background step and onPostExecute, which parses it on
         * the main thread.
         */
        private var dataregResponse = ""

        override fun onPreExecute() {
            // Clearing and notifying before the request makes old rows vanish at once, and keeps a
            // reload from appending to the previous profile's rows.
            list.clear()
            mAdapter?.notifyDataSetChanged()
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg params: String): Boolean? {

            try {

                var getWebMethodUrl = ""
                val hashCalls = HashMap<String, String>()

                getWebMethodUrl =
                    "https://backend.astroservice.example/v5/public/nakshatra/nakshataraanalysiskey"

                hashCalls["ProfileId"] = profileId

                if (DefaultUserId != null) {
                    hashCalls["UserToken"] = DefaultUserId
                } else {
                    hashCalls["UserToken"] = NativeUtils.getUserToken()
                }

                val postHelper = PostHelper()
                dataregResponse = postHelper.performPostCall(
                    getWebMethodUrl, hashCalls,
                    getmActivity()
                )

                // A cancelled task reports false, so onPostExecute shows the connection message
                // instead of parsing.
                return if (isCancelled) false else dataregResponse != null
            } catch (e: Exception) {
                // Any failure during the call ends in the final return false, which leads to the
                // same connection message.
                L.error(e)
            }

            return false
        }

        override fun onPostExecute(result: Boolean) {
            try {
                // The progress overlay is dismissed before parsing, so it is gone even when the
                // JSON below throws.
                ProgressHUD.dismissHUD()
                if (result) {
                    val jsonObject = JSONObject(dataregResponse)
                    // Only a SuccessFlag of "Y" fills the list; any other value leaves it empty
                    // with no message.
                    if (jsonObject.getString("SuccessFlag") == "Y") {
                        val detailsobj: JSONObject = jsonObject.getJSONObject("Details")
                        // A missing Items array is tolerated, but a row missing any of the five
                        // fields makes getString throw, ending the loop; rows added before that
                        // point stay in the list.
                        val itemsarray: JSONArray? = detailsobj.optJSONArray("Items")
                        if (itemsarray != null) {
                            for (i in 0 until itemsarray.length()) {
                                val map = HashMap<String, String>()

                                map["Title"] =
                                    itemsarray.getJSONObject(i).getString("Title")
                                map["TitleDesc"] =
                                    itemsarray.getJSONObject(i).getString("TitleDesc")
                                map["SubTitle"] =
                                    itemsarray.getJSONObject(i).getString("SubTitle")
                                map["DescTitle"] =
                                    itemsarray.getJSONObject(i).getString("DescTitle")
                                map["Description"] =
                                    itemsarray.getJSONObject(i).getString("Description")
                                list.add(map)
                            }
                        }
                        // The adapter is created and attached only on the first non-empty result;
                        // later results just notify it. An empty result adds nothing here, and the
                        // notify in onPreExecute has already cleared the visible rows.
                        if (list.size != 0) {
                            if (mAdapter == null) {
                                mAdapter = AdapterPersons()
                                lstView?.adapter = mAdapter
                            } else {
                                mAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    // Reached when the request failed or was cancelled, not when the server
                    // replied with a flag other than "Y".
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

}
