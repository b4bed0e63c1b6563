/*
 * Binds a list sub-item row: a radio button and a text item under a LinearLayout root, which is
 * exposed both by getRoot and as llRootLayer. The inflate overloads inflate the layout and pass
 * its root to bind. bind builds the instance only when both children are found by id, and
 * otherwise throws a NullPointerException naming the missing one.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/** Generated class from layout file: res/layout/layout_report_list_sub_item.xml */
public final class LayoutReportListSubItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so changes to either one affect the whole row.
   */
  @NonNull public final LinearLayout llRootLayer;

  @NonNull public final RadioButton radio;

  @NonNull public final AppCompatTextView txtItem;

  private LayoutReportListSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootLayer, @NonNull RadioButton radio,
      @NonNull AppCompatTextView txtItem) {
    this.rootView = rootView;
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
  public static LayoutReportListSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportListSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the row root is returned. Adding it to the parent happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_report_list_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportListSubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast without any id lookup, so it never sets id. The first id that can be
      // reported is R.id.radio.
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

      return new LayoutReportListSubItemBinding((LinearLayout) rootView, llRootLayer, radio,
          txtItem);
    }
    // Example: if radio is present but txtItem is absent, id holds R.id.txtItem and the message is
    // "Missing required view with ID: " followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
