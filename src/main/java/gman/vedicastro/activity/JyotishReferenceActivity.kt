/*
 * Shows a searchable list of reference tables loaded from the server, plus an optional articles
 * section, and opens a detail screen when a row is tapped. onCreate sets up the views, records
 * whether the screen was started by a VIEW intent and resolves ProfileId. It then either calls
 * getData or, in the VIEW case when Pricing.getJyotishReferenceTable() is false, hands off to
 * NewInAppPopUp and finishes. getData stores the response in jyotishModel, which the search
 * watcher reads to build a filtered, title-sorted list shown through FilterAdapter. An empty query
 * puts back the full list through RecyclerViewAdapter.
 */
package gman.vedicastro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityJyotishReferenceBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.FilterModel
import gman.vedicastro.models.JyotishModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JyotishReferenceActivity : BaseActivity() {

    private lateinit var binding: ActivityJyotishReferenceBinding
    /**
     * Set to true only when the intent has data and its action equals ACTION_VIEW, ignoring case.
     * It decides both the gate at the end of onCreate and where back navigation goes.
     */
    private var isOpenedFromPush = false
    /**
     * Stays null until a successful response with a non-null body arrives. Until then, typing in
     * the search box changes nothing, and clearing it only toggles visibility.
     */
    private var jyotishModel : JyotishModel ?= null
    private var myinflater: LayoutInflater? = null
    /**
     * Comes from the "ProfileId" extra, or from masterProfileId when that extra is missing or
     * null. It is sent with the request in getData and passed on to NewInAppPopUp.
     */
    private var ProfileId = ""
    /**
     * Replaced with a new list on every non-empty query and filled with one map per match, using
     * the keys Title, Image, Id, Url and Type. It holds the same data as newfilterList.
     */
    private var filterList: MutableList<HashMap<String, String>> = ArrayList()
    /**
     * Holds the matches for the current query, sorted by title. A new list is assigned on each
     * keystroke, so each FilterAdapter keeps the list from the query it was built for.
     */
    private var newfilterList: MutableList<FilterModel> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Wrapped in a try so that a failure to apply the language still lets the layout inflate.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityJyotishReferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupportTop(binding.root)

        // Only the layout of the articles list is set here. Its adapter is attached later in
        // getData, once the response reports at least one article.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)


        // The analytics and purchase events are sent only when this Pricing check is true. Nothing
        // is logged otherwise.
        if (Pricing.getJyotishReferenceTable()){
            NativeUtils.eventnew("jyotish_reference", Pricing.getJyotishReferenceTable(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "jyotish_reference_view")
        }

        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        setupNavigationBar(getPrefs().languagePrefs.str_jyotish_reference_tables, "jyotishtable")

        try {
            myinflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

            if (intent!=null&&intent.data != null&&intent.action!=null && intent.action!!
                    .equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
            // The extra is cast to String?. If it holds another type, the cast throws, the catch
            // below swallows it and ProfileId stays "". isOpenedFromPush keeps whatever value it
            // already had.
            ProfileId = ( if(intent!=null&&intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null)?:( getPrefs().masterProfileId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.txtNoRecords.text = getPrefs().languagePrefs.str_no_records_found
        binding.search.hint = getPrefs().languagePrefs.str_search
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Each change rebuilds the result from jyotishModel.items instead of narrowing the
            // previous result, so deleting characters widens the matches again.
            override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (sequence.isNotEmpty()) {
                    filterList = ArrayList()
                    newfilterList = ArrayList()
                    if (jyotishModel != null) {
                        for (i3 in 0 until jyotishModel!!.items.size) {
                            val name = jyotishModel!!.items[i3].title
                            // A plain, case-sensitive substring test. For example, "Nak" matches
                            // "Nakshatra table" but "nak" does not.
                            if (name.contains(sequence)) {
                                val map = HashMap<String, String>()
                                map["Title"] = jyotishModel!!.items[i3].title
                                map["Image"] = jyotishModel!!.items[i3].image
                                map["Id"] = jyotishModel!!.items[i3].id
                                map["Url"] = jyotishModel!!.items[i3].url
                                map["Type"] = jyotishModel!!.items[i3].tableType
                                filterList.add(map)

                                val items = FilterModel()
                                items.image = jyotishModel!!.items[i3].image
                                items.title = jyotishModel!!.items[i3].title
                                items.url = jyotishModel!!.items[i3].url
                                items.id = jyotishModel!!.items[i3].id
                                items.tableType = jyotishModel!!.items[i3].tableType
                                newfilterList.add(items)
                            }
                            // The result is applied only on the last index. If items is empty, the
                            // loop never runs and the list on screen and its visibility stay as
                            // they were.
                            if (i3 == jyotishModel!!.items.size - 1) {
                                if (newfilterList.isNotEmpty()) {
                                    // Sorting uses String.compareTo, which orders by character
                                    // code. Upper-case titles therefore come before lower-case
                                    // ones, for example "Zodiac" before "ascendant". The
                                    // unfiltered list keeps server order.
                                    newfilterList.sortWith { model1, model2 ->
                                        model1.title.compareTo(model2.title)
                                    }
                                    binding.recyclerFreeReports.visibility = View.VISIBLE
                                    binding.txtNoRecords.visibility = View.GONE
                                    binding.recyclerFreeReports.setHasFixedSize(true)
                                    binding.recyclerFreeReports.layoutManager =
                                        LinearLayoutManager(
                                            this@JyotishReferenceActivity,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                    binding.recyclerFreeReports.isNestedScrollingEnabled = false

                                    binding.recyclerFreeReports.adapter = FilterAdapter(newfilterList)
                                } else {
                                    // No title matched, so the list is hidden and the "no records"
                                    // text is shown instead.
                                    binding.recyclerFreeReports.visibility = View.GONE
                                    binding.txtNoRecords.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                } else {


                    // An empty query shows the full list again in server order. If the data has
                    // not arrived yet, only the visibility changes and the current adapter stays.
                    binding.recyclerFreeReports.visibility = View.VISIBLE
                    binding.txtNoRecords.visibility = View.GONE
                    binding.recyclerFreeReports.setHasFixedSize(true)
                    binding.recyclerFreeReports.layoutManager =
                        LinearLayoutManager(
                            this@JyotishReferenceActivity,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    binding.recyclerFreeReports.isNestedScrollingEnabled = false
                    if (jyotishModel != null) {
                        binding.recyclerFreeReports.adapter =
                            RecyclerViewAdapter( jyotishModel!!.items)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        // Tapping anywhere on the search bar moves focus to the field and then opens the keyboard.
        // showSoftInput acts on the focused view, so focus is requested first.
        binding.layoutSearchBar.setOnClickListener {
            try {

                val imm1: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                binding.search.requestFocus()


                imm1.showSoftInput(binding.search, 0)
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }

        // Only launches from a VIEW intent are gated. In that case, when the Pricing check is
        // false, the popup is started with this ProfileId and this activity finishes without
        // loading data. Any other launch always loads.
        if (isOpenedFromPush) {
            if (Pricing.getJyotishReferenceTable()){
                getData()
            }else{
                val mainIntent = Intent(this, NewInAppPopUp::class.java)
                mainIntent.putExtra("ProfileId", ProfileId)
                mainIntent.putExtra("IsFromPush", true)
                mainIntent.putExtra("productId", "1246")
                mainIntent.putExtra("JyotishReference", "1246")
                startActivity(mainIntent)
                finish()
            }
        }else{
            getData()
        }
    }

    override fun onBackPressed() {
        try {
            // When opened from a VIEW intent, DashBoard is started with CLEAR_TASK and NEW_TASK,
            // which clears the existing task. super.onBackPressed() then closes this screen as
            // usual.
            if (isOpenedFromPush) {
                val notificationIntent = Intent(this, DashBoard::class.java)
                notificationIntent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                startActivity(notificationIntent)
            }
            super.onBackPressed()
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    private fun getData() {

        // With no network, only a localized message is shown. No request is made and the lists
        // stay empty.
        if (isNetworkAvailable(this)) {
            // The progress HUD is shown before the call is enqueued and is dismissed at the start
            // of both onResponse and onFailure, so it cannot stay up after the call ends.
            ProgressHUD.show(this)
            val map: HashMap<String, String> = HashMap()
            map["ProfileId"] = ProfileId
            map["UpdatedVersion"] = "Y"
            map["ModuleArticlesFlag"] = "Y"

            val call: Call<BaseModel<JyotishModel>> =
                PostRetrofit.getService().callJyotishRefernece(PostRetrofit.fieldsWithPrimaryLocation(map))
            call.enqueue(object : Callback<BaseModel<JyotishModel>?> {
                override fun onResponse(call: Call<BaseModel<JyotishModel>?>,
                                        response: Response<BaseModel<JyotishModel>?>) {
                    ProgressHUD.dismissHUD()
                    // For a response that is not successful, or that has a null body, the HUD is
                    // dismissed and nothing else changes. No message is shown.
                    if (response.isSuccessful) {
                        val mainModel: BaseModel<JyotishModel>? = response.body()

                        if (mainModel != null) {
                            // This replaces the data the search watcher reads. Text already in the
                            // search box is not applied again, so the full list is shown below.
                            jyotishModel = mainModel.details

                            //SetUp to show articles
                            try {
                                val module_article_items = convertListToJsonArray(
                                    mainModel.details.getModuleArticles())

                                println("module_article_items Size ==> ${module_article_items.length()}")

                                // The articles section is shown only when there is at least one
                                // article. With zero articles it is hidden.
                                if (module_article_items.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(this@JyotishReferenceActivity,
                                            module_article_items)
                                }else{
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            }catch (e: Exception){
                                e.printStackTrace()
                            }

                            if (jyotishModel != null) {
                                // Shows the full, unfiltered list and hides the "no records" text,
                                // which an earlier search may have made visible.
                                binding.recyclerFreeReports.visibility = View.VISIBLE
                                binding.txtNoRecords.visibility = View.GONE
                                binding.recyclerFreeReports.setHasFixedSize(true)
                                binding.recyclerFreeReports.layoutManager =
                                    LinearLayoutManager(
                                        this@JyotishReferenceActivity,
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )
                                binding.recyclerFreeReports.isNestedScrollingEnabled = false
                                if (jyotishModel != null) {
                                    binding.recyclerFreeReports.adapter =
                                        RecyclerViewAdapter( jyotishModel!!.items)
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<JyotishModel>?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(getPrefs().languagePrefs.str_make_sure_device)

        }

    }


    /**
     * Binds the unfiltered ItemModel list in server order. Each row shows the title and, when
     * available, the image. A tap opens JyotishReferenceListItemActivity with the extras Url, Id,
     * Title and Type.
     */
    private inner class RecyclerViewAdapter(val models: List<JyotishModel.ItemModel>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        inner class ViewHolder(v: View): RecyclerView.ViewHolder(v) {
            var txt_free_title: AppCompatTextView = v.findViewById(R.id.txt_free_title)
            var img_free_report: AppCompatImageView = v.findViewById(R.id.img_free_report)
            var item_view: RelativeLayout = v.findViewById(R.id.item_view)
            var divider = v.findViewById(R.id.divider) as AppCompatTextView

        }

        // Inflates the list row and wraps it in a ViewHolder.
        override fun onCreateViewHolder(parent: ViewGroup,
                                        viewType: Int): RecyclerViewAdapter.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_freereports_list, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val report = models[position]


            Log.i("value", report.title)
            holder.txt_free_title.text = report.title

            try {
                // Visibility is set in both branches because row views are recycled. An empty
                // image string, or an exception thrown while loading, hides the image.
                if (report.image.isNotEmpty()) {
                    holder.img_free_report.visibility = View.VISIBLE
                    load(holder.img_free_report, report.image)
                } else {
                    holder.img_free_report.visibility = View.GONE
                }
            } catch (e: Exception) {
                holder.img_free_report.visibility = View.GONE
            }

            holder.item_view.setOnClickListener {
                val intent = Intent(
                    this@JyotishReferenceActivity,
                    JyotishReferenceListItemActivity::class.java)
                intent.putExtra("Url", report.url)
                intent.putExtra("Id", report.id)
                intent.putExtra("Title", report.title)
                intent.putExtra("Type", report.tableType)
                startActivity(intent)
            }
            // Hide the divider on the last item of the list.
            if (position == models.size - 1) {
                holder.divider.visibility = View.GONE
            } else {
                // Set explicitly because a recycled holder may previously have been the last row,
                // with its divider hidden.
                holder.divider.visibility = View.VISIBLE
            }
        }

        override fun getItemCount(): Int = models.size

    }

    /**
     * Binds the filtered FilterModel list using the same row layout, image rules, click extras and
     * divider rules as RecyclerViewAdapter.
     */
    private inner class FilterAdapter(val models: List<FilterModel>) :
        RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

        inner class ViewHolder(v: View): RecyclerView.ViewHolder(v) {
            var txt_free_title: AppCompatTextView = v.findViewById(R.id.txt_free_title)
            var img_free_report: AppCompatImageView = v.findViewById(R.id.img_free_report)
            var item_view: RelativeLayout = v.findViewById(R.id.item_view)
            var divider = v.findViewById(R.id.divider) as AppCompatTextView

        }

        // Inflates the list row and wraps it in a ViewHolder.
        override fun onCreateViewHolder(parent: ViewGroup,
                                        viewType: Int): FilterAdapter.ViewHolder {
            // Create a new view.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_freereports_list, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model: FilterModel = models[position]

            Log.i("value", model.title)
            holder.txt_free_title.text = model.title
            try {
                // A null image makes the !! throw. The catch below handles that the same way as an
                // empty image, by hiding the view.
                if (model.image!!.isNotEmpty()) {
                    holder.img_free_report.visibility = View.VISIBLE
                    load(holder.img_free_report, model.image!!)
                } else {
                    holder.img_free_report.visibility = View.GONE
                }
            } catch (e: Exception) {
                holder.img_free_report.visibility = View.GONE
            }

            // The listener captures this row's model, so each tap opens the entry bound at that
            // position in the filtered list.
            holder.item_view.setOnClickListener {
                val intent = Intent(
                    this@JyotishReferenceActivity, JyotishReferenceListItemActivity::class.java)
                intent.putExtra("Url", model.url)
                intent.putExtra("Id", model.id)
                intent.putExtra("Title", model.title)
                intent.putExtra("Type", model.tableType)
                startActivity(intent)
            }

            // Hide the divider on the last item of the list.
            if (position == models.size - 1) {
                holder.divider.visibility = View.GONE
            } else {
                // Set explicitly because a recycled holder may previously have been the last row,
                // with its divider hidden.
                holder.divider.visibility = View.VISIBLE
            }
        }

        override fun getItemCount(): Int = models.size

    }

}
