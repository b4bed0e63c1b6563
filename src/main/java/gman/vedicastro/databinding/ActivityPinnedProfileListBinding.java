/*
 * Gives typed access to the views of the activity_pinned_profile_list layout: a close image, a
 * list, a search field and the FrameLayout root. Both inflate overloads pass the inflated root to
 * bind. bind checks three child IDs in order and throws on the first one missing. parentLay refers
 * to the root itself.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPinnedProfileListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageSearchClose;

  /**
   * Refers to the same object as rootView, because the layout's root carries this ID.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchName;

  private ActivityPinnedProfileListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageSearchClose, @NonNull FrameLayout parentLay,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchName) {
    this.rootView = rootView;
    this.imageSearchClose = imageSearchClose;
    this.parentLay = parentLay;
    this.recyclerView = recyclerView;
    this.searchName = searchName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinnedProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinnedProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so the layout root itself is returned;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pinned_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinnedProfileListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imageSearchClose;
      AppCompatImageView imageSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchClose == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, so the root is cast directly; a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_name;
      EditText searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      // rootView is passed both as the root and as parentLay.
      return new ActivityPinnedProfileListBinding((FrameLayout) rootView, imageSearchClose,
          parentLay, recyclerView, searchName);
    }
    // Example: if only search_name is absent, id stays R.id.search_name and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
