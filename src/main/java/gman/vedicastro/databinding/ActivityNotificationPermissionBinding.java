/*
 * Binds the activity_notification_permission layout to typed fields; its RelativeLayout root holds
 * two LinearLayoutCompat groups and six text views. inflate creates the tree and hands the root to
 * bind. bind finds the eight children by id in declaration order and throws on the first absent
 * one. Otherwise it passes them to the private constructor, so every instance holds a complete set
 * of non-null references.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat enableLocation;

  @NonNull
  public final AppCompatTextView locNotNow;

  @NonNull
  public final LinearLayoutCompat setlocation;

  @NonNull
  public final AppCompatTextView turnLocation;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEnableLocation;

  @NonNull
  public final AppCompatTextView txtEnableNotif;

  @NonNull
  public final AppCompatTextView txtNotNow;

  /**
   * Private, so instances come only from bind, which calls it after all eight lookups have
   * returned non-null views.
   */
  private ActivityNotificationPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat enableLocation, @NonNull AppCompatTextView locNotNow,
      @NonNull LinearLayoutCompat setlocation, @NonNull AppCompatTextView turnLocation,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvEnableLocation,
      @NonNull AppCompatTextView txtEnableNotif, @NonNull AppCompatTextView txtNotNow) {
    this.rootView = rootView;
    this.enableLocation = enableLocation;
    this.locNotNow = locNotNow;
    this.setlocation = setlocation;
    this.turnLocation = turnLocation;
    this.tvDesc = tvDesc;
    this.tvEnableLocation = tvEnableLocation;
    this.txtEnableNotif = txtEnableNotif;
    this.txtNotNow = txtNotNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout parameters from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters. Attachment is always done
    // separately by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and is reported.
    int id;
    missingId: {
      // Ids use snake_case (enable_location, loc_not_now, turn_location, tv_desc) while the fields
      // are camelCase. setlocation, txtEnableNotif and txtNotNow keep their id spelling unchanged.
      id = R.id.enable_location;
      // The assignment casts the generic result, so a view of a different class under this id
      // throws ClassCastException rather than being reported as missing.
      LinearLayoutCompat enableLocation = ViewBindings.findChildViewById(rootView, id);
      if (enableLocation == null) {
        break missingId;
      }

      id = R.id.loc_not_now;
      AppCompatTextView locNotNow = ViewBindings.findChildViewById(rootView, id);
      if (locNotNow == null) {
        break missingId;
      }

      id = R.id.setlocation;
      LinearLayoutCompat setlocation = ViewBindings.findChildViewById(rootView, id);
      if (setlocation == null) {
        break missingId;
      }

      id = R.id.turn_location;
      AppCompatTextView turnLocation = ViewBindings.findChildViewById(rootView, id);
      if (turnLocation == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_enable_location;
      AppCompatTextView tvEnableLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableLocation == null) {
        break missingId;
      }

      id = R.id.txtEnableNotif;
      AppCompatTextView txtEnableNotif = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableNotif == null) {
        break missingId;
      }

      id = R.id.txtNotNow;
      AppCompatTextView txtNotNow = ViewBindings.findChildViewById(rootView, id);
      if (txtNotNow == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ActivityNotificationPermissionBinding((RelativeLayout) rootView, enableLocation,
          locNotNow, setlocation, turnLocation, tvDesc, tvEnableLocation, txtEnableNotif,
          txtNotNow);
    }
    // The message names the first absent view by its full resource name; the views after it in the
    // sequence are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
