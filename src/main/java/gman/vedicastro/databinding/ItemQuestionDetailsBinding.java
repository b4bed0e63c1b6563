/*
 * Wraps the item_question_details layout so its widgets can be used through fields. The inflate
 * methods build the view tree from that layout. bind then looks up twenty named descendant views
 * under the root and passes them, with the root cast to RelativeLayout, to the private
 * constructor. Callers reach each widget through a public final field instead of repeated lookups,
 * and getRoot returns the top view for placing in a list or screen. Every field is set once in the
 * constructor and never reassigned, so an instance stays tied to the one view tree it was bound
 * from.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemQuestionDetailsBinding implements ViewBinding {
  /**
   * Top of the bound view tree; it is private and reachable only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view fields below are filled from bind's lookups, in the same order as the constructor
   * parameters. Each is non-null once construction succeeds, because bind throws before
   * constructing if any lookup returns null.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView imgAstrologer;

  @NonNull
  public final AppCompatImageView imgDetailsTimer;

  @NonNull
  public final AppCompatImageView imgDisLiked;

  @NonNull
  public final RelativeLayout imgLayer;

  @NonNull
  public final AppCompatImageView imgLiked;

  @NonNull
  public final LinearLayoutCompat llAnswerSection;

  @NonNull
  public final LinearLayoutCompat llCotentLayer;

  @NonNull
  public final LinearLayoutCompat llFeedbackSection;

  @NonNull
  public final LinearLayoutCompat llLikeLayer;

  @NonNull
  public final LinearLayoutCompat llTimerLayer;

  @NonNull
  public final TextView nameChar;

  @NonNull
  public final RelativeLayout proHolder;

  @NonNull
  public final AppCompatTextView tvQuestionDesc;

  @NonNull
  public final AppCompatTextView txtAnswers;

  @NonNull
  public final AppCompatTextView txtAstrologerName;

  @NonNull
  public final AppCompatTextView txtPostedTime;

  @NonNull
  public final AppCompatTextView txtProfileName;

  @NonNull
  public final AppCompatTextView txtQuestions;

  @NonNull
  public final AppCompatTextView txtTimer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references and checks nothing itself.
   */
  private ItemQuestionDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull AppCompatImageView imgAstrologer, @NonNull AppCompatImageView imgDetailsTimer,
      @NonNull AppCompatImageView imgDisLiked, @NonNull RelativeLayout imgLayer,
      @NonNull AppCompatImageView imgLiked, @NonNull LinearLayoutCompat llAnswerSection,
      @NonNull LinearLayoutCompat llCotentLayer, @NonNull LinearLayoutCompat llFeedbackSection,
      @NonNull LinearLayoutCompat llLikeLayer, @NonNull LinearLayoutCompat llTimerLayer,
      @NonNull TextView nameChar, @NonNull RelativeLayout proHolder,
      @NonNull AppCompatTextView tvQuestionDesc, @NonNull AppCompatTextView txtAnswers,
      @NonNull AppCompatTextView txtAstrologerName, @NonNull AppCompatTextView txtPostedTime,
      @NonNull AppCompatTextView txtProfileName, @NonNull AppCompatTextView txtQuestions,
      @NonNull AppCompatTextView txtTimer) {
    this.rootView = rootView;
    this.image = image;
    this.imgAstrologer = imgAstrologer;
    this.imgDetailsTimer = imgDetailsTimer;
    this.imgDisLiked = imgDisLiked;
    this.imgLayer = imgLayer;
    this.imgLiked = imgLiked;
    this.llAnswerSection = llAnswerSection;
    this.llCotentLayer = llCotentLayer;
    this.llFeedbackSection = llFeedbackSection;
    this.llLikeLayer = llLikeLayer;
    this.llTimerLayer = llTimerLayer;
    this.nameChar = nameChar;
    this.proHolder = proHolder;
    this.tvQuestionDesc = tvQuestionDesc;
    this.txtAnswers = txtAnswers;
    this.txtAstrologerName = txtAstrologerName;
    this.txtPostedTime = txtPostedTime;
    this.txtProfileName = txtProfileName;
    this.txtQuestions = txtQuestions;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching, leaving the caller to add getRoot
   * to a container later.
   */
  @NonNull
  public static ItemQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is the layout's own root rather than the
    // parent, which is what bind needs; parent only supplies layout params here, and attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.item_question_details, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it, and only a
    // full set of successful lookups reaches the return inside. Example: if image and
    // imgAstrologer are found but imgDetailsTimer is not, id is R.id.imgDetailsTimer at the break
    // and the message names that entry.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgAstrologer;
      AppCompatImageView imgAstrologer = ViewBindings.findChildViewById(rootView, id);
      if (imgAstrologer == null) {
        break missingId;
      }

      id = R.id.imgDetailsTimer;
      AppCompatImageView imgDetailsTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailsTimer == null) {
        break missingId;
      }

      id = R.id.imgDisLiked;
      AppCompatImageView imgDisLiked = ViewBindings.findChildViewById(rootView, id);
      if (imgDisLiked == null) {
        break missingId;
      }

      id = R.id.imgLayer;
      RelativeLayout imgLayer = ViewBindings.findChildViewById(rootView, id);
      if (imgLayer == null) {
        break missingId;
      }

      id = R.id.imgLiked;
      AppCompatImageView imgLiked = ViewBindings.findChildViewById(rootView, id);
      if (imgLiked == null) {
        break missingId;
      }

      id = R.id.llAnswerSection;
      LinearLayoutCompat llAnswerSection = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerSection == null) {
        break missingId;
      }

      id = R.id.llCotentLayer;
      LinearLayoutCompat llCotentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCotentLayer == null) {
        break missingId;
      }

      id = R.id.llFeedbackSection;
      LinearLayoutCompat llFeedbackSection = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackSection == null) {
        break missingId;
      }

      id = R.id.llLikeLayer;
      LinearLayoutCompat llLikeLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLikeLayer == null) {
        break missingId;
      }

      id = R.id.llTimerLayer;
      LinearLayoutCompat llTimerLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTimerLayer == null) {
        break missingId;
      }

      id = R.id.name_char;
      TextView nameChar = ViewBindings.findChildViewById(rootView, id);
      if (nameChar == null) {
        break missingId;
      }

      id = R.id.pro_holder;
      RelativeLayout proHolder = ViewBindings.findChildViewById(rootView, id);
      if (proHolder == null) {
        break missingId;
      }

      id = R.id.tv_question_desc;
      AppCompatTextView tvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDesc == null) {
        break missingId;
      }

      id = R.id.txtAnswers;
      AppCompatTextView txtAnswers = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswers == null) {
        break missingId;
      }

      id = R.id.txtAstrologerName;
      AppCompatTextView txtAstrologerName = ViewBindings.findChildViewById(rootView, id);
      if (txtAstrologerName == null) {
        break missingId;
      }

      id = R.id.txtPostedTime;
      AppCompatTextView txtPostedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPostedTime == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtQuestions;
      AppCompatTextView txtQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestions == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      AppCompatTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other view type raises
      // ClassCastException here, after all twenty lookups have passed.
      return new ItemQuestionDetailsBinding((RelativeLayout) rootView, image, imgAstrologer,
          imgDetailsTimer, imgDisLiked, imgLayer, imgLiked, llAnswerSection, llCotentLayer,
          llFeedbackSection, llLikeLayer, llTimerLayer, nameChar, proHolder, tvQuestionDesc,
          txtAnswers, txtAstrologerName, txtPostedTime, txtProfileName, txtQuestions, txtTimer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required child fail at bind time rather than at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
