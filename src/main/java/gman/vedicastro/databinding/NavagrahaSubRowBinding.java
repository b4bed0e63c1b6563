/*
 * Wraps the navagraha_sub_row layout: a LinearLayoutCompat root with four AppCompatTextView
 * children (des, line, subdes, title). inflate creates the tree, and bind finds the children in
 * that order. bind builds the binding when all four exist and otherwise throws for the first
 * missing one.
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

public final class NavagrahaSubRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView des;

  /**
   * Although named line, this is an AppCompatTextView, and bind looks it up as one.
   */
  @NonNull
  public final AppCompatTextView line;

  @NonNull
  public final AppCompatTextView subdes;

  @NonNull
  public final AppCompatTextView title;

  private NavagrahaSubRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView des, @NonNull AppCompatTextView line,
      @NonNull AppCompatTextView subdes, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.des = des;
    this.line = line;
    this.subdes = subdes;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NavagrahaSubRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavagrahaSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the layout params for the container without attaching the
    // view; the branch below attaches it if asked.
    View root = inflater.inflate(R.layout.navagraha_sub_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavagrahaSubRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order des, line, subdes, title fixes what gets reported. For example, with both line and
    // title absent, the error names line, and title is never looked up.
    missingId: {
      id = R.id.des;
      AppCompatTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.subdes;
      AppCompatTextView subdes = ViewBindings.findChildViewById(rootView, id);
      if (subdes == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all four lookups succeed.
      return new NavagrahaSubRowBinding((LinearLayoutCompat) rootView, des, line, subdes, title);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
