/*
 * Builds the add-ons shop screen shown inside DashBoard: localized labels, cached plan prices, a
 * carousel of packs, a featured row and a list of single add-ons, where tapping a row opens the
 * feature or a purchase route. Two billing objects run side by side: BillingManager starts
 * purchase flows and hands updates to billingUpdatesListener, which saves each known sku through
 * SavePurchase and restarts DashBoard, while a separate BillingClient only fetches store prices
 * into pricingPref. The server layout comes from getData, whose AddOnsPageModel is kept in
 * addonsModel and read later by the upgrade dialog. The DashBoard host is held in activity between
 * onAttach and onDetach, and most callbacks check it before touching the host. The companion flag
 * isRefreshNeeded lets other code ask for the add-on list to be rebuilt on the next onResume.
 */
package gman.vedicastro.dashboard_fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.logging.L
import gman.vedicastro.models.AddOnsPageModel
import gman.vedicastro.products.Product
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.prefs
import android.content.DialogInterface
import androidx.core.text.HtmlCompat
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.activity.ProductDetailListActivity
import gman.vedicastro.activity.SearchProductsActivity
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.pricingPref
import gman.vedicastro.utils.visible
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatImageView
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import gman.vedicastro.utils.getAttributeColor
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.models.BaseModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.utils.SnapToBlock
import gman.vedicastro.utils.getPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.os.Build
import com.android.billingclient.api.BillingClientStateListener
import com.facebook.appevents.AppEventsLogger
import org.json.JSONObject
import android.widget.ImageView
import android.widget.TextView
import gman.vedicastro.activity.AddShortCutListActivity
import gman.vedicastro.activity.AdvancedPanchangActivity
import gman.vedicastro.activity.AmshaAndBhavaVargottamaActivity
import gman.vedicastro.activity.AscendantActivity
import gman.vedicastro.activity.AspectsConjuctionActivity
import gman.vedicastro.activity.AuspiciousDaysForPlanetsActivity
import gman.vedicastro.activity.BhutaDetailsActivity
import gman.vedicastro.activity.ChoghadiyaMuhuratActivity
import gman.vedicastro.activity.CustomReminderListActivity
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity
import gman.vedicastro.activity.DinaNakshatraDetailsActivity
import gman.vedicastro.activity.EphemeisListActivity
import gman.vedicastro.activity.ExaliationAndDebitlationActivity
import gman.vedicastro.activity.ExploreTithiYogaActivity
import gman.vedicastro.activity.ExploreYogaActivity
import gman.vedicastro.activity.FriendshipBetweenPlanetActivity
import gman.vedicastro.activity.GeneratedChartUsersListActivity
import gman.vedicastro.activity.GoCharaCalendarActivity
import gman.vedicastro.activity.HoraExplorerActivity
import gman.vedicastro.activity.KeyTransitsOfMonthActivity
import gman.vedicastro.activity.LunarMonthActivity
import gman.vedicastro.activity.MonthlyDailyTihtiPreveshaActivity
import gman.vedicastro.activity.MoonAmashaAndPurnimaActivity
import gman.vedicastro.activity.NakshatraAdvancedActivity
import gman.vedicastro.activity.NavaNayakaActivity
import gman.vedicastro.activity.NewDashaSandhiActivity
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewJaiminiProfilesActivity
import gman.vedicastro.activity.PanchangCalendarDetailActivity
import gman.vedicastro.activity.PersonalLuckActivity
import gman.vedicastro.activity.PersonalizedRitualsActivity
import gman.vedicastro.activity.PersonalizedRitualsPurchaseActivity
import gman.vedicastro.activity.PradoshamActivity
import gman.vedicastro.activity.PrasanaMargaFlawsActivity
import gman.vedicastro.activity.PushKaraFinderActivity
import gman.vedicastro.activity.RandomInsightsActivity
import gman.vedicastro.activity.SamvastrasActivity
import gman.vedicastro.activity.SankrantiActivity
import gman.vedicastro.activity.SenstivePointsActivity
import gman.vedicastro.activity.ShadbalaTableActivity
import gman.vedicastro.activity.TamilCalendarActivity
import gman.vedicastro.activity.TransitFinderFilterActivity
import gman.vedicastro.activity.TransitSummaryListNewActivity
import gman.vedicastro.activity.UpcomingPartivartanActivity
import gman.vedicastro.activity.UpcomingPlanetaryCombustionActivity
import gman.vedicastro.activity.UpcomingYogasActivity
import gman.vedicastro.activity.VedicVastuListActivity
import gman.vedicastro.activity.WallpaperListActivity
import gman.vedicastro.aspectstable.AspectsAllTableActivity
import gman.vedicastro.chakras.ShoolaChakraActivity
import gman.vedicastro.custom_dashboard.ui.activity.CustomDashboardSelectActivity
import gman.vedicastro.kp_astrology.KPAstrologyListActivity
import gman.vedicastro.mantrareport.ui.PersonalizedMantraReportActivity
import gman.vedicastro.mantrareport.ui.ProfileYearReportActivity
import gman.vedicastro.memberexclusive.ui.MemberExcusiveListActivity
import gman.vedicastro.offline.profile.RectifyTimeActivity
import gman.vedicastro.pranapada.ui.PranaPadaActivity
import gman.vedicastro.profile.AmasaActivity
import gman.vedicastro.profile.AmsaAndTithiTableActivity
import gman.vedicastro.profile.AstronomicalDataActivity
import gman.vedicastro.profile.BhavamadyaActivity
import gman.vedicastro.profile.BirthChartInterpretationActivity
import gman.vedicastro.profile.BodyPartsActivity
import gman.vedicastro.profile.ChandraChartActivity
import gman.vedicastro.profile.ChandraKriyaVelaAvastaActivity
import gman.vedicastro.profile.ChartExplanationActivity
import gman.vedicastro.profile.CustomVimshottariDasha
import gman.vedicastro.profile.DebilityNeechabangaActivity
import gman.vedicastro.profile.DeitiesHouseTableActivity
import gman.vedicastro.profile.DevataOfPlantesActivity
import gman.vedicastro.profile.DigBalaActivity
import gman.vedicastro.profile.DinaTarabalaTableActivity
import gman.vedicastro.profile.DistanceMrityuBhagaActivity
import gman.vedicastro.profile.GoCharaTransitMoonActivity
import gman.vedicastro.profile.GrahaArudhasActivity
import gman.vedicastro.profile.GrahaTithiActivity
import gman.vedicastro.profile.KalaChakraTimingActivity
import gman.vedicastro.profile.KotaChakraActivity
import gman.vedicastro.profile.MaranaKarakaActivity
import gman.vedicastro.profile.MoortiNirnayaActivity
import gman.vedicastro.profile.MrtyuBhagaActivity
import gman.vedicastro.profile.NakshatraAspectAndLattaActivity
import gman.vedicastro.profile.NakshatraPraveshaListActivity
import gman.vedicastro.profile.OverlapChartsActivity
import gman.vedicastro.profile.ParivartanaYogaActivity
import gman.vedicastro.profile.PlanetarySpeedActivity
import gman.vedicastro.profile.PlanetaryWarActivity
import gman.vedicastro.profile.PlanetsInDivisionalChartsActivity
import gman.vedicastro.profile.PrivitriyaDrekkanasActivity
import gman.vedicastro.profile.ProfileChart
import gman.vedicastro.profile.ProfilePanchang
import gman.vedicastro.profile.SarvatobhadraChakraActivity
import gman.vedicastro.profile.SignIngressActivity
import gman.vedicastro.profile.SphutaDetailsActivity
import gman.vedicastro.profile.SuryaChartActivity
import gman.vedicastro.profile.TithiPraveshaActivity
import gman.vedicastro.profile.TransitNatalPlanetActivity
import gman.vedicastro.profile.TrisamshaRemediesActivity
import gman.vedicastro.profile.VedicBirthdayActivity
import gman.vedicastro.profile.VimshottariDashaRemediesActivity
import gman.vedicastro.profile.ui.TransitDashaNadiNakshatraAndNavatara
import gman.vedicastro.profile.ui.VarnadaChartActivity
import gman.vedicastro.rectification.RectificationSystemActivity
import gman.vedicastro.report.ui.HoroscopeReportActivity
import gman.vedicastro.research.ResearchDashboardActivity
import gman.vedicastro.stickers.StickersListActivity
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity
import gman.vedicastro.transitRemedies.TransitRemediesDetailActivity
import gman.vedicastro.transitRemedies.YearlyReportListActivity
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.locationPref
import gman.vedicastro.westernchart.WesternChartActivity
import gman.vedicastro.yogada.ui.YogadaActivity
import com.makeramen.roundedimageview.RoundedImageView
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.activity.YoutubePlayerActivity
import gman.vedicastro.utils.load
import gman.vedicastro.utils.navigatePage
import java.util.ArrayList
import java.util.regex.Pattern

class NewInAppShopFragment : Fragment() {

    /**
     * Companion members are shared by every instance of the fragment, so isRefreshNeeded can be
     * raised by any other screen while this fragment is paused, or before one exists, and is read
     * and cleared in onResume.
     */
    companion object {
        var isRefreshNeeded = false

        /**
         * Plain factory with no arguments; no Bundle is attached, so the fragment keeps no state
         * beyond what it rebuilds in onCreateView.
         */
        fun newInstance(): NewInAppShopFragment {
            return NewInAppShopFragment()
        }
        /**
         * Only raises the flag. The actual reload happens in onResume through GetPurchase, so a
         * call made while the fragment is already resumed has no visible effect until the fragment
         * is paused and resumed again.
         */
        fun updateList(){
            isRefreshNeeded=true
        }
    }

    /**
     * Vertical list of single add-ons filled by FeatureAdapter from product.newProductModel.
     * GetPurchase replaces its adapter with a new one instead of updating the old one.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Host DashBoard, set in onAttach only when the context is a DashBoard and cleared in
     * onDetach. A null value is how the purchase and network callbacks detect that the fragment is
     * detached. The name shadows Fragment.getActivity(), so code that wants the framework host
     * calls getActivity() or requireActivity() explicitly.
     */
    private var activity: DashBoard? = null

    /**
     * Row of page indicators under the pack carousel. Its adapter reads selectedPosition, which
     * only the snap callback set up in getData changes.
     */
    internal lateinit var recycler_indicator: RecyclerView

    /**
     * Built in onCreateView with billingUpdatesListener, and built again inside the upgrade dialog
     * if it is null. Nothing in this fragment sets it back to null. Every initiatePurchaseFlow
     * call in this fragment goes through it.
     */
    private var billingManager: BillingManager? = null

    /**
     * Buy-now labels of the plan cards. They receive localized text through the buy_now_* locals
     * in onCreateView and are then hidden, so the whole card container takes the taps.
     */
    private lateinit var txt_buy_now_monthly: AppCompatTextView
    private lateinit var txt_buy_now_monthly_all_access: AppCompatTextView
    private lateinit var txt_buy_now_yearly: AppCompatTextView
    private lateinit var txt_buy_now_lifetime: AppCompatTextView
    /**
     * Plan card containers. Their click listeners are wired in onCreateView, and getData enables
     * or disables them according to the Pricing flags once the server responds.
     */
    private lateinit var life_time: RelativeLayout
    private lateinit var montly_all_access_container: RelativeLayout
    private lateinit var add_current_pack_container: LinearLayoutCompat
    private lateinit var one_year: RelativeLayout
    private lateinit var one_month: RelativeLayout
    /**
     * Server page content. It starts as a default-constructed model and is replaced in getData on
     * a successful response, so the upgrade dialog reads the server popup text only after that
     * call has returned.
     */
    var addonsModel= AddOnsPageModel()
    /**
     * Product catalogue held for the life of the fragment. Every pack count on this page is the
     * size of one of its lists, and the add-on rows come from its newProductModel.
     */
    private val product = Product()
    /**
     * Root content container. It is hidden when the network check in onCreateView fails and is not
     * shown again until the view is recreated.
     */
    private lateinit var lay_main: LinearLayoutCompat
    /**
     * Essential yearly and all-access yearly cards. Both open NewInAppPurchaseScreen, and getData
     * does not change their enabled state.
     */
    private lateinit var rlEssentialAccessYearly: RelativeLayout
    private lateinit var rlAllAccessYearly: RelativeLayout

