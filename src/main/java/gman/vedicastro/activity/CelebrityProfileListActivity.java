/*
 * Shows the user's celebrity profiles from the profile-list service, with an optional articles
 * section above them, and lets each row be opened, pinned or unpinned, or deleted through swipe
 * actions. onCreate sets up the views and calls getData. getData runs again on restart, on resume
 * when the static isRefresh flag is set, and after each successful pin or delete, and it fills
 * ProfileAdapter and the count text. When the activity is launched with a VIEW action and a data
 * URI, each load first waits for a purchase refresh and an entitlement check. Rows flagged
 * chart-view-only go through getProfileDetails and LoadData, which fetch the profile's details off
 * the main thread and open ProfileChart with chart lists built from the reply.
 */
package gman.vedicastro.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeItemLayout;
import com.facebook.appevents.AppEventsLogger;

import gman.vedicastro.R;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.ProfilePinModel;
import gman.vedicastro.profile.ProfileChart;
import gman.vedicastro.profile.ProfileDetail_v4;
import gman.vedicastro.retrofit.GetDashboardRetrofit;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that owns the profile list screen. Its fields hold the views found in onCreate, the
 * request state used by getData, and three lists that LoadData refills before it opens the chart
 * screen.
 */
public class CelebrityProfileListActivity extends BaseActivity {

    private RecyclerView mRecyclerViewProfiles;
    /**
     * Profile id sent with every profile-list request. onCreate replaces it with the master
     * profile id from preferences, so it stays empty only if setup throws before that lookup.
     */
    private String ProfileId = "";
    /**
     * Text view that getData fills with the localized count line, for example "<celebrity> 3
     * <profiles>". It is looked up by the navigationBarBack id.
     */
    private AppCompatTextView tv_count;
    private RecyclerView recyclerViewArticles;
    private LinearLayoutCompat layoutArticles;
    /**
     * Static, so any code can ask for a reload that survives across instances. onResume reloads
     * when it is true. getData clears it only when a request is actually sent, so an offline
     * resume leaves it set for the next try.
     */
    public static boolean isRefresh = false;
    /**
     * True only when the launching intent has a data URI and the VIEW action. It makes each load
     * wait on a purchase check, and it makes Back rebuild the task around DashBoard.
     */
    private boolean isOpenedFromPush = false;
    /**
     * Created on the first successful load and then reused through setData, so later reloads
     * refresh the same adapter instead of replacing it.
     */
    private ProfileAdapter profileAdapter;
    /**
     * Chart keys from the last detail reply, rebuilt by LoadData and passed to ProfileChart.
     * chartlistdescalone holds the description at the same index. chartlistAdditionalalone holds
     * only the keys flagged as additional charts.
     */
    ArrayList<String> chartlistalone = new ArrayList<>();
    ArrayList<String> chartlistdescalone = new ArrayList<>();
    ArrayList<String> chartlistAdditionalalone = new ArrayList<>();

