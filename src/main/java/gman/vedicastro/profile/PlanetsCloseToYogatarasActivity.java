/*
 * Fetches and shows, for one profile, a table of planets lying near yogataras, with links to a
 * consultation web page and to a screen listing all yogataras. onCreate sets localized labels,
 * takes the profile from intent extras or falls back to the master profile, wires the click
 * handlers and starts LoadData. Choosing another profile in ProfileSelectDialog replaces ProfileId
 * and ProfileName and runs LoadData again, but only when the device is connected. LoadData posts
 * ProfileId and the user token on a background thread. Back on the UI thread it stores
 * ConsultationLink and adds one row per DivisionalNakshatra entry to transit_holder, or a
 * no-planets message when that array is empty.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.WebPageActivity;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlanetsCloseToYogatarasActivity extends BaseActivity {

    /**
     * Row container; each LoadData run empties it in onPreExecute and refills it in onPostExecute.
     */
    private LinearLayoutCompat transit_holder;
    /**
     * ProfileId is the only profile value sent to the server; ProfileName is only displayed.
     */
    private String ProfileId,ProfileName;
    private AppCompatTextView update_profile_name,update_profile_change;
    private LinearLayoutCompat update_profile_select;
    /**
     * Starts empty so the consultation button does nothing until a successful load stores a link.
     */
    private String ConsultationLink="";
    /**
     * Decides whether back navigation ends at the dashboard instead of simply closing this screen.
     */
    private boolean isOpenedFromPush=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure here is only printed, so the screen still opens with whatever language is
            // already active.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_planets_close_to_yogataras);
        NativeUtils.eventnew("planets_closeto_yogataras",false,true);
        UtilsKt.CIOPurchaseEvent("","",false,false,true,true,"planets_closeto_yogataras_view");

        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        ((AppCompatTextView)findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView)findViewById(R.id.consultation)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_get_the_yogatara_consultation());
        ((AppCompatTextView)findViewById(R.id.listOfYogataras)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_list_of_yogataras());


        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_planets_close_to_yogataras(),"planetsclosetoyogataras");

        transit_holder = findViewById(R.id.layout_items);
        ((AppCompatTextView)findViewById(R.id.tv_header_nakshatra)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
        ((AppCompatTextView)findViewById(R.id.tv_header_planet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());
        ((AppCompatTextView)findViewById(R.id.tv_header_yogatara_grade)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_yogatara_grade());
        ((AppCompatTextView)findViewById(R.id.tv_header_yogatara_degree)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_yogatara_degree());
        ((AppCompatTextView)findViewById(R.id.tv_header_yogatara)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_yogatara());
        ((AppCompatTextView)findViewById(R.id.tv_header_yogatara_degree1)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_yogatara_degree());


        findViewById(R.id.consultation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Guard for clicks made before any load has succeeded, or when the server sent an
                // empty link.
                if(ConsultationLink.length()>0){

                    Intent in = new Intent(PlanetsCloseToYogatarasActivity.this, WebPageActivity.class);
                    in.putExtra("Url", ConsultationLink);
                    in.putExtra("Title",UtilsKt.getPrefs().getLanguagePrefs().getStr_cosmic_insights());
                    startActivity(in);
                }

            }
        });

        Intent intent = getIntent();
        // When the extra is absent the flag keeps its default of false.
        if (getIntent().hasExtra("IsFromPush"))
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);

        // A VIEW intent carrying data (a deep link) is treated the same as a push, so back also
        // leads to the dashboard.
        if (getIntent().getData() != null &&
                getIntent().getAction() != null &&
                getIntent().getAction().equalsIgnoreCase(Intent.ACTION_VIEW))
            isOpenedFromPush = true;

        // Falls back to the master profile when the caller passed no profile.
        if (intent.hasExtra("ProfileId")) {
            ProfileId = intent.getStringExtra("ProfileId");
        } else {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        if (intent.hasExtra("ProfileName")) {
            ProfileName = intent.getStringExtra("ProfileName");
        }
        // The name falls back to the master profile's name when it is missing, null or only
        // whitespace, for example "  ".
        if(ProfileName==null || ProfileName.trim().length()==0){
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }
        AppCompatTextView listOfYogataras = findViewById(R.id.listOfYogataras);
        listOfYogataras.setVisibility(View.VISIBLE);
        // ProfileId is read at click time, so the full list uses the most recently selected
        // profile.
        listOfYogataras.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, PlanetsCloseToYogatarasAllActivity.class);
            intent1.putExtra("ProfileId",ProfileId);
            startActivity(intent1);
        });


        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);

        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileSelectDialog.Companion.show(PlanetsCloseToYogatarasActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        // The fields are replaced before LoadData starts because doInBackground
                        // reads ProfileId. When offline, the new name shows while the table still
                        // holds the previous profile's rows.
                        ProfileId=item.getProfileId();
                        ProfileName=item.getProfileName();
                        update_profile_name.setText(ProfileName);
                        if (NativeUtils.isDeveiceConnected())
                            new LoadData().execute();
                    }
                });
            }
        });


        // The first load runs without the connectivity check used for reloads.
        new LoadData().execute();

    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed closes this activity first. When opened from a push or deep link,
        // the dashboard is then started as a new task with the old stack cleared, so the user
        // lands there instead of leaving the app.
        super.onBackPressed();
        if (isOpenedFromPush){
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Each run clears transit_holder before fetching, so running it again after a profile change
     * replaces the rows instead of appending to them.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        /**
         * Carries the raw response body from the background thread to onPostExecute.
         */
        String dataregResponse = "";
        protected void onPreExecute() {
            super.onPreExecute();
            // The layout is shared with PlanetsCloseToYogatarasAllActivity, which shows header2
            // instead. Here the multi-column header is shown.
            findViewById(R.id.header).setVisibility(View.VISIBLE);
            findViewById(R.id.header2).setVisibility(View.GONE);
            transit_holder.removeAllViews();
            ProgressHUD.show(PlanetsCloseToYogatarasActivity.this);
        }

        @Override
        protected Boolean doInBackground(String... param) {
            try {
                HashMap<String, String> hashmap = new HashMap<>();
                hashmap.put("ProfileId", ProfileId);
                hashmap.put("UserToken", NativeUtils.getUserToken());
                PostHelper posthelper = new PostHelper();
                dataregResponse = posthelper.performPostCall("https://api.service.example/v5/public/dashboard/getyogataracharts", hashmap, PlanetsCloseToYogatarasActivity.this);
                // Yields false when the task was cancelled, the body is null or empty, or the call
                // threw. In those cases onPostExecute only dismisses the progress indicator.
                return !isCancelled() && dataregResponse != null && dataregResponse.length() != 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        protected void onPostExecute(Boolean result) {
            try {
                // Dismissed before any parsing so the indicator closes on every outcome, including
                // malformed JSON.
                ProgressHUD.dismissHUD();
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        final JSONObject jsonObject = new JSONObject(dataregResponse);
                        // Any flag other than "Y" leaves the list empty, with no message shown.
                        if (jsonObject.getString("SuccessFlag").equals("Y")) {
                            JSONObject detailsObject = jsonObject.getJSONObject("Details");
                            final JSONArray  items = detailsObject.getJSONArray("DivisionalNakshatra");
                            // Read before any row is built. A response without this key throws
                            // here, the outer catch logs it, and no rows appear.
                            ConsultationLink = detailsObject.getString("ConsultationLink");
                            try {
                                if (items != null && items.length() > 0) {
                                    for (int i = 0; i < items.length(); i++) {
                                        // A final copy of i that the click listener can capture.
                                        final int position = i;
                                        View view = View.inflate(PlanetsCloseToYogatarasActivity.this, R.layout.item_current_trasits, null);
                                        // Zebra striping: rows 0, 2, 4… get the tinted background,
                                        // and odd rows stay transparent.
                                        if(i%2==0){
                                            view.setBackgroundColor(UtilsKt.getAttributeColor(PlanetsCloseToYogatarasActivity.this,R.attr.appBackgroundColor_10));
                                        }else {
                                            view.setBackgroundColor(Color.TRANSPARENT);
                                        }
                                        // These ids come from a transit row layout, so they do not
                                        // match what is shown. pada holds the sign and zodiac
                                        // degree on two lines, house holds the yogatara name and
                                        // grade, and rasi holds the yogatara degree.
                                        AppCompatTextView
                                                planet = view.findViewById(R.id.planet),
                                                nakshatra = view.findViewById(R.id.nakshatra),
                                                pada = view.findViewById(R.id.pada),
                                                house = view.findViewById(R.id.house),
                                                rasi = view.findViewById(R.id.rasi);

                                        planet.setText(items.getJSONObject(i).getString("Planet"));
                                        nakshatra.setText(items.getJSONObject(i).getString("Nakshatra"));
                                        pada.setText(items.getJSONObject(i).getString("Sign") + "\n" + items.getJSONObject(i).getString("ZodiacDegree"));
                                        house.setText(items.getJSONObject(i).getString("YogaTaraName") + "\n" + items.getJSONObject(i).getString("GradeType"));
                                        rasi.setText(items.getJSONObject(i).getString("YogaTaraDegree"));

                                        // Overwrites the plain text set above with underlined
                                        // HTML, marking the nakshatra as tappable.
                                        nakshatra.setText(Html.fromHtml("<u>"+items.getJSONObject(i).getString("Nakshatra")+"</u>"));
                                        nakshatra.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                try {
                                                    // The row's own entry is read again at tap time to
                                                    // get its NakshatraId. A missing key is logged and
                                                    // ignored.
                                                    openNakshatraDetails(items.getJSONObject(position).getString("NakshatraId"));
                                                } catch (Exception e) {
                                                    L.error(e);
                                                }
                                            }
                                        });
                                        transit_holder.addView(view);
                                    }
                                } else {
                                    // Empty array: a single centered message replaces the rows.
                                    // The margins are raw pixel values.
                                    AppCompatTextView txt = new AppCompatTextView(PlanetsCloseToYogatarasActivity.this);
                                    LinearLayoutCompat.LayoutParams ll = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                    ll.setMargins(16, 32, 16, 32);
                                    txt.setLayoutParams(ll);
                                    txt.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_no_planets_to_yoga());
                                    txt.setTextColor(UtilsKt.getAttributeColor(PlanetsCloseToYogatarasActivity.this, R.attr.appDarkTextColor));
                                    txt.setTypeface(NativeUtils.helvaticaRegular());
                                    txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                    txt.setGravity(Gravity.CENTER);
                                    ll.gravity = Gravity.CENTER;

                                    transit_holder.addView(txt);
                                }
                            } catch (Exception e) {
                                // Rows added before a failing entry stay on screen, and the rest
                                // are skipped.
                                L.error(e);
                            }
                        }

                    }

                }
            } catch (Exception e) {
                // Catches malformed JSON and missing SuccessFlag or Details keys. The list is left
                // as onPreExecute cleared it.
                L.error(e);
            }
        }

    }
}
