/*
 * Shows a day's panchang for a chosen date and place, and lets the user change either one. The
 * date and place come from the base activity's stored location, or from intent extras when a first
 * date is passed in. fetchData starts LoadData, which posts the date, device time and coordinates
 * and then fills two areas from the JSON reply: stacked header sections built by addSubView, and a
 * two-column grid of extra tools backed by AdvancedPanchangItemAdapter. A date or place change
 * goes through updateLocationOffset, which gets a fresh UTC offset and then calls fetchData again.
 * Taps open detail screens, or a purchase popup when the Pricing check fails.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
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

/**
 * Holds all state in fields shared by the click listeners, the background task and the adapter, so
 * every child screen is opened with the date and location that are current at tap time.
 */
public class PanchangCalendarActivity extends BaseActivity {


    /**
     * The selected date. It is the single source for the request's Date and DeviceTime values and
     * for the date extras given to child screens.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Label showing the selected date, formatted like "Mon, Jan 01, …".
     */
    private AppCompatTextView updated_date;
    /**
     * Receives one inflated header view per entry of the reply's Items array. It is cleared before
     * each render.
     */
    private LinearLayoutCompat linearLayout;
    /**
     * Two-column grid listing the reply's AdditionalItems.
     */
    private RecyclerView additional_recycler;

    /**
     * Year, Month and Day mirror calendar so the date dialog can open on the current pick. Month
     * is zero-based like Calendar.MONTH. The initial values are replaced in onCreate before any
     * use.
     */
    private int Year = 2018;
    private int Month = 1;
    private int Day = 1;
    private AppCompatTextView updated_place;

    /**
     * Location values are kept as strings and sent to the server unchanged. Empty lat, lon or
     * placeName stops updateLocationOffset from running.
     */
    private String placeName = "";
    private String lat = "", lon = "", locationOffset = "";

    /**
     * True when the screen was started by an ACTION_VIEW intent that carries data. onBackPressed
     * then opens the dashboard on a new task in place of plain back navigation.
     */
    private boolean isOpenedFromPush = false;

