/*
 * Gives typed references to the views of the activity_somanath_drekkana layout, so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind finds each required child by id, wraps the three
 * included sub-layouts in their own binding objects, and builds the instance through the private
 * constructor. A caller usually inflates once, hands getRoot to the host as its content, then
 * reads the public fields, which are fixed at construction. If any required view is absent, bind
 * throws instead of returning a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySomanathDrekkanaBinding implements ViewBinding {
  /**
   * Top FrameLayout of the inflated tree, returned by getRoot; parentLay holds the very same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutBothCharts;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  /**
   * Wrapper over the included chart selection layout; views inside that include are reached
   * through this nested binding, not through fields of this class.
   */
  @NonNull
  public final ChartSelectionLayoutBinding layoutChartSelector;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  /**
   * Not a separate child: bind casts the root itself into this field, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvHeaderDrekkanaNukmber;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderSign;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before calling this.
   */
  private ActivitySomanathDrekkanaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutBothCharts, @NonNull LinearLayoutCompat layoutChart,
      @NonNull ChartSelectionLayoutBinding layoutChartSelector,
      @NonNull LinearLayoutCompat layoutHeader,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker, @NonNull FrameLayout parentLay,
      @NonNull RelativeLayout profileSelectLayout, @NonNull RecyclerView recylerView,
      @NonNull AppCompatTextView tvHeaderDrekkanaNukmber,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderSign) {
    this.rootView = rootView;
    this.layoutBothCharts = layoutBothCharts;
    this.layoutChart = layoutChart;
    this.layoutChartSelector = layoutChartSelector;
    this.layoutHeader = layoutHeader;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.parentLay = parentLay;
    this.profileSelectLayout = profileSelectLayout;
    this.recylerView = recylerView;
    this.tvHeaderDrekkanaNukmber = tvHeaderDrekkanaNukmber;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderSign = tvHeaderSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomanathDrekkanaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySomanathDrekkanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false flag lets the inflater build layout parameters from it without
    // attaching; inflate with true would return the parent rather than the layout root, so
    // attaching is done by addView instead. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_somanath_drekkana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySomanathDrekkanaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id is assigned before each lookup, so on a break it still holds the id that failed; since
    // the checks run in this fixed order, when several views are missing only the first in this
    // sequence is reported.
    missingId: {
      id = R.id.layoutBothCharts;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches.
      LinearLayoutCompat layoutBothCharts = ViewBindings.findChildViewById(rootView, id);
      if (layoutBothCharts == null) {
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
      // The included layout's own bind checks its inner views and throws on its own if one is
      // missing, before any of the later lookups here run.
      ChartSelectionLayoutBinding binding_layoutChartSelector = ChartSelectionLayoutBinding.bind(layoutChartSelector);

      id = R.id.layoutHeader;
      LinearLayoutCompat layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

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

      // The root is taken directly because the lookup helper never matches the root itself; the
      // cast throws ClassCastException if the layout's top element is not a FrameLayout.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_header_drekkana_nukmber;
      AppCompatTextView tvHeaderDrekkanaNukmber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDrekkanaNukmber == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_sign;
      AppCompatTextView tvHeaderSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSign == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new object is null.
      return new ActivitySomanathDrekkanaBinding((FrameLayout) rootView, layoutBothCharts,
          layoutChart, binding_layoutChartSelector, layoutHeader, binding_layoutIncludeArticles,
          binding_layoutProfilePicker, parentLay, profileSelectLayout, recylerView,
          tvHeaderDrekkanaNukmber, tvHeaderPlanet, tvHeaderSign);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing planet
    // header, for example, is reported by a name ending in id/tv_header_planet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
