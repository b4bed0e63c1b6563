/*
 * Binds the activity_special_events layout to typed fields: a top bar with back text, title and
 * date image, a container for the events, a special events label and two load-more views. inflate
 * builds the view tree and passes it to bind, which fetches each child by id in turn and either
 * constructs the immutable binding or throws naming the first absent view. There are no included
 * sub-layouts, so every field is a plain view and no nested bind is called.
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

public final class ActivitySpecialEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imageDate;

  @NonNull
  public final RelativeLayout layoutTopBar;

  /**
   * Same object as the root: bind casts rootView into this field instead of searching for it.
   */
  @NonNull
  public final FrameLayout parentLay;

  /**
   * Container registered under the id tvLoadMore; the text view in tvLoadMore1 has the separate id
   * tv_load_more, so the two are distinct views despite the similar field names.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  @NonNull
  public final AppCompatTextView tvLoadMore1;

  @NonNull
  public final AppCompatTextView tvSpecialEvents;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivitySpecialEventsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatImageView imageDate, @NonNull RelativeLayout layoutTopBar,
      @NonNull FrameLayout parentLay, @NonNull LinearLayoutCompat tvLoadMore,
      @NonNull AppCompatTextView tvLoadMore1, @NonNull AppCompatTextView tvSpecialEvents,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.imageDate = imageDate;
    this.layoutTopBar = layoutTopBar;
    this.parentLay = parentLay;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore1 = tvLoadMore1;
    this.tvSpecialEvents = tvSpecialEvents;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout parameter rules without attaching; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_special_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialEventsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Each step stores its id before searching, so after a break id identifies the first missing
    // view in this order.
    missingId: {
      id = R.id.back;
      // The search covers only views below the root; a view carrying this id on the root itself
      // would not be found.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageDate;
      AppCompatImageView imageDate = ViewBindings.findChildViewById(rootView, id);
      if (imageDate == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      // The lookup helper cannot return the root, so it is cast directly; a top element other than
      // FrameLayout fails here with ClassCastException.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.tvLoadMore;
      LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // Looked up by tv_load_more, not tvLoadMore; renaming either id in the layout means changing
      // the matching lookup here.
      id = R.id.tv_load_more;
      AppCompatTextView tvLoadMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore1 == null) {
        break missingId;
      }

      id = R.id.tv_special_events;
      AppCompatTextView tvSpecialEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialEvents == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySpecialEventsBinding((FrameLayout) rootView, back, container, imageDate,
          layoutTopBar, parentLay, tvLoadMore, tvLoadMore1, tvSpecialEvents, tvTitle);
    }
    // Builds the exception text from the resource name of the stored id, in package:type/name
    // form, which is easier to trace than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
