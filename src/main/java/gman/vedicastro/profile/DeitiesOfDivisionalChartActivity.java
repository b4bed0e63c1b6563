/*
 * Shows a table of deities for one birth profile and one chosen divisional chart, along with
 * related articles, all fetched from the server. onCreate works out the profile and the chart list
 * from the intent or from stored preferences. It then wires the chart picker popup and the profile
 * picker, and calls getData only when Pricing reports the feature unlocked; otherwise it opens the
 * purchase screen. getData is the only place that rebuilds the rows, and both pickers change the
 * shared ProfileId or chartType fields before calling it again. onBackPressed sends the user to
 * the dashboard when the screen was opened from a push or a deep link.
 */
package gman.vedicastro.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.DeitiesOfDivisionalModel;
import gman.vedicastro.models.ModuleArticleItemModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.nakashtra.SignDetailActivity;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeitiesOfDivisionalChartActivity extends BaseActivity {

    /**
     * Container that getData clears and refills with one divider plus one row per returned item.
     */
    private LinearLayoutCompat layout_items;
    private AppCompatTextView chartView;
    private LayoutInflater inflater;
    /**
     * Set from the IsFromPush extra or by a VIEW-action launch carrying data; decides whether back
     * goes to the dashboard.
     */
    private boolean IsFromPush = false;
    /**
     * Profile whose data getData requests; replaced when the user picks another profile in the
     * dialog.
     */
    private String ProfileId;
    private String ProfileName;
    private AppCompatTextView update_profile_name;
    private AppCompatTextView update_profile_change;
    private LinearLayoutCompat update_profile_select;
    /**
     * Chart code sent to the server and compared with entries of list to tick the selected popup
     * row; it starts as D1.
     */
    private String chartType;
    /**
     * Chart codes and their display texts, kept index-aligned: the popup shows listdes, but the
     * tapped position selects the code from list.
     */
    private ArrayList<String> list;
    private ArrayList<String> listdes;
    private View morePopup_view;
    /**
     * Created anew on each tap of chartView and dismissed from the item click handler, so it is
     * set whenever an item can be clicked.
     */
    private CustomPopupAchorDown my_popup;
    private LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Applies the stored language before the layout is inflated; a failure here is only
            // printed and the screen continues.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_deities_of_divisional_chart);

        layArticles = (LinearLayoutCompat) findViewById(R.id.layArticles);
        recyclerArticles = (RecyclerView) findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Disabling nested scrolling lets the article list move with its parent scroll instead of
        // scrolling on its own.
        recyclerArticles.setNestedScrollingEnabled(false);
        RelativeLayout rlFloatingShortCut = (RelativeLayout) findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);

        // Analytics events are sent only when the feature is unlocked; the same check decides
        // further down whether data is loaded.
        if (Pricing.getDeitiesDivisional()) {

            NativeUtils.eventnew("deities_divisional_chart", Pricing.getDeitiesDivisional(), false);

            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "deities_divisional_chart_view");

        }

        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_deites_of_divisional_chart(), "deitiesofdivisional");
        // Popup content is inflated once and reused for every showing of the chart picker.
        morePopup_view = getLayoutInflater().inflate(R.layout.profile_nak_charts_popup, null);
        ListView lst = morePopup_view.findViewById(R.id.lst);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout_items = findViewById(R.id.layout_items);
        chartView = findViewById(R.id.mtv_planet);

        Intent intent = getIntent();
        if (getIntent().hasExtra("IsFromPush")) {
            IsFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        // A VIEW-action launch carrying data is treated like a push, so back leads to the
        // dashboard instead of an earlier screen.
        if (intent != null && intent.getData() != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase("android.intent.action.VIEW")) {
            IsFromPush = true;
        }


        // Both extras must be present to use the passed profile; otherwise the master profile from
        // preferences is used.
        if (intent != null && intent.hasExtra("ProfileId") && intent.hasExtra("ProfileName")) {
            ProfileId = intent.getStringExtra("ProfileId");
            ProfileName = intent.getStringExtra("ProfileName");

        } else {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();

        }

        // Passed chart lists are used only if both are given, so codes and descriptions never come
        // from different sources.
        if (intent != null && intent.hasExtra("ChartTypes") && intent.hasExtra("ChartTypesDes")) {
            list = intent.getStringArrayListExtra("ChartTypes");
            listdes = intent.getStringArrayListExtra("ChartTypesDes");
        } else {
            list = NativeUtils.getChartTypes(false);
            listdes = NativeUtils.getChartTypesDescriptions(false);
        }
        // Each code is removed together with its description so the two lists stay aligned by
        // index; any exception here is logged instead of stopping setup.
        try {
            list.remove("D11");
            listdes.remove("D11 Rudramsa");
            list.remove("SUN");
            listdes.remove("Sun Chart");
            list.remove("MOON");
            listdes.remove("Moon Chart");
        } catch (Exception e) {
            L.error(e);
        }
        AppCompatTextView AppCompatTextViewChange = findViewById(R.id.updated_name_change);
        AppCompatTextViewChange.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        AppCompatTextView mtvSignRuler = findViewById(R.id.tv_header_sign_house);
        mtvSignRuler.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sign_house());

        AppCompatTextView tv_header_planet = findViewById(R.id.tv_header_index);
        tv_header_planet.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_index());

        AppCompatTextView tv_header_deity = findViewById(R.id.tv_header_deity);
        tv_header_deity.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_deity());


        // Default chart requested on first load, before the user picks one.
        chartType = "D1";

        lst.setAdapter(new AdapterPopUp());
        // Anchors a new popup below the tapped chart label each time it is tapped.
        chartView.setOnClickListener(v -> {
            my_popup = new CustomPopupAchorDown(v);
            my_popup.setContentView(morePopup_view);
            my_popup.showAt();
        });

        // Position indexes both lists: the code goes into chartType for the request and the tick,
        // and the description becomes the label. Example: position 2 with list [D1, D2, D3]
        // requests D3.
        lst.setOnItemClickListener((parent, view, position, id) -> {

            chartType = list.get(position);
            chartView.setText(listdes.get(position));
            my_popup.dismiss();
            getData();

        });
        AppCompatTextView tv_header_planet2 = findViewById(R.id.tv_header_planet);
        tv_header_planet2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);
        // Picking a profile updates the shared fields and the name label first, then reloads only
        // when a connection is available.
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ProfileSelectDialog.Companion.show(DeitiesOfDivisionalChartActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {

                        ProfileId = item.getProfileId();
                        ProfileName = item.getProfileName();
                        update_profile_name.setText(ProfileName);
                        if (NativeUtils.isDeveiceConnected()) {
                            getData();
                        }

                    }
                });

            }
        });


        // Without the unlock the content is never fetched; the purchase screen opens instead, with
        // the product id and Goto extras and IsFromPush set true for that screen.
        if (Pricing.getDeitiesDivisional()) {
            getData();
        } else {

            Intent i = new Intent(DeitiesOfDivisionalChartActivity.this, NewInAppPopUp.class);
            i.putExtra("productId", "1218");
            i.putExtra("Goto", "1218");
            i.putExtra("IsFromPush", true);
            startActivity(i);

        }
    }


    String finalSign = "";

    /**
     * Requests the deity table for the current ProfileId and chartType and redraws the screen; it
     * does nothing while offline. The progress HUD is shown before the call and dismissed in both
     * onResponse and onFailure. Only a successful response whose success flag is Y, ignoring case,
     * clears and rebuilds the rows; any other reply leaves the previous rows on screen.
     */
    private void getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);
            GetRetrofit.getServiceWithLocation().callDeitiesDivisional(ProfileId, chartType,"Y").enqueue(new Callback<BaseModel<DeitiesOfDivisionalModel>>() {
                @Override
                public void onResponse(Call<BaseModel<DeitiesOfDivisionalModel>> call, Response<BaseModel<DeitiesOfDivisionalModel>> response) {
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {


                        BaseModel<DeitiesOfDivisionalModel> BaseModel = response.body();
                        if (BaseModel != null && BaseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                            layout_items.removeAllViews();

                            try {
                                // Articles are turned into JSON objects with the keys title, Link
                                // and LinkType because the shared article adapter takes a
                                // JSONArray.
                                JSONArray jsonArticles = new JSONArray();

                                for (int i = 0; i < BaseModel.getDetails().getModuleArticles().size(); i++) {
                                    ModuleArticleItemModel articleItemModel = BaseModel.getDetails().getModuleArticles().get(i);

                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("title", articleItemModel.getTitle());
                                        jsonObject.put("Link", articleItemModel.getLink());
                                        jsonObject.put("LinkType", articleItemModel.getLinkType()
                                        );
                                        jsonArticles.put(jsonObject);
                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }
                                }

                                // An empty article list hides the whole section, so a previous
                                // chart's articles do not stay visible.
                                if (jsonArticles.length() > 0) {
                                    layArticles.setVisibility(View.VISIBLE);

                                    ArticlesListCommonAdapater adapater = new ArticlesListCommonAdapater(DeitiesOfDivisionalChartActivity.this, jsonArticles, "");
                                    recyclerArticles.setAdapter(adapater);

                                } else {
                                    layArticles.setVisibility(View.GONE);
                                }


                            } catch (Exception e) {
                                // Any failure in the article block is logged, and the table rows
                                // below are still built.
                                L.error(e);

                            }


                            // Each item adds a divider followed by its row, so the table begins
                            // with a divider.
                            for (int i = 0; i < BaseModel.getDetails().getItems().size(); i++) {
                                @SuppressLint("InflateParams") View view = View.inflate(DeitiesOfDivisionalChartActivity.this, R.layout.item_deities_of_divisional_chart, null);
                                AppCompatTextView number = (AppCompatTextView) view.findViewById(R.id.number);
                                AppCompatTextView lord = (AppCompatTextView) view.findViewById(R.id.lord);
                                AppCompatTextView planets = (AppCompatTextView) view.findViewById(R.id.planets);
                                AppCompatTextView degree = (AppCompatTextView) view.findViewById(R.id.degree);
                                // The column views are filled by position, not by id name: number
                                // shows the planet, planets shows the index number and degree
                                // shows the deity.
                                number.setText(BaseModel.getDetails().getItems().get(i).getPlanet());
                                planets.setText(BaseModel.getDetails().getItems().get(i).getIndexNumber());
                                degree.setText(BaseModel.getDetails().getItems().get(i).getDeity());
                                String DisplayHouse = BaseModel.getDetails().getItems().get(i).getHouse();

                                // House text is split on commas and only the first two pieces are
                                // shown; the code needs at least one comma for parts[1]. Example:
                                // "5,Leo (Simha)" gives the parts "5" and "Leo (Simha)" and the
                                // text "5,Leo (Simha)".
                                String[] parts = DisplayHouse.split(",");

                                SpannableString spannableString = new SpannableString(parts[0] + "," + parts[1]);

                                String finalSign = BaseModel.getDetails().getItems().get(i).getSignId();

                                // Sign name used for the link when no sign id is given: the text
                                // before the first "(" of the second piece. Example: "Leo (Simha)"
                                // yields "Leo " with its trailing space kept.
                                String sing1 = parts[1];
                                if (sing1.contains("(")) {
                                    String[] descrip = parts[1].split("\\(");
                                    if (descrip.length > 1) {
                                        sing1 = descrip[0];
                                    }
                                }
                                String finalSign1 = sing1;
                                // A non-empty sign id is preferred as the SignName extra;
                                // otherwise the parsed sign name is sent.
                                if (finalSign.length() > 0) {
                                    ClickableSpan signClick = new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {

                                            startActivity(new Intent(DeitiesOfDivisionalChartActivity.this, SignDetailActivity.class).putExtra("SignName", finalSign));

                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setUnderlineText(true);
                                        }
                                    };
                                    // The span starts one past the first comma, which sits at the
                                    // same index in the rebuilt text because parts[0] is
                                    // everything before it; in "5,Leo (Simha)" the span covers
                                    // index 2 to the end.
                                    spannableString.setSpan(signClick, DisplayHouse.indexOf(",") + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                } else {
                                    ClickableSpan signClick = new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {

                                            startActivity(new Intent(DeitiesOfDivisionalChartActivity.this, SignDetailActivity.class).putExtra("SignName", finalSign1));

                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setUnderlineText(true);
                                        }
                                    };
                                    spannableString.setSpan(signClick, DisplayHouse.indexOf(",") + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                                }

                                lord.setText(spannableString);
                                // LinkMovementMethod is what lets the clickable span receive taps;
                                // the highlight color sets how the pressed link looks.
                                lord.setMovementMethod(LinkMovementMethod.getInstance());
                                lord.setHighlightColor(getAttributeStyleColor(R.attr.appDarkTextColor));

                                View viewDivider = View.inflate(DeitiesOfDivisionalChartActivity.this, R.layout.item_divider_line, null);
                                layout_items.addView(viewDivider);
                                layout_items.addView(view);

                            }


                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<DeitiesOfDivisionalModel>> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (IsFromPush) {
            Intent i = new Intent(this, DashBoard.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        } else if (getIntent().hasExtra("Goto")) {
            // Only the value Home, ignoring case, triggers the redirect; other Goto values fall
            // through to the normal back handling.
            if (getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
                Intent i = new Intent(this, DashBoard.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            }
        }
        super.onBackPressed();
    }

    /**
     * Feeds the chart picker list from listdes and ticks the row whose code equals chartType.
     */
    class AdapterPopUp extends BaseAdapter {

        @Override
        public int getCount() {
            // The count comes from the descriptions while getView also reads list at the same
            // position, so the two lists must have equal length.
            return listdes.size();
        }

        @Override
        public Object getItem(int position) {
            return listdes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled through a ViewHolder stored as the view tag, so the child views
            // are looked up only once per inflated row.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);
                holder.value = (AppCompatTextView) convertView.findViewById(R.id.value);
                holder.tick = (AppCompatImageView) convertView.findViewById(R.id.tick);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.value.setText(listdes.get(position));

            // chartType holds the chart code, so it is matched against the code list
            if (chartType.equals(list.get(position))) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                holder.tick.setVisibility(View.GONE);
            }
            return convertView;
        }

        public class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;
        }
    }
}
