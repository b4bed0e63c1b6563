/*
 * Connects the views of the activity_samvastras layout to typed fields along the same path:
 * inflate builds the tree, bind finds each child by id, and the private constructor stores them.
 * The included article list is exposed as a nested LayoutArticleListCommonBinding, and parentLay
 * is the root itself rather than a child. Any missing id makes bind throw with that id's resource
 * name instead of returning a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySamvastrasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  /**
   * A nested binding for the included article list. Its own views are reached through its fields,
   * not through this class.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * The same object as rootView, so it always equals what getRoot returns.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final RelativeLayout updatedProfileSelect;

  @NonNull
  public final AppCompatTextView updatedTime;

  @NonNull
  public final AppCompatTextView updatedTimeChange;

  @NonNull
  public final NestedScrollView verticalScrollView;

  private ActivitySamvastrasBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull FrameLayout parentLay, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedName, @NonNull AppCompatTextView updatedNameChange,
      @NonNull RelativeLayout updatedProfileSelect, @NonNull AppCompatTextView updatedTime,
      @NonNull AppCompatTextView updatedTimeChange, @NonNull NestedScrollView verticalScrollView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.parentLay = parentLay;
    this.updatedDes = updatedDes;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedProfileSelect = updatedProfileSelect;
    this.updatedTime = updatedTime;
    this.updatedTimeChange = updatedTimeChange;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySamvastrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySamvastrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached by addView below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_samvastras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySamvastrasBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id still in "id".
    int id;
    missingId: {
      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Can throw for an id missing inside the included article layout, before any of the later
      // ids in this method are checked.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // Taken from the root itself rather than searched for. This cast runs before the remaining
      // lookups, so a root that is not a FrameLayout throws ClassCastException even if later views
      // are also missing.
      FrameLayout parentLay = (FrameLayout) rootView;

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

      id = R.id.updated_time;
      AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      id = R.id.updated_time_change;
      AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeChange == null) {
        break missingId;
      }

      id = R.id.verticalScrollView;
      NestedScrollView verticalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and both casts yield the same object.
      return new ActivitySamvastrasBinding((FrameLayout) rootView, layoutContainer,
          binding_layoutIncludeArticles, parentLay, updatedDes, updatedName, updatedNameChange,
          updatedProfileSelect, updatedTime, updatedTimeChange, verticalScrollView);
    }
    // id still holds the first missing id, for example R.id.updated_time when that view is absent.
    // It is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
