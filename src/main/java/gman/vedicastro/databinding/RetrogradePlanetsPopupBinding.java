/*
 * Binds the retrograde_planets_popup layout, a LinearLayoutCompat holding six text views:
 * ascendant, jup, mars, mercury, saturn and venus. inflate creates the popup's view tree and hands
 * its root to bind. bind finds each text view by id in that order and either returns a complete
 * binding or throws naming the first id it could not find.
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

public final class RetrogradePlanetsPopupBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the popup content is this root, not any of the six text views.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView ascendant;

  @NonNull
  public final AppCompatTextView jup;

  @NonNull
  public final AppCompatTextView mars;

  @NonNull
  public final AppCompatTextView mercury;

  @NonNull
  public final AppCompatTextView saturn;

  @NonNull
  public final AppCompatTextView venus;

  /**
   * Private; the only caller is bind, after all six lookups succeed.
   */
  private RetrogradePlanetsPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView ascendant, @NonNull AppCompatTextView jup,
      @NonNull AppCompatTextView mars, @NonNull AppCompatTextView mercury,
      @NonNull AppCompatTextView saturn, @NonNull AppCompatTextView venus) {
    this.rootView = rootView;
    this.ascendant = ascendant;
    this.jup = jup;
    this.mars = mars;
    this.mercury = mercury;
    this.saturn = saturn;
    this.venus = venus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RetrogradePlanetsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, as needed when the root is handed to a popup
    // window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetrogradePlanetsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; any attaching happens just
    // below.
    View root = inflater.inflate(R.layout.retrograde_planets_popup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetrogradePlanetsPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, it names the first missing text
    // view. Here, if mars is absent, jup and ascendant were found and mercury, saturn and venus
    // are never searched.
    missingId: {
      id = R.id.ascendant;
      AppCompatTextView ascendant = ViewBindings.findChildViewById(rootView, id);
      if (ascendant == null) {
        break missingId;
      }

      id = R.id.jup;
      AppCompatTextView jup = ViewBindings.findChildViewById(rootView, id);
      if (jup == null) {
        break missingId;
      }

      id = R.id.mars;
      AppCompatTextView mars = ViewBindings.findChildViewById(rootView, id);
      if (mars == null) {
        break missingId;
      }

      id = R.id.mercury;
      AppCompatTextView mercury = ViewBindings.findChildViewById(rootView, id);
      if (mercury == null) {
        break missingId;
      }

      id = R.id.saturn;
      AppCompatTextView saturn = ViewBindings.findChildViewById(rootView, id);
      if (saturn == null) {
        break missingId;
      }

      id = R.id.venus;
      AppCompatTextView venus = ViewBindings.findChildViewById(rootView, id);
      if (venus == null) {
        break missingId;
      }

      // The cast requires the popup layout's root to be a LinearLayoutCompat.
      return new RetrogradePlanetsPopupBinding((LinearLayoutCompat) rootView, ascendant, jup, mars,
          mercury, saturn, venus);
    }
    // Maps the numeric id to its full resource name so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
