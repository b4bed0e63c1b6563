/*
 * Binds the item_upcoming_nakshatra_trasits layout to five text views (date, endDate, nakshatra,
 * planet, viewChart) and to sample, which is the LinearLayoutCompat root itself. Callers get the
 * holder from inflate, which builds the tree and passes the root to bind, or they call bind
 * directly on an existing root. bind checks the ids in that order and throws a
 * NullPointerException naming the first missing one, so it never returns a holder with a null
 * field.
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

public final class ItemUpcomingNakshatraTrasitsBinding implements ViewBinding {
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
   * The root view itself, the same object getRoot returns; the layout has no separate child bound
   * to this field.
   */
  @NonNull
  public final LinearLayoutCompat sample;

  @NonNull
  public final AppCompatTextView viewChart;

  private ItemUpcomingNakshatraTrasitsBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemUpcomingNakshatraTrasitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingNakshatraTrasitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root its layout params while deferring
    // attachment; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_upcoming_nakshatra_trasits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingNakshatraTrasitsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Order matters only for the error: a root missing both planet and viewChart reports planet.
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

      // No lookup is needed for the root; the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // Both rootView and sample receive the same root object.
      return new ItemUpcomingNakshatraTrasitsBinding((LinearLayoutCompat) rootView, date, endDate,
          nakshatra, planet, sample, viewChart);
    }
    // id still holds the lookup that returned null, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
