/*
 * Binds the item_language_select layout, which has a RelativeLayout root, to typed fields: an
 * image view, a text view, and a nested RelativeLayout. inflate creates the tree and hands it to
 * bind. bind looks up img_selector, l_name and lay_selecter in that order, each mapped to a
 * camelCase field. The first id not found stops binding with a NullPointerException that carries
 * that id's resource name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelector;

  @NonNull
  public final AppCompatTextView lName;

  @NonNull
  public final RelativeLayout laySelecter;

  private ItemLanguageSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgSelector, @NonNull AppCompatTextView lName,
      @NonNull RelativeLayout laySelecter) {
    this.rootView = rootView;
    this.imgSelector = imgSelector;
    this.lName = lName;
    this.laySelecter = laySelecter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, so bind can cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.item_language_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageSelectBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup must succeed to reach the constructor call. A miss records its id and breaks to
    // the throw that follows the block.
    missingId: {
      // The search covers the root's descendants and not the root itself.
      AppCompatImageView imgSelector = ViewBindings.findChildViewById(rootView, R.id.img_selector);
      if (imgSelector == null) {
        id = R.id.img_selector;
        break missingId;
      }
      AppCompatTextView lName = ViewBindings.findChildViewById(rootView, R.id.l_name);
      if (lName == null) {
        id = R.id.l_name;
        break missingId;
      }
      // Because the root is excluded from the search, this id must belong to a view below the
      // root; an id placed on the root itself would be reported as missing.
      RelativeLayout laySelecter = ViewBindings.findChildViewById(rootView, R.id.lay_selecter);
      if (laySelecter == null) {
        id = R.id.lay_selecter;
        break missingId;
      }
      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new ItemLanguageSelectBinding((RelativeLayout) rootView, imgSelector, lName,
          laySelecter);
    }
    // Converts the saved id to its resource name, for example one ending in l_name if the text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
