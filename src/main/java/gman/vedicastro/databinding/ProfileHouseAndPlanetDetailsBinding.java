/*
 * Binds the profile house-and-planet details layout, whose root is a FrameLayout, to typed fields.
 * bind requires four views: the two LinearLayoutCompat containers, tvHouse and tvPlanets. The
 * other four are looked up without a check and may be null, so their fields are @Nullable and
 * callers must test them before use. inflate reaches the same bind path after inflating the
 * layout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ProfileHouseAndPlanetDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final LinearLayoutCompat layoutContainer1;

  /**
   * Null when the inflated layout has no view with this id; the same holds for
   * profileSelectLayout, tvChartType and tvPlanet.
   */
  @Nullable
  public final LinearLayoutCompat parentLay;

  @Nullable
  public final RelativeLayout profileSelectLayout;

  @Nullable
  public final AppCompatTextView tvChartType;

  @NonNull
  public final AppCompatTextView tvHouse;

  @Nullable
  public final AppCompatTextView tvPlanet;

  @NonNull
  public final AppCompatTextView tvPlanets;

  private ProfileHouseAndPlanetDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull LinearLayoutCompat layoutContainer1,
      @Nullable LinearLayoutCompat parentLay, @Nullable RelativeLayout profileSelectLayout,
      @Nullable AppCompatTextView tvChartType, @NonNull AppCompatTextView tvHouse,
      @Nullable AppCompatTextView tvPlanet, @NonNull AppCompatTextView tvPlanets) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutContainer1 = layoutContainer1;
    this.parentLay = parentLay;
    this.profileSelectLayout = profileSelectLayout;
    this.tvChartType = tvChartType;
    this.tvHouse = tvHouse;
    this.tvPlanet = tvPlanet;
    this.tvPlanets = tvPlanets;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHouseAndPlanetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHouseAndPlanetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the binding always wraps the layout root; when attachToParent
    // is true, the root is added to parent next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.profile_house_and_planet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHouseAndPlanetDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Required lookups set id first and break on null. The optional lookups below pass their ids
    // directly and leave id unchanged, so the error message always names a required view.
    missingId: {
      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutContainer1;
      LinearLayoutCompat layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer1 == null) {
        break missingId;
      }

      // Optional views: not present in every layout variant
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, R.id.parentLay);

      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView,
          R.id.profile_select_layout);

      AppCompatTextView tvChartType = ViewBindings.findChildViewById(rootView, R.id.tvChartType);

      // tvHouse is required even though it comes after optional lookups. If both containers are
      // present but tvHouse and tvPlanets are missing, id was last set here and the message names
      // tvHouse.
      id = R.id.tvHouse;
      AppCompatTextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      AppCompatTextView tvPlanet = ViewBindings.findChildViewById(rootView, R.id.tvPlanet);

      id = R.id.tvPlanets;
      AppCompatTextView tvPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanets == null) {
        break missingId;
      }

      // The FrameLayout cast means this binding only fits a layout whose root is a FrameLayout,
      // whichever optional views it has.
      return new ProfileHouseAndPlanetDetailsBinding((FrameLayout) rootView, layoutContainer,
          layoutContainer1, parentLay, profileSelectLayout, tvChartType, tvHouse, tvPlanet,
          tvPlanets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
