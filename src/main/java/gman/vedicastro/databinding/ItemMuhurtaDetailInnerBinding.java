/*
 * Wraps the item_muhurta_detail_inner layout, a LinearLayoutCompat root holding an
 * AppCompatImageView and an AppCompatTextView. Both inflate overloads inflate the layout and pass
 * it to bind, which resolves the two children by id before calling the private constructor. A
 * missing child ends bind with a NullPointerException that names its id, so a returned binding
 * always has both views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemMuhurtaDetailInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageCaption;

  @NonNull
  public final AppCompatTextView tvCaption;

  private ItemMuhurtaDetailInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageCaption, @NonNull AppCompatTextView tvCaption) {
    this.rootView = rootView;
    this.imageCaption = imageCaption;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuhurtaDetailInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuhurtaDetailInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the root take parent's layout params without being
    // added. The explicit addView below covers the true case, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_muhurta_detail_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuhurtaDetailInnerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.imageCaption;
      // The declared type must match the view in the layout; a different widget at this id fails
      // with ClassCastException, not the missing-view error.
      AppCompatImageView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      AppCompatTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's top element must be that type.
      return new ItemMuhurtaDetailInnerBinding((LinearLayoutCompat) rootView, imageCaption,
          tvCaption);
    }
    // Names the first id not found, in the form package:id/name, for example ending in
    // id/imageCaption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
