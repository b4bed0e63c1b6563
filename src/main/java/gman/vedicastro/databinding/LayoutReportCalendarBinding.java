/*
 * Holds typed references to a calendar view: previous and next images, a month-name label, seven
 * weekday labels, a title and a RecyclerView, all under a LinearLayoutCompat root. Either inflate
 * overload builds the tree and passes its root to bind. bind finds each child by id in a fixed
 * order and creates the instance only when every one exists; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/** Generated class from layout file: res/layout/layout_report_calendar.xml */
public final class LayoutReportCalendarBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to LinearLayoutCompat, and getRoot returns it for the
   * caller to attach or show.
   */
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final AppCompatImageView imgNext;

  @NonNull public final AppCompatImageView imgPrev;

  @NonNull public final RecyclerView recyclerView;

  /**
   * The weekday fields are declared alphabetically, not in week order, so code that fills them
   * should go by name rather than by position.
   */
  @NonNull public final AppCompatTextView tvFriday;

  @NonNull public final AppCompatTextView tvMonday;

  @NonNull public final AppCompatTextView tvMonthName;

  @NonNull public final AppCompatTextView tvSatday;

  @NonNull public final AppCompatTextView tvSunday;

  @NonNull public final AppCompatTextView tvThursday;

  @NonNull public final AppCompatTextView tvTuesday;

  @NonNull public final AppCompatTextView tvWednesday;

  @NonNull public final AppCompatTextView txtTitle;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so each public field
   * stays non-null for the object's whole life.
   */
  private LayoutReportCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgPrev,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvFriday,
      @NonNull AppCompatTextView tvMonday, @NonNull AppCompatTextView tvMonthName,
      @NonNull AppCompatTextView tvSatday, @NonNull AppCompatTextView tvSunday,
      @NonNull AppCompatTextView tvThursday, @NonNull AppCompatTextView tvTuesday,
      @NonNull AppCompatTextView tvWednesday, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.recyclerView = recyclerView;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvMonthName = tvMonthName;
    this.tvSatday = tvSatday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root itself. When attachToParent
    // is true, the root is added to the parent in a separate step below.
    View root = inflater.inflate(R.layout.layout_report_calendar, parent, false);
    if (attachToParent) {
      // bind searches from the root it is given, so whether or not the root was added to a parent
      // does not change which children it finds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. Every break
    // follows an assignment to id, so id is definitely set when the exception is built.
    missingId: {
      id = R.id.img_next;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_prev;
      AppCompatImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      // bind only locates the list. A RecyclerView shows no items until the caller gives it an
      // adapter and a layout manager.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      AppCompatTextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      AppCompatTextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tvMonthName;
      AppCompatTextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tv_satday;
      AppCompatTextView tvSatday = ViewBindings.findChildViewById(rootView, id);
      if (tvSatday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      AppCompatTextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      AppCompatTextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      AppCompatTextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      AppCompatTextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast happens only after all children were found. A layout whose root is not a
      // LinearLayoutCompat therefore fails here with ClassCastException instead of the
      // missing-view message.
      return new LayoutReportCalendarBinding((LinearLayoutCompat) rootView, imgNext, imgPrev,
          recyclerView, tvFriday, tvMonday, tvMonthName, tvSatday, tvSunday, tvThursday,
          tvTuesday, tvWednesday, txtTitle);
    }
    // Example: if img_next and img_prev are found but recyclerView is not, id holds
    // R.id.recyclerView and the message reads "Missing required view with ID: " followed by that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
