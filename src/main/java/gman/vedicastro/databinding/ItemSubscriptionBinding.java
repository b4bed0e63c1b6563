package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * The type Item subscription binding.
 */
public final class ItemSubscriptionBinding implements ViewBinding {
  /**
   * Top view of the layout. No field other than this one refers to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The Recyler view.
   */
  @NonNull
  public final RecyclerView recylerView;

  /**
   * Called only by bind, once recylerView has been found.
   */
  private ItemSubscriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate item subscription binding.
   *
   * @param inflater the inflater
   * @return the item subscription binding
   */
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item subscription binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item subscription binding
   */
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind receives the layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item subscription binding.
   *
   * @param rootView the root view
   * @return the item subscription binding
   */
  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recylerView;
      // A view with this id but of another class throws ClassCastException, not the missing-id
      // error.
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemSubscriptionBinding((LinearLayoutCompat) rootView, recylerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
