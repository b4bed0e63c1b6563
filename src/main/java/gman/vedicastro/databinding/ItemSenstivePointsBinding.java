/*
 * Wraps item_senstive_points: a LinearLayoutCompat root holding txtTitle and a nested
 * LinearLayoutCompat, nakContainer. bind resolves both by id and builds the binding once both
 * exist, and both inflate overloads route through bind.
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

public final class ItemSenstivePointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * nakContainer is itself a LinearLayoutCompat found among the root's children, distinct from
   * rootView.
   */
  @NonNull
  public final LinearLayoutCompat nakContainer;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemSenstivePointsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat nakContainer, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.nakContainer = nakContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand form: no parent and no attaching, so the root comes back detached.
   */
  @NonNull
  public static ItemSenstivePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params; attaching happens only through addView and
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemSenstivePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_senstive_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenstivePointsBinding bind(@NonNull View rootView) {
    int id;
    // nak_container is checked before txt_title, so when both are missing the error names
    // nak_container.
    missingId: {
      id = R.id.nak_container;
      LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemSenstivePointsBinding((LinearLayoutCompat) rootView, nakContainer, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
