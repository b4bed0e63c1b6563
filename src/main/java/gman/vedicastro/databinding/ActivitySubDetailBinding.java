/*
 * Maps the activity_sub_detail layout onto seventeen typed child fields plus its root. The inflate
 * methods build the layout and pass its root to bind. bind looks up each of the seventeen required
 * children by id in a fixed order. Only when all are present does it cast the root to FrameLayout
 * and call the private constructor. The first absent child stops the lookups and is named in a
 * NullPointerException, so a returned binding never holds a null field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySubDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout; bind fails with ClassCastException if the
   * layout's root is another type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view with id back must be that class or a subclass, or
   * assigning the lookup result in bind throws ClassCastException.
   */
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
  public final AppCompatTextView tvHeaderSubactivityTiming;

  @NonNull
  public final AppCompatTextView tvRelationship;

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
   * Typed only as View, so a view of any class under view_color_state satisfies the lookup.
   */
  @NonNull
  public final View viewColorState;

  /**
   * Private; the argument order must match the call at the end of bind, since many arguments share
   * the AppCompatTextView type and a swapped pair would still compile.
   */
  private ActivitySubDetailBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView back,
      @NonNull AppCompatImageView imgCurrentStat,
      @NonNull LinearLayoutCompat layoutOtherBirdsItems,
      @NonNull LinearLayoutCompat layoutTimelineItems, @NonNull LinearLayoutCompat loadLayout,
      @NonNull AppCompatTextView tvHeaderBird,
      @NonNull AppCompatTextView tvHeaderSubactivityTiming,
      @NonNull AppCompatTextView tvRelationship, @NonNull AppCompatTextView txtActivity,
      @NonNull AppCompatTextView txtCurrentDuration, @NonNull AppCompatTextView txtCurrentStat,
      @NonNull AppCompatTextView txtOtherBirdsActivity, @NonNull AppCompatTextView txtPanchapakshi,
      @NonNull AppCompatTextView txtPanchapakshiTime, @NonNull AppCompatTextView txtUser,
      @NonNull AppCompatTextView txtUserBird, @NonNull View viewColorState) {
    this.rootView = rootView;
    this.back = back;
    this.imgCurrentStat = imgCurrentStat;
    this.layoutOtherBirdsItems = layoutOtherBirdsItems;
    this.layoutTimelineItems = layoutTimelineItems;
    this.loadLayout = loadLayout;
    this.tvHeaderBird = tvHeaderBird;
    this.tvHeaderSubactivityTiming = tvHeaderSubactivityTiming;
    this.tvRelationship = tvRelationship;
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
  public FrameLayout getRoot() {
    // Always the same FrameLayout that bind received, never a new view.
    return rootView;
  }

  @NonNull
  public static ActivitySubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from the XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root rather than the parent, which is what bind
    // needs; the parent, when present, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_sub_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      // back is tried first, so if back and view_color_state were both absent, the message would
      // name back. A layout repaired one id at a time can report a different missing id on each
      // run.
      id = R.id.back;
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

      id = R.id.tv_header_subactivity_timing;
      AppCompatTextView tvHeaderSubactivityTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSubactivityTiming == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      AppCompatTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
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
      // Last of the seventeen lookups; reaching the return below means every id resolved.
      View viewColorState = ViewBindings.findChildViewById(rootView, id);
      if (viewColorState == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all children are found, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view message.
      return new ActivitySubDetailBinding((FrameLayout) rootView, back, imgCurrentStat,
          layoutOtherBirdsItems, layoutTimelineItems, loadLayout, tvHeaderBird,
          tvHeaderSubactivityTiming, tvRelationship, txtActivity, txtCurrentDuration, txtCurrentStat,
          txtOtherBirdsActivity, txtPanchapakshi, txtPanchapakshiTime, txtUser, txtUserBird,
          viewColorState);
    }
    // id holds the last id tried, which is the missing one; getResourceName turns it into a full
    // resource name so the message shows a name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
