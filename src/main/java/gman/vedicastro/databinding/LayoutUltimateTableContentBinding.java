/*
 * Gives typed access to one entry inflated from layout_ultimate_table_content: a
 * LinearLayoutCompat container named layMoments and three text views for date, day and day colour.
 * The inflate overloads build the tree and hand it to bind, which looks up each view by ID in a
 * fixed order and throws at the first one that is absent. A returned instance therefore always has
 * all four fields set, and they never change.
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

public final class LayoutUltimateTableContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the container reference is kept; whatever goes inside it is added by code that uses this
   * binding.
   */
  @NonNull
  public final LinearLayoutCompat layMoments;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtDayColor;

  private LayoutUltimateTableContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layMoments, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtDay, @NonNull AppCompatTextView txtDayColor) {
    this.rootView = rootView;
    this.layMoments = layMoments;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtDayColor = txtDayColor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUltimateTableContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUltimateTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the entry's own root rather than parent;
    // attaching is done below when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ultimate_table_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUltimateTableContentBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    // Lookup order is layMoments, txtDate, txtDay, txtDayColor; the first null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.layMoments;
      LinearLayoutCompat layMoments = ViewBindings.findChildViewById(rootView, id);
      if (layMoments == null) {
        break missingId;
      }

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

      id = R.id.txtDayColor;
      AppCompatTextView txtDayColor = ViewBindings.findChildViewById(rootView, id);
      if (txtDayColor == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayoutCompat.
      return new LayoutUltimateTableContentBinding((LinearLayoutCompat) rootView, layMoments,
          txtDate, txtDay, txtDayColor);
    }
    // For example, a missing txtDayColor gives gman.vedicastro:id/txtDayColor in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
