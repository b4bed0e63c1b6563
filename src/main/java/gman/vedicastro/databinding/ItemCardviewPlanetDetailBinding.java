/*
 * Holds typed references to the views of the item_cardview_planet_detail layout: a
 * NestedScrollView root with three LinearLayoutCompat containers and four AppCompatTextView
 * headers below it. Callers either go through an inflate overload, which ends in bind, or call
 * bind directly on a root they already inflated. bind resolves every required child before
 * building the object, so an instance exists only when all seven views were found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewPlanetDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final LinearLayoutCompat layoutContainer1;

  @NonNull
  public final AppCompatTextView tvHeaderGrahaPlanets;

  @NonNull
  public final AppCompatTextView tvHeaderHouseSignPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderRashiSign;

  @NonNull
  public final AppCompatTextView tvKaraka;

  /**
   * The arguments are positional and several share a type, so swapping two containers or two
   * headers still compiles but wires the wrong view to a field; bind must pass them in field
   * order.
   */
  private ItemCardviewPlanetDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LinearLayoutCompat layoutContainer1, @NonNull AppCompatTextView tvHeaderGrahaPlanets,
      @NonNull AppCompatTextView tvHeaderHouseSignPlanet,
      @NonNull AppCompatTextView tvHeaderRashiSign, @NonNull AppCompatTextView tvKaraka) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutContainer = layoutContainer;
    this.layoutContainer1 = layoutContainer1;
    this.tvHeaderGrahaPlanets = tvHeaderGrahaPlanets;
    this.tvHeaderHouseSignPlanet = tvHeaderHouseSignPlanet;
    this.tvHeaderRashiSign = tvHeaderRashiSign;
    this.tvKaraka = tvKaraka;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type is narrowed to NestedScrollView so callers need no cast; this is the same
    // view that bind received.
    return rootView;
  }

  @NonNull
  public static ItemCardviewPlanetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not turned into LayoutParams, so
    // sizing comes from whichever container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewPlanetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // done by hand because inflating with attach true would return the parent rather than the new
    // root that bind needs.
    View root = inflater.inflate(R.layout.item_cardview_planet_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here, so callers must supply a parent
      // when asking to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewPlanetDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If lay_main is found but layoutContainer is not, id still holds R.id.layoutContainer when
      // the block is left, and the message names that view.
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutContainer1;
      LinearLayoutCompat layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer1 == null) {
        break missingId;
      }

      id = R.id.tv_header_graha_planets;
      AppCompatTextView tvHeaderGrahaPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGrahaPlanets == null) {
        break missingId;
      }

      id = R.id.tv_header_house_sign_planet;
      AppCompatTextView tvHeaderHouseSignPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHouseSignPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_rashi_sign;
      AppCompatTextView tvHeaderRashiSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRashiSign == null) {
        break missingId;
      }

      id = R.id.tv_karaka;
      AppCompatTextView tvKaraka = ViewBindings.findChildViewById(rootView, id);
      if (tvKaraka == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; a View of another type passed to bind
      // raises ClassCastException here, after all lookups have succeeded.
      return new ItemCardviewPlanetDetailBinding((NestedScrollView) rootView, layMain,
          layoutContainer, layoutContainer1, tvHeaderGrahaPlanets, tvHeaderHouseSignPlanet,
          tvHeaderRashiSign, tvKaraka);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName turns the
    // int id into a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
