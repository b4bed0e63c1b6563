/*
 * Wraps the views of the activity_surya_chart layout in typed final fields so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required view by id, turns each included layout into its own binding object, and
 * hands everything to the private constructor. bind stops at the first absent view and throws, so
 * a returned instance has every field set, and parentLay is the same FrameLayout that getRoot
 * returns.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySuryaChartBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout charts;

  /**
   * Holds the binding of an included layout, built by ChartSelectionLayoutBinding.bind on the
   * include's root view rather than kept as a plain view; layHouse, layProfilePicker and
   * layoutIncludeArticles work the same way.
   */
  @NonNull
  public final ChartSelectionLayoutBinding layChartSelect;

  @NonNull
  public final LayoutHouseNumberBinding layHouse;

  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * The same object as rootView: bind fills it by casting the root, not by looking up a child id.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final AppCompatTextView tvChandra;

  @NonNull
  public final AppCompatTextView tvSurya;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivitySuryaChartBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout charts,
      @NonNull ChartSelectionLayoutBinding layChartSelect,
      @NonNull LayoutHouseNumberBinding layHouse,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LinearLayoutCompat layoutChart, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull FrameLayout parentLay, @NonNull AppCompatTextView tvChandra,
      @NonNull AppCompatTextView tvSurya, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.charts = charts;
    this.layChartSelect = layChartSelect;
    this.layHouse = layHouse;
    this.layProfilePicker = layProfilePicker;
    this.layoutChart = layoutChart;
    this.layoutContainer = layoutContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.parentLay = parentLay;
    this.tvChandra = tvChandra;
    this.tvSurya = tvSurya;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuryaChartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuryaChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; giving the inflater the parent lets it build matching
    // layout params, and any attach is done separately below.
    View root = inflater.inflate(R.layout.activity_surya_chart, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuryaChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.charts;
      // Lookups run in this fixed order, so when several views are absent the error names the
      // first in sequence; if both charts and tv_title are missing, the message names charts.
      RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
        break missingId;
      }

      id = R.id.layChartSelect;
      View layChartSelect = ViewBindings.findChildViewById(rootView, id);
      if (layChartSelect == null) {
        break missingId;
      }
      // The include is bound right after its lookup, so a view missing inside the included layout
      // surfaces as that binding's own exception before any later ids here are checked.
      ChartSelectionLayoutBinding binding_layChartSelect = ChartSelectionLayoutBinding.bind(layChartSelect);

      id = R.id.layHouse;
      View layHouse = ViewBindings.findChildViewById(rootView, id);
      if (layHouse == null) {
        break missingId;
      }
      LayoutHouseNumberBinding binding_layHouse = LayoutHouseNumberBinding.bind(layHouse);

      id = R.id.layProfilePicker;
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // This cast, like the one in the constructor call, throws ClassCastException if the inflated
      // root is not a FrameLayout.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.tvChandra;
      AppCompatTextView tvChandra = ViewBindings.findChildViewById(rootView, id);
      if (tvChandra == null) {
        break missingId;
      }

      id = R.id.tvSurya;
      AppCompatTextView tvSurya = ViewBindings.findChildViewById(rootView, id);
      if (tvSurya == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySuryaChartBinding((FrameLayout) rootView, charts, binding_layChartSelect,
          binding_layHouse, binding_layProfilePicker, layoutChart, layoutContainer,
          binding_layoutIncludeArticles, parentLay, tvChandra, tvSurya, tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
