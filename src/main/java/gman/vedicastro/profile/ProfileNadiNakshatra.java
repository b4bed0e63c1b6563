/*
 * Shows a nadi nakshatra table for one profile. The user picks a profile, a planet and a 27 or 28
 * nakshatra schema; the screen posts these to a remote endpoint and lists the rows it gets back.
 * onCreate wires every control so that a change of profile, planet or schema updates the shared
 * field ProfileId, Planet or NakshatraSchema and then starts a new LoadData task, but only when
 * the device reports a connection. LoadData clears the shared list on the UI thread, posts the
 * fields in the background, then parses the JSON reply back into that list and refreshes
 * AdapterPersons, which reads list and NakshatraSchema directly. When the screen is opened from a
 * notification, the first load waits for the purchase check: subscribers see data, and everyone
 * else is sent to the purchase screen.
 */
package gman.vedicastro.profile;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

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
 * Activity whose screen state lives in plain fields. The listeners, LoadData and AdapterPersons
 * read and write these fields on the UI thread, except doInBackground, which reads ProfileId,
 * Planet, NakshatraSchema and DefaultUserId off it.
 */
public class ProfileNadiNakshatra extends BaseActivity {
    /**
     * ProfileId and ProfileName fall back to the master profile in onCreate when they are blank.
     * Planet is the English key posted to the server, and ShowPlanet is the localized label put on
     * the bt button before each load. DefaultUserId, when the intent carries it, replaces the user
     * token in the request.
     */
    String ProfileId = "", ProfileName, DefaultUserId, Planet, ShowPlanet;
    /**
     * Popup content is inflated once in onCreate and reused by every new PopupBelowAnchor200, so
     * the planet text views keep their colors and listeners across openings.
     */
    View morePopup_view;
    AppCompatTextView ketu, rahu, ascendant, mercury, saturn, jup, mars, venus, sun, moon, bt, janmanakshatra,
            update_profile_name, update_profile_change;
    /**
     * Created on each tap of bt. The planet listeners call dismiss on it, and they can only fire
     * after such a tap, because the planet views are shown only inside this popup.
     */
    private PopupBelowAnchor200 my_popup;
    /**
     * Rows shared by LoadData, which clears and refills the list, and AdapterPersons, which reads
     * it by position. Each map holds the string keys Caption, SubDesc, Desc, Value and
     * NakshatraId.
     */
    ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
    ListView lstView;
    /**
     * Inflater kept for AdapterPersons to build row views.
     */
    LayoutInflater horainflater;
    /**
     * Created on the first load that yields rows and reused afterwards, so later loads only call
     * notifyDataSetChanged on it.
     */
    private AdapterPersons mAdapter;
    /**
     * Holds the most recently started LoadData task; each trigger replaces it with a new one.
     */
    private AsyncTask<String, Void, Boolean> getdata;
    /**
     * Set from the IsFromPush extra or by a VIEW intent with data. It makes the first load wait
     * for the purchase check and makes back navigation open DashBoard.
     */
    private boolean isOpenedFromPush = false;
    LinearLayoutCompat update_profile_select;
    private RadioGroup radioGroup;
    private RadioButton radio_27, radio_28;
    /**
     * Posted as NakshatraSchema in each request and read by the row click handler at tap time.
     * Only "27" and "28" are ever assigned.
     */
    private String NakshatraSchema = "27";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Kept in its own try, so a failure in the language setup is logged and the rest of
            // onCreate still runs.
            try {
                UtilsKt.languageSet(getBaseContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            setContentView(R.layout.nadi_kashatra);

            // Analytics events are sent only for subscribers; a non-subscriber opening the screen
            // sends no event here.
            if (Pricing.hasSubscription()) {
                NativeUtils.eventnew("nadi_nakshatra", true, true);
                UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "nadi_nakshatra_view");
            }
            RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
            // Hands the floating shortcut container to the inherited listener setup.
            floatingViewListener(rlFloatingShortCut);

            AppCompatTextView updated_name_change = findViewById(R.id.updated_name_change);
            // Labels are filled from the language preferences rather than from layout strings,
            // matching the localized title passed to setupNavigationBar.
            updated_name_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
            AppCompatTextView tv_laber_for = findViewById(R.id.tv_laber_for);
            tv_laber_for.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_new_for());
            AppCompatTextView tv_whatthis = findViewById(R.id.whatisthis);
            tv_whatthis.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_nadi_nakshatra());
            radioGroup = findViewById(R.id.radioGroup);
            radio_27 = findViewById(R.id.radio_27);
            radio_28 = findViewById(R.id.radio_28);

            setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_nadi_nakshatra(), "nadinakshtra");
            Intent intent = getIntent();
            if (getIntent().hasExtra("IsFromPush")) {
                isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
            }
            // A VIEW action with data marks a notification or reminder link. Such intents always
            // use the master profile and count as opened from push, whatever the extras say.
            if (intent != null && intent.getData() != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                //If opened from Push / Reminder notification
                ProfileId = UtilsKt.getPrefs().getMasterProfileId();
                isOpenedFromPush = true;
            } else {
                // Yields null when the extra is absent; the check below replaces a null or blank
                // id.
                ProfileId = getIntent().getStringExtra("ProfileId");
            }

            if (getIntent().hasExtra("ProfileName")) {
                ProfileName = getIntent().getStringExtra("ProfileName");
            }

            // Example: an intent with ProfileId "  " trims to length 0, so the master profile id
            // is used instead.
            if (ProfileId == null || ProfileId.trim().length() == 0) {
                ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            }

            if (ProfileName == null || ProfileName.trim().length() == 0) {
                ProfileName = UtilsKt.getPrefs().getMasterProfileName();
            }
            // Each schema change reloads at once with the new NakshatraSchema. The default branch
            // handles any other id, such as the -1 reported when the group is cleared, and resets
            // to 27 without reloading.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.radio_27:
                            NakshatraSchema = "27";
                            if (NativeUtils.isDeveiceConnected()) {
                                getdata = new LoadData().execute();
                            }
                            break;
                        case R.id.radio_28:
                            NakshatraSchema = "28";
                            if (NativeUtils.isDeveiceConnected()) {
                                getdata = new LoadData().execute();
                            }
                            break;
                        default:
                            NakshatraSchema = "27";
                            break;
                    }
                }
            });
            // The list view stays without an adapter until a load returns at least one row.
            lstView = (ListView) findViewById(R.id.lvExp);
            bt = (AppCompatTextView) findViewById(R.id.bt);
            janmanakshatra = (AppCompatTextView) findViewById(R.id.janmanakshatra);
            horainflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Null when the extra is missing, in which case doInBackground sends the token from
            // NativeUtils instead.
            DefaultUserId = getIntent().getStringExtra("DefaultUserId");
            // Moon is the initial planet, so the first load asks for Moon, and tapping Moon before
            // any other planet does nothing.
            Planet = "Moon";
            ShowPlanet = getString(R.string.str_planet_moon);
            final LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // The popup layout is inflated without a parent, because it is later handed to a popup
            // window rather than added to this screen.
            morePopup_view = inflater.inflate(R.layout.nadi_planets_popup, null);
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


            // Opens the info screen with Type Nadi; nothing on this screen changes.
            findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProfileNadiNakshatra.this, InfoDetail.class);
                    intent.putExtra("Type", "Nadi");
                    startActivity(intent);
                }
            });

            // Each tap builds a new popup anchored to the button but gives it the same
            // morePopup_view.
            findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    my_popup = new PopupBelowAnchor200(v);
                    my_popup.setContentView(morePopup_view);
                    my_popup.showAt();
                }
            });
            // Every planet listener follows one pattern. It skips the work if that planet is
            // already selected; otherwise it sets Planet and ShowPlanet, colors the chosen view
            // with the selected attribute and the other nine with the dark one, dismisses the
            // popup, then reloads. Picking the current planet again leaves the popup open.
            moon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                        // Dismissed before the load starts, so the progress HUD is not shown
                        // beneath the open popup.
                        my_popup.dismiss();
                        if (NativeUtils.isDeveiceConnected()) {
                            getdata = new LoadData().execute();
                        }
                    }

                }
            });
            sun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                public void onClick(View v) {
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
                public void onClick(View v) {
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
                public void onClick(View v) {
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
                public void onClick(View v) {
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
                public void onClick(View v) {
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
            // Same steps as the other planets. Here the selected color is applied to ascendant
            // after the others are dimmed, which gives the same result because each view gets
            // exactly one color.
            ascendant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
            // Rahu and Ketu, like Ascendant, dim every other view first and then highlight
            // themselves.
            rahu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                public void onClick(View v) {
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

            // From a notification, the subscription check runs inside the GetPurchasedItems
            // callback instead of now, and the first load starts only there.
            if (isOpenedFromPush) {
                new GetPurchasedItems(this, new GetPurchasedItems.CallBack() {
                    @Override
                    public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchasedTokens,
                                          ArrayList<String> purchasedSubSKUs, ArrayList<String> purchasedSubTokens) {

                        if (Pricing.hasSubscription()) {
                            NativeUtils.event("PDNadiNakshatra", true);
                            // Subscribers get the success event, then the normal first load if the
                            // device is connected.
                            if (NativeUtils.isDeveiceConnected()) {
                                getdata = new LoadData().execute();
                            }
                        } else {
                            // Non-subscribers get a failed event and are sent to the purchase
                            // screen, flagged as from push. This activity then finishes without
                            // loading anything.
                            NativeUtils.event("PDNadiNakshatra", false);
                            Intent intent = new Intent(ProfileNadiNakshatra.this, NewInAppPurchaseScreen.class);
                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                            intent.putExtra("IsFromPush", true);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
            } else {
                // On normal entry the load starts at once. With no connection nothing is
                // requested, and the list stays empty until a later trigger.
                if (NativeUtils.isDeveiceConnected()) {
                    getdata = new LoadData().execute();
                }
            }

            update_profile_name = findViewById(R.id.updated_name);
            update_profile_change = findViewById(R.id.updated_name_change);
            update_profile_select = findViewById(R.id.updated_profile_select);
            // Shows the resolved name, which may be the master profile name from the fallback
            // above.
            update_profile_name.setText(ProfileName);

            update_profile_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen profile replaces ProfileId and ProfileName and triggers a reload
                    // that keeps the current planet and schema.
                    ProfileSelectDialog.Companion.show(ProfileNadiNakshatra.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                        @Override
                        public void onProfileSelect(ProfileListModel.Item profile) {
                            ProfileId = profile.getProfileId();
                            ProfileName = profile.getProfileName();
                            update_profile_name.setText(ProfileName);
                            if (NativeUtils.isDeveiceConnected()) {
                                getdata = new LoadData().execute();
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Any exception during setup is only logged, so later wiring steps after the failing
            // line are skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the default back handling has already finished this activity when
        // DashBoard starts. The clear-task and new-task flags make DashBoard the root of a fresh
        // task instead of returning to whatever the notification left behind.
        super.onBackPressed();
        if (isOpenedFromPush) {
            Intent intent = new Intent(ProfileNadiNakshatra.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Reads the activity fields and the shared list directly, so it must be started from the UI
     * thread, where onPreExecute runs before execute returns.
     */
    public class LoadData extends AsyncTask<String, Void, Boolean> {
        /**
         * Raw reply kept on the task so onPostExecute can parse what doInBackground fetched.
         */
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Clearing and notifying before the request removes the old rows while the HUD shows.
            // If this load fails, the list stays empty.
            list.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            L.m("res", "Start Loading ");
            // bt shows the localized planet name chosen before this task started.
            bt.setText(ShowPlanet);
            ProgressHUD.show(ProfileNadiNakshatra.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> mPostData = new HashMap<>();
                // An explicit DefaultUserId from the intent wins; otherwise the token comes from
                // NativeUtils.
                if (DefaultUserId != null) {
                    mPostData.put("UserToken", DefaultUserId);
                } else {
                    mPostData.put("UserToken", NativeUtils.getUserToken());
                }
                mPostData.put("ProfileId", ProfileId);
                mPostData.put("Planet", Planet);
                mPostData.put("NakshatraSchema", NakshatraSchema);

                // tag only appears in the log line below.
                String tag = "PROFILE_DETAIL";
                dataregResponse = new PostHelper().performPostCall("https://api.example/v5/public/nakshatra/nadinakshatra",
                        mPostData, ProfileNadiNakshatra.this);
                L.m("res", "res " + tag + " res " + dataregResponse);
                // True only when the task was not cancelled and the reply has content. An empty or
                // null reply returns false, as does any exception, so onPostExecute then just
                // hides the HUD.
                return !isCancelled() && dataregResponse != null && dataregResponse.length() != 0;
            } catch (Exception e) {
                L.error(e);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean response) {
            try {
                // The HUD is dismissed before any parsing, so it closes on every outcome,
                // including a JSON error.
                ProgressHUD.dismissHUD();
                if (response) {
                    if (dataregResponse != null) {
                        if (!dataregResponse.isEmpty()) {
                            JSONObject jb = new JSONObject(dataregResponse);
                            // Any SuccessFlag other than Y leaves the list empty and the labels
                            // unchanged. A missing SuccessFlag key throws, and the catch below
                            // logs it.
                            if (jb.getString("SuccessFlag").equals("Y")) {
                                JSONObject nakshatra = jb.getJSONObject("Details");
                                JSONArray dataarry = nakshatra.getJSONArray("Data");

                                // The label joins the localized word for in, the JanmaNakshatra
                                // value and the localized word for nakshatra, separated by single
                                // spaces.
                                janmanakshatra.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_in() + " " + nakshatra.getString("JanmaNakshatra") + " " + UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
                                HashMap<String, String> map = new HashMap<>();
                                // Each entry must carry all five keys, since getString throws on a
                                // missing key. Rows added before such a failure stay in list, but
                                // the adapter is not notified in this call.
                                for (int i = 0; i < dataarry.length(); i++) {
                                    map = new HashMap<>();
                                    map.put("Caption", dataarry.getJSONObject(i).getString("Caption"));
                                    map.put("SubDesc", dataarry.getJSONObject(i).getString("SubDesc"));
                                    map.put("Desc", dataarry.getJSONObject(i).getString("Desc"));
                                    map.put("Value", dataarry.getJSONObject(i).getString("Value"));
                                    map.put("NakshatraId", dataarry.getJSONObject(i).getString("NakshatraId"));
                                    list.add(map);
                                }
                                // Only the first two FilterValue entries are used, labeling the 27
                                // and 28 radios in that order. Further entries are ignored, and a
                                // shorter array leaves the other label as it was.
                                if (nakshatra.has("FilterValue")) {
                                    JSONArray filterarry = nakshatra.getJSONArray("FilterValue");
                                    for (int i = 0; i < filterarry.length(); i++) {
                                        if (i == 0) {
                                            radio_27.setText(filterarry.getJSONObject(i).getString("Value"));
                                        } else if (i == 1) {
                                            radio_28.setText(filterarry.getJSONObject(i).getString("Value"));
                                        }
                                    }
                                }
                                // With no rows, the adapter is neither created nor notified here;
                                // the notify in onPreExecute already showed the cleared list if an
                                // adapter exists.
                                if (list.size() != 0) {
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
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Adapter over the shared list with one row per map, recycling row views through ViewHolder.
     */
    class AdapterPersons extends BaseAdapter {
        @Override

        public int getCount() {
            // The count follows list directly, so clearing list in onPreExecute empties the view
            // as soon as it is notified.
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids change meaning after each reload.
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A new row is inflated only when no recycled view is passed in; recycled views carry
            // their holder in the tag.
            if (view == null) {
                holder = new ViewHolder();
                view = horainflater.inflate(R.layout.nadinakshatra_row, null);
                holder.caption = (AppCompatTextView) view.findViewById(R.id.caption);
                holder.subdes = (AppCompatTextView) view.findViewById(R.id.subdes);
                holder.value = (AppCompatTextView) view.findViewById(R.id.value);
                holder.des = (AppCompatTextView) view.findViewById(R.id.des);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.caption.setText(list.get(i).get("Caption"));
            // Example: SubDesc "abc" is displayed as "( abc )".
            holder.subdes.setText("( " + list.get(i).get("SubDesc") + " )");
            // Value is wrapped in u tags and rendered through Html.fromHtml so it appears
            // underlined as a tappable link. Any markup inside Value is interpreted as well.
            String message = "<u>" + list.get(i).get("Value") + "</u>";
            holder.value.setText(Html.fromHtml(message));
            // The listener is rebound on every getView, capturing the current position. It reads
            // list and NakshatraSchema when tapped, so it acts on the data present at tap time.
            holder.value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // In the 27 schema the server id is passed on unchanged as a string.
                        if (NakshatraSchema.equals("27")) {
                            openNakshatraDetails(list.get(i).get("NakshatraId"));
                        } else {
                            // Example: id 25 becomes 24 and 28 becomes 27, while 22 and below pass
                            // unchanged, so ids 22 and 23 both open 22. A non-numeric id throws
                            // NumberFormatException, which the catch below logs.
                            Integer nakshatraId = Integer.parseInt(list.get(i).get("NakshatraId"));
                            // In the 28 schema, ids above 22 are shifted down by one before opening details
                            if (nakshatraId > 22) {
                                nakshatraId = nakshatraId - 1;
                            }
                            openNakshatraDetails(nakshatraId.toString());
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
            // Desc is shown as plain text, unlike Value.
            holder.des.setText(list.get(i).get("Desc"));
            return view;
        }

        /**
         * Caches the four text views of a row so recycled rows skip the findViewById lookups.
         */
        public class ViewHolder {
            AppCompatTextView caption, subdes, value, des;
        }
    }
}
