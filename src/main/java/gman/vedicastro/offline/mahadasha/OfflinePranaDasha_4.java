/*
 * Shows two stacked views for one period passed in through the "Title", "StartTime" and "EndTime"
 * extras. The first is a header row repeating that period as received. The second is a fixed grid
 * listing the PranaDasha sub-periods that the shared helper returns for it. As at the other
 * levels, the helper, calendar and location offset are read from static fields of
 * OfflineProfileMahadashaList. The header's start and end dates open CurrentTransitChart with the
 * raw time string, while grid cells are filled by list position and have no click handling. Both
 * views are added only after all filling is done, so an earlier exception leaves the container
 * empty.
 */
package gman.vedicastro.offline.mahadasha;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.MahaDashaHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.List;

public class OfflinePranaDasha_4 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_layout_prana_dasha);
        ((AppCompatTextView) findViewById(R.id.title)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_prana_dasha());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        configOfflineToOnlineSwitcher();
        try {
            LinearLayoutCompat layout_root = findViewById(R.id.layoutPranaDashaContainer);

            String dasha = getIntent().getStringExtra("Title");
            String dob_time = getIntent().getStringExtra("StartTime");
            String tob_time = getIntent().getStringExtra("EndTime");
            // The list is named antarDashas, but it holds whatever the helper returns for the
            // PranaDasha level constant passed here.
            List<Models.MahadashaModel> antarDashas = OfflineProfileMahadashaList.mahaDashaHelper.getMahaDasha(MahaDashaHelper.MahaDashaLevels.PranaDasha, dasha, dob_time, tob_time, OfflineProfileMahadashaList.calendar.getTime(), OfflineProfileMahadashaList.locationOffset);
            //------------------------------------First Header Row------------------------------
            View child_view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_additional_dasha, null);
            AppCompatTextView name = child_view.findViewById(R.id.name);
            AppCompatTextView startDate = child_view.findViewById(R.id.start_time);
            AppCompatTextView endDate = child_view.findViewById(R.id.end_time);
            AppCompatTextView tvAge = child_view.findViewById(R.id.tvAge);
            // Hiding the age column and the forward arrow matches this row having no row-level
            // click listener, so there is no deeper screen to point to.
            tvAge.setVisibility(View.GONE);
            AppCompatImageView imgForward = child_view.findViewById(R.id.img_forward);
            imgForward.setVisibility(View.GONE);
            name.setText(getIntent().getStringExtra("Title"));
            // Uses the same conversion as the grid: "yyyy-MM-dd HH:mm:ss" in, and day, short
            // month, year and the user's time pattern out. A missing extra is handed to the
            // converter as null.
            startDate.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), getIntent().getStringExtra("StartTime")));
            endDate.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), getIntent().getStringExtra("EndTime")));
            // Only the two date fields react to taps, each opening the transit chart for the
            // moment it shows.
            startDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(OfflinePranaDasha_4.this, CurrentTransitChart.class);
                        // The listener has no getIntent of its own, so this resolves to the
                        // activity's intent, and the unformatted start string is sent under
                        // "formatedDate".
                        intent.putExtra("formatedDate", getIntent().getStringExtra("StartTime"));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            endDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(OfflinePranaDasha_4.this, CurrentTransitChart.class);
                        // Does the same as the start handler, but with the end time.
                        intent.putExtra("formatedDate", getIntent().getStringExtra("EndTime"));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            //------------------------------------Second Header Row------------------------------
            View child_dynamic_view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.profile_madasha_detail_static_rows, null);
            AppCompatTextView head_name = child_dynamic_view.findViewById(R.id.name);
            AppCompatTextView head_date = child_dynamic_view.findViewById(R.id.date);
            AppCompatTextView head_1 = child_dynamic_view.findViewById(R.id.des_1);
            AppCompatTextView head_2 = child_dynamic_view.findViewById(R.id.des_2);
            AppCompatTextView head_3 = child_dynamic_view.findViewById(R.id.des_3);
            AppCompatTextView head_4 = child_dynamic_view.findViewById(R.id.des_4);
            AppCompatTextView head_5 = child_dynamic_view.findViewById(R.id.des_5);
            AppCompatTextView head_6 = child_dynamic_view.findViewById(R.id.des_6);
            AppCompatTextView head_7 = child_dynamic_view.findViewById(R.id.des_7);
            AppCompatTextView head_8 = child_dynamic_view.findViewById(R.id.des_8);
            AppCompatTextView head_9 = child_dynamic_view.findViewById(R.id.des_9);
            AppCompatTextView head_title_1 = child_dynamic_view.findViewById(R.id.title_1);
            AppCompatTextView head_title_2 = child_dynamic_view.findViewById(R.id.title_2);
            AppCompatTextView head_title_3 = child_dynamic_view.findViewById(R.id.title_3);
            AppCompatTextView head_title_4 = child_dynamic_view.findViewById(R.id.title_4);
            AppCompatTextView head_title_5 = child_dynamic_view.findViewById(R.id.title_5);
            AppCompatTextView head_title_6 = child_dynamic_view.findViewById(R.id.title_6);
            AppCompatTextView head_title_7 = child_dynamic_view.findViewById(R.id.title_7);
            AppCompatTextView head_title_8 = child_dynamic_view.findViewById(R.id.title_8);
            AppCompatTextView head_title_9 = child_dynamic_view.findViewById(R.id.title_9);
            // List position decides the slot: index 0 fills title_1 and des_1, and index 8 fills
            // title_9 and des_9. With twelve entries, indices 9 to 11 match no case and are not
            // shown. With five entries, slots 6 to 9 keep whatever the layout defines.
            for (int i = 0; i < antarDashas.size(); i++) {
                switch (i) {
                    case 0:
                        // Index 0 also fills the grid's own name and date heading, so that heading
                        // repeats the first sub-period's planet and start time.
                        head_name.setText(antarDashas.get(i).getPlanet());
                        head_date.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), antarDashas.get(i).getStartTime()));
                        head_title_1.setText(antarDashas.get(i).getPlanet());
                        // Every slot shows only a start time; end times from the list are not
                        // displayed anywhere in the grid.
                        head_1.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), antarDashas.get(i).getStartTime()));
                        break;
                    case 1:
                        head_title_2.setText(antarDashas.get(i).getPlanet());
                        head_2.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), antarDashas.get(i).getStartTime()));
                        break;
                    case 2:
                        head_title_3.setText(antarDashas.get(i).getPlanet());
                        head_3.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), antarDashas.get(i).getStartTime()));
                        break;
                    case 3:
                        head_title_4.setText(antarDashas.get(i).getPlanet());
                        head_4.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), antarDashas.get(i).getStartTime()));
                        break;
                    case 4:
                        head_title_5.setText(antarDashas.get(i).getPlanet());
                        head_5.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), antarDashas.get(i).getStartTime()));
                        break;
                    case 5:
                        head_title_6.setText(antarDashas.get(i).getPlanet());
                        head_6.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), antarDashas.get(i).getStartTime()));
                        break;
                    case 6:
                        head_title_7.setText(antarDashas.get(i).getPlanet());
                        head_7.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), antarDashas.get(i).getStartTime()));
                        break;
                    case 7:
                        head_title_8.setText(antarDashas.get(i).getPlanet());
                        head_8.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), antarDashas.get(i).getStartTime()));
                        break;
                    case 8:
                        head_title_9.setText(antarDashas.get(i).getPlanet());
                        head_9.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), antarDashas.get(i).getStartTime()));
                        break;
                }
            }
            // The header is added before the grid so it sits above it. An empty list still adds
            // both views, with the grid left as the layout defines it.
            layout_root.addView(child_view);
            layout_root.addView(child_dynamic_view);
        } catch (Exception e) {
            // An exception from the lookup or from filling the views lands here before either
            // addView runs, so the screen shows neither view.
            L.error(e);
        }
    }
}
