/*
 * Binds the location search layout with a select-location button, rooted at a ConstraintLayout, to
 * typed fields for two text controls, a search EditText and a RecyclerView of place results.
 * Callers use either inflate overload or pass an existing view to bind, which checks all four ids
 * before building the object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityLocationSearchWithCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSelectLocation;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final EditText etSearchBar;

  @NonNull
  public final RecyclerView rvPlaceResults;

  private ActivityLocationSearchWithCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSelectLocation, @NonNull AppCompatTextView cancel,
      @NonNull EditText etSearchBar, @NonNull RecyclerView rvPlaceResults) {
    this.rootView = rootView;
    this.btnSelectLocation = btnSelectLocation;
    this.cancel = cancel;
    this.etSearchBar = etSearchBar;
    this.rvPlaceResults = rvPlaceResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchWithCurrentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchWithCurrentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when given, only shapes layout params, and addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_location_search_with_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchWithCurrentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_select_location;
      AppCompatTextView btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLocation == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_search_bar;
      EditText etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.rv_place_results;
      RecyclerView rvPlaceResults = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceResults == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and btnSelectLocation and cancel share a type, so
      // their order in this call must match the constructor.
      return new ActivityLocationSearchWithCurrentBinding((ConstraintLayout) rootView,
          btnSelectLocation, cancel, etSearchBar, rvPlaceResults);
    }
    // id is the first failed lookup; if only rv_place_results is missing, the three earlier views
    // were found and dropped, and the message names rv_place_results.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
