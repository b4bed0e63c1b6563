/*
 * Binds the item_radio_button layout, whose root view is itself the radio button, so bind does no
 * child lookups. It checks the root for null, casts it, and stores it as both rootView and
 * rdoSelect.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class ItemRadioButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton rdoSelect;

  private ItemRadioButtonBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton rdoSelect) {
    this.rootView = rootView;
    this.rdoSelect = rdoSelect;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioButtonBinding bind(@NonNull View rootView) {
    // No lookup can fail here, so this null check is the only error path; a null root gives a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatRadioButton throws ClassCastException here. rdoSelect and
    // the stored root are the same object.
    AppCompatRadioButton rdoSelect = (AppCompatRadioButton) rootView;

    return new ItemRadioButtonBinding((AppCompatRadioButton) rootView, rdoSelect);
  }
}
