/*
 * Shows KP astrology Ruling Planet data for one profile as a list of key and value rows fetched
 * from the server. onCreate resolves the profile from intent extras or the stored master profile,
 * displays its name and installs a profile picker. The picker replaces the profile fields and
 * fetches again. getData uses the ProfileId field shared with onCreate and the picker, gated by
 * the KP Astrology entitlement and a connectivity check. A successful reply replaces the container
 * contents with alternately tinted rows.
 */
package gman.vedicastro.kp_astrology;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.KPAstrologyRulingPlanetModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * KPAstrologyRulingPlanetActivity displays KP Astrology Ruling Planet report.
 */
public class KPAstrologyRulingPlanetActivity extends BaseActivity {

    /**
     * Created in onCreate ahead of the first getData call; getData uses it to inflate each result
     * row.
     */
    private LayoutInflater infalter1;
    private AppCompatTextView update_profile_change, update_profile_name;
    private LinearLayoutCompat update_profile_select;

    private String ProfileName;
    /**
     * Overwritten in onCreate before any fetch; the picker callback changes it later.
     */
    private String ProfileId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Errors from setting the language are printed and otherwise ignored.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setContentView(R.layout.activity_kp_astrology_ruling_planet);

        edgeToEdgeSupportTop(findViewById(R.id.lay_main));

        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);

        AppCompatTextView updated_name_change = findViewById(R.id.updated_name_change);
        updated_name_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        setupNavigationBar(getIntent().getStringExtra("title"));

        // Both extras are required together; a missing one sends both values to the master
        // profile.
        if (getIntent() != null && getIntent().hasExtra("ProfileId") && getIntent().hasExtra("ProfileName")) {
            ProfileId = getIntent().getStringExtra("ProfileId");
            ProfileName = getIntent().getStringExtra("ProfileName");
        } else {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        infalter1 = LayoutInflater.from(this);

        update_profile_name = findViewById(R.id.updated_name);
        // Same view as updated_name_change above; passed to the profile dialog.
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);

        // Fields are updated before getData so the request uses the selected profile.
        update_profile_select.setOnClickListener(view -> ProfileSelectDialog.Companion.show(KPAstrologyRulingPlanetActivity.this, update_profile_change, item -> {
            ProfileId = item.getProfileId();
            ProfileName = item.getProfileName();
            update_profile_name.setText(ProfileName);
            getData();
        }));

        // First fetch for the resolved profile.
        getData();
    }

    private void getData() {
        // Users without the entitlement are sent to purchase and nothing is fetched.
        if (Pricing.getKP_Astrology()) {
            // No connection gives a toast only, with no HUD shown.
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(KPAstrologyRulingPlanetActivity.this);
                HashMap<String, String> params = new HashMap<>();
                params.put("ProfileId", ProfileId);

                GetRetrofit.getServiceWithoutLocation().callKPAstrologyRulingPlanet(params).enqueue(new Callback<BaseModel<KPAstrologyRulingPlanetModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<KPAstrologyRulingPlanetModel>> call, Response<BaseModel<KPAstrologyRulingPlanetModel>> response) {
                        try {
                            // Dismissing at the top closes the HUD whatever happens later in this
                            // callback.
                            ProgressHUD.dismissHUD();
                            if (response.isSuccessful()) {
                                BaseModel<KPAstrologyRulingPlanetModel> baseModel = response.body();
                                // Any flag other than "Y" (case ignored) leaves the existing rows
                                // untouched.
                                if (baseModel != null && baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    KPAstrologyRulingPlanetModel model = baseModel.getDetails();
                                    if (model != null) {
                                        LinearLayoutCompat container = findViewById(R.id.container);
                                        // Removing old rows first keeps a refetch from stacking
                                        // duplicates.
                                        container.removeAllViews();

                                        for (int i = 0; i < model.getItems().size(); i++) {
                                            KPAstrologyRulingPlanetModel.Item item = model.getItems().get(i);
                                            View view = infalter1.inflate(R.layout.item_kp_ruling_planet, null);

                                            LinearLayoutCompat layout_parent = view.findViewById(R.id.layout_parent);
                                            // Index parity picks the tint: i = 0, 2 and 4 use the
                                            // theme colour, while odd indexes use 0, which is
                                            // transparent.
                                            int backgroundColor = 0;
                                            if (i % 2 == 0) {
                                                backgroundColor = getAttributeStyleColor(R.attr.appBackgroundColor_10);
                                            }
                                            layout_parent.setBackgroundColor(backgroundColor);

                                            AppCompatTextView tvTitle1 = view.findViewById(R.id.tvTitle1);
                                            AppCompatTextView tvTitle2 = view.findViewById(R.id.tvTitle2);
                                            // The key fills the left text view and the item text
                                            // fills the right.
                                            tvTitle1.setText(item.getKey());
                                            tvTitle2.setText(item.getItems());

                                            container.addView(view);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions are logged; any rows already added stay in the container.
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<KPAstrologyRulingPlanetModel>> call, Throwable t) {
                        ProgressHUD.dismissHUD();
                        L.error(t);
                        LinearLayoutCompat container = findViewById(R.id.container);
                        // Clearing on failure avoids showing results that belong to the previously
                        // selected profile.
                        container.removeAllViews();
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                });
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } else {
            // Opens purchase with a fixed code string and two true flags.
            UtilsKt.gotoPurchaseActivity(KPAstrologyRulingPlanetActivity.this, "1262", true, true);
        }
    }
}
