/*
 * Binds the dialog_calendar_notification_info layout to typed fields. inflate builds the view tree
 * from that layout and hands it to bind. bind looks up six child views by id and stores them,
 * together with the root, in an instance whose fields never change. Callers then reach the two
 * switches, two image views and two relative layouts through the public final fields, and use
 * getRoot() to show the dialog. Lookups run in a fixed order, and the first one that finds nothing
 * ends binding with a NullPointerException naming that id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DialogCalendarNotificationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchCompat calendarSwitch;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgLeft1;

  @NonNull
  public final RelativeLayout layCalendar;

  @NonNull
  public final RelativeLayout layNotification;

  @NonNull
  public final SwitchCompat notificationSwitch;

  /**
   * Private, so every instance comes from bind, which has already checked all six views for null.
   */
  private DialogCalendarNotificationInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchCompat calendarSwitch, @NonNull AppCompatImageView imgLeft,
      @NonNull AppCompatImageView imgLeft1, @NonNull RelativeLayout layCalendar,
      @NonNull RelativeLayout layNotification, @NonNull SwitchCompat notificationSwitch) {
    this.rootView = rootView;
    this.calendarSwitch = calendarSwitch;
    this.imgLeft = imgLeft;
    this.imgLeft1 = imgLeft1;
    this.layCalendar = layCalendar;
    this.layNotification = layNotification;
    this.notificationSwitch = notificationSwitch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarNotificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // the next step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_calendar_notification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarNotificationInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each id is written to id before its lookup, so after a break id holds the one that was
    // missing. For example, if only lay_calendar is absent, the first three lookups succeed and
    // the exception names lay_calendar.
    missingId: {
      id = R.id.calendar_switch;
      SwitchCompat calendarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (calendarSwitch == null) {
        break missingId;
      }

      id = R.id.img_left;
      AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_left_1;
      AppCompatImageView imgLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft1 == null) {
        break missingId;
      }

      id = R.id.lay_calendar;
      RelativeLayout layCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layCalendar == null) {
        break missingId;
      }

      id = R.id.lay_notification;
      RelativeLayout layNotification = ViewBindings.findChildViewById(rootView, id);
      if (layNotification == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      return new DialogCalendarNotificationInfoBinding((LinearLayoutCompat) rootView, calendarSwitch,
          imgLeft, imgLeft1, layCalendar, layNotification, notificationSwitch);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the id
    // must exist in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
