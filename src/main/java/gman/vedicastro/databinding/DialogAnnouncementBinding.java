/*
 * Binds the dialog_announcement layout, whose RelativeLayout root holds four AppCompatTextView
 * views, two AppCompatImageView views, a LinearLayoutCompat group and a plain View. The inflate
 * methods build the tree and forward it to bind. bind resolves all eight children by id and, only
 * if every one is present, builds the binding through the private constructor; otherwise it
 * throws, naming the first missing id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DialogAnnouncementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnText;

  @NonNull
  public final AppCompatImageView imgAnnouncement;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayoutCompat layText;

  @NonNull
  public final AppCompatTextView tvAnnouncementSubTitle;

  @NonNull
  public final AppCompatTextView tvAnnouncementTitle;

  /**
   * Declared as plain View, so the layout may use any view class for view_divider without breaking
   * bind.
   */
  @NonNull
  public final View viewDivider;

  private DialogAnnouncementBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnText,
      @NonNull AppCompatImageView imgAnnouncement, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayoutCompat layText, @NonNull AppCompatTextView tvAnnouncementSubTitle,
      @NonNull AppCompatTextView tvAnnouncementTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnText = btnText;
    this.imgAnnouncement = imgAnnouncement;
    this.imgClose = imgClose;
    this.layText = layText;
    this.tvAnnouncementSubTitle = tvAnnouncementSubTitle;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout's own RelativeLayout, not parent; attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncementBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // If img_announcement and view_divider are both missing, the break happens at the third lookup
    // with id holding R.id.img_announcement, and view_divider is never checked.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnText;
      AppCompatTextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.img_announcement;
      AppCompatImageView imgAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (imgAnnouncement == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lay_text;
      LinearLayoutCompat layText = ViewBindings.findChildViewById(rootView, id);
      if (layText == null) {
        break missingId;
      }

      id = R.id.tv_announcement_sub_title;
      AppCompatTextView tvAnnouncementSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_announcement_title;
      AppCompatTextView tvAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The only cast here is to View, so this lookup can fail only through absence, never through
      // the view's class.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a view that is not a RelativeLayout.
      return new DialogAnnouncementBinding((RelativeLayout) rootView, btnCancel, btnText,
          imgAnnouncement, imgClose, layText, tvAnnouncementSubTitle, tvAnnouncementTitle,
          viewDivider);
    }
    // Converts the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
