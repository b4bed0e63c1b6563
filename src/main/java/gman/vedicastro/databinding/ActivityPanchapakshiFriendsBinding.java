/*
 * Binds the views of the activity_panchapakshi_friends layout to typed fields, so callers reach
 * each child without their own lookups. A caller either uses one of the two inflate methods, which
 * both end in bind, or hands an already inflated root straight to bind. bind looks up all twenty
 * children by resource ID in a fixed order. It builds the object only when every lookup succeeds,
 * and otherwise throws with the first missing ID. Every field is final, so a binding stays tied to
 * the one view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * The constructor is private, so instances come only from bind. Keeping an instance keeps
 * references to the whole view tree alive.
 */
public final class ActivityPanchapakshiFriendsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. Its static type is fixed by the cast in bind, so
   * the root of the layout must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field from here on holds the child found under the R.id entry of matching name.
   * None of them can be null, because bind refuses to construct the object if any lookup fails.
   */
  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imageNavigation1;

  @NonNull
  public final AppCompatImageView imageNavigation2;

  @NonNull
  public final RelativeLayout layLocalTime;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final SwitchCompat tbLocalTime;

  @NonNull
  public final AppCompatTextView tvHeaderActivityTiming;

  @NonNull
  public final AppCompatTextView tvPanchapakshiFriends;

  @NonNull
  public final AppCompatTextView tvProfileName;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTbState;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDate2;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  @NonNull
  public final AppCompatTextView updatedDateChange2;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedLocaltime;

  /**
   * Only stores the references. All lookup and checking has already happened in bind before this
   * runs, so every argument arrives non-null.
   */
  private ActivityPanchapakshiFriendsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatImageView imageNavigation1, @NonNull AppCompatImageView imageNavigation2,
      @NonNull RelativeLayout layLocalTime, @NonNull RelativeLayout layTop,
      @NonNull LinearLayoutCompat layoutParent, @NonNull NestedScrollView nested,
      @NonNull SwitchCompat tbLocalTime, @NonNull AppCompatTextView tvHeaderActivityTiming,
      @NonNull AppCompatTextView tvPanchapakshiFriends, @NonNull AppCompatTextView tvProfileName,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTbState,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDate2,
      @NonNull AppCompatTextView updatedDateChange, @NonNull AppCompatTextView updatedDateChange2,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedLocaltime) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.imageNavigation1 = imageNavigation1;
    this.imageNavigation2 = imageNavigation2;
    this.layLocalTime = layLocalTime;
    this.layTop = layTop;
    this.layoutParent = layoutParent;
    this.nested = nested;
    this.tbLocalTime = tbLocalTime;
    this.tvHeaderActivityTiming = tvHeaderActivityTiming;
    this.tvPanchapakshiFriends = tvPanchapakshiFriends;
    this.tvProfileName = tvProfileName;
    this.tvShare = tvShare;
    this.tvTbState = tvTbState;
    this.updatedDate = updatedDate;
    this.updatedDate2 = updatedDate2;
    this.updatedDateChange = updatedDateChange;
    this.updatedDateChange2 = updatedDateChange2;
    this.updatedDes = updatedDes;
    this.updatedLocaltime = updatedLocaltime;
  }

  /**
   * Returns the same root view on every call, which is the view a caller adds to a hierarchy or
   * sets as content.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is not
   * attached anywhere until the caller places getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityPanchapakshiFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanchapakshiFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it. attachToRoot stays
    // false so that the inflater returns the inflated root itself rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_panchapakshi_friends, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that was already inflated and contains every required ID. It inflates
   * nothing itself.
   */
  @NonNull
  public static ActivityPanchapakshiFriendsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the view that was not
    // found, and the error message below reads it from here.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of this labeled block. Only
    // one ID is ever reported: if both back and tvShare are missing, the message names only back.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the children of rootView and returns a generic type. An ID that
      // sits on a view of another class therefore fails with ClassCastException at this
      // assignment, not with the missing-view error.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageNavigation1;
      AppCompatImageView imageNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation1 == null) {
        break missingId;
      }

      id = R.id.imageNavigation2;
      AppCompatImageView imageNavigation2 = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation2 == null) {
        break missingId;
      }

      id = R.id.lay_local_time;
      RelativeLayout layLocalTime = ViewBindings.findChildViewById(rootView, id);
      if (layLocalTime == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      LinearLayoutCompat layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.tb_local_time;
      SwitchCompat tbLocalTime = ViewBindings.findChildViewById(rootView, id);
      if (tbLocalTime == null) {
        break missingId;
      }

      id = R.id.tv_header_activity_timing;
      AppCompatTextView tvHeaderActivityTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderActivityTiming == null) {
        break missingId;
      }

      id = R.id.tv_panchapakshi_friends;
      AppCompatTextView tvPanchapakshiFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvPanchapakshiFriends == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      AppCompatTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tb_state;
      AppCompatTextView tvTbState = ViewBindings.findChildViewById(rootView, id);
      if (tvTbState == null) {
        break missingId;
      }

      id = R.id.updated_date;
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      id = R.id.updated_date2;
      AppCompatTextView updatedDate2 = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate2 == null) {
        break missingId;
      }

      id = R.id.updated_date_change;
      AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedDateChange == null) {
        break missingId;
      }

      id = R.id.updated_date_change2;
      AppCompatTextView updatedDateChange2 = ViewBindings.findChildViewById(rootView, id);
      if (updatedDateChange2 == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      id = R.id.updated_localtime;
      AppCompatTextView updatedLocaltime = ViewBindings.findChildViewById(rootView, id);
      if (updatedLocaltime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups return non-null. The cast throws ClassCastException
      // if the root passed to bind is not a LinearLayoutCompat.
      return new ActivityPanchapakshiFriendsBinding((LinearLayoutCompat) rootView, back, container,
          imageNavigation1, imageNavigation2, layLocalTime, layTop, layoutParent, nested,
          tbLocalTime, tvHeaderActivityTiming, tvPanchapakshiFriends, tvProfileName, tvShare,
          tvTbState, updatedDate, updatedDate2, updatedDateChange, updatedDateChange2, updatedDes,
          updatedLocaltime);
    }
    // getResourceName turns the numeric ID into its package:id/entry form, so the message names
    // the view readably instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning a partially filled
    // binding. This keeps the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
