/*
 * Gives typed access to the views of the activity_ask_questions_notification_permission layout.
 * The inflate methods build the view tree and pass it to bind, which finds six children by id and
 * uses the root itself as a seventh. If any lookup fails, bind throws, naming that id. Otherwise
 * it builds the object, whose fields then never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAskQuestionsNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The XML id is parent_layout; the field, like textContent, carries the camel-cased form of its
   * snake_case id.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlEdgeSupportLayer;

  @NonNull
  public final AppCompatImageView rlTobBackground;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvNotifPermission;

  private ActivityAskQuestionsNotificationPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout rlEdgeSupportLayer, @NonNull AppCompatImageView rlTobBackground,
      @NonNull TextView textContent, @NonNull TextView tvNotNow,
      @NonNull TextView tvNotifPermission) {
    this.rootView = rootView;
    this.close = close;
    this.parentLayout = parentLayout;
    this.rlEdgeSupportLayer = rlEdgeSupportLayer;
    this.rlTobBackground = rlTobBackground;
    this.textContent = textContent;
    this.tvNotNow = tvNotNow;
    this.tvNotifPermission = tvNotifPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionsNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionsNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Passing parent only shapes the root's layout params, and the
    // attach below is done by hand.
    View root = inflater.inflate(R.layout.activity_ask_questions_notification_permission, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionsNotificationPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks here, with id naming the view that failed, and the throw after the
    // block reports it.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // The root fills this slot with no lookup, after close and parent_layout have passed. A root
      // that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlEdgeSupportLayer = (RelativeLayout) rootView;

      id = R.id.rlTobBackground;
      AppCompatImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      // The Java name differs from the XML one, so searches for textContent in the layout should
      // use text_content.
      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvNotifPermission;
      TextView tvNotifPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifPermission == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the root is cast once more for
      // rootView.
      return new ActivityAskQuestionsNotificationPermissionBinding((RelativeLayout) rootView, close,
          parentLayout, rlEdgeSupportLayer, rlTobBackground, textContent, tvNotNow,
          tvNotifPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
