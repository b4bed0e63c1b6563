/*
 * Shows details for one Panchapakshi bird: it reads location and the bird, activity and tithi
 * values from the fragment arguments, requests the bird details from the server and fills the
 * screen from the reply. onCreateView binds the views and settles the location values before it
 * calls getBirdDetails, because the request sends those values and its callback writes to the
 * views. A successful reply sets a caption with its highlighted part in bold through setSpan, adds
 * one row per attribute and picks a bird image. A failed request only hides the progress indicator
 * and logs the error.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PanchapakshiBirdDetailModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentPanchapakshiBirdDetail : BaseFragment() {

    lateinit var inflateView: View

    internal lateinit var txt_bird_attr: AppCompatTextView

    internal lateinit var img_bird: AppCompatImageView
    internal lateinit var img_close: AppCompatImageView
    internal lateinit var layout_items: LinearLayoutCompat
    internal lateinit var layout_load: LinearLayoutCompat


    internal lateinit var activityName: String
    internal lateinit var bird: String
    internal lateinit var tithi: String
    /**
     * Holds the body of the latest successful HTTP response and is replaced each time one arrives.
     */
    private var birdDataModel: BaseModel<PanchapakshiBirdDetailModel>? = BaseModel()
    private var Latitude: String = ""
    private var Longitude: String = ""
    private var LocationOffset: String = ""

    override fun onCreateView(
        inf: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        inflateView = inf.inflate(R.layout.activity_bird_detail, container, false)

        // Location comes from the host activity by default and is overridden by each argument that
        // is present and non-empty. For example, if only "Latitude" is passed, the activity's
        // longitude and offset are still used.
        val bundle = arguments
        Latitude = mBaseActivity!!.zLatitude
        Longitude = mBaseActivity!!.zLongitude
        LocationOffset = mBaseActivity!!.zLocationOffset
        if (bundle != null && !bundle.getString("Latitude").isNullOrEmpty()) {
            Latitude = bundle.getString("Latitude").toString()
        }
        if (bundle != null && !bundle.getString("Longitude").isNullOrEmpty()) {
            Longitude = bundle.getString("Longitude").toString()
        }
        if (bundle != null && !bundle.getString("LocationOffset").isNullOrEmpty()) {
            LocationOffset = bundle.getString("LocationOffset").toString()
        }

        img_close = inflateView.findViewById(R.id.img_close)
        img_bird = inflateView.findViewById(R.id.img_bird)
        layout_items = inflateView.findViewById(R.id.layout_items)
        layout_load = inflateView.findViewById(R.id.layout_load)
        txt_bird_attr = inflateView.findViewById(R.id.txt_bird_attr)

        // The fragment needs its arguments to be set. These three values are sent to the request
        // exactly as they are read here.
        activityName = bundle!!.getString("activityName").toString()
        bird = bundle!!.getString("Bird").toString()
        tithi = bundle!!.getString("Tithi").toString()
        // Called only after every view is bound, because the response callback writes to those
        // views.
        getBirdDetails()
        // Closing pops the back stack at once rather than scheduling the pop.
        img_close.setOnClickListener {
            activity!!.supportFragmentManager.popBackStackImmediate()
        }

        return inflateView

    }

    private fun getBirdDetails() {

        // Without a connection there is no request and no progress indicator, and the screen keeps
        // its layout state.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            GetRetrofit.getServiceWithoutLocation()
                .callPanchapakshiBirdDetails(
                    bird,
                    activityName,
                    tithi,
                    Latitude,
                    Longitude,
                    LocationOffset
                )
                .enqueue(object : Callback<BaseModel<PanchapakshiBirdDetailModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<PanchapakshiBirdDetailModel>>,
                        response: Response<BaseModel<PanchapakshiBirdDetailModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        // The reply can arrive after the fragment has been detached. The isAdded
                        // check skips all view work in that case, and layout_load is only shown
                        // for a successful HTTP response.
                        if (response.isSuccessful && isAdded) {
                            layout_load.visibility = View.VISIBLE
                            birdDataModel = response.body()
                            if (birdDataModel != null) {
                                // The flag is compared without regard to case, so "y" and "Y" both
                                // count as success. With any other value the screen is left
                                // unfilled.
                                if (birdDataModel!!.successFlag.equals("Y", true)) {

                                    val caption =
                                        birdDataModel!!.details?.caption
                                    val highlightText =
                                        birdDataModel!!.details?.highlightText
                                    // When the flag is set, the reply must contain both a caption
                                    // and a highlight object.
                                    txt_bird_attr.text = setSpan(caption!!, highlightText!!)

                                    val image = birdDataModel!!.details?.image
                                    // The old rows are cleared first, so loading again does not
                                    // duplicate attribute rows.
                                    layout_items.removeAllViews()
                                    for (i in 0 until birdDataModel!!.details!!.attributes.size) {
                                        val inflate1 = View.inflate(
                                            activity,
                                            R.layout.item_panchapakshi_free_user,
                                            null
                                        )
                                        // Rows alternate in colour: even indexes get the tinted
                                        // background and odd indexes are transparent. With three
                                        // attributes, rows 0 and 2 are tinted.
                                        if (i % 2 == 0) {
                                            inflate1.setBackgroundColor(
                                                getAttributeStyleColor(
                                                    R.attr.appBackgroundColor_10
                                                )
                                            )
                                        } else {
                                            inflate1.setBackgroundColor(Color.TRANSPARENT)
                                        }
                                        val attributes =
                                            birdDataModel!!.details!!.attributes[i]
                                        val tv_caption = inflate1.findViewById<AppCompatTextView>(
                                            R.id.tv_caption
                                        )
                                        val tv_title =
                                            inflate1.findViewById<AppCompatTextView>(R.id.tv_title)
                                        tv_caption.text = attributes.caption
                                        tv_title.text = attributes.title
                                        layout_items.addView(inflate1)
                                    }

                                    // The image name is matched to one of five drawables without
                                    // regard to case. Any other name, or null, leaves the current
                                    // image unchanged.
                                    if (image.equals("Peacock", true)) {
                                        img_bird.setImageResource(R.drawable.ic_panchapakshi_peacock)
                                    } else if (image.equals("Crow", true)) {
                                        img_bird.setImageResource(R.drawable.ic_panchapakshi_crow)
                                    } else if (image.equals("Vulture", true)) {
                                        img_bird.setImageResource(R.drawable.ic_panchapakshi_vulture)
                                    } else if (image.equals("Cock", true)) {
                                        img_bird.setImageResource(R.drawable.ic_panchapakshi_cock)
                                    } else if (image.equals("Owl", true)) {
                                        img_bird.setImageResource(R.drawable.ic_panchapakshi_owl)
                                    }
                                }
                            }
                        }
                    }

                    // A network or parsing failure changes nothing on screen beyond hiding the
                    // progress indicator.
                    override fun onFailure(
                        call: Call<BaseModel<PanchapakshiBirdDetailModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }


                })
        }
    }

    /**
     * Returns the full caption with only the first occurrence of the highlight text set in bold.
     */
    private fun setSpan(
        string: String,
        models: PanchapakshiBirdDetailModel.HighlightText
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(string)

        // Trimming is used only to skip empty or whitespace-only highlight text. The search below
        // uses the untrimmed text.
        val len = models.text.trim { it <= ' ' }.length
        if (len > 0) {
            // The search is case-sensitive and returns -1 when the text is not found. For the
            // caption "Ruling bird is Crow" with the text "Crow", startIndex is 15 and endIndex is
            // 19.
            val startIndex: Int = string.indexOf(models.text, ignoreCase = false)
            val endIndex = startIndex + models.text.length

            if (startIndex >= 0 && endIndex >= 0) {
                // With an exclusive-exclusive span, text inserted at either edge of the bold range
                // is not bolded.
                builder.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }

}
