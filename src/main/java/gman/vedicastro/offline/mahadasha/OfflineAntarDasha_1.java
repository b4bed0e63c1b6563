/*
 * Builds the antar dasha list for one parent period, which arrives in the "Title", "StartTime" and
 * "EndTime" extras. It asks the shared helper, held in static fields of
 * OfflineProfileMahadashaList, for the AntarDasha level and inflates one row per returned period,
 * showing its planet and reformatted start and end times. Tapping a row starts
 * OfflinePratantardasha_2 with that row's planet and raw times under the same three extra keys, so
 * each level feeds the next. Those static fields must be set before this screen opens; if one is
 * null, the exception is logged and the container stays empty.
 */
package gman.vedicastro.offline.mahadasha;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.MahaDashaHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.List;

public class OfflineAntarDasha_1 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.offline_profile_mahadasha_detail);
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        configOfflineToOnlineSwitcher();
        try {
            LinearLayoutCompat layout_root = findViewById(R.id.layoutAntarDashaContainer);
            String dasha = getIntent().getStringExtra("Title");
            String dob_time = getIntent().getStringExtra("StartTime");
            String tob_time = getIntent().getStringExtra("EndTime");
            // The helper, calendar and offset come from static fields rather than from this
            // intent. The extras pick the parent period and the level constant picks the depth. A
            // null list or null field throws inside the try and ends in L.error, and rows already
            // added stay on screen.
            List<Models.MahadashaModel> antarDashas = OfflineProfileMahadashaList.mahaDashaHelper.getMahaDasha(MahaDashaHelper.MahaDashaLevels.AntarDasha, dasha, dob_time, tob_time, OfflineProfileMahadashaList.calendar.getTime(), OfflineProfileMahadashaList.locationOffset);
            for (int i = 0; i < antarDashas.size(); i++) {
                // Inflated with a null parent, so the item root's own layout attributes are not
                // applied, and addView below gives it the container's default parameters.
                View child_view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_additional_dasha, null);
                AppCompatTextView name = child_view.findViewById(R.id.name);
                AppCompatTextView startDate = child_view.findViewById(R.id.start_time);
                AppCompatTextView endDate = child_view.findViewById(R.id.end_time);
                AppCompatTextView tvAge = child_view.findViewById(R.id.tvAge);
                tvAge.setVisibility(View.GONE);
                name.setText(antarDashas.get(i).getPlanet());
                // Turns the stored "yyyy-MM-dd HH:mm:ss" text into day, short month and year,
                // followed by the user's chosen time pattern.
                startDate.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), antarDashas.get(i).getStartTime()));
                endDate.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), antarDashas.get(i).getEndTime()));
                // The model is stored on the view's tag so the listener reads the tapped row's
                // period from the view it is handed, not from the loop index.
                child_view.setTag(antarDashas.get(i));
                child_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Models.MahadashaModel model = (Models.MahadashaModel) view.getTag();
                            Intent intent = new Intent(OfflineAntarDasha_1.this, OfflinePratantardasha_2.class);
                            intent.putExtra("Title", model.getPlanet());
                            intent.putExtra("StartTime", model.getStartTime());
                            intent.putExtra("EndTime", model.getEndTime());
                            // Passes the unformatted times, so the next screen receives the same
                            // "yyyy-MM-dd HH:mm:ss" strings this one was given.
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                layout_root.addView(child_view);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }
}
