/*
 * Holds typed references to the children of the item_research_dashboard_lsit layout (an image, a
 * text view and a divider), plus its LinearLayoutCompat root. The inflate overloads inflate the
 * layout and go through bind, which finds the three children in order and throws on the first
 * missing id. The root is exposed both through getRoot and as llRootLayer.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemResearchDashboardLsitBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgPlanet;

  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final View viewDivider;

  private ItemResearchDashboardLsitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgPlanet, @NonNull LinearLayoutCompat llRootLayer,
      @NonNull AppCompatTextView txtName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgPlanet = imgPlanet;
    this.llRootLayer = llRootLayer;
    this.txtName = txtName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchDashboardLsitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResearchDashboardLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the addView below does that only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_research_dashboard_lsit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResearchDashboardLsitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_planet;
      AppCompatImageView imgPlanet = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanet == null) {
        break missingId;
      }

      // llRootLayer is the root itself, so it needs no lookup and cannot be reported missing; id
      // still holds img_planet at this point but is reassigned before the next check.
      LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as a plain View, so any view class under view_divider is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The first and third arguments are the same root object.
      return new ItemResearchDashboardLsitBinding((LinearLayoutCompat) rootView, imgPlanet,
          llRootLayer, txtName, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
