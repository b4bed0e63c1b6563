/*
 * Shows a landing screen for asking questions. On create it reads the PageName extra, logs an
 * event, asks the view model for landing content and posts the current theme to a settings
 * endpoint. When landing details arrive with at least one item, the first item fills the title,
 * the button text, a vertical list and a horizontal testimonial carousel. A Timer auto-advances
 * that carousel every five seconds, posting each step to the main thread through a Handler. The
 * view model reports request progress through the listener callbacks, which show and dismiss the
 * progress HUD, and the timer is kept in a field so it can be cancelled later.
 */
package gman.vedicastro.askquestion.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.askquestion.adapter.AskQuestionLandingAdapter
import gman.vedicastro.askquestion.adapter.AskQuestionTestmonialAdapter
import gman.vedicastro.askquestion.listener.IAskQuestionsListener
import gman.vedicastro.askquestion.listener.IClickListener
import gman.vedicastro.askquestion.model.AskQuetionsLandingModel
import gman.vedicastro.askquestion.viewmodel.AskQuestionViewmodel
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAskQuestionLandingBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setHighLight
import gman.vedicastro.utils.visible
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AskQuestionLandingActivity : BaseActivity(), IClickListener,IAskQuestionsListener {
    private lateinit var binding : ActivityAskQuestionLandingBinding

    /**
     * Created on first access through ViewModelProvider, so it is scoped to this activity and
     * survives configuration changes; initUI is where it is first touched.
     */
    @get:Inject
    val viewModel: AskQuestionViewmodel by lazy {
        ViewModelProvider(this).get(AskQuestionViewmodel::class.java)
    }
    /**
     * Filled from the PageName extra, or empty when absent; it is appended to the analytics event
     * name and forwarded to AskQuestionActivity.
     */
    var pageName=""
    var from=""
    /**
     * Holds the running carousel timer so a later data emission or onDestroy can cancel it.
     */
    private var carouselTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception during setup is printed and swallowed, so the activity can stay open
        // without its content.
        try {
            binding = ActivityAskQuestionLandingBinding.inflate(layoutInflater)
            setContentView(binding.root)

            edgeToEdgeSupportTop(binding.rlEdgeSupportLayer)
            pageName = intent?.getStringExtra("PageName")?:""
            from = intent?.getStringExtra("From")?:""
            // The event name is built by concatenation, so PageName "home" gives
            // "askyourastrologer_firsttimepage_home", and a missing extra leaves a trailing
            // underscore.
            NativeUtils.eventnew("askyourastrologer_firsttimepage_"+pageName, Pricing.hasSubscription(), true)
            initUI()
            setSettings()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun initUI() {
        binding.imageBack.setOnClickListener {
            finish()
        }
        // On API 33 and above back gestures go through OnBackInvokedDispatcher, and on older
        // versions through an OnBackPressedCallback; both end in onBackPressedCustom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                onBackPressedCustom()
            }

        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressedCustom()
                }
            })
        }


        // The listener is set before the request starts so that onStarted, onSuccess and onFailure
        // reach this activity.
        viewModel.listener = this
        val map : HashMap<String,String> = HashMap()
        viewModel.askquestionLanding(map)
        // Runs on every emission of landing details; when the items list is empty, nothing on
        // screen is changed.
        viewModel.getLandingDetails().observe(this, Observer {
            try {
                if (it.Details.items.isNotEmpty()) {
                    binding.rlGetStarted.setOnClickListener {
                        startActivity(Intent(this,AskQuestionActivity::class.java).putExtra("PageName",pageName))
                    }
                    visible(binding.nestedScroll)
                    // If highlighting the title throws, the plain TITLE text is shown instead.
                    try {
                        binding.txtTitle.text = it.Details.items[0].TITLE.setHighLight(it.Details.items[0].highlightTITLE)
                    }catch (e:Exception){
                        binding.txtTitle.text=it.Details.items[0].TITLE
                        e.printStackTrace()
                    }
                    binding.txtAskQuetion.text=it.Details.items[0].BUTTON_TEXT

                    binding.rvVerticalList.setHasFixedSize(true)
                    binding.rvVerticalList.layoutManager=
                        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    binding.rvVerticalList.adapter= AskQuestionLandingAdapter(
                        it.Details.items[0].INNER_ITEMS, this
                    )

                    val pagerSnapHelper = PagerSnapHelper()
                    // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has
                    // a fling listener, which happens when this observer runs again, so the
                    // listener is cleared first.
                    binding.rvCarousel.onFlingListener=null
                    pagerSnapHelper.attachToRecyclerView(binding.rvCarousel)
                    val imageCarouselAdapter =
                        AskQuestionTestmonialAdapter(it.Details.items[0].FEEDBACK_LIST)
                    binding.rvCarousel.apply {
                        setHasFixedSize(true)
                        layoutManager =
                            LinearLayoutManager(
                                this@AskQuestionLandingActivity,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                        adapter = imageCarouselAdapter
                    }
                    // This count sets both the number of indicator dots and the point where the
                    // carousel wraps to the start.
                    val controlCount = it.Details.items[0].FEEDBACK_LIST.size
                    binding.pageIndicator.count = controlCount
                    binding.pageIndicator.attachTo(binding.rvCarousel)


                   var position = 0

                    val handler = Handler()
                    // Auto-advances the testimonial carousel, wrapping back to the first item
                    val runnable = Runnable {
                        // With 3 feedback items, successive ticks scroll to 0, 1 and 2; position
                        // then equals 3 and is reset, so the next tick returns to 0.
                        if (position == controlCount) {
                            position = 0
                        }
                        binding.rvCarousel.smoothScrollToPosition(position++)
                    }
                    // Cancelling the previous timer keeps repeated emissions from stacking several
                    // timers that all scroll the same list.
                    carouselTimer?.cancel()
                    val timer = Timer()
                    carouselTimer = timer
                    // TimerTask runs on a background thread, so each tick is posted through the
                    // handler to the main thread before the RecyclerView is touched; the first
                    // tick comes after 500 ms and then every 5000 ms.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            handler.post(runnable)
                        }
                    }, 500, 5000)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        })
    }

    private fun setSettings() {
        try {
            // Without a network connection no request is sent and the flag below stays unchanged.
            if (this.isNetworkAvailable()) {
                val map = HashMap<String, String>()
                map["CurrentTheme"] = prefs.selectedTheme
                PostRetrofit.getService()
                    .callSetSettings(PostRetrofit.fieldsWithPrimaryLocation(map))
                    .enqueue(object : Callback<BaseModel<DummyModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<DummyModel>>,
                            response: Response<BaseModel<DummyModel>>
                        ) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                // isSuccessful only checks for a 2xx HTTP code, so the flag is set
                                // without looking at the response body.
                                prefs.hideAskQuestionInternalFlag="Y"
                            }
                        }

                        // Failures are only logged, and the HUD is dismissed on both paths.
                        override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * These listener callbacks are empty, so item clicks, connectivity changes and toast requests
     * have no effect on this screen.
     */
    override fun itemClick(obj: Any) {

    }

    override fun itemClick(value: String) {

    }

    override fun itemClick(values: HashMap<String, String>) {

    }
    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onShowToast(message: String) {

    }

    /**
     * Paired with onSuccess and onFailure, which both dismiss the same HUD when the landing
     * request ends.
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

    override fun onDestroy() {
        // Stops the timer so it no longer posts scrolls to a RecyclerView whose activity is gone.
        carouselTimer?.cancel()
        carouselTimer = null
        super.onDestroy()
    }

    /**
     * Back navigation simply closes the screen, the same as tapping the back image.
     */
    fun onBackPressedCustom() {
        finish()
    }

}
