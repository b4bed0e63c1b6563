/*
 * Binds the views of the activity_panchapakshi_purchase layout to typed fields, with a
 * RelativeLayout as root and twenty-four required children. Both inflate overloads funnel into
 * bind, and bind can also be called alone on a tree inflated elsewhere. bind checks each child ID
 * in declaration order. It constructs the binding only after every check passes, and otherwise
 * reports the first absent ID through an exception. All references are final and set once in the
 * private constructor.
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

/**
 * Only bind can create an instance, because the constructor is private. An instance holds the root
 * and every looked-up child for as long as it is referenced.
 */
public final class ActivityPanchapakshiPurchaseBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot. The cast in bind means that only a RelativeLayout
   * root can be wrapped.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * buy is the one child typed as AppCompatButton. If the layout declared that ID on a different
   * widget class, the lookup in bind would fail on the cast.
   */
  @NonNull
  public final AppCompatButton buy;

  /**
   * Like every public field below, this comes from the R.id entry matched by name in bind and is
   * never null once construction succeeds.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgModule;

  @NonNull
  public final RelativeLayout layAllAccess;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layOld;

  @NonNull
  public final RelativeLayout layVideo;

  @NonNull
  public final AppCompatTextView tvAllAccess;

  @NonNull
  public final AppCompatTextView tvAllAccessSpecial;

  @NonNull
  public final AppCompatTextView tvBuyPanchapakhi;

  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvHint2;

  @NonNull
  public final AppCompatTextView tvHint3;

  @NonNull
  public final AppCompatTextView tvHint4;

  @NonNull
  public final AppCompatTextView tvHint5;

  @NonNull
  public final AppCompatTextView tvHint6;

  @NonNull
  public final AppCompatTextView txtAllaccessDesc;

  @NonNull
  public final AppCompatTextView txtBuyAddon;

  @NonNull
  public final AppCompatTextView txtProductDesc;

  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtProductPack;

  @NonNull
  public final AppCompatTextView videoLink;

  /**
   * Performs no checks of its own. bind has already verified every argument, so this constructor
   * only copies the references into the final fields.
   */
  private ActivityPanchapakshiPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buy, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgModule, @NonNull RelativeLayout layAllAccess,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layOld,
      @NonNull RelativeLayout layVideo, @NonNull AppCompatTextView tvAllAccess,
      @NonNull AppCompatTextView tvAllAccessSpecial, @NonNull AppCompatTextView tvBuyPanchapakhi,
      @NonNull AppCompatTextView tvHint1, @NonNull AppCompatTextView tvHint2,
      @NonNull AppCompatTextView tvHint3, @NonNull AppCompatTextView tvHint4,
      @NonNull AppCompatTextView tvHint5, @NonNull AppCompatTextView tvHint6,
      @NonNull AppCompatTextView txtAllaccessDesc, @NonNull AppCompatTextView txtBuyAddon,
      @NonNull AppCompatTextView txtProductDesc, @NonNull AppCompatTextView txtProductName,
      @NonNull AppCompatTextView txtProductPack, @NonNull AppCompatTextView videoLink) {
    this.rootView = rootView;
    this.buy = buy;
    this.close = close;
    this.image = image;
    this.imgClose = imgClose;
    this.imgModule = imgModule;
    this.layAllAccess = layAllAccess;
    this.layMain = layMain;
    this.layOld = layOld;
    this.layVideo = layVideo;
    this.tvAllAccess = tvAllAccess;
    this.tvAllAccessSpecial = tvAllAccessSpecial;
    this.tvBuyPanchapakhi = tvBuyPanchapakhi;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvHint5 = tvHint5;
    this.tvHint6 = tvHint6;
    this.txtAllaccessDesc = txtAllaccessDesc;
    this.txtBuyAddon = txtBuyAddon;
    this.txtProductDesc = txtProductDesc;
    this.txtProductName = txtProductName;
    this.txtProductPack = txtProductPack;
    this.videoLink = videoLink;
  }

  /**
   * Returns the same RelativeLayout on every call, which satisfies the ViewBinding contract with a
   * concrete root type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attach. The returned root has no container layout params
   * until the caller puts it into a hierarchy.
   */
  @NonNull
  public static ActivityPanchapakshiPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be supplied only for layout params. Attaching happens only when attachToParent is
   * true, and in that case the parent must be non-null.
   */
  @NonNull
  public static ActivityPanchapakshiPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent. bind needs that root to find the children and to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_panchapakshi_purchase, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach. It
    // also keeps the return value pointing at the layout root; a null parent here would make
    // addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation. It expects a view tree that already contains all twenty-four IDs below,
   * whoever inflated it.
   */
  @NonNull
  public static ActivityPanchapakshiPurchaseBinding bind(@NonNull View rootView) {
    // After any break, this still holds the ID of the failed lookup, which is what the exception
    // message uses.
    int id;
    // The lookups run in the listed order, and the first null exits this labeled block. If tvHint3
    // and videoLink were both absent, only tvHint3 would be named.
    missingId: {
      id = R.id.buy;
      // The generic return of findChildViewById is cast to AppCompatButton at this assignment. A
      // view of another class under this ID throws ClassCastException here instead of reaching the
      // missing-view path.
      AppCompatButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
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

      id = R.id.lay_all_access;
      RelativeLayout layAllAccess = ViewBindings.findChildViewById(rootView, id);
      if (layAllAccess == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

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

      id = R.id.tv_all_access;
      AppCompatTextView tvAllAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAccess == null) {
        break missingId;
      }

      id = R.id.tv_all_access_special;
      AppCompatTextView tvAllAccessSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAccessSpecial == null) {
        break missingId;
      }

      id = R.id.tv_buy_panchapakhi;
      AppCompatTextView tvBuyPanchapakhi = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPanchapakhi == null) {
        break missingId;
      }

      // The six hint views are looked up one after another under separate IDs. Each of them is
      // required, so a layout that drops any one of them fails in bind.
      id = R.id.tv_hint_1;
      AppCompatTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      AppCompatTextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_3;
      AppCompatTextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_hint_4;
      AppCompatTextView tvHint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint4 == null) {
        break missingId;
      }

      id = R.id.tv_hint_5;
      AppCompatTextView tvHint5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint5 == null) {
        break missingId;
      }

      id = R.id.tv_hint_6;
      AppCompatTextView tvHint6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint6 == null) {
        break missingId;
      }

      id = R.id.txt_allaccess_desc;
      AppCompatTextView txtAllaccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAllaccessDesc == null) {
        break missingId;
      }

      id = R.id.txtBuyAddon;
      AppCompatTextView txtBuyAddon = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyAddon == null) {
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

      // Reached only after all twenty-four lookups succeed. Casting the root to RelativeLayout
      // throws ClassCastException if bind was given a tree with a different root type.
      return new ActivityPanchapakshiPurchaseBinding((RelativeLayout) rootView, buy, close, image,
          imgClose, imgModule, layAllAccess, layMain, layOld, layVideo, tvAllAccess,
          tvAllAccessSpecial, tvBuyPanchapakhi, tvHint1, tvHint2, tvHint3, tvHint4, tvHint5,
          tvHint6, txtAllaccessDesc, txtBuyAddon, txtProductDesc, txtProductName, txtProductPack,
          videoLink);
    }
    // Converts the integer ID into its package:id/entry resource name, so the error points at a
    // named view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a NullPointerException here, instead of returning a partial binding, keeps
    // every @NonNull field truthful.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
