/*
 * Fetches the list of aspect-table categories from the server and shows each as a tappable row
 * that opens the matching detail screen for one profile. onCreate inflates the layout, sets up the
 * articles list, fires the pricing event, and reads the push and deep-link flags and the profile
 * extras, in that order. Then initViews calls geData, whose async callback fills the articles
 * section and attaches the inner adapter. The adapter reads the activity's listItem field when it
 * binds rows, so rows only appear once the response has replaced that field.
 */
package gman.vedicastro.aspectstable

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
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAspectsAllTableBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AspectsAllTableActivity : BaseActivity() {
    private lateinit var binding: ActivityAspectsAllTableBinding
    /**
     * Becomes true when the IsFromPush extra is true or when the activity starts from an
     * ACTION_VIEW intent that carries data; onBackPressed is the only reader.
     */
    private var isOpenedFromPush = false
    /**
     * Empty until onCreate fills it from the ProfileId extra or from prefs.masterProfileId; every
     * detail screen opened from a row gets this value.
     */
    private var ProfileId:String= ""
    private var ProfileName:String?=null
    /**
     * Created once with the activity. It keeps no copy of the data and reads the outer listItem on
     * every count and bind.
     */
    private var rectificationAdapter= AspectsAllTableAdapter()
    /**
     * Starts empty, so the adapter reports zero rows until a successful response replaces this
     * list.
     */
    private var listItem: List<Models.AspectsAllTableListModel.Details.Item> = emptyList()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception during setup is logged through L.error, and the rest of onCreate is
        // skipped.
        try {
            super.onCreate(savedInstanceState)
            try {
                // A failure here is only printed, so the layout is still inflated and setup goes
                // on.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityAspectsAllTableBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupportTop(binding.root)

            // Only the layout manager of the articles list is set here. Its adapter is attached
            // later, and only when the response contains at least one article.
            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
            binding.layoutIncludeArticles.recyclerArticles.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            setupNavigationBar(prefs.languagePrefs.str_all_aspects_table,"allaspectstable")
            // The event is sent only when Pricing.getAllAspectsTable() returns true, so the second
            // argument passed to eventnew is always true at that point.
            if (Pricing.getAllAspectsTable()) {
                NativeUtils.eventnew("aspects_table", Pricing.getAllAspectsTable(), true)
                CIOPurchaseEvent("","",false,
                    false,true,true,"aspecting_planet_list_view")
            }

            val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(rlFloatingShortCut)

            if (intent != null) {
                if (intent.hasExtra("IsFromPush")) {
                    isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
                }
                // This check runs after the extra is read, so it can override it. For example,
                // IsFromPush=false on an ACTION_VIEW intent with a data URI still leaves
                // isOpenedFromPush true.
                if (intent.data != null && intent.action != null) {
                    if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                        isOpenedFromPush = true
                    }
                }
            }

            // The extra is cast to String?. If the key is missing or its value is null, the master
            // profile id from prefs is used.
            ProfileId =
                (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") else null) as String?: prefs.masterProfileId

            ProfileName =( if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") else null) as String? ?: prefs.masterProfileName

            // Runs last, so ProfileId and ProfileName are already set before any row can be
            // tapped.
            initViews()
        } catch (exception: Exception) {
            L.error(exception)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * When the activity was opened from a push or a view intent, DashBoard is started in a fresh,
     * cleared task. super.onBackPressed still runs afterwards and finishes this activity.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (exception: Exception) {
            L.error(exception)
        }
    }

    private fun initViews() {
        try {
            geData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the request only when isNetworkAvailable is true; otherwise it only shows the
     * localized message through L.t. The progress HUD shown here is dismissed in both callbacks.
     */
    private fun geData() {
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)

                val request: HashMap<String, String> = HashMap()
                // This is the only field the activity sets itself. The map then passes through
                // PostRetrofit.fieldsWithCutomLocation before it is sent.
                request["ModuleArticlesFlag"] ="Y"
                val call3 = PostRetrofit.getService().getAllAspectsTable(PostRetrofit.fieldsWithCutomLocation(request))
                call3.enqueue(object : Callback<Models.AspectsAllTableListModel> {
                    override fun onResponse(call: Call<Models.AspectsAllTableListModel>, response: Response<Models.AspectsAllTableListModel>) {
                        try {
                            // The HUD is dismissed before the success check, so it also closes on
                            // a non-2xx response.
                            ProgressHUD.dismissHUD()
                            if(!response.isSuccessful)
                                // On an unsuccessful response the method returns early, so
                                // listItem stays empty and no rows are shown.
                                return
                            val data=response.body()

                            // A missing body or missing details throws here. The outer catch logs
                            // it and the table stays empty.
                            val details = data?.details!!
                            // This has its own try, so a failure while building the articles
                            // section still lets the main list be set up below.
                            try {
                                val module_article_items = convertListToJsonArray(details.moduleArticles)
                                println("module_article_items Size ==> " + module_article_items.length())
                                // The articles block is shown only when there is at least one
                                // article; with zero articles it is set to gone.
                                if (module_article_items.length()>0){
                                    visible(binding.layoutIncludeArticles.layArticles)
                                    binding.layoutIncludeArticles.recyclerArticles.adapter= ArticlesListCommonAdapater(this@AspectsAllTableActivity,module_article_items)
                                }else{
                                    gone(binding.layoutIncludeArticles.layArticles)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // listItem must be replaced before the adapter is attached, because
                            // attaching it makes the RecyclerView read getItemCount and bind rows
                            // from this field.
                            listItem = details.items
                            val lLayoutManager = LinearLayoutManager(this@AspectsAllTableActivity, LinearLayoutManager.VERTICAL, false)
                            binding.recyclerView.layoutManager = lLayoutManager
                            binding.recyclerView.itemAnimator = DefaultItemAnimator()
                            binding.recyclerView.adapter = rectificationAdapter
                            binding.recyclerView.isNestedScrollingEnabled=false


                        } catch (exception: Exception) {
                            L.error(exception)
                        }
                    }

                    // On a transport failure the HUD is closed and the error is logged. Nothing is
                    // retried and the list stays empty.
                    override fun onFailure(call: Call<Models.AspectsAllTableListModel>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (exception: Exception) {
                            L.error(exception)
                        }
                    }
                })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (exception: Exception) {
            L.error(exception)
        }
    }

    /**
     * An inner class, so it reads listItem, ProfileId and ProfileName straight from the activity.
     */
    private inner class AspectsAllTableAdapter: RecyclerView.Adapter<AspectsAllTableAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view: View = inflater.inflate(R.layout.layout_rectification_row_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // This local copy shadows the field and is captured by the click listener, so a
                // tap uses this row's item.
                val listItem = listItem.get(position)
                holder.txtModuleName.text=listItem.title
                holder.rlRootLayer.setOnClickListener { view ->
                    when(listItem.type!!){


                        "PLANET_TO_LORD"->{
                            var intent= Intent(this@AspectsAllTableActivity, PlanetsToLordsAspectsActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            intent.putExtra("PageName",listItem.title)

                            this@AspectsAllTableActivity.startActivity(intent)
                        }

                        "LORD_TO_HOUSE"->{
                            var intent= Intent(this@AspectsAllTableActivity, LordToHouseAspectsActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            intent.putExtra("PageName",listItem.title)
                            this@AspectsAllTableActivity.startActivity(intent)
                        }

                        "PLANET_ASPECTS_PLANETS"->{
                            var intent= Intent(this@AspectsAllTableActivity, PlanetAspectsPlanetActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            intent.putExtra("PageName",listItem.title)
                            this@AspectsAllTableActivity.startActivity(intent)
                        }

                        "PLANETS_ASPECTING_SIGN"->{
                            var intent= Intent(this@AspectsAllTableActivity, PlanetsAspectsSignActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            intent.putExtra("PageName",listItem.title)
                            this@AspectsAllTableActivity.startActivity(intent)
                        }

                        "LORD_TO_LORD"->{
                            var intent= Intent(this@AspectsAllTableActivity, LordsToLordsAspectsActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            intent.putExtra("PageName",listItem.title)
                            this@AspectsAllTableActivity.startActivity(intent)
                        }

                        "PLANETS_TO_HOUSE"->{
                            var intent= Intent(this@AspectsAllTableActivity, PlanetsToHouseAspectsActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            intent.putExtra("PageName",listItem.title)
                            this@AspectsAllTableActivity.startActivity(intent)
                        }

                        else->{

                        }

                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns zero before the response arrives and the size of details.items after it.
         */
        override fun getItemCount(): Int {
            return listItem.size
        }

        /**
         * Looks up the title view and the clickable root once per inflated row, and the holder
         * reuses them on every bind.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txtModuleName: AppCompatTextView = v.findViewById(R.id.txtModuleName)
            var rlRootLayer: RelativeLayout = v.findViewById(R.id.rlRootLayer)

        }


    }

}
