/*
 * Binds the activity_dina_tarabala_table layout: inflate builds the view tree and passes its root
 * to bind, which finds the vertical container and the two included layouts by id and wraps each
 * included one in its own binding. parentLay is taken from the root itself rather than looked up.
 * A missing id aborts bind with an exception naming that id.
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

public final class ActivityDinaTarabalaTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of the included profile picker, created from the view found under layProfilePicker.
   */
  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout parentLay;

  private ActivityDinaTarabalaTableBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull FrameLayout parentLay) {
    this.rootView = rootView;
    this.layProfilePicker = layProfilePicker;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.parentLay = parentLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDinaTarabalaTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDinaTarabalaTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root even when a parent is given; attaching,
    // if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dina_tarabala_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDinaTarabalaTableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order layProfilePicker, lay_vertical_container, layout_include_articles;
    // if the first two are present and the third is absent, id is R.id.layout_include_articles at
    // the break and that name is reported.
    missingId: {
      id = R.id.layProfilePicker;
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      // The nested bind may itself throw if a view inside the profile picker is missing.
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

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
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // findChildViewById searches only the root's descendants, so the root itself is cast
      // instead; this step cannot cause a missing-id break.
      FrameLayout parentLay = (FrameLayout) rootView;

      // rootView is passed twice, once as the root and once as parentLay.
      return new ActivityDinaTarabalaTableBinding((FrameLayout) rootView, binding_layProfilePicker,
          layVerticalContainer, binding_layoutIncludeArticles, parentLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
