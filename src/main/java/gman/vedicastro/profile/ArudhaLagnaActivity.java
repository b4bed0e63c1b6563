/*
 * Shows a profile's arudha chart, drawn in north, south or east style, with a table of framed
 * degrees and a list of related articles. onCreate reads the profile from the launching intent, or
 * falls back to the master profile saved in preferences. It then wires every control: style tabs,
 * house-number switch, font-size seek bar, arudha-type switch, chart-type picker and popup,
 * ascendant panel and profile switcher. Each control changes shared fields such as ChartFlag,
 * ChartType, ChartNakshatraFlag, Ascendant or ProfileId and then calls getData. getData posts
 * those fields, rebuilds `charts` from the reply and hands it to the renderer picked by ChartFlag.
 * The seek bar redraws from the cached `charts` without a new request.
 */
package gman.vedicastro.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chartUtils.EastChartView;
import gman.vedicastro.chartUtils.NorthChartView;
import gman.vedicastro.chartUtils.SouthChartView;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.horizontal_picker.ChartFlagAdapter;
import gman.vedicastro.horizontal_picker.ItemClickListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ArudhaLagnaModel;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ModuleArticleItemModel;
import gman.vedicastro.nakashtra.SignDetailActivity;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArudhaLagnaActivity extends BaseActivity {

    private AppCompatTextView tvNorth, tvSouth, tvEast, name, myTextViewDate, update_profile_change, update_profile_name;
    private LinearLayoutCompat nak_container, add_content, layoutChart, updated_profile_select;
    private LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;

    /**
     * One map per sign from the last reply, with keys SignNumber, Planets, ShowRedBg and
     * LagnaFlag. getData clears it before each request and refills it in the response. The load
     * methods and the make_ascdent handler read it by zero-based index.
     */
    private ArrayList<HashMap<String, String>> charts = new ArrayList<>();
    /**
     * ChartFlag "Y" selects the north renderer, "E" the east one, and any other value the south
     * one. ProfileId starts empty, which makes onCreate fall back to the master profile.
     */
    private String ChartFlag, ProfileName, ProfileId = "";
    /**
     * True when the screen was opened by a push extra or a VIEW intent with data. onBackPressed
     * then goes to DashBoard instead of simply returning.
     */
    private boolean isOpenedFromPush = false;
    private RelativeLayout layMain;

    /**
     * Id from `list` sent as the ChartType parameter. The picker handlers compare against it to
     * skip a reload when the same type is tapped again.
     */
    private String ChartType = "";

    private LinearLayoutCompat ascdent_holder;
    private AppCompatTextView make_ascdent, make_default;
    private AppCompatImageView default_tick, ascendent_tick;
    /**
     * Zero-based index into `charts` of the sign last tapped in the north chart. make_ascdent
     * reads it to choose the new ascendant.
     */
    private int SelectedPosition;
    private LayoutInflater inflater;
    private CustomPopupAchorDown my_popup;
    private View morePopup_view;
    private AdapterPopUp adpop;
    /**
     * `list` holds chart-type ids and `listdes` their descriptions at the same index. Every loop
     * indexes both together, so `listdes` must be at least as long as `list`.
     */
    private ArrayList<String> listdes, list;
    private AppCompatTextView chartflagView;
    /**
     * One map per chart type, with keys ChartType (the description), ChartId and Selected
     * ("Y"/"N"). The popup adapter and the horizontal ChartFlagAdapter both display this list.
     * Each selection loop sets "Y" only at the chosen index and "N" everywhere else.
     */
    private ArrayList<HashMap<String, String>> chartlist = new ArrayList<>();
    private DateFormat originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss"), targetFormat = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm a");
    private ChartFlagAdapter adapter;

    /**
     * Sent as-is to the service. It is "N" when the saved arudha pada type is HOUSE_BASED and "Y"
     * otherwise.
     */
    private String ChartNakshatraFlag = "N";
    /**
     * Null means no override, so getData leaves the Ascendant parameter out. Otherwise it holds
     * the SignNumber string of the sign the user chose as ascendant.
     */
    private String Ascendant = null;
    /**
     * "Y" makes getData prefix each sign's label with its house number and a colon.
     */
    private String ShowHouseNumber = "Y";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A failure while applying the language setting is only printed, so the screen still
        // opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_arudha_lagna);
        layMain = findViewById(R.id.layMain);
        edgeToEdgeSupportTop(layMain);
        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerArticles.setLayoutManager(layoutManager);
        recyclerArticles.setNestedScrollingEnabled(false);

        // The analytics events fire only for users who have the arudha feature. Other users get
        // the purchase popup at the end of onCreate.
        if (Pricing.getArudhaLagna()) {
            NativeUtils.eventnew("arudhas_padas", Pricing.getArudhaLagna(), false);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "arudhas_padas_view");
        }
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_arudha_lagna(), "arudhalagna");

        Intent bundle = getIntent();
        String myTextViewDate_str = "", myTextViewDate_str_date = "";
        String myTextName_str = "";
        if (bundle != null) {

            if (bundle.hasExtra("ProfileId")) {
                ProfileId = bundle.getStringExtra("ProfileId");
            }
            if (bundle.hasExtra("Name")) {
                myTextName_str = bundle.getStringExtra("Name");
            }
            // The Date extra is parsed with "MMM dd yyyy, hh:mm:ss a" and shown as the weekday
            // date followed by the time in the user's chosen format. For example, "Mar 05 1990,
            // 07:30:00 PM" gives "Mon, Mar 05 1990, " plus the formatted time.
            if (bundle.hasExtra("Date")) {
                try {
                    String pat = "MMM dd yyyy, hh:mm:ss a";
                    DateFormat parser = NativeUtils.dateFormatter(pat);
                    DateFormat formatterDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy");
                    Date dt = parser.parse(bundle.getStringExtra("Date"));
                    myTextViewDate_str_date = formatterDate.format(dt);
                    String myTextViewTime_str = NativeUtils.dateTimeFormatConversion(pat, UtilsKt.getPrefs().getSelectedTimeFormat(), bundle.getStringExtra("Date"));
                    myTextViewDate_str_date = myTextViewDate_str_date + ", " + myTextViewTime_str;
                } catch (ParseException e) {
                    e.printStackTrace();
                    myTextViewDate_str_date = "";
                }
            }
            if (bundle.hasExtra("Address")) {
                myTextViewDate_str = bundle.getStringExtra("Address");
            }
            if (bundle.hasExtra("IsFromPush")) {
                isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
            }

            // A deep link opened through ACTION_VIEW is treated like a push, so back navigation
            // also lands on DashBoard.
            if (getIntent().getData() != null && getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
            }

        }

        ((AppCompatTextView) findViewById(R.id.tv_header_nakshatra)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
        ((AppCompatTextView) findViewById(R.id.tv_header_planet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());
        ((AppCompatTextView) findViewById(R.id.make_default)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_default());
        ((AppCompatTextView) findViewById(R.id.make_ascdent)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_planet_as_a_ascendent());
        ((AppCompatTextView) findViewById(R.id.tv_header_pada)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pada());
        ((AppCompatTextView) findViewById(R.id.tv_header_rasi)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_rasi());
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tv_show_based_exact_on_degree)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_show_based_on_exact_degree());

        findViewById(R.id.lay_zoom).setVisibility(View.VISIBLE);
        SwitchCompat toggleHouseNumber = findViewById(R.id.toggleHouseNumber);

        // The saved preference is mirrored into the field and the switch before the listener is
        // attached at the next step. This keeps setChecked from firing a request during setup.
        if (UtilsKt.getPrefs().isShowHouseNumber()) {
            ShowHouseNumber = "Y";
            toggleHouseNumber.setChecked(true);
        } else {
            ShowHouseNumber = "N";
            toggleHouseNumber.setChecked(false);
        }

        toggleHouseNumber.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                ShowHouseNumber = "Y";
            } else {
                ShowHouseNumber = "N";
            }

            // The choice is saved and the data refetched, because house numbers are built into the
            // Planets label strings inside getData rather than drawn separately.
            UtilsKt.setSettingsHouseAndDegree(ArudhaLagnaActivity.this, ShowHouseNumber, "");
            getData();
        });
        // The seek bar works on an offset of 10 from the stored font size. A stored size of 14
        // gives progress 4, and onProgressChanged writes progress + 10 back. The progress is set
        // before the listener is attached, so this first set does not redraw.
        int progressNeeded = UtilsKt.getPrefs().getChartFontSizeCustomize() - 10;
        ((SeekBar) findViewById(R.id.seekBar)).setProgress(progressNeeded);
        ((SeekBar) findViewById(R.id.seekBar)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                try {
                    UtilsKt.getPrefs().setChartFontSizeCustomize(progress + 10);

                    // The redraw reuses the cached `charts` and picks the renderer with the same
                    // ChartFlag mapping as getData. No request is made.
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

        // A missing or blank ProfileId switches to the master profile: its id, location name, name
        // and stored DOB. The DOB is stored as "yyyy-MM-dd HH:mm:ss" and shown as "EEE, MMM dd
        // yyyy, " plus the time. If parsing fails, the values already read are kept and the date
        // stays as before.
        String profileId = ProfileId;
        if (profileId == null || profileId.trim().length() == 0) {

            try {
                ProfileId = UtilsKt.getPrefs().getMasterProfileId();
                myTextViewDate_str = UtilsKt.getPrefs().getMasterProfileLocationName();

                myTextName_str = UtilsKt.getPrefs().getMasterProfileName();

                DateFormat parserM = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                DateFormat formatterDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy");
                Date dt = parserM.parse(UtilsKt.getPrefs().getMasterProfileDOB());
                String myTextViewTime_str = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), UtilsKt.getPrefs().getMasterProfileDOB());

                myTextViewDate_str_date = formatterDate.format(dt) + ", " + myTextViewTime_str;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }


        name = findViewById(R.id.name);
        name.setText(myTextName_str);
        myTextViewDate = findViewById(R.id.date);
        // The header shows the date and the place joined by " - ".
        myTextViewDate.setText(myTextViewDate_str_date + " - " + myTextViewDate_str);
        nak_container = findViewById(R.id.nak_container);
        add_content = findViewById(R.id.add_content);
        layoutChart = findViewById(R.id.layoutChart);

        tvNorth = findViewById(R.id.tvNorth);
        tvSouth = findViewById(R.id.tvSouth);
        tvEast = findViewById(R.id.tvEast);
        ascdent_holder = (LinearLayoutCompat) findViewById(R.id.ascdent_holder);
        make_ascdent = (AppCompatTextView) findViewById(R.id.make_ascdent);
        make_default = (AppCompatTextView) findViewById(R.id.make_default);
        default_tick = (AppCompatImageView) findViewById(R.id.default_tick);
        ascendent_tick = (AppCompatImageView) findViewById(R.id.ascendent_tick);

        // Hides the ascendant panel without changing the override or fetching again.
        findViewById(R.id.close_asc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ascdent_holder.setVisibility(View.GONE);
            }
        });
        // Clears the override so the next request has no Ascendant parameter. It then refetches
        // and marks the default tick.
        make_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Ascendant = null;
                    ascendent_tick.setVisibility(View.GONE);

                    default_tick.setVisibility(View.VISIBLE);
                    ascdent_holder.setVisibility(View.GONE);
                    getData();
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });
        // Uses the sign last tapped in the north chart as the ascendant and refetches. If `charts`
        // is empty, the get call throws, and the exception is logged and nothing changes.
        make_ascdent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Ascendant = charts.get(SelectedPosition).get("SignNumber");

                    ascendent_tick.setVisibility(View.VISIBLE);
                    default_tick.setVisibility(View.GONE);

                    ascdent_holder.setVisibility(View.GONE);
                    getData();
                } catch (Exception e) {
                    L.error(e);
                }

            }
        });

        chartflagView = findViewById(R.id.chartflag);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        chartflagView = (AppCompatTextView) findViewById(R.id.chartflag);
        recyclerView_ChartFlags = (RecyclerView) findViewById(R.id.recycler_chartflag);
        // The chart types come from intent extras when provided. If they are missing or empty, the
        // defaults from NativeUtils are used for both lists.
        list = getIntent().getStringArrayListExtra("ChartTypes");
        listdes = getIntent().getStringArrayListExtra("ChartTypesDes");

        if (list == null || list.size() == 0) {
            list = NativeUtils.getChartTypes(false);
            listdes = NativeUtils.getChartTypesDescriptions(false);
        }


        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // North is the provisional style until the saved style preference is applied at the end of
        // onCreate.
        ChartFlag = "Y";

        tvNorth.setOnClickListener(v -> setNorthChartSelected());

        tvSouth.setOnClickListener(v -> setSouthChartSelected());

        tvEast.setOnClickListener(v -> setEastChartSelected());


        // The popup content is inflated once here and reused every time the popup is shown. Its
        // ListView keeps the same adapter across showings.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null);


        ListView lst = morePopup_view.findViewById(R.id.lst);
        // Builds `chartlist` from the two lists. The first type is marked selected, its
        // description is shown on chartflagView, and ChartType is set to its id.
        if (list != null && list.size() != 0) {
            chartlist.clear();
            for (int i = 0; i < list.size(); i++) {

                if (i == 0) {
                    ChartType = list.get(0);
                    chartflagView.setText(listdes.get(i));
                }

                HashMap<String, String> current = new HashMap<>();
                current.put("ChartType", listdes.get(i));
                current.put("ChartId", list.get(i));
                if (i == 0) {
                    current.put("Selected", "Y");
                } else {
                    current.put("Selected", "N");
                }

                chartlist.add(current);
            }

            adpop = new AdapterPopUp();
            lst.setAdapter(adpop);

        }

        // Any popup already open is dismissed before a new one is anchored to the tapped view, so
        // only one is visible at a time.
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
            ChartType = list.get(0);
        }

        SwitchCompat toggleArudhalagnas = findViewById(R.id.toggleArudhalagnas);

        // The switch is set from the saved arudha pada type before its listener is attached at the
        // later step. This avoids an extra request during setup.
        if (UtilsKt.getPrefs().getArudhaPadaType().equals("HOUSE_BASED")) {
            ChartNakshatraFlag = "N";
            toggleArudhalagnas.setChecked(false);
        } else {
            ChartNakshatraFlag = "Y";
            toggleArudhalagnas.setChecked(true);
        }


        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView_ChartFlags.setLayoutManager(horizontalLayoutManager);
        // In the horizontal picker, position 0 is always allowed. Positions 1 and up need the
        // divisional-chart add-on; without it, an event is logged and the purchase popup opens
        // with productId 1243. Tapping the type that is already active only logs.
        adapter = new ChartFlagAdapter(ArudhaLagnaActivity.this, recyclerView_ChartFlags, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position >= 1) {
                    if (Pricing.getArudhaOfDivisionalChart()) {
                        chartflagView.setText(listdes.get(position));
                        if (ChartType.equals(list.get(position))) {
                            L.m("Data", "Already loaded");
                        } else {
                            ChartType = list.get(position);
                            // Moves the "Y" mark to the tapped index so both adapters show the
                            // same selection, then refreshes the picker and refetches.
                            for (int i = 0; i < listdes.size(); i++) {
                                if (i == position) {
                                    chartlist.get(i).put("Selected", "Y");
                                } else {
                                    chartlist.get(i).put("Selected", "N");
                                }
                            }
                            adapter.notifyDataSetChanged();
                            getData();
                        }
                    } else {
                        NativeUtils.event("AddOnGoldArudhaOfDivisionalChart", false);
                        Intent intent = new Intent(ArudhaLagnaActivity.this, NewInAppPopUp.class);
                        intent.putExtra("productId", "1243");
                        intent.putExtra("Goto", "1029");
                        startActivity(intent);
                    }
                } else {
                    chartflagView.setText(listdes.get(position));
                    if (ChartType.equals(list.get(position))) {
                        L.m("Data", "Already loaded");
                    } else {
                        ChartType = list.get(position);
                        for (int i = 0; i < listdes.size(); i++) {
                            if (i == position) {
                                chartlist.get(i).put("Selected", "Y");
                            } else {
                                chartlist.get(i).put("Selected", "N");
                            }
                        }
                        adapter.notifyDataSetChanged();
                        getData();
                    }
                }
            }
        });
        recyclerView_ChartFlags.setAdapter(adapter);
        recyclerView_ChartFlags.scrollToPosition(0);
        // The adapter gets the same `chartlist` instance, so changes to the Selected marks show in
        // it after notifyDataSetChanged.
        adapter.setData(chartlist, 0);

        // Each toggle flips between "Y" and "N" and fetches the chart again with the new arudha
        // type.
        toggleArudhalagnas.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                ChartNakshatraFlag = "Y";
            } else {
                ChartNakshatraFlag = "N";
            }
            getData();
        });

        // In the popup, "D1" is always allowed, and any other type needs the divisional-chart
        // add-on. An allowed pick moves the selection mark and refreshes both adapters. It then
        // re-runs the selector for the current style, which refetches with the new ChartType, and
        // scrolls the horizontal picker to the same index.
        lst.setOnItemClickListener((adapterView, view, i, l) -> {
            my_popup.dismiss();
            Log.i("Chart type", ChartType);
            ChartType = list.get(i);

            if (ChartType.equals("D1")) {
                chartflagView.setText(listdes.get(i));
                for (int i1 = 0; i1 < listdes.size(); i1++) {
                    if (i1 == i) {
                        chartlist.get(i1).put("Selected", "Y");
                    } else {
                        chartlist.get(i1).put("Selected", "N");
                    }
                }

                adpop.notifyDataSetChanged();
                if (ChartFlag.equalsIgnoreCase("Y")) {
                    setNorthChartSelected();
                } else if (ChartFlag.equalsIgnoreCase("E")) {
                    setEastChartSelected();
                } else {
                    setSouthChartSelected();
                }
                adapter.notifyDataSetChanged();
                recyclerView_ChartFlags.scrollToPosition(i);
            } else {
                if (Pricing.getArudhaOfDivisionalChart()) {
                    chartflagView.setText(listdes.get(i));
                    for (int i1 = 0; i1 < listdes.size(); i1++) {
                        if (i1 == i) {
                            chartlist.get(i1).put("Selected", "Y");
                        } else {
                            chartlist.get(i1).put("Selected", "N");
                        }
                    }
                    adpop.notifyDataSetChanged();
                    if (ChartFlag.equalsIgnoreCase("Y")) {
                        setNorthChartSelected();
                    } else if (ChartFlag.equalsIgnoreCase("E")) {
                        setEastChartSelected();
                    } else {
                        setSouthChartSelected();
                    }
                    adapter.notifyDataSetChanged();
                    recyclerView_ChartFlags.scrollToPosition(i);
                } else {
                    NativeUtils.event("AddOnGoldArudhaOfDivisionalChart", false);
                    Intent intent = new Intent(ArudhaLagnaActivity.this, NewInAppPopUp.class);
                    intent.putExtra("productId", "1243");
                    intent.putExtra("Goto", "1029");
                    startActivity(intent);
                }
            }
        });


        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        updated_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(myTextName_str);


        // The profile dialog replaces ProfileId and the shown name. It converts the picked DOB
        // from "yyyy-MM-dd HH:mm:ss" straight to "EEE, MMM dd yyyy, " plus the time format, and
        // joins it with the place. Re-running the current style's selector then fetches the new
        // profile. Ascendant is not reset here, so a chosen ascendant is still sent.
        updated_profile_select.setOnClickListener(v -> ProfileSelectDialog.Companion.show(ArudhaLagnaActivity.this, update_profile_change, item -> {

            ProfileId = item.getProfileId();
            ProfileName = item.getProfileName();
            update_profile_name.setText(ProfileName);

            name.setText(ProfileName);

            try {
                String myTextViewTime_str = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "EEE, MMM dd yyyy, " + UtilsKt.getPrefs().getSelectedTimeFormat(), item.getDateOfBirth());
                String dateAndPlace = myTextViewTime_str + " - " + item.getPlace();
                myTextViewDate.setText(dateAndPlace);
            } catch (Exception e) {
                L.error(e);
            }

            if (ChartFlag.equalsIgnoreCase("Y")) {
                setNorthChartSelected();
            } else if (ChartFlag.equalsIgnoreCase("E")) {
                setEastChartSelected();
            } else {
                setSouthChartSelected();
            }
        }));


        // The first fetch happens only for users who have the feature. The style comes from
        // NativeUtils.getNorthOrSouth(): "north" gives north, "east" gives east, and anything else
        // gives south. Otherwise the purchase popup for productId 1029 opens, and no chart is
        // requested.
        if (Pricing.getArudhaLagna()) {
            if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north")) {
                setNorthChartSelected();
            } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east")) {
                setEastChartSelected();
            } else {
                setSouthChartSelected();
            }
        } else {
            Intent intent = new Intent(ArudhaLagnaActivity.this, NewInAppPopUp.class);
            intent.putExtra("productId", "1029");
            intent.putExtra("Goto", "1029");
            intent.putExtra("IsFromPush", true);
            startActivity(intent);
        }


    }

    RecyclerView recyclerView_ChartFlags;

    /**
     * Each of the three selectors only records the style and fetches. The style tabs are restyled
     * later, by the matching load method, once the data arrives.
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
     * Sends the current profile and options to the service. On success it fills the articles list,
     * the chart and the framed-degree table, each in its own try block so that one failure does
     * not stop the others.
     */
    private void getData() {

        // With no connection it only shows a toast, and the chart on screen stays as it was.
        if (NativeUtils.isDeveiceConnected()) {
            // Cached signs and framed-degree rows are removed before the request, so a failed or
            // unsuccessful reply leaves the table empty.
            charts.clear();
            add_content.removeAllViews();
            ProgressHUD.show(ArudhaLagnaActivity.this);

            // The style is copied so the request can send "N" for east while ChartFlag keeps "E"
            // to pick the east renderer when the reply arrives.
            String NorthFlag = ChartFlag;

            L.m("---Chart Flag---", NorthFlag);
            // The east chart is requested in the south layout
            if (ChartFlag.equalsIgnoreCase("E")) {
                NorthFlag = "N";
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("ProfileId", ProfileId);
            params.put("NorthFlag", NorthFlag);
            params.put("ChartType", ChartType);
            params.put("ChartNakshatraFlag", ChartNakshatraFlag);
            params.put("ModuleArticlesFlag", "Y");
            // The Ascendant parameter is sent only when the user has chosen an override.
            if (Ascendant != null)
                params.put("Ascendant", Ascendant);

            PostRetrofit.getService().callArudhaLagna(PostRetrofit.fieldsWithPrimaryLocation(params)).enqueue(new Callback<BaseModel<ArudhaLagnaModel>>() {
                @Override
                public void onResponse(Call<BaseModel<ArudhaLagnaModel>> call, Response<BaseModel<ArudhaLagnaModel>> response) {
                    // The progress HUD is dismissed on every response, before the status and
                    // success flag are checked.
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        BaseModel<ArudhaLagnaModel> dto = response.body();
                        // Only a body whose SuccessFlag is "Y" is drawn. Any other reply leaves
                        // the screen as getData cleared it.
                        if (dto != null && dto.getSuccessFlag().equalsIgnoreCase("Y")) {
                            ArudhaLagnaModel data = dto.getDetails();

                            try {

                                // Each article is copied into a JSONObject with the keys title,
                                // Link and LinkType, because the common articles adapter takes a
                                // JSONArray. The articles section is hidden when there are none.
                                JSONArray articlesArray = new JSONArray();
                                for (int i = 0; i < data.getModuleArticles().size(); i++) {
                                    ModuleArticleItemModel item = data.getModuleArticles().get(i);

                                    JSONObject iObject = null;
                                    try {
                                        iObject = new JSONObject();

                                        iObject.put("title", item.getTitle());
                                        iObject.put("Link", item.getLink());
                                        iObject.put("LinkType", item.getLinkType());

                                        articlesArray.put(iObject);
                                    } catch (JSONException e) {
                                        // The rethrown error is caught by the enclosing catch, so
                                        // a bad article only skips the articles section and the
                                        // chart is still drawn.
                                        throw new RuntimeException(e);
                                    }
                                }
                                if (articlesArray.length() > 0) {
                                    layArticles.setVisibility(View.VISIBLE);
                                    recyclerArticles.setAdapter(new ArticlesListCommonAdapater(ArudhaLagnaActivity.this, articlesArray, ""));
                                } else {
                                    layArticles.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }

                            try {
                                List<ArudhaLagnaModel.Chart> lst = data.getCharts();


                                // Builds each sign's label from the house number, the planets and
                                // the sub-elements. With house 5, planets ["Su","","Ma"] and
                                // sub-elements ["AL","UL"], the label is "5:Su:Ma:AL UL".
                                for (int i = 0; i < lst.size(); i++) {


                                    List<String> ps = lst.get(i).getPlanets();

                                    StringBuilder builder = new StringBuilder();

                                    if (ShowHouseNumber.equals("Y")) {
                                        builder.append(lst.get(i).getHouseNumber() + ":");
                                    }

                                    boolean planetAdded = false;
                                    for (int j = 0; j < ps.size(); j++) {

                                        // Blank planet entries are skipped, so no empty segment
                                        // such as "::" appears between planets.
                                        if (ps.get(j).toString().isEmpty()) {
                                            continue;
                                        }

                                        if (planetAdded) {
                                            builder.append(":");
                                        }
                                        builder.append(ps.get(j));
                                        planetAdded = true;
                                    }

                                    List<String> subElements = lst.get(i).getSubElements();
                                    StringBuilder builderSubElements = new StringBuilder();

                                    for (int j = 0; j < subElements.size(); j++) {
                                        if (subElements.get(j).toString().isEmpty()) {
                                            continue;
                                        }

                                        // The ":" that separates sub-elements from planets is
                                        // added only for the first non-blank sub-element, so it
                                        // appears once, ahead of it.
                                        if (builderSubElements.length() == 0) {
                                            builderSubElements.append(":");
                                        }
                                        builderSubElements.append(subElements.get(j));

                                        // Sub-elements are separated by single spaces, while
                                        // planets are separated by colons.
                                        if (j != subElements.size() - 1) {
                                            builderSubElements.append(" ");
                                        }
                                    }

                                    builder = builder.append(builderSubElements.toString());
                                    HashMap<String, String> current = new HashMap<>();
                                    // SignNumber is stored as a string and parsed back to int by
                                    // the load methods. The reply's RetroFlag is stored under
                                    // ShowRedBg.
                                    current.put("SignNumber", "" + lst.get(i).getSignNumber());
                                    current.put("Planets", builder.toString());
                                    current.put("ShowRedBg", lst.get(i).getRetroFlag());
                                    current.put("LagnaFlag", lst.get(i).getLagnaFlag());
                                    charts.add(current);
                                }

                                if (ChartFlag.equalsIgnoreCase("Y")) {
                                    loadNorthChart(charts);
                                } else if (ChartFlag.equalsIgnoreCase("E")) {
                                    loadEastChart(charts);
                                } else {
                                    loadSouthChart(charts);
                                }

                                // The table is shown before its rows are checked and hidden again
                                // below when there are no framed degrees.
                                nak_container.setVisibility(View.VISIBLE);

                                List<ArudhaLagnaModel.FramedDegree> listFramedDegrees = data.getFramedDegrees();

                                if (listFramedDegrees.size() > 0) {

                                    for (int ii = 0; ii < listFramedDegrees.size(); ii++) {
                                        try {

                                            View iView = View.inflate(ArudhaLagnaActivity.this, R.layout.divisonal_chart_child, null);
                                            AppCompatTextView planets = iView.findViewById(R.id.planets);
                                            AppCompatTextView nakshatra = iView.findViewById(R.id.nakshatra);
                                            AppCompatTextView pada = iView.findViewById(R.id.pada);
                                            AppCompatTextView rasi = iView.findViewById(R.id.rasi);


                                            planets.setText(listFramedDegrees.get(ii).getName());

                                            pada.setText(listFramedDegrees.get(ii).getNakshatraPada());

                                            // The rasi cell shows the sign name on the first line
                                            // and the zodiac degree on the second. Only the span
                                            // from 0 to the sign name's length is clickable.
                                            SpannableString ss = new SpannableString(listFramedDegrees.get(ii).getSign() + "\n" + listFramedDegrees.get(ii).getZodiacDegree());

                                            String SignName = listFramedDegrees.get(ii).getSign();

                                            ClickableSpan clickableSpan = new ClickableSpan() {
                                                @Override
                                                public void onClick(View textView) {
                                                    // Tapping the sign opens SignDetailActivity with the
                                                    // sign name, but only when the device is online.
                                                    if (NativeUtils.isDeveiceConnected(ArudhaLagnaActivity.this)) {
                                                        startActivity(new Intent(ArudhaLagnaActivity.this, SignDetailActivity.class).putExtra("SignName", SignName));
                                                    }
                                                }

                                                @Override
                                                public void updateDrawState(TextPaint ds) {
                                                    super.updateDrawState(ds);
                                                    ds.setUnderlineText(true);
                                                }
                                            };
                                            ss.setSpan(clickableSpan, 0, SignName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                            rasi.setText(ss);
                                            rasi.setMovementMethod(LinkMovementMethod.getInstance());
                                            rasi.setHighlightColor(getAttributeStyleColor(R.attr.appDarkTextColor));

                                            // The nakshatra cell is filled and made clickable by
                                            // the shared helper, using the row's nakshatra id and
                                            // name.
                                            UtilsKt.setNakshatraClick(ArudhaLagnaActivity.this, nakshatra, listFramedDegrees.get(ii).getNakshatraId(), listFramedDegrees.get(ii).getNakshatra(), "");

                                            add_content.addView(iView);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    nak_container.setVisibility(View.GONE);
                                }


                            } catch (Exception e) {
                                L.error(e);
                            }


                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<ArudhaLagnaModel>> call, Throwable t) {
                    // On a network failure the HUD is dismissed and the error is logged. The
                    // cleared rows are not restored.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });


        } else {
            L.t(R.string.str_make_sure_device);
        }


    }

    /**
     * For a push or deep-link launch, or a Goto extra equal to "Home", back opens DashBoard in a
     * fresh task and finishes this screen. super.onBackPressed still runs after either branch.
     */
    @Override
    public void onBackPressed() {

        if (isOpenedFromPush) {
            Intent intent = new Intent(ArudhaLagnaActivity.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else if (getIntent() != null && getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
            Intent intent = new Intent(ArudhaLagnaActivity.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }

        super.onBackPressed();
    }


    /**
     * Restyles the tabs for north and replaces any previous chart view. The tap callback receives
     * the 1-based position passed to update, so it subtracts 1 to index `chartItems`. It then
     * opens the ascendant panel, ticking "ascendant" when the tapped sign is the lagna.
     */
    private void loadNorthChart(ArrayList<HashMap<String, String>> chartItems) {


        setNorthUpdated(tvNorth, tvSouth, tvEast);

        layoutChart.removeAllViews();

        NorthChartView view = new NorthChartView(this, layoutChart, (title, items, position) -> {
            ascdent_holder.setVisibility(View.VISIBLE);
            SelectedPosition = position - 1;
            if (chartItems.get(SelectedPosition).get("LagnaFlag").equals("Y")) {
                ascendent_tick.setVisibility(View.VISIBLE);
                default_tick.setVisibility(View.GONE);
            } else {
                ascendent_tick.setVisibility(View.GONE);
                default_tick.setVisibility(View.VISIBLE);
            }
        });
        for (int i = 0; i < chartItems.size(); i++) {
            int sign_number = Integer.parseInt(chartItems.get(i).get("SignNumber"));
            String planets = chartItems.get(i).get("Planets");
            // The lagna flag outranks the red-background flag. A sign with both LagnaFlag and
            // ShowRedBg set to "Y" gets 3, only ShowRedBg gets 2, and neither gets 0.
            int versionAscdFlag = 0;
            if (chartItems.get(i).get("LagnaFlag").equals("Y")) {
                versionAscdFlag = 3;
            } else if (chartItems.get(i).get("ShowRedBg").equals("Y")) {
                versionAscdFlag = 2;
            }

            // The font size is read on each call, so a seek-bar change is picked up on redraw.
            view.update(sign_number, planets, versionAscdFlag, i + 1, UtilsKt.getPrefs().getChartFontSizeCustomize());
        }

    }

    /**
     * Draws the same cached data in the south layout, with the same flag priority. It also passes
     * the raw LagnaFlag. No tap callback is given, so the ascendant panel is not opened from this
     * chart.
     */
    private void loadSouthChart(ArrayList<HashMap<String, String>> chartItems) {


        setSouthUpdated(tvNorth, tvSouth, tvEast);

        layoutChart.removeAllViews();

        SouthChartView view = new SouthChartView(this, layoutChart);
        for (int i = 0; i < chartItems.size(); i++) {
            int sign_number = Integer.parseInt(chartItems.get(i).get("SignNumber"));
            String planets = chartItems.get(i).get("Planets");
            int versionAscdFlag = 0;
            if (chartItems.get(i).get("LagnaFlag").equals("Y")) {
                versionAscdFlag = 3;
            } else if (chartItems.get(i).get("ShowRedBg").equals("Y")) {
                versionAscdFlag = 2;
            }

            view.update(sign_number, planets, versionAscdFlag, i + 1, chartItems.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());
        }

    }

    /**
     * Draws the cached data in the east layout with the same flag mapping and arguments as the
     * south renderer, after restyling the tabs for east.
     */
    private void loadEastChart(ArrayList<HashMap<String, String>> chartItems) {


        setEast(tvNorth, tvSouth, tvEast);

        layoutChart.removeAllViews();

        EastChartView view = new EastChartView(this, layoutChart);
        for (int i = 0; i < chartItems.size(); i++) {
            int sign_number = Integer.parseInt(chartItems.get(i).get("SignNumber"));
            String planets = chartItems.get(i).get("Planets");
            int versionAscdFlag = 0;
            if (chartItems.get(i).get("LagnaFlag").equals("Y")) {
                versionAscdFlag = 3;
            } else if (chartItems.get(i).get("ShowRedBg").equals("Y")) {
                versionAscdFlag = 2;
            }

            view.update(sign_number, planets, versionAscdFlag, i + 1, chartItems.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());
        }


    }

    /**
     * Backs the chart-type popup with `chartlist`. Each row shows the type description and a tick
     * when Selected is "Y". Rows are recycled through convertView, with a ViewHolder kept in the
     * view's tag so the child views are looked up only once per row view.
     */
    class AdapterPopUp extends BaseAdapter {

        @Override
        public int getCount() {
            return chartlist.size();
        }

        @Override
        public Object getItem(int position) {
            return chartlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // Uses the inflater field set in onCreate, which must run before the popup list
                // asks for its first row.
                convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);
                holder.value = (AppCompatTextView) convertView.findViewById(R.id.value);
                holder.tick = (AppCompatImageView) convertView.findViewById(R.id.tick);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.value.setText(chartlist.get(position).get("ChartType"));
            if (chartlist.get(position).get("Selected").equals("Y")) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                holder.tick.setVisibility(View.GONE);
            }
            return convertView;
        }

        public class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;
        }
    }

}
