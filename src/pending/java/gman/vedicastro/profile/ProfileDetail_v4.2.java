package gman.vedicastro.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.appevents.AppEventsLogger;

import gman.vedicastro.App;
import gman.vedicastro.R;
import gman.vedicastro.activity.CreateProfileNew;
import gman.vedicastro.activity.EditCelebrityActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.activity.ProductSearchActivity;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dashboard_fragment.HomeFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.mahadasha.ProfileMahadashaList;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import static gman.vedicastro.utils.NativeUtils.dateFormatter;
import static gman.vedicastro.utils.NativeUtils.getUserToken;
import static gman.vedicastro.utils.NativeUtils.helvaticaMedium;
import static gman.vedicastro.utils.NativeUtils.helvaticaRegular;
import static gman.vedicastro.utils.NativeUtils.isDeveiceConnected;
import static gman.vedicastro.utils.NativeUtils.redirectToPlayStore;
import static gman.vedicastro.utils.UtilsKt.getAlertDialogTheme;
import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.hideKeyboard;
import static gman.vedicastro.utils.UtilsKt.languageSet;
import static gman.vedicastro.utils.UtilsKt.showKeyboard;

/*
 * The profile detail screen: reads the intent, binds the views and sets the labels and
 * click handlers for the profile actions, charts and search.
 */
public class ProfileDetail_v4 extends BaseActivity {

    private AppCompatTextView edit, pinProfile, buttonsector;
    private String ProfileId;
    private LinearLayoutCompat add_list;
    private LinearLayoutCompat add_content;
    private LinearLayoutCompat add_single_holder;
    private LinearLayoutCompat add_single_holder2;
    private AppCompatTextView date;
    private AppCompatImageView nak_image;
    private AppCompatTextView sign;
    private AppCompatTextView name;
    private AppCompatTextView suggest;

    private ArrayList<String> naklist;
    private ArrayList<String> naklistdes;
    private ArrayList<String> chartlist;
    private ArrayList<String> chartlistdesc;
    private RelativeLayout lay_edit;
    private RelativeLayout lay_get_more_info;
    private Typeface robotoRegular, robotoMedium;
    private RelativeLayout lay_share;
    private String profileName;
    private String profileDOB;
    private String profileLocationName;
    private PopupBelowAnchorWithWrap_Ht my_popup;
    private View morePopup_view;
    private AppCompatTextView editProfile, setPrimary, deleteProfile;
    private boolean goToChartTab;
    private SharedPreferences newProducts;

    private String HouseDetailsLink;
    private String DoshaLink;
    private String MasterFlag;
    private String DefaultUserId;
    private String CelebrityId;
    /**
     * Defaults to "N" so the edit handler's equalsIgnoreCase never runs on null.
     */
    private String CelebrityFlag = "N";
    /**
     * Static, so the value is shared by every instance of this screen and read at click time, not
     * at creation.
     */
    public static boolean editFlag;
    private boolean isJustBack = false;
    private ArrayList<String> chartlistalone = new ArrayList<>();
    private ArrayList<String> chartlistdescalone = new ArrayList<>();
    private ArrayList<String> chartlistAdditionalalone = new ArrayList<>();
    /**
     * With empty defaults, these are passed on as "" rather than null when nothing else has been
     * assigned.
     */
    private String birthlat = "";
    private String birthlon = "";
    private String birthlocationOffset = "";
    private String DateOfBirthFormatted = "";
    private Date dob = new Date();
    private boolean isOpenedFromPush = false;
    private boolean isOpenedFromPushForGanesha = false;
    private boolean isOpenedFromPushForNakshatra = false;

    LinearLayoutCompat lay_add_note;

    int width = 0, height = 0;

    String pushProfileId = "";

