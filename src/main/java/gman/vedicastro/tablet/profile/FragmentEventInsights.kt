/*
 * Lists the saved events for one profile, lets the user open, edit or delete each one, and hands
 * navigation to the host through FragmentProfileDetail_v4.communi_cator with a Bundle whose "Type"
 * names the target screen. onCreateView resolves which profile to use and wires the list and
 * buttons. Each onResume then either runs LoadData, which posts the profile id, parses the reply
 * into horalist and refreshes the adapter, or opens the purchase popup. horalist is the shared
 * state read by the adapter, the click handlers and both tasks, so row positions index straight
 * into it. The "more" popup on a row leads to editing or to DeleteProfile, which removes the row
 * locally once the server confirms.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.prefs

import org.json.JSONObject

class FragmentEventInsights: BaseFragment() {

    /**
     * Created in onCreateView; both tasks call notifyDataSetChanged on it with !!, so they rely on
     * onCreateView having run first.
     */
    private var mAdapter: AdapterPersons? = null
    /**
     * One map per row, in display order, with the string fields InsightId, EventName, Date, Time,
     * Latitude, Longitude and Place copied from the server reply.
     */
    private val horalist = ArrayList<HashMap<String, String>>()
    /**
     * Taken from the activity and shared by the adapter rows and the per-row popup.
     */
    private var lay_inflater: LayoutInflater? = null
    lateinit var inflateView: View
    /**
     * Stays empty until onCreateView fills it; every request and Bundle built here sends this
     * value.
     */
    private var profileId = ""
    private var profileName = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.fragment_event_insights_list, container, false)
        // The analytics event is reported only when Pricing.getEventInsights() is true.
        if (Pricing.getEventInsights()) {
            NativeUtils.eventnew("event_insights", Pricing.getEventInsights(), true)
        }
        inflateView.findViewById<AppCompatTextView>(R.id.add).text = prefs.languagePrefs.str_add
        lay_inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val lstview = inflateView.findViewById<ListView>(R.id.lstview)
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_event_insights, "eventinsights", true, inflateView)

        // Each key falls back separately, so arguments that carry only "ProfileId" still take the
        // name from the master profile in prefs.
        if (arguments != null) {
            profileId = arguments!!.getString("ProfileId", prefs.masterProfileId)
            profileName = arguments!!.getString("ProfileName", prefs.masterProfileName)
        } else {
            profileId = prefs.masterProfileId
            profileName = prefs.masterProfileName
        }

        // Unlike the popup's edit action, this Bundle has the same Type but no InsightId or event
        // fields.
        inflateView.findViewById<View>(R.id.add).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Type", "EVENT_CREATE_EDIT")
            bundle.putString("ProfileId", profileId)
            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
        }

        // The position indexes horalist directly; the Bundle carries the id, date, time and place,
        // but not the name or coordinates.
        lstview!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->

                val bundle = Bundle()
                bundle.putString("Type", "EVENT_DATA")
                bundle.putString("InsightId", horalist[position]["InsightId"])
                bundle.putString("ProfileId", profileId)
                bundle.putString("Date", horalist[position]["Date"])
                bundle.putString("Time", horalist[position]["Time"])
                bundle.putString("Place", horalist[position]["Place"])
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            }

        mAdapter = AdapterPersons()
        lstview.adapter = mAdapter

        return inflateView
    }

    /**
     * Runs on every resume, so the list is fetched again each time the fragment comes back into
     * view. When the device is offline, neither the load nor the purchase popup happens.
     */
    override fun onResume() {
        super.onResume()
        if (NativeUtils.isDeveiceConnected()) {
        if (Pricing.getEventInsights()) {
            LoadData().execute()
        } else {
            // Add-on not owned: show the purchase popup instead
            val intent = Intent(
                getmActivity(),
                NewInAppPopUp::class.java
            )
            intent.putExtra("ProfileId", profileId)
            intent.putExtra("IsFromPush", true)
            intent.putExtra("productId", "1097")
            startActivity(intent)
        }
    }
    }

    /**
     * Backed directly by horalist, so getCount and getItem only stay correct if
     * notifyDataSetChanged follows every change to that list.
     */
    private inner class AdapterPersons : BaseAdapter() {

        override fun getCount(): Int {
            return horalist.size
        }

        override fun getItem(i: Int): Any {
            return horalist[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Rows are inflated once and then reused, with their views cached in a ViewHolder stored
         * in the tag.
         */
        override fun getView(i: Int, v1: View?, vg: ViewGroup): View {
            var view = v1
            val viewHolder: ViewHolder?
            if (view == null) {
                viewHolder = ViewHolder()
                view = lay_inflater!!.inflate(R.layout.events_list_row, null)
                viewHolder.stitle = view!!
                    .findViewById<View>(R.id.name) as AppCompatTextView
                viewHolder.more = view
                    .findViewById<View>(R.id.more) as AppCompatImageView
                view.tag = viewHolder

            } else {
                viewHolder = view.tag as ViewHolder
            }
            viewHolder.stitle!!.text = horalist[i]["EventName"]

            // The listener is replaced on every bind because a recycled row can show a different
            // index. A listener kept from an earlier bind would act on the wrong event.
            viewHolder.more!!.setOnClickListener(ClcikMore(i))

            return view
        }

        internal inner class ViewHolder {
            var stitle: AppCompatTextView? = null
            var more: AppCompatImageView? = null
        }
    }


    private inner class LoadData : AsyncTask<String, Void, Boolean>() {
        private var dataregResponse: String = ""

        override fun onPreExecute() {
            ProgressHUD.show(getmActivity())
        }

        /**
         * Only the raw reply is fetched here; parsing happens in onPostExecute on the main thread.
         * Cancellation, an exception or an empty body all return false.
         */
        override fun doInBackground(vararg params: String): Boolean? {

            try {
                val param = HashMap<String, String>()
                param["UserToken"] = NativeUtils.getUserToken()
                param["ProfileId"] = profileId


                dataregResponse = PostHelper().performPostCall(
                    "https://backend.example/v5/public/profile/listeventinsights",
                    param, getmActivity()
                )

                if (isCancelled)
                    return false

                if (dataregResponse == null || dataregResponse.isEmpty()) {
                    return false
                }

            } catch (e: Exception) {
                L.error(e)
                return false
            }

            return true

        }


        override fun onPostExecute(result: Boolean?) {

            try {
                ProgressHUD.dismissHUD()

                if (result!!) {

                    val jsonObject = JSONObject(dataregResponse)
                    val flag = jsonObject.getString("SuccessFlag")
                    // Any other flag leaves horalist exactly as the previous load left it.
                    if (flag == "Y") {
                        val details = jsonObject.getJSONObject("Details")
                        val list = details.getJSONArray("Items")
                        // Clearing first keeps repeated loads on each resume from adding the same
                        // rows twice. The notify right after keeps the adapter count in step with
                        // the emptied list.
                        horalist.clear()
                        mAdapter!!.notifyDataSetChanged()
                        (0 until list.length()).forEach {
                            val map = HashMap<String, String>()
                            map["InsightId"] = list.getJSONObject(it).getString("InsightId")
                            map["EventName"] = list.getJSONObject(it).getString("EventName")
                            map["Date"] = list.getJSONObject(it).getString("Date")
                            map["Time"] = list.getJSONObject(it).getString("Time")
                            map["Latitude"] = list.getJSONObject(it).getString("Latitude")
                            map["Longitude"] = list.getJSONObject(it).getString("Longitude")
                            map["Place"] = list.getJSONObject(it).getString("Place")
                            horalist.add(map)
                        }
                        mAdapter!!.notifyDataSetChanged()
                    }

                }
            } catch (e: java.lang.Exception) {
                L.error(e)
            }

        }

    }


    /**
     * Holds the row position from the moment of binding; the edit and delete handlers read
     * horalist at that index when they are tapped.
     */
    private inner class ClcikMore(position: Int) : View.OnClickListener {
        private var selectedPosition: Int = 0

        init {
            this.selectedPosition = position
        }

        override fun onClick(v: View) {

            // The popup is anchored to the tapped "more" icon, and setContentView has to run
            // before showAt.
            val popupForSorting = PopupBelowAnchorWithWrap_Ht(v)
            val popup = lay_inflater!!.inflate(R.layout.events_drop_popup, null)

            val edit = popup.findViewById<AppCompatTextView>(R.id.editevent)
            val delete = popup.findViewById<AppCompatTextView>(R.id.deleteevent)

            delete.text = prefs.languagePrefs.str_delete

            // Sends every stored field, including the InsightId and coordinates, so the target
            // screen can prefill the existing event.
            edit.setOnClickListener {
                popupForSorting.dismiss()
                val bundle = Bundle()
                bundle.putString("Type", "EVENT_CREATE_EDIT")
                bundle.putString("InsightId", horalist[selectedPosition]["InsightId"])
                bundle.putString("ProfileId", profileId)
                bundle.putString("EventName", horalist[selectedPosition]["EventName"])
                bundle.putString("Date", horalist[selectedPosition]["Date"])
                bundle.putString("Time", horalist[selectedPosition]["Time"])
                bundle.putString("Place", horalist[selectedPosition]["Place"])
                bundle.putString("Latitude", horalist[selectedPosition]["Latitude"])
                bundle.putString("Longitude", horalist[selectedPosition]["Longitude"])
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            }

            delete.setOnClickListener {

                popupForSorting.dismiss()

                // Asks for confirmation first; nothing is sent to the server unless YES is
                // pressed.
                val builder = AlertDialog.Builder(getmActivity(), alertDialogTheme)
                builder.setTitle("Delete")
                builder.setMessage("Delete this Event?")
                builder.setPositiveButton("YES") { dialog, _ ->
                    DeleteProfile(selectedPosition).execute(horalist[selectedPosition]["InsightId"])
                    dialog.dismiss()
                }
                builder.setNegativeButton("NO") { dialog, _ ->
                    dialog.dismiss()
                }
                val alert: AlertDialog = builder.create()
                alert.show()

            }


            popupForSorting.setContentView(popup)

            popupForSorting.showAt()
        }

    }

    private inner class DeleteProfile(val selectedPosition: Int) : AsyncTask<String, Void, Boolean>() {
        private var regResponse: String? = null

        override fun onPreExecute() {
            ProgressHUD.show(getmActivity()!!)
        }

        /**
         * The request returns false when cancelled, on an exception, when there is no response
         * body, or when its SuccessFlag is not "Y".
         */
        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val param = HashMap<String, String>()
                param["ProfileId"] = profileId
                param["UserToken"] = NativeUtils.getUserToken()
                // This is the InsightId passed to execute from the confirmation dialog.
                param["InsightId"] = params[0]
                regResponse = PostHelper().performPostCall("https://backend.example/v5/public/profile/deleteeventinsights", param, getmActivity())
                if (isCancelled) {
                    return false
                }
                // A body that is not JSON throws in the JSONObject constructor and ends in the
                // catch, which returns false.
                return if (regResponse == null) {
                    false
                } else JSONObject(regResponse!!).optString("SuccessFlag") == "Y"
            } catch (e: Exception) {
                L.error(e)
                return false
            }
        }

        /**
         * Only a reply whose SuccessFlag is "Y" counts as success and drops the row locally,
         * without refetching the list.
         */
        override fun onPostExecute(result: Boolean?) {
            ProgressHUD.dismissHUD()
            if (result!!) {
                if (regResponse != null && regResponse!!.isNotEmpty()) {
                    // Later rows move up by one, so after deleting row 2 of 5, the old rows 3 and
                    // 4 become rows 2 and 3.
                    horalist.removeAt(selectedPosition)
                    mAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

}
