/*
 * Holds typed references to the five text views of the criteria_popup layout, under a
 * LinearLayoutCompat root. Both inflate methods inflate that layout and then call bind, which
 * looks each view up once and fails at once if any is absent. bind can also take a root that was
 * inflated elsewhere.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class CriteriaPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dina;

  @NonNull
  public final AppCompatTextView karana;

  @NonNull
  public final AppCompatTextView nakshtra;

  @NonNull
  public final AppCompatTextView tithi;

  @NonNull
  public final AppCompatTextView yoga;

  private CriteriaPopupBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView dina,
      @NonNull AppCompatTextView karana, @NonNull AppCompatTextView nakshtra,
      @NonNull AppCompatTextView tithi, @NonNull AppCompatTextView yoga) {
    this.rootView = rootView;
    this.dina = dina;
    this.karana = karana;
    this.nakshtra = nakshtra;
    this.tithi = tithi;
    this.yoga = yoga;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CriteriaPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriteriaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent, for bind to
    // use; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.criteria_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CriteriaPopupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The only normal exit from this block is the return, so reaching the code after it means a
    // lookup failed.
    missingId: {
      id = R.id.dina;
      // Lookups stop at the first absent view, so only that one is named even when several are
      // missing.
      AppCompatTextView dina = ViewBindings.findChildViewById(rootView, id);
      if (dina == null) {
        break missingId;
      }

      id = R.id.karana;
      AppCompatTextView karana = ViewBindings.findChildViewById(rootView, id);
      if (karana == null) {
        break missingId;
      }

      id = R.id.nakshtra;
      AppCompatTextView nakshtra = ViewBindings.findChildViewById(rootView, id);
      if (nakshtra == null) {
        break missingId;
      }

      id = R.id.tithi;
      AppCompatTextView tithi = ViewBindings.findChildViewById(rootView, id);
      if (tithi == null) {
        break missingId;
      }

      id = R.id.yoga;
      AppCompatTextView yoga = ViewBindings.findChildViewById(rootView, id);
      if (yoga == null) {
        break missingId;
      }

      return new CriteriaPopupBinding((LinearLayoutCompat) rootView, dina, karana, nakshtra, tithi,
          yoga);
    }
    // If karana is absent, id is left at R.id.karana and the message ends with its full resource
    // name, of the form package:id/karana.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
