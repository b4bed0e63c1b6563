/*
 * Binds the panchang_detail_header layout's four text views, for moonrise, moonset, sunrise and
 * sunset, to fields on a LinearLayoutCompat root. inflate builds the view tree from the layout
 * resource and passes it to bind, which resolves each text view by ID. Every lookup must succeed
 * before the constructor runs, so a binding either holds all four views or is never created and an
 * exception is thrown instead.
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

public final class PanchangDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView moonrise;

  @NonNull
  public final AppCompatTextView moonset;

  @NonNull
  public final AppCompatTextView sunrise;

  @NonNull
  public final AppCompatTextView sunset;

  private PanchangDetailHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView moonrise, @NonNull AppCompatTextView moonset,
      @NonNull AppCompatTextView sunrise, @NonNull AppCompatTextView sunset) {
    this.rootView = rootView;
    this.moonrise = moonrise;
    this.moonset = moonset;
    this.sunrise = sunrise;
    this.sunset = sunset;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PanchangDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanchangDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as this layout's root while still using
    // parent for layout params; with attachToParent true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.panchang_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanchangDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order moonrise, moonset, sunrise, sunset, and the first one that returns
    // null ends the block; if moonrise and moonset are present but sunrise is not, id still holds
    // R.id.sunrise when control reaches the throw.
    missingId: {
      id = R.id.moonrise;
      AppCompatTextView moonrise = ViewBindings.findChildViewById(rootView, id);
      if (moonrise == null) {
        break missingId;
      }

      id = R.id.moonset;
      AppCompatTextView moonset = ViewBindings.findChildViewById(rootView, id);
      if (moonset == null) {
        break missingId;
      }

      id = R.id.sunrise;
      AppCompatTextView sunrise = ViewBindings.findChildViewById(rootView, id);
      if (sunrise == null) {
        break missingId;
      }

      id = R.id.sunset;
      AppCompatTextView sunset = ViewBindings.findChildViewById(rootView, id);
      if (sunset == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new PanchangDetailHeaderBinding((LinearLayoutCompat) rootView, moonrise, moonset,
          sunrise, sunset);
    }
    // The resource name, not the raw integer ID, goes into the message so a failure names the view
    // entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
