/*
 * Binds the events_list layout, whose root is a FrameLayout, to five typed child views: a text
 * view, two layouts, a ListView and a RecyclerView. inflate builds the tree and hands its root to
 * bind, which checks each id in turn and either builds the binding or throws naming the first
 * missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class EventsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final LinearLayoutCompat layArticles;

  @NonNull
  public final ListView lstview;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final RecyclerView recyclerArticles;

  private EventsListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView add,
      @NonNull LinearLayoutCompat layArticles, @NonNull ListView lstview,
      @NonNull RelativeLayout profileSelectLayout, @NonNull RecyclerView recyclerArticles) {
    this.rootView = rootView;
    this.add = add;
    this.layArticles = layArticles;
    this.lstview = lstview;
    this.profileSelectLayout = profileSelectLayout;
    this.recyclerArticles = recyclerArticles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so root gets LayoutParams from it; attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order add, layArticles, lstview, profile_select_layout,
      // recyclerArticles; if both lstview and recyclerArticles are absent, only lstview is
      // reported.
      id = R.id.add;
      AppCompatTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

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

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.recyclerArticles;
      RecyclerView recyclerArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticles == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the two list views are bound as they are, and no adapter
      // or contents are set here.
      return new EventsListBinding((FrameLayout) rootView, add, layArticles, lstview,
          profileSelectLayout, recyclerArticles);
    }
    // id still holds the failing id here because the labeled block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
