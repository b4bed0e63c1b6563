/*
 * Shows one remote image full screen, taken from a deep link's "url" query parameter or from the
 * "Url" extra. When the toolbar title matches one of two fixed titles, it enters flash mode and
 * pages through images numbered 1 to 27 in the same folder, using buttons or horizontal swipes.
 * onCreate sets the fields fromPush, isFlash, baseUrl and nakshtraId, and the later handlers read
 * them. The nested listener turns fling gestures into four directional callbacks.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityFlashCardsBinding
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.visible

class FlashCardsActivity : BaseActivity() {
    private lateinit var binding: ActivityFlashCardsBinding
    private var fromPush = false
    private var isFlash = false
    private var url: String = ""
    private var baseUrl = ""
    /**
     * This is the current image number. In flash mode onCreate replaces the default, and loadUrl
     * keeps it within 1 to 27 by wrapping at both ends.
     */
    private var nakshtraId = 5

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        NativeUtils.eventnew("flash_cards", Pricing.hasSubscription(), true)
        CIOPurchaseEvent("", "", false, false, true, true, "flash_cards_view")
        binding = ActivityFlashCardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        println(";// flashcard activity " + getString(R.string.str_flashcard));
        // The flash-mode check further down reads the toolbar text only after this call has run.
        setupNavigationBar(getString(R.string.str_flashcard),"flashcard")
        //////////////////////To get data from previous activity///////////
        if (intent != null && intent.data != null && intent.action != null && intent.action.equals(
                Intent.ACTION_VIEW,
                true
            )
        ) {
            // A deep link always leaves isFlash false, so the paging buttons and swipes do nothing
            // for it.
            fromPush = true
            url = intent?.data?.getQueryParameter("url").orEmpty()
        } else if (intent != null) {
            fromPush = (if (intent.hasExtra("fromPush")) intent.extras?.get("fromPush") as Boolean? else null) ?: false
            url = if (intent.hasExtra("Url")) (intent.extras?.get("Url") as String? ?: "") else ""
            // Flash mode depends only on the toolbar text, not on any extra, so changing the title
            // string also changes this behaviour.
            if ((binding.includeToolBar.navigationBarBack.text.toString().equals("Flash Cards", ignoreCase = true) || binding.includeToolBar.navigationBarBack.text.toString() == "चमक पत्ते")) {
                val split: Array<String?> = arrayOf<String?>(
                    url.substring(
                        0,
                        url.lastIndexOf("/")
                    ), url.substring(url.lastIndexOf("/"))
                )
                isFlash = true
                baseUrl = split[0].toString()
                // The extra must be a String holding a number. If it is absent the number defaults
                // to 1, so "12" gives baseUrl + "/12.jpg".
                nakshtraId =
                    ((if (intent.hasExtra("NakshatraId")) intent.extras?.get("NakshatraId") as String? else null) ?: "1").toInt()
                url = baseUrl + "/" + nakshtraId + ".jpg"
                visible(binding.imgPrev)
                visible(binding.imgNext)
            } else {
                gone(binding.imgPrev)
                gone(binding.imgNext)
            }
        }
        if (!(url.startsWith("http://") || url.startsWith("https://"))) url = "http://$url"
        gone(binding.pB1)
        binding.includeToolBar.navigationBarBack.setOnClickListener { onBackPressed() }
        if (isFlash) visible(binding.imgNext)
        if (isFlash) visible(binding.imgPrev)
        binding.imgNext.setOnClickListener {
            loadUrl("Next")
        }
        binding.imgPrev.setOnClickListener {
            loadUrl("Prev")
        }
        // A fling to the left loads the previous card and a fling to the right loads the next one.
        // The direction comes from the sign of the horizontal movement.
        binding.imgView.setOnTouchListener(object : OnSwipeTouchListener(applicationContext) {
            override fun onSwipeLeft() {
                Log.i("Swipe Left", "Prev")
                loadUrl("Prev")
                super.onSwipeLeft()
            }

            override fun onSwipeRight() {
                Log.i("Swipe Left", "Next")
                loadUrl("Next")
                super.onSwipeRight()
            }
        })
        // The animated loading drawable stays visible until load replaces it with the fetched
        // image.
        binding.imgView.setImageResource(R.drawable.ic_loading_vector)
        val drawable = binding.imgView.getDrawable()
        if (drawable is Animatable) {
            (drawable as Animatable).start()
        }
        binding.imgView.load(url)
    }

    override fun onBackPressed() {
        try {
            // For a deep-link launch this clears the task and starts DashBoard fresh before this
            // screen finishes, so back leads to the dashboard.
            if (fromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    fun loadUrl(find: String) {
        try {
            // Outside flash mode the buttons and swipes are ignored, because baseUrl is never set
            // in that mode.
            if (!isFlash) return
            // The number wraps around: Next from 27 goes to 1, and Prev from 1 goes to 27.
            if (find == "Next") nakshtraId =
                if (nakshtraId == 27) 1 else nakshtraId + 1
            else nakshtraId = if (nakshtraId == 1) 27 else nakshtraId - 1
            // The URL is rebuilt from baseUrl each time, so every card is expected at
            // "<base>/<number>.jpg".
            url = baseUrl + "/" + nakshtraId + ".jpg"
            binding.imgView.setImageResource(R.drawable.ic_loading_vector)
            val drawable = binding.imgView.getDrawable()

            if (drawable is Animatable) {
                (drawable as Animatable).start()
            }
            binding.imgView.load( url)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    //////////////////////////////Swipe functionality
    open class OnSwipeTouchListener(ctx: Context) : View.OnTouchListener {
        private val gestureDetector: GestureDetector

        /**
         * Every touch on the image goes to the detector. Its return value decides whether the view
         * keeps receiving the rest of the gesture.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(event)
        }

        private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
            /**
             * Returning true on the first touch keeps the event stream coming, so that onFling can
             * fire later.
             */
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                var result = false
                try {
                    // If e1 is null, the !! throws. The catch below then handles it and the fling
                    // reports false.
                    val diffY = e2.y - e1!!.y
                    val diffX = e2.x - e1.x
                    // The larger axis wins. For example, diffX -150 with diffY 40 and velocityX
                    // 300 calls onSwipeLeft. A short flick of 80 px on either axis triggers
                    // nothing.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffX > 0) {
                                onSwipeRight()
                            } else {
                                onSwipeLeft()
                            }
                            result = true
                        }
                    } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom()
                        } else {
                            onSwipeTop()
                        }
                        result = true
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return result
            }
        }

        open fun onSwipeRight() {}
        open fun onSwipeLeft() {}
        open fun onSwipeTop() {}
        open fun onSwipeBottom() {}

        companion object {
            /**
             * The distance is in pixels and the velocity in pixels per second, both as
             * GestureDetector reports them.
             */
            private const val SWIPE_THRESHOLD = 100
            private const val SWIPE_VELOCITY_THRESHOLD = 100
        }

        init {
            // The detector is built after the property is declared, so it exists before the first
            // onTouch call.
            gestureDetector = GestureDetector(ctx, GestureListener())
        }
    }
}
