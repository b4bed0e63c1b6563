/*
 * Holds typed references to ten views of the layout_chat_panchang layout and to its RelativeLayout
 * root, so callers reach them through fields instead of searching by id. Both inflate overloads
 * build the view tree and pass it to bind, which looks up each view by id. bind then either builds
 * the holder or throws, naming the first id it could not find. bind can also wrap a tree that was
 * inflated elsewhere. The fields are final and set once, so a holder stays tied to one tree.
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

public final class LayoutChatPanchangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayoutCompat layCurrentDetail;

  @NonNull
  public final LinearLayoutCompat layDetail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvOpenLink;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtDina;

  @NonNull
  public final AppCompatTextView txtLunar;

  @NonNull
  public final AppCompatTextView txtNakshatra;

  @NonNull
  public final AppCompatTextView txtTithi;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so each
   * public field is non-null for the holder's whole life.
   */
  private LayoutChatPanchangBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgLogo, @NonNull LinearLayoutCompat layCurrentDetail,
      @NonNull LinearLayoutCompat layDetail, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvOpenLink, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtDina, @NonNull AppCompatTextView txtLunar,
      @NonNull AppCompatTextView txtNakshatra, @NonNull AppCompatTextView txtTithi) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.layCurrentDetail = layCurrentDetail;
    this.layDetail = layDetail;
    this.progressBar = progressBar;
    this.tvOpenLink = tvOpenLink;
    this.txtDesc = txtDesc;
    this.txtDina = txtDina;
    this.txtLunar = txtLunar;
    this.txtNakshatra = txtNakshatra;
    this.txtTithi = txtTithi;
  }

  /**
   * Returns the root as a RelativeLayout rather than a plain View, so callers can use its layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root gets no layout params from a container, and the
   * caller adds getRoot() wherever it needs it.
   */
  @NonNull
  public static LayoutChatPanchangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatPanchangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // the call returns the layout's own root rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.layout_chat_panchang, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatPanchangBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup so that after a break it names the view that failed;
      // because the lookups run in this order, a layout missing both img_logo and txtTithi reports
      // img_logo.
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

      id = R.id.txtDina;
      AppCompatTextView txtDina = ViewBindings.findChildViewById(rootView, id);
      if (txtDina == null) {
        break missingId;
      }

      id = R.id.txtLunar;
      AppCompatTextView txtLunar = ViewBindings.findChildViewById(rootView, id);
      if (txtLunar == null) {
        break missingId;
      }

      id = R.id.txtNakshatra;
      AppCompatTextView txtNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (txtNakshatra == null) {
        break missingId;
      }

      id = R.id.txtTithi;
      AppCompatTextView txtTithi = ViewBindings.findChildViewById(rootView, id);
      if (txtTithi == null) {
        break missingId;
      }

      // The layout's outer element must be a RelativeLayout, otherwise this cast throws
      // ClassCastException even though every lookup succeeded.
      return new LayoutChatPanchangBinding((RelativeLayout) rootView, imgLogo, layCurrentDetail,
          layDetail, progressBar, tvOpenLink, txtDesc, txtDina, txtLunar, txtNakshatra, txtTithi);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
