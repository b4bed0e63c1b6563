/*
 * Holds typed references to fifteen named child views of the item_reports_recycler layout, plus
 * its LinearLayoutCompat root; two of the children are RoundedImageView instances from the
 * roundedimageview library. The inflate overloads inflate the layout and hand the result to bind,
 * which can also be called on a view inflated elsewhere. bind resolves the children one at a time
 * in a fixed order and constructs the object only if every lookup succeeds. The first missing id
 * ends the search and is reported in a NullPointerException. Fields are final and assigned once,
 * so each binding stays tied to one view tree.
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

import com.makeramen.roundedimageview.RoundedImageView;

import gman.vedicastro.R;

/**
 * Each public field is the view found under the matching id in bind, typed as its declared class;
 * a view of another class under that id fails at the assignment in bind.
 */
public final class ItemReportsRecyclerBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgFreeReport;

  @NonNull
  public final RoundedImageView imgReports;

  @NonNull
  public final AppCompatImageView imgResouces;

  @NonNull
  public final RoundedImageView imgTips;

  @NonNull
  public final LinearLayoutCompat layFeatured;

  @NonNull
  public final LinearLayoutCompat layReports;

  @NonNull
  public final LinearLayoutCompat layResources;

  @NonNull
  public final LinearLayoutCompat layTipsTricks;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlItemReports;

  @NonNull
  public final RelativeLayout rlItemResouces;

  @NonNull
  public final RelativeLayout rlItemTips;

  @NonNull
  public final AppCompatTextView txtFreeTitle;

  @NonNull
  public final AppCompatTextView txtResouceTitle;

  @NonNull
  public final AppCompatTextView txtTipsTitle;

  /**
   * Private; the only caller is bind, which passes the root and the fifteen children in
   * declaration order.
   */
  private ItemReportsRecyclerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgFreeReport, @NonNull RoundedImageView imgReports,
      @NonNull AppCompatImageView imgResouces, @NonNull RoundedImageView imgTips,
      @NonNull LinearLayoutCompat layFeatured, @NonNull LinearLayoutCompat layReports,
      @NonNull LinearLayoutCompat layResources, @NonNull LinearLayoutCompat layTipsTricks,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlItemReports,
      @NonNull RelativeLayout rlItemResouces, @NonNull RelativeLayout rlItemTips,
      @NonNull AppCompatTextView txtFreeTitle, @NonNull AppCompatTextView txtResouceTitle,
      @NonNull AppCompatTextView txtTipsTitle) {
    this.rootView = rootView;
    this.imgFreeReport = imgFreeReport;
    this.imgReports = imgReports;
    this.imgResouces = imgResouces;
    this.imgTips = imgTips;
    this.layFeatured = layFeatured;
    this.layReports = layReports;
    this.layResources = layResources;
    this.layTipsTricks = layTipsTricks;
    this.rlItem = rlItem;
    this.rlItemReports = rlItemReports;
    this.rlItemResouces = rlItemResouces;
    this.rlItemTips = rlItemTips;
    this.txtFreeTitle = txtFreeTitle;
    this.txtResouceTitle = txtResouceTitle;
    this.txtTipsTitle = txtTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the returned root stands alone until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only supplies layout params, and the addView
    // below performs the attach when asked, so the view handed to bind is always the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.item_reports_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, bind searches the same root view.
    return bind(root);
  }

  @NonNull
  public static ItemReportsRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: a null lookup breaks to the throw below with id left at the failing view. For
    // instance, if rlItem_tips is missing, eleven views have been found and the exception names
    // rlItem_tips.
    missingId: {
      id = R.id.img_free_report;
      AppCompatImageView imgFreeReport = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeReport == null) {
        break missingId;
      }

      // The variable type is RoundedImageView, so a plain ImageView under img_reports is rejected
      // with a ClassCastException at this assignment rather than yielding null.
      id = R.id.img_reports;
      RoundedImageView imgReports = ViewBindings.findChildViewById(rootView, id);
      if (imgReports == null) {
        break missingId;
      }

      id = R.id.img_resouces;
      AppCompatImageView imgResouces = ViewBindings.findChildViewById(rootView, id);
      if (imgResouces == null) {
        break missingId;
      }

      id = R.id.img_tips;
      RoundedImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.lay_featured;
      LinearLayoutCompat layFeatured = ViewBindings.findChildViewById(rootView, id);
      if (layFeatured == null) {
        break missingId;
      }

      id = R.id.lay_reports;
      LinearLayoutCompat layReports = ViewBindings.findChildViewById(rootView, id);
      if (layReports == null) {
        break missingId;
      }

      id = R.id.lay_resources;
      LinearLayoutCompat layResources = ViewBindings.findChildViewById(rootView, id);
      if (layResources == null) {
        break missingId;
      }

      id = R.id.lay_tips_tricks;
      LinearLayoutCompat layTipsTricks = ViewBindings.findChildViewById(rootView, id);
      if (layTipsTricks == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rlItem_reports;
      RelativeLayout rlItemReports = ViewBindings.findChildViewById(rootView, id);
      if (rlItemReports == null) {
        break missingId;
      }

      id = R.id.rlItem_resouces;
      RelativeLayout rlItemResouces = ViewBindings.findChildViewById(rootView, id);
      if (rlItemResouces == null) {
        break missingId;
      }

      id = R.id.rlItem_tips;
      RelativeLayout rlItemTips = ViewBindings.findChildViewById(rootView, id);
      if (rlItemTips == null) {
        break missingId;
      }

      id = R.id.txt_free_title;
      AppCompatTextView txtFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTitle == null) {
        break missingId;
      }

      id = R.id.txt_resouce_title;
      AppCompatTextView txtResouceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtResouceTitle == null) {
        break missingId;
      }

      id = R.id.txt_tips_title;
      AppCompatTextView txtTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root must itself be a
      // LinearLayoutCompat for this cast to succeed.
      return new ItemReportsRecyclerBinding((LinearLayoutCompat) rootView, imgFreeReport, imgReports,
          imgResouces, imgTips, layFeatured, layReports, layResources, layTipsTricks, rlItem,
          rlItemReports, rlItemResouces, rlItemTips, txtFreeTitle, txtResouceTitle, txtTipsTitle);
    }
    // The id left from the failed step is turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
