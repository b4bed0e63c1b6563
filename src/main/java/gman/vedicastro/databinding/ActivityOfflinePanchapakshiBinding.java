/*
 * Binds the activity_offline_panchapakshi layout to twenty typed fields. These include an action
 * bar, back and share controls, two bird texts, several images, layout containers, note and
 * timeline texts, and the date and place texts with their change controls. inflate builds the tree
 * from that layout and hands it to bind. bind checks all twenty views in a fixed order before it
 * constructs anything. Any missing view ends binding with an exception naming its id, so a
 * returned binding always has every field set.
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

public final class ActivityOfflinePanchapakshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView bird;

  @NonNull
  public final AppCompatTextView bird1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageNavigation;

  @NonNull
  public final AppCompatImageView imageNavigation1;

  @NonNull
  public final RelativeLayout layBirdDetail;

  @NonNull
  public final LinearLayoutCompat layoutHorizontalContainer;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvPanchapakshi;

  @NonNull
  public final AppCompatTextView tvShare;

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
   * Private and reached only from bind, after all twenty views were found. Every field is final,
   * so the references do not change afterwards.
   */
  private ActivityOfflinePanchapakshiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout actionBar, @NonNull AppCompatTextView back,
      @NonNull AppCompatTextView bird, @NonNull AppCompatTextView bird1,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imageNavigation,
      @NonNull AppCompatImageView imageNavigation1, @NonNull RelativeLayout layBirdDetail,
      @NonNull LinearLayoutCompat layoutHorizontalContainer,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView tvNote,
      @NonNull AppCompatTextView tvPanchapakshi, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTodaySTimeline, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.bird = bird;
    this.bird1 = bird1;
    this.image = image;
    this.imageNavigation = imageNavigation;
    this.imageNavigation1 = imageNavigation1;
    this.layBirdDetail = layBirdDetail;
    this.layoutHorizontalContainer = layoutHorizontalContainer;
    this.layoutItems = layoutItems;
    this.tvNote = tvNote;
    this.tvPanchapakshi = tvPanchapakshi;
    this.tvShare = tvShare;
    this.tvTodaySTimeline = tvTodaySTimeline;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePanchapakshiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root therefore carries no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePanchapakshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and attachment happens only through addView
    // below. With attachToParent true and a null parent, that addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_offline_panchapakshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePanchapakshiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before its lookup, so a break leaves id at the first missing view. For
    // example, with back present and bird absent, the error names bird even if bird1 is also
    // absent.
    missingId: {
      id = R.id.actionBar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bird;
      AppCompatTextView bird = ViewBindings.findChildViewById(rootView, id);
      if (bird == null) {
        break missingId;
      }

      // bird and bird1 are separate TextViews under separate ids; each must exist on its own for
      // the binding to succeed.
      id = R.id.bird1;
      AppCompatTextView bird1 = ViewBindings.findChildViewById(rootView, id);
      if (bird1 == null) {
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

      id = R.id.tv_panchapakshi;
      AppCompatTextView tvPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (tvPanchapakshi == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Checks from the timeline text through whatisthis follow the same pattern: a null result
      // leaves the block with id already set.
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

      // Reached only if none of the twenty checks broke out of the block. The root is cast to
      // LinearLayoutCompat here, and that cast is the last condition for constructing the binding.
      return new ActivityOfflinePanchapakshiBinding((LinearLayoutCompat) rootView, actionBar, back,
          bird, bird1, image, imageNavigation, imageNavigation1, layBirdDetail,
          layoutHorizontalContainer, layoutItems, tvNote, tvPanchapakshi, tvShare, tvTodaySTimeline,
          updatedDate, updatedDateChange, updatedDes, updatedPlace, updatedPlaceChange, whatisthis);
    }
    // Converts the leftover id to its resource name. The thrown NullPointerException then
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
