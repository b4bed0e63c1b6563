/*
 * Wraps item_shadbala_list_header, a LinearLayoutCompat header row with two text views, txtItem
 * and txtTitle. bind finds both by id and builds the binding only when both exist; the inflate
 * overloads create the row and delegate to bind.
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

public final class ItemShadbalaListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtItem;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemShadbalaListHeaderBinding(@NonNull LinearLayoutCompat rootView,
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

  /**
   * No parent is given, so the row is returned detached and without container layout params.
   */
  @NonNull
  public static ItemShadbalaListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the row is added through parent.addView
   * rather than by the inflater.
   */
  @NonNull
  public static ItemShadbalaListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shadbala_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShadbalaListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // txt_item is checked before txt_title; the first null result breaks out with id still set to
    // that view.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemShadbalaListHeaderBinding((LinearLayoutCompat) rootView, txtItem, txtTitle);
    }
    // The failure is reported as a NullPointerException carrying the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
