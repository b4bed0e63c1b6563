/*
 * Builds a detailed tarabala table offline for one birth profile and one reference planet, and
 * lets the user switch either of them. onCreate reads the birth coordinates, location offset,
 * birth date and profile id/name from the launching intent, falling back to the master profile for
 * the id and name. It then wires the profile picker, the planet popup and the back button, and
 * calls getData once with the Moon as the default planet. getData reads the shared fields Planet,
 * birthCalendar, birthLat, birthLon and birthLocationOffset, so every handler updates those fields
 * before calling getData again. AdapterPopUp lists the planets and ticks the one equal to Planet.
 */
package gman.vedicastro.offline.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.SyreRel;
import com.syrerel.helpers.DetailedTarabalaHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class OfflineProfileDetailDetailedTarabalaActivity extends BaseActivity {

    /**
     * A new popup is built on every tap of the planet label. The list's item handler dismisses
     * this field, which can only be reached after a tap has shown the popup.
     */
    private CustomPopupAchorDown my_popup;
    /**
     * Inflated once and reused as the content of every new popup, so the list and its adapter
     * survive between popups.
     */
    private View morePopup_view;
    /**
     * Used by AdapterPopUp to inflate its rows.
     */
    private LayoutInflater inflater;
    private AdapterPopUp adpop;
    private AppCompatTextView planetView;


    /**
     * Each entry is passed to SyreRel.AscendantPlanet.valueOf in getData, so it must match an enum
     * constant name exactly or valueOf throws IllegalArgumentException. The popup list's positions
     * index this array directly.
     */
    String[] planets = {"Ascendant", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu"};
    /**
     * The selected reference planet. It is set to "Moon" in onCreate before the first getData, and
     * the adapter compares against it, so it must not be null when the list is drawn.
     */
    private String Planet;
    /**
     * These three strings come either from the intent or from the selected profile and are passed
     * unchanged to DetailedTarabalaHelper. They stay null if the intent lacks the extras.
     */
    String birthLat;
    String birthLon;
    String birthLocationOffset;

    /**
     * container holds a header row, one row per table index and a closing row.
     * container_attributes holds the numbered attribute lines.
     */
    private LinearLayoutCompat container, container_attributes;
    private String ProfileName, ProfileId;
    AppCompatTextView update_profile_name, update_profile_change;
    LinearLayoutCompat update_profile_select;
    /**
     * Starts at the current time and keeps it if formatedDate is absent or fails to parse.
     */
    Calendar birthCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_detailed_tarabala);
        configOfflineToOnlineSwitcher();

        planetView = findViewById(R.id.mtv_planet);
        AppCompatTextView textView = findViewById(R.id.tvSwitchToOnline);

        textView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());

        // Inflated without a parent, because it is only ever shown as popup content. The ListView
        // inside it gets its adapter and click handler further down.
        morePopup_view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.profile_nak_charts_popup, null);
        ListView lv = morePopup_view.findViewById(R.id.lst);

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        container = findViewById(R.id.container);
        container_attributes = findViewById(R.id.container_attributes);
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        Intent iin = getIntent();
        if (iin != null) {

            birthLat = (getIntent().getStringExtra("birthlat"));
            birthLon = (getIntent().getStringExtra("birthlon"));
            birthLocationOffset = (getIntent().getStringExtra("birthlocationOffset"));


            // The 12-hour pattern expects text such as "Mon, Jan 05 1990, 08:30 PM". On any
            // failure the error is logged and birthCalendar keeps the current time.
            try {
                if (getIntent().hasExtra("formatedDate")) {
                    Date date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(getIntent().getStringExtra("formatedDate"));
                    birthCalendar.setTime(date);
                }
            } catch (Exception e) {
                L.error(e);
            }

            if (getIntent() != null && getIntent().hasExtra("profileId")) {
                ProfileId = getIntent().getStringExtra("profileId");
            }
            // A missing or empty id falls back to the master profile id.
            if (ProfileId == null || ProfileId.length() <= 0)
                ProfileId = UtilsKt.getPrefs().getMasterProfileId();

            if (getIntent() != null && iin.hasExtra("profileName")) {
                ProfileName = iin.getStringExtra("profileName");
            }
            // Unlike the id check, the name is trimmed first, so a whitespace-only name also falls
            // back to the master profile name.
            if (ProfileName == null || ProfileName.trim().length() == 0)
                ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen profile replaces the id, name, coordinates and offset. Its date uses
                // a 24-hour pattern, for example "1990-01-05 20:30:00". If parsing fails,
                // birthCalendar keeps its previous time, so the table is recomputed with the new
                // location but the old time.
                ProfileSelectDialog.Companion.show(OfflineProfileDetailDetailedTarabalaActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item profileItem) {

                        ProfileId = profileItem.getProfileId();
                        ProfileName = profileItem.getProfileName();
                        update_profile_name.setText(ProfileName);

                        birthLat = profileItem.getLatitude();
                        birthLon = profileItem.getLongitude();
                        birthLocationOffset = profileItem.getLocationOffset();

                        try {
                            birthCalendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(profileItem.getDateOfBirth()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        getData();
                    }
                });
            }
        });


        // The default must match one of the planets entries exactly, because getData passes it to
        // valueOf.
        Planet = "Moon";
        adpop = new AdapterPopUp();
        lv.setAdapter(adpop);

        ((AppCompatTextView) findViewById(R.id.tv_detailed_tarabala)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_detailed_tarabala_table());


        planetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CustomPopupAchorDown anchors the popup to the tapped view; showAt displays it.
                my_popup = new CustomPopupAchorDown(v);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });

        findViewById(R.id.layoutBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Positions map straight onto planets in the adapter's order, so position 2
                // selects "Moon". Planet is updated before getData runs, so both the recomputation
                // and the tick use the new choice.
                Planet = planets[position];
                planetView.setText(Planet);
                my_popup.dismiss();
                getData();
            }
        });


        getData();

    }


    /**
     * Computes the tarabala model for the current fields and rebuilds both containers from
     * scratch. Row i reads index i from TableDataSec, TableDataThird and NavataraTable as well as
     * TableDataOne, so those lists must be at least as long as TableDataOne or get throws
     * IndexOutOfBoundsException.
     */
    private void getData() {

        DetailedTarabalaHelper detailedTarabalaHelper = new DetailedTarabalaHelper();

        // valueOf throws IllegalArgumentException unless Planet is exactly the name of a
        // SyreRel.AscendantPlanet constant. The outer-planet and true-node settings come from
        // NativeUtils on every call.
        Models.DetailedTarabalaModel tarabalaModel = detailedTarabalaHelper.getData(SyreRel.AscendantPlanet.valueOf(Planet), birthCalendar.getTime(), birthLat, birthLon, birthLocationOffset, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode());


        // Clearing first keeps repeated calls, after a profile or planet change, from stacking old
        // rows under the new ones.
        container.removeAllViews();
        container_attributes.removeAllViews();

        // The first row uses the same layout with its default visibilities, so it acts as the
        // table header.
        final View mView = LayoutInflater.from(this).inflate(R.layout.item_tarabala_values, null);

        final AppCompatTextView tv_title1 = mView.findViewById(R.id.tv_line1);
        final AppCompatTextView tv_title2 = mView.findViewById(R.id.tv_line2);
        final AppCompatTextView tv_title3 = mView.findViewById(R.id.tv_line3);
        final AppCompatTextView tv_title4 = mView.findViewById(R.id.tv_line4);


        container.addView(mView);

        // The number of rows is taken from the first table alone.
        for (int i = 0; i < tarabalaModel.getTableDataOne().size(); i++) {

            final View mViewtv = LayoutInflater.from(this).inflate(R.layout.item_tarabala_values, null);

            final AppCompatTextView tv_title1_ = mViewtv.findViewById(R.id.tv_title1);
            final AppCompatTextView tv_title2_ = mViewtv.findViewById(R.id.tv_title2);
            final AppCompatTextView tv_title3_ = mViewtv.findViewById(R.id.tv_title3);
            final AppCompatTextView tv_title4_ = mViewtv.findViewById(R.id.tv_title4);

            final AppCompatTextView tv_1_num = mViewtv.findViewById(R.id.tv_1_num);
            final AppCompatTextView tv_1_naks = mViewtv.findViewById(R.id.tv_1_naks);
            final AppCompatTextView tv_1_lord = mViewtv.findViewById(R.id.tv_1_lord);
            final AppCompatTextView tv_1_plantes = mViewtv.findViewById(R.id.tv_1_plantes);
            final AppCompatTextView tv_1_attributes = mViewtv.findViewById(R.id.tv_1_attributes);

            final AppCompatTextView tv_2_num = mViewtv.findViewById(R.id.tv_2_num);
            final AppCompatTextView tv_2_naks = mViewtv.findViewById(R.id.tv_2_naks);
            final AppCompatTextView tv_2_lord = mViewtv.findViewById(R.id.tv_2_lord);
            final AppCompatTextView tv_2_plantes = mViewtv.findViewById(R.id.tv_2_plantes);
            final AppCompatTextView tv_2_attributes = mViewtv.findViewById(R.id.tv_2_attributes);

            final AppCompatTextView tv_3_num = mViewtv.findViewById(R.id.tv_3_num);
            final AppCompatTextView tv_3_naks = mViewtv.findViewById(R.id.tv_3_naks);
            final AppCompatTextView tv_3_lord = mViewtv.findViewById(R.id.tv_3_lord);
            final AppCompatTextView tv_3_plantes = mViewtv.findViewById(R.id.tv_3_plantes);
            final AppCompatTextView tv_3_attributes = mViewtv.findViewById(R.id.tv_3_attributes);

            final AppCompatTextView tv_tara_name = mViewtv.findViewById(R.id.tv_tara_name);


            // Backgrounds are removed from every cell except the number cells.
            tv_1_naks.setBackgroundDrawable(null);
            tv_1_lord.setBackgroundDrawable(null);
            tv_1_plantes.setBackgroundDrawable(null);
            tv_1_attributes.setBackgroundDrawable(null);

            tv_2_naks.setBackgroundDrawable(null);
            tv_2_lord.setBackgroundDrawable(null);
            tv_2_plantes.setBackgroundDrawable(null);
            tv_2_attributes.setBackgroundDrawable(null);

            tv_3_naks.setBackgroundDrawable(null);
            tv_3_lord.setBackgroundDrawable(null);
            tv_3_plantes.setBackgroundDrawable(null);
            tv_3_attributes.setBackgroundDrawable(null);


            tv_1_num.setText(tarabalaModel.getTableDataOne().get(i).getHashValue());
            // The nakshatra name is wrapped in underline markup so that it reads as tappable.
            tv_1_naks.setText(Html.fromHtml("<u>" + tarabalaModel.getTableDataOne().get(i).getNakshatraName() + "</u>"));

            // i is copied into a per-iteration local so the click listener can capture it.
            int pos = i;
            tv_1_naks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        // Any exception from opening the details is logged, so a bad nakshatra
                        // number does not crash the screen.
                        openNakshatraDetails(tarabalaModel.getTableDataOne().get(pos).getNakshatraNo());
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });


            tv_1_lord.setText(tarabalaModel.getTableDataOne().get(i).getLord());

            // Joins the inner planets with commas. For example, ["Sun", "Mars"] gives "Sun, Mars",
            // and an empty list leaves an empty string.
            String innerPlanetStr = "";
            for (int j = 0; j < tarabalaModel.getTableDataOne().get(i).getInnerPlanets().size(); j++) {
                if (j == 0) {
                    innerPlanetStr = tarabalaModel.getTableDataOne().get(i).getInnerPlanets().get(j);
                } else {
                    innerPlanetStr = innerPlanetStr + ", " + tarabalaModel.getTableDataOne().get(i).getInnerPlanets().get(j);
                }
            }

            tv_1_plantes.setText(innerPlanetStr);
            tv_1_attributes.setText(tarabalaModel.getTableDataOne().get(i).getRules());


            // The second column repeats the first column's steps using TableDataSec at the same
            // index.
            tv_2_num.setText(tarabalaModel.getTableDataSec().get(i).getHashValue());
            tv_2_naks.setText(Html.fromHtml("<u>" + tarabalaModel.getTableDataSec().get(i).getNakshatraName() + "</u>"));

            int pos1 = i;
            tv_2_naks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        openNakshatraDetails(tarabalaModel.getTableDataSec().get(pos1).getNakshatraNo());
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
            tv_2_lord.setText(tarabalaModel.getTableDataSec().get(i).getLord());

            // Same comma join as above, applied to the second table's planets.
            String innerPlanetStr2 = "";
            for (int j = 0; j < tarabalaModel.getTableDataSec().get(i).getInnerPlanets().size(); j++) {
                if (j == 0) {
                    innerPlanetStr2 = tarabalaModel.getTableDataSec().get(i).getInnerPlanets().get(j);
                } else {
                    innerPlanetStr2 = innerPlanetStr2 + ", " + tarabalaModel.getTableDataSec().get(i).getInnerPlanets().get(j);
                }
            }

            tv_2_plantes.setText(innerPlanetStr2);
            tv_2_attributes.setText(tarabalaModel.getTableDataSec().get(i).getRules());

            tv_title1_.setText((tarabalaModel.getTableOneTitle()));
            tv_title2_.setText((tarabalaModel.getTableTwoTitle()));
            tv_title3_.setText((tarabalaModel.getTableThirdTitle()));


            // The third column repeats the same steps using TableDataThird.
            tv_3_num.setText(tarabalaModel.getTableDataThird().get(i).getHashValue());
            tv_3_naks.setText(Html.fromHtml("<u>" + tarabalaModel.getTableDataThird().get(i).getNakshatraName() + "</u>"));


            int pos2 = i;
            tv_3_naks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        openNakshatraDetails(tarabalaModel.getTableDataThird().get(pos2).getNakshatraNo());
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
            tv_3_lord.setText(tarabalaModel.getTableDataThird().get(i).getLord());

            // Same comma join as above, applied to the third table's planets.
            String innerPlanetStr3 = "";
            for (int j = 0; j < tarabalaModel.getTableDataThird().get(i).getInnerPlanets().size(); j++) {
                if (j == 0) {
                    innerPlanetStr3 = tarabalaModel.getTableDataThird().get(i).getInnerPlanets().get(j);
                } else {
                    innerPlanetStr3 = innerPlanetStr3 + ", " + tarabalaModel.getTableDataThird().get(i).getInnerPlanets().get(j);
                }
            }

            tv_3_plantes.setText(innerPlanetStr3);
            tv_3_attributes.setText(tarabalaModel.getTableDataThird().get(i).getRules());

            // NavataraTable supplies the tara name for row i.
            tv_tara_name.setText(tarabalaModel.getNavataraTable().get(i));

            // Each data row hides its four title views, leaving only the cell columns and the tara
            // name.
            tv_title1_.setVisibility(View.GONE);
            tv_title2_.setVisibility(View.GONE);
            tv_title3_.setVisibility(View.GONE);
            tv_title4_.setVisibility(View.GONE);

            container.addView(mViewtv);
        }


        // The closing row hides its titles and the four cell layouts and shows only the four line
        // views.
        final View mViewtvs = LayoutInflater.from(this).inflate(R.layout.item_tarabala_values, null);

        final AppCompatTextView tv_title1_s = mViewtvs.findViewById(R.id.tv_title1);
        final AppCompatTextView tv_title2_s = mViewtvs.findViewById(R.id.tv_title2);
        final AppCompatTextView tv_title3_s = mViewtvs.findViewById(R.id.tv_title3);
        final AppCompatTextView tv_title4_s = mViewtvs.findViewById(R.id.tv_title4);

        final AppCompatTextView tv_line1 = mViewtvs.findViewById(R.id.tv_line1);
        final AppCompatTextView tv_line2 = mViewtvs.findViewById(R.id.tv_line2);
        final AppCompatTextView tv_line3 = mViewtvs.findViewById(R.id.tv_line3);
        final AppCompatTextView tv_line4 = mViewtvs.findViewById(R.id.tv_line4);

        final LinearLayoutCompat ll_1 = mViewtvs.findViewById(R.id.lay_1);
        final LinearLayoutCompat ll_2 = mViewtvs.findViewById(R.id.lay_2);
        final LinearLayoutCompat ll_3 = mViewtvs.findViewById(R.id.lay_3);
        final LinearLayoutCompat ll_4 = mViewtvs.findViewById(R.id.lay_4);

        tv_title1_s.setVisibility(View.GONE);
        tv_title2_s.setVisibility(View.GONE);
        tv_title3_s.setVisibility(View.GONE);
        tv_title4_s.setVisibility(View.GONE);

        ll_1.setVisibility(View.GONE);
        ll_2.setVisibility(View.GONE);
        ll_3.setVisibility(View.GONE);
        ll_4.setVisibility(View.GONE);

        tv_line1.setVisibility(View.VISIBLE);
        tv_line2.setVisibility(View.VISIBLE);
        tv_line3.setVisibility(View.VISIBLE);
        tv_line4.setVisibility(View.VISIBLE);

        container.addView(mViewtvs);

        // The pre-increment makes the label 1-based while get(i - 1) reads 0-based. For example,
        // attributes "A" and "B" become "1. A" and "2. B". An empty list adds nothing.
        int i = 0;
        while (i < tarabalaModel.getAttributesData().size()) {
            String attr = (++i) + ". " + tarabalaModel.getAttributesData().get(i -1);
            View mViewtvss = LayoutInflater.from(this).inflate(R.layout.item_tarabala_attributes, null);
            AppCompatTextView tv_attribute = mViewtvss.findViewById(R.id.tv_attribute);
            tv_attribute.setText(attr);
            container_attributes.addView(mViewtvss);
        }


    }


    /**
     * Supplies the planet popup rows straight from the planets array, so list positions and array
     * indexes match.
     */
    private class AdapterPopUp extends BaseAdapter {

        @Override
        public int getCount() {
            return planets.length;
        }

        @Override
        public Object getItem(int position) {
            return planets[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            final ViewHolder holder;

            // Rows are recycled. A new row inflates the layout and caches its two views in a
            // ViewHolder tag, and a reused row reads them back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);

                holder.value = convertView.findViewById(R.id.value);
                holder.tick = convertView.findViewById(R.id.tick);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            holder.value.setText(planets[position]);

            // Only the row whose name equals the current Planet shows the tick. Every other row
            // hides it, so recycled rows never keep a stale tick.
            if (Planet.equals(planets[position]))
                holder.tick.setVisibility(View.VISIBLE);
            else
                holder.tick.setVisibility(View.GONE);

            return convertView;
        }

        /**
         * Holds a row's label and tick so they are looked up once per inflated row.
         */
        class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;
        }

    }


}
