/*
 * Binds item_reminders_list, a LinearLayoutCompat row holding two images, an inner RelativeLayout,
 * a switch and a title, to typed fields. inflate hands the view to bind, which resolves each child
 * in field order. The object is built only after all five lookups succeed, so every public field
 * is non-null on a built instance. The root is exposed twice, through getRoot and as
 * layoutAddProfileParent. On the first absent child, bind stops and throws with that id's resource
 * name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemRemindersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final LinearLayoutCompat layoutAddProfileParent;

  @NonNull
  public final RelativeLayout layoutReminders;

  @NonNull
  public final SwitchCompat reminderOff;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRemindersListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgForward, @NonNull AppCompatImageView imgInfo,
      @NonNull LinearLayoutCompat layoutAddProfileParent, @NonNull RelativeLayout layoutReminders,
      @NonNull SwitchCompat reminderOff, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgForward = imgForward;
    this.imgInfo = imgInfo;
    this.layoutAddProfileParent = layoutAddProfileParent;
    this.layoutReminders = layoutReminders;
    this.reminderOff = reminderOff;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false supplies layout params. The row joins parent only through
    // the addView below.
    View root = inflater.inflate(R.layout.item_reminders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindersListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order decides which error is reported: with img_info and tv_title both missing,
      // img_info is the id named.
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, R.id.img_forward);
      if (imgForward == null) {
        id = R.id.img_forward;
        break missingId;
      }
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, R.id.img_info);
      if (imgInfo == null) {
        id = R.id.img_info;
        break missingId;
      }
      // This is a cast, not a lookup, so layoutAddProfileParent is the same object as the root. A
      // root of another type fails here with ClassCastException, before layoutReminders is
      // checked.
      LinearLayoutCompat layoutAddProfileParent = (LinearLayoutCompat) rootView;

      RelativeLayout layoutReminders = ViewBindings.findChildViewById(rootView, R.id.layoutReminders);
      if (layoutReminders == null) {
        id = R.id.layoutReminders;
        break missingId;
      }
      // The result is assigned to a SwitchCompat, so a view with id reminder_off of another class
      // fails with ClassCastException rather than reaching the null check.
      SwitchCompat reminderOff = ViewBindings.findChildViewById(rootView, R.id.reminder_off);
      if (reminderOff == null) {
        id = R.id.reminder_off;
        break missingId;
      }
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      return new ItemRemindersListBinding((LinearLayoutCompat) rootView, imgForward, imgInfo,
          layoutAddProfileParent, layoutReminders, reminderOff, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
