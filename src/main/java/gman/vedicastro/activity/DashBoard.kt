/*
 * Runs a tabbed screen: one fragment container under a five-tab bottom bar, plus a dispatcher that
 * turns launch intents into screens. onCreate reads the intent in a fixed order (shared image,
 * hora notification, VIEW link host, then on tablets the DeepLinkKey extra). It records its choice
 * in notificationData, displayWhat and the companion fields, and a single display step at the end
 * turns that into a tab. Most show methods pair an update method, which repaints the bar through
 * resetTabs, with a fragment commit whose back-stack use follows isFromDeeplink.
 * deepLinkNavigation maps link keys to entitlement checks, purchase prompts or feature activities.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment

import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.additional_dasha.DashaList
import gman.vedicastro.aspectstable.AspectsAllTableActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chakras.KalaChakraActivity
import gman.vedicastro.chakras.ShoolaChakraActivity
import gman.vedicastro.chakras.SudarshanChakraActivity
import gman.vedicastro.charadasha.CharaDasha_1
import gman.vedicastro.dashboard_fragment.ChartBaseFragment
import gman.vedicastro.dashboard_fragment.ChartsFragment
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.dashboard_fragment.NewInAppShopFragment
import gman.vedicastro.dashboard_fragment.New_InAppShopFragment
import gman.vedicastro.dashboard_fragment.SettingsFragment
import gman.vedicastro.dashboard_fragment.reports.ui.NewResourceFragment
import gman.vedicastro.events_insights.EventsList
import gman.vedicastro.interfaces.DashboardFragmentInterface
import gman.vedicastro.journal.JournalFragment_OnlyComments_v5
import gman.vedicastro.kp_astrology.KPAstrologyListActivity
import gman.vedicastro.logging.L
import gman.vedicastro.mahadasha.ProfileMahadashaList
import gman.vedicastro.nakanalysis.NakshatraAnalysisActivity
import gman.vedicastro.offline.profile.RectifyTimeActivity
import gman.vedicastro.panchapakshi.NewPanchapakshiPurchaseActivity
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.panchapakshi.PanchapakshiFriendsActivity
import gman.vedicastro.profile.AllNotesActivity
import gman.vedicastro.profile.AmasaActivity
import gman.vedicastro.profile.AmsaAndTithiTableActivity
import gman.vedicastro.profile.ArabicPartsActivity
import gman.vedicastro.profile.ArudhaLagnaActivity
import gman.vedicastro.profile.AshtakavargaKakshyaActivity
import gman.vedicastro.profile.AspectTablesActivity
import gman.vedicastro.profile.AstronomicalDataActivity
import gman.vedicastro.profile.BhavaBalaActivity
import gman.vedicastro.profile.BhavaBalaTableActivity
import gman.vedicastro.profile.BhavaChalitChart
import gman.vedicastro.profile.BhavamadyaActivity
import gman.vedicastro.profile.BirthChartInterpretationActivity
import gman.vedicastro.profile.BodyPartsActivity
import gman.vedicastro.profile.ChandraChartActivity
import gman.vedicastro.profile.ChandraKriyaVelaAvastaActivity
import gman.vedicastro.profile.ChartExplanationActivity
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.profile.CustomVimshottariDasha
import gman.vedicastro.profile.DebilityNeechabangaActivity
import gman.vedicastro.profile.DeitiesOfDivisionalChartActivity
import gman.vedicastro.profile.DestinyPointReport
import gman.vedicastro.profile.DetailedTarabalaTableActivity
import gman.vedicastro.profile.DevataOfPlantesActivity
import gman.vedicastro.profile.DigBalaActivity
import gman.vedicastro.profile.DinaTarabalaTableActivity
import gman.vedicastro.profile.FortunReport
import gman.vedicastro.profile.GoCharaTransitMoonActivity
import gman.vedicastro.profile.GrahaArudhasActivity
import gman.vedicastro.profile.GrahaTithiActivity
import gman.vedicastro.profile.HouseCuspActivity
import gman.vedicastro.profile.KalaChakraTimingActivity
import gman.vedicastro.profile.KotaChakraActivity
import gman.vedicastro.profile.MaranaKarakaActivity
import gman.vedicastro.profile.MoortiNirnayaActivity
import gman.vedicastro.profile.MrtyuBhagaActivity
import gman.vedicastro.profile.MuddaDashaActivity
import gman.vedicastro.profile.NakshatraAspectAndLattaActivity
import gman.vedicastro.profile.NakshatraPraveshaListActivity
import gman.vedicastro.profile.NakshatrasOfAllDivisionalChartsActivity
import gman.vedicastro.profile.NewAshtakavargaActivity
import gman.vedicastro.profile.OverlapChartsActivity
import gman.vedicastro.profile.PanchakaRahitaActivity
import gman.vedicastro.profile.ParivartanaYogaActivity
import gman.vedicastro.profile.PatyayiniDashaActivity
import gman.vedicastro.profile.PlanetDignitiesActivity
import gman.vedicastro.profile.PlanetRealationshipActivity
import gman.vedicastro.profile.PlanetarySpeedActivity
import gman.vedicastro.profile.PlanetaryWarActivity
import gman.vedicastro.profile.PlanetsCloseToYogatarasActivity
import gman.vedicastro.profile.PlanetsInDivisionalChartsActivity
import gman.vedicastro.profile.PrivitriyaDrekkanasActivity
import gman.vedicastro.profile.ProfileChart
import gman.vedicastro.profile.ProfileDetailCurrentTransitChart
import gman.vedicastro.profile.ProfileHouseAndPlanetDetails
import gman.vedicastro.profile.ProfileKarmaChakra
import gman.vedicastro.profile.ProfileNadiNakshatra
import gman.vedicastro.profile.ProfileNakshatraDetail
import gman.vedicastro.profile.ProfileNavaTara
import gman.vedicastro.profile.ProfileNavaraghaMantras
import gman.vedicastro.profile.ProfilePanchang
import gman.vedicastro.profile.RaguKetuReport
import gman.vedicastro.profile.SampleChartGeneratorActivity
import gman.vedicastro.profile.SarvatobhadraChakraActivity
import gman.vedicastro.profile.SayanadiAvasthasActivity
import gman.vedicastro.profile.ShadbalaActivity
import gman.vedicastro.profile.SignIngressActivity
import gman.vedicastro.profile.SoulPlanetNewActivity
import gman.vedicastro.profile.SphutaDetailsActivity
import gman.vedicastro.profile.SuryaChartActivity
import gman.vedicastro.profile.TarabalaChandraBala
import gman.vedicastro.profile.TithiPraveshaActivity
import gman.vedicastro.profile.TransitNatalPlanetActivity
import gman.vedicastro.profile.TrisamshaRemediesActivity
import gman.vedicastro.profile.VarshphalActivity
import gman.vedicastro.profile.VedicBirthdayActivity
import gman.vedicastro.profile.VimshottariDashaRemediesActivity
import gman.vedicastro.profile.VishnuReport
import gman.vedicastro.profile.ui.VarnadaChartActivity
import gman.vedicastro.signing.GetStartedActivity
import gman.vedicastro.superimpose.GenerateSuperImpose
import gman.vedicastro.transitRemedies.DigitalLocationSelectDialogActivity
import gman.vedicastro.transitRemedies.ImportantDaysProfileSelectDialogActivity
import gman.vedicastro.transitRemedies.YearlyReportListActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getReferals
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Activity class responsible for displaying the dashboard screen of the application.
 * This class handles interactions with the home fragment, settings fragment, and manages
 * the display of the bottom navigation bars.
 */
