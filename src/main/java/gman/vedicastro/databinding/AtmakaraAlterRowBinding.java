/*
 * Binds a layout that is a single AppCompatTextView, so the root and the des field refer to the
 * same view; inflate builds it and bind casts it.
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

public final class AtmakaraAlterRowBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView des;

  private AtmakaraAlterRowBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView des) {
    this.rootView = rootView;
    this.des = des;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtmakaraAlterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtmakaraAlterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atmakara_alter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtmakaraAlterRowBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a null root from producing
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole root is the text view, so there is nothing to search. A root of any other type
    // throws ClassCastException here.
    AppCompatTextView des = (AppCompatTextView) rootView;

    return new AtmakaraAlterRowBinding((AppCompatTextView) rootView, des);
  }
}
