/*
 * Binds a report list row whose LinearLayout root doubles as llRootLayer and holds a right-arrow
 * image, a nested RecyclerView, a radio button and a text item. The inflate overloads feed bind,
 * which checks the four children by id in order and builds the instance only when all exist.
 * Otherwise it throws a NullPointerException naming the first missing one.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/** Generated class from layout file: res/layout/layout_report_list_item.xml */
public final class LayoutReportListItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imgRightArrow;

  @NonNull public final RecyclerView innerRecyclerView;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull public final LinearLayout llRootLayer;

  @NonNull public final RadioButton radio;

  @NonNull public final AppCompatTextView txtItem;

  private LayoutReportListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRightArrow, @NonNull RecyclerView innerRecyclerView,
      @NonNull LinearLayout llRootLayer, @NonNull RadioButton radio,
      @NonNull AppCompatTextView txtItem) {
    this.rootView = rootView;
    this.imgRightArrow = imgRightArrow;
    this.innerRecyclerView = innerRecyclerView;
    this.llRootLayer = llRootLayer;
    this.radio = radio;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row's root; the parent only supplies layout
    // params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.layout_report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: imgRightArrow is
      // checked first, then innerRecyclerView, radio and txtItem.
      id = R.id.imgRightArrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.innerRecyclerView;
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      // llRootLayer is the root itself, so it cannot be missing and never updates id. A root that
      // is not a LinearLayout throws ClassCastException here, before radio is checked.
      LinearLayout llRootLayer = (LinearLayout) rootView;

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.txtItem;
      AppCompatTextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      return new LayoutReportListItemBinding((LinearLayout) rootView, imgRightArrow,
          innerRecyclerView, llRootLayer, radio, txtItem);
    }
    // Example: with the arrow and inner list present but radio absent, id is R.id.radio and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
