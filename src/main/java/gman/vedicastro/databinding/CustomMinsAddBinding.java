/*
 * Holds typed references to the three views of the custom_mins_add layout, the ButtonSet button,
 * the editTextMinutes field and a text view, under a LinearLayoutCompat root. inflate creates the
 * layout and hands it to bind, which resolves all three views once or throws naming the first one
 * that is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class CustomMinsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton ButtonSet;

  @NonNull
  public final EditText editTextMinutes;

  @NonNull
  public final AppCompatTextView textView;

  private CustomMinsAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton ButtonSet, @NonNull EditText editTextMinutes,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.ButtonSet = ButtonSet;
    this.editTextMinutes = editTextMinutes;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMinsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMinsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_mins_add, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent would call addView on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMinsAddBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ButtonSet;
      AppCompatButton ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.editTextMinutes;
      // The declared type here is where the found view is cast, so a view with this id that is not
      // an EditText fails with ClassCastException rather than returning null.
      EditText editTextMinutes = ViewBindings.findChildViewById(rootView, id);
      if (editTextMinutes == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws.
      return new CustomMinsAddBinding((LinearLayoutCompat) rootView, ButtonSet, editTextMinutes,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
