/*
 * Shows the ask-a-question landing screen, where the user picks a question category, picks or
 * types a question, and then sends it or buys credits. onCreate logs analytics, routes every back
 * action to onBackPressedCustom, then calls updateUi before getQuestions. That order sets the
 * listener and attaches the observer before the first request goes out. Each emission of
 * viewModel.getQuestions rebuilds the header, the badge, the section row and the question list. It
 * also stores the model in questionModel, which itemClick(obj) later reads to switch categories.
 * Screens opened through startForResult report back by result code, and the handler reloads the
 * questions.
 */
package gman.vedicastro.askquestion.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.askquestion.adapter.QuestionListAdapter
import gman.vedicastro.askquestion.adapter.QuestionSectionTypeAdapter
import gman.vedicastro.askquestion.listener.IAskQuestionsListener
import gman.vedicastro.askquestion.listener.IClickListener
import gman.vedicastro.askquestion.model.GetQuestionsModel
import gman.vedicastro.askquestion.viewmodel.AskQuestionViewmodel
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAskQuestionBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.utils.CustomTypefaceSpan
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.goToDashBoard
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.showKeyboard
import gman.vedicastro.utils.visible
import javax.inject.Inject

class AskQuestionActivity : BaseActivity(), IClickListener, IAskQuestionsListener {
    private lateinit var binding: ActivityAskQuestionBinding
    private lateinit var questionModel: GetQuestionsModel
    /**
     * Questions of the selected section, passed to QuestionListAdapter; set from the first section
     * on each load and replaced when another section is tapped.
     */
    var questList : List<String> = emptyList()
    /**
     * Type of the selected section, sent as CategoryType to purchase screens and as CATEGORY with
     * a typed question; itemClick(obj) compares against it to decide whether to clear the message
     * box.
     */
    var category : String = ""
    /**
     * Reused list: each emission clears it and refills it from details.items, and the section
     * adapter is given this same instance.
     */
    var sectionList : ArrayList<GetQuestionsModel.DetailsModel.Item> = ArrayList()
    /**
     * Last notificationCount string from the server, forwarded as COUNT when chat history is
     * opened.
     */
    var dotCount : String = ""
    var pageName : String = ""
    var from : String = ""
    /**
     * Set only when the launching intent is an ACTION_VIEW with data; it makes back navigation go
     * to the dashboard instead of just closing.
     */
    private var isOpenedFromPush = false

    @delegate:Inject
    val viewModel : AskQuestionViewmodel by lazy {
        ViewModelProvider(this).get(AskQuestionViewmodel::class.java)
    }

    /**
     * Shared launcher for chat history, purchase and question screens; the result code selects
     * what happens on return.
     */
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        println(":// startForResult landing "+it.resultCode)
        // RESULT_OK reloads the questions, for example after a purchase changed the credit count.
        if (it!!.resultCode == Activity.RESULT_OK) {
            getQuestions()
        }else if (it.resultCode==101){
            binding.edtMessage.setText("")
            getQuestions()
            this.gotoActivity(AskQuestionsSuccessActivity::class)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Fullscreen flag is requested before super.onCreate and before the content view is
            // set; a failure is only logged so the screen still opens.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        binding = ActivityAskQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportBottom(binding.root)

        try {
            pageName = intent?.getStringExtra("PageName") ?: ""
            from = intent?.getStringExtra("From") ?: ""

            // Landing event is logged with the page name appended, e.g. PageName "HOME" gives
            // askyourastrologer_landing_HOME; an empty name leaves the bare prefix.
            NativeUtils.eventnew("askyourastrologer_landing_"+pageName, Pricing.hasSubscription(),true)
            val intent = intent
            val action = intent?.action
            // Deep link check comes first, so a VIEW intent with data logs the deep-link event
            // even when From is also set.
            if (intent != null && intent.data != null && action != null && action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
                NativeUtils.event("deep_link_askaquestion_main",true)
            } else if(from.equals("FLOATING",true)){
                NativeUtils.event("floating_askaquestion_main",true)
            }else if(from.equals("ADDON",true)){
                NativeUtils.event("dashboard_askaquestion_main",true)
            }else if (from == "BIRTH"){
                NativeUtils.event("askaquestion_landing_askaquestion_main",true)
            }else {
                NativeUtils.event("askaquestion_main",true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // On API 33 and above the platform back-invoked dispatcher is used, otherwise the AndroidX
        // dispatcher; in both cases back goes through onBackPressedCustom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                onBackPressedCustom()
            }
        } else {
            onBackPressedDispatcher.addCallback(this@AskQuestionActivity,object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressedCustom()
                }
            })

        }

        binding.imageBack.setOnClickListener {
            onBackPressedCustom()
        }

