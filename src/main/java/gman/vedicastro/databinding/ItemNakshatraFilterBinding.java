/*
 * Binds a filter list item made of one checkbox inside a LinearLayoutCompat root. inflate creates
 * the layout, and bind finds the checkbox, throwing a NullPointerException with the checkbox's
 * resource name if it is missing. Callers then get the checkbox directly through checkBoxName.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemNakshatraFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxName;

  private ItemNakshatraFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox checkBoxName) {
    this.rootView = rootView;
    this.checkBoxName = checkBoxName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNakshatraFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNakshatraFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than the parent. Attaching is
    // done afterwards by addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nakshatra_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNakshatraFilterBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.checkBoxName;
      AppCompatCheckBox checkBoxName = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxName == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayoutCompat, this cast throws a ClassCastException
      // before any binding exists.
      return new ItemNakshatraFilterBinding((LinearLayoutCompat) rootView, checkBoxName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
