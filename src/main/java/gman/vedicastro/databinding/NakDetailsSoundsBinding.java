/*
 * Wraps the nak_details_sounds layout and gives typed, non-null handles to its LinearLayoutCompat
 * root and nine AppCompatTextView children. Both inflate overloads end in bind. bind looks up
 * every child by id in a fixed order, then either builds the binding or throws with the name of
 * the first id it could not find. The constructor is private, so instances come only from bind,
 * and all fields are final, so a binding keeps pointing at the one view tree it was built from.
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

public final class NakDetailsSoundsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to this type only after all lookups
   * succeed, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView p1;

  @NonNull
  public final AppCompatTextView p2;

  @NonNull
  public final AppCompatTextView p3;

  @NonNull
  public final AppCompatTextView p4;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvHeaderPada1;

  @NonNull
  public final AppCompatTextView tvHeaderPada2;

  @NonNull
  public final AppCompatTextView tvHeaderPada3;

  @NonNull
  public final AppCompatTextView tvHeaderPada4;

  /**
   * Receives views that bind has already checked for null and does no lookups of its own.
   */
  private NakDetailsSoundsBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView p1,
      @NonNull AppCompatTextView p2, @NonNull AppCompatTextView p3, @NonNull AppCompatTextView p4,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvHeaderPada1,
      @NonNull AppCompatTextView tvHeaderPada2, @NonNull AppCompatTextView tvHeaderPada3,
      @NonNull AppCompatTextView tvHeaderPada4) {
    this.rootView = rootView;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.title = title;
    this.tvHeaderPada1 = tvHeaderPada1;
    this.tvHeaderPada2 = tvHeaderPada2;
    this.tvHeaderPada3 = tvHeaderPada3;
    this.tvHeaderPada4 = tvHeaderPada4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NakDetailsSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from. Use
    // the three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NakDetailsSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, while false stops
    // the inflater from attaching the view. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.nak_details_sounds, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, including one inflated elsewhere. Ids are
   * searched only within rootView's tree, so the same id in another part of the screen is not
   * picked up.
   */
  @NonNull
  public static NakDetailsSoundsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this block skips the return and falls through to the error code below, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.p1;
      AppCompatTextView p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      AppCompatTextView p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      AppCompatTextView p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p4;
      AppCompatTextView p4 = ViewBindings.findChildViewById(rootView, id);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_header_pada1;
      AppCompatTextView tvHeaderPada1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPada1 == null) {
        break missingId;
      }

      id = R.id.tv_header_pada2;
      AppCompatTextView tvHeaderPada2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPada2 == null) {
        break missingId;
      }

      id = R.id.tv_header_pada3;
      AppCompatTextView tvHeaderPada3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPada3 == null) {
        break missingId;
      }

      id = R.id.tv_header_pada4;
      AppCompatTextView tvHeaderPada4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPada4 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new NakDetailsSoundsBinding((LinearLayoutCompat) rootView, p1, p2, p3, p4, title,
          tvHeaderPada1, tvHeaderPada2, tvHeaderPada3, tvHeaderPada4);
    }
    // getResourceName gives the "package:type/entry" form. For example, a missing title view
    // yields a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
