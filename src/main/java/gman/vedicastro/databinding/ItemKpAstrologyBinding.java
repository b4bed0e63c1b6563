/*
 * Binds the item_kp_astrology layout: a LinearLayoutCompat root, which also serves as
 * layoutParent, and five text views. Both inflate overloads end in bind. bind first casts the
 * root, then looks up each text view under it and either returns the binding or throws, naming the
 * first missing id. Unlike the other fields, layoutParent is not found by id; it is the root
 * itself.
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

public final class ItemKpAstrologyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as layoutParent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Set to the root view by bind, so changes made through layoutParent or through getRoot act on
   * one view.
   */
  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final AppCompatTextView tvNakshatraLord;

  @NonNull
  public final AppCompatTextView tvPlanet;

  @NonNull
  public final AppCompatTextView tvPratiSubLord;

  @NonNull
  public final AppCompatTextView tvSookshmaSubLord;

  @NonNull
  public final AppCompatTextView tvSubLord;

  /**
   * Receives the root twice, once as rootView and once as layoutParent, and both fields end up
   * referencing the same view.
   */
  private ItemKpAstrologyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutParent, @NonNull AppCompatTextView tvNakshatraLord,
      @NonNull AppCompatTextView tvPlanet, @NonNull AppCompatTextView tvPratiSubLord,
      @NonNull AppCompatTextView tvSookshmaSubLord, @NonNull AppCompatTextView tvSubLord) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.tvNakshatraLord = tvNakshatraLord;
    this.tvPlanet = tvPlanet;
    this.tvPratiSubLord = tvPratiSubLord;
    this.tvSookshmaSubLord = tvSookshmaSubLord;
    this.tvSubLord = tvSubLord;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpAstrologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout parameters to the root and returns the
    // root. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_kp_astrology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpAstrologyBinding bind(@NonNull View rootView) {
    // The root view itself is the layoutParent container.
    LinearLayoutCompat layoutParent = (LinearLayoutCompat) rootView;

    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only the five text views are looked up. A failed lookup breaks to the throw with id naming
    // it; tvNakshatraLord is checked first, so it is reported if several views are absent.
    missingId: {
      id = R.id.tvNakshatraLord;
      AppCompatTextView tvNakshatraLord = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatraLord == null) {
        break missingId;
      }

      id = R.id.tvPlanet;
      AppCompatTextView tvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanet == null) {
        break missingId;
      }

      id = R.id.tvPratiSubLord;
      AppCompatTextView tvPratiSubLord = ViewBindings.findChildViewById(rootView, id);
      if (tvPratiSubLord == null) {
        break missingId;
      }

      id = R.id.tvSookshmaSubLord;
      AppCompatTextView tvSookshmaSubLord = ViewBindings.findChildViewById(rootView, id);
      if (tvSookshmaSubLord == null) {
        break missingId;
      }

      id = R.id.tvSubLord;
      AppCompatTextView tvSubLord = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLord == null) {
        break missingId;
      }

      // The root appears twice in this call, once cast again as the root and once as layoutParent,
      // so both fields hold one view.
      return new ItemKpAstrologyBinding((LinearLayoutCompat) rootView, layoutParent, tvNakshatraLord,
          tvPlanet, tvPratiSubLord, tvSookshmaSubLord, tvSubLord);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
