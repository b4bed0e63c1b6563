/*
 * Binds the five views of the activity_organize_folders layout, whose root is a FrameLayout, to
 * typed fields. inflate builds the layout, optionally adds it to a parent, and then calls bind,
 * which finds each id under the root in order and throws, naming the first one missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOrganizeFoldersBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the given root to FrameLayout once every child has
   * been found.
   */
  private final FrameLayout rootView;

  public final AppCompatTextView add;

  public final AppCompatTextView back;

  public final RecyclerView mainRecyclerView;

  public final AppCompatTextView pageTitle;

  public final AppCompatTextView tvNoData;

  private ActivityOrganizeFoldersBinding(FrameLayout rootView, AppCompatTextView add,
      AppCompatTextView back, RecyclerView mainRecyclerView, AppCompatTextView pageTitle,
      AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.mainRecyclerView = mainRecyclerView;
    this.pageTitle = pageTitle;
    this.tvNoData = tvNoData;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityOrganizeFoldersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrganizeFoldersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; attaching, if requested, follows, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_organize_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrganizeFoldersBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id first, so if add and back are both absent the message names add.
    missingId: {
      id = R.id.add;
      AppCompatTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      AppCompatTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when add, back, mainRecyclerView, pageTitle and tvNoData were all found, so
      // none of the fields is null.
      return new ActivityOrganizeFoldersBinding((FrameLayout) rootView, add, back, mainRecyclerView,
          pageTitle, tvNoData);
    }
    // Converts the failing id to its resource name for the message; no binding is returned in this
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
