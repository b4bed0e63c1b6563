/*
 * Holds typed references to the six text views of the item_retrogrades_widget_list_item layout and
 * to its root. inflate builds the layout and passes its root to bind, which looks up each child by
 * id, checks it against null, and only then calls the private constructor. Callers read the public
 * fields after inflate or bind has returned. A missing child stops bind with a
 * NullPointerException that names the id.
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

/**
 * Every field is final and public, so callers set text on these views directly; the references
 * themselves cannot be replaced after binding.
 */
public final class ItemRetrogradesWidgetListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatTextView nakshatraPada;

  @NonNull
  public final AppCompatTextView planet;

  @NonNull
  public final AppCompatTextView startDate;

  @NonNull
  public final AppCompatTextView tvCycleLength;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  /**
   * Only bind calls this, and only after all six lookups have succeeded.
   */
  private ItemRetrogradesWidgetListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView endDate, @NonNull AppCompatTextView nakshatraPada,
      @NonNull AppCompatTextView planet, @NonNull AppCompatTextView startDate,
      @NonNull AppCompatTextView tvCycleLength, @NonNull AppCompatTextView tvHeaderPlanet) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.nakshatraPada = nakshatraPada;
    this.planet = planet;
    this.startDate = startDate;
    this.tvCycleLength = tvCycleLength;
    this.tvHeaderPlanet = tvHeaderPlanet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetrogradesWidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetrogradesWidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens on the next
    // lines, only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_retrogrades_widget_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetrogradesWidgetListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      // The lookup order sets which id the error names: if both startDate and tvCycleLength were
      // absent, startDate would be reported, since it is checked first.
      id = R.id.endDate;
      AppCompatTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.nakshatraPada;
      AppCompatTextView nakshatraPada = ViewBindings.findChildViewById(rootView, id);
      if (nakshatraPada == null) {
        break missingId;
      }

      id = R.id.planet;
      AppCompatTextView planet = ViewBindings.findChildViewById(rootView, id);
      if (planet == null) {
        break missingId;
      }

      id = R.id.startDate;
      AppCompatTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tvCycleLength;
      AppCompatTextView tvCycleLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleLength == null) {
        break missingId;
      }

      // This id is spelled with underscores, unlike the others here, and it still maps to the
      // camel-case field tvHeaderPlanet.
      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayoutCompat root; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemRetrogradesWidgetListItemBinding((LinearLayoutCompat) rootView, endDate,
          nakshatraPada, planet, startDate, tvCycleLength, tvHeaderPlanet);
    }
    // id holds the value of the failed lookup at the moment of the break, so the message matches
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
