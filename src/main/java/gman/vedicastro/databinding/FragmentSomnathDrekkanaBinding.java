/*
 * Gives typed, final references to the views of the fragment_somnath_drekkana layout so callers
 * need not look each one up. Either inflate overload builds the view tree and hands it to bind,
 * which finds every required child by id in a fixed order and throws if one is absent. bind can
 * also be called directly on a tree inflated elsewhere. The root must be a NestedScrollView, and
 * it is held twice: as the private root behind getRoot and as the public layMain. All fields are
 * set once in the private constructor and never change.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentSomnathDrekkanaBinding implements ViewBinding {
  /**
   * Same object as layMain. getRoot returns it for a fragment or activity to display.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView layMain;

  @NonNull
  public final LinearLayoutCompat layoutBothCharts;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvHeaderDrekkanaNukmber;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderSign;

  private FragmentSomnathDrekkanaBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView layMain, @NonNull LinearLayoutCompat layoutBothCharts,
      @NonNull LinearLayoutCompat layoutChart, @NonNull LinearLayoutCompat layoutHeader,
      @NonNull RelativeLayout profileSelectLayout, @NonNull RecyclerView recylerView,
      @NonNull AppCompatTextView tvHeaderDrekkanaNukmber,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderSign) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutBothCharts = layoutBothCharts;
    this.layoutChart = layoutChart;
    this.layoutHeader = layoutHeader;
    this.profileSelectLayout = profileSelectLayout;
    this.recylerView = recylerView;
    this.tvHeaderDrekkanaNukmber = tvHeaderDrekkanaNukmber;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderSign = tvHeaderSign;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomnathDrekkanaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomnathDrekkanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so the same bind path runs either way.
    View root = inflater.inflate(R.layout.fragment_somnath_drekkana, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomnathDrekkanaBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block; its id is then reported.
    int id;
    missingId: {
      // The root itself is layMain, so it needs no id lookup. The cast throws ClassCastException
      // if the layout's root is of another type.
      NestedScrollView layMain = (NestedScrollView) rootView;

      // id is set before each lookup so that, after a break, it names the view that was not found.
      // Lookups stop at the first miss, so later views are never checked.
      id = R.id.layoutBothCharts;
      LinearLayoutCompat layoutBothCharts = ViewBindings.findChildViewById(rootView, id);
      if (layoutBothCharts == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayoutCompat layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_header_drekkana_nukmber;
      AppCompatTextView tvHeaderDrekkanaNukmber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDrekkanaNukmber == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_sign;
      AppCompatTextView tvHeaderSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSign == null) {
        break missingId;
      }

      return new FragmentSomnathDrekkanaBinding((NestedScrollView) rootView, layMain,
          layoutBothCharts, layoutChart, layoutHeader, profileSelectLayout, recylerView,
          tvHeaderDrekkanaNukmber, tvHeaderPlanet, tvHeaderSign);
    }
    // Turns the numeric id into its package:type/entry resource name. For example, a missing
    // tv_header_planet is reported by that name rather than an integer, and the failure surfaces
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
