/*
 * Shows, for one profile, a chart of each planet's sign periods over a year or a month, fetched
 * from a remote service. onCreate resolves the profile from intent extras or prefs and wires a
 * profile dialog, a Year/Month radio group and a month picker. Each of these updates the shared
 * state (profileId, FilterType, calendar with Year and Month) and then calls getData. getData
 * posts that state and, on a successful reply, rebuilds two parallel containers: planet labels in
 * verticalScrollArea and rows of coloured cells in horizontalScrollArea, whose widths scale with
 * each period, plus a header row at the bottom.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySignIngressBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.SignIngressModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import java.text.ParseException
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignIngressActivity : BaseActivity() {
    lateinit var binding: ActivitySignIngressBinding

    /**
     * Set from the "IsFromPush" extra or by any ACTION_VIEW intent that carries data. Only
     * onBackPressed reads it.
     */
    private var isOpenedFromPush = false
    var profileId: String = ""
    var profileName: String = ""
    /**
     * Year and Month are overwritten from calendar in onCreate before any use. Month is
     * zero-based, as Calendar.MONTH is, and is handed to the month dialog as is.
     */
    var Year = 2019
    var Month = 1
    /**
     * The date sent as "Date" in every request. onCreate moves it to day 1 of the current month,
     * and each month-picker choice replaces it.
     */
    var calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
    /**
     * Holds "Year" or "Month". It is sent as the FilterType field and also picks the width factors
     * and header label when the chart is drawn.
     */
    private var FilterType: String = "Year"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Update Language Locale
        try {
            // Runs before the layout is inflated. A failure is only printed and the screen still
            // opens.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivitySignIngressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupport(binding.root)

        // The two analytics events fire only when Pricing.getSignIngress() is true, and that same
        // boolean is passed on to eventnew.
        if (Pricing.getSignIngress()) {
            NativeUtils.eventnew("sign_ingress", Pricing.getSignIngress(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "sign_ingress_view")
        }

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        //Set NavigaionBar Name
        setupNavigationBar(
            prefs.getLanguagePrefs().str_sign_ingress,
            "signingress"
        )

        // Articles list setup
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        // The article list has nested scrolling turned off and uses a plain vertical
        // LinearLayoutManager. Its adapter is set later in the getData callback.
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        //Set Language
        binding.updatedNameChange.text = prefs.getLanguagePrefs().str_change
        binding.updatedDateChange.text = prefs.getLanguagePrefs().str_change
        binding.txtSelectedTime.text = prefs.getLanguagePrefs().str_filter_type
        binding.radioThisYear.text = prefs.getLanguagePrefs().str_year

        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }

        // Any ACTION_VIEW intent with a data URI counts as opened from push, even without the
        // IsFromPush extra.
        if (intent != null && intent.data != null && intent.action != null && intent.action!!
                .equals(Intent.ACTION_VIEW, ignoreCase = true)
        ) {
            isOpenedFromPush = true
        }

        // The extra is used only when the key exists and its value is a non-null String. A missing
        // key or a null value falls back to the master profile.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: prefs.getMasterProfileId()
        profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: prefs.getMasterProfileName()

        // Picking a profile updates the id, the name and the label, then refetches. The filter and
        // the date are kept.
        binding.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this@SignIngressActivity,
                binding.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.updatedName.text = profileName
                        getData()
                    }
                }
            )
        }

        // Checking either radio button stores the filter and refetches. Any other id is ignored.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioThisYear -> {
                    FilterType = "Year"
                    getData()
                }
                R.id.radioThismont -> {
                    FilterType = "Month"
                    getData()
                }
                else -> {}
            }
        }

        binding.updatedName.text = profileName
        try {
            // The day is forced to 1 before Year and Month are read, so the initial request date
            // is the first of the current month (the 17th becomes the 1st).
            calendar[Calendar.DAY_OF_MONTH] = 1
            Year = calendar[Calendar.YEAR]
            Month = calendar[Calendar.MONTH]
            binding.updatedDate.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
        } catch (e: Exception) {
            L.error(e)
        }

        binding.updatedDateChange.setOnClickListener {
            // The dialog opens on the stored zero-based Month and Year.
            DateDialog(this@SignIngressActivity).DisplayMonthYearDialog(
                "",
                Month,
                Year,
                object : DateDialog.DateListener() {
                    override fun onDateSet(
                        sDay: String,
                        sMonth: String,
                        sYear: String,
                        iDay: Int,
                        iMonth: Int,
                        iYear: Int
                    ) {
                        try {
                            // The code treats iMonth as 1-based: Month takes iMonth - 1, while the
                            // parse uses iMonth directly as MM. For example, iMonth 3 gives Month
                            // 2 and parses "iDay-3-iYear". Month and Year are set before parsing,
                            // so if parsing throws they change but calendar, the label and the
                            // data do not.
                            Month = iMonth - 1
                            Year = iYear
                            // Here calendar takes the day the dialog returned, not day 1, so a
                            // later request can carry a day other than the first.
                            calendar.time =
                                NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                            binding.updatedDate.text =
                                NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
                            getData()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                }
            )
        }

        // The first fetch uses the resolved profile, the "Year" filter and the first of the
        // current month.
        getData()
    }

    /**
     * Every call enqueues a new request and nothing cancels an earlier one, so each reply that
     * arrives clears and redraws the chart.
     */
    internal fun getData() {
        // When offline, only a message is shown. No HUD appears and the current chart stays as it
        // is.
        if (isNetworkAvailable(this@SignIngressActivity)) {
            ProgressHUD.show(this@SignIngressActivity)
            // Initialization HashMap
            val map = HashMap<String, String>()
            map["ProfileId"] = profileId
            // The request date is the calendar date formatted as yyyy-MM-dd.
            map["Date"] =
                NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            map["FilterType"] = FilterType
            map["DecimalFlag"] = "Y"
            map["ModuleArticlesFlag"] = "Y"

            // The field map passes through PostRetrofit.fieldsWithCutomLocation before it is
            // posted.
            PostRetrofit.getService()
                .getSignIngress(PostRetrofit.fieldsWithCutomLocation(map))
                .enqueue(object : Callback<BaseModel<SignIngressModel>> {
                    // On a network failure the HUD is closed and the error logged. The previous
                    // chart is left in place.
                    override fun onFailure(call: Call<BaseModel<SignIngressModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<SignIngressModel>>,
                        response: Response<BaseModel<SignIngressModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        // A non-success status, a null body or null details only closes the HUD
                        // and leaves the views as they are.
                        if (response.isSuccessful) {
                            val model = response.body()
                            val item = model?.details ?: return

                            // Articles sit in their own try block, so a null moduleArticles
                            // (thrown by !!) or a bad list is only printed and the chart below is
                            // still built.
                            try {
                                val moduleArticlesModel = item.moduleArticles!!
                                val modulearticles = convertListToJsonArray(moduleArticlesModel)
                                println("module_article_items Size ==> " + modulearticles.length())
                                if (modulearticles.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@SignIngressActivity,
                                            modulearticles
                                        )
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            //Left Side View
                            binding.verticalScrollArea.removeAllViews()
                            binding.horizontalScrollArea.removeAllViews()
                            // items, and later innerItems, period, sign and headerList, are read
                            // with !!. A null value throws inside this callback, where no try
                            // block catches it.
                            for (i in item.items!!.indices) {
                                val items = item.items!![i]
                                val planets = AppCompatTextView(this@SignIngressActivity)
                                planets.typeface = NativeUtils.helvaticaBold()
                                planets.setTextSize(13f)
                                planets.setPadding(16, 8, 16, 8)
                                planets.gravity = Gravity.CENTER
                                planets.text = items.planet
                                planets.layoutParams =
                                    LinearLayoutCompat.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        140
                                    )
                                // Rows alternate: even indexes get the tinted background and odd
                                // ones are transparent. Both use the same dark text colour.
                                if (i % 2 == 0) {
                                    planets.setBackgroundColor(
                                        getAttributeColor(
                                            this@SignIngressActivity,
                                            R.attr.appBackgroundColor_10
                                        )
                                    )
                                    planets.setTextColor(
                                        getAttributeColor(
                                            this@SignIngressActivity,
                                            R.attr.appDarkTextColor
                                        )
                                    )
                                } else {
                                    planets.setBackgroundColor(Color.TRANSPARENT)
                                    planets.setTextColor(
                                        getAttributeColor(
                                            this@SignIngressActivity,
                                            R.attr.appDarkTextColor
                                        )
                                    )
                                }
                                binding.verticalScrollArea.addView(planets)

                                // One horizontal row of period cells per planet, at the same 140
                                // height as its label so the two sides stay aligned.
                                val linearLayout = LinearLayoutCompat(this@SignIngressActivity)
                                linearLayout.layoutParams =
                                    LinearLayoutCompat.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        140
                                    )
                                linearLayout.orientation = LinearLayoutCompat.HORIZONTAL

                                for (j in items.innerItems!!.indices) {
                                    val text = AppCompatTextView(this@SignIngressActivity)
                                    val `val` = items.innerItems!![j].period!!.split(" ").toTypedArray()
                                    var periodCount: Double =
                                        `val`[0].toDouble()
                                    if (FilterType == "Month") {
                                        periodCount *= 110.0
                                    } else {
                                        periodCount *= 10.0
                                    }
                                    val gd = GradientDrawable()
                                    // colorcode must be a string Color.parseColor accepts, such as
                                    // "#RRGGBB", or it throws. Each cell also gets a 1 px black
                                    // outline.
                                    gd.setColor(Color.parseColor(items.innerItems!![j].colorcode)) // Changes this drawbale to use a single color instead of a gradient
                                    gd.setStroke(1, Color.BLACK)
                                    text.typeface = NativeUtils.helvaticaMedium()
                                    text.setTextSize(11f)
                                    text.setPadding(4, 16, 4, 16)

                                    val layoutParams = LinearLayoutCompat.LayoutParams(
                                        periodCount.toInt(),
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    layoutParams.setMargins(0, 0, 0, 0)
                                    text.layoutParams = layoutParams
                                    val TxtSign = items.innerItems!![j].sign
                                    // Shows the first two characters of the sign, so a sign
                                    // shorter than two characters throws
                                    // StringIndexOutOfBoundsException.
                                    text.text = TxtSign!!.substring(0, 2)

                                    text.setTextColor(
                                        getAttributeColor(
                                            this@SignIngressActivity,
                                            R.attr.appAlwaysDarkTextColor_40
                                        )
                                    )
                                    text.background = gd
                                    linearLayout.addView(text)
                                }
                                binding.horizontalScrollArea.addView(linearLayout)
                            }

                            //Header row based on Filter
                            val months = AppCompatTextView(this@SignIngressActivity)
                            months.typeface = NativeUtils.helvaticaBold()
                            months.setTextSize(13f)
                            months.setPadding(16, 8, 16, 8)
                            months.gravity = Gravity.CENTER
                            if (FilterType == "Month") {
                                months.text = prefs.getLanguagePrefs().str_date
                            } else {
                                months.text = prefs.getLanguagePrefs().str_months
                            }
                            months.layoutParams =
                                LinearLayoutCompat.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    140
                                )
                            months.setTextColor(
                                getAttributeColor(
                                    this@SignIngressActivity,
                                    R.attr.appThemeTextColor
                                )
                            )

                            binding.verticalScrollArea.addView(months)

                            val MonthslinearLayout =
                                LinearLayoutCompat(this@SignIngressActivity)
                            MonthslinearLayout.layoutParams =
                                LinearLayoutCompat.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    140
                                )
                            MonthslinearLayout.orientation = LinearLayoutCompat.HORIZONTAL

                            // Header cells have a fixed width: 110 px in Month mode and 305 px in
                            // Year mode. One header column therefore spans a period value of 1 in
                            // Month mode (110/110) and 30.5 in Year mode (305/10).
                            for (j in item.headerList!!.indices) {
                                val text = AppCompatTextView(this@SignIngressActivity)
                                var width = 0
                                if (FilterType == "Month") {
                                    width = 100
                                    width += 10
                                } else {
                                    width = 295
                                    width += 10
                                }
                                text.typeface = NativeUtils.helvaticaMedium()
                                text.setTextSize(13f)
                                text.setPadding(16, 8, 16, 8)

                                text.layoutParams = LinearLayoutCompat.LayoutParams(width, 140)

                                text.gravity = Gravity.CENTER
                                val TxtHeaderText = item.headerList!![j]
                                text.text = TxtHeaderText
                                text.setTextColor(
                                    getAttributeColor(
                                        this@SignIngressActivity,
                                        R.attr.appThemeTextColor
                                    )
                                )

                                val drawable = GradientDrawable()
                                drawable.setStroke(1, Color.BLACK)
                                val originalDrawable: Drawable = drawable
                                val layerDrawable = LayerDrawable(
                                    arrayOf(
                                        originalDrawable
                                    )
                                )
                                // The stroke drawable is pushed 1 px outward on the left, top and
                                // bottom and pulled 2 px in on the right. Only the right stroke
                                // sits fully inside the cell, which acts as the column divider.
                                layerDrawable.setLayerInset(0, -1, -1, 2, -1)
                                text.background = layerDrawable

                                MonthslinearLayout.addView(text)
                            }
                            binding.horizontalScrollArea.addView(MonthslinearLayout)
                        }
                    }
                })
        } else {
            L.t(prefs.getLanguagePrefs().str_make_sure_device)
        }
    }

    /**
     * The border colour fills the whole layer and the background layer is inset by the given
     * amounts, so the border shows only as strips of those widths. For example, left=0, top=0,
     * right=0, bottom=1 leaves a single 1 px bottom line.
     */
    protected fun getBorders(
        bgColor: Int,
        borderColor: Int,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ): LayerDrawable {
        val layers = arrayOf<Drawable>(
            ColorDrawable(borderColor),
            ColorDrawable(bgColor)
        )
        val ld = LayerDrawable(layers)
        ld.setLayerInset(1, left, top, right, bottom)
        return ld
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed runs first. When the screen was opened from a push or a VIEW link,
        // DashBoard is then started in a fresh task that clears the existing one, so back does not
        // leave the app.
        if (isOpenedFromPush) {
            val intent = Intent(this@SignIngressActivity, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }
}
