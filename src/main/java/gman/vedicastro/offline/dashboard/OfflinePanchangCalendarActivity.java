/*
 * Shows a day's panchang for a chosen date and place, computed by PanchangCalendarHelper from the
 * date, coordinates and location offset. onCreate takes the place from intent extras or the stored
 * defaults, takes an optional start date, wires the date and place pickers, and then draws the
 * screen with getData. Picking a new date or place goes through updateLocationOffset, which
 * fetches a fresh offset with GetUTC before redrawing when online, or redraws with the current
 * offset in offline mode. getData rebuilds the header rows, filling each with addSubView detail
 * rows, and the two-column grid of extra tools. The calendar and the place, lat, lon and
 * locationOffset fields are shared state that every click handler reads at click time.
 */
package gman.vedicastro.offline.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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

import com.syrerel.helpers.PanchangCalendarHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.activity.AdvancedPanchangActivity;
import gman.vedicastro.activity.ChoghadiyaMuhuratActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OfflinePanchangCalendarActivity extends BaseActivity {

    /**
     * The one selected day. It starts as the current date and time and is replaced by the start
     * date or a picked date. Every launcher reads it when clicked, so a later pick changes what
     * later screens receive.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * These start empty rather than null. updateLocationOffset relies on that, because it calls
     * isEmpty on lat, lon and placeName to decide whether an offset lookup is possible.
     */
    private String placeName = "", lat = "", lon = "", locationOffset = "";
    private AppCompatTextView updated_date;
    private AppCompatTextView updated_place;
    private LinearLayoutCompat linearLayout;
    private RecyclerView additional_recycler;

    /**
     * The whole setup runs in one try block. If any step throws, the error is logged and the
     * screen stays as far as it got, possibly without data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_offline_panchang_calendar);

            ((AppCompatTextView) findViewById(R.id.updated_date_change)).setText(HtmlCompat.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_change_underline(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            ((AppCompatTextView) findViewById(R.id.updated_place_change)).setText(HtmlCompat.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_change_underline(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());

            configOfflineToOnlineSwitcher();

            setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_panchang());

            // The place from the intent is used only when all four extras (place, lat, lon,
            // locationOffset) are present. If any one is missing, all four come from the getZ
            // accessors instead, so intent values and stored values are never mixed.
            Intent intent = getIntent();
            if (intent != null && intent.hasExtra("place")
                    && intent.hasExtra("lat") && intent.hasExtra("lon")
                    && intent.hasExtra("locationOffset")) {

                placeName = intent.getStringExtra("place");
                lat = intent.getStringExtra("lat");
                lon = intent.getStringExtra("lon");
                locationOffset = intent.getStringExtra("locationOffset");
            } else {
                placeName = getZLocationName();
                lat = getZLatitude();
                lon = getZLongitude();
                locationOffset = getZLocationOffset();
            }

            String firstDate = "";
            if (intent != null && intent.hasExtra("firstDate")) {
                firstDate = intent.getStringExtra("firstDate");
            }

            // This accepts only strings longer than seven characters, so the empty default and
            // short values are skipped. A full "yyyy-MM-dd" string is ten characters. If parsing
            // fails, the error is logged and the calendar keeps the current date and time.
            if (firstDate != null && firstDate.length() > 7) {
                try {
                    java.text.DateFormat formatter = NativeUtils.dateFormatter("yyyy-MM-dd");
                    Date date = formatter.parse(firstDate);
                    if (date != null) {
                        calendar.setTime(date);
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }

            updated_date = findViewById(R.id.updated_date);
            updated_place = findViewById(R.id.updated_place);
            linearLayout = findViewById(R.id.container);
            additional_recycler = findViewById(R.id.additional_recycler);
            additional_recycler.setHasFixedSize(true);

            // The extra tools are laid out two per row in a vertical grid.
            additional_recycler.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
            // The header shows the weekday, short month name, two-digit day and four-digit year of
            // the selected day.
            updated_date.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.getTime()));

            // The dialog opens on the day, month and year currently in the calendar. When a date
            // is confirmed, the calendar and header are updated, and then updateLocationOffset
            // runs so the offset is requested for the new date before the data is rebuilt.
            findViewById(R.id.updated_date_change)
                    .setOnClickListener(view ->
                            new DateDialog(this).DisplayDialog("", calendar.get(Calendar.DAY_OF_MONTH),
                                    calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR),
                                    new DateDialog.DateListener() {
                                        @Override
                                        public void onDateSet(String mDayOfMonth, String mMonth, String mYear, int dayOfMonth, int month, int year) {
                                            try {
                                                // The date is rebuilt from the numeric day, month
                                                // and year with a "dd-MM-yyyy" pattern. If it fails
                                                // to parse, the calendar, header and data all stay
                                                // as they were.
                                                calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(dayOfMonth + "-" + month + "-" + year));
                                                updated_date.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.getTime()));
                                                updateLocationOffset();
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }));

            // Request code 1 is the only code onActivityResult acts on.
            findViewById(R.id.updated_place_change).setOnClickListener(view ->
                    startActivityForResult(new Intent(this, LocationSearchActivity.class), 1));

            updated_place.setText(placeName);
            // The first render uses the offset from the intent or the stored defaults, without a
            // GetUTC lookup.
            getData();
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Only a RESULT_OK reply to request code 1 that carries a PLACE extra changes anything.
     * Latitude and longitude are then taken from the same reply, and the offset is refreshed for
     * the new place through updateLocationOffset.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == Activity.RESULT_OK && requestCode == 1) {
                if (data != null && data.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE");
                    lat = data.getStringExtra("LATITUDE");
                    lon = data.getStringExtra("LONGITUDE");
                    updated_place.setText(placeName);
                    updateLocationOffset();
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * Recomputes the offset and then redraws. When the device is connected and lat, lon and
     * placeName are all non-empty, GetUTC runs for the selected date and place, and its callback
     * stores the returned offset before calling getData. The callback uses only the offset
     * argument and ignores errorMsg. Otherwise, offline mode redraws at once with the offset
     * already held, which may belong to the previous place. Outside offline mode it only shows a
     * connection message and leaves the earlier results on screen, even though the header may
     * already show the new date or place.
     */
    private void updateLocationOffset() {
        try {
            if (NativeUtils.isDeveiceConnected() && !lat.isEmpty() && !lon.isEmpty() && !placeName.isEmpty()) {
                new GetUTC(this, calendar.getTime(), lat, lon, placeName, (strEncode, strVersion, strClientId, locationOffset1, errorMsg) -> {
                    try {
                        this.locationOffset = locationOffset1;
                        getData();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }).execute();
            } else {
                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                    getData();
                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Adds one inflated row per detail to the given layout, in list order. Each title, subtitle
     * and description view is shown only when its text is non-empty, and is hidden with its text
     * cleared otherwise. An empty list adds nothing.
     */
    private void addSubView(ViewGroup layout, List<Models.PanchangCalendarModel.ItemModel.DetailModel> subItems) {
        try {
            for (int i = 0; i < subItems.size(); i++) {
                Models.PanchangCalendarModel.ItemModel.DetailModel subItemModel = subItems.get(i);
                View subView = View.inflate(this, R.layout.item_panchang_calendar, null);

                AppCompatTextView title = subView.findViewById(R.id.title);
                AppCompatTextView subTitle = subView.findViewById(R.id.subTitle);
                AppCompatTextView description = subView.findViewById(R.id.description);
                AppCompatTextView tvDivider = subView.findViewById(R.id.tvDivider);

                // The divider is hidden only on the last row, so with three details only the third
                // row has no divider.
                if (i == subItems.size() - 1) {
                    tvDivider.setVisibility(View.GONE);
                } else {
                    tvDivider.setVisibility(View.VISIBLE);
                }

                if (!subItemModel.getTitle().isEmpty()) {
                    title.setText(subItemModel.getTitle());
                    title.setVisibility(View.VISIBLE);
                } else {
                    title.setText("");
                    title.setVisibility(View.GONE);
                }

                if (!subItemModel.getSubTitle().isEmpty()) {
                    subTitle.setText(subItemModel.getSubTitle());
                    subTitle.setVisibility(View.VISIBLE);
                } else {
                    subTitle.setText("");
                    subTitle.setVisibility(View.GONE);
                }

                if (!subItemModel.getDescription().isEmpty()) {
                    description.setText(subItemModel.getDescription());
                    description.setVisibility(View.VISIBLE);

                    // A detail with a nakshatra id has its nakshatra text removed from the
                    // description and put back at the front, underlined and bold. For example, the
                    // text "Ashwini" with the description "Ashwini till noon" becomes an
                    // underlined bold "Ashwini" followed by " till noon". Because replace removes
                    // every occurrence, any later copies of that text also disappear from the
                    // rest.
                    if (!subItemModel.getNakshatraId().isEmpty()) {
                        String nakshatraTxt = subItemModel.getNakshatraTxt();
                        String replace = subItemModel.getDescription().replace(nakshatraTxt, "");
                        description.setText(Html.fromHtml("<u><b>" + nakshatraTxt + "</b></u>" + replace));
                        // Only these description rows are clickable. The tap passes the nakshatra
                        // id to openNakshatraDetails when a network is available, and shows the
                        // connection message otherwise.
                        description.setOnClickListener(view1 -> {
                            try {
                                if (UtilsKt.isNetworkAvailable(this)) {
                                    openNakshatraDetails(subItemModel.getNakshatraId());
                                } else {
                                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                    }
                } else {
                    description.setText("");
                    description.setVisibility(View.GONE);
                }

                layout.addView(subView);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Rebuilds the whole data area for the current calendar, coordinates and offset. Times use
     * "hh:mm a" only when the preference equals "12_HOUR", and "HH:mm" otherwise. The helper's
     * result is computed in this call before any view is touched.
     */
    private void getData() {
        try {
            String timeFormatFlag = UtilsKt.getPrefs().getTimeFormat();
            // The comparison is exact and case-sensitive, so any other value, including "12_hour",
            // gives the 24-hour pattern.
            String format12hr = !timeFormatFlag.equals("12_HOUR") ? "HH:mm" : "hh:mm a";

            PanchangCalendarHelper panchangCalendarHelper = new PanchangCalendarHelper();
            Models.PanchangCalendarModel panchangData = panchangCalendarHelper.getData(calendar.getTime(), lat, lon, locationOffset, format12hr);
            List<Models.PanchangCalendarModel.ItemModel> data = panchangData.getItems();

            // Both containers are cleared first, so repeated calls after a date or place change
            // replace the rows instead of adding to them.
            linearLayout.removeAllViews();
            additional_recycler.removeAllViews();
            // A new adapter is created on each call, and it holds the list returned for this date.
            additional_recycler.setAdapter(new AdditionalAdapter(panchangData.getAdditionalItems()));

            for (int i = 0; i < data.size(); i++) {
                Models.PanchangCalendarModel.ItemModel itemModel = data.get(i);
                View itemView = View.inflate(this, R.layout.item_panchang_header, null);

                LinearLayoutCompat layoutParent = itemView.findViewById(R.id.layoutParent);
                AppCompatTextView mainTitle = itemView.findViewById(R.id.mainTitle);
                LinearLayoutCompat layoutContainer = itemView.findViewById(R.id.layoutContainer);

                // Rows are striped by index: rows 0, 2, 4 get the tinted background and rows 1, 3,
                // 5 are transparent.
                layoutParent.setBackgroundColor(i % 2 == 0
                        ? UtilsKt.getAttributeColor(this, R.attr.appBackgroundColor_10) : Color.TRANSPARENT);

                // Every header row gets a listener, but only a CHOGHADIYA row does anything when
                // tapped. Unlike the grid tiles, this path opens the screen without an entitlement
                // check.
                layoutParent.setOnClickListener(view -> {
                    try {
                        if (itemModel.getSubType().equalsIgnoreCase("CHOGHADIYA")) {
                            NativeUtils.event("ChoghadiyaMuhurat", false);
                            Intent intent = new Intent(this, ChoghadiyaMuhuratActivity.class);
                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()));
                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(calendar.getTime()));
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

                if (!itemModel.getTitle().isEmpty()) {
                    mainTitle.setText(itemModel.getTitle());
                    mainTitle.setVisibility(View.VISIBLE);
                } else {
                    mainTitle.setText("");
                    mainTitle.setVisibility(View.GONE);
                }

                // An empty subtype hides the detail container entirely, even when the item has
                // details.
                if (!itemModel.getSubType().isEmpty()) {
                    layoutContainer.setVisibility(View.VISIBLE);
                    String subType = itemModel.getSubType();
                    List<Models.PanchangCalendarModel.ItemModel.DetailModel> subItemList = itemModel.getDetails();

                    // TITHIYOGA details are added only when Pricing.getTithiYoga allows it. When
                    // allowed, the title is made visible even if it was hidden earlier for being
                    // empty. When not allowed, the title is hidden and the container stays visible
                    // with no rows.
                    if (subType.equals("TITHIYOGA")) {
                        if (Pricing.getTithiYoga()) {
                            mainTitle.setVisibility(View.VISIBLE);
                            addSubView(layoutContainer, subItemList);
                        } else {
                            mainTitle.setVisibility(View.GONE);
                        }
                    } else {
                        addSubView(layoutContainer, subItemList);
                    }
                } else {
                    layoutContainer.setVisibility(View.GONE);
                }

                linearLayout.addView(itemView);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Binds the extra-tool tiles from the list given at construction. The item count is that
     * list's size, and each tile's click reads the activity's current date and place.
     */
    private class AdditionalAdapter extends RecyclerView.Adapter<AdditionalAdapter.ViewHolder> {

        private List<Models.PanchangCalendarModel.AdditionalItemModel> additionalItems;

        AdditionalAdapter(List<Models.PanchangCalendarModel.AdditionalItemModel> additionalItems) {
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
                Models.PanchangCalendarModel.AdditionalItemModel additionalItemModel = additionalItems.get(position);

                // The lock icon shows whenever the advanced panchang entitlement is missing, and
                // the same check decides what a tap does.
                if (Pricing.getAdvancedPanchang()) {
                    holder.img_lock.setVisibility(View.GONE);
                } else {
                    holder.img_lock.setVisibility(View.VISIBLE);
                }

                holder.txt_title.setText(additionalItemModel.getTitle());
                // The icon is chosen by case-insensitive subtype. An unrecognised subtype sets no
                // image, so a recycled holder keeps the image from its previous item.
                if (additionalItemModel.getSubType().equalsIgnoreCase("CHOGHADIYA")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_advancedpanchang);
                } else if (additionalItemModel.getSubType().equalsIgnoreCase("ADVANCED_PANCHANG")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_choghadiya);
                } else if (additionalItemModel.getSubType().equalsIgnoreCase("GOWRI_PANCHANG")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_gowri_panchang);
                } else if (additionalItemModel.getSubType().equalsIgnoreCase("MUHURTA_DIVISIONS")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_muhurtha_division);
                }
                // Without the entitlement, a tap opens NewInAppPopUp with the fixed productId
                // string. With it, CHOGHADIYA, GOWRI_PANCHANG and MUHURTA_DIVISIONS all open
                // ChoghadiyaMuhuratActivity with the same date, time and place extras, told apart
                // only by the Title and Type extras. ADVANCED_PANCHANG opens
                // AdvancedPanchangActivity instead. An unknown subtype does nothing.
                holder.itemView.setOnClickListener(view -> {
                    try {
                        if (Pricing.getAdvancedPanchang()) {
                            Intent intent;
                            String subType = additionalItemModel.getSubType();
                            if (subType.equalsIgnoreCase("CHOGHADIYA")) {
                                NativeUtils.event("ChoghadiyaMuhurat", true);
                                intent = new Intent(OfflinePanchangCalendarActivity.this, ChoghadiyaMuhuratActivity.class);
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()));
                                // The time comes from the calendar, so it is the current time of
                                // day only when no start date or picked date has replaced it. A
                                // date parsed from a date-only pattern carries no time of day.
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(calendar.getTime()));
                                intent.putExtra("lat", lat);
                                intent.putExtra("lon", lon);
                                intent.putExtra("locationOffset", locationOffset);
                                intent.putExtra("lName", placeName);
                                intent.putExtra("Title", additionalItemModel.getTitle());
                                intent.putExtra("Type", subType);
                                startActivity(intent);
                            } else if (subType.equalsIgnoreCase("ADVANCED_PANCHANG")) {
                                NativeUtils.event("AdvancedPanchang", true);
                                intent = new Intent(OfflinePanchangCalendarActivity.this, AdvancedPanchangActivity.class);
                                // These are the same extra keys onCreate reads (firstDate, place,
                                // lat, lon, locationOffset), and the "yyyy-MM-dd" date passes its
                                // length check. All four place extras are always set here.
                                intent.putExtra("firstDate", (String) DateFormat.format("yyyy-MM-dd", calendar.getTime()));
                                intent.putExtra("place", placeName);
                                intent.putExtra("lat", lat);
                                intent.putExtra("lon", lon);
                                intent.putExtra("locationOffset", locationOffset);
                                startActivity(intent);
                            } else if (subType.equalsIgnoreCase("GOWRI_PANCHANG")) {
                                NativeUtils.event("GowriPanchang", true);
                                intent = new Intent(OfflinePanchangCalendarActivity.this, ChoghadiyaMuhuratActivity.class);
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(calendar.getTime()));
                                intent.putExtra("lat", lat);
                                intent.putExtra("lon", lon);
                                intent.putExtra("locationOffset", locationOffset);
                                intent.putExtra("lName", placeName);
                                intent.putExtra("Title", additionalItemModel.getTitle());
                                intent.putExtra("Type", subType);
                                startActivity(intent);
                            } else if (subType.equalsIgnoreCase("MUHURTA_DIVISIONS")) {
                                NativeUtils.event("MuhurthaDivisions", true);
                                intent = new Intent(OfflinePanchangCalendarActivity.this, ChoghadiyaMuhuratActivity.class);
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(calendar.getTime()));
                                intent.putExtra("lat", lat);
                                intent.putExtra("lon", lon);
                                intent.putExtra("locationOffset", locationOffset);
                                intent.putExtra("lName", placeName);
                                intent.putExtra("Title", additionalItemModel.getTitle());
                                intent.putExtra("Type", subType);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(OfflinePanchangCalendarActivity.this, NewInAppPopUp.class);
                            intent.putExtra("productId", "1257");
                            startActivity(intent);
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
            return additionalItems.size();
        }

        /**
         * Looks up the title, icon and lock views once, when the holder is created, so binding
         * does not search the view tree again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txt_title;
            AppCompatImageView img_view, img_lock;

            ViewHolder(View v) {
                super(v);
                txt_title = v.findViewById(R.id.txt_title);
                img_view = v.findViewById(R.id.img);
                img_lock = v.findViewById(R.id.img_lock);
            }
        }
    }
}
