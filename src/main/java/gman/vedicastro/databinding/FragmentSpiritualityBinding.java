/*
 * Binds the fragment_spirituality layout, whose root is a LinearLayoutCompat with one required
 * child, layoutItems. inflate builds the tree, and bind looks the child up, throwing if it is
 * absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentSpiritualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  private FragmentSpiritualityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutItems) {
    this.rootView = rootView;
    this.layoutItems = layoutItems;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpiritualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpiritualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_spirituality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpiritualityBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block; its id is then reported.
    int id;
    missingId: {
      // With a single required view, layout_items is the only id the failure path can ever report.
      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat and throws ClassCastException
      // otherwise.
      return new FragmentSpiritualityBinding((LinearLayoutCompat) rootView, layoutItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
