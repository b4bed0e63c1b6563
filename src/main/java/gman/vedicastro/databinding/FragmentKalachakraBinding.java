/*
 * Binds the fragment_kalachakra layout, whose root is a LinearLayoutCompat, to twelve typed view
 * fields plus the root. inflate builds the tree and calls bind. bind finds each child by id in
 * field order and then either builds the instance or throws, naming the first id it could not
 * find. All twelve children are required here, so no field of a built binding is null.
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

public final class FragmentKalachakraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final LinearLayoutCompat layoutHourItems;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final RadioButton radioAsc;

  /**
   * bind looks this group and radioAsc, radioMoon and radioSun up under the root independently, so
   * binding succeeds whichever parent the buttons have in the tree.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMoon;

  @NonNull
  public final RadioButton radioSun;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatras;

  @NonNull
  public final AppCompatTextView tvHeaderPlanets;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Private; bind is the only caller, and it passes the root itself, not a looked-up child, as
   * rootView.
   */
  private FragmentKalachakraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bt, @NonNull LinearLayoutCompat layoutHourItems,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView number,
      @NonNull RadioButton radioAsc, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMoon, @NonNull RadioButton radioSun,
      @NonNull AppCompatTextView tvHeaderNakshatras, @NonNull AppCompatTextView tvHeaderPlanets,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.bt = bt;
    this.layoutHourItems = layoutHourItems;
    this.layoutItems = layoutItems;
    this.number = number;
    this.radioAsc = radioAsc;
    this.radioGroup = radioGroup;
    this.radioMoon = radioMoon;
    this.radioSun = radioSun;
    this.tvHeaderNakshatras = tvHeaderNakshatras;
    this.tvHeaderPlanets = tvHeaderPlanets;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root that bind cast to LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static FragmentKalachakraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKalachakraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_kalachakra, parent, false);
    // A true flag with a null parent fails in addView, and the view is attached before bind checks
    // its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKalachakraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if radio_moon is missing, id has just been set to R.id.radio_moon when the check
    // breaks. The message then names radio_moon, and later views such as radio_sun are never
    // looked up.
    missingId: {
      id = R.id.bt;
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.layout_hour_items;
      LinearLayoutCompat layoutHourItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutHourItems == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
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

      id = R.id.radio_sun;
      RadioButton radioSun = ViewBindings.findChildViewById(rootView, id);
      if (radioSun == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatras;
      AppCompatTextView tvHeaderNakshatras = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatras == null) {
        break missingId;
      }

      id = R.id.tv_header_planets;
      AppCompatTextView tvHeaderPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanets == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayoutCompat throws
      // ClassCastException after all twelve lookups pass.
      return new FragmentKalachakraBinding((LinearLayoutCompat) rootView, bt, layoutHourItems,
          layoutItems, number, radioAsc, radioGroup, radioMoon, radioSun, tvHeaderNakshatras,
          tvHeaderPlanets, tvTitle1, tvTitle2);
    }
    // Reached only by a break, with id still holding the failed lookup's value; getResourceName
    // gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
