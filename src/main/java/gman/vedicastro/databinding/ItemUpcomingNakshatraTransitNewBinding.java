/*
 * Binds the item_upcoming_nakshatra_transit_new layout to its text views date, endDate, nakshatra
 * and viewChart, and to sample, which is the LinearLayoutCompat root itself. inflate builds the
 * tree and calls bind. bind looks up the four text views in order, reuses the root for sample, and
 * either returns the holder or throws a NullPointerException naming the first missing id.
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

public final class ItemUpcomingNakshatraTransitNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatTextView nakshatra;

  /**
   * Refers to the root view, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final LinearLayoutCompat sample;

  @NonNull
  public final AppCompatTextView viewChart;

  private ItemUpcomingNakshatraTransitNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView endDate,
      @NonNull AppCompatTextView nakshatra, @NonNull LinearLayoutCompat sample,
      @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.date = date;
    this.endDate = endDate;
    this.nakshatra = nakshatra;
    this.sample = sample;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingNakshatraTransitNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingNakshatraTransitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_upcoming_nakshatra_transit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingNakshatraTransitNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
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

      // sample needs no lookup or null check because it is the root. The cast throws
      // ClassCastException for a root of another type, which can happen only after date, endDate
      // and nakshatra were all found.
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      // If viewChart is missing, id moves to R.id.viewChart and the error names it, even though
      // sample was already set.
      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as sample.
      return new ItemUpcomingNakshatraTransitNewBinding((LinearLayoutCompat) rootView, date, endDate,
          nakshatra, sample, viewChart);
    }
    // getResourceName turns the failed int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
