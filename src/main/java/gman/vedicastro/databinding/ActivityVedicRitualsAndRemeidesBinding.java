/*
 * Binds the activity_vedic_rituals_and_remeides layout to typed fields: a container, an included
 * article list wrapped in LayoutArticleListCommonBinding, and the root itself again as parentLay.
 * The inflate overloads create the views and defer to bind. bind checks the two looked-up children
 * in order and throws on the first one that is absent. The root needs no lookup and is cast
 * directly.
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

public final class ActivityVedicRitualsAndRemeidesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * Same object as rootView and getRoot(), exposed under its own field name; bind takes it from
   * rootView rather than searching for it.
   */
  @NonNull
  public final FrameLayout parentLay;

  private ActivityVedicRitualsAndRemeidesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat container,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull FrameLayout parentLay) {
    this.rootView = rootView;
    this.container = container;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.parentLay = parentLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVedicRitualsAndRemeidesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVedicRitualsAndRemeidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.activity_vedic_rituals_and_remeides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVedicRitualsAndRemeidesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The include's id is looked up as a plain View because the nested binding needs the root of
      // the included layout, whatever its type.
      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Built before the instance exists; if a later step threw, this nested binding would be
      // dropped along with it.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // ViewBindings.findChildViewById searches only the descendants of rootView, never rootView
      // itself, so the root is cast directly; this step cannot fail and leaves id unchanged.
      FrameLayout parentLay = (FrameLayout) rootView;

      // The root is cast twice, once for rootView and once for parentLay, so both fields hold the
      // same FrameLayout.
      return new ActivityVedicRitualsAndRemeidesBinding((FrameLayout) rootView, container,
          binding_layoutIncludeArticles, parentLay);
    }
    // Runs only after a break, with id set to the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
