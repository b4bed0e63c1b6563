/*
 * Runs a bottom sheet for reporting a question. When the view is created it fetches report reasons
 * from the server and lists them in a RecyclerView. Tapping Done posts the chosen option and then
 * replaces the list with a success message. The top-level adapter and the sub-item adapter both
 * write the fragment's shared OptionId, and storeReportIssue reads it. Choosing an "INAPPROPRIATE"
 * row swaps the sub-item adapter onto the same RecyclerView. The "QuestionId" and "NakshatraFeed"
 * arguments are read in onCreate, before any request is built.
 */
package gman.vedicastro.community

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import gman.vedicastro.R
import gman.vedicastro.databinding.BottomSheetReportOptionBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models.CommunityReportListModel
import gman.vedicastro.utils.Models.StoreReportModel
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("PropertyName")
class ReportListItemTypeSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetReportOptionBinding
    /**
     * Question being reported, taken from the fragment arguments and sent unchanged with the
     * report.
     */
    var QuestionId = ""
    /**
     * Id of the reason picked in either adapter. It stays empty until a row or sub-item is picked,
     * and is cleared again when an "INAPPROPRIATE" row is opened.
     */
    var OptionId = ""
    /**
     * Feed flag forwarded with the report; it defaults to "N" when the argument is absent.
     */
    var NakshatraFeed = "N"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to an empty question id and to "N" for the feed flag.
        QuestionId = arguments?.getString("QuestionId") ?:""
        NakshatraFeed = arguments?.getString("NakshatraFeed") ?:"N"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up only once the dialog is shown, then forced fully
        // expanded instead of opening at its peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior =
                BottomSheetBehavior.from(bottomSheet ?: FrameLayout(requireContext()))
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout using viewBinding
        binding = BottomSheetReportOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Done label comes from the language preferences rather than a string resource.
        binding.txtDone.text = prefs.languagePrefs.str_done

        binding.txtDone.setOnClickListener {
            storeReportIssue()
        }
        // The reason list is requested as soon as the view exists, so the sheet starts empty until
        // the response arrives.
        getReportList()
    }

    private fun getReportList() {

        // Nothing is requested without a network, which leaves the sheet showing no reasons.
        if (activity?.let { isNetworkAvailable(it) }!!) {

            ProgressHUD.show(activity)
            val para = HashMap<String, String>()
            // ListType is always sent as an empty value.
            para["ListType"] = ""
            PostRetrofit.getService().getReportList(para)
                .enqueue(object : Callback<CommunityReportListModel> {
                    override fun onFailure(call: Call<CommunityReportListModel>, t: Throwable) {
                        // The progress HUD is dismissed on both failure and response, so it never
                        // stays on screen after the call ends.
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<CommunityReportListModel>,
                        response: Response<CommunityReportListModel>
                    ) {
                        ProgressHUD.dismissHUD()

                        // Any exception while filling the views is swallowed, leaving the sheet
                        // without a list.
                        try {
                            if (response.isSuccessful) {
                                val responseData =
                                    response.body()
                                if (responseData != null) {

                                    // Title and description are taken from the server response.
                                    binding.txtTitle.text = responseData.details.items.title
                                    binding.txtDescription.text =
                                        responseData.details.items.description

                                    binding.recyclerView.setHasFixedSize(true)
                                    binding.recyclerView.setLayoutManager(
                                        LinearLayoutManager(
                                            activity,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                    )
                                    // The top-level adapter is built over the response's
                                    // innerItems; each of these may carry its own sub-items.
                                    val mAdapter =
                                        RecyclerAdapter(responseData.details.items.innerItems)
                                    binding.recyclerView.adapter = mAdapter

                                }
                            }
                        } catch (e: Exception) {
                        }

                    }
                })
        }
    }


    /**
     * Lists the top-level reasons. selPosition holds the checked row, and -1 means none is
     * checked.
     */
    inner class RecyclerAdapter(val items: List<CommunityReportListModel.Details.Items.InnerItem>) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        var selPosition = -1


        inner class ViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
            val txtItem: TextView = view.findViewById(R.id.txtItem)
            val llRootLayer: LinearLayout = view.findViewById(R.id.llRootLayer)
            val radio: RadioButton = view.findViewById(R.id.radio)
            val imgRightArrow: ImageView = view.findViewById(R.id.imgRightArrow)
            val innerRecyclerView: RecyclerView = view.findViewById(R.id.innerRecyclerView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.layout_report_list_item))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                holder.txtItem.text = item.optionText

                // A row tap either drills into sub-reasons or selects the row directly, depending
                // on its key.
                holder.llRootLayer.setOnClickListener {
                    if (item.key.equals("INAPPROPRIATE")) {
                        holder.innerRecyclerView.visible()
                        selPosition = -1
                        // Clearing the selection here means a previously picked top-level id is
                        // not sent once the user moves on to sub-reasons.
                        OptionId = ""
                        binding.recyclerView.setHasFixedSize(true)
                        binding.recyclerView.setLayoutManager(
                            LinearLayoutManager(
                                activity,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                        )
                        // The sub-item adapter replaces this adapter on the same top-level
                        // RecyclerView, so the sub-reasons take the list's place.
                        val mAdapter =
                            ReportSubItemsAdapter(item.innerItems)
                        binding.recyclerView.adapter = mAdapter
                        notifyDataSetChanged()
                    } else {
                        // Any other key selects the row at once and reveals Done, even when the
                        // row shows an arrow instead of a radio.
                        holder.innerRecyclerView.gone()
                        selPosition = position
                        OptionId = item.id
                        binding.txtDone.visible()
                        holder.radio.isChecked = true
                    }

                }

                // Only "SPAM" rows show a radio; every other row shows a right arrow.
                if (item.key.equals("SPAM")) {
                    holder.imgRightArrow.gone()
                    holder.radio.visible()
                } else {
                    holder.imgRightArrow.visible()
                    holder.radio.gone()
                }


                // The old listener is removed before the checked state is set. Otherwise a
                // recycled holder would fire the previous item's listener and overwrite
                // selPosition and OptionId.
                holder.radio.setOnCheckedChangeListener(null)
                // Example: with selPosition 2, rows 0 and 1 bind unchecked and row 2 binds
                // checked.
                if (selPosition == position) {
                    holder.radio.isChecked = true
                } else {
                    holder.radio.isChecked = false
                }

                // The listener reacts only to checks. Unchecking the earlier row happens when
                // notifyDataSetChanged rebinds every row against the new selPosition.
                holder.radio.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                        if (isChecked) {
                            // The position is the one captured at bind time, which is current
                            // because every selection triggers a full rebind.
                            selPosition = position
                            OptionId = item.id
                            notifyDataSetChanged()
                            binding.txtDone.visible()
                        }
                    }
                })

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //Report Sub item
    private inner class ReportSubItemsAdapter(val items: List<CommunityReportListModel.Details.Items.InnerItem.InnerItemX>) :
        RecyclerView.Adapter<ReportSubItemsAdapter.ViewHolder>() {
        /**
         * Tracks the selected sub-reason separately from the top-level selection, starting at -1
         * for none.
         */
        var selPosition = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_report_list_sub_item, parent, false)
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val itemSub = items[position]

                holder.txtItem.text = itemSub.optionText
                // Only one radio stays checked: after a click, notifyDataSetChanged rebinds every
                // row against selPosition.
                if (selPosition == position) {
                    holder.radio.isChecked = true
                } else {
                    holder.radio.isChecked = false
                }


                // A click listener is used here rather than a check-change listener, so setting
                // isChecked during binding causes no selection side effects.
                holder.radio.setOnClickListener {
                    selPosition = position
                    // Picking a sub-reason overwrites the shared OptionId, so the report sends
                    // this sub-item's id.
                    OptionId = itemSub.id
                    notifyDataSetChanged()
                    binding.txtDone.visible()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
            val txtItem: TextView = view.findViewById(R.id.txtItem)
            val llRootLayer: LinearLayout = view.findViewById(R.id.llRootLayer)
            val radio: RadioButton = view.findViewById(R.id.radio)
        }

    }


    /**
     * Sends the report built from the fragment's fields; it is triggered only by the Done tap.
     */
    private fun storeReportIssue() {

        if (activity?.let { isNetworkAvailable(it) }!!) {

            ProgressHUD.show(activity)
            val para = HashMap<String, String>()
            // Sends whichever id was last set by either adapter, or an empty string if nothing was
            // picked.
            para["OptionId"] = OptionId
            // The report is always typed as "Question", with an empty answer id.
            para["ReportType"] = "Question"
            para["QuestionId"] = QuestionId
            para["NakshatraFeed"] = NakshatraFeed
            para["AnswerId"] = ""

            println(":// OptionId $OptionId")
            println(":// QuestionId $QuestionId")
            // The parameters are passed through fieldsWithPrimaryLocation before being posted.
            PostRetrofit.getService()
                .storeReportIssue(PostRetrofit.fieldsWithPrimaryLocation(para))
                .enqueue(object : Callback<StoreReportModel> {
                    override fun onFailure(call: Call<StoreReportModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<StoreReportModel>,
                        response: Response<StoreReportModel>
                    ) {
                        ProgressHUD.dismissHUD()

                        try {
                            if (response.isSuccessful) {
                                val responseData =
                                    response.body()
                                if (responseData != null) {
                                    // On success the scrollable content is hidden and the success
                                    // layer shows the server's message title and description.
                                    binding.nestedScrollView.gone()
                                    binding.llSuccessLayer.visible()

                                    println(":// reponse title ${responseData.details.messageItem.title}")

                                    binding.txtSuccessTitle.text =
                                        responseData.details.messageItem.title
                                    binding.txtSuccessDes.text =
                                        responseData.details.messageItem.description

                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions while showing the success message are only printed, so
                            // the sheet stays on its previous content.
                            e.printStackTrace()
                        }

                    }
                })
        }
    }


}
