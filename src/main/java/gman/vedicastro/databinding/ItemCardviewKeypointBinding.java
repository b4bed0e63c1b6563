/*
 * Wraps the item_cardview_keypoint layout, exposing its NestedScrollView root and two
 * LinearLayoutCompat children as typed fields. Both inflate overloads build the view tree and pass
 * it to bind. bind is the only caller of the private constructor, so no instance exists unless
 * every required view was found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewKeypointBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  private ItemCardviewKeypointBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutContainer) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewKeypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewKeypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The add
    // happens separately below, so attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.item_cardview_keypoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewKeypointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the first id that was not
    // found. For example, if lay_main exists but layoutContainer does not, the exception names
    // layoutContainer.
    missingId: {
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      return new ItemCardviewKeypointBinding((NestedScrollView) rootView, layMain, layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
