/*
 * Holds direct references to the views of the activity_privitriya_drekkanas layout so callers can
 * reach them without their own lookups. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which looks
 * up every required child by id and wraps three included layouts in their own binding classes.
 * Only then does bind call the private constructor. If any required view is absent, bind throws
 * instead of returning a partly filled object, so every public field is non-null once an instance
 * exists.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPrivitriyaDrekkanasBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the root it receives to
   * FrameLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final LinearLayoutCompat layoutBothCharts;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  /**
   * Binding of an included layout: bind finds the include's root by the id layoutChartSelector and
   * hands it to ChartSelectionLayoutBinding.bind, so its inner views are reached through this
   * object rather than as fields here.
   */
  @NonNull
  public final ChartSelectionLayoutBinding layoutChartSelector;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  /**
   * Built like layoutChartSelector, from the view with id layout_include_articles.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * Built like layoutChartSelector, from the view with id layoutProfilePicker.
   */
  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final RelativeLayout parentLay;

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
   * Private so that instances come only from bind, after every argument has passed its null check;
   * it stores references and does no lookups of its own.
   */
  private ActivityPrivitriyaDrekkanasBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatImageView ascendentTick,
      @NonNull AppCompatImageView closeAsc, @NonNull AppCompatImageView defaultTick,
      @NonNull LinearLayoutCompat layoutBothCharts, @NonNull LinearLayoutCompat layoutChart,
      @NonNull ChartSelectionLayoutBinding layoutChartSelector,
      @NonNull LinearLayoutCompat layoutHeader,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker,
      @NonNull AppCompatTextView makeAscdent, @NonNull AppCompatTextView makeDefault,
      @NonNull RelativeLayout parentLay, @NonNull RelativeLayout profileSelectLayout,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView tvHeaderDrekkanaNukmber,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderSign) {
    this.rootView = rootView;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.layoutBothCharts = layoutBothCharts;
    this.layoutChart = layoutChart;
    this.layoutChartSelector = layoutChartSelector;
    this.layoutHeader = layoutHeader;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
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

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller adds getRoot() to a window or view group itself.
   */
  @NonNull
  public static ActivityPrivitriyaDrekkanasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets it build layout parameters that
   * fit that parent, while the root is added by addView only when attachToParent is true; this way
   * bind always gets the layout root itself rather than the parent that the inflater would return
   * after attaching.
   */
  @NonNull
  public static ActivityPrivitriyaDrekkanasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privitriya_drekkanas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in the order of the fields and stops at the first one not found, so only
   * that view's id appears in the error. For example, if ascdent_holder, ascendent_tick and
   * close_asc are found but default_tick is not, id holds R.id.default_tick when the block is left
   * and the later ids are never looked up.
   */
  @NonNull
  public static ActivityPrivitriyaDrekkanasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ascdent_holder;
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, id);
      if (ascdentHolder == null) {
        break missingId;
      }

      id = R.id.ascendent_tick;
      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, id);
      if (ascendentTick == null) {
        break missingId;
      }

      id = R.id.close_asc;
      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, id);
      if (closeAsc == null) {
        break missingId;
      }

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      id = R.id.layoutBothCharts;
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
      // The include is first found as a plain View, because its root type belongs to the included
      // layout; it is wrapped only after the null check, so a missing include reports its own id.
      View layoutChartSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartSelector == null) {
        break missingId;
      }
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

      id = R.id.make_ascdent;
      AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, id);
      if (makeAscdent == null) {
        break missingId;
      }

      id = R.id.make_default;
      AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, id);
      if (makeDefault == null) {
        break missingId;
      }

      id = R.id.parentLay;
      RelativeLayout parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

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

      // Reached only when all eighteen lookups succeeded; the cast to FrameLayout matches the type
      // that getRoot returns.
      return new ActivityPrivitriyaDrekkanasBinding((FrameLayout) rootView, ascdentHolder,
          ascendentTick, closeAsc, defaultTick, layoutBothCharts, layoutChart,

          binding_layoutChartSelector, layoutHeader, binding_layoutIncludeArticles,
          binding_layoutProfilePicker, makeAscdent, makeDefault, parentLay, profileSelectLayout,
          recylerView, tvHeaderDrekkanaNukmber, tvHeaderPlanet, tvHeaderSign);
    }
    // getResourceName turns the numeric id kept at the break into its full resource name, so the
    // message names the view as it appears in resources rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
