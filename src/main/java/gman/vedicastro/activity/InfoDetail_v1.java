/*
 * Shows one info entry chosen by the "Type" intent extra. onCreate binds the views, sets up the
 * close button and the floating shortcut, then starts LoadData. LoadData posts the type as
 * InfoType in the background and, on the UI thread, fills the title, optional subtitle,
 * description and optional image from the first element of Details.Items.
 */
package gman.vedicastro.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class InfoDetail_v1 extends BaseActivity {



    private AppCompatTextView name_1,des_1,subtitle;
    private String forWhatType;
    private AppCompatImageView image;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(getBaseContext());
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.info_detail_v1);
        // The floating shortcut is wired only when the app is not in offline mode; in offline mode
        // it is hidden.
        RelativeLayout fab = (RelativeLayout) findViewById(R.id.rlFloatingShortCut);

        if (!UtilsKt.getPrefs().isAppInOfflineMode()) {

            floatingViewListener(fab);
        } else {
            fab.setVisibility(View.GONE);
        }

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                InfoDetail_v1.this.finish();
            }
        });

        // Must be read before LoadData starts, because doInBackground sends it as InfoType.
        forWhatType= getIntent().getStringExtra("Type");

        subtitle = (AppCompatTextView) findViewById(R.id.subtitle);
        name_1 = (AppCompatTextView) findViewById(R.id.name_1);
        des_1 = (AppCompatTextView) findViewById(R.id.des_1);
        image = (AppCompatImageView) findViewById(R.id.image);

        // Starts without a connectivity check. A failed post is caught, returns false, and leaves
        // the views as laid out.
        new LoadData().execute(new String[0]);
    }

    private class LoadData extends AsyncTask<String, Void, Boolean> {
        private String dataregResponse;

        private LoadData() {
            this.dataregResponse = "";
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ProgressHUD.show(InfoDetail_v1.this);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {

                HashMap<String, String> hashMapEnglish = new HashMap<>();
                hashMapEnglish.put("InfoType", forWhatType);
                dataregResponse = new PostHelper().performPostCall( "https://api.astroservice.example/v5/public/dashboard/getinfotxt", hashMapEnglish, InfoDetail_v1.this);

                L.m("res", "res wogsign res " + dataregResponse);
                // An empty reply still returns true here. onPostExecute then stops at its isEmpty
                // check.
                if (isCancelled() || this.dataregResponse == null) {
                    return false;
                }

            } catch (Exception e) {
                L.error(e);
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // Dismissed before any check, so the HUD closes on every outcome, including parse
                // errors.
                ProgressHUD.dismissHUD();
                if (!result) {
                    return;

                }
                if (dataregResponse == null || dataregResponse.isEmpty()) {
                    return;
                }
                JSONObject jsonObject = new JSONObject(dataregResponse);
                if (jsonObject.getString("SuccessFlag").equals("Y")) {
                    // Only the first item is used. An empty Items array throws, and the exception
                    // is caught and logged below, leaving the views unfilled.
                    JSONArray jsonArry = jsonObject.getJSONObject("Details").getJSONArray("Items");

                    // An empty Image string hides the image view, so no blank space is shown.
                    if(jsonArry.getJSONObject(0).getString("Image").isEmpty()){
                        image.setVisibility(View.GONE);
                    }else{
                        image.setVisibility(View.VISIBLE);
                        UtilsKt.load(image, jsonArry.getJSONObject(0).getString("Image"));
                    }

                    name_1.setText(jsonArry.getJSONObject(0).getString("Title"));
                    // An empty SubTitle leaves the subtitle view with its layout text instead of
                    // blanking it.
                    if(!jsonArry.getJSONObject(0).getString("SubTitle").isEmpty()){
                        subtitle.setText(jsonArry.getJSONObject(0).getString("SubTitle"));
                    }
                    des_1.setText(jsonArry.getJSONObject(0).getString("Description"));
                }


            } catch (Exception e) {
                L.error(e);
            }
        }
    }
}
