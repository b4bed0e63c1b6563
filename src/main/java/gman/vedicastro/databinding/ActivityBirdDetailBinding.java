/*
 * Binds the bird detail layout to typed fields: a LinearLayoutCompat root holding two image views,
 * two inner linear containers and one text view. inflate creates the view tree and hands it to
 * bind. bind finds each child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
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

public final class ActivityBirdDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBird;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final LinearLayoutCompat layoutLoad;

  @NonNull
  public final AppCompatTextView txtBirdAttr;

  /**
   * The fields are final and set once here; bind is the only caller, so every argument has already
   * passed its null check.
   */
  private ActivityBirdDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBird, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayoutCompat layoutLoad,
      @NonNull AppCompatTextView txtBirdAttr) {
    this.rootView = rootView;
    this.imgBird = imgBird;
    this.imgClose = imgClose;
    this.layoutItems = layoutItems;
    this.layoutLoad = layoutLoad;
    this.txtBirdAttr = txtBirdAttr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bird_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirdDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_bird;
      // findChildViewById walks the root's children in order and returns the first match, so a
      // duplicated id resolves to the earliest occurrence in child order.
      AppCompatImageView imgBird = ViewBindings.findChildViewById(rootView, id);
      if (imgBird == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.layout_load;
      LinearLayoutCompat layoutLoad = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoad == null) {
        break missingId;
      }

      id = R.id.txt_bird_attr;
      AppCompatTextView txtBirdAttr = ViewBindings.findChildViewById(rootView, id);
      if (txtBirdAttr == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException if the layout's root is
      // of another type.
      return new ActivityBirdDetailBinding((LinearLayoutCompat) rootView, imgBird, imgClose,
          layoutItems, layoutLoad, txtBirdAttr);
    }
    // Example: if img_bird and img_close are present but layout_items is absent, the break leaves
    // id as R.id.layout_items and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
