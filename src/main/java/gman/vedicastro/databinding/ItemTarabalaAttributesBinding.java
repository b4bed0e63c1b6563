/*
 * Gives typed access to the single text view inside an item_tarabala_attributes tree, alongside
 * its LinearLayoutCompat root. The inflate overloads create the tree and hand it to bind. bind
 * finds the text view by id and throws a NullPointerException naming the id if the view is absent.
 * Both fields are fixed at construction and come from the same tree.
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

public final class ItemTarabalaAttributesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAttribute;

  private ItemTarabalaAttributesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAttribute) {
    this.rootView = rootView;
    this.tvAttribute = tvAttribute;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTarabalaAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTarabalaAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only after inflation with false, so bind always gets the inflated root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tarabala_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTarabalaAttributesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is assigned before the search so that, after the break, it still names the view that
    // could not be found.
    missingId: {
      id = R.id.tv_attribute;
      AppCompatTextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemTarabalaAttributesBinding((LinearLayoutCompat) rootView, tvAttribute);
    }
    // A missing tv_attribute gives "Missing required view with ID: " followed by that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
