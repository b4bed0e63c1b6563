/*
 * Binds the body parts layout, whose FrameLayout root is also exposed as parentLay. It binds a
 * vertical container and two included layouts, the article list and the profile picker, each held
 * as a nested binding. bind finds the children in order and wraps each include after its view is
 * found. It casts the root last, once every child check has passed.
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

public final class ActivityBodyPartsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  /**
   * The same object as the private root, exposed under the root's own id.
   */
  @NonNull
  public final FrameLayout parentLay;

  private ActivityBodyPartsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker, @NonNull FrameLayout parentLay) {
    this.rootView = rootView;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.parentLay = parentLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyPartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_body_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyPartsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lay_vertical_container;
      // Checked first, so this is the id reported when several views are missing.
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      id = R.id.layoutIncludeArticles;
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
      // Each nested binding is created only after its include view passes the null check, so a
      // missing include never reaches its nested bind.
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      // Taken by cast because findChildViewById searches only beneath the root and cannot return
      // the root itself.
      FrameLayout parentLay = (FrameLayout) rootView;

      return new ActivityBodyPartsBinding((FrameLayout) rootView, layVerticalContainer,
          binding_layoutIncludeArticles, binding_layoutProfilePicker, parentLay);
    }
    // Example: if the vertical container is present but the article list include is missing, id
    // holds R.id.layoutIncludeArticles and the profile picker is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
