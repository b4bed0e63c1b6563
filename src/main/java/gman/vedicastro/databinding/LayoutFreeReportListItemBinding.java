/*
 * Binds the layout_free_report_list_item layout, whose LinearLayoutCompat root is also exposed as
 * layItem. Beneath the root it finds five views: a divider text, a report image, an item
 * RelativeLayout, a tick image and a title text. The inflate overloads create the tree and
 * delegate to bind. bind checks each child in a fixed order and names the first one that is
 * missing in a NullPointerException. On success every field refers to a view inside the inflated
 * tree.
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

public final class LayoutFreeReportListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final AppCompatImageView imgFreeReport;

  /**
   * Found by ID under the root, unlike layItem, which is the root view itself.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final LinearLayoutCompat layItem;

  @NonNull
  public final AppCompatImageView tick;

  @NonNull
  public final AppCompatTextView txtFreeTitle;

  private LayoutFreeReportListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView divider, @NonNull AppCompatImageView imgFreeReport,
      @NonNull RelativeLayout itemView, @NonNull LinearLayoutCompat layItem,
      @NonNull AppCompatImageView tick, @NonNull AppCompatTextView txtFreeTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgFreeReport = imgFreeReport;
    this.itemView = itemView;
    this.layItem = layItem;
    this.tick = tick;
    this.txtFreeTitle = txtFreeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters, and the view is added
    // only when attachToParent is true. That case needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_free_report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeReportListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order divider, img_free_report, item_view, tick, txt_free_title. If tick
    // and divider are both missing, divider is reported because the first break leaves id set to
    // its ID.
    missingId: {
      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_free_report;
      AppCompatImageView imgFreeReport = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeReport == null) {
        break missingId;
      }

      id = R.id.item_view;
      RelativeLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root of the wrong type therefore raises
      // ClassCastException only after divider, img_free_report and item_view are found. layItem
      // and rootView end up as the same object.
      LinearLayoutCompat layItem = (LinearLayoutCompat) rootView;

      id = R.id.tick;
      AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.txt_free_title;
      AppCompatTextView txtFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTitle == null) {
        break missingId;
      }

      return new LayoutFreeReportListItemBinding((LinearLayoutCompat) rootView, divider,
          imgFreeReport, itemView, layItem, tick, txtFreeTitle);
    }
    // Only a break reaches this line, so id names the first absent view. getResourceName makes it
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
