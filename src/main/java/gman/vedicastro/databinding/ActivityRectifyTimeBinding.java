/*
 * Gives typed, ready-checked access to the views of the activity_rectify_time layout, whose root
 * is a FrameLayout. Callers get an instance either by inflating the layout through one of the
 * inflate overloads, which always end in bind, or by calling bind on a root they already inflated.
 * bind looks up every required id under that root in a fixed order and builds the object only when
 * all of them are found. The first id that cannot be found stops the lookup and turns into a
 * NullPointerException naming that id. Three of the fields hold bindings of included layouts
 * rather than plain views.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Every public field is final and set once by the private constructor, which only bind calls after
 * its null checks. Holders can therefore read any field directly without testing it for null, as
 * long as the instance came from bind or inflate.
 */
public final class ActivityRectifyTimeBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot. bind casts the root it is given to
   * FrameLayout, so a root of any other type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final RelativeLayout dateIncrement;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final LinearLayoutCompat layAdd;

  @NonNull
  public final LinearLayoutCompat layMinus;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  /**
   * This field and the next two are nested bindings, not views. Views inside those included
   * layouts are reached through these objects, and the included layout's own root through their
   * getRoot.
   */
  @NonNull
  public final ChartSelectionLayoutBinding layoutChartSelector;

  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final LayoutSelectFlagsBinding layoutSelectFlags;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  @NonNull
  public final LinearLayoutCompat offlineTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout timeModifyLayout;

  @NonNull
  public final AppCompatTextView tvAscendant;

  @NonNull
  public final AppCompatTextView tvCustom;

  @NonNull
  public final AppCompatTextView tvD9Ascendant;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @NonNull
  public final AppCompatTextView tvHeaderPada;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderRasi;

  @NonNull
  public final AppCompatTextView tvSaveChart;

  @NonNull
  public final AppCompatTextView tvTimeSelected;

  /**
   * The constructor only copies its arguments, so the argument order in bind must match this list
   * exactly. Twelve parameters are AppCompatTextView and several others share a type. Two swapped
   * arguments of the same type would still compile but would wire each field to the other's view.
   */
  private ActivityRectifyTimeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull LinearLayoutCompat ascdentHolder,
      @NonNull AppCompatImageView ascendentTick, @NonNull AppCompatImageView closeAsc,
      @NonNull AppCompatTextView date, @NonNull RelativeLayout dateIncrement,
      @NonNull AppCompatImageView defaultTick, @NonNull AppCompatImageView imgAdd,
      @NonNull AppCompatImageView imgMinus, @NonNull LinearLayoutCompat layAdd,
      @NonNull LinearLayoutCompat layMinus, @NonNull LinearLayoutCompat layoutChart,
      @NonNull ChartSelectionLayoutBinding layoutChartSelector,
      @NonNull AppProfilePickerBinding layoutProfilePicker,
      @NonNull LayoutSelectFlagsBinding layoutSelectFlags, @NonNull AppCompatTextView makeAscdent,
      @NonNull AppCompatTextView makeDefault, @NonNull LinearLayoutCompat nakContainer,
      @NonNull LinearLayoutCompat offlineTag, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout timeModifyLayout, @NonNull AppCompatTextView tvAscendant,
      @NonNull AppCompatTextView tvCustom, @NonNull AppCompatTextView tvD9Ascendant,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
      @NonNull AppCompatTextView tvSaveChart, @NonNull AppCompatTextView tvTimeSelected) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.closeAsc = closeAsc;
    this.date = date;
    this.dateIncrement = dateIncrement;
    this.defaultTick = defaultTick;
    this.imgAdd = imgAdd;
    this.imgMinus = imgMinus;
    this.layAdd = layAdd;
    this.layMinus = layMinus;
    this.layoutChart = layoutChart;
    this.layoutChartSelector = layoutChartSelector;
    this.layoutProfilePicker = layoutProfilePicker;
    this.layoutSelectFlags = layoutSelectFlags;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.nakContainer = nakContainer;
    this.offlineTag = offlineTag;
    this.recyclerView = recyclerView;
    this.timeModifyLayout = timeModifyLayout;
    this.tvAscendant = tvAscendant;
    this.tvCustom = tvCustom;
    this.tvD9Ascendant = tvD9Ascendant;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvSaveChart = tvSaveChart;
    this.tvTimeSelected = tvTimeSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRectifyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false. The layout's root therefore gets no parent to build its
    // LayoutParams from and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectifyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // search the wrong view. The parent is used only to create matching LayoutParams, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_rectify_time, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectifyTimeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it still holds the id that failed after a
    // break. The code after the block needs it to name the missing view in the exception.
    int id;
    // Each lookup either continues or breaks out of this block; only the return at the end leaves
    // normally. The lookup order decides which id is reported when several are missing. For
    // example, if both add_content and date are absent, add_content is reported, because its
    // lookup comes first.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.ascdent_holder;
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, id);
      if (ascdentHolder == null) {
        break missingId;
      }

      id = R.id.ascendent_tick;
      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, id);
      if (ascendentTick == null) {
        break missingId;
      }

      id = R.id.close_asc;
      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, id);
      if (closeAsc == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_increment;
      RelativeLayout dateIncrement = ViewBindings.findChildViewById(rootView, id);
      if (dateIncrement == null) {
        break missingId;
      }

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_minus;
      AppCompatImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.lay_add;
      LinearLayoutCompat layAdd = ViewBindings.findChildViewById(rootView, id);
      if (layAdd == null) {
        break missingId;
      }

      id = R.id.lay_minus;
      LinearLayoutCompat layMinus = ViewBindings.findChildViewById(rootView, id);
      if (layMinus == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutChartSelector;
      // Included layouts are first looked up as plain View and null-checked here like any other
      // view. Only then is the found view handed to the nested binding's bind, so the nested
      // binding is complete before the outer object exists.
      View layoutChartSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartSelector == null) {
        break missingId;
      }
      ChartSelectionLayoutBinding binding_layoutChartSelector = ChartSelectionLayoutBinding.bind(layoutChartSelector);

      id = R.id.layoutProfilePicker;
      View layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }
      // Same pattern as the chart selector: the included profile-picker view must exist before its
      // nested binding is created from it.
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      id = R.id.layoutSelectFlags;
      View layoutSelectFlags = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectFlags == null) {
        break missingId;
      }
      // Same pattern again for the flags layout. A missing include id breaks out above before any
      // nested bind runs for it.
      LayoutSelectFlagsBinding binding_layoutSelectFlags = LayoutSelectFlagsBinding.bind(layoutSelectFlags);

      id = R.id.make_ascdent;
      AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, id);
      if (makeAscdent == null) {
        break missingId;
      }

      id = R.id.make_default;
      AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, id);
      if (makeDefault == null) {
        break missingId;
      }

      id = R.id.nak_container;
      LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      id = R.id.offlineTag;
      LinearLayoutCompat offlineTag = ViewBindings.findChildViewById(rootView, id);
      if (offlineTag == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_modify_layout;
      RelativeLayout timeModifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeModifyLayout == null) {
        break missingId;
      }

      id = R.id.tv_ascendant;
      AppCompatTextView tvAscendant = ViewBindings.findChildViewById(rootView, id);
      if (tvAscendant == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      AppCompatTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_d9_ascendant;
      AppCompatTextView tvD9Ascendant = ViewBindings.findChildViewById(rootView, id);
      if (tvD9Ascendant == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_header_pada;
      AppCompatTextView tvHeaderPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPada == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_rasi;
      AppCompatTextView tvHeaderRasi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRasi == null) {
        break missingId;
      }

      id = R.id.tvSaveChart;
      AppCompatTextView tvSaveChart = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChart == null) {
        break missingId;
      }

      id = R.id.tv_time_selected;
      AppCompatTextView tvTimeSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSelected == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has succeeded. A missing id is therefore
      // always reported ahead of a wrong root type. The argument list follows the constructor's
      // parameter order one to one.
      return new ActivityRectifyTimeBinding((FrameLayout) rootView, addContent, ascdentHolder,
          ascendentTick, closeAsc, date, dateIncrement, defaultTick, imgAdd, imgMinus, layAdd,
          layMinus, layoutChart, binding_layoutChartSelector, binding_layoutProfilePicker,
          binding_layoutSelectFlags, makeAscdent, makeDefault, nakContainer, offlineTag,
          recyclerView, timeModifyLayout, tvAscendant, tvCustom, tvD9Ascendant, tvHeaderNakshatra,
          tvHeaderPada, tvHeaderPlanet, tvHeaderRasi, tvSaveChart, tvTimeSelected);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // gman.vedicastro:id/add_content, so the message names the layout id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resolved id name appended to
    // a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
