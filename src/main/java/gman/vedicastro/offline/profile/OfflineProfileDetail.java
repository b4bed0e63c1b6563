/*
 * Shows one birth profile while offline: a header with the name, the formatted birth date and
 * place, the moon sign and a sign image, then fixed tiles and a list of report modules that each
 * open another screen. onCreate reads the profile from the launching Intent, falling back to
 * base-class location getters and the stored master profile id. It turns the birth date into
 * several string forms and keeps everything in fields that the click handlers read when they fire.
 * Paid tiles and rows check a Pricing entitlement at click time. Unlocked ones forward the profile
 * as Intent extras. Most locked ones require a network connection and then open a purchase screen.
 * ModuleAdapter binds the fixed Modules list and picks each row's icon and handler from its type
 * key.
 */
package gman.vedicastro.offline.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.CreateProfileNew;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.offline.ashtakavarga.OfflineAshtakavargaSelectionActivity;
import gman.vedicastro.offline.mahadasha.OfflineProfileMahadashaList;
import gman.vedicastro.offline.panchapakshi.OfflinePanchapakshiActivity;
import gman.vedicastro.offline.profile.ui.OfflineNaraChakraActivity;
import gman.vedicastro.offline.superimpose.OfflineGenerateSuperImpose;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.utils.NativeUtils.dateFormatter;
import static gman.vedicastro.utils.NativeUtils.event;
import static gman.vedicastro.utils.NativeUtils.isDefaultProfileId;
import static gman.vedicastro.utils.NativeUtils.isDeveiceConnected;
import static gman.vedicastro.utils.Pricing.getAprakashGrahas;
import static gman.vedicastro.utils.Pricing.getArabicParts;
import static gman.vedicastro.utils.Pricing.getArudhaLagna;
import static gman.vedicastro.utils.Pricing.getAshtakavarga;
import static gman.vedicastro.utils.Pricing.getAvasthas;
import static gman.vedicastro.utils.Pricing.getBadhaka;
import static gman.vedicastro.utils.Pricing.getBhavaChalitChart;
import static gman.vedicastro.utils.Pricing.getCharaDasha;
import static gman.vedicastro.utils.Pricing.getDeitiesDivisional;
import static gman.vedicastro.utils.Pricing.getDestinyPoint;
import static gman.vedicastro.utils.Pricing.getDetailedTaraBalaTable;
import static gman.vedicastro.utils.Pricing.getDigBala;
import static gman.vedicastro.utils.Pricing.getDoshasRemdeies;
import static gman.vedicastro.utils.Pricing.getFortune;
import static gman.vedicastro.utils.Pricing.getJaiminiKarakas;
import static gman.vedicastro.utils.Pricing.getMoortiNirnaya;
import static gman.vedicastro.utils.Pricing.getNakshatrasOfAllDivisionalCharts;
import static gman.vedicastro.utils.Pricing.getNaraChakra;
import static gman.vedicastro.utils.Pricing.getPanchakaRahita;
import static gman.vedicastro.utils.Pricing.getPanchapakshi;
import static gman.vedicastro.utils.Pricing.getPlanetaryDignities;
import static gman.vedicastro.utils.Pricing.getPlanetaryWar;
import static gman.vedicastro.utils.Pricing.getProfileCurrentTransit;
import static gman.vedicastro.utils.Pricing.getSpirituality;
import static gman.vedicastro.utils.Pricing.getSuperImposeCharts;
import static gman.vedicastro.utils.Pricing.getTithiPraveshaChart;
import static gman.vedicastro.utils.Pricing.hasSubscription;
import static gman.vedicastro.utils.UtilsKt.getAlertDialogTheme;
import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.loadSignImage;
import static gman.vedicastro.utils.UtilsKt.userValidation;

/**
 * A single activity holds all state for the profile on show. Every handler is a lambda or inner
 * class that reads these fields when it runs, not when it is registered, so a value assigned later
 * in onCreate is still seen on click.
 */
public class OfflineProfileDetail extends BaseActivity {
    /**
     * Read from the launching Intent. It is forwarded to several detail screens only when
     * non-null, so a missing extra means the target Intent has no such key at all rather than a
     * key holding null.
     */
    private String DefaultUserId;
    private AppCompatTextView date, sign, name;
    private String ProfileId;
    /**
     * Starts as "Y" and is not reassigned anywhere in this class. The edit button branches on it,
     * and it is forwarded as the "MasterFlag" extra to the profile editor and to some purchase
     * popups.
     */
    private String MasterFlag = "Y";
    /**
     * Static, so one value is shared by all instances of this screen within the process. When
     * true, editing needs hasSubscription() and otherwise leads to the purchase screen. When
     * false, the editor opens with no subscription check.
     */
    public static boolean editFlag = true;
    private AppCompatImageView nak_image;
    /**
     * Chart type names and their descriptions. Both come from NativeUtils with the same true
     * argument, and they are always sent together as "ChartTypes" and "ChartTypesDes" to the
     * transit, super-impose and rectify-time screens.
     */
    private ArrayList<String> chartlist, chartlistdesc;
    /**
     * Birth date-time with seconds, in the pattern "EEE, MMM dd yyyy, hh:mm:ss a". Some screens
     * get it under "Date" and others under "formatedDate"; it stays null if the header parsing
     * fails.
     */
    private String Date_s;
    private String Address_s;
    private String Name_s;
    private AppCompatTextView buttonsector;
    private RecyclerView recyclerViewModules1;

    /**
     * The same instant without seconds, in the pattern "EEE, MMM dd yyyy, hh:mm a". The editor and
     * most chart screens receive this form rather than Date_s.
     */
    private String Date_o;
    private String Date_ori;
    private AppCompatTextView deleteProfile, editProfile, setPrimary;

