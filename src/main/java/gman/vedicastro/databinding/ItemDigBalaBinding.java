/*
 * Wraps the item_dig_bala layout, exposing its LinearLayoutCompat root and two text views, digbala
 * and planet. The inflate overloads build the view tree and pass it to bind. bind looks up both
 * children and constructs the binding only when both are found; otherwise it throws, naming the
 * first missing id.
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

public final class ItemDigBalaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView digbala;

  @NonNull
  public final AppCompatTextView planet;

  /**
   * Private, so bind is the only way to get an instance, and it has already ensured both views are
   * non-null.
   */
  private ItemDigBalaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView digbala, @NonNull AppCompatTextView planet) {
    this.rootView = rootView;
    this.digbala = digbala;
    this.planet = planet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigBalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigBalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_dig_bala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigBalaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // digbala is checked before planet. If both are absent, the message names R.id.digbala.
    missingId: {
      id = R.id.digbala;
      AppCompatTextView digbala = ViewBindings.findChildViewById(rootView, id);
      if (digbala == null) {
        break missingId;
      }

      id = R.id.planet;
      AppCompatTextView planet = ViewBindings.findChildViewById(rootView, id);
      if (planet == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root of the wrong type fails
      // with ClassCastException at this point.
      return new ItemDigBalaBinding((LinearLayoutCompat) rootView, digbala, planet);
    }
    // Reached only through a break, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
