/*
 * Holds typed references for the item_reports_list layout, a RelativeLayout root containing a
 * RecyclerView and a title text. inflate creates the tree and passes the root to bind. bind
 * resolves the list and then the title, and throws for the first one not found. A returned holder
 * therefore has both fields set, and the caller configures the list's adapter through
 * recyclerFreeReports.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemReportsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerFreeReports;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemReportsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerFreeReports, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.recyclerFreeReports = recyclerFreeReports;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so bind always receives this layout's root.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reports_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportsListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // The list is checked first; if both children are absent, the error names
      // recycler_free_reports.
      id = R.id.recycler_free_reports;
      RecyclerView recyclerFreeReports = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFreeReports == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another top-level type throws ClassCastException.
      return new ItemReportsListBinding((RelativeLayout) rootView, recyclerFreeReports, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
