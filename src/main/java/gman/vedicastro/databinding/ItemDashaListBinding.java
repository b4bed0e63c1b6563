/*
 * Holds typed references to four views of the item_dasha_list layout: two text views, an image and
 * a RelativeLayout. Callers inflate or bind a view tree. bind looks up each id in turn and returns
 * the holder only when all four are present; otherwise it throws NullPointerException carrying the
 * resource name of the first one not found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDashaListBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView divider;

  public final AppCompatImageView imgLay11;

  public final RelativeLayout itemView;

  public final AppCompatTextView txtTitle;

  private ItemDashaListBinding(LinearLayoutCompat rootView, AppCompatTextView divider,
      AppCompatImageView imgLay11, RelativeLayout itemView, AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgLay11 = imgLay11;
    this.itemView = itemView;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemDashaListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDashaListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives parent only to size the root's layout params. Attaching happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dasha_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDashaListBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed.
    // getResourceName then turns that id into a readable package:type/name string for the message.
    missingId: {
      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_lay_11;
      AppCompatImageView imgLay11 = ViewBindings.findChildViewById(rootView, id);
      if (imgLay11 == null) {
        break missingId;
      }

      id = R.id.item_view;
      RelativeLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every child reference is non-null here. The root cast assumes the layout's top element is
      // a LinearLayoutCompat.
      return new ItemDashaListBinding((LinearLayoutCompat) rootView, divider, imgLay11, itemView,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
