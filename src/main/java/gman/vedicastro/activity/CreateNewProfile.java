/*
 * Runs a form that creates a birth profile or edits an existing one, covering name, gender, birth
 * date and time, birth place with its time zone offsets, an optional current place, and a folder
 * and relationship. A ProfileId extra selects edit mode, where ProfileDetailsTask fetches the
 * stored profile and fills the form; otherwise Date, latitude, longitude and locationName extras
 * can prefill it. The shared Calendar holds the birth moment. Each date, time or birth-place
 * change calls updateLocationOffset, which fills the offset strings from GetUTCNew when online or
 * from local UtilsKt calculations when offline, then shows them in an editable time zone row. On
 * create, the fields are checked and updateLocationTimezone re-reads that row, so manual edits
 * win. CreateProfile then posts the form, or CreateProfileOffline is used without a network, and
 * the folder and relationship lists come from the cached profile list model, which is fetched
 * first when absent.
 */
package gman.vedicastro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.transition.TransitionManager;

import com.facebook.appevents.AppEventsLogger;
import com.transitionseverywhere.ChangeText;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dashboard_fragment.ChartsFragment;
import gman.vedicastro.dashboard_fragment.HomeFragment;
import gman.vedicastro.dialogs.CreateProfileDateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.dialogs.TimeWithSecondsDialog;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.profile.ProfileDetail_v4;
import gman.vedicastro.utils.DynamicListPopup;
import gman.vedicastro.utils.DynamicRecyclerViewAdapter;
import gman.vedicastro.utils.EmojiFilter;
import gman.vedicastro.utils.GetUTCNew;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Form state is kept as the strings that go into the request body. Offsets are whole seconds,
 * positive for E and negative for W, held as decimal text. Coordinates are kept exactly as the
 * location picker or the server returned them.
 */
public class CreateNewProfile extends BaseActivity {

    private RadioGroup gendergp;
    private AppCompatTextView tv_date_of_birth, tv_time_of_birth, pob_value, pob_current_value;
    private EditText edname;
    /**
     * The single source of the birth date and time. The date dialog, the time dialog, the Date
     * extra and ProfileDetailsTask all write into it. Its moment is what GetUTCNew and the offline
     * calculators use for the birth place, and what is formatted as yyyy-MM-dd HH:mm:ss into
     * DateOfBirth. It starts at the current moment, so the pickers open on today until something
     * else is set.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * The birth-place set is lat, lon, pob_st and the three offsets; the c-prefixed set holds the
     * same for the current place and is sent as the Transit fields. Where this class adds the
     * offsets itself, locationOffset is rawOffset plus dstOffset: raw "-18000" with dst "3600"
     * gives "-14400". ProfileId null means create mode. timeZoneId stays null until a lookup or
     * profile load sets it, and it is sent only when non-null.
     */
    private String name = "", lat = "", lon = "", locationOffset = "", rawOffset = "", dstOffset = "", pob_st = "",
            clat = "", clon = "", clocationOffset = "", crawOffset = "", cdstOffset = "", cpob_st = "",
            gender_st, ProfileId, MasterFlag, timeZoneId;
    /**
     * onCreate hides delete in both create and edit mode, and tv_create's label switches between
     * the add and save texts.
     */
    private AppCompatTextView title, delete, tv_create;
    /**
     * Both time zone rows start hidden. displayManualOffset makes the birth row visible once
     * offsets are known. layoutTZ1 and layoutTZ2 are the roots animated when a direction label
     * flips.
     */
    private LinearLayoutCompat layoutTimeZone, layoutTZ1, layoutTZ2, layoutCurrentTimeZone;
    private AppCompatTextView tv_relationship;
    /**
     * These fields hold unsigned values. The sign comes only from the E or W label beside them,
     * and updateLocationTimezone applies Math.abs before combining them.
     */
    private EditText editTextTimeZoneHours, editTextTimeZoneMinutes, editTextTimeZoneSeconds, editTextTimeZoneDstHours;
    private EditText editTextCurrentTimeZoneHours, editTextCurrentTimeZoneMinutes, editTextCurrentTimeZoneSeconds, editTextCurrentTimeZoneDstHours;
    private AppCompatTextView tvTimeZoneDirection, tvCurrentTimeZoneDirection;
    private LinearLayoutCompat layoutRelationship;
    /**
     * Both start as the localized select label, which is also item zero of the matching popup
     * list. The save code matches selectedFolder against folder labels to find the folder key, so
     * the placeholder matches no folder.
     */
    private String selectedFolder, selectedRelationship;
    private AppCompatTextView tvFoler;
    /**
     * Item zero is always the current placeholder or selection, followed by folder labels or
     * relationship descriptions. Both lists are rebuilt from scratch each time
     * processFolderAndFilterType runs.
     */
    private ArrayList<String> arrayListFolders = new ArrayList<>();
    private ArrayList<String> arrayListRelationships = new ArrayList<>();
    private DynamicListPopup folderPopup;
    private DynamicRecyclerViewAdapter folderAdapter;
    private DynamicListPopup relationshipPopup;
    private DynamicRecyclerViewAdapter relationshipAdapter;
    /**
     * A FilterType carries a key, which is sent as FolderId and compared with "Family", and a
     * value, which is the label shown and selected. These lists are replaced only in
     * processFolderAndFilterType; until then they stay empty, so the folder loops elsewhere do
     * nothing.
     */
    private List<ProfileListModel.FilterType> folders = new ArrayList<>();
    private List<ProfileListModel.RelationshipOption> relationshipOptions = new ArrayList<>();

    // Pinned from Dashboard
    private String FromDashboardPinnedFlag = "";
    /**
     * Only the value "Y" adds PinnedFlag or WidgetPinnedFlag to the request body. Any other value,
     * or a missing extra, leaves the flag out.
     */
    private String FromWidgetPinnedFlag = "";
    /**
     * Only the presence of the isFromPush extra matters, not its value. When it is set,
     * onBackPressed opens DashBoard before this screen closes.
     */
    private boolean isFromPush = false;

