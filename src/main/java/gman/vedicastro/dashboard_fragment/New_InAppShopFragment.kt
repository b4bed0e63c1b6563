/*
 * Renders the add-on shop screen: three membership cards, five pack rows, a search entry, a
 * restore action, and a RecyclerView in which each feature row opens either its screen or a
 * purchase path. onCreateView binds localized labels, creates a BillingManager for purchases and a
 * separate BillingClient for price lookups, connects that client, shows cached prices from
 * pricingPref, and calls getData() to fetch the current-tier banner text from the server. Purchase
 * results reach billingUpdatesListener, or onActivityResult when purchase data comes back as an
 * activity result. Both paths hand the purchase to SavePurchase, whose completion callback
 * restarts DashBoard with the SHOW_Add_ON extra. The dashBoard field is set in onAttach and
 * cleared in onDetach, and the asynchronous callbacks and most click handlers read it. Setting the
 * companion flag isRefreshNeeded makes the next onResume call GetPurchase, which rebuilds the
 * feature list.
 */
package gman.vedicastro.dashboard_fragment

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.analytics.FirebaseAnalytics
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.logging.L
import gman.vedicastro.products.Product
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.getPrefs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.activity.ProductDetailListActivity
import gman.vedicastro.activity.SearchProductsActivity
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.pricingPref
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import android.app.Activity
import android.os.Build
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.facebook.appevents.AppEventsLogger
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.models.AddOnsPageModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.localprice
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.widget.RelativeLayout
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
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.activity.NewJaiminiProfilesActivity
import gman.vedicastro.activity.PanchangCalendarDetailActivity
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
import gman.vedicastro.offline.profile.RectifyTimeActivity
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
import gman.vedicastro.research.ResearchDashboardActivity
import gman.vedicastro.stickers.StickersListActivity
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity
import gman.vedicastro.transitRemedies.TransitRemediesDetailActivity
import gman.vedicastro.transitRemedies.YearlyReportListActivity
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.yogada.ui.YogadaActivity


/**
 * Most features assume a DashBoard host. With any other host, dashBoard stays null: purchase
 * callbacks skip navigation, getData leaves the banner empty, and adapter taps that call
 * dashBoard!! throw, which the branches wrapped in try only pass to L.error.
 */
@Suppress("PropertyName", "unused")
class New_InAppShopFragment : Fragment() {

    companion object {
        @JvmStatic
        var isRefreshNeeded = false
    }



    /**
     * Captured in onAttach only when the host context is a DashBoard, and set back to null in
     * onDetach. Asynchronous paths test it to decide whether the host is still there before
     * inflating views or starting activities: SavePurchase callbacks, the add-ons network
     * response, and GetPurchase's callback.
     */
    private var dashBoard: DashBoard? = null
    /**
     * The four containers are assigned inside the try block of onCreateView, just before getData()
     * is called, and getData's response handler writes into them. Calling getData before that
     * assignment would throw UninitializedPropertyAccessException inside its catch and leave the
     * banner empty.
     */
    private lateinit var one_month: LinearLayoutCompat
    private lateinit var one_year: LinearLayoutCompat
    private lateinit var life_time: LinearLayoutCompat
    private lateinit var add_current_pack_container: LinearLayoutCompat
    /**
     * The three buy-now labels are made INVISIBLE when Pricing.hasSubscription() is true at view
     * creation, and nothing here makes them visible again while the view lives.
     */
    private lateinit var txt_buy_now_monthly: AppCompatTextView
    private lateinit var txt_buy_now_yearly: AppCompatTextView
    private lateinit var txt_buy_now_lifetime: AppCompatTextView
    /**
     * This instance supplies the pack sizes shown in the count row and the list handed to
     * FeatureAdapter, both in onCreateView and in GetPurchase. updateNewPriceDetails builds its
     * own Product() for the premium id list.
     */
    private val product = Product()


