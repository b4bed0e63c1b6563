/*
 * Binds the item_current_trasits layout, a LinearLayoutCompat row of five text views with the ids
 * house, nakshatra, pada, planet and rasi, to typed fields. inflate builds the tree and then calls
 * bind, the single place where views are resolved. bind checks the five ids in that order, stops
 * at the first absent one and reports its resource name in a NullPointerException; otherwise it
 * also exposes the root as sample and constructs the binding.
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

public final class ItemCurrentTrasitsBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView house;

  public final AppCompatTextView nakshatra;

  public final AppCompatTextView pada;

  public final AppCompatTextView planet;

  public final AppCompatTextView rasi;

  /**
   * Same object as rootView; it is taken from the root, not found by id.
   */
  public final LinearLayoutCompat sample;

  private ItemCurrentTrasitsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView house, @NonNull AppCompatTextView nakshatra,
      @NonNull AppCompatTextView pada, @NonNull AppCompatTextView planet,
      @NonNull AppCompatTextView rasi, @NonNull LinearLayoutCompat sample) {
    this.rootView = rootView;
    this.house = house;
    this.nakshatra = nakshatra;
    this.pada = pada;
    this.planet = planet;
    this.rasi = rasi;
    this.sample = sample;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentTrasitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentTrasitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; addView below attaches and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_current_trasits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentTrasitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the message: if pada and rasi are both absent, house and nakshatra pass,
      // id becomes R.id.pada, the break skips the rest and the exception names pada.
      id = R.id.house;
      AppCompatTextView house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.nakshatra;
      AppCompatTextView nakshatra = ViewBindings.findChildViewById(rootView, id);
      if (nakshatra == null) {
        break missingId;
      }

      id = R.id.pada;
      AppCompatTextView pada = ViewBindings.findChildViewById(rootView, id);
      if (pada == null) {
        break missingId;
      }

      id = R.id.planet;
      AppCompatTextView planet = ViewBindings.findChildViewById(rootView, id);
      if (planet == null) {
        break missingId;
      }

      id = R.id.rasi;
      AppCompatTextView rasi = ViewBindings.findChildViewById(rootView, id);
      if (rasi == null) {
        break missingId;
      }

      // Taken after all five lookups, so a wrong root class surfaces as ClassCastException only
      // once every child was found.
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      // Reached only when all five text views are present.
      return new ItemCurrentTrasitsBinding((LinearLayoutCompat) rootView, house, nakshatra, pada,
          planet, rasi, sample);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
