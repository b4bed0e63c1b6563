package gman.vedicastro.profile;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ShareCompat;
import gman.vedicastro.R;
import gman.vedicastro.activity.CelebrityProfileListActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.mahadasha.ProfileMahadashaList;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ProfilePinModel;
import gman.vedicastro.models.SharedProfileDetailModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile detail screen: refresh on resume, pinning, celebrity saving, sharing,
 * the Vimshottari dasha shortcut, back navigation and filtering of the module lists.
 */
public class ProfileDetail_v4 extends BaseActivity {

    public static boolean isNeedToRefresh;
    private String DefaultUserId;
    private String ProfileId;
    private LinearLayoutCompat add_single_holder;
    private LinearLayoutCompat add_single_holder2;
    private boolean goToChartTab;
    private RelativeLayout lay_edit;
    private AppCompatTextView pinProfile;
    private String profileName;
    private AppCompatTextView suggest;
    private boolean isJustBack = false;
    private boolean isOpenedFromPush = false;
    private List<Modules> modules1 = new ArrayList<>();
    private List<Modules> modules2 = new ArrayList<>();

    public class Modules {
        private String name, type, tag;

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


    private void customVimshottariDasha(String planet, AlertDialog alertDailogBox) {
        Intent intent = new Intent(ProfileDetail_v4.this, ProfileMahadashaList.class);
        intent.putExtra("ProfileId", ProfileId);
        intent.putExtra("ProfileName", profileName);
        intent.putExtra("CustomPlanet", planet);
        // The extra is added only when an id is set, so the receiver sees no key rather than a
        // null value.
        if (DefaultUserId != null) {
            intent.putExtra("DefaultUserId", DefaultUserId);
        }
        startActivity(intent);
        // The dialog is dismissed after startActivity, so it stays up until the launch call
        // returns.
        alertDailogBox.dismiss();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The static flag is cleared before loading, so one set from anywhere triggers exactly one
        // reload on the next resume.
        if (isNeedToRefresh) {
            isNeedToRefresh = false;
            getData();
        }
    }


    private void getData() {
        try {
            UtilsKt.userValidation(ProfileDetail_v4.this);

            if (NativeUtils.isDeveiceConnected()) {
                String ZLatitude = getZLatitude();
                String ZLongitude = getZLongitude();
                // With an empty latitude no request is made, and nothing reports it.
                if (!ZLatitude.isEmpty()) {
                    new LoadData().execute(ZLatitude, ZLongitude);
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    private void setPin() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);
            // The label shows the action the tap will perform, so "Y" is sent when it still reads
            // the pin text and "N" otherwise; the label itself is the only record of pin state
            // here.
            GetRetrofit.getServiceWithLocation().callProfilePin_UnPin(ProfileId, (pinProfile.getText().toString().equals(UtilsKt.getPrefs().getLanguagePrefs().getStr_pin_profile())) ? "Y" : "N").enqueue(new Callback<BaseModel<ProfilePinModel>>() {
                @Override
                public void onResponse(@NonNull Call<BaseModel<ProfilePinModel>> call, @NonNull Response<BaseModel<ProfilePinModel>> response) {
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        BaseModel<ProfilePinModel> model = response.body();
                        // Both the outer and the inner success flag must be "Y" before the label
                        // flips; on any other reply or a failure the label keeps its text, so a
                        // retry sends the same request.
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

            // Precedence is isJustBack, then goToChartTab, then isOpenedFromPush;
            // super.onBackPressed runs after every branch, so this screen also closes once the
            // dashboard is started.
            if (isJustBack) {
                finish();
            } else if (goToChartTab) {
                Intent intent = new Intent(ProfileDetail_v4.this, DashBoard.class);
                // Only the chart-tab route tells the dashboard which section to show; the push
                // route opens it with no extra.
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
                            // Flags the celebrity list for refresh; once saved, the edit layout is
                            // hidden and the suggest view shown in its place.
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


    public void shareProfileLink(final String ProfileId) {
        // Offline returns before the analytics event and the progress HUD, so neither is recorded
        // or shown.
        if (!NativeUtils.isDeveiceConnected()) {
            L.t(R.string.str_make_sure_device);
            return;
        }
        NativeUtils.eventnew("share_profile", false, true);
        ProgressHUD.show(this);
        HashMap<String, String> params = new HashMap<>();
        // The parameter shadows the field of the same name, so the id sent is the one passed in.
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
                            // The text reads e.g. "<profile of> Asha <via cosmic>" followed by two
                            // line breaks and the returned URL.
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

    private void filterModules(String filterText) {
        try {


            // Filtering works on the lists as loadModules leaves them; a null or empty filter
            // keeps them whole.
            loadModules();

            if (filterText != null && filterText.length() > 0) {
                List<Modules> modules1temp = new ArrayList<>(), modules2temp = new ArrayList<>();
                //keep only the modules whose name contains the filter text, ignoring case
                for (Modules module : modules1) {
                    // Matching reads the raw name field rather than getName(), as a
                    // case-insensitive substring, so "dasha" matches "Vimshottari Dasha".
                    if ((module.name.toLowerCase()).contains(filterText.toLowerCase())) {
                        modules1temp.add(module);
                    }
                }
                for (Modules module : modules2) {
                    if ((module.name.toLowerCase()).contains(filterText.toLowerCase())) {
                        modules2temp.add(module);
                    }
                }
                modules1.clear();
                // The fields are pointed at the filtered lists, so later reads of modules1 and
                // modules2 see only the matches.
                modules1 = modules1temp;
                modules2.clear();
                modules2 = modules2temp;
            }
            // Old rows are removed first so each call redraws the lists instead of appending to
            // them.
            add_single_holder.removeAllViews();
            add_single_holder2.removeAllViews();
            for (Modules module : modules1) {
                View childRow = View.inflate(this, R.layout.profile_single_row_child, null);
                // Each row takes the raw name and type fields, not the getter values.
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
}
