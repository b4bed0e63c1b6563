/*
 * Wraps the item_textview_amsha_left layout, whose root is itself the text view. bind does no
 * child lookup. It casts the root and stores it twice, as root and as tvAmshaLeft.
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

public final class ItemTextviewAmshaLeftBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvAmshaLeft;

  private ItemTextviewAmshaLeftBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvAmshaLeft) {
    this.rootView = rootView;
    this.tvAmshaLeft = tvAmshaLeft;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewAmshaLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewAmshaLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_textview_amsha_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewAmshaLeftBinding bind(@NonNull View rootView) {
    // No lookup runs that could fail first, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvAmshaLeft are the same object. If the layout root is some other widget type,
    // this cast throws ClassCastException.
    AppCompatTextView tvAmshaLeft = (AppCompatTextView) rootView;

    return new ItemTextviewAmshaLeftBinding((AppCompatTextView) rootView, tvAmshaLeft);
  }
}
