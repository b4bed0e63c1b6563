/*
 * Wraps the activity_bhinna_ashtakavarga layout, whose root is a RelativeLayout, and exposes
 * twelve child views. These are five text views, three image views, two LinearLayoutCompat
 * containers and two nested RelativeLayouts. Both inflate methods end in bind, which is the only
 * caller of the private constructor. bind finds each child by ID in the same order the fields are
 * declared. It stops at the first missing one with a NullPointerException that names it, so every
 * field of a returned instance refers to a view in the same tree.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityBhinnaAshtakavargaBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; getRoot returns this reference unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the IDs with underscores turned into camel case, for example ascdent_holder
   * becomes ascdentHolder. The spelling ascdent appears the same way in both the ID and the field.
   */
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

  @NonNull
  public final AppCompatTextView tvHeaderBhinnaAshtakavarga;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityBhinnaAshtakavargaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatImageView ascendentTick,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView chartflag,
      @NonNull AppCompatImageView closeAsc, @NonNull AppCompatImageView defaultTick,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull AppCompatTextView makeAscdent,
      @NonNull AppCompatTextView makeDefault, @NonNull RelativeLayout profileSelectLayout,
      @NonNull RelativeLayout top, @NonNull AppCompatTextView tvHeaderBhinnaAshtakavarga) {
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
    this.tvHeaderBhinnaAshtakavarga = tvHeaderBhinnaAshtakavarga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBhinnaAshtakavargaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no container to resolve against
    // until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBhinnaAshtakavargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so that the returned view
    // is the layout's own root and can be bound. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_bhinna_ashtakavarga, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBhinnaAshtakavargaBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so after a break id names the view that
    // was missing. This lets a single error path below serve all twelve checks.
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

      // back and chartflag are AppCompatTextView, not image views, so anything that handles them
      // must use the TextView API.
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

      id = R.id.tv_header_bhinna_ashtakavarga;
      AppCompatTextView tvHeaderBhinnaAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBhinnaAshtakavarga == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException after
      // all lookups have succeeded.
      return new ActivityBhinnaAshtakavargaBinding((RelativeLayout) rootView, ascdentHolder,
          ascendentTick, back, chartflag, closeAsc, defaultTick, layoutContainer, makeAscdent,
          makeDefault, profileSelectLayout, top, tvHeaderBhinnaAshtakavarga);
    }
    // For example, if make_default is missing, the checks for the first eight IDs pass, the break
    // at make_default leaves id equal to R.id.make_default, and the message ends with
    // id/make_default.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
