/*
 * Shows the meaning text and an image for one mantra, chosen by the MantraId, ProfileId and
 * DefaultUserId extras set by the list screen's row click. onCreate reads the extras and, when a
 * connection is present, starts LoadData. LoadData posts them off the main thread and fills both
 * views when the server reports success.
 */
package gman.vedicastro.profile;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import org.json.JSONObject;

public class VishnuReportDetail extends BaseActivity {
    private String ProfileId, DefaultUserId, MantraId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.vishnu_report_detail);
        setupNavigationBar();

        // Any of these extras may be null; they are placed in the request as they are.
        MantraId = getIntent().getStringExtra("MantraId");
        ProfileId = getIntent().getStringExtra("ProfileId");
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");
        // Offline, no request is made and the layout stays unfilled.
        if (NativeUtils.isDeveiceConnected(this))
            new LoadData().execute();

    }

    /**
     * The progress HUD is shown in onPreExecute and dismissed in onPostExecute, whatever the
     * outcome.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(VishnuReportDetail.this);

        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {

                HashMap<String, String> data = new HashMap<String, String>();
                data.put("ProfileId", ProfileId);
                data.put("MantraId", MantraId);

                // The same token rule as the list screen: the passed DefaultUserId, else the
                // device user's token.
                if (DefaultUserId != null) {
                    data.put("UserToken", DefaultUserId);
                } else {
                    data.put("UserToken", NativeUtils.getUserToken());
                }

                String URL = "https://api.example/v5/public/profile/getvishnureportmeaning";
                PostHelper shh = new PostHelper();
                dataregResponse = shh.performPostCall(URL, data, VishnuReportDetail.this);

            } catch (Exception e) {
                L.error(e);
                return false;
            }
            // A cancelled task, or a null or empty response, gives false, so onPostExecute only
            // dismisses the HUD.
            if (isCancelled())
                return false;
            if (dataregResponse == null || dataregResponse.length() == 0)
                return false;
            return true;

        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // Dismissed before parsing, so a JSON error cannot leave the HUD showing.
                ProgressHUD.dismissHUD();
                // finished loading
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject joutput = new JSONObject(dataregResponse);
                        if (joutput.getString("SuccessFlag").equals("Y")) {
                            JSONObject details = joutput.getJSONObject("Details");

                            // Both keys are read before either view is set, so a missing key
                            // throws and is logged, and neither view changes.
                            String meanings = details.getString("Meaning");
                            String picUrl = details.getString("Image");

                            ((AppCompatTextView) findViewById(R.id.meaning_destxt)).setText(meanings);
                            UtilsKt.load((AppCompatImageView) findViewById(R.id.vishu_image), picUrl);
                        }

                    }
                }
            } catch (Exception e) {
                L.error(e);
            }

        }

    }
}
