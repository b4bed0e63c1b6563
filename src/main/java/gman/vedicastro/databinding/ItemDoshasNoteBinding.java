/*
 * Provides a typed holder for the item_doshas_note layout; it exposes no child views, only its
 * LinearLayoutCompat root through getRoot.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class ItemDoshasNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemDoshasNoteBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoshasNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoshasNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_doshas_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoshasNoteBinding bind(@NonNull View rootView) {
    // This is the only check, since nothing below the root is resolved. A root of another type
    // fails at the following cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDoshasNoteBinding((LinearLayoutCompat) rootView);
  }
}
