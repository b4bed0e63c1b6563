/*
 * Binds the item_rectify_select_time layout: a LinearLayoutCompat root holding one text view with
 * id tv_time. bind finds that text view and throws with the id's resource name if it is missing.
 * Otherwise it stores the text view with the root so callers can set the time text without a
 * lookup of their own.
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

public final class ItemRectifySelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemRectifySelectTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectifySelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectifySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent, which bind needs; the parent is
    // attached to only when attachToParent asks for it, and must then be non-null.
    View root = inflater.inflate(R.layout.item_rectify_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectifySelectTimeBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always reports tv_time.
    missingId: {
      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemRectifySelectTimeBinding((LinearLayoutCompat) rootView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
