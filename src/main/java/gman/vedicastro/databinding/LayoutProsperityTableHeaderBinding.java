/*
 * Binds the prosperity table header, a LinearLayoutCompat root with date and moments text views,
 * using the same inflate-then-bind path as the row binding.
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

public final class LayoutProsperityTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtMoments;

  /**
   * Only bind calls this, and only after both lookups have succeeded.
   */
  private LayoutProsperityTableHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtMoments) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtMoments = txtMoments;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProsperityTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProsperityTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then calls addView when asked; a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_prosperity_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProsperityTableHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order; if txtDate is missing, id stays R.id.txtDate and txtMoments is not
    // searched.
    missingId: {
      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMoments;
      AppCompatTextView txtMoments = ViewBindings.findChildViewById(rootView, id);
      if (txtMoments == null) {
        break missingId;
      }

      // Throws ClassCastException if the header's root is not a LinearLayoutCompat.
      return new LayoutProsperityTableHeaderBinding((LinearLayoutCompat) rootView, txtDate,
          txtMoments);
    }
    // Converts id into its resource name so the exception tells which header view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
