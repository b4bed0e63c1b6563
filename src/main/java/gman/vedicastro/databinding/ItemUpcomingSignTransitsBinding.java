/*
 * Binds the item_upcoming_sign_transits layout to five text views, date, endDate, nakshatra,
 * planet and viewChart, and to sample, which is the LinearLayoutCompat root itself. inflate
 * creates the tree and passes its root to bind. bind finds each text view by id in that order and
 * returns a holder only when all are present; otherwise it throws a NullPointerException whose
 * message carries the missing id's resource name.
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

public final class ItemUpcomingSignTransitsBinding implements ViewBinding {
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

  /**
   * Holds the root itself, so it and getRoot return the same view.
   */
  @NonNull
  public final LinearLayoutCompat sample;

  @NonNull
  public final AppCompatTextView viewChart;

  private ItemUpcomingSignTransitsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView endDate,
      @NonNull AppCompatTextView nakshatra, @NonNull AppCompatTextView planet,
      @NonNull LinearLayoutCompat sample, @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.date = date;
    this.endDate = endDate;
    this.nakshatra = nakshatra;
    this.planet = planet;
    this.sample = sample;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingSignTransitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingSignTransitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, and attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_upcoming_sign_transits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingSignTransitsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Example: a root holding date and endDate but no nakshatra exits after the third lookup, and
    // id is R.id.nakshatra when the exception is built.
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

      // Reuses the root rather than searching for it; the cast throws ClassCastException for a
      // root of another type.
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // rootView and sample are the same object in the new holder.
      return new ItemUpcomingSignTransitsBinding((LinearLayoutCompat) rootView, date, endDate,
          nakshatra, planet, sample, viewChart);
    }
    // The name comes from the id that failed, such as R.id.viewChart when only that child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
