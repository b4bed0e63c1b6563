/*
 * Wraps the navagrahas_row layout: a LinearLayoutCompat root with a nested LinearLayoutCompat and
 * a title text view. bind resolves both by id, content_holder before title. It then either
 * constructs the binding or throws with the name of the first absent id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class NavagrahasRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as LinearLayoutCompat, so child views can be added to it through the binding without a
   * cast.
   */
  @NonNull
  public final LinearLayoutCompat contentHolder;

  @NonNull
  public final AppCompatTextView title;

  private NavagrahasRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentHolder, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NavagrahasRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavagrahasRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navagrahas_row, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavagrahasRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If content_holder is missing, title is never looked up, and id stays at R.id.content_holder
    // for the message below.
    missingId: {
      id = R.id.content_holder;
      LinearLayoutCompat contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Returned only when both lookups succeed; the root must be a LinearLayoutCompat or the cast
      // throws.
      return new NavagrahasRowBinding((LinearLayoutCompat) rootView, contentHolder, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
