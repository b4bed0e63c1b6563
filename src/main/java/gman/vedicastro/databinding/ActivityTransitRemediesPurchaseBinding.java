/*
 * Binds the activity_transit_remedies_purchase layout, a RelativeLayout root holding two purchase
 * buttons, three image views, a video container, several text views and a spacer view. inflate
 * builds the tree and delegates to bind. bind looks up twelve child views by id in a fixed order
 * and throws on the first one it cannot find. Thirteen references are exposed in all, because
 * layMain is not looked up: it is the root itself, so layMain and getRoot return the same object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityTransitRemediesPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buy3Profile;

  @NonNull
  public final AppCompatButton buyUnlilmited;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgModule;

  /**
   * Same object as rootView, not a separate child, so any change made through one is seen through
   * the other.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layVideo;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSubscripe;

  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtProductPack;

  @NonNull
  public final AppCompatTextView videoLink;

  /**
   * Declared as plain View, so bind accepts a view of any type under R.id.view_empty.
   */
  @NonNull
  public final View viewEmpty;

  private ActivityTransitRemediesPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buy3Profile, @NonNull AppCompatButton buyUnlilmited,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgModule, @NonNull RelativeLayout layMain,
      @NonNull RelativeLayout layVideo, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvSubscripe, @NonNull AppCompatTextView txtProductName,
      @NonNull AppCompatTextView txtProductPack, @NonNull AppCompatTextView videoLink,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.buy3Profile = buy3Profile;
    this.buyUnlilmited = buyUnlilmited;
    this.image = image;
    this.imgClose = imgClose;
    this.imgModule = imgModule;
    this.layMain = layMain;
    this.layVideo = layVideo;
    this.tvDescription = tvDescription;
    this.tvSubscripe = tvSubscripe;
    this.txtProductName = txtProductName;
    this.txtProductPack = txtProductPack;
    this.videoLink = videoLink;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitRemediesPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitRemediesPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root. With attachToParent true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_transit_remedies_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitRemediesPurchaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so a failure leaves exactly that id for the
      // message. If both buttons and image exist but img_close does not, id is R.id.img_close at
      // the break.
      id = R.id.buy_3_profile;
      AppCompatButton buy3Profile = ViewBindings.findChildViewById(rootView, id);
      if (buy3Profile == null) {
        break missingId;
      }

      id = R.id.buy_unlilmited;
      AppCompatButton buyUnlilmited = ViewBindings.findChildViewById(rootView, id);
      if (buyUnlilmited == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_module;
      AppCompatImageView imgModule = ViewBindings.findChildViewById(rootView, id);
      if (imgModule == null) {
        break missingId;
      }

      // No lookup here. ViewBindings.findChildViewById searches beneath the root, not the root
      // itself, so the root is reused directly as layMain, and id is left unchanged. The cast
      // throws ClassCastException for a non-RelativeLayout root before any later lookup runs.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_video;
      RelativeLayout layVideo = ViewBindings.findChildViewById(rootView, id);
      if (layVideo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_subscripe;
      AppCompatTextView tvSubscripe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscripe == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      AppCompatTextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_pack;
      AppCompatTextView txtProductPack = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPack == null) {
        break missingId;
      }

      id = R.id.videoLink;
      AppCompatTextView videoLink = ViewBindings.findChildViewById(rootView, id);
      if (videoLink == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. The earlier cast at layMain already
      // confirmed its type, so this one cannot fail.
      return new ActivityTransitRemediesPurchaseBinding((RelativeLayout) rootView, buy3Profile,
          buyUnlilmited, image, imgClose, imgModule, layMain, layVideo, tvDescription, tvSubscripe,
          txtProductName, txtProductPack, videoLink, viewEmpty);
    }
    // Only a failed lookup gets here. A wrong root type surfaces earlier as ClassCastException,
    // never as this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