    /**
     * Builds the screen and starts the first load. All view setup sits in one try, so a failure
     * there is only printed and the load below still runs, with any field not yet assigned left
     * null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);

            // Language setup has its own try, so a failure there does not stop the layout from
            // being inflated.
            try {
                UtilsKt.languageSet(getBaseContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

            setContentView(R.layout.activity_celebrity_profile_list);

            layoutArticles = findViewById(R.id.layArticles);
            recyclerViewArticles = findViewById(R.id.recyclerArticles);
            recyclerViewArticles.setHasFixedSize(true);
            // Fixed size and disabled nested scrolling are set on both lists, so neither list
            // handles nested scroll events itself.
            recyclerViewArticles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                    false));
            recyclerViewArticles.setNestedScrollingEnabled(false);

            // The view events are logged only when Pricing reports the celebrity-profiles
            // entitlement as active.
            if (Pricing.getCelebrityProfiles()) {
                NativeUtils.eventnew("celebrity_profile", Pricing.getCelebrityProfiles(), true);
                UtilsKt.CIOPurchaseEvent("",
                        "",
                        false,
                        false,
                        true,
                        true,
                        "celebrity_profile_view");
            }

            floatingViewListener(findViewById(R.id.rlFloatingShortCut));

            setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_celebrity_profiles(), "celebrityprofile");

            AppCompatTextView tv_title = findViewById(R.id.tv_title);
            tv_title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_search_celebrity_profile());

            AppCompatTextView tv_body = findViewById(R.id.tv_body);
            tv_body.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tap_to_search_and_add());

            shareModule("celebrityprofile");

            // The launch counts as external only when the intent carries both a data URI and an
            // action equal to VIEW, ignoring case. Any other intent leaves isOpenedFromPush false.
            Intent intent = getIntent();
            if (intent != null && intent.getData() != null && intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase("android.intent.action.VIEW")) {
                    isOpenedFromPush = true;
                }
            }
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();

            tv_count = findViewById(R.id.navigationBarBack);

            mRecyclerViewProfiles = findViewById(R.id.recylerViewProfiles);
            mRecyclerViewProfiles.setHasFixedSize(true);
            mRecyclerViewProfiles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                    false));
            mRecyclerViewProfiles.setNestedScrollingEnabled(false);

            // Tapping the add row opens the search screen. On return, onRestart refreshes this
            // list, and onResume does too if isRefresh has been set.
            LinearLayoutCompat layoutAddCelebrityProfile = findViewById(R.id.layoutAddCelebrityProfile);
            layoutAddCelebrityProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CelebrityProfileListActivity.this, CelebrityProfileListSearchActivity.class);
                    startActivity(intent);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

        // An external launch refreshes purchases first. The list loads only if Pricing then
        // reports the entitlement; otherwise the purchase pop-up opens with the same id as
        // productId and Goto, plus IsFromPush set to true. A normal launch loads at once.
        if (isOpenedFromPush) {
            new GetPurchasedItems(CelebrityProfileListActivity.this, new GetPurchasedItems.CallBack() {
                @Override
                public void OnSuccess(ArrayList<String> purchasedProducts, ArrayList<String> purchasedProductPurchaseTokenList, ArrayList<String> purchasedSubIds, ArrayList<String> purchasedSubIdsPurchaseTokens) {

                    if (Pricing.getCelebrityProfiles()) {
                        getData("profileList");

                    } else {
                        Intent intentCelebrity = new Intent(CelebrityProfileListActivity.this, NewInAppPopUp.class);
                        intentCelebrity.putExtra("productId", "1205");
                        intentCelebrity.putExtra("Goto", "1205");
                        intentCelebrity.putExtra("IsFromPush", true);
                        startActivity(intentCelebrity);
                    }
                }
            });
        } else {
            getData("profileList");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Returning to this activity reloads the list with an empty tag, behind the same purchase gate
     * as onCreate for external launches. On the normal path, getData clears isRefresh before
     * onResume runs, so the list loads once. On the external path, the load waits for the purchase
     * callback, so onResume may also load if isRefresh is set.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isOpenedFromPush) {
            new GetPurchasedItems(CelebrityProfileListActivity.this,
                    new GetPurchasedItems.CallBack() {
                        @Override
                        public void OnSuccess(ArrayList<String> purchasedProducts, ArrayList<String> purchasedProductPurchaseTokenList, ArrayList<String> purchasedSubIds, ArrayList<String> purchasedSubIdsPurchaseTokens) {

                            if (Pricing.getCelebrityProfiles()) {
                                getData("");

                            } else {
                                Intent intentCelebrity = new Intent(CelebrityProfileListActivity.this, NewInAppPopUp.class);
                                intentCelebrity.putExtra("productId", "1205");
                                intentCelebrity.putExtra("Goto", "1205");
                                intentCelebrity.putExtra("IsFromPush", true);
                                startActivity(intentCelebrity);
                            }
                        }
                    });
        } else {
            getData("");
        }
    }

    /**
     * Reloads when isRefresh was set while the screen was away. On a normal first launch,
     * onCreate's getData has already cleared the flag unless the device was offline.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            getData("profileList");
        }
    }

    /**
     * Fetches the celebrity profile list together with module articles and updates both lists.
     * When offline it does nothing: no progress dialog, no message, and isRefresh stays as it was.
     * The tag goes to GetDashboardRetrofit when the service is built; callers pass "profileList"
     * or an empty string.
     */
    private void getData(String tag) {
        if (NativeUtils.isDeveiceConnected()) {
            isRefresh = false;
            ProgressHUD.show(CelebrityProfileListActivity.this);
            HashMap<String, String> params = new HashMap<>();
            params.put("ProfileId", ProfileId);
            params.put("FilterType", "Celebrity");
            params.put("ModuleArticlesFlag", "Y");

            // The request runs asynchronously. onResponse and onFailure both dismiss the HUD shown
            // above as their first step, so it never stays up after a finished call.
            new GetDashboardRetrofit().getServiceWithoutLocation(tag).getProfileList(params).enqueue(new
                                                                                                             Callback<BaseModel<ProfileListModel>>() {
                                                                                                                 @Override
                                                                                                                 public void onResponse(Call<BaseModel<ProfileListModel>> call, Response<BaseModel<ProfileListModel>> response) {
                                                                                                                     ProgressHUD.dismissHUD();
                                                                                                                     try {
                                                                                                                         // A non-success HTTP code, a null body or a
                                                                                                                         // SuccessFlag other than "Y" leaves both lists as
                                                                                                                         // they were and shows no message.
                                                                                                                         if (response.isSuccessful()) {

                                                                                                                             BaseModel<ProfileListModel> baseModel = response.body();
                                                                                                                             System.out.println(":// listprofies response " + String.valueOf(baseModel));
                                                                                                                             if (baseModel != null) {
                                                                                                                                 System.out.println(":// listprofies response-1 " + baseModel.toString());
                                                                                                                                 if (baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                                                                                                                     System.out.println(":// listprofies response-2 " + baseModel.toString());
                                                                                                                                     ProfileListModel profileListModel = baseModel.getDetails();

                                                                                                                                     // The articles section has its own try. A missing or
                                                                                                                                     // malformed article list leaves the section's
                                                                                                                                     // visibility unchanged and still lets the profile
                                                                                                                                     // list below update. The section is shown only when
                                                                                                                                     // at least one article comes back.
                                                                                                                                     try {
                                                                                                                                         JSONArray profileListArray = UtilsKt.convertListToJsonArray(profileListModel.getModuleArticles());

                                                                                                                                         if (profileListArray.length() > 0) {
                                                                                                                                             layoutArticles.setVisibility(View.VISIBLE);
                                                                                                                                             recyclerViewArticles.setAdapter(new ArticlesListCommonAdapater(CelebrityProfileListActivity.this,
                                                                                                                                                     profileListArray, ""));
                                                                                                                                         } else {
                                                                                                                                             layoutArticles.setVisibility(View.GONE);
                                                                                                                                         }
                                                                                                                                     } catch (Exception e) {
                                                                                                                                         e.printStackTrace();
                                                                                                                                     }

                                                                                                                                     if (profileListModel != null) {
                                                                                                                                         System.out.println(":// listprofies response-3 " + profileListModel.getCount());
                                                                                                                                         // Count arrives as text. A value that is not an
                                                                                                                                         // integer throws here, is logged by the outer catch,
                                                                                                                                         // and skips the adapter update. Exactly 1 picks the
                                                                                                                                         // singular word, so 1 gives "<celebrity> 1
                                                                                                                                         // <profile>" while 0 or 3 give the plural form.
                                                                                                                                         int Count = Integer.parseInt(profileListModel.getCount());
                                                                                                                                         if (Count == 1) {
                                                                                                                                             tv_count.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_celebrity()
                                                                                                                                                     + " " +
                                                                                                                                                     (Count) + " " + UtilsKt.getPrefs().getLanguagePrefs().getStr_profile());
                                                                                                                                         } else {
                                                                                                                                             tv_count.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_celebrity()
                                                                                                                                                     + " " + (Count) +
                                                                                                                                                     " " + UtilsKt.getPrefs().getLanguagePrefs().getStr_profiles());
                                                                                                                                         }

                                                                                                                                         System.out.println(":// listprofies response-4 " + String.valueOf(Count));
                                                                                                                                         // The first successful reply creates and attaches
                                                                                                                                         // the adapter. Later replies swap the model in
                                                                                                                                         // place.
                                                                                                                                         if (profileAdapter == null) {
                                                                                                                                             profileAdapter = new ProfileAdapter(profileListModel);
                                                                                                                                             mRecyclerViewProfiles.setAdapter(profileAdapter);
                                                                                                                                         } else {
                                                                                                                                             profileAdapter.setData(profileListModel);
                                                                                                                                         }
                                                                                                                                     }
                                                                                                                                 }
                                                                                                                             }
                                                                                                                         }
                                                                                                                     } catch (Exception e) {
                                                                                                                         L.error(e);
                                                                                                                     }
                                                                                                                 }

                                                                                                                 @Override
                                                                                                                 public void onFailure(Call<BaseModel<ProfileListModel>> call, Throwable t) {
                                                                                                                     ProgressHUD.dismissHUD();
                                                                                                                     L.error(t);
                                                                                                                 }
                                                                                                             });
        }
    }

    /**
     * For an external launch, Back starts DashBoard as the root of a fresh task, clearing the old
     * task, and finishes this screen; super.onBackPressed still runs afterwards. For a normal
     * launch, only the default Back behaviour runs.
     */
    @Override
    public void onBackPressed() {
        if (isOpenedFromPush) {
            Intent intent = new Intent(CelebrityProfileListActivity.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * Adapter for the profile rows. Each row is a swipe layout whose hidden actions pin, unpin or
     * delete, and a tap on the row opens the profile. It keeps the model it was given and reads
     * that model's item list on every count and bind.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {

        private ProfileListModel FilteredData;
        /**
         * Last row whose swipe actions were opened. onSwipeOpen uses it to close that row when a
         * different row opens.
         */
        private SwipeItemLayout previousSwipeItemLayout;

        ProfileAdapter(ProfileListModel data) {
            this.FilteredData = data;
        }

        /**
         * Swaps in a new reply and redraws every row. getData calls this on every reload after the
         * first.
         */
        public void setData(ProfileListModel data) {
            this.FilteredData = data;
            notifyDataSetChanged();
        }

        @Override
        public ProfileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_with_swipe, parent, false);

            AppCompatTextView tv_delete = v.findViewById(R.id.tv_delete);
            tv_delete.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_delete());

            ProfileAdapter.ViewHolder holder = new ProfileAdapter.ViewHolder(v);
            holder.mSwipeItemLayout.addSwipeListener(new SwipeItemLayout.SwipeListener() {

                @Override
                public void onSwipeOpen(SwipeItemLayout itemLayout) {
                    // 当前只能打开一个item,所以在打开时，与上次打开的close掉。
                    if (previousSwipeItemLayout != null && itemLayout != previousSwipeItemLayout
                            && previousSwipeItemLayout.isOpen()) {
                        previousSwipeItemLayout.close();
                        previousSwipeItemLayout = null;
                    }
                    previousSwipeItemLayout = itemLayout;
                }

                @Override
                public void onSwipeClose(SwipeItemLayout itemLayout) {
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(final ProfileAdapter.ViewHolder holder, int position) {
            try {
                final ProfileListModel.Item item = FilteredData.getItems().get(position);
                UtilsKt.loadSignImage(holder.mImageView, item.getProfileImage());
                holder.mTitle.setTextColor(UtilsKt.getAttributeColor(CelebrityProfileListActivity.this, R.attr.appDarkTextColor));
                holder.mTitle.setText(item.getProfileName());
                holder.mBody.setText(item.getRelationship());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rows flagged chart-view-only skip the profile screen and go straight to
                        // the chart through getProfileDetails. Other rows open the dashboard in
                        // profile mode on tablets, or ProfileDetail_v4 on phones, and both are
                        // marked as celebrity profiles.
                        if (item.getChartViewOnlyFlag().equals("Y")) {
                            getProfileDetails(item.getProfileId(), item.getCelebrityId());
                        } else if (getResources().getBoolean(R.bool.isTablet)) {
                            Intent intent = new Intent(CelebrityProfileListActivity.this, DashBoard.class);
                            intent.putExtra("ProfileId", item.getProfileId());
                            intent.putExtra("CelebrityId", item.getCelebrityId());
                            intent.putExtra("CelebrityProfile", true);
                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(CelebrityProfileListActivity.this, ProfileDetail_v4.class);
                            intent.putExtra("ProfileId", item.getProfileId());
                            intent.putExtra("CelebrityId", item.getCelebrityId());
                            intent.putExtra("CelebrityProfile", true);
                            startActivity(intent);
                        }
                    }
                });

                holder.mSwipeItemLayout.setSwipeEnable(true);

                // The pin label and icon show the action a tap will take, so a pinned row offers
                // unpin.
                if (item.getPinnedFlag().equals("Y")) {
                    holder.mPinText.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_unpin());
                    holder.mPinImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_unpin));
                } else {
                    holder.mPinText.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pin());
                    holder.mPinImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pin));
                }

                // The row closes before the request so it does not stay open. The request sends
                // the opposite of the current flag, and the reload that follows success is what
                // redraws the label.
                holder.layoutPin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.mSwipeItemLayout.close();
                        if (item.getPinnedFlag().equals("Y")) {
                            setPin(item.getProfileId(), "N");
                        } else {
                            setPin(item.getProfileId(), "Y");
                        }
                    }
                });

                holder.layoutDelete.setTag(position);
                holder.layoutDelete.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(final View view) {
                        holder.mSwipeItemLayout.close();
                        // Only rows whose MasterFlag is "N" can be deleted, and only after the
                        // user confirms in a dialog that cannot be cancelled. Any other value
                        // shows the cannot-delete message instead.
                        if (item.getMasterFlag().equals("N")) {
                            AlertDialog.Builder adb = new AlertDialog.Builder(CelebrityProfileListActivity.this, UtilsKt.getAlertDialogTheme());
                            adb.setCancelable(false);
                            adb.setTitle("");
                            adb.setMessage(UtilsKt.getPrefs().getLanguagePrefs().getStr_do_you_want_delete_profile());
                            adb.setPositiveButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_yes(), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Deletion is keyed by the celebrity id, while pinning uses
                                    // the profile id.
                                    deleteProfile(item.getCelebrityId());
                                    dialog.dismiss();
                                }
                            });
                            adb.setNegativeButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_no(), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            final AlertDialog alertDialog = adb.create();
                            alertDialog.show();

                        } else {
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_cant_delete_profile());
                        }
                    }
                });
            } catch (Exception e) {
                L.error(e);
            }
        }

        /**
         * Sends the pin flag for one profile and returns silently when offline. The list reloads
         * only when both the outer and the inner SuccessFlag are "Y". Any other reply that has
         * details shows the inner message, and a reply without details is ignored.
         */
        private void setPin(String ProfileId, String pin) {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(CelebrityProfileListActivity.this);
                GetRetrofit.getServiceWithLocation().callProfilePin_UnPin(ProfileId, pin).enqueue(new Callback<BaseModel<ProfilePinModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<ProfilePinModel>> call, Response<BaseModel<ProfilePinModel>> response) {
                        ProgressHUD.dismissHUD();
                        if (response.isSuccessful()) {
                            BaseModel<ProfilePinModel> baseModel = response.body();
                            if (baseModel != null) {
                                ProfilePinModel pinModel = baseModel.getDetails();
                                if (pinModel != null) {
                                    if (baseModel.getSuccessFlag().equals("Y")) {
                                        if (pinModel.getSuccessFlag().equals("Y")) {
                                            getData("profileList");
                                        } else {
                                            L.t(pinModel.getMessage());
                                        }
                                    } else {
                                        L.t(pinModel.getMessage());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<ProfilePinModel>> call, Throwable t) {
                        ProgressHUD.dismissHUD();
                        L.error(t);
                    }
                });
            }
        }

        /**
         * Follows the same flow as setPin for the delete call. The list reloads on a double
         * success, the server message shows otherwise, and nothing happens when offline or when
         * the reply has no details.
         */
        private void deleteProfile(String CelebrityId) {
            if (NativeUtils.isDeveiceConnected()) {

                ProgressHUD.show(CelebrityProfileListActivity.this);
                GetRetrofit.getServiceWithLocation().callDeleteCelebrityProfile(CelebrityId).enqueue(new Callback<BaseModel<ProfilePinModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<ProfilePinModel>> call, Response<BaseModel<ProfilePinModel>> response) {
                        ProgressHUD.dismissHUD();
                        if (response.isSuccessful()) {
                            BaseModel<ProfilePinModel> baseModel = response.body();
                            if (baseModel != null) {
                                ProfilePinModel deleteModel = baseModel.getDetails();

                                if (deleteModel != null) {
                                    if (baseModel.getSuccessFlag().equals("Y")) {
                                        if (deleteModel.getSuccessFlag().equals("Y")) {
                                            getData("profileList");
                                        } else {
                                            L.t(deleteModel.getMessage());
                                        }
                                    } else {
                                        L.t(deleteModel.getMessage());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<ProfilePinModel>> call, Throwable t) {
                        ProgressHUD.dismissHUD();
                        L.error(t);
                    }
                });
            }
        }

        /**
         * Reads the current model's items on every call, so the count follows setData without
         * being cached.
         */
        @Override
        public int getItemCount() {
            return FilteredData.getItems().size();
        }

        /**
         * Holds the row's views, looked up once when the layout is inflated and reused across
         * binds.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView mImageView;
            AppCompatTextView mTitle, mBody;
            SwipeItemLayout mSwipeItemLayout;

            LinearLayoutCompat layoutPin;
            AppCompatTextView mPinText;
            AppCompatImageView mPinImage;
            LinearLayoutCompat layoutDelete;
            AppCompatTextView mDeleteText;
            AppCompatImageView mDeleteImage;

            ViewHolder(View v) {
                super(v);
                mImageView = v.findViewById(R.id.img_icon);
                mTitle = v.findViewById(R.id.tv_title);
                mBody = v.findViewById(R.id.tv_body);
                mSwipeItemLayout = v.findViewById(R.id.swipe_layout);

                layoutPin = v.findViewById(R.id.layoutPin);
                mPinText = v.findViewById(R.id.tv_pin);
                mPinImage = v.findViewById(R.id.img_pin);

                layoutDelete = v.findViewById(R.id.layoutDelete);
                mDeleteText = v.findViewById(R.id.tv_delete);
                mDeleteImage = v.findViewById(R.id.img_delete);
            }
        }
    }

    /**
     * Starts LoadData with its arguments in the fixed order latitude, longitude, profile id,
     * celebrity id, which doInBackground reads by index. Does nothing when offline. The
     * coordinates come from the activity's getZLatitude and getZLongitude.
     */
    private void getProfileDetails(String profileId, String celebrityId) {
        if (NativeUtils.isDeveiceConnected()) {
            new LoadData().execute(getZLatitude(), getZLongitude(), profileId, celebrityId);
        }
    }

    /**
     * Loads one profile's details off the main thread and, if the reply succeeds, opens
     * ProfileChart for it. The HUD shown in onPreExecute is dismissed in onPostExecute. As an
     * inner class, it reads and refills the activity's chart lists.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";
        String profileId = "";
        String celebrityId = "";


        @Override
        protected void onPreExecute() {
            ProgressHUD.show(CelebrityProfileListActivity.this);
        }

        /**
         * Runs on a background thread. It posts the user token, the profile id and the
         * coordinates, and keeps the raw reply for onPostExecute. It reports success only for a
         * non-empty reply when the task was not cancelled; a thrown error is printed and reported
         * as failure.
         */
        @Override
        protected Boolean doInBackground(String... data) {
            boolean loaded = false;
            try {

                HashMap<String, String> params = new HashMap<>();
                params.put("UserToken", NativeUtils.getUserToken());
                profileId = data[2];
                celebrityId = data[3];
                params.put("ProfileId", profileId);
                params.put("DeviceLatitude", data[0]);
                params.put("DeviceLongitude", data[1]);
                dataregResponse = new PostHelper().performPostCall("https://astro-api.example/v5/public/profile/profiledetails", params, CelebrityProfileListActivity.this);
                L.m("res", "res PROFILE_DETAIL res " + dataregResponse);

                if (!isCancelled()) {
                    if (dataregResponse != null && dataregResponse.length() != 0) {
                        loaded = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return loaded;
        }

        /**
         * Back on the main thread, the HUD is dismissed first. Bad JSON or a missing SuccessFlag
         * lands in the outer catch and is only logged, so the user sees neither navigation nor a
         * message.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            try {
                ProgressHUD.dismissHUD();
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        final JSONObject obj = new JSONObject(dataregResponse);
                        // Any SuccessFlag other than "Y" ends here without feedback. On "Y", a
                        // purchase refresh runs, and its callback builds the chart intent.
                        if (obj.getString("SuccessFlag").equals("Y")) {
                            new GetPurchasedItems(CelebrityProfileListActivity.this, new GetPurchasedItems.CallBack() {
                                @Override
                                public void OnSuccess(final ArrayList<String> purchasedProducts, ArrayList<String> purchasedProductPurchaseTokenList, ArrayList<String> purchasedSubIds, ArrayList<String> purchasedSubIdsPurchaseTokens) {
                                    try {
                                        // Only the first entry of Items is used. An empty array
                                        // throws here, and the catch only prints it, so nothing
                                        // opens.
                                        JSONArray jsondataArray = obj.getJSONObject("Details").getJSONArray("Items");
                                        L.m("res", "Name got " + jsondataArray.getJSONObject(0).getString("ProfileName"));
                                        String pname = jsondataArray.getJSONObject(0).getString("ProfileName");
                                        // The birth time is reformatted for display. For example,
                                        // "1990-07-15 14:30:00" becomes "Jul 15 1990, 02:30 PM"
                                        // with an English locale, if the helper returns formatters
                                        // for these patterns.
                                        DateFormat readFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                        DateFormat writeFormat = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm a");
                                        Date date = readFormat.parse(jsondataArray.getJSONObject(0).getString("DateOfBirth"));
                                        String formattedDate = writeFormat.format(date);
                                        String place = jsondataArray.getJSONObject(0).getString("Place");

                                        //celebrity addition
                                        String celebrityAddedFlag = jsondataArray.getJSONObject(0).getString("CelebrityAddedFlag");

                                        JSONArray chartDropByHouseresultalone = jsondataArray.getJSONObject(0).getJSONArray("ChartDropSectionAlone");
                                        // The lists are activity fields shared across taps, so
                                        // they are cleared first; otherwise keys from a previously
                                        // opened profile would stay in them.
                                        chartlistalone.clear();
                                        chartlistdescalone.clear();
                                        chartlistAdditionalalone.clear();
                                        // Entries with key A (flag N) and key B (flag Y) give keys
                                        // [A, B], descriptions in the same order, and additional
                                        // keys [B].
                                        for (int i = 0; i < chartDropByHouseresultalone.length(); i++) {
                                            chartlistalone.add(chartDropByHouseresultalone.getJSONObject(i).getString("Key"));
                                            chartlistdescalone.add(chartDropByHouseresultalone.getJSONObject(i).getString("Description"));
                                            if (chartDropByHouseresultalone.getJSONObject(i).getString("AdditionalChartFlag").equalsIgnoreCase("Y")) {
                                                chartlistAdditionalalone.add(chartDropByHouseresultalone.getJSONObject(i).getString("Key"));
                                            }

                                        }

                                        // The analytics calls run only after every field above has
                                        // parsed without error, so a failed parse logs neither
                                        // event.
                                        AppEventsLogger.newLogger(CelebrityProfileListActivity.this)
                                                .logEvent("ProfileChart");
                                        NativeUtils.event("PDChart", false);
                                        // The chart screen receives the profile id, display date,
                                        // place, name, added flag, the three chart lists and the
                                        // celebrity id. All of these come from this task's
                                        // arguments or from the first reply item.
                                        Intent intent = new Intent(CelebrityProfileListActivity.this, ProfileChart.class);
                                        intent.putExtra("ProfileId", profileId);
                                        intent.putExtra("Date", formattedDate);
                                        intent.putExtra("Address", place);
                                        intent.putExtra("Name", pname);
                                        intent.putExtra("CelebrityAddedFlag", celebrityAddedFlag);
                                        intent.putStringArrayListExtra("ChartTypes", chartlistalone);
                                        intent.putStringArrayListExtra("ChartTypesDes", chartlistdescalone);
                                        intent.putStringArrayListExtra("ChartTypesAdditional", chartlistAdditionalalone);
                                        intent.putExtra("CelebrityId", celebrityId);
                                        startActivity(intent);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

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
}
