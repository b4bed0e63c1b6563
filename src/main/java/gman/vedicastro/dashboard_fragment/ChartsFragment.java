package gman.vedicastro.dashboard_fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeItemLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gman.vedicastro.R;
import gman.vedicastro.SplashActivity_V1;
import gman.vedicastro.activity.CelebrityProfileListActivity;
import gman.vedicastro.activity.CreateProfileNew;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.astrolgersquestions.activity.AstrologerAnswersActivity;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.dashboard_fragment.interfaces.ChartsProfileListDetailUpdateListener;
import gman.vedicastro.db.Profile;
import gman.vedicastro.dialogs.ChooseChartTypeDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.dialogs.SaveProfileDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.mahadasha.ProfileMahadashaList;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.CacheModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.ProfilePinModel;
import gman.vedicastro.models.SharedProfileDetailModel;
import gman.vedicastro.offline.profile.OfflineProfileDetail;
import gman.vedicastro.offline.profile.OfflineProfileDetailCurrentTransitChart;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.profile.ProfileChart;
import gman.vedicastro.profile.ProfileDetail_v4;
import gman.vedicastro.retrofit.GetDashboardRetrofit;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.CustomShareSheetDialog;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs only inside DashBoard, because onAttach casts the context to that type. As a
 * ChartsProfileListDetailUpdateListener it lets other screens ask for a quiet reload through
 * onUpdate, reached through the static chartsProfileListDetailUpdateListener field.
 */
public class ChartsFragment extends BaseFragment implements ChartsProfileListDetailUpdateListener {

    /**
     * Set to this in onCreateView, so it points at the instance whose view was built most
     * recently; callers use it to reach onUpdate and reload the list without a spinner.
     */
    public static ChartsProfileListDetailUpdateListener chartsProfileListDetailUpdateListener;
    /**
     * Gson text for a list of offline Profile records. When the app is offline, onCreateView and
     * onResume parse it and append one list row per record to the stored profile list.
     */
    public static String jsonProfileList = "";
    /**
     * Read and cleared in onResume; when set, the next resume reloads the list, from prefs when
     * offline or from the server when online.
     */
    public static boolean isRefresh;
    private AppCompatTextView currenttransit;
    /**
     * Key of the selected group chip, sent as FilterType in every list query. An empty key means
     * no chip filter: the count label is hidden, the current transit row is shown, and the
     * response may be saved to prefs as the full list.
     */
    private String FilterType = "";
    /**
     * Filter state returned by the karaka filter screen and passed back to it on its next opening;
     * getData does not send it to the server.
     */
    private String OriginalFilterData = "";
    /**
     * JsonInput, JsonInputCondition and IncludeCelebrityProfile are sent by getData, together with
     * Limit and Page, only when all three are non-empty. If any one is empty the query goes out
     * unpaged and without the karaka filter, and setProfileViews replaces the rows instead of
     * appending pages.
     */
    private String JsonInput = "";
    private String JsonInputCondition = "";
    private String IncludeCelebrityProfile = "";
    /**
     * Shows the profile count, and only while a group chip other than the empty key is selected.
     */
    private AppCompatTextView tv_count;
    private EditText search;
    /**
     * Created once from the first model that setProfileViews receives; later renders reattach it
     * and ask it to redraw.
     */
    private FilterAdapter filterAdapter;
    /**
     * Holds both the full list and the current search result; it survives view rebuilds because
     * the fragment is retained.
     */
    private ProfileAdapter profileAdapter;
    private NestedScrollView nestedScroll;
    private AppCompatTextView noRecords;
    /**
     * Shown only after a karaka-filtered page when the server count is larger than the number of
     * rows held so far.
     */
    private LinearLayoutCompat loadMore;
    private AppCompatTextView tvFilterProfile, tvFilterProfileDivider;
    private RelativeLayout layoutSearchProfiles;
    /**
     * Set in onAttach and cleared in onDetach, so network callbacks that arrive after detach find
     * it null.
     */
    private gman.vedicastro.activity.DashBoard activity;
    private LinearLayoutCompat layoutSwitchToOnline, addProfileView, addProfileVoiceView;
    AppCompatTextView txtBirthInfo, txtSubtext, txtInfoDivider, txtPendingProfiles;
    RelativeLayout layoutGetbirthInfo;
    private RecyclerView mRecyclerViewFilter, mRecyclerViewProfiles;
    /**
     * Current location from the location prefs, read once per view build; sent with the
     * cache-version request and passed to both current transit screens.
     */
    private String Latitude = "";
    private String Longitude = "";
    private String LocationOffset = "";
    private String LocationName = "";
    /**
     * These seven fields collect a voice-entered profile: name, date, time and place from the
     * transcript, latitude and longitude from geocoding. They are not cleared between dialog
     * openings, so values from an earlier attempt stay until a new match replaces them.
     */
    private String v_Latitude = "";
    private String v_Longitude = "";
    private String v_LocationOffset = "";
    private String v_LocationName = "";
    private String v_Name = "";
    private String v_Date = "";
    private String v_Time = "";
    /**
     * Profile to select, taken from the launch intent or else the master profile id. It is sent as
     * ProfileId in list queries and matched against rows to choose what the tablet detail pane
     * shows.
     */
    private String ProfileId = "";
    /**
     * One-based page of karaka-filtered results; raised by load more and reset to 1 whenever a
     * chip or a new karaka filter is chosen.
     */
    private int pageNo = 1;
    /**
     * Parent fragment seen as ICommunicator, or null when there is no parent or it is of another
     * type; it receives the bundles for the tablet detail pane.
     */
    ICommunicator communicator;
    /**
     * From the CelebrityProfile intent extra; when true, each online render sends just ProfileId
     * to the parent instead of searching the rows.
     */
    boolean isFromCelebrity = false;
    /**
     * Cleared for good by onUpdate, after which setProfileViews no longer pushes the selected
     * profile to the tablet pane.
     */
    private boolean isLoadChart = true;
    private Object BaseModel;

    /**
     * One recognizer shared by every voice dialog; each dialog opening replaces its listener, and
     * onDestroy releases it.
     */
    private SpeechRecognizer speechRecognizer;


