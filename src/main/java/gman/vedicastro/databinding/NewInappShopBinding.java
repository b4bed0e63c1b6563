/*
 * Binds the views of the new_inapp_shop layout to typed fields so that screen code can reach each
 * view without searching for it by id. Control enters through one of the two inflate methods or
 * straight through bind: inflate builds the view tree from the layout and hands its root to bind.
 * bind looks up every required child by id, in a fixed order, and stops at the first one it cannot
 * find, reporting it by resource name. Only when every lookup succeeds does it call the private
 * constructor, which stores each view in a final field. The binding and the view tree then share
 * the same view objects, so changes made through a field show up on screen.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class NewInappShopBinding implements ViewBinding {
  /**
   * The top of the view tree, exposed only through getRoot. bind casts it to NestedScrollView, so
   * the layout's outermost element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound to R.id.add_current_pack_container. Like every field below, it is one of the root's
   * descendants and not the root itself, because bind searches only among the children.
   */
  @NonNull
  public final LinearLayoutCompat addCurrentPackContainer;

  /**
   * The pager indicator view found under R.id.indicator. Its type comes from the indicator library
   * imported above, so the layout element with this id must be that class, or a subclass, for the
   * typed lookup to yield it.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  /**
   * These pack containers (gold, main, platinum, platinum plus, silver, silver plus) are all
   * LinearLayoutCompat. Each is bound to the snake_case id built from its field name, for example
   * lay_gold_pack.
   */
  @NonNull
  public final LinearLayoutCompat layGoldPack;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layPlatinumPack;

  @NonNull
  public final LinearLayoutCompat layPlatinumPlusPack;

  @NonNull
  public final LinearLayoutCompat laySilverPack;

  @NonNull
  public final LinearLayoutCompat laySilverPlusPack;

  /**
   * The lifetime, monthly, monthly all-access and yearly sections each pair a RelativeLayout
   * container with text views whose ids share the container's prefix, such as lifetime_container
   * and lifetime_cost_text.
   */
  @NonNull
  public final RelativeLayout lifetimeContainer;

  @NonNull
  public final AppCompatTextView lifetimeCostText;

  @NonNull
  public final RelativeLayout montlyAllAccessContainer;

  @NonNull
  public final AppCompatTextView montlyAllAccessCostTxt;

  @NonNull
  public final AppCompatTextView montlyAllAccessSilverPckTxt;

  @NonNull
  public final AppCompatTextView montlyAllAccessTxt;

  /**
   * Bound to R.id.montly_all_access__unlimted_chart_txt, which has a double underscore. Because
   * the Java name drops that, the id cannot be rebuilt from the field name alone.
   */
  @NonNull
  public final AppCompatTextView montlyAllAccessUnlimtedChartTxt;

  @NonNull
  public final RelativeLayout montlyContainer;

  @NonNull
  public final AppCompatTextView montlyCostTxt;

  @NonNull
  public final AppCompatTextView montlySilverPckTxt;

  @NonNull
  public final AppCompatTextView montlyTxt;

  @NonNull
  public final AppCompatTextView montlyUnlimtedChartTxt;

  /**
   * The ProgressBar under R.id.pbloader. The field name and the id are identical here.
   */
  @NonNull
  public final ProgressBar pbloader;

  @NonNull
  public final RecyclerView recyclerIndicator;

  /**
   * recyclerView and recyclerView1 point to two different RecyclerViews. The first is bound to
   * R.id.recycler_view and the second to R.id.recyclerView. Both ids turn into the same Java name,
   * so the second one takes the numeric suffix. Mixing them up binds an adapter to the wrong list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * Bound to R.id.recyclerViewFeature. This id is camelCase, unlike recycler_view and
   * recycler_indicator.
   */
  @NonNull
  public final RecyclerView recyclerViewFeature;

  @NonNull
  public final AppCompatTextView restorePurchase;

  /**
   * These two yearly RelativeLayouts use camelCase ids that match their field names exactly:
   * rlAllAccessYearly and rlEssentialAccessYearly.
   */
  @NonNull
  public final RelativeLayout rlAllAccessYearly;

  @NonNull
  public final RelativeLayout rlEssentialAccessYearly;

  @NonNull
  public final AppCompatTextView tvFeatureTitle;

  @NonNull
  public final AppCompatTextView tvFeatureTitleOld;

  /**
   * The pack titles use snake_case ids (tv_gold_pack, tv_plantinum_pack, tv_platinum_plus,
   * tv_silver_pack, tv_silver_plus). The matching count fields use camelCase ids (tvGoldPackCount,
   * and so on). Check R.id when renaming either one.
   */
  @NonNull
  public final AppCompatTextView tvGoldPack;

  @NonNull
  public final AppCompatTextView tvGoldPackCount;

  @NonNull
  public final AppCompatTextView tvLifetime;

  @NonNull
  public final AppCompatTextView tvMembership;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPlantinumPack;

  @NonNull
  public final AppCompatTextView tvPlatinumPackCount;

  @NonNull
  public final AppCompatTextView tvPlatinumPlus;

  @NonNull
  public final AppCompatTextView tvPlatinumPlusPackCount;

  /**
   * The four price-valid text views map to tv_price_valid_lifetime, tv_price_valid_monthly,
   * tv_price_valid_monthly_all_access and tv_price_valid_yearly, one for each section container
   * above.
   */
  @NonNull
  public final AppCompatTextView tvPriceValidLifetime;

  @NonNull
  public final AppCompatTextView tvPriceValidMonthly;

  @NonNull
  public final AppCompatTextView tvPriceValidMonthlyAllAccess;

  @NonNull
  public final AppCompatTextView tvPriceValidYearly;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSilverPack;

  @NonNull
  public final AppCompatTextView tvSilverPackCount;

  @NonNull
  public final AppCompatTextView tvSilverPlus;

  /**
   * Bound to R.id.tvSilverPlusPackount, spelled exactly as the field is.
   */
  @NonNull
  public final AppCompatTextView tvSilverPlusPackount;

  @NonNull
  public final AppCompatTextView tvUnlimtedChartLifetime;

  @NonNull
  public final AppCompatTextView tvYearly;

  /**
   * The all-access yearly group is title, buy-now, description, price and tenure, all under
   * camelCase ids equal to their field names. The essential group further down follows the same
   * five-part pattern.
   */
  @NonNull
  public final AppCompatTextView txtAllAccessYearly;

  @NonNull
  public final AppCompatTextView txtAllAccessYearlyBuyNow;

  @NonNull
  public final AppCompatTextView txtAllAccessYearlyDes;

  @NonNull
  public final AppCompatTextView txtAllAccessYearlyPrice;

  @NonNull
  public final AppCompatTextView txtAllAccessYearlyTenure;

  /**
   * The four buy-now text views use snake_case ids such as txt_buy_now_lifetime. The two yearly
   * groups use camelCase buy-now ids instead: txtAllAccessYearlyBuyNow and txtEssentialBuyNow.
   */
  @NonNull
  public final AppCompatTextView txtBuyNowLifetime;

  @NonNull
  public final AppCompatTextView txtBuyNowMonthly;

  @NonNull
  public final AppCompatTextView txtBuyNowMonthlyAllAccess;

  @NonNull
  public final AppCompatTextView txtBuyNowYearly;

  @NonNull
  public final AppCompatTextView txtEssential;

  @NonNull
  public final AppCompatTextView txtEssentialBuyNow;

  @NonNull
  public final AppCompatTextView txtEssentialDes;

  @NonNull
  public final AppCompatTextView txtEssentialPrice;

  @NonNull
  public final AppCompatTextView txtEssentialTenure;

  /**
   * The yearly section pairs yearly_container with yearly_cost_txt, yearly_silver_pack_txt and
   * yearly_unlimted_chart. The last id has no _txt suffix, unlike its monthly counterparts.
   */
  @NonNull
  public final RelativeLayout yearlyContainer;

  @NonNull
  public final AppCompatTextView yearlyCostTxt;

  @NonNull
  public final AppCompatTextView yearlySilverPackTxt;

  @NonNull
  public final AppCompatTextView yearlyUnlimtedChart;

  /**
   * Private, so bind is the only way to build a binding, and every argument has already passed its
   * null check. The arguments are positional, and dozens share the type AppCompatTextView. If bind
   * passed two of them in swapped order, the code would still compile but the fields would point
   * at the wrong views. The order in bind's call must therefore match this list exactly.
   */
  private NewInappShopBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat addCurrentPackContainer,
      @NonNull ScrollingPagerIndicator indicator, @NonNull LinearLayoutCompat layGoldPack,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layPlatinumPack,
      @NonNull LinearLayoutCompat layPlatinumPlusPack, @NonNull LinearLayoutCompat laySilverPack,
      @NonNull LinearLayoutCompat laySilverPlusPack, @NonNull RelativeLayout lifetimeContainer,
      @NonNull AppCompatTextView lifetimeCostText,
      @NonNull RelativeLayout montlyAllAccessContainer,
      @NonNull AppCompatTextView montlyAllAccessCostTxt,
      @NonNull AppCompatTextView montlyAllAccessSilverPckTxt,
      @NonNull AppCompatTextView montlyAllAccessTxt,
      @NonNull AppCompatTextView montlyAllAccessUnlimtedChartTxt,
      @NonNull RelativeLayout montlyContainer, @NonNull AppCompatTextView montlyCostTxt,
      @NonNull AppCompatTextView montlySilverPckTxt, @NonNull AppCompatTextView montlyTxt,
      @NonNull AppCompatTextView montlyUnlimtedChartTxt, @NonNull ProgressBar pbloader,
      @NonNull RecyclerView recyclerIndicator, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerViewFeature,
      @NonNull AppCompatTextView restorePurchase, @NonNull RelativeLayout rlAllAccessYearly,
      @NonNull RelativeLayout rlEssentialAccessYearly, @NonNull AppCompatTextView tvFeatureTitle,
      @NonNull AppCompatTextView tvFeatureTitleOld, @NonNull AppCompatTextView tvGoldPack,
      @NonNull AppCompatTextView tvGoldPackCount, @NonNull AppCompatTextView tvLifetime,
      @NonNull AppCompatTextView tvMembership, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvPlantinumPack, @NonNull AppCompatTextView tvPlatinumPackCount,
      @NonNull AppCompatTextView tvPlatinumPlus,
      @NonNull AppCompatTextView tvPlatinumPlusPackCount,
      @NonNull AppCompatTextView tvPriceValidLifetime,
      @NonNull AppCompatTextView tvPriceValidMonthly,
      @NonNull AppCompatTextView tvPriceValidMonthlyAllAccess,
      @NonNull AppCompatTextView tvPriceValidYearly, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvSilverPack, @NonNull AppCompatTextView tvSilverPackCount,
      @NonNull AppCompatTextView tvSilverPlus, @NonNull AppCompatTextView tvSilverPlusPackount,
      @NonNull AppCompatTextView tvUnlimtedChartLifetime, @NonNull AppCompatTextView tvYearly,
      @NonNull AppCompatTextView txtAllAccessYearly,
      @NonNull AppCompatTextView txtAllAccessYearlyBuyNow,
      @NonNull AppCompatTextView txtAllAccessYearlyDes,
      @NonNull AppCompatTextView txtAllAccessYearlyPrice,
      @NonNull AppCompatTextView txtAllAccessYearlyTenure,
      @NonNull AppCompatTextView txtBuyNowLifetime, @NonNull AppCompatTextView txtBuyNowMonthly,
      @NonNull AppCompatTextView txtBuyNowMonthlyAllAccess,
      @NonNull AppCompatTextView txtBuyNowYearly, @NonNull AppCompatTextView txtEssential,
      @NonNull AppCompatTextView txtEssentialBuyNow, @NonNull AppCompatTextView txtEssentialDes,
      @NonNull AppCompatTextView txtEssentialPrice, @NonNull AppCompatTextView txtEssentialTenure,
      @NonNull RelativeLayout yearlyContainer, @NonNull AppCompatTextView yearlyCostTxt,
      @NonNull AppCompatTextView yearlySilverPackTxt,
      @NonNull AppCompatTextView yearlyUnlimtedChart) {
    // Plain stores with no checks. Non-nullness is established entirely by bind before this runs.
    this.rootView = rootView;
    this.addCurrentPackContainer = addCurrentPackContainer;
    this.indicator = indicator;
    this.layGoldPack = layGoldPack;
    this.layMain = layMain;
    this.layPlatinumPack = layPlatinumPack;
    this.layPlatinumPlusPack = layPlatinumPlusPack;
    this.laySilverPack = laySilverPack;
    this.laySilverPlusPack = laySilverPlusPack;
    this.lifetimeContainer = lifetimeContainer;
    this.lifetimeCostText = lifetimeCostText;
    this.montlyAllAccessContainer = montlyAllAccessContainer;
    this.montlyAllAccessCostTxt = montlyAllAccessCostTxt;
    this.montlyAllAccessSilverPckTxt = montlyAllAccessSilverPckTxt;
    this.montlyAllAccessTxt = montlyAllAccessTxt;
    this.montlyAllAccessUnlimtedChartTxt = montlyAllAccessUnlimtedChartTxt;
    this.montlyContainer = montlyContainer;
    this.montlyCostTxt = montlyCostTxt;
    this.montlySilverPckTxt = montlySilverPckTxt;
    this.montlyTxt = montlyTxt;
    this.montlyUnlimtedChartTxt = montlyUnlimtedChartTxt;
    this.pbloader = pbloader;
    this.recyclerIndicator = recyclerIndicator;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.recyclerViewFeature = recyclerViewFeature;
    this.restorePurchase = restorePurchase;
    this.rlAllAccessYearly = rlAllAccessYearly;
    this.rlEssentialAccessYearly = rlEssentialAccessYearly;
    this.tvFeatureTitle = tvFeatureTitle;
    this.tvFeatureTitleOld = tvFeatureTitleOld;
    this.tvGoldPack = tvGoldPack;
    this.tvGoldPackCount = tvGoldPackCount;
    this.tvLifetime = tvLifetime;
    this.tvMembership = tvMembership;
    this.tvPageTitle = tvPageTitle;
    this.tvPlantinumPack = tvPlantinumPack;
    this.tvPlatinumPackCount = tvPlatinumPackCount;
    this.tvPlatinumPlus = tvPlatinumPlus;
    this.tvPlatinumPlusPackCount = tvPlatinumPlusPackCount;
    this.tvPriceValidLifetime = tvPriceValidLifetime;
    this.tvPriceValidMonthly = tvPriceValidMonthly;
    this.tvPriceValidMonthlyAllAccess = tvPriceValidMonthlyAllAccess;
    this.tvPriceValidYearly = tvPriceValidYearly;
    this.tvSearch = tvSearch;
    this.tvSilverPack = tvSilverPack;
    this.tvSilverPackCount = tvSilverPackCount;
    this.tvSilverPlus = tvSilverPlus;
    this.tvSilverPlusPackount = tvSilverPlusPackount;
    this.tvUnlimtedChartLifetime = tvUnlimtedChartLifetime;
    this.tvYearly = tvYearly;
    this.txtAllAccessYearly = txtAllAccessYearly;
    this.txtAllAccessYearlyBuyNow = txtAllAccessYearlyBuyNow;
    this.txtAllAccessYearlyDes = txtAllAccessYearlyDes;
    this.txtAllAccessYearlyPrice = txtAllAccessYearlyPrice;
    this.txtAllAccessYearlyTenure = txtAllAccessYearlyTenure;
    this.txtBuyNowLifetime = txtBuyNowLifetime;
    this.txtBuyNowMonthly = txtBuyNowMonthly;
    this.txtBuyNowMonthlyAllAccess = txtBuyNowMonthlyAllAccess;
    this.txtBuyNowYearly = txtBuyNowYearly;
    this.txtEssential = txtEssential;
    this.txtEssentialBuyNow = txtEssentialBuyNow;
    this.txtEssentialDes = txtEssentialDes;
    this.txtEssentialPrice = txtEssentialPrice;
    this.txtEssentialTenure = txtEssentialTenure;
    this.yearlyContainer = yearlyContainer;
    this.yearlyCostTxt = yearlyCostTxt;
    this.yearlySilverPackTxt = yearlySilverPackTxt;
    this.yearlyUnlimtedChart = yearlyUnlimtedChart;
  }

  /**
   * Returns the same NestedScrollView that bind received, already cast. The caller attaches or
   * displays this view, and it is the ancestor of every bound field.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root is therefore detached, and the
   * layout parameters of its outermost element are resolved without a parent ViewGroup to
   * interpret them. The caller must add the root to a hierarchy, or set it as content, before it
   * appears.
   */
  @NonNull
  public static NewInappShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly. When it is false, parent serves only as the context for resolving layout parameters,
   * and the root stays detached.
   */
  @NonNull
  public static NewInappShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted. Inflating with attachToRoot true returns the
    // parent rather than the inflated view, and bind needs the layout's own root to search and
    // cast. The three-argument inflate call is Android's LayoutInflater contract. Attaching by
    // hand on the next lines gets both the attachment and the correct root.
    View root = inflater.inflate(R.layout.new_inapp_shop, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child with the layout parameters produced during
      // inflation. This happens before bind runs, so a missing view throws only after the root is
      // already in the parent.
      parent.addView(root);
    }
    // Any missing view throws here, from inside inflate. No binding is returned in that case, and
    // the caller must handle the exception rather than a null result.
    return bind(root);
  }

  /**
   * Works on any view that has the expected descendants, not only one just inflated by this class.
   * It can therefore bind a tree that was inflated elsewhere. The view must be a NestedScrollView,
   * or the cast at the end throws a ClassCastException. That cast runs only after every child
   * lookup succeeds, so a missing child is reported first.
   */
  @NonNull
  public static NewInappShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failure. Each null check breaks out of it, skipping
    // the constructor call, and falls through to the error code after the block with id holding
    // the lookup that failed. The only normal way out of the block is the return at its end.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported. Take a
      // layout missing both lay_main and tvSearch. addCurrentPackContainer, indicator and
      // layGoldPack are found, id is set to R.id.lay_main, that lookup returns null, and the
      // method breaks out. The error then names only lay_main, and tvSearch is reported only after
      // lay_main is restored.
      id = R.id.add_current_pack_container;
      // findChildViewById searches among rootView's descendants for the id and returns the typed
      // view or null. The result is assigned without a check against the declared type. A layout
      // element of a different class under this id surfaces as a ClassCastException here, not as a
      // missing-view error.
      LinearLayoutCompat addCurrentPackContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCurrentPackContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lay_gold_pack;
      LinearLayoutCompat layGoldPack = ViewBindings.findChildViewById(rootView, id);
      if (layGoldPack == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_platinum_pack;
      LinearLayoutCompat layPlatinumPack = ViewBindings.findChildViewById(rootView, id);
      if (layPlatinumPack == null) {
        break missingId;
      }

      id = R.id.lay_platinum_plus_pack;
      LinearLayoutCompat layPlatinumPlusPack = ViewBindings.findChildViewById(rootView, id);
      if (layPlatinumPlusPack == null) {
        break missingId;
      }

      id = R.id.lay_silver_pack;
      LinearLayoutCompat laySilverPack = ViewBindings.findChildViewById(rootView, id);
      if (laySilverPack == null) {
        break missingId;
      }

      id = R.id.lay_silver_plus_pack;
      LinearLayoutCompat laySilverPlusPack = ViewBindings.findChildViewById(rootView, id);
      if (laySilverPlusPack == null) {
        break missingId;
      }

      id = R.id.lifetime_container;
      RelativeLayout lifetimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeContainer == null) {
        break missingId;
      }

      id = R.id.lifetime_cost_text;
      AppCompatTextView lifetimeCostText = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeCostText == null) {
        break missingId;
      }

      id = R.id.montly_all_access_container;
      RelativeLayout montlyAllAccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (montlyAllAccessContainer == null) {
        break missingId;
      }

      id = R.id.montly_all_access_cost_txt;
      AppCompatTextView montlyAllAccessCostTxt = ViewBindings.findChildViewById(rootView, id);
      if (montlyAllAccessCostTxt == null) {
        break missingId;
      }

      id = R.id.montly_all_access_silver_pck_txt;
      AppCompatTextView montlyAllAccessSilverPckTxt = ViewBindings.findChildViewById(rootView, id);
      if (montlyAllAccessSilverPckTxt == null) {
        break missingId;
      }

      id = R.id.montly_all_access_txt;
      AppCompatTextView montlyAllAccessTxt = ViewBindings.findChildViewById(rootView, id);
      if (montlyAllAccessTxt == null) {
        break missingId;
      }

      // This lookup uses the double-underscore id. A layout that spells it with a single
      // underscore fails here, and the error names montly_all_access__unlimted_chart_txt.
      id = R.id.montly_all_access__unlimted_chart_txt;
      AppCompatTextView montlyAllAccessUnlimtedChartTxt = ViewBindings.findChildViewById(rootView, id);
      if (montlyAllAccessUnlimtedChartTxt == null) {
        break missingId;
      }

      id = R.id.montly_container;
      RelativeLayout montlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (montlyContainer == null) {
        break missingId;
      }

      id = R.id.montly_cost_txt;
      AppCompatTextView montlyCostTxt = ViewBindings.findChildViewById(rootView, id);
      if (montlyCostTxt == null) {
        break missingId;
      }

      id = R.id.montly_silver_pck_txt;
      AppCompatTextView montlySilverPckTxt = ViewBindings.findChildViewById(rootView, id);
      if (montlySilverPckTxt == null) {
        break missingId;
      }

      id = R.id.montly_txt;
      AppCompatTextView montlyTxt = ViewBindings.findChildViewById(rootView, id);
      if (montlyTxt == null) {
        break missingId;
      }

      id = R.id.montly_unlimted_chart_txt;
      AppCompatTextView montlyUnlimtedChartTxt = ViewBindings.findChildViewById(rootView, id);
      if (montlyUnlimtedChartTxt == null) {
        break missingId;
      }

      id = R.id.pbloader;
      ProgressBar pbloader = ViewBindings.findChildViewById(rootView, id);
      if (pbloader == null) {
        break missingId;
      }

      id = R.id.recycler_indicator;
      RecyclerView recyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      // The first of the two RecyclerView lookups, by R.id.recycler_view. The next lookup, by
      // R.id.recyclerView, must find a different element, or both fields end up as the same view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Stored in the local recyclerView1, because the name recyclerView is already taken by the
      // lookup above.
      id = R.id.recyclerView;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewFeature;
      RecyclerView recyclerViewFeature = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeature == null) {
        break missingId;
      }

      id = R.id.restorePurchase;
      AppCompatTextView restorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchase == null) {
        break missingId;
      }

      id = R.id.rlAllAccessYearly;
      RelativeLayout rlAllAccessYearly = ViewBindings.findChildViewById(rootView, id);
      if (rlAllAccessYearly == null) {
        break missingId;
      }

      id = R.id.rlEssentialAccessYearly;
      RelativeLayout rlEssentialAccessYearly = ViewBindings.findChildViewById(rootView, id);
      if (rlEssentialAccessYearly == null) {
        break missingId;
      }

      id = R.id.tvFeatureTitle;
      AppCompatTextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      id = R.id.tvFeatureTitleOld;
      AppCompatTextView tvFeatureTitleOld = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitleOld == null) {
        break missingId;
      }

      id = R.id.tv_gold_pack;
      AppCompatTextView tvGoldPack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPack == null) {
        break missingId;
      }

      // The pack lookups alternate between snake_case title ids and camelCase count ids. A layout
      // that renames one style to match the other fails at the first such id reached in this
      // sequence.
      id = R.id.tvGoldPackCount;
      AppCompatTextView tvGoldPackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPackCount == null) {
        break missingId;
      }

      id = R.id.tv_lifetime;
      AppCompatTextView tvLifetime = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetime == null) {
        break missingId;
      }

      id = R.id.tv_membership;
      AppCompatTextView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_plantinum_pack;
      AppCompatTextView tvPlantinumPack = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantinumPack == null) {
        break missingId;
      }

      id = R.id.tvPlatinumPackCount;
      AppCompatTextView tvPlatinumPackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumPackCount == null) {
        break missingId;
      }

      id = R.id.tv_platinum_plus;
      AppCompatTextView tvPlatinumPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumPlus == null) {
        break missingId;
      }

      id = R.id.tvPlatinumPlusPackCount;
      AppCompatTextView tvPlatinumPlusPackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumPlusPackCount == null) {
        break missingId;
      }

      id = R.id.tv_price_valid_lifetime;
      AppCompatTextView tvPriceValidLifetime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValidLifetime == null) {
        break missingId;
      }

      id = R.id.tv_price_valid_monthly;
      AppCompatTextView tvPriceValidMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValidMonthly == null) {
        break missingId;
      }

      id = R.id.tv_price_valid_monthly_all_access;
      AppCompatTextView tvPriceValidMonthlyAllAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValidMonthlyAllAccess == null) {
        break missingId;
      }

      id = R.id.tv_price_valid_yearly;
      AppCompatTextView tvPriceValidYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValidYearly == null) {
        break missingId;
      }

      // Bound to R.id.tvSearch. Whether a missing element is caught here or earlier depends only
      // on its position in this sequence, not on where it sits in the layout.
      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_silver_pack;
      AppCompatTextView tvSilverPack = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverPack == null) {
        break missingId;
      }

      id = R.id.tvSilverPackCount;
      AppCompatTextView tvSilverPackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverPackCount == null) {
        break missingId;
      }

      id = R.id.tv_silver_plus;
      AppCompatTextView tvSilverPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverPlus == null) {
        break missingId;
      }

      id = R.id.tvSilverPlusPackount;
      AppCompatTextView tvSilverPlusPackount = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverPlusPackount == null) {
        break missingId;
      }

      id = R.id.tv_unlimted_chart_lifetime;
      AppCompatTextView tvUnlimtedChartLifetime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimtedChartLifetime == null) {
        break missingId;
      }

      id = R.id.tv_yearly;
      AppCompatTextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.txtAllAccessYearly;
      AppCompatTextView txtAllAccessYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtAllAccessYearly == null) {
        break missingId;
      }

      id = R.id.txtAllAccessYearlyBuyNow;
      AppCompatTextView txtAllAccessYearlyBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (txtAllAccessYearlyBuyNow == null) {
        break missingId;
      }

      id = R.id.txtAllAccessYearlyDes;
      AppCompatTextView txtAllAccessYearlyDes = ViewBindings.findChildViewById(rootView, id);
      if (txtAllAccessYearlyDes == null) {
        break missingId;
      }

      id = R.id.txtAllAccessYearlyPrice;
      AppCompatTextView txtAllAccessYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtAllAccessYearlyPrice == null) {
        break missingId;
      }

      id = R.id.txtAllAccessYearlyTenure;
      AppCompatTextView txtAllAccessYearlyTenure = ViewBindings.findChildViewById(rootView, id);
      if (txtAllAccessYearlyTenure == null) {
        break missingId;
      }

      id = R.id.txt_buy_now_lifetime;
      AppCompatTextView txtBuyNowLifetime = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNowLifetime == null) {
        break missingId;
      }

      id = R.id.txt_buy_now_monthly;
      AppCompatTextView txtBuyNowMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNowMonthly == null) {
        break missingId;
      }

      id = R.id.txt_buy_now_monthly_all_access;
      AppCompatTextView txtBuyNowMonthlyAllAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNowMonthlyAllAccess == null) {
        break missingId;
      }

      id = R.id.txt_buy_now_yearly;
      AppCompatTextView txtBuyNowYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNowYearly == null) {
        break missingId;
      }

      // The essential group (title, buy-now, description, price, tenure) is looked up in that
      // order. A layout missing the whole group is reported by its first id, txtEssential.
      id = R.id.txtEssential;
      AppCompatTextView txtEssential = ViewBindings.findChildViewById(rootView, id);
      if (txtEssential == null) {
        break missingId;
      }

      id = R.id.txtEssentialBuyNow;
      AppCompatTextView txtEssentialBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (txtEssentialBuyNow == null) {
        break missingId;
      }

      id = R.id.txtEssentialDes;
      AppCompatTextView txtEssentialDes = ViewBindings.findChildViewById(rootView, id);
      if (txtEssentialDes == null) {
        break missingId;
      }

      id = R.id.txtEssentialPrice;
      AppCompatTextView txtEssentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtEssentialPrice == null) {
        break missingId;
      }

      id = R.id.txtEssentialTenure;
      AppCompatTextView txtEssentialTenure = ViewBindings.findChildViewById(rootView, id);
      if (txtEssentialTenure == null) {
        break missingId;
      }

      id = R.id.yearly_container;
      RelativeLayout yearlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearlyContainer == null) {
        break missingId;
      }

      id = R.id.yearly_cost_txt;
      AppCompatTextView yearlyCostTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearlyCostTxt == null) {
        break missingId;
      }

      id = R.id.yearly_silver_pack_txt;
      AppCompatTextView yearlySilverPackTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearlySilverPackTxt == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every required view has been found and the
      // constructor runs. If it fails, id holds R.id.yearly_unlimted_chart for the report below.
      id = R.id.yearly_unlimted_chart;
      AppCompatTextView yearlyUnlimtedChart = ViewBindings.findChildViewById(rootView, id);
      if (yearlyUnlimtedChart == null) {
        break missingId;
      }

      // The cast to NestedScrollView and the constructor call both happen only on the success
      // path. The argument list follows the same order as the constructor's parameters.
      return new NewInappShopBinding((NestedScrollView) rootView, addCurrentPackContainer, indicator,
          layGoldPack, layMain, layPlatinumPack, layPlatinumPlusPack, laySilverPack,
          laySilverPlusPack, lifetimeContainer, lifetimeCostText, montlyAllAccessContainer,
          montlyAllAccessCostTxt, montlyAllAccessSilverPckTxt, montlyAllAccessTxt,
          montlyAllAccessUnlimtedChartTxt, montlyContainer, montlyCostTxt, montlySilverPckTxt,
          montlyTxt, montlyUnlimtedChartTxt, pbloader, recyclerIndicator, recyclerView,
          recyclerView1, recyclerViewFeature, restorePurchase, rlAllAccessYearly,
          rlEssentialAccessYearly, tvFeatureTitle, tvFeatureTitleOld, tvGoldPack, tvGoldPackCount,
          tvLifetime, tvMembership, tvPageTitle, tvPlantinumPack, tvPlatinumPackCount, tvPlatinumPlus,
          tvPlatinumPlusPackCount, tvPriceValidLifetime, tvPriceValidMonthly,
          tvPriceValidMonthlyAllAccess, tvPriceValidYearly, tvSearch, tvSilverPack,
          tvSilverPackCount, tvSilverPlus, tvSilverPlusPackount, tvUnlimtedChartLifetime, tvYearly,
          txtAllAccessYearly, txtAllAccessYearlyBuyNow, txtAllAccessYearlyDes,
          txtAllAccessYearlyPrice, txtAllAccessYearlyTenure, txtBuyNowLifetime, txtBuyNowMonthly,
          txtBuyNowMonthlyAllAccess, txtBuyNowYearly, txtEssential, txtEssentialBuyNow,
          txtEssentialDes, txtEssentialPrice, txtEssentialTenure, yearlyContainer, yearlyCostTxt,
          yearlySilverPackTxt, yearlyUnlimtedChart);
    }
    // Reached only through a break, so id always holds the failed lookup's id here.
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // :id/lay_main for the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException carrying the resource name. Callers that
    // want to tell this apart from other failures must match on the exception message, since the
    // exception type alone does not distinguish it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
