/*
 * Binds the activity_offline_panchapakshi_sub_detail layout to seventeen typed view references
 * plus its NestedScrollView root. Control flows from inflate to bind to the private constructor.
 * bind searches for each id under the root in a fixed order and creates the binding only when
 * every view is present. The first absent view ends binding with a NullPointerException that
 * carries its resource name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Because the only path to the constructor runs through bind's checks, no instance ever holds a
 * null view reference.
 */
public final class ActivityOfflinePanchapakshiSubDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatImageView imgCurrentStat;

  @NonNull
  public final LinearLayoutCompat layoutOtherBirdsItems;

  @NonNull
  public final LinearLayoutCompat layoutTimelineItems;

  @NonNull
  public final LinearLayoutCompat loadLayout;

  @NonNull
  public final AppCompatTextView tvHeaderBird;

  @NonNull
  public final AppCompatTextView tvHeaderRelationship;

  @NonNull
  public final AppCompatTextView tvHeaderSubactivityTiming;

  @NonNull
  public final AppCompatTextView txtActivity;

  @NonNull
  public final AppCompatTextView txtCurrentDuration;

  @NonNull
  public final AppCompatTextView txtCurrentStat;

  @NonNull
  public final AppCompatTextView txtOtherBirdsActivity;

  @NonNull
  public final AppCompatTextView txtPanchapakshi;

  @NonNull
  public final AppCompatTextView txtPanchapakshiTime;

  @NonNull
  public final AppCompatTextView txtUser;

  @NonNull
  public final AppCompatTextView txtUserBird;

  /**
   * This field is a plain View, not an AppCompat widget, so the lookup accepts any view class
   * under view_color_state.
   */
  @NonNull
  public final View viewColorState;

  /**
   * The constructor only stores the references; bind has already confirmed that each one is
   * non-null.
   */
  private ActivityOfflinePanchapakshiSubDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatImageView imgCurrentStat,
      @NonNull LinearLayoutCompat layoutOtherBirdsItems,
      @NonNull LinearLayoutCompat layoutTimelineItems, @NonNull LinearLayoutCompat loadLayout,
      @NonNull AppCompatTextView tvHeaderBird, @NonNull AppCompatTextView tvHeaderRelationship,
      @NonNull AppCompatTextView tvHeaderSubactivityTiming,
      @NonNull AppCompatTextView txtActivity, @NonNull AppCompatTextView txtCurrentDuration,
      @NonNull AppCompatTextView txtCurrentStat,
      @NonNull AppCompatTextView txtOtherBirdsActivity,
      @NonNull AppCompatTextView txtPanchapakshi,
      @NonNull AppCompatTextView txtPanchapakshiTime, @NonNull AppCompatTextView txtUser,
      @NonNull AppCompatTextView txtUserBird, @NonNull View viewColorState) {
    this.rootView = rootView;
    this.back = back;
    this.imgCurrentStat = imgCurrentStat;
    this.layoutOtherBirdsItems = layoutOtherBirdsItems;
    this.layoutTimelineItems = layoutTimelineItems;
    this.loadLayout = loadLayout;
    this.tvHeaderBird = tvHeaderBird;
    this.tvHeaderRelationship = tvHeaderRelationship;
    this.tvHeaderSubactivityTiming = tvHeaderSubactivityTiming;
    this.txtActivity = txtActivity;
    this.txtCurrentDuration = txtCurrentDuration;
    this.txtCurrentStat = txtCurrentStat;
    this.txtOtherBirdsActivity = txtOtherBirdsActivity;
    this.txtPanchapakshi = txtPanchapakshi;
    this.txtPanchapakshiTime = txtPanchapakshiTime;
    this.txtUser = txtUser;
    this.txtUserBird = txtUserBird;
    this.viewColorState = viewColorState;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root passed to bind, not one of the child views.
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePanchapakshiSubDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePanchapakshiSubDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root rather than the parent.
    // Passing parent still lets the inflater build layout params that match it.
    View root = inflater.inflate(R.layout.activity_offline_panchapakshi_sub_detail, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePanchapakshiSubDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.back;
      // The generic result of findChildViewById is cast to AppCompatTextView on assignment. A view
      // with this id but another class therefore throws a ClassCastException instead of returning
      // null.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_current_stat;
      AppCompatImageView imgCurrentStat = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentStat == null) {
        break missingId;
      }

      id = R.id.layout_other_birds_items;
      LinearLayoutCompat layoutOtherBirdsItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherBirdsItems == null) {
        break missingId;
      }

      id = R.id.layout_timeline_items;
      LinearLayoutCompat layoutTimelineItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimelineItems == null) {
        break missingId;
      }

      id = R.id.load_layout;
      LinearLayoutCompat loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.tv_header_bird;
      AppCompatTextView tvHeaderBird = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBird == null) {
        break missingId;
      }

      id = R.id.tv_header_relationship;
      AppCompatTextView tvHeaderRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRelationship == null) {
        break missingId;
      }

      id = R.id.tv_header_subactivity_timing;
      AppCompatTextView tvHeaderSubactivityTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSubactivityTiming == null) {
        break missingId;
      }

      id = R.id.txt_activity;
      AppCompatTextView txtActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtActivity == null) {
        break missingId;
      }

      id = R.id.txt_current_duration;
      AppCompatTextView txtCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentDuration == null) {
        break missingId;
      }

      id = R.id.txt_current_stat;
      AppCompatTextView txtCurrentStat = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentStat == null) {
        break missingId;
      }

      id = R.id.txt_other_birds_activity;
      AppCompatTextView txtOtherBirdsActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherBirdsActivity == null) {
        break missingId;
      }

      id = R.id.txt_panchapakshi;
      AppCompatTextView txtPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (txtPanchapakshi == null) {
        break missingId;
      }

      id = R.id.txt_panchapakshi_time;
      AppCompatTextView txtPanchapakshiTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPanchapakshiTime == null) {
        break missingId;
      }

      id = R.id.txt_user;
      AppCompatTextView txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      id = R.id.txt_user_bird;
      AppCompatTextView txtUserBird = ViewBindings.findChildViewById(rootView, id);
      if (txtUserBird == null) {
        break missingId;
      }

      id = R.id.view_color_state;
      View viewColorState = ViewBindings.findChildViewById(rootView, id);
      if (viewColorState == null) {
        break missingId;
      }

      // Every one of the seventeen lookups has succeeded by this point. The cast of rootView is
      // the last step that can fail.
      return new ActivityOfflinePanchapakshiSubDetailBinding((NestedScrollView) rootView, back,
          imgCurrentStat, layoutOtherBirdsItems, layoutTimelineItems, loadLayout, tvHeaderBird,
          tvHeaderRelationship, tvHeaderSubactivityTiming, txtActivity, txtCurrentDuration,
          txtCurrentStat, txtOtherBirdsActivity, txtPanchapakshi, txtPanchapakshiTime, txtUser,
          txtUserBird, viewColorState);
    }
    // id still holds the id of the failed lookup. For example, if txt_activity is absent, the
    // resource name ends in ":id/txt_activity", and later ids such as txt_current_duration are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
