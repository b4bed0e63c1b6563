/*
 * Holds typed, final references to the views of the activity_gochara_calendar layout. These are a
 * month name with previous and next arrows, seven weekday headers, two RecyclerViews, horizontal
 * and vertical scroll views, and a profile area of name and place views with Change counterparts.
 * It also holds an included article list, wrapped in its own binding. The constructor is private,
 * so instances come only from inflate or bind. bind looks up twenty-one children by id in a fixed
 * order and takes the root itself as parentLay. It builds the binding only when every lookup
 * succeeds; otherwise a NullPointerException names the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityGocharaCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgPrev;

  /**
   * A binding for the included layout rather than a view. bind creates it from the view found
   * under layoutIncludeArticles, and does not keep that view as a field.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * Filled by casting the root, not by a lookup, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final RecyclerView recyclerListView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvFriday;

  @NonNull
  public final AppCompatTextView tvMonday;

  @NonNull
  public final AppCompatTextView tvMonthName;

  @NonNull
  public final AppCompatTextView tvSatday;

  @NonNull
  public final AppCompatTextView tvSunday;

  @NonNull
  public final AppCompatTextView tvThursday;

  @NonNull
  public final AppCompatTextView tvTuesday;

  @NonNull
  public final AppCompatTextView tvWednesday;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final RelativeLayout updatedProfileSelect;

  /**
   * A NestedScrollView, unlike horizontalScrollView, which is a plain platform
   * HorizontalScrollView.
   */
  @NonNull
  public final NestedScrollView verticalScrollView;

  /**
   * Called only from bind once all views are found, so no field is null after construction.
   */
  private ActivityGocharaCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull AppCompatImageView imgNext,
      @NonNull AppCompatImageView imgPrev,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull FrameLayout parentLay, @NonNull RecyclerView recyclerListView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvFriday,
      @NonNull AppCompatTextView tvMonday, @NonNull AppCompatTextView tvMonthName,
      @NonNull AppCompatTextView tvSatday, @NonNull AppCompatTextView tvSunday,
      @NonNull AppCompatTextView tvThursday, @NonNull AppCompatTextView tvTuesday,
      @NonNull AppCompatTextView tvWednesday, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedName, @NonNull AppCompatTextView updatedNameChange,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull RelativeLayout updatedProfileSelect, @NonNull NestedScrollView verticalScrollView) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.parentLay = parentLay;
    this.recyclerListView = recyclerListView;
    this.recyclerView = recyclerView;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvMonthName = tvMonthName;
    this.tvSatday = tvSatday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.updatedDes = updatedDes;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedProfileSelect = updatedProfileSelect;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that is stored as parentLay.
    return rootView;
  }

  @NonNull
  public static ActivityGocharaCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGocharaCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind. addView attaches it
    // when asked, and then needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gochara_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGocharaCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the search. A view missing further down
      // is not reported while an earlier one is also missing.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img_next;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_prev;
      AppCompatImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      id = R.id.layoutIncludeArticles;
      // Found as a plain View because only the binding built from it is stored.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Wrapped at once, so the nested bind runs before recyclerListView and the views after it
      // are looked up.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // The root is cast here and again in the constructor call. A root that is not a FrameLayout
      // throws ClassCastException at this line, before the later lookups run.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.recyclerListView;
      RecyclerView recyclerListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      AppCompatTextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      AppCompatTextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      // tvMonthName is checked between tv_monday and tv_satday, so when both it and a later
      // weekday view are missing, the message names tvMonthName.
      id = R.id.tvMonthName;
      AppCompatTextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tv_satday;
      AppCompatTextView tvSatday = ViewBindings.findChildViewById(rootView, id);
      if (tvSatday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      AppCompatTextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      AppCompatTextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      AppCompatTextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      AppCompatTextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      id = R.id.updated_name;
      AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, id);
      if (updatedName == null) {
        break missingId;
      }

      id = R.id.updated_name_change;
      AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedNameChange == null) {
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

      id = R.id.updated_profile_select;
      RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      id = R.id.verticalScrollView;
      NestedScrollView verticalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Many neighbours share a type, such as the
      // weekday text views, so a swap would compile yet bind the wrong view.
      return new ActivityGocharaCalendarBinding((FrameLayout) rootView, horizontalScrollView,
          imgNext, imgPrev, binding_layoutIncludeArticles, parentLay, recyclerListView, recyclerView,
          tvFriday, tvMonday, tvMonthName, tvSatday, tvSunday, tvThursday, tvTuesday, tvWednesday,
          updatedDes, updatedName, updatedNameChange, updatedPlace, updatedPlaceChange,
          updatedProfileSelect, verticalScrollView);
    }
    // id still holds the lookup that failed. For example, it is tv_friday if the scroll view,
    // arrows, article include and both lists were found. getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
