/*
 * Wraps the shop_nak_seeall_row layout, whose root is a RelativeLayout, in an immutable holder of
 * six child views. inflate creates the tree from the layout resource and passes it to bind. bind
 * resolves each child by id in turn and builds the holder only when all six exist; otherwise it
 * throws, naming the first id not found.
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

/**
 * A view binding class for the layout {@code R.layout.shop_nak_seeall_row}. This class implements
 * {@link ViewBinding} and provides direct access to the views that may be accessed later (e.g. from
 * event listeners).
 */
public final class ShopNakSeeallRowBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so callers get that type without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final RelativeLayout layContent;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView titleDes1;

  /**
   * Typed as a plain View, so bind accepts any view class that carries the view_divider id.
   */
  @NonNull
  public final View viewDivider;

  private ShopNakSeeallRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView forward, @NonNull AppCompatImageView image1,
      @NonNull RelativeLayout layContent, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView titleDes1, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.forward = forward;
    this.image1 = image1;
    this.layContent = layContent;
    this.title1 = title1;
    this.titleDes1 = titleDes1;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopNakSeeallRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopNakSeeallRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView rather than by the inflater, so the
    // value passed to bind is always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.shop_nak_seeall_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopNakSeeallRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // The labelled block runs the lookups in a fixed order. A break skips the constructor call and
    // falls through to the throw with id set to the view that was absent. For example, a row
    // lacking image_1 reports image_1 even if title_1 is also missing.
    missingId: {
      id = R.id.forward;
      AppCompatImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.image_1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.lay_content;
      RelativeLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.title_1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_des_1;
      AppCompatTextView titleDes1 = ViewBindings.findChildViewById(rootView, id);
      if (titleDes1 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ShopNakSeeallRowBinding((RelativeLayout) rootView, forward, image1, layContent,
          title1, titleDes1, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
