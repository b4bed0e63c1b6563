/*
 * Shows an offline Panchapakshi timeline for one day and place, together with the bird tied to a
 * birth moment. onCreate reads the profile, the two date-times and the two sets of coordinates
 * from the launching Intent, falling back to stored preferences, and then calls getData. getData
 * asks PanchapakshiHelper for a model and rebuilds every row and card from it. Changing the date
 * or place updates the shared fields calendar, lat, lon and locationOffset. It then goes through
 * updateLocationOffset, which always ends in getData, either at once or after the network lookup
 * completes. Rows and the bird panel forward the current birth and day values to detail screens as
 * Intent extras.
 */
package gman.vedicastro.offline.panchapakshi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.PanchapakshiHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

public class OfflinePanchapakshiActivity extends BaseActivity {
    /**
     * The day whose timeline is shown; it starts as the current moment and is replaced by the
     * "formatedDate" extra or by the date dialog.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * The birth moment passed to the helper for the birth bird; it stays at the current moment if
     * no "birthDate" extra parses.
     */
    Calendar birthCalendar = Calendar.getInstance();
    /**
     * The 2018 defaults never reach the dialog, because onCreate overwrites these from calendar.
     * Month uses Calendar's zero-based numbering.
     */
    int Year = 2018, Month = 1, Day = 1, hour = 12, minute = 0;
    String placeName, lat, lon, locationOffset, birthLat, birthLon, birthLocationOffset;
    private AppCompatTextView location_name,
            datec;
    private AppCompatImageView image;
    private LinearLayoutCompat linearLayout, layoutHorizontalContainer;
    private String ProfileId = "";
    private String ProfileName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_panchapakshi);
        configOfflineToOnlineSwitcher();
        // These extras are null when absent, and they are passed on unchanged to the helper and to
        // the detail screens.
        birthLat = getIntent().getStringExtra("birthlat");
        birthLon = getIntent().getStringExtra("birthlon");
        birthLocationOffset = getIntent().getStringExtra("birthlocationOffset");

        // The master profile name is the default, and a "ProfileName" extra overrides it below.
        ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("ProfileId")) {
                ProfileId = intent.getStringExtra("ProfileId");
            }

            if (intent.hasExtra("ProfileName")) {
                ProfileName = intent.getStringExtra("ProfileName");
            }
        }

        // A blank or missing "ProfileId" extra falls back to the master profile id. If that is
        // also blank, the user sees an error toast and the activity is finished.
        if (ProfileId == null || ProfileId.trim().length() == 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }

        if (ProfileId == null || ProfileId.trim().length() == 0) {
            L.t(R.string.str_something_went_wrong);
            finish();
        }

        ((AppCompatTextView) findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_panchapakshi());
        ((AppCompatTextView) findViewById(R.id.tv_today_s_timeline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_today_s_timeline());
        ((AppCompatTextView) findViewById(R.id.bird1)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_about_your_bird_at_birth_time());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        ((AppCompatTextView) findViewById(R.id.tv_panchapakshi)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_panchapakshi());

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Both extras share one try block. If "formatedDate" fails to parse, "birthDate" is not
        // read at all and birthCalendar keeps the current time.
        try {
            if (getIntent().hasExtra("formatedDate")) {
                DateFormat format = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a");
                calendar.setTime(format.parse(getIntent().getStringExtra("formatedDate")));
            }

            if (getIntent().hasExtra("birthDate")) {
                DateFormat format = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a");
                birthCalendar.setTime(format.parse(getIntent().getStringExtra("birthDate")));
            }
        } catch (Exception e) {
            L.error(e);

        }

        // These are copied only after parsing, so the date dialog opens on the parsed day rather
        // than today.
        Year = calendar.get(Calendar.YEAR);
        Month = calendar.get(Calendar.MONTH);
        Day = calendar.get(Calendar.DAY_OF_MONTH);

        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        // The stored location is the default. Each extra below overrides only its own value, so a
        // partial set mixes stored and supplied fields.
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

        location_name = (AppCompatTextView) findViewById(R.id.updated_place);
        location_name.setText(placeName);
        datec = (AppCompatTextView) findViewById(R.id.updated_date);
        // The header shows only the date part, for example "Mon, 05 Mar" plus the year, even when
        // calendar carries a time of day.
        datec.setText(NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.getTime()));

        image = (AppCompatImageView) findViewById(R.id.image);

        // Cleared here; setImage fills it once getData has a model.
        image.setImageDrawable(null);

        linearLayout = (LinearLayoutCompat) findViewById(R.id.layout_items);
        layoutHorizontalContainer = (LinearLayoutCompat) findViewById(R.id.layoutHorizontalContainer);

        // Opens the birth-bird detail screen at position 0. Both times are sent as "yyyy-MM-dd
        // HH:mm:ss", a different pattern from the "EEE, MMM dd yyyy, hh:mm a" strings this screen
        // reads. The coordinates go out under the keys "Latitude", "Longitude" and
        // "LocationOffset", not the keys read here.
        findViewById(R.id.lay_bird_detail).setOnClickListener(v -> {
            Intent offlinePanchapakshiFreeUserActivity = new Intent(OfflinePanchapakshiActivity.this, OfflinePanchapakshiFreeUserActivity.class);
            offlinePanchapakshiFreeUserActivity.putExtra("position", 0);
            offlinePanchapakshiFreeUserActivity.putExtra("birthDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(birthCalendar.getTime()));
            offlinePanchapakshiFreeUserActivity.putExtra("birthlat", birthLat);
            offlinePanchapakshiFreeUserActivity.putExtra("birthlon", birthLon);
            offlinePanchapakshiFreeUserActivity.putExtra("birthlocationOffset", birthLocationOffset);
            offlinePanchapakshiFreeUserActivity.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.getTime()));
            offlinePanchapakshiFreeUserActivity.putExtra("Latitude", lat);
            offlinePanchapakshiFreeUserActivity.putExtra("Longitude", lon);
            offlinePanchapakshiFreeUserActivity.putExtra("LocationOffset", locationOffset);

            offlinePanchapakshiFreeUserActivity.putExtra("ProfileId", ProfileId);
            offlinePanchapakshiFreeUserActivity.putExtra("ProfileName", ProfileName);
            startActivity(offlinePanchapakshiFreeUserActivity);

        });

        // The explanation screen is opened only with a connection; otherwise a toast is shown.
        findViewById(R.id.whatisthis).setOnClickListener(v -> {
            if (NativeUtils.isDeveiceConnected()) {
                Intent infoDetail = new Intent(OfflinePanchapakshiActivity.this, InfoDetail_v1.class);
                infoDetail.putExtra("Type", "PANCHAPAKSHI");
                startActivity(infoDetail);
            } else {
                L.t(R.string.str_make_sure_device);
            }

        });

        // The dialog receives the zero-based Month, and the listener is given a one-based nMonth.
        // For example, nDay 5 and nMonth 3 build the string "5-3-" plus the year, which parses as
        // the fifth of March, and Month is stored as 2.
        findViewById(R.id.updated_date_change).setOnClickListener(v ->
                new DateDialog(OfflinePanchapakshiActivity.this).DisplayDialog("", Day, Month, Year, new DateDialog.DateListener() {
                    @Override
                    public void onDateSet(String mDayName, String mMonthName, String mYear, int nDay, int nMonth, int nYear) {
                        try {
                            Day = nDay;
                            Month = nMonth - 1;
                            Year = nYear;

                            // Parsing a date-only pattern sets calendar to midnight, so any time
                            // of day from the "formatedDate" extra is dropped after a date change.
                            calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(nDay + "-" + nMonth + "-" + nYear));

                            datec.setText(NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.getTime()));

                            // The offset is recomputed before redrawing because it can differ with
                            // the date at the same place. updateLocationOffset calls getData
                            // itself.
                            updateLocationOffset();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                })
        );


        // Place search needs a connection. Its result comes back through onActivityResult under
        // request code 1.
        findViewById(R.id.updated_place_change).setOnClickListener(v -> {
            try {
                if (NativeUtils.isDeveiceConnected()) {
                    Intent intent1 = new Intent(OfflinePanchapakshiActivity.this, LocationSearchActivity.class);
                    startActivityForResult(intent1, 1);

                } else {
                    L.t(R.string.str_make_sure_device);
                }

            } catch (Exception e) {
                L.m("Error", e.getMessage());
            }
        });

        // The first draw uses the offset from the extras or preferences; updateLocationOffset is
        // not run on startup.
        getData();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (data.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE");
                    lat = data.getStringExtra("LATITUDE");
                    lon = data.getStringExtra("LONGITUDE");

                    location_name.setText(placeName);

                    updateLocationOffset();

                }
            }
        }
    }

    /**
     * Online with a latitude, GetUTC runs asynchronously, and its Success callback stores the
     * offset and redraws, so the new timeline appears only when that lookup completes. Offline on
     * API 26 and above, the offset is computed locally from lat, lon and calendar. Below API 26,
     * the previous offset is kept and the screen redraws with it.
     */
    private void updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(OfflinePanchapakshiActivity.this) && lat.length() != 0) {
            new GetUTC(OfflinePanchapakshiActivity.this, calendar.getTime(), lat, lon, placeName, new GetUTC.CompletionHandler() {
                @Override
                public void Success(String Latitude, String Longitude, String PlaceName, String LocationOffset, String TimeZoneId) {
                    locationOffset = LocationOffset;
                    getData();
                }
            }).execute();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                locationOffset = UtilsKt.calcLocationOffset(lat, lon, calendar);
                getData();
            } else {
                getData();
            }
        }
    }

    /**
     * Makes bold the first occurrence of each non-blank highlight string in text. For example,
     * text "Go now" with highlight "now" gives start 3 and end 6, so "now" is bold. A highlight
     * missing from text yields start -1 and is skipped. Any exception, such as a null list or null
     * item text, ends the loop; spans already applied remain, and the partly styled text is still
     * returned.
     */
    private SpannableStringBuilder setSpan(String text, List<Models.PanchapakshiModel.HighlightText> highlightText) {
        SpannableStringBuilder str = new SpannableStringBuilder();

        str.append(text);

        int start, end;

        try {
            for (Models.PanchapakshiModel.HighlightText textItem : highlightText) {
                if (textItem.getText().trim().length() > 0) {
                    start = text.indexOf(textItem.getText());
                    end = start + textItem.getText().length();

                    if (start >= 0 && end >= 0) {
                        str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        } catch (Exception e) {
            L.error(e);
        }

        return str;
    }

    /**
     * Builds the whole timeline from one helper call using the birth values and the selected day's
     * values. Both containers are emptied first, so repeated calls after a date or place change
     * replace the rows instead of appending to them. An exception anywhere is logged, and the
     * screen keeps whatever was added before it.
     */
    private void getData() {
        try {
            linearLayout.removeAllViews();
            layoutHorizontalContainer.removeAllViews();
            // Follows the user preference. Only the exact value "12_HOUR" gives "hh:mm a", for
            // example "02:30 PM"; any other value gives 24-hour "HH:mm", for example "14:30".
            String timeFormat = UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR") ? "hh:mm a" : "HH:mm";
            Models.PanchapakshiModel model = new PanchapakshiHelper().getPanchapakshi(OfflinePanchapakshiActivity.this, birthCalendar.getTime(), birthLat, birthLon, birthLocationOffset, calendar.getTime(), lat, lon, locationOffset, false, false, false, timeFormat);
            // The header bird image is matched case-sensitively in setImage, while the overall
            // cards below compare birds case-insensitively.
            setImage(model.getBird());

            ((AppCompatTextView) findViewById(R.id.tvNote)).setText(setSpan(model.getNote(), model.getHighlightText()));
            ((AppCompatTextView) findViewById(R.id.bird)).setText(model.getBird());
            ((AppCompatTextView) findViewById(R.id.bird1)).setText(model.getBirthBirdCaption());

            // Adds one row per model item, in the helper's order, to the vertical list.
            for (int i = 0; i < model.getItems().size(); i++) {
                final View itemView = View.inflate(OfflinePanchapakshiActivity.this, R.layout.item_panchapakshi_new, null);
                Models.PanchapakshiModel.Item item = model.getItems().get(i);

                AppCompatImageView imageView = (AppCompatImageView) itemView.findViewById(R.id.image);
                View divider = itemView.findViewById(R.id.divider);

                AppCompatTextView title = (AppCompatTextView) itemView.findViewById(R.id.title);
                AppCompatTextView time = (AppCompatTextView) itemView.findViewById(R.id.time);

                // The activity name picks the divider colour and icon. A name outside these five
                // leaves the layout's defaults.
                if (item.getActivity().equals("Succeed")) {
                    divider.setBackgroundColor(getResources().getColor(R.color.color_succeed));
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_succeed));
                } else if (item.getActivity().equals("Energize")) {
                    divider.setBackgroundColor(getResources().getColor(R.color.color_energize));
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_energise));
                } else if (item.getActivity().equals("Relax")) {
                    divider.setBackgroundColor(getResources().getColor(R.color.color_relax));
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_relax));
                } else if (item.getActivity().equals("Action")) {
                    divider.setBackgroundColor(getResources().getColor(R.color.color_action));
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_action));
                } else if (item.getActivity().equals("Caution")) {
                    divider.setBackgroundColor(getResources().getColor(R.color.color_caution));
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_caution));
                }

                // The start-time key is kept on the view so the click handler can find the item
                // again.
                itemView.setTag(item.getIpStartTime());
                title.setText(item.getActivity());
                time.setText(item.getStartTime() + " - " + item.getEndTime());

                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels: 2 above and 2 below each row.
                layoutParams.setMargins(0, 2, 0, 2);

                linearLayout.addView(itemView, layoutParams);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finds the index by comparing start-time keys and stops at the first
                        // match. If two items shared a key, both rows would open the earlier
                        // index.
                        String ipStartTime = (String) itemView.getTag();

                        for (int i = 0; i < model.getItems().size(); i++) {
                            Models.PanchapakshiModel.Item item = model.getItems().get(i);
                            if (item.getIpStartTime().equals(ipStartTime)) {
                                Intent intent = new Intent(OfflinePanchapakshiActivity.this, OfflineSubActivityDetail.class);

                                intent.putExtra("position", i);
                                // These values are read from the activity's fields when the row is
                                // clicked, so they reflect the latest date and place. The model
                                // searched is the one captured when this row was built.
                                intent.putExtra("birthDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(OfflinePanchapakshiActivity.this.birthCalendar.getTime()));
                                intent.putExtra("birthlat", OfflinePanchapakshiActivity.this.birthLat);
                                intent.putExtra("birthlon", OfflinePanchapakshiActivity.this.birthLon);
                                intent.putExtra("birthlocationOffset", OfflinePanchapakshiActivity.this.birthLocationOffset);

                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(OfflinePanchapakshiActivity.this.calendar.getTime()));
                                intent.putExtra("Latitude", OfflinePanchapakshiActivity.this.lat);
                                intent.putExtra("Longitude", OfflinePanchapakshiActivity.this.lon);
                                intent.putExtra("LocationOffset", OfflinePanchapakshiActivity.this.locationOffset);

                                intent.putExtra("ProfileId", ProfileId);
                                intent.putExtra("ProfileName", ProfileName);

                                startActivity(intent);
                                break;
                            }
                        }

                    }
                });
            }


            {
                // The overall card for favourable birds. It is inflated on every call but only
                // attached when it lists at least one bird.
                Models.PanchapakshiModel.Overall overall = model.getOverallSucceed();
                final View cardView = View.inflate(OfflinePanchapakshiActivity.this, R.layout.item_panchapakshi_new_card, null);

                AppCompatTextView title = (AppCompatTextView) cardView.findViewById(R.id.title);
                AppCompatTextView subTitle = (AppCompatTextView) cardView.findViewById(R.id.subTitle);

                LinearLayoutCompat layoutContainer = (LinearLayoutCompat) cardView.findViewById(R.id.layoutContainer);
                title.setText(overall.getCaption());

                subTitle.setText(overall.getSubTitle());

                // Each bird becomes an inner row holding its name, sub-text and, for the five
                // names recognised after trimming and ignoring case, a matching colour and icon.
                for (int i = 0; i < overall.getBirdsArray().size(); i++) {
                    final View itemView = View.inflate(OfflinePanchapakshiActivity.this, R.layout.item_panchapakshi_new_card_inner, null);
                    Models.PanchapakshiModel.Overall.Bird item = overall.getBirdsArray().get(i);

                    AppCompatImageView imageView = (AppCompatImageView) itemView.findViewById(R.id.image);
                    AppCompatTextView title1 = (AppCompatTextView) itemView.findViewById(R.id.title);
                    AppCompatTextView time1 = (AppCompatTextView) itemView.findViewById(R.id.time);

                    title1.setText(item.getBird());
                    time1.setText(item.getSubText());


                    if (item.getBird().trim().equalsIgnoreCase("Peacock")) {
                        title1.setTextColor(getResources().getColor(R.color.color_peacock));
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_peacock));
                    } else if (item.getBird().trim().equalsIgnoreCase("Crow")) {
                        title1.setTextColor(getResources().getColor(R.color.color_crow));
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_crow));
                    } else if (item.getBird().trim().equalsIgnoreCase("Vulture")) {
                        title1.setTextColor(getResources().getColor(R.color.color_vulture));
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_vulture));
                    } else if (item.getBird().trim().equalsIgnoreCase("Cock")) {
                        title1.setTextColor(getResources().getColor(R.color.color_cock));
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_cock));
                    } else if (item.getBird().trim().equalsIgnoreCase("Owl")) {
                        title1.setTextColor(getResources().getColor(R.color.color_owl));
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_owl));
                    }

                    layoutContainer.addView(itemView);

                }

                if (overall.getBirdsArray().size() > 0) {
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                    // The 32-pixel right margin spaces this card from the next one in the
                    // horizontal container.
                    layoutParams.setMargins(0, 0, 32, 0);
                    layoutHorizontalContainer.addView(cardView, layoutParams);
                }
            }

            {
                // The same card build, filled from the dying-birds group. When both groups have
                // birds, the favourable card comes first in the horizontal container.
                Models.PanchapakshiModel.Overall overall = model.getOverallDying();
                final View cardView = View.inflate(OfflinePanchapakshiActivity.this, R.layout.item_panchapakshi_new_card, null);

                AppCompatTextView title = (AppCompatTextView) cardView.findViewById(R.id.title);
                AppCompatTextView subTitle = (AppCompatTextView) cardView.findViewById(R.id.subTitle);

                LinearLayoutCompat layoutContainer = (LinearLayoutCompat) cardView.findViewById(R.id.layoutContainer);
                title.setText(overall.getCaption());

                subTitle.setText(overall.getSubTitle());

                for (int i = 0; i < overall.getBirdsArray().size(); i++) {
                    final View itemView = View.inflate(OfflinePanchapakshiActivity.this, R.layout.item_panchapakshi_new_card_inner, null);
                    Models.PanchapakshiModel.Overall.Bird item = overall.getBirdsArray().get(i);

                    AppCompatImageView imageView = (AppCompatImageView) itemView.findViewById(R.id.image);
                    AppCompatTextView title1 = (AppCompatTextView) itemView.findViewById(R.id.title);
                    AppCompatTextView time1 = (AppCompatTextView) itemView.findViewById(R.id.time);

                    title1.setText(item.getBird());
                    time1.setText(item.getSubText());

                    if (item.getBird().trim().equalsIgnoreCase("Peacock")) {
                        title1.setTextColor(getResources().getColor(R.color.color_peacock));
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_peacock));
                    } else if (item.getBird().trim().equalsIgnoreCase("Crow")) {
                        title1.setTextColor(getResources().getColor(R.color.color_crow));
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_crow));
                    } else if (item.getBird().trim().equalsIgnoreCase("Vulture")) {
                        title1.setTextColor(getResources().getColor(R.color.color_vulture));
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_vulture));
                    } else if (item.getBird().trim().equalsIgnoreCase("Cock")) {
                        title1.setTextColor(getResources().getColor(R.color.color_cock));
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_cock));
                    } else if (item.getBird().trim().equalsIgnoreCase("Owl")) {
                        title1.setTextColor(getResources().getColor(R.color.color_owl));
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_owl));
                    }

                    layoutContainer.addView(itemView);

                }

                // An empty bird list means no card is added, so the horizontal container can end
                // up with zero, one or two cards.
                if (overall.getBirdsArray().size() > 0) {
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 32, 0);
                    layoutHorizontalContainer.addView(cardView, layoutParams);
                }
            }


        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * The bird name must match one of five exact, case-sensitive strings. Any other value,
     * including different case or spacing, clears the image, and a null name throws and is caught
     * by getData's handler.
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
}
