/*
 * Builds a screen listing key and value rows of KP astrology Point of Fortune data for one
 * profile, taken from the server. onCreate picks the profile from intent extras or, failing that,
 * the stored master profile. It shows the profile name and wires a profile picker that swaps the
 * profile and reloads. getData reads the shared ProfileId field, checks the KP Astrology
 * entitlement and connectivity, then posts the id. On success it rebuilds the container with one
 * row per returned item, using alternating background tints.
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
import gman.vedicastro.models.KPAstrologyPointOfFortuneModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * KPAstrologyPointOfFortuneActivity displays KP Astrology Point Of Fortune report.
 */
public class KPAstrologyPointOfFortuneActivity extends BaseActivity {

    /**
     * Set in onCreate before the first getData call, then reused to inflate every result row.
     */
    private LayoutInflater infalter1;
    private AppCompatTextView update_profile_change, update_profile_name;
    private LinearLayoutCompat update_profile_select;

    private String ProfileName;
    /**
     * Starts empty but is replaced in onCreate before any request, and again by the profile picker
     * callback. getData always reads the current value.
     */
    private String ProfileId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure to apply the language is only printed, and screen setup carries on.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setContentView(R.layout.activity_kp_astrology_point_of_fortune);

        edgeToEdgeSupportTop(findViewById(R.id.lay_main));

        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);

        AppCompatTextView updated_name_change = findViewById(R.id.updated_name_change);
        updated_name_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        setupNavigationBar(getIntent().getStringExtra("title"));

        // Both extras must be present; if either is missing, id and name both come from the master
        // profile, so the pair always stays matched.
        if (getIntent() != null && getIntent().hasExtra("ProfileId") && getIntent().hasExtra("ProfileName")) {
            ProfileId = getIntent().getStringExtra("ProfileId");
            ProfileName = getIntent().getStringExtra("ProfileName");
        } else {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        infalter1 = LayoutInflater.from(this);

        update_profile_name = findViewById(R.id.updated_name);
        // Looks up the same view as updated_name_change above; it is handed to the profile dialog.
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);

        // The fields are replaced before getData runs, so the new request carries the newly chosen
        // profile id.
        update_profile_select.setOnClickListener(view -> ProfileSelectDialog.Companion.show(KPAstrologyPointOfFortuneActivity.this, update_profile_change, item -> {
            ProfileId = item.getProfileId();
            ProfileName = item.getProfileName();
            update_profile_name.setText(ProfileName);
            getData();
        }));

        // Initial load for the profile chosen above.
        getData();
    }

    private void getData() {
        // Without the entitlement no request is made and the purchase screen opens instead.
        if (Pricing.getKP_Astrology()) {
            // When offline, only a toast is shown; the progress HUD is never opened.
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(KPAstrologyPointOfFortuneActivity.this);
                HashMap<String, String> params = new HashMap<>();
                params.put("ProfileId", ProfileId);

                GetRetrofit.getServiceWithoutLocation().callKPAstrologyPointOfFortune(params).enqueue(new Callback<BaseModel<KPAstrologyPointOfFortuneModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<KPAstrologyPointOfFortuneModel>> call, Response<BaseModel<KPAstrologyPointOfFortuneModel>> response) {
                        try {
                            // Dismissed first so the HUD closes on every response path, including
                            // unsuccessful codes and a thrown exception.
                            ProgressHUD.dismissHUD();
                            if (response.isSuccessful()) {
                                BaseModel<KPAstrologyPointOfFortuneModel> baseModel = response.body();
                                // Rows are rebuilt only for a success flag of "Y" in any case;
                                // otherwise rows from an earlier load stay visible.
                                if (baseModel != null && baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    KPAstrologyPointOfFortuneModel model = baseModel.getDetails();
                                    if (model != null) {
                                        LinearLayoutCompat container = findViewById(R.id.container);
                                        // Cleared before adding so a reload after a profile change
                                        // replaces the rows instead of appending.
                                        container.removeAllViews();

                                        for (int i = 0; i < model.getItems().size(); i++) {
                                            KPAstrologyPointOfFortuneModel.Item item = model.getItems().get(i);
                                            View view = infalter1.inflate(R.layout.item_kp_point_of_fortune, null);

                                            LinearLayoutCompat layout_parent = view.findViewById(R.id.layout_parent);
                                            // Even rows get the theme tint and odd rows get 0, a
                                            // fully transparent colour. For example, rows 0 and 2
                                            // are tinted while 1 and 3 are not.
                                            int backgroundColor = 0;
                                            if (i % 2 == 0) {
                                                backgroundColor = getAttributeStyleColor(R.attr.appBackgroundColor_10);
                                            }
                                            layout_parent.setBackgroundColor(backgroundColor);

                                            AppCompatTextView tvTitle1 = view.findViewById(R.id.tvTitle1);
                                            AppCompatTextView tvTitle2 = view.findViewById(R.id.tvTitle2);
                                            // The item's key goes in the first column and its
                                            // value text in the second.
                                            tvTitle1.setText(item.getKey());
                                            tvTitle2.setText(item.getItems());

                                            container.addView(view);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any error while building rows is logged, and rows added before the
                            // error remain.
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<KPAstrologyPointOfFortuneModel>> call, Throwable t) {
                        ProgressHUD.dismissHUD();
                        L.error(t);
                        LinearLayoutCompat container = findViewById(R.id.container);
                        // On a network failure the old rows are removed, so data for a previous
                        // profile is not left on screen.
                        container.removeAllViews();
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                });
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } else {
            // The purchase screen is opened with a fixed code string and two true flags.
            UtilsKt.gotoPurchaseActivity(KPAstrologyPointOfFortuneActivity.this, "1262", true, true);
        }
    }
}
