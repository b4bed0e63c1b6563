/*
 * Holds typed references to the banner layout's root LinearLayoutCompat and the six views inside
 * it, so callers reach them without repeated ID lookups. Both inflate methods end in bind, and
 * bind also accepts a view that was inflated elsewhere. bind looks up each child by ID in a fixed
 * order and stops at the first one it cannot find. An instance is built only when all six are
 * found, and every field is then set once.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutBannerDayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBannerPlanet;

  @NonNull
  public final LinearLayoutCompat layBannerContainer;

  @NonNull
  public final LinearLayoutCompat layTexts;

  @NonNull
  public final RelativeLayout layTransitPlanet;

  @NonNull
  public final AppCompatTextView tvBannerSubTitle;

  @NonNull
  public final AppCompatTextView tvBannerTitle;

  private LayoutBannerDayInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBannerPlanet, @NonNull LinearLayoutCompat layBannerContainer,
      @NonNull LinearLayoutCompat layTexts, @NonNull RelativeLayout layTransitPlanet,
      @NonNull AppCompatTextView tvBannerSubTitle, @NonNull AppCompatTextView tvBannerTitle) {
    this.rootView = rootView;
    this.imgBannerPlanet = imgBannerPlanet;
    this.layBannerContainer = layBannerContainer;
    this.layTexts = layTexts;
    this.layTransitPlanet = layTransitPlanet;
    this.tvBannerSubTitle = tvBannerSubTitle;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while fixing attach to false lets the inflater size the root for parent
    // before the optional add below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_banner_day_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerDayInfoBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before each lookup, so on break it still names the first view not found. If
    // lay_texts is absent, two lookups succeed and the exception names lay_texts.
    missingId: {
      id = R.id.img_banner_planet;
      AppCompatImageView imgBannerPlanet = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerPlanet == null) {
        break missingId;
      }

      id = R.id.lay_banner_container;
      LinearLayoutCompat layBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layBannerContainer == null) {
        break missingId;
      }

      id = R.id.lay_texts;
      LinearLayoutCompat layTexts = ViewBindings.findChildViewById(rootView, id);
      if (layTexts == null) {
        break missingId;
      }

      id = R.id.lay_transit_planet;
      RelativeLayout layTransitPlanet = ViewBindings.findChildViewById(rootView, id);
      if (layTransitPlanet == null) {
        break missingId;
      }

      id = R.id.tv_banner_sub_title;
      AppCompatTextView tvBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      AppCompatTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayoutCompat; any other view fails here with
      // ClassCastException.
      return new LayoutBannerDayInfoBinding((LinearLayoutCompat) rootView, imgBannerPlanet,
          layBannerContainer, layTexts, layTransitPlanet, tvBannerSubTitle, tvBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
