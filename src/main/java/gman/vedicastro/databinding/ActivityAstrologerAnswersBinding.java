/*
 * Holds typed references to the twenty views of the activity_astrologer_answers layout, among them
 * an answer EditText, several layout containers, a NestedScrollView and many text views. inflate
 * loads the layout without attaching it, adds it to the parent only on request and passes the root
 * to bind. bind looks up each id in a fixed order and stops at the first absent one, reporting it
 * through a NullPointerException; only when all twenty are found does it call the private
 * constructor. A returned binding therefore never has a null field, and its views stay tied to the
 * root it was bound from.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAstrologerAnswersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the RelativeLayout that the cast in
   * bind requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain EditText rather than an AppCompat type, so the view with this id must be an EditText
   * or a subclass of it.
   */
  @NonNull
  public final EditText edtAnswers;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final RelativeLayout layAiButton;

  @NonNull
  public final RelativeLayout layBirthChart;

  @NonNull
  public final LinearLayoutCompat layBottomButtons;

  @NonNull
  public final LinearLayoutCompat layData;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatTextView tvAiButton;

  @NonNull
  public final AppCompatTextView tvAnswerDone;

  @NonNull
  public final AppCompatTextView tvAnswerTitle;

  @NonNull
  public final AppCompatTextView tvAnswerdTime;

  @NonNull
  public final AppCompatTextView tvPostedTime;

  @NonNull
  public final AppCompatTextView tvPublishAnswer;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvSaveDraft;

  @NonNull
  public final AppCompatTextView tvSignDetail;

  @NonNull
  public final AppCompatTextView tvUserDob;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Twenty-one parameters whose order must match the argument list in bind's call; swapping two
   * views of the same type would still compile but store each view in the other's field.
   */
  private ActivityAstrologerAnswersBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtAnswers, @NonNull AppCompatImageView imgInfo,
      @NonNull RelativeLayout layAiButton, @NonNull RelativeLayout layBirthChart,
      @NonNull LinearLayoutCompat layBottomButtons, @NonNull LinearLayoutCompat layData,
      @NonNull AppCompatTextView navigationBarBack, @NonNull NestedScrollView nestedScroll,
      @NonNull LinearLayoutCompat topLayout, @NonNull AppCompatTextView tvAiButton,
      @NonNull AppCompatTextView tvAnswerDone, @NonNull AppCompatTextView tvAnswerTitle,
      @NonNull AppCompatTextView tvAnswerdTime, @NonNull AppCompatTextView tvPostedTime,
      @NonNull AppCompatTextView tvPublishAnswer, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvSaveDraft, @NonNull AppCompatTextView tvSignDetail,
      @NonNull AppCompatTextView tvUserDob, @NonNull AppCompatTextView tvUserName) {
    // Only stores references; nothing is checked again here, since bind has already rejected
    // nulls.
    this.rootView = rootView;
    this.edtAnswers = edtAnswers;
    this.imgInfo = imgInfo;
    this.layAiButton = layAiButton;
    this.layBirthChart = layBirthChart;
    this.layBottomButtons = layBottomButtons;
    this.layData = layData;
    this.navigationBarBack = navigationBarBack;
    this.nestedScroll = nestedScroll;
    this.topLayout = topLayout;
    this.tvAiButton = tvAiButton;
    this.tvAnswerDone = tvAnswerDone;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvAnswerdTime = tvAnswerdTime;
    this.tvPostedTime = tvPostedTime;
    this.tvPublishAnswer = tvPublishAnswer;
    this.tvQuestion = tvQuestion;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSignDetail = tvSignDetail;
    this.tvUserDob = tvUserDob;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAstrologerAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the returned root is detached and the caller
    // must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAstrologerAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters for the root without
    // adding it yet.
    View root = inflater.inflate(R.layout.activity_astrologer_answers, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAstrologerAnswersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Breaking from this block skips the return and lands on the throw below, with id holding the
    // last id tried.
    missingId: {
      // Each lookup's result is cast to the declared type; a view with this id of an unrelated
      // type throws ClassCastException rather than breaking out.
      id = R.id.edt_Answers;
      EditText edtAnswers = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswers == null) {
        break missingId;
      }

      id = R.id.img_info;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.lay_ai_button;
      RelativeLayout layAiButton = ViewBindings.findChildViewById(rootView, id);
      if (layAiButton == null) {
        break missingId;
      }

      id = R.id.lay_birth_chart;
      RelativeLayout layBirthChart = ViewBindings.findChildViewById(rootView, id);
      if (layBirthChart == null) {
        break missingId;
      }

      id = R.id.lay_bottom_buttons;
      LinearLayoutCompat layBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layBottomButtons == null) {
        break missingId;
      }

      id = R.id.lay_data;
      LinearLayoutCompat layData = ViewBindings.findChildViewById(rootView, id);
      if (layData == null) {
        break missingId;
      }

      id = R.id.navigationBarBack;
      AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBack == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Example: with the first eight lookups succeeding and top_layout absent, the ninth breaks
      // with id equal to R.id.top_layout, and the remaining eleven views are never looked up.
      id = R.id.top_layout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_ai_button;
      AppCompatTextView tvAiButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAiButton == null) {
        break missingId;
      }

      id = R.id.tv_answer_done;
      AppCompatTextView tvAnswerDone = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDone == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      AppCompatTextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_answerd_time;
      AppCompatTextView tvAnswerdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerdTime == null) {
        break missingId;
      }

      id = R.id.tv_posted_time;
      AppCompatTextView tvPostedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedTime == null) {
        break missingId;
      }

      id = R.id.tv_publish_answer;
      AppCompatTextView tvPublishAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_save_draft;
      AppCompatTextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tv_sign_detail;
      AppCompatTextView tvSignDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDetail == null) {
        break missingId;
      }

      id = R.id.tv_user_dob;
      AppCompatTextView tvUserDob = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDob == null) {
        break missingId;
      }

      // Last lookup; passing it means every view the constructor receives is non-null.
      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, which getRoot then returns unchanged;
      // any other root type throws ClassCastException even after all twenty lookups pass.
      return new ActivityAstrologerAnswersBinding((RelativeLayout) rootView, edtAnswers, imgInfo,
          layAiButton, layBirthChart, layBottomButtons, layData, navigationBarBack, nestedScroll,
          topLayout, tvAiButton, tvAnswerDone, tvAnswerTitle, tvAnswerdTime, tvPostedTime,
          tvPublishAnswer, tvQuestion, tvSaveDraft, tvSignDetail, tvUserDob, tvUserName);
    }
    // getResourceName maps the failing id to a package:id/name string, such as
    // package:id/tv_user_name when only the last lookup fails, and the NullPointerException
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
