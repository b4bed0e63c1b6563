/*
 * Shows the Mudda Dasha periods of one profile for a chosen year, as a list of planets with start
 * and end times and optional age text. onCreateView takes the profile from the arguments or falls
 * back to the stored master profile. It then wires the year picker and the profile selector, and
 * either loads data or opens the in-app purchase screen, depending on Pricing.getMuddaDasha().
 * getData sends the profile id and the year in tv_Year to the remote service and turns each
 * returned period into a string map in the shared list, which the inner adapter renders. tv_Year
 * and birthYear are rewritten both by the picker and by each response, so a request always uses
 * whatever tv_Year holds when getData runs.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.MuddaDashaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentMuddaDasha: BaseFragment() {
    /**
     * Set in onCreateView before any getData call, and reassigned when another profile is picked.
     */
    lateinit var ProfileId: String
    lateinit var ProfileName: String
    private var update_profile_name : AppCompatTextView? = null
    private var update_profile_change: AppCompatTextView? = null
    private var update_profile_select: LinearLayoutCompat? = null
    var tv_Year: AppCompatTextView?= null
    lateinit var inflateView : View
    private var myinflater : LayoutInflater? = null
    private var lstView: ListView? = null
    private var mAdapter: AdapterPersons? = null
    /**
     * Filled by getData and read directly by AdapterPersons. Each map holds Planet, YearsTxt,
     * StartTime and EndTime, plus AgeText only when the server sent a non-empty age.
     */
    private val list: ArrayList<HashMap<String, String>> = ArrayList()
    private var isOpenedFromPush = false
    /**
     * Lower bound for the year picker until a successful response replaces it with the profile's
     * birth year. For example, picking 1790 before any data has loaded is rejected because 1800 >
     * 1790.
     */
    var birthYear = "1800"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView = inflater.inflate(R.layout.fragment_mudda_dasha, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.getLanguagePrefs().str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_choose_a_year).text =
            prefs.getLanguagePrefs().str_choose_a_year
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_mudda_dasha,
            "muddadasha",
            true,
            inflateView
        )
        if (Pricing.getMuddaDasha()) {
            NativeUtils.eventnew("mudda_dasha", Pricing.getMuddaDasha(), true);
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "mudda_dasha_view"
            )

        }
        // The arguments are used only when both id and name are present and non-empty. Otherwise
        // both come from the master profile, so the id and name always come from the same source.
        if (arguments?.getString("ProfileId") != null && arguments?.getString("ProfileId")?.length!! > 0
            && arguments?.getString("ProfileName") != null && arguments?.getString("ProfileName")?.length!! > 0
        ) {
            ProfileId = arguments?.getString("ProfileId").toString()
            ProfileName = arguments?.getString("ProfileName").toString()
        } else {
            ProfileId = prefs.masterProfileId
            ProfileName = prefs.masterProfileName
        }

        lstView = inflateView.findViewById(R.id.lstview)
        myinflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        tv_Year=inflateView.findViewById(R.id.tv_Year);
        // Starts empty, so the first request sends an empty year, and the year from the response
        // is written back here.
        tv_Year!!.text = ""
        inflateView.findViewById<View>(R.id.chooseYear).setOnClickListener {
            val currentDate =
                NativeUtils.dateFormatter("yyyy").format(Date())
            // The dialog opens on the current year when no year is shown yet, otherwise on the
            // shown year.
            var defaultDate =
                if (tv_Year!!.text.isEmpty()) currentDate else tv_Year!!.text.toString()
            DateDialog(getmActivity() as Context).DisplayYearDialog(
                defaultDate.toInt(),
                object : DateDialog.DateListener() {
                    override fun onDateSet(
                        sDay: String,
                        sMonth: String,
                        sYear: String,
                        iDay: Int,
                        iMonth: Int,
                        iYear: Int
                    ) {
                        try {
                            // A year earlier than birthYear only shows a message. Picking the year
                            // that is already shown does not trigger a reload.
                            if (birthYear.toInt() <= iYear) {
                                if (!sYear.equals(tv_Year!!.text.toString(), ignoreCase = true)) {
                                    tv_Year!!.text = sYear
                                    getData()
                                }
                            } else {
                                L.t(prefs.languagePrefs.str_cant_greater_than_dob)
                            }
                        } catch (e: Exception) {
                            // Covers a birthYear that cannot be parsed as a number.
                            L.error(e)
                        }

                    }
                })
        }
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                getmActivity(), inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                            ProfileName
                        // Switching profile keeps the shown year and reloads the list for the new
                        // profile.
                        getData()
                    }
                })
        }
        // Without access, no request is made and the list stays empty while the purchase screen is
        // shown.
        if (Pricing.getMuddaDasha()) {
            getData()
        } else {
            val intent = Intent(getmActivity() as Context, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1027")
            intent.putExtra("Goto", "1027")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }
        return inflateView
    }


    fun getData() {
        if (NativeUtils.isDeveiceConnected(getmActivity() as Context)){
            // Clearing and notifying before the request removes rows from the previous profile or
            // year while the new data loads. On the first call mAdapter is still null, so the
            // notify is skipped.
            list.clear()
            mAdapter?.notifyDataSetChanged()
            ProgressHUD.show(getmActivity())
            GetRetrofit.getServiceWithLocation().callMuddaDasha(
                ProfileId,
                tv_Year!!.text.toString(),
                "Y"
            ).enqueue(object :
                Callback<BaseModel<MuddaDashaModel?>?> {
                override fun onResponse(
                    call: Call<BaseModel<MuddaDashaModel?>?>,
                    response: Response<BaseModel<MuddaDashaModel?>?>
                ) {
                    // Dismissed first in both callbacks, so the progress indicator closes whatever
                    // the outcome.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val baseModel = response.body()

                        if (baseModel != null) {
                            // Only a "Y" flag is handled. Any other flag, a null body or an
                            // unsuccessful HTTP status leaves the list cleared with no message.
                            if (baseModel.successFlag.equals("Y", ignoreCase = true)) {
                                val resultObject = baseModel.details!!
                                // An empty period list shows a no-records toast and returns before
                                // tv_Year or birthYear are touched.
                                if (resultObject.muddaDasha.size==0){
                                    L.t(prefs.languagePrefs.str_no_records_found)
                                    return
                                }
                                try {

                                    // Stored so that the next picker check and the next request
                                    // use the server's birth year and year.
                                    birthYear=resultObject.birthYear
                                    tv_Year!!.text=resultObject.year
                                for (i in 0 until resultObject.muddaDasha.size) {
                                    val map = HashMap<String, String>()
                                    if (resultObject.muddaDasha[i].ageText.isNotEmpty()) {
                                        map["AgeText"] = resultObject.muddaDasha[i].ageText
                                    }
                                    map["Planet"] =resultObject.muddaDasha[i].planet
                                    // The response year is repeated on every row and shown after
                                    // the planet name.
                                    map["YearsTxt"] =resultObject.year
                                    // The display pattern follows the user's time preference. For
                                    // example, a start time of 14:30:00 ends as "02:30 PM" under
                                    // 12_HOUR and as "14:30" otherwise, after the day, short month
                                    // and year.
                                    val timeFormat = if (prefs.timeFormat =="12_HOUR") "hh:mm a" else "HH:mm"
                                    map["StartTime"] =
                                        NativeUtils.dateTimeFormatConversion(
                                            "yyyy-MM-dd HH:mm:ss",
                                            "dd MMM yyyy" + " - " + timeFormat,
                                           resultObject.muddaDasha[i].startTime
                                        )

                                    map["EndTime"] =
                                        NativeUtils.dateTimeFormatConversion(
                                            "yyyy-MM-dd HH:mm:ss",
                                            "dd MMM yyyy" + " - " + timeFormat,
                                            resultObject.muddaDasha[i].endTime
                                        )

                                    list.add(map)
                                }

                                // The adapter is created and attached only once. Later loads just
                                // notify, because the adapter reads the shared list itself.
                                if (list.size != 0) {
                                    if (mAdapter == null) {
                                        mAdapter = AdapterPersons()
                                        lstView!!.adapter = mAdapter
                                    } else {
                                        mAdapter!!.notifyDataSetChanged()
                                    }
                                }
                                } catch (e: java.lang.Exception) {
                                    L.error(e)
                                }

                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<BaseModel<MuddaDashaModel?>?>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        }else{
            // Without a connection only a toast is shown, and the current list is left as it is.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Renders the fragment's list directly, using the row index as the item id.
     */
    inner class AdapterPersons :
        BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(i: Int): Any {
            return list[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            val v: View
            val holder: ViewHolder
            // New rows are inflated and their views cached in a ViewHolder stored as the tag.
            // Recycled rows reuse that holder instead of looking the views up again.
            if (view == null) {
                holder = ViewHolder()
                v = myinflater!!.inflate(R.layout.item_additional_dasha, null)
                holder.img_forward = v.findViewById(R.id.img_forward) as AppCompatImageView?
                holder.name = v.findViewById(R.id.name) as AppCompatTextView?
                holder.start_time  = v.findViewById(R.id.start_time) as AppCompatTextView?
                holder.end_time = v.findViewById(R.id.end_time) as AppCompatTextView?
                holder.tvAge = v.findViewById(R.id.tvAge) as AppCompatTextView?
                v.tag = holder
            } else {
                holder = view.tag as ViewHolder
                v = view
            }
            // The forward arrow is hidden on every row.
            holder.img_forward!!.visibility = View.INVISIBLE
            val planet = list[i]["Planet"]
            val yearsTxt = list[i]["YearsTxt"]
            holder.name!!.text =
                "$planet $yearsTxt"
            holder.start_time!!.text = list[i]["StartTime"]
            holder.end_time!!.text = list[i]["EndTime"]
            // Visibility is set in both branches because a recycled row may still show age text
            // from an earlier item. The localized prefix is joined to the age text with no
            // separator.
            if (list[i].containsKey("AgeText")){
                holder.tvAge!!.visibility = View.VISIBLE
                val str_dasha_ages = prefs.languagePrefs.str_dasha_age
                val ageTxt =  list[i]["AgeText"]!!
                holder.tvAge!!.text = str_dasha_ages+""+ageTxt
            }else{
                holder.tvAge!!.visibility = View.GONE
            }
            return v
        }

        /**
         * Caches the five row views found when a row is first inflated.
         */
        inner class ViewHolder {
            internal var img_forward: AppCompatImageView? = null
            internal var name: AppCompatTextView? = null
            internal var start_time: AppCompatTextView? = null
            internal var end_time: AppCompatTextView? = null
            internal var tvAge: AppCompatTextView? = null
        }
    }
}
