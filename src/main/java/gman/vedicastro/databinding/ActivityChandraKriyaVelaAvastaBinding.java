/*
 * Binds the activity_chandra_kriya_vela_avasta layout, keeping the FrameLayout root, the profile
 * picker and article list sub-layouts as nested bindings, and a RecyclerView. Both inflate
 * overloads end in bind. bind checks the three IDs in the order layProfilePicker,
 * layout_include_articles, recyclerView, and builds the instance only when all are present;
 * otherwise it throws an exception naming the first missing ID.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityChandraKriyaVelaAvastaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityChandraKriyaVelaAvastaBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layProfilePicker = layProfilePicker;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChandraKriyaVelaAvastaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChandraKriyaVelaAvastaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params for that
    // parent, while the returned view stays the layout root rather than the parent. Attaching then
    // happens explicitly when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chandra_kriya_vela_avasta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChandraKriyaVelaAvastaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.layProfilePicker;
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The found include root is passed to the article list's binding, which resolves the views
      // inside that sub-layout.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new ActivityChandraKriyaVelaAvastaBinding((FrameLayout) rootView,
          binding_layProfilePicker, binding_layoutIncludeArticles, recyclerView);
    }
    // If recyclerView is the missing view, for instance, the message ends with its resource name
    // in package:id/recyclerView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
