/*
 * Shows a Rahu–Ketu report for one profile: a birth chart drawn in north, south or east style,
 * explanation rows, upcoming and past dates, mahadasha periods and related articles. onCreate
 * reads the profile and the chart-type lists from the intent, falling back to stored prefs and
 * NativeUtils defaults, and wires every picker; loadScreen then starts the first LoadData. Each
 * picker (chart type, chart style, ascendant, house-number switch, profile) changes a shared field
 * such as ChartType, ChartFlag, Ascendant, ShowHouseNumber or ProfileId and then runs a new
 * LoadData, which posts those fields to the server and rebuilds the views from the JSON reply.
 * Parsed houses are kept in charts so the zoom slider can redraw without a network call, and
 * currentLoad lets a newer request cancel the one still running.
 */
package gman.vedicastro.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chartUtils.EastChartView;
import gman.vedicastro.chartUtils.NorthChartView;
import gman.vedicastro.chartUtils.SouthChartView;
import gman.vedicastro.dashboard_fragment.HomeFragment;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.horizontal_picker.ChartFlagAdapter;
import gman.vedicastro.horizontal_picker.ItemClickListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.mahadasha.AntarDasha_1;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RaguKetuReport extends BaseActivity {
    private ChartFlagAdapter adapter;
    private LinearLayoutCompat layoutChart;
    private AppCompatTextView tvNorth, tvSouth, tvEast, chartflagView,tv_share,tv_shortcut;

    /**
     * ChartType holds the selected chart id taken from list; ChartFlag holds "north", "south" or
     * "east" and picks both the drawing style and the NorthFlag request parameter. ChartFlag is
     * first set in loadScreen, so code that reads it must run after loadScreen.
     */
    private String ChartType, ProfileId, DefaultUserId, ChartFlag;
    private CustomPopupAchorDown my_popup;
    private AdapterPopUp adpop;
    private RecyclerView recyclerView_ChartFlags;
    /**
     * One map per house from the latest response, in server order, with keys SignNumber, Planets,
     * ShowBg, InnerPlanets, AscendentFlag and LagnaFlag. LoadData clears it before each request,
     * and the seek bar redraws from it.
     */
    private ArrayList<HashMap<String, String>> charts = new ArrayList<>();
    private LinearLayoutCompat mahadasha_report, explaination_report, date_report,ascdent_holder;
    private AppCompatTextView make_ascdent, make_default,update_profile_change,update_profile_name;
    private AppCompatImageView default_tick, ascendent_tick;
    /**
     * Zero-based index into charts of the house last tapped on the north chart; make_ascdent reads
     * the sign number at this index.
     */
    private int SelectedPosition;
    /**
     * Null means no Ascendant parameter is sent, so the server uses its own ascendant; otherwise
     * it holds the SignNumber of the chosen house.
     */
    private String Ascendant = null;
    private View morePopup_view;
    private ArrayList<String> list, listdes;
    private LayoutInflater inflater;
    /**
     * Backing data for both the popup list (AdapterPopUp) and the horizontal ChartFlagAdapter, so
     * a "Selected" change made from either picker shows in both. Each entry keeps the description
     * under "ChartType" and the id under "ChartId".
     */
    private ArrayList<HashMap<String, String>> chartlist = new ArrayList<>();
    private String ProfileName;
    private boolean isOpenedFromPush = false;
    private LinearLayoutCompat update_profile_select;
    /**
     * "Y" prefixes each house's planet string with its house number when LoadData parses the
     * reply; "N" leaves the prefix out.
     */
    private String ShowHouseNumber = "Y";
    private RecyclerView recyclerArticles;
    private LinearLayoutCompat layArticles;
    SeekBar seekBar;
    /**
     * The LoadData task started most recently; onPreExecute of a new task cancels this one so a
     * slower, older reply cannot overwrite newer views.
     */
    private LoadData currentLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // Sets the app language before the layout is inflated so the views pick up the chosen
            // locale; a failure is only printed and the screen still opens.
            UtilsKt.languageSet(getBaseContext());
        }catch (Exception e){
            e.printStackTrace();
        }

        setContentView(R.layout.ragukethu_report);

        // The analytics and purchase events are sent only when the Rahu–Ketu analysis is unlocked.
        if (Pricing.getRahuKetuAnalysis()){
            NativeUtils.eventnew("rahuketu_analysis", Pricing.getRahuKetuAnalysis(), true);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "rahuketu_analysis_view");
        }

        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));

        shareModule("rahuketuanalysis");
        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);

        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        tv_shortcut = findViewById(R.id.tvShortcut);
        tv_shortcut.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_shortcut());

        // checkShortcut returns a non-empty id when a shortcut for this module already exists, so
        // the icon shows minus (remove) in that case and plus (add) otherwise.
        String shortcutID = checkShortcut("rahuketuanalysis");
        if(!shortcutID.isEmpty()){
            tv_shortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0);
        }else{
            tv_shortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
        }

        seekBar = findViewById(R.id.seekBar);

        LinearLayoutCompat lay_zoom=findViewById(R.id.lay_zoom);
        lay_zoom.setVisibility(View.VISIBLE);
        // The bar is offset by 10 from the stored font size: a stored size of 14 gives progress 4,
        // and onProgressChanged adds 10 back when saving.
        seekBar.setProgress(UtilsKt.getPrefs().getChartFontSizeCustomize() - 10);

        SwitchCompat topSwitch = findViewById(R.id.toggleHouseNumber);
        // The switch and ShowHouseNumber both start from the saved preference, so the first
        // request uses the same setting the switch shows.
        if (UtilsKt.getPrefs().isShowHouseNumber()) {
            ShowHouseNumber = "Y";
            topSwitch.setChecked(true);
        } else {
            ShowHouseNumber = "N";
            topSwitch.setChecked(false);
        }
        // The choice is saved through setSettingsHouseAndDegree and the report is fetched again,
        // because the house prefix is only added while the reply is parsed.
        topSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                ShowHouseNumber = "Y";
            } else {
                ShowHouseNumber = "N";
            }

            UtilsKt.setSettingsHouseAndDegree(this, ShowHouseNumber, "");

            new LoadData().execute();

        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                try{
                    // Progress 0 saves font size 10 and progress 5 saves 15. The chart is then
                    // rebuilt from the cached charts list in the current style with no new
                    // request, and an exception, for example when ChartFlag has no value yet, is
                    // only logged.
                    UtilsKt.getPrefs().setChartFontSizeCustomize(progress + 10);

                    if (ChartFlag.equalsIgnoreCase("north")){
                        loadNorthChart(charts);
                    }else if (ChartFlag.equalsIgnoreCase("east")){
                        loadEastChart(charts);
                    }else {
                        loadSouthChart(charts);
                    }
                }catch (Exception e){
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

        // HomeFragment.isRefresh is raised so the home screen reloads its shortcut list. The id is
        // checked again on each click, not taken from onCreate, because earlier clicks may have
        // added or removed the shortcut.
        tv_shortcut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeFragment.isRefresh=true;
                String currentId = checkShortcut("rahuketuanalysis");
                if (!currentId.isEmpty()) {
                    tv_shortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
                    deleteShortCut(currentId);
                } else {
                    tv_shortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0);
                    addToShortCut("rahuketuanalysis","");
                }
            }
        });

        AppCompatTextView nameTxt = findViewById(R.id.updated_name_change);
        nameTxt.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        AppCompatTextView lookatnakshastra_subscribtion = findViewById(R.id.tv_look_at_nakshatras_subscribtion);
        lookatnakshastra_subscribtion.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_look_at_nakshatras_subscribtion());

        AppCompatTextView whatisthis1 = findViewById(R.id.whatisthis);
        whatisthis1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_rahu_and_ketu_report());

        // When present, this id is sent as UserToken in place of the signed-in user's token.
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Intent appIntent = getIntent();
        // IsFromPush and deep links both mark the screen as opened from outside, which changes the
        // purchase check in loadScreen and the back navigation in onBackPressed.
        if (getIntent().hasExtra("IsFromPush")){
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }

        // A VIEW intent that carries data (a deep link) counts as opened from push even without
        // the extra.
        if (appIntent != null && appIntent.getData() != null && appIntent.getAction() != null && appIntent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)){
            isOpenedFromPush = true;
        }

        // A missing or empty ProfileId falls back to the master profile, and the same is done for
        // a missing or blank name, so the first request always names a profile.
        ProfileId = getIntent().getStringExtra("ProfileId");
        if (ProfileId == null || ProfileId.length() <= 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }

        if (getIntent().hasExtra("ProfileName"))
            ProfileName = getIntent().getStringExtra("ProfileName");

        if (ProfileName == null || ProfileName.trim().length()==0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        tvNorth = findViewById(R.id.tvNorth);
        tvSouth = findViewById(R.id.tvSouth);
        tvEast = findViewById(R.id.tvEast);
        layoutChart = findViewById(R.id.layoutChart);
        chartflagView = findViewById(R.id.chartflag);

         list = getIntent().getStringArrayListExtra("ChartTypes");
        listdes = getIntent().getStringArrayListExtra("ChartTypesDes");
        // When the caller passes no chart types, both the ids and the descriptions come from
        // NativeUtils, so list and listdes stay index-aligned; loadScreen needs list to have at
        // least one entry.
        if (list == null || list.size() == 0){
            list = NativeUtils.getChartTypes(false);
            listdes = NativeUtils.getChartTypesDescriptions(false);
        }

        mahadasha_report = findViewById(R.id.mahadasha_report);
        explaination_report = findViewById(R.id.explaination_report);
        date_report = findViewById(R.id.date_report);

        ascdent_holder = findViewById(R.id.ascdent_holder);
        make_ascdent = findViewById(R.id.make_ascdent);
        make_default = findViewById(R.id.make_default);
        default_tick = findViewById(R.id.default_tick);
        ascendent_tick = findViewById(R.id.ascendent_tick);

        make_default.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_default());
        make_ascdent.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_planet_as_a_ascendent());

        findViewById(R.id.close_asc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ascdent_holder.setVisibility(View.GONE);
            }
        });

        // Clearing Ascendant reloads the report with the server's default ascendant and moves the
        // tick to the default row.
        make_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Ascendant = null;
                    ascendent_tick.setVisibility(View.GONE);
                    default_tick.setVisibility(View.VISIBLE);
                    ascdent_holder.setVisibility(View.GONE);
                    if (NativeUtils.isDeveiceConnected())
                        new LoadData().execute();

                } catch (Exception e) {
                    L.error(e);
                }
            }
        });
        // Uses the house saved in SelectedPosition by the north-chart tap listener. If charts was
        // cleared by a reload in flight, get throws and the error is only logged.
        make_ascdent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Ascendant = charts.get(SelectedPosition).get("SignNumber");
                    ascendent_tick.setVisibility(View.VISIBLE);
                    default_tick.setVisibility(View.GONE);
                    ascdent_holder.setVisibility(View.GONE);
                    if (NativeUtils.isDeveiceConnected())
                        new LoadData().execute();

                } catch (Exception e) {
                    L.error(e);
                }
            }
        });

        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent infoIntent=new Intent(RaguKetuReport.this, InfoDetail_v1.class);
                infoIntent.putExtra("Type","RAHU_KETU_REPORT");
                startActivity(infoIntent);
            }
        });

        // width and height are read from the display here but are not used by the code that
        // follows.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The popup view is inflated once and reused each time chartflagView opens a new
        // CustomPopupAchorDown around it.
        morePopup_view = layoutInflater.inflate(R.layout.profile_nak_charts_popup, null);

        ListView lst = (ListView) morePopup_view.findViewById(R.id.lst);
        if (list != null && list.size() != 0) {

            chartlist.clear();
            // Builds chartlist from the two parallel lists with only the first entry selected, and
            // makes that first id the current ChartType. For example, ids [D1, D9] give maps
            // {ChartType=desc0, ChartId=D1, Selected=Y} and {ChartType=desc1, ChartId=D9,
            // Selected=N}.
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    ChartType = list.get(0);
                    chartflagView.setText(list.get(i));
                }

                HashMap<String, String> map = new HashMap<>();
                map.put("ChartType", listdes.get(i));
                map.put("ChartId", list.get(i));

                if (i == 0) {
                    map.put("Selected", "Y");
                } else {
                    map.put("Selected", "N");
                }


                chartlist.add(map);
            }
            L.m("res", "ChartList " + chartlist);
            adpop = new AdapterPopUp();
            lst.setAdapter(adpop);
        }

        chartflagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                my_popup = new CustomPopupAchorDown(view);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });

        ((AppCompatTextView)findViewById(R.id.upgrade)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upgrade_now());

        findViewById(R.id.upgrade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent newIntent = new Intent(RaguKetuReport.this, NewInAppPurchaseScreen.class);
                newIntent.putExtra("SHOW_InDASBOARD","SHOW_Profile");
                startActivity(newIntent);
            }
        });

        // Choosing a chart type in the popup marks only that row as selected in chartlist,
        // refreshes both adapters, scrolls the horizontal picker to the same position and fetches
        // the report for the new type. The position maps straight into list because the popup rows
        // were built in list order.
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 String id1 = list.get(position);
                System.out.println(":// rahu ketu "+ listdes.get(position));
                chartflagView.setText(list.get(position));
                my_popup.dismiss();

                ChartType = list.get(position);
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        chartlist.get(i).put("Selected", "Y");
                    } else {
                        chartlist.get(i).put("Selected", "N");
                    }
                }
                adpop.notifyDataSetChanged();

                recyclerView_ChartFlags.scrollToPosition(position);
                adapter.notifyDataSetChanged();
                if (NativeUtils.isDeveiceConnected())
                    new LoadData().execute();
            }
        });

        recyclerView_ChartFlags =  findViewById(R.id.recycler_chartflag);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView_ChartFlags.setLayoutManager(layoutManager);

        // Unlike the popup, the horizontal picker returns early when the tapped type is already
        // loaded, so repeated taps send no request.
        adapter = new ChartFlagAdapter(this, recyclerView_ChartFlags, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                chartflagView.setText(list.get(position));
                if (ChartType.equals(list.get(position))) {
                    L.m("Data", "Already loaded");
                    return;
                }
                ChartType = list.get(position);
                for (int i = 0; i < listdes.size(); i++) {
                    if (i == position) {
                        chartlist.get(i).put("Selected", "Y");
                    } else {
                        chartlist.get(i).put("Selected", "N");
                    }
                }
                adapter.notifyDataSetChanged();
                if (NativeUtils.isDeveiceConnected())
                    new LoadData().execute();
            }
        });

        // setData is given the shared chartlist with index 0 as the starting selection, matching
        // the entry marked "Y" above.
        recyclerView_ChartFlags.setAdapter(adapter);
        recyclerView_ChartFlags.scrollToPosition(0);
        adapter.setData(chartlist, 0);


        ((AppCompatTextView)findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());

        // loadScreen runs before the north, south and east listeners are attached, so ChartFlag is
        // set before any of them can fire.
        loadScreen();
        // Each style button only sets ChartFlag and reloads; the request depends on it because
        // NorthFlag is derived from ChartFlag.
        tvNorth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChartFlag = "north";
                if (NativeUtils.isDeveiceConnected())
                    new LoadData().execute();
            }
        });
        tvSouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChartFlag = "south";

                if (NativeUtils.isDeveiceConnected())
                    new LoadData().execute();
            }
        });
        tvEast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChartFlag = "east";

                if (NativeUtils.isDeveiceConnected())
                    new LoadData().execute();
            }
        });


        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);

        // Picking another profile replaces ProfileId and the shown name, then fetches the report
        // for that profile with the current chart type and style.
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileSelectDialog.Companion.show(
                        RaguKetuReport.this, update_profile_change,
                        new ProfileSelectDialog.Companion.OnProfileSelect() {
                            @Override
                            public void onProfileSelect(ProfileListModel.Item item) {
                                ProfileId = item.getProfileId();
                                ProfileName = item.getProfileName();
                                update_profile_name.setText(ProfileName);
                                if (NativeUtils.isDeveiceConnected())
                                    new LoadData().execute();
                            }
                        });
            }
        });
    }
    /**
     * Resets ChartType to the first chart and ChartFlag to the user's preferred style: "north" or
     * "south" when NativeUtils reports those, and "east" for any other value.
     */
    private void loadScreen() {
        ChartType = list.get(0);
        if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north")){
            ChartFlag = "north";
        }else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("south")){
            ChartFlag = "south";
        }else {
            ChartFlag = "east";
        }
        chartflagView.setText(list.get(0));

        // When opened from push or a deep link without the analysis unlocked, the purchase popup
        // is opened for this profile and this screen is finished, so no report is requested. The
        // push path skips the connectivity check that the normal path makes.
        if (isOpenedFromPush){
            if (Pricing.getRahuKetuAnalysis()) {
                new LoadData().execute();
            } else {
                Intent intent = new Intent(this, NewInAppPopUp.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("IsFromPush", true);
                intent.putExtra("productId", "1088");
                startActivity(intent);
                finish();
            }
        }else {
            if (NativeUtils.isDeveiceConnected())
                new LoadData().execute();
        }
    }

    /**
     * Redraws the north chart from the given houses. Only this style gets a tap listener: a tap
     * shows the ascendant panel and ticks the ascendant row when the tapped house is the lagna, or
     * the default row otherwise.
     */
    private void loadNorthChart(ArrayList<HashMap<String, String>> charts) {
        setNorthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        NorthChartView northChartView;
        northChartView = new NorthChartView(RaguKetuReport.this, layoutChart, (houseLayoutTag, planets, position) -> {
            ascdent_holder.setVisibility(View.VISIBLE);
            // The chart view reports 1-based positions because update below passes i + 1, so a tap
            // on position 3 refers to charts index 2.
            SelectedPosition = position - 1;

            if (charts.get(SelectedPosition).get("LagnaFlag").equals("Y")) {
                ascendent_tick.setVisibility(View.VISIBLE);
                default_tick.setVisibility(View.GONE);
            } else {
                ascendent_tick.setVisibility(View.GONE);
                default_tick.setVisibility(View.VISIBLE);
            }

        });

        // Colour precedence per house is ShowBg "ORANGE", then LagnaFlag "Y", then ShowBg "RED",
        // else 0. A retrograde house that is also the lagna therefore gets 3, not 2. The same
        // order is used for all three styles.
        for (int i = 0; i < charts.size(); i++) {
            int colorType = 0;
            if (charts.get(i).get("ShowBg").equals("ORANGE")) {
                colorType = 5;
            } else if (charts.get(i).get("LagnaFlag").equals("Y")) {
                colorType = 3;
            } else if (charts.get(i).get("ShowBg").equals("RED")) {
                colorType = 2;
            }
            // The current font-size preference is read for every house, so a redraw after a
            // seek-bar change picks up the new size.
            northChartView.update(Integer.parseInt(charts.get(i).get("SignNumber")), charts.get(i).get("Planets"), colorType, i + 1,UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Same colouring as the north chart, but the south view also receives the raw LagnaFlag and
     * has no tap listener, so the ascendant panel cannot be opened from this style.
     */
    private void loadSouthChart(ArrayList<HashMap<String, String>> charts) {
        setSouthUpdated(tvNorth, tvSouth, tvEast);

        layoutChart.removeAllViews();
        SouthChartView southChartView;
        southChartView = new SouthChartView(RaguKetuReport.this, layoutChart);

        for (int i = 0; i < charts.size(); i++) {
            int colorType = 0;
            if (charts.get(i).get("ShowBg").equals("ORANGE")) {
                colorType = 5;
            } else if (charts.get(i).get("LagnaFlag").equals("Y")) {
                colorType = 3;
            } else if (charts.get(i).get("ShowBg").equals("RED")) {
                colorType = 2;
            }
            southChartView.update(Integer.parseInt(charts.get(i).get("SignNumber")), charts.get(i).get("Planets"), colorType, i + 1, charts.get(i).get("LagnaFlag"),UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Same as loadSouthChart except that it builds an EastChartView and marks the east button
     * through setEast.
     */
    private void loadEastChart(ArrayList<HashMap<String, String>> charts) {
        setEast(tvNorth, tvSouth, tvEast);


        layoutChart.removeAllViews();
        EastChartView eastChartView;
        eastChartView = new EastChartView(RaguKetuReport.this, layoutChart);

        for (int i = 0; i < charts.size(); i++) {
            int colorType = 0;
            if (charts.get(i).get("ShowBg").equals("ORANGE")) {
                colorType = 5;
            } else if (charts.get(i).get("LagnaFlag").equals("Y")) {
                colorType = 3;
            } else if (charts.get(i).get("ShowBg").equals("RED")) {
                colorType = 2;
            }
            eastChartView.update(Integer.parseInt(charts.get(i).get("SignNumber")), charts.get(i).get("Planets"), colorType, i + 1, charts.get(i).get("LagnaFlag"),UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Fetches the report for the current profile, chart type, style and ascendant, then rebuilds
     * the chart, explanation, date, mahadasha and article sections. Fields are read when
     * doInBackground runs, so changes made before then are picked up.
     */
    public class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Cancelling the previous task stops its onPostExecute from running, because a
            // cancelled AsyncTask calls onCancelled instead; only the newest request draws its
            // result.
            if (currentLoad != null && currentLoad != this) {
                currentLoad.cancel(true);
            }
            currentLoad = this;
            // The cached houses and the explanation and date rows are cleared at the start, so a
            // failed request leaves those sections empty rather than stale. The mahadasha rows are
            // cleared later, only once new data has arrived.
            charts.clear();
            explaination_report.removeAllViews();
            date_report.removeAllViews();

                L.m("res","Start Loading ");
            ProgressHUD.show(RaguKetuReport.this);
        }

        @Override
        protected Boolean doInBackground(String... param) {

            try {
                HashMap<String, String> postDataParams = new HashMap<String, String>();
                // DefaultUserId from the intent takes the place of the signed-in user's token when
                // present.
                if (DefaultUserId != null) {
                    postDataParams.put("UserToken", DefaultUserId);
                } else {
                    postDataParams.put("UserToken", NativeUtils.getUserToken());
                }
                postDataParams.put("ProfileId", ProfileId);
                postDataParams.put("ChartType", ChartType);
                // The server gets NorthFlag "N" for south or east and "Y" for north; ChartFlag
                // must not be null here or the exception makes the task return false.
                if (ChartFlag.equals("south") || ChartFlag.equalsIgnoreCase("east")) {
                    postDataParams.put("NorthFlag", "N");
                } else {
                    postDataParams.put("NorthFlag", "Y");
                }
                if (Ascendant != null) {
                    postDataParams.put("Ascendant", Ascendant);
                }

                postDataParams.put("ModuleArticlesFlag", "Y");

                dataregResponse = new PostHelper().performPostCall("https://api.example/v5/public/profile/getrahuketureport", postDataParams, RaguKetuReport.this);
                L.m("res","res PROFILE_DETAIL res " + dataregResponse);

                // Checked after the blocking post so a request that was replaced while waiting
                // reports false instead of keeping its reply.
                if (isCancelled()) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                L.m("res","error " + e.getMessage());
                return false;
            }

            // Succeeds only when the reply is non-null and non-empty; parsing and the SuccessFlag
            // check happen on the UI thread in onPostExecute.
            return dataregResponse != null && dataregResponse.length() != 0;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {

                // The progress HUD is hidden before any early return, so it closes on failure as
                // well.
                ProgressHUD.dismissHUD();

                if (!result)
                    return;

                if (dataregResponse == null || dataregResponse.isEmpty()) {
                    return;
                }
                JSONObject jsonResponse = new JSONObject(dataregResponse);
                String successFlag = jsonResponse.getString("SuccessFlag");

                if (!successFlag.equals("Y")) {
                    return;
                }

                JSONObject jsonDetails = jsonResponse.getJSONObject("Details");
                JSONArray jsonCharts = jsonDetails.getJSONArray("Charts");

                HashMap<String, String> firstYearDetails = new HashMap<>();
                // Builds one charts entry per house. The planet string joins the house number
                // (when ShowHouseNumber is "Y") and every non-empty planet with ':'. For example,
                // HouseNumber 1 with planets ["Su", "MaR"] gives "1:Su:MaR".
                for (int i = 0; i < jsonCharts.length(); i++) {
                    HashMap<String, String> dataMap = new HashMap<>();
                    dataMap.put("SignNumber", jsonCharts.getJSONObject(i).getString("SignNumber"));
                    JSONArray jsonPlanets = jsonCharts.getJSONObject(i).getJSONArray("Planets");
                    boolean planetRestroFlag = false;
                    L.m("res","Planets 1");
                    StringBuffer stringBuffer = new StringBuffer();

                  
                    if (ShowHouseNumber.equals("Y")) {
                        stringBuffer.append(jsonCharts.getJSONObject(i).getString("HouseNumber"));
                        stringBuffer.append(":");

                    }
                    
                    for (int j = 0; j < jsonPlanets.length(); j++) {
                      
                        L.m("res"," s" + jsonPlanets.getString(j));
                        
                        if (!jsonPlanets.getString(j).isEmpty()) {
                            // A planet name ending in "R" sets planetRestroFlag; the house
                            // background itself comes from the house's RetroFlag below.
                            if (jsonPlanets.getString(j).substring(jsonPlanets.getString(j).length() - 1).equals("R")) {
                                planetRestroFlag = true;
                            }
                            stringBuffer.append(jsonPlanets.getString(j));
                            if (j != jsonPlanets.length() - 1) {
                                stringBuffer.append(":");
                            }
                        }
                    }
                    dataMap.put("Planets", stringBuffer.toString());

                    // RetroFlag "Y" colours the house RED; every other house gets "OPACITY", which
                    // the chart loaders map to colour type 0 unless it is the lagna.
                    if (jsonCharts.getJSONObject(i).getString("RetroFlag").equals("Y")) {
                        dataMap.put("ShowBg", "RED");
                    } else {
                        dataMap.put("ShowBg", "OPACITY");
                    }

                    JSONArray jsonInnerPlanets = jsonCharts.getJSONObject(i).getJSONArray("InnerPlanets");
                    // Only the first inner planet is kept; an empty array stores "".
                    if (jsonInnerPlanets.length() > 0) {
                        L.m("res","Inner " + jsonInnerPlanets.getString(0));
                        dataMap.put("InnerPlanets", jsonInnerPlanets.getString(0));
                    } else {
                        dataMap.put("InnerPlanets", "");
                    }

                    // AscendentFlag copies LagnaFlag only for south and north and is "N" for east.
                    // The chart loaders colour houses from LagnaFlag itself, which is stored for
                    // every style.
                    if (ChartFlag.equals("south") || ChartFlag.equals("north")) {
                        if (jsonCharts.getJSONObject(i).getString("LagnaFlag").equals("Y")) {
                            dataMap.put("AscendentFlag", "Y");
                        } else {
                            dataMap.put("AscendentFlag", "N");
                        }
                    } else {
                        dataMap.put("AscendentFlag", "N");
                    }
                    dataMap.put("LagnaFlag", jsonCharts.getJSONObject(i).getString("LagnaFlag"));
                    charts.add(dataMap);
                }

                // The chart is drawn before the explanation, dates and mahadasha sections are
                // parsed, so an exception in those later sections still leaves the chart on
                // screen.
                if (ChartFlag.equalsIgnoreCase("north")) {
                    loadNorthChart(charts);
                } else if (ChartFlag.equalsIgnoreCase("east")) {
                    loadEastChart(charts);
                } else {
                    loadSouthChart(charts);
                }

                JSONArray jsonExplaination = jsonDetails.getJSONArray("Explaination");

                // Each explanation block is parsed in its own try, so one malformed block is
                // logged and skipped while the others still render. A Type other than the three
                // handled adds nothing.
                for (int i = 0; i < jsonExplaination.length(); i++) {
                    try {
                        LayoutInflater inflater1 = LayoutInflater.from(RaguKetuReport.this);


                        String type = jsonExplaination.getJSONObject(i).getString("Type");
                        JSONArray details = jsonExplaination.getJSONObject(i).getJSONArray("Details");
                        View view;
                        switch (type) {
                            // One row per detail entry, with the block's Title shown only on the
                            // first row so the block reads as a single table.
                            case "FOUR_COL":
                                for (int j = 0; j < details.length(); j++) {
                                    view = inflater1.inflate(R.layout.explination_row_four, null);
                                    AppCompatTextView planets, title, nakshastra, pada, sign;
                                    planets = view.findViewById(R.id.planets);
                                    title = view.findViewById(R.id.title);
                                    nakshastra = view.findViewById(R.id.nak);
                                    pada = view.findViewById(R.id.pada);
                                    sign = view.findViewById(R.id.sign);

                                    if (j == 0) {
                                        title.setVisibility(View.VISIBLE);
                                        title.setText(jsonExplaination.getJSONObject(i).getString("Title"));
                                    } else {
                                        title.setVisibility(View.GONE);
                                    }
                                    planets.setText(details.getJSONObject(j).getString("Planet"));
                                    nakshastra.setText(details.getJSONObject(j).getString("Nakshatra"));
                                    pada.setText(details.getJSONObject(j).getString("Pada"));
                                    sign.setText(details.getJSONObject(j).getString("Sign"));

                                    try {
                                        // A non-empty NakshatraId makes the nakshatra name
                                        // underlined and clickable; finalJ captures the row index
                                        // for the listener because j keeps changing in the loop.
                                        if (details.getJSONObject(j).has("NakshatraId")) {
                                            if (!details.getJSONObject(j).getString("NakshatraId").isEmpty()) {
                                                nakshastra.setText(Html.fromHtml("<u>" + details.getJSONObject(j).getString("Nakshatra") + "</u>"));

                                                int finalJ = j;
                                                nakshastra.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        try {
                                                            openNakshatraDetails(details.getJSONObject(finalJ).getString("NakshatraId"));

                                                        } catch (Exception e) {
                                                            L.error(e);
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    } catch (Exception e) {
                                        L.error(e);
                                    }

                                    explaination_report.addView(view);
                                }
                                break;
                            case "THREE_COL":
                                for (int j = 0; j < details.length(); j++) {
                                    view = inflater1.inflate(R.layout.explination_row_three, null);
                                    AppCompatTextView planets, title, house, sign;
                                    planets = view.findViewById(R.id.planets);
                                    title = view.findViewById(R.id.title);
                                    sign = view.findViewById(R.id.sign);
                                    house = view.findViewById(R.id.house);

                                    if (j == 0) {
                                        title.setVisibility(View.VISIBLE);
                                        title.setText(jsonExplaination.getJSONObject(i).getString("Title"));
                                    } else {
                                        title.setVisibility(View.GONE);
                                    }

                                    planets.setText(details.getJSONObject(j).getString("Planet"));

                                    house.setText(details.getJSONObject(j).getString("House"));
                                    sign.setText(details.getJSONObject(j).getString("Sign"));
                                    explaination_report.addView(view);
                                }
                                break;
                            // Only the first detail entry's Description is shown, and the
                            // read-more link is hidden.
                            case "DESCRIPTION":
                                view = inflater1.inflate(R.layout.explination_des, null);
                                AppCompatTextView des, title;
                                des = view.findViewById(R.id.des);
                                title = view.findViewById(R.id.title);

                                AppCompatTextView read_more = view.findViewById(R.id.readmore);
                                read_more.setVisibility(View.GONE);

                                title.setText(jsonExplaination.getJSONObject(i).getString("Title"));
                                des.setText(details.getJSONObject(0).getString("Description"));
                                explaination_report.addView(view);
                                break;
                        }
                    } catch (Exception e) {
                       L.error(e);
                    }
                }

                JSONArray jsonDates = jsonDetails.getJSONArray("Dates");
                // For each date group a header is added and then one row per index up to the
                // longer of the two lists. With 3 upcoming and 5 past dates, 5 rows are added, and
                // optString gives "" for indexes 3 and 4 of the upcoming list, leaving those cells
                // blank.
                for (int i = 0; i < jsonDates.length(); i++) {
                    LayoutInflater inflater1 = LayoutInflater.from(RaguKetuReport.this);
                    View view = inflater1.inflate(R.layout.upcoiming_past_header, null);
                    AppCompatTextView title = view.findViewById(R.id.title);
                    title.setText(jsonDates.getJSONObject(i).getString("Title"));
                    date_report.addView(view);
                    JSONArray date = jsonDates.getJSONObject(i).getJSONArray("Dates");
                    // Only the first element of the inner Dates array is read for each group.
                    JSONArray upcoming = date.getJSONObject(0).getJSONArray("UpcomingDates");
                    JSONArray past = date.getJSONObject(0).getJSONArray("PastDates");
                    int count = 0;
                    if (upcoming.length() >= past.length()) {
                        count = upcoming.length();
                    } else {
                       count = past.length();
                    }

                    for (int j = 0; j < count; j++) {
                        view = inflater1.inflate(R.layout.upcoiming_past_row, null);
                        AppCompatTextView upcom = view.findViewById(R.id.upcoming);
                        AppCompatTextView passed = view.findViewById(R.id.past);

                        if (upcoming.optString(j) != null) {
                            upcom.setText(upcoming.optString(j));
                        }
                        if (past.optString(j) != null) {
                            passed.setText(past.optString(j));
                        }

                        date_report.addView(view);
                    }
                }

                // The two formatters turn server time "yyyy-MM-dd HH:mm:ss" into "dd MMM yyyy -
                // hh:mm a" for the values passed to the antar dasha screen; the visible row text
                // below uses the user's selected time format instead.
                DateFormat dateFormatter = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                DateFormat dateFormatter1 = NativeUtils.dateFormatter("dd MMM yyyy - hh:mm a");
                JSONArray jsonMahadasha = jsonDetails.getJSONArray("MahadashaDetails");
                if (jsonMahadasha != null && jsonMahadasha.length() > 0) {
                    // Only the first mahadasha group is shown; its Title heads the first row and
                    // its Details give one clickable row each. If StartTime or EndTime cannot be
                    // parsed, the outer catch stops the rest of the rendering, including the
                    // articles.
                    JSONArray jsonMahadashaDetails = jsonMahadasha.getJSONObject(0).getJSONArray("Details");

                    if (jsonMahadashaDetails != null) {
                        mahadasha_report.removeAllViews();
                        for (int i = 0; i < jsonMahadashaDetails.length(); i++) {
                            JSONObject mahadasha = jsonMahadashaDetails.getJSONObject(i);
                            View view = View.inflate(RaguKetuReport.this, R.layout.raguketu_mahadasha_row, null);
                            AppCompatTextView title, name, startTime, endTime;
                            title = view.findViewById(R.id.title);
                            name = view.findViewById(R.id.name);
                            startTime = view.findViewById(R.id.start_time);
                            endTime = view.findViewById(R.id.end_time);

                            if (i == 0) {
                                title.setVisibility(View.VISIBLE);
                                title.setText(jsonMahadasha.getJSONObject(0).getString("Title"));
                            } else {
                                title.setVisibility(View.GONE);
                            }
                            String mTitle = mahadasha.getString("Planet");
                            String mStartTime = dateFormatter1.format(dateFormatter.parse(mahadasha.getString("StartTime")));
                            String mEndTime = dateFormatter1.format(dateFormatter.parse(mahadasha.getString("EndTime")));


                            // The click hands the planet name and the formatted period bounds to
                            // the antar dasha screen for the same profile.
                            view.setOnClickListener(new ClickMadasha(mTitle, mStartTime, mEndTime));

                            name.setText(mahadasha.getString("Title"));
                            startTime.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), mahadasha.getString("StartTime")));
                            endTime.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), mahadasha.getString("EndTime")));

                            mahadasha_report.addView(view);
                        }
                    }
                }

                // The articles section is shown only when the reply has a non-empty ModuleArticles
                // array; a parse failure here is printed and does not affect the sections above.
                try {
                    if (jsonDetails.has("ModuleArticles")) {
                        JSONArray ModuleArticles = jsonDetails.getJSONArray("ModuleArticles");
                        if (ModuleArticles.length() > 0) {
                            layArticles.setVisibility(View.VISIBLE);
                            recyclerArticles.setAdapter(new ArticlesListCommonAdapater(RaguKetuReport.this, ModuleArticles, ""));
                        } else {
                            layArticles.setVisibility(View.GONE);
                        }
                    } else {
                        layArticles.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Row click handler that opens the antar dasha screen for one mahadasha period. Title, start
     * and end are fixed when the row is built, while ProfileId is read at click time, so it
     * follows any profile picked later.
     */
    class ClickMadasha implements View.OnClickListener {
        private String Title, StartTime, EndTime;

        ClickMadasha(String Title, String StartTime, String EndTime) {
            this.Title = Title;
            this.StartTime = StartTime;
            this.EndTime = EndTime;
        }

        @Override
        public void onClick(View view) {
            Intent antarDasha = new Intent(RaguKetuReport.this, AntarDasha_1.class);
            antarDasha.putExtra("Title", Title);
            antarDasha.putExtra("StartTime", StartTime);
            antarDasha.putExtra("EndTime", EndTime);
            antarDasha.putExtra("ProfileId", ProfileId);
            startActivity(antarDasha);
        }
    }

    /**
     * List adapter for the chart-type popup, reading straight from chartlist. Each row shows the
     * chart description and a tick when its "Selected" value is "Y".
     */
    class AdapterPopUp extends BaseAdapter {

        public class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;
        }

        @Override
        public int getCount() {
            return chartlist.size();
        }

        @Override
        public Object getItem(int i) {
            return chartlist.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A recycled row keeps its ViewHolder in the tag, so findViewById runs only when a row
            // is first inflated.
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);
                holder.value = view.findViewById(R.id.value);
                holder.tick = view.findViewById(R.id.tick);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.value.setText(chartlist.get(position).get("ChartType"));
            if (chartlist.get(position).get("Selected").equals("Y")) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                holder.tick.setVisibility(View.GONE);
            }
            return view;
        }
    }

    /**
     * When opened from push or a deep link, or when the intent asks to go "Home", the dashboard is
     * started as a fresh task so back does not leave the user outside the app. super.onBackPressed
     * then finishes this screen in every case, and in the push case finish has already been
     * called.
     */
    @Override
    public void onBackPressed() {
        if (isOpenedFromPush) {
            Intent dashBoard = new Intent(RaguKetuReport.this, DashBoard.class);
            dashBoard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            dashBoard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            dashBoard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dashBoard);
            finish();
        } else {
            if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
                Intent dashBoard = new Intent(RaguKetuReport.this, DashBoard.class);
                dashBoard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                dashBoard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dashBoard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dashBoard);
            }
        }
        super.onBackPressed();
    }

}
