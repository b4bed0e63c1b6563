/*
 * Binds the activity_custom_reminder layout to typed references for its FrameLayout root and
 * seventeen child views: five check boxes, a switch, a radio group with two radio buttons, two
 * linear layouts and several text views. inflate creates the view tree from the layout resource
 * and can attach it to a parent, then hands the root to bind. bind resolves every child by id, one
 * after another, and constructs the binding only when all seventeen are present. After that,
 * callers read the views through the public final fields and get the root from getRoot.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityCustomReminderBinding implements ViewBinding {
  /**
   * Holds the layout's root, cast to FrameLayout in bind once every child has been found. A root
   * of another type fails with ClassCastException at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never changes. Because bind
   * builds the object only when every lookup succeeded, a caller can use any of them without a
   * null check.
   */
  @NonNull
  public final AppCompatCheckBox checkboxDina;

  @NonNull
  public final AppCompatCheckBox checkboxKarana;

  @NonNull
  public final AppCompatCheckBox checkboxNakshatra;

  @NonNull
  public final AppCompatCheckBox checkboxTithi;

  @NonNull
  public final AppCompatCheckBox checkboxYoga;

  @NonNull
  public final AppCompatTextView house;

  @NonNull
  public final LinearLayoutCompat layGenralTransit;

  @NonNull
  public final LinearLayoutCompat layPersonalizeTransit;

  @NonNull
  public final SwitchCompat mahadashaTog;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton radioHouseConjuct;

  @NonNull
  public final AppCompatRadioButton radioPlanetConjuct;

  @NonNull
  public final AppCompatTextView tvGeneralTransit;

  @NonNull
  public final AppCompatTextView tvMahadahaAlerts;

  @NonNull
  public final AppCompatTextView tvPersonalizedTransit;

  @NonNull
  public final AppCompatTextView tvSelectedValues;

  @NonNull
  public final AppCompatTextView tvTransitplanet;

  /**
   * Private, so every instance comes from bind, which guarantees each argument is a view that was
   * actually found under the root.
   */
  private ActivityCustomReminderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox checkboxDina, @NonNull AppCompatCheckBox checkboxKarana,
      @NonNull AppCompatCheckBox checkboxNakshatra, @NonNull AppCompatCheckBox checkboxTithi,
      @NonNull AppCompatCheckBox checkboxYoga, @NonNull AppCompatTextView house,
      @NonNull LinearLayoutCompat layGenralTransit,
      @NonNull LinearLayoutCompat layPersonalizeTransit, @NonNull SwitchCompat mahadashaTog,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton radioHouseConjuct,
      @NonNull AppCompatRadioButton radioPlanetConjuct, @NonNull AppCompatTextView tvGeneralTransit,
      @NonNull AppCompatTextView tvMahadahaAlerts,
      @NonNull AppCompatTextView tvPersonalizedTransit,
      @NonNull AppCompatTextView tvSelectedValues, @NonNull AppCompatTextView tvTransitplanet) {
    this.rootView = rootView;
    this.checkboxDina = checkboxDina;
    this.checkboxKarana = checkboxKarana;
    this.checkboxNakshatra = checkboxNakshatra;
    this.checkboxTithi = checkboxTithi;
    this.checkboxYoga = checkboxYoga;
    this.house = house;
    this.layGenralTransit = layGenralTransit;
    this.layPersonalizeTransit = layPersonalizeTransit;
    this.mahadashaTog = mahadashaTog;
    this.radioGroup = radioGroup;
    this.radioHouseConjuct = radioHouseConjuct;
    this.radioPlanetConjuct = radioPlanetConjuct;
    this.tvGeneralTransit = tvGeneralTransit;
    this.tvMahadahaAlerts = tvMahadahaAlerts;
    this.tvPersonalizedTransit = tvPersonalizedTransit;
    this.tvSelectedValues = tvSelectedValues;
    this.tvTransitplanet = tvTransitplanet;
  }

  /**
   * Returns the same FrameLayout that bind received, so the caller shows or attaches this view to
   * display the bound layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives attachToRoot false, and attaching is done by the explicit
    // addView below; the parent, if any, only provides layout params. Passing attachToParent true
    // with a null parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_custom_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Resource ids in snake case, such as lay_genral_transit, map to camel-case fields, such as
    // layGenralTransit. Lookups follow the field order, so with several views absent only the
    // earliest is named. For example, if checkboxDina through checkboxYoga are found but house is
    // missing, id holds R.id.house at the break.
    missingId: {
      id = R.id.checkboxDina;
      AppCompatCheckBox checkboxDina = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDina == null) {
        break missingId;
      }

      id = R.id.checkboxKarana;
      AppCompatCheckBox checkboxKarana = ViewBindings.findChildViewById(rootView, id);
      if (checkboxKarana == null) {
        break missingId;
      }

      id = R.id.checkboxNakshatra;
      AppCompatCheckBox checkboxNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNakshatra == null) {
        break missingId;
      }

      id = R.id.checkboxTithi;
      AppCompatCheckBox checkboxTithi = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTithi == null) {
        break missingId;
      }

      id = R.id.checkboxYoga;
      AppCompatCheckBox checkboxYoga = ViewBindings.findChildViewById(rootView, id);
      if (checkboxYoga == null) {
        break missingId;
      }

      id = R.id.house;
      AppCompatTextView house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.lay_genral_transit;
      LinearLayoutCompat layGenralTransit = ViewBindings.findChildViewById(rootView, id);
      if (layGenralTransit == null) {
        break missingId;
      }

      id = R.id.lay_personalize_transit;
      LinearLayoutCompat layPersonalizeTransit = ViewBindings.findChildViewById(rootView, id);
      if (layPersonalizeTransit == null) {
        break missingId;
      }

      id = R.id.mahadasha_tog;
      // findChildViewById is generic, so the cast to SwitchCompat happens on assignment. A view of
      // a different class under mahadasha_tog throws ClassCastException here rather than the
      // missing-view error.
      SwitchCompat mahadashaTog = ViewBindings.findChildViewById(rootView, id);
      if (mahadashaTog == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioHouseConjuct;
      AppCompatRadioButton radioHouseConjuct = ViewBindings.findChildViewById(rootView, id);
      if (radioHouseConjuct == null) {
        break missingId;
      }

      id = R.id.radioPlanetConjuct;
      AppCompatRadioButton radioPlanetConjuct = ViewBindings.findChildViewById(rootView, id);
      if (radioPlanetConjuct == null) {
        break missingId;
      }

      id = R.id.tv_general_transit;
      AppCompatTextView tvGeneralTransit = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralTransit == null) {
        break missingId;
      }

      id = R.id.tv_mahadaha_alerts;
      AppCompatTextView tvMahadahaAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvMahadahaAlerts == null) {
        break missingId;
      }

      id = R.id.tv_personalized_transit;
      AppCompatTextView tvPersonalizedTransit = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalizedTransit == null) {
        break missingId;
      }

      id = R.id.tvSelectedValues;
      AppCompatTextView tvSelectedValues = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValues == null) {
        break missingId;
      }

      id = R.id.tv_transitplanet;
      AppCompatTextView tvTransitplanet = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitplanet == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups found a view, so the constructor never gets null.
      return new ActivityCustomReminderBinding((FrameLayout) rootView, checkboxDina, checkboxKarana,
          checkboxNakshatra, checkboxTithi, checkboxYoga, house, layGenralTransit,
          layPersonalizeTransit, mahadashaTog, radioGroup, radioHouseConjuct, radioPlanetConjuct,
          tvGeneralTransit, tvMahadahaAlerts, tvPersonalizedTransit, tvSelectedValues,
          tvTransitplanet);
    }
    // Turns the numeric id left by the break into its full resource name, so the exception names
    // the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
