/*
 * Binds the three text views of the item_kala_and_shoola_chakras layout, nakshatra, number and
 * planets, to final fields of one object. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each view and either returns a binding that holds all three or
 * throws, naming the first id it could not find.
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

public final class ItemKalaAndShoolaChakrasBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView nakshatra;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView planets;

  private ItemKalaAndShoolaChakrasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView nakshatra, @NonNull AppCompatTextView number,
      @NonNull AppCompatTextView planets) {
    this.rootView = rootView;
    this.nakshatra = nakshatra;
    this.number = number;
    this.planets = planets;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ItemKalaAndShoolaChakrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKalaAndShoolaChakrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters and
    // still returns the root itself. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_kala_and_shoola_chakras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKalaAndShoolaChakrasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor call and falls through to the throw, with id
    // still set to the failed lookup. For example, a layout that lacks only planets reports
    // planets, because nakshatra and number were found first.
    missingId: {
      id = R.id.nakshatra;
      AppCompatTextView nakshatra = ViewBindings.findChildViewById(rootView, id);
      if (nakshatra == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.planets;
      AppCompatTextView planets = ViewBindings.findChildViewById(rootView, id);
      if (planets == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemKalaAndShoolaChakrasBinding((LinearLayoutCompat) rootView, nakshatra, number,
          planets);
    }
    // The resource name gives the message a readable package:type/entry form instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
