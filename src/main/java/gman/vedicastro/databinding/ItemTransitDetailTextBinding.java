/*
 * Inflates or wraps the item_transit_detail_text layout, exposing its LinearLayout root and one
 * TextView, innerCaption. Either inflate overload leads to bind, which throws a
 * NullPointerException carrying innerCaption's resource name when that view cannot be found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemTransitDetailTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView innerCaption;

  private ItemTransitDetailTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView innerCaption) {
    this.rootView = rootView;
    this.innerCaption = innerCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; adding to it is a separate step below and needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_transit_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransitDetailTextBinding bind(@NonNull View rootView) {
    // Track the ID of each lookup so the exception can name the missing view.
    int id;
    missingId: {
      // The lookup skips rootView itself and searches its descendants, so innerCaption must be a
      // child, not the root.
      id = R.id.innerCaption;
      TextView innerCaption = ViewBindings.findChildViewById(rootView, id);
      if (innerCaption == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ItemTransitDetailTextBinding((LinearLayout) rootView, innerCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
