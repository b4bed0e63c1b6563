/*
 * Binds the fragment_panchapakshi layout: nineteen required child views plus a LinearLayoutCompat
 * root. The inflate overloads build the view tree and pass it to bind, which is also the entry
 * point for trees inflated elsewhere. bind resolves each id in a fixed order, stops at the first
 * absent view, and reports that id's resource name in a NullPointerException. Only when all
 * nineteen are found does it call the private constructor, so every public field of a returned
 * binding is set and final.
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

public final class FragmentPanchapakshiBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; every public field refers to a view found beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bird;

  @NonNull
  public final AppCompatTextView bird1;

  @NonNull
  public final AppCompatTextView bird3;

  @NonNull
  public final AppCompatTextView bird4;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageNavigation;

  @NonNull
  public final AppCompatImageView imageNavigation1;

  @NonNull
  public final RelativeLayout layBirdDetail;

  @NonNull
  public final RelativeLayout layBirdDetail2;

  @NonNull
  public final LinearLayoutCompat layoutHorizontalContainer;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvTodaySTimeline;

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

  /**
   * Reachable only from bind, after all nineteen lookups have succeeded, so none of these
   * arguments can be null.
   */
  private FragmentPanchapakshiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bird, @NonNull AppCompatTextView bird1,
      @NonNull AppCompatTextView bird3, @NonNull AppCompatTextView bird4,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imageNavigation,
      @NonNull AppCompatImageView imageNavigation1, @NonNull RelativeLayout layBirdDetail,
      @NonNull RelativeLayout layBirdDetail2,
      @NonNull LinearLayoutCompat layoutHorizontalContainer,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView tvNote,
      @NonNull AppCompatTextView tvTodaySTimeline, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.bird = bird;
    this.bird1 = bird1;
    this.bird3 = bird3;
    this.bird4 = bird4;
    this.image = image;
    this.imageNavigation = imageNavigation;
    this.imageNavigation1 = imageNavigation1;
    this.layBirdDetail = layBirdDetail;
    this.layBirdDetail2 = layBirdDetail2;
    this.layoutHorizontalContainer = layoutHorizontalContainer;
    this.layoutItems = layoutItems;
    this.tvNote = tvNote;
    this.tvTodaySTimeline = tvTodaySTimeline;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.whatisthis = whatisthis;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanchapakshiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanchapakshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView only on request keeps attachment separate.
    // Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_panchapakshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanchapakshiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every lookup writes id before searching, and a null result breaks out of this block. The
    // statements after the block therefore see the exact id that failed.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; bird is
      // checked before bird1, bird3 and bird4.
      id = R.id.bird;
      AppCompatTextView bird = ViewBindings.findChildViewById(rootView, id);
      if (bird == null) {
        break missingId;
      }

      id = R.id.bird1;
      AppCompatTextView bird1 = ViewBindings.findChildViewById(rootView, id);
      if (bird1 == null) {
        break missingId;
      }

      id = R.id.bird3;
      AppCompatTextView bird3 = ViewBindings.findChildViewById(rootView, id);
      if (bird3 == null) {
        break missingId;
      }

      id = R.id.bird4;
      AppCompatTextView bird4 = ViewBindings.findChildViewById(rootView, id);
      if (bird4 == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup casts without checking. If a non-AppCompatImageView view has image,
      // imageNavigation or imageNavigation1 as its id, the assignment throws ClassCastException
      // instead of reaching the missing-view path.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageNavigation;
      AppCompatImageView imageNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation == null) {
        break missingId;
      }

      id = R.id.imageNavigation1;
      AppCompatImageView imageNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation1 == null) {
        break missingId;
      }

      id = R.id.lay_bird_detail;
      RelativeLayout layBirdDetail = ViewBindings.findChildViewById(rootView, id);
      if (layBirdDetail == null) {
        break missingId;
      }

      id = R.id.lay_bird_detail2;
      RelativeLayout layBirdDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (layBirdDetail2 == null) {
        break missingId;
      }

      id = R.id.layoutHorizontalContainer;
      LinearLayoutCompat layoutHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_today_s_timeline;
      AppCompatTextView tvTodaySTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySTimeline == null) {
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

      // The nineteen found views are passed in constructor order, and the root is cast to
      // LinearLayoutCompat. A tree with a different top-level view class fails here even though
      // every child was found.
      return new FragmentPanchapakshiBinding((LinearLayoutCompat) rootView, bird, bird1, bird3,
          bird4, image, imageNavigation, imageNavigation1, layBirdDetail, layBirdDetail2,
          layoutHorizontalContainer, layoutItems, tvNote, tvTodaySTimeline, updatedDate,
          updatedDateChange, updatedDes, updatedPlace, updatedPlaceChange, whatisthis);
    }
    // Example: if a layout lacks tvNote but has every view checked before it, the twelfth lookup
    // breaks with id equal to R.id.tvNote. The seven lookups after it are skipped, and the message
    // ends with a name of the form package:id/tvNote.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller;
    // concat appends the resolved resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
