/*
 * Binds the deities house table screen's layout to typed references: text views, containers, a
 * profile selector and a nested binding for the included article list. inflate creates the view
 * tree from the layout resource and calls bind. bind checks nine ids in order, takes the root
 * itself as parentLay, and throws a NullPointerException naming the first id not found. Every
 * field of a returned binding is therefore non-null, and parentLay and getRoot refer to the same
 * view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityDeitiesHouseTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView chartflagView;

  @NonNull
  public final LinearLayoutCompat layMainLordContainer;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final RelativeLayout updatedProfileSelect;

  /**
   * Private, so instances exist only after bind has resolved every view.
   */
  private ActivityDeitiesHouseTableBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView chartflagView,
      @NonNull LinearLayoutCompat layMainLordContainer,
      @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull FrameLayout parentLay, @NonNull RelativeLayout profileSelectLayout,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange,
      @NonNull RelativeLayout updatedProfileSelect) {
    this.rootView = rootView;
    this.chartflagView = chartflagView;
    this.layMainLordContainer = layMainLordContainer;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.parentLay = parentLay;
    this.profileSelectLayout = profileSelectLayout;
    this.updatedDes = updatedDes;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedProfileSelect = updatedProfileSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeitiesHouseTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the inflated root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeitiesHouseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the block below does so by hand, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deities_house_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root in both cases, so attaching does not change which views are
    // looked up.
    return bind(root);
  }

  @NonNull
  public static ActivityDeitiesHouseTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.chartflagView;
      AppCompatTextView chartflagView = ViewBindings.findChildViewById(rootView, id);
      if (chartflagView == null) {
        break missingId;
      }

      id = R.id.lay_main_lord_container;
      LinearLayoutCompat layMainLordContainer = ViewBindings.findChildViewById(rootView, id);
      if (layMainLordContainer == null) {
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
      // The include's root is wrapped by its own binding class, which is stored in place of the
      // raw View.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // Cast before the later lookups run, so a root that is not a FrameLayout throws
      // ClassCastException here and the remaining ids are never checked.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      id = R.id.updated_name;
      AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, id);
      if (updatedName == null) {
        break missingId;
      }

      id = R.id.updated_name_change;
      AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedNameChange == null) {
        break missingId;
      }

      id = R.id.updated_profile_select;
      RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView and parentLay receive the same
      // FrameLayout.
      return new ActivityDeitiesHouseTableBinding((FrameLayout) rootView, chartflagView,
          layMainLordContainer, layVerticalContainer, binding_layoutIncludeArticles, parentLay,
          profileSelectLayout, updatedDes, updatedName, updatedNameChange, updatedProfileSelect);
    }
    // For example, a layout holding every view except updated_name breaks with id set to
    // R.id.updated_name, whose package-qualified resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
