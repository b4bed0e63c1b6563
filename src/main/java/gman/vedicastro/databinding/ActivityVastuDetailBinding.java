/*
 * Binds the activity_vastu_detail layout: inflate builds the tree and bind resolves three child
 * views, a LinearLayoutCompat, a RecyclerView and an EditText, into final fields. A missing ID
 * aborts with a NullPointerException that names it, and the root must be a FrameLayout for the
 * final cast to succeed.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityVastuDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  private ActivityVastuDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull RecyclerView recyclerView,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.layoutSearchBar = layoutSearchBar;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVastuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVastuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back and can be bound; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_vastu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVastuDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to the missing view's
    // ID for the error message below.
    missingId: {
      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ActivityVastuDetailBinding((FrameLayout) rootView, layoutSearchBar, recyclerView,
          search);
    }
    // Converts the failed numeric ID to its resource name, for example one ending in id/search
    // when the EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
