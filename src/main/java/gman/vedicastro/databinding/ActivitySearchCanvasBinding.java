/*
 * Binds the activity_search_canvas layout: a FrameLayout root with a back text view, a close
 * image, a search bar container, a top bar, a RecyclerView and an EditText. bind looks up the six
 * ids in a fixed order and either builds the binding or throws with the name of the first one
 * absent. inflate just creates the tree and delegates to bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySearchCanvasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatImageView imageSearchClose;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is typed as the framework EditText, so any subclass of it found under this id is
   * accepted.
   */
  @NonNull
  public final EditText search;

  /**
   * The constructor is reachable only from bind, after every argument has been found non-null.
   */
  private ActivitySearchCanvasBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatImageView imageSearchClose,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull RelativeLayout layoutTopBar,
      @NonNull RecyclerView recyclerView, @NonNull EditText search) {
    this.rootView = rootView;
    this.back = back;
    this.imageSearchClose = imageSearchClose;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutTopBar = layoutTopBar;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true, in which case it must be
   * non-null.
   */
  @NonNull
  public static ActivitySearchCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind inspects.
    View root = inflater.inflate(R.layout.activity_search_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCanvasBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView. A view under this id that is not an
      // AppCompatTextView causes a ClassCastException on assignment.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageSearchClose;
      AppCompatImageView imageSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchClose == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      // The search field is the last lookup, so its absence is reported only after the five ids
      // before it were all found.
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root view passed to bind must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ActivitySearchCanvasBinding((FrameLayout) rootView, back, imageSearchClose,
          layoutSearchBar, layoutTopBar, recyclerView, search);
    }
    // For example, a layout lacking imageSearchClose stops with id set to R.id.imageSearchClose,
    // and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
