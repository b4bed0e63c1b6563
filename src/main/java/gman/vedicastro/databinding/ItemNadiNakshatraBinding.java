/*
 * Wraps the item_nadi_nakshatra layout: a LinearLayoutCompat root with four AppCompatTextView
 * children and one divider typed as a plain View. Both inflate overloads inflate the layout and
 * call bind. bind resolves the five children in the fixed order caption, des, dividerView, subdes,
 * value, and builds the instance only when all are present. The first id not found is reported
 * through a NullPointerException.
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

public final class ItemNadiNakshatraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatTextView des;

  /**
   * Typed as View, so any widget placed at this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView subdes;

  @NonNull
  public final AppCompatTextView value;

  private ItemNadiNakshatraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView caption, @NonNull AppCompatTextView des,
      @NonNull View dividerView, @NonNull AppCompatTextView subdes,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.caption = caption;
    this.des = des;
    this.dividerView = dividerView;
    this.subdes = subdes;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNadiNakshatraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNadiNakshatraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the root still takes layout params from
    // parent when one is given.
    View root = inflater.inflate(R.layout.item_nadi_nakshatra, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNadiNakshatraBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.caption;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.des;
      AppCompatTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // Unlike its neighbours, this lookup has no type constraint beyond View, so it fails only
      // when the id is absent.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.subdes;
      AppCompatTextView subdes = ViewBindings.findChildViewById(rootView, id);
      if (subdes == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two text views here would
      // compile and silently bind the wrong fields.
      return new ItemNadiNakshatraBinding((LinearLayoutCompat) rootView, caption, des, dividerView,
          subdes, value);
    }
    // If both des and value are missing, only des is reported, because the lookups stop at the
    // first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
