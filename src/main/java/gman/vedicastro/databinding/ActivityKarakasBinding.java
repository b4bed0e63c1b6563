/*
 * Binds the views of activity_karakas to typed fields. The inflate overloads inflate the layout
 * and pass its root to bind, which can also be used on a root inflated elsewhere. bind looks up
 * eighteen children in a fixed order and stops at the first missing one, throwing with its
 * resource name, so a returned instance has every field set. One field, parentLay, is not looked
 * up at all. It is the root itself, so it and getRoot refer to the same FrameLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Holds plain views only. No included layout is wrapped here, so every field is either a view
 * found under the root or the root itself.
 */
public final class ActivityKarakasBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to FrameLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView edtSearch;

  @NonNull
  public final AppCompatImageView imgAddIcon;

  @NonNull
  public final AppCompatImageView imgHouses;

  @NonNull
  public final AppCompatImageView imgNakshatras;

  @NonNull
  public final AppCompatImageView imgPlanets;

  @NonNull
  public final AppCompatImageView imgSearchBtn;

  @NonNull
  public final AppCompatImageView imgSigns;

  @NonNull
  public final LinearLayoutCompat llAddlayer;

  @NonNull
  public final LinearLayoutCompat llHouseLayer;

  @NonNull
  public final LinearLayoutCompat llNakshatraLayer;

  @NonNull
  public final LinearLayoutCompat llPlanetlayer;

  @NonNull
  public final LinearLayoutCompat llSearchLayer;

  @NonNull
  public final LinearLayoutCompat llSignlayer;

  /**
   * Not a child view: bind assigns the root here, so parentLay and rootView always point to the
   * same object.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final AppCompatTextView tvAddKarakas;

  @NonNull
  public final AppCompatTextView tvHeaderHouses;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatras;

  @NonNull
  public final AppCompatTextView tvHeaderPlanets;

  @NonNull
  public final AppCompatTextView tvHeaderSigns;

  /**
   * Private and unchecked. Only bind creates instances, after all eighteen lookups have found a
   * view.
   */
  private ActivityKarakasBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView edtSearch,
      @NonNull AppCompatImageView imgAddIcon, @NonNull AppCompatImageView imgHouses,
      @NonNull AppCompatImageView imgNakshatras, @NonNull AppCompatImageView imgPlanets,
      @NonNull AppCompatImageView imgSearchBtn, @NonNull AppCompatImageView imgSigns,
      @NonNull LinearLayoutCompat llAddlayer, @NonNull LinearLayoutCompat llHouseLayer,
      @NonNull LinearLayoutCompat llNakshatraLayer, @NonNull LinearLayoutCompat llPlanetlayer,
      @NonNull LinearLayoutCompat llSearchLayer, @NonNull LinearLayoutCompat llSignlayer,
      @NonNull FrameLayout parentLay, @NonNull AppCompatTextView tvAddKarakas,
      @NonNull AppCompatTextView tvHeaderHouses, @NonNull AppCompatTextView tvHeaderNakshatras,
      @NonNull AppCompatTextView tvHeaderPlanets, @NonNull AppCompatTextView tvHeaderSigns) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgAddIcon = imgAddIcon;
    this.imgHouses = imgHouses;
    this.imgNakshatras = imgNakshatras;
    this.imgPlanets = imgPlanets;
    this.imgSearchBtn = imgSearchBtn;
    this.imgSigns = imgSigns;
    this.llAddlayer = llAddlayer;
    this.llHouseLayer = llHouseLayer;
    this.llNakshatraLayer = llNakshatraLayer;
    this.llPlanetlayer = llPlanetlayer;
    this.llSearchLayer = llSearchLayer;
    this.llSignlayer = llSignlayer;
    this.parentLay = parentLay;
    this.tvAddKarakas = tvAddKarakas;
    this.tvHeaderHouses = tvHeaderHouses;
    this.tvHeaderNakshatras = tvHeaderNakshatras;
    this.tvHeaderPlanets = tvHeaderPlanets;
    this.tvHeaderSigns = tvHeaderSigns;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKarakasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKarakasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off here and done manually below. Passing the parent still lets the
    // inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_karakas, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKarakasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block always ends in a return, so the code after it runs only through a break. At that
    // point id names the first view that was missing.
    missingId: {
      id = R.id.edtSearch;
      AppCompatTextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgAddIcon;
      AppCompatImageView imgAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAddIcon == null) {
        break missingId;
      }

      id = R.id.imgHouses;
      AppCompatImageView imgHouses = ViewBindings.findChildViewById(rootView, id);
      if (imgHouses == null) {
        break missingId;
      }

      id = R.id.imgNakshatras;
      AppCompatImageView imgNakshatras = ViewBindings.findChildViewById(rootView, id);
      if (imgNakshatras == null) {
        break missingId;
      }

      id = R.id.imgPlanets;
      AppCompatImageView imgPlanets = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanets == null) {
        break missingId;
      }

      id = R.id.imgSearchBtn;
      AppCompatImageView imgSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBtn == null) {
        break missingId;
      }

      id = R.id.imgSigns;
      AppCompatImageView imgSigns = ViewBindings.findChildViewById(rootView, id);
      if (imgSigns == null) {
        break missingId;
      }

      id = R.id.llAddlayer;
      LinearLayoutCompat llAddlayer = ViewBindings.findChildViewById(rootView, id);
      if (llAddlayer == null) {
        break missingId;
      }

      id = R.id.llHouseLayer;
      LinearLayoutCompat llHouseLayer = ViewBindings.findChildViewById(rootView, id);
      if (llHouseLayer == null) {
        break missingId;
      }

      id = R.id.llNakshatraLayer;
      LinearLayoutCompat llNakshatraLayer = ViewBindings.findChildViewById(rootView, id);
      if (llNakshatraLayer == null) {
        break missingId;
      }

      id = R.id.llPlanetlayer;
      LinearLayoutCompat llPlanetlayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlanetlayer == null) {
        break missingId;
      }

      id = R.id.llSearchLayer;
      LinearLayoutCompat llSearchLayer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayer == null) {
        break missingId;
      }

      id = R.id.llSignlayer;
      LinearLayoutCompat llSignlayer = ViewBindings.findChildViewById(rootView, id);
      if (llSignlayer == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches the
      // root's children and not the root itself. This step can therefore never trigger the
      // missing-view exception.
      FrameLayout parentLay = (FrameLayout) rootView;

      // Lookups resume after the root assignment. id still holds R.id.llSignlayer until this line,
      // which is harmless because that lookup already succeeded.
      id = R.id.tv_add_karakas;
      AppCompatTextView tvAddKarakas = ViewBindings.findChildViewById(rootView, id);
      if (tvAddKarakas == null) {
        break missingId;
      }

      id = R.id.tv_header_houses;
      AppCompatTextView tvHeaderHouses = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHouses == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatras;
      AppCompatTextView tvHeaderNakshatras = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatras == null) {
        break missingId;
      }

      id = R.id.tv_header_planets;
      AppCompatTextView tvHeaderPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanets == null) {
        break missingId;
      }

      id = R.id.tv_header_signs;
      AppCompatTextView tvHeaderSigns = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSigns == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through parentLay, both as the same
      // FrameLayout.
      return new ActivityKarakasBinding((FrameLayout) rootView, edtSearch, imgAddIcon, imgHouses,
          imgNakshatras, imgPlanets, imgSearchBtn, imgSigns, llAddlayer, llHouseLayer,
          llNakshatraLayer, llPlanetlayer, llSearchLayer, llSignlayer, parentLay, tvAddKarakas,
          tvHeaderHouses, tvHeaderNakshatras, tvHeaderPlanets, tvHeaderSigns);
    }
    // getResourceName turns the numeric id into a readable name. For example, if edtSearch and
    // imgAddIcon are found but imgHouses is not, id holds R.id.imgHouses and the message ends with
    // a name of the form package:id/imgHouses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
