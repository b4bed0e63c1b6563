/*
 * Binds the activity_digital_calendar_details layout to typed fields. Three of them are nested
 * bindings for included layouts: the navigation bar, the profile picker and the article list.
 * inflate builds the tree and passes the root to bind. bind resolves each child by id, wraps each
 * include in its own binding as it goes, and then constructs the instance. The first missing id,
 * in lookup order, is reported through a NullPointerException.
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

public final class ActivityDigitalCalendarDetailsBinding implements ViewBinding {
  /**
   * The top view is held as FrameLayout to match the cast in bind, and is returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layData;

  /**
   * This is a binding for the included navigation bar, giving access to that subtree's views
   * through its own fields.
   */
  @NonNull
  public final AppNavigationBarBinding layNavigationBar;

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

  /**
   * The constructor is private, so construction goes only through bind, after all seven children
   * have been found.
   */
  private ActivityDigitalCalendarDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layData, @NonNull AppNavigationBarBinding layNavigationBar,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layData = layData;
    this.layNavigationBar = layNavigationBar;
    this.layProfilePicker = layProfilePicker;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.llContentLayer = llContentLayer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates without a parent, so the root is left unattached and without container layout
   * params.
   */
  @NonNull
  public static ActivityDigitalCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Parent is used only for layout params, and addView
    // attaches the root when requested, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_digital_calendar_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is fixed, so with several views absent, the message names whichever comes
   * first.
   */
  @NonNull
  public static ActivityDigitalCalendarDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each id is stored before its search, so breaking out keeps the missing one for the error
    // below.
    missingId: {
      id = R.id.lay_data;
      LinearLayoutCompat layData = ViewBindings.findChildViewById(rootView, id);
      if (layData == null) {
        break missingId;
      }

      id = R.id.layNavigationBar;
      // The include is fetched as a plain View, and the nested binding is built from it on the
      // next step.
      View layNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (layNavigationBar == null) {
        break missingId;
      }
      // A nested bind can throw its own missing-view error for the include's inner children, which
      // stops the remaining lookups here.
      AppNavigationBarBinding binding_layNavigationBar = AppNavigationBarBinding.bind(layNavigationBar);

      id = R.id.layProfilePicker;
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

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

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds. Another root type throws a
      // ClassCastException here.
      return new ActivityDigitalCalendarDetailsBinding((FrameLayout) rootView, layData,
          binding_layNavigationBar, binding_layProfilePicker, layVerticalContainer,
          binding_layoutIncludeArticles, llContentLayer, tvTitle);
    }
    // This line is reached only via a break. A missing tv_title, for instance, yields a resource
    // name ending in "id/tv_title" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
