/*
 * Shows the muhurta categories fetched for a profile as an expandable list, and opens the detail
 * screen when one of a category's inner items is tapped. onCreate inflates the layout, resolves
 * profileId, prepares the outer RecyclerView and then calls getData. getData either requests the
 * categories or, when Pricing.getMuhurthaFinder() is false, opens a purchase popup instead. A
 * successful response stores the details in muhurthaCategoryModel, which both adapters read. When
 * an expanded category row is bound, it copies its innerItems into muhurthListItem, and the inner
 * adapter reads that shared field to build its rows.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityMuhurtaListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MuhurtaListActivity : BaseActivity() {


    /**
     * Starts empty and is replaced in onCreate before getData runs; it is sent as the request's
     * ProfileId and passed on to the detail screen.
     */
    private var profileId: String = ""
    private var muhurthaExpandListAdapter: MuhurthaExpandListAdapter? = null
    /**
     * Assigned only in the successful response callback, and both adapters dereference it, so the
     * outer adapter is attached to the RecyclerView only after this assignment.
     */
    lateinit var muhurthaCategoryModel: Models.MuhurthafinderCategoryModel.Details
    private lateinit var binding: ActivityMuhurtaListBinding
    private var mRecyclerViewMuhurtha: RecyclerView? = null
    /**
     * True when the screen was launched by a VIEW intent that carries data; onBackPressed then
     * opens DashBoard as a new task instead of just returning.
     */
    private var isOpenedFromPush = false
    private lateinit var muhurthaListAdapter: MuhurthaListAdapter
    /**
     * Shared between the two adapters: it holds the inner items of whichever expanded category was
     * bound last, and the inner adapter reads it when it counts and binds rows.
     */
    var muhurthListItem: kotlin.collections.List<Models.MuhurthafinderCategoryModel.Details.Item.InnerItem> =
        emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure here is only printed, so the screen still inflates and loads.
        try
        {
            languageSet(baseContext)
        }
        catch (e :Exception)
        {
            e.printStackTrace()
        }
        binding = ActivityMuhurtaListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupport(binding.parentLay)

        // Uses the same entitlement check as getData, so view events are sent only when the list
        // will actually be requested.
        if (Pricing.getMuhurthaFinder()) {
            NativeUtils.eventnew("muhurta_finder", Pricing.getMuhurthaFinder(), false)
            CIOPurchaseEvent(
                "",
                "",
                isPopup = false,
                isPurhcase = false,
                pageView = true,
                trackScreenView = true,
                t_eventName = "muhurta_finder_view"
            )
        }

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        setupNavigationBar(
            prefs.languagePrefs.str_muhurta_finder,
            "muhurtafinder"
        )

        // All three of intent, data and action must be present; the action is compared to
        // ACTION_VIEW ignoring case.
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action!!
            if (action.equals(Intent.ACTION_VIEW, true)) {
                isOpenedFromPush = true
            }
        }

        binding.search.hint = prefs.languagePrefs.str_search

        // The extra is cast to String?; if it is absent or holds null, the elvis falls back to
        // prefs.masterProfileId.
        profileId =
            (if (intent != null && intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? else null)
                ?: prefs.masterProfileId
        mRecyclerViewMuhurtha = findViewById(R.id.recyclerView)
        mRecyclerViewMuhurtha!!.setHasFixedSize(true)
        mRecyclerViewMuhurtha!!.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mRecyclerViewMuhurtha!!.isNestedScrollingEnabled = false
        muhurthaExpandListAdapter = MuhurthaExpandListAdapter()

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        // Tapping anywhere on the search bar focuses the text field and asks for the soft
        // keyboard; any exception is logged rather than thrown.
        binding.layoutSearchBar.setOnClickListener(View.OnClickListener {
            try {
                val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                binding.search.requestFocus()
                manager.showSoftInput(binding.search, 0)
            }
            catch (e : java.lang.Exception)
            {
                L.error(e)
            }
        })

        getData()
    }

    private fun getData() {
        // Only one branch runs: either the network request or the purchase popup, never both.
        if (Pricing.getMuhurthaFinder()) {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                val params: HashMap<String, String> = HashMap()
                params["ProfileId"] = profileId
                PostRetrofit.getService().muhurthafinderCategory(PostRetrofit.fieldsWithCutomLocation(params))
                    .enqueue(object :
                        Callback<Models.MuhurthafinderCategoryModel> {
                        override fun onResponse(
                            call: Call<Models.MuhurthafinderCategoryModel>,
                            response: Response<Models.MuhurthafinderCategoryModel>
                        ) {
                            // The HUD is dismissed before the success check, so it closes on any
                            // HTTP response; a non-success code or a null body leaves the list
                            // empty without a message.
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val muhurthaFinderCategoryModel = response.body()
                                if (muhurthaFinderCategoryModel != null) {
                                    muhurthaCategoryModel = muhurthaFinderCategoryModel.details
                                    // A fresh adapter is created and attached only after
                                    // muhurthaCategoryModel is set, so getItemCount and
                                    // onBindViewHolder never touch the lateinit field before it is
                                    // assigned.
                                    muhurthaExpandListAdapter = MuhurthaExpandListAdapter()
                                    mRecyclerViewMuhurtha?.adapter = muhurthaExpandListAdapter
                                    println(":// adapter added")
                                }
                            }
                        }

                        override fun onFailure(
                            call: Call<Models.MuhurthafinderCategoryModel>,
                            t: Throwable
                        ) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else {
                // Without a network, no request is made and no HUD is shown; only the localized
                // message appears.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } else {
            // No data is requested in this branch; the popup receives the product id and the
            // IsFromPush flag.
            val luckyConIntent = Intent(this, NewInAppPopUp::class.java)
            luckyConIntent.putExtra("productId", "1249")
            luckyConIntent.putExtra("IsFromPush", true)
            startActivity(luckyConIntent)
        }
    }

    override fun onBackPressed() {
        try {
            // Clear-task plus new-task flags make DashBoard the root of a fresh task;
            // super.onBackPressed then finishes this screen as usual.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        }
        catch (e: Exception)
        {
            L.error(e)
        }
    }

    private inner class MuhurthaExpandListAdapter : RecyclerView.Adapter<MuhurthaExpandListAdapter.ViewHolder>() {
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions map directly onto muhurthaCategoryModel.items; no filtering or reordering
            // happens in between.
            val item = muhurthaCategoryModel.items[position]
            holder.tvText.text = item.categoryName
            // The shared list must be assigned before the inner adapter is built, because
            // MuhurthaListAdapter reads muhurthListItem for its count and rows. A new inner
            // adapter is created on every bind of an expanded row.
            if (item.isSelected) {
                muhurthListItem = item.innerItems
                holder.img_expand.setImageResource(R.drawable.ic_arrow_drop_up)
                visible(holder.recyclerExpandList)
                holder.recyclerExpandList.setHasFixedSize(true)
                holder.recyclerExpandList.layoutManager = LinearLayoutManager(this@MuhurtaListActivity, RecyclerView.VERTICAL, false)
                muhurthaListAdapter = MuhurthaListAdapter()
                holder.recyclerExpandList.adapter = muhurthaListAdapter
                muhurthaListAdapter.notifyDataSetChanged()
            } else {
                holder.img_expand.setImageResource(R.drawable.ic_arrow_drop_down)
                gone(holder.recyclerExpandList)
            }

            holder.itemView.setOnClickListener {
                // Toggle the tapped category and collapse all others
                val wasSelected = item.isSelected
                // Items are matched by type, not by position. Example with types A, B, C where B
                // is expanded: tapping A gives wasSelected=false, so A becomes selected and B and
                // C are cleared. Tapping A again gives wasSelected=true, so every item ends up
                // collapsed.
                for (i in 0 until muhurthaCategoryModel.items.size)
                {
                    if (item.type.equals(muhurthaCategoryModel.items[i].type)){
                        if (wasSelected){
                            muhurthaCategoryModel.items[i].isSelected = false
                        } else {
                            muhurthaCategoryModel.items[i].isSelected = true
                        }
                    }else{
                        muhurthaCategoryModel.items[i].isSelected = false
                    }
                }
                // A full refresh rebinds every visible row, so arrows, inner lists and the shared
                // muhurthListItem all follow the new flags.
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_category_muhurtha, parent, false)
            return ViewHolder(v)
        }

        /**
         * Returns 0 when items is null, so an empty response body section produces an empty list.
         */
        override fun getItemCount() = muhurthaCategoryModel.items?.size ?: 0

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvText: TextView = v.findViewById(R.id.tvText)
            var recyclerExpandList: RecyclerView = v.findViewById(R.id.recyclerExpandList)
            var img_expand: ImageView = v.findViewById(R.id.img_expand)
        }
    }


    inner class MuhurthaListAdapter : RecyclerView.Adapter<MuhurthaListAdapter.ViewHolder>(), Filterable {
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = muhurthListItem[position]
            holder.tvText.text = item.title
            // The last row hides its divider. For example, with 3 items, position 2 hides it and
            // positions 0 and 1 show it.
            if (muhurthListItem.size-1 == position){
                gone(holder.view_divider)
            }else{
                visible(holder.view_divider)
            }
            holder.itemView.setOnClickListener {

                // minDate and maxDate come from the category model as a whole, so every item sends
                // the same date range; only the id and title vary per row.
                val extras = mapOf(
                    "MuhurtaId" to item.id,
                    "profileId" to profileId,
                    "MuhurtaTitle" to item.title,
                    "minDate" to muhurthaCategoryModel.minDate,
                    "maxDate" to muhurthaCategoryModel.maxDate
                )
                gotoActivity(
                    MuhurtaDetailActivity::class,
                    extras, false
                )

            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_muhurta, parent, false)
            return ViewHolder(v)
        }

        /**
         * Reads the shared field at call time, so the count always matches whatever list the outer
         * adapter assigned last.
         */
        override fun getItemCount() = muhurthListItem.size

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvText: TextView = v.findViewById(R.id.tvText)
            var view_divider: View = v.findViewById(R.id.view_divider)
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * The query is not used; the results always hold the current muhurthListItem
                 * unchanged.
                 */
                override fun performFiltering(charSequence: CharSequence): FilterResults {
                    val results = FilterResults()

                    results.values = muhurthListItem
                    return results
                }

                override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                    // Any non-null result triggers a full refresh of the inner list.
                    if(filterResults.values != null){
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
