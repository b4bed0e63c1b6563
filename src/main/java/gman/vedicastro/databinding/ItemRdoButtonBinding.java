/*
 * Binds the item_rdo_button layout, where a LinearLayoutCompat root wraps a single radio button
 * with the id rdo_select. inflate creates the tree and defers to bind. bind throws a
 * NullPointerException naming that id if the button is absent, and otherwise keeps the root and
 * button for direct access.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemRdoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatRadioButton rdoSelect;

  private ItemRdoButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatRadioButton rdoSelect) {
    this.rootView = rootView;
    this.rdoSelect = rdoSelect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRdoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRdoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rdo_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRdoButtonBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can only be R.id.rdo_select when the break is taken.
    missingId: {
      id = R.id.rdo_select;
      AppCompatRadioButton rdoSelect = ViewBindings.findChildViewById(rootView, id);
      if (rdoSelect == null) {
        break missingId;
      }

      // Unlike the item whose root is the radio button, this root must be a LinearLayoutCompat,
      // and rdoSelect is a child found under it rather than the root itself.
      return new ItemRdoButtonBinding((LinearLayoutCompat) rootView, rdoSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
