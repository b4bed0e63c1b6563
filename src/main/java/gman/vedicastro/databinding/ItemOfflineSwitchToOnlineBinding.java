/*
 * Binds the item_offline_switch_to_online layout to typed fields. The root is used as
 * layoutSwitchToOnline, so only the text view needs a lookup, and bind throws if that lookup
 * fails.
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

public final class ItemOfflineSwitchToOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat layoutSwitchToOnline;

  @NonNull
  public final AppCompatTextView tvSwitchToOnline;

  private ItemOfflineSwitchToOnlineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutSwitchToOnline,
      @NonNull AppCompatTextView tvSwitchToOnline) {
    this.rootView = rootView;
    this.layoutSwitchToOnline = layoutSwitchToOnline;
    this.tvSwitchToOnline = tvSwitchToOnline;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineSwitchToOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineSwitchToOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching happens in the next step, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.item_offline_switch_to_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineSwitchToOnlineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as this field, with no child lookup. A root of another type throws
      // ClassCastException here, before any id is checked.
      LinearLayoutCompat layoutSwitchToOnline = (LinearLayoutCompat) rootView;

      // id is set before the lookup, so the break below needs no assignment of its own and the
      // throw reports this id.
      id = R.id.tvSwitchToOnline;
      AppCompatTextView tvSwitchToOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchToOnline == null) {
        break missingId;
      }

      return new ItemOfflineSwitchToOnlineBinding((LinearLayoutCompat) rootView,
          layoutSwitchToOnline, tvSwitchToOnline);
    }
    // Reached only when tvSwitchToOnline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
