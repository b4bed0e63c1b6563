/*
 * Shows the Panchapakshi add-on sales screen and runs its purchase through the Play Store in-app
 * billing service. onCreate binds the service and wires the buy button. The connection callbacks
 * fill mService, and the button handler needs it before it can request a buy intent. The billing
 * UI answers through onActivityResult, which parses the purchase JSON and logs a Facebook event.
 * It then sets the Panchapakshi flag in Pricing and hands the purchase to SavePurchase, whose
 * callback opens PanchapakshiActivity. onDestroy clears mService and releases the binding.
 */
package gman.vedicastro.panchapakshi;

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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.vending.billing.IInAppBillingService;
import com.facebook.appevents.AppEventsLogger;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dashboard_fragment.HomeFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.SavePurchase;
import gman.vedicastro.utils.UtilsKt;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;

import org.json.JSONObject;

public class PanchapakshiPurchaseActivity extends BaseActivity {


    /**
     * Drops the billing interface reference and releases the binding made in onCreate.
     * mServiceConn is set when the object is built and is not reassigned here, so the unbind call
     * runs on each destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mService != null) {
            mService = null;
        }
        if (mServiceConn != null) {
            unbindService(mServiceConn);
        }

    }

    /**
     * Handles the result of the billing flow started by the buy button. Only RESULT_OK is
     * processed; any other result code leaves the screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");

            try {
                // A null payload, or a missing productId or purchaseToken (getString throws),
                // jumps to the catch block and shows the failed-to-parse dialog.
                JSONObject jo = new JSONObject(purchaseData);
                String sku = jo.getString("productId");

                // optString returns an empty string when orderId is absent, so a blank id is saved
                // under the PromoCodePurchase label. For example, JSON with no orderId is stored
                // as PromoCodePurchase.
                String orderIDString = jo.optString("orderId");
                if (orderIDString == null || orderIDString.trim().equals(""))
                    orderIDString = "PromoCodePurchase";

                String token = jo.getString("purchaseToken");

                // Reports a Purchased event to Facebook App Events with the product id, Android
                // release and device info before the purchase is saved.
                AppEventsLogger logger = AppEventsLogger.newLogger(PanchapakshiPurchaseActivity.this);
                Bundle bundle = new Bundle();
                bundle.putString("fb_content_id", sku);
                bundle.putString("AndroidVersion", Build.VERSION.RELEASE);
                bundle.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo());
                logger.logEvent("Purchased", bundle);

                // Only product 1200, the one this screen sells, sets the local Panchapakshi flag
                // and asks HomeFragment to refresh. Any other id is still logged and saved.
                if (sku.equals("1200")) {
                    HomeFragment.isRefresh = true;
                    Pricing.setPanchapakshi(true);
                }

                // Navigation waits for the SavePurchase callback, which opens the Panchapakshi
                // screen and then closes this one.
                new SavePurchase(PanchapakshiPurchaseActivity.this, true, sku, orderIDString, token, () -> {
                    startActivity(new Intent(PanchapakshiPurchaseActivity.this, PanchapakshiActivity.class));
                    finish();
                });

            } catch (Exception e) {
                // Parse failures are logged and the user sees a localized dialog with a single OK
                // button that only dismisses it.
                L.error(e);
                AlertDialog.Builder alert = new AlertDialog.Builder(PanchapakshiPurchaseActivity.this, UtilsKt.getAlertDialogTheme());
                alert.setMessage(UtilsKt.getPrefs().getLanguagePrefs().getStr_failed_to_parse());
                alert.setNeutralButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_ok(), (dialog, which) -> {
                });
                AlertDialog alertDialog = alert.create();
                alertDialog.show();
            }
        }
    }

    /**
     * Billing service interface. It is null until onServiceConnected runs, and again after a
     * disconnect or onDestroy; while it is null the buy handler shows the generic error message.
     */
    IInAppBillingService mService;

    /**
     * Connection callbacks for the Play Store billing bind; they only set or clear mService and
     * log the change.
     */
    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
            L.m("my", "DIS Connected from service");
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            try {
                L.m("my", "Connected to service");
                // Wraps the raw binder in the AIDL proxy that getBuyIntent is called on.
                mService = IInAppBillingService.Stub.asInterface(service);
            } catch (Exception e) {
                L.error(e);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panchapakshi_purchase);

