/*
 * Lists, for one profile and one divisional chart, each planet's sign and house, index number and
 * deity, computed offline by DeitiesOfDivisionalChartHelper. onCreate takes the profile from the
 * intent or the master profile and fills the chart selector from NativeUtils. It calls getData
 * only when Pricing allows it, and otherwise opens the purchase popup instead. Picking a chart in
 * the popup, or another profile in the picker dialog, updates the shared fields and calls getData
 * again, which recomputes on the UI thread and rebuilds every row. The popup adapter and the row
 * click handler read list and listdes by the same position.
 */
package gman.vedicastro.offline.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.DeitiesOfDivisionalChartHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.nakashtra.SignDetailActivity;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class OfflineProfileDetailDeitiesOfDivisionalChartActivity extends BaseActivity {

    /**
     * Chart code passed to the helper, such as "D1"; it also decides which popup row shows the
     * tick.
     */
    private String chartType;

    private String profileId = "";
    private String profileName = "";
    private String birthLat = "";
    private String birthLon = "";
    private String birthLocationOffset = "";
    /**
     * Holds the current time until a birth date is parsed; if parsing fails, charts are computed
     * for now.
     */
    private Calendar birthCalendar = Calendar.getInstance();

    private LinearLayoutCompat layout_items;

    private AppCompatTextView chartView;
    private View morePopup_view;

    private ArrayList<String> list;
    private ArrayList<String> listdes;
    private CustomPopupAchorDown my_popup;

    private AppCompatTextView update_profile_name, update_profile_change;
    private LinearLayoutCompat update_profile_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_deities_of_divisional_chart);
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tv_header_sign_house)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sign_house());
        ((AppCompatTextView) findViewById(R.id.tv_header_index)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_index());
        ((AppCompatTextView) findViewById(R.id.tv_header_deity)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_deity());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        configOfflineToOnlineSwitcher();

        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_deites_of_divisional_chart());

        try {
            Intent intent = getIntent();
            // All six extras must be present to use the intent's profile; if any one is missing,
            // the whole profile comes from the stored master profile, whose date uses the
            // "yyyy-MM-dd HH:mm:ss" pattern instead of the intent's display pattern.
            if (intent != null && intent.hasExtra("profileId") && intent.hasExtra("profileName") && intent.hasExtra("birthlat") && intent.hasExtra("birthlon") && intent.hasExtra("birthlocationOffset") && intent.hasExtra("formatedDate")) {
                profileId = intent.getStringExtra("profileId");
                profileName = intent.getStringExtra("profileName");
                birthLat = intent.getStringExtra("birthlat");
                birthLon = intent.getStringExtra("birthlon");
                birthLocationOffset = intent.getStringExtra("birthlocationOffset");

                String formatedDate = intent.getStringExtra("formatedDate");
                Date birthDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(formatedDate);

                birthCalendar.setTime(birthDate);
            } else {
                profileId = UtilsKt.getPrefs().getMasterProfileId();
                profileName = UtilsKt.getPrefs().getMasterProfileName();

                birthLat = UtilsKt.getPrefs().getMasterProfileLatitude();
                birthLon = UtilsKt.getPrefs().getMasterProfileLongitude();
                birthLocationOffset = UtilsKt.getPrefs().getMasterProfileLocationOffset();

                Date birthDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(UtilsKt.getPrefs().getMasterProfileDOB());
                birthCalendar.setTime(birthDate);
            }
        } catch (Exception e) {
            L.error(e);
        }

        ((AppCompatTextView) findViewById(R.id.tv_header_planet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());
        // The popup content is inflated once and kept in morePopup_view, so every popup created on
        // click shows the same list and adapter.
        ListView lv = (ListView) (morePopup_view = getLayoutInflater().inflate(R.layout.profile_nak_charts_popup, null)).findViewById(R.id.lst);

        layout_items = (LinearLayoutCompat) findViewById(R.id.layout_items);
        chartView = (AppCompatTextView) findViewById(R.id.mtv_planet);

        list = NativeUtils.getChartTypes(false);
        listdes = NativeUtils.getChartTypesDescriptions(false);

        // in case of rudrangsa
        try {
            // Removal is by value, so each list loses its D11 entry and the two stay index-aligned
            // for the popup, provided both held it at the same position; ArrayList.remove of a
            // missing value just returns false and leaves the list as it is.
            listdes.remove("D11 Rudramsa");
            list.remove("D11");
        } catch (Exception e) {
            L.error(e);
        }

        chartType = "D1";// lagna=D1 rasi

        AdapterPopUp adapter_planet = new AdapterPopUp();
        lv.setAdapter(adapter_planet);
        // Each tap builds a new CustomPopupAchorDown on the tapped label with the shared popup
        // content, and my_popup keeps the latest one so the row click can dismiss it.
        chartView.setOnClickListener(view -> {

            my_popup = new CustomPopupAchorDown(view);
            my_popup.setContentView(morePopup_view);
            my_popup.showAt();

        });
        // A row's position indexes both lists: the code goes to chartType and the description
        // becomes the selector label, then the table is rebuilt for the new chart.
        lv.setOnItemClickListener((parent, view1, position, id) -> {
            chartType = list.get(position);
            chartView.setText(listdes.get(position));
            my_popup.dismiss();

            getData();

        });

        update_profile_name = (AppCompatTextView) findViewById(R.id.updated_name);
        update_profile_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        update_profile_select = (LinearLayoutCompat) findViewById(R.id.updated_profile_select);

        update_profile_name.setText(profileName);

        // A picked profile replaces every birth field, updates the name label and recomputes the
        // current chart for it.
        update_profile_select.setOnClickListener(view -> {
            ProfileSelectDialog.Companion.show(this, update_profile_change, profileListModel -> {
                try {
                    profileId = profileListModel.getProfileId();
                    profileName = profileListModel.getProfileName();
                    birthLat = profileListModel.getLatitude();
                    birthLon = profileListModel.getLongitude();
                    birthLocationOffset = profileListModel.getLocationOffset();

                    SimpleDateFormat formatter = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                    Date birthDate = formatter.parse(profileListModel.getDateOfBirth());

                    birthCalendar.setTime(birthDate);

                    update_profile_name.setText(profileName);
                    getData();
                } catch (Exception e) {
                    L.error(e);
                }
            });
        });


        // The table is filled only when Pricing.getDeitiesDivisional() is true; otherwise it stays
        // empty and NewInAppPopUp is launched with product id 1218 and the IsFromPush flag.
        if (Pricing.getDeitiesDivisional()) {
            getData();
        } else {

            Intent intentM = new Intent(this, NewInAppPopUp.class);
            intentM.putExtra("productId", "1218");
            intentM.putExtra("IsFromPush", true);
            startActivity(intentM);
        }


    }

    /**
     * Recomputes the chart synchronously on the calling thread from the current fields and
     * replaces every row in layout_items, so it can be called again after any change of chart or
     * profile.
     */
    private void getData() {


        DeitiesOfDivisionalChartHelper deitiesOfDivisionalChart = new DeitiesOfDivisionalChartHelper();
        Models.DeitiesOfDivisionalChartModel deitiesOfDivisionalChartModel = deitiesOfDivisionalChart.getDeitiesOfDivisionalChart(
                NativeUtils.getTrueNode(),
                NativeUtils.getOuterPlanets(),
                chartType,
                birthCalendar.getTime(),
                birthLat, birthLon, birthLocationOffset
        );

        // Each item appends a divider and then its row, so the list starts with a divider line.
        layout_items.removeAllViews();
        for (Models.DeitiesOfDivisionalChartModel.Item item : deitiesOfDivisionalChartModel.getItems()) {
            View innerView = getLayoutInflater().inflate(R.layout.item_deities_of_divisional_chart, null);

            // View ids and variable names do not match the data: R.id.number shows the planet,
            // R.id.lord the house, R.id.planets the index number and R.id.degree the deity.
            AppCompatTextView planet = (AppCompatTextView) innerView.findViewById(R.id.number);
            AppCompatTextView lord = (AppCompatTextView) innerView.findViewById(R.id.lord);
            AppCompatTextView house = (AppCompatTextView) innerView.findViewById(R.id.planets);
            AppCompatTextView deity = (AppCompatTextView) innerView.findViewById(R.id.degree);

            planet.setText(item.getPlanet());
            lord.setText(item.getHouse());
            house.setText(item.getIndexNumber());
            deity.setText(item.getDeity());

            planet.setText(item.getPlanet());
            house.setText(item.getIndexNumber());
            deity.setText(item.getDeity());

            // The house value must contain a comma, and the part after the first comma is used as
            // the sign name. For "12,Pisces" the text stays "12,Pisces", the span runs from index
            // 3 to 9 and covers "Pisces", and a tap opens SignDetailActivity with SignName
            // "Pisces".
            String str = item.getHouse();

            String[] animals = str.split(",");

            SpannableString ss = new SpannableString(animals[0] + "," + animals[1]);

            final String sign = animals[1];

            // the sign part after the comma opens the sign's detail screen
            ClickableSpan cs = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(OfflineProfileDetailDeitiesOfDivisionalChartActivity.this, SignDetailActivity.class).putExtra("SignName", sign));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                }
            };

            ss.setSpan(cs, str.indexOf(",") + 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            lord.setText(ss);
            // LinkMovementMethod is what makes the span respond to taps; the highlight color tints
            // the span while it is pressed.
            lord.setMovementMethod(LinkMovementMethod.getInstance());
            lord.setHighlightColor(getAttributeStyleColor(R.attr.appDarkTextColor));

            View divider = getLayoutInflater().inflate(R.layout.item_divider_line, null);

            layout_items.addView(divider);
            layout_items.addView(innerView);
        }

    }

    /**
     * Popup rows listing chart descriptions, with a tick on the row whose code in list equals
     * chartType.
     */
    private class AdapterPopUp extends BaseAdapter {

        @Override
        public int getCount() {
            return listdes.size();
        }

        @Override
        public Object getItem(int position) {
            return listdes.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            ViewHolder holder;

            // A recycled row reuses the holder stored in its tag, so only new rows are inflated
            // and have their views looked up.
            if (convertView == null) {

                holder = new ViewHolder();
                vi = getLayoutInflater().inflate(R.layout.profile_nak_charts_popup_row, null);

                holder.value = (AppCompatTextView) vi.findViewById(R.id.value);
                holder.tick = (AppCompatImageView) vi.findViewById(R.id.tick);

                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }

            holder.value.setText(listdes.get(position));

            // The tick is set or cleared on every bind, because a recycled row may still carry it
            // from another position.
            if (chartType.equals(list.get(position))) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                holder.tick.setVisibility(View.GONE);
            }

            return vi;
        }

        class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;
        }

    }

}
