/*
 * Binds the item_options_select layout, a LinearLayoutCompat root with one text view, to typed
 * fields. bind finds that text view by id and returns the binding, or throws naming the missing
 * id, so the field is never null on a returned instance.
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

public final class ItemOptionsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtOptionsSelect;

  private ItemOptionsSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtOptionsSelect) {
    // Stores the root so that getRoot can hand it to containers or adapters.
    this.rootView = rootView;
    this.txtOptionsSelect = txtOptionsSelect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_options_select, parent, false);
    // parent must be non-null whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Set first so that a failed lookup can break straight to the throw with this id.
      id = R.id.txt_options_select;
      AppCompatTextView txtOptionsSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionsSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws even though the text view was
      // found.
      return new ItemOptionsSelectBinding((LinearLayoutCompat) rootView, txtOptionsSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