    /**
     * Retains the instance so filters, page number and adapters survive recreation of the
     * activity, looks up the parent communicator, and creates the speech recognizer once for the
     * fragment's lifetime.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);

        // Casting a null parent gives a null communicator; a parent of another type throws inside
        // onAttachToParentFragment, which prints the error and leaves the field null.
        onAttachToParentFragment(getParentFragment());

        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext());

        // Analytics and the profile prefetch run inside try, so an exception from either is only
        // printed and creation goes on.
        try {
            NativeUtils.event("CI_Chart", true);

            UtilsKt.getProfile(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the view, wires every control and then fills the list: offline from prefs, online
     * from the cached JSON first and then from the server. activity, ProfileId and the location
     * fields are read before any listener or request can use them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charts_new, container, false);

        // Labels here come from the language prefs rather than from string resources, so they
        // follow the app's chosen language.
        AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.tv_load_more);
        textView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());

        AppCompatTextView tvCurrentTransit = (AppCompatTextView) view.findViewById(R.id.currenttransit);
        tvCurrentTransit.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_current_transit_chart());

        AppCompatTextView tvSwitchToOnline = (AppCompatTextView) view.findViewById(R.id.tvSwitchToOnline);
        tvSwitchToOnline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());

        txtBirthInfo = view.findViewById(R.id.txtBirthInfo);
        txtSubtext = view.findViewById(R.id.txtSubtext);
        layoutGetbirthInfo = view.findViewById(R.id.layoutGetbirthInfo);
        txtInfoDivider = view.findViewById(R.id.txtInfoDivider);
        txtPendingProfiles = view.findViewById(R.id.txtPendingProfiles);

        // Left without an action here; setProfileViews attaches the pending-profiles click when
        // the server's second BirthInfo entry says to show it.
        txtPendingProfiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        chartsProfileListDetailUpdateListener = this;

        // activity is already set at this point because onAttach runs before onCreateView.
        if (activity.getIntent().hasExtra("ProfileId"))
            ProfileId = activity.getIntent().getStringExtra("ProfileId");

        // With no ProfileId extra, the master profile from prefs is the one to select.
        if (ProfileId.length() == 0)
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();

        if (activity.getIntent().hasExtra("CelebrityProfile")) {
            try {
                isFromCelebrity = activity.getIntent().getBooleanExtra("CelebrityProfile", false);
            } catch (Exception e) {
                L.error(e);
            }
        }

        Latitude = UtilsKt.getLocationPref().getLatitude();
        Longitude = UtilsKt.getLocationPref().getLongitude();
        LocationOffset = UtilsKt.getLocationPref().getLocationOffset();
        LocationName = UtilsKt.getLocationPref().getLocationName();

        tv_count = view.findViewById(R.id.tv_count);
        tv_count.setVisibility(View.GONE);

        nestedScroll = view.findViewById(R.id.nestedScroll);

        noRecords = view.findViewById(R.id.noRecords);
        noRecords.setVisibility(View.GONE);

        currenttransit = view.findViewById(R.id.currenttransit);

        // Offline, opens the offline transit screen with CurrentTransit "Y" and no connectivity
        // check. Online, a connection is required; without one only the connection message is
        // shown.
        currenttransit.setOnClickListener(v -> {

            if (UtilsKt.getPrefs().isAppInOfflineMode()) {

                Intent intent = new Intent(activity, OfflineProfileDetailCurrentTransitChart.class);
                intent.putExtra("lat", Latitude);
                intent.putExtra("lon", Longitude);
                intent.putExtra("placename", LocationName);
                intent.putExtra("locationOffset", LocationOffset);
                intent.putExtra("CurrentTransit", "Y");
                startActivity(intent);

            } else {
                if (NativeUtils.isDeveiceConnected()) {
                    NativeUtils.event("PCurrentTransit", false);
                    Intent intent = new Intent(activity, CurrentTransitChart.class);
                    intent.putExtra("lat", Latitude);
                    intent.putExtra("lon", Longitude);
                    intent.putExtra("placename", LocationName);
                    intent.putExtra("locationOffset", LocationOffset);
                    startActivity(intent);
                } else
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        });

        search = view.findViewById(R.id.search);
        search.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_search());
        // Each keystroke reruns the profile adapter's filter over its full list, so a search
        // always starts from all rows rather than from the previous result. Android's Filter
        // matches off the main thread and publishes the result on it.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (profileAdapter != null)
                    profileAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                L.m("After text changed", "true");
            }
        });
        // Tapping anywhere in the search bar focuses the field and opens the keyboard; any error
        // is only logged.
        view.findViewById(R.id.layoutSearchBar).setOnClickListener(view12 -> {
            try {
                InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                search.requestFocus();
                im.showSoftInput(search, 0);

                NativeUtils.eventnew("charts_search", false, true);
            } catch (Exception e) {
                L.error(e);
            }

        });
        addProfileView = (LinearLayoutCompat) view.findViewById(R.id.layoutAddProfileParent);
        addProfileVoiceView = (LinearLayoutCompat) view.findViewById(R.id.layoutAddProfileVoiceParent);

        // Users without a subscription go to the purchase screen, and only when connected;
        // subscribers go straight to profile creation.
        addProfileView.setOnClickListener(view1 -> {
            if (!Pricing.hasSubscription()) {
                if (NativeUtils.isDeveiceConnected()) {

                    UtilsKt.CIOPurchaseEvent("", "", false, false, false, false, "premium_charts_addprofile");

                    Intent intent = new Intent(activity, NewInAppPurchaseScreen.class);
                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                    startActivity(intent);
                } else
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());

            } else {
                Intent intent = new Intent(activity, CreateProfileNew.class);
                startActivity(intent);
            }
        });
        // Each tap builds a new dialog and starts recognition on the shared recognizer with a
        // free-form US English model. Recognized text fills the dialog and the v_ fields; the
        // create button appears once a place is heard and opens CreateProfileNew only when every
        // v_ field is filled.
        addProfileVoiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(requireActivity());
                dialog.setContentView(R.layout.dialog_create_profile_listen);

                AppCompatTextView btnStop = dialog.findViewById(R.id.btnStop);
                AppCompatTextView createProfile = dialog.findViewById(R.id.createProfile);
                AppCompatTextView txtRecoganize = dialog.findViewById(R.id.txtRecoganize);

                final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

                btnStop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The button's own text is the toggle state: "Stop Listening" means a
                        // session is running, and any other label counts as stopped. Changing
                        // these strings here or in the listener changes the toggle.
                        if (btnStop.getText().equals("Stop Listening")) {
                            speechRecognizer.stopListening();
                            btnStop.setText("Start Listening");
                        } else {
                            speechRecognizer.startListening(intent);
                            btnStop.setText("Stop Listening");
                        }
                    }
                });

                // Replacing the listener on every opening ties the callbacks to this dialog's
                // views; the listener set for an earlier dialog stops receiving events.
                speechRecognizer.setRecognitionListener(new RecognitionListener() {
                    @Override
                    public void onReadyForSpeech(Bundle bundle) {
                        // onReadyForSpeech and onEndOfSpeech keep the button label, and so the
                        // toggle state, in step with the recognizer.
                        btnStop.setText("Stop Listening");
                    }

                    @Override
                    public void onBeginningOfSpeech() {
                    }

                    @Override
                    public void onRmsChanged(float v) {
                    }

                    @Override
                    public void onBufferReceived(byte[] bytes) {
                    }

                    @Override
                    public void onEndOfSpeech() {
                        btnStop.setText("Start Listening");
                    }

                    // Errors change nothing, so the button keeps whatever label it last had and no
                    // message is shown.
                    @Override
                    public void onError(int i) {
                    }

                    @Override
                    public void onResults(Bundle bundle) {
                        // The recognizer lists candidate transcripts best first, so only the first
                        // one is parsed; an empty or missing list leaves the dialog untouched.
                        ArrayList<String> voiceResults = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                        if (voiceResults != null && !voiceResults.isEmpty()) {
                            String voiceOutput = voiceResults.get(0);

                            btnStop.setText("Start Listening");

                            System.out.println("voiceOutput ==> " + voiceOutput);
                            txtRecoganize.setText(voiceOutput);

                            // Each pattern pulls one field out of the transcript and needs its
                            // spoken keyword. For "name Sam date of birth ... at 10:30 AM place of
                            // birth New Delhi" the matches are "Sam", the date part, "10:30 AM"
                            // and "New Delhi". The date must be one or two digits, one word and
                            // four digits.
                            Pattern namePattern = Pattern.compile("name (\\w+)");
                            Pattern dobPattern = Pattern.compile("date of birth (\\d{1,2} \\w+ \\d{4})");
                            Pattern timePattern = Pattern.compile("at (\\d{1,2}:\\d{2} (?:AM|PM))");
                            Pattern timePattern1 = Pattern.compile("at (\\d{1,2}:\\d{2} (?:a\\.m\\.|p\\.m\\.))");
                            Pattern placePattern = Pattern.compile("place of birth ([\\w\\s]+)");

                            // Matching patterns against voice output
                            Matcher nameMatcher = namePattern.matcher(voiceOutput);
                            // \w+ takes a single word, so "name Sam Roy" yields only "Sam".
                            if (nameMatcher.find()) {
                                v_Name = nameMatcher.group(1);
                                System.out.println("Name: " + nameMatcher.group(1));
                            }

                            Matcher dobMatcher = dobPattern.matcher(voiceOutput);
                            if (dobMatcher.find()) {
                                v_Date = dobMatcher.group(1);
                                System.out.println("Date of Birth: " + dobMatcher.group(1));
                            }

                            // Matches the "AM"/"PM" form; the next matcher looks for the dotted
                            // "a.m."/"p.m." form and overwrites v_Time when both appear.
                            Matcher timeMatcher = timePattern.matcher(voiceOutput);
                            if (timeMatcher.find()) {
                                v_Time = timeMatcher.group(1);
                                System.out.println("Time: " + timeMatcher.group(1));
                            }

                            Matcher timeMatcher1 = timePattern1.matcher(voiceOutput);
                            if (timeMatcher1.find()) {
                                v_Time = timeMatcher1.group(1);

                                if (v_Time.contains(".")) {
                                    v_Time.replace(".", ":");
                                }

                                System.out.println("Time: " + timeMatcher1.group(1));
                            }

                            // The place class stops only at punctuation, so words spoken after the
                            // place join it: "place of birth Pune at 10:30 AM" yields "Pune at
                            // 10". A match starts geocoding and shows the create button at once,
                            // before coordinates arrive.
                            Matcher placeMatcher = placePattern.matcher(voiceOutput);
                            if (placeMatcher.find()) {
                                v_LocationName = placeMatcher.group(1);
                                System.out.println("Place of Birth: " + placeMatcher.group(1));

                                // Geocoding runs in the background and fills v_Latitude,
                                // v_Longitude and v_LocationName later; until then the create
                                // tap's length check passes only if an earlier attempt left them
                                // filled.
                                getGeoValues(placeMatcher.group(1));

                                createProfile.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onPartialResults(Bundle bundle) {

                    }

                    @Override
                    public void onEvent(int i, Bundle bundle) {

                    }
                });

                createProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All six values must be non-empty; otherwise the tap is ignored and no
                        // message is shown.
                        if (v_Name.length() > 0 &&
                                v_Date.length() > 0 &&
                                v_Time.length() > 0 &&
                                v_Latitude.length() > 0 &&
                                v_Longitude.length() > 0 &&
                                v_LocationName.length() > 0) {
                            Intent intent1 = new Intent(activity, CreateProfileNew.class);

                            // Dotted times become AM/PM for the profile screen: "10:30 a.m."
                            // becomes "10:30 AM" and "7:05 p.m." becomes "7:05 PM". Only the first
                            // form found is replaced.
                            if (v_Time.contains("a.m.")) {
                                v_Time = v_Time.replace("a.m.", "AM");
                            } else if (v_Time.contains("p.m.")) {
                                v_Time = v_Time.replace("p.m.", "PM");
                            }

                            System.out.println("V_TIME ==> " + v_Time);

                            // FromVoice "Y" marks this launch as voice-driven, and the V_ extras
                            // carry the parsed values and coordinates.
                            intent1.putExtra("FromVoice", "Y");
                            intent1.putExtra("V_Name", v_Name);
                            intent1.putExtra("V_Date", v_Date);
                            intent1.putExtra("V_Time", v_Time);
                            intent1.putExtra("V_Latitude", v_Latitude);
                            intent1.putExtra("V_Longitude", v_Longitude);
                            intent1.putExtra("V_LocationName", v_LocationName);
                            startActivity(intent1);
                        }
                    }
                });

                // Listening starts as soon as the dialog is built when the device offers
                // recognition; otherwise a toast says so and the dialog still opens.
                if (SpeechRecognizer.isRecognitionAvailable(requireContext())) {
                    speechRecognizer.startListening(intent);
                } else {
                    Toast.makeText(requireContext(), "Speech recognition is not available", Toast.LENGTH_SHORT).show();
                }

                dialog.show();

            }
        });

        // A deep link that asks for the profile filter opens it once; the static flag is cleared
        // first, so later view rebuilds do not open it again.
        if (DashBoard.isProfileFilterFromDeeplink) {
            DashBoard.isProfileFilterFromDeeplink = false;
            openFilterActivity();
        }

        tvFilterProfile = view.findViewById(R.id.tv_title_search);
        layoutSearchProfiles = view.findViewById(R.id.layoutSearchProfiles);
        tvFilterProfileDivider = view.findViewById(R.id.tvFilterProfileDivider);

        layoutSearchProfiles.setOnClickListener(view13 -> openFilterActivity());

        // Offline, the karaka filter entry and its divider are hidden.
        if (UtilsKt.getPrefs().isAppInOfflineMode()) {

            layoutSearchProfiles.setVisibility(View.GONE);
            tvFilterProfileDivider.setVisibility(View.GONE);
        }

        mRecyclerViewFilter = view.findViewById(R.id.recylerViewFilterType);
        mRecyclerViewFilter.setHasFixedSize(true);

        // Tablets show the group chips in a two-column grid, phones in a single horizontal row.
        if (getResources().getBoolean(R.bool.isTablet)) {
            mRecyclerViewFilter.setLayoutManager(new GridLayoutManager(activity, 2));
        } else {
            mRecyclerViewFilter.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        }

        // Both lists sit inside the NestedScrollView, so their own nested scrolling is turned off
        // and the outer view scrolls them.
        mRecyclerViewFilter.setNestedScrollingEnabled(false);

        mRecyclerViewProfiles = view.findViewById(R.id.recylerViewProfiles);
        mRecyclerViewProfiles.setHasFixedSize(true);
        mRecyclerViewProfiles.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mRecyclerViewProfiles.setNestedScrollingEnabled(false);

        // Shows the chart type dialog only while this pref flag is unset; the flag is set before
        // the dialog opens, so dismissing the dialog does not bring it back.
        if (!UtilsKt.getPrefs().isChartTypeSelectedWithFont()) {
            UtilsKt.getPrefs().setChartTypeSelectedWithFont(true);
            new ChooseChartTypeDialog(activity).DisplayDialog(activity);
        }

        layoutSwitchToOnline =  view.findViewById(R.id.layoutSwitchToOnline);
        layoutSwitchToOnline.setVisibility(View.GONE);

        if (UtilsKt.getPrefs().isAppInOfflineMode()) {
            layoutSearchProfiles.setVisibility(View.GONE);
            layoutGetbirthInfo.setVisibility(View.GONE);
            txtInfoDivider.setVisibility(View.GONE);
        }

        // Leaves offline mode only when connected: clears the pref, restores the online controls
        // and reloads with a spinner.
        layoutSwitchToOnline.setOnClickListener(view14 -> {
            if (NativeUtils.isDeveiceConnected()) {

                UtilsKt.getPrefs().setAppInOfflineMode(false);

                layoutSwitchToOnline.setVisibility(View.GONE);
                currenttransit.setVisibility(View.VISIBLE);

                mRecyclerViewFilter.setVisibility(View.VISIBLE);
                addProfileView.setVisibility(View.VISIBLE);

                getData(true);

            } else
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
        });

        loadMore = view.findViewById(R.id.tvLoadMore);
        // pageNo is raised before getData because the query reads the field; the page number is
        // sent only while the full karaka filter set is present.
        loadMore.setOnClickListener(view15 -> {
            pageNo++;
            getData(true);
        });

        // Offline path: rows are the stored list model plus offline Profile records from
        // jsonProfileList. The server is asked only when no model is stored.
        if (UtilsKt.getPrefs().isAppInOfflineMode()) {

            layoutSwitchToOnline.setVisibility(View.VISIBLE);
            mRecyclerViewFilter.setVisibility(View.GONE);
            layoutGetbirthInfo.setVisibility(View.GONE);
            txtInfoDivider.setVisibility(View.GONE);

            final ProfileListModel mProfileListModel = UtilsKt.getPrefs().getProfileListModel();

            if (mProfileListModel != null) {

                // Offline records are appended to the stored model's own item list, after the rows
                // it already holds.
                ArrayList<ProfileListModel.Item> profileListAll = (ArrayList<ProfileListModel.Item>) mProfileListModel.getItems();

                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<Profile>>() {
                }.getType();
                ArrayList<Profile> allOfflineProfiles = gson.fromJson(jsonProfileList, type);

                if (allOfflineProfiles != null && allOfflineProfiles.size() > 0) {
                    for (Profile profile : allOfflineProfiles) {
                        ProfileListModel.Item item = new ProfileListModel.Item();

                        item.setProfileId(profile.getProfileId());
                        item.setProfileName(profile.getProfileName());
                        item.setDateOfBirth(profile.getDateOfBirth());
                        item.setLatitude(profile.getLatitude());
                        item.setLongitude(profile.getLongitude());
                        item.setLocationOffset(profile.getLocationOffset());
                        item.setPlace(profile.getPlace());
                        // The image name is the moon sign lower-cased plus ".png"; a moon sign
                        // "Aries" gives "aries.png".
                        item.setProfileImage(profile.getMoonSign().toLowerCase() + ".png");
                        item.setMoonSign(profile.getMoonSign());
                        item.setRelationship(profile.getRelationship());
                        item.setFolderId(profile.getFolderId());

                        profileListAll.add(item);
                    }
                }
            }

            if (mProfileListModel != null) {
                // An existing adapter keeps its place and only takes the new data; the tablet
                // selection is sent only when the adapter is first created here.
                if (profileAdapter == null) {
                    profileAdapter = new ProfileAdapter(mProfileListModel);
                    mRecyclerViewProfiles.setAdapter(profileAdapter);

                    if (getResources().getBoolean(R.bool.isTablet)) {
                        // On tablets, show the selected profile in the detail pane

                        for (int i = 0; i < mProfileListModel.getItems().size(); i++) {
                            ProfileListModel.Item item = mProfileListModel.getItems().get(i);
                            if (ProfileId.equalsIgnoreCase(item.getProfileId())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("ProfileId", item.getProfileId());
                                bundle.putString("ProfileName", item.getProfileName());
                                bundle.putString("DateOfBirth", item.getDateOfBirth());
                                bundle.putString("Place", item.getPlace());
                                bundle.putString("MoonSign", item.getMoonSign());
                                bundle.putString("ProfileImage", item.getProfileImage());
                                bundle.putString("lat", item.getLatitude());
                                bundle.putString("lon", item.getLongitude());
                                bundle.putString("locationOffset", item.getLocationOffset());
                                bundle.putBoolean("SelectProfile", true);
                                bundle.putBoolean("CelebrityListFlag", true);
                                communicator.communicateWithValue(bundle);
                                break;
                            }
                        }
                    }

                } else {
                    profileAdapter.setData(mProfileListModel);
                }
            } else {
                // With no stored model, falls back to the server; getData shows the connection
                // message when there is no connection.
                getData(true);
            }

        } else {

            // Online path: the cached JSON is rendered at once and then refreshed from the server.
            // The spinner shows only when nothing was cached, so a refresh over cached rows
            // happens quietly.
            if (UtilsKt.getPrefs().getProfileListData().length() > 0) {

                ProfileListModel response = new Gson().fromJson(UtilsKt.getPrefs().getProfileListData(), ProfileListModel.class);

                setProfileViews(response);
            }

            if (UtilsKt.getPrefs().getProfileListData().length() > 0) {

                getData(false);
            } else {

                getData(true);
            }
        }
        return view;
    }

    /**
     * Takes the karaka filter screen's result; request code 2020 matches the one
     * openFilterActivity uses. The returned strings replace the old filter and paging restarts at
     * page 1 before the reload with a spinner.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 2020) {
            OriginalFilterData = data.getStringExtra("OriginalFilterData");
            JsonInput = data.getStringExtra("JsonInput");
            JsonInputCondition = data.getStringExtra("JsonInputCondition");
            IncludeCelebrityProfile = data.getStringExtra("IncludeCelebrityProfile");

            pageNo = 1;
            getData(true);
        }
    }

    /**
     * Either of the two entitlements opens the karaka filter screen, seeded with the current
     * filter state; with neither, the in-app popup opens with product id 1267.
     */
    private void openFilterActivity() {

        if (!Pricing.getNewJaiminiKarakas() &&
                !Pricing.getFilterProfile()) {
            Intent intent = new Intent(activity, NewInAppPopUp.class);
            intent.putExtra("productId", "1267");
            startActivity(intent);
        } else {

            Intent intent = new Intent(activity, gman.vedicastro.activity.FilterProfileByKarakasActivity.class);
            intent.putExtra("OriginalFilterData", OriginalFilterData);
            intent.putExtra("JsonInputCondition", JsonInputCondition);
            intent.putExtra("IncludeCelebrityProfile", IncludeCelebrityProfile);
            startActivityForResult(intent, 2020);
        }
    }

