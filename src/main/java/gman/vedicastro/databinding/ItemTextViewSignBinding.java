/*
 * Turns the item_text_view_sign layout into a typed holder. inflate builds the tree and passes its
 * root to bind. bind requires a LinearLayoutCompat root that contains a view with ID
 * txt_nakshatra, and exposes that view as txtNakshatra even though the layout here is the sign
 * one.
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

public final class ItemTextViewSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtNakshatra;

  private ItemTextViewSignBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtNakshatra) {
    this.rootView = rootView;
    this.txtNakshatra = txtNakshatra;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextViewSignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextViewSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_view_sign, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextViewSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before the search so that, on a break, the exception below can report
      // which view was missing by its resource name.
      id = R.id.txt_nakshatra;
      AppCompatTextView txtNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (txtNakshatra == null) {
        break missingId;
      }

      return new ItemTextViewSignBinding((LinearLayoutCompat) rootView, txtNakshatra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
