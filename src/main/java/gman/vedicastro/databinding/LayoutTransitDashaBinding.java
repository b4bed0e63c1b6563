/*
 * Holds typed references to the nine views of a section inflated from layout_transit_dasha: a
 * horizontal scroller, two nested LinearLayoutCompat containers, five text views and a divider
 * view. Either inflate overload inflates the resource and passes the result to bind, and callers
 * with an existing tree can call bind directly. bind looks up each view by ID in the order of the
 * constructor's parameters and throws at the first that is absent, so no field of a returned
 * instance is ever null. The root container is reached through getRoot.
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

public final class LayoutTransitDashaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up by the hor_scroll ID; the binding only holds it, and code that uses the binding
   * decides what goes inside it.
   */
  @NonNull
  public final HorizontalScrollView horScroll;

  @NonNull
  public final LinearLayoutCompat layBulletContent;

  @NonNull
  public final LinearLayoutCompat layVerticalContainerChild;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvFilterPlanets;

  @NonNull
  public final AppCompatTextView tvScrollContent;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any view class with the view_line ID passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  private LayoutTransitDashaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView horScroll, @NonNull LinearLayoutCompat layBulletContent,
      @NonNull LinearLayoutCompat layVerticalContainerChild,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvFilterPlanets,
      @NonNull AppCompatTextView tvScrollContent, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.horScroll = horScroll;
    this.layBulletContent = layBulletContent;
    this.layVerticalContainerChild = layVerticalContainerChild;
    this.tvContent = tvContent;
    this.tvFilterPlanets = tvFilterPlanets;
    this.tvScrollContent = tvScrollContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransitDashaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as LayoutParams at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransitDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the section's own root; attaching is done below only on
    // request, and then parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_transit_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransitDashaBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    // Nine lookups run in order; the first that returns null breaks out with id still holding that
    // ID, skipping construction.
    missingId: {
      id = R.id.hor_scroll;
      // findChildViewById is generic, so the local variable's type fixes the cast; a view of a
      // different class under this ID throws ClassCastException here instead of reaching the
      // break.
      HorizontalScrollView horScroll = ViewBindings.findChildViewById(rootView, id);
      if (horScroll == null) {
        break missingId;
      }

      id = R.id.lay_bullet_content;
      LinearLayoutCompat layBulletContent = ViewBindings.findChildViewById(rootView, id);
      if (layBulletContent == null) {
        break missingId;
      }

      id = R.id.lay_vertical_container_child;
      LinearLayoutCompat layVerticalContainerChild = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainerChild == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_filter_planets;
      AppCompatTextView tvFilterPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPlanets == null) {
        break missingId;
      }

      id = R.id.tv_scroll_content;
      AppCompatTextView tvScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat; the arguments
      // follow the constructor's parameter order exactly.
      return new LayoutTransitDashaBinding((LinearLayoutCompat) rootView, horScroll,
          layBulletContent, layVerticalContainerChild, tvContent, tvFilterPlanets, tvScrollContent,
          tvSubTitle, tvTitle, viewLine);
    }
    // Gives the qualified name, for example gman.vedicastro:id/tv_sub_title, so the failing view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
