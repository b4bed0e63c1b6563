/*
 * Gives typed access to the views of the layout_pack_purchase_trigger layout, so callers can reach
 * its images, text views and containers without their own id lookups. Either inflate overload
 * creates the layout and passes the new root to bind. bind can also be called on its own with a
 * root inflated elsewhere. It resolves each required child id in a fixed order and only then
 * builds the holder. The root view is exposed both through getRoot and as layGradient, so both
 * refer to one object. A child that cannot be found ends binding with a NullPointerException
 * naming its resource id.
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

public final class LayoutPackPurchaseTriggerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgArow;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgPack;

  /**
   * bind does not look this up by id; it assigns the root itself, so this is the same view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat layGradient;

  @NonNull
  public final RelativeLayout layPackPurchase;

  @NonNull
  public final AppCompatTextView tvContinueBack;

  @NonNull
  public final AppCompatTextView tvUpgradeBtn;

  @NonNull
  public final AppCompatTextView tvUpgradePacks;

  @NonNull
  public final AppCompatTextView tvUpgradeTitle;

  /**
   * Private, so instances come only from bind, after every required child has been found; every
   * field is therefore non-null.
   */
  private LayoutPackPurchaseTriggerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgArow, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgPack, @NonNull LinearLayoutCompat layGradient,
      @NonNull RelativeLayout layPackPurchase, @NonNull AppCompatTextView tvContinueBack,
      @NonNull AppCompatTextView tvUpgradeBtn, @NonNull AppCompatTextView tvUpgradePacks,
      @NonNull AppCompatTextView tvUpgradeTitle) {
    this.rootView = rootView;
    this.imgArow = imgArow;
    this.imgClose = imgClose;
    this.imgPack = imgPack;
    this.layGradient = layGradient;
    this.layPackPurchase = layPackPurchase;
    this.tvContinueBack = tvContinueBack;
    this.tvUpgradeBtn = tvUpgradeBtn;
    this.tvUpgradePacks = tvUpgradePacks;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackPurchaseTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view stays detached, and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackPurchaseTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does the attaching instead.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_pack_purchase_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackPurchaseTriggerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child not
    // found. For example, if img_close is absent, the lookup stops there and the message ends in
    // id/img_close.
    missingId: {
      id = R.id.img_arow;
      AppCompatImageView imgArow = ViewBindings.findChildViewById(rootView, id);
      if (imgArow == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_pack;
      AppCompatImageView imgPack = ViewBindings.findChildViewById(rootView, id);
      if (imgPack == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because the child search covers views below
      // the root. This cast throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat layGradient = (LinearLayoutCompat) rootView;

      id = R.id.lay_pack_purchase;
      RelativeLayout layPackPurchase = ViewBindings.findChildViewById(rootView, id);
      if (layPackPurchase == null) {
        break missingId;
      }

      id = R.id.tv_continue_back;
      AppCompatTextView tvContinueBack = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueBack == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_btn;
      AppCompatTextView tvUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeBtn == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_packs;
      AppCompatTextView tvUpgradePacks = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePacks == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_title;
      AppCompatTextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeeded.
      return new LayoutPackPurchaseTriggerBinding((LinearLayoutCompat) rootView, imgArow, imgClose,
          imgPack, layGradient, layPackPurchase, tvContinueBack, tvUpgradeBtn, tvUpgradePacks,
          tvUpgradeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
