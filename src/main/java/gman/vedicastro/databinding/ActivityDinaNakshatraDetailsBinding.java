/*
 * Holds typed references to the views of the activity_dina_nakshatra_details layout so callers can
 * reach them without their own lookups. Both inflate methods end in bind, and bind can also be
 * called on a view tree the caller already has. bind looks up each child by id in a fixed order,
 * wraps the included article-list view in its own binding, and hands everything to the private
 * constructor. A missing id stops the lookups and raises an exception naming that id, so no partly
 * filled binding is ever returned. The fields are final and do not change after construction.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Instances come only from bind, because the constructor is private, so every field of a held
 * binding points at a view that was found in the tree passed to bind.
 */
public final class ActivityDinaNakshatraDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to FrameLayout, so a layout whose root is another type
   * fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  /**
   * Not a view but the binding of the included article list, built by calling that class's bind on
   * the view found under layout_include_articles.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatTextView tvHeaderEndTime;

  @NonNull
  public final AppCompatTextView tvHeaderStartTime;

  @NonNull
  public final AppCompatTextView tvTitleNakshtra;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  /**
   * Stores the references as given; all lookups and checks happen in bind before this runs.
   */
  private ActivityDinaNakshatraDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull LinearLayoutCompat nakContainer,
      @NonNull LinearLayoutCompat parentLay, @NonNull AppCompatTextView tvHeaderEndTime,
      @NonNull AppCompatTextView tvHeaderStartTime, @NonNull AppCompatTextView tvTitleNakshtra,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.llContentLayer = llContentLayer;
    this.nakContainer = nakContainer;
    this.parentLay = parentLay;
    this.tvHeaderEndTime = tvHeaderEndTime;
    this.tvHeaderStartTime = tvHeaderStartTime;
    this.tvTitleNakshtra = tvTitleNakshtra;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root of the tree; every child field sits somewhere below it.
    return rootView;
  }

  @NonNull
  public static ActivityDinaNakshatraDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDinaNakshatraDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // makes inflate return the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_dina_nakshatra_details, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDinaNakshatraDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. For example,
    // if add_content and layout_include_articles are found but llContentLayer is not, id still
    // holds R.id.llContentLayer at the break, and that name ends up in the exception; the first
    // absent id in this order is the one reported.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for a view missing inside the included
      // layout, before the remaining ids here are checked.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.nak_container;
      LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.tv_header_end_time;
      AppCompatTextView tvHeaderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEndTime == null) {
        break missingId;
      }

      id = R.id.tv_header_start_time;
      AppCompatTextView tvHeaderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title_nakshtra;
      AppCompatTextView tvTitleNakshtra = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNakshtra == null) {
        break missingId;
      }

      id = R.id.updated_date;
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      id = R.id.updated_date_change;
      AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedDateChange == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      id = R.id.updated_place;
      AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlace == null) {
        break missingId;
      }

      id = R.id.updated_place_change;
      AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlaceChange == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups have succeeded; parentLay here is a child
      // found by id, not the root.
      return new ActivityDinaNakshatraDetailsBinding((FrameLayout) rootView, addContent,
          binding_layoutIncludeArticles, llContentLayer, nakContainer, parentLay, tvHeaderEndTime,
          tvHeaderStartTime, tvTitleNakshtra, updatedDate, updatedDateChange, updatedDes,
          updatedPlace, updatedPlaceChange);
    }
    // Turns the numeric id into its full resource name, which gives a readable message instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
