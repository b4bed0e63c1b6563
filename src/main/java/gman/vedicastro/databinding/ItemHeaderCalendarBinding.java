/*
 * Binds the item_header_calendar layout: a RelativeLayout root holding a RecyclerView, a day text
 * view and an image view. Both inflate overloads end in bind, which looks up each child by ID in a
 * fixed order. The first lookup that finds nothing leaves the labelled block, and its ID is
 * reported in a NullPointerException. A binding object is therefore created only when all three
 * children are found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemHeaderCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerPlanets;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatImageView tvMore;

  private ItemHeaderCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerPlanets, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatImageView tvMore) {
    this.rootView = rootView;
    this.recyclerPlanets = recyclerPlanets;
    this.tvDay = tvDay;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the add under this method's control, so the view
    // joins the parent at most once.
    View root = inflater.inflate(R.layout.item_header_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCalendarBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view not found;
    // if recycler_planets and tv_day resolve but tv_more does not, the message names tv_more.
    int id;
    missingId: {
      id = R.id.recycler_planets;
      // findChildViewById walks the root's children in order and returns the first descendant with
      // a matching ID, so a duplicated ID binds the earliest match.
      RecyclerView recyclerPlanets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlanets == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatImageView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ItemHeaderCalendarBinding((RelativeLayout) rootView, recyclerPlanets, tvDay,
          tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
