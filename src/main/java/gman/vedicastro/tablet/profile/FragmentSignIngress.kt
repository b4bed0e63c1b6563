/*
 * Shows a grid of planetary sign ingress periods for one profile and one month or year, as loaded
 * from a server. onCreateView reads the profile from the fragment arguments or the master profile.
 * It then wires a profile picker, a filter radio group and a month-year dialog. Each of these
 * updates the shared fields profileId, FilterType and calendar, then calls getData. getData posts
 * those fields and rebuilds two parallel containers: a vertical column of planet names and a
 * horizontal stack of coloured sign-cell rows, followed by a header row. Rows are added to both
 * containers in the same order and at the same 140 px height so that each name lines up with its
 * cells.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.SignIngressModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs

import java.text.ParseException
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The listeners and the network callback share this state, so each fetch uses whatever profile,
 * filter and date were set most recently.
 */
class FragmentSignIngress : BaseFragment() {
    lateinit var verticalScrollArea: LinearLayoutCompat
    lateinit var horizontalScrollArea: LinearLayoutCompat
    /**
     * Both stay empty until onCreateView fills them, and getData sends profileId exactly as
     * stored.
     */
    var profileId = ""
    var profileName = ""
    /**
     * These defaults are replaced in onCreateView from the calendar. Month is zero-based like
     * Calendar.MONTH, so March is 2, and it is passed in that form to the date dialog.
     */
    var Year = 2019
    var Month = 1
    /**
     * This is the single source of the requested date, which getData formats as yyyy-MM-dd.
     */
    var calendar = Calendar.getInstance(TimeZone.getDefault())
    /**
     * Sent to the server as FilterType, and also read when building the grid. "Month" switches
     * both the cell-width scale and the header label, while "Year" and "THIS_WHOLE_YEAR" share the
     * other branch.
     */
    private var FilterType = "Year"

    lateinit var radioGroup: RadioGroup
    lateinit var radioFullYear: RadioButton
    lateinit var updated_profile_select: RelativeLayout
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    lateinit var updated_date: AppCompatTextView
    lateinit var updated_date_change: AppCompatTextView

