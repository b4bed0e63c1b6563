/*
 * Binds the item_report_sign_list layout, a RelativeLayout row with a checkbox, four images, a
 * nested LinearLayoutCompat and two text views. inflate builds the row and passes its root to
 * bind. bind resolves each child by id in the same order as the fields. The root is also exposed
 * under its own id-based field without a lookup. The first missing child aborts binding with an
 * error naming its id, so a returned holder has every field set.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemReportSignListBinding implements ViewBinding {
  /**
   * Same object as rlRootLayer; getRoot returns it through this private field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView imgClicked;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgPurchaseStatus;

  @NonNull
  public final AppCompatImageView imgSelectedBg;

  @NonNull
  public final LinearLayoutCompat layRight;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Refers to the root view itself, so it is never null once bind succeeds and never appears in a
   * missing-id error.
   */
  @NonNull
  public final RelativeLayout rlRootLayer;

  @NonNull
  public final AppCompatTextView tvPurchased;

  private ItemReportSignListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView imgClicked, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgPurchaseStatus, @NonNull AppCompatImageView imgSelectedBg,
      @NonNull LinearLayoutCompat layRight, @NonNull AppCompatTextView name,
      @NonNull RelativeLayout rlRootLayer, @NonNull AppCompatTextView tvPurchased) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgClicked = imgClicked;
    this.imgIcon = imgIcon;
    this.imgPurchaseStatus = imgPurchaseStatus;
    this.imgSelectedBg = imgSelectedBg;
    this.layRight = layRight;
    this.name = name;
    this.rlRootLayer = rlRootLayer;
    this.tvPurchased = tvPurchased;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportSignListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so that bind always receives this row's own root.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_report_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportSignListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // Each lookup overwrites id before testing, so when the block is left id is the first
      // missing view. For example, if img_clicked and name are both absent, the error reports
      // img_clicked.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_clicked;
      AppCompatImageView imgClicked = ViewBindings.findChildViewById(rootView, id);
      if (imgClicked == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgPurchaseStatus;
      AppCompatImageView imgPurchaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchaseStatus == null) {
        break missingId;
      }

      id = R.id.imgSelectedBg;
      AppCompatImageView imgSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedBg == null) {
        break missingId;
      }

      // lay_right is looked up by an underscored id while the field is camelCase; renaming either
      // the layout id or the constant breaks this lookup.
      id = R.id.lay_right;
      LinearLayoutCompat layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for. This cast comes before the remaining
      // lookup, so a root that is not a RelativeLayout throws ClassCastException even if
      // tv_purchased is also missing.
      RelativeLayout rlRootLayer = (RelativeLayout) rootView;

      id = R.id.tv_purchased;
      AppCompatTextView tvPurchased = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchased == null) {
        break missingId;
      }

      // rootView and rlRootLayer end up as the same object passed twice.
      return new ItemReportSignListBinding((RelativeLayout) rootView, checkbox, imgClicked, imgIcon,
          imgPurchaseStatus, imgSelectedBg, layRight, name, rlRootLayer, tvPurchased);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
