/*
 * Shows server-computed charts for a series of nearby birth times of one profile, so they can be
 * compared side by side. onCreate reads the profile, the time-interval choices and the chart-type
 * list from the launch intent, falling back to the stored master profile, and wires every control.
 * Each control that changes the view updates shared fields (ChartType, ChartFlag, timeInterval,
 * Ascendant, appendJsonInputs, ProfileId) and then calls LoadData. LoadData posts those fields
 * and, on success, either draws one chart per returned time into layoutChart, or draws into the
 * share layouts and passes them to shareChart to be stored as images. The popup adapter and the
 * horizontal ChartFlagAdapter both read chartlist, whose "Selected" entries mark the current chart
 * type.
 */
package gman.vedicastro.rectification;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chartUtils.BirthChartView;
import gman.vedicastro.chartUtils.EastChartView;
import gman.vedicastro.chartUtils.NorthChartView;
import gman.vedicastro.chartUtils.SouthChartView;
import gman.vedicastro.dialogs.PickerDialog;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.horizontal_picker.ChartFlagAdapter;
import gman.vedicastro.horizontal_picker.ItemClickListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.RectificationChartModel;
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.CapturePhotoUtils;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RectificatoinChartsActivity extends BaseActivity {
    RecyclerView recyclerView_ChartFlags;
    private ChartFlagAdapter adapter;
    private LinearLayoutCompat layoutScreenSnapEastChart, layoutShareChartEast;
    private LinearLayoutCompat nak_container, add_content, ascdent_holder, layoutToggleButtons;
    private AppCompatTextView make_ascdent, make_default;
    private AppCompatImageView default_tick, ascendent_tick;
    private AppCompatTextView wrong_content, txt_save_profile;
    AppCompatButton viewWrongChart;
    private RelativeLayout lay_wrong_content;
    /**
     * timeInterval is sent as "TimeIntervel" on every request; it starts at "1" and is replaced by
     * the valueList entry the user picks in the time picker.
     */
    private String ProfileId, timeInterval = "1";
    private AppCompatTextView eastChartName, tv_tilte_jaimini_karakas;
    /**
     * Holds the id from list that is sent as "ChartType". It is set to the first id during setup,
     * and LoadData compares it with "D1" to decide whether the add-on keys are sent.
     */
    private String ChartType = "";
    /**
     * Sign rows of the most recently drawn time item, one map per sign with SignNumber, Planets,
     * ShowBg, InnerPlanets, AscendentFlag and LagnaFlag. make_ascdent reads SignNumber from the
     * row at SelectedPosition.
     */
    private ArrayList<HashMap<String, String>> charts = new ArrayList<>();
    /**
     * A null value leaves "Ascendant" out of the request. make_ascdent sets it to a tapped sign's
     * number, and make_default sets it back to null.
     */
    private String Ascendant = null;
    private LayoutInflater inflater;
    private CustomPopupAchorDown my_popup;
    private LinearLayoutCompat layoutChart;
    private AppCompatTextView northChartName;
    private AppCompatTextView southChartName;
    private AppCompatTextView chartflagView;
    private View morePopup_view;
    /**
     * Zero-based index into charts. loadNorthChart's tap callback sets it from its one-based
     * position, so tapping position 5 stores 4.
     */
    private int SelectedPosition;
    private AdapterPopUp adpop;
    /**
     * list holds the chart ids sent to the server, and listdes holds the text shown for the same
     * index. Every selection handler indexes both lists with the same position, so they must be
     * the same length.
     */
    private ArrayList<String> list, listdes;
    /**
     * One map per chart type, with "ChartType" (display text), "ChartId" and "Selected" ("Y" for
     * exactly one row after any selection handler runs). The popup AdapterPopUp and the horizontal
     * ChartFlagAdapter both render it.
     */
    private ArrayList<HashMap<String, String>> chartlist;
    private AppCompatTextView tvNorth, tvSouth, tvEast;
    private LinearLayoutCompat layoutScreenSnapNorthChart, layoutScreenSnapSouthChart;
    private LinearLayoutCompat layoutShareChartSouth, layoutShareChartNorth;
    private BirthChartView birthChartView;

    /**
     * Holds "north", "south" or "east". It picks which view draws the chart, and the no-argument
     * LoadData turns south or east into NorthFlag "N" and north into "Y".
     */
    private String ChartFlag = "";
    private String profileName = "", dat = "", address = "";
    private String CelebrityAddedFlag, celebrityId;
    private AppCompatTextView date;

    /**
     * Keys of the add-ons whose switches are on. LoadData serializes the list to JSON for D1
     * charts only; with Badhaka and Ashtakavarga switched on, the value sent is
     * [{"Key":"BADHAKA"},{"Key":"ASHTAKAVARGA"}].
     */
    private List<AppendJsonInput> appendJsonInputs;

    /**
     * valueList and displayList are parallel lists filled from the "Timeline" extra. The value at
     * an index is sent as the interval, and the text at the same index is shown to the user.
     */
    ArrayList<String> valueList;
    ArrayList<String> displayList;

    /**
     * Set when the activity was started with ACTION_VIEW and a data URI. onBackPressed then opens
     * the dashboard in a fresh task rather than just closing this screen.
     */
    private boolean isOpenedFromPush = false;

    /**
     * The lists are created here, before onCreate runs, so listeners and LoadData can add to or
     * read them even if intent parsing stops early.
     */
    public RectificatoinChartsActivity() {
        chartlist = new ArrayList<>();
        appendJsonInputs = new ArrayList<>();
        valueList = new ArrayList<>();
        displayList = new ArrayList<>();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A failure to apply the language is only printed, so the screen still opens with whatever
        // locale is active.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The layout must be inflated before any findViewById call below, or those calls would
        // return null.
        setContentView(R.layout.activity_rectification_chart);

        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);
        shareModule("chart");
        ((AppCompatTextView) findViewById(R.id.tv_header_nakshatra)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
        ((AppCompatTextView) findViewById(R.id.tv_header_planet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());
        ((AppCompatTextView) findViewById(R.id.tv_header_pada)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pada());
        ((AppCompatTextView) findViewById(R.id.tv_header_rasi)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_rasi());
        ((AppCompatTextView) findViewById(R.id.tv_destiny_point)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_destiny_point_dp());
        ((AppCompatTextView) findViewById(R.id.tv_badhaka)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_badhaka_b());
        ((AppCompatTextView) findViewById(R.id.tv_special_lagnas)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_special_lagnas());
        ((AppCompatTextView) findViewById(R.id.title_ashtagavarga)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ashtakavarga());
        ((AppCompatTextView) findViewById(R.id.tvSaveChart)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_save_chart());
        ((AppCompatTextView) findViewById(R.id.txtOrbsTitle)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_time_interval());
        // All intent parsing and view wiring share one try block. An exception here, such as a
        // Timeline entry missing "value" or "time_text", is logged and skips every later step
        // inside it, including the first chart load. The seek bar setup after the catch still
        // runs.
        try {
            Intent launchIntent = getIntent();
            if (launchIntent != null) {
                String action = launchIntent.getAction();
                // A VIEW action that carries data is treated as an external launch (for example a
                // notification or deep link); this only decides what back navigation does.
                if (launchIntent.getData() != null && action != null && action.equalsIgnoreCase(Intent.ACTION_VIEW)) {
                    isOpenedFromPush = true;
                }

                // Each extra below is optional. A missing profile id, date, address or name falls
                // back to the stored master profile, so a plain launch shows the user's own chart.
                if (launchIntent.hasExtra("ProfileId"))
                    ProfileId = launchIntent.getStringExtra("ProfileId");
                else
                    ProfileId = UtilsKt.getPrefs().getMasterProfileId();

                // Timeline is a JSON array string of objects, each with "value" and "time_text".
                // For two entries, valueList gets both values and displayList both texts, in array
                // order.
                if (launchIntent.hasExtra("Timeline")) {
                    JSONArray items = new JSONArray(launchIntent.getStringExtra("Timeline"));

                    for (int index = 0; index < items.length(); index++) {
                        JSONObject object = items.getJSONObject(index);
                        valueList.add(object.getString("value"));
                        displayList.add(object.getString("time_text"));
                    }

                }
                if (launchIntent.hasExtra("CelebrityId"))
                    celebrityId = launchIntent.getStringExtra("CelebrityId");

                if (launchIntent.hasExtra("CelebrityAddedFlag"))
                    CelebrityAddedFlag = launchIntent.getStringExtra("CelebrityAddedFlag");

                if (launchIntent.hasExtra("Date"))
                    dat = launchIntent.getStringExtra("Date");
                else
                    dat = UtilsKt.getPrefs().getMasterProfileDOB();

                if (launchIntent.hasExtra("Address"))
                    address = launchIntent.getStringExtra("Address");
                else
                    address = UtilsKt.getPrefs().getMasterProfileLocationName();

                if (launchIntent.hasExtra("Name"))
                    profileName = launchIntent.getStringExtra("Name");
                else
                    profileName = UtilsKt.getPrefs().getMasterProfileName();

                // ChartTypes and ChartTypesDes should come together. If only one is passed, the
                // other falls back to NativeUtils defaults and the two lists may not line up by
                // index.
                if (launchIntent.hasExtra("ChartTypes"))
                    list = launchIntent.getStringArrayListExtra("ChartTypes");
                else
                    list = NativeUtils.getChartTypes(false);

                if (launchIntent.hasExtra("ChartTypesDes"))
                    listdes = launchIntent.getStringArrayListExtra("ChartTypesDes");
                else
                    listdes = NativeUtils.getChartTypesDescriptions(false);

            }
            System.out.println(":// profilechart oncreate");
            inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            LinearLayoutCompat layoutChartHolder = findViewById(R.id.layoutChartHolder);
            tv_tilte_jaimini_karakas = findViewById(R.id.tv_tilte_jaimini_karakas);
            tv_tilte_jaimini_karakas.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_jaimini_karakas());
            AppCompatTextView txtChangeTime = findViewById(R.id.txtChangeTime);
            txtChangeTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
            AppCompatTextView tvSelectedTime = findViewById(R.id.txtSelectedTime);
            // Shows the second timeline entry's text as the initial choice. This needs at least
            // two entries in displayList; with fewer, the exception lands in the outer catch and
            // the rest of setup is skipped.
            tvSelectedTime.setText(displayList.get(1));
            findViewById(R.id.txtChangeTime).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker reports the chosen row as a String. It is parsed to an index that
                    // selects both the interval sent to the server and the label shown, and the
                    // charts are then reloaded.
                    PickerDialog.Companion.show(RectificatoinChartsActivity.this, txtChangeTime, displayList, new PickerDialog.Companion.OnProfileSelect() {
                        @Override
                        public void onProfileSelect(String position) {
                            try {
                                int index = Integer.parseInt(position);
                                timeInterval = valueList.get(index);
                                tvSelectedTime.setText(displayList.get(index));
                                LoadData();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                }
            });

            layoutScreenSnapNorthChart = findViewById(R.id.layoutScreenSnapNorthChart);
            layoutShareChartNorth = findViewById(R.id.layoutShareChartNorth);
            layoutScreenSnapSouthChart = findViewById(R.id.layoutScreenSnapSouthChart);
            layoutShareChartSouth = findViewById(R.id.layoutShareChartSouth);
            layoutScreenSnapEastChart = findViewById(R.id.layoutScreenSnapEastChart);
            layoutShareChartEast = findViewById(R.id.layoutShareChartEast);
            txt_save_profile = findViewById(R.id.txt_save_profile);
            recyclerView_ChartFlags = findViewById(R.id.recycler_chartflag);
            txt_save_profile.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_save_profile());
            // The save button sends celebrityId as received. It is shown only when
            // CelebrityAddedFlag is exactly "N"; a missing flag hides it.
            txt_save_profile.setOnClickListener(view -> addCelebrityProfile(celebrityId));
            if (CelebrityAddedFlag != null && CelebrityAddedFlag.equals("N")) {
                txt_save_profile.setVisibility(View.VISIBLE);
            } else {
                txt_save_profile.setVisibility(View.GONE);
            }
            tvNorth = findViewById(R.id.tvNorth);
            tvSouth = findViewById(R.id.tvSouth);
            tvEast = findViewById(R.id.tvEast);
            layoutChart = findViewById(R.id.layoutChart);
            AppCompatTextView name = findViewById(R.id.name);
            name.setText(profileName);
            northChartName = findViewById(R.id.northChartName);
            southChartName = findViewById(R.id.southChartName);
            eastChartName = findViewById(R.id.eastChartName);
            date = findViewById(R.id.date);
            AppCompatTextView northChartDOB = findViewById(R.id.northChartDOB);
            AppCompatTextView southChartDOB = findViewById(R.id.southChartDOB);
            AppCompatTextView eastChartDOB = findViewById(R.id.eastChartDOB);
            date.setText(dat + " - " + address);
            northChartDOB.setText(dat + " - " + address);
            southChartDOB.setText(dat + " " + address);
            eastChartDOB.setText(dat + " " + address);
            chartflagView = findViewById(R.id.chartflag);

            SwitchCompat toggleArudhalagnas = findViewById(R.id.toggleArudhalagnas);
            SwitchCompat toggleDestinyPoint = findViewById(R.id.toggleDestinyPoint);
            SwitchCompat toggleBadhakaHouse = findViewById(R.id.toggleBadhakaHouse);
            SwitchCompat toggleAshtakavarga=findViewById(R.id.toggleAshtakavarga);
            SwitchCompat toggleJaiminiKarakas=findViewById(R.id.toggleJaiminiKarakas);
            SwitchCompat toggleSpecialLagnas=findViewById(R.id.toggleSpecialLagnas);

            // Each add-on switch follows the same pattern. With the entitlement, unchecking
            // removes that key and checking appends it, and then the charts are reloaded. Without
            // it, the switch is forced back off and the purchase screen opens with that add-on's
            // product id.
            toggleArudhalagnas.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if(Pricing.getArudhaLagna()) {
                    if(!isChecked){
                        // Only the first entry with the key is removed. The loop breaks right
                        // after list.remove, because advancing the iterator after the list changed
                        // would throw ConcurrentModificationException.
                        Iterator<AppendJsonInput> iterator = appendJsonInputs.iterator();
                        while (iterator.hasNext()) {
                            AppendJsonInput input = iterator.next();
                            if (input.Key.equals("ARUDHA_LAGNA")) {
                                appendJsonInputs.remove(input);
                                break;
                            }
                        }
                    }else{
                        // A check appends one entry and an uncheck removes one, so the list holds
                        // the key once while the switch is on.
                        AppendJsonInput inputs=new AppendJsonInput();
                        inputs.Key="ARUDHA_LAGNA";
                        appendJsonInputs.add(inputs);
                    }

                    LoadData();
                }else{
                    toggleArudhalagnas.setChecked(false);
                    Intent intent = new Intent(this, NewInAppPopUp.class);
                    intent.putExtra("productId", String.valueOf("1029"));
                    startActivity(intent);
                }
            });

            toggleDestinyPoint.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Destiny point needs two entitlements. If either is missing, the purchase screen
                // gets the product id of the first missing one, checked in the order shown.
                if(Pricing.getDestinyPoint() && Pricing.getFortune()){
                    if(!isChecked){
                        Iterator<AppendJsonInput> iterator = appendJsonInputs.iterator();

                        while (iterator.hasNext()) {
                            AppendJsonInput input = iterator.next();
                            if (input.Key.equals("DESTINY_FORTUNE_POINT")) {
                                appendJsonInputs.remove(input);
                                break;
                            }
                        }
                    }else{
                        AppendJsonInput input=new AppendJsonInput();
                        input.Key="DESTINY_FORTUNE_POINT";
                        appendJsonInputs.add(input);
                    }

                    LoadData();
                }else{
                    toggleDestinyPoint.setChecked(false);
                    Intent intent = new Intent(this, NewInAppPopUp.class);
                    if (!Pricing.getDestinyPoint())
                        intent.putExtra("productId", String.valueOf("1087"));
                    else if (!Pricing.getFortune())
                        intent.putExtra("productId", String.valueOf("1010"));
                    startActivity(intent);
                }

            });

            toggleBadhakaHouse.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Same add/remove-and-reload handling as the other add-ons, using the "BADHAKA"
                // key.
                if(Pricing.getBadhaka()) {

                    if(!isChecked){
                        Iterator<AppendJsonInput> iterator = appendJsonInputs.iterator();
                        while (iterator.hasNext()) {
                            AppendJsonInput input = iterator.next();
                            if (input.Key.equals("BADHAKA")) {
                                appendJsonInputs.remove(input);
                                break;
                            }
                        }
                    }else{
                        AppendJsonInput inputs=new AppendJsonInput();
                        inputs.Key="BADHAKA";
                        appendJsonInputs.add(inputs);
                    }

                    LoadData();
                }else{
                    toggleBadhakaHouse.setChecked(false);
                    Intent intent = new Intent(this, NewInAppPopUp.class);
                    intent.putExtra("productId", String.valueOf("1222"));
                    startActivity(intent);
                }

            });

            // Unlike the other add-ons, a missing Ashtakavarga entitlement opens a dedicated
            // purchase activity and passes "CANVAS_MODULE" as the "Goto" extra.
            toggleAshtakavarga.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if(Pricing.getAshtakavarga()) {
                    if(!isChecked){
                        Iterator<AppendJsonInput> iterator = appendJsonInputs.iterator();

                        while (iterator.hasNext()) {
                            AppendJsonInput input = iterator.next();
                            if (input.Key.equals("ASHTAKAVARGA")) {
                                appendJsonInputs.remove(input);
                                break;
                            }
                        }
                    }else{
                        AppendJsonInput input=new AppendJsonInput();
                        input.Key="ASHTAKAVARGA";
                        appendJsonInputs.add(input);
                    }

                    LoadData();
                }else{
                    toggleAshtakavarga.setChecked(false);
                    Intent intent = new Intent(RectificatoinChartsActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("Goto", "CANVAS_MODULE");
                    startActivity(intent);
                }

            });

            toggleJaiminiKarakas.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Same add/remove-and-reload handling, using the "JAIMINI_KARAKAS" key and its own
                // purchase product id.
                if(Pricing.getJaiminiKarakas()) {

                    if(!isChecked){
                        Iterator<AppendJsonInput> iterator = appendJsonInputs.iterator();

                        while (iterator.hasNext()) {
                            AppendJsonInput input = iterator.next();
                            if (input.Key.equals("JAIMINI_KARAKAS")) {
                                appendJsonInputs.remove(input);
                                break;
                            }
                        }
                    }else{
                        AppendJsonInput input=new AppendJsonInput();
                        input.Key="JAIMINI_KARAKAS";
                        appendJsonInputs.add(input);
                    }

                    LoadData();
                }else{
                    toggleJaiminiKarakas.setChecked(false);
                    Intent intent = new Intent(this, NewInAppPopUp.class);
                    intent.putExtra("productId", String.valueOf("1227"));
                    startActivity(intent);
                }

            });

            // Special lagnas has no entitlement check, so toggling it always changes the key list
            // and reloads.
            toggleSpecialLagnas.setOnCheckedChangeListener((buttonView, isChecked) -> {

                if(!isChecked){
                    Iterator<AppendJsonInput> iterator = appendJsonInputs.iterator();

                    while (iterator.hasNext()) {
                        AppendJsonInput input = iterator.next();
                        if (input.Key.equals("SPECIAL_LAGNAS")) {
                            appendJsonInputs.remove(input);
                            break;
                        }
                    }
                }else{
                    AppendJsonInput input=new AppendJsonInput();
                    input.Key="SPECIAL_LAGNAS";
                    appendJsonInputs.add(input);
                }

                LoadData();
            });

            viewWrongChart = findViewById(R.id.btn_view);
            layoutToggleButtons = findViewById(R.id.layoutToggleButtons);
            lay_wrong_content = findViewById(R.id.lay_wrong_content);
            add_content = findViewById(R.id.add_content);
            nak_container = findViewById(R.id.nak_container);
            ascdent_holder = findViewById(R.id.ascdent_holder);
            make_ascdent = findViewById(R.id.make_ascdent);
            make_default = findViewById(R.id.make_default);
            default_tick = findViewById(R.id.default_tick);
            ascendent_tick = findViewById(R.id.ascendent_tick);
            wrong_content = findViewById(R.id.wrong_content);
            make_default.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_default());
            make_ascdent.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_planet_as_a_ascendent());
            viewWrongChart.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_view_here());

            // Closing the ascendant panel only hides it; Ascendant and the ticks keep their
            // current values.
            findViewById(R.id.close_asc).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ascdent_holder.setVisibility(View.GONE);
                }
            });
            // Going back to default clears Ascendant, so the next request omits the "Ascendant"
            // field and the ticks move to the default row.
            make_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Ascendant = null;
                        ascendent_tick.setVisibility(View.GONE);
                        default_tick.setVisibility(View.VISIBLE);
                        ascdent_holder.setVisibility(View.GONE);
                        LoadData();
                    } catch (Exception ex) {
                        L.error(ex);
                    }

                }
            });
            // Uses the sign tapped most recently in the north chart. SelectedPosition indexes
            // charts, which holds only the last drawn time item's signs, so the chosen sign number
            // comes from that item.
            make_ascdent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Ascendant = charts.get(SelectedPosition).get("SignNumber");
                        ascendent_tick.setVisibility(View.VISIBLE);
                        default_tick.setVisibility(View.GONE);
                        ascdent_holder.setVisibility(View.GONE);
                        LoadData();
                    } catch (Exception ex) {
                        L.error(ex);
                    }

                }
            });
            Point size = new Point();
            getWindowManager().getDefaultDisplay().getSize(size);
            // The popup's content view is inflated once here and reused each time the chart-type
            // popup is shown from chartflagView.
            morePopup_view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.profile_nak_charts_popup, null);
            final ListView lst = morePopup_view.findViewById(R.id.lst);
            // Builds chartlist from the parallel id and text lists, marking index 0 as selected
            // and showing its text in the header and chart titles. An empty or missing list shows
            // an error and goes back.
            if (list != null && list.size() != 0) {
                chartlist.clear();
                for (int i = 0; i < list.size(); i++) {

                    if (i == 0) {
                        ChartType = list.get(0);
                        chartflagView.setText(listdes.get(i));
                        northChartName.setText(profileName + " - " + listdes.get(i));
                        southChartName.setText(profileName + " - " + listdes.get(i));
                        eastChartName.setText(profileName + " - " + listdes.get(i));
                    }

                    HashMap<String, String> mh = new HashMap<>();
                    mh.put("ChartType", listdes.get(i));
                    mh.put("ChartId", list.get(i));
                    if (i == 0)
                        mh.put("Selected", "Y");
                    else
                        mh.put("Selected", "N");

                    chartlist.add(mh);
                }
                lst.setAdapter(adpop = new AdapterPopUp());
            } else {
                L.t(R.string.str_something_went_wrong);
                onBackPressed();
            }


            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView_ChartFlags.setLayoutManager(mLayoutManager);
            // A tap on the horizontal chart-type strip that matches the current ChartType only
            // updates the header text. A different type updates the titles, the toggle row
            // visibility and the Selected marks, then reloads.
            adapter = new ChartFlagAdapter(RectificatoinChartsActivity.this, recyclerView_ChartFlags, new ItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {
                    chartflagView.setText(listdes.get(position));
                    if (ChartType.equals(list.get(position))) {
                        L.m("Data", "Already loaded");
                    } else {
                        ChartType = list.get(position);
                        northChartName.setText(profileName + " - " + listdes.get(position));
                        southChartName.setText(profileName + " - " + listdes.get(position));
                        eastChartName.setText(profileName + " - " + listdes.get(position));

                        // The add-on switches are shown only for D1, because LoadData sends their
                        // keys only for that chart type.
                        if (ChartType.equals("D1"))
                            layoutToggleButtons.setVisibility(View.VISIBLE);
                        else
                            layoutToggleButtons.setVisibility(View.GONE);

                        // Exactly one row is marked "Y" and the rest "N"; notifyDataSetChanged
                        // then redraws the tick marks from these values.
                        for (int i = 0; i < listdes.size(); i++) {
                            if (i == position) {
                                chartlist.get(i).put("Selected", "Y");
                            } else {
                                chartlist.get(i).put("Selected", "N");
                            }
                        }
                        adapter.notifyDataSetChanged();
                        LoadData();
                    }
                }
            });

            recyclerView_ChartFlags.setAdapter(adapter);
            recyclerView_ChartFlags.scrollToPosition(0);
            adapter.setData(chartlist, 0);

            chartflagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Any open popup is dismissed before a new one is anchored, so only one
                        // copy of the shared popup view is shown at a time.
                        if (my_popup != null)
                            my_popup.dismiss();

                        my_popup = new CustomPopupAchorDown(v);
                        my_popup.setContentView(morePopup_view);
                        my_popup.showAt();
                    } catch (Exception ex) {
                        L.error(ex);
                    }
                }
            });

            // Picking from the popup list always reloads, even when the same chart type is picked
            // again. It also scrolls the horizontal strip to that position and refreshes both
            // adapters, keeping the two selectors in step.
            lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    chartflagView.setText(listdes.get(position));
                    my_popup.dismiss();
                    recyclerView_ChartFlags.scrollToPosition(position);
                    ChartType = list.get(position);
                    northChartName.setText(profileName + " - " + listdes.get(position));
                    southChartName.setText(profileName + " - " + listdes.get(position));
                    eastChartName.setText(profileName + " - " + listdes.get(position));

                    if (ChartType.equals("D1"))
                        layoutToggleButtons.setVisibility(View.VISIBLE);
                    else
                        layoutToggleButtons.setVisibility(View.GONE);

                    for (int i = 0; i < listdes.size(); i++) {
                        if (i == position) {
                            chartlist.get(i).put("Selected", "Y");
                        } else {
                            chartlist.get(i).put("Selected", "N");
                        }
                    }
                    adpop.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                    LoadData();
                }
            });

            findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            // North is a provisional default. The stored north/south/east preference below
            // replaces it before the first load.
            ChartFlag = "north";
            if (list != null && list.size() > 0) {
                ChartType = list.get(0);
                chartflagView.setText(listdes.get(0));
            }

            tvNorth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setNorthChartSelected();
                }
            });

            tvSouth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSouthChartSelected();
                }
            });

            tvEast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setEastChartSelected();
                }
            });

            // The stored style decides the first view. Each setXChartSelected call runs LoadData,
            // so this is where the first server request starts, after ChartType and ProfileId are
            // set above.
            if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north")) {
                setNorthChartSelected();
            } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("south")) {
                setSouthChartSelected();
            } else {
                setEastChartSelected();
            }

            findViewById(R.id.tvSaveChart).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Android 13 and later use a separate storage-permission path. Both paths then
                    // check the save entitlement and ask which chart style to store, or show a
                    // message if permission is refused.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        enableStoragePermissionAndroid13(new CallBack() {
                            @Override
                            public void onDone() {
                                if (Pricing.getSaveCharts()) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(RectificatoinChartsActivity.this, UtilsKt.getAlertDialogTheme());
                                    builder.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose());
                                    String[] animals = {UtilsKt.getPrefs().getLanguagePrefs().getStr_north_chart(),
                                            UtilsKt.getPrefs().getLanguagePrefs().getStr_south_chart(),
                                            UtilsKt.getPrefs().getLanguagePrefs().getStr_east_chart(),
                                            UtilsKt.getPrefs().getLanguagePrefs().getStr_north_south_and_east_chart()};
                                    builder.setItems(animals, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // The chosen row maps to a NorthFlag and a save code.
                                            // Row 0 gives "Y","N" (north image); row 1 gives
                                            // "N","S"; row 2 gives "N","E"; any other row gives
                                            // "Y","B", which draws the north chart first and then
                                            // chains a second request for the other styles.
                                            switch (which) {
                                                case 0:
                                                    LoadData(true, "Y", "N");
                                                    break;
                                                case 1:
                                                    LoadData(true, "N", "S");
                                                    break;
                                                case 2:
                                                    LoadData(true, "N", "E");
                                                    break;
                                                default:
                                                    LoadData(true, "Y", "B");
                                                    break;
                                            }
                                        }
                                    });
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.show();
                                } else {
                                    Intent intent = new Intent(RectificatoinChartsActivity.this, NewInAppPopUp.class);
                                    intent.putExtra("productId", String.valueOf("1237"));
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onCancel() {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_permission_storage());
                            }
                        });
                    } else {
                        enableStoragePermission(new CallBack() {
                            @Override
                            public void onDone() {
                                if (Pricing.getSaveCharts()) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(RectificatoinChartsActivity.this, UtilsKt.getAlertDialogTheme());
                                    builder.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose());
                                    String[] animals = {UtilsKt.getPrefs().getLanguagePrefs().getStr_north_chart(),
                                            UtilsKt.getPrefs().getLanguagePrefs().getStr_south_chart(),
                                            UtilsKt.getPrefs().getLanguagePrefs().getStr_east_chart(),
                                            UtilsKt.getPrefs().getLanguagePrefs().getStr_north_south_and_east_chart()};
                                    // Same style menu and mapping as the Android 13 path above.
                                    builder.setItems(animals, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            switch (which) {
                                                case 0:
                                                    LoadData(true, "Y", "N");
                                                    break;
                                                case 1:
                                                    LoadData(true, "N", "S");
                                                    break;
                                                case 2:
                                                    LoadData(true, "N", "E");
                                                    break;
                                                default:
                                                    LoadData(true, "Y", "B");
                                                    break;
                                            }
                                        }
                                    });
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.show();
                                } else {
                                    Intent intent = new Intent(RectificatoinChartsActivity.this, NewInAppPopUp.class);
                                    intent.putExtra("productId", String.valueOf("1237"));
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onCancel() {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_permission_storage());
                            }
                        });
                    }
                }
            });

            // Switching profile updates ProfileId and every name and date label, then reloads. The
            // birth date comes in as "yyyy-MM-dd HH:mm:ss" and is shown with the weekday and the
            // user's time format.
            name.setOnClickListener((view) -> ProfileSelectDialog.Companion.show(this, name, profile -> {
                try {
                    ProfileId = profile.getProfileId();
                    name.setText(profileName = profile.getProfileName());
                    String formattedDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "EEE, MMM dd yyyy, " + UtilsKt.getPrefs().getSelectedTimeFormat(), profile.getDateOfBirth());
                    String place = profile.getPlace();
                    date.setText(formattedDate + " - " + place);
                    northChartName.setText(profileName + " - " + chartflagView.getText().toString());
                    southChartName.setText(profileName + " - " + chartflagView.getText().toString());
                    eastChartName.setText(profileName + " - " + chartflagView.getText().toString());
                    northChartDOB.setText(formattedDate + " - " + place);
                    southChartDOB.setText(formattedDate + " " + place);
                    eastChartDOB.setText(formattedDate + " " + place);
                    LoadData();
                } catch (Exception ex) {
                    L.error(ex);
                }
            }));
        } catch (Exception ex) {
            L.error(ex);
        }
        // The zoom bar maps progress to chart font size with an offset of 10. A stored size of 14
        // shows progress 4, and dragging to progress 6 stores 16.
        SeekBar seekBar2 = findViewById(R.id.seekBar);
        LinearLayoutCompat lay_zoom = findViewById(R.id.lay_zoom);
        lay_zoom.setVisibility(View.VISIBLE);
        seekBar2.setProgress(UtilsKt.getPrefs().getChartFontSizeCustomize() - 10);
        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                try {
                    // The size is stored on every step of the drag, but the charts are redrawn
                    // only when tracking stops, so a drag sends one request instead of many.
                    UtilsKt.getPrefs().setChartFontSizeCustomize(i + 10);

                } catch (Exception ex) {
                    L.error(ex);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Every time slot is drawn again at the new size once the drag ends.
                LoadData();
            }
        });
    }

    /**
     * Each style setter only records the style and reloads. The tab highlight is updated later by
     * the matching loadXChart call, after the response arrives.
     */
    private void setNorthChartSelected() {
        ChartFlag = "north";
        LoadData();
    }

    private void setSouthChartSelected() {
        ChartFlag = "south";
        LoadData();
    }

    private void setEastChartSelected() {
        ChartFlag = "east";
        LoadData();
    }

    /**
     * shareChart chooses between drawing into the share layouts and drawing the on-screen list.
     * showNorthChart is sent as "NorthFlag" ("Y" or "N"), and chart is the save code ("N", "S",
     * "E", "NSE" or "B") that decides what happens after drawing.
     */
    private void LoadData(boolean shareChart, String showNorthChart, String chart) {
        HashMap<String, String> map = new HashMap<>();
        // Add-on keys are sent only for D1; for other chart types the field is left out entirely,
        // even if switches were turned on earlier.
        if(ChartType.equals("D1")) {
            String json = new Gson().toJson(appendJsonInputs);
            map.put("AppendJsonInput",json);
        }
        if (Ascendant != null)
            map.put("Ascendant", Ascendant);

        map.put("ChartType", ChartType);
        map.put("NorthFlag", showNorthChart);

        map.put("ProfileId", ProfileId);
        map.put("TimeIntervel", timeInterval);
        System.out.println(":// chart type " + ChartType);
        // Without a connection no request is made and only a message is shown, so the current
        // charts stay on screen.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(RectificatoinChartsActivity.this);
            PostRetrofit.getService().getRectificationChart(PostRetrofit.fieldsWithPrimaryLocation(map)).enqueue(new Callback<BaseModel<RectificationChartModel>>() {
                @Override
                public void onResponse(Call<BaseModel<RectificationChartModel>> call, Response<BaseModel<RectificationChartModel>> response) {
                    // The progress overlay is dismissed before any checks, so it also closes for
                    // error codes and unsuccessful replies.
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        BaseModel<RectificationChartModel> baseModel = response.body();
                        // Only a body with SuccessFlag "Y" is drawn. Any other reply leaves the
                        // screen as it was, with no message.
                        if (baseModel != null && baseModel.getSuccessFlag().equals("Y")) {
                            RectificationChartModel model = baseModel.getDetails();
                            try {
                                if (model != null) {
                                    if (shareChart) {
                                        // data is cleared at the start of every time item, so
                                        // after this loop it holds only the last item's signs, and
                                        // those are what get drawn for saving.
                                        ArrayList<HashMap<String, String>> data = new ArrayList<>();
                                        for (int i = 0; i < model.getItems().size(); i++) {
                                            data.clear();
                                            for (int j = 0; j < model.getItems().get(i).getChartData().size(); j++) {
                                                RectificationChartModel.ChartData data2 = model.getItems().get(i).getChartData().get(j);
                                                HashMap<String, String> hashMap = new HashMap<>();
                                                hashMap.put("SignNumber", data2.getSignNumber().toString());
                                                List<String> items = data2.getPlanets();
                                                StringBuilder planetNumbers = new StringBuilder();
                                                // Non-empty planet entries are joined with ":". For
                                                // ["4","","7"] the result is "4:7", and for ["","2"]
                                                // it is "2".
                                                for (int k = 0; k < items.size(); k++) {
                                                    if (!items.get(k).isEmpty()) {
                                                        planetNumbers.append(items.get(k));
                                                        if (k != items.size() - 1)
                                                            planetNumbers.append(":");
                                                    }
                                                }
                                                hashMap.put("Planets", planetNumbers.toString());
                                                hashMap.put("ShowBg", "OPACITY");
                                                List<String> inner = data2.getInnerPlanets();
                                                // Only the first inner planet is kept; an empty list
                                                // stores "".
                                                if (inner.size() > 0)
                                                    hashMap.put("InnerPlanets", inner.get(0));
                                                else
                                                    hashMap.put("InnerPlanets", "");
                                                // AscendentFlag can be "Y" only when the request was
                                                // not for the north style (NorthFlag "N") and this
                                                // sign is the lagna.
                                                if (showNorthChart.equals("N")) {
                                                    if (data2.getLagnaFlag().equals("Y"))
                                                        hashMap.put("AscendentFlag", "Y");
                                                    else
                                                        hashMap.put("AscendentFlag", "N");
                                                } else
                                                    hashMap.put("AscendentFlag", "N");
                                                hashMap.put("LagnaFlag", data2.getLagnaFlag());
                                                data.add(hashMap);
                                            }
                                        }
                                            // A NorthFlag "N" response is drawn into both the
                                            // south and east share layouts, and a "Y" response
                                            // into the north one. Each layout is emptied first so
                                            // repeated saves do not stack views. The type is 2 for
                                            // a sign with planets and 0 otherwise, and slots are
                                            // numbered from 1.
                                            if (showNorthChart.equals("N")) {
                                                layoutShareChartSouth.removeAllViews();
                                                SouthChartView sc = new SouthChartView(RectificatoinChartsActivity.this, layoutShareChartSouth);
                                                for (int j = 0; j < data.size(); j++) {
                                                    int signNo = Integer.parseInt(data.get(j).get("SignNumber"));
                                                    int type = data.get(j).get("ShowBg").equals("RED") ? 1 : !data.get(j).get("Planets").isEmpty() ? 2 : 0;
                                                    sc.update(signNo, data.get(j).get("Planets"), (type == 1) ? 2 : type, j + 1, data.get(j).get("LagnaFlag"));
                                                }

                                                layoutShareChartEast.removeAllViews();

                                                EastChartView ec = new EastChartView(RectificatoinChartsActivity.this, layoutShareChartEast);
                                                for (int j = 0; j < data.size(); j++) {
                                                    int signNo = Integer.parseInt(data.get(j).get("SignNumber"));
                                                    int type = data.get(j).get("ShowBg").equals("RED") ? 1 : !data.get(j).get("Planets").isEmpty() ? 2 : 0;
                                                    ec.update(signNo, data.get(j).get("Planets"), (type == 1) ? 2 : type, j + 1, data.get(j).get("LagnaFlag"));
                                                }
                                            } else {
                                                layoutShareChartNorth.removeAllViews();
                                                NorthChartView birthChartView = new NorthChartView(RectificatoinChartsActivity.this, layoutShareChartNorth);
                                                for (int j = 0; j < data.size(); j++) {
                                                    int signNo = Integer.parseInt(data.get(j).get("SignNumber"));
                                                    int type = data.get(j).get("ShowBg").equals("RED") ? 1 : !data.get(j).get("Planets").isEmpty() ? 2 : 0;
                                                    birthChartView.update(signNo, data.get(j).get("Planets"), (type == 1) ? 2 : type, j + 1);
                                                }
                                            }
                                            // The capture is delayed by 500 ms, giving the freshly
                                            // added chart views time to be laid out and drawn
                                            // before their bitmaps are taken.
                                            if (chart.equals("N") || chart.equals("S") || chart.equals("E") || chart.equals("NSE")) {
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        shareChart(chart);
                                                    }
                                                }, 500);

                                            } else if (chart.equals("B")) {
                                                // render the other chart style next, then save all of them
                                                String otherNorthFlag;
                                                // For "B" the first pass drew one style. A second
                                                // request with the other NorthFlag and code "NSE"
                                                // then draws the remaining styles and saves all
                                                // three images. Starting from "Y": the north chart
                                                // is drawn, then "N" draws south and east, then the
                                                // save runs.
                                                if (showNorthChart.equals("Y"))
                                                    otherNorthFlag = "N";
                                                else
                                                    otherNorthFlag = "Y";
                                                LoadData(true, otherNorthFlag, "NSE");
                                            }
                                    } else {
                                        // Display branch: the chart area is rebuilt from scratch,
                                        // with a time label followed by a chart for each returned
                                        // item, in response order.
                                        charts.clear();
                                        layoutChart.removeAllViews();
                                        for (int i = 0; i < model.getItems().size(); i++) {
                                            AppCompatTextView dateTime = new AppCompatTextView(RectificatoinChartsActivity.this);
                                            dateTime.setTypeface(NativeUtils.helvaticaMedium());
                                            dateTime.setTextSize(16f);
                                            dateTime.setPadding(24, 24, 24, 24);
                                            // The item's chart time is converted from "yyyy-MM-dd
                                            // HH:mm:ss" to month, day, year and the user's
                                            // selected time format.
                                            dateTime.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "MMM dd yyyy, " + UtilsKt.getPrefs().getSelectedTimeFormat(), model.getItems().get(i).getChartTime()));
                                            dateTime.setGravity(Gravity.CENTER);
                                            // Each time label has a fixed height of 100 pixels and
                                            // fills the width.
                                            dateTime.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100));
                                            dateTime.setTextColor(UtilsKt.getAttributeColor(RectificatoinChartsActivity.this, R.attr.appThemeTextColor));
                                            // charts is cleared for every item, so after this loop
                                            // it holds only the last item's signs. The ascendant
                                            // picker reads from that last set.
                                            charts.clear();
                                            layoutChart.addView(dateTime);
                                            for (int j = 0; j < model.getItems().get(i).getChartData().size(); j++) {
                                                RectificationChartModel.ChartData data = model.getItems().get(i).getChartData().get(j);
                                                HashMap<String, String> hashMap = new HashMap<>();
                                                hashMap.put("SignNumber", data.getSignNumber().toString());
                                                List<String> items = data.getPlanets();
                                                StringBuilder planetNumbers = new StringBuilder();
                                                for (int k = 0; k < items.size(); k++) {
                                                    if (!items.get(k).isEmpty()) {
                                                        planetNumbers.append(items.get(k));
                                                        if (k != items.size() - 1)
                                                            planetNumbers.append(":");
                                                    }
                                                }
                                                hashMap.put("Planets", planetNumbers.toString());
                                                System.out.println(":// planets val " + planetNumbers.toString());
                                                hashMap.put("ShowBg", "OPACITY");
                                                List<String> inner = data.getInnerPlanets();
                                                if (inner.size() > 0)
                                                    hashMap.put("InnerPlanets", inner.get(0));
                                                else
                                                    hashMap.put("InnerPlanets", "");

                                                // Same AscendentFlag rule as the share branch: it is
                                                // "Y" only for a non-north request on the lagna
                                                // sign.
                                                if (showNorthChart.equals("N")) {
                                                    if (data.getLagnaFlag().equals("Y"))
                                                        hashMap.put("AscendentFlag", "Y");
                                                    else
                                                        hashMap.put("AscendentFlag", "N");
                                                } else
                                                    hashMap.put("AscendentFlag", "N");

                                                hashMap.put("LagnaFlag", data.getLagnaFlag());
                                                charts.add(hashMap);
                                            }

                                            // The chart for this item is added into layoutChart
                                            // right after its label, in the style given by
                                            // ChartFlag. A drawing error is logged and the loop
                                            // moves on to the next item.
                                            try {
                                                if (ChartFlag.equalsIgnoreCase("north"))
                                                    loadNorthChart(charts);
                                                else if (ChartFlag.equalsIgnoreCase("east"))
                                                    loadEastChart(charts);
                                                else
                                                    loadSouthChart(charts);
                                            } catch (Exception ex) {
                                                L.error(ex);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        }
                    }


                }

                @Override
                public void onFailure(Call<BaseModel<RectificationChartModel>> call, Throwable t) {
                    // A transport failure only closes the progress overlay and logs the error; the
                    // previous charts stay.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        } else {
            L.t(R.string.str_make_sure_device);
        }
    }

    /**
     * Plain reload for display. South and east ask the server with NorthFlag "N", north with "Y",
     * and the empty save code means nothing is stored.
     */
    private void LoadData() {
        if (ChartFlag.equalsIgnoreCase("south") || ChartFlag.equalsIgnoreCase("east"))
            LoadData(false, "N", "");
        else
            LoadData(false, "Y", "");
    }

    /**
     * Draws one north-style chart into layoutChart and highlights the north tab. Tapping a house
     * opens the ascendant panel, records the tapped slot, and ticks the ascendant row when that
     * slot is the lagna or the default row otherwise.
     */
    private void loadNorthChart(ArrayList<HashMap<String, String>> charts) {
        setNorthUpdated(tvNorth, tvSouth, tvEast);
        NorthChartView nc = new NorthChartView(RectificatoinChartsActivity.this, layoutChart, (x, y, position) -> {
            ascdent_holder.setVisibility(View.VISIBLE);
            SelectedPosition = position - 1;
            // The callback's position is one-based, so position 1 reads row 0 of charts.
            if (charts.get(position - 1).get("LagnaFlag").equals("Y")) {
                ascendent_tick.setVisibility(View.VISIBLE);
                default_tick.setVisibility(View.GONE);
            } else {
                ascendent_tick.setVisibility(View.GONE);
                default_tick.setVisibility(View.VISIBLE);
            }
        });
        for (int j = 0; j < charts.size(); j++) {
            int signNo = Integer.parseInt(charts.get(j).get("SignNumber"));
            // The lagna sign gets type 3 even when it holds planets. Other signs get 2 when they
            // have planets and 0 otherwise; a lagna row with "4:7" is still 3.
            int type = charts.get(j).get("LagnaFlag").equals("Y") ? 3 :
                    charts.get(j).get("ShowBg").equals("RED") ? 2 :
                            !charts.get(j).get("Planets").isEmpty() ? 2 : 0;
            nc.update(signNo, charts.get(j).get("Planets"), type, j + 1, UtilsKt.getPrefs().getChartFontSizeCustomize());

        }
    }

    /**
     * One add-on request entry; Gson writes its only field under the JSON name "Key".
     */
    private class AppendJsonInput {
        @SerializedName("Key")
        @Expose
        public String Key;
    }

    /**
     * Saves snapshots of the snap layouts as gallery images through CapturePhotoUtils, one per
     * style, or all three for "NSE". Any other code saves nothing, and an error while saving is
     * logged instead of shown.
     */
    private void shareChart(String chart) {
        try {
            switch (chart) {
                case "N":
                    CapturePhotoUtils.insertImage(getContentResolver(), getBitmapFromView(layoutScreenSnapNorthChart), "CI_NORTH_CHART", "Sky Charts - Birth - North Chart");
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_chart_saved());
                    break;
                case "S":
                    CapturePhotoUtils.insertImage(getContentResolver(), getBitmapFromView(layoutScreenSnapSouthChart), "CI_SOUTH_CHART", "Sky Charts - Birth - South Chart");
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_chart_saved());
                    break;
                case "E":
                    CapturePhotoUtils.insertImage(getContentResolver(), getBitmapFromView(layoutScreenSnapEastChart), "CI_EAST_CHART", "Sky Charts - Birth - East Chart");
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_chart_saved());
                    break;
                case "NSE":
                    CapturePhotoUtils.insertImage(getContentResolver(), getBitmapFromView(layoutScreenSnapNorthChart), "CI_NORTH_CHART", "Sky Charts - Birth - North Chart");
                    CapturePhotoUtils.insertImage(getContentResolver(), getBitmapFromView(layoutScreenSnapSouthChart), "CI_SOUTH_CHART", "Sky Charts - Birth - South Chart");
                    CapturePhotoUtils.insertImage(getContentResolver(), getBitmapFromView(layoutScreenSnapEastChart), "CI_EAST_CHART", "Sky Charts - Birth - East Chart");
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_chart_saved());
                    break;

            }

        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Adds the given celebrity to the user's profiles. On a "Y" reply it shows a saved message and
     * hides the button so the profile cannot be added again from this screen. When offline,
     * nothing happens.
     */
    private void addCelebrityProfile(String celebrityId) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(RectificatoinChartsActivity.this);
            System.out.println(":// addCelebrityProfile id " + celebrityId);
            GetRetrofit.getServiceWithoutLocation().callAddCelebrity(celebrityId).enqueue(new Callback<BaseModel>() {
                @Override
                public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        BaseModel model = response.body();
                        if (model != null && model.getSuccessFlag().equals("Y")) {
                            L.t(profileName + UtilsKt.getPrefs().getLanguagePrefs().getStr_celebrity_saved_message());
                            txt_save_profile.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel> call, Throwable t) {
                    // A failed request only closes the progress overlay; the button stays visible
                    // so the user can try again.
                    ProgressHUD.dismissHUD();
                }
            });
        }
    }

    /**
     * Popup list adapter over chartlist: each row shows the chart-type text and a tick when its
     * "Selected" value is "Y".
     */
    class AdapterPopUp extends BaseAdapter {

        @Override
        public int getCount() {
            return chartlist.size();
        }

        @Override
        public Object getItem(int arg0) {
            return chartlist.get(arg0);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {

            ViewHolder holder;
            // Rows are recycled through a ViewHolder stored in the view's tag, so the row layout
            // is inflated only for new views.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row,
                        null);
                holder.value = convertView.findViewById(R.id.value);
                holder.tick = convertView.findViewById(R.id.tick);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.value.setText(chartlist.get(position).get("ChartType"));
            if (chartlist.get(position).get("Selected").equals("Y"))
                holder.tick.setVisibility(View.VISIBLE);
            else
                holder.tick.setVisibility(View.GONE);

            return convertView;
        }

        public class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;

        }

    }

    /**
     * Normal back handling runs first. For an external launch the dashboard is then started in a
     * cleared new task, so the user lands in the app instead of leaving it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isOpenedFromPush) {
            Intent dashboardIntent = new Intent(RectificatoinChartsActivity.this, DashBoard.class);
            dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dashboardIntent);
            finish();
        }
    }

    /**
     * Draws one south-style chart into layoutChart and highlights the south tab. Types follow the
     * north rule (3 for the lagna, 2 with planets, 0 otherwise), and LagnaFlag and the font size
     * are passed too. No tap callback is set, so the ascendant panel opens only from the north
     * chart.
     */
    private void loadSouthChart(ArrayList<HashMap<String, String>> charts) {
        setSouthUpdated(tvNorth, tvSouth, tvEast);
        SouthChartView sc = new SouthChartView(RectificatoinChartsActivity.this, layoutChart);
        int i = 0;

        while (i < charts.size()) {
            int signNo = Integer.parseInt(charts.get(i).get("SignNumber"));
            int type = charts.get(i).get("LagnaFlag").equals("Y") ? 3 :
                    charts.get(i).get("ShowBg").equals("RED") ? 2 :
                            !charts.get(i).get("Planets").isEmpty() ? 2 : 0;
            System.out.println(":// planets " + charts.get(i).get("Planets"));
            sc.update(signNo, charts.get(i).get("Planets"), type, i + 1, charts.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());
            i++;
        }
    }

    /**
     * Draws one east-style chart into layoutChart and highlights the east tab, using the same type
     * rule and the same arguments as the south chart.
     */
    private void loadEastChart(ArrayList<HashMap<String, String>> charts) {
        setEast(tvNorth, tvSouth, tvEast);
        EastChartView ec = new EastChartView(RectificatoinChartsActivity.this, layoutChart);
        int i = 0;

        while (i < charts.size()) {
            int signNo = Integer.parseInt(charts.get(i).get("SignNumber"));
            int type = charts.get(i).get("LagnaFlag").equals("Y") ? 3 :
                    charts.get(i).get("ShowBg").equals("RED") ? 2 :
                            !charts.get(i).get("Planets").isEmpty() ? 2 : 0;
            ec.update(signNo, charts.get(i).get("Planets"), type, i + 1, charts.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());
            i++;
        }
    }
}
