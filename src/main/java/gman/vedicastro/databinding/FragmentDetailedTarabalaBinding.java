/*
 * Binds the fragment_detailed_tarabala layout, whose top view is a NestedScrollView, to typed
 * fields. inflate creates the tree and passes it to bind. bind requires container,
 * container_attributes and mtv_planet beneath the root and throws, naming the first one missing in
 * that order.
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

public final class FragmentDetailedTarabalaBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands callers the scroll view without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat containerAttributes;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final NestedScrollView layMain;

  @NonNull
  public final AppCompatTextView mtvPlanet;

  private FragmentDetailedTarabalaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat container, @NonNull LinearLayoutCompat containerAttributes,
      @NonNull NestedScrollView layMain, @NonNull AppCompatTextView mtvPlanet) {
    this.rootView = rootView;
    this.container = container;
    this.containerAttributes = containerAttributes;
    this.layMain = layMain;
    this.mtvPlanet = mtvPlanet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedTarabalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true; inflation itself never
   * attaches.
   */
  @NonNull
  public static FragmentDetailedTarabalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detailed_tarabala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedTarabalaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_attributes;
      LinearLayoutCompat containerAttributes = ViewBindings.findChildViewById(rootView, id);
      if (containerAttributes == null) {
        break missingId;
      }

      // Needs no lookup or null check because rootView is non-null; the cast throws
      // ClassCastException if the layout's top view is another type.
      NestedScrollView layMain = (NestedScrollView) rootView;

      id = R.id.mtv_planet;
      AppCompatTextView mtvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (mtvPlanet == null) {
        break missingId;
      }

      return new FragmentDetailedTarabalaBinding((NestedScrollView) rootView, container,
          containerAttributes, layMain, mtvPlanet);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
