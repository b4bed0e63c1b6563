/*
 * Computes Bhinna Ashtakavarga charts on the device and shows one chart row per entry that
 * AshtakavargaHelper returns for the D1 chart. The helper works from the birth time, latitude,
 * longitude and location offset held in this activity. onCreate loads those birth details from the
 * launching intent, derives a chart style code from NativeUtils.getNorthOrSouth(), wires the back
 * and profile-switch controls, and then calls getData once. getData inflates a fresh row for each
 * chart, binds that row's north, east and south cell views into the shared view fields, fills all
 * three layouts with the same twelve values, and then leaves visible only the layout that matches
 * NorthFlag. Picking another profile in ProfileSelectDialog overwrites the birth fields, empties
 * the container and runs getData again, so the birth fields must hold the wanted profile before
 * every getData call.
 */
package gman.vedicastro.offline.ashtakavarga;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.AshtakavargaHelper;
import com.syrerel.helpers.SyreRel;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The birth details and the style code here are shared by onCreate, the profile dialog callback
 * and getData. The many view fields further down are reassigned to the newest inflated row on
 * every pass of getData's loop, so once it finishes they all point at the views of the last chart
 * added.
 */
public class OfflineBhinnaAshtakavargaActivity extends BaseActivity {
    /**
     * Vertical list that getData appends one inflated row to per chart. The profile callback
     * empties it before a redraw, because getData itself never removes rows.
     */
    LinearLayoutCompat container;
    /**
     * Starts as an empty string and is then replaced by an intent extra. getStringExtra returns
     * null for a missing key, so this can hold null afterwards.
     */
    private String ProfileId = "";
    /**
     * Chart style code set once in onCreate: "Y" for North, "E" for East and "N" for anything
     * else. getData reads it twice, once to pick the chart type passed to the helper and once to
     * pick which of the three layouts stays visible in each row. It is null until onCreate assigns
     * it, so getData must not run before that point.
     */
    private String NorthFlag;
    /**
     * The sig_ labels belong to the north layout and show each cell's sign number. Like the other
     * cell fields, they are reassigned for each row that getData inflates.
     */
    AppCompatTextView update_profile_change, update_profile_name, sig_1, sig_2, sig_3, sig_4, sig_5, sig_6, sig_7, sig_8, sig_9, sig_10, sig_11, sig_12;
    LinearLayoutCompat update_profile_select;
    /**
     * Per-row chart frames, one for each layout style. Each is resized so its height equals the
     * screen width, and only the one that matches NorthFlag is left visible.
     */
    RelativeLayout north_chart_holder, east_chart_holder, south_chart_holder;
    /**
     * The birth details are passed unchanged to AshtakavargaHelper. They start empty, are replaced
     * by intent extras (null when an extra is absent), and are replaced again each time a profile
     * is picked.
     */
    private String birthLat = "";
    private String birthLon = "";
    private String birthLocationOffset = "";
    private String profileName = "";
    private String birthPlace = "";
    /**
     * Birth moment fed to the helper. It starts at the current time, so when the intent carries no
     * parseable formatedDate the charts are computed for the moment the activity was created, not
     * for a birth time.
     */
    private Calendar birthCalendar = Calendar.getInstance();
    /**
     * Bold face applied to every count bubble built in setTextSizeAndText. It is loaded in
     * onCreate before the first getData call, which depends on it already being set.
     */
    Typeface typefaceBold;

