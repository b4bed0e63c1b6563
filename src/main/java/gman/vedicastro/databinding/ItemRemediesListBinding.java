/*
 * Binds item_remedies_list, a LinearLayoutCompat row with a planet image, a text view and a
 * divider, to typed fields. inflate always ends in bind, which looks up the three children in
 * field order. The object is built only when each child exists. Callers get non-null references to
 * style and fill a list row, and getRoot for placing it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemRemediesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgPlanet;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final View viewDivider;

  private ItemRemediesListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgPlanet, @NonNull AppCompatTextView tvText,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgPlanet = imgPlanet;
    this.tvText = tvText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemediesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemediesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used for layout params. The addView below
    // attaches it only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_remedies_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemediesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      AppCompatImageView imgPlanet = ViewBindings.findChildViewById(rootView, R.id.img_planet);
      if (imgPlanet == null) {
        id = R.id.img_planet;
        break missingId;
      }
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, R.id.tvText);
      if (tvText == null) {
        id = R.id.tvText;
        break missingId;
      }
      // viewDivider is typed as plain View, so a view of any type with id view_divider satisfies
      // this lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
      if (viewDivider == null) {
        id = R.id.view_divider;
        break missingId;
      }
      // The root cast runs only after all three lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ItemRemediesListBinding((LinearLayoutCompat) rootView, imgPlanet, tvText,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
