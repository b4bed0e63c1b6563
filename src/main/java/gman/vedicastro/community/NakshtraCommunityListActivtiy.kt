/*
 * Shows a four-column grid of nakshatras loaded from the server and opens the community questions
 * screen for the one tapped. onCreate reads an optional "id" extra, which also starts the
 * questions screen for that nakshatra. A view-intent launch is routed to the dashboard instead.
 * Otherwise onCreate sets up the grid and calls loadData, which fills the shared nakList and then
 * creates or refreshes the adapter. isOpenedFromPush decides whether back navigation first
 * restarts the dashboard task.
 */
package gman.vedicastro.community

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.utils.getNakshatraLords
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNakshtraCommunityListActivtiyBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.NakshatraListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.goToDashBoard
import gman.vedicastro.utils.loadNakshatraImage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NakshtraCommunityListActivtiy : BaseActivity() {

    private lateinit var binding: ActivityNakshtraCommunityListActivtiyBinding


    /**
     * Image keys "1" to "27", picked by adapter position rather than by the row's Id, so row 0
     * always shows image "1".
     */
    private val nakshtraImage = listOf(
        "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11",
        "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27"
    )
    private var isOpenedFromPush: Boolean = false
    /**
     * "0" means no particular nakshatra was requested.
     */
    private var NakshtraId: String = ""
    /**
     * Written by loadData and read by the adapter by position; each map holds the keys Title,
     * Description, Image and Id.
     */
    private var nakList = ArrayList<HashMap<String, String?>>()
    /**
     * Stays null until the first successful response with at least one item.
     */
    private var mAdapter: NakshtraRecyclerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityNakshtraCommunityListActivtiyBinding.inflate(layoutInflater)
        setContentView(binding.root)


        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        val extras = intent
        // A null intent or a missing extra both fall back to "0".
        NakshtraId = extras?.getStringExtra("id") ?: "0"
        if (NakshtraId != "0") {
            // Opened for a specific nakshatra: go straight to its questions
            val lord = getNakshatraLords().firstOrNull { "${it.position}" == NakshtraId }
            // The id is compared with each lord's position as text, so "5" matches position 5;
            // with no match the name passed on is empty.
            this.gotoActivity(
                NakshtraCommunityQuestions::class, mapOf(
                    "NakshtraName" to (lord?.nakshatra ?: ""),
                    "NakshtraId" to NakshtraId
                )
            )
        }
        val action: String? = intent?.action
        // An ACTION_VIEW intent with a data URI counts as an external launch. It returns before
        // the grid is set up, so loadData never runs on that path.
        if (intent?.data != null && action != null && Intent.ACTION_VIEW.equals(action, ignoreCase = true)) {
            isOpenedFromPush = true
            goToDashBoard(this)
            return
        }
        binding.tvNakshtraCommunity.text = getPrefs().languagePrefs.str_nakshtra_community
        binding.recyclerView.setHasFixedSize(true)
        // With four columns, 27 items fill six full rows and a seventh row of three.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(this@NakshtraCommunityListActivtiy, 4, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        binding.back.text = getPrefs().languagePrefs.str_back
        binding.back.setOnClickListener {
            onBackPressed()
        }

        loadData()
    }

    private fun loadData() {
        try {
            // When offline only a toast is shown and no request is sent.
            if (NativeUtils.isDeveiceConnected()) {

                ProgressHUD.show(this)
                val params = HashMap<String, String>()
                // The request is sent with the primary-location fields added to this map.
                params["CommunityFlag"] = "Y"

                PostRetrofit.getService()
                    .callNakshatraList(PostRetrofit.fieldsWithPrimaryLocation(params)).enqueue(object : Callback<BaseModel<NakshatraListModel>> {
                        override fun onResponse(call: Call<BaseModel<NakshatraListModel>?>, response: Response<BaseModel<NakshatraListModel>?>) {
                            // The HUD is dismissed before parsing, so it closes even if parsing
                            // throws.
                            ProgressHUD.dismissHUD()
                            try {
                                // Cleared first so each response replaces the list instead of
                                // appending to it; an unsuccessful or non-"Y" response leaves it
                                // empty.
                                nakList.clear()
                                if (response.isSuccessful) {
                                    response.body()?.also { model ->
                                        if (model.successFlag == "Y") {

                                            model.details.data.forEach {
                                                val map = HashMap<String, String?>()
                                                map["Title"] = it.title
                                                map["Description"] = it.description
                                                map["Image"] = it.image
                                                map["Id"] = it.id
                                                nakList.add(map)
                                            }


                                            // An empty result leaves the adapter as it was.
                                            if (nakList.size != 0) {
                                                // The first non-empty load creates and attaches the
                                                // adapter, and later loads only tell it the data
                                                // changed. This works because the adapter reads
                                                // nakList directly.
                                                if (mAdapter == null) {
                                                    mAdapter = NakshtraRecyclerAdapter()
                                                    binding.recyclerView.adapter = mAdapter
                                                } else {
                                                    mAdapter!!.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        override fun onFailure(call: Call<BaseModel<NakshatraListModel>?>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else {
                L.t(getPrefs().languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Inner class, so it reads the activity's nakList and nakshtraImage and launches screens from
     * the activity.
     */
    private inner class NakshtraRecyclerAdapter : RecyclerView.Adapter<NakshtraRecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_community_nakshtra_list, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.nakshtra_name.text = nakList[position]["Title"]
            // Uses position to pick the image key, e.g. position 4 gives "5", whatever Id the
            // server sent for that row.
            loadNakshatraImage(holder.nakshtra_image, nakshtraImage[position])
            holder.itemView.setOnClickListener {
                try {

                    // The `!!` on Title and Id throws when either is null. The surrounding catch
                    // then logs the error and no screen opens.
                    this@NakshtraCommunityListActivtiy.gotoActivity(
                        NakshtraCommunityQuestions::class, mapOf(
                            "NakshtraName" to nakList[position]["Title"]!!,
                            "NakshtraId" to nakList[position]["Id"]!!
                        )
                    )
                } catch (e: Exception) {
                    L.error(e)
                }
            }

        }

        /**
         * The grid size follows nakList, so it changes only after a new load and a notify.
         */
        override fun getItemCount() = nakList.size

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var nakshtra_name: AppCompatTextView = v.findViewById(R.id.nakshtra_name)
            var nakshtra_image: AppCompatImageView = v.findViewById(R.id.nakshtra_image)

        }
    }

    /**
     * When launched by a push or view intent, the dashboard is started before this screen
     * finishes.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val dashboard = Intent(this@NakshtraCommunityListActivtiy, DashBoard::class.java)
                // CLEAR_TASK combined with NEW_TASK starts the dashboard in a fresh task, dropping
                // the existing back stack.
                dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                dashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(dashboard)
            }
            // Runs in both cases, so this screen always closes after the dashboard is started.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
