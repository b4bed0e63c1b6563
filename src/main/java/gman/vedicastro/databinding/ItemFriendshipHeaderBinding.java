/*
 * Binds R.layout.item_friendship_header: the LinearLayoutCompat root, exposed again as llSplit,
 * and a text view with id txt_item. bind makes one lookup, so its only failures are a root of
 * another type or an absent txt_item.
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

public final class ItemFriendshipHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as getRoot, taken by casting the root in bind rather than by lookup.
   */
  @NonNull
  public final LinearLayoutCompat llSplit;

  @NonNull
  public final AppCompatTextView txtItem;

  private ItemFriendshipHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSplit, @NonNull AppCompatTextView txtItem) {
    this.rootView = rootView;
    this.llSplit = llSplit;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendshipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendshipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching is done below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_friendship_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendshipHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before id is first assigned, which Java allows because the only break
      // follows the assignment of R.id.txt_item; a wrong root type throws ClassCastException
      // before the lookup runs.
      LinearLayoutCompat llSplit = (LinearLayoutCompat) rootView;

      id = R.id.txt_item;
      AppCompatTextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      return new ItemFriendshipHeaderBinding((LinearLayoutCompat) rootView, llSplit, txtItem);
    }
    // Reached only when txt_item is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
