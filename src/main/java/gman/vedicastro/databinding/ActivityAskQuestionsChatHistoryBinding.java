/*
 * Gives typed access to the views of the activity_ask_questions_chat_history layout. Both inflate
 * methods build the view tree and route it into bind, and bind can also wrap a view inflated
 * elsewhere. bind finds the fourteen id'd children in a fixed order and throws on the first one
 * absent. If all are found, it builds the object, whose final fields then never change.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Created only by bind, because the constructor is private; each public field is assigned once
 * there.
 */
public final class ActivityAskQuestionsChatHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final LinearLayoutCompat llCotentLayer;

  @NonNull
  public final LinearLayoutCompat llEmptyNotificatoin;

  /**
   * Filled with the root view itself rather than a looked-up child, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final RelativeLayout rlEdgeSupportLayer;

  @NonNull
  public final RelativeLayout rlNotifLayer;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final AppCompatImageView rlTobBackground;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final AppCompatTextView tvGotit;

  @NonNull
  public final AppCompatTextView txtGes;

  @NonNull
  public final AppCompatTextView txtNotificationCount;

  @NonNull
  public final AppCompatTextView txtPageHeading;

  @NonNull
  public final AppCompatTextView txtProfileCount;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stores the arguments unchanged; the null checks that back the NonNull annotations are all done
   * in bind.
   */
  private ActivityAskQuestionsChatHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull AppCompatImageView imgNotification,
      @NonNull LinearLayoutCompat llCotentLayer, @NonNull LinearLayoutCompat llEmptyNotificatoin,
      @NonNull RelativeLayout rlEdgeSupportLayer, @NonNull RelativeLayout rlNotifLayer,
      @NonNull RelativeLayout rlRootlayer, @NonNull AppCompatImageView rlTobBackground,
      @NonNull RecyclerView rvChatList, @NonNull AppCompatTextView tvGotit,
      @NonNull AppCompatTextView txtGes, @NonNull AppCompatTextView txtNotificationCount,
      @NonNull AppCompatTextView txtPageHeading, @NonNull AppCompatTextView txtProfileCount,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imgNotification = imgNotification;
    this.llCotentLayer = llCotentLayer;
    this.llEmptyNotificatoin = llEmptyNotificatoin;
    this.rlEdgeSupportLayer = rlEdgeSupportLayer;
    this.rlNotifLayer = rlNotifLayer;
    this.rlRootlayer = rlRootlayer;
    this.rlTobBackground = rlTobBackground;
    this.rvChatList = rvChatList;
    this.tvGotit = tvGotit;
    this.txtGes = txtGes;
    this.txtNotificationCount = txtNotificationCount;
    this.txtPageHeading = txtPageHeading;
    this.txtProfileCount = txtProfileCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes until a caller adds the
   * view to some container.
   */
  @NonNull
  public static ActivityAskQuestionsChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionsChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the binding can attach by hand. The parent is still passed so
    // that layout params suited to it are built.
    View root = inflater.inflate(R.layout.activity_ask_questions_chat_history, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout throws ClassCastException at the rlEdgeSupportLayer cast,
   * after the first four lookups. A missing child throws NullPointerException at the end.
   */
  @NonNull
  public static ActivityAskQuestionsChatHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this block, skips the return and reaches the throw, with id
    // naming that view.
    missingId: {
      // Each lookup first writes its id, so a break leaves id naming the view just missed. For
      // example, if rvChatList is absent, id holds R.id.rvChatList when control reaches the throw.
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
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

      id = R.id.llEmptyNotificatoin;
      LinearLayoutCompat llEmptyNotificatoin = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyNotificatoin == null) {
        break missingId;
      }

      // No lookup is made for the root, so id still holds R.id.llEmptyNotificatoin here, which is
      // harmless because nothing can break at this step.
      RelativeLayout rlEdgeSupportLayer = (RelativeLayout) rootView;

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

      id = R.id.rvChatList;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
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

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityAskQuestionsChatHistoryBinding((RelativeLayout) rootView, imageBack,
          imgNotification, llCotentLayer, llEmptyNotificatoin, rlEdgeSupportLayer, rlNotifLayer,
          rlRootlayer, rlTobBackground, rvChatList, tvGotit, txtGes, txtNotificationCount,
          txtPageHeading, txtProfileCount, txtTitle);
    }
    // The numeric id becomes its package:id/name form, so the message ends in id/rvChatList for
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
