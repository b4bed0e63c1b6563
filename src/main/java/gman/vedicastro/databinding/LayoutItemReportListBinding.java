/*
 * Binds the layout_item_report_list resource, a LinearLayoutCompat root holding a title text view
 * and a RecyclerView. inflate produces the tree, and bind resolves recycler_free_reports and then
 * txt_title by ID. If either is missing, it throws a NullPointerException naming the first one not
 * found.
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

public final class LayoutItemReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerFreeReports;

  @NonNull
  public final AppCompatTextView txtTitle;

  private LayoutItemReportListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerFreeReports, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.recyclerFreeReports = recyclerFreeReports;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params without attachment. Attachment happens below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemReportListBinding bind(@NonNull View rootView) {
    int id;
    // The search order decides the error. With both views absent, the message names
    // recycler_free_reports, since it is checked first and id still holds its value.
    missingId: {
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

      // Casting after the lookups means a root of another type with both children present yields
      // ClassCastException, not the missing-view error.
      return new LayoutItemReportListBinding((LinearLayoutCompat) rootView, recyclerFreeReports,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
