/*
 * Builds a typed holder for a row laid out in a LinearLayoutCompat with four AppCompatTextView
 * children. inflate creates the layout and passes its root to bind. bind resolves each child ID in
 * turn and either returns a binding with all four references or throws an exception naming the ID
 * that was not found. The object only keeps references; filling in the text is left to the caller.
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

/**
 * Fields are final and set only by the private constructor, so a binding never points at other
 * views after it is created. Another row needs its own call to bind.
 */
public final class ItemCardviewHouseDetailInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAspectingPlanets;

  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvPlanetsInHouse;

  @NonNull
  public final AppCompatTextView tvSignRuler;

  private ItemCardviewHouseDetailInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAspectingPlanets, @NonNull AppCompatTextView tvHouse,
      @NonNull AppCompatTextView tvPlanetsInHouse, @NonNull AppCompatTextView tvSignRuler) {
    this.rootView = rootView;
    this.tvAspectingPlanets = tvAspectingPlanets;
    this.tvHouse = tvHouse;
    this.tvPlanetsInHouse = tvPlanetsInHouse;
    this.tvSignRuler = tvSignRuler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewHouseDetailInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params apply and the row stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewHouseDetailInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, so the inflater returns the row itself. attachToParent is then
    // honoured with an explicit addView, and parent is only used in that branch.
    View root = inflater.inflate(R.layout.item_cardview_house_detail_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewHouseDetailInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tvAspectingPlanets, tvHouse, tvPlanetsInHouse, tvSignRuler. The
    // first null ends the block with id still set to that entry.
    missingId: {
      id = R.id.tvAspectingPlanets;
      AppCompatTextView tvAspectingPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvAspectingPlanets == null) {
        break missingId;
      }

      id = R.id.tvHouse;
      AppCompatTextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvPlanetsInHouse;
      AppCompatTextView tvPlanetsInHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsInHouse == null) {
        break missingId;
      }

      id = R.id.tvSignRuler;
      AppCompatTextView tvSignRuler = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRuler == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the cast requires rootView to be a
      // LinearLayoutCompat.
      return new ItemCardviewHouseDetailInnerBinding((LinearLayoutCompat) rootView,
          tvAspectingPlanets, tvHouse, tvPlanetsInHouse, tvSignRuler);
    }
    // id is the first ID that was not found; the exception text carries its resource name, not the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