    /**
     * Called from onCreate with the parent fragment; a parent that is not an ICommunicator throws
     * here, which is printed and leaves communicator unchanged.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            communicator = (ICommunicator) fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every resume asks DashBoard to update its charts. When isRefresh was set, the list reloads:
     * offline from prefs in the same way onCreateView does, online from the server with a spinner.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {

            if (getmActivity() instanceof gman.vedicastro.activity.DashBoard) {

                ((DashBoard) getmActivity()).updateCharts();
            }

            // The flag is cleared before the reload, so one request to refresh causes one reload.
            if (isRefresh) {
                isRefresh = false;

                if (UtilsKt.getPrefs().isAppInOfflineMode()) {

                    layoutSwitchToOnline.setVisibility(View.VISIBLE);
                    mRecyclerViewFilter.setVisibility(View.GONE);
                    layoutGetbirthInfo.setVisibility(View.GONE);
                    txtInfoDivider.setVisibility(View.GONE);

                    final ProfileListModel mProfileListModel = UtilsKt.getPrefs().getProfileListModel();

                    if (mProfileListModel != null) {

                        ArrayList<ProfileListModel.Item> profileListAll = (ArrayList<ProfileListModel.Item>) mProfileListModel.getItems();

                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<Profile>>() {
                        }.getType();
                        ArrayList<Profile> allOfflineProfiles = gson.fromJson(jsonProfileList, type);

                        if (allOfflineProfiles != null && allOfflineProfiles.size() > 0) {
                            for (Profile profile : allOfflineProfiles) {
                                ProfileListModel.Item item = new ProfileListModel.Item();

                                item.setProfileId(profile.getProfileId());
                                item.setProfileName(profile.getProfileName());
                                item.setDateOfBirth(profile.getDateOfBirth());
                                item.setLatitude(profile.getLatitude());
                                item.setLongitude(profile.getLongitude());
                                item.setLocationOffset(profile.getLocationOffset());
                                item.setPlace(profile.getPlace());
                                // Unlike the offline path in onCreateView, rows built here are
                                // marked non-master with MasterFlag "N".
                                item.setMasterFlag("N");
                                item.setProfileImage(profile.getMoonSign().toLowerCase() + ".png");
                                item.setMoonSign(profile.getMoonSign());
                                item.setRelationship(profile.getRelationship());
                                item.setFolderId(profile.getFolderId());

                                profileListAll.add(item);
                            }
                        }
                    }

                    if (mProfileListModel != null) {
                        if (profileAdapter == null) {
                            profileAdapter = new ProfileAdapter(mProfileListModel);
                            mRecyclerViewProfiles.setAdapter(profileAdapter);

                            if (getResources().getBoolean(R.bool.isTablet)) {
                                // On tablets, show the selected profile in the detail pane

                                for (int i = 0; i < mProfileListModel.getItems().size(); i++) {
                                    ProfileListModel.Item item = mProfileListModel.getItems().get(i);
                                    if (ProfileId.equalsIgnoreCase(item.getProfileId())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ProfileId", item.getProfileId());
                                        bundle.putString("ProfileName", item.getProfileName());
                                        bundle.putString("DateOfBirth", item.getDateOfBirth());
                                        bundle.putString("Place", item.getPlace());
                                        bundle.putString("MoonSign", item.getMoonSign());
                                        bundle.putString("ProfileImage", item.getProfileImage());
                                        bundle.putString("lat", item.getLatitude());
                                        bundle.putString("lon", item.getLongitude());
                                        bundle.putString("locationOffset", item.getLocationOffset());
                                        bundle.putBoolean("SelectProfile", true);
                                        bundle.putBoolean("CelebrityListFlag", true);
                                        communicator.communicateWithValue(bundle);
                                        break;
                                    }
                                }
                            }

                        } else {
                            profileAdapter.setData(mProfileListModel);
                        }
                    } else {
                        getData(true);
                    }
                } else {
                    getData(true);
                }
            }

        } catch (Exception e) {
            L.error(e);
        }

    }

    /**
     * Loads the list in two requests: a cache-version check, then the list query. The list map is
     * built before either request and captured by the callbacks, so field changes made after this
     * call do not reach a request already started. Without a connection it only shows the
     * connection message.
     */
    private void getData(boolean isDisplayProgressBar) {

        try {

            if (NativeUtils.isDeveiceConnected()) {
                try {
                    // A validation failure is logged and does not stop the load.
                    UtilsKt.userValidation(getmActivity());
                } catch (Exception e) {
                    L.error(e);
                }

                if (isDisplayProgressBar)
                    ProgressHUD.show(activity);

                HashMap<String, String> map = new HashMap<>();
                map.put("ProfileId", ProfileId);
                map.put("FilterType", FilterType);
                map.put("UpdatedVersionFlag", "P");

                // The karaka filter is sent only as a full set. With all three strings set and
                // pageNo 3, the query carries Limit "50" and Page "3"; setProfileViews uses the
                // same page size of 50 when it keeps earlier pages.
                if (!JsonInput.isEmpty() && !JsonInputCondition.isEmpty() && !IncludeCelebrityProfile.isEmpty()) {
                    map.put("JsonInput", JsonInput);
                    map.put("JsonInputCondition", JsonInputCondition);
                    map.put("IncludeCelebrityProfile", IncludeCelebrityProfile);
                    map.put("Limit", "50");
                    map.put("Page", pageNo + "");
                }

                // The version check sends the device location from prefs, not the selected
                // profile's birthplace.
                HashMap<String, String> postMap = new HashMap<>();

                postMap.put("Latitude", Latitude);
                postMap.put("Longitude", Longitude);
                postMap.put("LocationOffset", LocationOffset);
                postMap.put("UpdatedVersionFlag", "Y");


                GetRetrofit.getServiceWithoutLocation().getCacheFlag(postMap).enqueue(new Callback<BaseModel<CacheModel>>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseModel<CacheModel>> call, @NotNull Response<BaseModel<CacheModel>> response) {

                        if (response.isSuccessful()) {
                            final BaseModel<CacheModel> mModel = response.body();


                            // A server profile version different from the stored one clears the
                            // cache entry named profileList, the same name the list service below
                            // is built with, and saves the new version before the list request
                            // goes out.
                            if (!mModel.getDetails().getItems().getProfileVersion().equals(UtilsKt.getPrefs().getPrefsProfileVersion())) {
                                try {
                                    // With no context, as after detach, neither the cache clear
                                    // nor the list request happens.
                                    if (getContext() != null) {

                                        UtilsKt.deleteFileCache(getContext().getCacheDir(), "profileList");
                                        UtilsKt.getPrefs().setPrefsProfileVersion(mModel.getDetails().getItems().getProfileVersion());

                                        new GetDashboardRetrofit().getServiceWithoutLocation("profileList").getProfileList(map).enqueue(new Callback<BaseModel<ProfileListModel>>() {
                                            @Override
                                            public void onResponse(@NotNull Call<BaseModel<ProfileListModel>> call, @NotNull Response<BaseModel<ProfileListModel>> response) {
                                                try {
                                                    // Work is skipped when the activity is gone or
                                                    // finishing. The body's details are saved as JSON in
                                                    // prefs and read back, so the view is built from
                                                    // exactly what the next cold start will load first.
                                                    if (getmActivity() != null && !getmActivity().isFinishing())
                                                        getmActivity().runOnUiThread(() -> {
                                                            ProgressHUD.dismissHUD();

                                                            if (response.isSuccessful()) {
                                                                final BaseModel<ProfileListModel> mModel = response.body();

                                                                Gson gson = new Gson();

                                                                UtilsKt.getPrefs().setProfileListData(gson.toJson(response.body().getDetails()));
                                                                setProfileViews(gson.fromJson(UtilsKt.getPrefs().getProfileListData(), ProfileListModel.class));
                                                            }

                                                        });
                                                } catch (Exception e) {
                                                    L.error(e);
                                                }
                                            }

                                            // A failure only closes the spinner and logs; the rows
                                            // already shown stay as they are.
                                            @Override
                                            public void onFailure(@NotNull Call<BaseModel<ProfileListModel>> call, Throwable t) {
                                                ProgressHUD.dismissHUD();
                                                L.error(t);
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            } else {

                                // Same list request without clearing the cache; this branch checks
                                // the activity field, which onDetach sets to null.
                                new GetDashboardRetrofit().getServiceWithoutLocation("profileList").getProfileList(map).enqueue(new Callback<BaseModel<ProfileListModel>>() {
                                    @Override
                                    public void onResponse(@NotNull Call<BaseModel<ProfileListModel>> call, @NotNull Response<BaseModel<ProfileListModel>> response) {
                                        try {
                                            if (activity != null && !activity.isFinishing())
                                                activity.runOnUiThread(() -> {
                                                    ProgressHUD.dismissHUD();

                                                    if (response.isSuccessful()) {
                                                        final BaseModel<ProfileListModel> mModel = response.body();

                                                        Gson gson = new Gson();

                                                        UtilsKt.getPrefs().setProfileListData(gson.toJson(response.body().getDetails()));
                                                        setProfileViews(gson.fromJson(UtilsKt.getPrefs().getProfileListData(), ProfileListModel.class));
                                                    }

                                                });
                                        } catch (Exception e) {
                                            L.error(e);
                                        }
                                    }

                                    @Override
                                    public void onFailure(@NotNull Call<BaseModel<ProfileListModel>> call, Throwable t) {
                                        ProgressHUD.dismissHUD();
                                        L.error(t);
                                    }
                                });
                            }
                        } else {
                            // An unsuccessful version reply closes the spinner and skips the list
                            // request entirely.
                            ProgressHUD.dismissHUD();
                        }

                    }

                    // A failed version check closes the spinner and logs; no list request follows.
                    @Override
                    public void onFailure(@NotNull Call<BaseModel<CacheModel>> call, Throwable t) {

                        ProgressHUD.dismissHUD();

                        L.error(t);
                    }
                });


            } else
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Renders one list model; nothing happens unless its SuccessFlag is "Y". It sets the banners,
     * may store the model as the full list and fills both adapters. Online it also updates the
     * count, no-records and load-more views, checks for a waiting shared chart and may push the
     * selection to the tablet pane.
     */
    private void setProfileViews(ProfileListModel listModel) {

        if (listModel != null && listModel.getSuccessFlag().equalsIgnoreCase("Y")) {

            final ProfileListModel mProfileListModel = listModel;

            if (mProfileListModel != null) {

                tvFilterProfile.setText(mProfileListModel.getProfileFilterHeader());

                // BirthInfo needs at least two entries: entry 0 drives the birth info banner and
                // entry 1 the pending-profiles label. With fewer entries both views keep their
                // earlier state.
                if (mProfileListModel.getBirthInfo().size() > 1) {

                    if (mProfileListModel.getBirthInfo().get(0).getShowButton().equalsIgnoreCase("Y")) {
                        txtBirthInfo.setText(mProfileListModel.getBirthInfo().get(0).getTitle());
                        txtSubtext.setText(mProfileListModel.getBirthInfo().get(0).getSubtext());

                        if (UtilsKt.getPrefs().isAppInOfflineMode()) {

                            layoutGetbirthInfo.setVisibility(View.GONE);
                            txtInfoDivider.setVisibility(View.GONE);

                        } else {
                            layoutGetbirthInfo.setVisibility(View.VISIBLE);
                        }
                        // With the birth info entitlement, the first tap shows the explainer popup
                        // and later taps share the link. Without it, the first tap shows the popup
                        // and later taps open the purchase popup for product 1357. The shown flag
                        // is saved before the popup opens.
                        layoutGetbirthInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (Pricing.getBirthInfo()) {

                                    try {
                                        if (UtilsKt.getPrefs().getBirthInfoPopupShown()) {

                                            shareLink(mProfileListModel.getBirthInfo().get(0).getUrl());

                                        } else {
                                            UtilsKt.getPrefs().setBirthInfoPopupShown(true);

                                            if (mProfileListModel.getBirthInfo().size() > 0)

                                                showBirthInfo(mProfileListModel.getBirthInfoPopup(), mProfileListModel.getBirthInfo().get(0).getUrl());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {

                                    if (UtilsKt.getPrefs().getBirthInfoPopupShown()) {

                                        Intent intent = new Intent(requireContext(), NewInAppPopUp.class);
                                        intent.putExtra("productId", "1357");
                                        startActivity(intent);
                                    } else {
                                        UtilsKt.getPrefs().setBirthInfoPopupShown(true);

                                        if (mProfileListModel.getBirthInfo().size() > 0) {

                                            NativeUtils.eventnew("get_birth_info", false, true);

                                            showBirthInfo(mProfileListModel.getBirthInfoPopup(), mProfileListModel.getBirthInfo().get(0).getUrl());
                                        }
                                    }
                                }

                            }
                        });
                    } else layoutGetbirthInfo.setVisibility(View.GONE);


                    // The pending-profiles label gets its action only when entry 1 asks for the
                    // button; otherwise it is hidden.
                    if (mProfileListModel.getBirthInfo().get(1).getShowButton().equalsIgnoreCase("Y")) {
                        txtPendingProfiles.setText(mProfileListModel.getBirthInfo().get(1).getTitle());
                        txtPendingProfiles.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(activity, gman.vedicastro.profile.ui.PendingProfilesActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else txtPendingProfiles.setVisibility(View.GONE);

                }

                // Only an unfiltered result is saved as the stored list model: no chip selected
                // and the karaka set incomplete. Offline mode and the offline paths in
                // onCreateView and onResume read that stored model.
                if ((JsonInput.isEmpty() ||
                        JsonInputCondition.isEmpty() ||
                        IncludeCelebrityProfile.isEmpty()) &&
                        FilterType.equals("")) {
                    UtilsKt.getPrefs().setProfileListModel(mProfileListModel);
                }


                // Offline, the filter entry and birth banner are hidden and only the profile rows
                // are refreshed; chips, count and load more are not touched.
                if (UtilsKt.getPrefs().isAppInOfflineMode()) {

                    layoutSearchProfiles.setVisibility(View.GONE);
                    tvFilterProfileDivider.setVisibility(View.GONE);
                    layoutGetbirthInfo.setVisibility(View.GONE);

                    if (profileAdapter == null) {
                        profileAdapter = new ProfileAdapter(mProfileListModel);
                        mRecyclerViewProfiles.setAdapter(profileAdapter);
                    } else {
                        // The adapter outlives the view because the fragment is retained, so a
                        // rebuilt RecyclerView must have it attached again before new data is set.
                        if (mRecyclerViewProfiles.getAdapter() != profileAdapter)
                            mRecyclerViewProfiles.setAdapter(profileAdapter);
                        profileAdapter.setData(mProfileListModel);
                    }
                } else {
                    layoutSearchProfiles.setVisibility(View.VISIBLE);
                    tvFilterProfileDivider.setVisibility(View.VISIBLE);

                    // The count arrives as text. "0" shows the no-records view, with the server
                    // message when it has one, and hides add profile; "1" uses the singular label
                    // and any other number the plural one.
                    int mCount = Integer.parseInt(mProfileListModel.getCount());
                    if (mCount == 0) {
                        addProfileView.setVisibility(View.GONE);
                        noRecords.setVisibility(View.VISIBLE);
                        if (!mProfileListModel.getMessage().isEmpty())
                            noRecords.setText(mProfileListModel.getMessage());
                    } else {
                        addProfileView.setVisibility(View.VISIBLE);
                        noRecords.setVisibility(View.GONE);
                    }

                    if (mCount == 1) {
                        tv_count.setText(mCount + " " + UtilsKt.getPrefs().getLanguagePrefs().getStr_profile());
                    } else {
                        tv_count.setText(mCount + " " + UtilsKt.getPrefs().getLanguagePrefs().getStr_profiles());
                    }

                    // With no chip selected the transit row takes the count label's place; with a
                    // chip the count shows and the transit row is hidden.
                    if (FilterType.equals("")) {
                        tv_count.setVisibility(View.GONE);
                        currenttransit.setVisibility(View.VISIBLE);
                    } else {
                        tv_count.setVisibility(View.VISIBLE);
                        currenttransit.setVisibility(View.GONE);
                    }

                    // The chip list always comes from the model passed on the first call. Later
                    // calls reattach it to a recreated list and notify it; they do not hand it the
                    // new model.
                    if (filterAdapter == null) {
                        filterAdapter = new FilterAdapter(mProfileListModel);
                        mRecyclerViewFilter.setAdapter(filterAdapter);
                    } else {
                        if (mRecyclerViewFilter.getAdapter() != filterAdapter)
                            mRecyclerViewFilter.setAdapter(filterAdapter);
                        filterAdapter.notifyDataSetChanged();
                    }

                    if (profileAdapter == null) {
                        profileAdapter = new ProfileAdapter(mProfileListModel);
                        mRecyclerViewProfiles.setAdapter(profileAdapter);
                    } else {
                        if (mRecyclerViewProfiles.getAdapter() != profileAdapter)
                            mRecyclerViewProfiles.setAdapter(profileAdapter);
                        // Without a full karaka set the new model simply replaces the rows, and
                        // the load-more control keeps its earlier visibility.
                        if (JsonInput.isEmpty() ||
                                JsonInputCondition.isEmpty() ||
                                IncludeCelebrityProfile.isEmpty()) {
                            profileAdapter.setData(mProfileListModel);
                        } else {

                            if (pageNo > 1) {
                                // When a karaka filter is active and pageNo is above 1, the rows of
                                // the earlier pages already shown are inserted ahead of the new
                                // page, so the list grows instead of being replaced. For example,
                                // page 2 with 50 new rows on top of 50 shown gives 100 rows;
                                // loading page 2 again keeps only page 1's 50. It reads
                                // profileAdapter.getData(), which is the unfiltered list, so a
                                // search typed in the box does not shrink what is carried over.
                                List<ProfileListModel.Item> shownItems = profileAdapter.getData().getItems();
                                mProfileListModel.getItems().addAll(0, new ArrayList<>(shownItems.subList(0, Math.min(shownItems.size(), (pageNo - 1) * 50))));
                            }
                            profileAdapter.setData(mProfileListModel);

                            try {

                                // Load more shows while the server count exceeds the rows held: a
                                // count of 120 with 100 rows shows it, while 120 rows or zero rows
                                // hide it. A non-numeric count only logs.
                                int mCount1 = Integer.parseInt(mProfileListModel.getCount());

                                if (mCount1 > mProfileListModel.getItems().size() &&
                                        mProfileListModel.getItems().size() != 0) {
                                    loadMore.setVisibility(View.VISIBLE);
                                } else {
                                    loadMore.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }

                        }
                    }

                    // Runs on every online render so a shared chart token left by a deep link is
                    // handled once the current list is known.
                    getSharedProfileDetails(mProfileListModel);

                    // Coming from a celebrity profile, only its ProfileId is sent to the parent,
                    // and this repeats on every online render.
                    if (isFromCelebrity) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("ProfileId", ProfileId);
                        communicator.communicateWithValue(bundle);
                    } else {
                        if (getResources().getBoolean(R.bool.isTablet)) {
                            // On tablets, show the selected profile in the detail pane

                            for (int i = 0; i < mProfileListModel.getItems().size(); i++) {
                                // isLoadChart is checked for each row; after onUpdate clears it,
                                // the loop sends nothing.
                                if (getResources().getBoolean(R.bool.isTablet) && isLoadChart) {
                                    ProfileListModel.Item item = mProfileListModel.getItems().get(i);
                                    if (ProfileId.equalsIgnoreCase(item.getProfileId())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ProfileId", item.getProfileId());
                                        bundle.putString("MasterFlag", item.getMasterFlag());
                                        bundle.putString("PinnedFlag", item.getPinnedFlag());
                                        communicator.communicateWithValue(bundle);
                                        break;
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the app's share sheet with the app name as subject and the url as the shared text.
     */
    private void shareLink(String url) {

        String mSubject = "";

        mSubject = getString(R.string.app_name);
        CustomShareSheetDialog mSheetDialog = new CustomShareSheetDialog("Text",
                mSubject,
                url,
                null,
                "", false, null);
        mSheetDialog.show(requireActivity().getSupportFragmentManager(), "CustomShareSheet");
    }

    /**
     * Fills a fixed popup from the server entries by both position and type: entry 0 must be
     * TITLE, entries 1, 3 and 5 DESCRIPTION, 2 and 4 IMAGE, and 6 ButtonText. An entry whose type
     * does not fit its position, such as IMAGE at index 1, is skipped and that view keeps its
     * layout default.
     */
    private void showBirthInfo(List<ProfileListModel.BirthPopup> birthInfo, String url) {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.alert_birth_info_details);

        AppCompatTextView txtTitle, txtDes1, txtDes2, txtDes3, txtGotIt;

        AppCompatImageView imgIcon, imgDes2;

        txtTitle = dialog.findViewById(R.id.txtTitle);
        txtDes1 = dialog.findViewById(R.id.txtDes1);
        imgIcon = dialog.findViewById(R.id.imgIcon);
        txtDes2 = dialog.findViewById(R.id.txtDes2);
        txtDes3 = dialog.findViewById(R.id.txtDes3);
        imgDes2 = dialog.findViewById(R.id.imgDes2);
        txtGotIt = dialog.findViewById(R.id.txtGotIt);

        // The button shares the url when the birth info entitlement is present and otherwise opens
        // the purchase popup for product 1357; in both cases the dialog then closes.
        txtGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Pricing.getBirthInfo()) {

                    shareLink(url);

                } else {
                    Intent intent = new Intent(requireContext(), NewInAppPopUp.class);
                    intent.putExtra("productId", "1357");
                    startActivity(intent);
                }

                dialog.dismiss();
            }
        });

        for (int i = 0; i < birthInfo.size(); i++) {
            ProfileListModel.BirthPopup birthPopup = birthInfo.get(i);

            if (birthPopup.getType().equalsIgnoreCase("TITLE") && i == 0)
                txtTitle.setText(birthPopup.getTitle());
            else if (birthPopup.getType().equalsIgnoreCase("DESCRIPTION") && i == 1)
                txtDes1.setText(birthPopup.getTitle());
            else if (birthPopup.getType().equalsIgnoreCase("IMAGE") && i == 2)
                UtilsKt.load(imgIcon, birthPopup.getUrl());
            else if (birthPopup.getType().equalsIgnoreCase("DESCRIPTION") && i == 3)
                txtDes2.setText(birthPopup.getTitle());
            else if (birthPopup.getType().equalsIgnoreCase("IMAGE") && i == 4)
                UtilsKt.load(imgDes2, birthPopup.getUrl());
            else if (birthPopup.getType().equalsIgnoreCase("DESCRIPTION") && i == 5)
                txtDes3.setText(birthPopup.getTitle());
            else if (birthPopup.getType().equalsIgnoreCase("ButtonText") && i == 6) {
                txtGotIt.setText(birthPopup.getTitle());
            }
        }

        dialog.show();
    }
    //region Deeplink

    private void getSharedProfileDetails(ProfileListModel mProfileListModel) {

        // Handles a shared chart token left by a deep link. The splash token is checked before the
        // astrologer answers token, and only one is handled per call. Each token is cleared before
        // its request is sent, so a failed request is not repeated; without a connection the token
        // stays for a later render.
        System.out.println("getSharedProfileDetails Called " + SplashActivity_V1.shareChart);
        System.out.println("getSharedProfileDetails Called " + AstrologerAnswersActivity.shareChart);

        if (SplashActivity_V1.shareChart != null && SplashActivity_V1.shareChart.length() > 0) {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(activity);
                HashMap<String, String> param = new HashMap<>();
                param.put("ShareToken", SplashActivity_V1.shareChart);
                SplashActivity_V1.shareChart = "";

                // A successful reply with details opens the save dialog with the shared chart and
                // the current list model; any other reply only closes the spinner.
                PostRetrofit.getService().callShareChartDetails(param).enqueue(new Callback<BaseModel<SharedProfileDetailModel>>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseModel<SharedProfileDetailModel>> call, @NotNull Response<BaseModel<SharedProfileDetailModel>> response) {

                        ProgressHUD.dismissHUD();

                        if (response.isSuccessful()) {
                            BaseModel<SharedProfileDetailModel> mBaseModel = response.body();
                            if (mBaseModel != null && mBaseModel.getSuccessFlag().equals("Y")) {
                                SharedProfileDetailModel mProfileDetail = mBaseModel.getDetails();
                                if (mProfileDetail != null) {
                                    SaveProfileDialog saveProfileDialog = new SaveProfileDialog(activity);
                                    saveProfileDialog.SaveChartDialog(activity, mProfileDetail, mProfileListModel);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseModel<SharedProfileDetailModel>> call, Throwable t) {

                        ProgressHUD.dismissHUD();
                        L.error(t);
                    }
                });
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } else if (AstrologerAnswersActivity.shareChart != null && AstrologerAnswersActivity.shareChart.length() > 0) {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(activity);
                HashMap<String, String> param = new HashMap<>();
                param.put("ShareToken", AstrologerAnswersActivity.shareChart);
                AstrologerAnswersActivity.shareChart = "";

                PostRetrofit.getService().callShareChartDetails(param).enqueue(new Callback<BaseModel<SharedProfileDetailModel>>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseModel<SharedProfileDetailModel>> call, @NotNull Response<BaseModel<SharedProfileDetailModel>> response) {

                        ProgressHUD.dismissHUD();

                        if (response.isSuccessful()) {
                            BaseModel<SharedProfileDetailModel> mBaseModel = response.body();
                            if (mBaseModel != null && mBaseModel.getSuccessFlag().equals("Y")) {
                                SharedProfileDetailModel mProfileDetail = mBaseModel.getDetails();
                                if (mProfileDetail != null) {
                                    SaveProfileDialog saveProfileDialog = new SaveProfileDialog(activity);
                                    saveProfileDialog.SaveChartDialog(activity, mProfileDetail, mProfileListModel);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseModel<SharedProfileDetailModel>> call, Throwable t) {

                        ProgressHUD.dismissHUD();
                        L.error(t);
                    }
                });
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        }
    }

    /**
     * The cast throws ClassCastException under any host activity other than DashBoard.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (gman.vedicastro.activity.DashBoard) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference here is what the activity null checks in the list callbacks rely
        // on.
        activity = null;
    }

    /**
     * Frees the recognizer created in onCreate when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (speechRecognizer != null)
            speechRecognizer.destroy();
    }

    //endregion Deeplink

    @Override
    public void onUpdate() {
        // Reached through the static listener to reload without a spinner. Clearing isLoadChart
        // stops every later render from pushing a profile to the tablet pane.
        isLoadChart = false;
        getData(false);
    }

    //region Profile Pin and delete

    private void setPin(String ProfileId, String UpdatedPinFlag) {

        // UpdatedPinFlag "Y" pins and "N" unpins; the row passes the opposite of its current flag.
        // The list reloads only when both the outer and the inner success flags are "Y".
        if (NativeUtils.isDeveiceConnected()) {

            ProgressHUD.show(activity);

            GetRetrofit.getServiceWithLocation().callProfilePin_UnPin(ProfileId, UpdatedPinFlag).enqueue(new Callback<BaseModel<ProfilePinModel>>() {
                @Override
                public void onResponse(@NotNull Call<BaseModel<ProfilePinModel>> call, @NotNull Response<BaseModel<ProfilePinModel>> response) {

                    ProgressHUD.dismissHUD();

                    if (response.isSuccessful()) {

                        final BaseModel<ProfilePinModel> mModel = response.body();

                        if (mModel != null && mModel.getSuccessFlag().equals("Y")) {

                            if (mModel.getDetails().getSuccessFlag().equals("Y")) {

                                getData(true);
                            }


                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<BaseModel<ProfilePinModel>> call, Throwable t) {

                    ProgressHUD.dismissHUD();

                    L.error(t);
                }
            });

        } else
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());

    }

    /**
     * Uses the same two success checks as setPin; on success it also clears the profileList cache
     * entry before reloading with a spinner.
     */
    private void deleteProfile(String ProfileId) {

        if (NativeUtils.isDeveiceConnected()) {

            ProgressHUD.show(activity);

            GetRetrofit.getServiceWithLocation().callDeleteProfile(ProfileId).enqueue(new Callback<BaseModel<ProfilePinModel>>() {
                @Override
                public void onResponse(@NotNull Call<BaseModel<ProfilePinModel>> call, @NotNull Response<BaseModel<ProfilePinModel>> response) {

                    ProgressHUD.dismissHUD();

                    if (response.isSuccessful()) {

                        final BaseModel<ProfilePinModel> mModel = response.body();

                        if (mModel != null && mModel.getSuccessFlag().equals("Y")) {

                            if (mModel.getDetails().getSuccessFlag().equals("Y")) {

                                if (getContext() != null)
                                    UtilsKt.deleteFileCache(getContext().getCacheDir(), "profileList");

                                getData(true);
                            }


                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<BaseModel<ProfilePinModel>> call, Throwable t) {

                    ProgressHUD.dismissHUD();

                    L.error(t);
                }
            });

        } else
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());

    }

    /**
     * Starts the geocoding task; AsyncTask's default executor runs such tasks one at a time, off
     * the main thread.
     */
    private void getGeoValues(String placeName) {

        new GeoValuesTask().execute(placeName);
    }

    /**
     * Implemented by the parent fragment, which receives bundles describing the profile to show in
     * the tablet detail pane.
     */
    interface ICommunicator {
        void communicateWithValue(Bundle bundle);
    }

    //region Adapter

    private class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
        /**
         * Fixed at construction; models from later renders do not reach this adapter, as the note
         * in setProfileViews explains.
         */
        private ProfileListModel mDataset;

        FilterAdapter(ProfileListModel mDataset) {
            this.mDataset = mDataset;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Each chip row is inflated from the filter item layout; its views are looked up once
            // in the holder.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_filter, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            // Positions index the model's FilterType list, the same list whose size getItemCount
            // returns.
            final ProfileListModel.FilterType mItem = mDataset.getFilterType().get(position);

            holder.mTitle.setText(mItem.getValue());

            holder.itemView.setOnClickListener(view -> {

                try {

                    // Every chip action needs a connection; without one only the connection
                    // message appears.
                    if (NativeUtils.isDeveiceConnected()) {

                        // Keys are compared ignoring case here, while the icon switch below
                        // matches them exactly.
                        if (mItem.getKey().equalsIgnoreCase("celebrity")) {

                            // Without the celebrity entitlement the in-app popup opens, given 1205
                            // as both product id and Goto.
                            if (Pricing.getCelebrityProfiles()) {

                                Intent intent = new Intent(activity, CelebrityProfileListActivity.class);
                                startActivity(intent);
                            } else {

                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1205");
                                intent.putExtra("Goto", "1205");
                                startActivity(intent);
                            }
                        } else if (mItem.getKey().equalsIgnoreCase("PendingProfiles")) {

                            NativeUtils.eventnew("charts_pending_profiles", false, false);

                            Intent intent = new Intent(activity, gman.vedicastro.profile.ui.PendingProfilesActivity.class);
                            startActivity(intent);
                        } else {
                            // The selected key becomes the query's FilterType and paging restarts
                            // at page 1.
                            FilterType = mItem.getKey();
                            pageNo = 1;

                            mRecyclerViewFilter.smoothScrollToPosition(position);

                            getData(true);

                            // One analytics event per known group key, sent after the reload has
                            // started; other keys send none.
                            if (mItem.getKey().equalsIgnoreCase("Family"))
                                NativeUtils.eventnew("charts_family_profiles", false, false);
                            else if (mItem.getKey().equalsIgnoreCase("Friends"))
                                NativeUtils.eventnew("charts_friends_profiles", false, false);
                            else if (mItem.getKey().equalsIgnoreCase("Relatives"))
                                NativeUtils.eventnew("charts_relatives_profiles", false, false);
                            else if (mItem.getKey().equalsIgnoreCase("Clients"))
                                NativeUtils.eventnew("charts_clients_profiles", false, false);
                            else if (mItem.getKey().equalsIgnoreCase("Others"))
                                NativeUtils.eventnew("charts_others_profiles", false, false);
                        }
                    } else
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                } catch (Exception e) {
                    L.error(e);
                }
            });

            // Only the chip whose key equals FilterType shows the check mark; the empty-key chip
            // is the checked one when no group is chosen.
            if (FilterType.equals(mItem.getKey()))
                holder.mImageViewCheckMark.setVisibility(View.VISIBLE);
            else
                holder.mImageViewCheckMark.setVisibility(View.INVISIBLE);

            // Icon and tint are chosen by exact key; any key not listed gets the same icon and
            // tint as Others.
            switch (mItem.getKey()) {
                case "":

                    holder.mImageViewFilterType.setImageResource(R.drawable.ic_color_all);
                    holder.mImageViewFilterType.setColorFilter(UtilsKt.getAttributeColor(getmActivity(), R.attr.DBVedicRitualsIconColor));
                    break;

                case "Family":

                    holder.mImageViewFilterType.setImageResource(R.drawable.ic_color_family);
                    holder.mImageViewFilterType.setColorFilter(UtilsKt.getAttributeColor(getmActivity(), R.attr.DBArticlesIconColor));

                    break;

                case "Friends":

                    holder.mImageViewFilterType.setImageResource(R.drawable.ic_color_friends);
                    holder.mImageViewFilterType.setColorFilter(UtilsKt.getAttributeColor(getmActivity(), R.attr.DBVedicRitualsIconColor));

                    break;

                case "Relatives":

                    holder.mImageViewFilterType.setImageResource(R.drawable.ic_color_relative);
                    holder.mImageViewFilterType.setColorFilter(UtilsKt.getAttributeColor(getmActivity(), R.attr.DBPanchangCalendarIconColor));

                    break;

                case "Clients":

                    holder.mImageViewFilterType.setImageResource(R.drawable.ic_color_clients);
                    holder.mImageViewFilterType.setColorFilter(UtilsKt.getAttributeColor(getmActivity(), R.attr.DBMuhurtaFinderIconColor));

                    break;

                case "Celebrity":

                    holder.mImageViewFilterType.setImageResource(R.drawable.ic_color_celebrity);
                    holder.mImageViewFilterType.setColorFilter(UtilsKt.getAttributeColor(getmActivity(), R.attr.DBVedicRitualsIconColor));

                    break;

                case "PendingProfiles":

                    holder.mImageViewFilterType.setImageResource(R.drawable.ic_color_pending_profile);
                    holder.mImageViewFilterType.setColorFilter(UtilsKt.getAttributeColor(getmActivity(), R.attr.DBPanchangCalendarIconColor));

                    break;

                case "Others":

                    holder.mImageViewFilterType.setImageResource(R.drawable.ic_color_other);
                    holder.mImageViewFilterType.setColorFilter(UtilsKt.getAttributeColor(getmActivity(), R.attr.DBKarakasIconColor));

                    break;

                default:

                    holder.mImageViewFilterType.setImageResource(R.drawable.ic_color_other);
                    holder.mImageViewFilterType.setColorFilter(UtilsKt.getAttributeColor(getmActivity(), R.attr.DBKarakasIconColor));

                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Driven by the FilterType list of the model given at construction.
            return mDataset.getFilterType().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView mImageViewCheckMark, mImageViewFilterType;
            AppCompatTextView mTitle;

            ViewHolder(View itemView) {
                super(itemView);
                mImageViewCheckMark = itemView.findViewById(R.id.img_check);
                mImageViewFilterType = itemView.findViewById(R.id.img_icon);
                mTitle = itemView.findViewById(R.id.tv_title);
            }
        }
    }

    /**
     * Keeps the full model in OriginalData and the rows shown in FilteredData. Rows bind from
     * FilteredData while search filters OriginalData. setData resets both, so a search typed
     * earlier stops applying until the next keystroke.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> implements Filterable {

        /**
         * The row last opened by a swipe; opening a different row closes it, so at most one row
         * shows its pin and delete actions.
         */
        private SwipeItemLayout previousSwipeItemLayout;

        private ProfileListModel OriginalData, FilteredData;

        ProfileAdapter(ProfileListModel mDataset) {
            this.OriginalData = mDataset;
            this.FilteredData = mDataset;
        }

        /**
         * Returns the full model, not the search result; setProfileViews relies on this when it
         * carries earlier pages forward.
         */
        public ProfileListModel getData() {
            return this.OriginalData;
        }

        public void setData(ProfileListModel mDataset) {
            this.OriginalData = mDataset;
            this.FilteredData = mDataset;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_with_swipe, parent, false);

            // The delete label is set once per inflated row from the language prefs.
            AppCompatTextView txtDelete = v.findViewById(R.id.tv_delete);
            txtDelete.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_delete());

            ViewHolder vh = new ViewHolder(v);
            // When a new row opens, the previously opened row is closed if still open, and the new
            // one is remembered in its place.
            vh.mSwipeItemLayout.addSwipeListener(new SwipeItemLayout.SwipeListener() {
                @Override
                public void onSwipeOpen(SwipeItemLayout layout) {
                    if (previousSwipeItemLayout != null && layout != previousSwipeItemLayout) {
                        if (previousSwipeItemLayout.isOpen()) previousSwipeItemLayout.close();
                        previousSwipeItemLayout = null;
                    }
                    previousSwipeItemLayout = layout;
                }

                @Override
                public void onSwipeClose(SwipeItemLayout layout) {

                }
            });
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

            try {
                // The position indexes the search result, not the full list; any error while
                // binding a row is logged and that row stays as it was.
                final ProfileListModel.Item mItem = FilteredData.getItems().get(position);

                if (UtilsKt.getPrefs().isAppInOfflineMode()) {

                    holder.mSwipeItemLayout.setSwipeEnable(false);
                } else {
                    holder.mSwipeItemLayout.setSwipeEnable(true);
                }
                // Returning true consumes the long press, so the row's click handler does not
                // also run when the finger lifts.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        try {
                            // Builds a focusable tooltip above the row with three options: detail,
                            // chart and dasha list. Each option starts its screen with this row's
                            // fields and then closes the tooltip.
                            SimpleTooltip mTooltip = new SimpleTooltip.Builder(requireContext())
                                    .anchorView(v)
                                    .gravity(Gravity.TOP)
                                    .dismissOnOutsideTouch(true)
                                    .dismissOnInsideTouch(false)
                                    .arrowColor(ContextCompat.getColor(requireContext(), R.color.color_cr_divider50))
                                    .contentView(R.layout.dialog_profile_options)
                                    .focusable(true)
                                    .onDismissListener(new SimpleTooltip.OnDismissListener() {
                                        @Override
                                        public void onDismiss(SimpleTooltip tooltip) {
                                            tooltip.dismiss();
                                        }
                                    })
                                    .build();


                            AppCompatTextView tvDetail = (AppCompatTextView) mTooltip.findViewById(R.id.tv_detail);
                            AppCompatTextView tvChart = (AppCompatTextView) mTooltip.findViewById(R.id.tv_chart);
                            AppCompatTextView tvMDAdhara = (AppCompatTextView) mTooltip.findViewById(R.id.tv_mahadasha);

                            tvDetail.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    Intent intent = new Intent(activity, ProfileDetail_v4.class);
                                    intent.putExtra("ProfileId", mItem.getProfileId());
                                    intent.putExtra("MasterFlag", mItem.getMasterFlag());
                                    intent.putExtra("PinnedFlag", mItem.getPinnedFlag());
                                    // Celebrity rows also carry their celebrity id and the
                                    // CelebrityProfile flag.
                                    if (mItem.getCelebrityFlag().equals("Y")) {
                                        intent.putExtra("CelebrityId", mItem.getCelebrityId());
                                        intent.putExtra("CelebrityProfile", true);
                                    }

                                    startActivity(intent);

                                    mTooltip.dismiss();

                                }
                            });

                            tvChart.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The birth date arrives as "yyyy-MM-dd HH:mm:ss" and is
                                    // passed on as "MMM dd yyyy, hh:mm:ss a", so a time of
                                    // 14:05:00 becomes 02:05:00 PM. If parsing fails the Date
                                    // extra is left out and the chart screen still opens.
                                    DateFormat dateformatUTC = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                    DateFormat simpleDateFormat = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a");

                                    Intent intent = new Intent(requireContext(), ProfileChart.class);
                                    intent.putExtra("ProfileId", mItem.getProfileId());
                                    try {
                                        intent.putExtra("Date", simpleDateFormat.format(dateformatUTC.parse(mItem.getDateOfBirth())));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    intent.putExtra("Address", mItem.getPlace());
                                    intent.putExtra("Name", mItem.getProfileName());

                                    startActivity(intent);

                                    mTooltip.dismiss();
                                }
                            });

                            tvMDAdhara.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(requireContext(), ProfileMahadashaList.class);
                                    intent.putExtra("ProfileId", mItem.getProfileId());
                                    intent.putExtra("ProfileName", mItem.getProfileName());
                                    intent.putExtra("birthlat", mItem.getLatitude());
                                    intent.putExtra("birthlon", mItem.getLongitude());
                                    intent.putExtra("birthlocationOffset", mItem.getLocationOffset());
                                    intent.putExtra("birthLocationName", mItem.getPlace());

                                    startActivity(intent);

                                    mTooltip.dismiss();

                                }
                            });

                            mTooltip.show();

                            return true;

                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }

                    }
                });

                // Runs after the offline check above, so it decides the final swipe state: rows
                // whose CelebrityListFlag is "Y" cannot swipe and all others can.
                if (mItem.getCelebrityListFlag().equals("Y")) {
                    holder.mSwipeItemLayout.setSwipeEnable(false);
                } else
                    holder.mSwipeItemLayout.setSwipeEnable(true);

                // The sign image is loaded by the name the model gives, such as the moon-sign name
                // built for offline rows.
                UtilsKt.loadSignImage(holder.mImageView, mItem.getProfileImage());

                holder.mTitle.setTextColor(UtilsKt.getAttributeColor(getmActivity(), R.attr.appDarkTextColor));

                holder.mTitle.setText(mItem.getProfileName());
                // Subtitle: the primary-profile label for the master profile, else the folder name
                // when there is one, else hidden.
                if (mItem.getMasterFlag().equals("Y")) {
                    holder.mBody.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_primary_profile());
                    holder.mBody.setVisibility(View.VISIBLE);
                } else if (mItem.getFolderName().length() > 0) {
                    holder.mBody.setText(mItem.getFolderName());
                    holder.mBody.setVisibility(View.VISIBLE);
                } else
                    holder.mBody.setVisibility(View.GONE);

                // Pinned rows offer unpin and the unpin icon; other rows offer pin.
                if (mItem.getPinnedFlag().equals("Y")) {
                    holder.mPinText.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_unpin());
                    holder.mPinImage.setImageResource(R.drawable.ic_unpin);
                } else {
                    holder.mPinText.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pin());
                    holder.mPinImage.setImageResource(R.drawable.ic_pin);
                }

                // Closes the row first, then sends the flipped pin flag; the list reloads on
                // success.
                holder.layoutPin.setOnClickListener(view -> {
                    holder.mSwipeItemLayout.close();
                    if (mItem.getPinnedFlag().equals("Y"))
                        setPin(mItem.getProfileId(), "N");
                    else
                        setPin(mItem.getProfileId(), "Y");
                });

                // The master profile, MasterFlag "Y", cannot be deleted and only shows a message.
                // Other rows ask for confirmation in a dialog that only its two buttons can close.
                holder.layoutDelete.setOnClickListener(view -> {
                    holder.mSwipeItemLayout.close();
                    if (mItem.getMasterFlag().equals("N")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, UtilsKt.getAlertDialogTheme());
                        builder.setCancelable(false);
                        builder.setTitle("");
                        builder.setMessage(UtilsKt.getPrefs().getLanguagePrefs().getStr_do_you_want_delete_profile());
                        builder.setPositiveButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_yes(), (dialog, id) -> {
                            deleteProfile(mItem.getProfileId());
                            dialog.dismiss();

                        });
                        builder.setNegativeButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_no(), (dialog, id) -> dialog.dismiss());
                        builder.create().show();
                    } else
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_cant_delete_profile());
                });

                // Row tap routing. Offline, tablets get the stored fields in a bundle and phones
                // open the offline detail screen. Online with a subscription, tablets get
                // ProfileId, MasterFlag and PinnedFlag and phones open the detail screen. Without
                // a subscription only the master profile opens; other rows lead to the purchase
                // screen. Online routes need a connection.
                holder.itemView.setOnClickListener(view -> {

                    if (UtilsKt.getPrefs().isAppInOfflineMode()) {

                        if (getResources().getBoolean(R.bool.isTablet)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ProfileId", mItem.getProfileId());
                            bundle.putString("ProfileName", mItem.getProfileName());
                            bundle.putString("DateOfBirth", mItem.getDateOfBirth());
                            bundle.putString("Place", mItem.getPlace());
                            bundle.putString("MoonSign", mItem.getMoonSign());
                            bundle.putString("ProfileImage", mItem.getProfileImage());
                            bundle.putString("lat", mItem.getLatitude());
                            bundle.putString("lon", mItem.getLongitude());
                            bundle.putString("locationOffset", mItem.getLocationOffset());
                            bundle.putBoolean("SelectProfile", true);
                            communicator.communicateWithValue(bundle);
                        } else {
                            Intent intent = new Intent(getmActivity(), OfflineProfileDetail.class);
                            intent.putExtra("ProfileId", mItem.getProfileId());
                            intent.putExtra("PinnedFlag", mItem.getPinnedFlag());
                            intent.putExtra("ProfileName", mItem.getProfileName());
                            intent.putExtra("DateOfBirth", mItem.getDateOfBirth());
                            intent.putExtra("Place", mItem.getPlace());
                            intent.putExtra("MoonSign", mItem.getMoonSign());
                            intent.putExtra("ProfileImage", mItem.getProfileImage());
                            intent.putExtra("lat", mItem.getLatitude());
                            intent.putExtra("lon", mItem.getLongitude());
                            intent.putExtra("locationOffset", mItem.getLocationOffset());
                            startActivity(intent);
                        }
                    } else {
                        if (NativeUtils.isDeveiceConnected()) {
                            if (Pricing.hasSubscription()) {
                                if (getResources().getBoolean(R.bool.isTablet)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ProfileId", mItem.getProfileId());
                                    bundle.putString("MasterFlag", mItem.getMasterFlag());
                                    bundle.putString("PinnedFlag", mItem.getPinnedFlag());
                                    bundle.putBoolean("SelectProfile", true);
                                    communicator.communicateWithValue(bundle);
                                } else {
                                    NativeUtils.event("PProfileDetail", true);
                                    Intent intent = new Intent(activity, ProfileDetail_v4.class);
                                    intent.putExtra("ProfileId", mItem.getProfileId());
                                    intent.putExtra("MasterFlag", mItem.getMasterFlag());
                                    intent.putExtra("PinnedFlag", mItem.getPinnedFlag());
                                    if (mItem.getCelebrityFlag().equals("Y")) {
                                        intent.putExtra("CelebrityId", mItem.getCelebrityId());
                                        intent.putExtra("CelebrityProfile", true);
                                    }
                                    startActivity(intent);
                                }
                            } else {
                                if (mItem.getMasterFlag().equals("Y")) {

                                    if (getResources().getBoolean(R.bool.isTablet)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ProfileId", mItem.getProfileId());
                                        bundle.putString("MasterFlag", mItem.getMasterFlag());
                                        bundle.putString("PinnedFlag", mItem.getPinnedFlag());
                                        bundle.putBoolean("SelectProfile", true);
                                        communicator.communicateWithValue(bundle);
                                    } else {
                                        NativeUtils.event("PProfileDetail", false);
                                        Intent intent = new Intent(activity, ProfileDetail_v4.class);
                                        intent.putExtra("ProfileId", mItem.getProfileId());
                                        intent.putExtra("MasterFlag", mItem.getMasterFlag());
                                        intent.putExtra("PinnedFlag", mItem.getPinnedFlag());
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(activity, NewInAppPurchaseScreen.class);
                                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                                    startActivity(intent);
                                }
                            }
                        } else
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                });
            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        public int getItemCount() {
            // Counts the rows currently shown, which is the search result while a search is
            // active.
            return FilteredData.getItems().size();
        }

        @Override
        public Filter getFilter() {
            // For a non-empty query, matching ignores case. A row with search keys matches when
            // any key contains the query; a row without keys matches on its profile name. The
            // query "the" matches a key "Mother" and a name "Heather".
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    ProfileListModel result;
                    if (charString.isEmpty()) {
                        // performFiltering only returns the result; FilteredData changes in
                        // publishResults.
                        result = OriginalData;
                    } else {
                        // Builds a new model holding only the matching rows; the original model
                        // and its list are left untouched.
                        ProfileListModel filteredList = new ProfileListModel();
                        for (ProfileListModel.Item row : OriginalData.getItems()) {
                            boolean match = false;
                            List<String> profileNameSearchKey = row.getProfileNameSearchKey();
                            if (profileNameSearchKey.size() > 0) {
                                for (int i = 0; i < profileNameSearchKey.size(); i++) {
                                    if (profileNameSearchKey.get(i).toLowerCase().startsWith(charString.toLowerCase())) {
                                        match = true;
                                        break;
                                    } else if (profileNameSearchKey.get(i).toLowerCase().contains(charString.toLowerCase())) {
                                        match = true;
                                        break;
                                    }
                                }
                                if (match)
                                    filteredList.getItems().add(row);
                            } else {
                                if (row.getProfileName().toLowerCase().contains(charString.toLowerCase()))
                                    filteredList.getItems().add(row);
                            }
                        }
                        result = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    // An empty query hands back OriginalData itself, so clearing the box restores
                    // every row.
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Runs on the main thread after performFiltering; the swap and redraw happen
                    // together so binding never sees a half-updated list.
                    FilteredData = (ProfileListModel) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView mImageView;
            AppCompatTextView mTitle, mBody, mPinText, mDeleteText;
            AppCompatImageView mPinImage, mDeleteImage;
            LinearLayoutCompat layoutDelete, layoutPin;

            SwipeItemLayout mSwipeItemLayout;

            ViewHolder(View itemView) {
                super(itemView);
                mImageView = itemView.findViewById(R.id.img_icon);
                mTitle = itemView.findViewById(R.id.tv_title);
                mBody = itemView.findViewById(R.id.tv_body);
                mSwipeItemLayout = itemView.findViewById(R.id.swipe_layout);
                layoutPin = itemView.findViewById(R.id.layoutPin);
                mPinText = itemView.findViewById(R.id.tv_pin);
                mPinImage = itemView.findViewById(R.id.img_pin);
                layoutDelete = itemView.findViewById(R.id.layoutDelete);
                mDeleteText = itemView.findViewById(R.id.tv_delete);
                mDeleteImage = itemView.findViewById(R.id.img_delete);
            }
        }
    }

    //endregion Adapter

    //region GeoValuesTask AsyncTask
    private class GeoValuesTask extends AsyncTask<String, Void, ArrayList<HashMap<String, String>>> {

        /**
         * Runs the geocoding request off the main thread with the spoken place name.
         */
        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(String... params) {
            String placeName = params[0];
            return fetchGeoValues(placeName);
        }

        /**
         * On the main thread, copies the found place and coordinates into the v_ fields used by
         * the create button and shows them in a toast. An empty result shows a not-found toast and
         * leaves the fields as they were. The list holds at most one entry.
         */
        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
            super.onPostExecute(result);

            if (!result.isEmpty()) {
                // Extract data from ArrayList
                for (HashMap<String, String> data : result) {
                    String place = data.get("Place");
                    String latitude = data.get("Latitude");
                    String longitude = data.get("Longitude");
                    String loc = data.get("Loc");

                    v_Latitude = latitude;
                    v_Longitude = longitude;
                    v_LocationName = place;

                    if (getContext() != null)
                        Toast.makeText(getContext(), "Place: " + place + ", Lat: " + latitude + ", Lon: " + longitude, Toast.LENGTH_LONG).show();
                }
            } else {
                // Handle the case when the geo data is not found
                if (getContext() != null)
                    Toast.makeText(getContext(), "No geo data found", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Asks OpenStreetMap's Nominatim search for the place and keeps only the first hit. The
         * name is URL-encoded, so "New Delhi" is sent as "New%20Delhi". Any exception, an empty
         * array or a reply other than 200 gives an empty list, never null.
         */
        private ArrayList<HashMap<String, String>> fetchGeoValues(String placeName) {
            ArrayList<HashMap<String, String>> resultList = new ArrayList<>();
            String apiUrl = "https://nominatim.openstreetmap.org/search?q=" + Uri.encode(placeName) + "&format=json&addressdetails=1";

            try {
                // Perform the API request
                JSONObject response = sendRequest(apiUrl);

                if (response != null) {

                    JSONArray responseArray = response.getJSONArray("results");

                    if (responseArray.length() > 0) {
                        // The service returns lat and lon as strings; org.json's getDouble parses
                        // numeric strings, so "12.5" becomes 12.5.
                        JSONObject result = responseArray.getJSONObject(0);
                        double latitude = result.getDouble("lat");
                        double longitude = result.getDouble("lon");

                        HashMap<String, String> geoValuesMap = new HashMap<>();
                        // Place keeps the spoken name rather than the name the service returns.
                        geoValuesMap.put("Place", placeName);
                        geoValuesMap.put("Latitude", String.valueOf(latitude));
                        geoValuesMap.put("Longitude", String.valueOf(longitude));
                        resultList.add(geoValuesMap);

                        return resultList;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }

        /**
         * Plain GET with a User-Agent header and ten-second connect and read timeouts. Only a 200
         * reply is read; any other code, or any exception, returns null.
         */
        private JSONObject sendRequest(String urlString) {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(urlString);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");

                // Set the User-Agent header
                connection.setRequestProperty("User-Agent", "Mozilla/5.0");

                // Set the request timeout to 10 seconds
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);

                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                        StringBuilder response = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }

                        // The body is a top-level JSON array, which JSONObject cannot parse, so it
                        // is wrapped: [..] becomes {"results": [..]}, and fetchGeoValues reads it
                        // back under the key results.
                        return new JSONObject("{\"results\":" + response.toString() + "}"); // Wrap JSONArray in a JSONObject
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The connection is closed on every path, including the early return of the parsed
                // body.
                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }
    }
    //endregion GeoValuesTask AsyncTask

}