    AppCompatImageView bannerImageView;
    private AppCompatTextView txtGetMoreInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything in onCreate sits in one try. An exception in any step is printed, and the
        // steps after it are skipped, including getData.
        try {
            super.onCreate(savedInstanceState);
            languageSet(getBaseContext());
            setContentView(R.layout.profile_detail_v4);

            // Only the presence of the extra counts; its value is not read.
            if (getIntent().hasExtra("isJustBack")) {
                isJustBack = true;
            }

            // Opened through a deep link
            if (getIntent().getData() != null && getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                // Any VIEW intent with data counts as opened from a link, whatever its host.
                isOpenedFromPush = true;
                // getQueryParameter returns null when the link has no id. It is turned into "" so
                // the length checks below can run without a null test.
                pushProfileId = getIntent().getData().getQueryParameter("id");
                if (pushProfileId == null) {
                    pushProfileId = "";
                }

                // Only the two listed hosts set a flag. Any other host, or none, leaves both flags
                // false while the screen still counts as opened from a link.
                String data = getIntent().getData().getHost();
                if (data != null) {
                    if (data.equals("yournakshatraganesha")) {
                        isOpenedFromPushForGanesha = true;
                    } else if (data.equals("yourjyotilingam")) {
                        isOpenedFromPushForNakshatra = true;
                    }
                }
            }

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
            height = displayMetrics.heightPixels;

            AppEventsLogger logger = AppEventsLogger.newLogger(this);
            logger.logEvent("ProfileDetail");

            newProducts = getSharedPreferences("NEW_PRODUCTS_PREF", Context.MODE_PRIVATE);

            goToChartTab = getIntent().getBooleanExtra("SHOW_Profile", false);
            naklist = new ArrayList<>();
            naklistdes = new ArrayList<>();
            chartlist = new ArrayList<>();
            chartlistdesc = new ArrayList<>();

            // Without the extra, the user token is used as the default user id.
            if (getIntent().hasExtra("DefaultUserId")) {
                DefaultUserId = getIntent().getStringExtra("DefaultUserId");
            } else {
                DefaultUserId = getUserToken();
            }
            robotoMedium = helvaticaMedium();
            robotoRegular = helvaticaRegular();

            add_list =  findViewById(R.id.add_list);
            add_content =  findViewById(R.id.add_content);
            add_single_holder =  findViewById(R.id.add_single_holder);
            add_single_holder2 =  findViewById(R.id.add_single_holder2);
            date =  findViewById(R.id.date);
            nak_image =  findViewById(R.id.nak_image);
            sign =  findViewById(R.id.sign);
            name =  findViewById(R.id.name);

            AppCompatTextView txtMahadasha = findViewById(R.id.tv_mahadasha);
            txtMahadasha.setText(getPrefs().getLanguagePrefs().getStr_add_on_title_mahadasha());


            final RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
            floatingViewListener(rlFloatingShortCut);
            // MasterFlag comes from the extra when present. Without it, a deep link that names no
            // profile id opens the master profile and gets "Y", while a deep link with an id, or
            // any ordinary launch, gets "N". For example, a link with id=42 yields "N" with
            // ProfileId "42", and a link with no id yields "Y" with the stored master profile id.
            if (getIntent().hasExtra("MasterFlag")) {
                MasterFlag = getIntent().getStringExtra("MasterFlag");
            } else {
                if (isOpenedFromPush) {
                    if (pushProfileId.length() > 0) {
                        MasterFlag = "N";
                    } else {
                        MasterFlag = "Y";
                    }
                } else {
                    MasterFlag = "N";
                }
            }

            // ProfileId follows the same split as MasterFlag. A deep link id wins, then the
            // ProfileId extra, then the master profile id from preferences. An ordinary launch
            // without either extra shows the master profile but keeps MasterFlag "N".
            if (!isOpenedFromPush) {
                if (getIntent().hasExtra("ProfileId")) {
                    ProfileId = getIntent().getStringExtra("ProfileId");
                } else {
                    ProfileId = getPrefs().getMasterProfileId();
                }
            } else {
                if (pushProfileId.length() > 0) {
                    System.out.println("print pushProfileId ==> " + pushProfileId);
                    ProfileId = pushProfileId;
                } else {
                    ProfileId = getPrefs().getMasterProfileId();
                }
            }

            System.out.println("print ProfileId ==> " + ProfileId);

            // Normalized to "" so isDefaultProfileId and every click handler below receive a
            // non-null id. An empty id still reaches them.
            if (ProfileId == null)
                ProfileId = "";

            bannerImageView = findViewById(R.id.playstore);

            // ProfileId is read when the share button is tapped, not when the listener is created.
            findViewById(R.id.lay_share).setOnClickListener(v -> {

                shareProfileLink(ProfileId);

            });


            txtGetMoreInfo = findViewById(R.id.txtGetMoreInfo);

            AppCompatTextView tvShare = findViewById(R.id.tvShare);
            tvShare.setText(getPrefs().getLanguagePrefs().getStr_share_profile());

            AppCompatTextView tv_current_transit = findViewById(R.id.tv_current_transit);
            tv_current_transit.setText(getPrefs().getLanguagePrefs().getStr_current_transit());

            AppCompatTextView tv_nakshtra_detail = findViewById(R.id.tv_nakshtra_detail);
            tv_nakshtra_detail.setText(getPrefs().getLanguagePrefs().getStr_nakshatra_details());

            AppCompatTextView tv_charts = findViewById(R.id.tv_charts);
            tv_charts.setText(getPrefs().getLanguagePrefs().getStr_charts());

            AppCompatTextView tv_birth_panchang = findViewById(R.id.tv_birth_panchang);
            tv_birth_panchang.setText(getPrefs().getLanguagePrefs().getStr_birth_panchang());

            AppCompatTextView tv_tarabala_and_chandrabala = findViewById(R.id.tv_tarabala_and_chandrabala);
            tv_tarabala_and_chandrabala.setText(getPrefs().getLanguagePrefs().getStr_tarabala_amp_chandrabala());

            AppCompatTextView tv_special_events = findViewById(R.id.tv_special_events);
            tv_special_events.setText(getPrefs().getLanguagePrefs().getStr_special_events());

            AppCompatTextView tvAddNote = findViewById(R.id.tvAddNote);
            tvAddNote.setText(getPrefs().getLanguagePrefs().getStr_add_note_profile());

            edit = findViewById(R.id.edit);
            suggest = findViewById(R.id.tv_suggest);
            edit.setText(getPrefs().getLanguagePrefs().getStr_editProfile());
            suggest.setText(getPrefs().getLanguagePrefs().getStr_suggest_profile());
            pinProfile = findViewById(R.id.tvPin);

            lay_add_note = findViewById(R.id.lay_add_note);

            lay_edit = findViewById(R.id.lay_edit);
            lay_get_more_info = findViewById(R.id.lay_get_more_info);
            lay_share = findViewById(R.id.lay_share);

            // Default profiles get no edit or pin controls, and lay_edit gets no listener for
            // them.
            if (NativeUtils.isDefaultProfileId(ProfileId)) {
                lay_edit.setVisibility(View.GONE);
                pinProfile.setVisibility(View.GONE);
            } else {
                lay_edit.setOnClickListener(v -> {

                    // For the master profile, open the edit screen directly. With editFlag set,
                    // that screen needs a subscription, and the purchase screen opens instead.
                    // Other profiles get the more-actions popup, or the celebrity save path when
                    // CelebrityFlag is "Y".
                    if (MasterFlag.equals("Y")) {
                        if (editFlag) {
                            if (Pricing.hasSubscription()) {
                                Intent intent = new Intent(ProfileDetail_v4.this, CreateProfileNew.class);
                                intent.putExtra("ProfileId", ProfileId);
                                intent.putExtra("MasterFlag", MasterFlag);

                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(ProfileDetail_v4.this, NewInAppPurchaseScreen.class);
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(ProfileDetail_v4.this, CreateProfileNew.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("MasterFlag", MasterFlag);

                            startActivity(intent);
                        }

                    } else if (!CelebrityFlag.equalsIgnoreCase("Y")){
                        // The popup is created anew on every click, and its items below dismiss
                        // my_popup. Those items live in morePopup_view, which is shown only
                        // through this branch, so my_popup is set whenever they run.
                        my_popup = new PopupBelowAnchorWithWrap_Ht(v);
                        // morePopup_view is inflated further down in onCreate. That order is
                        // enough because this only runs on a click, after onCreate has finished.
                        my_popup.setContentView(morePopup_view);
                        my_popup.showAt();

                    }else if (CelebrityFlag.equalsIgnoreCase("Y")) {
                        addCelebrityProfile(CelebrityId);

                    }


                });
            }


            suggest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ProfileDetail_v4.this, EditCelebrityActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("CelebrityId", CelebrityId);
                    intent.putExtra("ProfileName", profileName);
                    intent.putExtra("birthlat", birthlat);
                    intent.putExtra("birthlon", birthlon);
                    intent.putExtra("birthlocationOffset", birthlocationOffset);
                    intent.putExtra("birthLocationName", profileLocationName);
                    // dob starts as the activity's creation time. Whatever it holds at click time
                    // is sent as "yyyy-MM-dd HH:mm:ss", e.g. "1990-01-05 22:30:00".
                    intent.putExtra("birthDate", dateFormatter("yyyy-MM-dd HH:mm:ss").format(dob));
                    startActivity(intent);
                }
            });

