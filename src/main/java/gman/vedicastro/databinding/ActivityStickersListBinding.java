/*
 * Gives typed access to the activity_stickers_list layout: inflate builds the view tree, and bind
 * checks its one required child, layout_items, before wrapping the root. The root is cast to
 * FrameLayout and exposed twice, through getRoot and as parentLay.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityStickersListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  /**
   * Never looked up: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout parentLay;

  private ActivityStickersListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutItems, @NonNull FrameLayout parentLay) {
    this.rootView = rootView;
    this.layoutItems = layoutItems;
    this.parentLay = parentLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root, not the parent, and attaching is done just
    // below; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_stickers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickersListBinding bind(@NonNull View rootView) {
    int id;
    // Only layout_items is checked; if it is absent, id keeps its value and the code after the
    // block names it in the exception.
    missingId: {
      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      FrameLayout parentLay = (FrameLayout) rootView;

      return new ActivityStickersListBinding((FrameLayout) rootView, layoutItems, parentLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
