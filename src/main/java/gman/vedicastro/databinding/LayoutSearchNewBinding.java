/*
 * Gives typed access to the search bar layout, rooted at a LinearLayoutCompat that also serves as
 * layoutSearchBar. It exposes a text view for the query and an image view for voice search.
 * inflate creates the tree and passes its root to bind. bind takes layoutSearchBar from the root,
 * then looks up search and voiceSearch in turn, throwing with the missing id if either is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutSearchNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final AppCompatTextView search;

  @NonNull
  public final AppCompatImageView voiceSearch;

  private LayoutSearchNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull AppCompatTextView search,
      @NonNull AppCompatImageView voiceSearch) {
    this.rootView = rootView;
    this.layoutSearchBar = layoutSearchBar;
    this.search = search;
    this.voiceSearch = voiceSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false still returns the layout's own root, which bind needs;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast rather than looked up, so no id is set for it and it can never be the
      // view named in the error. A root of another type throws ClassCastException here.
      LinearLayoutCompat layoutSearchBar = (LinearLayoutCompat) rootView;

      id = R.id.search;
      AppCompatTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.voiceSearch;
      AppCompatImageView voiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearch == null) {
        break missingId;
      }

      return new LayoutSearchNewBinding((LinearLayoutCompat) rootView, layoutSearchBar, search,
          voiceSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
