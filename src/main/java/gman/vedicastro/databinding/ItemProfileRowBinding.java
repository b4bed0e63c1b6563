/*
 * Holds typed references to the six child views of the item_profile_row layout plus its
 * RelativeLayout root. Callers either inflate the layout, which hands the new root to bind, or
 * call bind on a root they already have. bind fetches each child by ID in field order and builds
 * the binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemProfileRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgSelector;

  @NonNull
  public final RelativeLayout laySelecter;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView nameChar;

  @NonNull
  public final RelativeLayout proHolder;

  private ItemProfileRowBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imgSelector, @NonNull RelativeLayout laySelecter,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView nameChar,
      @NonNull RelativeLayout proHolder) {
    this.rootView = rootView;
    this.image = image;
    this.imgSelector = imgSelector;
    this.laySelecter = laySelecter;
    this.name = name;
    this.nameChar = nameChar;
    this.proHolder = proHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attachment, leaving the root detached and without parent
   * layout params.
   */
  @NonNull
  public static ItemProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView itself when attachToParent is true, so parent
   * must not be null in that case. bind runs after attaching, so a missing view throws with the
   * root already added to parent.
   */
  @NonNull
  public static ItemProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, image through proHolder, and the first null jumps past the
    // constructor call to the error path.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_selector;
      AppCompatImageView imgSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgSelector == null) {
        break missingId;
      }

      id = R.id.lay_selecter;
      RelativeLayout laySelecter = ViewBindings.findChildViewById(rootView, id);
      if (laySelecter == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_char;
      AppCompatTextView nameChar = ViewBindings.findChildViewById(rootView, id);
      if (nameChar == null) {
        break missingId;
      }

      id = R.id.pro_holder;
      RelativeLayout proHolder = ViewBindings.findChildViewById(rootView, id);
      if (proHolder == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException after all six lookups succeed.
      return new ItemProfileRowBinding((RelativeLayout) rootView, image, imgSelector, laySelecter,
          name, nameChar, proHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
