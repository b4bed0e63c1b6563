/*
 * Shows one profile's daily Panchapakshi timeline for a chosen day and place, fetched from a
 * remote service and turned into views. onCreate works out the profile id, date and location from
 * the launching intent, falling back to stored defaults, and wires the date, place and detail
 * controls. It then either calls getData directly or, when opened from a push, deep link or local
 * notification, checks purchases first. Changing the date or the place goes through
 * updateLocationOffset, which recomputes the UTC offset and calls getData again. The shared fields
 * calendar, lat, lon, locationOffset and ProfileId are both the request parameters and the extras
 * passed to the screens launched from here.
 */
package gman.vedicastro.panchapakshi;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.PanchapakshiModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the selected day, place and profile in mutable fields. getData, the click handlers and the
 * result callbacks all read these fields at the moment they run, so a later change carries through
 * to every one of them.
 */
public class PanchapakshiActivity extends BaseActivity {

    /**
     * layArticles is shown only when the response has module articles. linearLayout receives one
     * row per timeline item. layoutHorizontalContainer receives up to two summary cards, and each
     * is added only when it has birds.
     */
    private LinearLayoutCompat layArticles, linearLayout, layoutHorizontalContainer;
    private RecyclerView recyclerArticles;
    private FrameLayout layMain;
    private AppCompatTextView location_name, datec;
    private AppCompatImageView image;

    /**
     * These start from the stored location, are then overridden one by one by intent extras, and
     * can be replaced later by the place picker result. All four go into the request and into the
     * extras of the screens opened from here.
     */
    String lat, lon, locationOffset, placeName;

