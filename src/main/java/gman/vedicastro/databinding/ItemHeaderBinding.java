/*
 * Holds typed references to the views of the item_header layout so callers avoid repeated ID
 * lookups. Either inflate overload builds the layout and passes its root to bind, which treats the
 * root itself as llSplit and finds the title by ID among its descendants. getRoot then returns
 * that same root object.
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

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the root view under another name, so llSplit and getRoot() are one object; layout
   * changes made through either affect the whole item.
   */
  @NonNull
  public final LinearLayoutCompat llSplit;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSplit, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.llSplit = llSplit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToParent is false, so the inflater can derive layout params
    // from it without adding the view; adding happens below only when asked.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // The root is reused rather than looked up, because findChildViewById searches only below the
    // root and would never find the root itself.
    LinearLayoutCompat llSplit = (LinearLayoutCompat) rootView;

    AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
    // When txt_title is absent, the exception text ends with the full resource name of that ID
    // rather than its number.
    if (txtTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.txt_title)));
    }

    return new ItemHeaderBinding((LinearLayoutCompat) rootView, llSplit, txtTitle);
  }
}
