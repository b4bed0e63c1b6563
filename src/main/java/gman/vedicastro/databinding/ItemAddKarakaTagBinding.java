/*
 * Wraps the item_add_karaka_tag layout, whose root is a lone AppCompatTextView; with no children
 * to find, the root is the only view this binding exposes.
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

public final class ItemAddKarakaTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemAddKarakaTagBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddKarakaTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddKarakaTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is added to it below, and only when asked.
    View root = inflater.inflate(R.layout.item_add_karaka_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddKarakaTagBinding bind(@NonNull View rootView) {
    // The only check here is on the root itself; a null root fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an AppCompatTextView.
    return new ItemAddKarakaTagBinding((AppCompatTextView) rootView);
  }
}