    /**
     * Order matters here: the birth fields are read, and NorthFlag, typefaceBold and container are
     * set, before the closing getData call, because getData uses all of them at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_bhinna_ashtakavarga);
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        configOfflineToOnlineSwitcher();

        // getStringExtra returns null for a missing key, so any of these birth fields can be null
        // when getData later hands them to the helper.
        if (getIntent() != null) {
            birthLat = getIntent().getStringExtra("birthlat");
            birthLon = getIntent().getStringExtra("birthlon");
            birthLocationOffset = getIntent().getStringExtra("birthlocationOffset");
            profileName = getIntent().getStringExtra("profileName");
            birthPlace = getIntent().getStringExtra("birthPlace");
            ProfileId = getIntent().getStringExtra("profileId");
            try {
                // The pattern expects a day name, month abbreviation, day and year, then a 12-hour
                // time with an AM/PM marker. If parsing throws, the error is only logged and
                // birthCalendar keeps the current time.
                if (getIntent().hasExtra("formatedDate")) {
                    Date date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(getIntent().getStringExtra("formatedDate"));
                    birthCalendar.setTime(date);
                }
            } catch (Exception e) {
                L.error(e);
            }
        }

        typefaceBold = NativeUtils.helvaticaBold();
        ProfileId = getIntent().getStringExtra("ProfileId");
        container = findViewById(R.id.layoutContainer);

        // equalsIgnoreCase lets "north" or "EAST" match as well. Every other value, South
        // included, falls to "N", which getData treats as the south layout.
        if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("North")) {
            NorthFlag = "Y";
        } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("East")) {
            NorthFlag = "E";
        } else {
            NorthFlag = "N";
        }
        AppCompatTextView txt_back = findViewById(R.id.txt_back);
        txt_back.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());

        AppCompatTextView tv_header_bhinna_ashtakavarga = findViewById(R.id.tv_header_bhinna_ashtakavarga);
        tv_header_bhinna_ashtakavarga.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_bhinna_ashtakavarga());
        findViewById(R.id.layoutBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(profileName);

        // Tapping the profile row opens ProfileSelectDialog, anchored on the change label. The
        // chosen profile replaces every birth field and then triggers a redraw of the chart list.
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileSelectDialog.Companion.show(OfflineBhinnaAshtakavargaActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onProfileSelect(ProfileListModel.Item data) {
                        // Fields are assigned in this order, before the date parse. If the parse
                        // throws, these fields already hold the new profile while the name label
                        // and the old chart rows stay as they were, and getData is not called.
                        try {
                            ProfileId = data.getProfileId();
                            birthLat = data.getLatitude();
                            birthLon = data.getLongitude();
                            birthLocationOffset = data.getLocationOffset();
                            profileName = data.getProfileName();
                            birthPlace = data.getPlace();
                            // Profile dates arrive in the yyyy-MM-dd HH:mm:ss form, a different
                            // pattern from the formatted date the intent carries.
                            birthCalendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(data.getDateOfBirth()));
                            update_profile_name.setText(profileName);
                            // Emptied first because getData only appends. Without this step the
                            // new profile's rows would be added below the previous profile's rows.
                            container.removeAllViews();
                            getData();
                        } catch (Exception ex) {
                            L.error(ex);
                        }
                    }
                });
            }
        });
        // First draw, run only after NorthFlag, typefaceBold, container and the birth fields have
        // all been set above.
        getData();
    }

    /**
     * Computes the charts synchronously on the calling thread and appends one row per chart to
     * container. It never clears container itself, so any caller doing a redraw must empty it
     * first.
     */
    private void getData() {
        // D1 is the chart key handed to the helper. The same key is used on every call.
        String raasi_chart = "D1";
        SyreRel.ChartType chartType;
        // Only "Y" requests the NORTH type from the helper. "E" and every other code request
        // SOUTH, yet the east layout is still the one shown later for "E", so the east rows are
        // filled from SOUTH-type data.
        if (NorthFlag.equals("Y")) {
            chartType = SyreRel.ChartType.NORTH;
        } else if (NorthFlag.equals("E")) {
            chartType = SyreRel.ChartType.SOUTH;
        } else chartType = SyreRel.ChartType.SOUTH;

        // Besides the birth fields, the helper receives the current outer-planet and true-node
        // settings from NativeUtils. A change to those settings therefore shows up on the next
        // getData call.
        Models.BinnaAshtakavargaModel binnaAshtakavargaModel = new AshtakavargaHelper().getBinnaAshtakavarga(raasi_chart,
                chartType, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(),
                birthCalendar.getTime(), birthLat, birthLon, birthLocationOffset);

        // One row is added per chart entry whenever inflation succeeds. A row is still added when
        // its details fail the twelve-entry check below; its cells then stay empty and the planet
        // name keeps whatever the layout gives it.
        for (int j = 0; j < binnaAshtakavargaModel.getCharts().size(); j++) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                // Inflated with no parent, so the row's root layout params from the XML are not
                // applied here. The holders' params are cast to RelativeLayout.LayoutParams below,
                // and that cast needs their parents in this layout to be RelativeLayouts.
                @SuppressLint("InflateParams") View rowItem = inflater.inflate(R.layout.item_bhinna_asttagavarga_list, null);
                if (rowItem != null) {
                    // Every field bound from here on is overwritten with this row's views. Earlier
                    // rows keep their content because each pass writes only into the row it has
                    // just inflated.
                    txt_planet_name = rowItem.findViewById(R.id.txt_planet_name);

                    // The s_ labels ending in _acs are hidden in every row. Nothing in getData
                    // makes them visible again.
                    s_one_acs = rowItem.findViewById(R.id.s_one_acs);
                    s_one_acs.setVisibility(View.GONE);
                    s_two_acs = rowItem.findViewById(R.id.s_two_acs);
                    s_two_acs.setVisibility(View.GONE);
                    s_three_acs = rowItem.findViewById(R.id.s_three_acs);
                    s_three_acs.setVisibility(View.GONE);
                    s_four_acs = rowItem.findViewById(R.id.s_four_acs);
                    s_four_acs.setVisibility(View.GONE);
                    s_five_acs = rowItem.findViewById(R.id.s_five_acs);
                    s_five_acs.setVisibility(View.GONE);
                    s_six_acs = rowItem.findViewById(R.id.s_six_acs);
                    s_six_acs.setVisibility(View.GONE);
                    s_seven_acs = rowItem.findViewById(R.id.s_seven_acs);
                    s_seven_acs.setVisibility(View.GONE);
                    s_eight_acs = rowItem.findViewById(R.id.s_eight_acs);
                    s_eight_acs.setVisibility(View.GONE);
                    s_nine_acs = rowItem.findViewById(R.id.s_nine_acs);
                    s_nine_acs.setVisibility(View.GONE);
                    s_ten_acs = rowItem.findViewById(R.id.s_ten_acs);
                    s_ten_acs.setVisibility(View.GONE);
                    s_eleven_acs = rowItem.findViewById(R.id.s_eleven_acs);
                    s_eleven_acs.setVisibility(View.GONE);
                    s_twele_acs = rowItem.findViewById(R.id.s_twele_acs);
                    s_twele_acs.setVisibility(View.GONE);

                    // Sign icon views of the south layout, set further down from each entry's sign
                    // number.
                    s_one_image = rowItem.findViewById(R.id.s_one_image);
                    s_two_image = rowItem.findViewById(R.id.s_two_image);
                    s_three_image = rowItem.findViewById(R.id.s_three_image);
                    s_four_image = rowItem.findViewById(R.id.s_four_image);
                    s_five_image = rowItem.findViewById(R.id.s_five_image);
                    s_six_image = rowItem.findViewById(R.id.s_six_image);
                    s_seven_image = rowItem.findViewById(R.id.s_seven_image);
                    s_eight_image = rowItem.findViewById(R.id.s_eight_image);
                    s_nine_image = rowItem.findViewById(R.id.s_nine_image);
                    s_ten_image = rowItem.findViewById(R.id.s_ten_image);
                    s_elven_image = rowItem.findViewById(R.id.s_elven_image);
                    s_twele_image = rowItem.findViewById(R.id.s_twele_image);

                    // Containers of the south layout that each receive one count bubble from
                    // setTextSizeAndText.
                    s_one_txt = rowItem.findViewById(R.id.s_one_txt_hol);
                    s_two_txt = rowItem.findViewById(R.id.s_two_txt_hol);
                    s_three_txt = rowItem.findViewById(R.id.s_three_txt_hol);
                    s_four_txt = rowItem.findViewById(R.id.s_four_txt_hol);
                    s_five_txt = rowItem.findViewById(R.id.s_five_txt_hol);
                    s_six_txt = rowItem.findViewById(R.id.s_six_txt_hol);
                    s_seven_txt = rowItem.findViewById(R.id.s_seven_txt_hol);
                    s_eight_txt = rowItem.findViewById(R.id.s_eight_txt_hol);
                    s_nine_txt = rowItem.findViewById(R.id.s_nine_txt_hol);
                    s_ten_txt = rowItem.findViewById(R.id.s_ten_txt_hol);
                    s_elven_txt = rowItem.findViewById(R.id.s_elven_txt_hol);
                    s_twele_txt = rowItem.findViewById(R.id.s_twele_txt_hol);

                    // The display width in pixels becomes the height of each chart frame, so each
                    // frame is as tall as the screen is wide. For example, a 1080-pixel-wide
                    // display gives all three frames a height of 1080.
                    Display display = getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = size.x;
                    int height = size.y;

                    south_chart_holder = rowItem.findViewById(R.id.south_chart_holder);
                    // The height is changed on the params object and then reapplied through
                    // setLayoutParams, so the frame is laid out again with the new height.
                    RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) south_chart_holder.getLayoutParams();
                    param.height = width;
                    south_chart_holder.setLayoutParams(param);

                    s_holder_one = rowItem.findViewById(R.id.s_holder_one);
                    s_holder_two = rowItem.findViewById(R.id.s_holder_two);
                    s_holder_three = rowItem.findViewById(R.id.s_holder_three);
                    s_holder_four = rowItem.findViewById(R.id.s_holder_four);
                    s_holder_five = rowItem.findViewById(R.id.s_holder_five);
                    s_holder_six = rowItem.findViewById(R.id.s_holder_six);
                    s_holder_seven = rowItem.findViewById(R.id.s_holder_seven);
                    s_holder_eight = rowItem.findViewById(R.id.s_holder_eight);
                    s_holder_nine = rowItem.findViewById(R.id.s_holder_nine);
                    s_holder_ten = rowItem.findViewById(R.id.s_holder_ten);
                    s_holder_elven = rowItem.findViewById(R.id.s_holder_elven);
                    s_holder_twele = rowItem.findViewById(R.id.s_holder_twele);

                    // East layout views, bound and hidden exactly as the south views above are.
                    e_one_acs = rowItem.findViewById(R.id.e_one_acs);
                    e_one_acs.setVisibility(View.GONE);
                    e_two_acs = rowItem.findViewById(R.id.e_two_acs);
                    e_two_acs.setVisibility(View.GONE);
                    e_three_acs = rowItem.findViewById(R.id.e_three_acs);
                    e_three_acs.setVisibility(View.GONE);
                    e_four_acs = rowItem.findViewById(R.id.e_four_acs);
                    e_four_acs.setVisibility(View.GONE);
                    e_five_acs = rowItem.findViewById(R.id.e_five_acs);
                    e_five_acs.setVisibility(View.GONE);
                    e_six_acs = rowItem.findViewById(R.id.e_six_acs);
                    e_six_acs.setVisibility(View.GONE);
                    e_seven_acs = rowItem.findViewById(R.id.e_seven_acs);
                    e_seven_acs.setVisibility(View.GONE);
                    e_eight_acs = rowItem.findViewById(R.id.e_eight_acs);
                    e_eight_acs.setVisibility(View.GONE);
                    e_nine_acs = rowItem.findViewById(R.id.e_nine_acs);
                    e_nine_acs.setVisibility(View.GONE);
                    e_ten_acs = rowItem.findViewById(R.id.e_ten_acs);
                    e_ten_acs.setVisibility(View.GONE);
                    e_eleven_acs = rowItem.findViewById(R.id.e_eleven_acs);
                    e_eleven_acs.setVisibility(View.GONE);
                    e_twele_acs = rowItem.findViewById(R.id.e_twele_acs);
                    e_twele_acs.setVisibility(View.GONE);

                    e_one_image = rowItem.findViewById(R.id.e_one_image);
                    e_two_image = rowItem.findViewById(R.id.e_two_image);
                    e_three_image = rowItem.findViewById(R.id.e_three_image);
                    e_four_image = rowItem.findViewById(R.id.e_four_image);
                    e_five_image = rowItem.findViewById(R.id.e_five_image);
                    e_six_image = rowItem.findViewById(R.id.e_six_image);
                    e_seven_image = rowItem.findViewById(R.id.e_seven_image);
                    e_eight_image = rowItem.findViewById(R.id.e_eight_image);
                    e_nine_image = rowItem.findViewById(R.id.e_nine_image);
                    e_ten_image = rowItem.findViewById(R.id.e_ten_image);
                    e_elven_image = rowItem.findViewById(R.id.e_eleven_image);
                    e_twele_image = rowItem.findViewById(R.id.e_twele_image);

                    e_one_txt = rowItem.findViewById(R.id.e_one_txt_hol);
                    e_two_txt = rowItem.findViewById(R.id.e_two_txt_hol);
                    e_three_txt = rowItem.findViewById(R.id.e_three_txt_hol);
                    e_four_txt = rowItem.findViewById(R.id.e_four_txt_hol);
                    e_five_txt = rowItem.findViewById(R.id.e_five_txt_hol);
                    e_six_txt = rowItem.findViewById(R.id.e_six_txt_hol);
                    e_seven_txt = rowItem.findViewById(R.id.e_seven_txt_hol);
                    e_eight_txt = rowItem.findViewById(R.id.e_eight_txt_hol);
                    e_nine_txt = rowItem.findViewById(R.id.e_nine_txt_hol);
                    e_ten_txt = rowItem.findViewById(R.id.e_ten_txt_hol);
                    e_elven_txt = rowItem.findViewById(R.id.e_eleven_txt_hol);
                    e_twele_txt = rowItem.findViewById(R.id.e_twele_txt_hol);

                    east_chart_holder = rowItem.findViewById(R.id.east_chart_holder);
                    RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) east_chart_holder.getLayoutParams();
                    param1.height = width;
                    east_chart_holder.setLayoutParams(param1);

