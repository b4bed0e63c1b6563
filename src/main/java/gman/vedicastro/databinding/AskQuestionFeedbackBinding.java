/*
 * Binds a feedback dialog layout with a LinearLayout root and exposes an editable message field, a
 * close image and two text views. An instance is built through inflate, which creates the tree,
 * optionally adds it to a parent and passes it to bind. bind resolves edtMessage, img_close, ok
 * and txtTitle in that order and stops at the first one that is missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class AskQuestionFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView txtTitle;

  private AskQuestionFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtMessage, @NonNull AppCompatImageView imgClose,
      @NonNull TextView ok, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.imgClose = imgClose;
    this.ok = ok;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_question_feedback, parent, false);
    // The view is appended as the parent's last child; this path requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskQuestionFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing id.
    int id;
    missingId: {
      id = R.id.edtMessage;
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException even when all four ids exist.
      return new AskQuestionFeedbackBinding((LinearLayout) rootView, edtMessage, imgClose, ok,
          txtTitle);
    }
    // id names the lookup that failed. For example, a layout missing only txtTitle passes the
    // first three checks and reports txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
