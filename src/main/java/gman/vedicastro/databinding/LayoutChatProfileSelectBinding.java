/*
 * Keeps typed references to five views of the layout_chat_profile_select layout and to its
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind finds each view by id
 * in a fixed order and either returns a holder or throws with the name of the first id it could
 * not find.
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

public final class LayoutChatProfileSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final RelativeLayout layProfileInfo;

  @NonNull
  public final AppCompatTextView tvOpenLink;

  @NonNull
  public final AppCompatTextView txtInfo;

  /**
   * Private, so bind is the only way to get a holder, and bind passes in only views it has already
   * checked for null.
   */
  private LayoutChatProfileSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgLogo,
      @NonNull RelativeLayout layProfileInfo, @NonNull AppCompatTextView tvOpenLink,
      @NonNull AppCompatTextView txtInfo) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgLogo = imgLogo;
    this.layProfileInfo = layProfileInfo;
    this.tvOpenLink = tvOpenLink;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatProfileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatProfileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params; attaching happens by hand below, so root is
    // always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_chat_profile_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatProfileSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lay_profile_info;
      // The lookup returns whatever type the variable asks for, so if a view of another type sits
      // under lay_profile_info, this assignment throws ClassCastException.
      RelativeLayout layProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (layProfileInfo == null) {
        break missingId;
      }

      id = R.id.tv_openLink;
      AppCompatTextView tvOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLink == null) {
        break missingId;
      }

      id = R.id.txt_info;
      AppCompatTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so the layout's outer element must be a
      // RelativeLayout.
      return new LayoutChatProfileSelectBinding((RelativeLayout) rootView, imgArrow, imgLogo,
          layProfileInfo, tvOpenLink, txtInfo);
    }
    // This line is reached only through a break, and id then holds the one lookup that returned
    // null; for example, if the first search failed, the message names img_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
