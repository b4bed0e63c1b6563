/*
 * Binds the activity_monthly_daily_tihti_prevesha layout, whose root is a FrameLayout, to typed
 * fields, three of which are themselves bindings for included layouts. inflate inflates the layout
 * and calls bind, which resolves views in a fixed order. An included layout is first found as a
 * plain View by its include id and then handed to that layout's own bind. The first missing id
 * stops the process with a NullPointerException that names it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityMonthlyDailyTihtiPreveshaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding built from the included view found under layNavigationBar, not the view
   * itself; the same holds for layProfilePicker and layoutIncludeArticles.
   */
  @NonNull
  public final AppNavigationBarBinding layNavigationBar;

  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LinearLayoutCompat layTabContainer;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final RelativeLayout rlDateLayer;

  @NonNull
  public final AppCompatSpinner spinnerMonths;

  @NonNull
  public final AppCompatSpinner spinnerYear;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  /**
   * Stores references only; bind is its sole caller, so each argument has already been checked for
   * null.
   */
  private ActivityMonthlyDailyTihtiPreveshaBinding(@NonNull FrameLayout rootView,
      @NonNull AppNavigationBarBinding layNavigationBar,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LinearLayoutCompat layTabContainer,
      @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull RelativeLayout rlDateLayer, @NonNull AppCompatSpinner spinnerMonths,
      @NonNull AppCompatSpinner spinnerYear, @NonNull AppCompatTextView updatedDate,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange) {
    this.rootView = rootView;
    this.layNavigationBar = layNavigationBar;
    this.layProfilePicker = layProfilePicker;
    this.layTabContainer = layTabContainer;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.rlDateLayer = rlDateLayer;
    this.spinnerMonths = spinnerMonths;
    this.spinnerYear = spinnerYear;
    this.updatedDate = updatedDate;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyDailyTihtiPreveshaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and attaches by hand afterwards, so a given parent still
   * supplies layout parameters during inflation; passing true with a null parent throws at
   * addView.
   */
  @NonNull
  public static ActivityMonthlyDailyTihtiPreveshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_monthly_daily_tihti_prevesha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyDailyTihtiPreveshaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step sets id before its lookup, so when a view is missing the break leaves id at that
    // view's id. If spinnerYear were absent, id would equal R.id.spinnerYear, and the nested
    // bindings for the navigation bar and profile picker would already have been built and then
    // dropped.
    missingId: {
      id = R.id.layNavigationBar;
      View layNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (layNavigationBar == null) {
        break missingId;
      }
      // Called only after the null check; if this nested bind throws, the exception leaves this
      // method directly and skips the missing-id message below.
      AppNavigationBarBinding binding_layNavigationBar = AppNavigationBarBinding.bind(layNavigationBar);

      id = R.id.layProfilePicker;
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      // These ids use underscores while the field names are camel case; the layout's resource ids
      // decide the lookup, not the field names.
      id = R.id.lay_tab_container;
      LinearLayoutCompat layTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (layTabContainer == null) {
        break missingId;
      }

      id = R.id.lay_vertical_container;
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.rlDateLayer;
      RelativeLayout rlDateLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlDateLayer == null) {
        break missingId;
      }

      id = R.id.spinnerMonths;
      AppCompatSpinner spinnerMonths = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonths == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      AppCompatSpinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.updated_date;
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      id = R.id.updated_place;
      AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlace == null) {
        break missingId;
      }

      id = R.id.updated_place_change;
      AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlaceChange == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of another type fails with
      // ClassCastException only after all lookups have succeeded.
      return new ActivityMonthlyDailyTihtiPreveshaBinding((FrameLayout) rootView, binding_layNavigationBar,
          binding_layProfilePicker, layTabContainer, layVerticalContainer, binding_layoutIncludeArticles,
          rlDateLayer, spinnerMonths, spinnerYear, updatedDate, updatedDes, updatedPlace,
          updatedPlaceChange);
    }
    // getResourceName converts the stored id into its full resource name for the message; only a
    // break from the labeled block gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
