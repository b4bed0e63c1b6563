/*
 * Binds a row layout with a LinearLayoutCompat root to four typed text view fields. Both inflate
 * overloads inflate that layout and pass the view to bind, which looks up the four child ids in
 * order and either returns a complete binding or throws for the first id it cannot find.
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

public final class ItemNakshatrasOfTheHousesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvNakshatra;

  @NonNull
  public final AppCompatTextView tvPada;

  @NonNull
  public final AppCompatTextView tvSign;

  private ItemNakshatrasOfTheHousesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvHouse, @NonNull AppCompatTextView tvNakshatra,
      @NonNull AppCompatTextView tvPada, @NonNull AppCompatTextView tvSign) {
    this.rootView = rootView;
    this.tvHouse = tvHouse;
    this.tvNakshatra = tvNakshatra;
    this.tvPada = tvPada;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNakshatrasOfTheHousesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, for callers that place the row
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNakshatrasOfTheHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps inflation and attaching as
    // separate steps. When attachToParent is true, the parent must not be null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_nakshatras_of_the_houses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNakshatrasOfTheHousesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, tvHouse, tvNakshatra, tvPada, tvSign, and that order
      // decides which id is reported when more than one is absent.
      id = R.id.tvHouse;
      AppCompatTextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvNakshatra;
      AppCompatTextView tvNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatra == null) {
        break missingId;
      }

      id = R.id.tvPada;
      AppCompatTextView tvPada = ViewBindings.findChildViewById(rootView, id);
      if (tvPada == null) {
        break missingId;
      }

      id = R.id.tvSign;
      AppCompatTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root itself is never looked up, only
      // cast, so a layout whose top view has another class fails here with ClassCastException
      // instead of the missing-view error.
      return new ItemNakshatrasOfTheHousesBinding((LinearLayoutCompat) rootView, tvHouse,
          tvNakshatra, tvPada, tvSign);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    // Throwing instead of returning a partial binding is what makes every field of a built
    // instance non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
