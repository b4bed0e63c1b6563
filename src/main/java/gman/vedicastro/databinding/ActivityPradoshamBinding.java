/*
 * Binds the views of the activity_pradosham layout: a navigation bar include, a vertical
 * container, a description container and four text views, plus the root itself. Either inflate
 * overload builds the tree and hands it to bind, which checks each child id in a fixed order,
 * wraps the include in its own binding, and throws with the first missing view's name. The root is
 * stored twice, privately as rootView and publicly as parentLay, both pointing to the same
 * FrameLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPradoshamBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; the same object as parentLay.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the included navigation bar, so its inner views are reached through that nested
   * binding.
   */
  @NonNull
  public final AppNavigationBarBinding includeToolBar;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  /**
   * Same instance as the root returned by getRoot, exposed as a public field; it is never looked
   * up, so it cannot be reported missing.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final AppCompatTextView updatedTime;

  @NonNull
  public final AppCompatTextView updatedTimeChange;

  /**
   * Private so only bind creates instances, after every required child was found.
   */
  private ActivityPradoshamBinding(@NonNull FrameLayout rootView,
      @NonNull AppNavigationBarBinding includeToolBar,
      @NonNull LinearLayoutCompat layVerticalContainer, @NonNull FrameLayout parentLay,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange, @NonNull AppCompatTextView updatedTime,
      @NonNull AppCompatTextView updatedTimeChange) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.layVerticalContainer = layVerticalContainer;
    this.parentLay = parentLay;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedTime = updatedTime;
    this.updatedTimeChange = updatedTimeChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPradoshamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPradoshamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately; attachToParent true with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_pradosham, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPradoshamBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Built only after the include's root view was found, wrapping that root in the nested
      // binding.
      AppNavigationBarBinding binding_includeToolBar = AppNavigationBarBinding.bind(includeToolBar);

      id = R.id.lay_vertical_container;
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      // Taken from the root directly instead of by lookup, so no id is set for it; the cast throws
      // ClassCastException if the root is not a FrameLayout, before the remaining lookups run.
      FrameLayout parentLay = (FrameLayout) rootView;

      // Each id is stored before its lookup so a break reports the right one; if updated_time is
      // missing, id is R.id.updated_time and updated_time_change is never looked up.
      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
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

      // This cast yields the same instance as parentLay, so rootView and parentLay refer to one
      // object.
      return new ActivityPradoshamBinding((FrameLayout) rootView, binding_includeToolBar,
          layVerticalContainer, parentLay, updatedDes, updatedPlace, updatedPlaceChange,
          updatedTime, updatedTimeChange);
    }
    // Reached only through a break; getResourceName turns the int id into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
