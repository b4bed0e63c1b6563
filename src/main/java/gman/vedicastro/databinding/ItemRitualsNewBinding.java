/*
 * Gives typed access to the item_rituals_new layout. inflate builds the tree and passes its root
 * to bind, which looks up six views and stores them with the root: a compat layout, an image, a
 * card, two text views and a plain View. Unlike most of the neighbouring bindings, the root here
 * is a plain LinearLayout. A holder is created only after all six lookups succeed; otherwise bind
 * throws a NullPointerException naming the first id it could not find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemRitualsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat card;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView layoutImageBG;

  @NonNull
  public final AppCompatTextView tvItemDescription;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Bound as a plain View, so any widget class carrying view_line_bottom satisfies the lookup.
   */
  @NonNull
  public final View viewLineBottom;

  private ItemRitualsNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat card,
      @NonNull AppCompatImageView imageView, @NonNull CardView layoutImageBG,
      @NonNull AppCompatTextView tvItemDescription, @NonNull TextView tvItemTitle,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.card = card;
    this.imageView = imageView;
    this.layoutImageBG = layoutImageBG;
    this.tvItemDescription = tvItemDescription;
    this.tvItemTitle = tvItemTitle;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. Attaching then happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rituals_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go card, imageView, layoutImageBG, tvItemDescription, tvItemTitle,
      // view_line_bottom. If card and imageView are both absent, only card is reported.
      id = R.id.card;
      LinearLayoutCompat card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutImageBG;
      CardView layoutImageBG = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageBG == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      AppCompatTextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // LinearLayoutCompat does not extend LinearLayout, so a compat root would fail this cast.
      // The root must be a LinearLayout or a subclass of it.
      return new ItemRitualsNewBinding((LinearLayout) rootView, card, imageView, layoutImageBG,
          tvItemDescription, tvItemTitle, viewLineBottom);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
