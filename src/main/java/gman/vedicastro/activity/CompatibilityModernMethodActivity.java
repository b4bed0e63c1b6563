/*
 * Shows a compatibility report for two profiles whose ids and names come in as intent extras.
 * onCreate binds the header views and seven tab views, then getCompatability fetches the report
 * through Retrofit. A successful response fills the zodiac header, the overall verdict and an
 * optional article list. It then stores the report's items in detailsList and calls
 * updateInitialViews, which adds one tab per known item type in response order and renders the
 * first item's rows into layoutContainer. Tapping a tab runs onClick, which records the tab's type
 * in selectedTab and has updateSelectedViews rebuild layoutContainer from the item that
 * updateSelectedTab finds. The first row of a tab may show a deal-maker or deal-breaker button
 * that opens a dialog sized to 80% of the screen.
 */
package gman.vedicastro.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ModuleArticleItemModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick serves all seven tab views. It tells them apart by the numeric tag on the tapped
 * view, not by its id.
 */
public class CompatibilityModernMethodActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The seven tab views. onCreate empties llTabContainer, and updateInitialViews adds back only
     * the tabs whose type appears in the response.
     */
    LinearLayoutCompat llCoreConn, llSoulIndi,llHideStrenth,llKarmic,llWhoami,llBreakup,llResult;
    private AppCompatImageView imageProfile1, imageProfile2,imgOverAllStatus;
    private AppCompatTextView tvRasiProfile1, tvRasiProfile2, txtOverAllStatus,tvTitleArticle;
    private LinearLayoutCompat layoutContainer,layArticles,llTabContainer;
    private LayoutInflater layoutInflater;
    /**
     * Type string of the tab whose rows are shown, such as "CORE_CONNECTION". It stays empty until
     * the first response arrives. updateInitialViews treats empty or null as "nothing chosen yet"
     * and picks the first item's type.
     */
    String selectedTab = "";
    /**
     * Items of the last successful response, in server order. Each item has a type that matches
     * one tab and a list of row details. The field is null until the response arrives, so a tab
     * tap before then finds nothing: updateSelectedTab catches the NullPointerException and
     * returns null.
     */
    List<Models.ModernCompatibilityModel.DetailModel.Item> detailsList;
    private RecyclerView recyclerArticles;

    /**
     * Binds every view the network callback later writes to, wires the back button and the tab
     * listeners, clears the tab strip, and only then starts the request. This order means the
     * callback never meets an unbound field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while setting the language is only printed, so the screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_compatibility_modern_method);

        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        tvTitleArticle = findViewById(R.id.tvTitleArticle);

        // Module articles are listed vertically in recyclerArticles, with nested scrolling
        // switched off. The list stays hidden until getCompatability finds at least one article.
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        recyclerArticles.setNestedScrollingEnabled(false);

        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);

        floatingViewListener(rlFloatingShortCut);

        // The extras are read without checks. A missing extra arrives as null and is passed
        // unchanged to the name views and to the request.
        String profileId1 = getIntent().getStringExtra("ProfileId1");
        String profileId2 = getIntent().getStringExtra("ProfileId2");
        String profileName1 = getIntent().getStringExtra("ProfileName1");
        String profileName2 = getIntent().getStringExtra("ProfileName2");

        AppCompatTextView toolbarTitle = findViewById(R.id.tv_commpatiablity);
        toolbarTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_cosmic_compatiblity());

        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        imageProfile1 = findViewById(R.id.imageProfile1);
        AppCompatTextView tvNameProfile1 = findViewById(R.id.tvNameProfile1);
        tvRasiProfile1 = findViewById(R.id.tvRasiProfile1);

        imageProfile2 = findViewById(R.id.imageProfile2);
        imgOverAllStatus = findViewById(R.id.imgOverAllStatus);
        AppCompatTextView tvNameProfile2 = findViewById(R.id.tvNameProfile2);
        tvRasiProfile2 = findViewById(R.id.tvRasiProfile2);

        txtOverAllStatus = findViewById(R.id.txtOverAllStatus);

        llCoreConn = findViewById(R.id.llCoreConn);
        llSoulIndi = findViewById(R.id.llSoulIndi);
        llHideStrenth = findViewById(R.id.llHideStrenth);
        llKarmic = findViewById(R.id.llKarmic);
        llWhoami = findViewById(R.id.llWhoami);
        llBreakup = findViewById(R.id.llBreakup);
        llResult = findViewById(R.id.llResult);

        // All seven tabs share one listener, so each tab's tag in the layout must be a number from
        // 0 to 6 for onClick to pick the right branch.
        llCoreConn.setOnClickListener(this);
        llSoulIndi.setOnClickListener(this);
        llHideStrenth.setOnClickListener(this);
        llKarmic.setOnClickListener(this);
        llWhoami.setOnClickListener(this);
        llBreakup.setOnClickListener(this);
        llResult.setOnClickListener(this);

        layoutContainer = findViewById(R.id.layoutContainer);

        layoutInflater = getLayoutInflater();
        llTabContainer = findViewById(R.id.llTabContainer);

        // Empties the tab strip, so that only tabs named by the response are shown after
        // updateInitialViews adds them back.
        llTabContainer.removeAllViews();


        tvNameProfile1.setText(profileName1);
        tvNameProfile2.setText(profileName2);

        // Called last, because the asynchronous callback fills the views bound above.
        getCompatability(profileId1, profileId2);

    }

    /**
     * First resets every tab to its default background. It then parses the tapped view's tag as an
     * integer and highlights the matching tab. For example, tag "3" highlights llKarmic and sets
     * selectedTab to "KARMIC_GLUE". A null or non-numeric tag throws after the reset, and the
     * catch only prints it, so every tab is left in its default look and the rows stay as they
     * were.
     */
    @Override
    public void onClick(View v) {
        try {
            llCoreConn.setBackgroundResource(R.drawable.core_default);
            llSoulIndi.setBackgroundResource(R.drawable.soul_default);
            llHideStrenth.setBackgroundResource(R.drawable.hidden_default);
            llKarmic.setBackgroundResource(R.drawable.karmic_default);
            llWhoami.setBackgroundResource(R.drawable.who_default);
            llBreakup.setBackgroundResource(R.drawable.breakup_default);
            llResult.setBackgroundResource(R.drawable.result_default);
            int view = Integer.parseInt(v.getTag().toString());

            // The container is cleared before the branch. A tag outside 0 to 6 therefore leaves an
            // empty container and no tab highlighted.
            layoutContainer.removeAllViews();

            if (view == 0) {
                llCoreConn.setBackgroundResource(R.drawable.core_active);
                selectedTab = "CORE_CONNECTION";
                updateSelectedViews();
            } else if (view == 1) {
                llSoulIndi.setBackgroundResource(R.drawable.soul_active);
                selectedTab = "SOULMATE_INDICATOR";
                updateSelectedViews();
            } else if (view == 2) {
                llHideStrenth.setBackgroundResource(R.drawable.hidden_active);
                selectedTab = "HIDDEN_STRENGTH_WEAKNESS";
                updateSelectedViews();
            } else if (view == 3) {
                llKarmic.setBackgroundResource(R.drawable.karmic_active);
                selectedTab = "KARMIC_GLUE";
                updateSelectedViews();
            } else if (view == 4) {
                llWhoami.setBackgroundResource(R.drawable.who_active);
                selectedTab = "WHO_AM_TO_YOU";
                updateSelectedViews();
            } else if (view == 5) {
                llBreakup.setBackgroundResource(R.drawable.breakup_active);
                selectedTab = "DANGER_BREAKUP";
                updateSelectedViews();
            } else if (view == 6) {
                llResult.setBackgroundResource(R.drawable.result_active);
                selectedTab = "MODERN_METHOD_RESULT";
                updateSelectedViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Rebuilds layoutContainer from the details of the item whose type equals selectedTab, adding
     * one inflated row per detail in list order. The caller must clear the container first, as
     * onClick does, because this method only appends. One outer try wraps the whole loop, so an
     * exception in one row stops the rows after it. Rows already added stay.
     */
    private void updateSelectedViews() {
        try {
            List<Models.ModernCompatibilityModel.DetailModel.Item.Detail> detail = updateSelectedTab();
            // No item matches selectedTab, or detailsList is not loaded yet. The container,
            // already cleared by onClick, stays empty.
            if(detail ==null){
                return;
            }
            for (int i = 0; i < detail.size(); i++) {
                Models.ModernCompatibilityModel.DetailModel.Item.Detail item = detail.get(i);
                // Each detail gets its own copy of item_modern_compatibility. The copy is attached
                // only at the end of the iteration, after all of its fields are set.
                View v = layoutInflater.inflate(R.layout.item_modern_compatibility, null);

                LinearLayoutCompat llTopBox = v.findViewById(R.id.llTopBox);
                AppCompatImageView imgCoreIcon = v.findViewById(R.id.imgCoreIcon);
                AppCompatTextView txtCaption = v.findViewById(R.id.txtCaption);
                AppCompatTextView txtScore = v.findViewById(R.id.txtScore);
                View viewScoreHighlighter = v.findViewById(R.id.viewScoreHiglighter);
                AppCompatImageView imgStar = v.findViewById(R.id.imgStar);
                AppCompatTextView txtResult = v.findViewById(R.id.txtResult);

                // The love flag is a numeric string from 0 to 5 that picks a star image. For
                // example, "4" shows four_star. A number outside 0 to 5 leaves the layout's own
                // image in place. An empty or null flag hides the stars. A non-numeric flag throws
                // NumberFormatException, and the outer catch then stops the remaining rows.
                if (item.getLoveflag() != null && !item.getLoveflag().equals("")) {
                    int flag = Integer.parseInt(item.getLoveflag());
                    if (flag == 0) {
                        imgStar.setImageResource(R.drawable.no_star);
                    } else if (flag == 1) {
                        imgStar.setImageResource(R.drawable.one_star);
                    } else if (flag == 2) {
                        imgStar.setImageResource(R.drawable.two_star);
                    } else if (flag == 3) {
                        imgStar.setImageResource(R.drawable.three_star);
                    } else if (flag == 4) {
                        imgStar.setImageResource(R.drawable.four_star);
                    } else if (flag == 5) {
                        imgStar.setImageResource(R.drawable.five_star);
                    }
                } else {
                    imgStar.setVisibility(View.GONE);
                }

                RelativeLayout rlDealMakerLayer = v.findViewById(R.id.rlDealMakerLayer);
                // Every row gets both deal listeners, each bound to that row's own item through
                // the captured variable. The layers themselves stay at the layout's visibility
                // unless the first-row branch below makes one visible.
                rlDealMakerLayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.println(":// onclick received");
                        showDealmakerAlert(item.getButtonDescription(), item.getButtonColor());

                    }
                });
                AppCompatTextView txtDealMaker = v.findViewById(R.id.txtDealMaker);

                RelativeLayout rlDealBreakerLayer = v.findViewById(R.id.rlDealBreakerLayer);
                rlDealBreakerLayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.println(":// onclick received");
                        showDealbreakerAlert(item.getButtonDescription(), item.getButtonColor());

                    }
                });
                AppCompatTextView txtDealBreaker = v.findViewById(R.id.txtDealBreaker);

                //outline
                FrameLayout flOutlineLayer = v.findViewById(R.id.flOutlineLayer);
                AppCompatTextView txtOutlineDes = v.findViewById(R.id.txtOutlineDes);
                AppCompatTextView txtOutlineHeading = v.findViewById(R.id.txtOutlineHeaing);

                //measured
                FrameLayout flMeasuredLayer = v.findViewById(R.id.flMeasuredLayer);
                AppCompatTextView txtWhatNewDes = v.findViewById(R.id.txtWhatNewDes);
                AppCompatTextView txtWhatNewHeading = v.findViewById(R.id.txtWhatNewHeading);

                FrameLayout flGeneralLayer = v.findViewById(R.id.flGeneralLayer);
                AppCompatTextView txtGeneralDes = v.findViewById(R.id.txtGeneralDes);


                // The first row is the tab's header. It gets the top background, an icon chosen by
                // the selected tab type, and possibly a deal button. Later rows get the bottom
                // background and an icon chosen by their caption.
                if (i == 0) {
                    llTopBox.setBackgroundResource(R.drawable.yellow_top_bg);
                    if (selectedTab != null && selectedTab.equals("CORE_CONNECTION")) {
                        imgCoreIcon.setImageResource(R.drawable.core_con);
                    } else if (selectedTab != null && selectedTab.equals("SOULMATE_INDICATOR")) {
                        imgCoreIcon.setImageResource(R.drawable.soul_com);
                    } else if (selectedTab != null && selectedTab.equals("HIDDEN_STRENGTH_WEAKNESS")) {
                        imgCoreIcon.setImageResource(R.drawable.hidden_com);
                    } else if (selectedTab != null && selectedTab.equals("KARMIC_GLUE")) {
                        imgCoreIcon.setImageResource(R.drawable.karmic_com);
                    } else if (selectedTab != null && selectedTab.equals("WHO_AM_TO_YOU")) {
                        imgCoreIcon.setImageResource(R.drawable.who_com);
                    } else if (selectedTab != null && selectedTab.equals("DANGER_BREAKUP")) {
                        imgCoreIcon.setImageResource(R.drawable.breakup_com);
                    } else if (selectedTab != null && selectedTab.equals("MODERN_METHOD_RESULT")) {
                        imgCoreIcon.setImageResource(R.drawable.result_com);
                    }


                    // The button type is compared ignoring case, so "dealmaker" and "DEALMAKER"
                    // both show the maker layer with the item's button name. Any other value, or
                    // null, leaves both layers as the layout sets them.
                    if (item.getButtonType() != null && item.getButtonType().equalsIgnoreCase("DEALMAKER")) {
                        rlDealMakerLayer.setVisibility(View.VISIBLE);
                        txtDealMaker.setText(item.getButtonName());

                    } else if (item.getButtonType() != null && item.getButtonType().equalsIgnoreCase("DEALBREAKER")) {
                        rlDealBreakerLayer.setVisibility(View.VISIBLE);
                        txtDealBreaker.setText(item.getButtonName());
                    }
                } else {
                    llTopBox.setBackgroundResource(R.drawable.yellow_bottom_bg);
                    // Captions are matched exactly, including case and spaces. An unlisted caption
                    // keeps the layout's default icon.
                    if (item.getCaption() != null && item.getCaption().equals("SU-SU")) {
                        imgCoreIcon.setImageResource(R.drawable.icon_sun);
                    } else if (item.getCaption() != null && item.getCaption().equals("MO-MO")) {
                        imgCoreIcon.setImageResource(R.drawable.icon_moon);
                    } else if (item.getCaption() != null && item.getCaption().equals("VE-VE")) {
                        imgCoreIcon.setImageResource(R.drawable.icon_venus);
                    } else if (item.getCaption() != null && item.getCaption().equals("ASC-ASC")) {
                        imgCoreIcon.setImageResource(R.drawable.asc_com);
                    } else if (item.getCaption() != null && item.getCaption().equals("ASC Ruler")) {
                        imgCoreIcon.setImageResource(R.drawable.ascruler_com);
                    } else if (item.getCaption() != null && item.getCaption().equals("Sweet Vibes")) {
                        imgCoreIcon.setImageResource(R.drawable.vibes_icon);
                    } else if (item.getCaption() != null && item.getCaption().equals("Harsh Lessons")) {
                        imgCoreIcon.setImageResource(R.drawable.harshlessons_icon);
                    }

                }
                // The score line joins the label, the score and the optional maximum. For example,
                // single "Score", score "7" and max "10" give "Score: 7/10". With an empty or null
                // max it is "Score: 7". A null label or score is printed as the text "null".
                txtCaption.setText(item.getTitle());
                System.out.println(":// text combineScore " + item.getSingle() + ": " + item.getScore() + "/" + item.getMax_Score());
                if (item.getMax_Score() != null && !item.getMax_Score().equals("")) {
                    txtScore.setText(item.getSingle() + ": " + item.getScore() + "/" + item.getMax_Score());
                } else {
                    txtScore.setText(item.getSingle() + ": " + item.getScore());
                }
                if (item.getResult() != null && !item.getResult().equals("")) {
                    txtResult.setText(item.getResult());
                } else {
                    txtResult.setVisibility(View.GONE);
                }
                // The comment colour is hex without the hash, so "FF0000" becomes "#FF0000". A
                // value that Color.parseColor rejects throws IllegalArgumentException, and the
                // outer catch then stops the remaining rows.
                if (item.getCommentColor() != null && !item.getCommentColor().equals("")) {
                    viewScoreHighlighter.setBackgroundColor(Color.parseColor("#" + item.getCommentColor()));
                }

                // measure(0, 0) passes an UNSPECIFIED measure spec of size 0, so the text view
                // reports its natural width before any layout pass. The highlighter is then sized
                // to that width.
                txtScore.measure(0, 0);       //must call measure!
                int width = txtScore.getMeasuredWidth();//get width
                System.out.println(":// text Width " + width);

                // The highlighter gets exactly the measured width of the score text. For example,
                // a measured 240 px makes a 240 px bar. The cast needs the highlighter's parent to
                // be a FrameLayout. Any other parent throws ClassCastException, which the outer
                // catch handles.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewScoreHighlighter.getLayoutParams();
                layoutParams.width = width;
                viewScoreHighlighter.setLayoutParams(layoutParams);

                //additional layout
                try {
                    // Each additional feature fills one of three panels, picked by its type:
                    // "Outline", "What's Measured", or a blank type for the general panel. Panels
                    // for types that never occur keep their layout visibility. A later feature of
                    // the same type overwrites the earlier one's text.
                    if (item.getAdditional_features() != null && item.getAdditional_features().size() > 0) {
                        for (int j = 0; j < item.getAdditional_features().size(); j++) {
                            Models.ModernCompatibilityModel.DetailModel.Item.Detail.AdditionalFeature feature = item.getAdditional_features().get(j);
                            if (feature.getType() != null && feature.getType().equalsIgnoreCase("Outline")) {
                                String des = feature.getDescription();
                                if (feature.getHighLighter() != null && feature.getHighLighter().size() > 0) {
                                    for (int k = 0; k < feature.getHighLighter().size(); k++) {
                                        // Each highlighter phrase, wherever it occurs, is wrapped
                                        // in bold tags, and the result is rendered through
                                        // Html.fromHtml. For example, "Sun and Moon" with
                                        // highlighter ["Sun"] becomes "<b>Sun</b> and Moon".
                                        // Without highlighters the description is shown as plain
                                        // text, with no HTML parsing.
                                        des = des.replace(feature.getHighLighter().get(k), "<b>" + feature.getHighLighter().get(k) + "</b>");
                                    }
                                    txtOutlineDes.setText(Html.fromHtml(des));
                                } else {
                                    txtOutlineDes.setText(feature.getDescription());
                                }
                                flOutlineLayer.setVisibility(View.VISIBLE);
                                txtOutlineHeading.setText(feature.getTitle());

                            } else if (feature.getType() != null && feature.getType().equalsIgnoreCase("What's Measured")) {
                                String des = feature.getDescription();
                                if (feature.getHighLighter() != null && feature.getHighLighter().size() > 0) {
                                    for (int k = 0; k < feature.getHighLighter().size(); k++) {
                                        des = des.replace(feature.getHighLighter().get(k), "<b>" + feature.getHighLighter().get(k) + "</b>");
                                    }
                                    txtWhatNewDes.setText(Html.fromHtml(des));
                                } else {
                                    txtWhatNewDes.setText(feature.getDescription());
                                }
                                flMeasuredLayer.setVisibility(View.VISIBLE);
                                txtWhatNewHeading.setText(feature.getTitle());
                            } else if (feature.getType() != null && feature.getType().trim().equalsIgnoreCase("")) {
                                String des = feature.getDescription();
                                if (feature.getHighLighter() != null && feature.getHighLighter().size() > 0) {
                                    for (int k = 0; k < feature.getHighLighter().size(); k++) {
                                        des = des.replace(feature.getHighLighter().get(k), "<b>" + feature.getHighLighter().get(k) + "</b>");
                                    }
                                    txtGeneralDes.setText(Html.fromHtml(des));
                                } else {
                                    txtGeneralDes.setText(feature.getDescription());

                                }
                                flGeneralLayer.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure among the features, such as a null description with highlighters,
                    // is caught here. The features after it are skipped, but the row below is
                    // still added.
                    e.printStackTrace();
                }

                layoutContainer.addView(v);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once after a successful load. It appends the tab view for each item type in response
     * order, and renders rows only for the first item, which becomes selectedTab. That first tab's
     * background is not changed here. An unknown type adds no tab. A second item with the same
     * type re-adds a view that already has a parent, which ViewGroup rejects with an exception.
     * The catch then ends the loop.
     */
    private void updateInitialViews() {
        try {
            for (int i = 0; i < detailsList.size(); i++) {

                // getType is called without a null check. A null type throws NullPointerException,
                // and the outer catch then stops the loop for this and later items.
                if (detailsList.get(i).getType().equals("CORE_CONNECTION")) {
                    llTabContainer.addView(llCoreConn);
                } else if (detailsList.get(i).getType().equals("SOULMATE_INDICATOR")) {
                    llTabContainer.addView(llSoulIndi);
                } else if (detailsList.get(i).getType().equals("HIDDEN_STRENGTH_WEAKNESS")) {
                    llTabContainer.addView(llHideStrenth);
                } else if (detailsList.get(i).getType().equals("KARMIC_GLUE")) {
                    llTabContainer.addView(llKarmic);
                } else if (detailsList.get(i).getType().equals("WHO_AM_TO_YOU")) {
                    llTabContainer.addView(llWhoami);
                } else if (detailsList.get(i).getType().equals("DANGER_BREAKUP")) {
                    llTabContainer.addView(llBreakup);
                } else if (detailsList.get(i).getType().equals("MODERN_METHOD_RESULT")) {
                    llTabContainer.addView(llResult);
                }


                // This is true only on the first pass, while selectedTab is still empty. Setting
                // it here makes every later item add just its tab, not its rows.
                if (selectedTab == null || selectedTab.equals("")) {
                    List<Models.ModernCompatibilityModel.DetailModel.Item.Detail> detail = detailsList.get(i).getDetails();
                    selectedTab = detailsList.get(i).getType();

                    // Builds each row the same way updateSelectedViews does, with j in place of i.
                    // A change to one row's look has to be made in both loops for the first tab
                    // and tapped tabs to match.
                    for (int j = 0; j < detail.size(); j++) {
                        Models.ModernCompatibilityModel.DetailModel.Item.Detail item = detail.get(j);
                        View v = layoutInflater.inflate(R.layout.item_modern_compatibility, null);

                        LinearLayoutCompat llTopBox = v.findViewById(R.id.llTopBox);
                        AppCompatImageView imgCoreIcon = v.findViewById(R.id.imgCoreIcon);
                        AppCompatTextView txtCaption = v.findViewById(R.id.txtCaption);
                        AppCompatTextView txtScore = v.findViewById(R.id.txtScore);
                        View viewScoreHighlighter = v.findViewById(R.id.viewScoreHiglighter);
                        AppCompatImageView imgStar = v.findViewById(R.id.imgStar);
                        AppCompatTextView txtResult = v.findViewById(R.id.txtResult);

                        if (item.getLoveflag() != null && !item.getLoveflag().equals("")) {
                            int flag = Integer.parseInt(item.getLoveflag());
                            if (flag == 0) {
                                imgStar.setImageResource(R.drawable.no_star);
                            } else if (flag == 1) {
                                imgStar.setImageResource(R.drawable.one_star);
                            } else if (flag == 2) {
                                imgStar.setImageResource(R.drawable.two_star);
                            } else if (flag == 3) {
                                imgStar.setImageResource(R.drawable.three_star);
                            } else if (flag == 4) {
                                imgStar.setImageResource(R.drawable.four_star);
                            } else if (flag == 5) {
                                imgStar.setImageResource(R.drawable.five_star);
                            }
                        } else {
                            imgStar.setVisibility(View.GONE);
                        }

                        RelativeLayout rlDealMakerLayer = v.findViewById(R.id.rlDealMakerLayer);
                        rlDealMakerLayer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                System.out.println(":// onclick received");
                                showDealmakerAlert(item.getButtonDescription(), item.getButtonColor());

                            }
                        });
                        AppCompatTextView txtDealMaker = v.findViewById(R.id.txtDealMaker);

                        RelativeLayout rlDealBreakerLayer = v.findViewById(R.id.rlDealBreakerLayer);
                        rlDealBreakerLayer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                System.out.println(":// onclick received");
                                showDealbreakerAlert(item.getButtonDescription(), item.getButtonColor());

                            }
                        });
                        AppCompatTextView txtDealBreaker = v.findViewById(R.id.txtDealBreaker);

                        //outline
                        FrameLayout flOutlineLayer = v.findViewById(R.id.flOutlineLayer);
                        AppCompatTextView txtOutlineDes = v.findViewById(R.id.txtOutlineDes);
                        AppCompatTextView txtOutlineHeading = v.findViewById(R.id.txtOutlineHeaing);

                        //measured
                        FrameLayout flMeasuredLayer = v.findViewById(R.id.flMeasuredLayer);
                        AppCompatTextView txtWhatNewDes = v.findViewById(R.id.txtWhatNewDes);
                        AppCompatTextView txtWhatNewHeading = v.findViewById(R.id.txtWhatNewHeading);

                        FrameLayout flGeneralLayer = v.findViewById(R.id.flGeneralLayer);
                        AppCompatTextView txtGeneralDes = v.findViewById(R.id.txtGeneralDes);


                        // The header-row test uses j, the detail index inside the first item. It
                        // does not use i, the item index.
                        if (j == 0) {
                            llTopBox.setBackgroundResource(R.drawable.yellow_top_bg);
                            if (selectedTab != null && selectedTab.equals("CORE_CONNECTION")) {
                                imgCoreIcon.setImageResource(R.drawable.core_con);
                            } else if (selectedTab != null && selectedTab.equals("SOULMATE_INDICATOR")) {
                                imgCoreIcon.setImageResource(R.drawable.soul_com);
                            } else if (selectedTab != null && selectedTab.equals("HIDDEN_STRENGTH_WEAKNESS")) {
                                imgCoreIcon.setImageResource(R.drawable.hidden_com);
                            } else if (selectedTab != null && selectedTab.equals("KARMIC_GLUE")) {
                                imgCoreIcon.setImageResource(R.drawable.karmic_com);
                            } else if (selectedTab != null && selectedTab.equals("WHO_AM_TO_YOU")) {
                                imgCoreIcon.setImageResource(R.drawable.who_com);
                            } else if (selectedTab != null && selectedTab.equals("DANGER_BREAKUP")) {
                                imgCoreIcon.setImageResource(R.drawable.breakup_com);
                            } else if (selectedTab != null && selectedTab.equals("MODERN_METHOD_RESULT")) {
                                imgCoreIcon.setImageResource(R.drawable.result_com);
                            }


                            if (item.getButtonType() != null && item.getButtonType().equalsIgnoreCase("DEALMAKER")) {
                                rlDealMakerLayer.setVisibility(View.VISIBLE);
                                txtDealMaker.setText(item.getButtonName());

                            } else if (item.getButtonType() != null && item.getButtonType().equalsIgnoreCase("DEALBREAKER")) {
                                rlDealBreakerLayer.setVisibility(View.VISIBLE);
                                txtDealBreaker.setText(item.getButtonName());
                            }
                        } else {
                            llTopBox.setBackgroundResource(R.drawable.yellow_bottom_bg);
                            if (item.getCaption() != null && item.getCaption().equals("SU-SU")) {
                                imgCoreIcon.setImageResource(R.drawable.icon_sun);
                            } else if (item.getCaption() != null && item.getCaption().equals("MO-MO")) {
                                imgCoreIcon.setImageResource(R.drawable.icon_moon);
                            } else if (item.getCaption() != null && item.getCaption().equals("VE-VE")) {
                                imgCoreIcon.setImageResource(R.drawable.icon_venus);
                            } else if (item.getCaption() != null && item.getCaption().equals("ASC-ASC")) {
                                imgCoreIcon.setImageResource(R.drawable.asc_com);
                            } else if (item.getCaption() != null && item.getCaption().equals("ASC Ruler")) {
                                imgCoreIcon.setImageResource(R.drawable.ascruler_com);
                            } else if (item.getCaption() != null && item.getCaption().equals("Sweet Vibes")) {
                                imgCoreIcon.setImageResource(R.drawable.vibes_icon);
                            } else if (item.getCaption() != null && item.getCaption().equals("Harsh Lessons")) {
                                imgCoreIcon.setImageResource(R.drawable.harshlessons_icon);
                            }

                        }
                        txtCaption.setText(item.getTitle());
                        System.out.println(":// text combineScore " + item.getSingle() + ": " + item.getScore() + "/" + item.getMax_Score());
                        if (item.getMax_Score() != null && !item.getMax_Score().equals("")) {
                            txtScore.setText(item.getSingle() + ": " + item.getScore() + "/" + item.getMax_Score());
                        } else {
                            txtScore.setText(item.getSingle() + ": " + item.getScore());
                        }
                        if (item.getResult() != null && !item.getResult().equals("")) {
                            txtResult.setText(item.getResult());
                        } else {
                            txtResult.setVisibility(View.GONE);
                        }
                        if (item.getCommentColor() != null && !item.getCommentColor().equals("")) {
                            viewScoreHighlighter.setBackgroundColor(Color.parseColor("#" + item.getCommentColor()));
                        }

                        txtScore.measure(0, 0);       //must call measure!
                        int width = txtScore.getMeasuredWidth();//get width
                        System.out.println(":// text Width " + width);

                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewScoreHighlighter.getLayoutParams();
                        layoutParams.width = width;
                        viewScoreHighlighter.setLayoutParams(layoutParams);

                        //additional layout
                        try {
                            if (item.getAdditional_features() != null && item.getAdditional_features().size() > 0) {
                                // This feature loop uses k for features and h for highlighters,
                                // because j already indexes the details here.
                                for (int k = 0; k < item.getAdditional_features().size(); k++) {
                                    Models.ModernCompatibilityModel.DetailModel.Item.Detail.AdditionalFeature feature = item.getAdditional_features().get(k);
                                    if (feature.getType() != null && feature.getType().equalsIgnoreCase("Outline")) {
                                        String des = feature.getDescription();
                                        if (feature.getHighLighter() != null && feature.getHighLighter().size() > 0) {
                                            for (int h = 0; h < feature.getHighLighter().size(); h++) {
                                                des = des.replace(feature.getHighLighter().get(h), "<b>" + feature.getHighLighter().get(h) + "</b>");
                                            }
                                            txtOutlineDes.setText(Html.fromHtml(des));
                                        } else {
                                            txtOutlineDes.setText(feature.getDescription());
                                        }
                                        flOutlineLayer.setVisibility(View.VISIBLE);
                                        txtOutlineHeading.setText(feature.getTitle());

                                    } else if (feature.getType() != null && feature.getType().equalsIgnoreCase("What's Measured")) {
                                        String des = feature.getDescription();
                                        if (feature.getHighLighter() != null && feature.getHighLighter().size() > 0) {
                                            for (int h = 0; h < feature.getHighLighter().size(); h++) {
                                                des = des.replace(feature.getHighLighter().get(h), "<b>" + feature.getHighLighter().get(h) + "</b>");
                                            }
                                            txtWhatNewDes.setText(Html.fromHtml(des));
                                        } else {
                                            txtWhatNewDes.setText(feature.getDescription());
                                        }
                                        flMeasuredLayer.setVisibility(View.VISIBLE);
                                        txtWhatNewHeading.setText(feature.getTitle());
                                    } else if (feature.getType() != null && feature.getType().trim().equalsIgnoreCase("")) {
                                        String des = feature.getDescription();
                                        if (feature.getHighLighter() != null && feature.getHighLighter().size() > 0) {
                                            for (int h = 0; h < feature.getHighLighter().size(); h++) {
                                                des = des.replace(feature.getHighLighter().get(h), "<b>" + feature.getHighLighter().get(h) + "</b>");
                                            }
                                            txtGeneralDes.setText(Html.fromHtml(des));
                                        } else {
                                            txtGeneralDes.setText(feature.getDescription());
                                        }
                                        flGeneralLayer.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Rows go straight into layoutContainer, which getCompatability has just
                        // emptied.
                        layoutContainer.addView(v);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the report for the two profile ids and shows the progress HUD until the callback
     * ends. When NativeUtils reports no connection, nothing happens at all: no HUD, no request and
     * no message. The screen keeps its unfilled layout.
     */
    private void getCompatability(String profileId1, String profileId2) {

        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(CompatibilityModernMethodActivity.this);
            GetRetrofit.getServiceWithLocation().callCompatability(profileId1, profileId2,"Y").enqueue(new Callback<Models.ModernCompatibilityModel>() {
                @Override
                public void onResponse(Call<Models.ModernCompatibilityModel> call, Response<Models.ModernCompatibilityModel> response) {
                    try {
                        if (response.isSuccessful()) {
                            Models.ModernCompatibilityModel compatabilityModel = response.body();
                            // The success flag is compared ignoring case. A response with a
                            // non-"Y" flag, or no body, skips filling the screen but still
                            // dismisses the HUD below. A null flag throws here and is caught by
                            // the outer catch, which also dismisses it.
                            if (compatabilityModel != null && compatabilityModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                Models.ModernCompatibilityModel.DetailModel detailModel = compatabilityModel.getDetails();
                                try {
                                    // The module articles are copied into a JSONArray with the
                                    // keys "title", "Link" and "LinkType", which is the form
                                    // ArticlesListCommonAdapater receives. A null article list
                                    // throws, and the catch below skips only the article section.
                                    JSONArray moduleJsonArray = new JSONArray();
                                    for (int i = 0; i < detailModel.getModuleArticles().size(); i++) {
                                        ModuleArticleItemModel item = detailModel.getModuleArticles().get(i);

                                        try {
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("title", item.getTitle());
                                            jsonObject.put("Link", item.getLink());
                                            jsonObject.put("LinkType", item.getLinkType());

                                            moduleJsonArray.put(jsonObject);
                                        } catch (JSONException ex) {
                                            // A JSONException is rethrown unchecked. The enclosing
                                            // catch(Exception) catches it, so one bad article
                                            // drops the whole article section while the rest of
                                            // the report still loads.
                                            throw new RuntimeException(ex);
                                        }
                                    }
                                    // The article block is shown only when at least one article
                                    // was converted. Its title and adapter use white, passed as
                                    // "#FFFFFF" here and as "FFFFFF" without the hash to the
                                    // adapter.
                                    if (moduleJsonArray.length() > 0) {
                                        layArticles.setVisibility(View.VISIBLE);
                                        tvTitleArticle.setTextColor(Color.parseColor("#FFFFFF"));
                                        recyclerArticles.setAdapter(new ArticlesListCommonAdapater(CompatibilityModernMethodActivity.this, moduleJsonArray, "FFFFFF"));
                                    } else {
                                        layArticles.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The container is emptied before updateInitialViews appends the
                                // first tab's rows.
                                layoutContainer.removeAllViews();

                                // getSignImage turns each zodiac sign name into a drawable, with
                                // Aries as the fallback. The sign name itself is shown as text
                                // below the icon.
                                UtilsKt.load(imageProfile1, getSignImage(detailModel.getProfile1ZodiacSign()));
                                tvRasiProfile1.setText(detailModel.getProfile1ZodiacSign());

                                UtilsKt.load(imageProfile2, getSignImage(detailModel.getProfile2ZodiacSign()));
                                tvRasiProfile2.setText(detailModel.getProfile2ZodiacSign());

                                // Five overall types pick the verdict icon. For each of them the
                                // overall text is shown in the server's hex colour with "#" added
                                // in front. Any other type leaves the icon and text as the layout
                                // sets them. A null type throws, and the outer catch then skips
                                // the tabs entirely.
                                if (detailModel.getOverall_Type().equals("Very_bad")) {
                                    imgOverAllStatus.setImageResource(R.drawable.very_bad);
                                    txtOverAllStatus.setText(detailModel.getOverall_text());
                                    txtOverAllStatus.setTextColor(Color.parseColor("#" + detailModel.getOverall_colour()));
                                } else if (detailModel.getOverall_Type().equals("Weak")) {
                                    imgOverAllStatus.setImageResource(R.drawable.week_icon);
                                    txtOverAllStatus.setText(detailModel.getOverall_text());
                                    txtOverAllStatus.setTextColor(Color.parseColor("#" + detailModel.getOverall_colour()));
                                } else if (detailModel.getOverall_Type().equals("Good")) {
                                    imgOverAllStatus.setImageResource(R.drawable.good_icon);
                                    txtOverAllStatus.setText(detailModel.getOverall_text());
                                    txtOverAllStatus.setTextColor(Color.parseColor("#" + detailModel.getOverall_colour()));
                                } else if (detailModel.getOverall_Type().equals("Great")) {
                                    imgOverAllStatus.setImageResource(R.drawable.great_icon);
                                    txtOverAllStatus.setText(detailModel.getOverall_text());
                                    txtOverAllStatus.setTextColor(Color.parseColor("#" + detailModel.getOverall_colour()));
                                } else if (detailModel.getOverall_Type().equals("Amazing")) {
                                    imgOverAllStatus.setImageResource(R.drawable.amazing_icon);
                                    txtOverAllStatus.setText(detailModel.getOverall_text());
                                    txtOverAllStatus.setTextColor(Color.parseColor("#" + detailModel.getOverall_colour()));
                                }
                                // The items are stored before updateInitialViews is called,
                                // because that method and later tab taps read detailsList.
                                detailsList = detailModel.getItems();

                                System.out.println(":// CompatabilityModel size " + detailsList.size());

                                updateInitialViews();
                            }
                        }
                        // Dismissed on every completed response, successful or not. The catch
                        // below also dismisses it, so the HUD cannot stay up after an exception in
                        // the parsing above.
                        ProgressHUD.dismissHUD();

                    } catch (Exception e) {
                        e.printStackTrace();
                        ProgressHUD.dismissHUD();
                    }
                }

                // On a network failure the HUD is closed and the error is logged. The screen is
                // left with its unfilled layout, and no retry is made.
                @Override
                public void onFailure(Call<Models.ModernCompatibilityModel> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }

    /**
     * A linear search for the first item whose type equals selectedTab, returning that item's
     * details. It returns null when nothing matches or detailsList is not loaded, because the
     * NullPointerException is caught. updateSelectedViews relies on that null to stop early.
     */
    private List<Models.ModernCompatibilityModel.DetailModel.Item.Detail> updateSelectedTab() {
        try {
            for (int i = 0; i < detailsList.size(); i++) {
                if (detailsList.get(i).getType().equals(selectedTab)) {
                    return detailsList.get(i).getDetails();
                } else {
                    System.out.println(":// not selected");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Opens a dialog with the deal-maker layout, showing the description in the given hex colour.
     * The whole body is inside a try, so any failure is only logged and no dialog appears.
     */
    private void showDealmakerAlert(String description, String color) {
        try {
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.alert_dealmaker_layout, viewGroup, false);

            AppCompatTextView textView = dialogView.findViewById(R.id.txtDescription);
            textView.setText(description);
            try {
                // The colour is hex without "#". An unparseable or null colour is logged, and the
                // text keeps the layout's colour, while the dialog still opens.
                textView.setTextColor(Color.parseColor("#" + color));
            } catch (Exception e) {
                L.error(e);
            }
            Dialog alertDialog = new Dialog(this,UtilsKt.getAlertDialogTheme());
            try {
                // The transparent background lets the layout's own shape show instead of the
                // theme's window frame. The match-parent and wrap-content attributes set here are
                // replaced by the setLayout call further down.
                alertDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
                alertDialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            } catch (Exception e) {
                L.error(e);
            }
            alertDialog.setContentView(dialogView);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // The window is sized to 80% of the screen in both directions. For example, a 1080 x
            // 2340 px display gives an 864 x 1872 px dialog. The cast to int truncates any
            // fraction.
            int width = (int) (dm.widthPixels * 0.80);
            int height = (int) (dm.heightPixels * 0.80);

            alertDialog.getWindow().setLayout(width, height);
            alertDialog.show();
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Behaves like showDealmakerAlert, but inflates the deal-breaker layout. Changes to sizing or
     * colour handling have to be made in both methods for the two dialogs to stay alike.
     */
    private void showDealbreakerAlert(String description, String color) {
        try {
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.alert_dealbreaker_layout, viewGroup, false);

            AppCompatTextView textView = dialogView.findViewById(R.id.txtDescription);
            textView.setText(description);
            try {
                // A bad colour is logged and the layout's text colour is kept.
                textView.setTextColor(Color.parseColor("#" + color));
            } catch (Exception e) {
                L.error(e);
            }
            Dialog alertDialog = new Dialog(this,UtilsKt.getAlertDialogTheme());
            try {
                alertDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
                alertDialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            } catch (Exception e) {
                L.error(e);
            }
            alertDialog.setContentView(dialogView);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int width = (int) (dm.widthPixels * 0.80);
            int height = (int) (dm.heightPixels * 0.80);

            // Sets the same 80% width and height as the deal-maker dialog, replacing the earlier
            // window attributes.
            alertDialog.getWindow().setLayout(width, height);
            alertDialog.show();
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Maps an English sign name to its icon, matching exact case and spelling, such as "Leo" to
     * leo_com_icon. A switch on a null string throws NullPointerException. The caller's catch in
     * onResponse then skips the rest of the screen update.
     */
    private int getSignImage(String signName) {

        switch (signName) {
            case "Aries":
                return R.drawable.aries_com_icon;
            case "Taurus":
                return R.drawable.tarus_com_icon;
            case "Gemini":
                return R.drawable.gemini_com_icon;
            case "Cancer":
                return R.drawable.cancer_com_icon;
            case "Leo":
                return R.drawable.leo_com_icon;
            case "Virgo":
                return R.drawable.virgo_com_icon;
            case "Libra":
                return R.drawable.libra_com_icon;
            case "Scorpio":
                return R.drawable.scorpio_com_icon;
            case "Sagittarius":
                return R.drawable.sagitarrus_com_icon;
            case "Capricorn":
                return R.drawable.capricorn_com_icon;
            case "Aquarius":
                return R.drawable.aquarius_com_icon;
            case "Pisces":
                return R.drawable.pices_com_icon;
            // An unknown or misspelled sign name falls back to the Aries icon, so the header
            // always shows an image. The sign text beside it still shows the name the server sent.
            default:
                return R.drawable.aries_com_icon;
        }
    }
}
