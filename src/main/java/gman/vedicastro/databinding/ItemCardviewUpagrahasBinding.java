/*
 * Binds the item_cardview_upagrahas layout, whose root is a NestedScrollView holding two
 * LinearLayoutCompat containers and three header text views. inflate produces the tree and
 * forwards its root to bind. bind looks up the five children in a fixed order and builds the
 * binding only when all are present. Otherwise it throws with the resource name of the first
 * missing one.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewUpagrahasBinding implements ViewBinding {
  /**
   * Private, typed as NestedScrollView, and handed out through getRoot; bind supplies it by
   * casting the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView tvHeaderGrahas;

  @NonNull
  public final AppCompatTextView tvHeaderNakshtraPada;

  @NonNull
  public final AppCompatTextView tvHeaderSignDegree;

  private ItemCardviewUpagrahasBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull AppCompatTextView tvHeaderGrahas,
      @NonNull AppCompatTextView tvHeaderNakshtraPada,
      @NonNull AppCompatTextView tvHeaderSignDegree) {
    // Only bind reaches this constructor, and only after all five lookups succeed, so every field
    // holds a non-null view.
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutContainer = layoutContainer;
    this.tvHeaderGrahas = tvHeaderGrahas;
    this.tvHeaderNakshtraPada = tvHeaderNakshtraPada;
    this.tvHeaderSignDegree = tvHeaderSignDegree;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewUpagrahasBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller places it in a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewUpagrahasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches; parent only shapes layout params.
    // When attachToParent is true, addView does the attaching, and a null parent then fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_cardview_upagrahas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewUpagrahasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and goes to the error path. id then holds the
    // failing id; for example, a missing tv_header_grahas leaves the last two header lookups
    // unrun.
    missingId: {
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_header_grahas;
      AppCompatTextView tvHeaderGrahas = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGrahas == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshtra_pada;
      AppCompatTextView tvHeaderNakshtraPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshtraPada == null) {
        break missingId;
      }

      id = R.id.tv_header_sign_degree;
      AppCompatTextView tvHeaderSignDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSignDegree == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a NestedScrollView.
      return new ItemCardviewUpagrahasBinding((NestedScrollView) rootView, layMain, layoutContainer,
          tvHeaderGrahas, tvHeaderNakshtraPada, tvHeaderSignDegree);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
