/*
 * Shows a KP astrology table for one profile, either aspects on cusps or planetary aspects, chosen
 * once from an intent flag. The profile comes from the intent extras or, failing that, the master
 * profile stored in prefs. Picking another profile in the dialog replaces it and fetches again.
 * Both fetch methods check the KP purchase and the connection, call their own endpoint with only
 * ProfileId, and pass the same model type to bindData. bindData rebuilds two panes: a vertical
 * column of planet names and a set of horizontal rows of values, headed by the keys of the first
 * item.
 */
package gman.vedicastro.kp_astrology;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.KPAstrologyAspectOnKpCuspModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KPAstrologyAspectOnKpCuspActivity extends BaseActivity {

    private AppCompatTextView update_profile_name, update_profile_change;
    /**
     * ProfileId is the only request parameter; the profile dialog callback overwrites both fields.
     */
    private String ProfileId = "", ProfileName;
    private LinearLayoutCompat update_profile_select;
    /**
     * Set once in onCreate, this decides which endpoint getData uses for every fetch, including
     * the ones after a profile change.
     */
    private boolean isAspectOnKpCusp = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_kp_astrology_aspect_on_kp_cusp);
        edgeToEdgeSupportTop(findViewById(R.id.lay_main));
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));


        AppCompatTextView updated_name_change = findViewById(R.id.updated_name_change);
        updated_name_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        String title = getIntent().getStringExtra("title");
        setupNavigationBar(title);
        // The extra is compared with the string "true"; any other value selects the planetary
        // aspect endpoint.
        isAspectOnKpCusp = getIntent().getStringExtra("isAspectOnKpCusp").equals("true") ? true : false;
        // Both profile extras must be present; if either one is missing, both values fall back to
        // the master profile from prefs.
        if (getIntent() == null || !getIntent().hasExtra("ProfileId") || !getIntent().hasExtra("ProfileName")) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        } else {
            ProfileId = getIntent().getStringExtra("ProfileId");
            ProfileName = getIntent().getStringExtra("ProfileName");
        }
        this.update_profile_name = findViewById(R.id.updated_name);
        this.update_profile_change = findViewById(R.id.updated_name_change);
        this.update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);


        update_profile_select.setOnClickListener(v -> {
            // The selected profile replaces the current one and the data is fetched again;
            // bindData clears the old grid before drawing the new one.
            gman.vedicastro.dialogs.ProfileSelectDialog.Companion.show(KPAstrologyAspectOnKpCuspActivity.this, update_profile_change, profileLlistModel -> {
                ProfileId = profileLlistModel.getProfileId();
                ProfileName = profileLlistModel.getProfileName();
                update_profile_name.setText(ProfileName);
                getData();
            });
        });
        getData();

    }

    /**
     * The single dispatch point for fetching, called on start and after each profile change.
     */
    private void getData() {
        if (isAspectOnKpCusp) {
            getAspectOnKpCusp();
        } else {
            getPlanetaryAspect();
        }
    }

    private void getAspectOnKpCusp() {
        // Without the KP astrology purchase, no request is sent and the user is taken to the
        // purchase screen with a fixed code.
        if (Pricing.getKP_Astrology()) {
            if (NativeUtils.isDeveiceConnected()) {
                // The HUD is shown before enqueue and dismissed in both onResponse and onFailure,
                // so it does not stay on screen after any outcome.
                ProgressHUD.show(this);
                HashMap<String, String> data = new HashMap<>();
                data.put("ProfileId", ProfileId);
                GetRetrofit.getServiceWithoutLocation().callKPAstrologyAspectOnKpCusp(data).enqueue(new Callback<BaseModel<KPAstrologyAspectOnKpCuspModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<KPAstrologyAspectOnKpCuspModel>> call, Response<BaseModel<KPAstrologyAspectOnKpCuspModel>> response) {
                        try {
                            // Dismissing before the checks closes the HUD even for an unsuccessful
                            // HTTP status or a body that fails to bind.
                            ProgressHUD.dismissHUD();
                            if (response.isSuccessful()) {
                                BaseModel<KPAstrologyAspectOnKpCuspModel> baseModel = response.body();
                                // A null body or a flag other than "Y" leaves the grid as it was,
                                // with no message to the user.
                                if (baseModel != null && baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    KPAstrologyAspectOnKpCuspModel modelItem = baseModel.getDetails();
                                    bindData(modelItem);
                                }
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<KPAstrologyAspectOnKpCuspModel>> call, Throwable t) {
                        ProgressHUD.dismissHUD();
                        L.error(t);
                    }
                });
            } else {
                // Offline: only a toast is shown and the grid is not changed.
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } else {
            UtilsKt.gotoPurchaseActivity(this, "1262", true, true);
        }
    }

    /**
     * Matches getAspectOnKpCusp except for the service method called; both responses parse into
     * KPAstrologyAspectOnKpCuspModel, so bindData serves both.
     */
    private void getPlanetaryAspect() {
        if (Pricing.getKP_Astrology()) {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(this);
                HashMap<String, String> data = new HashMap<>();
                data.put("ProfileId", ProfileId);
                GetRetrofit.getServiceWithoutLocation().callKPAstrologyPlanetaryAspect(data).enqueue(new Callback<BaseModel<KPAstrologyAspectOnKpCuspModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<KPAstrologyAspectOnKpCuspModel>> call, Response<BaseModel<KPAstrologyAspectOnKpCuspModel>> response) {
                        try {
                            ProgressHUD.dismissHUD();
                            if (response.isSuccessful()) {
                                BaseModel<KPAstrologyAspectOnKpCuspModel> baseModel = response.body();
                                if (baseModel != null && baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    KPAstrologyAspectOnKpCuspModel modelItem = baseModel.getDetails();
                                    bindData(modelItem);
                                }
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<KPAstrologyAspectOnKpCuspModel>> call, Throwable t) {
                        ProgressHUD.dismissHUD();
                        L.error(t);
                    }
                });
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } else {
            UtilsKt.gotoPurchaseActivity(this, "1262", true, true);
        }
    }

    /**
     * Builds a table as two parallel panes: ll holds one planet cell per item, and lly holds one
     * horizontal row per item plus a header row. Rows line up across the panes only because every
     * cell uses the same fixed height of 150 pixels. A null model draws nothing and leaves the
     * previous grid.
     */
    private void bindData(KPAstrologyAspectOnKpCuspModel modelItem) {

        if (modelItem != null) {

            try {

                LinearLayoutCompat ll = (LinearLayoutCompat) findViewById(R.id.verticalScrollArea);
                LinearLayoutCompat lly = (LinearLayoutCompat) findViewById(R.id.horizontalScrollArea);
                // Clearing both panes makes each fetch replace the table instead of appending to
                // it.
                ll.removeAllViews();
                lly.removeAllViews();

                for (int i = 0; i < modelItem.getItems().size(); i++) {

                    KPAstrologyAspectOnKpCuspModel.Item item = modelItem.getItems().get(i);

                    // The header row is built only once, from the first item's keys; later rows
                    // line up under those headers only by their index j.
                    if (i == 0) {
                        AppCompatTextView textView = new AppCompatTextView(this);
                        // A blank cell 150 pixels high in the planet column sits beside the header
                        // row so that the two panes stay aligned row by row.
                        textView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 150));
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        ll.addView(textView);

                        LinearLayoutCompat innerLL = new LinearLayoutCompat(this);
                        innerLL.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                        innerLL.setOrientation(LinearLayoutCompat.HORIZONTAL);

                        for (int j = 0; j < item.getDetails().size(); j++) {

                            KPAstrologyAspectOnKpCuspModel.Item.InnerItems innerItems = item.getDetails().get(j);

                            AppCompatTextView textView1 = new AppCompatTextView(this);
                            textView1.setTypeface(NativeUtils.helvaticaMedium());
                            textView1.setTextSize(15);
                            textView1.setPadding(24, 24, 24, 24);
                            textView1.setText(innerItems.getKey());
                            // Fixed 260 by 150 pixel cells with a 4 pixel right margin, the same
                            // size as the data cells, so header and value columns share widths.
                            LinearLayoutCompat.LayoutParams parms1 = new LinearLayoutCompat.LayoutParams(260, 150);
                            parms1.setMargins(0, 0, 4, 0);
                            textView1.setLayoutParams(parms1);
                            textView1.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeTextColor));
                            textView1.setBackgroundColor(Color.TRANSPARENT);
                            innerLL.addView(textView1);

                        }
                        lly.addView(innerLL);
                    }

                    AppCompatTextView textView = new AppCompatTextView(this);
                    textView.setTypeface(NativeUtils.helvaticaMedium());
                    textView.setTextSize(13);
                    textView.setPadding(24, 24, 24, 24);
                    textView.setText(item.getPlanet());
                    textView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 150));
                    textView.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appDarkTextColor));
                    // Zebra striping: items 0, 2, 4 get the tinted background and odd items are
                    // transparent. The same test runs for the value cells below, so both panes of
                    // a row match.
                    if (i % 2 == 0) {
                        textView.setBackgroundColor(UtilsKt.getAttributeColor(this, R.attr.appBackgroundColor_10));
                    } else {

                        textView.setBackgroundColor(Color.TRANSPARENT);
                    }
                    ll.addView(textView);
                    LinearLayoutCompat innerLL = new LinearLayoutCompat(this);
                    innerLL.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                    innerLL.setOrientation(LinearLayoutCompat.HORIZONTAL);

                    for (int j = 0; j < item.getDetails().size(); j++) {

                        KPAstrologyAspectOnKpCuspModel.Item.InnerItems innerItems = item.getDetails().get(j);

                        AppCompatTextView textView1 = new AppCompatTextView(this);
                        textView1.setTypeface(NativeUtils.helvaticaMedium());
                        textView1.setTextSize(13);
                        textView1.setPadding(24, 24, 24, 24);
                        // Data cells show getItems of each inner entry, while the header row above
                        // used getKey.
                        textView1.setText(innerItems.getItems());
                        LinearLayoutCompat.LayoutParams parms1 = new LinearLayoutCompat.LayoutParams(260, 150);
                        parms1.setMargins(0, 0, 4, 0);
                        textView1.setLayoutParams(parms1);
                        textView1.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appDarkTextColor));
                        if (i % 2 == 0) {
                            textView1.setBackgroundColor(UtilsKt.getAttributeColor(this, R.attr.appBackgroundColor_10));
                        } else {

                            textView1.setBackgroundColor(Color.TRANSPARENT);
                        }
                        innerLL.addView(textView1);

                    }
                    // One horizontal row per item, added in the same order as the planet cells in
                    // ll.
                    lly.addView(innerLL);

                }

            } catch (Exception ex) {
                // An exception part way through leaves the rows built so far on screen.
                L.error(ex);
            }
        }
    }


}
