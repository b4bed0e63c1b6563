/*
 * Shows remedy text for one profile and one chosen planet. The text comes from a remote service
 * and is listed under a header that holds an image and the nakshatra name from the response.
 * onCreate resolves the profile from intent extras or the stored master values, builds the header
 * and a popup of ten selectable entries, and starts LoadData. Picking an entry or another profile
 * starts LoadData again with the current ProfileId and Planet. LoadData cancels the task held in
 * getdata, clears the shared list and posts the request in the background. Back on the main thread
 * it fills the list that AdapterPersons renders and shows or hides the articles section. A VIEW
 * intent with data either loads or hands off to NewInAppPopUp, depending on
 * Pricing.getNakshatraRemedies(), and back from that launch returns to DashBoard.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PopupBelowAnchor200;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity whose fields are shared by onCreate, the popup listeners, LoadData and AdapterPersons;
 * every update to them happens on the main thread, except the request built in doInBackground,
 * which only reads ProfileId and Planet.
 */
public class ProfileRemedies extends BaseActivity {

    /**
     * List that shows the remedy rows; its header is added once in onCreate and stays in place
     * across reloads while only the rows below it change.
     */
    ListView lstView;
    /**
     * Inflater used by AdapterPersons for each new row view; it is set in onCreate before any
     * adapter can exist.
     */
    LayoutInflater horainflater;
    /**
     * Most recent LoadData started; each new task cancels the one held here, so a slow earlier
     * request cannot overwrite a newer one, because a cancelled AsyncTask skips onPostExecute.
     */
    private AsyncTask<String, Void, Boolean> getdata;
    /**
     * Null until the first load that returns rows; created once and then reused through
     * notifyDataSetChanged.
     */
    private AdapterPersons mAdapter;
    String ProfileId, ProfileName;
    LinearLayoutCompat mCustomHeaders;
    AppCompatImageView image;
    AppCompatTextView for_list, name;
    /**
     * Planet is the fixed English key sent as the request's Planet parameter; ShowPlanet is the
     * localized label written into for_list only after a successful load. Both start as Moon.
     */
    String ShowPlanet, Planet;
    /**
     * Entries of the planet popup; the selected one gets the selected-tab color and the other nine
     * the dimmed text color.
     */
    AppCompatTextView moon, sun, venus, mars, jup, saturn, mercury, ascendant, rahu, ketu;
    /**
     * One inflated popup content, reused by every PopupBelowAnchor200 that a tap on for_list
     * creates.
     */
    View morePopup_view;
    /**
     * Popup currently on screen; replaced on each tap on for_list and dismissed by whichever entry
     * is picked.
     */
    private PopupBelowAnchor200 my_popup;
    AppCompatTextView update_profile_name, update_profile_change;
    LinearLayoutCompat update_profile_select;
    /**
     * Rows shared by LoadData, which clears and refills it on the main thread, and AdapterPersons,
     * which reads it; each map holds the single key Text.
     */
    ArrayList<HashMap<String, String>> list = new ArrayList<>();
    private LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;
    /**
     * True when launched by a VIEW intent carrying data; it chooses the Pricing check in onCreate
     * and the DashBoard route in onBackPressed.
     */
    private boolean isOpenedFromPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language setup runs before any localized string is read; a failure is only printed and
        // the screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.remedies);
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_nakshtra_remedies(),
                "remedies");
        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));
        Intent intent = getIntent();
        if (intent != null) {
            // Only a VIEW action that carries a data Uri counts as a deep-link launch; a VIEW
            // intent without data is treated as a normal open.
            if (intent.getData() != null && intent.getAction() != null
                    && intent.getAction().equalsIgnoreCase("android.intent.action.VIEW")) {
                isOpenedFromPush = true;
            }

        }
        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        // Articles scroll with the outer layout, so the recycler keeps a fixed size and has nested
        // scrolling turned off.
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);
        ProfileId = getIntent().getStringExtra("ProfileId");
        // A missing or empty ProfileId extra falls back to the stored master profile id, so an
        // intent without the extra loads the master profile.
        if (ProfileId == null || ProfileId.length() <= 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        mCustomHeaders = new LinearLayoutCompat(this);
        mCustomHeaders.setOrientation(LinearLayoutCompat.VERTICAL);
        lstView = this.findViewById(R.id.lvExp);
        horainflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Moon is the initial selection: Planet is the key sent to the server and ShowPlanet the
        // text first shown in the header.
        Planet = "Moon";
        ShowPlanet = getString(R.string.str_planet_moon);
        // Inflated with lstView as parent only for layout params and not attached; addHeaderView
        // below attaches it.
        ViewGroup prantData = (ViewGroup) getLayoutInflater().inflate(R.layout.remedies_header, lstView, false);
        ((AppCompatTextView) prantData.findViewById(R.id.txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_remedies_for());
        image = (AppCompatImageView) prantData.findViewById(R.id.image);
        name = (AppCompatTextView) prantData.findViewById(R.id.name);
        for_list = (AppCompatTextView) prantData.findViewById(R.id.for_list);
        for_list.setText(ShowPlanet);
        // Each tap builds a new popup anchored under for_list from the shared morePopup_view; that
        // view is assigned later in onCreate, which has finished before any tap can arrive.
        for_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                my_popup = new PopupBelowAnchor200(v);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });

        // Header is added before any adapter is set and is not selectable; its image, name and
        // for_list views are then updated in place by each load.
        lstView.addHeaderView(prantData, null, false);
        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }
        // A ProfileName extra wins; an absent or blank name falls back to the master profile name,
        // e.g. an extra of two spaces trims to length 0 and the stored name is used.
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        // When the Pricing flag is true, the view is reported as an event before any data loads.
        if (Pricing.getNakshatraRemedies()){
            NativeUtils.eventnew("nakshatra_remedies", true,true);
            UtilsKt.CIOPurchaseEvent(
                    "",
                    "",
                    false,
                    false,
                    true,
                    true,
                    "nakshatra_remedies_view");
        }

        // Deep-link launches check the Pricing flag. When it is true the data loads as usual.
        // Otherwise NewInAppPopUp opens with the ProfileId, IsFromPush and productId extras, and
        // this screen finishes so back does not return to it.
        if (isOpenedFromPush) {
            if (Pricing.getNakshatraRemedies()) {
                if (NativeUtils.isDeveiceConnected()) {
                    getdata = new LoadData().execute();
                }
            } else {
                Intent purchase = new Intent(this, NewInAppPopUp.class);
                purchase.putExtra("ProfileId", ProfileId);
                purchase.putExtra("IsFromPush", true);
                purchase.putExtra("productId", "1082");
                startActivity(purchase);
                finish();
            }
        } else {
            // Normal launches load without the Pricing check; with no connection nothing is
            // requested and the list stays empty.
            if (NativeUtils.isDeveiceConnected()) {
                getdata = new LoadData().execute();
            }
        }

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the popup receives it later through setContentView.
        morePopup_view = inflater.inflate(R.layout.nadi_planets_popup, null);

        moon = (AppCompatTextView) morePopup_view.findViewById(R.id.moon);
        sun = (AppCompatTextView) morePopup_view.findViewById(R.id.sun);
        venus = (AppCompatTextView) morePopup_view.findViewById(R.id.venus);
        mars = (AppCompatTextView) morePopup_view.findViewById(R.id.mars);
        jup = (AppCompatTextView) morePopup_view.findViewById(R.id.jup);
        saturn = (AppCompatTextView) morePopup_view.findViewById(R.id.saturn);
        mercury = (AppCompatTextView) morePopup_view.findViewById(R.id.mercury);
        ascendant = (AppCompatTextView) morePopup_view.findViewById(R.id.ascendant);
        rahu = (AppCompatTextView) morePopup_view.findViewById(R.id.rahu);
        ketu = (AppCompatTextView) morePopup_view.findViewById(R.id.ketu);

        moon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking the entry that is already selected does nothing, which avoids a
                // duplicate request. Otherwise the key and label change, the highlight moves, the
                // popup closes and LoadData restarts; the other nine listeners repeat these steps
                // for their own key.
                if (!Planet.equals("Moon")) {
                    Planet = "Moon";
                    ShowPlanet = getString(R.string.str_planet_moon);
                    moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    // my_popup is set whenever for_list opens the popup, and these entries are
                    // only reachable inside that popup.
                    my_popup.dismiss();
                    if (NativeUtils.isDeveiceConnected()) {
                        // The new task cancels any load still running, through
                        // LoadData.onPreExecute, so only this planet's response fills the list.
                        getdata = new LoadData().execute();
                    }
                }

            }
        });
        sun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("Sun")) {
                    Planet = "Sun";
                    ShowPlanet = getString(R.string.str_planet_sun);
                    sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    if (NativeUtils.isDeveiceConnected()) {
                        getdata = new LoadData().execute();
                    }
                }
            }
        });
        venus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("Venus")) {
                    Planet = "Venus";
                    ShowPlanet = getString(R.string.str_planet_venus);
                    venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    if (NativeUtils.isDeveiceConnected()) {
                        getdata = new LoadData().execute();
                    }
                }
            }
        });
        mars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("Mars")) {
                    Planet = "Mars";
                    ShowPlanet = getString(R.string.str_planet_mars);
                    mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    if (NativeUtils.isDeveiceConnected()) {
                        getdata = new LoadData().execute();
                    }
                }
            }
        });
        jup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("Jupiter")) {
                    Planet = "Jupiter";
                    ShowPlanet = getString(R.string.str_planet_jupiter);
                    jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    if (NativeUtils.isDeveiceConnected()) {
                        getdata = new LoadData().execute();
                    }
                }
            }
        });
        saturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("Saturn")) {
                    Planet = "Saturn";
                    ShowPlanet = getString(R.string.str_planet_saturn);
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    if (NativeUtils.isDeveiceConnected()) {
                        getdata = new LoadData().execute();
                    }
                }

            }
        });
        mercury.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("Mercury")) {
                    Planet = "Mercury";
                    ShowPlanet = getString(R.string.str_planet_mercury);
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    if (NativeUtils.isDeveiceConnected()) {
                        getdata = new LoadData().execute();
                    }
                }
            }
        });
        ascendant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ascendant is sent under the same Planet parameter as the other nine choices.
                if (!Planet.equals("Ascendant")) {
                    Planet = "Ascendant";
                    ShowPlanet = getString(R.string.str_planet_ascendant);
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    if (NativeUtils.isDeveiceConnected()) {
                        getdata = new LoadData().execute();
                    }
                }

            }
        });
        rahu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("Rahu")) {
                    Planet = "Rahu";
                    ShowPlanet = getString(R.string.str_planet_rahu);
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    if (NativeUtils.isDeveiceConnected()) {
                        getdata = new LoadData().execute();
                    }
                }

            }
        });
        ketu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Planet.equals("Ketu")) {
                    Planet = "Ketu";
                    ShowPlanet = getString(R.string.str_planet_ketu);
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    my_popup.dismiss();
                    if (NativeUtils.isDeveiceConnected()) {
                        getdata = new LoadData().execute();
                    }
                }

            }
        });

        update_profile_name = (AppCompatTextView) findViewById(R.id.updated_name);
        update_profile_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        update_profile_select = (LinearLayoutCompat) findViewById(R.id.updated_profile_select);
        // The label shows the resolved profile name before any data arrives.
        update_profile_name.setText(ProfileName);
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a profile swaps ProfileId and ProfileName and reloads for the current
                // Planet, so the chosen planet stays selected.
                ProfileSelectDialog.Companion.show(ProfileRemedies.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(@androidx.annotation.NonNull ProfileListModel.Item profileModel) {
                        ProfileId = profileModel.getProfileId();
                        ProfileName = profileModel.getProfileName();
                        update_profile_name.setText(ProfileName);


                        if (NativeUtils.isDeveiceConnected()) {
                            getdata = new LoadData().execute();
                        }

                    }
                });
            }
        });
    }


    /**
     * Loads remedy rows and articles for the current ProfileId and Planet. execute runs
     * onPreExecute on the calling main thread before it returns, which is why getdata still refers
     * to the previous task there.
     */
    public class LoadData extends AsyncTask<String, Void, Boolean> {
        String mName, imageUrl;
        /**
         * Raw response body; written in doInBackground and read in onPostExecute, which AsyncTask
         * runs only after doInBackground has returned.
         */
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Cancels the earlier task; because execute has not yet returned, getdata here is the
            // previous LoadData, not this one.
            if (getdata != null && getdata != this) {
                getdata.cancel(true);
            }
            // Old rows are cleared and the adapter is told at once, so the list never reports more
            // rows than it holds; a failed or empty load therefore leaves a blank list.
            list.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            L.m("res", "Start Loading ");
            // The progress HUD shown here is dismissed at the start of onPostExecute.
            ProgressHUD.show(ProfileRemedies.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {

            try {
                // Parameters read ProfileId and Planet from the activity at send time, so a change
                // made after this point waits for the next load; ModuleArticlesFlag is always sent
                // as Y.
                HashMap<String, String> postDataParams = new HashMap<>();
                postDataParams.put("UserToken", NativeUtils.getUserToken());
                postDataParams.put("ProfileId", ProfileId);
                postDataParams.put("Planet", Planet);
                postDataParams.put("ModuleArticlesFlag", "Y");

                // Blocking POST on the background thread; any exception it throws is caught below
                // and turns into false.
                dataregResponse = new PostHelper().performPostCall("https://api.example/v5/public/nakshatra/nakshatararemedies", postDataParams, ProfileRemedies.this);
                L.m("res", "res " + "PROFILE_DETAIL res " + dataregResponse);
                // A task cancelled while waiting returns false. Otherwise success means a
                // non-null, non-empty body: an empty string gives false and the screen keeps the
                // cleared list.
                if (isCancelled()) {
                    return false;
                } else return dataregResponse != null && dataregResponse.length() != 0;

            } catch (Exception e) {
                e.printStackTrace();
                L.m("res", "error " + e.getMessage());
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {

            try {
                ProgressHUD.dismissHUD();
                // Only a true result is parsed; false leaves the cleared list and the previous
                // header text as they were.
                if (result) {
                    if (null != dataregResponse && !dataregResponse.isEmpty()) {
                        JSONObject jObj = new JSONObject(dataregResponse);
                        // Rows are added only when SuccessFlag is exactly Y; any other value
                        // leaves the list empty, and nothing else on the screen changes.
                        if (jObj.getString("SuccessFlag").equals("Y")) {
                            // A missing Details, Data, Image or NakshatraName key makes these
                            // getters throw, which jumps to the outer catch before any row is
                            // added.
                            JSONObject ResultData = jObj.getJSONObject("Details");
                            JSONArray results = ResultData.getJSONArray("Data");
                            String img = ResultData.getString("Image");
                            UtilsKt.load(image, img);
                            // The header joins the localized prefix, the returned name and the
                            // localized suffix with single spaces, e.g. a NakshatraName of X gives
                            // prefix, space, X, space, suffix.
                            name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_in() + " " + ResultData.getString("NakshatraName") + " " + UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
                            // The popup choice appears in the header only now, after a successful
                            // response, not at the moment it was picked.
                            for_list.setText(ShowPlanet);
                            HashMap<String, String> bookMark_property = new HashMap<String, String>();
                            // Each element's Text becomes one row, in response order: a Data array
                            // of three objects yields three rows. A missing Text key throws
                            // midway, and the rows added before it stay in list.
                            for (int i = 0; i < results.length(); i++) {
                                JSONObject c = results.getJSONObject(i);
                                HashMap<String, String> map = new HashMap<>();
                                String Text = c.getString("Text");
                                map.put("Text", Text);
                                list.add(map);
                            }
                            // The adapter is created on the first non-empty load and reused after
                            // that. When a reload returns no rows nothing is notified here,
                            // because onPreExecute already notified after clearing.
                            if (list.size() != 0) {
                                if (mAdapter == null) {
                                    mAdapter = new AdapterPersons();
                                    lstView.setAdapter(mAdapter);
                                } else {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            // Articles are parsed in their own try so a malformed article block
                            // does not undo the remedy rows already shown. The section is hidden
                            // when the key is absent or the array is empty.
                            try {
                                if (ResultData.has("ModuleArticles")) {
                                    System.out.println("ModuleArticles ==> have");
                                    JSONArray articlesArray = ResultData.getJSONArray("ModuleArticles");
                                    if (articlesArray.length() > 0) {
                                        layArticles.setVisibility(View.VISIBLE);
                                        // A new articles adapter is built on every load from the
                                        // raw array, replacing the previous one.
                                        recyclerArticles.setAdapter(new ArticlesListCommonAdapater(ProfileRemedies.this, articlesArray, ""));
                                    } else
                                        layArticles.setVisibility(View.GONE);
                                } else {
                                    System.out.println("layArticles ==> GONE");
                                    layArticles.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
            } catch (final Exception e) {
                // Parsing failures are logged and the adapter refreshed, so rows appended before
                // the failure still appear.
                e.printStackTrace();
                L.m("res", "error while parsing " + e.getMessage());
                L.m("res", "error while parsing " + e.getLocalizedMessage());
                L.m("res", "error while getStackTrace " + e.getStackTrace());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }

            }
        }
    }


    /**
     * Adapter over list; its positions do not count the header, which ListView offsets on its own.
     */
    class AdapterPersons extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is the position, so ids are not stable across reloads.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is passed; the ViewHolder kept in the
            // tag spares the findViewById call on reuse.
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflating with a null root drops the row layout's own layout_ attributes, so the
                // ListView supplies default params.
                convertView = horainflater.inflate(R.layout.remedies_row, null);
                holder.txt = (AppCompatTextView) convertView.findViewById(R.id.txt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Text is rendered as HTML, so markup in the response is shown styled rather than as
            // raw tags.
            holder.txt.setText(Html.fromHtml(list.get(position).get("Text")));
            return convertView;
        }

        public class ViewHolder {
            AppCompatTextView txt;
        }

    }

    @Override
    public void onBackPressed() {
        // Back from a deep-link launch starts DashBoard with CLEAR_TASK and NEW_TASK, which make
        // it the only activity in a fresh task.
        if (isOpenedFromPush) {
            Intent i2 = new Intent(ProfileRemedies.this, DashBoard.class);
            i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i2);
            finish();
        } else {
            // hasExtra guards the getStringExtra call, so an absent Goto takes the plain back
            // path; the value is compared to Home ignoring case.
            if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
                Intent i2 = new Intent(ProfileRemedies.this, DashBoard.class);
                i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i2);
            }
        }
        // Runs in every branch and closes this screen after any DashBoard start.
        super.onBackPressed();

    }
}
