/*
 * Lists the pratyantar dasha periods inside the period passed by the previous screen, using the
 * same row pattern as the antar dasha level but with the PratantarDasha level constant. Opening
 * the next level is gated. When Pricing.getMahadasha() is true, a tap starts
 * OfflineSookshamaDasha_3 with the row's planet and raw times; otherwise it opens NewInAppPopUp
 * with the product id "1020". The helper, calendar and offset are read from static fields of
 * OfflineProfileMahadashaList, which must be set before this screen opens.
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
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.List;

public class OfflinePratantardasha_2 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_layout_pratantardasha);
        ((AppCompatTextView) findViewById(R.id.title)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_pratyantar_dasha());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        configOfflineToOnlineSwitcher();
        try {
            LinearLayoutCompat layout_root = findViewById(R.id.layoutPratantardashaContainer);
            String dasha = getIntent().getStringExtra("Title");
            String dob_time = getIntent().getStringExtra("StartTime");
            String tob_time = getIntent().getStringExtra("EndTime");
            // OfflineAntarDasha_1 fills these three extras from its tapped row with raw
            // "yyyy-MM-dd HH:mm:ss" times, and the helper receives them unchanged along with the
            // static calendar time and offset.
            List<Models.MahadashaModel> pratantardashas = OfflineProfileMahadashaList.mahaDashaHelper.getMahaDasha(MahaDashaHelper.MahaDashaLevels.PratantarDasha, dasha, dob_time, tob_time, OfflineProfileMahadashaList.calendar.getTime(), OfflineProfileMahadashaList.locationOffset);
            for (int i = 0; i < pratantardashas.size(); i++) {
                View child_view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_additional_dasha, null);
                AppCompatTextView name = child_view.findViewById(R.id.name);
                AppCompatTextView startDate = child_view.findViewById(R.id.start_time);
                AppCompatTextView endDate = child_view.findViewById(R.id.end_time);
                AppCompatTextView tvAge = child_view.findViewById(R.id.tvAge);
                // The age column is hidden in every row at this level.
                tvAge.setVisibility(View.GONE);
                name.setText(pratantardashas.get(i).getPlanet());
                startDate.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), pratantardashas.get(i).getStartTime()));
                endDate.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), pratantardashas.get(i).getEndTime()));
                // The tag carries the row's model so the shared listener code knows which period
                // was tapped.
                child_view.setTag(pratantardashas.get(i));
                child_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The check runs on each tap, not when the list is built, so a change
                            // in its result applies on the next tap without rebuilding the rows.
                            if (Pricing.getMahadasha()) {
                                try {
                                    // This inner try logs a failed cast or launch here, so it
                                    // never reaches the outer handler.
                                    Models.MahadashaModel model = (Models.MahadashaModel) view.getTag();
                                    Intent intent = new Intent(OfflinePratantardasha_2.this, OfflineSookshamaDasha_3.class);
                                    intent.putExtra("Title", model.getPlanet());
                                    intent.putExtra("StartTime", model.getStartTime());
                                    intent.putExtra("EndTime", model.getEndTime());
                                    startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            } else {
                                // When the check is false, the tap opens the popup instead, and
                                // the row's period is not passed along.
                                Intent intent = new Intent(OfflinePratantardasha_2.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1020");
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            // Catches failures from the pricing check itself or from launching the
                            // popup.
                            L.error(e);
                        }
                    }
                });
                layout_root.addView(child_view);
            }
        } catch (Exception e) {
            // Rows added before a failure stay in the container; only the remaining entries are
            // skipped.
            L.error(e);
        }
    }
}
