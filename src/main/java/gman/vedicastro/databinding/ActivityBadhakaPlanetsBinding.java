/*
 * Gives typed access to the views of the activity_badhaka_planets layout, so callers never look
 * views up by id. inflate builds the view tree and passes its root to bind; bind can also be
 * called directly with a tree that already exists. bind is the only caller of the private
 * constructor, and it calls it only after all fourteen lookups succeed. Three of those lookups
 * find included layouts, which are wrapped in their own binding classes. Once built, the instance
 * just holds the references.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Every public field is final, and bind fills them all before returning, so a caller never sees a
 * binding with a null view.
 */
public final class ActivityBadhakaPlanetsBinding implements ViewBinding {
  /**
   * The root that getRoot hands out; bind casts whatever view it receives to FrameLayout.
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

  /**
   * Holds a nested binding rather than a view. bind finds the included container and passes it to
   * ChartSelectionLayoutBinding.bind, so that layout's own required views must exist too.
   */
  @NonNull
  public final ChartSelectionLayoutBinding layChartTypeSelector;

  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  /**
   * Built the same way as layChartTypeSelector, from the container found under
   * layout_include_articles.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final LinearLayoutCompat nameC;

  @NonNull
  public final RecyclerView recyclerContentBadhaka;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvTitlePanchang;

  /**
   * Private, so bind stays the single entry point and no instance can skip its checks. The
   * arguments come in the same order bind resolves them.
   */
  private ActivityBadhakaPlanetsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatImageView ascendentTick,
      @NonNull AppCompatImageView closeAsc, @NonNull AppCompatImageView defaultTick,
      @NonNull ChartSelectionLayoutBinding layChartTypeSelector,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LinearLayoutCompat layoutChart,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppCompatTextView makeAscdent, @NonNull AppCompatTextView makeDefault,
      @NonNull LinearLayoutCompat nameC, @NonNull RecyclerView recyclerContentBadhaka,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView tvTitlePanchang) {
    this.rootView = rootView;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.layChartTypeSelector = layChartTypeSelector;
    this.layProfilePicker = layProfilePicker;
    this.layoutChart = layoutChart;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.nameC = nameC;
    this.recyclerContentBadhaka = recyclerContentBadhaka;
    this.recylerView = recylerView;
    this.tvTitlePanchang = tvTitlePanchang;
  }

  /**
   * Returns the FrameLayout bind received, with no new lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root and attaches it nowhere, so
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityBadhakaPlanetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadhakaPlanetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater. With true, inflate would return the parent instead
    // of the layout root, and bind would then search and cast the wrong view. The parent is used
    // here only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_badhaka_planets, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadhakaPlanetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks out to one shared error path. Because id is assigned just before each
    // search, it always holds the identifier that failed.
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

      id = R.id.layChartTypeSelector;
      View layChartTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (layChartTypeSelector == null) {
        break missingId;
      }
      // This runs right after its container is found. If the nested bind throws, the message names
      // a view inside the included layout, not one of this layout's ids.
      ChartSelectionLayoutBinding binding_layChartTypeSelector = ChartSelectionLayoutBinding.bind(layChartTypeSelector);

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

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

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

      id = R.id.name_c;
      LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      id = R.id.recyclerContentBadhaka;
      RecyclerView recyclerContentBadhaka = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContentBadhaka == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_titlePanchang;
      AppCompatTextView tvTitlePanchang = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePanchang == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes, so a root of the wrong type shows up as
      // ClassCastException, not as a missing-view error.
      return new ActivityBadhakaPlanetsBinding((FrameLayout) rootView, ascdentHolder,
          ascendentTick, closeAsc, defaultTick, binding_layChartTypeSelector,
          binding_layProfilePicker, layoutChart, binding_layoutIncludeArticles, makeAscdent,
          makeDefault, nameC, recyclerContentBadhaka, recylerView, tvTitlePanchang);
    }
    // Example: if only close_asc is absent, ascdent_holder and ascendent_tick pass, id holds
    // R.id.close_asc, and the message ends with "id/close_asc". That is the package:type/entry
    // form that getResourceName returns. If several views are missing, only the first in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
