/*
 * Binds the custom ayanamsa picker layout, a RelativeLayout holding a close image, a degree text
 * view and three NumberPicker widgets. Either inflate path ends in bind, which resolves the five
 * children by id in a fixed order and only then constructs the binding, so every public field is
 * non-null on any returned instance. The pickers are exposed as found, and nothing here sets their
 * ranges or values.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding for the layout file R.layout.ayanasam_custom_picker.
 */
public final class AyanasamCustomPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView degree;

  @NonNull
  public final NumberPicker n1;

  @NonNull
  public final NumberPicker n2;

  @NonNull
  public final NumberPicker n3;

  private AyanasamCustomPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView degree,
      @NonNull NumberPicker n1, @NonNull NumberPicker n2, @NonNull NumberPicker n3) {
    this.rootView = rootView;
    this.close = close;
    this.degree = degree;
    this.n1 = n1;
    this.n2 = n2;
    this.n3 = n3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyanasamCustomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyanasamCustomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent's layout params on the root without adding it. The
    // optional addView follows, and calling with attachToParent true and a null parent fails
    // there.
    View root = inflater.inflate(R.layout.ayanasam_custom_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyanasamCustomPickerBinding bind(@NonNull View rootView) {
    int id;
    // The block is left either by returning a binding or by a break on the first null lookup.
    // Falling through means id holds the missing view's id; for example, if n2 is absent, R.id.n2
    // is left there and n3 is not searched.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.degree;
      AppCompatTextView degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.n1;
      NumberPicker n1 = ViewBindings.findChildViewById(rootView, id);
      if (n1 == null) {
        break missingId;
      }

      id = R.id.n2;
      NumberPicker n2 = ViewBindings.findChildViewById(rootView, id);
      if (n2 == null) {
        break missingId;
      }

      id = R.id.n3;
      NumberPicker n3 = ViewBindings.findChildViewById(rootView, id);
      if (n3 == null) {
        break missingId;
      }

      return new AyanasamCustomPickerBinding((RelativeLayout) rootView, close, degree, n1, n2, n3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
