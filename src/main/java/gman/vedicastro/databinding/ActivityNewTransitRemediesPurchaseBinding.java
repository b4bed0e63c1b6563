/*
 * Holds typed references to the views of the activity_new_transit_remedies_purchase layout:
 * buttons, images, text views, a button row, a video area and a plain View under view_empty.
 * inflate builds the tree, and bind either fills every field or throws a NullPointerException
 * naming the first absent ID, so no field of a returned instance is null. The RelativeLayout root
 * is both getRoot() and layMain.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityNewTransitRemediesPurchaseBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayoutCompat layButtons;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layVideo;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSubscripe;

  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtProductPack;

  @NonNull
  public final AppCompatTextView videoLink;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View viewEmpty;

  private ActivityNewTransitRemediesPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buy3Profile, @NonNull AppCompatButton buyUnlilmited,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgModule, @NonNull LinearLayoutCompat layButtons,
      @NonNull RelativeLayout layMain, @NonNull RelativeLayout layVideo,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvSubscripe,
      @NonNull AppCompatTextView txtProductName, @NonNull AppCompatTextView txtProductPack,
      @NonNull AppCompatTextView videoLink, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.buy3Profile = buy3Profile;
    this.buyUnlilmited = buyUnlilmited;
    this.image = image;
    this.imgClose = imgClose;
    this.imgModule = imgModule;
    this.layButtons = layButtons;
    this.layMain = layMain;
    this.layVideo = layVideo;
    this.tvDesc = tvDesc;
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
  public static ActivityNewTransitRemediesPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTransitRemediesPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_transit_remedies_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTransitRemediesPurchaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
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

      id = R.id.lay_buttons;
      LinearLayoutCompat layButtons = ViewBindings.findChildViewById(rootView, id);
      if (layButtons == null) {
        break missingId;
      }

      // layMain is the root cast to RelativeLayout, so it cannot be missing, but any other root
      // type throws ClassCastException here.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_video;
      RelativeLayout layVideo = ViewBindings.findChildViewById(rootView, id);
      if (layVideo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The resource ID ends in an underscore while the field name does not; only this lookup ties
      // the two together.
      id = R.id.tv_subscripe_;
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
      // Requested as a plain View, so any view class placed under this ID satisfies the check.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned non-null views.
      return new ActivityNewTransitRemediesPurchaseBinding((RelativeLayout) rootView, buy3Profile,
          buyUnlilmited, image, imgClose, imgModule, layButtons, layMain, layVideo, tvDesc,
          tvSubscripe, txtProductName, txtProductPack, videoLink, viewEmpty);
    }
    // The failing ID is turned into its package:type/entry name, so an absent close image gives a
    // message ending in id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
