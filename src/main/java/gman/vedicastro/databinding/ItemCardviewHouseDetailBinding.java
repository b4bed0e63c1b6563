/*
 * Inflates or wraps a layout whose root is a NestedScrollView and holds typed references to two
 * LinearLayoutCompat containers and four AppCompatTextView headers inside it. Both inflate
 * overloads end in bind, which looks up each child by resource ID once. Callers then read the
 * public final fields instead of searching the view tree again. A binding is built only when all
 * six children are found; otherwise bind throws an exception naming the first absent ID.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and bind builds one only
 * after every lookup has returned non-null. The fields never change after that.
 */
public final class ItemCardviewHouseDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView tvHeaderGrahaPlanets;

  @NonNull
  public final AppCompatTextView tvHeaderHousePlanets;

  @NonNull
  public final AppCompatTextView tvHeaderRashiSign;

  @NonNull
  public final AppCompatTextView tvHeaderSignRuler;

  private ItemCardviewHouseDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull AppCompatTextView tvHeaderGrahaPlanets,
      @NonNull AppCompatTextView tvHeaderHousePlanets, @NonNull AppCompatTextView tvHeaderRashiSign,
      @NonNull AppCompatTextView tvHeaderSignRuler) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutContainer = layoutContainer;
    this.tvHeaderGrahaPlanets = tvHeaderGrahaPlanets;
    this.tvHeaderHousePlanets = tvHeaderHousePlanets;
    this.tvHeaderRashiSign = tvHeaderRashiSign;
    this.tvHeaderSignRuler = tvHeaderSignRuler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent,
    // and that root is what bind needs. The parent argument still supplies layout params, and
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.item_cardview_house_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewHouseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so on a break the variable holds the ID that failed and
    // the code after the block can name it. The lookup order is lay_main, layoutContainer, then
    // the four header views.
    missingId: {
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

      id = R.id.tv_header_graha_planets;
      AppCompatTextView tvHeaderGrahaPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGrahaPlanets == null) {
        break missingId;
      }

      id = R.id.tv_header_house_planets;
      AppCompatTextView tvHeaderHousePlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHousePlanets == null) {
        break missingId;
      }

      id = R.id.tv_header_rashi_sign;
      AppCompatTextView tvHeaderRashiSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRashiSign == null) {
        break missingId;
      }

      id = R.id.tv_header_sign_ruler;
      AppCompatTextView tvHeaderSignRuler = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSignRuler == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a NestedScrollView; a root of another type
      // fails here with ClassCastException, even after all six lookups succeed.
      return new ItemCardviewHouseDetailBinding((NestedScrollView) rootView, layMain,
          layoutContainer, tvHeaderGrahaPlanets, tvHeaderHousePlanets, tvHeaderRashiSign,
          tvHeaderSignRuler);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. A missing
    // tv_header_sign_ruler, for example, is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
