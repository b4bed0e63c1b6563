/*
 * Lists the KP house significations for one profile as two-column rows. onCreate resolves the
 * profile from the intent or from the master profile in prefs, and wires the profile picker to
 * refetch. getData checks the KP purchase, then connectivity, then posts ProfileId. On a "Y" reply
 * it fills two header titles and one inflated row per item. Offline or failed requests show the
 * "make sure device" message, and a failed request also clears the rows.
 */
package gman.vedicastro.kp_astrology;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.KPAstrologyHouseSignificationModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KPAstrologyHouseSignificationActivity extends BaseActivity {

    private String ProfileName;
    /**
     * Starts empty but is always overwritten in onCreate before the first request.
     */
    private String ProfileId = "";
    private AppCompatTextView update_profile_name, update_profile_change;
    private LinearLayoutCompat update_profile_select;
    /**
     * Created once in onCreate and reused for every row inflated in the response callback.
     */
    private LayoutInflater infalter1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            UtilsKt.languageSet(this.getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_kp_astrology_house_signification);

        edgeToEdgeSupportTop(findViewById(R.id.lay_main));

        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());


        setupNavigationBar(getIntent().getStringExtra("title"));

        if (getIntent() != null && getIntent().hasExtra("ProfileId") && getIntent().hasExtra("ProfileName")) {
            ProfileId = getIntent().getStringExtra("ProfileId");
            ProfileName = getIntent().getStringExtra("ProfileName");
        } else {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        infalter1 = LayoutInflater.from(this);

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);

        // Unlike the chart screen, the new profile is applied even when offline; getData then
        // shows the offline message and the old rows stay.
        update_profile_select.setOnClickListener(view -> {
            ProfileSelectDialog.Companion.show(this, update_profile_change, item -> {
                ProfileId = item.getProfileId();
                ProfileName = item.getProfileName();

                update_profile_name.setText(ProfileName);

                getData();
            });
        });

        getData();
    }

    private void getData() {
        // The purchase check runs on every call, so changing profile without the purchase also
        // opens the purchase screen with code 1262.
        if (Pricing.getKP_Astrology()) {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(this);

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("ProfileId", ProfileId);

                GetRetrofit.getServiceWithoutLocation().callKPAstrologyHouseSignification(hashMap).enqueue(new Callback<BaseModel<KPAstrologyHouseSignificationModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<KPAstrologyHouseSignificationModel>> call, Response<BaseModel<KPAstrologyHouseSignificationModel>> response) {

                        try {

                            ProgressHUD.dismissHUD();
                            if (response.isSuccessful()) {
                                BaseModel<KPAstrologyHouseSignificationModel> baseModel = response.body();
                                if (baseModel != null) {
                                    if (baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                        KPAstrologyHouseSignificationModel data = baseModel.getDetails();
                                        if (data != null) {
                                            LinearLayoutCompat container = findViewById(R.id.container);
                                            // Clearing first makes a refetch replace the rows
                                            // instead of appending to them.
                                            container.removeAllViews();

                                            // The titles are set only when the header has at least
                                            // two entries; otherwise the titles already on screen
                                            // stay.
                                            if (data.getHeader() != null && data.getHeader().size() >= 2) {
                                                AppCompatTextView tvTitle11 = findViewById(R.id.tvTitle1);
                                                AppCompatTextView tvTitle2 = findViewById(R.id.tvTitle2);

                                                tvTitle11.setText(data.getHeader().get(0));
                                                tvTitle2.setText(data.getHeader().get(1));
                                            }

                                            // The rows keep the server's order, one inflated item
                                            // layout per entry.
                                            for (int i = 0; i < data.getItems().size(); i++) {
                                                KPAstrologyHouseSignificationModel.Item item = data.getItems().get(i);
                                                View inflater = infalter1.inflate(R.layout.item_kp_house_signification, null);

                                                LinearLayoutCompat layout_parent = inflater.findViewById(R.id.layout_parent);

                                                // Alternate rows get a tinted background
                                                int backgroundColor = (i % 2 == 0) ? getAttributeStyleColor(R.attr.appBackgroundColor_10) : Color.TRANSPARENT;
                                                // Rows 0, 2, 4 get the themed tint and rows 1, 3
                                                // stay transparent.
                                                layout_parent.setBackgroundColor(backgroundColor);

                                                AppCompatTextView tvTitle1 = inflater.findViewById(R.id.tvTitle1);
                                                AppCompatTextView tvTitle2 = inflater.findViewById(R.id.tvTitle2);

                                                // The left column shows the house and the right
                                                // column shows its signification text.
                                                tvTitle1.setText(item.getHouse());
                                                tvTitle2.setText(item.getInnerItems());

                                                container.addView(inflater);
                                            }
                                        }
                                    }
                                }

                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<KPAstrologyHouseSignificationModel>> call, Throwable t) {
                        ProgressHUD.dismissHUD();
                        L.error(t);
                        // Clears any rows left from an earlier profile, so a failed refetch never
                        // leaves the old profile's data under the new name.
                        LinearLayoutCompat container = findViewById(R.id.container);
                        container.removeAllViews();
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                });
            } else {
                // When offline, no request is made and the current rows stay on screen.
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } else {
            UtilsKt.gotoPurchaseActivity(KPAstrologyHouseSignificationActivity.this, "1262", true, true);
        }
    }
}
