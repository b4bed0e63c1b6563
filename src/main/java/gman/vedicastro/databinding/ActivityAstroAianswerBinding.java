/*
 * Holds typed references to the views of the activity_astro_aianswer layout. inflate loads that
 * layout, optionally adds it to a parent and passes the root to bind, which finds the close image
 * and four text views by id before calling the private constructor. Since that constructor runs
 * only after every lookup succeeds, each public field of a returned binding holds a view.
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

public final class ActivityAstroAianswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvAiRecommendedAnswer;

  @NonNull
  public final AppCompatTextView tvAiRecommendedDate;

  @NonNull
  public final AppCompatTextView tvAiRecommendedTitle;

  @NonNull
  public final AppCompatTextView tvCopyClipboard;

  private ActivityAstroAianswerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView tvAiRecommendedAnswer,
      @NonNull AppCompatTextView tvAiRecommendedDate,
      @NonNull AppCompatTextView tvAiRecommendedTitle,
      @NonNull AppCompatTextView tvCopyClipboard) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvAiRecommendedAnswer = tvAiRecommendedAnswer;
    this.tvAiRecommendedDate = tvAiRecommendedDate;
    this.tvAiRecommendedTitle = tvAiRecommendedTitle;
    this.tvCopyClipboard = tvCopyClipboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAstroAianswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAstroAianswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout parameters on
    // the root while attaching stays optional; attachToParent true needs a non-null parent, as
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_astro_aianswer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAstroAianswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw below with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_ai_recommended_answer;
      AppCompatTextView tvAiRecommendedAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAiRecommendedAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ai_recommended_date;
      AppCompatTextView tvAiRecommendedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAiRecommendedDate == null) {
        break missingId;
      }

      id = R.id.tv_ai_recommended_title;
      AppCompatTextView tvAiRecommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiRecommendedTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy_clipboard;
      AppCompatTextView tvCopyClipboard = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyClipboard == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root throws ClassCastException
      // here even after all five views are found.
      return new ActivityAstroAianswerBinding((RelativeLayout) rootView, imgClose,
          tvAiRecommendedAnswer, tvAiRecommendedDate, tvAiRecommendedTitle, tvCopyClipboard);
    }
    // Example: if tv_ai_recommended_date is absent, the third lookup breaks with id set to
    // R.id.tv_ai_recommended_date, and getResourceName yields a package:id/tv_ai_recommended_date
    // style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
