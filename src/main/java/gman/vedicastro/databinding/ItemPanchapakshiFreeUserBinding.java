/*
 * Binds the item_panchapakshi_free_user layout, a LinearLayoutCompat holding a title and a caption
 * text view. As elsewhere, inflate builds the tree and bind collects the children. Here, though,
 * layItem is the root view itself rather than a separate child, so layItem and getRoot() are one
 * object.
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

public final class ItemPanchapakshiFreeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layItem;

  @NonNull
  public final AppCompatTextView tvCaption;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPanchapakshiFreeUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layItem, @NonNull AppCompatTextView tvCaption,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.tvCaption = tvCaption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchapakshiFreeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchapakshiFreeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_panchapakshi_free_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchapakshiFreeUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // layItem is taken from the root without a lookup, so it can never be the reported missing
      // id. A root that is not a LinearLayoutCompat throws ClassCastException here, before any
      // text view is checked.
      LinearLayoutCompat layItem = (LinearLayoutCompat) rootView;

      @Nullable
      AppCompatTextView tvCaption = ViewBindings.findChildViewById(rootView, R.id.tv_caption);
      if (tvCaption == null) {
        id = R.id.tv_caption;
        break missingId;
      }

      @Nullable
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new ItemPanchapakshiFreeUserBinding((LinearLayoutCompat) rootView, layItem, tvCaption,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
