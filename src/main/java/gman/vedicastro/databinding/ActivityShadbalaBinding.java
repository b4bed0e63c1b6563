/*
 * Holds typed references to the views of the activity_shadbala layout: an articles container, two
 * RecyclerViews, and the root FrameLayout itself under a second name. inflate creates the tree and
 * calls bind. bind looks up three required children and throws a NullPointerException naming the
 * first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityShadbalaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layArticles;

  /**
   * The same object as rootView. The layout's root carries this id, so it is exposed as a field of
   * its own.
   */
  @NonNull
  public final FrameLayout layMain;

  @NonNull
  public final RecyclerView recyclerArticles;

  @NonNull
  public final RecyclerView recylerView;

  /**
   * Private; bind passes rootView twice, once as the root and once as layMain.
   */
  private ActivityShadbalaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layArticles, @NonNull FrameLayout layMain,
      @NonNull RecyclerView recyclerArticles, @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.layArticles = layArticles;
    this.layMain = layMain;
    this.recyclerArticles = recyclerArticles;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShadbalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShadbalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shadbala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShadbalaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.layArticles;
      LinearLayoutCompat layArticles = ViewBindings.findChildViewById(rootView, id);
      if (layArticles == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup because findChildViewById searches only
      // the root's descendants and would not find the root's own id. id is left unchanged here, so
      // this step can never be named in the error.
      FrameLayout layMain = (FrameLayout) rootView;

      id = R.id.recyclerArticles;
      RecyclerView recyclerArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticles == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      return new ActivityShadbalaBinding((FrameLayout) rootView, layArticles, layMain,
          recyclerArticles, recylerView);
    }
    // Example: if layArticles is missing, id still holds R.id.layArticles, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