                    e_holder_one = rowItem.findViewById(R.id.e_holder_one);
                    e_holder_two = rowItem.findViewById(R.id.e_holder_two);
                    e_holder_three = rowItem.findViewById(R.id.e_holder_three);
                    e_holder_four = rowItem.findViewById(R.id.e_holder_four);
                    e_holder_five = rowItem.findViewById(R.id.e_holder_five);
                    e_holder_six = rowItem.findViewById(R.id.e_holder_six);
                    e_holder_seven = rowItem.findViewById(R.id.e_holder_seven);
                    e_holder_eight = rowItem.findViewById(R.id.e_holder_eight);
                    e_holder_nine = rowItem.findViewById(R.id.e_holder_nine);
                    e_holder_ten = rowItem.findViewById(R.id.e_holder_ten);
                    e_holder_elven = rowItem.findViewById(R.id.e_holder_eleven);
                    e_holder_twele = rowItem.findViewById(R.id.e_holder_twele);

                    // Only the north layout carries these sign-number labels. The south and east
                    // layouts show the sign by its icon alone.
                    sig_1 = rowItem.findViewById(R.id.sig_1);
                    sig_2 = rowItem.findViewById(R.id.sig_2);
                    sig_3 = rowItem.findViewById(R.id.sig_3);
                    sig_4 = rowItem.findViewById(R.id.sig_4);
                    sig_5 = rowItem.findViewById(R.id.sig_5);
                    sig_6 = rowItem.findViewById(R.id.sig_6);
                    sig_7 = rowItem.findViewById(R.id.sig_7);
                    sig_8 = rowItem.findViewById(R.id.sig_8);
                    sig_9 = rowItem.findViewById(R.id.sig_9);
                    sig_10 = rowItem.findViewById(R.id.sig_10);
                    sig_11 = rowItem.findViewById(R.id.sig_11);
                    sig_12 = rowItem.findViewById(R.id.sig_12);

