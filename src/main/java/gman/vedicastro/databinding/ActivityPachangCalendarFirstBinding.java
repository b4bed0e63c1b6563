/*
 * Wraps the activity_pachang_calendar_first layout in one object with a final field per view. Its
 * twenty-three children include two recycler views, a progress bar, a nested scroll view, previous
 * and next images, and text views named for the seven weekdays. inflate creates the tree and hands
 * its root to bind. bind resolves each id in the order the fields are declared and stops at the
 * first id absent from the tree, throwing an exception that names it. Otherwise the private
 * constructor receives all twenty-three views together with the root.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPachangCalendarFirstBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the view passed to bind, cast to FrameLayout, and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imgMoonPhase;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgPrev;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLinks;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDayDetail;

  @NonNull
  public final AppCompatTextView tvFriday;

  /**
   * Holds the LinearLayoutCompat with id tvLoadMore, not a text view, despite the prefix. The text
   * view with id tv_load_more is held in tvLoadMore1.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  /**
   * Holds the text view with id tv_load_more; it is a separate view from tvLoadMore, found by a
   * different id and of a different type.
   */
  @NonNull
  public final AppCompatTextView tvLoadMore1;

  @NonNull
  public final AppCompatTextView tvMonday;

  @NonNull
  public final AppCompatTextView tvMonthName;

  @NonNull
  public final AppCompatTextView tvNaks;

  @NonNull
  public final AppCompatTextView tvNaksDetail;

  @NonNull
  public final AppCompatTextView tvSatday;

  @NonNull
  public final AppCompatTextView tvSunday;

  @NonNull
  public final AppCompatTextView tvThursday;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTuesday;

  @NonNull
  public final AppCompatTextView tvWednesday;

  @NonNull
  public final NestedScrollView verticalScrollView;

  /**
   * Private, so instances only come from bind, after every one of these arguments has been found
   * and checked for null.
   */
  private ActivityPachangCalendarFirstBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView imgMoonPhase,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgPrev,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewLinks, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvDayDetail, @NonNull AppCompatTextView tvFriday,
      @NonNull LinearLayoutCompat tvLoadMore, @NonNull AppCompatTextView tvLoadMore1,
      @NonNull AppCompatTextView tvMonday, @NonNull AppCompatTextView tvMonthName,
      @NonNull AppCompatTextView tvNaks, @NonNull AppCompatTextView tvNaksDetail,
      @NonNull AppCompatTextView tvSatday, @NonNull AppCompatTextView tvSunday,
      @NonNull AppCompatTextView tvThursday, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTuesday, @NonNull AppCompatTextView tvWednesday,
      @NonNull NestedScrollView verticalScrollView) {
    this.rootView = rootView;
    this.container = container;
    this.imgMoonPhase = imgMoonPhase;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewLinks = recyclerViewLinks;
    this.tvDay = tvDay;
    this.tvDayDetail = tvDayDetail;
    this.tvFriday = tvFriday;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore1 = tvLoadMore1;
    this.tvMonday = tvMonday;
    this.tvMonthName = tvMonthName;
    this.tvNaks = tvNaks;
    this.tvNaksDetail = tvNaksDetail;
    this.tvSatday = tvSatday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTitle = tvTitle;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPachangCalendarFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout params from a container and no attachment, so the caller
    // must place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPachangCalendarFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for it. Attachment
    // is always refused here and done manually below, which keeps the returned view the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pachang_calendar_first, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPachangCalendarFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All twenty-three lookups sit inside this labelled block, so a single break skips the
    // constructor call and reaches the error path. id is updated before every lookup, so after a
    // break it holds the id of the view that was not found.
    missingId: {
      id = R.id.container;
      // findChildViewById returns null when no matching view exists, and each null is turned into
      // a break right after. This keeps every field passed on to the constructor non-null.
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_moon_phase;
      AppCompatImageView imgMoonPhase = ViewBindings.findChildViewById(rootView, id);
      if (imgMoonPhase == null) {
        break missingId;
      }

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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLinks;
      RecyclerView recyclerViewLinks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLinks == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_detail;
      AppCompatTextView tvDayDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDetail == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      AppCompatTextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      // The lookups for tvLoadMore and tv_load_more expect different types. Swapping those two ids
      // would fail with ClassCastException at these assignments rather than with the missing-id
      // exception.
      LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      AppCompatTextView tvLoadMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore1 == null) {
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

      id = R.id.tv_naks;
      AppCompatTextView tvNaks = ViewBindings.findChildViewById(rootView, id);
      if (tvNaks == null) {
        break missingId;
      }

      id = R.id.tv_naks_detail;
      AppCompatTextView tvNaksDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNaksDetail == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.verticalScrollView;
      // This is the last lookup; a layout missing only verticalScrollView still fails after all
      // twenty-two earlier views were found.
      NestedScrollView verticalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout. The
      // argument order must match the constructor's parameter list, since neighbouring parameters
      // share a type and a swap would still compile.
      return new ActivityPachangCalendarFirstBinding((FrameLayout) rootView, container,
          imgMoonPhase, imgNext, imgPrev, progressBar, recyclerView, recyclerViewLinks, tvDay,
          tvDayDetail, tvFriday, tvLoadMore, tvLoadMore1, tvMonday, tvMonthName, tvNaks,
          tvNaksDetail, tvSatday, tvSunday, tvThursday, tvTitle, tvTuesday, tvWednesday,
          verticalScrollView);
    }
    // For example, if tv_naks is present but tv_naks_detail is not, lookups through tv_naks
    // succeed and id becomes R.id.tv_naks_detail. getResourceName then gives its package-qualified
    // name ending with "id/tv_naks_detail".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the view's name in the message, so
    // callers see the missing id rather than a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
