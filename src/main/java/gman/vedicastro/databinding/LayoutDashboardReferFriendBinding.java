/*
 * Holds the two images and three text views of the refer-a-friend dashboard card, found once so
 * callers can set content directly. Each inflate overload inflates the layout and calls bind. bind
 * checks the children in declaration order and either returns a fully populated holder or throws
 * naming the first id it did not find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutDashboardReferFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ImageBackground;

  @NonNull
  public final AppCompatImageView ImageIcon;

  @NonNull
  public final AppCompatTextView tvReferButton;

  @NonNull
  public final AppCompatTextView tvReferDesc;

  @NonNull
  public final AppCompatTextView tvReferTitle;

  private LayoutDashboardReferFriendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ImageBackground, @NonNull AppCompatImageView ImageIcon,
      @NonNull AppCompatTextView tvReferButton, @NonNull AppCompatTextView tvReferDesc,
      @NonNull AppCompatTextView tvReferTitle) {
    this.rootView = rootView;
    this.ImageBackground = ImageBackground;
    this.ImageIcon = ImageIcon;
    this.tvReferButton = tvReferButton;
    this.tvReferDesc = tvReferDesc;
    this.tvReferTitle = tvReferTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static LayoutDashboardReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_refer_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayoutCompat root whose children include all five ids. The images are checked
   * before the three text views.
   */
  @NonNull
  public static LayoutDashboardReferFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, with both images present and tvReferDesc missing, the block exits with id set
      // to R.id.tvReferDesc, and tvReferTitle is never searched.
      id = R.id.ImageBackground;
      AppCompatImageView ImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ImageBackground == null) {
        break missingId;
      }

      id = R.id.ImageIcon;
      AppCompatImageView ImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ImageIcon == null) {
        break missingId;
      }

      id = R.id.tvReferButton;
      AppCompatTextView tvReferButton = ViewBindings.findChildViewById(rootView, id);
      if (tvReferButton == null) {
        break missingId;
      }

      id = R.id.tvReferDesc;
      AppCompatTextView tvReferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReferDesc == null) {
        break missingId;
      }

      id = R.id.tvReferTitle;
      AppCompatTextView tvReferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type is
      // noticed.
      return new LayoutDashboardReferFriendBinding((LinearLayoutCompat) rootView, ImageBackground,
          ImageIcon, tvReferButton, tvReferDesc, tvReferTitle);
    }
    // The NullPointerException carries the readable resource name instead of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
