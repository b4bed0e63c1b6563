/*
 * Loads the sub-periods the server returns for one profile and lists them as rows. onCreate sets
 * up the screen, reads the profile id from the launching intent and starts LoadData. LoadData
 * posts that id, the intent's "Title", "StartTime" and "EndTime" extras and a fixed report type on
 * a background thread. Back on the main thread it appends one row per returned item to the
 * container. The extras are read again during the background step, so whoever starts this activity
 * must supply them.
 */
package gman.vedicastro.charadasha;

import android.annotation.SuppressLint;
import android.content.Context;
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
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CharaDasha_PratantarDasha_3 extends BaseActivity {

    private LinearLayoutCompat linearLayout;

    private String ProfileId;

    /**
     * Holds only the date part. The user's selected time pattern is appended to it when each start
     * time is converted.
     */
    String targetFormat = "dd MMM yyyy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Language setup is guarded, so a failure there is printed and the layout still loads.
        try {
            UtilsKt.languageSet(getBaseContext());
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.layout_pratantardasha);
        RelativeLayout layout = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(layout);
        final AppCompatTextView title_page = findViewById(R.id.title);
        title_page.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_chara_dasha());

        title_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Must be set before LoadData starts, because doInBackground puts this field into the
        // request.
        ProfileId = getIntent().getStringExtra("ProfileId");
        linearLayout = findViewById(R.id.layoutPratantardashaContainer);
        new LoadData().execute();
    }


    /**
     * Inner class, so it reads the activity's intent, ProfileId, targetFormat and container
     * directly.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadData extends AsyncTask<String, Void, Boolean> {

        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(CharaDasha_PratantarDasha_3.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                // Every value apart from the token and the fixed report type comes from the
                // intent, so a missing extra is put as null.
                HashMap<String,String> postServiceParams = new HashMap<>();
                postServiceParams.put("UserToken",NativeUtils.getUserToken());
                postServiceParams.put("ProfileId",ProfileId);
                postServiceParams.put("Zodiac",getIntent().getStringExtra("Title"));
                postServiceParams.put("StartTime",getIntent().getStringExtra("StartTime"));
                postServiceParams.put("EndTime",getIntent().getStringExtra("EndTime"));
                postServiceParams.put("SpecialReportType","Pratantardasha");
                dataregResponse = new PostHelper().performPostCall("https://api.service.example/v5/public/profile/getcharadasha", postServiceParams, CharaDasha_PratantarDasha_3.this);
                L.m("res", "res wogsign res " + dataregResponse);
                // Returns true only when the task was not cancelled and a body came back. An empty
                // body still returns true and is filtered out in onPostExecute.
                return !isCancelled() && dataregResponse != null;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // The progress overlay is dismissed first, so it goes away on every path,
                // including the parse errors caught below.
                ProgressHUD.dismissHUD();

                // A failed or empty response shows the device-check message. A response whose
                // SuccessFlag is not "Y" shows neither rows nor a message.
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {
                    JSONObject jsonObject = new JSONObject(dataregResponse);
                    if (jsonObject.getString("SuccessFlag").equals("Y")) {
                        JSONArray items = jsonObject.getJSONObject("Details").getJSONArray("Items");
                        // Rows are added one at a time. If a later item lacks a field, the JSON
                        // exception stops the loop and the rows already added stay on screen.
                        for (int i=0; i < items.length(); i++){
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            final View view = inflater.inflate(R.layout.item_additional_dasha, null);
                            AppCompatTextView name = view.findViewById(R.id.name);
                            AppCompatTextView startTime = view.findViewById(R.id.start_time);
                            AppCompatTextView endTime = view.findViewById(R.id.end_time);
                            // These rows show only the name, the start time and an optional age.
                            // The end time, the arrow and the three circle markers are hidden.
                            endTime.setVisibility(View.GONE);
                            AppCompatImageView forwardPoint = view.findViewById(R.id.img_forward);
                            forwardPoint.setVisibility(View.GONE);
                            AppCompatImageView circleLeft = view.findViewById(R.id.c_l);
                            circleLeft.setVisibility(View.GONE);
                            AppCompatImageView circleOrange = view.findViewById(R.id.c_o);
                            circleOrange.setVisibility(View.GONE);
                            AppCompatImageView circleRight = view.findViewById(R.id.c_s);
                            circleRight.setVisibility(View.GONE);
                            name.setText(items.getJSONObject(i).getString("ZodiacDt"));
                            // Converts the server's "yyyy-MM-dd HH:mm:ss" start time into "dd MMM
                            // yyyy - " followed by the user's time pattern.
                            startTime.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetFormat + " - " + UtilsKt.getPrefs().getSelectedTimeFormat(), items.getJSONObject(i).getString("StartTime")));

                            AppCompatTextView tvAge = view.findViewById(R.id.tvAge);

                            // The age line is shown only when the item has AgeText, with the
                            // localized age label in front. Otherwise it is hidden so no empty
                            // line is left.
                            if( items.getJSONObject(i).has("AgeText")) {
                                tvAge.setVisibility(View.VISIBLE);
                                tvAge.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_dasha_age() + items.getJSONObject(i).getString("AgeText"));
                            } else {
                                tvAge.setVisibility(View.GONE);
                            }
                            linearLayout.addView(view);
                        }
                    }
                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            } catch (Exception e) {
                // Parse and view errors are only logged, and the user sees no message for them.
                L.m("Error", e.getMessage());
            }
        }
    }
}
