/*
 * Wraps the views of the fragment_ashtagavarga layout in typed final fields, so callers look up
 * each view once and then use the fields. The inflate overloads build the view tree, attach it to
 * a parent if asked, and pass the root to bind. bind finds each child by id. Nullable views are
 * stored even when absent, but if a required view is missing it throws, naming that id. getRoot
 * returns the root view given to bind.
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

public final class FragmentAshtagavargaBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout, so the layout's root element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final LinearLayoutCompat ascdentHolder;

  @Nullable
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView chartflag;

  @Nullable
  public final AppCompatImageView closeAsc;

  @Nullable
  public final AppCompatImageView defaultTick;

  @NonNull
  public final LinearLayoutCompat layFields;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @Nullable
  public final AppCompatTextView makeAscdent;

  @Nullable
  public final AppCompatTextView makeDefault;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final AppCompatTextView tvCurrentTransit;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Private, so instances come only from bind, after the required views have been checked.
   */
  private FragmentAshtagavargaBinding(@NonNull RelativeLayout rootView,
      @Nullable LinearLayoutCompat ascdentHolder, @Nullable AppCompatImageView ascendentTick,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView chartflag,
      @Nullable AppCompatImageView closeAsc, @Nullable AppCompatImageView defaultTick,
      @NonNull LinearLayoutCompat layFields, @NonNull LinearLayoutCompat layoutContainer,
      @Nullable AppCompatTextView makeAscdent, @Nullable AppCompatTextView makeDefault,
      @NonNull RelativeLayout top, @NonNull AppCompatTextView tvCurrentTransit,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.back = back;
    this.chartflag = chartflag;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.layFields = layFields;
    this.layoutContainer = layoutContainer;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.top = top;
    this.tvCurrentTransit = tvCurrentTransit;
    this.tvPageTitle = tvPageTitle;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAshtagavargaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAshtagavargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching here would make inflate return
    // the parent instead of the layout root, and bind needs the root; when asked, the root is
    // added to the parent on the next lines.
    View root = inflater.inflate(R.layout.fragment_ashtagavarga, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAshtagavargaBinding bind(@NonNull View rootView) {
    // Optional views may stay null; a missing required view breaks out to report its id.
    int id;
    // Each break leaves this block, skips the return, and reaches the throw below, with id still
    // set to the last id that was searched for.
    missingId: {
      // No null check follows optional lookups such as this one, so a missing view simply stays
      // null.
      id = R.id.ascdent_holder;
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ascendent_tick;
      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, id);

      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout has no back view, id is R.id.back at this break, and the
      // exception message names that resource.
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

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lay_fields;
      LinearLayoutCompat layFields = ViewBindings.findChildViewById(rootView, id);
      if (layFields == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.make_ascdent;
      AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.make_default;
      AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, id);

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_current_transit;
      AppCompatTextView tvCurrentTransit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTransit == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // A ClassCastException is raised here if the root is not a RelativeLayout.
      return new FragmentAshtagavargaBinding((RelativeLayout) rootView, ascdentHolder,
          ascendentTick, back, chartflag, closeAsc, defaultTick, layFields, layoutContainer,
          makeAscdent, makeDefault, top, tvCurrentTransit, tvPageTitle, whatisthis);
    }
    // Reached only after a break; turns the numeric id into its resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
