/*
 * Holds typed references to the views of the item_cardview_overlap_charts layout: a
 * NestedScrollView root, two text views and three LinearLayoutCompat containers. The inflate
 * overloads inflate that layout and pass its root to bind. bind finds the five children by id and
 * constructs the instance only when every one is present; the first absent id ends the search with
 * a NullPointerException. Field names differ from some ids; for example, layoutChartMain comes
 * from the id layoutChart_Main.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewOverlapChartsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final LinearLayoutCompat layMain;

  /**
   * Filled from the id layoutChart_Main, so renaming that id in the layout needs the lookup in
   * bind changed to match.
   */
  @NonNull
  public final LinearLayoutCompat layoutChartMain;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayoutCompat profileDet;

  private ItemCardviewOverlapChartsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView date, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat layoutChartMain, @NonNull AppCompatTextView name,
      @NonNull LinearLayoutCompat profileDet) {
    this.rootView = rootView;
    this.date = date;
    this.layMain = layMain;
    this.layoutChartMain = layoutChartMain;
    this.name = name;
    this.profileDet = profileDet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewOverlapChartsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller receives a detached root whose layout params are
    // unset until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewOverlapChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the return value is always the
    // inflated root and never the parent that bind would otherwise search.
    View root = inflater.inflate(R.layout.item_cardview_overlap_charts, parent, false);
    // parent must be non-null here, since attaching is done by calling addView on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewOverlapChartsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with the id of that child.
    int id;
    // Checks run date, lay_main, layoutChart_Main, name, profile_det; with both name and date
    // missing, the reported id is date because it is checked first.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutChart_Main;
      LinearLayoutCompat layoutChartMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartMain == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_det;
      LinearLayoutCompat profileDet = ViewBindings.findChildViewById(rootView, id);
      if (profileDet == null) {
        break missingId;
      }

      // Only reached when all five views exist; a root of another type then throws
      // ClassCastException at this cast.
      return new ItemCardviewOverlapChartsBinding((NestedScrollView) rootView, date, layMain,
          layoutChartMain, name, profileDet);
    }
    // getResourceName maps the last assigned id back to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
