/*
 * Wraps the chat hora layout, whose RelativeLayout root holds a logo image, two linear detail
 * containers, a progress bar and three text views. Callers get a binding either from an inflate
 * method or by passing an already inflated root to bind. bind checks the seven children in a fixed
 * order. It returns a fully populated instance or throws on the first ID it cannot resolve, so
 * code using the fields never needs null checks.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutChatHoraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayoutCompat layCurrentDetail;

  @NonNull
  public final LinearLayoutCompat layDetail;

  /**
   * Bound like any other child, so the layout must contain it under this ID even if callers keep
   * it hidden.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvOpenLink;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private LayoutChatHoraBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgLogo, @NonNull LinearLayoutCompat layCurrentDetail,
      @NonNull LinearLayoutCompat layDetail, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvOpenLink, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.layCurrentDetail = layCurrentDetail;
    this.layDetail = layDetail;
    this.progressBar = progressBar;
    this.tvOpenLink = tvOpenLink;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, which callers pass to setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static LayoutChatHoraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_hora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatHoraBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to that lookup's ID. If progressBar is absent,
    // three lookups succeed first and the exception reports progressBar.
    missingId: {
      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lay_current_detail;
      LinearLayoutCompat layCurrentDetail = ViewBindings.findChildViewById(rootView, id);
      if (layCurrentDetail == null) {
        break missingId;
      }

      id = R.id.lay_detail;
      LinearLayoutCompat layDetail = ViewBindings.findChildViewById(rootView, id);
      if (layDetail == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_openLink;
      AppCompatTextView tvOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLink == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast.
      return new LayoutChatHoraBinding((RelativeLayout) rootView, imgLogo, layCurrentDetail,
          layDetail, progressBar, tvOpenLink, txtDesc, txtTitle);
    }
    // Formats the failing ID as its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
