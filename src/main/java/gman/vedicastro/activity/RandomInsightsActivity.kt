/*
 * Shows a random "insight" screen: a number that counts up, a short description, and a quote
 * fetched from the server. onCreate builds the view and makes a first silent fetch that fills in
 * the text. Tapping Start fetches again and animates the number from 0. When the animation ends,
 * the screen swaps to the quote layer, and Done swaps it back. Visibility of rlCounter, txtDes,
 * rlQuoteLayer, txtStart and txtDone is the only state that tracks which phase the screen is in.
 */
package gman.vedicastro.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityRandomInsightsBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RandomInsightsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other member touches it; getData's callbacks and the click
     * listeners rely on that.
     */
    lateinit var binding : ActivityRandomInsightsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Locale setup failures are only printed, so the screen still opens in whatever
            // language is already active.
            languageSet(baseContext)

        } catch (e: Exception) {
            e.printStackTrace()


        }
        binding  = ActivityRandomInsightsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val rlFloatingShortCut = findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout
        floatingViewListener(rlFloatingShortCut)
        setupNavigationBar("", "randominsights")

        // Labels come from the language preferences rather than string resources, so they follow
        // the language chosen inside the app.
        binding.txtStart.text = prefs.languagePrefs.str_start
        binding.txtInstaName.text = prefs.languagePrefs.str_insta_name
        binding.txtTitle.text = prefs.languagePrefs.str_your_insights
        binding.txtDone.text = prefs.languagePrefs.str_done


        // Done stays hidden until a Start-triggered animation ends and reveals the quote layer.
        binding.txtDone.gone()



        // The first load passes false, so the values are filled in but the counter is not animated
        // and the quote layer is not revealed.
        getData(false)

        binding.txtStart.setOnClickListener{
            getData(true)
        }

        // Restores the pre-animation layout so Start can be tapped again; the quote text itself is
        // left as is.
        binding.txtDone.setOnClickListener{
            binding.txtDone.gone()
            binding.txtStart.visible()
            binding.rlCounter.visible()
            binding.txtDes.visible()
            binding.rlQuoteLayer.gone()

            binding.txtUpdateCounter.text = "0"

        }

        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.appThemeTextColor, typedValue, true)
        val textColor = typedValue.data
        val rotate = AnimationUtils.loadAnimation(this, R.anim.rotation_animation)
        // fillAfter keeps the image at the animation's final transform instead of snapping back
        // when it ends.
        rotate!!.fillAfter = true
       binding.imgZodiac.startAnimation(rotate)

    }
    /**
     * These lifecycle overrides only delegate to the superclass and add no behaviour.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Reveals the quote one character at a time: the Timer thread posts a message every 20 ms, and
     * the Handler appends character i on the thread it was created on, then advances i.
     */
    fun setQuote(s : String){

        System.out.println(":// quotes cal $s")
        if (s.trim().isNotEmpty()) {
            binding.txtQuote.text = ""
            var i = 0
            val length = s.length

            // types the quote one character per message
            val handler: Handler = object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)

                    binding.txtQuote.append(s[i].toString())
                    i++
                }
            }
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    handler.sendEmptyMessage(0)
                    // The timer checks the index that the handler advances, and stops itself once
                    // that index reaches the last position.
                    if (i == length - 1) {
                        timer.cancel()
                    }
                }
            }, 0, 20)



        }

    }


    /**
     * Fetches insights and fills the views. isAnim only decides whether the counter animation is
     * started; every other binding happens either way.
     */
    private fun getData(isAnim : Boolean) {
        if (isNetworkAvailable(this)) {
            // loading shown
            ProgressHUD.show(this)


            // The request is sent with an empty parameter map.
            val params = HashMap<String, String>()


            val call1 = GetRetrofit.getServiceWithLocation().getRandomInsights(params)
            call1!!.enqueue(object : Callback<Models.RandomInsightsModel?> {
                override fun onResponse(call: Call<Models.RandomInsightsModel?>, response: Response<Models.RandomInsightsModel?>) {
                    try {
                        ProgressHUD.dismissHUD()
                        // A non-successful response only dismisses the progress indicator and
                        // leaves the views untouched.
                        if (response.isSuccessful) {
                            val panchangamsModel = response.body()
                            System.out.println(":// random got ")
                            // Resets to the counter phase before the items are applied, so a
                            // repeated Start begins from the counter view.
                            binding.rlCounter.visible()
                            binding.txtDes.visible()
                            binding.rlQuoteLayer.gone()
                            panchangamsModel?.let { model ->
                                model.details?.let {details->
                                    details.items?.let { items ->

                                        items.forEach {item ->

                                            if(item.type.equals("INSIGHTS_NUMBER", ignoreCase = true)){

                                                val animation = ValueAnimator()
                                                try {
                                                    var textNumberFinal = 0
                                                    // A title such as " 42 " trims to 42, and the
                                                    // animator then counts from 0 to 42. A non-numeric
                                                    // title throws here, and the catch below skips the
                                                    // rest of the setup, leaving the animator without
                                                    // values.
                                                    textNumberFinal = item.title.trim().toInt()
                                                    animation.setObjectValues(0, textNumberFinal)
                                                    animation.addUpdateListener { animation1 ->
                                                        binding.txtUpdateCounter.text = animation1.animatedValue.toString()
                                                    }
                                                    animation.duration = 1000
                                                    // The object implements both listener interfaces,
                                                    // but ValueAnimator only invokes the Animator
                                                    // callbacks, so the Animator onAnimationEnd is the
                                                    // one that acts.
                                                    animation.addListener(object : Animation.AnimationListener, Animator.AnimatorListener {
                                                        override fun onAnimationStart(animation: Animator) {}
                                                        override fun onAnimationStart(animation: Animation) {}
                                                        override fun onAnimationEnd(animation: Animator) {
                                                            // Replaces the last animated integer with the raw
                                                            // title string, whitespace included.
                                                            binding.txtUpdateCounter.text = item.title
                                                            // The 500 ms delay keeps the final number visible
                                                            // briefly before the quote layer replaces the
                                                            // counter.
                                                            binding.txtUpdateCounter.postDelayed({
                                                                binding.rlCounter.gone()
                                                                binding.txtDes.gone()
                                                                binding.rlQuoteLayer.visible()
                                                                binding.txtDone.visible()
                                                                binding.txtStart.gone()

                                                            }, 500)
                                                        }

                                                        override fun onAnimationRepeat(animation: Animator) {}
                                                        override fun onAnimationCancel(animation: Animator) {}
                                                        override fun onAnimationEnd(animation: Animation) {
                                                        }

                                                        override fun onAnimationRepeat(animation: Animation) {
                                                        }
                                                    })
                                                } catch (e: Exception) {
                                                    L.error(e)
                                                }
                                                // Set outside the try, so the small counter and the
                                                // description still update when the title is not a
                                                // number.
                                                binding.txtCounterSmall.text = item.title
                                                binding.txtDes.text = item.subTitle

                                                if(isAnim){
                                                    animation.start()
                                                }



                                            }else if(item.type.equals("YOUR_INSIGHT", ignoreCase = true)){
                                                // The quote is set all at once here, not typed
                                                // character by character.
                                                binding.txtQuote.text = item.title
                                            }

                                        }

                                    }}}}
                    } catch (e: java.lang.Exception) {
                        L.error(e)
                    }
                }

                // Network or parsing failures are logged only, and the previous screen content
                // stays.
                override fun onFailure(call: Call<Models.RandomInsightsModel?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            // With no connection, no request is made and only the message resource is shown.
            L.t(R.string.str_make_sure_device)
        }
    }
}
