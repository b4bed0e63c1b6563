/*
 * Lets the user build an ordered list of report modules and request a PDF report for one profile.
 * onCreate picks the profile from the intent extras or the stored master profile, sets up the
 * drag-and-drop list and preselects three modules. The choose button opens a picker, and
 * onActivityResult appends the modules checked there. Save sends the list as JSON to the share-PDF
 * service, lowers the remaining PDF count before the request goes out, and shows any related
 * articles from the reply. onResume refreshes purchases and the remaining/total counter, and
 * isOpenedFromPush makes back navigation restart the dashboard.
 */
package gman.vedicastro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySaveAsPdfBinding
import gman.vedicastro.dialogs.TextDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.SharedProfileDetailModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PDFModule
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getPDFModules
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveAsPDFActivity : BaseActivity() {
    private lateinit var binding: ActivitySaveAsPdfBinding
    /**
     * Sent as ProfileId in save and compared in AdapterPopUp to decide which row shows the tick.
     */
    private var profileId = ""
    private var profileName = ""
    /**
     * Becomes true only when the launching intent has data and a VIEW action; onBackPressed reads
     * it.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Assigned in onCreate and used by AdapterPopUp.getView, so rows must not be built before
     * onCreate runs.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Starts empty; its data set order is the order the modules are serialized in save.
     */
    private val myAdapter = MyAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure here is only printed, so the screen still builds with whatever language is
        // already active.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivitySaveAsPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.setNestedScrollingEnabled(false)
        binding.layoutIncludeArticles.recyclerArticles.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL, false
            )
        )
        // The view events are sent only while the user still has PDF credit left.
        if (Pricing.getRemainingPDFCount() > 0) {
            NativeUtils.eventnew(
                "generate_pdf", false, true)
            CIOPurchaseEvent("", "", false, false, true,  true, "generate_pdf_view")
        }

        var rlFloatingShortCut: RelativeLayout = findViewById(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)
        setupNavigationBar(
            getPrefs().languagePrefs.str_generate_pdf_reports, "pdf"
        )

        // A VIEW intent carrying data counts as an entry from a push or link, which changes how
        // back navigation behaves.
        if (intent != null && intent.getData() != null && intent.getAction() != null) {
            val action: String = intent.getAction()!!
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }
        // Fall back to the master profile when no profile was passed in
        if (intent != null && intent.hasExtra("ProfileId")) {
            // If the extra is present but holds null, the cast yields null and the master profile
            // is used instead.
            profileId = intent.extras?.get("ProfileId") as String? ?: getPrefs().masterProfileId
        } else {
            profileId = getPrefs().masterProfileId
        }
        if (intent != null && intent.hasExtra("ProfileName")) {
            profileName = intent.extras?.get("ProfileName") as String? ?: getPrefs().masterProfileName
        } else {
            profileName = getPrefs().masterProfileName
        }

        inflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding.apply {
            save.text = getPrefs().languagePrefs.str_save
            choose.text = getPrefs().languagePrefs.str_choose
            tvChooseModules.text = getPrefs().languagePrefs.str_choose_the_modules_report
        }

        // A credit is spent only through save(); with zero credits left, the purchase screen opens
        // instead.
        binding.save.setOnClickListener(View.OnClickListener {

            if (Pricing.getRemainingPDFCount() > 0) {
                save()
            } else {
                gotoActivity(SharePDFpurchaseActivity::class)
            }

        })

        // The picker's result comes back through onActivityResult and is used only when it returns
        // RESULT_OK.
        binding.choose.setOnClickListener(View.OnClickListener {
            startActivityForResult(
                Intent(
                    this@SaveAsPDFActivity,
                    ChoosePDFModuleActivity::class.java
                ),
                1
            )
        })

        // Items are reordered by vertical dragging and removed by swiping, with the bin icon drawn
        // behind a swiped row.
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.orientation =
            DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

        binding.list.itemLayoutId = R.layout.list_item_layout
        binding.list.dividerDrawableId = R.drawable.list_divider
        binding.list.behindSwipedItemIconMargin = 24f

        binding.list.behindSwipedItemIconDrawableId = R.drawable.ic_bin_delete
        binding.list.behindSwipedItemIconSecondaryDrawableId = R.drawable.ic_bin_delete

        binding.list.reduceItemAlphaOnSwiping = true

        binding.list.adapter = myAdapter


        // Preselect the default modules
        val pdfModules = getPDFModules()
        // Entries 1 to 3 of getPDFModules() go to positions 0 to 2, and entry 0 is skipped, so
        // that list must hold at least four modules.
        myAdapter.insertItem(0, pdfModules[1])
        myAdapter.insertItem(1, pdfModules[2])
        myAdapter.insertItem(2, pdfModules[3])
    }

    /**
     * Running update() here lets the title show new counts after returning from the purchase
     * screen.
     */
    override fun onResume() {
        super.onResume()
        GetPurchasedItems(false, this, null)
        update()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            try {
                if (data != null) {
                    if (data.hasExtra("selectedModules")) {
                        val selectedModules =
                            data.getParcelableArrayListExtra<PDFModule>("selectedModules")
                        println(":// selectedmodules -> " + selectedModules)
                        // A missing list makes the !! throw, which the catch below logs. Checked
                        // modules are appended in picker order: with 3 items listed and two
                        // checked, they go to positions 3 and 4, and the list scrolls to each one.
                        for (module in selectedModules!!) {
                            println(":// selectedmodules item " + module)
                            if (module.checked) {
                                val fromIndex = myAdapter.getDataSet().size
                                myAdapter.insertItem(fromIndex, module)
                                binding.list.smoothScrollToPosition(fromIndex)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Order of checks: network first, then an empty list, which shows a toast and sends nothing.
     * Only after both pass is a credit taken and the request enqueued.
     */
    private fun save() {
        try {
            if (isNetworkAvailable(this)) {
                if (myAdapter.getDataSet().isEmpty()) {
                    L.t(getPrefs().languagePrefs.str_empty_list)
                    return
                }
                // Gson serializes the adapter's current data set, so the order the user dragged
                // into becomes the order sent as JSON.
                val selectedJson = Gson().toJson(myAdapter.getDataSet())

                val params = HashMap<String, String>()
                params["ProfileId"] = profileId
                params["JsonInput"] = selectedJson
                params["ModuleArticlesFlag"] = "Y"

                // The count is lowered and the title refreshed before the request is sent; neither
                // onResponse nor onFailure changes it back.
                Pricing.setRemainingPDFCount(Pricing.getRemainingPDFCount() - 1)
                update()
                PostRetrofit.getService(180)
                    .callSharePDF(PostRetrofit.fieldsWithPrimaryLocation(params))
                    .enqueue(object : Callback<BaseModel<SharedProfileDetailModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<SharedProfileDetailModel>>,
                            response: Response<BaseModel<SharedProfileDetailModel>>
                        ) {
                            // The dialog appears only for an accepted request. Confirming it leaves
                            // through onBackPressed, so the push/link case also returns to the
                            // dashboard.
                            if (isFinishing) return
                            // The flag is compared ignoring case. A null body makes the comparison
                            // false, which leads to the error toast.
                            if (response.isSuccessful && response.body()?.successFlag.equals("Y", true)) {
                                val textDialog = TextDialog(this@SaveAsPDFActivity)
                                val str_cosmic_insights = getPrefs().languagePrefs.str_cosmic_insights
                                val str_report_delivery = getPrefs().languagePrefs.str_report_delivery
                                textDialog.showDialog(
                                    this@SaveAsPDFActivity,
                                    str_cosmic_insights,
                                    str_report_delivery
                                ) {
                                    onBackPressed()
                                }
                            } else
                                L.t("Unable to generate the report. Please try again.")
                            // This runs whether or not the request was accepted. A null body
                            // throws at !!, the exception is printed, and the article section
                            // stays as it was.
                            try {
                                val baseMdl = response.body()!!
                                val moduleArticles: List<ModuleArticleItemModel> =
                                    baseMdl.details.moduleArticles
                                val module_article_items: JSONArray = convertListToJsonArray(moduleArticles)
                                println("module_article_items Size ==> ${module_article_items.length()}")
                                val noOfItemsChosen = module_article_items.length()
                                // For example, zero article items hides layArticles, while three
                                // items show it with a fresh adapter.
                                if (noOfItemsChosen > 0) {
                                    visible(binding.layoutIncludeArticles.layArticles)
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@SaveAsPDFActivity,
                                            module_article_items
                                        )
                                } else {
                                    gone(binding.layoutIncludeArticles.layArticles)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Covers network or conversion errors. Only a toast is shown, and the
                        // spent credit is not restored.
                        override fun onFailure(
                            call: Call<BaseModel<SharedProfileDetailModel>>,
                            t: Throwable
                        ) {
                            try {
                                L.t(getPrefs().languagePrefs.str_make_sure_device)
                            } catch (e: Exception) {
                                L.error(e)
                            }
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
     * The title reads the localized report label followed by remaining/total, for example "… 2/5"
     * with 2 credits left out of 5.
     */
    private fun update() {
        binding.tvTitle.text = getPrefs().languagePrefs.str_pdf_report+" "+Pricing.getRemainingPDFCount().toString() + "/" + Pricing.getTotalPDFCount().toString()
        binding.save.text = getPrefs().languagePrefs.str_save
    }

    override fun onBackPressed() {
        try {

            // The dashboard starts in a new task that clears the old one; super.onBackPressed then
            // closes this screen as usual.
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


    /**
     * A nested class rather than an inner one, so it holds no reference to the activity. The
     * library keeps the data set, and this class only binds the title and names the drag handle.
     */
    class MyAdapter(dataSet: List<PDFModule> = listOf()) :
        DragDropSwipeAdapter<PDFModule, MyAdapter.ViewHolder>(dataSet) {
        class ViewHolder(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
            val itemText: AppCompatTextView = itemView.findViewById(R.id.item_text)
            val dragIcon: AppCompatImageView = itemView.findViewById(R.id.drag_icon)
        }

        override fun getViewHolder(itemLayout: View) = ViewHolder(itemLayout)

        override fun onBindViewHolder(item: PDFModule, viewHolder: ViewHolder, position: Int) {
            viewHolder.itemText.text = item.title
        }

        /**
         * Dragging starts only when the user touches the drag icon, which keeps swipes and taps on
         * the rest of the row separate.
         */
        override fun getViewToTouchToStartDraggingItem(
            item: PDFModule,
            viewHolder: ViewHolder,
            position: Int
        ) =
            viewHolder.dragIcon

    }


    /**
     * Inner class, so it reads the activity's inflater and current profileId. Each row shows a
     * profile name, with a tick only on the row whose id matches profileId.
     */
    inner class AdapterPopUp(private val profileList: List<ProfileListModel.Item>) :
        BaseAdapter() {

        override fun getCount(): Int {
            return profileList.size
        }

        override fun getItem(i: Int): Any {
            return profileList[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * A recycled row reuses the holder stored in its tag; a new row is inflated without a
         * parent, and its holder is stored in the tag.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            val holder: ViewHolder
            var view = view
            if (view == null) {
                holder = ViewHolder()
                view = inflater.inflate(R.layout.profile_nak_charts_popup_row, null)

                holder.value = view.findViewById(R.id.value)

                holder.tick = view.findViewById(R.id.tick)

                view.tag = holder

            } else {
                holder = view.tag as ViewHolder

            }
            holder.value!!.text = profileList[i].profileName

            // The check runs on every bind, so a reused row never keeps a tick left over from its
            // previous profile.
            if (profileList[i].profileId == profileId) {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }

            return view!!
        }

        /**
         * Both fields are filled once when the row is inflated, which is why getView can use !! on
         * them afterwards.
         */
        inner class ViewHolder {
            internal var value: AppCompatTextView? = null

            internal var tick: AppCompatImageView? = null

        }

    }

}