    /**
     * Built only inside the edit button's non-master branch. The popup's edit and delete handlers
     * call dismiss() on it, so they rely on the popup having been created and shown before they
     * can be tapped.
     */
    private PopupBelowAnchorWithWrap_Ht my_popup;
    /**
     * Inflated once in onCreate and set as the content of each popup built from the edit button,
     * so the edit and delete views and their listeners are shared across showings.
     */
    private View morePopup_view;
    /**
     * Birth latitude, longitude and time-zone offset as strings, from the Intent or from the base
     * class getters. Tiles send them as "lat"/"lon"/"locationOffset", while list rows and transit
     * screens send them as "birthlat"/"birthlon"/"birthlocationOffset".
     */
    private String lat;

    private String lon;
    private String locationOffset;

    /**
     * Builds the whole screen in one pass, in this order: labels, header, fixed tiles and their
     * handlers, the edit popup, and finally the module list. Nothing here is refreshed later, so
     * lock badges and header text reflect the state at creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_profile_detail);
        configOfflineToOnlineSwitcher();

        // A failure inside userValidation is caught here so that the rest of the screen still
        // builds.
        try {
            userValidation(this);
        } catch (Exception e) {
            L.error(e);
        }

        AppCompatTextView tv_current_transit = findViewById(R.id.tv_current_transit);
        // Labels come from the language preferences rather than string resources, so they follow
        // the in-app language setting.
        tv_current_transit.setText(getPrefs().getLanguagePrefs().getStr_current_transit());
        AppCompatTextView tvSwitchToOnline = findViewById(R.id.tvSwitchToOnline);
        tvSwitchToOnline.setText(getPrefs().getLanguagePrefs().getStr_switch_to_online());

        event("OfflineProfileDetail", hasSubscription());

        // These empty lists are replaced a few lines below by the NativeUtils results; only the
        // returned lists are ever forwarded.
        chartlist = new ArrayList<>();
        chartlistdesc = new ArrayList<>();
        // Null when the extra is absent, which the handlers below treat as "do not send".
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");
        date = findViewById(R.id.date);
        nak_image = findViewById(R.id.nak_image);
        sign = findViewById(R.id.sign);
        name = findViewById(R.id.name);
        chartlist = NativeUtils.getChartTypes(true);
        chartlistdesc = NativeUtils.getChartTypesDescriptions(true);
        // One try covers all header parsing. If any step throws, for example on a missing or
        // malformed DateOfBirth, the rest of the block is skipped: Date_s, Date_o and the header
        // views stay unset, while lat/lon values already read are kept and the screen continues
        // below.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                // Each of lat, lon and locationOffset falls back independently. An Intent carrying
                // only "lat" still gets lon and the offset from the base class getters.
                if (intent.hasExtra("lat")) {
                    lat = intent.getStringExtra("lat");
                } else {
                    lat = getZLatitude();
                }
                if (intent.hasExtra("lon")) {
                    lon = intent.getStringExtra("lon");
                } else {
                    lon = getZLongitude();
                }
                if (intent.hasExtra("locationOffset")) {
                    locationOffset = intent.getStringExtra("locationOffset");
                } else {
                    locationOffset = getZLocationOffset();
                }
            }

            // ProfileName and Place are read without defaults; if either is absent the field is
            // null and is forwarded as null.
            Name_s = getIntent().getStringExtra("ProfileName");
            name.setText(Name_s);
            Address_s = getIntent().getStringExtra("Place");
            // One parsed DateOfBirth is rendered four ways. For example, with English day and
            // month names, "1990-05-14 18:30:00" gives Date_s "Mon, May 14 1990, 06:30:00 PM" and
            // Date_o "Mon, May 14 1990, 06:30 PM". The header form appends the user's chosen time
            // pattern from preferences instead of a fixed one.
            DateFormat formatter = dateFormatter("yyyy-MM-dd HH:mm:ss");
            DateFormat formatter1 = dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a");
            DateFormat timeFormatter = dateFormatter("EEE, MMM dd yyyy, hh:mm a");
            DateFormat oldFormater = dateFormatter("EEE, MMM dd yyyy, " + getPrefs().getSelectedTimeFormat());

            // The incoming string must match "yyyy-MM-dd HH:mm:ss". If parse throws, control goes
            // to the catch below, and Date_s and everything after it in this block stay unset.
            Date_s = formatter1.format(formatter.parse(getIntent().getStringExtra("DateOfBirth")));
            Date_o = timeFormatter.format(formatter.parse(getIntent().getStringExtra("DateOfBirth")));
            Date_ori = getIntent().getStringExtra("DateOfBirth");
            // Only the header uses the preferred time pattern; this string is not stored in a
            // field or sent to other screens.
            String Date_s_old = oldFormater.format(formatter.parse(getIntent().getStringExtra("DateOfBirth")));

            // The header shows the date, a spaced hyphen, then the place. If Place was absent,
            // Java string concatenation prints the word null after the hyphen.
            date.setText(Date_s_old + " - " + Address_s);
            sign.setText(getPrefs().getLanguagePrefs().getStr_moonsign() + " " + getIntent().getStringExtra("MoonSign"));
            // The sign image is loaded from the ProfileImage extra passed by the launching screen.
            loadSignImage(nak_image, getIntent().getStringExtra("ProfileImage"));
        } catch (Exception e) {
            L.error(e);
        }

        AppCompatTextView tv_nakshtra_detail = findViewById(R.id.tv_nakshtra_detail);
        tv_nakshtra_detail.setText(getPrefs().getLanguagePrefs().getStr_nakshatra_details());
        AppCompatTextView tv_house_and_planet_details = findViewById(R.id.tv_house_and_planet_details);
        tv_house_and_planet_details.setText(getPrefs().getLanguagePrefs().getStr_house_and_planet_details());
        AppCompatTextView tv_birth_panchang = findViewById(R.id.tv_birth_panchang);
        tv_birth_panchang.setText((HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_birth_panchang(), HtmlCompat.FROM_HTML_MODE_LEGACY)));

        // A missing ProfileId extra falls back to the master profile id kept in preferences, so
        // the tiles below always send some id taken from one of these two sources.
        ProfileId = getIntent().getStringExtra("ProfileId");
        if (ProfileId == null) {
            ProfileId = getPrefs().getMasterProfileId();
        }

        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());

        // The chart tile sends the seconds form of the date under "Date" and the place under
        // "Address", unlike most tiles, which send Date_o under "formatedDate".
        findViewById(R.id.chart_details).setOnClickListener(v -> {
            event("OfflinePDChart", false);
            Intent intent = new Intent(this, OfflineProfileDetailCharts.class);
            intent.putExtra("ProfileId", ProfileId);
            intent.putExtra("Date", (Date_s));
            intent.putExtra("Address", Address_s);
            intent.putExtra("Name", Name_s);
            // Added only when present, so the receiver sees no "DefaultUserId" key at all instead
            // of a key mapped to null.
            if (DefaultUserId != null) {
                intent.putExtra("DefaultUserId", DefaultUserId);
            }
            intent.putExtra("lat", lat);
            intent.putExtra("lon", lon);
            intent.putExtra("locationOffset", locationOffset);
            startActivity(intent);
        });

        // With MasterFlag "Y", edit goes to CreateProfileNew. When editFlag is set it first needs
        // hasSubscription(); otherwise it opens the purchase screen with "SHOW_InDASBOARD" set to
        // "SHOW_Profile". When editFlag is false the editor opens directly.
        findViewById(R.id.edit).setOnClickListener(v -> {

            if (MasterFlag.equals("Y")) {
                if (editFlag) {
                    if (hasSubscription()) {
                        // Only ProfileId and MasterFlag are sent on this path, unlike the popup's
                        // edit item, which forwards the full birth data.
                        Intent intent = new Intent(this, CreateProfileNew.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("MasterFlag", MasterFlag);
                        startActivity(intent);
                    } else {
                        Intent intentt = new Intent(this, NewInAppPurchaseScreen.class);
                        intentt.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                        startActivity(intentt);
                    }
                } else {
                    Intent intent = new Intent(this, CreateProfileNew.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("MasterFlag", MasterFlag);
                    startActivity(intent);
                }
            } else {
                my_popup = new PopupBelowAnchorWithWrap_Ht(v);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });
        // The popup view is inflated after the edit listener is registered. The listener only
        // reads morePopup_view when clicked, which happens after onCreate returns.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the root view's layout parameters from XML are not
        // applied.
        morePopup_view = layoutInflater.inflate(R.layout.profile_drop_popup, null);

        setPrimary = morePopup_view.findViewById(R.id.setprimary);
        editProfile = morePopup_view.findViewById(R.id.editprofile);
        deleteProfile = morePopup_view.findViewById(R.id.deleteprofile);
        // Set-primary is always hidden on this screen, so the popup offers only edit and delete.
        setPrimary.setVisibility(View.GONE);
        editProfile.setText(getPrefs().getLanguagePrefs().getStr_editProfile());
        deleteProfile.setText(getPrefs().getLanguagePrefs().getStr_delete_profile());

        // Same gating as the edit button. On success it sends the date without seconds, place,
        // name and coordinates under the editor's keys "Date", "locationName", "ProfileName",
        // "latitude" and "longitude", not the "lat"/"lon" keys the tiles use.
        editProfile.setOnClickListener(v -> {
            // Each branch dismisses the popup before starting the next screen, so the popup is not
            // left attached to this activity's window.
            if (editFlag) {
                my_popup.dismiss();
                if (hasSubscription()) {
                    Intent intent = new Intent(this, CreateProfileNew.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("Date", Date_o);
                    intent.putExtra("locationName", Address_s);
                    intent.putExtra("ProfileName", Name_s);
                    if (DefaultUserId != null) {
                        intent.putExtra("DefaultUserId", DefaultUserId);
                    }
                    intent.putExtra("latitude", lat);
                    intent.putExtra("longitude", lon);
                    intent.putExtra("locationOffset", locationOffset);
                    startActivity(intent);
                } else {
                    Intent intentt = new Intent(this, NewInAppPurchaseScreen.class);
                    intentt.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                    startActivity(intentt);
                }

            } else {
                my_popup.dismiss();
                Intent intent = new Intent(this, CreateProfileNew.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("MasterFlag", MasterFlag);
                startActivity(intent);
            }

        });
        // The popup is dismissed first, and the delete confirmation dialog is then built afresh on
        // every tap.
        deleteProfile.setOnClickListener(v -> {
            my_popup.dismiss();

            AlertDialog.Builder dialog = new AlertDialog.Builder(this, getAlertDialogTheme());
            // Not cancelable, so the back key or an outside tap does not close it; only the Yes or
            // No button does.
            dialog.setCancelable(false);
            dialog.setTitle("");
            dialog.setMessage(getPrefs().getLanguagePrefs().getStr_do_you_want_delete_profile());
            dialog.setPositiveButton(getPrefs().getLanguagePrefs().getStr_yes(),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            }).start();
                        }
                    });
            // No closes the dialog and leaves the profile as it is.
            dialog.setNegativeButton(getPrefs().getLanguagePrefs().getStr_no(),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alert11 = dialog.create();
            alert11.show();
        });

        // Mahadasha gets the seconds form of the date under "Date", the name under "ProfileName",
        // and the birth coordinates under "lat"/"lon"/"locationOffset".
        findViewById(R.id.mahadasha).setOnClickListener(v -> {
            event("OfflinePDMahadasha", false);
            Intent intent = new Intent(this, OfflineProfileMahadashaList.class);
            intent.putExtra("ProfileId", ProfileId);
            intent.putExtra("ProfileName", Name_s);
            if (DefaultUserId != null) {
                intent.putExtra("DefaultUserId", DefaultUserId);
            }
            intent.putExtra("Date", Date_s);
            intent.putExtra("lat", lat);
            intent.putExtra("lon", lon);
            intent.putExtra("locationOffset", locationOffset);
            startActivity(intent);
        });

        // The house/planet and nakshatra screens both receive Date_o under "formatedDate", with
        // the same coordinate keys as the chart tile.
        findViewById(R.id.house_details).setOnClickListener(v -> {
            event("OfflinePDHousePlanetDetail", false);
            Intent intent = new Intent(this, OfflineProfileDetailHouseDetail.class);
            intent.putExtra("ProfileId", ProfileId);
            intent.putExtra("ProfileName", Name_s);
            if (DefaultUserId != null) {
                intent.putExtra("DefaultUserId", DefaultUserId);
            }
            intent.putExtra("formatedDate", Date_o);
            intent.putExtra("lat", lat);
            intent.putExtra("lon", lon);
            intent.putExtra("locationOffset", locationOffset);

            startActivity(intent);
        });

        findViewById(R.id.nak_details).setOnClickListener(v -> {
            event("OfflinePDNakDetail", false);
            Intent intent = new Intent(this, OfflineProfileDetailNakshatraDetail.class);
            intent.putExtra("ProfileId", ProfileId);
            intent.putExtra("ProfileName", Name_s);
            if (DefaultUserId != null) {
                intent.putExtra("DefaultUserId", DefaultUserId);
            }
            intent.putExtra("formatedDate", Date_o);
            intent.putExtra("lat", lat);
            intent.putExtra("lon", lon);
            intent.putExtra("locationOffset", locationOffset);

            startActivity(intent);
        });

        // The entitlement is read on each click, so a purchase made while this screen is open
        // unlocks the tile without rebuilding it.
        findViewById(R.id.currenttransitChart).setOnClickListener(v -> {
            if (getProfileCurrentTransit()) {
                event("OfflinePDCurrentTransit", true);
                // These locals shadow the fields. Here "lat", "lon" and "locationOffset" carry the
                // base class's current location, while the birth values go separately under the
                // "birth..." keys through this.lat and the other fields.
                String lat = getZLatitude();
                String lon = getZLongitude();
                String locationOffset = getZLocationOffset();
                String placeName = getZLocationName();

                Intent intent = new Intent(this, OfflineProfileDetailCurrentTransitChart.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", Name_s);
                intent.putExtra("lat", lat);
                intent.putExtra("lon", lon);
                intent.putExtra("placename", placeName);
                intent.putExtra("locationOffset", locationOffset);
                intent.putExtra("birthlat", this.lat);
                intent.putExtra("birthlon", this.lon);
                intent.putExtra("birthlocationOffset", this.locationOffset);
                intent.putExtra("formatedDate", Date_o);
                if (DefaultUserId != null) {
                    intent.putExtra("DefaultUserId", DefaultUserId);
                }
                intent.putStringArrayListExtra("ChartTypes", chartlist);
                intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc);
                startActivity(intent);
            } else {
                // Locked and offline: a toast is shown and the handler returns, so no purchase
                // screen is opened without a connection.
                if (!isDeveiceConnected()) {
                    L.t(R.string.str_make_sure_device);
                    return;
                }
                Intent intent = new Intent(this, NewInAppPopUp.class);
                intent.putExtra("productId", "1092");
                startActivity(intent);
                // This locked path also closes the current screen after starting the purchase
                // popup, so returning from the popup does not land back here.
                finish();
            }
        });

        // Birth panchang is not gated. It receives only the birth values under the "birth..." keys
        // plus Date_o, and no DefaultUserId.
        findViewById(R.id.panchang).setOnClickListener(v -> {
            event("OfflinePDBirthPanchang", false);
            Intent intent = new Intent(this, OfflineProfileDetailBirthPanchang.class);
            intent.putExtra("ProfileId", ProfileId);
            intent.putExtra("ProfileName", Name_s);
            intent.putExtra("birthlat", this.lat);
            intent.putExtra("birthlon", this.lon);
            intent.putExtra("birthlocationOffset", this.locationOffset);
            intent.putExtra("formatedDate", Date_o);

            startActivity(intent);
        });

        // Panchapakshi
        if (getPanchapakshi()) {
            // The lock badge is set once, here. The click handler re-reads the entitlement, so
            // after a purchase the badge can stay visible until the screen is recreated, but the
            // tap already opens the feature.
            findViewById(R.id.image_lock_panchapakshi).setVisibility(View.GONE);
        } else {
            findViewById(R.id.image_lock_panchapakshi).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.box_panchapakshi).setOnClickListener(v -> {
            if (getPanchapakshi()) {
                event("OfflinePanchapakshi", true);
                Intent intent = new Intent(this, OfflinePanchapakshiActivity.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", Name_s);
                // Current location comes from the base class getters at click time, while the
                // birth date and coordinates come from this profile's fields.
                intent.putExtra("lat", getZLatitude());
                intent.putExtra("lon", getZLongitude());
                intent.putExtra("locationOffset", getZLocationOffset());
                intent.putExtra("lName", getZLocationName());
                intent.putExtra("birthDate", Date_o);
                intent.putExtra("birthlat", this.lat);
                intent.putExtra("birthlon", this.lon);
                intent.putExtra("birthlocationOffset", this.locationOffset);

                startActivity(intent);
            } else {

                // The free-user screen is reached only with a connection; offline, the tap ends
                // with the same toast as the other locked paths.
                if (!isDeveiceConnected()) {
                    L.t(R.string.str_make_sure_device);
                    return;
                }


                // Free users get a different screen. It receives the birth coordinates under the
                // capitalised keys "Latitude", "Longitude" and "LocationOffset" along with a
                // product id.
                Intent intent = new Intent(this, PanchapakshiFreeUserActivity.class);
                intent.putExtra("productId", "1200");
                intent.putExtra("Latitude", this.lat);
                intent.putExtra("Longitude", this.lon);
                intent.putExtra("LocationOffset", this.locationOffset);
                startActivity(intent);
            }
        });

        // Panchak
        if (getPanchakaRahita()) {
            // Same one-time badge rule as the Panchapakshi tile: the icon is set here and the
            // handler checks again on click.
            findViewById(R.id.image_lock_panchak).setVisibility(View.GONE);
        } else {
            findViewById(R.id.image_lock_panchak).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.box_panchak).setOnClickListener(v -> {
            if (getPanchakaRahita()) {
                event("OfflinePanchakaRahita", true);
                // The Panchaka Rahita screen is started with no extras at all.
                Intent intent = new Intent(this, OfflineProfileDetailPanchakaRahitaActivity.class);
                startActivity(intent);
            } else {

                if (!isDeveiceConnected()) {
                    L.t(R.string.str_make_sure_device);
                    return;
                }


                // The locked path opens the purchase popup with a fixed product id and
                // "IsFromPush" set to true, the same extras most locked list rows send.
                Intent intent = new Intent(this, NewInAppPopUp.class);
                intent.putExtra("productId", "1030");
                intent.putExtra("IsFromPush", true);
                startActivity(intent);
            }
        });


        // List Of Modules
        final List<Modules> moduleModelList = new ArrayList<>();
        // Rows appear in insertion order. The second argument is the type key matched by the
        // adapter's switch, so it must equal one of its case labels exactly; an unmatched key
        // gives a row with a lock and no action.
        moduleModelList.add(new Modules(getString(R.string.str_add_on_title_planet_dignities), "PLANET_DIGNITIES"));
        moduleModelList.add(new Modules(getString(R.string.str_add_on_title_planets_in_divisional_charts), "PLANETS_IN_DIVISIONAL_CHARTS"));
        moduleModelList.add(new Modules(getString(R.string.str_add_on_title_deites_of_divisional_chart), "DEITIES_OF_DIVISIONAL_CHART"));
        moduleModelList.add(new Modules(getString(R.string.str_add_on_title_tithi_pravesha_chart), "TITHI_PRAVESHA"));
        moduleModelList.add(new Modules(getString(R.string.str_add_on_title_arudha_lagna), "ARUDHA_PADAS"));
        moduleModelList.add(new Modules(getString(R.string.str_add_on_title_bhava_chalit_chart), "BHAVA_CHALIT"));
        // Some titles come from string resources and others from language preferences; only the
        // preference-based ones follow the in-app language.
        moduleModelList.add(new Modules(getPrefs().getLanguagePrefs().getStr_destiny_point(), "DESTINY_POINT"));
        moduleModelList.add(new Modules(getPrefs().getLanguagePrefs().getStr_fortuna_point(), "FORTUNA_POINT"));
        moduleModelList.add(new Modules(getString(R.string.str_add_on_title_ashtakavarga), "ASHTAKAVARGA"));
        moduleModelList.add(new Modules(getString(R.string.str_add_on_title_jaimini_karakas), "JAIMINI_KARAKAS"));
        moduleModelList.add(new Modules((getPrefs().getLanguagePrefs().getStr_add_on_title_nakshatra_of_all_divisional_chart()), "NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS"));
        moduleModelList.add(new Modules(getString(R.string.str_add_on_title_super_impose_charts), "SUPER_IMPOSE"));
        moduleModelList.add(new Modules(getString(R.string.str_add_on_title_arabic_parts), "ARABIC_PARTS"));
        moduleModelList.add(new Modules((getPrefs().getLanguagePrefs().getStr_add_on_title_aprakash_grahas()), "APRAKASH_GRAHAS"));
        moduleModelList.add(new Modules((getPrefs().getLanguagePrefs().getStr_moorti_nirnaya()), "MOORTI_NIRNAYA"));
        moduleModelList.add(new Modules((getPrefs().getLanguagePrefs().getStr_add_on_title_avasthas()), "AVASTHAS"));
        moduleModelList.add(new Modules((getPrefs().getLanguagePrefs().getStr_add_on_title_planetary_war()), "PLANETARY_WAR"));
        moduleModelList.add(new Modules((getPrefs().getLanguagePrefs().getStr_title_nadi_nakshatra()), "NADI_NAKSHATRA"));
        moduleModelList.add(new Modules((getPrefs().getLanguagePrefs().getStr_navatara()), "NAVA_TARA"));
        moduleModelList.add(new Modules((getPrefs().getLanguagePrefs().getStr_add_on_title_narachakra()), "NARA_CHAKRA"));
        moduleModelList.add(new Modules((getPrefs().getLanguagePrefs().getStr_add_on_title_detailed_tarabala_table()), "DETAILED_TARABALA"));
        moduleModelList.add(new Modules((getPrefs().getLanguagePrefs().getStr_add_on_title_sprituality()), "SPIRITUALITY"));

        recyclerViewModules1 = findViewById(R.id.recyclerViewModules1);
        // Fixed size is set because the list is built once and its contents do not change after
        // the adapter is attached.
        recyclerViewModules1.setHasFixedSize(true);
        recyclerViewModules1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewModules1.setNestedScrollingEnabled(false);
        // The adapter keeps this same list instance, so adding to moduleModelList after this point
        // would also need a notify call on the adapter.
        ModuleAdapter moduleAdapter = new ModuleAdapter(moduleModelList);
        recyclerViewModules1.setAdapter(moduleAdapter);

    }

    /**
     * Pairs a display title with a type key. The getters pass values through BaseModel.string, but
     * the adapter's switch reads the raw type field, not getType().
     */
    public class Modules {
        private String name, type;

