/*
 * Loads a list of time windows (a label plus start and end times) for one profile, date and place
 * from a remote service, and shows them with an optional list of related articles. onCreate picks
 * the profile from intent extras, falling back to the stored master profile, and takes the date
 * from an optional "formatedDate" extra and the place from stored defaults overridden by extras.
 * It then wires the date, place and profile pickers and calls getData, either directly or after a
 * purchase check when opened from a push or a VIEW link. Changing the date or the place goes
 * through updateLocationOffset, which looks up the UTC offset before reloading, while changing the
 * profile reloads at once. The fields calendar, ProfileId, lat, lon and locationOffset are the
 * shared state that getData reads on every request.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ModuleArticleItemModel;
import gman.vedicastro.models.PanchakaRahitaModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PanchakaRahitaActivity extends BaseActivity {

    /**
     * Section holding the articles that come back with the rows; getData shows it only when the
     * response has at least one article and hides it otherwise.
     */
    private LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;

    public PanchakaRahitaActivity() {
    }

    /**
     * Selected date: the one value used both for the request's "Date" parameter and for the header
     * label, and passed to GetUTC when the offset is recomputed.
     */
    private Calendar calendar = Calendar.getInstance();
    private LinearLayoutCompat linearLayout;
    private String ProfileId = "", ProfileName = "";
    private AppCompatTextView location_name, datec;
    private String placeName, lat, lon, locationOffset;
    /**
     * These start values are overwritten from calendar in onCreate before any use; Month is
     * zero-based like Calendar.MONTH, so March is held as 2.
     */
    private int Year = 2018, Month = 1, Day = 1;

    private AppCompatTextView update_profile_name;
    private AppCompatTextView update_profile_change;
    private LinearLayoutCompat update_profile_select;
    /**
     * Set by the "IsFromPush" extra or by a VIEW intent with data; it decides both whether loading
     * waits for a purchase check and where back navigation goes.
     */
    private boolean isOpenedFromPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure here is only printed, so the screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_panchaka_rahita);


        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);


        // The view events are sent only when the add-on flag in Pricing is true.
        if (Pricing.getPanchakaRahita()) {
            NativeUtils.eventnew("panchaka_rahita", Pricing.getPanchakaRahita(), false);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "panchaka_rahita_view");
        }
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));


        AppCompatTextView tv_updated_name_change = findViewById(R.id.updated_name_change);
        tv_updated_name_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());


        AppCompatTextView tv_header_start_time = findViewById(R.id.tv_header_start_time);
        tv_header_start_time.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_start_time());


        AppCompatTextView tv_header_end_time = findViewById(R.id.tv_header_end_time);
        tv_header_end_time.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_end_time());

        AppCompatTextView tv_whatisthis = findViewById(R.id.whatisthis);
        tv_whatisthis.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_panchaka_rahita());


        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_panchaka_rahita(), "panchakarahita");
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
            }
            if(intent.hasExtra("ProfileId"))
                ProfileId = intent.getStringExtra("ProfileId");
            if(intent.hasExtra("ProfileName"))
                ProfileName = intent.getStringExtra("ProfileName");
            // A VIEW intent carrying a data URI counts as opened from push, so it gets the same
            // purchase check and back-to-dashboard handling.
            if (intent.getData() != null) {
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                    isOpenedFromPush = true;
                }
            }
        }
        // An absent or blank extra falls back to the master profile; for example an extra of "  "
        // trims to length 0 and is replaced.
        if (ProfileId == null || ProfileId.trim().length() == 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }
        // This is the second check, made after falling back to the master profile. finish() only
        // schedules closing, so onCreate returns right after it.
        if (ProfileId == null || ProfileId.trim().length() == 0) {
            L.t(R.string.str_something_went_wrong);
            finish();
            return;
        }
        try {
            // If parsing fails, the error is logged and calendar keeps the current date.
            if (getIntent() != null && getIntent().hasExtra("formatedDate")) {
                Date dt = NativeUtils.dateFormatter("yyyy-MM-dd").parse(getIntent().getStringExtra("formatedDate"));
                calendar.setTime(dt);
            }
        } catch (Exception e) {
            L.error(e);
        }
        // Copied after the optional parse so that DateDialog opens on the date actually shown.
        Year = calendar.get(Calendar.YEAR);
        Month = calendar.get(Calendar.MONTH);
        Day = calendar.get(Calendar.DAY_OF_MONTH);
        // Stored defaults come first, and each extra overrides only its own field, so lat and lon
        // extras without "locationOffset" keep the stored offset.
        lat = this.getZLatitude();
        lon = this.getZLongitude();
        locationOffset = this.getZLocationOffset();
        placeName = this.getZLocationName();
        try {
            if (getIntent().hasExtra("lat"))
                lat = getIntent().getStringExtra("lat");
            if (getIntent().hasExtra("lon"))
                lon = getIntent().getStringExtra("lon");
            if (getIntent().hasExtra("locationOffset"))
                locationOffset = getIntent().getStringExtra("locationOffset");
            if (getIntent().hasExtra("lName"))
                placeName = getIntent().getStringExtra("lName");
        } catch (Exception e) {
            L.error(e);
        }
        location_name = (AppCompatTextView) findViewById(R.id.updated_place);
        location_name.setText(placeName);
        datec = (AppCompatTextView) findViewById(R.id.updated_date);
        datec.setText(NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.getTime()));

        linearLayout = (LinearLayoutCompat) findViewById(R.id.layout_items);
        findViewById(R.id.whatisthis)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent Infointent = new Intent(PanchakaRahitaActivity.this, InfoDetail_v1.class);
                        Infointent.putExtra("Type", "PANCHAKA RAHITA");
                        startActivity(Infointent);
                    }
                });

        findViewById(R.id.updated_date_change)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Month is passed zero-based, but the callback's Month_1 is one-based, as
                        // the minus one and the "dd-MM-yyyy" parse show: a Month_1 of 3 stores 2
                        // in Month and parses as March.
                        new DateDialog(PanchakaRahitaActivity.this).DisplayDialog("", Day, Month, Year, new DateDialog.DateListener() {
                            @Override
                            public void onDateSet(String dayStart, String monthStart, String yearStart, int Day_1, int Month_1, int Year_1) {
                                try {
                                    Day = Day_1;
                                    Month = Month_1 - 1;
                                    Year = Year_1;
                                    // The string is built without zero padding, so day 5 of month
                                    // 3 gives "5-3-" followed by the year.
                                    calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(Day_1 + "-" + Month_1 + "-" + Year_1));
                                    datec.setText(NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.getTime()));
                                    // The offset is looked up for the selected date, so a new date
                                    // reloads through updateLocationOffset rather than getData;
                                    // when offline or when lat is empty, nothing reloads.
                                    updateLocationOffset();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
        findViewById(R.id.updated_place_change)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        try {
                            Intent i = new Intent(PanchakaRahitaActivity.this, LocationSearchActivity.class);
                            // Request code 1 is the only code onActivityResult acts on.
                            startActivityForResult(i, 1);
                        } catch (Exception e) {
                            L.m("Error", e.getMessage());
                        }
                    }
                });

        update_profile_name =  findViewById(R.id.updated_name);
        update_profile_change =  findViewById(R.id.updated_name_change);
        update_profile_select =  findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);

        // A profile change keeps date, place and offset, so it calls getData directly without a
        // new offset lookup.
        update_profile_select.setOnClickListener(v -> {
            ProfileSelectDialog.Companion.show(this, update_profile_change, item -> {
                ProfileId = item.getProfileId();
                ProfileName = item.getProfileName();
                update_profile_name.setText(ProfileName);
                getData();
            });


        });


        // When opened from push, purchases are fetched first; if the add-on flag is then true the
        // data loads, otherwise the purchase screen for product "1030" opens and this screen stays
        // without rows.
        if (isOpenedFromPush) {
            new GetPurchasedItems(this, new GetPurchasedItems.CallBack() {
                @Override
                public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchasedTokens, ArrayList<String> purchasedSubSKUs, ArrayList<String> purchasedSubTokens) {
                    if (Pricing.getPanchakaRahita()) {
                        getData();
                    } else {
                        Intent i = new Intent(PanchakaRahitaActivity.this, NewInAppPopUp.class);
                        i.putExtra("productId", "1030");
                        i.putExtra("Goto", "1030");
                        i.putExtra("IsFromPush", true);
                        startActivity(i);
                    }
                }
            });

        } else {
            getData();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 that carries "PLACE" is used; the search
        // returns place, latitude and longitude but no offset, which updateLocationOffset fills
        // in.
        if (resultCode == RESULT_OK && requestCode == 1 && data.hasExtra("PLACE")) {
            placeName = data.getStringExtra("PLACE");
            lat = data.getStringExtra("LATITUDE");
            lon = data.getStringExtra("LONGITUDE");
            location_name.setText(placeName);
            updateLocationOffset();
        }
    }

    /**
     * Fetches the UTC offset for the current date and coordinates, then stores it and calls
     * getData from the completion handler, so a reload always uses the new offset.
     */
    private void updateLocationOffset() {
        if ((NativeUtils.isDeveiceConnected(this)) && lat.length() != 0) {
            new GetUTC(this, calendar.getTime(), lat, lon, placeName, new GetUTC.CompletionHandler() {
                @Override
                public void Success(String Latitude, String Longitude, String PlaceName, String LocationOffset, String TimeZoneId) {
                    locationOffset = LocationOffset;
                    getData();
                }
            }).execute();
        }
    }

    /**
     * Does nothing when offline; otherwise it clears the rows first, so each reload replaces the
     * list instead of appending to it.
     */
    private void getData() {
        if (NativeUtils.isDeveiceConnected()) {
            linearLayout.removeAllViews();
            // The request date comes from calendar, so a date set by the dialog or the
            // "formatedDate" extra is sent as yyyy-MM-dd.
            String formattedDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime());
            HashMap<String, String> data = new HashMap<>();
            data.put("ProfileId", ProfileId);
            data.put("Date", formattedDate);
            data.put("NorthFlag", "Y");
            data.put("Latitude", lat);
            data.put("Longitude", lon);
            data.put("LocationOffset", locationOffset);
            data.put("SpellcheckFlag", "M");
            data.put("ModuleArticlesFlag", "Y");
            // The progress HUD is shown before the call and dismissed first thing in both
            // onResponse and onFailure.
            ProgressHUD.show(PanchakaRahitaActivity.this);

            GetRetrofit.getServiceWithoutLocation().callPanchakRahita(data).enqueue(new Callback<BaseModel<PanchakaRahitaModel>>() {
                @Override
                public void onResponse(Call<BaseModel<PanchakaRahitaModel>> call, Response<BaseModel<PanchakaRahitaModel>> response) {
                    ProgressHUD.dismissHUD();
                    try {
                        if (response.isSuccessful()) {
                            BaseModel<PanchakaRahitaModel> res = response.body();
                            // Rows are built only when the body exists and the success flag is "Y"
                            // in any case; otherwise the list stays empty after the earlier clear.
                            if (res != null && res.getSuccessFlag().equalsIgnoreCase("Y")) {
                                try {
                                    // Articles are copied into a JSONArray of title, Link and
                                    // LinkType because the adapter takes that form; errors in this
                                    // block are logged so the rows below still render.
                                    JSONArray arrModuleArticles = new JSONArray();
                                    for (int i = 0; i < res.getDetails().getModuleArticles().size(); i++) {
                                        ModuleArticleItemModel details = res.getDetails().getModuleArticles().get(i);
                                        try {
                                            JSONObject jp = new JSONObject();
                                            jp.put("title", details.getTitle());
                                            jp.put("Link", details.getLink());
                                            jp.put("LinkType", details.getLinkType());
                                            arrModuleArticles.put(jp);
                                        } catch (JSONException e) {
                                            throw new RuntimeException(e);
                                        }
                                    }
                                    // An empty array hides the articles section, so articles from
                                    // an earlier response don't remain visible.
                                    if (arrModuleArticles != null && arrModuleArticles.length() > 0) {

                                        layArticles.setVisibility(View.VISIBLE);
                                        ArticlesListCommonAdapater articlesListCommonAdapater = new ArticlesListCommonAdapater(PanchakaRahitaActivity.this, arrModuleArticles,"");
                                        recyclerArticles.setAdapter(articlesListCommonAdapater);
                                    } else {
                                        layArticles.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }


                                // Each item adds a divider and then its row, in response order.
                                for (int i = 0; i < res.getDetails().getItems().size(); i++) {
                                    View child = View.inflate(PanchakaRahitaActivity.this, R.layout.item_panchapakshi, null);

                                    // Rows alternate backgrounds by index: items 0, 2 and 4 get
                                    // the tinted theme color, items 1 and 3 are transparent.
                                    if (i % 2 == 0) {
                                        child.setBackgroundColor(UtilsKt.getAttributeColor(PanchakaRahitaActivity.this, R.attr.appBackgroundColor_10));
                                    } else {
                                        child.setBackgroundColor((Color.TRANSPARENT));
                                    }
                                    // Start and end times arrive as "yyyy-MM-dd HH:mm:ss" and are
                                    // converted to the user's chosen time format before display.
                                    PanchakaRahitaModel.Item details = res.getDetails().getItems().get(i);
                                    ((AppCompatTextView) child.findViewById(R.id.activity)).setText(details.getCalcData());
                                    ((AppCompatTextView) child.findViewById(R.id.start_time)).setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",UtilsKt.getPrefs().getSelectedTimeFormat(),details.getStartTime()));
                                    ((AppCompatTextView) child.findViewById(R.id.end_time)).setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",UtilsKt.getPrefs().getSelectedTimeFormat(),details.getEndTime()));


                                    View divider = View.inflate(PanchakaRahitaActivity.this, R.layout.item_divider_line, null);
                                    linearLayout.addView(divider);
                                    linearLayout.addView(child);
                                }
                            }
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<PanchakaRahitaModel>> call, Throwable t) {
                    // On a network failure the HUD closes and the error is logged, leaving the
                    // list cleared.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Coming from push, back opens the dashboard as a fresh task, clearing this one, instead
        // of returning to whatever launched the link.
        if (isOpenedFromPush) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else if (getIntent().hasExtra("Goto")) {
            if ((getIntent().getStringExtra("Goto")).equalsIgnoreCase("Home")) {
                Intent intent = new Intent(this, DashBoard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        }

        // Called on every path, including after finish() in the dashboard branches.
        super.onBackPressed();
    }

}
