/*
 * Shows a transit chart for a chosen moment and place, and lets the user restyle it, re-anchor it,
 * add overlays and open related screens. onCreate wires every control, then LoadDataChart fetches
 * the chart divisions, makes the first one ChartType and picks a drawing style, which starts
 * LoadData. LoadData posts the date, place, flags, overlay keys and ascendant, turns each returned
 * house into a map in charts, and passes charts to the north, south or east renderer. Most
 * controls just change a field and start LoadData again, so these fields are the request state
 * they all share. getAdditionalDetails fills a collapsible panel from a second, Retrofit request
 * and refreshes it after each reload once opened.
 */
package gman.vedicastro.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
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

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.activity.TarabalaChandrabalaActivity;
import gman.vedicastro.activity.TithiYogaActivity;
import gman.vedicastro.activity.TodayYogaActivity;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chartUtils.EastChartView;
import gman.vedicastro.chartUtils.NorthChartView;
import gman.vedicastro.chartUtils.SouthChartView;
import gman.vedicastro.dashboard_fragment.HomeFragment;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.dialogs.SaveProfileDialog;
import gman.vedicastro.dialogs.TimeWithSecondsDialog;
import gman.vedicastro.hora.HoraListActivity;
import gman.vedicastro.horizontal_picker.ChartFlagAdapter;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.PanchangAdditionaDetailsModel;
import gman.vedicastro.nakashtra.SignDetailActivity;
import gman.vedicastro.offline.OfflineTransitHitlist;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PopupBelowAnchor200;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentTransitChart extends BaseActivity {

    /**
     * Rows shared by both division pickers, the dropdown list and the horizontal strip. Each map
     * holds ChartType (the description shown in the dropdown), ChartId (the key) and Selected.
     * After LoadDataChart exactly one row has Selected Y, and both picker callbacks rewrite
     * Selected by index. Row i therefore has to stay aligned with index i of list and listdes.
     */
    ArrayList<HashMap<String, String>> chartlist = new ArrayList<HashMap<String, String>>();
    /**
     * One map per house from the last LoadData response, with the keys SignNumber, HouseNumber,
     * Planets, ShowRedBg and LagnaFlag. LoadData clears it when a request starts and replaces it
     * when the response arrives. The font seek bar redraws from whatever it holds at that moment.
     * The make-ascendant button reads SignNumber from the entry at SelectedPosition.
     */
    ArrayList<HashMap<String, String>> charts = new ArrayList<HashMap<String, String>>();

    /**
     * ChartType is the key of the selected division: the first key from LoadDataChart until the
     * user picks another. ChartFlag is north, south or east and chooses the renderer. Planet stops
     * a reselect of the current popup item, and ShowPlanet is that item's label on the ascendant
     * button. Ascendant is what the server gets: a planet name, a SignNumber taken from the chart,
     * or null to leave the parameter out.
     */
    String ChartType, ShowPlanet, Planet, ChartFlag, Ascendant;
    LayoutInflater inflater;
    /**
     * Popup content views are inflated once in onCreate and reused each time a popup opens, so the
     * text views kept in the fields below keep their colours between openings.
     */
    View morePopup_view2;
    View morePopup_view;
    private CustomPopupAchorDown my_popup;
    private PopupBelowAnchor200 my_popup2;
    private ChartFlagAdapter adapter;
    ListView lst;
    AppCompatTextView bt, sun, moon, venus, mars, mercury, rahu, ketu, jup, saturn, chartflagView;
    /**
     * Parallel lists of division keys (list) and descriptions (listdes), rebuilt by
     * LoadDataChart.onPreExecute and filled from the same ChartSection array. Index i in each
     * refers to the same division and to chartlist row i. The pickers show keys from list, while
     * the dropdown rows show the descriptions.
     */
    ArrayList<String> list, listdes;
    AppCompatTextView updated_date, updated_time, location_name;
    private AppCompatTextView chartflag;
    AppCompatTextView ascendant;
    /**
     * Adapter of the dropdown list. It is created only once LoadDataChart has built chartlist, and
     * the dropdown callback notifies it together with the strip adapter.
     */
    AdapterPopUp adpop;

    AppCompatTextView tithiYogaCount;
    LinearLayoutCompat layoutChart;
    private LinearLayoutCompat layArticles;
    LinearLayoutCompat add_content;
    LinearLayoutCompat nak_container, lay_d1_info, lay_additional_details;
    private LinearLayoutCompat ascdent_holder;
    RelativeLayout lay_hide_show_details;
    private RelativeLayout lay_date;
    private RelativeLayout lay_time;
    /**
     * Moment the chart is drawn for, as a Date. onCreate sets it from c, and both the date and the
     * time dialog replace it. Renderers and the hora and panchapakshi screens format it, while
     * requests send the timeformatted string instead. Both must therefore be updated together, as
     * the dialogs do.
     */
    private Date selectedDate = new Date();
    /**
     * Calendar set in onCreate to the current moment or to the formatedDate extra. Later dialog
     * picks never change it, so the tarabala and chandrabala screens still get its date, not the
     * picked one.
     */
    Calendar c = null;
    Typeface robotoBold;

    private AppCompatTextView saveChart;
    private AppCompatTextView navigationBarBack;
    private AppCompatTextView make_ascdent, make_default;
    private AppCompatImageView ascendent_tick, default_tick;
    private AppCompatTextView tvNorth, tvSouth, tvEast, tvShortcut, tvShare;
    AppCompatImageView img_show_hide;
    /**
     * Set when the screen was opened from a deep link or a push extra. onBackPressed then starts
     * the dashboard as a fresh task.
     */
    private boolean isOpenedFromPush = false;
    SeekBar seekBar;

    String ProfileId;
    String ProfileName;

    /**
     * timeformatted is the yyyy-MM-dd HH:mm:ss text sent as DateTime; dayGot and timeGot are the
     * date and time halves the dialogs build. locationOffset comes from the intent, from the base
     * activity's stored location, or from GetUTC after a date or place change.
     */
    String lat, lon, locationOffset, placeName, timeformatted, dayGot, timeGot;
    /**
     * Y/N flag sent as BirthPlanetsFlag; onCreate replaces this default with the stored preference
     * before any request.
     */
    String BirthPlanetsFlag = "N";
    /**
     * Y/N flag sent as AshtakavargaFlag. The stored preference seeds it, and the ashtakavarga
     * switch changes it alongside its overlay key.
     */
    String AshtakavarhaOnOffFlag = "N";
    /**
     * Overlay keys toggled by the switches. Gson turns them into the AppendJsonInput parameter.
     * Example: after turning on arudha and then Jaimini, the value is
     * [{"Key":"ARUDHA_LAGNA"},{"Key":"JAIMINI_KARAKAS"}], in the order the switches were turned
     * on. Turning a switch on adds a key without checking for an existing copy, and turning it off
     * removes only the first matching entry.
     */
    private List<AppendJsonInput> appendJsonInputs = new ArrayList<>();
    RecyclerView recyclerView_ChartFlags;
    private RecyclerView recyclerArticles;
    /**
     * Date and time parts used by the dialogs. Month is zero-based as in Calendar, so 0 is
     * January. onCreate overwrites these starting values from c before any dialog can open.
     */
    int Year = 2018, Month = 1, Day = 1, hour = 12, minute = 0, second = 0;
    /**
     * Y puts the house number and a colon in front of each house's planet string when LoadData
     * builds Planets. The same value is sent as ShowHouseNumber in the details request. onCreate
     * seeds it from preferences.
     */
    private String ShowHouseNumber = "Y";
    /**
     * Becomes true only after a successful details response. After that the header tap just
     * toggles the panel, and each chart reload fetches the panel data again.
     */
    boolean opened = false;

    /**
     * One overlay key in the AppendJsonInput array. Gson writes its Key field under the same name,
     * giving objects like {"Key":"SPECIAL_LAGNAS"}.
     */
    private class AppendJsonInput {
        @SerializedName("Key")
        @Expose
        public String Key;
    }

    /**
     * Switches the renderer to north and reloads. Offline, only the flag changes and the old chart
     * stays until the next successful load. North is the only style that sends NorthFlag Y.
     */
    private void setNorthChartSelected() {
        ChartFlag = "north";
        if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
            new LoadData().execute();
        }
    }

    /**
     * South sends NorthFlag N. It reloads only when a connection is present.
     */
    private void setSouthChartSelected() {
        ChartFlag = "south";
        if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
            new LoadData().execute();
        }
    }

    /**
     * East also sends NorthFlag N, the same as south, so the request is identical for both. Only
     * the renderer chosen in onPostExecute differs.
     */
    private void setEastChartSelected() {
        ChartFlag = "east";
        if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
            new LoadData().execute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            UtilsKt.languageSet(this.getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_current_transit_chart);

        // The article list sits inside a scrolling page, so nested scrolling is off and it scrolls
        // with the page. It stays hidden until a response includes articles.
        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(CurrentTransitChart.this, LinearLayoutManager.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        NativeUtils.eventnew("current_transit", Pricing.hasSubscription(), true);
        UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "current_transit_view");

        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);
        setupNavigationBar("", "currenttransit");

        try {
            findViewById(R.id.navigationBarShortcut).setVisibility(View.GONE);
        } catch (Exception e) {
            L.error(e);
        }

        try {
            // Profile id and name come from the intent when present, otherwise from the stored
            // master profile. Within this class they are only forwarded to the panchapakshi
            // screens; other screens get the master profile id directly.
            if (getIntent() != null && getIntent().hasExtra("ProfileId")) {
                ProfileId = getIntent().getStringExtra("ProfileId");
            } else {
                ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            }

            if (getIntent() != null && getIntent().hasExtra("ProfileName")) {
                ProfileName = getIntent().getStringExtra("ProfileName");
            } else {
                ProfileName = UtilsKt.getPrefs().getMasterProfileName();
            }
        } catch (Exception e) {
            L.error(e);
        }

        seekBar = (SeekBar) findViewById(R.id.seekBar);
        LinearLayoutCompat lay_zoom = findViewById(R.id.lay_zoom);
        lay_zoom.setVisibility(View.VISIBLE);

        // Stored font size maps to progress by subtracting 10, and the listener adds 10 back.
        // Example: a stored 14 shows as progress 4, and dragging to 6 stores 16. setProgress runs
        // before the listener is attached, so the starting position triggers no redraw.
        int chartFontSize = UtilsKt.getPrefs().getChartFontSizeCustomize();
        seekBar.setProgress(chartFontSize - 10);
        lay_date = findViewById(R.id.lay_date);
        lay_time = findViewById(R.id.lay_time);

        // Use the SeekBar.OnSeekBarChangeListener with a progress listener
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar,
                                          int progress, boolean fromUser) {

                try {
                    // Each change saves the size and redraws from the cached charts list without a
                    // server call; the renderers read the size back from preferences. While a
                    // request is running charts is empty, so a redraw then places no houses.
                    // Exceptions are logged so that a drag never crashes the screen.
                    UtilsKt.getPrefs().setChartFontSizeCustomize(progress + 10);

                    if (ChartFlag.equalsIgnoreCase("north")) {
                        loadNorthChart(charts);
                    } else if (ChartFlag.equalsIgnoreCase("east")) {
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

        ((AppCompatTextView) findViewById(R.id.tv_header_nakshatra)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
        ((AppCompatTextView) findViewById(R.id.tv_header_planet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());
        ((AppCompatTextView) findViewById(R.id.tv_header_pada)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pada());
        ((AppCompatTextView) findViewById(R.id.tv_header_rasi)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_rasi());
        ((AppCompatTextView) findViewById(R.id.tv_header_transit_ashtakavarga)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_ashtakavarga());

        ((AppCompatTextView) findViewById(R.id.title_ashtagavarga)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ashtakavarga());
        ((AppCompatTextView) findViewById(R.id.tv_change_ascendant_to)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change_ascendant_to());
        ((AppCompatTextView) findViewById(R.id.change_ac)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change_asc_to());
        ((AppCompatTextView) findViewById(R.id.updated_place_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tvCurrentDashaKey)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_current_dasha());

        lay_additional_details = findViewById(R.id.lay_additional_details);
        lay_hide_show_details = findViewById(R.id.lay_hide_show_details);
        img_show_hide = findViewById(R.id.img_show_hide);
        navigationBarBack = findViewById(R.id.navigationBarBack);
        saveChart = findViewById(R.id.saveChart);


        chartflag = findViewById(R.id.chartflag);
        tvShortcut = findViewById(R.id.tvShortcut);
        tvShare = findViewById(R.id.tvShare);

        SwitchCompat arudhaSwitch = findViewById(R.id.toggleArudhalagnas);
        SwitchCompat destinySwitch = findViewById(R.id.toggleDestinyPoint);
        SwitchCompat ashtakavargaSwitch = findViewById(R.id.toggle_ashtakavarga);
        SwitchCompat jiminikarakasSwitch = findViewById(R.id.toggleJaiminiKarakas);
        SwitchCompat specialLagnasSwitch = findViewById(R.id.toggleSpecialLagnas);
        SwitchCompat houseNumberSwitch = findViewById(R.id.toggleHouseNumber);

        // Switch state is set before its listener is attached, so the starting value posts no
        // request. The ashtakavarga and birth-planet switches below use the same order.
        if (UtilsKt.getPrefs().isShowHouseNumber()) {
            ShowHouseNumber = "Y";
            houseNumberSwitch.setChecked(true);
        } else {
            ShowHouseNumber = "N";
            houseNumberSwitch.setChecked(false);
        }

        // Stores the choice through setSettingsHouseAndDegree and reloads. The flag is not a
        // LoadData parameter. It only changes how the Planets strings are built, and it is sent
        // with the details request.
        houseNumberSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ShowHouseNumber = "Y";
            } else {
                ShowHouseNumber = "N";
            }

            UtilsKt.setSettingsHouseAndDegree(this, ShowHouseNumber, "");

            new LoadData().execute();
        });

        // When the arudha feature is owned, on adds ARUDHA_LAGNA and off removes it, then the
        // chart reloads. When it is not owned, the switch is forced back off and an in-app offer
        // screen opens for that feature.
        arudhaSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (Pricing.getArudhaLagna()) {
                if (!isChecked) {
                    // The loop stops right after removing. Continuing a for-each over an ArrayList
                    // after a removal would throw ConcurrentModificationException. The other
                    // switches use the same remove-then-break pattern.
                    for (AppendJsonInput input : appendJsonInputs) {
                        if (input.Key.equals("ARUDHA_LAGNA")) {
                            appendJsonInputs.remove(input);
                            break;
                        }
                    }
                } else {
                    AppendJsonInput input = new AppendJsonInput();
                    input.Key = "ARUDHA_LAGNA";
                    appendJsonInputs.add(input);
                }

                new LoadData().execute();
            } else {
                arudhaSwitch.setChecked(false);
                Intent i = new Intent(this, NewInAppPopUp.class);
                i.putExtra("productId", "1029");
                startActivity(i);
            }
        });

        destinySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Enabled when any one of the three features is owned. Turning it on adds only the
            // keys the user owns: with just the destiny point owned, only DESTINY_POINT is added.
            // Turning it off removes one copy of each of the three keys that is present.
            if (Pricing.getBadhaka() || Pricing.getDestinyPoint() || Pricing.getFortune()) {
                if (!isChecked) {
                    for (AppendJsonInput input : appendJsonInputs) {
                        if (input.Key.equals("BADHAKA_HOUSE")) {
                            appendJsonInputs.remove(input);
                            break;
                        }
                    }

                    for (AppendJsonInput input : appendJsonInputs) {
                        if (input.Key.equals("DESTINY_POINT")) {
                            appendJsonInputs.remove(input);
                            break;
                        }
                    }

                    for (AppendJsonInput input : appendJsonInputs) {
                        if (input.Key.equals("FORTUNE_POINT")) {
                            appendJsonInputs.remove(input);
                            break;
                        }
                    }
                } else {
                    if (Pricing.getBadhaka()) {
                        AppendJsonInput input = new AppendJsonInput();
                        input.Key = "BADHAKA_HOUSE";
                        appendJsonInputs.add(input);
                    }

                    if (Pricing.getDestinyPoint()) {
                        AppendJsonInput input = new AppendJsonInput();
                        input.Key = "DESTINY_POINT";
                        appendJsonInputs.add(input);
                    }

                    if (Pricing.getFortune()) {
                        AppendJsonInput input = new AppendJsonInput();
                        input.Key = "FORTUNE_POINT";
                        appendJsonInputs.add(input);
                    }
                }

                new LoadData().execute();
            } else {
                destinySwitch.setChecked(false);

                Intent i = new Intent(this, NewInAppPopUp.class);

                // The offer shown depends on which feature is missing, checked in the order
                // badhaka, destiny point, fortune. Only the first match puts a productId extra on
                // the intent.
                if (!Pricing.getBadhaka())
                    i.putExtra("productId", "1222");
                else if (!Pricing.getDestinyPoint())
                    i.putExtra("productId", "1087");
                else if (!Pricing.getFortune())
                    i.putExtra("productId", "1010");

                startActivity(i);
            }
        });

        // The stored Y seeds only AshtakavarhaOnOffFlag, not the key list. The ASHTAKAVARGA key is
        // therefore present only after the switch has been turned on while this screen is open.
        AshtakavarhaOnOffFlag = UtilsKt.getPrefs().getAshtakavarhaOnOffFlag();
        if (AshtakavarhaOnOffFlag.equals("Y")) {
            ashtakavargaSwitch.setChecked(true);
        } else {
            ashtakavargaSwitch.setChecked(false);
        }

        // When owned, the flag and the ASHTAKAVARGA key change together, so the next request
        // carries both the flag and the overlay key. When not owned, a dedicated purchase screen
        // opens with Goto set to CANVAS_MODULE instead of the generic offer popup.
        ashtakavargaSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (Pricing.getAshtakavarga()) {
                if (!isChecked) {
                    AshtakavarhaOnOffFlag = "N";
                    for (AppendJsonInput input : appendJsonInputs) {
                        if (input.Key.equals("ASHTAKAVARGA")) {
                            appendJsonInputs.remove(input);
                            break;
                        }
                    }
                } else {
                    AshtakavarhaOnOffFlag = "Y";
                    AppendJsonInput input = new AppendJsonInput();
                    input.Key = "ASHTAKAVARGA";
                    appendJsonInputs.add(input);
                }

                new LoadData().execute();
            } else {
                Intent i = new Intent(this, AshtagavargaNewPurchaseActivity.class);
                i.putExtra("Goto", "CANVAS_MODULE");
                startActivity(i);
            }
        });

        // Same pattern for JAIMINI_KARAKAS: edit the key list and reload when the feature is
        // owned; otherwise force the switch off and show that feature's offer.
        jiminikarakasSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (Pricing.getJaiminiKarakas()) {
                if (!isChecked) {
                    for (AppendJsonInput input : appendJsonInputs) {
                        if (input.Key.equals("JAIMINI_KARAKAS")) {
                            appendJsonInputs.remove(input);
                            break;
                        }
                    }
                } else {
                    AppendJsonInput input = new AppendJsonInput();
                    input.Key = "JAIMINI_KARAKAS";
                    appendJsonInputs.add(input);
                }

                new LoadData().execute();
            } else {
                jiminikarakasSwitch.setChecked(false);

                Intent i = new Intent(this, NewInAppPopUp.class);
                i.putExtra("productId", "1227");
                startActivity(i);
            }
        });

        // No ownership check here: toggling always edits SPECIAL_LAGNAS in the list and reloads.
        specialLagnasSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                for (AppendJsonInput input : appendJsonInputs) {
                    if (input.Key.equals("SPECIAL_LAGNAS")) {
                        appendJsonInputs.remove(input);
                        break;
                    }
                }
            } else {
                AppendJsonInput input = new AppendJsonInput();
                input.Key = "SPECIAL_LAGNAS";
                appendJsonInputs.add(input);
            }

            new LoadData().execute();
        });

        // Before any details have loaded, a tap fetches them, and the response handler expands the
        // panel. After that, taps only toggle visibility and rotate the arrow: 360 when open, 90
        // when closed.
        lay_hide_show_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!opened) {
                    getAdditionalDetails();
                } else {
                    if (lay_additional_details.getVisibility() == View.GONE) {
                        img_show_hide.setRotation(360);
                        lay_additional_details.setVisibility(View.VISIBLE);
                    } else {
                        img_show_hide.setRotation(90);
                        lay_additional_details.setVisibility(View.GONE);
                    }
                }
            }
        });

        navigationBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // checkShortcut returns a non-empty id when this screen is already a shortcut. The icon
        // then shows minus, meaning remove; an empty id shows plus, meaning add.
        if (!checkShortcut("currenttransit").isEmpty()) {
            tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0);
        } else {
            tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
        }

        tvShortcut.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_shortcut());

        tvShortcut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Pricing.getShortcuts()) {
                    try {
                        // Sets the home screen's refresh flag before the shortcut list changes.
                        // The icon flips right away, before the add or delete call finishes.
                        HomeFragment.isRefresh = true;
                        String shortcutId = checkShortcut("currenttransit");

                        if (!shortcutId.isEmpty()) {
                            tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
                            deleteShortCut(shortcutId);
                        } else {
                            tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0);
                            addToShortCut("currenttransit", "");
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }
                } else {
                    // Users without the shortcut feature go to the purchase screen instead of
                    // changing anything.
                    UtilsKt.gotoPurchaseActivity(CurrentTransitChart.this, "1259");
                }
            }
        });

        shareModule("currenttransit");


        // Each location field falls back to the base activity's stored location when the intent
        // lacks that extra. Keys are read one by one, so an intent can override just part of the
        // location.
        Intent objEvent = getIntent();

        if (objEvent != null) {
            if (objEvent.hasExtra("lat")) {
                lat = objEvent.getStringExtra("lat");
            } else {
                lat = getZLatitude();
            }

            if (objEvent.hasExtra("lon")) {
                lon = objEvent.getStringExtra("lon");
            } else {
                lon = getZLongitude();
            }

            if (objEvent.hasExtra("locationOffset")) {
                locationOffset = objEvent.getStringExtra("locationOffset");
            } else {
                locationOffset = getZLocationOffset();
            }

            if (objEvent.hasExtra("placename")) {
                placeName = objEvent.getStringExtra("placename");
            } else {
                placeName = getZLocationName();
            }

            // A VIEW intent with data (a deep link) or an IsFromPush extra counts as a push
            // launch. This changes only what back navigation does.
            if (objEvent.getData() != null && objEvent.getAction() != null && objEvent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
            }

            if (objEvent.hasExtra("IsFromPush")) {
                isOpenedFromPush = true;
            }
        }

        // Starts at the current moment. A formatedDate extra in yyyy-MM-dd HH:mm:ss replaces it;
        // if that text cannot be parsed, the error is logged and the current moment stays.
        c = Calendar.getInstance();

        try {
            if (getIntent().hasExtra("formatedDate")) {
                Date date = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(getIntent().getStringExtra("formatedDate"));
                c.setTime(date);
            }
        } catch (Exception e) {
            L.error(e);
        }

        selectedDate = c.getTime();

        // Splits c into the dialog fields. Calendar.MONTH is zero-based, so a March date stores
        // Month 2.
        Year = c.get(Calendar.YEAR);
        Month = c.get(Calendar.MONTH);
        Day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        second = c.get(Calendar.SECOND);

        this.robotoBold = NativeUtils.helvaticaBold();
        nak_container = (LinearLayoutCompat) findViewById(R.id.nak_container);

        lay_d1_info = (LinearLayoutCompat) findViewById(R.id.lay_d1_info);

        layoutChart = (LinearLayoutCompat) findViewById(R.id.layoutChart);

        add_content = (LinearLayoutCompat) findViewById(R.id.add_content);

        // Inflater used by AdapterPopUp to build the dropdown rows.
        inflater = (LayoutInflater) getSystemService(CurrentTransitChart.this.LAYOUT_INFLATER_SERVICE);

        location_name = (AppCompatTextView) findViewById(R.id.updated_place);

        tvNorth = findViewById(R.id.tvNorth);
        tvSouth = findViewById(R.id.tvSouth);
        tvEast = findViewById(R.id.tvEast);

        chartflagView = findViewById(R.id.chartflag);

        updated_date = (AppCompatTextView) findViewById(R.id.updated_date);
        updated_time = (AppCompatTextView) findViewById(R.id.updated_time);
        recyclerView_ChartFlags = findViewById(R.id.recycler_chartflag);

        ascdent_holder = findViewById(R.id.ascdent_holder);
        make_ascdent = findViewById(R.id.make_ascdent);
        make_default = findViewById(R.id.make_default);
        default_tick = findViewById(R.id.default_tick);
        ascendent_tick = findViewById(R.id.ascendent_tick);


        make_default.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_default());
        make_ascdent.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_planet_as_a_ascendent());

        bt = (AppCompatTextView) findViewById(R.id.asc_name);

        // Planet popup content, inflated once. Its items act as the ascendant chooser, and their
        // colour marks the current Planet.
        morePopup_view2 = ((LayoutInflater) CurrentTransitChart.this.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.nadi_planets_popup, null);
        moon = morePopup_view2.findViewById(R.id.moon);

        sun = morePopup_view2.findViewById(R.id.sun);
        venus = morePopup_view2.findViewById(R.id.venus);
        mars = morePopup_view2.findViewById(R.id.mars);
        jup = morePopup_view2.findViewById(R.id.jup);
        saturn = morePopup_view2.findViewById(R.id.saturn);
        mercury = morePopup_view2.findViewById(R.id.mercury);
        ascendant = morePopup_view2.findViewById(R.id.ascendant);
        rahu = morePopup_view2.findViewById(R.id.rahu);
        ketu = morePopup_view2.findViewById(R.id.ketu);

        // Default anchor is the ascendant, matching the item highlighted further down.
        Planet = "Ascendant";
        ShowPlanet = getString(R.string.str_planet_ascendant);
        Ascendant = "Ascendant";

        ((AppCompatTextView) findViewById(R.id.saveChart)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_to_profile_short());

        findViewById(R.id.close_asc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the re-anchor panel; the ascendant choice is unchanged.
                ascdent_holder.setVisibility(View.GONE);
            }
        });

        // Clears Ascendant, so LoadData leaves the parameter out and the server's default anchor
        // applies. Ticks and panel update at once; the reload runs only when connected.
        make_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Ascendant = null;
                    ascendent_tick.setVisibility(View.GONE);
                    default_tick.setVisibility(View.VISIBLE);
                    ascdent_holder.setVisibility(View.GONE);

                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });

        // Sends the tapped house's SignNumber as Ascendant. SelectedPosition is set by the north
        // chart's tap callback. Example: tapping the box reported as pos 5 gives SelectedPosition
        // 4, so the SignNumber of charts entry 4 is sent. The guard only checks that charts is
        // non-empty.
        make_ascdent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (charts != null && charts.size() > 0) {
                        Ascendant = charts.get(SelectedPosition).get("SignNumber");

                        ascendent_tick.setVisibility(View.VISIBLE);
                        default_tick.setVisibility(View.GONE);
                        ascdent_holder.setVisibility(View.GONE);

                        if (NativeUtils.isDeveiceConnected()) {
                            new LoadData().execute();
                        }
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });

        // Request text and displayed date and time all come from the same calendar moment. The
        // time display uses the user's chosen time pattern from preferences.
        timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(c.getTime());

        updated_date.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(c.getTime()));
        updated_time.setText(NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat()).format(c.getTime()));

        ((AppCompatTextView) findViewById(R.id.tv_title)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_tithiyoga());
        tithiYogaCount = findViewById(R.id.tv_body);

        // Seeds the birth-planet switch from preferences before attaching its listener, so setup
        // posts no request.
        BirthPlanetsFlag = UtilsKt.getPrefs().getTransitBirthChartFlag();
        if (BirthPlanetsFlag.equals("Y")) {
            ((SwitchCompat) findViewById(R.id.show_birth)).setChecked(true);
        } else {
            ((SwitchCompat) findViewById(R.id.show_birth)).setChecked(false);
        }

        ((SwitchCompat) findViewById(R.id.show_birth)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Both branches set the flag and reload only when connected. The switch can therefore
            // show a state the displayed chart does not reflect yet.
            if (isChecked) {
                BirthPlanetsFlag = "Y";
                if (NativeUtils.isDeveiceConnected()) {
                    new LoadData().execute();
                }
            } else {
                BirthPlanetsFlag = "N";
                if (NativeUtils.isDeveiceConnected()) {
                    new LoadData().execute();
                }
            }
        });

        Display display = this.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        location_name.setText(placeName);

        morePopup_view = ((LayoutInflater) CurrentTransitChart.this
                .getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.profile_nak_charts_popup, null);

        // The dropdown list lives in the popup content. Each tap on the division label makes a new
        // popup anchored below it with the same content view.
        lst = morePopup_view.findViewById(R.id.lst);
        chartflagView.setOnClickListener(v -> {
            my_popup = new CustomPopupAchorDown(v);
            my_popup.setContentView(morePopup_view);
            my_popup.showAt();
        });

        LinearLayoutManager llm = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView_ChartFlags.setLayoutManager(llm);//set LayoutManager to RecyclerView

        // Strip pick: the label shows the key. If the key differs from ChartType, only the chosen
        // chartlist row gets Selected Y and the chart reloads; picking the current division again
        // only updates the label. The loop runs over listdes, so it covers every row LoadDataChart
        // added.
        adapter = new ChartFlagAdapter(this, recyclerView_ChartFlags, (view, position) -> {
            chartflagView.setText(list.get(position));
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
                if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
                    new LoadData().execute();
                }
            }
        });

        // Dropdown pick: always reloads, even for the current division, and dismisses the popup
        // first. Both adapters are notified and the strip scrolls to the pick, so the two pickers
        // show the same selection.
        lst.setOnItemClickListener((arg0, arg1, position, arg3) -> {
            chartflagView.setText(list.get(position));
            my_popup.dismiss();
            ChartType = list.get(position);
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
            if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
                new LoadData().execute();
            }
        });

        // Every planet item starts unhighlighted except the ascendant, matching Planet set to
        // Ascendant above.
        mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));

        ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));

        rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));

        // Opens the planet popup below the button with the shared content view.
        bt.setOnClickListener(v -> {
            my_popup2 = new PopupBelowAnchor200(v);
            my_popup2.setContentView(morePopup_view2);
            my_popup2.showAt();
        });

        // Each planet item follows one pattern. A repeat of the current Planet is ignored.
        // Otherwise Planet, label and Ascendant are set to the planet, only this item is
        // highlighted, the popup closes and the chart reloads. LoadData.onPreExecute shows the
        // label on the button, so the label does not change when offline.
        moon.setOnClickListener(v -> {

            if (!Planet.equals("Moon")) {

                Planet = "Moon";
                ShowPlanet = getString(R.string.str_planet_moon);
                Ascendant = "Moon";
                moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));

                my_popup2.dismiss();

                if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
                    new LoadData().execute();
                }
            }
        });
        // Same pattern for Sun: set state, highlight only this item, close, reload.
        sun.setOnClickListener(v -> {
            if (!Planet.equals("Sun")) {
                Planet = "Sun";
                ShowPlanet = getString(R.string.str_planet_sun);
                Ascendant = "Sun";
                sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));

                my_popup2.dismiss();

                if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
                    new LoadData().execute();
                }
            }
        });
        // Same pattern for Venus.
        venus.setOnClickListener(v -> {
            if (!Planet.equals("Venus")) {
                Planet = "Venus";
                ShowPlanet = getString(R.string.str_planet_venus);
                Ascendant = "Venus";
                venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));

                my_popup2.dismiss();

                if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
                    new LoadData().execute();
                }
            }
        });
        // Same pattern for Mars.
        mars.setOnClickListener(v -> {
            if (!Planet.equals("Mars")) {
                Planet = "Mars";
                ShowPlanet = getString(R.string.str_planet_mars);
                Ascendant = "Mars";
                mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));

                my_popup2.dismiss();

                if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
                    new LoadData().execute();
                }
            }
        });
        // Same pattern for Jupiter; the Planet and Ascendant text is Jupiter while the view field
        // is jup.
        jup.setOnClickListener(v -> {
            if (!Planet.equals("Jupiter")) {
                Planet = "Jupiter";
                ShowPlanet = getString(R.string.str_planet_jupiter);
                Ascendant = "Jupiter";
                jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));

                my_popup2.dismiss();

                if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
                    new LoadData().execute();
                }
            }
        });
        // Same pattern for Saturn.
        saturn.setOnClickListener(v -> {
            if (!Planet.equals("Saturn")) {
                Planet = "Saturn";
                ShowPlanet = getString(R.string.str_planet_saturn);
                Ascendant = "Saturn";
                saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));

                my_popup2.dismiss();

                if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
                    new LoadData().execute();
                }
            }
        });
        // Same pattern for Mercury.
        mercury.setOnClickListener(v -> {
            if (!Planet.equals("Mercury")) {
                Planet = "Mercury";
                ShowPlanet = getString(R.string.str_planet_mercury);
                Ascendant = "Mercury";
                mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));

                my_popup2.dismiss();

                if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
                    new LoadData().execute();
                }
            }
        });
        // Choosing the ascendant sends Ascendant as the text Ascendant, not null. This request
        // differs from make_default, which leaves the parameter out.
        ascendant.setOnClickListener(v -> {
            if (!Planet.equals("Ascendant")) {
                Planet = "Ascendant";
                Ascendant = "Ascendant";
                ShowPlanet = getString(R.string.str_planet_ascendant);
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));

                my_popup2.dismiss();

                if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
                    new LoadData().execute();
                }
            }
        });
        // Same pattern for Rahu.
        rahu.setOnClickListener(v -> {
            if (!Planet.equals("Rahu")) {
                Planet = "Rahu";
                ShowPlanet = getString(R.string.str_planet_rahu);
                Ascendant = "Rahu";
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));

                my_popup2.dismiss();

                if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
                    new LoadData().execute();
                }
            }
        });
        // Same pattern for Ketu.
        ketu.setOnClickListener(v -> {
            if (!Planet.equals("Ketu")) {
                Planet = "Ketu";
                ShowPlanet = getString(R.string.str_planet_ketu);
                Ascendant = "Ketu";
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));

                my_popup2.dismiss();

                if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
                    new LoadData().execute();
                }
            }
        });

        // Opens the date dialog with the current Day, Month and Year. The listener treats intMonth
        // as one-based: Month stores intMonth - 1, and the parse text uses intMonth unchanged.
        findViewById(R.id.lay_date).setOnClickListener(view -> new DateDialog(CurrentTransitChart.this)
                .DisplayDialog("", CurrentTransitChart.this.Day, CurrentTransitChart.this.Month, CurrentTransitChart.this.Year,
                        new DateDialog.DateListener() {

                            @Override
                            public void onDateSet(String day, String month, String year, int intDay, int intMonth, int intYear) {

                                try {

                                    // Example: day 9 and intMonth 3 give Month 2 and the parse
                                    // text Y-3-9. The lenient yyyy-MM-dd parser accepts it, and
                                    // formatting gives Y-03-09 as dayGot.
                                    CurrentTransitChart.this.Day = intDay;
                                    CurrentTransitChart.this.Month = intMonth - 1;
                                    CurrentTransitChart.this.Year = intYear;


                                    @SuppressLint("SimpleDateFormat")
                                    DateFormat df = NativeUtils.dateFormatter("yyyy-MM-dd");
                                    Date dates = df.parse(intYear + "-" + intMonth + "-" + intDay);

                                    CurrentTransitChart.this.dayGot = df.format(dates);

                                    // A new date resets the time to 07:00:00. timeGot is built
                                    // without padding, for example 7:0:0; the HH:mm:ss parser
                                    // still reads it, and timeformatted is reformatted to 07:00:00
                                    // before it is sent.
                                    CurrentTransitChart.this.hour = 7;
                                    CurrentTransitChart.this.minute = 0;
                                    CurrentTransitChart.this.second = 0;

                                    CurrentTransitChart.this.timeGot = CurrentTransitChart.this.hour + ":" + CurrentTransitChart.this.minute + ":" + CurrentTransitChart.this.second;

                                    String selectedDate = CurrentTransitChart.this.dayGot + " " + CurrentTransitChart.this.timeGot;

                                    SimpleDateFormat sdf = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");

                                    CurrentTransitChart.this.updated_date.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(sdf.parse(selectedDate)));
                                    CurrentTransitChart.this.updated_time.setText(NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat()).format(sdf.parse(selectedDate)));

                                    CurrentTransitChart.this.timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(sdf.parse(selectedDate));

                                    // Both selectedDate and timeformatted come from the same
                                    // parsed text, so the renderers and the requests agree on the
                                    // moment.
                                    CurrentTransitChart.this.selectedDate = sdf.parse(selectedDate);

                                    // No direct reload here. updateLocationOffset gets the offset
                                    // for the new date and then starts LoadData from its callback,
                                    // so the request carries that date's offset.
                                    updateLocationOffset();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }

                        }));
        // Opens the time dialog with the current parts as text. The result is joined to the stored
        // date, with Month + 1 giving back the one-based month, and reloads directly. Unlike the
        // date path, it does not recompute the offset.
        findViewById(R.id.lay_time).setOnClickListener(view -> new TimeWithSecondsDialog(CurrentTransitChart.this).DisplayDialog(CurrentTransitChart.this.hour + "", CurrentTransitChart.this.minute + "", CurrentTransitChart.this.second + "",
                new TimeWithSecondsDialog.TimeListener() {
                    @Override
                    public void onTimeSet(String hours, String minutes, String seconds) {

                        try {
                            // A value that is not a number throws and is caught below. Parts
                            // already assigned before that point keep their new values.
                            CurrentTransitChart.this.hour = Integer.parseInt(hours);
                            CurrentTransitChart.this.minute = Integer.parseInt(minutes);
                            CurrentTransitChart.this.second = Integer.parseInt(seconds);

                            @SuppressLint("SimpleDateFormat")
                            DateFormat df = NativeUtils.dateFormatter("yyyy-MM-dd");
                            // Example: Year Y, Month 2, Day 9 gives Y-3-9, formatted back to
                            // Y-03-09 as dayGot.
                            Date dates = df.parse(CurrentTransitChart.this.Year + "-" + (CurrentTransitChart.this.Month + 1) + "-" + CurrentTransitChart.this.Day);
                            String datte = df.format(dates);
                            CurrentTransitChart.this.dayGot = datte;
                            CurrentTransitChart.this.timeGot = hours + ":" + minutes + ":" + seconds;

                            String selectedDate = CurrentTransitChart.this.dayGot + " " + CurrentTransitChart.this.timeGot;

                            SimpleDateFormat sdf = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");

                            CurrentTransitChart.this.updated_date.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(sdf.parse(selectedDate)));
                            CurrentTransitChart.this.updated_time.setText(NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat()).format(sdf.parse(selectedDate)));

                            CurrentTransitChart.this.timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(sdf.parse(selectedDate));

                            CurrentTransitChart.this.selectedDate = sdf.parse(selectedDate);

                            if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
                                new LoadData().execute();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

        // Opens location search with request code 1, the only code onActivityResult handles.
        findViewById(R.id.updated_place_change).setOnClickListener(v -> {
            try {
                Intent intent = new Intent(CurrentTransitChart.this,
                        LocationSearchActivity.class);
                startActivityForResult(intent, 1);
            } catch (Exception e) {
                e.printStackTrace();
                L.m("res", "error:3 " + e.getMessage());

            }
        });


        // Needs a subscription. The save dialog needs the profile list, so when none is cached
        // getProfileList loads it first. The dialog then opens from the callback only if the list
        // arrived.
        findViewById(R.id.saveChart).setOnClickListener(v -> {
            if (Pricing.hasSubscription()) {
                if (UtilsKt.getPrefs().getProfileListModel() != null) {
                    new SaveProfileDialog(CurrentTransitChart.this).SaveChartDialog(CurrentTransitChart.this, timeformatted, lat, lon, locationOffset, placeName);
                } else {

                    getProfileList(() -> {

                        if (UtilsKt.getPrefs().getProfileListModel() != null) {
                            new SaveProfileDialog(CurrentTransitChart.this).SaveChartDialog(CurrentTransitChart.this, timeformatted, lat, lon, locationOffset, placeName);
                        }
                    });
                }
            } else {
                Intent intent1 = new Intent(CurrentTransitChart.this, NewInAppPurchaseScreen.class);
                intent1.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                startActivity(intent1);
            }
        });

        // Icon shows a forward arrow when the hitlist is owned and a lock otherwise. It is set
        // once here, and the click handler checks ownership again.
        AppCompatTextView tvTransitHitlist = findViewById(R.id.tvTransitHitlist);
        if (Pricing.getTransitHitlist()) {
            tvTransitHitlist.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calc_forward_white, 0);
        } else {
            tvTransitHitlist.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white, 0);
        }

        // Owners get the offline hitlist screen with the current place and moment; others get the
        // offer popup. Both branches log the same event with false.
        findViewById(R.id.layoutTransitHitlist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Pricing.getTransitHitlist()) {
                    NativeUtils.event("TransitHitlistOnline", false);

                    Intent intent = new Intent(CurrentTransitChart.this, OfflineTransitHitlist.class);

                    intent.putExtra("lat", lat);
                    intent.putExtra("lon", lon);
                    intent.putExtra("placename", placeName);
                    intent.putExtra("locationOffset", locationOffset);
                    intent.putExtra("formatedDate", timeformatted);

                    startActivity(intent);
                } else {
                    NativeUtils.event("TransitHitlistOnline", false);

                    Intent intent = new Intent(CurrentTransitChart.this, NewInAppPopUp.class);
                    intent.putExtra("productId", "1210");
                    startActivity(intent);
                }
            }
        });

        // Icon for the yogas row, decided once at creation like the hitlist icon.
        AppCompatTextView tvTodaysYogas = findViewById(R.id.tvTodaysYogas);
        if (Pricing.getYogas()) {
            tvTodaysYogas.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calc_forward_white, 0);
        } else {
            tvTodaysYogas.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white, 0);
        }

        // Owners open today's yogas for the current place and timeformatted. Others see the offer
        // with a deep-link extra.
        findViewById(R.id.layoutTodaysYogas).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Pricing.getYogas()) {
                    NativeUtils.event("TodaysYogas", false);

                    Intent intent = new Intent(CurrentTransitChart.this, TodayYogaActivity.class);
                    intent.putExtra("Latitude", lat);
                    intent.putExtra("Longitude", lon);
                    intent.putExtra("Place", placeName);
                    intent.putExtra("LocationOffset", locationOffset);
                    intent.putExtra("Date", timeformatted);
                    startActivity(intent);
                } else {
                    NativeUtils.event("TodaysYogas", false);

                    Intent intent = new Intent(CurrentTransitChart.this, NewInAppPopUp.class);
                    intent.putExtra("productId", "1217");
                    intent.putExtra("productDeeplink", "todayyogas");
                    startActivity(intent);
                }
            }
        });

        // Owners open advanced ashtakavarga with the current request state, including
        // BirthPlanetsFlag and ChartType. The master profile id is sent rather than ProfileId from
        // the intent. Others go to the ashtakavarga purchase screen.
        findViewById(R.id.layoutAshtakavarga).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true);

                    Intent intent = new Intent(CurrentTransitChart.this, AshtakavargaActivity.class);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lon", lon);
                    intent.putExtra("placename", placeName);
                    intent.putExtra("locationOffset", locationOffset);
                    intent.putExtra("formatedDate", timeformatted);
                    intent.putExtra("BirthChartFlag", BirthPlanetsFlag);
                    intent.putExtra("UserToken", NativeUtils.getUserToken());
                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                    intent.putExtra("Transit", "Transit");
                    intent.putExtra("ChartType", ChartType);

                    startActivity(intent);
                } else {
                    NativeUtils.event("PDAdvanceAshtakavarga", false);

                    Intent i = new Intent(CurrentTransitChart.this, AshtagavargaNewPurchaseActivity.class);
                    i.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                    startActivity(i);
                }
            }
        });

        // A style is set before the first load so the seek bar and LoadData have a value.
        // LoadDataChart then applies the saved style preference, and that call starts the first
        // chart request.
        ChartFlag = "north";
        L.m("res", "Load Transit ");
        if (NativeUtils.isDeveiceConnected(CurrentTransitChart.this)) {
            new LoadDataChart().execute();
        }
        // Style tabs only call the shared setters, which reload when connected.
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
    }

    /**
     * Only the location-search result (request 1 with RESULT_OK) is handled. placeName is cleared
     * first, so a result without PLACE shows an empty name and keeps the old lat and lon. The
     * offset is then recomputed for the place, and that reloads the chart.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            placeName = "";
            if (data.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE");
                lat = data.getStringExtra("LATITUDE");
                lon = data.getStringExtra("LONGITUDE");
            }

            location_name.setText(placeName);

            updateLocationOffset();


        }


    }


    /**
     * Gets the UTC offset for timeformatted at lat and lon from GetUTC, stores it and reloads from
     * the Success callback. If timeformatted cannot be parsed, the current moment is used instead.
     * The returned coordinates and place name are ignored; only the offset is kept.
     */
    private void updateLocationOffset() {

        Date thisDate = new Date();
        try {
            thisDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(timeformatted);
            String date = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(thisDate);
            L.m("CURRENT_CHART_DATE", date);
        } catch (Exception e) {
            L.error(e);
        }

        new GetUTC(CurrentTransitChart.this, thisDate, lat, lon, placeName, new GetUTC.CompletionHandler() {
            @Override
            public void Success(String Latitude, String Longitude, String PlaceName, String LocationOffset, String TimeZoneId) {
                CurrentTransitChart.this.locationOffset = LocationOffset;
                new LoadData().execute();
            }

        }).execute();

    }


    /**
     * Posts the chart request on a background thread, then rebuilds the chart, the nakshatra table
     * and the articles on the UI thread. Each trigger makes a new task instance, because an
     * AsyncTask can run only once.
     */
    public class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // charts is cleared at once, so a seek-bar redraw during the request places no houses.
            // The nakshatra table stays hidden until the response decides to show it again.
            charts.clear();
            nak_container.setVisibility(View.GONE);

            // The label updates before the request, so the button already shows the new anchor
            // while the progress indicator is up.
            bt.setText(ShowPlanet);
            L.m("res", "Start Loading ");
            ProgressHUD.show(CurrentTransitChart.this);
        }

        @Override
        protected Boolean doInBackground(String... paramVarArgs) {
            try {

                HashMap<String, String> params = new HashMap<String, String>();

                params.put("UserToken", NativeUtils.getUserToken());
                params.put("DateTime", timeformatted);

                // Only north sends Y; east shares N with south.
                if (ChartFlag.equals("south") || ChartFlag.equals("east")) {
                    params.put("NorthFlag", "N");
                } else {
                    params.put("NorthFlag", "Y");
                }
                params.put("BirthPlanetsFlag", BirthPlanetsFlag);
                params.put("AshtakavargaFlag", AshtakavarhaOnOffFlag);
                params.put("Latitude", lat);
                params.put("Longitude", lon);
                params.put("ChartType", ChartType);
                params.put("LocationOffset", locationOffset);
                params.put("UpdatedVersionFlag", "D");

                Gson gson = new Gson();
                // Overlay keys go as one JSON text parameter. An empty list is sent as [].
                String json = gson.toJson(appendJsonInputs);
                params.put("AppendJsonInput", json);

                // Requests articles; onPostExecute reads them from ModuleArticles.
                params.put("ModuleArticlesFlag", "Y");

                // A null Ascendant leaves the parameter out, as after make_default.
                if (Ascendant != null) {
                    params.put("Ascendant", Ascendant);
                }

                dataregResponse = new PostHelper().performPostCall("https://api.transit-charts.example/v5/public/dashboard/gettransitcharts", params, CurrentTransitChart.this);
                L.m("res", "res PROFILE_DETAIL res " + dataregResponse);

                // Success needs a non-empty body and a task that was not cancelled. Exceptions
                // from the post are printed and count as failure.
                return !this.isCancelled() && dataregResponse != null && dataregResponse.length() != 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // The progress indicator is dismissed first, inside the try, so it goes away even
                // when parsing fails.
                ProgressHUD.dismissHUD();
                if (result && this.dataregResponse != null && !this.dataregResponse.isEmpty()) {
                    // Old nakshatra rows are removed before parsing. If SuccessFlag is not Y, the
                    // screen is left with no rows and an empty charts list.
                    add_content.removeAllViews();
                    JSONObject jsonObject = new JSONObject(this.dataregResponse);

                    if (jsonObject.getString("SuccessFlag").equals("Y")) {

                        JSONObject details = jsonObject.getJSONObject("Details");

                        JSONArray array = details.getJSONArray("Charts");

                        HashMap<String, String> map = new HashMap<>();

                        try {
                            // A present but empty ModuleArticles array leaves the article
                            // section's visibility as it was; only a missing key hides it.
                            if (details.has("ModuleArticles")) {
                                JSONArray moduleArticles = details.getJSONArray("ModuleArticles");
                                if (moduleArticles.length() > 0) {
                                    layArticles.setVisibility(View.VISIBLE);
                                    recyclerArticles.setAdapter(new ArticlesListCommonAdapater(CurrentTransitChart.this, moduleArticles, ""));
                                }
                            } else {
                                layArticles.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A fresh list replaces the field, so the seek bar and make-ascendant read
                        // the new houses from now on.
                        charts = new ArrayList<HashMap<String, String>>();
                        for (int i = 0; i < array.length(); i++) {
                            map = new HashMap<String, String>();
                            map.put("SignNumber", array.getJSONObject(i).getString("SignNumber"));
                            map.put("HouseNumber", array.getJSONObject(i).getString("HouseNumber"));

                            JSONArray planetsArray = array.getJSONObject(i).getJSONArray("Planets");

                            StringBuilder sb = new StringBuilder();

                            // Example with ShowHouseNumber Y, HouseNumber 4, Ashtakavarga 28 and
                            // planets [P1, "", P2]: the result is 4:28CIRCLE:P1:P2. The marker
                            // after the score goes to the renderer with the planets.
                            if (ShowHouseNumber.equals("Y")) {
                                sb.append(array.getJSONObject(i).getString("HouseNumber"));
                                sb.append(":");
                            }

                            if (array.getJSONObject(i).has("Ashtakavarga") && !array.getJSONObject(i).getString("Ashtakavarga").isEmpty()) {
                                sb.append(array.getJSONObject(i).getString("Ashtakavarga") + "CIRCLE");
                                sb.append(":");
                            }

                            // Empty entries are skipped, and a colon follows each kept entry
                            // except the last. For [P1, "", P2], P1 gets a colon, the empty entry
                            // adds nothing, and P2 ends the text.
                            for (int j = 0; j < planetsArray.length(); j++) {
                                if (!planetsArray.getString(j).isEmpty()) {
                                    sb.append(planetsArray.getString(j));

                                    if (j != planetsArray.length() - 1) {
                                        sb.append(":");
                                    }
                                }
                            }

                            map.put("Planets", sb.toString());

                            // A Y RetroFlag marks the house for the red background; the renderers
                            // rank the lagna above it.
                            if (array.getJSONObject(i).getString("RetroFlag").equals("Y")) {
                                map.put("ShowRedBg", "Y");
                            } else {
                                map.put("ShowRedBg", "N");
                            }
                            map.put("LagnaFlag", array.getJSONObject(i).getString("LagnaFlag"));
                            charts.add(map);
                        }

                        // Any flag other than north or east, compared without case, falls to the
                        // south renderer.
                        if (ChartFlag.equalsIgnoreCase("north")) {
                            loadNorthChart(charts);
                        } else if (ChartFlag.equalsIgnoreCase("east")) {
                            loadEastChart(charts);
                        } else {
                            loadSouthChart(charts);
                        }

                        if (ChartType.equals("D1")) {
                            lay_d1_info.setVisibility(View.VISIBLE);
                        } else {
                            lay_d1_info.setVisibility(View.GONE);
                        }

                        JSONArray divisonalNakArray = details.getJSONArray("DivisionalNakshatra");
                        // The nakshatra table appears only when the array has rows, and then only
                        // for subscribers or the D1 division. Otherwise it stays hidden.
                        if (divisonalNakArray.length() > 0 && (Pricing.hasSubscription() || ChartType.equals("D1"))) {
                            nak_container.setVisibility(View.VISIBLE);
                            for (int i = 0; i < divisonalNakArray.length(); i++) {
                                try {
                                    View inflateView = LayoutInflater.from(CurrentTransitChart.this).inflate(R.layout.divisonal_chart_child, null);
                                    AppCompatTextView nakshaPlanet = (AppCompatTextView) inflateView.findViewById(R.id.planets);
                                    AppCompatTextView nakshatra = (AppCompatTextView) inflateView.findViewById(R.id.nakshatra);
                                    AppCompatTextView pada = (AppCompatTextView) inflateView.findViewById(R.id.pada);
                                    AppCompatTextView rasi = (AppCompatTextView) inflateView.findViewById(R.id.rasi);
                                    nakshaPlanet.setText(divisonalNakArray.getJSONObject(i).getString("Planet"));
                                    nakshatra.setText(divisonalNakArray.getJSONObject(i).getString("Nakshatra"));
                                    pada.setText(divisonalNakArray.getJSONObject(i).getString("Pada"));

                                    // Sign and degree share one text view on two lines. Only the
                                    // sign part is clickable: for a 5-character sign name the span
                                    // covers characters 0 to 5, and the degree line stays plain.
                                    String rasiText = (divisonalNakArray.getJSONObject(i).getString("Sign") + "\n" + divisonalNakArray.getJSONObject(i).getString("ZodiacDegree"));

                                    SpannableString ss1 = new SpannableString(rasiText);
                                    String signName = divisonalNakArray.getJSONObject(i).getString("Sign");
                                    String signkey = divisonalNakArray.getJSONObject(i).getString("SignKey");

                                    // The click opens sign details with SignKey, not the displayed
                                    // name, so it works with any display language.
                                    ClickableSpan clickableSpan = new ClickableSpan() {
                                        @Override
                                        public void onClick(View textView) {
                                            startActivity(new Intent(CurrentTransitChart.this, SignDetailActivity.class).putExtra("SignName",
                                                    signkey));

                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setUnderlineText(true);
                                        }
                                    };

                                    int length = signName.length();

                                    try {
                                        ss1.setSpan(clickableSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        rasi.setText(ss1);
                                        // LinkMovementMethod is what sends taps to the
                                        // ClickableSpan; without it the underlined sign would not
                                        // respond.
                                        rasi.setMovementMethod(LinkMovementMethod.getInstance());
                                        rasi.setHighlightColor(getAttributeStyleColor(R.attr.appDarkTextColor));

                                        nakshatra.setText(Html.fromHtml("<u>" + divisonalNakArray.getJSONObject(i).getString("Nakshatra") + "</u>"));
                                        // Copies i into an effectively final local so the click
                                        // listener can read this row's NakshatraId later.
                                        int finalG = i;
                                        nakshatra.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                try {
                                                    openNakshatraDetails(divisonalNakArray.getJSONObject(finalG).getString("NakshatraId"));
                                                } catch (Exception e) {
                                                    L.error(e);
                                                }
                                            }
                                        });

                                        // A row is added only when all of its setup succeeded. A
                                        // failure skips that row and the loop continues.
                                        add_content.addView(inflateView);
                                    } catch (Exception e) {

                                        e.printStackTrace();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            nak_container.setVisibility(View.GONE);
                        }
                    }

                    // Once the panel has been opened, each reload hides it and fetches the details
                    // again. The response handler toggles visibility, so hiding it first means the
                    // toggle shows it again with the new data.
                    if (opened) {
                        lay_additional_details.setVisibility(View.GONE);
                        getAdditionalDetails();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Draws the north style into layoutChart, replacing any earlier view. The tap callback gets a
     * one-based pos, turns it into an index into chartdata, opens the re-anchor panel and ticks
     * make-ascendant when that house is the lagna. The size check skips the tick update for a pos
     * past the data.
     */
    private void loadNorthChart(ArrayList<HashMap<String, String>> chartdata) {

        setNorthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        NorthChartView chartView = new NorthChartView(this, layoutChart, (sign, houseNo, pos) -> {
            ascdent_holder.setVisibility(View.VISIBLE);
            SelectedPosition = pos - 1;
            if (chartdata.size() > SelectedPosition) {
                if (chartdata.get(SelectedPosition).get("LagnaFlag").equals("Y")) {
                    ascendent_tick.setVisibility(View.VISIBLE);
                    default_tick.setVisibility(View.GONE);
                } else {
                    ascendent_tick.setVisibility(View.GONE);
                    default_tick.setVisibility(View.VISIBLE);
                }
            }

        });

        for (int i = 0; i < chartdata.size(); i++) {
            int signStart = Integer.parseInt(chartdata.get(i).get("SignNumber"));
            String houseStart = chartdata.get(i).get("HouseNumber");

            // A lagna house gets 3 even when it is also marked retro; a retro-only house gets 2
            // and any other house 0. Example: LagnaFlag Y with ShowRedBg Y still gives 3.
            int bgFlag = 0;
            if (chartdata.get(i).get("LagnaFlag").equals("Y")) {
                bgFlag = 3;
            } else if (chartdata.get(i).get("ShowRedBg").equals("Y")) {
                bgFlag = 2;
            }

            // i + 1 is the one-based position that comes back as pos in the tap callback. The
            // moment is formatted from selectedDate, not timeformatted.
            chartView.updateLongPress("Transit", houseStart, ChartType, "", lat, lon, locationOffset, NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(selectedDate), signStart, chartdata.get(i).get("Planets"), bgFlag, i + 1, UtilsKt.getPrefs().getChartFontSizeCustomize());
        }

    }

    /**
     * After a push launch, the dashboard opens as a new task that clears the back stack, so back
     * does not leave the app. Otherwise normal back handling applies.
     */
    @Override
    public void onBackPressed() {
        if (isOpenedFromPush) {
            Intent intent = new Intent(CurrentTransitChart.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * South style, drawn with no tap callback, so the re-anchor panel opens only from the north
     * style. LagnaFlag is passed to the renderer as its own value as well.
     */
    private void loadSouthChart(ArrayList<HashMap<String, String>> charts) {
        setSouthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        SouthChartView chartView = new SouthChartView(CurrentTransitChart.this, layoutChart);

        for (int i = 0; i < charts.size(); i++) {
            int signStart = Integer.parseInt(charts.get(i).get("SignNumber"));
            String houseStart = charts.get(i).get("HouseNumber");

            // Same background order as north: lagna 3, then retro 2, else 0.
            int bgFlag = 0;
            if (charts.get(i).get("LagnaFlag").equals("Y")) {
                bgFlag = 3;
            } else if (charts.get(i).get("ShowRedBg").equals("Y")) {
                bgFlag = 2;
            }

            chartView.update_AscLongPress("Transit", houseStart, ChartType, "", lat, lon, locationOffset, NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(selectedDate), signStart, charts.get(i).get("Planets"), bgFlag, i + 1, charts.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());

        }

    }

    /**
     * East style, also without a tap callback and with LagnaFlag passed on.
     */
    private void loadEastChart(ArrayList<HashMap<String, String>> chartdata) {

        setEast(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        EastChartView chartView = new EastChartView(CurrentTransitChart.this, layoutChart);

        for (int i = 0; i < chartdata.size(); i++) {
            int signStart = Integer.parseInt(chartdata.get(i).get("SignNumber"));
            String houseStart = chartdata.get(i).get("HouseNumber");

            int bgFlag = 0;
            if (chartdata.get(i).get("LagnaFlag").equals("Y")) {
                bgFlag = 3;
            } else if (chartdata.get(i).get("ShowRedBg").equals("Y")) {
                bgFlag = 2;
            }

            chartView.update_AscLongpress("Transit", houseStart, ChartType, "", lat, lon, locationOffset, NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(selectedDate), signStart, chartdata.get(i).get("Planets"), bgFlag, i + 1, chartdata.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());

        }
    }


    /**
     * Bolds the first occurrence of each non-empty Text entry in dayForecast within text. Example:
     * text ABC DEF with a highlight DEF gives indexOf 4 and end 7, so characters 4 to 7 turn bold.
     * Text that is not found gives -1 and is skipped. A bad entry is logged and the others still
     * apply.
     */
    private SpannableStringBuilder setSpan2(String text, JSONArray dayForecast) {

        SpannableStringBuilder ss = new SpannableStringBuilder();

        ss.append(text);

        for (int i = 0; i < dayForecast.length(); i++) {

            try {
                JSONObject forecastObj = dayForecast.getJSONObject(i);
                if (forecastObj.getString("Text").length() > 0) {
                    int wordtoSpan = text.indexOf(forecastObj.getString("Text"));
                    int lastIndex = wordtoSpan + forecastObj.getString("Text").length();

                    if (wordtoSpan >= 0 && lastIndex >= 0) {
                        ss.setSpan(new StyleSpan(Typeface.BOLD), wordtoSpan, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
        return ss;
    }

    /**
     * Loads the extra panel data with Retrofit from the same request state as LoadData, plus
     * purchase details. Retrofit on Android runs the callback on the main thread, so views are
     * updated there directly.
     */
    private void getAdditionalDetails() {

        ProgressHUD.show(CurrentTransitChart.this);
        HashMap<String, String> params = new HashMap<String, String>();

        // Overlay keys go only with the D1 division.
        if ("D1".equals(ChartType)) {
            Gson gson = new Gson();
            String json = gson.toJson(appendJsonInputs);
            params.put("AppendJsonInput", json);
        }

        if (Ascendant != null) {
            params.put("Ascendant", Ascendant);
        }

        // Always asks for badhaka and fortune data, whatever the switches say.
        params.put("BadhakaFortunaFlag", "Y");

        params.put("ShowHouseNumber", ShowHouseNumber);

        params.put("UserToken", NativeUtils.getUserToken());
        params.put("DateTime", timeformatted);
        params.put("Latitude", lat);
        params.put("Longitude", lon);
        params.put("ChartType", ChartType);
        params.put("LocationOffset", locationOffset);
        // Uses the U version flag, while the chart request uses D.
        params.put("UpdatedVersionFlag", "U");
        params.put("PurchaseDetails", UtilsKt.getPrefs().getPurchaseDetails());

        PostRetrofit.getService().getAdvancedDetails(PostRetrofit.fieldsWithCutomLocation(params)).enqueue(new Callback<PanchangAdditionaDetailsModel>() {
            @Override
            public void onResponse(Call<PanchangAdditionaDetailsModel> call, Response<PanchangAdditionaDetailsModel> mResponse) {

                try {
                    ProgressHUD.dismissHUD();
                    System.out.println(":// updatePurchase response ");

                    // A failed HTTP status hides the progress indicator and leaves opened false,
                    // so the next header tap tries again.
                    if (!mResponse.isSuccessful()) {
                        return;
                    }

                    try {
                        // Marks the panel as loaded, then toggles it. After LoadData has hidden
                        // it, the toggle shows it again.
                        opened = true;

                        if (lay_additional_details.getVisibility() == View.GONE) {
                            img_show_hide.setRotation(360);
                            lay_additional_details.setVisibility(View.VISIBLE);
                        } else {
                            img_show_hide.setRotation(90);
                            lay_additional_details.setVisibility(View.GONE);
                        }

                        PanchangAdditionaDetailsModel panchangAdditionaDetailsModel = mResponse.body();
                        if (panchangAdditionaDetailsModel.getDetails() != null) {
                            List<PanchangAdditionaDetailsModel.DetailsModel.PanchangDetail> PanchangDetailsList = panchangAdditionaDetailsModel.getDetails().getPanchangDetails();
                            // Only the first panchang group is shown; its title and its own detail
                            // rows fill the list.
                            if (PanchangDetailsList.size() > 0) {
                                ((AppCompatTextView) findViewById(R.id.tv_titlePanchang)).setText(PanchangDetailsList.get(0).getTitle());
                                RecyclerView recylerView = (RecyclerView) findViewById(R.id.recylerView);
                                recylerView.setHasFixedSize(true);
                                recylerView.setLayoutManager(new LinearLayoutManager(CurrentTransitChart.this, LinearLayoutManager.VERTICAL, false));
                                recylerView.setNestedScrollingEnabled(false);
                                recylerView.setAdapter(new PanchangAdapter(PanchangDetailsList.get(0).getDetails()));
                            }
                        }

                        // Reads getDetails() again without the null check used above; any
                        // exception falls to the outer catch, which skips the remaining sections.
                        if (panchangAdditionaDetailsModel.getDetails().getTithiYogaDetails() != null) {
                            List<PanchangAdditionaDetailsModel.DetailsModel.TithiYogaDetail> TithiYogaList = panchangAdditionaDetailsModel.getDetails().getTithiYogaDetails();
                            if (TithiYogaList.size() > 0) {
                                String tithiYogaTitleStr = TithiYogaList.get(0).getTitle();

                                // Shows the first tithi-yoga title. The row's click handler is set
                                // again on each load with the current state.
                                tithiYogaCount.setText(tithiYogaTitleStr);

                                findViewById(R.id.layoutTithiYoga).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (Pricing.getTithiYoga()) {
                                            NativeUtils.event("TithiYoga", true);

                                            Intent intent = new Intent(CurrentTransitChart.this, TithiYogaActivity.class);
                                            // Date is built without padding from the zero-based
                                            // Month. Example: Month 2 and Day 9 give Y-3-9.
                                            intent.putExtra("Date", CurrentTransitChart.this.Year + "-" + (CurrentTransitChart.this.Month + 1) + "-" + CurrentTransitChart.this.Day);
                                            intent.putExtra("Latitude", CurrentTransitChart.this.lat);
                                            intent.putExtra("Longitude", CurrentTransitChart.this.lon);
                                            intent.putExtra("LocationOffset", CurrentTransitChart.this.locationOffset);
                                            intent.putExtra("Place", CurrentTransitChart.this.placeName);
                                            startActivity(intent);
                                        } else {
                                            NativeUtils.event("TithiYoga", false);

                                            Intent intent = new Intent(CurrentTransitChart.this, NewInAppPopUp.class);
                                            intent.putExtra("productId", "1025");
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                        }

                        try {
                            // Each following section has its own try, so one failing section does
                            // not stop the next.
                            if (panchangAdditionaDetailsModel.getDetails().getCurrentHora() != null) {
                                ((AppCompatTextView) findViewById(R.id.tv_body_hora)).setText(panchangAdditionaDetailsModel.getDetails().getCurrentHora());

                                findViewById(R.id.layoutHora).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(CurrentTransitChart.this, HoraListActivity.class);
                                        intent.putExtra("isAnotherHora", UtilsKt.getPrefs().getHoraType());
                                        intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(selectedDate));
                                        intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(selectedDate));
                                        intent.putExtra("lat", lat);
                                        intent.putExtra("lon", lon);
                                        intent.putExtra("locationOffset", locationOffset);
                                        intent.putExtra("lName", placeName);
                                        startActivity(intent);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            L.error(e);

                        }

                        try {

                            // The dasha row is shown only for a non-empty value; it is never
                            // hidden again here.
                            if (panchangAdditionaDetailsModel.getDetails().getCurrentDasha() != null && !panchangAdditionaDetailsModel.getDetails().getCurrentDasha().isEmpty()) {
                                findViewById(R.id.layoutCurrentDasha).setVisibility(View.VISIBLE);
                                ((AppCompatTextView) findViewById(R.id.tvCurrentDashaValue)).setText(panchangAdditionaDetailsModel.getDetails().getCurrentDasha());
                            }
                        } catch (Exception e) {
                            L.error(e);

                        }

                        try {
                            // The bird list is shown whenever the list object exists, but it gets
                            // an adapter only when it has rows.
                            if (panchangAdditionaDetailsModel.getDetails().getPanchapakshiDetails() != null) {
                                RecyclerView recyclerView_birds = findViewById(R.id.recylerView_panchapakshi);
                                List<PanchangAdditionaDetailsModel.DetailsModel.PanchapakshiDetail> PanchapakshiList = panchangAdditionaDetailsModel.getDetails().getPanchapakshiDetails();

                                recyclerView_birds.setVisibility(View.VISIBLE);
                                if (PanchapakshiList.size() > 0) {
                                    recyclerView_birds.setHasFixedSize(true);
                                    recyclerView_birds.setLayoutManager(new LinearLayoutManager(CurrentTransitChart.this, LinearLayoutManager.VERTICAL, false));
                                    recyclerView_birds.setNestedScrollingEnabled(false);
                                    recyclerView_birds.setAdapter(new PanchaPakshiAdapter(PanchapakshiList));
                                }

                                findViewById(R.id.layout_panchapakshi).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (Pricing.getPanchapakshi()) {
                                            NativeUtils.event("PanchapakshiDetail", true);

                                            Intent intent = new Intent(CurrentTransitChart.this, PanchapakshiActivity.class);
                                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(selectedDate));
                                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(selectedDate));
                                            intent.putExtra("lat", lat);
                                            intent.putExtra("lon", lon);
                                            intent.putExtra("locationOffset", locationOffset);
                                            intent.putExtra("lName", placeName);
                                            intent.putExtra("ProfileId", ProfileId);
                                            intent.putExtra("ProfileName", ProfileName);
                                            startActivity(intent);
                                        } else {
                                            NativeUtils.event("PanchapakshiDetail", false);

                                            Intent intent = new Intent(CurrentTransitChart.this, PanchapakshiFreeUserActivity.class);
                                            intent.putExtra("productId", "1200");
                                            intent.putExtra("Latitude", lat);
                                            intent.putExtra("Longitude", lon);
                                            intent.putExtra("LocationOffset", locationOffset);
                                            intent.putExtra("ProfileId", ProfileId);
                                            intent.putExtra("ProfileName", ProfileName);
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }

                        try {

                            LinearLayoutCompat llChandrabalaContainer = findViewById(R.id.llChandrabalaContainer);

                            // Early returns end the whole response handler. This block is the last
                            // step, so nothing else is skipped.
                            if (panchangAdditionaDetailsModel.getDetails().getTarabalaChandrabala() == null) {
                                return;
                            }

                            List<PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel> TarabalaChandrabalaModelList = panchangAdditionaDetailsModel.getDetails().getTarabalaChandrabala();

                            if (TarabalaChandrabalaModelList.size() <= 0) {
                                return;
                            }

                            PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel tarabalaMdl = TarabalaChandrabalaModelList.get(0);
                            // The tarabala card is read from index 0 and the chandrabala card from
                            // index 1. A SubType that does not match skips that card.
                            if (tarabalaMdl.getSubType().equalsIgnoreCase("TARABALA")) {

                                try {
                                    final View inflate2 = ((LayoutInflater) CurrentTransitChart.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_dashboard_today_inner_3, null);
                                    AppCompatTextView txtTime = inflate2.findViewById(R.id.tv_time);
                                    LinearLayoutCompat rlRootLayer = inflate2.findViewById(R.id.rlRootLayer);
                                    AppCompatTextView tv_title = inflate2.findViewById(R.id.tv_title);
                                    AppCompatTextView tv_body = inflate2.findViewById(R.id.tv_body);
                                    tv_body.setText(tarabalaMdl.getTarabalaEndDate());
                                    txtTime.setText(tarabalaMdl.getCaption());
                                    tv_title.setText(tarabalaMdl.getTitle());

                                    rlRootLayer.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (NativeUtils.isDeveiceConnected()) {
                                                if (Pricing.getTarabalaAndChandrabala()) {
                                                    NativeUtils.event("Tarabala", true);

                                                    Intent intent = new Intent(CurrentTransitChart.this, TarabalaChandrabalaActivity.class);
                                                    intent.putExtra("type", "tarabala");
                                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                                    intent.putExtra("lat", lat);
                                                    intent.putExtra("lon", lon);
                                                    intent.putExtra("placename", placeName);
                                                    intent.putExtra("locationOffset", locationOffset);
                                                    intent.putExtra("latitude", lat);
                                                    intent.putExtra("longitude", lon);
                                                    intent.putExtra("placeName", placeName);
                                                    intent.putExtra("locationOffset", locationOffset);
                                                    // Date comes from the c calendar, not from the
                                                    // picked selectedDate.
                                                    intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(c.getTime()));
                                                    startActivity(intent);
                                                } else {
                                                    NativeUtils.event("Tarabala", false);

                                                    Intent intent = new Intent(CurrentTransitChart.this, NewInAppPopUp.class);
                                                    intent.putExtra("productId", "1093");
                                                    intent.putExtra("deeplink", "chandrabala");
                                                    startActivity(intent);
                                                }
                                            } else {
                                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                            }
                                        }
                                    });

                                    llChandrabalaContainer.addView(inflate2);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }

                            // Chandrabala requires a second entry with the matching SubType.
                            if (TarabalaChandrabalaModelList.size() > 1) {
                                PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel chandraBalaModel = TarabalaChandrabalaModelList.get(1);
                                if (chandraBalaModel.getSubType().equalsIgnoreCase("CHANDRABALA")) {

                                    try {
                                        final View inflate1 = ((LayoutInflater) CurrentTransitChart.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_chandrabala, null);
                                        AppCompatTextView t3 = inflate1.findViewById(R.id.t3);
                                        AppCompatTextView t4 = inflate1.findViewById(R.id.t4);
                                        LinearLayoutCompat llRootLayer = inflate1.findViewById(R.id.llRootLayer);
                                        RecyclerView recylerView = (RecyclerView) inflate1.findViewById(R.id.recylerView);
                                        recylerView.setHasFixedSize(true);
                                        recylerView.setLayoutManager(new LinearLayoutManager(CurrentTransitChart.this, LinearLayoutManager.VERTICAL, false));
                                        recylerView.setNestedScrollingEnabled(false);

                                        t3.setText(chandraBalaModel.getSubTitle());
                                        t4.setText(chandraBalaModel.getChandrabalaEndDate());

                                        System.out.println(":// chrrent transit " + chandraBalaModel.getChandrabalaSigns());
                                        // Chandrabala signs are listed with TarabalaAdapter, one
                                        // row per sign group.
                                        recylerView.setAdapter(new TarabalaAdapter(chandraBalaModel.getChandrabalaSigns()));

                                        llRootLayer.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (NativeUtils.isDeveiceConnected()) {
                                                    if (Pricing.getTarabalaAndChandrabala()) {
                                                        NativeUtils.event("Tarabala", true);

                                                        Intent intent = new Intent(CurrentTransitChart.this, TarabalaChandrabalaActivity.class);
                                                        intent.putExtra("type", "chandrabala");
                                                        intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                                        intent.putExtra("lat", lat);
                                                        intent.putExtra("lon", lon);
                                                        intent.putExtra("placename", placeName);
                                                        intent.putExtra("locationOffset", locationOffset);
                                                        intent.putExtra("latitude", lat);
                                                        intent.putExtra("longitude", lon);
                                                        intent.putExtra("placeName", placeName);
                                                        intent.putExtra("locationOffset", locationOffset);
                                                        intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(c.getTime()));
                                                        startActivity(intent);
                                                    } else {
                                                        NativeUtils.event("Tarabala", false);

                                                        Intent intent = new Intent(CurrentTransitChart.this, NewInAppPopUp.class);
                                                        intent.putExtra("productId", "1093");
                                                        intent.putExtra("deeplink", "chandrabala");
                                                        startActivity(intent);
                                                    }
                                                } else {
                                                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                                }
                                            }
                                        });

                                        llChandrabalaContainer.addView(inflate1);
                                    } catch (Exception e) {
                                        L.error(e);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            L.error(e);
                        }

                    } catch (Exception e) {
                        L.error(e);
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }

            @Override
            public void onFailure(Call<PanchangAdditionaDetailsModel> call, Throwable t) {

            }
        });
    }

    /**
     * Dropdown rows backed by chartlist. A row shows the description and a tick when its Selected
     * value is Y.
     */
    class AdapterPopUp extends BaseAdapter {

        @Override
        public int getCount() {
            return chartlist.size();
        }

        @Override
        public Object getItem(int val) {
            return chartlist.get(val);
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {

            final ViewHolder holder;

            // Reuses the tag holder on recycled rows, so views are looked up only once per row.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(
                        R.layout.profile_nak_charts_popup_row, null);
                holder.value = (AppCompatTextView) convertView.findViewById(R.id.value);
                holder.tick = (AppCompatImageView) convertView.findViewById(R.id.tick);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.value.setText(chartlist.get(position).get("ChartType"));

            // A row without a Selected entry would throw here. LoadDataChart gives every row Y or
            // N.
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

    /**
     * Lists chandrabala sign groups as title and joined details.
     */
    private class TarabalaAdapter extends RecyclerView.Adapter<TarabalaAdapter.ViewHolder> {

        private List<PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel.ChandrabalaSignsModel> mDataset;

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle;
            AppCompatTextView mBody;

            ViewHolder(View v) {
                super(v);
                mTitle = v.findViewById(R.id.tv_title);
                mBody = v.findViewById(R.id.tv_body);

            }
        }

        // Provide a suitable constructor (depends on the kind of dataset)
        TarabalaAdapter(List<PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel.ChandrabalaSignsModel> myDataset) {
            mDataset = myDataset;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public TarabalaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                             int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_4_4, parent, false);

            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel.ChandrabalaSignsModel chandraSignsModel = mDataset.get(position);
            holder.mTitle.setText(chandraSignsModel.getTitle());
            // Details are joined with a comma and a space: [A, B] shows as A, B.
            holder.mBody.setText(TextUtils.join(", ", chandraSignsModel.getDetails()));

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            if (mDataset != null) {
                return mDataset.size();
            } else {
                return 0;
            }
        }

    }


    /**
     * Panchang rows with alternating backgrounds, highlighted text and an optional nakshatra link.
     */
    private class PanchangAdapter extends RecyclerView.Adapter<PanchangAdapter.ViewHolder> {

        private List<PanchangAdditionaDetailsModel.DetailsModel.PanchangDetail.Detail> myDataset;

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle;
            AppCompatTextView mBody;

            ViewHolder(View v) {
                super(v);
                mTitle = v.findViewById(R.id.tv_title);
                mBody = v.findViewById(R.id.tv_body);

            }
        }

        // Provide a suitable constructor (depends on the kind of dataset)
        PanchangAdapter(List<PanchangAdditionaDetailsModel.DetailsModel.PanchangDetail.Detail> myDataset) {
            this.myDataset = myDataset;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public PanchangAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                             int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_new_1, parent, false);

            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            try {
                PanchangAdditionaDetailsModel.DetailsModel.PanchangDetail.Detail item = myDataset.get(position);

                // Even positions get the tinted background and odd ones are transparent, so row 0
                // is tinted.
                if (position % 2 == 0) {
                    holder.itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10));
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }

                holder.mTitle.setText(item.getCaption());
                holder.mBody.setText(item.getTitle());
                // Clears any listener left from a recycled row before it may be set again below.
                holder.mBody.setOnClickListener(null);

                if (item.getNakshatraId() != null && !item.getNakshatraId().isEmpty()) {
                    String underLineTitle = "<u>" + item.getTitle() + "</u>";
                    holder.mBody.setText(Html.fromHtml(underLineTitle));
                    holder.mBody.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                openNakshatraDetails(item.getNakshatraId());
                            } catch (Exception e) {
                                L.error(e);
                            }
                        }
                    });
                }


                // This replaces the underlined text, so the row ends up showing the bolded title
                // while the nakshatra click stays. If the highlight text is not valid JSON, the
                // exception is caught and the underlined text stays.
                holder.mBody.setText(setSpan2(item.getTitle(), new JSONArray(item.getHighlighText())));


            } catch (Exception e) {
                L.error(e);
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return myDataset.size();
        }

    }


    /**
     * Panchapakshi rows. Owners see real values with nakshatra links; everyone else sees only the
     * Bird row's value and an unlock prompt on the other rows.
     */
    private class PanchaPakshiAdapter extends RecyclerView.Adapter<PanchaPakshiAdapter.ViewHolder> {

        private List<PanchangAdditionaDetailsModel.DetailsModel.PanchapakshiDetail> myDataset;

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle;
            AppCompatTextView mBody;

            ViewHolder(View v) {
                super(v);
                mTitle = v.findViewById(R.id.tv_title);
                mBody = v.findViewById(R.id.tv_body);
            }
        }

        // Provide a suitable constructor (depends on the kind of dataset)
        PanchaPakshiAdapter(List<PanchangAdditionaDetailsModel.DetailsModel.PanchapakshiDetail> myDataset) {
            this.myDataset = myDataset;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public PanchaPakshiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_1_1, parent, false);

            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            try {
                PanchangAdditionaDetailsModel.DetailsModel.PanchapakshiDetail item = myDataset.get(position);

                if (position % 2 == 0) {
                    holder.itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10));
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }

                holder.mTitle.setText(item.getCaption());

                // Ownership is checked when each row is bound, so rows drawn before a purchase
                // keep the locked look until they are bound again.
                if (Pricing.getPanchapakshi()) {
                    holder.mBody.setText(item.getTitle());
                    holder.mBody.setOnClickListener(null);

                    if (item.getNakshatraId() != null && !item.getNakshatraId().isEmpty()) {
                        String underLineTitle = "<u>" + item.getTitle() + "</u>";
                        holder.mBody.setText(Html.fromHtml(underLineTitle));
                        holder.mBody.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    openNakshatraDetails(item.getNakshatraId());
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                    }
                } else {
                    // The Bird caption is compared exactly, with case; every other caption shows
                    // the unlock text.
                    if (item.getCaption().equals("Bird")) {
                        holder.mBody.setText(item.getTitle());
                    } else {
                        holder.mBody.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tap_to_unlock());
                    }

                    // In the locked layout both the value and the whole row open the detail
                    // screen. Ownership is checked again at click time, so a completed purchase
                    // opens the full screen.
                    holder.mBody.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (Pricing.getPanchapakshi()) {
                                NativeUtils.event("panchapakshiDetail", true);

                                Intent intent = new Intent(CurrentTransitChart.this, PanchapakshiActivity.class);
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(selectedDate));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(selectedDate));
                                intent.putExtra("lat", lat);
                                intent.putExtra("lon", lon);
                                intent.putExtra("locationOffset", locationOffset);
                                intent.putExtra("lName", placeName);
                                intent.putExtra("ProfileId", ProfileId);
                                intent.putExtra("ProfileName", ProfileName);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("panchapakshiDetail", false);

                                Intent intent = new Intent(CurrentTransitChart.this, PanchapakshiFreeUserActivity.class);
                                intent.putExtra("productId", "1200");
                                intent.putExtra("Latitude", lat);
                                intent.putExtra("Longitude", lon);
                                intent.putExtra("LocationOffset", locationOffset);
                                intent.putExtra("ProfileId", ProfileId);
                                intent.putExtra("ProfileName", ProfileName);
                                startActivity(intent);
                            }
                        }
                    });

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Pricing.getPanchapakshi()) {
                                NativeUtils.event("panchapakshiDetail", true);

                                Intent intent = new Intent(CurrentTransitChart.this, PanchapakshiActivity.class);
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(selectedDate));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(selectedDate));
                                intent.putExtra("lat", lat);
                                intent.putExtra("lon", lon);
                                intent.putExtra("locationOffset", locationOffset);
                                intent.putExtra("lName", placeName);
                                intent.putExtra("ProfileId", ProfileId);
                                intent.putExtra("ProfileName", ProfileName);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("panchapakshiDetail", false);

                                Intent intent = new Intent(CurrentTransitChart.this, PanchapakshiFreeUserActivity.class);
                                intent.putExtra("productId", "1200");
                                intent.putExtra("Latitude", lat);
                                intent.putExtra("Longitude", lon);
                                intent.putExtra("LocationOffset", locationOffset);
                                intent.putExtra("ProfileId", ProfileId);
                                intent.putExtra("ProfileName", ProfileName);
                                startActivity(intent);
                            }
                        }
                    });
                }


            } catch (Exception e) {
                L.error(e);
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return myDataset.size();
        }

    }


    /**
     * Index into charts of the house last tapped in the north style. It is set from the one-based
     * position minus one and read by make_ascdent.
     */
    private int SelectedPosition;

    /**
     * Fetches the chart division list once from onCreate, fills both pickers and picks the first
     * division. It then chooses the saved style, which starts the first LoadData.
     */
    private class LoadDataChart extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // New lists on each run, so the pickers never see keys from an earlier load mixed with
            // new ones.
            list = new ArrayList<String>();
            listdes = new ArrayList<String>();
            ProgressHUD.show(CurrentTransitChart.this);
        }

        @Override
        protected Boolean doInBackground(String... paramVarArgs) {
            try {

                HashMap<String, String> params = new HashMap<String, String>();

                params.put("UserToken", NativeUtils.getUserToken());
                params.put("UpdatedVersionFlag", "V");

                dataregResponse = new PostHelper().performPostCall("https://api.transit-charts.example/v5/public/profile/getmasterprofiledetails", params, CurrentTransitChart.this);

                // Any non-null body counts as success here; onPostExecute also rejects an empty
                // one.
                return !this.isCancelled() && dataregResponse != null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                ProgressHUD.dismissHUD();

                if (result && this.dataregResponse != null && !this.dataregResponse.isEmpty()) {
                    JSONObject jObject;
                    jObject = new JSONObject(this.dataregResponse);
                    if (jObject.getString("SuccessFlag").equals("Y")) {

                        JSONObject obj = jObject.getJSONObject("Details");
                        JSONArray jsonArraysss = obj.getJSONArray("ChartSection");

                        // Key and Description are read from the same object, keeping list and
                        // listdes index-aligned.
                        for (int i = 0; i < jsonArraysss.length(); i++) {
                            list.add(jsonArraysss.getJSONObject(i).getString("Key"));
                            listdes.add(jsonArraysss.getJSONObject(i).getString("Description"));

                        }
                        // set the data
                        if (listdes != null && listdes.size() != 0) {
                            chartlist.clear();

                            for (int i = 0; i < listdes.size(); i++) {

                                // The first division becomes ChartType and is the only one with
                                // Selected Y.
                                if (i == 0) {
                                    ChartType = list.get(0);
                                    chartflagView.setText(list.get(i));
                                }

                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put("ChartType", listdes.get(i));
                                map.put("ChartId", list.get(i));

                                if (i == 0) {
                                    map.put("Selected", "Y");
                                } else {
                                    map.put("Selected", "N");
                                }

                                chartlist.add(map);
                            }

                            // Dropdown and strip are both set up from the same chartlist, with
                            // position 0 selected.
                            adpop = new AdapterPopUp();
                            lst.setAdapter(adpop);
                            recyclerView_ChartFlags.setAdapter(adapter);
                            recyclerView_ChartFlags.scrollToPosition(0);
                            adapter.setData(chartlist, 0);
                        }
                    }
                } else {
                    // A failed or empty response shows the device-connection message.
                    L.t(R.string.str_make_sure_device);
                }

                // The style is applied on both paths, after the pickers are filled. This call
                // starts LoadData with the ChartType just set.
                if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north")) {
                    setNorthChartSelected();
                } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east")) {
                    setEastChartSelected();
                } else {
                    setSouthChartSelected();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
