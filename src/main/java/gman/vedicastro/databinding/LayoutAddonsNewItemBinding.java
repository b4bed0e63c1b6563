/*
 * Wraps one inflated add-on item layout and exposes its six child views as public final fields, so
 * callers reach them without their own lookups. Either inflate overload builds the layout and
 * passes the root to bind, or a caller can call bind directly on an already inflated root. bind
 * finds every child before it creates the object. A binding therefore holds all six views, or it
 * is never created and a NullPointerException naming the missing id is thrown.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import gman.vedicastro.R;

public final class LayoutAddonsNewItemBinding implements ViewBinding {
  /**
   * This is the same object bind received, and bind casts it to LinearLayoutCompat, so a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgButton;

  @NonNull
  public final AppCompatTextView tvAddOnDesc;

  @NonNull
  public final AppCompatTextView tvAddOnSubtitle;

  @NonNull
  public final AppCompatTextView tvAddOnTitle;

  @NonNull
  public final AppCompatTextView tvButton;

  private LayoutAddonsNewItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView imgBackground, @NonNull AppCompatImageView imgButton,
      @NonNull AppCompatTextView tvAddOnDesc, @NonNull AppCompatTextView tvAddOnSubtitle,
      @NonNull AppCompatTextView tvAddOnTitle, @NonNull AppCompatTextView tvButton) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgButton = imgButton;
    this.tvAddOnDesc = tvAddOnDesc;
    this.tvAddOnSubtitle = tvAddOnSubtitle;
    this.tvAddOnTitle = tvAddOnTitle;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddonsNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddonsNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: the parent only supplies layout params, and
    // attaching is done by hand below. With attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_addons_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutAddonsNewItemBinding.bind(root);
  }

  @NonNull
  public static LayoutAddonsNewItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one here
      // is reported.
      id = R.id.img_background;
      RoundedImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_button;
      AppCompatImageView imgButton = ViewBindings.findChildViewById(rootView, id);
      if (imgButton == null) {
        break missingId;
      }

      id = R.id.tv_add_on_desc;
      AppCompatTextView tvAddOnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnDesc == null) {
        break missingId;
      }

      id = R.id.tv_add_on_subtitle;
      AppCompatTextView tvAddOnSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_add_on_title;
      AppCompatTextView tvAddOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnTitle == null) {
        break missingId;
      }

      id = R.id.tv_button;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a wrongly typed root that also lacks
      // a child reports the missing id rather than a ClassCastException.
      return new LayoutAddonsNewItemBinding((LinearLayoutCompat) rootView, imgBackground, imgButton,
          tvAddOnDesc, tvAddOnSubtitle, tvAddOnTitle, tvButton);
    }
    // getResourceName yields the package:type/entry form. For example, a layout lacking only
    // tv_button arrives here with id = R.id.tv_button, and the message ends in
    // gman.vedicastro:id/tv_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
