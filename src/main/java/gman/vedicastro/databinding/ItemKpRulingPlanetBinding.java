/*
 * Provides typed access to the item_kp_ruling_planet layout: a LinearLayoutCompat root, also
 * exposed as layoutParent, and two text views. Either inflate method creates the tree and passes
 * it to bind. bind reads layoutParent from the root, then looks up tvTitle1 followed by tvTitle2.
 * A missing one ends binding with a NullPointerException naming that id, and the fields of a
 * successful binding never change.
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

public final class ItemKpRulingPlanetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  private ItemKpRulingPlanetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutParent, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpRulingPlanetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpRulingPlanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view equal to the layout root, which bind casts.
    View root = inflater.inflate(R.layout.item_kp_ruling_planet, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpRulingPlanetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no null check since the root always exists. A root of another type fails with
      // ClassCastException.
      LinearLayoutCompat layoutParent = (LinearLayoutCompat) rootView;

      // The first of two ordered lookups. A miss saves its id and jumps past the constructor call
      // to the throw.
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, R.id.tvTitle1);
      if (tvTitle1 == null) {
        id = R.id.tvTitle1;
        break missingId;
      }
      // Only attempted after tvTitle1 is found, so tvTitle2 is named only when tvTitle1 exists and
      // tvTitle2 does not.
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, R.id.tvTitle2);
      if (tvTitle2 == null) {
        id = R.id.tvTitle2;
        break missingId;
      }
      return new ItemKpRulingPlanetBinding((LinearLayoutCompat) rootView, layoutParent, tvTitle1,
          tvTitle2);
    }
    // Builds the message from the id's resource name instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
