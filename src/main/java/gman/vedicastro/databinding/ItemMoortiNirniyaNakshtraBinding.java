/*
 * Holds the five text views of the item_moorti_nirniya_nakshtra layout and exposes its
 * LinearLayoutCompat root a second time as sample. Each inflate method passes its tree to bind,
 * which looks up date, endDate, nakshatra, planet and viewChart in that order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemMoortiNirniyaNakshtraBinding implements ViewBinding {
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
   * Same view as the root that getRoot returns; it is cast from the root, not found by id.
   */
  @NonNull
  public final LinearLayoutCompat sample;

  @NonNull
  public final AppCompatTextView viewChart;

  /**
   * Private, so an instance exists only when bind has found every looked-up view, leaving no field
   * null.
   */
  private ItemMoortiNirniyaNakshtraBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemMoortiNirniyaNakshtraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached, and the XML root's layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoortiNirniyaNakshtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below attaches the view once; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_moorti_nirniya_nakshtra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoortiNirniyaNakshtraBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order sets the message: with date present and both endDate and planet missing, the
      // error names endDate.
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

      // No lookup here, so it can never cause a missing-id break; a root that is not a
      // LinearLayoutCompat throws ClassCastException at this cast, which runs only after the first
      // four lookups have succeeded.
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // rootView and sample hold the same view, so either name reaches the root.
      return new ItemMoortiNirniyaNakshtraBinding((LinearLayoutCompat) rootView, date, endDate,
          nakshatra, planet, sample, viewChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
