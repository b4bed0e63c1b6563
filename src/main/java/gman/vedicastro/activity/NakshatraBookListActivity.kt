/*
 * Shows a vertical list of nakshatra research titles fetched from the server and opens
 * NakshatraBookActivity with the tapped item's id and title. onCreate applies the language, builds
 * the layout, fires tracking events when Pricing.getResearchNakashtras() is true, and checks
 * whether the launching intent is a VIEW action with data. For such a launch it calls
 * GetPurchasedItems first, then either loads the list or opens NewInAppPopUp for product 1256;
 * other launches load at once. The same flag later makes back navigation restart DashBoard as a
 * new task.
 */
package gman.vedicastro.activity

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
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNakshatraBookListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.NakshatraListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NakshatraBookListActivity : BaseActivity() {

    private lateinit var binding: ActivityNakshatraBookListBinding

    /**
     * Set only in onCreate, before either branch reads it; onBackPressed reads it again.
     */
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure here is printed and ignored, so the layout still inflates.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityNakshatraBookListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        edgeToEdgeSupport(binding.parentLay)
        // Event tracking
        if (Pricing.getResearchNakashtras()) {
            NativeUtils.eventnew("research_nakshatras_list", Pricing.getResearchNakashtras(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "research_on_nakshatras_view")
        }
        val llOrder = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(llOrder)

        setupNavigationBar(getPrefs().languagePrefs.str_add_on_title_research_nakshatra, "nakshatrabook")

        if (intent != null) {
            // Both data and action must be non-null, and the action is matched ignoring case; a
            // VIEW intent without data counts as a normal launch.
            if (intent.data != null && intent.action != null) {
                if (intent.action.equals("android.intent.action.VIEW", ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
        }
        if (isOpenedFromPush) {
            // The callback's arguments are unused; access is checked again only after the
            // callback, so this launch path never calls getData without it.
            GetPurchasedItems(this) { o, s, result, newuser ->
                if (Pricing.getResearchNakashtras()) {
                    getData()
                } else {
                    // The same product id goes in as both productId and Goto, along with
                    // IsFromPush; this activity is not finished here.
                    val intent1 = Intent(this, NewInAppPopUp::class.java)
                    intent1.putExtra("productId", "1256")
                    intent1.putExtra("Goto", "1256")
                    intent1.putExtra("IsFromPush", true)
                    startActivity(intent1)
                }
            }
        } else {
            getData()
        }
    }

    private fun getData() {
        if (isNetworkAvailable(this)) {
            // Both onResponse and onFailure dismiss the HUD, so every enqueued call hides it
            // again.
            ProgressHUD.show(this)
            // The map starts empty, so whatever the request sends is added by
            // fieldsWithCutomLocation.
            val fields = hashMapOf<String, String>()
            PostRetrofit.getService().callNakshatraBooks(PostRetrofit.fieldsWithCutomLocation(fields))
                .enqueue(object : Callback<BaseModel<NakshatraListModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<NakshatraListModel>>,
                        response: Response<BaseModel<NakshatraListModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        // A non-successful response, a null body or null details installs no
                        // adapter, so the list stays empty and no message is shown.
                        if (response.isSuccessful) {
                            response.body()?.details?.let {
                                binding.recyclerView.setHasFixedSize(true)
                                binding.recyclerView.layoutManager =
                                    LinearLayoutManager(
                                        this@NakshatraBookListActivity,
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )
                                // Nested scrolling is turned off so the list scrolls along with
                                // any scrolling parent.
                                binding.recyclerView.isNestedScrollingEnabled = false
                                binding.recyclerView.adapter = RecyclerViewAdapter(it.items)
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<NakshatraListModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            // With no network nothing is requested; only this string is passed to L.t.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Holds the list exactly as received and reuses the item_muhurta row layout, of which only
     * tvText is filled.
     */
    private inner class RecyclerViewAdapter(val models: List<NakshatraListModel.Data>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val vh = LayoutInflater.from(parent.context).inflate(R.layout.item_muhurta, parent, false)
            return ViewHolder(vh)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvText.text = models[position].title
            // models[position] is read when the tap happens, using the position captured at bind
            // time, and its id and title are passed as the "id" and "title" extras.
            holder.itemView.setOnClickListener {
                this@NakshatraBookListActivity.gotoActivity(NakshatraBookActivity::class, mapOf("id" to models[position].id, "title" to models[position].title))
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvText: AppCompatTextView = v.findViewById(R.id.tvText)
        }
    }

    override fun onBackPressed() {
        try {
            // After a VIEW-intent launch, CLEAR_TASK with NEW_TASK starts DashBoard as the root of
            // a fresh task; super.onBackPressed still runs afterwards, and any exception is only
            // logged.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
