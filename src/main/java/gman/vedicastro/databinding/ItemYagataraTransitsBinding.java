/*
 * Binds the item_yagatara_transits layout to typed fields. Its LinearLayoutCompat root holds text
 * views for date, time, planet, nakshatra, degrees, yogatara and view chart. The inflate overloads
 * inflate the layout and pass its root to bind, which checks each child by id before the private
 * constructor stores them. The root is exposed twice, through getRoot and through the sample
 * field, and both refer to the same object.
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

public final class ItemYagataraTransitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView displayDegree;

  @NonNull
  public final AppCompatTextView nakshatra;

  @NonNull
  public final AppCompatTextView planet;

  @NonNull
  public final LinearLayoutCompat sample;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView viewChart;

  @NonNull
  public final AppCompatTextView yagataraDegree;

  @NonNull
  public final AppCompatTextView yogatara;

  /**
   * Stores the views that bind has already verified. sample and rootView arrive as the same
   * object.
   */
  private ItemYagataraTransitsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView displayDegree,
      @NonNull AppCompatTextView nakshatra, @NonNull AppCompatTextView planet,
      @NonNull LinearLayoutCompat sample, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView viewChart, @NonNull AppCompatTextView yagataraDegree,
      @NonNull AppCompatTextView yogatara) {
    this.rootView = rootView;
    this.date = date;
    this.displayDegree = displayDegree;
    this.nakshatra = nakshatra;
    this.planet = planet;
    this.sample = sample;
    this.time = time;
    this.viewChart = viewChart;
    this.yagataraDegree = yagataraDegree;
    this.yogatara = yogatara;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYagataraTransitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYagataraTransitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent, and attachment happens
    // in the next step.
    View root = inflater.inflate(R.layout.item_yagatara_transits, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYagataraTransitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Children are searched below rootView only. The first absent one in this order is the one
      // named in the exception.
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.displayDegree;
      AppCompatTextView displayDegree = ViewBindings.findChildViewById(rootView, id);
      if (displayDegree == null) {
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

      // sample is the root itself, cast rather than searched for, because findChildViewById does
      // not match rootView's own id. This step cannot fail on a missing id. A root of another type
      // throws ClassCastException here, before time, viewChart and the degree fields are checked.
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.yagataraDegree;
      AppCompatTextView yagataraDegree = ViewBindings.findChildViewById(rootView, id);
      if (yagataraDegree == null) {
        break missingId;
      }

      id = R.id.yogatara;
      AppCompatTextView yogatara = ViewBindings.findChildViewById(rootView, id);
      if (yogatara == null) {
        break missingId;
      }

      return new ItemYagataraTransitsBinding((LinearLayoutCompat) rootView, date, displayDegree,
          nakshatra, planet, sample, time, viewChart, yagataraDegree, yogatara);
    }
    // Resolves the failing id to its resource name for the message. An id unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
