/*
 * Shows an astrologer's questions in two tabs, pending and completed, fetched through
 * AstrologerViewModel and listed in one RecyclerView. onCreate wires the tab clicks, swipe refresh
 * and an observer on astrologerQALiveData. Each result replaces astrlogerQAModel, fills the tab
 * headers and calls showListDetails, which builds a new adapter for the tab chosen by
 * isPendingQuestionSelected. The groups in details.items are read by position: index 0 is the
 * pending group and index 1 the completed group. Pending rows run per-row countdowns posted on
 * timerHandler, which showListDetails, row rebinding and onDestroy cancel.
 */
package gman.vedicastro.astrolgersquestions.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.astrolgersquestions.listener.AstrologerListener
import gman.vedicastro.astrolgersquestions.model.AstrologerQAModel
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chatbot.viewmodel.AstrologerViewModel
import gman.vedicastro.databinding.ActivityAstrologerQalistBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Registered as the view model's AstrologerListener in onCreate, so request start, success and
 * failure reach onStarted, onSuccess and onFailure.
 */
class AstrologerQAListActivity : BaseActivity(), AstrologerListener {
    /**
     * Created on first access and scoped by ViewModelProvider to this activity, so each access
     * returns the same instance.
     */
    val viewModel: AstrologerViewModel by lazy {
        ViewModelProvider(this).get(AstrologerViewModel::class.java)
    }
    private lateinit var binding: ActivityAstrologerQalistBinding

