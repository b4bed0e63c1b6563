/*
 * Binds the item_canvas1_eclipse layout to public fields: a card, an eclipse image, the
 * layoutIndication and layoutSteps containers, and four text views including viewChart. Both
 * inflate overloads load the layout and pass its root to bind. bind resolves the eight ids in a
 * fixed order and calls the private constructor only when every one was found, so each field of a
 * built binding is non-null. Callers then read the fields directly; the binding performs no
 * further lookups.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCanvas1EclipseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView imgEclipse;

  @NonNull
  public final LinearLayoutCompat layoutIndication;

  @NonNull
  public final LinearLayoutCompat layoutSteps;

  @NonNull
  public final AppCompatTextView tvEclipseCategory;

  @NonNull
  public final AppCompatTextView tvEclipseTimeDuration;

  @NonNull
  public final AppCompatTextView tvEclipseVisibleState;

  @NonNull
  public final AppCompatTextView viewChart;

  private ItemCanvas1EclipseBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView card,
      @NonNull AppCompatImageView imgEclipse, @NonNull LinearLayoutCompat layoutIndication,
      @NonNull LinearLayoutCompat layoutSteps, @NonNull AppCompatTextView tvEclipseCategory,
      @NonNull AppCompatTextView tvEclipseTimeDuration,
      @NonNull AppCompatTextView tvEclipseVisibleState, @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.card = card;
    this.imgEclipse = imgEclipse;
    this.layoutIndication = layoutIndication;
    this.layoutSteps = layoutSteps;
    this.tvEclipseCategory = tvEclipseCategory;
    this.tvEclipseTimeDuration = tvEclipseTimeDuration;
    this.tvEclipseVisibleState = tvEclipseVisibleState;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no ViewGroup to build layout params from, so the returned root
   * carries none until something adds it to a parent.
   */
  @NonNull
  public static ItemCanvas1EclipseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false, since addView is then called on it.
   */
  @NonNull
  public static ItemCanvas1EclipseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params matched to parent;
    // attaching happens in the next step only when asked.
    View root = inflater.inflate(R.layout.item_canvas1_eclipse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvas1EclipseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting: card is checked first and viewChart last, so the first
      // missing view in that sequence is the one named.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img_eclipse;
      AppCompatImageView imgEclipse = ViewBindings.findChildViewById(rootView, id);
      if (imgEclipse == null) {
        break missingId;
      }

      id = R.id.layout_indication;
      LinearLayoutCompat layoutIndication = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndication == null) {
        break missingId;
      }

      id = R.id.layout_steps;
      LinearLayoutCompat layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      id = R.id.tv_eclipse_category;
      AppCompatTextView tvEclipseCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvEclipseCategory == null) {
        break missingId;
      }

      id = R.id.tv_eclipse_time_duration;
      AppCompatTextView tvEclipseTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvEclipseTimeDuration == null) {
        break missingId;
      }

      id = R.id.tv_eclipse_visible_state;
      AppCompatTextView tvEclipseVisibleState = ViewBindings.findChildViewById(rootView, id);
      if (tvEclipseVisibleState == null) {
        break missingId;
      }

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayoutCompat,
      // otherwise the cast throws ClassCastException.
      return new ItemCanvas1EclipseBinding((LinearLayoutCompat) rootView, card, imgEclipse,
          layoutIndication, layoutSteps, tvEclipseCategory, tvEclipseTimeDuration,
          tvEclipseVisibleState, viewChart);
    }
    // Example: if the first six views are found but tv_eclipse_visible_state is missing, id is
    // R.id.tv_eclipse_visible_state here, viewChart is never looked up, and the message names that
    // resource in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
