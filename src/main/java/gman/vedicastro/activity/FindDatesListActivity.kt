/*
 * Shows a server-supplied list of date-finding activities and opens the chosen one in
 * FindDatesDetail, or the purchase screen when the entry is locked and no subscription is active.
 * onCreate builds the screen and click handling, then starts LoadData only if the device reports a
 * connection. LoadData posts an empty form, parses the Activity array into horalist, and only then
 * attaches AdapterPersons. The adapter and the click listener read the same horalist rows by
 * position and apply one lock rule: LockFlag "N" or an active subscription means open. When opened
 * from a push, back also starts a cleared DashBoard task.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.BaseAdapter
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityFindDatesListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

class FindDatesListActivity : BaseActivity() {
    /**
     * Set only from the "IsFromPush" extra; decides whether back starts a fresh DashBoard.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * One map per server entry with keys ActivityName, ActivityId, Image and LockFlag, filled by
     * LoadData; list row i and click position i refer to the same map.
     */
    private val horalist: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Assigned in onCreate before any adapter exists; getView dereferences it with !!, so the
     * adapter must not be attached before this.
     */
    private var horainflater: LayoutInflater? = null


    private lateinit var binding: ActivityFindDatesListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A language failure is only printed, so the screen still builds with the current locale.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityFindDatesListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        edgeToEdgeSupport(binding.parentLay)
        CIOPurchaseEvent(
            "",
            "",
            false,
            false,
            true,
            true,
            "find_dates_view"
        )
        floatingViewListener(
            findViewById<View>(
                R.id.rlFloatingShortCut
            ) as RelativeLayout
        )
        setupNavigationBar(
            getPrefs().languagePrefs.str_find_dates,
            "finddates"
        )
        // The hasExtra check keeps the default false when the extra is absent.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
        }

        horainflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Locked entries open only with an active subscription
        binding.lstview.onItemClickListener =
            OnItemClickListener { _, _, i, _ ->
                if (horalist[i]["LockFlag"] == "N") {
                    // For an unlocked entry only the id and name are passed to the detail screen.
                    val intent = Intent(
                        this,
                        FindDatesDetail::class.java
                    )
                    intent.putExtra("ActivityId", horalist[i]["ActivityId"])
                    intent.putExtra("ActivityName", horalist[i]["ActivityName"])

                    startActivity(intent)
                } else {
                    // A locked entry with a subscription opens the same detail screen; without one
                    // the user goes to NewInAppPurchaseScreen and no id is passed.
                    if (Pricing.hasSubscription()) {
                        val intent = Intent(
                            this,
                            FindDatesDetail::class.java
                        )
                        intent.putExtra("ActivityId", horalist[i]["ActivityId"])
                        intent.putExtra("ActivityName", horalist[i]["ActivityName"])
                        startActivity(intent)
                    } else {
                        startActivity(
                            Intent(
                                this,
                                NewInAppPurchaseScreen::class.java
                            )
                        )
                    }
                }
            }
        // When offline, only a toast is shown; horalist stays empty and no adapter is set, so the
        // list stays blank because nothing else starts LoadData.
        if (NativeUtils.isDeveiceConnected()) {
            LoadData().execute()
        } else {
            L.t(
                getPrefs().languagePrefs.str_make_sure_device
            )
        }
    }

    override fun onBackPressed() {
        try {
            // DashBoard is started in a new cleared task before super.onBackPressed finishes this
            // screen, so back from a push leads to the dashboard.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Rows are drawn straight from horalist, and the count is its size at each call.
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

        override fun getView(i: Int, view1: View?, viewGroup: ViewGroup): View {
            val holder: ViewHolder
            val view: View
            // Recycled rows reuse the ViewHolder kept in the tag, so findViewById runs only when a
            // row is first inflated.
            if (view1 == null) {
                holder = ViewHolder()
                view = horainflater!!.inflate(
                    R.layout.finddates_row,
                    null
                )
                holder.lock_image =
                    view.findViewById<View>(R.id.lock_image) as AppCompatImageView
                holder.hora_name =
                    view.findViewById<View>(R.id.hora_name) as AppCompatTextView
                holder.myview =
                    view.findViewById<View>(R.id.hora_image) as AppCompatImageView
                view.tag = holder
            } else {
                view = view1
                holder = view.tag as ViewHolder
            }

            holder.hora_name!!.setText(horalist[i]["ActivityName"])
            holder.myview!!.load(horalist[i]["Image"])
            // Same rule as the click listener: a forward arrow when LockFlag is "N" or the user is
            // subscribed. For example, LockFlag "Y" without a subscription shows ic_lock.
            if (horalist[i]["LockFlag"] == "N") {
                holder.lock_image!!.setImageResource(R.drawable.ic_calc_forward)
            } else {
                if (Pricing.hasSubscription()) {
                    holder.lock_image!!.setImageResource(R.drawable.ic_calc_forward)
                } else {
                    holder.lock_image!!.setImageResource(R.drawable.ic_lock)
                }
            }
            return view
        }

        /**
         * Holds the three child views found once per inflated row.
         */
        inner class ViewHolder {
            var hora_name: AppCompatTextView? = null
            var myview: AppCompatImageView? = null
            var lock_image: AppCompatImageView? = null
        }
    }

    /**
     * Runs the list request off the main thread and keeps the response text in dataregResponse for
     * onPostExecute.
     */
    private inner class LoadData : AsyncTask<String, Void, Boolean>() {
        var dataregResponse = ""
        /**
         * Logs the view event with the subscription state and shows the progress HUD, which
         * onPostExecute dismisses first.
         */
        override fun onPreExecute() {
            NativeUtils.eventnew(
                "find_dates_list",
                Pricing.hasSubscription(),
                true
            )
            ProgressHUD.show(this@FindDatesListActivity)
        }

        override fun doInBackground(vararg params: String): Boolean {
            return try {
                // The request carries an empty form, so no user or profile data is sent.
                val formData: HashMap<String, String> = HashMap()

                val phc = PostHelper()
                dataregResponse = phc.performPostCall(
                    "https://api.service.example/v5/public/finddates/listactivity",
                    formData, this@FindDatesListActivity
                )
                // Returns false if the task was cancelled, so onPostExecute skips parsing.
                !isCancelled && dataregResponse != null
            } catch (e: Exception) {
                L.error(e)
                false
            }
        }

        override fun onPostExecute(data: Boolean) {
            try {
                ProgressHUD.dismissHUD()
                // Parsing needs a true result and non-empty text; otherwise the HUD is dismissed
                // and the list stays empty.
                if (data && dataregResponse != null && dataregResponse.length != 0) {
                    val jsonobject = JSONObject(dataregResponse)
                    // Only SuccessFlag "Y" is parsed. A missing key or malformed JSON throws and
                    // is logged by the catch.
                    if (jsonobject.getString("SuccessFlag") == "Y") {
                        val jsonobject_response = jsonobject.getJSONObject("Details")
                        val jsonarray = jsonobject_response.getJSONArray("Activity")

                        // Each entry must carry all four fields. A missing one throws mid-loop,
                        // which leaves the earlier entries in horalist but sets no adapter.
                        for (i in 0 until jsonarray.length()) {
                            val map = HashMap<String, String>()
                            map["ActivityName"] =
                                jsonarray.getJSONObject(i).getString("ActivityName")
                            map["ActivityId"] =
                                jsonarray.getJSONObject(i).getString("ActivityId")
                            map["Image"] = jsonarray.getJSONObject(i).getString("Image")
                            map["LockFlag"] = jsonarray.getJSONObject(i).getString("LockFlag")
                            horalist.add(map)
                        }
                        // The adapter is attached only after the loop completes, so it never shows
                        // a partly filled list.
                        binding.lstview.setAdapter(AdapterPersons())
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }
}
