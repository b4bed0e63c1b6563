/*
 * Wraps the item_header_text layout, whose entire content is one AppCompatTextView. Both inflate
 * overloads lead to bind, which checks the root for null, casts it, and stores that same view as
 * both the root and txtSectionTitle. No child lookup is done, so this binding has no missing-ID
 * case.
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

public final class ItemHeaderTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as getRoot(); text or styling set here applies to the whole item.
   */
  @NonNull
  public final AppCompatTextView txtSectionTitle;

  private ItemHeaderTextBinding(@NonNull AppCompatTextView rootView,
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
  public static ItemHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTextBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top view is not an AppCompatTextView.
    AppCompatTextView txtSectionTitle = (AppCompatTextView) rootView;
    return new ItemHeaderTextBinding(txtSectionTitle, txtSectionTitle);
  }
}