        updateUi()
        getQuestions()
    }

    private fun updateUi(){
        try {
            // Registers this activity for the view model's start, success and failure callbacks,
            // which drive the progress HUD below.
            viewModel.setListener(this)

            binding.imgNotification.setOnClickListener {
                startForResult.launch(Intent(this@AskQuestionActivity, AskQuestionsChatHistory::class.java).putExtra("COUNT",dotCount).putExtra("PageName",pageName))
            }

            binding.txtBuy.setOnClickListener {
                startForResult.launch(Intent(this@AskQuestionActivity, AskQuestionPurchaseActivity::class.java).putExtra("PageName",pageName).putExtra("SubPageName", "ASKAQUESTION_LANDING").putExtra("ButtonType","BUY_BUTTON").putExtra("CategoryType",category))
            }


            // Until data arrives only the buy button shows; the observer switches to send when
            // credits are above zero.
            binding.txtSend.gone()
            binding.txtBuy.visible()

            binding.txtSend.setOnClickListener {
                // An empty message box does nothing; otherwise the text and current category go to
                // the per-person question screen.
                if (binding.edtMessage.text.toString().isNotEmpty()){
                    startForResult.launch(Intent(this@AskQuestionActivity, AskQuestionForPersonActivity::class.java).putExtra("QUESTION", binding.edtMessage.text.toString()).putExtra("CATEGORY", category))
                }
            }

            viewModel.getQuestions.observe(this){
                println(":// viewModel.getQuestions "+it.details.items)
                try {
                    binding.llCotentLayer.visible()

                    // notificationCount is a string; e.g. "3" shows the badge with 3 and "0" hides
                    // it. A non-numeric value throws, and the catch below skips the rest of this
                    // update.
                    if (it.details.notificationCount.toInt() > 0) {
                        binding.txtNotificationCount.visible()
                        binding.txtNotificationCount.text = it.details.notificationCount
                    }else{
                        binding.txtNotificationCount.gone()
                    }
                    dotCount = it.details.notificationCount

                    binding.txtPageHeading.text = it.details.headerSection.title
                    // Only the first highlight entry is used. For title "Ask your astrologer" with
                    // highlight "astrologer", startIndex is 9 and the regular-font span covers 9
                    // to 19; if the text is not found the title stays unstyled.
                    if (it.details.headerSection.highlightText.size > 0) {
                        var spannableString = SpannableString(it.details.headerSection.title)

                        val text = it.details.headerSection.highlightText[0].text
                        val startIndex = spannableString.indexOf(text.toString())
                        if (startIndex >= 0) {
                            val customTypeface= CustomTypefaceSpan("inter_regular",TypefaceCompat.create(this@AskQuestionActivity, ResourcesCompat.getFont(this@AskQuestionActivity,R.font.hel_regular),Typeface.NORMAL))
                            spannableString.setSpan(customTypeface, startIndex, startIndex+text!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        binding.txtPageHeading.text = spannableString
                    }

                    sectionList.clear()
                    sectionList.addAll(it.details.items)
                    // Adapter and layout manager are recreated on every emission rather than
                    // updated in place.
                    binding.rvSection.setHasFixedSize(true)
                    binding.rvSection.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    binding.rvSection.adapter = QuestionSectionTypeAdapter(sectionList, this)

                    // Colours arrive without a leading hash, so "FF8800" becomes "#FF8800"; the
                    // first section's gradient is used for both action buttons.
                    if (sectionList.size > 0) {
                        val drawable = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                Color.parseColor("#" + sectionList[0].buttonStartColor),
                                Color.parseColor("#" + sectionList[0].buttonEndColor)
                            )
                        )
                        drawable?.cornerRadius = 20F
                        binding.txtSend.setBackgroundDrawable(drawable)
                        binding.txtBuy.setBackgroundDrawable(drawable)
                    }
                    // Kept for itemClick(obj), which looks up the questions of a tapped section in
                    // this model.
                    questionModel = it

                    // remainingPDF is shown as the credit count, e.g. "2" gives "2 Credits";
                    // tapping it opens purchase with ButtonType CREDIT_BUTTON.
                    binding.txtProfileCount.text = (it.details.remainingPDF +" Credits")
                    binding.txtProfileCount.setOnClickListener {
                        startForResult.launch(Intent(this@AskQuestionActivity, AskQuestionPurchaseActivity::class.java).putExtra("PageName",pageName).putExtra("SubPageName", "ASKAQUESTION_LANDING").putExtra("ButtonType","CREDIT_BUTTON").putExtra("CategoryType",category))
                    }

                    // With at least one credit the send button replaces buy and the description
                    // with its toggle appears; with zero credits the reverse applies.
                    if (it.details.remainingPDF.toInt() > 0) {
                        binding.txtSend.visible()
                        binding.txtBuy.gone()
                        binding.txtDescription.text = it.details.headerSection.subTitle
                        binding.txtDescription.visible()
                        // Toggle state is local to this emission, so each reload starts collapsed
                        // with the subtitle showing.
                        var isHide = true

                        binding.txtShowMore.visible()
                        // The lambda parameter is ignored so that it still refers to the emitted
                        // model, whose subTitle and moreText the toggle swaps between.
                        binding.txtShowMore.setOnClickListener { _ ->
                            if (isHide){
                                isHide = false
                                binding.txtDescription.setText(it.details.headerSection.moreText)
                                binding.txtShowMore.text = Html.fromHtml("<u>"+getString(R.string.str_hide_details)+"</u>")
                            }else{
                                isHide = true
                                binding.txtDescription.setText(it.details.headerSection.subTitle)
                                binding.txtShowMore.text = Html.fromHtml("<u>"+getString(R.string.str_see_more_details)+"</u>")
                            }
                        }

                    } else {
                        binding.txtShowMore.visibility = View.INVISIBLE
                        binding.txtSend.gone()
                        binding.txtBuy.visible()
                        binding.txtDescription.gone()
                        // Only in the no-credit case does the currency icon get a listener, and it
                        // opens purchase without any extras.
                        binding.imgCurrency.setOnClickListener {
                            startForResult.launch(Intent(this@AskQuestionActivity, AskQuestionPurchaseActivity::class.java))
                        }
                    }

                    // Only index 0 is acted on, so the first section becomes the default category
                    // and question list; an empty list leaves both unchanged.
                    for (i in sectionList.indices) {
                        if (i == 0) {
                            val model = sectionList[i]
                            category = model.type
                            questList = model.questions
                            binding.rvQuestionList.setHasFixedSize(true)
                            binding.rvQuestionList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                            binding.rvQuestionList.adapter = QuestionListAdapter(questList, this)
                        }
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    /**
     * Sends only the PageName; the response comes back through the getQuestions observer set up in
     * updateUi.
     */
    private fun getQuestions() {
        val queryParams = HashMap<String, String>()
        queryParams["PageName"] = pageName
        viewModel.getAskQuestions(queryParams)
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * A tapped suggested question is copied into the message box with the cursor at the end, and
     * the keyboard is opened so it can be edited.
     */
    override fun itemClick(value: String) {
        try {
            binding.edtMessage.setText(value)
            binding.edtMessage.setSelection(binding.edtMessage.length())
            binding.edtMessage.requestFocus()
            showKeyboard(binding.edtMessage)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun itemClick(values: HashMap<String, String>) {

    }

    /**
     * Handles a tap on a section chip; obj must be a DetailsModel.Item, since any other type
     * throws and is only logged.
     */
    override fun itemClick(obj: Any) {
        try {
            val items = obj as GetQuestionsModel.DetailsModel.Item
            println(":// itemClick "+items.buttonStartColor)
            println(":// itemClick "+items)
            // Switching to a different category clears any typed or picked question; tapping the
            // current category keeps it.
            if (category != items.type){
                binding.edtMessage.setText("")
            }

            var shader: Shader = LinearGradient(0f, 0f, binding.txtQuestionHeading.paint.measureText(binding.txtQuestionHeading.text.toString()) / 2.2f, binding.txtQuestionHeading.textSize, intArrayOf(
                Color.parseColor("#" + items.buttonStartColor), Color.parseColor("#" + items.buttonEndColor)), null, Shader.TileMode.CLAMP)
            binding.txtQuestionHeading.requestFocus()
            // Both action buttons take the tapped section's gradient, in the same way the observer
            // applies the first section's colours.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor("#" + items.buttonStartColor),
                    Color.parseColor("#" + items.buttonEndColor)
                )
            )
            drawable?.cornerRadius = 20F
            binding.txtSend.setBackgroundDrawable(drawable)
            binding.txtBuy.setBackgroundDrawable(drawable)

            questionModel?.let {
                // Finds the section of the same type in the last loaded model and shows its
                // questions; if no type matches, the category and list stay as they were.
                it.details?.items?.forEach {
                    if (items.type == it.type) {
                        category = items.type
                        questList = it.questions
                        binding.rvQuestionList.adapter = QuestionListAdapter(questList, this)
                    }
                }
            }

            // Scrolls the horizontal section row so that the tapped chip, at its own position
            // value, comes into view.
            binding.rvSection.smoothScrollToPosition(items.position)
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    private fun shineAnimation() {
        var animation: Animation = AnimationUtils.loadAnimation(this, R.anim.shine_anim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation) {
            }

            override fun onAnimationEnd(anim: Animation) {
            }

            override fun onAnimationRepeat(anim: Animation) {
            }
        })
    }

    /**
     * Paired with onSuccess and onFailure, which both dismiss the HUD, so a request never leaves
     * it showing; the failure message is not displayed.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun onShowToast(message: String) {
    }

    override fun noInternet(isNetAvl: Boolean) {
    }

    /**
     * Single exit path for the toolbar back image and both system back callbacks.
     */
    public fun onBackPressedCustom() {
        try {
            // A screen opened from a deep link has no screen of this app beneath it, so the
            // dashboard is opened before this one finishes.
            if (isOpenedFromPush) {
                goToDashBoard(this@AskQuestionActivity)
                finish()
            } else {
                finish()
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
