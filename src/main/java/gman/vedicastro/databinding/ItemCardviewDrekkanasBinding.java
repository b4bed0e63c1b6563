/*
 * Binds the item_cardview_drekkanas layout to final fields: two LinearLayoutCompat containers, a
 * RadioGroup with two RadioButton fields, and three header text views under a NestedScrollView
 * root. inflate creates the layout unattached, optionally adds it to a parent, and calls bind.
 * bind looks up all eight children by id in a set order and returns a binding only when each one
 * exists; otherwise it throws, naming the id that failed first.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewDrekkanasBinding implements ViewBinding {
  /**
   * The scroll view passed to bind, returned by getRoot and not looked up by id.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  /**
   * Found by its own id from the root, not through radioGroup; bind does not check that it sits
   * inside that group.
   */
  @NonNull
  public final RadioButton radioAsc;

  /**
   * Held as its own field so callers can work with the group apart from the individual buttons.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMoon;

  @NonNull
  public final AppCompatTextView tvHeaderDegree;

  @NonNull
  public final AppCompatTextView tvHeaderDrekkanaNukmber;

  @NonNull
  public final AppCompatTextView tvHeaderPlanets;

  private ItemCardviewDrekkanasBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull RadioButton radioAsc, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMoon,
      @NonNull AppCompatTextView tvHeaderDegree,
      @NonNull AppCompatTextView tvHeaderDrekkanaNukmber,
      @NonNull AppCompatTextView tvHeaderPlanets) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutContainer = layoutContainer;
    this.radioAsc = radioAsc;
    this.radioGroup = radioGroup;
    this.radioMoon = radioMoon;
    this.tvHeaderDegree = tvHeaderDegree;
    this.tvHeaderDrekkanaNukmber = tvHeaderDrekkanaNukmber;
    this.tvHeaderPlanets = tvHeaderPlanets;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewDrekkanasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewDrekkanasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent; a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_cardview_drekkanas, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewDrekkanasBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so it identifies the failing view at the break; the order
    // matters, for example if both radioGroup and radio_moon are absent, the message names
    // radioGroup because it is checked first.
    missingId: {
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.radio_asc;
      // findChildViewById searches the root's descendants at any depth, so the buttons are found
      // even when nested inside radioGroup.
      RadioButton radioAsc = ViewBindings.findChildViewById(rootView, id);
      if (radioAsc == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_moon;
      RadioButton radioMoon = ViewBindings.findChildViewById(rootView, id);
      if (radioMoon == null) {
        break missingId;
      }

      id = R.id.tv_header_degree;
      AppCompatTextView tvHeaderDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDegree == null) {
        break missingId;
      }

      id = R.id.tv_header_drekkana_nukmber;
      AppCompatTextView tvHeaderDrekkanaNukmber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDrekkanaNukmber == null) {
        break missingId;
      }

      id = R.id.tv_header_planets;
      AppCompatTextView tvHeaderPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanets == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes only after all eight lookups succeed, and throws
      // ClassCastException for any other root type.
      return new ItemCardviewDrekkanasBinding((NestedScrollView) rootView, layMain, layoutContainer,
          radioAsc, radioGroup, radioMoon, tvHeaderDegree, tvHeaderDrekkanaNukmber,
          tvHeaderPlanets);
    }
    // Converts the failing numeric id into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
