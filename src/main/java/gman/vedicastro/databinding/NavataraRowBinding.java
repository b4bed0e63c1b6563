/*
 * Wraps the navatara_row layout: a LinearLayoutCompat root holding five AppCompatTextView children
 * and one AppCompatImageView. inflate builds the tree and bind looks up caption, info, subdes,
 * txt_1, txt_2 and txt_3 in that order. bind then either constructs the binding or throws with the
 * name of the first id that is absent. The constructor is private and the fields final, so each
 * binding stays tied to the tree it was bound from.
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

public final class NavataraRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView caption;

  /**
   * The only image view in this row; every other bound child is a text view.
   */
  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatTextView subdes;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  @NonNull
  public final AppCompatTextView txt3;

  /**
   * Private. Only bind calls it, after all six views were found.
   */
  private NavataraRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView caption, @NonNull AppCompatImageView info,
      @NonNull AppCompatTextView subdes, @NonNull AppCompatTextView txt1,
      @NonNull AppCompatTextView txt2, @NonNull AppCompatTextView txt3) {
    this.rootView = rootView;
    this.caption = caption;
    this.info = info;
    this.subdes = subdes;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NavataraRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params have no container to be resolved against, and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavataraRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.navatara_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavataraRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookup order decides which missing id is reported. For example, with both info and txt_3
    // absent, info is named, and later lookups are skipped.
    missingId: {
      id = R.id.caption;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.subdes;
      AppCompatTextView subdes = ViewBindings.findChildViewById(rootView, id);
      if (subdes == null) {
        break missingId;
      }

      // The ids keep the underscore (txt_1) while the fields drop it (txt1), so lookups by id must
      // use the underscore form.
      id = R.id.txt_1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      AppCompatTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other class throws ClassCastException.
      return new NavataraRowBinding((LinearLayoutCompat) rootView, caption, info, subdes, txt1, txt2,
          txt3);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
