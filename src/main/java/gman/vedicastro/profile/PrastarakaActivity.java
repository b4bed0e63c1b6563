/*
 * Shows a twelve-house table for one profile, filtered by a chosen divisional chart and planet,
 * and reloads it whenever one of those choices or the profile changes. onCreate fills two anchored
 * popups (chart types and planets) and a profile picker. Each pick stores ChartType, Planet or
 * ProfileId and calls getDataNew, which enqueues a Retrofit request and inflates one block per
 * returned item into lay_container. Each block gets the twelve house headings and a RecyclerView
 * driven by PrastarakaAdapterNew. getData with PrastarakaAdapter fills the activity's own
 * twelve-house views and single RecyclerView from a different model, and AdapterPopUp reads the
 * shared Planet field to place its tick.
 */
package gman.vedicastro.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.adapters.DivisionalChartAdapter;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.PrastarakaModel;
import gman.vedicastro.models.PrastarakaModelNew;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrastarakaActivity extends BaseActivity {
    /**
     * Holds the activity-level house grid; getData makes it visible and getDataNew hides it, so
     * only one of the two result layouts shows at a time.
     */
    LinearLayoutCompat lay_fields;
    /**
     * Latest response read by getDataNew; each successful HTTP response replaces it, including
     * with a null body, before the success flag is checked.
     */
    private BaseModel<PrastarakaModelNew> baseModel_New = new BaseModel<>();
    private LinearLayoutCompat layout_container;
    /**
     * Inflated once in onCreate and set as the content of every new chart popup, so its ListView,
     * adapter and selection flags live for the whole activity.
     */
    private View divisionaChartPopupView;
    private AppCompatTextView tvDivisionalChartSelection;
    private RecyclerView recyclerView;
    /**
     * ChartType, Planet and ProfileId are read at request time by both fetch methods; Planet holds
     * an entry of planets while ShowPlanet holds the matching localized label shown on planetView.
     */
    private String ChartType, Planet, ProfileId, ProfileName, ShowPlanet;
    /**
     * Response model used only by getData and handed whole to PrastarakaAdapter.
     */
    private BaseModel<PrastarakaModel> baseModel = new BaseModel<>();
    /**
     * Rebuilt on every tap of the chart label; the previous instance is dismissed first so only
     * one chart popup is open.
     */
    private CustomPopupAchorDown divisionalChartPopup;
    /**
     * Parallel lists read by the same index: divisionalChartTypes feeds the label and the
     * ChartType request value, while the descriptions fill the popup rows.
     */
    private ArrayList<String> divisionalChartTypes, divisionalChartTypesDescriptions;
    /**
     * Receives the per-item blocks built by getDataNew; it is emptied at the start of each
     * successful response in both fetch methods.
     */
    private LinearLayoutCompat lay_container;
    AdapterPopUp adpop;
    /**
     * Request values and filter keys for the planet picker. Index 0 means no filtering. The order
     * must match showPlanets and mStringArray, because all three are read by the same list
     * position.
     */
    String[] planets = {"All Planets", "Ascendant", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu"};
    /**
     * Activity-level house views filled only by getData; getDataNew finds views with the same ids
     * inside each inflated block instead.
     */
    AppCompatTextView tv_nine, tv_six, tv_five, tv_seven, tv_eight, tv_ten, tv_eleven, tv_twelve, tv_one, tv_two, tv_three, tv_four, tv_planets_seven,
            tv_planets_eight, tv_planets_nine, tv_planets_five, tv_planets_six, tv_planets_ten, tv_planets_eleven, tv_planets_twelve,
            tv_planets_one, tv_planets_two, tv_planets_three, tv_planets_four, tv_sub_title_five, tv_sub_title_four, tv_sub_title_six, tv_sub_title_eight, tv_sub_title_nine,
            tv_sub_title_seven, tv_sub_title_ten, tv_sub_title_eleven, tv_sub_title_twelve, tv_sub_title_one, tv_sub_title_two, tv_sub_title_three;
    /**
     * Content view of the planet popup, inflated once so the same ListView and AdapterPopUp are
     * reused each time the popup opens.
     */
    View morePopup_view;
    /**
     * Set on each planetView tap; the planet item listener dismisses it, which relies on the popup
     * having been opened before a row can be clicked.
     */
    private CustomPopupAchorDown my_popup;
    AppCompatTextView planetView, update_profile_change, update_profile_name;
    /**
     * Localized planet labels in the same order as planets; AdapterPopUp shows them by position.
     */
    ArrayList<String> showPlanets = new ArrayList<>();
    /**
     * Assigned in onCreate before the planet list can draw rows, and used by AdapterPopUp.getView
     * to inflate them.
     */
    LayoutInflater inflater;
    /**
     * One map per chart type with a "ChartType" description and a "Selected" flag of "Y" or "N";
     * DivisionalChartAdapter is built from this list.
     */
    private ArrayList<HashMap<String, String>> chartlist = new ArrayList<>();
    /**
     * Tapping this row opens the profile picker.
     */
    LinearLayoutCompat update_profile_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prastaraka);
        // Applies the language setting before any localized string is read; a failure is only
        // printed and setup continues with whatever locale is active.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tv_total)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_total());

        // This local inflater shadows the field; the field is assigned later, before AdapterPopUp
        // needs it.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        tvDivisionalChartSelection = findViewById(R.id.chartflag);
        lay_fields = findViewById(R.id.lay_fields);
        // Both lists come from NativeUtils with the same argument, and the loop below reads them
        // by one index, so it expects equal sizes and matching order.
        divisionalChartTypes = gman.vedicastro.utils.NativeUtils.getChartTypes(true);
        divisionalChartTypesDescriptions = gman.vedicastro.utils.NativeUtils.getChartTypesDescriptions(true);

        ((AppCompatTextView) findViewById(R.id.tv_header_prastarka)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_prastaraka());

        // Inflated without a parent because it becomes the content view of a popup rather than
        // part of the activity layout.
        divisionaChartPopupView = inflater.inflate(R.layout.profile_nak_charts_popup, null);
        ListView divisionalChartList = divisionaChartPopupView.findViewById(R.id.lst);
        // With no chart types, an error toast is shown and onBackPressed is called, but the method
        // does not return here, so the rest of the setup still runs.
        if (divisionalChartTypes != null && divisionalChartTypes.size() != 0) {
            chartlist.clear();
            // Marks the first entry as selected and makes it the initial ChartType. For example,
            // three types A, B, C give chartlist flags Y, N, N and ChartType = A.
            for (int i = 0; i < divisionalChartTypes.size(); i++) {
                if (i == 0) {
                    ChartType = divisionalChartTypes.get(0);
                    tvDivisionalChartSelection.setText(divisionalChartTypes.get(i));
                }
                HashMap<String, String> map = new HashMap<>();
                // The popup row shows the description for the same index, while the label and
                // ChartType use the short entry from divisionalChartTypes.
                map.put("ChartType", divisionalChartTypesDescriptions.get(i));
                if (i == 0) {
                    map.put("Selected", "Y");
                } else {
                    map.put("Selected", "N");
                }
                chartlist.add(map);
            }
            DivisionalChartAdapter adapter = new DivisionalChartAdapter(chartlist, inflater);
            divisionalChartList.setAdapter(adapter);
        } else {
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
            onBackPressed();
        }
        // Each tap dismisses any open chart popup and anchors a fresh one to the tapped label,
        // reusing the single inflated content view.
        tvDivisionalChartSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (divisionalChartPopup != null) {
                        divisionalChartPopup.dismiss();
                    }
                    divisionalChartPopup = new CustomPopupAchorDown(view);
                    divisionalChartPopup.setContentView(divisionaChartPopupView);
                    divisionalChartPopup.showAt();
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });


        // The row position indexes divisionalChartTypes directly, so the popup rows must follow
        // that list's order.
        divisionalChartList.setOnItemClickListener((parent, view, position, id) -> {


            tvDivisionalChartSelection.setText(divisionalChartTypes.get(position));

            // Safe to dismiss here because the list is only reachable through a popup created by
            // the label's click listener.
            divisionalChartPopup.dismiss();
            // The new ChartType is what the following getDataNew sends to the server.
            ChartType = divisionalChartTypes.get(position);

            // Rewrites every flag so only the chosen position holds "Y". For example, choosing
            // position 2 of A, B, C leaves flags N, N, Y. The bound uses the descriptions list,
            // which has the same size as chartlist.
            for (int i = 0; i < divisionalChartTypesDescriptions.size(); i++) {
                if (i == position) {
                    chartlist.get(i).put("Selected", "Y");
                } else {
                    chartlist.get(i).put("Selected", "N");
                }
            }
            // Reloads with the new chart and the current Planet and ProfileId.
            getDataNew();
        });
        // Resets ChartType to the first type; with an empty or null list ChartType stays unset and
        // the label is given that unset value.
        if (divisionalChartTypes != null && divisionalChartTypes.size() > 0)
            ChartType = divisionalChartTypes.get(0);
        tvDivisionalChartSelection.setText(ChartType);


        layout_container = findViewById(R.id.layoutContainer);
        lay_container = findViewById(R.id.lay_container);


        recyclerView = findViewById(R.id.recylerView);
        planetView = findViewById(R.id.mtv_planet);
        tv_one = findViewById(R.id.tv_one);
        tv_two = findViewById(R.id.tv_two);
        tv_three = findViewById(R.id.tv_three);
        tv_four = findViewById(R.id.tv_four);
        tv_five = findViewById(R.id.tv_five);
        tv_six = findViewById(R.id.tv_six);
        tv_seven = findViewById(R.id.tv_seven);
        tv_eight = findViewById(R.id.tv_eight);
        tv_nine = findViewById(R.id.tv_nine);
        tv_ten = findViewById(R.id.tv_ten);
        tv_eleven = findViewById(R.id.tv_eleven);
        tv_twelve = findViewById(R.id.tv_twelve);

        tv_sub_title_one = findViewById(R.id.tv_sub_title_one);
        tv_sub_title_two = findViewById(R.id.tv_sub_title_two);
        tv_sub_title_three = findViewById(R.id.tv_sub_title_three);
        tv_sub_title_four = findViewById(R.id.tv_sub_title_four);
        tv_sub_title_five = findViewById(R.id.tv_sub_title_five);
        tv_sub_title_six = findViewById(R.id.tv_sub_title_six);
        tv_sub_title_seven = findViewById(R.id.tv_sub_title_seven);
        tv_sub_title_eight = findViewById(R.id.tv_sub_title_eight);
        tv_sub_title_nine = findViewById(R.id.tv_sub_title_nine);
        tv_sub_title_ten = findViewById(R.id.tv_sub_title_ten);
        tv_sub_title_eleven = findViewById(R.id.tv_sub_title_eleven);
        tv_sub_title_twelve = findViewById(R.id.tv_sub_title_twelve);

        tv_planets_one = findViewById(R.id.tv_planets_one);
        tv_planets_two = findViewById(R.id.tv_planets_two);
        tv_planets_three = findViewById(R.id.tv_planets_three);
        tv_planets_four = findViewById(R.id.tv_planets_four);
        tv_planets_five = findViewById(R.id.tv_planets_five);
        tv_planets_six = findViewById(R.id.tv_planets_six);
        tv_planets_seven = findViewById(R.id.tv_planets_seven);
        tv_planets_eight = findViewById(R.id.tv_planets_eight);
        tv_planets_nine = findViewById(R.id.tv_planets_nine);
        tv_planets_ten = findViewById(R.id.tv_planets_ten);
        tv_planets_eleven = findViewById(R.id.tv_planets_eleven);
        tv_planets_twelve = findViewById(R.id.tv_planets_twelve);
        // A second, separate inflation of the same popup layout gives the planet picker its own
        // ListView, independent of the chart list.
        ListView planetList = (ListView) (morePopup_view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.profile_nak_charts_popup, null)).findViewById(R.id.lst);
        // Sets the field inflater used by AdapterPopUp.getView; rows are only drawn after
        // onCreate, so this assignment comes first.
        this.inflater = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE));
        // This RecyclerView belongs to the getData layout; getDataNew creates one per block
        // instead.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // ProfileId is null when the extra is absent, and it is sent as-is in the requests.
        ProfileId = getIntent().getStringExtra("ProfileId");
        if (getIntent().hasExtra("ProfileName"))
            ProfileName = getIntent().getStringExtra("ProfileName");

        // Falls back to the master profile's name when no name was passed or it is empty, so the
        // header always shows some profile name.
        if (ProfileName == null || !(ProfileName.length() > 0))
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        // The same adapter instance is kept in adpop; it reads Planet and showPlanets each time a
        // row is drawn.
        planetList.setAdapter(adpop = new AdapterPopUp());
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, planets);
        // Starting with "All Planets" makes the first getDataNew add a block for every returned
        // item.
        Planet = planets[0];


        // Order must match planets, since AdapterPopUp pairs showPlanets.get(position) with
        // planets[position].
        showPlanets.add(getString(R.string.str_all_planets));
        showPlanets.add(getString(R.string.str_planet_ascendant));
        showPlanets.add(getString(R.string.str_planet_sun));
        showPlanets.add(getString(R.string.str_planet_moon));
        showPlanets.add(getString(R.string.str_planet_mars));
        showPlanets.add(getString(R.string.str_planet_mercury));
        showPlanets.add(getString(R.string.str_planet_jupiter));
        showPlanets.add(getString(R.string.str_planet_venus));
        showPlanets.add(getString(R.string.str_planet_saturn));
        showPlanets.add(getString(R.string.str_planet_rahu));
        showPlanets.add(getString(R.string.str_planet_ketu));

        // Localized label for the default selection, shown on planetView while Planet holds the
        // untranslated key.
        ShowPlanet = getString(R.string.str_all_planets);
        planetView.setText(ShowPlanet);


        // Hidden at start; only a successful getData makes it visible again.
        layout_container.setVisibility(View.GONE);
        // First load uses the first chart type, "All Planets" and the ProfileId from the intent.
        getDataNew();

        // Each tap builds a new popup anchored to planetView with the shared planet list as its
        // content.
        planetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                my_popup = new CustomPopupAchorDown(view);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });


        planetList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The request value and filter key come from planets by the clicked position.
                Planet = planets[position];

                // Rebuilt from resources on each click in the same order as planets, so the shown
                // label matches the chosen key.
                String[] mStringArray = new String[]{getString(R.string.str_all_planets), getString(R.string.str_planet_ascendant), getString(R.string.str_planet_sun),
                        getString(R.string.str_planet_moon), getString(R.string.str_planet_mars), getString(R.string.str_planet_mercury), getString(R.string.str_planet_jupiter),
                        getString(R.string.str_planet_venus), getString(R.string.str_planet_saturn), getString(R.string.str_planet_rahu), getString(R.string.str_planet_ketu)};
                ShowPlanet = mStringArray[position];
                planetView.setText(ShowPlanet);
                // Closes the popup opened by the planetView listener before the reload starts.
                my_popup.dismiss();
                // Reloads with the new Planet; AdapterPopUp places its tick by comparing against
                // this same field.
                getDataNew();
            }
        });

        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        // Both the visible text and the click behaviour of the back control are set here.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        // Shows the name chosen above, from the intent or the master profile.
        update_profile_name.setText(ProfileName);
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reports the chosen profile through OnProfileSelect; nothing changes
                // until that callback runs.
                ProfileSelectDialog.Companion.show(PrastarakaActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        // Only the profile changes; the chosen chart type and planet are kept for
                        // the reload.
                        ProfileId = item.getProfileId();
                        ProfileName = item.getProfileName();
                        update_profile_name.setText(ProfileName);
                        // Refetches so the blocks belong to the newly selected profile.
                        getDataNew();
                    }
                });

            }
        });

    }

    /**
     * Fetches the PrastarakaModel variant and fills the activity-level house grid and single
     * RecyclerView. Its parameter order differs from callPrastarkaNew: Planet, ChartType,
     * ProfileId, then "P".
     */
    private void getData() {


        // With no connection nothing is requested and no message is shown; the screen keeps its
        // current content.
        if (NativeUtils.isDeveiceConnected()) {
            // The progress HUD is dismissed first in both onResponse and onFailure, so every path
            // that shows it also hides it.
            ProgressHUD.show(PrastarakaActivity.this);
            gman.vedicastro.retrofit.GetRetrofit.getServiceWithLocation().callPrastarka(Planet, ChartType, ProfileId, "P").enqueue(new Callback<BaseModel<PrastarakaModel>>() {
                @Override
                public void onResponse(Call<BaseModel<PrastarakaModel>> call, Response<BaseModel<PrastarakaModel>> response) {
                    ProgressHUD.dismissHUD();
                    // A non-successful HTTP status only hides the HUD; current content stays.
                    if (response.isSuccessful()) {
                        baseModel = response.body();
                        // Only a non-null body whose flag equals "Y" in any letter case updates
                        // the screen.
                        if (baseModel != null && baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                            // Shows the activity-level layout and removes any blocks added by
                            // getDataNew, so the two result layouts do not appear together.
                            layout_container.setVisibility(View.VISIBLE);
                            lay_fields.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                            lay_container.removeAllViews();
                            // Heading index i fills house i + 1, so entries 0 to 11 map to the
                            // twelve house views; extra entries match no case, and with fewer
                            // entries the remaining houses keep their earlier text.
                            for (int i = 0; i < baseModel.getDetails().getHouseHeadingArray().size(); i++) {
                                // Joins the house's planets with a newline before each one, so
                                // ["Sun", "Moon"] becomes "\nSun\nMoon" and an empty list leaves
                                // "".
                                String temp = "";
                                if (baseModel.getDetails().getHouseHeadingArray().get(i).getPlanets().size() > 0) {
                                    for (int j = 0; j < baseModel.getDetails().getHouseHeadingArray().get(i).getPlanets().size(); j++) {
                                        temp = temp + "\n" + baseModel.getDetails().getHouseHeadingArray().get(i).getPlanets().get(j);
                                    }
                                }
                                // Every case sets the trimmed title, the sub text and the joined
                                // planet text for one house.
                                switch (i) {
                                    case 0:
                                        tv_one.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                        tv_sub_title_one.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getSubText());
                                        tv_planets_one.setText(temp);
                                        break;
                                    case 1:
                                        tv_two.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                        tv_sub_title_two.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getSubText());
                                        tv_planets_two.setText(temp);
                                        break;
                                    case 2:
                                        tv_three.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                        tv_sub_title_three.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getSubText());
                                        tv_planets_three.setText(temp);
                                        break;
                                    case 3:
                                        tv_four.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                        tv_sub_title_four.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getSubText());
                                        tv_planets_four.setText(temp);
                                        break;
                                    case 4:
                                        tv_five.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                        tv_sub_title_five.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getSubText());
                                        tv_planets_five.setText(temp);
                                        break;
                                    case 5:
                                        tv_six.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                        tv_sub_title_six.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getSubText());
                                        tv_planets_six.setText(temp);
                                        break;
                                    case 6:
                                        // The repeated trim changes nothing beyond a single trim.
                                        tv_seven.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getTitle().trim().trim());
                                        tv_sub_title_seven.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getSubText());
                                        tv_planets_seven.setText(temp);
                                        break;
                                    case 7:
                                        tv_eight.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getTitle().trim().trim());
                                        tv_sub_title_eight.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getSubText());
                                        tv_planets_eight.setText(temp);
                                        break;
                                    case 8:
                                        tv_nine.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                        tv_sub_title_nine.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getSubText());
                                        tv_planets_nine.setText(temp);
                                        break;
                                    case 9:
                                        tv_ten.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                        tv_sub_title_ten.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getSubText());
                                        tv_planets_ten.setText(temp);
                                        break;
                                    case 10:
                                        tv_eleven.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                        tv_sub_title_eleven.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getSubText());
                                        tv_planets_eleven.setText(temp);
                                        break;
                                    case 11:
                                        tv_twelve.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                        tv_sub_title_twelve.setText(baseModel.getDetails().getHouseHeadingArray().get(i).getSubText());
                                        tv_planets_twelve.setText(temp);
                                        break;
                                }

                            }


                            // A new adapter is built over the whole response for each successful
                            // load.
                            PrastarakaAdapter adapter = new PrastarakaAdapter(baseModel);
                            recyclerView.setAdapter(adapter);
                        }
                    }

                }

                @Override
                public void onFailure(Call<BaseModel<PrastarakaModel>> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);

                }
            });
        }
    }


    /**
     * Fetches the PrastarakaModelNew variant and builds one block per returned item, each with its
     * own house headings and table. Arguments go in the order "P", Planet, ChartType, ProfileId.
     */
    private void getDataNew() {


        // Without a connection no request is made and no message is shown.
        if (NativeUtils.isDeveiceConnected()) {
            // The HUD is dismissed at the start of both callbacks.
            ProgressHUD.show(PrastarakaActivity.this);
            gman.vedicastro.retrofit.GetRetrofit.getServiceWithLocation().callPrastarkaNew("P", Planet, ChartType, ProfileId).enqueue(new Callback<BaseModel<PrastarakaModelNew>>() {
                @Override
                public void onResponse(Call<BaseModel<PrastarakaModelNew>> call, Response<BaseModel<PrastarakaModelNew>> response) {
                    ProgressHUD.dismissHUD();
                    // A non-successful HTTP status only hides the HUD.
                    if (response.isSuccessful()) {
                        baseModel_New = response.body();
                        // Only a non-null body with flag "Y", ignoring case, rebuilds the blocks.
                        if (baseModel_New != null && baseModel_New.getSuccessFlag().equalsIgnoreCase("Y")) {
                            // Clears earlier blocks and hides the getData layout so only the new
                            // blocks show.
                            lay_container.removeAllViews();
                            lay_fields.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            // Each item is inflated and filled, and only added to lay_container if
                            // it passes the planet filter below.
                            for (int k = 0; k < baseModel_New.getDetails().getItems().size(); k++) {

                                // Inflated without a parent; the view is attached later by addView
                                // or not at all.
                                View v = getLayoutInflater().inflate(R.layout.list_prastaraka, null);

                                AppCompatTextView tv_planet_name = v.findViewById(R.id.tv_planet_name);
                                // Header with the item's planet name; it is hidden again when a
                                // single planet is chosen.
                                tv_planet_name.setText(baseModel_New.getDetails().getItems().get(k).getPlanet());

                                // These locals shadow the activity fields and point into this
                                // block only, so each block keeps its own texts.
                                AppCompatTextView tv_one = v.findViewById(R.id.tv_one);
                                AppCompatTextView tv_two = v.findViewById(R.id.tv_two);
                                AppCompatTextView tv_three = v.findViewById(R.id.tv_three);
                                AppCompatTextView tv_four = v.findViewById(R.id.tv_four);
                                AppCompatTextView tv_five = v.findViewById(R.id.tv_five);
                                AppCompatTextView tv_six = v.findViewById(R.id.tv_six);
                                AppCompatTextView tv_seven = v.findViewById(R.id.tv_seven);
                                AppCompatTextView tv_eight = v.findViewById(R.id.tv_eight);
                                AppCompatTextView tv_nine = v.findViewById(R.id.tv_nine);
                                AppCompatTextView tv_ten = v.findViewById(R.id.tv_ten);
                                AppCompatTextView tv_eleven = v.findViewById(R.id.tv_eleven);
                                AppCompatTextView tv_twelve = v.findViewById(R.id.tv_twelve);

                                AppCompatTextView tv_sub_title_one = v.findViewById(R.id.tv_sub_title_one);
                                AppCompatTextView tv_sub_title_two = v.findViewById(R.id.tv_sub_title_two);
                                AppCompatTextView tv_sub_title_three = v.findViewById(R.id.tv_sub_title_three);
                                AppCompatTextView tv_sub_title_four = v.findViewById(R.id.tv_sub_title_four);
                                AppCompatTextView tv_sub_title_five = v.findViewById(R.id.tv_sub_title_five);
                                AppCompatTextView tv_sub_title_six = v.findViewById(R.id.tv_sub_title_six);
                                AppCompatTextView tv_sub_title_seven = v.findViewById(R.id.tv_sub_title_seven);
                                AppCompatTextView tv_sub_title_eight = v.findViewById(R.id.tv_sub_title_eight);
                                AppCompatTextView tv_sub_title_nine = v.findViewById(R.id.tv_sub_title_nine);
                                AppCompatTextView tv_sub_title_ten = v.findViewById(R.id.tv_sub_title_ten);
                                AppCompatTextView tv_sub_title_eleven = v.findViewById(R.id.tv_sub_title_eleven);
                                AppCompatTextView tv_sub_title_twelve = v.findViewById(R.id.tv_sub_title_twelve);

                                AppCompatTextView tv_planets_one = v.findViewById(R.id.tv_planets_one);
                                AppCompatTextView tv_planets_two = v.findViewById(R.id.tv_planets_two);
                                AppCompatTextView tv_planets_three = v.findViewById(R.id.tv_planets_three);
                                AppCompatTextView tv_planets_four = v.findViewById(R.id.tv_planets_four);
                                AppCompatTextView tv_planets_five = v.findViewById(R.id.tv_planets_five);
                                AppCompatTextView tv_planets_six = v.findViewById(R.id.tv_planets_six);
                                AppCompatTextView tv_planets_seven = v.findViewById(R.id.tv_planets_seven);
                                AppCompatTextView tv_planets_eight = v.findViewById(R.id.tv_planets_eight);
                                AppCompatTextView tv_planets_nine = v.findViewById(R.id.tv_planets_nine);
                                AppCompatTextView tv_planets_ten = v.findViewById(R.id.tv_planets_ten);
                                AppCompatTextView tv_planets_eleven = v.findViewById(R.id.tv_planets_eleven);
                                AppCompatTextView tv_planets_twelve = v.findViewById(R.id.tv_planets_twelve);
                                // Local RecyclerView for this block, shadowing the activity field;
                                // each block scrolls its own table.
                                RecyclerView recyclerView = v.findViewById(R.id.recylerView);
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(PrastarakaActivity.this, LinearLayoutManager.VERTICAL, false));

                                // The heading array belongs to the response, not to an item, so
                                // every block receives the same house titles, sub texts and planet
                                // lists.
                                for (int i = 0; i < baseModel_New.getDetails().getHouseHeadingArray().size(); i++) {
                                    // Builds the planet text as in getData, one newline before
                                    // each entry, or "" when the house has none.
                                    String temp = "";
                                    if (baseModel_New.getDetails().getHouseHeadingArray().get(i).getPlanets().size() > 0) {
                                        for (int j = 0; j < baseModel_New.getDetails().getHouseHeadingArray().get(i).getPlanets().size(); j++) {
                                            temp = temp + "\n" + baseModel_New.getDetails().getHouseHeadingArray().get(i).getPlanets().get(j);
                                        }
                                    }
                                    // Index i fills house i + 1; entries past index 11 are
                                    // ignored.
                                    switch (i) {
                                        case 0:
                                            tv_one.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                            tv_sub_title_one.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getSubText());
                                            tv_planets_one.setText(temp);
                                            break;
                                        case 1:
                                            tv_two.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                            tv_sub_title_two.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getSubText());
                                            tv_planets_two.setText(temp);
                                            break;
                                        case 2:
                                            tv_three.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                            tv_sub_title_three.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getSubText());
                                            tv_planets_three.setText(temp);
                                            break;
                                        case 3:
                                            tv_four.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                            tv_sub_title_four.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getSubText());
                                            tv_planets_four.setText(temp);
                                            break;
                                        case 4:
                                            tv_five.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                            tv_sub_title_five.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getSubText());
                                            tv_planets_five.setText(temp);
                                            break;
                                        case 5:
                                            tv_six.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                            tv_sub_title_six.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getSubText());
                                            tv_planets_six.setText(temp);
                                            break;
                                        case 6:
                                            tv_seven.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getTitle().trim().trim());
                                            tv_sub_title_seven.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getSubText());
                                            tv_planets_seven.setText(temp);
                                            break;
                                        case 7:
                                            tv_eight.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getTitle().trim().trim());
                                            tv_sub_title_eight.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getSubText());
                                            tv_planets_eight.setText(temp);
                                            break;
                                        case 8:
                                            tv_nine.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                            tv_sub_title_nine.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getSubText());
                                            tv_planets_nine.setText(temp);
                                            break;
                                        case 9:
                                            tv_ten.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                            tv_sub_title_ten.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getSubText());
                                            tv_planets_ten.setText(temp);
                                            break;
                                        case 10:
                                            tv_eleven.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                            tv_sub_title_eleven.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getSubText());
                                            tv_planets_eleven.setText(temp);
                                            break;
                                        case 11:
                                            tv_twelve.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getTitle().trim());
                                            tv_sub_title_twelve.setText(baseModel_New.getDetails().getHouseHeadingArray().get(i).getSubText());
                                            tv_planets_twelve.setText(temp);
                                            break;
                                    }

                                }


                                // Each block's table shows only that item's table rows.
                                PrastarakaAdapterNew adapter = new PrastarakaAdapterNew(baseModel_New.getDetails().getItems().get(k).getTable_Items());
                                recyclerView.setAdapter(adapter);

                                // With a specific planet chosen, the block is added only when the
                                // item's planet equals Planet ignoring case. For example, Planet
                                // "Mars" with items Sun and Mars adds just the Mars block, with
                                // its name header hidden.
                                if (!Planet.equals("All Planets")) {
                                    if (Planet.equalsIgnoreCase(baseModel_New.getDetails().getItems().get(k).getPlanet())) {
                                        lay_container.addView(v);
                                    }
                                    tv_planet_name.setVisibility(View.GONE);
                                } else {
                                    // With "All Planets" every block is added and keeps its planet
                                    // name header.
                                    lay_container.addView(v);
                                }
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<BaseModel<PrastarakaModelNew>> call, Throwable t) {
                    // On a network failure the HUD is hidden and the error logged; current blocks
                    // stay.
                    ProgressHUD.dismissHUD();
                    L.error(t);

                }
            });
        }
    }


    /**
     * RecyclerView adapter over a whole PrastarakaModel response, one row per item in its details,
     * each row showing a planet, a total and twelve house cells.
     */
    private class PrastarakaAdapter extends RecyclerView.Adapter<PrastarakaAdapter.ViewHolder> {

        /**
         * The response given at construction; the row count and every bind read its details items.
         */
        private BaseModel<PrastarakaModel> prastarakaItem;

        PrastarakaAdapter(BaseModel<PrastarakaModel> prastarakaModel) {
            prastarakaItem = prastarakaModel;
        }

        /**
         * Inflates the row with the parent for layout params but not attached; the localized
         * heading text is set once per created holder, not per bind.
         */
        @Override
        public PrastarakaAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_prastaraka_list, viewGroup, false);

            AppCompatTextView txt = itemView.findViewById(R.id.tv_sign_start_from_aries);
            txt.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sign_start_from_aries());

            return new ViewHolder(itemView);

        }


        /**
         * Fills one row. For each house, "Y" shows the image and hides the text; any other
         * non-empty value hides the image and shows that value as text; an empty value leaves both
         * views as they were in the holder.
         */
        @Override
        public void onBindViewHolder(final PrastarakaAdapter.ViewHolder viewHolder, int i) {
            // Any exception while binding, such as a null house value, is logged and the rest of
            // that row's houses are left untouched.
            try {
                PrastarakaModel.Item item = prastarakaItem.getDetails().getItems().get(i);


                viewHolder.tv_planet_name.setText(item.getPlanet());
                // The total is shown as the model's text.
                viewHolder.tv_tot.setText(item.getTotal());

                // House 1 decides between the image and the text, following the rule above.
                if (item.getHouse1().equals("Y")) {
                    viewHolder.img_sele_1.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_1.setVisibility(View.GONE);
                } else if (item.getHouse1().length() > 0) {
                    viewHolder.img_sele_1.setVisibility(View.GONE);
                    viewHolder.tv_sele_1.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_1.setText(item.getHouse1());
                }

                // House 2 follows the same image-or-text rule; houses 3 to 12 repeat it with their
                // own views.
                if (item.getHouse2().equals("Y")) {
                    viewHolder.img_sele_2.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_2.setVisibility(View.GONE);
                } else if (item.getHouse2().length() > 0) {
                    viewHolder.img_sele_2.setVisibility(View.GONE);
                    viewHolder.tv_sele_2.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_2.setText(item.getHouse2());
                }

                if (item.getHouse3().equals("Y")) {
                    viewHolder.img_sele_3.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_3.setVisibility(View.GONE);
                } else if (item.getHouse3().length() > 0) {
                    viewHolder.img_sele_3.setVisibility(View.GONE);
                    viewHolder.tv_sele_3.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_3.setText(item.getHouse3());
                }

                if (item.getHouse4().equals("Y")) {
                    viewHolder.img_sele_4.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_4.setVisibility(View.GONE);
                } else if (item.getHouse4().length() > 0) {
                    viewHolder.img_sele_4.setVisibility(View.GONE);
                    viewHolder.tv_sele_4.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_4.setText(item.getHouse4());
                }

                if (item.getHouse5().equals("Y")) {
                    viewHolder.img_sele_5.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_5.setVisibility(View.GONE);
                } else if (item.getHouse5().length() > 0) {
                    viewHolder.img_sele_5.setVisibility(View.GONE);
                    viewHolder.tv_sele_5.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_5.setText(item.getHouse5());
                }

                if (item.getHouse6().equals("Y")) {
                    viewHolder.img_sele_6.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_6.setVisibility(View.GONE);
                } else if (item.getHouse6().length() > 0) {
                    viewHolder.img_sele_6.setVisibility(View.GONE);
                    viewHolder.tv_sele_6.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_6.setText(item.getHouse6());
                }

                if (item.getHouse7().equals("Y")) {
                    viewHolder.img_sele_7.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_7.setVisibility(View.GONE);
                } else if (item.getHouse7().length() > 0) {
                    viewHolder.img_sele_7.setVisibility(View.GONE);
                    viewHolder.tv_sele_7.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_7.setText(item.getHouse7());
                }

                if (item.getHouse8().equals("Y")) {
                    viewHolder.img_sele_8.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_8.setVisibility(View.GONE);
                } else if (item.getHouse8().length() > 0) {
                    viewHolder.img_sele_8.setVisibility(View.GONE);
                    viewHolder.tv_sele_8.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_8.setText(item.getHouse8());
                }

                if (item.getHouse9().equals("Y")) {
                    viewHolder.img_sele_9.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_9.setVisibility(View.GONE);
                } else if (item.getHouse9().length() > 0) {
                    viewHolder.img_sele_9.setVisibility(View.GONE);
                    viewHolder.tv_sele_9.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_9.setText(item.getHouse9());
                }

                if (item.getHouse10().equals("Y")) {
                    viewHolder.img_sele_10.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_10.setVisibility(View.GONE);
                } else if (item.getHouse10().length() > 0) {
                    viewHolder.img_sele_10.setVisibility(View.GONE);
                    viewHolder.tv_sele_10.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_10.setText(item.getHouse10());
                }

                if (item.getHouse11().equals("Y")) {
                    viewHolder.img_sele_11.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_11.setVisibility(View.GONE);
                } else if (item.getHouse11().length() > 0) {
                    viewHolder.img_sele_11.setVisibility(View.GONE);
                    viewHolder.tv_sele_11.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_11.setText(item.getHouse11());
                }

                // Last house; after it the row is fully bound unless an exception stopped the
                // sequence.
                if (item.getHouse12().equals("Y")) {
                    viewHolder.img_sele_12.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_12.setVisibility(View.GONE);
                } else if (item.getHouse12().length() > 0) {
                    viewHolder.img_sele_12.setVisibility(View.GONE);
                    viewHolder.tv_sele_12.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_12.setText(item.getHouse12());
                }

            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        public int getItemCount() {
            // One row per item in the response details.
            return prastarakaItem.getDetails().getItems().size();
        }

        /**
         * View holder class
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * Planet name, the twelve house texts and the total, looked up once per holder.
             */
            AppCompatTextView tv_planet_name, tv_sele_1, tv_sele_2, tv_sele_3, tv_sele_4, tv_sele_5, tv_sele_6,
                    tv_sele_7, tv_sele_8, tv_sele_9, tv_sele_10, tv_sele_11, tv_sele_12, tv_tot;

            /**
             * Image per house, shown instead of the text when that house value is "Y".
             */
            AppCompatImageView img_sele_1, img_sele_2, img_sele_3, img_sele_4, img_sele_5, img_sele_6,
                    img_sele_7, img_sele_8, img_sele_9, img_sele_10, img_sele_11, img_sele_12;

            /**
             * Caches every view the binder touches so binding needs no further lookups.
             */
            ViewHolder(View itemView) {
                super(itemView);


                tv_planet_name = itemView.findViewById(R.id.tv_planet_name);
                tv_sele_1 = itemView.findViewById(R.id.tv_sele_1);
                tv_sele_2 = itemView.findViewById(R.id.tv_sele_2);
                tv_sele_3 = itemView.findViewById(R.id.tv_sele_3);
                tv_sele_4 = itemView.findViewById(R.id.tv_sele_4);
                tv_sele_5 = itemView.findViewById(R.id.tv_sele_5);
                tv_sele_6 = itemView.findViewById(R.id.tv_sele_6);
                tv_sele_7 = itemView.findViewById(R.id.tv_sele_7);
                tv_sele_8 = itemView.findViewById(R.id.tv_sele_8);
                tv_sele_9 = itemView.findViewById(R.id.tv_sele_9);
                tv_sele_10 = itemView.findViewById(R.id.tv_sele_10);
                tv_sele_11 = itemView.findViewById(R.id.tv_sele_11);
                tv_sele_12 = itemView.findViewById(R.id.tv_sele_12);
                tv_tot = itemView.findViewById(R.id.tv_tot);

                img_sele_1 = itemView.findViewById(R.id.img_sele_1);
                img_sele_2 = itemView.findViewById(R.id.img_sele_2);
                img_sele_3 = itemView.findViewById(R.id.img_sele_3);
                img_sele_4 = itemView.findViewById(R.id.img_sele_4);
                img_sele_5 = itemView.findViewById(R.id.img_sele_5);
                img_sele_6 = itemView.findViewById(R.id.img_sele_6);
                img_sele_7 = itemView.findViewById(R.id.img_sele_7);
                img_sele_8 = itemView.findViewById(R.id.img_sele_8);
                img_sele_9 = itemView.findViewById(R.id.img_sele_9);
                img_sele_10 = itemView.findViewById(R.id.img_sele_10);
                img_sele_11 = itemView.findViewById(R.id.img_sele_11);
                img_sele_12 = itemView.findViewById(R.id.img_sele_12);

            }
        }
    }


    /**
     * RecyclerView adapter for one block in getDataNew; same row layout and house rules as
     * PrastarakaAdapter, but over one item's table rows.
     */
    private class PrastarakaAdapterNew extends RecyclerView.Adapter<PrastarakaAdapterNew.ViewHolder> {

        /**
         * The table rows of a single item, as passed from getDataNew.
         */
        private List<PrastarakaModelNew.TableItems> prastarakaItem;

        PrastarakaAdapterNew(List<PrastarakaModelNew.TableItems> prastarakaModel) {
            prastarakaItem = prastarakaModel;
        }

        @Override
        public PrastarakaAdapterNew.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_prastaraka_list, viewGroup, false);


            AppCompatTextView txt = itemView.findViewById(R.id.tv_sign_start_from_aries);
            txt.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sign_start_from_aries());
            return new ViewHolder(itemView);
        }


        @Override
        public void onBindViewHolder(final PrastarakaAdapterNew.ViewHolder viewHolder, int i) {
            // An exception is logged and stops binding the remaining houses of that row.
            try {
                PrastarakaModelNew.TableItems item = prastarakaItem.get(i);


                viewHolder.tv_planet_name.setText(item.getPlanet());
                viewHolder.tv_tot.setText(item.getTotal());

                // House 1; houses 2 to 12 below repeat the same check with their own views.
                if (item.getHouse1().equals("Y")) {
                    viewHolder.img_sele_1.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_1.setVisibility(View.GONE);
                } else if (item.getHouse1().length() > 0) {
                    viewHolder.img_sele_1.setVisibility(View.GONE);
                    viewHolder.tv_sele_1.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_1.setText(item.getHouse1());
                }

                if (item.getHouse2().equals("Y")) {
                    viewHolder.img_sele_2.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_2.setVisibility(View.GONE);
                } else if (item.getHouse2().length() > 0) {
                    viewHolder.img_sele_2.setVisibility(View.GONE);
                    viewHolder.tv_sele_2.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_2.setText(item.getHouse2());
                }

                if (item.getHouse3().equals("Y")) {
                    viewHolder.img_sele_3.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_3.setVisibility(View.GONE);
                } else if (item.getHouse3().length() > 0) {
                    viewHolder.img_sele_3.setVisibility(View.GONE);
                    viewHolder.tv_sele_3.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_3.setText(item.getHouse3());
                }

                if (item.getHouse4().equals("Y")) {
                    viewHolder.img_sele_4.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_4.setVisibility(View.GONE);
                } else if (item.getHouse4().length() > 0) {
                    viewHolder.img_sele_4.setVisibility(View.GONE);
                    viewHolder.tv_sele_4.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_4.setText(item.getHouse4());
                }

                if (item.getHouse5().equals("Y")) {
                    viewHolder.img_sele_5.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_5.setVisibility(View.GONE);
                } else if (item.getHouse5().length() > 0) {
                    viewHolder.img_sele_5.setVisibility(View.GONE);
                    viewHolder.tv_sele_5.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_5.setText(item.getHouse5());
                }

                if (item.getHouse6().equals("Y")) {
                    viewHolder.img_sele_6.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_6.setVisibility(View.GONE);
                } else if (item.getHouse6().length() > 0) {
                    viewHolder.img_sele_6.setVisibility(View.GONE);
                    viewHolder.tv_sele_6.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_6.setText(item.getHouse6());
                }

                if (item.getHouse7().equals("Y")) {
                    viewHolder.img_sele_7.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_7.setVisibility(View.GONE);
                } else if (item.getHouse7().length() > 0) {
                    viewHolder.img_sele_7.setVisibility(View.GONE);
                    viewHolder.tv_sele_7.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_7.setText(item.getHouse7());
                }

                if (item.getHouse8().equals("Y")) {
                    viewHolder.img_sele_8.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_8.setVisibility(View.GONE);
                } else if (item.getHouse8().length() > 0) {
                    viewHolder.img_sele_8.setVisibility(View.GONE);
                    viewHolder.tv_sele_8.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_8.setText(item.getHouse8());
                }

                if (item.getHouse9().equals("Y")) {
                    viewHolder.img_sele_9.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_9.setVisibility(View.GONE);
                } else if (item.getHouse9().length() > 0) {
                    viewHolder.img_sele_9.setVisibility(View.GONE);
                    viewHolder.tv_sele_9.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_9.setText(item.getHouse9());
                }

                if (item.getHouse10().equals("Y")) {
                    viewHolder.img_sele_10.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_10.setVisibility(View.GONE);
                } else if (item.getHouse10().length() > 0) {
                    viewHolder.img_sele_10.setVisibility(View.GONE);
                    viewHolder.tv_sele_10.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_10.setText(item.getHouse10());
                }

                if (item.getHouse11().equals("Y")) {
                    viewHolder.img_sele_11.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_11.setVisibility(View.GONE);
                } else if (item.getHouse11().length() > 0) {
                    viewHolder.img_sele_11.setVisibility(View.GONE);
                    viewHolder.tv_sele_11.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_11.setText(item.getHouse11());
                }

                // Last house of the row.
                if (item.getHouse12().equals("Y")) {
                    viewHolder.img_sele_12.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_12.setVisibility(View.GONE);
                } else if (item.getHouse12().length() > 0) {
                    viewHolder.img_sele_12.setVisibility(View.GONE);
                    viewHolder.tv_sele_12.setVisibility(View.VISIBLE);
                    viewHolder.tv_sele_12.setText(item.getHouse12());
                }

            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        public int getItemCount() {
            // Row count is the number of table rows passed to the constructor.
            return prastarakaItem.size();
        }

        /**
         * View holder class
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * Same view set as PrastarakaAdapter's holder, resolved from the same row layout.
             */
            AppCompatTextView tv_planet_name, tv_sele_1, tv_sele_2, tv_sele_3, tv_sele_4, tv_sele_5, tv_sele_6,
                    tv_sele_7, tv_sele_8, tv_sele_9, tv_sele_10, tv_sele_11, tv_sele_12, tv_tot;

            AppCompatImageView img_sele_1, img_sele_2, img_sele_3, img_sele_4, img_sele_5, img_sele_6,
                    img_sele_7, img_sele_8, img_sele_9, img_sele_10, img_sele_11, img_sele_12;

            /**
             * Looks up every view once per holder so binds reuse them.
             */
            ViewHolder(View itemView) {
                super(itemView);


                tv_planet_name = itemView.findViewById(R.id.tv_planet_name);
                tv_sele_1 = itemView.findViewById(R.id.tv_sele_1);
                tv_sele_2 = itemView.findViewById(R.id.tv_sele_2);
                tv_sele_3 = itemView.findViewById(R.id.tv_sele_3);
                tv_sele_4 = itemView.findViewById(R.id.tv_sele_4);
                tv_sele_5 = itemView.findViewById(R.id.tv_sele_5);
                tv_sele_6 = itemView.findViewById(R.id.tv_sele_6);
                tv_sele_7 = itemView.findViewById(R.id.tv_sele_7);
                tv_sele_8 = itemView.findViewById(R.id.tv_sele_8);
                tv_sele_9 = itemView.findViewById(R.id.tv_sele_9);
                tv_sele_10 = itemView.findViewById(R.id.tv_sele_10);
                tv_sele_11 = itemView.findViewById(R.id.tv_sele_11);
                tv_sele_12 = itemView.findViewById(R.id.tv_sele_12);
                tv_tot = itemView.findViewById(R.id.tv_tot);

                img_sele_1 = itemView.findViewById(R.id.img_sele_1);
                img_sele_2 = itemView.findViewById(R.id.img_sele_2);
                img_sele_3 = itemView.findViewById(R.id.img_sele_3);
                img_sele_4 = itemView.findViewById(R.id.img_sele_4);
                img_sele_5 = itemView.findViewById(R.id.img_sele_5);
                img_sele_6 = itemView.findViewById(R.id.img_sele_6);
                img_sele_7 = itemView.findViewById(R.id.img_sele_7);
                img_sele_8 = itemView.findViewById(R.id.img_sele_8);
                img_sele_9 = itemView.findViewById(R.id.img_sele_9);
                img_sele_10 = itemView.findViewById(R.id.img_sele_10);
                img_sele_11 = itemView.findViewById(R.id.img_sele_11);
                img_sele_12 = itemView.findViewById(R.id.img_sele_12);

            }
        }
    }

    /**
     * List adapter for the planet popup: one row per planets entry, label from showPlanets, and a
     * tick on the row matching the current Planet.
     */
    class AdapterPopUp extends BaseAdapter {

        @Override
        public int getCount() {

            // Eleven rows, one per planets entry; showPlanets has the same eleven labels.
            return planets.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the untranslated key, not the shown label.
            return planets[position];
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a recycled row and its tagged holder when one is given, and only inflates and
         * looks up views for new rows.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {

                holder = new ViewHolder();

                // Uses the field inflater set in onCreate; the null parent means the row's root
                // layout params from the XML are not applied.
                convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);

                holder.value = convertView.findViewById(R.id.value);
                holder.tick = convertView.findViewById(R.id.tick);

                // Stores the holder on the row so a later reuse skips the view lookups.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Label comes from showPlanets by the same position as the planets key.
            holder.value.setText(showPlanets.get(position));

            // The tick shows only on the row whose key equals Planet; the keys are distinct, so
            // exactly one row is ticked.
            if (Planet.equals(planets[position]))
                holder.tick.setVisibility(View.VISIBLE);
            else
                holder.tick.setVisibility(View.GONE);

            return convertView;
        }

        /**
         * Caches the label and tick views of one popup row.
         */
        public class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;
        }
    }
}
