/*
 * Wraps the spinner_item_new layout, a LinearLayout root holding one required text view, in an
 * object with typed fields in place of repeated findViewById calls. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the text view by id and either returns
 * the filled holder or throws if the view is absent. getRoot returns the root so the caller can
 * place or return it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Inflate a {@link LinearLayout} from R.layout.spinner_item_new into a binding object
 */
@SuppressWarnings("ALL")
public final class SpinnerItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtName;

  private SpinnerItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params, so use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, while a
    // non-null parent still supplies matching layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.spinner_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemNewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path, with id still
    // holding the id that was being searched for.
    missingId: {
      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SpinnerItemNewBinding((LinearLayout) rootView, txtName);
    }
    // For a missing txtName the message reads like "Missing required view with ID:
    // <package>:id/txtName", built from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
