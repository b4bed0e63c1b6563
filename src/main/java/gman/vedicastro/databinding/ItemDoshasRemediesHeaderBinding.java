/*
 * Wraps the item_doshas_remedies_header layout with no child references; the holder only carries
 * the LinearLayoutCompat root, reached through getRoot.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class ItemDoshasRemediesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemDoshasRemediesHeaderBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoshasRemediesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned standalone and the inflater creates no layout
    // parameters for it from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoshasRemediesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doshas_remedies_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoshasRemediesHeaderBinding bind(@NonNull View rootView) {
    // Null is the one failure handled explicitly here. The cast below rejects a root of any class
    // other than LinearLayoutCompat.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDoshasRemediesHeaderBinding((LinearLayoutCompat) rootView);
  }
}
