/*
 * Holds the close icon and tag text of a tag item layout, found by bind after either inflate
 * overload builds the tree. bind looks up the icon first, then the text, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class LayoutCustomTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView txtTagContent;

  private LayoutCustomTagItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView txtTagContent) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtTagContent = txtTagContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attaching happens afterwards
   * through addView when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutCustomTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTagItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Checked only after the icon is found, so if both children are absent the message names
      // imgClose.
      id = R.id.txtTagContent;
      AppCompatTextView txtTagContent = ViewBindings.findChildViewById(rootView, id);
      if (txtTagContent == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root that is not a
      // LinearLayoutCompat fails with a ClassCastException rather than the missing-view message.
      return new LayoutCustomTagItemBinding((LinearLayoutCompat) rootView, imgClose, txtTagContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