        Modules(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return BaseModel.string(name);
        }

        public String getType() {
            return BaseModel.string(type);
        }
    }


    /**
     * Binds the Modules list into rows and chooses each row's icon and click handler from its type
     * key. The handlers read the outer activity's fields when clicked.
     */
    private class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ViewHolder> {

        /**
         * Holds the caller's list instance directly; the adapter does not copy or filter it
         * despite the name.
         */
        private List<Modules> filterTypes;

        ModuleAdapter(List<Modules> filterTypes) {
            this.filterTypes = filterTypes;
        }

        /**
         * Every row inflates the same layout regardless of viewType, attached to the parent only
         * for layout parameters.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_single_row_child, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            Modules modules = filterTypes.get(position);
            holder.newTag.setText(getPrefs().getLanguagePrefs().getStr_new_tag());
            holder.newTag.setVisibility(View.GONE);
            holder.title.setText(modules.getName());
            holder.image.setImageResource(R.drawable.ic_calc_forward);
            holder.itemView.setOnClickListener(null);

            // A string switch compares with equals(). A null type would throw a
            // NullPointerException here, so every Modules entry needs a non-null key.
            switch (modules.type) {
                case "PLANETARY_WAR":
                    // The icon reflects entitlement at bind time, and the handler checks again on
                    // click. Scrolling a row back into view rebinds it and refreshes the icon.
                    if (!getPlanetaryWar()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }
                    // Each handler wraps its work in try/catch, so an exception while building the
                    // Intent or starting the activity is caught inside the handler instead of
                    // escaping the click.
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (getPlanetaryWar()) {
                                event("OfflinePlanetaryWar", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflinePlanetaryWarActivity.class);
                                // Extras are matched by exact key. List rows mostly use
                                // "profileId"/"profileName", while the tiles above use
                                // "ProfileId"/"ProfileName", so keep each target's spelling when
                                // editing.
                                intent.putExtra("profileId", ProfileId);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                // Planetary war receives Date_s, with seconds, under
                                // "formatedDate". The key name is shared across rows but the date
                                // form differs per target, so keep each row's form as it is.
                                intent.putExtra("formatedDate", Date_s);
                                startActivity(intent);
                            } else {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1260");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;
                case "NADI_NAKSHATRA":

                    // Nadi nakshatra opens for the default profile id or any subscriber. Its row
                    // never gets a lock icon, and the locked path goes to the full purchase screen
                    // without a connection check.
                    holder.itemView.setOnClickListener(v -> {
                        if (isDefaultProfileId(ProfileId) || hasSubscription()) {
                            event("PDNadiNakshatra", true);
                            Intent intent = new Intent(OfflineProfileDetail.this, OfflineProfileNadiNakshatra.class);
                            intent.putExtra("profileId", ProfileId);
                            intent.putExtra("profileName", Name_s);
                            intent.putExtra("birthlat", lat);
                            intent.putExtra("birthlon", lon);
                            intent.putExtra("birthlocationOffset", locationOffset);
                            intent.putExtra("formatedDate", Date_s);
                            startActivity(intent);
                            System.out.println(":// Date_s " + Date_s);
                        } else {
                            event("PDNadiNakshatra", false);
                            Intent intentt = new Intent(OfflineProfileDetail.this, NewInAppPurchaseScreen.class);
                            intentt.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                            startActivity(intentt);
                        }
                    });
                    break;
                case "ARUDHA_PADAS":

                    // Arudha padas tests the locked case first. Locked and offline returns with a
                    // toast; locked and online opens the popup. Unlocked opens the report with
                    // name and place but no profile id.
                    if (!getArudhaLagna()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }

                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getArudhaLagna()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1029");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDArudhaPadas", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineProfileDetailArudhaPadasActivity.class);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_o);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("birthPlace", Address_s);
                                startActivity(intent);
                            }

                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;
                case "PLANET_DIGNITIES":

                    // Same shape as arudha padas. When unlocked it sends Date_o together with the
                    // profile id and name.
                    if (!getPlanetaryDignities()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getPlanetaryDignities()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1234");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDPlanetDignities", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineProfileDetailPlanetDignitiesActivity.class);
                                intent.putExtra("profileId", ProfileId);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_o);
                                startActivity(intent);
                            }

                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;
                case "NAVA_TARA":
                    // Same gating and locked path as nadi nakshatra, sending Date_s under
                    // "formatedDate".
                    holder.itemView.setOnClickListener(v -> {
                        if (isDefaultProfileId(ProfileId) || hasSubscription()) {
                            event("PDNavatara", true);
                            Intent intent = new Intent(OfflineProfileDetail.this, OfflineProfileNavaTara.class);
                            intent.putExtra("profileId", ProfileId);
                            intent.putExtra("profileName", Name_s);
                            intent.putExtra("birthlat", lat);
                            intent.putExtra("birthlon", lon);
                            intent.putExtra("birthlocationOffset", locationOffset);
                            intent.putExtra("formatedDate", Date_s);
                            startActivity(intent);
                            System.out.println(":// Date_s " + Date_s);
                        } else {
                            event("PDNavatara", false);
                            Intent intentt = new Intent(OfflineProfileDetail.this, NewInAppPurchaseScreen.class);
                            intentt.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                            startActivity(intentt);
                        }
                    });
                    break;

                case "SPIRITUALITY":
                    holder.itemView.setOnClickListener(v -> {
                        // Spirituality shows no lock icon at bind time. When locked it opens the
                        // purchase popup with the profile id, master flag and product id, without
                        // checking the connection first.
                        if (getSpirituality()) {
                            event("PDSpirituality", true);
                            Intent intent = new Intent(OfflineProfileDetail.this, OfflineSpiritualityActivity.class);
                            intent.putExtra("profileId", ProfileId);
                            intent.putExtra("profileName", Name_s);
                            intent.putExtra("birthlat", lat);
                            intent.putExtra("birthlon", lon);
                            intent.putExtra("birthlocationOffset", locationOffset);
                            intent.putExtra("formatedDate", Date_s);
                            startActivity(intent);
                            System.out.println(":// Date_s " + Date_s);
                        } else {
                            event("PDSpirituality", false);
                            Intent intentt = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                            intentt.putExtra("ProfileId", ProfileId);
                            intentt.putExtra("MasterFlag", MasterFlag);
                            intentt.putExtra("productId", "1240");
                            startActivity(intentt);
                        }

                    });
                    break;
                case "DOSHAS_REMEDIES":
                    // Same shape as spirituality: gated at click time, no lock icon, and the
                    // locked path sends the profile id and master flag to the popup.
                    holder.itemView.setOnClickListener(v -> {
                        if (getDoshasRemdeies()) {
                            event("PDDoshasRemdeies", true);
                            Intent intent = new Intent(OfflineProfileDetail.this, OfflineDoshaAndRemediesActivity.class);
                            intent.putExtra("profileId", ProfileId);
                            intent.putExtra("profileName", Name_s);
                            intent.putExtra("birthlat", lat);
                            intent.putExtra("birthlon", lon);
                            intent.putExtra("birthlocationOffset", locationOffset);
                            intent.putExtra("formatedDate", Date_s);
                            startActivity(intent);
                            System.out.println(":// Date_s " + Date_s);
                        } else {
                            event("PDDoshasRemedies", false);
                            Intent intentt = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                            intentt.putExtra("ProfileId", ProfileId);
                            intentt.putExtra("MasterFlag", MasterFlag);
                            intentt.putExtra("productId", "1250");
                            startActivity(intentt);
                        }
                    });
                    break;
                case "PLANETS_IN_DIVISIONAL_CHARTS":

                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (isDeveiceConnected()) {
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1260");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDPlanetsInDivisionalCharts", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineProfileDetailPlanetsInDivisionalChartsActivity.class);
                                intent.putExtra("profileId", ProfileId);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_o);
                                startActivity(intent);
                            }

                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;
                case "SHADBALA":
                    // This row opens its screen without any entitlement check, sending the birth
                    // data and Date_s.
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            Intent intent = new Intent(OfflineProfileDetail.this, OfflineShadbalaGraphActivity.class);
                            intent.putExtra("profileId", ProfileId);
                            intent.putExtra("profileName", Name_s);
                            intent.putExtra("birthlat", lat);
                            intent.putExtra("birthlon", lon);
                            intent.putExtra("birthlocationOffset", locationOffset);
                            intent.putExtra("formatedDate", Date_s);
                            startActivity(intent);
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;
                case "SHADBALA_TABLE":

                    // Also ungated, with the same extras as the row above but a different target
                    // screen.
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            Intent intent = new Intent(OfflineProfileDetail.this, OfflineShadbalaActivity.class);
                            intent.putExtra("profileId", ProfileId);
                            intent.putExtra("profileName", Name_s);
                            intent.putExtra("birthlat", lat);
                            intent.putExtra("birthlon", lon);
                            intent.putExtra("birthlocationOffset", locationOffset);
                            intent.putExtra("formatedDate", Date_s);
                            startActivity(intent);
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;
                // Arabic parts follows the arudha pattern. Unlocked, it sends the profile id and
                // Date_s.
                case "ARABIC_PARTS":
                    if (!getArabicParts()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getArabicParts()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1251");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDArabicParts", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineProfileDetailArabicPartsActivity.class);
                                intent.putExtra("profileId", ProfileId);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_s);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Deities of divisional chart follows the same pattern. Unlocked, it sends the
                // profile id and Date_o.
                case "DEITIES_OF_DIVISIONAL_CHART":
                    if (!getDeitiesDivisional()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }

                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getDeitiesDivisional()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1218");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDDeitiesDivisional", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineProfileDetailDeitiesOfDivisionalChartActivity.class);
                                intent.putExtra("profileId", ProfileId);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_o);
                                startActivity(intent);
                            }

                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;
                // Jaimini karakas follows the same pattern with Date_o and the profile id.
                case "JAIMINI_KARAKAS":
                    if (!getJaiminiKarakas()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getJaiminiKarakas()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1227");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDJaiminiKarakas", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineProfileDetailJaiminiKarakasActivity.class);
                                intent.putExtra("profileId", ProfileId);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_o);
                                startActivity(intent);
                            }

                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Tithi pravesha follows the same pattern but sends Date_s, with seconds.
                case "TITHI_PRAVESHA":
                    if (!getTithiPraveshaChart()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getTithiPraveshaChart()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1202");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflineTithiPravesha", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineProfileDetailTithiPraveshaActivity.class);
                                intent.putExtra("profileId", ProfileId);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_s);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;
                // Destiny point sends no profile id. The report receives only the birth
                // coordinates, Date_o, the name and the place.
                case "DESTINY_POINT":

                    if (!getDestinyPoint()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getDestinyPoint()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1087");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDDestinyPoint", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineProfileDetailDestinyPointReport.class);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_o);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("birthPlace", Address_s);
                                startActivity(intent);
                            }

                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;
                // Fortuna point mirrors destiny point, with the same extras and a different
                // product id and target screen.
                case "FORTUNA_POINT":

                    if (!getFortune()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getFortune()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1010");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDFortunePoint", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineProfileDetailFortunePoint.class);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_o);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("birthPlace", Address_s);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // The check is written positive-first here. Behaviour matches the negated form of
                // the other rows: the unlocked path opens the report, and the locked path needs a
                // connection before the popup.
                case "AVASTHAS":
                    if (!getAvasthas()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (getAvasthas()) {
                                event("OfflineAvasthas", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineAvasthasActivity.class);
                                intent.putExtra("profileId", ProfileId);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_s);
                                startActivity(intent);
                            } else {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1241");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            }

                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;


                // Detailed tarabala sends Date_o with the name and profile id; the locked path is
                // the usual connection check followed by the popup.
                case "DETAILED_TARABALA":
                    if (!getDetailedTaraBalaTable()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getDetailedTaraBalaTable()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1220");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDDetailedTarabala", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineProfileDetailDetailedTarabalaActivity.class);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_o);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("profileId", ProfileId);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;
                // Moorti nirnaya is the only row sending both birthPlace and the profile id, with
                // Date_s as the date.
                case "MOORTI_NIRNAYA":
                    if (!getMoortiNirnaya()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (getMoortiNirnaya()) {
                                event("OfflineMoortiNirnaya", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineMoortiNirnayaActivity.class);
                                intent.putExtra("profileId", ProfileId);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthPlace", Address_s);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_s);
                                startActivity(intent);
                            } else {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1265");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            }

                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Nakshatras of all divisional charts follows the negated pattern with Date_o and
                // the profile id.
                case "NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS":
                    if (!getNakshatrasOfAllDivisionalCharts()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getNakshatrasOfAllDivisionalCharts()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1094");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDNakshatraOfAllDivisionalCharts", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineProfileDetailNakshatrasOfAllDivisionalChartsActivity.class);
                                intent.putExtra("profileId", ProfileId);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_o);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Bhava chalit sends Date_s with name and place but no profile id.
                case "BHAVA_CHALIT":

                    if (!getBhavaChalitChart()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }

                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getBhavaChalitChart()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1214");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDBhavaChalit", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineProfileDetailBhavaChalitChart.class);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_s);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("birthPlace", Address_s);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Super impose follows the negated pattern, and the unlocked path also forwards
                // both chart lists.
                case "SUPER_IMPOSE":

                    if (!getSuperImposeCharts()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }

                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getSuperImposeCharts()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1096");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDSuperImpose", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineGenerateSuperImpose.class);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_o);
                                // The second profile slot is filled with this same profile's data,
                                // so the screen opens with this profile in both positions.
                                intent.putExtra("birthlat2", lat);
                                intent.putExtra("birthlon2", lon);
                                intent.putExtra("birthlocationOffset2", locationOffset);
                                intent.putExtra("formatedDate2", Date_o);
                                intent.putExtra("ProfileId1", ProfileId);
                                intent.putExtra("ProfileName1", Name_s);
                                intent.putExtra("ProfileId2", ProfileId);
                                intent.putExtra("ProfileName2", Name_s);
                                intent.putStringArrayListExtra("ChartTypes", chartlist);
                                intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // When locked, Ashtakavarga opens its own purchase activity instead of the shared
                // popup, still with a product id and "IsFromPush".
                case "ASHTAKAVARGA":

                    if (!getAshtakavarga()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }

                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getAshtakavarga()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                // The connection check above still runs first, so this purchase
                                // screen is also reached only while online.
                                Intent intent = new Intent(OfflineProfileDetail.this, AshtagavargaNewPurchaseActivity.class);
                                intent.putExtra("productId", "1021");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDAshtakavarga", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineAshtakavargaSelectionActivity.class);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_o);
                                intent.putExtra("birthPlace", Address_s);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("profileId", ProfileId);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                case "CHARA_DASHA":

                    if (!getCharaDasha()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getCharaDasha()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1032");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDCharaDasha", true);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // The handler rebuilds the seconds form of the date by reparsing Date_o with a
                // pattern built from the time-format preference, then sends birth data, address,
                // name and both chart lists.
                case "RECTIFY_TIME":
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            DateFormat formaterr;
                            formaterr = dateFormatter("EEE, MMM dd yyyy," + getPrefs().getSelectedTimeFormat());
                            DateFormat formatter = dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a");
                            Intent intent = new Intent(OfflineProfileDetail.this, RectifyTimeActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            // The inner try means a failed date conversion only drops the "Date"
                            // extra, and the screen still opens with the other extras.
                            try {
                                intent.putExtra("Date", formatter.format(formaterr.parse(Date_o)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            intent.putExtra("birthlat", lat);
                            intent.putExtra("birthlon", lon);
                            intent.putExtra("birthlocationOffset", locationOffset);
                            intent.putExtra("Address", Address_s);
                            intent.putExtra("Name", Name_s);
                            intent.putStringArrayListExtra("ChartTypes", chartlist);
                            intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc);
                            startActivity(intent);
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;
                // Badhaka planets follows the negated pattern and, when unlocked, sends only the
                // birth coordinates and Date_o, with no name or profile id.
                case "BADHAKA_PLANETS":

                    if (!getBadhaka()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }

                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getBadhaka()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1222");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDBadhakaPlanets", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineProfileDetailBadhakaPlanetsActivity.class);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_o);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Dig bala follows the same pattern and, when unlocked, sends birth data, Date_o,
                // name and profile id.
                case "DIG_BALA":

                    if (!getDigBala()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }

                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (!getDigBala()) {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1287");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            } else {
                                event("OfflinePDDigbala", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineDigBalaActivity.class);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_o);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("profileId", ProfileId);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Aprakash grahas is positive-first like avasthas and sends Date_s when unlocked.
                case "APRAKASH_GRAHAS":
                    if (!getAprakashGrahas()) {
                        holder.image.setImageResource(R.drawable.ic_lock);
                    }
                    holder.itemView.setOnClickListener(v -> {
                        try {
                            if (getAprakashGrahas()) {
                                event("OfflineAprakashGrahas", true);
                                Intent intent = new Intent(OfflineProfileDetail.this, OfflineAprakashGrahasActivity.class);
                                intent.putExtra("profileId", ProfileId);
                                intent.putExtra("profileName", Name_s);
                                intent.putExtra("birthlat", lat);
                                intent.putExtra("birthlon", lon);
                                intent.putExtra("birthlocationOffset", locationOffset);
                                intent.putExtra("formatedDate", Date_s);
                                startActivity(intent);
                            } else {
                                if (!isDeveiceConnected()) {
                                    L.t(R.string.str_make_sure_device);
                                    return;
                                }
                                Intent intent = new Intent(OfflineProfileDetail.this, NewInAppPopUp.class);
                                intent.putExtra("productId", "1223");
                                intent.putExtra("IsFromPush", true);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;

                // Nara chakra is gated on its own entitlement but shows no lock icon. The locked
                // path goes to the full purchase screen without a connection check, and the extras
                // use the capitalised "ProfileId"/"ProfileName" keys.
                case "NARA_CHAKRA":
                    holder.itemView.setOnClickListener(v -> {
                        if (getNaraChakra()) {
                            event("PDNavatara", true);
                            Intent intent = new Intent(OfflineProfileDetail.this, OfflineNaraChakraActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", Name_s);
                            intent.putExtra("birthlat", lat);
                            intent.putExtra("birthlon", lon);
                            intent.putExtra("birthlocationOffset", locationOffset);
                            intent.putExtra("formatedDate", Date_s);
                            startActivity(intent);
                            System.out.println(":// Date_s " + Date_s);
                        } else {
                            event("PDNavatara", false);
                            Intent intentt = new Intent(OfflineProfileDetail.this, NewInAppPurchaseScreen.class);
                            intentt.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                            startActivity(intentt);
                        }
                    });
                    break;

                // Any type key without a case gets a lock icon and no action; the listener is
                // cleared again although the reset already did so.
                default:
                    holder.image.setImageResource(R.drawable.ic_lock);
                    holder.itemView.setOnClickListener(null);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return filterTypes.size();
        }

        /**
         * Looks up the three row views once per inflated row, so binding does not repeat
         * findViewById.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView newTag, title;
            AppCompatImageView image;

            ViewHolder(View v) {
                super(v);
                newTag = v.findViewById(R.id.newTag);
                title = v.findViewById(R.id.title);
                image = v.findViewById(R.id.image);
            }
        }
    }
}