    /**
     * Starts as an empty model so showListDetails can run before any response arrives; its size
     * checks then skip both tabs.
     */
    var astrlogerQAModel = AstrologerQAModel()
    /**
     * Read both by showListDetails to pick the group and by onBindViewHolder to choose between a
     * countdown and an answered date.
     */
    var isPendingQuestionSelected = true
    /**
     * Shared by every row countdown, so one removeCallbacksAndMessages(null) cancels them all at
     * once.
     */
    private val timerHandler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_astrologer_qalist)
        binding = ActivityAstrologerQalistBinding.inflate(layoutInflater);
        setContentView(binding.root)
        // Set before getQuestionList so the first request already reports to onStarted and shows
        // the progress HUD.
        viewModel.listener = this
        // The flag is set before showListDetails because the new adapter reads it while binding
        // rows.
        binding.layPendingQuestions.setOnClickListener {
            binding.tvSelectedTitle.setTextColor(getAttributeStyleColor(R.attr.appThemeAstroSelect))
            isPendingQuestionSelected = true
            binding.layCompletedAnswers.setBackgroundResource(R.drawable.astro_option_unselected)
            binding.layPendingQuestions.setBackgroundResource(R.drawable.astro_option_selected)
            showListDetails()
        }
        binding.layCompletedAnswers.setOnClickListener {
            binding.tvSelectedTitle.setTextColor(ContextCompat.getColor(this,R.color.color_chat_completed))
            isPendingQuestionSelected = false
            binding.layCompletedAnswers.setBackgroundResource(R.drawable.astro_option_selected)
            binding.layPendingQuestions.setBackgroundResource(R.drawable.astro_option_unselected)
            showListDetails()
        }
        // The first request goes out before the observer is attached; LiveData hands the latest
        // value to an observer once the activity is started, so an early result still arrives.
        getQuestionList()
        val astrologerQALiveData = viewModel.astrologerQALiveData
        astrologerQALiveData.observe(this, Observer {
            // Every result stops the swipe spinner, whether the request came from a swipe,
            // onCreate or onResume.
            binding.swipeRefresh.setRefreshing(false)
            astrlogerQAModel = it
            // Headers need both groups; with only one group they keep their old text, though the
            // pending tab can still list, since showListDetails needs just one group for it.
            if (it.details.items.size > 1){
                binding.tvPendingTitle.setText(astrlogerQAModel.details.items[0].title)
                // The count is the group's item total, e.g. three pending questions show "3".
                binding.tvPendingCount.setText("" +astrlogerQAModel.details.items[0].items.size)
                binding.tvCompletedTitle.setText(astrlogerQAModel.details.items[1].title)
                binding.tvCompletedCount.setText("" + astrlogerQAModel.details.items[1].items.size)
            }

            showListDetails()
        })
        binding.navigationBarBack.setOnClickListener(View.OnClickListener {
            onBackPressed() })
        binding.swipeRefresh.setOnRefreshListener {
            getQuestionList()
        }
    }
    private fun showListDetails() {
        // Cancels all running countdowns first, because the rows they update are about to be
        // replaced by a new adapter.
        timerHandler.removeCallbacksAndMessages(null)
        if (isPendingQuestionSelected) {
            // With no groups the list keeps whatever adapter it had before.
            if (astrlogerQAModel.details.items.size>0){
                binding.tvSelectedTitle.setText(astrlogerQAModel.details.items[0].subTitle)
                val item = astrlogerQAModel.details.items[0]
                binding.recyclerQuestions.setHasFixedSize(true)
                binding.recyclerQuestions.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

                binding.recyclerQuestions.adapter =
                    RecyclerQuestionsAdapterNew(item.items)
            }

        } else {
            // Needs a second group; with fewer the completed tab leaves the previous list showing.
            if (astrlogerQAModel.details.items.size > 1){
                binding.tvSelectedTitle.setText(astrlogerQAModel.details.items[1].subTitle)
                binding.recyclerQuestions.removeAllViews()
                val item = astrlogerQAModel.details.items[1]
                binding.recyclerQuestions.setHasFixedSize(true)

                binding.recyclerQuestions.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

                binding.recyclerQuestions.adapter =
                    RecyclerQuestionsAdapterNew(item.items)
            }
        }
    }

    /**
     * Builds the request parameters passed to the view model; UpdateList is "Y" on every call.
     */
    private fun getQuestionList() {
        val map: HashMap<String, String> = HashMap()
        map["AstrologerToken"] = "ASTROLOGER_1"
        map["UpdateList"] = "Y"
        viewModel.getAstrologerQuestionList(map)
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    /**
     * The failure message is not shown; only the HUD is dismissed.
     */
    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onShowToast(message: String) {

    }
    /**
     * When isNeedRefresh is true, each onResume requests the list again.
     */
    companion object{
        var isNeedRefresh: Boolean = false
    }

    /**
     * Inner class, so it reads the activity's isPendingQuestionSelected and timerHandler directly.
     */
    inner class RecyclerQuestionsAdapterNew(
        private val items: List<AstrologerQAModel.DetailsModel.InnerItemModel>
    ) : RecyclerView.Adapter<RecyclerQuestionsAdapterNew.YourViewHolder>() {

        inner class YourViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tv_question: AppCompatTextView = itemView.findViewById(R.id.tv_question)
            val tv_remian_duartion: AppCompatTextView = itemView.findViewById(R.id.tv_remian_duartion)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YourViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_astrologer_question, parent, false)
            return YourViewHolder(view)
        }

        /**
         * A recycled holder may still carry a countdown from its previous row; runTimer keeps that
         * runnable in the view's tag, so it is removed before the row is reused.
         */
        override fun onBindViewHolder(holder: YourViewHolder, position: Int) {
            (holder.tv_remian_duartion.tag as? Runnable)?.let { timerHandler.removeCallbacks(it) }
            holder.tv_remian_duartion.setText("")
            holder.itemView.setOnClickListener(null)
            // A time that fails to parse is logged and leaves the row with empty time text and no
            // click action, since both were cleared above.
            try {
                val item = items[position]
                holder.tv_question.setText(item.question)

                val currentDateTime = Calendar.getInstance().time
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                var currentDateTimeValue = item.currentTime
                println("currentDateTime ==> $currentDateTimeValue")
                var answereExpectDateTime = item.answerExpectTime
                println("answerExpectDateTime ==> $answereExpectDateTime")
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                // Both times come from the item, so expiry is judged against the time sent with
                // the data, not the device clock.
                val givenDateTime1 = LocalDateTime.parse(currentDateTimeValue, formatter)
                val givenDateTime2 = LocalDateTime.parse(answereExpectDateTime, formatter)
                println("dateTime1 ==> $givenDateTime1")
                println("dateTime2 ==> $givenDateTime2")

                if (isPendingQuestionSelected){
                    if (givenDateTime1.isAfter(givenDateTime2)) {
                        holder.tv_remian_duartion.setText("Expired " )
                        holder.tv_remian_duartion.setTextColor(ContextCompat.getColor(this@AstrologerQAListActivity,R.color.color_red))
                    } else if (givenDateTime1.isBefore(givenDateTime2)) {

                        holder.tv_remian_duartion.setText("Estimated time: ")
                        // Example: a gap of 5405 seconds makes runTimer show "Estimated Time:
                        // 1:30:5", as 5405/3600 is 1, 1805/60 is 30 and 5405%60 is 5; fields are
                        // not zero-padded.
                        val duration = Duration.between(givenDateTime1, givenDateTime2).seconds
                        if (duration>0){
                            holder.tv_remian_duartion.setTextColor(getAttributeColor(this@AstrologerQAListActivity,R.attr.appThemeAstroTitleText))
                            runTimer(duration, holder.tv_remian_duartion)
                        } else {
                            holder.tv_remian_duartion.setText("Expired " )
                            holder.tv_remian_duartion.setTextColor(ContextCompat.getColor(this@AstrologerQAListActivity,R.color.color_red))
                        }
                        println("DateTime 1 is before DateTime 2")
                        holder.tv_remian_duartion.setTextColor(ContextCompat.getColor(this@AstrologerQAListActivity,R.color.color_red))
                    } else {
                        holder.tv_remian_duartion.setText("Expired " )
                        holder.tv_remian_duartion.setTextColor(ContextCompat.getColor(this@AstrologerQAListActivity,R.color.color_red))
                    }
                } else{

                    // Completed rows show the stored completion time reformatted from "yyyy-MM-dd
                    // HH:mm:ss" to a month-name, 12-hour form.
                    var timeStampOld  =
                        NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.completedDateTime)
                    val dataFormatQuestionList = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                    holder.tv_remian_duartion.setText("Answered on " + dataFormatQuestionList.format(timeStampOld))
                    holder.tv_remian_duartion.setTextColor(ContextCompat.getColor(this@AstrologerQAListActivity,R.color.color_chat_completed))
                }


                // Opens the answers screen, passing the row's questionId under the extra key
                // "QuestionId".
                holder.itemView.setOnClickListener {
                    startActivity(Intent(this@AstrologerQAListActivity, AstrologerAnswersActivity::class.java).putExtra("QuestionId", item.questionId))
                }
            }
            catch (ex: Exception){
                L.error(ex)
            }

        }



        override fun getItemCount(): Int {
            return items.size
        }
    }

    // Counts down once per second, showing the remaining time as h:m:s.
    private fun runTimer(reSec: Long, txtTimer: AppCompatTextView) {
        var reSec = reSec
        try {
            // With no argument, the shared Handler takes the looper of the thread that built the
            // activity, the main thread, so each tick can update the view directly.
            val handler = timerHandler
            val timer = object : Runnable {
                override fun run() {
                    // After showing 0:0:0 the count drops below zero and the next tick shows
                    // Expired and stops reposting; starting from 2 it shows 0:0:2, 0:0:1, 0:0:0,
                    // then Expired.
                    if (reSec < 0) {
                        txtTimer.text = "Expired "
                        txtTimer.setTextColor(ContextCompat.getColor(this@AstrologerQAListActivity, R.color.color_red))
                        return
                    }
                    // Hours are not wrapped at 24, so 90000 seconds shows 25:0:0.
                    val hours = (reSec / 3600).toInt()
                    val minutes = (reSec % 3600 / 60).toInt()
                    val seconds = (reSec % 60).toInt()
                    txtTimer.text = "Estimated Time: $hours:$minutes:$seconds"
                    txtTimer.setTextColor(getAttributeColor(this@AstrologerQAListActivity, R.attr.appThemeAstroTitleText))
                    reSec--
                    handler.postDelayed(this, 1000)
                }
            }
            // Kept in the tag so onBindViewHolder can find and cancel this runnable when the view
            // is rebound.
            txtTimer.tag = timer
            // Posted without delay so the first value appears at once; later ticks follow one
            // second apart.
            handler.post(timer)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Refetches only when the shared isNeedRefresh flag is set.
     */
    override fun onResume() {
        super.onResume()
        if (isNeedRefresh){
            getQuestionList()
        }

    }

    /**
     * Cancels every pending tick so no countdown keeps running once the activity is destroyed.
     */
    override fun onDestroy() {
        timerHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
