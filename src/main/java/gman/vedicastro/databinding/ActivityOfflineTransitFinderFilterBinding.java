/*
 * Holds typed references to the 27 views in the activity_offline_transit_finder_filter layout that
 * bind looks up by ID, under a LinearLayoutCompat root. Both inflate overloads build the layout
 * and pass its root to bind. bind resolves every listed ID in a fixed order and calls the private
 * constructor only after all lookups succeed, so a binding exists only when every view was found.
 * The fields are final and set once, and the class keeps no other state.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Implementing ViewBinding gives callers the root through getRoot(), and the views are read
 * directly from the public fields.
 */
public final class ActivityOfflineTransitFinderFilterBinding implements ViewBinding {
  /**
   * This is the root passed to bind, stored as LinearLayoutCompat because bind casts it to that
   * class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox checkboxDina;

  @NonNull
  public final AppCompatCheckBox checkboxKarana;

  @NonNull
  public final AppCompatCheckBox checkboxNakshatra;

  @NonNull
  public final AppCompatCheckBox checkboxPlanet;

  @NonNull
  public final AppCompatCheckBox checkboxPlanetInDegrees;

  @NonNull
  public final AppCompatCheckBox checkboxTithi;

  @NonNull
  public final AppCompatCheckBox checkboxYoga;

  /**
   * This field is bound from R.id.lay_3, and recyclerTags and tvChoose are bound from underscored
   * IDs in the same way, so search the layout by the ID form rather than the field name.
   */
  @NonNull
  public final LinearLayoutCompat lay3;

  @NonNull
  public final LinearLayout llCustomTimeLayer;

  @NonNull
  public final RadioButton radioConditionAnd;

  @NonNull
  public final RadioButton radioConditionOr;

  /**
   * bind refers to R.id.radioCsutom by that exact name, so renaming the ID in the layout stops
   * this class compiling until bind is changed to match.
   */
  @NonNull
  public final RadioButton radioCsutom;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupCondition;

  @NonNull
  public final RadioButton radioThisYear;

  @NonNull
  public final RadioButton radioThismont;

  @NonNull
  public final RecyclerView recyclerTags;

  /**
   * Here this field is an AppCompatTextView, but the result binding binds the same R.id.search as
   * an AppCompatImageView, so the type holds only for this layout.
   */
  @NonNull
  public final AppCompatTextView search;

  @NonNull
  public final AppCompatTextView tvChoose;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvSelectedValues;

  @NonNull
  public final AppCompatTextView txtChangeEndDate;

  @NonNull
  public final AppCompatTextView txtChangeStartDate;

  @NonNull
  public final AppCompatTextView txtCondition;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtSelectedTime;

