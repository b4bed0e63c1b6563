/*
 * Shows a Sun Sankranti report for one profile, place and month: a header with the first item's
 * time, score text and total score, plus a caption and value score table in a RecyclerView. Place,
 * offset and profile come from the launching intent, and the month starts at the current one. A
 * month or place change first resolves a fresh UTC offset in updateLocationOffset, which then
 * calls getSankrantiData; a profile change calls getSankrantiData directly. The shared calendar
 * holds the selected date, and every request formats it as yyyy-MM-dd, so it must be updated
 * before any reload.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.SunSankrantiModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.text.ParseException;
import java.util.Calendar;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SunSankrantiActivity extends BaseActivity {
    RecyclerView recyclerView;
    /**
     * Year and Month mirror the calendar's selected month, with Month zero-based as in
     * Calendar.MONTH; they seed the month-year picker and are overwritten in onCreate, so the
     * initial values are never shown.
     */
    int Year = 2019, Month = 1;
    /**
     * Selected date, pinned to day 1 of its month in onCreate; requests send it as yyyy-MM-dd and
     * the offset lookup uses it as its reference time.
     */
    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
    private BaseModel<SunSankrantiModel> sunSankrantiModel = new BaseModel<>();
    /**
     * Request and display state; lat, lon, locationOffset and placeName stay null when the intent
     * lacks them, and a null or empty lat makes updateLocationOffset skip the reload.
     */
    String lat, lon, locationOffset, placeName, ProfileId, Identity, ProfileName;
    private AppCompatTextView location_name;
    AppCompatTextView update_profile_change,update_profile_name;
    RelativeLayout update_profile_select;

    private AppCompatTextView updated_date;
    AppCompatTextView tv_score, tv_sankranti_time, tv_score_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView; a failure is only printed and the screen still loads.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_sun_sankranti);

        tv_score = findViewById(R.id.txt_sankranti_score);
        location_name = findViewById(R.id.updated_place);
        updated_date = findViewById(R.id.updated_date);
        tv_sankranti_time = findViewById(R.id.txt_sankranti_time);
        tv_score_text = findViewById(R.id.txt_score_text);
        recyclerView = findViewById(R.id.recylerView);

        ((AppCompatTextView)findViewById(R.id.tv_sun_sankranti)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sun_sankranti());
        ((AppCompatTextView)findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView)findViewById(R.id.updated_date_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView)findViewById(R.id.updated_place_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Each optional extra is read only when present, leaving missing ones null; ProfileId is
        // read without a check and may also be null.
        try {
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

            ProfileId = getIntent().getStringExtra("ProfileId");

            if (getIntent().hasExtra("ProfileName")) {
                ProfileName = getIntent().getStringExtra("ProfileName");
            }

            // An absent or empty name falls back to the master profile name from prefs; ProfileId
            // gets no such fallback.
            if (ProfileName == null || ProfileName.length() <= 0) {
                ProfileName = UtilsKt.getPrefs().getMasterProfileName();
            }
        } catch (Exception e) {
            L.error(e);
        }

        location_name.setText(placeName);

        // Day 1 is set before YEAR and MONTH are read, so any day in March becomes March 1, Month
        // becomes 2 and the header shows the month and year only.
        try {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Year = calendar.get(Calendar.YEAR);
            Month = calendar.get(Calendar.MONTH);
            updated_date.setText(NativeUtils.dateFormatter("MMM yyyy").format(calendar.getTime()));
        } catch (Exception e) {
            L.error(e);
        }

        findViewById(R.id.updated_date_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final DateDialog dateDialog = new DateDialog(SunSankrantiActivity.this);
                // The picker receives the zero-based Month, while the callback's iMonth is treated
                // as one-based: iDay 1 and iMonth 3 parse through dd-MM-yyyy to day 1 of March and
                // store Month 2.
                dateDialog.DisplayMonthYearDialog("", Month, Year, new DateDialog.DateListener() {
                    @Override
                    public void onDateSet(String sDay, String sMonth, String sYear, int iDay, int iMonth, int iYear) {
                        try {
                            Month = iMonth - 1;
                            Year = iYear;
                            calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(iDay + "-" + iMonth + "-" + iYear));
                            updated_date.setText(NativeUtils.dateFormatter("MMM yyyy").format(calendar.getTime()));
                            // The reload goes through the offset lookup because the offset is
                            // resolved for the calendar's new date; offline or without a lat, the
                            // header changes but no data reloads.
                            updateLocationOffset();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        findViewById(R.id.updated_place_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent SetLocation = new Intent(SunSankrantiActivity.this, LocationSearchActivity.class);
                    // Request code 1 is the case onActivityResult matches to apply the chosen
                    // place.
                    startActivityForResult(SetLocation, 1);
                } catch (Exception e) {
                    L.m("Error", e.getMessage());
                }
            }
        });

        // The first load uses the intent's offset and the current month, with no offset lookup.
        getSankrantiData();

        ((AppCompatTextView)findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        // Set after the name fallback, so it shows either the intent's name or the master profile
        // name.
        update_profile_name.setText(ProfileName);

        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileSelectDialog.Companion.show(
                        SunSankrantiActivity.this,
                        update_profile_change,
                        new ProfileSelectDialog.Companion.OnProfileSelect() {
                            @Override
                            public void onProfileSelect(ProfileListModel.Item selectedProfile) {
                                // A profile change keeps the place, offset and month and reloads
                                // at once.
                                ProfileId = selectedProfile.getProfileId();
                                ProfileName = selectedProfile.getProfileName();
                                update_profile_name.setText(ProfileName);
                                getSankrantiData();
                            }
                        });
            }
        });
    }

    private void getSankrantiData() {
        // Offline, nothing is requested, no progress indicator appears and the previous content
        // stays.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);
            String date = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime());

            // The call is asynchronous; both callbacks dismiss the progress indicator before
            // anything else, so it never stays open after a reply or a failure.
            GetRetrofit.getServiceWithoutLocation().callSunSankranti(ProfileId, lat, lon, locationOffset, date).enqueue(new Callback<BaseModel<SunSankrantiModel>>() {
                @Override
                public void onResponse(Call<BaseModel<SunSankrantiModel>> call, Response<BaseModel<SunSankrantiModel>> response) {
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        sunSankrantiModel = response.body();
                        // Only a body whose flag equals Y, ignoring case, changes the screen; an
                        // unsuccessful response leaves the previous content in place.
                        if (sunSankrantiModel != null && sunSankrantiModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                            // The header uses only the first item; with an empty item list the
                            // header keeps its old text while the table below is still replaced.
                            if (sunSankrantiModel.getDetails().getItems().size() > 0) {
                                // The server time in yyyy-MM-dd HH:mm:ss is reformatted to dd MMM
                                // yyyy, a dash and the user's selected time format pattern.
                                tv_sankranti_time.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), sunSankrantiModel.getDetails().getItems().get(0).getSankrantiDate()));
                                tv_score_text.setText(sunSankrantiModel.getDetails().getItems().get(0).getScoreText());
                                tv_score.setText(String.valueOf(sunSankrantiModel.getDetails().getItems().get(0).getTotalScore()));
                            }
                            // A new adapter per response; its rows come from the score table, not
                            // from the item list used by the header.
                            recyclerView.setAdapter(new SunSankrantiAdapter(sunSankrantiModel));
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<SunSankrantiModel>> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }

    /**
     * Binds one row per score table entry of the model it was built with, caption and value side
     * by side, with every other row shaded.
     */
    private class SunSankrantiAdapter extends RecyclerView.Adapter<SunSankrantiAdapter.ViewHolder> {
        private BaseModel<SunSankrantiModel> sunSankrantiBaseModel;

        @NonNull
        @Override
        public SunSankrantiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sankranti_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final SunSankrantiAdapter.ViewHolder holder, int position) {
            try {
                holder.tv_value.setText(sunSankrantiBaseModel.getDetails().getScoreTable().get(position).getValue());
                holder.tv_caption.setText(sunSankrantiBaseModel.getDetails().getScoreTable().get(position).getCaption());

                // Both branches set a background because holders are recycled: an odd row reusing
                // an even row's view would otherwise keep its drawable.
                if (position % 2 == 0) {
                    holder.tv_caption.setBackgroundResource(R.drawable.app_background_10_with_right_flat);
                    holder.tv_value.setBackgroundResource(R.drawable.app_background_10_with_left_flat);
                } else {
                    holder.tv_caption.setBackgroundColor(Color.TRANSPARENT);
                    holder.tv_value.setBackgroundColor(Color.TRANSPARENT);
                }
            } catch (Exception e) {
                // A failing bind is logged and the row keeps whatever text its recycled views
                // held.
                L.error(e);
            }
        }

        @Override
        public int getItemCount() {
            // Reads the score table size on each call, so the count follows the model passed to
            // the constructor.
            return sunSankrantiBaseModel.getDetails().getScoreTable().size();
        }

        SunSankrantiAdapter(BaseModel<SunSankrantiModel> sunsankrantiModel) {
            sunSankrantiBaseModel = sunsankrantiModel;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tv_value, tv_caption;

            ViewHolder(View v) {
                super(v);
                tv_caption = v.findViewById(R.id.tv_caption);
                tv_value = v.findViewById(R.id.tv_value);
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled searches change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Only a result carrying PLACE is applied; LATITUDE and LONGITUDE are then
                    // read from the same result, and the offset is re-resolved for the new
                    // coordinates.
                    if (data.hasExtra("PLACE")) {
                        placeName = data.getStringExtra("PLACE");
                        lat = data.getStringExtra("LATITUDE");
                        lon = data.getStringExtra("LONGITUDE");
                        location_name.setText(placeName);
                        updateLocationOffset();
                    }

                    break;
            }
        }
    }

    // Resolves the UTC offset for the current place and date, then reloads the data
    private void updateLocationOffset() {
        // Only lat is checked for presence; lon is passed along as it is.
        if (NativeUtils.isDeveiceConnected(this) && lat != null && lat.length() != 0) {
            // The lookup gets the calendar's time so the offset belongs to the selected date; only
            // Success triggers a reload, so a failed lookup leaves the old offset and data.
            new GetUTC(this, calendar.getTime(), lat, lon, placeName, new GetUTC.CompletionHandler() {
                @Override
                public void Success(String Latitude, String Longitude, String PlaceName, String LocationOffset, String TimeZoneId) {
                    SunSankrantiActivity.this.locationOffset = LocationOffset;
                    getSankrantiData();
                }
            }).execute();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
