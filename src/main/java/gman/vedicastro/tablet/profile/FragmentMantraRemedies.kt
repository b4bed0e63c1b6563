/*
 * Shows mantra remedy entries for one profile, either the one passed in the arguments or the
 * master profile, and lets the user switch to another profile. When Pricing.getMantraRemedies() is
 * true and the device is connected, LoadData posts the profile id in the background and parses the
 * JSON reply into list. AdapterPersons then draws one row per entry and adds a sub-row for each
 * element of that entry's Details array. When the check is false, the fragment starts
 * NewInAppPopUp and finishes the host activity instead. list, profileId, mAdapter and horainflater
 * are shared by the fragment, the task and the adapter, and horainflater is set in onCreateView
 * before any task starts.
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
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

import org.json.JSONArray
import org.json.JSONObject

class FragmentMantraRemedies : BaseFragment() {

    /**
     * Set from the arguments or the master profile, then replaced by the profile dialog. LoadData
     * reads profileId on its background thread.
     */
    var profileId=""
    var profileName=""
    /**
     * While this is null, the request sends the token from NativeUtils.getUserToken() instead.
     */
    private var DefaultUserId: String? = null
    private var lstView: ListView? = null
    private var mAdapter: AdapterPersons? = null
    /**
     * Each entry holds "Title" and "Details", where "Details" is a JSON array kept as text. The
     * list is cleared in onPreExecute and filled in onPostExecute, both on the main thread, so the
     * adapter never sees it change mid-draw.
     */
    private val list = ArrayList<HashMap<String, String>>()
    /**
     * getView dereferences this with !!, so it must be assigned before the first row is drawn.
     */
    private var horainflater: LayoutInflater? = null
     lateinit var inflateView: View


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_navagraha_list, container, false)

        var uppchange = inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change)

        uppchange.text = prefs.languagePrefs.str_change

       

        // The !! throws if the fragment is not attached to a BaseActivity-backed host.
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_mantra_remedies,"mantraremedies",true,inflateView)
        NativeUtils.eventnew("planet_mantras",true,true)

        // The elvis covers both a null arguments bundle and a missing key, so with no arguments
        // the master profile is used.
        profileId = arguments?.getString("ProfileId")?:prefs.masterProfileId
        profileName = arguments?.getString("ProfileName")?:prefs.masterProfileName






       


        lstView = inflateView.findViewById<View>(R.id.lvExp) as ListView
        val mInflater = mActivity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        // Needs mActivity to be attached: a null service result makes this cast throw.
        horainflater = mInflater as LayoutInflater
        val updatedname = inflateView.findViewById<AppCompatTextView>(R.id.updated_name)
        updatedname.text = profileName

        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            // On selection the label is updated and the data reloaded for the new profile, without
            // the access or connectivity checks used at startup.
            ProfileSelectDialog.show(mActivity, inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect{
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    val updatedname = inflateView.findViewById<AppCompatTextView>(R.id.updated_name)
                    updatedname.text = profileName
                    // A fresh task instance is needed each time, because an AsyncTask can be
                    // executed only once.
                    LoadData().execute()
                }
            })
        }



        if(Pricing.getMantraRemedies()) {
            NativeUtils.event("PDMantraremedies", true)
            // With no connection no request is made, the list stays empty and no adapter is
            // created.
            if (NativeUtils.isDeveiceConnected())
                LoadData().execute()
        }
        else
        {
            NativeUtils.event("PDMantraremedies", false)
            var intent = Intent(mActivity, NewInAppPopUp::class.java)
            intent.putExtra("IsFromPush",true)
            intent.putExtra("productId","1083")
            startActivity(intent)
            // The host activity finishes, but the inflated view is still returned below.
            mActivity?.finish()

        }


        return inflateView
    }



    private inner class LoadData:  AsyncTask<String, Void,Boolean>() {
        private var dataregResponse: String? = ""
        override fun onPreExecute() {
            // Old rows are dropped before the new fetch, and the adapter is notified so the
            // ListView's count matches the now empty list.
            list.clear()
            mAdapter?.notifyDataSetChanged()
            ProgressHUD.show(mActivity)
        }
        override fun doInBackground(vararg params: String): Boolean {
            try {
                var dataFetchreq = java.util.HashMap<String, String>()
                // The request body carries only these two keys.
                dataFetchreq["UserToken"] = DefaultUserId?.toString() ?: NativeUtils.getUserToken()
                dataFetchreq["ProfileId"] = profileId
                val url = "https://api.astroremedies.example/v5/public/profile/getnakshatraremediesmantra"
                val cd = PostHelper()
                dataregResponse =  cd.performPostCall(url, dataFetchreq, mActivity)

                // Returns true only for a non-cancelled, non-null, non-empty reply. Any thrown
                // exception yields false, so onPostExecute just hides the progress HUD.
                return !isCancelled && dataregResponse != null && dataregResponse!!.isNotEmpty()
            } catch (e: Exception) {
                L.error(e)
                return false
            }
        }

        override fun onPostExecute(result: Boolean) {

            try{
                ProgressHUD.dismissHUD()
                if (result) {

                    // A malformed reply or a missing key throws into the catch below. Items parsed
                    // before the failure stay in list.
                    val dataregInfo = JSONObject(dataregResponse)
                    // Any flag other than "Y" leaves the list empty.
                    if (dataregInfo.getString("SuccessFlag") == "Y") {
                        val detailsregInfo = dataregInfo.getJSONObject("Details")
                        val ItemsregInfo = detailsregInfo.getJSONArray("Items")
                        for (i in 0 until ItemsregInfo.length()) {
                            val mp = java.util.HashMap<String, String>()
                            val title = ItemsregInfo.getJSONObject(i).getString("Title")
                            mp["Title"] = title
                            val Details = ItemsregInfo.getJSONObject(i).getJSONArray("Details")
                            // Stored as text and parsed again on every getView call for this row.
                            mp["Details"] = Details.toString()
                            list.add(mp)
                        }
                        if (list.size != 0) {
                            // The adapter is created lazily on the first non-empty result. Later
                            // loads reuse it and only notify it.
                            if (mAdapter == null) {
                                mAdapter = AdapterPersons()
                                lstView!!.adapter = mAdapter
                            } else mAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
            catch (e: Exception) {
                L.error(e)
            }
            finally {
                // Runs on every path, so the ListView shows whatever list now holds: empty,
                // partial or complete.
                mAdapter?.notifyDataSetChanged()
            }
        }

    }


    private inner class AdapterPersons : BaseAdapter() {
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
         * Reuses convertView through the ViewHolder in its tag. The sub-rows, however, are rebuilt
         * from scratch on every call.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view: View?
            val viewHolder: ViewHolder
            when (convertView) {
                null -> {
                    viewHolder = ViewHolder()
                    val inflater = horainflater
                    view = inflater!!.inflate(R.layout.navagrahas_row, null as ViewGroup?)




                    viewHolder.title           = view.findViewById(R.id.title)
                    viewHolder.content_holder            = view.findViewById(R.id.content_holder)



                    view.tag = viewHolder
                }
                else -> {
                    viewHolder = convertView.tag as ViewHolder
                    view = convertView
                }
            }

            viewHolder.title!!.text             = list[position]["Title"]


            // A recycled view may still hold the sub-rows of another position, so they are cleared
            // before adding this one's.
            viewHolder.content_holder!!.removeAllViews()

            try{
                val Items = JSONArray(list[position]["Details"])
                // An empty Details array hides the holder, leaving only the title visible.
                if(Items.length()==0)
                {
                    viewHolder.content_holder!!.visibility = View.GONE
                }
                else
                {
                    viewHolder.content_holder!!.visibility = View.VISIBLE
                    for (i in 0 until Items.length()) {


                        // A new sub-row is inflated for each element, and none of them are
                        // recycled.
                        val layout = LayoutInflater.from(mActivity).inflate(R.layout.navagraha_sub_row, null)


                        val Title = layout.findViewById<AppCompatTextView>(R.id.title)
                        val Des = layout.findViewById<AppCompatTextView>(R.id.des)
                         val SubDes = layout.findViewById<AppCompatTextView>(R.id.subdes)
                        val line = layout.findViewById<AppCompatTextView>(R.id.line)

                        // The separator shows under every sub-row except the last. For example,
                        // with 3 items the line is visible for i=0 and 1 and hidden for i=2.
                        if(i==Items.length()-1)
                        {
                            L.m("rrr","Made Gone")
                            line.visibility = View.GONE
                        }
                        else
                        {
                            line.visibility = View.VISIBLE
                        }


                        // A missing "Title" or "Description" throws into the catch below. Sub-rows
                        // added before it stay in the holder.
                        Title.text        = Items.getJSONObject(i).getString("Title")
                        Des.text          = Items.getJSONObject(i).getString("Description")



                        // The sub-description shows only when the key exists and its value is
                        // non-empty. Every other case hides the view, so a recycled layout cannot
                        // keep stale text.
                        if(Items.getJSONObject(i).has("SubDesc")) {
                            val str = Items.getJSONObject(i).getString("SubDesc")
                            if(str.isNotEmpty()) {
                                SubDes.visibility = View.VISIBLE
                                SubDes.text = Items.getJSONObject(i).getString("SubDesc")
                            }
                            else
                            {
                                SubDes.visibility = View.GONE
                            }
                        }
                        else
                        {
                            SubDes.visibility = View.GONE
                        }


                         // The explicit params give each sub-row the holder's full width with
                         // height fitted to its content, since it was inflated without a parent.
                         val lp = LinearLayoutCompat.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        lp.setMargins(0, 0, 0, 0)
                         layout.layoutParams = lp
                        viewHolder.content_holder!!.addView(layout)

                    }
                }
            }
            catch (e: Exception) {
                L.error(e)
            }

            return view

        }

        /**
         * Stored in the row's tag, so the two lookups happen only when the row is first inflated.
         */
        inner class ViewHolder {
            var title: AppCompatTextView? = null
            var content_holder: LinearLayoutCompat? = null

        }
    }}
