/*
 * Binds the item_timeline_hour layout. inflate creates the tree, and bind requires a
 * LinearLayoutCompat root that contains a text view with ID tvHour. The holder it returns exposes
 * that text view alongside the root, and bind throws NullPointerException naming tvHour if the
 * view cannot be found.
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

public final class ItemTimelineHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvHour;

  private ItemTimelineHourBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvHour) {
    this.rootView = rootView;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineHourBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout params and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeline_hour, parent, false);
    if (attachToParent) {
      // When attaching, parent must be non-null, since addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineHourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first means that, on a failed lookup, the exception below reports
      // gman.vedicastro:id/tvHour or the equivalent name.
      id = R.id.tvHour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      return new ItemTimelineHourBinding((LinearLayoutCompat) rootView, tvHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
