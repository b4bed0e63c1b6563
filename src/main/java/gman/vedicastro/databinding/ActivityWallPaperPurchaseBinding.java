/*
 * Binds the views of the activity_wall_paper_purchase layout, whose root is a LinearLayoutCompat,
 * to typed final fields so callers can reach them without their own lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves every child by resource ID and
 * then builds the object through the private constructor. An instance exists only if all sixteen
 * child lookups succeed, so every field of a built instance is non-null. A missing view ends in a
 * NullPointerException naming the first absent ID.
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

public final class ActivityWallPaperPurchaseBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind fills it with the same object it gives to
   * layMain.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton buyProduct;

  @NonNull
  public final AppCompatTextView buyTxt;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgModule;

  @NonNull
  public final LinearLayoutCompat layButtons;

  /**
   * Not found by ID: bind assigns the root view itself here, so layMain and getRoot() refer to one
   * object.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layOld;

  @NonNull
  public final RelativeLayout layVideo;

  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvSubscripe;

  /**
   * Filled from the ID tv_subscripe_, while tvSubscripe comes from tv_subscripe.
   */
  @NonNull
  public final AppCompatTextView tvSubscripe1;

  @NonNull
  public final AppCompatTextView txtProductDesc;

  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtProductPack;

  @NonNull
  public final AppCompatTextView videoLink;

  /**
   * Private, so bind is the only caller; it stores views that bind has already checked, in the
   * order bind passes them.
   */
  private ActivityWallPaperPurchaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton buyProduct, @NonNull AppCompatTextView buyTxt,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgModule,
      @NonNull LinearLayoutCompat layButtons, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat layOld, @NonNull RelativeLayout layVideo,
      @NonNull AppCompatTextView tvHint1, @NonNull AppCompatTextView tvSubscripe,
      @NonNull AppCompatTextView tvSubscripe1, @NonNull AppCompatTextView txtProductDesc,
      @NonNull AppCompatTextView txtProductName, @NonNull AppCompatTextView txtProductPack,
      @NonNull AppCompatTextView videoLink) {
    this.rootView = rootView;
    this.buyProduct = buyProduct;
    this.buyTxt = buyTxt;
    this.close = close;
    this.image = image;
    this.imgClose = imgClose;
    this.imgModule = imgModule;
    this.layButtons = layButtons;
    this.layMain = layMain;
    this.layOld = layOld;
    this.layVideo = layVideo;
    this.tvHint1 = tvHint1;
    this.tvSubscripe = tvSubscripe;
    this.tvSubscripe1 = tvSubscripe1;
    this.txtProductDesc = txtProductDesc;
    this.txtProductName = txtProductName;
    this.txtProductPack = txtProductPack;
    this.videoLink = videoLink;
  }

  /**
   * Returns the root fixed at construction, the view a caller hands to setContentView or adds to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root takes no layout params from a parent and
   * the caller must place it in the hierarchy.
   */
  @NonNull
  public static ActivityWallPaperPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only for the root's layout params; attaching
   * is done here with addView, so bind always receives the layout root rather than the parent.
   * attachToParent true with a null parent makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static ActivityWallPaperPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wall_paper_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so a layout lacking a required ID fails here, after the view was
    // already added to parent when attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static ActivityWallPaperPurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block by break is the only way to reach the throw below, since the normal path
    // returns from inside it. id is set before each lookup, so when a lookup yields null, id still
    // holds the ID that failed.
    missingId: {
      id = R.id.buy_product;
      // findChildViewById is generic, so the cast to AppCompatButton happens at this assignment; a
      // view of another type under this ID throws ClassCastException instead of breaking out.
      AppCompatButton buyProduct = ViewBindings.findChildViewById(rootView, id);
      if (buyProduct == null) {
        break missingId;
      }

      id = R.id.buy_txt;
      AppCompatTextView buyTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyTxt == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      // The root is taken as layMain with no lookup; a root that is not a LinearLayoutCompat
      // throws ClassCastException here, after the first seven lookups have passed.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.lay_old;
      LinearLayoutCompat layOld = ViewBindings.findChildViewById(rootView, id);
      if (layOld == null) {
        break missingId;
      }

      id = R.id.lay_video;
      RelativeLayout layVideo = ViewBindings.findChildViewById(rootView, id);
      if (layVideo == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      AppCompatTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_subscripe;
      AppCompatTextView tvSubscripe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscripe == null) {
        break missingId;
      }

      id = R.id.tv_subscripe_;
      AppCompatTextView tvSubscripe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscripe1 == null) {
        break missingId;
      }

      id = R.id.txt_product_desc;
      AppCompatTextView txtProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDesc == null) {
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

      // Reached only when all sixteen lookups returned a view; the root is cast again for the
      // rootView field, so rootView and layMain are the same object.
      return new ActivityWallPaperPurchaseBinding((LinearLayoutCompat) rootView, buyProduct,
          buyTxt, close, image, imgClose, imgModule, layButtons, layMain, layOld, layVideo, tvHint1,
          tvSubscripe, tvSubscripe1, txtProductDesc, txtProductName, txtProductPack, videoLink);
    }
    // getResourceName turns the int ID into its full name, of the form package:id/buy_txt when
    // buy_product was found but buy_txt was not, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