    /**
     * Separate from BillingManager. It is used only to connect and then query sku prices; it must
     * be given a PurchasesUpdatedListener because the library builder requires one.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Receives BillingManager callbacks. Purchases are handled by sku, and every known sku ends by
     * saving the purchase and restarting DashBoard on the add-ons tab.
     */
    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {

        // Queries purchases as soon as the manager reports that its setup is done; queryPurchases
        // is not called anywhere else in this fragment.
        override fun onBillingClientSetupFinished() {
            println(":// purchase onBillingClientSetupFinished")
            billingManager?.queryPurchases()
        }

        // Walks every purchase and every sku inside it, so a purchase that lists several known
        // skus triggers one SavePurchase per sku. A null or empty list does nothing at all. The
        // billingResult is not checked; only the list drives the handling.
        override fun onOurPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            println(":// purchase onOurPurchasesUpdated ${purchases?.size}")
            if (purchases != null && purchases.size > 0) {
                for (purchase in purchases) {
                    // The token and the original JSON carry the purchase token, so they are not written to the log
                    println(":// purchase purchaseToken <redacted>")
                    println(":// purchase orderId ${purchase.orderId}")
                    println(":// purchase originalJson <redacted>")
                    // The sku picks a branch. The seven known ids differ in analytics event name,
                    // in whether the order id is normalized and whether Firebase user properties
                    // are set; any other sku only prints a message.
                    for (item in purchase.skus) {
                        when (item) {

                            "1410" -> {
                                // Logs purchase_allaccessyearly together with whether a
                                // subscription is already known, then saves with the order id
                                // exactly as the purchase reports it.
                                NativeUtils.eventnew("purchase_allaccessyearly", Pricing.hasSubscription(),false)
                                val orderId = purchase.orderId
                                // Inside this branch item already equals the matched literal, so
                                // productId is always that sku and the elvis fallback never
                                // applies.
                                val productId = item ?: ""
                                // Arguments are the host (null once detached), true, the sku, the
                                // order id and the token. The trailing lambda is the callback
                                // SavePurchase is given, and it is the only place this branch
                                // reacts on screen.
                                SavePurchase(
                                    activity as Activity?,
                                    true,
                                   productId,
                                    orderId,
                                    purchase.purchaseToken,
                                )
                                {
                                    // The callback can run after the fragment has detached;
                                    // checking activity first keeps requireActivity() from
                                    // throwing in that case.
                                    if (activity != null) {
                                        // Clear-top, clear-task and new-task together start
                                        // DashBoard as the only activity of a fresh task, dropping
                                        // the existing back stack before the add-ons tab is shown
                                        // again.
                                        val i = Intent(activity as Context, DashBoard::class.java)
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        // DashBoard is restarted with SHOW_InDASBOARD set to
                                        // SHOW_Add_ON; every purchase path in this fragment uses
                                        // the same extra pair.
                                        i.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                        requireActivity().startActivity(i)
                                        requireActivity().finish()
                                    }
                                }
                            }

                            "1409" -> {
                                // Same steps as the 1410 branch under the
                                // purchase_essentailaccessyearly event name; the order id is
                                // passed through unchanged.
                                NativeUtils.eventnew("purchase_essentailaccessyearly", Pricing.hasSubscription(),false)
                                val orderId = purchase.orderId
                                val productId = item ?: ""
                                SavePurchase(
                                    activity as Activity?,
                                    true,
                                    productId,
                                    orderId,
                                    purchase.purchaseToken,
                                )
                                {
                                    if (activity != null) {
                                        val i = Intent(activity as Context, DashBoard::class.java)
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        i.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                        requireActivity().startActivity(i)
                                        requireActivity().finish()
                                    }
                                }
                            }

                            "1381" -> {
                                // Unlike the 1410, 1409 and 1411 branches, this one runs inside a
                                // try that turns any exception into an alert, normalizes the order
                                // id and updates Firebase user properties before saving.
                                try {
                                    NativeUtils.eventnew(
                                        "purchase_allaccessmonthly",
                                        Pricing.hasSubscription(),false
                                    )
                                    // A null, empty or blank order id becomes PromoCodePurchase.
                                    // The trim predicate drops every character up to and including
                                    // the space character, so an id of three spaces or a lone tab
                                    // also counts as blank.
                                    var replacedOrderId = "PromoCodePurchase"
                                    val orderId = purchase.orderId
                                    if (orderId != null && orderId.trim { it <= ' ' } != "") {
                                        replacedOrderId = orderId
                                    }
                                    val productId = item ?: ""
                                    // User properties are read from Pricing here, before
                                    // SavePurchase runs, so they record the plan flags known at
                                    // this moment. The analytics user id and the emailId property
                                    // both take the stored email.
                                    FirebaseAnalytics.getInstance(requireContext()).apply {
                                        setUserId(prefs.emailId)
                                        setUserProperty("emailId", prefs.emailId)
                                        setUserProperty("userToken", NativeUtils.getUserToken())
                                        setUserProperty("Purchased_LifeTime", if (Pricing.getLifeTime()) "Y" else "N")
                                        setUserProperty("Purchased_Yearly", if (Pricing.getYearly()) "Y" else "N")
                                        setUserProperty("Purchased_Monthly", if (Pricing.getMonthly()) "Y" else "N")
                                        setUserProperty("Purchased_AllAccess", if (Pricing.getAllAccessMonthly()) "Y" else "N")
                                    }
                                    // Saves with the normalized order id, so SavePurchase never
                                    // receives a blank id from this branch.
                                    SavePurchase(
                                        activity as Activity?,
                                        true,
                                        productId,
                                        replacedOrderId,
                                        purchase.purchaseToken,
                                    )
                                    {
                                        if (activity != null) {
                                            val i = Intent(activity as Context, DashBoard::class.java)
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            i.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                            requireActivity().startActivity(i)
                                            requireActivity().finish()
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Any exception above lands here, including one from
                                    // requireContext() when the fragment is detached; building
                                    // this alert calls requireContext() again, so the alert itself
                                    // assumes an attached fragment.
                                    AlertDialog.Builder(requireContext()).apply {
                                        setMessage("Failed to parse purchase.")
                                        setNeutralButton(getString(R.string.str_ok), null)
                                    }.create().show()
                                    L.error(e)
                                }
                            }

                            "1411" -> {
                                // Same steps as the 1410 branch under purchase_basicaccessmonthly.
                                // 1411 is the sku that the Monthly option of the upgrade dialog
                                // buys, and its cached price labels the monthly card.
                                NativeUtils.eventnew("purchase_basicaccessmonthly", Pricing.hasSubscription(),false)
                                val orderId = purchase.orderId
                                val productId = item ?: ""
                                SavePurchase(
                                    activity as Activity?,
                                    true,
                                    productId,
                                    orderId,
                                    purchase.purchaseToken,
                                )
                                {
                                    if (activity != null) {
                                        val i = Intent(activity as Context, DashBoard::class.java)
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        i.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                        requireActivity().startActivity(i)
                                        requireActivity().finish()
                                    }
                                }
                            }

                            "1084" -> {
                                // Same shape as the 1381 branch under the purchase_monthly event.
                                // None of the initiatePurchaseFlow calls in this fragment use
                                // 1084; it is handled when it appears among reported purchases.
                                try {
                                    NativeUtils.eventnew("purchase_monthly", Pricing.hasSubscription(), false)
                                    // Default used when the purchase carries no usable order id;
                                    // the check below keeps any non-blank id as it is.
                                    var replacedOrderId = "PromoCodePurchase"
                                    val orderId = purchase.orderId
                                    if (orderId != null && orderId.trim { it <= ' ' } != "") {
                                        replacedOrderId = orderId
                                    }
                                    val productId = item ?: ""
                                    FirebaseAnalytics.getInstance(requireContext()).apply {
                                        setUserId(prefs.emailId)
                                        setUserProperty("emailId", prefs.emailId)
                                        setUserProperty("userToken", NativeUtils.getUserToken())
                                        setUserProperty("Purchased_LifeTime", if (Pricing.getLifeTime()) "Y" else "N")
                                        setUserProperty("Purchased_Yearly", if (Pricing.getYearly()) "Y" else "N")
                                        setUserProperty("Purchased_Monthly", if (Pricing.getMonthly()) "Y" else "N")
                                        setUserProperty("Purchased_AllAccess", if (Pricing.getAllAccessMonthly()) "Y" else "N")
                                    }
                                    SavePurchase(
                                        activity as Activity?,
                                        true,
                                        productId,
                                        replacedOrderId,
                                        purchase.purchaseToken,
                                    )
                                    {
                                        if (activity != null) {
                                            val i = Intent(activity as Context, DashBoard::class.java)
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            i.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                            requireActivity().startActivity(i)
                                            requireActivity().finish()
                                        }
                                    }
                                } catch (e: Exception) {
                                    AlertDialog.Builder(requireContext()).apply {
                                        setMessage("Failed to parse purchase.")
                                        setNeutralButton(getString(R.string.str_ok), null)
                                    }.create().show()
                                    L.error(e)
                                }
                            }

                            "1085" -> {
                                // Handled like 1381 under purchase_yearly. 1085 is the sku bought
                                // from the Yearly option of the upgrade dialog, and its cached
                                // price labels the yearly card.
                                try {
                                    NativeUtils.eventnew("purchase_yearly", Pricing.hasSubscription(), false)
                                    var replacedOrderId = "PromoCodePurchase"
                                    val orderId = purchase.orderId
                                    if (orderId != null && orderId.trim { it <= ' ' } != "") {
                                        replacedOrderId = orderId
                                    }
                                    val productId = item ?: ""
                                    FirebaseAnalytics.getInstance(requireContext()).apply {
                                        setUserId(prefs.emailId)
                                        setUserProperty("emailId", prefs.emailId)
                                        setUserProperty("userToken", NativeUtils.getUserToken())
                                        setUserProperty("Purchased_LifeTime", if (Pricing.getLifeTime()) "Y" else "N")
                                        setUserProperty("Purchased_Yearly", if (Pricing.getYearly()) "Y" else "N")
                                        setUserProperty("Purchased_Monthly", if (Pricing.getMonthly()) "Y" else "N")
                                        setUserProperty("Purchased_AllAccess", if (Pricing.getAllAccessMonthly()) "Y" else "N")
                                    }
                                    SavePurchase(
                                        activity as Activity?,
                                        true,
                                        productId,
                                        replacedOrderId,
                                        purchase.purchaseToken,
                                    )
                                    {
                                        if (activity != null) {
                                            val i = Intent(activity as Context, DashBoard::class.java)
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            i.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                            requireActivity().startActivity(i)
                                            requireActivity().finish()
                                        }
                                    }
                                } catch (e: Exception) {
                                    AlertDialog.Builder(requireContext()).apply {
                                        setMessage("Failed to parse purchase.")
                                        setNeutralButton(getString(R.string.str_ok), null)
                                    }.create().show()
                                    L.error(e)
                                }
                            }

                            "108003udhrnc" -> {
                                // Handled like 1085 apart from the purchase_lifetime event name.
                                // It is the only sku this fragment buys as INAPP instead of SUBS.
                                try {
                                    NativeUtils.eventnew("purchase_lifetime", Pricing.hasSubscription(), false)
                                    var replacedOrderId = "PromoCodePurchase"
                                    val orderId = purchase.orderId
                                    if (orderId != null && orderId.trim { it <= ' ' } != "") {
                                        replacedOrderId = orderId
                                    }
                                    val productId = item ?: ""
                                    FirebaseAnalytics.getInstance(requireContext()).apply {
                                        setUserId(prefs.emailId)
                                        setUserProperty("emailId", prefs.emailId)
                                        setUserProperty("userToken", NativeUtils.getUserToken())
                                        setUserProperty("Purchased_LifeTime", if (Pricing.getLifeTime()) "Y" else "N")
                                        setUserProperty("Purchased_Yearly", if (Pricing.getYearly()) "Y" else "N")
                                        setUserProperty("Purchased_Monthly", if (Pricing.getMonthly()) "Y" else "N")
                                        setUserProperty("Purchased_AllAccess", if (Pricing.getAllAccessMonthly()) "Y" else "N")
                                    }
                                    SavePurchase(
                                        activity as Activity?,
                                        true,
                                        productId,
                                        replacedOrderId,
                                        purchase.purchaseToken,
                                    )
                                    {
                                        if (activity != null) {
                                            val i = Intent(activity as Context, DashBoard::class.java)
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            i.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                            requireActivity().startActivity(i)
                                            requireActivity().finish()
                                        }
                                    }
                                } catch (e: Exception) {
                                    AlertDialog.Builder(requireContext()).apply {
                                        setMessage("Failed to parse purchase.")
                                        setNeutralButton(getString(R.string.str_ok), null)
                                    }.create().show()
                                    L.error(e)
                                }
                            }

                            else -> {
                                // Unknown skus are ignored apart from this line: nothing is saved
                                // and the screen stays as it is.
                                println(":// purhcase error")
                            }
                        }
                    }
                }
            }
        }

        override fun onConsumeFinished(token: String?, result: Int) {
        }

    }
    private val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, list -> }
    /**
     * Nullable so GetPurchase can tell whether the list was ever built; a refresh replaces the
     * adapter instead of mutating it.
     */
    private var featureAdapter: FeatureAdapter? = null
    /**
     * Featured carousel and pack carousel. Both get their adapters only in getData, after a
     * successful response.
     */
    private lateinit var recyclerViewFeature: RecyclerView
    private lateinit var recyclerViewPacks: RecyclerView
    /**
     * tvFeatureTitle gets the server title in getData; tvFeatureTitleOld gets the static localized
     * featured label in onCreateView.
     */
    private lateinit var tvFeatureTitle: AppCompatTextView
    private lateinit var tvFeatureTitleOld: AppCompatTextView
    /**
     * 1-based index of the pack card in view. It starts at 1 so the first indicator shows its
     * counter before any snap has happened.
     */
    internal var selectedPosition = 1

