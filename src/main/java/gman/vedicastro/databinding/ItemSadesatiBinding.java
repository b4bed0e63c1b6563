/*
 * Gives typed access to the item_sadesati layout. inflate builds it and bind finds two text views
 * and two nested compat layouts, storing them with the root. The field names match the ids
 * exactly, including Caption and Value. Construction happens only when all four are found;
 * otherwise a NullPointerException reports the first absent id.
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

public final class ItemSadesatiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView Caption;

  @NonNull
  public final AppCompatTextView Value;

  @NonNull
  public final LinearLayoutCompat layoutContainer1;

  @NonNull
  public final LinearLayoutCompat layoutContainer2;

  private ItemSadesatiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView Caption, @NonNull AppCompatTextView Value,
      @NonNull LinearLayoutCompat layoutContainer1, @NonNull LinearLayoutCompat layoutContainer2) {
    this.rootView = rootView;
    this.Caption = Caption;
    this.Value = Value;
    this.layoutContainer1 = layoutContainer1;
    this.layoutContainer2 = layoutContainer2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSadesatiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSadesatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, with layout params taken from parent when one is given. It
    // is then added by hand if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sadesati, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSadesatiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order Caption, Value, layoutContainer1, layoutContainer2 decides which id is named.
      // With Value and layoutContainer2 both missing, the message names Value.
      id = R.id.Caption;
      AppCompatTextView Caption = ViewBindings.findChildViewById(rootView, id);
      if (Caption == null) {
        break missingId;
      }

      id = R.id.Value;
      AppCompatTextView Value = ViewBindings.findChildViewById(rootView, id);
      if (Value == null) {
        break missingId;
      }

      id = R.id.layoutContainer1;
      LinearLayoutCompat layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer1 == null) {
        break missingId;
      }

      id = R.id.layoutContainer2;
      LinearLayoutCompat layoutContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer2 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or ClassCastException follows.
      return new ItemSadesatiBinding((LinearLayoutCompat) rootView, Caption, Value, layoutContainer1,
          layoutContainer2);
    }
    // getResourceName converts the failing id into its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
