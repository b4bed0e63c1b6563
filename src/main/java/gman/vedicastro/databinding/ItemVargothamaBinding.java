/*
 * Holds typed references to the views of the item_vargothama layout, so callers can reach them
 * without looking each one up again. Both inflate overloads build the view tree and pass it to
 * bind. Callers that already have an inflated view call bind directly. bind finds each required
 * child by id, casts the root, and calls the private constructor. If any lookup returns null, bind
 * throws a NullPointerException that names that id, so a binding never holds a null view.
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

public final class ItemVargothamaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView nakshatra;

  @NonNull
  public final AppCompatTextView planet;

  /**
   * This is the same object as the root: bind casts the root instead of searching for a child, so
   * sample and getRoot() return one view.
   */
  @NonNull
  public final LinearLayoutCompat sample;

  @NonNull
  public final AppCompatTextView viewChart;

  /**
   * The constructor is private, so bind is the only caller, and it passes only views it has
   * already checked.
   */
  private ItemVargothamaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView nakshatra,
      @NonNull AppCompatTextView planet, @NonNull LinearLayoutCompat sample,
      @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.date = date;
    this.nakshatra = nakshatra;
    this.planet = planet;
    this.sample = sample;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVargothamaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVargothamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params; attaching happens on the
    // next line, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vargothama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVargothamaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; if date and nakshatra are found but planet is not, the message ends with the resource
    // name of R.id.planet.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.nakshatra;
      AppCompatTextView nakshatra = ViewBindings.findChildViewById(rootView, id);
      if (nakshatra == null) {
        break missingId;
      }

      id = R.id.planet;
      AppCompatTextView planet = ViewBindings.findChildViewById(rootView, id);
      if (planet == null) {
        break missingId;
      }

      // This cast does not change id, and it throws ClassCastException if the layout root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      return new ItemVargothamaBinding((LinearLayoutCompat) rootView, date, nakshatra, planet,
          sample, viewChart);
    }
    // The stored id is turned into its resource name so the exception shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
