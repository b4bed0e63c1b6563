/*
 * Shows a server-supplied list of dasa entries and opens RectificationDasaEventActivity for the
 * one tapped. onCreate keeps the "Timeline" extra, and initViews wires the events label before
 * starting the request. When the response succeeds, getRectificationList stores the items in
 * rectModuleList and then attaches the inner adapter. The adapter reads rectModuleList and
 * Timeline straight from the activity, so assigning the list before attaching the adapter is what
 * makes the rows appear. Each row forwards its item type and the unchanged Timeline string.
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
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityRectificationDasaListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RectificationDasaListActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initViews runs; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityRectificationDasaListBinding

    protected override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                // Caught on its own so that a language setup failure still lets the layout
                // inflate.
                languageSet(getBaseContext())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityRectificationDasaListBinding.inflate(layoutInflater)
            setContentView(binding.root)
            floatingViewListener(findViewById(R.id.rlFloatingShortCut))
            setupNavigationBar(prefs.languagePrefs!!.str_rectfication_dasa, "")
            // Timeline stays an empty string when the extra is absent; if the key exists with a
            // null value, toString() on the nullable result stores the text "null".
            if (intent.hasExtra("Timeline"))
                Timeline = intent.getStringExtra("Timeline").toString()

            initViews()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * These lifecycle overrides add nothing beyond the superclass call.
     */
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
     * An inner class, so it always reads the activity's current rectModuleList rather than a copy
     * made at creation.
     */
    private var rectificationAdapter = RectificationListAdapter()
    /**
     * Starts empty, so getItemCount returns 0 until a successful response replaces it.
     */
    private var rectModuleList: List<Models.RectificationDasaModel.Details.Item> = emptyList()
    var Timeline: String = ""

    private fun initViews() {
        try {
            binding.txtEvents.text = prefs.languagePrefs!!.str_evetns

            // Opens the events screen with no extras.
            binding.txtEvents.setOnClickListener {
                startActivity(
                    Intent(
                        this@RectificationDasaListActivity,
                        RectificationEventActivity::class.java
                    )
                )
            }
            getRectificationList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getRectificationList() {
        try {
            // Offline, no request is sent, no adapter is attached and the list stays empty.
            if (isNetworkAvailable(this@RectificationDasaListActivity)) {
                // The progress HUD is dismissed first in both onFailure and onResponse.
                ProgressHUD.show(this@RectificationDasaListActivity)
                PostRetrofit.getService().getDasaList(
                    PostRetrofit.fieldsWithCutomLocation(hashMapOf())
                ).enqueue(object : Callback<Models.RectificationDasaModel> {
                    // On failure the adapter is never attached, so the screen shows no rows.
                    override fun onFailure(call: Call<Models.RectificationDasaModel>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onResponse(
                        call: Call<Models.RectificationDasaModel>,
                        response: Response<Models.RectificationDasaModel>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            // Non-2xx responses leave rectModuleList empty and the RecyclerView
                            // without an adapter.
                            if (response.isSuccessful) {
                                // The !! throws if details is null, and so does the missing body
                                // because ?. then yields null; the catch below logs it after the
                                // HUD was already dismissed.
                                rectModuleList = response.body()?.details!!.items

                                // Set up only after the data is assigned, so the first layout pass
                                // sees the full list and no notify call is needed.
                                binding.recyclerView.layoutManager =
                                    LinearLayoutManager(
                                        this@RectificationDasaListActivity,
                                        LinearLayoutManager.VERTICAL, false
                                    )
                                binding.recyclerView.itemAnimator = DefaultItemAnimator()
                                binding.recyclerView.adapter = rectificationAdapter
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
                // RecyclerView passes positions in 0 until getItemCount(), so get(position) stays
                // in range.
                val dataModel: Models.RectificationDasaModel.Details.Item = rectModuleList.get(position)

                holder.txtModuleName.text = dataModel.dasaName

                // Each bind replaces the listener, so a recycled row always opens the entry it
                // currently shows.
                holder.rlRootLayer.setOnClickListener {
                    val intent = Intent(
                        this@RectificationDasaListActivity,
                        RectificationDasaEventActivity::class.java
                    )
                    // Both extras are plain strings read by key on the receiving screen.
                    intent.putExtra("DasaType", dataModel.type)
                    intent.putExtra("Timeline", Timeline)
                    startActivity(intent)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return rectModuleList.size
        }

        /**
         * Looks up the row views once per holder instead of on every bind.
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
