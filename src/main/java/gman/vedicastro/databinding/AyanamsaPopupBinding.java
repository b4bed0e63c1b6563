/*
 * Wraps the ayanamsa popup layout. inflate builds the view tree from R.layout.ayanamsa_popup and
 * hands it to bind, which looks up the four text views by id and stores them, with the root, in
 * final fields. Callers either inflate a fresh tree or call bind on one already inflated, then
 * reach the children through the public fields and the whole tree through getRoot. A failed lookup
 * throws before any binding object exists, so a returned instance holds every view.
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

/**
 * A view binding for the layout file R.layout.ayanamsa_popup.
 */
public final class AyanamsaPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView kp;

  @NonNull
  public final AppCompatTextView lahiri;

  @NonNull
  public final AppCompatTextView others;

  @NonNull
  public final AppCompatTextView raman;

  private AyanamsaPopupBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView kp,
      @NonNull AppCompatTextView lahiri, @NonNull AppCompatTextView others,
      @NonNull AppCompatTextView raman) {
    this.rootView = rootView;
    this.kp = kp;
    this.lahiri = lahiri;
    this.others = others;
    this.raman = raman;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AyanamsaPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyanamsaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false even when the caller asked to attach, so parent only
    // supplies layout params here and the add happens explicitly below. Calling with
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ayanamsa_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyanamsaPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each stores its id in id before searching. The first miss
    // breaks out of this block with id still naming that view; for example, if others is absent
    // the message names others and raman is never searched.
    missingId: {
      id = R.id.kp;
      AppCompatTextView kp = ViewBindings.findChildViewById(rootView, id);
      if (kp == null) {
        break missingId;
      }

      id = R.id.lahiri;
      AppCompatTextView lahiri = ViewBindings.findChildViewById(rootView, id);
      if (lahiri == null) {
        break missingId;
      }

      id = R.id.others;
      AppCompatTextView others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.raman;
      AppCompatTextView raman = ViewBindings.findChildViewById(rootView, id);
      if (raman == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayoutCompat.
      return new AyanamsaPopupBinding((LinearLayoutCompat) rootView, kp, lahiri, others, raman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
