/*
 * Shows the Ashtakavarga add-on screen, which sells two products: simple Ashtakavarga (id 1021)
 * and advanced Ashtakavarga (id 1212). Both are bought through the Play Store in-app billing
 * service bound in onCreate. If Pricing already marks a product as owned, its button opens the
 * matching feature. Otherwise the button asks mService, which the connection callbacks fill, for a
 * buy intent and launches it. onActivityResult parses the returned purchase, logs it, sets the
 * matching Pricing flag and passes it to SavePurchase, whose callback picks the next screen. The
 * Goto and IsFromPush extras, together with the tablet flag, steer navigation after a purchase and
 * on back.
 */
package gman.vedicastro.profile;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.vending.billing.IInAppBillingService;
import com.facebook.appevents.AppEventsLogger;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.SavePurchase;
import gman.vedicastro.utils.UtilsKt;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;

import org.json.JSONObject;

public class AshtagavargaPurchaseActivity extends BaseActivity {
    /**
     * The profile to open after a purchase. It is the ProfileId extra when that is present and
     * non-blank, and otherwise the master profile id from preferences.
     */
    private String ProfileId;
    /**
     * Billing interface. It is null until the bind completes, and again after a disconnect or
     * onDestroy; both buy handlers show the generic error message while it is null.
     */
    private IInAppBillingService mService;
    /**
     * Sets mService when the Play Store billing service connects and clears it when the service
     * disconnects.
     */
    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            try {
                // Turns the binder into the AIDL proxy that getBuyIntent is called on.
                mService = IInAppBillingService.Stub.asInterface(service);
            } catch (Exception e) {
                L.error(e);
            }
        }
    };

    /**
     * Binding starts before the UI is set up. It completes asynchronously, so a tap that comes
     * before onServiceConnected finds mService null and shows the error message.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ashtagavarga_purchase);
        NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(), "Ashtakavargas");
        // setPackage restricts the bind intent to the Play Store package.
        Intent serviceIntent =
                new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, mServiceConn, BIND_AUTO_CREATE);
        // Header and section labels take their text from the language preferences, not from the
        // layout.
        AppCompatTextView tv_interpretation_simple = findViewById(R.id.tv_header_interpretation_simple);
        AppCompatTextView tv_interpretation_points = findViewById(R.id.tv_header_interpretation_points);
        AppCompatTextView tv_interpretation_kakshya = findViewById(R.id.tv_header_interpretation_kakshya);
        AppCompatTextView tv_header_sun_sankranti = findViewById(R.id.tv_header_sun_sankranti);
        AppCompatTextView tv_advance_ashtakavarga = findViewById(R.id.tv_advance_ashtakavarga);
        tv_advance_ashtakavarga.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_advance_ashtagavarga());
        tv_interpretation_simple.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_interpretation_simple());
        tv_interpretation_points.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_interpretation_points());
        tv_interpretation_kakshya.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_interpretation_kakshya());
        tv_header_sun_sankranti.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sun_sankranti());
        AppCompatTextView tv_ashtagavarga_head = findViewById(R.id.title_ashtagavarga);
        tv_ashtagavarga_head.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ashtakavarga());
        AppCompatTextView tv_interpretation = findViewById(R.id.tv_interpretation);
        tv_interpretation.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_interpretation());
        AppCompatTextView tv_sarvashtakavarga_head = findViewById(R.id.tv_header_sarvashtakavarga);
        tv_sarvashtakavarga_head.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sarvashtakavarga());
        AppCompatTextView tv_header_sarvashtakavarga1 = findViewById(R.id.tv_header_sarvashtakavarga1);
        tv_header_sarvashtakavarga1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sarvashtakavarga());
        AppCompatTextView tv_header_bhinna_ashtakavarga = findViewById(R.id.tv_header_bhinna_ashtakavarga);
        tv_header_bhinna_ashtakavarga.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_bhinna_ashtakavarga());
        AppCompatTextView tv_header_prastarka = findViewById(R.id.tv_header_prastarka);
        tv_header_prastarka.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_prastaraka());
        AppCompatTextView tv_sarvashtakavarga = findViewById(R.id.tv_sarvashtakavarga_reduction);
        tv_sarvashtakavarga.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sarvashtakavarga_reduction());
        AppCompatTextView tv_bhinna_ashtakavarga = findViewById(R.id.tv_bhinna_ashtakavarga);
        tv_bhinna_ashtakavarga.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_bhinna_ashtakavarga_reduction());

        AppCompatTextView txt_buy_ashtagavarga = findViewById(R.id.txt_buy_ashtagavarga);
        // The price for product 1021 is read from the pricing preferences, with $12.99 shown when
        // nothing is stored.
        txt_buy_ashtagavarga.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_buy_add_on() + " " + UtilsKt.getPricingPref().getStringValue("1021", "$12.99"));

        AppCompatTextView txt_buy_advance_ashtagavarga = findViewById(R.id.txt_buy_advance_ashtagavarga);
        // The price for the advanced product 1212 is read the same way, with $29.99 as the
        // fallback.
        txt_buy_advance_ashtagavarga.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_buy_add_on() + " " + UtilsKt.getPricingPref().getStringValue("1212", "$29.99"));


        if (getIntent().hasExtra("ProfileId")) {
            ProfileId = getIntent().getStringExtra("ProfileId");
        }
        // A null or empty ProfileId extra counts as missing, so the master profile id is used
        // instead.
        if (ProfileId == null || ProfileId.length() <= 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        // When the simple add-on is owned, the lay_ashtagavarga block is hidden; nothing here
        // hides a block for the advanced add-on.
        if (Pricing.getAshtakavarga()) {
            findViewById(R.id.lay_ashtagavarga).setVisibility(View.GONE);
        }
        // The header back arrow goes through onBackPressed, so it follows the same Goto and
        // IsFromPush routing as the system back key.
        findViewById(R.id.header_back_button).setOnClickListener(v -> onBackPressed());

        // Simple Ashtakavarga button: if the product is owned it opens AshtakavargaActivity and
        // closes this screen; otherwise it starts the billing flow for 1021.
        txt_buy_ashtagavarga.setOnClickListener(v -> {
            try {
                if (Pricing.getAshtakavarga()) {
                    startActivity(new Intent(AshtagavargaPurchaseActivity.this, AshtakavargaActivity.class));
                    finish();
                } else {
                    if (mService != null) {
                        NativeUtils.logBranchEvent(AshtagavargaPurchaseActivity.this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "Simple Ashtakavarga");
                        // Requests a buy intent from billing API version 3 for the one-time
                        // product 1021, with the same fixed developer payload string that the 1212
                        // request uses.
                        Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(), "1021", "inapp", "V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ");
                        if (buyIntentBundle != null) {
                            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                            if (pendingIntent != null) {
                                // Request code 1021 is the product id parsed to an int; the
                                // purchase result arrives in onActivityResult.
                                startIntentSenderForResult(pendingIntent.getIntentSender(), Integer.parseInt("1021"), new Intent(), 0, 0, 0);
                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                            }
                        } else {
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                        }
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                    }
                }
            } catch (Exception e) {
                // A RemoteException from getBuyIntent, or any failure launching the intent, is
                // logged and reported with the generic message.
                L.error(e);
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
            }
        });
        // The advanced button works like the simple one but checks the advance flag. When that
        // product is owned it opens NewAshtakavargaActivity; otherwise it bills product 1212.
        txt_buy_advance_ashtagavarga.setOnClickListener(v -> {
            try {
                if (Pricing.getAdvanceAshtagavarga()) {
                    startActivity(new Intent(AshtagavargaPurchaseActivity.this, NewAshtakavargaActivity.class));
                    finish();
                } else {
                    if (mService != null) {
                        NativeUtils.logBranchEvent(AshtagavargaPurchaseActivity.this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "Advanced Ashtakavarga");
                        Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(), "1212", "inapp", "V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ");
                        if (buyIntentBundle != null) {
                            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                            if (pendingIntent != null) {
                                startIntentSenderForResult(pendingIntent.getIntentSender(), Integer.parseInt("1212"), new Intent(), 0, 0, 0);
                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                            }
                        } else {
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                        }
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                    }
                }
            } catch (Exception e) {
                L.error(e);
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
            }
        });
    }

    /**
     * Clears the billing reference and unbinds inside a try block, so an unbind exception is only
     * logged and does not escape onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mService != null) {
                mService = null;
            }
            if (mServiceConn != null) {
                unbindService(mServiceConn);
            }
        } catch (Exception e) {
            L.error(e);
        }

    }

    /**
     * Only RESULT_OK results are handled. The product id in the returned JSON decides which flag
     * is set, and the request code is not used for that.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            try {
                // A null payload, or a missing productId or purchaseToken, throws and is caught
                // below, which shows the failed-to-parse dialog.
                JSONObject jo = new JSONObject(purchaseData);
                String sku = jo.getString("productId");
                // optString yields an empty string for a missing orderId, so a blank id is saved
                // as PromoCodePurchase.
                String orderIDString = jo.optString("orderId");
                if (orderIDString == null || orderIDString.trim().equals(""))
                    orderIDString = "PromoCodePurchase";
                String token = jo.getString("purchaseToken");

                // Logs a Facebook App Events Purchased event with the product id, Android release
                // and device info.
                AppEventsLogger logger = AppEventsLogger.newLogger(AshtagavargaPurchaseActivity.this);
                Bundle bundle = new Bundle();
                bundle.putString("fb_content_id", sku);
                bundle.putString("AndroidVersion", Build.VERSION.RELEASE);
                bundle.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo());
                logger.logEvent("Purchased", bundle);

                // Marks the profile detail screen for refresh on every purchase that parses,
                // before the product id is checked.
                ProfileDetail_v4.isNeedToRefresh = true;
                // Id 1021 unlocks the simple add-on and 1212 the advanced one; any other id is
                // only logged, flagged for refresh and saved.
                if (sku.equals("1021")) {
                    Pricing.setAshtakavarga(true);
                } else if (sku.equals("1212")) {
                    Pricing.setAdvanceAshtagavarga(true);
                }

                // Navigation waits for the SavePurchase callback. If Goto equals CANVAS_MODULE
                // (case ignored), the screen simply closes on both phones and tablets. Otherwise
                // tablets go to the dashboard with the ashtakavarga deep link key, and phones open
                // NewAshtakavargaActivity for ProfileId. For example, a phone purchase of 1021
                // with no Goto extra still lands on NewAshtakavargaActivity.
                new SavePurchase(AshtagavargaPurchaseActivity.this, true, sku, orderIDString, token, () -> {
                    if (getResources().getBoolean(R.bool.isTablet)) {
                        if (getIntent() != null && getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("CANVAS_MODULE"))
                            finish();
                        else
                            sendDeepLinkKeyIntent("ashtakavarga");
                    } else {
                        if (getIntent() != null && getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("CANVAS_MODULE"))
                            finish();
                        else {
                            Intent intent = new Intent(AshtagavargaPurchaseActivity.this, NewAshtakavargaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            startActivity(intent);
                            finish();
                        }
                    }
                });

            } catch (Exception e) {
                L.error(e);
                // Parse failures are logged and the user sees a localized dialog with a single OK
                // button that only dismisses it.
                AlertDialog.Builder alert = new AlertDialog.Builder(AshtagavargaPurchaseActivity.this, UtilsKt.getAlertDialogTheme());
                alert.setMessage(UtilsKt.getPrefs().getLanguagePrefs().getStr_failed_to_parse());
                alert.setNeutralButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_ok(), (dialog, which) -> {
                });
                AlertDialog alertDialog = alert.create();
                alertDialog.show();
            }
        }
    }

    /**
     * Runs the default back handling first, then takes at most one further step, checked in this
     * order. Goto CANVAS_MODULE finishes, Goto New opens NewAshtakavargaActivity for ProfileId,
     * and IsFromPush restarts the dashboard as a new task. Because Goto is checked first, an
     * intent carrying both Goto and IsFromPush follows Goto.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getIntent() != null && getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("CANVAS_MODULE")) {
            finish();
        } else if (getIntent() != null && getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("New")) {
            Intent intent = new Intent(AshtagavargaPurchaseActivity.this, NewAshtakavargaActivity.class);
            intent.putExtra("ProfileId", ProfileId);
            startActivity(intent);
        } else if (getIntent() != null && getIntent().hasExtra("IsFromPush")) {
            Intent intent = new Intent(AshtagavargaPurchaseActivity.this, DashBoard.class);
            // Using CLEAR_TASK together with NEW_TASK makes the dashboard the only activity in a
            // fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Opens DashBoard with the given deep link key and the SHOW_Profile marker, without finishing
     * this screen.
     */
    private void sendDeepLinkKeyIntent(String deepLinkKey) {
        Intent intent = new Intent(this, DashBoard.class);
        intent.putExtra("DeepLinkKey", deepLinkKey);
        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
        startActivity(intent);
    }
}
