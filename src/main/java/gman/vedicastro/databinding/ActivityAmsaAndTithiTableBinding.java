/*
 * Binds the activity_amsa_and_tithi_table layout, whose FrameLayout root is also exposed as
 * parentLay. inflate builds the tree and passes its root to bind. bind looks up nine children in
 * field order, wraps the included article list in its own binding, and takes parentLay straight
 * from the root. The first missing child aborts binding with an exception naming its id. Once
 * built, every field is fixed, and getRoot and parentLay return the same view.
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

public final class ActivityAmsaAndTithiTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id like the other containers; any layout that lacks it fails binding even if this
   * field is never used.
   */
  @NonNull
  public final LinearLayoutCompat layMainLordContainer;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  /**
   * Binding for the included article-list layout rather than the raw include view.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * The root itself, not a child, so its lookup can never fail.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final AppCompatTextView tvScrollContent;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final RelativeLayout updatedProfileSelect;

  /**
   * Private; bind is the only caller and supplies the root twice, as rootView and as parentLay.
   */
  private ActivityAmsaAndTithiTableBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layMainLordContainer,
      @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull FrameLayout parentLay, @NonNull RelativeLayout profileSelectLayout,
      @NonNull AppCompatTextView tvScrollContent, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedName, @NonNull AppCompatTextView updatedNameChange,
      @NonNull RelativeLayout updatedProfileSelect) {
    this.rootView = rootView;
    this.layMainLordContainer = layMainLordContainer;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.parentLay = parentLay;
    this.profileSelectLayout = profileSelectLayout;
    this.tvScrollContent = tvScrollContent;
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
  public static ActivityAmsaAndTithiTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmsaAndTithiTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; it is attached afterwards only on request, and
    // a request with a null parent throws.
    View root = inflater.inflate(R.layout.activity_amsa_and_tithi_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmsaAndTithiTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in field order and stop at the first failure, so when several views are missing
    // only the earliest one in this order is named.
    missingId: {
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
      // Created only after the include view is confirmed present, so its absence is reported by
      // its own id.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // Cast from the root with no search, since a child lookup does not match the root view; a
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.tv_scroll_content;
      AppCompatTextView tvScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollContent == null) {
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

      // The same root cast appears twice, once as rootView and once as parentLay.
      return new ActivityAmsaAndTithiTableBinding((FrameLayout) rootView, layMainLordContainer,
          layVerticalContainer, binding_layoutIncludeArticles, parentLay, profileSelectLayout,
          tvScrollContent, updatedDes, updatedName, updatedNameChange, updatedProfileSelect);
    }
    // For example, if everything through updated_name exists but updated_name_change is absent, id
    // holds R.id.updated_name_change and the message ends with package:id/updated_name_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
