/*
 * Shows the Panchapakshi sub-activity breakdown for one entry of a day's timeline, computed on the
 * device by PanchapakshiHelper. onCreate reads the birth date and birth location, the target date
 * and the current location from the intent extras, falling back to stored location values, then
 * binds the views and calls getSubDetailData. getSubDetailData builds the model, picks the item at
 * the requested position, and fills the header, one timeline row per sub-activity and one row per
 * other bird. setColorViewAndImage turns the birth activity text into a color strip and an icon.
 * The fields carry intent state from onCreate into getSubDetailData, so every extra must be read
 * before that call.
 */
package gman.vedicastro.offline.panchapakshi;

import static gman.vedicastro.utils.NativeUtils.dateFormatter;
import static gman.vedicastro.utils.UtilsKt.getPrefs;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.PanchapakshiHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;

import java.text.DateFormat;
import java.util.Calendar;

public class OfflineSubActivityDetail extends BaseActivity {

    /**
     * Made visible only after the helper has returned a model; if the calculation throws first, it
     * keeps whatever visibility the layout gives it.
     */
    LinearLayoutCompat load_layout;
    String date = "";
    String profileId = "";
    String profileName = "";

    /**
     * Index into the model's item list, defaulting to 0; an out-of-range value throws inside
     * getSubDetailData and is only logged, so the detail rows stay empty.
     */
    int position = 0;
    /**
     * Current location as strings, first taken from the stored getZ values and then replaced by
     * intent extras when present.
     */
    String lat;
    String lon;
    String locationOffset;
    /**
     * Stays at the current moment unless the "formatedDate" extra parses successfully.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Stays at the current moment unless the "birthDate" extra parses successfully.
     */
    Calendar birthCalendar = Calendar.getInstance();
    View view_color_state;
    /**
     * Birth location passed unchanged to the helper; these are null when the caller sends no
     * matching extras.
     */
    String birthLat;
    String birthLon;
    String birthLocationOffset;
    AppCompatTextView txt_user, txt_user_bird, txt_panchapakshi, txt_panchapakshi_time,
            txt_current_stat, txt_current_duration, txt_activity;
    AppCompatImageView img_current_stat;
    LinearLayoutCompat layout_timeline_items, layout_other_birds_items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_panchapakshi_sub_detail);

        //region Panchapakshi Language Set up
        ((AppCompatTextView) findViewById(R.id.tv_header_relationship)).setText(getPrefs().getLanguagePrefs().getStr_relationship());
        ((AppCompatTextView) findViewById(R.id.tv_header_subactivity_timing)).setText(getPrefs().getLanguagePrefs().getStr_sub_activity_timing());
        ((AppCompatTextView) findViewById(R.id.tv_header_bird)).setText(getPrefs().getLanguagePrefs().getStr_bird());
        ((AppCompatTextView) findViewById(R.id.txt_other_birds_activity)).setText(getPrefs().getLanguagePrefs().getStr_other_birds_activity());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(getPrefs().getLanguagePrefs().getStr_switch_to_online());
        //endregion

        configOfflineToOnlineSwitcher();

        // Which item of the day's Panchapakshi list to expand; 0 when the extra is absent.
        position = getIntent().getIntExtra("position", 0);

        birthLat = getIntent().getStringExtra("birthlat");
        birthLon = getIntent().getStringExtra("birthlon");
        birthLocationOffset = getIntent().getStringExtra("birthlocationOffset");

        // Stored location is the default; each extra below overrides only its own value, and a key
        // that is present with a null value replaces the default with null.
        lat = getZLatitude();
        lon = getZLongitude();
        locationOffset = getZLocationOffset();
        if (getIntent() != null && getIntent().hasExtra("Latitude")) {
            lat = getIntent().getStringExtra("Latitude");
        }
        if (getIntent() != null && getIntent().hasExtra("Longitude")) {
            lon = getIntent().getStringExtra("Longitude");
        }
        if (getIntent() != null && getIntent().hasExtra("LocationOffset")) {
            locationOffset = getIntent().getStringExtra("LocationOffset");
        }

        // Both dates use one pattern and one try block, so if "formatedDate" fails to parse,
        // "birthDate" is never parsed and both calendars keep the current time.
        try {
            DateFormat format = dateFormatter("yyyy-MM-dd HH:mm:ss");
            if (getIntent().hasExtra("formatedDate")) {
                calendar.setTime(format.parse(getIntent().getStringExtra("formatedDate")));
            }

            if (getIntent().hasExtra("birthDate")) {
                birthCalendar.setTime(format.parse(getIntent().getStringExtra("birthDate")));
            }
        } catch (Exception e) {
            L.error(e);
        }

        txt_user = findViewById(R.id.txt_user);
        txt_user_bird = findViewById(R.id.txt_user_bird);
        txt_panchapakshi = findViewById(R.id.txt_panchapakshi);
        txt_panchapakshi_time = findViewById(R.id.txt_panchapakshi_time);
        txt_current_stat = findViewById(R.id.txt_current_stat);
        txt_current_duration = findViewById(R.id.txt_current_duration);
        txt_activity = findViewById(R.id.txt_activity);
        img_current_stat = findViewById(R.id.img_current_stat);
        view_color_state = findViewById(R.id.view_color_state);
        layout_timeline_items = findViewById(R.id.layout_timeline_items);
        layout_other_birds_items = findViewById(R.id.layout_other_birds_items);

        load_layout = findViewById(R.id.load_layout);

        // profileName feeds the header text; if the extra is missing, string concatenation prints
        // "null" there.
        profileId = getIntent().getStringExtra("ProfileId");
        profileName = getIntent().getStringExtra("ProfileName");
        date = getIntent().getStringExtra("Date");
        txt_panchapakshi.setText(getPrefs().getLanguagePrefs().getStr_add_on_title_panchapakshi());

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Must run last, because it reads the calendars, locations, position and bound views set
        // above.
        getSubDetailData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs the local Panchapakshi calculation and fills the screen from the result. Any exception
     * anywhere in this body is only logged, so whatever was already set stays on screen and the
     * rest stays as laid out.
     */
    private void getSubDetailData() {
        try {
            // The user's 12- or 24-hour preference picks the pattern passed as the helper's last
            // argument: "HH:mm" for a time such as 14:30, or "hh:mm a" for 02:30 PM.
            String inputTimeFormat = "HH:mm";
            if (getPrefs().getTimeFormat().equals("12_HOUR")) {
                inputTimeFormat = "hh:mm a";
            }
            PanchapakshiHelper panchapakshiHelper = new PanchapakshiHelper();
            Models.PanchapakshiModel panchapakshiModel = panchapakshiHelper.getPanchapakshi(this, birthCalendar.getTime(), birthLat,
                    birthLon, birthLocationOffset, calendar.getTime(), lat, lon, locationOffset, false, true, false, inputTimeFormat);
            load_layout.setVisibility(View.VISIBLE);

            // The header joins the profile name, a localized name suffix and the bird suffix; the
            // bird itself goes into its own view next to it.
            txt_user.setText(profileName + getPrefs().getLanguagePrefs().getStr_add_name_() + " "
                    + getPrefs().getLanguagePrefs().getStr_bird_suffix() + " ");
            txt_user_bird.setText(panchapakshiModel.getBird());

            // Has its own try block so that a formatting failure in the date line does not stop
            // the activity details below from being filled.
            try {
                DateFormat simpleDateFormat = dateFormatter("MMM");
                DateFormat dayFormat = dateFormatter("dd");
                DateFormat yearFormat = dateFormatter("yyyy");
                String _mon = simpleDateFormat.format(calendar.getTime());
                String _year = yearFormat.format(calendar.getTime());
                String _day = dayFormat.format(calendar.getTime());
                // The line is a leading space, the localized "on" word, the short month name, the
                // two-digit day, a comma and the four-digit year.
                txt_panchapakshi_time.setText(" " + getPrefs().getLanguagePrefs().getStr_on() + " " + _mon + " "
                        + _day + ", " + _year);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The sub-activity data comes only from the item at the position passed by the caller.
            Models.PanchapakshiModel.Item.SubActivityModel subActivityModel = panchapakshiModel.getItems().get(position).getSubActivityModel();

            txt_activity.setText(subActivityModel.getBirthActivityDetails().getCaption());
            txt_current_stat.setText(subActivityModel.getBirthActivityDetails().getBirthActivity());

            txt_current_duration.setText(subActivityModel.getBirthActivityDetails().getStartTime()
                    + " - " + subActivityModel.getBirthActivityDetails().getEndTime());

            // The birth activity text chooses the color strip and icon; the caption and time range
            // above are shown as they come.
            setColorViewAndImage(subActivityModel.getBirthActivityDetails().getBirthActivity());


            // Clearing first keeps a second call from adding a second set of rows.
            layout_timeline_items.removeAllViews();
            // Each sub-activity becomes one inflated row showing its activity, start–end range,
            // bird and relationship.
            for (int i = 0; i < subActivityModel.getSubActivity().size(); i++) {
                View view = View.inflate(this, R.layout.item_timeline_details, null);
                Models.PanchapakshiModel.Item.SubActivityModel.SubActivityItemModel itemModel = subActivityModel.getSubActivity().get(i);

                AppCompatTextView txt_timeline_status = view.findViewById(R.id.txt_timeline_status);
                AppCompatTextView txt_timeline_duratiuons = view.findViewById(R.id.txt_timeline_durations);
                AppCompatTextView txt_timeline_bird = view.findViewById(R.id.txt_timeline_bird);
                AppCompatTextView txt_timeline_relationship = view.findViewById(R.id.txt_timeline_relationship);

                txt_timeline_status.setText(itemModel.getActivity());
                txt_timeline_duratiuons.setText(itemModel.getSubActivityStartTime() + " - " + itemModel.getSubActivityEndTime());
                txt_timeline_bird.setText(itemModel.getBird());
                // The tag stores activity and bird joined by a tilde, for example "Relax~Owl".
                txt_timeline_bird.setTag(itemModel.getActivity() + "~" + itemModel.getBird());
                txt_timeline_relationship.setText(itemModel.getRelationship());

                layout_timeline_items.addView(view);
            }

            // Cleared for the same reason as the timeline list, then filled with one row per other
            // bird.
            layout_other_birds_items.removeAllViews();
            for (int i = 0; i < subActivityModel.getOtherBirds().size(); i++) {
                View view = View.inflate(this, R.layout.items_othet_birds, null);
                Models.PanchapakshiModel.Item.SubActivityModel.OtherBirdsModel otherBirdsModel = subActivityModel.getOtherBirds().get(i);

                AppCompatImageView img_bird = view.findViewById(R.id.img_bird);
                AppCompatTextView txt_bird_name = view.findViewById(R.id.txt_bird_name);
                AppCompatTextView txt_bird_attr = view.findViewById(R.id.txt_bird_attr);

                txt_bird_attr.setText(otherBirdsModel.getActivity());
                txt_bird_name.setText(otherBirdsModel.getBird());
                txt_bird_name.setTag(otherBirdsModel.getActivity() + "~" + otherBirdsModel.getBird());

                // Matching ignores case; a bird name that matches none of the five branches keeps
                // the layout's default text color and image. A null name throws and stops the
                // remaining rows.
                if (otherBirdsModel.getBird().equalsIgnoreCase("Peacock")) {
                    txt_bird_name.setTextColor(getResources().getColor(R.color.color_peacock));
                    img_bird.setImageResource(R.drawable.ic_panchapakshi_peacock);
                } else if (otherBirdsModel.getBird().equalsIgnoreCase("Crow")) {
                    txt_bird_name.setTextColor(getResources().getColor(R.color.color_crow));
                    img_bird.setImageResource(R.drawable.ic_panchapakshi_crow);
                } else if (otherBirdsModel.getBird().equalsIgnoreCase("Vulture")) {
                    txt_bird_name.setTextColor(getResources().getColor(R.color.color_vulture));
                    img_bird.setImageResource(R.drawable.ic_panchapakshi_vulture);
                } else if (otherBirdsModel.getBird().equalsIgnoreCase("Cock")) {
                    txt_bird_name.setTextColor(getResources().getColor(R.color.color_cock));
                    img_bird.setImageResource(R.drawable.ic_panchapakshi_cock);
                } else if (otherBirdsModel.getBird().equalsIgnoreCase("Owl")) {
                    txt_bird_name.setTextColor(getResources().getColor(R.color.color_owl));
                    img_bird.setImageResource(R.drawable.ic_panchapakshi_owl);
                }

                layout_other_birds_items.addView(view);
            }


        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Maps the five known activity names, ignoring case, to a color and icon. Any other value
     * leaves both views unchanged. A null argument throws, and the outer catch in getSubDetailData
     * only logs it.
     */
    private void setColorViewAndImage(String birth) {
        if (birth.equalsIgnoreCase("Caution")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_caution));
            img_current_stat.setImageResource(R.drawable.ic_caution);
        } else if (birth.equalsIgnoreCase("Succeed")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_succeed));
            img_current_stat.setImageResource(R.drawable.ic_succeed);
        } else if (birth.equalsIgnoreCase("Energize")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_energize));
            img_current_stat.setImageResource(R.drawable.ic_energise);
        } else if (birth.equalsIgnoreCase("Relax")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_relax));
            img_current_stat.setImageResource(R.drawable.ic_relax);
        } else if (birth.equalsIgnoreCase("Action")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_action));
            img_current_stat.setImageResource(R.drawable.ic_action);
        }
    }
}
