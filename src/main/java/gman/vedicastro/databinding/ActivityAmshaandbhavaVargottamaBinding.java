/*
 * Binds the activity_amshaandbhava_vargottama layout, which has a FrameLayout root. Its children
 * are two containers, a filter text view, a parentLay child and two includes, each wrapped in its
 * own binding. inflate builds the tree and passes its root to bind. bind checks the six children
 * in field order, converting each include into a nested binding once found, and throws on the
 * first one missing. Unlike layouts whose parentLay is the root, here parentLay is a separate
 * child that must be found by id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAmshaandbhavaVargottamaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layHorizontalContainer;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  /**
   * Binding for the included article list, holding that include's own views.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * Binding for the included profile picker, built from its include root in the same way.
   */
  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  /**
   * A LinearLayoutCompat found below the FrameLayout root, so it is a different view from getRoot
   * and can be missing.
   */
  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatTextView tvFilterOption;

  private ActivityAmshaandbhavaVargottamaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layHorizontalContainer,
      @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker,
      @NonNull LinearLayoutCompat parentLay, @NonNull AppCompatTextView tvFilterOption) {
    this.rootView = rootView;
    this.layHorizontalContainer = layHorizontalContainer;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.parentLay = parentLay;
    this.tvFilterOption = tvFilterOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmshaandbhavaVargottamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmshaandbhavaVargottamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root is returned, then attaches it by hand if asked; doing so
    // with a null parent throws.
    View root = inflater.inflate(R.layout.activity_amshaandbhava_vargottama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmshaandbhavaVargottamaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the checks below decides which id is named when several views are missing; the
    // first failure breaks out immediately.
    missingId: {
      id = R.id.lay_horizontal_container;
      LinearLayoutCompat layHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layHorizontalContainer == null) {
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

      id = R.id.layoutProfilePicker;
      View layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }
      // Nested picker binding built only once its include view is confirmed present.
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      // Looked up like any other child, unlike layouts that take parentLay from the root by a
      // cast.
      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.tv_filter_option;
      AppCompatTextView tvFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterOption == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; another root type throws ClassCastException here.
      return new ActivityAmshaandbhavaVargottamaBinding((FrameLayout) rootView,
          layHorizontalContainer, layVerticalContainer, binding_layoutIncludeArticles,
          binding_layoutProfilePicker, parentLay, tvFilterOption);
    }
    // For example, if every earlier view exists but tv_filter_option does not, id holds
    // R.id.tv_filter_option and the message ends with package:id/tv_filter_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
