/*
 * Shows the sookshama dasha sub-periods inside one parent period, given by the Title, StartTime
 * and EndTime intent extras. The periods come from the helper, birth calendar and location offset
 * held statically by OfflineProfileMahadashaList, so that screen must have set them earlier in the
 * process. Each period becomes an inflated row added to a LinearLayoutCompat. Tapping a row opens
 * OfflinePranaDasha_4 for that period with the same three extras.
 */
package gman.vedicastro.offline.mahadasha;

import android.app.Activity;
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

public class OfflineSookshamaDasha_3 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_layout_sookshama_dasha);
        ((AppCompatTextView) findViewById(R.id.title)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_sookshama_dasha());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());


        configOfflineToOnlineSwitcher();
        try {
            LayoutInflater mInflater;
            mInflater = (LayoutInflater)
                    getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            LinearLayoutCompat layoutSookshamaDashaContainer = findViewById(R.id.layoutSookshamaDashaContainer);
            String title = getIntent().getStringExtra("Title");
            String startTime = getIntent().getStringExtra("StartTime");
            String endTime = getIntent().getStringExtra("EndTime");
            // The parent period's planet and raw start and end strings select which sub-periods
            // come back; the shared birth time and offset are read at this moment.
            List<Models.MahadashaModel> mahadashaModels = OfflineProfileMahadashaList.mahaDashaHelper.getMahaDasha(MahaDashaHelper.MahaDashaLevels.SookshamaDasha, title, startTime, endTime, OfflineProfileMahadashaList.calendar.getTime(), OfflineProfileMahadashaList.locationOffset);
            for (int i = 0; i < mahadashaModels.size(); i++) {
                // Rows go straight into the container rather than into a ListView, so one view is
                // inflated and kept for every result.
                View view = mInflater.inflate(R.layout.item_additional_dasha, null);
                AppCompatTextView name = (AppCompatTextView) view.findViewById(R.id.name);
                AppCompatTextView start_time = (AppCompatTextView) view.findViewById(R.id.start_time);
                AppCompatTextView end_time = (AppCompatTextView) view.findViewById(R.id.end_time);
                AppCompatTextView tvAge = (AppCompatTextView) view.findViewById(R.id.tvAge);
                tvAge.setVisibility(View.GONE);
                name.setText(mahadashaModels.get(i).getPlanet());
                // Same conversion as the mahadasha list: yyyy-MM-dd HH:mm:ss becomes day, short
                // month, year and the user's chosen time format.
                start_time.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), mahadashaModels.get(i).getStartTime()));
                end_time.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), mahadashaModels.get(i).getEndTime()));
                // The model is stored on the row's tag so the click handler reads the tapped
                // period from the view instead of the loop index.
                view.setTag(mahadashaModels.get(i));

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {

                            Models.MahadashaModel model = (Models.MahadashaModel) view.getTag();
                            Intent intent = new Intent(OfflineSookshamaDasha_3.this, OfflinePranaDasha_4.class);
                            // Forwards the raw, unformatted times, so the next level gets the same
                            // format this screen received.
                            intent.putExtra("Title", model.getPlanet());
                            intent.putExtra("StartTime", model.getStartTime());
                            intent.putExtra("EndTime", model.getEndTime());
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                layoutSookshamaDashaContainer.addView(view);

            }
        } catch (Exception e) {
            // A failure stops adding rows and is only logged; rows already added stay on screen.
            L.error(e);
        }
    }
}
