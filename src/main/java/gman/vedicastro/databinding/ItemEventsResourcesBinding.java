/*
 * Holds typed, final references to the ten child views of the events resources row. The root is a
 * LinearLayoutCompat, and the children are text views, one image and two plain dividers. inflate
 * builds the layout and delegates to bind. bind looks each view up by id in a fixed order and
 * constructs the binding only when every lookup succeeds, so a binding is tied to the one view
 * tree it was bound from.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemEventsResourcesBinding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

@NonNull
public final AppCompatTextView date;

@NonNull
public final AppCompatTextView day;

@NonNull
public final AppCompatTextView dec;

@NonNull
public final AppCompatImageView forwardImage;

/**
 * Both dividers are typed as plain View, so only View methods such as setVisibility are available
 * on them without a cast.
 */
@NonNull
public final View itemDivider;

@NonNull
public final View itemDivider2;

@NonNull
public final AppCompatTextView title;

@NonNull
public final AppCompatTextView tvEventDate;

@NonNull
public final AppCompatTextView tvSeeAllEvents;

@NonNull
public final AppCompatTextView viewChart;

private ItemEventsResourcesBinding(@NonNull LinearLayoutCompat rootView,
    @NonNull AppCompatTextView date, @NonNull AppCompatTextView day, @NonNull AppCompatTextView dec,
    @NonNull AppCompatImageView forwardImage, @NonNull View itemDivider,
    @NonNull View itemDivider2, @NonNull AppCompatTextView title,
    @NonNull AppCompatTextView tvEventDate, @NonNull AppCompatTextView tvSeeAllEvents,
    @NonNull AppCompatTextView viewChart) {
  this.rootView = rootView;
  this.date = date;
  this.day = day;
  this.dec = dec;
  this.forwardImage = forwardImage;
  this.itemDivider = itemDivider;
  this.itemDivider2 = itemDivider2;
  this.title = title;
  this.tvEventDate = tvEventDate;
  this.tvSeeAllEvents = tvSeeAllEvents;
  this.viewChart = viewChart;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

@NonNull
public static ItemEventsResourcesBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root's layout_ attributes have no container to be resolved against, so the
  // returned root is detached and carries no parent-supplied layout params until it is added
  // somewhere.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemEventsResourcesBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.item_events_resources, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemEventsResourcesBinding bind(@NonNull View rootView) {
  // The body of this method is generated.
  int id;
  // Each step writes its id into id before testing the result for null, and a break jumps past the
  // return. For example, if date and day are found but dec is not, id holds R.id.dec, the block is
  // left at that point, and forward_image and the later views are never looked up.
  missingId: {
    id = R.id.date;
    AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
    if (date == null) {
      break missingId;
    }

    id = R.id.day;
    AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
    if (day == null) {
      break missingId;
    }

    id = R.id.dec;
    AppCompatTextView dec = ViewBindings.findChildViewById(rootView, id);
    if (dec == null) {
      break missingId;
    }

    id = R.id.forward_image;
    AppCompatImageView forwardImage = ViewBindings.findChildViewById(rootView, id);
    if (forwardImage == null) {
      break missingId;
    }

    id = R.id.itemDivider;
    View itemDivider = ViewBindings.findChildViewById(rootView, id);
    if (itemDivider == null) {
      break missingId;
    }

    id = R.id.itemDivider2;
    View itemDivider2 = ViewBindings.findChildViewById(rootView, id);
    if (itemDivider2 == null) {
      break missingId;
    }

    id = R.id.title;
    AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    id = R.id.tv_event_date;
    AppCompatTextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
    if (tvEventDate == null) {
      break missingId;
    }

    id = R.id.tv_see_all_events;
    AppCompatTextView tvSeeAllEvents = ViewBindings.findChildViewById(rootView, id);
    if (tvSeeAllEvents == null) {
      break missingId;
    }

    id = R.id.viewChart;
    AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
    if (viewChart == null) {
      break missingId;
    }

    // Reached only when all ten lookups returned non-null, which is what lets the constructor's
    // parameters be marked @NonNull.
    return new ItemEventsResourcesBinding((LinearLayoutCompat) rootView, date, day, dec,
        forwardImage, itemDivider, itemDivider2, title, tvEventDate, tvSeeAllEvents, viewChart);
  }
  // getResourceName turns the failing id into its package:type/entry name, so the exception
  // message points at the view in the layout XML. Only the first missing view is ever reported.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
