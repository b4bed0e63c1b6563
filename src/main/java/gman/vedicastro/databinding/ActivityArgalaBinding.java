/*
 * Binds the activity_argala layout, a FrameLayout root holding two LinearLayoutCompat containers,
 * a title text view and two included sub-layouts wrapped in their own binding classes. bind
 * verifies the five children in the order container, container_attributes,
 * layout_include_articles, layoutProfilePicker, tv_title. It constructs the object only after all
 * five are found, and both inflate overloads lead there.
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

public final class ActivityArgalaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat containerAttributes;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityArgalaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull LinearLayoutCompat containerAttributes,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.containerAttributes = containerAttributes;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArgalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArgalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at inflation; adding it separately leaves root as the
    // layout's own FrameLayout for bind.
    View root = inflater.inflate(R.layout.activity_argala, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the single-argument overload
      // never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArgalaBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_attributes;
      LinearLayoutCompat containerAttributes = ViewBindings.findChildViewById(rootView, id);
      if (containerAttributes == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // The include root is checked before its binding is built, so a missing include is reported
      // under layout_include_articles rather than reaching the nested bind.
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeded; the root cast requires the layout's
      // top element to be a FrameLayout.
      return new ActivityArgalaBinding((FrameLayout) rootView, container, containerAttributes,
          binding_layoutIncludeArticles, binding_layoutProfilePicker, tvTitle);
    }
    // If container exists but container_attributes does not, id still holds
    // R.id.container_attributes and the exception message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
