/*
 * Binds the fragment_jaimini_karakas layout: a LinearLayoutCompat root holding one container and
 * four text views. Two of those are headers, and two are labelled by id as north and south.
 * Callers get an instance from inflate, which creates the tree, or from bind when they already
 * hold the inflated root. bind resolves all five ids in order and fails on the first absent one.
 * The fields are final and set once in the private constructor, so they keep pointing at the views
 * found at bind time.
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

public final class FragmentJaiminiKarakasBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView tvHeaderKarakaName;

  @NonNull
  public final AppCompatTextView tvHeaderPlanets;

  @NonNull
  public final AppCompatTextView tvNorth;

  @NonNull
  public final AppCompatTextView tvSouth;

  private FragmentJaiminiKarakasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull AppCompatTextView tvHeaderKarakaName,
      @NonNull AppCompatTextView tvHeaderPlanets, @NonNull AppCompatTextView tvNorth,
      @NonNull AppCompatTextView tvSouth) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.tvHeaderKarakaName = tvHeaderKarakaName;
    this.tvHeaderPlanets = tvHeaderPlanets;
    this.tvNorth = tvNorth;
    this.tvSouth = tvSouth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJaiminiKarakasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_width and layout_height attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJaiminiKarakasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jaimini_karakas, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJaiminiKarakasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable carries the current lookup's resource id out of this labelled block. For
    // example, a missing tvNorth breaks out with id equal to R.id.tvNorth, leaving tvSouth
    // unchecked.
    missingId: {
      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_header_karaka_name;
      AppCompatTextView tvHeaderKarakaName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKarakaName == null) {
        break missingId;
      }

      id = R.id.tv_header_planets;
      AppCompatTextView tvHeaderPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanets == null) {
        break missingId;
      }

      id = R.id.tvNorth;
      AppCompatTextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      id = R.id.tvSouth;
      AppCompatTextView tvSouth = ViewBindings.findChildViewById(rootView, id);
      if (tvSouth == null) {
        break missingId;
      }

      return new FragmentJaiminiKarakasBinding((LinearLayoutCompat) rootView, layoutContainer,
          tvHeaderKarakaName, tvHeaderPlanets, tvNorth, tvSouth);
    }
    // getResourceName converts the int id into its package:type/entry name, so the exception text
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
