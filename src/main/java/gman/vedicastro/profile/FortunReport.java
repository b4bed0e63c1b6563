/*
 * Shows a fortune point report for one profile and one chosen planet: a heading and description
 * cards, then upcoming and past dates, then related articles. onCreate picks the profile from
 * intent extras or the stored master profile and builds a planet popup. Each popup entry writes
 * the shared Planet and ShowPlanet fields. onCreate starts the loaders only when
 * Pricing.getFortune() is true; otherwise it opens the purchase screen. LoadDataHeader and
 * LoadData post the same profile id, token and Planet to the same endpoint, and LoadData adds
 * flags for dates and articles. LoadDataHeader fills the heading and des_content, while LoadData
 * fills dates_content and the article list, so a planet change reruns only LoadData.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PopupBelowAnchor200;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity whose fields are shared between the listeners set up in onCreate and the two AsyncTask
 * subclasses. The tasks read ProfileId and Planet on their background thread and write views on
 * the UI thread.
 */
public class FortunReport extends BaseActivity {

    /**
     * Planet holds the English key sent as CheckPlanet and compared by every popup handler.
     * ShowPlanet holds the localized label that a loader's onPreExecute writes to bt. Both start
     * as Moon in onCreate.
     */
    String Planet, ShowPlanet;
    /**
     * layMain is the root given to edge-to-edge handling. des_content receives the description
     * cards from LoadDataHeader. dates_content receives the generated date rows from LoadData and
     * is cleared by both tasks before they load.
     */
    private LinearLayoutCompat layMain, des_content, dates_content;
    private AppCompatTextView update_profile_name, update_profile_change;
    private LinearLayoutCompat update_profile_select;
    private Typeface robotoMedium, robotoLight;
    /**
     * Set from the intent extras or the master profile, then replaced by a choice in the profile
     * dialog. ProfileId is read from the background thread when a request is built.
     */
    private String ProfileId, ProfileName;
    /**
     * Becomes true for a VIEW intent with data, or comes from the IsFromPush extra. When true,
     * onBackPressed relaunches the dashboard as a fresh task.
     */
    private boolean isOpenedFromPush = false;
    /**
     * Built anew on each tap of bt. A planet handler dismisses whichever popup was built last.
     */
    private PopupBelowAnchor200 my_popup_;
    LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;
    /**
     * bt is the anchor button that shows the selected planet's label. The other text views are
     * entries inside morePopup_view_.
     */
    AppCompatTextView bt, moon, sun, venus, mars, jup, saturn, mercury, ascendant, rahu, ketu;
    /**
     * Inflated once and set as the content of every new popup. Listeners and highlight colours on
     * the entries therefore carry over from one opening to the next.
     */
    View morePopup_view_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base activity must be created before setContentView and the findViewById calls
        // below.
        super.onCreate(savedInstanceState);

