/*
 * Binds one item_profile_filter_planet row: a LinearLayout root containing a LinearLayoutCompat
 * item area, a lock image and three text views. inflate builds the tree and calls bind. bind finds
 * five children in order and constructs the binding only when none is missing. Otherwise it throws
 * naming the first absent id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemProfileFilterPlanetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an AppCompatTextView here, while ItemProfileFilterSectionInnerBinding binds the same
   * checkboxPlanet id as an AppCompatCheckBox.
   */
  @NonNull
  public final AppCompatTextView checkboxPlanet;

  @NonNull
  public final AppCompatImageView imgLockIcon;

  @NonNull
  public final LinearLayoutCompat layoutItem;

  /**
   * Looked up by R.id.tvCount, a camel-case id distinct from tv_title and similar ids used by
   * other row layouts.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemProfileFilterPlanetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView checkboxPlanet, @NonNull AppCompatImageView imgLockIcon,
      @NonNull LinearLayoutCompat layoutItem, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.checkboxPlanet = checkboxPlanet;
    this.imgLockIcon = imgLockIcon;
    this.layoutItem = layoutItem;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFilterPlanetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileFilterPlanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attachment happens through the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_filter_planet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFilterPlanetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks to the throw. If checkboxPlanet and layoutItem are
    // both absent, only checkboxPlanet is reported, because it is searched first.
    missingId: {
      AppCompatTextView checkboxPlanet = ViewBindings.findChildViewById(rootView, R.id.checkboxPlanet);
      if (checkboxPlanet == null) {
        id = R.id.checkboxPlanet;
        break missingId;
      }

      AppCompatImageView imgLockIcon = ViewBindings.findChildViewById(rootView, R.id.img_lock_icon);
      if (imgLockIcon == null) {
        id = R.id.img_lock_icon;
        break missingId;
      }

      LinearLayoutCompat layoutItem = ViewBindings.findChildViewById(rootView, R.id.layoutItem);
      if (layoutItem == null) {
        id = R.id.layoutItem;
        break missingId;
      }

      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        id = R.id.tvCount;
        break missingId;
      }

      // Uses R.id.tvTitle, not R.id.tv_title, so a layout with only tv_title fails this lookup.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found; any other root type
      // throws ClassCastException.
      return new ItemProfileFilterPlanetBinding((LinearLayout) rootView, checkboxPlanet,
          imgLockIcon, layoutItem, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
