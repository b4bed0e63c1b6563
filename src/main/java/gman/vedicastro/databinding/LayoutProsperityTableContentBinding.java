/*
 * Binds one row of the prosperity table, exposing its date, day, moments and month text views from
 * a LinearLayoutCompat root. inflate and bind share one path, and bind returns an instance only
 * when all four children are present.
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

public final class LayoutProsperityTableContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * R.id.txtDate and R.id.txtMoments are also looked up by the table header binding; each search
   * runs under its own root, so the shared ids do not clash.
   */
  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtMoments;

  @NonNull
  public final AppCompatTextView txtMonth;

  private LayoutProsperityTableContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDay,
      @NonNull AppCompatTextView txtMoments, @NonNull AppCompatTextView txtMonth) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtMoments = txtMoments;
    this.txtMonth = txtMonth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProsperityTableContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProsperityTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView, so passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_prosperity_table_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProsperityTableContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order date, day, moments, month; the first null one ends the block with
    // id still set to it, so a missing txtMoments leaves txtMonth unsearched.
    missingId: {
      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDay;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtMoments;
      AppCompatTextView txtMoments = ViewBindings.findChildViewById(rootView, id);
      if (txtMoments == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      AppCompatTextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      // Casting the root requires the row layout's top element to be a LinearLayoutCompat.
      return new LayoutProsperityTableContentBinding((LinearLayoutCompat) rootView, txtDate, txtDay,
          txtMoments, txtMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
