/*
 * Binds the activity_bhinna_ashtakavarga_reduction layout to typed fields on a FrameLayout root.
 * The fields are twelve children: five text views, three image views, two LinearLayoutCompat
 * containers and two RelativeLayouts. inflate builds the tree and delegates to bind, and bind also
 * accepts a tree inflated elsewhere. bind checks each required ID in declaration order and throws
 * a NullPointerException naming the first absent one. As a result, the private constructor only
 * ever receives non-null views from one tree.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityBhinnaAshtakavargaReductionBinding implements ViewBinding {
  /**
   * Declared FrameLayout because bind casts the given root to that type; a layout with a different
   * root type cannot be bound by this class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView chartflag;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final RelativeLayout top;

  /**
   * Looked up last, under R.id.tv_bhinna_ashtakavarga, so its absence is reported only when all
   * eleven earlier IDs were found.
   */
  @NonNull
  public final AppCompatTextView tvBhinnaAshtakavarga;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityBhinnaAshtakavargaReductionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatImageView ascendentTick,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView chartflag,
      @NonNull AppCompatImageView closeAsc, @NonNull AppCompatImageView defaultTick,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull AppCompatTextView makeAscdent,
      @NonNull AppCompatTextView makeDefault, @NonNull RelativeLayout profileSelectLayout,
      @NonNull RelativeLayout top, @NonNull AppCompatTextView tvBhinnaAshtakavarga) {
    this.rootView = rootView;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.back = back;
    this.chartflag = chartflag;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.layoutContainer = layoutContainer;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.profileSelectLayout = profileSelectLayout;
    this.top = top;
    this.tvBhinnaAshtakavarga = tvBhinnaAshtakavarga;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBhinnaAshtakavargaReductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBhinnaAshtakavargaReductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params for the root, and attachToRoot stays false
    // so that bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bhinna_ashtakavarga_reduction, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBhinnaAshtakavargaReductionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break out of this labeled block carries the failing ID to the
    // error path below.
    missingId: {
      id = R.id.ascdent_holder;
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, id);
      if (ascdentHolder == null) {
        break missingId;
      }

      id = R.id.ascendent_tick;
      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, id);
      if (ascendentTick == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      id = R.id.close_asc;
      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, id);
      if (closeAsc == null) {
        break missingId;
      }

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.make_ascdent;
      AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, id);
      if (makeAscdent == null) {
        break missingId;
      }

      id = R.id.make_default;
      AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, id);
      if (makeDefault == null) {
        break missingId;
      }

      // profile_select_layout and top are both RelativeLayouts found under the FrameLayout root,
      // so their children are laid out by RelativeLayout rules even though the root is not.
      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_bhinna_ashtakavarga;
      AppCompatTextView tvBhinnaAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (tvBhinnaAshtakavarga == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even after all twelve children
      // were found.
      return new ActivityBhinnaAshtakavargaReductionBinding((FrameLayout) rootView, ascdentHolder,
          ascendentTick, back, chartflag, closeAsc, defaultTick, layoutContainer, makeAscdent,
          makeDefault, profileSelectLayout, top, tvBhinnaAshtakavarga);
    }
    // For example, if close_asc is absent, the break comes at the fifth check, id equals
    // R.id.close_asc, and the message ends with id/close_asc.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception instead of returning null, so no partly filled binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
