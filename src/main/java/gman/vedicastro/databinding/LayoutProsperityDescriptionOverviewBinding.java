/*
 * Binds the prosperity overview layout, whose LinearLayoutCompat root holds a RecyclerView and
 * three AppCompatTextView children. Callers inflate the layout or pass in an existing view; either
 * way bind looks up the four children in a fixed order and returns a binding only if all of them
 * exist.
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

public final class LayoutProsperityDescriptionOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Returned as found: nothing here sets an adapter or layout manager, so the caller must set them
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView overViewGridView;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtHighlightedView;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Reached only from bind after every view was found, which is why each parameter can be marked
   * non-null.
   */
  private LayoutProsperityDescriptionOverviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView overViewGridView, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtHighlightedView, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.overViewGridView = overViewGridView;
    this.txtDescription = txtDescription;
    this.txtHighlightedView = txtHighlightedView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProsperityDescriptionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProsperityDescriptionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView after inflating rather than through the inflater; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_prosperity_description_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProsperityDescriptionOverviewBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips the return and leaves id at that view's id; for
    // example, a layout lacking txtHighlightedView stops at the third lookup and txtTitle is not
    // searched.
    missingId: {
      id = R.id.overViewGridView;
      RecyclerView overViewGridView = ViewBindings.findChildViewById(rootView, id);
      if (overViewGridView == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHighlightedView;
      AppCompatTextView txtHighlightedView = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlightedView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayoutCompat; otherwise ClassCastException is
      // thrown, not the missing-view error.
      return new LayoutProsperityDescriptionOverviewBinding((LinearLayoutCompat) rootView,
          overViewGridView, txtDescription, txtHighlightedView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