    /**
     * Sets the localized labels, reads the intent extras, picks create or edit mode, and wires
     * every listener. It finishes by loading the folder and relationship lists. The edit-mode
     * fetch is only started here; its results arrive later in ProfileDetailsTask.onPostExecute.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure to apply the language is only printed, so the screen still builds with
            // whatever locale is active.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.create_profile);
        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);

        UtilsKt.getProfile(getBaseContext());

        ((AppCompatTextView) findViewById(R.id.tv_name)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_name());
        ((AppCompatTextView) findViewById(R.id.tv_header_relationship)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_relationship());
        ((AppCompatTextView) findViewById(R.id.delete)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_delete());
        ((AppCompatTextView) findViewById(R.id.tv_gender)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_gender());
        ((AppCompatRadioButton) findViewById(R.id.youmale)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_male());
        ((AppCompatRadioButton) findViewById(R.id.youfemale)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_female());
        ((AppCompatTextView) findViewById(R.id.tv_label_date_of_birth)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_date_of_birth());
        ((AppCompatTextView) findViewById(R.id.tv_label_time_of_birth)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_time_of_birth());
        ((AppCompatTextView) findViewById(R.id.tv_label_place_of_birth)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_place_of_birth());
        ((AppCompatTextView) findViewById(R.id.tv_label_current_place)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_profile_current_place());
        ((AppCompatTextView) findViewById(R.id.tv_folder)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_folder());
        ((AppCompatTextView) findViewById(R.id.tvFolder)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_select());
        ((AppCompatTextView) findViewById(R.id.tv_relationship)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_select());
        ((AppCompatTextView) findViewById(R.id.tv_create)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_create_profile());
        ((AppCompatTextView) findViewById(R.id.tv_time_zone)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_time_zone());
        ((AppCompatTextView) findViewById(R.id.tv_time_zone1)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_time_zone());
        ((AppCompatTextView) findViewById(R.id.tv_day_light_saving)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_daylight_saving());
        ((AppCompatTextView) findViewById(R.id.tv_day_light_saving1)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_daylight_saving());

        // Both selections start on the localized select label, so an untouched form sends no
        // FolderId and, for Family, an empty Relationship.
        selectedFolder = UtilsKt.getPrefs().getLanguagePrefs().getStr_select();
        selectedRelationship = UtilsKt.getPrefs().getLanguagePrefs().getStr_select();

        if (getIntent().hasExtra("PinnedFlag"))
        {
            FromDashboardPinnedFlag = getIntent().getStringExtra("PinnedFlag");
        }

        if (getIntent().hasExtra("WidgetPinnedFlag"))
        {
            FromWidgetPinnedFlag = getIntent().getStringExtra("WidgetPinnedFlag");
        }

        if (getIntent().hasExtra("isFromPush"))
        {
            isFromPush = true;
        }

        tv_date_of_birth = findViewById(R.id.tv_date_of_birth);
        tv_time_of_birth = findViewById(R.id.tv_time_of_birth);
        LinearLayoutCompat layout = findViewById(R.id.parent);
        pob_value = findViewById(R.id.pob_value);
        pob_current_value = findViewById(R.id.pob_current_value);

        edname = findViewById(R.id.name);
        edname.setFilters(EmojiFilter.getFilter());

        title = findViewById(R.id.title);

        MasterFlag = getIntent().getStringExtra("MasterFlag");
        edname.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_name());

        // MasterFlag falls back to "N" when the extra is absent, so a value is always available
        // for the request body.
        if (MasterFlag == null) {
            MasterFlag = "N";
        }

        // Sends MALE if the user never touches the radio group. The group listener below
        // overwrites it on every change.
        gender_st = "MALE";

        gendergp = findViewById(R.id.gendergp);
        ProfileId = getIntent().getStringExtra("ProfileId");
        delete = findViewById(R.id.delete);
        tv_create = findViewById(R.id.tv_create);

        // A non-null ProfileId means edit mode. The label and visibility changes that follow take
        // effect at once, while the form fields stay blank until ProfileDetailsTask returns.
        if (ProfileId != null) {


            new ProfileDetailsTask().execute();

            tv_create.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_save());
            title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_editProfile());
            delete.setVisibility(View.GONE);
        } else {
            tv_create.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addProfile());
            title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addProfile());
            delete.setVisibility(View.GONE);

            // Prefill path for create mode. "1990-05-21 14:30:00" sets calendar, shows
            // "21-05-1990" as the date, and formats the time with the user's chosen time format.
            // If parsing throws, the error is logged and the coordinates and place from the same
            // extras are not read either.
            if (getIntent().hasExtra("Date")) {
                try {
                    {
                        final SimpleDateFormat sdfInput = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                        calendar.setTime(sdfInput.parse(getIntent().getStringExtra("Date")));

                        final SimpleDateFormat sdfInput2 = NativeUtils.dateFormatter("dd-MM-yyyy");
                        final String formattedDate2 = sdfInput2.format(calendar.getTime());
                        tv_date_of_birth.setText(formattedDate2);

                        final SimpleDateFormat sdfInput1 = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat());
                        final String formattedDate1 = sdfInput1.format(calendar.getTime());
                        tv_time_of_birth.setText(formattedDate1);

                        lat = getIntent().getStringExtra("latitude");
                        lon = getIntent().getStringExtra("longitude");
                        pob_st = getIntent().getStringExtra("locationName");
                        pob_value.setText(pob_st);

                        // With the coordinates now known, this fetches or calculates the birth
                        // offsets for the parsed moment. updateLocationOffset returns at once if
                        // either extra was missing.
                        updateLocationOffset();
                    }
                } catch (Exception ex) {

                    L.error(ex);
                }
            }
        }
        // Any checked id other than the male or female button, including the third button, maps to
        // NOT_TO_SAY.
        gendergp.setOnCheckedChangeListener((group, checkedId) -> {

            if (R.id.youmale == checkedId) {
                gender_st = "MALE";
            } else if (R.id.youfemale == checkedId) {
                gender_st = "FEMALE";
            } else {
                gender_st = "NOT_TO_SAY";
            }
        });

        findViewById(R.id.tv_date_of_birth).setOnClickListener(view -> {
            // When HomeFragment.isEdit is set and there is no subscription, the purchase screen
            // opens instead of the picker. The same gate guards both place fields.
            if (HomeFragment.isEdit && !Pricing.hasSubscription()) {
                Intent intent = new Intent(this, NewInAppPurchaseScreen.class);
                intent.putExtra("Goto", "CANVAS_MODULE");
                startActivity(intent);
            } else {

                CreateProfileDateDialog dialog = new CreateProfileDateDialog(this);
                // The dialog is seeded with calendar's zero-based MONTH. The callback's month is
                // treated as one-based, so one is subtracted before storing: month 5 becomes
                // Calendar value 4, which is May.
                dialog.DisplayDialog(UtilsKt.getPrefs().getLanguagePrefs().getStr_enterDOB(), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR),new CreateProfileDateDialog.DateListener(){

                    @Override
                    public void onDateSet(String sday, String smonth, String syear, int day, int month, int year){
                        try {

                            calendar.set(Calendar.DAY_OF_MONTH, day);
                            calendar.set(Calendar.MONTH, (month - 1));
                            calendar.set(Calendar.YEAR, year);

                            final SimpleDateFormat sdfInput2 = NativeUtils.dateFormatter("dd-MM-yyyy");
                            final String formattedDate2 = sdfInput2.format(calendar.getTime());
                            tv_date_of_birth.setText(formattedDate2);

                            // A new date can fall on the other side of a daylight saving change,
                            // so the offsets are looked up again for the new moment.
                            updateLocationOffset();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        findViewById(R.id.tv_time_of_birth).setOnClickListener(view -> {

            TimeWithSecondsDialog mTimePicker = new TimeWithSecondsDialog(this);
            // The values are passed unpadded, so 09:05:00 is sent to the dialog as "9", "5" and
            // "0".
            String hours = "" + calendar.get(Calendar.HOUR_OF_DAY);
            String mins = "" + calendar.get(Calendar.MINUTE);
            String secs = "" + calendar.get(Calendar.SECOND);
            mTimePicker.DisplayDialog(hours, mins,secs ,new TimeWithSecondsDialog.TimeListener() {

                @Override
                public void onTimeSet(String hours1, String minutes1, String seconds) {
                    try {

                        // parseInt throws on non-numeric text. The catch then logs the error, but
                        // any field already set above stays changed on calendar, while the label
                        // and the offsets are not refreshed.
                        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hours1));
                        calendar.set(Calendar.MINUTE, Integer.parseInt(minutes1));
                        calendar.set(Calendar.SECOND, Integer.parseInt(seconds));

                        final SimpleDateFormat sdfInput1 = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat());
                        final String formattedDate1 = sdfInput1.format(calendar.getTime());
                        tv_time_of_birth.setText(formattedDate1);
                        // The time of day can also cross a daylight saving change, so the offsets
                        // are recomputed as they are after a date change.
                        updateLocationOffset();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
        });

        // Asks for confirmation before deleting, and the dialog cannot be cancelled by touching
        // outside it. Only the positive button logs ProfileDelete and starts DeleteProfile with
        // this screen's ProfileId.
        delete.setOnClickListener(view -> {

            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(CreateNewProfile.this, UtilsKt.getAlertDialogTheme());
            alertDialog.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_delete());
            alertDialog.setMessage(UtilsKt.getPrefs().getLanguagePrefs().getStr_do_you_want_delete_profile()).setCancelable(false).setNegativeButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                    dialog.dismiss();
                }
            }).setPositiveButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_yes(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                    dialog.dismiss();
                    AppEventsLogger event = AppEventsLogger.newLogger(CreateNewProfile.this);
                    event.logEvent("ProfileDelete");
                    new DeleteProfile().execute(ProfileId);
                }
            });

            final AlertDialog d = alertDialog.create();
            d.show();
        });

        // Calls finish() directly rather than onBackPressed, so the push-launch redirect to
        // DashBoard does not happen from this button.
        findViewById(R.id.back).setOnClickListener(view -> finish());

        edname.setOnEditorActionListener((v, actionId, event) -> {

            // Only a key event carrying ENTER hides the keyboard and consumes the action. IME
            // actions that arrive with a null event return false and fall through to default
            // handling.
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edname.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
            return false;
        });

        // Checks run in order, and the first failure shows its toast and stops. A date label
        // starting with "DD", a time label starting with "HH", or a place label starting with "Add
        // location" counts as unset, as does any blank label.
        tv_create.setOnClickListener(view -> {
            name = edname.getText().toString();

            if (name.trim().isEmpty()) {

                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_enter_your_name());
            } else if (tv_date_of_birth.getText().toString().trim().length() == 0 || tv_date_of_birth.getText().toString().startsWith("DD")) {

                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_plsEnterDOB());
            } else if (tv_time_of_birth.getText().toString().trim().length() == 0 || tv_time_of_birth.getText().toString().startsWith("HH")) {

                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_plsEnterTOB());
            } else if (pob_value.getText().toString().trim().isEmpty() || pob_value.getText().toString().startsWith("Add location")) {
                pob_st = pob_value.getText().toString();

                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_plsEnterPOB());
            } else {
                // Re-derives the three birth offsets from the editable time zone row, so a value
                // the user typed replaces the looked-up one. A false result has already shown a
                // prompt and sends nothing. Network availability then picks the online or the
                // offline task.
                if (updateLocationTimezone()) {

                    if (UtilsKt.isNetworkAvailable(this))
                        new CreateProfile().execute();
                    else {

                        new CreateProfileOffline().execute();
                    }
                }
            }
        });

        findViewById(R.id.pob_value).setOnClickListener(v -> {

            try {
                if (HomeFragment.isEdit && !Pricing.hasSubscription()) {
                    Intent intent = new Intent(this, NewInAppPurchaseScreen.class);
                    intent.putExtra("Goto", "CANVAS_MODULE");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, LocationSearchActivity.class);
                    // Request code 1 marks the birth place. onActivityResult uses the code to
                    // decide which set of fields the picked place fills.
                    startActivityForResult(intent, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        findViewById(R.id.pob_current_value).setOnClickListener(v -> {

            try {
                if (HomeFragment.isEdit && !Pricing.hasSubscription()) {
                    Intent intent = new Intent(this, NewInAppPurchaseScreen.class);
                    intent.putExtra("Goto", "CANVAS_MODULE");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, LocationSearchActivity.class);
                    // Request code 2 marks the current place. Its result fills the c-prefixed
                    // fields instead of the birth ones.
                    startActivityForResult(intent, 2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        layoutTZ1 = findViewById(R.id.layoutTZ1);
        layoutTimeZone = findViewById(R.id.layoutTimeZone);
        layoutTimeZone.setVisibility(View.GONE);
        layoutTZ2 = findViewById(R.id.layoutTZ2);
        layoutCurrentTimeZone = findViewById(R.id.layoutCurrentTimeZone);
        layoutCurrentTimeZone.setVisibility(View.GONE);

        // Timezone Selection
        editTextTimeZoneHours = findViewById(R.id.editTextTimeZoneHours);
        editTextTimeZoneMinutes = findViewById(R.id.editTextTimeZoneMinutes);
        editTextTimeZoneSeconds = findViewById(R.id.editTextTimeZoneSeconds);
        tvTimeZoneDirection = findViewById(R.id.tvTimeZoneDirection);
        editTextTimeZoneDstHours = findViewById(R.id.editTextTimeZoneDstHours);

        editTextCurrentTimeZoneHours = findViewById(R.id.editTextCurrentTimeZoneHours);
        editTextCurrentTimeZoneMinutes = findViewById(R.id.editTextCurrentTimeZoneMinutes);
        editTextCurrentTimeZoneSeconds = findViewById(R.id.editTextCurrentTimeZoneSeconds);
        tvCurrentTimeZoneDirection = findViewById(R.id.tvCurrentTimeZoneDirection);
        editTextCurrentTimeZoneDstHours = findViewById(R.id.editTextCurrentTimeZoneDstHours);

        // The limit is 12. An empty field, non-numeric text or a value above 12 shows a toast and
        // refocuses the field, but the text stays as typed. Clearing the field to retype, say
        // going from "5" to "", also triggers the warning. Values set through displayManualOffset
        // pass through here too.
        editTextTimeZoneHours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (s.toString().trim().length() > 0) {

                        int temp = Integer.parseInt(s.toString());
                        if (temp > 12) {
                            UtilsKt.showKeyboard(editTextTimeZoneHours);
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
                        }
                    } else {
                        UtilsKt.showKeyboard(editTextTimeZoneHours);
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
                    }
                } catch (Exception e) {
                    L.error(e);
                    UtilsKt.showKeyboard(editTextTimeZoneHours);
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same checks for the current-place hours, with the same limit of 12.
        editTextCurrentTimeZoneHours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (s.toString().trim().length() > 0) {

                        int temp = Integer.parseInt(s.toString());
                        if (temp > 12) {
                            UtilsKt.showKeyboard(editTextCurrentTimeZoneHours);
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
                        }
                    } else {
                        UtilsKt.showKeyboard(editTextCurrentTimeZoneHours);
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
                    }
                } catch (Exception e) {
                    L.error(e);
                    UtilsKt.showKeyboard(editTextCurrentTimeZoneHours);
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Minutes are limited to 59. Like the hour check, this only warns and does not alter the
        // field.
        editTextTimeZoneMinutes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (s.toString().trim().length() > 0) {

                        int temp = Integer.parseInt(s.toString());
                        if (temp > 59) {
                            UtilsKt.showKeyboard(editTextTimeZoneMinutes);
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_minutes());
                        }
                    } else {
                        UtilsKt.showKeyboard(editTextTimeZoneMinutes);
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_minutes());
                    }
                } catch (Exception e) {
                    L.error(e);
                    UtilsKt.showKeyboard(editTextTimeZoneMinutes);
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_minutes());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same minute check, with the limit of 59, for the current-place row.
        editTextCurrentTimeZoneMinutes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (s.toString().trim().length() > 0) {

                        int temp = Integer.parseInt(s.toString());
                        if (temp > 59) {
                            UtilsKt.showKeyboard(editTextCurrentTimeZoneMinutes);
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_minutes());
                        }
                    } else {
                        UtilsKt.showKeyboard(editTextCurrentTimeZoneMinutes);
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_minutes());
                    }
                } catch (Exception e) {
                    L.error(e);
                    UtilsKt.showKeyboard(editTextCurrentTimeZoneMinutes);
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_minutes());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Seconds are limited to 59. This also only warns, through the seconds message.
        editTextTimeZoneSeconds.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (s.toString().trim().length() > 0) {

                        int temp = Integer.parseInt(s.toString());
                        if (temp > 59) {
                            UtilsKt.showKeyboard(editTextTimeZoneSeconds);
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_seconds());
                        }
                    } else {
                        UtilsKt.showKeyboard(editTextTimeZoneSeconds);
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_seconds());
                    }
                } catch (Exception e) {
                    L.error(e);
                    UtilsKt.showKeyboard(editTextTimeZoneSeconds);
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_seconds());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same seconds check, with the limit of 59, for the current-place row.
        editTextCurrentTimeZoneSeconds.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (s.toString().trim().length() > 0) {

                        int temp = Integer.parseInt(s.toString());
                        if (temp > 59) {
                            UtilsKt.showKeyboard(editTextCurrentTimeZoneSeconds);
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_seconds());
                        }
                    } else {
                        UtilsKt.showKeyboard(editTextCurrentTimeZoneSeconds);
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_seconds());
                    }
                } catch (Exception e) {
                    L.error(e);
                    UtilsKt.showKeyboard(editTextCurrentTimeZoneSeconds);
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_seconds());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Flips the birth direction between E and W with an out-then-in text animation. Any text
        // other than "E" becomes "E". updateLocationTimezone reads this label to choose the sign.
        tvTimeZoneDirection.setOnClickListener(v -> {
            TransitionManager.beginDelayedTransition(layoutTZ1,
                    new ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN));

            if (tvTimeZoneDirection.getText().toString().equals("E"))
                tvTimeZoneDirection.setText("W");
            else
                tvTimeZoneDirection.setText("E");
        });

        // The same toggle for the current-place direction, animated within layoutTZ2.
        tvCurrentTimeZoneDirection.setOnClickListener(v -> {
            TransitionManager.beginDelayedTransition(layoutTZ2,
                    new ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN));

            if (tvCurrentTimeZoneDirection.getText().toString().equals("E"))
                tvCurrentTimeZoneDirection.setText("W");
            else
                tvCurrentTimeZoneDirection.setText("E");
        });

        // DST hours use the same limit of 12 as the offset hours. Only whole hours can be entered,
        // and updateLocationTimezone turns them into seconds.
        editTextTimeZoneDstHours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (s.toString().trim().length() > 0) {

                        int temp = Integer.parseInt(s.toString());
                        if (temp > 12) {
                            UtilsKt.showKeyboard(editTextTimeZoneDstHours);
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
                        }
                    } else {
                        UtilsKt.showKeyboard(editTextTimeZoneDstHours);
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
                    }
                } catch (Exception e) {
                    L.error(e);
                    UtilsKt.showKeyboard(editTextTimeZoneDstHours);
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same DST hour check for the current-place row.
        editTextCurrentTimeZoneDstHours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (s.toString().trim().length() > 0) {

                        int temp = Integer.parseInt(s.toString());
                        if (temp > 12) {
                            UtilsKt.showKeyboard(editTextCurrentTimeZoneDstHours);
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
                        }
                    } else {
                        UtilsKt.showKeyboard(editTextCurrentTimeZoneDstHours);
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
                    }
                } catch (Exception e) {
                    L.error(e);
                    UtilsKt.showKeyboard(editTextCurrentTimeZoneDstHours);
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Relationship Selection
        layoutRelationship = findViewById(R.id.layoutRelationship);
        // The relationship row stays hidden until a folder whose key is Family is chosen or
        // loaded.
        layoutRelationship.setVisibility(View.GONE);

        // Uses the cached profile list model when there is one. Otherwise getProfileList fetches
        // it and then runs the same processing through the callback.
        if (UtilsKt.getPrefs().getProfileListModel() != null) {

            processFolderAndFilterType();
        } else {
            getProfileList(this::processFolderAndFilterType);
        }
    }

    /**
     * Builds the birth offsets from the time zone row and returns true only when all four fields
     * are filled, parse as integers, and the direction reads E or W. An empty field refocuses it,
     * shows its message and returns false. A parse failure is logged and returns false. Each
     * success overwrites locationOffset, rawOffset and dstOffset.
     */
    private boolean updateLocationTimezone() {
        try {
            if (editTextTimeZoneHours.getText().toString().trim().length() > 0) {
                if (editTextTimeZoneMinutes.getText().toString().trim().length() > 0) {
                    if (editTextTimeZoneSeconds.getText().toString().trim().length() > 0) {
                        if (editTextTimeZoneDstHours.getText().toString().trim().length() > 0) {

                            // Math.abs drops any minus sign typed into a field, so the sign comes
                            // only from the direction label.
                            int hoursValue = Math.abs(Integer.parseInt(editTextTimeZoneHours.getText().toString()));
                            int minutesValue = Math.abs(Integer.parseInt(editTextTimeZoneMinutes.getText().toString()));
                            int secondsValue = Math.abs(Integer.parseInt(editTextTimeZoneSeconds.getText().toString()));
                            int dstHours = Math.abs(Integer.parseInt(editTextTimeZoneDstHours.getText().toString()));

                            // For hours 5, minutes 45 and seconds 0, this gives (5*60+45)*60+0 =
                            // 20700 seconds. dstOffset is whole hours times 3600.
                            int finalOffset = ((((hoursValue * 60) + minutesValue) * 60) + secondsValue);
                            int dstOffset = (dstHours * 60 * 60);
                            // With E and 1 h DST, the result is locationOffset "23400", rawOffset
                            // "19800" and dstOffset "3600". W gives "-16200" and "-19800", while
                            // dstOffset stays positive.
                            if (tvTimeZoneDirection.getText().toString().equalsIgnoreCase("E")) {
                                locationOffset = (finalOffset + dstOffset) + "";
                                rawOffset = finalOffset + "";
                                this.dstOffset = dstOffset + "";
                                return true;
                            } else if (tvTimeZoneDirection.getText().toString().equalsIgnoreCase("W")) {
                                locationOffset = String.valueOf(-finalOffset + dstOffset);
                                rawOffset = "-" + finalOffset;
                                this.dstOffset = dstOffset + "";
                                return true;
                            }
                        } else {
                            UtilsKt.showKeyboard(editTextTimeZoneDstHours);
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
                        }
                    } else {
                        UtilsKt.showKeyboard(editTextTimeZoneSeconds);
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_seconds());
                    }
                } else {
                    UtilsKt.showKeyboard(editTextTimeZoneMinutes);
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_minutes());
                }
            } else {
                UtilsKt.showKeyboard(editTextTimeZoneHours);
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
            }
        } catch (Exception e) {
            L.error(e);
        }

        return false;
    }

    private boolean updateCurrentLocationTimezone() {

        try {
            if (editTextCurrentTimeZoneHours.getText().toString().trim().length() > 0) {
                if (editTextCurrentTimeZoneMinutes.getText().toString().trim().length() > 0) {
                    if (editTextCurrentTimeZoneSeconds.getText().toString().trim().length() > 0) {
                        if (editTextCurrentTimeZoneDstHours.getText().toString().trim().length() > 0) {

                            int hoursValue = Math.abs(Integer.parseInt(editTextCurrentTimeZoneHours.getText().toString()));
                            int minutesValue = Math.abs(Integer.parseInt(editTextCurrentTimeZoneMinutes.getText().toString()));
                            int secondsValue = Math.abs(Integer.parseInt(editTextCurrentTimeZoneSeconds.getText().toString()));
                            int dstHours = Math.abs(Integer.parseInt(editTextCurrentTimeZoneDstHours.getText().toString()));

                            int finalOffset = ((((hoursValue * 60) + minutesValue) * 60) + secondsValue);
                            int dstOffset = (dstHours * 60 * 60);
                            if (tvCurrentTimeZoneDirection.getText().toString().equalsIgnoreCase("E")) {
                                clocationOffset = (finalOffset + dstOffset) + "";
                                crawOffset = finalOffset + "";
                                cdstOffset = dstOffset + "";
                                return true;
                            } else if (tvCurrentTimeZoneDirection.getText().toString().equalsIgnoreCase("W")) {
                                clocationOffset = "-" + (finalOffset + dstOffset);
                                crawOffset = "-" + finalOffset;
                                cdstOffset = dstOffset + "";
                                return true;
                            }
                        } else {
                            UtilsKt.showKeyboard(editTextCurrentTimeZoneDstHours);
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
                        }
                    } else {
                        UtilsKt.showKeyboard(editTextCurrentTimeZoneSeconds);
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_seconds());
                    }
                } else {
                    UtilsKt.showKeyboard(editTextCurrentTimeZoneMinutes);
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_minutes());
                }
            } else {
                UtilsKt.showKeyboard(editTextCurrentTimeZoneHours);
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_valid_hours());
            }
        } catch (Exception e) {
            L.error(e);
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result that carries a PLACE extra changes anything. A cancelled search leaves
        // the earlier place, coordinates and offsets as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data.hasExtra("PLACE")) {

                pob_st = data.getStringExtra("PLACE");
                lat = data.getStringExtra("LATITUDE");
                lon = data.getStringExtra("LONGITUDE");
                pob_value.setText(pob_st);

                // The new birth place needs offsets for the birth moment stored in calendar.
                updateLocationOffset();
            }
        }
        else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            if (data.hasExtra("PLACE")) {

                cpob_st = data.getStringExtra("PLACE");
                clat = data.getStringExtra("LATITUDE");
                clon = data.getStringExtra("LONGITUDE");
                pob_current_value.setText(cpob_st);

                // The current place is looked up for the present moment, not the birth moment.
                updateCurrentLocationOffset();
            }
        }
    }

    /**
     * Fills the birth offsets and timeZoneId for lat and lon at calendar's moment, then shows them
     * in the editable row. It returns without changes when either coordinate is null or empty.
     * Online, the values arrive later in GetUTCNew's callback. Offline, they come from the UtilsKt
     * calculators before this method returns.
     */
    private void updateLocationOffset() {
        try {
            if (lat == null || lat.isEmpty() || lon == null || lon.isEmpty()) return;

            if (UtilsKt.isNetworkAvailable(this)) {

                GetUTCNew getUTCNew = new GetUTCNew(this,calendar.getTime(), lat, lon, pob_st, (locationName, latitude, longitude, offest, dstOffset, timeZoneId) -> {
                    try {
                        this.timeZoneId = timeZoneId;
                        // The callback delivers raw and DST offsets as strings of seconds and sums
                        // them: "19800" plus "0" gives "19800". A non-numeric value throws, is
                        // logged, and leaves the remaining fields and the display as they were.
                        locationOffset = String.valueOf(Integer.parseInt(offest) + Integer.parseInt(dstOffset));
                        rawOffset = offest;
                        this.dstOffset = dstOffset;

                        displayManualOffset();
                    } catch (Exception e) {

                        L.error(e);
                    }
                });
                getUTCNew.execute();
            } else {
                // The offline path computes timeZoneId and all three offsets from the coordinates
                // and calendar, then refreshes the row the same way as the online path.
                timeZoneId = UtilsKt.timezoneId(lat, lon, calendar);
                locationOffset = UtilsKt.calcLocationOffset(lat, lon, calendar);
                rawOffset = UtilsKt.calcRawOffset(lat, lon, calendar);
                dstOffset = UtilsKt.calcDstOffset(lat, lon, calendar);
                displayManualOffset();
            }
        } catch (Exception ex) {

            L.error(ex);
        }
    }

    /**
     * Fills the current-place offsets for the present moment. Unlike the birth version, it does
     * not check for empty coordinates, does not set timeZoneId, and does not update any row on
     * screen.
     */
    private void updateCurrentLocationOffset() {
        try {
            if (UtilsKt.isNetworkAvailable(this)) {

                GetUTCNew getUTCNew = new GetUTCNew(this, new Date(), clat, clon, cpob_st,  (locationName, latitude, longitude, offest, dstOffset, timeZoneId) -> {
                    try {
                        // The sum is taken in the same way as for the birth place: raw "-18000"
                        // plus DST "3600" gives clocationOffset "-14400".
                        clocationOffset = String.valueOf(Integer.parseInt(offest) + Integer.parseInt(dstOffset));
                        crawOffset = offest;
                        cdstOffset = dstOffset;
                    } catch (Exception e) {

                        L.error(e);
                    }
                });
                getUTCNew.execute();
            } else {
                Calendar now = Calendar.getInstance();
                clocationOffset = UtilsKt.calcLocationOffset(clat, clon, now);
                crawOffset = UtilsKt.calcRawOffset(clat, clon, now);
                cdstOffset = UtilsKt.calcDstOffset(clat, clon, now);
            }
        } catch (Exception ex) {

            L.error(ex);
        }
    }

    /**
     * Shows rawOffset and dstOffset in the birth time zone row. DST is shown separately from the
     * raw offset, and updateLocationTimezone adds the two back together on save. The row becomes
     * visible before parsing, so an empty or non-numeric rawOffset leaves it shown with its old
     * values, and the error is logged.
     */
    private void displayManualOffset() {
        try {
            layoutTimeZone.setVisibility(View.VISIBLE);

            int totalOffset = Integer.parseInt(rawOffset);
            // Java integer division truncates toward zero, so every part keeps the sign of the
            // total. For -16200: hours = -4, remainder = -16200 + 14400 = -1800, minutes = -30,
            // remainder = 0. The fields then show 4, 30 and 0 with W.
            int hours = totalOffset / (60 * 60);
            int remainder = totalOffset - (hours * (60 * 60));
            int minutes = remainder / 60;
            remainder = remainder - (minutes * 60);

            editTextTimeZoneHours.setText((Math.abs(hours)) + "");
            editTextTimeZoneMinutes.setText((Math.abs(minutes)) + "");
            editTextTimeZoneSeconds.setText((Math.abs(remainder)) + "");

            if (totalOffset < 0) {

                tvTimeZoneDirection.setText("W");
            } else {

                tvTimeZoneDirection.setText("E");
            }

            // DST is shown in whole hours only, so 3600 shows 1 while 1800 shows 0. Saving without
            // editing then sends the truncated value.
            int dstHours = Integer.parseInt(dstOffset) / (60 * 60);
            editTextTimeZoneDstHours.setText((Math.abs(dstHours)) + "");
        } catch (Exception e) {
            L.error(e);
        }
    }

    private void displayManualCurrentOffset() {
        try {
            layoutCurrentTimeZone.setVisibility(View.VISIBLE);

            int totalOffset = Integer.parseInt(crawOffset);
            int hours = totalOffset / (60 * 60);
            int remainder = totalOffset - (hours * (60 * 60));
            int minutes = remainder / 60;
            remainder = remainder - (minutes * 60);

            editTextCurrentTimeZoneHours.setText((Math.abs(hours)) + "");
            editTextCurrentTimeZoneMinutes.setText((Math.abs(minutes)) + "");
            editTextCurrentTimeZoneSeconds.setText((Math.abs(remainder)) + "");

            if (totalOffset < 0) {

                tvCurrentTimeZoneDirection.setText("W");
            } else {

                tvCurrentTimeZoneDirection.setText("E");
            }

            int dstHours = Integer.parseInt(cdstOffset) / (60 * 60);
            editTextCurrentTimeZoneDstHours.setText((Math.abs(dstHours)) + "");
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Builds the folder and relationship popups from the cached profile list model. Each list
     * starts with the current selection or placeholder. Folders with an empty key or the key
     * "Celebrity" are left out of the folder list. The views, adapters and popups that
     * ProfileDetailsTask later updates are first wired here.
     */
    private void processFolderAndFilterType() {
        try {
            ProfileListModel profileListModel = UtilsKt.getPrefs().getProfileListModel();

            if (profileListModel != null) {
                folders = profileListModel.getFilterType();
                relationshipOptions = profileListModel.getRelationshipOptions();
                System.out.println(":// relationshipOptions " + relationshipOptions.get(0));

                arrayListFolders.clear();
                arrayListFolders.add(selectedFolder);

                for (ProfileListModel.FilterType filterType : folders) {
                    // The test is on the key, so a folder is kept or dropped whatever its label is
                    // in the current language.
                    if (!filterType.getKey().equals("") && !filterType.getKey().equals("Celebrity")) {
                        arrayListFolders.add(filterType.getValue());
                    }
                }

                arrayListRelationships.clear();
                arrayListRelationships.add(selectedRelationship);

                for (ProfileListModel.RelationshipOption relationshipOption : relationshipOptions) {
                    arrayListRelationships.add(relationshipOption.getDescription());
                }

                tvFoler = findViewById(R.id.tvFolder);
                // The keyboard is hidden before the popup opens. When nothing has focus, a new
                // view is created so the call still has a view to take a window token from.
                tvFoler.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        View v = getCurrentFocus();
                        if (v == null) v = new View(CreateNewProfile.this);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        folderPopup.showAt();
                    }
                });
                // The adapter reports the chosen label, not a key. The label becomes
                // selectedFolder, which the save code maps back to a folder key.
                folderAdapter = new DynamicRecyclerViewAdapter(this, arrayListFolders, (position, selectedValue) -> {
                    selectedFolder = selectedValue;
                    tvFoler.setText(selectedFolder);
                    folderAdapter.setSelectedValue(selectedFolder);
                    folderPopup.dismiss();

                    // The chosen label is matched back to its folder key, as the save code does,
                    // so the relationship row appears for the Family folder whatever its label.
                    layoutRelationship.setVisibility(View.GONE);
                    for (ProfileListModel.FilterType filterType : folders) {
                        if (filterType.getValue().equals(selectedFolder) && filterType.getKey().equals("Family")) {
                            layoutRelationship.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // The folder popup is anchored to tvFoler, and the adapter's callback dismisses it
                // after a pick.
                folderPopup = new DynamicListPopup(tvFoler, folderAdapter);

                tv_relationship = findViewById(R.id.tv_relationship);
                tv_relationship.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        View v = getCurrentFocus();
                        if (v == null) v = new View(CreateNewProfile.this);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        relationshipPopup.showAt();
                    }
                });
                // Item zero, the placeholder, can be picked like any option. The save code then
                // sends an empty Relationship, because the value equals the select label.
                relationshipAdapter = new DynamicRecyclerViewAdapter(this, arrayListRelationships, (position, selectedValue) -> {

                    selectedRelationship = selectedValue;
                    tv_relationship.setText(selectedRelationship);
                    relationshipAdapter.setSelectedValue(selectedRelationship);
                    relationshipPopup.dismiss();
                });
                // The relationship popup is anchored to tv_relationship and closes after a pick.
                relationshipPopup = new DynamicListPopup(tv_relationship, relationshipAdapter);

            }
        } catch (Exception ex) {
            L.error(ex);
        }

    }

    private void addProfileLocal() {
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a push, DashBoard is started as a fresh task so that
        // back does not leave the app. super then finishes this activity as usual.
        if(isFromPush){
            Intent intent = new Intent(this,DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    /**
     * Posts the ProfileId passed to execute, along with the user token, to the delete endpoint.
     * The progress HUD covers the request.
     */
    private class DeleteProfile extends AsyncTask<String, Void, Boolean> {
        String regResponse;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ProgressHUD.show(CreateNewProfile.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {

                PostHelper postHelper = new PostHelper();
                HashMap<String, String> body = new HashMap<>();
                body.put("ProfileId", params[0]);
                body.put("UserToken", NativeUtils.getUserToken());

                regResponse = postHelper.performPostCall("https://api.example/v5/public/app/deleteprofiles", body, CreateNewProfile.this);

                // The task succeeds only when it was not cancelled and the post returned a
                // non-null body. Exceptions are logged and count as a failure.
                return !isCancelled() && regResponse != null;
            } catch (Exception ex) {

                L.error(ex);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            ProgressHUD.dismissHUD();

            // Opens DashBoard with SHOW_Profile as a fresh task and closes this screen, whatever
            // the request returned.
            Intent i = new Intent(CreateNewProfile.this, DashBoard.class);
            i.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }

    private class CreateProfileOffline extends AsyncTask<Void, Void, Boolean> {
        String regResponse;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ProgressHUD.show(CreateNewProfile.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {

                HashMap<String, String> body = new HashMap<>();

                if (ProfileId != null) {

                    body.put("ProfileId", ProfileId);
                } else {
                    body.put("ProfileId", "");
                }

                body.put("UserToken", NativeUtils.getUserToken());
                body.put("ProfileName", name);
                body.put("DateOfBirth", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.getTime()));
                body.put("Gender", gender_st);
                body.put("Latitude", lat);
                body.put("Longitude", lon);
                body.put("LocationOffset", locationOffset);
                body.put("RawOffset", rawOffset);
                body.put("DstOffset", dstOffset);
                body.put("Place", pob_st);

                if (!clat.isEmpty() && !clon.isEmpty() && !cpob_st.isEmpty() && !clocationOffset.isEmpty()) {
                    body.put("TransitLatitude", clat);
                    body.put("TransitLongitude", clon);
                    body.put("TransitPlace", cpob_st);
                    body.put("TransitLocationOffset", clocationOffset);
                }

                // Pinned from Dashboard
                if (FromDashboardPinnedFlag != null && FromDashboardPinnedFlag.equals("Y")) {
                    body.put("PinnedFlag", "Y");
                }

                if (FromWidgetPinnedFlag != null && FromWidgetPinnedFlag.equals("Y")) {
                    body.put("WidgetPinnedFlag", "Y");
                }

                body.put("MasterFlag", MasterFlag);

                for (ProfileListModel.FilterType filterType : folders) {
                    if (filterType.getValue().equals(selectedFolder)) {
                        body.put("FolderId", filterType.getKey());
                        if (filterType.getKey().equals("Family")) {
                            String relationship = !selectedRelationship.equals(UtilsKt.getPrefs().getLanguagePrefs().getStr_select()) ? selectedRelationship : "";
                            body.put("Relationship", relationship);
                        } else {
                            body.put("Relationship", "");
                        }
                        break;
                    }
                }

                if (timeZoneId != null) {
                    body.put("TimezoneId", timeZoneId);
                }

                regResponse = body.toString();
                L.m("added", "true");

            } catch (Exception ex) {

                L.error(ex);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            ProgressHUD.dismissHUD();

            if (success && regResponse != null && !regResponse.isEmpty()) {
                finish();
            }
        }
    }

    /**
     * Sends the form online. ProfileId is included only in edit mode, and it also chooses the edit
     * endpoint over the insert endpoint. A non-empty response then clears the cached list, parses
     * the result and moves on to the profile detail or the dashboard. An empty response or a
     * failure leaves the form open.
     */
    private class CreateProfile extends AsyncTask<Void, Void, Boolean> {
        String regResponse;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ProgressHUD.show(CreateNewProfile.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {

                HashMap<String, String> body = new HashMap<>();

                if (ProfileId != null) {
                    body.put("ProfileId", ProfileId);
                }

                body.put("UserToken", NativeUtils.getUserToken());
                body.put("ProfileName", name);
                // The birth moment is sent in this fixed pattern, for example "1990-05-21
                // 14:30:00". The time format the user chose for display is not used here.
                body.put("DateOfBirth", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.getTime()));
                body.put("Gender", gender_st);
                body.put("Latitude", lat);
                body.put("Longitude", lon);
                body.put("LocationOffset", locationOffset);
                body.put("RawOffset", rawOffset);
                body.put("DstOffset", dstOffset);
                body.put("Place", pob_st);

                // The current-place fields go in only when the latitude, longitude, place name and
                // total offset are all non-empty. They are never sent half-filled.
                if (!clat.isEmpty() && !clon.isEmpty() && !cpob_st.isEmpty() && !clocationOffset.isEmpty()) {
                    body.put("TransitLatitude", clat);
                    body.put("TransitLongitude", clon);
                    body.put("TransitPlace", cpob_st);
                    body.put("TransitLocationOffset", clocationOffset);
                }

                // Pinned from Dashboard
                if (FromDashboardPinnedFlag != null && FromDashboardPinnedFlag.equals("Y")) {
                    body.put("PinnedFlag", "Y");
                }

                if (FromWidgetPinnedFlag != null && FromWidgetPinnedFlag.equals("Y")) {
                    body.put("WidgetPinnedFlag", "Y");
                }

                // Finds the first folder whose label equals selectedFolder and sends its key. The
                // placeholder matches no folder, so FolderId and Relationship are then left out.
                // For a non-Family folder, Relationship is sent as empty.
                for (ProfileListModel.FilterType filterType : folders) {
                    if (filterType.getValue().equals(selectedFolder)) {
                        body.put("FolderId", filterType.getKey());
                        if (filterType.getKey().equals("Family")) {
                            String relationship = !selectedRelationship.equals(UtilsKt.getPrefs().getLanguagePrefs().getStr_select()) ? selectedRelationship : "";
                            body.put("Relationship", relationship);
                        } else {
                            body.put("Relationship", "");
                        }
                        break;
                    }
                }

                if (timeZoneId != null) {
                    body.put("TimezoneId", timeZoneId);
                }

                PostHelper postHelper = new PostHelper();
                if (ProfileId != null) {
                    regResponse = postHelper.performPostCall("https://api.example/v5/public/app/editprofile", body, CreateNewProfile.this.getApplicationContext());
                } else {
                    regResponse = postHelper.performPostCall("https://api.example/v5/public/app/insertprofile", body, CreateNewProfile.this.getApplicationContext());
                }

                // Same rule as the delete task: not cancelled and a non-null response count as
                // success.
                return !isCancelled() && regResponse != null;
            } catch (Exception ex) {

                L.error(ex);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            ProgressHUD.dismissHUD();

            // An empty response keeps the form open so it can be sent again, while any non-empty
            // one ends with finish().
            if (success && regResponse != null && !regResponse.isEmpty()) {
                try {
                    // The cache is cleared and the refresh flag is set before parsing, so both
                    // happen even if the JSON below cannot be read.
                    UtilsKt.deleteFileCache(getCacheDir(), "profileList");
                    ChartsFragment.isRefresh = true;
                    JSONObject jsonObject = new JSONObject(regResponse);

                    // The outer object's Details is read as a string and parsed again.
                    // SuccessFlag, Data and the new ProfileId are read from it in turn.
                    String Details = jsonObject.getString("Details");
                    jsonObject = new JSONObject(Details);

                    if (jsonObject.getString("SuccessFlag").equalsIgnoreCase("Y")) {
                        String Data = jsonObject.getString("Data");
                        jsonObject = new JSONObject(Data);
                        String ProfilesId = jsonObject.getString("ProfileId");
                        if (ProfilesId.length() > 0) {
                            // On a tablet, every activity in the task is closed and the dashboard
                            // reopens on profiles. On a phone, an edit only marks the detail
                            // screen for refresh, while a create opens the detail screen for the
                            // returned ProfileId.
                            if (getResources().getBoolean(R.bool.isTablet)) {
                                finishAffinity();
                                Intent intent = new Intent(CreateNewProfile.this, DashBoard.class);
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                                startActivity(intent);
                            } else {
                                if (ProfileId != null) {
                                    AppEventsLogger event = AppEventsLogger.newLogger(CreateNewProfile.this);
                                    event.logEvent("ProfileEdit");
                                    ProfileDetail_v4.isNeedToRefresh = true;
                                } else {
                                    AppEventsLogger event = AppEventsLogger.newLogger(CreateNewProfile.this);
                                    event.logEvent("ProfileCreate");

                                    Intent i = new Intent(CreateNewProfile.this, ProfileDetail_v4.class);
                                    i.putExtra("SHOW_Profile", true);
                                    i.putExtra("ProfileId", ProfilesId);
                                    i.putExtra("MasterFlag", "N");
                                    i.putExtra("PinnedFlag", "N");
                                    startActivity(i);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parsing or lookup failure falls back to the dashboard as a fresh task.
                    // The finish() below still runs.
                    Intent i = new Intent(CreateNewProfile.this, DashBoard.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                    startActivity(i);
                }
                finish();
            }
        }
    }

    /**
     * Loads the stored profile in edit mode and copies it into the fields and the form. The
     * folder, relationship and gender controls are also restored from it. Nothing is changed when
     * SuccessFlag is not "Y", when the response is empty, or when the parse fails.
     */
    private class ProfileDetailsTask extends AsyncTask<Void, Void, Boolean> {
        String regResponse;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ProgressHUD.show(CreateNewProfile.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {

                PostHelper postHelper = new PostHelper();
                HashMap<String, String> body = new HashMap<>();
                body.put("ProfileId", ProfileId);
                body.put("UserToken", NativeUtils.getUserToken());

                regResponse = postHelper.performPostCall("https://api.example/v5/public/profile/profiledetails", body, CreateNewProfile.this.getApplicationContext());

                return !isCancelled() && regResponse != null;
            } catch (Exception ex) {

                L.error(ex);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            ProgressHUD.dismissHUD();

            if (success && regResponse != null && !regResponse.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(regResponse);
                    if (jsonObject.getString("SuccessFlag").equals("Y")) {
                        jsonObject = jsonObject.getJSONObject("Details");
                        JSONArray itemsArray = jsonObject.getJSONArray("Items");
                        name = itemsArray.getJSONObject(0).getString("ProfileName");
                        jsonObject = itemsArray.getJSONObject(0);
                        String dob = jsonObject.getString("DateOfBirth");
                        timeZoneId = jsonObject.getString("TimezoneId");

                        String relationShip = jsonObject.getString("Relationship");

                        String folderId = jsonObject.getString("FolderId");
                        // Restores the folder by matching the stored FolderId against the folder
                        // keys. An empty FolderId matches nothing and leaves the placeholder. For
                        // Family, the relationship row is shown and the option whose description
                        // equals the stored text is selected.
                        for (ProfileListModel.FilterType filterType : folders) {
                            if (!folderId.equals("")) {
                                if (folderId.equals(filterType.getKey())) {
                                    selectedFolder = filterType.getValue();
                                    tvFoler.setText(selectedFolder);
                                    folderAdapter.setSelectedValue(selectedFolder);
                                    if (folderId.equals("Family")) {
                                        layoutRelationship.setVisibility(View.VISIBLE);
                                        for (ProfileListModel.RelationshipOption relationshipOption : relationshipOptions) {

                                            if (!relationShip.equals("") && relationShip.equals(relationshipOption.getDescription())) {
                                                selectedRelationship = relationshipOption.getDescription();
                                                tv_relationship.setText(selectedRelationship);
                                                relationshipAdapter.setSelectedValue(selectedRelationship);
                                                break;
                                            }
                                        }
                                    } else {
                                        layoutRelationship.setVisibility(View.GONE);
                                    }
                                    break;
                                }
                            }
                        }

                        try {
                            {
                                final SimpleDateFormat sdfInput = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                // A parse failure here only prints the error and leaves calendar
                                // and both labels unchanged, and the rest of the load continues.
                                calendar.setTime(sdfInput.parse(dob));

                                final SimpleDateFormat sdfInput2 = NativeUtils.dateFormatter("dd-MM-yyyy");
                                final String formattedDate2 = sdfInput2.format(calendar.getTime());
                                tv_date_of_birth.setText(formattedDate2);

                                final SimpleDateFormat sdfInput1 = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat());
                                final String formattedDate1 = sdfInput1.format(calendar.getTime());
                                tv_time_of_birth.setText(formattedDate1);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        pob_st = jsonObject.getString("Place");
                        lat = jsonObject.getString("Latitude");
                        lon = jsonObject.getString("Longitude");
                        locationOffset = jsonObject.getString("LocationOffset");

                        rawOffset = jsonObject.getString("RawOffset");
                        dstOffset = jsonObject.getString("DstOffset");

                        // An empty stored RawOffset triggers a fresh lookup from the stored
                        // coordinates at the birth moment, which also replaces the LocationOffset
                        // loaded just above. Otherwise the stored raw and DST values are shown as
                        // they are.
                        if (rawOffset.isEmpty()) {
                            updateLocationOffset();
                        } else {
                            displayManualOffset();
                        }

                        // Current-place data is restored only when all four transit keys are
                        // present. The raw and DST parts of the current place are not loaded.
                        if (jsonObject.has("TransitPlace") && jsonObject.has("TransitLatitude") && jsonObject.has("TransitLongitude") && jsonObject.has("TransitLocationOffset")) {
                            cpob_st = jsonObject.getString("TransitPlace");
                            clat = jsonObject.getString("TransitLatitude");
                            clon = jsonObject.getString("TransitLongitude");
                            clocationOffset = jsonObject.getString("TransitLocationOffset");
                        }

                        edname.setText(name);
                        // An empty stored place leaves the label's existing text, which the create
                        // check then treats as missing when it is blank or starts with "Add
                        // location".
                        if (pob_st.length() > 0) {
                            pob_value.setText(pob_st);
                        }

                        if (cpob_st.length() > 0) {
                            pob_current_value.setText(cpob_st);
                        }

                        // MALE and FEMALE match in any case, and every other value checks the
                        // third button. When the checked button changes, the group listener set in
                        // onCreate rewrites gender_st from the button's id.
                        gender_st = itemsArray.getJSONObject(0).optString("Gender");
                        if (gender_st != null && gender_st.equalsIgnoreCase("MALE")) {
                            ((RadioButton) findViewById(R.id.youmale)).setChecked(true);
                            ((RadioButton) findViewById(R.id.youfemale)).setChecked(false);
                            ((RadioButton) findViewById(R.id.thirdhuman)).setChecked(false);
                        } else if (gender_st != null && gender_st.equalsIgnoreCase("FEMALE")) {
                            ((RadioButton) findViewById(R.id.youmale)).setChecked(false);
                            ((RadioButton) findViewById(R.id.youfemale)).setChecked(true);
                            ((RadioButton) findViewById(R.id.thirdhuman)).setChecked(false);
                        } else {
                            ((RadioButton) findViewById(R.id.thirdhuman)).setChecked(true);
                            ((RadioButton) findViewById(R.id.youfemale)).setChecked(false);
                            ((RadioButton) findViewById(R.id.youmale)).setChecked(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
