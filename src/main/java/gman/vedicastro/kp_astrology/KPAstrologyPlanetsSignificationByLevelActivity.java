/*
 * Fetches a table of planet significations by level for one profile and draws it as a grid built
 * entirely in code, split across two containers. verticalScrollArea holds the first column: a
 * heading cell and then one planet name per item. horizontalScrollArea holds, for each row, a
 * horizontal strip with the remaining headings or the item's values. onCreate resolves the profile
 * from the intent or the saved master profile, wires the picker and calls getData. getData checks
 * the KP unlock flag and connectivity, posts the profile id, and on a "Y" response rebuilds both
 * containers together. Every cell is 150 pixels high, so entry n of the name column stays level
 * with row n of the values.
 */
package gman.vedicastro.kp_astrology;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.KPAstrologyPlanetsSignificationByLevelModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KPAstrologyPlanetsSignificationByLevelActivity extends BaseActivity {
    /**
     * onCreate sets ProfileId in both of its branches before the first getData; the picker later
     * overwrites both fields, and getData reads ProfileId for each request.
     */
    private String ProfileId = "", ProfileName;
    private AppCompatTextView update_profile_name, update_profile_change;
    private LinearLayoutCompat update_profile_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A failure in languageSet is only printed, so the screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_kp_astrology_planets_signification_by_level);
        edgeToEdgeSupportTop(findViewById(R.id.lay_main));
        RelativeLayout layShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(layShortCut);
        ((AppCompatTextView)findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        setupNavigationBar(getIntent().getStringExtra("title"));

        // Both extras must be present to use the caller's profile; otherwise id and name both come
        // from the saved master profile.
        if (getIntent() != null && getIntent().hasExtra("ProfileId") && getIntent().hasExtra("ProfileName")) {
            ProfileId = getIntent().getStringExtra("ProfileId");
            ProfileName = getIntent().getStringExtra("ProfileName");
        } else {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);

        update_profile_select.setOnClickListener(v -> {
            // Picking a profile replaces id and name, updates the label and refetches; the old
            // grid stays until the new response or a failed request clears it.
            ProfileSelectDialog.Companion.show(KPAstrologyPlanetsSignificationByLevelActivity.this, update_profile_change, item -> {
                ProfileId = item.getProfileId();
                ProfileName = item.getProfileName();
                update_profile_name.setText(ProfileName);
                getData();
            });
        });

        // The first fetch runs once the fields and picker are ready; later fetches come from the
        // picker.
        getData();
    }

    /**
     * Checks the unlock flag, then connectivity, then enqueues the request; each success rebuilds
     * the whole grid from scratch, and each failure empties it.
     */
    private void getData() {
        if (Pricing.getKP_Astrology()) {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(this);

                Map<String, String> params = new HashMap<>();
                // The profile id is the only request parameter.
                params.put("ProfileId", ProfileId);
                Call<BaseModel<KPAstrologyPlanetsSignificationByLevelModel>> call = GetRetrofit.getServiceWithoutLocation().callKPAstrologyPlanetsSignificationByLevels(params);
                call.enqueue(new Callback<BaseModel<KPAstrologyPlanetsSignificationByLevelModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<KPAstrologyPlanetsSignificationByLevelModel>> call, Response<BaseModel<KPAstrologyPlanetsSignificationByLevelModel>> response) {
                        try {
                            // The HUD is dismissed before any check, so it closes for an error
                            // status or a rejected flag too.
                            ProgressHUD.dismissHUD();
                            // A non-success status, an empty body or a flag other than "Y" (in any
                            // case) leaves the current grid untouched, with no message.
                            if (response.isSuccessful()) {
                                BaseModel<KPAstrologyPlanetsSignificationByLevelModel> data = response.body();
                                if (data != null && data.getSuccessFlag().equalsIgnoreCase("Y")) {

                                    KPAstrologyPlanetsSignificationByLevelModel details = data.getDetails();
                                    if (details != null) {
                                        LinearLayoutCompat verticalScrollArea = findViewById(R.id.verticalScrollArea);
                                        LinearLayoutCompat horizontalScrollArea = findViewById(R.id.horizontalScrollArea);
                                        // Both containers are emptied together so the name column
                                        // and the value rows are rebuilt with the same count and
                                        // order.
                                        verticalScrollArea.removeAllViews();
                                        horizontalScrollArea.removeAllViews();

                                        // Each item adds one cell to verticalScrollArea and one
                                        // strip to horizontalScrollArea, keeping them paired by
                                        // index. For example, 2 items give 3 name cells (heading
                                        // plus 2 planets) and 3 strips (heading strip plus 2 value
                                        // strips).
                                        for (int i = 0; i < details.getItems().size(); i++) {
                                            KPAstrologyPlanetsSignificationByLevelModel.Item items = details.getItems().get(i);

                                            // The headings are built inside the loop on the first
                                            // item only, so an empty item list leaves both
                                            // containers empty, with no headings.
                                            if (i == 0) {
                                                AppCompatTextView view = new AppCompatTextView(KPAstrologyPlanetsSignificationByLevelActivity.this);
                                                view.setTypeface(NativeUtils.helvaticaMedium());
                                                view.setTextSize(15);
                                                view.setPadding(24, 24, 24, 24);
                                                // header[0] labels the name column; when the header
                                                // list is null or empty the cell is still added,
                                                // blank, so the two containers keep the same number
                                                // of rows.
                                                if (details.getHeader() != null && details.getHeader().size() > 0)
                                                    view.setText(details.getHeader().get(0)); // Set dynamic text
                                                // Set layout parameters for the TextView
                                                LinearLayoutCompat.LayoutParams textViewParams = new LinearLayoutCompat.LayoutParams(
                                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT, 150 // Set height in pixels
                                                );
                                                // A 4-pixel right margin on the heading cell; the
                                                // planet cells below use params with no margin.
                                                textViewParams.setMargins(0, 0, 4, 0);
                                                view.setLayoutParams(textViewParams);
                                                view.setTextColor(UtilsKt.getAttributeColor(KPAstrologyPlanetsSignificationByLevelActivity.this, R.attr.appThemeTextColor));
                                                view.setBackgroundColor(Color.TRANSPARENT);

                                                verticalScrollArea.addView(view);

                                                LinearLayoutCompat rowLayout = new LinearLayoutCompat(KPAstrologyPlanetsSignificationByLevelActivity.this);
                                                rowLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                                ));
                                                rowLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);

                                                // Starts at 1 because header[0] is already in the
                                                // name column: headers ["Planet", "L1", "L2"] give
                                                // one name heading plus value headings L1 and L2.
                                                for (int j = 1; j < details.getHeader().size(); j++) {
                                                    AppCompatTextView innerItemVeiw = new AppCompatTextView(KPAstrologyPlanetsSignificationByLevelActivity.this);
                                                    innerItemVeiw.setTypeface(NativeUtils.helvaticaMedium());
                                                    innerItemVeiw.setTextSize(15);
                                                    innerItemVeiw.setPadding(24, 24, 24, 24);
                                                    innerItemVeiw.setText(details.getHeader().get(j)); // Set dynamic text

                                                    // Set layout parameters for the TextView
                                                    LinearLayoutCompat.LayoutParams innerTextViewParams = new LinearLayoutCompat.LayoutParams(
                                                            260, 150 // Set height in pixels
                                                    );
                                                    // Each value heading is 260 by 150 pixels with a
                                                    // 4-pixel right margin, so two headings span 2 × 264
                                                    // = 528 pixels, the same width per cell as the data
                                                    // cells built below.
                                                    innerTextViewParams.setMargins(0, 0, 4, 0);
                                                    innerItemVeiw.setLayoutParams(innerTextViewParams);
                                                    innerItemVeiw.setTextColor(UtilsKt.getAttributeColor(KPAstrologyPlanetsSignificationByLevelActivity.this, R.attr.appThemeTextColor));
                                                    innerItemVeiw.setBackgroundColor(Color.TRANSPARENT);

                                                    rowLayout.addView(innerItemVeiw);
                                                }
                                                // Added before any data strip, so strip 0 in
                                                // horizontalScrollArea is the headings and sits
                                                // level with the heading cell at the top of
                                                // verticalScrollArea.
                                                horizontalScrollArea.addView(rowLayout);
                                            }

                                            // Data cells use text size 13 and the dark text color,
                                            // against size 15 and the theme text color for
                                            // headings; sizes given to setTextSize this way are in
                                            // scaled pixels.
                                            AppCompatTextView view = new AppCompatTextView(KPAstrologyPlanetsSignificationByLevelActivity.this);
                                            view.setTypeface(NativeUtils.helvaticaMedium());
                                            view.setTextSize(13);
                                            view.setPadding(24, 24, 24, 24);
                                            view.setText(items.getPlanet()); // Set dynamic text
                                            // Set layout parameters for the TextView
                                            LinearLayoutCompat.LayoutParams textViewParams = new LinearLayoutCompat.LayoutParams(
                                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT, 150 // Set height in pixels
                                            );
                                            // Same 150-pixel height as every other cell, so each
                                            // planet cell stays level with its value strip.
                                            view.setLayoutParams(textViewParams);

                                            view.setTextColor(UtilsKt.getAttributeColor(KPAstrologyPlanetsSignificationByLevelActivity.this, R.attr.appDarkTextColor));
                                            // Even indexes are tinted: the first data row, i = 0,
                                            // is shaded, the second is not.
                                            if (i % 2 == 0) {
                                                view.setBackgroundColor(UtilsKt.getAttributeColor(KPAstrologyPlanetsSignificationByLevelActivity.this, R.attr.appBackgroundColor_10));
                                            } else {
                                                view.setBackgroundColor(Color.TRANSPARENT);
                                            }
                                            verticalScrollArea.addView(view);

                                            // Strips wrap their content, so each is only as wide
                                            // as its own cells; items with different numbers of
                                            // values give strips of different lengths.
                                            LinearLayoutCompat rowLayout = new LinearLayoutCompat(KPAstrologyPlanetsSignificationByLevelActivity.this);
                                            rowLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                            ));
                                            rowLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);

                                            // One cell per entry in the item's details list, in
                                            // list order, each showing that entry's text.
                                            for (int j = 0; j < items.getDetails().size(); j++) {
                                                KPAstrologyPlanetsSignificationByLevelModel.Item.InnerItems innerItems = items.getDetails().get(j);
                                                AppCompatTextView innerItemVeiw = new AppCompatTextView(KPAstrologyPlanetsSignificationByLevelActivity.this);
                                                innerItemVeiw.setTypeface(NativeUtils.helvaticaMedium());
                                                innerItemVeiw.setTextSize(13);
                                                innerItemVeiw.setPadding(24, 24, 24, 24);
                                                innerItemVeiw.setText(innerItems.getItems()); // Set dynamic text

                                                // Set layout parameters for the TextView
                                                LinearLayoutCompat.LayoutParams innerTextViewParams = new LinearLayoutCompat.LayoutParams(
                                                        260, 150 // Set height in pixels
                                                );
                                                innerTextViewParams.setMargins(0, 0, 4, 0);
                                                innerItemVeiw.setLayoutParams(innerTextViewParams);
                                                innerItemVeiw.setTextColor(UtilsKt.getAttributeColor(KPAstrologyPlanetsSignificationByLevelActivity.this, R.attr.appDarkTextColor));
                                                // Same parity test as the planet cell, so the
                                                // shading runs across the name and all of its
                                                // values.
                                                if (i % 2 == 0) {
                                                    innerItemVeiw.setBackgroundColor(UtilsKt.getAttributeColor(KPAstrologyPlanetsSignificationByLevelActivity.this, R.attr.appBackgroundColor_10));
                                                } else {
                                                    innerItemVeiw.setBackgroundColor(Color.TRANSPARENT);
                                                }

                                                rowLayout.addView(innerItemVeiw);
                                            }

                                            // Added right after the planet cell for the same
                                            // index, which keeps the two containers paired.
                                            horizontalScrollArea.addView(rowLayout);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // An exception while reading or drawing is logged and stops the build,
                            // leaving any cells already added on screen.
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<KPAstrologyPlanetsSignificationByLevelModel>> call, Throwable t) {
                        // A network failure clears the grid, so none from another profile remains,
                        // and shows a connectivity message.
                        ProgressHUD.dismissHUD();
                        L.error(t);
                        LinearLayoutCompat verticalScrollArea = findViewById(R.id.verticalScrollArea);
                        LinearLayoutCompat horizontalScrollArea = findViewById(R.id.horizontalScrollArea);
                        verticalScrollArea.removeAllViews();
                        horizontalScrollArea.removeAllViews();
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                });
            } else {
                // Offline: only a message is shown; no request is sent and the current grid stays.
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } else {
            // Without the KP unlock the purchase screen opens instead of a fetch, and no grid is
            // drawn.
            UtilsKt.gotoPurchaseActivity(KPAstrologyPlanetsSignificationByLevelActivity.this, "1262", true, true);
        }
    }
}
