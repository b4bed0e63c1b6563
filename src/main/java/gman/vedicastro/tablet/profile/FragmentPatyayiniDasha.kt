/*
 * Shows the Patyayini dasha periods for one profile and one year as a list of rows. onCreateView
 * picks the profile from the arguments or the master profile, wires the year picker and the
 * profile picker, and then either loads data or opens the purchase popup. getData clears the
 * shared list, requests the periods for ProfileId and the year text, and fills the list with one
 * map per period. AdapterPersons renders those maps by key. tv_Year is both the shown year and the
 * request parameter, and each successful response overwrites it with the server's year.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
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
import gman.vedicastro.models.PatyayiniDashaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

import java.util.Date

class FragmentPatyayiniDasha : BaseFragment() {

    /**
     * Shared between getData, which fills it, and AdapterPersons, which reads it. Each map holds
     * the keys Planet, YearsTxt, StartTime and EndTime, plus AgeText only when the server sent a
     * non-empty age.
     */
    private val list: ArrayList<HashMap<String, String>> = ArrayList()
    lateinit var inflateView: View
    private var myinflater: LayoutInflater? = null
    var tv_Year: AppCompatTextView? = null
    private var lstView: ListView? = null
    private var mAdapter: AdapterPersons? = null
    /**
     * Lower bound checked against the picked year in the year dialog; it is only set here, so any
     * year from 1800 upward passes.
     */
    var birthYear: String = "1800"
    private var update_profile_select: LinearLayoutCompat? = null
    private var update_profile_name: AppCompatTextView? = null
    private var update_profile_change: AppCompatTextView? = null
    var ProfileId: String? = null
    var ProfileName: String? = null
    private var isOpenedFromPush: Boolean = false;
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_patyayini_dasha, container, false)

        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_patayini_dasha,
            "patyayinidasha",
            true,
            inflateView
        )

        if (Pricing.getPatyayiniDasha()) {
            NativeUtils.eventnew("patyayini_dasha", Pricing.getPatyayiniDasha(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "patyayini_dasha_view")
        }
        // Either argument may be missing on its own, and each one falls back separately to the
        // stored master profile.
        ProfileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        ProfileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        lstView = inflateView.findViewById<View>(R.id.lstview) as ListView
        // Row inflater used by AdapterPersons.getView; it must be set before the adapter is
        // created in getData.
        myinflater = mActivity!!.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        tv_Year = inflateView.findViewById<AppCompatTextView>(R.id.tv_Year)
        // Starting empty means the first request sends an empty year, and the response's year then
        // fills this view.
        tv_Year!!.text = ""

        inflateView.findViewById<View>(R.id.chooseYear).setOnClickListener {
            // The dialog opens on the year already shown, or on the current year if none is shown
            // yet; toInt throws if the text is not numeric.
            var year = NativeUtils.dateFormatter("yyyy").format(Date())
            if (tv_Year!!.text.toString().isNotEmpty()) year =
                tv_Year!!.text.toString()
            DateDialog(this.mActivity as Context)
                .DisplayYearDialog(
                    year.toInt(),
                    object : DateDialog.DateListener() {
                        override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                            try {
                                // With birthYear "1800", picking 1799 only shows a toast, while
                                // picking 2024 continues. A reload happens only when the picked
                                // year differs from the shown text, so re-picking the same year
                                // sends no request.
                                if (birthYear.toInt() <= iYear) {
                                    if (!sYear.equals(tv_Year!!.text.toString(), true)) {
                                        tv_Year!!.text = sYear
                                        getData()
                                    }
                                }
                                else{
                                    L.t(prefs.languagePrefs.str_cant_greater_than_dob)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    })
        }
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName

        inflateView.findViewById<AppCompatTextView>(R.id.tv_choose_a_year).text = prefs.languagePrefs.str_choose_a_year

        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(mActivity, inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {

                        // Later requests use the new profile id, and the reload keeps the
                        // currently shown year.
                        ProfileId = item.profileId
                        ProfileName = item.profileName

                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName

                        getData()

                    }
                })
        }

        // Without the entitlement no request is made and the list stays empty; the popup is opened
        // with the product id and Goto extras instead.
        if (Pricing.getPatyayiniDasha()) {
            getData()
        } else {
            val intent = Intent(this.mActivity as Context, NewInAppPopUp::class.java);
            intent.putExtra("productId", "1028");
            intent.putExtra("Goto", "1028")
            intent.putExtra("IsFromPush", true)
            startActivity(intent);
        }
        return inflateView
    }

    fun getData() {
        if (NativeUtils.isDeveiceConnected(this.mActivity)) {
            // Clearing and notifying before the call removes the previous profile's or year's rows
            // even if the request fails. mAdapter is null before the first successful load, hence
            // the safe call.
            list.clear()
            mAdapter?.notifyDataSetChanged()
            ProgressHUD.show(mActivity)
            GetRetrofit.getServiceWithLocation()
                .callPatyayiniDasha(ProfileId, tv_Year!!.text.toString(), "Y")
                .enqueue(object : retrofit2.Callback<BaseModel<PatyayiniDashaModel>> {
                    override fun onResponse(
                        call: retrofit2.Call<BaseModel<PatyayiniDashaModel>>,
                        response: retrofit2.Response<BaseModel<PatyayiniDashaModel>>
                    ) {
                        // The HUD is dismissed before any check, so it closes on every response,
                        // including errors and empty bodies.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            // Only a non-null body whose successFlag is "Y", in any case, is used.
                            // Any other response ends here with no message and the list already
                            // cleared.
                            response.body()?.let { res ->
                                res.takeIf { it.successFlag.equals("Y", ignoreCase = true) }
                                    ?.apply {
                                        val details = res.details
                                        // When there are zero periods, a toast is shown and the
                                        // list stays empty.
                                        if(details.patyaDasha.size==0){
                                            L.t(prefs.languagePrefs.str_no_records_found)

                                        }else{
                                            try {
                                                // The server's year replaces the shown one, so the
                                                // next dialog and the equality check in onDateSet
                                                // start from it.
                                                tv_Year!!.text = res.details.year

                                                val mSDF = "yyyy-MM-dd HH:mm:ss"
                                                NativeUtils.dateFormatter(mSDF)
                                                NativeUtils.dateFormatter("dd MMM yyyy - hh:mm a")

                                                for (i in 0 until details.patyaDasha.size) {
                                                    val map: HashMap<String, String> = HashMap()

                                                    // AgeText is stored only when non-empty, because the
                                                    // adapter decides age visibility with containsKey
                                                    // rather than by checking the value.
                                                    if (details.patyaDasha[i].ageText.isNotEmpty()) {
                                                        map["AgeText"] =
                                                            details.patyaDasha[i].ageText
                                                    }

                                                    map["Planet"] = details.patyaDasha[i].planet
                                                    // Every row gets the same year text, taken from the
                                                    // response.
                                                    map["YearsTxt"] = details.year

                                                    // The 12_HOUR preference gives the output pattern
                                                    // "dd MMM yyyy - hh:mm a"; any other value gives "dd
                                                    // MMM yyyy - HH:mm". The input pattern is mSDF,
                                                    // "yyyy-MM-dd HH:mm:ss".
                                                    val mTDF =
                                                        if (prefs.timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"

                                                    map["StartTime"] = NativeUtils.dateTimeFormatConversion(
                                                        mSDF, "dd MMM yyyy - $mTDF",
                                                        details.patyaDasha[i].startTime
                                                    )
                                                    map["EndTime"] = NativeUtils.dateTimeFormatConversion(
                                                        mSDF, "dd MMM yyyy - $mTDF",
                                                        details.patyaDasha[i].endTime
                                                    )

                                                    list.add(map)
                                                }

                                                // The adapter is created and attached once, on the
                                                // first non-empty load. Later loads only notify,
                                                // because the adapter reads the same list instance.
                                                if (list.size != 0) {
                                                    if (mAdapter == null) {
                                                        mAdapter = AdapterPersons()
                                                        lstView!!.adapter = mAdapter
                                                    } else {
                                                        mAdapter!!.notifyDataSetChanged()
                                                    }
                                                }

                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                        }
                                        return
                                    }

                            }
                        }
                    }

                    // On failure the list stays cleared from the start of getData and only the
                    // error is logged.
                    override fun onFailure(
                        call: retrofit2.Call<BaseModel<PatyayiniDashaModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            // Without a connection, a toast is shown and the list and request state are left
            // untouched.
            L.t(R.string.str_make_sure_device)
        }
    }


    /**
     * Reads the fragment's list directly instead of a copy, so any change to list needs
     * notifyDataSetChanged. Item ids are just positions.
     */
    inner class AdapterPersons : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return list[position]
        }

        /**
         * Recycled rows reuse the ViewHolder stored in the view tag. New rows are inflated with a
         * null parent through the fragment's inflater.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            var convertView = convertView
            if (convertView == null) {
                holder = ViewHolder()
                convertView =
                    myinflater!!.inflate(R.layout.item_additional_dasha, null)

                holder.img_forward =
                    convertView!!.findViewById<View>(R.id.img_forward) as AppCompatImageView?
                holder.name = convertView.findViewById<View>(R.id.name) as AppCompatTextView?
                holder.start_time =
                    convertView.findViewById<View>(R.id.start_time) as AppCompatTextView?
                holder.end_time = convertView.findViewById<View>(R.id.end_time) as AppCompatTextView?
                holder.tvAge = convertView.findViewById<View>(R.id.tvAge) as AppCompatTextView?

                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }

            // The forward arrow is hidden on every row, since these rows open nothing.
            holder.img_forward!!.visibility = View.INVISIBLE
            // A missing key would be concatenated as the text "null". Every map built in getData
            // sets both keys.
            holder.name!!.text =
                list[position]["Planet"] + " " + list[position]["YearsTxt"]
            holder.start_time!!.text = list[position]["StartTime"]
            holder.end_time!!.text = list[position]["EndTime"]


            // Both branches set visibility, because a recycled row may still carry the previous
            // row's visible or gone state.
            if (list[position].containsKey("AgeText")) {
                holder.tvAge!!.visibility = View.VISIBLE

                holder.tvAge!!.text =
                prefs.languagePrefs.str_dasha_age +
                    list[position]["AgeText"]!!
            } else {
                holder.tvAge!!.visibility = View.GONE
            }

            return convertView
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        inner class ViewHolder {
            internal var img_forward: AppCompatImageView? = null
            internal var name: AppCompatTextView? = null
            internal var start_time: AppCompatTextView? = null
            internal var end_time: AppCompatTextView? = null
            internal var tvAge: AppCompatTextView? = null
        }
    }

}
