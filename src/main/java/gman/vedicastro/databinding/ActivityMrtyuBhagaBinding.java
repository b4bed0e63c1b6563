/*
 * Binds the activity_mrtyu_bhaga layout to three typed fields. Two of them wrap included layouts
 * in their own binding objects, and one is a plain container. inflate produces the root and hands
 * it to bind. bind looks up the three ids in order and fails with the name of the first missing
 * one. The root must be a FrameLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every field is
 * final.
 */
public final class ActivityMrtyuBhagaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  private ActivityMrtyuBhagaBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles) {
    this.rootView = rootView;
    this.layProfilePicker = layProfilePicker;
    this.layoutContainer = layoutContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMrtyuBhagaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMrtyuBhagaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attaching so that the returned root is this layout's root; when
    // asked, attaching happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mrtyu_bhaga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMrtyuBhagaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layProfilePicker;
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      // The wrap runs only after the null check. If layProfilePicker is missing, id stays
      // R.id.layProfilePicker and the later two lookups never run.
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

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
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even though
      // all three lookups succeeded.
      return new ActivityMrtyuBhagaBinding((FrameLayout) rootView, binding_layProfilePicker,
          layoutContainer, binding_layoutIncludeArticles);
    }
    // Reached only by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
