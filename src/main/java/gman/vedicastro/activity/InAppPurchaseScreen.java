/*
 * Shows a localized subscription screen with three plans (monthly, yearly, lifetime) and buys them
 * through the Play Store in-app billing service. onCreate fills the labels and prices, starts an
 * auto-scroll loop on the plan strip, binds the billing service and wires the tap handlers. A plan
 * tap asks the bound service for a buy intent and launches it. The result comes back in
 * onActivityResult, which parses the purchase JSON, logs it, saves it and then routes to the
 * dashboard or back. onDestroy stops the scroll loop and unbinds, and onBackPressed sends push and
 * widget launches to a fresh dashboard.
 */
package gman.vedicastro.activity;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.HorizontalScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.text.HtmlCompat;

import com.android.vending.billing.IInAppBillingService;
import com.facebook.appevents.AppEventsLogger;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.SavePurchase;
import gman.vedicastro.utils.UtilsKt;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;

import org.json.JSONObject;

public class InAppPurchaseScreen extends BaseActivity {

    /**
     * Stays null until onServiceConnected runs, and again after a disconnect, so the purchase
     * handlers depend on the bind having completed.
     */
    private IInAppBillingService mService;
    /**
     * Request codes for startIntentSenderForResult; onActivityResult does not branch on them, so
     * all three plans share one result path.
     */
    private static final int ONE_MONTH_SUB = 600;
    private static final int ONE_YEAR_SUB = 500;
    private static final int LIFETIME_SUB = 700;
    private HorizontalScrollView horScrlView;
    private String forWhat;

