/*
 * Binds the views of the activity_transit_finder_filter layout to typed final fields, so screen
 * code can reach each checkbox, radio button, list and text view without its own lookups. An
 * instance comes either from inflate, which inflates the layout and passes the new root to bind,
 * or from bind called directly on a view that is already inflated. bind looks up every child id in
 * a fixed order and builds the object only when all of them are found. The first absent id stops
 * the search and is reported by its resource name in a NullPointerException. The root must be a
 * FrameLayout, because bind casts it to that type.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import gman.vedicastro.utils.RadioGridGroup;

public final class ActivityTransitFinderFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every public field below is a view found
   * beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Seven checkboxes follow; their ids are checked first in bind, in the same order they are
   * declared here.
   */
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

  @NonNull
  public final LinearLayoutCompat lay3;

  @NonNull
  public final LinearLayout llCustomTimeLayer;

  @NonNull
  public final RadioButton radioConditionAnd;

  @NonNull
  public final RadioButton radioConditionOr;

  @NonNull
  public final RadioButton radioCsutom;

  @NonNull
  public final RadioButton radioFullYear;

  /**
   * Held as the project's RadioGridGroup rather than a platform RadioGroup, so bind's generic
   * lookup resolves it to that type; radioGroupCondition below is the platform kind.
   */
  @NonNull
  public final RadioGridGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupCondition;

  @NonNull
  public final RadioButton radioThisYear;

  @NonNull
  public final RadioButton radioThismont;

  @NonNull
  public final RecyclerView recyclerTags;

  /**
   * In this layout the search id is a text view; the result layout binds the same id as an image
   * view, so the field's type depends on which binding is used.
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
   * Private so that instances come only from bind, which guarantees none of these arguments is
   * null.
   */
  private ActivityTransitFinderFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox checkboxDina, @NonNull AppCompatCheckBox checkboxKarana,
      @NonNull AppCompatCheckBox checkboxNakshatra, @NonNull AppCompatCheckBox checkboxPlanet,
      @NonNull AppCompatCheckBox checkboxPlanetInDegrees, @NonNull AppCompatCheckBox checkboxTithi,
      @NonNull AppCompatCheckBox checkboxYoga, @NonNull LinearLayoutCompat lay3,
      @NonNull LinearLayout llCustomTimeLayer, @NonNull RadioButton radioConditionAnd,
      @NonNull RadioButton radioConditionOr, @NonNull RadioButton radioCsutom,
      @NonNull RadioButton radioFullYear, @NonNull RadioGridGroup radioGroup,
      @NonNull RadioGroup radioGroupCondition, @NonNull RadioButton radioThisYear,
      @NonNull RadioButton radioThismont, @NonNull RecyclerView recyclerTags,
      @NonNull AppCompatTextView search, @NonNull AppCompatTextView tvChoose,
      @NonNull AppCompatTextView tvClear, @NonNull AppCompatTextView tvSelectedValues,
      @NonNull AppCompatTextView txtChangeEndDate, @NonNull AppCompatTextView txtChangeStartDate,
      @NonNull AppCompatTextView txtCondition, @NonNull AppCompatTextView txtEndDate,
      @NonNull AppCompatTextView txtSelectedTime, @NonNull AppCompatTextView txtStartDate) {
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
    this.radioFullYear = radioFullYear;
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
   * Returns the same FrameLayout that bind received, for use with setContentView or as an adapter
   * item view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityTransitFinderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitFinderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here: with true the inflater would return the
    // parent, not the layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_transit_finder_filter, parent, false);
    // The root is attached by hand after inflation; a caller passing true must also pass a
    // non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root has been inflated just above, so every id it must contain comes from this layout.
    return bind(root);
  }

  /**
   * Can be used on any view already inflated from this layout, for example one created by a
   * framework rather than by inflate.
   */
  @NonNull
  public static ActivityTransitFinderFilterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id so the error can name it.
    int id;
    // The block's only normal exit is the return at its end; any break skips to the throw after
    // it, with id still holding the id whose view was not found.
    missingId: {
      // id is set before each lookup so it always names the view being searched for; if
      // checkboxDina is present but checkboxKarana is absent, id holds R.id.checkboxKarana when
      // the break runs.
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

      // Field names are camel case forms of the layout ids, so lay_3 is stored in lay3, and
      // recycler_tags and tv_choose below are stored the same way.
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

      id = R.id.radioFullYear;
      RadioButton radioFullYear = ViewBindings.findChildViewById(rootView, id);
      if (radioFullYear == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // Assignment to a RadioGridGroup local fixes the generic return type of findChildViewById;
      // if the view with this id were another type, the assignment would fail with a
      // ClassCastException.
      RadioGridGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only once every lookup has returned non-null. The cast throws a ClassCastException
      // if the root is not a FrameLayout.
      return new ActivityTransitFinderFilterBinding((FrameLayout) rootView, checkboxDina,
          checkboxKarana, checkboxNakshatra, checkboxPlanet, checkboxPlanetInDegrees, checkboxTithi,
          checkboxYoga, lay3, llCustomTimeLayer, radioConditionAnd, radioConditionOr, radioCsutom,
          radioFullYear, radioGroup, radioGroupCondition, radioThisYear, radioThismont,
          recyclerTags, search, tvChoose, tvClear, tvSelectedValues, txtChangeEndDate,
          txtChangeStartDate, txtCondition, txtEndDate, txtSelectedTime, txtStartDate);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, matching the @NonNull contract
    // of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
