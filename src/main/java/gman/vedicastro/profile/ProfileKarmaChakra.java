/*
 * Shows one profile's six karma-per-chakra rows, a book block with one buy row per product, and an
 * optional list of articles. onCreate binds the views and takes the profile id and name from the
 * intent or from the saved master profile. It then starts LoadData, or, on a push or VIEW entry
 * when Pricing.getKarmaStoredInChakras() is false, opens NewInAppPopUp and closes. LoadData posts
 * the user token and profile id off the main thread, then on the UI thread fills the fixed rows,
 * appends product rows to add_content and shows or hides the articles list. Picking another
 * profile cancels any running load and starts a new one, and onDestroy cancels the last one.
 */
package gman.vedicastro.profile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.WebPageActivity;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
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
import org.json.JSONObject;

/**
 * Views are bound once in onCreate and then refilled by each LoadData run.
 */
public class ProfileKarmaChakra extends BaseActivity {
    /**
     * add_content receives one inflated row per product and is emptied before each reload that
     * follows a profile change, so rows from the old profile do not stay.
     */
    private LinearLayoutCompat lay_main,add_content;
    private LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;

    private AppCompatTextView update_profile_name,update_profile_change;
    private LinearLayoutCompat update_profile_select;
    private AppCompatTextView heading,author,more_info;
    /**
     * Row n of the response fills txt_n, sub_n and per_n, so only six items have a place on
     * screen.
     */
    private AppCompatTextView txt_1,sub_1,per_1;
    private AppCompatTextView txt_2,sub_2,per_2;
    private AppCompatTextView txt_3,sub_3,per_3;
    private AppCompatTextView txt_4,sub_4,per_4;
    private AppCompatTextView txt_5,sub_5,per_5;
    private AppCompatTextView txt_6,sub_6,per_6;
    /**
     * Read from the "DefaultUserId" extra; when it is not null it is sent as UserToken in place of
     * the device token.
     */
    private String DefaultUserId;
    /*
     *
     * class for data loading
     *
     * */
    private class LoadData extends AsyncTask<String, Void, Boolean> {


        /**
         * Holds the raw body between doInBackground, which writes it on the worker thread, and
         * onPostExecute, which parses it on the UI thread.
         */
        private String dataregResponse="";

        /**
         * Runs on the UI thread before the request and shows the progress HUD, which onPostExecute
         * dismisses before any parsing.
         */
        @SuppressLint("SetTextI18n")
        @Override
        protected void onPreExecute() {
            L.m("res", "Start Loading ");
            ProgressHUD.show(ProfileKarmaChakra.this);
        }

