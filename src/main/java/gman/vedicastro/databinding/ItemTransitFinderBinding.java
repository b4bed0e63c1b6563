/*
 * Inflates or wraps the item_transit_finder layout and holds typed references to its
 * LinearLayoutCompat root and three text views: date, title and viewChart. Both inflate overloads
 * end in bind, which checks the children in that order. It either returns a binding with all of
 * them or throws a NullPointerException naming the first one it cannot find.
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

public final class ItemTransitFinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView viewChart;

  private ItemTransitFinderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.date = date;
    this.title = title;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters from parent. The
    // attaching itself is the addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_transit_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransitFinderBinding bind(@NonNull View rootView) {
    // Track the ID of each lookup so the exception can name the missing view.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that just returned
    // null; for example, a tree without title and viewChart reports title.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      return new ItemTransitFinderBinding((LinearLayoutCompat) rootView, date, title, viewChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
