/*
 * Binds the activity_digital_astrology_calendar layout to typed fields, giving callers an image, a
 * recycler list, several text views and two nested bindings. inflate creates the tree and passes
 * its root to bind. bind finds each child by id in order and wraps the article list and profile
 * picker includes in their own bindings. It then builds the instance, or throws naming the first
 * id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityDigitalAstrologyCalendarBinding implements ViewBinding {
  /**
   * This is the tree's top view, cast to FrameLayout in bind and exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgNav;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * This is a nested binding for the profile picker include, so its children are reached through
   * this object's fields.
   */
  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSendLayer;

  @NonNull
  public final AppCompatTextView txtBtn;

  @NonNull
  public final AppCompatTextView txtChangeLocaiton;

  @NonNull
  public final AppCompatTextView txtCurrentCityTitle;

  @NonNull
  public final AppCompatTextView txtCurrentLocation;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The constructor is private: only bind constructs this class, after every view and nested
   * binding has been found.
   */
  private ActivityDigitalAstrologyCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgNav,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSendLayer, @NonNull AppCompatTextView txtBtn,
      @NonNull AppCompatTextView txtChangeLocaiton, @NonNull AppCompatTextView txtCurrentCityTitle,
      @NonNull AppCompatTextView txtCurrentLocation, @NonNull AppCompatTextView txtDes,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgNav = imgNav;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.recyclerView = recyclerView;
    this.rlSendLayer = rlSendLayer;
    this.txtBtn = txtBtn;
    this.txtChangeLocaiton = txtChangeLocaiton;
    this.txtCurrentCityTitle = txtCurrentCityTitle;
    this.txtCurrentLocation = txtCurrentLocation;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates without a parent, so the root is neither attached nor given a container's
   * layout params.
   */
  @NonNull
  public static ActivityDigitalAstrologyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalAstrologyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below instead of the inflater, so the same root reaches bind in
    // both cases while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_digital_astrology_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is fixed, and the first absent id in that order is the one reported.
   */
  @NonNull
  public static ActivityDigitalAstrologyCalendarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step stores the id before searching, so a break leaves the failing id in place for the
    // message below.
    missingId: {
      id = R.id.imgNav;
      AppCompatImageView imgNav = ViewBindings.findChildViewById(rootView, id);
      if (imgNav == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // The include is fetched as a plain View, because the stored field is a binding built from
      // it on the next step.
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
      // AppProfilePickerBinding.bind validates the picker's inner views and may throw before
      // recyclerView is ever looked up.
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlSendLayer;
      RelativeLayout rlSendLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlSendLayer == null) {
        break missingId;
      }

      id = R.id.txtBtn;
      AppCompatTextView txtBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn == null) {
        break missingId;
      }

      id = R.id.txtChangeLocaiton;
      AppCompatTextView txtChangeLocaiton = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeLocaiton == null) {
        break missingId;
      }

      id = R.id.txtCurrentCityTitle;
      AppCompatTextView txtCurrentCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCityTitle == null) {
        break missingId;
      }

      id = R.id.txtCurrentLocation;
      AppCompatTextView txtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLocation == null) {
        break missingId;
      }

      id = R.id.txtDes;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The FrameLayout cast only happens once all eleven children are present. A different root
      // type raises a ClassCastException here instead.
      return new ActivityDigitalAstrologyCalendarBinding((FrameLayout) rootView, imgNav,
          binding_layoutIncludeArticles, binding_layoutProfilePicker, recyclerView, rlSendLayer,
          txtBtn, txtChangeLocaiton, txtCurrentCityTitle, txtCurrentLocation, txtDes, txtTitle);
    }
    // getResourceName maps the numeric id to "package:type/entry". For example, a missing txtDes
    // gives a message ending in "id/txtDes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
