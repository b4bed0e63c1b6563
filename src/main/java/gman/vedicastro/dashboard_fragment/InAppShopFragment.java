/*
 * Shows the add-ons shop: cards for lifetime, yearly and monthly plans, five pack cards, a search
 * entry and a list of single add-ons, where each row either opens its feature screen or leads to
 * purchase. onCreateView fills in localized labels and stored prices and builds the add-on list
 * from a Product instance. It then waits for GetPurchasedItems before binding the Play billing
 * service, wiring the three plan cards and calling getData for the current-plan card. A plan tap
 * asks mService for a buy intent and starts it for a result; onActivityResult parses the returned
 * purchase JSON, hands it to SavePurchase and restarts DashBoard with a SHOW_Add_ON extra. Each
 * billing connection, and each resume while isRefreshNeeded is set, runs GetPurchase to rebuild
 * the add-on list.
 */
package gman.vedicastro.dashboard_fragment;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.IInAppBillingService;
import com.facebook.appevents.AppEventsLogger;

import gman.vedicastro.R;
import gman.vedicastro.activity.AddShortCutListActivity;
import gman.vedicastro.activity.AdvancedPanchangActivity;
import gman.vedicastro.activity.AmshaAndBhavaVargottamaActivity;
import gman.vedicastro.activity.BhutaDetailsActivity;
import gman.vedicastro.activity.ChoghadiyaMuhuratActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity;
import gman.vedicastro.activity.DinaNakshatraDetailsActivity;
import gman.vedicastro.activity.EphemeisListActivity;
import gman.vedicastro.activity.ExaliationAndDebitlationActivity;
import gman.vedicastro.activity.GeneratedChartUsersListActivity;
import gman.vedicastro.activity.GoCharaCalendarActivity;
import gman.vedicastro.activity.HoraExplorerActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.MoonPhaseCalendarActivity;
import gman.vedicastro.activity.NewDashaSandhiActivity;
import gman.vedicastro.activity.NewJaiminiProfilesActivity;
import gman.vedicastro.activity.PanchangCalendarActivity;
import gman.vedicastro.activity.PersonalizedRitualsActivity;
import gman.vedicastro.activity.PersonalizedRitualsPurchaseActivity;
import gman.vedicastro.activity.PrasanaMargaFlawsActivity;
import gman.vedicastro.activity.ProductDetailListActivity;
import gman.vedicastro.activity.PushKaraFinderActivity;
import gman.vedicastro.activity.RandomInsightsActivity;
import gman.vedicastro.activity.SearchProductsActivity;
import gman.vedicastro.activity.TransitFinderFilterActivity;
import gman.vedicastro.activity.VedicVastuListActivity;
import gman.vedicastro.activity.WallpaperListActivity;
import gman.vedicastro.aspectstable.AspectsAllTableActivity;
import gman.vedicastro.chakras.ShoolaChakraActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.kp_astrology.KPAstrologyListActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.AddOnsPageModel;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.products.Product;
import gman.vedicastro.profile.AstronomicalDataActivity;
import gman.vedicastro.profile.BhavamadyaActivity;
import gman.vedicastro.profile.BirthChartInterpretationActivity;
import gman.vedicastro.profile.BodyPartsActivity;
import gman.vedicastro.profile.ChartExplanationActivity;
import gman.vedicastro.profile.CustomVimshottariDasha;
import gman.vedicastro.profile.DevataOfPlantesActivity;
import gman.vedicastro.profile.DigBalaActivity;
import gman.vedicastro.profile.DinaTarabalaTableActivity;
import gman.vedicastro.profile.GoCharaTransitMoonActivity;
import gman.vedicastro.profile.GrahaArudhasActivity;
import gman.vedicastro.profile.GrahaTithiActivity;
import gman.vedicastro.profile.KalaChakraTimingActivity;
import gman.vedicastro.profile.KotaChakraActivity;
import gman.vedicastro.profile.MaranaKarakaActivity;
import gman.vedicastro.profile.MoortiNirnayaActivity;
import gman.vedicastro.profile.ParivartanaYogaActivity;
import gman.vedicastro.profile.PlanetarySpeedActivity;
import gman.vedicastro.profile.PlanetaryWarActivity;
import gman.vedicastro.profile.PlanetsInDivisionalChartsActivity;
import gman.vedicastro.profile.PrivitriyaDrekkanasActivity;
import gman.vedicastro.profile.ProfilePanchang;
import gman.vedicastro.profile.SarvatobhadraChakraActivity;
import gman.vedicastro.profile.SignIngressActivity;
import gman.vedicastro.profile.SphutaDetailsActivity;
import gman.vedicastro.profile.TransitNatalPlanetActivity;
import gman.vedicastro.profile.TrisamshaRemediesActivity;
import gman.vedicastro.profile.VimshottariDashaRemediesActivity;
import gman.vedicastro.rectification.RectificationSystemActivity;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.stickers.StickersListActivity;
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity;
import gman.vedicastro.transitRemedies.TransitRemediesDetailActivity;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.SavePurchase;
import gman.vedicastro.utils.UtilsKt;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.app.Activity.RESULT_OK;
import static gman.vedicastro.utils.UtilsKt.getLocationPref;
import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.getPricingPref;

/**
 * The host is expected to be DashBoard, because activity is only assigned when the attached
 * context is one. The intents, the service binding and the dialog built here all use that field,
 * so under any other host it stays null and those calls fail inside their try blocks.
 */
public class InAppShopFragment extends Fragment {

    /**
     * The plan containers and the current-pack container are looked up only inside the
     * GetPurchasedItems callback in onCreateView. Until that callback runs they are null, which is
     * why getData is called from that callback and only after they have been assigned.
     */
    private LinearLayoutCompat life_time, one_year, one_month, add_current_pack_container;
    private DashBoard activity;
    /**
     * Play billing service stub. It is null until onServiceConnected sets it, and it is reset to
     * null on disconnect and in onDestroy. The three plan click handlers call it directly, so a
     * tap before the connection completes throws inside their try blocks and starts no purchase.
     */
    private IInAppBillingService mService;
    /**
     * Request codes handed to startIntentSenderForResult for the three plans. They only need to
     * differ from each other, because onActivityResult checks resultCode and the purchase data,
     * not which code came back.
     */
    private static final int LIFETIME_SUB = 700, ONE_MONTH_SUB = 600, ONE_YEAR_SUB = 500;
    /**
     * These hold the same views as the local tvBuyNow variables in onCreateView, so the purchase
     * callback can hide them later without looking them up again.
     */
    private AppCompatTextView txt_buy_now_lifetime, txt_buy_now_yearly, txt_buy_now_monthly;
    private RecyclerView recyclerView;
    /**
     * Being static, the flag is shared by every instance of this fragment and outlives any single
     * view. onResume clears it before calling GetPurchase, so one request to refresh leads to
     * exactly one reload of purchases.
     */
    public static boolean isRefreshNeeded = false;
    /**
     * Stays null until onCreateView creates the first adapter. GetPurchase replaces the adapter
     * only when this is non-null, so a purchase callback that arrives before the view exists does
     * not touch a recyclerView that has not been assigned.
     */
    private FeatureAdapter featureAdapter = null;
    /**
     * Source of both the pack sizes shown on the pack cards and the list of single add-ons shown
     * in the RecyclerView. It is created once per fragment instance, and its lists are read again
     * whenever GetPurchase rebuilds the adapter.
     */
    private Product product = new Product();

    /**
     * Both parameters are ignored and no arguments bundle is set, so every instance starts in the
     * same state.
     */
    public static InAppShopFragment newInstance(String param1, String param2) {
        return new InAppShopFragment();
    }