    // Inapp
    private var billingClient: BillingClient? = null
    /**
     * Two billing objects coexist. billingClient, declared just above, is used only by
     * startConnection and by the price query in updateNewPriceDetails. This manager starts every
     * purchase from the membership cards and reports back through billingUpdatesListener. It is
     * built in onCreateView; if a card tap finds it null, that tap only rebuilds it, and the user
     * must tap again to start a purchase.
     */
    private var billingManager: BillingManager? = null
    /**
     * Handed to BillingManager's constructor; its three callbacks are how BillingManager reports
     * setup, consumption and purchase lists back to this fragment.
     */
    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {


        // When BillingManager reports its setup finished, it is asked to query existing purchases.
        // Purchase lists are then handled only in onOurPurchasesUpdated below, where PURCHASED
        // items among the four handled SKUs are saved.
        override fun onBillingClientSetupFinished() {
            println(":// purchase onBillingClientSetupFinished")
            billingManager?.queryPurchases()

        }

        // Consumption results are not used by this screen, and nothing here requests a consume.
        override fun onConsumeFinished(token: String?, result: Int) {

        }

        // A null or empty list does nothing. Each purchase not in PURCHASED state, such as a
        // pending one, is skipped. For the rest, every SKU on the purchase is matched exactly
        // against four ids, and each match runs analytics plus SavePurchase. A purchase that
        // carries two matching SKUs therefore runs SavePurchase twice.
        override fun onOurPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {

            // Prints the list size before any filtering, or the text null when no list was given.
            println(":// purchase onOurPurchasesUpdated " + purchases?.size)
            // Comparing with == true turns a null list into false and lets Kotlin smart-cast
            // purchases to a non-null list inside the forEach.
            if (purchases?.isNotEmpty() == true) {
                purchases.forEach { purchase ->
                    println(":// purchase orderId " + purchase.orderId)
                    // Only fully purchased items go on. PENDING or UNSPECIFIED_STATE purchases
                    // move on to the next purchase without analytics, Pricing reads or
                    // SavePurchase.
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                        // return@forEach ends only the current lambda call, acting like continue
                        // in a loop; it does not return from onOurPurchasesUpdated.
                        return@forEach
                    }
                    // skus holds product ids as plain strings, and one purchase may list several.
                    // The when below compares each one exactly and case-sensitively.
                    purchase.skus.forEach {
                        when (it) {

                            // LIFE TIME
                            "108003udhrnc" -> {
                                // Each of the four SKU branches repeats the same steps: analytics
                                // event, orderId normalisation, Firebase user id and properties,
                                // then SavePurchase with a completion lambda. The try sits inside
                                // the forEach lambda. An exception here shows an alert for this
                                // SKU, and the loop then goes on with the next SKU and purchase.
                                try {
                                    
                                    // The subscription state passed with this event is read before
                                    // SavePurchase is called for the current purchase.
                                    NativeUtils.eventnew("purchase_lifetime", Pricing.hasSubscription(),false)
                                    
                                    // run exposes the orderId as this, and both a blank and a null
                                    // orderId map to "PromoCodePurchase". Worked example: null, ""
                                    // and "  \t" become "PromoCodePurchase", while "ABC.123" is
                                    // kept unchanged. The trim predicate c <= ' ' strips every
                                    // character whose code is at most a space, so tabs and
                                    // newlines count as blank.
                                    val orderId = purchase.orderId?.run {
                                        if (this.trim { c -> c <= ' ' } == "") "PromoCodePurchase"
                                        else this
                                    } ?: "PromoCodePurchase"
                                    // The purchase token goes to SavePurchase unchanged, together
                                    // with the matched SKU and the normalised orderId.
                                    val purchaseToken = purchase.purchaseToken
                                    // requireContext() throws IllegalStateException if the
                                    // fragment is not attached when this callback runs, and that
                                    // exception lands in the catch below.
                                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

                                    // The Firebase user id is the email read from getPrefs(). The
                                    // next line also stores it as a user property, and userToken
                                    // comes from NativeUtils.
                                    mFirebaseAnalytics.setUserId(getPrefs().emailId) 
                                    mFirebaseAnalytics.setUserProperty("emailId", getPrefs().emailId)
                                    mFirebaseAnalytics.setUserProperty("userToken", NativeUtils.getUserToken())

                                    // These four flags report what Pricing holds at this moment,
                                    // before SavePurchase runs for this purchase. Each is written
                                    // as the literal "Y" or "N".
                                    mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.getLifeTime()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.getYearly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.getMonthly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_AllAccess", if (Pricing.getAllAccessMonthly()) "Y" else "N")

                                    
                                    // SavePurchase receives the host (possibly null), true, the
                                    // matched SKU, the orderId and the token, and the trailing
                                    // lambda runs when it completes. dashBoard is checked again
                                    // inside the lambda, so if the fragment is no longer attached
                                    // by then, no navigation happens.
                                    SavePurchase(dashBoard, true, it, orderId, purchaseToken) {
                                        if (dashBoard != null) {
                                            // Builds a fresh DashBoard as the root of a new task.
                                            // CLEAR_TASK only takes effect together with NEW_TASK,
                                            // and with both set the activities already in the task
                                            // are finished. The SHOW_InDASBOARD extra carries
                                            // SHOW_Add_ON to the new instance, and finish() on the
                                            // current activity follows.
                                            val intent = Intent(dashBoard, DashBoard::class.java)
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                            requireActivity().startActivity(intent)
                                            requireActivity().finish()
                                        }
                                    }
                                } catch (e: Exception) {
                                    // The alert is built from requireContext(), so it needs the
                                    // fragment to be attached. Its hard-coded English message
                                    // differs from onActivityResult, which uses the localized
                                    // str_failed_to_parse text.
                                    AlertDialog.Builder(requireContext())
                                            .apply {
                                                setMessage("Failed to parse purchase.")
                                                // A null listener on the neutral button means
                                                // tapping OK just dismisses the dialog.
                                                setNeutralButton(getString(R.string.str_ok), null)
                                            }
                                            .create()
                                            .show()
                                    L.error(e)
                                }
                            }

                            // MONTH
                            "1084" -> {
                                // HANDLE UI of MONTH
                                try {
                                    // Apart from the "purchase_monthly" event name, this branch
                                    // repeats the lifetime steps line for line. Any change to the
                                    // save or analytics sequence has to be copied into all four
                                    // branches to keep them consistent.
                                    NativeUtils.eventnew("purchase_monthly", Pricing.hasSubscription(),false)

                                    val orderId = purchase.orderId?.run {
                                        if (this.trim { c -> c <= ' ' } == "") "PromoCodePurchase"
                                        else this
                                    } ?: "PromoCodePurchase"
                                    val purchaseToken = purchase.purchaseToken
                                    // FirebaseAnalytics.getInstance returns the shared instance.
                                    // The user properties written below therefore replace those
                                    // set by any earlier matching SKU in the same list.
                                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

                                    mFirebaseAnalytics.setUserId(getPrefs().emailId) 
                                    mFirebaseAnalytics.setUserProperty("emailId", getPrefs().emailId)
                                    mFirebaseAnalytics.setUserProperty("userToken", NativeUtils.getUserToken())

                                    mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.getLifeTime()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.getYearly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.getMonthly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_AllAccess", if (Pricing.getAllAccessMonthly()) "Y" else "N")

                                    
                                    // The monthly buyer is also sent to a new DashBoard task
                                    // carrying SHOW_Add_ON once SavePurchase completes.
                                    SavePurchase(dashBoard, true, it, orderId, purchaseToken) {
                                        if (dashBoard != null) {
                                            val intent = Intent(dashBoard, DashBoard::class.java)
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                            requireActivity().startActivity(intent)
                                            requireActivity().finish()
                                        }
                                    }
                                } catch (e: Exception) {
                                    AlertDialog.Builder(requireContext())
                                            .apply {
                                                setMessage("Failed to parse purchase.")
                                                setNeutralButton(getString(R.string.str_ok), null)
                                            }
                                            .create()
                                            .show()
                                    L.error(e)
                                }
                            }

                            //YEAR
                            "1085" -> {
                                // HANDLE UI of YEAR
                                try {
                                    // Logs "purchase_yearly" and otherwise runs the monthly steps.
                                    NativeUtils.eventnew("purchase_yearly", Pricing.hasSubscription(),false)

                                    val orderId = purchase.orderId?.run {
                                        if (this.trim { c -> c <= ' ' } == "") "PromoCodePurchase"
                                        else this
                                    } ?: "PromoCodePurchase"
                                    val purchaseToken = purchase.purchaseToken
                                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

                                    mFirebaseAnalytics.setUserId(getPrefs().emailId) 
                                    mFirebaseAnalytics.setUserProperty("emailId", getPrefs().emailId)
                                    mFirebaseAnalytics.setUserProperty("userToken", NativeUtils.getUserToken())

                                    mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.getLifeTime()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.getYearly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.getMonthly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_AllAccess", if (Pricing.getAllAccessMonthly()) "Y" else "N")

                                    
                                    SavePurchase(dashBoard, true, it, orderId, purchaseToken) {
                                        if (dashBoard != null) {
                                            val intent = Intent(dashBoard, DashBoard::class.java)
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                            requireActivity().startActivity(intent)
                                            requireActivity().finish()
                                        }
                                    }
                                } catch (e: Exception) {
                                    AlertDialog.Builder(requireContext())
                                            .apply {
                                                setMessage("Failed to parse purchase.")
                                                setNeutralButton(getString(R.string.str_ok), null)
                                            }
                                            .create()
                                            .show()
                                    L.error(e)
                                }
                            }

                            "1381" -> {
                                // HANDLE UI of ALL ACCESS MONTH
                                try {
                                    // No card in this layout launches this SKU, because the three
                                    // card handlers request only the lifetime, monthly and yearly
                                    // ids. A purchase of it reported by BillingManager is still
                                    // logged and saved here like the other three.
                                    NativeUtils.eventnew("purchase_allaccessmonthly", Pricing.hasSubscription(),false)

                                    val orderId = purchase.orderId?.run {
                                        if (this.trim { c -> c <= ' ' } == "") "PromoCodePurchase"
                                        else this
                                    } ?: "PromoCodePurchase"
                                    val purchaseToken = purchase.purchaseToken
                                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

                                    mFirebaseAnalytics.setUserId(getPrefs().emailId)
                                    mFirebaseAnalytics.setUserProperty("emailId", getPrefs().emailId)
                                    mFirebaseAnalytics.setUserProperty("userToken", NativeUtils.getUserToken())

                                    mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.getLifeTime()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.getYearly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.getMonthly()) "Y" else "N")
                                    mFirebaseAnalytics.setUserProperty("Purchased_AllAccess", if (Pricing.getAllAccessMonthly()) "Y" else "N")

                                    
                                    SavePurchase(dashBoard, true, it, orderId, purchaseToken) {
                                        if (dashBoard != null) {
                                            val intent = Intent(dashBoard, DashBoard::class.java)
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                                            intent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                            requireActivity().startActivity(intent)
                                            requireActivity().finish()
                                        }
                                    }
                                } catch (e: Exception) {
                                    AlertDialog.Builder(requireContext())
                                            .apply {
                                                setMessage("Failed to parse purchase.")
                                                setNeutralButton(getString(R.string.str_ok), null)
                                            }
                                            .create()
                                            .show()
                                    L.error(e)
                                }
                            }

                            else -> {
                                // Every SKU outside the four ids above, including all feature
                                // add-on ids, is only printed; this listener does not save it.
                                println(":// purhcase error")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * BillingClient.newBuilder requires a listener. This client is used for price queries, and
     * purchases are started through billingManager.
     */
    private val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->

    }
    // END

    private lateinit var recyclerView: RecyclerView
    /**
     * Stays null until onCreateView builds the list. GetPurchase tests it to know the view exists,
     * and then replaces it with a new adapter instead of updating this one.
     */
    private var featureAdapter: FeatureAdapter? = null


    fun newInstance(param1: String, param2: String) {
        New_InAppShopFragment()
    }

    /**
     * Only a DashBoard host is remembered; any other Context leaves dashBoard null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DashBoard) {
            this.dashBoard = context
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Both analytics events fire on every onCreate. That includes re-creation after a
     * configuration change or a process restore, not only a user's first visit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //CI_Addons
        NativeUtils.event("CI_Addons", true)
        // The current subscription state from Pricing.hasSubscription() is sent with a true flag
        // here, while the purchase events in the listener pass false.
        NativeUtils.eventnew("addon", Pricing.hasSubscription(),true)
    }


    /**
     * super.onDetach() sits in its own try, so an exception from it still lets the assignment
     * below clear dashBoard, which the pending callbacks check before acting.
     */
    override fun onDetach() {
        try {
            super.onDetach()
        } catch (e: Exception) {
            L.error(e)
        }
        this.dashBoard = null
    }

    /**
     * Order inside this method matters. Labels and views are bound first, and billingManager and
     * billingClient are created before startConnection. The card containers are assigned before
     * getData starts the request that writes into them, and updateNewPriceDetails is called last.
     * That last call can run before billingClient has finished connecting, so its query may return
     * an error; startConnection's success callback calls it again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.inapp_shop, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        // Every text on the screen is read from prefs.getLanguagePrefs() and parsed with
        // HtmlCompat.fromHtml in legacy mode. Translations may therefore contain simple tags such
        // as <b> or entities such as &amp;, which are rendered rather than shown literally.
        view.findViewById<AppCompatTextView>(R.id.tvPageTitle).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tvFeatureTitle).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_featured, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_membership).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_membership, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_plantinum_pack).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_platinum_pack, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_platinum_plus).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_platinum_plus, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_silver_pack).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_silver_pack, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_silver_plus).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_silver_plus, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_gold_pack).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_gold_pack_name, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The three buy-now texts are set through their own lookups here. The lateinit fields
        // pointing at the same views are assigned a few lines later and are used only for the
        // visibility change.
        view.findViewById<AppCompatTextView>(R.id.txt_buy_now_lifetime).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_buy_now, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.txt_buy_now_yearly).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_buy_now, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.txt_buy_now_monthly).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_buy_now, HtmlCompat.FROM_HTML_MODE_LEGACY)

        view.findViewById<AppCompatTextView>(R.id.montly_txt).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_monthly, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // These two views label the monthly and yearly cards; the lifetime card's label is set
        // further down from str_lifetime.
        view.findViewById<AppCompatTextView>(R.id.tv_yearly).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_yearly, HtmlCompat.FROM_HTML_MODE_LEGACY)


        // The same unlimited-charts string goes on all three cards, while the validity line
        // differs: one-time for lifetime, and yearly or monthly for the others.
        view.findViewById<AppCompatTextView>(R.id.tv_unlimted_chart_lifetime).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_unlimited_charts, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.yearly_unlimted_chart).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_unlimited_charts, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.montly_unlimted_chart_txt).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_unlimited_charts, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_price_valid_lifetime).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_one_time_with_slash, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_price_valid_yearly).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_valid_yearly, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_price_valid_monthly).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_valid_month, HtmlCompat.FROM_HTML_MODE_LEGACY)


        // Each pack row shows the size of the matching Product list, followed by the localized
        // add-ons word.
        val tvPlatinumPlusPackCount:AppCompatTextView = view.findViewById(R.id.tvPlatinumPlusPackCount)
        val tvPlatinumPackCount:AppCompatTextView = view.findViewById(R.id.tvPlatinumPackCount)
        val tvGoldPackCount:AppCompatTextView = view.findViewById(R.id.tvGoldPackCount)
        val tvSilverPackCount:AppCompatTextView = view.findViewById(R.id.tvSilverPackCount)
        val tvSilverPLusPackount:AppCompatTextView = view.findViewById(R.id.tvSilverPlusPackount)
        // The Platinum Plus count is the list size minus two, while the other four packs show
        // their full size. Worked example: a list of 12 products displays "10" followed by the
        // add-ons label.
        tvPlatinumPlusPackCount.text = HtmlCompat.fromHtml((product.platinumPlusPackProducts.size - 2).toString() + " " + prefs.getLanguagePrefs().str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        tvPlatinumPackCount.text = HtmlCompat.fromHtml(product.platinumPackProducts.size.toString() + " " + prefs.getLanguagePrefs().str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        tvGoldPackCount.text = HtmlCompat.fromHtml(product.goldPackProducts.size.toString() + " " + prefs.getLanguagePrefs().str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        tvSilverPackCount.text = HtmlCompat.fromHtml(product.silverPackProducts.size.toString() + " " + prefs.getLanguagePrefs().str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)
        tvSilverPLusPackount.text = HtmlCompat.fromHtml(product.silverPLusPackProducts.size.toString() + " " + prefs.getLanguagePrefs().str_add_ons, HtmlCompat.FROM_HTML_MODE_LEGACY)

        view.findViewById<AppCompatTextView>(R.id.tvSearch).text =HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_search_addon, HtmlCompat.FROM_HTML_MODE_LEGACY)

        view.findViewById<AppCompatTextView>(R.id.tv_lifetime).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_lifetime, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.yearly_silver_pack_txt).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_yearly_pack, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.montly_silver_pck_txt).text = HtmlCompat.fromHtml(prefs.getLanguagePrefs().str_silver_pck, HtmlCompat.FROM_HTML_MODE_LEGACY)

        val lifetime_cost_text = view.findViewById<AppCompatTextView>(R.id.lifetime_cost_text)
        val yearly_cost_txt = view.findViewById<AppCompatTextView>(R.id.yearly_cost_txt)
        val montly_cost_txt = view.findViewById<AppCompatTextView>(R.id.montly_cost_txt)

        // Card prices come from pricingPref keyed by SKU, with the string resource as fallback.
        // updateNewPriceDetails writes Play's formatted price for the lifetime id, but its list
        // contains neither 1084 nor 1085, so this fragment does not write those two keys. The text
        // views are filled once here, so a price stored later appears the next time the view is
        // created.
        montly_cost_txt.text = pricingPref.getStringValue("1084",getString(R.string.str_6_99_usd))
        yearly_cost_txt.text = pricingPref.getStringValue("1085",getString(R.string.str__42_00_usd))
        lifetime_cost_text.text = pricingPref.getStringValue("108003udhrnc",getString(R.string.str_ifetime_199_usd))


        // Assigned here for the subscription visibility check inside the try block below.
        txt_buy_now_lifetime = view.findViewById(R.id.txt_buy_now_lifetime)
        txt_buy_now_yearly = view.findViewById(R.id.txt_buy_now_yearly)
        txt_buy_now_monthly = view.findViewById(R.id.txt_buy_now_monthly)

        // A new manager is constructed with the host activity and billingUpdatesListener on each
        // view creation. The listener's setup callback then queries existing purchases.
        billingManager = BillingManager(requireActivity(), billingUpdatesListener)

        // The Play Billing Library requires enablePendingPurchases() before build(), and build()
        // throws without it.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()

        // The connection result arrives later in the BillingClientStateListener set up in
        // startConnection.
        startConnection()
        // The analytics event fires before the search screen opens. Both sit in one try, so a
        // failure in either goes to L.error and the tap does nothing else.
        view.findViewById<View>(R.id.tvSearch).setOnClickListener {
            try {
                NativeUtils.eventnew("search_addon",Pricing.hasSubscription(),true)
                startActivity(Intent(activity, SearchProductsActivity::class.java))
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // Restore sets prefs.restorePurchase to true and empties prefs.purchaseDetails before
        // GetPurchasedItems reloads unlocked packages, so that reload starts with no stored
        // purchase details. The loader view is made visible first, and unlockedPackages receives
        // null.
        view.findViewById<View>(R.id.restorePurchase).setOnClickListener {
            try {
                NativeUtils.eventnew("restore_purchase",Pricing.hasSubscription(),false)
                prefs.restorePurchase = true
                prefs.purchaseDetails = ""
                val pbLoader = view.findViewById<View>(R.id.pbloader)
                pbLoader.visible()
                GetPurchasedItems(getActivity()).unlockedPackages(null)
            } catch (e: Exception) {
                L.error(e)
            }

        }
        // Every pack row opens ProductDetailListActivity with two extras. "Pack Name" holds a
        // fixed English key, and "Show Pack Name" holds a display title from string resources.
        // Renaming a key here changes what the receiving screen gets. The lambda parameter named
        // view shadows the fragment's view and is not used.
        view.findViewById<View>(R.id.lay_platinum_plus_pack).setOnClickListener { view: View? ->
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Platinum Plus Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_platinum_plus))
            startActivity(intent)
        }
        view.findViewById<View>(R.id.lay_platinum_pack).setOnClickListener { view: View? ->
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Platinum Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_platinum_pack))
            startActivity(intent)
        }
        view.findViewById<View>(R.id.lay_silver_plus_pack).setOnClickListener { view: View? ->
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Silver Plus Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_silver_plus))
            startActivity(intent)
        }
        view.findViewById<View>(R.id.lay_gold_pack).setOnClickListener { view: View? ->
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Gold Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_gold_pack))
            startActivity(intent)
        }
        view.findViewById<View>(R.id.lay_silver_pack).setOnClickListener { view: View? ->
            val intent = Intent(activity, ProductDetailListActivity::class.java)
            intent.putExtra("Pack Name", "Silver Pack")
            intent.putExtra("Show Pack Name", getString(R.string.str_silver_pack))
            startActivity(intent)
        }

        // setHasFixedSize(true) tells RecyclerView that adapter changes do not alter its own size.
        // Turning nested scrolling off stops it from dispatching nested scroll events to an
        // enclosing scrolling parent.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.isNestedScrollingEnabled = false
        featureAdapter = FeatureAdapter()
        // The feature list is computed once here from product.getNewProductModel(). A change in
        // unlock state shows only after GetPurchase swaps in a new adapter or the view is
        // recreated.
        featureAdapter?.setData(product.getNewProductModel())
        // The adapter is attached after setData, so the first layout pass already sees the whole
        // list.
        recyclerView.adapter = featureAdapter

        // The view lookups, card listeners and getData() share one try. If a lookup fails, the
        // remaining listeners and the server request are skipped and the error goes to L.error,
        // while updateNewPriceDetails below still runs.
        try {
            life_time = view.findViewById(R.id.lifetime_container)
            one_year = view.findViewById(R.id.yearly_container)
            one_month = view.findViewById(R.id.montly_container)
            // add_current_pack_container holds the tier banner that getData inflates into it.
            add_current_pack_container = view.findViewById(R.id.add_current_pack_container)

            // With any subscription the buy-now labels disappear, but the cards keep their click
            // listeners. Whether a card still responds is decided later by the enabled states set
            // in getData.
            if (Pricing.hasSubscription()) {
                txt_buy_now_lifetime.visibility = View.INVISIBLE
                txt_buy_now_yearly.visibility = View.INVISIBLE
                // INVISIBLE rather than GONE keeps the card layouts the same height with or
                // without a subscription.
                txt_buy_now_monthly.visibility = View.INVISIBLE
            }

            life_time.setOnClickListener {
                try {
                    // When billingManager is null, this tap only creates a new manager and prints
                    // a message, and no purchase starts until the next tap. The lifetime id is
                    // launched as ProductType.INAPP, a one-time product, while the monthly and
                    // yearly cards use ProductType.SUBS.
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(requireActivity(), billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        // The outcome is not returned to this handler; purchase lists are
                        // processed in billingUpdatesListener.onOurPurchasesUpdated.
                        billingManager?.initiatePurchaseFlow("108003udhrnc", BillingClient.ProductType.INAPP)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            // getData disables this card (isEnabled = false) when the user holds the monthly,
            // yearly or lifetime tier, and a disabled view does not deliver this click.
            one_month.setOnClickListener {
                try {
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        // After this reassignment the next tap takes the else branch and launches
                        // the purchase.
                        billingManager = BillingManager(requireActivity(), billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        // Launched as ProductType.SUBS, BillingClient's type for subscription
                        // products, like the yearly card below.
                        billingManager?.initiatePurchaseFlow("1084", BillingClient.ProductType.SUBS)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            // The yearly card stays enabled for monthly holders and is disabled once yearly or
            // lifetime is owned.
            one_year.setOnClickListener {
                try {
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(requireActivity(), billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        billingManager?.initiatePurchaseFlow("1085", BillingClient.ProductType.SUBS)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            // getData() starts the network request only after the containers above exist, because
            // its response writes into add_current_pack_container and the three cards.
            getData()
        } catch (e: Exception) {
            L.error(e)
        }
        // Called outside the try, so prices are requested even if view setup above failed.
        // billingClient may still be connecting at this point.
        updateNewPriceDetails()
        return view
    }

    /**
     * Starts billingClient's connection, and Play Billing reports the result to
     * onBillingSetupFinished.
     */
    private fun startConnection() {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                // Only an OK response triggers a price query. Any other code, for example
                // BILLING_UNAVAILABLE on a device without Play, leaves the stored prices as they
                // were.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    L.m("TAG_INAPP", "Setup Billing Done")
                    // The billing client is ready.
                    updateNewPriceDetails()
                }
            }

            // A dropped connection is only passed to L.m. The next onCreateView builds a new
            // client and connects again.
            override fun onBillingServiceDisconnected() {
                L.m("TAG_INAPP", "Billing client Disconnected")
            }
        })
    }

    /**
     * Fetches price details from Google Play Billing and stores them locally.
     */
    private fun updateNewPriceDetails() {
        // Gathers SKU ids in a fixed order: the lifetime id, five numeric ids, the three
        // cosmic-insights question bundles, then every productId from Product().premiumProducts.
        // All of them are queried as INAPP products, so subscription ids cannot be priced by this
        // query. If billingClient is null, the ?. call skips the query and nothing is stored.
        try {
            val skuList = ArrayList<String>()

            skuList.add("108003udhrnc")
            skuList.add("1228")
            skuList.add("1229")
            skuList.add("1230")
            skuList.add("1231")
            skuList.add("1275")
            // The three question bundles are queried with the same INAPP type as the rest of the
            // list.
            skuList.add("cosmicinsights_1question");
            skuList.add("cosmicinsights_5questions");
            skuList.add("cosmicinsights_10questions");

            // A fresh Product instance is used here rather than the product field, and only its
            // premiumProducts list is read.
            val mProductModels = Product().premiumProducts
            for (model in mProductModels) {
                // Each premium productId is added as it is, so an id already listed above appears
                // twice in the request.
                skuList.add(model.productId)
            }

            val params = SkuDetailsParams.newBuilder()
            // setType(INAPP) applies to every id in the list.
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

            // The callback may run after the screen is gone. It writes only to pricingPref and
            // localprice and touches no views, and it does not check dashBoard.
            billingClient?.querySkuDetailsAsync(params.build()) { billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>? ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // An OK result with a null or empty list stores nothing. Ids that Play does
                    // not recognise are simply absent from the returned list.
                    if (!skuDetailsList.isNullOrEmpty()) {
                        for (skuDetails in skuDetailsList) {
                            val sku = skuDetails.sku
                            val price = skuDetails.price
                            val description = skuDetails.description
                            val currencyCode = skuDetails.priceCurrencyCode
                            val title = skuDetails.title

                            // price is Play's formatted string, currency symbol included. Storing
                            // it under the SKU id is what lets onCreateView show the lifetime
                            // price from pricingPref on a later visit.
                            pricingPref.setStringValue(sku, price)

                            // Local price storage for template usage
                            val priceAmountMicros = skuDetails.priceAmountMicros
                            // priceAmountMicros is the price multiplied by 1,000,000. Worked
                            // example: 4,990,000 micros divides to 4.99, is narrowed to Float, and
                            // is stored as the string "4.99".
                            val priceInDouble = (priceAmountMicros.toDouble() / 1000000.0).toFloat()

                            // The 1- and 5-question bundles also copy the formatted price and the
                            // decimal amount into localprice fields, next to the pricingPref entry
                            // written above for every SKU.
                            if (sku == "cosmicinsights_1question") {
                                localprice.aq_1_question = price
                                localprice.aq_1_question_micros = priceInDouble.toString()
                            } else if (sku == "cosmicinsights_5questions") {
                                localprice.aq_5_questions = price
                                localprice.aq_5_question_micros = priceInDouble.toString()
                            } else if (sku == "cosmicinsights_10questions") {
                                localprice.aq_10_question_micros = price
                                localprice.aq_10_question_micros = priceInDouble.toString()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures while building the list or starting the query are only printed, and the
            // screen keeps cached or default prices.
            e.printStackTrace()
        }
    }

    /**
     * Fetches the add-ons page text from the server to fill the current-tier banner and to set
     * which membership cards stay enabled. When NativeUtils.isDeveiceConnected() is false, nothing
     * happens: no progress HUD, no banner, and the cards keep their layout state.
     */
    private fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // The HUD shown here is dismissed in both onResponse and onFailure.
                ProgressHUD.show(dashBoard)
                // The !! throws NullPointerException into the outer catch when no service is
                // returned, and the request is then never sent.
                val service = GetDashboardRetrofit().serviceWithoutLocation!!
                // The call takes no arguments. The response model carries texts for free, monthly,
                // yearly and lifetime users, plus a widget message.
                val call = service.callAddOnsPageDetails()

                // enqueue runs the request off the main thread. Retrofit on Android delivers
                // onResponse and onFailure on the main thread, which is why views are changed
                // directly inside them.
                call.enqueue(object : Callback<BaseModel<AddOnsPageModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<AddOnsPageModel>>,
                        response: Response<BaseModel<AddOnsPageModel>>
                    ) {
                        try {
                            // The HUD is dismissed before anything else, so it also goes away for
                            // unsuccessful HTTP codes and for bodies that fail the checks below.
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                // A successful HTTP status with an empty body makes this !! throw.
                                // The catch below passes that to L.error, and the banner stays as
                                // it was.
                                val mBaseModel = response.body()!!

                                // Only a successFlag of exactly "Y" updates the screen; any other
                                // value, including lowercase "y", leaves it untouched.
                                if (mBaseModel.successFlag == "Y") {
                                    // The response can arrive after onDetach, so this check guards
                                    // the inflation below, which uses dashBoard as its context.
                                    if (dashBoard != null) {
                                        val addOnsPageModel =
                                            mBaseModel.details as AddOnsPageModel

                                        // Clearing first means each successful response replaces
                                        // the banner instead of stacking another copy under it.
                                        add_current_pack_container.removeAllViews()
                                        // Inflated with a null parent, so layout attributes on the
                                        // banner's root element are not applied; addView then
                                        // gives it the container's default layout params.
                                        val v = LayoutInflater.from(dashBoard).inflate(
                                            R.layout.lifetime_membership_tab, null
                                        )

                                        // t1 receives the tier title and t2 its description.
                                        val t1 = v.findViewById<AppCompatTextView>(R.id.t1)
                                        val t2 = v.findViewById<AppCompatTextView>(R.id.t2)

                                        add_current_pack_container.addView(v)

                                        // Default State
                                        t1.text = addOnsPageModel.items.freeUser.title
                                        // The free-user text is the starting point, and any tier
                                        // check below that succeeds overwrites it.
                                        t2.text = addOnsPageModel.items.freeUser.description

                                        // Subscription State Check
                                        if (Pricing.getMonthly()) {
                                            // The three checks run in the order monthly, yearly,
                                            // lifetime. Each later match overwrites both texts and
                                            // all three enabled states, so the last matching tier
                                            // wins. Worked example: a user holding monthly and
                                            // lifetime first gets the monthly text with only
                                            // one_month disabled, then the lifetime check replaces
                                            // the text and disables all three cards. With no tier
                                            // owned, the free-user text remains and the enabled
                                            // states are not touched.
                                            t1.text = addOnsPageModel.items.monthlyUsers.title
                                            t2.text =
                                                addOnsPageModel.items.monthlyUsers.description
                                            // A monthly holder can still tap the yearly and
                                            // lifetime cards; only the monthly card is disabled.
                                            one_month.isEnabled = false
                                            one_year.isEnabled = true
                                            life_time.isEnabled = true
                                        }

                                        if (Pricing.getYearly()) {
                                            t1.text = addOnsPageModel.items.yearlyUser.title
                                            t2.text = addOnsPageModel.items.yearlyUser.description
                                            one_month.isEnabled = false
                                            one_year.isEnabled = false
                                            life_time.isEnabled = true
                                        }

                                        // Lifetime ownership disables every card, so no membership
                                        // purchase can be started from this screen.
                                        if (Pricing.getLifeTime()) {
                                            t1.text = addOnsPageModel.items.lifetimeUser.title
                                            t2.text =
                                                addOnsPageModel.items.lifetimeUser.description
                                            one_month.isEnabled = false
                                            one_year.isEnabled = false
                                            life_time.isEnabled = false
                                        }

                                        // The widget message is stored in prefs on every
                                        // successful response, independent of the tier checks
                                        // above.
                                        prefs.widget_purchased_text =
                                            addOnsPageModel.items.widgetMessage
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // On failure the HUD is dismissed and the error goes to L.error. The banner
                    // and card states are left as laid out.
                    override fun onFailure(call: Call<BaseModel<AddOnsPageModel>>, t: Throwable) {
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
     * On every resume, updateAddOns() is called on the host DashBoard. Then, if isRefreshNeeded
     * was set while the screen was away, the feature list is rebuilt through GetPurchase.
     */
    override fun onResume() {
        super.onResume()
        try {
            // The is check guards the cast, and with any other host the call is skipped.
            if (activity is DashBoard) {
                val mDashBoard = activity as DashBoard?
                mDashBoard?.updateAddOns()
            }
        } catch (e: Exception) {
            L.error(e)
        }

        try {
            // The flag is cleared before GetPurchase runs, so if GetPurchase throws, the refresh
            // is not retried on the next resume.
            if (isRefreshNeeded) {
                isRefreshNeeded = false
                GetPurchase()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles a purchase delivered as an activity result, with the purchase JSON in the
     * INAPP_PURCHASE_DATA extra. Any result code other than RESULT_OK is ignored. Unlike
     * billingUpdatesListener, this path saves whatever productId the JSON names, not only the four
     * membership ids.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            try {
                val purchaseData = data?.getStringExtra("INAPP_PURCHASE_DATA")
                // The inner try turns a JSON or save failure into a localized alert. The outer try
                // only catches errors thrown while reading the extra or while showing that alert.
                try {
                    if (purchaseData != null) {
                        // productId and purchaseToken are read with getString, which throws
                        // JSONException when a key is missing. orderId uses optString and yields
                        // "" when absent. Worked example: {"productId":"x","purchaseToken":"t"}
                        // passes, gets orderId "", and is saved as "PromoCodePurchase".
                        val jo = JSONObject(purchaseData)
                        val sku = jo.getString("productId")
                        // Declared var so the promo marker can replace it below.
                        var orderId = jo.optString("orderId")

                        // trim the orderId
                        val l = orderId.trim { it <= ' ' }

                        // When the trimmed value is blank, the fixed "PromoCodePurchase" marker is
                        // saved instead. A non-blank orderId is saved untrimmed.
                        if (l == "") {
                            // orderId is empty for promocodes
                            orderId = "PromoCodePurchase"
                        }

                        // A missing token throws here, before the analytics event, so nothing is
                        // logged or saved for that result.
                        val purchaseToken = jo.getString("purchaseToken");

                        // Facebook Tracking
                        val logger =
                            AppEventsLogger.newLogger(requireContext())
                        // The Facebook app event "Purchased" carries the product id under
                        // fb_content_id, plus the Android release and device info. It is logged
                        // before the purchase is saved.
                        val parameters = Bundle()
                        parameters.putString("fb_content_id", sku)
                        parameters.putString("AndroidVersion", Build.VERSION.RELEASE)
                        parameters.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                        logger.logEvent("Purchased", parameters)

                        // dashBoard is cast to Activity?, so SavePurchase may receive null when
                        // the host is not a DashBoard. The completion lambda restarts DashBoard
                        // only when the host is still present.
                        SavePurchase(
                            dashBoard as Activity?,
                            true, sku, orderId, purchaseToken
                        ) {
                            if (dashBoard != null) {
                                val i = Intent(dashBoard, DashBoard::class.java)
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                i.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                                requireActivity().startActivity(i)
                                requireActivity().finish()
                            }
                        }
                    } else {
                        // no purchase data returned
                        val i = Intent(dashBoard, DashBoard::class.java)
                        // Even without purchase data, DashBoard is restarted in a new task with
                        // the SHOW_Add_ON extra. This branch uses the fragment's startActivity,
                        // and the current activity is finished only when dashBoard is set.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        i.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                        startActivity(i)
                        if (dashBoard != null)
                            requireActivity().finish()
                    }
                } catch (e: Exception) {
                    // Parse or save failures go to L.error and are reported in a dialog using
                    // alertDialogTheme and the localized failed-to-parse and OK strings.
                    L.error(e)
                    val _alertDialog = AlertDialog.Builder(
                        requireActivity(),
                        alertDialogTheme
                    )
                    _alertDialog.setMessage(prefs.languagePrefs.str_failed_to_parse)
                    _alertDialog.setNeutralButton(prefs.languagePrefs.str_ok, null)
                    _alertDialog.create().show()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Re-checks existing purchases and refreshes the feature list.
     */
    private fun GetPurchase() {

        // Re-reads purchases through GetPurchasedItems and, in its callback, rebuilds the feature
        // list from product.getNewProductModel(). dashBoard!! throws when the fragment is
        // detached, and onResume's try catches that.
        GetPurchasedItems(
            true,
            dashBoard!! as Activity
        ) { InAppLifeTimePurchased, InAppYearlyPurchased, InAppMonthlyPurchased, freeSubscription ->
            try {
                // The callback may arrive after the host is gone or finishing, so both are checked
                // before touching the UI. runOnUiThread runs the block at once when already on the
                // main thread, and posts it otherwise.
                if (dashBoard != null && !requireActivity().isFinishing) {
                    // Update the UI from Main UI thread
                    requireActivity().runOnUiThread {
                        try {
                            // featureAdapter is non-null only after onCreateView has built the
                            // list, which is also when the lateinit recyclerView has been
                            // assigned. Without this check, the assignment below could throw
                            // UninitializedPropertyAccessException.
                            if (featureAdapter != null) {
                                featureAdapter = FeatureAdapter()
                                // A new adapter with freshly computed data is attached instead of
                                // calling setData on the old one, so every row is bound again from
                                // scratch.
                                featureAdapter!!.setData(product.getNewProductModel())
                                // Assigning a new adapter makes RecyclerView discard the old
                                // holders and create new ones for the visible rows.
                                recyclerView.adapter = featureAdapter
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors from requireActivity() when the fragment is no longer attached land here
                // and are passed to L.error.
                L.error(e)
            }
        }
    }

    /**
     * An inner class, so its click handlers can reach the fragment's dashBoard, startActivity and
     * requireContext. Each onBindViewHolder sets the title, the price column and a click listener
     * chosen by productId. Listeners are set on every bind because RecyclerView reuses holders
     * across positions.
     */
    internal inner class FeatureAdapter : RecyclerView.Adapter<FeatureAdapter.ViewHolder>() {
        /**
         * Null until setData. Both places that create the adapter call setData right away, before
         * attaching it to the RecyclerView.
         */
        private var productModel: List<Product.Model>? = null

        // Sets new data to the adapter
        fun setData(productListModel: List<Product.Model>) {
            // notifyDataSetChanged makes RecyclerView rebind every visible row with the new list.
            productModel = productListModel
            notifyDataSetChanged() // Notify that the data has changed
        }

        // Create the view holder when needed
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflate the layout for each feature item
            val view: View = LayoutInflater.from(parent.context).inflate(
                R.layout.item_product_detail_pack,
                parent, false
            )
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The whole bind sits in one try. If anything throws, for example the !! on a null
            // productModel, the exception goes to L.error and the holder keeps whatever a previous
            // position left in it.
            try {

                // Extract details
                val (productId, title, price, _, _, _, isUnlocked, isBhuta, _, subType, reportType) = productModel!![position]

                // The price column shows str_com_open for an unlocked row and the model's price
                // otherwise. Three ids override that just below, and the else branch of the when
                // further down overwrites the price column of any id it does not list with "--".
                holder.product_title.text = title

                // Initial price display
                holder.product_price.text = if (isUnlocked)
                    prefs.getLanguagePrefs().str_com_open
                else
                    price

                // Price display adjustment based on product
                println("productId ==> $productId")

                // For NAKSHATRA_ADVANCED, a locked row shows the subscribe label instead of a
                // price.
                if (productId.equals("NAKSHATRA_ADVANCED")) {
                    holder.product_price.text = if (isUnlocked)
                        prefs.getLanguagePrefs().str_com_open
                    else
                        prefs.getLanguagePrefs().str_subscribe

                }

                // These two ids show the open label whatever isUnlocked says, and their click
                // handlers further down do not check isUnlocked either.
                if (productId.equals("2025_HOROSCOPE_REPORT")) {
                    holder.product_price.text = prefs.getLanguagePrefs().str_com_open

                }
                if (productId.equals("PRADOSHAM_DATES")) {
                    holder.product_price.text = prefs.getLanguagePrefs().str_com_open

                }

                // Update divider visibility based on the product's position
                holder.layoutDivider.visibility = if (productModel!!.size - 1 == position) View.GONE else View.VISIBLE

                // Set click listeners based on productId
                when (productId) {
                    "TRANSIT_DETAILS_ITEM" -> {
                        // The when picks a branch by exact productId, and the first match wins.
                        // Every listed branch installs its own listener, and the else branch
                        // clears it, so a recycled holder that used to show a known product cannot
                        // keep its old click target.
                        holder.itemView.setOnClickListener {
                            // This event name is shared with the IMPORTANT_DAYS_2021 branch, so
                            // the two taps cannot be told apart in those analytics.
                            NativeUtils.event("AddOnTransitRemedies", true)

                            val intent = Intent(dashBoard, TransitRemediesDetailActivity::class.java)
                            // reportType goes under the key "ReportType" here, while the next two
                            // branches send it under "Type".
                            intent.putExtra("ReportType", reportType)
                            intent.putExtra("Title", title)
                            // NeedCheck "Y" is sent by these three report branches and by the
                            // later 2025 report branch.
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }
                    "IMPORTANT_DAYS_2021" -> {
                        holder.itemView.setOnClickListener {
                            NativeUtils.event("AddOnTransitRemedies", true)

                            val intent = Intent(dashBoard, ImportantDaysSubListActivity::class.java)
                            intent.putExtra("Type", reportType)
                            intent.putExtra("Title", title)
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }
                    "DIGITAL_CALENDAR_2021" -> {
                        holder.itemView.setOnClickListener {
                            NativeUtils.event("DigitalCalendar2021", true)

                            val intent = Intent(dashBoard, DigitalAstrologyCalendarActivity::class.java)
                            intent.putExtra("Type", reportType)
                            intent.putExtra("Title", title)
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }
                    "2025_HOROSCOPE_REPORT" -> {
                        holder.itemView.setOnClickListener {
                            // Uses requireContext() and requireActivity() rather than the nullable
                            // dashBoard; both throw IllegalStateException if the fragment is
                            // detached.
                            val intent = Intent(requireContext(), YearlyReportListActivity::class.java)
                            requireActivity().startActivity(intent)
                        }
                    }
                    "PRADOSHAM_DATES" -> {
                        holder.itemView.setOnClickListener {
                            // Pradosham opens with no extras and no lock check.
                            val intent = Intent(requireContext(), PradoshamActivity::class.java)
                            requireActivity().startActivity(intent)
                        }
                    }
                    "UPCOMING_PLANET_ASPECTS" -> {
                        holder.itemView.setOnClickListener {
                            // Opens without checking isUnlocked, although the price column for
                            // this row still follows isUnlocked.
                            startActivity(Intent(dashBoard, AspectsConjuctionActivity::class.java))
                        }
                    }
                    "NAKSHATRA_ADVANCED" -> {
                        holder.itemView.setOnClickListener {
                            // Unlike most rows, a locked tap here opens NewInAppPurchaseScreen
                            // with SHOW_InDASBOARD set to HOME, and context!! throws if the
                            // fragment is detached.
                            if (isUnlocked) {
                                val intent = Intent(requireContext(), NakshatraAdvancedActivity::class.java)
                                requireActivity().startActivity(intent)
                            } else {
                                val intent = Intent(context, NewInAppPurchaseScreen::class.java)
                                intent.putExtra("SHOW_InDASBOARD", "HOME")
                                context!!.startActivity(intent)
                            }
                        }
                    }
                    "BIRTH_CHART_INTERPRETATION" -> {
                        // Birth chart interpretation opens without an isUnlocked check.
                        holder.itemView.setOnClickListener {
                            val intent = Intent(requireContext(), BirthChartInterpretationActivity::class.java)
                            requireActivity().startActivity(intent)
                        }
                    }
                    "WALLPAPER" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                // A locked tap calls gotoPurchaseActivity on dashBoard with the
                                // row's productId. The !! throws when the host is not a DashBoard,
                                // and the surrounding try only passes that to L.error, so the tap
                                // does nothing.
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, WallpaperListActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "STICKERS" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // Stickers follow the same rule as wallpapers: open when
                                    // unlocked, otherwise the one-argument gotoPurchaseActivity
                                    // with the row's productId.
                                    startActivity(Intent(dashBoard, StickersListActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1257" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                // subType is matched case-insensitively, so "ChoghadiyaMuhurta"
                                // and "choghadiyamuhurta" both match. The first three subTypes
                                // open the same activity with the same title and differ only in
                                // the Type extra. dinanakshatra and advancedpanchang have their
                                // own screens, and any other value, including an empty subType,
                                // opens PanchangCalendarDetailActivity.
                                if (subType.equals("choghadiyamuhurta", ignoreCase = true)) {
                                    val intent = Intent(dashBoard, ChoghadiyaMuhuratActivity::class.java)
                                    intent.putExtra("Title", prefs.getLanguagePrefs().str_choghadiya_muhurat)
                                    intent.putExtra("Type", "CHOGHADIYA")
                                    startActivity(intent)
                                } else if (subType.equals("gowripanchang", ignoreCase = true)) {
                                    val intent = Intent(dashBoard, ChoghadiyaMuhuratActivity::class.java)
                                    intent.putExtra("Title", prefs.getLanguagePrefs().str_choghadiya_muhurat)
                                    intent.putExtra("Type", "GOWRI_PANCHANG")
                                    startActivity(intent)
                                } else if (subType.equals("muhurtadivisions", ignoreCase = true)) {
                                    val intent = Intent(dashBoard, ChoghadiyaMuhuratActivity::class.java)
                                    intent.putExtra("Title", prefs.getLanguagePrefs().str_choghadiya_muhurat)
                                    intent.putExtra("Type", "MUHURTA_DIVISIONS")
                                    startActivity(intent)
                                } else if (subType.equals("dinanakshatra", ignoreCase = true)) {
                                    startActivity(Intent(dashBoard, DinaNakshatraDetailsActivity::class.java))
                                } else if (subType.equals("advancedpanchang", ignoreCase = true)) {
                                    startActivity(Intent(dashBoard, AdvancedPanchangActivity::class.java))
                                } else {
                                    startActivity(Intent(dashBoard, PanchangCalendarDetailActivity::class.java))
                                }
                            } else {
                                // For locked taps, the popup gets a Type extra for four subTypes.
                                // advancedpanchang and unknown values send no Type. dinanakshatra
                                // gets DINA_NAKSHATRA here, although its unlocked path sends no
                                // Type.
                                val intent1257 = Intent(dashBoard, NewInAppPopUp::class.java)
                                if (subType.equals("choghadiyamuhurta", ignoreCase = true)) {
                                    intent1257.putExtra("Type", "CHOGHADIYA")
                                } else if (subType.equals("gowripanchang", ignoreCase = true)) {
                                    intent1257.putExtra("Type", "GOWRI_PANCHANG")
                                } else if (subType.equals("muhurtadivisions", ignoreCase = true)) {
                                    intent1257.putExtra("Type", "MUHURTA_DIVISIONS")
                                } else if (subType.equals("dinanakshatra", ignoreCase = true)) {
                                    intent1257.putExtra("Type", "DINA_NAKSHATRA")
                                }
                                // productId is sent for every locked subType, including those
                                // without a Type extra.
                                intent1257.putExtra("productId", productId)
                                startActivity(intent1257)
                            }
                        }
                    }
                    "1259" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, AddShortCutListActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "RECTIFY" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // The same RectifyTimeActivity is also opened by product 1338
                                    // further down.
                                    startActivity(Intent(dashBoard, RectifyTimeActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1268" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(dashBoard, ShoolaChakraActivity::class.java))
                            } else {
                                dashBoard!!.gotoPurchaseActivity(productId)
                            }
                        }
                    }
                    "1261" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, VedicVastuListActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1263" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, GoCharaCalendarActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1260" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, PlanetaryWarActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1262" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, KPAstrologyListActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1264" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, TransitFinderFilterActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1265" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, MoortiNirnayaActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1266" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, PlanetsInDivisionalChartsActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1267" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                // The unlocked path opens a fixed in-app deep link through
                                // canOpenUrl on requireActivity(). The locked path calls
                                // gotoPurchaseActivity on requireActivity(), so neither path
                                // depends on dashBoard.
                                requireActivity().canOpenUrl("sampleapp://profilefilter")
                            } else {
                                requireActivity().gotoPurchaseActivity(productId)
                            }
                        }
                    }
                    "1269" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // Profile-based screens receive six extras: the master profile
                                    // id and name from prefs, and latitude, longitude, place name
                                    // and offset from locationPref. All six are read when the row
                                    // is tapped, not when it is bound, so they carry whatever
                                    // those preference objects hold at tap time.
                                    val intent = Intent(dashBoard, HoraExplorerActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1270" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, BhavamadyaActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: java.lang.Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1271" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // The same six extras are sent by 1269 to 1273, 1276 to 1280,
                                    // 1283 to 1287, 1289, 1291, 1316 and 1317, and by both 1288
                                    // sub-screens. A new key must be added to each of these
                                    // branches.
                                    val intent = Intent(dashBoard, TransitNatalPlanetActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1272" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, AspectsAllTableActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: java.lang.Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1273" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, RectificationSystemActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1275" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                // Only ProfileId is sent here. Unlike most rows, a locked tap
                                // opens PersonalizedRitualsPurchaseActivity directly, and both
                                // paths log SubsPersonalizedRitulas with true or false matching
                                // the lock state.
                                NativeUtils.event("SubsPersonalizedRitulas", true)
                                val intent = Intent(dashBoard, PersonalizedRitualsActivity::class.java)
                                intent.putExtra("ProfileId", prefs.masterProfileId)
                                startActivity(intent)
                            } else {
                                NativeUtils.event("SubsPersonalizedRitulas", false)

                                startActivity(Intent(dashBoard, PersonalizedRitualsPurchaseActivity::class.java))
                            }
                        }
                    }

                    "1276" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, KotaChakraActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1277" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, PlanetarySpeedActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1278" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, CustomVimshottariDasha::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1279" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, SignIngressActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1280" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, KalaChakraTimingActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1281" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // The Jaimini profiles list opens with no profile or location
                                    // extras.
                                    startActivity(Intent(dashBoard, NewJaiminiProfilesActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1282" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // Only the profile id and name are sent, without the four
                                    // location extras.
                                    val intent = Intent(dashBoard, ProfilePanchang::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1283" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, NewDashaSandhiActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1284" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, GrahaTithiActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1285" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, TrisamshaRemediesActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1286" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, PrivitriyaDrekkanasActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1287" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, DigBalaActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1289" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, BhutaDetailsActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    // The type extra comes from the model's isBhuta flag: true
                                    // sends "Bhuta" and false sends "Vela", on top of the six
                                    // profile and location extras.
                                    if (isBhuta)
                                        intent.putExtra("type", "Bhuta")
                                    else
                                        intent.putExtra("type", "Vela")
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1288" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // A case-insensitive subType match chooses between two
                                    // screens; an unlocked row with any other subType does nothing
                                    // when tapped.
                                    if (subType.equals("prashnamarhasphuta", ignoreCase = true)) {
                                        val intent = Intent(dashBoard, SphutaDetailsActivity::class.java)
                                        intent.putExtra("ProfileId", prefs.masterProfileId)
                                        intent.putExtra("ProfileName", prefs.masterProfileName)
                                        intent.putExtra("lat", locationPref.latitude)
                                        intent.putExtra("lon", locationPref.longitude)
                                        intent.putExtra("placename", locationPref.locationName)
                                        intent.putExtra("locationOffset", locationPref.locationOffset)
                                        startActivity(intent)
                                    } else if (subType.equals("prasnamargaflaws", ignoreCase = true)) {
                                        val intent = Intent(dashBoard, PrasanaMargaFlawsActivity::class.java)
                                        intent.putExtra("ProfileId", prefs.masterProfileId)
                                        intent.putExtra("ProfileName", prefs.masterProfileName)
                                        intent.putExtra("lat", locationPref.latitude)
                                        intent.putExtra("lon", locationPref.longitude)
                                        intent.putExtra("placename", locationPref.locationName)
                                        intent.putExtra("locationOffset", locationPref.locationOffset)
                                        startActivity(intent)
                                    }
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1290" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                // Locked taps open NewInAppPopUp with productId and Goto set to
                                // SHOW_Add_ON. Locked taps on 1292, 1293, 1298, 1304 to 1307, 1312
                                // to 1315, 1336, 1355 and 1382 send the same two extras, and 1202
                                // adds a type extra on top.
                                NativeUtils.event("AddOnGoldPrivitriyaDrekkana", true)
                                val intent = Intent(dashBoard, ParivartanaYogaActivity::class.java)
                                startActivity(intent)
                            } else {
                                NativeUtils.event("AddOnGoldPrivitriyaDrekkana", false)

                                val addOnPopup = Intent(dashBoard, NewInAppPopUp::class.java)
                                addOnPopup.putExtra("productId", productId)
                                addOnPopup.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(addOnPopup)
                            }
                        }
                    }


                    "1291" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, PushKaraFinderActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1292" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnGoldMaranaKaraga", true)
                                startActivity(Intent(dashBoard, MaranaKarakaActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldMaranaKaraga", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }

                    "1293" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnGoldDevataOfPlanets", true)
                                startActivity(Intent(dashBoard, DevataOfPlantesActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldDevataOfPlanets", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }

                    // Unreachable: the earlier "2025_HOROSCOPE_REPORT" branch always matches first
                    "2025_HOROSCOPE_REPORT" -> {
                        holder.itemView.setOnClickListener {
                            NativeUtils.event("AddOn2025_HOROSCOPE_REPORT", true)

                            val intent = Intent(dashBoard, YearlyReportListActivity::class.java)
                            intent.putExtra("Type", reportType)
                            intent.putExtra("Title", title)
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }
                    "1376" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, CustomDashboardSelectActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1377" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, NavaNayakaActivity::class.java))
                                } else {
                                    // The two-argument gotoPurchaseActivity passes a lowercase key
                                    // string along with productId. Rows 1096, 1347, 1354, 1356,
                                    // 1359 to 1364, 1377 and 1388 use this form; the other
                                    // gotoPurchaseActivity calls pass productId alone.
                                    dashBoard!!.gotoPurchaseActivity(productId, "navanayaka")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1356" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, AmsaAndTithiTableActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId, "amshatithitable")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1362" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, AuspiciousDaysForPlanetsActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId, "auspiciousdays")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1354" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, DistanceMrityuBhagaActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId, "distancemrityubhaga")
                                }
                            } catch (e: java.lang.Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1359" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, UpcomingPlanetaryCombustionActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId, "upcomingplanetarycombustion")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1347" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, NakshatraAspectAndLattaActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId, "nakshatraaspectlatta")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1345" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, NakshatraPraveshaListActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1096" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // Here subType is compared with ==, so the match is
                                    // case-sensitive, unlike the 1257 and 1288 rows. An unlocked
                                    // row whose subType is not exactly "overlapcharts" does
                                    // nothing on tap.
                                    if (subType == "overlapcharts") {
                                        startActivity(Intent(dashBoard, OverlapChartsActivity::class.java))
                                    }
                                } else {
                                    // Locked taps pass "overlapcharts" whatever the row's subType
                                    // is.
                                    dashBoard!!.gotoPurchaseActivity(productId, "overlapcharts")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1340" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, ProfileChart::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1341" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, ChandraKriyaVelaAvastaActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1342" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, ChandraChartActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1343" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, SuryaChartActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1344" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, SenstivePointsActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1202" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnGoldTithiPraveshaActivity", true)
                                // An exact "upcomingvedicbirthday" subType opens
                                // VedicBirthdayActivity when unlocked, and adds type
                                // "upcoming_bithday" to the popup when locked. Other subTypes open
                                // TithiPraveshaActivity, or the popup without that extra.
                                if ("upcomingvedicbirthday" == subType) {
                                    startActivity(Intent(dashBoard, VedicBirthdayActivity::class.java))
                                } else {
                                    startActivity(Intent(dashBoard, TithiPraveshaActivity::class.java))
                                }
                            } else {
                                NativeUtils.event("AddOnGoldTithiPraveshaActivity", false)

                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                if ("upcomingvedicbirthday" == subType) {
                                    intent.putExtra("type", "upcoming_bithday")
                                }
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1336" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnKeyTransitsOfMonthActivity", true)
                                startActivity(Intent(dashBoard, KeyTransitsOfMonthActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnKeyTransitsOfMonthActivity", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1355" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnTransitSummary", true)
                                startActivity(Intent(dashBoard, TransitSummaryListNewActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnTransitSummary", false)

                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1363" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, UpcomingPartivartanActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId, "upcomingparivartantransits")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1364" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, SankrantiActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId, "sankranti")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "ADITHYA_OF_HOUSES" -> {
                        holder.itemView.setOnClickListener {
                            // Opens without an isUnlocked check and without extras.
                            startActivity(Intent(requireContext(), DeitiesHouseTableActivity::class.java))
                        }
                    }
                    "1304" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnGoldAstronomicalData", true)
                                // The event is logged with true when unlocked and false when
                                // locked. 1305, 1306 and 1307 below follow the same pattern with
                                // their own event names.
                                startActivity(Intent(dashBoard, AstronomicalDataActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldAstronomicalData", false)

                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1305" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnGoldBodyPartsTable", true)
                                startActivity(Intent(dashBoard, BodyPartsActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldBodyPartsTable", false)

                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1306" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnGoldDinamTarabalaAllGrahas", true)
                                startActivity(Intent(dashBoard, DinaTarabalaTableActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldDinamTarabalaAllGrahas", false)

                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1307" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnPlatinumPlusSarvatoBhadraChakra", true)
                                startActivity(Intent(dashBoard, SarvatobhadraChakraActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnPlatinumPlusSarvatoBhadraChakra", false)

                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1312" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                // 1312 logs its event only on the locked path; the unlocked tap
                                // opens the screen without analytics.
                                startActivity(Intent(dashBoard, ChartExplanationActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnChartExplantion", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1313" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(dashBoard, GrahaArudhasActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGrahaArudhas", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1314" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(dashBoard, GeneratedChartUsersListActivity::class.java))
                            } else {
                                // 1314 and 1315 log the same event name, AddOnExampleChart, on
                                // locked taps.
                                NativeUtils.event("AddOnExampleChart", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1315" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(dashBoard, AmshaAndBhavaVargottamaActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnExampleChart", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1316" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, EphemeisListActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1328" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // 1328, 1326 and 1327 open their screens with no extras when
                                    // unlocked.
                                    startActivity(Intent(dashBoard, ShadbalaTableActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1326" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, AscendantActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1327" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, CustomReminderListActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1332" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnSilverMrtyubhaga", true)
                                // Mrtyubhaga logs its event with true on the open path and false
                                // before showing the popup.
                                startActivity(Intent(dashBoard, MrtyuBhagaActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnSilverMrtyubhaga", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1333" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnSilverDebilitationAndNeechaBhanga", true)
                                startActivity(Intent(dashBoard, DebilityNeechabangaActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnSilverDebilitationAndNeechaBhanga", false)

                                // This popup gets only productId, without the Goto extra that the
                                // neighbouring popup rows send.
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                startActivity(intent)
                            }
                        }
                    }
                    "1337" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, FriendshipBetweenPlanetActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1338" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // Opens the same activity as the RECTIFY row above, under a
                                    // different product id.
                                    startActivity(Intent(dashBoard, RectifyTimeActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1339" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, AmasaActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1298" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnGoldVimshottariDashaRemedies", true)
                                // VimshottariDashaRemediesActivity is also opened by 1318 below,
                                // which uses gotoPurchaseActivity instead of the popup for locked
                                // taps.
                                startActivity(Intent(dashBoard, VimshottariDashaRemediesActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldVimshottariDashaRemedies", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1317" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, ExaliationAndDebitlationActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1318" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, VimshottariDashaRemediesActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "RANDOM_INSIGHTS" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // A string id goes through the same one-argument
                                    // gotoPurchaseActivity as the numeric rows, passed as
                                    // productId.
                                    startActivity(Intent(dashBoard, RandomInsightsActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "GOCHARA_FROM_MOON" -> {
                        holder.itemView.setOnClickListener {
                            // This row and the next three open their screens without checking
                            // isUnlocked.
                            startActivity(Intent(dashBoard, GoCharaTransitMoonActivity::class.java))
                        }
                    }
                    "UPCOMING_FULL_MOON_AMAVASYA" -> {
                        holder.itemView.setOnClickListener {
                            startActivity(Intent(dashBoard, MoonAmashaAndPurnimaActivity::class.java))
                        }
                    }

                    "MONTHLY_DAILY_TITHI_PRAVESHA" -> {
                        holder.itemView.setOnClickListener {
                            startActivity(Intent(requireContext(), MonthlyDailyTihtiPreveshaActivity::class.java))
                        }
                    }

                    "UPCOMING_LUNAR_MONTH" -> {
                        holder.itemView.setOnClickListener {
                            startActivity(Intent(dashBoard, LunarMonthActivity::class.java))
                        }
                    }
                    "UPCOMING_YOGAS" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(requireContext(), UpcomingYogasActivity::class.java))
                            } else {
                                // A locked tap opens the popup with the fixed productId "1217"
                                // rather than the row's own id, plus a deeplink key. EXPLORE_YOGA
                                // uses the same fixed id, and EXPLORE_TITHI_YOGA uses "1025".
                                val intent = Intent(requireContext(), NewInAppPopUp::class.java)
                                intent.putExtra("productId", "1217")
                                intent.putExtra("deeplink", "upcomingyogas")
                                startActivity(intent)
                            }
                        }
                    }
                    "EXPLORE_YOGA" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(requireContext(), ExploreYogaActivity::class.java))
                            } else {
                                val intent = Intent(requireContext(), NewInAppPopUp::class.java)
                                intent.putExtra("productId", "1217")
                                intent.putExtra("deeplink", "exploreyogas")
                                startActivity(intent)
                            }
                        }
                    }
                    "EXPLORE_TITHI_YOGA" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(requireContext(), ExploreTithiYogaActivity::class.java))
                            } else {
                                val intent = Intent(requireContext(), NewInAppPopUp::class.java)
                                intent.putExtra("productId", "1025")
                                intent.putExtra("deeplink", "exploretithiyogas")
                                startActivity(intent)
                            }
                        }
                    }
                    "1382" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                // 1382 logs no analytics event on either path, unlike most of the
                                // other popup rows.
                                startActivity(Intent(dashBoard, YogadaActivity::class.java))
                            } else {
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "RESEARCH_MODULE" -> {
                        holder.itemView.setOnClickListener {
                            // The research dashboard opens without an isUnlocked check.
                            startActivity(Intent(requireContext(), ResearchDashboardActivity::class.java))
                        }
                    }
                    "1388" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, TamilCalendarActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId,"tamilcalendar")
                                }
                            } catch (ex: java.lang.Exception) {
                                L.error(ex)
                            }
                        }
                    }
                    "SAMVATSARA" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // SAMVATSARA is a string id handled like the numeric rows,
                                    // with the one-argument gotoPurchaseActivity.
                                    startActivity(Intent(dashBoard, SamvastrasActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1360" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, VarnadaChartActivity::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId, "varnadadetails")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1361" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, TransitDashaNadiNakshatraAndNavatara::class.java))
                                } else {
                                    dashBoard!!.gotoPurchaseActivity(productId, "transitsdashas")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    // Default case
                    else -> {
                        // Any productId not listed above shows "--" in place of its price and gets
                        // a null listener. That also clears a listener left on this holder from a
                        // previous bind.
                        holder.product_price.text = "--"
                        holder.itemView.setOnClickListener(null)
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        /**
         * Uses !! on productModel. Both places that create the adapter call setData before
         * attaching it, so the list is set by the time RecyclerView asks for the count.
         */
        override fun getItemCount(): Int {
            return productModel!!.size
        }

        /**
         * Looks up the three child views once per holder. During bind, layoutDivider is set to
         * GONE for the last position and VISIBLE for all others, so only the final row lacks a
         * divider.
         */
        inner class ViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
            var product_title: AppCompatTextView = v.findViewById(R.id.product_title)
            var product_price: AppCompatTextView = v.findViewById(R.id.product_price)
            var layoutDivider: RelativeLayout = v.findViewById(R.id.layoutDivider)
        }
    }
}
