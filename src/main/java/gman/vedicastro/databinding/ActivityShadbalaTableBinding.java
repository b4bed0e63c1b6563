/*
 * Binds the shadbala-table layout: a FrameLayout root with two LinearLayoutCompat containers and
 * two included layouts, each include exposed as its own binding object. inflate inflates the
 * layout and hands the root to bind. bind resolves the four ids in a fixed order and wraps each
 * include's view with that include's bind. It throws a NullPointerException naming the first id it
 * cannot find. Views inside the includes are reached through layProfilePicker and
 * layoutIncludeArticles rather than through this class.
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

public final class ActivityShadbalaTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layMainLordContainer;

  /**
   * Holds the binding of the included picker layout, not the include's view; the views inside it
   * are fields of that binding.
   */
  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  /**
   * Same pattern as layProfilePicker: the binding of the included article-list layout.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every field.
   */
  private ActivityShadbalaTableBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layMainLordContainer,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles) {
    this.rootView = rootView;
    this.layMainLordContainer = layMainLordContainer;
    this.layProfilePicker = layProfilePicker;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShadbalaTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShadbalaTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take layout params from it while attaching stays with
    // the next lines; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_shadbala_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShadbalaTableBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores the missing id and breaks out. Falling through to the return means all
    // four views were found.
    missingId: {
      LinearLayoutCompat layMainLordContainer = ViewBindings.findChildViewById(rootView, R.id.lay_main_lord_container);
      if (layMainLordContainer == null) {
        id = R.id.lay_main_lord_container;
        break missingId;
      }
      View layProfilePicker = ViewBindings.findChildViewById(rootView, R.id.layProfilePicker);
      if (layProfilePicker == null) {
        id = R.id.layProfilePicker;
        break missingId;
      }
      // Binding the include here can itself throw for a view missing inside the picker layout,
      // before lay_vertical_container and layout_include_articles are checked.
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, R.id.lay_vertical_container);
      if (layVerticalContainer == null) {
        id = R.id.lay_vertical_container;
        break missingId;
      }
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, R.id.layout_include_articles);
      if (layoutIncludeArticles == null) {
        id = R.id.layout_include_articles;
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      return new ActivityShadbalaTableBinding((FrameLayout) rootView, layMainLordContainer,
          binding_layProfilePicker, layVerticalContainer, binding_layoutIncludeArticles);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
