/*
 * Wraps the item_discovery_list_detail layout, exposing an article image, an article title, a card
 * view and the root row itself. Inflation always goes through bind, which resolves the three
 * children by id and then reuses the root as llTopLayer. As a result, getRoot() and llTopLayer
 * return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDiscoveryListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView articleImageView;

  @NonNull
  public final AppCompatTextView articleTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat llTopLayer;

  private ItemDiscoveryListDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView articleImageView, @NonNull AppCompatTextView articleTitle,
      @NonNull CardView cardView, @NonNull LinearLayoutCompat llTopLayer) {
    this.rootView = rootView;
    this.articleImageView = articleImageView;
    this.articleTitle = articleTitle;
    this.cardView = cardView;
    this.llTopLayer = llTopLayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root, not the parent, reaches bind; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_discovery_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryListDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // Lookups run articleImageView, then articleTitle, then cardView; if the title and card are
      // both absent, the message names articleTitle.
      id = R.id.articleImageView;
      AppCompatImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      AppCompatTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The view with this id must be an androidx CardView or a subclass, or this assignment
      // throws ClassCastException.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Not looked up by id, because findChildViewById searches only below the root and so cannot
      // return the root itself. The root is cast directly and needs no missing-view check.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      return new ItemDiscoveryListDetailBinding((LinearLayoutCompat) rootView, articleImageView,
          articleTitle, cardView, llTopLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
