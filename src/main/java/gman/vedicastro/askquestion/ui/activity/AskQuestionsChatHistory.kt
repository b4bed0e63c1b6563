/*
 * Shows the user's asked questions as a list grouped by day, loaded through the shared view model.
 * onCreate reads the caller's count and page name, then updateUi wires the back handling, the list
 * and the chat history observer before getData requests the list. Each emission rebuilds the
 * adapter from scratch, stamping a day header and a remaining seconds value on items. On close,
 * the caller gets RESULT_OK only when the latest notification count differs from the one it passed
 * in. Screens opened from here go through startForResult, and an OK result from them reloads the
 * list.
 */
package gman.vedicastro.askquestion.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.askquestion.adapter.AskQuestionChatListAdapter
import gman.vedicastro.askquestion.listener.IAskQuestionsListener
import gman.vedicastro.askquestion.listener.IClickListener
import gman.vedicastro.askquestion.model.AskQuestionsChatListModel
import gman.vedicastro.askquestion.viewmodel.AskQuestionViewmodel
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAskQuestionsChatHistoryBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class AskQuestionsChatHistory : BaseActivity(), IClickListener, IAskQuestionsListener {


    @get:Inject
    val viewModel: AskQuestionViewmodel by lazy {
        // Resolved lazily on first access, which happens in updateUi, and scoped to this activity
        // through ViewModelProvider.
        ViewModelProvider(this)[AskQuestionViewmodel::class.java]
    }

    private lateinit var binding: ActivityAskQuestionsChatHistoryBinding
    /**
     * Neither limit nor currentPage changes in this class, so every request asks for page 1 with
     * up to 1000 items.
     */
    private val limit = 1000
    private var currentPage = 1

    /**
     * Parses answerExpectTime and currentTime with a fixed US locale, independent of the language
     * chosen in prefs.
     */
    private val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    /**
     * Holds the notificationCount of the latest emission. It stays empty until data arrives, so
     * closing early with a non-empty count, such as "3", still sets RESULT_OK.
     */
    var currentDotCount: String = ""
    var pageName: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityAskQuestionsChatHistoryBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupport(binding.rlEdgeSupportLayer)
            // Read before updateUi so the close handlers compare against the value the caller had.
            count = intent.getStringExtra("COUNT") ?: ""
            pageName = intent.getStringExtra("PageName") ?: ""

            NativeUtils.eventnew(
                "askyourastrologer_chathistory", Pricing.hasSubscription(), true
            )
            // updateUi sets the listener and the observer, so it must come first; otherwise
            // onStarted and onSuccess would not reach this activity for the first request.
            updateUi()
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun updateUi() {
        try {

            viewModel.setListener(this)


            // API 33 and up uses the platform back dispatcher, older versions use the AndroidX
            // one. Both only finish, so system back never sets a result, unlike imageBack and
            // tvGotit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                                OnBackInvokedDispatcher.PRIORITY_DEFAULT
                            ) {
                                onBackPressedCustom()
                            }
            }else{
                onBackPressedDispatcher.addCallback(this /* lifecycle owner */, object :
                    OnBackPressedCallback(
                        true // default to enabled
                    ) {
                    override fun handleOnBackPressed() {
                        onBackPressedCustom()

                    }
                })
            }


            binding.imageBack.setOnClickListener {
                println(":// currentDotCount $currentDotCount")
                println(":// currentDotCount $count")
                // Example: opened with COUNT "2" while the latest history shows "0". The two
                // differ, so the caller receives RESULT_OK.
                if (currentDotCount != count) {

                    setResult(Activity.RESULT_OK)
                    finish()
                } else {

                    finish()
                }
            }

            binding.tvGotit.setOnClickListener {
                println(":// currentDotCount $currentDotCount")
                println(":// currentDotCount $count")
                if (currentDotCount != count) {

                    setResult(Activity.RESULT_OK)
                    finish()
                } else {

                    finish()
                }
            }

            binding.rvChatList.setHasFixedSize(true)
            val linearLayoutManager =
                LinearLayoutManager(this@AskQuestionsChatHistory, RecyclerView.VERTICAL, false)
            binding.rvChatList.layoutManager = linearLayoutManager
            viewModel.chatHistory.observe(this@AskQuestionsChatHistory) {
                try {


                    if (it.details.items.isNotEmpty()) {
                        gone(binding.llEmptyNotificatoin)
                        visible(binding.rvChatList)

                    } else {
                        visible(binding.llEmptyNotificatoin)
                        gone(binding.rvChatList)

                    }
                    // toInt throws on an empty or non-numeric count. The surrounding catch then
                    // skips the rest of this emission, and the previous adapter stays in place.
                    if (it.details.notificationCount.toInt() > 0) {
                        visible(binding.txtNotificationCount)
                        binding.txtNotificationCount.text = it.details.notificationCount
                    } else {
                        gone(binding.txtNotificationCount)
                    }
                    currentDotCount = it.details.notificationCount
                    if (it.details.items.isNotEmpty()) {
                        binding.tvGotit.text = getString(R.string.str_aq_questino)

                    } else {
                        binding.tvGotit.text = getString(R.string.str_aq_new_questino)
                    }

                    // The credits label is re-bound on every emission, so the purchase launch
                    // always uses the current pageName.
                    binding.txtProfileCount.text = it.details.remainingPDF + " Credits"
                    binding.txtProfileCount.setOnClickListener {
                        startForResult.launch(
                            Intent(this@AskQuestionsChatHistory, AskQuestionPurchaseActivity::class.java)
                                .putExtra("PageName", pageName)
                                .putExtra("SubPageName", "ASKAQUESTION_CHATHISTORY")
                                .putExtra("ButtonType", "CREDIT_BUTTON")
                                .putExtra("CategoryType", "")
                        )
                    }

                    visible(binding.llCotentLayer)
                    visible(binding.rvChatList)
                    var listOfAstrologer = ArrayList<AskQuestionsChatListModel.DetailsModel.Item>()
                    val currentDatecal = Calendar.getInstance()
                    val cal = Calendar.getInstance()
                    val currentDate =
                        SimpleDateFormat("MMM dd, yyyy", Locale(prefs.selectlanguagecode))

                    // today, yesterday and each itemDate use the same pattern and locale, so
                    // comparing the strings compares calendar days.
                    var date = currentDate.format(currentDatecal.time)
                    currentDatecal.add(Calendar.DAY_OF_MONTH, -1)
                    val yesterday =
                        SimpleDateFormat("MMM dd, yyyy", Locale(prefs.selectlanguagecode)).format(
                            currentDatecal.time
                        )

                    var oldItemDate = ""
                    // A date header is set only on the first item of each day
                    it.details.items.forEachIndexed { index, item ->
                        val referenceDate = SimpleDateFormat("yyyy-MM-dd", Locale(prefs.selectlanguagecode)).parse(item.questionPostTime)
                        cal.time = referenceDate
                        val carryformatter = SimpleDateFormat("MMM dd, yyyy", Locale(prefs.selectlanguagecode))
                        val itemDate = carryformatter.format(cal.time)
                        // The first item always gets a header; a later item gets one only when its
                        // day differs from the last header's day. Example: two items from today
                        // and then one from an older day yield "Today", no header, and that day's
                        // formatted date. If one day appears in two separate runs, it gets a
                        // header twice.
                        if (index == 0) {
                            println(":// loop date = $date")
                            println(":// loop date = $referenceDate")
                            println(":// loop date = $itemDate")
                            println(":// loop date = $yesterday")
                            if (date == itemDate) {

                                item.dateHeader = "Today"

                            } else if (yesterday == itemDate) {

                                item.dateHeader = "Yesterday"
                            } else {
                                item.dateHeader = itemDate
                            }
                            oldItemDate = itemDate
                        } else {
                            if (oldItemDate != itemDate) {
                                if (date == itemDate) {

                                    item.dateHeader = "Today"

                                } else if (yesterday == itemDate) {

                                    item.dateHeader = "Yesterday"
                                } else {
                                    item.dateHeader = itemDate
                                }
                                oldItemDate = itemDate


                            }

                        }
                        // When both times are present, remainingSec is their gap in whole seconds,
                        // truncated by the integer division. Example: expected 10:05:00 and
                        // current 10:00:00 give 300000 ms, so 300; a past expected time gives a
                        // negative value. If either time is missing or empty, remainingSec is 0.
                        if (item.answerExpectTime.isNullOrEmpty()|| item.currentTime.isNullOrEmpty()){
                            item.remainingSec =0
                        }else{
                            val postdate = originalFormat.parse(item.answerExpectTime)
                            val currentdate = originalFormat.parse(item.currentTime)

                            val difference = postdate.time - currentdate.time
                            item.remainingSec = difference/1000

                        }


                        listOfAstrologer.add(item)
                    }

                    // A new adapter is built on each emission, with this activity passed as its
                    // click listener.
                    binding.rvChatList.adapter = AskQuestionChatListAdapter(listOfAstrologer, this)
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }

            }catch (e:Exception){
            e.printStackTrace()
        }


        }


        /**
         * The view model receives Limit and Page as string values.
         */
        private fun getData() {
            val values = HashMap<String, String>()
            values["Limit"] = "" + limit
            values["Page"] = "" + currentPage
            viewModel.getChatHistory(values)

        }


        /**
         * Opens the question's details with Q_ID and also reloads right away. An OK result from
         * the details screen reloads again.
         */
        override fun itemClick(_id: String) {
            startForResult.launch(Intent(this@AskQuestionsChatHistory, AskQuestionQuestionDetailsActivity::class.java).putExtra(
                "Q_ID", _id).putExtra("PageName",pageName))
            getData()
        }

        /**
         * These overloads are left empty because this screen reacts only to clicks carrying an id.
         */
        override fun itemClick(obj: Any) {

        }

        override fun itemClick(values: HashMap<String, String>) {

        }

        /**
         * The progress HUD is shown when a request starts and dismissed in onSuccess.
         */
        override fun onStarted() {
            ProgressHUD.show(this)
        }

        override fun onSuccess() {
            ProgressHUD.dismissHUD()
        }

        override fun onFailure(message: String) {

        }

        override fun onShowToast(message: String) {

        }

        override fun noInternet(isNetAvl: Boolean) {

        }

        /**
         * The notification count passed in through the COUNT extra, which the close handlers
         * compare with currentDotCount.
         */
        var count: String = ""
        fun onBackPressedCustom() {

            finish()

        }

        /**
         * Registered as a property initializer, because AndroidX requires
         * registerForActivityResult to be called before the activity starts. Both the purchase and
         * details screens return here, and any RESULT_OK reloads the list.
         */
        val startForResult: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                println(":// startForResult ${result.resultCode}")
                if (result.resultCode == Activity.RESULT_OK) {
                    getData()

                }
            }
    }
