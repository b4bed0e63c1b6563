/*
 * Binds the activity_chara_dasha layout: a LinearLayoutCompat, a ListView and a RecyclerView under
 * a FrameLayout root, with no included sub-layouts. inflate creates the tree and passes its root
 * to bind. bind finds layArticles, lstview and recyclerArticles in that order and builds the
 * binding only when all three exist; otherwise it throws with the name of the first missing ID.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityCharaDashaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layArticles;

  @NonNull
  public final ListView lstview;

  @NonNull
  public final RecyclerView recyclerArticles;

  private ActivityCharaDashaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layArticles, @NonNull ListView lstview,
      @NonNull RecyclerView recyclerArticles) {
    this.rootView = rootView;
    this.layArticles = layArticles;
    this.lstview = lstview;
    this.recyclerArticles = recyclerArticles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharaDashaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharaDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching separately keeps the inflated root, not
    // the parent, as the view bind receives, and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_chara_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharaDashaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID that was not found.
    // For example, with layArticles present but lstview absent, the exception names lstview and
    // recyclerArticles is not checked.
    missingId: {
      id = R.id.layArticles;
      LinearLayoutCompat layArticles = ViewBindings.findChildViewById(rootView, id);
      if (layArticles == null) {
        break missingId;
      }

      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.recyclerArticles;
      RecyclerView recyclerArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticles == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once all three children are found; a different root
      // type makes the cast throw.
      return new ActivityCharaDashaBinding((FrameLayout) rootView, layArticles, lstview,
          recyclerArticles);
    }
    // The numeric ID becomes its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
