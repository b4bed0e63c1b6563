/*
 * Binds the views of the question-feedback layout to typed fields, using the same
 * inflate-then-bind flow as the other binding classes. inflate builds the tree from
 * R.layout.activity_ask_question_feedback and bind checks each required child id in turn, throwing
 * a NullPointerException that names the first one not found. The root must be a RelativeLayout,
 * and it is stored both as the root and as rlEdgeSupportLayer. The binding keeps only these
 * references and has no other state.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Immutable set of non-null view references for one inflated feedback layout, created only through
 * bind or the inflate overloads.
 */
public final class ActivityAskQuestionFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rlEdgeSupportLayer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayoutCompat llButtonLayer;

  /**
   * Filled from the root view itself rather than by an id lookup, so it is never a separate child.
   */
  @NonNull
  public final RelativeLayout rlEdgeSupportLayer;

  @NonNull
  public final RelativeLayout rlEditLayer;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final AppCompatImageView rlTobBackground;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtSubmit;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private ActivityAskQuestionFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtMessage, @NonNull ImageView imageBack,
      @NonNull LinearLayoutCompat llButtonLayer, @NonNull RelativeLayout rlEdgeSupportLayer,
      @NonNull RelativeLayout rlEditLayer, @NonNull RelativeLayout rlRootlayer,
      @NonNull AppCompatImageView rlTobBackground, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtSubmit, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.imageBack = imageBack;
    this.llButtonLayer = llButtonLayer;
    this.rlEdgeSupportLayer = rlEdgeSupportLayer;
    this.rlEditLayer = rlEditLayer;
    this.rlRootlayer = rlRootlayer;
    this.rlTobBackground = rlTobBackground;
    this.txtCancel = txtCancel;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; with attachToParent true it must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_ask_question_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // If a lookup finds nothing, id still holds that view's id when control leaves the block; for
    // example, a tree without txtCancel stops with id equal to R.id.txtCancel.
    missingId: {
      id = R.id.edtMessage;
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.llButtonLayer;
      LinearLayoutCompat llButtonLayer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayer == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, before the later lookups
      // run.
      RelativeLayout rlEdgeSupportLayer = (RelativeLayout) rootView;

      id = R.id.rlEditLayer;
      RelativeLayout rlEditLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlEditLayer == null) {
        break missingId;
      }

      id = R.id.rlRootlayer;
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      AppCompatImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      AppCompatTextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityAskQuestionFeedbackBinding((RelativeLayout) rootView, edtMessage, imageBack,
          llButtonLayer, rlEdgeSupportLayer, rlEditLayer, rlRootlayer, rlTobBackground, txtCancel,
          txtSubmit, txtTitle);
    }
    // Reached only after a failed lookup; the exception message carries the full resource name of
    // the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