                    // North layout icon views. For the twelfth cell, the ids in this layout end in
                    // twelen.
                    one_image = rowItem.findViewById(R.id.n_one_image);
                    two_image = rowItem.findViewById(R.id.n_two_image);
                    three_image = rowItem.findViewById(R.id.n_three_image);
                    four_image = rowItem.findViewById(R.id.n_four_image);
                    five_image = rowItem.findViewById(R.id.n_five_image);
                    six_image = rowItem.findViewById(R.id.n_six_image);
                    seven_image = rowItem.findViewById(R.id.n_seven_image);
                    eight_image = rowItem.findViewById(R.id.n_eight_image);
                    nine_image = rowItem.findViewById(R.id.n_nine_image);
                    ten_image = rowItem.findViewById(R.id.n_ten_image);
                    elven_image = rowItem.findViewById(R.id.n_eleven_image);
                    twele_image = rowItem.findViewById(R.id.n_twelen_image);

                    one_txt = rowItem.findViewById(R.id.one_txt_hol);
                    two_txt = rowItem.findViewById(R.id.two_txt_hol);
                    three_txt = rowItem.findViewById(R.id.three_txt_hol);
                    four_txt = rowItem.findViewById(R.id.four_txt_hol);
                    five_txt = rowItem.findViewById(R.id.five_txt_hol);
                    six_txt = rowItem.findViewById(R.id.six_txt_hol);
                    seven_txt = rowItem.findViewById(R.id.seven_txt_hol);
                    eight_txt = rowItem.findViewById(R.id.eight_txt_hol);
                    nine_txt = rowItem.findViewById(R.id.nine_txt_hol);
                    ten_txt = rowItem.findViewById(R.id.ten_txt_hol);
                    elven_txt = rowItem.findViewById(R.id.eleven_txt_hol);
                    twele_txt = rowItem.findViewById(R.id.twelen_txt_hol);

