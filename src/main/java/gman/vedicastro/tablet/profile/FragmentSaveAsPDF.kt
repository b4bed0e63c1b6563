/*
 * Lets the user build an ordered list of PDF report modules for one profile and send it to the
 * server to generate a report. onCreateView fills the drag and swipe list with three default
 * modules. The choose button opens a module picker, and onActivityResult appends the picked
 * modules to the list. save() turns the adapter's current data set into JSON and posts it together
 * with the profile id. The remaining PDF count from Pricing decides whether saving is allowed, is
 * lowered before each request, and is shown in the title by update(). update() reads inflateView,
 * so onCreateView must have run before onResume.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.google.gson.Gson

import gman.vedicastro.R
import gman.vedicastro.activity.ChoosePDFModuleActivity
import gman.vedicastro.activity.SharePDFpurchaseActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.TextDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.SharedProfileDetailModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PDFModule
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPDFModules
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.HashMap

@Suppress("UNCHECKED_CAST")
class FragmentSaveAsPDF  : BaseFragment(){

   lateinit var list: DragDropSwipeRecyclerView
    lateinit var inflateView: View
    private lateinit var inflater: LayoutInflater
    private var profileId = ""
    private var profileName: String = ""
    /**
     * The adapter starts empty and is filled only through insertItem. Its dataSet is exactly what
     * save() serializes, so the list order the user sees becomes the module order in the request.
     */
    private val myAdapter = MyAdapter(emptyList())

    override fun onCreateView(
       inf: LayoutInflater,
       container: ViewGroup?,
       savedInstanceState: Bundle?
   ): View {
       inflateView =  inf.inflate(R.layout.fragment_save_as_pdf, container, false)

       mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_generate_pdf_reports,"pdf",true, inflateView)
       if (Pricing.getRemainingPDFCount()>0)
           NativeUtils.eventnew("generate_pdf", false, true)

       // When there are no arguments or a key is absent, the master profile from prefs is used, so
       // profileId and profileName are never null.
       profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
       profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

       // This inflater is kept only for AdapterPopUp rows.
       inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

       inflateView.findViewById<AppCompatTextView>(R.id.save).text = prefs.languagePrefs.str_save
       inflateView.findViewById<AppCompatTextView>(R.id.choose).text = prefs.languagePrefs.str_choose
       inflateView.findViewById<AppCompatTextView>(R.id.tv_choose_modules).text = prefs.languagePrefs.str_choose_the_modules_report

       // With a remaining count of zero or less, tapping save opens the purchase screen and sends
       // nothing.
       inflateView.findViewById<TextView>(R.id.save).setOnClickListener {
               if (Pricing.getRemainingPDFCount()>0)
                   save()
               else
                   getmActivity().gotoActivity(SharePDFpurchaseActivity::class)
       }
       inflateView.findViewById<TextView>(R.id.choose).setOnClickListener {
           // Request code 1 is passed, but onActivityResult does not check it.
           startActivityForResult(Intent(getmActivity(), ChoosePDFModuleActivity::class.java),1)
       }

       list = inflateView.findViewById(R.id.list)

       list.layoutManager = LinearLayoutManager(getmActivity())
       list.orientation = DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

       list.setItemLayoutId(R.layout.list_item_layout)
       list.setDividerDrawableId(R.drawable.list_divider)

       list.behindSwipedItemIconMargin = 24f
       list.setBehindSwipedItemIconDrawableId(R.drawable.ic_bin_delete)
       list.setBehindSwipedItemIconSecondaryDrawableId(R.drawable.ic_bin_delete)

       list.reduceItemAlphaOnSwiping = true

       list.adapter = myAdapter

       // Takes the entries at indexes 1, 2 and 3 and skips index 0, so getPDFModules() must return
       // at least four modules or this line throws.
       val modules = getPDFModules()
       myAdapter.insertItem(0,modules[1])
       myAdapter.insertItem(1,modules[2])
       myAdapter.insertItem(2,modules[3])

       return inflateView
   }


    override fun onResume() {
        super.onResume()
        GetPurchasedItems(false, getmActivity(),null)
        update()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

            // Any OK result that carries data is handled, whatever request code it came from.
            if (resultCode == Activity.RESULT_OK && data!=null) {
                try {
                    if (data.hasExtra("selectedModules")){
                        val selectedmodules = data.getParcelableArrayListExtra<PDFModule>("selectedModules")
                        println(":// selectedmodules -> $selectedmodules")
                        selectedmodules!!.forEach {
                            println(":// selectedmodules item $it")
                            // Only modules marked checked are added. Each one is inserted at the
                            // current size, so the picker's order is kept. Modules already in the
                            // list are not filtered out, so one can appear twice.
                            if (it.checked){
                                val size = myAdapter.dataSet.size
                                myAdapter.insertItem(size,it)
                                list.smoothScrollToPosition(size)
                            }
                        }
                    }
                }catch (e: Exception){
                    // A null extra fails at the !! above and is only logged here, leaving the list
                    // unchanged.
                    L.error(e)
                }

            }
    }

    @SuppressLint("SetTextI18n")
    private fun save() {
        try {
            if (isNetworkAvailable(getmActivity())) {
                // An empty list stops here, before the count is lowered, so the user is not
                // charged for a request that was never sent.
                if (myAdapter.dataSet.isEmpty()){
                    L.t(prefs.languagePrefs.str_empty_list)
                    return
                }
                val json = Gson().toJson(myAdapter.dataSet)
                val map = HashMap<String, String>()
                map["ProfileId"] = profileId
                map["JsonInput"] = json
                // The count is lowered locally before the request is sent, and neither callback
                // changes it. update() therefore shows the new value immediately, e.g. 3/5 becomes
                // 2/5.
                Pricing.setRemainingPDFCount(Pricing.getRemainingPDFCount() - 1)
                update()

                // The profile id and the JSON list are passed through fieldsWithPrimaryLocation
                // before they are posted.
                PostRetrofit.getService(180).callSharePDF(PostRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object:
                    Callback<BaseModel<SharedProfileDetailModel>> {
                    override fun onFailure(call: Call<BaseModel<SharedProfileDetailModel>>, t: Throwable) {
                        L.t(prefs.languagePrefs.str_make_sure_device)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<SharedProfileDetailModel>>,
                        response: Response<BaseModel<SharedProfileDetailModel>>
                    ) {
                        // The reply can arrive after the fragment has been detached, and the
                        // dialog below needs getmActivity(), so a late reply is ignored.
                        if (!isAdded) return
                        // The flag is compared ignoring case. A null body gives a null flag, which
                        // compares false and leads to the error toast.
                        if (response.isSuccessful && response.body()?.successFlag.equals("Y", true))
                            TextDialog(getmActivity()).showDialog(getmActivity(),prefs.languagePrefs.str_cosmic_insights, "Your report will be delivered to your email address in few minutes." , {})
                        else
                            L.t("Unable to generate the report. Please try again.")
                    }
                })

            } else
                L.t(prefs.languagePrefs.str_make_sure_device)

        } catch (e: Exception) {
            L.error(e)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun update() {

        // Renders the label followed by remaining/total, e.g. with 2 left of 5 the title ends in
        // "2/5".
        inflateView.findViewById<TextView>(R.id.tvTitle).text = prefs.languagePrefs.str_pdf_report + " " + Pricing.getRemainingPDFCount() +"/" + Pricing.getTotalPDFCount()
        inflateView.findViewById<TextView>(R.id.save).text = prefs.languagePrefs.str_save
    }


   // region // ---------- POP UPS------------

   inner class AdapterPopUp(private val profileList: List<ProfileListModel.Item>) : BaseAdapter() {
       /**
        * Caches a row's two views in the row's tag so that recycled rows skip findViewById.
        */
       inner class ViewHolder {
           internal var value: TextView? = null
           internal var tick: ImageView? = null

       }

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
        * Reuses the row passed in when there is one. Otherwise it inflates a new row and attaches
        * a fresh holder to it.
        */
       override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
           val view1: View
           val holder: ViewHolder

           if (view == null) {
               holder = ViewHolder()

               view1 = inflater.inflate(R.layout.profile_nak_charts_popup_row, null)
               holder.value = view1.findViewById(R.id.value)
               holder.tick = view1.findViewById(R.id.tick)

               view1.tag = holder
           } else {
               holder = view.tag as ViewHolder
               view1 = view
           }

           holder.value!!.text = profileList[i].profileName

           // Shows the tick only on the row whose id equals this fragment's profileId. Setting
           // GONE on every other row clears a tick left on a recycled row.
           if (profileList[i].profileId == profileId) {
               holder.tick!!.visibility = View.VISIBLE
           } else {
               holder.tick!!.visibility = View.GONE
           }
           return view1
       }
   }

    //endregion

     class MyAdapter (dataSet: List<PDFModule> = emptyList()) : DragDropSwipeAdapter<PDFModule, MyAdapter.ViewHolder>(dataSet) {
     override fun getViewHolder(itemLayout: View) = ViewHolder(itemLayout)

     override fun onBindViewHolder(item: PDFModule, viewHolder: ViewHolder, position: Int) {
         viewHolder.itemText.text = item.title
     }

     class ViewHolder(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
         val itemText: TextView = itemView.findViewById(R.id.item_text)
         val dragIcon: ImageView = itemView.findViewById(R.id.drag_icon)
     }

     /**
      * Dragging starts only when the user touches the drag icon, so touches elsewhere on the row
      * do not start a drag.
      */
     override fun getViewToTouchToStartDraggingItem(item: PDFModule, viewHolder: ViewHolder, position: Int): View? {
         return viewHolder.dragIcon
     }
 }
}
