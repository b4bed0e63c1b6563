/*
 * Gives typed access to the views of the activity_ask_question_question_details layout so callers
 * don't repeat id lookups. Both inflate methods build the view tree and then hand it to bind, and
 * a caller holding an already inflated view can call bind directly. bind finds each child by id
 * and stops at the first one that is absent, throwing an exception. If every child is found, it
 * passes them all to the private constructor, which stores them in final fields. After creation
 * the object only holds these references, so its methods can be called in any order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is filled once
 * and never reassigned.
 */
public final class ActivityAskQuestionQuestionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AppCompatImageView imgCurrency;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final LinearLayoutCompat llBottomSection;

  @NonNull
  public final LinearLayoutCompat llCotentLayer;

  @NonNull
  public final LinearLayoutCompat llFollowUp;

  /**
   * This view is not found by id; bind fills it with the root view itself, so this field and
   * getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlEdgeSupportLayer;

  @NonNull
  public final RelativeLayout rlEditLayer;

  @NonNull
  public final RelativeLayout rlNotifLayer;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final AppCompatImageView rlTobBackground;

  @NonNull
  public final RecyclerView rvQuestionDetails;

  @NonNull
  public final AppCompatTextView txtAskFollowUp;

  @NonNull
  public final AppCompatTextView txtAskQuestion;

  @NonNull
  public final AppCompatTextView txtBuy;

  @NonNull
  public final AppCompatTextView txtCredits;

  @NonNull
  public final AppCompatTextView txtNotificationCount;

  @NonNull
  public final AppCompatTextView txtProfileCount;

  @NonNull
  public final AppCompatTextView txtSend;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Only stores its arguments: bind has already rejected every null result, so each field really
   * is non-null as annotated.
   */
  private ActivityAskQuestionQuestionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtMessage, @NonNull ImageView imageBack,
      @NonNull AppCompatImageView imgCurrency, @NonNull AppCompatImageView imgNotification,
      @NonNull LinearLayoutCompat llBottomSection, @NonNull LinearLayoutCompat llCotentLayer,
      @NonNull LinearLayoutCompat llFollowUp, @NonNull RelativeLayout rlEdgeSupportLayer,
      @NonNull RelativeLayout rlEditLayer, @NonNull RelativeLayout rlNotifLayer,
      @NonNull RelativeLayout rlRootlayer, @NonNull AppCompatImageView rlTobBackground,
      @NonNull RecyclerView rvQuestionDetails, @NonNull AppCompatTextView txtAskFollowUp,
      @NonNull AppCompatTextView txtAskQuestion, @NonNull AppCompatTextView txtBuy,
      @NonNull AppCompatTextView txtCredits, @NonNull AppCompatTextView txtNotificationCount,
      @NonNull AppCompatTextView txtProfileCount, @NonNull AppCompatTextView txtSend,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.imageBack = imageBack;
    this.imgCurrency = imgCurrency;
    this.imgNotification = imgNotification;
    this.llBottomSection = llBottomSection;
    this.llCotentLayer = llCotentLayer;
    this.llFollowUp = llFollowUp;
    this.rlEdgeSupportLayer = rlEdgeSupportLayer;
    this.rlEditLayer = rlEditLayer;
    this.rlNotifLayer = rlNotifLayer;
    this.rlRootlayer = rlRootlayer;
    this.rlTobBackground = rlTobBackground;
    this.rvQuestionDetails = rvQuestionDetails;
    this.txtAskFollowUp = txtAskFollowUp;
    this.txtAskQuestion = txtAskQuestion;
    this.txtBuy = txtBuy;
    this.txtCredits = txtCredits;
    this.txtNotificationCount = txtNotificationCount;
    this.txtProfileCount = txtProfileCount;
    this.txtSend = txtSend;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the exact view bind received, which is also the object stored in rlEdgeSupportLayer.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. LayoutInflater then drops the root's layout_ attributes from
   * the XML, because it has no container type to build layout params for.
   */
  @NonNull
  public static ActivityAskQuestionQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // matching the parent's type, and the attach, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_ask_question_question_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent child. A root that is not a RelativeLayout
   * fails with ClassCastException at the rlEdgeSupportLayer cast, but only after the seven lookups
   * before it have passed.
   */
  @NonNull
  public static ActivityAskQuestionQuestionDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A lookup that finds nothing breaks out of this labeled block and skips the return. Control
    // then falls to the throw below, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view just missed. For
      // example, if imgCurrency is absent, edtMessage and imageBack have passed and id holds
      // R.id.imgCurrency.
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

      id = R.id.imgCurrency;
      AppCompatImageView imgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrency == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.llBottomSection;
      LinearLayoutCompat llBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSection == null) {
        break missingId;
      }

      id = R.id.llCotentLayer;
      LinearLayoutCompat llCotentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCotentLayer == null) {
        break missingId;
      }

      id = R.id.llFollowUp;
      LinearLayoutCompat llFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUp == null) {
        break missingId;
      }

      // The root doubles as this view without a lookup, so no check happens here and id keeps the
      // value R.id.llFollowUp until the next assignment.
      RelativeLayout rlEdgeSupportLayer = (RelativeLayout) rootView;

      id = R.id.rlEditLayer;
      RelativeLayout rlEditLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlEditLayer == null) {
        break missingId;
      }

      id = R.id.rlNotifLayer;
      RelativeLayout rlNotifLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifLayer == null) {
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

      id = R.id.rvQuestionDetails;
      RecyclerView rvQuestionDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionDetails == null) {
        break missingId;
      }

      id = R.id.txtAskFollowUp;
      AppCompatTextView txtAskFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (txtAskFollowUp == null) {
        break missingId;
      }

      id = R.id.txtAskQuestion;
      AppCompatTextView txtAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtAskQuestion == null) {
        break missingId;
      }

      id = R.id.txtBuy;
      AppCompatTextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txtCredits;
      AppCompatTextView txtCredits = ViewBindings.findChildViewById(rootView, id);
      if (txtCredits == null) {
        break missingId;
      }

      id = R.id.txtNotificationCount;
      AppCompatTextView txtNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCount == null) {
        break missingId;
      }

      id = R.id.txtProfileCount;
      AppCompatTextView txtProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileCount == null) {
        break missingId;
      }

      id = R.id.txtSend;
      AppCompatTextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The root is cast again for the
      // rootView slot, giving the same object that went into rlEdgeSupportLayer.
      return new ActivityAskQuestionQuestionDetailsBinding((RelativeLayout) rootView, edtMessage,
          imageBack, imgCurrency, imgNotification, llBottomSection, llCotentLayer, llFollowUp,
          rlEdgeSupportLayer, rlEditLayer, rlNotifLayer, rlRootlayer, rlTobBackground,
          rvQuestionDetails, txtAskFollowUp, txtAskQuestion, txtBuy, txtCredits, txtNotificationCount,
          txtProfileCount, txtSend, txtTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form. In the imgCurrency
    // example, the message ends with the app's package followed by id/imgCurrency, which tells the
    // maintainer which XML entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
