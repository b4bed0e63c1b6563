/*
 * Maps the activity_unequal_nakshatras layout onto four typed child fields plus the FrameLayout
 * root. inflate builds the tree without attaching, adds it to the parent only on request, and
 * passes it to bind, the only code path that constructs an instance. bind looks up layout_items
 * and then the three text views. It either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityUnequalNakshatrasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView tvEqualNakshatraPada;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  /**
   * Bound from R.id.tv_unequal_nakshtra; the field keeps that spelling, so match it exactly when
   * searching the layout.
   */
  @NonNull
  public final AppCompatTextView tvUnequalNakshtra;

  private ActivityUnequalNakshatrasBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView tvEqualNakshatraPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvUnequalNakshtra) {
    this.rootView = rootView;
    this.layoutItems = layoutItems;
    this.tvEqualNakshatraPada = tvEqualNakshatraPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvUnequalNakshtra = tvUnequalNakshtra;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnequalNakshatrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnequalNakshatrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout root, not the parent, comes back and
    // can be handed to bind.
    View root = inflater.inflate(R.layout.activity_unequal_nakshatras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnequalNakshatrasBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      // Checked after layout_items, so if both are absent the error names layout_items.
      id = R.id.tv_equal_nakshatra_pada;
      AppCompatTextView tvEqualNakshatraPada = ViewBindings.findChildViewById(rootView, id);
      if (tvEqualNakshatraPada == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_unequal_nakshtra;
      AppCompatTextView tvUnequalNakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvUnequalNakshtra == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here even after every child
      // lookup succeeds.
      return new ActivityUnequalNakshatrasBinding((FrameLayout) rootView, layoutItems,
          tvEqualNakshatraPada, tvHeaderPlanet, tvUnequalNakshtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
