/*
 * Holds typed handles to the views of the activity_jagannath_drekkana layout, so callers need no
 * lookups of their own. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each id under the root, wraps the three included sub-layouts in their own binding
 * objects, and hands everything to the private constructor. All fields are final and set once, and
 * bind throws rather than returning an object with any field unset.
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

public final class ActivityJagannathDrekkanaBinding implements ViewBinding {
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
   * A nested binding rather than a view: the included sub-layout's own children are reached
   * through this object, not as fields of this class.
   */
  @NonNull
  public final ChartSelectionLayoutBinding layoutChartSelector;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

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
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityJagannathDrekkanaBinding(@NonNull FrameLayout rootView,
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
    // Returns the very root object that was passed to bind, so views reached through the fields
    // are descendants of it.
    return rootView;
  }

  @NonNull
  public static ActivityJagannathDrekkanaBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the tree gets no layout params from a container and is attached nowhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJagannathDrekkanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false even when attachToParent is true, so the returned View
    // is the layout's own root rather than the parent. The parent then only supplies layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_jagannath_drekkana, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a caller asking to attach must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJagannathDrekkanaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the failing id, so success
    // ends at the return inside and only failures reach the lines after the block.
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
      // Fetched as a plain View because the included layout is checked by its own binding.
      // ChartSelectionLayoutBinding.bind may throw its own missing-view error for a child inside
      // it, before any later id here is looked up.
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

      // Reached only after all 18 lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ActivityJagannathDrekkanaBinding((FrameLayout) rootView, ascdentHolder,
          ascendentTick, closeAsc, defaultTick, layoutBothCharts, layoutChart,
          binding_layoutChartSelector, layoutHeader, binding_layoutIncludeArticles,
          binding_layoutProfilePicker, makeAscdent, makeDefault, parentLay, profileSelectLayout,
          recylerView, tvHeaderDrekkanaNukmber, tvHeaderPlanet, tvHeaderSign);
    }
    // getResourceName gives the id in package:type/entry form. Lookups stop at the first failure
    // in the order above, so if close_asc and make_default were both absent, only close_asc would
    // be named.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole here instead of returning an object whose @NonNull fields hold
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
