/*
 * Holds direct references to the views of the activity_purchase_pdf layout, whose root must be a
 * RelativeLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an existing root view to bind. Both paths end in bind, which looks up each required child by
 * resource id and builds one instance. If any lookup finds nothing, bind throws a
 * NullPointerException naming that id, so a returned binding never holds a null view. All view
 * fields are final, and getRoot returns the same root that was bound.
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

public final class ActivityPurchasePdfBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; layMain refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView imgModule;

  /**
   * Not looked up by id: bind casts the root itself to RelativeLayout, so layMain and getRoot()
   * are the same view.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layVideo;

  /**
   * Bound to R.id.tv_10_pack, while the similarly named tv10Pack1 is bound to the separate id
   * R.id.tv10Pack; the 20, 50 and 5 pairs follow the same pattern.
   */
  @NonNull
  public final AppCompatTextView tv10Pack;

  @NonNull
  public final AppCompatTextView tv10Pack1;

  @NonNull
  public final AppCompatTextView tv20Pack;

  @NonNull
  public final AppCompatTextView tv20Pack1;

  @NonNull
  public final AppCompatTextView tv50Pack;

  @NonNull
  public final AppCompatTextView tv50Pack1;

  @NonNull
  public final AppCompatTextView tv5Pack;

  @NonNull
  public final AppCompatTextView tv5Pack1;

  @NonNull
  public final AppCompatTextView tvDownloadUpto10Pdfs;

  @NonNull
  public final AppCompatTextView tvDownloadUpto20Pdfs;

  @NonNull
  public final AppCompatTextView tvDownloadUpto50Pdfs;

  @NonNull
  public final AppCompatTextView tvDownloadUpto5Pdfs;

  @NonNull
  public final AppCompatTextView tvGeneratePdf;

  @NonNull
  public final AppCompatTextView videoLink;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityPurchasePdfBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView imgModule,
      @NonNull RelativeLayout layMain, @NonNull RelativeLayout layVideo,
      @NonNull AppCompatTextView tv10Pack, @NonNull AppCompatTextView tv10Pack1,
      @NonNull AppCompatTextView tv20Pack, @NonNull AppCompatTextView tv20Pack1,
      @NonNull AppCompatTextView tv50Pack, @NonNull AppCompatTextView tv50Pack1,
      @NonNull AppCompatTextView tv5Pack, @NonNull AppCompatTextView tv5Pack1,
      @NonNull AppCompatTextView tvDownloadUpto10Pdfs,
      @NonNull AppCompatTextView tvDownloadUpto20Pdfs,
      @NonNull AppCompatTextView tvDownloadUpto50Pdfs,
      @NonNull AppCompatTextView tvDownloadUpto5Pdfs, @NonNull AppCompatTextView tvGeneratePdf,
      @NonNull AppCompatTextView videoLink) {
    this.rootView = rootView;
    this.close = close;
    this.imgModule = imgModule;
    this.layMain = layMain;
    this.layVideo = layVideo;
    this.tv10Pack = tv10Pack;
    this.tv10Pack1 = tv10Pack1;
    this.tv20Pack = tv20Pack;
    this.tv20Pack1 = tv20Pack1;
    this.tv50Pack = tv50Pack;
    this.tv50Pack1 = tv50Pack1;
    this.tv5Pack = tv5Pack;
    this.tv5Pack1 = tv5Pack1;
    this.tvDownloadUpto10Pdfs = tvDownloadUpto10Pdfs;
    this.tvDownloadUpto20Pdfs = tvDownloadUpto20Pdfs;
    this.tvDownloadUpto50Pdfs = tvDownloadUpto50Pdfs;
    this.tvDownloadUpto5Pdfs = tvDownloadUpto5Pdfs;
    this.tvGeneratePdf = tvGeneratePdf;
    this.videoLink = videoLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityPurchasePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies matching
    // layout params; the addView below does the attaching, and attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasePdfBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labeled block, it still holds
    // the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById is generic, so its result is cast to the declared local type; a view of
      // another class with this id throws ClassCastException instead of reaching the null check.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_module;
      AppCompatImageView imgModule = ViewBindings.findChildViewById(rootView, id);
      if (imgModule == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a RelativeLayout throws ClassCastException here,
      // before the lookups that follow.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_video;
      RelativeLayout layVideo = ViewBindings.findChildViewById(rootView, id);
      if (layVideo == null) {
        break missingId;
      }

      id = R.id.tv_10_pack;
      AppCompatTextView tv10Pack = ViewBindings.findChildViewById(rootView, id);
      if (tv10Pack == null) {
        break missingId;
      }

      id = R.id.tv10Pack;
      AppCompatTextView tv10Pack1 = ViewBindings.findChildViewById(rootView, id);
      if (tv10Pack1 == null) {
        break missingId;
      }

      id = R.id.tv_20_pack;
      AppCompatTextView tv20Pack = ViewBindings.findChildViewById(rootView, id);
      if (tv20Pack == null) {
        break missingId;
      }

      id = R.id.tv20Pack;
      AppCompatTextView tv20Pack1 = ViewBindings.findChildViewById(rootView, id);
      if (tv20Pack1 == null) {
        break missingId;
      }

      id = R.id.tv_50_pack;
      AppCompatTextView tv50Pack = ViewBindings.findChildViewById(rootView, id);
      if (tv50Pack == null) {
        break missingId;
      }

      id = R.id.tv50Pack;
      AppCompatTextView tv50Pack1 = ViewBindings.findChildViewById(rootView, id);
      if (tv50Pack1 == null) {
        break missingId;
      }

      id = R.id.tv_5_pack;
      AppCompatTextView tv5Pack = ViewBindings.findChildViewById(rootView, id);
      if (tv5Pack == null) {
        break missingId;
      }

      id = R.id.tv5Pack;
      AppCompatTextView tv5Pack1 = ViewBindings.findChildViewById(rootView, id);
      if (tv5Pack1 == null) {
        break missingId;
      }

      id = R.id.tv_download_upto_10_pdfs;
      AppCompatTextView tvDownloadUpto10Pdfs = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadUpto10Pdfs == null) {
        break missingId;
      }

      id = R.id.tv_download_upto_20_pdfs;
      AppCompatTextView tvDownloadUpto20Pdfs = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadUpto20Pdfs == null) {
        break missingId;
      }

      id = R.id.tv_download_upto_50_pdfs;
      AppCompatTextView tvDownloadUpto50Pdfs = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadUpto50Pdfs == null) {
        break missingId;
      }

      id = R.id.tv_download_upto_5_pdfs;
      AppCompatTextView tvDownloadUpto5Pdfs = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadUpto5Pdfs == null) {
        break missingId;
      }

      id = R.id.tv_generate_pdf;
      AppCompatTextView tvGeneratePdf = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratePdf == null) {
        break missingId;
      }

      id = R.id.videoLink;
      AppCompatTextView videoLink = ViewBindings.findChildViewById(rootView, id);
      if (videoLink == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root passed here is the same
      // object as layMain.
      return new ActivityPurchasePdfBinding((RelativeLayout) rootView, close, imgModule, layMain,
          layVideo, tv10Pack, tv10Pack1, tv20Pack, tv20Pack1, tv50Pack, tv50Pack1, tv5Pack,
          tv5Pack1, tvDownloadUpto10Pdfs, tvDownloadUpto20Pdfs, tvDownloadUpto50Pdfs,
          tvDownloadUpto5Pdfs, tvGeneratePdf, videoLink);
    }
    // Lookups run in a fixed order, so if several views are absent only the first is reported; for
    // example, a layout lacking both img_module and videoLink fails on img_module. getResourceName
    // turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
