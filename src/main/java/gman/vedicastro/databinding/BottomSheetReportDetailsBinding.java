/*
 * Binds the report details bottom sheet, a LinearLayoutCompat root holding a RecyclerView and a
 * report text view. Both inflate overloads end in bind, which finds the two children by id and
 * returns a binding only when both exist; otherwise it throws a NullPointerException naming the
 * missing id.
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

/**
 * A view binding for the layout file R.layout.bottom_sheet_report_details.
 */
public final class BottomSheetReportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvReport;

  private BottomSheetReportDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvReport) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the inflated root rather than parent.
    // The add is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReportDetailsBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is checked first, so a layout missing both views reports recyclerView only. The
    // field tvReport is looked up under the id tv_report.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new BottomSheetReportDetailsBinding((LinearLayoutCompat) rootView, recyclerView,
          tvReport);
    }
    // This is reached only after a break, with id holding the first id not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
