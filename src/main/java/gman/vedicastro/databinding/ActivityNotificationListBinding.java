/*
 * Binds the activity_notification_list layout, a FrameLayout holding a ListView and a no-records
 * text view, to typed fields. inflate builds the view tree and delegates to bind, which looks up
 * the two children by id and throws on the first absent one.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listNotifications;

  @NonNull
  public final AppCompatTextView noRecords;

  /**
   * Refers to the same FrameLayout object as rootView, exposed under its own name.
   */
  @NonNull
  public final FrameLayout parentLay;

  private ActivityNotificationListBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listNotifications, @NonNull AppCompatTextView noRecords,
      @NonNull FrameLayout parentLay) {
    this.rootView = rootView;
    this.listNotifications = listNotifications;
    this.noRecords = noRecords;
    this.parentLay = parentLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Attaching happens through addView,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and is reported.
    int id;
    missingId: {
      id = R.id.list_notifications;
      ListView listNotifications = ViewBindings.findChildViewById(rootView, id);
      if (listNotifications == null) {
        break missingId;
      }

      id = R.id.noRecords;
      AppCompatTextView noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a child lookup, so this view can never trigger
      // the missing-view error; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout parentLay = (FrameLayout) rootView;

      return new ActivityNotificationListBinding((FrameLayout) rootView, listNotifications,
          noRecords, parentLay);
    }
    // Reached only through a break, when id names the absent view; the message carries its full
    // resource name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
