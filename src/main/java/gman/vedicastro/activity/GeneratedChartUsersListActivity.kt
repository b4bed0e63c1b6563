/*
 * Lists the user's generated charts and the module articles that come with them, both filled from
 * a single getData response. getData replaces the charts list in place, and ChartAdapter and the
 * click handlers read from that list. A delete goes to the server and, on an HTTP success, reloads
 * the whole list. The process-wide needRefresh flag is checked in onResume, so a reload happens
 * only when another screen has set it.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityGeneratedChartUsersListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user's example charts from the chart generator. Add starts a new chart (ChartBaseGenerateActivity),
 * a tap opens the chart for editing in CreateChartActivity, a long press deletes it. CreateChartActivity
 * sets needRefresh after a save, and the list reloads on the next resume.
 */
class GeneratedChartUsersListActivity : BaseActivity() {

    /**
     * Lives in the companion, so it outlives this activity instance and can be set while this
     * screen is in the background.
     */
    companion object {
        var needRefresh = false
    }

    private lateinit var binding: ActivityGeneratedChartUsersListBinding
    private val charts = ArrayList<Models.GenerateChartListModel.Details.Item>()
    /**
     * Holds the editProfile text from the latest list response and is forwarded to
     * CreateChartActivity on a tap. It stays empty until the first response arrives.
     */
    private var editProfileText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityGeneratedChartUsersListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        setupNavigationBar(prefs.languagePrefs.str_chart_generator, "chartgenerator")

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ChartAdapter()
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layAdd.setOnClickListener {
            startActivity(Intent(this, ChartBaseGenerateActivity::class.java))
        }
        // onResume also runs right after onCreate, but there it reloads only if needRefresh is
        // set, so this call is the normal first load.
        getData()
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // Cleared before reloading, so each time the flag is set it triggers exactly one
            // reload, even if that load then fails.
            needRefresh = false
            getData()
        }
    }

    private fun getData() {
        // With no network the user only gets a toast, and the current list stays as it is with no
        // retry.
        if (!isNetworkAvailable()) {
            L.t(prefs.languagePrefs.str_make_sure_device)
            return
        }
        ProgressHUD.show(this)
        val params = HashMap<String, String>()
        // This flag is sent with every list load. The response's ModuleArticles feed the articles
        // section further down the screen.
        params["ModuleArticlesFlag"] = "Y"
        PostRetrofit.getService().callGenerateChartsList(PostRetrofit.fieldsWithCutomLocation(params))
            .enqueue(object : Callback<Models.GenerateChartListModel> {
                override fun onFailure(call: Call<Models.GenerateChartListModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<Models.GenerateChartListModel>, response: Response<Models.GenerateChartListModel>) {
                    ProgressHUD.dismissHUD()
                    try {
                        // A null body, which includes non-2xx responses, or missing details
                        // returns early and leaves the previous list on screen.
                        val details = response.body()?.details ?: return
                        editProfileText = details.editProfile
                        // Clear followed by addAll replaces the list rather than appending, so the
                        // reload after a delete does not duplicate rows.
                        charts.clear()
                        charts.addAll(details.items)
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                        if (charts.isEmpty()) {
                            binding.tvEmptyText.text = details.emptyProfile
                            visible(binding.tvEmptyText)
                        } else {
                            gone(binding.tvEmptyText)
                        }
                        val articles = details.ModuleArticles
                        // A null or empty article list hides the whole section. Otherwise each
                        // load builds a new adapter from the articles converted to a JSON array.
                        if (articles != null && articles.isNotEmpty()) {
                            visible(binding.layoutIncludeArticles.layArticles)
                            binding.layoutIncludeArticles.recyclerArticles.adapter =
                                ArticlesListCommonAdapater(this@GeneratedChartUsersListActivity, convertListToJsonArray(articles))
                        } else {
                            gone(binding.layoutIncludeArticles.layArticles)
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
    }

    /**
     * No row is removed locally. The list on screen changes only through the getData reload that
     * runs after the server confirms the delete.
     */
    private fun deleteChart(chartToken: String) {
        if (!isNetworkAvailable()) {
            L.t(prefs.languagePrefs.str_make_sure_device)
            return
        }
        ProgressHUD.show(this)
        val params = HashMap<String, String>()
        params["ChartToken"] = chartToken
        PostRetrofit.getService().callDeleteChart(PostRetrofit.fieldsWithCutomLocation(params))
            .enqueue(object : Callback<BaseModel<*>> {
                override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<*>>, response: Response<BaseModel<*>>) {
                    ProgressHUD.dismissHUD()
                    // isSuccessful checks only the HTTP status. Any other outcome just dismisses
                    // the HUD and leaves the list unchanged.
                    if (response.isSuccessful) getData()
                }
            })
    }

    inner class ChartAdapter : RecyclerView.Adapter<ChartAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = charts[position]
            holder.title.text = item.chartName
            holder.subTitle.text = item.profileSign
            holder.itemView.setOnClickListener {
                val intent = Intent(this@GeneratedChartUsersListActivity, CreateChartActivity::class.java)
                // The string "N" together with ChartToken tells CreateChartActivity to open an
                // existing chart rather than a new one.
                intent.putExtra("isNew", "N")
                intent.putExtra("ChartType", item.chartType)
                intent.putExtra("ChartToken", item.chartToken)
                intent.putExtra("ChartName", item.chartName)
                intent.putExtra("EditProfileText", editProfileText)
                startActivity(intent)
            }
            holder.itemView.setOnLongClickListener {
                AlertDialog.Builder(this@GeneratedChartUsersListActivity, alertDialogTheme)
                    .setMessage(prefs.languagePrefs.str_delete + " " + item.chartName + "?")
                    .setPositiveButton(prefs.languagePrefs.str_yes) { _, _ -> deleteChart(item.chartToken) }
                    .setNegativeButton(prefs.languagePrefs.str_no, null)
                    .show()
                // Returning true consumes the long press, so the row's tap handler does not also
                // open the chart.
                true
            }
        }

        override fun getItemCount() = charts.size

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val title: TextView = v.findViewById(android.R.id.text1)
            val subTitle: TextView = v.findViewById(android.R.id.text2)
        }
    }
}
