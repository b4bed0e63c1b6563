/*
 * A developer screen that binds to the platform in-app billing service and records in a flag when
 * the connection arrives. It hides the consume button when the launching intent carries no tokens.
 * It also toggles a stored preference, getCanOpenAllProductsForDevelopmentPurpose, whose current
 * value sets the toggle button's label.
 */
package gman.vedicastro.profile;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;

public class TestSubs extends BaseActivity {
    /**
     * Only onServiceConnected changes billingConnected, which the consume button's click handler
     * reads; onServiceDisconnected only logs.
     */
    ServiceConnection mServiceConn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            L.m("pur", "DIS Connected from service");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                L.m("pur", ("Connected to service"));
                billingConnected = true;
            } catch (final Exception e) {
                e.printStackTrace();
                L.m("pur", ("error" + e.getMessage()));
            }

        }

    };

    /**
     * Stays false until the connection callback runs, because binding is asynchronous; a click
     * before then logs false.
     */
    boolean billingConnected;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consume_test);

        // setPackage makes the intent explicit, because newer platform releases reject binding a
        // service through an implicit intent.
        Intent InAppServiceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        InAppServiceIntent.setPackage("com.android.vending");

        // BIND_AUTO_CREATE starts the service if it is not running; the connection result arrives
        // later through mServiceConn.
        bindService(InAppServiceIntent, mServiceConn, Context.BIND_AUTO_CREATE);

        ArrayList<String> tokens = getIntent().getStringArrayListExtra("Tokens");

        // A missing extra (null) and an empty list are treated alike: the consume button is
        // hidden.
        if (tokens == null || tokens.isEmpty()) {
            findViewById(R.id.buttonConsumeAll).setVisibility(View.GONE);
        }

        final AppCompatButton enable_all = (AppCompatButton) findViewById(R.id.buttonEnableAll);

        findViewById(R.id.buttonConsumeAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.m("res", "billingConnected " + billingConnected);
                if (billingConnected) {

                }
            }
        });

        // Sets the label from the stored value: true gives "Disable All", false gives "Enable
        // All".
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) {
            enable_all.setText("Disable All");
        } else {
            enable_all.setText("Enable All");
        }

        // Each tap flips the preference and sets the matching label, so they stay in step; for
        // example, stored false becomes true and the label becomes "Disable All".
        enable_all.setOnClickListener(view -> {
            if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()){
                UtilsKt.getPrefs().setCanOpenAllProductsForDevelopmentPurpose(false);
                enable_all.setText("Enable All");
            } else {
                UtilsKt.getPrefs().setCanOpenAllProductsForDevelopmentPurpose(true);
                enable_all.setText("Disable All");
            }
        });

    }
}
