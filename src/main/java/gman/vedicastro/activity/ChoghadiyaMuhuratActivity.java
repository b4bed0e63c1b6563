/*
 * Shows one of three day-division tables (Choghadiya, Gowri Panchang or Muhurta divisions) for a
 * profile, date and place. The table is picked by a Type string taken from a deep-link host or an
 * intent extra. onCreate resolves the profile, date, location and Type in that order, wires the
 * date and place pickers, then calls getData. getData posts one shared parameter map to the
 * endpoint for Type, and on a "Y" success flag update rebuilds the rows and the articles list.
 * Date and place changes go through updateLocationOffset, which recomputes the UTC offset before
 * reloading, so calendar, lat, lon and locationOffset are the state every request reads.
 */
package gman.vedicastro.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ChoghadiyaMuhuratModel;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoghadiyaMuhuratActivity extends BaseActivity {
    /**
     * These defaults are placeholders: onCreate overwrites all five from calendar before any use.
     * Month holds the zero-based Calendar.MONTH value, and onDateSet subtracts one from the
     * picker's month to keep it that way.
     */
    int Year = 2018, Month = 1, Day = 1, hour = 12, minute = 0;
    private LinearLayoutCompat linearLayout, layArticles;
    private AppCompatTextView datec, location_name;

    /**
     * Title is the navigation bar text.
     */
    String Title;
    /**
     * Type chooses the endpoint, the analytics events, the navigation route and which item field
     * labels each row. It is compared ignoring case against CHOGHADIYA, GOWRI_PANCHANG and
     * MUHURTA_DIVISIONS.
     */
    String Type;
    /**
     * These are sent as request fields. locationOffset depends on both the place and the selected
     * date, so it is recomputed whenever either changes rather than taken from the place picker.
     */
    String lat,lon,location_name_txt,locationOffset;
    private RecyclerView recyclerArticles;
    /**
     * Starts empty and is resolved in onCreate from an extra, then a deep-link query, then the
     * master profile.
     */
    private String ProfileId = "";
    /**
     * Holds the selected date for every request; getData formats it as yyyy-MM-dd and the header
     * shows it as a weekday and date.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Set only for ACTION_VIEW intents that carry data; it makes back navigation restart at
     * DashBoard.
     */
    private boolean isOpenedFromPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // If applying the language fails, the error is printed and the screen continues with
            // the locale already active.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_choghadiya_muhurat);
        edgeToEdgeSupportTop(findViewById(R.id.parentLay));

        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        ((AppCompatTextView) findViewById(R.id.tv_name)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_name());
        ((AppCompatTextView) findViewById(R.id.tv_header_start_time)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_start_time());
        ((AppCompatTextView) findViewById(R.id.tv_header_end_time)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_end_time());
        ((AppCompatTextView) findViewById(R.id.updated_date_change)).setText(HtmlCompat.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_change_underline(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        ((AppCompatTextView) findViewById(R.id.updated_place_change)).setText(HtmlCompat.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_change_underline(), HtmlCompat.FROM_HTML_MODE_LEGACY));

        Intent intent = getIntent();
        if (intent != null) {
            // ProfileId is resolved in this order: the explicit extra first, then a deep link's id
            // query parameter overrides it, then the master profile fills any null or blank
            // result.
            if (intent.hasExtra("ProfileId")) {
                ProfileId = intent.getStringExtra("ProfileId");
            }

            if (intent.getData() != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
                if (intent.getData().getQueryParameterNames().contains("id")) {
                    ProfileId = intent.getData().getQueryParameter("id");
                }
                // The link host selects Type; for example, host gowripanchang sets Type to
                // GOWRI_PANCHANG. Any other host calls onBackPressed, which goes to DashBoard
                // because isOpenedFromPush is already true.
                String action = intent.getData().getHost();
                if (action != null) {
                    switch (action) {
                        case "choghadiyamuhurta":
                            Title = UtilsKt.getPrefs().getLanguagePrefs().getStr_choghadiya_muhurat();
                            Type = "CHOGHADIYA";
                            break;
                        case "muhurtadivisions":
                            Title = UtilsKt.getPrefs().getLanguagePrefs().getStr_muhurta_diviosions();
                            Type = "MUHURTA_DIVISIONS";
                            break;
                        case "gowripanchang":
                            Title = UtilsKt.getPrefs().getLanguagePrefs().getStr_gowri_panchang();
                            Type = "GOWRI_PANCHANG";
                            break;
                        default:
                            onBackPressed();
                    }
                }
            }
        }

        // Blank means null, empty or whitespace only, checked with trim.
        if (ProfileId == null || ProfileId.trim().length() == 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }

        // If no profile can be found even after the fallback, a message is shown and the screen is
        // left.
        if (ProfileId == null || ProfileId.trim().length() == 0) {
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
            onBackPressed();
        }

        try {
            // A formatedDate extra in yyyy-MM-dd replaces today. If parsing fails, the error is
            // logged and calendar keeps the current date and time.
            if (getIntent() != null && getIntent().hasExtra("formatedDate")) {

                Date date = NativeUtils.dateFormatter("yyyy-MM-dd").parse(getIntent().getStringExtra("formatedDate"));
                calendar.setTime(date);
            }
        } catch (Exception e) {
            L.error(e);
        }
        // The picker fields are copied from calendar so DateDialog opens on the date being shown.
        Year = calendar.get(Calendar.YEAR);
        Month = calendar.get(Calendar.MONTH);
        Day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        // Location starts from the base-class getters, and any lat, lon, locationOffset or lName
        // extra below replaces the matching value.
        lat = getZLatitude();
        lon = getZLongitude();
        locationOffset = getZLocationOffset();
        location_name_txt = getZLocationName();

        // These extras are read after the deep-link switch, so Title and Type extras win over
        // values derived from the host.
        try {
            if (getIntent().hasExtra("Title")) {
                Title = getIntent().getStringExtra("Title");
            }
            if (getIntent().hasExtra("Type")) {
                Type = getIntent().getStringExtra("Type");
            }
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
                location_name_txt = getIntent().getStringExtra("lName");
            }

        } catch (Exception e) {
            L.error(e);
        }

        // Analytics fire only when getAdvancedPanchang is true. Each Type sends its own pair of
        // event names.
        if (Pricing.getAdvancedPanchang()) {
            if (Type.equalsIgnoreCase("CHOGHADIYA")) {
                NativeUtils.eventnew("choghadiya_muhurat", Pricing.getAdvancedPanchang(), false);
                UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "choghadiya_muhurat_view");
            } else if (Type.equalsIgnoreCase("GOWRI_PANCHANG")) {
                NativeUtils.eventnew("gowri_panchangam", Pricing.getAdvancedPanchang(), false);
                UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "gowri_panchang_view");
            } else if (Type.equalsIgnoreCase("MUHURTA_DIVISIONS")) {
                NativeUtils.eventnew("muhurta_divisions", Pricing.getAdvancedPanchang(), false);
                UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "muhurat_divisions_view");

            }
        }

        // The route string passed for each Type is the same word used as that Type's deep-link
        // host.
        if (Type.equalsIgnoreCase("CHOGHADIYA")) {
            setupNavigationBar(Title, "choghadiyamuhurta");
        } else if (Type.equalsIgnoreCase("GOWRI_PANCHANG")) {
            setupNavigationBar(Title, "gowripanchang");
        } else if (Type.equalsIgnoreCase("MUHURTA_DIVISIONS")) {
            setupNavigationBar(Title, "muhurtadivisions");
        }

        location_name = findViewById(R.id.updated_place);
        location_name.setText(location_name_txt);
        datec = findViewById(R.id.updated_date);
        datec.setText(NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.getTime()));
        linearLayout = findViewById(R.id.layout_items);

        findViewById(R.id.updated_date_change).setOnClickListener(view -> {
            // The dialog opens with the current Day, Month and Year.
            new DateDialog(ChoghadiyaMuhuratActivity.this).DisplayDialog("", Day, Month, Year, new DateDialog.DateListener() {
                @Override
                public void onDateSet(String sDay, String sMonth, String sYear, int day, int monthOfYear, int year) {
                    try {
                        Day = day;
                        // The picker's month is one-based: monthOfYear 3 becomes Month 2. The
                        // day-month-year string built from the raw values is parsed back into
                        // calendar.
                        Month = monthOfYear - 1;
                        Year = year;
                        calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(day + "-" + monthOfYear + "-" + year));
                        datec.setText(NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.getTime()));
                        // A new date matters only through updateLocationOffset. When offline or
                        // when lat is empty, the header shows the new date but the rows are not
                        // refetched.
                        updateLocationOffset();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        });

        findViewById(R.id.updated_place_change).setOnClickListener(view -> {
            try {
                // Request code 1 is the one onActivityResult checks for the place result.
                startActivityForResult(new Intent(ChoghadiyaMuhuratActivity.this, LocationSearchActivity.class), 1);
            } catch (Exception ex) {
                L.m("Error", ex.getMessage());
            }
        });
        // This is the first load, using the date, place and Type resolved above.
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // Only results carrying PLACE are applied. The offset is then recomputed for the
                // new coordinates, which also reloads the data.
                if (data.hasExtra("PLACE")) {
                    location_name_txt = data.getStringExtra("PLACE");
                    lat = data.getStringExtra("LATITUDE");
                    lon = data.getStringExtra("LONGITUDE");
                    location_name.setText(location_name_txt);
                    updateLocationOffset();
                }
            }
        }
    }

    private void updateLocationOffset() {
        // Offline, or with an empty lat, nothing happens: the offset stays as it was and no
        // request is made.
        if (NativeUtils.isDeveiceConnected(ChoghadiyaMuhuratActivity.this)) {
            if (lat.length() != 0) {
                // GetUTC is given calendar's time so the offset is for the selected date, not
                // today. Its callback keeps only zoneOffSet, stores it, then calls getData so the
                // request uses it.
                new GetUTC(ChoghadiyaMuhuratActivity.this, calendar.getTime(), lat, lon, location_name_txt, (dob, zoneName, sdf1, zoneOffSet, timezone) -> {
                    locationOffset = zoneOffSet;
                    getData();

                }).execute();
            }
        }
    }

    private void getData() {
        // When getAdvancedPanchang is false, the in-app popup opens instead of any request; when
        // it is true but the device is offline, nothing happens.
        if (Pricing.getAdvancedPanchang()) {
            if (NativeUtils.isDeveiceConnected()) {
                // Old rows are removed before the request, so a response replaces the table rather
                // than adding to it. A failed request leaves the table empty.
                linearLayout.removeAllViews();
                ProgressHUD.show(ChoghadiyaMuhuratActivity.this);
                HashMap<String, String> map = new HashMap<>();
                map.put("ProfileId", ProfileId);
                // Date is taken from calendar at request time, so it reflects the latest picker
                // choice.
                map.put("Date", NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()));
                map.put("Latitude", lat);
                map.put("Longitude", lon);
                map.put("LocationOffset", locationOffset);
                // ModuleArticlesFlag is always "Y"; update reads getModuleArticles from the
                // response to fill the articles section.
                map.put("ModuleArticlesFlag", "Y");


                // The three branches differ only in the service method. Their callbacks are
                // identical and all hand a successful body to update.
                if (Type.equalsIgnoreCase("CHOGHADIYA")) {
                    PostRetrofit.getService().callChoghadiyaMuhurat(PostRetrofit.fieldsWithCutomLocation(map)).enqueue(new Callback<BaseModel<ChoghadiyaMuhuratModel>>() {
                        @Override
                        public void onResponse(@NotNull Call<BaseModel<ChoghadiyaMuhuratModel>> call, @NotNull retrofit2.Response<BaseModel<ChoghadiyaMuhuratModel>> response) {

                            // The HUD is dismissed before any checks, so it closes even when the
                            // response is unsuccessful, the body is null or the flag isn't "Y".
                            // Those cases leave the cleared table empty with no message.
                            ProgressHUD.dismissHUD();

                            try {
                                if (response.isSuccessful()) {
                                    BaseModel<ChoghadiyaMuhuratModel> model = response.body();
                                    if (model != null) {
                                        if (model.getSuccessFlag().equalsIgnoreCase("Y")) {
                                            update(model);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<BaseModel<ChoghadiyaMuhuratModel>> call, @NotNull Throwable t) {
                            // On a network failure the HUD is closed and the error is logged;
                            // nothing is retried and no message is shown.
                            ProgressHUD.dismissHUD();
                            L.error(t);

                        }
                    });
                } else if (Type.equalsIgnoreCase("GOWRI_PANCHANG")) {
                    // Gowri Panchang uses the same model type and the same handling as Choghadiya.
                    PostRetrofit.getService().callGowriPanchang(PostRetrofit.fieldsWithCutomLocation(map)).enqueue(new Callback<BaseModel<ChoghadiyaMuhuratModel>>() {
                        @Override
                        public void onResponse(@NotNull Call<BaseModel<ChoghadiyaMuhuratModel>> call, @NotNull retrofit2.Response<BaseModel<ChoghadiyaMuhuratModel>> response) {

                            ProgressHUD.dismissHUD();

                            try {
                                if (response.isSuccessful()) {
                                    BaseModel<ChoghadiyaMuhuratModel> model = response.body();
                                    if (model != null) {
                                        if (model.getSuccessFlag().equalsIgnoreCase("Y")) {
                                            update(model);

                                        }
                                    }
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<BaseModel<ChoghadiyaMuhuratModel>> call, @NotNull Throwable t) {
                            ProgressHUD.dismissHUD();
                            L.error(t);

                        }
                    });
                } else if (Type.equalsIgnoreCase("MUHURTA_DIVISIONS")) {
                    // Muhurta divisions call callGhatiMuhurta with the same map and handling.
                    PostRetrofit.getService().callGhatiMuhurta(PostRetrofit.fieldsWithCutomLocation(map)).enqueue(new Callback<BaseModel<ChoghadiyaMuhuratModel>>() {
                        @Override
                        public void onResponse(@NotNull Call<BaseModel<ChoghadiyaMuhuratModel>> call, @NotNull retrofit2.Response<BaseModel<ChoghadiyaMuhuratModel>> response) {

                            ProgressHUD.dismissHUD();

                            try {
                                if (response.isSuccessful()) {
                                    BaseModel<ChoghadiyaMuhuratModel> model = response.body();
                                    if (model != null) {
                                        if (model.getSuccessFlag().equalsIgnoreCase("Y")) {
                                            update(model);

                                        }
                                    }
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<BaseModel<ChoghadiyaMuhuratModel>> call, @NotNull Throwable t) {
                            ProgressHUD.dismissHUD();
                            L.error(t);

                        }
                    });
                }
            }
        } else {
            // Without access, NewInAppPopUp is started with fixed productId and Goto values and
            // IsFromPush true. This activity is not finished, so it stays behind the popup.
            Intent i = new Intent(ChoghadiyaMuhuratActivity.this, NewInAppPopUp.class);
            i.putExtra("productId", "1257");
            i.putExtra("Goto", "1257");
            i.putExtra("IsFromPush", true);
            startActivity(i);
        }
    }


    private void update(BaseModel<ChoghadiyaMuhuratModel> data) {
        try {
            // The articles section is shown only when the converted array has entries. If the
            // conversion throws, the error is logged and the section keeps its previous
            // visibility.
            JSONArray jsonArrFromListArticles = UtilsKt.convertListToJsonArray(data.getDetails().getModuleArticles());

            if (jsonArrFromListArticles.length() > 0) {
                layArticles.setVisibility(View.VISIBLE);
                recyclerArticles.setAdapter(new ArticlesListCommonAdapater(ChoghadiyaMuhuratActivity.this, jsonArrFromListArticles, ""));
            } else {
                layArticles.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            L.error(e);
        }

        try {
            // One row is inflated per item, in response order. The catch wraps the whole loop, so
            // an exception in any row stops the rows after it while those already added stay.
            for (int j = 0; j < data.getDetails().getItems().size(); j++) {
                View view = View.inflate(this, R.layout.item_choghadiya_muhurat, null);
                ChoghadiyaMuhuratModel.Item item = data.getDetails().getItems().get(j);
                AppCompatTextView cghadiya = view.findViewById(R.id.activity);
                AppCompatTextView sTime = view.findViewById(R.id.start_time);
                String timeFormat = "HH:mm:ss";
                // With "12_HOUR" the pattern is hh:mm:ss a, giving 02:30:00 PM; otherwise HH:mm:ss
                // gives 14:30:00. The pattern and getSelectedTimeFormat are passed to
                // dateTimeFormatConversion for both times.
                if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR")) {
                    timeFormat = "hh:mm:ss a";
                }
                sTime.setText(NativeUtils.dateTimeFormatConversion(timeFormat, UtilsKt.getPrefs().getSelectedTimeFormat(), item.getStartTime()));
                AppCompatTextView eTime = view.findViewById(R.id.end_time);
                eTime.setText(NativeUtils.dateTimeFormatConversion(timeFormat, UtilsKt.getPrefs().getSelectedTimeFormat(), item.getEndTime()));
                // The row label comes from the item field matching Type. An unmatched Type leaves
                // the layout's default text.
                if (Type.equalsIgnoreCase("CHOGHADIYA")) {
                    cghadiya.setText(item.getChoghadiya());
                } else if (Type.equalsIgnoreCase("GOWRI_PANCHANG")) {
                    cghadiya.setText(item.getGowriPanchang());
                } else if (Type.equalsIgnoreCase("MUHURTA_DIVISIONS")) {
                    cghadiya.setText(item.getMuhurat());
                }
                AppCompatTextView tvBulletPoints = view.findViewById(R.id.tvBulletPoints);
                LinearLayoutCompat layF1 = view.findViewById(R.id.lay_f1);

                // Alternate row shading
                if (j % 2 == 0) {
                    // Rows j = 0, 2, 4 get the shade and rows 1, 3 stay transparent. The row and
                    // both time cells are set together so each row reads as one band.
                    layF1.setBackgroundColor(UtilsKt.getAttributeColor(this, R.attr.appBackgroundColor_10));
                    sTime.setBackgroundColor(UtilsKt.getAttributeColor(this, R.attr.appBackgroundColor_10));
                    eTime.setBackgroundColor(UtilsKt.getAttributeColor(this, R.attr.appBackgroundColor_10));

                } else {
                    layF1.setBackgroundColor(Color.TRANSPARENT);
                    sTime.setBackgroundColor(Color.TRANSPARENT);
                    eTime.setBackgroundColor(Color.TRANSPARENT);

                }

                // Entries become bullet lines, so ["A", "B"] gives "• A\n• B".
                final StringBuilder s = new StringBuilder();
                List<String> list_AdditionalDetails = item.getAdditionalDetails();
                if (list_AdditionalDetails.size() > 0) {
                    for (int m = 0; m < list_AdditionalDetails.size(); m++) {
                        String data11 = list_AdditionalDetails.get(m);
                        s.append("•").append(" ").append(data11);
                        // The newline goes only between entries, so the last line has no trailing
                        // break.
                        if (m != list_AdditionalDetails.size() - 1) {
                            s.append("\n");
                        }
                    }
                    tvBulletPoints.setVisibility(View.VISIBLE);
                    tvBulletPoints.setText(s.toString());
                } else {
                    // An empty details list hides the bullet view so the row doesn't reserve space
                    // for it.
                    tvBulletPoints.setVisibility(View.GONE);
                }
                linearLayout.addView(view);
            }

        } catch (Exception e) {
            L.error(e);

        }

    }

    @Override
    public void onBackPressed() {

        // After a link launch there may be nothing behind this screen, so DashBoard is started in
        // a fresh task that clears the old one.
        if (isOpenedFromPush) {
            Intent i = new Intent(ChoghadiyaMuhuratActivity.this, DashBoard.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        } else if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
            // A Goto extra equal to Home, ignoring case, gets the same fresh-task restart at
            // DashBoard.
            Intent i = new Intent(ChoghadiyaMuhuratActivity.this, DashBoard.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }
        // The default back handling still runs after either redirect, and it is the only step when
        // neither case applies.
        super.onBackPressed();
    }

}
