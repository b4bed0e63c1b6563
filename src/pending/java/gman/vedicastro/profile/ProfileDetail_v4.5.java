package gman.vedicastro.profile;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.WebPageActivity;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileDetail_v4 extends BaseActivity {

    private String ProfileId;
    private String DefaultUserId;
    private AppCompatTextView name;
    private AppCompatTextView buttonsector;
    private JSONObject modulesDetail = null;
    private List<Modules> modules1 = new ArrayList<>();
    private List<Modules> modules2 = new ArrayList<>();
    AppCompatImageView bannerImageView;
    private LinearLayoutCompat add_content;
    private LinearLayoutCompat add_list;
    private ArrayList<String> chartlist;
    private ArrayList<String> chartlistdesc;
    private ArrayList<String> naklist;
    private ArrayList<String> naklistdes;

    private void openLink(String webLink) {
        try {
            Intent i = new Intent(this, WebPageActivity.class);
            i.putExtra("Url", webLink);
            i.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_cosmic_insights());
            startActivity(i);
            // The events are matched by substring and fire only after startActivity succeeds.
            // Links without either type fire no event.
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
            // Both layers must be present or nothing changes, and modules1 and modules2 keep their
            // previous contents. Banner is read without a has() check, so a missing Banner ends
            // the method in the outer catch before either list is rebuilt.
            if (modulesDetail == null||!modulesDetail.has("TopLayer")||!modulesDetail.has("BottomLayer")) return;
            JSONArray topLayer = modulesDetail.getJSONArray("TopLayer");
            JSONArray bottomLayer = modulesDetail.getJSONArray("BottomLayer");
            JSONArray banner = modulesDetail.getJSONArray("Banner");
            // This inner try means a malformed ButtonSector only hides the button and does not
            // stop the banner and module loading below.
            try {
                if (modulesDetail.has("ButtonSector")) {
                    JSONObject buttons = modulesDetail.getJSONObject("ButtonSector");
                    buttonsector.setText(buttons.getString("Text"));
                    buttonsector.setOnClickListener(v -> {
                        try {
                            // Link is read when the button is clicked, not when it is bound. A
                            // missing Link only prints a stack trace, and no URL is opened.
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
            // Only the first banner entry is shown; any others are ignored.
            if (banner.length() > 0) {
                bannerImageView.setVisibility(View.VISIBLE);
                load(bannerImageView, banner.getJSONObject(0).getString("ImagePath"));
            } else {
                bannerImageView.setVisibility(View.GONE);
            }
            // The list is cleared before refilling so a reload replaces entries instead of
            // appending. An entry without Name, Type or Tag throws mid-loop and leaves the list
            // holding only the entries before it.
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

    public class Modules {
        private String name;
        private String type;
        private String tag;

        Modules(String name, String type, String tag) {
            this.name = name;
            this.type = type;
            this.tag = tag;
        }

        public String getName() {
            return BaseModel.string(name);
        }

        public String getType() {
            return BaseModel.string(type);
        }

        public String getTag() {
            return BaseModel.string(tag);
        }
    }

    private class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Lists and views are emptied before the request, so a failed load leaves the screen
            // blank rather than stale.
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
                HashMap<String, String> apiparams = new HashMap<>();
                // An explicit DefaultUserId takes precedence over the signed-in user's token.
                if (DefaultUserId != null) {
                    apiparams.put("UserToken", DefaultUserId);
                } else {
                    apiparams.put("UserToken", NativeUtils.getUserToken());
                }
                apiparams.put("ProfileId", ProfileId);
                // Callers must pass latitude then longitude. Fewer than two arguments throws, and
                // the catch turns that into a false result.
                apiparams.put("DeviceLatitude", data[0]);
                apiparams.put("DeviceLongitude", data[1]);
                apiparams.put("UpdatedVersionFlag", "CA");
                dataregResponse = new PostHelper().performPostCall("https://api.example/v5/public/profile/profiledetails", apiparams, ProfileDetail_v4.this);
                L.m("res", "res PROFILE_DETAIL res " + dataregResponse);
                // A cancelled task, a null body or an empty body all count as failure.
                return !isCancelled() && dataregResponse != null && dataregResponse.length() != 0;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    private class SetThisAsPrimary extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(ProfileDetail_v4.this);
        }

        @Override
        protected Boolean doInBackground(String... data) {
            try {
                HashMap<String, String> apiparams = new HashMap<>();
                // data[0] is the profile to make primary.
                apiparams.put("ProfileId", data[0]);
                apiparams.put("UserToken", NativeUtils.getUserToken());
                String dataregResponse = new PostHelper().performPostCall("https://api.example/v5/public/profile/changemasterprofile", apiparams, ProfileDetail_v4.this);
                // Unlike LoadData, an empty body counts as success here; only null or cancellation
                // fails.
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
                // NEW_TASK with CLEAR_TASK drops the existing back stack, so the dashboard becomes
                // the root and Back cannot return here.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }
        }
    }
}
