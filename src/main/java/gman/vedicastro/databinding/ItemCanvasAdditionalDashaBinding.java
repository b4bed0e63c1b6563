/*
 * Binds the item_canvas_additional_dasha layout, whose root is a NestedScrollView, to public
 * fields for three LinearLayoutCompat containers and four header text views for age, alertness,
 * mood and planet. The inflate overloads load the layout and delegate to bind. bind looks up the
 * seven ids in order and builds the instance only if all are present, otherwise it throws naming
 * the first absent one. The getRoot override narrows the return type to NestedScrollView.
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

public final class ItemCanvasAdditionalDashaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layItem;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutContainer1;

  @NonNull
  public final AppCompatTextView tvHeaderAge;

  @NonNull
  public final AppCompatTextView tvHeaderAlertness;

  @NonNull
  public final AppCompatTextView tvHeaderMood;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  private ItemCanvasAdditionalDashaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layItem, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat layoutContainer1, @NonNull AppCompatTextView tvHeaderAge,
      @NonNull AppCompatTextView tvHeaderAlertness, @NonNull AppCompatTextView tvHeaderMood,
      @NonNull AppCompatTextView tvHeaderPlanet) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.layMain = layMain;
    this.layoutContainer1 = layoutContainer1;
    this.tvHeaderAge = tvHeaderAge;
    this.tvHeaderAlertness = tvHeaderAlertness;
    this.tvHeaderMood = tvHeaderMood;
    this.tvHeaderPlanet = tvHeaderPlanet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the root then has no layout params generated from
   * a parent until it is added to one.
   */
  @NonNull
  public static ItemCanvasAdditionalDashaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ItemCanvasAdditionalDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets it build layout params suited to
    // that parent.
    View root = inflater.inflate(R.layout.item_canvas_additional_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasAdditionalDashaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Containers are checked before the header text views, in field order, so when several views
      // are missing the exception reports the earliest in that sequence.
      id = R.id.lay_item;
      LinearLayoutCompat layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutContainer1;
      LinearLayoutCompat layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer1 == null) {
        break missingId;
      }

      id = R.id.tv_header_age;
      AppCompatTextView tvHeaderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderAge == null) {
        break missingId;
      }

      id = R.id.tv_header_alertness;
      AppCompatTextView tvHeaderAlertness = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderAlertness == null) {
        break missingId;
      }

      id = R.id.tv_header_mood;
      AppCompatTextView tvHeaderMood = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMood == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a layout with another root type throws
      // ClassCastException here even though every child was found.
      return new ItemCanvasAdditionalDashaBinding((NestedScrollView) rootView, layItem, layMain,
          layoutContainer1, tvHeaderAge, tvHeaderAlertness, tvHeaderMood, tvHeaderPlanet);
    }
    // If lay_item and lay_main exist but layoutContainer1 does not, the break leaves id at
    // R.id.layoutContainer1, so the message names that id and the header lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
