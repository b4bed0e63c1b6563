/*
 * Holds typed references to the eighteen AppCompatTextView children of the
 * item_cardview_planet_on_finger layout, whose root is a CardView. Both inflate overloads inflate
 * the layout, optionally add it to a parent, then pass the root to bind. bind searches below that
 * root for each child in alphabetical field order, stopping at the first absent one with a
 * NullPointerException naming it. Only when every lookup succeeds does it call the private
 * constructor, so each field of an existing instance is non-null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewPlanetOnFingerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Twelve of the fields carry sign names, and the other six form the numbered title and
   * description sets; all eighteen are filled by a single bind call.
   */
  @NonNull
  public final AppCompatTextView tvAquarius;

  @NonNull
  public final AppCompatTextView tvAries;

  @NonNull
  public final AppCompatTextView tvCancer;

  @NonNull
  public final AppCompatTextView tvCapricorn;

  /**
   * The description fields and the title fields are numbered separately, and nothing shown here
   * links a title to a description, so any pairing between them is made by the caller.
   */
  @NonNull
  public final AppCompatTextView tvDescription1;

  @NonNull
  public final AppCompatTextView tvDescription2;

  @NonNull
  public final AppCompatTextView tvDescription3;

  @NonNull
  public final AppCompatTextView tvGemini;

  @NonNull
  public final AppCompatTextView tvLeo;

  @NonNull
  public final AppCompatTextView tvLibra;

  @NonNull
  public final AppCompatTextView tvPisces;

  @NonNull
  public final AppCompatTextView tvSagittarius;

  @NonNull
  public final AppCompatTextView tvScorpio;

  @NonNull
  public final AppCompatTextView tvTaurus;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvVirgo;

  /**
   * All eighteen parameters are AppCompatTextView, so the compiler cannot catch a reordered
   * argument; the call in bind lists them in the same alphabetical order as the fields, and an
   * edit to one list must be mirrored in the other.
   */
  private ItemCardviewPlanetOnFingerBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvAquarius, @NonNull AppCompatTextView tvAries,
      @NonNull AppCompatTextView tvCancer, @NonNull AppCompatTextView tvCapricorn,
      @NonNull AppCompatTextView tvDescription1, @NonNull AppCompatTextView tvDescription2,
      @NonNull AppCompatTextView tvDescription3, @NonNull AppCompatTextView tvGemini,
      @NonNull AppCompatTextView tvLeo, @NonNull AppCompatTextView tvLibra,
      @NonNull AppCompatTextView tvPisces, @NonNull AppCompatTextView tvSagittarius,
      @NonNull AppCompatTextView tvScorpio, @NonNull AppCompatTextView tvTaurus,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvTitle3, @NonNull AppCompatTextView tvVirgo) {
    this.rootView = rootView;
    this.tvAquarius = tvAquarius;
    this.tvAries = tvAries;
    this.tvCancer = tvCancer;
    this.tvCapricorn = tvCapricorn;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvGemini = tvGemini;
    this.tvLeo = tvLeo;
    this.tvLibra = tvLibra;
    this.tvPisces = tvPisces;
    this.tvSagittarius = tvSagittarius;
    this.tvScorpio = tvScorpio;
    this.tvTaurus = tvTaurus;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvVirgo = tvVirgo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The return type is narrowed to CardView so callers can use card-specific methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemCardviewPlanetOnFingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes unapplied until a container
    // adds the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewPlanetOnFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attaching by hand below means the inflater
    // returns the card itself rather than the parent.
    View root = inflater.inflate(R.layout.item_cardview_planet_on_finger, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call, so a parent is required
      // whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewPlanetOnFingerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Views are checked in alphabetical field order, so with both tvAries and tvVirgo absent the
      // exception names tvAries, and restoring that one then exposes tvVirgo on the next bind.
      id = R.id.tvAquarius;
      AppCompatTextView tvAquarius = ViewBindings.findChildViewById(rootView, id);
      if (tvAquarius == null) {
        break missingId;
      }

      id = R.id.tvAries;
      AppCompatTextView tvAries = ViewBindings.findChildViewById(rootView, id);
      if (tvAries == null) {
        break missingId;
      }

      id = R.id.tvCancer;
      AppCompatTextView tvCancer = ViewBindings.findChildViewById(rootView, id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tvCapricorn;
      AppCompatTextView tvCapricorn = ViewBindings.findChildViewById(rootView, id);
      if (tvCapricorn == null) {
        break missingId;
      }

      // The three description views are checked before tvGemini because the order follows the
      // field names, not their position in the layout.
      id = R.id.tvDescription1;
      AppCompatTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      AppCompatTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDescription3;
      AppCompatTextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tvGemini;
      AppCompatTextView tvGemini = ViewBindings.findChildViewById(rootView, id);
      if (tvGemini == null) {
        break missingId;
      }

      id = R.id.tvLeo;
      AppCompatTextView tvLeo = ViewBindings.findChildViewById(rootView, id);
      if (tvLeo == null) {
        break missingId;
      }

      id = R.id.tvLibra;
      AppCompatTextView tvLibra = ViewBindings.findChildViewById(rootView, id);
      if (tvLibra == null) {
        break missingId;
      }

      id = R.id.tvPisces;
      AppCompatTextView tvPisces = ViewBindings.findChildViewById(rootView, id);
      if (tvPisces == null) {
        break missingId;
      }

      id = R.id.tvSagittarius;
      AppCompatTextView tvSagittarius = ViewBindings.findChildViewById(rootView, id);
      if (tvSagittarius == null) {
        break missingId;
      }

      id = R.id.tvScorpio;
      AppCompatTextView tvScorpio = ViewBindings.findChildViewById(rootView, id);
      if (tvScorpio == null) {
        break missingId;
      }

      id = R.id.tvTaurus;
      AppCompatTextView tvTaurus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaurus == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvVirgo;
      AppCompatTextView tvVirgo = ViewBindings.findChildViewById(rootView, id);
      if (tvVirgo == null) {
        break missingId;
      }

      // The cast requires a CardView root; a root of another type passed to bind raises
      // ClassCastException only after all eighteen lookups have succeeded.
      return new ItemCardviewPlanetOnFingerBinding((CardView) rootView, tvAquarius, tvAries,
          tvCancer, tvCapricorn, tvDescription1, tvDescription2, tvDescription3, tvGemini, tvLeo,
          tvLibra, tvPisces, tvSagittarius, tvScorpio, tvTaurus, tvTitle1, tvTitle2, tvTitle3,
          tvVirgo);
    }
    // getResourceName turns the id of the first missing view into a full name of the form
    // package:id/entry, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
