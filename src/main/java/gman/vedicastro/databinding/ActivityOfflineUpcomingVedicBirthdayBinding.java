/*
 * Binds the views of the activity_offline_upcoming_vedic_birthday layout to typed public fields.
 * inflate builds the layout without attaching it, attaches it afterwards if asked, and then passes
 * its root to bind. bind looks up 16 ids in order and constructs the binding only if all of them
 * exist; otherwise it throws with the name of the first id that is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineUpcomingVedicBirthdayBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the given root to LinearLayoutCompat only after every
   * child lookup has succeeded.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView imgNakshatra;

  public final AppCompatImageView imgSolar;

  public final AppCompatImageView imgVedic;

  public final LinearLayoutCompat layContainer;

  public final RelativeLayout layNakshtra;

  public final RelativeLayout laySolar;

  public final RelativeLayout layVedic;

  /**
   * Found by the id recycler_types; it is separate from recyclerView, which has its own id.
   */
  public final RecyclerView recyclerTypes;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvEmptyMessage;

  /**
   * Container found by the id tvLoadMore, as opposed to tvLoadMore1, which is the text view with
   * the id tv_load_more.
   */
  public final LinearLayoutCompat tvLoadMore;

  public final AppCompatTextView tvLoadMore1;

  public final AppCompatTextView tvNakshatra;

  public final AppCompatTextView tvSolar;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvVedic;

  /**
   * Reachable only through bind, so every argument is known to be non-null.
   */
  private ActivityOfflineUpcomingVedicBirthdayBinding(LinearLayoutCompat rootView,
      AppCompatImageView imgNakshatra, AppCompatImageView imgSolar, AppCompatImageView imgVedic,
      LinearLayoutCompat layContainer, RelativeLayout layNakshtra, RelativeLayout laySolar,
      RelativeLayout layVedic, RecyclerView recyclerTypes, RecyclerView recyclerView,
      AppCompatTextView tvEmptyMessage, LinearLayoutCompat tvLoadMore,
      AppCompatTextView tvLoadMore1, AppCompatTextView tvNakshatra, AppCompatTextView tvSolar,
      AppCompatTextView tvTitle, AppCompatTextView tvVedic) {
    this.rootView = rootView;
    this.imgNakshatra = imgNakshatra;
    this.imgSolar = imgSolar;
    this.imgVedic = imgVedic;
    this.layContainer = layContainer;
    this.layNakshtra = layNakshtra;
    this.laySolar = laySolar;
    this.layVedic = layVedic;
    this.recyclerTypes = recyclerTypes;
    this.recyclerView = recyclerView;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore1 = tvLoadMore1;
    this.tvNakshatra = tvNakshatra;
    this.tvSolar = tvSolar;
    this.tvTitle = tvTitle;
    this.tvVedic = tvVedic;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityOfflineUpcomingVedicBirthdayBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params, and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  public static ActivityOfflineUpcomingVedicBirthdayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is given only so that layout params can be built; with attachToRoot false, inflate
    // returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_offline_upcoming_vedic_birthday, parent, false);
    // Requires a non-null parent when true; attaching happens before bind, so a missing view still
    // throws after the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOfflineUpcomingVedicBirthdayBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after the break; the first
      // absent id in this order is the one reported.
      id = R.id.img_nakshatra;
      // The result is cast to the local's declared type, so a view of a different class under this
      // id throws ClassCastException rather than the missing-view exception.
      AppCompatImageView imgNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (imgNakshatra == null) {
        break missingId;
      }

      id = R.id.img_solar;
      AppCompatImageView imgSolar = ViewBindings.findChildViewById(rootView, id);
      if (imgSolar == null) {
        break missingId;
      }

      id = R.id.img_vedic;
      AppCompatImageView imgVedic = ViewBindings.findChildViewById(rootView, id);
      if (imgVedic == null) {
        break missingId;
      }

      id = R.id.lay_container;
      LinearLayoutCompat layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_nakshtra;
      RelativeLayout layNakshtra = ViewBindings.findChildViewById(rootView, id);
      if (layNakshtra == null) {
        break missingId;
      }

      id = R.id.lay_solar;
      RelativeLayout laySolar = ViewBindings.findChildViewById(rootView, id);
      if (laySolar == null) {
        break missingId;
      }

      id = R.id.lay_vedic;
      RelativeLayout layVedic = ViewBindings.findChildViewById(rootView, id);
      if (layVedic == null) {
        break missingId;
      }

      id = R.id.recycler_types;
      RecyclerView recyclerTypes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTypes == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      AppCompatTextView tvLoadMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore1 == null) {
        break missingId;
      }

      id = R.id.tv_nakshatra;
      AppCompatTextView tvNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      AppCompatTextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vedic;
      AppCompatTextView tvVedic = ViewBindings.findChildViewById(rootView, id);
      if (tvVedic == null) {
        break missingId;
      }

      // Reached only after all 16 lookups found their views; a root that is not a
      // LinearLayoutCompat fails this cast.
      return new ActivityOfflineUpcomingVedicBirthdayBinding((LinearLayoutCompat) rootView,
          imgNakshatra, imgSolar, imgVedic, layContainer, layNakshtra, laySolar, layVedic,
          recyclerTypes, recyclerView, tvEmptyMessage, tvLoadMore, tvLoadMore1, tvNakshatra,
          tvSolar, tvTitle, tvVedic);
    }
    // getResourceName gives the full name, such as gman.vedicastro:id/img_solar, and that name
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