        /**
         * Builds the form fields and makes the post call synchronously. It returns true only when
         * the task was not cancelled and a non-empty body came back; any exception leaves the
         * result false.
         */
        @Override
        protected Boolean doInBackground(String... params) {
            boolean success = false;

            try {

                HashMap<String, String> postDataParams = new HashMap<>();

                // A passed-in DefaultUserId takes precedence over NativeUtils.getUserToken().
                if(DefaultUserId!=null){
                    postDataParams.put("UserToken", DefaultUserId);
                }else {
                    postDataParams.put("UserToken", NativeUtils.getUserToken());
                }

                // ProfileId is read from the activity field when the task runs, so a task started
                // right after a dialog pick sends the newly chosen profile.
                postDataParams.put("ProfileId",ProfileId);
                 // The handler below reads a ModuleArticles array from the response that this flag
                 // goes with.
                 postDataParams.put("ModuleArticlesFlag", "Y");


                PostHelper sf = new PostHelper();
                String dataregUrl = "https://api.example/v5/public/profile/getchakrakarma";

                dataregResponse = sf.performPostCall(dataregUrl, postDataParams, ProfileKarmaChakra.this);


                L.m("res", "res PROFILE_DETAIL res " + dataregResponse);


                // A cancelled task reports failure even when a body arrived.
                if (!isCancelled()) {

                    success = dataregResponse != null && dataregResponse.length() != 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                L.m("res", "error " + e.getMessage());
            }

            return success;

        }

        /**
         * Expects SuccessFlag, and then Details holding Items, BookDetails and ModuleArticles. A
         * missing key or bad JSON throws partway through, so earlier views may already hold new
         * text while later ones keep old content; the catch only logs it.
         */
        @Override
        protected void onPostExecute(final Boolean success) {

            try {

                ProgressHUD.dismissHUD();

                if (success) {
                    if (dataregResponse != null) {
                        if (!dataregResponse.isEmpty()) {
                            JSONObject res = new JSONObject(dataregResponse);
                            String flag = res.getString("SuccessFlag");
                            // Any SuccessFlag other than "Y" leaves the screen as it was.
                            if (flag.equals("Y")) {
                                JSONObject respObj = res.getJSONObject("Details");

                                JSONArray items = respObj.getJSONArray("Items");



                                // Index maps to a fixed row. For example, four items fill rows 1
                                // to 4, rows 5 and 6 keep whatever text they had, and a seventh
                                // item or more is ignored.
                                for(int i=0; i< items.length(); i++){
                                        if (i==0){
                                            txt_1.setText(items.getJSONObject(i).getString("Title"));
                                            // SubDesc is wrapped in spaced parentheses, so "Root"
                                            // shows as "( Root )".
                                            sub_1.setText("( " + items.getJSONObject(i).getString("SubDesc") + " )");
                                            per_1.setText(items.getJSONObject(i).getString("PercentValue"));
                                        }else if (i==1){

                                            txt_2.setText(items.getJSONObject(i).getString("Title"));
                                            sub_2.setText("( "+items.getJSONObject(i).getString("SubDesc")+" )");
                                            per_2.setText(items.getJSONObject(i).getString("PercentValue"));

                                        }else if (i==2){

                                            txt_3.setText(items.getJSONObject(i).getString("Title"));
                                            sub_3.setText("( "+items.getJSONObject(i).getString("SubDesc")+" )");
                                            per_3.setText(items.getJSONObject(i).getString("PercentValue"));

                                        }else if (i==3){

                                            txt_4.setText(items.getJSONObject(i).getString("Title"));
                                            sub_4.setText("( "+items.getJSONObject(i).getString("SubDesc")+" )");
                                            per_4.setText(items.getJSONObject(i).getString("PercentValue"));

                                        }else if (i==4){

                                            txt_5.setText(items.getJSONObject(i).getString("Title"));
                                            sub_5.setText("( "+items.getJSONObject(i).getString("SubDesc")+" )");
                                            per_5.setText(items.getJSONObject(i).getString("PercentValue"));

                                        }else if (i==5){

                                            txt_6.setText(items.getJSONObject(i).getString("Title"));
                                            sub_6.setText("( "+items.getJSONObject(i).getString("SubDesc")+" )");
                                            per_6.setText(items.getJSONObject(i).getString("PercentValue"));

                                        }
                                }



                                JSONObject bookdetail = respObj.getJSONObject("BookDetails");

                                heading.setText(bookdetail.getString("Heading"));
                                author.setText(  bookdetail.getString("AuthorName"));
                                more_info.setText(bookdetail.getString("Description"));

                                // Each product adds a row, appended after any rows already in
                                // add_content.
                                JSONArray products = bookdetail.getJSONArray("Products");
                                for(int i=0; i< products.length(); i++){

                                    // Inflated with no parent, so the layout params are set by
                                    // hand below: full width, wrapped height and a 15 px top
                                    // margin.
                                    View v = LayoutInflater.from(ProfileKarmaChakra.this).inflate(R.layout.karma_chara_buy_rows, null);

                                    AppCompatTextView ti = v.findViewById(R.id.ti);
                                    ti.setText(products.getJSONObject(i).getString("Title"));
                                    AppCompatTextView buy = v.findViewById(R.id.buy);
                                    buy.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_buy());
                                    // Each row gets its own OpenWeb holding that product's Link,
                                    // so the listeners do not share a value.
                                    buy.setOnClickListener(new OpenWeb(products.getJSONObject(i).getString("Link")));

                                    LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    lp.setMargins(0,15,0,0);
                                    v.setLayoutParams(lp);

                                    add_content.addView(v);
                                }

                                JSONArray ModArticles = respObj.getJSONArray("ModuleArticles");
                                // An empty list hides the section.
                                if (ModArticles.length()>0){
                                    layArticles.setVisibility(View.VISIBLE);

                                    // A new adapter is set on every load, so another profile's
                                    // articles replace the old list rather than adding to it.
                                    ArticlesListCommonAdapater faqHomeAdapater = new ArticlesListCommonAdapater(ProfileKarmaChakra.this, ModArticles, "");
                                    recyclerArticles.setAdapter(faqHomeAdapater);
                                } else {
                                    layArticles.setVisibility(View.GONE);
                                }

                            }
                        }
                    }


                }

            } catch (Exception e) {
                // The HUD was dismissed at the top of the try, so it is not left showing when
                // parsing fails.
                L.error(e);
            }
        }