    /**
     * Keeps the host only when it is a DashBoard. Any other host leaves activity null, which makes
     * the purchase and network callbacks skip their navigation and UI work.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DashBoard) {
            this.activity = context

        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * These analytics calls run once per fragment creation, not on each resume.
     * logAdustEventWithToken is given a fixed token string.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NativeUtils.event("CI_Addons", true)
        NativeUtils.eventnew("addon", Pricing.hasSubscription(), true)
        // Records the visit under the add-ons tag. Elsewhere in this fragment the same helper,
        // with other tags, records which plan card or pack was tapped.
        CIOPurchaseEvent(
            "",
            "",
            false,
            false,
            true,
            true,
            "add-ons"
        )
        NativeUtils.logAdustEventWithToken("nf2zun")
    }

    override fun onDetach() {
        // super.onDetach is wrapped so that an exception from it cannot stop activity from being
        // cleared; after this line every callback sees a null host.
        try {
            super.onDetach()
        } catch (e: Exception) {
            L.error(e)
        }
        activity = null
    }
    /**
     * Builds the whole screen in one pass: labels, cached prices, billing objects, click handlers,
     * the add-on list, the network load and the price refresh. The lateinit views must be bound
     * before getData and the billing callbacks run, because both write into them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to the container; the fragment manager attaches the returned
        // view.
        val rv = inflater.inflate(R.layout.new_inapp_shop, container, false)

        recyclerView = rv.findViewById(R.id.recyclerView)
        recyclerViewFeature = rv.findViewById(R.id.recyclerViewFeature)
        recyclerViewPacks = rv.findViewById(R.id.recycler_view)
        recycler_indicator = rv.findViewById(R.id.recycler_indicator)
        tvFeatureTitleOld = rv.findViewById(R.id.tvFeatureTitleOld)
        tvFeatureTitle = rv.findViewById(R.id.tvFeatureTitle)
        lay_main = rv.findViewById(R.id.lay_main)
        val title: AppCompatTextView = rv.findViewById(R.id.tvPageTitle)
        // Every label goes through HtmlCompat in legacy mode, so translated strings may carry
        // simple HTML markup such as bold or line breaks.
        title.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Same view as tvFeatureTitleOld; it takes the static featured label, while tvFeatureTitle
        // takes the server title later in getData.
        var featured: AppCompatTextView = rv.findViewById(R.id.tvFeatureTitleOld)
        featured.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_featured, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val member: AppCompatTextView = rv.findViewById(R.id.tv_membership)
        member.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_membership, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val platinum: AppCompatTextView = rv.findViewById(R.id.tv_plantinum_pack)
        platinum.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_platinum_pack, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val platinumplus: AppCompatTextView = rv.findViewById(R.id.tv_platinum_plus)
        platinumplus.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_platinum_plus, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val silver: AppCompatTextView = rv.findViewById(R.id.tv_silver_pack)
        silver.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_silver_pack, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val silvePlus: AppCompatTextView = rv.findViewById(R.id.tv_silver_plus)
        silvePlus.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_silver_plus, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val gold: AppCompatTextView = rv.findViewById(R.id.tv_gold_pack)
        gold.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_gold_pack_name, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // These locals and the txt_buy_now_* fields bound further down point at the same views;
        // the text set here stays on them even after they are hidden.
        val buy_now_lifetime: AppCompatTextView = rv.findViewById(R.id.txt_buy_now_lifetime)
        buy_now_lifetime.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_buy_now, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val buy_now_yearly: AppCompatTextView = rv.findViewById(R.id.txt_buy_now_yearly)
        buy_now_yearly.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_buy_now, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val buy_now_montly: AppCompatTextView = rv.findViewById(R.id.txt_buy_now_monthly)
        buy_now_montly.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_buy_now, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val montly_txt: AppCompatTextView = rv.findViewById(R.id.montly_txt)
        montly_txt.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_monthly, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val yearly: AppCompatTextView = rv.findViewById(R.id.tv_yearly)
        yearly.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_yearly, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val lifetime_unlimetd_chart: AppCompatTextView = rv.findViewById(R.id.tv_unlimted_chart_lifetime)
        lifetime_unlimetd_chart.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_unlimited_charts, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val unlimetd_chart: AppCompatTextView = rv.findViewById(R.id.yearly_unlimted_chart)
        unlimetd_chart.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_unlimited_charts, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val unlimetd_chart_montly: AppCompatTextView = rv.findViewById(R.id.montly_unlimted_chart_txt)
        unlimetd_chart_montly.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_unlimited_charts, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val valid_lifetime: AppCompatTextView = rv.findViewById(R.id.tv_price_valid_lifetime)
        valid_lifetime.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_one_time_with_slash, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val valid_yearly: AppCompatTextView = rv.findViewById(R.id.tv_price_valid_yearly)
        valid_yearly.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_valid_yearly, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val valid_monthly: AppCompatTextView = rv.findViewById(R.id.tv_price_valid_monthly)
        valid_monthly.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_valid_month, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val platinumPlusPackCount: AppCompatTextView =
            rv.findViewById(R.id.tvPlatinumPlusPackCount)
        val platinumPackCount: AppCompatTextView = rv.findViewById(R.id.tvPlatinumPackCount)
        val goldPackCount: AppCompatTextView = rv.findViewById(R.id.tvGoldPackCount)
        val silverPackCount: AppCompatTextView = rv.findViewById(R.id.tvSilverPackCount)
        val silverPlusPackCount: AppCompatTextView =
            rv.findViewById(R.id.tvSilverPlusPackount)



        // The platinum plus count leaves two entries of its list out: with 14 products the card
        // reads 12 followed by the add-ons label. The upgrade dialog and the pack carousel use the
        // same minus-two rule, so all three must change together.
        platinumPlusPackCount.text =
            HtmlCompat.fromHtml((product.platinumPlusPackProducts.size - 2).toString() + " " + prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The other four packs show their full list size; with an empty list the card reads 0
        // followed by the label.
        platinumPackCount.text =
            HtmlCompat.fromHtml((product.platinumPackProducts.size).toString() + " " + prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        goldPackCount.text =
            HtmlCompat.fromHtml((product.goldPackProducts.size).toString() + " " + prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        silverPackCount.text =
            HtmlCompat.fromHtml((product.silverPackProducts.size).toString() + " " + prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        silverPlusPackCount.text =
            HtmlCompat.fromHtml((product.silverPLusPackProducts.size).toString() + " " + prefs.languagePrefs.str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Search label text is localized here; its click handler is set further down on the same
        // id.
        val tvSearch = rv.findViewById<AppCompatTextView>(R.id.tvSearch)
        tvSearch.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_search_addon, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val text_lifetime: AppCompatTextView = rv.findViewById(R.id.tv_lifetime)
        text_lifetime.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_lifetime, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val silver_pack_txt_montly: AppCompatTextView = rv.findViewById(R.id.yearly_silver_pack_txt)
        silver_pack_txt_montly.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_yearly_pack, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val silver_pack_txt: AppCompatTextView = rv.findViewById(R.id.montly_silver_pck_txt)
        silver_pack_txt.text = HtmlCompat.fromHtml(prefs.languagePrefs.str_silver_pck, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val cost_life: AppCompatTextView = rv.findViewById(R.id.lifetime_cost_text)
        val cost_yearly: AppCompatTextView = rv.findViewById(R.id.yearly_cost_txt)
        val cost_montly: AppCompatTextView = rv.findViewById(R.id.montly_cost_txt)
        val cost_montl_all_access: AppCompatTextView =
            rv.findViewById(R.id.montly_all_access_cost_txt)
        val essentialPrice: AppCompatTextView = rv.findViewById(R.id.txtEssentialPrice)
        val allAccessYearlyPrice: AppCompatTextView = rv.findViewById(R.id.txtAllAccessYearlyPrice)
        // Bundled strings are the fallbacks used when pricingPref holds no stored price for a sku
        // yet, as before any price query has succeeded.
        val monthlyPrice = getString(R.string.str_9_99_usd)
        val lifetimePrice = getString(R.string.str_ifetime_199_usd)
        val yearlyPrice = getString(R.string.str__42_00_usd)
        val allAccessMonthlyPrice = getString(R.string.str_all_accees_monthly_usd)
        val essentialPriceValue = getString(R.string.str_all_accees_monthly_usd)
        val allAccessYearlyPriceValue = getString(R.string.str_all_accees_yearly_usd)


        // Prices are read from pricingPref once, while the view is being built.
        // updateNewPriceDetails writes newer store prices under the same keys, so those reach the
        // screen only when the view is created again.
        cost_montly.text = pricingPref.getStringValue("1411", monthlyPrice)
        cost_yearly.text = pricingPref.getStringValue("1085", yearlyPrice)
        cost_life.text = pricingPref.getStringValue("108003udhrnc", lifetimePrice)
        cost_montl_all_access.text =
            pricingPref.getStringValue("1381", allAccessMonthlyPrice)
        essentialPrice.text = pricingPref.getStringValue("1409", essentialPriceValue)
        allAccessYearlyPrice.text =
            pricingPref.getStringValue("1410", allAccessYearlyPriceValue)

        // Kept in fields so the visibility block below can hide them; they are the same views as
        // the buy_now_* locals above.
        txt_buy_now_lifetime = rv.findViewById(R.id.txt_buy_now_lifetime)
        txt_buy_now_yearly = rv.findViewById(R.id.txt_buy_now_yearly)
        txt_buy_now_monthly = rv.findViewById(R.id.txt_buy_now_monthly)
        txt_buy_now_monthly_all_access =
            rv.findViewById(R.id.txt_buy_now_monthly_all_access)

        // Built before any card can be tapped, so the dialog's null branch only runs if this
        // manager was never created.
        billingManager = BillingManager(
            activity = requireActivity(),
            updatesListener = billingUpdatesListener
        )



        // enablePendingPurchases must be called before build; the billing library builder throws
        // without it. purchaseUpdateListener is the listener this client is given.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()

        // Connects asynchronously; store prices arrive later, through the updateNewPriceDetails
        // call made from the setup callback.
        startConnection()
        // Captured so the card click lambdas can call the private dialog method on this fragment
        // explicitly.
        val shopfragment = this

        rv.findViewById<AppCompatTextView>(R.id.tvSearch).setOnClickListener {
            // The try keeps a failing start, such as one after detach when activity is null, from
            // crashing the tap; the failure is only logged.
            try {
                NativeUtils.eventnew("search_addon",  Pricing.hasSubscription(), true)
                startActivity(
                    Intent(
                        activity,
                        SearchProductsActivity::class.java
                    )
                )
            } catch (e: Exception) {
                L.error(e)
            }
        }
        //restorePurchase
        rv.findViewById<View>(R.id.restorePurchase).setOnClickListener {
            // Restore sets the restore flag, clears the cached purchase details, shows the loader
            // and asks GetPurchasedItems to unlock packages again with a null argument.
            try {
                NativeUtils.eventnew("restore_purchase", Pricing.hasSubscription(), false)
                prefs.restorePurchase = true
                prefs.purchaseDetails = ""
                rv.findViewById<View>(R.id.pbloader).visible()
                GetPurchasedItems(getActivity()).unlockedPackages(null)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        //packs menu
        rv.findViewById<View>(R.id.lay_platinum_plus_pack).setOnClickListener {
            // Pack Name carries a fixed English pack name whatever the language, while Show Pack
            // Name carries the localized resource for display; all five pack rows set both.
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Platinum Plus Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_platinum_plus))
            startActivity(intent)
        }

        rv.findViewById<View>(R.id.lay_platinum_pack).setOnClickListener {
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Platinum Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_platinum_pack))
            startActivity(intent)
        }

        rv.findViewById<View>(R.id.lay_silver_plus_pack).setOnClickListener {
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Silver Plus Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_silver_plus))
            startActivity(intent)
        }

        rv.findViewById<View>(R.id.lay_gold_pack).setOnClickListener {
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Gold Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_gold_pack))
            startActivity(intent)
        }

        rv.findViewById<View>(R.id.lay_silver_pack).setOnClickListener {
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Silver Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_silver_pack))
            startActivity(intent)
        }
        // Nested scrolling is turned off, so this list does not consume scroll gestures itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.isNestedScrollingEnabled = false
        // setData must run before the adapter is attached, because getItemCount dereferences the
        // list with !!.
        featureAdapter = FeatureAdapter()
        featureAdapter!!.setData(product.newProductModel)
        recyclerView.adapter = featureAdapter
        // Container lookups, click wiring and the network load share one try, so an exception in
        // any of them also skips getData and leaves the current-pack card empty.
        try {
            life_time = rv.findViewById(R.id.lifetime_container)
            one_year = rv.findViewById(R.id.yearly_container)
            one_month = rv.findViewById(R.id.montly_container)
            rlAllAccessYearly = rv.findViewById(R.id.rlAllAccessYearly)
            montly_all_access_container = rv.findViewById(R.id.montly_all_access_container)
            rlEssentialAccessYearly = rv.findViewById(R.id.rlEssentialAccessYearly)
            add_current_pack_container = rv.findViewById(R.id.add_current_pack_container)

            // The buy-now labels are hidden; each card container below takes the tap instead.
            txt_buy_now_lifetime.visibility = View.GONE
            txt_buy_now_yearly.visibility = View.GONE
            txt_buy_now_monthly.visibility = View.GONE
            txt_buy_now_monthly_all_access.visibility = View.GONE
            // Lifetime, all-access monthly, all-access yearly and essential cards all open
            // NewInAppPurchaseScreen with no extras; they differ only in the tag passed to
            // CIOPurchaseEvent.
            life_time.setOnClickListener {
                try {
                    CIOPurchaseEvent(
                        "",
                        "",
                        false,
                        false,
                        false,
                        false,
                        "premium_addons_lifetime"
                    )

                    startActivity(
                        Intent(
                            activity,
                            NewInAppPurchaseScreen::class.java
                        )
                    )
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            // The monthly card opens the upgrade dialog in Monthly mode rather than a purchase
            // screen; the dialog then decides between the plan and all-access.
            one_month.setOnClickListener {
                try {
                    CIOPurchaseEvent(
                        "",
                        "",
                        false,
                        false,
                        false,
                        false,
                        "premium_addons_basic"
                    )


                    // A null dialog title in addonsModel throws inside the dialog builder; this
                    // try logs it and no dialog appears.
                    shopfragment.purchaseTriggerAllAccessMonthly("Monthly")


                } catch (e: Exception) {
                    L.error(e)
                }
            }

            // getData disables this card for all-access monthly users and enables it for the other
            // plan flags.
            montly_all_access_container.setOnClickListener {
                try {
                    CIOPurchaseEvent(
                        "",
                        "",
                        false,
                        false,
                        false,
                        false,
                        "premium_addons_allaccess_monthly"
                    )

                    startActivity(
                        Intent(
                            activity,
                            NewInAppPurchaseScreen::class.java
                        )
                    )
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            rlAllAccessYearly.setOnClickListener {
                try {
                    CIOPurchaseEvent(
                        "",
                        "",
                        false,
                        false,
                        false,
                        false,
                        "premium_addons_allaccess_yearly"
                    )

                    startActivity(
                        Intent(
                            activity,
                            NewInAppPurchaseScreen::class.java
                        )
                    )
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            rlEssentialAccessYearly.setOnClickListener {
                try {
                    CIOPurchaseEvent(
                        "",
                        "",
                        false,
                        false,
                        false,
                        false,
                        "premium_addons_essential"
                    )

                    startActivity(
                        Intent(
                            activity,
                            NewInAppPurchaseScreen::class.java
                        )
                    )
                } catch (e: Exception) {
                    L.error(e)
                }
            }


            // Opens the dialog in Yearly mode; unlike the other cards no CIOPurchaseEvent is
            // logged for this tap. getData hides this card unless the server sets
            // showYealyPremiumPopupFlag to Y.
            one_year.setOnClickListener {
                try {
                    shopfragment.purchaseTriggerAllAccessMonthly("Yearly")
                } catch (e: Exception) {
                    L.error(e)
                }
            }


            // Starts the network load; the response fills the current-pack card, the pack carousel
            // and the featured row after this method has returned.
            getData()

        } catch (e: Exception) {
            L.error(e)
        }
        // Runs now as well as from the billing setup callback. Prices are stored only when the
        // query returns OK, so a query sent before the connection is ready stores nothing and the
        // call from onBillingSetupFinished covers that case.
        updateNewPriceDetails()
        // Connectivity is checked once per view creation. Offline, the content stays hidden and
        // the alert can only be closed with its OK button, because it is not cancelable.
        if (isNetworkAvailable(requireActivity())) {
            lay_main.visible()
        } else {
            lay_main.gone()
            val builder = AlertDialog.Builder(requireContext(), alertDialogTheme)
            builder.setTitle(prefs.languagePrefs.str_oops)
            builder.setMessage(prefs.languagePrefs.str_make_sure_device).setCancelable(false)
                .setPositiveButton(
                    prefs.languagePrefs.str_ok
                ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            val alert = builder.create()
            alert.show()
        }
        return rv
    }

    /**
     * Asks DashBoard to update its add-ons state on every resume, then rebuilds the add-on list
     * only if updateList() was called since the last check. The two steps have separate try blocks
     * so one failing does not skip the other.
     */
    override fun onResume() {
        super.onResume()
        try {
            // getActivity() is used instead of the activity field, so this works from the
            // framework host even before onAttach has stored it.
            if (getActivity() is DashBoard) {
                val activity = getActivity() as DashBoard?
                activity!!.updateAddOns()
            }
        } catch (ex: Exception) {
            L.error(ex)
        }

        try {
            if (isRefreshNeeded) {
                // Cleared before GetPurchase runs, so an exception inside it does not make the
                // same refresh run again on every later resume.
                isRefreshNeeded = false
                GetPurchase()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs when the host marks this fragment as the visible page. While visible and attached, the
     * DashBoard pageType is set to its NOTIFICATION_FRAGMENT constant.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible && activity != null) {
            try {
                activity!!.pageType = DashBoard.NOTIFICATION_FRAGMENT
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    fun newInstance(param1: String?, param2: String?) {
        New_InAppShopFragment()
    }



    /**
     * Shows a dialog that compares the chosen plan with all-access monthly; type is Monthly,
     * Yearly or Lifetime, matched case-insensitively. Tapping the plan box buys that plan and
     * tapping the all-access box buys 1381. Any other type leaves the plan half at its layout
     * defaults and makes the plan box only close the dialog.
     */
    private fun purchaseTriggerAllAccessMonthly(type: String) {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.layout_all_access_triger)
        // A transparent window background lets the rounded gradient set on layMain below act as
        // the visible dialog shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so back presses and outside taps do nothing; only the close icon or the
        // plan box dismisses it.
        dialog.setCancelable(false)
        val tvContinueBack = dialog.findViewById<AppCompatTextView>(R.id.tv_continue_back)
        val tvUpgradeTitle = dialog.findViewById<AppCompatTextView>(R.id.tv_upgrade_title)
        val layMain = dialog.findViewById<LinearLayoutCompat>(R.id.lay_main)
        val layPack = dialog.findViewById<RelativeLayout>(R.id.lay_pack)
        val layAllAccess = dialog.findViewById<RelativeLayout>(R.id.lay_all_access)
        val imgClose = dialog.findViewById<AppCompatImageView>(R.id.img_close)
        val tvSelectPack = dialog.findViewById<AppCompatTextView>(R.id.tv_select_pack)
        val tvPackPriceSelect = dialog.findViewById<AppCompatTextView>(R.id.tv_pack_price_select)
        val tvPackPrice = dialog.findViewById<AppCompatTextView>(R.id.tv_pack_price)
        val tvAddonsCount = dialog.findViewById<AppCompatTextView>(R.id.tv_addons_count)
        val tvAddonsCountAll = dialog.findViewById<AppCompatTextView>(R.id.tv_addons_count_all)
        val tvSelectPackValid = dialog.findViewById<AppCompatTextView>(R.id.tv_select_pack_valid)
        // The all-access price comes from the cached 1381 price, with the bundled all-access
        // monthly string as fallback.
        tvPackPrice.text = pricingPref.getStringValue("1381", getString(R.string.str_all_accees_monthly_usd))

        // Read from addonsModel, so the server text is used only once getData has stored a model.
        // The !! below throws on a null title, and the caller's try then logs it without showing a
        // dialog.
        val title = addonsModel.monthlyPremiumPopup.title
        val productSize = product.platinumPlusPackProducts
        val platinumLifeTimeProducts = product.platinumPackProducts.size
        var countProducts = 0
        // Total add-ons across all five packs, using the same minus-two rule for platinum plus as
        // the pack card. With platinum 10, platinum plus 12, gold 8, silver plus 6 and silver 5,
        // the count is 10 + 10 + 8 + 6 + 5 = 39.
        countProducts = (platinumLifeTimeProducts + (productSize.size - 2) + product.goldPackProducts.size + product.silverPLusPackProducts.size+product.silverPackProducts.size)
        // Shown on the all-access side of the dialog, for example the add-ons included label
        // followed by - 39.
        tvAddonsCountAll.text = getString(R.string.str_add_ons_included) + " - " + countProducts


        // ##ADDON_COUNT## gets the count above and ##WORTH_AMOUNT## gets the fixed text $2000; the
        // false argument keeps placeholder matching case-sensitive.
        val textAllAccess = title!!.replace("##ADDON_COUNT##", "" + countProducts, false).replace("##WORTH_AMOUNT##", "$2000", false)
        // The whole title first gets the theme's always-dark text colour; the highlight spans
        // added next cover parts of it.
        val ssbValueAllAccess = SpannableString(textAllAccess)
        ssbValueAllAccess.setSpan(
            ForegroundColorSpan(
                getAttributeColor(
                    requireActivity(),
                    R.attr.appAlwaysDarkTextColor_80
                )
            ), 0, textAllAccess.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Each highlight gets the same placeholder replacement as the title, so it can be found
        // verbatim inside the filled title.
        val list = addonsModel.monthlyPremiumPopup.highlight
        for (i in list.indices) {
            var text = list[i].text
            text = text!!.replace("##ADDON_COUNT##", "" + countProducts, false).replace("##WORTH_AMOUNT##", "$2000", false)
            // indexOf finds the first occurrence only; a phrase that appears twice is highlighted
            // once.
            var matchStart = textAllAccess.indexOf(text)
            // A highlight missing from the title is coloured from index 0 instead: a missing
            // 10-character phrase colours the first 10 characters of the title.
            if (matchStart < 0) {
                matchStart = 0
            }
            val matchEnd = matchStart + text.length
            ssbValueAllAccess.setSpan(
                ForegroundColorSpan(requireActivity().getColor(R.color.color_all_access)),
                matchStart,
                matchEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvUpgradeTitle.text = ssbValueAllAccess


        // Monthly uses the 1411 price with the str_6_99_usd resource as fallback, a per-month
        // label and only the silver pack count.
        if (type.equals("Monthly", true)) {
            layPack.background = requireActivity().getDrawable(R.drawable.ic_monthly_border)
            tvSelectPack.text = "Monthly"
            tvPackPriceSelect.text =
                pricingPref.getStringValue("1411", getString(R.string.str_6_99_usd))
            tvSelectPackValid.text = getString(R.string.str_per_month)
            tvAddonsCount.text =
                getString(R.string.str_add_ons_included) + " - " + product.silverPackProducts.size
        } else if (type.equals("Yearly", true)) {
            layPack.background = requireActivity().getDrawable(R.drawable.ic_yearly_border)
            tvSelectPack.text = "Yearly"
            tvPackPriceSelect.text =
                pricingPref.getStringValue("1085", getString(R.string.str__42_00_usd))
            tvSelectPackValid.text = getString(R.string.str_per_year)
            tvAddonsCount.text = getString(R.string.str_add_ons_included) + " - " + (product.silverPackProducts.size + product.silverPLusPackProducts.size)
        } else if (type.equals("Lifetime", true)) {
            // Lifetime sets background, name, price and validity, but leaves tvAddonsCount at its
            // layout text.
            layPack.background = requireActivity().getDrawable(R.drawable.ic_lifetime_border)
            tvSelectPack.text = "Lifetime"
            tvSelectPackValid.text = getString(R.string.str_per_year)
            tvPackPriceSelect.text =
                pricingPref.getStringValue("108003udhrnc", getString(R.string.str_ifetime_199_usd))
        }

        // Two fixed colours drawn top to bottom, with a 30-pixel corner radius, form the dialog
        // card background.
        val GRADIENT_COLORS = intArrayOf(
            Color.parseColor("#ffffff"),
            Color.parseColor("#F5EEFF")
        )

// Define the gradient type
        val gradientType = GradientDrawable.Orientation.TOP_BOTTOM
        val gradient = GradientDrawable(gradientType, GRADIENT_COLORS).apply {
            cornerRadius = 30f
        }
        layMain.background = gradient


        // The dialog closes before the purchase starts, so the billing flow opens over the shop
        // screen.
        layPack.setOnClickListener {
            dialog.dismiss()
            if (type.equals("Monthly", true)) {
                try {
                   CIOPurchaseEvent("", "", false, false, false, false, "premium_addons_basic_monthly")

                    // Without a manager one is created and the tap ends there; since the dialog is
                    // already dismissed, the purchase starts only after the user opens the dialog
                    // again and taps once more.
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(requireActivity(), billingUpdatesListener)
                    } else {
                       println(":// billingManager is not null")
                        // Subscription purchase of 1411. The manager was built with
                        // billingUpdatesListener, which is where this fragment handles bought
                        // skus.
                        billingManager?.initiatePurchaseFlow("1411", BillingClient.SkuType.SUBS)

                    }

                } catch (e: Exception) {
                    L.error(e)
                }
            } else if (type.equals("Yearly", true)) {
                try {

                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(requireActivity(), billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        // Yearly buys 1085 as a subscription, under the same manager rules as the
                        // monthly branch.
                        billingManager?.initiatePurchaseFlow("1085", BillingClient.SkuType.SUBS)

                    }


                } catch (e: Exception) {
                    L.error(e)
                }
            } else if (type.equals("Lifetime", true)) {
                try {

                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(requireActivity(), billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        // Lifetime is the only one-time INAPP purchase this dialog starts.
                        billingManager?.initiatePurchaseFlow("108003udhrnc", BillingClient.SkuType.INAPP)

                    }


                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }
        // Unlike the plan box, this tap leaves the dialog open while the purchase starts, and it
        // always buys 1381 whatever type the dialog was opened with.
        layAllAccess.setOnClickListener {
            try {
               CIOPurchaseEvent("", "", false, false, false, false, "premium_addons_basic_allaccess_monthly")

                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(requireActivity(), billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow("1381", BillingClient.SkuType.SUBS)

                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }



    // Queries the in-app product prices and stores them in the pricing preferences
    private fun updateNewPriceDetails() {

        // Builds the sku list from six fixed ids plus every premium product and asks the store for
        // their details. Only skus the store returns get a price written; all others keep whatever
        // pricingPref already held.
        try {
            val skuList = ArrayList<String>()

            skuList.add("108003udhrnc")
            skuList.add("1228")
            skuList.add("1229")
            skuList.add("1230")
            skuList.add("1231")
            skuList.add("1275")
            // Premium product ids
            for ((sku) in Product().getPremiumProducts()) {
                // Each premium product is destructured to its first component, the sku. A fresh
                // Product is used here, not the product field.
                skuList.add(sku)
            }
            val params = SkuDetailsParams.newBuilder()
            // The whole list is queried as INAPP, so the store returns details only for skus it
            // knows as one-time products.
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            // The response arrives asynchronously and may come after the view is gone; it writes
            // only to pricingPref and touches no view.
            billingClient?.querySkuDetailsAsync(params.build(),
                object : SkuDetailsResponseListener {
                    override fun onSkuDetailsResponse(
                        billingResult: BillingResult,
                        skuDetailsList: List<SkuDetails>?
                    ) {
                        // Process the result.
                        val responseCode = billingResult.responseCode
                        // Non-OK codes, such as a query sent before the connection is ready, leave
                        // every stored price as it was; an empty list does the same.
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {

                                for (skuDetails in skuDetailsList) {
                                    val skuId = skuDetails.sku
                                    val amount = skuDetails.price
                                    val desc = skuDetails.description
                                    val currencyCode = skuDetails.priceCurrencyCode
                                    val title = skuDetails.title

                                    // Stores the store-formatted price string under the sku id,
                                    // the same keys onCreateView and the dialog read with
                                    // getStringValue.
                                    pricingPref.setStringValue(skuId, amount)
                                }
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the add-ons page model and, on success, fills every server-driven part of the page.
     * When the device is offline nothing happens here, not even a message.
     */
    private fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // The HUD shown here is dismissed first thing in both callbacks, so a later
                // exception in the response body cannot leave it on screen.
                ProgressHUD.show(activity)
                // The add-ons call is made on the service variant without location.
                val serviceCompletePayment = GetDashboardRetrofit().serviceWithoutLocation!!
                val call = serviceCompletePayment.callAddOnsPageDetails()
                call.enqueue(object : Callback<BaseModel<AddOnsPageModel?>?> {
                    override fun onResponse(
                        call: Call<BaseModel<AddOnsPageModel?>?>,
                        response: Response<BaseModel<AddOnsPageModel?>?>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val baseModel = response.body()
                                // A successful response with an empty body throws at the !! and is
                                // only logged; the page then keeps no server content.
                                val successflag = baseModel!!.successFlag

                                // successFlag must be exactly Y and the fragment still attached;
                                // any other response leaves the page without server content.
                                if (successflag == "Y" && activity != null) {
                                    val model = baseModel.details
                                    // Only the exact string Y shows the yearly card; anything else
                                    // hides it.
                                    val showPopUp: Boolean = model!!.showYealyPremiumPopupFlag.equals("Y")
                                    if (showPopUp) {
                                        one_year.visible()
                                    } else {
                                        one_year.gone()
                                    }
                                    // Stored early, so the upgrade dialog uses this model even if
                                    // a later step in this block throws.
                                    addonsModel = model
                                    // Cleared first so that repeated loads do not stack several
                                    // current-pack cards.
                                    add_current_pack_container.removeAllViews()
                                    //add current pack
                                    val layoutInflater = LayoutInflater.from(activity)
                                    // Inflated with a null parent, so the layout params of the XML
                                    // root are dropped and the container's defaults apply when it
                                    // is added.
                                    val view =
                                        layoutInflater.inflate(R.layout.lifetime_membership_tab, null)
                                    val t1 = view.findViewById<AppCompatTextView>(R.id.t1)
                                    val t2 = view.findViewById<AppCompatTextView>(R.id.t2)

                                    add_current_pack_container.addView(view)
                                    // The free-user text is the default. Each Pricing flag below
                                    // overrides it in turn, so the last flag that is true decides
                                    // what the card says.
                                    t1.text = model.items.freeUser.title
                                    t2.text = model.items.freeUser.description

                                    // Enable flags narrow what can still be bought. With monthly
                                    // and lifetime both true, the card shows the lifetime text and
                                    // the monthly, yearly and lifetime cards end disabled, while
                                    // all-access monthly stays enabled.
                                    if (Pricing.getMonthly()) {
                                        t1.text = model.items.monthlyUsers.title
                                        t2.text = model.items.monthlyUsers.description
                                        one_month.isEnabled = false
                                        montly_all_access_container.isEnabled = true
                                        one_year.isEnabled = true
                                        life_time.isEnabled = true
                                    }
                                    if (Pricing.getYearly()) {
                                        t1.text = model.items.yearlyUser.title
                                        t2.text = model.items.yearlyUser.description
                                        one_month.isEnabled = false
                                        montly_all_access_container.isEnabled = true
                                        one_year.isEnabled = false
                                        life_time.isEnabled = true
                                    }
                                    if (Pricing.getLifeTime()) {
                                        t1.text = model.items.lifetimeUser.title
                                        t2.text = model.items.lifetimeUser.description
                                        one_month.isEnabled = false
                                        montly_all_access_container.isEnabled = true
                                        one_year.isEnabled = false
                                        life_time.isEnabled = false
                                    }

                                    // Disables its own card and enables yearly and lifetime again,
                                    // but leaves one_month as the earlier flags set it. With
                                    // monthly and all-access monthly both true: one_month and
                                    // all-access disabled, yearly and lifetime enabled.
                                    if (Pricing.getAllAccessMonthly()) {
                                        t1.text = model.items.allAccessUser.title
                                        t2.text = model.items.allAccessUser.description
                                        montly_all_access_container.isEnabled = false
                                        one_year.isEnabled = true
                                        life_time.isEnabled = true
                                    }
                                    // All-access yearly and essential change only the text; every
                                    // card's enabled state stays as set above.
                                    if(Pricing.getAllAccessYearly()){
                                        t1.text = model.items.allAccessYearly.title
                                        t2.text = model.items.allAccessYearly.description
                                    }
                                    if(Pricing.getEssentialAccessYearly()){
                                        t1.text = model.items.essential.title
                                        t2.text = model.items.essential.description
                                    }
                                    // Stores the server's widget message in widget_purchased_text
                                    // every time the page loads successfully.
                                    getPrefs().widget_purchased_text = model.items.widgetMessage
                                    recyclerViewPacks.gone()
                                    recyclerViewPacks.visible()
                                    recyclerViewPacks.setHasFixedSize(true)
                                    recyclerViewPacks.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                                    recyclerViewPacks.isNestedScrollingEnabled = false
                                    // Horizontal carousel with one card per addonsSection entry.
                                    // The same list feeds the indicator adapter below, so the dot
                                    // count always matches the card count.
                                    recyclerViewPacks.adapter = RecyclerViewPacksAdapter(model.addonsSection)
                                    // SnapToBlock is built with 1 and attached to the carousel;
                                    // its onBlockSnapped callback is the only place
                                    // selectedPosition changes.
                                    val snapHelper = SnapToBlock(1)
                                    snapHelper.attachToRecyclerView(recyclerViewPacks)
                                    snapHelper.snapBlockCallback =
                                        object : SnapToBlock.SnapBlockCallback {
                                            override fun onBlockSnap(snapPosition: Int) {

                                            }

                                            // Turns the 0-based snap position into the 1-based
                                            // selectedPosition: snapping to the third card (2)
                                            // sets 3, and after the rebind that indicator shows
                                            // 3/5 when there are five cards.
                                            override fun onBlockSnapped(snapPosition: Int) {
                                                recycler_indicator?.let {
                                                    selectedPosition = snapPosition + 1
                                                    // notifyDataSetChanged swaps dot and counter on the
                                                    // next layout pass; the loops below repaint
                                                    // backgrounds of the rows that are laid out now.
                                                    it.adapter?.notifyDataSetChanged()
                                                    val itemCount = it.adapter!!.itemCount
                                                    // Every laid-out indicator is reset to the
                                                    // unselected drawable first; rows not laid out
                                                    // return null from getViewByPosition and are
                                                    // skipped.
                                                    for (i in 0 until itemCount) {
                                                        getViewByPosition(recycler_indicator, i, R.id.indicator_selected)?.setBackgroundResource(
                                                            R.drawable.un_selected_indicator
                                                        )
                                                    }
                                                    // The snapped row then gets a filled oval in a fixed
                                                    // colour. The indicator adapter's bind never touches
                                                    // this background, so only these two loops set it.
                                                    getViewByPosition(recycler_indicator, snapPosition, R.id.indicator_selected)?.let { indicator ->
                                                        indicator.background = ShapeDrawable(OvalShape()).apply {
                                                            paint.color = Color.parseColor("#A56700")
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    // Uses the same horizontal layout settings as the carousel, so
                                    // indicators sit in a single row.
                                    recycler_indicator.visible()
                                    recycler_indicator!!.setHasFixedSize(true)
                                    recycler_indicator!!.layoutManager =
                                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                                    recycler_indicator!!.isNestedScrollingEnabled = false
                                    recycler_indicator!!.adapter = RecyclerViewIndicatorAdapter(model.addonsSection)
                                    // The featured title and row are shown only when the server
                                    // sends at least one item; the adapter is attached either way.
                                    if (model.featuredSection.size > 0) {
                                        tvFeatureTitle.visible()
                                        recyclerViewFeature.visible()
                                        tvFeatureTitle.text = HtmlCompat.fromHtml(model.featuredSectionTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                    } else {
                                        tvFeatureTitle.gone()
                                        recyclerViewFeature.gone()
                                    }
                                    recyclerViewFeature.setHasFixedSize(true)
                                    recyclerViewFeature.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                                    recyclerViewFeature.isNestedScrollingEnabled = false
                                    recyclerViewFeature.adapter = RecyclerFeatureAdapter(model.featuredSection)
                                }
                            }
                        } catch (ex: Exception) {
                            L.error(ex)
                        }
                    }

                    // A failed call only dismisses the HUD and logs; the page keeps its static
                    // labels and no message is shown.
                    override fun onFailure(call: Call<BaseModel<AddOnsPageModel?>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Handles purchase data returned as JSON in the INAPP_PURCHASE_DATA extra. Only RESULT_OK is
     * handled; any other result code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode){
            try {
                var purchaseData: String? = null
                if (data != null) {
                    purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA")
                }
                try {
                    if (purchaseData != null) {
                        // productId and purchaseToken are read with getString, which throws on a
                        // missing key and leads to the failure alert; orderId uses optString and
                        // turns a missing key into an empty string.
                        val purchase = JSONObject(purchaseData)
                        val sku = purchase.getString("productId")
                        var orderId = purchase.optString("orderId")
                        // A blank order id means the purchase came from a promo code
                        if (orderId.trim() == ""){
                           orderId = "PromoCodePurchase"
                        }
                        val purchaseToken = purchase.getString("purchaseToken")
                        // A Purchased event goes to the Facebook logger with the sku, the OS
                        // release and device info before the purchase is saved.
                        val logger: AppEventsLogger = AppEventsLogger.newLogger(requireContext())
                        val params = Bundle()
                        params.putString("fb_content_id", sku)
                        params.putString("AndroidVersion",Build.VERSION.RELEASE);
                        params.putString("AndroidDeviceInfo",NativeUtils.getDeviceInfo())
                        logger.logEvent("Purchased", params)

                        // Same save-then-restart sequence as the billing listener, using the
                        // normalized order id.
                        SavePurchase(
                            activity,
                            true,
                            sku,
                            orderId,
                            purchaseToken
                        ) {
                            if (this@NewInAppShopFragment.activity != null) {
                                val intent = Intent(
                                    this@NewInAppShopFragment.activity,
                                    DashBoard::class.java
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                requireActivity().startActivity(intent)
                                requireActivity().finish()
                            }
                        }
                    } else {
                        // Without purchase data DashBoard is still restarted on the add-ons tab,
                        // and the current host is finished only if the fragment is still attached.
                        val intent = Intent(activity, DashBoard::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                        startActivity(intent)
                        if (activity != null) {
                            requireActivity().finish()
                        }
                    }
                } catch (e: Exception) {
                    L.error(e)
                    // Uses the localized failure text, unlike the fixed English message in the
                    // billing listener.
                    val alertDialogBuilder = AlertDialog.Builder(requireActivity(), alertDialogTheme)
                    alertDialogBuilder.setMessage(prefs.languagePrefs.str_failed_to_parse)
                    alertDialogBuilder.setNeutralButton(prefs.languagePrefs.str_ok, null)
                    alertDialogBuilder.create().show()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Reloads purchase state through GetPurchasedItems and rebuilds the add-on list when it calls
     * back. activity!! throws when detached; the onResume try catches that.
     */
    private fun GetPurchase() {
        GetPurchasedItems(true, activity!!, GetPurchasedItems.CallBack { _, _, _, _ ->
            try {
                // The callback can arrive after the host has started finishing; the list is then
                // left alone.
                if (activity != null && !requireActivity().isFinishing) {
                    // Adapter and RecyclerView changes are posted to the main thread, since
                    // Android views must be changed there.
                    requireActivity().runOnUiThread {
                        try {
                            // Rebuilds only if onCreateView built a list. The new adapter reads
                            // product.newProductModel again, so rows pick up whatever purchase
                            // flags that list now holds.
                            if (featureAdapter!=null){
                                featureAdapter = FeatureAdapter()
                                featureAdapter!!.setData(product.newProductModel)
                                recyclerView.adapter = featureAdapter
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        })
    }

    // The view with viewId inside the row shown at position, or null when that row is not laid out.
    private fun getViewByPosition(recyclerView: RecyclerView, position: Int, viewId: Int): View? {
        return recyclerView.layoutManager?.findViewByPosition(position)?.findViewById(viewId)
    }

    /**
     * On a successful setup it fetches prices. A disconnect is only logged; nothing in this
     * fragment connects again.
     */
    private fun startConnection() {
        if (billingClient != null) {
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode ==
                        BillingClient.BillingResponseCode.OK
                    ) {
                        L.m("TAG_INAPP", "Setup Billing Done")
                        updateNewPriceDetails()
                    }

                }

                override fun onBillingServiceDisconnected() {
                    L.m("TAG_INAPP", "Billing client Disconnected")
                }
            })
        }
    }

    fun New_InAppShopFragment() {}

    private var shopProductList: List<Product.Model> = ArrayList()
    private var isAppPurchased: Boolean = false

    /**
     * Binds one row per Product.Model: title, price or open label, divider and a tap action chosen
     * by product id. Tap lambdas read prefs and locationPref when tapped, so profile and location
     * extras reflect the values at tap time, not at bind time.
     */
    inner class FeatureAdapter :
        RecyclerView.Adapter<FeatureAdapter.ViewHolder>() {

        /**
         * Null until setData; getItemCount dereferences it with !!, so data must be set before the
         * adapter is attached.
         */
        private var productModel: List<Product.Model>? = null

        fun setData(productListModel: List<Product.Model>) {
            this.productModel = productListModel
            // Every setData rebinds all rows; there is no diffing.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_new_in_app_shop, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val model = productModel!![position]
                // Positional destructuring takes components 1, 2, 3, 7, 8, 10 and 11 of the model;
                // changing the order of Product.Model's properties silently changes what these
                // names hold.
                val (pId, pTitle, pPrice, _, _, _, isMarketPurchased, isReleased, _, logicName, pLocation) = model
                holder.product_title.text = pTitle
                // Bought rows show the localized open label instead of a price.
                if (isMarketPurchased) {
                    holder.product_price.text = prefs.getLanguagePrefs().str_com_open
                } else {
                    holder.product_price.text = pPrice

                }

                // These two ids show the subscribe label instead of a price when not bought,
                // overriding the text set just above.
                if (pId.equals("NAKSHATRA_ADVANCED") || pId.equals("PRADOSHAM_DATES")) {
                    if (isMarketPurchased) {
                        holder.product_price.text = prefs.getLanguagePrefs().str_com_open
                    } else {
                        holder.product_price.text = prefs.getLanguagePrefs().str_subscribe
                    }
                }
                // Only the last row hides its divider: with 20 rows, position 19.
                if (productModel!!.size - 1 == position) {
                    holder.layoutDivider.visibility = View.GONE
                } else {
                    holder.layoutDivider.visibility = View.VISIBLE
                }
                // Each branch installs the tap action for its id. Most open the feature when
                // bought and otherwise call gotoPurchaseActivity, sometimes with a page key, or
                // open NewInAppPopUp with productId and Goto set to SHOW_Add_ON.
                when (pId) {
                    "DIGITAL_CALENDAR_2021" -> {
                        // Opens without a purchase check in this adapter, passing pLocation as
                        // Type, the title and NeedCheck set to Y.
                        holder.itemView.setOnClickListener {
                            NativeUtils.event("DigitalCalendar2021", true)
                            val intent = Intent(
                                activity, DigitalAstrologyCalendarActivity::class.java
                            )
                            intent.putExtra(
                                "Type", pLocation
                            )
                            intent.putExtra("Title", pTitle)
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }
                    "IMPORTANT_DAYS_2021" -> {
                        // Same extras as the calendar row, with its own analytics event.
                        holder.itemView.setOnClickListener {
                            NativeUtils.event("AddOnTransitRemedies", true)
                            val intent = Intent(activity, ImportantDaysSubListActivity::class.java)
                            intent.putExtra("Type", pLocation)
                            intent.putExtra("Title", pTitle)
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }
                    "TRANSIT_DETAILS_ITEM" -> {
                        // Same extras, except pLocation goes as ReportType instead of Type.
                        holder.itemView.setOnClickListener {
                            NativeUtils.event("AddOnTransitRemedies", true)
                            val intent = Intent(activity, TransitRemediesDetailActivity::class.java)
                            intent.putExtra("ReportType", pLocation)
                            intent.putExtra("Title", pTitle)
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }
                    "YEAR_REPORT" -> {
                        // YEAR_REPORT, PROFILE_REPORT, MANTRA_REPORT, BIRTH_CHART_INTERPRETATION
                        // and ADITHYA_OF_HOUSES open with no purchase check and no extras.
                        holder.itemView.setOnClickListener {
                            val intent = Intent(requireContext(), YearlyReportListActivity::class.java)
                            requireActivity().startActivity(intent)
                        }
                    }

                    "PROFILE_REPORT" -> {
                        holder.itemView.setOnClickListener {
                            val intent = Intent(requireContext(), ProfileYearReportActivity::class.java).apply {
                            }
                            requireActivity().startActivity(intent)
                        }
                    }

                    "MANTRA_REPORT" -> {
                        holder.itemView.setOnClickListener {
                            val intent = Intent(requireContext(), PersonalizedMantraReportActivity::class.java).apply {
                            }
                            requireActivity().startActivity(intent)
                        }
                    }

                    "2025_HOROSCOPE_REPORT" -> {
                        // Same Type, Title and NeedCheck extras as the calendar row, logged under
                        // its own event.
                        holder.itemView.setOnClickListener {
                            NativeUtils.event("AddOn2025_HOROSCOPE_REPORT", true)
                            val intent = Intent(activity, HoroscopeReportActivity::class.java)
                            intent.putExtra("Type", pLocation)
                            intent.putExtra("Title", pTitle)
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }


                    "BIRTH_CHART_INTERPRETATION" -> {
                        holder.itemView.setOnClickListener {
                            val intent = Intent(requireContext(), BirthChartInterpretationActivity::class.java).apply {
                            }
                            requireActivity().startActivity(intent)
                        }
                    }

                    "ADITHYA_OF_HOUSES" -> {
                        holder.itemView.setOnClickListener {
                            val intent = Intent(requireContext(), DeitiesHouseTableActivity::class.java).apply {
                            }
                            startActivity(intent)
                        }
                    }

                    "STICKERS" -> {
                        // activity!! throws on a tap after detach; the try logs it.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent = Intent(activity, StickersListActivity::class.java)
                                    startActivity(intent)
                                } else {
                                    (activity!! as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "RANDOM_INSIGHTS" -> {
                        // Bought opens the insights list; otherwise the generic purchase route for
                        // this id.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent = Intent(activity, RandomInsightsActivity::class.java)
                                    startActivity(intent)
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "PRADOSHAM_DATES" -> {
                        // Opens whatever the purchase state; only the row's label above depends on
                        // it.
                        holder.itemView.setOnClickListener {

                            val intent = Intent(requireContext(), PradoshamActivity::class.java)
                            requireActivity().startActivity(intent)
                        }
                    }
                    "UPCOMING_FULL_MOON_AMAVASYA" -> {
                        // UPCOMING_FULL_MOON_AMAVASYA and UPCOMING_PLANET_ASPECTS open with no
                        // purchase check.
                        holder.itemView.setOnClickListener {
                            val intent = Intent(activity, MoonAmashaAndPurnimaActivity::class.java)
                            startActivity(intent)
                        }
                    }
                    "UPCOMING_PLANET_ASPECTS" -> {
                        holder.itemView.setOnClickListener {
                            val intent = Intent(activity, AspectsConjuctionActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    "1270" -> {
                        // Passes the master profile and stored location as ProfileId, ProfileName,
                        // lat, lon, placename and locationOffset. A tap after detach makes Intent
                        // fail on the null activity, and the try logs it.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(activity, BhavamadyaActivity::class.java)
                                    intent.putExtra("ProfileId",prefs.masterProfileId)
                                    intent.putExtra("ProfileName",prefs.masterProfileName)
                                    intent.putExtra("lat",locationPref.latitude)
                                    intent.putExtra("lon",locationPref.longitude)
                                    intent.putExtra("placename",locationPref.locationName)
                                    intent.putExtra("locationOffset",locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1271" -> {
                        // Same six extras as 1270, for the transit-over-natal screen.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(
                                            activity,
                                            TransitNatalPlanetActivity::class.java
                                        )
                                    intent.putExtra("ProfileId",prefs.masterProfileId)
                                    intent.putExtra("ProfileName",prefs.masterProfileName)
                                    intent.putExtra("lat",locationPref.latitude)
                                    intent.putExtra("lon",locationPref.longitude)
                                    intent.putExtra("placename",locationPref.locationName)
                                    intent.putExtra("locationOffset",locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1272" -> {
                        // Same six extras, for the full aspects table.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(
                                            activity,
                                            AspectsAllTableActivity::class.java
                                        )
                                    intent.putExtra("ProfileId",prefs.masterProfileId)
                                    intent.putExtra("ProfileName",prefs.masterProfileName)
                                    intent.putExtra("lat",locationPref.latitude)
                                    intent.putExtra("lon",locationPref.longitude)
                                    intent.putExtra("placename",locationPref.locationName)
                                    intent.putExtra("locationOffset",locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "SAMVATSARA" -> {
                        // Bought opens the list without extras; otherwise the generic purchase
                        // route.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            SamvastrasActivity::class.java
                                        )
                                    )
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "MEMBER_EXCLUSIVE" -> {
                        // Opens with no purchase check.
                        holder.itemView.setOnClickListener {
                            val intent = Intent(requireContext(), MemberExcusiveListActivity::class.java).apply {
                            }
                            requireActivity().startActivity(intent)
                        }
                    }
                    "1273" -> {
                        // Same six profile and location extras as 1270.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(
                                            activity,
                                            RectificationSystemActivity::class.java
                                        )
                                    intent.putExtra("ProfileId",prefs.masterProfileId)
                                    intent.putExtra("ProfileName",prefs.masterProfileName)
                                    intent.putExtra("lat",locationPref.latitude)
                                    intent.putExtra("lon",locationPref.longitude)
                                    intent.putExtra("placename",locationPref.locationName)
                                    intent.putExtra("locationOffset",locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1275" -> {
                        // Not bought goes to the dedicated rituals purchase screen, not
                        // gotoPurchaseActivity. Both paths log SubsPersonalizedRitulas with the
                        // bought flag; there is no try.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("SubsPersonalizedRitulas", true)
                                val intent = Intent(activity, PersonalizedRitualsActivity::class.java)
                                intent.putExtra("ProfileId", prefs.masterProfileId)
                                startActivity(intent)
                            } else {
                                NativeUtils.event("SubsPersonalizedRitulas", false)
                                startActivity(Intent(activity, PersonalizedRitualsPurchaseActivity::class.java))
                            }
                        }
                    }
                    "UPCOMING_YOGAS" -> {
                        // Not bought opens the popup for product 1217, not this row's id, with the
                        // upcomingyogas deeplink.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                val intent = Intent(
                                    requireContext(),
                                    UpcomingYogasActivity::class.java
                                )

                                startActivity(intent)
                            } else {
                                val intent = Intent(
                                    requireContext(),
                                    NewInAppPopUp::class.java
                                )
                                intent.putExtra("productId", "1217")
                                intent.putExtra("deeplink", "upcomingyogas")
                                startActivity(intent)
                            }
                        }
                    }
                    "RECTIFY" -> {
                        // Bought opens RectifyTimeActivity without extras, the same screen as
                        // 1338.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(
                                            activity,
                                            RectifyTimeActivity::class.java
                                        )
                                    startActivity(intent)
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "UPCOMING_LUNAR_MONTH" -> {
                        // Opens with no purchase check.
                        holder.itemView.setOnClickListener {
                            val intent =
                                Intent(activity, LunarMonthActivity::class.java)
                            startActivity(intent)
                        }
                    }
                    "1363" -> {
                        // 1363, 1359, 1362, 1364, 1360 and 1361 pass a page key as second argument
                        // to gotoPurchaseActivity; here it is upcomingparivartantransits.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(activity, UpcomingPartivartanActivity::class.java)

                                    startActivity(intent)
                                } else {

                                    (activity as Activity).gotoPurchaseActivity(pId,"upcomingparivartantransits")

                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1359" -> {
                        // Page key upcomingplanetarycombustion when not bought.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(activity, UpcomingPlanetaryCombustionActivity::class.java)

                                    startActivity(intent)
                                } else {

                                    (activity as Activity).gotoPurchaseActivity(pId,"upcomingplanetarycombustion")

                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1362" -> {
                        // Page key auspiciousdays when not bought.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(activity, AuspiciousDaysForPlanetsActivity::class.java)

                                    startActivity(intent)
                                } else {

                                    (activity as Activity).gotoPurchaseActivity(pId,"auspiciousdays")

                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1364" -> {
                        // Page key sankranti when not bought.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(activity, SankrantiActivity::class.java)

                                    startActivity(intent)
                                } else {

                                    (activity as Activity).gotoPurchaseActivity(pId,"sankranti")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1360" -> {
                        // Page key varnadadetails when not bought.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(activity, VarnadaChartActivity::class.java)

                                    startActivity(intent)
                                } else {

                                    (activity as Activity).gotoPurchaseActivity(pId,"varnadadetails")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1336" -> {
                        // The event's flag records whether the row was bought; not bought goes to
                        // the popup with Goto set to SHOW_Add_ON.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnKeyTransitsOfMonthActivity", true)
                                val intent =
                                    Intent(activity, KeyTransitsOfMonthActivity::class.java)

                                startActivity(intent)
                            } else {
                                NativeUtils.event("AddOnKeyTransitsOfMonthActivity", false)
                                val intent = Intent(
                                    activity,
                                    NewInAppPopUp::class.java
                                )
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1361" -> {
                        // Page key transitsdashas when not bought.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(activity, TransitDashaNadiNakshatraAndNavatara::class.java)

                                    startActivity(intent)
                                } else {

                                    (activity as Activity).gotoPurchaseActivity(pId,"transitsdashas")

                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1355" -> {
                        // Same event-then-popup shape as 1336, under AddOnTransitSummary.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnTransitSummary", true)
                                val intent =
                                    Intent(activity, TransitSummaryListNewActivity::class.java)
                                startActivity(intent)
                            } else {
                                NativeUtils.event("AddOnTransitSummary", false)
                                val intent = Intent(
                                    activity,
                                    NewInAppPopUp::class.java
                                )
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }

                    "GOCHARA_FROM_MOON" -> {
                        // Opens with no purchase check.
                        holder.itemView.setOnClickListener {
                            val intent =
                                Intent(
                                    activity,
                                    GoCharaTransitMoonActivity::class.java
                                )

                            startActivity(intent)
                        }
                    }
                    "EXPLORE_TITHI_YOGA" -> {
                        holder.itemView.setOnClickListener {
                            // Not bought opens the popup for product 1025 with the
                            // exploretithiyogas deeplink.
                            if(isMarketPurchased){

                                val intent = Intent(
                                    requireContext(),
                                    ExploreTithiYogaActivity::class.java
                                )

                                startActivity(intent)}
                            else{
                                val intent = Intent(
                                    requireContext(),
                                    NewInAppPopUp::class.java
                                )
                                intent.putExtra("productId", "1025")
                                intent.putExtra("deeplink", "exploretithiyogas")
                                startActivity(intent)
                            }
                        }
                    }
                    "EXPLORE_YOGA" -> {
                        // Not bought uses product 1217, the same id as UPCOMING_YOGAS, with the
                        // exploreyogas deeplink.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                val intent = Intent(
                                    requireContext(),
                                    ExploreYogaActivity::class.java
                                )
                                startActivity(intent)
                            } else {
                                val intent = Intent(
                                    requireContext(),
                                    NewInAppPopUp::class.java
                                )
                                intent.putExtra("productId", "1217")
                                intent.putExtra("deeplink", "exploreyogas")
                                startActivity(intent)
                            }
                        }
                    }
                    "MONTHLY_DAILY_TITHI_PRAVESHA" -> {
                        // Opens with no purchase check.
                        holder.itemView.setOnClickListener {
                            val intent = Intent(
                                requireContext(),
                                MonthlyDailyTihtiPreveshaActivity::class.java
                            )
                            startActivity(intent)
                        }
                    }

                    "1291" -> {
                        // Same six profile and location extras as 1270.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent = Intent(
                                        activity,
                                        PushKaraFinderActivity::class.java
                                    )
                                    intent.putExtra("ProfileId",prefs.masterProfileId)
                                    intent.putExtra("ProfileName",prefs.masterProfileName)
                                    intent.putExtra("lat",locationPref.latitude)
                                    intent.putExtra("lon",locationPref.longitude)
                                    intent.putExtra("placename",locationPref.locationName)
                                    intent.putExtra("locationOffset",locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1096" -> {
                        // Bought opens only when logicName equals overlapcharts exactly; any other
                        // logicName makes the tap do nothing.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    if (logicName.equals("overlapcharts"))
                                        startActivity(Intent(activity, OverlapChartsActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId, "overlapcharts")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1345" -> {
                        // No extras; the nakshatra pravesha list opens directly when bought.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            NakshatraPraveshaListActivity::class.java
                                        )
                                    )
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1344" -> {
                        // Generic purchase route without a page key when not bought.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            SenstivePointsActivity::class.java
                                        )
                                    )
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1342" -> {
                        // Bought opens the chart screen without extras.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            ChandraChartActivity::class.java
                                        )
                                    )
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1343" -> {
                        // Same shape as 1342, for the Surya chart screen.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            SuryaChartActivity::class.java
                                        )
                                    )
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1341" -> {
                        // Same shape, for the Chandra kriya, vela and avasta screen.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            ChandraKriyaVelaAvastaActivity::class.java
                                        )
                                    )
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1340" -> {
                        // Bought opens ProfileChart without profile extras.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, ProfileChart::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1347" -> {
                        // 1347, 1354 and 1356 pass page keys; this one uses nakshatraaspectlatta.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        NakshatraAspectAndLattaActivity::class.java
                                    ))


                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId, "nakshatraaspectlatta")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1354" -> {
                        // Page key distancemrityubhaga when not bought.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        DistanceMrityuBhagaActivity::class.java
                                    ))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId, "distancemrityubhaga")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1356" -> {
                        // Page key amshatithitable when not bought.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        AmsaAndTithiTableActivity::class.java
                                    ))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId, "amshatithitable")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1292" -> {
                        // 1292, 1293 and 1290 log a named event with the bought flag and go to the
                        // popup when not bought; none has a try.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnGoldMaranaKaraga", true)
                                startActivity(Intent(
                                    activity,
                                    MaranaKarakaActivity::class.java
                                ))
                            } else {
                                NativeUtils.event("AddOnGoldMaranaKaraga", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }

                    "1293" -> {
                        // Same event-then-popup shape as 1292.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnGoldDevataOfPlanets", true)
                                startActivity(Intent(
                                    activity,
                                    DevataOfPlantesActivity::class.java
                                ))
                            } else {
                                NativeUtils.event("AddOnGoldDevataOfPlanets", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1290" -> {
                        // Same shape; when bought it opens ParivartanaYogaActivity.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnGoldPrivitriyaDrekkana", true)
                                startActivity(Intent(
                                    activity,
                                    ParivartanaYogaActivity::class.java
                                ))
                            } else {
                                NativeUtils.event("AddOnGoldPrivitriyaDrekkana", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1282" -> {
                        // Passes only the profile id and name, without location extras.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        ProfilePanchang::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                    })
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1283" -> {
                        // Same six profile and location extras as 1270.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        NewDashaSandhiActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1284" -> {
                        // Same six extras, for the graha tithi screen.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        GrahaTithiActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1285" -> {
                        // Same six extras, for trisamsha remedies.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        TrisamshaRemediesActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1286" -> {
                        // Same six extras, for the drekkana screen.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        PrivitriyaDrekkanasActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1287" -> {
                        // Same six extras, for dig bala.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        DigBalaActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1288" -> {
                        // Bought picks the screen by logicName, ignoring case; with any other
                        // logicName a bought row does nothing.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {

                                    if(logicName.equals("prashnamarhasphuta",true)){
                                        startActivity(
                                            Intent(
                                                activity,
                                                SphutaDetailsActivity::class.java
                                            ).apply {
                                                putExtra("ProfileId",prefs.masterProfileId)
                                                putExtra("ProfileName",prefs.masterProfileName)
                                                putExtra("lat",locationPref.latitude)
                                                putExtra("lon",locationPref.longitude)
                                                putExtra("placename",locationPref.locationName)
                                                putExtra("locationOffset",locationPref.locationOffset)
                                            })
                                    }else if (logicName.equals("prasnamargaflaws",true)){
                                        startActivity(
                                            Intent(
                                                activity,
                                                PrasanaMargaFlawsActivity::class.java
                                            ).apply {
                                                putExtra("ProfileId",prefs.masterProfileId)
                                                putExtra("ProfileName",prefs.masterProfileName)
                                                putExtra("lat",locationPref.latitude)
                                                putExtra("lon",locationPref.longitude)
                                                putExtra("placename",locationPref.locationName)
                                                putExtra("locationOffset",locationPref.locationOffset)
                                            })
                                    }

                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1289" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        BhutaDetailsActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)

                                        // isReleased picks the type extra: true sends Bhuta, false
                                        // sends Vela.
                                        if (isReleased){
                                            putExtra("type","Bhuta")
                                        }else{
                                            putExtra("type","Vela")
                                        }
                                    })
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1276" -> {
                        // Same six profile and location extras as 1270.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        KotaChakraActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1277" -> {
                        // Same six extras, for planetary speed.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        PlanetarySpeedActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1278" -> {
                        // Same six extras, for the custom dasha screen.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        CustomVimshottariDasha::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1280" -> {
                        // Same six extras, for kala chakra timing.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        KalaChakraTimingActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1281" -> {
                        // Bought opens the Jaimini profiles without extras.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, NewJaiminiProfilesActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1269" -> {
                        // Same six extras, built on a plain intent instead of apply.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    var intent = Intent(
                                        activity,
                                        HoraExplorerActivity::class.java
                                    )
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName",prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1427" -> {
                        // 1427, 1390, 1389 and 1382 open their screen when bought and otherwise
                        // the popup, with no event logged and no try.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                val intent = Intent(activity, PranaPadaActivity::class.java)
                                startActivity(intent)
                            } else {
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1390" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                val intent = Intent(activity, WesternChartActivity::class.java)
                                startActivity(intent)
                            } else {
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }

                    "1389" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                val intent = Intent(activity, PersonalLuckActivity::class.java)
                                startActivity(intent)
                            } else {
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1382" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                val intent = Intent(activity, YogadaActivity::class.java)
                                startActivity(intent)
                            } else {
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1388" -> {
                        // Page key tamilcalendar when not bought.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, TamilCalendarActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId, "tamilcalendar")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1376" -> {
                        // Generic purchase route without a page key.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, CustomDashboardSelectActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1377" -> {
                        // Page key navanayaka when not bought.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, NavaNayakaActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId, "navanayaka")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1298" -> {
                        // 1298 and 1318 open the same remedies screen; they differ only in how a
                        // not-bought tap is routed.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnGoldVimshottariDashaRemedies", true)
                                startActivity(Intent(activity, VimshottariDashaRemediesActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldVimshottariDashaRemedies", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1304" -> {
                        // Event-then-popup shape, logged as AddOnGoldAstronomicalData.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnGoldAstronomicalData", true)
                                startActivity(Intent(activity, AstronomicalDataActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldAstronomicalData", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1305" -> {
                        // Same shape, logged as AddOnGoldBodyPartsTable.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnGoldBodyPartsTable", true)
                                startActivity(Intent(activity, BodyPartsActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldBodyPartsTable", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1306" -> {
                        // Same shape, logged as AddOnGoldDinamTarabalaAllGrahas.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnGoldDinamTarabalaAllGrahas", true)
                                startActivity(Intent(activity, DinaTarabalaTableActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldDinamTarabalaAllGrahas", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1307" -> {
                        // Same shape, logged as AddOnPlatinumPlusSarvatoBhadraChakra.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnPlatinumPlusSarvatoBhadraChakra", true)
                                startActivity(Intent(activity, SarvatobhadraChakraActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnPlatinumPlusSarvatoBhadraChakra", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1312" -> {
                        // 1312 to 1315 log their event only when not bought; 1314 and 1315 share
                        // the AddOnExampleChart name.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                startActivity(Intent(activity, ChartExplanationActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnChartExplantion", false)

                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1313" -> {
                        // Graha arudhas; event only when not bought.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                startActivity(Intent(activity, GrahaArudhasActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGrahaArudhas", false)

                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1314" -> {
                        // Bought opens the generated chart users list.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                startActivity(Intent(activity, GeneratedChartUsersListActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnExampleChart", false)

                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1315" -> {
                        // Bought opens the vargottama screen; same event name as 1314.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                startActivity(Intent(activity, AmshaAndBhavaVargottamaActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnExampleChart", false)

                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1316" -> {
                        // Same six profile and location extras as 1270.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        EphemeisListActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1317" -> {
                        // Same six extras, for exaltation and debilitation.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        ExaliationAndDebitlationActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1318" -> {
                        // Not bought takes the generic purchase route, unlike 1298's popup.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, VimshottariDashaRemediesActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1279" -> {
                        // Same six extras, for sign ingress.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        SignIngressActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1202" -> {
                        // logicName upcomingvedicbirthday selects the birthday screen; any other
                        // logicName opens tithi pravesha. For that logicName the not-bought popup
                        // also gets type set to upcoming_bithday.
                        holder.itemView.setOnClickListener {

                            if (isMarketPurchased) {
                                if ("upcomingvedicbirthday".equals(logicName)) {
                                    NativeUtils.event("AddOnGoldTithiPraveshaActivity", true)
                                    startActivity(Intent(activity, VedicBirthdayActivity::class.java))
                                } else {
                                    NativeUtils.event("AddOnGoldTithiPraveshaActivity", true)
                                    startActivity(Intent(activity, TithiPraveshaActivity::class.java))
                                }
                            } else {
                                NativeUtils.event("AddOnGoldTithiPraveshaActivity",false)

                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                if ("upcomingvedicbirthday".equals(logicName)) {
                                    intent.putExtra("type", "upcoming_bithday")
                                }
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1257" -> {
                        // Bought: logicName, ignoring case, picks screen and Type.
                        // choghadiyamuhurta, gowripanchang and muhurtadivisions share
                        // ChoghadiyaMuhuratActivity with the same title, and an unmatched name
                        // opens PanchangCalendarDetailActivity.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                if (logicName.equals("choghadiyamuhurta",true)){
                                    val intent = Intent(activity, ChoghadiyaMuhuratActivity::class.java)
                                    intent.putExtra("Title", prefs.getLanguagePrefs().str_choghadiya_muhurat)
                                    intent.putExtra("Type", "CHOGHADIYA")
                                    startActivity(intent)
                                }else if (logicName.equals("gowripanchang",true)){
                                    val intent = Intent(activity, ChoghadiyaMuhuratActivity::class.java)
                                    intent.putExtra("Title", prefs.getLanguagePrefs().str_choghadiya_muhurat)
                                    intent.putExtra("Type", "GOWRI_PANCHANG")
                                    startActivity(intent)
                                }else if (logicName.equals("muhurtadivisions",true)){
                                    val intent = Intent(activity, ChoghadiyaMuhuratActivity::class.java)
                                    intent.putExtra("Title", prefs.getLanguagePrefs().str_choghadiya_muhurat)
                                    intent.putExtra("Type","MUHURTA_DIVISIONS")
                                    startActivity(intent)
                                }else if (logicName.equals("dinanakshatra",true)){
                                    val intent = Intent(activity, DinaNakshatraDetailsActivity::class.java)
                                    startActivity(intent)
                                }else if (logicName.equals("advancedpanchang",true)){
                                    val intent = Intent(activity, AdvancedPanchangActivity::class.java)
                                    startActivity(intent)
                                }else{
                                    startActivity(Intent(activity, PanchangCalendarDetailActivity::class.java))
                                }


                            } else {
                                // Not bought: the popup gets the matching Type for four names and
                                // none for others, and, unlike most popup rows, no Goto extra.
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                if (logicName.equals("choghadiyamuhurta",true)){
                                    intent.putExtra("Type", "CHOGHADIYA")
                                }else if (logicName.equals("gowripanchang",true)){
                                    intent.putExtra("Type", "GOWRI_PANCHANG")
                                }else if (logicName.equals("muhurtadivisions",true)){
                                    intent.putExtra("Type","MUHURTA_DIVISIONS")
                                }else if (logicName.equals("dinanakshatra",true)){
                                    intent.putExtra("Type", "DINA_NAKSHATRA")
                                }
                                intent.putExtra("productId", pId)
                                startActivity(intent)
                            }
                        }
                    }
                    "1262" -> {
                        // Bought opens the KP astrology list.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, KPAstrologyListActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1263" -> {
                        // Bought opens the gochara calendar.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, GoCharaCalendarActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1260" -> {
                        // Bought opens planetary war.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, PlanetaryWarActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1261" -> {
                        // Bought opens the Vedic vastu list.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, VedicVastuListActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1259" -> {
                        // Bought opens the shortcut list.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, AddShortCutListActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1266" -> {
                        // Bought opens planets in divisional charts.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            PlanetsInDivisionalChartsActivity::class.java
                                        )
                                    )
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1267" -> {
                        // Bought opens a fixed in-app URI through canOpenUrl instead of an
                        // explicit activity; neither path has a try.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                requireActivity().canOpenUrl("cosmicinsight://profilefilter")
                            } else {
                                requireActivity().gotoPurchaseActivity(pId)
                            }
                        }
                    }

                    "1268" -> {
                        // No try around either path.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                startActivity(Intent(activity, ShoolaChakraActivity::class.java))
                            } else {
                                (activity as Activity).gotoPurchaseActivity(pId)
                            }
                        }
                    }
                    "1264" -> {
                        // Bought opens the transit finder filter.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, TransitFinderFilterActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1265" -> {
                        // Bought opens moorti nirnaya.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, MoortiNirnayaActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1327" -> {
                        // Bought opens the custom reminder list.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent = Intent(activity, CustomReminderListActivity::class.java)
                                    startActivity(intent)
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1328" -> {
                        // Bought opens the shadbala table.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, ShadbalaTableActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1332" -> {
                        // Event-then-popup shape, logged as AddOnSilverMrtyubhaga.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnSilverMrtyubhaga", true)
                                startActivity(Intent(activity, MrtyuBhagaActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnSilverMrtyubhaga", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1333" -> {
                        // The popup intent carries only productId, without Goto.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnSilverDebilitationAndNeechaBhanga", true)
                                startActivity(Intent(activity, DebilityNeechabangaActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnSilverDebilitationAndNeechaBhanga", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                startActivity(intent)
                            }
                        }
                    }
                    "1337" -> {
                        // Bought opens planet friendship.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, FriendshipBetweenPlanetActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1338" -> {
                        // Opens RectifyTimeActivity, the same screen as RECTIFY.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, RectifyTimeActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1339" -> {
                        // Bought opens the amasa screen.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, AmasaActivity::class.java))
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "WALLPAPER" -> {
                        // Bought opens the wallpaper list.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent = Intent(activity, WallpaperListActivity::class.java)
                                    startActivity(intent)
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1326" -> {
                        // Bought opens the ascendant screen.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            AscendantActivity::class.java
                                        )
                                    )
                                } else {
                                    (activity as Activity).gotoPurchaseActivity(pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "NAKSHATRA_ADVANCED" -> {
                        // Not bought goes to NewInAppPurchaseScreen with SHOW_InDASBOARD set to
                        // HOME, not to a per-product purchase; context!! throws if detached.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                val intent = Intent(requireContext(), NakshatraAdvancedActivity::class.java)
                                requireActivity().startActivity(intent)
                            } else {
                                val intent = Intent(context, NewInAppPurchaseScreen::class.java)
                                intent.putExtra("SHOW_InDASBOARD", "HOME")
                                context!!.startActivity(intent)
                            }
                        }
                    }
                    "RESEARCH_MODULE" -> {

                        // Opens with no purchase check.
                        holder.itemView.setOnClickListener {
                            val intent = Intent(requireContext(), ResearchDashboardActivity::class.java)
                            startActivity(intent)
                        }
                    }
                    else -> {
                        // Unknown ids show -- and drop the listener. Dropping matters because view
                        // holders are recycled and would otherwise keep a listener from an earlier
                        // row.
                        holder.product_price.text = "--"
                        holder.itemView.setOnClickListener(null)
                    }
                }
            } catch (e: Exception) {
                // A bind failure is only logged; the row keeps whatever the partial bind had
                // already set.
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return productModel!!.size
        }

        /**
         * Caches the row's views; the next icon is looked up but not changed by this adapter.
         */
        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            var product_title: TextView = v.findViewById(R.id.product_title)
            var product_price: TextView = v.findViewById(R.id.product_price)
            var product_next_icon: ImageView = v.findViewById(R.id.product_next_icon)
            var layoutDivider: View = v.findViewById(R.id.layoutDivider)
        }
    }

    /**
     * Featured carousel: each item shows a background image and, for VIDEO_LINK items, a play
     * icon. The tap depends on linkType, compared case-sensitively, and any other linkType makes
     * it do nothing.
     */
    private inner class RecyclerFeatureAdapter(var addonsSection: ArrayList<AddOnsPageModel.FeaturedSection>) :
        RecyclerView.Adapter<RecyclerFeatureAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_feature_add_on, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The local name shadows the constructor list; from here on addonsSection is the
            // single item.
            val addonsSection = addonsSection[position]

            holder.img_background.load(addonsSection.backgroundImagePath)

            // Visibility is set in both branches, so a recycled holder never keeps a stale play
            // icon.
            if (addonsSection.linkType.equals("VIDEO_LINK")) {
                holder.img_play.visible()
                holder.img_play.load(addonsSection.videoPlayButton)
            } else {
                holder.img_play.gone()
            }
            holder.itemView.setOnClickListener {
                if (addonsSection.linkType.equals("VIDEO_LINK")) {
                    // Links containing youtu are reduced to a video id; other video links go to
                    // the player whole.
                    if (addonsSection.videoLink.contains("youtu")) {
                        // Group 1 captures the id after the youtu.be short form, or after
                        // watch?v=, v/, embed/ or user/ paths on youtube.com, up to the first &,
                        // #, ? or newline; matching ignores case.
                        val regex =
                            "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)"
                        val p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
                        val m = p.matcher(addonsSection.videoLink)
                        var videoId: String? = null
                        // Without a match videoId stays null and the player receives a null Url
                        // extra.
                        if (m.find()) {
                            videoId = m.group(1)
                        }
                        val mIntent = Intent(
                            requireContext(),
                            YoutubePlayerActivity::class.java
                        )
                        mIntent.putExtra("Url", videoId)
                        startActivity(mIntent)
                    } else {
                        val mIntent = Intent(
                            requireContext(),
                            YoutubePlayerActivity::class.java
                        )
                        mIntent.putExtra("Url", addonsSection.videoLink)
                        startActivity(mIntent)
                    }
                } else if (addonsSection.linkType.equals("DEEP_LINK")) {
                    try {
                        // Deep links go through navigatePage with the item's link and the master
                        // profile id and name.
                        navigatePage(
                            requireActivity(),
                            addonsSection.link, "", prefs.masterProfileId, prefs.masterProfileName, false
                        )
                    } catch (e: Exception) {
                        L.error(e)
                    }

                } else if (addonsSection.linkType.equals("WEB_LINK")) {
                    try {
                        val mIntent = Intent(getActivity(), WebPageActivity::class.java)
                        mIntent.putExtra("Url", addonsSection.link)
                        // Every web link opens with the fixed title Reports.
                        mIntent.putExtra("Title", "Reports")
                        startActivity(mIntent)


                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            }

        }

        override fun getItemCount(): Int {
            return addonsSection.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var img_background: RoundedImageView
            var img_play: AppCompatImageView

            init {
                img_background = v.findViewById<RoundedImageView>(R.id.img_background)
                img_play = v.findViewById<AppCompatImageView>(R.id.img_play)

            }
        }
    }

    /**
     * One item per pack. The selected item shows its position over the total and the rest show a
     * dot: with 4 packs and selectedPosition 2, the second item reads 2/4.
     */
    private inner class RecyclerViewIndicatorAdapter(val models: ArrayList<AddOnsPageModel.AddonsSection>) :
        RecyclerView.Adapter<RecyclerViewIndicatorAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_indicator_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val addonsSection = models[position]
            // position is 0-based and selectedPosition 1-based, hence the +1.
            if (position+1 == selectedPosition) {
                holder.img_dot.gone()
                holder.tv_pos.visible()
                holder.tv_pos.text = "$selectedPosition/${models.size}"

            } else {
                holder.tv_pos.gone()
                holder.img_dot.visible()

            }

        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_pos: AppCompatTextView
            var img_dot: AppCompatImageView

            init {
                tv_pos = v.findViewById(R.id.tv_pos)
                img_dot = v.findViewById(R.id.img_dot)

            }
        }
    }

    /**
     * Pack carousel cards: text, placeholder counts, background image, button colour and text, and
     * a tap that opens ProductDetailListActivity for the pack type.
     */
    private inner class RecyclerViewPacksAdapter(var addonsSection: ArrayList<AddOnsPageModel.AddonsSection>) :
        RecyclerView.Adapter<RecyclerViewPacksAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_addons_new_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val addonsSection = addonsSection[position]
            // Raw server text is set first; subtitle and description are set again at the end with
            // the placeholders filled.
            holder.tv_add_on_title.text = addonsSection.title
            holder.tv_add_on_subtitle.text = addonsSection.subTitle
            holder.tv_add_on_desc.text = addonsSection.description

            var title = addonsSection.subTitle
            var desc = addonsSection.description

            // packType picks which list size replaces ##TOTAL_PRODUCT_COUNT## in subtitle and
            // description; platinum plus again uses size minus two. An unknown packType leaves the
            // placeholder text visible.
            if (addonsSection.packType.equals("PLATINUM_PLUS")) {
                title = title.replace(
                    "##TOTAL_PRODUCT_COUNT##",
                    (product.platinumPlusPackProducts.size - 2).toString(),
                    ignoreCase = false
                )
                desc = desc.replace(
                    "##TOTAL_PRODUCT_COUNT##", (product.platinumPlusPackProducts.size - 2).toString(),
                    ignoreCase = false
                )
            } else if (addonsSection.packType.equals("PLATINUM")) {
                title = title.replace(
                    "##TOTAL_PRODUCT_COUNT##", product.platinumPackProducts.size.toString(),
                    ignoreCase = false
                )
                desc = desc.replace(
                    "##TOTAL_PRODUCT_COUNT##", product.platinumPackProducts.size.toString(),
                    ignoreCase = false
                )
            } else if (addonsSection.packType.equals("GOLD_PACK")) {
                title =
                    title.replace(
                        "##TOTAL_PRODUCT_COUNT##", product.goldPackProducts.size.toString(),
                        ignoreCase = false
                    )

                desc =
                    desc.replace(
                        "##TOTAL_PRODUCT_COUNT##", product.goldPackProducts.size.toString(),
                        ignoreCase = false
                    )

            } else if (addonsSection.packType.equals("SILVER_PLUS_PACK")) {
                title =
                    title.replace(
                        "##TOTAL_PRODUCT_COUNT##", product.silverPLusPackProducts.size.toString(),
                        ignoreCase = false
                    )
                desc =
                    desc.replace(
                        "##TOTAL_PRODUCT_COUNT##", product.silverPLusPackProducts.size.toString(),
                        ignoreCase = false
                    )

            } else if (addonsSection.packType.equals("SILVER_PACK")) {
                title =
                    title.replace(
                        "##TOTAL_PRODUCT_COUNT##", product.silverPackProducts.size.toString(),
                        ignoreCase = false
                    )
                desc =
                    desc.replace(
                        "##TOTAL_PRODUCT_COUNT##", product.silverPackProducts.size.toString(),
                        ignoreCase = false
                    )
            }
            // Each packType logs its own tag and opens the pack list with the same Pack Name pair
            // as the static pack rows; an unknown type does nothing on tap.
            holder.itemView.setOnClickListener {
                if (addonsSection.packType.equals("PLATINUM_PLUS")) {
                    CIOPurchaseEvent("", "", false, false, false, false, "addons_platinum_plus")
                    val mProduct = Intent(
                        activity,
                        ProductDetailListActivity::class.java
                    )
                    mProduct.putExtra("Pack Name", "Platinum Plus Pack")
                    mProduct.putExtra("Show Pack Name", getString(R.string.str_platinum_plus))
                    startActivity(mProduct)
                } else if (addonsSection.packType.equals("PLATINUM")) {
                    CIOPurchaseEvent("", "", false, false, false, false, "addons_platinum_pack")
                    val mProduct = Intent(
                        activity,
                        ProductDetailListActivity::class.java
                    )
                    mProduct.putExtra("Pack Name", "Platinum Pack")
                    mProduct.putExtra("Show Pack Name", getString(R.string.str_platinum_pack))
                    startActivity(mProduct)
                } else if (addonsSection.packType.equals("GOLD_PACK")) {
                    CIOPurchaseEvent("", "", false, false, false, false, "addons_gold_pack")
                    val mProduct = Intent(
                        activity,
                        ProductDetailListActivity::class.java
                    )
                    mProduct.putExtra("Pack Name", "Gold Pack")
                    mProduct.putExtra("Show Pack Name", getString(R.string.str_gold_pack))
                    startActivity(mProduct)
                } else if (addonsSection.packType.equals("SILVER_PLUS_PACK")) {
                    CIOPurchaseEvent("", "", false, false, false, false, "addons_silver_plus")
                    val mProduct = Intent(
                        activity,
                        ProductDetailListActivity::class.java
                    )
                    mProduct.putExtra("Pack Name", "Silver Plus Pack")
                    mProduct.putExtra("Show Pack Name", getString(R.string.str_silver_plus))
                    startActivity(mProduct)
                } else if (addonsSection.packType.equals("SILVER_PACK")) {
                    CIOPurchaseEvent("", "", false, false, false, false, "addons_silver_pack")
                    val mProduct = Intent(
                        activity,
                        ProductDetailListActivity::class.java
                    )
                    mProduct.putExtra("Pack Name", "Silver Pack")
                    mProduct.putExtra("Show Pack Name", getString(R.string.str_silver_pack))
                    startActivity(mProduct)
                }
            }
            holder.tv_add_on_subtitle.setText(title)
            holder.tv_add_on_desc.setText(desc)
            holder.img_background.load(addonsSection.imagePath)
            // buttonColor must be hex without the leading #, so FF8800 becomes #FF8800. parseColor
            // throws IllegalArgumentException for anything else, and this bind has no try.
            holder.img_button.setColorFilter(Color.parseColor("#" + addonsSection.buttonColor))
            holder.tv_button.setText(addonsSection.buttonText)

        }

        override fun getItemCount(): Int {
            return addonsSection.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_add_on_title: AppCompatTextView
            var tv_add_on_subtitle: AppCompatTextView
            var tv_add_on_desc: AppCompatTextView
            var img_background: RoundedImageView
            var img_button: AppCompatImageView
            var tv_button: AppCompatTextView

            init {
                tv_add_on_title = v.findViewById<AppCompatTextView>(R.id.tv_add_on_title)
                tv_add_on_subtitle = v.findViewById<AppCompatTextView>(R.id.tv_add_on_subtitle)
                tv_add_on_desc = v.findViewById<AppCompatTextView>(R.id.tv_add_on_desc)
                img_background = v.findViewById<RoundedImageView>(R.id.img_background)
                img_button = v.findViewById<AppCompatImageView>(R.id.img_button)
                tv_button = v.findViewById<AppCompatTextView>(R.id.tv_button)
            }
        }
    }
}