            if (getIntent() != null) {
                // The extra must be present and true. This puts a listener on the edit text view
                // itself, which handles taps on that view apart from lay_edit's handler.
                // CelebrityId is null if the CelebrityId extra is missing.
                if (getIntent().hasExtra("CelebrityProfile") && getIntent().getBooleanExtra("CelebrityProfile", false)) {
                    try {
                        CelebrityId = getIntent().getStringExtra("CelebrityId");
                        pinProfile.setVisibility(View.GONE);
                        edit.setText(getPrefs().getLanguagePrefs().getStr_save_profile());
                        edit.setOnClickListener(v -> {
                            addCelebrityProfile(CelebrityId);

                        });
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            }

            // Inflated without a parent so it can be handed to the popup helper. Layout attributes
            // on its root are therefore not applied from a parent.
            final LayoutInflater popupinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            morePopup_view = popupinflater.inflate(R.layout.profile_drop_popup, null);

            setPrimary = morePopup_view.findViewById(R.id.setprimary);
            editProfile = morePopup_view.findViewById(R.id.editprofile);
            deleteProfile = morePopup_view.findViewById(R.id.deleteprofile);

            editProfile.setText(getPrefs().getLanguagePrefs().getStr_editProfile());
            deleteProfile.setText(getPrefs().getLanguagePrefs().getStr_delete_profile());

            // Only the exact string "Y" shows the unpin label. A missing extra or any other value
            // shows the pin label.
            if (getIntent() != null && getIntent().hasExtra("PinnedFlag") && getIntent().getStringExtra("PinnedFlag").equals("Y")) {
                pinProfile.setText(getPrefs().getLanguagePrefs().getStr_unpin_profile());
            } else {
                pinProfile.setText(getPrefs().getLanguagePrefs().getStr_pin_profile());
            }

            // Mirrors the master branch of lay_edit. The popup is dismissed first, then editFlag
            // and the subscription decide between the edit and purchase screens.
            editProfile.setOnClickListener(v -> {
                if (editFlag) {
                    my_popup.dismiss();
                    if (Pricing.hasSubscription()) {
                        Intent intent = new Intent(ProfileDetail_v4.this, CreateProfileNew.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("MasterFlag", MasterFlag);

                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ProfileDetail_v4.this, NewInAppPurchaseScreen.class);
                        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                        startActivity(intent);
                    }

                } else {
                    my_popup.dismiss();
                    Intent intent = new Intent(ProfileDetail_v4.this, CreateProfileNew.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("MasterFlag", MasterFlag);

                    startActivity(intent);
                }

            });

            deleteProfile.setOnClickListener(v -> {
                my_popup.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(ProfileDetail_v4.this, getAlertDialogTheme());

                // Not cancelable, so the dialog closes only through Yes or No. Yes starts
                // DeleteProfile with the ProfileId current at that moment.
                builder.setCancelable(false);
                builder.setTitle("");
                builder.setMessage(getPrefs().getLanguagePrefs().getStr_do_you_want_delete_profile());
                builder.setPositiveButton(getPrefs().getLanguagePrefs().getStr_yes(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new DeleteProfile().execute(ProfileId);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(getPrefs().getLanguagePrefs().getStr_no(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            });

            // Taps while offline do nothing. When online, setPin runs and the home fragment is
            // flagged to refresh its pinned profiles.
            pinProfile.setOnClickListener(v -> {

                if (isDeveiceConnected()) {
                    setPin();
                    HomeFragment.doPinnedProfileReferesh = true;
                }

            });

            lay_add_note.setOnClickListener(v -> {

                Intent intent;
                intent = new Intent(ProfileDetail_v4.this, AddNoteActivity.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", profileName);
                startActivity(intent);

            });

            // The popup closes on every tap. The primary-profile task starts only when the device
            // is connected.
            setPrimary.setOnClickListener(v -> {

                my_popup.dismiss();
                if (isDeveiceConnected()) {
                    new SetThisAsPrimary().execute(ProfileId);
                }

            });

            buttonsector = findViewById(R.id.buttonsector);

            // Only the yellow theme recolors this label.
            if (App.prefs.getSelectedTheme().equals("AppThemeYellow")) {
                buttonsector.setTextColor(getAttributeStyleColor(R.attr.appTabSelectedTextColor));
            }

            bannerImageView.setOnClickListener(v -> {

                // The tap is logged before the Play Store page for the given package opens.
                NativeUtils.event("PDAlignBanner", false);
                redirectToPlayStore(ProfileDetail_v4.this, "com.talledor");
            });

            findViewById(R.id.back).setOnClickListener(v -> onBackPressed());

            findViewById(R.id.chart_details).setOnClickListener(v -> {


                AppEventsLogger chartLogger = AppEventsLogger.newLogger(this);
                chartLogger.logEvent("ProfileChart");

                NativeUtils.event("PDChart", false);

                // Reformats the displayed birth date for the chart screen. If the selected time
                // format were " hh:mm a", "Mon, Jan 05 1990, 10:30 PM" would become "Jan 05 1990,
                // 10:30:00 PM". If parsing throws, the Date extra is left out and the chart still
                // opens.
                DateFormat curFormater = NativeUtils.dateFormatter("EEE, MMM dd yyyy," + getPrefs().getSelectedTimeFormat());
                DateFormat newFormater = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a");
                Intent intent = new Intent(ProfileDetail_v4.this, ProfileChart.class);
                intent.putExtra("ProfileId", ProfileId);
                try {
                    intent.putExtra("Date", newFormater.format(curFormater.parse(profileDOB)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent.putExtra("Address", profileLocationName);
                intent.putExtra("Name", profileName);
                intent.putStringArrayListExtra("ChartTypes", chartlistalone);
                intent.putStringArrayListExtra("ChartTypesDes", chartlistdescalone);
                intent.putStringArrayListExtra("ChartTypesAdditional", chartlistAdditionalalone);
                startActivity(intent);
            });

            findViewById(R.id.dosha).setOnClickListener(v -> {
                // Until DoshaLink is non-null the tap does nothing. House details below behaves
                // the same way with HouseDetailsLink.
                if (DoshaLink != null) {
                    AppEventsLogger doshaLogger = AppEventsLogger.newLogger(this);
                    doshaLogger.logEvent("ProfileMahadasha");

                    NativeUtils.event("PDMahadasha", false);
                    Intent intent = new Intent(ProfileDetail_v4.this, ProfileMahadashaList.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("ProfileName", profileName);
                    intent.putExtra("birthlat", birthlat);
                    intent.putExtra("birthlon", birthlon);
                    intent.putExtra("birthlocationOffset", birthlocationOffset);
                    intent.putExtra("birthLocationName", profileLocationName);
                    // DefaultUserId is null when its extra exists without a string value, so it is
                    // only passed on when non-null.
                    if (DefaultUserId != null) {
                        intent.putExtra("DefaultUserId", DefaultUserId);
                    }
                    startActivity(intent);
                }
            });

            findViewById(R.id.house_details).setOnClickListener(v -> {
                if (HouseDetailsLink != null) {
                    AppEventsLogger houseLogger = AppEventsLogger.newLogger(this);
                    houseLogger.logEvent("ProfileHouseDetail");

                    NativeUtils.event("PDHousePlanetDetail", false);
                    Intent intent = new Intent(ProfileDetail_v4.this, ProfileHouseAndPlanetDetails.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("ProfileName", profileName);
                    if (DefaultUserId != null) {
                        intent.putExtra("DefaultUserId", DefaultUserId);
                    }
                    intent.putStringArrayListExtra("ChartTypes", naklist);
                    intent.putStringArrayListExtra("ChartTypesDes", naklistdes);
                    startActivity(intent);
                }

            });
            findViewById(R.id.nak_details).setOnClickListener(v -> {

                AppEventsLogger nakLogger = AppEventsLogger.newLogger(this);
                nakLogger.logEvent("ProfileNakshatraDetail");

                NativeUtils.event("PDNakDetail", false);

                Intent intent = new Intent(ProfileDetail_v4.this, ProfileNakshatraDetail.class);
                intent.putExtra("ProfileName", profileName);
                intent.putExtra("ProfileId", ProfileId);
                if (DefaultUserId != null) {
                    intent.putExtra("DefaultUserId", DefaultUserId);
                }
                intent.putStringArrayListExtra("Naklist", naklist);
                intent.putStringArrayListExtra("NaklistDes", naklistdes);
                startActivity(intent);
            });

            findViewById(R.id.currenttransitChart).setOnClickListener(v -> {

                // Without the current-transit entitlement, the purchase popup opens for a fixed
                // product id. This screen then finishes, so it is no longer on the back stack.
                if (Pricing.getProfileCurrentTransit()) {
                    // The transit chart gets these getZ location values alongside the birth
                    // location fields, each under its own extra name.
                    String lat = getZLatitude();
                    String lon = getZLongitude();
                    String locationOffset = getZLocationOffset();
                    String locationName = getZLocationName();

                    Intent intent = new Intent(ProfileDetail_v4.this, ProfileDetailCurrentTransitChart.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lon", lon);
                    intent.putExtra("placename", locationName);
                    intent.putExtra("locationOffset", locationOffset);
                    if (DefaultUserId != null) {
                        intent.putExtra("DefaultUserId", DefaultUserId);
                    }
                    intent.putStringArrayListExtra("ChartTypes", chartlist);
                    intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc);
                    intent.putExtra("ProfileName", profileName);
                    intent.putExtra("birthlat", birthlat);
                    intent.putExtra("birthlon", birthlon);
                    intent.putExtra("birthlocationOffset", birthlocationOffset);
                    intent.putExtra("dobFormated", DateOfBirthFormatted);
                    intent.putExtra("birthDate", dateFormatter("yyyy-MM-dd HH:mm:ss").format(dob));
                    startActivity(intent);


                } else {
                    Intent intent = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("MasterFlag", MasterFlag);
                    intent.putExtra("productId", "1092");
                    startActivity(intent);
                    finish();

                }
            });

            findViewById(R.id.panchang).setOnClickListener(v -> {

                AppEventsLogger panchangLogger = AppEventsLogger.newLogger(this);
                panchangLogger.logEvent("ProfilePanchang");

                NativeUtils.event("PDBirthPanchang", false);
                Intent intent = new Intent(ProfileDetail_v4.this, ProfilePanchang.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", profileName);
                if (DefaultUserId != null) {
                    intent.putExtra("DefaultUserId", DefaultUserId);
                }
                startActivity(intent);
            });

            final EditText search = findViewById(R.id.search);

            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filters on every text change, including each single keystroke and deletion.
                    filterModules(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            AppCompatTextView tvSearch = findViewById(R.id.tvSearch);
            tvSearch.setText(getPrefs().getLanguagePrefs().getStr_search());
            // Opens product search for this profile. A failure while starting it is logged, and
            // the screen stays as it is.
            findViewById(R.id.tvSearch).setOnClickListener(v -> {
                try {
                    Intent intent = new Intent(ProfileDetail_v4.this, ProductSearchActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("ProfileName", profileName);
                    startActivity(intent);
                } catch (Exception e) {
                    L.error(e);
                }

            });
            // Restores the search button, hides the bar and the keyboard, and filters with an
            // empty query.
            findViewById(R.id.imageSearchClose).setOnClickListener(v -> {
                try {
                    findViewById(R.id.tvSearch).setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutSearchBar).setVisibility(View.GONE);
                    findViewById(R.id.imageSearchClose).setVisibility(View.GONE);
                    hideKeyboard(search);
                    filterModules("");
                } catch (Exception e) {
                    L.error(e);
                }

            });
            findViewById(R.id.layoutSearchBar).setOnClickListener(v -> {
                showKeyboard(search);
            });

            // Runs last, after ProfileId is resolved and every view and listener is bound.
            getData();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
