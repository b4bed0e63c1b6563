package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding class for the layout file {@code R.layout.activity_explore_tithi_yoga}. This class gives
 * direct access to the UI components in the layout.
 */
public final class ActivityExploreTithiYogaBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of the layout included with the ID {@code R.id.layout_include_articles}.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * The view with the ID {@code R.id.parentLay}.
   */
  @NonNull
  public final LinearLayoutCompat parentLay;

  /**
   * The view with the ID {@code R.id.recycler_yogas}.
   */
  @NonNull
  public final RecyclerView recyclerYogas;

  /**
   * The view with the ID {@code R.id.txt_title}.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Constructor for the ActivityExploreTithiYogaBinding class.
   *
   * @param rootView               The root view of the layout.
   * @param layoutIncludeArticles  Binding of the layout included with the ID
   *                               {@code R.id.layout_include_articles}.
   * @param parentLay              The view with the ID {@code R.id.parentLay}.
   * @param recyclerYogas          The view with the ID {@code R.id.recycler_yogas}.
   * @param txtTitle               The view with the ID {@code R.id.txt_title}.
   */
  private ActivityExploreTithiYogaBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat parentLay, @NonNull RecyclerView recyclerYogas,
      @NonNull AppCompatTextView txtTitle) {
    // Instances come only from bind, which has already checked every argument for null, so these
    // fields keep their @NonNull promise.
    this.rootView = rootView;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.parentLay = parentLay;
    this.recyclerYogas = recyclerYogas;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout using the specified LayoutInflater without attaching
   * it to a parent.
   *
   * @param inflater The LayoutInflater to inflate the layout with.
   * @return A new instance of the ActivityExploreTithiYogaBinding class.
   */
  @NonNull
  public static ActivityExploreTithiYogaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout using the specified LayoutInflater and, if requested,
   * attaches it to the specified parent ViewGroup.
   *
   * @param inflater The LayoutInflater to inflate the layout with.
   * @param parent The parent ViewGroup to attach the layout to.
   * @param attachToParent Whether to attach the layout to the parent ViewGroup or not.
   * @return A new instance of the ActivityExploreTithiYogaBinding class.
   */
  @NonNull
  public static ActivityExploreTithiYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params without
    // adding the view. The view is added only afterwards and only on request. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_explore_tithi_yoga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout to the given root view and returns a new instance of the ActivityExploreTithiYogaBinding class.
   *
   * @param rootView The root view of the layout.
   *
   * @return A new instance of the ActivityExploreTithiYogaBinding class.
   *
   * @throws NullPointerException Thrown if a required view is missing from the layout.
   */
  @NonNull
  public static ActivityExploreTithiYogaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error names the missing view.
    int id;
    // The labelled block is left at the first missing view, so id still holds that view's ID.
    // Later lookups are skipped, and only one missing view is reported per call.
    missingId: {
      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The include's ID resolves to the included layout's root view, which is wrapped in its own
      // binding rather than stored as a plain view.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.recycler_yogas;
      RecyclerView recyclerYogas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYogas == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout. Any other root throws
      // ClassCastException here, not the NullPointerException below.
      return new ActivityExploreTithiYogaBinding((FrameLayout) rootView, binding_layoutIncludeArticles,
          parentLay, recyclerYogas, txtTitle);
    }
    // Reached only through a break, so id names a required view that is absent under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
