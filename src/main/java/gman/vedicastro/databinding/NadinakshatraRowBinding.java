/*
 * Binds the nadinakshatra_row layout to its LinearLayoutCompat root and the four text views
 * caption, des, subdes and value. inflate produces the tree and passes it to bind, which resolves
 * each id in turn and throws a NullPointerException naming the first id it cannot find.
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

public final class NadinakshatraRowBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatTextView des;

  @NonNull
  public final AppCompatTextView subdes;

  @NonNull
  public final AppCompatTextView value;

  private NadinakshatraRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView caption, @NonNull AppCompatTextView des,
      @NonNull AppCompatTextView subdes, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.caption = caption;
    this.des = des;
    this.subdes = subdes;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NadinakshatraRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NadinakshatraRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens by hand, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.nadinakshatra_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NadinakshatraRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.caption;
      // NadinakshatraRowItemBinding uses the same four ids. Each binding searches only under its
      // own root, so the shared names do not clash.
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.des;
      AppCompatTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new NadinakshatraRowBinding((LinearLayoutCompat) rootView, caption, des, subdes, value);
    }
    // id holds whichever of the four lookups returned null first, in the order caption, des,
    // subdes, value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
