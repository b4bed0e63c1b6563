/*
 * Binds the item_important_days_table layout, a LinearLayoutCompat holding an item text view and a
 * title text view. Both inflate overloads pass the inflated root to bind, which finds txt_item and
 * then txt_title by ID. If either is absent, bind stops at that lookup and throws a
 * NullPointerException carrying its resource name. The binding is returned only when both exist.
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

public final class ItemImportantDaysTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtItem;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemImportantDaysTableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtItem, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtItem = txtItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportantDaysTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportantDaysTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent shape layout params while keeping
    // attachment to the explicit step below.
    View root = inflater.inflate(R.layout.item_important_days_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportantDaysTableBinding bind(@NonNull View rootView) {
    // id keeps the ID of the latest lookup; when txt_item is found but txt_title is not, the
    // message reports txt_title.
    int id;
    missingId: {
      id = R.id.txt_item;
      // Order matters only for reporting: if both views are absent, txt_item is named because it
      // is checked first.
      AppCompatTextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayoutCompat.
      return new ItemImportantDaysTableBinding((LinearLayoutCompat) rootView, txtItem, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
