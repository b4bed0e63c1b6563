/*
 * Binds the item_header_new_gochara_calendar layout: a RelativeLayout root with a divider text
 * view, a RecyclerView and a day text view. The inflate overloads build the layout and pass it to
 * bind. bind finds each child by ID inside a labelled block, breaks out on the first miss, and
 * turns the ID it was searching for into the message of a NullPointerException. A binding is
 * returned only when divider, recycler_planets and tv_day are all found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemHeaderNewGocharaCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The divider is typed as a text view, so bind's lookup expects an AppCompatTextView at that ID.
   */
  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final RecyclerView recyclerPlanets;

  @NonNull
  public final AppCompatTextView tvDay;

  private ItemHeaderNewGocharaCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView divider, @NonNull RecyclerView recyclerPlanets,
      @NonNull AppCompatTextView tvDay) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerPlanets = recyclerPlanets;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderNewGocharaCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderNewGocharaCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params, while false defers attaching
    // to the check below.
    View root = inflater.inflate(R.layout.item_header_new_gochara_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderNewGocharaCalendarBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched; after a break it identifies the absent view, for
    // example tv_day when divider and recycler_planets were found.
    int id;
    missingId: {
      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_planets;
      RecyclerView recyclerPlanets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlanets == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemHeaderNewGocharaCalendarBinding((RelativeLayout) rootView, divider,
          recyclerPlanets, tvDay);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
