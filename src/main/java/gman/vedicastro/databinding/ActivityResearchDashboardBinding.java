/*
 * Binds the activity_research_dashboard layout to typed fields, one of which is a nested binding
 * built for an included layout. Both inflate methods end in bind, which checks each required id in
 * a fixed order. It then either builds the binding or throws with the name of the first missing
 * id.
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

public final class ActivityResearchDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding built in bind from the included view, not the included view itself.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppCompatTextView noRecords;

  @NonNull
  public final RecyclerView rvResearch;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtHeading;

  private ActivityResearchDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppCompatTextView noRecords, @NonNull RecyclerView rvResearch,
      @NonNull AppCompatTextView txtDes, @NonNull AppCompatTextView txtHeading) {
    this.rootView = rootView;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.noRecords = noRecords;
    this.rvResearch = rvResearch;
    this.txtDes = txtDes;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed and the root is added by hand so that the inflated root, not the parent,
    // reaches bind. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_research_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_include_articles;
      // Typed as plain View because it is only handed on to the nested bind call, not stored.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Runs before noRecords and the later ids are checked. Any exception raised by this call
      // leaves the method before those lookups.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.noRecords;
      AppCompatTextView noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }

      id = R.id.rvResearch;
      RecyclerView rvResearch = ViewBindings.findChildViewById(rootView, id);
      if (rvResearch == null) {
        break missingId;
      }

      id = R.id.txtDes;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a FrameLayout. Otherwise ClassCastException
      // is raised here even though every id was found.
      return new ActivityResearchDashboardBinding((FrameLayout) rootView,
          binding_layoutIncludeArticles, noRecords, rvResearch, txtDes, txtHeading);
    }
    // Reached only through a break, with id still set to the lookup that failed, for example
    // R.id.noRecords if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
