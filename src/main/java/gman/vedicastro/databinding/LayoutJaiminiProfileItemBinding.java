/*
 * Binds the layout_jaimini_profile_item resource, whose RelativeLayout root holds a divider, a
 * content LinearLayout, an arrow image and a module name text view. bind looks these up by ID in
 * order, and the root itself fills rlRootLayer as well as rootView. The holder is built only when
 * every lookup succeeds; otherwise a NullPointerException names the first view missing.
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

public final class LayoutJaiminiProfileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view with ID divider must be a TextView or a subclass; any other
   * view type fails the implicit cast in bind.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final LinearLayout llAddlayercontentLayer;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than by ID, unlike the
   * rlRootLayer of the profiles layout, which is a child.
   */
  @NonNull
  public final RelativeLayout rlRootLayer;

  @NonNull
  public final AppCompatTextView txtModuleName;

  private LayoutJaiminiProfileItemBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutJaiminiProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJaiminiProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_jaimini_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJaiminiProfileItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the first of the four looked-up
    // views that was absent.
    missingId: {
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

      // This root cast sits between lookups. A root that is not a RelativeLayout fails here with
      // ClassCastException after the first three children are found but before txtModuleName is
      // checked.
      RelativeLayout rlRootLayer = (RelativeLayout) rootView;

      id = R.id.txtModuleName;
      AppCompatTextView txtModuleName = ViewBindings.findChildViewById(rootView, id);
      if (txtModuleName == null) {
        break missingId;
      }

      return new LayoutJaiminiProfileItemBinding((RelativeLayout) rootView, divider,
          llAddlayercontentLayer, rightArrow, rlRootLayer, txtModuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
