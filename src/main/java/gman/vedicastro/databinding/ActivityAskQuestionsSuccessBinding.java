/*
 * Wraps the views of the activity_ask_questions_success layout in typed fields, so callers reach
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find. A returned instance is complete: the
 * private constructor sets every field once.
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

public final class ActivityAskQuestionsSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgNotification;

  /**
   * This is not a child lookup. bind fills it with the root itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlEdgeSupportLayer;

  @NonNull
  public final AppCompatImageView rlTobBackground;

  @NonNull
  public final AppCompatTextView tvGotit;

  @NonNull
  public final AppCompatTextView txtGes;

  @NonNull
  public final AppCompatTextView txtPageHeading;

  @NonNull
  public final AppCompatTextView txtPreviousAnswers;

  private ActivityAskQuestionsSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgNotification,
      @NonNull RelativeLayout rlEdgeSupportLayer, @NonNull AppCompatImageView rlTobBackground,
      @NonNull AppCompatTextView tvGotit, @NonNull AppCompatTextView txtGes,
      @NonNull AppCompatTextView txtPageHeading, @NonNull AppCompatTextView txtPreviousAnswers) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgNotification = imgNotification;
    this.rlEdgeSupportLayer = rlEdgeSupportLayer;
    this.rlTobBackground = rlTobBackground;
    this.tvGotit = tvGotit;
    this.txtGes = txtGes;
    this.txtPageHeading = txtPageHeading;
    this.txtPreviousAnswers = txtPreviousAnswers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes from the XML are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are read against it. Attachment
    // stays false here and is done by hand below, so attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ask_questions_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionsSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path after this block, so the first absent id
    // in this order is the one reported. The label and the later local String share a name, which
    // Java allows because labels have their own namespace.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      // The cast makes bind throw ClassCastException if it is handed a root that is not a
      // RelativeLayout.
      RelativeLayout rlEdgeSupportLayer = (RelativeLayout) rootView;

      id = R.id.rlTobBackground;
      AppCompatImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.tvGotit;
      AppCompatTextView tvGotit = ViewBindings.findChildViewById(rootView, id);
      if (tvGotit == null) {
        break missingId;
      }

      id = R.id.txtGes;
      AppCompatTextView txtGes = ViewBindings.findChildViewById(rootView, id);
      if (txtGes == null) {
        break missingId;
      }

      id = R.id.txtPageHeading;
      AppCompatTextView txtPageHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPageHeading == null) {
        break missingId;
      }

      id = R.id.txtPreviousAnswers;
      AppCompatTextView txtPreviousAnswers = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviousAnswers == null) {
        break missingId;
      }

      return new ActivityAskQuestionsSuccessBinding((RelativeLayout) rootView, imgClose,
          imgNotification, rlEdgeSupportLayer, rlTobBackground, tvGotit, txtGes, txtPageHeading,
          txtPreviousAnswers);
    }
    // For example, if imgClose and imgNotification are found but rlTobBackground is not, id still
    // holds R.id.rlTobBackground and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
