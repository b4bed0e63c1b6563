/*
 * Holds typed references to the ten child views of the dash_transit_detail layout, under a
 * FrameLayout root: the asctab, moontab and suntab text views, the header, layoutItems and
 * parentLay LinearLayoutCompat containers, and four header text views for house, nakshatra, planet
 * and rasi. inflate creates the layout and passes it to bind, which looks the views up once in a
 * fixed order. Any absent view aborts binding with an exception naming it, so a holder always has
 * all ten fields set.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DashTransitDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView asctab;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView moontab;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatTextView suntab;

  @NonNull
  public final AppCompatTextView tvHeaderHouse;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderRasi;

  /**
   * All arguments are positional and several share a type, so swapping two in bind would still
   * compile but store views under the wrong fields.
   */
  private DashTransitDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView asctab, @NonNull LinearLayoutCompat header,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView moontab,
      @NonNull LinearLayoutCompat parentLay, @NonNull AppCompatTextView suntab,
      @NonNull AppCompatTextView tvHeaderHouse, @NonNull AppCompatTextView tvHeaderNakshatra,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi) {
    this.rootView = rootView;
    this.asctab = asctab;
    this.header = header;
    this.layoutItems = layoutItems;
    this.moontab = moontab;
    this.parentLay = parentLay;
    this.suntab = suntab;
    this.tvHeaderHouse = tvHeaderHouse;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashTransitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root in the XML are not applied as layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashTransitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // FrameLayout; parent only provides layout params.
    View root = inflater.inflate(R.layout.dash_transit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashTransitDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.asctab;
      AppCompatTextView asctab = ViewBindings.findChildViewById(rootView, id);
      if (asctab == null) {
        break missingId;
      }

      id = R.id.header;
      // header, layoutItems and parentLay must be LinearLayoutCompat; a view with one of these ids
      // but of another class fails the cast rather than counting as missing.
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The id is layout_items while the field is layoutItems, so an error message names
      // layout_items.
      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.moontab;
      AppCompatTextView moontab = ViewBindings.findChildViewById(rootView, id);
      if (moontab == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.suntab;
      AppCompatTextView suntab = ViewBindings.findChildViewById(rootView, id);
      if (suntab == null) {
        break missingId;
      }

      // The four header views are reported under their snake-case ids, such as tv_header_house, if
      // missing.
      id = R.id.tv_header_house;
      AppCompatTextView tvHeaderHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHouse == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_rasi;
      AppCompatTextView tvHeaderRasi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRasi == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new DashTransitDetailBinding((FrameLayout) rootView, asctab, header, layoutItems,
          moontab, parentLay, suntab, tvHeaderHouse, tvHeaderNakshatra, tvHeaderPlanet,
          tvHeaderRasi);
    }
    // For example, a layout lacking suntab, after asctab through parentLay were found, leaves id
    // at R.id.suntab, and the message ends with package:id/suntab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
