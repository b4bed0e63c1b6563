/*
 * Binds the item_interpretation1 layout, whose only required child is layoutContainer. inflate
 * builds the tree, and bind looks that child up and wraps it with the root, or throws when it is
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

public final class ItemInterpretation1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  private ItemInterpretation1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterpretation1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterpretation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root is returned rather than parent; when attaching is
    // asked for, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interpretation1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterpretation1Binding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block: a null result throws at once with the id's resource
    // name, and a root that is not a LinearLayoutCompat fails at the cast.
    LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layoutContainer);
    if (layoutContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.layoutContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemInterpretation1Binding((LinearLayoutCompat) rootView, layoutContainer);
  }
}
