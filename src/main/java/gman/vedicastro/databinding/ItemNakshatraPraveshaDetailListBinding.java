/*
 * Holds references for a detail list item that pairs an icon, a title and a description with a
 * nested RecyclerView and a divider. inflate creates the layout, and bind resolves six children by
 * id, throwing on the first one absent. In the other LinearLayoutCompat rows here that have a
 * layItem, that field is the root itself; here layItem is a separate child found through lay_item.
 * The nested RecyclerView is exposed as it is, and nothing in this class configures it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemNakshatraPraveshaDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final LinearLayoutCompat layItem;

  /**
   * Child list inside the row. This class sets no adapter or layout manager on it, so it shows
   * nothing until the caller does.
   */
  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDivider;

  private ItemNakshatraPraveshaDetailListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgView, @NonNull LinearLayoutCompat layItem,
      @NonNull RecyclerView recyclerItems, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.layItem = layItem;
    this.recyclerItems = recyclerItems;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNakshatraPraveshaDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNakshatraPraveshaDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than the parent. Attaching is
    // done afterwards by addView, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_nakshatra_pravesha_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNakshatraPraveshaDetailListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in the order img_view, lay_item, recycler_items, tvDescription, tvTitle,
    // view_divider. The first null leaves the block with id on that view, and its resource name
    // goes into the exception.
    missingId: {
      id = R.id.img_view;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.lay_item;
      // The lookup searches the root's children, so lay_item must be a descendant of the root. A
      // root that itself carries that id would not be found and would raise the missing-view
      // error.
      LinearLayoutCompat layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.recycler_items;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayoutCompat, this cast throws a ClassCastException
      // after all six lookups have succeeded.
      return new ItemNakshatraPraveshaDetailListBinding((LinearLayoutCompat) rootView, imgView,
          layItem, recyclerItems, tvDescription, tvTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
