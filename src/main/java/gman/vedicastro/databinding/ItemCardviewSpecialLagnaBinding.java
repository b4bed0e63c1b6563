/*
 * Gives typed access to the special lagna card: a NestedScrollView root holding two containers and
 * three header text views. inflate produces the view tree, and bind resolves the five child ids in
 * order. It builds the binding only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing one.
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

public final class ItemCardviewSpecialLagnaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  /**
   * This is exposed as a LinearLayoutCompat so callers can add child views to it; this class adds
   * none itself.
   */
  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView tvHeaderNakshtraPada;

  @NonNull
  public final AppCompatTextView tvHeaderSignDegree;

  @NonNull
  public final AppCompatTextView tvLagna;

  private ItemCardviewSpecialLagnaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull AppCompatTextView tvHeaderNakshtraPada,
      @NonNull AppCompatTextView tvHeaderSignDegree, @NonNull AppCompatTextView tvLagna) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutContainer = layoutContainer;
    this.tvHeaderNakshtraPada = tvHeaderNakshtraPada;
    this.tvHeaderSignDegree = tvHeaderSignDegree;
    this.tvLagna = tvLagna;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewSpecialLagnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used for layout params; addView attaches the root only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ItemCardviewSpecialLagnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cardview_special_lagna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups cover the root's children, not the root itself, so every id must belong to a child.
   * tv_lagna is checked last, so a layout lacking only that view passes the first four lookups
   * before failing.
   */
  @NonNull
  public static ItemCardviewSpecialLagnaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      id = R.id.tv_lagna;
      AppCompatTextView tvLagna = ViewBindings.findChildViewById(rootView, id);
      if (tvLagna == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new ItemCardviewSpecialLagnaBinding((NestedScrollView) rootView, layMain,
          layoutContainer, tvHeaderNakshtraPada, tvHeaderSignDegree, tvLagna);
    }
    // For example, if tv_header_sign_degree is missing, the three lookups before it succeed, the
    // break leaves id set to R.id.tv_header_sign_degree, and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
