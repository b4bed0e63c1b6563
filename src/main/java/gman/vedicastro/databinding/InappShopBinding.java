/*
 * Holds typed references to every required child view of the inapp_shop layout, whose root is a
 * NestedScrollView, so callers can reach them without repeated lookups. Both inflate overloads
 * inflate the layout, optionally add it to a parent, and hand the root to bind. bind looks up each
 * child by ID in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names that ID. Only when every lookup succeeds does bind call the
 * private constructor, which just stores the references, so any instance has all of its fields
 * set. getRoot returns the root view for placing on screen.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so each
 * reference stays tied to the one view tree that was bound and never changes afterwards.
 */
public final class InappShopBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below matches one view ID that bind requires. If an ID is removed from the
   * layout, bind throws rather than leaving the field null.
   */
  @NonNull
  public final LinearLayoutCompat addCurrentPackContainer;

  @NonNull
  public final LinearLayoutCompat layGoldPack;

  @NonNull
  public final LinearLayoutCompat layPlatinumPack;

  @NonNull
  public final LinearLayoutCompat layPlatinumPlusPack;

  @NonNull
  public final LinearLayoutCompat laySilverPack;

  @NonNull
  public final LinearLayoutCompat laySilverPlusPack;

  @NonNull
  public final LinearLayoutCompat lifetimeContainer;

  @NonNull
  public final AppCompatTextView lifetimeCostText;

  @NonNull
  public final LinearLayoutCompat montlyContainer;

  @NonNull
  public final AppCompatTextView montlyCostTxt;

  @NonNull
  public final AppCompatTextView montlySilverPckTxt;

  @NonNull
  public final AppCompatTextView montlyTxt;

  @NonNull
  public final AppCompatTextView montlyUnlimtedChartTxt;

  @NonNull
  public final ProgressBar pbloader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView restorePurchase;

  @NonNull
  public final AppCompatTextView tvFeatureTitle;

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

  @NonNull
  public final AppCompatTextView tvPriceValidLifetime;

  @NonNull
  public final AppCompatTextView tvPriceValidMonthly;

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
   * Field names follow their IDs: snake_case IDs become camelCase (lay_gold_pack becomes
   * layGoldPack), while camelCase IDs such as tvSilverPlusPackount keep their spelling exactly. A
   * field and its lookup in bind must use the same ID.
   */
  @NonNull
  public final AppCompatTextView tvSilverPlusPackount;

  @NonNull
  public final AppCompatTextView tvUnlimtedChartLifetime;

  @NonNull
  public final AppCompatTextView tvYearly;

  @NonNull
  public final AppCompatTextView txtBuyNowLifetime;

  @NonNull
  public final AppCompatTextView txtBuyNowMonthly;

  @NonNull
  public final AppCompatTextView txtBuyNowYearly;

  @NonNull
  public final LinearLayoutCompat yearlyContainer;

  @NonNull
  public final AppCompatTextView yearlyCostTxt;

  @NonNull
  public final AppCompatTextView yearlySilverPackTxt;

  @NonNull
  public final AppCompatTextView yearlyUnlimtedChart;

  /**
   * Parameter order must match the argument order in bind's single constructor call. Many
   * neighbouring parameters share the type AppCompatTextView, so swapping two of them would still
   * compile but bind the views to the wrong fields.
   */
  private InappShopBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat addCurrentPackContainer,
      @NonNull LinearLayoutCompat layGoldPack, @NonNull LinearLayoutCompat layPlatinumPack,
      @NonNull LinearLayoutCompat layPlatinumPlusPack, @NonNull LinearLayoutCompat laySilverPack,
      @NonNull LinearLayoutCompat laySilverPlusPack, @NonNull LinearLayoutCompat lifetimeContainer,
      @NonNull AppCompatTextView lifetimeCostText, @NonNull LinearLayoutCompat montlyContainer,
      @NonNull AppCompatTextView montlyCostTxt, @NonNull AppCompatTextView montlySilverPckTxt,
      @NonNull AppCompatTextView montlyTxt, @NonNull AppCompatTextView montlyUnlimtedChartTxt,
      @NonNull ProgressBar pbloader, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView restorePurchase, @NonNull AppCompatTextView tvFeatureTitle,
      @NonNull AppCompatTextView tvGoldPack, @NonNull AppCompatTextView tvGoldPackCount,
      @NonNull AppCompatTextView tvLifetime, @NonNull AppCompatTextView tvMembership,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvPlantinumPack,
      @NonNull AppCompatTextView tvPlatinumPackCount, @NonNull AppCompatTextView tvPlatinumPlus,
      @NonNull AppCompatTextView tvPlatinumPlusPackCount,
      @NonNull AppCompatTextView tvPriceValidLifetime,
      @NonNull AppCompatTextView tvPriceValidMonthly, @NonNull AppCompatTextView tvPriceValidYearly,
      @NonNull AppCompatTextView tvSearch, @NonNull AppCompatTextView tvSilverPack,
      @NonNull AppCompatTextView tvSilverPackCount, @NonNull AppCompatTextView tvSilverPlus,
      @NonNull AppCompatTextView tvSilverPlusPackount,
      @NonNull AppCompatTextView tvUnlimtedChartLifetime, @NonNull AppCompatTextView tvYearly,
      @NonNull AppCompatTextView txtBuyNowLifetime, @NonNull AppCompatTextView txtBuyNowMonthly,
      @NonNull AppCompatTextView txtBuyNowYearly, @NonNull LinearLayoutCompat yearlyContainer,
      @NonNull AppCompatTextView yearlyCostTxt, @NonNull AppCompatTextView yearlySilverPackTxt,
      @NonNull AppCompatTextView yearlyUnlimtedChart) {
    // No null checks are made here; non-null values rest on bind having checked each lookup before
    // calling.
    this.rootView = rootView;
    this.addCurrentPackContainer = addCurrentPackContainer;
    this.layGoldPack = layGoldPack;
    this.layPlatinumPack = layPlatinumPack;
    this.layPlatinumPlusPack = layPlatinumPlusPack;
    this.laySilverPack = laySilverPack;
    this.laySilverPlusPack = laySilverPlusPack;
    this.lifetimeContainer = lifetimeContainer;
    this.lifetimeCostText = lifetimeCostText;
    this.montlyContainer = montlyContainer;
    this.montlyCostTxt = montlyCostTxt;
    this.montlySilverPckTxt = montlySilverPckTxt;
    this.montlyTxt = montlyTxt;
    this.montlyUnlimtedChartTxt = montlyUnlimtedChartTxt;
    this.pbloader = pbloader;
    this.recyclerView = recyclerView;
    this.restorePurchase = restorePurchase;
    this.tvFeatureTitle = tvFeatureTitle;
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
    this.tvPriceValidYearly = tvPriceValidYearly;
    this.tvSearch = tvSearch;
    this.tvSilverPack = tvSilverPack;
    this.tvSilverPackCount = tvSilverPackCount;
    this.tvSilverPlus = tvSilverPlus;
    this.tvSilverPlusPackount = tvSilverPlusPackount;
    this.tvUnlimtedChartLifetime = tvUnlimtedChartLifetime;
    this.tvYearly = tvYearly;
    this.txtBuyNowLifetime = txtBuyNowLifetime;
    this.txtBuyNowMonthly = txtBuyNowMonthly;
    this.txtBuyNowYearly = txtBuyNowYearly;
    this.yearlyContainer = yearlyContainer;
    this.yearlyCostTxt = yearlyCostTxt;
    this.yearlySilverPackTxt = yearlySilverPackTxt;
    this.yearlyUnlimtedChart = yearlyUnlimtedChart;
  }

  /**
   * Returns the same object that bind received, already cast to NestedScrollView. This is the view
   * to add to a window or parent container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated with no container to resolve its
   * root layout params against. The view stays detached until the caller adds it.
   */
  @NonNull
  public static InappShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so there is one inflate path to change.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. This makes the inflater
    // return the layout's own root rather than the parent, while a non-null parent still supplies
    // layout params. Attaching is then done by hand below, so bind receives the layout root.
    View root = inflater.inflate(R.layout.inapp_shop, parent, false);
    // Passing true requires a non-null parent, because parent is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these IDs, not only one produced by inflate. However,
   * rootView itself must be a NestedScrollView, because of the cast when the binding is built.
   */
  @NonNull
  public static InappShopBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed. The code after the block turns that ID into a resource name for the message.
    int id;
    // The labeled block gives every failed lookup a single exit. Each null check breaks out to the
    // throw below, while success returns from inside, so the code after the block runs only on
    // failure. The later local String missingId reuses this name without conflict, because Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups run in a fixed order, so when several IDs are absent the exception names only the
      // first one checked. For example, if both lay_gold_pack and tv_yearly are missing, the
      // message cites lay_gold_pack.
      id = R.id.add_current_pack_container;
      // findChildViewById infers its return type from the variable. A view of another class under
      // this ID therefore fails with a ClassCastException at this assignment, not with a null.
      LinearLayoutCompat addCurrentPackContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCurrentPackContainer == null) {
        break missingId;
      }

      id = R.id.lay_gold_pack;
      LinearLayoutCompat layGoldPack = ViewBindings.findChildViewById(rootView, id);
      if (layGoldPack == null) {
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
      LinearLayoutCompat lifetimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeContainer == null) {
        break missingId;
      }

      id = R.id.lifetime_cost_text;
      AppCompatTextView lifetimeCostText = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeCostText == null) {
        break missingId;
      }

      // Every ID spelled montly or unlimted must match the layout exactly as written; correcting
      // the spelling in only one place makes this lookup fail.
      id = R.id.montly_container;
      LinearLayoutCompat montlyContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The loader must exist in the layout even if it starts hidden. Lookups depend on presence,
      // not visibility, so a GONE view is still found.
      id = R.id.pbloader;
      ProgressBar pbloader = ViewBindings.findChildViewById(rootView, id);
      if (pbloader == null) {
        break missingId;
      }

      // Only finds the list; no adapter or layout manager is set here, so both are left to the
      // caller.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.restorePurchase;
      AppCompatTextView restorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchase == null) {
        break missingId;
      }

      id = R.id.tvFeatureTitle;
      AppCompatTextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      id = R.id.tv_gold_pack;
      AppCompatTextView tvGoldPack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPack == null) {
        break missingId;
      }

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

      id = R.id.tv_price_valid_yearly;
      AppCompatTextView tvPriceValidYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValidYearly == null) {
        break missingId;
      }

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

      id = R.id.txt_buy_now_yearly;
      AppCompatTextView txtBuyNowYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNowYearly == null) {
        break missingId;
      }

      id = R.id.yearly_container;
      LinearLayoutCompat yearlyContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.yearly_unlimted_chart;
      AppCompatTextView yearlyUnlimtedChart = ViewBindings.findChildViewById(rootView, id);
      if (yearlyUnlimtedChart == null) {
        // This is the last check. Reaching the return below means all forty-three child lookups
        // succeeded.
        break missingId;
      }

      // The cast is checked only at runtime. A root that isn't a NestedScrollView throws
      // ClassCastException, but only after every child lookup has passed.
      return new InappShopBinding((NestedScrollView) rootView, addCurrentPackContainer, layGoldPack,
          layPlatinumPack, layPlatinumPlusPack, laySilverPack, laySilverPlusPack,
          lifetimeContainer, lifetimeCostText, montlyContainer, montlyCostTxt, montlySilverPckTxt,
          montlyTxt, montlyUnlimtedChartTxt, pbloader, recyclerView, restorePurchase, tvFeatureTitle,
          tvGoldPack, tvGoldPackCount, tvLifetime, tvMembership, tvPageTitle, tvPlantinumPack,
          tvPlatinumPackCount, tvPlatinumPlus, tvPlatinumPlusPackCount, tvPriceValidLifetime,
          tvPriceValidMonthly, tvPriceValidYearly, tvSearch, tvSilverPack, tvSilverPackCount,
          tvSilverPlus, tvSilverPlusPackount, tvUnlimtedChartLifetime, tvYearly, txtBuyNowLifetime,
          txtBuyNowMonthly, txtBuyNowYearly, yearlyContainer, yearlyCostTxt, yearlySilverPackTxt,
          yearlyUnlimtedChart);
    }
    // getResourceName turns the int ID back into its full package:type/entry name, for example one
    // ending in id/lay_gold_pack. If the ID were not a known resource, this call would itself
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
