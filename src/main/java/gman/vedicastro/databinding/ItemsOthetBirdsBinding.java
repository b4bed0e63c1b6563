/*
 * Holds typed references to the image view and two text views of the items_othet_birds layout, so
 * callers avoid repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves each required child by id and then constructs the immutable instance.
 * bind also accepts a view that was inflated elsewhere.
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

public final class ItemsOthetBirdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBird;

  @NonNull
  public final AppCompatTextView txtBirdAttr;

  @NonNull
  public final AppCompatTextView txtBirdName;

  private ItemsOthetBirdsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBird, @NonNull AppCompatTextView txtBirdAttr,
      @NonNull AppCompatTextView txtBirdName) {
    this.rootView = rootView;
    this.imgBird = imgBird;
    this.txtBirdAttr = txtBirdAttr;
    this.txtBirdName = txtBirdName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsOthetBirdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsOthetBirdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and bind gets the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.items_othet_birds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsOthetBirdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If txt_bird_attr is absent, id
      // still holds it at the break, txt_bird_name is never searched, and the message names
      // txt_bird_attr.
      id = R.id.img_bird;
      AppCompatImageView imgBird = ViewBindings.findChildViewById(rootView, id);
      if (imgBird == null) {
        break missingId;
      }

      id = R.id.txt_bird_attr;
      AppCompatTextView txtBirdAttr = ViewBindings.findChildViewById(rootView, id);
      if (txtBirdAttr == null) {
        break missingId;
      }

      id = R.id.txt_bird_name;
      AppCompatTextView txtBirdName = ViewBindings.findChildViewById(rootView, id);
      if (txtBirdName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other type
      // throws ClassCastException here.
      return new ItemsOthetBirdsBinding((LinearLayoutCompat) rootView, imgBird, txtBirdAttr,
          txtBirdName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
