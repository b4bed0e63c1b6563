/*
 * Shows a sarvashtakavarga table and a twelve-cell chart for one birth profile, computed on the
 * device by AshtakavargaHelper from a birth moment, latitude, longitude and location offset.
 * onCreate reads those inputs from the launching intent and binds three parallel sets of twelve
 * chart cells: the s_ set, the e_ set and an unprefixed set. It makes the three chart frames
 * square and then renders once through assignAdapter. assignAdapter rotates the helper's rows so
 * the ascendant row becomes house 1, appends a header, twelve house rows and a totals row to
 * container, and then clears and refills the chart cells, showing one frame chosen by
 * NativeUtils.getNorthOrSouth(). Picking another profile overwrites the birth fields, empties
 * container and calls assignAdapter again, and clearAllViews empties the chart cells on each
 * render so labels do not pile up.
 */
package gman.vedicastro.offline.ashtakavarga;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.AshtakavargaHelper;
import com.syrerel.helpers.SyreRel;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Every view is kept as a field so that assignAdapter and clearAllViews, which run again after
 * each profile change, can reach the cells onCreate bound. Every field used by the render must be
 * bound before the first assignAdapter call, or the render stops in its catch block on a null
 * field.
 */
public class OfflineAshtakavargaSimpleActivity extends BaseActivity {


    /**
     * Bold face from NativeUtils, loaded in onCreate before the first render; setTextSizeAndText
     * applies it to every planet label it creates.
     */
    Typeface typefaceBold;
    /**
     * txt_planet_name is hidden on each render; sig_1 to sig_12 receive the sign numbers of chart
     * entries 0 to 11, in that order.
     */
    AppCompatTextView txt_planet_name, sig_1, sig_2, sig_3, sig_4, sig_5, sig_6, sig_7, sig_8, sig_9, sig_10, sig_11, sig_12;
    AppCompatTextView cholder_one, cholder_two, cholder_three, cholder_four, cholder_five, cholder_six, cholder_seven, cholder_eight, cholder_nine, cholder_ten, cholder_elven, cholder_twele;
    /**
     * update_profile_name shows the current profileName, update_profile_change carries the
     * localized change text and is handed to the profile dialog, and update_profile_select is the
     * row that opens that dialog.
     */
    AppCompatTextView update_profile_name, update_profile_change;
    LinearLayoutCompat update_profile_select;
    /**
     * Ascendant markers of the s_ and e_ sets. All start hidden, and each render reveals at most
     * one pair with the same index: the first chart entry whose inner planets include Ascendant.
     */
    AppCompatTextView s_one_acs, s_two_acs, s_three_acs, s_four_acs, s_five_acs, s_six_acs, s_seven_acs, s_eight_acs, s_nine_acs, s_ten_acs, s_eleven_acs, s_twele_acs;
    AppCompatTextView e_one_acs, e_two_acs, e_three_acs, e_four_acs, e_five_acs, e_six_acs, e_seven_acs, e_eight_acs, e_nine_acs, e_ten_acs, e_eleven_acs, e_twele_acs;
    /**
     * Cell frames of the three sets, one per chart entry; they are bound in onCreate, but the
     * render writes only into their text holders, images and markers.
     */
    RelativeLayout s_holder_one, s_holder_two, s_holder_three, s_holder_four, s_holder_five, s_holder_six, s_holder_seven, s_holder_eight, s_holder_nine, s_holder_ten, s_holder_elven, s_holder_twele;
    RelativeLayout holder_one, holder_two, holder_three, holder_four, holder_five, holder_six, holder_seven, holder_eight, holder_nine, holder_ten, holder_elven, holder_twele;
    RelativeLayout e_holder_one, e_holder_two, e_holder_three, e_holder_four, e_holder_five, e_holder_six, e_holder_seven, e_holder_eight, e_holder_nine, e_holder_ten, e_holder_elven, e_holder_twele;
    /**
     * Sign images per cell, set by setPlanetsImage from each chart entry's sign number for all
     * three sets, whichever chart is visible.
     */
    AppCompatImageView s_one_image, s_two_image, s_three_image, s_four_image, s_five_image, s_six_image, s_seven_image, s_eight_image, s_nine_image, s_ten_image, s_elven_image, s_twele_image;
    AppCompatImageView e_one_image, e_two_image, e_three_image, e_four_image, e_five_image, e_six_image, e_seven_image, e_eight_image, e_nine_image, e_ten_image, e_elven_image, e_twele_image;
    /**
     * Text holders into which setTextSizeAndText appends one planet label per render;
     * clearAllViews must empty them first, or labels from the previous profile stay beside the new
     * ones.
     */
    LinearLayoutCompat s_one_txt, s_two_txt, s_three_txt, s_four_txt, s_five_txt, s_six_txt, s_seven_txt, s_eight_txt, s_nine_txt, s_ten_txt, s_elven_txt, s_twele_txt;
    LinearLayoutCompat e_one_txt, e_two_txt, e_three_txt, e_four_txt, e_five_txt, e_six_txt, e_seven_txt, e_eight_txt, e_nine_txt, e_ten_txt, e_elven_txt, e_twele_txt;
    /**
     * The unprefixed set, bound to ids without an s_ or e_ prefix (its images use n_ ids), is
     * filled from the same chart entries as the other two but never receives an ascendant marker.
     */
    LinearLayoutCompat one_txt, two_txt, three_txt, four_txt, five_txt, six_txt, seven_txt, eight_txt, nine_txt, ten_txt, elven_txt, twele_txt;
    AppCompatImageView one_image, two_image, three_image, four_image, five_image, six_image, seven_image, eight_image, nine_image, ten_image, elven_image, twele_image;
    /**
     * Outer chart frames. onCreate makes each one square by setting its height to the screen
     * width, and each render shows one of them and hides the other two.
     */
    RelativeLayout north_chart_holder, south_chart_holder, east_chart_holder;
    /**
     * Chart style code, fixed once in onCreate: Y for North, E for East and N for anything else.
     * assignAdapter maps Y to the NORTH chart type and both E and N to SOUTH.
     */
    private String NorthFlag;
    /**
     * Made visible only after the chart cells have been filled, which needs at least twelve chart
     * entries from the helper.
     */
    private LinearLayoutCompat lay_fields;
    /**
     * Table body. assignAdapter only appends to it, so any render after the first must empty it
     * beforehand, as the profile picker does.
     */
    LinearLayoutCompat container;
    private String ProfileId = "";
    /**
     * Birth inputs passed as strings to the helper. getStringExtra replaces these empty defaults
     * with null when an extra is absent, and a picked profile's values overwrite them.
     */
    private String birthLat = "", birthLon = "", birthLocationOffset = "", profileName = "", birthPlace = "";
    /**
     * Birth moment. It starts at the time the activity object is created and keeps that value if
     * the intent has no formatted date or the date fails to parse.
     */
    private Calendar birthCalendar = Calendar.getInstance();


