/*
 * Shows a table of house start, middle and end degrees for one profile, fetched from a server.
 * onCreateView resolves the profile and location from the fragment arguments, falling back to the
 * stored master profile and the hosting activity's location. It then binds the views and calls
 * initViews, which wires the profile picker and starts the first fetch. getBavamadhyaDetails posts
 * the profile id and, on success, rebuilds two containers row by row. verticalScrollArea holds an
 * "H" header and one house cell per item. horizontalScrollArea holds a Start/Middle/End label row,
 * then one row of three degree cells per item. Both containers are cleared before each refill, so
 * a later profile change replaces the rows instead of appending to them.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentBhavamadya : BaseFragment() {
    lateinit var inflateView: View
    lateinit var updated_name: AppCompatTextView
    /**
     * Starts empty and is filled in onCreateView, then replaced whenever a profile is picked;
     * getBavamadhyaDetails reads it as the only field it puts in the request map.
     */
    var ProfileId: String = ""
    var ProfileName: String? = null
    lateinit var update_profile_change: AppCompatTextView
    lateinit var verticalScrollArea: LinearLayoutCompat
    lateinit var horizontalScrollArea: LinearLayoutCompat
    lateinit var updated_profile_select: LinearLayoutCompat
    private var isOpenedFromPush =  false
    /**
     * These four location values come from the arguments or, when a key is absent, from the
     * hosting activity's current location.
     */
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        inflateView = inflater.inflate(R.layout.activity_bhavamadya, container, false)
        (inflateView.findViewById(R.id.rlFloatingShortCut) as RelativeLayout).gone()
        (mBaseActivity!!).setupNavigationBar(prefs.languagePrefs.str_bhavamadya, "bavamadhya",true,inflateView)
        updated_name = inflateView.findViewById(R.id.updated_name)
        updated_profile_select = inflateView.findViewById(R.id.layoutProfilePicker)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        verticalScrollArea = inflateView.findViewById(R.id.verticalScrollArea)
        horizontalScrollArea = inflateView.findViewById(R.id.horizontalScrollArea)
        // arguments!! throws if the fragment was created without a bundle. Each key falls back on
        // its own, so a bundle carrying only ProfileId still shows the master profile's name.
        ProfileId = arguments!!.getString("ProfileId") ?: prefs.masterProfileId
        ProfileName = arguments!!.getString("ProfileName") ?: prefs.masterProfileName
        lat = arguments!!.getString("lat") ?: mBaseActivity!!.getZLatitude()
        lon = arguments!!.getString("lon") ?: mBaseActivity!!.getZLongitude()
        locationOffset = arguments!!.getString("locationOffset") ?: mBaseActivity!!.getZLocationOffset()
        placeName = arguments!!.getString("placename") ?: mBaseActivity!!.getZLocationName()
        // The analytics events fire only when this pricing flag is true, once per view creation.
        if(Pricing.getBavamadhya())
        {
            NativeUtils.eventnew("bava_madhya", Pricing.getBavamadhya(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "bava_madhya_view")


        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        // Must come after every lateinit view above is bound, because initViews sets updated_name
        // and the picker listener and starts a fetch at once.
        initViews()

        return inflateView
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onPause() {
        super.onPause()
    }


    override fun onStop() {
        super.onStop()
    }


    override fun onResume() {
        super.onResume()
    }


    override fun onDestroy() {
        super.onDestroy()

    }

    private fun initViews() {

        try {
            updated_name.text =  ProfileName
            // Picking a profile updates ProfileId and ProfileName, then refetches. The old table
            // stays on screen until the new response clears it.
            updated_profile_select.setOnClickListener {

                ProfileSelectDialog.show(activity as Activity,
                    update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            ProfileId = item.profileId
                            ProfileName = item.profileName
                            updated_name.text = ProfileName
                            getBavamadhyaDetails()
                        }

                    }

                )
            }
            // First fetch, for the profile resolved in onCreateView.
            getBavamadhyaDetails()

        } catch (e: java.lang.Exception) {
            // An exception while wiring the picker or starting the fetch is printed and not
            // rethrown, so the fragment still returns its view.
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun getBavamadhyaDetails() {
        try {
            // Without a network only a toast-style message is shown. No request is sent and the
            // current table is left as it is.
            if (isNetworkAvailable(activity!!)) {
                // The HUD is dismissed at the start of both onFailure and onResponse, so each
                // enqueued call closes it whatever the outcome.
                ProgressHUD.show(activity!!)
                val fields = HashMap<String, String>()
                fields["ProfileId"] = ProfileId
                // The map handed to the service is the one returned by fieldsWithCutomLocation,
                // built from fields, which holds only ProfileId.
                val call =
                    PostRetrofit.getService().getBhavamadhya(PostRetrofit.fieldsWithCutomLocation(fields))
                // enqueue runs the request off the calling thread. The view work below relies on
                // the callbacks arriving on the main thread, which is Retrofit's default on
                // Android.
                call.enqueue(object : Callback<Models.BhavamadhyaModel> {
                    override fun onFailure(call: Call<Models.BhavamadhyaModel>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (exp: Exception) {
                            L.error(exp)
                        }

                    }

                    override fun onResponse(call: Call<Models.BhavamadhyaModel>, response: Response<Models.BhavamadhyaModel>) {
                        try {
                            ProgressHUD.dismissHUD()
                            // A non-2xx response only closes the HUD; the table is left unchanged
                            // and no message is shown.
                            if (response.isSuccessful) {


                                val model = response.body()
                                // A null body or null details throws here. The catch below logs it
                                // and leaves the previous rows in place.
                                val details = model!!.details!!
                                // Both areas are cleared together so their rows stay aligned.
                                // Without this, a second fetch would append a duplicate set of
                                // rows.
                                verticalScrollArea.removeAllViews()
                                horizontalScrollArea.removeAllViews()
                                // The order of these labels fixes the column order: j = 0 is
                                // Start, 1 is Middle and 2 is End.
                                val ss = arrayOf("Start", "Middle", "End")

                                // Header cell placed above the house column
                                val H = AppCompatTextView(context!!)
                                H.typeface = NativeUtils.helvaticaBold()
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    H.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                } else {
                                    H.textSize = 13f
                                }
                                H.setPadding(16, 8, 16, 8)
                                H.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                                H.text = "H"
                                // The 150-pixel height matches the label and degree cells on the
                                // horizontal side, so each vertical cell lines up with its row.
                                val layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                    150)
                                H.layoutParams = (layoutParams)
                                H.setTextColor(getAttributeColor(context!!, R.attr.appThemeTextColor))

                                for (i in 0 until details.items.size) {
                                    val item = details.items[i]

                                    val textView = AppCompatTextView(context!!)
                                    textView.typeface = NativeUtils.helvaticaBold()
                                    if (resources.getBoolean(R.bool.isTablet)) {
                                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                    } else {
                                        textView.textSize = 13f
                                    }
                                    textView.setPadding(16, 8, 16, 8)
                                    textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                                    textView.text = item.house
                                    val layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                        150)
                                    textView.layoutParams = (layoutParams)
                                    // Rows are striped by index: i = 0 is shaded, i = 1 is
                                    // transparent, i = 2 is shaded again, and the degree cells
                                    // below follow the same rule.
                                    if (i % 2 == 0) {
                                        textView.setBackgroundColor(getAttributeColor(context!!, R.attr.appBackgroundColor_10))
                                        textView.setTextColor(getAttributeColor(context!!, R.attr.appDarkTextColor))
                                    } else {
                                        textView.setBackgroundColor(Color.TRANSPARENT)
                                        textView.setTextColor(getAttributeColor(context!!, R.attr.appDarkTextColor))
                                    }
                                    // For the first item the header goes in before the house cell.
                                    // The vertical column then reads H, house0, house1, and so on,
                                    // matching the label row followed by row 0 on the right.
                                    if (i == 0)
                                    {
                                        verticalScrollArea.addView(H)
                                        verticalScrollArea.addView(textView)
                                    }
                                    else {

                                        verticalScrollArea.addView(textView)
                                    }

                                    // llRightSubContainer holds this item's three degree cells.
                                    // llRight holds the label row and is filled only while i == 0.
                                    val llRightSubContainer = LinearLayoutCompat(context!!)
                                    llRightSubContainer.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )
                                    llRightSubContainer.orientation = LinearLayoutCompat.HORIZONTAL

                                    val llRight = LinearLayoutCompat(context!!)
                                    llRight.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )
                                    llRight.orientation = LinearLayoutCompat.HORIZONTAL

                                    // A label cell and a degree cell are made for each of the
                                    // three columns, but labels are kept only for the first item.
                                    for (j in 0..2) {

                                        val textViewlong = AppCompatTextView(context!!)
                                        textViewlong.typeface = NativeUtils.helvaticaMedium()
                                        if (resources.getBoolean(R.bool.isTablet)) {
                                            textViewlong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                        } else {
                                            textViewlong.textSize = 13f
                                        }
                                        textViewlong.setPadding(16, 24, 16, 24)
                                        textViewlong.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                                      // Widths and margins are raw pixels, not dp. Each cell takes
                                      // 300 plus a 4 margin, so a row is 3 × 304 = 912 pixels
                                      // wide.
                                      val layoutParamsLong = LinearLayoutCompat.LayoutParams(300,
                                            150)
                                        layoutParamsLong.setMargins(0,0,4,0)
                                        textViewlong.layoutParams = (layoutParamsLong)

                                        val textViewShort = AppCompatTextView(context!!)
                                        textViewShort.typeface = NativeUtils.helvaticaBold()
                                        if (resources.getBoolean(R.bool.isTablet)) {
                                            textViewShort.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                        } else {
                                            textViewShort.textSize = 13f
                                        }
                                        textViewShort.setPadding(16, 24, 16, 24)
                                        textViewShort.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                                        val layoutParamsShort = LinearLayoutCompat.LayoutParams(300,
                                            150)
                                        layoutParamsShort.setMargins(0,0,4,0)
                                        textViewShort.layoutParams =  (layoutParamsShort)
                                        textViewShort.setTextColor(getAttributeColor(context!!, R.attr.appThemeTextColor))

                                        // startDegree is joined to an empty string so any value
                                        // type becomes text. A null value would therefore show as
                                        // "null".
                                        if (ss[j].equals("Start", ignoreCase = true)) {
                                            textViewlong.text = "" + item.startDegree
                                            textViewShort.text = ss[j]
                                        } else if (ss[j].equals("Middle", ignoreCase = true)) {
                                            textViewlong.text = item.midDegree
                                            textViewShort.text = ss[j]
                                        } else if (ss[j].equals("End", ignoreCase = true)) {
                                            textViewlong.text = item.endDegree
                                            textViewShort.text = ss[j]
                                        }

                                        if (i % 2 == 0) {
                                            textViewlong.setBackgroundColor(getAttributeColor(context!!, R.attr.appBackgroundColor_10))
                                            textViewlong.setTextColor(getAttributeColor(context!!, R.attr.appDarkTextColor))
                                        } else {
                                            textViewlong.setBackgroundColor(Color.TRANSPARENT)
                                            textViewlong.setTextColor(getAttributeColor(context!!, R.attr.appDarkTextColor))
                                        }
                                        // Adding labels only for the first item leaves a single
                                        // label row above all degree rows.
                                        if (i == 0) {
                                            llRight.addView(textViewShort)
                                            llRightSubContainer.addView(textViewlong)

                                        }
                                        else
                                        {
                                            llRightSubContainer.addView(textViewlong)
                                        }

                                    }
                                    // The label row must be added before row 0 so it sits at the
                                    // same height as H in the vertical column.
                                    if (i == 0) {
                                        horizontalScrollArea.addView(llRight)
                                        horizontalScrollArea.addView(llRightSubContainer)
                                    }
                                    else
                                        horizontalScrollArea.addView(llRightSubContainer)
                                }


                            }
                        } catch (exp: Exception) {
                            // Because both areas were cleared first, a failure partway through
                            // leaves only the rows built so far.
                            L.error(exp)
                        }

                    }
                })
            } else {
                // Shown instead of sending the request when isNetworkAvailable reports no
                // connection.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (exp: Exception) {
            // This catches failures when building or enqueuing the call, such as a null activity,
            // and only logs them.
            L.error(exp)
        }

    }
}