    lateinit var inflateView: View
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflateView: View = inflater.inflate(R.layout.activity_sign_ingress, container, false)
        this.inflateView = inflateView
        // The analytics and purchase events fire only when Pricing.getSignIngress() is true; the
        // screen itself loads either way.
        if (Pricing.getSignIngress()) {
            NativeUtils.eventnew("sign_ingress", Pricing.getSignIngress(), false)
            CIOPurchaseEvent("",
                "",
                false,
                false,
                true,
                true,
                "sign_ingress_view")
        }
        getMBaseActivity()!!.setupNavigationBar(getPrefs().getLanguagePrefs().str_sign_ingress,
            "signingress",
            true,
            inflateView)
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).visibility = View.GONE
        val arguments = arguments
        // If the arguments are null or lack a key, the master profile from preferences is used, so
        // profileId is never left null.
        profileId = arguments?.getString("ProfileId") ?: getPrefs().getMasterProfileId()
        profileName = arguments?.getString("ProfileName") ?: getPrefs().getMasterProfileName()
        update_profile_name = inflateView.findViewById<AppCompatTextView>(R.id.updated_name)
        update_profile_change = inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change)
        updated_profile_select = inflateView.findViewById<RelativeLayout>(R.id.updated_profile_select)

        radioGroup = inflateView.findViewById<RadioGroup>(R.id.radioGroup)
        radioFullYear = inflateView.findViewById<RadioButton>(R.id.radioFullYear)
        updated_date_change = inflateView.findViewById<AppCompatTextView>(R.id.updated_date_change)
        updated_date = inflateView.findViewById<AppCompatTextView>(R.id.updated_date)
        verticalScrollArea = inflateView.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
        horizontalScrollArea = inflateView.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)
        update_profile_name.text = profileName

        // A picked profile replaces the id and name and refetches only when the device is
        // connected. Offline, the new name shows, but the grid still holds the previous profile's
        // data.
        updated_profile_select.setOnClickListener {
            ProfileSelectDialog.show(mActivity,
                update_profile_change,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        update_profile_name.text = profileName
                        if (NativeUtils.isDeveiceConnected()) {
                            getData()
                        }

                    }
                })
        }

        radioFullYear.setText(
            getPrefs().getLanguagePrefs().whole_year
        )

        // Each known button sets FilterType before calling getData, because getData reads it for
        // the request and for the layout. Any other id changes nothing and does not fetch.
        radioGroup.setOnCheckedChangeListener { radioGroup, radioButton ->
            when (radioButton) {
                R.id.radioThisYear -> {
                    FilterType = "Year"
                    getData()
                }

                R.id.radioFullYear -> {
                    FilterType = "THIS_WHOLE_YEAR"
                    getData()
                }

                R.id.radioThismont -> {
                    FilterType = "Month"
                    getData()
                }
            }
        }
        try {
            // Pinning the day to 1 makes every request date the first of the month, so the 17th
            // becomes the 1st. Year and Month are read after this step.
            calendar[Calendar.DAY_OF_MONTH] = 1
            Year = calendar[Calendar.YEAR]
            Month = calendar[Calendar.MONTH]
            updated_date.text =
                NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

        // The dialog is seeded with the zero-based Month and the Year currently shown.
        updated_date_change.setOnClickListener { v: View? ->
            DateDialog(mActivity as Context).DisplayMonthYearDialog(
                "",
                Month, Year,
                object : DateDialog.DateListener() {
                    override fun onDateSet(
                        sDay: String,
                        sMonth: String,
                        sYear: String,
                        iDay: Int,
                        iMonth: Int,
                        iYear: Int,
                    ) {
                        try {
                            // iMonth is treated as one-based, both here and in the dd-MM-yyyy
                            // string parsed below. For example, iMonth 3 gives Month 2 and a
                            // calendar set to day iDay of March. On a ParseException the calendar
                            // keeps its old value, but Month and Year have already changed.
                            Month = iMonth - 1
                            Year = iYear
                            calendar.time =
                                NativeUtils.dateFormatter("dd-MM-yyyy")
                                    .parse("$iDay-$iMonth-$iYear")
                            updated_date.text =
                                NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
                            getData()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                })
        }
        // The first fetch runs after the calendar is pinned, so the first request uses the first
        // of the current month and the "Year" filter.
        getData()
        return inflateView
    }

    /**
     * Requests sign ingress data for the current profileId, calendar date and FilterType, then
     * redraws the whole grid from the response. When offline, no request is made and no progress
     * HUD is shown.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            // The HUD is dismissed in both onResponse and onFailure, so every path that sends a
            // request also clears it.
            ProgressHUD.show(activity)
            val fields: HashMap<String, String> = HashMap()
            fields["ProfileId"] = profileId
            fields["Date"] =
                NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            fields["FilterType"] = FilterType
            fields["DecimalFlag"] = "Y"
            PostRetrofit.getService().getSignIngress(PostRetrofit.fieldsWithCutomLocation(fields))
                .enqueue(object : Callback<BaseModel<SignIngressModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<SignIngressModel>?>,
                        response: Response<BaseModel<SignIngressModel>?>,
                    ) {
                        try {
                            // Dismissing first also clears the HUD for unsuccessful responses and
                            // for exceptions thrown further down.
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val model = response.body()
                                // A null body or null details throws here, before the containers
                                // are cleared. The exception is logged by the catch below, and the
                                // previous grid stays on screen.
                                val response = model?.getDetails()!!
                                // Both containers are cleared together so that rows from an
                                // earlier fetch do not pile up or fall out of alignment.
                                verticalScrollArea.removeAllViews()
                                horizontalScrollArea.removeAllViews()
                                // Item i yields one name view in verticalScrollArea and one cell
                                // row in horizontalScrollArea. Both are 140 px high, which keeps
                                // row i aligned across the two containers.
                                for (i in 0 until response.getItems().size) {
                                    val item = response.getItems().get(i)
                                    val view = AppCompatTextView(context!!)
                                    view.typeface = NativeUtils.helvaticaBold()
                                    view.textSize = 15f
                                    view.setPadding(16, 8, 16, 8)
                                    view.gravity = Gravity.CENTER
                                    view.text = item.getPlanet()
                                    view.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT, 140)
                                    // Even rows get a tinted background and odd rows stay
                                    // transparent. Both branches of the text colour use the same
                                    // colour.
                                    if (i % 2 == 0) view.setBackgroundColor(
                                        getAttributeColor(activity!!,
                                            R.attr.appBackgroundColor_10)) else view.setBackgroundColor(
                                        Color.TRANSPARENT)
                                    if (i % 2 == 0) view.setTextColor(getAttributeColor(activity!!,
                                        R.attr.appDarkTextColor)) else view.setTextColor(
                                        getAttributeColor(activity!!, R.attr.appDarkTextColor))
                                    verticalScrollArea.addView(view)
                                    val inner_Ll = LinearLayoutCompat(context!!)
                                    inner_Ll.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 140)
                                    inner_Ll.orientation = LinearLayoutCompat.HORIZONTAL
                                    for (j in 0 until item.getInnerItems().size) {
                                        val im_View = AppCompatTextView(context!!)
                                        // Only the first space-separated token of the period is
                                        // used, and it must parse as a number. A non-numeric token
                                        // throws NumberFormatException, and a null period throws;
                                        // either one stops the rest of the grid from being built.
                                        val pre_Si =
                                            item.getInnerItems()[j].getPeriod()!!.split(" ").get(0)
                                        // Cell width scales with the period's length
                                        val size =
                                            if (FilterType == "Month") pre_Si.toDouble() * 110 else pre_Si.toDouble() * 10
                                        im_View.typeface = NativeUtils.helvaticaMedium()
                                        im_View.textSize = 13f
                                        im_View.setPadding(4, 16, 4, 16)
                                        // For a period token of 15, the cell is 15 × 110 = 1650 px
                                        // wide under "Month" and 15 × 10 = 150 px otherwise. The
                                        // result is truncated to an int.
                                        val params = LinearLayoutCompat.LayoutParams(size.toInt(),
                                            LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                        params.setMargins(0, 0, 0, 0)
                                        im_View.layoutParams = params
                                        // Only the first two characters of the sign are shown. A
                                        // sign shorter than two characters throws, and the outer
                                        // catch then stops the build partway through.
                                        val getSign =
                                            item.getInnerItems()[j].getSign().substring(0, 2)
                                        im_View.text = getSign

                                        im_View.setTextColor(getAttributeColor(activity!!,
                                            R.attr.appAlwaysDarkTextColor_40))
                                        val shape = GradientDrawable()
                                        // The colour code must be a format that Color.parseColor
                                        // accepts. Anything else throws IllegalArgumentException
                                        // and leaves the grid half built.
                                        shape.setColor(Color.parseColor(item.getInnerItems()[j].getColorcode()))
                                        shape.setStroke(1, Color.BLACK)
                                        im_View.background = shape
                                        inner_Ll.addView(im_View)
                                    }
                                    horizontalScrollArea.addView(inner_Ll)
                                }
                                // The header is appended after all items, so it becomes the last
                                // row in both containers, aligned like the rows above it.
                                run {
                                    val view = AppCompatTextView(requireActivity())
                                    view.typeface = NativeUtils.helvaticaBold()
                                    view.textSize = 13f
                                    view.setPadding(16, 8, 16, 8)
                                    view.gravity = Gravity.CENTER
                                    // Under "Month" the header column is labelled with the date
                                    // string; the other filters use the months string.
                                    if (FilterType == "Month") {
                                        view.text = getPrefs().getLanguagePrefs().str_date
                                    } else {
                                        view.text = getPrefs().getLanguagePrefs().str_months
                                    }
                                    view.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT, 140)
                                    view.setTextColor(getAttributeColor(activity!!,
                                        R.attr.appThemeTextColor))
                                    verticalScrollArea.addView(view)
                                    val inner_Ll = LinearLayoutCompat(requireActivity())
                                    inner_Ll.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 140)
                                    inner_Ll.orientation = LinearLayoutCompat.HORIZONTAL
                                    for (k in 0 until response.getHeaderList().size) {
                                        val im_View = AppCompatTextView(requireActivity())
                                        // Header cells have a fixed width per entry. Under "Month"
                                        // it is 110 px, equal to the scale for one period unit, so
                                        // a period of 1 spans one header column. Otherwise it is
                                        // 305 px against 10 px per unit, so one header column
                                        // spans 30.5 period units.
                                        val width = if (FilterType == "Month") 110 else 305
                                        im_View.typeface = NativeUtils.helvaticaMedium()
                                        im_View.textSize = 13f
                                        im_View.setPadding(16, 8, 16, 8)
                                        im_View.layoutParams =
                                            LinearLayoutCompat.LayoutParams(
                                                width,
                                                140)
                                        im_View.gravity = Gravity.CENTER
                                        im_View.text = response.getHeaderList().get(k)
                                        im_View.setTextColor(getAttributeColor(activity!!,
                                            R.attr.appThemeTextColor))
                                        val border_A =
                                            GradientDrawable().apply { setStroke(1, Color.BLACK) }
                                        val layer = LayerDrawable(arrayOf<Drawable>(border_A))
                                        // The negative insets stretch the border drawable one
                                        // pixel past the left, top and bottom edges of the view.
                                        // The right edge is pulled 2 pixels inside the view.
                                        layer.setLayerInset(0,
                                            -1,
                                            -1,
                                            2,
                                            -1) //left,top,right,bottom
                                        im_View.background = layer
                                        inner_Ll.addView(im_View)
                                    }
                                    horizontalScrollArea.addView(inner_Ll)
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            // Any exception while building is only logged. Views added before the
                            // failure stay visible, so the grid can be partial.
                            L.error(e)
                        }
                    }

                    // On a network failure the existing grid is left unchanged.
                    override fun onFailure(call: Call<BaseModel<SignIngressModel>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            L.t(getPrefs().getLanguagePrefs().str_make_sure_device)
        }
    }

    /**
     * Builds a two-layer drawable in which the border colour fills the whole area and the
     * background layer is inset by the given amounts. The border therefore appears only as strips
     * of those widths. For example, insets of 0, 0, 2, 0 give a 2 px border on the right side
     * only.
     */
    protected fun getBorders(
        bgColor: Int,
        borderColor: Int,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ): LayerDrawable {
        val drawables: Array<Drawable> =
            arrayOf(ColorDrawable(borderColor), ColorDrawable(bgColor))
        val ld = LayerDrawable(drawables)
        ld.setLayerInset(1, left, top, right, bottom)
        return ld
    }
}
