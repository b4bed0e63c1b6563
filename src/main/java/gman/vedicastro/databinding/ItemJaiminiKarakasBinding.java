/*
 * Maps the item_jaimini_karakas layout onto a binding with one LinearLayoutCompat container and
 * four text views. inflate builds the tree and passes it to bind, which resolves all five ids
 * under the root in order and fails on the first absent one. Only a full set reaches the private
 * constructor.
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

public final class ItemJaiminiKarakasBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike the root, this is a child found by the layoutContainer id, so it is a different view
   * from rootView.
   */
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

  private ItemJaiminiKarakasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutContainer,
      @NonNull AppCompatTextView tvHeaderKarakaName,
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
  public static ItemJaiminiKarakasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJaiminiKarakasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params. addView below
    // handles attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_jaimini_karakas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJaiminiKarakasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups start with layoutContainer, so when several ids are missing, the message names the
    // container first; id keeps the value of the step that broke out.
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

      // The root is cast to LinearLayoutCompat only here, after all five lookups. A root of
      // another type passes every id check and then throws ClassCastException.
      return new ItemJaiminiKarakasBinding((LinearLayoutCompat) rootView, layoutContainer,
          tvHeaderKarakaName, tvHeaderPlanets, tvNorth, tvSouth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
