/*
 * Shows one of four astrological interpretation lists (simple, points, Kakshya, or Kakshya by
 * birth) for a profile, a date and time, and a place, all of which the user can change on screen.
 * The launching intent supplies the list type, the profile, the place and an optional date. These
 * values are kept in fields and in one Calendar, and every request reads them. A change of date,
 * time or place first recomputes the location offset through GetUTC and then reloads the list. A
 * change of profile reloads at once. Each response that succeeds with flag "Y" replaces the
 * RecyclerView adapter with a new simple or Kakshya adapter built from that response.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.dialogs.TimeWithSecondsDialog;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.InterpretationKakshyaModel;
import gman.vedicastro.models.InterpretationSimpleModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in plain fields shared by the click listeners, the network callbacks and the
 * result handler, all of which run on the main thread; findInterPretation is the single entry
 * point that turns the current state into a request.
 */
public class InterpretationInnerActivity extends BaseActivity {

    /**
     * Identity picks which fetch findInterPretation runs and is read only from the intent extra
     * "Identify"; ProfileId starts from the intent and is replaced when the user picks another
     * profile.
     */
    String ProfileId, Identity;
    AppCompatTextView tv_header;
    /**
     * These defaults are overwritten in onCreate from changeCalender; Month holds the zero-based
     * Calendar.MONTH value (January is 0), which is the form passed to DateDialog.
     */
    int Year = 2018, Month = 1, Day = 1, hour = 12, minute = 0, second;
    /**
     * Single source of the chosen date and time for every request and label; it starts at the
     * current moment unless the intent carries formatedDate.
     */
    Calendar changeCalender = Calendar.getInstance();
    LinearLayoutCompat llLocationContainer;

    /**
     * lat, lon, placeName and locationOffset come from the intent and are later replaced by a
     * place-search result (lat, lon, placeName) or by GetUTC (locationOffset); they are passed to
     * requests as they stand, so they stay null when no source supplied them.
     */
    String lat, lon, placeName, locationOffset, ProfileName;
    private AppCompatTextView location_name;
    private AppCompatTextView updated_date;
    private AppCompatTextView updated_time;
    RecyclerView recyclerView;
    /**
     * Each of these two fields is replaced by the body of every successful HTTP response of its
     * type, so after an empty body it can hold null until the next one.
     */
    private BaseModel<InterpretationSimpleModel> interpretationSimpleModel = new BaseModel<>();
    private BaseModel<InterpretationKakshyaModel> interpretationKakshyaModel = new BaseModel<>();
    AppCompatTextView  update_profile_name, update_profile_change;
    RelativeLayout update_profile_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // A failure while applying the language is printed and ignored so the screen still
            // opens.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_interpretation_inner);
        location_name = findViewById(R.id.updated_place);
        updated_date = findViewById(R.id.updated_date);
        updated_time = findViewById(R.id.updated_time);
        recyclerView = findViewById(R.id.recylerView);
        llLocationContainer = findViewById(R.id.llDateAndLoc);
        tv_header = findViewById(R.id.tv_header);
        // A fixed size lets RecyclerView skip re-measuring itself each time an adapter is swapped
        // in.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        try {
            // Each extra is read only when present, so a missing one leaves its field null rather
            // than overwriting it.
            if (getIntent().hasExtra("lat")) {
                lat = getIntent().getStringExtra("lat");
            }
            if (getIntent().hasExtra("lon")) {
                lon = getIntent().getStringExtra("lon");
            }
            if (getIntent().hasExtra("locationOffset")) {
                locationOffset = getIntent().getStringExtra("locationOffset");
            }
            if (getIntent().hasExtra("lName")) {
                placeName = getIntent().getStringExtra("lName");
            }
            if (getIntent().hasExtra("Identify")) {
                Identity = getIntent().getStringExtra("Identify");
            }

