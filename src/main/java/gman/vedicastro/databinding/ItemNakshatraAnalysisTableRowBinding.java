/*
 * Wraps one inflated row layout that holds a left and a right text view, and keeps direct
 * references to both so callers can fill a row without searching the view tree. The inflate
 * overloads create the layout and pass its root to bind. bind finds each required child and throws
 * if one is absent. The root is also exposed as parent, so the two root fields point to one
 * LinearLayoutCompat.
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

public final class ItemNakshatraAnalysisTableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final AppCompatTextView txtL;

  @NonNull
  public final AppCompatTextView txtR;

  private ItemNakshatraAnalysisTableRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat parent, @NonNull AppCompatTextView txtL,
      @NonNull AppCompatTextView txtR) {
    this.rootView = rootView;
    this.parent = parent;
    this.txtL = txtL;
    this.txtR = txtR;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNakshatraAnalysisTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNakshatraAnalysisTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root while still letting the parent
    // supply layout params. Attaching then happens through addView, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_nakshatra_analysis_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNakshatraAnalysisTableRowBinding bind(@NonNull View rootView) {
    // The root view itself serves as the "parent" view.
    LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.txt_l;
      AppCompatTextView txtL = ViewBindings.findChildViewById(rootView, id);
      if (txtL == null) {
        break missingId;
      }

      id = R.id.txt_r;
      AppCompatTextView txtR = ViewBindings.findChildViewById(rootView, id);
      if (txtR == null) {
        break missingId;
      }

      // The same root object fills both the private root field and the public parent field.
      return new ItemNakshatraAnalysisTableRowBinding(parent, parent, txtL, txtR);
    }
    // id still holds the lookup that failed. For example, if txt_l is found and txt_r is not, the
    // exception names txt_r.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
