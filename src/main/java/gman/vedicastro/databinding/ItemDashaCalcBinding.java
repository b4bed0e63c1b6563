/*
 * Binds the item_dasha_calc layout to a typed holder for its one radio button. The inflate
 * overloads build the view tree and hand it to bind, which looks up the required child and either
 * returns a binding or throws NullPointerException naming the missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDashaCalcBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatRadioButton rdoSelect;

  private ItemDashaCalcBinding(LinearLayoutCompat rootView,
      AppCompatRadioButton rdoSelect) {
    this.rootView = rootView;
    this.rdoSelect = rdoSelect;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemDashaCalcBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDashaCalcBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false leaves
    // attaching to the step below. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_dasha_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDashaCalcBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rdo_select;
      AppCompatRadioButton rdoSelect = ViewBindings.findChildViewById(rootView, id);
      if (rdoSelect == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayoutCompat fails
      // here with ClassCastException.
      return new ItemDashaCalcBinding((LinearLayoutCompat) rootView, rdoSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
