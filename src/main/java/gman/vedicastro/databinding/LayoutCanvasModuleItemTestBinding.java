/*
 * Gives typed access to the views of one canvas module item layout, rooted at a
 * LinearLayoutCompat. inflate builds the layout and passes its root to bind. bind looks up the 16
 * required views by id in a fixed order and returns a binding only if all of them were found;
 * otherwise it throws with the first missing id's name. All fields are final, so a binding always
 * refers to the one tree it was built from.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Binding for layout_canvas_module_item_test, one canvas module: the add icon of an empty slot,
 * or the title, delete button and details, which hold dasha rows, an image or chart rows.
 */
public final class LayoutCanvasModuleItemTestBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; it shares its LinearLayoutCompat type with several
   * public fields below.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAsc;

  @NonNull
  public final AppCompatImageView ivBtnDelete;

  /**
   * Row fields run from llChartRow2 to llChartRow6 with no row-1 field. Adding one means a new
   * field, constructor parameter, lookup and argument, all in matching positions.
   */
  @NonNull
  public final LinearLayoutCompat llChart;

  @NonNull
  public final LinearLayoutCompat llChartRow2;

  @NonNull
  public final LinearLayoutCompat llChartRow3;

  @NonNull
  public final LinearLayoutCompat llChartRow4;

  @NonNull
  public final LinearLayoutCompat llChartRow5;

  @NonNull
  public final LinearLayoutCompat llChartRow6;

  @NonNull
  public final LinearLayoutCompat llDashaDetails;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llDetails;

  @NonNull
  public final LinearLayoutCompat llLoading;

  @NonNull
  public final AppCompatTextView tvNvValue;

  @NonNull
  public final AppCompatTextView tvProfileName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so only bind constructs it, and only after every lookup succeeded. The parameters use
   * three view types, and within one type a swapped pair still compiles but binds the wrong views,
   * so keep the order matching the call in bind.
   */
  private LayoutCanvasModuleItemTestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivAsc,
      @NonNull AppCompatImageView ivBtnDelete, @NonNull LinearLayoutCompat llChart,
      @NonNull LinearLayoutCompat llChartRow2, @NonNull LinearLayoutCompat llChartRow3,
      @NonNull LinearLayoutCompat llChartRow4, @NonNull LinearLayoutCompat llChartRow5,
      @NonNull LinearLayoutCompat llChartRow6, @NonNull LinearLayoutCompat llDashaDetails,
      @NonNull LinearLayoutCompat llDelete, @NonNull LinearLayoutCompat llDetails,
      @NonNull LinearLayoutCompat llLoading, @NonNull AppCompatTextView tvNvValue,
      @NonNull AppCompatTextView tvProfileName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivAsc = ivAsc;
    this.ivBtnDelete = ivBtnDelete;
    this.llChart = llChart;
    this.llChartRow2 = llChartRow2;
    this.llChartRow3 = llChartRow3;
    this.llChartRow4 = llChartRow4;
    this.llChartRow5 = llChartRow5;
    this.llChartRow6 = llChartRow6;
    this.llDashaDetails = llDashaDetails;
    this.llDelete = llDelete;
    this.llDetails = llDetails;
    this.llLoading = llLoading;
    this.tvNvValue = tvNvValue;
    this.tvProfileName = tvProfileName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent, so the item's root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutCanvasModuleItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCanvasModuleItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only supplies layout params, and joining the
    // parent is done below, so the method keeps the item itself as the root that bind receives.
    View root = inflater.inflate(R.layout.layout_canvas_module_item_test, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; the
    // item is attached before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayoutCompat, because the constructor call casts it. A root of
   * another type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static LayoutCanvasModuleItemTestBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; id then names it in the error.
    int id;
    // For example, if ll_loading were absent, the first twelve lookups pass, id holds
    // R.id.ll_loading, and the thrown message names that id; tv_nv_value and tv_profile_name are
    // never checked.
    missingId: {
      // The typed local forces a cast, so a view found under iv_add that is not an
      // AppCompatImageView throws ClassCastException rather than being treated as missing.
      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_asc;
      AppCompatImageView ivAsc = ViewBindings.findChildViewById(rootView, id);
      if (ivAsc == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete;
      AppCompatImageView ivBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDelete == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayoutCompat llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_chart_row_2;
      LinearLayoutCompat llChartRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llChartRow2 == null) {
        break missingId;
      }

      id = R.id.ll_chart_row_3;
      LinearLayoutCompat llChartRow3 = ViewBindings.findChildViewById(rootView, id);
      if (llChartRow3 == null) {
        break missingId;
      }

      id = R.id.ll_chart_row_4;
      LinearLayoutCompat llChartRow4 = ViewBindings.findChildViewById(rootView, id);
      if (llChartRow4 == null) {
        break missingId;
      }

      id = R.id.ll_chart_row_5;
      LinearLayoutCompat llChartRow5 = ViewBindings.findChildViewById(rootView, id);
      if (llChartRow5 == null) {
        break missingId;
      }

      id = R.id.ll_chart_row_6;
      LinearLayoutCompat llChartRow6 = ViewBindings.findChildViewById(rootView, id);
      if (llChartRow6 == null) {
        break missingId;
      }

      id = R.id.ll_dasha_details;
      LinearLayoutCompat llDashaDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDashaDetails == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayoutCompat llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayoutCompat llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayoutCompat llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_nv_value;
      AppCompatTextView tvNvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNvValue == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      AppCompatTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 16 lookups were non-null, which backs the @NonNull on every field.
      return new LayoutCanvasModuleItemTestBinding((LinearLayoutCompat) rootView, ivAdd, ivAsc,
          ivBtnDelete, llChart, llChartRow2, llChartRow3, llChartRow4, llChartRow5, llChartRow6,
          llDashaDetails, llDelete, llDetails, llLoading, tvNvValue, tvProfileName, tvTitle);
    }
    // Converts the numeric id into its full package:id/name form, so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
