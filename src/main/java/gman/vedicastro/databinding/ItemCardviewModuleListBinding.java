/*
 * Wraps the item_cardview_module_list layout, whose root is a CardView holding a SwipeItemLayout
 * from the com.aitsuki.swipe library, an AppCompatImageView, a LinearLayoutCompat and two
 * AppCompatTextView fields. Callers inflate or bind, and bind resolves img_delete, layoutDelete,
 * swipe_layout, tv_delete and tvTitle in turn before building the instance. The five public fields
 * are therefore non-null for the object's whole life.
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

public final class ItemCardviewModuleListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final LinearLayoutCompat layoutDelete;

  /**
   * Typed as the swipe library's SwipeItemLayout, so if swipe_layout is declared as another view
   * type, the assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCardviewModuleListBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull LinearLayoutCompat layoutDelete,
      @NonNull SwipeItemLayout swipeLayout, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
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
  public static ItemCardviewModuleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewModuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation returns the CardView layout root here because attachToRoot is false. When
    // attachToParent is true, that root is then appended after parent's existing children.
    View root = inflater.inflate(R.layout.item_cardview_module_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewModuleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported when several are missing: with both
    // img_delete and tvTitle absent, the exception names img_delete.
    missingId: {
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

      return new ItemCardviewModuleListBinding((CardView) rootView, imgDelete, layoutDelete,
          swipeLayout, tvDelete, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
