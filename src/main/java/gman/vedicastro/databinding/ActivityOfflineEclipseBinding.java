/*
 * Wraps activity_offline_eclipse, whose root is a LinearLayoutCompat, in an object holding
 * seventeen required views, among them a RecyclerView and a LinearLayoutCompat row. Both inflate
 * overloads inflate the layout and end in bind, and bind can also be given a tree inflated
 * elsewhere. bind checks the ids one after another in field order and throws on the first that is
 * missing. No object exists until every id is resolved. The instance only stores references, with
 * no listeners, adapters or other state.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineEclipseBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the narrower LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView eclipseCategory;

  @NonNull
  public final AppCompatTextView eclipseDate;

  @NonNull
  public final AppCompatTextView eclipseType;

  @NonNull
  public final AppCompatTextView eclipseVisible;

  @NonNull
  public final AppCompatTextView endDisplay;

  @NonNull
  public final AppCompatTextView endSection;

  /**
   * Only the RecyclerView itself is handed over. Nothing here sets an adapter or a layout manager,
   * so callers must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startDisplay;

  @NonNull
  public final AppCompatTextView startSection;

  @NonNull
  public final AppCompatTextView tvEclipseDesc;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  /**
   * Typed as LinearLayoutCompat here, although the dig bala binding types the same id name as a
   * RelativeLayout. Each field's type follows its own layout, so code shared between screens
   * cannot assume one type for it.
   */
  @NonNull
  public final LinearLayoutCompat updatedProfileSelect;

  /**
   * updatedTime and updatedTimeChange are required in this layout in addition to the name and
   * place pairs, so a layout without them makes bind throw.
   */
  @NonNull
  public final AppCompatTextView updatedTime;

  @NonNull
  public final AppCompatTextView updatedTimeChange;

  private ActivityOfflineEclipseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView eclipseCategory, @NonNull AppCompatTextView eclipseDate,
      @NonNull AppCompatTextView eclipseType, @NonNull AppCompatTextView eclipseVisible,
      @NonNull AppCompatTextView endDisplay, @NonNull AppCompatTextView endSection,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView startDisplay,
      @NonNull AppCompatTextView startSection, @NonNull AppCompatTextView tvEclipseDesc,
      @NonNull AppCompatTextView updatedName, @NonNull AppCompatTextView updatedNameChange,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull LinearLayoutCompat updatedProfileSelect, @NonNull AppCompatTextView updatedTime,
      @NonNull AppCompatTextView updatedTimeChange) {
    this.rootView = rootView;
    this.eclipseCategory = eclipseCategory;
    this.eclipseDate = eclipseDate;
    this.eclipseType = eclipseType;
    this.eclipseVisible = eclipseVisible;
    this.endDisplay = endDisplay;
    this.endSection = endSection;
    this.recyclerView = recyclerView;
    this.startDisplay = startDisplay;
    this.startSection = startSection;
    this.tvEclipseDesc = tvEclipseDesc;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedProfileSelect = updatedProfileSelect;
    this.updatedTime = updatedTime;
    this.updatedTimeChange = updatedTimeChange;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineEclipseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached. The caller must place getRoot in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineEclipseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so suitable layout parameters can be built. attachToRoot stays
    // false because attaching is done separately.
    View root = inflater.inflate(R.layout.activity_offline_eclipse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineEclipseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // For example, if every view up to recyclerView is found but startDisplay is missing, id holds
    // R.id.startDisplay when the block is left. The seven views found before it are dropped.
    missingId: {
      id = R.id.eclipseCategory;
      AppCompatTextView eclipseCategory = ViewBindings.findChildViewById(rootView, id);
      if (eclipseCategory == null) {
        break missingId;
      }

      id = R.id.eclipseDate;
      AppCompatTextView eclipseDate = ViewBindings.findChildViewById(rootView, id);
      if (eclipseDate == null) {
        break missingId;
      }

      id = R.id.eclipseType;
      AppCompatTextView eclipseType = ViewBindings.findChildViewById(rootView, id);
      if (eclipseType == null) {
        break missingId;
      }

      id = R.id.eclipseVisible;
      AppCompatTextView eclipseVisible = ViewBindings.findChildViewById(rootView, id);
      if (eclipseVisible == null) {
        break missingId;
      }

      id = R.id.endDisplay;
      AppCompatTextView endDisplay = ViewBindings.findChildViewById(rootView, id);
      if (endDisplay == null) {
        break missingId;
      }

      id = R.id.endSection;
      AppCompatTextView endSection = ViewBindings.findChildViewById(rootView, id);
      if (endSection == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startDisplay;
      AppCompatTextView startDisplay = ViewBindings.findChildViewById(rootView, id);
      if (startDisplay == null) {
        break missingId;
      }

      id = R.id.startSection;
      AppCompatTextView startSection = ViewBindings.findChildViewById(rootView, id);
      if (startSection == null) {
        break missingId;
      }

      id = R.id.tv_eclipse_desc;
      AppCompatTextView tvEclipseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEclipseDesc == null) {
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
      LinearLayoutCompat updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      id = R.id.updated_time;
      AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      id = R.id.updated_time_change;
      AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeChange == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new ActivityOfflineEclipseBinding((LinearLayoutCompat) rootView, eclipseCategory,
          eclipseDate, eclipseType, eclipseVisible, endDisplay, endSection, recyclerView,
          startDisplay, startSection, tvEclipseDesc, updatedName, updatedNameChange, updatedPlace,
          updatedPlaceChange, updatedProfileSelect, updatedTime, updatedTimeChange);
    }
    // Resolves the id left by the first failed lookup to its resource name, so the exception
    // message identifies the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
