/*
 * Gives typed access to the seven text cells of one row inflated from layout_table_content, so
 * callers set cell text without looking up IDs again. The inflate overloads build the view tree
 * and pass it to bind, or callers hand bind a tree that already exists. bind finds every child by
 * ID, stops at the first one that is absent, and gives them to the private constructor, which
 * stores them in final fields that never change afterwards.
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

public final class LayoutTableContentBinding implements ViewBinding {
  /**
   * Top of the row, which bind casts to LinearLayoutCompat; getRoot hands back this exact object,
   * so callers add it to a container through getRoot.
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

  private LayoutTableContentBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutTableContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to turn into
    // LayoutParams, so the row uses default sizing until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater still builds LayoutParams from parent but returns
    // the row itself rather than the parent; attaching happens separately below, and parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_table_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableContentBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, which skips
    // the return and falls through to the throw.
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

      // The cast needs the layout's top element to be a LinearLayoutCompat, or it throws
      // ClassCastException here.
      return new LayoutTableContentBinding((LinearLayoutCompat) rootView, firstView, secondView,
          thirdView, txtAntarDasha, txtEnds, txtStarts, zeroView);
    }
    // getResourceName gives the qualified name, for example gman.vedicastro:id/txtEnds when only
    // txtEnds is absent, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
