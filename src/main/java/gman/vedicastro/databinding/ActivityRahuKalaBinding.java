/*
 * Collects the views of the activity_rahu_kala layout into typed final fields, so callers reach
 * each child without repeated lookups. Both inflate overloads end in bind. bind finds every
 * required child by id and builds the instance only when all of them are present, and it wraps the
 * included article list in its own LayoutArticleListCommonBinding. A missing child stops
 * construction with a NullPointerException naming its id, so dropping or renaming a view in the
 * layout fails at bind time.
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

public final class ActivityRahuKalaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView tvHeaderDate;

  @NonNull
  public final AppCompatTextView tvHeaderEndTime;

  @NonNull
  public final AppCompatTextView tvHeaderStartTime;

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

  @NonNull
  public final AppCompatTextView whatisthis;

  private ActivityRahuKalaBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView tvHeaderDate,
      @NonNull AppCompatTextView tvHeaderEndTime, @NonNull AppCompatTextView tvHeaderStartTime,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutItems = layoutItems;
    this.tvHeaderDate = tvHeaderDate;
    this.tvHeaderEndTime = tvHeaderEndTime;
    this.tvHeaderStartTime = tvHeaderStartTime;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRahuKalaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated without parent layout params
    // and the caller must add it to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRahuKalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true the inflater would return the parent instead of the
    // layout root, and bind needs the root; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_rahu_kala, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRahuKalaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first failure decides the reported id; for example,
      // if both layout_items and whatisthis were absent, only layout_items would be named.
      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Bound as soon as the include is found, so anything thrown by that nested bind surfaces
      // before the remaining ids here are checked.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.tv_header_date;
      AppCompatTextView tvHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDate == null) {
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

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root class makes this
      // throw ClassCastException.
      return new ActivityRahuKalaBinding((FrameLayout) rootView, binding_layoutIncludeArticles,
          layoutItems, tvHeaderDate, tvHeaderEndTime, tvHeaderStartTime, updatedDate,
          updatedDateChange, updatedDes, updatedPlace, updatedPlaceChange, whatisthis);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns the
    // integer into a package:type/entry name such as gman.vedicastro:id/layout_items for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
