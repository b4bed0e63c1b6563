package gman.vedicastro.profile;

import android.content.Intent;
import android.os.AsyncTask;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import java.util.HashMap;

/**
 * Holds the background task that deletes a profile on the server and then returns to the dashboard.
 */
public class ProfileDetail_v4 extends BaseActivity {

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

                // Any non-null response counts as a successful delete, since the body is never
                // inspected. A cancelled task reports failure even if the request went through.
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
            // Dismissed before the check so the spinner also clears on failure.
            ProgressHUD.dismissHUD();
            if (result) {
                Intent intent = new Intent(ProfileDetail_v4.this, DashBoard.class);
                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                // CLEAR_TASK only works together with NEW_TASK. The pair empties the back stack,
                // so Back cannot return to the deleted profile.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();

            }
        }
    }
}
