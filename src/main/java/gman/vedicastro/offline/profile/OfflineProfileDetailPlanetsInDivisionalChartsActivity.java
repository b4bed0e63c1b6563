/*
 * Shows an offline table of the signs each planet occupies across divisional charts for one birth
 * profile. onCreate gets the birth data from the intent extras or the master profile in prefs,
 * then getData reads those shared fields. getData rebuilds two linear layouts: verticalScrollArea
 * lists the planets, and horizontalScrollArea holds a header row of chart names followed by one
 * row of sign cells per planet. Choosing another profile in the dialog replaces the fields and
 * calls getData again. The entitlement check sits inside getData, so it runs on every load.
 */
package gman.vedicastro.offline.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.PlanetsInDivisionalChartsHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;
import java.util.List;

public class OfflineProfileDetailPlanetsInDivisionalChartsActivity extends BaseActivity {
    private String profileId = "", profileName = "";
    private String birthlat = "", birthlon = "", birthlocationOffset = "";
    /**
     * Defaults to the current moment. If a date parse throws, the calendar keeps its earlier time,
     * and getData computes from that.
     */
    private Calendar cal = Calendar.getInstance();
    private AppCompatTextView update_profile_name, update_profile_change;
    private LinearLayoutCompat update_profile_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_planets_in_divisional_charts);

        AppCompatTextView updatedNameChange = findViewById(R.id.updated_name_change);
        updatedNameChange.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        //Switch To Online...
        AppCompatTextView tvSwitchToOnline = findViewById(R.id.tvSwitchToOnline);
        tvSwitchToOnline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        configOfflineToOnlineSwitcher();

        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_planets_in_divisional_charts());

        try {
            Intent intent = getIntent();
            // All six extras are required. If any one is absent, the whole profile comes from the
            // master profile in prefs.
            if (intent != null && intent.hasExtra("profileId") && intent.hasExtra("profileName") && intent.hasExtra("birthlat") && intent.hasExtra("birthlon") &&
                    intent.hasExtra("birthlocationOffset") && intent.hasExtra("formatedDate")) {
                profileId = intent.getStringExtra("profileId");
                profileName = intent.getStringExtra("profileName");
                birthlat = intent.getStringExtra("birthlat");
                birthlon = intent.getStringExtra("birthlon");
                birthlocationOffset = intent.getStringExtra("birthlocationOffset");
                // Intent dates use the display pattern "EEE, MMM dd yyyy, hh:mm a". The prefs and
                // dialog dates below use "yyyy-MM-dd HH:mm:ss".
                cal.setTime(NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(intent.getStringExtra("formatedDate")));
            } else {
                profileId = UtilsKt.getPrefs().getMasterProfileId();
                profileName = UtilsKt.getPrefs().getMasterProfileName();
                birthlat = UtilsKt.getPrefs().getMasterProfileLatitude();
                birthlon = UtilsKt.getPrefs().getMasterProfileLongitude();
                birthlocationOffset = UtilsKt.getPrefs().getMasterProfileLocationOffset();
                cal.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(UtilsKt.getPrefs().getMasterProfileDOB()));
            }
        } catch (Exception e) {
            // The error is only logged. Fields assigned before the failure keep their values, and
            // the rest stay at their defaults.
            L.error(e);
        }

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(profileName);

        update_profile_select.setOnClickListener(v -> {
            // The birth fields are overwritten first, then getData runs. Any exception from the
            // parse or from getData lands in this catch and is logged.
            ProfileSelectDialog.Companion.show(this, update_profile_change, profile -> {
                try {
                    profileId = profile.getProfileId();
                    profileName = profile.getProfileName();
                    birthlat = profile.getLatitude();
                    birthlon = profile.getLongitude();
                    birthlocationOffset = profile.getLocationOffset();
                    cal.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(profile.getDateOfBirth()));
                    update_profile_name.setText(profileName);
                    getData();
                } catch (Exception e) {
                    L.error(e);
                }
            });
        });


        // This call is made unconditionally, because getData decides for itself between building
        // the table and opening the purchase screen.
        getData();
    }

    /**
     * getData has no try/catch, so an exception from the helper or from building views goes to the
     * caller: onCreate, or the dialog callback's catch.
     */
    private void getData() {
        // Because the check runs on every call, a profile change by a user who is not entitled
        // opens the purchase screen again.
        boolean isUserEntitled = Pricing.getPlanetInDivisionalCharts();
        if (isUserEntitled) {
            PlanetsInDivisionalChartsHelper divisionalChartsHelper = new PlanetsInDivisionalChartsHelper();
            // The true node and outer planet settings are passed to the helper alongside the birth
            // data. Each returned model is one planet row, and its details give a chart name for
            // each header cell and a sign for each body cell.
            List<Models.PlanetsInDivisionalChartsModel> divisionalChartsData = divisionalChartsHelper.getPlanetsInDivisionalCharts(NativeUtils.getTrueNode(), NativeUtils.getOuterPlanets(),
                    cal.getTime(), birthlat, birthlon, birthlocationOffset);

            LinearLayoutCompat verticalScrollArea = findViewById(R.id.verticalScrollArea);
            LinearLayoutCompat horizontalScrollArea = findViewById(R.id.horizontalScrollArea);
            // Emptying both areas before rebuilding keeps repeated loads from stacking old rows
            // under new ones.
            verticalScrollArea.removeAllViews();
            horizontalScrollArea.removeAllViews();

            for (int i = 0; i < divisionalChartsData.size(); i++) {
                Models.PlanetsInDivisionalChartsModel model = divisionalChartsData.get(i);

                // Header columns come from the first model's details alone. The table lines up
                // only if every planet has the same charts in the same order.
                if (i == 0) {
                    AppCompatTextView lbl = new AppCompatTextView(this);
                    // The 100 px spacer matches the header cell height, so the planet labels in
                    // the left column line up with their cell rows.
                    LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100);
                    lbl.setLayoutParams(params);
                    lbl.setBackgroundColor(Color.TRANSPARENT);
                    verticalScrollArea.addView(lbl);

                    LinearLayoutCompat subScrollView = new LinearLayoutCompat(this);
                    LinearLayoutCompat.LayoutParams params1 = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                    subScrollView.setLayoutParams(params1);
                    subScrollView.setOrientation(LinearLayoutCompat.HORIZONTAL);

                    for (int j = 0; j < model.getDetails().size(); j++) {
                        Models.PlanetsInDivisionalChartsModel.DetailsModel detailsModel = model.getDetails().get(j);

                        AppCompatTextView txtSign = new AppCompatTextView(this);
                        txtSign.setTypeface(NativeUtils.helvaticaMedium());
                        txtSign.setTextSize(13);
                        txtSign.setPadding(24, 24, 24, 24);
                        txtSign.setText(detailsModel.getChart());

                        // Every header and body cell is 220 by 100 with a 4 px right margin, so
                        // all columns share one width.
                        LinearLayoutCompat.LayoutParams params2 = new LinearLayoutCompat.LayoutParams(220, 100);
                        params2.setMargins(0, 0, 4, 0);
                        txtSign.setLayoutParams(params2);
                        txtSign.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeTextColor));
                        txtSign.setBackgroundColor(Color.TRANSPARENT);
                        subScrollView.addView(txtSign);
                    }
                    horizontalScrollArea.addView(subScrollView);
                }

                AppCompatTextView txtSign = new AppCompatTextView(this);
                txtSign.setTypeface(NativeUtils.helvaticaMedium());
                txtSign.setTextSize(13);
                txtSign.setPadding(24, 24, 24, 24);
                // The row height here is 100, matching the sign cells, so labels and rows stay
                // level.
                txtSign.setText(model.getPlanet());
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100);
                txtSign.setLayoutParams(params);
                txtSign.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appDarkTextColor));
                // Striping works the same way: for i = 0 the row is tinted, for i = 1 it is
                // transparent, and the body cells below use the same test.
                if (i % 2 == 0)
                    txtSign.setBackgroundColor(UtilsKt.getAttributeColor(this, R.attr.appBackgroundColor_10));
                else txtSign.setBackgroundColor(Color.TRANSPARENT);
                verticalScrollArea.addView(txtSign);

                LinearLayoutCompat subScrollView = new LinearLayoutCompat(this);
                LinearLayoutCompat.LayoutParams params1 = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                subScrollView.setLayoutParams(params1);
                subScrollView.setOrientation(LinearLayoutCompat.HORIZONTAL);

                for (int j = 0; j < model.getDetails().size(); j++) {
                    Models.PlanetsInDivisionalChartsModel.DetailsModel detailsModel = model.getDetails().get(j);

                    AppCompatTextView txtSign1 = new AppCompatTextView(this);
                    // Body cells use the regular typeface, while header cells use medium, which
                    // sets the chart names apart from the signs.
                    txtSign1.setTypeface(NativeUtils.helvaticaRegular());
                    txtSign1.setTextSize(13);
                    txtSign1.setPadding(24, 24, 24, 24);
                    txtSign1.setText(detailsModel.getSignDisplay());

                    LinearLayoutCompat.LayoutParams params2 = new LinearLayoutCompat.LayoutParams(220, 100);
                    params2.setMargins(0, 0, 4, 0);
                    txtSign1.setLayoutParams(params2);
                    txtSign1.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appDarkTextColor));
                    if (i % 2 == 0)
                        txtSign1.setBackgroundColor(UtilsKt.getAttributeColor(this, R.attr.appBackgroundColor_10));
                    else txtSign1.setBackgroundColor(Color.TRANSPARENT);
                    subScrollView.addView(txtSign1);
                }
                // For n planets, each area ends with n + 1 children, keeping the left labels and
                // right rows paired by index.
                horizontalScrollArea.addView(subScrollView);
            }
        } else {
            // When the user is not entitled, no table is built, and the purchase activity opens
            // with a fixed product id and two flags set to true.
            UtilsKt.gotoPurchaseActivity(this,"1266",true,true);
        }
    }

}
