/*
 * Wraps the item_title_view layout, whose root is itself an AppCompatTextView, so txtSectionTitle
 * and getRoot return the same object. Both inflate overloads pass the new view straight to bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class ItemTitleViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView txtSectionTitle;

  private ItemTitleViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtSectionTitle) {
    this.rootView = rootView;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the attaching happens below and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up, so bind comes down to this cast, which throws
    // ClassCastException if the root is some other view type.
    AppCompatTextView txtSectionTitle = (AppCompatTextView) rootView;

    return new ItemTitleViewBinding((AppCompatTextView) rootView, txtSectionTitle);
  }
}
