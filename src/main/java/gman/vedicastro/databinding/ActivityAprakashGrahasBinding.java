/*
 * Binds the activity_aprakash_grahas layout, whose FrameLayout root holds two included
 * sub-layouts, a profile selection area, a RecyclerView and four text views. bind checks each
 * required child in order, wraps the two included layouts in their own binding classes, and
 * exposes the root a second time as parentLay. Callers read the header and list views through the
 * final fields and reach the nested views through layoutIncludeArticles and layoutProfilePicker.
 * getRoot returns the same FrameLayout as parentLay.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAprakashGrahasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included article list; its inner views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final AppCompatTextView lord;

  /**
   * Same object as rootView and getRoot(); bind assigns it by cast, with no lookup.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHeaderGrahas;

  @NonNull
  public final AppCompatTextView tvHeaderNakshtraPada;

  @NonNull
  public final AppCompatTextView tvHeaderSignDegree;

  private ActivityAprakashGrahasBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker, @NonNull AppCompatTextView lord,
      @NonNull FrameLayout parentLay, @NonNull RelativeLayout profileSelectLayout,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvHeaderGrahas,
      @NonNull AppCompatTextView tvHeaderNakshtraPada,
      @NonNull AppCompatTextView tvHeaderSignDegree) {
    this.rootView = rootView;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.lord = lord;
    this.parentLay = parentLay;
    this.profileSelectLayout = profileSelectLayout;
    this.recyclerView = recyclerView;
    this.tvHeaderGrahas = tvHeaderGrahas;
    this.tvHeaderNakshtraPada = tvHeaderNakshtraPada;
    this.tvHeaderSignDegree = tvHeaderSignDegree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAprakashGrahasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAprakashGrahasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aprakash_grahas, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the FrameLayout that bind casts; with attachToRoot
      // true, inflate would return the parent instead. parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAprakashGrahasBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_include_articles;
      // Only the include's top view is looked up here, as a plain View, and its subtree is handed
      // to LayoutArticleListCommonBinding.bind before the remaining lookups run.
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

      id = R.id.lord;
      AppCompatTextView lord = ViewBindings.findChildViewById(rootView, id);
      if (lord == null) {
        break missingId;
      }

      // The root needs no search: it is the view passed in, so parentLay can never be missing and
      // no id is set for it. This cast and the one in the constructor call both require a
      // FrameLayout root.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent. If tv_header_grahas and
      // tv_header_sign_degree are both missing, the message names tv_header_grahas.
      id = R.id.tv_header_grahas;
      AppCompatTextView tvHeaderGrahas = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGrahas == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshtra_pada;
      AppCompatTextView tvHeaderNakshtraPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshtraPada == null) {
        break missingId;
      }

      id = R.id.tv_header_sign_degree;
      AppCompatTextView tvHeaderSignDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSignDegree == null) {
        break missingId;
      }

      return new ActivityAprakashGrahasBinding((FrameLayout) rootView, binding_layoutIncludeArticles,
          binding_layoutProfilePicker, lord, parentLay, profileSelectLayout, recyclerView,
          tvHeaderGrahas, tvHeaderNakshtraPada, tvHeaderSignDegree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
