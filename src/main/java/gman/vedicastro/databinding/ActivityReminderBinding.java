/*
 * Wraps the reminder screen layout, whose root is a LinearLayoutCompat, and exposes nine of its
 * child views as typed final fields. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing view to bind. Both paths end in bind, which looks up every
 * required child by id. It builds the object only when all of them are found, and otherwise throws
 * with the resource name of the first id that was missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityReminderBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, so callers reach the root as the concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayoutCompat llytReminderempty;

  @NonNull
  public final AppCompatTextView reminderAddTv;

  @NonNull
  public final AppCompatTextView reminderLblReminder;

  @NonNull
  public final ListView reminderList;

  @NonNull
  public final RelativeLayout rllyTopReminder;

  @NonNull
  public final AppCompatTextView tvAddEmptyreminder;

  @NonNull
  public final AppCompatTextView tvReminderAlert;

  @NonNull
  public final AppCompatTextView tvReminderAlert2;

  /**
   * Private, so bind is the only way to create an instance; every field therefore comes from a
   * lookup that returned a non-null view.
   */
  private ActivityReminderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull LinearLayoutCompat llytReminderempty,
      @NonNull AppCompatTextView reminderAddTv, @NonNull AppCompatTextView reminderLblReminder,
      @NonNull ListView reminderList, @NonNull RelativeLayout rllyTopReminder,
      @NonNull AppCompatTextView tvAddEmptyreminder, @NonNull AppCompatTextView tvReminderAlert,
      @NonNull AppCompatTextView tvReminderAlert2) {
    this.rootView = rootView;
    this.back = back;
    this.llytReminderempty = llytReminderempty;
    this.reminderAddTv = reminderAddTv;
    this.reminderLblReminder = reminderLblReminder;
    this.reminderList = reminderList;
    this.rllyTopReminder = rllyTopReminder;
    this.tvAddEmptyreminder = tvAddEmptyreminder;
    this.tvReminderAlert = tvReminderAlert;
    this.tvReminderAlert2 = tvReminderAlert2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the step below. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup returned null, which the error below reports.
    int id;
    // Any null lookup breaks out of this block and skips the constructor call. Lookups run in a
    // fixed order, so only the first missing view is reported. For example, if back is found but
    // llyt_reminderempty is not, id stays R.id.llyt_reminderempty and the remaining seven lookups
    // never run.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.llyt_reminderempty;
      LinearLayoutCompat llytReminderempty = ViewBindings.findChildViewById(rootView, id);
      if (llytReminderempty == null) {
        break missingId;
      }

      id = R.id.reminder_add_tv;
      AppCompatTextView reminderAddTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderAddTv == null) {
        break missingId;
      }

      id = R.id.reminder_lbl_reminder;
      AppCompatTextView reminderLblReminder = ViewBindings.findChildViewById(rootView, id);
      if (reminderLblReminder == null) {
        break missingId;
      }

      id = R.id.reminder_list;
      ListView reminderList = ViewBindings.findChildViewById(rootView, id);
      if (reminderList == null) {
        break missingId;
      }

      id = R.id.rlly_top_reminder;
      RelativeLayout rllyTopReminder = ViewBindings.findChildViewById(rootView, id);
      if (rllyTopReminder == null) {
        break missingId;
      }

      id = R.id.tv_add_emptyreminder;
      AppCompatTextView tvAddEmptyreminder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmptyreminder == null) {
        break missingId;
      }

      id = R.id.tv_reminder_alert;
      AppCompatTextView tvReminderAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderAlert == null) {
        break missingId;
      }

      id = R.id.tv_reminder_alert_2;
      AppCompatTextView tvReminderAlert2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderAlert2 == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityReminderBinding((LinearLayoutCompat) rootView, back, llytReminderempty,
          reminderAddTv, reminderLblReminder, reminderList, rllyTopReminder, tvAddEmptyreminder,
          tvReminderAlert, tvReminderAlert2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
