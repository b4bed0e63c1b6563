/*
 * Shows an offline table of planet dignities for one birth profile. onCreate takes the birth data
 * from the intent extras, or from the master profile in prefs, and stores it in fields that the
 * profile dialog callback and getData also read. getData passes that data to
 * PlanetsDignitiesHelper and fills two linear layouts that must stay aligned by index.
 * verticalScrollArea holds one chart-type label per row, and horizontalScrollArea holds a header
 * row of planets followed by one row of description cells per model. The first load runs only when
 * Pricing reports the user is entitled; otherwise an in-app purchase popup opens.
 */
package gman.vedicastro.offline.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.PlanetsDignitiesHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;
import java.util.List;

public class OfflineProfileDetailPlanetDignitiesActivity extends BaseActivity {
    /**
     * profileName feeds the name label. The birth fields feed every getData call, and the dialog
     * callback replaces all of them when another profile is chosen.
     */
    private String profileId = "", profileName = "";
    private String birthlat = "", birthlon = "", birthlocationOffset = "";
    /**
     * Starts at the current moment. If parsing a birth date throws, setTime is never reached, so
     * the calculation uses whatever time the calendar already held.
     */
    private Calendar cal = Calendar.getInstance();

    private AppCompatTextView update_profile_name, update_profile_change;
    private LinearLayoutCompat update_profile_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_planet_dignities);

        AppCompatTextView updatedNameChange = findViewById(R.id.updated_name_change);
        updatedNameChange.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());


        //Switch To Online...
        AppCompatTextView tvSwitchToOnline = findViewById(R.id.tvSwitchToOnline);
        tvSwitchToOnline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        configOfflineToOnlineSwitcher();

        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_dignities_across_all_vargas());

        try {
            Intent intent = getIntent();
            // The intent is used only when all six extras are present. If any one is missing,
            // every field comes from the master profile in prefs, so intent and pref values are
            // never mixed.
            if (intent != null && intent.hasExtra("profileId") && intent.hasExtra("profileName") && intent.hasExtra("birthlat") && intent.hasExtra("birthlon") &&
                    intent.hasExtra("birthlocationOffset") && intent.hasExtra("formatedDate")) {
                profileId = intent.getStringExtra("profileId");
                profileName = intent.getStringExtra("profileName");
                birthlat = intent.getStringExtra("birthlat");
                birthlon = intent.getStringExtra("birthlon");
                birthlocationOffset = intent.getStringExtra("birthlocationOffset");
                // Intent dates use the display pattern, for example "Mon, Jan 05 1990, 09:30 PM".
                // Prefs and the dialog use "yyyy-MM-dd HH:mm:ss". A parse failure jumps to the
                // catch, and the string fields assigned before it keep their new values.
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
            // The error is only logged, and onCreate goes on with whatever fields were set before
            // the exception.
            L.error(e);
        }

        update_profile_name = findViewById(R.id.updated_name);
        // This finds the same view as updatedNameChange above; it is the view handed to
        // ProfileSelectDialog.show.
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(profileName);

        update_profile_select.setOnClickListener(v -> {
            // The callback overwrites the birth fields in order, then the label, then rebuilds the
            // table. If the date parse throws, the label and table stay as they were, but the
            // fields set before the parse are already replaced.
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

        // Entitlement is checked only here, before the first load.
        boolean isUserEntitled = Pricing.getPlanetaryDignities();
        if (isUserEntitled) {
            getData();
        } else {
            // When the user is not entitled, the table stays empty and the popup starts with a
            // fixed product id and IsFromPush set to true.
            Intent _intent = new Intent(this, NewInAppPopUp.class);
            _intent.putExtra("productId", "1234");
            _intent.putExtra("IsFromPush", true);
            startActivity(_intent);
        }
    }

    private void getData() {
        try {
            PlanetsDignitiesHelper dignitiesHelper = new PlanetsDignitiesHelper();
            // Each returned model becomes one table row. Its chart type labels the left column,
            // and its details list gives a planet for each header cell and a description for each
            // body cell.
            List<Models.PlanetDignitiesModel> dataNorthNode = dignitiesHelper.getData(NativeUtils.getTrueNode(), cal.getTime(), birthlat, birthlon, birthlocationOffset);

            LinearLayoutCompat verticalScrollArea = findViewById(R.id.verticalScrollArea);
            LinearLayoutCompat horizontalScrollArea = findViewById(R.id.horizontalScrollArea);
            // Clearing both areas first lets getData run again after a profile change without
            // adding duplicate rows.
            verticalScrollArea.removeAllViews();
            horizontalScrollArea.removeAllViews();

            for (int i = 0; i < dataNorthNode.size(); i++) {
                Models.PlanetDignitiesModel model = dataNorthNode.get(i);

                // The header row is built from the first model's details only. The columns
                // therefore line up only if every model lists the same planets in the same order.
                if (i == 0) {
                    AppCompatTextView lbl = new AppCompatTextView(this);
                    // This blank spacer is 100 px high, matching the 100 px header cells, so each
                    // left-column label sits level with its row of cells.
                    LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100);
                    lbl.setLayoutParams(params);
                    verticalScrollArea.addView(lbl);

                    LinearLayoutCompat subScrollView = new LinearLayoutCompat(this);
                    LinearLayoutCompat.LayoutParams params1 = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                    subScrollView.setLayoutParams(params1);
                    subScrollView.setOrientation(LinearLayoutCompat.HORIZONTAL);

                    for (int j = 0; j < model.getDetails().size(); j++) {
                        Models.PlanetDignitiesModel.DetailsModel detailsModel = model.getDetails().get(j);

                        AppCompatTextView txtSign = new AppCompatTextView(this);
                        txtSign.setTypeface(NativeUtils.helvaticaMedium());
                        txtSign.setTextSize(15);
                        txtSign.setPadding(24, 24, 24, 24);
                        txtSign.setText(detailsModel.getPlanet());

                        // Header cells are 300 by 100 with a 4 px right margin. Body cells keep
                        // the 300 width but are 160 high.
                        LinearLayoutCompat.LayoutParams params2 = new LinearLayoutCompat.LayoutParams(300, 100);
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
                txtSign.setText(model.getChartType());
                // This height of 160 matches the description cells, so the label and its row stay
                // level as rows accumulate.
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 160);
                txtSign.setLayoutParams(params);
                txtSign.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appDarkTextColor));
                // Rows are striped: even indexes (0, 2, 4, …) get the tinted background and odd
                // ones are transparent. The same test is repeated for each cell in the row.
                if (i % 2 == 0)
                    txtSign.setBackgroundColor(UtilsKt.getAttributeColor(this, R.attr.appBackgroundColor_10));
                else txtSign.setBackgroundColor(Color.TRANSPARENT);
                verticalScrollArea.addView(txtSign);

                LinearLayoutCompat subScrollView = new LinearLayoutCompat(this);
                LinearLayoutCompat.LayoutParams params1 = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                subScrollView.setLayoutParams(params1);
                subScrollView.setOrientation(LinearLayoutCompat.HORIZONTAL);

                for (int j = 0; j < model.getDetails().size(); j++) {
                    Models.PlanetDignitiesModel.DetailsModel detailsModel = model.getDetails().get(j);

                    AppCompatTextView txtSign1 = new AppCompatTextView(this);
                    txtSign1.setTypeface(NativeUtils.helvaticaMedium());
                    txtSign1.setTextSize(13);
                    txtSign1.setPadding(24, 24, 24, 24);
                    txtSign1.setText(detailsModel.getDescription());

                    LinearLayoutCompat.LayoutParams params2 = new LinearLayoutCompat.LayoutParams(300, 160);
                    params2.setMargins(0, 0, 4, 0);
                    txtSign1.setLayoutParams(params2);
                    txtSign1.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appDarkTextColor));
                    if (i % 2 == 0)
                        txtSign1.setBackgroundColor(UtilsKt.getAttributeColor(this, R.attr.appBackgroundColor_10));
                    else txtSign1.setBackgroundColor(Color.TRANSPARENT);
                    subScrollView.addView(txtSign1);
                }
                // After an n-row load, both areas hold n + 1 children (a spacer or header, then
                // one per model), which keeps them aligned by index.
                horizontalScrollArea.addView(subScrollView);

            }
        } catch (Exception e) {
            // Any exception while computing or building stops rendering, and the views already
            // added stay on screen.
            L.error(e);
        }
    }

}
