/*
 * Binds the item_upcoming_conjuction layout to five text views below its LinearLayoutCompat root:
 * date, endDate, nakshatra, planet and viewChart. inflate produces the view tree and hands the
 * root to bind. bind resolves each id in that order and returns the holder, or throws a
 * NullPointerException naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a holder keeps the views it was bound to.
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

public final class ItemUpcomingConjuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatTextView nakshatra;

  @NonNull
  public final AppCompatTextView planet;

  @NonNull
  public final AppCompatTextView viewChart;

  private ItemUpcomingConjuctionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView endDate,
      @NonNull AppCompatTextView nakshatra, @NonNull AppCompatTextView planet,
      @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.date = date;
    this.endDate = endDate;
    this.nakshatra = nakshatra;
    this.planet = planet;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingConjuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated without a container's layout params
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingConjuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root that container's layout params without
    // attaching it yet; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_upcoming_conjuction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingConjuctionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Each lookup must succeed before the next runs. For a layout missing only planet, date,
    // endDate and nakshatra are found, and the block then exits with id set to R.id.planet.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.endDate;
      AppCompatTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.nakshatra;
      AppCompatTextView nakshatra = ViewBindings.findChildViewById(rootView, id);
      if (nakshatra == null) {
        break missingId;
      }

      id = R.id.planet;
      AppCompatTextView planet = ViewBindings.findChildViewById(rootView, id);
      if (planet == null) {
        break missingId;
      }

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new ItemUpcomingConjuctionBinding((LinearLayoutCompat) rootView, date, endDate,
          nakshatra, planet, viewChart);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
