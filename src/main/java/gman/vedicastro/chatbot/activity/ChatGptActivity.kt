/*
 * Drives a chat screen in which the user asks questions for a chosen profile and reads the
 * answers, using a shared view model and observers on its live data. Startup reads the profile
 * from the intent or preferences, sets the activity as the view model's listener, registers the
 * observers and then asks for a new session and for prompt suggestions. Typed or prompt questions
 * are added to the chat list at once, sent with the current session id, and answers come back
 * through the chat observer, which restores the controls. A drawer lists past sessions grouped by
 * category, with a local text filter, and picking one loads its history into the chat. Every
 * click, text change and observer funnels through a few helpers that dim and enable the send,
 * reset and history buttons.
 */
package gman.vedicastro.chatbot.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chatbot.adapter.ChatGptPropmptAdapter
import gman.vedicastro.chatbot.adapter.ChatGptQuestionAnswerAdapter
import gman.vedicastro.chatbot.adapter.ChatGptSessionHeaderAdapter
import gman.vedicastro.chatbot.listener.ChatBotListener
import gman.vedicastro.chatbot.listener.IClickListener
import gman.vedicastro.chatbot.model.ChatBotModel
import gman.vedicastro.chatbot.model.ChatGptQuestionsAndAnswerModel
import gman.vedicastro.chatbot.model.ChatGptRequestBody
import gman.vedicastro.chatbot.model.ChatGptSessionListModel
import gman.vedicastro.chatbot.viewmodel.ChatBotViewModel
import gman.vedicastro.databinding.ActivityChatGptBinding
import gman.vedicastro.dialogs.ProfileSelectChatBotDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.toast
import gman.vedicastro.utils.EmojiFilter
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.showKeyboard
import gman.vedicastro.utils.visible

/* Chat GPT Screen */
class ChatGptActivity : BaseActivity(), ChatBotListener, IClickListener {
    /**
     * Inflated in onCreate before initViews, and every view access below goes through it, so
     * nothing may touch views before that point.
     */
    internal lateinit var binding: ActivityChatGptBinding
    /**
     * Scoped to this activity by ViewModelProvider and first created in initViews, when the
     * listener is assigned.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(ChatBotViewModel::class.java)
    }

    // session
    private var historyList = ArrayList<ChatGptSessionListModel.DetailsModel.Item>()
    /**
     * Assigned only when a session-list response arrives; the search watcher uses it inside a try
     * block, so text typed before then is logged rather than applied.
     */
    private lateinit var adapter: ChatGptSessionHeaderAdapter
    /**
     * Set from the new-session response and replaced when a past session is picked; it goes with
     * every chat question and list request, so answers belong to whichever session was set last.
     */
    private var sessionId = ""
    /**
     * Comes from the intent extra or the master profile in preferences and can be changed with the
     * profile dialog; every request body carries it.
     */
    private var profileId: String = ""
    private var profileName: String = ""
    private var latitude: String? = null
    private var longitude: String? = null
    private var locationOffset: String? = null

