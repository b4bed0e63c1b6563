/*
 * Shows a profile's dasha periods fetched from a remote service and lets the user open a deeper
 * level by tapping a row. onCreate reads the intent extras: when Planet, StartTime and EndTime are
 * all present it runs AntarDashaData for that one period, otherwise LoadData for the top-level
 * list. Each task shows the progress HUD, posts on a background thread, then on the main thread
 * parses the JSON, rebuilds the rows in linearLayout and gives each row a click listener that
 * starts a new instance of this same activity with that row's key and dates. The two flag fields
 * are state shared by these steps: set from the intent, overwritten by the responses, and read
 * when a row is tapped.
 */
package gman.vedicastro.additional_dasha;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AshottariDasha extends BaseActivity {

    private AppCompatTextView tv_title;
    private LinearLayoutCompat linearLayout;
    /**
     * ProfileId is sent with every request and copied into each drill-down intent; Type is also
     * copied on, but it only reaches a request as DasaType when it is non-null.
     */
    private String ProfileId, ProfileName, Type, Url;
    private AppCompatTextView update_profile_change, update_profile_name;

    private LinearLayoutCompat update_profile_select;
    /**
     * Dates arrive in year-month-day form and are shown as day, abbreviated month and year; both
     * formatters come from NativeUtils and are used only for the row start and end times.
     */
    private DateFormat originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd");
    private DateFormat targetFormat = NativeUtils.dateFormatter("dd MMM yyyy");
    /**
     * Decide whether rows show the forward arrow and open a deeper screen. IsAntarDashaFlag comes
     * from the intent and is overwritten only by LoadData; IsPratyantarFlag comes from the intent,
     * is sent by AntarDashaData and is then overwritten by its response.
     */
    private boolean IsAntarDashaFlag = false, IsPratyantarFlag = false;
    /**
     * Stay empty on the top-level screen; they are filled only when the intent carries all three
     * values, and AntarDashaData then sends them as request parameters.
     */
    private String Planet = "", StartTime = "", EndTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure here is only printed, so the screen still opens in whatever language is
            // already active.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_ashottari_dasha);
        edgeToEdgeSupportTop(findViewById(R.id.parentLay));

        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);


        // The Title extra sets the heading first; in drill-down mode it is replaced below by the
        // antar or pratyantar label.
        String Title = getIntent().getStringExtra("Title");
        AppCompatTextView tvTitle = findViewById(R.id.title);
        if (Title != null) {
            tvTitle.setText(Title);
        }
        Type = getIntent().getStringExtra("Type");
        ProfileId = getIntent().getStringExtra("ProfileId");
        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }
        // A missing or empty name falls back to the master profile name, so the header never shows
        // a blank name.
        if (ProfileName == null || ProfileName.length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }
        // Any value other than "Y" (case-insensitive) leaves the flag false.
        if (getIntent().hasExtra("AntardasaFlag")) {
            IsAntarDashaFlag = getIntent().getStringExtra("AntardasaFlag").equalsIgnoreCase("Y");
        }
        if (getIntent().hasExtra("PratyantarFlag")) {
            IsPratyantarFlag = getIntent().getStringExtra("PratyantarFlag").equalsIgnoreCase("Y");
        }


        linearLayout = findViewById(R.id.layoutAntarDashaContainer);

        tv_title = findViewById(R.id.tv_title);
        AppCompatTextView back = findViewById(R.id.back);
        back.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        AppCompatTextView change_profile = findViewById(R.id.updated_name_change);
        change_profile.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);

        // All three extras must be present to enter drill-down mode; a row tap supplies them, the
        // top-level screen does not. The profile picker is hidden here because the period shown
        // belongs to the profile that was tapped.
        if (getIntent().hasExtra("Planet") && getIntent().hasExtra("StartTime") && getIntent().hasExtra("EndTime")) {

            Planet = getIntent().getStringExtra("Planet");
            StartTime = getIntent().getStringExtra("StartTime");
            EndTime = getIntent().getStringExtra("EndTime");

            tvTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_antar_dasha());
            update_profile_select.setVisibility(View.GONE);

            // The pratyantar heading replaces the antar heading when the incoming flag is set.
            if (IsPratyantarFlag) {
                tvTitle.setText(getString(R.string.str_pratantar_dasha));
            }

            new AntarDashaData().execute();

        } else {

            new LoadData().execute();
        }

        // Picking a profile updates ProfileId and the shown name, then reruns the task chosen by
        // the same three-extra test as onCreate. The picker is GONE in drill-down mode and so
        // cannot be tapped there; in practice only LoadData reruns.
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileSelectDialog.Companion.show(AshottariDasha.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        ProfileId = item.getProfileId();
                        ProfileName = item.getProfileName();
                        update_profile_name.setText(ProfileName);

                        if (getIntent().hasExtra("Planet") && getIntent().hasExtra("StartTime") && getIntent().hasExtra("EndTime")) {

                            Planet = getIntent().getStringExtra("Planet");
                            StartTime = getIntent().getStringExtra("StartTime");
                            EndTime = getIntent().getStringExtra("EndTime");
                            new AntarDashaData().execute();

                        } else {

                            new LoadData().execute();
                        }
                    }
                });
            }
        });

    }

    /**
     * Loads the top-level period list for ProfileId and optional Type, then rebuilds the rows.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(AshottariDasha.this);
        }

        /**
         * Filled in doInBackground and read in onPostExecute; it starts empty so a failed call
         * counts as no data.
         */
        String dataregResponse = "";

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                HashMap<String, String> params = new HashMap<>();
                params.put("UserToken", NativeUtils.getUserToken());
                params.put("ProfileId", ProfileId);
                if (Type != null) {
                    params.put("DasaType", Type);
                }
                dataregResponse = new PostHelper().performPostCall("https://dasha-api.example/v5/public/dasa/getdashadetails", params, AshottariDasha.this);
                // True only when the task was not cancelled and a body came back; any exception
                // from the request gives false.
                return !isCancelled() && dataregResponse != null;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                ProgressHUD.dismissHUD();

                // A null or empty body, or a failed request, reaches the toast below. A
                // SuccessFlag other than "Y" clears the rows on screen and shows the same toast.
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {

                    JSONObject jobj = new JSONObject(dataregResponse);
                    // A missing SuccessFlag, Details, Items or AntardasaFlag key throws
                    // JSONException. The outer catch only logs it, so the old rows stay and no
                    // toast appears.
                    if (jobj.getString("SuccessFlag").equals("Y")) {
                        JSONObject Data = jobj.getJSONObject("Details");
                        final JSONArray items = Data.getJSONArray("Items");

                        // This response flag alone decides whether the rows get arrows and open a
                        // deeper level.
                        if (Data.getString("AntardasaFlag").equals("Y")) {
                            IsAntarDashaFlag = true;
                        } else {
                            IsAntarDashaFlag = false;
                        }

                        // Caption has its own try so a bad caption cannot stop the list. Without a
                        // Caption key the title keeps its previous text and visibility.
                        try {
                            if (Data.has("Caption")) {
                                if (Data.getString("Caption").length() > 0) {
                                    tv_title.setText(Data.getString("Caption"));
                                    tv_title.setVisibility(View.VISIBLE);
                                } else {
                                    tv_title.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Clearing first means a rerun after a profile change replaces the rows
                        // instead of appending to them.
                        linearLayout.removeAllViews();

                        // Add dasha and click listener
                        for (int u = 0; u < items.length(); u++) {
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                            View addView = inflater.inflate(R.layout.item_additional_dasha, null);

                            AppCompatImageView imageView = addView.findViewById(R.id.img_forward);

                            System.out.println("IsPratyantarFlag  ===> " + IsPratyantarFlag);

                            // The arrow uses the same test as the click handler, so a row shows
                            // the arrow only when tapping it does something.
                            if (IsAntarDashaFlag || IsPratyantarFlag) {
                                imageView.setVisibility(View.VISIBLE);
                            } else {
                                imageView.setVisibility(View.GONE);
                            }
                            RelativeLayout layAntarDasha = addView.findViewById(R.id.lay_antardasa);
                            AppCompatTextView txtName = addView.findViewById(R.id.name);
                            AppCompatTextView txtSTime = addView.findViewById(R.id.start_time);
                            AppCompatTextView txtETime = addView.findViewById(R.id.end_time);
                            AppCompatTextView tvAge = addView.findViewById(R.id.tvAge);

                            txtName.setText(items.getJSONObject(u).getString("DisplayDasha"));

                            txtSTime.setText(targetFormat.format(originalFormat.parse(items.getJSONObject(u).getString("StartTime"))));
                            txtETime.setText(targetFormat.format(originalFormat.parse(items.getJSONObject(u).getString("EndTime"))));

                            if (items.getJSONObject(u).has("AgeText")) {
                                tvAge.setVisibility(View.VISIBLE);
                                tvAge.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_dasha_age() + items.getJSONObject(u).getString("AgeText"));
                            } else {
                                tvAge.setVisibility(View.GONE);
                            }

                            // The anonymous listener needs an effectively final copy of the loop
                            // index to find its own item later.
                            int finalU = u;
                            layAntarDasha.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {


                                    // The flags are read when the row is tapped, not when it is
                                    // built, so they reflect the latest response on this screen.
                                    if (IsAntarDashaFlag || IsPratyantarFlag) {

                                        // Opens another instance of this activity with the row's
                                        // Dasha key and raw, unformatted dates, which the new
                                        // screen sends back to the server. If a key is missing,
                                        // the intent still starts with the extras added before the
                                        // exception. Without Planet, the new screen fails the
                                        // three-extra test and loads the top-level list.
                                        Intent intent = new Intent(AshottariDasha.this, AshottariDasha.class);
                                        intent.putExtra("ProfileId", ProfileId);

                                        intent.putExtra("ProfileName", ProfileName);

                                        intent.putExtra("Type", Type);
                                        try {
                                            intent.putExtra("Planet", items.getJSONObject(finalU).getString("Dasha"));

                                            intent.putExtra("StartTime", items.getJSONObject(finalU).getString("StartTime"));
                                            intent.putExtra("EndTime", items.getJSONObject(finalU).getString("EndTime"));

                                            // Passing "Y" makes the next screen request the
                                            // pratyantar level and use the pratyantar heading.
                                            if (IsPratyantarFlag) {
                                                intent.putExtra("PratyantarFlag", "Y");
                                                intent.putExtra("Title", "Pratyantar");
                                            } else {
                                                intent.putExtra("PratyantarFlag", "N");
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        startActivity(intent);
                                    }
                                }
                            });

                            linearLayout.addView(addView);
                        }

                    } else {
                        // SuccessFlag other than "Y": the list is emptied before the toast, so
                        // stale rows from an earlier profile are not left on screen.
                        linearLayout.removeAllViews();
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }

                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            } catch (Exception e) {
                // Only the message is logged; the HUD has already been dismissed at this point.
                L.m("Error", e.getMessage());
            }
        }
    }


    /**
     * Loads the sub-periods of the period named by Planet, StartTime and EndTime, then rebuilds
     * the rows the same way LoadData does.
     */
    private class AntarDashaData extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(AshottariDasha.this);
        }

        String dataregResponse = "";

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                // Sends the period triple with the token and profile; DasaType is added only when
                // Type is non-null, and PratyantarFlag only when it is "Y", so a false flag is
                // sent as an absent key.
                HashMap<String, String> params = new HashMap<>();
                params.put("UserToken", NativeUtils.getUserToken());
                params.put("ProfileId", ProfileId);
                params.put("Planet", Planet);
                params.put("StartTime", StartTime);
                params.put("EndTime", EndTime);
                if (Type != null) {
                    params.put("DasaType", Type);
                }
                if (IsPratyantarFlag) {
                    params.put("PratyantarFlag", "Y");
                }
                dataregResponse = new PostHelper().performPostCall("https://dasha-api.example/v5/public/dasa/getantardashaconditional", params, AshottariDasha.this);
                return !isCancelled() && dataregResponse != null;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                ProgressHUD.dismissHUD();

                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {

                    JSONObject jobj = new JSONObject(dataregResponse);
                    if (jobj.getString("SuccessFlag").equals("Y")) {
                        JSONObject Data = jobj.getJSONObject("Details");

                        // A missing PratyantarFlag counts as "N". Drill-down intents never carry
                        // AntardasaFlag, so IsAntarDashaFlag stays false on these screens, and
                        // this response value alone decides arrows and clicks. For example, a
                        // request sent with "Y" whose response lacks the key yields rows without
                        // arrows that do nothing when tapped.
                        String isPratyantarFlag = "N";
                        if (Data.has("PratyantarFlag")) {
                            isPratyantarFlag = Data.getString("PratyantarFlag");
                        }
                        if (isPratyantarFlag.equals("Y")) {
                            IsPratyantarFlag = true;
                        } else {
                            IsPratyantarFlag = false;
                        }


                        final JSONArray items = Data.getJSONArray("Items");

                        try {
                            // Same caption handling as the top-level list: an empty caption hides
                            // the subtitle, and a missing key leaves it unchanged.
                            if (Data.has("Caption")) {
                                if (Data.getString("Caption").length() > 0) {
                                    tv_title.setText(Data.getString("Caption"));
                                    tv_title.setVisibility(View.VISIBLE);
                                } else {
                                    tv_title.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Rows from the earlier response are removed before the new ones are
                        // added.
                        linearLayout.removeAllViews();

                        for (int u = 0; u < items.length(); u++) {
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                            View addView = inflater.inflate(R.layout.item_additional_dasha, null);

                            AppCompatImageView imageView = addView.findViewById(R.id.img_forward);

                            System.out.println("IsPratyantarFlag  ===> " + IsPratyantarFlag);

                            if (IsAntarDashaFlag || IsPratyantarFlag) {
                                imageView.setVisibility(View.VISIBLE);
                            } else {
                                imageView.setVisibility(View.GONE);
                            }
                            RelativeLayout layAntarDasha = addView.findViewById(R.id.lay_antardasa);
                            AppCompatTextView txtName = addView.findViewById(R.id.name);
                            AppCompatTextView txtSTime = addView.findViewById(R.id.start_time);
                            AppCompatTextView txtETime = addView.findViewById(R.id.end_time);
                            AppCompatTextView tvAge = addView.findViewById(R.id.tvAge);

                            txtName.setText(items.getJSONObject(u).getString("DisplayDasha"));

                            // Dates are shown reformatted, but the click handler below forwards
                            // the raw server strings, which the next request needs.
                            txtSTime.setText(targetFormat.format(originalFormat.parse(items.getJSONObject(u).getString("StartTime"))));
                            txtETime.setText(targetFormat.format(originalFormat.parse(items.getJSONObject(u).getString("EndTime"))));

                            if (items.getJSONObject(u).has("AgeText")) {
                                tvAge.setVisibility(View.VISIBLE);
                                tvAge.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_dasha_age() + items.getJSONObject(u).getString("AgeText"));
                            } else {
                                tvAge.setVisibility(View.GONE);
                            }

                            int finalU = u;
                            layAntarDasha.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {


                                    // Tapping goes one level deeper only while this screen's
                                    // response flag or the incoming flag set the state to true.
                                    if (IsAntarDashaFlag || IsPratyantarFlag) {

                                        Intent intent = new Intent(AshottariDasha.this, AshottariDasha.class);
                                        intent.putExtra("ProfileId", ProfileId);

                                        intent.putExtra("ProfileName", ProfileName);

                                        intent.putExtra("Type", Type);
                                        try {

                                            // DashaKey is preferred as the next Planet and DashaDt
                                            // is the fallback. With neither key, no Planet extra
                                            // is sent and the new screen falls back to the
                                            // top-level list.
                                            if (items.getJSONObject(finalU).has("DashaKey")) {
                                                intent.putExtra("Planet", items.getJSONObject(finalU).getString("DashaKey"));

                                            } else if (items.getJSONObject(finalU).has("DashaDt")) {
                                                intent.putExtra("Planet", items.getJSONObject(finalU).getString("DashaDt"));

                                            }
                                            intent.putExtra("StartTime", items.getJSONObject(finalU).getString("StartTime"));
                                            intent.putExtra("EndTime", items.getJSONObject(finalU).getString("EndTime"));

                                            // "Y" carries the pratyantar level on to the next
                                            // screen; "N" lets it start with the flag false until
                                            // its own response arrives.
                                            if (IsPratyantarFlag) {
                                                intent.putExtra("PratyantarFlag", "Y");
                                                intent.putExtra("Title", "Pratyantar");
                                            } else {
                                                intent.putExtra("PratyantarFlag", "N");
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        startActivity(intent);
                                    }
                                }
                            });

                            linearLayout.addView(addView);
                        }

                    } else {
                        // The server reported failure: the rows are cleared and the same
                        // connectivity toast as for a missing body is shown.
                        linearLayout.removeAllViews();
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }

                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            } catch (Exception e) {
                // Parse or date errors end up here; rows already added stay on screen and no toast
                // appears.
                L.m("Error", e.getMessage());
            }
        }
    }
}
