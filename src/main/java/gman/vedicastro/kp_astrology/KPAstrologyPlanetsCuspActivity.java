/*
 * Shows a table of lords for one profile: each item from the service becomes a row with a body and
 * its nakshatra, sub, prati-sub and sookshma-sub lords, inflated from a row layout into one
 * container. onCreate sets the language and the localized column headings. It then takes the
 * profile from the intent or from the saved master profile and calls getData. The profile picker
 * rewrites the shared ProfileId and ProfileName fields and calls getData again. getData fetches
 * only when the KP feature is unlocked and the device is online, and builds the rows in the
 * asynchronous response callback.
 */
package gman.vedicastro.kp_astrology;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.KPAstrologyPlanetsCuspModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KPAstrologyPlanetsCuspActivity extends BaseActivity {
    /**
     * onCreate sets ProfileId in both of its branches before the first getData, so the empty start
     * value is never sent from onCreate; the picker later overwrites both fields, and getData
     * reads ProfileId when it builds each request.
     */
    private String ProfileId = "", ProfileName;
    private AppCompatTextView update_profile_name, update_profile_change;
    private LinearLayoutCompat update_profile_select;
    /**
     * Created once in onCreate and reused by every response to inflate one row view per item.
     */
    private LayoutInflater infalter1;
    private FrameLayout layMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A failure in languageSet is only printed, so the screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_kp_astrology_planets_cusp);

        RelativeLayout layShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(layShortCut);
        edgeToEdgeSupportTop(findViewById(R.id.layMain));
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tv_body_cusp)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_body_cusp());
        ((AppCompatTextView) findViewById(R.id.tv_nakshatra_lord)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_lord());
        ((AppCompatTextView) findViewById(R.id.tv_sub_lord)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sub_lord());
        ((AppCompatTextView) findViewById(R.id.tv_prati_sub)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_prati_sub());
        ((AppCompatTextView) findViewById(R.id.tv_sookshama_sub)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sookshama_sub());

        setupNavigationBar(getIntent().getStringExtra("title"));

        // Both extras must be present to use the caller's profile; if either is missing, id and
        // name both come from the saved master profile, so the two never come from different
        // sources.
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

        update_profile_select.setOnClickListener(v -> {
            // Picking a profile replaces id and name, updates the label and refetches, which
            // clears the old rows first when online.
            ProfileSelectDialog.Companion.show(KPAstrologyPlanetsCuspActivity.this, update_profile_change, item -> {
                ProfileId = item.getProfileId();
                ProfileName = item.getProfileName();
                update_profile_name.setText(ProfileName);
                getData();
            });
        });

        // The first fetch runs only after the layout, profile fields and picker are set up; later
        // fetches come from the picker.
        getData();
    }

    /**
     * Order of checks: unlock flag first, then connectivity, then the request; only the last path
     * shows the HUD, and both callbacks dismiss it.
     */
    private void getData() {
        if (Pricing.getKP_Astrology()) {

            if (NativeUtils.isDeveiceConnected()) {
                // Rows are cleared as soon as a request starts, so a newly picked profile never
                // shows the previous profile's rows while loading.
                ProgressHUD.show(this);
                ((LinearLayoutCompat) findViewById(R.id.container)).removeAllViews();

                Map<String, String> params = new HashMap<>();
                // The profile id is the only request parameter.
                params.put("ProfileId", ProfileId);
                Call<BaseModel<KPAstrologyPlanetsCuspModel>> call = GetRetrofit.getServiceWithoutLocation().callKPAstrologyPlanetsCusps(params);
                call.enqueue(new Callback<BaseModel<KPAstrologyPlanetsCuspModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<KPAstrologyPlanetsCuspModel>> call, Response<BaseModel<KPAstrologyPlanetsCuspModel>> response) {
                        try {
                            // The HUD is dismissed before any check, so it closes for an error
                            // status or a rejected flag as well as for success.
                            ProgressHUD.dismissHUD();
                            // A non-success status skips rendering without a message; the
                            // container cleared at request time stays empty.
                            if (response.isSuccessful()) {
                                BaseModel<KPAstrologyPlanetsCuspModel> data = response.body();
                                // Only a flag of "Y", in any letter case, renders rows. Any other
                                // flag, or an empty body, leaves the table empty without any
                                // message.
                                if (data != null && data.getSuccessFlag().equalsIgnoreCase("Y")) {

                                    KPAstrologyPlanetsCuspModel details = data.getDetails();
                                    if (details != null) {
                                        LinearLayoutCompat container = findViewById(R.id.container);
                                        // Cleared again because an earlier request's response may
                                        // have added rows after the clear at request time; with
                                        // this, the response that arrives last replaces whatever
                                        // is shown.
                                        container.removeAllViews();
                                        for (int i = 0; i < details.getItems().size(); i++) {
                                            KPAstrologyPlanetsCuspModel.Item items = details.getItems().get(i);
                                            View itemDashboardItemBinding = infalter1.inflate(R.layout.item_kp_astrology, null);

                                            LinearLayoutCompat layout_parent = itemDashboardItemBinding.findViewById(R.id.layout_parent);
                                            // Even indexes get the tinted theme color and odd ones
                                            // stay transparent: rows 0, 2 and 4 are shaded, rows 1
                                            // and 3 are not.
                                            layout_parent.setBackgroundColor(i % 2 == 0 ? getAttributeStyleColor(R.attr.appBackgroundColor_10) : Color.TRANSPARENT);

                                            AppCompatTextView tvPlanet = itemDashboardItemBinding.findViewById(R.id.tvPlanet);
                                            AppCompatTextView tvNakshatraLord = itemDashboardItemBinding.findViewById(R.id.tvNakshatraLord);
                                            AppCompatTextView tvSubLord = itemDashboardItemBinding.findViewById(R.id.tvSubLord);
                                            AppCompatTextView tvPratiSubLord = itemDashboardItemBinding.findViewById(R.id.tvPratiSubLord);
                                            AppCompatTextView tvSookshmaSubLord = itemDashboardItemBinding.findViewById(R.id.tvSookshmaSubLord);

                                            // The five cells line up with the five localized
                                            // headings set in onCreate.
                                            tvPlanet.setText(items.getPlanet());
                                            tvNakshatraLord.setText(items.getNakshatraLord());
                                            tvSubLord.setText(items.getSubLord());
                                            tvPratiSubLord.setText(items.getPratiSubLord());
                                            tvSookshmaSubLord.setText(items.getSookshmaSubLord());

                                            container.addView(itemDashboardItemBinding);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // An exception while reading the body or building rows is logged and
                            // ends the loop, leaving any rows already added on screen.
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<KPAstrologyPlanetsCuspModel>> call, Throwable t) {
                        // A network failure clears the rows, so none from another profile remain,
                        // and shows a connectivity message.
                        ProgressHUD.dismissHUD();
                        L.error(t);
                        LinearLayoutCompat container = findViewById(R.id.container);
                        container.removeAllViews();
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                });
            } else {
                // Offline: only a message is shown; no request is sent and the current rows stay
                // as they are.
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } else {
            // Without the KP unlock the purchase screen opens instead of a fetch, and the table
            // stays empty.
            UtilsKt.gotoPurchaseActivity(KPAstrologyPlanetsCuspActivity.this, "1262", true, true);
        }
    }
}
