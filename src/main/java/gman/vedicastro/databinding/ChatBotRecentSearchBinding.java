/*
 * Binds chat_bot_recent_search, whose LinearLayoutCompat root is also exposed as layItem, together
 * with a divider container and two text views. inflate creates the tree and hands its root to
 * bind. bind casts the root, then finds layoutDivider, product_price and product_title in that
 * order before building the binding. The first absent child stops bind with an exception naming
 * it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ChatBotRecentSearchBinding implements ViewBinding {
  /**
   * Same object as layItem; both are set from the root passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layItem;

  @NonNull
  public final RelativeLayout layoutDivider;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productTitle;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private ChatBotRecentSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layItem, @NonNull RelativeLayout layoutDivider,
      @NonNull AppCompatTextView productPrice, @NonNull AppCompatTextView productTitle) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.layoutDivider = layoutDivider;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root; parent, when given, still
    // supplies the layout params, and attaching happens only through addView below.
    View root = inflater.inflate(R.layout.chat_bot_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotRecentSearchBinding bind(@NonNull View rootView) {
    // The root itself is the layItem view; the remaining children are looked up in turn.
    LinearLayoutCompat layItem = (LinearLayoutCompat) rootView;

    // With layoutDivider missing, id is still R.id.layoutDivider at the break and the message
    // names it, even if the other two children are also missing.
    int id;
    missingId: {
      id = R.id.layoutDivider;
      RelativeLayout layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.product_price;
      AppCompatTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // This cast repeats the one made for layItem, so it cannot fail once that one has succeeded.
      return new ChatBotRecentSearchBinding((LinearLayoutCompat) rootView, layItem, layoutDivider,
          productPrice, productTitle);
    }
    // getResourceName turns the int ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
