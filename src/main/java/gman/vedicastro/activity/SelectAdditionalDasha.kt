/*
 * Shows the profile's dasha list, grouped by category, and returns the tapped dasha to the screen
 * that opened it. onCreate reads the optional "position" and "isEdit" extras and resolves the
 * profile id. It then calls getData, which posts one request. The callback builds one section per
 * category, each with its own RecyclerViewAdapter, and shows the module articles block only when
 * articles come back. A tap on a row puts the listposition and edit flag back into the result
 * alongside the chosen dasha, then closes the screen.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySelectAdditionalDashaBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DashaListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectAdditionalDasha : BaseActivity() {
    private lateinit var binding: ActivitySelectAdditionalDashaBinding
    /**
     * Falls back to prefs.masterProfileId in onCreate when null or empty, and is sent to the
     * server as the ProfileId field.
     */
    private var ProfileId: String? = null
    private var isOpenedFromPush = false
    /**
     * Slot index from the caller, echoed back unchanged as the "listposition" result extra; stays
     * empty when no "position" extra was passed.
     */
    private var listPosition: String = ""
    /**
     * True only when a "position" extra exists and the "isEdit" extra is exactly the string
     * "true"; returned as a boolean "isEdit" extra.
     */
    private var IsEdit: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivitySelectAdditionalDashaBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // The article list has nested scrolling turned off, so it scrolls with the outer page
            // rather than on its own.
            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
            binding.layoutIncludeArticles.recyclerArticles.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

            // "isEdit" is read only inside this check, so an edit flag sent without a position is
            // ignored.
            if (intent?.hasExtra("position") == true) {
                listPosition = intent.getStringExtra("position") ?: ""
                if ((intent.getStringExtra("isEdit") ?: "") == "true") {
                    IsEdit = true
                }
            }

            if (ProfileId == null || ProfileId?.length == 0) {
                ProfileId = prefs.masterProfileId
            }

            // When opened from a push, data loads only if Pricing reports the add-on as owned;
            // otherwise the purchase popup opens with a fixed product id and the push flag.
            if (isOpenedFromPush) {
                if (Pricing.getAdditionalDasha()) {
                    getData()
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).putExtra("productId", "1244").putExtra("IsFromPush", true))
                }
            } else {
                getData()
            }
            findViewById<View>(R.id.back).setOnClickListener {
                onBackPressed()
            }
            binding.tvAdditionalDasha.text = prefs.languagePrefs.str_add_on_title_additional_dasha
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * From a push, a fresh DashBoard task replaces the current stack before this screen finishes,
     * so back does not drop the user out of the app.
     */
    override fun onBackPressed() {
        try {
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
     * Does nothing when the device is offline, with no message shown, so the page stays empty.
     */
    private fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            val hashMap = HashMap<String, String?>()
            hashMap["ProfileId"] = ProfileId.toString()
            hashMap["UpdatedVersionFlag"] = "B"
            hashMap["ModuleArticlesFlag"] = "Y"
            PostRetrofit.getService().callDashaList(PostRetrofit.fieldsWithCutomLocation(hashMap)).enqueue(object : Callback<BaseModel<DashaListModel>> {
                override fun onResponse(call: Call<BaseModel<DashaListModel>>, response: Response<BaseModel<DashaListModel>>) {
                    // Dismissed first so the progress overlay closes for every HTTP response,
                    // including failed or empty ones.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val details = response.body()!!.details
                            // successFlag is matched case-insensitively, so "y" also counts; any
                            // other flag or null details leaves the current views untouched.
                            if (response.body()!!.successFlag.equals("Y", ignoreCase = true) && details != null) {
                                // Cleared before rebuilding so a second successful response does
                                // not duplicate the sections.
                                binding.container.removeAllViews()
                                val inflater = LayoutInflater.from(this@SelectAdditionalDasha)
                                for (i in 0 until details.items.size) {
                                    val view = inflater.inflate(R.layout.layout_item_report_list, null)
                                    val txt_title = view.findViewById<AppCompatTextView>(R.id.txt_title)
                                    val recycler_free_reports = view.findViewById<RecyclerView>(R.id.recycler_free_reports)

                                    // An empty category hides the header; for example, categories
                                    // "" and "X" give one untitled section and one titled "X".
                                    if (details.items[i].category.isNotEmpty()) {
                                        txt_title.text = details.items[i].category
                                    } else {
                                        txt_title.visibility = View.GONE
                                    }
                                    recycler_free_reports.setHasFixedSize(true)
                                    recycler_free_reports.layoutManager = LinearLayoutManager(this@SelectAdditionalDasha, LinearLayoutManager.VERTICAL, false)
                                    recycler_free_reports.isNestedScrollingEnabled = false
                                    // Each category gets its own adapter over just its innerItems,
                                    // so row indexes restart at zero per section.
                                    recycler_free_reports.adapter = RecyclerViewAdapter(details.items[i].innerItems)

                                    binding.container.addView(view)
                                }
                                try {
                                    // Errors thrown while converting or setting the articles are
                                    // caught here, leaving the category sections already built and
                                    // the articles block unchanged.
                                    val `object` = convertListToJsonArray(details.moduleArticles)
                                    val s = "module_article_items Size ==> " + `object`.length()
                                    println(s)
                                    // With zero articles the block is hidden instead of shown
                                    // empty.
                                    if (`object`.length() > 0) {
                                        visible(binding.layoutIncludeArticles.layArticles)
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(this@SelectAdditionalDasha, `object`)
                                    } else {
                                        gone(binding.layoutIncludeArticles.layArticles)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }

                // A network failure is only logged; the user sees no error.
                override fun onFailure(call: Call<BaseModel<DashaListModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        }
    }

    /**
     * Binds one category's dasha names; each row's click closes the activity with the selection as
     * its result.
     */
    private inner class RecyclerViewAdapter(val models: List<DashaListModel.InnerItem>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_row_item_dasha_list, viewGroup, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            val model = models[i]
            holder.tvTitle.text = model.dasaName
            // The divider is hidden only on the last row, e.g. index 2 of 3 rows; other rows set
            // it visible again because recycled holders may carry a hidden divider.
            if (i == models.size - 1) {
                holder.tvDivider.visibility = View.GONE
            } else {
                holder.tvDivider.visibility = View.VISIBLE
            }
            // Only the title text is clickable, not the whole row.
            holder.tvTitle.setOnClickListener {
                // Hand the chosen dasha back to the calling screen
                setResult(Activity.RESULT_OK, Intent(this@SelectAdditionalDasha, ChoosePDFModuleActivity::class.java)
                        .putExtra("listposition", listPosition)
                        .putExtra("isEdit", IsEdit)
                        .putExtra("type", "Advance_Additional_Dasha")
                        .putExtra("dashaType", model.type)
                        .putExtra("subType", "ADDITIONAL_DASHA")
                        .putExtra("title", model.dasaName))
                // Finishing right after setResult delivers the selection to the caller's result
                // handler.
                finish()
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Holds the title and divider views looked up once per inflated row.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvTitle: AppCompatTextView = v.findViewById(R.id.tvTitle)
            var tvDivider: AppCompatTextView = v.findViewById(R.id.tvDivider)
        }
    }
}