    /**
     * Binds and configures every view, reads the birth inputs, and renders once at the very end.
     * That order matters because assignAdapter dereferences the bound fields and typefaceBold, and
     * a null field there would abort the whole render.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below, which would otherwise find nothing and
        // return null.
        setContentView(R.layout.activity_offline_ashtakavarga_simple);
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText((UtilsKt.getPrefs()).getLanguagePrefs().getStr_switch_to_online());
        configOfflineToOnlineSwitcher();

        // Must be set before the first assignAdapter call, since each label created there copies
        // this typeface.
        typefaceBold = NativeUtils.helvaticaBold();

        // Each extra is read on its own, and a missing one leaves its field null rather than the
        // empty default, which is then handed to the helper unchanged.
        if (getIntent() != null) {
            birthLat = getIntent().getStringExtra("birthlat");
            birthLon = getIntent().getStringExtra("birthlon");
            birthLocationOffset = getIntent().getStringExtra("birthlocationOffset");
            profileName = getIntent().getStringExtra("profileName");
            birthPlace = getIntent().getStringExtra("birthPlace");
            ProfileId = getIntent().getStringExtra("profileId");

            try {
                // The date is parsed only when the extra exists. The pattern expects an
                // abbreviated weekday, comma, abbreviated month, two-digit day, four-digit year,
                // comma, then 12-hour time with an AM/PM marker; any other shape throws and is
                // logged below.
                if (getIntent().hasExtra("formatedDate")) {
                    String dateFormatterStr = "EEE, MMM dd yyyy, hh:mm a";
                    SimpleDateFormat sdf2 = NativeUtils.dateFormatter(dateFormatterStr);
                    Date date = sdf2.parse(getIntent().getStringExtra("formatedDate"));
                    birthCalendar.setTime(date);
                }
            } catch (Exception e) {
                // On a parse failure the calendar keeps its earlier value, and rendering still
                // goes ahead with it.
                L.error(e);
            }
        }

        AppCompatTextView tv_current_transit = (AppCompatTextView) findViewById(R.id.tv_current_transit);
        ((AppCompatTextView) findViewById(R.id.title_ashtagavarga)).setText((UtilsKt.getPrefs()).getLanguagePrefs().getStr_ashtakavarga());
        ((AppCompatTextView) findViewById(R.id.whatisthis)).setText((UtilsKt.getPrefs()).getLanguagePrefs().getStr_what_is_ashtakavarga());
        tv_current_transit.setText((UtilsKt.getPrefs()).getLanguagePrefs().getStr_current_transit_ashtagavarga());
        // The transit heading gets its localized text but stays hidden on this screen.
        tv_current_transit.setVisibility(View.GONE);
        txt_planet_name = (AppCompatTextView) findViewById(R.id.txt_planet_name);

        // Markers of the s_ set start hidden; clearAllViews hides them again on every render
        // before at most one is revealed.
        s_one_acs = (AppCompatTextView) findViewById(R.id.s_one_acs);
        s_one_acs.setVisibility(View.GONE);

        s_two_acs = (AppCompatTextView) findViewById(R.id.s_two_acs);
        s_two_acs.setVisibility(View.GONE);

        s_three_acs = (AppCompatTextView) findViewById(R.id.s_three_acs);
        s_three_acs.setVisibility(View.GONE);

        s_four_acs = (AppCompatTextView) findViewById(R.id.s_four_acs);
        s_four_acs.setVisibility(View.GONE);

        s_five_acs = (AppCompatTextView) findViewById(R.id.s_five_acs);
        s_five_acs.setVisibility(View.GONE);

        s_six_acs = (AppCompatTextView) findViewById(R.id.s_six_acs);
        s_six_acs.setVisibility(View.GONE);

        s_seven_acs = (AppCompatTextView) findViewById(R.id.s_seven_acs);
        s_seven_acs.setVisibility(View.GONE);

        s_eight_acs = (AppCompatTextView) findViewById(R.id.s_eight_acs);
        s_eight_acs.setVisibility(View.GONE);

        s_nine_acs = (AppCompatTextView) findViewById(R.id.s_nine_acs);
        s_nine_acs.setVisibility(View.GONE);

        s_ten_acs = (AppCompatTextView) findViewById(R.id.s_ten_acs);
        s_ten_acs.setVisibility(View.GONE);

        s_eleven_acs = (AppCompatTextView) findViewById(R.id.s_eleven_acs);
        s_eleven_acs.setVisibility(View.GONE);

        s_twele_acs = (AppCompatTextView) findViewById(R.id.s_twele_acs);
        s_twele_acs.setVisibility(View.GONE);


        // Bound so that setPlanetsImage can place the sign picture of each s_ cell.
        s_one_image = (AppCompatImageView) findViewById(R.id.s_one_image);
        s_two_image = (AppCompatImageView) findViewById(R.id.s_two_image);
        s_three_image = (AppCompatImageView) findViewById(R.id.s_three_image);
        s_four_image = (AppCompatImageView) findViewById(R.id.s_four_image);
        s_five_image = (AppCompatImageView) findViewById(R.id.s_five_image);
        s_six_image = (AppCompatImageView) findViewById(R.id.s_six_image);
        s_seven_image = (AppCompatImageView) findViewById(R.id.s_seven_image);
        s_eight_image = (AppCompatImageView) findViewById(R.id.s_eight_image);
        s_nine_image = (AppCompatImageView) findViewById(R.id.s_nine_image);
        s_ten_image = (AppCompatImageView) findViewById(R.id.s_ten_image);
        s_elven_image = (AppCompatImageView) findViewById(R.id.s_elven_image);
        s_twele_image = (AppCompatImageView) findViewById(R.id.s_twele_image);

        // These holders use ids ending in _txt_hol; assignAdapter appends one label into each on
        // every render.
        s_one_txt = (LinearLayoutCompat) findViewById(R.id.s_one_txt_hol);
        s_two_txt = (LinearLayoutCompat) findViewById(R.id.s_two_txt_hol);
        s_three_txt = (LinearLayoutCompat) findViewById(R.id.s_three_txt_hol);
        s_four_txt = (LinearLayoutCompat) findViewById(R.id.s_four_txt_hol);
        s_five_txt = (LinearLayoutCompat) findViewById(R.id.s_five_txt_hol);
        s_six_txt = (LinearLayoutCompat) findViewById(R.id.s_six_txt_hol);
        s_seven_txt = (LinearLayoutCompat) findViewById(R.id.s_seven_txt_hol);
        s_eight_txt = (LinearLayoutCompat) findViewById(R.id.s_eight_txt_hol);
        s_nine_txt = (LinearLayoutCompat) findViewById(R.id.s_nine_txt_hol);
        s_ten_txt = (LinearLayoutCompat) findViewById(R.id.s_ten_txt_hol);
        s_elven_txt = (LinearLayoutCompat) findViewById(R.id.s_elven_txt_hol);
        s_twele_txt = (LinearLayoutCompat) findViewById(R.id.s_twele_txt_hol);


        // Screen size in pixels. Only the width is used, as the side length of each square chart
        // frame.
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        ViewGroup.LayoutParams layoutParams = null;
        // Chart holders are made square using the screen width
        south_chart_holder = (RelativeLayout) findViewById(R.id.south_chart_holder);
        // The cast needs the holder's parent to be a RelativeLayout, because getLayoutParams
        // returns the parent's parameter class. With any other parent the cast throws and onCreate
        // aborts before the first render.
        layoutParams = (RelativeLayout.LayoutParams) south_chart_holder.getLayoutParams();
        layoutParams.height = width;
        south_chart_holder.setLayoutParams(layoutParams);


        // Table rows are appended here by assignAdapter: header first, then twelve house rows,
        // then totals.
        container = (LinearLayoutCompat) findViewById(R.id.layoutContainer);
        s_holder_one = (RelativeLayout) findViewById(R.id.s_holder_one);
        s_holder_two = (RelativeLayout) findViewById(R.id.s_holder_two);
        s_holder_three = (RelativeLayout) findViewById(R.id.s_holder_three);
        s_holder_four = (RelativeLayout) findViewById(R.id.s_holder_four);
        s_holder_five = (RelativeLayout) findViewById(R.id.s_holder_five);
        s_holder_six = (RelativeLayout) findViewById(R.id.s_holder_six);
        s_holder_seven = (RelativeLayout) findViewById(R.id.s_holder_seven);
        s_holder_eight = (RelativeLayout) findViewById(R.id.s_holder_eight);
        s_holder_nine = (RelativeLayout) findViewById(R.id.s_holder_nine);
        s_holder_ten = (RelativeLayout) findViewById(R.id.s_holder_ten);
        s_holder_elven = (RelativeLayout) findViewById(R.id.s_holder_elven);
        s_holder_twele = (RelativeLayout) findViewById(R.id.s_holder_twele);

        // Bound before the first render, which writes each chart entry's sign number into them.
        sig_1 = (AppCompatTextView) findViewById(R.id.sig_1);
        sig_2 = (AppCompatTextView) findViewById(R.id.sig_2);
        sig_3 = (AppCompatTextView) findViewById(R.id.sig_3);
        sig_4 = (AppCompatTextView) findViewById(R.id.sig_4);
        sig_5 = (AppCompatTextView) findViewById(R.id.sig_5);
        sig_6 = (AppCompatTextView) findViewById(R.id.sig_6);
        sig_7 = (AppCompatTextView) findViewById(R.id.sig_7);
        sig_8 = (AppCompatTextView) findViewById(R.id.sig_8);
        sig_9 = (AppCompatTextView) findViewById(R.id.sig_9);
        sig_10 = (AppCompatTextView) findViewById(R.id.sig_10);
        sig_11 = (AppCompatTextView) findViewById(R.id.sig_11);
        sig_12 = (AppCompatTextView) findViewById(R.id.sig_12);


        // Images of the unprefixed set come from n_ ids, and its text holders below from plain
        // ids; both are filled from the same entries as the s_ and e_ sets.
        one_image = (AppCompatImageView) findViewById(R.id.n_one_image);
        two_image = (AppCompatImageView) findViewById(R.id.n_two_image);
        three_image = (AppCompatImageView) findViewById(R.id.n_three_image);
        four_image = (AppCompatImageView) findViewById(R.id.n_four_image);
        five_image = (AppCompatImageView) findViewById(R.id.n_five_image);
        six_image = (AppCompatImageView) findViewById(R.id.n_six_image);
        seven_image = (AppCompatImageView) findViewById(R.id.n_seven_image);
        eight_image = (AppCompatImageView) findViewById(R.id.n_eight_image);
        nine_image = (AppCompatImageView) findViewById(R.id.n_nine_image);
        ten_image = (AppCompatImageView) findViewById(R.id.n_ten_image);
        elven_image = (AppCompatImageView) findViewById(R.id.n_eleven_image);
        twele_image = (AppCompatImageView) findViewById(R.id.n_twelen_image);

        one_txt = (LinearLayoutCompat) findViewById(R.id.one_txt_hol);
        two_txt = (LinearLayoutCompat) findViewById(R.id.two_txt_hol);
        three_txt = (LinearLayoutCompat) findViewById(R.id.three_txt_hol);
        four_txt = (LinearLayoutCompat) findViewById(R.id.four_txt_hol);
        five_txt = (LinearLayoutCompat) findViewById(R.id.five_txt_hol);
        six_txt = (LinearLayoutCompat) findViewById(R.id.six_txt_hol);
        seven_txt = (LinearLayoutCompat) findViewById(R.id.seven_txt_hol);
        eight_txt = (LinearLayoutCompat) findViewById(R.id.eight_txt_hol);
        nine_txt = (LinearLayoutCompat) findViewById(R.id.nine_txt_hol);
        ten_txt = (LinearLayoutCompat) findViewById(R.id.ten_txt_hol);
        elven_txt = (LinearLayoutCompat) findViewById(R.id.eleven_txt_hol);
        twele_txt = (LinearLayoutCompat) findViewById(R.id.twelen_txt_hol);

        north_chart_holder = (RelativeLayout) findViewById(R.id.north_chart_holder);

        // Same squaring as the south frame, with the same RelativeLayout-parent requirement for
        // the cast.
        layoutParams = (RelativeLayout.LayoutParams) north_chart_holder.getLayoutParams();
        layoutParams.height = width;
        north_chart_holder.setLayoutParams(layoutParams);

        holder_one = (RelativeLayout) findViewById(R.id.holder_one);
        holder_two = (RelativeLayout) findViewById(R.id.holder_two);
        holder_three = (RelativeLayout) findViewById(R.id.holder_three);
        holder_four = (RelativeLayout) findViewById(R.id.holder_four);
        holder_five = (RelativeLayout) findViewById(R.id.holder_five);
        holder_six = (RelativeLayout) findViewById(R.id.holder_six);
        holder_seven = (RelativeLayout) findViewById(R.id.holder_seven);
        holder_eight = (RelativeLayout) findViewById(R.id.holder_eight);
        holder_nine = (RelativeLayout) findViewById(R.id.holder_nine);
        holder_ten = (RelativeLayout) findViewById(R.id.holder_ten);
        holder_elven = (RelativeLayout) findViewById(R.id.holder_eleven);
        holder_twele = (RelativeLayout) findViewById(R.id.holder_twelen);

        east_chart_holder = (RelativeLayout) findViewById(R.id.east_chart_holder);

        // Same squaring again, so all three frames share one side length and only their visibility
        // differs between renders.
        layoutParams = (RelativeLayout.LayoutParams) east_chart_holder.getLayoutParams();
        layoutParams.height = width;
        east_chart_holder.setLayoutParams(layoutParams);

        e_holder_one = (RelativeLayout) findViewById(R.id.e_holder_one);
        e_holder_two = (RelativeLayout) findViewById(R.id.e_holder_two);
        e_holder_three = (RelativeLayout) findViewById(R.id.e_holder_three);
        e_holder_four = (RelativeLayout) findViewById(R.id.e_holder_four);
        e_holder_five = (RelativeLayout) findViewById(R.id.e_holder_five);
        e_holder_six = (RelativeLayout) findViewById(R.id.e_holder_six);
        e_holder_seven = (RelativeLayout) findViewById(R.id.e_holder_seven);
        e_holder_eight = (RelativeLayout) findViewById(R.id.e_holder_eight);
        e_holder_nine = (RelativeLayout) findViewById(R.id.e_holder_nine);
        e_holder_ten = (RelativeLayout) findViewById(R.id.e_holder_ten);
        e_holder_elven = (RelativeLayout) findViewById(R.id.e_holder_eleven);
        e_holder_twele = (RelativeLayout) findViewById(R.id.e_holder_twele);

        cholder_one = (AppCompatTextView) findViewById(R.id.cholder_one);
        cholder_two = (AppCompatTextView) findViewById(R.id.cholder_two);
        cholder_three = (AppCompatTextView) findViewById(R.id.cholder_three);
        cholder_four = (AppCompatTextView) findViewById(R.id.cholder_four);
        cholder_five = (AppCompatTextView) findViewById(R.id.cholder_five);
        cholder_six = (AppCompatTextView) findViewById(R.id.cholder_six);
        cholder_seven = (AppCompatTextView) findViewById(R.id.cholder_seven);
        cholder_eight = (AppCompatTextView) findViewById(R.id.cholder_eight);
        cholder_nine = (AppCompatTextView) findViewById(R.id.cholder_nine);
        cholder_ten = (AppCompatTextView) findViewById(R.id.cholder_ten);
        cholder_elven = (AppCompatTextView) findViewById(R.id.cholder_eleven);
        cholder_twele = (AppCompatTextView) findViewById(R.id.cholder_twelen);

        // Sign images of the e_ set, set on every render like those of the other two sets.
        e_one_image = (AppCompatImageView) findViewById(R.id.e_one_image);
        e_two_image = (AppCompatImageView) findViewById(R.id.e_two_image);
        e_three_image = (AppCompatImageView) findViewById(R.id.e_three_image);
        e_four_image = (AppCompatImageView) findViewById(R.id.e_four_image);
        e_five_image = (AppCompatImageView) findViewById(R.id.e_five_image);
        e_six_image = (AppCompatImageView) findViewById(R.id.e_six_image);
        e_seven_image = (AppCompatImageView) findViewById(R.id.e_seven_image);
        e_eight_image = (AppCompatImageView) findViewById(R.id.e_eight_image);
        e_nine_image = (AppCompatImageView) findViewById(R.id.e_nine_image);
        e_ten_image = (AppCompatImageView) findViewById(R.id.e_ten_image);
        e_elven_image = (AppCompatImageView) findViewById(R.id.e_eleven_image);
        e_twele_image = (AppCompatImageView) findViewById(R.id.e_twele_image);

        // Text holders of the e_ set; unlike the other sets, an entry without planets puts a 0
        // label here instead of an empty one.
        e_one_txt = (LinearLayoutCompat) findViewById(R.id.e_one_txt_hol);
        e_two_txt = (LinearLayoutCompat) findViewById(R.id.e_two_txt_hol);
        e_three_txt = (LinearLayoutCompat) findViewById(R.id.e_three_txt_hol);
        e_four_txt = (LinearLayoutCompat) findViewById(R.id.e_four_txt_hol);
        e_five_txt = (LinearLayoutCompat) findViewById(R.id.e_five_txt_hol);
        e_six_txt = (LinearLayoutCompat) findViewById(R.id.e_six_txt_hol);
        e_seven_txt = (LinearLayoutCompat) findViewById(R.id.e_seven_txt_hol);
        e_eight_txt = (LinearLayoutCompat) findViewById(R.id.e_eight_txt_hol);
        e_nine_txt = (LinearLayoutCompat) findViewById(R.id.e_nine_txt_hol);
        e_ten_txt = (LinearLayoutCompat) findViewById(R.id.e_ten_txt_hol);
        e_elven_txt = (LinearLayoutCompat) findViewById(R.id.e_eleven_txt_hol);
        e_twele_txt = (LinearLayoutCompat) findViewById(R.id.e_twele_txt_hol);

        // e_ markers also start hidden; the render reveals an e_ marker together with the s_
        // marker of the same index.
        e_one_acs = (AppCompatTextView) findViewById(R.id.e_one_acs);
        e_one_acs.setVisibility(View.GONE);
        e_two_acs = (AppCompatTextView) findViewById(R.id.e_two_acs);
        e_two_acs.setVisibility(View.GONE);
        e_three_acs = (AppCompatTextView) findViewById(R.id.e_three_acs);
        e_three_acs.setVisibility(View.GONE);
        e_four_acs = (AppCompatTextView) findViewById(R.id.e_four_acs);
        e_four_acs.setVisibility(View.GONE);
        e_five_acs = (AppCompatTextView) findViewById(R.id.e_five_acs);
        e_five_acs.setVisibility(View.GONE);
        e_six_acs = (AppCompatTextView) findViewById(R.id.e_six_acs);
        e_six_acs.setVisibility(View.GONE);
        e_seven_acs = (AppCompatTextView) findViewById(R.id.e_seven_acs);
        e_seven_acs.setVisibility(View.GONE);
        e_eight_acs = (AppCompatTextView) findViewById(R.id.e_eight_acs);
        e_eight_acs.setVisibility(View.GONE);
        e_nine_acs = (AppCompatTextView) findViewById(R.id.e_nine_acs);
        e_nine_acs.setVisibility(View.GONE);
        e_ten_acs = (AppCompatTextView) findViewById(R.id.e_ten_acs);
        e_ten_acs.setVisibility(View.GONE);
        e_eleven_acs = (AppCompatTextView) findViewById(R.id.e_eleven_acs);
        e_eleven_acs.setVisibility(View.GONE);
        e_twele_acs = (AppCompatTextView) findViewById(R.id.e_twele_acs);
        e_twele_acs.setVisibility(View.GONE);

        // Bound here but made visible only by a render that actually fills the chart.
        lay_fields = (LinearLayoutCompat) findViewById(R.id.lay_fields);

        ((AppCompatTextView) findViewById(R.id.txt_back)).setText((UtilsKt.getPrefs()).getLanguagePrefs().getStr_back());
        // Back defers to the activity's normal back handling.
        findViewById(R.id.layoutBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the explanation screen; the Type extra ASHTAKAVARGA tells it which content
                // to show.
                Intent intent = new Intent(OfflineAshtakavargaSimpleActivity.this, InfoDetail_v1.class);
                intent.putExtra("Type", "ASHTAKAVARGA");
                startActivity(intent);

            }
        });


        // The style setting is read once here to fix the chart type. assignAdapter reads it again
        // on each render to choose the visible frame, so only the chart type depends on this
        // cached flag.
        if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("North")) {
            NorthFlag = "Y";

        } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("East")) {
            NorthFlag = "E";

        } else {
            // Any value other than North or East, including an unexpected one, ends up as N and is
            // drawn with the SOUTH chart type.
            NorthFlag = "N";

        }

        update_profile_name = (AppCompatTextView) findViewById(R.id.updated_name);
        update_profile_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        update_profile_select = (LinearLayoutCompat) findViewById(R.id.updated_profile_select);

        // Shows the name passed in the intent until a profile is picked.
        update_profile_name.setText(profileName);

        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picked profile replaces every birth input and triggers a full re-render;
                // update_profile_change is passed to the dialog along with this activity.
                ProfileSelectDialog.Companion.show(OfflineAshtakavargaSimpleActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item profile_data) {
                        try {
                            // These fields are overwritten before the date is parsed. A parse
                            // failure therefore leaves the new place data paired with the previous
                            // birth time, and it skips the name update and the re-render.
                            ProfileId = profile_data.getProfileId();
                            birthLat = profile_data.getLatitude();
                            birthLon = profile_data.getLongitude();
                            birthLocationOffset = profile_data.getLocationOffset();
                            profileName = profile_data.getProfileName();
                            birthPlace = profile_data.getPlace();

                            // Profile dates use a 24-hour year-month-day hours:minutes:seconds
                            // pattern, unlike the 12-hour pattern of the intent extra.
                            birthCalendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(profile_data.getDateOfBirth()));

                            update_profile_name.setText(profileName);
                            // assignAdapter only appends rows, so the old header, twelve rows and
                            // totals row must go first; otherwise a second table would follow the
                            // first.
                            container.removeAllViews();
                            // Re-renders with the new inputs; the chart cells are emptied inside
                            // assignAdapter itself through clearAllViews.
                            assignAdapter();
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }
                });
            }
        });


        // First render, run only after every field above has been bound.
        assignAdapter();
    }


    /**
     * Builds the table and fills the chart for the current birth inputs. It computes the model
     * with AshtakavargaHelper, rotates the rows to start at the ascendant, and appends the header,
     * rows and totals to container. It then clears and refills all three chart sets. Any failure
     * is caught at the end, so a bad value stops the render midway and leaves whatever was already
     * added.
     */
    private void assignAdapter() {
        try {
            SyreRel.ChartType chartType;

            // Y selects the NORTH chart type, and E and N both select SOUTH, so the East display
            // is drawn from SOUTH-type data.
            if (NorthFlag.equals("Y")) {
                chartType = SyreRel.ChartType.NORTH;
            } else if (NorthFlag.equals("E")) {
                chartType = SyreRel.ChartType.SOUTH;
            } else {
                chartType = SyreRel.ChartType.SOUTH;
            }

            // data holds the helper's rows in its own order, tempData the same rows in house
            // order, and chart_data the chart entries with their planets, inner planets and sign
            // numbers.
            List<Models.SarvashtakavargaModel.Item> data;
            List<Models.SarvashtakavargaModel.Item> tempData = new ArrayList<>();
            List<Models.SarvashtakavargaModel.Chart> chart_data;

            // The helper receives the ascendant-inclusion preference, the same flag that later
            // hides or shows the Asc column in every table row.
            AshtakavargaHelper syreRel = new AshtakavargaHelper(UtilsKt.getPrefs().getSarvaAshtakavargaAscInclude());
            // Computes the D1 model from the chart type, the outer-planet and true-node settings,
            // the birth moment and the three location strings; items and charts are then read from
            // the result.
            Models.SarvashtakavargaModel model = syreRel.getSarvashtakavarga("D1", chartType, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), birthCalendar.getTime(), birthLat, birthLon, birthLocationOffset);
            // Both lists are used without null checks, so a missing list throws at its first use
            // and ends the render in the catch block.
            data = model.getItems();
            chart_data = model.getCharts();

            System.out.println(":// SarvashtakavargaModel model " + model);
            System.out.println(":// SarvashtakavargaModel data " + data);
            System.out.println(":// SarvashtakavargaModel chart_data " + chart_data);


            // rowId is the index of the chart entry holding the ascendant, and item rows are taken
            // to share that index. It stays 0 when entry 0 already holds the ascendant or when no
            // entry does.
            int rowId = 0;
            // The scan runs only when entry 0 lacks Ascendant and keeps the last matching index.
            // Example: Ascendant in entry 4 only gives rowId 4.
            if (!chart_data.get(0).getInnerPlanets().contains("Ascendant")) {
                for (int i = 0; i < chart_data.size(); i++) {
                    if (chart_data.get(i).getInnerPlanets().contains("Ascendant")) {
                        rowId = i;
                    }
                }
            }

            // Rotate the rows so that the ascendant's sign becomes house 1
            while (tempData.size() != 12) {
                // Walks data cyclically from rowId and stamps house numbers 1 to 12. With rowId 4,
                // items 4 to 11 become houses 1 to 8, and items 0 to 3 become houses 9 to 12.
                // Because the wrap happens after index 11, only the first twelve items are used;
                // with fewer than twelve, get throws into the outer catch.
                Models.SarvashtakavargaModel.Item temp = data.get(rowId);
                // setHouseNumber changes the item objects themselves; tempData holds the same
                // references that data held.
                temp.setHouseNumber(String.valueOf(tempData.size() + 1));
                tempData.add(temp);
                // Index 11 wraps back to 0, which closes the circle after exactly twelve
                // additions.
                if (rowId == 11) rowId = 0;
                else rowId = ++rowId;
            }

            // tempData keeps its own references, so clearing data does not affect the rows drawn
            // below.
            data.clear();

            // If no inflater is returned, the whole table is skipped while the chart part below
            // still runs.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView;

            if (inflater != null) {
                // Inflated without a parent, so the row's root layout attributes are not applied,
                // and container gives it default parameters when it is added.
                itemView = inflater.inflate(R.layout.item_ashtakavarga, null);
                if (itemView != null) {
                    // Header row: the house column is blank, and the other columns carry the
                    // localized Asc label, seven planet abbreviations and the Total label.
                    AppCompatTextView tvh = itemView.findViewById(R.id.tv_1);
                    tvh.setText("");
                    AppCompatTextView tvh1 = itemView.findViewById(R.id.tv_asc);
                    tvh1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_asc());
                    tvh1.setTextColor(getResources().getColor(R.color.black));
                    // The Asc header is hidden when the preference excludes the ascendant, keeping
                    // it in step with the body and totals rows.
                    if (!UtilsKt.getPrefs().getSarvaAshtakavargaAscInclude())
                        tvh1.setVisibility(View.GONE);
                    AppCompatTextView tvh2 = itemView.findViewById(R.id.tv_2);
                    tvh2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_su());
                    tvh2.setTextColor(getResources().getColor(R.color.black));
                    AppCompatTextView tvh3 = itemView.findViewById(R.id.tv_3);
                    tvh3.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_mo());
                    tvh3.setTextColor(getResources().getColor(R.color.black));
                    AppCompatTextView tvh4 = itemView.findViewById(R.id.tv_4);
                    tvh4.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ma());
                    tvh4.setTextColor(getResources().getColor(R.color.black));
                    AppCompatTextView tvh5 = itemView.findViewById(R.id.tv_5);
                    tvh5.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_me());
                    tvh5.setTextColor(getResources().getColor(R.color.black));
                    AppCompatTextView tvh6 = itemView.findViewById(R.id.tv_6);
                    tvh6.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ju());
                    tvh6.setTextColor(getResources().getColor(R.color.black));
                    AppCompatTextView tvh7 = itemView.findViewById(R.id.tv_7);
                    tvh7.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ve());
                    tvh7.setTextColor(getResources().getColor(R.color.black));
                    AppCompatTextView tvh8 = itemView.findViewById(R.id.tv_8);
                    tvh8.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sa());
                    tvh8.setTextColor(getResources().getColor(R.color.black));
                    AppCompatTextView tvh9 = itemView.findViewById(R.id.tv_9);
                    tvh9.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tot());
                    tvh9.setTextColor(getResources().getColor(R.color.black));
                    // These theme-attribute colours are applied after the black ones above, so the
                    // header shows the theme's text colour.
                    tvh1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tvh.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tvh2.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tvh3.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tvh4.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tvh5.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tvh6.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tvh7.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tvh8.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tvh9.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    // Added before any body row, so it stays first in container.
                    container.addView(itemView);

                }
            }

            // Column sums over the twelve rows for Asc, the seven planets and Total, which feed
            // the totals row. Example: if every row's Total is 28, t ends at 336.
            int asc = 0, s = 0, m = 0, ma = 0, me = 0, j = 0, v = 0, sa = 0, t = 0;
            // Iterates the rotated list, so row i shows house i+1.
            for (int i = 0; i < tempData.size(); i++) {
                if (inflater != null) {
                    // A fresh row view is inflated for each house; no row is reused.
                    itemView = inflater.inflate(R.layout.item_ashtakavarga, null);
                    if (itemView != null) {
                        // Even indices get the tinted background and odd ones stay transparent, so
                        // houses 1, 3, 5 and so on are shaded.
                        if (i % 2 == 0) {
                            itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10));
                        } else {
                            itemView.setBackgroundColor(Color.TRANSPARENT);
                        }

                        AppCompatTextView tvh = itemView.findViewById(R.id.tv_1);
                        int count = Integer.parseInt(tempData.get(i).getHouseNumber());
                        tvh.setText(tempData.get(i).getHouseNumber());
                        tvh.setTextColor(getResources().getColor(R.color.grey));
                        AppCompatTextView tvh1 = itemView.findViewById(R.id.tv_asc);
                        tvh1.setTextColor(getResources().getColor(R.color.grey));
                        // With the ascendant excluded, the Asc cell is hidden and not summed, so
                        // asc stays 0 for the hidden totals cell; the cell's text is still set.
                        if (!UtilsKt.getPrefs().getSarvaAshtakavargaAscInclude())
                            tvh1.setVisibility(View.GONE);
                        else
                            asc = asc + Integer.parseInt(tempData.get(i).getAsc());
                        tvh1.setText(tempData.get(i).getAsc());
                        AppCompatTextView tvh2 = itemView.findViewById(R.id.tv_2);
                        tvh2.setTextColor(getResources().getColor(R.color.grey));
                        // Each Integer.parseInt call needs a numeric string. A null or non-numeric
                        // value throws, which stops the whole render in the outer catch with the
                        // rows added so far left on screen.
                        s = s + Integer.parseInt(tempData.get(i).getSun());
                        tvh2.setText(tempData.get(i).getSun());
                        AppCompatTextView tvh3 = itemView.findViewById(R.id.tv_3);
                        tvh3.setTextColor(getResources().getColor(R.color.grey));
                        m = m + Integer.parseInt(tempData.get(i).getMoon());
                        tvh3.setText(tempData.get(i).getMoon());
                        AppCompatTextView tvh4 = itemView.findViewById(R.id.tv_4);
                        tvh4.setTextColor(getResources().getColor(R.color.grey));
                        ma = ma + Integer.parseInt(tempData.get(i).getMars());
                        tvh4.setText(tempData.get(i).getMars());
                        AppCompatTextView tvh5 = itemView.findViewById(R.id.tv_5);
                        tvh5.setTextColor(getResources().getColor(R.color.grey));
                        me = me + Integer.parseInt(tempData.get(i).getMercury());
                        tvh5.setText(tempData.get(i).getMercury());
                        AppCompatTextView tvh6 = itemView.findViewById(R.id.tv_6);
                        j = j + Integer.parseInt(tempData.get(i).getJupiter());
                        tvh6.setText(tempData.get(i).getJupiter());
                        tvh6.setTextColor(getResources().getColor(R.color.grey));
                        AppCompatTextView tvh7 = itemView.findViewById(R.id.tv_7);
                        tvh7.setTextColor(getResources().getColor(R.color.grey));
                        v = v + Integer.parseInt(tempData.get(i).getVenus());
                        tvh7.setText(tempData.get(i).getVenus());
                        AppCompatTextView tvh8 = itemView.findViewById(R.id.tv_8);
                        tvh8.setTextColor(getResources().getColor(R.color.grey));
                        sa = sa + Integer.parseInt(tempData.get(i).getSaturn());
                        tvh8.setText(tempData.get(i).getSaturn());
                        AppCompatTextView tvh9 = itemView.findViewById(R.id.tv_9);
                        tvh9.setTextColor(getResources().getColor(R.color.grey));
                        // The Total column is summed from the helper's own total field, not
                        // recomputed from the planet columns of the row.
                        t = t + Integer.parseInt(tempData.get(i).getTotalPoints());
                        tvh9.setText(tempData.get(i).getTotalPoints());

                        // As in the header, these theme-attribute colours override the grey set
                        // above: the house and Asc columns get the theme text colour, and the
                        // planet and total columns get the dark text colour.
                        tvh1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                        tvh.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                        tvh2.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        tvh3.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        tvh4.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        tvh5.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        tvh6.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        tvh7.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        tvh8.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        tvh9.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));

                        container.addView(itemView);
                    }
                }
            }

            // Totals row, tinted like the even rows, with the localized total label in the house
            // column and each accumulated sum in its own column.
            if (inflater != null) {
                itemView = inflater.inflate(R.layout.item_ashtakavarga, null);
                if (itemView != null) {
                    itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10));
                    AppCompatTextView tvh = itemView.findViewById(R.id.tv_1);
                    tvh.setTextColor(getResources().getColor(R.color.grey));
                    tvh.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tot());
                    AppCompatTextView tvh1 = itemView.findViewById(R.id.tv_asc);
                    // Adding an empty string turns the int into its decimal text; the same
                    // conversion is used for every sum in this row.
                    tvh1.setText(asc + "");
                    tvh1.setTextColor(getResources().getColor(R.color.grey));
                    // Hidden under the same preference as the header and body Asc cells, so the
                    // column disappears as a whole.
                    if (!UtilsKt.getPrefs().getSarvaAshtakavargaAscInclude())
                        tvh1.setVisibility(View.GONE);
                    AppCompatTextView tvh2 = itemView.findViewById(R.id.tv_2);
                    tvh2.setText(s + "");
                    tvh2.setTextColor(getResources().getColor(R.color.grey));
                    AppCompatTextView tvh3 = itemView.findViewById(R.id.tv_3);
                    tvh3.setText(m + "");
                    tvh3.setTextColor(getResources().getColor(R.color.grey));
                    AppCompatTextView tvh4 = itemView.findViewById(R.id.tv_4);
                    tvh4.setText(ma + "");
                    tvh4.setTextColor(getResources().getColor(R.color.grey));
                    AppCompatTextView tvh5 = itemView.findViewById(R.id.tv_5);
                    tvh5.setText(me + "");
                    tvh5.setTextColor(getResources().getColor(R.color.grey));
                    AppCompatTextView tvh6 = itemView.findViewById(R.id.tv_6);
                    tvh6.setText(j + "");
                    tvh6.setTextColor(getResources().getColor(R.color.grey));
                    AppCompatTextView tvh7 = itemView.findViewById(R.id.tv_7);
                    tvh7.setText(v + "");
                    tvh7.setTextColor(getResources().getColor(R.color.grey));
                    AppCompatTextView tvh8 = itemView.findViewById(R.id.tv_8);
                    tvh8.setText(sa + "");
                    tvh8.setTextColor(getResources().getColor(R.color.grey));
                    AppCompatTextView tvh9 = itemView.findViewById(R.id.tv_9);
                    tvh9.setText(t + "");
                    tvh9.setTextColor(getResources().getColor(R.color.grey));

                    // The grey set above is again replaced by the theme and dark text colours,
                    // matching the body rows.
                    tvh1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tvh.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tvh2.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    tvh3.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    tvh4.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    tvh5.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    tvh6.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    tvh7.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    tvh8.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    tvh9.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));

                    container.addView(itemView);
                }
            }
            // Hidden on every render.
            txt_planet_name.setVisibility(View.GONE);


            // Reads the style setting again and shows one of the three square frames; an
            // unrecognised value shows the south frame.
            if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("North")) {
                north_chart_holder.setVisibility(View.VISIBLE);
                south_chart_holder.setVisibility(View.GONE);
                east_chart_holder.setVisibility(View.GONE);
            } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("East")) {
                north_chart_holder.setVisibility(View.GONE);
                south_chart_holder.setVisibility(View.GONE);
                east_chart_holder.setVisibility(View.VISIBLE);

            } else {
                north_chart_holder.setVisibility(View.GONE);
                south_chart_holder.setVisibility(View.VISIBLE);
                east_chart_holder.setVisibility(View.GONE);
            }
            // setTextSizeAndText only appends, so this clearing must come before the refill.
            // Without it, a render after a profile change would leave the old labels beside the
            // new ones and could keep an old ascendant marker visible.
            clearAllViews();
            // The chart is filled only when the helper returns at least twelve entries. With
            // fewer, the cells stay empty from the clear above and lay_fields keeps its earlier
            // visibility.
            if (chart_data.size() > 11) {

                // Each s_ cell gets only the first string of its entry's planet list, or an empty
                // label when that list is empty; an empty label still creates a circled view.
                setTextSizeAndText(s_one_txt, (chart_data.get(0).getPlanets().size() > 0) ? chart_data.get(0).getPlanets().get(0) : "");
                setTextSizeAndText(s_two_txt, (chart_data.get(1).getPlanets().size() > 0) ? chart_data.get(1).getPlanets().get(0) : "");
                setTextSizeAndText(s_three_txt, (chart_data.get(2).getPlanets().size() > 0) ? chart_data.get(2).getPlanets().get(0) : "");
                setTextSizeAndText(s_four_txt, (chart_data.get(3).getPlanets().size() > 0) ? chart_data.get(3).getPlanets().get(0) : "");
                setTextSizeAndText(s_five_txt, (chart_data.get(4).getPlanets().size() > 0) ? chart_data.get(4).getPlanets().get(0) : "");
                setTextSizeAndText(s_six_txt, (chart_data.get(5).getPlanets().size() > 0) ? chart_data.get(5).getPlanets().get(0) : "");
                setTextSizeAndText(s_seven_txt, (chart_data.get(6).getPlanets().size() > 0) ? chart_data.get(6).getPlanets().get(0) : "");
                setTextSizeAndText(s_eight_txt, (chart_data.get(7).getPlanets().size() > 0) ? chart_data.get(7).getPlanets().get(0) : "");
                setTextSizeAndText(s_nine_txt, (chart_data.get(8).getPlanets().size() > 0) ? chart_data.get(8).getPlanets().get(0) : "");
                setTextSizeAndText(s_ten_txt, (chart_data.get(9).getPlanets().size() > 0) ? chart_data.get(9).getPlanets().get(0) : "");
                setTextSizeAndText(s_elven_txt, (chart_data.get(10).getPlanets().size() > 0) ? chart_data.get(10).getPlanets().get(0) : "");
                setTextSizeAndText(s_twele_txt, (chart_data.get(11).getPlanets().size() > 0) ? chart_data.get(11).getPlanets().get(0) : "");

                // String concatenation turns each int sign number into text, from entry 0 in sig_1
                // to entry 11 in sig_12.
                sig_1.setText("" + chart_data.get(0).getSignNumber());
                sig_2.setText("" + chart_data.get(1).getSignNumber());
                sig_3.setText("" + chart_data.get(2).getSignNumber());
                sig_4.setText("" + chart_data.get(3).getSignNumber());
                sig_5.setText("" + chart_data.get(4).getSignNumber());
                sig_6.setText("" + chart_data.get(5).getSignNumber());
                sig_7.setText("" + chart_data.get(6).getSignNumber());
                sig_8.setText("" + chart_data.get(7).getSignNumber());
                sig_9.setText("" + chart_data.get(8).getSignNumber());
                sig_10.setText("" + chart_data.get(9).getSignNumber());
                sig_11.setText("" + chart_data.get(10).getSignNumber());
                sig_12.setText("" + chart_data.get(11).getSignNumber());

                // Only the first entry, scanning from index 0, whose inner planets contain
                // Ascendant gets its s_ and e_ markers shown. If no entry matches, all markers
                // stay hidden after the clear.
                if (chart_data.get(0).getInnerPlanets().contains("Ascendant")) {
                    s_one_acs.setVisibility(View.VISIBLE);
                    e_one_acs.setVisibility(View.VISIBLE);
                } else if (chart_data.get(1).getInnerPlanets().contains("Ascendant")) {
                    s_two_acs.setVisibility(View.VISIBLE);
                    e_two_acs.setVisibility(View.VISIBLE);
                } else if (chart_data.get(2).getInnerPlanets().contains("Ascendant")) {
                    s_three_acs.setVisibility(View.VISIBLE);
                    e_three_acs.setVisibility(View.VISIBLE);
                } else if (chart_data.get(3).getInnerPlanets().contains("Ascendant")) {
                    s_four_acs.setVisibility(View.VISIBLE);
                    e_four_acs.setVisibility(View.VISIBLE);
                } else if (chart_data.get(4).getInnerPlanets().contains("Ascendant")) {
                    s_five_acs.setVisibility(View.VISIBLE);
                    e_five_acs.setVisibility(View.VISIBLE);
                } else if (chart_data.get(5).getInnerPlanets().contains("Ascendant")) {
                    s_six_acs.setVisibility(View.VISIBLE);
                    e_six_acs.setVisibility(View.VISIBLE);
                } else if (chart_data.get(6).getInnerPlanets().contains("Ascendant")) {
                    s_seven_acs.setVisibility(View.VISIBLE);
                    e_seven_acs.setVisibility(View.VISIBLE);
                } else if (chart_data.get(7).getInnerPlanets().contains("Ascendant")) {
                    s_eight_acs.setVisibility(View.VISIBLE);
                    e_eight_acs.setVisibility(View.VISIBLE);
                } else if (chart_data.get(8).getInnerPlanets().contains("Ascendant")) {
                    s_nine_acs.setVisibility(View.VISIBLE);
                    e_nine_acs.setVisibility(View.VISIBLE);
                } else if (chart_data.get(9).getInnerPlanets().contains("Ascendant")) {
                    s_ten_acs.setVisibility(View.VISIBLE);
                    e_ten_acs.setVisibility(View.VISIBLE);
                } else if (chart_data.get(10).getInnerPlanets().contains("Ascendant")) {
                    s_eleven_acs.setVisibility(View.VISIBLE);
                    e_eleven_acs.setVisibility(View.VISIBLE);
                } else if (chart_data.get(11).getInnerPlanets().contains("Ascendant")) {
                    s_twele_acs.setVisibility(View.VISIBLE);
                    e_twele_acs.setVisibility(View.VISIBLE);
                }


                // The unprefixed set uses the same first-planet rule and empty fallback as the s_
                // set.
                setTextSizeAndText(one_txt, (chart_data.get(0).getPlanets().size() > 0) ? chart_data.get(0).getPlanets().get(0) : "");
                setTextSizeAndText(two_txt, (chart_data.get(1).getPlanets().size() > 0) ? chart_data.get(1).getPlanets().get(0) : "");
                setTextSizeAndText(three_txt, (chart_data.get(2).getPlanets().size() > 0) ? chart_data.get(2).getPlanets().get(0) : "");
                setTextSizeAndText(four_txt, (chart_data.get(3).getPlanets().size() > 0) ? chart_data.get(3).getPlanets().get(0) : "");
                setTextSizeAndText(five_txt, (chart_data.get(4).getPlanets().size() > 0) ? chart_data.get(4).getPlanets().get(0) : "");
                setTextSizeAndText(six_txt, (chart_data.get(5).getPlanets().size() > 0) ? chart_data.get(5).getPlanets().get(0) : "");
                setTextSizeAndText(seven_txt, (chart_data.get(6).getPlanets().size() > 0) ? chart_data.get(6).getPlanets().get(0) : "");
                setTextSizeAndText(eight_txt, (chart_data.get(7).getPlanets().size() > 0) ? chart_data.get(7).getPlanets().get(0) : "");
                setTextSizeAndText(nine_txt, (chart_data.get(8).getPlanets().size() > 0) ? chart_data.get(8).getPlanets().get(0) : "");
                setTextSizeAndText(ten_txt, (chart_data.get(9).getPlanets().size() > 0) ? chart_data.get(9).getPlanets().get(0) : "");
                setTextSizeAndText(elven_txt, (chart_data.get(10).getPlanets().size() > 0) ? chart_data.get(10).getPlanets().get(0) : "");
                setTextSizeAndText(twele_txt, (chart_data.get(11).getPlanets().size() > 0) ? chart_data.get(11).getPlanets().get(0) : "");

                // The e_ set falls back to the text 0 instead of an empty label when an entry has
                // no planets.
                setTextSizeAndText(e_one_txt, (chart_data.get(0).getPlanets().size() > 0) ? chart_data.get(0).getPlanets().get(0) : "0");
                setTextSizeAndText(e_two_txt, (chart_data.get(1).getPlanets().size() > 0) ? chart_data.get(1).getPlanets().get(0) : "0");
                setTextSizeAndText(e_three_txt, (chart_data.get(2).getPlanets().size() > 0) ? chart_data.get(2).getPlanets().get(0) : "0");
                setTextSizeAndText(e_four_txt, (chart_data.get(3).getPlanets().size() > 0) ? chart_data.get(3).getPlanets().get(0) : "0");
                setTextSizeAndText(e_five_txt, (chart_data.get(4).getPlanets().size() > 0) ? chart_data.get(4).getPlanets().get(0) : "0");
                setTextSizeAndText(e_six_txt, (chart_data.get(5).getPlanets().size() > 0) ? chart_data.get(5).getPlanets().get(0) : "0");
                setTextSizeAndText(e_seven_txt, (chart_data.get(6).getPlanets().size() > 0) ? chart_data.get(6).getPlanets().get(0) : "0");
                setTextSizeAndText(e_eight_txt, (chart_data.get(7).getPlanets().size() > 0) ? chart_data.get(7).getPlanets().get(0) : "0");
                setTextSizeAndText(e_nine_txt, (chart_data.get(8).getPlanets().size() > 0) ? chart_data.get(8).getPlanets().get(0) : "0");
                setTextSizeAndText(e_ten_txt, (chart_data.get(9).getPlanets().size() > 0) ? chart_data.get(9).getPlanets().get(0) : "0");
                setTextSizeAndText(e_elven_txt, (chart_data.get(10).getPlanets().size() > 0) ? chart_data.get(10).getPlanets().get(0) : "0");
                setTextSizeAndText(e_twele_txt, (chart_data.get(11).getPlanets().size() > 0) ? chart_data.get(11).getPlanets().get(0) : "0");

                // Sign images are set for all three sets on every render, whichever frame is
                // visible, so every set stays in step with the current data.
                setPlanetsImage(e_one_image, chart_data.get(0).getSignNumber());
                setPlanetsImage(e_two_image, chart_data.get(1).getSignNumber());
                setPlanetsImage(e_three_image, chart_data.get(2).getSignNumber());
                setPlanetsImage(e_four_image, chart_data.get(3).getSignNumber());
                setPlanetsImage(e_five_image, chart_data.get(4).getSignNumber());
                setPlanetsImage(e_six_image, chart_data.get(5).getSignNumber());
                setPlanetsImage(e_seven_image, chart_data.get(6).getSignNumber());
                setPlanetsImage(e_eight_image, chart_data.get(7).getSignNumber());
                setPlanetsImage(e_nine_image, chart_data.get(8).getSignNumber());
                setPlanetsImage(e_ten_image, chart_data.get(9).getSignNumber());
                setPlanetsImage(e_elven_image, chart_data.get(10).getSignNumber());
                setPlanetsImage(e_twele_image, chart_data.get(11).getSignNumber());
                setPlanetsImage(one_image, chart_data.get(0).getSignNumber());
                setPlanetsImage(two_image, chart_data.get(1).getSignNumber());
                setPlanetsImage(three_image, chart_data.get(2).getSignNumber());
                setPlanetsImage(four_image, chart_data.get(3).getSignNumber());
                setPlanetsImage(five_image, chart_data.get(4).getSignNumber());
                setPlanetsImage(six_image, chart_data.get(5).getSignNumber());
                setPlanetsImage(seven_image, chart_data.get(6).getSignNumber());
                setPlanetsImage(eight_image, chart_data.get(7).getSignNumber());
                setPlanetsImage(nine_image, chart_data.get(8).getSignNumber());
                setPlanetsImage(ten_image, chart_data.get(9).getSignNumber());
                setPlanetsImage(elven_image, chart_data.get(10).getSignNumber());
                setPlanetsImage(twele_image, chart_data.get(11).getSignNumber());
                setPlanetsImage(s_one_image, chart_data.get(0).getSignNumber());
                setPlanetsImage(s_two_image, chart_data.get(1).getSignNumber());
                setPlanetsImage(s_three_image, chart_data.get(2).getSignNumber());
                setPlanetsImage(s_four_image, chart_data.get(3).getSignNumber());
                setPlanetsImage(s_five_image, chart_data.get(4).getSignNumber());
                setPlanetsImage(s_six_image, chart_data.get(5).getSignNumber());
                setPlanetsImage(s_seven_image, chart_data.get(6).getSignNumber());
                setPlanetsImage(s_eight_image, chart_data.get(7).getSignNumber());
                setPlanetsImage(s_nine_image, chart_data.get(8).getSignNumber());
                setPlanetsImage(s_ten_image, chart_data.get(9).getSignNumber());
                setPlanetsImage(s_elven_image, chart_data.get(10).getSignNumber());
                setPlanetsImage(s_twele_image, chart_data.get(11).getSignNumber());

                // Revealed only here, so a render that fails earlier or gets fewer than twelve
                // entries does not make it visible.
                lay_fields.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            // Catches any failure of the render, from parsing to indexing, and prints it; the
            // screen keeps whatever was already added to container and the cells.
            e.printStackTrace();
        }
    }


    /**
     * Maps a sign number to its zodiac drawable in branch order, 1 for Aries up to 12 for Pisces.
     */
    private void setPlanetsImage(AppCompatImageView image, int sign) {
        if (sign == 1) {
            image.setImageResource(R.drawable.ic_chart_new_aries);
        } else if (sign == 2) {
            image.setImageResource(R.drawable.ic_chart_new_taurus);

        } else if (sign == 3) {
            image.setImageResource(R.drawable.ic_chart_new_gemini);

        } else if (sign == 4) {
            image.setImageResource(R.drawable.ic_chart_new_cancer);
        } else if (sign == 5) {
            image.setImageResource(R.drawable.ic_chart_new_leo);
        } else if (sign == 6) {
            image.setImageResource(R.drawable.ic_chart_new_virgo);
        } else if (sign == 7) {
            image.setImageResource(R.drawable.ic_chart_new_libra);
        } else if (sign == 8) {
            image.setImageResource(R.drawable.ic_chart_new_scorpio);
        } else if (sign == 9) {
            image.setImageResource(R.drawable.ic_chart_new_sagitarrius);
        } else if (sign == 10) {
            image.setImageResource(R.drawable.ic_chart_new_capricorn);
        } else if (sign == 11) {
            image.setImageResource(R.drawable.ic_chart_new_aquarius);
        } else if (sign == 12) {
            image.setImageResource(R.drawable.ic_chart_new_pisces);
        } else {
            // Any number outside 1 to 12, such as 0 or 13, also shows the Pisces image.
            image.setImageResource(R.drawable.ic_chart_new_pisces);
        }

    }

    /**
     * Creates a new circular, bold 12sp label with the given text and appends it to the holder. It
     * never removes existing children, so callers depend on clearAllViews running first.
     */
    private void setTextSizeAndText(LinearLayoutCompat parent, String planets) {
        AppCompatTextView child = new AppCompatTextView(OfflineAshtakavargaSimpleActivity.this);
        child.setText(planets);
        // Wrap-content size with zero weight, so the label keeps its natural size inside the
        // holder.
        LinearLayoutCompat.LayoutParams textParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        child.setLayoutParams(textParams);
        // Scale-independent pixels, so the label follows the user's font-size setting.
        child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        child.setGravity(Gravity.CENTER);
        child.setTypeface(typefaceBold);
        child.setBackgroundResource(R.drawable.circle_app_theme_image_color);
        // The colour is resolved from the theme attribute through this activity's context,
        // matching the theme text colour used in the table.
        child.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeTextColor));
        parent.addView(child);
    }


    /**
     * Hides all 24 ascendant markers and removes the labels from the south, north and east planet
     * holders. Any failure is logged and the render goes on.
     */
    private void clearAllViews() {
        // A failure ends the clearing at the call that threw, for example on a view field that was
        // never bound. Markers and holders after that call keep their old state.
        try {

            s_one_acs.setVisibility(View.GONE);
            s_two_acs.setVisibility(View.GONE);
            s_three_acs.setVisibility(View.GONE);
            s_four_acs.setVisibility(View.GONE);
            s_five_acs.setVisibility(View.GONE);
            s_six_acs.setVisibility(View.GONE);
            s_seven_acs.setVisibility(View.GONE);
            s_eight_acs.setVisibility(View.GONE);
            s_nine_acs.setVisibility(View.GONE);
            s_ten_acs.setVisibility(View.GONE);
            s_eleven_acs.setVisibility(View.GONE);
            s_twele_acs.setVisibility(View.GONE);
            e_one_acs.setVisibility(View.GONE);
            e_two_acs.setVisibility(View.GONE);
            e_three_acs.setVisibility(View.GONE);
            e_four_acs.setVisibility(View.GONE);
            e_five_acs.setVisibility(View.GONE);
            e_six_acs.setVisibility(View.GONE);
            e_seven_acs.setVisibility(View.GONE);
            e_eight_acs.setVisibility(View.GONE);
            e_nine_acs.setVisibility(View.GONE);
            e_ten_acs.setVisibility(View.GONE);
            e_eleven_acs.setVisibility(View.GONE);
            e_twele_acs.setVisibility(View.GONE);

            // Empties every label in all thirty-six holders, twelve per set. The order of these
            // calls has no effect because each holder is cleared on its own.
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
            e_one_txt.removeAllViews();
            e_two_txt.removeAllViews();
            e_three_txt.removeAllViews();
            e_four_txt.removeAllViews();
            e_five_txt.removeAllViews();
            e_six_txt.removeAllViews();
            e_seven_txt.removeAllViews();
            e_eight_txt.removeAllViews();
            e_nine_txt.removeAllViews();
            e_ten_txt.removeAllViews();
            e_elven_txt.removeAllViews();
            e_twele_txt.removeAllViews();
        } catch (Exception e) {
            L.error(e);
        }
    }


}
