/*
 * Binds the item_cardview_folder_list layout to final fields: a CardView root holding a
 * SwipeItemLayout, a delete container with an image and a text view, an edit image, and a title.
 * The inflate overloads build the root unattached, optionally add it to a parent, then call bind.
 * bind resolves the six children by id in a fixed order, returns a complete binding when all are
 * found, and otherwise throws, naming the first id that was absent.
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

import com.aitsuki.swipe.SwipeItemLayout;

import gman.vedicastro.R;

public final class ItemCardviewFolderListBinding implements ViewBinding {
  /**
   * The CardView passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageEdit;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final LinearLayoutCompat layoutDelete;

  /**
   * Typed as the third-party SwipeItemLayout; the cast inside findChildViewById fails if the view
   * with id swipe_layout has another type.
   */
  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCardviewFolderListBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageEdit, @NonNull AppCompatImageView imgDelete,
      @NonNull LinearLayoutCompat layoutDelete, @NonNull SwipeItemLayout swipeLayout,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imageEdit = imageEdit;
    this.imgDelete = imgDelete;
    this.layoutDelete = layoutDelete;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the card gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the card itself; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_cardview_folder_list, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewFolderListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the missing view; imageEdit is
    // checked first, so it is reported ahead of any later missing view.
    missingId: {
      id = R.id.imageEdit;
      // Lookups search every descendant of the card, so views nested inside swipeLayout are found
      // directly from the root.
      AppCompatImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.img_delete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayoutCompat layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeItemLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all six lookups succeed.
      return new ItemCardviewFolderListBinding((CardView) rootView, imageEdit, imgDelete,
          layoutDelete, swipeLayout, tvDelete, tvTitle);
    }
    // The resource name of the failing id makes the exception message name the missing view, for
    // example one ending in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
