/*
 * Binds the activity_devata_of_plantes layout: five plain views plus two included sub-layouts,
 * each wrapped in its own nested binding. inflate builds the tree and passes its root to bind.
 * bind finds each child by id in a fixed order and, for the two includes, passes the found view to
 * the nested binding's bind. The outer binding is built only when every lookup and nested bind
 * succeeds, so a caller reaches an included layout's views through includeProfilePicker or
 * layoutIncludeArticles.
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

public final class ActivityDevataOfPlantesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView chartflag;

  /**
   * Holds a binding rather than a View: the view found under includeProfilePicker is bound through
   * AppProfilePickerBinding.bind.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final AppCompatTextView tvPlanetBeingAspected;

  /**
   * Private, so bind is the only source of instances, and both nested bindings are built before it
   * is called.
   */
  private ActivityDevataOfPlantesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView chartflag, @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat llContentLayer,
      @NonNull AppCompatTextView tvPlanetBeingAspected) {
    this.rootView = rootView;
    this.chartflag = chartflag;
    this.includeProfilePicker = includeProfilePicker;
    this.layMain = layMain;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.llContentLayer = llContentLayer;
    this.tvPlanetBeingAspected = tvPlanetBeingAspected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevataOfPlantesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevataOfPlantesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_devata_of_plantes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevataOfPlantesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed outer lookup breaks here to the throw, with id set to that lookup's id.
    missingId: {
      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      id = R.id.includeProfilePicker;
      // Looked up as a plain View, because the include's root is handed on to the nested bind
      // instead of being stored.
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // The nested bind checks its own children and throws its own exception if one is missing, so
      // this can fail before lay_main and the later ids are searched.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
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
      // Same pattern as the profile picker: the nested binding owns the views inside the included
      // article list.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.tv_planet_being_aspected;
      AppCompatTextView tvPlanetBeingAspected = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetBeingAspected == null) {
        break missingId;
      }

      // The FrameLayout cast fails if the layout root is of another class; the arguments must
      // follow the constructor's parameter order.
      return new ActivityDevataOfPlantesBinding((FrameLayout) rootView, chartflag,
          binding_includeProfilePicker, layMain, layVerticalContainer,
          binding_layoutIncludeArticles, llContentLayer, tvPlanetBeingAspected);
    }
    // Only outer lookups reach this message; a failure inside a nested bind is reported by that
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
