/*
 * Binds the views of the activity_panchapakshi layout to typed final fields, so callers reach each
 * widget without their own findViewById calls. Callers either inflate the layout through one of
 * the inflate methods, which hand the new tree to bind, or pass an already inflated tree straight
 * to bind. bind looks up every required view under the root, stops at the first one it cannot find
 * and throws, so a returned binding holds a non-null reference in every field. The root itself
 * must be a FrameLayout; it is kept as rootView and also exposed as layMain.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPanchapakshiBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot(), which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Not found by a lookup: bind fills it with the root view cast to FrameLayout, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout layMain;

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
   * Private so that instances come only from bind, which checks each reference before passing it
   * in; the constructor itself stores them without checks.
   */
  private ActivityPanchapakshiBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bird, @NonNull AppCompatTextView bird1,
      @NonNull AppCompatTextView bird3, @NonNull AppCompatTextView bird4,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imageNavigation,
      @NonNull AppCompatImageView imageNavigation1, @NonNull RelativeLayout layBirdDetail,
      @NonNull RelativeLayout layBirdDetail2, @NonNull FrameLayout layMain,
      @NonNull LinearLayoutCompat layoutHorizontalContainer, @NonNull LinearLayoutCompat layoutItems,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvTodaySTimeline,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange, @NonNull AppCompatTextView whatisthis) {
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
    this.layMain = layMain;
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
   * Returns the top view of the bound tree, the same view as layMain.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree stays detached and its root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityPanchapakshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanchapakshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies the root's layout
    // params; attaching is a separate step below so that bind receives the layout's own root
    // rather than the parent, which inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.activity_panchapakshi, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the tree was already inflated, and attached
    // if that was requested.
    return bind(root);
  }

  /**
   * Fills the fields in the order of the constructor's parameters and builds the binding only once
   * every required view has been found.
   */
  @NonNull
  public static ActivityPanchapakshiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Every failed check breaks out of this labeled block to the throw after it; the return at its
    // end is reached only when all lookups succeed. For example, if bird and bird1 are found but
    // bird3 is not, id still holds R.id.bird3 at the break, so the exception names that view and
    // the two views already found are dropped.
    missingId: {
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

      // Taken from the root itself, so no id is recorded and no null check is needed; the cast
      // throws ClassCastException if the layout's root is not a FrameLayout, before the remaining
      // lookups run.
      FrameLayout layMain = (FrameLayout) rootView;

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

      // Arguments must follow the constructor's parameter order; swapping two of the same type,
      // such as bird and bird1 or updatedDate and updatedDateChange, still compiles but binds the
      // wrong widgets.
      return new ActivityPanchapakshiBinding((FrameLayout) rootView, bird, bird1, bird3, bird4,
          image, imageNavigation, imageNavigation1, layBirdDetail, layBirdDetail2, layMain,
          layoutHorizontalContainer, layoutItems, tvNote, tvTodaySTimeline, updatedDate,
          updatedDateChange, updatedDes, updatedPlace, updatedPlaceChange, whatisthis);
    }
    // getResourceName turns the stored numeric id into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
