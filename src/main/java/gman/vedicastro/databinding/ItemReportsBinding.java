/*
 * Wraps the item_reports layout, a LinearLayoutCompat row containing a RelativeLayout item area,
 * two images and two text views. Both inflate overloads end in bind. bind fetches the five
 * children by id in a fixed order and throws for the first absent one. A returned holder therefore
 * exposes every child as a non-null final field. Callers set content and visibility directly on
 * these fields.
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

public final class ItemReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a text view, not a plain View, so the layout's divider element must be an
   * AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final AppCompatImageView imgFreeReport;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final AppCompatImageView tick;

  @NonNull
  public final AppCompatTextView txtFreeTitle;

  private ItemReportsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView divider, @NonNull AppCompatImageView imgFreeReport,
      @NonNull RelativeLayout rlItem, @NonNull AppCompatImageView tick,
      @NonNull AppCompatTextView txtFreeTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgFreeReport = imgFreeReport;
    this.rlItem = rlItem;
    this.tick = tick;
    this.txtFreeTitle = txtFreeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but never attaches. The addView below does
    // that only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // Children are resolved in field order: divider, img_free_report, rlItem, tick, then
      // txt_free_title. With rlItem and tick both missing, the error names rlItem.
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

      // rlItem is a child found by id, unlike the root. A layout whose item area lacks this id
      // fails here even if the other views exist.
      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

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

      // Every lookup succeeded to get here; the root must also be a LinearLayoutCompat or the cast
      // throws.
      return new ItemReportsBinding((LinearLayoutCompat) rootView, divider, imgFreeReport, rlItem,
          tick, txtFreeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
