/*
 * Connects the in-app purchase screen's layout to typed references for its close button, plan
 * holders, price labels and legal text views. The call path runs from either inflate overload
 * through bind to the private constructor. bind resolves every child view by resource id in a
 * fixed order. It either returns a binding whose final fields are all non-null, or throws on the
 * first id it cannot find. No state is shared beyond the final fields set once in the constructor.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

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
 * The constructor is private, so bind is the only way to build an instance. bind guarantees that
 * every field is filled before the binding exists.
 */
public final class InappPurchaseNewBinding implements ViewBinding {
  /**
   * Kept private because the ViewBinding contract exposes the root only through getRoot(). It is
   * typed as NestedScrollView because bind casts the root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * One of three LinearLayoutCompat holders, with montlySubHolder and yearlySubHolder. Each field
   * name follows the id looked up for it in bind.
   */
  @NonNull
  public final LinearLayoutCompat foreverSubHolder;

  @NonNull
  public final HorizontalScrollView horizontalView;

  /**
   * The spelling "montly" matches the resource id R.id.montly_sub_holder. Renaming the field alone
   * leaves bind still looking up that id.
   */
  @NonNull
  public final LinearLayoutCompat montlySubHolder;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvAnd;

  @NonNull
  public final AppCompatTextView tvGoldPackLifetime;

  @NonNull
  public final AppCompatTextView tvMonthly;

  @NonNull
  public final AppCompatTextView tvOneTime;

  @NonNull
  public final AppCompatTextView tvPerMonth;

  @NonNull
  public final AppCompatTextView tvPerYear;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvSilverPackLifetime;

  @NonNull
  public final AppCompatTextView tvSilverPackMonthly;

  @NonNull
  public final AppCompatTextView tvSilverPackYearly;

  @NonNull
  public final AppCompatTextView tvSilverPlusPackLifetime;

  @NonNull
  public final AppCompatTextView tvSilverPlusPackYearly;

  @NonNull
  public final AppCompatTextView tvSubsTitle;

  @NonNull
  public final AppCompatTextView tvSubscriptionDetails;

  @NonNull
  public final AppCompatTextView tvTerms;

  /**
   * The spelling "Unlimted" matches the tv_unlimted_chart_* ids used in bind. The three chart
   * fields stay in step with those ids.
   */
  @NonNull
  public final AppCompatTextView tvUnlimtedChartLifetime;

  @NonNull
  public final AppCompatTextView tvUnlimtedChartMonthly;

  @NonNull
  public final AppCompatTextView tvUnlimtedChartYearly;

  @NonNull
  public final AppCompatTextView tvYearly;

  @NonNull
  public final AppCompatTextView txtLifeTime;

  @NonNull
  public final AppCompatTextView txtMonthly;

  @NonNull
  public final AppCompatTextView txtYearly;

  @NonNull
  public final LinearLayoutCompat yearlySubHolder;

