/*
 * Provides typed access to one row of item_report_inner_list. The row is a LinearLayoutCompat root
 * holding a nested LinearLayoutCompat and title and subtitle texts. inflate builds the tree and
 * always hands the root to bind. bind resolves the three children in a fixed order and throws for
 * the first one missing. A returned holder therefore has all fields set and refers directly to the
 * displayed views.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemReportInnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A separate container inside the root, not the root itself; it is found by its own id, so the
   * layout must give that inner view the layItem id.
   */
  @NonNull
  public final LinearLayoutCompat layItem;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemReportInnerListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layItem, @NonNull AppCompatTextView txtSubTitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportInnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportInnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_inner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportInnerListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // Checked first, so a layout missing both layItem and txtTitle reports layItem.
      id = R.id.layItem;
      LinearLayoutCompat layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // Reaching this lookup means both layItem and txtSubTitle were found; its failure alone
      // yields an error naming txtTitle.
      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a LinearLayoutCompat or ClassCastException is
      // thrown.
      return new ItemReportInnerListBinding((LinearLayoutCompat) rootView, layItem, txtSubTitle,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
