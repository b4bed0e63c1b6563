/*
 * Wraps one inflated subscription screen layout and gives typed, non-null access to each view in
 * it that has an id. A caller either calls inflate, which inflates the layout resource and hands
 * the root to bind, or calls bind directly on a view tree it already has. bind looks up every
 * expected child by id in a fixed order and stops at the first one it cannot find, throwing with
 * that id's resource name. Only when every lookup succeeds does it call the private constructor,
 * which stores each view in a final field. The instance holds no other state, and its fields never
 * change after construction.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Holds final references to the root and to each named child view, so code using the screen can
 * reach a view as a field instead of calling findViewById each time. Each reference is fixed once
 * bind returns.
 */
public final class ActivitySubscriptionNewUpdatedBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed-in root to NestedScrollView, so
   * the layout's top element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RelativeLayout foreverSubHolder;

  @NonNull
  public final HorizontalScrollView horizontalView;

  @NonNull
  public final AppCompatImageView imgViewPlans;

  @NonNull
  public final LinearLayoutCompat llAllAccessMonthly;

  /**
   * Typed as RelativeLayout despite the ll prefix its name shares with the LinearLayoutCompat
   * fields; code using this field must treat it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llAllAccessYearly;

  @NonNull
  public final LinearLayoutCompat llEssentialAccess;

  @NonNull
  public final LinearLayoutCompat llEssentialPrice;

  @NonNull
  public final LinearLayoutCompat llGoldPack;

  @NonNull
  public final LinearLayoutCompat llPlatinumPack;

  @NonNull
  public final LinearLayoutCompat llPlatinumPlusPack;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final LinearLayoutCompat llPriceLifetime;

  @NonNull
  public final LinearLayoutCompat llPriceMonthly;

  @NonNull
  public final LinearLayoutCompat llPriceYearly;

  @NonNull
  public final LinearLayoutCompat llSilverPack;

  @NonNull
  public final LinearLayoutCompat llSilverPlusPack;

  @NonNull
  public final LinearLayoutCompat llViewPlans;

  @NonNull
  public final RelativeLayout montlyAllAccess;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * looking up a child id.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The only RecyclerView in the binding; its adapter and layout manager are not set here and must
   * come from the code using this binding.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final RelativeLayout rlEssentialAccessYearly;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvAllaccess;

  @NonNull
  public final AppCompatTextView tvAnd;

  @NonNull
  public final AppCompatTextView tvBestdeal;

  @NonNull
  public final AppCompatTextView tvLifetime;

  @NonNull
  public final AppCompatTextView tvMonthly;

  @NonNull
  public final AppCompatTextView tvPerMonth;

  @NonNull
  public final AppCompatTextView tvPerYear;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvSlash;

  @NonNull
  public final AppCompatTextView tvSlashAllaccess;

  @NonNull
  public final AppCompatTextView tvSlashEssential;

  @NonNull
  public final AppCompatTextView tvSubsTitle;

  @NonNull
  public final AppCompatTextView tvSubscriptionDetails;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvYearly;

  @NonNull
  public final AppCompatTextView txtAllAccessDes;

  @NonNull
  public final AppCompatTextView txtAllAccessMonthlyCount;

  @NonNull
  public final AppCompatTextView txtAllAccessYearlyCount;

  @NonNull
  public final AppCompatTextView txtAllAccessYearlyDes;

  @NonNull
  public final AppCompatTextView txtBasicAccessMonthlyCount;

  @NonNull
  public final AppCompatTextView txtBasicAccessMonthlyDes;

  @NonNull
  public final AppCompatTextView txtBestDeal;

  @NonNull
  public final AppCompatTextView txtEssentialAccessYearly;

  @NonNull
  public final AppCompatTextView txtEssentialBestValue;

  @NonNull
  public final AppCompatTextView txtEssentialPrice;

  @NonNull
  public final AppCompatTextView txtEssentialYearlyCount;

  @NonNull
  public final AppCompatTextView txtEssentialYearlyDes;

  @NonNull
  public final AppCompatTextView txtGold;

  @NonNull
  public final AppCompatTextView txtGoldAddon;

  @NonNull
  public final AppCompatTextView txtLifeTime;

  @NonNull
  public final AppCompatTextView txtLifetimeCount;

  @NonNull
  public final AppCompatTextView txtLifetimeDes;

  @NonNull
  public final AppCompatTextView txtMonthly;

  @NonNull
  public final AppCompatTextView txtMonthlyAccess;

  @NonNull
  public final AppCompatTextView txtPlatinum;

  @NonNull
  public final AppCompatTextView txtPlatinumAddon;

  @NonNull
  public final AppCompatTextView txtPlatinumPlus;

  @NonNull
  public final AppCompatTextView txtPlatinumPlusAddon;

  @NonNull
  public final AppCompatTextView txtSilver;

  @NonNull
  public final AppCompatTextView txtSilverAddon;

  @NonNull
  public final AppCompatTextView txtSilverPlus;

  @NonNull
  public final AppCompatTextView txtSilverPlusAddon;

  @NonNull
  public final AppCompatTextView txtSubscriptionDes;

  @NonNull
  public final AppCompatTextView txtViewPlans;

  @NonNull
  public final AppCompatTextView txtYearly;

  @NonNull
  public final RelativeLayout yearlySubHolder;

  private ActivitySubscriptionNewUpdatedBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView close, @NonNull RelativeLayout foreverSubHolder,
      @NonNull HorizontalScrollView horizontalView, @NonNull AppCompatImageView imgViewPlans,
      @NonNull LinearLayoutCompat llAllAccessMonthly, @NonNull RelativeLayout llAllAccessYearly,
      @NonNull LinearLayoutCompat llEssentialAccess, @NonNull LinearLayoutCompat llEssentialPrice,
      @NonNull LinearLayoutCompat llGoldPack, @NonNull LinearLayoutCompat llPlatinumPack,
      @NonNull LinearLayoutCompat llPlatinumPlusPack, @NonNull LinearLayoutCompat llPrice,
      @NonNull LinearLayoutCompat llPriceLifetime, @NonNull LinearLayoutCompat llPriceMonthly,
      @NonNull LinearLayoutCompat llPriceYearly, @NonNull LinearLayoutCompat llSilverPack,
      @NonNull LinearLayoutCompat llSilverPlusPack, @NonNull LinearLayoutCompat llViewPlans,
      @NonNull RelativeLayout montlyAllAccess, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recylerView, @NonNull RelativeLayout rlEssentialAccessYearly,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvAllaccess,
      @NonNull AppCompatTextView tvAnd, @NonNull AppCompatTextView tvBestdeal,
      @NonNull AppCompatTextView tvLifetime, @NonNull AppCompatTextView tvMonthly,
      @NonNull AppCompatTextView tvPerMonth, @NonNull AppCompatTextView tvPerYear,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvSlash,
      @NonNull AppCompatTextView tvSlashAllaccess, @NonNull AppCompatTextView tvSlashEssential,
      @NonNull AppCompatTextView tvSubsTitle, @NonNull AppCompatTextView tvSubscriptionDetails,
      @NonNull AppCompatTextView tvTerms, @NonNull AppCompatTextView tvYearly,
      @NonNull AppCompatTextView txtAllAccessDes, @NonNull AppCompatTextView txtAllAccessMonthlyCount,
      @NonNull AppCompatTextView txtAllAccessYearlyCount,
      @NonNull AppCompatTextView txtAllAccessYearlyDes,
      @NonNull AppCompatTextView txtBasicAccessMonthlyCount,
      @NonNull AppCompatTextView txtBasicAccessMonthlyDes, @NonNull AppCompatTextView txtBestDeal,
      @NonNull AppCompatTextView txtEssentialAccessYearly,
      @NonNull AppCompatTextView txtEssentialBestValue, @NonNull AppCompatTextView txtEssentialPrice,
      @NonNull AppCompatTextView txtEssentialYearlyCount,
      @NonNull AppCompatTextView txtEssentialYearlyDes, @NonNull AppCompatTextView txtGold,
      @NonNull AppCompatTextView txtGoldAddon, @NonNull AppCompatTextView txtLifeTime,
      @NonNull AppCompatTextView txtLifetimeCount, @NonNull AppCompatTextView txtLifetimeDes,
      @NonNull AppCompatTextView txtMonthly, @NonNull AppCompatTextView txtMonthlyAccess,
      @NonNull AppCompatTextView txtPlatinum, @NonNull AppCompatTextView txtPlatinumAddon,
      @NonNull AppCompatTextView txtPlatinumPlus, @NonNull AppCompatTextView txtPlatinumPlusAddon,
      @NonNull AppCompatTextView txtSilver, @NonNull AppCompatTextView txtSilverAddon,
      @NonNull AppCompatTextView txtSilverPlus, @NonNull AppCompatTextView txtSilverPlusAddon,
      @NonNull AppCompatTextView txtSubscriptionDes, @NonNull AppCompatTextView txtViewPlans,
      @NonNull AppCompatTextView txtYearly, @NonNull RelativeLayout yearlySubHolder) {
    // Plain assignments with no checks or copies; each field refers to the same view object that
    // bind found in the tree.
    this.rootView = rootView;
    this.close = close;
    this.foreverSubHolder = foreverSubHolder;
    this.horizontalView = horizontalView;
    this.imgViewPlans = imgViewPlans;
    this.llAllAccessMonthly = llAllAccessMonthly;
    this.llAllAccessYearly = llAllAccessYearly;
    this.llEssentialAccess = llEssentialAccess;
    this.llEssentialPrice = llEssentialPrice;
    this.llGoldPack = llGoldPack;
    this.llPlatinumPack = llPlatinumPack;
    this.llPlatinumPlusPack = llPlatinumPlusPack;
    this.llPrice = llPrice;
    this.llPriceLifetime = llPriceLifetime;
    this.llPriceMonthly = llPriceMonthly;
    this.llPriceYearly = llPriceYearly;
    this.llSilverPack = llSilverPack;
    this.llSilverPlusPack = llSilverPlusPack;
    this.llViewPlans = llViewPlans;
    this.montlyAllAccess = montlyAllAccess;
    // Stores the same reference as rootView on the line above, so nestedScroll and getRoot()
    // return the same view.
    this.nestedScroll = nestedScroll;
    this.recylerView = recylerView;
    this.rlEssentialAccessYearly = rlEssentialAccessYearly;
    this.tvAgree = tvAgree;
    this.tvAllaccess = tvAllaccess;
    this.tvAnd = tvAnd;
    this.tvBestdeal = tvBestdeal;
    this.tvLifetime = tvLifetime;
    this.tvMonthly = tvMonthly;
    this.tvPerMonth = tvPerMonth;
    this.tvPerYear = tvPerYear;
    this.tvPrivacy = tvPrivacy;
    this.tvSlash = tvSlash;
    this.tvSlashAllaccess = tvSlashAllaccess;
    this.tvSlashEssential = tvSlashEssential;
    this.tvSubsTitle = tvSubsTitle;
    this.tvSubscriptionDetails = tvSubscriptionDetails;
    this.tvTerms = tvTerms;
    this.tvYearly = tvYearly;
    this.txtAllAccessDes = txtAllAccessDes;
    this.txtAllAccessMonthlyCount = txtAllAccessMonthlyCount;
    this.txtAllAccessYearlyCount = txtAllAccessYearlyCount;
    this.txtAllAccessYearlyDes = txtAllAccessYearlyDes;
    this.txtBasicAccessMonthlyCount = txtBasicAccessMonthlyCount;
    this.txtBasicAccessMonthlyDes = txtBasicAccessMonthlyDes;
    this.txtBestDeal = txtBestDeal;
    this.txtEssentialAccessYearly = txtEssentialAccessYearly;
    this.txtEssentialBestValue = txtEssentialBestValue;
    this.txtEssentialPrice = txtEssentialPrice;
    this.txtEssentialYearlyCount = txtEssentialYearlyCount;
    this.txtEssentialYearlyDes = txtEssentialYearlyDes;
    this.txtGold = txtGold;
    this.txtGoldAddon = txtGoldAddon;
    this.txtLifeTime = txtLifeTime;
    this.txtLifetimeCount = txtLifetimeCount;
    this.txtLifetimeDes = txtLifetimeDes;
    this.txtMonthly = txtMonthly;
    this.txtMonthlyAccess = txtMonthlyAccess;
    this.txtPlatinum = txtPlatinum;
    this.txtPlatinumAddon = txtPlatinumAddon;
    this.txtPlatinumPlus = txtPlatinumPlus;
    this.txtPlatinumPlusAddon = txtPlatinumPlusAddon;
    this.txtSilver = txtSilver;
    this.txtSilverAddon = txtSilverAddon;
    this.txtSilverPlus = txtSilverPlus;
    this.txtSilverPlusAddon = txtSilverPlusAddon;
    this.txtSubscriptionDes = txtSubscriptionDes;
    this.txtViewPlans = txtViewPlans;
    this.txtYearly = txtYearly;
    this.yearlySubHolder = yearlySubHolder;
  }

  /**
   * Satisfies the ViewBinding contract and returns the narrower NestedScrollView type, so callers
   * can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored root as it is; the binding does not attach it to any parent itself.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the returned root has no parent yet
   * and its layout params come from no container.
   */
  @NonNull
  public static ActivitySubscriptionNewUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false takes the path in the three-argument
    // overload that skips addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the code calls parent.addView on it.
   */
  @NonNull
  public static ActivitySubscriptionNewUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when the caller asked to attach. The parent is still
    // passed so the inflater can build layout params suited to that container, and the attach step
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_subscription_new_updated, parent, false);
    // Adding the root here, rather than letting the inflater attach it, keeps root pointing at the
    // inflated layout's own top view. That view is what bind needs to cast to NestedScrollView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id surfaces from bind as a NullPointerException. If attachToParent was
    // true, this happens after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree, such as one inflated elsewhere or set as an
   * activity's content view. rootView must be the layout's top view and a NestedScrollView, and
   * must contain a view under each id requested below.
   */
  @NonNull
  public static ActivitySubscriptionNewUpdatedBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a failed lookup it still holds the id that returned null.
    // The code after the labeled block uses it to name that view in the error.
    int id;
    // Labeled block used as a structured goto. Each break missingId skips the rest of the lookups
    // and the return, and goes straight to the throw below, so a partly found set of views is
    // never turned into a binding.
    missingId: {
      // Lookups run in a fixed order. For example, if close and forever_sub_holder are found but
      // horizontal_view is missing, the block exits with id equal to R.id.horizontal_view, and the
      // views already found are discarded.
      id = R.id.close;
      // findChildViewById is generic in its return type, so the declared local type sets the
      // expected view class. A view of a different class under this id fails with a
      // ClassCastException, not with the missing-view error.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView; leaving the block here
      // records this id as the one to report.
      if (close == null) {
        break missingId;
      }

      id = R.id.forever_sub_holder;
      RelativeLayout foreverSubHolder = ViewBindings.findChildViewById(rootView, id);
      if (foreverSubHolder == null) {
        break missingId;
      }

      id = R.id.horizontal_view;
      HorizontalScrollView horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.imgViewPlans;
      AppCompatImageView imgViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPlans == null) {
        break missingId;
      }

      id = R.id.llAllAccessMonthly;
      LinearLayoutCompat llAllAccessMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llAllAccessMonthly == null) {
        break missingId;
      }

      // Expected to be a RelativeLayout even though the ll prefix is shared with
      // LinearLayoutCompat lookups nearby; changing the view type in the layout requires changing
      // this local and the field type together.
      id = R.id.llAllAccessYearly;
      RelativeLayout llAllAccessYearly = ViewBindings.findChildViewById(rootView, id);
      if (llAllAccessYearly == null) {
        break missingId;
      }

      id = R.id.llEssentialAccess;
      LinearLayoutCompat llEssentialAccess = ViewBindings.findChildViewById(rootView, id);
      if (llEssentialAccess == null) {
        break missingId;
      }

      id = R.id.llEssentialPrice;
      LinearLayoutCompat llEssentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (llEssentialPrice == null) {
        break missingId;
      }

      id = R.id.llGoldPack;
      LinearLayoutCompat llGoldPack = ViewBindings.findChildViewById(rootView, id);
      if (llGoldPack == null) {
        break missingId;
      }

      id = R.id.llPlatinumPack;
      LinearLayoutCompat llPlatinumPack = ViewBindings.findChildViewById(rootView, id);
      if (llPlatinumPack == null) {
        break missingId;
      }

      id = R.id.llPlatinumPlusPack;
      LinearLayoutCompat llPlatinumPlusPack = ViewBindings.findChildViewById(rootView, id);
      if (llPlatinumPlusPack == null) {
        break missingId;
      }

      // The resource id uses underscores (ll_price) while the field is camel case (llPrice);
      // renaming the id in the layout changes the R.id constant used here.
      id = R.id.ll_price;
      LinearLayoutCompat llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_lifetime;
      LinearLayoutCompat llPriceLifetime = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLifetime == null) {
        break missingId;
      }

      id = R.id.ll_price_monthly;
      LinearLayoutCompat llPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llPriceMonthly == null) {
        break missingId;
      }

      id = R.id.ll_price_yearly;
      LinearLayoutCompat llPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (llPriceYearly == null) {
        break missingId;
      }

      id = R.id.llSilverPack;
      LinearLayoutCompat llSilverPack = ViewBindings.findChildViewById(rootView, id);
      if (llSilverPack == null) {
        break missingId;
      }

      id = R.id.llSilverPlusPack;
      LinearLayoutCompat llSilverPlusPack = ViewBindings.findChildViewById(rootView, id);
      if (llSilverPlusPack == null) {
        break missingId;
      }

      id = R.id.llViewPlans;
      LinearLayoutCompat llViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (llViewPlans == null) {
        break missingId;
      }

      // The id and the field both keep the spelling montly; renaming one without the other breaks
      // this lookup.
      id = R.id.montly_all_access;
      RelativeLayout montlyAllAccess = ViewBindings.findChildViewById(rootView, id);
      if (montlyAllAccess == null) {
        break missingId;
      }

      // Not a lookup, so id is not updated and no null check applies. A root that is not a
      // NestedScrollView throws ClassCastException here, before the remaining lookups run.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      // Done after the root cast, so a missing recylerView is reported with its own id and not
      // with the id of montly_all_access, which the earlier lookup set.
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.rlEssentialAccessYearly;
      RelativeLayout rlEssentialAccessYearly = ViewBindings.findChildViewById(rootView, id);
      if (rlEssentialAccessYearly == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_allaccess;
      AppCompatTextView tvAllaccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAllaccess == null) {
        break missingId;
      }

      id = R.id.tv_and;
      AppCompatTextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_bestdeal;
      AppCompatTextView tvBestdeal = ViewBindings.findChildViewById(rootView, id);
      if (tvBestdeal == null) {
        break missingId;
      }

      id = R.id.tv_lifetime;
      AppCompatTextView tvLifetime = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetime == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      AppCompatTextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_per_month;
      AppCompatTextView tvPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonth == null) {
        break missingId;
      }

      id = R.id.tv_per_year;
      AppCompatTextView tvPerYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPerYear == null) {
        break missingId;
      }

      // This id is camel case (tvPrivacy) while most tv ids nearby use underscores; each field
      // maps to whatever spelling the R.id constant has.
      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_slash;
      AppCompatTextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.tv_slash_allaccess;
      AppCompatTextView tvSlashAllaccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSlashAllaccess == null) {
        break missingId;
      }

      id = R.id.tv_slash_essential;
      AppCompatTextView tvSlashEssential = ViewBindings.findChildViewById(rootView, id);
      if (tvSlashEssential == null) {
        break missingId;
      }

      id = R.id.tv_subs_title;
      AppCompatTextView tvSubsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_details;
      AppCompatTextView tvSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // tv_yearly and txtYearly, a later lookup, are separate ids with separate fields; both must
      // exist in the layout for bind to succeed.
      id = R.id.tv_yearly;
      AppCompatTextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.txtAllAccessDes;
      AppCompatTextView txtAllAccessDes = ViewBindings.findChildViewById(rootView, id);
      if (txtAllAccessDes == null) {
        break missingId;
      }

      id = R.id.txtAllAccessMonthlyCount;
      AppCompatTextView txtAllAccessMonthlyCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAllAccessMonthlyCount == null) {
        break missingId;
      }

      id = R.id.txtAllAccessYearlyCount;
      AppCompatTextView txtAllAccessYearlyCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAllAccessYearlyCount == null) {
        break missingId;
      }

      id = R.id.txtAllAccessYearlyDes;
      AppCompatTextView txtAllAccessYearlyDes = ViewBindings.findChildViewById(rootView, id);
      if (txtAllAccessYearlyDes == null) {
        break missingId;
      }

      id = R.id.txtBasicAccessMonthlyCount;
      AppCompatTextView txtBasicAccessMonthlyCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBasicAccessMonthlyCount == null) {
        break missingId;
      }

      id = R.id.txtBasicAccessMonthlyDes;
      AppCompatTextView txtBasicAccessMonthlyDes = ViewBindings.findChildViewById(rootView, id);
      if (txtBasicAccessMonthlyDes == null) {
        break missingId;
      }

      id = R.id.txtBestDeal;
      AppCompatTextView txtBestDeal = ViewBindings.findChildViewById(rootView, id);
      if (txtBestDeal == null) {
        break missingId;
      }

      id = R.id.txtEssentialAccessYearly;
      AppCompatTextView txtEssentialAccessYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtEssentialAccessYearly == null) {
        break missingId;
      }

      id = R.id.txtEssentialBestValue;
      AppCompatTextView txtEssentialBestValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEssentialBestValue == null) {
        break missingId;
      }

      id = R.id.txtEssentialPrice;
      AppCompatTextView txtEssentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtEssentialPrice == null) {
        break missingId;
      }

      id = R.id.txtEssentialYearlyCount;
      AppCompatTextView txtEssentialYearlyCount = ViewBindings.findChildViewById(rootView, id);
      if (txtEssentialYearlyCount == null) {
        break missingId;
      }

      id = R.id.txtEssentialYearlyDes;
      AppCompatTextView txtEssentialYearlyDes = ViewBindings.findChildViewById(rootView, id);
      if (txtEssentialYearlyDes == null) {
        break missingId;
      }

      id = R.id.txtGold;
      AppCompatTextView txtGold = ViewBindings.findChildViewById(rootView, id);
      if (txtGold == null) {
        break missingId;
      }

      id = R.id.txtGoldAddon;
      AppCompatTextView txtGoldAddon = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldAddon == null) {
        break missingId;
      }

      // txtLifeTime and txtLifetimeCount differ in the case of the T, and each is looked up under
      // its own id; they are not the same view.
      id = R.id.txtLifeTime;
      AppCompatTextView txtLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTime == null) {
        break missingId;
      }

      id = R.id.txtLifetimeCount;
      AppCompatTextView txtLifetimeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetimeCount == null) {
        break missingId;
      }

      id = R.id.txtLifetimeDes;
      AppCompatTextView txtLifetimeDes = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetimeDes == null) {
        break missingId;
      }

      id = R.id.txtMonthly;
      AppCompatTextView txtMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly == null) {
        break missingId;
      }

      id = R.id.txtMonthlyAccess;
      AppCompatTextView txtMonthlyAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyAccess == null) {
        break missingId;
      }

      id = R.id.txtPlatinum;
      AppCompatTextView txtPlatinum = ViewBindings.findChildViewById(rootView, id);
      if (txtPlatinum == null) {
        break missingId;
      }

      id = R.id.txtPlatinumAddon;
      AppCompatTextView txtPlatinumAddon = ViewBindings.findChildViewById(rootView, id);
      if (txtPlatinumAddon == null) {
        break missingId;
      }

      id = R.id.txtPlatinumPlus;
      AppCompatTextView txtPlatinumPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPlatinumPlus == null) {
        break missingId;
      }

      id = R.id.txtPlatinumPlusAddon;
      AppCompatTextView txtPlatinumPlusAddon = ViewBindings.findChildViewById(rootView, id);
      if (txtPlatinumPlusAddon == null) {
        break missingId;
      }

      id = R.id.txtSilver;
      AppCompatTextView txtSilver = ViewBindings.findChildViewById(rootView, id);
      if (txtSilver == null) {
        break missingId;
      }

      id = R.id.txtSilverAddon;
      AppCompatTextView txtSilverAddon = ViewBindings.findChildViewById(rootView, id);
      if (txtSilverAddon == null) {
        break missingId;
      }

      id = R.id.txtSilverPlus;
      AppCompatTextView txtSilverPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtSilverPlus == null) {
        break missingId;
      }

      id = R.id.txtSilverPlusAddon;
      AppCompatTextView txtSilverPlusAddon = ViewBindings.findChildViewById(rootView, id);
      if (txtSilverPlusAddon == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionDes;
      AppCompatTextView txtSubscriptionDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionDes == null) {
        break missingId;
      }

      id = R.id.txtViewPlans;
      AppCompatTextView txtViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPlans == null) {
        break missingId;
      }

      id = R.id.txtYearly;
      AppCompatTextView txtYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all the child lookups in this block returned
      // non-null.
      id = R.id.yearly_sub_holder;
      RelativeLayout yearlySubHolder = ViewBindings.findChildViewById(rootView, id);
      if (yearlySubHolder == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor's parameter order exactly. Many of
      // them are AppCompatTextView, so swapping two of them would still compile but would bind
      // each field to the other's view. rootView is cast again here for the first parameter;
      // nestedScroll holds the same object.
      return new ActivitySubscriptionNewUpdatedBinding((NestedScrollView) rootView, close,
          foreverSubHolder, horizontalView, imgViewPlans, llAllAccessMonthly, llAllAccessYearly,
          llEssentialAccess, llEssentialPrice, llGoldPack, llPlatinumPack, llPlatinumPlusPack,
          llPrice, llPriceLifetime, llPriceMonthly, llPriceYearly, llSilverPack, llSilverPlusPack,
          llViewPlans, montlyAllAccess, nestedScroll, recylerView, rlEssentialAccessYearly, tvAgree,
          tvAllaccess, tvAnd, tvBestdeal, tvLifetime, tvMonthly, tvPerMonth, tvPerYear, tvPrivacy,
          tvSlash, tvSlashAllaccess, tvSlashEssential, tvSubsTitle, tvSubscriptionDetails, tvTerms,
          tvYearly, txtAllAccessDes, txtAllAccessMonthlyCount, txtAllAccessYearlyCount,
          txtAllAccessYearlyDes, txtBasicAccessMonthlyCount, txtBasicAccessMonthlyDes,
          txtBestDeal, txtEssentialAccessYearly, txtEssentialBestValue, txtEssentialPrice,
          txtEssentialYearlyCount, txtEssentialYearlyDes, txtGold, txtGoldAddon, txtLifeTime,
          txtLifetimeCount, txtLifetimeDes, txtMonthly, txtMonthlyAccess, txtPlatinum,
          txtPlatinumAddon, txtPlatinumPlus, txtPlatinumPlusAddon, txtSilver, txtSilverAddon,
          txtSilverPlus, txtSilverPlusAddon, txtSubscriptionDes, txtViewPlans, txtYearly,
          yearlySubHolder);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // full qualified name of that id, and throws Resources.NotFoundException itself if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException naming the missing view, for example the full
    // name of horizontal_view if that lookup was the first to fail. No binding is returned, so
    // callers never see a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
