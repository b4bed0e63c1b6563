/*
 * Binds the nadinakshatra_row_item layout, a LinearLayoutCompat holding the same four text ids as
 * the row layout plus a dividerView. inflate builds the tree and bind resolves the five ids in
 * alphabetical order. Construction happens only when every id is found; otherwise bind throws a
 * NullPointerException that names the first missing one.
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

public final class NadinakshatraRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatTextView des;

  /**
   * Typed as a plain View, so any widget with this id passes. A non-text widget under caption,
   * des, subdes or value instead fails the cast on assignment.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView subdes;

  @NonNull
  public final AppCompatTextView value;

  private NadinakshatraRowItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView caption, @NonNull AppCompatTextView des,
      @NonNull View dividerView, @NonNull AppCompatTextView subdes,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.caption = caption;
    this.des = des;
    this.dividerView = dividerView;
    this.subdes = subdes;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NadinakshatraRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NadinakshatraRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true the root is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.nadinakshatra_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NadinakshatraRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.caption;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.des;
      AppCompatTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // The lookup is placed between des and subdes to keep alphabetical order. If dividerView is
      // missing, the search stops here and subdes is never looked up.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.subdes;
      AppCompatTextView subdes = ViewBindings.findChildViewById(rootView, id);
      if (subdes == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new NadinakshatraRowItemBinding((LinearLayoutCompat) rootView, caption, des,
          dividerView, subdes, value);
    }
    // For example, if only dividerView is absent, caption and des are found, id is left at
    // R.id.dividerView, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