    /**
     * The DashBoard reference is taken here instead of through getActivity() so that onDetach can
     * null it, and so that callbacks arriving after detach, such as SavePurchase's, can detect
     * that the fragment has left its host.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof DashBoard) {
            activity = (DashBoard) context;
        }

    }

    @Override
    public void onDestroy() {
        // Dropping the stub here means no later click handler can reach a binder whose connection
        // belongs to a host that is going away.
        super.onDestroy();
        if (mService != null) {
            mService = null;
        }
    }


    /**
     * Unbinds the billing connection from the host before the reference is cleared. unbindService
     * throws IllegalArgumentException for a connection that was never bound, which happens when
     * the purchase callback in onCreateView never ran, so the call sits inside the try block.
     */
    @Override
    public void onDetach() {
        try {
            super.onDetach();
            if (mServiceConn != null) {
                activity.unbindService(mServiceConn);

            }
        } catch (Exception ex) {
            L.error(ex);
        }
        // Clearing the field after unbinding is what the activity != null checks in
        // onActivityResult and GetPurchase rely on to tell that the fragment has been detached.
        activity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inappPopUpLayout = inflater.inflate(R.layout.inapp_shop, container, false);
        recyclerView = inappPopUpLayout.findViewById(R.id.recyclerView);
        AppCompatTextView tv_chart = inappPopUpLayout.findViewById(R.id.tvAastroFeatured);
        // Every label comes from the language preferences and is parsed with
        // FROM_HTML_MODE_LEGACY, so any markup inside a translated string is rendered as styling
        // instead of being shown as literal tags.
        tv_chart.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_add_ons(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tvFeatureTitle = inappPopUpLayout.findViewById(R.id.tvFeatureTitle);
        tvFeatureTitle.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_featured(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tv_membership = inappPopUpLayout.findViewById(R.id.tv_membership);
        tv_membership.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_membership(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tv_plantinum_pack = inappPopUpLayout.findViewById(R.id.tv_plantinum_pack);
        tv_plantinum_pack.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_platinum_pack(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tv_platinum_plus = inappPopUpLayout.findViewById(R.id.tv_platinum_plus);
        tv_platinum_plus.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_platinum_plus(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tv_silver_pack = inappPopUpLayout.findViewById(R.id.tv_silver_pack);
        tv_silver_pack.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_silver_pack(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tv_silver_plus = inappPopUpLayout.findViewById(R.id.tv_silver_plus);
        tv_silver_plus.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_silver_plus(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tv_gold_pack = inappPopUpLayout.findViewById(R.id.tv_gold_pack);
        tv_gold_pack.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_gold_pack_name(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tvBuyNowLifetime = inappPopUpLayout.findViewById(R.id.txt_buy_now_lifetime);
        tvBuyNowLifetime.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_buy_now(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tvBuyNowYearly = inappPopUpLayout.findViewById(R.id.txt_buy_now_yearly);
        tvBuyNowYearly.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_buy_now(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tvBuyNowMonthly = inappPopUpLayout.findViewById(R.id.txt_buy_now_monthly);
        tvBuyNowMonthly.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_buy_now(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView montly_txt = inappPopUpLayout.findViewById(R.id.montly_txt);
        montly_txt.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_monthly(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tv_yearly = inappPopUpLayout.findViewById(R.id.tv_yearly);
        tv_yearly.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_yearly(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tv_unlimted_chart_lifetime = inappPopUpLayout.findViewById(R.id.tv_unlimted_chart_lifetime);
        tv_unlimted_chart_lifetime.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_unlimited_charts(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView yearly_unlimted_chart = inappPopUpLayout.findViewById(R.id.yearly_unlimted_chart);
        yearly_unlimted_chart.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_unlimited_charts(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView montly_unlimted_chart_txt = inappPopUpLayout.findViewById(R.id.montly_unlimted_chart_txt);
        montly_unlimted_chart_txt.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_unlimited_charts(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tv_price_valid_lifetime = inappPopUpLayout.findViewById(R.id.tv_price_valid_lifetime);
        tv_price_valid_lifetime.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_one_time_with_slash(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tv_price_valid_yearly = inappPopUpLayout.findViewById(R.id.tv_price_valid_yearly);
        tv_price_valid_yearly.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_valid_yearly(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tv_price_valid_monthly = inappPopUpLayout.findViewById(R.id.tv_price_valid_monthly);
        tv_price_valid_monthly.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_valid_month(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tvPlatinumPlusPackCount = inappPopUpLayout.findViewById(R.id.tvPlatinumPlusPackCount);
        AppCompatTextView tvPlatinumPackCount = inappPopUpLayout.findViewById(R.id.tvPlatinumPackCount);
        AppCompatTextView tvGoldPackCount = inappPopUpLayout.findViewById(R.id.tvGoldPackCount);
        AppCompatTextView tvSilverPackCount = inappPopUpLayout.findViewById(R.id.tvSilverPackCount);
        AppCompatTextView tvSilverPlusPackount = inappPopUpLayout.findViewById(R.id.tvSilverPlusPackount);
        // Each pack card shows the size of its product list, a space and the localized add-ons
        // label. For example, a platinum plus list of 12 entries and a label of "Add-ons" give "12
        // Add-ons". The sizes are read once here and are not updated by GetPurchase.
        tvPlatinumPlusPackCount.setText(HtmlCompat.fromHtml(product.getPlatinumPlusPackProducts().size() + " " + getPrefs().getLanguagePrefs().getStr_add_ons(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        tvPlatinumPackCount.setText(HtmlCompat.fromHtml(product.getPlatinumPackProducts().size() + " " + getPrefs().getLanguagePrefs().getStr_add_ons(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        tvGoldPackCount.setText(HtmlCompat.fromHtml(product.getGoldPackProducts().size() + " " + getPrefs().getLanguagePrefs().getStr_add_ons(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        tvSilverPackCount.setText(HtmlCompat.fromHtml(product.getSilverPackProducts().size() + " " + getPrefs().getLanguagePrefs().getStr_add_ons(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        tvSilverPlusPackount.setText(HtmlCompat.fromHtml(product.getSilverPLusPackProducts().size() + " " + getPrefs().getLanguagePrefs().getStr_add_ons(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tvSearch = inappPopUpLayout.findViewById(R.id.tvSearch);
        tvSearch.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_search_addon(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView tvLifetimeTitle = inappPopUpLayout.findViewById(R.id.tvLifetimeTitle);
        tvLifetimeTitle.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_lifetime(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView yearly_silver_pack_txt = inappPopUpLayout.findViewById(R.id.yearly_silver_pack_txt);
        yearly_silver_pack_txt.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_yearly_pack(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView montly_silver_pck_txt = inappPopUpLayout.findViewById(R.id.montly_silver_pck_txt);
        montly_silver_pck_txt.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_silver_pck(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        AppCompatTextView lifetimeCost = inappPopUpLayout.findViewById(R.id.lifetime_cost_text);
        AppCompatTextView yearlyCost = inappPopUpLayout.findViewById(R.id.yearly_cost_txt);
        AppCompatTextView buttomCost = inappPopUpLayout.findViewById(R.id.montly_cost_txt);
        // Each price is read from the pricing preferences under the same SKU key that its click
        // handler later passes to getBuyIntent. When no stored value exists, the bundled string
        // resource is shown instead.
        buttomCost.setText(getPricingPref().getStringValue("1084", getString(R.string.str_6_99_usd)));
        yearlyCost.setText(getPricingPref().getStringValue("1085", getString(R.string.str__42_00_usd)));
        lifetimeCost.setText(getPricingPref().getStringValue("108003udhrnc", getString(R.string.str_ifetime_199_usd)));
        // These lookups return the same views as tvBuyNowLifetime, tvBuyNowYearly and
        // tvBuyNowMonthly above. Keeping them in fields lets the purchase callback hide them after
        // this method has returned.
        txt_buy_now_lifetime = inappPopUpLayout.findViewById(R.id.txt_buy_now_lifetime);
        txt_buy_now_yearly = inappPopUpLayout.findViewById(R.id.txt_buy_now_yearly);
        txt_buy_now_monthly = inappPopUpLayout.findViewById(R.id.txt_buy_now_monthly);

        // Search is wired immediately, unlike the plan cards, because it needs neither purchase
        // data nor the billing service. A failure to start the activity is caught, so the tap then
        // does nothing.
        inappPopUpLayout.findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(activity, SearchProductsActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    L.error(e);
                }

            }
        });

        // The five pack cards differ only in the literal pack name placed under the "Pack Name"
        // extra. ProductDetailListActivity receives that English text, not the localized title
        // shown on the card, so the literals must stay exactly as written.
        inappPopUpLayout.findViewById(R.id.lay_platinum_plus_pack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProductDetailListActivity.class);
                intent.putExtra("Pack Name", "Platinum Plus Pack");
                startActivity(intent);
            }
        });

        inappPopUpLayout.findViewById(R.id.lay_platinum_pack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProductDetailListActivity.class);
                intent.putExtra("Pack Name", "Platinum Pack");
                startActivity(intent);
            }
        });

        inappPopUpLayout.findViewById(R.id.lay_silver_plus_pack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProductDetailListActivity.class);
                intent.putExtra("Pack Name", "Silver Plus Pack");
                startActivity(intent);
            }
        });

        inappPopUpLayout.findViewById(R.id.lay_gold_pack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProductDetailListActivity.class);
                intent.putExtra("Pack Name", "Gold Pack");
                startActivity(intent);
            }
        });

        inappPopUpLayout.findViewById(R.id.lay_silver_pack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProductDetailListActivity.class);
                intent.putExtra("Pack Name", "Silver Pack");
                startActivity(intent);
            }
        });

        // The list is laid out vertically and has nested scrolling turned off, so it does not
        // scroll on its own within its parent. setHasFixedSize tells RecyclerView that content
        // changes do not alter its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        // The first adapter is built before any purchase state is known, from whatever the Product
        // instance holds now. GetPurchase later swaps in a new adapter with the refreshed model
        // list once the billing service connects.
        featureAdapter = new FeatureAdapter();
        featureAdapter.setData(product.getNewProductModel());
        recyclerView.setAdapter(featureAdapter);

        // Everything that depends on purchase state waits for this callback: finding the plan
        // containers, binding billing, hiding the buy buttons, wiring the plan clicks and loading
        // the current-plan card. Any exception inside is caught, which leaves the plan cards
        // without click handlers.
        new GetPurchasedItems(activity, (purchases_EN, subscriptionPurchases_EN, lifetime_EN, extras) -> {
            try {
                // The containers are looked up on the captured root view, so this code still works
                // after onCreateView has returned.
                life_time = inappPopUpLayout.findViewById(R.id.lifetime_container);
                one_year = inappPopUpLayout.findViewById(R.id.yearly_container);
                one_month = inappPopUpLayout.findViewById(R.id.montly_container);
                add_current_pack_container = inappPopUpLayout.findViewById(R.id.add_current_pack_container);
                try {
                    // The billing service is reached through its bind action. The package has to
                    // be set to the Play Store because Android rejects implicit service intents in
                    // bindService from API 21 onward. BIND_AUTO_CREATE starts the service when
                    // needed, and onServiceConnected then delivers the stub.
                    Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    serviceIntent.setPackage("com.android.vending");
                    activity.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
                } catch (Exception e) {
                    L.error(e);

                }
                // INVISIBLE, not GONE, hides the three buy-now labels but keeps their space, so
                // the card layout does not shift. The containers stay clickable here; getData
                // disables them according to the plan actually held.
                if (Pricing.hasSubscription()) {
                    txt_buy_now_lifetime.setVisibility(View.INVISIBLE);
                    txt_buy_now_yearly.setVisibility(View.INVISIBLE);
                    txt_buy_now_monthly.setVisibility(View.INVISIBLE);
                }

                // Lifetime is bought as a one-time "inapp" product. The two Branch events are sent
                // before the buy intent is requested, so they are recorded even when getBuyIntent
                // or the launch fails afterwards.
                life_time.setOnClickListener(v -> {
                    try {


                        NativeUtils.logBranchEvent(getActivity(), BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(), "Lifetime");
                        NativeUtils.logBranchEvent(getActivity(), BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "Lifetime");

                        Bundle buyIntentBundle = null;
                        // The arguments to getBuyIntent are billing API version 3, this app's
                        // package, the SKU, the product type and a developer payload string. The
                        // SKU matches the pricing key used for lifetimeCost above. A null mService
                        // throws here and the exception is caught.
                        buyIntentBundle = mService.getBuyIntent(3, activity.getPackageName(), "108003udhrnc", "inapp", "YOUR_PLAY_STORE_LICENCE_KEY");
                        // The Play billing API returns the purchase screen as a PendingIntent
                        // under "BUY_INTENT". When the bundle holds none, pendingIntent is null,
                        // the next line throws, and the exception is caught.
                        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                        // Starting the sender from the fragment routes the result to this
                        // fragment's onActivityResult. The empty fill-in intent, zero flag masks
                        // and null options launch the PendingIntent exactly as Play built it.
                        startIntentSenderForResult(pendingIntent.getIntentSender(), LIFETIME_SUB, new Intent(), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), null);
                    } catch (Exception ex) {
                        L.error(ex);
                    }
                });

                // Monthly is a "subs" purchase of SKU "1084", the same key used for the monthly
                // price label. Apart from the labels and request code it follows the same steps as
                // the lifetime handler.
                one_month.setOnClickListener(v -> {
                    try {
                        NativeUtils.logBranchEvent(getActivity(), BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(), "Monthly");
                        NativeUtils.logBranchEvent(getActivity(), BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "Monthly");

                        Bundle buyIntentBundle = mService.getBuyIntent(3, activity.getPackageName(), "1084", "subs", "YOUR_PLAY_STORE_LICENCE_KEY");
                        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                        startIntentSenderForResult(pendingIntent.getIntentSender(), ONE_MONTH_SUB, new Intent(), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), null);
                    } catch (Exception ex) {
                        L.error(ex);
                    }
                });

                // Yearly is a "subs" purchase of SKU "1085", the same key used for the yearly
                // price label, and it returns under ONE_YEAR_SUB.
                one_year.setOnClickListener(v -> {
                    try {
                        NativeUtils.logBranchEvent(getActivity(), BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(), "Yearly");
                        NativeUtils.logBranchEvent(getActivity(), BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "Yearly");

                        Bundle buyIntentBundle = mService.getBuyIntent(3, activity.getPackageName(), "1085", "subs", "YOUR_PLAY_STORE_LICENCE_KEY");
                        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                        startIntentSenderForResult(pendingIntent.getIntentSender(), ONE_YEAR_SUB, new Intent(), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), null);
                    } catch (Exception ex) {
                        L.error(ex);
                    }
                });
                // getData must run after the container lookups above, because its response handler
                // writes into add_current_pack_container and enables or disables the three plan
                // containers.
                getData();
            } catch (Exception e) {
                L.error(e);
            }
        });

        return inappPopUpLayout;
    }


    /**
     * Fetches the add-ons page details and fills the current-plan card with the title and
     * description that match the user's plan. It also enables only the plan cards that would be an
     * upgrade, and stores the widget message in preferences.
     */
    private void getData() {

        try {
            // Offline, no request is sent and no progress indicator is shown, so the current-pack
            // card keeps whatever it showed before.
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(activity);
                // The request goes out without location data and its callbacks arrive
                // asynchronously, so the progress indicator shown above is dismissed on both the
                // response and the failure path.
                GetRetrofit.getServiceWithoutLocation().callAddOnsPageDetails().enqueue(new Callback<BaseModel<AddOnsPageModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseModel<AddOnsPageModel>> call, @NonNull Response<BaseModel<AddOnsPageModel>> response) {
                        try {
                            // The indicator is dismissed first, so it does not stay on screen when
                            // parsing the body throws further down.
                            ProgressHUD.dismissHUD();
                            if (response.isSuccessful()) {
                                BaseModel<AddOnsPageModel> model = response.body();
                                // Only a success flag of exactly "Y" updates the card. Any other
                                // value, an unsuccessful HTTP status or a parse error leaves the
                                // previous card in place.
                                if (model.getSuccessFlag().equals("Y")) {
                                    AddOnsPageModel details = model.getDetails();
                                    // Clearing the container first means a repeated getData call
                                    // replaces the card instead of stacking a second copy under
                                    // the first.
                                    add_current_pack_container.removeAllViews();
                                    // Inflated with a null root, so the layout parameters of the
                                    // card's root are not resolved against the container until
                                    // addView attaches it.
                                    View inflate = LayoutInflater.from(activity).inflate(R.layout.lifetime_membership_tab, null);
                                    AppCompatTextView t1 = inflate.findViewById(R.id.t1);
                                    AppCompatTextView t2 = inflate.findViewById(R.id.t2);
                                    add_current_pack_container.addView(inflate);

                                    // The free-user text is the default and is overwritten by the
                                    // checks below. They run in the order monthly, yearly,
                                    // lifetime, so the last matching plan wins. A user flagged
                                    // both monthly and lifetime ends with the lifetime title and
                                    // all three cards disabled.
                                    t1.setText(details.getItems().getFreeUser().getTitle());
                                    t2.setText(details.getItems().getFreeUser().getDescription());

                                    // Monthly holders can still move to yearly or lifetime, so
                                    // only the monthly card is disabled.
                                    if (Pricing.getMonthly()) {/*MONTHLY_SUBSCRIPTION*/
                                        t1.setText(details.getItems().getMonthlyUsers().getTitle());
                                        t2.setText(details.getItems().getMonthlyUsers().getDescription());
                                        one_month.setEnabled(false);
                                        one_year.setEnabled(true);
                                        life_time.setEnabled(true);
                                    }
                                    // Yearly holders can only move to lifetime. The enabled states
                                    // here overwrite the ones set by the monthly check when both
                                    // flags hold.
                                    if (Pricing.getYearly()) {/*YEARLY_SUBSCRIPTION*/
                                        t1.setText(details.getItems().getYearlyUser().getTitle());
                                        t2.setText(details.getItems().getYearlyUser().getDescription());
                                        one_month.setEnabled(false);
                                        one_year.setEnabled(false);
                                        life_time.setEnabled(true);
                                    }
                                    // Lifetime holders get every card disabled, whatever the
                                    // earlier checks set.
                                    if (Pricing.getLifeTime()) {
                                        t1.setText(details.getItems().getLifetimeUser().getTitle());
                                        t2.setText(details.getItems().getLifetimeUser().getDescription());
                                        one_month.setEnabled(false);
                                        one_year.setEnabled(false);
                                        life_time.setEnabled(false);
                                    }
                                    // The widget message is saved to preferences only on a
                                    // successful "Y" response. Earlier failures leave the
                                    // previously stored text unchanged.
                                    UtilsKt.getPrefs().setWidget_purchased_text(details.getItems().getWidgetMessage());
                                }
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseModel<AddOnsPageModel>> call, @NonNull Throwable t) {
                        // On network failure the indicator is dismissed and the card keeps its
                        // previous content.
                        ProgressHUD.dismissHUD();
                        L.error(t);
                    }
                });
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    @Override
    public void onResume() {
        // Every resume asks the hosting DashBoard to update its add-ons. That call is skipped
        // under any other host, and its failures are caught so that they do not stop the purchase
        // refresh below.
        super.onResume();
        try {
            if (getActivity() instanceof DashBoard) {
                ((DashBoard) getActivity()).updateAddOns();
            }

        } catch (Exception e) {
            L.error(e);
        }
        try {
            // The flag is reset before GetPurchase runs, so an exception during the refresh does
            // not make every later resume retry it.
            if (isRefreshNeeded) {
                isRefreshNeeded = false;
                GetPurchase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the billing service stub to mService. Each connection, including a reconnection after
     * the service restarts, triggers GetPurchase so that the add-on list reflects purchases known
     * at that moment.
     */
    private ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After a disconnect, plan taps throw on the null stub inside their try blocks until
            // the service connects again.
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // Stub.asInterface wraps the raw binder in the AIDL interface that getBuyIntent is
                // called on.
                mService = IInAppBillingService.Stub.asInterface(service);
                GetPurchase();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Handles the result of any of the three plan purchases. The request code is not checked, so
     * lifetime, monthly and yearly results all take this path. Cancelled or failed purchases
     * return a result other than RESULT_OK and are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {

            // The Play billing API returns the purchase as a JSON string under
            // "INAPP_PURCHASE_DATA". When it is absent, the else branch below still restarts
            // DashBoard.
            String purchasedData = data.getStringExtra("INAPP_PURCHASE_DATA");
            try {
                if (purchasedData != null) {
                    JSONObject purchaseInfo = new JSONObject(purchasedData);
                    // getString throws JSONException when "productId" or "purchaseToken" is
                    // missing. The catch then shows the failed-to-parse dialog and nothing is
                    // saved.
                    String purchasedProductId = purchaseInfo.getString("productId");
                    // optString returns an empty string for a missing orderId instead of throwing.
                    // For example, data such as {"productId":"1084","purchaseToken":"t"} with no
                    // orderId yields "", which the next check replaces with "PromoCodePurchase".
                    String orderId = purchaseInfo.optString("orderId");
                    if (orderId.trim().equals("")) {
                        orderId = "PromoCodePurchase";
                    }
                    String purchaseToken = purchaseInfo.getString("purchaseToken");
                    // A "Purchased" app event is logged with the product id, the Android release
                    // string and NativeUtils' device info. This happens before SavePurchase runs,
                    // so it is sent even when saving fails.
                    AppEventsLogger logger = AppEventsLogger.newLogger(activity);
                    Bundle params = new Bundle();
                    params.putString("fb_content_id", purchasedProductId);
                    params.putString("AndroidVersion", Build.VERSION.RELEASE);
                    params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo());
                    logger.logEvent("Purchased", params);

                    // SavePurchase receives the product id, order id and token. The restart of
                    // DashBoard happens only in its completion callback, so the restart waits for
                    // that step to finish.
                    new SavePurchase(activity, true, purchasedProductId, orderId, purchaseToken, () -> {
                        // The callback can arrive after onDetach has cleared activity. In that
                        // case nothing is started, because there is no host to start from or to
                        // finish.
                        if (activity != null) {
                            Intent intent = new Intent(activity, DashBoard.class);
                            // CLEAR_TASK together with NEW_TASK replaces the whole task with a
                            // fresh DashBoard, and the current host is finished as well. The
                            // SHOW_Add_ON extra is the same value the locked-row pop-ups pass as
                            // "Goto".
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON");
                            InAppShopFragment.this.activity.startActivity(intent);
                            InAppShopFragment.this.activity.finish();
                        }
                    });
                } else {
                    // With no purchase data in a successful result, DashBoard is restarted right
                    // away without calling SavePurchase. This path uses the fragment's own
                    // startActivity instead of the host reference.
                    Intent intent = new Intent(activity, DashBoard.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Add_ON");
                    startActivity(intent);
                    if (activity != null)
                        activity.finish();
                }
            } catch (Exception ex) {
                L.error(ex);
                // The dialog uses the host reference and the localized failed-to-parse and OK
                // strings. Its single neutral button has no listener, so tapping it only closes
                // the dialog.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, UtilsKt.getAlertDialogTheme());
                alertDialog.setMessage(getPrefs().getLanguagePrefs().getStr_failed_to_parse());
                alertDialog.setNeutralButton(getPrefs().getLanguagePrefs().getStr_ok(), null);
                alertDialog.create().show();
            }
        }
    }

    /**
     * Re-queries purchases and then rebuilds the add-on list, so each row's lock state and price
     * come from the refreshed Product model. It is called from onServiceConnected and from
     * onResume when isRefreshNeeded is set.
     */
    private void GetPurchase() {
        new GetPurchasedItems(true, activity, (purchases_EN, subscriptionPurchases_EN, lifetime_EN, extras) -> {
            try {
                // A host that is finishing or already detached gets no UI update, since the views
                // may already be gone.
                if (activity != null && !activity.isFinishing()) {
                    // The update is posted to the host's UI thread, because RecyclerView may only
                    // be changed from the main thread and the callback's thread is not fixed here.
                    activity.runOnUiThread(() -> {
                        try {
                            // A new adapter is set instead of calling setData on the old one, so
                            // every row is created and bound again. The null check skips this when
                            // onCreateView has not yet set up recyclerView.
                            if (featureAdapter != null) {
                                featureAdapter = new FeatureAdapter();
                                featureAdapter.setData(product.getNewProductModel());
                                recyclerView.setAdapter(featureAdapter);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                }

            } catch (Exception ex) {
                L.error(ex);
            }
        });
    }

    /**
     * Each row shows an add-on name with either its price or the localized "open" label. The row's
     * click handler is chosen by product id. Because handlers are attached in onBindViewHolder, a
     * recycled row's listener is replaced on every bind.
     */
    private class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.ViewHolder> {

        /**
         * Set through setData before the adapter is attached. getItemCount reads it directly.
         */
        private List<Product.Model> productModel;

        /**
         * notifyDataSetChanged redraws every row, since the new list may differ from the old one
         * in any way.
         */
        public void setData(List<Product.Model> productModel) {
            this.productModel = productModel;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row layout is inflated against the parent but not attached, because RecyclerView
            // attaches it itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_pack, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull FeatureAdapter.ViewHolder holder, int position) {
            try {
                Product.Model product = productModel.get(position);
                holder.product_title.setText(product.getProductName());

                // An unlocked product shows the localized open label instead of a price. The
                // default case below overrides this text with "--" for ids that no case handles.
                if (product.getProductCanOpen()) {
                    holder.product_price.setText(getPrefs().getLanguagePrefs().getStr_com_open());
                } else {
                    holder.product_price.setText(product.getProductPrice());
                }
                // Only the last row hides its divider. The else branch is needed because a
                // recycled holder may come from the last position with the divider still gone.
                if (productModel.size() - 1 == position) {
                    holder.layoutDivider.setVisibility(View.GONE);
                } else {
                    holder.layoutDivider.setVisibility(View.VISIBLE);
                }
                // Unlocked products open their screen, locked ones lead to the purchase flow
                switch (product.getProductId()) {
                    // Opens BirthChartInterpretationActivity without checking getProductCanOpen,
                    // so this row opens whether or not it is marked as unlocked.
                    case "BIRTH_CHART_INTERPRETATION":
                        holder.itemView.setOnClickListener(view -> {
                            Intent intent1 = new Intent(activity, BirthChartInterpretationActivity.class);
                            startActivity(intent1);
                        });
                        break;

                    // When unlocked, opens a custom-scheme app URL through UtilsKt.canOpenUrl
                    // instead of starting an activity class. When locked, it goes to
                    // UtilsKt.gotoPurchaseActivity with this product's id, like most other rows.
                    case "1267":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                UtilsKt.canOpenUrl(activity, "cosmicinsight://profilefilter");
                            } else {
                                UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                            }
                        });
                        break;

                    // Opens ShoolaChakraActivity with no extras when unlocked. Unlike most rows,
                    // this handler has no try block, so an exception from startActivity is not
                    // caught here.
                    case "1268":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                Intent intent8 = new Intent(activity, ShoolaChakraActivity.class);
                                startActivity(intent8);
                            } else {
                                UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                            }

                        });
                        break;

                    // Opens PlanetsInDivisionalChartsActivity with no extras when unlocked,
                    // otherwise goes to the purchase screen. Exceptions from either path are
                    // caught inside the handler.
                    case "1266":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent aspectsScreenIntent = new Intent(activity, PlanetsInDivisionalChartsActivity.class);
                                    startActivity(aspectsScreenIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens KPAstrologyListActivity when unlocked, otherwise goes to
                    // UtilsKt.gotoPurchaseActivity with this product's id.
                    case "1262":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent vedicVastuListActivityIntent = new Intent(activity, KPAstrologyListActivity.class);
                                    startActivity(vedicVastuListActivityIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens VedicVastuListActivity when unlocked, otherwise goes to the purchase
                    // screen for this product id.
                    case "1261":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent vedicVastuListActivityIntent = new Intent(activity, VedicVastuListActivity.class);
                                    startActivity(vedicVastuListActivityIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens PlanetaryWarActivity with no profile or location extras when unlocked,
                    // otherwise goes to the purchase screen.
                    case "1260":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent vedicVastuListActivityIntent = new Intent(activity, PlanetaryWarActivity.class);
                                    startActivity(vedicVastuListActivityIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;

                    // Opens AddShortCutListActivity when unlocked, otherwise goes to the purchase
                    // screen with this product's id.
                    case "1259":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent shortCutListActivityIntent = new Intent(activity, AddShortCutListActivity.class);
                                    startActivity(shortCutListActivityIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }

                        });
                        break;

                    // Opens GoCharaCalendarActivity when unlocked, otherwise goes to the purchase
                    // screen.
                    case "1263":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent gocharaCalendarActivityIntent = new Intent(activity, GoCharaCalendarActivity.class);
                                    startActivity(gocharaCalendarActivityIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;

                    // Opens TransitFinderFilterActivity when unlocked, otherwise goes to the
                    // purchase screen with this product's id.
                    case "1264":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent transitFinderIntent = new Intent(activity, TransitFinderFilterActivity.class);
                                    startActivity(transitFinderIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;

                    // Opens MoortiNirnayaActivity when unlocked, otherwise goes to the purchase
                    // screen.
                    case "1265":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent moorteNirnayaActivityIntent = new Intent(activity, MoortiNirnayaActivity.class);
                                    startActivity(moorteNirnayaActivityIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;

                    // Passes the master profile id and name plus the stored location's latitude,
                    // longitude, name and offset. These are read from preferences at tap time, not
                    // at bind time, so a profile or location change after the row was bound is
                    // still picked up.
                    case "1269":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent horaExplorerActivityIntent = new Intent(activity, HoraExplorerActivity.class);
                                    horaExplorerActivityIntent.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    horaExplorerActivityIntent.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    horaExplorerActivityIntent.putExtra("lat", getLocationPref().getLatitude());
                                    horaExplorerActivityIntent.putExtra("lon", getLocationPref().getLongitude());
                                    horaExplorerActivityIntent.putExtra("placename", getLocationPref().getLocationName());
                                    horaExplorerActivityIntent.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(horaExplorerActivityIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }

                        });
                        break;
                    // Opens AspectsAllTableActivity with the same six profile and location extras
                    // as the hora row, all read from preferences when the row is tapped.
                    case "1272":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent aspectsScreenIntent = new Intent(activity, AspectsAllTableActivity.class);
                                    aspectsScreenIntent.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    aspectsScreenIntent.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    aspectsScreenIntent.putExtra("lat", getLocationPref().getLatitude());
                                    aspectsScreenIntent.putExtra("lon", getLocationPref().getLongitude());
                                    aspectsScreenIntent.putExtra("placename", getLocationPref().getLocationName());
                                    aspectsScreenIntent.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(aspectsScreenIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens BhavamadyaActivity with the master profile and the current location
                    // extras when unlocked, otherwise goes to the purchase screen.
                    case "1270":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent bhavamadyaActivityIntent = new Intent(activity, BhavamadyaActivity.class);
                                    bhavamadyaActivityIntent.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    bhavamadyaActivityIntent.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    bhavamadyaActivityIntent.putExtra("lat", getLocationPref().getLatitude());
                                    bhavamadyaActivityIntent.putExtra("lon", getLocationPref().getLongitude());
                                    bhavamadyaActivityIntent.putExtra("placename", getLocationPref().getLocationName());
                                    bhavamadyaActivityIntent.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(bhavamadyaActivityIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;

                    // Locked taps go straight to PersonalizedRitualsPurchaseActivity instead of
                    // the shared purchase helper. NativeUtils.event receives true or false to
                    // match the lock state, and an unlocked tap passes only the master profile id.
                    case "1275":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                NativeUtils.event("SubsPersonalizedRitulas", true);
                                Intent personalizedRitualsActivityIntent = new Intent(activity, PersonalizedRitualsActivity.class);
                                personalizedRitualsActivityIntent.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                startActivity(personalizedRitualsActivityIntent);
                            } else {
                                NativeUtils.event("SubsPersonalizedRitulas", false);
                                Intent ritualsPurchaseIntent = new Intent(activity, PersonalizedRitualsPurchaseActivity.class);
                                startActivity(ritualsPurchaseIntent);
                            }
                        });
                        break;

                    // Opens KotaChakraActivity with the master profile and location extras when
                    // unlocked, otherwise goes to the purchase screen.
                    case "1276":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent kotaChakraActivityIntent = new Intent(activity, KotaChakraActivity.class);
                                    kotaChakraActivityIntent.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    kotaChakraActivityIntent.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    kotaChakraActivityIntent.putExtra("lat", getLocationPref().getLatitude());
                                    kotaChakraActivityIntent.putExtra("lon", getLocationPref().getLongitude());
                                    kotaChakraActivityIntent.putExtra("placename", getLocationPref().getLocationName());
                                    kotaChakraActivityIntent.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(kotaChakraActivityIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens NewJaiminiProfilesActivity with no extras when unlocked, so that
                    // screen does not receive the master profile from here.
                    case "1281":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent newJaiminiProfilesActivityLayoutIntent = new Intent(activity, NewJaiminiProfilesActivity.class);
                                    startActivity(newJaiminiProfilesActivityLayoutIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens SignIngressActivity with the six profile and location extras when
                    // unlocked, otherwise goes to the purchase screen.
                    case "1279":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent signIngressActivityIntent = new Intent(activity, SignIngressActivity.class);
                                    signIngressActivityIntent.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    signIngressActivityIntent.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    signIngressActivityIntent.putExtra("lat", getLocationPref().getLatitude());
                                    signIngressActivityIntent.putExtra("lon", getLocationPref().getLongitude());
                                    signIngressActivityIntent.putExtra("placename", getLocationPref().getLocationName());
                                    signIngressActivityIntent.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(signIngressActivityIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens PlanetarySpeedActivity with the master profile and location extras
                    // when unlocked, otherwise goes to the purchase screen.
                    case "1277":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent planetarySpeedActivityIntent = new Intent(activity, PlanetarySpeedActivity.class);
                                    planetarySpeedActivityIntent.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    planetarySpeedActivityIntent.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    planetarySpeedActivityIntent.putExtra("lat", getLocationPref().getLatitude());
                                    planetarySpeedActivityIntent.putExtra("lon", getLocationPref().getLongitude());
                                    planetarySpeedActivityIntent.putExtra("placename", getLocationPref().getLocationName());
                                    planetarySpeedActivityIntent.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(planetarySpeedActivityIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens CustomVimshottariDasha with the master profile and location extras
                    // when unlocked, otherwise goes to the purchase screen for this id.
                    case "1278":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent customVimshottariDashaIntent = new Intent(activity, CustomVimshottariDasha.class);
                                    customVimshottariDashaIntent.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    customVimshottariDashaIntent.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    customVimshottariDashaIntent.putExtra("lat", getLocationPref().getLatitude());
                                    customVimshottariDashaIntent.putExtra("lon", getLocationPref().getLongitude());
                                    customVimshottariDashaIntent.putExtra("placename", getLocationPref().getLocationName());
                                    customVimshottariDashaIntent.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(customVimshottariDashaIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens KalaChakraTimingActivity with the master profile and location extras
                    // when unlocked, otherwise goes to the purchase screen.
                    case "1280":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent kalaChakraTimingActivityIntent = new Intent(activity, KalaChakraTimingActivity.class);
                                    kalaChakraTimingActivityIntent.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    kalaChakraTimingActivityIntent.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    kalaChakraTimingActivityIntent.putExtra("lat", getLocationPref().getLatitude());
                                    kalaChakraTimingActivityIntent.putExtra("lon", getLocationPref().getLongitude());
                                    kalaChakraTimingActivityIntent.putExtra("placename", getLocationPref().getLocationName());
                                    kalaChakraTimingActivityIntent.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(kalaChakraTimingActivityIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // The product name is compared with the localized antar dasha module label,
                    // but both outcomes build the same NewDashaSandhiActivity intent with the same
                    // six extras. In either outcome, a locked row goes to the purchase screen.
                    case "1283":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductName().equals(UtilsKt.getPrefs().getLanguagePrefs().getStr_antar_dasha_module())) {
                                    if (product.getProductCanOpen()) {
                                        Intent antarDasaSandhiActivity = new Intent(activity, NewDashaSandhiActivity.class);
                                        antarDasaSandhiActivity.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                        antarDasaSandhiActivity.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                        antarDasaSandhiActivity.putExtra("lat", getLocationPref().getLatitude());
                                        antarDasaSandhiActivity.putExtra("lon", getLocationPref().getLongitude());
                                        antarDasaSandhiActivity.putExtra("placename", getLocationPref().getLocationName());
                                        antarDasaSandhiActivity.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                        startActivity(antarDasaSandhiActivity);
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                    }
                                } else {
                                    if (product.getProductCanOpen()) {
                                        Intent antarDasaSandhiActivity = new Intent(activity, NewDashaSandhiActivity.class);
                                        antarDasaSandhiActivity.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                        antarDasaSandhiActivity.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                        antarDasaSandhiActivity.putExtra("lat", getLocationPref().getLatitude());
                                        antarDasaSandhiActivity.putExtra("lon", getLocationPref().getLongitude());
                                        antarDasaSandhiActivity.putExtra("placename", getLocationPref().getLocationName());
                                        antarDasaSandhiActivity.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                        startActivity(antarDasaSandhiActivity);
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                    }
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens TrisamshaRemediesActivity with the master profile and location extras
                    // when unlocked, otherwise goes to the purchase screen.
                    case "1285":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent trisamshaRemediesActivity = new Intent(activity, TrisamshaRemediesActivity.class);
                                    trisamshaRemediesActivity.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    trisamshaRemediesActivity.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    trisamshaRemediesActivity.putExtra("lat", getLocationPref().getLatitude());
                                    trisamshaRemediesActivity.putExtra("lon", getLocationPref().getLongitude());
                                    trisamshaRemediesActivity.putExtra("placename", getLocationPref().getLocationName());
                                    trisamshaRemediesActivity.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(trisamshaRemediesActivity);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens ProfilePanchang with only the master profile id and name. No location
                    // extras are passed, unlike the neighbouring chart rows.
                    case "1282":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent profilePanchangActivity = new Intent(activity, ProfilePanchang.class);
                                    profilePanchangActivity.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    profilePanchangActivity.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    startActivity(profilePanchangActivity);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens GrahaTithiActivity with the master profile and location extras when
                    // unlocked, otherwise goes to the purchase screen.
                    case "1284":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent grahaTithiActivity = new Intent(activity, GrahaTithiActivity.class);
                                    grahaTithiActivity.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    grahaTithiActivity.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    grahaTithiActivity.putExtra("lat", getLocationPref().getLatitude());
                                    grahaTithiActivity.putExtra("lon", getLocationPref().getLongitude());
                                    grahaTithiActivity.putExtra("placename", getLocationPref().getLocationName());
                                    grahaTithiActivity.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(grahaTithiActivity);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens PrivitriyaDrekkanasActivity with the six profile and location extras
                    // when unlocked, otherwise goes to the purchase screen.
                    case "1286":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent trisamsaListActivity = new Intent(activity, PrivitriyaDrekkanasActivity.class);
                                    trisamsaListActivity.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    trisamsaListActivity.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    trisamsaListActivity.putExtra("lat", getLocationPref().getLatitude());
                                    trisamsaListActivity.putExtra("lon", getLocationPref().getLongitude());
                                    trisamsaListActivity.putExtra("placename", getLocationPref().getLocationName());
                                    trisamsaListActivity.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(trisamsaListActivity);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Besides the profile and location extras, a "type" extra is chosen from the
                    // product's timeline flag: "Bhuta" when getProductIsTimeLine is true and
                    // "Vela" otherwise. This lets one id drive two variants of
                    // BhutaDetailsActivity.
                    case "1289":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent bhutaDetailsActivity = new Intent(activity, BhutaDetailsActivity.class);
                                    bhutaDetailsActivity.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    bhutaDetailsActivity.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    bhutaDetailsActivity.putExtra("lat", getLocationPref().getLatitude());
                                    bhutaDetailsActivity.putExtra("lon", getLocationPref().getLongitude());
                                    bhutaDetailsActivity.putExtra("placename", getLocationPref().getLocationName());
                                    bhutaDetailsActivity.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    if (product.getProductIsTimeLine())
                                        bhutaDetailsActivity.putExtra("type", "Bhuta");
                                    else bhutaDetailsActivity.putExtra("type", "Vela");
                                    startActivity(bhutaDetailsActivity);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;

                    // Opens PushKaraFinderActivity with the master profile and location extras
                    // when unlocked, otherwise goes to the purchase screen.
                    case "1291":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent pushKaraFinderActivity = new Intent(activity, PushKaraFinderActivity.class);
                                    pushKaraFinderActivity.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    pushKaraFinderActivity.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    pushKaraFinderActivity.putExtra("lat", getLocationPref().getLatitude());
                                    pushKaraFinderActivity.putExtra("lon", getLocationPref().getLongitude());
                                    pushKaraFinderActivity.putExtra("placename", getLocationPref().getLocationName());
                                    pushKaraFinderActivity.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(pushKaraFinderActivity);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens DigBalaActivity with the master profile and location extras when
                    // unlocked, otherwise goes to the purchase screen.
                    case "1287":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent digBalaActivity = new Intent(activity, DigBalaActivity.class);
                                    digBalaActivity.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    digBalaActivity.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    digBalaActivity.putExtra("lat", getLocationPref().getLatitude());
                                    digBalaActivity.putExtra("lon", getLocationPref().getLongitude());
                                    digBalaActivity.putExtra("placename", getLocationPref().getLocationName());
                                    digBalaActivity.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(digBalaActivity);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Locked taps open NewInAppPopUp with the product id and a "Goto" value of
                    // SHOW_Add_ON instead of the shared purchase helper. NativeUtils.event
                    // receives true or false to match the lock state. Unlocked taps open
                    // ParivartanaYogaActivity.
                    case "1290":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldPrivitriyaDrekkana", true);
                                Intent parivartanaYogaActivity = new Intent(activity, ParivartanaYogaActivity.class);
                                startActivity(parivartanaYogaActivity);
                            } else {
                                NativeUtils.event("AddOnGoldPrivitriyaDrekkana", false);
                                Intent npopup = new Intent(activity, NewInAppPopUp.class);
                                npopup.putExtra("productId", product.getProductId());
                                npopup.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(npopup);
                            }
                        });
                        break;
                    // Follows the same pop-up pattern as the row above. Unlocked taps open
                    // MaranaKarakaActivity and the event flag marks which path was taken.
                    case "1292":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldMaranaKaraga", true);
                                Intent maranaKarakaActivity = new Intent(activity, MaranaKarakaActivity.class);
                                startActivity(maranaKarakaActivity);
                            } else {
                                NativeUtils.event("AddOnGoldMaranaKaraga", false);
                                Intent npopup = new Intent(activity, NewInAppPopUp.class);
                                npopup.putExtra("productId", product.getProductId());
                                npopup.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(npopup);
                            }
                        });
                        break;
                    // Unlocked taps open DevataOfPlantesActivity. Locked taps open NewInAppPopUp
                    // with the product id and SHOW_Add_ON, after the matching false event.
                    case "1293":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldDevataOfPlanets", true);
                                Intent devataOfPlantesActivity = new Intent(activity, DevataOfPlantesActivity.class);
                                startActivity(devataOfPlantesActivity);
                            } else {
                                NativeUtils.event("AddOnGoldDevataOfPlanets", false);
                                Intent npopup = new Intent(activity, NewInAppPopUp.class);
                                npopup.putExtra("productId", product.getProductId());
                                npopup.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(npopup);
                            }

                        });
                        break;
                    // One id covers several panchang screens, and the product's deep-link key
                    // picks one of them, compared without regard to case. The first three keys
                    // share ChoghadiyaMuhuratActivity with different "Type" values, two keys have
                    // their own screens, and any other key opens PanchangCalendarActivity.
                    case "1257":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                if (product.getProductDeepLinkKey().equalsIgnoreCase("choghadiyamuhurta")) {
                                    Intent choghadiyaMuhuratActivity = new Intent(activity, ChoghadiyaMuhuratActivity.class);
                                    choghadiyaMuhuratActivity.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_choghadiya_muhurat());
                                    choghadiyaMuhuratActivity.putExtra("Type", "CHOGHADIYA");
                                    startActivity(choghadiyaMuhuratActivity);
                                } else if (product.getProductDeepLinkKey().equalsIgnoreCase("gowripanchang")) {
                                    Intent choghadiyaMuhuratActivity = new Intent(activity, ChoghadiyaMuhuratActivity.class);
                                    choghadiyaMuhuratActivity.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_choghadiya_muhurat());
                                    choghadiyaMuhuratActivity.putExtra("Type", "GOWRI_PANCHANG");
                                    startActivity(choghadiyaMuhuratActivity);
                                } else if (product.getProductDeepLinkKey().equalsIgnoreCase("muhurtadivisions")) {
                                    Intent choghadiyaMuhuratActivity = new Intent(activity, ChoghadiyaMuhuratActivity.class);
                                    choghadiyaMuhuratActivity.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_choghadiya_muhurat());
                                    choghadiyaMuhuratActivity.putExtra("Type", "MUHURTA_DIVISIONS");
                                    startActivity(choghadiyaMuhuratActivity);
                                } else if (product.getProductDeepLinkKey().equalsIgnoreCase("dinanakshatra")) {
                                    Intent dinaNakshatraDetailsActivity = new Intent(activity, DinaNakshatraDetailsActivity.class);
                                    startActivity(dinaNakshatraDetailsActivity);
                                } else if (product.getProductDeepLinkKey().equalsIgnoreCase("advancedpanchang")) {
                                    Intent premiumPanchangActivity = new Intent(activity, AdvancedPanchangActivity.class);
                                    startActivity(premiumPanchangActivity);
                                } else {
                                    Intent premiumPanchangActivity = new Intent(activity, PanchangCalendarActivity.class);
                                    startActivity(premiumPanchangActivity);
                                }
                            } else {
                                // For a locked row the same key picks the pop-up's "Type". Keys
                                // other than the four listed, including advancedpanchang, send no
                                // Type, only the product id. This pop-up gets no "Goto" extra,
                                // unlike the other pop-up rows.
                                Intent panchangPopUpActivity = new Intent(activity, NewInAppPopUp.class);
                                if (product.getProductDeepLinkKey().equalsIgnoreCase("choghadiyamuhurta")) {
                                    panchangPopUpActivity.putExtra("Type", "CHOGHADIYA");
                                } else if (product.getProductDeepLinkKey().equalsIgnoreCase("gowripanchang")) {
                                    panchangPopUpActivity.putExtra("Type", "GOWRI_PANCHANG");
                                } else if (product.getProductDeepLinkKey().equalsIgnoreCase("muhurtadivisions")) {
                                    panchangPopUpActivity.putExtra("Type", "MUHURTA_DIVISIONS");
                                } else if (product.getProductDeepLinkKey().equalsIgnoreCase("dinanakshatra")) {
                                    panchangPopUpActivity.putExtra("Type", "DINA_NAKSHATRA");
                                }
                                panchangPopUpActivity.putExtra("productId", product.getProductId());
                                startActivity(panchangPopUpActivity);
                            }
                        });
                        break;
                    // The deep-link key chooses between SphutaDetailsActivity and
                    // PrasanaMargaFlawsActivity, both given profile and location extras. An
                    // unlocked product whose key matches neither value starts nothing when tapped.
                    case "1288":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    if (product.getProductDeepLinkKey().equalsIgnoreCase("prashnamarhasphuta")) {
                                        Intent sphutaDetailsActivity = new Intent(activity, SphutaDetailsActivity.class);
                                        sphutaDetailsActivity.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                        sphutaDetailsActivity.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                        sphutaDetailsActivity.putExtra("lat", getLocationPref().getLatitude());
                                        sphutaDetailsActivity.putExtra("lon", getLocationPref().getLongitude());
                                        sphutaDetailsActivity.putExtra("placename", getLocationPref().getLocationName());
                                        sphutaDetailsActivity.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                        startActivity(sphutaDetailsActivity);
                                    } else if (product.getProductDeepLinkKey().equalsIgnoreCase("prasnamargaflaws")) {
                                        Intent prasanaMargaFlawsActivity = new Intent(activity, PrasanaMargaFlawsActivity.class);
                                        prasanaMargaFlawsActivity.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                        prasanaMargaFlawsActivity.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                        prasanaMargaFlawsActivity.putExtra("lat", getLocationPref().getLatitude());
                                        prasanaMargaFlawsActivity.putExtra("lon", getLocationPref().getLongitude());
                                        prasanaMargaFlawsActivity.putExtra("placename", getLocationPref().getLocationName());
                                        prasanaMargaFlawsActivity.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                        startActivity(prasanaMargaFlawsActivity);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Unlocked taps open AstronomicalDataActivity. Locked taps open NewInAppPopUp
                    // with SHOW_Add_ON, with the event flag set to match.
                    case "1304":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldAstronomicalData", true);
                                Intent blueprintChartActivity = new Intent(activity, AstronomicalDataActivity.class);
                                startActivity(blueprintChartActivity);
                            } else {
                                NativeUtils.event("AddOnGoldAstronomicalData", false);
                                Intent npopup = new Intent(activity, NewInAppPopUp.class);
                                npopup.putExtra("productId", product.getProductId());
                                npopup.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(npopup);
                            }
                        });
                        break;
                    // Unlocked taps open BodyPartsActivity. Locked taps record the false event and
                    // open the purchase pop-up for this id.
                    case "1305":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldBodyPartsTable", true);
                                Intent bodyPartsActivity = new Intent(activity, BodyPartsActivity.class);
                                startActivity(bodyPartsActivity);
                            } else {
                                NativeUtils.event("AddOnGoldBodyPartsTable", false);
                                Intent npopup = new Intent(activity, NewInAppPopUp.class);
                                npopup.putExtra("productId", product.getProductId());
                                npopup.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(npopup);
                            }
                        });
                        break;
                    // Unlocked taps open DinaTarabalaTableActivity. Locked taps open NewInAppPopUp
                    // with this product's id and SHOW_Add_ON.
                    case "1306":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldDinamTarabalaAllGrahas", true);
                                Intent dinaTarabalaTableActivity = new Intent(activity, DinaTarabalaTableActivity.class);
                                startActivity(dinaTarabalaTableActivity);
                            } else {
                                // The locked path logs the same event name as the opening
                                // path above.
                                NativeUtils.event("AddOnGoldDinamTarabalaAllGrahas", false);
                                Intent npopup = new Intent(activity, NewInAppPopUp.class);
                                npopup.putExtra("productId", product.getProductId());
                                npopup.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(npopup);
                            }
                        });
                        break;

                    // Unlocked taps open SarvatobhadraChakraActivity. Locked taps open the
                    // purchase pop-up with SHOW_Add_ON as the return target.
                    case "1307":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                // The event name logged on opening is the same as the one logged
                                // when locked.
                                NativeUtils.event("AddOnPlatinumPlusSarvatoBhadraChakra", true);
                                Intent sarvatobhadraChakraActivity = new Intent(activity, SarvatobhadraChakraActivity.class);
                                startActivity(sarvatobhadraChakraActivity);
                            } else {
                                NativeUtils.event("AddOnPlatinumPlusSarvatoBhadraChakra", false);
                                Intent npopup = new Intent(activity, NewInAppPopUp.class);
                                npopup.putExtra("productId", product.getProductId());
                                npopup.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(npopup);
                            }
                        });
                        break;
                    // Only the locked path calls NativeUtils.event here. An unlocked tap opens
                    // ChartExplanationActivity with no event call.
                    case "1312":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                Intent chartExplanationScreen = new Intent(activity, ChartExplanationActivity.class);
                                startActivity(chartExplanationScreen);
                            } else {
                                NativeUtils.event("AddOnChartExplantion", false);
                                Intent npopup = new Intent(activity, NewInAppPopUp.class);
                                npopup.putExtra("productId", product.getProductId());
                                npopup.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(npopup);
                            }
                        });
                        break;
                    // As with the chart explanation row, only a locked tap calls NativeUtils.event
                    // before the pop-up opens. Unlocked taps open GrahaArudhasActivity directly.
                    case "1313":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                Intent grahaArudhasActivity = new Intent(activity, GrahaArudhasActivity.class);
                                startActivity(grahaArudhasActivity);
                            } else {
                                NativeUtils.event("AddOnGrahaArudhas", false);
                                Intent npopup = new Intent(activity, NewInAppPopUp.class);
                                npopup.putExtra("productId", product.getProductId());
                                npopup.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(npopup);
                            }
                        });
                        break;
                    // Unlocked taps open GeneratedChartUsersListActivity with no extras. Locked
                    // taps call the event with false and open the purchase pop-up.
                    case "1314":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                Intent generatedChartUsersListActivity = new Intent(activity, GeneratedChartUsersListActivity.class);
                                startActivity(generatedChartUsersListActivity);
                            } else {
                                NativeUtils.event("AddOnExampleChart", false);
                                Intent npopup = new Intent(activity, NewInAppPopUp.class);
                                npopup.putExtra("productId", product.getProductId());
                                npopup.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(npopup);
                            }
                        });
                        break;
                    // Unlocked taps open AmshaAndBhavaVargottamaActivity. Locked taps pass the
                    // same event name as the row above, then open the pop-up with this row's id.
                    case "1315":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                Intent amshaAndBhavaVargottamaActivity = new Intent(activity, AmshaAndBhavaVargottamaActivity.class);
                                startActivity(amshaAndBhavaVargottamaActivity);
                            } else {
                                NativeUtils.event("AddOnExampleChart", false);
                                Intent npopup = new Intent(activity, NewInAppPopUp.class);
                                npopup.putExtra("productId", product.getProductId());
                                npopup.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(npopup);
                            }
                        });
                        break;
                    // Opens GoCharaTransitMoonActivity without checking getProductCanOpen, so any
                    // tap opens it.
                    case "GOCHARA_FROM_MOON":
                        holder.itemView.setOnClickListener(view -> {
                            Intent goCharaTransitMoonActivity = new Intent(activity, GoCharaTransitMoonActivity.class);
                            startActivity(goCharaTransitMoonActivity);
                        });
                        break;

                    // No lock check happens here. The product's type goes out as "ReportType" and
                    // its name as "Title", and "NeedCheck" set to "Y" is handed to
                    // TransitRemediesDetailActivity.
                    case "TRANSIT_DETAILS_ITEM":
                        holder.itemView.setOnClickListener(view -> {
                            NativeUtils.event("AddOnTransitRemedies", true);
                            Intent transitDetailsActivity = new Intent(activity, TransitRemediesDetailActivity.class);
                            transitDetailsActivity.putExtra("ReportType", product.getType());
                            transitDetailsActivity.putExtra("Title", product.getProductName());
                            transitDetailsActivity.putExtra("NeedCheck", "Y");
                            startActivity(transitDetailsActivity);
                        });
                        break;
                    // Also opens without a lock check, passing the product type as "Type", the
                    // name as "Title" and "NeedCheck" = "Y" to ImportantDaysSubListActivity. It
                    // sends the same event name as the transit details row.
                    case "IMPORTANT_DAYS_2021":
                        holder.itemView.setOnClickListener(view -> {
                            NativeUtils.event("AddOnTransitRemedies", true);
                            Intent importantDaysSubListActivity = new Intent(activity, ImportantDaysSubListActivity.class);
                            importantDaysSubListActivity.putExtra("Type", product.getType());
                            importantDaysSubListActivity.putExtra("Title", product.getProductName());
                            importantDaysSubListActivity.putExtra("NeedCheck", "Y");
                            startActivity(importantDaysSubListActivity);
                        });
                        break;
                    // Opens DigitalAstrologyCalendarActivity on any tap, with the product type,
                    // name and "NeedCheck" = "Y", after an event call with true.
                    case "DIGITAL_CALENDAR_2021":
                        holder.itemView.setOnClickListener(view -> {
                            NativeUtils.event("DigitalCalendar2021", true);
                            Intent digitalAstrologyCalendarActivity = new Intent(activity, DigitalAstrologyCalendarActivity.class);
                            digitalAstrologyCalendarActivity.putExtra("Type", product.getType());
                            digitalAstrologyCalendarActivity.putExtra("Title", product.getProductName());
                            digitalAstrologyCalendarActivity.putExtra("NeedCheck", "Y");
                            startActivity(digitalAstrologyCalendarActivity);
                        });
                        break;


                    // Unlocked taps open VimshottariDashaRemediesActivity. Locked taps open
                    // NewInAppPopUp with SHOW_Add_ON, with the event flag matching the lock state.
                    case "1298":
                        holder.itemView.setOnClickListener(view -> {
                            if (product.getProductCanOpen()) {
                                NativeUtils.event("AddOnGoldVimshottariDashaRemedies", true);
                                Intent vimshottariDashaRemediesActivity = new Intent(activity, VimshottariDashaRemediesActivity.class);
                                startActivity(vimshottariDashaRemediesActivity);
                            } else {
                                NativeUtils.event("AddOnGoldVimshottariDashaRemedies", false);
                                Intent npopup = new Intent(activity, NewInAppPopUp.class);
                                npopup.putExtra("productId", product.getProductId());
                                npopup.putExtra("Goto", "SHOW_Add_ON");
                                startActivity(npopup);
                            }
                        });
                        break;
                    // Opens TransitNatalPlanetActivity with the master profile and location extras
                    // when unlocked, otherwise goes to the purchase screen.
                    case "1271":

                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent transitNatalPlanetActivity = new Intent(activity, TransitNatalPlanetActivity.class);
                                    transitNatalPlanetActivity.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    transitNatalPlanetActivity.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    transitNatalPlanetActivity.putExtra("lat", getLocationPref().getLatitude());
                                    transitNatalPlanetActivity.putExtra("lon", getLocationPref().getLongitude());
                                    transitNatalPlanetActivity.putExtra("placename", getLocationPref().getLocationName());
                                    transitNatalPlanetActivity.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(transitNatalPlanetActivity);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens RectificationSystemActivity with the six profile and location extras
                    // when unlocked, otherwise goes to the purchase screen.
                    case "1273":

                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent rectificationSystemActivity = new Intent(activity, RectificationSystemActivity.class);
                                    rectificationSystemActivity.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    rectificationSystemActivity.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    rectificationSystemActivity.putExtra("lat", getLocationPref().getLatitude());
                                    rectificationSystemActivity.putExtra("lon", getLocationPref().getLongitude());
                                    rectificationSystemActivity.putExtra("placename", getLocationPref().getLocationName());
                                    rectificationSystemActivity.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(rectificationSystemActivity);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;

                    // Opens EphemeisListActivity with the master profile and location extras when
                    // unlocked, otherwise goes to the purchase screen for this id.
                    case "1316":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent rectificationSystemActivity = new Intent(activity, EphemeisListActivity.class);
                                    rectificationSystemActivity.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    rectificationSystemActivity.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    rectificationSystemActivity.putExtra("lat", getLocationPref().getLatitude());
                                    rectificationSystemActivity.putExtra("lon", getLocationPref().getLongitude());
                                    rectificationSystemActivity.putExtra("placename", getLocationPref().getLocationName());
                                    rectificationSystemActivity.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(rectificationSystemActivity);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens MoonPhaseCalendarActivity with no extras when unlocked, otherwise goes
                    // to the purchase screen.
                    case "1318":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent moonPhaseCalendarActivity = new Intent(activity, MoonPhaseCalendarActivity.class);
                                    startActivity(moonPhaseCalendarActivity);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens ExaliationAndDebitlationActivity with the master profile and location
                    // extras when unlocked, otherwise goes to the purchase screen.
                    case "1317":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent exaliationAndDebitlationActivity = new Intent(activity, ExaliationAndDebitlationActivity.class);
                                    exaliationAndDebitlationActivity.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                    exaliationAndDebitlationActivity.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                    exaliationAndDebitlationActivity.putExtra("lat", getLocationPref().getLatitude());
                                    exaliationAndDebitlationActivity.putExtra("lon", getLocationPref().getLongitude());
                                    exaliationAndDebitlationActivity.putExtra("placename", getLocationPref().getLocationName());
                                    exaliationAndDebitlationActivity.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                    startActivity(exaliationAndDebitlationActivity);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Uses a non-numeric id, but the rule is the same: WallpaperListActivity when
                    // unlocked, the purchase helper otherwise.
                    case "WALLPAPER":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent wallpaperListActivity = new Intent(activity, WallpaperListActivity.class);
                                    startActivity(wallpaperListActivity);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens StickersListActivity when unlocked, otherwise goes to
                    // UtilsKt.gotoPurchaseActivity with the "STICKERS" id.
                    case "STICKERS":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent stickersListActivity = new Intent(activity, StickersListActivity.class);
                                    startActivity(stickersListActivity);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Opens RandomInsightsActivity when unlocked, otherwise goes to the purchase
                    // screen with this id.
                    case "RANDOM_INSIGHTS":
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (product.getProductCanOpen()) {
                                    Intent randomInsightsActivity = new Intent(activity, RandomInsightsActivity.class);
                                    startActivity(randomInsightsActivity);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, product.getProductId());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // An id with no case shows "--" in place of the price or open label. Its
                    // listener is set to null, which matters for recycled holders: without it, the
                    // row would keep the click handler of whatever product it showed before.
                    default:
                        holder.product_price.setText("--");
                        holder.itemView.setOnClickListener(null);
                        break;
                }
            } catch (Exception e) {
                L.error(e);
            }
        }

        /**
         * Counts the list given to setData. New items only appear after setData or after an
         * adapter swap in GetPurchase.
         */
        @Override
        public int getItemCount() {
            return productModel.size();
        }

        /**
         * Caches the title, price and divider views once per inflated row, so binding a recycled
         * row does not repeat findViewById.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView product_title, product_price;
            RelativeLayout layoutDivider;

            ViewHolder(View itemView) {
                super(itemView);
                product_title = itemView.findViewById(R.id.product_title);
                product_price = itemView.findViewById(R.id.product_price);
                layoutDivider = itemView.findViewById(R.id.layoutDivider);
            }

        }
    }
}
