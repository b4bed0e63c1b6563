/*
 * Holds typed references for an item row with a title, a subtext, a year label inside a year
 * container, and a divider. inflate builds the layout, and bind resolves the children, throwing on
 * the first one missing. The row container layItem is not looked up but is the root itself, so
 * layItem and getRoot return the same object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemNakshatraDataSensitiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat layItem;

  @NonNull
  public final LinearLayoutCompat layYear;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  private ItemNakshatraDataSensitiveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull LinearLayoutCompat layItem,
      @NonNull LinearLayoutCompat layYear, @NonNull TextView tvSubtext, @NonNull TextView tvTitle,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.divider = divider;
    this.layItem = layItem;
    this.layYear = layYear;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNakshatraDataSensitiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNakshatraDataSensitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root, not the parent. Attaching is left to
    // addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nakshatra_data_sensitive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNakshatraDataSensitiveBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in the order divider, lay_year, tv_subtext, tv_title, tv_year. The first null
    // leaves the block with id on that view, which decides the resource name in the error.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is taken by cast because the lookup searches the root's children and would not
      // match the root itself. This step changes no id, so it can never cause the missing-view
      // error, only a ClassCastException if the root is another type.
      LinearLayoutCompat layItem = (LinearLayoutCompat) rootView;

      id = R.id.lay_year;
      LinearLayoutCompat layYear = ViewBindings.findChildViewById(rootView, id);
      if (layYear == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // This second cast yields the same object as layItem, so the rootView and layItem fields
      // refer to one view.
      return new ItemNakshatraDataSensitiveBinding((LinearLayoutCompat) rootView, divider,
          layItem, layYear, tvSubtext, tvTitle, tvYear);
    }
    // getResourceName turns the failed numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
