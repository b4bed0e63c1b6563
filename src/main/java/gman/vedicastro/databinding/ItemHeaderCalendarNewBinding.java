/*
 * Binds the item_header_calendar_new layout, whose fields and lookup order match the calendar
 * header binding while pointing at a separate layout resource. A RelativeLayout root holds a
 * RecyclerView, a day text view and an image view. Inflation always ends in bind, which resolves
 * the three children by ID and builds the binding only if every one is present; otherwise a
 * NullPointerException names the first ID that was not found.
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

public final class ItemHeaderCalendarNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerPlanets;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatImageView tvMore;

  private ItemHeaderCalendarNewBinding(@NonNull RelativeLayout rootView,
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
  public static ItemHeaderCalendarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater only borrows the parent for layout params; the
    // explicit addView that follows is the one place the view is attached.
    View root = inflater.inflate(R.layout.item_header_calendar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCalendarNewBinding bind(@NonNull View rootView) {
    // Each step stores its ID here before searching, so the code after the block can turn the
    // failing ID into a readable resource name.
    int id;
    missingId: {
      id = R.id.recycler_planets;
      // Lookup order decides which ID is reported when several are absent: recycler_planets is
      // checked first, then tv_day, then tv_more.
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

      // Reaching this line means all three lookups succeeded; the cast still throws
      // ClassCastException if the top view is not a RelativeLayout.
      return new ItemHeaderCalendarNewBinding((RelativeLayout) rootView, recyclerPlanets, tvDay,
          tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
