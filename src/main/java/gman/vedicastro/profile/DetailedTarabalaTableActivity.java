/*
 * Shows a tarabala chart for one profile and one chosen planet: three parallel tables of nakshatra
 * rows, a list of numbered attributes and an optional articles list, all fetched from a server and
 * built from inflated rows. onCreate takes the profile id and name from intent extras, falling
 * back to the master profile in prefs, and sets the planet to Moon. It then calls getData
 * directly. When opened from a push or a VIEW deep link, it first refreshes purchases and either
 * loads the data or opens the purchase screen. getData is the single path that rebuilds the
 * screen, and it runs again whenever the planet popup or the profile dialog changes ProfileId or
 * Planet. Planet holds the English key sent to the server and ShowPlanet its localized label.
 * AdapterPopUp reads Planet to tick the current row.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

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
import gman.vedicastro.models.DetailedTarabalaTableModel;
import gman.vedicastro.models.ModuleArticleItemModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.GetPurchasedItems;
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

/**
 * Screen state lives in these fields. onCreate writes it, the popup and profile listeners change
 * it, and getData reads it to request and draw the tables.
 */
public class DetailedTarabalaTableActivity extends BaseActivity {
    /**
     * ProfileId and Planet are the two values getData sends to callTaraBala; ProfileName and
     * ShowPlanet are only shown in labels.
     */
    private String ProfileId, ProfileName, Planet, ShowPlanet;
    /**
     * Replaced only by a response whose success flag is "Y". The nakshatra cell listeners read
     * this field when tapped, so they use whatever response was stored last.
     */
    private BaseModel<DetailedTarabalaTableModel> baseModel = new BaseModel<>();
    private AppCompatTextView planetView;
    /**
     * Server keys in popup order. Index i also picks showNames[i] in onItemClick and in
     * AdapterPopUp.getView, so all three lists must keep the same order.
     */
    String[] planets = new String[]{"Ascendant", "Sun", "Moon", "Mars", "Mercury",
            "Jupiter", "Venus", "Saturn", "Rahu", "Ketu"};
    /**
     * A new popup is built on each tap of the planet label; onItemClick dismisses the most recent
     * one.
     */
    private CustomPopupAchorDown my_popup;
    private AdapterPopUp adpop;
    /**
     * Inflated once in onCreate and set as the content of every popup built later, so the list and
     * its adapter are shared.
     */
    private View morePopup_view;
    /**
     * Set by an IsFromPush extra or by a VIEW intent carrying data. It decides whether purchases
     * are checked before loading and where the back press goes.
     */
    private boolean isOpenedFromPush = false;
    /**
     * container gets the header, the data rows and the footer; container_attributes gets the
     * numbered attribute lines. getData clears both on every successful load.
     */
    private LinearLayoutCompat container, container_attributes;
    /**
     * Used only by AdapterPopUp to inflate popup rows.
     */
    private LayoutInflater inflater;
    /**
     * Wraps the articles list; getData hides it when the response has no articles.
     */
    private LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Runs before setContentView; any failure is only printed, so the screen still opens.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_detailed_tarabala_table);
        edgeToEdgeSupportTop(findViewById(R.id.layMain));
        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        // Vertical list filled later by getData with an ArticlesListCommonAdapater.
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);
        // The two analytics events fire only when Pricing.getDetailedTaraBalaTable() is true, and
        // that same value is passed on to eventnew.
        if (Pricing.getDetailedTaraBalaTable()) {
            NativeUtils.eventnew("tarabala_table", Pricing.getDetailedTaraBalaTable(), false);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "tarabala_table_view");
        }
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_detailed_tarabala_table(), "detailedtarabala");
        planetView = findViewById(R.id.mtv_planet);
        // Inflated with no parent view; it gets attached when a CustomPopupAchorDown takes it as
        // content.
        morePopup_view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.profile_nak_charts_popup, null);
        ListView lst = morePopup_view.findViewById(R.id.lst);
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        container = findViewById(R.id.container);
        container_attributes = findViewById(R.id.container_attributes);
        AppCompatTextView update_profile_name1 = findViewById(R.id.updated_name_change);
        update_profile_name1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        Intent intent = getIntent();
        // The extra is read only when present, so a missing extra leaves the flag false.
        if (getIntent().hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        // A deep link (ACTION_VIEW with data) is treated the same as a push, whatever the
        // IsFromPush extra said.
        if (intent != null && intent.getData() != null && intent.getAction() != null
                && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
            isOpenedFromPush = true;
        }
        if (getIntent() != null && getIntent().hasExtra("ProfileId")) {
            ProfileId = getIntent().getStringExtra("ProfileId");
        }
        // Only a null or empty id falls back to the master profile; a whitespace-only id is kept
        // as is.
        if (ProfileId == null || ProfileId.length() <= 0)
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        if (getIntent() != null && intent.hasExtra("ProfileName")) {
            ProfileName = intent.getStringExtra("ProfileName");
        }
        // The name is trimmed before the check, so "  " also falls back to the master profile
        // name.
        if (ProfileName == null || ProfileName.trim().length() == 0)
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        // Default planet is Moon, which is planets[2], so the popup first ticks the Moon row.
        Planet = "Moon";
        ShowPlanet = getString(R.string.str_planet_moon);
        // The adapter is attached before any popup is shown, so the list is ready on the first
        // tap.
        adpop = new AdapterPopUp();
        lst.setAdapter(adpop);
        // When opened from a push or link, purchases are refreshed first and Pricing is checked
        // inside the callback. Otherwise data loads with no purchase check here.
        if (isOpenedFromPush) {
            new GetPurchasedItems(this, new GetPurchasedItems.CallBack() {
                @Override
                public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchasedTokens, ArrayList<String> purchasedSubSKUs, ArrayList<String> purchasedSubTokens) {
                    if (Pricing.getDetailedTaraBalaTable()) {
                        getData();
                    } else {
                        // Without the purchase, the purchase popup opens with the product and Goto
                        // extras and IsFromPush set. This activity is not finished, so it stays
                        // behind with empty tables.
                        Intent intent = new Intent(DetailedTarabalaTableActivity.this, NewInAppPopUp.class);
                        intent.putExtra("productId", "1220");
                        intent.putExtra("Goto", "1220");
                        intent.putExtra("IsFromPush", true);
                        startActivity(intent);
                    }
                }
            });
        } else {
            getData();
        }

        // Each tap anchors a fresh popup to the label and shows the shared list view inside it.
        planetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                my_popup = new CustomPopupAchorDown(view);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: tapping row 0 sets Planet to "Ascendant" for the server and ShowPlanet
                // to the localized ascendant label.
                Planet = planets[i];
                String[] showNames = new String[]{
                        getString(R.string.str_planet_ascendant),
                        getString(R.string.str_planet_sun),
                        getString(R.string.str_planet_moon),
                        getString(R.string.str_planet_mars),
                        getString(R.string.str_planet_mercury),
                        getString(R.string.str_planet_jupiter),
                        getString(R.string.str_planet_venus),
                        getString(R.string.str_planet_saturn),
                        getString(R.string.str_planet_rahu),
                        getString(R.string.str_planet_ketu)
                };
                ShowPlanet = showNames[i];
                planetView.setText(ShowPlanet);
                // Dismisses the popup from the latest label tap, which is the one holding this
                // list.
                my_popup.dismiss();
                // Reloads with the new planet and the current ProfileId.
                getData();
            }
        });
        AppCompatTextView update_profile_name = findViewById(R.id.updated_name);
        // Finds the same view as update_profile_name1 above; the field below keeps this reference
        // for the dialog.
        AppCompatTextView update_profile_name_change = findViewById(R.id.updated_name_change);
        LinearLayoutCompat update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_change = update_profile_name_change;
        this.update_profile_name = update_profile_name;
        this.update_profile_select = update_profile_select;
        update_profile_name.setText(ProfileName);
        // The profile picker replaces ProfileId and ProfileName. The label changes even when
        // offline, but data reloads only when connected.
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileSelectDialog.Companion.show(DetailedTarabalaTableActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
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
    }

    /**
     * Assigned in onCreate; update_profile_change is the view handed to
     * ProfileSelectDialog.Companion.show.
     */
    AppCompatTextView update_profile_change;
    AppCompatTextView update_profile_name;
    LinearLayoutCompat update_profile_select;

    /**
     * Does nothing when offline. Otherwise it shows the progress HUD and requests the tables for
     * ProfileId and Planet with a fixed "Y" flag. The response is handled asynchronously by
     * Retrofit's callback on the main thread.
     */
    private void getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);
            Call<BaseModel<DetailedTarabalaTableModel>> call = GetRetrofit.getServiceWithLocation().callTaraBala(ProfileId, Planet, "Y");
            call.enqueue(new Callback<BaseModel<DetailedTarabalaTableModel>>() {
                @Override
                public void onResponse(Call<BaseModel<DetailedTarabalaTableModel>> call, Response<BaseModel<DetailedTarabalaTableModel>> response) {
                    // The HUD is dismissed before any check, so it closes on every response, not
                    // just successful ones.
                    ProgressHUD.dismissHUD();
                    // On an HTTP error or a success flag other than "Y", nothing is redrawn and
                    // the previous tables stay on screen.
                    if (response.isSuccessful()) {
                        BaseModel<DetailedTarabalaTableModel> body = response.body();
                        if (body != null && body.getSuccessFlag().equalsIgnoreCase("Y")) {
                            baseModel = body;
                            // Copies each module article into a JSONObject with title, Link and
                            // LinkType for the shared articles adapter. Any exception here,
                            // including the RuntimeException wrapping a JSONException, reaches the
                            // outer catch. It is logged there, the articles section keeps its
                            // previous visibility, and the tables are still built.
                            try {
                                JSONArray articlesArray = new JSONArray();
                                for (int i = 0; i < baseModel.getDetails().getModuleArticles().size(); i++) {
                                    ModuleArticleItemModel item = baseModel.getDetails().getModuleArticles().get(i);
                                    try {
                                        JSONObject obj = new JSONObject();
                                        obj.put("title", item.getTitle());
                                        obj.put("Link", item.getLink());
                                        obj.put("LinkType", item.getLinkType());
                                        articlesArray.put(obj);
                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                                // With zero articles the whole section is hidden instead of
                                // showing an empty list.
                                if (articlesArray.length() > 0) {
                                    layArticles.setVisibility(View.VISIBLE);
                                    recyclerArticles.setAdapter(new ArticlesListCommonAdapater(DetailedTarabalaTableActivity.this, articlesArray, ""));
                                } else {
                                    layArticles.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                            // Clearing first keeps repeated loads, after a planet or profile
                            // change, from stacking old rows under new ones.
                            container.removeAllViews();
                            container_attributes.removeAllViews();
                            // The header uses the same item layout as the data rows and only fills
                            // the three table titles.
                            View view_header = LayoutInflater.from(DetailedTarabalaTableActivity.this).inflate(R.layout.item_tarabala_values, null);
                            AppCompatTextView header_line1 = view_header.findViewById(R.id.tv_line1);
                            AppCompatTextView header_line2 = view_header.findViewById(R.id.tv_line2);
                            AppCompatTextView header_line3 = view_header.findViewById(R.id.tv_line3);
                            AppCompatTextView header_line4 = view_header.findViewById(R.id.tv_line4);
                            ((AppCompatTextView) view_header.findViewById(R.id.tv_title1)).setText(baseModel.getDetails().getTableOneTitle());
                            ((AppCompatTextView) view_header.findViewById(R.id.tv_title2)).setText(baseModel.getDetails().getTableTwoTitle());
                            ((AppCompatTextView) view_header.findViewById(R.id.tv_title3)).setText(baseModel.getDetails().getTableThirdTitle());

                            container.addView(view_header);
                            // The row count comes from TableDataOne. Row i also reads index i of
                            // TableDataSec, TableDataThird and NavataraTable, so those lists need
                            // at least as many entries as TableDataOne.
                            for (int i = 0; i < baseModel.getDetails().getTableDataOne().size(); i++) {
                                View view = LayoutInflater.from(DetailedTarabalaTableActivity.this).inflate(R.layout.item_tarabala_values, null);
                                AppCompatTextView tv_title1 = view.findViewById(R.id.tv_title1);
                                AppCompatTextView tv_title2 = view.findViewById(R.id.tv_title2);
                                AppCompatTextView tv_title3 = view.findViewById(R.id.tv_title3);
                                AppCompatTextView tv_title4 = view.findViewById(R.id.tv_title4);

                                AppCompatTextView tv_1_num = view.findViewById(R.id.tv_1_num);
                                AppCompatTextView tv_1_naks = view.findViewById(R.id.tv_1_naks);
                                AppCompatTextView tv_1_lord = view.findViewById(R.id.tv_1_lord);
                                AppCompatTextView tv_1_plantes = view.findViewById(R.id.tv_1_plantes);
                                AppCompatTextView tv_1_attributes = view.findViewById(R.id.tv_1_attributes);

                                AppCompatTextView tv_2_num = view.findViewById(R.id.tv_2_num);
                                AppCompatTextView tv_2_naks = view.findViewById(R.id.tv_2_naks);
                                AppCompatTextView tv_2_lord = view.findViewById(R.id.tv_2_lord);
                                AppCompatTextView tv_2_plantes = view.findViewById(R.id.tv_2_plantes);
                                AppCompatTextView tv_2_attributes = view.findViewById(R.id.tv_2_attributes);

                                AppCompatTextView tv_3_num = view.findViewById(R.id.tv_3_num);
                                AppCompatTextView tv_3_naks = view.findViewById(R.id.tv_3_naks);
                                AppCompatTextView tv_3_lord = view.findViewById(R.id.tv_3_lord);
                                AppCompatTextView tv_3_plantes = view.findViewById(R.id.tv_3_plantes);
                                AppCompatTextView tv_3_attributes = view.findViewById(R.id.tv_3_attributes);

                                AppCompatTextView tv_tara_name = view.findViewById(R.id.tv_tara_name);

                                // The naks, lord, planets and attributes cells of all three tables
                                // get no background in data rows.
                                tv_1_naks.setBackgroundDrawable(null);
                                tv_1_lord.setBackgroundDrawable(null);
                                tv_1_plantes.setBackgroundDrawable(null);
                                tv_1_attributes.setBackgroundDrawable(null);

                                tv_2_naks.setBackgroundDrawable(null);
                                tv_2_lord.setBackgroundDrawable(null);
                                tv_2_plantes.setBackgroundDrawable(null);
                                tv_2_attributes.setBackgroundDrawable(null);

                                tv_3_naks.setBackgroundDrawable(null);
                                tv_3_lord.setBackgroundDrawable(null);
                                tv_3_plantes.setBackgroundDrawable(null);
                                tv_3_attributes.setBackgroundDrawable(null);

                                tv_1_num.setText(baseModel.getDetails().getTableDataOne().get(i).getHashValue());
                                // The nakshatra name is wrapped in <u> and rendered through
                                // Html.fromHtml so it shows underlined, marking the cell as
                                // tappable.
                                tv_1_naks.setText(Html.fromHtml("<u>" + baseModel.getDetails().getTableDataOne().get(i).getNakshatraName() + "</u>"));
                                // A final copy of i is needed because the anonymous listener
                                // cannot capture the changing loop variable.
                                int finalI1 = i;
                                tv_1_naks.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            // Passes this row's nakshatra number to
                                            // openNakshatraDetails; any exception is logged so a
                                            // tap cannot crash the screen.
                                            openNakshatraDetails(baseModel.getDetails().getTableDataOne().get(finalI1).getNakshatraNo());
                                        } catch (Exception ex) {
                                            L.error(ex);
                                        }
                                    }
                                });
                                tv_1_lord.setText(baseModel.getDetails().getTableDataOne().get(i).getLord());
                                // Joins the row's inner planets with ", ". For example, ["Sun",
                                // "Mars"] becomes "Sun, Mars", and an empty list leaves the cell
                                // blank. This local shadows the planets array field inside the
                                // loop.
                                String planets = "";
                                for (int j = 0; j < baseModel.getDetails().getTableDataOne().get(i).getInnerPlanets().size(); j++) {
                                    if (j == 0) {
                                        planets = baseModel.getDetails().getTableDataOne().get(i).getInnerPlanets().get(j);
                                    } else {
                                        planets = planets + ", " + baseModel.getDetails().getTableDataOne().get(i).getInnerPlanets().get(j);
                                    }
                                }
                                tv_1_plantes.setText(planets);
                                tv_1_attributes.setText(baseModel.getDetails().getTableDataOne().get(i).getRules());

                                // Table two uses the same steps as table one on TableDataSec at
                                // the same index.
                                tv_2_num.setText(baseModel.getDetails().getTableDataSec().get(i).getHashValue());
                                tv_2_naks.setText(Html.fromHtml("<u>" + baseModel.getDetails().getTableDataSec().get(i).getNakshatraName() + "</u>"));
                                int finalI2 = i;
                                tv_2_naks.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            openNakshatraDetails(baseModel.getDetails().getTableDataSec().get(finalI2).getNakshatraNo());
                                        } catch (Exception ex) {
                                            L.error(ex);
                                        }
                                    }
                                });
                                tv_2_lord.setText(baseModel.getDetails().getTableDataSec().get(i).getLord());
                                // Reset before reuse, so table one's planets do not carry into
                                // table two.
                                planets = "";
                                for (int j = 0; j < baseModel.getDetails().getTableDataSec().get(i).getInnerPlanets().size(); j++) {
                                    if (j == 0) {
                                        planets = baseModel.getDetails().getTableDataSec().get(i).getInnerPlanets().get(j);
                                    } else {
                                        planets = planets + ", " + baseModel.getDetails().getTableDataSec().get(i).getInnerPlanets().get(j);
                                    }
                                }
                                tv_2_plantes.setText(planets);
                                tv_2_attributes.setText(baseModel.getDetails().getTableDataSec().get(i).getRules());

                                // The titles are set here but hidden a few lines below, so only
                                // the header row shows them.
                                tv_title1.setText(baseModel.getDetails().getTableOneTitle());
                                tv_title2.setText(baseModel.getDetails().getTableTwoTitle());
                                tv_title3.setText(baseModel.getDetails().getTableThirdTitle());

                                // Table three repeats the pattern with TableDataThird.
                                tv_3_num.setText(baseModel.getDetails().getTableDataThird().get(i).getHashValue());
                                tv_3_naks.setText(Html.fromHtml("<u>" + baseModel.getDetails().getTableDataThird().get(i).getNakshatraName() + "</u>"));
                                int finalI3 = i;
                                tv_3_naks.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            openNakshatraDetails(baseModel.getDetails().getTableDataThird().get(finalI3).getNakshatraNo());
                                        } catch (Exception ex) {
                                            L.error(ex);
                                        }
                                    }
                                });
                                tv_3_lord.setText(baseModel.getDetails().getTableDataThird().get(i).getLord());
                                // Reset again so table two's planets are not shown in table three.
                                planets = "";
                                for (int j = 0; j < baseModel.getDetails().getTableDataThird().get(i).getInnerPlanets().size(); j++) {
                                    if (j == 0) {
                                        planets = baseModel.getDetails().getTableDataThird().get(i).getInnerPlanets().get(j);
                                    } else {
                                        planets = planets + ", " + baseModel.getDetails().getTableDataThird().get(i).getInnerPlanets().get(j);
                                    }
                                }
                                tv_3_plantes.setText(planets);
                                tv_3_attributes.setText(baseModel.getDetails().getTableDataThird().get(i).getRules());

                                // The navatara name for row i comes from a separate list at the
                                // same index.
                                tv_tara_name.setText(baseModel.getDetails().getNavataraTable().get(i));

                                // Hides the title cells so each data row shows only its values.
                                tv_title1.setVisibility(View.GONE);
                                tv_title2.setVisibility(View.GONE);
                                tv_title3.setVisibility(View.GONE);
                                tv_title4.setVisibility(View.GONE);

                                container.addView(view);
                            }
                            // The footer reuses the item layout but hides every title and all four
                            // lay_ blocks, showing only the four line views as a closing border.
                            View view_footer = LayoutInflater.from(DetailedTarabalaTableActivity.this).inflate(R.layout.item_tarabala_values, null);
                            AppCompatTextView tv_title1 = view_footer.findViewById(R.id.tv_title1);
                            AppCompatTextView tv_title2 = view_footer.findViewById(R.id.tv_title2);
                            AppCompatTextView tv_title3 = view_footer.findViewById(R.id.tv_title3);
                            AppCompatTextView tv_title4 = view_footer.findViewById(R.id.tv_title4);
                            AppCompatTextView tv_line1 = view_footer.findViewById(R.id.tv_line1);
                            AppCompatTextView tv_line2 = view_footer.findViewById(R.id.tv_line2);
                            AppCompatTextView tv_line3 = view_footer.findViewById(R.id.tv_line3);
                            AppCompatTextView tv_line4 = view_footer.findViewById(R.id.tv_line4);
                            LinearLayoutCompat lay_1 = view_footer.findViewById(R.id.lay_1);
                            LinearLayoutCompat lay_2 = view_footer.findViewById(R.id.lay_2);
                            LinearLayoutCompat lay_3 = view_footer.findViewById(R.id.lay_3);
                            LinearLayoutCompat lay_4 = view_footer.findViewById(R.id.lay_4);
                            tv_title1.setVisibility(View.GONE);
                            tv_title2.setVisibility(View.GONE);
                            tv_title3.setVisibility(View.GONE);
                            tv_title4.setVisibility(View.GONE);
                            lay_1.setVisibility(View.GONE);
                            lay_2.setVisibility(View.GONE);
                            lay_3.setVisibility(View.GONE);
                            lay_4.setVisibility(View.GONE);
                            tv_line1.setVisibility(View.VISIBLE);
                            tv_line2.setVisibility(View.VISIBLE);
                            tv_line3.setVisibility(View.VISIBLE);
                            tv_line4.setVisibility(View.VISIBLE);
                            container.addView(view_footer);

                            // Attributes are numbered from 1. For example, index 0 with text "X"
                            // becomes "1. X" in its own inflated row.
                            for (int i = 0; i < baseModel.getDetails().getAttributesData().size(); i++) {
                                String details = (i + 1) + ". " + baseModel.getDetails().getAttributesData().get(i);
                                View view_attr = LayoutInflater.from(DetailedTarabalaTableActivity.this).inflate(R.layout.item_tarabala_attributes, null);
                                AppCompatTextView tv_attribute = view_attr.findViewById(R.id.tv_attribute);
                                tv_attribute.setText(details);
                                container_attributes.addView(view_attr);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<DetailedTarabalaTableModel>> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // From a push or link, back opens DashBoard in a new, cleared task, so back no longer
        // returns to earlier screens, and then finishes this activity.
        if (isOpenedFromPush) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else if (getIntent().hasExtra("Goto") && getIntent() != null && getIntent().getStringExtra("Goto")
                .equalsIgnoreCase("Home")) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        // Runs in every branch, after any DashBoard launch above.
        super.onBackPressed();
    }

    /**
     * Backs the planet popup list: one row per planets entry, labelled with its localized name and
     * ticked when it matches the current Planet.
     */
    private class AdapterPopUp extends BaseAdapter {

        @Override
        public int getCount() {
            return planets.length;
        }

        @Override
        public Object getItem(int i) {
            // Returns the server key, not the localized label shown in the row.
            return planets[i];

        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View v, ViewGroup arg2) {
            ViewHolder holder;
            // Rows are inflated once and their views kept in a ViewHolder tag, so recycled rows
            // skip findViewById.
            if (v == null) {
                holder = new ViewHolder();
                v = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);
                holder.value = v.findViewById(R.id.value);
                holder.tick = v.findViewById(R.id.tick);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            // Localized names are rebuilt on every call, in the same order as planets, so position
            // maps one-to-one.
            String[] showNames = new String[]{
                    getString(R.string.str_planet_ascendant),
                    getString(R.string.str_planet_sun),
                    getString(R.string.str_planet_moon),
                    getString(R.string.str_planet_mars),
                    getString(R.string.str_planet_mercury),
                    getString(R.string.str_planet_jupiter),
                    getString(R.string.str_planet_venus),
                    getString(R.string.str_planet_saturn),
                    getString(R.string.str_planet_rahu),
                    getString(R.string.str_planet_ketu)
            };
            holder.value.setText(showNames[position]);
            // Example: with Planet "Moon" only position 2 shows the tick. The GONE branch is
            // needed because a recycled row may still carry a visible tick. Matching is exact and
            // case-sensitive.
            if (Planet.equals(planets[position])) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                holder.tick.setVisibility(View.GONE);
            }

            return v;
        }

        /**
         * Caches the label and tick views of one popup row.
         */
        class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;
        }

    }
}