        /**
         * Click handler tied to one product link; it opens WebPageActivity with the link as "Url"
         * and the localised cosmic insights string as "Title".
         */
        public class OpenWeb implements View.OnClickListener {

            private String link;

            OpenWeb(String link) {
                this.link = link;
            }

            @Override
            public void onClick(View view) {

                Intent in = new Intent(ProfileKarmaChakra.this, WebPageActivity.class);
                in.putExtra("Url", link);
                in.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_cosmic_insights());
                startActivity(in);

            }
        }
    }
    /**
     * Handle of the current LoadData, kept so a profile change or onDestroy can cancel it; it
     * stays null when the device was offline at start.
     */
    private AsyncTask<String, Void, Boolean> getdata;
    private String ProfileId,ProfileName;
    /**
     * Set by the IsFromPush extra or by a VIEW intent with data; it decides both the gate before
     * loading and where back navigation goes.
     */
    private boolean isOpenedFromPush=false;
    /**
     * Binds every view before any load result can arrive, because onPostExecute runs on this same
     * main thread only after onCreate returns.
     */
    @SuppressLint({"NewApi", "CutPasteId"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If applying the language fails, that is only printed, and the screen still opens.
        try { UtilsKt.languageSet(getBaseContext()); }catch (Exception e){ e.printStackTrace();}

        setContentView(R.layout.fragment_karma_chakra);

        edgeToEdgeSupportTop(findViewById(R.id.lay_main));

        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));

        AppCompatTextView tv=findViewById(R.id.updated_name_change);
        tv.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        tv=findViewById(R.id.tv_karama_chakra_desc);
        tv.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_karma_through_your_chakras());

        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_karma_stored(), "karmachakras");

        Intent intent = getIntent();
        if (getIntent().hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush",false);
        }

        if (intent != null) {
            Uri uri = intent.getData();
            // A VIEW intent that carries a data Uri is handled the same way as a push.
            if (uri != null && null != intent.getAction()) {
                if (intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                    isOpenedFromPush = true;
                }
            }
        }
        //Defaultuser
        DefaultUserId  = getIntent().getStringExtra("DefaultUserId");

        lay_main = findViewById(R.id.lay_main);
        edgeToEdgeSupport(lay_main);

        add_content = findViewById(R.id.add_content);

        layArticles = findViewById(R.id.lay_articles);
        recyclerArticles = findViewById(R.id.recycler_articles);
        // Nested scrolling is turned off so the article list moves with the outer page rather than
        // scrolling on its own.
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(ProfileKarmaChakra.this, LinearLayoutManager.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        heading = findViewById(R.id.heading);
        author = findViewById(R.id.author);
        more_info = findViewById(R.id.more_info);


        txt_1 = findViewById(R.id.txt_1);
        txt_2 = findViewById(R.id.txt_2);
        txt_3 = findViewById(R.id.txt_3);
        txt_4 = findViewById(R.id.txt_4);
        txt_5 = findViewById(R.id.txt_5);
        txt_6 = findViewById(R.id.txt_6);

        sub_1 = findViewById(R.id.sub_1);
        sub_2 = findViewById(R.id.sub_2);
        sub_3 = findViewById(R.id.sub_3);
        sub_4 = findViewById(R.id.sub_4);
        sub_5 = findViewById(R.id.sub_5);
        sub_6 = findViewById(R.id.sub_6);

        per_1 = findViewById(R.id.per_1);
        per_2 = findViewById(R.id.per_2);
        per_3 = findViewById(R.id.per_3);
        per_4 = findViewById(R.id.per_4);
        per_5 = findViewById(R.id.per_5);
        per_6 = findViewById(R.id.per_6);


        ProfileId = getIntent().getStringExtra("ProfileId");
        // A missing or empty ProfileId falls back to the saved master profile.
        if (ProfileId == null || ProfileId.length() <= 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }

        if(this.getIntent().hasExtra("ProfileName")){
            ProfileName=this.getIntent().getStringExtra("ProfileName");
        }

        // A name that is blank after trimming also falls back to the master profile name.
        if(ProfileName==null || ProfileName.trim().length()==0){
            ProfileName=UtilsKt.getPrefs().getMasterProfileName();
        }

        // These events fire whenever the Pricing flag is true, whether or not the screen was
        // opened from a push.
        if(Pricing.getKarmaStoredInChakras() ){

            NativeUtils.eventnew("karma_chakras", true, true);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "karma_chakras_view");

        }

        // Only the push or VIEW path checks the Pricing flag; a normal entry loads straight away.
        // In both paths, no request is made offline and the screen stays empty.
        if (isOpenedFromPush) {

            if(Pricing.getKarmaStoredInChakras()) {

                if (NativeUtils.isDeveiceConnected()) {
                    getdata = new LoadData().execute();
                }

            }else{
                // Sends the profile id, the push flag and a product id to the pop-up, then
                // finish() closes this screen so it is not left behind the pop-up.
                Intent ret = new Intent(ProfileKarmaChakra.this, NewInAppPopUp.class);
                ret.putExtra("ProfileId",ProfileId);
                ret.putExtra("IsFromPush", true);
                ret.putExtra("productId", "1081");
                startActivity(ret);
                finish();
            }

        } else {

            if (NativeUtils.isDeveiceConnected()) {
                getdata = new LoadData().execute();
            }

        }
        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback stores the chosen profile and shows its name at once. It reloads
                // only when connected; offline, the new name appears over the old profile's data.
                ProfileSelectDialog.Companion.show(ProfileKarmaChakra.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(@NonNull ProfileListModel.Item item) {

                        ProfileId=item.getProfileId();
                        ProfileName=item.getProfileName();

                        update_profile_name.setText(ProfileName);

                        if (NativeUtils.isDeveiceConnected()) {
                            add_content.removeAllViews();
                            if (getdata != null) {
                                // cancel(true) makes the old task report failure, and AsyncTask
                                // skips onPostExecute for a cancelled task, so its response cannot
                                // overwrite the new profile's views.
                                getdata.cancel(true);
                            }
                            getdata = new LoadData().execute();
                        }
                    }
                });

            }
        });

    }
    @Override
    protected void onDestroy() {
        // Cancelling here stops a late result from reaching the views of a destroyed screen.
        if (getdata != null) {
            getdata.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a push, back starts a fresh DashBoard task in place of
        // the existing stack. A "Goto" extra of "Home" also starts DashBoard, without finish().
        if (isOpenedFromPush) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        // Runs in every branch, including after finish(), so the default back handling always
        // takes place.
        super.onBackPressed();
    }


}
