/*
 * Binds the setprimary_location layout, the one binding here whose root is a RelativeLayout. The
 * root holds two LinearLayoutCompat groups, enable_location and setlocation, and eight text views
 * for the location name, current location, description and action labels. inflate creates the tree
 * and passes its root to bind. bind fetches all ten children by id in a fixed order and returns
 * them together, or throws naming the first id it cannot find. The root's type is fixed at
 * RelativeLayout through both the rootView field and getRoot.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class SetprimaryLocationBinding implements ViewBinding {
  /**
   * RelativeLayout rather than the LinearLayoutCompat used by the other bindings here; getRoot
   * returns this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView chLoc;

  @NonNull
  public final AppCompatTextView cityName;

  /**
   * A LinearLayoutCompat container, not a text view, even though its id reads like an action.
   */
  @NonNull
  public final LinearLayoutCompat enableLocation;

  @NonNull
  public final AppCompatTextView locNotNow;

  @NonNull
  public final AppCompatTextView setPrimaryLoc;

  /**
   * The second LinearLayoutCompat container. It is distinct from setPrimaryLoc, which is a text
   * view.
   */
  @NonNull
  public final LinearLayoutCompat setlocation;

  @NonNull
  public final AppCompatTextView turnLocation;

  @NonNull
  public final AppCompatTextView tvCurrentLocation;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEnableLocation;

  /**
   * Takes the root plus ten children in the same order bind finds them. It is private so instances
   * only come from bind.
   */
  private SetprimaryLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView chLoc, @NonNull AppCompatTextView cityName,
      @NonNull LinearLayoutCompat enableLocation, @NonNull AppCompatTextView locNotNow,
      @NonNull AppCompatTextView setPrimaryLoc, @NonNull LinearLayoutCompat setlocation,
      @NonNull AppCompatTextView turnLocation, @NonNull AppCompatTextView tvCurrentLocation,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvEnableLocation) {
    this.rootView = rootView;
    this.chLoc = chLoc;
    this.cityName = cityName;
    this.enableLocation = enableLocation;
    this.locNotNow = locNotNow;
    this.setPrimaryLoc = setPrimaryLoc;
    this.setlocation = setlocation;
    this.turnLocation = turnLocation;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvDesc = tvDesc;
    this.tvEnableLocation = tvEnableLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetprimaryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, as suits a dialog or sheet that
    // supplies its own window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetprimaryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately so
    // bind always receives the RelativeLayout root.
    View root = inflater.inflate(R.layout.setprimary_location, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call, so the two-flag form needs a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetprimaryLocationBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups in field order, each setting id first. For example, if tv_desc is missing, the
    // eight before it are found, tv_enable_location is never searched, and id still holds tv_desc.
    missingId: {
      id = R.id.ch_loc;
      AppCompatTextView chLoc = ViewBindings.findChildViewById(rootView, id);
      if (chLoc == null) {
        break missingId;
      }

      id = R.id.city_name;
      AppCompatTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.enable_location;
      // The assignment fixes the expected class; a view with this id of another type fails with
      // ClassCastException instead of a null check.
      LinearLayoutCompat enableLocation = ViewBindings.findChildViewById(rootView, id);
      if (enableLocation == null) {
        break missingId;
      }

      id = R.id.loc_not_now;
      AppCompatTextView locNotNow = ViewBindings.findChildViewById(rootView, id);
      if (locNotNow == null) {
        break missingId;
      }

      id = R.id.set_primary_loc;
      AppCompatTextView setPrimaryLoc = ViewBindings.findChildViewById(rootView, id);
      if (setPrimaryLoc == null) {
        break missingId;
      }

      id = R.id.setlocation;
      LinearLayoutCompat setlocation = ViewBindings.findChildViewById(rootView, id);
      if (setlocation == null) {
        break missingId;
      }

      id = R.id.turn_location;
      AppCompatTextView turnLocation = ViewBindings.findChildViewById(rootView, id);
      if (turnLocation == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      AppCompatTextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_enable_location;
      AppCompatTextView tvEnableLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableLocation == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level element to be a RelativeLayout.
      return new SetprimaryLocationBinding((RelativeLayout) rootView, chLoc, cityName,
          enableLocation, locNotNow, setPrimaryLoc, setlocation, turnLocation, tvCurrentLocation,
          tvDesc, tvEnableLocation);
    }
    // Looks up the resource name of the id left by the break for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
