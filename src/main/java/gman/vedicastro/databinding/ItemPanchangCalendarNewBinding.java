/*
 * Gives typed access to a calendar cell layout with a RelativeLayout root. The cell holds five
 * image views, two LinearLayoutCompat containers and two text views. Either inflate overload
 * passes the inflated root to bind, which checks all nine children by id in a fixed order. bind
 * returns a binding only if every child exists, and throws NullPointerException naming the first
 * one missing.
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

public final class ItemPanchangCalendarNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView img5;

  /**
   * Looked up by the id lay_bottom_images, which is separate from the five image ids. Whether the
   * images sit inside this container depends on the layout file, not on this code.
   */
  @NonNull
  public final LinearLayoutCompat layBottomImages;

  @NonNull
  public final LinearLayoutCompat layRightImages;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvTithiDates;

  private ItemPanchangCalendarNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull AppCompatImageView img4,
      @NonNull AppCompatImageView img5, @NonNull LinearLayoutCompat layBottomImages,
      @NonNull LinearLayoutCompat layRightImages, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvTithiDates) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.layBottomImages = layBottomImages;
    this.layRightImages = layRightImages;
    this.tvDay = tvDay;
    this.tvTithiDates = tvTithiDates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchangCalendarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchangCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; bind needs that root, not
    // the parent.
    View root = inflater.inflate(R.layout.item_panchang_calendar_new, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchangCalendarNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The order is img_1 to img_5, then lay_bottom_images, lay_right_images, tv_day and
    // tv_tithi_dates. For example, with img_1 and img_2 present and img_3 absent, id is R.id.img_3
    // at the break, and the six later ids are never checked.
    missingId: {
      // The resource ids use underscores; the matching fields drop them, so img_1 maps to img1.
      id = R.id.img_1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_5;
      AppCompatImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.lay_bottom_images;
      // findChildViewById returns the type of the target variable, so the view with this id is
      // expected to be a LinearLayoutCompat.
      LinearLayoutCompat layBottomImages = ViewBindings.findChildViewById(rootView, id);
      if (layBottomImages == null) {
        break missingId;
      }

      id = R.id.lay_right_images;
      LinearLayoutCompat layRightImages = ViewBindings.findChildViewById(rootView, id);
      if (layRightImages == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_tithi_dates;
      AppCompatTextView tvTithiDates = ViewBindings.findChildViewById(rootView, id);
      if (tvTithiDates == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // be.
      return new ItemPanchangCalendarNewBinding((RelativeLayout) rootView, img1, img2, img3, img4,
          img5, layBottomImages, layRightImages, tvDay, tvTithiDates);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