    private ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // Wraps the raw binder in the AIDL proxy so the click handlers can call
                // getBuyIntent on it.
                mService = IInAppBillingService.Stub.asInterface(service);
            } catch (Exception e) {
                L.error(e);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.inapp_purchase_new);
        // Records that the subscriptions screen was viewed before any plan is chosen.
        NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(),"Subscriptions");

        LinearLayoutCompat llForeverSub = findViewById(R.id.forever_sub_holder);
        LinearLayoutCompat llYearlySub = findViewById(R.id.yearly_sub_holder);
        LinearLayoutCompat llMonthlySub = findViewById(R.id.montly_sub_holder);

        AppCompatTextView monthlyPrice = findViewById(R.id.txtMonthly);
        AppCompatTextView yearlyPrice = findViewById(R.id.txtYearly);
        AppCompatTextView lifeTimePrice = findViewById(R.id.txtLifeTime);

        AppCompatTextView tv_subs_title = findViewById(R.id.tv_subs_title);
        // Legacy HTML mode lets markup inside the localized title string render as styled text.
        tv_subs_title.setText(HtmlCompat.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_subscription_title(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        ((AppCompatTextView) findViewById(R.id.tv_monthly)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_monthly());
        ((AppCompatTextView) findViewById(R.id.tvPerMonth)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_per_month());
        ((AppCompatTextView) findViewById(R.id.tv_per_year)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_per_year());
        ((AppCompatTextView) findViewById(R.id.tv_yearly)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_yearly());
        ((AppCompatTextView) findViewById(R.id.tv_onetime_rate)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_one_time());

        ((AppCompatTextView) findViewById(R.id.tv_unlimted_chart_monthly)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_unlimited_charts());
        ((AppCompatTextView) findViewById(R.id.tv_unlimted_chart_yearly)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_unlimited_charts());
        ((AppCompatTextView) findViewById(R.id.tv_unlimted_chart_lifetime)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_unlimited_charts());

        ((AppCompatTextView) findViewById(R.id.tv_silver_pack_lifetime)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_silver_pack_included());
        ((AppCompatTextView) findViewById(R.id.tv_silver_pack_monthly)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_silver_pack_included());
        ((AppCompatTextView) findViewById(R.id.tv_silver_pack_yearly)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_silver_pack_included());
        ((AppCompatTextView) findViewById(R.id.tv_silver_plus_pack_yearly)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_silver_plus_pack_included());
        ((AppCompatTextView) findViewById(R.id.tv_silver_plus_pack_lifetime)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_silver_plus_pack_included());
        ((AppCompatTextView) findViewById(R.id.tv_gold_pack_lifetime)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_gold_pack_included());

        ((AppCompatTextView) findViewById(R.id.tv_agree)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_i_agree_to_cosmic_insights());
        ((AppCompatTextView) findViewById(R.id.tvTerms)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_terms_and_conditions());

        ((AppCompatTextView) findViewById(R.id.tv_and)).setText(" " + UtilsKt.getPrefs().getLanguagePrefs().getStr_and() + " ");
        ((AppCompatTextView) findViewById(R.id.tvPrivacy)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_privacy_policy());
        ((AppCompatTextView) findViewById(R.id.tv_subscription_details)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_subscription_details());

        // Each price is looked up under the same key as the SKU its plan passes to getBuyIntent,
        // and falls back to a string resource when the pricing store has no value.
        monthlyPrice.setText(UtilsKt.getPricingPref().getStringValue("1084", getString(R.string.str_6_99_usd)));
        yearlyPrice.setText(UtilsKt.getPricingPref().getStringValue("1085", getString(R.string.str_yearly_price)));
        lifeTimePrice.setText(UtilsKt.getPricingPref().getStringValue("108003udhrnc", getString(R.string.str_ifetime_199_usd)));

        horScrlView = findViewById(R.id.horizontal_view);
        // Remembered here and forwarded to the dashboard only after a purchase succeeds.
        forWhat = getIntent().getStringExtra("SHOW_InDASBOARD");

        // Starts the auto-scroll loop; the empty message only serves to trigger mHandler's
        // callback after 100 ms.
        mHandler.sendMessageDelayed(new Message(), 100);

        // setPackage makes the intent explicit, which bindService needs on Android 5.0 and later;
        // BIND_AUTO_CREATE creates the service for as long as the binding lasts.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);

        findViewById(R.id.im_BackButton).setOnClickListener(view -> InAppPurchaseScreen.this.onBackPressed());

        findViewById(R.id.tvTerms).setOnClickListener(v -> {
            // Opens the terms page inside the app's web page screen, passing the address and the
            // title as extras.
            Intent webiIntent = new Intent(this, WebPageActivity.class);
            webiIntent.putExtra("Url", "http://app.publisher.example/terms");
            webiIntent.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_cosmic_insights());
            startActivity(webiIntent);
        });

        ((AppCompatTextView) findViewById(R.id.tvPrivacy)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_privacy_policy());
        // Opens the privacy policy the same way as the terms link.
        findViewById(R.id.tvPrivacy).setOnClickListener(v -> {
            Intent webiIntent = new Intent(this, WebPageActivity.class);
            webiIntent.putExtra("Url", "http://app.publisher.example/privacy-policy");
            webiIntent.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_cosmic_insights());
            startActivity(webiIntent);
        });

        // The lifetime plan is bought as a one-time "inapp" product, while the monthly and yearly
        // plans use "subs"; all three pass API version 3 and the same payload string.
        llForeverSub.setOnClickListener(view -> {
            try {
                // The analytics events are sent before the buy intent is requested, so they are
                // recorded even when the purchase flow never opens.
                NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),"Lifetime");
                AppEventsLogger logger = AppEventsLogger.newLogger(this);
                Bundle params = new Bundle();
                params.putString("fb_description", "Lifetime");
                logger.logEvent("fb_mobile_content_view", params);

                Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(),
                        "108003udhrnc", "inapp", "V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ");

                // The billing service puts BUY_INTENT in the bundle only when the request
                // succeeds; if it is absent, the next line throws and the catch block only logs
                // the error.
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                // An empty fill-in intent and zero flags launch the Play purchase UI unchanged;
                // its answer comes back in onActivityResult.
                InAppPurchaseScreen.this.startIntentSenderForResult(pendingIntent.getIntentSender(),
                        LIFETIME_SUB, new Intent(), 0, 0, 0);
            } catch (Exception e) {
                L.error(e);
            }
        });

        // Monthly plan: SKU "1084" as a subscription, with request code ONE_MONTH_SUB.
        llMonthlySub.setOnClickListener(view -> {
            try {
                NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),"Monthly");
                AppEventsLogger logger = AppEventsLogger.newLogger(this);
                Bundle params = new Bundle();
                params.putString("fb_description", "One Month");
                logger.logEvent("fb_mobile_content_view", params);

                Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(),
                        "1084", "subs", "V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ");
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                InAppPurchaseScreen.this.startIntentSenderForResult(pendingIntent.getIntentSender(),
                        ONE_MONTH_SUB, new Intent(), 0, 0, 0);
            } catch (Exception e) {
                L.error(e);
            }
        });

        // Yearly plan: SKU "1085" as a subscription, with request code ONE_YEAR_SUB.
        llYearlySub.setOnClickListener(view -> {
            try {
                NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),"Yearly");
                AppEventsLogger logger = AppEventsLogger.newLogger(this);
                Bundle params = new Bundle();
                params.putString("fb_description", "One Year");
                logger.logEvent("fb_mobile_content_view", params);
                Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(),
                        "1085", "subs", "V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ");
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                InAppPurchaseScreen.this.startIntentSenderForResult(pendingIntent.getIntentSender(),
                        ONE_YEAR_SUB, new Intent(), 0, 0, 0);
            } catch (Exception e) {
                L.error(e);
            }
        });
    }

    // Keeps the plan list scrolling sideways a little every 100 ms
    private Handler mHandler = new Handler(new Handler.Callback() {
        // Each message scrolls the strip 5 px to the right and schedules the next one 100 ms
        // later, about 50 px per second, until onDestroy clears the queue. Returning false also
        // lets the Handler run its own empty handleMessage.
        @Override
        public boolean handleMessage(Message msg) {
            try {
                horScrlView.smoothScrollBy(5, 0);
                // If the scroll throws, the catch skips this reschedule, so the loop stops for
                // good.
                mHandler.sendMessageDelayed(new Message(), 100);
            } catch (Exception e) {
                L.error(e);
            }
            return false;
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful purchase is handled; a cancelled or failed flow returns without any
        // message.
        if (resultCode == RESULT_OK) {
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            try {
                // getString throws JSONException when productId or purchaseToken is missing, which
                // sends control to the parse-failure dialog below.
                JSONObject purchaseDataJSON = new JSONObject(purchaseData);
                String productId = purchaseDataJSON.getString("productId");
                int purchaseState = purchaseDataJSON.optInt("purchaseState", -1);
                String orderId = purchaseDataJSON.optString("orderId");
                String purchaseToken = purchaseDataJSON.getString("purchaseToken");

                // optString returns an empty string for a missing key, so a blank order id is
                // replaced. For example, {"productId":"1084","purchaseToken":"t"} is saved with
                // the order id "PromoCodePurchase".
                if (orderId == null || orderId.trim().equals("")) {
                    orderId = "PromoCodePurchase";
                }

                // orderId is reassigned above, so the lambda needs this effectively final copy.
                final String finalOrderId = orderId;
                new GetPurchasedItems(false, this, null);
                AppEventsLogger logger = AppEventsLogger.newLogger(this);
                Bundle params = new Bundle();
                params.putString("fb_content_id", productId);
                params.putString("AndroidVersion", Build.VERSION.RELEASE);
                params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo());
                // Logs a "Purchased" event with the product id, the OS release and the device
                // description.
                logger.logEvent("Purchased", params);

                // The lambda passed last holds the navigation that follows the purchase, and runs
                // whenever SavePurchase invokes it.
                new SavePurchase(this, true, productId, finalOrderId, purchaseToken, () -> {
                    try {
                        Intent getIntent = getIntent();
                        // hasExtra is checked first so getStringExtra cannot return null here;
                        // equalsIgnoreCase also matches "canvas_module".
                        if (getIntent != null && getIntent.hasExtra("Goto")
                                && (getIntent.getStringExtra("Goto").equalsIgnoreCase("CANVAS_MODULE"))) {
                            // A caller that set Goto to CANVAS_MODULE is simply returned to,
                            // without going through the dashboard.
                            onBackPressed();

                        } else {

                            Intent intent = new Intent(this, DashBoard.class);
                            // Only these four values are forwarded to the dashboard; null or any
                            // other value opens it without the extra.
                            if (forWhat != null && forWhat.equals("SHOW_findDate")) {
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_findDate");
                            } else if (forWhat != null && forWhat.equals("SHOW_Journal")) {
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Journal");
                            } else if (forWhat != null && forWhat.equals("HOME")) {
                                intent.putExtra("SHOW_InDASBOARD", "HOME");
                            } else if (forWhat != null && forWhat.equals("SHOW_Profile")) {
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                            }
                            // Together with NEW_TASK, CLEAR_TASK wipes the existing task, so the
                            // dashboard becomes its only activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);

                            // Calls this class's own onBackPressed, so its IsFromPush and
                            // isFromWidget checks still apply after the dashboard has been
                            // started.
                            onBackPressed();
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }
                });
            } catch (Exception e) {
                // Shown for any exception in this block, whether from JSON parsing, logging or
                // starting SavePurchase; the dialog's OK button passes a null listener, so it only
                // closes the dialog.
                AlertDialog.Builder alert = new AlertDialog.Builder(this, UtilsKt.getAlertDialogTheme());
                alert.setMessage(UtilsKt.getPrefs().getLanguagePrefs().getStr_failed_to_parse());
                alert.setNeutralButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_ok(), null);
                alert.create().show();
                L.error(e);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending scroll messages so the loop stops and cannot touch the view after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        try {
            if (mServiceConn != null) {
                // unbindService throws if the service was never bound; the catch logs this instead
                // of failing onDestroy.
                unbindService(mServiceConn);
            }
            if (mService != null) {
                mService = null;
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    @Override
    public void onBackPressed() {
        // Chooses among three exits: a push launch goes to a fresh dashboard, a widget launch goes
        // to a fresh dashboard on the home section, and anything else uses the default back
        // behaviour.
        try {
            Intent intentFromReminder = getIntent();
            // The extra must exist and be true; a false value falls through to the widget check.
            if (intentFromReminder != null && intentFromReminder.hasExtra("IsFromPush") && intentFromReminder.getBooleanExtra("IsFromPush", false)) {
                Intent intent = new Intent(this, DashBoard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                Intent dashboardIntent = getIntent();
                // isFromWidget is compared as the string "true", not as a boolean extra, and
                // hasExtra guards the equals call against a missing value.
                if (dashboardIntent != null && dashboardIntent.hasExtra("isFromWidget") && getIntent().getStringExtra("isFromWidget").equals("true")) {
                    Intent intent = new Intent(this, DashBoard.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("SHOW_InDASBOARD", "HOME");
                    startActivity(intent);
                } else {
                    // Finishes this screen through the default back handling.
                    super.onBackPressed();
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
    }
}
