/*
 * Shows a chart's house-by-house or planet-by-planet details for one profile, fetched from a
 * remote service and drawn as inflated rows. onCreate reads the profile id, the chart-type lists
 * and the launch source from the intent. It then builds a chart-type popup and wires the house and
 * planet tabs and a profile picker. Each of these triggers starts HouseLoadData or
 * PlanetsLoadData. Both tasks read the shared ProfileId and ChartType fields when they run, POST
 * them, and fill layoutContainer, plus layoutContainer1 in planet mode. isHouse records which task
 * any later reload should start, and chartlist is kept index-aligned with the chart-type list.
 */
package gman.vedicastro.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileHouseAndPlanetDetails extends BaseActivity {
    /**
     * layoutContainer receives the house or planet blocks; layoutContainer1 receives the
     * planet-mode header rows built from AmshaDetails and is hidden in house mode.
     */
    private LinearLayoutCompat layoutContainer, layoutContainer1;
    /**
     * Tracks the active tab, so a chart-type or profile change reloads whichever kind of data is
     * currently shown.
     */
    private boolean isHouse = true;
    /**
     * ProfileId and ChartType are read by the load tasks when they run, so they must be set before
     * execute. ChartType starts as "D1" and is replaced by the first list entry whenever the list
     * is non-empty.
     */
    private String ProfileId, ProfileName, ChartType = "D1";
    private LayoutInflater houseInflater;
    /**
     * list holds chart-type codes and listdes the matching descriptions at the same indexes, so
     * any removal must hit both at the same index to keep them paired.
     */
    private ArrayList<String> list,listdes;
    private AdapterPopUp adpop;
    /**
     * One map per chart type, index-aligned with list. "ChartType" holds the description shown in
     * the popup, and "Selected" is "Y" for the chosen entry and "N" for the others.
     */
    private ArrayList<HashMap<String, String>> chartlist = new ArrayList<>();
    AppCompatTextView update_profile_name, update_profile_change;
    LinearLayoutCompat updated_profile_select;
    private CustomPopupAchorDown my_popup;
    private View morePopup_view;
    private AppCompatTextView tvChartType;
    /**
     * When true, leaving this screen with back relaunches DashBoard as a fresh task rather than
     * just returning to the previous screen.
     */
    private boolean isOpenedFromPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Runs before the layout is inflated; if it throws, the error is only printed and the
            // screen still loads.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setContentView(R.layout.profile_house_and_planet_details);
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        setupNavigationBar("", "houseandplanetdetails");
        UtilsKt.CIOPurchaseEvent("", "", false, false, true, true,"house_and_planet_details_view");
        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));
        layoutContainer = findViewById(R.id.layoutContainer);
        layoutContainer1 = findViewById(R.id.layoutContainer1);
        houseInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (getIntent()
                .hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }

        // Any VIEW intent that carries data counts as an outside launch, whatever the IsFromPush
        // extra says.
        if (getIntent().getData() != null) {
            if (getIntent().getAction() != null) {
                if (getIntent()
                        .getAction()
                        .equalsIgnoreCase("android.intent.action.VIEW")) {
                    isOpenedFromPush = true;
                }
            }
        }

        NativeUtils.eventnew("house_planet_house", Pricing.hasSubscription(),true);

        // Without an explicit ProfileId the stored master profile is shown.
        if (getIntent().hasExtra("ProfileId")) {
            ProfileId = getIntent().getStringExtra("ProfileId");
        } else {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        // Chart-type codes and descriptions can be passed in as a pair of lists; otherwise both
        // come from NativeUtils, so the two sources should not be mixed.
        if (getIntent().hasExtra("Naklist")) {
            list =getIntent().getStringArrayListExtra("Naklist");
        } else {
            list =NativeUtils.getChartTypes(false);
        }
        if (getIntent().hasExtra("NaklistDes")) {
            listdes =getIntent().getStringArrayListExtra("NaklistDes");
        } else {
            listdes =NativeUtils.getChartTypesDescriptions(false);
        }
        tvChartType = findViewById(R.id.tvPlanet);
        // morePopup_view is read from the field at click time; it is inflated further down in
        // onCreate, before the user can tap.
        tvChartType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                my_popup = new CustomPopupAchorDown(v);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });
        // Removes the first "D2" entry from both lists at the same index, so codes and
        // descriptions stay paired. The break stops after one removal, so shifted indexes are
        // never revisited; for example, [D1, D2, D3] becomes [D1, D3].
        for (int i=0;i<list.size();i++){
            if (list.get(i).equals("D2")) {
                list.remove(i);
                listdes.remove(i);
                break;
            }

        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null);
        ListView lst = morePopup_view.findViewById(R.id.lst);
        // Builds chartlist with entry 0 preselected, shows its code in tvChartType and makes it
        // ChartType. With an empty list no adapter is attached and ChartType stays "D1".
        if (list != null && list.size() != 0) {
            chartlist.clear();
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    ChartType = list.get(0);
                    tvChartType.setText(list.get(i));
                }
                HashMap<String, String> hm = new HashMap<>();
                hm.put("ChartType", listdes.
                        get(i));
                if (i == 0)
                    hm.put("Selected", "Y");
                else
                    hm.put("Selected", "N");
                chartlist.add(hm);
            }
            adpop = new AdapterPopUp();
            lst.setAdapter(adpop);
        }
        // A pick updates the label and ChartType, moves the "Selected" flag and redraws the popup,
        // then reloads the active tab if online. For example, picking position 2 of 4 leaves flags
        // N, N, Y, N.
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvChartType.setText(list.get(position));
                my_popup.dismiss();
                ChartType = list.get(position);
                for (int i = 0; i < list.size(); i++) {
                    if (i == position)
                        chartlist.get(i).put("Selected", "Y");
                    else
                        chartlist.get(i).put("Selected", "N");
                }
                adpop.notifyDataSetChanged();
                if (NativeUtils.isDeveiceConnected()) {
                    if (isHouse)
                        new HouseLoadData().execute();
                    else
                        new PlanetsLoadData().execute();
                }
            }
        });

        AppCompatTextView houseTitle = findViewById(R.id.tvHouse);
        AppCompatTextView planetsTitle = findViewById(R.id.tvPlanets);
        planetsTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planets());
        houseTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_house());

        // Taps do nothing offline, so isHouse and the title styling only change together with a
        // successful reload start.
        houseTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NativeUtils.isDeveiceConnected()) {
                    NativeUtils.eventnew("house_planet_house", Pricing.hasSubscription(), false);
                    isHouse = true;
                    setNorth(houseTitle, planetsTitle);
                    new HouseLoadData().execute();
                }
            }
        });

        // Mirrors the house tab, but sets isHouse to false so later chart or profile changes
        // reload planet data.
        planetsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NativeUtils.isDeveiceConnected()) {
                    NativeUtils.eventnew("house_planet_planets",Pricing.hasSubscription(),false);
                    isHouse = false;
                    setSouth(houseTitle, planetsTitle);
                    new PlanetsLoadData().execute();
                }
            }
        });

        // The first load is always the house view, matching isHouse's initial true.
        if (NativeUtils.isDeveiceConnected()) {
            new HouseLoadData().execute();
        }

        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }

        // A missing or blank name falls back to the master profile's name.
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        updated_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);
        // The picker always stores the new ProfileId and ProfileName, but the name label and the
        // data only refresh when the device is online.
        updated_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileSelectDialog.Companion.show(ProfileHouseAndPlanetDetails.this,update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item profile) {
                        ProfileId = profile.getProfileId();
                        ProfileName = profile.getProfileName();
                        if (NativeUtils.isDeveiceConnected()){
                            update_profile_name.setText(ProfileName);
                            if (isHouse) {
                                new HouseLoadData().execute();
                            } else {
                                new PlanetsLoadData().execute();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super.onBackPressed, an outside launch opens DashBoard with CLEAR_TASK and
        // NEW_TASK, so it starts a new task and is not stacked on the old one.
        if (isOpenedFromPush) {
            Intent profile = new Intent(this, DashBoard.class);
            profile.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            profile.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            profile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(profile);
            finish();
        }
    }


    /**
     * Loads house details for the current profile and chart type. It clears both containers and
     * hides the planet header area first, then renders one titled block per item with its detail
     * rows.
     */
    private class HouseLoadData extends AsyncTask<String, Void, Boolean> {
        /**
         * Stays "" until the POST returns; onPostExecute skips rendering when it is null or empty.
         */
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            layoutContainer.removeAllViews();
            layoutContainer1.removeAllViews();
            layoutContainer1.setVisibility(View.GONE);
            ProgressHUD.show(ProfileHouseAndPlanetDetails.this);
        }

        @Override
        protected Boolean doInBackground(String... urls) {
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("UserToken", NativeUtils.getUserToken());
                map.put("ProfileId", ProfileId);
                map.put("ChartType", ChartType);
                map.put("UpdatedVersionFlag",
                        "Y");
                PostHelper ph = new PostHelper();
                // The map captures ProfileId and ChartType at this moment, so a change made during
                // the request only affects the next task.
                dataregResponse = ph.performPostCall("https://api.astroservice.example/v5/public/profile/housedetails", map, ProfileHouseAndPlanetDetails.this);
                // A non-null response counts as success even when it is empty; the empty case is
                // filtered out in onPostExecute.
                if (isCancelled())
                    return false;
                else
                    return dataregResponse != null;
            } catch (Exception e) {
                L.error(e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // The HUD is dismissed before any parsing, so it closes even if the JSON below
                // throws.
                ProgressHUD.dismissHUD();
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject obj = new JSONObject(dataregResponse);
                        // Rows are only drawn when SuccessFlag is "Y"; otherwise the containers
                        // stay as cleared in onPreExecute. A missing SuccessFlag throws and is
                        // caught below.
                        if (obj.getString("SuccessFlag").equals("Y")) {
                            JSONObject details = obj.getJSONObject("Details");

                            // optJSONArray yields null when Items is absent, which leaves the
                            // screen empty instead of throwing.
                            JSONArray items = details.optJSONArray("Items");

                            if (items != null) {
                                for (int i = 0; i < items.length(); i++) {
                                    View layout = houseInflater.inflate(R.layout.profile_housedetail_static_three_rows, null);
                                    AppCompatTextView name = layout.findViewById(R.id.name);


                                    name.setText(items.getJSONObject(i).getString("Title"));

                                    LinearLayoutCompat layoutInnerContainer = layout.findViewById(R.id.layoutInnerContainer);
                                    layoutInnerContainer.removeAllViews();

                                    // Each item must carry a Details array. A missing one throws
                                    // and ends the loop, but the blocks already added stay on
                                    // screen.
                                    JSONArray detail = items.getJSONObject(i).getJSONArray("Details");

                                    for (int j = 0; j < detail.length(); j++) {
                                        View layoutChild = houseInflater.inflate(R.layout.profile_planet_detail_child_v4, null);
                                        // Alternating shading: even rows (0, 2, 4…) get the themed
                                        // tint and odd rows are transparent.
                                        if (j % 2 == 0) {
                                            layoutChild.setBackgroundColor(UtilsKt.getAttributeColor(ProfileHouseAndPlanetDetails.this, R.attr.appBackgroundColor_10));
                                        }else {
                                            layoutChild.setBackgroundColor(Color.TRANSPARENT);
                                        }
                                        AppCompatTextView title = layoutChild.findViewById(R.id.title);
                                        AppCompatTextView des = layoutChild.findViewById(R.id.des);

                                        title.setText(detail.getJSONObject(j).getString("Title"));
                                        des.setText(detail.getJSONObject(j).getString("Description"));
                                        // A non-empty NakshatraId turns the description into an
                                        // underlined link. The id is copied into a per-row local
                                        // so each listener opens its own nakshatra.
                                        if (detail.getJSONObject(j).has("NakshatraId") && detail.getJSONObject(j).getString("NakshatraId").length() > 0) {
                                            des.setPaintFlags(des.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                            String naksId = detail.getJSONObject(j).getString("NakshatraId");
                                            des.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    openNakshatraDetails(naksId);
                                                }
                                            });
                                        }
                                        layoutInnerContainer.addView(layoutChild);
                                    }
                                    layoutContainer.addView(layout);
                                }
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                L.error(ex);
            }
        }
    }

    /**
     * Same request and render flow as HouseLoadData, but it shows layoutContainer1. It fills that
     * area with AmshaDetails header rows before adding one block per planet.
     */
    private class PlanetsLoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            layoutContainer.removeAllViews();
            layoutContainer1.removeAllViews();
            layoutContainer1.setVisibility(View.VISIBLE);
            ProgressHUD.show(ProfileHouseAndPlanetDetails.this);
        }

        @Override
        protected Boolean doInBackground(String... urls) {
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("UserToken", NativeUtils.getUserToken());
                map.put("ProfileId", ProfileId);
                map.put("ChartType", ChartType);
                map.put("UpdatedVersionFlag",
                        "Y");

                PostHelper ph = new PostHelper();
                dataregResponse = ph.performPostCall("https://api.astroservice.example/v5/public/profile/planetdetails", map, ProfileHouseAndPlanetDetails.this);
                L.m("res", "res wogsign res " + dataregResponse);
                if (isCancelled())
                    return false;
                else
                    return dataregResponse != null;
            } catch (Exception e) {
                L.m("Error", e.getMessage());
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                ProgressHUD.dismissHUD();
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject obj = new JSONObject(dataregResponse);
                        if (obj.getString("SuccessFlag").equals("Y")) {
                            JSONObject details = obj.getJSONObject("Details");
                            JSONArray items = details.optJSONArray("Items");

                            if (items != null) { //planets-details
                                // This local inflater shadows the houseInflater field for the rest
                                // of this block.
                                LayoutInflater houseInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                try {
                                    // The header rows have their own try, so a missing or
                                    // malformed AmshaDetails only skips these rows while the
                                    // planet blocks below still render.
                                    JSONArray amshaDetails = details.optJSONArray("AmshaDetails");
                                    for (int l = 0; l < amshaDetails.length(); l++) {
                                        View layout1 = houseInflater.inflate(R.layout.profileplanet_detail_headerchild, null);
                                        AppCompatTextView title = layout1.findViewById(R.id.title);
                                        AppCompatTextView des = layout1.findViewById(R.id.des);
                                        AppCompatTextView line = layout1.findViewById(R.id.line);
                                        AppCompatImageView info = layout1.findViewById(R.id.info);


                                        // The divider is hidden under the last header row only;
                                        // with three entries, l = 2 has no line.
                                        if (l == amshaDetails.length() - 1) {
                                            line.setVisibility(View.GONE);
                                        } else {
                                            line.setVisibility(View.VISIBLE);
                                        }
                                        info.setVisibility(View.VISIBLE);

                                        title.setText(amshaDetails.getJSONObject(l).getString("Title"));
                                        // An empty Description leaves the header's description
                                        // view with its layout default.
                                        if (!amshaDetails.getJSONObject(l).getString("Description").isEmpty()) {
                                            des.setText(amshaDetails.getJSONObject(l).getString("Description"));
                                        }

                                        // Each header's info icon opens InfoDetail_v1 for that
                                        // entry's Type.
                                        info.setOnClickListener(new ClickInfo(amshaDetails.getJSONObject(l).getString("Type")));
                                        layoutContainer1.addView(layout1);
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }

                                for (int i = 0; i < items.length(); i++) {
                                    View layout = houseInflater.inflate(R.layout.profile_planet_detail_parent, null);
                                    AppCompatImageView image = layout.findViewById(R.id.image);
                                    AppCompatTextView name = layout.findViewById(R.id.name);

                                    LinearLayoutCompat layoutInnerContainer = layout.findViewById(R.id.layoutInnerContainer);
                                    name.setText(items.getJSONObject(i).getString("PlanetName"));

                                    load(image, items.getJSONObject(i).getString("PlanetImage"));

                                    // As in house mode, each planet needs a Details array, or the
                                    // remaining planets are skipped by the outer catch.
                                    JSONArray detail = items.getJSONObject(i).getJSONArray("Details");

                                    for (int j = 0; j < detail.length(); j++) {

                                        View layoutChild = houseInflater.inflate(R.layout.profile_planet_detail_child_v4, null);
                                        // Same even/odd shading as the house rows, restarting at 0
                                        // for each planet.
                                        if (j % 2 == 0) {
                                            layoutChild.setBackgroundColor(UtilsKt.getAttributeColor(ProfileHouseAndPlanetDetails.this, R.attr.appBackgroundColor_10));
                                        }else {
                                            layoutChild.setBackgroundColor(Color.TRANSPARENT);
                                        }
                                        AppCompatTextView title = layoutChild.findViewById(R.id.title);
                                        AppCompatTextView des = layoutChild.findViewById(R.id.des);

                                        title.setText(detail.getJSONObject(j).getString("Title"));
                                        des.setText(detail.getJSONObject(j).getString("Description"));
                                        // Same nakshatra link handling as in house mode, per
                                        // detail row.
                                        if (detail.getJSONObject(j).has("NakshatraId") && detail.getJSONObject(j).getString("NakshatraId").length() > 0) {
                                            des.setPaintFlags(des.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                            String naksId = detail.getJSONObject(j).getString("NakshatraId");
                                            des.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    openNakshatraDetails(naksId);
                                                }
                                            });
                                        }
                                        layoutInnerContainer.addView(layoutChild);
                                    }
                                    layoutContainer.addView(layout);
                                }
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                L.error(ex);
            }
        }
    }

    /**
     * Holds one header entry's Type string and starts InfoDetail_v1 with it under the "Type" extra
     * when tapped.
     */
    public class ClickInfo implements View.OnClickListener {
        String lk = "";

        ClickInfo(String l) {
            this.lk = l;
        }

        @Override
        public void onClick(View vv) {
            Intent in = new Intent(ProfileHouseAndPlanetDetails.this, InfoDetail_v1.class);
            in.putExtra("Type", lk);
            startActivity(in);
        }
    }

    /**
     * Feeds chartlist to the chart-type popup, one row per entry, with a tick shown only on the
     * entry flagged "Selected" = "Y".
     */
    class AdapterPopUp extends BaseAdapter {
        public class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;
        }

        @Override
        public int getCount() {
            return chartlist.size();
        }

        @Override
        public Object getItem(int position) {
            return chartlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids because chartlist has no other stable key.
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            View view = null;
            ViewHolder holder;
            // A new row is inflated once and its two views are cached in a ViewHolder tag;
            // recycled rows reuse the tag and skip the lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater =
                        (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);
                holder.value = view.findViewById(R.id.value);

                holder.tick = view.findViewById(R.id.tick);

                view.setTag(holder);

            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            holder.value.setText(chartlist.get(position).get("ChartType"));
            // Every chartlist entry gets a "Selected" value when built and on each pick, so this
            // lookup always finds a string.
            if (chartlist.get(position).get("Selected").
                    equals("Y"))
                holder.tick.setVisibility(View.VISIBLE);
            else
                holder.tick.setVisibility(View.GONE);
            return view;
        }
    }
}
