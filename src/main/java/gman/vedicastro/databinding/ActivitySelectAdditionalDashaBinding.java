/*
 * Holds typed references to the views of the activity_select_additional_dasha layout so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required child, wraps the included article list in its own binding, and
 * only then calls the private constructor. If any required id is missing, bind throws a
 * NullPointerException naming it, so every field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySelectAdditionalDashaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * A nested binding rather than a raw view; the included layout's children are reached through
   * it.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final AppCompatTextView tvAdditionalDasha;

  /**
   * Private so that bind is the only way to build an instance; it checks nothing itself and relies
   * on bind having found every view.
   */
  private ActivitySelectAdditionalDashaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat container,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull RelativeLayout layoutTopBar, @NonNull AppCompatTextView tvAdditionalDasha) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutTopBar = layoutTopBar;
    this.tvAdditionalDasha = tvAdditionalDasha;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAdditionalDashaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAdditionalDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // parameters. The view is then added by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_additional_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAdditionalDashaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Reached only after the include was found, so the nested bind never receives null.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.tv_additional_dasha;
      AppCompatTextView tvAdditionalDasha = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalDasha == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type fails here with
      // a ClassCastException, after all lookups have passed.
      return new ActivitySelectAdditionalDashaBinding((FrameLayout) rootView, back, container,
          binding_layoutIncludeArticles, layoutTopBar, tvAdditionalDasha);
    }
    // Example: if back is present but container is absent, id still holds R.id.container, so the
    // message ends with the resource name in package:type/entry form, ending in id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
