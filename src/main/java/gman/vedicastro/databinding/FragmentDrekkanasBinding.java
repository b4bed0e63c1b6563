/*
 * Binds the views of the fragment_drekkanas layout to typed final fields, so callers reach them
 * without doing their own lookups. A caller can inflate the layout through either inflate
 * overload, and both end in bind. A caller can also pass an already inflated tree straight to
 * bind. bind looks up seven child views in a fixed order and builds the binding only when all
 * seven are found; otherwise it throws, naming the first id it could not find. The root must be a
 * LinearLayoutCompat, because bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentDrekkanasBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final RadioButton radioAsc;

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

  /**
   * The constructor is private, so instances come only from bind. bind has already checked every
   * argument for null, so each public field is non-null for the whole life of the binding.
   */
  private FragmentDrekkanasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutItems, @NonNull RadioButton radioAsc,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMoon,
      @NonNull AppCompatTextView tvHeaderDegree,
      @NonNull AppCompatTextView tvHeaderDrekkanaNukmber,
      @NonNull AppCompatTextView tvHeaderPlanets) {
    this.rootView = rootView;
    this.layoutItems = layoutItems;
    this.radioAsc = radioAsc;
    this.radioGroup = radioGroup;
    this.radioMoon = radioMoon;
    this.tvHeaderDegree = tvHeaderDegree;
    this.tvHeaderDrekkanaNukmber = tvHeaderDrekkanaNukmber;
    this.tvHeaderPlanets = tvHeaderPlanets;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrekkanasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrekkanasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout parameters are resolved against it. Attach is
    // false, so inflate returns the layout root rather than the parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_drekkanas, parent, false);
    // When attachToParent is true, parent must not be null. The one-argument overload avoids this
    // by passing a null parent with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrekkanasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on break it holds the id that failed. For example,
      // if radio_asc is absent, the block exits with id equal to R.id.radio_asc and radioGroup is
      // never searched.
      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.radio_asc;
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

      // This line runs only after all seven lookups have succeeded. The cast throws
      // ClassCastException if the root is any type other than LinearLayoutCompat.
      return new FragmentDrekkanasBinding((LinearLayoutCompat) rootView, layoutItems, radioAsc,
          radioGroup, radioMoon, tvHeaderDegree, tvHeaderDrekkanaNukmber, tvHeaderPlanets);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message. It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
