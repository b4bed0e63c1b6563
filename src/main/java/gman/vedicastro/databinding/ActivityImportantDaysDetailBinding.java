/*
 * Wraps the inflated activity_important_days_detail layout in an object that holds typed
 * references to its root and seven named children. Three of those children are included layouts,
 * and each is exposed as its own binding object. Callers either use one of the two inflate
 * methods, which both end in bind, or pass an existing view tree straight to bind. bind resolves
 * every child once, before construction, so a missing view fails at once rather than at its first
 * use.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityImportantDaysDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as LinearLayoutCompat so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layData;

  /**
   * Holds a nested binding rather than a raw View, so the navigation bar's inner views come from
   * its fields without another lookup.
   */
  @NonNull
  public final AppNavigationBarBinding layNavigation;

  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityImportantDaysDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layData, @NonNull AppNavigationBarBinding layNavigation,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layData = layData;
    this.layNavigation = layNavigation;
    this.layProfilePicker = layProfilePicker;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.llContentLayer = llContentLayer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportantDaysDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportantDaysDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means the returned root is always the
    // layout's own root. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_important_days_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportantDaysDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      LinearLayoutCompat layData = ViewBindings.findChildViewById(rootView, R.id.lay_data);
      if (layData == null) {
        id = R.id.lay_data;
        break missingId;
      }

      View layNavigation = ViewBindings.findChildViewById(rootView, R.id.layNavigation);
      if (layNavigation == null) {
        id = R.id.layNavigation;
        break missingId;
      }
      // The nested bind runs right after the null check, so a missing view inside the included
      // navigation layout raises that binding's own exception before any later id here is checked.
      AppNavigationBarBinding binding_layNavigation = AppNavigationBarBinding.bind(layNavigation);

      View layProfilePicker = ViewBindings.findChildViewById(rootView, R.id.layProfilePicker);
      if (layProfilePicker == null) {
        id = R.id.layProfilePicker;
        break missingId;
      }
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, R.id.lay_vertical_container);
      if (layVerticalContainer == null) {
        id = R.id.lay_vertical_container;
        break missingId;
      }

      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, R.id.layout_include_articles);
      if (layoutIncludeArticles == null) {
        id = R.id.layout_include_articles;
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, R.id.llContentLayer);
      if (llContentLayer == null) {
        id = R.id.llContentLayer;
        break missingId;
      }

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; binding a tree with another root
      // type throws ClassCastException.
      return new ActivityImportantDaysDetailBinding((LinearLayoutCompat) rootView, layData,
          binding_layNavigation, binding_layProfilePicker, layVerticalContainer,
          binding_layoutIncludeArticles, llContentLayer, tvTitle);
    }
    // Suppose lay_data is found but layNavigation is not: id holds R.id.layNavigation, and the
    // message ends with that id's full resource name in package:type/entry form. Only the first
    // missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
