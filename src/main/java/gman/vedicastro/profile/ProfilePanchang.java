/*
 * Shows a profile's birth panchang as a vertical list of sections, each holding striped detail
 * rows. onCreate works out which profile to show from intent extras or the stored master profile,
 * then starts LoadData. A successful LoadData starts loadTithiYoga, and a successful loadTithiYoga
 * starts loadLordOftheYear, so the three requests always run in that order. All three share
 * panchangDataArray: the first fills it, and the later two overwrite the sections with a matching
 * SubType and rebuild the adapter. AdapterPersons reads that same array on every bind, and picking
 * another profile in the selector reruns the chain when the device is online.
 */
package gman.vedicastro.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.InfoDetail;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfilePanchang extends BaseActivity {
    /**
     * ProfileId starts empty and is replaced in onCreate and on profile selection. DefaultUserId
     * stays null unless the intent supplies it, and when set it is sent as UserToken in place of
     * the user's own token.
     */
    private String ProfileId = "", ProfileName, DefaultUserId;
    private RecyclerView mRecyclerView;
    private LayoutInflater layoutInflater;
    /**
     * Shared by the three loader tasks and the adapter. It stays null until LoadData succeeds, and
     * getItemCount reports zero rows for null.
     */
    JSONArray panchangDataArray;
    /**
     * Set only by a VIEW intent that carries data. onBackPressed then rebuilds the dashboard task
     * instead of just closing this screen.
     */
    private boolean isOpenedFromPush = false;
    AppCompatTextView update_profile_name, update_profile_change;
    LinearLayoutCompat updated_profile_select;
    @Override
    protected void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);
        // Any failure while applying the language is printed and ignored, so the screen still
        // opens.
        try {UtilsKt.languageSet(getBaseContext());} catch (Exception e) {e.printStackTrace();}
        setContentView(R.layout.profile_panchang);
            edgeToEdgeSupportTop(findViewById(R.id.layMain));


        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_panchang());

        // The two analytics events fire only when getBirthPanchang() is true, so the flag passed
        // to eventnew is always true here.
        if (Pricing.getBirthPanchang()) {
            NativeUtils.eventnew("advanced_birth_panchang", Pricing.getBirthPanchang(), true);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "birth_panchang_view");
        }
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_birth_panchang(), "profilepanchang");
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getData() != null) {
                // Both a data URI and a VIEW action (compared ignoring case) are required; a VIEW
                // intent without data does not count as opened from a push.
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("android.intent.action.VIEW")) {
                    isOpenedFromPush = true;
                }
            }

            // Each extra falls back on its own. A missing ProfileId uses the master profile id and
            // a missing ProfileName the master name, while a missing DefaultUserId stays null so
            // the loaders send the user's own token.
            if (intent != null && intent.hasExtra("ProfileId")) {
                ProfileId = intent.getStringExtra("ProfileId");
            } else {
                ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            }
            if (intent != null && intent.hasExtra("ProfileName")) {
                ProfileName = intent.getStringExtra("ProfileName");
            } else {
                ProfileName = UtilsKt.getPrefs().getMasterProfileName();
            }
            if (intent != null && intent.hasExtra("DefaultUserId")) {
                DefaultUserId = intent.getStringExtra("DefaultUserId");
            }
        }

        // Kept for the adapter, which inflates the inner detail rows with it.
        layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mRecyclerView = findViewById(R.id.lvExp);
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The "what is this" label opens the general info screen for type PROFILEPANCHANG, unlike
        // the per-section icons that use InfoDetail_v1.
        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(ProfilePanchang.this, InfoDetail.class);
                in.putExtra("Type", "PROFILEPANCHANG");
                startActivity(in);
            }
        });
        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        updated_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);
        updated_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ProfileId and ProfileName change as soon as a profile is picked, but the label
                // and the reload happen only when online. An offline pick therefore leaves the old
                // list on screen while ProfileId already points at the new profile.
                ProfileSelectDialog.Companion.show(ProfilePanchang.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item profile) {
                        ProfileId = profile.getProfileId();
                        ProfileName = profile.getProfileName();
                        if (NativeUtils.isDeveiceConnected()) {
                            update_profile_name.setText(ProfileName);
                            new LoadData().execute();
                        }
                    }
                });
            }
        });
        // The first load runs only when connected. Otherwise the list stays empty, and only a
        // later profile pick starts a load.
        if (NativeUtils.isDeveiceConnected(ProfilePanchang.this)) {
            new LoadData().execute();
        }
    }
    /**
     * First step of the chain. It shows the progress HUD, posts UserToken, ProfileId and flag "K",
     * and on SuccessFlag "Y" stores Details.Items as the section list.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        private String dataregResponse = "";
        @Override
                protected void onPreExecute() {
            ProgressHUD.show(ProfilePanchang.this);
        }

        @Override
        protected Boolean doInBackground(final String... args) {
            try {
                HashMap<String, String> nameValuePairs = new HashMap<>();
                // Uses the token passed in the intent when present, else the signed-in user's
                // token. The two later tasks make the same choice.
                if (DefaultUserId != null)
                    nameValuePairs.put("UserToken", DefaultUserId);
                else
                    nameValuePairs.put("UserToken", NativeUtils.getUserToken());
                nameValuePairs.put("ProfileId", ProfileId);
                nameValuePairs.put("UpdatedVersionFlag", "K");

                PostHelper helper = new PostHelper();
                dataregResponse = helper.performPostCall("https://api.example/v5/public/profile/getprofilepanchang", nameValuePairs, ProfilePanchang.this);

                // A cancelled task reports failure, and so does a null or empty body. Only a
                // non-empty response body counts as success.
                if (isCancelled())
                    return false;

                if (dataregResponse != null && dataregResponse.length() != 0)
                    return true;
                else
                    return false;
            } catch (Exception e) {
                L.error(e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {

            try {
                // The HUD is dismissed before any parsing, so it goes away even when the JSON is
                // malformed or SuccessFlag is not "Y".
                ProgressHUD.dismissHUD();
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {
                    JSONObject jsonObject = new JSONObject(dataregResponse);
                    if (jsonObject.getString("SuccessFlag").equals("Y")) {
                        jsonObject = jsonObject.getJSONObject("Details");
                        panchangDataArray = jsonObject.getJSONArray("Items");

                        // A non-empty list gets a fresh adapter. An empty list only refreshes an
                        // existing adapter, which then shows zero rows; with no adapter yet,
                        // nothing is drawn.
                        if (panchangDataArray.length() != 0) {
                            mRecyclerView.setAdapter(new AdapterPersons());
                        } else if (mRecyclerView.getAdapter() != null) {
                            mRecyclerView.getAdapter().notifyDataSetChanged();
                        }

                        // Started only after the sections are stored, because the next task
                        // replaces entries inside panchangDataArray. Any failure above stops the
                        // whole chain.
                        new loadTithiYoga().execute();

                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }
    /**
     * Second step, with no progress indicator. It posts flag "T" and swaps the TITHIYOGA section
     * for the server's detailed version.
     */
    private class loadTithiYoga extends AsyncTask<String, Void, Boolean> {
        private String dataregResponse = "";
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(final String... args) {
            try {
                HashMap<String, String> nameValuePairs = new HashMap<>();
                if (DefaultUserId != null)
                    nameValuePairs.put("UserToken", DefaultUserId);
                else
                    nameValuePairs.put("UserToken", NativeUtils.getUserToken());
                nameValuePairs.put("ProfileId", ProfileId);
                nameValuePairs.put("UpdatedVersionFlag", "T");

                PostHelper helper = new PostHelper();
                dataregResponse = helper.performPostCall("https://api.example/v5/public/profile/getpanchangtithiyoga", nameValuePairs, ProfilePanchang.this);

                if (isCancelled())
                    return false;

                if (dataregResponse != null && dataregResponse.length() != 0)
                    return true;
                else
                    return false;
            } catch (Exception e) {
                L.error(e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {

            try {
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {
                    JSONObject jsonObject = new JSONObject(dataregResponse);
                    if (jsonObject.getString("SuccessFlag").equals("Y")) {
                        jsonObject = jsonObject.getJSONObject("Details");
                        JSONArray Items = jsonObject.getJSONArray("Items");
                        // Every section is checked, and each one whose SubType is TITHIYOGA is
                        // overwritten with the first returned item. For example, with six sections
                        // where index 3 is TITHIYOGA, position 3 becomes Items[0] and the rest
                        // stay as they were. Extra items are ignored, and an empty Items keeps the
                        // original section.
                        for (int index = 0; index < panchangDataArray.length(); index++) {
                            if (panchangDataArray.getJSONObject(index).getString("SubType").equals("TITHIYOGA")) {

                                if (Items.length() > 0) {
                                    panchangDataArray.put(index, Items.getJSONObject(0));
                                }
                            }
                        }

                        if (panchangDataArray.length() != 0) {
                            // A new adapter is set instead of notifying, so the whole list is
                            // rebound with the replaced section.
                            mRecyclerView.setAdapter(new AdapterPersons());
                        }

                        // The last step runs only after this one parsed successfully. If it
                        // failed, the lord-of-the-year section keeps its data from the first
                        // response.
                        new loadLordOftheYear().execute();
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }
    /**
     * Last step of the chain. It uses the same request shape and first-item replacement as
     * loadTithiYoga, but matches SubType LORD_OF_THE_YEAR and starts nothing further.
     */
    private class loadLordOftheYear extends AsyncTask<String, Void, Boolean> {
        private String dataregResponse = "";
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(final String... args) {
            try {
                HashMap<String, String> nameValuePairs = new HashMap<>();
                if (DefaultUserId != null)
                    nameValuePairs.put("UserToken", DefaultUserId);
                else
                    nameValuePairs.put("UserToken", NativeUtils.getUserToken());
                nameValuePairs.put("ProfileId", ProfileId);
                nameValuePairs.put("UpdatedVersionFlag", "T");

                PostHelper helper = new PostHelper();
                dataregResponse = helper.performPostCall("https://api.example/v5/public/profile/getpanchanglordofyear", nameValuePairs, ProfilePanchang.this);

                if (isCancelled())
                    return false;

                if (dataregResponse != null && dataregResponse.length() != 0)
                    return true;
                else
                    return false;
            } catch (Exception e) {
                L.error(e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {

            try {
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {
                    JSONObject jsonObject = new JSONObject(dataregResponse);
                    if (jsonObject.getString("SuccessFlag").equals("Y")) {
                        jsonObject = jsonObject.getJSONObject("Details");
                        JSONArray Items = jsonObject.getJSONArray("Items");
                        for (int index = 0; index < panchangDataArray.length(); index++) {
                            if (panchangDataArray.getJSONObject(index).getString("SubType").equals("LORD_OF_THE_YEAR")) {

                                if (Items.length() > 0) {
                                    panchangDataArray.put(index, Items.getJSONObject(0));
                                }
                            }
                        }

                        if (panchangDataArray.length() != 0) {
                            mRecyclerView.setAdapter(new AdapterPersons());
                        }

                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }
    @Override
    public void onBackPressed() {
        // super finishes this screen as usual. After a push or deep-link open, the dashboard is
        // also started in a new, cleared task, so back does not leave the app.
        super.onBackPressed();
        if (isOpenedFromPush) {
            Intent intent = new Intent(ProfilePanchang.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Draws one card per entry in panchangDataArray. Each card's inner rows are inflated anew on
     * every bind.
     */
    private class AdapterPersons extends RecyclerView.Adapter<AdapterPersons.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.profile_panchang_rows, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }
        @Override
        public void onBindViewHolder(final ViewHolder holder, int index) {
            try {
                // Adapter positions map one-to-one onto the shared array, so any replacement in
                // the loader tasks shows up at the same position.
                JSONObject obj = panchangDataArray.getJSONObject(index);
                try {

                    // Hidden first because holders are reused. The icon is shown only for SubTypes
                    // other than the four listed, and tapping it opens InfoDetail_v1 for that
                    // SubType.
                    holder.info.setVisibility(View.GONE);

                    if (!(obj.getString("SubType").equals("LUNARMONTH") || obj.getString("SubType").equals("TITHIYOGA") || obj.getString("SubType").equals("LORD_OF_THE_YEAR") || obj.getString("SubType").equals("ADDITIONAL_DETAILS"))) {
                        holder.info.setVisibility(View.VISIBLE);
                        holder.info.setOnClickListener(new ClickInfo(obj.getString("SubType")));
                    }
                    holder.name.setText(obj.getString("Title"));
                    // An empty SubTitle hides the line; otherwise it is wrapped in parentheses, so
                    // "X" is shown as "( X )".
                    if (obj.getString("SubTitle").isEmpty()) {
                        holder.subname.setVisibility(View.GONE);
                    } else {
                        holder.subname.setVisibility(View.VISIBLE);
                        holder.subname.setText("( " + obj.getString("SubTitle") + " )");
                    }
                    JSONArray detailsArray = obj.getJSONArray("Details");

                    // A section with no detail rows also hides its title, so it takes up almost no
                    // space.
                    if(detailsArray.length() > 0){
                        holder.name.setVisibility(View.VISIBLE);
                    }else{
                        holder.name.setVisibility(View.GONE);
                    }

                    // Clears rows left by an earlier bind of this recycled holder before adding
                    // the current section's rows.
                    holder.layoutInnerContainer.removeAllViews();
                    for (int inner_index = 0; inner_index < detailsArray.length(); inner_index++) {
                        final JSONObject innerObj = detailsArray.getJSONObject(inner_index);
                        View view = layoutInflater.inflate(R.layout.item_profile_panchang_inner, null);
                        // Rows alternate backgrounds: rows 0, 2 and 4 get the tinted theme color,
                        // and rows 1, 3 and 5 are transparent.
                        if ((inner_index % 2) == 0) {
                            view.setBackgroundColor(UtilsKt.getAttributeColor(ProfilePanchang.this, R.attr.appBackgroundColor_10));
                        } else {
                            view.setBackgroundColor(Color.TRANSPARENT);
                        }
                        final AppCompatTextView title = view.findViewById(R.id.title);
                        final AppCompatTextView des = view.findViewById(R.id.des);
                        final RelativeLayout layout_purchase = view.findViewById(R.id.lay_details);
                        // A tap anywhere on the row opens the purchase popup for product 1282, but
                        // only when PurchaseFlag is "Y". JSON errors in the check are swallowed
                        // silently.
                        layout_purchase.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    if (innerObj.has("PurchaseFlag") && innerObj.getString("PurchaseFlag").equals("Y")) {
                                        NativeUtils.event("AddOnGoldAdvancedBirthPanchan", false);
                                        Intent purchase = new Intent(ProfilePanchang.this, NewInAppPopUp.class);
                                        purchase.putExtra("productId", "1282");
                                        purchase.putExtra("Goto", "1282");
                                        startActivity(purchase);
                                    }
                                } catch (JSONException e) {
                                }
                            }
                        });
                        title.setText(innerObj.getString("Title"));
                        des.setText(innerObj.getString("Description"));

                        // Title and description get the same purchase action when flagged. When
                        // the flag is present but not "Y", their listeners are cleared; with no
                        // flag they are left alone, which is harmless because the row view was
                        // just inflated.
                        if (innerObj.has("PurchaseFlag")) {
                            if (innerObj.getString("PurchaseFlag").equals("Y")) {
                                title.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        NativeUtils.event("AddOnGoldAdvancedBirthPanchan", false);
                                        Intent purchase = new Intent(ProfilePanchang.this, NewInAppPopUp.class);
                                        purchase.putExtra("productId", "1282");
                                        purchase.putExtra("Goto", "1282");
                                        startActivity(purchase);
                                    }
                                });
                                des.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        NativeUtils.event("AddOnGoldAdvancedBirthPanchan", false);
                                        Intent purchase = new Intent(ProfilePanchang.this, NewInAppPopUp.class);
                                        purchase.putExtra("productId", "1282");
                                        purchase.putExtra("Goto", "1282");
                                        startActivity(purchase);
                                    }
                                });
                            }else{
                                title.setOnClickListener(null);
                                des.setOnClickListener(null);
                            }
                        }

                        // Runs after the purchase block, so a non-empty NakshatraId underlines
                        // both texts and replaces any purchase listeners on them with a link to
                        // that nakshatra.
                        if (innerObj.has("NakshatraId") && !innerObj.getString("NakshatraId").isEmpty()) {
                            title.setText(Html.fromHtml("<u>" + innerObj.getString("Title") + "</u>"));
                            des.setText(Html.fromHtml("<u>" + innerObj.getString("Description") + "</u>"));
                            title.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        openNakshatraDetails(innerObj.getString("NakshatraId"));
                                    } catch (Exception e) {
                                        L.error(e);
                                    }
                                }
                            });
                            des.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        openNakshatraDetails(innerObj.getString("NakshatraId"));
                                    } catch (Exception e) {
                                        L.error(e);
                                    }
                                }
                            });
                        }
                        holder.layoutInnerContainer.addView(view);
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        public int getItemCount() {
            // Returns zero until LoadData has stored a list, so an adapter attached early draws
            // nothing.
            return panchangDataArray != null ? panchangDataArray.length() : 0;
        }

        /**
         * Looks up the card's views once, when the holder is created, so binds reuse them instead
         * of searching again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView name, subname;
            AppCompatImageView info;
            LinearLayoutCompat layoutInnerContainer;
            public ViewHolder(View v) {
                super(v);
                name = v.findViewById(R.id.name);
                subname = v.findViewById(R.id.subname);
                info = v.findViewById(R.id.info);
                layoutInnerContainer = v.findViewById(R.id.layoutInnerContainer);
            }
        }
    }
    /**
     * Captures the section's SubType when the listener is created, so each info icon opens the
     * detail screen for its own section.
     */
    private class ClickInfo implements View.OnClickListener {
        String type;
        ClickInfo(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            Intent in = new Intent(ProfilePanchang.this, InfoDetail_v1.class);
            in.putExtra("Type", type);
            startActivity(in);
        }
    }
}