class DashBoard : BaseActivity(),
    HomeFragment.OnHomeInteractionListener,
    SettingsFragment.OnSettingsInteractionListener,
    SettingsFragment.FragmentCallback,
    DashboardFragmentInterface {

    /**
     * Root container; onCreate looks it up right after setContentView and passes it, non-null
     * asserted, to edgeToEdgeSupportTop.
     */
    private var layMain: FrameLayout? = null
    /**
     * Badge driven by showNotificationCount and hideNotificationCount. Hiding uses INVISIBLE, so
     * the badge keeps its layout space, unlike the bottom bar, which goes GONE.
     */
    private var notificationBadge: AppCompatTextView? = null
    /**
     * Tab labels and icons, looked up in onCreate. Every later use sits behind a null check, so a
     * layout lacking one of these ids just leaves that tab unpainted instead of throwing.
     */
    private var tvHome: AppCompatTextView? = null
    private var tvCommunity: AppCompatTextView? = null
    private var tvAddOns: AppCompatTextView? = null
    private var tvFreeReports: AppCompatTextView? = null
    /**
     * Public. onCreate hands it, non-null asserted, to floatingViewListener, and updateShortcut
     * switches it between VISIBLE and GONE.
     */
    var rlFloatingShortCut: RelativeLayout? = null
    private var tvCharts: AppCompatTextView? = null
    private var tvMore: AppCompatTextView? = null
    private var imageHome: AppCompatImageView? = null
    private var imageCommunity: AppCompatImageView? = null
    private var imageAddOns: AppCompatImageView? = null
    private var imageFreeReports: AppCompatImageView? = null
    private var imageCharts: AppCompatImageView? = null
    private var imageMore: AppCompatImageView? = null
    /**
     * The whole bottom bar. hideBottomBar and showBottomBar toggle it between GONE and VISIBLE,
     * and both journal paths hide it before the journal fragment is committed.
     */
    private var bottom_holder: LinearLayoutCompat? = null

    /**
     * Launch reason chosen in onCreate and read by its display step. The values set in this class
     * are PhotoInsights, freeReports, flashcard, profilefilter, the hora form
     * IsFromHoraLocalNotification~date~time and a fallback string for unmatched links. showHome
     * passes it to HomeFragment.newInstance on every call, and it is not reset in this class, so
     * later Home taps hand over the same value again.
     */
    private var notificationData: String = ""
    /**
     * Value of the id query parameter from a freereportdetail link. When it is non-empty, the
     * display step opens the reports tab; otherwise it starts ReportActivity.
     */
    private var notificationDataReportId: String? = ""
    /**
     * Public. It starts as the SHOW_InDASBOARD extra, or null when that extra is absent, and on
     * tablets deepLinkNavigation overwrites it with SHOW_Profile. Within this class it is read
     * only by onCreate's display step, so a later tablet deepLinkNavigation call does not by
     * itself change the tab.
     */
    var displayWhat: String? = ""
    /**
     * Copied from the ProfileId and ProfileName extras, only on tablets and only when a ProfileId
     * extra is present.
     */
    private var ProfileId: String? = ""
    private var ProfileName: String? = ""

    /**
     * This function is called when the activity is first created. It initializes the view,
     * handles intents, sets up bottom navigation, and manages fragment transactions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Runs languageSet on the base context before the layout is inflated. Any exception is
            // printed and creation carries on with the layout.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.activity_dashboard)

        layMain = findViewById(R.id.lay_main)
        // The non-null assertion means a layout without lay_main throws here, before any tab or
        // intent handling runs.
        edgeToEdgeSupportTop(layMain!!)

        L.m("", "Dashboard ==> Opened")
        // A local handle on getIntent(). The Charts tab handler later removes extras from this
        // same object, so any later getIntent() read in this instance no longer sees them.
        var intent = getIntent();

        println("intent received data ==> " + intent.data)

        try {
            // Clears the isAlreadyOpen flags of both dialog activities each time a DashBoard is
            // created; a failure is printed and ignored.
            ImportantDaysProfileSelectDialogActivity.isAlreadyOpen = false
            DigitalLocationSelectDialogActivity.isAlreadyOpen = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Logs the dashboard event, then forces the resources' locale to prefs.language
            // lowercased, so EN becomes en. A null language throws at the !! and the catch only
            // logs it, which leaves the resources on their previous locale.
            NativeUtils.event("CI_Dashboard", true)
            var lang = prefs.language
            val res = resources
            val dm = res.displayMetrics
            val conf = res.configuration
            conf.setLocale(Locale(lang!!.lowercase(Locale.getDefault())))
            res.updateConfiguration(conf, dm)
        } catch (e: Exception) {
            L.error(e);
        }
        try {
            // The referral request is sent only while prefs.referalSent equals N. It is launched
            // on coroutineScope, which runs on Dispatchers.IO. That field is declared further
            // down, but it is initialised when the object is constructed, so it already exists by
            // onCreate.
            if (prefs.referalSent == "N") {
                coroutineScope.launch {
                    getReferals(applicationContext);
                }
            }

        } catch (e: Exception) {
            L.error(e);
        }

        notificationBadge = findViewById(R.id.view_notification_badge)

        bottom_holder = findViewById(R.id.bottom_holder)
        imageHome = findViewById(R.id.imageHome)
        imageCharts = findViewById(R.id.imageCharts)
        imageAddOns = findViewById(R.id.imageAddOns)
        imageFreeReports = findViewById(R.id.imageFreeReports)
        imageMore = findViewById(R.id.imageMore)

        tvHome = findViewById(R.id.tvHome)
        tvCharts = findViewById(R.id.tvCharts)
        tvAddOns = findViewById(R.id.tvAddOns)
        tvFreeReports = findViewById(R.id.tvFreeReports)
        tvMore = findViewById(R.id.tvMore)

        // Tab labels come from prefs.languagePrefs strings rather than from layout text, so they
        // follow the language stored in preferences.
        tvHome?.setText(prefs.languagePrefs.str_home)

        tvAddOns?.setText(prefs.languagePrefs.str_add_ons)
        tvMore?.setText(prefs.languagePrefs.str_more)
        tvFreeReports?.setText(prefs.languagePrefs.str_resources)

        // Type extra. When it is non-null, the display step ignores displayWhat and the ACTION
        // extra and posts showHome after one second.
        var type: String? = intent.getStringExtra("Type");

        // Read before any link handling, so on tablets deepLinkNavigation, called later in this
        // method, can still overwrite it before the display step reads it.
        displayWhat = intent.getStringExtra("SHOW_InDASBOARD");
        rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut)

        // Non-null asserted, so the layout must contain rlFloatingShortCut or creation throws
        // here.
        floatingViewListener(rlFloatingShortCut!!)

        supportFragmentManager.findFragmentById(R.id.listFragment)

        // Each tab handler acts only when selectedTab differs, ignoring case, from its own key
        // (home, chart, addons, report, settings), so tapping the current tab does nothing. Of the
        // show methods, only showCharts also writes this field.
        selectedTab = "home"
        // Besides switching, the Home tab clears isFromDeeplink. From then on setFragment commits
        // without the back stack and showHome lets setLocalPush schedule notifications again.
        findViewById<View>(R.id.layoutHome).setOnClickListener {
            if ((!selectedTab.equals("home", ignoreCase = true))) {
                selectedTab = "home"
                isFromDeeplink = false;
                showHome("");
            }

        }

        // Before showing charts, the handler strips the profile, flag and DeepLinkKey extras from
        // the activity's intent and empties DEEPLINK_KEY, so values that came with the launch are
        // not left behind when charts are opened by hand.
        findViewById<View>(R.id.layoutCharts).setOnClickListener {
            if ((!selectedTab.equals("chart", ignoreCase = true))) {
                selectedTab = "chart"
                intent.removeExtra("ProfileId");
                intent.removeExtra("ProfileName");
                intent.removeExtra("MasterFlag");
                intent.removeExtra("PinnedFlag");
                intent.removeExtra("DeepLinkKey");
                DEEPLINK_KEY = ""
                showCharts()
            }
        }


        // Add-ons, reports and more use the same guard. Unlike Home, they leave isFromDeeplink as
        // it is, so after a deep link their fragments still go onto the back stack.
        findViewById<View>(R.id.layoutAddOns).setOnClickListener {
            if ((!selectedTab.equals("addons", ignoreCase = true))) {
                selectedTab = "addons"
                showAddOns()
            }
        }

        findViewById<View>(R.id.layoutFreeReports).setOnClickListener {
            if ((!selectedTab.equals("report", ignoreCase = true))) {
                selectedTab = "report"
                showReports("")
            }
        }

        findViewById<View>(R.id.layoutMore).setOnClickListener {
            if ((!selectedTab.equals("settings", ignoreCase = true))) {
                selectedTab = "settings"
                showSetting()
            }
        }

        // Share path. It is entered for any intent that carries EXTRA_STREAM, whatever its data,
        // so a shared image takes priority over hora and link handling.
        if (intent != null && intent.hasExtra(Intent.EXTRA_STREAM)) {
            println("Enter Photo INsights")
            // Handle image share
            val type: String? = intent.getType()
            // Only MIME types starting with image/ are handled. Any other shared type leaves
            // notificationData empty, and the display step falls through to its default, normally
            // home.
            if (type != null && type.startsWith("image/")) {

                val email = NativeUtils.getUserToken();
                val trimEmailID: String = email!!.trim { it <= ' ' }
                // The token is trimmed of every character up to space. If nothing is left,
                // GetStartedActivity starts while notificationData stays empty, so the display
                // step still commits home beneath it.
                if (trimEmailID.length == 0) {

                    startActivity(Intent(this, GetStartedActivity::class.java));
                } else {
                    // PhotoInsights makes the display step commit no fragment at all, leaving only
                    // whatever handleSendImage starts.
                    notificationData = "PhotoInsights";
                    println("Handle Image Data")
                    handleSendImage(intent)
                }
            }
        } else if (intent != null) {
            println("Enter normal link")

            println("intent action data ==> " + intent.action)
            println("Enter data" + intent.data)
            // Hora local notifications need both the IsFromHoraLocalNotification flag and an
            // action of exactly HORA. With the flag but another action, notificationData stays
            // empty.
            if (intent.getBooleanExtra(
                    "IsFromHoraLocalNotification",
                    false
                )
            ) {

                L.m("PageName", intent.getStringExtra("PageName"));
                if (intent.action != null && intent.action.equals("HORA")) {
                    notificationData = "IsFromHoraLocalNotification";
                    if (intent.getStringExtra("HoraStartDate") != null) {
                        // The optional start date and time are appended after ~, giving
                        // IsFromHoraLocalNotification~<date>~<time>. The display step hands that
                        // string to HomeFragment through showHome unless displayWhat picks another
                        // tab.
                        notificationData += "~" + intent.getStringExtra("HoraStartDate")

                    }
                    if (intent.getStringExtra("HoraStartTime") != null) {
                        notificationData += "~" + intent.getStringExtra("HoraStartTime")
                    }
                }
            } else if (intent.data != null) {

                // Links are handled only for ACTION_VIEW, compared ignoring case; the host of the
                // data uri is the link key. Intents with data but another action set nothing here.
                if (intent.action != null && intent.action!!.equals(
                        Intent.ACTION_VIEW, ignoreCase = true
                    )
                ) {
                    val uri = intent.data!!
                    var data = uri.host

                    println("Enter host" + data)
                    // A bare shortcut string such as currenttransitshortcut has no scheme, so its
                    // host is null. Matching the whole data string first turns it into a link key
                    // (here profilecurrenttransit) before the null check below, which would
                    // otherwise send it to the fallback.
                    if (intent.data != null) {
                        var dataStr = intent.data.toString();
                        if (dataStr.equals("currenttransitshortcut", true)) {
                            data = "profilecurrenttransit"
                        } else if (dataStr.equals("createprofileshortcut", true)) {
                            data = "addprofile"
                        } else if (dataStr.equals("panchangcalendarshortcut", true)) {
                            data = "panchangcalendar"
                        }
                    }
                    // Any non-null key marks the launch as a deep link. Because the flag is
                    // static, setFragment keeps using the back stack and setLocalPush keeps
                    // skipping its work, also in later instances, until the Home tab clears it.
                    if (data != null) {
                        isFromDeeplink = true;
                        // The host is matched exactly here, so case matters. Hosts not listed go
                        // to deepLinkNavigation, which lowercases them before matching.
                        when (data) {
                            "calculationsettings" -> {
                                // Calculation settings: entitled users get the settings tab,
                                // others the pop-up for product 1090. The return ends onCreate at
                                // once, skipping the tablet step, the display step and the
                                // app-open upload.
                                if (Pricing.getCalculationSettings()) {
                                    showSetting()
                                } else {
                                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                                        putExtra("productId", "1090")
                                        putExtra("Goto", "1090")
                                        putExtra("IsFromPush", true)
                                    })
                                }
                                return
                            }

                            "destinypointalerts" -> {
                                // Same shape as calculationsettings with product 1098, including
                                // the early return.
                                if (Pricing.getDestinyPointAlerts()) {
                                    showSetting()
                                } else {
                                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                                        putExtra("productId", "1098")
                                        putExtra("Goto", "1098")
                                        putExtra("IsFromPush", true)
                                    })
                                }
                                return
                            }

                            "freereports" -> notificationData = "freeReports"
                            "freereportdetail" -> {
                                // freereports and freereportdetail both set freeReports. Only the
                                // detail form keeps the id query value, which later decides
                                // between the reports tab and ReportActivity.
                                notificationData = "freeReports"
                                val uri = intent.data!!
                                notificationDataReportId = uri.getQueryParameter("id")
                            }

                            "paimap" -> {
                                // Needs an active subscription. A url query value opens only when
                                // it is non-blank and passes isOwnWebHost, and otherwise nothing
                                // opens. Without that parameter, a page address is built from the
                                // user token and the master profile id.
                                if (Pricing.hasSubscription()) {
                                    val uri = intent.data!!

                                    if (uri.queryParameterNames.contains("url")) {
                                        val url = uri.getQueryParameter("url")
                                        if (url != null) {
                                            if (url.trim { it <= ' ' } != "" && isOwnWebHost(url)) {
                                                loadWebView(url, prefs.languagePrefs.str_pai_map)
                                            }
                                        }
                                    } else {
                                        // No return follows, so the display step still commits the
                                        // home fragment beneath the opened web page.
                                        val url =
                                            "https://app.astro-portal.example/special-reports/paimap/index.php?userToken=" + NativeUtils.getUserToken() + "&profileId=" + prefs.getMasterProfileId()
                                        loadWebView(url, prefs.languagePrefs.str_pai_map)

                                    }

                                } else {
                                    // Non-subscribers see a toast and then the purchase screen,
                                    // with SHOW_InDASBOARD set to HOME.
                                    L.t(prefs.languagePrefs.str_need_active_subscription);
                                    startActivity(
                                        Intent(
                                            this,
                                            NewInAppPurchaseScreen::class.java
                                        ).apply {
                                            putExtra(
                                                "SHOW_InDASBOARD",
                                                "HOME"
                                            )
                                        }
                                    );
                                }
                            }

                            "explantoryvideos" -> {


                                // Explanatory videos apply the same url checks as paimap but need
                                // no subscription and have no built-in fallback page, so a link
                                // without a usable url opens nothing.
                                val uri = intent.data!!

                                if (uri.queryParameterNames.contains("url")) {
                                    val url = uri.getQueryParameter("url")
                                    if (url != null) {
                                        if (url.trim { it <= ' ' } != "" && isOwnWebHost(url)) {
                                            loadWebView(url, prefs.languagePrefs.str_explanatory_videos)
                                        }
                                    }
                                }
                            }

                            "flashcard" -> notificationData = "flashcard"

                            "showofflinecharts" -> {
                                // Subscribers with the offline entitlement switch the app to
                                // offline mode and carry on to the normal display. Subscribers
                                // without it get the pop-up for product 1213, and everyone else
                                // gets the purchase screen.
                                if (Pricing.hasSubscription()) {

                                    if (Pricing.getOfflineCharts()) {
                                        prefs.isAppInOfflineMode = true;
                                    } else {
                                        startActivity(
                                            Intent(
                                                this,
                                                NewInAppPopUp::class.java
                                            ).apply {
                                                putExtra(
                                                    "productId",
                                                    "1213"
                                                )
                                            });
                                    }
                                } else {
                                    L.t(prefs.languagePrefs.str_need_active_subscription);
                                    startActivity(
                                        Intent(
                                            this,
                                            NewInAppPurchaseScreen::class.java
                                        ).apply {
                                            putExtra(
                                                "SHOW_InDASBOARD",
                                                "HOME"
                                            )
                                        }
                                    );
                                }
                            }
                            "finddates" -> {

                                // Opens FindDatesListActivity flagged IsFromPush and returns, like
                                // the settings cases, so this creation commits no fragment and
                                // skips the app-open upload.
                                startActivity(Intent(this, FindDatesListActivity::class.java).apply {
                                    putExtra(
                                        "IsFromPush",
                                        true
                                    );
                                });
                                return
                            }

                            "profilefilter" -> {
                                // The display step turns this into isProfileFilterFromDeeplink
                                // plus the charts tab.
                                notificationData = "profilefilter"
                            }
                            else -> deepLinkNavigation(data);

                        }
                    } else {
                        // Reached for a VIEW intent whose data has no host and is not a known
                        // shortcut. The fallback string is not a display-step case, so it reaches
                        // HomeFragment through showHome.
                        notificationData = "IsFromUrbanAirshipChandrashtamaNotification";
                    }
                }
            }
        }


        // Tablet step, run on every tablet launch that got this far. The DeepLinkKey extra goes
        // through deepLinkNavigation, which for most keys stores the key and sets displayWhat to
        // SHOW_Profile. A missing extra gives null, and deepLinkNavigation then does nothing.
        if (resources.getBoolean(R.bool.isTablet)) {
            var key = intent.getStringExtra("DeepLinkKey");
            try {
                // The try only guards these reads; a failure is logged and the key is still
                // dispatched.
                if (intent.hasExtra("ProfileId")) {
                    ProfileId = intent.getStringExtra("ProfileId");
                    ProfileName = intent.getStringExtra("ProfileName");
                }
            } catch (e: Exception) {
                L.error(e);
            }

            // This call must come before the display step, because the displayWhat value it writes
            // is only turned into the charts tab there.
            deepLinkNavigation(key);
        }

        // Display step; the first matching case wins. PhotoInsights commits nothing, and
        // profilefilter, freeReports, community and addons pick their screens. Otherwise, a Type
        // extra delays home by one second, a displayWhat other than HOME picks its tab, and an
        // ACTION extra of REPORT picks reports, with home as the fallback.
        try {
            if (notificationData == "PhotoInsights") {
                println("Blocked")
            } else if (notificationData == "profilefilter") {
                // The static flag is raised before the charts tab is shown, and this class never
                // clears it.
                DashBoard.isProfileFilterFromDeeplink = true;
                showCharts();
            } else if (notificationData == "freeReports") {

                // A report id opens the reports tab. Without one, ReportActivity starts flagged
                // IsFromPush, and this creation commits no fragment.
                if (!notificationDataReportId.isNullOrEmpty()) {
                    showReports(notificationDataReportId);
                } else {
                    startActivity(Intent(this, ReportActivity::class.java).apply {
                        putExtra(
                            "IsFromPush",
                            true
                        );
                    });
                }
            } else if (notificationData == "community") {
                showCommunity();
            } else if (notificationData == "addons") {
                showAddOns();
            } else {
                // Only without a Type extra are displayWhat and ACTION consulted.
                if (type == null) {
                    // displayWhat equal to HOME, or null, falls through to the ACTION check. A
                    // value not listed below commits nothing at all.
                    if (displayWhat != null && displayWhat != "HOME") {
                        if (displayWhat == "SHOW_TRANSITS" || displayWhat == "SHOW_FEATURED_TOOLS") {
                            // SHOW_TRANSITS and SHOW_FEATURED_TOOLS are passed to HomeFragment as
                            // its type argument, together with notificationData.
                            showHome(displayWhat!!);
                        } else if (displayWhat == "SHOW_Profile") {
                            // The tablet deep-link route ends here. For example, a tablet link
                            // with key shadbala leaves DEEPLINK_KEY as shadbala and displayWhat as
                            // SHOW_Profile, so the charts fragment is committed.
                            showCharts();
                        } else if (displayWhat == "SHOW_Add_ON") {
                            showAddOns();
                        } else if (displayWhat == "SHOW_COMMUNITY") {
                            showCommunity()
                        } else if (displayWhat == "SHOW_FREE_REPORTS") {
                            try {
                                showReports(intent.getStringExtra("id"))
                            } catch (e: Exception) {
                                L.error(e);
                            }
                            showReports("");
                        } else if (displayWhat == "SHOW_RESOURCES") {
                            showResources("");
                        } else if (displayWhat == "SHOW_Setting" || displayWhat == "SHOW_superimpose") {
                            // SHOW_Setting and SHOW_superimpose both open the settings tab.
                            showSetting();
                        } else if (displayWhat == "SHOW_Journal") {
                            // The launch-time journal goes through setFragment, so it uses the
                            // back stack only after a deep link. showJournal, by contrast, always
                            // does, and it also checks the subscription and token first.
                            hideBottomBar()
                            val comments_v = JournalFragment_OnlyComments_v5.newInstance("", "")
                            setFragment(comments_v)
                        } else if (displayWhat == "SHOW_findDate") {
                            showFindDate();
                        }
                    } else if (intent.hasExtra("ACTION")) {
                        // The ACTION extra is compared ignoring case; any value other than REPORT
                        // shows home.
                        if ((intent.getStringExtra("ACTION"))
                                .equals("REPORT", ignoreCase = true)
                        ) {
                            showReports("")
                        } else {
                            showHome("")
                        }

                    } else {
                        showHome("")
                    }
                } else {
                    // A Handler built with no arguments posts to the current thread's looper, so
                    // home is committed about 1000 ms later on the same thread.
                    Handler().postDelayed({ showHome("") }, 1000)
                }
            }
        } catch (e: Exception) {
            L.error(e);
        }

        // The AppOpen upload is attempted only while the App-level uploaded flag is false; this
        // method does not set the flag. The early returns in the link cases skip this block.
        try {
            println("Before call Send Branch Json");
            System.out.println("Branch Json ==> " + App.isBranchJsonUploaded);
            if (!App.isBranchJsonUploaded) {
                NativeUtils.sendBranchJson("AppOpen", null);
                println("called Branch Json");
            }
        } catch (e: Exception) {
            L.error(e);
        }
    }


    /**
     * This function implements the listener interface for the home fragment. It handles
     * navigation events based on user interactions within the home fragment.
     */
    override fun onHomeInteraction(show: String) {
        // Only SHOW_findDate is acted on; any other value from the home fragment is ignored.
        if (show == "SHOW_findDate") {
            showFindDate();
        }
    }

    /**
     * This function implements the listener interface for the settings fragment. It handles
     * navigation events based on user interactions within the settings fragment.
     */
    override fun onSettingsInteraction(uri: String) {

        // HOME returns to the home tab, and SHOW_Journal goes through showJournal's subscription
        // and sign-in checks. Other values are ignored.
        if (uri == "HOME") {
            showHome("");
        } else if (uri == "SHOW_Journal") {
            showJournal()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Paints all five labels with the appBottomTabUnSelectedTextColor theme attribute and every
     * icon with its unselected drawable. Each update method calls this first and then repaints
     * only its own tab, so one tab ends up highlighted.
     */
    private fun resetTabs() {
        if (tvHome != null) tvHome?.setTextColor(
            getAttributeColor(
                this@DashBoard,
                R.attr.appBottomTabUnSelectedTextColor
            )
        )

        if (tvCharts != null) tvCharts?.setTextColor(
            getAttributeColor(
                this@DashBoard,
                R.attr.appBottomTabUnSelectedTextColor
            )
        )

        if (tvAddOns != null) tvAddOns?.setTextColor(
            getAttributeColor(
                this@DashBoard,
                R.attr.appBottomTabUnSelectedTextColor
            )
        )

        if (tvFreeReports != null) tvFreeReports?.setTextColor(
            getAttributeColor(
                this@DashBoard,
                R.attr.appBottomTabUnSelectedTextColor
            )
        )

        if (tvMore != null) tvMore?.setTextColor(
            getAttributeColor(
                this@DashBoard,
                R.attr.appBottomTabUnSelectedTextColor
            )
        )

        if (imageHome != null) imageHome?.setImageResource(R.drawable.ic_bottom_tab_home_unselected)
        if (imageCharts != null) imageCharts?.setImageResource(R.drawable.ic_bottom_tab_chart_unselected)
        if (imageAddOns != null) imageAddOns?.setImageResource(R.drawable.ic_bottom_tab_add_on_unselected)

        if (imageFreeReports != null) imageFreeReports?.setImageResource(R.drawable.ic_bottom_tab_free_report_unselected)

        if (imageMore != null) imageMore?.setImageResource(R.drawable.ic_bottom_tab_more_unselected)

    }

    /**
     * Always replaces the content of listFragment. After a deep link, the change goes onto the
     * back stack and uses commit(), which throws if the state is already saved. Otherwise, it is
     * committed allowing state loss and without a back-stack entry, so Back does not return to the
     * replaced fragment.
     */
    private fun setFragment(fragment: Fragment) {

        if (isFromDeeplink) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.listFragment, fragment)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        } else {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.listFragment, fragment)
            fragmentTransaction.commitAllowingStateLoss()
        }

    }

    /**
     * Always adds a back-stack entry and uses commit(), which throws after the activity's state is
     * saved. showJournal is its only caller here, so Back from the journal pops to the fragment it
     * replaced.
     */
    private fun setInnerFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.listFragment, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * Name of the highlighted tab, written by each update method (Home, chart, AddOns, Reports,
     * Resources, Settings). It is separate from selectedTab, which the tab click guards read.
     */
    private var selectTab: String = ""

    /**
     * Updates the UI to reflect the selected home tab.
     */
    fun updateHome() {
        //Analytic Home Page
        CIOPurchaseEvent("", "", false, false, true, true, "home_page")

        // The analytics event above fires on every call, including the repaint that onRestart does
        // when a home fragment is showing, not only on taps.
        selectTab = "Home"
        resetTabs()
        if (tvHome != null) tvHome?.setTextColor(
            getAttributeColor(
                this@DashBoard,
                R.attr.appBottomTabSelectedTextColor
            )
        )

        if (imageHome != null) imageHome?.setImageResource(R.drawable.ic_bottom_tab_home_selected)
    }

    /**
     * Order matters: notifications are scheduled (unless after a deep link), the bar is repainted,
     * and then a new HomeFragment is committed. A new fragment is built on every call, even when
     * home is already showing.
     */
    private fun showHome(type: String) {
        setLocalPush();
        updateHome()

        // notificationData carries the launch reason (hora string, flashcard, fallback) and type
        // carries the display mode (empty, SHOW_TRANSITS or SHOW_FEATURED_TOOLS).
        val profileFragment = HomeFragment.newInstance(notificationData, type)
        setFragment(profileFragment)
    }

    private var selectedTab: String = "home"
    var pageType: String = ""
    fun updateCharts() {
        // Only repaints the bar; onRestart calls it when the container holds a ChartsFragment.
        selectTab = "chart"
        resetTabs()

        if (tvCharts != null) tvCharts?.setTextColor(
            getAttributeColor(
                this@DashBoard,
                R.attr.appBottomTabSelectedTextColor
            )
        )

        if (imageCharts != null) imageCharts?.setImageResource(R.drawable.ic_bottom_tab_chart_selected)
    }

    /**
     * Both branches build a ChartBaseFragment. Tablets commit it through setChartFragment, with no
     * back-stack entry whatever isFromDeeplink says, and phones commit it through setFragment.
     */
    private fun showCharts() {
        updateCharts()
        selectedTab = "chart";
        if (resources.getBoolean(R.bool.isTablet)) {
            val profileFragment = ChartBaseFragment()
            setChartFragment(profileFragment)
        } else {
            val profileFragment = ChartBaseFragment()
            setFragment(profileFragment)
        }
    }

    /**
     * Does nothing on a device where isTablet is false. Otherwise, it commits allowing state loss
     * and never adds a back-stack entry.
     */
    private fun setChartFragment(fragment: Fragment) {

        if (resources.getBoolean(R.bool.isTablet)) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.listFragment, fragment)
            fragmentTransaction.commitAllowingStateLoss()
        }

    }

    fun updateAddOns() {
        selectTab = "AddOns"
        resetTabs()
        if (tvAddOns != null) tvAddOns?.setTextColor(
            getAttributeColor(
                this@DashBoard,
                R.attr.appBottomTabSelectedTextColor
            )
        )

        if (imageAddOns != null) imageAddOns?.setImageResource(R.drawable.ic_bottom_tab_add_on_selected)
    }

    /**
     * Commits NewInAppShopFragment. onRestart maps both shop fragment classes back to this tab's
     * highlight.
     */
    private fun showAddOns() {
        updateAddOns()
        val profileFragment = NewInAppShopFragment()
        setFragment(profileFragment)
    }

    /**
     * Repaints the free-reports tab; onRestart calls this when NewResourceFragment is showing.
     */
    fun updateReports() {
        selectTab = "Reports"
        resetTabs()
        if (tvFreeReports != null) tvFreeReports?.setTextColor(
            getAttributeColor(
                this@DashBoard,
                R.attr.appBottomTabSelectedTextColor
            )
        )

        if (imageFreeReports != null) imageFreeReports?.setImageResource(R.drawable.ic_bottom_tab_free_report_selected)
    }


    /**
     * Highlights the same free-reports tab as updateReports, and additionally logs a fixed event
     * token on each call.
     */
    fun updateResources() {
        selectTab = "Resources"
        resetTabs()
        NativeUtils.logAdustEventWithToken("9pejoh")
        if (tvFreeReports != null) tvFreeReports?.setTextColor(
            getAttributeColor(
                this@DashBoard,
                R.attr.appBottomTabSelectedTextColor
            )
        )

        if (imageFreeReports != null) imageFreeReports?.setImageResource(R.drawable.ic_bottom_tab_free_report_selected)
    }

    /**
     * Reports and resources both commit NewResourceFragment.newInstance() with no arguments. They
     * differ only in which update method runs first.
     */
    fun showReports(id: String?) {
        updateReports();

        val profileFragment = NewResourceFragment.newInstance();
        setFragment(profileFragment)
    }

    fun showResources(id: String?) {
        updateResources();
        val profileFragment = NewResourceFragment.newInstance()
        setFragment(profileFragment)
    }

    fun updateSetting() {
        selectTab = "Settings"
        resetTabs()
        if (tvMore != null) tvMore?.setTextColor(
            getAttributeColor(
                this@DashBoard,
                R.attr.appBottomTabSelectedTextColor
            )
        )

        if (imageMore != null) imageMore?.setImageResource(R.drawable.ic_bottom_tab_more_selected)
    }

    /**
     * SettingsFragment is built with two empty arguments. It is also where onBackPressed lands
     * when a journal fragment remains after back handling.
     */
    private fun showSetting() {
        updateSetting();
        val profileFragment = SettingsFragment.newInstance("", "")
        setFragment(profileFragment)
    }

    /**
     * Starts FindDatesListActivity without IsFromPush, unlike the finddates link, and leaves the
     * tabs and the fragment unchanged.
     */
    private fun showFindDate() {
        startActivity(Intent(this, FindDatesListActivity::class.java));
    }

    /**
     * Three outcomes. Subscribers with a non-blank token get the journal fragment with the bar
     * hidden; subscribers without one go to GetStartedActivity with Goto set to SHOW_Journal;
     * everyone else goes to the purchase screen with SHOW_InDASBOARD set to HOME.
     */
    private fun showJournal() {
        if (Pricing.hasSubscription()) {

            val email = NativeUtils.getUserToken()
            // Trims every character up to space, so a token of only spaces or control characters
            // counts as empty.
            val trimEmailID = email.trim { it <= ' ' }
            if (trimEmailID.isNotEmpty()) {
                hideBottomBar()
                val comments_v = JournalFragment_OnlyComments_v5.newInstance("", "")
                setInnerFragment(comments_v)
            } else {
                val intent = Intent(this, GetStartedActivity::class.java)
                intent.putExtra("Goto", "SHOW_Journal");
                startActivity(intent)
            }

        } else {
            startActivity(Intent(this, NewInAppPurchaseScreen::class.java).apply {
                putExtra("SHOW_InDASBOARD", "HOME")
            });

        }
    }

    fun showCommunity() {
        // The home, with the community forum opened over it as the home's COMMUNITY tile opens it
        showHome("")
        // The activity starts after the home commit has been queued, so leaving the community
        // screen returns to a freshly built home fragment.
        startActivity(Intent(this, CommunityActivity::class.java))
    }

    /**
     * An empty url returns without starting anything. Otherwise, WebPageActivity receives Url,
     * Title and fromPush set to true. The callers in this class either check the host with
     * isOwnWebHost first or build the address themselves.
     */
    fun loadWebView(url: String, title: String?) {
        if (url.length == 0) return
        val intent = Intent(this, WebPageActivity::class.java)
        intent.putExtra("Url", url)
        intent.putExtra("fromPush", true)
        intent.putExtra("Title", title)
        startActivity(intent)
    }

    /** True for an address on the app's own web hosts, the only pages a link's url opens in the in-app web page. */
    private fun isOwnWebHost(url: String) = url.toHttpUrlOrNull()?.host in listOf("app.astro-portal.example", "app.vendor.example")

    /**
     * Schedules the local notifications and the panchapakshi push only when isFromDeeplink is
     * false. Any exception is logged, so showHome still goes on to commit the fragment.
     */
    private fun setLocalPush() {

        try {
            if (!isFromDeeplink) {
                NativeUtils.setLocalNotifications()
                NativeUtils.setPanchapakshiLocalPush(this)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * GONE removes the bar from layout, so the fragment container can take its space;
     * showBottomBar undoes it.
     */
    fun hideBottomBar() {
        if (bottom_holder != null) bottom_holder!!.visibility = View.GONE
    }

    fun showBottomBar() {
        if (bottom_holder != null) bottom_holder!!.visibility = View.VISIBLE
    }


    /**
     * A null count clears the badge text, but the badge is still made visible.
     */
    fun showNotificationCount(count: String?) {
        if (notificationBadge != null) notificationBadge!!.text = count
        if (notificationBadge != null) notificationBadge!!.visibility = View.VISIBLE
    }

    fun hideNotificationCount() {
        // INVISIBLE keeps the badge's space, so showing it again does not shift the surrounding
        // views.
        if (notificationBadge != null) notificationBadge!!.visibility = View.INVISIBLE
    }

    /**
     * super runs first, so the checks below see whatever is left in listFragment after the default
     * back handling, such as a back-stack pop. An empty container finishes the activity
     * explicitly, and a journal fragment still in place is replaced by the settings tab.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.listFragment)
            if (currentFragment == null) {
                finish()
            } else if (currentFragment is JournalFragment_OnlyComments_v5) {
                showSetting()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Dispatches one link key. Null does nothing. Most keys check a Pricing entitlement. When
     * allowed, tablets record the key in DEEPLINK_KEY and set displayWhat to SHOW_Profile, while
     * other devices start the feature activity with IsFromPush set to true. When not allowed, the
     * key goes to NewInAppPopUp with a productId and the key, or to gotoPurchaseActivity with the
     * same pair.
     */
    fun deepLinkNavigation(data: String?) {
        if (data != null) {
            // Set for every non-null key, including dashboard and unknown ones. The later commits
            // in this launch therefore use the back stack and skip the local notification
            // scheduling.
            isFromDeeplink = true;

            // Deep link keys are matched without regard to case
            when (data.lowercase()) {
                "addprofile" -> {
                    // Profile creation is gated by an active subscription rather than a feature
                    // entitlement, and it has no tablet split. PinnedFlag Y is passed, and
                    // non-subscribers get the purchase screen aimed at SHOW_Profile.
                    if (Pricing.hasSubscription()) {
                        NativeUtils.event("HomeCreateProfile", true)
                        val intent = Intent(this, CreateProfileNew::class.java)
                        intent.putExtra("PinnedFlag", "Y")
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, NewInAppPurchaseScreen::class.java)
                        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                        startActivity(intent)
                    }
                }
                "panchangcalendar" -> {
                    // No entitlement check and no tablet split; the panchangcalendarshortcut
                    // string also arrives here.
                    NativeUtils.event("panchangcalendar", true)
                    val intent = Intent(this, PanchangCalendarDetailActivity::class.java)
                    startActivity(intent)

                }
                "natalplanets" -> if (Pricing.getNatalPlanets()) {
                    if (resources.getBoolean(R.bool.isTablet)) {
                        // The tablet branch starts nothing by itself. The charts tab appears only
                        // if this runs during onCreate, before the display step reads displayWhat.
                        DEEPLINK_KEY = "natalplanets"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val i = Intent(
                            applicationContext,
                            TransitNatalPlanetActivity::class.java
                        ).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                        }
                        startActivity(i)
                    }

                } else {
                    // The pop-up receives the product to offer, the link key and IsFromPush, the
                    // same three extras most gated cases send.
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1271"
                        )
                        putExtra("deeplink", "natalplanets")
                        putExtra("IsFromPush", true)

                    })
                }
                "allaspectstable" -> if (Pricing.getAllAspectsTable()) {
                    // allaspectstable: AspectsAllTableActivity on other devices, product 1272 when
                    // not entitled. This is a different entitlement and product from the
                    // aspectstable case further down.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "allaspectstable"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                AspectsAllTableActivity::class.java
                            ).apply {
                                putExtra("IsFromPush", true)
                            }
                        )
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1272"
                        )
                        putExtra("deeplink", "allaspectstable")
                        putExtra("IsFromPush", true)
                    })
                }
                "bavamadhya" -> if (Pricing.getBavamadhya()) {
                    // bavamadhya opens BhavamadyaActivity on other devices and offers product 1270
                    // when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "bavamadhya"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                BhavamadyaActivity::class.java
                            ).apply {
                                putExtra("IsFromPush", true)
                            }
                        )
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1270")
                        putExtra("deeplink", "bavamadhya")
                        putExtra("IsFromPush", true)
                    })
                }
                "planetaryspeeds" -> if (Pricing.getPlanetarySpeed()) {
                    // planetaryspeeds opens PlanetarySpeedActivity on other devices and offers
                    // product 1277 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "planetaryspeeds"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                PlanetarySpeedActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1277"
                        )
                        putExtra("deeplink", "planetaryspeeds")
                        putExtra("IsFromPush", true)

                    })
                }
                "kotachakra" -> if (Pricing.getKotachakra()) {
                    // kotachakra opens KotaChakraActivity on other devices and offers product 1276
                    // when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "kotachakra"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                KotaChakraActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1276")
                        putExtra("deeplink", "kotachakra")
                        putExtra("IsFromPush", true)
                    })
                }
                "vargottama" -> if (Pricing.getAmshaVargottama()) {
                    // This vargottama case starts its activity on tablets too, with no
                    // DEEPLINK_KEY step. Without the entitlement, gotoPurchaseActivity gets
                    // product 1315 and the key.
                    startActivity(
                        Intent(applicationContext, AmshaAndBhavaVargottamaActivity::class.java).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                        }
                    )

                } else {
                    gotoPurchaseActivity("1315",true,true,"vargottama");

                }
                "signingress" -> if (Pricing.getSignIngress()) {
                    // signingress opens SignIngressActivity on other devices and offers product
                    // 1279 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "signingress"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                SignIngressActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1279"
                        )
                        putExtra("deeplink", "signingress")
                        putExtra("IsFromPush", true)
                    })
                }
                "vimshottaridasha" -> if (Pricing.getCustomVimshoattariDasha()) {
                    // vimshottaridasha opens CustomVimshottariDasha on other devices, gated by
                    // getCustomVimshoattariDasha, and offers product 1278 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "vimshottaridasha"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                CustomVimshottariDasha::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1278")
                        putExtra("deeplink", "vimshottaridasha")
                        putExtra("IsFromPush", true)
                    })
                }
                "kalachakratiming" -> if (Pricing.getKalachakraTiming()) {
                    // kalachakratiming opens KalaChakraTimingActivity on other devices and offers
                    // product 1280 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "kalachakratiming"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                KalaChakraTimingActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1280")
                        putExtra("IsFromPush", true)
                        putExtra("deeplink", "kalachakratiming")
                    });
                }
                "newjaiminikarakas" -> startActivity(
                    Intent(
                        applicationContext,
                        NewJaiminiProfilesActivity::class.java
                    ).apply {
                        // newjaiminikarakas, and brahmamuhurta after it, start their activities on
                        // every device with no entitlement check.
                        putExtra(
                            "IsFromPush",
                            true
                        )
                    }
                )

                "brahmamuhurta" -> startActivity(
                    Intent(
                        applicationContext,
                        BrahmaMuhurthaActivity::class.java
                    ).apply { putExtra("IsFromPush", true) }
                )
                "tarabala" ->

                    if (Pricing.getTarabalaAndChandrabala()) {
                        // tarabala and chandrabala open the same TarabalaChandrabalaActivity, with
                        // a type extra naming the view. They share their entitlement and product
                        // 1093 with tarabalachandrabala.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "tarabala"
                            displayWhat = "SHOW_Profile"
                        } else {
                            val i = Intent(
                                applicationContext,
                                TarabalaChandrabalaActivity::class.java
                            ).apply {
                                putExtra("IsFromPush", true)
                                putExtra("type", "tarabala")
                            }
                            startActivity(i)
                        }

                    } else {
                        gotoPurchaseActivity("1093",true,true,"tarabala");
                    }
                "chandrabala" ->
                    if (Pricing.getTarabalaAndChandrabala()) {
                        // Same activity, entitlement and product as tarabala; only the type extra
                        // and the tablet key differ.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "chandrabala"
                            displayWhat = "SHOW_Profile"
                        } else {
                            val i = Intent(
                                applicationContext,
                                TarabalaChandrabalaActivity::class.java
                            ).apply {
                                putExtra("type", "chandrabala")
                                putExtra("IsFromPush", true)
                            }
                            startActivity(i)
                        }

                    } else {
                        gotoPurchaseActivity("1093",true,true,"chandrabala");
                    }

                "dashasandhi" -> if (resources.getBoolean(R.bool.isTablet)) {
                    // dashasandhi, like the other cases that have no Pricing call, splits only by
                    // device and opens NewDashaSandhiActivity without an entitlement check.
                    DEEPLINK_KEY = "dashasandhi"
                    displayWhat = "SHOW_Profile"
                } else {
                    val i = Intent(
                        applicationContext,
                        NewDashaSandhiActivity::class.java
                    ).apply { putExtra("IsFromPush", true) }
                    startActivity(i)
                }

                "trimsamsa" -> if (resources.getBoolean(R.bool.isTablet)) {
                    // trimsamsa has no entitlement check; other devices open
                    // TrisamshaRemediesActivity.
                    DEEPLINK_KEY = "trimsamsa"
                    displayWhat = "SHOW_Profile"
                } else {
                    val i = Intent(
                        applicationContext,
                        TrisamshaRemediesActivity::class.java
                    ).apply { putExtra("IsFromPush", true) }
                    startActivity(i)
                }
                "tithiofgrahas" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "tithiofgrahas"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            GrahaTithiActivity::class.java
                        ).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                        }
                    )
                }
                "samplechartgenerator" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "samplechartgenerator"
                    displayWhat = "SHOW_Profile"
                } else {
                    val i = Intent(
                        applicationContext,
                        SampleChartGeneratorActivity::class.java
                    ).apply { putExtra("IsFromPush", true) }
                    startActivity(i)
                }
                "planetrelationship" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "planetrelationship"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            PlanetRealationshipActivity::class.java
                        ).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                        }
                    )
                }
                "sayanadiavasthas" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "sayanadiavasthas"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            SayanadiAvasthasActivity::class.java
                        ).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                        }
                    )
                }
                "sadesati" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "sadesati"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            SadesatiActivity::class.java
                        ).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                        }
                    )
                }

                "doshasremedies" -> if (Pricing.getDoshasRemdeies()) {
                    // doshasremedies opens DoshasAndRemediesActivity on other devices and offers
                    // product 1250 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "doshasremedies"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val i = Intent(
                            applicationContext,
                            DoshasAndRemediesActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                        startActivity(i)
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1250"
                        )
                        putExtra("IsFromPush", true)
                        putExtra("deeplink", "doshasremedies")
                    })
                }

                "spirituality" -> if (Pricing.getSpirituality()) {
                    // spirituality opens SpiritualityActivity on other devices and offers product
                    // 1240 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "spirituality"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val i = Intent(
                            applicationContext,
                            SpiritualityActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                        startActivity(i)
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1240"
                        )
                        putExtra("IsFromPush", true)
                        putExtra("deeplink", "spirituality")
                    })
                }

                "advancedashtakavarga" -> if (resources.getBoolean(R.bool.isTablet)) {
                    // advancedashtakavarga and ashtakavarga keep different tablet keys but open
                    // the same NewAshtakavargaActivity on other devices, both without an
                    // entitlement check.
                    DEEPLINK_KEY = "advancedashtakavarga"
                    displayWhat = "SHOW_Profile"
                } else {
                    val i = Intent(
                        applicationContext,
                        NewAshtakavargaActivity::class.java
                    ).apply { putExtra("IsFromPush", true) }
                    startActivity(i)
                }
                "ashtakavarga" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "ashtakavarga"
                    displayWhat = "SHOW_Profile"
                } else {
                    val i = Intent(
                        applicationContext,
                        NewAshtakavargaActivity::class.java
                    ).apply { putExtra("IsFromPush", true) }
                    startActivity(i)
                }
                "yogas" -> if (Pricing.getYogas()) {
                    // yogas opens YogasActivity on other devices and offers product 1217 when not
                    // entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "yogas"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val i = Intent(
                            applicationContext,
                            YogasActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                        startActivity(i)
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1217"
                        )
                        putExtra("IsFromPush", true)
                        putExtra("deeplink", "yogas")
                    })
                }
                "bhavachalit" -> if (resources.getBoolean(R.bool.isTablet)) {
                    // bhavachalit has no entitlement check and opens BhavaChalitChart on other
                    // devices.
                    DEEPLINK_KEY = "bhavachalit"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            BhavaChalitChart::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }

                "arudhalagna" -> if (Pricing.getArudhaLagna()) {
                    // arudhalagna opens ArudhaLagnaActivity on other devices and offers product
                    // 1029 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "arudhalagna"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                ArudhaLagnaActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1029"
                        )
                        putExtra("IsFromPush", true)
                        putExtra("deeplink", "arudhalagna")
                    })
                }

                "jaiminikarakas" -> if (Pricing.getJaiminiKarakas()) {
                    // jaiminikarakas is gated with product 1227 and opens JaiminiKarakasActivity,
                    // while newjaiminikarakas above opens another activity ungated on every
                    // device.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "jaiminikarakas"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                JaiminiKarakasActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1227"
                        )
                        putExtra("IsFromPush", true)
                        putExtra("deeplink", "jaiminikarakas")
                    })
                }
                "moortinirnaya" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "moortinirnaya"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            MoortiNirnayaActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "kpastrology" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "kpastrology"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            KPAstrologyListActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }

                "planetarywar" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "planetarywar"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            PlanetaryWarActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }

                "badhakaplanets" -> if (Pricing.getBadhaka()) {
                    // badhakaplanets opens BadhakaPlanetsActivity on other devices and offers
                    // product 1222 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "badhakaplanets"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                BadhakaPlanetsActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1222"
                        )
                        putExtra("deeplink", "badhakaplanets")
                        putExtra("IsFromPush", true)
                    })
                }

                "shadbala" -> if (Pricing.getShadbala()) {
                    // For example, an entitled non-tablet user on link shadbala gets
                    // ShadbalaActivity at once, and the display step then commits home beneath it
                    // with a back-stack entry. A non-entitled user gets the pop-up for product
                    // 1211.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "shadbala"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                ShadbalaActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1211"
                        )
                        putExtra("deeplink", "shadbala")
                        putExtra("IsFromPush", true)
                    })
                }


                "avasthas" -> if (Pricing.getAvasthas()) {
                    // avasthas opens AvasthasActivity on other devices and offers product 1241
                    // when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "avasthas"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                AvasthasActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1241"
                        )
                        putExtra("IsFromPush", true)
                        putExtra("deeplink", "avasthas")
                    })
                }
                "argala" -> if (Pricing.getArgala()) {
                    // argala opens ArgalaActivity on other devices and offers product 1245 when
                    // not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "argala"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                ArgalaActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1245"
                        )
                        putExtra("deeplink", "argala")
                        putExtra("IsFromPush", true)
                    })
                }

                "destinypoint" -> if (resources.getBoolean(R.bool.isTablet)) {
                    // destinypoint is ungated and opens DestinyPointReport. It is separate from
                    // the destinypointalerts host that onCreate handles itself.
                    DEEPLINK_KEY = "destinypoint"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            DestinyPointReport::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "fortunapointanalysis" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "fortunapointanalysis"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            FortunReport::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }

                "kalachakra" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "kalachakra"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            KalaChakraActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "shoolachakra" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "shoolachakra"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            ShoolaChakraActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }

                "superimposecharts" -> if (Pricing.getSuperImposeCharts()) {
                    // superimposecharts opens GenerateSuperImpose on other devices and offers
                    // product 1096. overlapcharts further down reuses this entitlement and
                    // product.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "superimposecharts"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                GenerateSuperImpose::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1096"
                        )
                        putExtra("IsFromPush", true)
                        putExtra("deeplink", "superimposecharts")
                    })
                }
                "fingerreport" -> if (Pricing.getFingerReport()) {
                    // fingerreport opens FindPlanetsOnFingerActivity on other devices and offers
                    // product 1235 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "fingerreport"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                FindPlanetsOnFingerActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1235"
                        )
                        putExtra("IsFromPush", true)
                        putExtra("deeplink", "fingerreport")
                    })
                }
                "panchapakshi" -> if (resources.getBoolean(R.bool.isTablet)) {
                    // panchapakshi is ungated. The friends view below needs the panchapakshi
                    // entitlement.
                    DEEPLINK_KEY = "panchapakshi"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            PanchapakshiActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "panchapakshifriends" -> if (Pricing.getPanchapakshi()) {
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "panchapakshifriends"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                PanchapakshiFriendsActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    // Without the entitlement, this case opens NewPanchapakshiPurchaseActivity
                    // with product 1200 instead of the generic pop-up.
                    startActivity(
                        Intent(
                            applicationContext,
                            NewPanchapakshiPurchaseActivity::class.java
                        ).apply {
                            putExtra("IsFromPush", true)
                            putExtra("productId", "1200")
                        }
                    )
                }
                "panchakarahita" -> if (Pricing.getPanchakaRahita()) {
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "panchakarahita"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                PanchakaRahitaActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    // panchakarahita goes to gotoPurchaseActivity with product 1030 when not
                    // entitled.
                    gotoPurchaseActivity("1030",true,true,"panchakarahita")
                }
                "tarabalachandrabala" -> if (Pricing.getTarabalaAndChandrabala()) {
                    // tarabalachandrabala opens TarabalaChandraBala with no type extra, which is
                    // not the activity the tarabala and chandrabala keys open, although it uses
                    // their entitlement and product 1093.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "tarabalachandrabala"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val i = Intent(
                            applicationContext,
                            TarabalaChandraBala::class.java
                        ).apply { putExtra("IsFromPush", true) }
                        startActivity(i)
                    }
                } else {
                    gotoPurchaseActivity("1093",true,true,"tarabalachandrabala");
                }
                "tithipraveshachart" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "tithipraveshachart"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            TithiPraveshaActivity::class.java
                        ).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                        }
                    )
                }
                "solarreturnchart" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "solarreturnchart"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            VarshphalActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "muddadasha" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "muddadasha"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            MuddaDashaActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "patyayinidasha" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "patyayinidasha"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            PatyayiniDashaActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "charadasha" -> if (Pricing.getCharaDasha()) {
                    // charadasha opens CharaDasha_1 on other devices and sends product 1032 to
                    // gotoPurchaseActivity when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "charadasha"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                CharaDasha_1::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    gotoPurchaseActivity("1032",true,true,"charadasha");

                }
                "additionaldasha" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "additionaldasha"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            DashaList::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "planetsindivisionalcharts" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "planetsindivisionalcharts"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            PlanetsInDivisionalChartsActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "bhavabala" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "bhavabala"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            BhavaBalaActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "bhavabalatable" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "bhavabalatable"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            BhavaBalaTableActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "nakshatraofalldivisionalcharts" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "nakshatraofalldivisionalcharts"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            NakshatrasOfAllDivisionalChartsActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "nakshatraofhouses" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "nakshatraofhouses"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            HouseNakshatrasActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "aspectstable" -> if (Pricing.getAspectingTable()) {
                    // aspectstable opens AspectTablesActivity on other devices, gated by
                    // getAspectingTable, with product 1233.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "aspectstable"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                AspectTablesActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    gotoPurchaseActivity("1233",true,true,"aspectstable");
                }
                "planetdignities" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "planetdignities"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            PlanetDignitiesActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "aprakashgrahas" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "aprakashgrahas"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            AprakashGrahasActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }


                "upagrahas" -> if (Pricing.getUpaGrahas()) {
                    // upagrahas opens UpagrahasActivity on other devices and uses product 1224
                    // when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "upagrahas"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                UpagrahasActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    gotoPurchaseActivity("1224",true,true,"upagrahas");

                }
                "narachakra" -> if (Pricing.getNaraChakra()) {
                    // narachakra opens NaraChakraActivity on other devices and uses product 1207
                    // when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "narachakra"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                NaraChakraActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    gotoPurchaseActivity("1207",true,true,"narachakra");
                }
                "atmakaraka" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "atmakaraka"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            SoulPlanetNewActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "nadinakshtra" ->
                    if (Pricing.hasSubscription()) {

                        // nadinakshtra and navatara need only an active subscription.
                        // Non-subscribers get the purchase screen aimed at SHOW_Profile rather
                        // than a product pop-up.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "nadinakshtra"
                            displayWhat = "SHOW_Profile"
                        } else {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    ProfileNadiNakshatra::class.java
                                ).apply { putExtra("IsFromPush", true) }
                            )
                        }
                    } else {
                        startActivity(Intent(this, NewInAppPurchaseScreen::class.java).apply {
                            putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                        });
                    }
                "navatara" ->
                    if (Pricing.hasSubscription()) {

                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "navatara"
                            displayWhat = "SHOW_Profile"
                        } else {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    ProfileNavaTara::class.java
                                ).apply { putExtra("IsFromPush", true) }
                            )
                        }
                    } else {

                        startActivity(Intent(this, NewInAppPurchaseScreen::class.java).apply {
                            putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                        });
                    }
                "detailedtarabala" ->
                    if (Pricing.getDetailedTaraBalaTable()) {

                        // detailedtarabala opens DetailedTarabalaTableActivity on other devices
                        // and uses product 1220 when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "detailedtarabala"
                            displayWhat = "SHOW_Profile"
                        } else {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    DetailedTarabalaTableActivity::class.java
                                ).apply { putExtra("IsFromPush", true) }
                            )
                        }
                    } else {
                        gotoPurchaseActivity("1220",true,true,"detailedtarabala");
                    }
                "drekkanas" ->

                    if (Pricing.getDrekkanas()) {

                        // drekkanas opens DrekkanasActivity on other devices and uses product 1221
                        // when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "drekkanas"
                            displayWhat = "SHOW_Profile"
                        } else {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    DrekkanasActivity::class.java
                                ).apply { putExtra("IsFromPush", true) }
                            )
                        }
                    } else {
                        gotoPurchaseActivity("1221",true,true,"drekkanas");
                    }
                "deitiesofdivisional" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "deitiesofdivisional"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext, DeitiesOfDivisionalChartActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }

                "karmachakras" ->
                    if (Pricing.getKarmaStoredInChakras()) {

                        // karmachakras opens ProfileKarmaChakra on other devices, gated by
                        // getKarmaStoredInChakras, with product 1081.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "karmachakras"
                            displayWhat = "SHOW_Profile"
                        } else {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    ProfileKarmaChakra::class.java
                                ).apply { putExtra("IsFromPush", true) }
                            )
                        }
                    } else {
                        gotoPurchaseActivity("1081",true,true,"karmachakras");

                    }

                "tithidetails" -> if (Pricing.getTithiDetails()) {
                    // tithidetails opens TithiModulesActivity on other devices and uses product
                    // 1238 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "tithidetails"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(applicationContext, TithiModulesActivity::class.java).apply {
                                putExtra(
                                    "IsFromPush",
                                    true
                                )
                            }
                        )
                    }
                } else {
                    gotoPurchaseActivity("1238",true,true,"tithidetails");

                }

                "somanathdrekkana" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "somanathdrekkana"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext, SomanathDrekkanaActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }

                "jagannathdrekkana" -> if (Pricing.getJagannathDrekkana()) {

                    // jagannathdrekkana is gated with product 1225, while somanathdrekkana just
                    // above is ungated.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "jagannathdrekkana"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext, JagannathDrekkanaActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    gotoPurchaseActivity("1225",true,true,"jagannathdrekkana");

                }

                "planetsclosetoyogataras" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "planetsclosetoyogataras"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            PlanetsCloseToYogatarasActivity::class.java
                        ).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                        }
                    )
                }

                "unequalnakshatras" -> if (Pricing.getUnequalNakshatras()) {

                    // unequalnakshatras opens UnequalNakshatrasActivity on other devices and uses
                    // product 1206 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "unequalnakshatras"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                UnequalNakshatrasActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    gotoPurchaseActivity("1206",true,true,"unequalnakshatras");
                }

                "rahuketuanalysis" -> if (Pricing.getRahuKetuAnalysis()) {
                    // rahuketuanalysis opens RaguKetuReport on other devices and uses product 1088
                    // when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "rahuketuanalysis"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(applicationContext, RaguKetuReport::class.java).apply {
                                putExtra(
                                    "IsFromPush",
                                    true
                                )
                            }
                        )
                    }
                } else {
                    gotoPurchaseActivity("1088",true,true,"rahuketuanalysis");

                }

                "mantraremedies" -> if (Pricing.getMantraRemedies()) {
                    // mantraremedies opens ProfileNavaraghaMantras on other devices and uses
                    // product 1083 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "mantraremedies"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(
                                applicationContext, ProfileNavaraghaMantras::class.java
                            ).apply { putExtra("IsFromPush", true) }
                        )
                    }
                } else {
                    gotoPurchaseActivity("1083",true,true,"mantraremedies");

                }

                "nakshatraanalysis" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "nakshatraanalysis"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(applicationContext, NakshatraAnalysisActivity::class.java).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                        }
                    )
                }

                "vishnushloka" -> if (Pricing.getVishnuShloka()) {
                    // vishnushloka opens VishnuReport on other devices and uses product 1089 when
                    // not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "vishnushloka"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(applicationContext, VishnuReport::class.java).apply {
                                putExtra(
                                    "IsFromPush",
                                    true
                                )
                            }
                        )
                    }
                } else {
                    gotoPurchaseActivity("1089",true,true,"vishnushloka");

                }

                "eventinsights" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "eventinsights"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(Intent(applicationContext, EventsList::class.java).apply {
                        putExtra(
                            "IsFromPush",
                            true
                        )
                    })
                }

                "sudarshanchakra" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "sudarshanchakra"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(applicationContext, SudarshanChakraActivity::class.java).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                        }
                    )
                }


                "househusp" -> if (Pricing.getHouseCusp()) {
                    // The househusp key opens HouseCuspActivity on other devices and uses product
                    // 1253 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "househusp"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(applicationContext, HouseCuspActivity::class.java).apply {
                                putExtra(
                                    "IsFromPush",
                                    true
                                )
                            }
                        )
                    }
                } else {
                    gotoPurchaseActivity("1253",true,true,"househusp");
                }

                "arabicparts" -> if (Pricing.getArabicParts()) {
                    // arabicparts opens ArabicPartsActivity on other devices and uses product 1251
                    // when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "arabicparts"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(applicationContext, ArabicPartsActivity::class.java).apply {
                                putExtra(
                                    "IsFromPush",
                                    true
                                )
                            }
                        )
                    }
                } else {
                    gotoPurchaseActivity("1251",true,true,"arabicparts");
                }

                "canvas" ->
                    if (Pricing.getCanvas()) {
                        // canvas opens CanvasListActivity on other devices and uses product 1232
                        // when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "canvas"
                            displayWhat = "SHOW_Profile"
                        } else {
                            val i = Intent(
                                applicationContext,
                                CanvasListActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                            startActivity(i)
                        }


                    } else {
                        gotoPurchaseActivity("1232",true,true,"canvas");
                    }
                "allnotes" ->

                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "allnotes"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val i = Intent(
                            applicationContext,
                            AllNotesActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                        startActivity(i)
                    }


                "birthchartinterpretation" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "birthchartinterpretation"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(applicationContext, BirthChartInterpretationActivity::class.java).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                        }
                    )
                }

                "mahadasha" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "mahadasha"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(applicationContext, ProfileMahadashaList::class.java).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                        }
                    )
                }


                "houseandplanetdetails" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "houseandplanetdetails"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(applicationContext, ProfileHouseAndPlanetDetails::class.java).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                        }
                    )
                }
                "chart" -> {
                    // chart has no entitlement check. additionaldivisionalchart below stores this
                    // same tablet key.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "chart"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(applicationContext, ProfileChart::class.java).apply {
                                putExtra(
                                    "IsFromPush",
                                    true
                                )
                            }
                        )
                    }
                }
                "nakshatradetails" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "nakshatradetails"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(applicationContext, ProfileNakshatraDetail::class.java).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                        }
                    )
                }
                "profilecurrenttransit" -> if (resources.getBoolean(R.bool.isTablet)) {
                    // profilecurrenttransit, also reached from the currenttransitshortcut string,
                    // is routed to the charts tab on tablets.
                    DEEPLINK_KEY = "profilecurrenttransit"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(
                            applicationContext, ProfileDetailCurrentTransitChart::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "currenttransit" -> {
                    val i =
                        Intent(applicationContext, CurrentTransitChart::class.java)
                    // currenttransit opens CurrentTransitChart on every device, unlike
                    // profilecurrenttransit above.
                    i.putExtra("IsFromPush", true)
                    startActivity(i)
                }
                "profilepanchang" -> if (resources.getBoolean(R.bool.isTablet)) {
                    DEEPLINK_KEY = "profilepanchang"
                    displayWhat = "SHOW_Profile"
                } else {
                    startActivity(
                        Intent(applicationContext, ProfilePanchang::class.java).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                        }
                    )
                }
                "vargottama" -> if (Pricing.getAmshaVargottama()) {
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "VARGOTTAMA"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val intent = Intent(this, AmshaAndBhavaVargottamaActivity::class.java)
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    }
                } else {
                    gotoPurchaseActivity("1315",true,true,"vargottama");
                }
                "privitriyadrekkana" ->
                    if (Pricing.getPrivitriyaDrekkana()) {
                        // privitriyadrekkana opens PrivitriyaDrekkanasActivity on other devices
                        // and uses product 1286 when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "privitriyadrekkana"
                            displayWhat = "SHOW_Profile"
                        } else {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    PrivitriyaDrekkanasActivity::class.java
                                ).apply { putExtra("IsFromPush", true) }
                            )
                        }
                    } else {
                        gotoPurchaseActivity("1286",true,true,"privitriyadrekkana");
                    }
                "digbala" ->
                    if (Pricing.getDigBala()) {
                        // digbala opens DigBalaActivity on other devices and uses product 1287
                        // when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "digbala"
                            displayWhat = "SHOW_Profile"
                        } else {
                            startActivity(
                                Intent(applicationContext, DigBalaActivity::class.java).apply {
                                    putExtra(
                                        "IsFromPush",
                                        true
                                    )
                                }
                            )
                        }

                    } else {
                        gotoPurchaseActivity("1287",true,true,"digbala");
                    }
                "prashnamarhasphuta" ->
                    if (Pricing.getPrashnaMarhaSphuta()) {
                        // prashnamarhasphuta opens SphutaDetailsActivity on other devices, with
                        // product 1288. prasnamargaflaws further down shares this entitlement and
                        // product.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "prashnamarhasphuta"
                            displayWhat = "SHOW_Profile"
                        } else {
                            startActivity(
                                Intent(applicationContext, SphutaDetailsActivity::class.java).apply {
                                    putExtra(
                                        "IsFromPush",
                                        true
                                    )
                                }
                            )
                        }
                    } else {
                        gotoPurchaseActivity("1288",true,true,"prashnamarhasphuta");
                    }

                "bhuta" ->
                    if (Pricing.getBhutaVelaGunas()) {
                        // bhuta and vela share BhutaDetailsActivity, an entitlement and product
                        // 1289, and differ only in the type extra. Both pass the master profile id
                        // and open on tablets too.
                        val intent = Intent(applicationContext, BhutaDetailsActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        intent.putExtra("type", "Bhuta")
                        startActivity(intent)
                    } else {
                        gotoPurchaseActivity("1289",true,true,"bhuta");
                    }
                "vela" ->

                    if (Pricing.getBhutaVelaGunas()) {
                        val intent = Intent(applicationContext, BhutaDetailsActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        intent.putExtra("type", "Vela")
                        startActivity(intent)
                    } else {
                        gotoPurchaseActivity("1289",true,true,"vela");
                    }

                "pushkarafinder" ->
                    if (Pricing.getPushkaraFinder()) {
                        // pushkarafinder, and parivartanayoga and ascendant after it, open their
                        // activity with the master profile id on every device. Their products are
                        // 1291, 1290 and 1326.
                        val intent =
                            Intent(applicationContext, PushKaraFinderActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    } else {
                        gotoPurchaseActivity("1291",true,true,"pushkarafinder");
                    }

                "parivartanayoga" -> if (Pricing.getParivartanaYoga()) {
                    val intent =
                        Intent(applicationContext, ParivartanaYogaActivity::class.java)
                    intent.putExtra("ProfileId", prefs.getMasterProfileId())
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                } else {
                    gotoPurchaseActivity("1290",true,true,"parivartanayoga");
                }
                "maranakarakasthana" -> if (Pricing.getMaranaKaraga()) {
                    // maranakarakasthana passes the master profile id on other devices and uses
                    // product 1292 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "maranakarakasthana"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val intent = Intent(applicationContext, MaranaKarakaActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    }
                } else {
                    gotoPurchaseActivity("1292",true,true,"maranakarakasthana");

                }
                "ascendant" -> if (Pricing.getAscendant()) {
                    val intent = Intent(applicationContext, AscendantActivity::class.java)
                    intent.putExtra("ProfileId", prefs.getMasterProfileId())
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                } else {
                    gotoPurchaseActivity("1326",true,true,"ascendant");
                }
                "devataofplanets" -> if (Pricing.getDevataOfPlanets()) {
                    // devataofplanets opens DevataOfPlantesActivity with the master profile id and
                    // uses product 1293 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "devataofplanets"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val intent = Intent(applicationContext, DevataOfPlantesActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    }
                } else {
                    gotoPurchaseActivity("1293",true,true,"devataofplanets");
                }

                "dinanakshatra" -> if (Pricing.getAdvancedPanchang()) {
                    // dinanakshatra is gated by the advanced panchang entitlement and opens on
                    // every device.
                    val intent =
                        Intent(applicationContext, DinaNakshatraDetailsActivity::class.java)
                    intent.putExtra("ProfileId", prefs.getMasterProfileId())
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                } else {
                    // This pop-up gets a Type of DINA_NAKSHATRA and product 1257 but no IsFromPush
                    // flag.
                    startActivity(
                        Intent(applicationContext, NewInAppPopUp::class.java).apply {
                            putExtra(
                                "Type",
                                "DINA_NAKSHATRA"
                            )
                            putExtra("deeplink", "dinanakshatra")
                            putExtra(
                                "productId",
                                "1257"
                            )
                        }
                    );

                }
                "prasnamargaflaws" -> if (Pricing.getPrashnaMarhaSphuta()) {
                    // Shares the prashnamarhasphuta entitlement and product 1288. Its pop-up also
                    // gets type set to flaw.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "prasnamargaflaws"
                        displayWhat = "SHOW_Profile"
                    } else {
                        startActivity(
                            Intent(applicationContext, PrasanaMargaFlawsActivity::class.java).apply {
                                putExtra(
                                    "IsFromPush",
                                    true
                                )
                            }
                        )
                    }
                } else {
                    startActivity(
                        Intent(applicationContext, NewInAppPopUp::class.java).apply {
                            putExtra(
                                "productId",
                                "1288"
                            )
                            putExtra("IsFromPush", true)
                            putExtra("type", "flaw")
                            putExtra("deeplink", "prasnamargaflaws")
                        }
                    );
                }
                "vimshottaridasharemedies" -> if (Pricing.getVimshottariDashaRemedies()) {
                    // vimshottaridasharemedies passes the master profile id on other devices and
                    // uses product 1298 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "vimshottaridasharemedies"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val intent =
                            Intent(applicationContext, VimshottariDashaRemediesActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    }
                } else {
                    gotoPurchaseActivity("1298",true,true,"vimshottaridasharemedies");
                }
                "photoinsights" -> if (Pricing.getPhotoInsights()) {
                    // photoinsights uses product 1080, the same product the shared-image path
                    // offers.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "photoinsights"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val intent =
                            Intent(applicationContext, PhotoInsightsExtensionActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    }
                } else {
                    gotoPurchaseActivity("1080",true,true,"photoinsights");
                }
                "transitremedieslist" -> {
                    // transitremedieslist is ungated and opens on every device with the master
                    // profile id.
                    val intent =
                        Intent(applicationContext, YearlyReportListActivity::class.java)
                    intent.putExtra("ProfileId", prefs.getMasterProfileId())
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }

                "community" -> {
                }
                "currenttransitmoon" -> {
                    // currenttransitmoon and housetransitmoon both open DashTransitDetail with
                    // identical extras, so nothing passed here tells them apart.
                    startActivity(
                        Intent(
                            applicationContext,
                            DashTransitDetail::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "housetransitmoon" -> {
                    startActivity(
                        Intent(
                            applicationContext,
                            DashTransitDetail::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "ganeshalist" -> {
                    // ganeshalist and ganeshadetails are ungated and open on every device.
                    startActivity(
                        Intent(
                            applicationContext,
                            GaneshaNakshtraListActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "ganeshadetails" -> {
                    startActivity(
                        Intent(
                            applicationContext,
                            GaneshaDetailsActivity::class.java
                        ).apply { putExtra("IsFromPush", true) }
                    )
                }
                "astronomical" -> if (Pricing.getAstronomicalData()) {
                    // astronomical passes the master profile id on other devices and uses product
                    // 1304 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "astronomical"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val intent =
                            Intent(applicationContext, AstronomicalDataActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    }
                } else {
                    gotoPurchaseActivity("1304",true,true,"astronomical");
                }
                "sarvatobhadrachakra" -> if (Pricing.getSarvatoBhadraChakra()) {
                    // sarvatobhadrachakra passes the master profile id on other devices and uses
                    // product 1307 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "sarvatobhadrachakra"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val intent =
                            Intent(applicationContext, SarvatobhadraChakraActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    }
                } else {
                    gotoPurchaseActivity("1307",true,true,"sarvatobhadrachakra");
                }
                "gocharafrommoon" -> {
                    // gocharafrommoon, and ashtakavargakakshya further down, split by device but
                    // have no entitlement check.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "gocharafrommoon"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val intent =
                            Intent(applicationContext, GoCharaTransitMoonActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    }
                }
                "bodyparts" -> if (Pricing.getBodyPartsTable()) {
                    // bodyparts is gated by the body parts table entitlement and uses product
                    // 1305.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "bodyparts"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val intent =
                            Intent(applicationContext, BodyPartsActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    }
                } else {
                    gotoPurchaseActivity("1305",true,true,"bodyparts");
                }
                "ashtakavargakakshya" -> {
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "ashtakavargakakshya"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val intent =
                            Intent(applicationContext, AshtakavargaKakshyaActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    }
                }
                "dinamtarabala" -> if (Pricing.getDinamTarabalaAllGrahas()) {
                    // dinamtarabala opens DinaTarabalaTableActivity on other devices and uses
                    // product 1306 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "dinamtarabala"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val intent =
                            Intent(applicationContext, DinaTarabalaTableActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    }
                } else {
                    gotoPurchaseActivity("1306",true,true,"dinamtarabala");
                }
                "chartexplanations" -> if (Pricing.getChartExplanation()) {
                    // chartexplanations opens ChartExplanationActivity on other devices and uses
                    // product 1312 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "chartexplanations"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val intent =
                            Intent(applicationContext, ChartExplanationActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    }
                } else {
                    gotoPurchaseActivity("1312",true,true,"chartexplanations");
                }
                "grahaarudha" -> if (Pricing.getGrahaArudhas()) {
                    // grahaarudha opens GrahaArudhasActivity on other devices and uses product
                    // 1313 when not entitled.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "grahaarudha"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val intent =
                            Intent(applicationContext, GrahaArudhasActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    }
                } else {
                    gotoPurchaseActivity("1313",true,true,"grahaarudha");
                }
                "vargottama" -> if (Pricing.getAmshaVargottama()) {
                    if (resources.getBoolean(R.bool.isTablet)) {
                        DEEPLINK_KEY = "vargottama"
                        displayWhat = "SHOW_Profile"
                    } else {
                        val intent = Intent(
                            applicationContext,
                            AmshaAndBhavaVargottamaActivity::class.java
                        )
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    }
                } else {
                    gotoPurchaseActivity("1208",true,true,"vargottama");
                }
                "chartgenerator" ->

                    if (Pricing.getExampleChartFeature()) {
                        // chartgenerator opens on every device without IsFromPush, and its pop-up
                        // gets product 1314, also without IsFromPush.
                        startActivity(Intent(this, GeneratedChartUsersListActivity::class.java));
                    } else {

                        startActivity(
                            Intent(this, NewInAppPopUp::class.java).apply {
                                putExtra("productId", "1314")
                                putExtra(
                                    "deeplink",
                                    "chartgenerator"
                                )
                            });
                    }

                "ephemeris" ->

                    if (Pricing.getEphemeris()) {
                        // ephemeris opens on every device with the master profile id and uses
                        // product 1316 when not entitled.
                        val intent = Intent(this, EphemeisListActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    } else {
                        gotoPurchaseActivity("1316",true,true,"ephemeris");
                    }
                "randominsights" -> {
                    // randominsights is ungated and opens on every device.
                    val intent = Intent(this, RandomInsightsActivity::class.java)
                    intent.putExtra("ProfileId", prefs.getMasterProfileId())
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }

                "moonphasecalendar" ->

                    if (Pricing.getMoonPhaseCalendar()) {
                        // moonphasecalendar opens on every device and uses product 1318 when not
                        // entitled.
                        val intent = Intent(this, MoonPhaseCalendarActivity::class.java)
                        intent.putExtra("ProfileId", prefs.getMasterProfileId())
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    } else {
                        gotoPurchaseActivity("1318",true,true,"moonphasecalendar");
                    }
                "shadbalatable" ->

                    if (Pricing.getShadbalaTable()) {
                        // shadbalatable and customreminder after it open on every device with only
                        // IsFromPush. Their products are 1328 and 1327.
                        val intent = Intent(this, ShadbalaTableActivity::class.java)
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    } else {
                        gotoPurchaseActivity("1328",true,true,"shadbalatable");
                    }
                "customreminder" ->

                    if (Pricing.getCustomReminder()) {
                        val intent = Intent(this, CustomReminderListActivity::class.java)
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    } else {
                        gotoPurchaseActivity("1327",true,true,"customreminder");
                    }
                "mrtyubhaga" ->

                    if (Pricing.getMrtyubhaga()) {
                        // mrtyubhaga opens MrtyuBhagaActivity with the master profile id on other
                        // devices and uses product 1332 when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "mrtyubhaga"
                            displayWhat = "SHOW_Profile"
                        } else {
                            val i = Intent(
                                applicationContext,
                                MrtyuBhagaActivity::class.java
                            ).apply {
                                putExtra("ProfileId", prefs.getMasterProfileId())
                                putExtra("IsFromPush", true)
                            }
                            startActivity(i)
                        }

                    } else {
                        gotoPurchaseActivity("1332",true,true,"mrtyubhaga");
                    }
                "debilitationandneechabhanga" ->

                    if (Pricing.getDebilitationAndNeechaBhanga()) {
                        // debilitationandneechabhanga opens DebilityNeechabangaActivity on other
                        // devices and uses product 1333 when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "debilitationandneechabhanga"
                            displayWhat = "SHOW_Profile"
                        } else {
                            val i = Intent(
                                applicationContext,
                                DebilityNeechabangaActivity::class.java
                            ).apply {
                                putExtra("ProfileId", prefs.getMasterProfileId())
                                putExtra("IsFromPush", true)
                            }
                            startActivity(i)
                        }
                    } else {
                        gotoPurchaseActivity("1333",true,true,"debilitationandneechabhanga");
                    }
                "rectifytime" ->

                    if (Pricing.getRectifyTime()) {
                        // rectifytime opens RectifyTimeActivity on other devices and uses product
                        // 1338 when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "rectifytime"
                            displayWhat = "SHOW_Profile"
                        } else {
                            val i = Intent(
                                applicationContext,
                                RectifyTimeActivity::class.java
                            ).apply {
                                putExtra("ProfileId", prefs.getMasterProfileId())
                                putExtra("IsFromPush", true)
                            }
                            startActivity(i)
                        }
                    } else {
                        gotoPurchaseActivity("1338",true,true,"rectifytime");
                    }

                "amshas" ->

                    if (Pricing.getAmasa()) {
                        // amshas opens AmasaActivity on other devices and uses product 1339 when
                        // not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "amshas"
                            displayWhat = "SHOW_Profile"
                        } else {
                            val i = Intent(
                                applicationContext,
                                AmasaActivity::class.java
                            ).apply {
                                putExtra("ProfileId", prefs.getMasterProfileId())
                                putExtra("IsFromPush", true)
                            }
                            startActivity(i)
                        }
                    } else {
                        gotoPurchaseActivity("1339",true,true,"amshas");
                    }

                "suryaarudhas" ->

                    if (Pricing.getSuryaArudhas()) {
                        // suryaarudhas opens SuryaChartActivity on other devices and uses product
                        // 1343 when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "suryaarudhas"
                            displayWhat = "SHOW_Profile"
                        } else {
                            val i = Intent(
                                applicationContext,
                                SuryaChartActivity::class.java
                            ).apply {
                                putExtra("ProfileId", prefs.getMasterProfileId())
                                putExtra("IsFromPush", true)
                            }
                            startActivity(i)
                        }
                    } else {
                        gotoPurchaseActivity("1343",true,true,"suryaarudhas");
                    }

                "chandraarudhas" ->

                    if (Pricing.getChandraArudhas()) {
                        // chandraarudhas opens ChandraChartActivity on other devices and uses
                        // product 1342 when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "chandraarudhas"
                            displayWhat = "SHOW_Profile"
                        } else {
                            val i = Intent(
                                applicationContext,
                                ChandraChartActivity::class.java
                            ).apply {
                                putExtra("ProfileId", prefs.getMasterProfileId())
                                putExtra("IsFromPush", true)
                            }
                            startActivity(i)
                        }
                    } else {
                        gotoPurchaseActivity("1342",true,true,"chandraarudhas");
                    }

                "chandrakriyavelaavasta" ->

                    if (Pricing.getChandraKriyaVelaAvastha()) {
                        // chandrakriyavelaavasta opens ChandraKriyaVelaAvastaActivity on other
                        // devices and uses product 1341 when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "chandrakriyavelaavasta"
                            displayWhat = "SHOW_Profile"
                        } else {
                            val i = Intent(
                                applicationContext,
                                ChandraKriyaVelaAvastaActivity::class.java
                            ).apply {
                                putExtra("ProfileId", prefs.getMasterProfileId())
                                putExtra("IsFromPush", true)
                            }
                            startActivity(i)
                        }

                    } else {
                        gotoPurchaseActivity("1341",true,true,"chandrakriyavelaavasta");
                    }

                "sensitivepoints" ->

                    if (Pricing.getSensitivePoints()) {
                        // sensitivepoints sends only IsFromPush, with no profile id, and uses
                        // product 1344 when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "sensitivepoints"
                            displayWhat = "SHOW_Profile"
                        } else {
                            val i = Intent(
                                applicationContext,
                                SenstivePointsActivity::class.java
                            ).apply { putExtra("IsFromPush", true) }
                            startActivity(i)
                        }
                    } else {
                        gotoPurchaseActivity("1344",true,true,"sensitivepoints");
                    }

                "nakshatrapravesha" ->

                    if (Pricing.getNakshatraPravesha()) {
                        // nakshatrapravesha opens NakshatraPraveshaListActivity on other devices
                        // and uses product 1345 when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "nakshatrapravesha"
                            displayWhat = "SHOW_Profile"
                        } else {
                            startActivity(
                                Intent(this, NakshatraPraveshaListActivity::class.java).apply {
                                    putExtra(
                                        "IsFromPush",
                                        true
                                    )
                                }
                            )
                        }
                    } else {
                        gotoPurchaseActivity("1345",true,true,"nakshatrapravesha");
                    }

                "additionaldivisionalchart" ->

                    if (Pricing.getAddtionalDivisionalChart()) {
                        if (resources.getBoolean(R.bool.isTablet)) {
                            // On tablets this stores chart, the same key as the chart case, so
                            // both end in the same charts-tab request. Other devices open
                            // ProfileChart with the master profile id.
                            DEEPLINK_KEY = "chart"
                            displayWhat = "SHOW_Profile"
                        } else {
                            startActivity(
                                Intent(applicationContext, ProfileChart::class.java).apply {
                                    putExtra("ProfileId", prefs.getMasterProfileId())
                                    putExtra("IsFromPush", true)
                                }
                            )
                        }
                    } else {
                        // This purchase call passes product 1340 but no link key, unlike the other
                        // gotoPurchaseActivity calls.
                        gotoPurchaseActivity("1340",true,true);
                    }

                "keytransitsofmonth" ->

                    if (Pricing.getKeyTransitsOfMonth()) {
                        // keytransitsofmonth opens on every device with both the master profile id
                        // and name, and uses product 1336 when not entitled.
                        startActivity(
                            Intent(this, KeyTransitsOfMonthActivity::class.java).apply {
                                putExtra("ProfileId", prefs.getMasterProfileId())
                                putExtra("ProfileName", prefs.getMasterProfileName())
                                putExtra("IsFromPush", true)
                            }
                        )
                    } else {
                        gotoPurchaseActivity("1336",true,true,"keytransitsofmonth");
                    }

                "friendshipbetweenplanet" ->

                    if (Pricing.getFriendshipBetweenPlanet()) {
                        // friendshipbetweenplanet passes the master profile id and name on other
                        // devices and uses product 1337 when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "friendshipbetweenplanet"
                            displayWhat = "SHOW_Profile"
                        } else {
                            startActivity(
                                Intent(this, FriendshipBetweenPlanetActivity::class.java).apply {
                                    putExtra("ProfileId", prefs.getMasterProfileId())
                                    putExtra("ProfileName", prefs.getMasterProfileName())
                                    putExtra("IsFromPush", true)
                                }
                            )
                        }
                    } else {
                        gotoPurchaseActivity("1337",true,true,"friendshipbetweenplanet");
                    }

                "overlapcharts" ->

                    if (Pricing.getSuperImposeCharts()) {
                        // Gated by the super-impose entitlement with product 1096, the same pair
                        // as superimposecharts, although it opens OverlapChartsActivity.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "overlapcharts"
                            displayWhat = "SHOW_Profile"
                        } else {
                            startActivity(
                                Intent(this, OverlapChartsActivity::class.java).apply {
                                    putExtra("ProfileId", prefs.getMasterProfileId())
                                    putExtra("ProfileName", prefs.getMasterProfileName())
                                    putExtra("IsFromPush", true)
                                }
                            )
                        }
                    } else {
                        gotoPurchaseActivity("1096",true,true,"overlapcharts");
                    }

                "nakshatraaspectlatta" ->

                    if (Pricing.getNakshatraAspectsLatta()) {
                        // nakshatraaspectlatta passes the master profile id and name on other
                        // devices and uses product 1347 when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "nakshatraaspectlatta"
                            displayWhat = "SHOW_Profile"
                        } else {
                            startActivity(
                                Intent(this, NakshatraAspectAndLattaActivity::class.java).apply {
                                    putExtra("ProfileId", prefs.getMasterProfileId())
                                    putExtra("ProfileName", prefs.getMasterProfileName())
                                    putExtra("IsFromPush", true)
                                }
                            )
                        }
                    } else {
                        gotoPurchaseActivity("1347",true,true,"nakshatraaspectlatta");
                    }

                "amshatithitable" ->

                    if (Pricing.getAmshaAndTithiTable()) {
                        // amshatithitable passes the master profile id and name on other devices
                        // and uses product 1356 when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "amshatithitable"
                            displayWhat = "SHOW_Profile"
                        } else {
                            startActivity(
                                Intent(this, AmsaAndTithiTableActivity::class.java).apply {
                                    putExtra("ProfileId", prefs.getMasterProfileId())
                                    putExtra("ProfileName", prefs.getMasterProfileName())
                                    putExtra("IsFromPush", true)
                                }
                            )
                        }
                    } else {
                        gotoPurchaseActivity("1356",true,true,"amshatithitable");
                    }

                "varnadadetails" ->

                    if (Pricing.getVarnada()) {
                        // varnadadetails passes the master profile id and name on other devices
                        // and uses product 1360 when not entitled.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            DEEPLINK_KEY = "varnadadetails"
                            displayWhat = "SHOW_Profile"
                        } else {
                            startActivity(
                                Intent(this, VarnadaChartActivity::class.java).apply {
                                    putExtra("ProfileId", prefs.getMasterProfileId())
                                    putExtra("ProfileName", prefs.getMasterProfileName())
                                    putExtra("IsFromPush", true)
                                }
                            )
                        }
                    } else {
                        gotoPurchaseActivity("1360",true,true,"varnadadetails");
                    }

                "upcomingvedicbirthday" -> {
                    // upcomingvedicbirthday is ungated and opens on every device.
                    val intent = Intent(this, VedicBirthdayActivity::class.java)
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }

                "dashboard" ->
                    showHome("");
                else -> {

                    // Unknown keys only set the fallback notificationData. During onCreate it
                    // reaches HomeFragment through the display step; from a later call it only
                    // affects the next showHome.
                    notificationData = "IsFromUrbanAirshipChandrashtamaNotification";
                }
            }

        }
    }


    /**
     * Back-stack pops change the fragment without any update method running, so on return from the
     * stopped state the highlight is re-derived from the fragment now in listFragment. Any other
     * fragment, or an empty container, leaves the tab colours unchanged.
     */
    override fun onRestart() {
        super.onRestart()
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.listFragment)
        var str = "CurrentFragement ==> " + currentFragment;
        println(str);

        if (currentFragment is HomeFragment) {
            updateHome()
        } else if (currentFragment is ChartsFragment) {
            updateCharts()
        } else if (currentFragment is NewInAppShopFragment) {
            updateAddOns()
        } else if (currentFragment is New_InAppShopFragment) {
            updateAddOns()
        } else if (currentFragment is NewInAppShopFragment) {
            updateAddOns()
        } else if (currentFragment is SettingsFragment) {
            updateSetting()
        } else if (currentFragment is NewResourceFragment) {
            updateReports()
        }


    }


    /**
     * Turns a shared image into a PhotosInsightsActivity launch. If the MediaStore DATA query
     * returns a row, EXIF is read and its date, coordinates and a geocoded place are passed on. No
     * row or no cursor launches with empty extras. Without the photo insights entitlement, both
     * paths open the pop-up for product 1080 instead, and a null EXTRA_STREAM does nothing.
     */
    fun handleSendImage(intent: Intent) {
        println("Entered")
        val imageUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        val mSelected: Uri = Uri.parse(imageUri.toString())
        if (imageUri != null) {
            println("Image Uri Not null")
            println("Image Uri ==> " + imageUri);
            // Only the DATA column is requested; the query serves to find whether the uri resolves
            // to a row.
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            println("filePathColumn ==> " + filePathColumn);

            // Get the cursor
            val cursor = contentResolver.query(mSelected, filePathColumn, null, null, null)

            // Only the presence of a first row matters. The cursor is closed before the image
            // stream is opened.
            if (cursor != null && cursor.moveToFirst()) {
                println("Entered Cursor")
                cursor.moveToFirst()

                cursor.close()
                try {
                    // use closes the stream after the block. An IOException from opening or
                    // parsing is printed, and then nothing is started.
                    contentResolver.openInputStream(imageUri).use { `in` ->
                        println("file date read")
                        val exif = ExifInterface(
                            `in`!!
                        )
                        // Every tag read is joined into one log message; a tag missing from the
                        // image prints as null.
                        var message = "Exif: "
                        message += "\nIMAGE_LENGTH: " + exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)
                        message += "\nIMAGE_WIDTH: " + exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)
                        message += "\n DATETIME: " + exif.getAttribute(ExifInterface.TAG_DATETIME)
                        message += "\n TAG_MAKE: " + exif.getAttribute(ExifInterface.TAG_MAKE)
                        message += "\n TAG_MODEL: " + exif.getAttribute(ExifInterface.TAG_MODEL)
                        message += "\n TAG_ORIENTATION: " + exif.getAttribute(ExifInterface.TAG_ORIENTATION)
                        message += "\n TAG_WHITE_BALANCE: " + exif.getAttribute(ExifInterface.TAG_WHITE_BALANCE)
                        message += "\n TAG_FOCAL_LENGTH: " + exif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH)
                        message += "\n TAG_FLASH: " + exif.getAttribute(ExifInterface.TAG_FLASH)
                        message += "\nGPS related:"
                        message += "\n TAG_GPS_DATESTAMP: " + exif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP)
                        message += "\n TAG_GPS_TIMESTAMP: " + exif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP)
                        message += "\n TAG_GPS_LATITUDE: " + exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
                        message += "\n TAG_GPS_LATITUDE_REF: " + exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)
                        message += "\n TAG_GPS_LONGITUDE: " + exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
                        message += "\n TAG_GPS_LONGITUDE_REF: " + exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)
                        message += "\n TAG_GPS_PROCESSING_METHOD: " + exif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD)
                        L.m("EXIFDATA", message)
                        // The EXIF date is read once here and reformatted below.
                        var date = exif.getAttribute(ExifInterface.TAG_DATETIME)
                        var lat = ""
                        var lon = ""
                        var d_lat: String? = ""
                        var d_lon: String? = ""
                        var a_ref: String? = ""
                        var ln_ref: String? = ""
                        var a_address: String? = ""
                        // The names do not follow their contents: a_ref holds the latitude, ln_ref
                        // its N/S reference, d_lat the longitude and d_lon its E/W reference.
                        a_ref = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
                        ln_ref = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)
                        d_lat = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
                        d_lon = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)

                        // All four tags are needed. If any one is missing, all four and the
                        // address become empty, and lat and lon stay empty strings.
                        if (a_ref != null && ln_ref != null && d_lat != null && d_lon != null) {
                            // Only N keeps the latitude positive, and only E keeps the longitude
                            // positive; any other reference negates. For example, latitude
                            // 12/1,58/1,1800/100 with reference S gives -(12 + 58/60 + 18/3600),
                            // about -12.9717.
                            lat = if (ln_ref == "N") {
                                java.lang.Float.toString(convertToDegree(a_ref))
                            } else {
                                java.lang.Float.toString(0 - convertToDegree(a_ref))
                            }
                            lon = if (d_lon == "E") {
                                java.lang.Float.toString(convertToDegree(d_lat))
                            } else {
                                java.lang.Float.toString(0 - convertToDegree(d_lat))
                            }
                            // Asks for at most one address in the device's default locale. An
                            // IOException or an empty result leaves a_address null, which is
                            // passed on as PlaceName.
                            val geocoder = Geocoder(this, Locale.getDefault())
                            val addresses: List<Address?>? =
                                try { geocoder.getFromLocation(lat.toDouble(), lon.toDouble(), 1) } catch (e: IOException) { null }
                            a_address = addresses?.firstOrNull()?.getAddressLine(0)
                        } else {
                            a_ref = ""
                            ln_ref = ""
                            d_lat = ""
                            d_lon = ""
                            a_address = ""
                        }
                        // EXIF dates use ':' as separator; turn them into '-'
                        if (!date.isNullOrEmpty() && date.length > 0) {
                            // Every colon is replaced, including those in the time, so YYYY:MM:DD
                            // hh:mm:ss becomes YYYY-MM-DD hh-mm-ss.
                            val regex = ":".toRegex()
                            date = date.replace(regex, "-")
                        }
                        println("befor purchase validate")
                        // The entitlement is checked only after the EXIF work, so the image is
                        // read even when the pop-up follows.
                        if (Pricing.getPhotoInsights()) {

                            println("Open Photo Insights")
                            startActivity(
                                Intent(this, PhotosInsightsActivity::class.java).apply {
                                    putExtra(
                                        "IsFromPush",
                                        true
                                    )
                                    // A null date is sent as an empty string. Latitude and
                                    // Longitude are Float.toString values, or empty when the GPS
                                    // tags were incomplete.
                                    putExtra("DateTime", date ?: "")
                                    putExtra("Latitude", lat)
                                    putExtra("Longitude", lon)
                                    putExtra("PlaceName", a_address)
                                }
                            )
                        } else {
                            // The pop-up here gets only the product, with no IsFromPush flag.
                            startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                                putExtra(
                                    "productId",
                                    "1080"
                                )
                            });
                        }
                    }
                } catch (e: IOException) {
                    // Handle any errors
                    e.printStackTrace()
                }
            } else {
                // Reached when the query gives no cursor or an empty one; no EXIF is read on this
                // path.
                println("Cursor is empty")
                cursor?.close()

                // Same entitlement split as the EXIF path, but every detail extra is empty.
                if (Pricing.getPhotoInsights()) {

                    println("Open Photo Insights")
                    startActivity(
                        Intent(this, PhotosInsightsActivity::class.java).apply {
                            putExtra(
                                "IsFromPush",
                                true
                            )
                            putExtra("DateTime", "")
                            putExtra("Latitude", "")
                            putExtra("Longitude", "")
                            putExtra("PlaceName", "")
                        }
                    )
                } else {
                    startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                        putExtra(
                            "productId",
                            "1080"
                        )
                    });
                }
            }
        }
    }

    /**
     * Parses an EXIF rational triple degrees,minutes,seconds, each written num/den, into decimal
     * degrees as d + m/60 + s/3600. For example, 51/1,30/1,1234/100 gives 51 + 0.5 + 12.34/3600,
     * about 51.50343. The caller applies the sign from the reference tag.
     */
    private fun convertToDegree(stringDMS: String): Float {
        var result: Float? = null
        // Expects three comma-separated parts, each with a slash. Division is done in double, so a
        // zero denominator yields infinity or NaN rather than an exception.
        var DMS = stringDMS.split(",".toRegex(), limit = 3).toTypedArray()
        var stringD = DMS[0].split("/".toRegex(), limit = 2).toTypedArray()
        val d0 = stringD[0].toDouble()
        val d1 = stringD[1].toDouble()
        val degrees = d0 / d1
        val stringM = DMS[1].split("/".toRegex(), limit = 2).toTypedArray()
        val m0 = stringM[0].toDouble()
        val m1 = stringM[1].toDouble()
        val minutes = m0 / m1
        val stringS = DMS[2].split("/".toRegex(), limit = 2).toTypedArray()
        val s0 = stringS[0].toDouble()
        val s1 = stringS[1].toDouble()
        val seconds = s0 / s1
        // Minutes are divided by 60 and seconds by 3600 before adding, and the result is narrowed
        // to Float only at the end.
        val floatVal = degrees + minutes / 60 + seconds / 3600
        result = floatVal.toFloat()
        return java.lang.Float.valueOf(result)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * true shows the floating shortcut and false removes it from layout with GONE. The ?. call
     * skips a view that has not been looked up.
     */
    override fun updateShortcut(status: Boolean) {
        println(":// updateShortcut called ${status}");
        if (status) {
            rlFloatingShortCut?.visibility = View.VISIBLE
        }else {
            rlFloatingShortCut?.visibility = View.GONE
        }

    }

    /**
     * IO-dispatcher scope used by onCreate for the referral request. It is created with the
     * object, so it exists before onCreate runs.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO);

    override fun onScrollStoped() {
    }

    override fun onScrollStarted() {
    }

    companion object {
        @JvmField
        var isFromDeeplink = false;
        /**
         * Raised by the profilefilter link just before the charts tab is shown.
         */
        @JvmField
        var isProfileFilterFromDeeplink = false;
        /**
         * Link key recorded by deepLinkNavigation on tablets. The Charts tab click empties it,
         * along with the matching intent extras.
         */
        public var DEEPLINK_KEY: String = "";
        // The page a tab fragment reports as showing (NewInAppShopFragment.setMenuVisibility)
        const val NOTIFICATION_FRAGMENT = "notification"

    }


}
