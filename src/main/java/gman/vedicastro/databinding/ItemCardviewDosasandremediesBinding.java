/*
 * Binds the item_cardview_dosasandremedies layout, a NestedScrollView root holding three
 * LinearLayoutCompat containers and two header text views, to final fields. The inflate overloads
 * produce an unattached root and optionally add it to a parent, then delegate to bind. bind
 * resolves each child by id in a fixed order and builds the binding only if all five are present;
 * otherwise it throws with the name of the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewDosasandremediesBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, so callers cannot swap the root.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * header and layMain share a type and are told apart only by their ids, header and lay_main.
   */
  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView tvHeaderBodyPart;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  private ItemCardviewDosasandremediesBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat header, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull AppCompatTextView tvHeaderBodyPart,
      @NonNull AppCompatTextView tvHeaderNakshatra) {
    this.rootView = rootView;
    this.header = header;
    this.layMain = layMain;
    this.layoutContainer = layoutContainer;
    this.tvHeaderBodyPart = tvHeaderBodyPart;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewDosasandremediesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewDosasandremediesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root, which bind needs to
    // cast; the parent, when given, only shapes layout params.
    View root = inflater.inflate(R.layout.item_cardview_dosasandremedies, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewDosasandremediesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // set to the lookup that returned null.
    missingId: {
      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_header_body_part;
      AppCompatTextView tvHeaderBodyPart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBodyPart == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      // The NestedScrollView cast runs last, after all five lookups have succeeded.
      return new ItemCardviewDosasandremediesBinding((NestedScrollView) rootView, header, layMain,
          layoutContainer, tvHeaderBodyPart, tvHeaderNakshatra);
    }
    // The message names the missing view; for example, a missing tv_header_nakshatra gives a
    // resource name ending in id/tv_header_nakshatra.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
