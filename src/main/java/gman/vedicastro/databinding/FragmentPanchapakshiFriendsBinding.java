/*
 * Holds direct references to the views of the fragment_panchapakshi_friends layout, so callers can
 * use them without repeated id lookups. Both inflate overloads inflate the layout and then hand
 * the tree to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * nineteen child views by id in a fixed order, checks each for null, and passes them all to the
 * private constructor. Every field is final and assigned once, and getRoot returns the
 * RelativeLayout the lookups were made against.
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

public final class FragmentPanchapakshiFriendsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot; bind casts the view it receives to
   * RelativeLayout, so this must be the layout's outermost element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imageNavigation1;

  @NonNull
  public final AppCompatImageView imageNavigation2;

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
   * Private, so the only instances come from bind, and only after every lookup has returned a
   * view; the arguments follow the field order.
   */
  private FragmentPanchapakshiFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatImageView imageNavigation1, @NonNull AppCompatImageView imageNavigation2,
      @NonNull RelativeLayout layTop, @NonNull LinearLayoutCompat layoutParent,
      @NonNull NestedScrollView nested, @NonNull SwitchCompat tbLocalTime,
      @NonNull AppCompatTextView tvHeaderActivityTiming,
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
   * Returns the top of the tree that all the other fields belong to; attach this view, not one of
   * its children, to show the whole layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentPanchapakshiFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanchapakshiFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent here only supplies layout parameters and root
    // stays the layout's own top view; with attachToRoot true the inflater would return the parent
    // instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_panchapakshi_friends, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated copy of this layout. The lookups run in field order and stop at the
   * first failure, so when several views are missing only the earliest one is reported.
   */
  @NonNull
  public static FragmentPanchapakshiFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // For example, if back is found but container is not, id still holds R.id.container at the
      // break, so the exception names container and the ids after it are never checked.
      id = R.id.back;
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

      // The root passed in must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException, even when all nineteen children were found.
      return new FragmentPanchapakshiFriendsBinding((RelativeLayout) rootView, back, container,
          imageNavigation1, imageNavigation2, layTop, layoutParent, nested, tbLocalTime,
          tvHeaderActivityTiming, tvPanchapakshiFriends, tvProfileName, tvShare, tvTbState,
          updatedDate, updatedDate2, updatedDateChange, updatedDateChange2, updatedDes,
          updatedLocaltime);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // so the message is readable, and it throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returned as null, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
