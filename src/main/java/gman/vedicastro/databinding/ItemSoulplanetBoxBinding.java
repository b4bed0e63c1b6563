/*
 * Gives typed access to the item_soulplanet_box layout, a LinearLayoutCompat root with one
 * required text view. Inflation runs through inflate into bind, which either returns the binding
 * or throws naming the missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemSoulplanetBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBoxDesc;

  private ItemSoulplanetBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBoxDesc) {
    this.rootView = rootView;
    this.tvBoxDesc = tvBoxDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoulplanetBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulplanetBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, and the same root reaches bind whether or not it is attached below.
    View root = inflater.inflate(R.layout.item_soulplanet_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulplanetBoxBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id held in "id".
    int id;
    missingId: {
      id = R.id.tvBoxDesc;
      AppCompatTextView tvBoxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxDesc == null) {
        break missingId;
      }

      // The root is cast without a lookup, so the layout's top element must be a
      // LinearLayoutCompat.
      return new ItemSoulplanetBoxBinding((LinearLayoutCompat) rootView, tvBoxDesc);
    }
    // With a single lookup, id here can only be R.id.tvBoxDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
