/*
 * Binds the views of the item_community_question_detail_item layout to typed final fields, so
 * callers reach them without repeated lookups. Callers either call inflate, which builds the view
 * tree and hands it to bind, or call bind on a tree they already hold. bind resolves sixteen child
 * ids in a fixed order and calls the private constructor only when every one is found, so a
 * constructed binding never holds a null view. The root itself must be a LinearLayoutCompat, which
 * getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.CircularImageView;

/**
 * Instances come only from bind, so every public field is set once, at construction, and cannot be
 * reassigned.
 */
public final class ItemCommunityQuestionDetailItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached through getRoot, while the child views are
   * public fields.
   */
  private final LinearLayoutCompat rootView;

  public final CircularImageView imageProfile;

  /**
   * Field names are camel-case forms of the layout ids, so imgUpvote holds R.id.img_upvote and
   * tvDelete holds R.id.tv_delete.
   */
  public final AppCompatImageView imgUpvote;

  public final LinearLayoutCompat layUserDetail;

  public final LinearLayoutCompat layoutDelete;

  public final LinearLayoutCompat layoutEdit;

  public final LinearLayoutCompat layoutImageContainer;

  public final LinearLayoutCompat layoutUpVote;

  public final AppCompatTextView tvAnswerDes;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvDelete;

  public final AppCompatTextView tvDivider;

  public final AppCompatTextView tvEdit;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvViewChart;

  public final AppCompatTextView tvVoteCount;

  public final AppCompatTextView txtUpvote;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references as given and
   * does no checks of its own.
   */
  private ItemCommunityQuestionDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircularImageView imageProfile, @NonNull AppCompatImageView imgUpvote,
      @NonNull LinearLayoutCompat layUserDetail, @NonNull LinearLayoutCompat layoutDelete,
      @NonNull LinearLayoutCompat layoutEdit, @NonNull LinearLayoutCompat layoutImageContainer,
      @NonNull LinearLayoutCompat layoutUpVote, @NonNull AppCompatTextView tvAnswerDes,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvDivider, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvViewChart,
      @NonNull AppCompatTextView tvVoteCount, @NonNull AppCompatTextView txtUpvote) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.imgUpvote = imgUpvote;
    this.layUserDetail = layUserDetail;
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
    this.layoutImageContainer = layoutImageContainer;
    this.layoutUpVote = layoutUpVote;
    this.tvAnswerDes = tvAnswerDes;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvDivider = tvDivider;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvViewChart = tvViewChart;
    this.tvVoteCount = tvVoteCount;
    this.txtUpvote = txtUpvote;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Callers hand this view to a container or list adapter; the child fields all lie somewhere
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ItemCommunityQuestionDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityQuestionDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent is used only to build layout params and attaching happens
    // separately below; a true attachToParent needs a non-null parent, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_community_question_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated and externally supplied trees go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static ItemCommunityQuestionDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if tvDate and tvName are both
      // absent, tvDate is reached first and its name goes into the exception.
      id = R.id.imageProfile;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the result is cast to the declared type at assignment, so a view of another class
      // fails with ClassCastException rather than a break.
      CircularImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.img_upvote;
      AppCompatImageView imgUpvote = ViewBindings.findChildViewById(rootView, id);
      if (imgUpvote == null) {
        break missingId;
      }

      id = R.id.lay_user_detail;
      LinearLayoutCompat layUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (layUserDetail == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayoutCompat layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      LinearLayoutCompat layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layoutImageContainer;
      LinearLayoutCompat layoutImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageContainer == null) {
        break missingId;
      }

      id = R.id.layoutUpVote;
      LinearLayoutCompat layoutUpVote = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpVote == null) {
        break missingId;
      }

      id = R.id.tvAnswerDes;
      AppCompatTextView tvAnswerDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDes == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      AppCompatTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvViewChart;
      AppCompatTextView tvViewChart = ViewBindings.findChildViewById(rootView, id);
      if (tvViewChart == null) {
        break missingId;
      }

      id = R.id.tvVoteCount;
      AppCompatTextView tvVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteCount == null) {
        break missingId;
      }

      id = R.id.txt_upvote;
      AppCompatTextView txtUpvote = ViewBindings.findChildViewById(rootView, id);
      if (txtUpvote == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast requires the root to be
      // a LinearLayoutCompat.
      return new ItemCommunityQuestionDetailItemBinding((LinearLayoutCompat) rootView, imageProfile,
          imgUpvote, layUserDetail, layoutDelete, layoutEdit, layoutImageContainer, layoutUpVote,
          tvAnswerDes, tvDate, tvDelete, tvDivider, tvEdit, tvName, tvViewChart, tvVoteCount,
          txtUpvote);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
