/*
 * Binds the views of the item_cardview_deitiesofdivisionalchart layout to typed final fields, so
 * callers can reach them without repeated lookups. Both inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and then hand the root to bind. bind fetches each
 * child by id and builds the object through the private constructor. A finished binding has every
 * field non-null and unchanging, and a missing child makes bind throw instead of returning a
 * partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewDeitiesofdivisionalchartBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; in this layout it is the same RelativeLayout
   * object as layMain, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final LinearLayoutCompat layMain1;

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
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ItemCardviewDeitiesofdivisionalchartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layMain, @NonNull LinearLayoutCompat layMain1,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView mtvPlanet,
      @NonNull AppCompatTextView tvHeaderDeity, @NonNull AppCompatTextView tvHeaderIndex,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderSignHouse) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layMain1 = layMain1;
    this.layoutItems = layoutItems;
    this.mtvPlanet = mtvPlanet;
    this.tvHeaderDeity = tvHeaderDeity;
    this.tvHeaderIndex = tvHeaderIndex;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderSignHouse = tvHeaderSignHouse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewDeitiesofdivisionalchartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewDeitiesofdivisionalchartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the layout's root, so
    // attaching is done by hand below; a non-null parent still supplies layout params here.
    View root = inflater.inflate(R.layout.item_cardview_deitiesofdivisionalchart, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewDeitiesofdivisionalchartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the view that failed; with several views absent, only the earliest in this sequence is
    // reported.
    missingId: {
      // The root must be a RelativeLayout; any other type makes this cast throw ClassCastException
      // before any child is looked up.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_main1;
      // findChildViewById searches below the root, so an id carried by the root itself would not
      // match here.
      LinearLayoutCompat layMain1 = ViewBindings.findChildViewById(rootView, id);
      if (layMain1 == null) {
        break missingId;
      }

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

      return new ItemCardviewDeitiesofdivisionalchartBinding((RelativeLayout) rootView, layMain,
          layMain1, layoutItems, mtvPlanet, tvHeaderDeity, tvHeaderIndex, tvHeaderPlanet,
          tvHeaderSignHouse);
    }
    // Turns the failing id into its full resource name for the message; a missing tv_header_index,
    // for example, gives a name ending in id/tv_header_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
