/*
 * Binds the dialog_multi_select_planet layout: a LinearLayoutCompat root holding eleven checkboxes
 * and one text view. inflate builds the views and passes the root to bind. bind fetches each child
 * by id in a fixed order and returns a binding only when all twelve are present; otherwise it
 * throws, naming the first missing id. The binding only holds references and adds no listeners or
 * logic, so any link between checkBoxAll, checkBoxExceptMoon and the other boxes must be set up by
 * the code that uses these fields.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DialogMultiSelectPlanetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxAll;

  @NonNull
  public final AppCompatCheckBox checkBoxExceptMoon;

  @NonNull
  public final AppCompatCheckBox checkBoxJupiter;

  @NonNull
  public final AppCompatCheckBox checkBoxMars;

  @NonNull
  public final AppCompatCheckBox checkBoxMercury;

  @NonNull
  public final AppCompatCheckBox checkBoxMoon;

  @NonNull
  public final AppCompatCheckBox checkBoxRahu;

  @NonNull
  public final AppCompatCheckBox checkBoxSaturn;

  @NonNull
  public final AppCompatCheckBox checkBoxSun;

  @NonNull
  public final AppCompatCheckBox checkBoxVenus;

  @NonNull
  public final AppCompatCheckBox checkBoxketu;

  /**
   * This is the only child that is not a checkbox; its layout id is txt_done, while the field uses
   * camel case.
   */
  @NonNull
  public final AppCompatTextView txtDone;

  private DialogMultiSelectPlanetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox checkBoxAll, @NonNull AppCompatCheckBox checkBoxExceptMoon,
      @NonNull AppCompatCheckBox checkBoxJupiter, @NonNull AppCompatCheckBox checkBoxMars,
      @NonNull AppCompatCheckBox checkBoxMercury, @NonNull AppCompatCheckBox checkBoxMoon,
      @NonNull AppCompatCheckBox checkBoxRahu, @NonNull AppCompatCheckBox checkBoxSaturn,
      @NonNull AppCompatCheckBox checkBoxSun, @NonNull AppCompatCheckBox checkBoxVenus,
      @NonNull AppCompatCheckBox checkBoxketu, @NonNull AppCompatTextView txtDone) {
    this.rootView = rootView;
    this.checkBoxAll = checkBoxAll;
    this.checkBoxExceptMoon = checkBoxExceptMoon;
    this.checkBoxJupiter = checkBoxJupiter;
    this.checkBoxMars = checkBoxMars;
    this.checkBoxMercury = checkBoxMercury;
    this.checkBoxMoon = checkBoxMoon;
    this.checkBoxRahu = checkBoxRahu;
    this.checkBoxSaturn = checkBoxSaturn;
    this.checkBoxSun = checkBoxSun;
    this.checkBoxVenus = checkBoxVenus;
    this.checkBoxketu = checkBoxketu;
    this.txtDone = txtDone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiSelectPlanetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the
    // three-argument form is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiSelectPlanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; a true
    // value would return parent instead.
    View root = inflater.inflate(R.layout.dialog_multi_select_planet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiSelectPlanetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Checks run checkBoxAll, checkBoxExceptMoon, then the planet boxes in declaration order, and
    // txt_done last. The block exits at the first null, so a layout lacking both checkBoxMars and
    // txt_done reports only checkBoxMars.
    missingId: {
      id = R.id.checkBoxAll;
      AppCompatCheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.checkBoxExceptMoon;
      AppCompatCheckBox checkBoxExceptMoon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxExceptMoon == null) {
        break missingId;
      }

      id = R.id.checkBoxJupiter;
      AppCompatCheckBox checkBoxJupiter = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxJupiter == null) {
        break missingId;
      }

      id = R.id.checkBoxMars;
      AppCompatCheckBox checkBoxMars = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMars == null) {
        break missingId;
      }

      id = R.id.checkBoxMercury;
      AppCompatCheckBox checkBoxMercury = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMercury == null) {
        break missingId;
      }

      id = R.id.checkBoxMoon;
      AppCompatCheckBox checkBoxMoon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMoon == null) {
        break missingId;
      }

      id = R.id.checkBoxRahu;
      AppCompatCheckBox checkBoxRahu = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRahu == null) {
        break missingId;
      }

      id = R.id.checkBoxSaturn;
      AppCompatCheckBox checkBoxSaturn = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSaturn == null) {
        break missingId;
      }

      id = R.id.checkBoxSun;
      AppCompatCheckBox checkBoxSun = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSun == null) {
        break missingId;
      }

      id = R.id.checkBoxVenus;
      AppCompatCheckBox checkBoxVenus = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxVenus == null) {
        break missingId;
      }

      id = R.id.checkBoxketu;
      AppCompatCheckBox checkBoxketu = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxketu == null) {
        break missingId;
      }

      id = R.id.txt_done;
      AppCompatTextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      // All twelve children are known to be non-null at this point. The root must be a
      // LinearLayoutCompat, or the cast throws ClassCastException.
      return new DialogMultiSelectPlanetBinding((LinearLayoutCompat) rootView, checkBoxAll,
          checkBoxExceptMoon, checkBoxJupiter, checkBoxMars, checkBoxMercury, checkBoxMoon,
          checkBoxRahu, checkBoxSaturn, checkBoxSun, checkBoxVenus, checkBoxketu, txtDone);
    }
    // getResourceName maps the id back to its package:id/entry name for the message. The thrown
    // type is NullPointerException, so callers that handle a missing-view error must catch that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
