/*
 * Binds the item_jyothish_list_detail layout to fields for its root border layout and two text
 * views, txt_item and txt_title. inflate creates the tree and bind resolves the two ids under the
 * root, building the object only when both exist.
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

public final class ItemJyothishListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same LinearLayoutCompat as rootView; bind casts the root rather than searching
   * for it.
   */
  @NonNull
  public final LinearLayoutCompat layBorder;

  @NonNull
  public final AppCompatTextView txtItem;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemJyothishListDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layBorder, @NonNull AppCompatTextView txtItem,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.layBorder = layBorder;
    this.txtItem = txtItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJyothishListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJyothishListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout params. addView below attaches when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jyothish_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJyothishListDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting the root here means a root of the wrong type throws ClassCastException before
      // either id is checked.
      LinearLayoutCompat layBorder = (LinearLayoutCompat) rootView;

      id = R.id.txt_item;
      AppCompatTextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemJyothishListDetailBinding((LinearLayoutCompat) rootView, layBorder, txtItem,
          txtTitle);
    }
    // With txt_item missing, the failure names txt_item even if txt_title is also absent, since
    // the first failed lookup breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
