/*
 * Binds the views of the activity_subscription_updated layout to typed fields so callers can reach
 * them without calling findViewById themselves. Callers get an instance from inflate, which builds
 * the layout and then calls bind, or from bind on a view tree they already have. bind looks up
 * every required child ID and either builds the object or throws before any field is set. The root
 * must be a NestedScrollView, which getRoot returns for use as the activity's content view. The
 * object holds only final references fixed at construction.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has all of
 * its child fields resolved.
 */
public final class ActivitySubscriptionUpdatedBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the passed root to that type. If the layout's
   * root tag changes, that cast throws ClassCastException at bind time.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up by R.id.close; like every public field below, it is non-null once an instance
   * exists, since bind refuses to construct with any child missing.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RelativeLayout foreverSubHolder;

  @NonNull
  public final HorizontalScrollView horizontalView;

  /**
   * A plain LinearLayout, unlike the LinearLayoutCompat pack rows. The declared type must match
   * the tag in the XML, or the assignment inside bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llAllAccessYearly;

  @NonNull
  public final LinearLayout llEssentialAccessYearly;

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

  /**
   * The name follows the resource ID montly_all_access exactly as spelled. Renaming the ID in the
   * layout renames this field and breaks every caller that uses it.
   */
  @NonNull
  public final RelativeLayout montlyAllAccess;

  @NonNull
  public final RelativeLayout montlySubHolder;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvAllaccess;

  @NonNull
  public final AppCompatTextView tvAllpacksIncluded;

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
  public final AppCompatTextView tvSubsTitle;

  @NonNull
  public final AppCompatTextView tvSubscriptionDetails;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvUnlimtedChartMonthly;

  @NonNull
  public final AppCompatTextView tvYearly;

  /**
   * Declared as TextView rather than AppCompatTextView, matching its layout tag;
   * txtEssentialAccessYearly below is the same.
   */
  @NonNull
  public final TextView txtAllAccessYearly;

  @NonNull
  public final TextView txtEssentialAccessYearly;

  @NonNull
  public final AppCompatTextView txtGold;

  @NonNull
  public final AppCompatTextView txtGoldAddon;

  @NonNull
  public final AppCompatTextView txtLifeTime;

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
  public final AppCompatTextView txtYearly;

  @NonNull
  public final RelativeLayout yearlySubHolder;

  /**
   * Parameters follow field order, and bind passes its locals in that same order. Many of them
   * share the type AppCompatTextView, so swapping two arguments still compiles but wires a field
   * to the wrong view.
   */
  private ActivitySubscriptionUpdatedBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView close, @NonNull RelativeLayout foreverSubHolder,
      @NonNull HorizontalScrollView horizontalView, @NonNull LinearLayout llAllAccessYearly,
      @NonNull LinearLayout llEssentialAccessYearly, @NonNull LinearLayoutCompat llGoldPack,
      @NonNull LinearLayoutCompat llPlatinumPack, @NonNull LinearLayoutCompat llPlatinumPlusPack,
      @NonNull LinearLayoutCompat llPrice, @NonNull LinearLayoutCompat llPriceLifetime,
      @NonNull LinearLayoutCompat llPriceMonthly, @NonNull LinearLayoutCompat llPriceYearly,
      @NonNull LinearLayoutCompat llSilverPack, @NonNull LinearLayoutCompat llSilverPlusPack,
      @NonNull RelativeLayout montlyAllAccess, @NonNull RelativeLayout montlySubHolder,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvAllaccess,
      @NonNull AppCompatTextView tvAllpacksIncluded, @NonNull AppCompatTextView tvAnd,
      @NonNull AppCompatTextView tvBestdeal, @NonNull AppCompatTextView tvLifetime,
      @NonNull AppCompatTextView tvMonthly, @NonNull AppCompatTextView tvPerMonth,
      @NonNull AppCompatTextView tvPerYear, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatTextView tvSlash, @NonNull AppCompatTextView tvSlashAllaccess,
      @NonNull AppCompatTextView tvSubsTitle, @NonNull AppCompatTextView tvSubscriptionDetails,
      @NonNull AppCompatTextView tvTerms, @NonNull AppCompatTextView tvUnlimtedChartMonthly,
      @NonNull AppCompatTextView tvYearly, @NonNull TextView txtAllAccessYearly,
      @NonNull TextView txtEssentialAccessYearly, @NonNull AppCompatTextView txtGold,
      @NonNull AppCompatTextView txtGoldAddon, @NonNull AppCompatTextView txtLifeTime,
      @NonNull AppCompatTextView txtMonthly, @NonNull AppCompatTextView txtMonthlyAccess,
      @NonNull AppCompatTextView txtPlatinum, @NonNull AppCompatTextView txtPlatinumAddon,
      @NonNull AppCompatTextView txtPlatinumPlus, @NonNull AppCompatTextView txtPlatinumPlusAddon,
      @NonNull AppCompatTextView txtSilver, @NonNull AppCompatTextView txtSilverAddon,
      @NonNull AppCompatTextView txtSilverPlus, @NonNull AppCompatTextView txtSilverPlusAddon,
      @NonNull AppCompatTextView txtYearly, @NonNull RelativeLayout yearlySubHolder) {
    // No null checks are made here. The non-null guarantee rests entirely on bind having already
    // checked each lookup.
    this.rootView = rootView;
    this.close = close;
    this.foreverSubHolder = foreverSubHolder;
    this.horizontalView = horizontalView;
    this.llAllAccessYearly = llAllAccessYearly;
    this.llEssentialAccessYearly = llEssentialAccessYearly;
    this.llGoldPack = llGoldPack;
    this.llPlatinumPack = llPlatinumPack;
    this.llPlatinumPlusPack = llPlatinumPlusPack;
    this.llPrice = llPrice;
    this.llPriceLifetime = llPriceLifetime;
    this.llPriceMonthly = llPriceMonthly;
    this.llPriceYearly = llPriceYearly;
    this.llSilverPack = llSilverPack;
    this.llSilverPlusPack = llSilverPlusPack;
    this.montlyAllAccess = montlyAllAccess;
    this.montlySubHolder = montlySubHolder;
    this.tvAgree = tvAgree;
    this.tvAllaccess = tvAllaccess;
    this.tvAllpacksIncluded = tvAllpacksIncluded;
    this.tvAnd = tvAnd;
    this.tvBestdeal = tvBestdeal;
    this.tvLifetime = tvLifetime;
    this.tvMonthly = tvMonthly;
    this.tvPerMonth = tvPerMonth;
    this.tvPerYear = tvPerYear;
    this.tvPrivacy = tvPrivacy;
    this.tvSlash = tvSlash;
    this.tvSlashAllaccess = tvSlashAllaccess;
    this.tvSubsTitle = tvSubsTitle;
    this.tvSubscriptionDetails = tvSubscriptionDetails;
    this.tvTerms = tvTerms;
    this.tvUnlimtedChartMonthly = tvUnlimtedChartMonthly;
    this.tvYearly = tvYearly;
    this.txtAllAccessYearly = txtAllAccessYearly;
    this.txtEssentialAccessYearly = txtEssentialAccessYearly;
    this.txtGold = txtGold;
    this.txtGoldAddon = txtGoldAddon;
    this.txtLifeTime = txtLifeTime;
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
    this.txtYearly = txtYearly;
    this.yearlySubHolder = yearlySubHolder;
  }

  /**
   * Returns the same scroll view that was given to bind, for use with setContentView or for adding
   * to a container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivitySubscriptionUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. When a parent
    // is given it still supplies the layout params, and the view is added by hand just below.
    // Passing attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_subscription_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that now
    // sit in the parent.
    return bind(root);
  }

  /**
   * Runs the lookups one after another inside the labelled block missingId. The first lookup that
   * returns null breaks out with id still holding the ID that failed, so only the first missing
   * view in this order is reported, not all of them.
   */
  @NonNull
  public static ActivitySubscriptionUpdatedBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failing ID can still be read after the break.
    int id;
    missingId: {
      // findChildViewById searches the views under rootView for this ID and returns null when none
      // matches. The result is assigned without an explicit cast, because the generic return type
      // is inferred from the local variable's type.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // This ID is spelled with underscores while its field uses camel case; the binding's names
      // are derived from whichever form the layout uses.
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

      id = R.id.llAllAccessYearly;
      LinearLayout llAllAccessYearly = ViewBindings.findChildViewById(rootView, id);
      if (llAllAccessYearly == null) {
        break missingId;
      }

      id = R.id.llEssentialAccessYearly;
      LinearLayout llEssentialAccessYearly = ViewBindings.findChildViewById(rootView, id);
      if (llEssentialAccessYearly == null) {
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

      // ll_price and the three period-specific rows that follow are separate IDs, so all four must
      // exist in the layout for binding to succeed.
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

      // Both montly_all_access and montly_sub_holder are required and are matched by exact ID. A
      // layout variant that omits either one makes bind throw.
      id = R.id.montly_all_access;
      RelativeLayout montlyAllAccess = ViewBindings.findChildViewById(rootView, id);
      if (montlyAllAccess == null) {
        break missingId;
      }

      id = R.id.montly_sub_holder;
      RelativeLayout montlySubHolder = ViewBindings.findChildViewById(rootView, id);
      if (montlySubHolder == null) {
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

      id = R.id.tv_allpacks_included;
      AppCompatTextView tvAllpacksIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvAllpacksIncluded == null) {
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

      // tvPrivacy and tvTerms use camel-case IDs, unlike the tv_ IDs around them. The field names
      // come out the same either way, but the R.id constants differ.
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

      id = R.id.tv_unlimted_chart_monthly;
      AppCompatTextView tvUnlimtedChartMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimtedChartMonthly == null) {
        break missingId;
      }

      id = R.id.tv_yearly;
      AppCompatTextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      // Looked up with a TextView local, which must match the view's real class or a subclass of
      // it.
      id = R.id.txtAllAccessYearly;
      TextView txtAllAccessYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtAllAccessYearly == null) {
        break missingId;
      }

      id = R.id.txtEssentialAccessYearly;
      TextView txtEssentialAccessYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtEssentialAccessYearly == null) {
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

      id = R.id.txtLifeTime;
      AppCompatTextView txtLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTime == null) {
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

      id = R.id.txtYearly;
      AppCompatTextView txtYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every lookup in the block found
      // its view.
      id = R.id.yearly_sub_holder;
      RelativeLayout yearlySubHolder = ViewBindings.findChildViewById(rootView, id);
      if (yearlySubHolder == null) {
        break missingId;
      }

      // The cast of rootView happens only after all child lookups succeed. A layout that has every
      // child but a different root type therefore fails here with ClassCastException, not with the
      // missing-view exception.
      return new ActivitySubscriptionUpdatedBinding((NestedScrollView) rootView, close,
          foreverSubHolder, horizontalView, llAllAccessYearly, llEssentialAccessYearly, llGoldPack,
          llPlatinumPack, llPlatinumPlusPack, llPrice, llPriceLifetime, llPriceMonthly,
          llPriceYearly, llSilverPack, llSilverPlusPack, montlyAllAccess, montlySubHolder, tvAgree,
          tvAllaccess, tvAllpacksIncluded, tvAnd, tvBestdeal, tvLifetime, tvMonthly, tvPerMonth,
          tvPerYear, tvPrivacy, tvSlash, tvSlashAllaccess, tvSubsTitle, tvSubscriptionDetails,
          tvTerms, tvUnlimtedChartMonthly, tvYearly, txtAllAccessYearly, txtEssentialAccessYearly,
          txtGold, txtGoldAddon, txtLifeTime, txtMonthly, txtMonthlyAccess, txtPlatinum,
          txtPlatinumAddon, txtPlatinumPlus, txtPlatinumPlusAddon, txtSilver, txtSilverAddon,
          txtSilverPlus, txtSilverPlusAddon, txtYearly, yearlySubHolder);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // turns the integer into a readable name such as one ending in id/tvTerms, which keeps the
    // message useful. An ID unknown to these resources would make getResourceName itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a partly bound object. The message
    // is the fixed prefix joined to the resource name, for example "Missing required view with ID:
    // " followed by the name ending in id/tv_agree when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
