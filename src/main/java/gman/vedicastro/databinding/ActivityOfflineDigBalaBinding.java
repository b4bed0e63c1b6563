/*
 * Wraps the activity_offline_dig_bala layout, whose root is a LinearLayoutCompat, in an object
 * with one non-null final field for each of nineteen required view ids. Both inflate overloads
 * inflate the layout and then hand the result to bind, and bind can also be applied to a tree
 * inflated elsewhere. bind looks the ids up in a fixed sequence and throws on the first one that
 * is missing, so a layout that matches only partly never yields an instance. The fields are plain
 * references into the view tree. The object holds no other state and does not change the views.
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

public final class ActivityOfflineDigBalaBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView chartflag;

  @NonNull
  public final LinearLayoutCompat layHeader;

  @NonNull
  public final LinearLayoutCompat layStrengthHeader;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final LinearLayoutCompat layoutStrengthItems;

  @NonNull
  public final AppCompatTextView tvDigbalastrength;

  /**
   * Bound to the id tvFromArudhaLAgna exactly as written, including its capital A, so references
   * to that id must keep the same casing.
   */
  @NonNull
  public final AppCompatTextView tvFromArudhaLAgna;

  @NonNull
  public final AppCompatTextView tvFromLagna;

  @NonNull
  public final AppCompatTextView tvHeaderDeity;

  @NonNull
  public final AppCompatTextView tvHeaderDigbala;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  /**
   * A separate view with its own id, tv_header_planet1, distinct from tvHeaderPlanet. Both must be
   * present for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvHeaderPlanet1;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  /**
   * Typed as RelativeLayout, so the view carrying updated_profile_select in this layout must be a
   * RelativeLayout or subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout updatedProfileSelect;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOfflineDigBalaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView chartflag, @NonNull LinearLayoutCompat layHeader,
      @NonNull LinearLayoutCompat layStrengthHeader, @NonNull LinearLayoutCompat layoutItems,
      @NonNull LinearLayoutCompat layoutStrengthItems, @NonNull AppCompatTextView tvDigbalastrength,
      @NonNull AppCompatTextView tvFromArudhaLAgna, @NonNull AppCompatTextView tvFromLagna,
      @NonNull AppCompatTextView tvHeaderDeity, @NonNull AppCompatTextView tvHeaderDigbala,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderPlanet1,
      @NonNull AppCompatTextView tvMessage, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedName, @NonNull AppCompatTextView updatedNameChange,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull RelativeLayout updatedProfileSelect) {
    this.rootView = rootView;
    this.chartflag = chartflag;
    this.layHeader = layHeader;
    this.layStrengthHeader = layStrengthHeader;
    this.layoutItems = layoutItems;
    this.layoutStrengthItems = layoutStrengthItems;
    this.tvDigbalastrength = tvDigbalastrength;
    this.tvFromArudhaLAgna = tvFromArudhaLAgna;
    this.tvFromLagna = tvFromLagna;
    this.tvHeaderDeity = tvHeaderDeity;
    this.tvHeaderDigbala = tvHeaderDigbala;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderPlanet1 = tvHeaderPlanet1;
    this.tvMessage = tvMessage;
    this.updatedDes = updatedDes;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedProfileSelect = updatedProfileSelect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDigBalaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The returned root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDigBalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters for that parent, while
    // attachToRoot stays false so that attaching can be done by hand below. A true attachToParent
    // with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.activity_offline_dig_bala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDigBalaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The lookups follow the order of the fields. For example, if chartflag and lay_header are
    // found but lay_strength_header is not, id holds R.id.lay_strength_header when the block is
    // left, and the two views found so far are discarded.
    missingId: {
      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_strength_header;
      LinearLayoutCompat layStrengthHeader = ViewBindings.findChildViewById(rootView, id);
      if (layStrengthHeader == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.layout_strength_items;
      LinearLayoutCompat layoutStrengthItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrengthItems == null) {
        break missingId;
      }

      id = R.id.tv_digbalastrength;
      AppCompatTextView tvDigbalastrength = ViewBindings.findChildViewById(rootView, id);
      if (tvDigbalastrength == null) {
        break missingId;
      }

      id = R.id.tvFromArudhaLAgna;
      AppCompatTextView tvFromArudhaLAgna = ViewBindings.findChildViewById(rootView, id);
      if (tvFromArudhaLAgna == null) {
        break missingId;
      }

      id = R.id.tvFromLagna;
      AppCompatTextView tvFromLagna = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLagna == null) {
        break missingId;
      }

      id = R.id.tv_header_deity;
      AppCompatTextView tvHeaderDeity = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeity == null) {
        break missingId;
      }

      id = R.id.tv_header_digbala;
      AppCompatTextView tvHeaderDigbala = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDigbala == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_planet1;
      AppCompatTextView tvHeaderPlanet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet1 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      id = R.id.updated_name;
      AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, id);
      if (updatedName == null) {
        break missingId;
      }

      id = R.id.updated_name_change;
      AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedNameChange == null) {
        break missingId;
      }

      id = R.id.updated_place;
      AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlace == null) {
        break missingId;
      }

      id = R.id.updated_place_change;
      AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlaceChange == null) {
        break missingId;
      }

      id = R.id.updated_profile_select;
      RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null. The cast throws
      // ClassCastException if the root of the tree is not a LinearLayoutCompat.
      return new ActivityOfflineDigBalaBinding((LinearLayoutCompat) rootView, chartflag, layHeader,
          layStrengthHeader, layoutItems, layoutStrengthItems, tvDigbalastrength, tvFromArudhaLAgna,
          tvFromLagna, tvHeaderDeity, tvHeaderDigbala, tvHeaderPlanet, tvHeaderPlanet1, tvMessage,
          updatedDes, updatedName, updatedNameChange, updatedPlace, updatedPlaceChange,
          updatedProfileSelect);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    // When nothing was missing, the return inside the block means this line is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