  @NonNull
  public final AppCompatTextView txtStartDate;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument; it stores the references and does nothing with the views.
   */
  private ActivityOfflineTransitFinderFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox checkboxDina, @NonNull AppCompatCheckBox checkboxKarana,
      @NonNull AppCompatCheckBox checkboxNakshatra, @NonNull AppCompatCheckBox checkboxPlanet,
      @NonNull AppCompatCheckBox checkboxPlanetInDegrees, @NonNull AppCompatCheckBox checkboxTithi,
      @NonNull AppCompatCheckBox checkboxYoga, @NonNull LinearLayoutCompat lay3,
      @NonNull LinearLayout llCustomTimeLayer, @NonNull RadioButton radioConditionAnd,
      @NonNull RadioButton radioConditionOr, @NonNull RadioButton radioCsutom,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupCondition,
      @NonNull RadioButton radioThisYear, @NonNull RadioButton radioThismont,
      @NonNull RecyclerView recyclerTags, @NonNull AppCompatTextView search,
      @NonNull AppCompatTextView tvChoose, @NonNull AppCompatTextView tvClear,
      @NonNull AppCompatTextView tvSelectedValues, @NonNull AppCompatTextView txtChangeEndDate,
      @NonNull AppCompatTextView txtChangeStartDate, @NonNull AppCompatTextView txtCondition,
      @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtSelectedTime,
      @NonNull AppCompatTextView txtStartDate) {
    this.rootView = rootView;
    this.checkboxDina = checkboxDina;
    this.checkboxKarana = checkboxKarana;
    this.checkboxNakshatra = checkboxNakshatra;
    this.checkboxPlanet = checkboxPlanet;
    this.checkboxPlanetInDegrees = checkboxPlanetInDegrees;
    this.checkboxTithi = checkboxTithi;
    this.checkboxYoga = checkboxYoga;
    this.lay3 = lay3;
    this.llCustomTimeLayer = llCustomTimeLayer;
    this.radioConditionAnd = radioConditionAnd;
    this.radioConditionOr = radioConditionOr;
    this.radioCsutom = radioCsutom;
    this.radioGroup = radioGroup;
    this.radioGroupCondition = radioGroupCondition;
    this.radioThisYear = radioThisYear;
    this.radioThismont = radioThismont;
    this.recyclerTags = recyclerTags;
    this.search = search;
    this.tvChoose = tvChoose;
    this.tvClear = tvClear;
    this.tvSelectedValues = tvSelectedValues;
    this.txtChangeEndDate = txtChangeEndDate;
    this.txtChangeStartDate = txtChangeStartDate;
    this.txtCondition = txtCondition;
    this.txtEndDate = txtEndDate;
    this.txtSelectedTime = txtSelectedTime;
    this.txtStartDate = txtStartDate;
  }

  /**
   * This returns the same object that bind received; after the three-argument inflate with
   * attachToParent true, that root already has a parent.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and nothing is attached.
   */
  @NonNull
  public static ActivityOfflineTransitFinderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineTransitFinderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout params
    // are built for that container, and any attaching happens just below.
    View root = inflater.inflate(R.layout.activity_offline_transit_finder_filter, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This also works on a root inflated elsewhere, provided it is a LinearLayoutCompat holding all
   * 27 IDs. Each found view must be of its field's class, because the lookup result is assigned to
   * a typed local and a mismatch throws ClassCastException.
   */
  @NonNull
  public static ActivityOfflineTransitFinderFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which ID the error names. For example, if checkboxDina and
      // checkboxKarana are found but checkboxNakshatra is not, id holds R.id.checkboxNakshatra
      // when the break runs, and no later view is looked up.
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

      id = R.id.checkboxPlanet;
      AppCompatCheckBox checkboxPlanet = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPlanet == null) {
        break missingId;
      }

      id = R.id.checkboxPlanetInDegrees;
      AppCompatCheckBox checkboxPlanetInDegrees = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPlanetInDegrees == null) {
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

      id = R.id.lay_3;
      LinearLayoutCompat lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.llCustomTimeLayer;
      LinearLayout llCustomTimeLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTimeLayer == null) {
        break missingId;
      }

      id = R.id.radioConditionAnd;
      RadioButton radioConditionAnd = ViewBindings.findChildViewById(rootView, id);
      if (radioConditionAnd == null) {
        break missingId;
      }

      id = R.id.radioConditionOr;
      RadioButton radioConditionOr = ViewBindings.findChildViewById(rootView, id);
      if (radioConditionOr == null) {
        break missingId;
      }

      id = R.id.radioCsutom;
      RadioButton radioCsutom = ViewBindings.findChildViewById(rootView, id);
      if (radioCsutom == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroupCondition;
      RadioGroup radioGroupCondition = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCondition == null) {
        break missingId;
      }

      id = R.id.radioThisYear;
      RadioButton radioThisYear = ViewBindings.findChildViewById(rootView, id);
      if (radioThisYear == null) {
        break missingId;
      }

      id = R.id.radioThismont;
      RadioButton radioThismont = ViewBindings.findChildViewById(rootView, id);
      if (radioThismont == null) {
        break missingId;
      }

      id = R.id.recycler_tags;
      RecyclerView recyclerTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTags == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      AppCompatTextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvClear;
      AppCompatTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvSelectedValues;
      AppCompatTextView tvSelectedValues = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValues == null) {
        break missingId;
      }

      id = R.id.txtChangeEndDate;
      AppCompatTextView txtChangeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeEndDate == null) {
        break missingId;
      }

      id = R.id.txtChangeStartDate;
      AppCompatTextView txtChangeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeStartDate == null) {
        break missingId;
      }

      id = R.id.txtCondition;
      AppCompatTextView txtCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtCondition == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // This line is reached only when all 27 lookups returned non-null; a root of another class
      // that holds every ID still fails at this cast.
      return new ActivityOfflineTransitFinderFilterBinding((LinearLayoutCompat) rootView,
          checkboxDina, checkboxKarana, checkboxNakshatra, checkboxPlanet, checkboxPlanetInDegrees,
          checkboxTithi, checkboxYoga, lay3, llCustomTimeLayer, radioConditionAnd, radioConditionOr,
          radioCsutom, radioGroup, radioGroupCondition, radioThisYear, radioThismont, recyclerTags,
          search, tvChoose, tvClear, tvSelectedValues, txtChangeEndDate, txtChangeStartDate,
          txtCondition, txtEndDate, txtSelectedTime, txtStartDate);
    }
    // id still holds the ID of the missing view, and getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at inflate or bind time instead of as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
