/*
 * Binds the Shopify products layout, exposing its LinearLayoutCompat root twice (as the root and
 * as main) plus one RecyclerView. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks the RecyclerView id and throws a NullPointerException naming it if it is
 * absent.
 */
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

public final class ActivityShopifyProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as the root, not to a separate child.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityShopifyProductsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat main, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopifyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopifyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves the root's layout params; attaching is manual, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopify_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopifyProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main is the root itself rather than a looked-up child, since findChildViewById only
      // searches below rootView. A root that is not a LinearLayoutCompat throws ClassCastException
      // here, before recyclerView is checked.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      // The root is cast again for the root field, so getRoot() and main return the same view.
      return new ActivityShopifyProductsBinding((LinearLayoutCompat) rootView, main, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
