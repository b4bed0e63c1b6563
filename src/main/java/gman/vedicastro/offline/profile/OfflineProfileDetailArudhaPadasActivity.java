/*
 * Computes arudha pada charts on the device from birth data and draws them in North, South or East
 * style. Birth data comes from the intent or from the profile picker dialog. The style setters
 * store a flag and call getData, which runs ArudhaPadasHelper for the selected divisional chart
 * and birth fields, flattens the result into string maps in charts, and hands them to the matching
 * load method. The popup list and the horizontal RecyclerView share the same chartlist rows, so
 * their selection marks always agree. ChartFlag, ChartType_3, the birth fields and charts are
 * shared by every listener, and the font seek bar redraws from the charts cached by the last
 * getData.
 */
package gman.vedicastro.offline.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.helpers.ArudhaPadasHelper;
import com.syrerel.helpers.SyreRel;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chartUtils.EastChartView;
import gman.vedicastro.chartUtils.NorthChartView;
import gman.vedicastro.chartUtils.SouthChartView;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.horizontal_picker.ChartFlagAdapter;
import gman.vedicastro.horizontal_picker.ItemClickListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ArudhaLagnaModel;
import gman.vedicastro.nakashtra.SignDetailActivity;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import static gman.vedicastro.utils.NativeUtils.dateFormatter;
import static gman.vedicastro.utils.NativeUtils.getChartTypes;
import static gman.vedicastro.utils.NativeUtils.getChartTypesDescriptions;
import static gman.vedicastro.utils.NativeUtils.isDeveiceConnected;
import static gman.vedicastro.utils.UtilsKt.getPrefs;

public class OfflineProfileDetailArudhaPadasActivity extends BaseActivity {
    private CustomPopupAchorDown my_popup;
    /**
     * Parallel lists from getChartTypes(true) and getChartTypesDescriptions(true): index i of list
     * is a chart id and index i of listdes is its label, so both are always indexed by the same
     * position.
     */
    private ArrayList<String> list, listdes;
    /**
     * One map per chart entry, with keys SignNumber, Planets, ShowRedBg and LagnaFlag. It is
     * cleared and refilled by each getData, and the seek bar reuses it to redraw without
     * recomputing.
     */
    private ArrayList<HashMap<String, String>> charts = new ArrayList<>();
    /**
     * Rows shared by AdapterPopUp and ChartFlagAdapter, with keys ChartType (label), ChartId and
     * Selected ("Y"/"N"). Exactly one row is marked "Y" after each selection loop.
     */
    private ArrayList<HashMap<String, String>> chartlist = new ArrayList<>();
    private View morePopup_view;
    /**
     * Chart style: "Y" draws North and "E" draws East; any other value draws South. It is set to
     * "Y" in onCreate before the first getData.
     */
    private String ChartFlag;
    private AppCompatTextView planets, nakshatra, pada, rasi, name, chartflagView;
    private LayoutInflater inflater;
    private LinearLayoutCompat add_content;
    private LinearLayoutCompat nak_container;
    private LinearLayoutCompat layoutChart;
    private AppCompatTextView myTextViewDate;
    LinearLayoutCompat updated_profile_select;
    RecyclerView recyclerView_ChartFlags;
    AppCompatTextView update_profile_name, update_profile_change;
    AppCompatTextView tvNorth, tvSouth, tvEast;
    SeekBar seekBar;
    private AdapterPopUp adpop;
    private ChartFlagAdapter adapter;
    /**
     * Id of the divisional chart currently passed to ArudhaPadasHelper. The RecyclerView click
     * compares against it to skip reloading the same chart.
     */
    private String ChartType_3 = "";
    private String ChartNakshatraFlag = "N";

    String hourFormat = "";

    private String birthLat = "";
    private String birthLon = "";
    private String birthLocationOffset = "";
    private String profileName = "", birthPlace = "";
    private Calendar birthCalendar = Calendar.getInstance();


