/*
 * Computes, on the device, the nakshatra and pada of each planet in every divisional chart for one
 * birth moment and place, and draws the results as a grid. The birth data first comes from intent
 * extras. Picking another profile in the select dialog overwrites the same fields and the shared
 * calendar, then calls getData again. getData builds the grid in two containers that must stay in
 * step. One is a column of chart-type labels in verticalLayout. The other is matching rows of
 * cells in horizontalLayout.
 */
package gman.vedicastro.offline.profile;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.NakshatraOfAllDivisionalChartsHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;

public class OfflineProfileDetailNakshatrasOfAllDivisionalChartsActivity extends BaseActivity{

    /**
     * Birth coordinates and offset are kept as strings and passed unchanged to the helper. They
     * start empty, but become null when the launching intent lacks the key, because getStringExtra
     * returns null for a missing extra.
     */
    private String profileId = "", birthLat = "", birthLon = "", birthLocationOffset = "", profileName = "";
    /**
     * Birth moment read by every getData call. It starts at the current time and changes only when
     * an intent date or a selected profile's birth date parses.
     */
    private Calendar calendar = Calendar.getInstance();
    AppCompatTextView update_profile_name, update_profile_change;
    LinearLayoutCompat updated_profile_select;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_nakshatras_of_all_divisional_charts);
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        configOfflineToOnlineSwitcher();
        if (getIntent() != null) {
            profileId = getIntent().getStringExtra("profileId");
            profileName = getIntent().getStringExtra("profileName");
            birthLat = getIntent().getStringExtra("birthlat");
            birthLon = getIntent().getStringExtra("birthlon");
            birthLocationOffset = getIntent().getStringExtra("birthlocationOffset");
            // If formatedDate does not match the pattern, the error is only logged and the
            // calendar keeps the current time, so the table is still built but for now rather than
            // the birth moment.
            try {
                if (getIntent().hasExtra("formatedDate")) {
                    calendar.setTime(NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(getIntent().getStringExtra("formatedDate")));
                }
            } catch (Exception e) {
                L.error(e);
            }
        }

        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
        ((AppCompatTextView) findViewById(R.id.tv_title)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_nakshatra_of_all_divisional_chart());
        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        updated_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(profileName);
        // The callback reuses the shared fields and calendar instead of keeping per-profile state,
        // so the next getData call simply reads the new values.
        updated_profile_select.setOnClickListener(v -> ProfileSelectDialog.Companion.show(this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
            @Override
            public void onProfileSelect(ProfileListModel.Item item) {
                try {
                    profileId = item.getProfileId();
                    birthLat = item.getLatitude();
                    birthLat = item.getLatitude();
                    birthLon = item.getLongitude();
                    birthLocationOffset = item.getLocationOffset();
                    profileName = item.getProfileName();
                    // The coordinates and name above are assigned before this parse. If the birth
                    // date string does not match the pattern, the place changes but the calendar,
                    // the name label and the table stay as they were.
                    calendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.getDateOfBirth()));
                    update_profile_name.setText(profileName);

                    getData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
        // First build runs only after the views it fills are in place.
        getData();
    }

    /**
     * Gets the model from the helper, using the outer-planet and true-node settings, the calendar
     * time and the birth place. Labels and cells sit in separate containers, so rows line up only
     * because their heights match: 100 px for the heading row and 200 px for each chart row.
     */
    private void getData() {
        try {

            Models.DivisionalNakshatraModel divisionalNakshatraModel = new NakshatraOfAllDivisionalChartsHelper(NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), calendar.getTime(), birthLat, birthLon, birthLocationOffset).getData();
            LinearLayoutCompat verticalLayout = findViewById(R.id.verticalScrollArea);
            LinearLayoutCompat horizontalLayout = findViewById(R.id.horizontalScrollArea);
            // Clearing both containers lets a profile switch rebuild the table instead of adding a
            // second one below it.
            verticalLayout.removeAllViews();
            horizontalLayout.removeAllViews();

            for (int i = 0; i < divisionalNakshatraModel.getItems().size(); i++) {
                Models.DivisionalNakshatraModel.Item item = divisionalNakshatraModel.getItems().get(i);

                // The heading is built once, from the first item's details. A blank 100-px cell
                // tops the label column and the planet names form the heading row. Later cells
                // fall under a heading by index, so they line up only if each item lists planets
                // in the same order. With no items nothing is drawn at all, not even the heading.
                if (i == 0) {
                    AppCompatTextView textView = new AppCompatTextView(this);
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100);
                    textView.setLayoutParams(layoutParams);
                    textView.setBackgroundColor(getResources().getColor(R.color.white_10));
                    verticalLayout.addView(textView);


                    LinearLayoutCompat subLayoutCompat = new LinearLayoutCompat(this);
                    LinearLayoutCompat.LayoutParams layoutParams1 = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                    subLayoutCompat.setLayoutParams(layoutParams1);
                    subLayoutCompat.setOrientation(LinearLayoutCompat.HORIZONTAL);

                    for (int j = 0; j < item.getDetails().size(); j++) {
                        Models.DivisionalNakshatraModel.Item.Detail detail = item.getDetails().get(j);
                        AppCompatTextView textView2 = new AppCompatTextView(this);
                        textView2.setTypeface(NativeUtils.helvaticaMedium());
                        textView2.setTextSize(13);
                        textView2.setPadding(24, 24, 24, 24);

                        textView2.setText(detail.getPlanet());

                        // Same 300-px width and 4-px right margin as the data cells below, so the
                        // columns stay aligned.
                        LinearLayoutCompat.LayoutParams layoutParam2s1 = new LinearLayoutCompat.LayoutParams(300, 100);
                        layoutParam2s1.setMargins(0, 0, 4, 0);

                        textView2.setLayoutParams(layoutParam2s1);
                        textView2.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeTextColor));

                        textView2.setBackgroundColor(getResources().getColor(R.color.white_10));

                        subLayoutCompat.addView(textView2);
                    }

                    horizontalLayout.addView(subLayoutCompat);


                }


                AppCompatTextView textView = new AppCompatTextView(this);
                textView.setTypeface(NativeUtils.helvaticaMedium());
                textView.setTextSize(13);
                textView.setPadding(24, 24, 24, 24);

                textView.setText(item.getChartType());
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 200);
                textView.setLayoutParams(layoutParams);
                textView.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appDarkTextColor));
                // Odd rows are shaded: i=0 transparent, i=1 shaded, i=2 transparent. The cells use
                // the same test, so a label and its whole row share one colour.
                if (i % 2 != 0) {
                    textView.setBackgroundColor(UtilsKt.getAttributeColor(this, R.attr.appBackgroundColor_10));
                } else {
                    textView.setBackgroundColor(Color.TRANSPARENT);
                }
                verticalLayout.addView(textView);


                LinearLayoutCompat subLayoutCompat = new LinearLayoutCompat(this);
                LinearLayoutCompat.LayoutParams layoutParams1 = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                subLayoutCompat.setLayoutParams(layoutParams1);
                subLayoutCompat.setOrientation(LinearLayoutCompat.HORIZONTAL);

                for (int j = 0; j < item.getDetails().size(); j++) {
                    Models.DivisionalNakshatraModel.Item.Detail detail = item.getDetails().get(j);
                    AppCompatTextView textView2 = new AppCompatTextView(this);
                    textView2.setTypeface(NativeUtils.helvaticaRegular());
                    textView2.setTextSize(13);
                    textView2.setPadding(24, 24, 24, 24);

                    // Each cell shows nakshatra and pada joined by " / ".
                    textView2.setText(detail.getNakshatra() + " / " + detail.getPada());
                    LinearLayoutCompat.LayoutParams layoutParam2s1 = new LinearLayoutCompat.LayoutParams(300, 200);
                    layoutParam2s1.setMargins(0, 0, 4, 0);
                    textView2.setLayoutParams(layoutParam2s1);
                    textView2.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appDarkTextColor));
                    if (i % 2 != 0) {
                        textView2.setBackgroundColor(UtilsKt.getAttributeColor(this, R.attr.appBackgroundColor_10));
                    } else {
                        textView2.setBackgroundColor(Color.TRANSPARENT);
                    }


                    subLayoutCompat.addView(textView2);
                }

                horizontalLayout.addView(subLayoutCompat);


            }


        } catch (Exception e) {
            // Any failure while computing or drawing is only logged. Rows added before the failure
            // stay on screen, so the table can be left partly built.
            L.error(e);
        }

    }
}
