/*
 * Shows the Panchapakshi birth bird, current activity and timing for the user and each friend, for
 * a chosen date, time and place. onCreate seeds the shared calendar from the intent or the current
 * time and then calls fetchData, which runs LoadData to post the date, time and location and cache
 * the raw JSON in dataregResponse. viewUpdate rebuilds one row per friend from that cache.
 * Changing the date or time goes through updateLocationOffset, which gets a new offset and fetches
 * again. Setting a friend's place runs LocationSearchActivity, then getLocationOffset and
 * updateFriendLocation, and ends with a fresh fetch.
 */
package gman.vedicastro.panchapakshi;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.dialogs.TimeWithSecondsDialog;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the selected moment twice: in calendar and in the Year/Month/Day/hour/minute/second
 * fields. Both dialog handlers rebuild calendar from those fields, so the two must stay in step.
 */
public class PanchapakshiFriendsActivity extends BaseActivity {

    /**
     * Single instance for the screen's lifetime; fetchData, updateLocationOffset and
     * getLocationOffset all read the moment from it, and the dialogs overwrite its time in place.
     */
    final Calendar calendar = Calendar.getInstance();
    /**
     * These starting values are replaced in onCreate from calendar. Month is zero-based as in
     * Calendar.MONTH, so 1 here would mean February.
     */
    int Year = 2018;
    int Month = 1;
    int Day = 1;
    int hour = 12;
    int minute = 00;
    int second = 00;
    /**
     * Pattern for the time label, either "hh:mm a" or "HH:mm" depending on the stored time-format
     * preference; the time dialog handler reuses it.
     */
    String hourFormat = "";
    private RecyclerView recyclerArticles;
    private LinearLayoutCompat layArticles;
    private AppCompatTextView updated_date;
    private AppCompatTextView updated_date2;
    private LinearLayoutCompat linearLayout;
    private AppCompatTextView tv_tb_state;
    private SwitchCompat tb_local_time;
    private String lat = "";
    private String lon = "";
    private String locationOffset = "";
    private String placeName = "";
    private String firstDate = "";
    private String firstDateTime = "";
    /**
     * Set by the IsFromPush extra or by an ACTION_VIEW intent with data; onBackPressed then sends
     * the user to DashBoard.
     */
    private boolean isOpenedFromPush = false;
    /**
     * Raw JSON body from the last successful LoadData; viewUpdate parses it each time, so the
     * on/off switch can redraw the rows without a network call.
     */
    String dataregResponse = "";

    /**
     * Location chosen for one friend, plus that friend's profile id. Filled from the row tap and
     * onActivityResult, then sent by updateFriendLocation.
     */
    private String f_lat = "";
    private String f_lon = "";
    private String f_locationOffset = "";
    private String f_placeName = "";
    private String f_profileId = "";

