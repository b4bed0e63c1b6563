/*
 * Shows offline birth-chart details for one profile under two tabs, house details and planet
 * details. onCreate takes the profile's id, name, coordinates, offset and an optional formatted
 * date from the intent, wires up the tab titles and the profile picker, and then loads the house
 * tab. Each tab click or profile change starts a new AsyncTask. That task builds a D1 chart on a
 * background thread, then fills layoutContainer with inflated rows on the UI thread. The chart
 * inputs live in fields shared by the UI callbacks and the tasks, and currentTask makes sure only
 * the newest task draws its result.
 */
package gman.vedicastro.offline.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.syrerel.helpers.SyreRel;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OfflineProfileDetailHouseDetail extends BaseActivity {

    private AppCompatTextView houseTitle, planetsTitle;
    private NestedScrollView nestedScrollView;
    private LinearLayoutCompat layoutContainer;
    /**
     * These are the chart inputs that every task reads in doInBackground. The intent fills them
     * first, and a later profile selection replaces them.
     */
    private String ProfileId, ProfileName, lat, lon, locationOffset;
    /**
     * Holds the birth moment passed to getChart. It starts at the current time and changes only
     * when a formatedDate extra or a selected profile's date of birth parses successfully.
     */
    Calendar calendar = Calendar.getInstance();
    private LayoutInflater layoutInflater;
    AppCompatTextView update_profile_name, update_profile_change;
    LinearLayoutCompat updated_profile_select;
    /**
     * Records which tab is showing, so a profile change reruns the same tab. It starts true to
     * match the house task launched at the end of onCreate.
     */
    private boolean isHouseDetails = true;
    /** The most recently started chart task; only its result is shown. */
    private AsyncTask<Void, Void, ?> currentTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_profile_house_detail);
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        configOfflineToOnlineSwitcher();
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        try {
            Intent intent = getIntent();
            if (intent != null) {
                ProfileId = getIntent().getStringExtra("ProfileId");
                ProfileName = getIntent().getStringExtra("ProfileName");
                // Each of lat, lon and locationOffset falls back to the base activity's getZ
                // values when its extra is absent. If the intent itself is null, all of them stay
                // null.
                if (intent.hasExtra("lat"))
                    lat = intent.getStringExtra("lat");
                else
                    lat = getZLatitude();
                if (intent.hasExtra("lon"))
                    lon = intent.getStringExtra("lon");
                else
                    lon = getZLongitude();
                if (intent.hasExtra("locationOffset"))
                    locationOffset = intent.getStringExtra("locationOffset");
                else
                    locationOffset = getZLocationOffset();
            }
            // The string must match the given pattern, for example "Mon, Jan 05 2015, 09:30 PM". A
            // parse failure jumps to the catch, which leaves calendar at the current time while
            // keeping the values already read above.
            if (getIntent().hasExtra("formatedDate")) {
                Date date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(getIntent().getStringExtra("formatedDate"));
                calendar.setTime(date);
            }
        } catch (Exception e) {
            L.error(e);
        }
        nestedScrollView = findViewById(R.id.scrollView);
        layoutContainer = findViewById(R.id.layoutContainer);
        houseTitle = findViewById(R.id.tvHouse);
        planetsTitle = findViewById(R.id.tvPlanets);
        planetsTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planets());
        houseTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_house());
        // Each click starts a new task even if this tab is already showing. Repeated clicks all
        // compute, but only the last one started draws.
        houseTitle.setOnClickListener(view -> {
            isHouseDetails = true;
            new GetSyreRelDataHouse().execute();
        });
        planetsTitle.setOnClickListener(view -> {
            isHouseDetails = false;
            new GetSyreRelData().execute();
        });
        ((AppCompatTextView)findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        updated_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);
        // Picking a profile replaces every chart input and reruns whichever tab is active.
        updated_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileSelectDialog.Companion.show(OfflineProfileDetailHouseDetail.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item selectedProfile) {
                        try {
                            ProfileId = selectedProfile.getProfileId();
                            ProfileName = selectedProfile.getProfileName();
                            lat = selectedProfile.getLatitude();
                            lon = selectedProfile.getLongitude();
                            locationOffset = selectedProfile.getLocationOffset();
                            // The date of birth must look like "1990-04-12 06:15:00". If parsing
                            // throws, the id, name and coordinates have already changed, but the
                            // calendar, the name label and the reload are skipped.
                            Date date = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(selectedProfile.getDateOfBirth());
                            calendar.setTime(date);
                            update_profile_name.setText(ProfileName);
                            if (isHouseDetails) {
                                new GetSyreRelDataHouse().execute();
                            } else {
                                new GetSyreRelData().execute();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
        // Loads the house tab first, which matches isHouseDetails starting as true.
        new GetSyreRelDataHouse().execute();
    }

    /**
     * Computes house details off the UI thread, then renders one titled card per house with a
     * striped title/description row for each detail.
     */
    private class GetSyreRelDataHouse extends AsyncTask<Void, Void, List<Models.HouseDetails>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setNorth(houseTitle, planetsTitle);
            // onPreExecute runs on the UI thread before any background work, so this assignment
            // marks the newest task in start order. Any task started earlier is superseded by it.
            currentTask = this;
            // Clears the old rows right away, so the container stays empty until this result
            // arrives or is dropped.
            layoutContainer.removeAllViews();
        }

        @Override
        protected List<Models.HouseDetails> doInBackground(Void... voids) {
            SyreRel syreRel = new SyreRel();
            // getChart must run before getHouseDetails, which reads the chart it builds. Each run
            // uses its own SyreRel, so two tasks in flight share no chart state.
            syreRel.getChart(false, false, SyreRel.AscendantPlanet.Ascendant, "D1", SyreRel.ChartType.NORTH, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), calendar.getTime(), lat, lon, locationOffset);
            return syreRel.getHouseDetails();
        }

        @Override
        protected void onPostExecute(List<Models.HouseDetails> houseDetails) {
            super.onPostExecute(houseDetails);
            // Drops a stale result. For example, if the house tab is tapped and then the planets
            // tab before the house chart finishes, currentTask points to the planet task and this
            // result is discarded.
            if (currentTask != this) return;
            try {
                // A null list throws inside the try and is only logged, which leaves the container
                // empty.
                for (Models.HouseDetails houseDetail : houseDetails) {
                    View listItem1 = layoutInflater.inflate(R.layout.profile_housedetail_static_three_rows, null);
                    ((AppCompatTextView) listItem1.findViewById(R.id.name)).setText(houseDetail.getTitle());
                    LinearLayoutCompat layoutInnerContainer = listItem1.findViewById(R.id.layoutInnerContainer);
                    // Clears any placeholder children the inflated layout may carry, so only the
                    // rows from this house's details appear.
                    layoutInnerContainer.removeAllViews();
                    List<Models.HouseDetails.DetailsModel> details = houseDetail.getDetails();
                    for (int i = 0; i < details.size(); i++) {
                        View listItem = layoutInflater.inflate(R.layout.profile_planet_detail_child_v4, null);
                        // Alternates row shading. Rows at indexes 0, 2 and 4 get the themed tint,
                        // and rows 1, 3 and 5 stay transparent.
                        if (i % 2 == 0)
                            listItem.setBackgroundColor(UtilsKt.getAttributeColor(OfflineProfileDetailHouseDetail.this, R.attr.appBackgroundColor_10));
                        else
                            listItem.setBackgroundColor(Color.TRANSPARENT);
                        AppCompatTextView textView = listItem.findViewById(R.id.title);
                        AppCompatTextView textView1 = listItem.findViewById(R.id.des);
                        textView.setText(details.get(i).getTitle());
                        textView1.setText(details.get(i).getDescription());
                        layoutInnerContainer.addView(listItem);
                    }
                    layoutContainer.addView(listItem1);
                }
                // Waits 500 ms so the new rows can lay out, then scrolls back to the top. The
                // Handler is created here on the UI thread, so the Runnable runs there too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nestedScrollView.smoothScrollTo(0, 0);
                    }
                }, 500);
            } catch (Exception e) {
                L.error(e);
            }
        }
    }


    /**
     * Mirrors the house task but reads planet details from the same D1 chart build, and highlights
     * the planets title instead. Each planet card shows its name, its image and striped detail
     * rows.
     */
    private class GetSyreRelData extends AsyncTask<Void, Void, List<Models.PlanetDetails>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setSouth(houseTitle, planetsTitle);
            currentTask = this;
            layoutContainer.removeAllViews();
        }

        @Override
        protected List<Models.PlanetDetails> doInBackground(Void... voids) {
            SyreRel syreRel = new SyreRel();
            // The same chart build as the house task; getPlanetDetails reads the chart that this
            // call produces.
            syreRel.getChart(false, false, SyreRel.AscendantPlanet.Ascendant, "D1", SyreRel.ChartType.NORTH, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), calendar.getTime(), lat, lon, locationOffset);
            return syreRel.getPlanetDetails();
        }

        @Override
        protected void onPostExecute(List<Models.PlanetDetails> planetDetails) {
            super.onPostExecute(planetDetails);
            // The same staleness check, so only the newest task's planets reach the screen.
            if (currentTask != this) return;
            try {
                for (Models.PlanetDetails planetDetail : planetDetails) {
                    View listItem = layoutInflater.inflate(R.layout.profile_planet_detail_parent, null);
                    LinearLayoutCompat layoutInnerContainer = listItem.findViewById(R.id.layoutInnerContainer);
                    AppCompatImageView image = listItem.findViewById(R.id.image);
                    AppCompatTextView textView = listItem.findViewById(R.id.name);
                    textView.setText(planetDetail.getPlanetName());
                    // Loads the planet's image into the card's image view through the shared
                    // helper.
                    UtilsKt.load(image, planetDetail.getPlanetImage());
                    List<Models.PlanetDetails.DetailsModel> details = planetDetail.getDetails();
                    for (int j = 0; j < details.size(); j++) {
                        Models.PlanetDetails.DetailsModel detailsModel = details.get(j);
                        View listItem1 = layoutInflater.inflate(R.layout.profile_planet_detail_child_v4, null);
                        AppCompatTextView title = listItem1.findViewById(R.id.title);
                        AppCompatTextView des = listItem1.findViewById(R.id.des);
                        LinearLayoutCompat linearLayoutCompat = listItem1.findViewById(R.id.child_holder);
                        title.setText(detailsModel.getTitle());
                        des.setText(detailsModel.getDescription());
                        // Unlike the house rows, the stripe goes on the inner child_holder view
                        // rather than on the inflated row root.
                        if (j % 2 == 0)
                            linearLayoutCompat.setBackgroundColor(UtilsKt.getAttributeColor(OfflineProfileDetailHouseDetail.this, R.attr.appBackgroundColor_10));
                        else
                            linearLayoutCompat.setBackgroundColor(Color.TRANSPARENT);
                        layoutInnerContainer.addView(listItem1);
                    }
                    layoutContainer.addView(listItem);
                }
                // Returns to the top after the rows are added, with the same 500 ms delay used by
                // the house task.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nestedScrollView.smoothScrollTo(0, 0);
                    }
                }, 500);
            } catch (Exception e) {
                L.error(e);
            }
        }
    }
}
