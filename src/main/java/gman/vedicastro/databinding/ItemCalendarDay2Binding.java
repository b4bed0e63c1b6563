/*
 * Binds the item_calendar_day2 layout's single text view, tvDay, under a LinearLayoutCompat root,
 * through inflate or a direct bind call.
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

public final class ItemCalendarDay2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDay;

  private ItemCalendarDay2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDay) {
    this.rootView = rootView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent because addView is called on it; the inflater
   * only reads parent to size the root's layout params.
   */
  @NonNull
  public static ItemCalendarDay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_day2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDay2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // tvDay is the only required view, so its absence is the single path to the exception below.
      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; another root type throws ClassCastException
      // rather than the missing-view error.
      return new ItemCalendarDay2Binding((LinearLayoutCompat) rootView, tvDay);
    }
    // After the break id is R.id.tvDay, which getResourceName renders as "package:id/tvDay" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
