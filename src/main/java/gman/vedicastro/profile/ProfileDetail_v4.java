/*
 * Shows one birth profile and acts as a hub for the many per-profile feature screens. onCreate
 * works out which profile to show from intent extras, a deep link or the stored master profile,
 * wires the header actions, and then calls getData. getData starts LoadData, which posts the
 * profile id and device location; on success it waits for GetPurchasedItems, then fills the
 * header, the chart and nakshatra lists, the special report cards and the module JSON.
 * filterModules rebuilds modules1 and modules2 from that JSON on every call, and setValues maps
 * each row's type string to a handler index. Each handler checks a Pricing flag when it picks the
 * icon and again on click, then opens the feature screen or a purchase screen.
 */
package gman.vedicastro.profile;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.utils.PopupAboveAnchorWithWrap_Ht;
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.json.JSONObject;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.facebook.appevents.AppEventsLogger;
import gman.vedicastro.App;
import gman.vedicastro.R;
import gman.vedicastro.activity.CreateProfileNew;
import gman.vedicastro.activity.EditCelebrityActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.activity.ProductSearchActivity;
import gman.vedicastro.dashboard_fragment.HomeFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.mahadasha.ProfileMahadashaList;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.text.DateFormat;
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
import androidx.annotation.NonNull;
import androidx.core.app.ShareCompat;
import gman.vedicastro.activity.CelebrityProfileListActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.models.ProfilePinModel;
import gman.vedicastro.models.SharedProfileDetailModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.retrofit.PostRetrofit;
import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import gman.vedicastro.activity.AmshaAndBhavaVargottamaActivity;
import gman.vedicastro.activity.AprakashGrahasActivity;
import gman.vedicastro.activity.ArgalaActivity;
import gman.vedicastro.activity.AvasthasActivity;
import gman.vedicastro.activity.BadhakaPlanetsActivity;
import gman.vedicastro.activity.CanvasListActivity;
import gman.vedicastro.activity.ChartAnalysisActivity;
import gman.vedicastro.activity.ChartAnalysis_DTen_Activity;
import gman.vedicastro.activity.CompatibilityGetStartedActivity;
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity;
import gman.vedicastro.activity.DoshasAndRemediesActivity;
import gman.vedicastro.activity.DrekkanasActivity;
import gman.vedicastro.activity.FindPlanetsOnFingerActivity;
import gman.vedicastro.activity.FriendshipBetweenPlanetActivity;
import gman.vedicastro.activity.HouseNakshatrasActivity;
import gman.vedicastro.activity.JagannathDrekkanaActivity;
import gman.vedicastro.activity.JaiminiKarakasActivity;
import gman.vedicastro.activity.KeyTransitsOfMonthActivity;
import gman.vedicastro.activity.MuhurtaListActivity;
import gman.vedicastro.activity.NaraChakraActivity;
import gman.vedicastro.activity.NewDashaSandhiActivity;
import gman.vedicastro.activity.PersonalLuckActivity;
import gman.vedicastro.activity.PhotoInsightsExtensionActivity;
import gman.vedicastro.activity.PrasanaMargaFlawsActivity;
import gman.vedicastro.activity.SadesatiActivity;
import gman.vedicastro.activity.SaveAsPDFActivity;
import gman.vedicastro.activity.SenstivePointsActivity;
import gman.vedicastro.activity.ShadbalaTableActivity;
import gman.vedicastro.activity.SharePDFpurchaseActivity;
import gman.vedicastro.activity.SomanathDrekkanaActivity;
import gman.vedicastro.activity.SpiritualityActivity;
import gman.vedicastro.activity.TarabalaChandrabalaActivity;
import gman.vedicastro.activity.TithiModulesActivity;
import gman.vedicastro.activity.TransitSummaryListNewActivity;
import gman.vedicastro.activity.UnequalNakshatrasActivity;
import gman.vedicastro.activity.UpagrahasActivity;
import gman.vedicastro.activity.VedicPredictionsListActivity;
import gman.vedicastro.activity.WebPageActivity;
import gman.vedicastro.activity.YogasActivity;
import gman.vedicastro.additional_dasha.DashaList;
import gman.vedicastro.aspectstable.AspectsAllTableActivity;
import gman.vedicastro.chakras.KalaChakraActivity;
import gman.vedicastro.chakras.ShoolaChakraActivity;
import gman.vedicastro.chakras.SudarshanChakraActivity;
import gman.vedicastro.charadasha.CharaDasha_1;
import gman.vedicastro.events_insights.EventsList;
import gman.vedicastro.kp_astrology.KPAstrologyListActivity;
import gman.vedicastro.nakanalysis.NakshatraAnalysisActivity;
import gman.vedicastro.offline.profile.RectifyTimeActivity;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.pranapada.ui.PranaPadaActivity;
import gman.vedicastro.profile.ui.AmshaActivity;
import gman.vedicastro.profile.ui.TransitDashaNadiNakshatraAndNavatara;
import gman.vedicastro.profile.ui.VarnadaChartActivity;
import gman.vedicastro.superimpose.GenerateSuperImpose;
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity;
import gman.vedicastro.westernchart.WesternChartActivity;
import gman.vedicastro.yogada.ui.YogadaActivity;
import java.text.ParseException;
import android.os.AsyncTask;
import gman.vedicastro.utils.PostHelper;
import org.json.JSONArray;
import org.json.JSONException;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import com.google.gson.Gson;
import gman.vedicastro.utils.GetPurchasedItems;
import java.sql.DriverManager;

/**
 * Profile detail screen. Declares the screen's fields and a nested Modules holder
 * used to keep module name, type and tag values.
 */
public class ProfileDetail_v4 extends BaseActivity {
    /**
     * Static, so it is shared by every instance of this screen. onResume reads it and clears it,
     * so any code that sets it to true gets exactly one reload through getData the next time a
     * ProfileDetail_v4 resumes.
     */
    public static boolean isNeedToRefresh = false;
    /**
     * Static and set to true by LoadData when the response carries EditOverRideFlag "Y"; this
     * class never sets it back to false. When it is true, both edit paths for the master profile
     * require Pricing.hasSubscription() before opening CreateProfileNew.
     */
    public static boolean editFlag = false;
    /**
     * Inner (non-static) holder for one module row parsed from TopLayer or BottomLayer.
     * filterModules and its render loops read the raw name and type fields directly, not the
     * getters, so matching and row titles use the strings exactly as loadModules stored them.
     */
    public class Modules {
        private String name;
        private String type;
        private String tag;

        /**
         * Package-private; loadModules calls it with the Name, Type and Tag strings of one JSON
         * entry.
         */
        Modules(String name, String type, String tag) {
            this.name = name;
            this.type = type;
            this.tag = tag;
        }

        /**
         * Returns the stored name passed through BaseModel.string rather than the raw field.
         */
        public String getName() {
            return BaseModel.string(name);
        }

        /**
         * Returns the stored type passed through BaseModel.string; setValues is given the raw
         * field instead.
         */
        public String getType() {
            return BaseModel.string(type);
        }

