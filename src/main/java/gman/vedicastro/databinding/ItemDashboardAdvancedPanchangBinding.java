/*
 * Wraps the item_dashboard_advanced_panchang layout in a holder with seven required child views: a
 * RecyclerView, a nested LinearLayoutCompat, two images and three text views. inflate builds the
 * tree from the layout resource and passes it to bind. bind resolves the children in a fixed order
 * and stops at the first missing one. The fields are final and are set once in the private
 * constructor, so a holder always refers to the same views.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDashboardAdvancedPanchangBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView img;

  public final AppCompatImageView imgLock;

  public final LinearLayoutCompat layoutAdvancedPanchang;

  public final AppCompatTextView line;

  public final RecyclerView recylerView;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView txtTitle;

  private ItemDashboardAdvancedPanchangBinding(LinearLayoutCompat rootView,
      AppCompatImageView img, AppCompatImageView imgLock,
      LinearLayoutCompat layoutAdvancedPanchang, AppCompatTextView line,
      RecyclerView recylerView, AppCompatTextView tvTitle, AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgLock = imgLock;
    this.layoutAdvancedPanchang = layoutAdvancedPanchang;
    this.line = line;
    this.recylerView = recylerView;
    this.tvTitle = tvTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemDashboardAdvancedPanchangBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDashboardAdvancedPanchangBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the layout's own root, not the
    // parent, and bind needs that root. Adding it afterwards with addView gives the same attached
    // result.
    View root = inflater.inflate(R.layout.item_dashboard_advanced_panchang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDashboardAdvancedPanchangBinding bind(View rootView) {
    int id;
    // In this labeled block, any lookup that returns null breaks out to the code after it, where
    // id names the absent view. The checks run in field order, so only the first absent id is
    // reported.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_lock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // layoutAdvancedPanchang is a descendant found by id, a separate view from the root returned
      // by getRoot.
      id = R.id.layoutAdvancedPanchang;
      LinearLayoutCompat layoutAdvancedPanchang = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvancedPanchang == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded. A failure of the unchecked cast here would surface as
      // ClassCastException, not as the missing-view exception.
      return new ItemDashboardAdvancedPanchangBinding((LinearLayoutCompat) rootView, img, imgLock,
          layoutAdvancedPanchang, line, recylerView, tvTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
