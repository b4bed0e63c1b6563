/*
 * Binds a one-line row layout to a single text view field on a LinearLayoutCompat root. Both
 * inflate overloads inflate the layout and call bind, which checks for the one child id and throws
 * when it is absent.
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

public final class ItemNavataraRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txt1;

  private ItemNavataraRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txt1) {
    this.rootView = rootView;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavataraRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavataraRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_navatara_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavataraRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. A missing view is reported as txt_1, the resource name, not as
      // the field name txt1.
      id = R.id.txt_1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another class fails with
      // ClassCastException at this line.
      return new ItemNavataraRowBinding((LinearLayoutCompat) rootView, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
