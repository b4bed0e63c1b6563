/*
 * Binds the item_graha_arudhas_table layout: a LinearLayoutCompat root containing a nested
 * layItems layout and three AppCompatTextViews named nakshatra, pada and planets. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds all four children by id in a
 * fixed order and builds the binding only when each one exists. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemGrahaArudhasTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child LinearLayoutCompat found by id, separate from the root; unlike llMain-style fields, it
   * is not the root itself.
   */
  @NonNull
  public final LinearLayoutCompat layItems;

  @NonNull
  public final AppCompatTextView nakshatra;

  @NonNull
  public final AppCompatTextView pada;

  @NonNull
  public final AppCompatTextView planets;

  private ItemGrahaArudhasTableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layItems, @NonNull AppCompatTextView nakshatra,
      @NonNull AppCompatTextView pada, @NonNull AppCompatTextView planets) {
    this.rootView = rootView;
    this.layItems = layItems;
    this.nakshatra = nakshatra;
    this.pada = pada;
    this.planets = planets;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrahaArudhasTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrahaArudhasTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent then adds the root, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_graha_arudhas_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrahaArudhasTableBinding bind(@NonNull View rootView) {
    int id;
    // lay_items is checked first, so a layout missing both it and a text view reports lay_items.
    missingId: {
      id = R.id.lay_items;
      LinearLayoutCompat layItems = ViewBindings.findChildViewById(rootView, id);
      if (layItems == null) {
        break missingId;
      }

      id = R.id.nakshatra;
      AppCompatTextView nakshatra = ViewBindings.findChildViewById(rootView, id);
      if (nakshatra == null) {
        break missingId;
      }

      id = R.id.pada;
      AppCompatTextView pada = ViewBindings.findChildViewById(rootView, id);
      if (pada == null) {
        break missingId;
      }

      id = R.id.planets;
      AppCompatTextView planets = ViewBindings.findChildViewById(rootView, id);
      if (planets == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException here.
      return new ItemGrahaArudhasTableBinding((LinearLayoutCompat) rootView, layItems, nakshatra,
          pada, planets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
