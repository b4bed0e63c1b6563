/*
 * Binds the item_cardview_shadbala layout, a NestedScrollView root with a LinearLayoutCompat and a
 * RecyclerView below it, to typed fields. inflate builds the view tree and optionally attaches it,
 * then bind resolves both children and throws if either is absent, so recyclerView is non-null
 * whenever the binding exists.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewShadbalaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemCardviewShadbalaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewShadbalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewShadbalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching separately keeps the new root as the value
    // handed to bind.
    View root = inflater.inflate(R.layout.item_cardview_shadbala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewShadbalaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // R.id.lay_main is the same id the planet detail binding uses, but the lookup searches only
      // below this root, so the two layouts do not clash when both are on screen.
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root, otherwise ClassCastException is raised after
      // both lookups.
      return new ItemCardviewShadbalaBinding((NestedScrollView) rootView, layMain, recyclerView);
    }
    // If recyclerView is the missing view, id was last set to R.id.recyclerView, so the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
