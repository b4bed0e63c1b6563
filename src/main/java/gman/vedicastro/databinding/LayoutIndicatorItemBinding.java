/*
 * Binds the layout_indicator_item resource, a RelativeLayout holding a dot image and a position
 * text view. inflate builds the tree, and bind looks up img_dot and then tv_pos. If either is
 * absent, bind throws a NullPointerException naming the first one missing.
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

public final class LayoutIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgDot;

  @NonNull
  public final AppCompatTextView tvPos;

  private LayoutIndicatorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgDot, @NonNull AppCompatTextView tvPos) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it identifies the view that was not found;
      // if both are absent, that is img_dot.
      id = R.id.img_dot;
      AppCompatImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      AppCompatTextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // The root is cast only once both children are found, so a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new LayoutIndicatorItemBinding((RelativeLayout) rootView, imgDot, tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
