/*
 * Holds typed references to the views of the item_resources_special_events_inner layout. Both
 * inflate overloads build the view tree from that layout and then hand its root to bind. bind
 * looks up eight required children by id and passes them, with the root, to the private
 * constructor. Every field is final and set once, so a binding keeps exactly the views found when
 * it was made. bind can also be called on its own for a view tree inflated elsewhere; if any child
 * is absent, no binding is returned and a NullPointerException names the missing id.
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

/**
 * Because every required lookup is checked before the constructor runs, any instance of this class
 * has all eight child fields non-null and a root of type LinearLayoutCompat.
 */
public final class ItemResourcesSpecialEventsInnerBinding implements ViewBinding {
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

  @NonNull
  public final View itemDivider;

  @NonNull
  public final View itemDivider2;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView viewChart;

  /**
   * Private, so instances come only from bind, which has already checked each view against null.
   */
  private ItemResourcesSpecialEventsInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView day,
      @NonNull AppCompatTextView dec, @NonNull AppCompatImageView forwardImage,
      @NonNull View itemDivider, @NonNull View itemDivider2, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.dec = dec;
    this.forwardImage = forwardImage;
    this.itemDivider = itemDivider;
    this.itemDivider2 = itemDivider2;
    this.title = title;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourcesSpecialEventsInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached;
    // the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourcesSpecialEventsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is true, so that LayoutInflater builds layout
    // params suited to that parent; the attach flag stays false here and the view is added on the
    // next lines instead.
    View root = inflater.inflate(R.layout.item_resources_special_events_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourcesSpecialEventsInnerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      id = R.id.date;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing has that id.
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

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; a root of another type throws
      // ClassCastException here, after all eight lookups have passed.
      return new ItemResourcesSpecialEventsInnerBinding((LinearLayoutCompat) rootView, date, day,
          dec, forwardImage, itemDivider, itemDivider2, title, viewChart);
    }
    // id still holds the id of the first failed lookup, so if both day and title were missing,
    // only day would be reported; getResourceName turns the number into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
