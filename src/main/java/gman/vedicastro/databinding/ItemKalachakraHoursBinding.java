/*
 * Binds the two text views of the item_kalachakra_hours layout, planetSigns and timeDisplay, to
 * final fields. Both inflate overloads end in bind, which looks the views up under the root and
 * either builds the binding or throws, naming the missing view.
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

public final class ItemKalachakraHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView planetSigns;

  @NonNull
  public final AppCompatTextView timeDisplay;

  private ItemKalachakraHoursBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView planetSigns, @NonNull AppCompatTextView timeDisplay) {
    this.rootView = rootView;
    this.planetSigns = planetSigns;
    this.timeDisplay = timeDisplay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKalachakraHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKalachakraHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the parent shape the root's layout parameters
    // without attaching it. Attachment, when requested, is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_kalachakra_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKalachakraHoursBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks planetSigns first, so if both views are absent the message names planetSigns;
    // timeDisplay is only looked up after planetSigns is found.
    missingId: {
      id = R.id.planetSigns;
      AppCompatTextView planetSigns = ViewBindings.findChildViewById(rootView, id);
      if (planetSigns == null) {
        break missingId;
      }

      id = R.id.timeDisplay;
      AppCompatTextView timeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (timeDisplay == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a
      // LinearLayoutCompat.
      return new ItemKalachakraHoursBinding((LinearLayoutCompat) rootView, planetSigns, timeDisplay);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