  /**
   * Performs no checks of its own. It relies on bind having already rejected null views, which is
   * why no other code path reaches it.
   */
  private InappPurchaseNewBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView close,
      @NonNull LinearLayoutCompat foreverSubHolder, @NonNull HorizontalScrollView horizontalView,
      @NonNull LinearLayoutCompat montlySubHolder, @NonNull AppCompatTextView tvAgree,
      @NonNull AppCompatTextView tvAnd, @NonNull AppCompatTextView tvGoldPackLifetime,
      @NonNull AppCompatTextView tvMonthly, @NonNull AppCompatTextView tvOneTime,
      @NonNull AppCompatTextView tvPerMonth, @NonNull AppCompatTextView tvPerYear,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvSilverPackLifetime,
      @NonNull AppCompatTextView tvSilverPackMonthly, @NonNull AppCompatTextView tvSilverPackYearly,
      @NonNull AppCompatTextView tvSilverPlusPackLifetime,
      @NonNull AppCompatTextView tvSilverPlusPackYearly, @NonNull AppCompatTextView tvSubsTitle,
      @NonNull AppCompatTextView tvSubscriptionDetails, @NonNull AppCompatTextView tvTerms,
      @NonNull AppCompatTextView tvUnlimtedChartLifetime,
      @NonNull AppCompatTextView tvUnlimtedChartMonthly,
      @NonNull AppCompatTextView tvUnlimtedChartYearly, @NonNull AppCompatTextView tvYearly,
      @NonNull AppCompatTextView txtLifeTime, @NonNull AppCompatTextView txtMonthly,
      @NonNull AppCompatTextView txtYearly, @NonNull LinearLayoutCompat yearlySubHolder) {
    this.rootView = rootView;
    this.close = close;
    this.foreverSubHolder = foreverSubHolder;
    this.horizontalView = horizontalView;
    this.montlySubHolder = montlySubHolder;
    this.tvAgree = tvAgree;
    this.tvAnd = tvAnd;
    this.tvGoldPackLifetime = tvGoldPackLifetime;
    this.tvMonthly = tvMonthly;
    this.tvOneTime = tvOneTime;
    this.tvPerMonth = tvPerMonth;
    this.tvPerYear = tvPerYear;
    this.tvPrivacy = tvPrivacy;
    this.tvSilverPackLifetime = tvSilverPackLifetime;
    this.tvSilverPackMonthly = tvSilverPackMonthly;
    this.tvSilverPackYearly = tvSilverPackYearly;
    this.tvSilverPlusPackLifetime = tvSilverPlusPackLifetime;
    this.tvSilverPlusPackYearly = tvSilverPlusPackYearly;
    this.tvSubsTitle = tvSubsTitle;
    this.tvSubscriptionDetails = tvSubscriptionDetails;
    this.tvTerms = tvTerms;
    this.tvUnlimtedChartLifetime = tvUnlimtedChartLifetime;
    this.tvUnlimtedChartMonthly = tvUnlimtedChartMonthly;
    this.tvUnlimtedChartYearly = tvUnlimtedChartYearly;
    this.tvYearly = tvYearly;
    this.txtLifeTime = txtLifeTime;
    this.txtMonthly = txtMonthly;
    this.txtYearly = txtYearly;
    this.yearlySubHolder = yearlySubHolder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InappPurchaseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappPurchaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater. When attaching, that call would return the parent
    // instead of the inflated layout. Adding the view afterwards keeps root pointing at the
    // layout's own top view.
    View root = inflater.inflate(R.layout.inapp_purchase_new, parent, false);
    // A true attachToParent requires a non-null parent. With a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView call. If a required view is missing, the root is already in the
    // parent when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static InappPurchaseNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break jumps straight past this block while id still holds the failed lookup's id. For
    // example, if tv_and is absent, close through tvAgree are found, and id equals R.id.tv_and at
    // the break. The thrown message then names tv_and. Later ids are never tried, so only the
    // first missing one in this order is reported.
    missingId: {
      id = R.id.close;
      // findChildViewById returns a generic type that is cast at this assignment. A view of
      // another class under this id therefore fails here with ClassCastException instead of a null
      // check.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.forever_sub_holder;
      LinearLayoutCompat foreverSubHolder = ViewBindings.findChildViewById(rootView, id);
      if (foreverSubHolder == null) {
        break missingId;
      }

      id = R.id.horizontal_view;
      HorizontalScrollView horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.montly_sub_holder;
      LinearLayoutCompat montlySubHolder = ViewBindings.findChildViewById(rootView, id);
      if (montlySubHolder == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_and;
      AppCompatTextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_gold_pack_lifetime;
      AppCompatTextView tvGoldPackLifetime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPackLifetime == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      AppCompatTextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_one_time;
      AppCompatTextView tvOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTime == null) {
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

      // This id is camelCase where most ids are snake_case; tvTerms, txtLifeTime, txtMonthly and
      // txtYearly are the same. The field names come out alike either way, so the id must be
      // written exactly as shown.
      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_silver_pack_lifetime;
      AppCompatTextView tvSilverPackLifetime = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverPackLifetime == null) {
        break missingId;
      }

      id = R.id.tv_silver_pack_monthly;
      AppCompatTextView tvSilverPackMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverPackMonthly == null) {
        break missingId;
      }

      id = R.id.tv_silver_pack_yearly;
      AppCompatTextView tvSilverPackYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverPackYearly == null) {
        break missingId;
      }

      id = R.id.tv_silver_plus_pack_lifetime;
      AppCompatTextView tvSilverPlusPackLifetime = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverPlusPackLifetime == null) {
        break missingId;
      }

      id = R.id.tv_silver_plus_pack_yearly;
      AppCompatTextView tvSilverPlusPackYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverPlusPackYearly == null) {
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

      id = R.id.tv_unlimted_chart_lifetime;
      AppCompatTextView tvUnlimtedChartLifetime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimtedChartLifetime == null) {
        break missingId;
      }

      id = R.id.tv_unlimted_chart_monthly;
      AppCompatTextView tvUnlimtedChartMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimtedChartMonthly == null) {
        break missingId;
      }

      id = R.id.tv_unlimted_chart_yearly;
      AppCompatTextView tvUnlimtedChartYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimtedChartYearly == null) {
        break missingId;
      }

      id = R.id.tv_yearly;
      AppCompatTextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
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

      id = R.id.txtYearly;
      AppCompatTextView txtYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly == null) {
        break missingId;
      }

      // The last lookup. The constructor call below runs only once all twenty-eight child views
      // have been found.
      id = R.id.yearly_sub_holder;
      LinearLayoutCompat yearlySubHolder = ViewBindings.findChildViewById(rootView, id);
      if (yearlySubHolder == null) {
        break missingId;
      }

      // The cast happens here, not at the start of bind. A wrong root type is therefore only
      // reported when no child id is missing.
      return new InappPurchaseNewBinding((NestedScrollView) rootView, close, foreverSubHolder,
          horizontalView, montlySubHolder, tvAgree, tvAnd, tvGoldPackLifetime, tvMonthly, tvOneTime,
          tvPerMonth, tvPerYear, tvPrivacy, tvSilverPackLifetime, tvSilverPackMonthly,
          tvSilverPackYearly, tvSilverPlusPackLifetime, tvSilverPlusPackYearly, tvSubsTitle,
          tvSubscriptionDetails, tvTerms, tvUnlimtedChartLifetime, tvUnlimtedChartMonthly,
          tvUnlimtedChartYearly, tvYearly, txtLifeTime, txtMonthly, txtYearly, yearlySubHolder);
    }
    // Turns the recorded int id into its full resource name, in the form package:id/entry, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every caller of bind or inflate receives either a fully
    // filled binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
