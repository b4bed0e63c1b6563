/*
 * Binds the item_cardview_planet_detail_inner layout, whose root is a LinearLayoutCompat holding
 * four AppCompatTextView children, to typed fields. The inflate overloads inflate the layout and
 * optionally attach it before handing the root to bind. bind looks up each child in turn and
 * throws on the first one that is absent.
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

public final class ItemCardviewPlanetDetailInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvKaraka;

  @NonNull
  public final AppCompatTextView tvPlanet;

  @NonNull
  public final AppCompatTextView tvRelationship;

  @NonNull
  public final AppCompatTextView tvSignHouse;

  private ItemCardviewPlanetDetailInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvKaraka, @NonNull AppCompatTextView tvPlanet,
      @NonNull AppCompatTextView tvRelationship, @NonNull AppCompatTextView tvSignHouse) {
    this.rootView = rootView;
    this.tvKaraka = tvKaraka;
    this.tvPlanet = tvPlanet;
    this.tvRelationship = tvRelationship;
    this.tvSignHouse = tvSignHouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewPlanetDetailInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until some container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewPlanetDetailInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching separately keeps the inflated root, not
    // the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.item_cardview_planet_detail_inner, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewPlanetDetailInnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // R.id.tvKaraka is a different resource id from R.id.tv_karaka in the outer planet detail
      // binding, so renaming one in its layout does not affect the other.
      id = R.id.tvKaraka;
      AppCompatTextView tvKaraka = ViewBindings.findChildViewById(rootView, id);
      if (tvKaraka == null) {
        break missingId;
      }

      id = R.id.tvPlanet;
      AppCompatTextView tvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanet == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      AppCompatTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tvSignHouse;
      AppCompatTextView tvSignHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvSignHouse == null) {
        break missingId;
      }

      // The lookups run tvKaraka, tvPlanet, tvRelationship, tvSignHouse, so when several are
      // missing only the first in that order is reported; the cast requires a LinearLayoutCompat
      // root.
      return new ItemCardviewPlanetDetailInnerBinding((LinearLayoutCompat) rootView, tvKaraka,
          tvPlanet, tvRelationship, tvSignHouse);
    }
    // The name comes from the id last assigned before the break, for example the tvRelationship
    // entry when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
