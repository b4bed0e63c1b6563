/*
 * Gives typed access to six views inside the layout
 * R.layout.activity_offline_deities_of_divisional_chart. Either inflate overload builds the tree
 * and hands it to bind, which checks each required ID in a fixed order and builds the binding only
 * when none is missing. All fields are final, so a binding always refers to the one tree it was
 * built from.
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

public final class ActivityOfflineDeitiesOfDivisionalChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView mtvPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderDeity;

  @NonNull
  public final AppCompatTextView tvHeaderIndex;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderSignHouse;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ActivityOfflineDeitiesOfDivisionalChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView mtvPlanet,
      @NonNull AppCompatTextView tvHeaderDeity, @NonNull AppCompatTextView tvHeaderIndex,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderSignHouse) {
    this.rootView = rootView;
    this.layoutItems = layoutItems;
    this.mtvPlanet = mtvPlanet;
    this.tvHeaderDeity = tvHeaderDeity;
    this.tvHeaderIndex = tvHeaderIndex;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderSignHouse = tvHeaderSignHouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDeitiesOfDivisionalChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDeitiesOfDivisionalChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so attachToParent true needs a non-null parent;
    // the parent is still passed so its layout parameters apply to the root.
    View root = inflater.inflate(R.layout.activity_offline_deities_of_divisional_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDeitiesOfDivisionalChartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The first failed lookup breaks out with id naming that view. If mtv_planet and
    // tv_header_deity were both absent, the error would report mtv_planet.
    missingId: {
      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.mtv_planet;
      AppCompatTextView mtvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (mtvPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_deity;
      AppCompatTextView tvHeaderDeity = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeity == null) {
        break missingId;
      }

      id = R.id.tv_header_index;
      AppCompatTextView tvHeaderIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderIndex == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_sign_house;
      AppCompatTextView tvHeaderSignHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSignHouse == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat for this cast to succeed; this is checked
      // here rather than by the ID lookups.
      return new ActivityOfflineDeitiesOfDivisionalChartBinding((LinearLayoutCompat) rootView,
          layoutItems, mtvPlanet, tvHeaderDeity, tvHeaderIndex, tvHeaderPlanet, tvHeaderSignHouse);
    }
    // id holds the last ID assigned before the break, which is exactly the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
