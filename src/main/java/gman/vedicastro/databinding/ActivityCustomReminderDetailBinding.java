/*
 * Binds the activity_custom_reminder_detail layout to typed references for its FrameLayout root
 * and nineteen child views: five check boxes, a radio group with two radio buttons, two linear
 * layouts and ten text views. inflate creates the tree from the layout resource, optionally adds
 * it to a parent, and passes the root to bind. bind checks each child by id in declaration order
 * and creates the binding only when none is missing; otherwise it throws with the name of the
 * first absent id. The public final fields and getRoot then give callers the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityCustomReminderDetailBinding implements ViewBinding {
  /**
   * The root view handed to bind, stored after the cast to FrameLayout; any other root type throws
   * ClassCastException at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and set once by the constructor. Since bind calls it only
   * after all nineteen lookups succeeded, none of these fields is ever null.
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
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton radioHouseConjuct;

  @NonNull
  public final AppCompatRadioButton radioPlanetConjuct;

  @NonNull
  public final AppCompatTextView tvHouseBased;

  @NonNull
  public final AppCompatTextView tvNatalplanet;

  @NonNull
  public final AppCompatTextView tvNatalplanetBased;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSelectedValues;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTransitPlanetBased;

  @NonNull
  public final AppCompatTextView tvTransitplanet;

  /**
   * Private, so the checked path through bind is the only way to get an instance.
   */
  private ActivityCustomReminderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox checkboxDina, @NonNull AppCompatCheckBox checkboxKarana,
      @NonNull AppCompatCheckBox checkboxNakshatra, @NonNull AppCompatCheckBox checkboxTithi,
      @NonNull AppCompatCheckBox checkboxYoga, @NonNull AppCompatTextView house,
      @NonNull LinearLayoutCompat layGenralTransit,
      @NonNull LinearLayoutCompat layPersonalizeTransit, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatRadioButton radioHouseConjuct,
      @NonNull AppCompatRadioButton radioPlanetConjuct, @NonNull AppCompatTextView tvHouseBased,
      @NonNull AppCompatTextView tvNatalplanet, @NonNull AppCompatTextView tvNatalplanetBased,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSelectedValues,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTransitPlanetBased,
      @NonNull AppCompatTextView tvTransitplanet) {
    this.rootView = rootView;
    this.checkboxDina = checkboxDina;
    this.checkboxKarana = checkboxKarana;
    this.checkboxNakshatra = checkboxNakshatra;
    this.checkboxTithi = checkboxTithi;
    this.checkboxYoga = checkboxYoga;
    this.house = house;
    this.layGenralTransit = layGenralTransit;
    this.layPersonalizeTransit = layPersonalizeTransit;
    this.radioGroup = radioGroup;
    this.radioHouseConjuct = radioHouseConjuct;
    this.radioPlanetConjuct = radioPlanetConjuct;
    this.tvHouseBased = tvHouseBased;
    this.tvNatalplanet = tvNatalplanet;
    this.tvNatalplanetBased = tvNatalplanetBased;
    this.tvSave = tvSave;
    this.tvSelectedValues = tvSelectedValues;
    this.tvTitle = tvTitle;
    this.tvTransitPlanetBased = tvTransitPlanetBased;
    this.tvTransitplanet = tvTransitplanet;
  }

  /**
   * Gives back the FrameLayout root, the view a caller displays or adds to a hierarchy to show
   * this layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomReminderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomReminderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the optional addView below does the attaching; a
    // non-null parent only supplies layout params. attachToParent true combined with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_custom_reminder_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomReminderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go in field order, so when several views are absent only the first is reported. For
    // example, if the five check boxes are found but house is not, id is R.id.house when control
    // leaves the block.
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

      id = R.id.tv_house_based;
      AppCompatTextView tvHouseBased = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseBased == null) {
        break missingId;
      }

      // tv_natalplanet and tv_natalplanet_based are separate ids bound to separate fields, as are
      // tv_transitplanet and tv_transit_planet_based; mixing them up in the layout would bind the
      // wrong view without an error.
      id = R.id.tv_natalplanet;
      AppCompatTextView tvNatalplanet = ViewBindings.findChildViewById(rootView, id);
      if (tvNatalplanet == null) {
        break missingId;
      }

      id = R.id.tv_natalplanet_based;
      AppCompatTextView tvNatalplanetBased = ViewBindings.findChildViewById(rootView, id);
      if (tvNatalplanetBased == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSelectedValues;
      AppCompatTextView tvSelectedValues = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValues == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transit_planet_based;
      AppCompatTextView tvTransitPlanetBased = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitPlanetBased == null) {
        break missingId;
      }

      id = R.id.tv_transitplanet;
      AppCompatTextView tvTransitplanet = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitplanet == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned a view, so no argument here is null.
      return new ActivityCustomReminderDetailBinding((FrameLayout) rootView, checkboxDina,
          checkboxKarana, checkboxNakshatra, checkboxTithi, checkboxYoga, house, layGenralTransit,
          layPersonalizeTransit, radioGroup, radioHouseConjuct, radioPlanetConjuct, tvHouseBased,
          tvNatalplanet, tvNatalplanetBased, tvSave, tvSelectedValues, tvTitle,
          tvTransitPlanetBased, tvTransitplanet);
    }
    // getResourceName converts the numeric id kept at the break into its full resource name, which
    // makes the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
