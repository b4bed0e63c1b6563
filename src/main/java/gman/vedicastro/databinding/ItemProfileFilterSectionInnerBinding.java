/*
 * Binds the item_profile_filter_section_inner layout, whose LinearLayout root holds one
 * AppCompatCheckBox. inflate builds the tree and calls bind. bind returns a binding when the
 * checkbox is found and throws naming its id when it is not.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemProfileFilterSectionInnerBinding implements ViewBinding {
  @NonNull
  
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxPlanet;

  private ItemProfileFilterSectionInnerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxPlanet) {
    this.rootView = rootView;
    this.checkboxPlanet = checkboxPlanet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFilterSectionInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileFilterSectionInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_filter_section_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFilterSectionInnerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can report is checkboxPlanet.
    missingId: {
      AppCompatCheckBox checkboxPlanet = ViewBindings.findChildViewById(rootView, R.id.checkboxPlanet);
      if (checkboxPlanet == null) {
        id = R.id.checkboxPlanet;
        break missingId;
      }

      // The root is cast after the child is found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemProfileFilterSectionInnerBinding((LinearLayout) rootView, checkboxPlanet);
    }
    // Converts the id to its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
