/*
 * Binds the item_cardview_bhavabala layout, a RelativeLayout root holding a RecyclerView child
 * with ID recylerView. Unlike the other bindings here, layMain is not looked up by ID but taken
 * from the root, so rootView and layMain are the same object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewBhavabalaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RecyclerView recylerView;

  private ItemCardviewBhavabalaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layMain, @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewBhavabalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewBhavabalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the layout root; attaching needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_cardview_bhavabala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewBhavabalaBinding bind(@NonNull View rootView) {
    // The root layout doubles as layMain.
    RelativeLayout layMain = (RelativeLayout) rootView;

    int id;
    // The root is cast before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when recylerView exists; the labeled block then holds a single ID
    // check.
    missingId: {
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      return new ItemCardviewBhavabalaBinding((RelativeLayout) rootView, layMain, recylerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
