/*
 * Holds typed references to the views of the activity_chandra_chart layout, so callers reach them
 * without repeated ID lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by ID in a fixed order and wraps the four included
 * sub-layouts in their own binding objects. Only after that does it call the private constructor.
 * If any child is absent, bind throws instead of returning a partly filled object, so each field
 * of a returned instance comes from a lookup that succeeded.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityChandraChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout charts;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  /**
   * Wraps the included chart selection layout; the views inside it are reached through this nested
   * binding, not as fields of this class.
   */
  @NonNull
  public final ChartSelectionLayoutBinding layoutChartSelector;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final LayoutHouseNumberBinding layoutToggle;

  private ActivityChandraChartBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout charts,
      @NonNull LinearLayoutCompat layoutChart, @NonNull ChartSelectionLayoutBinding layoutChartSelector,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker,
      @NonNull LayoutHouseNumberBinding layoutToggle) {
    this.rootView = rootView;
    this.charts = charts;
    this.layoutChart = layoutChart;
    this.layoutChartSelector = layoutChartSelector;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.layoutToggle = layoutToggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChandraChartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, with no layout params
    // taken from any parent, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChandraChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // done separately below, because inflating with attach set to true would return the parent
    // instead of the layout's own root, which bind needs. Passing true with a null parent fails at
    // addView, so callers that attach must supply a parent.
    View root = inflater.inflate(R.layout.activity_chandra_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChandraChartBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks straight to the error code after this block, and id still holds the
    // ID last tried. For example, if charts is found but layoutChart is not, the exception names
    // layoutChart; when several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.charts;
      RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutChartSelector;
      View layoutChartSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartSelector == null) {
        break missingId;
      }
      // The found view is handed to the included layout's binding, which does the lookups for that
      // sub-layout's own children.
      ChartSelectionLayoutBinding binding_layoutChartSelector = ChartSelectionLayoutBinding.bind(layoutChartSelector);

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layoutProfilePicker;
      View layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      id = R.id.layoutToggle;
      View layoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggle == null) {
        break missingId;
      }
      LayoutHouseNumberBinding binding_layoutToggle = LayoutHouseNumberBinding.bind(layoutToggle);

      // The root is cast to FrameLayout only after every child has been found; a layout whose root
      // is another view type makes this cast fail.
      return new ActivityChandraChartBinding((FrameLayout) rootView, charts, layoutChart,
          binding_layoutChartSelector, binding_layoutIncludeArticles, binding_layoutProfilePicker,
          binding_layoutToggle);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
