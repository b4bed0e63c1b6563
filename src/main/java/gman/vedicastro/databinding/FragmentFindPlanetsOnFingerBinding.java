/*
 * Binds the views of the fragment_find_planets_on_finger layout to typed final fields so callers
 * reach them without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * each child by id in field order and hands the results to the private constructor. A missing
 * child aborts binding with a NullPointerException naming its resource, so a returned instance has
 * no null field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * All seventeen references, the root plus sixteen public views, are final and set once in the
 * constructor, so an instance never changes after bind returns it.
 */
public final class FragmentFindPlanetsOnFingerBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as
   * LinearLayoutCompat rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollArea;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView tvAquarius;

  @NonNull
  public final AppCompatTextView tvAries;

  @NonNull
  public final AppCompatTextView tvCancer;

  @NonNull
  public final AppCompatTextView tvCapricorn;

  @NonNull
  public final AppCompatTextView tvGemini;

  @NonNull
  public final AppCompatTextView tvHowToUseDetail;

  @NonNull
  public final AppCompatTextView tvHowToUseThis;

  @NonNull
  public final AppCompatTextView tvLeo;

  @NonNull
  public final AppCompatTextView tvLibra;

  @NonNull
  public final AppCompatTextView tvPisces;

  @NonNull
  public final AppCompatTextView tvSagittarius;

  @NonNull
  public final AppCompatTextView tvScorpio;

  @NonNull
  public final AppCompatTextView tvTaurus;

  @NonNull
  public final AppCompatTextView tvVirgo;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; it stores its
   * arguments without checking them.
   */
  private FragmentFindPlanetsOnFingerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView horizontalScrollArea,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull AppCompatTextView tvAquarius,
      @NonNull AppCompatTextView tvAries, @NonNull AppCompatTextView tvCancer,
      @NonNull AppCompatTextView tvCapricorn, @NonNull AppCompatTextView tvGemini,
      @NonNull AppCompatTextView tvHowToUseDetail, @NonNull AppCompatTextView tvHowToUseThis,
      @NonNull AppCompatTextView tvLeo, @NonNull AppCompatTextView tvLibra,
      @NonNull AppCompatTextView tvPisces, @NonNull AppCompatTextView tvSagittarius,
      @NonNull AppCompatTextView tvScorpio, @NonNull AppCompatTextView tvTaurus,
      @NonNull AppCompatTextView tvVirgo) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.layoutContainer = layoutContainer;
    this.tvAquarius = tvAquarius;
    this.tvAries = tvAries;
    this.tvCancer = tvCancer;
    this.tvCapricorn = tvCapricorn;
    this.tvGemini = tvGemini;
    this.tvHowToUseDetail = tvHowToUseDetail;
    this.tvHowToUseThis = tvHowToUseThis;
    this.tvLeo = tvLeo;
    this.tvLibra = tvLibra;
    this.tvPisces = tvPisces;
    this.tvSagittarius = tvSagittarius;
    this.tvScorpio = tvScorpio;
    this.tvTaurus = tvTaurus;
    this.tvVirgo = tvVirgo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPlanetsOnFingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no LayoutParams built from its XML layout
    // attributes; use the three-argument form when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPlanetsOnFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // The parent only supplies LayoutParams here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_find_planets_on_finger, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent. The view is added
      // before bind runs, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPlanetsOnFingerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break carries the failing id out to the code
    // after the block. The order of the steps decides which id is reported: if both tvAries and
    // tvLeo are absent, the message names tvAries.
    missingId: {
      id = R.id.horizontalScrollArea;
      HorizontalScrollView horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tvAquarius;
      AppCompatTextView tvAquarius = ViewBindings.findChildViewById(rootView, id);
      if (tvAquarius == null) {
        break missingId;
      }

      id = R.id.tvAries;
      AppCompatTextView tvAries = ViewBindings.findChildViewById(rootView, id);
      if (tvAries == null) {
        break missingId;
      }

      id = R.id.tvCancer;
      AppCompatTextView tvCancer = ViewBindings.findChildViewById(rootView, id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tvCapricorn;
      AppCompatTextView tvCapricorn = ViewBindings.findChildViewById(rootView, id);
      if (tvCapricorn == null) {
        break missingId;
      }

      id = R.id.tvGemini;
      AppCompatTextView tvGemini = ViewBindings.findChildViewById(rootView, id);
      if (tvGemini == null) {
        break missingId;
      }

      // Unlike the camel-case ids above, these two ids are snake case (tv_how_to_use_detail,
      // tv_how_to_use_this), while their fields are still camel case.
      id = R.id.tv_how_to_use_detail;
      AppCompatTextView tvHowToUseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUseDetail == null) {
        break missingId;
      }

      id = R.id.tv_how_to_use_this;
      AppCompatTextView tvHowToUseThis = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUseThis == null) {
        break missingId;
      }

      id = R.id.tvLeo;
      AppCompatTextView tvLeo = ViewBindings.findChildViewById(rootView, id);
      if (tvLeo == null) {
        break missingId;
      }

      id = R.id.tvLibra;
      AppCompatTextView tvLibra = ViewBindings.findChildViewById(rootView, id);
      if (tvLibra == null) {
        break missingId;
      }

      id = R.id.tvPisces;
      AppCompatTextView tvPisces = ViewBindings.findChildViewById(rootView, id);
      if (tvPisces == null) {
        break missingId;
      }

      id = R.id.tvSagittarius;
      AppCompatTextView tvSagittarius = ViewBindings.findChildViewById(rootView, id);
      if (tvSagittarius == null) {
        break missingId;
      }

      id = R.id.tvScorpio;
      AppCompatTextView tvScorpio = ViewBindings.findChildViewById(rootView, id);
      if (tvScorpio == null) {
        break missingId;
      }

      id = R.id.tvTaurus;
      AppCompatTextView tvTaurus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaurus == null) {
        break missingId;
      }

      id = R.id.tvVirgo;
      AppCompatTextView tvVirgo = ViewBindings.findChildViewById(rootView, id);
      if (tvVirgo == null) {
        break missingId;
      }

      // The cast expects the passed view to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new FragmentFindPlanetsOnFingerBinding((LinearLayoutCompat) rootView,
          horizontalScrollArea, layoutContainer, tvAquarius, tvAries, tvCancer, tvCapricorn,
          tvGemini, tvHowToUseDetail, tvHowToUseThis, tvLeo, tvLibra, tvPisces, tvSagittarius,
          tvScorpio, tvTaurus, tvVirgo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
