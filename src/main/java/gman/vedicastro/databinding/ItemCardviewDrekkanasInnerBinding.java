/*
 * Binds the four text views of the item_cardview_drekkanas_inner layout, whose root is a
 * LinearLayoutCompat, to final fields. inflate produces the root unattached and may add it to a
 * parent before passing it to bind. bind looks up tvDegree, tvLord, tvNumber and tvPlanets in that
 * order and returns a binding only when all four exist.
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

public final class ItemCardviewDrekkanasInnerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast rather than searched for.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDegree;

  @NonNull
  public final AppCompatTextView tvLord;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPlanets;

  private ItemCardviewDrekkanasInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDegree, @NonNull AppCompatTextView tvLord,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvPlanets) {
    this.rootView = rootView;
    this.tvDegree = tvDegree;
    this.tvLord = tvLord;
    this.tvNumber = tvNumber;
    this.tvPlanets = tvPlanets;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewDrekkanasInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewDrekkanasInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, so bind receives the
    // LinearLayoutCompat instead of the parent.
    View root = inflater.inflate(R.layout.item_cardview_drekkanas_inner, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewDrekkanasInnerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to that view's id, skipping the constructor
    // call and reaching the throw below.
    missingId: {
      id = R.id.tvDegree;
      AppCompatTextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tvLord;
      AppCompatTextView tvLord = ViewBindings.findChildViewById(rootView, id);
      if (tvLord == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPlanets;
      AppCompatTextView tvPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanets == null) {
        break missingId;
      }

      // Cast happens after the lookups, so a root of another type throws ClassCastException even
      // when all four text views exist.
      return new ItemCardviewDrekkanasInnerBinding((LinearLayoutCompat) rootView, tvDegree, tvLord,
          tvNumber, tvPlanets);
    }
    // For example, a missing tvLord yields a message ending in id/tvLord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
