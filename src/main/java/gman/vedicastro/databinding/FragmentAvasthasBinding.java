/*
 * Gives typed access to the fragment_avasthas layout: a container, and the RecyclerView that lists
 * its entries. The inflate overloads create the layout and pass its root to bind. bind looks up
 * both children by ID and throws if either is missing, so every field of a returned instance is
 * non-null.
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

public final class FragmentAvasthasBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final RecyclerView recyclerAvastas;

  private FragmentAvasthasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull RecyclerView recyclerAvastas) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.recyclerAvastas = recyclerAvastas;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvasthasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvasthasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_avasthas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvasthasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so this ID must belong to a descendant,
      // not to the root itself.
      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.recycler_avastas;
      RecyclerView recyclerAvastas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAvastas == null) {
        break missingId;
      }

      return new FragmentAvasthasBinding((LinearLayoutCompat) rootView, layoutContainer,
          recyclerAvastas);
    }
    // Reached only through break, with id still holding the ID of the lookup that failed. That ID
    // is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
