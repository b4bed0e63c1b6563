/*
 * Gives typed access to the views of the shop_fragment layout. The two inflate methods build the
 * view tree and hand it to bind, which looks up seven child views by id and stores them in the
 * final fields of one immutable holder. bind can also be called on its own for a tree inflated
 * elsewhere, such as a fragment's existing view. Callers read the public fields directly and use
 * getRoot as the view to show.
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
import gman.vedicastro.utils.WrapHeightViewPager;

/**
 * A view binding class for the layout {@code R.layout.shop_fragment}. This class implements
 * {@link ViewBinding} and provides direct access to the views that may be accessed later (e.g. from
 * event listeners).
 */
public final class ShopFragmentBinding implements ViewBinding {
  /**
   * Kept private so the root is reached through getRoot, which returns it typed as
   * LinearLayoutCompat rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addImageHolder;

  @NonNull
  public final LinearLayoutCompat galleryHolder;

  @NonNull
  public final WrapHeightViewPager myviewpager;

  @NonNull
  public final AppCompatTextView nakTitle;

  @NonNull
  public final AppCompatTextView seeall;

  @NonNull
  public final AppCompatTextView shortDes;

  @NonNull
  public final AppCompatTextView titleS;

  /**
   * Private so that instances come only from bind, after every required view has been found
   * non-null.
   */
  private ShopFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addImageHolder, @NonNull LinearLayoutCompat galleryHolder,
      @NonNull WrapHeightViewPager myviewpager, @NonNull AppCompatTextView nakTitle,
      @NonNull AppCompatTextView seeall, @NonNull AppCompatTextView shortDes,
      @NonNull AppCompatTextView titleS) {
    this.rootView = rootView;
    this.addImageHolder = addImageHolder;
    this.galleryHolder = galleryHolder;
    this.myviewpager = myviewpager;
    this.nakTitle = nakTitle;
    this.seeall = seeall;
    this.shortDes = shortDes;
    this.titleS = titleS;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached here. It only supplies layout params for the root, and
    // inflating with attach true would return the parent instead of the layout root, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.shop_fragment, parent, false);
    // With attachToParent true the parent must not be null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Each lookup searches the descendants of rootView, not rootView itself, and a null result
    // jumps past the return. For example, if gallery_holder is missing, id still holds
    // R.id.gallery_holder, the later ids are never checked, and the exception names
    // gallery_holder.
    missingId: {
      id = R.id.add_image_holder;
      LinearLayoutCompat addImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (addImageHolder == null) {
        break missingId;
      }

      id = R.id.gallery_holder;
      LinearLayoutCompat galleryHolder = ViewBindings.findChildViewById(rootView, id);
      if (galleryHolder == null) {
        break missingId;
      }

      id = R.id.myviewpager;
      WrapHeightViewPager myviewpager = ViewBindings.findChildViewById(rootView, id);
      if (myviewpager == null) {
        break missingId;
      }

      id = R.id.nak_title;
      AppCompatTextView nakTitle = ViewBindings.findChildViewById(rootView, id);
      if (nakTitle == null) {
        break missingId;
      }

      id = R.id.seeall;
      AppCompatTextView seeall = ViewBindings.findChildViewById(rootView, id);
      if (seeall == null) {
        break missingId;
      }

      id = R.id.short_des;
      AppCompatTextView shortDes = ViewBindings.findChildViewById(rootView, id);
      if (shortDes == null) {
        break missingId;
      }

      id = R.id.title_s;
      AppCompatTextView titleS = ViewBindings.findChildViewById(rootView, id);
      if (titleS == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayoutCompat.
      return new ShopFragmentBinding((LinearLayoutCompat) rootView, addImageHolder, galleryHolder,
          myviewpager, nakTitle, seeall, shortDes, titleS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
