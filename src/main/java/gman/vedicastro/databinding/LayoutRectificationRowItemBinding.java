/*
 * Binds the rectification row item, whose RelativeLayout root holds a divider TextView, a
 * LinearLayout, an arrow ImageView and a module name text view. bind finds four children by id and
 * reuses the root for rlRootLayer, so rlRootLayer and getRoot() return the same object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutRectificationRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final LinearLayout llAddlayercontentLayer;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Same object as rootView; changes made through either field affect the one root view.
   */
  @NonNull
  public final RelativeLayout rlRootLayer;

  @NonNull
  public final AppCompatTextView txtModuleName;

  private LayoutRectificationRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView divider, @NonNull LinearLayout llAddlayercontentLayer,
      @NonNull ImageView rightArrow, @NonNull RelativeLayout rlRootLayer,
      @NonNull AppCompatTextView txtModuleName) {
    this.rootView = rootView;
    this.divider = divider;
    this.llAddlayercontentLayer = llAddlayercontentLayer;
    this.rightArrow = rightArrow;
    this.rlRootLayer = rlRootLayer;
    this.txtModuleName = txtModuleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRectificationRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRectificationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent by hand when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rectification_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRectificationRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Only four ids are looked up; rlRootLayer is taken from the root, so it can never be the view
    // named in the missing-id message.
    missingId: {
      // divider is typed TextView, so the layout must use a TextView or a subclass for this id, or
      // the assignment throws ClassCastException.
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llAddlayercontentLayer;
      LinearLayout llAddlayercontentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llAddlayercontentLayer == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The root layout doubles as rlRootLayer.
      RelativeLayout rlRootLayer = (RelativeLayout) rootView;

      id = R.id.txtModuleName;
      AppCompatTextView txtModuleName = ViewBindings.findChildViewById(rootView, id);
      if (txtModuleName == null) {
        break missingId;
      }

      // Both casts need a RelativeLayout root; any other root class throws ClassCastException
      // already at the earlier rlRootLayer cast.
      return new LayoutRectificationRowItemBinding((RelativeLayout) rootView, divider,
          llAddlayercontentLayer, rightArrow, rlRootLayer, txtModuleName);
    }
    // If txtModuleName is the missing view, id was set just before its lookup, so the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
