/*
 * Binds the root LinearLayoutCompat of R.layout.item_pranapada_list_header to its two
 * AppCompatTextView children, txtItem and txtTitle. inflate creates the view and hands it to bind,
 * which resolves both children by ID and throws a NullPointerException naming the first one that
 * is absent.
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

public final class ItemPranapadaListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtItem;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemPranapadaListHeaderBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemPranapadaListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPranapadaListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pranapada_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPranapadaListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // txt_item is checked before txt_title, so if both are missing the message names txt_item.
    missingId: {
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

      // The cast runs only after both text views were found, and it throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new ItemPranapadaListHeaderBinding((LinearLayoutCompat) rootView, txtItem, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception instead of yielding null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
