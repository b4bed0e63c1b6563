/*
 * Binds the muhurta list layout: a FrameLayout root holding a search bar, a text field and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind resolves the three child
 * views by id in order and throws on the first one that is absent.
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

public final class ActivityMuhurtaListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  /**
   * Refers to the same object as rootView, so parentLay and getRoot() are interchangeable.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  private ActivityMuhurtaListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull FrameLayout parentLay,
      @NonNull RecyclerView recyclerView, @NonNull EditText search) {
    this.rootView = rootView;
    this.layoutSearchBar = layoutSearchBar;
    this.parentLay = parentLay;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuhurtaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuhurtaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root is returned. Attaching happens below only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_muhurta_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuhurtaListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      // Taken directly from rootView instead of being looked up among its children. This cast,
      // like the one in the return, throws ClassCastException if the root is not a FrameLayout.
      FrameLayout parentLay = (FrameLayout) rootView;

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

      return new ActivityMuhurtaListBinding((FrameLayout) rootView, layoutSearchBar, parentLay,
          recyclerView, search);
    }
    // id holds whichever of layoutSearchBar, recyclerView or search was not found, turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