    /**
     * Builds the screen and resolves the starting location and moment, then wires the date, time,
     * switch and back controls. It ends with the first fetchData. The outer catch logs any
     * failure, so a broken layout leaves a partly set-up screen instead of a crash.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);
            try {
                UtilsKt.languageSet(getBaseContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The analytics event is sent only when Pricing.getPanchapakshi() is true.
            if (Pricing.getPanchapakshi()) {
                NativeUtils.eventnew("panchapakshi_friends".toLowerCase(), Pricing.getPanchapakshi(), true);
            }
            setContentView(R.layout.activity_panchapakshi_friends);
            floatingViewListener(findViewById(R.id.rlFloatingShortCut));

            AppCompatTextView tv_panchapakshi_friends = findViewById(R.id.tv_panchapakshi_friends);
            tv_panchapakshi_friends.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_friends_bird());

            AppCompatTextView tv_header_activity_timing = findViewById(R.id.tv_header_activity_timing);
            tv_header_activity_timing.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_activity_timing());

            AppCompatTextView updated_localtime = findViewById(R.id.updated_localtime);
            updated_localtime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_local_time());

            layArticles = findViewById(R.id.layArticles);
            recyclerArticles = findViewById(R.id.recyclerArticles);
            // The list sits inside another scrolling layout, so nested scrolling is turned off and
            // the container scrolls as one.
            recyclerArticles.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(PanchapakshiFriendsActivity.this, LinearLayoutManager.VERTICAL, false);
            recyclerArticles.setLayoutManager(mLayoutManager);
            recyclerArticles.setNestedScrollingEnabled(false);

            shareModule("panchapakshifriends");

            // The IsFromPush extra is read first; a VIEW action carrying data then forces the flag
            // to true, whatever the extra said.
            Intent intent = getIntent();
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
            }

            if (intent != null && intent.getData() != null) {
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                    isOpenedFromPush = true;
                }
            }

            updated_date = findViewById(R.id.updated_date);
            updated_date2 = findViewById(R.id.updated_date2);
            linearLayout = (LinearLayoutCompat) findViewById(R.id.container);
            tv_tb_state = (AppCompatTextView) findViewById(R.id.tv_tb_state);
            tb_local_time = findViewById(R.id.tb_local_time);

            AppCompatTextView updated_date_change = findViewById(R.id.updated_date_change);
            updated_date_change.setText(HtmlCompat.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_change_underline(), HtmlCompat.FROM_HTML_MODE_LEGACY));

            AppCompatTextView updated_date_change2 = findViewById(R.id.updated_date_change2);
            updated_date_change2.setText(HtmlCompat.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_change_underline(), HtmlCompat.FROM_HTML_MODE_LEGACY));

            AppCompatTextView tv_profile_name = findViewById(R.id.tv_profile_name);
            tv_profile_name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_profile_name());

            // Both branches only relabel the switch and redraw from the cached response. Before
            // the first successful load, viewUpdate fails to parse the empty string and draws
            // nothing.
            tb_local_time.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tv_tb_state.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_on_capital());
                        viewUpdate();
                    } else {
                        tv_tb_state.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_off_capital());
                        viewUpdate();
                    }
                }
            });

            // Stored location first. Each intent extra present (place, lat, lon, locationOffset)
            // then overrides its own value, one at a time.
            lat = getZLatitude();
            lon = getZLongitude();
            locationOffset = getZLocationOffset();
            placeName = getZLocationName();

            if (intent != null) {

                if (intent.hasExtra("firstDate")) {
                    firstDate = intent.getStringExtra("firstDate");
                }

                if (intent.hasExtra("firstDateTime")) {
                    firstDateTime = intent.getStringExtra("firstDateTime");
                }

                if (intent.hasExtra("place")) {
                    placeName = intent.getStringExtra("place");
                }
                if (intent.hasExtra("lat")) {
                    lat = intent.getStringExtra("lat");
                }

                if (intent.hasExtra("lon")) {
                    lon = intent.getStringExtra("lon");
                }

                if (intent.hasExtra("locationOffset")) {
                    locationOffset = intent.getStringExtra("locationOffset");
                }

            }
            // A date is used only when it is longer than 7 characters, e.g. "2024-03-05". With no
            // usable firstDateTime, the current wall-clock time is attached to it. If parsing
            // fails, calendar stays at the current moment.
            if (firstDate != null && firstDate.length() > 7) {
                try {
                    if (firstDateTime != null && firstDateTime.length() > 7) {
                        Date dateOfBirth = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(firstDate + " " + firstDateTime);
                        calendar.setTime(dateOfBirth);
                    } else {
                        String currentTime = NativeUtils.dateFormatter("HH:mm:ss").format(new Date());
                        Date dateOfBirth = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(firstDate + " " + currentTime);
                        calendar.setTime(dateOfBirth);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Copies calendar into the separate fields that the dialogs use as their starting
            // values and later rebuild from.
            Year = calendar.get(Calendar.YEAR);
            Month = calendar.get(Calendar.MONTH);
            Day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            second = calendar.get(Calendar.SECOND);
            if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR")) {
                hourFormat = "hh:mm a";
            } else {
                hourFormat = "HH:mm";
            }
            updated_date.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.getTime()));
            // The time label is lowercased, so in 12-hour mode the AM/PM marker appears in lower
            // case.
            updated_date2.setText(NativeUtils.dateFormatter(hourFormat).format(calendar.getTime()).toLowerCase());

            AppCompatTextView back = findViewById(R.id.back);
            back.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
            findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            findViewById(R.id.updated_date_change).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog is handed the zero-based Month. Its listener's selectedMonth is
                    // treated as one-based, so it is reduced by one before storing.
                    DateDialog dd = new DateDialog(PanchapakshiFriendsActivity.this);
                    dd.DisplayDialog("", Day, Month, Year, new DateDialog.DateListener() {
                        @Override
                        public void onDateSet(String mydate, String month, String year, int selectedDay, int selectedMonth, int selectedYear) {
                            try {
                                Day = selectedDay;
                                // Example: choosing 5 March 2024 at 12:00:00 gives selectedMonth 3
                                // and Month 2. The parsed string is then "5-3-2024 12:0:0", with
                                // no zero padding.
                                Month = selectedMonth - 1;
                                Year = selectedYear;
                                calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy HH:mm:ss").parse(Day + "-" + (Month + 1) + "-" + Year + " " + hour + ":" + minute + ":" + second));
                                updated_date.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.getTime()));
                                // The offset is worked out again for the new date, since it can
                                // differ across dates at the same place. That callback is what
                                // triggers the new fetch; this handler never calls fetchData
                                // directly.
                                updateLocationOffset();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });


            findViewById(R.id.updated_date_change2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current hour, minute and second go to the dialog as unpadded strings,
                    // e.g. 9 becomes "9".
                    TimeWithSecondsDialog dd = new TimeWithSecondsDialog(PanchapakshiFriendsActivity.this);
                    dd.DisplayDialog(hour + "", minute + "", second + "", new TimeWithSecondsDialog.TimeListener() {
                        @Override
                        public void onTimeSet(String hours, String minutes, String seconds) {
                            try {
                                // A non-numeric value from the dialog throws here. The catch logs
                                // it, and calendar and the label are left at their old values,
                                // although fields already parsed have changed.
                                hour = Integer.parseInt(hours);
                                minute = Integer.parseInt(minutes);
                                second = Integer.parseInt(seconds);
                                calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy HH:mm:ss").parse(Day + "-" + (Month + 1) + "-" + Year + " " + hour + ":" + minute + ":" + second));
                                updated_date2.setText(NativeUtils.dateFormatter(hourFormat).format(calendar.getTime()).toLowerCase());
                                updateLocationOffset();
                            } catch (Exception e) {
                                L.error(e);
                            }
                        }
                    });

                }
            });

            // First load uses the offset from storage or the intent; no GetUTC lookup runs before
            // it.
            fetchData();

        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Looks up the UTC offset for the screen's lat/lon at the calendar moment, stores it, then
     * refetches. If offline or lat is empty, nothing is requested and the displayed data is not
     * reloaded.
     */
    private void updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.length() != 0) {
            GetUTC getUTC = new GetUTC(PanchapakshiFriendsActivity.this, calendar.getTime(), lat, lon, placeName, new GetUTC.CompletionHandler() {
                @Override
                public void Success(String lat, String lon, String place, String LocationOffset, String TimeZoneId) {
                    locationOffset = LocationOffset;
                    fetchData();
                }
            });
            getUTC.execute();
        }

    }

    /**
     * Same lookup as updateLocationOffset but with the friend's f_lat/f_lon/f_placeName. The
     * result goes into f_locationOffset, and the chain continues into updateFriendLocation. The
     * guard tests the screen's lat, not f_lat.
     */
    private void getLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.length() != 0) {
            GetUTC getUTC = new GetUTC(PanchapakshiFriendsActivity.this, calendar.getTime(), f_lat, f_lon, f_placeName, new GetUTC.CompletionHandler() {
                @Override
                public void Success(String lat, String lon, String place, String LocationOffset, String TimeZoneId) {
                    f_locationOffset = LocationOffset;
                    updateFriendLocation(f_profileId);
                }
            });
            getUTC.execute();
        }

    }

    /**
     * Posts the friend's chosen place and offset. The body is built from the f_ fields, with
     * f_profileId as the ProfileId. On a "Y" success flag it calls updateLocationOffset, which
     * refetches so the friend's row shows the new place.
     */
    public void updateFriendLocation(final String ProfileId) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(PanchapakshiFriendsActivity.this);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ProfileId", f_profileId);
            hashMap.put("TransitLatitude", f_lat);
            hashMap.put("TransitLongitude", f_lon);
            hashMap.put("TransitLocationOffset", f_locationOffset);
            hashMap.put("TransitPlace", f_placeName);
            hashMap.put("UserToken", NativeUtils.getUserToken());
            // The progress HUD shown above is dismissed in both onResponse and onFailure, so any
            // reply ends the spinner.
            final Call<BaseModel<BaseModel>> call = PostRetrofit.getService().updateFriendLocation(hashMap);
            call.enqueue(new Callback<BaseModel<BaseModel>>() {
                @Override
                public void onResponse(Call<BaseModel<BaseModel>> call, Response<BaseModel<BaseModel>> sfResponse) {
                    try {
                        ProgressHUD.dismissHUD();
                        if (sfResponse.isSuccessful()) {
                            BaseModel<BaseModel> baseModel = sfResponse.body();
                            if (baseModel != null) {
                                // A non-"Y" flag, a null body or a non-2xx status simply ends
                                // here, with no refresh and no message.
                                if (baseModel.getSuccessFlag().equals("Y")) {
                                    updateLocationOffset();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        L.error(ex);
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<BaseModel>> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        } else {
            // Offline: nothing is posted and the localized connectivity message is passed to L.t.
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
        }
    }

    /**
     * Formats the calendar moment as a date and a time string and runs LoadData with them.
     * Example: 5 March 2024 14:07:09 gives "2024-03-05" and "14:07:09". "HH" keeps the time in
     * 24-hour form whatever the display preference.
     */
    private void fetchData() {
        try {
            String currentDate = (String) DateFormat.format("yyyy-MM-dd", calendar.getTime());
            String currentTime = (String) DateFormat.format("HH:mm:ss", calendar.getTime());
            // Order matters: LoadData reads args[0] as Date and args[1] as DeviceTime.
            String jsonString[] = {currentDate, currentTime};
            new PanchapakshiFriendsActivity.LoadData().execute(jsonString);
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * The normal back action runs first. When the screen was opened from a push or link, the task
     * is then cleared and DashBoard started as a new task, so the user lands there and not on
     * whatever was below.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            if (isOpenedFromPush) {
                Intent dashIntent = new Intent(PanchapakshiFriendsActivity.this, DashBoard.class);
                dashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                dashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dashIntent);
                finish();
            }
        } catch (Exception ex) {
            L.error(ex);
        }

    }

    /**
     * Rebuilds every friend row from dataregResponse. It needs SuccessFlag "Y" and Details.Items,
     * and it also shows or hides the articles list. Any JSON or date parse failure stops the loop,
     * so rows added before the bad item stay and later ones are skipped.
     */
    private void viewUpdate() {
        try {
            JSONObject rootObj = new JSONObject(dataregResponse);
            String successFlag = rootObj.getString("SuccessFlag");
            if (successFlag.equals("Y")) {
                JSONObject detailsObject = rootObj.getJSONObject("Details");
                JSONArray article = detailsObject.getJSONArray("Items");
                // Clearing first stops rows from doubling up when the switch or a reload calls
                // this again. When SuccessFlag is not "Y", this is skipped and the old rows stay.
                linearLayout.removeAllViews();
                for (int i = 0; i < article.length(); i++) {
                    JSONObject jsonObject = article.getJSONObject(i);
                    View view = View.inflate(PanchapakshiFriendsActivity.this, R.layout.item_panchapakshi_friends_new, null);
                    AppCompatTextView frd_name = (AppCompatTextView) view.findViewById(R.id.frd_name);
                    AppCompatImageView img_frd_bird = (AppCompatImageView) view.findViewById(R.id.img_frd_bird);
                    AppCompatTextView frd_bird_location = (AppCompatTextView) view.findViewById(R.id.frd_bird_location);
                    AppCompatTextView tv_current_location = (AppCompatTextView) view.findViewById(R.id.tv_current_location);
                    RelativeLayout frd_bird_detail = (RelativeLayout) view.findViewById(R.id.frd_bird_detail);
                    tv_current_location.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_current_location());

                    AppCompatImageView image = (AppCompatImageView) view.findViewById(R.id.image);
                    View divider = view.findViewById(R.id.divider);
                    AppCompatTextView title = (AppCompatTextView) view.findViewById(R.id.title);
                    AppCompatTextView time = (AppCompatTextView) view.findViewById(R.id.time);
                    AppCompatTextView local_time = (AppCompatTextView) view.findViewById(R.id.local_time);

                    tb_local_time.isChecked();

                    frd_name.setText(jsonObject.getString("ProfileName"));
                    // Rows for profiles other than the master profile show the friend-timezone
                    // line. If such a friend has no Place, the screen's own placeName is shown
                    // along with the add-location prompt, and the bird details are hidden.
                    if (!jsonObject.getString("ProfileId").equals(UtilsKt.getPrefs().getMasterProfileId())) {
                        local_time.setVisibility(View.VISIBLE);
                        if (jsonObject.getString("Place").isEmpty()) {
                            frd_bird_location.setVisibility(View.VISIBLE);
                            tv_current_location.setVisibility(View.VISIBLE);
                            frd_bird_location.setText(placeName);
                            frd_bird_detail.setVisibility(View.GONE);
                        } else {
                            frd_bird_location.setVisibility(View.VISIBLE);
                            tv_current_location.setVisibility(View.GONE);
                            frd_bird_detail.setVisibility(View.VISIBLE);
                            frd_bird_location.setText(jsonObject.getString("Place"));
                        }
                    } else {
                        frd_bird_location.setVisibility(View.VISIBLE);
                        tv_current_location.setVisibility(View.GONE);
                        frd_bird_detail.setVisibility(View.VISIBLE);
                        local_time.setVisibility(View.GONE);
                        frd_bird_location.setText(jsonObject.getString("Place"));
                    }

                    // Set on every row but only visible for friends with no Place. It records
                    // which friend was tapped in f_profileId before the search opens, because
                    // onActivityResult has no other way to know.
                    tv_current_location.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NativeUtils.isDeveiceConnected()) {
                                try {
                                    f_profileId = jsonObject.getString("ProfileId");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Intent intent2 = new Intent(PanchapakshiFriendsActivity.this, LocationSearchActivity.class);
                                // Request code 1 is what onActivityResult checks to recognize this
                                // search's result.
                                startActivityForResult(intent2, 1);
                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                            }
                        }
                    });

                    String
                            birdName = jsonObject.getString("BirthBird"),
                            showBirdName = jsonObject.getString("ShowBirthBird"),
                            activityName = jsonObject.getString("Activity"),
                            imageName = jsonObject.getString("Image");

                    int imageSetName = -1;

                    // This replaces the location text set by the branches above with
                    // "ShowBirthBird, Place" for every row.
                    frd_bird_location.setText(showBirdName + ", " + jsonObject.getString("Place"));

                    // Maps the Image value to a colour and icon slot: Rule 0, Eat 1, Sleep 2, Move
                    // 3, Death 4. Any other value leaves -1, so the second switch sets neither
                    // divider colour nor icon and the layout defaults remain.
                    switch (imageName) {
                        case "Eat":
                            imageSetName = 1;
                            break;
                        case "Rule":
                            imageSetName = 0;
                            break;
                        case "Sleep":
                            imageSetName = 2;
                            break;
                        case "Move":
                            imageSetName = 3;
                            break;
                        case "Death":
                            imageSetName = 4;
                            break;
                    }

                    switch (imageSetName) {
                        case 0:
                            divider.setBackgroundColor(getResources().getColor(R.color.color_succeed));
                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_succeed));
                            break;
                        case 1:
                            divider.setBackgroundColor(getResources().getColor(R.color.color_energize));
                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_energise));
                            break;
                        case 2:
                            divider.setBackgroundColor(getResources().getColor(R.color.color_relax));
                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_relax));
                            break;
                        case 3:
                            divider.setBackgroundColor(getResources().getColor(R.color.color_action));
                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_action));
                            break;
                        case 4:
                            divider.setBackgroundColor(getResources().getColor(R.color.color_caution));
                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_caution));
                            break;
                    }
                    // Same 12/24-hour choice as hourFormat, worked out again for each row.
                    String dateFormate = "";
                    if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR")) {
                        dateFormate = "hh:mm a";
                    } else {
                        dateFormate = "HH:mm";
                    }

                    title.setText(activityName);
                    // StartTime/EndTime arrive as "HH:mm" and are shown in the chosen pattern. In
                    // 12-hour mode "14:30" becomes "02:30" plus the locale's PM marker, not
                    // lowercased here.
                    Date date = NativeUtils.dateFormatter("HH:mm").parse(jsonObject.getString("StartTime"));
                    Date date2 = NativeUtils.dateFormatter("HH:mm").parse(jsonObject.getString("EndTime"));
                    time.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_your_timezone() + " " + NativeUtils.dateFormatter(dateFormate).format(date) + " to " + NativeUtils.dateFormatter(dateFormate).format(date2));

                    // Bird names are compared ignoring case. An unknown name leaves the layout's
                    // default bird image.
                    if (birdName.equalsIgnoreCase("Peacock")) {
                        img_frd_bird.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_peacock));
                    } else if (birdName.equalsIgnoreCase("Crow"))
                        img_frd_bird.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_crow));
                    else if (birdName.equalsIgnoreCase("Vulture"))
                        img_frd_bird.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_vulture));
                    else if (birdName.equalsIgnoreCase("Cock"))
                        img_frd_bird.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_cock));
                    else if (birdName.equalsIgnoreCase("Owl"))
                        img_frd_bird.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_owl));

                    // Full timestamps in "yyyy-MM-dd HH:mm:ss". Example: "2024-03-05 14:30:00" is
                    // shown as "Mar 05 2024, 02:30 pm" in 12-hour mode, and the two ends are
                    // joined by " to" and a line break.
                    Date date3 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(jsonObject.getString("LocationStartTime"));
                    Date date4 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(jsonObject.getString("LocationEndTime"));
                    String startDate = NativeUtils.dateFormatter("MMM dd yyyy").format(date3) + ", " + NativeUtils.dateFormatter(dateFormate).format(date3).toLowerCase();
                    String endDate = NativeUtils.dateFormatter("MMM dd yyyy").format(date4) + ", " + NativeUtils.dateFormatter(dateFormate).format(date4).toLowerCase();
                    local_time.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_friends_timezone() + " " + startDate + " to\n" + endDate);

                    linearLayout.addView(view);

                }

                // The articles block has its own catch, so a malformed ModuleArticles only leaves
                // its visibility unchanged and does not undo the rows already built.
                try {
                    if (detailsObject.has("ModuleArticles")) {
                        JSONArray articles = detailsObject.getJSONArray("ModuleArticles");
                        if (articles.length() > 0) {
                            layArticles.setVisibility(View.VISIBLE);
                            ArticlesListCommonAdapater mAdapter = new ArticlesListCommonAdapater(PanchapakshiFriendsActivity.this, articles,"");
                            recyclerArticles.setAdapter(mAdapter);
                        } else {
                            layArticles.setVisibility(View.GONE);
                        }
                    } else {
                        layArticles.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Takes the place picked in LocationSearchActivity for the friend stored in f_profileId, then
     * starts the offset lookup and server update for that friend.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If PLACE is missing, f_placeName is cleared but f_lat/f_lon keep whatever they held
        // before, and getLocationOffset still runs.
        if (resultCode == RESULT_OK && requestCode == 1) {
            f_placeName = "";
            if (data.hasExtra("PLACE")) {
                f_placeName = data.getStringExtra("PLACE");
                f_lat = data.getStringExtra("LATITUDE");
                f_lon = data.getStringExtra("LONGITUDE");
            }
            getLocationOffset();
        }
    }

    /**
     * Posts the friend-Panchapakshi request off the main thread and stores the raw response.
     * Rendering waits for the GetPurchasedItems callback in onPostExecute.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Dismissed in onPostExecute on both the success and the failure path.
            ProgressHUD.show(PanchapakshiFriendsActivity.this);
        }

        /**
         * Returns true only for a non-empty response on a task that was not cancelled. Any
         * exception, including a network failure inside performPostCall, returns false and leaves
         * the screen unchanged.
         */
        @Override
        protected Boolean doInBackground(final String... args) {
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("UserToken", NativeUtils.getUserToken());
                hashMap.put("LocationOffset", locationOffset);
                hashMap.put("Latitude", lat);
                hashMap.put("Longitude", lon);
                hashMap.put("PlaceName", placeName);
                // args[0] and args[1] are the date and time strings from fetchData. The other
                // fields come from the activity's current location state at the time this runs.
                hashMap.put("Date", args[0]);
                hashMap.put("DeviceTime", args[1]);
                hashMap.put("ModuleArticlesFlag", "Y");
                PostHelper postHelper = new PostHelper();
                dataregResponse = postHelper.performPostCall("https://api.horoscope-service.example/v5/public/me/getfriendspanchapakshi", hashMap, PanchapakshiFriendsActivity.this);
                // dataregResponse is written even when false is returned, so a later switch toggle
                // may try to parse this failed result.
                if (isCancelled() || dataregResponse == null || dataregResponse.length() == 0) {
                    return false;
                } else
                    return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Runs on the main thread, so viewUpdate can safely touch views when it is reached through
         * the callback.
         */
        @Override
        protected void onPostExecute(final Boolean result) {
            try {
                ProgressHUD.dismissHUD();
                if (result) {
                    // Rows are not drawn directly; viewUpdate runs only when the GetPurchasedItems
                    // callback fires, and the lambda's arguments are ignored.
                    GetPurchasedItems getPurchasedItems = new GetPurchasedItems(PanchapakshiFriendsActivity.this, (chartType, subItem, planetColor, keyLink) -> viewUpdate());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}
