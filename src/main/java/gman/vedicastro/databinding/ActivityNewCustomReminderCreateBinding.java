/*
 * Wraps the inflated custom reminder creation layout in one object that holds direct references to
 * its twenty named child views, so callers reach them without repeated lookups. Control always
 * ends in bind: the one-argument inflate delegates to the three-argument one, which inflates the
 * layout unattached, adds it to the parent if asked, and hands the root to bind. bind looks up
 * each required child in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise it throws with the resource name of the first missing id. Beyond these final view
 * references the object keeps no state.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityNewCustomReminderCreateBinding implements ViewBinding {
  /**
   * The layout's top view. It is typed FrameLayout because bind casts the inflated root to that
   * class, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final LinearLayout layReminderSave;

  @NonNull
  public final LinearLayoutCompat layTop;

  @NonNull
  public final LinearLayoutCompat layTransitGeneral;

  @NonNull
  public final LinearLayoutCompat layTransitWithNatalPlanet;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvAlertResult;

  @NonNull
  public final AppCompatTextView tvAlertTitle;

  @NonNull
  public final AppCompatTextView tvCustomReminder;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvTransitNatalPlanet;

  @NonNull
  public final AppCompatTextView tvTransitNatlPlanetBased;

  @NonNull
  public final AppCompatTextView tvTransitPlanetBased;

  @NonNull
  public final AppCompatTextView tvTransitplanet;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter after
   * checking each one for null; a bound instance therefore never holds a null field.
   */
  private ActivityNewCustomReminderCreateBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat calendarSwitch, @NonNull AppCompatImageView imgLeft,
      @NonNull AppCompatImageView imgLeft1, @NonNull RelativeLayout layCalendar,
      @NonNull RelativeLayout layNotification, @NonNull LinearLayout layReminderSave,
      @NonNull LinearLayoutCompat layTop, @NonNull LinearLayoutCompat layTransitGeneral,
      @NonNull LinearLayoutCompat layTransitWithNatalPlanet,
      @NonNull AppCompatTextView navigationBarBack, @NonNull SwitchCompat notificationSwitch,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView tvAlertResult,
      @NonNull AppCompatTextView tvAlertTitle, @NonNull AppCompatTextView tvCustomReminder,
      @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvTransitNatalPlanet,
      @NonNull AppCompatTextView tvTransitNatlPlanetBased,
      @NonNull AppCompatTextView tvTransitPlanetBased, @NonNull AppCompatTextView tvTransitplanet) {
    this.rootView = rootView;
    this.calendarSwitch = calendarSwitch;
    this.imgLeft = imgLeft;
    this.imgLeft1 = imgLeft1;
    this.layCalendar = layCalendar;
    this.layNotification = layNotification;
    this.layReminderSave = layReminderSave;
    this.layTop = layTop;
    this.layTransitGeneral = layTransitGeneral;
    this.layTransitWithNatalPlanet = layTransitWithNatalPlanet;
    this.navigationBarBack = navigationBarBack;
    this.notificationSwitch = notificationSwitch;
    this.recylerView = recylerView;
    this.tvAlertResult = tvAlertResult;
    this.tvAlertTitle = tvAlertTitle;
    this.tvCustomReminder = tvCustomReminder;
    this.tvDone = tvDone;
    this.tvTransitNatalPlanet = tvTransitNatalPlanet;
    this.tvTransitNatlPlanetBased = tvTransitNatlPlanetBased;
    this.tvTransitPlanetBased = tvTransitPlanetBased;
    this.tvTransitplanet = tvTransitplanet;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCustomReminderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is added nowhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCustomReminderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: with true, LayoutInflater would return
    // the parent instead of the inflated root, and bind needs the root. The parent is still passed
    // so the root's layout params are generated for that parent's type.
    View root = inflater.inflate(R.layout.activity_new_custom_reminder_create, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCustomReminderCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path below while
    // id still holds the id that failed. Lookups run in field order, so when several views are
    // absent only the first one is reported.
    missingId: {
      id = R.id.calendar_switch;
      // findChildViewById searches the views under rootView, and null means the layout has no view
      // with this id. A view of another class would instead fail with ClassCastException at this
      // assignment.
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

      id = R.id.lay_reminder_save;
      LinearLayout layReminderSave = ViewBindings.findChildViewById(rootView, id);
      if (layReminderSave == null) {
        break missingId;
      }

      id = R.id.lay_top;
      LinearLayoutCompat layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.lay_transit_general;
      LinearLayoutCompat layTransitGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layTransitGeneral == null) {
        break missingId;
      }

      id = R.id.lay_transit_with_natal_planet;
      LinearLayoutCompat layTransitWithNatalPlanet = ViewBindings.findChildViewById(rootView, id);
      if (layTransitWithNatalPlanet == null) {
        break missingId;
      }

      id = R.id.navigationBarBack;
      AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBack == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_alert_result;
      AppCompatTextView tvAlertResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertResult == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      AppCompatTextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_reminder;
      AppCompatTextView tvCustomReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomReminder == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_transit_natal_planet;
      AppCompatTextView tvTransitNatalPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitNatalPlanet == null) {
        break missingId;
      }

      id = R.id.tv_transit_natl_planet_based;
      AppCompatTextView tvTransitNatlPlanetBased = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitNatlPlanetBased == null) {
        break missingId;
      }

      id = R.id.tv_transit_planet_based;
      AppCompatTextView tvTransitPlanetBased = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitPlanetBased == null) {
        break missingId;
      }

      id = R.id.tv_transitplanet;
      AppCompatTextView tvTransitplanet = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitplanet == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout. Any other root class throws
      // ClassCastException here, after all twenty lookups have already succeeded.
      return new ActivityNewCustomReminderCreateBinding((FrameLayout) rootView, calendarSwitch,
          imgLeft, imgLeft1, layCalendar, layNotification, layReminderSave, layTop,
          layTransitGeneral, layTransitWithNatalPlanet, navigationBarBack, notificationSwitch,
          recylerView, tvAlertResult, tvAlertTitle, tvCustomReminder, tvDone, tvTransitNatalPlanet,
          tvTransitNatlPlanetBased, tvTransitPlanetBased, tvTransitplanet);
    }
    // Reached only through a break. For example, if calendar_switch is found but img_left is not,
    // id equals R.id.img_left and the message ends with a name of the form package:id/img_left.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block; the message
    // carries the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
