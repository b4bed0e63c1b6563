/*
 * Binds the activity_antradasa_list layout: a root LinearLayoutCompat holding a ListView, a
 * Spinner and three text views, each exposed as a final field. bind resolves all five children
 * under the root in a fixed order and only then builds the object, so a partly bound instance is
 * never returned. Both inflate overloads lead into bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAntradasaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ListView lstview;

  @NonNull
  public final Spinner spinnerSelectPlanet;

  @NonNull
  public final AppCompatTextView tvAntarDasha;

  @NonNull
  public final AppCompatTextView tvDashaSandhi;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  private ActivityAntradasaListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ListView lstview, @NonNull Spinner spinnerSelectPlanet,
      @NonNull AppCompatTextView tvAntarDasha, @NonNull AppCompatTextView tvDashaSandhi,
      @NonNull AppCompatTextView tvLaberFor) {
    this.rootView = rootView;
    this.lstview = lstview;
    this.spinnerSelectPlanet = spinnerSelectPlanet;
    this.tvAntarDasha = tvAntarDasha;
    this.tvDashaSandhi = tvDashaSandhi;
    this.tvLaberFor = tvLaberFor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntradasaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntradasaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view for bind, while a
    // non-null parent still lends it layout params.
    View root = inflater.inflate(R.layout.activity_antradasa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntradasaListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lstview;
      // findChildViewById searches the root's descendants, not the root itself, so each id must
      // belong to a view inside the layout.
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.spinnerSelectPlanet;
      Spinner spinnerSelectPlanet = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectPlanet == null) {
        break missingId;
      }

      id = R.id.tvAntarDasha;
      AppCompatTextView tvAntarDasha = ViewBindings.findChildViewById(rootView, id);
      if (tvAntarDasha == null) {
        break missingId;
      }

      id = R.id.tvDashaSandhi;
      AppCompatTextView tvDashaSandhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDashaSandhi == null) {
        break missingId;
      }

      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLaberFor == null) {
        break missingId;
      }

      return new ActivityAntradasaListBinding((LinearLayoutCompat) rootView, lstview,
          spinnerSelectPlanet, tvAntarDasha, tvDashaSandhi, tvLaberFor);
    }
    // getResourceName turns the numeric id into a package:type/name string. A missing
    // tv_laber_for, for example, yields "Missing required view with ID: " followed by a name
    // ending in id/tv_laber_for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
