/*
 * Gives typed access to the views of the activity_graha_arudhas layout, whose root is a
 * FrameLayout. Callers either inflate the layout with one of the two inflate methods, which both
 * end in bind, or pass a root they have already inflated straight to bind. bind looks up every
 * required child id in a fixed order. For the three included sub-layouts, it hands the found view
 * to that sub-layout's own binding class. All fields are final and set once by the private
 * constructor, so an instance only reflects the view tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Fields are public so callers reach views directly without findViewById. Each one is non-null,
 * because bind refuses to build the object when any of them is absent.
 */
public final class ActivityGrahaArudhasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView defaultTick;

  /**
   * Held as a nested binding rather than a raw view, so the included layout's own children are
   * reachable as typed fields too, as with layProfilePicker and layoutIncludeArticles.
   */
  @NonNull
  public final ChartSelectionLayoutBinding layChartSelect;

  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat layoutChartHolder;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final LinearLayoutCompat llChartLayer;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayoutCompat profileDet;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final AppCompatTextView tvHeaderHouse;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderSign;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against the tree.
   */
  private ActivityGrahaArudhasBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull LinearLayoutCompat ascdentHolder,
      @NonNull AppCompatImageView ascendentTick, @NonNull AppCompatImageView closeAsc,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView defaultTick,
      @NonNull ChartSelectionLayoutBinding layChartSelect,
      @NonNull AppProfilePickerBinding layProfilePicker, @NonNull LinearLayoutCompat layoutChart,
      @NonNull LinearLayoutCompat layoutChartHolder,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull RelativeLayout layoutTopBar, @NonNull LinearLayoutCompat llChartLayer,
      @NonNull AppCompatTextView makeAscdent, @NonNull AppCompatTextView makeDefault,
      @NonNull LinearLayoutCompat nakContainer, @NonNull AppCompatTextView name,
      @NonNull LinearLayoutCompat profileDet, @NonNull RelativeLayout profileSelectLayout,
      @NonNull AppCompatTextView tvHeaderHouse, @NonNull AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvHeaderSign) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.closeAsc = closeAsc;
    this.date = date;
    this.defaultTick = defaultTick;
    this.layChartSelect = layChartSelect;
    this.layProfilePicker = layProfilePicker;
    this.layoutChart = layoutChart;
    this.layoutChartHolder = layoutChartHolder;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutTopBar = layoutTopBar;
    this.llChartLayer = llChartLayer;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.nakContainer = nakContainer;
    this.name = name;
    this.profileDet = profileDet;
    this.profileSelectLayout = profileSelectLayout;
    this.tvHeaderHouse = tvHeaderHouse;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderSign = tvHeaderSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrahaArudhasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrahaArudhasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is left to the explicit addView below. Either way, bind receives the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_graha_arudhas, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrahaArudhasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed. A successful pass returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      // Lookups run in declaration order, so only the first missing id is reported. For example,
      // if both ascdent_holder and date are absent, id still equals R.id.ascdent_holder at the
      // break, and the message names that one.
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

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      id = R.id.layChartSelect;
      // For an include, the view found under the include's id is the included layout's root. It is
      // looked up as a plain View and then bound by the nested class.
      View layChartSelect = ViewBindings.findChildViewById(rootView, id);
      if (layChartSelect == null) {
        break missingId;
      }
      // This nested bind can itself throw the same kind of exception if the included layout lacks
      // one of its own required views, so a failure may come from one level down.
      ChartSelectionLayoutBinding binding_layChartSelect = ChartSelectionLayoutBinding.bind(layChartSelect);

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

      id = R.id.layoutChartHolder;
      LinearLayoutCompat layoutChartHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartHolder == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.llChartLayer;
      LinearLayoutCompat llChartLayer = ViewBindings.findChildViewById(rootView, id);
      if (llChartLayer == null) {
        break missingId;
      }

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

      id = R.id.nak_container;
      LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_det;
      LinearLayoutCompat profileDet = ViewBindings.findChildViewById(rootView, id);
      if (profileDet == null) {
        break missingId;
      }

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.tv_header_house;
      AppCompatTextView tvHeaderHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHouse == null) {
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

      // All twenty-two lookups have succeeded at this point. The root is cast to FrameLayout, and
      // the three nested bindings take the place of their raw views.
      return new ActivityGrahaArudhasBinding((FrameLayout) rootView, addContent, ascdentHolder,
          ascendentTick, closeAsc, date, defaultTick, binding_layChartSelect,
          binding_layProfilePicker, layoutChart, layoutChartHolder, binding_layoutIncludeArticles,
          layoutTopBar, llChartLayer, makeAscdent, makeDefault, nakContainer, name, profileDet,
          profileSelectLayout, tvHeaderHouse, tvHeaderPlanet, tvHeaderSign);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
