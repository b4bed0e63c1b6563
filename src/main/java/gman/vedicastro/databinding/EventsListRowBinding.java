/*
 * Binds the events_list_row layout to its RelativeLayout root and three required children, two
 * image views and one text view, through the same inflate-then-bind path as the other bindings.
 * Each bind call builds a new object, so each inflated tree gets its own set of handles.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class EventsListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView name;

  private EventsListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgForward, @NonNull AppCompatImageView more,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.imgForward = imgForward;
    this.more = more;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the root of this
    // layout while giving it LayoutParams from parent.
    View root = inflater.inflate(R.layout.events_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on an already inflated tree to get handles without inflating again; each call
   * repeats all three lookups.
   */
  @NonNull
  public static EventsListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_forward;
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // three children exist.
      return new EventsListRowBinding((RelativeLayout) rootView, imgForward, more, name);
    }
    // Example: with no view for R.id.more, imgForward is found, the second check breaks with id
    // set to R.id.more, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
