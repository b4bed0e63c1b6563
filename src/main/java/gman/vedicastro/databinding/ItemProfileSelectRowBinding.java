/*
 * Maps the item_profile_select_row layout onto typed fields: the RelativeLayout root and six
 * children, namely two image views, two RelativeLayouts and two text views. inflate creates the
 * layout and delegates to bind, and bind can also be used on a root already in the hierarchy.
 * Instances are built only through bind, which requires all six IDs to be present below the root.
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

public final class ItemProfileSelectRowBinding implements ViewBinding {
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

  private ItemProfileSelectRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgSelector,
      @NonNull RelativeLayout laySelecter, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView nameChar, @NonNull RelativeLayout proHolder) {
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
   * Equivalent to inflate(inflater, null, false): no parent is used for layout params and nothing
   * is attached.
   */
  @NonNull
  public static ItemProfileSelectRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. When attachToParent is true, the root is added with
   * addView before bind, which needs a non-null parent and leaves the root attached even if bind
   * then throws.
   */
  @NonNull
  public static ItemProfileSelectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_select_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSelectRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return, so control reaches the code after it only when
    // some lookup came back null.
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

      // Reaching here means all six lookups returned non-null. Only then is the root cast to
      // RelativeLayout, which throws ClassCastException for any other root type.
      return new ItemProfileSelectRowBinding((RelativeLayout) rootView, image, imgSelector,
          laySelecter, name, nameChar, proHolder);
    }
    // For example, if name_char is missing, id was last set to R.id.name_char, so the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
