/*
 * Gives typed access to the item_rituals_image layout. inflate builds the tree and bind finds the
 * one image view, imageRitual, then returns a holder with it and the root. The holder is built
 * only when that lookup succeeds; otherwise the missing id is reported in a NullPointerException.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemRitualsImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageRitual;

  private ItemRitualsImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageRitual) {
    this.rootView = rootView;
    this.imageRitual = imageRitual;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, and a non-null parent only shapes its layout params. A true
    // flag then adds it by hand, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_rituals_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById looks through the root's children and their descendants but not the root
      // itself. So an imageRitual id set on the root element would be reported as missing.
      id = R.id.imageRitual;
      AppCompatImageView imageRitual = ViewBindings.findChildViewById(rootView, id);
      if (imageRitual == null) {
        break missingId;
      }

      // This cast requires a LinearLayoutCompat root.
      return new ItemRitualsImageBinding((LinearLayoutCompat) rootView, imageRitual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
