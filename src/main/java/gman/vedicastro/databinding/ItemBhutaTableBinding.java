/*
 * Binds the views of the item_bhuta_table layout to typed fields, so callers reach the endtime,
 * starttime and nakshtra text views and the layItems container without their own lookups. Both
 * inflate overloads load the layout and pass its root to bind. bind finds each required child by
 * id and builds the instance, and it can also be called on a view inflated elsewhere. After
 * construction the public final fields keep the view objects found at bind time.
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

public final class ItemBhutaTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView endtime;

  @NonNull
  public final LinearLayoutCompat layItems;

  @NonNull
  public final AppCompatTextView nakshtra;

  @NonNull
  public final AppCompatTextView starttime;

  private ItemBhutaTableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView endtime, @NonNull LinearLayoutCompat layItems,
      @NonNull AppCompatTextView nakshtra, @NonNull AppCompatTextView starttime) {
    this.rootView = rootView;
    this.endtime = endtime;
    this.layItems = layItems;
    this.nakshtra = nakshtra;
    this.starttime = starttime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBhutaTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent but never attaches itself, so it can build the root's layout
   * params from parent while the attach step stays in this method; when attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemBhutaTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bhuta_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBhutaTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.endtime;
      AppCompatTextView endtime = ViewBindings.findChildViewById(rootView, id);
      if (endtime == null) {
        break missingId;
      }

      id = R.id.lay_items;
      LinearLayoutCompat layItems = ViewBindings.findChildViewById(rootView, id);
      if (layItems == null) {
        break missingId;
      }

      id = R.id.nakshtra;
      AppCompatTextView nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (nakshtra == null) {
        break missingId;
      }

      id = R.id.starttime;
      AppCompatTextView starttime = ViewBindings.findChildViewById(rootView, id);
      if (starttime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout's root to be a
      // LinearLayoutCompat, and any other root type throws ClassCastException here.
      return new ItemBhutaTableBinding((LinearLayoutCompat) rootView, endtime, layItems, nakshtra,
          starttime);
    }
    // If endtime and layItems are found but nakshtra is not, the break leaves id at R.id.nakshtra,
    // so the message names that id's resource in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
