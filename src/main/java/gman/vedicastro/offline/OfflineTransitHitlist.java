/*
 * Shows a transit chart for a chosen moment and place, and lets the user move that moment forward
 * or back by a set step, either by hand or on a repeating timer. The field calendar holds the
 * moment. Most controls change it and then start LoadData, which builds the charts with SyreRel
 * off the main thread. LoadData.onPostExecute flattens the houses into string maps in charts and
 * passes them to the north, south or east draw method chosen by ChartFlag. A row of signs lets the
 * user pick a sign, and LoadData then steps the time a minute at a time until that sign comes
 * first. When the user asks for it and the app is online, LoadPanchang fetches extra panchang JSON
 * and shows it in small adapters.
 */
package gman.vedicastro.offline;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.helpers.SyreRel;
import com.syrerel.helpers.HoraHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.activity.TithiYogaActivity;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chartUtils.EastChartView;
import gman.vedicastro.chartUtils.NorthChartView;
import gman.vedicastro.chartUtils.SouthChartView;
import gman.vedicastro.dashboard_fragment.HomeFragment;
import gman.vedicastro.dialogs.ChooseTimeDialog;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.dialogs.SaveProfileDialog;
import gman.vedicastro.dialogs.TimeWithSecondsDialog;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.nakashtra.SignDetailActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Nearly all state lives in plain fields shared by the click listeners, the timer ticks and the
 * AsyncTasks. calendar is the important one: LoadData reads it, and during a sign search writes
 * it, on a background thread, while the main thread reads it for display and stepping.
 */
public class OfflineTransitHitlist extends BaseActivity {

    /**
     * layoutChart is cleared and refilled by every draw method. nak_container wraps the nakshatra
     * table, and its visibility is set again after each load from the subscription check and from
     * whether any rows came back.
     */
    private LinearLayoutCompat layoutChart, nak_container;
    /**
     * calendar is the transit moment shown and computed. birthCalendar starts at the time of
     * creation and keeps that value unless the "birthDate" extra parses as "yyyy-MM-dd HH:mm:ss".
     */
    private Calendar calendar = Calendar.getInstance(), birthCalendar = Calendar.getInstance();
    AppCompatTextView updated_date, updated_time, location_name;
    private AppCompatTextView txtHoraName, txtHoraTime;
    private LayoutInflater inflater;
    private LinearLayoutCompat layout5mins, layout30mins, layout1hour, layout1day, layout10days, layout1month;
    private LinearLayoutCompat layoutAutoBackward, layoutBackward, layoutForward, layoutAutoForward;
    private AppCompatImageView imageAutoBackward, imageBackward, imageForward, imageAutoForward, imagePlayPause;
    private AppCompatTextView tvTimeIncrementValue, tvTimeIncrementValue2, tvAutoBackward, tvBackward, tvForward, tvAutoForward, tvTimeChange,
            tvNorth, tvSouth, tvEast, tvShortcut;
    /**
     * lat, lon and locationOffset place the transit chart. The birth fields start as empty
     * strings, and LoadData takes its custom-location branch when any of them is still empty.
     * ChartFlag holds "north", "south" or "east". Planet is passed to
     * SyreRel.AscendantPlanet.valueOf, so it must match one of that enum's constant names.
     */
    private String lat, lon, locationOffset, placeName, birthLat = "", birthLon = "", birthLocationOffset = "", ChartFlag, Planet;
    /**
     * dayGot and timeGot are scratch strings built by the date and time pickers. timeformatted
     * holds the current moment as "yyyy-MM-dd HH:mm:ss" and is passed to the save dialog.
     */
    String dayGot, timeGot, timeformatted;
    /**
     * charts holds one map per house with the keys SignNumber, Planets, ShowRedBg and LagnaFlag.
     * It is rebuilt in LoadData.onPostExecute and reused by the font seek bar, which redraws from
     * it without computing positions again.
     */
    private ArrayList<HashMap<String, String>> chartlist = new ArrayList<>();
    private ArrayList<HashMap<String, String>> charts = new ArrayList<>();
    /**
     * ChartType_3 is the divisional chart code sent with every SyreRel call and with the panchang
     * request. Nothing in this class changes it from "D1".
     */
    private String ChartType_3 = "D1";
    /**
     * DivisionalNakshatra is swapped for the loaded model's list in onPostExecute. The adapter
     * reads this field directly, so swapping the reference and notifying the adapter is enough to
     * refresh the table.
     */
    private List<Models.Nakshatra> DivisionalNakshatra = new ArrayList<>();
    private DivisionalNakshatraAdapter divisionalNakshatraAdapter = new DivisionalNakshatraAdapter();
    private SignsAdapter signsAdapter = new SignsAdapter();
    private RecyclerView recyclerView, recyclerViewSigns;
    /**
     * signsList is filled once from R.array.signslist. List position p stands for sign number p +
     * 1 in selectedSigns.
     */
    private List<String> signsList = new ArrayList<>();
    private AppCompatImageView title_ashtagavarga;
    /**
     * isOpenedFromPush is set only for a VIEW intent that carries data, and it changes what back
     * does. isShowPanchangData becomes true on the first panchang tap and never goes back to
     * false, so every later load fetches the panchang again while the app is online.
     */
    private boolean isOpenedFromPush = false, isShowPanchangData = false;
    /**
     * Year, Month and Day copy calendar's date so the dialogs can open on it. Month is 0-based
     * like Calendar.MONTH, which is why the pickers and the tithi intent add or subtract 1. The
     * starting values are overwritten in onCreate before they are used.
     */
    private int Year = 2019, Month = 1, Day = 1;
    /**
     * hour, minute and second copy calendar's time in 24-hour form. The time picker is seeded from
     * them, and the date picker joins them to the new date.
     */
    int hour = 12, minute = 0, second = 0;
    /**
     * The six C* fields form the step that updateTime applies, 5 minutes by default. A zero part
     * is skipped. selectedSigns is the 1-based sign highlighted in the picker, or -1 for none. If
     * it is not -1 when a LoadData is created, that task runs the sign search.
     */
    private int CYEARS = 0, CMONTHS = 0, CDAYS = 0, CHOURS = 0, CMINUTES = 5, CSECONDS = 0, selectedSigns = -1;
    /**
     * Each auto start makes a new Timer because a java.util.Timer cannot be scheduled again once
     * it has been cancelled. Every stop path cancels the current one.
     */
    private Timer timer;
    private TimerTask timerTask;
    SwitchCompat showNatalPlanet;
    SeekBar seekBar;
    /**
     * isPlaying follows whether a repeating timer should be running, and decides the play or pause
     * icon and what the play button does next.
     */
    private boolean isPlaying = false;
    /**
     * ProfileId comes from the "ProfileId" extra or from the master profile. It is only sent with
     * the panchang request.
     */
    private String ProfileId = "";
    /**
     * hourFormat is "hh:mm a" or "HH:mm" and is chosen in onCreate. updateDateTimeViews uses it
     * only once tvTimeIncrementValue2 exists, and by then it has been set.
     */
    String hourFormat = "";

