/*
 * Gives typed, non-null access to the twelve child views of the
 * activity_personalized_rituals_purchase layout, whose root is a NestedScrollView. A caller either
 * inflates the layout through one of the two inflate overloads or passes an existing root to bind.
 * Both paths end in bind, which resolves each ID in a fixed order and throws NullPointerException
 * naming the first ID it cannot find. The fields are final and set only by the private
 * constructor, so a binding exists only once every view has been found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPersonalizedRitualsPurchaseBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot; its type matches the cast made in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * rituals_forever and rituals_monthly are bound as LinearLayoutCompat, so the layout must
   * declare those IDs on that type or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat ritualsForever;

  @NonNull
  public final LinearLayoutCompat ritualsMonthly;

  @NonNull
  public final AppCompatTextView tvAfterTrial;

  @NonNull
  public final AppCompatTextView tvLifetime;

  @NonNull
  public final AppCompatTextView tvMonthly;

  @NonNull
  public final AppCompatTextView tvOneTime;

  @NonNull
  public final AppCompatTextView tvPerMonth;

  @NonNull
  public final AppCompatTextView tvPersonalizedDesc;

  @NonNull
  public final AppCompatTextView tvPersonalizedLifetimePack;

  @NonNull
  public final AppCompatTextView tvPersonalizedMonthPack;

  @NonNull
  public final AppCompatTextView tvPersonallizedRituals;

  /**
   * Takes views already resolved by bind. Nine arguments share the type AppCompatTextView, so the
   * argument order in bind's final call must match this parameter order; a swap would still
   * compile but would put views in the wrong fields.
   */
  private ActivityPersonalizedRitualsPurchaseBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView close, @NonNull LinearLayoutCompat ritualsForever,
      @NonNull LinearLayoutCompat ritualsMonthly, @NonNull AppCompatTextView tvAfterTrial,
      @NonNull AppCompatTextView tvLifetime, @NonNull AppCompatTextView tvMonthly,
      @NonNull AppCompatTextView tvOneTime, @NonNull AppCompatTextView tvPerMonth,
      @NonNull AppCompatTextView tvPersonalizedDesc,
      @NonNull AppCompatTextView tvPersonalizedLifetimePack,
      @NonNull AppCompatTextView tvPersonalizedMonthPack,
      @NonNull AppCompatTextView tvPersonallizedRituals) {
    this.rootView = rootView;
    this.close = close;
    this.ritualsForever = ritualsForever;
    this.ritualsMonthly = ritualsMonthly;
    this.tvAfterTrial = tvAfterTrial;
    this.tvLifetime = tvLifetime;
    this.tvMonthly = tvMonthly;
    this.tvOneTime = tvOneTime;
    this.tvPerMonth = tvPerMonth;
    this.tvPersonalizedDesc = tvPersonalizedDesc;
    this.tvPersonalizedLifetimePack = tvPersonalizedLifetimePack;
    this.tvPersonalizedMonthPack = tvPersonalizedMonthPack;
    this.tvPersonallizedRituals = tvPersonallizedRituals;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedRitualsPurchaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedRitualsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so the call returns the layout root itself;
    // a given parent only lends layout parameters. attachToParent true needs a non-null parent,
    // because the root is added to it directly.
    View root = inflater.inflate(R.layout.activity_personalized_rituals_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedRitualsPurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so after a break id names the view that was
      // missing.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rituals_forever;
      LinearLayoutCompat ritualsForever = ViewBindings.findChildViewById(rootView, id);
      if (ritualsForever == null) {
        break missingId;
      }

      id = R.id.rituals_monthly;
      LinearLayoutCompat ritualsMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ritualsMonthly == null) {
        break missingId;
      }

      id = R.id.tv_after_trial;
      AppCompatTextView tvAfterTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTrial == null) {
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

      id = R.id.tv_personalized_desc;
      AppCompatTextView tvPersonalizedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalizedDesc == null) {
        break missingId;
      }

      id = R.id.tvPersonalizedLifetimePack;
      AppCompatTextView tvPersonalizedLifetimePack = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalizedLifetimePack == null) {
        break missingId;
      }

      id = R.id.tvPersonalizedMonthPack;
      AppCompatTextView tvPersonalizedMonthPack = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalizedMonthPack == null) {
        break missingId;
      }

      id = R.id.tv_personallized_rituals;
      AppCompatTextView tvPersonallizedRituals = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonallizedRituals == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root throws
      // ClassCastException here, and only after all twelve lookups have succeeded.
      return new ActivityPersonalizedRitualsPurchaseBinding((NestedScrollView) rootView, close,
          ritualsForever, ritualsMonthly, tvAfterTrial, tvLifetime, tvMonthly, tvOneTime,
          tvPerMonth, tvPersonalizedDesc, tvPersonalizedLifetimePack, tvPersonalizedMonthPack,
          tvPersonallizedRituals);
    }
    // Example: if only tv_per_month is absent, the checks for close through tv_one_time pass and
    // the break leaves id at R.id.tv_per_month, so the message names that resource. Views later in
    // the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
