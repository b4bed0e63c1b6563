/*
 * Holds direct, typed references to the views of the activity_new_in_app_pop_up_design layout, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind finds every required child by ID and builds the holder through the
 * private constructor. bind can also be called on a tree inflated elsewhere. Building is
 * all-or-nothing: the first absent child aborts with a NullPointerException that names its
 * resource, so a returned instance has every field filled. The root must be a RelativeLayout, and
 * it serves both as getRoot() and as layMain.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityNewInAppPopUpDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView buy;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView imgModule;

  @NonNull
  public final RelativeLayout layAllAccess;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final FrameLayout layThumbnail;

  @NonNull
  public final RelativeLayout layVideo;

  @NonNull
  public final AppCompatTextView tvAllAccess;

  @NonNull
  public final AppCompatTextView tvAllAccessSpecial;

  @NonNull
  public final AppCompatTextView txtAllaccessDesc;

  @NonNull
  public final AppCompatTextView txtProductDesc;

  @NonNull
  public final AppCompatTextView txtProductDescBottom;

  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtProductPack;

  @NonNull
  public final AppCompatTextView videoLink;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityNewInAppPopUpDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView buy, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView imgModule, @NonNull RelativeLayout layAllAccess,
      @NonNull RelativeLayout layMain, @NonNull FrameLayout layThumbnail,
      @NonNull RelativeLayout layVideo, @NonNull AppCompatTextView tvAllAccess,
      @NonNull AppCompatTextView tvAllAccessSpecial, @NonNull AppCompatTextView txtAllaccessDesc,
      @NonNull AppCompatTextView txtProductDesc, @NonNull AppCompatTextView txtProductDescBottom,
      @NonNull AppCompatTextView txtProductName, @NonNull AppCompatTextView txtProductPack,
      @NonNull AppCompatTextView videoLink) {
    this.rootView = rootView;
    this.buy = buy;
    this.close = close;
    this.imgModule = imgModule;
    this.layAllAccess = layAllAccess;
    this.layMain = layMain;
    this.layThumbnail = layThumbnail;
    this.layVideo = layVideo;
    this.tvAllAccess = tvAllAccess;
    this.tvAllAccessSpecial = tvAllAccessSpecial;
    this.txtAllaccessDesc = txtAllaccessDesc;
    this.txtProductDesc = txtProductDesc;
    this.txtProductDescBottom = txtProductDescBottom;
    this.txtProductName = txtProductName;
    this.txtProductPack = txtProductPack;
    this.videoLink = videoLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInAppPopUpDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInAppPopUpDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is fixed at false and attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_in_app_pop_up_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind's checks, so a layout that lacks one of the
    // IDs fails here rather than on first use.
    return bind(root);
  }

  @NonNull
  public static ActivityNewInAppPopUpDesignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported after the block.
    int id;
    // Each null check breaks out of this labelled block with id still holding the ID that failed.
    // The success path returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.buy;
      AppCompatTextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      // layMain is the root itself, so it needs no lookup and can never be reported missing; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_thumbnail;
      FrameLayout layThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layThumbnail == null) {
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

      id = R.id.txt_allaccess_desc;
      AppCompatTextView txtAllaccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAllaccessDesc == null) {
        break missingId;
      }

      id = R.id.txt_product_desc;
      AppCompatTextView txtProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDesc == null) {
        break missingId;
      }

      id = R.id.txt_product_desc_bottom;
      AppCompatTextView txtProductDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDescBottom == null) {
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

      // Reached only when all fourteen lookups above have succeeded.
      return new ActivityNewInAppPopUpDesignBinding((RelativeLayout) rootView, buy, close, imgModule,
          layAllAccess, layMain, layThumbnail, layVideo, tvAllAccess, tvAllAccessSpecial,
          txtAllaccessDesc, txtProductDesc, txtProductDescBottom, txtProductName, txtProductPack,
          videoLink);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing buy view
    // gives a message ending in id/buy instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