        /**
         * Returns the stored tag passed through BaseModel.string; the shown rendering code does
         * not read the tag.
         */
        public String getTag() {
            return BaseModel.string(tag);
        }
    }
    /**
     * Parallel to chartlistdesc: index i of each list holds the Key and Description of the same
     * ChartSection entry. LoadData.onPreExecute clears both before each request, so a reload does
     * not append duplicates.
     */
    private ArrayList<String> chartlist;
    /**
     * Descriptions that match chartlist entry for entry; several handlers pass both lists together
     * as ChartTypes and ChartTypesDes.
     */
    private ArrayList<String> chartlistdesc;
    /**
     * Keys from NakshatraDropDesc, parallel to naklistdes. The nakshatra detail and house detail
     * screens receive these lists.
     */
    private ArrayList<String> naklist;
    private ArrayList<String> naklistdes;
    /**
     * Profile being shown. onCreate fills it from the ProfileId extra, the deep-link id or the
     * stored master profile id, and turns null into "", so later code can call methods on it
     * without a null check.
     */
    private String ProfileId;
    /**
     * Token sent as UserToken to the profile-details call and passed on to many screens. It can be
     * null when the DefaultUserId extra exists but holds null, which is why every use checks for
     * null first.
     */
    private String DefaultUserId;
    private String HelpLink;
    /**
     * Stays null until LoadData succeeds, and the dosha tile's click handler does nothing while it
     * is null; HouseDetailsLink gates the house tile in the same way.
     */
    private String DoshaLink;
    private String HouseDetailsLink;
    /**
     * URL opened in WebPageActivity by the PAI_MAP module row (handler 102); it is null until the
     * profile has loaded.
     */
    private String PaiMapUrl;
    /**
     * "Y" or "N". It is forwarded to CreateProfileNew and to every purchase popup, and it decides
     * which branch the edit button takes.
     */
    private String MasterFlag;
    private String CelebrityId;
    private String profileName;
    private String profileLocationName;
    /**
     * Display form of the birth date built in LoadData as "EEE, MMM dd yyyy, " followed by the
     * time in the user's chosen format. Several handlers parse it back with a matching pattern
     * before passing it on; until the profile loads it is null, and those parses throw and are
     * caught.
     */
    private String profileDOB;
    /**
     * Starts as "N", so before LoadData sets it the edit button opens the drop-down menu rather
     * than saving a celebrity profile.
     */
    private String CelebrityFlag = "N";
    /**
     * Set from the boolean SHOW_Profile extra; when true, onBackPressed starts DashBoard with
     * SHOW_Profile before finishing.
     */
    private boolean goToChartTab;
    /**
     * Preference file of NEW_PRODUCT_* booleans. A missing key reads as true, which shows a row's
     * "new" tag; opening the feature writes false so the tag stays hidden afterwards.
     */
    private SharedPreferences newProducts;
    /**
     * Set only by the presence of the isJustBack extra, whatever its value; when set, back simply
     * finishes this screen.
     */
    private boolean isJustBack = false;
    float xDown = 0, yDown = 0;
    float x = 0, y = 0;
    /**
     * Keys of ChartDropSectionAlone, cleared and refilled on each load. They are passed as
     * ChartTypes to the chart screen and to handlers 126 to 128.
     */
    private ArrayList<String> chartlistalone = new ArrayList<>();
    private ArrayList<String> chartlistdescalone = new ArrayList<>();
    /**
     * Holds only the keys whose AdditionalChartFlag is "Y", so it is a subset of chartlistalone in
     * the same order.
     */
    private ArrayList<String> chartlistAdditionalalone = new ArrayList<>();
    /**
     * Birth latitude, longitude and offset as strings from the response; they stay "" if loading
     * fails or the parse block throws.
     */
    private String birthlat = "";
    private String birthlon = "";
    private String birthlocationOffset = "";
    private String birthDate = "";
    private String DateOfBirthFormatted = "";
    /**
     * Starts as the time this activity object was created and is replaced by the parsed
     * DateOfBirth. A handler that formats dob before the profile loads therefore sends the
     * creation time.
     */
    private Date dob = new Date();
    /**
     * True when the activity was started by an ACTION_VIEW intent carrying data; it changes how
     * MasterFlag and ProfileId are chosen and makes back start DashBoard.
     */
    private boolean isOpenedFromPush = false;
    /**
     * Set from the deep-link host. It is cleared the first time a special report whose DetailLink
     * contains "type=GANESH" is bound and auto-opened, so a later reload does not open it again.
     */
    private boolean isOpenedFromPushForGanesha = false;
    /**
     * Works like the Ganesha flag, but for a DetailLink containing "type=LINGA".
     */
    private boolean isOpenedFromPushForNakshatra = false;
    /**
     * The DasaSandhiAntarDashaPlanets array stored as JSON text; it stays "" if the key is
     * missing, and is passed to NewDashaSandhiActivity as the Planets extra.
     */
    private String dasaSandhiAntarDashaPlanets = "";
    /**
     * Screen width and height in pixels, read once in onCreate.
     */
    int width = 0;
    int height = 0;
    private Typeface robotoRegular, robotoMedium;
    /**
     * Value of the deep link's id query parameter, or "" when the link has none.
     */
    String pushProfileId = "";
    /**
     * add_content receives TABLE special reports and add_list receives LIST entries;
     * add_single_holder and add_single_holder2 hold the rendered rows of modules1 and modules2.
     */
    private LinearLayoutCompat add_content, add_list, add_single_holder, add_single_holder2;
    private RelativeLayout lay_edit;
    private RelativeLayout lay_share;
    private RelativeLayout lay_get_more_info;
    private AppCompatTextView name,edit,date,buttonsector,sign,deleteProfile,editProfile,setPrimary,pinProfile,txtGetMoreInfo;
    private AppCompatTextView suggest;
    private AppCompatImageView nak_image;
    AppCompatImageView bannerImageView;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Created anew on each click of lay_edit for a non-master, non-celebrity profile. The popup
     * menu's items call dismiss on it, which works because those items live inside morePopup_view
     * and are only reachable once this popup has been shown.
     */
    private PopupBelowAnchorWithWrap_Ht my_popup;
    PopupAboveAnchorWithWrap_Ht popup;
    /**
     * Drop-down menu view inflated once in onCreate and reused as the content of every my_popup.
     */
    private View morePopup_view;
    View popupView;
    /**
     * The ProfileTitleList object from the last successful load. loadModules returns early while
     * it is null or lacks TopLayer or BottomLayer.
     */
    private JSONObject modulesDetail = null;
    /**
     * Top-layer modules. filterModules may replace this reference with a filtered copy, and
     * loadModules clears and refills it on the next call.
     */
    private List<Modules> modules1 = new ArrayList<>();
    private List<Modules> modules2 = new ArrayList<>();
    LinearLayoutCompat lay_add_note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The entire setup sits in one try, so an exception part-way leaves the remaining views
        // unwired, and getData is not called.
        try {
            super.onCreate(savedInstanceState);
            languageSet(getBaseContext());
            setContentView(R.layout.profile_detail_v4);

            // Only the presence of the key counts; the value is never read.
            if (getIntent().hasExtra("isJustBack")) {
                isJustBack = true;
            }

            // Opened through a deep link
            if (getIntent().getData() != null && getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
                // A deep link without an id query parameter yields null here, which becomes "" so
                // the length checks below can run safely.
                pushProfileId = getIntent().getData().getQueryParameter("id");
                if (pushProfileId == null) {
                    pushProfileId = "";
                }

                // The host is compared case-sensitively; any other host leaves both auto-open
                // flags false.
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

            // Private preference file holding the NEW_PRODUCT_* flags described on newProducts.
            newProducts = getSharedPreferences("NEW_PRODUCTS_PREF", Context.MODE_PRIVATE);

            goToChartTab = getIntent().getBooleanExtra("SHOW_Profile", false);
            naklist = new ArrayList<>();
            naklistdes = new ArrayList<>();
            chartlist = new ArrayList<>();
            chartlistdesc = new ArrayList<>();

            // If the extra is present but holds null, DefaultUserId stays null instead of falling
            // back to the user token; later code guards for this.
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
            // An explicit MasterFlag extra wins. Otherwise a deep link without an id means the
            // master profile ("Y"), and every other case means "N". For example, a link whose host
            // is yournakshatraganesha and that has no id gives "Y" and, below, the stored master
            // profile id.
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

            // Mirrors the MasterFlag decision. A normal start uses the ProfileId extra or the
            // master profile id; a deep link uses its id when it is non-empty and otherwise the
            // master profile id.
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

            // May still be null when the extra or the stored master id was null; "" keeps later
            // string calls from throwing.
            if (ProfileId == null)
                ProfileId = "";

            bannerImageView = findViewById(R.id.playstore);

            // The lambda reads the ProfileId field when it is clicked, so the id resolved above is
            // the one that is shared.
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

            // For the default profile id, editing and pinning are removed from view altogether, so
            // neither listener below is ever reached through the UI.
            if (NativeUtils.isDefaultProfileId(ProfileId)) {
                lay_edit.setVisibility(View.GONE);
                pinProfile.setVisibility(View.GONE);
            } else {
                // Three outcomes. The master profile goes to CreateProfileNew, but only with a
                // subscription when editFlag is set. A non-celebrity profile shows the drop-down
                // menu. A celebrity (CelebrityFlag "Y" from the response) is saved through
                // addCelebrityProfile.
                lay_edit.setOnClickListener(v -> {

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
                        my_popup = new PopupBelowAnchorWithWrap_Ht(v);
                        my_popup.setContentView(morePopup_view);
                        my_popup.showAt();

                    }else if (CelebrityFlag.equalsIgnoreCase("Y")) {
                        addCelebrityProfile(CelebrityId);

                    }


                });
            }


            // Opens the celebrity edit screen with the loaded birth data; dob is sent as
            // yyyy-MM-dd HH:mm:ss, for example 1990-05-14 06:30:00.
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
                    intent.putExtra("birthDate", dateFormatter("yyyy-MM-dd HH:mm:ss").format(dob));
                    startActivity(intent);
                }
            });

            if (getIntent() != null) {
                // A celebrity profile opened with CelebrityProfile true turns the edit label into
                // a save action. This listener sits on the edit text itself, separate from
                // lay_edit's own listener.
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

            final LayoutInflater popupinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflated once with no parent, so the same menu view is reused every time my_popup
            // shows it.
            morePopup_view = popupinflater.inflate(R.layout.profile_drop_popup, null);

            setPrimary = morePopup_view.findViewById(R.id.setprimary);
            editProfile = morePopup_view.findViewById(R.id.editprofile);
            deleteProfile = morePopup_view.findViewById(R.id.deleteprofile);

            editProfile.setText(getPrefs().getLanguagePrefs().getStr_editProfile());
            deleteProfile.setText(getPrefs().getLanguagePrefs().getStr_delete_profile());

            // The initial label comes from the PinnedFlag extra. setPin later decides pin or unpin
            // by comparing this label with the localized pin string, so the label doubles as the
            // pin state.
            if (getIntent() != null && getIntent().hasExtra("PinnedFlag") && getIntent().getStringExtra("PinnedFlag").equals("Y")) {
                pinProfile.setText(getPrefs().getLanguagePrefs().getStr_unpin_profile());
            } else {
                pinProfile.setText(getPrefs().getLanguagePrefs().getStr_pin_profile());
            }

            // Dismisses the popup before starting the next screen. With editFlag set, a
            // non-subscriber is sent to the purchase screen instead of the editor.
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

            // Asks for confirmation first; only "yes" starts DeleteProfile, and the dialog cannot
            // be dismissed by tapping outside it.
            deleteProfile.setOnClickListener(v -> {
                my_popup.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(ProfileDetail_v4.this, getAlertDialogTheme());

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

            // Offline taps do nothing. After setPin is requested, HomeFragment is told to refresh
            // its pinned list, even before the server replies.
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

            // Dismisses the popup first; offline, the request is skipped.
            setPrimary.setOnClickListener(v -> {

                my_popup.dismiss();
                if (isDeveiceConnected()) {
                    new SetThisAsPrimary().execute(ProfileId);
                }

            });

            buttonsector = findViewById(R.id.buttonsector);

            // The yellow theme gets its own tab text colour for the button sector.
            if (App.prefs.getSelectedTheme().equals("AppThemeYellow")) {
                buttonsector.setTextColor(getAttributeStyleColor(R.attr.appTabSelectedTextColor));
            }

            // Logs the banner tap and opens the store listing for the given package name.
            bannerImageView.setOnClickListener(v -> {

                NativeUtils.event("PDAlignBanner", false);
                redirectToPlayStore(ProfileDetail_v4.this, "com.talledor");
            });

            findViewById(R.id.back).setOnClickListener(v -> onBackPressed());

            // Converts profileDOB from the display pattern into "MMM dd yyyy, hh:mm:ss a" for
            // ProfileChart. If parsing fails, for example before the profile has loaded, the Date
            // extra is left out and the chart still opens.
            findViewById(R.id.chart_details).setOnClickListener(v -> {


                AppEventsLogger chartLogger = AppEventsLogger.newLogger(this);
                chartLogger.logEvent("ProfileChart");

                NativeUtils.event("PDChart", false);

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

            // Does nothing until LoadData has set DoshaLink, so taps during loading or after a
            // failed load are ignored. The link value itself is not passed on.
            findViewById(R.id.dosha).setOnClickListener(v -> {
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
                    if (DefaultUserId != null) {
                        intent.putExtra("DefaultUserId", DefaultUserId);
                    }
                    startActivity(intent);
                }
            });

            // Gated on HouseDetailsLink in the same way as the dosha tile; it forwards the
            // nakshatra lists as the ChartTypes extras.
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
            // Opens without a loaded-data check, so before the load finishes the name is null and
            // the lists are empty.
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

            // The current-transit chart uses the device location from the getZ* helpers and the
            // birth location from the response. Without the entitlement it opens the purchase
            // popup and finishes this screen.
            findViewById(R.id.currenttransitChart).setOnClickListener(v -> {

                if (Pricing.getProfileCurrentTransit()) {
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

            // Opens the birth panchang for this profile; it has no entitlement check.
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

            // Every change to the text re-runs filterModules, which rebuilds both module lists
            // from modulesDetail before filtering.
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    filterModules(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            AppCompatTextView tvSearch = findViewById(R.id.tvSearch);
            tvSearch.setText(getPrefs().getLanguagePrefs().getStr_search());
            // This label opens the separate product search screen; the inline search field is
            // driven only by the text watcher above.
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
            // Restores the collapsed search UI and calls filterModules with "" so both full module
            // lists are rendered again.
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

            // Runs last, after all listeners exist, because LoadData's callback sets text on views
            // found above.
            getData();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the Mahadasha list with a chosen planet as CustomPlanet, then closes the dialog that
     * offered the choice.
     */
    private void customVimshottariDasha(String planet, AlertDialog alertDailogBox) {
        Intent intent = new Intent(ProfileDetail_v4.this, ProfileMahadashaList.class);
        intent.putExtra("ProfileId", ProfileId);
        intent.putExtra("ProfileName", profileName);
        intent.putExtra("CustomPlanet", planet);
        if (DefaultUserId != null) {
            intent.putExtra("DefaultUserId", DefaultUserId);
        }
        startActivity(intent);
        alertDailogBox.dismiss();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag before getData ensures one request is made for each time the flag is
        // set.
        if (isNeedToRefresh) {
            isNeedToRefresh = false;
            getData();
        }
    }


    /**
     * Validates the user, then loads only when online and the device latitude is non-empty;
     * otherwise the screen keeps its static labels and nothing is shown as an error.
     */
    private void getData() {
        try {
            UtilsKt.userValidation(ProfileDetail_v4.this);

            if (NativeUtils.isDeveiceConnected()) {
                String ZLatitude = getZLatitude();
                String ZLongitude = getZLongitude();
                if (!ZLatitude.isEmpty()) {
                    new LoadData().execute(ZLatitude, ZLongitude);
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    private void setPin() {
        // The server call gets "Y" when the label currently reads the pin string and "N" when it
        // reads unpin. The label flips only when both the outer and the inner SuccessFlag are "Y".
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);
            GetRetrofit.getServiceWithLocation().callProfilePin_UnPin(ProfileId, (pinProfile.getText().toString().equals(UtilsKt.getPrefs().getLanguagePrefs().getStr_pin_profile())) ? "Y" : "N").enqueue(new Callback<BaseModel<ProfilePinModel>>() {
                @Override
                public void onResponse(@NonNull Call<BaseModel<ProfilePinModel>> call, @NonNull Response<BaseModel<ProfilePinModel>> response) {
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        BaseModel<ProfilePinModel> model = response.body();
                        if (model != null && model.getSuccessFlag().equals("Y") && model.getDetails().getSuccessFlag().equals("Y")) {
                            if (pinProfile.getText().toString().equals(UtilsKt.getPrefs().getLanguagePrefs().getStr_pin_profile())) {
                                pinProfile.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_unpin_profile());
                            } else {
                                pinProfile.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pin_profile());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseModel<ProfilePinModel>> call, @NonNull Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        try {

            // Each branch falls through to super.onBackPressed. The DashBoard branches therefore
            // start the dashboard in a fresh task and then let the default back handling close
            // this activity.
            if (isJustBack) {
                finish();
            } else if (goToChartTab) {
                Intent intent = new Intent(ProfileDetail_v4.this, DashBoard.class);
                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                //Clears the existing task so the dashboard becomes its new root activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                //Closes the activities above an already running instance of the target activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                //Starts the activity in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (isOpenedFromPush) {
                Intent intent = new Intent(ProfileDetail_v4.this, DashBoard.class);
                //Clears the existing task so the dashboard becomes its new root activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                //Closes the activities above an already running instance of the target activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                //Starts the activity in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            super.onBackPressed();

        } catch (Exception e) {
            L.error(e);
        }

    }


    /**
     * Asks the server to add this celebrity to the user's profiles. On success it marks the
     * celebrity list for refresh and swaps the save button for the suggest-edit button; failures
     * only hide the progress indicator.
     */
    private void addCelebrityProfile(String profileId) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);
            GetRetrofit.getServiceWithoutLocation().callAddCelebrity(profileId).enqueue(new Callback<BaseModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseModel> call, @NonNull Response<BaseModel> response) {
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        BaseModel model = response.body();
                        if (model != null && model.getSuccessFlag().equals("Y")) {
                            L.t(profileName + UtilsKt.getPrefs().getLanguagePrefs().getStr_celebrity_saved_message());
                            CelebrityProfileListActivity.isRefresh = true;
                            lay_edit.setVisibility(View.GONE);
                            suggest.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseModel> call, @NonNull Throwable t) {
                    ProgressHUD.dismissHUD();
                }
            });
        }
    }


    /**
     * Needs a network connection. The server returns a share URL, which is put into a plain-text
     * share chooser together with the profile name.
     */
    public void shareProfileLink(final String ProfileId) {
        if (!NativeUtils.isDeveiceConnected()) {
            L.t(R.string.str_make_sure_device);
            return;
        }
        NativeUtils.eventnew("share_profile", false, true);
        ProgressHUD.show(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("ProfileId", ProfileId);
        params.put("UserToken", NativeUtils.getUserToken());
        PostRetrofit.getService().callShareChart(params).enqueue(new Callback<BaseModel<SharedProfileDetailModel>>() {
            @Override
            public void onResponse(@NonNull Call<BaseModel<SharedProfileDetailModel>> call, @NonNull Response<BaseModel<SharedProfileDetailModel>> response) {
                try {
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        BaseModel<SharedProfileDetailModel> model = response.body();
                        if (model != null && model.getSuccessFlag().equals("Y")) {
                            ShareCompat.IntentBuilder.from(ProfileDetail_v4.this)
                                    .setType("text/plain")
                                    .setSubject(UtilsKt.getPrefs().getLanguagePrefs().getStr_cosmic_insights())
                                    .setText(getString(R.string.str_profile_of) + " " + profileName + " " + getString(R.string.str_via_cosmic) + " \n\n" + model.getDetails().getUrl())
                                    .setChooserTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_share_via())
                                    .startChooser();
                        }
                    }
                } catch (Exception e) {
                    L.error(e);
                }

            }

            @Override
            public void onFailure(@NonNull Call<BaseModel<SharedProfileDetailModel>> call, @NonNull Throwable t) {
                ProgressHUD.dismissHUD();
                L.error(t);
            }
        });
    }

    /**
     * loadModules restores the full lists from modulesDetail first, so each filter starts from all
     * modules, not from the last filtered result. For example, typing "BALA" becomes "bala" and
     * keeps a module named "Shadbala" but not "Yogas". An empty or null filter renders everything.
     */
    private void filterModules(String filterText) {
        try {


            loadModules();

            if (filterText != null && filterText.length() > 0) {
                List<Modules> modules1temp = new ArrayList<>(), modules2temp = new ArrayList<>();
                //keep only the modules whose name contains the filter text, ignoring case
                for (Modules module : modules1) {
                    if ((module.name.toLowerCase()).contains(filterText.toLowerCase())) {
                        modules1temp.add(module);
                    }
                }
                for (Modules module : modules2) {
                    if ((module.name.toLowerCase()).contains(filterText.toLowerCase())) {
                        modules2temp.add(module);
                    }
                }
                // The old lists are cleared and replaced by the filtered copies; the next
                // loadModules call clears and refills these new lists.
                modules1.clear();
                modules1 = modules1temp;
                modules2.clear();
                modules2 = modules2temp;
            }
            // Rows are removed and inflated again on every keystroke, which re-runs setValues and
            // so also refreshes each lock icon from the current Pricing state.
            add_single_holder.removeAllViews();
            add_single_holder2.removeAllViews();
            for (Modules module : modules1) {
                View childRow = View.inflate(this, R.layout.profile_single_row_child, null);
                setValues(childRow, module.name, module.type);
                add_single_holder.addView(childRow);
            }
            for (Modules module : modules2) {
                View childRow = View.inflate(this, R.layout.profile_single_row_child, null);
                setValues(childRow, module.name, module.type);
                add_single_holder2.addView(childRow);
            }

        } catch (Exception e) {
            L.error(e);
        }
    }

    // Binds one module row: its title, a forward or lock icon, and the click handler that
    // opens the module or its purchase screen.
    private void setValues(View view, String goTo, String dType) {
        // Stays -1 for an unknown type. In that case the row keeps its title but gets no icon
        // change and no click listener, because the second switch's default does nothing.
        int redirectTo = -1;
        try {
            // Every row starts with its "new" tag hidden; only handlers 12, 13, 14 and 131 can
            // make it visible again.
            AppCompatTextView tvNew = view.findViewById(R.id.newTag);
            tvNew.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_new_tag());
            tvNew.setVisibility(View.GONE);
            AppCompatTextView title = view.findViewById(R.id.title);
            AppCompatImageView image = view.findViewById(R.id.image);
            title.setText(goTo);

            // Map the module type to the index of its handler below
            switch (dType) {
                case "LUCKY_TIMES":
                    redirectTo = 14;
                    break;
                case "MUHURTA_FINDER":
                    redirectTo = 11;
                    break;
                case "TITHI_DETAILS":
                    redirectTo = 23;
                    break;
                case "SPIRITUALITY":
                    redirectTo = 24;
                    break;
                case "AVASTHAS":
                    redirectTo = 22;
                    break;
                case "ARGALA":
                    redirectTo = 25;
                    break;
                case "PLANET_DIGNITIES":
                    redirectTo = 26;
                    break;
                // Two similar types go to different handlers: ASPECTS_TABLE_LIST opens the
                // all-aspects table (72), while ASPECTS_TABLE opens the aspect tables screen (27).
                case "ASPECTS_TABLE_LIST":
                    redirectTo = 72;
                    break;
                case "ASPECTS_TABLE":
                    redirectTo = 27;
                    break;
                case "KOTA_CHAKRA":
                    redirectTo = 28;
                    break;
                case "KP_ASTROLOGY":
                    redirectTo = 20;
                    break;
                case "KALACHAKRA_TIMING":
                    redirectTo = 29;
                    break;
                case "PLANET_RELATIONSHIP":
                    redirectTo = 30;
                    break;
                case "SAYANADI_AVASTHAS":
                    redirectTo = 31;
                    break;
                case "SIGN_INGRESS":
                    redirectTo = 32;
                    break;
                case "SAMPLE_CHART_GENERATOR":
                    redirectTo = 33;
                    break;
                case "PLANETARY_SPEEDS":
                    redirectTo = 34;
                    break;
                // TARABALA and CHANDRABALA use separate indices, but both open
                // TarabalaChandrabalaActivity and differ only in its type extra.
                case "TARABALA":
                    redirectTo = 35;
                    break;
                case "CHANDRABALA":
                    redirectTo = 36;
                    break;
                case "DASA_SANDHI_ANTAR_DASHA":
                    redirectTo = 37;
                    break;
                case "TITHI_GRAHAS":
                    redirectTo = 38;
                    break;
                case "TRISAMSHA_REMEDIES":
                    redirectTo = 39;
                    break;
                case "VIMSHOTTARI_DASHA":
                    redirectTo = 40;
                    break;
                case "PANCHAPAKSHI":
                    redirectTo = 41;
                    break;
                case "PANCHAKARAHITA":
                    redirectTo = 42;
                    break;
                case "FIND_PLANETS_ON_FINGER":
                    redirectTo = 43;
                    break;
                case "NAKSHATRA_OF_HOUSES":
                    redirectTo = 44;
                    break;
                case "PDF_REPORT":
                    redirectTo = 45;
                    break;
                case "DOSHAS_REMEDIES":
                    redirectTo = 46;
                    break;
                case "BIRTH_CHART_INTERPRETATION":
                    redirectTo = 47;
                    break;
                case "VEDIC_PREDICTIONS":
                    redirectTo = 48;
                    break;
                case "JAIMINI_KARAKAS":
                    redirectTo = 49;
                    break;
                case "JAGANNATH_DREKKANA":
                    redirectTo = 50;
                    break;
                case "PRIVITRIYA_DREKKANA":
                    redirectTo = 51;
                    break;
                case "DIG_BALA":
                    redirectTo = 52;
                    break;
                case "DASHA_NADI_NAKSHATRA_NAVA_TARAS":
                    redirectTo = 53;
                    break;
                case "PARIVARTANA_YOGA":
                    redirectTo = 54;
                    break;
                case "MARANA_KARAKA_STHANA_LIST":
                    redirectTo = 55;
                    break;
                // PRASHNA_MARHA and PRASHNA_MARGA_FLAW both check getPrashnaMarhaSphuta but open
                // different screens.
                case "PRASHNA_MARHA":
                    redirectTo = 56;
                    break;
                case "PRASHNA_MARGA_FLAW":
                    redirectTo = 57;
                    break;
                case "DEVATA_OF_PLANETS":
                    redirectTo = 58;
                    break;
                case "SOMNATH_DREKKANA":
                    redirectTo = 59;
                    break;
                case "COMPATIBILITY":
                    redirectTo = 60;
                    break;
                case "SUDARSHAN_CHAKRA":
                    redirectTo = 61;
                    break;
                case "KALA_CHAKRA":
                    redirectTo = 62;
                    break;
                case "SHOOLA_CHAKRA":
                    redirectTo = 63;
                    break;
                case "YOGAS":
                    redirectTo = 64;
                    break;
                case "APRAKASH_GRAHAS":
                    redirectTo = 65;
                    break;
                case "UPA_GRAHAS":
                    redirectTo = 66;
                    break;
                case "DREKKANAS":
                    redirectTo = 67;
                    break;
                case "BADHAKA_PLANETS":
                    redirectTo = 68;
                    break;
                case "NATAL_PLANET":
                    redirectTo = 69;
                    break;
                case "BAVA_MADHYA":
                    redirectTo = 70;
                    break;
                case "CANVAS":
                    redirectTo = 71;
                    break;
                case "ALL_NOTE":
                    redirectTo = 18;
                    break;
                case "TITHI_PRAVESHA":
                    redirectTo = 73;
                    break;
                case "SOLAR_RETURN_CHART":
                    redirectTo = 74;
                    break;
                case "MUDDA_DASHA":
                    redirectTo = 75;
                    break;
                case "PATYAYINI_DASHA":
                    redirectTo = 76;
                    break;
                case "CHARA_DASHA":
                    redirectTo = 77;
                    break;
                case "CHART_ANALYSIS":
                    redirectTo = 9;
                    break;
                case "CHART_ANALYSIS_D10":
                    redirectTo = 10;
                    break;
                case "ASHTAKAVARGA":
                    redirectTo = 78;
                    break;
                case "ARUDHA_PADAS":
                    redirectTo = 79;
                    break;
                case "SHADBALA":
                    redirectTo = 80;
                    break;
                // BHAVA_BALA and BHAVA_BALA_TABLE share the getBhavaBala entitlement and its
                // purchase product, and open different screens.
                case "BHAVA_BALA":
                    redirectTo = 81;
                    break;
                case "BHAVA_BALA_TABLE":
                    redirectTo = 82;
                    break;
                case "BHAVA_CHALIT":
                    redirectTo = 83;
                    break;
                case "DEITIES_OF_DIVISIONAL_CHART":
                    redirectTo = 84;
                    break;
                case "DETAILED_TARABALA":
                    redirectTo = 85;
                    break;
                case "NARA_CHAKRA":
                    redirectTo = 86;
                    break;
                case "ATMA_KARAKA":
                    redirectTo = 87;
                    break;
                case "FINANCIAL_PROSPERITY":
                    redirectTo = 12;
                    break;
                case "WESTERN_ASTROLOGY_CHART":
                    redirectTo = 13;
                    break;
                case "PLANETARY_WAR":
                    redirectTo = 17;
                    break;
                case "MOORTI_NIRNAYA":
                    redirectTo = 19;
                    break;
                case "ADDITIONAL_DASHA":
                    redirectTo = 21;
                    break;
                case "EVENT_INSIGHTS":
                    redirectTo = 100;
                    break;
                // SUPER_IMPOSE here and OVERLAPCHART further down both check getSuperImposeCharts.
                case "SUPER_IMPOSE":
                    redirectTo = 101;
                    break;
                case "PAI_MAP":
                    redirectTo = 102;
                    break;
                case "NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS":
                    redirectTo = 103;
                    break;
                case "PLANETS_IN_DIVISIONAL_CHARTS":
                    redirectTo = 104;
                    break;
                case "VISHNU_SHLOKAS":
                    redirectTo = 105;
                    break;
                case "VIMSHOTTARI_DASHA_REMEDIES":
                    redirectTo = 106;
                    break;
                case "PHOTO_INSIGHTS":
                    redirectTo = 107;
                    break;
                case "ASTRONOMICAL_DATA":
                    redirectTo = 108;
                    break;
                case "SARVATOBHADRA_CHAKRA":
                    redirectTo = 109;
                    break;
                // Index 0 is a real handler, so -1 rather than 0 is what marks an unknown type.
                case "RECTIFY_TIME":
                    redirectTo = 0;
                    break;
                case "SADE_SATI_REPORT":
                    redirectTo = 8;
                    break;
                case "GOCHARA_FROM_MOON":
                    redirectTo = 110;
                    break;
                case "BODY_PARTS":
                    redirectTo = 111;
                    break;
                case "ASHTAKAVARGA_KAKSHYA":
                    redirectTo = 112;
                    break;
                case "CHART_EXPLANATIONS":
                    redirectTo = 113;
                    break;
                case "SHADBALA_TABLE":
                    redirectTo = 114;
                    break;
                case "GRAHA_ARUDHAS":
                    redirectTo = 115;
                    break;
                case "VARGOTTAMA":
                    redirectTo = 116;
                    break;
                case "DINAM_TARABAL_ALL_GRAHAS":
                    redirectTo = 117;
                    break;
                case "MRTYU_BHAGA":
                    redirectTo = 118;
                    break;
                case "NAKSHATRA_ANALYSIS":
                    redirectTo = 99;
                    break;
                case "NAKSHATRA_REMEDIES":
                    redirectTo = 97;
                    break;
                case "MANTRA_REMEDIES":
                    redirectTo = 98;
                    break;
                case "NAVA_TARA":
                    redirectTo = 96;
                    break;
                case "NADI_NAKSHATRA":
                    redirectTo = 95;
                    break;
                case "KEYTRANSITSOFMONTH":
                    redirectTo = 122;
                    break;
                case "RAHU_KETU_ANALYSIS":
                    redirectTo = 93;
                    break;
                case "KARMAS_STORED_IN_CHAKRAS":
                    redirectTo = 94;
                    break;
                case "UNEQUAL_NAKSHATRAS":
                    redirectTo = 92;
                    break;
                case "FORTUNA_POINT":
                    redirectTo = 91;
                    break;
                case "PLANETS_CLOSE_TO_YOGATARAS":
                    redirectTo = 90;
                    break;
                case "DESTINY_POINT":
                    redirectTo = 89;
                    break;
                case "BRAHMA_RUDRA":
                    redirectTo = 88;
                    break;
                case "SENSITIVE_POINT":
                    redirectTo = 6;
                    break;
                case "NAKSHATRA_PRAVESH":
                    redirectTo = 7;
                    break;
                case "HOUSE_CUSP":
                    redirectTo = 15;
                    break;
                case "ARABIC_PARTS":
                    redirectTo = 16;
                    break;
                case "PRANA_PADA":
                    redirectTo = 2;
                    break;
                case "AMASA":
                    redirectTo = 1;
                    break;
                case "CHANDRA_ARUDHAS":
                    redirectTo = 3;
                    break;
                case "CHANDRA":
                    redirectTo = 4;
                    break;
                case "SURYA_ARUDHAS":
                    redirectTo = 5;
                    break;
                case "IMPORTANT_DAYS_2021":
                    redirectTo = 125;
                    break;
                case "DEITIES_HOUSE_TABLE":
                    redirectTo = 126;
                    break;
                case "AMSHA_TITHI_TABLE":
                    redirectTo = 127;
                    break;
                case "DISTANCE_FROM_MRTYU_BHAGA":
                    redirectTo = 128;
                    break;
                case "DIGITAL_CALENDAR_2021":
                    redirectTo = 129;
                    break;
                case "PLANETARY_FRIENDSHIPS":
                    redirectTo = 124;
                    break;
                case "TRANSIT_SUMMARY":
                    redirectTo = 123;
                    break;
                case "OVERLAPCHART":
                    redirectTo = 120;
                    break;
                case "NAKSHATRA_ASPECTS_LATTA":
                    redirectTo = 121;
                    break;
                case "DEBILITY_AND_NEECHABHANGA":
                    redirectTo = 119;
                    break;
                case "VARNADA_CHART":
                    redirectTo = 130;
                    break;
                case "AMSHA":
                    redirectTo = 131;
                    break;

                default:
                    redirectTo = -1;
                    break;

            }
            // Each handler sets the icon once, when the row is bound, but re-reads the entitlement
            // inside the click. A purchase made after binding therefore works on the next tap,
            // even though the lock icon is only refreshed when rows are rebuilt.
            switch (redirectTo) {

                // Reached from RECTIFY_TIME. It re-formats profileDOB to "EEE, MMM dd yyyy,
                // hh:mm:ss a" and opens the rectify-time screen with birth location and chart
                // lists; without the entitlement it opens the purchase popup with product id 1338.
                case 0:
                    if (Pricing.getRectifyTime()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getRectifyTime()) {
                            DateFormat datefrnew = NativeUtils.dateFormatter("EEE, MMM dd yyyy," + UtilsKt.getPrefs().getSelectedTimeFormat());
                            DateFormat dataformatnew = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a");
                            tvNew.setVisibility(View.GONE);
                            // Opening the feature records it as seen, so the row's "new" tag stays
                            // hidden on later binds.
                            newProducts.edit().putBoolean("NEW_PRODUCT_RECTIFY_TIME", false).apply();
                            Intent intent = new Intent(ProfileDetail_v4.this, RectifyTimeActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            try {
                                intent.putExtra("Date", dataformatnew.format(datefrnew.parse(profileDOB)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            intent.putExtra("birthlat", birthlat);
                            intent.putExtra("birthlon", birthlon);
                            intent.putExtra("birthlocationOffset", birthlocationOffset);
                            intent.putExtra("Address", profileLocationName);
                            intent.putExtra("Name", profileName);
                            intent.putStringArrayListExtra("ChartTypes", chartlist);
                            intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc);
                            startActivity(intent);
                        } else {
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1338");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from AMASA. With the entitlement it opens AmasaActivity, adding
                // DefaultUserId when non-null; otherwise it opens the purchase popup with product
                // id 1339.
                case 1:
                    if (Pricing.getAmasa()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getAmasa()) {
                            L.m("click", " AMasa");
                            tvNew.setVisibility(View.GONE);
                            newProducts.edit().putBoolean("NEW_PRODUCT_AMASA", false).apply();
                            Intent intent = new Intent(ProfileDetail_v4.this, AmasaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);

                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1339");
                            startActivity(lin);
                        }
                    });
                    break;


                // Reached from PRANA_PADA. Entitled users get the PranaPada screen; others get the
                // purchase popup with product id 1427.
                case 2:

                    if (Pricing.getPranapada()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getPranapada()) {
                            L.m("click", " Pranapada");
                            NativeUtils.event("PDPranaPada", true);
                            tvNew.setVisibility(View.GONE);
                            newProducts.edit().putBoolean("NEW_PRODUCT_AMASA", false).apply();
                            Intent intent = new Intent(ProfileDetail_v4.this, PranaPadaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1427");
                            startActivity(lin);
                        }
                    });
                    break;

                // Reached from CHANDRA_ARUDHAS. With the entitlement it opens
                // ChandraChartActivity; without it, the purchase popup with product id 1342.
                case 3:
                    if (Pricing.getChandraArudhas()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getChandraArudhas()) {
                            tvNew.setVisibility(View.GONE);
                            newProducts.edit().putBoolean("NEW_PRODUCT_CHANDRA_ARUDHAS", false).apply();
                            Intent intent = new Intent(ProfileDetail_v4.this, ChandraChartActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);

                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1342");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from CHANDRA, gated by getChandraKriyaVelaAvastha. It opens
                // ChandraKriyaVelaAvastaActivity or the purchase popup with product id 1341.
                case 4:
                    if (Pricing.getChandraKriyaVelaAvastha()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getChandraKriyaVelaAvastha()) {
                            tvNew.setVisibility(View.GONE);
                            newProducts.edit().putBoolean("NEW_PRODUCT_CHANDRA", false).apply();
                            Intent intent = new Intent(ProfileDetail_v4.this, ChandraKriyaVelaAvastaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);

                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1341");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from SURYA_ARUDHAS. It opens SuryaChartActivity or the purchase popup
                // with product id 1343.
                case 5:
                    if (Pricing.getSuryaArudhas()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }

                    view.setOnClickListener(v -> {
                        if (Pricing.getSuryaArudhas()) {
                            tvNew.setVisibility(View.GONE);
                            newProducts.edit().putBoolean("NEW_PRODUCT_SURYA", false).apply();
                            Intent intent = new Intent(ProfileDetail_v4.this, SuryaChartActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1343");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from SENSITIVE_POINT. It opens SenstivePointsActivity or the purchase
                // popup with product id 1344.
                case 6:
                    if (Pricing.getSensitivePoints()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }

                    view.setOnClickListener(v -> {
                        if (Pricing.getSensitivePoints()) {
                            tvNew.setVisibility(View.GONE);
                            newProducts.edit().putBoolean("NEW_PRODUCT_SENSITIVE_POINT", false).apply();
                            Intent intent = new Intent(ProfileDetail_v4.this, SenstivePointsActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1344");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from NAKSHATRA_PRAVESH. It opens the nakshatra pravesha list or the
                // purchase popup with product id 1345.
                case 7:

                    if (Pricing.getNakshatraPravesha()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getNakshatraPravesha()) {
                            tvNew.setVisibility(View.GONE);
                            newProducts.edit().putBoolean("NEW_PRODUCT_NAKSHATRA_PRAVESH", false).apply();
                            Intent intent = new Intent(ProfileDetail_v4.this, NakshatraPraveshaListActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1345");
                            startActivity(lin);
                        }
                    });
                    break;

                // Reached from SADE_SATI_REPORT. There is no entitlement check, so the forward
                // icon is always shown. Note the lower-case profileId and profileName extra keys,
                // which differ from most other handlers.
                case 8:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        NativeUtils.event("PDSadeSatiReport", true);
                        Intent intent = new Intent(ProfileDetail_v4.this, SadesatiActivity.class);
                        intent.putExtra("profileId", ProfileId);
                        intent.putExtra("profileName", profileName);
                        startActivity(intent);
                    });
                    break;

                // Reached from CHART_ANALYSIS. It opens without a check and uses lower-case extra
                // keys like the sade sati handler.
                case 9:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        Intent intent = new Intent(ProfileDetail_v4.this, ChartAnalysisActivity.class);
                        intent.putExtra("profileId", ProfileId);
                        intent.putExtra("profileName", profileName);
                        startActivity(intent);
                    });
                    break;
                // Reached from CHART_ANALYSIS_D10. It opens the D10 analysis screen without a
                // check, again with lower-case extra keys.
                case 10:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        Intent intent = new Intent(ProfileDetail_v4.this, ChartAnalysis_DTen_Activity.class);
                        intent.putExtra("profileId", ProfileId);
                        intent.putExtra("profileName", profileName);
                        startActivity(intent);
                    });
                    break;
                // Reached from MUHURTA_FINDER. Only profileId, in lower case, is passed to the
                // muhurta list; without the entitlement the purchase popup gets product id 1249.
                case 11:
                    if (Pricing.getMuhurthaFinder()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getMuhurthaFinder()) {
                            NativeUtils.event("PDMuhurtaFinder", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, MuhurtaListActivity.class);
                            intent.putExtra("profileId", ProfileId);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDMuhurtaFinder", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1249");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from FINANCIAL_PROSPERITY, gated by getYogada. The "new" tag shows until
                // the key is written false on the first entitled open; otherwise the purchase
                // popup gets product id 1382.
                case 12:
                    if (newProducts.getBoolean("NEW_PRODUCT_FINANCIAL_PROSPERITY", true)) {
                        tvNew.setVisibility(View.VISIBLE);
                    }
                    if (Pricing.getYogada()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getYogada()) {
                            newProducts.edit().putBoolean("NEW_PRODUCT_FINANCIAL_PROSPERITY", false).apply();
                            Intent intent = new Intent(ProfileDetail_v4.this, YogadaActivity.class);
                            intent.putExtra("profileId", ProfileId);
                            startActivity(intent);
                        } else {
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1382");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from WESTERN_ASTROLOGY_CHART. The western chart is given only the birth
                // latitude, longitude, offset and place name, not the profile id; without the
                // entitlement the purchase popup gets product id 1390.
                case 13:
                    if (newProducts.getBoolean("NEW_PRODUCT_WESTERN_ASTROLOGY_CHART", true)) {
                        tvNew.setVisibility(View.VISIBLE);
                    }
                    if (Pricing.getWesternAstrologyChart()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getWesternAstrologyChart()) {
                            newProducts.edit().putBoolean("NEW_PRODUCT_WESTERN_ASTROLOGY_CHART", false).apply();

                            Intent intent = new Intent(ProfileDetail_v4.this, WesternChartActivity.class);
                            intent.putExtra("latitude", birthlat);
                            intent.putExtra("longitude", birthlon);
                            intent.putExtra("locationOffset", birthlocationOffset);
                            intent.putExtra("placeName", profileLocationName);
                            startActivity(intent);
                        } else {
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1390");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from LUCKY_TIMES, gated by getPersonalLuck. The "new" tag clears on the
                // first entitled open; otherwise the purchase popup gets product id 1389.
                case 14:
                    if (newProducts.getBoolean("NEW_PRODUCT_LUCKY_TIMES", true)) {
                        tvNew.setVisibility(View.VISIBLE);
                    }
                    if (Pricing.getPersonalLuck()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getPersonalLuck()) {
                            newProducts.edit().putBoolean("NEW_PRODUCT_LUCKY_TIMES", false).apply();
                            Intent intent = new Intent(ProfileDetail_v4.this, PersonalLuckActivity.class);
                            intent.putExtra("profileId", ProfileId);
                            startActivity(intent);
                        } else {
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1389");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from HOUSE_CUSP. Both branches send the analytics event, with true on
                // open and false on the purchase path, which uses product id 1253.
                case 15:

                    if (Pricing.getHouseCusp()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getHouseCusp()) {
                            NativeUtils.event("PDHouseCusp", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, HouseCuspActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDHouseCusp", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1253");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from ARABIC_PARTS. It opens ArabicPartsActivity or the purchase popup
                // with product id 1251.
                case 16:

                    if (Pricing.getArabicParts()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getArabicParts()) {
                            NativeUtils.event("PDArabicParts", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, ArabicPartsActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDArabicParts", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1251");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from UPA_GRAHAS. This case sits out of numeric order but behaves like
                // the others: it opens UpagrahasActivity or the purchase popup with product id
                // 1224.
                case 66:

                    if (Pricing.getUpaGrahas()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getUpaGrahas()) {
                            NativeUtils.event("PDUpagrahas", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, UpagrahasActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDUpagrahas", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1224");
                            startActivity(lin);
                        }
                    });

                    break;
                // Reached from PLANETARY_WAR. It opens PlanetaryWarActivity or the purchase popup
                // with product id 1260; no analytics event is sent.
                case 17:
                    if (Pricing.getPlanetaryWar()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getPlanetaryWar()) {
                            Intent intent = new Intent(ProfileDetail_v4.this, PlanetaryWarActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1260");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from ALL_NOTE. It always opens the notes list for this profile, with no
                // check.
                case 18:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        Intent intent = new Intent(ProfileDetail_v4.this, AllNotesActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("ProfileName", profileName);
                        startActivity(intent);
                    });
                    break;
                // Reached from MOORTI_NIRNAYA. The device location from the getZ* helpers is read
                // at click time and passed along; without the entitlement the purchase popup gets
                // product id 1265.
                case 19:
                    if (Pricing.getMoortiNirnaya()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getMoortiNirnaya()) {
                            Intent intent = new Intent(ProfileDetail_v4.this, MoortiNirnayaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putExtra("lat", getZLatitude());
                            intent.putExtra("lon", getZLongitude());
                            intent.putExtra("placename", getZLocationName());
                            intent.putExtra("locationOffset", getZLocationOffset());
                            startActivity(intent);
                        } else {
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1265");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from KP_ASTROLOGY. It opens the KP astrology list or the purchase popup
                // with product id 1262.
                case 20:
                    if (Pricing.getKP_Astrology()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getKP_Astrology()) {
                            Intent intent = new Intent(ProfileDetail_v4.this, KPAstrologyListActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1262");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from ADDITIONAL_DASHA. It opens DashaList or the purchase popup with
                // product id 1244.
                case 21:
                    if (Pricing.getAdditionalDasha()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getAdditionalDasha()) {
                            NativeUtils.event("PDAdditionalDasha", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, DashaList.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDAdditionalDasha", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1244");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from AVASTHAS. It opens AvasthasActivity or the purchase popup with
                // product id 1241.
                case 22:
                    if (Pricing.getAvasthas()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getAvasthas()) {
                            NativeUtils.event("PDAvasdhas", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, AvasthasActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDAvasdhas", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1241");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from TITHI_DETAILS. It opens TithiModulesActivity or the purchase popup
                // with product id 1238.
                case 23:
                    if (Pricing.getTithiDetails()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getTithiDetails()) {
                            NativeUtils.event("PDTithiDetails", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, TithiModulesActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDTithiDetails", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1238");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from SPIRITUALITY. It opens SpiritualityActivity or the purchase popup
                // with product id 1240.
                case 24:
                    if (Pricing.getSpirituality()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getSpirituality()) {
                            NativeUtils.event("PDSpirituality", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, SpiritualityActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDSpirituality", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1240");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from ARGALA. It opens ArgalaActivity or the purchase popup with product
                // id 1245.
                case 25:
                    if (Pricing.getArgala()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getArgala()) {
                            NativeUtils.event("PDArgala", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, ArgalaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDArgala", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1245");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from PLANET_DIGNITIES. It opens PlanetDignitiesActivity or the purchase
                // popup with product id 1234.
                case 26:
                    if (Pricing.getPlanetaryDignities()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getPlanetaryDignities()) {
                            NativeUtils.event("PDPlanetDignities", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, PlanetDignitiesActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDPlanetDignities", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1234");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from ASPECTS_TABLE, gated by getAspectingTable. It opens
                // AspectTablesActivity or the purchase popup with product id 1233.
                case 27:
                    if (Pricing.getAspectingTable()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getAspectingTable()) {
                            NativeUtils.event("PDAspectsTable", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, AspectTablesActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDAspectsTable", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1233");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from KOTA_CHAKRA. It opens KotaChakraActivity or the purchase popup with
                // product id 1276.
                case 28:
                    if (Pricing.getKotachakra()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getKotachakra()) {
                            NativeUtils.event("PDKotaChakra", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, KotaChakraActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDKotaChakra", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1276");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from KALACHAKRA_TIMING. It opens the timing screen or the purchase popup
                // with product id 1280; this is a separate handler from KALA_CHAKRA (62).
                case 29:
                    if (Pricing.getKalachakraTiming()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getKalachakraTiming()) {
                            NativeUtils.event("PDKalachakraTiming", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, KalaChakraTimingActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDKalachakraTiming", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1280");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from PLANET_RELATIONSHIP. It always opens, with no entitlement check.
                case 30:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        NativeUtils.event("PDPlanetRelationship", true);
                        Intent intent = new Intent(ProfileDetail_v4.this, PlanetRealationshipActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("ProfileName", profileName);
                        startActivity(intent);
                    });
                    break;
                // Reached from SAYANADI_AVASTHAS. It always opens, with no entitlement check.
                case 31:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        NativeUtils.event("PDSayanadiAvasthas", true);
                        Intent intent = new Intent(ProfileDetail_v4.this, SayanadiAvasthasActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("ProfileName", profileName);
                        startActivity(intent);
                    });
                    break;
                // Reached from SIGN_INGRESS. It opens SignIngressActivity or the purchase popup
                // with product id 1279.
                case 32:
                    if (Pricing.getSignIngress()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getSignIngress()) {
                            NativeUtils.event("PDSignIngress", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, SignIngressActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDSignIngress", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1279");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from SAMPLE_CHART_GENERATOR. It always opens, with no entitlement check.
                case 33:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        NativeUtils.event("PDSampleChartGenerator", true);
                        Intent intent = new Intent(ProfileDetail_v4.this, SampleChartGeneratorActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("ProfileName", profileName);
                        startActivity(intent);
                    });
                    break;
                // Reached from PLANETARY_SPEEDS. It opens PlanetarySpeedActivity or the purchase
                // popup with product id 1277.
                case 34:
                    if (Pricing.getPlanetarySpeed()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getPlanetarySpeed()) {
                            NativeUtils.event("PDPlanetarySpeeds", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, PlanetarySpeedActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDPlanetarySpeeds", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1277");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from TARABALA. It opens the shared tarabala/chandrabala screen with type
                // "tarabala" and the device location read at click time. The purchase popup gets
                // product id 1093 and deeplink "tarabala", the same product as handler 36.
                case 35:
                    if (Pricing.getTarabalaAndChandrabala()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getTarabalaAndChandrabala()) {
                            NativeUtils.event("PDTarabala", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, TarabalaChandrabalaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putExtra("type", "tarabala");
                            intent.putExtra("latitude", getZLatitude());
                            intent.putExtra("longitude", getZLongitude());
                            intent.putExtra("placeName", getZLocationName());
                            intent.putExtra("locationOffset",getZLocationOffset());
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDTarabala", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("deeplink", "tarabala");
                            lin.putExtra("productId", "1093");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from CHANDRABALA. It is identical to handler 35 except that the type and
                // deeplink extras are "chandrabala".
                case 36:
                    if (Pricing.getTarabalaAndChandrabala()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getTarabalaAndChandrabala()) {
                            NativeUtils.event("PDChandrabala", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, TarabalaChandrabalaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putExtra("type", "chandrabala");
                            intent.putExtra("latitude", getZLatitude());
                            intent.putExtra("longitude", getZLongitude());
                            intent.putExtra("placeName", getZLocationName());
                            intent.putExtra("locationOffset",getZLocationOffset());
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDChandrabala", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("deeplink", "chandrabala");
                            lin.putExtra("productId", "1093");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from DASA_SANDHI_ANTAR_DASHA. It passes the stored planets JSON text,
                // which is "" when the response lacked it; without the entitlement the purchase
                // popup gets product id 1283.
                case 37:
                    if (Pricing.getDashaSandhi()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getDashaSandhi()) {
                            NativeUtils.event("PDDashaSandhi", true);
                            tvNew.setVisibility(View.GONE);
                            Intent intent = new Intent(ProfileDetail_v4.this, NewDashaSandhiActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putExtra("Planets", dasaSandhiAntarDashaPlanets);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDDashaSandhi", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1283");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from TITHI_GRAHAS. It opens GrahaTithiActivity or the purchase popup
                // with product id 1284.
                case 38:
                    if (Pricing.getTithiOfGrahas()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getTithiOfGrahas()) {
                            NativeUtils.event("PDTithiGrahas", true);
                            tvNew.setVisibility(View.GONE);
                            Intent intent = new Intent(ProfileDetail_v4.this, GrahaTithiActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDTithiGrahas", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1284");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from TRISAMSHA_REMEDIES, gated by getTrimsamsa. It opens the remedies
                // screen or the purchase popup with product id 1285.
                case 39:
                    if (Pricing.getTrimsamsa()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getTrimsamsa()) {
                            NativeUtils.event("PDTrisamsha_remedies", true);
                            tvNew.setVisibility(View.GONE);
                            Intent intent = new Intent(ProfileDetail_v4.this, TrisamshaRemediesActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDTrisamsha_remedies", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1285");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from VIMSHOTTARI_DASHA, gated by getCustomVimshoattariDasha. It opens
                // CustomVimshottariDasha or the purchase popup with product id 1278.
                case 40:
                    if (Pricing.getCustomVimshoattariDasha()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getCustomVimshoattariDasha()) {
                            NativeUtils.event("PDCustomVimshottariDasha", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, CustomVimshottariDasha.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDCustomVimshottariDasha", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1278");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from PANCHAPAKSHI. Users without the entitlement go to the free-user
                // Panchapakshi screen, not the generic popup, which also receives ProfileName and
                // product id 1200.
                case 41:
                    if (Pricing.getPanchapakshi()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getPanchapakshi()) {
                            NativeUtils.event("PDPanchapakshi", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, PanchapakshiActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDPanchapakshi", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, PanchapakshiFreeUserActivity.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("ProfileName", profileName);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1200");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from PANCHAKARAHITA. It opens PanchakaRahitaActivity or the purchase
                // popup with product id 1030; unlike the fixed tile bound in LoadData, this path
                // does not finish the screen.
                case 42:
                    if (Pricing.getPanchakaRahita()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getPanchakaRahita()) {
                            NativeUtils.event("PDPanchakaRahita", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, PanchakaRahitaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDPanchakaRahita", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1030");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from FIND_PLANETS_ON_FINGER, gated by getFingerReport. It opens the
                // finger screen or the purchase popup with product id 1235.
                case 43:
                    if (Pricing.getFingerReport()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getFingerReport()) {
                            NativeUtils.event("PDFindPlanetsOnFinger", false);
                            Intent intent = new Intent(ProfileDetail_v4.this, FindPlanetsOnFingerActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDFindPlanetsOnFinger", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1235");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from NAKSHATRA_OF_HOUSES. It always opens the house nakshatras screen.
                case 44:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        NativeUtils.event("PDNakshatrasHouses", false);
                        Intent intent = new Intent(ProfileDetail_v4.this, HouseNakshatrasActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("ProfileName", profileName);
                        startActivity(intent);
                    });
                    break;
                // Reached from PDF_REPORT. It is unlocked by a positive remaining PDF count rather
                // than a boolean flag; at zero it opens the PDF purchase screen without any
                // extras.
                case 45:
                    if (Pricing.getRemainingPDFCount() > 0) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getRemainingPDFCount() > 0) {
                            NativeUtils.event("PDSharePDF", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, SaveAsPDFActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDSharePDF", false);
                            startActivity(new Intent(ProfileDetail_v4.this, SharePDFpurchaseActivity.class));
                        }
                    });
                    break;
                // Reached from DOSHAS_REMEDIES. It opens the doshas and remedies screen or the
                // purchase popup with product id 1250.
                case 46:
                    if (Pricing.getDoshasRemdeies()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getDoshasRemdeies()) {
                            NativeUtils.event("PDDoshasRemedies", false);
                            Intent intent = new Intent(ProfileDetail_v4.this, DoshasAndRemediesActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDDoshasRemedies", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1250");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from BIRTH_CHART_INTERPRETATION. It always opens.
                case 47:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        NativeUtils.event("PDBirthChartInterpretation", false);
                        Intent intent = new Intent(ProfileDetail_v4.this, BirthChartInterpretationActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("ProfileName", profileName);
                        startActivity(intent);
                    });
                    break;
                // Reached from VEDIC_PREDICTIONS. It always opens and uses the lower-case
                // profileId and profileName keys.
                case 48:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        NativeUtils.event("PDVedicPredictions", false);
                        Intent intent = new Intent(ProfileDetail_v4.this, VedicPredictionsListActivity.class);
                        intent.putExtra("profileId", ProfileId);
                        intent.putExtra("profileName", profileName);
                        startActivity(intent);
                    });
                    break;
                // Reached from JAIMINI_KARAKAS. It opens JaiminiKarakasActivity or the purchase
                // popup with product id 1227.
                case 49:
                    if (Pricing.getJaiminiKarakas()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getJaiminiKarakas()) {
                            NativeUtils.event("PDJaiminiKarakas", false);
                            Intent intent = new Intent(ProfileDetail_v4.this, JaiminiKarakasActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDJaiminiKarakas", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1227");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from JAGANNATH_DREKKANA. It opens the Jagannath drekkana screen or the
                // purchase popup with product id 1225.
                case 50:
                    if (Pricing.getJagannathDrekkana()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getJagannathDrekkana()) {
                            NativeUtils.event("PDJegannathDrekkana", false);
                            Intent intent = new Intent(ProfileDetail_v4.this, JagannathDrekkanaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDJegannathDrekkana", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1225");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from PRIVITRIYA_DREKKANA. It opens the drekkanas screen or the purchase
                // popup with product id 1286.
                case 51:
                    if (Pricing.getPrivitriyaDrekkana()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getPrivitriyaDrekkana()) {
                            NativeUtils.event("PDPrivitriyaDrekkana", false);
                            Intent intent = new Intent(ProfileDetail_v4.this, PrivitriyaDrekkanasActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDPrivitriyaDrekkana", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1286");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from DIG_BALA. It forwards chartlist and chartlistdesc, which are empty
                // until the profile has loaded; without the entitlement the purchase popup gets
                // product id 1287.
                case 52:
                    if (Pricing.getDigBala()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getDigBala()) {
                            NativeUtils.event("PDDigbala", false);
                            Intent intent = new Intent(ProfileDetail_v4.this, DigBalaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putStringArrayListExtra("ChartTypes", chartlist);
                            intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDDigbala", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1287");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from DASHA_NADI_NAKSHATRA_NAVA_TARAS, gated by getTransitDasha. It sends
                // the birth location and dob as yyyy-MM-dd HH:mm:ss in formatedDate; without the
                // entitlement the purchase popup gets product id 1361.
                case 53:
                    if (Pricing.getTransitDasha()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getTransitDasha()) {
                            NativeUtils.event("PDTransitDasha", false);
                            newProducts.edit().putBoolean("NEW_PRODUCT_DASHA_NADI_NAKSHATRA_NAVA_TARAS", false).apply();

                            Intent intent = new Intent(ProfileDetail_v4.this, TransitDashaNadiNakshatraAndNavatara.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putExtra("lat", birthlat);
                            intent.putExtra("lon", birthlon);
                            intent.putExtra("locationOffset", birthlocationOffset);
                            intent.putExtra("placename", profileLocationName);
                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(dob));
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDTransitDasha", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1361");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from PARIVARTANA_YOGA. It forwards the chart lists; without the
                // entitlement the purchase popup gets product id 1290.
                case 54:
                    if (Pricing.getParivartanaYoga()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getParivartanaYoga()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("PDParivartanaYoga", false);
                            Intent intent = new Intent(ProfileDetail_v4.this, ParivartanaYogaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putStringArrayListExtra("ChartTypes", chartlist);
                            intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDParivartanaYoga", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1290");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from MARANA_KARAKA_STHANA_LIST, gated by getMaranaKaraga. It opens
                // MaranaKarakaActivity or the purchase popup with product id 1292.
                case 55:
                    if (Pricing.getMaranaKaraga()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getMaranaKaraga()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("PDMaranaKaraga", false);
                            Intent intent = new Intent(ProfileDetail_v4.this, MaranaKarakaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDMaranaKaraga", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1292");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from PRASHNA_MARHA. It opens the sphuta details screen; the purchase
                // popup gets product id 1288 with deeplink "prashnamarhasphuta".
                case 56:
                    if (Pricing.getPrashnaMarhaSphuta()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getPrashnaMarhaSphuta()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("PDPrashnaMarhaSphuta", false);
                            Intent intent = new Intent(ProfileDetail_v4.this, SphutaDetailsActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDPrashnaMarhaSphuta", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("deeplink", "prashnamarhasphuta");
                            lin.putExtra("productId", "1288");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from PRASHNA_MARGA_FLAW. It uses the same entitlement and product id
                // 1288 as handler 56, but adds type "flaw" and its own deeplink to the purchase
                // popup.
                case 57:
                    if (Pricing.getPrashnaMarhaSphuta()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getPrashnaMarhaSphuta()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("PDPrashnaMarhaflaw", false);
                            Intent intent = new Intent(ProfileDetail_v4.this, PrasanaMargaFlawsActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDPrashnaMarhaSphuta", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1288");
                            lin.putExtra("type", "flaw");
                            lin.putExtra("deeplink", "prasnamargaflaws");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from DEVATA_OF_PLANETS. It forwards the chart lists; the purchase popup
                // gets product id 1293 and also a type "flaw" extra.
                case 58:
                    if (Pricing.getDevataOfPlanets()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getDevataOfPlanets()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("PDDevataOfPlanets", false);
                            Intent intent = new Intent(ProfileDetail_v4.this, DevataOfPlantesActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putStringArrayListExtra("ChartTypes", chartlist);
                            intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDDevataOfPlanets", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1293");
                            lin.putExtra("type", "flaw");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from SOMNATH_DREKKANA, gated by getSomnathDrekkana. It opens
                // SomanathDrekkanaActivity or the purchase popup with product id 1226.
                case 59:
                    if (Pricing.getSomnathDrekkana()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getSomnathDrekkana()) {
                            NativeUtils.event("PDSomanathDrekkana", false);
                            Intent intent = new Intent(ProfileDetail_v4.this, SomanathDrekkanaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDSomanathDrekkana", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1226");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from COMPATIBILITY. The flag picks only the icon: the click opens the
                // compatibility start screen either way, with this profile as both first and
                // second profile.
                case 60:
                    if (Pricing.getCompatibility()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        NativeUtils.event("PDCompatibility", true);
                        Intent intent = new Intent(ProfileDetail_v4.this, CompatibilityGetStartedActivity.class);
                        intent.putExtra("ProfileName1", profileName);
                        intent.putExtra("ProfileName2", profileName);
                        intent.putExtra("ProfileId1", ProfileId);
                        intent.putExtra("ProfileId2", ProfileId);
                        startActivity(intent);
                    });
                    break;
                // Reached from SUDARSHAN_CHAKRA. It opens SudarshanChakraActivity or the purchase
                // popup with product id 1216.
                case 61:
                    if (Pricing.getSudarshanChakra()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getSudarshanChakra()) {
                            NativeUtils.event("PDSudarshanChakra", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, SudarshanChakraActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDSudarshanChakra", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1216");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from KALA_CHAKRA, gated by getKalachakra. It opens KalaChakraActivity or
                // the purchase popup with product id 1242.
                case 62:
                    if (Pricing.getKalachakra()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getKalachakra()) {
                            NativeUtils.event("PDKalaChakra", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, KalaChakraActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDKalaChakra", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1242");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from SHOOLA_CHAKRA. It opens ShoolaChakraActivity or the purchase popup
                // with product id 1268.
                case 63:
                    if (Pricing.getShoolachakra()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getShoolachakra()) {
                            NativeUtils.event("PDShoolachakra", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, ShoolaChakraActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDShoolachakra", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1268");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from YOGAS. It opens YogasActivity or the purchase popup with product id
                // 1217.
                case 64:
                    if (Pricing.getYogas()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getYogas()) {
                            NativeUtils.event("PDYogas", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, YogasActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDYogas", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1217");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from APRAKASH_GRAHAS. It opens AprakashGrahasActivity or the purchase
                // popup with product id 1223.
                case 65:
                    if (Pricing.getAprakashGrahas()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getAprakashGrahas()) {
                            NativeUtils.event("PDAprakashGrahas", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, AprakashGrahasActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDAprakashGrahas", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1223");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from DREKKANAS. It opens DrekkanasActivity or the purchase popup with
                // product id 1221.
                case 67:
                    if (Pricing.getDrekkanas()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getDrekkanas()) {
                            NativeUtils.event("PDDrekkanas", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, DrekkanasActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDDrekkanas", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1221");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from BADHAKA_PLANETS, gated by getBadhaka. It opens
                // BadhakaPlanetsActivity or the purchase popup with product id 1222.
                case 68:
                    if (Pricing.getBadhaka()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getBadhaka()) {
                            NativeUtils.event("PDBadhaka", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, BadhakaPlanetsActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDBadhaka", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1222");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from NATAL_PLANET. On click it reads the device location through the
                // getZ* helpers and opens the transit natal planets screen; without the
                // entitlement the purchase popup gets product id 1271.
                case 69:
                    System.out.println(":// natal planets " + Pricing.getNatalPlanets());
                    if (Pricing.getNatalPlanets()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        //natal
                        if (Pricing.getNatalPlanets()) {
                            String latitude = getZLatitude();
                            String longitude = getZLongitude();
                            String offset = getZLocationOffset();
                            String placeName = getZLocationName();
                            NativeUtils.event("PDNatal", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, TransitNatalPlanetActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putExtra("lat", latitude);
                            intent.putExtra("lon", longitude);
                            intent.putExtra("placename", placeName);
                            intent.putExtra("locationOffset", offset);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDNatal", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1271");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from BAVA_MADHYA. Like handler 69 it reads the device location at click
                // time; without the entitlement the purchase popup gets product id 1270.
                case 70:
                    if (Pricing.getBavamadhya()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        //bavamadhya
                        if (Pricing.getBavamadhya()) {
                            String latitude = getZLatitude();
                            String longitude = getZLongitude();
                            String offset = getZLocationOffset();
                            String placeName = getZLocationName();
                            NativeUtils.event("PDBavamadhya", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, BhavamadyaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putExtra("lat", latitude);
                            intent.putExtra("lon", longitude);
                            intent.putExtra("placename", placeName);
                            intent.putExtra("locationOffset", offset);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDBavamadhya", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1270");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from CANVAS. It opens the canvas list or the purchase popup with product
                // id 1232.
                case 71:
                    if (Pricing.getCanvas()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getCanvas()) {
                            NativeUtils.event("PDCanvas", false);
                            Intent intent = new Intent(ProfileDetail_v4.this, CanvasListActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDCanvas", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1232");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from ASPECTS_TABLE_LIST, gated by getAllAspectsTable. It reads the
                // device location at click time; without the entitlement the purchase popup gets
                // product id 1272.
                case 72:
                    if (Pricing.getAllAspectsTable()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getAllAspectsTable()) {
                            String latitude = getZLatitude();
                            String longitude = getZLongitude();
                            String offset = getZLocationOffset();
                            String placeName = getZLocationName();
                            NativeUtils.event("PDAllAspects", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, AspectsAllTableActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putExtra("lat", latitude);
                            intent.putExtra("lon", longitude);
                            intent.putExtra("placename", placeName);
                            intent.putExtra("locationOffset", offset);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDAllAspects", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1272");
                            startActivity(lin);
                        }
                    });
                    break;

                // Reached from TITHI_PRAVESHA, gated by getTithiPraveshaChart. It opens
                // TithiPraveshaActivity or the purchase popup with product id 1202.
                case 73:
                    if (Pricing.getTithiPraveshaChart()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getTithiPraveshaChart()) {
                            NativeUtils.event("PDTithiPravesha", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, TithiPraveshaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDTithiPravesha", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1202");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from SOLAR_RETURN_CHART. It opens VarshphalActivity or the purchase
                // popup with product id 1026.
                case 74:
                    if (Pricing.getSolarReturnChart()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getSolarReturnChart()) {
                            NativeUtils.event("PDSolarreturn", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, VarshphalActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDSolarreturn", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1026");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from MUDDA_DASHA. It opens MuddaDashaActivity or the purchase popup with
                // product id 1027.
                case 75:

                    if (Pricing.getMuddaDasha()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getMuddaDasha()) {
                            NativeUtils.event("PDMuddaDasha", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, MuddaDashaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDMuddaDasha", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1027");
                            startActivity(lin);
                        }
                    });
                    break;

                // Reached from PATYAYINI_DASHA. It opens PatyayiniDashaActivity or the purchase
                // popup with product id 1028.
                case 76:
                    if (Pricing.getPatyayiniDasha()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getPatyayiniDasha()) {
                            NativeUtils.event("PDPatyayini", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, PatyayiniDashaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDPatyayini", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1028");
                            startActivity(lin);
                        }
                    });

                    break;
                // Reached from CHARA_DASHA. It opens CharaDasha_1 or the purchase popup with
                // product id 1032.
                case 77:

                    if (Pricing.getCharaDasha()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getCharaDasha()) {
                            NativeUtils.event("PDChara", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, CharaDasha_1.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDChara", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1032");
                            startActivity(lin);
                        }
                    });
                    break;

                // Reached from ASHTAKAVARGA. Without the entitlement it opens a dedicated
                // ashtakavarga purchase screen rather than the generic popup, passing product id
                // 1021.
                case 78:

                    if (Pricing.getAshtakavarga()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getAshtakavarga()) {
                            NativeUtils.event("PDAshtakavarga", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, NewAshtakavargaActivity.class);
                            // UserToken is DefaultUserId when that is non-null and the current
                            // user's token otherwise; handlers 80, 81, 82, 84 and 85 use the same
                            // fallback.
                            if (DefaultUserId != null) {
                                intent.putExtra("UserToken", DefaultUserId);
                            } else {
                                intent.putExtra("UserToken", NativeUtils.getUserToken());
                            }
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDAshtakavarga", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, AshtagavargaNewPurchaseActivity.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1021");
                            startActivity(lin);
                        }
                    });
                    break;

                // Reached from ARUDHA_PADAS, gated by getArudhaLagna. It re-formats profileDOB for
                // the Date extra and leaves Date out if parsing fails; without the entitlement the
                // purchase popup gets product id 1029.
                case 79:
                    if (Pricing.getArudhaLagna()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getArudhaLagna()) {
                            NativeUtils.event("PDArudhaLagna", true);
                            DateFormat datefrnew = NativeUtils.dateFormatter("EEE, MMM dd yyyy," + UtilsKt.getPrefs().getSelectedTimeFormat());
                            DateFormat dataformatnew = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a");
                            Intent intent = new Intent(ProfileDetail_v4.this, ArudhaLagnaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            try {
                                intent.putExtra("Date", dataformatnew.format(datefrnew.parse(profileDOB)));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            intent.putExtra("Address", profileLocationName);
                            intent.putExtra("Name", profileName);
                            intent.putStringArrayListExtra("ChartTypes", chartlist);
                            intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDArudhaLagna", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1029");
                            startActivity(lin);
                        }
                    });
                    break;

                // Reached from SHADBALA. It opens ShadbalaActivity or the purchase popup with
                // product id 1211.
                case 80:

                    if (Pricing.getShadbala()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getShadbala()) {
                            NativeUtils.event("PDShadbala", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, ShadbalaActivity.class);
                            if (DefaultUserId != null) {
                                intent.putExtra("UserToken", DefaultUserId);
                            } else {
                                intent.putExtra("UserToken", NativeUtils.getUserToken());
                            }
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDShadbala", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1211");
                            startActivity(lin);
                        }
                    });
                    break;


                // Reached from BHAVA_BALA. It opens BhavaBalaActivity or the purchase popup with
                // product id 1219.
                case 81:

                    if (Pricing.getBhavaBala()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getBhavaBala()) {
                            NativeUtils.event("PDBhavaBala", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, BhavaBalaActivity.class);
                            if (DefaultUserId != null) {
                                intent.putExtra("UserToken", DefaultUserId);
                            } else {
                                intent.putExtra("UserToken", NativeUtils.getUserToken());
                            }

                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);

                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDBhavabala", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1219");
                            startActivity(lin);
                        }
                    });

                    break;

                // Reached from BHAVA_BALA_TABLE. It shares handler 81's entitlement and product id
                // 1219, and adds deeplink "bhavabalatable" on the purchase path.
                case 82:

                    if (Pricing.getBhavaBala()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getBhavaBala()) {
                            NativeUtils.event("PDBhavaBalaTable", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, BhavaBalaTableActivity.class);
                            if (DefaultUserId != null) {
                                intent.putExtra("UserToken", DefaultUserId);
                            } else {
                                intent.putExtra("UserToken", NativeUtils.getUserToken());
                            }
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1219");
                            lin.putExtra("deeplink", "bhavabalatable");
                            startActivity(lin);
                        }
                    });
                    break;

                // Reached from BHAVA_CHALIT. It passes the re-formatted date, the address and
                // HelpLink, which stays null if the profile never loaded; without the entitlement
                // the purchase popup gets product id 1214.
                case 83:
                    if (Pricing.getBhavaChalitChart()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getBhavaChalitChart()) {
                            NativeUtils.event("PDBhavaChalitChart",true);
                            DateFormat datefrnew = NativeUtils.dateFormatter("EEE, MMM dd yyyy," + UtilsKt.getPrefs().getSelectedTimeFormat());
                            DateFormat dataformatnew = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a");
                            Intent intent = new Intent(ProfileDetail_v4.this, BhavaChalitChart.class);
                            intent.putExtra("ProfileId", ProfileId);
                            try {
                                intent.putExtra("Date", dataformatnew.format(datefrnew.parse(profileDOB)));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            intent.putExtra("Address", profileLocationName);
                            intent.putExtra("Name", profileName);
                            intent.putExtra("HelpLink", HelpLink);

                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDBhavaChalitChart", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1214");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from DEITIES_OF_DIVISIONAL_CHART. It forwards the chart lists; without
                // the entitlement the purchase popup gets product id 1218.
                case 84:
                    if (Pricing.getDeitiesDivisional()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getDeitiesDivisional()) {
                            NativeUtils.event("PDDeitiesDivisional", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, DeitiesOfDivisionalChartActivity.class);
                            if (DefaultUserId != null) {
                                intent.putExtra("UserToken", DefaultUserId);
                            } else {
                                intent.putExtra("UserToken", NativeUtils.getUserToken());
                            }
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putStringArrayListExtra("ChartTypes", chartlist);
                            intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDDeitiesDivisional", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1218");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from DETAILED_TARABALA. It opens the detailed tarabala table or the
                // purchase popup with product id 1220.
                case 85:
                    if (Pricing.getDetailedTaraBalaTable()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getDetailedTaraBalaTable()) {
                            NativeUtils.event("PDTaraBala", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, DetailedTarabalaTableActivity.class);
                            if (DefaultUserId != null) {
                                intent.putExtra("UserToken", DefaultUserId);
                            } else {
                                intent.putExtra("UserToken", NativeUtils.getUserToken());
                            }

                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDTaraBala", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1220");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from NARA_CHAKRA. It opens NaraChakraActivity or the purchase popup with
                // product id 1207.
                case 86:
                    //nara chakra
                    if (Pricing.getNaraChakra()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getNaraChakra()) {
                            NativeUtils.event("PDNaraChakra", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, NaraChakraActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDNaraChakra", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1207");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from ATMA_KARAKA. It opens SoulPlanetNewActivity or the purchase popup
                // with product id 1086.
                case 87:
                    //atma karaka
                    if (Pricing.getAtmaKaraka()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getAtmaKaraka()) {
                            NativeUtils.event("PDAtmakaraka", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, SoulPlanetNewActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDAtmakaraka", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1086");
                            startActivity(lin);
                        }
                    });
                    break;

                // Reached from BRAHMA_RUDRA. This is the only handler that leaves the icon as
                // inflated from the row layout, and it always opens without a check.
                case 88:
                    //brahma rudra
                    view.setOnClickListener(v -> {
                        NativeUtils.event("PDBrahmaRudra", true);
                        Intent intent = new Intent(ProfileDetail_v4.this, BrahmaRudraActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("ProfileName", profileName);
                        if (DefaultUserId != null) {
                            intent.putExtra("DefaultUserId", DefaultUserId);
                        }
                        startActivity(intent);

                    });
                    break;
                // Reached from DESTINY_POINT. It forwards the chart lists; without the entitlement
                // the purchase popup gets product id 1087.
                case 89:
                    if (Pricing.getDestinyPoint()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getDestinyPoint()) {
                            NativeUtils.event("PDDestinyPoint", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, DestinyPointReport.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putStringArrayListExtra("ChartTypes", chartlist);
                            intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDDestinyPoint", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1087");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from PLANETS_CLOSE_TO_YOGATARAS. It always opens.
                case 90:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        Intent intent = new Intent(ProfileDetail_v4.this, PlanetsCloseToYogatarasActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("ProfileName", profileName);
                        startActivity(intent);
                    });
                    break;
                // Reached from FORTUNA_POINT, gated by getFortune. It opens FortunReport or the
                // purchase popup with product id 1010.
                case 91:
                    if (Pricing.getFortune()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getFortune()) {
                            NativeUtils.event("PDFortunaPoint", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, FortunReport.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDFortunaPoint", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1010");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from UNEQUAL_NAKSHATRAS. Its purchase popup gets product id 1206 twice,
                // once as productId and once as Goto.
                case 92:
                    if (Pricing.getUnequalNakshatras()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getUnequalNakshatras()) {
                            NativeUtils.event("PDUnequalNakshatras", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, UnequalNakshatrasActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDUnequalNakshatras", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1206");
                            lin.putExtra("Goto", "1206");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from RAHU_KETU_ANALYSIS. It forwards the chart lists; without the
                // entitlement the purchase popup gets product id 1088.
                case 93:
                    if (Pricing.getRahuKetuAnalysis()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getRahuKetuAnalysis()) {
                            NativeUtils.event("PDRahuKetu", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, RaguKetuReport.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            intent.putStringArrayListExtra("ChartTypes", chartlist);
                            intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDRahuKetu", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1088");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from KARMAS_STORED_IN_CHAKRAS. It opens ProfileKarmaChakra or the
                // purchase popup with product id 1081.
                case 94:
                    if (Pricing.getKarmaStoredInChakras()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getKarmaStoredInChakras()) {
                            NativeUtils.event("PDKarmaChakra", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, ProfileKarmaChakra.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDKarmaChakra", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1081");
                            startActivity(lin);
                        }

                    });
                    break;
                // Reached from NADI_NAKSHATRA. It is unlocked for the default profile or for any
                // subscriber, and locked users go to the subscription screen rather than a
                // single-product popup.
                case 95:
                    if (NativeUtils.isDefaultProfileId(ProfileId) || Pricing.hasSubscription()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (NativeUtils.isDefaultProfileId(ProfileId) || Pricing.hasSubscription()) {
                            NativeUtils.event("PDNadiNakshatra", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, ProfileNadiNakshatra.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDNadiNakshatra", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPurchaseScreen.class);
                            lin.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                            startActivity(lin);

                        }
                    });
                    break;
                // Reached from NAVA_TARA. It uses the same default-profile-or-subscription rule as
                // handler 95, written as the negated form for the icon.
                case 96:
                    if (!Pricing.hasSubscription() && !NativeUtils.isDefaultProfileId(ProfileId)) {
                        image.setImageResource(R.drawable.ic_lock);
                    } else {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.hasSubscription() || NativeUtils.isDefaultProfileId(ProfileId)) {
                            NativeUtils.event("PDNavaTara", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, ProfileNavaTara.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDNavaTara", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPurchaseScreen.class);
                            lin.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                            startActivity(lin);

                        }
                    });
                    break;
                // Reached from NAKSHATRA_REMEDIES. It opens ProfileRemedies or the purchase popup
                // with product id 1082.
                case 97:
                    if (Pricing.getNakshatraRemedies()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }

                    view.setOnClickListener(v -> {
                        if (Pricing.getNakshatraRemedies()) {
                            NativeUtils.event("PDNakshatraRemedies", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, ProfileRemedies.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDNakshatraRemedies", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1082");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from MANTRA_REMEDIES. It opens the navagraha mantras screen or the
                // purchase popup with product id 1083.
                case 98:
                    if (Pricing.getMantraRemedies()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getMantraRemedies()) {
                            NativeUtils.event("PDMantraremedies", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, ProfileNavaraghaMantras.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDMantraremedies", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1083");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from NAKSHATRA_ANALYSIS. It always opens.
                case 99:

                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        NativeUtils.event("PDNakshatraAnalysis", false);
                        Intent intent = new Intent(ProfileDetail_v4.this, NakshatraAnalysisActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("ProfileName", profileName);
                        if (DefaultUserId != null) {
                            intent.putExtra("DefaultUserId", DefaultUserId);
                        }
                        startActivity(intent);
                    });
                    break;


                // Reached from EVENT_INSIGHTS. It opens EventsList or the purchase popup with
                // product id 1097.
                case 100:
                    if (Pricing.getEventInsights()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getEventInsights()) {
                            NativeUtils.event("PDEventInsights", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, EventsList.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDEventInsights", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1097");
                            startActivity(lin);
                        }
                    });
                    break;

                // Reached from SUPER_IMPOSE. It starts the superimpose generator with this profile
                // in both slots plus the chart lists; without the entitlement the purchase popup
                // gets product id 1096.
                case 101:
                    if (Pricing.getSuperImposeCharts()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getSuperImposeCharts()) {
                            NativeUtils.event("PDSuperImpose", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, GenerateSuperImpose.class);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            intent.putExtra("ProfileName1", profileName);
                            intent.putExtra("ProfileName2", profileName);
                            intent.putExtra("ProfileId1", ProfileId);
                            intent.putExtra("ProfileId2", ProfileId);
                            intent.putStringArrayListExtra("ChartTypes", chartlist);
                            intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDSuperImpose", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1096");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from PAI_MAP. It uses the default-profile-or-subscription rule, and on
                // open sends three analytics events before showing PaiMapUrl in the web page
                // screen under a fixed title.
                case 102:
                    if (!Pricing.hasSubscription() && !NativeUtils.isDefaultProfileId(ProfileId)) {
                        image.setImageResource(R.drawable.ic_lock);
                    } else {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.hasSubscription() || NativeUtils.isDefaultProfileId(ProfileId)) {
                            NativeUtils.event("PDPaiMap", true);
                            NativeUtils.eventnew("pai_map",Pricing.hasSubscription(),true);
                            UtilsKt.CIOPurchaseEvent("", "", false,
                                    false, true, true, "pai_map_view");
                            Intent intent = new Intent(ProfileDetail_v4.this, WebPageActivity.class);
                            intent.putExtra("Url", PaiMapUrl);
                            intent.putExtra("Title", "Pai Map");
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDPaiMap", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPurchaseScreen.class);
                            lin.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                            startActivity(lin);

                        }
                    });
                    break;
                // Reached from NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS. It opens the screen or the
                // purchase popup with product id 1094.
                case 103:
                    if (Pricing.getNakshatrasOfAllDivisionalCharts()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getNakshatrasOfAllDivisionalCharts()) {
                            NativeUtils.event("PDNakshatraDivisionalCharts", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, NakshatrasOfAllDivisionalChartsActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDNakshatraDivisionalCharts", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1094");
                            startActivity(lin);

                        }
                    });
                    break;
                // Reached from PLANETS_IN_DIVISIONAL_CHARTS, gated by getPlanetInDivisionalCharts.
                // It opens the screen or the purchase popup with product id 1266.
                case 104:
                    if (Pricing.getPlanetInDivisionalCharts()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getPlanetInDivisionalCharts()) {
                            NativeUtils.event("PDPlanetsInDivisionalCharts", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, PlanetsInDivisionalChartsActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDPlanetsInDivisionalCharts", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1266");
                            startActivity(lin);

                        }

                    });
                    break;

                // Reached from VISHNU_SHLOKAS. It opens VishnuReport or the purchase popup with
                // product id 1089.
                case 105:
                    if (Pricing.getVishnuShloka()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getVishnuShloka()) {
                            NativeUtils.event("PDVishnu", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, VishnuReport.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDVishnu", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1089");
                            startActivity(lin);

                        }
                    });
                    break;

                // Reached from VIMSHOTTARI_DASHA_REMEDIES. It opens the remedies screen or the
                // purchase popup with product id 1298.
                case 106:
                    if (Pricing.getVimshottariDashaRemedies()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getVimshottariDashaRemedies()) {
                            NativeUtils.event("PDVimshottariDashaRemedies", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, VimshottariDashaRemediesActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDVimshottariDashaRemedies", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1298");
                            startActivity(lin);

                        }
                    });
                    break;

                // Reached from PHOTO_INSIGHTS. It opens the photo insights extension screen or the
                // purchase popup with product id 1080.
                case 107:
                    if (Pricing.getPhotoInsights()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getPhotoInsights()) {
                            NativeUtils.event("PDPhotoInsights", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, PhotoInsightsExtensionActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDPhotoInsights", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1080");
                            startActivity(lin);

                        }
                    });
                    break;

                // Reached from ASTRONOMICAL_DATA. It opens AstronomicalDataActivity or the
                // purchase popup with product id 1304.
                case 108:
                    if (Pricing.getAstronomicalData()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getAstronomicalData()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("PDAstronimicaldata", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, AstronomicalDataActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDAstronimicaldata", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1304");
                            startActivity(lin);

                        }
                    });
                    break;

                // Reached from SARVATOBHADRA_CHAKRA. It opens SarvatobhadraChakraActivity or the
                // purchase popup with product id 1307.
                case 109:
                    if (Pricing.getSarvatoBhadraChakra()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getSarvatoBhadraChakra()) {
                            NativeUtils.event("PDSarvatobhadra_chakra", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, SarvatobhadraChakraActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDSarvatobhadra_chakra", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1307");
                            startActivity(lin);

                        }
                    });
                    break;
                // Reached from GOCHARA_FROM_MOON. It always opens the moon transit screen, with no
                // check.
                case 110:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        tvNew.setVisibility(View.GONE);
                        Intent intent = new Intent(ProfileDetail_v4.this, GoCharaTransitMoonActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("ProfileName", profileName);
                        if (DefaultUserId != null) {
                            intent.putExtra("DefaultUserId", DefaultUserId);
                        }
                        startActivity(intent);
                    });
                    break;

                // Reached from BODY_PARTS, gated by getBodyPartsTable. It opens BodyPartsActivity
                // or the purchase popup with product id 1305.
                case 111:
                    if (Pricing.getBodyPartsTable()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getBodyPartsTable()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("PDBody_parts_table", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, BodyPartsActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDBody_parts_table", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1305");
                            startActivity(lin);

                        }
                    });
                    break;

                // Reached from ASHTAKAVARGA_KAKSHYA. It always opens.
                case 112:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        Intent intent = new Intent(ProfileDetail_v4.this, AshtakavargaKakshyaActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("ProfileName", profileName);
                        if (DefaultUserId != null) {
                            intent.putExtra("DefaultUserId", DefaultUserId);
                        }
                        startActivity(intent);
                    });
                    break;

                // Reached from CHART_EXPLANATIONS. It passes the location name and the
                // re-formatted DOB under ProfileDOB; without the entitlement the purchase popup
                // gets product id 1312.
                case 113:
                    if (Pricing.getChartExplanation()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getChartExplanation()) {
                            tvNew.setVisibility(View.GONE);
                            DateFormat datefrnew = NativeUtils.dateFormatter("EEE, MMM dd yyyy," + UtilsKt.getPrefs().getSelectedTimeFormat());
                            DateFormat dataformatnew = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a");
                            NativeUtils.event("PDChartExplanation", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, ChartExplanationActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putExtra("ProfileLocationName", profileLocationName);
                            try {
                                intent.putExtra("ProfileDOB", dataformatnew.format(datefrnew.parse(profileDOB)));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDChartExplanation", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1312");
                            startActivity(lin);
                        }
                    });
                    break;


                // Reached from SHADBALA_TABLE. It opens ShadbalaTableActivity or the purchase
                // popup with product id 1328.
                case 114:
                    if (Pricing.getShadbalaTable()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getShadbalaTable()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("PD_Shadbala_table", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, ShadbalaTableActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PD_Shadbala_table", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1328");
                            startActivity(lin);

                        }
                    });
                    break;

                // Reached from GRAHA_ARUDHAS. It opens GrahaArudhasActivity or the purchase popup
                // with product id 1313.
                case 115:
                    if (Pricing.getGrahaArudhas()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getGrahaArudhas()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("PD_Graha_arudhas", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, GrahaArudhasActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PD_Graha_arudhas", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1313");
                            startActivity(lin);

                        }
                    });
                    break;

                // Reached from VARGOTTAMA, gated by getAmshaVargottama. It opens the amsha and
                // bhava vargottama screen or the purchase popup with product id 1315.
                case 116:
                    if (Pricing.getAmshaVargottama()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getAmshaVargottama()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("PD_vargottama", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, AmshaAndBhavaVargottamaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PD_vargottama", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1315");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from DINAM_TARABAL_ALL_GRAHAS. It opens DinaTarabalaTableActivity or the
                // purchase popup with product id 1306.
                case 117:
                    if (Pricing.getDinamTarabalaAllGrahas()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getDinamTarabalaAllGrahas()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("PDDinam_tarabala_all_grahs", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, DinaTarabalaTableActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDDinam_tarabala_all_grahs", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1306");
                            startActivity(lin);

                        }
                    });
                    break;

                // Reached from MRTYU_BHAGA, gated by getMrtyubhaga. It opens MrtyuBhagaActivity or
                // the purchase popup with product id 1332.
                case 118:
                    if (Pricing.getMrtyubhaga()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getMrtyubhaga()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("PDMRTYU_BHAGA", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, MrtyuBhagaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDDinam_tarabala_all_grahs", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1332");
                            startActivity(lin);

                        }
                    });
                    break;


                // Reached from DEBILITY_AND_NEECHABHANGA. It opens the debility screen or the
                // purchase popup with product id 1333.
                case 119:
                    if (Pricing.getDebilitationAndNeechaBhanga()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getDebilitationAndNeechaBhanga()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("PDDEBILITY_AND_NEECHABHANGA", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, DebilityNeechabangaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDDebility_and_Neechabhanga", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1333");
                            startActivity(lin);

                        }
                    });
                    break;

                // Reached from OVERLAPCHART. It shares the superimpose entitlement and product id
                // 1096 with handler 101, and adds deeplink "overlapcharts" on the purchase path.
                case 120:
                    if (Pricing.getSuperImposeCharts()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getSuperImposeCharts()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("OVERLAPCHART", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, OverlapChartsActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDOverlap_Chart", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("deeplink", "overlapcharts");
                            lin.putExtra("productId", "1096");

                            startActivity(lin);

                        }
                    });
                    break;
                // Reached from NAKSHATRA_ASPECTS_LATTA. On an entitled open it records the "new"
                // key as seen; without the entitlement the purchase popup gets product id 1347.
                case 121:
                    if (Pricing.getNakshatraAspectsLatta()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getNakshatraAspectsLatta()) {
                            tvNew.setVisibility(View.GONE);
                            newProducts.edit().putBoolean("NEW_PRODUCT_NAKSHATRA_ASPECTS_LATTA", false).apply();
                            NativeUtils.event("NAKSHATRA_ASPECTS_LATTA", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, NakshatraAspectAndLattaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDNakshatraAspectLatta", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1347");
                            startActivity(lin);
                        }
                    });
                    break;

                // Reached from KEYTRANSITSOFMONTH. It opens the key transits screen or the
                // purchase popup with product id 1336.
                case 122:
                    if (Pricing.getKeyTransitsOfMonth()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getKeyTransitsOfMonth()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("KEYTRANSITSOFMONTH", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, KeyTransitsOfMonthActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDKeyTransitsOfMonth", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1336");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from TRANSIT_SUMMARY. It opens the transit summary list or the purchase
                // popup with product id 1355.
                case 123:
                    if (Pricing.getTransitSummary()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getTransitSummary()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("TRANSIT_SUMMARY", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, TransitSummaryListNewActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDKeyTransitSummary", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1355");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from PLANETARY_FRIENDSHIPS. It opens the friendship screen or the
                // purchase popup with product id 1337.
                case 124:
                    if (Pricing.getFriendshipBetweenPlanet()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getFriendshipBetweenPlanet()) {
                            tvNew.setVisibility(View.GONE);
                            NativeUtils.event("PDPLANETARY_FRIENDSHIPS", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, FriendshipBetweenPlanetActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDFriendshipBetweenPlanet", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1337");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from IMPORTANT_DAYS_2021. It always opens and passes the row title and
                // raw type string along with NeedCheck "Y".
                case 125:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        NativeUtils.event("PDIMPORTANT_DAYS_2021", true);
                        Intent intent = new Intent(ProfileDetail_v4.this, ImportantDaysSubListActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("ProfileName", profileName);
                        intent.putExtra("Title", goTo);
                        intent.putExtra("Type", dType);
                        intent.putExtra("NeedCheck", "Y");
                        if (DefaultUserId != null) {
                            intent.putExtra("DefaultUserId", DefaultUserId);
                        }
                        startActivity(intent);
                    });
                    break;
                // Reached from DEITIES_HOUSE_TABLE. It always opens and passes the "alone" chart
                // lists, not chartlist, together with the row title, type and NeedCheck "Y".
                case 126:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        NativeUtils.event("DEITIES_HOUSE_TABLE", true);
                        Intent intent = new Intent(ProfileDetail_v4.this, DeitiesHouseTableActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("ProfileName", profileName);
                        intent.putExtra("Title", goTo);
                        intent.putExtra("Type", dType);
                        intent.putStringArrayListExtra("ChartTypes", chartlistalone);
                        intent.putStringArrayListExtra("ChartTypesDes", chartlistdescalone);
                        intent.putExtra("NeedCheck", "Y");
                        if (DefaultUserId != null) {
                            intent.putExtra("DefaultUserId", DefaultUserId);
                        }
                        startActivity(intent);
                    });
                    break;
                // Reached from AMSHA_TITHI_TABLE. It passes the "alone" chart lists with title and
                // type; without the entitlement the purchase popup gets product id 1356.
                case 127:
                    if (Pricing.getAmshaAndTithiTable()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getAmshaAndTithiTable()) {
                            NativeUtils.event("AMSHA_TITHI_TABLE", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, AmsaAndTithiTableActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putExtra("Title", goTo);
                            intent.putExtra("Type", dType);
                            intent.putStringArrayListExtra("ChartTypes", chartlistalone);
                            intent.putStringArrayListExtra("ChartTypesDes", chartlistdescalone);
                            intent.putExtra("NeedCheck", "Y");
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDAmshaAndTithiTable", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1356");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from DISTANCE_FROM_MRTYU_BHAGA. It passes the "alone" chart lists;
                // without the entitlement the purchase popup gets product id 1354.
                case 128:
                    if (Pricing.getDistanceOfMrtyuBaga()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getDistanceOfMrtyuBaga()) {
                            NativeUtils.event("DISTANCE_FROM_MRTYU_BHAGA", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, DistanceMrityuBhagaActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putExtra("Title", goTo);
                            intent.putExtra("Type", dType);
                            intent.putStringArrayListExtra("ChartTypes", chartlistalone);
                            intent.putStringArrayListExtra("ChartTypesDes", chartlistdescalone);
                            intent.putExtra("NeedCheck", "Y");
                            if (DefaultUserId != null) {
                                intent.putExtra("DefaultUserId", DefaultUserId);
                            }
                            startActivity(intent);
                        } else {
                            NativeUtils.event("PDDistanceFromMrituBhaga", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1354");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from DIGITAL_CALENDAR_2021. It always opens the calendar with the title,
                // type and NeedCheck "Y".
                case 129:
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        NativeUtils.event("DigitalCalendar2021", true);
                        Intent intent = new Intent(ProfileDetail_v4.this, DigitalAstrologyCalendarActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("ProfileName", profileName);
                        intent.putExtra("Title", goTo);
                        intent.putExtra("Type", dType);
                        intent.putExtra("NeedCheck", "Y");
                        if (DefaultUserId != null) {
                            intent.putExtra("DefaultUserId", DefaultUserId);
                        }
                        startActivity(intent);
                    });
                    break;
                // Reached from VARNADA_CHART. It records the Varnada "new" key as seen, although
                // this case never shows the tag itself; without the entitlement the purchase popup
                // gets product id 1360.
                case 130:
                    if (Pricing.getVarnada()) {
                        image.setImageResource(R.drawable.ic_calc_forward);
                    } else {
                        image.setImageResource(R.drawable.ic_lock);
                    }
                    view.setOnClickListener(v -> {
                        if (Pricing.getVarnada()) {
                            tvNew.setVisibility(View.GONE);
                            newProducts.edit().putBoolean("NEW_PRODUCT_VARNADA_CHART", false).apply();
                            NativeUtils.event("VARNADA_CHART", true);
                            Intent intent = new Intent(ProfileDetail_v4.this, VarnadaChartActivity.class);
                            intent.putExtra("ProfileId", ProfileId);
                            intent.putExtra("ProfileName", profileName);
                            intent.putExtra("Title", goTo);
                            startActivity(intent);
                        } else {
                            NativeUtils.event("VARNADA_CHART", false);
                            Intent lin = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                            lin.putExtra("ProfileId", ProfileId);
                            lin.putExtra("MasterFlag", MasterFlag);
                            lin.putExtra("productId", "1360");
                            startActivity(lin);
                        }
                    });
                    break;
                // Reached from AMSHA. It shows the "new" tag until the first open and always opens
                // AmshaActivity with the row title.
                case 131:
                    if (newProducts.getBoolean("NEW_PRODUCT_AMSHA", true)) {
                        tvNew.setVisibility(View.VISIBLE);
                    }
                    image.setImageResource(R.drawable.ic_calc_forward);
                    view.setOnClickListener(v -> {
                        tvNew.setVisibility(View.GONE);
                        newProducts.edit().putBoolean("NEW_PRODUCT_AMSHA", false).apply();
                        NativeUtils.event("AMSHA", true);
                        Intent intent = new Intent(ProfileDetail_v4.this, AmshaActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("ProfileName", profileName);
                        intent.putExtra("Title", goTo);
                        startActivity(intent);
                    });
                    break;
                // Index -1 from an unknown type lands here and leaves the row without a click
                // listener.
                default:
                    break;
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Opens the link inside the app's web page screen. A URL containing "type=GANESH" or
     * "type=LINGA" also sends that report's analytics events; any other link is just opened.
     */
    private void openLink(String webLink) {
        try {
            Intent i = new Intent(this, WebPageActivity.class);
            i.putExtra("Url", webLink);
            i.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_cosmic_insights());
            startActivity(i);
            if (webLink.contains("type=GANESH"))
            {
                UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "your_nakshatra_ganesha_views");
                NativeUtils.eventnew("your_nakshatra_ganesha",Pricing.hasSubscription(),false);
                NativeUtils.event("PDNakshatraganapati", false);
            }
            else if (webLink.contains("type=LINGA"))
            {
                UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "your_jyothilingam_view");
                NativeUtils.eventnew("your_jyothilingam",Pricing.hasSubscription(),false);
                NativeUtils.event("PDJyotirlingam", false);
            }

        } catch (Exception e) {
            L.error(e);
        }
    }

    private void loadModules() {
        try {
            // Returns without touching the lists when the JSON has not loaded or lacks either
            // layer, so filterModules then re-renders whatever the lists already hold.
            if (modulesDetail == null||!modulesDetail.has("TopLayer")||!modulesDetail.has("BottomLayer")) return;
            JSONArray topLayer = modulesDetail.getJSONArray("TopLayer");
            JSONArray bottomLayer = modulesDetail.getJSONArray("BottomLayer");
            // Banner is fetched with getJSONArray, so a response without it throws here, before
            // the lists are cleared; modules1 and modules2 then keep their previous contents.
            JSONArray banner = modulesDetail.getJSONArray("Banner");
            try {
                // Runs in its own try, so a malformed ButtonSector only hides the button and does
                // not stop the modules from loading.
                if (modulesDetail.has("ButtonSector")) {
                    JSONObject buttons = modulesDetail.getJSONObject("ButtonSector");
                    buttonsector.setText(buttons.getString("Text"));
                    buttonsector.setOnClickListener(v -> {
                        try {
                            // The Link is read from the captured JSON object each time the button
                            // is clicked, not once when the listener is bound.
                            UtilsKt.canOpenUrl(this, buttons.getString("Link"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                    buttonsector.setVisibility(View.VISIBLE);
                } else {
                    buttonsector.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                buttonsector.setVisibility(View.GONE);

            }
            // Only the first banner entry's ImagePath is shown, even when the array holds several.
            if (banner.length() > 0) {
                bannerImageView.setVisibility(View.VISIBLE);
                load(bannerImageView, banner.getJSONObject(0).getString("ImagePath"));
            } else {
                bannerImageView.setVisibility(View.GONE);
            }
            // Clearing and refilling keeps JSON order; a missing Name, Type or Tag in any entry
            // throws, is caught below, and leaves the list cut off at that entry.
            modules1.clear();
            for (int i = 0; i < topLayer.length(); i++) {
                JSONObject jsonObject = topLayer.getJSONObject(i);
                modules1.add(new Modules(jsonObject.getString("Name"), jsonObject.getString("Type"), jsonObject.getString("Tag")));
            }
            modules2.clear();
            for (int i = 0; i < bottomLayer.length(); i++) {
                JSONObject jsonObject = bottomLayer.getJSONObject(i);
                modules2.add(new Modules(jsonObject.getString("Name"), jsonObject.getString("Type"), jsonObject.getString("Tag")));
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Loads the profile details over HTTP. Its arguments are the device latitude and longitude
     * passed in by getData.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Clearing the lists and report containers before the request means an empty screen is
            // shown while loading, and results are not appended twice.
            chartlist.clear();
            chartlistdesc.clear();
            naklist.clear();
            naklistdes.clear();
            add_content.removeAllViews();
            add_list.removeAllViews();
            ProgressHUD.show(ProfileDetail_v4.this);
        }

        @Override
        protected Boolean doInBackground(String... data) {

            try {
                // UserToken falls back to the current user's token when DefaultUserId is null;
                // UpdatedVersionFlag is always sent as "CA".
                HashMap<String, String> apiparams = new HashMap<>();
                if (DefaultUserId != null) {
                    apiparams.put("UserToken", DefaultUserId);
                } else {
                    apiparams.put("UserToken", NativeUtils.getUserToken());
                }
                apiparams.put("ProfileId", ProfileId);
                apiparams.put("DeviceLatitude", data[0]);
                apiparams.put("DeviceLongitude", data[1]);
                apiparams.put("UpdatedVersionFlag", "CA");
                dataregResponse = new PostHelper().performPostCall("https://api.example/v5/public/profile/profiledetails", apiparams, ProfileDetail_v4.this);
                L.m("res", "res PROFILE_DETAIL res " + dataregResponse);
                // Success only means a non-empty body arrived and the task was not cancelled;
                // SuccessFlag is checked later, on the main thread.
                return !isCancelled() && dataregResponse != null && dataregResponse.length() != 0;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {

                // The progress indicator is hidden before parsing, so parse failures and a
                // SuccessFlag other than "Y" leave the screen quietly blank.
                ProgressHUD.dismissHUD();
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {

                        final JSONObject object = new JSONObject(dataregResponse);
                        if (object.getString("SuccessFlag").equals("Y")) {
                            // All UI filling happens inside this callback, so nothing is shown
                            // until GetPurchasedItems calls back; any exception inside it is
                            // caught at the end of the callback.
                            new GetPurchasedItems(ProfileDetail_v4.this, (signStr, bhuktiDashaEndDateStr, dasaRelatedStr, dasaDateRelatedStr) -> {


                                try {
                                    DriverManager.println("GetPurchasedItems ==> Success");
                                    JSONObject jsonObject = object.getJSONObject("Details");
                                    JSONArray jsonDetails = jsonObject.getJSONArray("Items");
                                    JSONArray birthInfo = jsonObject.getJSONArray("BirthInfo");

                                    // The more-info button is hidden unless BirthInfo[0] has
                                    // ShowButton "Y". When shown, users with the entitlement get a
                                    // share chooser for its Url (only if Url exists), and others
                                    // get the purchase popup with product id 1358.
                                    if (birthInfo.length() > 0) {
                                        if (birthInfo.getJSONObject(0).has("ShowButton") && birthInfo.getJSONObject(0).getString("ShowButton").equalsIgnoreCase("Y")) {
                                            txtGetMoreInfo.setText(birthInfo.getJSONObject(0).getString("Title"));
                                            txtGetMoreInfo.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    try {
                                                        if (Pricing.getMoreInfo()) {
                                                            NativeUtils.eventnew("get_more_info", Pricing.getMoreInfo(),true);
                                                            if (birthInfo.getJSONObject(0).has("Url")) {
                                                                ShareCompat.IntentBuilder.from(ProfileDetail_v4.this)
                                                                        .setType("text/plain")
                                                                        .setSubject(getString(R.string.app_name))
                                                                        .setText(birthInfo.getJSONObject(0).getString("Url"))
                                                                        .setChooserTitle(App.prefs.getLanguagePrefs().getStr_share_via())
                                                                        .startChooser();
                                                            }
                                                        } else {
                                                            Intent intent = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                                                            intent.putExtra("ProfileId", ProfileId);
                                                            intent.putExtra("MasterFlag", MasterFlag);
                                                            intent.putExtra("productId", "1358");
                                                            startActivity(intent);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        } else {
                                            txtGetMoreInfo.setVisibility(View.GONE);
                                        }
                                    } else {
                                        txtGetMoreInfo.setVisibility(View.GONE);
                                    }
                                    // A missing EditOverRideFlag throws inside this inner try and
                                    // is ignored, so editFlag keeps its earlier value.
                                    try {
                                        if (jsonObject.getString("EditOverRideFlag").equalsIgnoreCase("Y")) {
                                            editFlag = true;
                                        }
                                    } catch (Exception e) {
                                        L.error(e);
                                    }

                                    // Items[0] holds the profile itself; every field read below
                                    // comes from that first element.
                                    UtilsKt.getPrefs().setTransitBirthChartFlag(jsonDetails.getJSONObject(0).getString("TransitBirthChartFlag"));

                                    profileName = jsonDetails.getJSONObject(0).getString("ProfileName");
                                    name.setText(profileName);
                                    CelebrityFlag = jsonDetails.getJSONObject(0).getString("CelebrityFlag");
                                    HelpLink = jsonDetails.getJSONObject(0).getString("HelpLink");
                                    DoshaLink = jsonDetails.getJSONObject(0).getString("DoshaLink");
                                    HouseDetailsLink = jsonDetails.getJSONObject(0).getString("HouseDetailsLink");
                                    PaiMapUrl = jsonDetails.getJSONObject(0).getString("PaiMapUrl");

                                    // Birth data is parsed in its own try, so a bad DateOfBirth
                                    // leaves dob as the creation time and skips
                                    // DateOfBirthFormatted, while the rest of the screen still
                                    // fills.
                                    try {
                                        birthlat = jsonDetails.getJSONObject(0).getString("Latitude");
                                        birthlon = jsonDetails.getJSONObject(0).getString("Longitude");
                                        birthlocationOffset = jsonDetails.getJSONObject(0).getString("LocationOffset");
                                        birthDate = jsonDetails.getJSONObject(0).getString("DateOfBirth");
                                        dob = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(birthDate);
                                        if (jsonDetails.getJSONObject(0).has("DateOfBirthFormatted")) {

                                            DateOfBirthFormatted = jsonDetails.getJSONObject(0).getString("DateOfBirthFormatted");
                                        }
                                    } catch (Exception e) {
                                        L.error(e);
                                    }

                                    // The save-profile label means this is a celebrity profile in
                                    // save mode. If the server reports it as already added, the
                                    // save button is swapped for suggest-edit, as after a
                                    // successful add.
                                    if (edit.getText().toString().equalsIgnoreCase(UtilsKt.getPrefs().getLanguagePrefs().getStr_save_profile())) {
                                        if (jsonDetails.getJSONObject(0).has("CelebrityAddedFlag") && jsonDetails.getJSONObject(0).getString("CelebrityAddedFlag").equals("Y")) {
                                            lay_edit.setVisibility(View.GONE);
                                            suggest.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    // The lock over the fixed Panchapakshi tile follows the
                                    // entitlement at the moment of loading. Its click re-checks
                                    // the flag and sends non-entitled users to the free-user
                                    // screen with product id 1200.
                                    if (Pricing.getPanchapakshi()) {
                                        findViewById(R.id.img_lock_panchapakshi).setVisibility(View.GONE);
                                    } else {
                                        findViewById(R.id.img_lock_panchapakshi).setVisibility(View.VISIBLE);
                                    }
                                    findViewById(R.id.layoutPanchapakshi).setOnClickListener(view -> {

                                        if (Pricing.getPanchapakshi()) {
                                            NativeUtils.event("PDPanchapakshi", true);
                                            Intent intent = new Intent(ProfileDetail_v4.this, PanchapakshiActivity.class);
                                            intent.putExtra("ProfileId", ProfileId);
                                            intent.putExtra("ProfileName", profileName);
                                            startActivity(intent);
                                        } else {
                                            NativeUtils.event("PDPanchapakshi", false);
                                            Intent intent = new Intent(ProfileDetail_v4.this, PanchapakshiFreeUserActivity.class);
                                            intent.putExtra("ProfileId", ProfileId);
                                            intent.putExtra("ProfileName", profileName);
                                            intent.putExtra("MasterFlag", MasterFlag);
                                            intent.putExtra("productId", "1200");
                                            startActivity(intent);
                                        }
                                    });

                                    // The panchaka rahita tile works like the module handler,
                                    // except that its purchase path also finishes this screen
                                    // after starting the popup with product id 1030.
                                    if (Pricing.getPanchakaRahita()) {
                                        findViewById(R.id.img_lock_panchakaRahita).setVisibility(View.GONE);
                                    } else {
                                        findViewById(R.id.img_lock_panchakaRahita).setVisibility(View.VISIBLE);
                                    }
                                    findViewById(R.id.layoutPanchakaRahita).setOnClickListener(view -> {

                                        if (Pricing.getPanchakaRahita()) {
                                            NativeUtils.event("PDPanchakaRahita", true);
                                            Intent intent = new Intent(ProfileDetail_v4.this, PanchakaRahitaActivity.class);
                                            intent.putExtra("ProfileId", ProfileId);
                                            intent.putExtra("ProfileName", profileName);
                                            startActivity(intent);
                                        } else {
                                            NativeUtils.event("PDPanchakaRahita", false);
                                            Intent intent = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                                            intent.putExtra("ProfileId", ProfileId);
                                            intent.putExtra("MasterFlag", MasterFlag);
                                            intent.putExtra("productId", "1030");
                                            startActivity(intent);
                                            finish();
                                        }
                                    });

                                    // The tarabala/chandrabala tile opens TarabalaChandraBala with
                                    // the device location read at click time. Its purchase path
                                    // uses product id 1093 and finishes this screen.
                                    if (Pricing.getTarabalaAndChandrabala()) {
                                        findViewById(R.id.img_lock_tarabalaChandrabala).setVisibility(View.GONE);
                                    } else {
                                        findViewById(R.id.img_lock_tarabalaChandrabala).setVisibility(View.VISIBLE);
                                    }
                                    findViewById(R.id.layoutTarabalaChandrabala).setOnClickListener(view -> {

                                        if (Pricing.getTarabalaAndChandrabala()) {
                                            NativeUtils.event("PDTaraChandrabala", true);
                                            final String lat = getZLatitude(), lon = getZLongitude(), locationOffset = getZLocationOffset();
                                            final String placeName = getZLocationName();
                                            Intent intent = new Intent(ProfileDetail_v4.this, TarabalaChandraBala.class);
                                            intent.putExtra("ProfileId", ProfileId);
                                            intent.putExtra("lat", lat);
                                            intent.putExtra("lon", lon);
                                            intent.putExtra("placename", placeName);
                                            intent.putExtra("locationOffset", locationOffset);
                                            startActivity(intent);
                                        } else {
                                            NativeUtils.event("PDTaraChandrabala", false);
                                            Intent intent = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                                            intent.putExtra("ProfileId", ProfileId);
                                            intent.putExtra("MasterFlag", MasterFlag);
                                            intent.putExtra("productId", "1093");
                                            startActivity(intent);
                                            finish();
                                        }
                                    });

                                    // Storing the title list and then calling filterModules("")
                                    // renders the full module lists; any text already typed in the
                                    // search field is not reapplied.
                                    modulesDetail = jsonDetails.getJSONObject(0).getJSONObject("ProfileTitleList");
                                    filterModules("");
                                    // Builds the display date from DateOfBirth. For example,
                                    // "1990-05-14 06:30:00" becomes "Mon, May 14 1990", followed
                                    // by ", " and the time converted to the user's chosen format,
                                    // such as "06:30 AM" for hh:mm a.
                                    DateFormat inputFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                    DateFormat displayFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy");
                                    profileDOB = displayFormat.format(inputFormat.parse(jsonDetails.getJSONObject(0).getString("DateOfBirth")));
                                    profileDOB += ", " + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), jsonDetails.getJSONObject(0).getString("DateOfBirth"));
                                    date.setText(profileDOB + " - " + jsonDetails.getJSONObject(0).getString("Place"));
                                    profileLocationName = jsonDetails.getJSONObject(0).getString("Place");
                                    sign.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moonsign() + " " + jsonDetails.getJSONObject(0).getString("Sign"));
                                    UtilsKt.loadSignImage(nak_image, jsonDetails.getJSONObject(0).getString("SignImage"));

                                    // Appended without clearing here because onPreExecute already
                                    // emptied naklist and naklistdes; each Key/Description pair
                                    // stays aligned by index.
                                    JSONArray turedaysa = jsonDetails.getJSONObject(0).getJSONArray("NakshatraDropDesc");
                                    for (int b = 0; b < turedaysa.length(); b++) {
                                        naklist.add(turedaysa.getJSONObject(b).getString("Key"));
                                        naklistdes.add(turedaysa.getJSONObject(b).getString("Description"));
                                    }

                                    try {
                                        // In its own try, so a missing array leaves
                                        // dasaSandhiAntarDashaPlanets at its previous value and
                                        // does not abort the load.
                                        JSONArray X = jsonDetails.getJSONObject(0).getJSONArray("DasaSandhiAntarDashaPlanets");
                                        dasaSandhiAntarDashaPlanets = X.toString();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // chartlist was cleared in onPreExecute, while the "alone"
                                    // lists below are cleared here, just before they are refilled.
                                    JSONArray selarray = jsonDetails.getJSONObject(0).getJSONArray("ChartSection");
                                    for (int b = 0; b < selarray.length(); b++) {
                                        chartlist.add(selarray.getJSONObject(b).getString("Key"));
                                        chartlistdesc.add(selarray.getJSONObject(b).getString("Description"));
                                    }


                                    JSONArray selarrayAlone = jsonDetails.getJSONObject(0).getJSONArray("ChartDropSectionAlone");
                                    chartlistalone.clear();
                                    chartlistdescalone.clear();
                                    chartlistAdditionalalone.clear();


                                    for (int b = 0; b < selarrayAlone.length(); b++) {
                                        chartlistalone.add(selarrayAlone.getJSONObject(b).getString("Key"));
                                        chartlistdescalone.add(selarrayAlone.getJSONObject(b).getString("Description"));

                                        // A missing AdditionalChartFlag throws and aborts the rest
                                        // of the callback, including special reports, because only
                                        // the outer catch covers this loop.
                                        if (selarrayAlone.getJSONObject(b).getString("AdditionalChartFlag").equalsIgnoreCase("Y")) {
                                            chartlistAdditionalalone.add(selarrayAlone.getJSONObject(b).getString("Key"));

                                        }
                                    }

                                    // Saves the MahaDasha chart section into app preferences as
                                    // Gson output, so other screens can read it without this
                                    // activity.
                                    Gson gson = new Gson();
                                    JSONArray selarraychartMahaDasaAlone = jsonDetails.getJSONObject(0).getJSONArray("ChartDropSectionMahaDasaAlone");
                                    App.prefs.setChartDropSectionMahaDasaAlone(gson.toJson(selarraychartMahaDasaAlone));

                                    JSONArray speicalreports = jsonDetails.getJSONObject(0).getJSONArray("SpecialReportsData");
                                    DriverManager.println("SpecialReportsData ==>" + speicalreports.length());
                                    // Each special report is either a TABLE card added to
                                    // add_content or a LIST of rows added to add_list; any other
                                    // DisplayType is skipped.
                                    for (int b = 0; b < speicalreports.length(); b++) {
                                        if (speicalreports.getJSONObject(b).getString("DisplayType").equals("TABLE")) {

                                            View view = LayoutInflater.from(ProfileDetail_v4.this).inflate(R.layout.speical_report_layout, null);
                                            LinearLayoutCompat add_report = view.findViewById(R.id.add_table);
                                            AppCompatTextView title = view.findViewById(R.id.title);

                                            // An empty Heading leaves the layout's default title
                                            // text.
                                            if (!speicalreports.getJSONObject(b).getString("Heading").isEmpty()) {

                                                L.m("res", "Heading set - >" + speicalreports.getJSONObject(b).getString("Heading"));

                                                title.setText(speicalreports.getJSONObject(b).getString("Heading"));
                                            }
                                            final String detailLink = speicalreports.getJSONObject(b).getString("DetailLink");


                                            // Builds one horizontal row whose weightSum equals the
                                            // number of cells, so each cell, with weight 1, gets
                                            // an equal share. For example, three cells get a third
                                            // of the width each.
                                            final LinearLayoutCompat llTable = new LinearLayoutCompat(ProfileDetail_v4.this);
                                            JSONArray templatefooter1 = speicalreports.getJSONObject(b).getJSONArray("DisplayContent");
                                            llTable.setWeightSum(templatefooter1.length());
                                            llTable.setOrientation(LinearLayoutCompat.HORIZONTAL);
                                            LinearLayoutCompat.LayoutParams tableparam = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                            llTable.setLayoutParams(tableparam);
                                            llTable.setBackgroundResource(R.drawable.app_background_20_opacity_top_flat);
                                            llTable.setPadding(10, 15, 10, 15);


                                            for (int m = 0; m < templatefooter1.length(); m++) {

                                                // Cells with an image use width 0 with weight 1, so
                                                // the space is split strictly evenly. Cells without
                                                // one use wrap_content with weight 1, so their text
                                                // width also affects how space is divided.
                                                if (!templatefooter1.getJSONObject(m).getString("Image").isEmpty()) {

                                                    LinearLayoutCompat llSubTable = new LinearLayoutCompat(ProfileDetail_v4.this);
                                                    llSubTable.setOrientation(LinearLayoutCompat.VERTICAL);
                                                    LinearLayoutCompat.LayoutParams footerparam = new LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                                    footerparam.weight = 1.0f;
                                                    footerparam.gravity = Gravity.CENTER;
                                                    llSubTable.setGravity(Gravity.CENTER);
                                                    llSubTable.setLayoutParams(footerparam);

                                                    AppCompatImageView imgarrow = new AppCompatImageView(ProfileDetail_v4.this);

                                                    AppCompatTextView txtTitle = new AppCompatTextView(ProfileDetail_v4.this);
                                                    AppCompatTextView txtsubTitle = new AppCompatTextView(ProfileDetail_v4.this);

                                                    LinearLayoutCompat.LayoutParams ImgParam = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                                    ImgParam.gravity = Gravity.CENTER_HORIZONTAL;
                                                    imgarrow.setLayoutParams(ImgParam);

                                                    UtilsKt.load(imgarrow, templatefooter1.getJSONObject(m).getString("Image"));
                                                    llSubTable.addView(imgarrow);

                                                    txtTitle.setText(templatefooter1.getJSONObject(m).getString("Value"));
                                                    txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                                                    txtTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                                                    txtTitle.setTypeface(robotoMedium);
                                                    txtTitle.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                                                    llSubTable.addView(txtTitle);

                                                    txtsubTitle.setText(templatefooter1.getJSONObject(m).getString("Caption"));
                                                    txtsubTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                                                    txtsubTitle.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor_80));
                                                    txtsubTitle.setTypeface(robotoRegular);
                                                    txtsubTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                                                    llSubTable.addView(txtsubTitle);
                                                    llTable.addView(llSubTable);
                                                } else {
                                                    LinearLayoutCompat llSubTable = new LinearLayoutCompat(ProfileDetail_v4.this);
                                                    llSubTable.setOrientation(LinearLayoutCompat.VERTICAL);
                                                    LinearLayoutCompat.LayoutParams footerparam = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                                    footerparam.weight = 1.0f;
                                                    footerparam.gravity = Gravity.CENTER;
                                                    llSubTable.setGravity(Gravity.CENTER);
                                                    llSubTable.setLayoutParams(footerparam);

                                                    AppCompatTextView txtTitle = new AppCompatTextView(ProfileDetail_v4.this);
                                                    AppCompatTextView txtsubTitle = new AppCompatTextView(ProfileDetail_v4.this);

                                                    LinearLayoutCompat.LayoutParams ImgParam = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                                    ImgParam.gravity = Gravity.CENTER_HORIZONTAL;


                                                    txtTitle.setText(templatefooter1.getJSONObject(m).getString("Value"));
                                                    txtTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                                                    txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                                                    txtTitle.setTypeface(robotoMedium);
                                                    txtTitle.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                                                    llSubTable.addView(txtTitle);

                                                    txtsubTitle.setText(templatefooter1.getJSONObject(m).getString("Caption"));
                                                    txtsubTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                                                    txtsubTitle.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor_80));
                                                    txtsubTitle.setTypeface(robotoRegular);
                                                    txtsubTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                                                    llSubTable.addView(txtsubTitle);
                                                    llTable.addView(llSubTable);

                                                }
                                            }

                                            add_report.addView(llTable);
                                            // Tapping anywhere on the card opens the report's
                                            // DetailLink through openLink.
                                            view.setOnClickListener(view1 -> {

                                                openLink(detailLink);
                                            });

                                            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            param.setMargins(0, 5, 0, 0);
                                            view.setLayoutParams(param);
                                            add_content.addView(view);

                                            // When launched from a push notification, open the matching report directly
                                            if (isOpenedFromPushForGanesha && detailLink.contains("type=GANESH")) {
                                                isOpenedFromPushForGanesha = false;
                                                openLink(detailLink);
                                            } else if (isOpenedFromPushForNakshatra && detailLink.contains("type=LINGA")) {
                                                isOpenedFromPushForNakshatra = false;
                                                openLink(detailLink);
                                            }

                                        } else if (speicalreports.getJSONObject(b).getString("DisplayType").equals("LIST")) {
                                            // Each entry becomes its own tappable row with its own
                                            // DetailLink.
                                            JSONArray templatefooter1 = speicalreports.getJSONObject(b).getJSONArray("DisplayContent");
                                            for (int m = 0; m < templatefooter1.length(); m++) {


                                                View view = LayoutInflater.from(ProfileDetail_v4.this).inflate(R.layout.specialreports_list_type_layout, null);
                                                AppCompatTextView value = view.findViewById(R.id.value);
                                                AppCompatTextView caption = view.findViewById(R.id.caption);
                                                AppCompatTextView line = view.findViewById(R.id.line);

                                                AppCompatImageView forward = view.findViewById(R.id.forward);
                                                forward.setVisibility(View.VISIBLE);

                                                value.setText(templatefooter1.getJSONObject(m).getString("Value"));
                                                caption.setText(templatefooter1.getJSONObject(m).getString("Caption"));

                                                // The divider under the last row of this report is
                                                // hidden, so no line closes the group.
                                                if (m == templatefooter1.length() - 1) {
                                                    line.setVisibility(View.GONE);

                                                }
                                                final String detailLink = templatefooter1.getJSONObject(m).getString("DetailLink");

                                                view.setOnClickListener(view1 -> {

                                                    openLink(detailLink);

                                                });

                                                LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                                param.setMargins(0, 0, 0, 0);
                                                view.setLayoutParams(param);
                                                add_list.addView(view);


                                                // The same one-time auto-open as the TABLE branch,
                                                // applied to individual list rows.
                                                if (isOpenedFromPushForGanesha && detailLink.contains("type=GANESH")) {
                                                    isOpenedFromPushForGanesha = false;
                                                    openLink(detailLink);
                                                } else if (isOpenedFromPushForNakshatra && detailLink.contains("type=LINGA")) {
                                                    isOpenedFromPushForNakshatra = false;
                                                    openLink(detailLink);
                                                }

                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    DriverManager.println("GetPurchasedItems ==> Error");
                                    e.printStackTrace();
                                }
                            });
                        }
                    }
                }
            } catch (Exception e) {
                L.m("res", "error " + e.getMessage());
            }
        }
    }

    /**
     * Makes this profile the master profile. On success the dashboard is restarted in a new task
     * and this screen closes.
     */
    private class SetThisAsPrimary extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(ProfileDetail_v4.this);
        }

        @Override
        protected Boolean doInBackground(String... data) {
            try {
                HashMap<String, String> apiparams = new HashMap<>();
                apiparams.put("ProfileId", data[0]);
                apiparams.put("UserToken", NativeUtils.getUserToken());
                String dataregResponse = new PostHelper().performPostCall("https://api.example/v5/public/profile/changemasterprofile", apiparams, ProfileDetail_v4.this);
                // Any non-null response counts as success; the body is not parsed, so a
                // server-side refusal still restarts the dashboard.
                return !isCancelled() && dataregResponse != null;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            ProgressHUD.dismissHUD();
            if (result) {
                Intent i = new Intent(ProfileDetail_v4.this, DashBoard.class);
                i.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }
        }
    }

    /**
     * Deletes the profile, then restarts the dashboard on the profile tab and closes this screen.
     */
    private class DeleteProfile extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            ProgressHUD.show(ProfileDetail_v4.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("ProfileId", params[0]);
                hashMap.put("UserToken", NativeUtils.getUserToken());

                String strResponse = new PostHelper().performPostCall("https://api.astrology-app.example/v5/public/app/deleteprofiles", hashMap, ProfileDetail_v4.this);

                // As with SetThisAsPrimary, any non-null response is treated as a successful
                // delete, without reading the body.
                if (isCancelled() || strResponse == null) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            ProgressHUD.dismissHUD();
            // On failure the progress indicator is hidden and the user stays on this profile, with
            // no message shown.
            if (result) {
                Intent intent = new Intent(ProfileDetail_v4.this, DashBoard.class);
                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();

            }
        }
    }
}