        // A failure while setting the language is only printed, and the screen still loads with
        // whatever locale is active.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Analytics events fire only when the user has fortune access, which is the same check
        // that decides at the end of onCreate whether data loads or the purchase screen opens.
        if (Pricing.getFortune()) {
            NativeUtils.eventnew("fortune_point", Pricing.getFortune(), true);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "fortune_point_view");
        }

        // The layout must be set before any of the findViewById lookups below, which would
        // otherwise return null.
        setContentView(R.layout.fortunereport);

        layMain = findViewById(R.id.layMain);
        // Applies the top inset handling from the base activity to the root layout.
        edgeToEdgeSupportTop(layMain);
        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        // The article list gets a vertical layout manager and no nested scrolling, so it scrolls
        // as part of the outer page instead of on its own.
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        // The floating shortcut button is wired by the base activity helper.
        RelativeLayout floatingButton = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(floatingButton);

        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tv_laber_for)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_new_for());
        ((AppCompatTextView) findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_fortune_point());

        // The title comes from the language preferences, and the second argument is passed through
        // to the base activity unchanged.
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_fortuna_point(), "fortunapointanalysis");

        // A link-style launch (data present and action VIEW, compared ignoring case) counts as
        // opened from a push. The IsFromPush extra checked further down overrides this result
        // whenever it is present.
        if (getIntent().getData() != null && getIntent().getAction() != null) {
            if (getIntent().getAction().equalsIgnoreCase("android.intent.action.VIEW")) {
                isOpenedFromPush = true;
            }
        }
        des_content = findViewById(R.id.des_content);
        dates_content = findViewById(R.id.dates_content);

        // These two typefaces are applied by LoadData to the generated header rows (medium) and
        // date rows (regular).
        robotoMedium = NativeUtils.helvaticaMedium();
        robotoLight = NativeUtils.helvaticaRegular();

        // Intent extras take precedence over the stored master profile, so another screen can open
        // the report for a specific profile.
        if (getIntent().hasExtra("ProfileId")) {
            ProfileId = getIntent().getStringExtra("ProfileId");
        } else {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        } else {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }
        // An empty or whitespace-only name falls back to the master profile name, even when the
        // name came from an extra. ProfileId is left as it is, so the id and the shown name can
        // then belong to different profiles.
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }
        // When the extra is present, its value replaces the result of the VIEW check above. A
        // missing value reads as false.
        if (getIntent().hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }

        // Opens the information screen for this feature, keyed by the Type extra.
        findViewById(R.id.whatisthis).setOnClickListener(view -> {
            Intent intent = new Intent(this, InfoDetail_v1.class);
            intent.putExtra("Type", "FORTUNE_POINT");
            startActivity(intent);
        });

        // Moon is the initial selection, so tapping Moon before choosing another planet does
        // nothing because of the guard in its handler.
        Planet = "Moon";
        ShowPlanet = getString(R.string.str_planet_moon);

        bt = findViewById(R.id.bt);
        // The inflater is taken from the system service so the popup view can be built once here,
        // outside any parent.
        LayoutInflater inflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent because the view is attached later as the content of a
        // PopupBelowAnchor200.
        morePopup_view_ = inflater.inflate(R.layout.nadi_planets_popup, null);
        moon = morePopup_view_.findViewById(R.id.moon);
        sun = morePopup_view_.findViewById(R.id.sun);
        venus = morePopup_view_.findViewById(R.id.venus);
        mars = morePopup_view_.findViewById(R.id.mars);
        jup = morePopup_view_.findViewById(R.id.jup);
        saturn = morePopup_view_.findViewById(R.id.saturn);
        mercury = morePopup_view_.findViewById(R.id.mercury);
        ascendant = morePopup_view_.findViewById(R.id.ascendant);
        rahu = morePopup_view_.findViewById(R.id.rahu);
        ketu = morePopup_view_.findViewById(R.id.ketu);

        // The ascendant entry is hidden, so its handler below cannot be reached from the popup
        // while it stays hidden.
        ascendant.setVisibility(View.GONE);
        // Every planet handler follows the same steps. Tapping the planet that is already selected
        // does nothing and does not reload. Otherwise the handler stores the English key and the
        // localized label, highlights the tapped entry and resets the other nine, dismisses the
        // popup, and reruns only LoadData. Example: with Moon selected, tapping Sun sets Planet to
        // "Sun", and LoadData.onPreExecute then writes the Sun label to bt.
        moon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    my_popup_.dismiss();
                    // Get data
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                    }
                }
            }
        });
        // Same steps as the Moon handler, with the key "Sun"; only the Sun entry gets the selected
        // colour.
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
                    my_popup_.dismiss();
                    // Get data
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                    }
                }
            }
        });
        // Same steps with the key "Venus". The Planet string must match the key the server expects
        // for CheckPlanet.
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
                    my_popup_.dismiss();
                    // Get data
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                    }
                }
            }
        });
        // Same steps with the key "Mars".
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
                    my_popup_.dismiss();
                    // Get data
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                    }
                }
            }
        });
        // Same steps with the key "Jupiter", while the field holding the entry is named jup.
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
                    my_popup_.dismiss();
                    // Get data
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                    }
                }
            }
        });
        // Same steps with the key "Saturn".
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
                    my_popup_.dismiss();
                    // Get data
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                    }
                }
            }
        });
        // Same steps with the key "Mercury".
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
                    my_popup_.dismiss();
                    // Get data
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                    }
                }
            }
        });
        // Same steps with the key "Ascendant". The entry is hidden in onCreate, so this runs only
        // if that visibility is changed elsewhere.
        ascendant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    my_popup_.dismiss();
                    // Get data
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                    }
                }
            }
        });
        // Same steps with the key "Rahu". Here the colour resets are written before the highlight,
        // but the end state matches the other handlers.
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
                    my_popup_.dismiss();
                    // Get data
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                    }
                }
            }
        });
        // Same steps with the key "Ketu".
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
                    my_popup_.dismiss();
                    // Get data
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                    }
                }
            }
        });
        // Each tap builds a new popup anchored below bt and shows the shared entry view inside it.
        // The field is then pointed at this popup so the planet handlers can dismiss it.
        findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                my_popup_ = new PopupBelowAnchor200(v);
                my_popup_.setContentView(morePopup_view_);
                my_popup_.showAt();
            }
        });
        // The profile row shows the resolved name and opens the profile picker.
        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);

        // After a choice in the dialog, both id and name are replaced, the label is updated, and
        // both the header and the dates reload. The selected planet is kept.
        update_profile_select.setOnClickListener(view ->
                ProfileSelectDialog.Companion.show(this, update_profile_change, profile -> {
                    ProfileId = profile.getProfileId();
                    ProfileName = profile.getProfileName();
                    update_profile_name.setText(ProfileName);

                    if (NativeUtils.isDeveiceConnected()) {
                        // execute() on AsyncTask runs tasks one after another on a single
                        // background thread by default, so the header request goes first. Both
                        // onPreExecute calls still run at once on the UI thread, which clears both
                        // containers before either request returns.
                        new LoadDataHeader().execute();
                        new LoadData().execute();
                    }
                }));

        // Access gate: with fortune access both loaders start when a network is present. Without
        // it, the purchase screen opens and nothing loads here.
        if (Pricing.getFortune()) {
            if (NativeUtils.isDeveiceConnected()) {
                new LoadDataHeader().execute();
                new LoadData().execute();
            }
        } else {
            // The code and the two flags are passed to the purchase helper as they stand.
            UtilsKt.gotoPurchaseActivity(this, "1010", true, true);
        }

    }

    /**
     * Back navigation: after a push launch, the dashboard is started first, and then the normal
     * back handling finishes this activity.
     */
    @Override
    public void onBackPressed() {
        try {
            if (isOpenedFromPush) {
                Intent i = new Intent(this, DashBoard.class);
                // NEW_TASK together with CLEAR_TASK removes the existing task, so the dashboard
                // becomes the only screen and back from it leaves the app instead of returning
                // here.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
            // Runs in both cases. Any exception from the navigation is logged rather than thrown.
            super.onBackPressed();
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Loads the full report without the dates-only flag and renders just the Heading and
     * Description items. Other item types in the response are ignored here and rendered by
     * LoadData.
     */
    private class LoadDataHeader extends AsyncTask<String, Void, Boolean> {
        /**
         * The response is stored in a field because doInBackground writes it and onPostExecute
         * reads it. The empty default makes a failed request look like an empty response.
         */
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Both containers are cleared so a reload after a profile change does not stack new
            // description cards or date rows on top of the old ones.
            des_content.removeAllViews();
            dates_content.removeAllViews();

            bt.setText(ShowPlanet);
            L.m("res", "Start Loading ");
            // A progress overlay is shown for each task started. The first onPostExecute to finish
            // calls dismissHUD.
            ProgressHUD.show(FortunReport.this);
        }

        @Override
        protected Boolean doInBackground(String... arg0) {
            try {
                // The request carries the profile, the user token, the version flag and the
                // currently selected planet. The planet is read when this background step runs,
                // not when the task was created.
                HashMap<String, String> dataToSend = new HashMap<>();
                dataToSend.put("ProfileId", ProfileId);
                dataToSend.put("UserToken", NativeUtils.getUserToken());
                dataToSend.put("UpdatedVersionFlag", "Y");
                dataToSend.put("CheckPlanet", Planet);

                // Blocking POST on the background thread. The body comes back as a string for
                // parsing on the UI thread.
                dataregResponse = (new PostHelper()).performPostCall("https://api.astrology.example/v5/public/profile/getfortunereport", dataToSend, FortunReport.this);

                // A cancelled task reports false, so onPostExecute renders nothing.
                if (isCancelled())
                    return false;
                // Success here means only that a non-empty body arrived. The SuccessFlag is
                // checked later.
                return dataregResponse != null && dataregResponse.length() != 0;
            } catch (Exception e) {
                L.error(e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // The overlay is dismissed before any check, so it also goes away when the request
                // failed or the JSON does not parse.
                ProgressHUD.dismissHUD();
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        // Any missing key or wrong type below throws a JSONException, which is
                        // caught at the end. Items rendered before the failing one stay on screen.
                        JSONObject resObj = new JSONObject(dataregResponse);
                        String successFlg = resObj.getString("SuccessFlag");

                        // Nothing is rendered unless the flag is exactly "Y".
                        if (successFlg.equals("Y")) {
                            JSONObject ObjDetails = resObj.getJSONObject("Details");
                            JSONArray array = ObjDetails.getJSONArray("Items");
                            LayoutInflater inflater = LayoutInflater.from(FortunReport.this);

                            // Items are handled in response order. Only Heading and Description
                            // items affect the screen here.
                            for (int i = 0; i < array.length(); i++) {
                                String type = array.getJSONObject(i).getString("Type");

                                // A Heading item joins every SubTitle of DetailsDt with newlines
                                // and no trailing newline; example: ["A","B"] becomes "A\nB". It
                                // then sets the fixed title and heading views, so a later Heading
                                // item overwrites an earlier one.
                                if (type.equals("Heading")) {
                                    JSONArray dtArray = array.getJSONObject(i).getJSONArray("DetailsDt");

                                    StringBuilder sb = new StringBuilder();
                                    for (int j = 0; j < dtArray.length(); j++) {
                                        sb.append(dtArray.getJSONObject(j).getString("SubTitle"));
                                        if (j != dtArray.length() - 1) {
                                            sb.append("\n");
                                        }
                                    }
                                    ((AppCompatTextView) findViewById(R.id.title)).setText(array.getJSONObject(i).getString("Title"));
                                    ((AppCompatTextView) findViewById(R.id.heading_des)).setText(sb.toString());

                                } else if (type.equals("Description")) {
                                    // A Description item inflates one card and uses only the first
                                    // DetailsDt entry. An empty DetailsDt throws and stops the
                                    // loop.
                                    View view = inflater.inflate(R.layout.atmakara_type_des, null);
                                    AppCompatTextView title = view.findViewById(R.id.title);
                                    AppCompatTextView readMore_tv = view.findViewById(R.id.readmore);
                                    AppCompatTextView sub_title = view.findViewById(R.id.sub_title);
                                    AppCompatTextView des_tv = view.findViewById(R.id.des);

                                    JSONArray arrayDt = array.getJSONObject(i).getJSONArray("DetailsDt");
                                    String str_des = arrayDt.getJSONObject(0).getString("Description");

                                    title.setText(array.getJSONObject(i).getString("Title"));
                                    des_tv.setText(str_des);

                                    // The subtitle row is hidden when the first entry's SubTitle
                                    // is empty, so no blank gap shows in the card.
                                    if (arrayDt.getJSONObject(0).getString("SubTitle").isEmpty()) {
                                        sub_title.setVisibility(View.GONE);
                                    } else {
                                        sub_title.setVisibility(View.VISIBLE);
                                        sub_title.setText(arrayDt.getJSONObject(0).getString("SubTitle"));
                                    }


                                    // Text longer than 200 characters is cut to three lines and
                                    // gets a localized read-more link. Example: 250 characters are
                                    // truncated with the link shown, while exactly 200 characters
                                    // show in full without it.
                                    if (str_des.length() > 200) {
                                        des_tv.setMaxLines(3);
                                        readMore_tv.setVisibility(View.VISIBLE);
                                        readMore_tv.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_readmore());
                                    } else {
                                        readMore_tv.setVisibility(View.GONE);
                                    }

                                    // The listener is attached even when the link is hidden. A
                                    // hidden view receives no taps, so it only acts on long texts.
                                    readMore_tv.setOnClickListener(new ReadMoreTxt(str_des, array.getJSONObject(i).getString("Title")));

                                    // Cards are appended to des_content in the order of the items.
                                    des_content.addView(view);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Loads the same endpoint with dates-only and module-articles flags. It renders the Dates
     * items into dates_content and fills the article list. A planet change runs only this task, so
     * the heading and description cards stay as they were.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {

            // Only the dates container is cleared, which keeps the description cards from
            // LoadDataHeader on screen during a planet change.
            dates_content.removeAllViews();

            // The button label follows ShowPlanet as soon as a load begins, before the request
            // completes.
            bt.setText(ShowPlanet);
            L.m("res", "Start Loading ");
            ProgressHUD.show(FortunReport.this);
        }

        @Override
        protected Boolean doInBackground(String... arg0) {
            try {
                HashMap<String, String> dataToSend = new HashMap<>();
                dataToSend.put("ProfileId", ProfileId);
                dataToSend.put("UserToken", NativeUtils.getUserToken());
                dataToSend.put("UpdatedVersionFlag", "Y");
                dataToSend.put("CheckPlanet", Planet);
                // These two flags ask the server for the dates and the articles. Their effect on
                // the response is decided server-side; this code only reads the Dates items and
                // ModuleArticles.
                dataToSend.put("DatesOnlyFlag", "Y");
                dataToSend.put("ModuleArticlesFlag", "Y");

                dataregResponse = (new PostHelper()).performPostCall("https://api.astrology.example/v5/public/profile/getfortunereport", dataToSend, FortunReport.this);

                if (isCancelled())
                    return false;
                // As in the header task, success means only a non-empty body.
                return dataregResponse != null && dataregResponse.length() != 0;
            } catch (Exception e) {
                L.error(e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // The overlay is dismissed first, on every outcome.
                ProgressHUD.dismissHUD();
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject resObj = new JSONObject(dataregResponse);
                        String successFlg = resObj.getString("SuccessFlag");

                        if (successFlg.equals("Y")) {
                            JSONObject ObjDetails = resObj.getJSONObject("Details");
                            JSONArray array = ObjDetails.getJSONArray("Items");
                            LayoutInflater inflater = LayoutInflater.from(FortunReport.this);

                            // Only items of type Dates are rendered in this loop. The other item
                            // types returned by the same endpoint are ignored here.
                            for (int i = 0; i < array.length(); i++) {
                                String type = array.getJSONObject(i).getString("Type");

                                if (type.equals("Dates")) {
                                    // Spacings are converted from dp to pixels, with +0.5 to round
                                    // before truncation. Example at density 2.0: left is 40, top
                                    // is 10, header_top is 30, margin_top is 2. At density 1.5,
                                    // margin_top is (int)(1.5+0.5) = 2.
                                    float dP = getResources().getDisplayMetrics().density;

                                    int left = (int) (20 * dP + 0.5f);
                                    int top = (int) (5 * dP + 0.5f);
                                    int header_top = (int) (15 * dP + 0.5f);
                                    int margin_top = (int) (1 * dP + 0.5f);

                                    ((AppCompatTextView) findViewById(R.id.dates_title)).setText(array.getJSONObject(i).getString("Title"));

                                    JSONArray dtArray = array.getJSONObject(i).getJSONArray("DetailsDt");

                                    // For each DetailsDt entry, the upcoming group is appended
                                    // before the past group. Both arrays are required, and a
                                    // missing key throws and stops the rendering at that point.
                                    for (int k = 0; k < dtArray.length(); k++) {
                                        JSONArray upcomingDates = dtArray.getJSONObject(k).getJSONArray("UpcomingDates");

                                        // An empty group adds no header, so a group appears only
                                        // when it has at least one date.
                                        if (upcomingDates.length() != 0) {
                                            // The group header uses the medium typeface, the
                                            // stronger background shade, 17sp text and a 15dp top
                                            // gap that separates it from the previous group.
                                            AppCompatTextView upcoming_title_tv = new AppCompatTextView(FortunReport.this);
                                            upcoming_title_tv.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming_dates());
                                            upcoming_title_tv.setTextColor(UtilsKt.getAttributeColor(FortunReport.this, R.attr.appDarkTextColor));
                                            upcoming_title_tv.setTypeface(robotoMedium);
                                            upcoming_title_tv.setBackgroundColor(UtilsKt.getAttributeColor(FortunReport.this, R.attr.appBackgroundColor_20));
                                            upcoming_title_tv.setPadding(left, top, left, top);
                                            upcoming_title_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

                                            LinearLayoutCompat.LayoutParams upcoming_title_tv_params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            upcoming_title_tv_params.setMargins(0, header_top, 0, 0);
                                            dates_content.addView(upcoming_title_tv, upcoming_title_tv_params);

                                            // Each date string becomes its own full-width row with
                                            // the regular typeface, the lighter shade and a 1dp
                                            // gap, which shows as a thin divider between rows.
                                            for (int i1 = 0; i1 < upcomingDates.length(); i1++) {
                                                AppCompatTextView upcoming_des_tv = new AppCompatTextView(FortunReport.this);
                                                upcoming_des_tv.setBackgroundColor(UtilsKt.getAttributeColor(FortunReport.this, R.attr.appBackgroundColor_10));
                                                upcoming_des_tv.setText(upcomingDates.getString(i1));
                                                upcoming_des_tv.setTextColor(UtilsKt.getAttributeColor(FortunReport.this, R.attr.appDarkTextColor));
                                                upcoming_des_tv.setTypeface(robotoLight);
                                                upcoming_des_tv.setPadding(left, top, left, top);
                                                upcoming_des_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

                                                LinearLayoutCompat.LayoutParams upcoming_des_tv_params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                upcoming_des_tv_params.setMargins(0, margin_top, 0, 0);
                                                dates_content.addView(upcoming_des_tv, upcoming_des_tv_params);
                                            }
                                        }

                                        // Past dates are read per entry, after that entry's
                                        // upcoming dates.
                                        JSONArray pastDates = dtArray.getJSONObject(k).getJSONArray("PastDates");

                                        // Same layout as the upcoming header, with the localized
                                        // past-dates label.
                                        if (pastDates.length() != 0) {
                                            AppCompatTextView past_title_tv = new AppCompatTextView(FortunReport.this);
                                            past_title_tv.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_past_dates());
                                            past_title_tv.setTextColor(UtilsKt.getAttributeColor(FortunReport.this, R.attr.appDarkTextColor));
                                            past_title_tv.setTypeface(robotoMedium);
                                            past_title_tv.setBackgroundColor(UtilsKt.getAttributeColor(FortunReport.this, R.attr.appBackgroundColor_20));
                                            past_title_tv.setPadding(left, top, left, top);
                                            past_title_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

                                            LinearLayoutCompat.LayoutParams past_title_tv_params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            past_title_tv_params.setMargins(0, header_top, 0, 0);
                                            dates_content.addView(past_title_tv, past_title_tv_params);

                                            // Same row styling as the upcoming dates, so the two
                                            // groups differ only by their header text.
                                            for (int l = 0; l < pastDates.length(); l++) {
                                                AppCompatTextView past_des_tv = new AppCompatTextView(FortunReport.this);
                                                past_des_tv.setText(pastDates.getString(l));
                                                past_des_tv.setTextColor(UtilsKt.getAttributeColor(FortunReport.this, R.attr.appDarkTextColor));
                                                past_des_tv.setTypeface(robotoLight);
                                                past_des_tv.setBackgroundColor(UtilsKt.getAttributeColor(FortunReport.this, R.attr.appBackgroundColor_10));
                                                past_des_tv.setPadding(left, top, left, top);
                                                past_des_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

                                                LinearLayoutCompat.LayoutParams past_des_tv_params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                past_des_tv_params.setMargins(0, margin_top, 0, 0);
                                                dates_content.addView(past_des_tv, past_des_tv_params);
                                            }
                                        }
                                    }
                                }
                            }

                            // The article block shows only when ModuleArticles exists and is
                            // non-empty; otherwise it is hidden. A new adapter replaces the old
                            // one on every successful load.
                            if (ObjDetails.has("ModuleArticles")) {
                                JSONArray jsonArrayArticles = ObjDetails.getJSONArray("ModuleArticles");

                                if (jsonArrayArticles.length() > 0) {
                                    layArticles.setVisibility(View.VISIBLE);
                                    // The empty third argument is passed to the adapter unchanged.
                                    recyclerArticles.setAdapter(new ArticlesListCommonAdapater(FortunReport.this, jsonArrayArticles, ""));
                                } else {
                                    layArticles.setVisibility(View.GONE);
                                }
                            } else {
                                layArticles.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Parse errors are only logged. The overlay is already gone, and any rows added
                // before the error remain.
                L.error(e);
            }
        }
    }

    /**
     * Click listener that stores one card's full text and title when it is created, so each card's
     * read-more link opens its own content.
     */
    private class ReadMoreTxt implements View.OnClickListener {
        String des, title;

        ReadMoreTxt(String d, String t) {
            des = d;
            title = t;
        }

        @Override
        public void onClick(View v) {
            // Opens the full-text screen and passes the stored text and title in the Des and Title
            // extras.
            Intent intent = new Intent(FortunReport.this, ReadMore.class);
            intent.putExtra("Des", des);
            intent.putExtra("Title", title);
            startActivity(intent);
        }
    }
}
