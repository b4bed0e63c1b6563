/*
 * Binds the item_pushkara_transit_finder layout: a LinearLayoutCompat root with five text views.
 * The inflate overloads create the layout and pass the root to bind, and bind can also wrap a root
 * that already exists. bind finds the five text views by ID and exposes the root both through
 * getRoot and as sample. It throws a NullPointerException naming the first ID not found.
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

public final class ItemPushkaraTransitFinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView planet;

  @NonNull
  public final LinearLayoutCompat sample;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final AppCompatTextView viewChart;

  @NonNull
  public final AppCompatTextView viewTimings;

  private ItemPushkaraTransitFinderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView planet,
      @NonNull LinearLayoutCompat sample, @NonNull AppCompatTextView type,
      @NonNull AppCompatTextView viewChart, @NonNull AppCompatTextView viewTimings) {
    this.rootView = rootView;
    this.date = date;
    this.planet = planet;
    this.sample = sample;
    this.type = type;
    this.viewChart = viewChart;
    this.viewTimings = viewTimings;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ItemPushkaraTransitFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. Attachment is a separate addView when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static ItemPushkaraTransitFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pushkara_transit_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushkaraTransitFinderBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.planet;
      AppCompatTextView planet = ViewBindings.findChildViewById(rootView, id);
      if (planet == null) {
        break missingId;
      }

      // sample is the root itself, taken by cast rather than a child lookup. A root of another
      // type throws ClassCastException before type, viewChart and viewTimings are searched.
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.viewTimings;
      AppCompatTextView viewTimings = ViewBindings.findChildViewById(rootView, id);
      if (viewTimings == null) {
        break missingId;
      }

      // rootView and sample are the same object, cast twice.
      return new ItemPushkaraTransitFinderBinding((LinearLayoutCompat) rootView, date, planet,
          sample, type, viewChart, viewTimings);
    }
    // id holds the failed lookup. For instance, when viewChart is missing, the message names
    // viewChart and viewTimings goes unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
