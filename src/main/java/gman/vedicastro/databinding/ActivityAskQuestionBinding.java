/*
 * Maps the views of the ask-question screen layout to typed, non-null fields, so callers reach
 * each widget without their own findViewById calls. Both inflate overloads build the view tree
 * from R.layout.activity_ask_question and hand it to bind, which looks up every required child id
 * in a fixed order and then calls the private constructor. If any lookup returns null, bind stops
 * at that id and throws a NullPointerException naming the missing resource. A returned binding
 * therefore always has every field set, and it holds no state beyond these view references.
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
 * Immutable holder of view references for one inflated ask-question layout; instances come only
 * from bind, directly or through inflate.
 */
public final class ActivityAskQuestionBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object stored in
   * rlEdgeSupportLayer.
   */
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
  public final LinearLayoutCompat llCotentLayer;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and rootView always refer
   * to one object.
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
  public final RecyclerView rvQuestionList;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final AppCompatTextView txtBuy;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtNotificationCount;

  @NonNull
  public final AppCompatTextView txtPageHeading;

  @NonNull
  public final AppCompatTextView txtProfileCount;

  @NonNull
  public final AppCompatTextView txtQuestionHeading;

  @NonNull
  public final AppCompatTextView txtSend;

  @NonNull
  public final AppCompatTextView txtShowMore;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private so that only bind, after checking every lookup, can create an instance; it just stores
   * the references it is given.
   */
  private ActivityAskQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtMessage, @NonNull ImageView imageBack,
      @NonNull AppCompatImageView imgCurrency, @NonNull AppCompatImageView imgNotification,
      @NonNull LinearLayoutCompat llCotentLayer, @NonNull RelativeLayout rlEdgeSupportLayer,
      @NonNull RelativeLayout rlEditLayer, @NonNull RelativeLayout rlNotifLayer,
      @NonNull RelativeLayout rlRootlayer, @NonNull RecyclerView rvQuestionList,
      @NonNull RecyclerView rvSection, @NonNull AppCompatTextView txtBuy,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtNotificationCount,
      @NonNull AppCompatTextView txtPageHeading, @NonNull AppCompatTextView txtProfileCount,
      @NonNull AppCompatTextView txtQuestionHeading, @NonNull AppCompatTextView txtSend,
      @NonNull AppCompatTextView txtShowMore, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.imageBack = imageBack;
    this.imgCurrency = imgCurrency;
    this.imgNotification = imgNotification;
    this.llCotentLayer = llCotentLayer;
    this.rlEdgeSupportLayer = rlEdgeSupportLayer;
    this.rlEditLayer = rlEditLayer;
    this.rlNotifLayer = rlNotifLayer;
    this.rlRootlayer = rlRootlayer;
    this.rvQuestionList = rvQuestionList;
    this.rvSection = rvSection;
    this.txtBuy = txtBuy;
    this.txtDescription = txtDescription;
    this.txtNotificationCount = txtNotificationCount;
    this.txtPageHeading = txtPageHeading;
    this.txtProfileCount = txtProfileCount;
    this.txtQuestionHeading = txtQuestionHeading;
    this.txtSend = txtSend;
    this.txtShowMore = txtShowMore;
    this.txtTitle = txtTitle;
  }

  /**
   * Gives the ViewBinding contract its root view, for example to pass to setContentView in an
   * activity.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a required child surfaces here as the NullPointerException thrown by
    // bind.
    return bind(root);
  }

  /**
   * Accepts a root that must be a RelativeLayout containing every listed id, for example a tree
   * inflated by hand or by another component; otherwise it throws.
   */
  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // Each lookup first writes its id, so a break leaves id naming the view that failed; reaching
    // the return means every view was found.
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

      id = R.id.llCotentLayer;
      LinearLayoutCompat llCotentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCotentLayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout; no lookup or
      // null check is made for this view.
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

      id = R.id.rvQuestionList;
      RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.rvSection;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.txtBuy;
      AppCompatTextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtNotificationCount;
      AppCompatTextView txtNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCount == null) {
        break missingId;
      }

      id = R.id.txtPageHeading;
      AppCompatTextView txtPageHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPageHeading == null) {
        break missingId;
      }

      id = R.id.txtProfileCount;
      AppCompatTextView txtProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileCount == null) {
        break missingId;
      }

      id = R.id.txtQuestionHeading;
      AppCompatTextView txtQuestionHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionHeading == null) {
        break missingId;
      }

      id = R.id.txtSend;
      AppCompatTextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txtShowMore;
      AppCompatTextView txtShowMore = ViewBindings.findChildViewById(rootView, id);
      if (txtShowMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every local here is non-null at this point, since each null result broke out of the block
      // before reaching this line.
      return new ActivityAskQuestionBinding((RelativeLayout) rootView, edtMessage, imageBack,
          imgCurrency, imgNotification, llCotentLayer, rlEdgeSupportLayer, rlEditLayer,
          rlNotifLayer, rlRootlayer, rvQuestionList, rvSection, txtBuy, txtDescription,
          txtNotificationCount, txtPageHeading, txtProfileCount, txtQuestionHeading, txtSend,
          txtShowMore, txtTitle);
    }
    // Turns the numeric id into its full resource name, such as a package, type and entry joined
    // as pkg:id/txtSend, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
