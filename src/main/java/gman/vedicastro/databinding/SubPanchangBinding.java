/*
 * Wraps the sub_panchang layout, a LinearLayoutCompat root with three required children: two text
 * views and one plain view. inflate creates the tree and hands the root to bind. bind finds each
 * child by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Only a complete set of views reaches the private constructor, so every field of a
 * returned binding is non-null.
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

/**
 * Inflate a {@link LinearLayoutCompat} from R.layout.sub_panchang into a binding object
 */
@SuppressWarnings("ALL")
public final class SubPanchangBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView contentDes;

  @NonNull
  public final AppCompatTextView contentTitle;

  /**
   * Typed as plain View, so bind accepts a view of any class under R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private SubPanchangBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView contentDes, @NonNull AppCompatTextView contentTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.contentDes = contentDes;
    this.contentTitle = contentTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubPanchangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubPanchangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the new root rather than the parent.
    View root = inflater.inflate(R.layout.sub_panchang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubPanchangBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips straight to the error path with id set to the lookup
    // that failed.
    missingId: {
      id = R.id.content_des;
      // The lookup's result is generic, and assigning it to AppCompatTextView casts it. A view of
      // another class under this id throws ClassCastException instead of returning null.
      AppCompatTextView contentDes = ViewBindings.findChildViewById(rootView, id);
      if (contentDes == null) {
        break missingId;
      }

      id = R.id.content_title;
      AppCompatTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new SubPanchangBinding((LinearLayoutCompat) rootView, contentDes, contentTitle, view);
    }
    // Example: if content_des is found but content_title is not, id still holds
    // R.id.content_title, view is never searched for, and the message names content_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
