/*
 * Binds the activity_house_cusp layout, whose root is a FrameLayout, to typed fields: a
 * RecyclerView, four header text views and two included sub-layouts wrapped in their own binding
 * classes. bind resolves each ID in order, turning the two include containers into nested bindings
 * through those classes' bind methods. It aborts with a NullPointerException naming the first ID
 * it cannot find. parentLay is not looked up; it is the root itself, so it and getRoot() return
 * the same FrameLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityHouseCuspBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a View: the included layout's views are reached through this
   * object, built from the include's root container.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHeaderHouse;

  @NonNull
  public final AppCompatTextView tvHeaderNakshtraPada;

  @NonNull
  public final AppCompatTextView tvHeaderSign;

  @NonNull
  public final AppCompatTextView tvHeaderStartCenterDegress;

  private ActivityHouseCuspBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker, @NonNull FrameLayout parentLay,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvHeaderHouse,
      @NonNull AppCompatTextView tvHeaderNakshtraPada, @NonNull AppCompatTextView tvHeaderSign,
      @NonNull AppCompatTextView tvHeaderStartCenterDegress) {
    this.rootView = rootView;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.parentLay = parentLay;
    this.recyclerView = recyclerView;
    this.tvHeaderHouse = tvHeaderHouse;
    this.tvHeaderNakshtraPada = tvHeaderNakshtraPada;
    this.tvHeaderSign = tvHeaderSign;
    this.tvHeaderStartCenterDegress = tvHeaderStartCenterDegress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseCuspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseCuspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind casts to
    // FrameLayout; the parent, when given, only supplies layout params until the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_house_cusp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseCuspBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_include_articles;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The nested class's bind runs here, before recyclerView and the header views below are
      // looked up.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layoutProfilePicker;
      View layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      // Cast of the root, not a lookup; a root that is not a FrameLayout throws ClassCastException
      // rather than the missing-view error.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_header_house;
      AppCompatTextView tvHeaderHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHouse == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshtra_pada;
      AppCompatTextView tvHeaderNakshtraPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshtraPada == null) {
        break missingId;
      }

      id = R.id.tv_header_sign;
      AppCompatTextView tvHeaderSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSign == null) {
        break missingId;
      }

      id = R.id.tv_header_start_center_degress;
      AppCompatTextView tvHeaderStartCenterDegress = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStartCenterDegress == null) {
        break missingId;
      }

      return new ActivityHouseCuspBinding((FrameLayout) rootView, binding_layoutIncludeArticles,
          binding_layoutProfilePicker, parentLay, recyclerView, tvHeaderHouse, tvHeaderNakshtraPada,
          tvHeaderSign, tvHeaderStartCenterDegress);
    }
    // id holds whichever lookup broke out, for example R.id.tv_header_sign when only that header
    // is missing, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
