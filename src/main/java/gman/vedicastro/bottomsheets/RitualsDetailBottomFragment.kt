/*
 * Shows a bottom sheet that pages sideways through the ritual entries in the shared companion
 * list, one full-width card at a time. Each card binds the detail model already stored on its list
 * entry, or fetches it, stores the reply back on that entry and binds it only if the card still
 * shows the same position. The prev and next arrows, the scroll listener and the page indicator
 * all move or read selectedPosition. Callers must fill the list before the sheet is shown, because
 * the adapter reads it directly. Binding builds each card's rows from typed description entries
 * and sets up a reminder alarm and chant links.
 */
package gman.vedicastro.bottomsheets

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.chahinem.pageindicator.PageIndicator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import gman.vedicastro.R
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.load
import gman.vedicastro.utils.loadOriginal
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSpan
import gman.vedicastro.utils.visible

import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RitualsDetailBottomFragment : BottomSheetDialogFragment() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var img_prev: ImageView
    private lateinit var img_next: ImageView
    private lateinit var img_close: ImageView
    private lateinit var indicator: PageIndicator
    /**
     * Index of the page treated as current. The arrows change it by one, and the scroll listener
     * overwrites it from the layout manager, so it can briefly be -1 while no item is fully on
     * screen.
     */
    private var selectedPosition: Int = 0
    private lateinit var linearLayoutManager : LinearLayoutManager
    /**
     * Built with the fragment and reads dataList on every call, so the item count follows whatever
     * list is assigned before the view is created.
     */
    private val recyler_adapter = RecyclerAdapter()
    companion object {
        // Static, so it is shared by every instance of the sheet. Its entries are changed in place
        // when their details arrive, which lets a page shown again skip the network call.
        var dataList: List<Models.RitualsScrollModels> = ArrayList()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //expand by default
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs once the dialog is on screen, because the sheet container is only found after the
        // dialog has laid it out.
        dialog.setOnShowListener { dialog1: DialogInterface ->
            val d = dialog1 as BottomSheetDialog
            var bottomSheetInternal =
                d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // A placeholder view here keeps the not-null assertion below from failing when the
            // container id is not found.
            if (bottomSheetInternal == null) bottomSheetInternal = FrameLayout(requireContext())
            val behaviour =
                BottomSheetBehavior.from(bottomSheetInternal!!)
            // Opens the sheet at full height rather than the default peek height.
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.rituals_details_bottom_chant, container, false)
        img_prev = view.findViewById(R.id.img_prev)
        img_next = view.findViewById(R.id.img_next)
        img_close = view.findViewById(R.id.img_close)


        img_close.setOnClickListener { dismiss() }

        // Does nothing at the first page. scrollToPosition jumps without animation and does not
        // move the indicator, so the indicator is stepped by hand. The scroll listener then
        // recomputes the position and the arrow dimming.
        img_prev.setOnClickListener {
            if (selectedPosition > 0) {
                selectedPosition -= 1
                recyclerView.scrollToPosition(selectedPosition)
                indicator.swipePrevious()
            }
        }

        img_next.setOnClickListener {
            // Upper bound is the last index. With 3 items, a tap at index 2 is ignored, and a tap
            // at index 1 moves to 2 and steps the indicator once.
            if (selectedPosition < dataList.size - 1) {
                selectedPosition += 1
                recyclerView.scrollToPosition(selectedPosition)
                indicator.swipeNext()
            }
        }
        // These are assigned after the arrow listeners are created. That works because the lambdas
        // only read the lateinit fields when tapped, after this method has returned.
        recyclerView = view.findViewById(R.id.recyclerView)
        indicator = view.findViewById(R.id.pageIndicator)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With the pager snap below, the first fully visible item is the settled page.
                // During a drag no item may be fully visible, and the call then returns -1.
                selectedPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                // The last-page check runs first and dims next. Otherwise index 0 dims prev, and
                // any other index shows both arrows. For example, with 3 items at index 2, next is
                // 0.4 and prev is 1.
                if (selectedPosition + 1 == dataList.size) {
                    img_next.alpha = 0.4f
                    img_prev.alpha = 1f
                } else {
                    if (selectedPosition == 0) {
                        img_next.alpha = 1f
                        img_prev.alpha = 0.4f
                    } else {
                        img_prev.alpha = 1f
                        img_next.alpha = 1f
                    }
                }

            }
        })
        // Item size does not depend on the adapter contents, so the RecyclerView can skip relayout
        // of itself when items change.
        recyclerView.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = linearLayoutManager

        // Makes flings settle on exactly one page, which the scroll listener's fully-visible check
        // relies on.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.adapter = recyler_adapter
        // Attached after the adapter is set so the indicator can read the item count.
        indicator.attachTo(recyclerView)

        // Deferred until after the first layout pass so the jump lands on a laid-out list. The
        // first entry flagged isSelected wins. The indicator is stepped once per index because
        // scrollToPosition does not move it; for example, a selected index of 3 means three
        // swipeNext calls. With no flagged entry the sheet stays on page 0.
        recyclerView.post {
            for ((index, item) in dataList.withIndex()) {
                if (item.isSelected){
                    selectedPosition = index
                    recyclerView.scrollToPosition(selectedPosition)
                    for (i in 0 until index){
                        indicator.swipeNext()
                    }
                    break
                }
            }
        }

        return view
    }

    /**
     * An inner class so binding and fetching can use the fragment's methods and the shared list.
     */
    inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_ritual_detail_sheet_item))
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val profileData : Models.RitualsScrollModels = dataList.get(position)
            // Records which position this holder now shows. The network callbacks compare against
            // it so a reply for a recycled holder is not drawn into the wrong card.
            holder.layoutContainer.tag = position
            // Details already stored on the entry are bound at once. Otherwise they are fetched,
            // and the reply is bound later.
            if (profileData.data !=null){
                bindData(
                    profileData.data!!,
                    profileId = profileData.profileId,
                    ritualId = profileData.ritualId,
                    date = profileData.date,
                    detailDate = profileData.detailDate,
                    holder.progressBar,
                    holder.tvTimingText,
                    holder.ritual_category_name,
                    holder.layoutContainer,
                    holder.lay_add_reminder,
                    holder.ritual_catagory_image,
                )
            }else{
                getRitualDetail(
                    position,
                    profileId = profileData.profileId,
                    ritualId = profileData.ritualId,
                    date = profileData.date,
                    detailDate = profileData.detailDate,
                    holder.progressBar,
                    holder.tvTimingText,
                    holder.ritual_category_name,
                    holder.layoutContainer,
                    holder.lay_add_reminder,
                    holder.ritual_catagory_image,
                )
            }

        }

        /**
         * Looks up the card's views once, so each bind reuses them instead of searching again.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val progressBar: ProgressBar = view.findViewById(R.id.ProgressBar)
            val tvTimingText: AppCompatTextView = view.findViewById(R.id.tvTimingText)
            val ritual_category_name: AppCompatTextView = view.findViewById(R.id.ritual_category_name)
            val layoutContainer: LinearLayoutCompat = view.findViewById(R.id.layoutContainer)
            val lay_add_reminder: LinearLayoutCompat = view.findViewById(R.id.lay_add_reminder)
            val ritual_catagory_image: AppCompatImageView = view.findViewById(R.id.ritual_catagory_image)
        }
    }

    /**
     * Without a network connection no request is sent, and the card is left as it was.
     */
    private fun getRitualDetail(
        position: Int,
        profileId: String,
        ritualId: String,
        date: String,
        detailDate: String,
        progressBar: ProgressBar,
        tvTimingText: TextView,
        ritual_category_name: TextView,
        layoutContainer: LinearLayoutCompat,
        lay_add_reminder: LinearLayoutCompat,
        ritual_catagory_image: ImageView,

    ) {

        if (requireActivity().isNetworkAvailable()) {

            progressBar.visible()

            val fieldsMap: HashMap<String, String> = HashMap()
            // The detail date wins when it is non-empty; otherwise the entry's list date is sent.
            if (detailDate.isNotEmpty()) {
                fieldsMap["Date"] = detailDate
            } else {
                fieldsMap["Date"] = date
            }
            fieldsMap["RitualId"] = ritualId
            fieldsMap["ProfileId"] = profileId

            // The field map passes through PostRetrofit.fieldsWithPrimaryLocation before it is
            // posted, and the reply comes back on the callback below.
            PostRetrofit.getService()
                .getRitualsListData(PostRetrofit.fieldsWithPrimaryLocation(fieldsMap))
                .enqueue(object : Callback<Models.RitualDetailsModel> {
                    override fun onResponse(
                        call: Call<Models.RitualDetailsModel>,
                        response: Response<Models.RitualDetailsModel>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            progressBar.gone()

                            val resp = response.body()
                            // A successful body is stored on the list entry even if the holder has
                            // moved on, so the next bind of this position uses it without another
                            // request.
                            if (response.isSuccessful && resp != null) {
                                val data : Models.RitualsScrollModels = dataList.get(position)
                                data.data = resp
                                val binding = dataList.get(position).data!!
                                // Binds only if the holder still shows this position. For example,
                                // if position 2 was requested and the holder now carries tag 5,
                                // the data is stored but not drawn.
                                if (layoutContainer.tag == position) bindData(
                                    binding,
                                    profileId,
                                    ritualId,
                                    date,
                                    detailDate,
                                    progressBar,
                                    tvTimingText,
                                    ritual_category_name,
                                    layoutContainer,
                                    lay_add_reminder,
                                    ritual_catagory_image
                                )
                            }
                        } catch (ex: Exception) {
                        }
                    }

                    override fun onFailure(call: Call<Models.RitualDetailsModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        // Nothing is stored on failure, so the next bind of this position requests
                        // it again.
                        if (layoutContainer.tag == position) progressBar.gone()
                        L.error(t)
                    }
                })
        }
    }
    /**
     * Fills one card from a detail model, and only when successFlag is "Y". Each section is shown
     * or hidden explicitly, so a recycled holder never keeps another card's visibility. An
     * exception anywhere stops binding at that point, and it is logged.
     */
    fun bindData(
        model: Models.RitualDetailsModel,
        profileId: String,
        ritualId: String,
        date: String,
        detailDate: String,
        progressBar: ProgressBar,
        tvTimingText: TextView,
        ritual_category_name: TextView,
        layoutContainer: LinearLayoutCompat,
        lay_add_reminder: LinearLayoutCompat,
        ritual_catagory_image: ImageView,
    ){
        try {
            if (model.successFlag == "Y") {
                //*******|START_TIMEING|********//
                if (model.details.items.startTiming.isNotEmpty()) {
                    // The reminder row appears only when a start time exists, and tapping it
                    // schedules the alarm.
                    lay_add_reminder.visible()
                    lay_add_reminder.setOnClickListener {
                        try {
                            val alarmTime = Calendar.getInstance(Locale.US)
                            // Expects the start time as "yyyy-MM-dd HH:mm:ss" in the US locale. A
                            // parse failure, or an item id that is not an integer, lands in the
                            // catch below, so no confirmation toast is shown.
                            alarmTime.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                                .parse(model.details.items.startTiming)
                            // The item id, as an Int, is passed as the alarm's first argument,
                            // together with the parsed time and the reminder text.
                            NativeUtils.setRitualsAlarm(model.details.items.id.toInt(),requireActivity(),alarmTime.time,model.details.items.reminderText)
                            L.t(prefs.languagePrefs.str_notification_schduled)

                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    lay_add_reminder.gone()
                }
                //*******|END_TIMEING|********//

                //*******|START_IMAGE|********//
                if (model.details.items.image.isNotEmpty()) {
                    ritual_catagory_image.visible()
                    // Only the URL's file part, the path plus any query, goes to the pre-signed
                    // URL helper. A malformed image string throws and ends binding in the outer
                    // catch.
                    val url = URL(model.details.items.image)
                    val url1 = CreatePreSignedUrl.gets3Imageurl(url.file)
                    ritual_catagory_image.load(url1)
                } else {
                    ritual_catagory_image.gone()
                }
                //*******|END_IMAGE|********//

                //*******|START_CATAGORY_TEXT|********//
                if (model.details.items.categoryDisplay.isNotEmpty()) {
                    ritual_category_name.visible()
                    ritual_category_name.text = model.details.items.categoryDisplay
                } else {
                    ritual_category_name.gone()
                }
                //*******|END_CATAGORY_TEXT|********//

                //*******|START_TIME_TEXT|********//
                val timingText = model.details.items.timingText
                // Unlike the other text fields, the timing text may be null, so null and empty
                // both hide the row.
                if (!timingText.isNullOrEmpty()) {
                    tvTimingText.visible()
                    tvTimingText.text = timingText
                } else {
                    tvTimingText.gone()
                }
                //*******|END_TIME_TEXT|********//

                //*******|START_DESCRIPTION|********//
                layoutContainer.removeAllViews()
                // The container was cleared just above because rows are appended here. Without
                // clearing, binding a recycled holder again would stack duplicate rows.
                if (model.details.items.description.isNotEmpty()) {
                    // Entries whose type matches none of the cases below are skipped and add no
                    // row.
                    for (desc in model.details.items.description) {
                        when (desc.type) {
                            "NAKSHATRA_TIME", "TITHI_TIME", "DESCRIPTION" -> {
                                // Three types share one plain text layout, with the highlight text
                                // applied as spans over the caption.
                                val v =
                                    layoutContainer.inflate(R.layout.item_rituals_description)
                                v.findViewById<AppCompatTextView>(R.id.tvText)
                                    .setText(desc.caption.setSpan(desc.highlightText))
                                layoutContainer.addView(v)
                            }

                            "LIST" -> {
                                // List entries use the same caption-and-highlight text as plain
                                // rows but in the list layout.
                                val v = layoutContainer.inflate(R.layout.item_rituals_list)
                                v.findViewById<AppCompatTextView>(R.id.tvText)
                                    .setText(desc.caption.setSpan(desc.highlightText))
                                layoutContainer.addView(v)
                            }

                            "CHANT" -> {
                                // A chant row has a subtitle, a quoted title and a tappable
                                // button, each shown only when its data is present.
                                val v = layoutContainer.inflate(R.layout.item_rituals_chant)

                                val tvSubTitle: AppCompatTextView =
                                    v.findViewById(R.id.tvSubTitle)
                                val layChant: LinearLayoutCompat = v.findViewById(R.id.lay_chant)
                                val tvTitle: AppCompatTextView = v.findViewById(R.id.tvTitle)
                                val tvChantNow: AppCompatTextView = v.findViewById(R.id.tvChantNow)
                                val tvDivider: AppCompatTextView = v.findViewById(R.id.tvDivider)

                                // The color code is hex without a leading '#'. SRC_ATOP tints the
                                // existing background drawable. An unparsable code throws, which
                                // skips the remaining rows through the outer catch.
                                if (desc.colorCode.isNotEmpty()) {
                                    val bg1 = layChant.background
                                    bg1.colorFilter =

                                        PorterDuffColorFilter(Color.parseColor("#" + desc.colorCode), PorterDuff.Mode.SRC_ATOP)
                                    layChant.background = bg1
                                }

                                if (desc.caption.isNotEmpty()) {
                                    tvSubTitle.visible()
                                    tvSubTitle.text = desc.caption
                                } else {
                                    tvSubTitle.gone()
                                }

                                if (desc.title.isNotEmpty()) {
                                    tvTitle.visible()
                                    // The title is wrapped in curly quote entities that
                                    // Html.fromHtml turns into quote marks.
                                    tvTitle.text = Html.fromHtml("&ldquo;${desc.title}&rdquo;")
                                } else {
                                    tvTitle.gone()
                                }

                                // The button needs both a label and a URL. The tap uses the
                                // activity only if the fragment is still attached.
                                if (desc.buttonTxt.isNotEmpty() && desc.url.isNotEmpty()) {
                                    layChant.visible()
                                    layChant.setOnClickListener {
                                        activity?.let { act ->
                                            act.canOpenUrl(desc.url)
                                        }
                                    }
                                    tvChantNow.text = desc.buttonTxt
                                } else {
                                    layChant.gone()
                                }
                                // The chant row is added to the container only after all its parts
                                // are filled.
                                layoutContainer.addView(v)
                            }

                            "IMAGE" -> {
                                // Image rows load the original-size image from a pre-signed URL
                                // built from the file part of the entry's link.
                                val v = layoutContainer.inflate(R.layout.item_rituals_image)
                                v.findViewById<AppCompatImageView>(R.id.imageRitual)
                                    .loadOriginal(CreatePreSignedUrl.gets3Imageurl(URL(desc.image).file))
                                layoutContainer.addView(v)
                            }
                        }
                    }
                    //********|END_DESCRIPTION|********//
                }
            }
        } catch (e: Exception) {
            // Rows added before the failure stay on screen, and later sections are left as they
            // were.
            L.error(e)
        }
    }


}
