/*
 * Binds the activity_overlap_charts layout to typed fields. Plain child views are looked up by id,
 * three included sub-layouts are wrapped in their own binding classes, and the root FrameLayout is
 * exposed twice, through getRoot and as parentLay. inflate builds the tree and passes its root to
 * bind. bind checks ids in field order and stops at the first one not found, throwing an exception
 * that names it. A successful bind returns an instance whose twelve public fields are final and
 * non-null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOverlapChartsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the children of the included chart-selection
   * layout are reached through this object.
   */
  @NonNull
  public final ChartSelectionLayoutBinding layChartSelect;

  @NonNull
  public final LinearLayoutCompat layChartsContainer;

  /**
   * Also a nested binding; the profile picker's own views are fields of AppProfilePickerBinding,
   * not of this class.
   */
  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat llShowContent;

  @NonNull
  public final LinearLayoutCompat nameC;

  /**
   * Refers to the same FrameLayout as rootView; bind never looks it up by id.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final SwitchCompat toggleExactDegree;

  @NonNull
  public final SwitchCompat toggleHouseNumber;

  @NonNull
  public final AppCompatTextView tvExactDegree;

  @NonNull
  public final AppCompatTextView tvHouseNumbr;

  @NonNull
  public final AppCompatTextView txtSelectChart;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views and
   * sub-bindings it has already found.
   */
  private ActivityOverlapChartsBinding(@NonNull FrameLayout rootView,
      @NonNull ChartSelectionLayoutBinding layChartSelect,
      @NonNull LinearLayoutCompat layChartsContainer, @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat llShowContent, @NonNull LinearLayoutCompat nameC,
      @NonNull FrameLayout parentLay, @NonNull SwitchCompat toggleExactDegree,
      @NonNull SwitchCompat toggleHouseNumber, @NonNull AppCompatTextView tvExactDegree,
      @NonNull AppCompatTextView tvHouseNumbr, @NonNull AppCompatTextView txtSelectChart) {
    this.rootView = rootView;
    this.layChartSelect = layChartSelect;
    this.layChartsContainer = layChartsContainer;
    this.layProfilePicker = layProfilePicker;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.llShowContent = llShowContent;
    this.nameC = nameC;
    this.parentLay = parentLay;
    this.toggleExactDegree = toggleExactDegree;
    this.toggleHouseNumber = toggleHouseNumber;
    this.tvExactDegree = tvExactDegree;
    this.tvHouseNumbr = tvHouseNumbr;
    this.txtSelectChart = txtSelectChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlapChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlapChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce fitting layout params. Attaching is
    // done by hand below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_overlap_charts, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlapChartsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labelled block skips the constructor and falls through to the exception.
    // id is reassigned before each lookup, so it always names the view that failed.
    missingId: {
      id = R.id.layChartSelect;
      // An included layout is found first as a plain View, because only its root is known at this
      // level.
      View layChartSelect = ViewBindings.findChildViewById(rootView, id);
      if (layChartSelect == null) {
        break missingId;
      }
      // The nested class's bind builds the sub-binding from the found view. Any checks on that
      // layout's own children happen inside it, not in this block.
      ChartSelectionLayoutBinding binding_layChartSelect = ChartSelectionLayoutBinding.bind(layChartSelect);

      id = R.id.lay_charts_container;
      LinearLayoutCompat layChartsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layChartsContainer == null) {
        break missingId;
      }

      id = R.id.layProfilePicker;
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.llShowContent;
      LinearLayoutCompat llShowContent = ViewBindings.findChildViewById(rootView, id);
      if (llShowContent == null) {
        break missingId;
      }

      id = R.id.name_c;
      LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast, so this step cannot break out. A root
      // that is not a FrameLayout fails with ClassCastException instead of the missing-id
      // exception.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.toggleExactDegree;
      SwitchCompat toggleExactDegree = ViewBindings.findChildViewById(rootView, id);
      if (toggleExactDegree == null) {
        break missingId;
      }

      id = R.id.toggleHouseNumber;
      SwitchCompat toggleHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (toggleHouseNumber == null) {
        break missingId;
      }

      id = R.id.tv_exact_degree;
      AppCompatTextView tvExactDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvExactDegree == null) {
        break missingId;
      }

      id = R.id.tv_house_numbr;
      AppCompatTextView tvHouseNumbr = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumbr == null) {
        break missingId;
      }

      id = R.id.txtSelectChart;
      AppCompatTextView txtSelectChart = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectChart == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so getRoot() and parentLay return the same
      // object.
      return new ActivityOverlapChartsBinding((FrameLayout) rootView, binding_layChartSelect,
          layChartsContainer, binding_layProfilePicker, binding_layoutIncludeArticles,
          llShowContent, nameC, parentLay, toggleExactDegree, toggleHouseNumber, tvExactDegree,
          tvHouseNumbr, txtSelectChart);
    }
    // For example, if tv_house_numbr is absent, every earlier lookup has succeeded, id was last
    // set to R.id.tv_house_numbr, and the message ends with that resource name. The views found
    // before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
