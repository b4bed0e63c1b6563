/*
 * Binds the explination_row_three layout, a LinearLayoutCompat root with four AppCompatTextView
 * children, to typed public fields. inflate creates the tree and delegates to bind. bind resolves
 * the four IDs in order and fails fast with a NullPointerException naming the first one it cannot
 * find.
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

public final class ExplinationRowThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView house;

  @NonNull
  public final AppCompatTextView planets;

  @NonNull
  public final AppCompatTextView sign;

  @NonNull
  public final AppCompatTextView title;

  private ExplinationRowThreeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView house, @NonNull AppCompatTextView planets,
      @NonNull AppCompatTextView sign, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.house = house;
    this.planets = planets;
    this.sign = sign;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplinationRowThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplinationRowThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater. This keeps
    // root as the layout's own root instead of the parent, so bind receives the view it expects.
    View root = inflater.inflate(R.layout.explination_row_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplinationRowThreeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run house, planets, sign, title. If several are absent, only the first of these
    // is reported.
    missingId: {
      id = R.id.house;
      AppCompatTextView house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.planets;
      AppCompatTextView planets = ViewBindings.findChildViewById(rootView, id);
      if (planets == null) {
        break missingId;
      }

      id = R.id.sign;
      AppCompatTextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayoutCompat; any other type throws
      // ClassCastException here.
      return new ExplinationRowThreeBinding((LinearLayoutCompat) rootView, house, planets, sign,
          title);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
