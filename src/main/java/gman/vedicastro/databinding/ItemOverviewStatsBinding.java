/*
 * Gives typed access to the two text views of the stats item layout. A caller either inflates the
 * layout through one of the two inflate overloads or passes an already inflated root to bind. Both
 * paths end in bind, which looks up each child by id and builds the binding only when every one is
 * found. The binding keeps no state beyond the view references fixed in the constructor.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemOverviewStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemOverviewStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView txtCount, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverviewStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverviewStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout parameters and the
    // returned view is the layout root itself. With true, the inflater would return the parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_overview_stats, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument overload always passes
      // null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverviewStatsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing. For
    // example, if txtCount is found but txtTitle is not, id is R.id.txtTitle when the block exits.
    missingId: {
      id = R.id.txtCount;
      AppCompatTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both children were found; the cast expects the layout root to be a RelativeLayout and
      // throws ClassCastException for any other root type.
      return new ItemOverviewStatsBinding((RelativeLayout) rootView, txtCount, txtTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