            // Read without a presence check; an absent extra gives null, which is then sent as the
            // profile id.
            ProfileId = getIntent().getStringExtra("ProfileId");
            if (getIntent().hasExtra("Title")) {
                tv_header.setText(getIntent().getStringExtra("Title"));
            }
        } catch (Exception e) {
            L.error(e);
        }
        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }
        // A missing or empty profile name falls back to the master profile name from preferences
        // before it is shown in the name label.
        if (ProfileName==null|| ProfileName.length()<=0){
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }
        location_name.setText(placeName);
        try {
            // formatedDate carries only a day, such as "2020-03-05", so the parsed instant has no
            // time of day of its own; a bad or absent value is logged and the calendar keeps the
            // current time.
            if (getIntent().hasExtra("formatedDate")) {
                Date date = NativeUtils.dateFormatter("yyyy-MM-dd").parse(getIntent().getStringExtra("formatedDate"));
                changeCalender.setTime(date);
            }
        } catch (Exception e) {
            L.error(e);
        }
        // Copy the calendar into the int fields that pre-fill the date and time pickers and that
        // the date listener reapplies.
        Year = changeCalender.get(Calendar.YEAR);
        Month = changeCalender.get(Calendar.MONTH);
        Day = changeCalender.get(Calendar.DAY_OF_MONTH);
        hour = changeCalender.get(Calendar.HOUR_OF_DAY);
        minute = changeCalender.get(Calendar.MINUTE);
        second = changeCalender.get(Calendar.SECOND);

        // The date label uses a fixed pattern while the time label uses whatever format is
        // selected in preferences, so both labels show the same instant in different shapes.
        updated_date.setText(NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(changeCalender.getTime()));
        updated_time.setText(NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat()).format(changeCalender.getTime()));
        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.updated_date_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DateDialog receives the zero-based Month kept in the field.
                DateDialog datePicker = new DateDialog(InterpretationInnerActivity.this);
                datePicker.DisplayDialog("", Day, Month, Year, new DateDialog.DateListener() {
                    @Override
                    public void onDateSet(String date, String month, String year, int iDate, int iMonth, int iYear) {
                        try {
                            Day = iDate;
                            // The listener's iMonth is treated as one-based: picking 5 March 2020
                            // gives iMonth 3, stores Month 2 and parses "5-3-2020" with the
                            // pattern dd-MM-yyyy.
                            Month = iMonth - 1;
                            Year = iYear;
                            // Parsing a bare date resets the time of day, so the kept hour, minute
                            // and second are put back on the next three lines; without them the
                            // request would use midnight of the new day.
                            changeCalender.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(iDate + "-" + iMonth + "-" + iYear));
                            changeCalender.set(Calendar.HOUR_OF_DAY, hour);
                            changeCalender.set(Calendar.MINUTE, minute);
                            changeCalender.set(Calendar.SECOND, second);
                            updated_date.setText(NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(changeCalender.getTime()));
                            // The offset is recomputed for the new date before reloading, since
                            // GetUTC is given the calendar's time; a parse failure above skips
                            // both steps.
                            updateLocationOffest();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        findViewById(R.id.updated_time_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeWithSecondsDialog datePicker = new TimeWithSecondsDialog(InterpretationInnerActivity.this);
                // Current values go in as strings and come back as strings; a value that does not
                // parse as an int throws, which is caught and printed, and any field assigned
                // before it keeps its new value while the calendar stays unchanged.
                datePicker.DisplayDialog("" + hour, "" + minute, "" + second, new TimeWithSecondsDialog.TimeListener() {
                    @Override
                    public void onTimeSet(String hours, String minutes, String seconds) {
                        try {
                            hour = Integer.parseInt(hours);
                            minute = Integer.parseInt(minutes);
                            second = Integer.parseInt(seconds);
                            // Only the time fields change, so the calendar keeps its chosen day.
                            changeCalender.set(Calendar.HOUR_OF_DAY, hour);
                            changeCalender.set(Calendar.MINUTE, minute);
                            changeCalender.set(Calendar.SECOND, second);
                            updated_date.setText(NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(changeCalender.getTime()));
                            updated_time.setText(NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat()).format(changeCalender.getTime()));
                            // Same path as a date change: recompute the offset for the new
                            // instant, then reload.
                            updateLocationOffest();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        findViewById(R.id.updated_place_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(InterpretationInnerActivity.this, LocationSearchActivity.class);
                    // Request code 1 is the value onActivityResult checks to recognise the place
                    // result.
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    L.m("Error", e.getMessage());
                }
            }
        });
        // Initial load with the intent's values; Identity must already be set here because
        // findInterPretation compares it straight away.
        findInterPretation();

        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.updated_date_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.updated_time_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.updated_place_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());


        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        // Shows the name resolved above, which may be the master profile fallback.
        update_profile_name.setText(ProfileName);

        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileSelectDialog.Companion.show(InterpretationInnerActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        // A new profile reloads directly without a new offset, because the date
                        // and place, which the offset depends on, are unchanged.
                        ProfileId = item.getProfileId();
                        ProfileName = item.getProfileName();
                        update_profile_name.setText(ProfileName);
                        findInterPretation();

                    }
                });
            }
        });
    }

    /**
     * Matching is case-insensitive; "Kakshya_New" also hides the date-and-location row, and
     * nothing in this class shows it again, so it stays hidden for the life of the screen; any
     * other value, including an unknown one, falls through to the natal Kakshya score.
     */
    private void findInterPretation() {

        if (Identity.equalsIgnoreCase("Simple")) {
            getSimpleData();
        } else if (Identity.equalsIgnoreCase("Points")) {
            getPointsData();
        } else if (Identity.equalsIgnoreCase("Kakshya_New")) {
            llLocationContainer.setVisibility(View.GONE);
            getKakshaData();
        } else {
            getKakshaNatalScore();
        }
    }

    /**
     * Fetches the simple interpretation; when the device is offline nothing is sent, no progress
     * HUD appears and the current list stays.
     */
    private void getSimpleData() {

        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);
            // The request date combines the chosen day and time, for example 5 March 2020 at
            // 14:30:00 becomes "2020-03-05 14:30:00".
            String formattedDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(changeCalender.getTime());
            GetRetrofit.getServiceWithoutLocation()
                    .callInterpretationSimple(ProfileId, lat, lon, locationOffset, formattedDate)
                    .enqueue(new Callback<BaseModel<InterpretationSimpleModel>>() {
                        @Override
                        public void onResponse(Call<BaseModel<InterpretationSimpleModel>> call,
                                               Response<BaseModel<InterpretationSimpleModel>> response) {
                            // The HUD is dismissed first in both callbacks so it closes whatever
                            // the outcome.
                            ProgressHUD.dismissHUD();
                            // A non-successful HTTP status, an empty body or a flag other than "Y"
                            // leaves the previously shown adapter in place.
                            if (response.isSuccessful()) {
                                interpretationSimpleModel = response.body();
                                if (interpretationSimpleModel != null &&
                                        interpretationSimpleModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    recyclerView.setAdapter(new InterpretationSimpleAdapter(interpretationSimpleModel));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseModel<InterpretationSimpleModel>> call, Throwable t) {
                            ProgressHUD.dismissHUD();
                            L.error(t);
                        }
                    });
        }
    }

    /**
     * Same flow as getSimpleData but calls the weight endpoint; its response uses the same model
     * and is shown by the same simple adapter.
     */
    private void getPointsData() {

        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);
            String formattedDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(changeCalender.getTime());
            GetRetrofit.getServiceWithoutLocation()
                    .callInterpretationWeight(ProfileId, lat, lon, locationOffset, formattedDate)
                    .enqueue(new Callback<BaseModel<InterpretationSimpleModel>>() {
                        @Override
                        public void onResponse(Call<BaseModel<InterpretationSimpleModel>> call,
                                               Response<BaseModel<InterpretationSimpleModel>> response) {
                            ProgressHUD.dismissHUD();
                            if (response.isSuccessful()) {
                                interpretationSimpleModel = response.body();
                                if (interpretationSimpleModel != null &&
                                        interpretationSimpleModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    recyclerView.setAdapter(new InterpretationSimpleAdapter(interpretationSimpleModel));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseModel<InterpretationSimpleModel>> call, Throwable t) {
                            ProgressHUD.dismissHUD();
                            L.error(t);
                        }
                    });
        }
    }

    /**
     * Default branch of findInterPretation; calls the Kakshya endpoint and shows the result in the
     * Kakshya table adapter.
     */
    private void getKakshaNatalScore() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);

            String formattedDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(changeCalender.getTime());

            GetRetrofit.getServiceWithoutLocation()
                    .callInterpretationKakshya(ProfileId, lat, lon, locationOffset, formattedDate)
                    .enqueue(new Callback<BaseModel<InterpretationKakshyaModel>>() {
                        @Override
                        public void onResponse(Call<BaseModel<InterpretationKakshyaModel>> call,
                                               Response<BaseModel<InterpretationKakshyaModel>> response) {
                            ProgressHUD.dismissHUD();
                            if (response.isSuccessful()) {
                                interpretationKakshyaModel = response.body();
                                if (interpretationKakshyaModel != null &&
                                        interpretationKakshyaModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    recyclerView.setAdapter(new InterpretationKakshyaAdapter(interpretationKakshyaModel));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseModel<InterpretationKakshyaModel>> call, Throwable t) {
                            ProgressHUD.dismissHUD();
                            L.error(t);
                        }
                    });
        }
    }

    /**
     * Used for "Kakshya_New"; calls the birth Kakshya endpoint with the same parameters and the
     * same table adapter as getKakshaNatalScore.
     */
    private void getKakshaData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);
            String formattedDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(changeCalender.getTime());
            GetRetrofit.getServiceWithoutLocation()
                    .callInterpretationKakshyaBirth(ProfileId, lat, lon, locationOffset, formattedDate)
                    .enqueue(new Callback<BaseModel<InterpretationKakshyaModel>>() {
                        @Override
                        public void onResponse(Call<BaseModel<InterpretationKakshyaModel>> call,
                                               Response<BaseModel<InterpretationKakshyaModel>> response) {
                            ProgressHUD.dismissHUD();
                            if (response.isSuccessful()) {
                                interpretationKakshyaModel = response.body();
                                if (interpretationKakshyaModel != null &&
                                        interpretationKakshyaModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    recyclerView.setAdapter(new InterpretationKakshyaAdapter(interpretationKakshyaModel));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseModel<InterpretationKakshyaModel>> call, Throwable t) {
                            ProgressHUD.dismissHUD();
                            L.error(t);
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Only an accepted result from the place search, recognised by request code 1 and a PLACE
     * extra, is applied; a cancelled search changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == 1 && intent.hasExtra("PLACE")) {
            // The result supplies name and coordinates but no offset, so the offset is recomputed
            // below before any reload.
            placeName = intent.getStringExtra("PLACE");
            lat = intent.getStringExtra("LATITUDE");
            lon = intent.getStringExtra("LONGITUDE");
            location_name.setText(placeName);
            updateLocationOffest();
        }
    }

    /**
     * Recomputes locationOffset for the current place and instant and then reloads; if the device
     * is offline or lat is empty, neither the offset nor the list changes.
     */
    private void updateLocationOffest() {
        if (NativeUtils.isDeveiceConnected(this)) {
            // lat is null here when neither the launching intent nor a place result provided
            // one.
            if (lat != null && lat.length() != 0) {
                // GetUTC runs asynchronously and calls Success later, so the reload happens after
                // this method returns.
                new GetUTC(this, changeCalender.getTime(), lat, lon, placeName, new GetUTC.CompletionHandler() {
                    @Override
                    public void Success(String Latitude, String Longitude, String PlaceName,
                                        String LocationOffset, String TimeZoneId) {
                        // The offset is stored before reloading because every fetch reads it from
                        // this field.
                        locationOffset = LocationOffset;
                        findInterPretation();
                    }
                }).execute();
            }
        }
    }

    /**
     * Lists each item's text, one row per item of the response details.
     */
    private class InterpretationSimpleAdapter extends RecyclerView.Adapter<InterpretationSimpleAdapter.ViewHolder> {
        private BaseModel<InterpretationSimpleModel> interpretationSimpleBaseModel;

        InterpretationSimpleAdapter(BaseModel<InterpretationSimpleModel> interpretationSimpleModelBaseModel) {
            this.interpretationSimpleBaseModel = interpretationSimpleModelBaseModel;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tv_value;

            ViewHolder(View v) {
                super(v);
                tv_value = v.findViewById(R.id.txt_value);
            }
        }

        @Override
        public InterpretationSimpleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interpretation_simple_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final InterpretationSimpleAdapter.ViewHolder holder, int position) {
            try {
                // An exception while binding one row is logged and that row keeps whatever text
                // its recycled view already had.
                holder.tv_value.setText(interpretationSimpleBaseModel.getDetails().getItems().get(position).getText());
            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        public int getItemCount() {
            // The count is read straight from the response details; this adapter is only created
            // after a response whose flag was "Y".
            return interpretationSimpleBaseModel.getDetails().getItems().size();
        }
    }

    /**
     * Shows one table row per planet entry from a Kakshya response, with the response's totals
     * under the final row.
     */
    private class InterpretationKakshyaAdapter extends RecyclerView.Adapter<InterpretationKakshyaAdapter.ViewHolder> {
        private BaseModel<InterpretationKakshyaModel> interpretationKakshyaBaseModel;

        InterpretationKakshyaAdapter(BaseModel<InterpretationKakshyaModel> interpretationKakshyaModelBaseModel) {
            interpretationKakshyaBaseModel = interpretationKakshyaModelBaseModel;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tv_planet, tv_sign, tv_degree, tv_kakshya_number, tv_kakshya_lord, tv_contributing_planets, tv_kakshya_contribution,
                    tv_ashtakavarga_points, tv_total_value, tv_total_kakshya_support, tv_not_kakshya_support;


            ViewHolder(View v) {
                super(v);
                tv_planet = v.findViewById(R.id.txt_planet);
                tv_sign = v.findViewById(R.id.txt_sign);
                tv_degree = v.findViewById(R.id.txt_degree);
                tv_kakshya_number = v.findViewById(R.id.txt_kakshya_number);
                tv_kakshya_lord = v.findViewById(R.id.txt_kakshya_lord);
                tv_contributing_planets = v.findViewById(R.id.txt_contributing_planets);
                tv_kakshya_contribution = v.findViewById(R.id.txt_kakshya_contribution);
                tv_ashtakavarga_points = v.findViewById(R.id.txt_ashtakavarga_points);
                tv_total_value = v.findViewById(R.id.tv_total_value);
                tv_total_kakshya_support = v.findViewById(R.id.tv_total_kakshya_support);
                tv_not_kakshya_support = v.findViewById(R.id.tv_not_kakshya_support);

            }
        }

        @Override
        public InterpretationKakshyaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            // Each inflated row carries its own header cells, so the localized header labels are
            // set once per created view rather than on every bind.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interpretation_kakshya_list, parent, false);
            ((AppCompatTextView) view.findViewById(R.id.tv_header_planet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());
            ((AppCompatTextView) view.findViewById(R.id.tv_header_sign)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sign());
            ((AppCompatTextView) view.findViewById(R.id.tv_header_degree)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_degree());
            ((AppCompatTextView) view.findViewById(R.id.tv_header_kakshya_number)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_kakshya_number());
            ((AppCompatTextView) view.findViewById(R.id.tv_header_kakshya_lord)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_kakshya_lord());
            ((AppCompatTextView) view.findViewById(R.id.tv_header_contribute_planet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_contributing_planet());
            ((AppCompatTextView) view.findViewById(R.id.tv_header_kakshya_contribution)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_kakshya_contribution());
            ((AppCompatTextView) view.findViewById(R.id.tv_header_ashtakavarga_points)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_astakavarga_points());
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final InterpretationKakshyaAdapter.ViewHolder holder, int position) {
            try {
                // Each line copies one field of the item at this position into its cell; an
                // exception on any of them skips the remaining cells and the totals handling for
                // this row.
                holder.tv_planet.setText(interpretationKakshyaBaseModel.getDetails().getItems().get(position).getPlanet());
                holder.tv_sign.setText(interpretationKakshyaBaseModel.getDetails().getItems().get(position).getSign());
                holder.tv_degree.setText(interpretationKakshyaBaseModel.getDetails().getItems().get(position).getDegree());
                holder.tv_kakshya_number.setText(interpretationKakshyaBaseModel.getDetails().getItems().get(position).getKakshyaNumber());
                holder.tv_kakshya_lord.setText(interpretationKakshyaBaseModel.getDetails().getItems().get(position).getKakshyaLord());
                holder.tv_contributing_planets.setText(interpretationKakshyaBaseModel.getDetails().getItems().get(position).getContributingPlanets());
                holder.tv_kakshya_contribution.setText(interpretationKakshyaBaseModel.getDetails().getItems().get(position).getKakshyaContribution());
                holder.tv_ashtakavarga_points.setText(interpretationKakshyaBaseModel.getDetails().getItems().get(position).getAshtakavargaPoints());

                // Totals are shown only under the last row
                if ((interpretationKakshyaBaseModel.getDetails().getItems().size() - 1) == position) {
                    holder.tv_total_value.setVisibility(View.VISIBLE);
                    holder.tv_total_kakshya_support.setVisibility(View.VISIBLE);
                    holder.tv_not_kakshya_support.setVisibility(View.VISIBLE);
                    // The first two totals join the localized label and the value with a space,
                    // such as label + " " + total points, while the third is joined with no space.
                    holder.tv_total_value.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ashtagavarga() + " " +interpretationKakshyaBaseModel.getDetails().getTotalPoints());
                    holder.tv_total_kakshya_support.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_suport_kashaya() +" "+interpretationKakshyaBaseModel.getDetails().getTotalKakshyaSupport());
                    holder.tv_not_kakshya_support.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nosupport_kakshaya() +interpretationKakshyaBaseModel.getDetails().getNotKakshyaSupport());
                } else {
                    // Holders are recycled, so a row that once showed the totals must hide them
                    // again or they would appear under an earlier row.
                    holder.tv_total_value.setVisibility(View.GONE);
                    holder.tv_total_kakshya_support.setVisibility(View.GONE);
                    holder.tv_not_kakshya_support.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        public int getItemCount() {
            // As in the simple adapter, the count comes from the response details of a "Y"
            // response.
            return interpretationKakshyaBaseModel.getDetails().getItems().size();
        }
    }


}
