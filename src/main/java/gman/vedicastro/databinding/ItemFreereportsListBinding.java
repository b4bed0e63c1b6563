/*
 * Binds the R.layout.item_freereports_list row: a LinearLayoutCompat root containing a title, a
 * divider, an image, a tick image and a RelativeLayout named itemView. Callers get a binding from
 * one of the inflate overloads, or by passing an already inflated view to bind. In each case bind
 * makes the five lookups and builds the binding. None of its public fields is the root itself.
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

public final class ItemFreereportsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final AppCompatImageView imgFreeReport;

  /**
   * A child found under R.id.item_view, a different view from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatImageView tick;

  @NonNull
  public final AppCompatTextView txtFreeTitle;

  private ItemFreereportsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView divider, @NonNull AppCompatImageView imgFreeReport,
      @NonNull RelativeLayout itemView, @NonNull AppCompatImageView tick,
      @NonNull AppCompatTextView txtFreeTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgFreeReport = imgFreeReport;
    this.itemView = itemView;
    this.tick = tick;
    this.txtFreeTitle = txtFreeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreereportsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreereportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters while the
    // inflater still returns the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_freereports_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreereportsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // With divider, img_free_report and item_view found but tick absent, the fourth lookup breaks
    // out, the message names R.id.tick, and txt_free_title is never searched.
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

      // divider and txtFreeTitle are both AppCompatTextView, and imgFreeReport and tick are both
      // AppCompatImageView, so swapping either pair here would still compile but would bind the
      // wrong views.
      return new ItemFreereportsListBinding((LinearLayoutCompat) rootView, divider, imgFreeReport,
          itemView, tick, txtFreeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