        // Logs a Branch view-item event for Panchapakshi each time the screen is created.
        NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(), "Panchapakshi");

        // Binds to the Play Store billing service, and setPackage limits the intent to
        // com.android.vending. The bind completes asynchronously, so mService is still null right
        // after this call, and a tap before the connection lands shows the error message.
        Intent serviceIntent =
                new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, mServiceConn, BIND_AUTO_CREATE);
        AppCompatTextView tv_buy_panchapakhi = findViewById(R.id.tv_buy_panchapakhi);
        tv_buy_panchapakhi.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_buy_panchapakshi());
        AppCompatTextView tv_hint_1 = findViewById(R.id.tv_hint_1);
        tv_hint_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_hint_1());
        AppCompatTextView tv_hint_2 = findViewById(R.id.tv_hint_2);
        tv_hint_2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_hint_2());
        AppCompatTextView tv_hint_3 = findViewById(R.id.tv_hint_3);
        tv_hint_3.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_hint_3());
        AppCompatTextView tv_hint_4 = findViewById(R.id.tv_hint_4);
        tv_hint_4.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_hint_4());
        AppCompatTextView tv_hint_5 = findViewById(R.id.tv_hint_5);
        tv_hint_5.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_hint_5());
        AppCompatTextView tv_hint_6 = findViewById(R.id.tv_hint_6);
        tv_hint_6.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_hint_6());
        // The header back arrow goes through onBackPressed, so it follows the same routing as the
        // system back key.
        findViewById(R.id.header_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        AppCompatButton btnBuy = findViewById(R.id.buy);
        // The price label is read from the pricing preferences under key 1200, and $49.99 is shown
        // when nothing is stored.
        btnBuy.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_buy_add_on() + " " + UtilsKt.getPricingPref().getStringValue("1200", "$49.99"));
        btnBuy.setOnClickListener(v -> {
            try {
                // If the add-on is already owned, billing is skipped and the feature screen opens
                // directly.
                if (Pricing.getPanchapakshi()) {
                    startActivity(new Intent(PanchapakshiPurchaseActivity.this, PanchapakshiActivity.class));
                    finish();
                } else {
                    if (mService != null) {
                        NativeUtils.logBranchEvent(PanchapakshiPurchaseActivity.this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "Panchapakshi");
                        // Requests a buy intent from billing API version 3 for the one-time
                        // product 1200, passing a fixed developer payload string.
                        Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(), "1200", "inapp", "V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ");
                        if (buyIntentBundle != null) {
                            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                            if (pendingIntent != null) {
                                // Launches the Play purchase UI with request code 1200, which is
                                // the product id parsed to an int; the outcome arrives in
                                // onActivityResult.
                                startIntentSenderForResult(pendingIntent.getIntentSender(), Integer.parseInt("1200"), new Intent(), 0, 0, 0);
                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                            }
                        } else {
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                        }
                    } else {
                        // The service is not bound yet or has disconnected, so the generic error
                        // message is shown instead of starting a purchase.
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                    }
                }
            } catch (Exception e) {
                // A RemoteException from the service, or a failure launching the intent, is logged
                // and reported with the same generic message.
                L.error(e);
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
            }
        });
    }

    /**
     * After the default back handling, exactly one target is started. Coming from a push
     * notification (the IsFromPush extra), the dashboard starts as a fresh task. Otherwise tablets
     * return to the dashboard with the panchapakshi deep link key, and phones open the free-user
     * Panchapakshi screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getIntent() != null && getIntent().hasExtra("IsFromPush")) {
            Intent intent = new Intent(PanchapakshiPurchaseActivity.this, DashBoard.class);
            // Using CLEAR_TASK together with NEW_TASK makes the dashboard the only activity in a
            // new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            if (getResources().getBoolean(R.bool.isTablet)) {
                sendDeepLinkKeyIntent("panchapakshi");
            } else {
                startActivity(new Intent(PanchapakshiPurchaseActivity.this, PanchapakshiFreeUserActivity.class));
                finish();
            }
        }
    }

    /**
     * Starts DashBoard with the given deep link key and the SHOW_Profile marker. Unlike the phone
     * branch, this activity is not finished here.
     */
    private void sendDeepLinkKeyIntent(String deepLinkKey) {
        Intent intent = new Intent(this, DashBoard.class);
        intent.putExtra("DeepLinkKey", deepLinkKey);
        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
        startActivity(intent);
    }
}
