/*
 * Binds the item_cardview_birth_panchang layout, whose NestedScrollView root contains the
 * LinearLayoutCompat views lay_main and layoutContainer. Calls go inflate, then bind, then the
 * private constructor; bind supplies both children or throws, so the public fields are never null
 * once an instance exists.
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

public final class ItemCardviewBirthPanchangBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  private ItemCardviewBirthPanchangBinding(@NonNull NestedScrollView rootView,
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
  public static ItemCardviewBirthPanchangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewBirthPanchangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is done afterwards so the bound view
    // is the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cardview_birth_panchang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewBirthPanchangBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID under lookup so that, after a break, the code below can name it; lay_main
    // is looked up first.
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

      // The cast requires the layout root to be a NestedScrollView.
      return new ItemCardviewBirthPanchangBinding((NestedScrollView) rootView, layMain,
          layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