    /**
     * Cancels the timer so auto stepping does not keep posting reloads while the activity is not
     * in front. The buttons and play icon are reset, so after resume the user has to start
     * stepping again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
        }
        updateButtons(0);
        if (isPlaying) {
            isPlaying = false;
            imagePlayPause.setImageResource(R.drawable.ic_transithitlist_play);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The whole setup is inside one try, so an exception anywhere stops the rest of the wiring
        // and is only printed. initViews runs first because any LoadData finishing later needs
        // signsAdapter and recyclerViewSigns. Listeners that use views found further down, such as
        // imagePlayPause, only run after onCreate returns, so those fields are set by then.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_offline_transit_hitlist);
            // The event is logged only when the transit hitlist check passes, and it passes that
            // same value on.
            if (Pricing.getTransitHitlist()) {
                NativeUtils.eventnew("transit_hitlist", Pricing.getTransitHitlist(), true);
            }
            initViews();
            Intent intent = getIntent();
            RelativeLayout rlFloatingShortCut = (RelativeLayout) findViewById(R.id.rlFloatingShortCut);
            floatingViewListener(rlFloatingShortCut);
            if (intent != null) {
                try {
                    // ProfileId falls back to the master profile when no extra is given. A failure
                    // here is logged and leaves ProfileId as the empty string.
                    if (getIntent().hasExtra("ProfileId")) {
                        ProfileId = getIntent().getStringExtra("ProfileId");
                    } else {
                        ProfileId = UtilsKt.getPrefs().getMasterProfileId();
                    }
                } catch (Exception e) {
                    L.error(e);
                }
                // Each transit location field takes its extra when present and otherwise falls
                // back to the matching BaseActivity getter, so a caller can override any single
                // field.
                if (intent.hasExtra("lat")) {
                    lat = intent.getStringExtra("lat");
                } else {
                    lat = getZLatitude();
                }
                if (intent.hasExtra("lon")) {
                    lon = intent.getStringExtra("lon");
                } else {
                    lon = getZLongitude();
                }
                if (intent.hasExtra("locationOffset")) {
                    locationOffset = intent.getStringExtra("locationOffset");
                } else {
                    locationOffset = getZLocationOffset();
                }
                if (intent.hasExtra("placename")) {
                    placeName = intent.getStringExtra("placename");
                } else {
                    placeName = getZLocationName();
                }
                // Birth details
                if (intent.hasExtra("birthlat")) {
                    birthLat = getIntent().getStringExtra("birthlat");
                } else {
                    birthLocationOffset = UtilsKt.getPrefs().getMasterProfileLatitude();
                    birthLat = birthLocationOffset;
                }
                if (intent.hasExtra("birthlon")) {
                    birthLon = getIntent().getStringExtra("birthlon");
                } else {
                    birthLon = UtilsKt.getPrefs().getMasterProfileLongitude();
                }
                if (intent.hasExtra("birthlocationOffset")) {
                    birthLocationOffset = getIntent().getStringExtra("birthlocationOffset");
                } else {
                    birthLocationOffset = UtilsKt.getPrefs().getMasterProfileLocationOffset();
                }
                // A birthDate that fails to parse is logged, and birthCalendar keeps its creation
                // time.
                try {
                    if (intent.hasExtra("birthDate")) {
                        Date date1 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(getIntent().getStringExtra("birthDate"));
                        birthCalendar.setTime(date1);
                    }
                } catch (Exception e) {
                    L.error(e);
                }
                // formatedDate sets the starting transit moment. Without it, or if it fails to
                // parse, the chart opens at the current time.
                try {
                    if (getIntent().hasExtra("formatedDate")) {
                        Date date1 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(getIntent().getStringExtra("formatedDate"));
                        calendar.setTime(date1);
                    }
                } catch (Exception e) {
                    L.error(e);
                }
                // Only a VIEW action that carries a data URI counts as opened from a push.
                // onBackPressed then starts the dashboard as a fresh task.
                if (intent.getData() != null) {
                    if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("android.intent.action.VIEW")) {
                        isOpenedFromPush = true;
                    }
                }
            }
            seekBar = (SeekBar) findViewById(R.id.seekBar);
            LinearLayoutCompat lay_zoom = (LinearLayoutCompat) findViewById(R.id.lay_zoom);
            lay_zoom.setVisibility(View.VISIBLE);
            // The bar stores the font size minus 10, so a saved size of 14 shows as progress 4,
            // and onProgressChanged adds the 10 back. The listener is attached later, so this
            // setProgress does not start a redraw.
            seekBar.setProgress(UtilsKt.getPrefs().getChartFontSizeCustomize() - 10);
            location_name = (AppCompatTextView) findViewById(R.id.updated_place);
            updated_date = (AppCompatTextView) findViewById(R.id.updated_date);
            updated_time = (AppCompatTextView) findViewById(R.id.updated_time);
            showNatalPlanet = (SwitchCompat) findViewById(R.id.showNatalPlanet);
            tvShortcut = (AppCompatTextView) findViewById(R.id.tvShortcut);
            location_name.setText(placeName);

            // These copy the date that the intent extras may have changed, so the date dialog
            // opens on the chart's own date.
            Year = calendar.get(Calendar.YEAR);
            Month = calendar.get(Calendar.MONTH);
            Day = calendar.get(Calendar.DAY_OF_MONTH);

            nak_container = (LinearLayoutCompat) findViewById(R.id.nak_container);

            // This visibility is provisional. The offline-mode check further down sets
            // tvShortcut's final visibility.
            if (NativeUtils.isDeveiceConnected()) {
                tvShortcut.setVisibility(View.VISIBLE);
            } else {
                tvShortcut.setVisibility(View.GONE);
            }
            // checkShortcut returns an id, or an empty string when there is no shortcut. A
            // nonempty id shows the minus icon, meaning a tap will remove it.
            if (!checkShortcut("transithitlist").isEmpty()) {
                tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0);
            } else {
                tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
            }
            tvShortcut.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_shortcut());
            tvShortcut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When shortcuts are allowed, a tap toggles the shortcut and flips the icon
                    // before the add or delete call. Otherwise the user is sent to the purchase
                    // screen with the given product code.
                    if (Pricing.getShortcuts()) {
                        try {
                            HomeFragment.isRefresh = true;
                            String shortcutId = checkShortcut("transithitlist");
                            if (!shortcutId.isEmpty()) {
                                tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
                                deleteShortCut(shortcutId);
                            } else {
                                tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0);
                                addToShortCut("transithitlist", "");
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    } else {
                        UtilsKt.gotoPurchaseActivity(OfflineTransitHitlist.this, "1259");
                    }
                }
            });
            ((AppCompatTextView) findViewById(R.id.titleNatalPlanets))
                    .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_natal_planet());
            ((AppCompatTextView) findViewById(R.id.tv_header_nakshatra))
                    .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
            ((AppCompatTextView) findViewById(R.id.tv_header_planet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());
            ((AppCompatTextView) findViewById(R.id.tv_header_pada))
                    .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pada());
            ((AppCompatTextView) findViewById(R.id.tv_header_rasi))
                    .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_rasi());
            ((AppCompatTextView) findViewById(R.id.tv_title_hora))
                    .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_current_hora());
            ((AppCompatTextView) findViewById(R.id.tvTimeIncrementKey))
                    .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_time_increment());
            ((AppCompatTextView) findViewById(R.id.tvAutoBackward))
                    .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_auto_backward());
            ((AppCompatTextView) findViewById(R.id.tvBackward)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_backward());
            ((AppCompatTextView) findViewById(R.id.tvForward)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_forward());
            ((AppCompatTextView) findViewById(R.id.tvAutoForward)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_auto_forward());
            ((AppCompatTextView) findViewById(R.id.tvShowPanchang)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_show_panchang());
            ((AppCompatTextView) findViewById(R.id.saveChart)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_to_profile());
            ((AppCompatTextView) findViewById(R.id.tv_mins_1)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_mins());
            ((AppCompatTextView) findViewById(R.id.tv_mins_2)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_mins());
            ((AppCompatTextView) findViewById(R.id.tv_hour)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_hour());
            ((AppCompatTextView) findViewById(R.id.tv_day)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_one_day());
            ((AppCompatTextView) findViewById(R.id.tv_days)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ten_days());
            ((AppCompatTextView) findViewById(R.id.tv_month)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_month());
            // Moving the bar saves the new size and redraws from charts as the last LoadData left
            // it, so dragging never computes positions again. Any error, including one before the
            // first load, is caught and logged.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    try {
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
            // The saved state is applied before the listener is attached, so setting it does not
            // start a reload.
            showNatalPlanet.setChecked(UtilsKt.getPrefs().getShowNatalPlanets_New());
            showNatalPlanet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Both branches reload, because the natal switch decides which SyreRel call
                    // builds the chart.
                    if (isChecked) {
                        UtilsKt.getPrefs().setShowNatalPlanets(true);
                        new LoadData().execute();
                    } else {
                        UtilsKt.getPrefs().setShowNatalPlanets(false);
                        new LoadData().execute();
                    }
                }
            });
            // This is only the starting visibility. onPostExecute decides again after every load,
            // also requiring the list to be nonempty.
            if (Pricing.hasSubscription()) {
                nak_container.setVisibility(View.VISIBLE);
            } else {
                nak_container.setVisibility(View.GONE);
            }
            // The nakshatra list has nested scrolling turned off, so it moves with the page
            // instead of scrolling on its own.
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager2);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(divisionalNakshatraAdapter);
            inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            tvNorth = (AppCompatTextView) findViewById(R.id.tvNorth);
            tvSouth = (AppCompatTextView) findViewById(R.id.tvSouth);
            tvEast = (AppCompatTextView) findViewById(R.id.tvEast);
            layoutChart = (LinearLayoutCompat) findViewById(R.id.layoutChart);
            // This first sync runs before tvTimeIncrementValue2 is looked up, which the null check
            // in updateDateTimeViews allows.
            updateDateTimeViews();
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            second = calendar.get(Calendar.SECOND);
            // "Ascendant" must name a SyreRel.AscendantPlanet constant. If it did not, valueOf
            // would throw in every LoadData.
            Planet = "Ascendant";
            // Offline mode hides the three actions that need the network: the panchang, saving the
            // chart and the shortcut.
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                findViewById(R.id.tvShowPanchang).setVisibility(View.GONE);
                findViewById(R.id.saveChart).setVisibility(View.GONE);
                tvShortcut.setVisibility(View.GONE);
            } else {
                findViewById(R.id.tvShowPanchang).setVisibility(View.VISIBLE);
                findViewById(R.id.saveChart).setVisibility(View.VISIBLE);
                tvShortcut.setVisibility(View.VISIBLE);
            }
            // Once tapped, isShowPanchangData stays true, so each later finished LoadData fetches
            // the panchang again while online. Without a connection it only passes the notice
            // string to L.t.
            findViewById(R.id.tvShowPanchang).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NativeUtils.isDeveiceConnected()) {
                        isShowPanchangData = true;
                        new LoadPanchang().execute();
                    } else {
                        L.t(R.string.str_make_sure_device);
                    }
                }
            });
            findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            // Saving needs a connection and then a subscription. timeformatted is rebuilt from
            // calendar at the moment of the tap, so the dialog gets the moment currently shown.
            findViewById(R.id.saveChart).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NativeUtils.isDeveiceConnected()) {
                        if (Pricing.hasSubscription()) {
                            timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
                            new SaveProfileDialog(OfflineTransitHitlist.this)
                                    .SaveChartDialog(OfflineTransitHitlist.this,
                                            timeformatted,
                                            lat,
                                            lon,
                                            locationOffset,
                                            placeName);
                        } else {
                            Intent intent = new Intent(OfflineTransitHitlist.this, NewInAppPurchaseScreen.class);
                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                            startActivity(intent);
                        }
                    } else {
                        L.t(R.string.str_make_sure_device);
                    }
                }
            });
            // ChartFlag gets a value before any chart style is picked, so the seek bar and
            // LoadData never see it unset after this point.
            ChartFlag = "north";
            L.m("res", "Load Transit ");
            tvNorth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setNorthChartSelected();
                }
            });
            tvSouth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSouthChartSelected();
                }
            });
            tvEast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setEastChartSelected();
                }
            });
            // The stored style preference chooses one setter. That setter sets ChartFlag and, when
            // the feature check passes, starts the first LoadData. Any value other than north or
            // east falls through to south.
            if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north")) {
                setNorthChartSelected();
            } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east")) {
                setEastChartSelected();
            } else {
                setSouthChartSelected();
            }
            // The dialog gives a 1-based month, which is stored 0-based. Picking 5 March 2024
            // gives imonth 3 and Month 2. The string "2024-3-5" parses to 2024-03-05, and the
            // current hour, minute and second are joined to it. The reload goes through
            // updateLocationOffset so the offset is looked up again for the new date before
            // LoadData runs.
            findViewById(R.id.updated_date_change).setOnClickListener(v -> new DateDialog(this).DisplayDialog(
                    "", Day, Month, Year, new DateDialog.DateListener() {
                        @Override
                        public void onDateSet(String date, String month, String year, int idate, int imonth, int iyear) {
                            try {
                                Day = idate;
                                Month = imonth - 1;
                                Year = iyear;
                                SimpleDateFormat sdf_reg = NativeUtils.dateFormatter("yyyy-MM-dd");
                                // SimpleDateFormat accepts the unpadded parts here, so a month of
                                // "3" is read for the "MM" field.
                                Date date1 = sdf_reg.parse(iyear + "-" + imonth + "-" + idate);
                                dayGot = sdf_reg.format(date1);
                                timeGot = hour + ":" + minute + ":" + second;
                                String dd = dayGot + " " + timeGot;
                                SimpleDateFormat sdf1 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                SimpleDateFormat sdf2 = NativeUtils.dateFormatter("EEE, MMM dd, yyyy");
                                updated_date.setText(sdf2.format(sdf1.parse(dd)));
                                updated_time.setText(NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat()).format(sdf1.parse(dd)));
                                timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(sdf1.parse(dd));
                                Date date2 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(dd);
                                calendar.setTime(date2);
                                // Clearing the selection keeps the next load from becoming a sign
                                // search.
                                selectedSigns = -1;
                                updateLocationOffset();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }));
            // The dialog returns strings, which are parsed into the time fields, and the date
            // comes from Year, Month + 1 and Day. A time that does not parse is printed and leaves
            // calendar unchanged. Unlike a date change, this keeps the current locationOffset and
            // starts LoadData directly.
            findViewById(R.id.updated_time_change).setOnClickListener(v -> new TimeWithSecondsDialog(this).DisplayDialog(hour + "", minute + "", second + "", new TimeWithSecondsDialog.TimeListener() {
                @Override
                public void onTimeSet(String hh, String mm, String ss) {
                    try {
                        hour = Integer.parseInt(hh);
                        minute = Integer.parseInt(mm);
                        second = Integer.parseInt(ss);
                        SimpleDateFormat sdf_reg = NativeUtils.dateFormatter("yyyy-MM-dd");
                        Date date1 = sdf_reg.parse(Year + "-" + (Month + 1) + "-" + Day);
                        dayGot = sdf_reg.format(date1);
                        timeGot = hh + ":" + mm + ":" + ss;
                        String dd = dayGot + " " + timeGot;
                        SimpleDateFormat sdf1 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                        Date date2 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(dd);
                        calendar.setTime(date2);
                        updated_date.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(sdf1.parse(dd)));
                        updated_time.setText(NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat()).format(sdf1.parse(dd)));
                        timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(sdf1.parse(dd));
                        selectedSigns = -1;
                        new LoadData().execute();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }));
            // Request code 1 is the one onActivityResult checks before reading the chosen place.
            findViewById(R.id.updated_place_change).setOnClickListener(v -> {
                try {
                    startActivityForResult(new Intent(this, LocationSearchActivity.class), 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    L.m("res", "error:3 " + e.getMessage());
                }
            });
            // hourFormat is fixed here, and sdf below is built once and captured by every step
            // listener. A change to the time format preference while this screen is open does not
            // reach those labels.
            if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR")) {
                hourFormat = "hh:mm a";
            } else {
                hourFormat = "HH:mm";
            }
            SimpleDateFormat sdf = NativeUtils.dateFormatter("dd-MM-yyyy " + hourFormat);
            layout5mins = (LinearLayoutCompat) findViewById(R.id.layout5mins);
            layout30mins = (LinearLayoutCompat) findViewById(R.id.layout30mins);
            layout1hour = (LinearLayoutCompat) findViewById(R.id.layout1hour);
            layout1day = (LinearLayoutCompat) findViewById(R.id.layout1day);
            layout10days = (LinearLayoutCompat) findViewById(R.id.layout10days);
            layout1month = (LinearLayoutCompat) findViewById(R.id.layout1month);
            // Each preset sets all six step parts so that values from a custom step do not carry
            // over. It highlights its button, moves calendar forward once by the new step, stops
            // any auto play and reloads with the sign selection cleared. For example, 5 minutes
            // from 10:00 shows 10:05.
            layout5mins.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CYEARS = 0;
                    CMONTHS = 0;
                    CDAYS = 0;
                    CHOURS = 0;
                    CMINUTES = 5;
                    CSECONDS = 0;
                    updateQuickAccess(1);
                    // This forward step runs outside the try, so picking a preset always moves the
                    // time forward once before the timer is stopped.
                    updateTime(true);
                    try {
                        if (timer != null) {
                            timer.cancel();
                        }
                        updateButtons(0);

                        isPlaying = false;
                        imagePlayPause.setImageResource(R.drawable.ic_transithitlist_play);
                        tvTimeIncrementValue2.setText(sdf.format(calendar.getTime()));
                        selectedSigns = -1;
                        new LoadData().execute();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
            // 30 minutes from 23:50 crosses midnight to 00:20 on the next day, because
            // Calendar.add carries into the date.
            layout30mins.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CYEARS = 0;
                    CMONTHS = 0;
                    CDAYS = 0;
                    CHOURS = 0;
                    CMINUTES = 30;
                    CSECONDS = 0;
                    updateQuickAccess(2);
                    updateTime(true);
                    try {
                        if (timer != null) {
                            timer.cancel();
                        }
                        updateButtons(0);

                        isPlaying = false;
                        imagePlayPause.setImageResource(R.drawable.ic_transithitlist_play);
                        tvTimeIncrementValue2.setText(sdf.format(calendar.getTime()));
                        selectedSigns = -1;
                        new LoadData().execute();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
            // One hour forward from 10:00 gives 11:00 and sets the step label to "1 hr ".
            layout1hour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CYEARS = 0;
                    CMONTHS = 0;
                    CDAYS = 0;
                    CHOURS = 1;
                    CMINUTES = 0;
                    CSECONDS = 0;
                    updateQuickAccess(3);
                    updateTime(true);
                    try {
                        if (timer != null) {
                            timer.cancel();
                        }
                        updateButtons(0);

                        isPlaying = false;
                        imagePlayPause.setImageResource(R.drawable.ic_transithitlist_play);
                        tvTimeIncrementValue2.setText(sdf.format(calendar.getTime()));
                        selectedSigns = -1;
                        new LoadData().execute();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
            // One day forward keeps the clock time and moves the date, for example 4 March to 5
            // March.
            layout1day.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CYEARS = 0;
                    CMONTHS = 0;
                    CDAYS = 1;
                    CHOURS = 0;
                    CMINUTES = 0;
                    CSECONDS = 0;
                    updateQuickAccess(4);
                    updateTime(true);
                    try {
                        if (timer != null) {
                            timer.cancel();
                        }
                        updateButtons(0);

                        isPlaying = false;
                        imagePlayPause.setImageResource(R.drawable.ic_transithitlist_play);
                        tvTimeIncrementValue2.setText(sdf.format(calendar.getTime()));
                        selectedSigns = -1;
                        new LoadData().execute();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
            // Ten days forward from 25 December gives 4 January of the next year.
            layout10days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CYEARS = 0;
                    CMONTHS = 0;
                    CDAYS = 10;
                    CHOURS = 0;
                    CMINUTES = 0;
                    CSECONDS = 0;
                    updateQuickAccess(5);
                    updateTime(true);
                    try {
                        if (timer != null) {
                            timer.cancel();
                        }
                        updateButtons(0);

                        isPlaying = false;
                        imagePlayPause.setImageResource(R.drawable.ic_transithitlist_play);
                        tvTimeIncrementValue2.setText(sdf.format(calendar.getTime()));
                        selectedSigns = -1;
                        new LoadData().execute();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
            // Calendar.add clamps the month step to the month's length, so 31 January plus one
            // month gives the last day of February.
            layout1month.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CYEARS = 0;
                    CMONTHS = 1;
                    CDAYS = 0;
                    CHOURS = 0;
                    CMINUTES = 0;
                    CSECONDS = 0;
                    updateQuickAccess(6);
                    updateTime(true);
                    try {
                        if (timer != null) {
                            timer.cancel();
                        }
                        updateButtons(0);
                        isPlaying = false;
                        imagePlayPause.setImageResource(R.drawable.ic_transithitlist_play);
                        tvTimeIncrementValue2.setText(sdf.format(calendar.getTime()));
                        selectedSigns = -1;
                        new LoadData().execute();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
            // These views are found after the listeners above that use them were created. Those
            // listeners fire only after onCreate finishes, so the fields are set by then.
            tvTimeIncrementValue = (AppCompatTextView) findViewById(R.id.tvTimeIncrementValue);
            tvTimeIncrementValue2 = (AppCompatTextView) findViewById(R.id.tvTimeIncrementValue2);
            tvTimeChange = (AppCompatTextView) findViewById(R.id.tvTimeChange);
            layoutAutoBackward = (LinearLayoutCompat) findViewById(R.id.layoutAutoBackward);
            layoutBackward = (LinearLayoutCompat) findViewById(R.id.layoutBackward);
            layoutForward = (LinearLayoutCompat) findViewById(R.id.layoutForward);
            layoutAutoForward = (LinearLayoutCompat) findViewById(R.id.layoutAutoForward);
            imageAutoBackward = (AppCompatImageView) findViewById(R.id.imageAutoBackward);
            imageBackward = (AppCompatImageView) findViewById(R.id.imageBackward);
            imageForward = (AppCompatImageView) findViewById(R.id.imageForward);
            imageAutoForward = (AppCompatImageView) findViewById(R.id.imageAutoForward);
            tvAutoBackward = (AppCompatTextView) findViewById(R.id.tvAutoBackward);
            tvBackward = (AppCompatTextView) findViewById(R.id.tvBackward);
            tvForward = (AppCompatTextView) findViewById(R.id.tvForward);
            tvAutoForward = (AppCompatTextView) findViewById(R.id.tvAutoForward);
            imagePlayPause = (AppCompatImageView) findViewById(R.id.imagePlayPause);
            tvTimeIncrementValue2.setText(sdf.format(calendar.getTime()));
            // The custom dialog opens on the current step. updateQuickAccess(0) matches no preset,
            // so all six preset buttons end up unselected. Like the presets, choosing a step also
            // moves the time forward once and stops auto play.
            tvTimeChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ChooseTimeDialog(OfflineTransitHitlist.this).DisplayDialog(CYEARS, CMONTHS, CDAYS, CHOURS, CMINUTES, CSECONDS, new ChooseTimeDialog.TimeListener() {
                        @Override
                        public void onTimeSet(int years, int months, int days, int hours, int minutes, int seconds) {
                            CYEARS = years;
                            CMONTHS = months;
                            CDAYS = days;
                            CHOURS = hours;
                            CMINUTES = minutes;
                            CSECONDS = seconds;
                            updateQuickAccess(0);
                            updateTime(true);
                            try {
                                if (timer != null) {
                                    timer.cancel();
                                }
                                updateButtons(0);
                                isPlaying = false;
                                imagePlayPause.setImageResource(R.drawable.ic_transithitlist_play);
                                tvTimeIncrementValue2.setText(sdf.format(calendar.getTime()));
                                new LoadData().execute();
                            } catch (Exception e) {
                                L.error(e);
                            }
                        }
                    });
                }
            });
            // Auto backward replaces any running timer. The first tick comes after 1 second and
            // the next ones every 4 seconds. Each tick moves to the UI thread because it changes
            // views, and it steps back once and starts a new LoadData.
            layoutAutoBackward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (timer != null) {
                            timer.cancel();
                        }
                        updateButtons(1);
                        isPlaying = true;
                        imagePlayPause.setImageResource(R.drawable.ic_transithitlist_pause);

                        timer = new Timer();
                        timerTask = new TimerTask() {
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        updateTime(false);
                                        tvTimeIncrementValue2.setText(sdf.format(calendar.getTime()));
                                        selectedSigns = -1;
                                        new LoadData().execute();
                                    }
                                });
                            }
                        };
                        timer.schedule(timerTask, 1000, 4000); // 1 sec delay, 4 sec period
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
            // disableClick blocks a second single step until onPostExecute calls enableClick, so
            // two loads are not started by double taps. The step back then runs with auto play
            // stopped.
            layoutBackward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        disableClick();
                        if (timer != null) {
                            timer.cancel();
                        }
                        updateButtons(2);
                        isPlaying = false;
                        imagePlayPause.setImageResource(R.drawable.ic_transithitlist_play);
                        updateTime(false);
                        tvTimeIncrementValue2.setText(sdf.format(calendar.getTime()));
                        selectedSigns = -1;
                        new LoadData().execute();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
            // Same as the backward step but moving forward. Here the timer is cancelled before the
            // buttons are disabled.
            layoutForward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (timer != null) {
                            timer.cancel();
                        }
                        disableClick();
                        updateButtons(3);
                        isPlaying = false;
                        imagePlayPause.setImageResource(R.drawable.ic_transithitlist_play);
                        updateTime(true);
                        tvTimeIncrementValue2.setText(sdf.format(calendar.getTime()));
                        selectedSigns = -1;
                        new LoadData().execute();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
            // Auto forward works like auto backward but steps forward on each tick, starting after
            // 1 second and then every 4 seconds.
            layoutAutoForward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (timer != null) {
                            timer.cancel();
                        }
                        updateButtons(4);
                        isPlaying = true;
                        imagePlayPause.setImageResource(R.drawable.ic_transithitlist_pause);

                        timer = new Timer();
                        timerTask = new TimerTask() {
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        updateTime(true);
                                        tvTimeIncrementValue2.setText(sdf.format(calendar.getTime()));
                                        selectedSigns = -1;
                                        new LoadData().execute();
                                    }
                                });
                            }
                        };
                        timer.schedule(timerTask, 1000, 4000); // 1 sec delay, 4 sec period
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
            // The play button toggles. updateButtons(4) marks auto forward as active in both
            // branches, and resuming always steps forward, even if auto backward was running
            // before the pause.
            imagePlayPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (timer != null) {
                            timer.cancel();
                        }
                        updateButtons(4);
                        if (isPlaying) {
                            isPlaying = false;
                            imagePlayPause.setImageResource(R.drawable.ic_transithitlist_play);
                        } else {
                            isPlaying = true;
                            imagePlayPause.setImageResource(R.drawable.ic_transithitlist_pause);
                            timer = new Timer();
                            timerTask = new TimerTask() {
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            updateTime(true);
                                            tvTimeIncrementValue2.setText(sdf.format(calendar.getTime()));
                                            selectedSigns = -1;
                                            new LoadData().execute();
                                        }
                                    });
                                }
                            };
                            timer.schedule(timerTask, 1000, 4000); // 1 sec delay, 4 sec period
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies calendar into the date and time labels, the step label and the mirrored fields. It is
     * called after every load because the sign search may have moved calendar on the background
     * thread. For example, 5 March 2024 14:07 shows as "Tue, Mar 05, 2024" and "02:07 PM" in
     * 12-hour mode.
     */
    private void updateDateTimeViews() {
        timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
        updated_date.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.getTime()));

        if (UtilsKt.getPrefs().getTimeFormat().equalsIgnoreCase("12_HOUR")) {
            updated_time.setText(NativeUtils.dateFormatter("hh:mm a").format(calendar.getTime()));
        } else {
            updated_time.setText(NativeUtils.dateFormatter("HH:mm").format(calendar.getTime()));
        }

        SimpleDateFormat sdf = NativeUtils.dateFormatter("dd-MM-yyyy " + hourFormat);
        if (tvTimeIncrementValue2 != null)
            tvTimeIncrementValue2.setText(sdf.format(calendar.getTime()));

        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);

        Year = calendar.get(Calendar.YEAR);
        Month = calendar.get(Calendar.MONTH);
        Day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Called once from onCreate. Each call appends the whole signs array to signsList again.
     */
    private void initViews() {
        try {
            txtHoraName = (AppCompatTextView) findViewById(R.id.txtHoraName);
            txtHoraTime = (AppCompatTextView) findViewById(R.id.txtHoraTime);
            recyclerViewSigns = (RecyclerView) findViewById(R.id.recyclerViewSigns);
            String[] signs = getResources().getStringArray(R.array.signslist);
            for (int i = 0; i < signs.length; i++) {
                signsList.add(getResources().getStringArray(R.array.signslist)[i]);
            }
            recyclerViewSigns.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            recyclerViewSigns.setLayoutManager(layoutManager);
            recyclerViewSigns.setAdapter(signsAdapter);
            signsAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First clears every preset to the unselected look, then selects one: 1 is 5 mins, 2 is 30
     * mins, 3 is 1 hour, 4 is 1 day, 5 is 10 days and 6 is 1 month. Any other step, such as the
     * custom dialog's 0, leaves none selected.
     */
    private void updateQuickAccess(int step) {

        layout5mins.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout30mins.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1hour.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1day.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout10days.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1month.setBackgroundResource(R.drawable.transithitlist_unselected_bg);

        // Only AppCompatTextView children are recolored, so icons or other child views in a button
        // keep their look.
        for (int i = 0; i < layout5mins.getChildCount(); i++) {
            View view = layout5mins.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout30mins.getChildCount(); i++) {
            View view = layout30mins.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1hour.getChildCount(); i++) {
            View view = layout1hour.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1day.getChildCount(); i++) {
            View view = layout1day.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout10days.getChildCount(); i++) {
            View view = layout10days.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1month.getChildCount(); i++) {
            View view = layout1month.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }

        if (step == 1) {
            quickAccess5mins();
        } else if (step == 2) {
            quickAccess30mins();
        } else if (step == 3) {
            quickAccess1hour();
        } else if (step == 4) {
            quickAccess1day();
        } else if (step == 5) {
            quickAccess10days();
        } else if (step == 6) {
            quickAccess1month();
        }
    }

    /**
     * Gives the 5 minute button the selected background and text color, and every other preset the
     * unselected ones.
     */
    private void quickAccess5mins() {
        layout5mins.setBackgroundResource(R.drawable.transithitlist_selected_bg);
        layout30mins.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1hour.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1day.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout10days.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1month.setBackgroundResource(R.drawable.transithitlist_unselected_bg);

        for (int i = 0; i < layout5mins.getChildCount(); i++) {
            View view = layout5mins.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabSelectedTextColor));
            }
        }
        for (int i = 0; i < layout30mins.getChildCount(); i++) {
            View view = layout30mins.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1hour.getChildCount(); i++) {
            View view = layout1hour.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1day.getChildCount(); i++) {
            View view = layout1day.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout10days.getChildCount(); i++) {
            View view = layout10days.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1month.getChildCount(); i++) {
            View view = layout1month.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
    }

    /**
     * Same pattern as quickAccess5mins, with the 30 minute button as the selected one.
     */
    private void quickAccess30mins() {
        layout5mins.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout30mins.setBackgroundResource(R.drawable.transithitlist_selected_bg);
        layout1hour.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1day.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout10days.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1month.setBackgroundResource(R.drawable.transithitlist_unselected_bg);

        for (int i = 0; i < layout5mins.getChildCount(); i++) {
            View view = layout5mins.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout30mins.getChildCount(); i++) {
            View view = layout30mins.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1hour.getChildCount(); i++) {
            View view = layout1hour.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1day.getChildCount(); i++) {
            View view = layout1day.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout10days.getChildCount(); i++) {
            View view = layout10days.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1month.getChildCount(); i++) {
            View view = layout1month.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
    }

    /**
     * Same pattern, with the 1 hour button as the selected one.
     */
    private void quickAccess1hour() {
        layout5mins.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout30mins.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1hour.setBackgroundResource(R.drawable.transithitlist_selected_bg);
        layout1day.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout10days.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1month.setBackgroundResource(R.drawable.transithitlist_unselected_bg);

        for (int i = 0; i < layout5mins.getChildCount(); i++) {
            View view = layout5mins.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout30mins.getChildCount(); i++) {
            View view = layout30mins.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1hour.getChildCount(); i++) {
            View view = layout1hour.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1day.getChildCount(); i++) {
            View view = layout1day.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout10days.getChildCount(); i++) {
            View view = layout10days.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1month.getChildCount(); i++) {
            View view = layout1month.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
    }

    /**
     * Same pattern, with the 1 day button as the selected one.
     */
    private void quickAccess1day() {
        layout5mins.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout30mins.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1hour.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1day.setBackgroundResource(R.drawable.transithitlist_selected_bg);
        layout10days.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1month.setBackgroundResource(R.drawable.transithitlist_unselected_bg);


        for (int i = 0; i < layout5mins.getChildCount(); i++) {
            View view = layout5mins.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout30mins.getChildCount(); i++) {
            View view = layout30mins.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1hour.getChildCount(); i++) {
            View view = layout1hour.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1day.getChildCount(); i++) {
            View view = layout1day.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabSelectedTextColor));
            }
        }
        for (int i = 0; i < layout10days.getChildCount(); i++) {
            View view = layout10days.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1month.getChildCount(); i++) {
            View view = layout1month.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
    }

    /**
     * Same pattern, with the 10 day button as the selected one.
     */
    private void quickAccess10days() {
        layout5mins.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout30mins.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1hour.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1day.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout10days.setBackgroundResource(R.drawable.transithitlist_selected_bg);
        layout1month.setBackgroundResource(R.drawable.transithitlist_unselected_bg);

        for (int i = 0; i < layout5mins.getChildCount(); i++) {
            View view = layout5mins.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout30mins.getChildCount(); i++) {
            View view = layout30mins.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1hour.getChildCount(); i++) {
            View view = layout1hour.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1day.getChildCount(); i++) {
            View view = layout1day.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout10days.getChildCount(); i++) {
            View view = layout10days.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1month.getChildCount(); i++) {
            View view = layout1month.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
    }

    /**
     * Same pattern, with the 1 month button as the selected one.
     */
    private void quickAccess1month() {
        layout5mins.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout30mins.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1hour.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1day.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout10days.setBackgroundResource(R.drawable.transithitlist_unselected_bg);
        layout1month.setBackgroundResource(R.drawable.transithitlist_selected_bg);

        for (int i = 0; i < layout5mins.getChildCount(); i++) {
            View view = layout5mins.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout30mins.getChildCount(); i++) {
            View view = layout30mins.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1hour.getChildCount(); i++) {
            View view = layout1hour.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1day.getChildCount(); i++) {
            View view = layout1day.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout10days.getChildCount(); i++) {
            View view = layout10days.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabUnSelectedTextColor));
            }
        }
        for (int i = 0; i < layout1month.getChildCount(); i++) {
            View view = layout1month.getChildAt(i);
            if (view != null && view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setTextColor(UtilsKt.getAttributeColor(this, R.attr.appTabSelectedTextColor));
            }
        }
    }

    /**
     * Step 0 shows all four controls inactive. 1 is auto backward, 2 is backward, 3 is forward and
     * 4 is auto forward. Every branch sets the same text color attribute, so only the active icon
     * changes.
     */
    private void updateButtons(int step) {
        imageAutoBackward.setImageResource(R.drawable.ic_transithitlist_inactive_auto_backward);
        tvAutoBackward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
        imageBackward.setImageResource(R.drawable.ic_transithitlist_inactive_backward);
        tvBackward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
        imageForward.setImageResource(R.drawable.ic_transithitlist_inactive_forward);
        tvForward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
        imageAutoForward.setImageResource(R.drawable.ic_transithitlist_inactive_auto_forward);
        tvAutoForward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));

        if (step == 1) {
            imageAutoBackward.setImageResource(R.drawable.ic_transithitlist_active_auto_backward);
            tvAutoBackward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
            imageBackward.setImageResource(R.drawable.ic_transithitlist_inactive_backward);
            tvBackward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
            imageForward.setImageResource(R.drawable.ic_transithitlist_inactive_forward);
            tvForward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
            imageAutoForward.setImageResource(R.drawable.ic_transithitlist_inactive_auto_forward);
            tvAutoForward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
        } else if (step == 2) {
            imageAutoBackward.setImageResource(R.drawable.ic_transithitlist_inactive_auto_backward);
            tvAutoBackward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
            imageBackward.setImageResource(R.drawable.ic_transithitlist_active_backward);
            tvBackward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
            imageForward.setImageResource(R.drawable.ic_transithitlist_inactive_forward);
            tvForward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
            imageAutoForward.setImageResource(R.drawable.ic_transithitlist_inactive_auto_forward);
            tvAutoForward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
        } else if (step == 3) {
            imageAutoBackward.setImageResource(R.drawable.ic_transithitlist_inactive_auto_backward);
            tvAutoBackward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
            imageBackward.setImageResource(R.drawable.ic_transithitlist_inactive_backward);
            tvBackward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
            imageForward.setImageResource(R.drawable.ic_transithitlist_active_forward);
            tvForward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
            imageAutoForward.setImageResource(R.drawable.ic_transithitlist_inactive_auto_forward);
            tvAutoForward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
        } else if (step == 4) {
            imageAutoBackward.setImageResource(R.drawable.ic_transithitlist_inactive_auto_backward);
            tvAutoBackward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
            imageBackward.setImageResource(R.drawable.ic_transithitlist_inactive_backward);
            tvBackward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
            imageForward.setImageResource(R.drawable.ic_transithitlist_inactive_forward);
            tvForward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
            imageAutoForward.setImageResource(R.drawable.ic_transithitlist_active_auto_forward);
            tvAutoForward.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeDrawableBGOverlayTextColor));
        }
    }

    /**
     * Applies each positive part in the order years, months, days, hours, minutes, seconds, adding
     * or subtracting, and builds a label. A step of 1 month and 2 days from 31 January 2024 gives
     * 29 February, then 2 March, with the label "1 month 2 days ". Going back is not always an
     * exact inverse: 31 March plus one month is 30 April, and minus one month is 30 March.
     */
    private void updateTime(boolean forward) {
        String changeTime = "";
        if (CYEARS > 0) {
            calendar.add(Calendar.YEAR, (forward) ? CYEARS : -CYEARS);
            if (CYEARS == 1) {
                changeTime = changeTime + CYEARS + " year ";
            } else {
                changeTime = changeTime + CYEARS + " years ";
            }
        }

        if (CMONTHS > 0) {
            calendar.add(Calendar.MONTH, (forward) ? CMONTHS : -CMONTHS);
            if (CMONTHS == 1) {
                changeTime = changeTime + CMONTHS + " month ";
            } else {
                changeTime = changeTime + CMONTHS + " months ";
            }
        }

        if (CDAYS > 0) {
            calendar.add(Calendar.DATE, (forward) ? CDAYS : -CDAYS);
            if (CDAYS == 1) {
                changeTime = changeTime + CDAYS + " day ";
            } else {
                changeTime = changeTime + CDAYS + " days ";
            }
        }

        if (CHOURS > 0) {
            calendar.add(Calendar.HOUR_OF_DAY, (forward) ? CHOURS : -CHOURS);
            if (CHOURS == 1) {
                changeTime = changeTime + CHOURS + " hr ";
            } else {
                changeTime = changeTime + CHOURS + " hrs ";
            }
        }

        if (CMINUTES > 0) {
            calendar.add(Calendar.MINUTE, (forward) ? CMINUTES : -CMINUTES);
            if (CMINUTES == 1) {
                changeTime = changeTime + CMINUTES + " min ";
            } else {
                changeTime = changeTime + CMINUTES + " mins ";
            }
        }

        if (CSECONDS > 0) {
            calendar.add(Calendar.SECOND, (forward) ? CSECONDS : -CSECONDS);
            if (CSECONDS == 1) {
                changeTime = changeTime + CSECONDS + " sec ";
            } else {
                changeTime = changeTime + CSECONDS + " secs ";
            }
        }

        // When all six parts are zero, calendar does not move and the old label stays.
        if (changeTime.length() > 0) {
            tvTimeIncrementValue.setText(changeTime);
        }
    }

    /**
     * ChartFlag changes even when the feature check fails. In that case no load starts, and a
     * pop-up opens with the product id and IsFromPush set to true.
     */
    private void setNorthChartSelected() {
        ChartFlag = "north";
        if (Pricing.getTransitHitlist()) {
            new LoadData().execute();
        } else {
            NativeUtils.event("TransitHitlistOnline", false);
            Intent intent = new Intent(this, NewInAppPopUp.class);
            intent.putExtra("productId", "1210");
            intent.putExtra("IsFromPush", true);
            startActivity(intent);
        }
    }

    /**
     * Same as the north setter but sets ChartFlag to "south".
     */
    private void setSouthChartSelected() {
        ChartFlag = "south";
        if (Pricing.getTransitHitlist()) {
            new LoadData().execute();
        } else {
            NativeUtils.event("TransitHitlistOnline", false);
            Intent intent = new Intent(this, NewInAppPopUp.class);
            intent.putExtra("productId", "1210");
            intent.putExtra("IsFromPush", true);
            startActivity(intent);
        }
    }

    /**
     * Same as the north setter but sets ChartFlag to "east". LoadData asks SyreRel for the south
     * layout for east too, and draws it with EastChartView.
     */
    private void setEastChartSelected() {
        ChartFlag = "east";
        if (Pricing.getTransitHitlist()) {
            new LoadData().execute();
        } else {
            NativeUtils.event("TransitHitlistOnline", false);
            Intent intent = new Intent(this, NewInAppPopUp.class);
            intent.putExtra("productId", "1210");
            intent.putExtra("IsFromPush", true);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {

        // Opened from a push, back starts the dashboard as a new task with the old one cleared,
        // then finishes. super.onBackPressed still runs afterwards.
        if (isOpenedFromPush) {
            Intent intent = new Intent(OfflineTransitHitlist.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * Clears layoutChart and builds a new NorthChartView so repeated draws do not stack. Each
     * house gets flag 3 when it holds the lagna, 2 when it is marked RED or has any planets, and 0
     * otherwise. It also gets its 1-based index and the saved font size. SignNumber always parses
     * because onPostExecute writes it from an int.
     */
    private void loadNorthChart(ArrayList<HashMap<String, String>> charts) {
        setNorthUpdated(tvNorth, tvSouth, tvEast);

        layoutChart.removeAllViews();
        NorthChartView northChartView = new NorthChartView(this, layoutChart);
        for (int i = 0; i < charts.size(); i++) {

            int num = Integer.parseInt(charts.get(i).get("SignNumber"));
            int flag = 0;
            //Lagna
            if (charts.get(i).get("LagnaFlag").equals("Y")) {
                flag = 3;
            } else {
                //check if show red bg or not
                if (charts.get(i).get("ShowRedBg").equals("RED")) {
                    flag = 2;
                } else {
                    if (!charts.get(i).get("Planets").isEmpty()) {
                        flag = 2;
                    }
                }
            }
            northChartView.update(num
                    , charts.get(i).get("Planets")
                    , flag, i + 1, UtilsKt.getPrefs().getChartFontSizeCustomize());

        }
    }

    /**
     * Uses the same flag rules as the north chart, and also passes the LagnaFlag string to
     * SouthChartView.update.
     */
    private void loadSouthChart(ArrayList<HashMap<String, String>> charts) {
        setSouthUpdated(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        SouthChartView eastChartView = new SouthChartView(this, layoutChart);
        for (int i = 0; i < charts.size(); i++) {
            int num = Integer.parseInt(charts.get(i).get("SignNumber"));
            int flag = 0;
            if (charts.get(i).get("LagnaFlag").equals("Y")) {
                flag = 3;
            } else {
                if (charts.get(i).get("ShowRedBg").equals("RED")) {
                    flag = 2;
                } else {
                    if (!charts.get(i).get("Planets").isEmpty()) {
                        flag = 2;
                    }
                }
            }
            eastChartView.update(num
                    , charts.get(i).get("Planets")
                    , flag
                    , i + 1
                    , charts.get(i).get("LagnaFlag")
                    , UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Uses the same flag rules again, drawn with EastChartView, which also receives LagnaFlag.
     */
    private void loadEastChart(ArrayList<HashMap<String, String>> charts) {
        setEast(tvNorth, tvSouth, tvEast);
        layoutChart.removeAllViews();
        EastChartView eastChartView = new EastChartView(this, layoutChart);
        for (int i = 0; i < charts.size(); i++) {
            int num = Integer.parseInt(charts.get(i).get("SignNumber"));
            int flag = 0;
            if (charts.get(i).get("LagnaFlag").equals("Y")) {
                flag = 3;
            } else {
                if (charts.get(i).get("ShowRedBg").equals("RED")) {
                    flag = 2;
                } else {

                    if (!charts.get(i).get("Planets").isEmpty()) {

                        flag = 2;
                    }
                }
            }

            eastChartView.update(num
                    , charts.get(i).get("Planets"), flag, i + 1, charts.get(i).get("LagnaFlag"), UtilsKt.getPrefs().getChartFontSizeCustomize());
        }
    }

    /**
     * Reads the activity's DivisionalNakshatra field on every call, so the row count and contents
     * follow whatever list that field points to at the time.
     */
    private class DivisionalNakshatraAdapter extends RecyclerView.Adapter<DivisionalNakshatraAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.divisonal_chart_child, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        /**
         * Fills planet, nakshatra and pada. The rasi cell shows the sign and, on the next line,
         * the zodiac degree.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position_x) {

            holder.planets.setText(DivisionalNakshatra.get(position_x).getPlanet());
            holder.nakshatra.setText(DivisionalNakshatra.get(position_x).getNakshatra());
            holder.pada.setText(DivisionalNakshatra.get(position_x).getPada());


            // Only the sign part is clickable: for sign "Leo" the span covers characters 0 to 3,
            // and the degree line after the newline stays plain.
            SpannableString ss = new SpannableString(DivisionalNakshatra.get(position_x).getSign() + "\n" + DivisionalNakshatra.get(position_x).getZodiacDegree());

            final String sign = DivisionalNakshatra.get(position_x).getSign();

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    // With a connection, a tap opens the sign detail screen for this sign. Without
                    // one, nothing happens.
                    if (NativeUtils.isDeveiceConnected(OfflineTransitHitlist.this)) {
                        Intent intent = new Intent(OfflineTransitHitlist.this, SignDetailActivity.class);
                        intent.putExtra("SignName", sign);
                        startActivity(intent);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                }
            };
            ss.setSpan(clickableSpan, 0, sign.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.rasi.setText(ss);
            // LinkMovementMethod is what lets a ClickableSpan in a TextView receive taps. The
            // highlight color is the color shown while the link is pressed.
            holder.rasi.setMovementMethod(LinkMovementMethod.getInstance());
            holder.rasi.setHighlightColor(getAttributeStyleColor(R.attr.appDarkTextColor));

            // The underlined HTML version replaces the plain nakshatra text set above. A tap opens
            // details by nakshatra id when connected, and otherwise passes the connection notice
            // to L.t.
            String nakshatraData = "<u>" + DivisionalNakshatra.get(position_x).getNakshatra() + "</u>";
            holder.nakshatra.setText(Html.fromHtml(nakshatraData));
            holder.nakshatra.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NativeUtils.isDeveiceConnected()) {
                        openNakshatraDetails(DivisionalNakshatra.get(position_x).getNakshatraId());
                    } else {
                        L.t(R.string.str_make_sure_device);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return DivisionalNakshatra.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView planets;
            AppCompatTextView nakshatra;
            AppCompatTextView pada;
            AppCompatTextView rasi;

            ViewHolder(View v) {
                super(v);
                planets = (AppCompatTextView) v.findViewById(R.id.planets);
                nakshatra = (AppCompatTextView) v.findViewById(R.id.nakshatra);
                pada = (AppCompatTextView) v.findViewById(R.id.pada);
                rasi = (AppCompatTextView) v.findViewById(R.id.rasi);
            }
        }
    }

    /**
     * searchSign is copied from selectedSigns when the task is created on the main thread, so UI
     * changes to selectedSigns while the task runs do not change its search. birthDetailsModel
     * stays null on the custom-location branch.
     */
    private class LoadData extends AsyncTask<Void, Void, Models.DetailsModel> {
        int lagnaPosition = 0;
        int n_lagnaPosition = 0;
        int searchSign = selectedSigns;
        Models.DetailsModel birthDetailsModel;

        /**
         * Each load shows the panchang button again and hides the details block, so old panchang
         * data stays hidden until LoadPanchang fills it again.
         */
        @Override
        protected void onPreExecute() {
            findViewById(R.id.tvShowPanchang).setVisibility(View.VISIBLE);
            findViewById(R.id.layoutDetails).setVisibility(View.GONE);
        }

        /**
         * Builds the charts off the main thread, and during a sign search it advances the shared
         * calendar. It returns the SyreRel layout for north and the copy reordered from sign 1 for
         * the other styles.
         */
        @Override
        protected Models.DetailsModel doInBackground(Void... aVoid) {
            // detailsModel is the chart in the chosen style and is returned for north.
            // detailsModel__ is always built in the NORTH layout and drives the search and the
            // reordering. detailsModel_ starts empty and receives the reordered copy used for
            // south and east.
            Models.DetailsModel detailsModel = null;
            Models.DetailsModel detailsModel_ = new Models.DetailsModel();
            Models.DetailsModel detailsModel__ = null;
            SyreRel syreRel = new SyreRel();

            try {
                // If any of the three birth values is empty, only the transit chart is built.
                // Otherwise a birth chart is built as well.
                if (birthLat.equals("") || birthLon.equals("") || birthLocationOffset.equals("")) {
                    System.out.println(":// chart customlocation " + SyreRel.AscendantPlanet.valueOf(Planet));
                    // Any ChartFlag other than north asks SyreRel for the SOUTH layout, east
                    // included. valueOf throws IllegalArgumentException unless Planet names an
                    // AscendantPlanet constant, and that is the exception caught below.
                    detailsModel = syreRel.getChart(true,
                            false,
                            SyreRel.AscendantPlanet.valueOf(Planet)
                            , ChartType_3
                            , (ChartFlag.equals("north")) ? SyreRel.ChartType.NORTH : SyreRel.ChartType.SOUTH
                            , NativeUtils.getOuterPlanets()
                            , NativeUtils.getTrueNode()
                            , calendar.getTime()
                            , lat
                            , lon
                            , locationOffset);
                } else {
                    System.out.println(":// chart birthlocation ");
                    // With natal planets on, SyreRel combines the transit moment with the birth
                    // moment and place. Otherwise the plain transit chart is built at the transit
                    // place.
                    if (UtilsKt.getPrefs().getShowNatalPlanets_New()) {
                        System.out.println(":// will sohw natal planet ");
                        detailsModel = syreRel.getChartWithBirthDate(true,
                                false,
                                SyreRel.AscendantPlanet.valueOf(Planet)
                                , ChartType_3
                                , (ChartFlag.equals("north")) ? SyreRel.ChartType.NORTH : SyreRel.ChartType.SOUTH
                                , NativeUtils.getOuterPlanets()
                                , NativeUtils.getTrueNode()
                                , calendar.getTime()
                                , lat
                                , lon
                                , locationOffset
                                , birthCalendar.getTime()
                                , birthLat
                                , birthLon
                                , birthLocationOffset);
                    } else {

                        System.out.println(":// will sohw not natal planet ");
                        detailsModel = syreRel.getChart(true,
                                false,
                                SyreRel.AscendantPlanet.valueOf(Planet)
                                , ChartType_3
                                , (ChartFlag.equals("north")) ? SyreRel.ChartType.NORTH : SyreRel.ChartType.SOUTH
                                , NativeUtils.getOuterPlanets()
                                , NativeUtils.getTrueNode()
                                , calendar.getTime()
                                , lat
                                , lon
                                , locationOffset);
                    }

                    // birthDetailsModel is built from the birth time and place. onPostExecute reads
                    // its rows to pick the sign to highlight.
                    birthDetailsModel = syreRel.getChart(true,
                            false,
                            SyreRel.AscendantPlanet.valueOf(Planet)
                            , ChartType_3
                            , (ChartFlag.equals("north")) ? SyreRel.ChartType.NORTH : SyreRel.ChartType.SOUTH
                            , NativeUtils.getOuterPlanets()
                            , NativeUtils.getTrueNode()
                            , birthCalendar.getTime()
                            , birthLat
                            , birthLon
                            , birthLocationOffset);
                }

                // The NORTH layout is built for every load, whatever style is chosen, because the
                // sign search tests its first entry and the reordering below is based on it.
                detailsModel__ = syreRel.getChart(true,
                        false,
                        SyreRel.AscendantPlanet.valueOf(Planet)
                        , ChartType_3
                        , SyreRel.ChartType.NORTH
                        , NativeUtils.getOuterPlanets()
                        , NativeUtils.getTrueNode()
                        , calendar.getTime()
                        , lat
                        , lon
                        , locationOffset);

                // searchSign, taken from selectedSigns when the task was made, holds a 1-based sign
                // number, or -1 when no sign is picked. Most reload triggers set it to -1 first, so
                // this search runs after a tap in the sign picker.
                if (searchSign != -1) {

                    for (int i = 0; i < detailsModel.getCharts().size(); i++) {
                        System.out.println(":// lagnaflag check " + detailsModel.getCharts().get(i).getLagnaFlag());
                        if (detailsModel.getCharts().get(i).getLagnaFlag().equals("Y")) {
                            lagnaPosition = i;
                        }
                    }


                    System.out.println(":// getchaert size " + detailsModel.getCharts().size());
                    System.out.println(":// getchaert lagnaPosition " + lagnaPosition);
                    System.out.println(":// getchaert ChartFlag " + ChartFlag);
                    if (detailsModel__ != null) {
                        // Step the time one minute at a time until the first house holds the selected sign
                        while (detailsModel__.getCharts().size() > 0) {
                            System.out.println(":// selectedSigns for " + selectedSigns);
                            System.out.println(":// selectedSigns for_ " + detailsModel__.getCharts().get(0).getSignNumber());

                            // The search stops when the first entry's sign equals searchSign, and
                            // calendar stays at that minute. For example, from 00:00 with a match
                            // at 02:14 the loop steps 134 times. Each step computes the charts
                            // again for the new minute before the next test.
                            if (detailsModel__.getCharts().get(0).getSignNumber() == searchSign) {
                                System.out.println(":// sel signs break_a " + 0);
                                System.out.println(":// sel signs break_b " + selectedSigns);
                                System.out.println(":// sel signs break_c " + detailsModel__.getCharts().get(0).getSignNumber());
                                System.out.println(":// sel signs break_ae " + ((ChartFlag.equals("south")) ? SyreRel.ChartType.SOUTH : SyreRel.ChartType.NORTH));
                                break;
                            }
                            // This writes the shared calendar from the background thread.
                            // onPostExecute's updateDateTimeViews then shows the moment where the
                            // search stopped.
                            calendar.add(Calendar.MINUTE, 1);
                            System.out.println(":// sel signs break_dd " + selectedSigns);
                            System.out.println(":// sel signs break_de " + ((ChartFlag.equals("south")) ? SyreRel.ChartType.SOUTH : SyreRel.ChartType.NORTH));

                            System.out.println(":// sel signs break-d " + detailsModel__.getCharts().get(0).getSignNumber());

                            // Inside the loop the style chart is always the plain transit chart,
                            // even when natal planets are on. The birth chart is rebuilt from the
                            // same birth time on every step.
                            if (birthLat.equals("") || birthLon.equals("") || birthLocationOffset.equals("")) {
                                System.out.println(":// chart customlocation-1 " + SyreRel.AscendantPlanet.valueOf(Planet));
                                detailsModel = syreRel.getChart(true,
                                        false,
                                        SyreRel.AscendantPlanet.valueOf(Planet)
                                        , ChartType_3
                                        , (ChartFlag.equals("north")) ? SyreRel.ChartType.NORTH : SyreRel.ChartType.SOUTH
                                        , NativeUtils.getOuterPlanets()
                                        , NativeUtils.getTrueNode()
                                        , calendar.getTime()
                                        , lat
                                        , lon
                                        , locationOffset);
                            } else {
                                System.out.println(":// chart birthlocation-2 ");
                                detailsModel = syreRel.getChart(true,
                                        false,
                                        SyreRel.AscendantPlanet.valueOf(Planet)
                                        , ChartType_3
                                        , (ChartFlag.equals("north")) ? SyreRel.ChartType.NORTH : SyreRel.ChartType.SOUTH
                                        , NativeUtils.getOuterPlanets()
                                        , NativeUtils.getTrueNode()
                                        , calendar.getTime()
                                        , lat
                                        , lon
                                        , locationOffset);
                                birthDetailsModel = syreRel.getChart(true,
                                        false,
                                        SyreRel.AscendantPlanet.valueOf(Planet)
                                        , ChartType_3
                                        , (ChartFlag.equals("north")) ? SyreRel.ChartType.NORTH : SyreRel.ChartType.SOUTH
                                        , NativeUtils.getOuterPlanets()
                                        , NativeUtils.getTrueNode()
                                        , birthCalendar.getTime()
                                        , birthLat
                                        , birthLon
                                        , birthLocationOffset);
                            }

                            detailsModel__ = syreRel.getChart(true,
                                    false,
                                    SyreRel.AscendantPlanet.valueOf(Planet)
                                    , ChartType_3
                                    , SyreRel.ChartType.NORTH
                                    , NativeUtils.getOuterPlanets()
                                    , NativeUtils.getTrueNode()
                                    , calendar.getTime()
                                    , lat
                                    , lon
                                    , locationOffset);
                        }
                    }
                }


            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }


            // Finds the first index in the NORTH chart whose sign number is 1. If no entry has
            // sign 1, the index stays 0.
            for (int i = 0; i < detailsModel__.getCharts().size(); i++) {
                System.out.println(":// lagnaflag check " + detailsModel__.getCharts().get(0).getSignNumber());
                if (detailsModel__.getCharts().get(i).getSignNumber() == 1) {
                    n_lagnaPosition = i;
                    break;
                }
            }

            // Rotate the houses so that sign 1 comes first
            for (int i = 0; i < detailsModel__.getCharts().size(); i++) {
                detailsModel_.getCharts().add(i, detailsModel__.getCharts().get(n_lagnaPosition));
                n_lagnaPosition++;
                if (n_lagnaPosition == 12) {
                    n_lagnaPosition = 0;
                }
            }

            // The nakshatra rows are copied in their original order. The north return uses
            // detailsModel's own list instead.
            for (int i = 0; i < detailsModel__.getDivisionalNakshatra().size(); i++) {
                detailsModel_.getDivisionalNakshatra().add(i, detailsModel__.getDivisionalNakshatra().get(i));
            }

            // North gets the chart as SyreRel laid it out. South and east get the copy ordered from
            // sign 1.
            if (ChartFlag.equals("north")) {
                return detailsModel;
            } else {
                return detailsModel_;
            }
        }

        /**
         * Clears charts before rebuilding, syncs the labels to calendar, which the search may have
         * moved, and turns the single-step buttons back on. Any exception is logged and leaves the
         * previous drawing in layoutChart.
         */
        @Override
        protected void onPostExecute(Models.DetailsModel detailsModel) {
            try {
                charts.clear();
                updateDateTimeViews();
                enableClick();
                System.out.println(":// detailsmodels onPostExecute-1 ");
                for (int i = 0; i < detailsModel.getCharts().size(); i++) {
                    System.out.println(":// detailsmodels charts-1 ");
                    // With no birth latitude, the sign of the transit lagna house is highlighted.
                    // With a birth latitude and south or east, the birth chart's lagna sign at the
                    // same index is highlighted. With a birth latitude, north style and no
                    // selection yet, the first house of the birth chart sets it, and later houses
                    // skip this because it is no longer -1.
                    if (detailsModel.getCharts().get(i).getLagnaFlag().equals("Y") && birthLat.equals("")) {
                        selectedSigns = detailsModel.getCharts().get(i).getSignNumber();
                        signsAdapter.notifyDataSetChanged();
                        // Positions are 0-based, so sign 5 scrolls to position 4. The birth-chart
                        // branches only run when birthLat is not empty.
                        recyclerViewSigns.smoothScrollToPosition(selectedSigns - 1);

                        System.out.println(":// selectedSigns final " + selectedSigns);
                    } else {
                        System.out.println(":// detailsmodels charts-2 ");
                        if (!ChartFlag.equals("north") && !birthLat.equals("")) {
                            System.out.println(":// detailsmodels charts-3 ");
                            if (birthDetailsModel.getCharts().get(i).getLagnaFlag().equals("Y")) {
                                selectedSigns = birthDetailsModel.getCharts().get(i).getSignNumber();
                                signsAdapter.notifyDataSetChanged();
                                recyclerViewSigns.smoothScrollToPosition(selectedSigns - 1);
                                System.out.println(":// lagnaflag " + i);
                                System.out.println(":// lagnaflag " + detailsModel.getCharts().get(i).getSignNumber());
                                System.out.println(":// lagnaflag " + detailsModel.getCharts().get(i).getLagnaFlag());
                                System.out.println(":// lagnaflag " + selectedSigns);
                                System.out.println(":// ------------------- ");
                            }
                        } else {
                            System.out.println(":// detailsmodels charts-4 ");
                            if (!birthLat.equals("") && selectedSigns == -1) {
                                System.out.println(":// detailsmodels charts-5 " + selectedSigns);
                                selectedSigns = birthDetailsModel.getCharts().get(i).getSignNumber();
                                signsAdapter.notifyDataSetChanged();

                                System.out.println(":// selectedSigns chk " + selectedSigns);
                                recyclerViewSigns.smoothScrollToPosition(selectedSigns - 1);
                            }
                        }
                    }


                    // Flattens each house into the string map that the draw methods read.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("SignNumber", "" + detailsModel.getCharts().get(i).getSignNumber());
                    List<String> planetslist = detailsModel.getCharts().get(i).getPlanets();
                    JSONArray planetsArray = new JSONArray(planetslist);

                    StringBuilder planets = new StringBuilder();
                    // Empty names are skipped and the rest are joined with ":". For example,
                    // ["Su", "", "Ma"] gives "Su:Ma". The separator is added after every entry
                    // except the last one in the array.
                    for (int j = 0; j < planetsArray.length(); j++) {
                        if (!planetsArray.getString(j).isEmpty()) {
                            planets.append(planetsArray.getString(j));
                            if (j != planetsArray.length() - 1) {
                                planets.append(":");
                            }
                        }
                    }
                    hashMap.put("Planets", planets.toString());
                    System.out.println(":// planetes " + planets.toString());
                    // A house whose RetroFlag is "Y" is marked "RED", which the draw methods turn
                    // into flag 2 when the house is not the lagna.
                    if (detailsModel.getCharts().get(i).getRetroFlag().equals("Y")) {
                        hashMap.put("ShowRedBg", "RED");
                    } else {
                        hashMap.put("ShowRedBg", "N");
                    }
                    hashMap.put("LagnaFlag", detailsModel.getCharts().get(i).getLagnaFlag());
                    charts.add(hashMap);
                }

                // This is the same three-way choice the seek bar uses. Here the match is case
                // sensitive, while the seek bar uses equalsIgnoreCase.
                if (ChartFlag.equals("north")) {
                    loadNorthChart(charts);
                } else if (ChartFlag.equals("east")) {
                    loadEastChart(charts);
                } else {
                    loadSouthChart(charts);
                }


                // The table shows only with a subscription and at least one row. Otherwise it is
                // hidden and the previous list stays in the field.
                if (Pricing.hasSubscription() && detailsModel.getDivisionalNakshatra().size() > 0) {
                    nak_container.setVisibility(View.VISIBLE);
                    DivisionalNakshatra = detailsModel.getDivisionalNakshatra();
                    divisionalNakshatraAdapter.notifyDataSetChanged();
                } else {
                    nak_container.setVisibility(View.GONE);
                }

                System.out.println(":// chart ended ");
                // The hora and the optional panchang fetch both use calendar as it is after this
                // load.
                updateHora();
                if (!UtilsKt.getPrefs().isAppInOfflineMode()) {
                    if (isShowPanchangData) {
                        new LoadPanchang().execute();
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Highlights the row whose position equals selectedSigns - 1. With -1 no row matches, so none
     * is highlighted.
     */
    private class SignsAdapter extends RecyclerView.Adapter<SignsAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_signs_row_item, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.txtSignsName.setText(signsList.get(position));

            if (selectedSigns - 1 == position) {
                // Both branches set the background and text color, because recycled rows would
                // otherwise keep the highlight from an earlier bind.
                holder.llRootLayer.setBackgroundDrawable(getDrawable(R.drawable.transithitlist_selected_bg));
                holder.txtSignsName.setTextColor(UtilsKt.getAttributeColor(OfflineTransitHitlist.this, R.attr.appTabSelectedTextColor));
            } else {
                holder.llRootLayer.setBackgroundDrawable(null);
                holder.txtSignsName.setTextColor(UtilsKt.getAttributeColor(OfflineTransitHitlist.this, R.attr.appTabUnSelectedTextColor));
            }

            holder.llRootLayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves the start of the search to midnight of the same day. LoadData then
                    // steps forward a minute at a time from there.
                    calendar.set(Calendar.HOUR, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.AM_PM, Calendar.AM);
                    // Position 0 stands for sign 1. The selection is set before LoadData is
                    // created so the task's searchSign captures it, and notifying the adapter
                    // highlights the row before the search finishes.
                    selectedSigns = position + 1;
                    System.out.println(":// selectedSigns onClick " + selectedSigns);
                    signsAdapter.notifyDataSetChanged();
                    new LoadData().execute();
                }
            });
        }

        @Override
        public int getItemCount() {
            return signsList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtSignsName;
            LinearLayoutCompat llRootLayer;

            ViewHolder(View v) {
                super(v);
                txtSignsName = (AppCompatTextView) v.findViewById(R.id.txtSignsName);
                llRootLayer = (LinearLayoutCompat) v.findViewById(R.id.llRootLayer);
            }
        }
    }

    /**
     * Only the two single-step buttons are disabled. Auto controls and presets stay usable while a
     * load runs.
     */
    private void disableClick() {
        layoutBackward.setEnabled(false);
        layoutForward.setEnabled(false);
    }

    private void enableClick() {
        layoutBackward.setEnabled(true);
        layoutForward.setEnabled(true);
    }

    /**
     * Asks HoraHelper for the hora list at calendar's moment and place, and shows the entry
     * flagged "Y". Times are converted from "yyyy-MM-dd HH:mm:ss", so "2024-03-05 14:07:00" shows
     * as "02:07 PM" or "14:07". If several entries are flagged, the last one wins. If none are,
     * the old text stays.
     */
    private void updateHora() {
        try {
            List<Models.HoraModel> listHora = new HoraHelper(this).getHoraList(false, calendar.getTime(), lat, lon, locationOffset);
            for (int i = 0; i < listHora.size(); i++) {
                Models.HoraModel horaModel = listHora.get(i);
                if (horaModel.getCurrentFlag().equalsIgnoreCase("Y")) {
                    System.out.println(":// current hora " + horaModel.getHora());
                    String starttime = horaModel.getStartTime();
                    String endTime = horaModel.getEndTime();

                    if (UtilsKt.getPrefs().getTimeFormat().equalsIgnoreCase("12_HOUR")) {
                        starttime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss","hh:mm a", starttime);
                        endTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss","hh:mm a", endTime);
                    } else {
                        starttime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss","HH:mm", starttime);
                        endTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss","HH:mm", endTime);
                    }
                    txtHoraName.setText(horaModel.getHora() + " " + UtilsKt.getPrefs().getLanguagePrefs().getStr_hora());
                    txtHoraTime.setText(starttime + " " + UtilsKt.getPrefs().getLanguagePrefs().getStr_to() + " " + endTime);

                    System.out.println(":// current hora time " + starttime + " " + endTime);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the offset for calendar's moment at lat and lon. On Success, only locationOffset is
     * taken from the results, the selection is cleared and a load starts. If Success is never
     * called, nothing reloads.
     */
    private void updateLocationOffset() {
        new GetUTC(this, calendar.getTime(), lat, lon, placeName,
                new GetUTC.CompletionHandler() {
                    @Override
                    public void Success(String Latitude, String Longitude, String PlaceName, String LocationOffset, String TimeZoneId) {

                        locationOffset = LocationOffset;
                        selectedSigns = -1;
                        new LoadData().execute();
                    }
                })
                .execute();
    }

    /**
     * Request code 1 is the place search. placeName is cleared first, so a result without "PLACE"
     * shows an empty name while lat and lon stay as they were. In both cases the offset is looked
     * up again and the chart reloads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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
     * Starting the fetch stops any auto play, so calendar stays still while the request runs. The
     * progress HUD shown here is dismissed first thing in onPostExecute.
     */
    private class LoadPanchang extends AsyncTask<String, Void, Boolean> {

        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            if (timer != null) {
                timer.cancel();
            }
            updateButtons(0);

            if (isPlaying) {
                isPlaying = false;
                imagePlayPause.setImageResource(R.drawable.ic_transithitlist_play);
            }
            ProgressHUD.show(OfflineTransitHitlist.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                // DateTime is read from calendar on the background thread. NorthFlag is "N" only
                // for south, so east is sent as "Y". ProfileId is only added when it is not null.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("UserToken", NativeUtils.getUserToken());
                hashMap.put("DateTime", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.getTime()));
                if (ProfileId != null) {
                    hashMap.put("ProfileId", ProfileId);
                }
                hashMap.put("NorthFlag", ChartFlag.equals("south") ? "N" : "Y");
                hashMap.put("Ascendant", Planet);
                hashMap.put("Latitude", lat);
                hashMap.put("Longitude", lon);
                hashMap.put("LocationOffset", locationOffset);
                hashMap.put("ChartType", ChartType_3);
                PostHelper postHelper = new PostHelper();
                dataregResponse = postHelper.performPostCall("https://transit-api.example/v5/public/dashboard/gettransitpanchang", hashMap, OfflineTransitHitlist.this);

                // The result counts as success only when the task was not cancelled and the
                // response text is not empty. Any exception is logged and gives false.
                return !isCancelled() && dataregResponse != null && dataregResponse.length() != 0;

            } catch (Exception ex) {
                L.error(ex);
            }

            return false;
        }

        /**
         * The response is parsed only when SuccessFlag is "Y". Each section of Details is applied
         * only if present and nonempty. The details block is shown only if the inner block gets to
         * its end without an exception.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            try {
                ProgressHUD.dismissHUD();
                if (!result) {
                    return;
                }

                if (dataregResponse == null || dataregResponse.isEmpty()) {
                    return;
                }
                JSONObject jsonObject = new JSONObject(dataregResponse);
                if (!jsonObject.getString("SuccessFlag").equals("Y")) {
                    return;
                }

                jsonObject = jsonObject.getJSONObject("Details");

                try {
                    // Only the first element of PanchangDetails is used: its Title becomes the
                    // heading, and its Details array feeds the adapter.
                    if (jsonObject.has("PanchangDetails")) {

                        JSONArray array = jsonObject.getJSONArray("PanchangDetails");
                        if (array.length() > 0) {

                            AppCompatTextView tv_titlePanchang = (AppCompatTextView) findViewById(R.id.tv_titlePanchang);
                            RecyclerView recyclerView_panchang = (RecyclerView) findViewById(R.id.recylerView);
                            recyclerView_panchang.setHasFixedSize(true);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(OfflineTransitHitlist.this, RecyclerView.VERTICAL, false);
                            recyclerView_panchang.setLayoutManager(layoutManager);
                            recyclerView_panchang.setNestedScrollingEnabled(false);
                            tv_titlePanchang.setText(array.getJSONObject(0).getString("Title"));
                            try {
                                recyclerView_panchang.setAdapter(new PanchangAdapter(array.getJSONObject(0).getJSONArray("Details")));
                            } catch (Exception e) {
                                L.error(e);
                            }
                        }
                    }
                    if (jsonObject.has("TithiYogaDetails")) {

                        JSONArray array = jsonObject.getJSONArray("TithiYogaDetails");
                        if (array.length() > 0) {

                            // The tithi yoga tap passes the date with Month + 1, so 5 March 2024
                            // is sent as "2024-3-5". If the tithi yoga check fails, it opens the
                            // pop-up with its product id instead.
                            findViewById(R.id.layoutTithiYoga).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    if (Pricing.getTithiYoga()) {
                                        NativeUtils.event("TithiYoga", true);
                                        Intent intent = new Intent(OfflineTransitHitlist.this, TithiYogaActivity.class);
                                        intent.putExtra("Date", Year + "-" + (Month + 1) + "-" + Day);
                                        intent.putExtra("Latitude", lat);
                                        intent.putExtra("Longitude", lon);
                                        intent.putExtra("LocationOffset", locationOffset);
                                        intent.putExtra("Place", placeName);
                                        startActivity(intent);
                                    } else {
                                        NativeUtils.event("TithiYoga", false);
                                        Intent intent = new Intent(OfflineTransitHitlist.this, NewInAppPopUp.class);
                                        intent.putExtra("productId", "1025");
                                        startActivity(intent);
                                    }
                                }
                            });
                            AppCompatTextView tv_tithi_title = (AppCompatTextView) findViewById(R.id.tv_tithi_title);
                            AppCompatTextView tv_tithi_body = (AppCompatTextView) findViewById(R.id.tv_tithi_body);

                            tv_tithi_title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_tithiyoga());
                            tv_tithi_body.setText(array.getJSONObject(0).getString("Title"));
                        }
                    }

                    // CurrentHora and PanchapakshiDetails each have their own try, so a bad value
                    // in one still lets the other sections and the final visibility change run.
                    try {
                        if (jsonObject.has("CurrentHora")) {
                            AppCompatTextView tv_body_hora = (AppCompatTextView) findViewById(R.id.tv_body_hora);
                            tv_body_hora.setText(jsonObject.getString("CurrentHora"));
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }

                    try {
                        if (jsonObject.has("PanchapakshiDetails")) {

                            JSONArray array = jsonObject.getJSONArray("PanchapakshiDetails");
                            if (array.length() > 0) {

                                RecyclerView recyclerView_panchapakshi = (RecyclerView) findViewById(R.id.recylerView_panchapakshi);
                                recyclerView_panchapakshi.setHasFixedSize(true);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(OfflineTransitHitlist.this, RecyclerView.VERTICAL,
                                        false);
                                recyclerView_panchapakshi.setLayoutManager(layoutManager);
                                recyclerView_panchapakshi.setNestedScrollingEnabled(false);
                                recyclerView_panchapakshi.setAdapter(new PanchaPakshiAdapter(array));
                            }
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }

                    // Once the sections are filled, the button is swapped for the details block.
                    // LoadData.onPreExecute swaps them back on the next load.
                    findViewById(R.id.tvShowPanchang).setVisibility(View.GONE);
                    findViewById(R.id.layoutDetails).setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    L.error(e);
                }
            } catch (Exception ex) {
                L.error(ex);
            }
        }


    }

    /**
     * Shows one row per JSON object. Even positions get the tinted background and odd ones are
     * transparent, so rows alternate. The text comes from the "Caption" and "Title" keys, and a
     * row that fails to read is logged and left as it was.
     */
    private class PanchangAdapter extends RecyclerView.Adapter<PanchangAdapter.ViewHolder> {
        private JSONArray jsonArray;

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle, mBody;

            ViewHolder(View v) {
                super(v);
                mTitle = (AppCompatTextView) v.findViewById(R.id.tv_title);
                mBody = (AppCompatTextView) v.findViewById(R.id.tv_body);
            }
        }

        PanchangAdapter(JSONArray myDataset) {
            jsonArray = myDataset;
        }

        @Override
        public PanchangAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_1_1, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final PanchangAdapter.ViewHolder holder, int position) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(position);

                if (position % 2 == 0) {
                    holder.itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10));
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }
                holder.mTitle.setText(jsonObject.getString("Caption"));
                holder.mBody.setText(jsonObject.getString("Title"));
            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        public int getItemCount() {
            return jsonArray.length();
        }
    }


    /**
     * Shows the same alternating rows. The body shows "Title" only when the panchapakshi check
     * passes. Otherwise it shows the unlock text, and both the body and the whole row open the
     * free-user screen with the current place.
     */
    private class PanchaPakshiAdapter extends RecyclerView.Adapter<PanchaPakshiAdapter.ViewHolder> {
        private JSONArray jsonArray;

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle, mBody;

            ViewHolder(View v) {
                super(v);
                mTitle = (AppCompatTextView) v.findViewById(R.id.tv_title);
                mBody = (AppCompatTextView) v.findViewById(R.id.tv_body);
            }
        }

        PanchaPakshiAdapter(JSONArray myDataset) {
            jsonArray = myDataset;
        }

        @Override
        public PanchaPakshiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_1_1, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final PanchaPakshiAdapter.ViewHolder holder, int position) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(position);
                if (position % 2 == 0) {
                    holder.itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10));
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }
                holder.mTitle.setText(jsonObject.getString("Caption"));
                if (Pricing.getPanchapakshi()) {
                    holder.mBody.setText(jsonObject.getString("Title"));
                    // Holders are reused, so the body's listener is cleared in case an earlier
                    // locked bind set one.
                    holder.mBody.setOnClickListener(null);
                } else {
                    holder.mBody.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tap_to_unlock());
                    holder.mBody.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!Pricing.getPanchapakshi()) {
                                NativeUtils.event("panchapakshiDetail", false);
                                Intent intent = new Intent(OfflineTransitHitlist.this, PanchapakshiFreeUserActivity.class);
                                intent.putExtra("productId", "1200");
                                intent.putExtra("Latitude", lat);
                                intent.putExtra("Longitude", lon);
                                intent.putExtra("LocationOffset", locationOffset);
                                startActivity(intent);
                            }
                        }
                    });
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!Pricing.getPanchapakshi()) {
                                NativeUtils.event("panchapakshiDetail", false);
                                Intent intent = new Intent(OfflineTransitHitlist.this, PanchapakshiFreeUserActivity.class);
                                intent.putExtra("productId", "1200");
                                intent.putExtra("Latitude", lat);
                                intent.putExtra("Longitude", lon);
                                intent.putExtra("LocationOffset", locationOffset);
                                startActivity(intent);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        public int getItemCount() {
            return jsonArray.length();
        }
    }

    class AdapterPopUp extends BaseAdapter {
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
        public View getView(int i, View view, ViewGroup viewGroup) {

            View rowView = view;
            ViewHolder holder;
            if (rowView == null) {
                holder = new ViewHolder();
                rowView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);
                holder.value = (AppCompatTextView) rowView.findViewById(R.id.value);
                holder.tick = (AppCompatImageView) rowView.findViewById(R.id.tick);
                rowView.setTag(holder);
            } else {
                holder = (ViewHolder) rowView.getTag();
            }
            holder.value.setText(chartlist.get(i).get("ChartType"));
            if (chartlist.get(i).get("Selected").equals("Y")) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                holder.tick.setVisibility(View.GONE);
            }
            return rowView;
        }

        public class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;
        }
    }
}