    /**
     * An empty ProfileId means it is not resolved yet. onCreate fills it from an extra, a
     * deep-link query parameter or the master profile, in that order of precedence.
     */
    private String ProfileId = "", ProfileName = "";
    /**
     * Holds the selected day, and starts as the current moment. Only its date part is formatted
     * into requests. After a date is picked it sits at midnight of that day.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * The starting values are overwritten in onCreate from calendar. Month follows Calendar.MONTH
     * and is zero-based. Day, Month and Year seed the DateDialog's initial selection.
     */
    int Year = 2018, Month = 1, Day = 1, hour = 12, minute = 0;
    /**
     * Set by the IsFromPush extra, by an ACTION_VIEW intent carrying data, or by the
     * local-notification flag. It decides whether a purchase check runs before loading and where
     * back navigation goes.
     */
    private boolean isOpenedFromPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If applying the language fails, the exception is printed and setup carries on.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_panchapakshi);

        layMain = findViewById(R.id.layMain);
        edgeToEdgeSupportTop(layMain);

        // The title comes from the language preferences. ProfileName defaults to the master
        // profile name, and a ProfileName extra can replace it below.
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_panchapakshi(), "panchapakshi");
        ProfileName = UtilsKt.getPrefs().getMasterProfileName();

        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);

        // The article list scrolls vertically and has its own nested scrolling turned off.
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        Intent intent_is_from_push = getIntent();
        // The flag is read only when the extra is present, so a missing extra keeps false.
        if (intent_is_from_push.hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }

        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        ///// From Push Notification
        if (intent_is_from_push != null) {
            // The ProfileId extra is read first. A deep-link id read below wins over it, because
            // it is assigned later.
            if (intent_is_from_push.hasExtra("ProfileId")) {
                ProfileId = intent_is_from_push.getStringExtra("ProfileId");

            }

            if (intent_is_from_push.hasExtra("ProfileName")) {
                ProfileName = intent_is_from_push.getStringExtra("ProfileName");

            }

            // Deep link case: an ACTION_VIEW intent with a data URI counts as opened from push. A
            // URI query such as ?id=42 sets ProfileId to "42".
            if (intent_is_from_push.getData() != null && intent_is_from_push.getAction() != null &&
                    intent_is_from_push.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
                if (intent_is_from_push.getData().getQueryParameterNames().contains("id")) {
                    ProfileId = intent_is_from_push.getData().getQueryParameter("id");
                }
            }

            // The local notification counts as a push open, so the purchase check and the
            // dashboard back navigation both apply.
            if (intent_is_from_push.getBooleanExtra("IsFromPanchapakshiLocalNotification", false)) {
                isOpenedFromPush = true;
            }
        }

        // Falls back to the master profile when no id was supplied or the supplied one is blank,
        // such as "  ".
        if (ProfileId == null || ProfileId.trim().length() == 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }

        // With no id from any source the screen closes at once. The return stops the rest of
        // onCreate, so no views are bound and no request is sent.
        if (ProfileId == null || ProfileId.trim().length() == 0) {
            L.t(R.string.str_something_went_wrong);
            finish();
            return;
        }

        // A formatedDate extra in yyyy-MM-dd form replaces today as the selected day. If parsing
        // fails, calendar keeps the current moment.
        try {
            if (getIntent().hasExtra("formatedDate")) {
                DateFormat homeFormat = NativeUtils.dateFormatter("yyyy-MM-dd");
                Date date = homeFormat.parse(getIntent().getStringExtra("formatedDate"));
                calendar.setTime(date);
            }
        } catch (Exception e) {
            L.error(e);
        }

        ((AppCompatTextView) findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_panchapakshi());
        ((AppCompatTextView) findViewById(R.id.tv_today_s_timeline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_today_s_timeline());
        ((AppCompatTextView) findViewById(R.id.bird3)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_friends_bird());
        ((AppCompatTextView) findViewById(R.id.bird1)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_about_your_bird_at_birth_time());

        // Copies the resolved date and time into the fields that seed the date picker, and must
        // run after the formatedDate extra is applied.
        Year = calendar.get(Calendar.YEAR);
        Month = calendar.get(Calendar.MONTH);
        Day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        // The stored location is the default, and each of the four intent extras below can replace
        // its own value independently.
        lat = getZLatitude();
        lon = getZLongitude();
        locationOffset = getZLocationOffset();
        placeName = getZLocationName();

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
        } catch (Exception e) {
            L.error(e);
        }

        location_name = findViewById(R.id.updated_place);
        // Shows the resolved place name. onActivityResult replaces this text when a new place is
        // picked.
        location_name.setText(placeName);

        datec = findViewById(R.id.updated_date);
        // Shows the selected day, for example in the form Mon, 05 Mar plus the year.
        datec.setText(NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.getTime()));

        image = findViewById(R.id.image);
        // Stays blank until setImage runs on a successful response.
        image.setImageDrawable(null);

        linearLayout = findViewById(R.id.layout_items);
        layoutHorizontalContainer = findViewById(R.id.layoutHorizontalContainer);

        // The extras are read when the row is clicked, so a date or place changed since onCreate
        // is already in them.
        findViewById(R.id.lay_bird_detail).setOnClickListener(v -> {
            Intent intent = new Intent(PanchapakshiActivity.this, PanchapakshiFreeUserActivity.class);
            intent.putExtra("ProfileId", ProfileId);
            intent.putExtra("ProfileName", ProfileName);
            intent.putExtra("Latitude", lat);
            intent.putExtra("Longitude", lon);
            intent.putExtra("LocationOffset", locationOffset);
            startActivity(intent);
        });

        // Hides the friends entry when the screen was opened with FROM_FRIENDS true. Its click
        // listener is still attached below.
        if (getIntent() != null && getIntent().hasExtra("FROM_FRIENDS")
                && getIntent().getBooleanExtra("FROM_FRIENDS", false)) {
            findViewById(R.id.lay_bird_detail2).setVisibility(View.GONE);
        }
        // The friends screen gets the selected day, but the current clock time taken from new
        // Date() rather than calendar, and the place text as it is shown.
        findViewById(R.id.lay_bird_detail2).setOnClickListener(v -> {
            NativeUtils.event("PanchapakshiFriends", false);
            Intent intent = new Intent(PanchapakshiActivity.this, PanchapakshiFriendsActivity.class);
            intent.putExtra("firstDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()));
            intent.putExtra("firstDateTime", NativeUtils.dateFormatter("HH:mm:ss").format(new Date()));
            intent.putExtra("place", location_name.getText().toString());
            intent.putExtra("lat", lat);
            intent.putExtra("lon", lon);
            intent.putExtra("locationOffset", locationOffset);
            startActivity(intent);
        });

        // Opens the info screen with the type key PANCHAPAKSHI.
        findViewById(R.id.whatisthis).setOnClickListener(v -> {
            NativeUtils.event("panchapakshi_info", false);
            Intent intent = new Intent(PanchapakshiActivity.this, InfoDetail_v1.class);
            intent.putExtra("Type", "PANCHAPAKSHI");
            startActivity(intent);
        });

        ((AppCompatTextView) findViewById(R.id.updated_date_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.updated_place_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        // The picker starts at Day, Month and Year. The callback's iMonth is used as one-based:
        // Month stores iMonth - 1, while the parse string uses iMonth. Picking day 5 of month 3
        // gives Month 2 and the string "5-3-" followed by the year.
        findViewById(R.id.updated_date_change).setOnClickListener(v -> new DateDialog(PanchapakshiActivity.this).DisplayDialog("", Day, Month, Year, new DateDialog.DateListener(){

            @Override
            public void onDateSet(String sDay, String sMonth, String sYear, int iDay, int iMonth, int iYear) {
                try {
                    Day = iDay;
                    Month = iMonth - 1;
                    Year = iYear;
                    DateFormat homeFormat = NativeUtils.dateFormatter("dd-MM-yyyy");
                    Date date = homeFormat.parse(iDay + "-" + iMonth + "-" + iYear);
                    // calendar becomes midnight of the picked day and the label updates at once.
                    // The refetch inside updateLocationOffset happens only when online and lat is
                    // non-empty, so otherwise the old data stays on screen.
                    calendar.setTime(date);
                    datec.setText(NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.getTime()));
                    updateLocationOffset();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }));

        // Request code 1 is the one onActivityResult matches for a place result.
        findViewById(R.id.updated_place_change).setOnClickListener(v -> {
            try {

                Intent intent = new Intent(PanchapakshiActivity.this, LocationSearchActivity.class);
                startActivityForResult(intent, 1);
            } catch (Exception e) {
                L.m("Error", e.getMessage());
            }
        });

        // Push-style opens wait for the purchased items to load, and then Pricing.getPanchapakshi
        // decides. When it is false, the purchase screen opens on top and this screen stays with
        // no data loaded.
        if (isOpenedFromPush) {
            new GetPurchasedItems(PanchapakshiActivity.this, new GetPurchasedItems.CallBack() {
                @Override
                public void OnSuccess(ArrayList<String> productIds, ArrayList<String> itemPurchaseToken, ArrayList<String> productSubIds, ArrayList<String> subPurchaseToken) {
                    if (Pricing.getPanchapakshi()) {
                        getData();
                    } else {
                        Intent intent = new Intent(PanchapakshiActivity.this, NewPanchapakshiPurchaseActivity.class);
                        intent.putExtra("productId", "1200");
                        intent.putExtra("Goto", "1200");
                        intent.putExtra("IsFromPush", true);
                        startActivity(intent);
                    }
                }
            });

        } else {
            // A normal open loads the data at once without a purchase check.
            getData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request 1 that carries PLACE is used. The coordinates and name are
        // replaced, and then the offset is recomputed for the new place before reloading.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1 && data.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE");
                lat = data.getStringExtra("LATITUDE");
                lon = data.getStringExtra("LONGITUDE");
                location_name.setText(placeName);
                updateLocationOffset();
            }
        }
    }

    /**
     * Recomputes locationOffset for the current calendar date and coordinates, then reloads. When
     * offline it returns without any toast or reload.
     */
    private void updateLocationOffset() {
        if (!NativeUtils.isDeveiceConnected(this)) {
            return;
        }
        // An empty lat skips both the offset lookup and the reload.
        if (lat.length() != 0) {
            new GetUTC(this, calendar.getTime(), lat, lon, placeName, new GetUTC.CompletionHandler() {
                @Override
                public void Success(String Latitude, String Longitude, String PlaceName, String LocationOffset, String TimeZoneId) {
                    // The offset is stored before getData so the request uses it. The coordinates
                    // and place name returned by the handler are not used.
                    locationOffset = LocationOffset;
                    getData();
                }
            }).execute();
        }
    }

    /**
     * Returns the whole text with the first occurrence of each highlight made bold. For "Rule at
     * dawn" with the highlight "dawn", start is 8 and end is 12. Blank highlights and highlights
     * not found are skipped. If an exception is thrown, for example by a null list, the text comes
     * back with whatever spans were set before it.
     */
    private SpannableStringBuilder setSpan(String string, List<PanchapakshiModel.HighlightText> list) {
        SpannableStringBuilder str = new SpannableStringBuilder();

        str.append(string);
        try {
            for (PanchapakshiModel.HighlightText model : list) {
                if (model.getText().trim().length() > 0) {
                    int start = string.indexOf(model.getText());
                    int end = start + model.getText().length();
                    // indexOf gives -1 when the text is absent, so only found highlights get a
                    // span.
                    if (start >= 0 && end >= 0) {
                        str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
        return str;
    }

    /**
     * Builds the request from the current fields and fills the screen from the response. It is
     * called from onCreate, after the purchase check, and after every offset recomputation.
     */
    private void getData() {
        try {
            String formatedDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime());

            // The analytics event is logged on every call, even when offline.
            NativeUtils.eventnew("panchapakshi", true, true);
            if (NativeUtils.isDeveiceConnected()) {

                // The containers are cleared before each request so repeated loads do not stack
                // rows. If the call then fails, they stay empty.
                linearLayout.removeAllViews();
                layoutHorizontalContainer.removeAllViews();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("ProfileId", ProfileId);
                hashMap.put("Date", formatedDate);
                hashMap.put("Latitude", lat);
                hashMap.put("Longitude", lon);
                hashMap.put("LocationOffset", locationOffset);
                hashMap.put("ModuleArticlesFlag", "Y");

                // The progress HUD is dismissed in both onResponse and onFailure.
                ProgressHUD.show(this);
                GetRetrofit.getServiceWithoutLocation().callPanchapakshi(hashMap).enqueue(new Callback<BaseModel<PanchapakshiModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<PanchapakshiModel>> call, Response<BaseModel<PanchapakshiModel>> response) {
                        ProgressHUD.dismissHUD();
                        // Nothing is drawn unless the HTTP call succeeded, the body is non-null
                        // and SuccessFlag equals "Y" in any case.
                        if (response.isSuccessful()) {
                            BaseModel<PanchapakshiModel> baseModel = response.body();
                            if (baseModel != null) {
                                if (baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {

                                    try {
                                        // An empty article list hides the articles section. An
                                        // exception here is logged and the rest of the response is
                                        // still drawn.
                                        JSONArray jaArticles = UtilsKt.convertListToJsonArray(baseModel.getDetails().getModuleArticles());
                                        if (jaArticles.length() > 0) {
                                            layArticles.setVisibility(View.VISIBLE);
                                            recyclerArticles.setAdapter(new ArticlesListCommonAdapater(PanchapakshiActivity.this, jaArticles, ""));
                                        } else {
                                            layArticles.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        L.error(e);
                                    }
                                    // Sets the bird image, the note with bold highlights and the
                                    // bird name. It also replaces the localized label set on bird1
                                    // in onCreate with the birth-bird caption.
                                    setImage(baseModel.getDetails().getBird());
                                    ((AppCompatTextView) findViewById(R.id.tvNote)).setText(setSpan(baseModel.getDetails().getNote(), baseModel.getDetails().getHighlightText()));
                                    ((AppCompatTextView) findViewById(R.id.bird)).setText(baseModel.getDetails().getBird());
                                    ((AppCompatTextView) findViewById(R.id.bird1)).setText(baseModel.getDetails().getBirthBirdCaption());

                                    // One row per item, in response order. The Image key, compared
                                    // ignoring case, picks one of five colour and icon pairs. Any
                                    // other key leaves the layout's defaults.
                                    for (int i = 0; i < baseModel.getDetails().getItems().size(); i++) {
                                        View itemView = View.inflate(PanchapakshiActivity.this, R.layout.item_panchapakshi_new, null);
                                        PanchapakshiModel.Item item = baseModel.getDetails().getItems().get(i);
                                        AppCompatImageView image = itemView.findViewById(R.id.image);
                                        View view = itemView.findViewById(R.id.divider);
                                        AppCompatTextView title = itemView.findViewById(R.id.title);
                                        AppCompatTextView time = itemView.findViewById(R.id.time);

                                        if (item.getImage().equalsIgnoreCase("Rule")) {
                                            view.setBackgroundColor(getResources().getColor(R.color.color_succeed));
                                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_succeed));
                                        } else if (item.getImage().equalsIgnoreCase("Eat")) {
                                            view.setBackgroundColor(getResources().getColor(R.color.color_energize));
                                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_energise));
                                        } else if (item.getImage().equalsIgnoreCase("Sleep")) {
                                            view.setBackgroundColor(getResources().getColor(R.color.color_relax));
                                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_relax));
                                        } else if (item.getImage().equalsIgnoreCase("Move")) {
                                            view.setBackgroundColor(getResources().getColor(R.color.color_action));
                                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_action));
                                        } else if (item.getImage().equalsIgnoreCase("Death")) {
                                            view.setBackgroundColor(getResources().getColor(R.color.color_caution));
                                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_caution));
                                        }

                                        // The tag keeps the row's IpStartTime, and the click
                                        // handler uses it to find the matching item again.
                                        itemView.setTag(item.getIpStartTime());
                                        title.setText(item.getActivity());
                                        time.setText(item.getStartTime() + " - " + item.getEndTime());
                                        // The item is full width with 2 px top and bottom margins,
                                        // because setMargins takes pixels.
                                        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                        params.setMargins(0, 2, 0, 2);
                                        linearLayout.addView(itemView, params);

                                        itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Opens detail for the first item whose IpStartTime
                                                // equals the tag. If two items share a start time,
                                                // the first one is the one opened.
                                                String ipStartTime = (String) itemView.getTag();
                                                for (int i = 0; i < baseModel.getDetails().getItems().size(); i++) {
                                                    if (baseModel.getDetails().getItems().get(i).getIpStartTime().equals(ipStartTime)) {
                                                        Intent intent = new Intent(PanchapakshiActivity.this, SubActivityDetail.class);
                                                        String date = "";
                                                        try {
                                                            // Reduces the sunrise timestamp from yyyy-MM-dd
                                                            // HH:mm:ss to yyyy-MM-dd. If the conversion throws,
                                                            // Date is sent as an empty string.
                                                            date = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", baseModel.getDetails().getTodaySunriseTime());
                                                            System.out.println(":// date " + date);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                        intent.putExtra("IpStartTime", ipStartTime);
                                                        intent.putExtra("ProfileId", ProfileId);
                                                        intent.putExtra("Date", date);
                                                        intent.putExtra("Actiivty", baseModel.getDetails().getItems().get(i).getActivityKey());
                                                        intent.putExtra("ProfileName", ProfileName);
                                                        // ShowDate carries the label text as it is
                                                        // displayed, not a parseable date.
                                                        intent.putExtra("ShowDate", datec.getText().toString());
                                                        intent.putExtra("Latitude", lat);
                                                        intent.putExtra("Longitude", lon);
                                                        intent.putExtra("LocationOffset", locationOffset);
                                                        startActivity(intent);
                                                        break;
                                                    }
                                                }
                                            }
                                        });

                                    }


                                    // The succeed card is always inflated. Each bird row is styled
                                    // by its trimmed Image key, compared ignoring case, and a key
                                    // outside the five keeps the layout's defaults.
                                    PanchapakshiModel.OverallSucceed object1 = baseModel.getDetails().getOverallSucceed();
                                    View itemView = View.inflate(PanchapakshiActivity.this, R.layout.item_panchapakshi_new_card, null);
                                    AppCompatTextView title = itemView.findViewById(R.id.title);
                                    AppCompatTextView sub_title = itemView.findViewById(R.id.subTitle);
                                    LinearLayoutCompat layoutContainer = itemView.findViewById(R.id.layoutContainer);

                                    title.setText(object1.getCaption());
                                    sub_title.setText(object1.getSubTitle());

                                    for (int j = 0; j < object1.getBirdsArray().size(); j++) {
                                        View view = View.inflate(PanchapakshiActivity.this, R.layout.item_panchapakshi_new_card_inner, null);
                                        PanchapakshiModel.BirdsArray array = object1.getBirdsArray().get(j);
                                        AppCompatImageView image1 = view.findViewById(R.id.image);
                                        AppCompatTextView title1 = view.findViewById(R.id.title);
                                        AppCompatTextView time1 = view.findViewById(R.id.time);

                                        title1.setText(array.getBird());
                                        time1.setText(array.getSubText());

                                        if (array.getImage().trim().equalsIgnoreCase("Peacock")) {
                                            title1.setTextColor(getResources().getColor(R.color.color_peacock));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_peacock));
                                        } else if (array.getImage().trim().equalsIgnoreCase("Crow")) {
                                            title1.setTextColor(getResources().getColor(R.color.color_crow));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_crow));
                                        } else if (array.getImage().trim().equalsIgnoreCase("Vulture")) {
                                            title1.setTextColor(getResources().getColor(R.color.color_vulture));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_vulture));
                                        } else if (array.getImage().trim().equalsIgnoreCase("Cock")) {
                                            title1.setTextColor(getResources().getColor(R.color.color_cock));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_cock));
                                        } else if (array.getImage().trim().equalsIgnoreCase("Owl")) {
                                            title1.setTextColor(getResources().getColor(R.color.color_owl));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_owl));
                                        }

                                        layoutContainer.addView(view);
                                    }

                                    // The card is added only when it has at least one bird. The 32
                                    // px right margin separates it from the next card in the
                                    // horizontal container.
                                    if (object1.getBirdsArray().size() > 0) {
                                        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                        params.setMargins(0, 0, 32, 0);
                                        layoutHorizontalContainer.addView(itemView, params);
                                    }

                                    // Built the same way as the succeed card, from the dying data.
                                    PanchapakshiModel.OverallDying object2 = baseModel.getDetails().getOverallDying();
                                    View itemView2 = View.inflate(PanchapakshiActivity.this, R.layout.item_panchapakshi_new_card, null);
                                    AppCompatTextView title2 = itemView2.findViewById(R.id.title);
                                    AppCompatTextView sub_title2 = itemView2.findViewById(R.id.subTitle);
                                    LinearLayoutCompat layoutContainer2 = itemView2.findViewById(R.id.layoutContainer);

                                    title2.setText(object2.getCaption());
                                    sub_title2.setText(object2.getSubTitle());

                                    for (int j = 0; j < object2.getBirdsArray().size(); j++) {
                                        View view = View.inflate(PanchapakshiActivity.this, R.layout.item_panchapakshi_new_card_inner, null);
                                        PanchapakshiModel.BirdsArray array = object2.getBirdsArray().get(j);
                                        AppCompatImageView image1 = view.findViewById(R.id.image);
                                        AppCompatTextView title1 = view.findViewById(R.id.title);
                                        AppCompatTextView time2 = view.findViewById(R.id.time);

                                        title1.setText(array.getBird());
                                        time2.setText(array.getSubText());

                                        if (array.getImage().trim().equalsIgnoreCase("Peacock")) {
                                            title1.setTextColor(getResources().getColor(R.color.color_peacock));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_peacock));
                                        } else if (array.getImage().trim().equalsIgnoreCase("Crow")) {
                                            title1.setTextColor(getResources().getColor(R.color.color_crow));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_crow));
                                        } else if (array.getImage().trim().equalsIgnoreCase("Vulture")) {
                                            title1.setTextColor(getResources().getColor(R.color.color_vulture));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_vulture));
                                        } else if (array.getImage().trim().equalsIgnoreCase("Cock")) {
                                            title1.setTextColor(getResources().getColor(R.color.color_cock));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_cock));
                                        } else if (array.getImage().trim().equalsIgnoreCase("Owl")) {
                                            title1.setTextColor(getResources().getColor(R.color.color_owl));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_owl));
                                        }

                                        layoutContainer2.addView(view);
                                    }

                                    // Skipped when it has no birds, so the horizontal container
                                    // can end up holding zero, one or two cards.
                                    if (object2.getBirdsArray().size() > 0) {
                                        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                        params.setMargins(0, 0, 32, 0);
                                        layoutHorizontalContainer.addView(itemView2, params);
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<PanchapakshiModel>> call, Throwable t) {
                        // On failure only the HUD is dismissed. The containers stay empty because
                        // they were cleared before the call.
                        ProgressHUD.dismissHUD();
                        L.error(t);
                    }
                });
            } else {
                // When offline, the containers are not cleared, so the previous content remains.
                L.t(R.string.str_make_sure_device);
            }
        } catch (Exception e) {
            // This catch covers only the request setup. The response callbacks run later, outside
            // it.
            L.error(e);
        }
    }

    /**
     * Maps the bird name to its drawable by exact, case-sensitive match, unlike the trimmed,
     * case-insensitive keys used for the rows. Any other name clears the image.
     */
    private void setImage(String bird) {
        switch (bird) {
            case "Vulture":
                image.setImageDrawable(getResources().getDrawable(R.drawable.ic_bird_vulture));
                break;
            case "Owl":
                image.setImageDrawable(getResources().getDrawable(R.drawable.ic_bird_owl));
                break;
            case "Cock":
                image.setImageDrawable(getResources().getDrawable(R.drawable.ic_bird_cock));
                break;
            case "Crow":
                image.setImageDrawable(getResources().getDrawable(R.drawable.ic_bird_crow));
                break;
            case "Peacock":
                image.setImageDrawable(getResources().getDrawable(R.drawable.ic_bird_peacock));
                break;
            default:
                image.setImageDrawable(null);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Push-style opens go back to a fresh DashBoard task: CLEAR_TASK with NEW_TASK replaces
        // the back stack instead of returning to whatever launched this screen.
        if (isOpenedFromPush) {
            Intent intent = new Intent(PanchapakshiActivity.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
            Intent intent = new Intent(PanchapakshiActivity.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        // Runs in every case, including after the dashboard branches have already called finish.
        super.onBackPressed();
    }

}
