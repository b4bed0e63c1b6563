/*
 * Screen that fetches, for one profile and one selected planet key, a list of titled rows from a
 * server and shows each row with up to three tappable nakshatra names. onCreate works out the
 * profile from the intent or the master profile. It wires a reusable popup of ten planet choices,
 * a profile picker and an article link, then starts LoadData. Launches from a push or a VIEW link
 * first wait for a purchase lookup. LoadData reads the shared fields ProfileId, Planet and
 * DefaultUserId to build its request. It empties and refills the shared list, sets TipsTricksID
 * and the janmanakshatra label, and AdapterPersons renders that same list in place. Every reload,
 * whether from a planet tap, a profile pick or launch, goes through a new LoadData, which always
 * clears the list before the request.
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

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.InfoDetail;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.GetPurchasedItems;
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
 * Listeners, the task and the adapter are all inner classes, so they read and write the fields
 * below directly rather than passing values around.
 */
public class ProfileNavaTara extends BaseActivity {
    /**
     * Optional intent extra. When it is non-null it replaces the device user token as the
     * UserToken that LoadData sends; otherwise it stays null.
     */
    String DefaultUserId;
    LinearLayoutCompat update_profile_select;
    AppCompatTextView update_profile_change;
    AppCompatTextView ketu;
    AppCompatTextView rahu;
    AppCompatTextView ascendant;
    AppCompatTextView mercury;
    AppCompatTextView saturn;
    AppCompatTextView jup;
    AppCompatTextView mars;
    AppCompatTextView venus;
    AppCompatTextView sun;
    AppCompatTextView moon;
    AppCompatTextView bt;
    ListView lstView;
    /**
     * Profile whose list is requested. onCreate fills it from the intent or the master profile,
     * and the profile picker replaces it; each new load uses whatever value it holds when the
     * request is built.
     */
    String ProfileId = "";
    String ProfileName;
    /**
     * Holds the most recently started LoadData task; each reload overwrites it.
     */
    private AsyncTask<String, Void, Boolean> getdata;
    /**
     * A new wrapper is created on every bt tap, and the planet handlers dismiss whichever one was
     * stored last.
     */
    private PopupBelowAnchor200 my_popup;
    /**
     * Inflated once in onCreate and reused as the content of every popup, so the ten choice views
     * and their text colors persist between openings.
     */
    View morePopup_view;
    AppCompatTextView janmanakshatra;
    /**
     * Article id from the last response whose SuccessFlag was Y, used by the whatisthis link. A
     * later response that fails keeps the earlier id.
     */
    String TipsTricksID;
    /**
     * Created on the first non-empty result and afterwards only notified, because it reads the
     * shared list directly instead of holding a copy.
     */
    private AdapterPersons mAdapter;
    /**
     * One map per row, filled by LoadData.onPostExecute and read by AdapterPersons. Keys are
     * Caption, CaptionKey and SubDesc, plus NakshatraId and NakshatraName with an index suffix
     * starting at 0.
     */
    ArrayList<HashMap<String, String>> list = new ArrayList<>();
    LayoutInflater horainflater;
    AppCompatTextView update_profile_name;
    /**
     * Planet is the key posted to the server and compared by the popup handlers, while ShowPlanet
     * is the localized label copied into bt when a load starts. Every handler sets both together.
     */
    String Planet, ShowPlanet;
    /**
     * True when the IsFromPush extra is true or the activity is started by a VIEW intent with
     * data. It decides whether the first load waits for the subscription check and whether back
     * opens the dashboard.
     */
    private boolean isOpenedFromPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while setting the language is only printed, so layout inflation below still
        // runs.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.navatara);
        // These analytics events fire only for subscribers, using the subscription state as it
        // stands at creation.
        if (Pricing.hasSubscription()) {
            NativeUtils.eventnew("nava_tara", true, true);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "nava_tara_view");
        }
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_navatara(), "navatara");
        ((AppCompatTextView) findViewById(R.id.tv_laber_for)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_new_for());
        ((AppCompatTextView) findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_nava_tara());
        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));
        final Intent intent = getIntent();
        // IsFromPush is read first, and the link branch below can still force the flag to true.
        if (getIntent().hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        // A VIEW intent with data is treated as an external link: the master profile id is used
        // and any ProfileId extra is ignored, although a ProfileName extra is still read below.
        if (intent != null && intent.getData() != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            isOpenedFromPush = true;
        } else {
            ProfileId = getIntent().getStringExtra("ProfileId");
        }
        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }
        // Missing or blank ids fall back to the master profile; for example, a ProfileId extra of
        // three spaces trims to length 0 and is replaced.
        if (ProfileId == null || ProfileId.trim().length() == 0)
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();

        // Id and name fall back independently, so a ProfileId extra with no ProfileName extra
        // keeps that id but takes the master profile's name for the label.
        if (ProfileName == null || ProfileName.trim().length() == 0)
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();

        // Read with no default; null here makes LoadData send the device user token instead.
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");

        bt = findViewById(R.id.bt);
        lstView = findViewById(R.id.lvExp);
        janmanakshatra = findViewById(R.id.janmanakshatra);
        horainflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // Moon is the initial selection, so the first load asks for Moon and tapping moon in the
        // popup is ignored until another planet has been chosen.
        Planet = "Moon";
        ShowPlanet = getString(R.string.str_planet_moon);
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because it is used as popup content; the ten choice views are
        // looked up inside it, not in the activity layout.
        morePopup_view = layoutInflater.inflate(R.layout.nadi_planets_popup, null);
        moon = morePopup_view.findViewById(R.id.moon);
        sun = morePopup_view.findViewById(R.id.sun);
        venus = morePopup_view.findViewById(R.id.venus);
        mars = morePopup_view.findViewById(R.id.mars);
        jup = morePopup_view.findViewById(R.id.jup);
        saturn = morePopup_view.findViewById(R.id.saturn);
        mercury = morePopup_view.findViewById(R.id.mercury);
        ascendant = morePopup_view.findViewById(R.id.ascendant);
        rahu = morePopup_view.findViewById(R.id.rahu);
        ketu = morePopup_view.findViewById(R.id.ketu);

        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TipsTricksID is assigned only by a successful load. Before that, the tap does
                // nothing.
                if (TipsTricksID == null)
                    return;
                // The id is appended as is to the app's article link, so after a reload the link
                // refers to the article id of the most recently loaded profile and planet.
                String url = "cosmicinsight://articledetails?id=" + TipsTricksID;
                UtilsKt.canOpenUrl(ProfileNavaTara.this, url);
            }
        });
        findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The popup is anchored to the tapped bt view and stored so a planet handler can
                // dismiss it after a choice.
                my_popup = new PopupBelowAnchor200(v);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });

        // Every planet handler follows the same pattern. It does nothing if that planet is already
        // selected or the device is offline. Otherwise it stores the key and label, highlights its
        // own view, resets the other nine to the default color, closes the popup, and reloads.
        // Adding a planet means adding a reset line to every handler.
        moon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking Planet before changing it keeps a repeat tap on the current choice from
                // clearing the list and fetching the same data again.
                if (!Planet.equals("Moon") && NativeUtils.isDeveiceConnected()) {
                    Planet = "Moon";
                    ShowPlanet = getString(R.string.str_planet_moon);

                    // Colors are set on all ten views every time because the shared popup view
                    // keeps the previous highlight between openings.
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
                    // my_popup is non-null here, since these views live only in morePopup_view,
                    // and that view appears only as content of a popup that the bt handler has
                    // already created and stored.
                    my_popup.dismiss();

                    // When offline the tap is ignored above, so Planet, the highlight, the list
                    // and the bt label all stay with the previous planet.
                    if (NativeUtils.isDeveiceConnected())
                        getdata = new LoadData().execute();
                }
            }
        });

        sun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The literal is both the compare key and the value posted as Planet, so the two
                // literals in each handler must stay identical.
                if (!Planet.equals("Sun") && NativeUtils.isDeveiceConnected()) {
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

                    if (NativeUtils.isDeveiceConnected())
                        getdata = new LoadData().execute();
                }
            }
        });

        venus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Planet.equals("Venus") && NativeUtils.isDeveiceConnected()) {
                    Planet = "Venus";
                    // ShowPlanet is not shown yet; onPreExecute copies it into bt when the new
                    // load starts.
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
                    if (NativeUtils.isDeveiceConnected())
                        getdata = new LoadData().execute();
                }
            }
        });
        mars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Planet.equals("Mars") && NativeUtils.isDeveiceConnected()) {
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
                    if (NativeUtils.isDeveiceConnected())
                        getdata = new LoadData().execute();
                }
            }
        });
        jup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Planet.equals("Jupiter") && NativeUtils.isDeveiceConnected()) {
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
                    if (NativeUtils.isDeveiceConnected())
                        getdata = new LoadData().execute();
                }
            }
        });

        saturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Planet.equals("Saturn") && NativeUtils.isDeveiceConnected()) {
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
                    if (NativeUtils.isDeveiceConnected())
                        getdata = new LoadData().execute();
                }
            }
        });
        mercury.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Planet.equals("Mercury") && NativeUtils.isDeveiceConnected()) {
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
                    if (NativeUtils.isDeveiceConnected())
                        getdata = new LoadData().execute();
                }
            }
        });

        ascendant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ascendant, Rahu and Ketu go through the same Planet field and the same request
                // as the seven planets above; only their key and label differ.
                if (!Planet.equals("Ascendant") && NativeUtils.isDeveiceConnected()) {
                    Planet = "Ascendant";
                    ShowPlanet = getString(R.string.str_planet_ascendant);

                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();

                    if (NativeUtils.isDeveiceConnected())
                        getdata = new LoadData().execute();
                }
            }
        });
        rahu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Planet.equals("Rahu") && NativeUtils.isDeveiceConnected()) {
                    Planet = "Rahu";
                    ShowPlanet = getString(R.string.str_planet_rahu);

                    rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();

                    if (NativeUtils.isDeveiceConnected())
                        getdata = new LoadData().execute();
                }
            }
        });
        ketu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Planet.equals("Ketu") && NativeUtils.isDeveiceConnected()) {
                    Planet = "Ketu";
                    ShowPlanet = getString(R.string.str_planet_ketu);

                    ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
                    mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
                    my_popup.dismiss();
                    if (NativeUtils.isDeveiceConnected())
                        getdata = new LoadData().execute();
                }
            }
        });

        // For push or link launches, the first load waits for the purchase lookup, and the
        // subscription check runs inside its callback with whatever state that lookup leaves.
        if (isOpenedFromPush) {
            new GetPurchasedItems(ProfileNavaTara.this, new GetPurchasedItems.CallBack() {
                @Override
                public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchasedTokens, ArrayList<String> purchasedSubSKUs, ArrayList<String> purchasedSubTokens) {
                    if (Pricing.hasSubscription()) {
                        NativeUtils.event("PDNavaTara", true);
                        if (NativeUtils.isDeveiceConnected())
                            getdata = new LoadData().execute();
                    } else {
                        NativeUtils.event("PDNavaTara", false);
                        // The purchase screen is told the launch came from a push. This activity
                        // then finishes, so it is not left behind the purchase screen with no
                        // data.
                        Intent insidePurchase = new Intent(ProfileNavaTara.this, NewInAppPurchaseScreen.class);
                        insidePurchase.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                        insidePurchase.putExtra("IsFromPush", true);
                        startActivity(insidePurchase);
                        finish();
                    }
                }
            });
        } else {
            // Other launches load at once when online. Offline, nothing is requested until a new
            // profile or planet is picked while connected.
            if (NativeUtils.isDeveiceConnected())
                getdata = new LoadData().execute();
        }

        // LoadData does not read these views, so binding them after the first load has been
        // started does not affect it.
        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);
        // A picked profile replaces the id and name at once and reloads with the current Planet.
        // The list itself only refreshes when the device is online.
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileSelectDialog.Companion.show(ProfileNavaTara.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item _profile) {
                        ProfileId = _profile.getProfileId();
                        ProfileName = _profile.getProfileName();
                        update_profile_name.setText(ProfileName);
                        if (NativeUtils.isDeveiceConnected())
                            getdata = new LoadData().execute();
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super runs first and finishes as usual. After a push or link launch, the dashboard is
        // then started in a fresh task (NEW_TASK with CLEAR_TASK), so back leads there and not to
        // whatever came before this screen.
        super.onBackPressed();
        if (isOpenedFromPush) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * One request for the current profile, planet and token, which refills list. execute() runs
     * onPreExecute on the calling thread before returning, then doInBackground on a worker thread,
     * then onPostExecute on the main thread.
     */
    public class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Clearing and notifying first keeps the ListView from showing the old rows while the
            // request runs; if the request fails, the list stays empty.
            list.clear();
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
            // The bt label changes only when a load actually starts, so it always names the planet
            // being requested.
            bt.setText(ShowPlanet);
            L.m("res", "Start Loading ");
            ProgressHUD.show(ProfileNavaTara.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> dataregisterinputPairs = new HashMap<String, String>();
                // The token comes from DefaultUserId when the intent supplied one; otherwise it is
                // the device user token.
                if (DefaultUserId != null)
                    dataregisterinputPairs.put("UserToken", DefaultUserId);
                else
                    dataregisterinputPairs.put("UserToken", NativeUtils.getUserToken());

                // ProfileId and Planet are read on the worker thread when the request is built, so
                // a handler that changes them later affects only the next load.
                dataregisterinputPairs.put("ProfileId", ProfileId);
                dataregisterinputPairs.put("Planet", Planet);

                PostHelper httpUtils = new PostHelper();
                dataregResponse = httpUtils.performPostCall("https://api.service.example/v5/public/nakshatra/navataralist", dataregisterinputPairs, ProfileNavaTara.this);
                L.m("res", "res PROFILE_DETAIL res " + dataregResponse);
                // True only when the task was not cancelled and the body is non-empty. A null or
                // empty body, or any exception, gives false, and onPostExecute then only hides the
                // progress HUD.
                return !isCancelled() && (dataregResponse != null && dataregResponse.length() != 0);
            } catch (Exception e) {
                e.printStackTrace();
                L.m("res", "error " + e.getMessage());
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // The HUD is dismissed before any parsing, so a parse failure still removes it.
                ProgressHUD.dismissHUD();
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject mobileJsonResponse = new JSONObject(dataregResponse);
                        // Only SuccessFlag Y is rendered. Any other flag leaves the cleared list
                        // empty and keeps the earlier TipsTricksID and janmanakshatra text.
                        if (mobileJsonResponse.getString("SuccessFlag").equals("Y")) {
                            JSONObject Details = mobileJsonResponse.getJSONObject("Details");
                            JSONArray Data = Details.getJSONArray("Data");
                            TipsTricksID = Details.getString("TipsTricksID");

                            // Label built as the localized in word, the server's JanmaNakshatra
                            // value and the localized nakshatra word, joined by single spaces.
                            janmanakshatra.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_in() + " " + Details.getString("JanmaNakshatra") + " " + UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
                            // Rows keep the server's order, with one map per Data entry; Title
                            // supplies the caption, the info key and the sub-description.
                            for (int i = 0; i < Data.length(); i++) {
                                HashMap<String, String> map = new HashMap<String, String>();
                                JSONObject tempobj = Data.getJSONObject(i);

                                JSONObject Title = tempobj.getJSONObject("Title");
                                map.put("Caption", Title.getString("Caption"));
                                map.put("CaptionKey", Title.getString("CaptionKey"));
                                map.put("SubDesc", Title.getString("SubDesc"));

                                // Details entries are flattened by index: an entry with two
                                // details gives NakshatraId0, NakshatraName0, NakshatraId1 and
                                // NakshatraName1. The adapter reads only suffixes 0 to 2, so a
                                // fourth entry is stored but not shown.
                                JSONArray DetailsArray = Data.getJSONObject(i).getJSONArray("Details");
                                for (int j = 0; j < DetailsArray.length(); j++) {
                                    map.put("NakshatraId" + j, DetailsArray.getJSONObject(j).getString("NakshatraId"));
                                    map.put("NakshatraName" + j, DetailsArray.getJSONObject(j).getString("NakshatraName"));
                                }

                                list.add(map);
                            }

                            // An empty result leaves the adapter as it is. Before the first
                            // non-empty result the ListView has no adapter; after that,
                            // onPreExecute has already notified it about the clear.
                            if (list.size() != 0) {
                                // The adapter reads list directly, so later loads only need a
                                // notify rather than a new adapter.
                                if (mAdapter == null) {
                                    mAdapter = new AdapterPersons();
                                    lstView.setAdapter(mAdapter);
                                } else {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // A missing key or malformed JSON ends parsing here and is logged; the rest of the
                // response is skipped.
                L.error(e);
            }
        }
    }

    /**
     * Opens InfoDetail with a row's CaptionKey as the Type extra. The adapter creates one instance
     * for each row it binds.
     */
    public class ClickInfo implements View.OnClickListener {
        String myType;

        ClickInfo(String type) {
            myType = type;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ProfileNavaTara.this, InfoDetail.class);
            intent.putExtra("Type", myType);
            startActivity(intent);
        }
    }

    /**
     * Renders the shared list through a view holder, using the position as the item id, and is
     * only valid while list is not mutated off the main thread.
     */
    private class AdapterPersons extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            View vi = convertView;
            // Rows are recycled through the holder stored in the tag, so every bind below sets
            // every field again, including clears.
            if (convertView == null) {
                holder = new ViewHolder();
                vi = horainflater.inflate(R.layout.navatara_row, null);
                holder.caption = vi.findViewById(R.id.caption);
                holder.subdes = vi.findViewById(R.id.subdes);
                holder.txt_1 = vi.findViewById(R.id.txt_1);
                holder.txt_2 = vi.findViewById(R.id.txt_2);
                holder.txt_3 = vi.findViewById(R.id.txt_3);
                holder.info = vi.findViewById(R.id.info);
                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }

            holder.caption.setText(list.get(i).get("Caption"));
            // SubDesc is shown in parentheses with inner spaces; for example, Good becomes ( Good
            // ).
            holder.subdes.setText("( " + list.get(i).get("SubDesc") + " )");

            // Each slot is filled only when its name key exists. Otherwise its text and listener
            // are cleared, so a recycled row neither shows another row's name nor opens that row's
            // nakshatra.
            if (list.get(i).containsKey("NakshatraName0")) {
                // The name is wrapped in underline markup and parsed by Html.fromHtml, so it
                // renders as underlined text.
                String htmlStr_tam = "<u>" + list.get(i).get("NakshatraName0") + "</u>";
                holder.txt_1.setText(Html.fromHtml(htmlStr_tam));
                // The listener captures position i and reads the id at tap time. If a reload has
                // cleared list by then, get throws and the catch logs it instead of letting the
                // exception escape.
                holder.txt_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            openNakshatraDetails(list.get(i).get("NakshatraId0"));
                        } catch (Exception error) {
                            L.error(error);
                        }
                    }
                });
            } else {
                holder.txt_1.setText("");
                holder.txt_1.setOnClickListener(null);
            }

            if (list.get(i).containsKey("NakshatraName1")) {
                String htmlStr_vel = "<u>" + list.get(i).get("NakshatraName1") + "</u>";
                holder.txt_2.setText(Html.fromHtml(htmlStr_vel));
                holder.txt_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            openNakshatraDetails(list.get(i).get("NakshatraId1"));
                        } catch (Exception error) {
                            L.error(error);
                        }
                    }
                });
            } else {
                holder.txt_2.setText("");
                holder.txt_2.setOnClickListener(null);
            }

            if (list.get(i).containsKey("NakshatraName2")) {
                String htmlStr_nav = "<u>" + list.get(i).get("NakshatraName2") + "</u>";
                holder.txt_3.setText(Html.fromHtml(htmlStr_nav));
                holder.txt_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            openNakshatraDetails(list.get(i).get("NakshatraId2"));
                        } catch (Exception error) {
                            L.error(error);
                        }
                    }
                });
            } else {
                holder.txt_3.setText("");
                holder.txt_3.setOnClickListener(null);
            }

            // A new ClickInfo is attached on every bind, so a recycled info icon always carries
            // the CaptionKey of the row it now shows.
            holder.info.setOnClickListener(new ClickInfo(list.get(i).get("CaptionKey")));
            return vi;
        }

        /**
         * Caches a row's views after the first inflate, so later binds of a recycled row skip the
         * findViewById lookups.
         */
        class ViewHolder {
            AppCompatTextView caption;
            AppCompatTextView subdes;
            AppCompatTextView txt_1;
            AppCompatTextView txt_2;
            AppCompatTextView txt_3;
            AppCompatImageView info;
        }
    }
}
