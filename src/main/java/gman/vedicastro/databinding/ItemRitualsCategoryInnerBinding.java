/*
 * Holds typed references to the item_rituals_category_inner layout: an image and a text view under
 * a LinearLayoutCompat root. inflate builds the layout and passes its root to bind, which looks up
 * both children and builds the binding only when both are found. A missing child makes bind throw
 * a NullPointerException naming its id.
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

/**
 * Both child fields are final and non-null in any instance; the private constructor is reached
 * only from bind.
 */
public final class ItemRitualsCategoryInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageCat;

  @NonNull
  public final AppCompatTextView tvCat;

  private ItemRitualsCategoryInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageCat, @NonNull AppCompatTextView tvCat) {
    this.rootView = rootView;
    this.imageCat = imageCat;
    this.tvCat = tvCat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsCategoryInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsCategoryInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is added to it below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_rituals_category_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsCategoryInnerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      // imageCat is checked first, so when both children are missing the error names imageCat
      // rather than tvCat.
      id = R.id.imageCat;
      AppCompatImageView imageCat = ViewBindings.findChildViewById(rootView, id);
      if (imageCat == null) {
        break missingId;
      }

      id = R.id.tvCat;
      AppCompatTextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; another root type throws ClassCastException
      // after both lookups have passed.
      return new ItemRitualsCategoryInnerBinding((LinearLayoutCompat) rootView, imageCat, tvCat);
    }
    // Only a failed lookup reaches here, with id still set to that lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
