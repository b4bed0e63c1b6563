/*
 * Loads the list of rectification tools and the time intervals from the server, and opens the
 * screen that matches each tapped row. In onResponse the items go into rectModuleList, and each
 * interval becomes a JSON object appended to timelineArray before the adapter is attached. The
 * inner adapter reads both fields, so rows only exist once that data is in place. Each row chooses
 * its target activity by type and passes master profile values from prefs. For CHART and EVENTS it
 * also passes timelineArray as a JSON string. A launch by a VIEW intent with data sets
 * isOpenedFromPush, which changes back navigation to restart DashBoard in a fresh task.
 */
package gman.vedicastro.rectification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityRectificationSystemBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RectificationSystemActivity : BaseActivity() {
    private lateinit var binding: ActivityRectificationSystemBinding
    /**
     * Set only in onCreate and read in onBackPressed.
     */
    private var isOpenedFromPush = false

    protected override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                languageSet(getBaseContext())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityRectificationSystemBinding.inflate(layoutInflater)
            setContentView(binding.root)
            floatingViewListener(findViewById(R.id.rlFloatingShortCut))
            setupNavigationBar(prefs.languagePrefs!!.str_rectification_system, "rectification")


            // Launched through a VIEW intent (e.g. a link from a notification)
            if (intent != null && intent.data != null && intent.action != null && intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                // Reached only when the intent, its data and its action are all non-null and the
                // action matches ACTION_VIEW without regard to case.
                isOpenedFromPush = true
            }


            initViews()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    protected override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    protected override fun onStop() {
        super.onStop()
    }

    protected override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * With a VIEW launch there may be no earlier screen to return to, so DashBoard is started
     * first and super.onBackPressed then finishes this activity.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val i = Intent(this, DashBoard::class.java)
                // NEW_TASK together with CLEAR_TASK clears the task and starts DashBoard as its
                // new root activity.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(i)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private var rectificationAdapter = RectificationListAdapter()
    /**
     * Empty until a successful response, so the adapter reports 0 rows before that.
     */
    private var rectModuleList: List<Models.RectificationListModel.Details.Item> = emptyList()
    /**
     * Holds objects with keys "time_text" and "value"; toString() yields JSON text such as
     * [{"time_text":"A","value":1}], which is passed as the "Timeline" extra.
     */
    var timelineArray: JSONArray = JSONArray()

    private fun initViews() {
        try {
            getRectificationList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getRectificationList() {
        try {
            if (isNetworkAvailable(this@RectificationSystemActivity)) {
                // Dismissed first in both callbacks, before any parsing that could throw.
                ProgressHUD.show(this@RectificationSystemActivity)
                PostRetrofit.getService().getRectificationList(
                    PostRetrofit.fieldsWithCutomLocation(hashMapOf())
                ).enqueue(object : Callback<Models.RectificationListModel> {
                    // On failure both rectModuleList and timelineArray stay empty and no adapter
                    // is attached.
                    override fun onFailure(call: Call<Models.RectificationListModel>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onResponse(
                        call: Call<Models.RectificationListModel>,
                        response: Response<Models.RectificationListModel>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                // The !! throws when details is null, and also when the body is
                                // missing because ?. yields null; the catch below logs it.
                                rectModuleList = response.body()?.details!!.items
                                // Objects are appended in response order, so two intervals from
                                // the server give a two-element array in that order.
                                response.body()!!.details!!.timeIntervals.forEach {
                                    var object1: JSONObject = JSONObject()
                                    object1.put("time_text", it.timeText)
                                    object1.put("value", it.value)
                                    timelineArray.put(object1)
                                }

                                // Attached only after both fields are filled, so the rows and the
                                // timeline data are ready before any click can happen.
                                binding.recyclerView.layoutManager =
                                    LinearLayoutManager(
                                        this@RectificationSystemActivity,
                                        LinearLayoutManager.VERTICAL, false
                                    )
                                binding.recyclerView.itemAnimator = DefaultItemAnimator()
                                binding.recyclerView.adapter = rectificationAdapter
                                // Nested scrolling is turned off for this RecyclerView.
                                binding.recyclerView.isNestedScrollingEnabled = false
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                })
            } else {
                L.t(prefs.languagePrefs!!.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private inner class RectificationListAdapter :
        RecyclerView.Adapter<RectificationListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_rectification_row_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val dataModel: Models.RectificationListModel.Details.Item = rectModuleList.get(position)

                // The row label comes from rectificationName.
                holder.txtModuleName.text = dataModel.rectificationName

                holder.rlRootLayer.setOnClickListener {
                    // A type that matches none of the five branches leaves the tap with no effect.
                    when (dataModel.type) {
                        "PLANET_POSITIONS" -> {
                            // PLANET_POSITIONS, RAISING_SIGN and PLANET_NAKSHATRA_SPECIALS all
                            // pass the same three extras: profile id, profile name and the row
                            // name as PageName.
                            val i = Intent(this@RectificationSystemActivity, RectificaitonPlanetPositionActivity::class.java)
                            i.putExtra("ProfileId", prefs.masterProfileId)
                            i.putExtra("ProfileName", prefs.masterProfileName)
                            i.putExtra("PageName", dataModel.rectificationName)
                            startActivity(i)
                        }
                        "CHART" -> {
                            // Only CHART sends the birth date and location name, read from the
                            // master profile in prefs, together with the serialized timeline.
                            val i = Intent(this@RectificationSystemActivity, RectificatoinChartsActivity::class.java)
                            i.putExtra("ProfileId", prefs.masterProfileId)
                            i.putExtra("Date", prefs.masterProfileDOB)
                            i.putExtra("Address", prefs.masterProfileLocationName)
                            i.putExtra("Name", prefs.masterProfileName)
                            i.putExtra("Timeline", timelineArray.toString())
                            startActivity(i)
                        }
                        "RAISING_SIGN" -> {
                            // Same extras as PLANET_POSITIONS, sent to RisingSignActivity.
                            val i = Intent(this@RectificationSystemActivity, RisingSignActivity::class.java)
                            i.putExtra("ProfileId", prefs.masterProfileId)
                            i.putExtra("ProfileName", prefs.masterProfileName)
                            i.putExtra("PageName", dataModel.rectificationName)
                            startActivity(i)
                        }
                        "PLANET_NAKSHATRA_SPECIALS" -> {
                            // Same extras again, sent to PlanetNakshatraSpecialActivity.
                            val i = Intent(this@RectificationSystemActivity, PlanetNakshatraSpecialActivity::class.java)
                            i.putExtra("ProfileId", prefs.masterProfileId)
                            i.putExtra("ProfileName", prefs.masterProfileName)
                            i.putExtra("PageName", dataModel.rectificationName)
                            startActivity(i)
                        }
                        "EVENTS" -> {
                            // RectificationDasaListActivity reads "Timeline" in its onCreate and
                            // forwards it to the next screen when a row there is tapped.
                            val i = Intent(this@RectificationSystemActivity, RectificationDasaListActivity::class.java)
                            i.putExtra("PageName", dataModel.rectificationName)
                            i.putExtra("Timeline", timelineArray.toString())
                            startActivity(i)
                        }
                    }

                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Tracks rectModuleList, so the count is 0 before the response and the item count
         * afterward.
         */
        override fun getItemCount(): Int {
            return rectModuleList.size
        }

        /**
         * Looks up the label and the clickable root once per holder, so binding only sets text and
         * the listener.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txtModuleName: AppCompatTextView
            var rlRootLayer: RelativeLayout


            init {
                txtModuleName = v.findViewById(R.id.txtModuleName)
                rlRootLayer = v.findViewById(R.id.rlRootLayer)
            }
        }
    }
}
