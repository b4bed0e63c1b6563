/*
 * Holds handles to the activity_jyotish_reference views: a search field and its bar, a
 * RecyclerView, a no-records text, and an included article list. inflate produces the tree and
 * passes it to bind. bind looks up five ids under the root in a fixed order and builds the binding
 * only if every one is present; a missing id ends binding with an exception naming it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityJyotishReferenceBinding implements ViewBinding {
  /**
   * bind casts the supplied root to FrameLayout, so the layout must start with one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included article list; its children are reached through this object.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final RecyclerView recyclerFreeReports;

  @NonNull
  public final EditText search;

  @NonNull
  public final AppCompatTextView txtNoRecords;

  /**
   * Private, so only bind creates instances, and only after all five lookups succeed.
   */
  private ActivityJyotishReferenceBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull RecyclerView recyclerFreeReports,
      @NonNull EditText search, @NonNull AppCompatTextView txtNoRecords) {
    this.rootView = rootView;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutSearchBar = layoutSearchBar;
    this.recyclerFreeReports = recyclerFreeReports;
    this.search = search;
    this.txtNoRecords = txtNoRecords;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJyotishReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJyotishReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the returned View is the layout root, not the parent. The addView
    // below attaches it when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_jyotish_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJyotishReferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the failing id. The lines after the block run
    // only on failure.
    missingId: {
      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw from this call
      // before the remaining ids are tried.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.recycler_free_reports;
      RecyclerView recyclerFreeReports = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFreeReports == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.txt_no_records;
      AppCompatTextView txtNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecords == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for a root of another type.
      return new ActivityJyotishReferenceBinding((FrameLayout) rootView,
          binding_layoutIncludeArticles, layoutSearchBar, recyclerFreeReports, search,
          txtNoRecords);
    }
    // Reports only the first miss in lookup order: with search and txt_no_records both absent,
    // only search would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
