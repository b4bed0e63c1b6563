/*
 * Binds R.layout.layout_all_access_triger: inflate builds the view tree and passes its root to
 * bind, which finds 21 child views by id and exposes them, along with the root, as public final
 * fields. The root is held twice, as rootView for getRoot and as layMain, because bind takes
 * layMain from the root view itself instead of searching for it. Construction is all-or-nothing:
 * the first absent child stops bind with a NullPointerException naming that id, and bind never
 * returns a partly filled binding.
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

public final class LayoutAllAccessTrigerBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same object that is also stored in layMain. bind casts the
   * incoming view to LinearLayoutCompat, so a root of a different type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RelativeLayout layAllAccess;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final LinearLayoutCompat layBottomCurrent;

  /**
   * This is not looked up among the children: bind assigns the root itself here, so layMain and
   * getRoot() refer to one and the same view.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final RelativeLayout layPack;

  @NonNull
  public final LinearLayoutCompat layTop;

  @NonNull
  public final LinearLayoutCompat layTopPack;

  @NonNull
  public final AppCompatTextView tvAddonsCount;

  @NonNull
  public final AppCompatTextView tvAddonsCountAll;

  @NonNull
  public final AppCompatTextView tvBuyNowAllAccess;

  @NonNull
  public final AppCompatTextView tvBuyNowAllAccessAll;

  @NonNull
  public final AppCompatTextView tvContinueBack;

  @NonNull
  public final AppCompatTextView tvPackPrice;

  @NonNull
  public final AppCompatTextView tvPackPriceSelect;

  @NonNull
  public final AppCompatTextView tvSelectPack;

  @NonNull
  public final AppCompatTextView tvSelectPackValid;

  @NonNull
  public final AppCompatTextView tvSlash;

  /**
   * This is resolved from R.id.tv_slash_1; the field name and its id differ in their underscores,
   * as with every field here.
   */
  @NonNull
  public final AppCompatTextView tvSlash1;

  @NonNull
  public final AppCompatTextView tvUpgradeBtn;

  @NonNull
  public final AppCompatTextView tvUpgradePacks;

  @NonNull
  public final AppCompatTextView tvUpgradeTitle;

  /**
   * Many parameters share the type AppCompatTextView, so the compiler cannot catch two of them
   * being swapped at the call in bind. The argument order there must match this list exactly, or
   * fields will point at the wrong views.
   */
  private LayoutAllAccessTrigerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgClose, @NonNull RelativeLayout layAllAccess,
      @NonNull LinearLayoutCompat layBottom, @NonNull LinearLayoutCompat layBottomCurrent,
      @NonNull LinearLayoutCompat layMain, @NonNull RelativeLayout layPack,
      @NonNull LinearLayoutCompat layTop, @NonNull LinearLayoutCompat layTopPack,
      @NonNull AppCompatTextView tvAddonsCount, @NonNull AppCompatTextView tvAddonsCountAll,
      @NonNull AppCompatTextView tvBuyNowAllAccess,
      @NonNull AppCompatTextView tvBuyNowAllAccessAll,
      @NonNull AppCompatTextView tvContinueBack, @NonNull AppCompatTextView tvPackPrice,
      @NonNull AppCompatTextView tvPackPriceSelect, @NonNull AppCompatTextView tvSelectPack,
      @NonNull AppCompatTextView tvSelectPackValid, @NonNull AppCompatTextView tvSlash,
      @NonNull AppCompatTextView tvSlash1, @NonNull AppCompatTextView tvUpgradeBtn,
      @NonNull AppCompatTextView tvUpgradePacks, @NonNull AppCompatTextView tvUpgradeTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layAllAccess = layAllAccess;
    this.layBottom = layBottom;
    this.layBottomCurrent = layBottomCurrent;
    this.layMain = layMain;
    this.layPack = layPack;
    this.layTop = layTop;
    this.layTopPack = layTopPack;
    this.tvAddonsCount = tvAddonsCount;
    this.tvAddonsCountAll = tvAddonsCountAll;
    this.tvBuyNowAllAccess = tvBuyNowAllAccess;
    this.tvBuyNowAllAccessAll = tvBuyNowAllAccessAll;
    this.tvContinueBack = tvContinueBack;
    this.tvPackPrice = tvPackPrice;
    this.tvPackPriceSelect = tvPackPriceSelect;
    this.tvSelectPack = tvSelectPack;
    this.tvSelectPackValid = tvSelectPackValid;
    this.tvSlash = tvSlash;
    this.tvSlash1 = tvSlash1;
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
  public static LayoutAllAccessTrigerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllAccessTrigerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but attach false. Attaching happens below
    // only when asked, and then parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_all_access_triger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutAllAccessTrigerBinding.bind(root);
  }

  @NonNull
  public static LayoutAllAccessTrigerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // Lookups follow the field order, so when several views are missing the reported id is the
      // earliest one in this sequence, for example img_close before lay_bottom.
      id = R.id.img_close;
      // findChildViewById has a generic return type, so the cast to the declared class happens at
      // this assignment. A view of another class under this id throws ClassCastException here
      // instead of reaching the missing-id path.
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lay_all_access;
      RelativeLayout layAllAccess = ViewBindings.findChildViewById(rootView, id);
      if (layAllAccess == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_bottom_current;
      LinearLayoutCompat layBottomCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layBottomCurrent == null) {
        break missingId;
      }

      // The root has no lookup. ViewBindings.findChildViewById only searches below the given view,
      // so the root's own id could never be found that way, and the root is cast directly instead.
      // This step never takes the missingId path.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.lay_pack;
      RelativeLayout layPack = ViewBindings.findChildViewById(rootView, id);
      if (layPack == null) {
        break missingId;
      }

      id = R.id.lay_top;
      LinearLayoutCompat layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.lay_top_pack;
      LinearLayoutCompat layTopPack = ViewBindings.findChildViewById(rootView, id);
      if (layTopPack == null) {
        break missingId;
      }

      id = R.id.tv_addons_count;
      AppCompatTextView tvAddonsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonsCount == null) {
        break missingId;
      }

      id = R.id.tv_addons_count_all;
      AppCompatTextView tvAddonsCountAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonsCountAll == null) {
        break missingId;
      }

      id = R.id.tv_buy_now_all_access;
      AppCompatTextView tvBuyNowAllAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNowAllAccess == null) {
        break missingId;
      }

      id = R.id.tv_buy_now_all_access_all;
      AppCompatTextView tvBuyNowAllAccessAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNowAllAccessAll == null) {
        break missingId;
      }

      id = R.id.tv_continue_back;
      AppCompatTextView tvContinueBack = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueBack == null) {
        break missingId;
      }

      id = R.id.tv_pack_price;
      AppCompatTextView tvPackPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackPrice == null) {
        break missingId;
      }

      id = R.id.tv_pack_price_select;
      AppCompatTextView tvPackPriceSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPackPriceSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_pack;
      AppCompatTextView tvSelectPack = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPack == null) {
        break missingId;
      }

      id = R.id.tv_select_pack_valid;
      AppCompatTextView tvSelectPackValid = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPackValid == null) {
        break missingId;
      }

      id = R.id.tv_slash;
      AppCompatTextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.tv_slash_1;
      AppCompatTextView tvSlash1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash1 == null) {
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

      // rootView is cast again here and also passed as layMain, so both constructor slots receive
      // the same object.
      return new LayoutAllAccessTrigerBinding((LinearLayoutCompat) rootView, imgClose, layAllAccess,
          layBottom, layBottomCurrent, layMain, layPack, layTop, layTopPack, tvAddonsCount,
          tvAddonsCountAll, tvBuyNowAllAccess, tvBuyNowAllAccessAll, tvContinueBack, tvPackPrice,
          tvPackPriceSelect, tvSelectPack, tvSelectPackValid, tvSlash, tvSlash1, tvUpgradeBtn,
          tvUpgradePacks, tvUpgradeTitle);
    }
    // Reached only through a break, with id holding the lookup that failed. The resource name
    // turns the integer into a readable form, for example gman.vedicastro:id/tv_upgrade_title for
    // a layout missing only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