    /**
     * Sets up the views and listeners, resolves the starting date and location, and starts the
     * first fetch. The whole body is inside one try, so an exception logs through L.error and
     * skips every later step, including fetchData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The language setup has its own try, so a failure here is only printed and the layout
            // is still built.
            try {
                UtilsKt.languageSet(getBaseContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            setContentView(R.layout.activity_panchang_calendar);
            setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_panchang(), "panchang");


            Intent intent = getIntent();
            if (intent != null && intent.getData() != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
            }

            updated_date = findViewById(R.id.updated_date);
            updated_place = findViewById(R.id.updated_place);
            linearLayout = findViewById(R.id.container);
            additional_recycler = findViewById(R.id.additional_recycler);

            floatingViewListener(findViewById(R.id.rlFloatingShortCut));
            additional_recycler.setHasFixedSize(true);
            ((AppCompatTextView) findViewById(R.id.updated_date_change)).setText(HtmlCompat.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_change_underline(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            ((AppCompatTextView) findViewById(R.id.updated_place_change)).setText(HtmlCompat.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_change_underline(), HtmlCompat.FROM_HTML_MODE_LEGACY));

            // Starts from the location the base activity provides. These values are replaced only
            // by extras that are present, and only when a firstDate extra exists too.
            placeName = getZLocationName();
            lat = getZLatitude();
            lon = getZLongitude();
            locationOffset = getZLocationOffset();
            String firstdate = "";
            if (intent != null && intent.hasExtra("firstDate")) {
                firstdate = intent.getStringExtra("firstDate");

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

            // A usable "yyyy-MM-dd" value is 10 characters long. Anything of 7 characters or
            // fewer, or null, leaves calendar at the current moment. A longer string that fails to
            // parse is printed and also leaves it unchanged.
            if (firstdate != null && firstdate.length() > 7) {
                try {
                    Date date = NativeUtils.dateFormatter("yyyy-MM-dd").parse(firstdate);
                    if (date != null) {
                        calendar.setTime(date);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Seeds the dialog fields from calendar. For example, a parsed firstDate in March
            // gives Month = 2 because Calendar months start at 0.
            Year = calendar.get(Calendar.YEAR);
            Month = calendar.get(Calendar.MONTH);
            Day = calendar.get(Calendar.DATE);
            updated_date.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.getTime()));


            findViewById(R.id.updated_date_change).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets the zero-based Month. Its listener receives a month that
                    // this code treats as one-based, so it subtracts 1 before storing it.
                    new DateDialog(PanchangCalendarActivity.this).DisplayDialog("", Day, Month, Year, new DateDialog.DateListener() {
                        @Override
                        public void onDateSet(String xDayText, String xMonthText, String xYearText, int xDay, int xMonth, int xYear) {
                            try {
                                Day = xDay;
                                // xMonth is one-based. For example, xDay 5 and xMonth 3 store
                                // Month = 2, while the parsed string "5-3-…" gives the 5th of
                                // March. Calendar's time of day is reset to midnight by this
                                // parse.
                                Month = xMonth - 1;
                                Year = xYear;
                                calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(xDay + "-" + xMonth + "-" + xYear));
                                updated_date.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.getTime()));
                                // Reloading happens only through updateLocationOffset. It
                                // recomputes the offset for the new date and then calls fetchData.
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
                public void onClick(View v) {
                    Intent intent = new Intent(PanchangCalendarActivity.this, LocationSearchActivity.class);
                    // Request code 1 is the value onActivityResult checks for.
                    startActivityForResult(intent, 1);
                }
            });

            updated_place.setText(placeName);

            // The first load uses whatever locationOffset was resolved above. No offset lookup
            // runs on this path.
            fetchData();
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Takes the place picked in LocationSearchActivity. Nothing changes unless the result is OK,
     * the request code is 1 and a PLACE extra exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            if (resultCode == RESULT_OK && requestCode == 1) {
                if (data != null && data.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE");
                    // LATITUDE and LONGITUDE are read without a presence check. A missing one
                    // makes lat or lon null, and the isEmpty call in updateLocationOffset then
                    // throws and is logged.
                    lat = data.getStringExtra("LATITUDE");
                    lon = data.getStringExtra("LONGITUDE");
                    updated_place.setText(placeName);
                    // The old offset may not fit the new place, so it is recomputed before the
                    // reload.
                    updateLocationOffset();
                }
            }

        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * Asks GetUTC for the UTC offset of the current place at calendar's date, stores it, and then
     * reloads through fetchData. Nothing runs when the device is offline or when lat, lon or
     * placeName is empty, so in that case the shown panchang is not refreshed.
     */
    private void updateLocationOffset() {
        try {
            if (NativeUtils.isDeveiceConnected() && !lat.isEmpty() && !lon.isEmpty() && !placeName.isEmpty()) {
                // The callback's other arguments (coordinates, name, record id) are ignored. Only
                // the offset is kept.
                new GetUTC(PanchangCalendarActivity.this, calendar.getTime(), lat, lon, placeName, (longitude, latitude, locationName, locationOffest, cityRecId) -> {
                    try {
                        locationOffset = locationOffest;
                        fetchData();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }).execute();
            }
        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * Formats calendar twice: "yyyy-MM-dd" becomes params[0] and "HH:mm:ss" becomes params[1] of
     * LoadData. A new task is started on every call, so quick repeated changes can have several
     * requests in flight.
     */
    private void fetchData() {
        try {
            String[] values = new String[]{NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime())
                    , NativeUtils.dateFormatter("HH:mm:ss").format(calendar.getTime())};
            new LoadData().execute(values);
        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * Runs one panchang request off the main thread and renders the reply on it. The progress HUD
     * is shown before the request and dismissed first in onPostExecute, whatever the outcome.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        /**
         * Raw reply body. It is written in doInBackground and read in onPostExecute.
         */
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ProgressHUD.show(PanchangCalendarActivity.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("UserToken", NativeUtils.getUserToken());
                hashMap.put("UpdatedVersionFlag", "Z");
                hashMap.put("LocationOffset", locationOffset);
                hashMap.put("Latitude", lat);
                hashMap.put("Longitude", lon);
                hashMap.put("Date", params[0]);
                hashMap.put("DeviceTime", params[1]);
                dataregResponse = new PostHelper().performPostCall("https://api.example/v5/public/dashboard/getcalendarpanchang", hashMap, PanchangCalendarActivity.this);
                return !(isCancelled() || dataregResponse == null || dataregResponse.length() == 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                ProgressHUD.dismissHUD();
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {
                    new GetPurchasedItems(PanchangCalendarActivity.this, (productItems, purchasedItems, landItems, inactiveItems) -> {
                        try {
                            JSONObject jsonObject = new JSONObject(dataregResponse);

                            // Any SuccessFlag other than "Y" leaves the previous content in place.
                            // A missing key throws and is printed, with the same result.
                            if (jsonObject.getString("SuccessFlag").equals("Y")) {

                                final JSONObject details = jsonObject.getJSONObject("Details");
                                final JSONArray items = details.getJSONArray("Items");

                                // Both containers are emptied before rebuilding, so repeated
                                // fetches do not stack sections.
                                linearLayout.removeAllViews();
                                additional_recycler.removeAllViews();

                                GridLayoutManager manager = new GridLayoutManager(PanchangCalendarActivity.this, 2);
                                // Gives the fifth grid cell (position 4) both columns. Every other
                                // cell takes one, so items 1–4 form two rows of pairs and item 5
                                // spans a full row.
                                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                    @Override public int getSpanSize(int position) {
                                        if (position + 1 == 5) {
                                            return 2;
                                        }
                                        return 1;
                                    }
                                });
                                additional_recycler.setLayoutManager(manager);
                                additional_recycler.setAdapter(new AdvancedPanchangItemAdapter(details.getJSONArray("AdditionalItems")));

                                for (int i = 0; i < items.length(); i++) {
                                    final JSONObject innerItem = items.getJSONObject(i);
                                    final View view = View.inflate(PanchangCalendarActivity.this, R.layout.item_panchang_header, null);
                                    LinearLayoutCompat layoutParent = view.findViewById(R.id.layoutParent);
                                    AppCompatTextView title = view.findViewById(R.id.mainTitle);
                                    LinearLayoutCompat containerView = view.findViewById(R.id.layoutContainer);
                                    // Alternates section backgrounds: even indexes get the theme's
                                    // appBackgroundColor_10 and odd ones get 0, a fully
                                    // transparent color.
                                    int color = i % 2 == 0 ? UtilsKt.getAttributeColor(PanchangCalendarActivity.this, R.attr.appBackgroundColor_10) : 0;
                                    layoutParent.setBackgroundColor(color);

                                    // Only a section whose SubType is CHOGHADIYA responds to a
                                    // tap. It opens ChoghadiyaMuhuratActivity with the current
                                    // date, formatted time and location.
                                    layoutParent.setOnClickListener(clickedView -> {
                                        try {

                                            if (innerItem.has("SubType") && innerItem.getString("SubType").equalsIgnoreCase("CHOGHADIYA")) {
                                                Intent intent = new Intent(PanchangCalendarActivity.this, gman.vedicastro.activity.ChoghadiyaMuhuratActivity.class);
                                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()));
                                                intent.putExtra("timeformatted", NativeUtils.dateTimeFormatConversionFromCalendar(UtilsKt.getPrefs().getSelectedTimeFormat(), calendar));
                                                intent.putExtra("lat", lat);
                                                intent.putExtra("lon", lon);
                                                intent.putExtra("locationOffset", locationOffset);
                                                intent.putExtra("lName", placeName);
                                                startActivity(intent);
                                            }

                                        } catch (Exception e) {
                                            L.error(e);
                                        }
                                    });

                                    if (innerItem.has("Title") && !innerItem.getString("Title").isEmpty()) {
                                        title.setText(innerItem.getString("Title"));
                                        title.setVisibility(View.VISIBLE);
                                    } else {
                                        title.setText("");
                                        title.setVisibility(View.GONE);
                                    }
                                    // A section with a SubType must also have a Details array.
                                    // Without one getJSONArray throws, and the outer catch stops
                                    // the loop, so later sections are not added.
                                    if (innerItem.has("SubType") && !innerItem.getString("SubType").isEmpty()) {
                                        containerView.setVisibility(View.VISIBLE);
                                        String subType = innerItem.getString("SubType");
                                        JSONArray subDetails = innerItem.getJSONArray("Details");
                                        // A TITHIYOGA section shows its rows only when
                                        // Pricing.getTithiYoga() is true. Otherwise its title is
                                        // hidden and its container stays visible but empty.
                                        if (subType.equals("TITHIYOGA")) {
                                            if (Pricing.getTithiYoga()) {
                                                title.setVisibility(View.VISIBLE);
                                                addSubView(containerView, subDetails);
                                            } else {
                                                title.setVisibility(View.GONE);
                                            }
                                        } else {
                                            addSubView(containerView, subDetails);
                                        }
                                    } else {
                                        containerView.setVisibility(View.GONE);
                                    }
                                    linearLayout.addView(view);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds one row view to container for each object in details, filling the title, subtitle and
     * description when they are present and non-empty. An exception is logged and stops the
     * remaining rows, while rows already added stay.
     */
    private void addSubView(ViewGroup container, JSONArray details) {
        try {
            for (int j = 0; j < details.length(); j++) {

                final JSONObject innerItem = details.getJSONObject(j);
                final View childView = View.inflate(PanchangCalendarActivity.this, R.layout.item_panchang_calendar, null);
                AppCompatTextView title = childView.findViewById(R.id.title);
                AppCompatTextView subTitle = childView.findViewById(R.id.subTitle);
                AppCompatTextView description = childView.findViewById(R.id.description);
                AppCompatTextView viewDivider = childView.findViewById(R.id.tvDivider);
                LinearLayoutCompat llRootLayer = childView.findViewById(R.id.llRootLayer);
                // Hides the divider only under the last row, so rows are separated by dividers but
                // none trails the group.
                if (j == details.length() - 1) {
                    viewDivider.setVisibility(View.GONE);
                } else {
                    viewDivider.setVisibility(View.VISIBLE);
                }

                // Every row opens OverAllThithiYogaActivity, whatever its section. A row without
                // TithiYogaId or Title throws JSONException at tap time, which is printed, and
                // nothing opens.
                llRootLayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(PanchangCalendarActivity.this, OverAllThithiYogaActivity.class);
                            intent.putExtra("Latitude", lat);
                            intent.putExtra("Longitude", lon);
                            intent.putExtra("LocationOffset", locationOffset);
                            intent.putExtra("TithiYogaId", innerItem.getString("TithiYogaId"));
                            intent.putExtra("PageName", innerItem.getString("Title"));
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

                if (innerItem.has("Title") && !innerItem.getString("Title").isEmpty()) {
                    title.setText(innerItem.getString("Title"));
                    title.setVisibility(View.VISIBLE);
                } else {
                    title.setText("");
                    title.setVisibility(View.GONE);
                }
                if (innerItem.has("SubTitle") && !innerItem.getString("SubTitle").isEmpty()) {
                    subTitle.setText(innerItem.getString("SubTitle"));
                    subTitle.setVisibility(View.VISIBLE);
                } else {
                    subTitle.setText("");
                    subTitle.setVisibility(View.GONE);
                }
                if (innerItem.has("Description") && !innerItem.getString("Description").isEmpty()) {
                    description.setText(innerItem.getString("Description"));
                    description.setVisibility(View.VISIBLE);

                    // When a NakshatraId is present, the NakshatraTxt text is cut out of the
                    // description and put back in front, bold and underlined. For example,
                    // NakshatraTxt "Rohini" and description "Rohini till 10:30" give
                    // "<u><b>Rohini</b></u> till 10:30". Every occurrence is removed, not just the
                    // first. Only then does tapping the description open that nakshatra's details.
                    if (innerItem.has("NakshatraId") && !innerItem.getString("NakshatraId").isEmpty()) {
                        String Nakshatra = innerItem.getString("NakshatraTxt");
                        description.setText(Html.fromHtml("<u><b>" + Nakshatra + "</b></u>" + innerItem.getString("Description").replace(Nakshatra, "")));
                        description.setOnClickListener(view -> {
                            try {
                                openNakshatraDetails(innerItem.getString("NakshatraId"));
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                    }

                } else {
                    description.setText("");
                    description.setVisibility(View.GONE);
                }
                container.addView(childView);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * Binds the reply's AdditionalItems array to the grid. The array is kept by reference and read
     * at bind time, and its length is the item count.
     */
    private class AdvancedPanchangItemAdapter extends RecyclerView.Adapter<AdvancedPanchangItemAdapter.ViewHolder> {

        private JSONArray additionalItems;

        AdvancedPanchangItemAdapter(JSONArray additionalItems) {
            this.additionalItems = additionalItems;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addition_panchang, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                final JSONObject items = additionalItems.getJSONObject(position);
                if (Pricing.getAdvancedPanchang()) {
                    holder.img_lock.setVisibility(View.GONE);
                } else {
                    holder.img_lock.setVisibility(View.VISIBLE);
                }

                holder.txt_title.setText(items.getString("Title"));

                // Each SubType is read with getString. An item without SubType or Title throws
                // here, is printed, and is left partly bound.
                if (items.getString("SubType").equalsIgnoreCase("CHOGHADIYA")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_advancedpanchang);
                } else if (items.getString("SubType").equalsIgnoreCase("ADVANCED_PANCHANG")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_choghadiya);
                } else if (items.getString("SubType").equalsIgnoreCase("GOWRI_PANCHANG")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_gowri_panchang);
                } else if (items.getString("SubType").equalsIgnoreCase("MUHURTA_DIVISIONS")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_muhurtha_division);
                }
                // The handler holds this position's JSON object. Since each bind installs a new
                // listener, a recycled holder always acts on the item it currently shows.
                holder.itemView.setOnClickListener(view -> {
                    try {
                        String subType = items.getString("SubType");
                        // When entitled, the tap routes by SubType. CHOGHADIYA, GOWRI_PANCHANG and
                        // MUHURTA_DIVISIONS all open ChoghadiyaMuhuratActivity and differ only in
                        // the Title and Type extras. Any SubType not listed does nothing.
                        if (Pricing.getAdvancedPanchang()) {
                            if (subType.equalsIgnoreCase("CHOGHADIYA")) {

                                Intent intent2 = new Intent(PanchangCalendarActivity.this, gman.vedicastro.activity.ChoghadiyaMuhuratActivity.class);
                                intent2.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()));
                                intent2.putExtra("timeformatted", NativeUtils.dateTimeFormatConversionFromCalendar(UtilsKt.getPrefs().getSelectedTimeFormat(), calendar));
                                intent2.putExtra("lat", lat);
                                intent2.putExtra("lon", lon);
                                intent2.putExtra("locationOffset", locationOffset);
                                intent2.putExtra("lName", placeName);
                                intent2.putExtra("Title", items.getString("Title"));
                                intent2.putExtra("Type", subType);
                                startActivity(intent2);

                            } else if (subType.equalsIgnoreCase("ADVANCED_PANCHANG")) {

                                // Uses the same extra keys (firstDate, place, lat, lon,
                                // locationOffset) that onCreate reads, so the target gets this
                                // screen's date and place in the format onCreate accepts.
                                Intent intent = new Intent(PanchangCalendarActivity.this, AdvancedPanchangActivity.class);
                                intent.putExtra("firstDate", (String) DateFormat.format("yyyy-MM-dd", calendar.getTime()));
                                intent.putExtra("place", placeName);
                                intent.putExtra("lat", lat);
                                intent.putExtra("lon", lon);
                                intent.putExtra("locationOffset", locationOffset);
                                startActivity(intent);

                            } else if (subType.equalsIgnoreCase("GOWRI_PANCHANG")) {
                                Intent intent2 = new Intent(PanchangCalendarActivity.this, gman.vedicastro.activity.ChoghadiyaMuhuratActivity.class);
                                intent2.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()));
                                intent2.putExtra("timeformatted", NativeUtils.dateTimeFormatConversionFromCalendar(UtilsKt.getPrefs().getSelectedTimeFormat(), calendar));
                                intent2.putExtra("lat", lat);
                                intent2.putExtra("lon", lon);
                                intent2.putExtra("locationOffset", locationOffset);
                                intent2.putExtra("lName", placeName);
                                intent2.putExtra("Title", items.getString("Title"));
                                intent2.putExtra("Type", subType);
                                startActivity(intent2);
                            } else if (subType.equalsIgnoreCase("MUHURTA_DIVISIONS")) {
                                Intent intent2 = new Intent(PanchangCalendarActivity.this, gman.vedicastro.activity.ChoghadiyaMuhuratActivity.class);
                                intent2.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()));
                                intent2.putExtra("timeformatted", NativeUtils.dateTimeFormatConversionFromCalendar(UtilsKt.getPrefs().getSelectedTimeFormat(), calendar));
                                intent2.putExtra("lat", lat);
                                intent2.putExtra("lon", lon);
                                intent2.putExtra("locationOffset", locationOffset);
                                intent2.putExtra("lName", placeName);
                                intent2.putExtra("Title", items.getString("Title"));
                                intent2.putExtra("Type", subType);
                                startActivity(intent2);
                            } else if (subType.equalsIgnoreCase("DINA_NAKSHATRA")) {

                                // Records an analytics event before opening the day nakshatra
                                // screen.
                                NativeUtils.event("MuhurthaDivisions", true);

                                Intent intent = new Intent(PanchangCalendarActivity.this, DinaNakshatraDetailsActivity.class);
                                intent.putExtra("latitude", lat);
                                intent.putExtra("longitude", lon);
                                intent.putExtra("locationOffset", locationOffset);
                                intent.putExtra("placeName", placeName);
                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()));
                                startActivity(intent);
                            }

                        } else {
                            // When not entitled, the tap opens the purchase popup with a deeplink
                            // chosen by SubType. Any SubType not matched, ADVANCED_PANCHANG
                            // included, falls back to "advancedpanchang". The product id and Type
                            // are the same kind of extras for every item.
                            Intent intent2 = new Intent(PanchangCalendarActivity.this, NewInAppPopUp.class);
                            if (subType.equalsIgnoreCase("CHOGHADIYA")) {
                                intent2.putExtra("deeplink", "choghadiyamuhurta");

                            } else if (subType.equalsIgnoreCase("DINA_NAKSHATRA")) {
                                intent2.putExtra("deeplink", "dinanakshatra");

                            } else if (subType.equalsIgnoreCase("MUHURTA_DIVISIONS")) {
                                intent2.putExtra("deeplink", "muhurtadivisions");
                            } else if (subType.equalsIgnoreCase("GOWRI_PANCHANG")) {
                                intent2.putExtra("deeplink", "gowripanchang");
                            } else {
                                intent2.putExtra("deeplink", "advancedpanchang");
                            }
                            intent2.putExtra("productId", "1257");
                            intent2.putExtra("Type", subType);
                            startActivity(intent2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return additionalItems.length();
        }

        /**
         * Caches the title, icon and lock views of an R.layout.item_addition_panchang cell so
         * binding does not look them up again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView txt_title;
            AppCompatImageView img_view;
            AppCompatImageView img_lock;

            ViewHolder(View v) {
                super(v);
                txt_title = v.findViewById(R.id.txt_title);
                img_view = v.findViewById(R.id.img);
                img_lock = v.findViewById(R.id.img_lock);
            }
        }
    }

    /**
     * Does the normal back step first. When the screen came from an ACTION_VIEW intent, it then
     * starts DashBoard with clear-task, clear-top and new-task flags and finishes, so the user
     * lands on the dashboard rather than leaving the app.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            if (isOpenedFromPush) {
                Intent intent = new Intent(this, DashBoard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            L.error(e);
        }
    }


}
