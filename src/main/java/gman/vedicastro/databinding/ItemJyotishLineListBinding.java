/*
 * Binds the item_jyotish_line_list layout, exposing one plain View found under the view_line id.
 * inflate builds the tree and bind confirms that view exists before wrapping it with the root.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemJyotishLineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View viewLine;

  private ItemJyotishLineListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJyotishLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJyotishLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the parent only shapes layout params. addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jyotish_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJyotishLineListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The assignment inside the call sets id before the search, so the failure path below still
      // knows which id to report.
      View viewLine = ViewBindings.findChildViewById(rootView, id = R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemJyotishLineListBinding((LinearLayoutCompat) rootView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
