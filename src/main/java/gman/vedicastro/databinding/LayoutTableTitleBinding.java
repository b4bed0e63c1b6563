/*
 * Holds typed references to the seven text cells of one row inflated from layout_table_title,
 * which uses the same cell IDs as the layout_table_content row. Callers get an instance from
 * either inflate overload, which inflate the resource and then call bind, or they call bind
 * directly on a view they already have. bind resolves each cell by ID in a fixed order and throws
 * if one is absent, so a returned instance always has every field set.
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

public final class LayoutTableTitleBinding implements ViewBinding {
  /**
   * Outer LinearLayoutCompat of the row; getRoot returns it so the caller can place the whole row
   * in a parent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView firstView;

  @NonNull
  public final AppCompatTextView secondView;

  @NonNull
  public final AppCompatTextView thirdView;

  @NonNull
  public final AppCompatTextView txtAntarDasha;

  @NonNull
  public final AppCompatTextView txtEnds;

  @NonNull
  public final AppCompatTextView txtStarts;

  @NonNull
  public final AppCompatTextView zeroView;

  private LayoutTableTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView firstView, @NonNull AppCompatTextView secondView,
      @NonNull AppCompatTextView thirdView, @NonNull AppCompatTextView txtAntarDasha,
      @NonNull AppCompatTextView txtEnds, @NonNull AppCompatTextView txtStarts,
      @NonNull AppCompatTextView zeroView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.txtAntarDasha = txtAntarDasha;
    this.txtEnds = txtEnds;
    this.txtStarts = txtStarts;
    this.zeroView = zeroView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout_ attributes on the root are not turned into LayoutParams
    // until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself while still letting a non-null
    // parent produce its LayoutParams; when attachToParent is true a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.layout_table_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableTitleBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    // Every lookup that returns null jumps out of this block, leaving id equal to the ID that
    // failed, so the code after the block can name it.
    missingId: {
      id = R.id.firstView;
      AppCompatTextView firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondView;
      AppCompatTextView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.thirdView;
      AppCompatTextView thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.txtAntarDasha;
      AppCompatTextView txtAntarDasha = ViewBindings.findChildViewById(rootView, id);
      if (txtAntarDasha == null) {
        break missingId;
      }

      id = R.id.txtEnds;
      AppCompatTextView txtEnds = ViewBindings.findChildViewById(rootView, id);
      if (txtEnds == null) {
        break missingId;
      }

      id = R.id.txtStarts;
      AppCompatTextView txtStarts = ViewBindings.findChildViewById(rootView, id);
      if (txtStarts == null) {
        break missingId;
      }

      id = R.id.zeroView;
      AppCompatTextView zeroView = ViewBindings.findChildViewById(rootView, id);
      if (zeroView == null) {
        break missingId;
      }

      // The root must really be a LinearLayoutCompat; any other root class fails this cast with
      // ClassCastException.
      return new LayoutTableTitleBinding((LinearLayoutCompat) rootView, firstView, secondView,
          thirdView, txtAntarDasha, txtEnds, txtStarts, zeroView);
    }
    // Turns the numeric ID into its resource name, such as gman.vedicastro:id/zeroView, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
