/*
 * Binds the activity_create_reminder layout, whose root LinearLayoutCompat is also exposed as
 * activityCreateReminder, to typed fields for three NumberPicker wheels, a ListView and three text
 * views. inflate hands the inflated root to bind. bind looks up the seven children in order and
 * either returns a binding holding all of them or throws, naming the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/** ViewBinding wrapper for {@code R.layout.activity_create_reminder}. */
public final class ActivityCreateReminderBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as activityCreateReminder.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Not looked up by id: bind sets it by casting the root itself, so it and rootView always
     * refer to one view.
     */
    @NonNull
    public final LinearLayoutCompat activityCreateReminder;

    @NonNull
    public final NumberPicker mainWheelCenter;

    @NonNull
    public final NumberPicker mainWheelLeft;

    @NonNull
    public final NumberPicker mainWheelRight;

    @NonNull
    public final AppCompatTextView reminderAddTv;

    @NonNull
    public final AppCompatTextView reminderCancel;

    @NonNull
    public final ListView reminderList;

    @NonNull
    public final AppCompatTextView tvSelectTime;

    /**
     * Private; bind is the only caller and passes the root twice, once as rootView and once as
     * activityCreateReminder.
     */
    private ActivityCreateReminderBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat activityCreateReminder,
            @NonNull NumberPicker mainWheelCenter, @NonNull NumberPicker mainWheelLeft,
            @NonNull NumberPicker mainWheelRight, @NonNull AppCompatTextView reminderAddTv,
            @NonNull AppCompatTextView reminderCancel, @NonNull ListView reminderList,
            @NonNull AppCompatTextView tvSelectTime) {
        this.rootView = rootView;
        this.activityCreateReminder = activityCreateReminder;
        this.mainWheelCenter = mainWheelCenter;
        this.mainWheelLeft = mainWheelLeft;
        this.mainWheelRight = mainWheelRight;
        this.reminderAddTv = reminderAddTv;
        this.reminderCancel = reminderCancel;
        this.reminderList = reminderList;
        this.tvSelectTime = tvSelectTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // With false, inflate returns the new root instead of parent, which bind needs; a non-null
        // parent only provides the root's layout params.
        var root = inflater.inflate(R.layout.activity_create_reminder, parent, false);
        // Passing true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);

    }

    @NonNull
    public static ActivityCreateReminderBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // Taken straight from the root with no null check, because findChildViewById searches
            // only descendants and would not find the root; a root that is not a
            // LinearLayoutCompat throws a ClassCastException here before any lookup.
            LinearLayoutCompat activityCreateReminder = (LinearLayoutCompat) rootView;

            // From here each id is searched among the root's descendants, and the first null
            // result breaks out with id set to that id.
            id = R.id.main_wheel_center;
            NumberPicker mainWheelCenter = ViewBindings.findChildViewById(rootView, id);
            if (mainWheelCenter == null) break missingId;

            id = R.id.main_wheel_left;
            NumberPicker mainWheelLeft = ViewBindings.findChildViewById(rootView, id);
            if (mainWheelLeft == null) break missingId;

            id = R.id.main_wheel_right;
            NumberPicker mainWheelRight = ViewBindings.findChildViewById(rootView, id);
            if (mainWheelRight == null) break missingId;

            id = R.id.reminder_add_tv;
            AppCompatTextView reminderAddTv = ViewBindings.findChildViewById(rootView, id);
            if (reminderAddTv == null) break missingId;

            id = R.id.reminder_cancel;
            AppCompatTextView reminderCancel = ViewBindings.findChildViewById(rootView, id);
            if (reminderCancel == null) break missingId;

            id = R.id.reminder_list;
            ListView reminderList = ViewBindings.findChildViewById(rootView, id);
            if (reminderList == null) break missingId;

            id = R.id.tv_select_time;
            AppCompatTextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTime == null) break missingId;

            return new ActivityCreateReminderBinding((LinearLayoutCompat) rootView,
                    activityCreateReminder, mainWheelCenter, mainWheelLeft, mainWheelRight,
                    reminderAddTv, reminderCancel, reminderList, tvSelectTime);
        }
        // Reached only after a break; the message gives the resource name of the id held in id,
        // which is the first of the seven lookups that found no view.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