                    north_chart_holder = rowItem.findViewById(R.id.north_chart_holder);
                    RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) north_chart_holder.getLayoutParams();
                    param2.height = width;
                    north_chart_holder.setLayoutParams(param2);

                    holder_one = rowItem.findViewById(R.id.holder_one);
                    holder_two = rowItem.findViewById(R.id.holder_two);
                    holder_three = rowItem.findViewById(R.id.holder_three);
                    holder_four = rowItem.findViewById(R.id.holder_four);
                    holder_five = rowItem.findViewById(R.id.holder_five);
                    holder_six = rowItem.findViewById(R.id.holder_six);
                    holder_seven = rowItem.findViewById(R.id.holder_seven);
                    holder_eight = rowItem.findViewById(R.id.holder_eight);
                    holder_nine = rowItem.findViewById(R.id.holder_nine);
                    holder_ten = rowItem.findViewById(R.id.holder_ten);
                    holder_elven = rowItem.findViewById(R.id.holder_eleven);
                    holder_twele = rowItem.findViewById(R.id.holder_twelen);

                    cholder_one = rowItem.findViewById(R.id.cholder_one);
                    cholder_two = rowItem.findViewById(R.id.cholder_two);
                    cholder_three = rowItem.findViewById(R.id.cholder_three);
                    cholder_four = rowItem.findViewById(R.id.cholder_four);
                    cholder_five = rowItem.findViewById(R.id.cholder_five);
                    cholder_six = rowItem.findViewById(R.id.cholder_six);
                    cholder_seven = rowItem.findViewById(R.id.cholder_seven);
                    cholder_eight = rowItem.findViewById(R.id.cholder_eight);
                    cholder_nine = rowItem.findViewById(R.id.cholder_nine);
                    cholder_ten = rowItem.findViewById(R.id.cholder_ten);
                    cholder_elven = rowItem.findViewById(R.id.cholder_eleven);
                    cholder_twele = rowItem.findViewById(R.id.cholder_twelen);

                    // Removes any children the inflated layout put in the 36 count containers, so
                    // a filled cell ends up holding only the bubble added below.
                    clearAllViews();

                    // Cells are filled by list position: index 0 goes to the first cell and index
                    // 11 to the twelfth. A details list of any other length leaves the row's cells
                    // empty rather than reading past its end.
                    if (binnaAshtakavargaModel.getCharts().get(j).getChartDetails().size() == 12) {
                        List<Models.BinnaAshtakavargaModel.ChartModel.Chart> rashiList = binnaAshtakavargaModel.getCharts().get(j).getChartDetails();
                        txt_planet_name.setText(binnaAshtakavargaModel.getCharts().get(j).getPlanet());

                        // A cell shows the first string in its planets list, or "0" when that list
                        // is empty. For example, a list ["4"] shows 4 and an empty list shows 0.
                        // Any entries after the first are ignored.
                        setTextSizeAndText(s_one_txt, rashiList.get(0).getPlanets().size() > 0 ? rashiList.get(0).getPlanets().get(0) : "0");
                        setTextSizeAndText(s_two_txt, rashiList.get(1).getPlanets().size() > 0 ? rashiList.get(1).getPlanets().get(0) : "0");
                        setTextSizeAndText(s_three_txt, rashiList.get(2).getPlanets().size() > 0 ? rashiList.get(2).getPlanets().get(0) : "0");
                        setTextSizeAndText(s_four_txt, rashiList.get(3).getPlanets().size() > 0 ? rashiList.get(3).getPlanets().get(0) : "0");
                        setTextSizeAndText(s_five_txt, rashiList.get(4).getPlanets().size() > 0 ? rashiList.get(4).getPlanets().get(0) : "0");
                        setTextSizeAndText(s_six_txt, rashiList.get(5).getPlanets().size() > 0 ? rashiList.get(5).getPlanets().get(0) : "0");
                        setTextSizeAndText(s_seven_txt, rashiList.get(6).getPlanets().size() > 0 ? rashiList.get(6).getPlanets().get(0) : "0");
                        setTextSizeAndText(s_eight_txt, rashiList.get(7).getPlanets().size() > 0 ? rashiList.get(7).getPlanets().get(0) : "0");
                        setTextSizeAndText(s_nine_txt, rashiList.get(8).getPlanets().size() > 0 ? rashiList.get(8).getPlanets().get(0) : "0");
                        setTextSizeAndText(s_ten_txt, rashiList.get(9).getPlanets().size() > 0 ? rashiList.get(9).getPlanets().get(0) : "0");
                        setTextSizeAndText(s_elven_txt, rashiList.get(10).getPlanets().size() > 0 ? rashiList.get(10).getPlanets().get(0) : "0");
                        setTextSizeAndText(s_twele_txt, rashiList.get(11).getPlanets().size() > 0 ? rashiList.get(11).getPlanets().get(0) : "0");

                        // The icon comes from the sign number in the data, not from the cell's
                        // position. The same cell can therefore hold different signs from one
                        // chart to the next.
                        setPlanetsImage(s_one_image, rashiList.get(0).getSignNumber());
                        setPlanetsImage(s_two_image, rashiList.get(1).getSignNumber());
                        setPlanetsImage(s_three_image, rashiList.get(2).getSignNumber());
                        setPlanetsImage(s_four_image, rashiList.get(3).getSignNumber());
                        setPlanetsImage(s_five_image, rashiList.get(4).getSignNumber());
                        setPlanetsImage(s_six_image, rashiList.get(5).getSignNumber());
                        setPlanetsImage(s_seven_image, rashiList.get(6).getSignNumber());
                        setPlanetsImage(s_eight_image, rashiList.get(7).getSignNumber());
                        setPlanetsImage(s_nine_image, rashiList.get(8).getSignNumber());
                        setPlanetsImage(s_ten_image, rashiList.get(9).getSignNumber());
                        setPlanetsImage(s_elven_image, rashiList.get(10).getSignNumber());
                        setPlanetsImage(s_twele_image, rashiList.get(11).getSignNumber());


                        // The east layout receives exactly the same counts and icons as the south
                        // layout.
                        setTextSizeAndText(e_one_txt, rashiList.get(0).getPlanets().size() > 0 ? rashiList.get(0).getPlanets().get(0) : "0");
                        setTextSizeAndText(e_two_txt, rashiList.get(1).getPlanets().size() > 0 ? rashiList.get(1).getPlanets().get(0) : "0");
                        setTextSizeAndText(e_three_txt, rashiList.get(2).getPlanets().size() > 0 ? rashiList.get(2).getPlanets().get(0) : "0");
                        setTextSizeAndText(e_four_txt, rashiList.get(3).getPlanets().size() > 0 ? rashiList.get(3).getPlanets().get(0) : "0");
                        setTextSizeAndText(e_five_txt, rashiList.get(4).getPlanets().size() > 0 ? rashiList.get(4).getPlanets().get(0) : "0");
                        setTextSizeAndText(e_six_txt, rashiList.get(5).getPlanets().size() > 0 ? rashiList.get(5).getPlanets().get(0) : "0");
                        setTextSizeAndText(e_seven_txt, rashiList.get(6).getPlanets().size() > 0 ? rashiList.get(6).getPlanets().get(0) : "0");
                        setTextSizeAndText(e_eight_txt, rashiList.get(7).getPlanets().size() > 0 ? rashiList.get(7).getPlanets().get(0) : "0");
                        setTextSizeAndText(e_nine_txt, rashiList.get(8).getPlanets().size() > 0 ? rashiList.get(8).getPlanets().get(0) : "0");
                        setTextSizeAndText(e_ten_txt, rashiList.get(9).getPlanets().size() > 0 ? rashiList.get(9).getPlanets().get(0) : "0");
                        setTextSizeAndText(e_elven_txt, rashiList.get(10).getPlanets().size() > 0 ? rashiList.get(10).getPlanets().get(0) : "0");
                        setTextSizeAndText(e_twele_txt, rashiList.get(11).getPlanets().size() > 0 ? rashiList.get(11).getPlanets().get(0) : "0");

                        setPlanetsImage(e_one_image, rashiList.get(0).getSignNumber());
                        setPlanetsImage(e_two_image, rashiList.get(1).getSignNumber());
                        setPlanetsImage(e_three_image, rashiList.get(2).getSignNumber());
                        setPlanetsImage(e_four_image, rashiList.get(3).getSignNumber());
                        setPlanetsImage(e_five_image, rashiList.get(4).getSignNumber());
                        setPlanetsImage(e_six_image, rashiList.get(5).getSignNumber());
                        setPlanetsImage(e_seven_image, rashiList.get(6).getSignNumber());
                        setPlanetsImage(e_eight_image, rashiList.get(7).getSignNumber());
                        setPlanetsImage(e_nine_image, rashiList.get(8).getSignNumber());
                        setPlanetsImage(e_ten_image, rashiList.get(9).getSignNumber());
                        setPlanetsImage(e_elven_image, rashiList.get(10).getSignNumber());
                        setPlanetsImage(e_twele_image, rashiList.get(11).getSignNumber());

                        // The north layout gets the same counts as well, plus the sign-number
                        // labels below.
                        setTextSizeAndText(one_txt, rashiList.get(0).getPlanets().size() > 0 ? rashiList.get(0).getPlanets().get(0) : "0");
                        setTextSizeAndText(two_txt, rashiList.get(1).getPlanets().size() > 0 ? rashiList.get(1).getPlanets().get(0) : "0");
                        setTextSizeAndText(three_txt, rashiList.get(2).getPlanets().size() > 0 ? rashiList.get(2).getPlanets().get(0) : "0");
                        setTextSizeAndText(four_txt, rashiList.get(3).getPlanets().size() > 0 ? rashiList.get(3).getPlanets().get(0) : "0");
                        setTextSizeAndText(five_txt, rashiList.get(4).getPlanets().size() > 0 ? rashiList.get(4).getPlanets().get(0) : "0");
                        setTextSizeAndText(six_txt, rashiList.get(5).getPlanets().size() > 0 ? rashiList.get(5).getPlanets().get(0) : "0");
                        setTextSizeAndText(seven_txt, rashiList.get(6).getPlanets().size() > 0 ? rashiList.get(6).getPlanets().get(0) : "0");
                        setTextSizeAndText(eight_txt, rashiList.get(7).getPlanets().size() > 0 ? rashiList.get(7).getPlanets().get(0) : "0");
                        setTextSizeAndText(nine_txt, rashiList.get(8).getPlanets().size() > 0 ? rashiList.get(8).getPlanets().get(0) : "0");
                        setTextSizeAndText(ten_txt, rashiList.get(9).getPlanets().size() > 0 ? rashiList.get(9).getPlanets().get(0) : "0");
                        setTextSizeAndText(elven_txt, rashiList.get(10).getPlanets().size() > 0 ? rashiList.get(10).getPlanets().get(0) : "0");
                        setTextSizeAndText(twele_txt, rashiList.get(11).getPlanets().size() > 0 ? rashiList.get(11).getPlanets().get(0) : "0");

                        // The sign number is turned into text by string concatenation, so 7
                        // becomes "7".
                        sig_1.setText(rashiList.get(0).getSignNumber() + "");
                        sig_2.setText(rashiList.get(1).getSignNumber() + "");
                        sig_3.setText(rashiList.get(2).getSignNumber() + "");
                        sig_4.setText(rashiList.get(3).getSignNumber() + "");
                        sig_5.setText(rashiList.get(4).getSignNumber() + "");
                        sig_6.setText(rashiList.get(5).getSignNumber() + "");
                        sig_7.setText(rashiList.get(6).getSignNumber() + "");
                        sig_8.setText(rashiList.get(7).getSignNumber() + "");
                        sig_9.setText(rashiList.get(8).getSignNumber() + "");
                        sig_10.setText(rashiList.get(9).getSignNumber() + "");
                        sig_11.setText(rashiList.get(10).getSignNumber() + "");
                        sig_12.setText(rashiList.get(11).getSignNumber() + "");

                        setPlanetsImage(one_image, rashiList.get(0).getSignNumber());
                        setPlanetsImage(two_image, rashiList.get(1).getSignNumber());
                        setPlanetsImage(three_image, rashiList.get(2).getSignNumber());
                        setPlanetsImage(four_image, rashiList.get(3).getSignNumber());
                        setPlanetsImage(five_image, rashiList.get(4).getSignNumber());
                        setPlanetsImage(six_image, rashiList.get(5).getSignNumber());
                        setPlanetsImage(seven_image, rashiList.get(6).getSignNumber());
                        setPlanetsImage(eight_image, rashiList.get(7).getSignNumber());
                        setPlanetsImage(nine_image, rashiList.get(8).getSignNumber());
                        setPlanetsImage(ten_image, rashiList.get(9).getSignNumber());
                        setPlanetsImage(elven_image, rashiList.get(10).getSignNumber());
                        setPlanetsImage(twele_image, rashiList.get(11).getSignNumber());
                    }

                    // Only the layout matching NorthFlag is shown. The other two are still filled,
                    // but GONE removes them from layout, so they take no space.
                    if (NorthFlag.equalsIgnoreCase("Y")) {
                        north_chart_holder.setVisibility(View.VISIBLE);
                        east_chart_holder.setVisibility(View.GONE);
                        south_chart_holder.setVisibility(View.GONE);
                    } else if (NorthFlag.equalsIgnoreCase("E")) {
                        north_chart_holder.setVisibility(View.GONE);
                        east_chart_holder.setVisibility(View.VISIBLE);
                        south_chart_holder.setVisibility(View.GONE);
                    } else {
                        north_chart_holder.setVisibility(View.GONE);
                        east_chart_holder.setVisibility(View.GONE);
                        south_chart_holder.setVisibility(View.VISIBLE);
                    }
                    // Rows are appended in the order the helper returned the charts.
                    container.addView(rowItem);
                }
            }
        }
    }

    /**
     * Simply delegates to the base behaviour. The layoutBack click listener also routes here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sign icon views of the north, south and east layouts, rebound to each new row in turn.
     */
    AppCompatImageView one_image, two_image, three_image, four_image, five_image, six_image, seven_image, eight_image, nine_image, ten_image, elven_image, twele_image;
    AppCompatImageView s_one_image, s_two_image, s_three_image, s_four_image, s_five_image, s_six_image, s_seven_image, s_eight_image, s_nine_image, s_ten_image, s_elven_image, s_twele_image;
    AppCompatImageView e_one_image, e_two_image, e_three_image, e_four_image, e_five_image, e_six_image, e_seven_image, e_eight_image, e_nine_image, e_ten_image, e_elven_image, e_twele_image;

    /**
     * Maps a sign number to its icon: 1 gives the aries drawable, and so on up to 11, which gives
     * the aquarius drawable. Every other value falls through to the pisces drawable, which covers
     * 12 but also 0, negative numbers and numbers above 12.
     */
    private void setPlanetsImage(AppCompatImageView imageView, int signnumber) {
        if (signnumber == 1) {
            imageView.setImageResource(R.drawable.ic_chart_new_aries);
        } else if (signnumber == 2) {
            imageView.setImageResource(R.drawable.ic_chart_new_taurus);
        } else if (signnumber == 3) {
            imageView.setImageResource(R.drawable.ic_chart_new_gemini);
        } else if (signnumber == 4) {
            imageView.setImageResource(R.drawable.ic_chart_new_cancer);
        } else if (signnumber == 5) {
            imageView.setImageResource(R.drawable.ic_chart_new_leo);
        } else if (signnumber == 6) {
            imageView.setImageResource(R.drawable.ic_chart_new_virgo);
        } else if (signnumber == 7) {
            imageView.setImageResource(R.drawable.ic_chart_new_libra);
        } else if (signnumber == 8) {
            imageView.setImageResource(R.drawable.ic_chart_new_scorpio);
        } else if (signnumber == 9) {
            imageView.setImageResource(R.drawable.ic_chart_new_sagitarrius);
        } else if (signnumber == 10) {
            imageView.setImageResource(R.drawable.ic_chart_new_capricorn);
        } else if (signnumber == 11) {
            imageView.setImageResource(R.drawable.ic_chart_new_aquarius);
        } else {
            imageView.setImageResource(R.drawable.ic_chart_new_pisces);
        }
    }

    /**
     * Count containers for the three layouts. setTextSizeAndText appends to them, and
     * clearAllViews empties them.
     */
    LinearLayoutCompat one_txt, two_txt, three_txt, four_txt, five_txt, six_txt, seven_txt, eight_txt, nine_txt, ten_txt, elven_txt, twele_txt;
    LinearLayoutCompat s_one_txt, s_two_txt, s_three_txt, s_four_txt, s_five_txt, s_six_txt, s_seven_txt, s_eight_txt, s_nine_txt, s_ten_txt, s_elven_txt, s_twele_txt;
    LinearLayoutCompat e_one_txt, e_two_txt, e_three_txt, e_four_txt, e_five_txt, e_six_txt, e_seven_txt, e_eight_txt, e_nine_txt, e_ten_txt, e_elven_txt, e_twele_txt;

    RelativeLayout holder_one, holder_two, holder_three, holder_four, holder_five, holder_six, holder_seven, holder_eight, holder_nine, holder_ten, holder_elven, holder_twele;
    RelativeLayout s_holder_one, s_holder_two, s_holder_three, s_holder_four, s_holder_five, s_holder_six, s_holder_seven, s_holder_eight, s_holder_nine, s_holder_ten, s_holder_elven, s_holder_twele;
    RelativeLayout e_holder_one, e_holder_two, e_holder_three, e_holder_four, e_holder_five, e_holder_six, e_holder_seven, e_holder_eight, e_holder_nine, e_holder_ten, e_holder_elven, e_holder_twele;
    AppCompatTextView cholder_one, cholder_two, cholder_three, cholder_four, cholder_five, cholder_six, cholder_seven, cholder_eight, cholder_nine, cholder_ten, cholder_elven, cholder_twele, txt_planet_name;
    /**
     * Labels ending in _acs, hidden on every row getData builds.
     */
    AppCompatTextView s_one_acs, s_two_acs, s_three_acs, s_four_acs, s_five_acs, s_six_acs, s_seven_acs, s_eight_acs, s_nine_acs, s_ten_acs, s_eleven_acs, s_twele_acs;
    AppCompatTextView e_one_acs, e_two_acs, e_three_acs, e_four_acs, e_five_acs, e_six_acs, e_seven_acs, e_eight_acs, e_nine_acs, e_ten_acs, e_eleven_acs, e_twele_acs;

    /**
     * Builds a new circular text view showing the given count and appends it to the container.
     * Each call adds another child, so a container holds a single bubble only because getData
     * clears it first.
     */
    private void setTextSizeAndText(LinearLayoutCompat linearLayoutCompat, String count) {
        AppCompatTextView imageView = new AppCompatTextView(OfflineBhinnaAshtakavargaActivity.this);
        imageView.setText(count);
        // The size is set in scale-independent pixels, so it follows the user's font-size setting.
        imageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        imageView.setGravity(Gravity.CENTER);
        imageView.setTypeface(typefaceBold);
        // Background and text colour come from a drawable and a theme attribute, so the bubbles
        // follow the current app theme.
        imageView.setBackgroundResource(R.drawable.circle_app_theme_image_color);
        imageView.setTextColor(UtilsKt.getAttributeColor(OfflineBhinnaAshtakavargaActivity.this, R.attr.appThemeTextColor));
        linearLayoutCompat.addView(imageView);
    }

    /**
     * Empties all 36 count containers of the row currently bound. The order differs from group to
     * group, but each removal is independent of the others. If any container reference is null,
     * the exception skips the removals after it and is only logged.
     */
    private void clearAllViews() {
        try {
            s_twele_txt.removeAllViews();
            s_one_txt.removeAllViews();
            s_two_txt.removeAllViews();
            s_three_txt.removeAllViews();
            s_elven_txt.removeAllViews();
            s_four_txt.removeAllViews();
            s_ten_txt.removeAllViews();
            s_five_txt.removeAllViews();
            s_nine_txt.removeAllViews();
            s_eight_txt.removeAllViews();
            s_seven_txt.removeAllViews();
            s_six_txt.removeAllViews();

            e_twele_txt.removeAllViews();
            e_one_txt.removeAllViews();
            e_two_txt.removeAllViews();
            e_three_txt.removeAllViews();
            e_elven_txt.removeAllViews();
            e_four_txt.removeAllViews();
            e_ten_txt.removeAllViews();
            e_five_txt.removeAllViews();
            e_nine_txt.removeAllViews();
            e_eight_txt.removeAllViews();
            e_seven_txt.removeAllViews();
            e_six_txt.removeAllViews();

            twele_txt.removeAllViews();
            one_txt.removeAllViews();
            two_txt.removeAllViews();
            three_txt.removeAllViews();
            elven_txt.removeAllViews();
            four_txt.removeAllViews();
            ten_txt.removeAllViews();
            five_txt.removeAllViews();
            nine_txt.removeAllViews();
            eight_txt.removeAllViews();
            seven_txt.removeAllViews();
            six_txt.removeAllViews();
        } catch (Exception e) {
            L.error(e);
        }
    }
}
