/*
 * Binds the activity_vishnu_suharsanama_details layout to typed fields: a navigation bar, an
 * article list and a profile picker from included layouts, plus a list and a title. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds each child in declaration
 * order and wraps the three includes in their nested bindings. If any child is absent, it throws
 * with that child's resource name. Instances come only from bind, through the private constructor.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityVishnuSuharsanamaDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding over the included navigation bar; its inner views are reached through this
   * object.
   */
  @NonNull
  public final AppNavigationBarBinding layNavigationBar;

  /**
   * Nested binding over the included article list, separate from the profile picker binding below.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  /**
   * The list view in this layout, bound by the id recyclerView; the caller sets its adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityVishnuSuharsanamaDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppNavigationBarBinding layNavigationBar,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layNavigationBar = layNavigationBar;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVishnuSuharsanamaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVishnuSuharsanamaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the return value stays the layout root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vishnu_suharsanama_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVishnuSuharsanamaDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the error path
    // below.
    missingId: {
      id = R.id.layNavigationBar;
      View layNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (layNavigationBar == null) {
        break missingId;
      }
      // The include is bound right after it is found, before the next lookup; the nested binding
      // receives the included layout's root view.
      AppNavigationBarBinding binding_layNavigationBar = AppNavigationBarBinding.bind(layNavigationBar);

      id = R.id.layout_include_articles;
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
      // Third nested binding; at this point three of the five lookups have passed.
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      id = R.id.recyclerView;
      // Unlike the includes, this view is fetched with its concrete type, so no further wrapping
      // is needed.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five children are found; the cast requires the root to be a
      // FrameLayout.
      return new ActivityVishnuSuharsanamaDetailsBinding((FrameLayout) rootView,
          binding_layNavigationBar, binding_layoutIncludeArticles, binding_layoutProfilePicker,
          recyclerView, tvTitle);
    }
    // The resource name makes the exception message readable; for example, a missing title would
    // be reported under R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
