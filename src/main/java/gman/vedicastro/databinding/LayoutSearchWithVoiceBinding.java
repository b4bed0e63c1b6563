/*
 * Exposes the views of the search input layout, rooted at a LinearLayoutCompat that is also
 * exposed as layoutSearchBar. It holds an EditText named search and an image view named
 * voiceSearch. inflate builds the tree and passes its root to bind. bind reuses the root for
 * layoutSearchBar and looks up search before voiceSearch, throwing with the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutSearchWithVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  /**
   * An EditText, so callers can read and set the typed query through this field.
   */
  @NonNull
  public final EditText search;

  @NonNull
  public final AppCompatImageView voiceSearch;

  private LayoutSearchWithVoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull EditText search,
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
  public static LayoutSearchWithVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchWithVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the returned view as the layout's own root for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_with_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchWithVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root by cast, not by id, so only search and voiceSearch can trigger the
      // missing-view error.
      LinearLayoutCompat layoutSearchBar = (LinearLayoutCompat) rootView;

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.voiceSearch;
      AppCompatImageView voiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearch == null) {
        break missingId;
      }

      return new LayoutSearchWithVoiceBinding((LinearLayoutCompat) rootView, layoutSearchBar, search,
          voiceSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
