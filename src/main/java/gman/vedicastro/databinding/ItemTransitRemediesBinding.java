/*
 * Inflates or wraps the item_transit_remedies layout and exposes its LinearLayoutCompat root with
 * two required descendants, the RecyclerView recyclerTable and the text view tvTitle. Both inflate
 * overloads lead to bind, which returns a binding only when both are found and otherwise throws a
 * NullPointerException naming the missing one.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemTransitRemediesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerTable;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemTransitRemediesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerTable, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerTable = recyclerTable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitRemediesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitRemediesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets its layout parameters. The attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transit_remedies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransitRemediesBinding bind(@NonNull View rootView) {
    // Track the ID of each lookup so the exception can name the missing view.
    int id;
    missingId: {
      // recyclerTable is looked up first, so if both views are missing the message names
      // recyclerTable, not tv_title.
      id = R.id.recyclerTable;
      RecyclerView recyclerTable = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemTransitRemediesBinding((LinearLayoutCompat) rootView, recyclerTable, tvTitle);
    }
    // id still holds the lookup that returned null, since each break comes right after its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
