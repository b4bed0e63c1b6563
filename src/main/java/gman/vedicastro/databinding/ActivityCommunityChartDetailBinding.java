/*
 * Holds typed references to the views of activity_community_chart_detail and follows an
 * inflate-then-bind flow. Both inflate overloads inflate without letting the inflater attach,
 * optionally add the root to the parent, and hand it to bind. bind looks up ten children by id in
 * declared order, throws on the first absent one, and only then builds the instance, so every
 * public field is non-null. The root is cast to LinearLayoutCompat, so the layout's top element
 * must be of that type.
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

public final class ActivityCommunityChartDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final LinearLayoutCompat layoutImageContainer;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  /**
   * Private, so only bind reaches it, and only after all ten lookups returned a view.
   */
  private ActivityCommunityChartDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatImageView ascendentTick,
      @NonNull AppCompatTextView back, @NonNull AppCompatImageView closeAsc,
      @NonNull AppCompatImageView defaultTick, @NonNull LinearLayoutCompat layoutImageContainer,
      @NonNull RelativeLayout layoutTopBar, @NonNull LinearLayoutCompat llRootLayer,
      @NonNull AppCompatTextView makeAscdent, @NonNull AppCompatTextView makeDefault) {
    this.rootView = rootView;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.back = back;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.layoutImageContainer = layoutImageContainer;
    this.layoutTopBar = layoutTopBar;
    this.llRootLayer = llRootLayer;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityChartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the inflated root rather than
    // parent, which bind requires; passing parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_community_chart_detail, parent, false);
    // A true flag with a null parent fails here with NullPointerException, because addView is
    // called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityChartDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // ascdent_holder is checked first, so if it and any later id are both missing, the message
      // names ascdent_holder.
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

      id = R.id.layoutImageContainer;
      LinearLayoutCompat layoutImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageContainer == null) {
        break missingId;
      }

      // This container must be a RelativeLayout, unlike the LinearLayoutCompat holders. A
      // different class under this id raises ClassCastException at the assignment, before the null
      // check is reached.
      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.llRootLayer;
      LinearLayoutCompat llRootLayer = ViewBindings.findChildViewById(rootView, id);
      if (llRootLayer == null) {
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

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayoutCompat, even though every child was found.
      return new ActivityCommunityChartDetailBinding((LinearLayoutCompat) rootView, ascdentHolder,
          ascendentTick, back, closeAsc, defaultTick, layoutImageContainer, layoutTopBar,
          llRootLayer, makeAscdent, makeDefault);
    }
    // id is left at the failed lookup's value, so the name reported is that of the first missing
    // view, for example ending in id/close_asc if only close_asc is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
