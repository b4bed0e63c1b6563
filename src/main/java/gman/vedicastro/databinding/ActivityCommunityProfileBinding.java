/*
 * Gives typed, non-null access to the views of the activity_community_profile layout. The two
 * inflate methods build the view tree from that layout and both end in bind, while a caller that
 * already has an inflated root can call bind directly. bind looks up each of the nineteen child
 * views by id, throws on the first one it cannot find, and otherwise hands every reference
 * together with the root to the private constructor. The resulting object holds only final
 * references fixed at bind time, so it shares no mutable state and needs no further setup.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.CircularImageView;

/**
 * Instances come only from bind, since the constructor is private, so every public field a caller
 * reads has already passed a null check.
 */
public final class ActivityCommunityProfileBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; it is the view handed to bind, not one
   * found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton ButtonSet;

  @NonNull
  public final EditText edtProfileName;

  @NonNull
  public final RelativeLayout getimage;

  @NonNull
  public final CircularImageView image;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgAns;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgLeaderBoard;

  @NonNull
  public final AppCompatImageView imgPoints;

  @NonNull
  public final LinearLayoutCompat layDetails;

  @NonNull
  public final LinearLayoutCompat layEdit;

  @NonNull
  public final RelativeLayout layRank;

  @NonNull
  public final AppCompatTextView txtAnswersCount;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtPoints;

  @NonNull
  public final AppCompatTextView txtRank;

  @NonNull
  public final AppCompatTextView txtTitleAnswers;

  @NonNull
  public final AppCompatTextView txtTitlePoints;

  /**
   * Stores the references as given; bind, its only caller, has already rejected nulls and cast the
   * root.
   */
  private ActivityCommunityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton ButtonSet, @NonNull EditText edtProfileName,
      @NonNull RelativeLayout getimage, @NonNull CircularImageView image,
      @NonNull AppCompatImageView imgAdd, @NonNull AppCompatImageView imgAns,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgLeaderBoard, @NonNull AppCompatImageView imgPoints,
      @NonNull LinearLayoutCompat layDetails, @NonNull LinearLayoutCompat layEdit,
      @NonNull RelativeLayout layRank, @NonNull AppCompatTextView txtAnswersCount,
      @NonNull AppCompatTextView txtEdit, @NonNull AppCompatTextView txtPoints,
      @NonNull AppCompatTextView txtRank, @NonNull AppCompatTextView txtTitleAnswers,
      @NonNull AppCompatTextView txtTitlePoints) {
    this.rootView = rootView;
    this.ButtonSet = ButtonSet;
    this.edtProfileName = edtProfileName;
    this.getimage = getimage;
    this.image = image;
    this.imgAdd = imgAdd;
    this.imgAns = imgAns;
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.imgLeaderBoard = imgLeaderBoard;
    this.imgPoints = imgPoints;
    this.layDetails = layDetails;
    this.layEdit = layEdit;
    this.layRank = layRank;
    this.txtAnswersCount = txtAnswersCount;
    this.txtEdit = txtEdit;
    this.txtPoints = txtPoints;
    this.txtRank = txtRank;
    this.txtTitleAnswers = txtTitleAnswers;
    this.txtTitlePoints = txtTitlePoints;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the root's layout attributes are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityCommunityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true: the parent still supplies
    // layout params, but LayoutInflater returns the inflated view itself, whereas with true it
    // would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_community_profile, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and each sets id first, so when several views are absent only the
   * first is named in the error, for example ButtonSet when both it and edt_profileName are
   * missing.
   */
  @NonNull
  public static ActivityCommunityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.ButtonSet;
      // The result is cast to the local's declared type, so a view of another class under this id
      // fails with ClassCastException here instead of returning null.
      AppCompatButton ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.edt_profileName;
      EditText edtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileName == null) {
        break missingId;
      }

      id = R.id.getimage;
      RelativeLayout getimage = ViewBindings.findChildViewById(rootView, id);
      if (getimage == null) {
        break missingId;
      }

      id = R.id.image;
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_ans;
      AppCompatImageView imgAns = ViewBindings.findChildViewById(rootView, id);
      if (imgAns == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_leader_board;
      AppCompatImageView imgLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderBoard == null) {
        break missingId;
      }

      id = R.id.img_points;
      AppCompatImageView imgPoints = ViewBindings.findChildViewById(rootView, id);
      if (imgPoints == null) {
        break missingId;
      }

      id = R.id.lay_details;
      LinearLayoutCompat layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.lay_edit;
      LinearLayoutCompat layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.lay_rank;
      RelativeLayout layRank = ViewBindings.findChildViewById(rootView, id);
      if (layRank == null) {
        break missingId;
      }

      id = R.id.txt_answers_count;
      AppCompatTextView txtAnswersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswersCount == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_points;
      AppCompatTextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      AppCompatTextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_title_answers;
      AppCompatTextView txtTitleAnswers = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAnswers == null) {
        break missingId;
      }

      id = R.id.txt_title_points;
      AppCompatTextView txtTitlePoints = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePoints == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast fails with ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new ActivityCommunityProfileBinding((RelativeLayout) rootView, ButtonSet, edtProfileName,
          getimage, image, imgAdd, imgAns, imgArrow, imgClose, imgLeaderBoard, imgPoints,
          layDetails, layEdit, layRank, txtAnswersCount, txtEdit, txtPoints, txtRank,
          txtTitleAnswers, txtTitlePoints);
    }
    // getResourceName turns the numeric id into a readable name such as
    // gman.vedicastro:id/ButtonSet, so the message names the layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