    SwitchCompat toggleExactDegree = null, toggleHouseNumber = null;
    /**
     * These mirror the two switches, but getData reads the preferences instead. The preference
     * writes in the listeners are therefore what change the computed output.
     */
    private String ShowExactDegree = "Y", ShowHouseNumber = "Y";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_arudha_padas);

        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(getPrefs().getLanguagePrefs().getStr_change());

        ((AppCompatTextView) findViewById(R.id.tv_show_based_exact_on_degree)).setText(getPrefs().getLanguagePrefs().getStr_show_based_on_exact_degree());

        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(getPrefs().getLanguagePrefs().getStr_switch_to_online());
        configOfflineToOnlineSwitcher();

        // A missing extra leaves the corresponding birth field null, and that null is passed on to
        // the helper.
        if (getIntent() != null) {
            birthLat = getIntent().getStringExtra("birthlat");
            birthLon = getIntent().getStringExtra("birthlon");
            birthLocationOffset = getIntent().getStringExtra("birthlocationOffset");
            profileName = getIntent().getStringExtra("profileName");
            birthPlace = getIntent().getStringExtra("birthPlace");

            // The date extra is parsed with the fixed pattern "EEE, MMM dd yyyy, hh:mm a". If it
            // is absent or fails to parse, birthCalendar keeps the current time from
            // Calendar.getInstance() and the error is only logged.
            try {
                if (getIntent().hasExtra("formatedDate")) {
                    String birthDate = getIntent().getStringExtra("formatedDate");

                    Date d = dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(birthDate);
                    birthCalendar.setTime(d);
                }
            } catch (Exception e) {
                L.error(e);
            }
        }

        toggleExactDegree = findViewById(R.id.toggleExactDegree);
        toggleHouseNumber = findViewById(R.id.toggleHouseNumber);


        // The saved state is applied before the listener is attached, so restoring it does not
        // call getData while ChartFlag is still null.
        toggleExactDegree.setChecked(getPrefs().isShowExactDegree());
        toggleExactDegree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ShowExactDegree = "Y";
                    UtilsKt.getPrefs().setShowExactDegree(true);
                } else {
                    ShowExactDegree = "N";
                    UtilsKt.getPrefs().setShowExactDegree(false);
                }

                // ArudhaPadasHelper receives the degree and house-number options in its
                // constructor, so a toggle needs a full recomputation rather than a redraw.
                getData();
            }
        });

        toggleHouseNumber.setChecked(getPrefs().isShowHouseNumber());
        toggleHouseNumber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ShowHouseNumber = "Y";
                    UtilsKt.getPrefs().setShowHouseNumber(true);
                } else {
                    ShowHouseNumber = "N";
                    UtilsKt.getPrefs().setShowHouseNumber(false);
                }

                // Recomputes so the new house-number preference reaches a fresh helper.
                getData();
            }
        });


        seekBar = findViewById(R.id.seekBar);
        ((LinearLayoutCompat) findViewById(R.id.lay_zoom)).setVisibility(View.VISIBLE);

        // The bar stores font size minus 10. For example, a saved size of 14 shows progress 4.
        seekBar.setProgress(getPrefs().getChartFontSizeCustomize() - 10);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                try {

                    // Converts progress back to a font size: dragging to 8 saves 18. The load
                    // methods read this preference each time they draw.
                    getPrefs().setChartFontSizeCustomize(10 + i);

                    // Redraws from the cached charts in the current style without calling the
                    // helper again. Any exception is logged and ignored.
                    if (ChartFlag.equalsIgnoreCase("Y")) {
                        loadNorthChart(charts);
                    } else if (ChartFlag.equalsIgnoreCase("E")) {
                        loadEastChart(charts);
                    } else {
                        loadSouthChart(charts);
                    }

                } catch (Exception e) {
                    L.error(e);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        ((AppCompatTextView) findViewById(R.id.tv_header_nakshatra)).setText(getPrefs().getLanguagePrefs().getStr_nakshatra());
        ((AppCompatTextView) findViewById(R.id.tv_header_planet)).setText(getPrefs().getLanguagePrefs().getStr_planet());
        ((AppCompatTextView) findViewById(R.id.tv_header_pada)).setText(getPrefs().getLanguagePrefs().getStr_pada());
        ((AppCompatTextView) findViewById(R.id.tv_header_rasi)).setText(getPrefs().getLanguagePrefs().getStr_rasi());


        // Affects only how the date is displayed; incoming dates are still parsed with the fixed
        // 12-hour pattern above.
        if (getPrefs().getTimeFormat().equals("12_HOUR")) {
            hourFormat = "hh:mm a";
        } else {
            hourFormat = "HH:mm";
        }

        name = findViewById(R.id.name);
        name.setText(profileName);

        myTextViewDate = findViewById(R.id.date);
        // The header shows the formatted birth time followed by " - " and the place, e.g. "Mon,
        // Jan 05 1990, 14:30 - <place>" in 24-hour mode.
        myTextViewDate.setText(dateFormatter("EEE, MMM dd yyyy, " + hourFormat).format(birthCalendar.getTime()) + " - " + birthPlace);

        nak_container = findViewById(R.id.nak_container);
        add_content = findViewById(R.id.add_content);
        layoutChart = findViewById(R.id.layoutChart);

        tvNorth = findViewById(R.id.tvNorth);
        tvSouth = findViewById(R.id.tvSouth);
        tvEast = findViewById(R.id.tvEast);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        chartflagView = findViewById(R.id.chartflag);

        recyclerView_ChartFlags = (RecyclerView) findViewById(R.id.recycler_chartflag);

        list = getChartTypes(true);
        listdes = getChartTypesDescriptions(true);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // North is the default until the style preference is applied at the end of onCreate.
        ChartFlag = "Y";

        ((AppCompatTextView) findViewById(R.id.tv_header_nakshatra)).setText(getPrefs().getLanguagePrefs().getStr_nakshatra());


        tvNorth.setOnClickListener(view -> setNorthChartSelected());


        tvSouth.setOnClickListener(view -> setSouthChartSelected());

        tvEast.setOnClickListener(view -> setEastChartSelected());

        ((AppCompatTextView) findViewById(R.id.tv_arudha_padas)).setText(getPrefs().getLanguagePrefs().getStr_add_on_title_arudha_lagna());


        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The popup content is inflated once and reused for every popup that the header opens.
        morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null);
        ListView lv = morePopup_view.findViewById(R.id.lst);
        // Builds the shared selection rows. The first chart becomes ChartType_3, its label goes on
        // the header, and it starts as the only "Y" row. If list is null or empty, no rows or
        // popup adapter are created.
        if (list != null && list.size() != 0) {
            chartlist.clear();
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    ChartType_3 = list.get(0);

                    chartflagView.setText(listdes.get(i));
                }
                HashMap<String, String> hm = new HashMap<>();
                hm.put("ChartType", listdes.get(i));
                hm.put("ChartId", list.get(i));

                if (i == 0) {
                    hm.put("Selected", "Y");
                } else {
                    hm.put("Selected", "N");
                }
                chartlist.add(hm);
            }
            adpop = new AdapterPopUp();
            lv.setAdapter(adpop);
        }


        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        recyclerView_ChartFlags.setLayoutManager(lm);
        // A tap in the horizontal strip updates the header label, then reloads only when a
        // different chart id is chosen, keeping the current ChartFlag style.
        adapter = new ChartFlagAdapter(this, recyclerView_ChartFlags, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                chartflagView.setText(listdes.get(position));

                if (ChartType_3.equals(list.get(position))) {
                    L.m("Data", "Already loaded");
                } else {
                    ChartType_3 = list.get(position);
                    // Re-marks every row so that only the tapped position is "Y"; both adapters
                    // read these same maps.
                    for (int i = 0; i < listdes.size(); i++) {
                        if (i == position) {
                            chartlist.get(i).put("Selected", "Y");
                        } else {
                            chartlist.get(i).put("Selected", "N");
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Recomputes with the new ChartType_3 in the style already shown.
                    getData();
                }
            }
        });

        recyclerView_ChartFlags.setAdapter(adapter);
        recyclerView_ChartFlags.scrollToPosition(0);
        // The adapter receives the same chartlist maps that the popup list uses.
        adapter.setData(chartlist, 0);


        // Any previous popup is dismissed first, so only one is visible; a new popup anchored to
        // the header then shows the shared content view.
        chartflagView.setOnClickListener(v -> {
            try {
                if (my_popup != null)
                    my_popup.dismiss();

                my_popup = new CustomPopupAchorDown(v);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();

            } catch (Exception e) {
                L.error(e);
            }
        });

        if (list != null && list.size() > 0) {
            ChartType_3 = list.get(0);

        }


        SwitchCompat toggleArudhalagnas = findViewById(R.id.toggleArudhalagnas);
        // Only the value "HOUSE_BASED" turns the switch off; every other stored value turns it on.
        if (getPrefs().getArudhaPadaType().equals("HOUSE_BASED"))
        {
            ChartNakshatraFlag = "N";
            toggleArudhalagnas.setChecked(false);
        }
        else
        {
            ChartNakshatraFlag = "Y";
            toggleArudhalagnas.setChecked(true);
        }
        // Each change of the switch triggers a full recomputation through getData.
        toggleArudhalagnas.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                ChartNakshatraFlag = "Y";
            else
                ChartNakshatraFlag = "N";
            getData();
        });

        // Popup selection. D1 always switches. Any other chart switches only when
        // Pricing.getArudhaOfDivisionalChart() returns true; otherwise NewInAppPopUp is started
        // with productId "1243" and IsFromPush true. The popup is dismissed in every case.
        lv.setOnItemClickListener((parent, view, position, id) -> {
            my_popup.dismiss();
            Log.i("Chart type", ChartType_3);
            // ChartType_3 takes the tapped id before the branch, so the later style setter
            // computes with it.
            ChartType_3 = list.get(position);

            if (ChartType_3.equals("D1")) {

                chartflagView.setText(listdes.get(position));

                for (int i = 0; i < listdes.size(); i++) {
                    if (i == position) {
                        chartlist.get(i).put("Selected", "Y");
                    } else {
                        chartlist.get(i).put("Selected", "N");
                    }
                }
                // Both adapters are refreshed because they render the same rows, and the strip
                // scrolls to the chosen chart.
                adpop.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                recyclerView_ChartFlags.scrollToPosition(position);

                // Re-applies the preferred style. Each setter calls getData, which computes the
                // newly chosen chart.
                if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north"))
                    setNorthChartSelected();
                else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east"))
                    setEastChartSelected();
                else
                    setSouthChartSelected();
            } else {
                if (Pricing.getArudhaOfDivisionalChart()) {

                    chartflagView.setText(listdes.get(position));

                    for (int i = 0; i < listdes.size(); i++) {
                        if (i == position) {
                            chartlist.get(i).put("Selected", "Y");
                        } else {
                            chartlist.get(i).put("Selected", "N");
                        }
                    }
                    adpop.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                    recyclerView_ChartFlags.scrollToPosition(position);

                    if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north"))
                        setNorthChartSelected();
                    else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east"))
                        setEastChartSelected();
                    else
                        setSouthChartSelected();
                } else {

                    Intent intent = new Intent(OfflineProfileDetailArudhaPadasActivity.this, NewInAppPopUp.class);
                    intent.putExtra("productId", "1243");
                    intent.putExtra("IsFromPush", true);
                    startActivity(intent);
                }
            }

        });

        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        updated_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(profileName);

        // Profile picker: replaces every birth field from the selected profile and redraws in the
        // preferred style. The date uses "yyyy-MM-dd HH:mm:ss". If parsing throws, the fields
        // assigned before it stay changed, and no redraw or label update happens.
        updated_profile_select.setOnClickListener(view -> ProfileSelectDialog.Companion.show(OfflineProfileDetailArudhaPadasActivity.this, update_profile_change, onProfileSelect -> {

            try {
                birthLat = onProfileSelect.getLatitude();
                birthLon = onProfileSelect.getLongitude();
                birthLocationOffset = onProfileSelect.getLocationOffset();
                profileName = onProfileSelect.getProfileName();
                birthPlace = onProfileSelect.getPlace();

                SimpleDateFormat sdf = dateFormatter("yyyy-MM-dd HH:mm:ss");
                birthCalendar.setTime(sdf.parse(onProfileSelect.getDateOfBirth()));

                myTextViewDate.setText(dateFormatter("EEE, MMM dd yyyy, " + hourFormat).format(birthCalendar.getTime()) + " - " + birthPlace);
                update_profile_name.setText(profileName);
                name.setText(profileName);

                if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north"))
                    setNorthChartSelected();
                else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east"))
                    setEastChartSelected();
                else
                    setSouthChartSelected();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));


        // Initial load: the preferred style decides the first ChartFlag, and this call computes
        // and draws the first chart.
        if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north"))
            setNorthChartSelected();
        else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east"))
            setEastChartSelected();
        else
            setSouthChartSelected();
    }


    /**
     * Each style setter stores its flag and recomputes fully rather than redrawing cached charts.
     */
    private void setNorthChartSelected() {
        ChartFlag = "Y";
        getData();
    }


    private void setSouthChartSelected() {
        ChartFlag = "N";
        getData();
    }

    private void setEastChartSelected() {
        ChartFlag = "E";
        getData();
    }


    /**
     * Rebuilds charts from a fresh ArudhaPadasHelper result for the current style, chart id, birth
     * data and display preferences. It then draws the result with the load method that matches
     * ChartFlag.
     */
    private void getData() {

        charts.clear();

        add_content.removeAllViews();

        // Only North requests NORTH data from the helper; East and South both request SOUTH.
        SyreRel.ChartType charType = SyreRel.ChartType.SOUTH;
        if (ChartFlag.equalsIgnoreCase("Y"))
            charType = SyreRel.ChartType.NORTH;

        try {

            boolean showExactDegree = getPrefs().isShowExactDegree();
            boolean showHouseNumber = getPrefs().isShowHouseNumber();

            // The outer-planet and true-node settings come from NativeUtils, so changes to them
            // apply on the next getData.
            ArudhaPadasHelper arudhaPadasHelper = new ArudhaPadasHelper(
                    charType,
                    ChartType_3,
                    birthCalendar.getTime(),
                    birthLat,
                    birthLon,
                    birthLocationOffset,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    showExactDegree,
                    showHouseNumber);

            Models.ArudhaPadasModel arudhaLagnaModel = arudhaPadasHelper.getData();

            System.out.println(":// arudhaLagnaModel--1 " + arudhaLagnaModel);
            System.out.println(":// arudhaLagnaModel--1 " + charType);
            System.out.println(":// arudhaLagnaModel--1 " + ChartType_3);
            System.out.println(":// arudhaLagnaModel--1 " + birthCalendar.getTime());
            System.out.println(":// arudhaLagnaModel--1 " + birthLat);
            System.out.println(":// arudhaLagnaModel--1 " + birthLon);
            System.out.println(":// arudhaLagnaModel--1 " + birthLocationOffset);

            List<Models.ArudhaPadasModel.Chart> charts1 = arudhaLagnaModel.getCharts();

            for (int i = 0; i < charts1.size(); i++) {

                // Builds the Planets value. For example, ["Su", "", "Ma"] becomes "Su:Ma", and an
                // entry with no names gives "".
                StringBuilder merged = new StringBuilder();
                List<String> original = charts1.get(i).getPlanets();

                // Non-empty planet names joined with ':'
                for (int j = 0; j < original.size(); j++) {
                    if (!original.get(j).isEmpty()) {
                        if (merged.length() > 0)
                            merged.append(":");
                        merged.append(original.get(j));
                    }
                }

                HashMap<String, String> hmap = new HashMap<>();
                // SignNumber is stored as text and parsed back with Integer.parseInt by the load
                // methods. ShowRedBg carries the entry's retro flag.
                hmap.put("SignNumber", "" + charts1.get(i).getSignNumber());
                hmap.put("Planets", merged.toString());
                hmap.put("ShowRedBg", charts1.get(i).getRetroFlag());
                hmap.put("LagnaFlag", charts1.get(i).getLagnaFlag());
                this.charts.add(hmap);
            }

            // The ChartFlag branches match the seek-bar redraw, so both paths pick the same view
            // type.
            if (ChartFlag.equalsIgnoreCase("Y")) {
                loadNorthChart(this.charts);
            } else if (ChartFlag.equalsIgnoreCase("E")) {
                loadEastChart(this.charts);
            } else {
                loadSouthChart(this.charts);
            }

            nak_container.setVisibility(View.VISIBLE);

            List<ArudhaLagnaModel.FramedDegree> framedDegreeList = new ArrayList<>();

            if (framedDegreeList.size() > 0) {

                for (int i = 0; i < framedDegreeList.size(); i++) {

                    try {
                        @SuppressLint("InflateParams") View v = View.inflate(this, R.layout.divisonal_chart_child, null);

                        planets = v.findViewById(R.id.planets);
                        nakshatra = v.findViewById(R.id.nakshatra);
                        pada = v.findViewById(R.id.pada);
                        rasi = v.findViewById(R.id.rasi);

                        planets.setText(framedDegreeList.get(i).getName());
                        pada.setText(framedDegreeList.get(i).getNakshatraPada());

                        Spannable spannable = new SpannableString(framedDegreeList.get(i).getSign() + "\n" + framedDegreeList.get(i).getZodiacDegree());

                        final String sign = framedDegreeList.get(i).getSign();

                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {

                                if (isDeveiceConnected(OfflineProfileDetailArudhaPadasActivity.this)) {
                                    startActivity(new Intent(OfflineProfileDetailArudhaPadasActivity.this, SignDetailActivity.class).putExtra("SignName", sign));
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(true);
                            }
                        };
                        spannable.setSpan(clickableSpan, 0, sign.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        rasi.setText(spannable);
                        rasi.setMovementMethod(LinkMovementMethod.getInstance());
                        rasi.setHighlightColor(getAttributeStyleColor(R.attr.appDarkTextColor));

                        UtilsKt.setNakshatraClick(this, nakshatra, framedDegreeList.get(i).getNakshatraId(), framedDegreeList.get(i).getNakshatra(), "");

                        add_content.addView(v);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                nak_container.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure from the helper or the conversion is logged. Because charts was already
            // cleared, a failure before the load call leaves the previous drawing in layoutChart.
            L.error(e);
        }
    }


    /**
     * List adapter for the chart popup. It shows each row's ChartType label and a tick only where
     * Selected is "Y", and reuses row views through the ViewHolder stored in the view tag.
     */
    class AdapterPopUp extends BaseAdapter {

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();

                convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);

                holder.value = convertView.findViewById(R.id.value);
                holder.tick = convertView.findViewById(R.id.tick);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.value.setText(chartlist.get(position).get("ChartType"));

            // Selected is set on every row when chartlist is built, so this lookup always finds a
            // value.
            if (chartlist.get(position).get("Selected").equals("Y")) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                holder.tick.setVisibility(View.GONE);
            }
            return convertView;
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int index) {
            return chartlist.get(index);
        }

        @Override
        public int getCount() {
            return chartlist.size();
        }

        public class ViewHolder {

            AppCompatTextView value;
            AppCompatImageView tick;
        }
    }

    /**
     * Marks the North tab, clears layoutChart and draws a new NorthChartView. Each entry is passed
     * with its 1-based position and the current font-size preference.
     */
    private void loadNorthChart(ArrayList<HashMap<String, String>> p) {
        setNorthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        NorthChartView chartEngine = new NorthChartView(this, layoutChart);
        for (int i = 0; i < p.size(); i++) {
            int planet_sign_1 = Integer.parseInt(p.get(i).get("SignNumber"));
            int colorbg = 0;

            // Lagna takes priority over the retro flag. For example, LagnaFlag "Y" with ShowRedBg
            // "Y" gives 3, ShowRedBg "Y" alone gives 2, and neither gives 0.
            if (p.get(i).get("LagnaFlag").equals("Y")) {
                colorbg = 3;
            } else {
                if (p.get(i).get("ShowRedBg").equals("Y")) {
                    colorbg = 2;
                }
            }

            chartEngine.update(planet_sign_1, p.get(i).get("Planets"), colorbg, i + 1, getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Same colour rule as the North chart. SouthChartView also receives the raw LagnaFlag string
     * for each entry.
     */
    private void loadSouthChart(ArrayList<HashMap<String, String>> p) {
        setSouthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        SouthChartView chartEngine = new SouthChartView(this, layoutChart);
        for (int i = 0; i < p.size(); i++) {
            int planet_sign_1 = Integer.parseInt(p.get(i).get("SignNumber"));
            int colorbg = 0;

            if (p.get(i).get("LagnaFlag").equals("Y")) {
                colorbg = 3;
            } else {
                if (p.get(i).get("ShowRedBg").equals("Y")) {
                    colorbg = 2;
                }
            }

            // Position i + 1 numbers the entries from 1 in the order the helper returned them.
            chartEngine.update(planet_sign_1, p.get(i).get("Planets"), colorbg, i + 1, p.get(i).get("LagnaFlag"), getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Marks the East tab and draws with EastChartView, using the same colour rule as the South
     * chart and also passing LagnaFlag.
     */
    private void loadEastChart(ArrayList<HashMap<String, String>> p) {
        setEast(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        EastChartView chartEngine = new EastChartView(this, layoutChart);

        for (int i = 0; i < p.size(); i++) {
            int planet_sign_1 = Integer.parseInt(p.get(i).get("SignNumber"));
            int colorbg = 0;

            if (p.get(i).get("LagnaFlag").equals("Y")) {
                colorbg = 3;
            } else {
                if (p.get(i).get("ShowRedBg").equals("Y")) {
                    colorbg = 2;
                }
            }

            // The font size is read from preferences on every draw, so seek-bar changes take
            // effect on the next redraw.
            chartEngine.update(planet_sign_1, p.get(i).get("Planets"), colorbg, i + 1, p.get(i).get("LagnaFlag"), getPrefs().getChartFontSizeCustomize());
        }
    }
}
