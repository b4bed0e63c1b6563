/*
 * Wraps the explination_row_four layout, whose root is a LinearLayoutCompat holding five
 * AppCompatTextView children, in an object with a public field for each child. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up every child by ID and
 * either returns a fully filled binding or throws, so no field is ever null.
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

public final class ExplinationRowFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView nak;

  @NonNull
  public final AppCompatTextView pada;

  @NonNull
  public final AppCompatTextView planets;

  @NonNull
  public final AppCompatTextView sign;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all five
   * lookups succeeded.
   */
  private ExplinationRowFourBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView nak,
      @NonNull AppCompatTextView pada, @NonNull AppCompatTextView planets,
      @NonNull AppCompatTextView sign, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.nak = nak;
    this.pada = pada;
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
  public static ExplinationRowFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without a container's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplinationRowFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; attaching is forced off here and
    // done by hand below. When attachToParent is true, parent must not be null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.explination_row_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplinationRowFourBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first ID not found. For example,
    // with nak present and pada absent, the exception names pada and the later IDs are never
    // checked.
    missingId: {
      id = R.id.nak;
      AppCompatTextView nak = ViewBindings.findChildViewById(rootView, id);
      if (nak == null) {
        break missingId;
      }

      id = R.id.pada;
      AppCompatTextView pada = ViewBindings.findChildViewById(rootView, id);
      if (pada == null) {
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

      return new ExplinationRowFourBinding((LinearLayoutCompat) rootView, nak, pada, planets, sign,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
