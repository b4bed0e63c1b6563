/*
 * Binds the activity_graha_tithi layout, a FrameLayout root holding two containers and two
 * included sub-layouts, to typed fields. Both inflate methods end in bind, which checks four ids
 * in order and fails with a NullPointerException naming the first one absent. The included
 * sub-layouts are exposed as their own binding objects, not as raw views.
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

public final class ActivityGrahaTithiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutContainer1;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final LinearLayoutCompat parentLay;

  private ActivityGrahaTithiBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutContainer1,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker,
      @NonNull LinearLayoutCompat parentLay) {
    this.rootView = rootView;
    this.layoutContainer1 = layoutContainer1;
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
  public static ActivityGrahaTithiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrahaTithiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only informs the root's layout parameters; attaching happens in the step
    // below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_graha_tithi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrahaTithiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves id set to the lookup that failed, which the code after the block turns into
    // a resource name for the exception.
    missingId: {
      id = R.id.layoutContainer1;
      LinearLayoutCompat layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer1 == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // Looked up as a plain View because the include's root is then bound by
      // LayoutArticleListCommonBinding. That binding may throw for its own missing children.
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
      // Same pattern as the articles include: the found view is handed to the nested binding,
      // whose fields then give typed access to the picker's children.
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four ids are found, so a wrong root type shows up
      // as ClassCastException, not as the missing-view message.
      return new ActivityGrahaTithiBinding((FrameLayout) rootView, layoutContainer1,
          binding_layoutIncludeArticles, binding_layoutProfilePicker, parentLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
