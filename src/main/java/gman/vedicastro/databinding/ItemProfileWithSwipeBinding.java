/*
 * Binds the item_profile_with_swipe layout, whose root is a SwipeItemLayout from com.aitsuki.swipe
 * holding image, container and text views for delete and pin. The inflate overloads create the
 * layout and pass the root to bind. bind finds six children by ID and exposes the root twice, as
 * getRoot and as swipeLayout. Any missing child ID stops bind with a NullPointerException naming
 * it.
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

import com.aitsuki.swipe.SwipeItemLayout;

import gman.vedicastro.R;

public final class ItemProfileWithSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgPin;

  @NonNull
  public final LinearLayoutCompat layoutDelete;

  @NonNull
  public final LinearLayoutCompat layoutPin;

  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvPin;

  private ItemProfileWithSwipeBinding(@NonNull SwipeItemLayout rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgPin,
      @NonNull LinearLayoutCompat layoutDelete, @NonNull LinearLayoutCompat layoutPin,
      @NonNull SwipeItemLayout swipeLayout, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvPin) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgPin = imgPin;
    this.layoutDelete = layoutDelete;
    this.layoutPin = layoutPin;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvPin = tvPin;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, leaving it to the caller to add the result to a container.
   */
  @NonNull
  public static ItemProfileWithSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it directly, while
   * the inflate call itself attaches nothing.
   */
  @NonNull
  public static ItemProfileWithSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_with_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileWithSwipeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_delete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_pin;
      AppCompatImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayoutCompat layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutPin;
      LinearLayoutCompat layoutPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPin == null) {
        break missingId;
      }

      // swipeLayout is the root, not a child, so it comes from a cast. A root of another type
      // throws ClassCastException here, after the four lookups above have passed.
      SwipeItemLayout swipeLayout = (SwipeItemLayout) rootView;

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_pin;
      AppCompatTextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      // The same root object is cast again for rootView, so getRoot() and swipeLayout refer to one
      // view.
      return new ItemProfileWithSwipeBinding((SwipeItemLayout) rootView, imgDelete, imgPin,
          layoutDelete, layoutPin, swipeLayout, tvDelete, tvPin);
    }
    // id names the last lookup tried. If tv_delete is absent, for instance, the exception names
    // tv_delete even though the four earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
