/*
 * Wraps item_sayanadi_avasthas, a LinearLayoutCompat root with two nested LinearLayoutCompat
 * sections, layItem and layItemDetail, and six text views for planet, strength and avasthas
 * headers and values. bind resolves all eight children by id and only then constructs the binding,
 * so callers never see a partly filled object. Both inflate variants end in bind, and getRoot
 * returns the same root that bind received.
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

public final class ItemSayanadiAvasthasBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * layItem and layItemDetail are found by id among the root's descendants, unlike rootView, which
   * is the root itself.
   */
  @NonNull
  public final LinearLayoutCompat layItem;

  @NonNull
  public final LinearLayoutCompat layItemDetail;

  /**
   * The header views tvHeaderPlanet and tvHeaderStrength sit alongside the value views txtPlanet
   * and txtStrength; bind requires all four.
   */
  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderStrength;

  @NonNull
  public final AppCompatTextView tvTitleAvasthas;

  @NonNull
  public final AppCompatTextView txtAvasthas;

  @NonNull
  public final AppCompatTextView txtPlanet;

  @NonNull
  public final AppCompatTextView txtStrength;

  private ItemSayanadiAvasthasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layItem, @NonNull LinearLayoutCompat layItemDetail,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderStrength,
      @NonNull AppCompatTextView tvTitleAvasthas, @NonNull AppCompatTextView txtAvasthas,
      @NonNull AppCompatTextView txtPlanet, @NonNull AppCompatTextView txtStrength) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.layItemDetail = layItemDetail;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderStrength = tvHeaderStrength;
    this.tvTitleAvasthas = tvTitleAvasthas;
    this.txtAvasthas = txtAvasthas;
    this.txtPlanet = txtPlanet;
    this.txtStrength = txtStrength;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Produces a detached item with no parent, so the root has no container layout params until it
   * is added somewhere.
   */
  @NonNull
  public static ItemSayanadiAvasthasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSayanadiAvasthasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only shapes layout params;
    // attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sayanadi_avasthas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSayanadiAvasthasBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the eight lookups; breaking out leaves it on the first view
    // not found, in declaration order from lay_item to txt_strength, so only that one id is named
    // even if several are missing.
    int id;
    missingId: {
      id = R.id.lay_item;
      LinearLayoutCompat layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.lay_item_detail;
      LinearLayoutCompat layItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (layItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_strength;
      AppCompatTextView tvHeaderStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStrength == null) {
        break missingId;
      }

      id = R.id.tv_title_avasthas;
      AppCompatTextView tvTitleAvasthas = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAvasthas == null) {
        break missingId;
      }

      id = R.id.txt_avasthas;
      AppCompatTextView txtAvasthas = ViewBindings.findChildViewById(rootView, id);
      if (txtAvasthas == null) {
        break missingId;
      }

      id = R.id.txt_planet;
      AppCompatTextView txtPlanet = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanet == null) {
        break missingId;
      }

      id = R.id.txt_strength;
      AppCompatTextView txtStrength = ViewBindings.findChildViewById(rootView, id);
      if (txtStrength == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemSayanadiAvasthasBinding((LinearLayoutCompat) rootView, layItem, layItemDetail,
          tvHeaderPlanet, tvHeaderStrength, tvTitleAvasthas, txtAvasthas, txtPlanet, txtStrength);
    }
    // getResourceName yields the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