    private lateinit var questionAnswerAdapter: ChatGptQuestionAnswerAdapter
    /**
     * Backing list handed to the question-answer adapter; resetSession clears it together with the
     * adapter.
     */
    val questionAnswerList = ArrayList<ChatGptQuestionsAndAnswerModel>()
    /**
     * Layout is set before initViews because initViews and bindingViews look up views through
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatGptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CIOPurchaseEvent("","",false,false,false,true,"chatbot_landingpage")
        initViews()

    }

    /* FUNCTION IS USED FOR BINDING WIDGETS */
    private fun bindingViews() {
        // Emoji input is blocked in both the question box and the history search box.
        binding.includeChatGptContent?.edtQuestions?.filters = EmojiFilter.getFilter()
        binding.edtSearch?.filters = EmojiFilter.getFilter()

        // The adapter is built before the observers are registered, because the answer and history
        // observers push rows into it.
        questionAnswerAdapterInitiate()
        chatSessionObserve()
        getAnswersObserve()
        sessionListObserve()
        sessionHistoryObserve()
        searchFilterSession()
        // Opens a fresh session; its observer stores the session id and clears the chat.
        getchatGptSession(true)
        getOptionList()
        binding.includeChatGptContent?.edtQuestions?.requestFocus()


        /* UI LISTENER */
        binding.txtReportProblem?.setOnClickListener {
            // The message/rfc822 type aims the chooser at mail apps, with a fixed address and
            // subject.
            ShareCompat.IntentBuilder.from(this@ChatGptActivity).setType("message/rfc822")
                .addEmailTo("support@starportal.example")
                .setSubject("Star Portal - Android - V7.9.9.9.3 Report a problem")
                .setChooserTitle("Send mail...").startChooser()
        }
        binding.includeChatGptContent?.txtProfileName?.setText(profileName)
        showKeyboard(binding.includeChatGptContent.edtQuestions)

        binding.includeChatGptContent?.txtProfileName?.setOnClickListener {
            // The dialog only updates the profile fields and the label; the current session stays
            // open, and later requests carry the new profileId.
            ProfileSelectChatBotDialog.show(
                this,
                binding.includeChatGptContent.txtProfileName,
                object : ProfileSelectChatBotDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        try {
                            profileId = item.profileId
                            profileName = item.profileName
                            binding.includeChatGptContent?.txtProfileName?.text = profileName
                            latitude = item.latitude
                            longitude = item.longitude
                            locationOffset = item.locationOffset
                        }catch (e:Exception){
                            L.error(e)
                        }

                    }
                })
        }


        // Opens the end-side drawer and requests the session list; sessionListObserve later fills
        // the drawer and hides the side progress bar.
        binding.includeChatGptContent?.imgHistory?.setOnClickListener {
            CIOPurchaseEvent("", "", false, false, false, false, "chatbot_history")
            binding.drawerLayout?.openDrawer(GravityCompat.END)
            binding.edtSearch?.requestFocus()
            getSessionList()
        }

        // The reset button disables itself at once and stays dim until an answer arrives through
        // viewUpdate, so repeated taps cannot start several sessions.
        binding.includeChatGptContent?.imgResetSession?.setOnClickListener {
            binding.includeChatGptContent?.imgResetSession?.isClickable = false
            binding.includeChatGptContent?.imgResetSession?.alpha = 0.5f
            getOptionList()
            getchatGptSession()

        }

        binding.includeChatGptContent?.navigationBarBack?.setOnClickListener {
            onBackPressed()

        }


        // Only non-blank text is sent, but it is sent untrimmed; the input loses touch focus and
        // send is dimmed until viewUpdate restores them on an answer or a chat failure.
        binding.includeChatGptContent?.imgSend?.setOnClickListener {
            try {
                if (binding.includeChatGptContent?.edtQuestions?.text.toString().trim().isNotEmpty()) {
                    binding.includeChatGptContent?.edtQuestions?.isFocusableInTouchMode = false
                    disableSend()
                    sendQuestions(binding.includeChatGptContent?.edtQuestions?.text.toString())
                }
            }catch (e:Exception){
                L.error(e)
            }

        }

    }


    /**
     * Vertical chat list with nested scrolling disabled, so the surrounding nestedScrollView does
     * the scrolling that the fullScroll calls rely on.
     */
    private fun questionAnswerAdapterInitiate() {
        binding.includeChatGptContent?.recylerViewQuestionAnswer?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ChatGptActivity, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            questionAnswerAdapter = ChatGptQuestionAnswerAdapter(questionAnswerList, this@ChatGptActivity)
            adapter = questionAnswerAdapter
        }
    }

    /* USED TO SEND QUESTIONS AND ADDING THEM TO THE CHAT LIST*/
    private fun sendQuestions(question: String) {
        gone(binding.includeChatGptContent.rlPromptLayer)
        visible(binding.includeChatGptContent.progressBar)
        questionAnswerAdapter.setData(ChatGptQuestionsAndAnswerModel(question, "", "QUESTION"))
        // Posting defers the scroll until the new row has been laid out, so FOCUS_DOWN reaches the
        // real bottom.
        binding.includeChatGptContent?.nestedScrollView?.post { binding.includeChatGptContent?.nestedScrollView?.fullScroll(View.FOCUS_DOWN) }
        sendChatQuestions(question, true)
        binding.includeChatGptContent?.edtQuestions?.setText("")
    }

    /**
     * The listener is set before any request so that the progress and failure callbacks fire; send
     * starts dimmed because the question box starts empty.
     */
    private fun initViews() {
        profileId = intent.getStringExtra("ProfileId") ?: prefs.masterProfileId
        latitude = locationPref.latitude
        longitude = locationPref.longitude
        locationOffset = locationPref.locationOffset
        profileName =
            intent.getStringExtra("ProfileName") ?: prefs.masterProfileName
        viewModel.listener = this
        detectQuestionsInput()
        disableSend()
        bindingViews()
    }

    /**
     * Dims the send button to half alpha and marks it not clickable; enableSend below reverses
     * both.
     */
    private fun disableSend() {
        binding.includeChatGptContent?.imgSend?.alpha = 0.5f
        binding.includeChatGptContent?.imgSend?.isClickable = false
    }

    private fun enableSend() {
        binding.includeChatGptContent?.imgSend?.alpha = 1f
        binding.includeChatGptContent?.imgSend?.isClickable = true
    }


    /**
     * Clears both the shared list and the adapter, then shows the prompt layer and the prompt
     * chips for the empty chat.
     */
    private fun resetSession() {
        questionAnswerList.clear()
        questionAnswerAdapter.clearList()
        visible(binding.includeChatGptContent.rlPromptLayer)
        visible(binding.includeChatGptContent.recylerView)

    }


    /*Getting default Prompt question using API  */
    private fun getOptionList() {
        // The request body holds only the user token; each response rebuilds the horizontal prompt
        // list, whose taps come back through itemClick as PROMPT.
        val bodyData = HashMap<String, String>()
        bodyData["UserToken"] = NativeUtils.getUserToken()
        viewModel.getChatBotOptionsList(bodyData)
        viewModel.chatBotOptionsLiveData.observe(this) {
            println(":// prompt data " + it.details.items.size)
            try {
                binding.includeChatGptContent?.recylerView?.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this@ChatGptActivity, LinearLayoutManager.HORIZONTAL, false)
                    isNestedScrollingEnabled = false
                    adapter = ChatGptPropmptAdapter(it.details.items, this@ChatGptActivity)

                }
            } catch (e: Exception) {
                e.printStackTrace()

            }

        }
    }

    /* Geting History List */
    private fun getSessionList() {
        // Same body shape as a chat request but with an empty question, the offset passed twice,
        // the current sessionId and the flag Y; the reply goes to sessionListObserve.
        viewModel.chatGptSessionList(
            ChatGptRequestBody(
                "",
                locationPref.latitude,
                locationPref.longitude,
                locationPref.locationOffset,
                locationPref.locationOffset,
                profileId,
                NativeUtils.getUserToken(),
                sessionId,
                "Y"
            )
        )
    }

    /* Get Session History */
    private fun getSessionHistory(session_id: String) {
        // Asks for the messages of the chosen session; the reply goes to sessionHistoryObserve,
        // which fills the chat.
        viewModel.chatGptHistory(
            ChatGptRequestBody(
                "",
                locationPref.latitude,
                locationPref.longitude,
                locationPref.locationOffset,
                locationPref.locationOffset,
                profileId,
                NativeUtils.getUserToken(),
                session_id,
                "Y"
            )
        )
    }

    /* Session List Obeserver */
    private fun sessionListObserve() {
        // Each response replaces historyList and builds a new header adapter. The search layer is
        // shown only when there is at least one category; otherwise the no-history layer is shown.
        viewModel.chatgptSessionListLiveData.observe(this) {
            try {
                println(":// chatgptSessionListLiveData " + it)
                historyList.clear()
                historyList.addAll(it.details.items)
                gone(binding.sideProgressBar)

                // setting session list
                binding.recylerHistory?.setHasFixedSize(true)
                binding.recylerHistory?.layoutManager =
                    LinearLayoutManager(this@ChatGptActivity, LinearLayoutManager.VERTICAL, false)
                binding.recylerHistory?.isNestedScrollingEnabled = false
                adapter = ChatGptSessionHeaderAdapter(it.details.items, this)
                binding.recylerHistory.adapter = adapter
                // visibility of session list layer
                if (historyList.isNotEmpty()) {
                    gone(binding.llNoHistory)
                    visible(binding.llSearchLayer)
                } else {
                    visible(binding.llNoHistory)
                    gone(binding.llSearchLayer)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    /*History api obeserver */
    private fun sessionHistoryObserve() {
        // Closes the drawer and adds each stored exchange as a question row followed by an answer
        // row, so two stored items give four rows: Q, A, Q, A. Reset is then enabled, the prompts
        // are hidden and the view scrolls to the end.
        viewModel.chatgptSessionHistoryLiveData.observe(this) {
            try {
                binding.drawerLayout?.closeDrawer(GravityCompat.END)
                binding.edtSearch?.requestFocus()

                if (it.details.items.isNotEmpty()) {
                    for (data in it.details.items) {

                        questionAnswerAdapter.setData(ChatGptQuestionsAndAnswerModel(data.question, "", "QUESTION"))

                        questionAnswerAdapter.setData(ChatGptQuestionsAndAnswerModel("", data.answer, "ANSWER",data.highlightText))

                    }
                    binding.includeChatGptContent?.imgResetSession?.alpha = 1f
                    binding.includeChatGptContent?.imgResetSession?.isClickable = true
                    gone(binding.includeChatGptContent.rlPromptLayer)
                    if (it.details.items.isEmpty()) {
                        getOptionList()
                        visible(binding.includeChatGptContent.rlPromptLayer)
                    }

                    showKeyboard(binding.includeChatGptContent.edtQuestions)
                    binding.includeChatGptContent?.nestedScrollView?.post { binding.includeChatGptContent?.nestedScrollView?.fullScroll(View.FOCUS_DOWN) }


                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    /*Initiate Session */
    private fun getchatGptSession(observe: Boolean = false) {
        // A null question and no session id ask the server for a new session; the reply goes to
        // chatSessionObserve.
        viewModel.chatGptSession(
            ChatGptRequestBody(
                null,
                locationPref.latitude,
                locationPref.longitude,
                locationPref.locationOffset,
                locationPref.locationOffset,
                profileId,
                NativeUtils.getUserToken()
            )
        )
    }

    /**Observable for session API*/
    private fun chatSessionObserve() {
        // Takes the id from the first item, so an empty item list throws and is caught before the
        // chat is reset. Send and reset stay disabled until the first answer arrives.
        viewModel.chatgptSessionLiveData.observe(this) {
            try {
                sessionId = it.details.items[0].sessionId
                resetSession()
                disableSend()
                binding.includeChatGptContent?.imgResetSession?.isClickable = false
                binding.includeChatGptContent?.imgResetSession?.alpha = 0.5f

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /*Sending user Quewtions with session ID */
    private fun sendChatQuestions(question: String, observe: Boolean = false) {
        // Carries the question with the current sessionId; a reply goes to getAnswersObserve and a
        // failure goes to onFailure.
        viewModel.chatGptChat(
            ChatGptRequestBody(
                question,
                locationPref.latitude,
                locationPref.longitude,
                locationPref.locationOffset,
                locationPref.locationOffset,
                profileId,
                NativeUtils.getUserToken(),
                sessionId,
                "Y"
            )
        )

    }


    /* Getting answers and adding them to the RecyclerView */
    private fun getAnswersObserve() {
        // Controls are restored before the rows are added. Every returned item becomes an answer
        // row with its highlight text, and a scroll is posted after each one.
        viewModel.chatgptChatLiveData.observe(this) {
            try {
                println("://chatgptSessionLiveData  ")
                viewUpdate()
                for (data in it.details.items) {
                    println(":// chatgptChatLiveData " + data.displayText)
                    questionAnswerAdapter.setData(ChatGptQuestionsAndAnswerModel("", data.displayText, "ANSWER",data.highlightText))
                    binding.includeChatGptContent?.nestedScrollView?.post { binding.includeChatGptContent?.nestedScrollView?.fullScroll(View.FOCUS_DOWN) }
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Shared by the answer observer and chat failures. Send stays dimmed because the input was
     * cleared on send; the menu, reset and input focus come back and the progress bar is hidden.
     */
    private fun viewUpdate(){
        disableSend()
        menuEnable()
        binding.includeChatGptContent?.imgResetSession?.isClickable = true
        binding.includeChatGptContent?.imgResetSession?.alpha = 1f
        binding.includeChatGptContent?.edtQuestions?.isFocusableInTouchMode = true
        binding.includeChatGptContent?.edtQuestions?.requestFocus()
        gone(binding.includeChatGptContent.progressBar)
    }


    /**
     * Filters the drawer locally, with no request, from the unfiltered historyList.
     */
    private fun searchFilterSession() {
        binding.edtSearch?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            // Keeps only sessions whose name contains the text, ignoring case, and drops
            // categories left empty. For example, Today [Career, Health] and Earlier [Marriage]
            // searched with "car" give only Today [Career]; "xyz" gives an empty list and shows
            // the no-history layer. Empty text restores the full list.
            override fun onTextChanged(text: CharSequence, start: Int, before: Int,
                                       count: Int) {
                try {
                    if (text.isNotEmpty()){
                        val listItem = historyList.toMutableList()
                        val listItem1 = ArrayList<ChatGptSessionListModel.DetailsModel.Item>()
                        for (i in listItem.indices){
                            val listItem2 = ArrayList<ChatGptSessionListModel.DetailsModel.Item.InnerItem>()
                            for (j in listItem[i].innerItems){
                                if (j.sessionName.contains(text.toString(), true)) {
                                    listItem2.add(j)
                                }
                            }
                            if (listItem2.isNotEmpty()) {
                                listItem1.add(ChatGptSessionListModel.DetailsModel.Item(listItem[i].category, listItem2))
                            }
                        }
                        adapter.setData(listItem1)
                        if (listItem1.isEmpty()) {
                            visible(binding.llNoHistory)
                        } else {
                            gone(binding.llNoHistory)
                        }
                    }else{
                        for (data in historyList)
                            println(":// historyList "+data)

                        adapter.setData(historyList)
                    }
                }catch (e:Exception){
                    L.error(e)
                }
            }
        })
    }

    /**
     * Any text, even spaces, enables send and hides the prompt chips; the send click then checks
     * the trimmed text again. Empty text dims send and shows the chips.
     */
    private fun detectQuestionsInput() {
        binding.includeChatGptContent?.edtQuestions?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int,
                                       count: Int) {
                try {
                    if (text.isEmpty()) {
                        disableSend()
                        visible(binding.includeChatGptContent.recylerView)
                    } else {
                        enableSend()
                        gone(binding.includeChatGptContent.recylerView)
                    }
                }catch (e:Exception){
                    L.error(e)
                }
            }
        })
    }

    /**
     * Used after a prompt tap so that reset and history cannot be used while that answer is
     * pending; viewUpdate calls menuEnable to undo it.
     */
    private fun menuDisable(){
        binding.includeChatGptContent?.imgResetSession?.isClickable = false
        binding.includeChatGptContent?.imgHistory?.isClickable = false
    }

    private fun menuEnable(){
        binding.includeChatGptContent?.imgResetSession?.isClickable = true
        binding.includeChatGptContent?.imgHistory?.isClickable = true
    }



    /**
     * The view model calls onStarted and onSuccess around its requests; they show and dismiss the
     * progress overlay.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    /**
     * Only a failure tagged CHAT, matched ignoring case, restores the chat controls; other
     * failures leave the screen as it is.
     */
    override fun onFailure(message: String) {
        try {
            if (message.equals("CHAT",true)){
                viewUpdate()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Shows a fixed string resource in a toast.
     */
    override fun onShowToast(message: String) {
        toast(this, getString(R.string.str_make_sure_device))
    }

    override fun noInternet(isNetAvl: Boolean) {

    }


    /**
     * A PROMPT tap sends the item's value down the same path as typed text and then locks the
     * menu. A HISTORY tap switches sessionId, so later questions continue the restored session,
     * and clearing the search text fires the watcher, which restores the full list. An object of
     * the wrong type throws on the cast and is logged.
     */
    override fun itemClick(obj: Any?, type: String) {
        try {
            when {
                type.equals("PROMPT", true) -> {
                    sendQuestions((obj as ChatBotModel.DetailsModel.ItemsModel).value)
                    menuDisable()
                }
                type.equals("HISTORY", true) -> {
                    questionAnswerList.clear()
                    visible(binding.sideProgressBar)
                    val item = obj as ChatGptSessionListModel.DetailsModel.Item.InnerItem
                    sessionId = item.sessionId
                    getSessionHistory(item.sessionId)
                    binding.edtSearch?.setText("")
                }

            }

        }catch (e:Exception){
            L.error(e)
        }

    }

    /**
     * The remaining listener overloads do nothing on this screen.
     */
    override fun itemClick(value: String) {

    }

    override fun itemClick(values: java.util.HashMap<String, String>) {

    }

    override fun itemClick(value: String, id: String, type: String) {
    }

}
