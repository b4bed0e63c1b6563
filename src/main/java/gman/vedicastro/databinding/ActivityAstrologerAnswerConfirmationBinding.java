/*
 * Holds typed references to the close image and two text views of the
 * activity_astrologer_answer_confirmation layout. inflate loads that layout, optionally adds it to
 * a parent and hands the root to bind, which checks each id in turn and builds the binding only
 * when all three are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAstrologerAnswerConfirmationBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvAnotherQuestion;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Private, so bind is the only way to create an instance and every view it stores has passed a
   * null check.
   */
  private ActivityAstrologerAnswerConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView tvAnotherQuestion,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvAnotherQuestion = tvAnotherQuestion;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAstrologerAnswerConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAstrologerAnswerConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_astrologer_answer_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAstrologerAnswerConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_close;
      // findChildViewById returns a generic type, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException here rather than breaking out.
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_another_question;
      AppCompatTextView tvAnotherQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAnotherQuestion == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ActivityAstrologerAnswerConfirmationBinding((RelativeLayout) rootView, imgClose,
          tvAnotherQuestion, tvMessage);
    }
    // Example: if tv_message is absent, id still holds R.id.tv_message after the third lookup, so
    // the message names tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
