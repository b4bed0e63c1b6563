/*
 * Holds the three child views of the specialeventspopup layout, a FrameLayout root with a close
 * image and two text views. inflate produces the tree and defers to bind. bind looks up close, des
 * and title by id and constructs the holder only if all three exist; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding class for the layout {@code R.layout.specialeventspopup}. This class implements
 * {@link ViewBinding} and provides direct access to the views that may be accessed later (e.g. from
 * event listeners).
 */
public final class SpecialeventspopupBinding implements ViewBinding {
  /**
   * FrameLayout-typed root, exposed through the covariant return type of getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView des;

  @NonNull
  public final AppCompatTextView title;

  private SpecialeventspopupBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView des,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.des = des;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialeventspopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialeventspopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the FrameLayout. Attachment, if
    // requested, is done just after by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.specialeventspopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialeventspopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Lookups stop at the first failure. With des absent, id stays R.id.des, title is never
    // checked, and the exception names des.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.des;
      AppCompatTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout.
      return new SpecialeventspopupBinding((FrameLayout) rootView, close, des, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
