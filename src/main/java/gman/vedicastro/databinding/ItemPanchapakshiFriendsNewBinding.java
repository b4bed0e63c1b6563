/*
 * Binds the item_panchapakshi_friends_new layout, a RelativeLayout row with thirteen required
 * children: four image views, six text views, two RelativeLayout groups and a divider. Either
 * inflate overload builds the tree and passes it to bind. bind looks the children up in field
 * order and creates the binding only when every one is present; otherwise it throws naming the
 * first id not found. The fields are final and public, so after construction callers read and
 * update the row's views through them without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemPanchapakshiFriendsNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout frdBirdDetail;

  @NonNull
  public final AppCompatTextView frdBirdLocation;

  @NonNull
  public final AppCompatTextView frdName;

  @NonNull
  public final RelativeLayout frdNameDetail;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgDot;

  @NonNull
  public final AppCompatImageView imgFrdBird;

  @NonNull
  public final AppCompatTextView localTime;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCurrentLocation;

  private ItemPanchapakshiFriendsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull View divider,
      @NonNull RelativeLayout frdBirdDetail, @NonNull AppCompatTextView frdBirdLocation,
      @NonNull AppCompatTextView frdName, @NonNull RelativeLayout frdNameDetail,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgDot,
      @NonNull AppCompatImageView imgFrdBird, @NonNull AppCompatTextView localTime,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvCurrentLocation) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.divider = divider;
    this.frdBirdDetail = frdBirdDetail;
    this.frdBirdLocation = frdBirdLocation;
    this.frdName = frdName;
    this.frdNameDetail = frdNameDetail;
    this.image = image;
    this.imgDot = imgDot;
    this.imgFrdBird = imgFrdBird;
    this.localTime = localTime;
    this.time = time;
    this.title = title;
    this.tvCurrentLocation = tvCurrentLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchapakshiFriendsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchapakshiFriendsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting it apply the parent's layout
    // params. The addView below attaches only on request, and it needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_panchapakshi_friends_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchapakshiFriendsNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      @Nullable
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        id = R.id.arrow;
        break missingId;
      }

      @Nullable
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      @Nullable
      RelativeLayout frdBirdDetail = ViewBindings.findChildViewById(rootView, R.id.frd_bird_detail);
      if (frdBirdDetail == null) {
        id = R.id.frd_bird_detail;
        break missingId;
      }

      @Nullable
      AppCompatTextView frdBirdLocation = ViewBindings.findChildViewById(rootView, R.id.frd_bird_location);
      if (frdBirdLocation == null) {
        id = R.id.frd_bird_location;
        break missingId;
      }

      @Nullable
      AppCompatTextView frdName = ViewBindings.findChildViewById(rootView, R.id.frd_name);
      if (frdName == null) {
        id = R.id.frd_name;
        break missingId;
      }

      @Nullable
      RelativeLayout frdNameDetail = ViewBindings.findChildViewById(rootView, R.id.frd_name_detail);
      if (frdNameDetail == null) {
        id = R.id.frd_name_detail;
        break missingId;
      }

      @Nullable
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      @Nullable
      AppCompatImageView imgDot = ViewBindings.findChildViewById(rootView, R.id.img_dot);
      if (imgDot == null) {
        id = R.id.img_dot;
        break missingId;
      }

      @Nullable
      AppCompatImageView imgFrdBird = ViewBindings.findChildViewById(rootView, R.id.img_frd_bird);
      if (imgFrdBird == null) {
        id = R.id.img_frd_bird;
        break missingId;
      }

      @Nullable
      AppCompatTextView localTime = ViewBindings.findChildViewById(rootView, R.id.local_time);
      if (localTime == null) {
        id = R.id.local_time;
        break missingId;
      }

      @Nullable
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      // time is checked after local_time and before title. A layout lacking time, title and
      // tv_current_location therefore reports only time.
      if (time == null) {
        id = R.id.time;
        break missingId;
      }

      @Nullable
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      @Nullable
      AppCompatTextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, R.id.tv_current_location);
      if (tvCurrentLocation == null) {
        id = R.id.tv_current_location;
        break missingId;
      }

      // The root cast comes last, so a complete set of children under a root that is not a
      // RelativeLayout still throws ClassCastException.
      return new ItemPanchapakshiFriendsNewBinding((RelativeLayout) rootView, arrow, divider,
          frdBirdDetail, frdBirdLocation, frdName, frdNameDetail, image, imgDot, imgFrdBird,
          localTime, time, title, tvCurrentLocation);
    }
    // For a missing img_dot, getResourceName yields gman.vedicastro:id/img_dot, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
