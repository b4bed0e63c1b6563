/*
 * Holds typed references to the 13 views in the activity_offline_transit_finder_result layout that
 * bind looks up, under a LinearLayoutCompat root. Both inflate overloads build the layout and pass
 * its root to bind. bind finds each view by ID in declaration order and calls the private
 * constructor only when none is missing. If a view is missing, bind throws NullPointerException
 * naming that ID instead.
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

public final class ActivityOfflineTransitFinderResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  /**
   * Here this field is an AppCompatImageView, while the filter binding binds R.id.search as an
   * AppCompatTextView, so a view under that ID in this layout must be an image view.
   */
  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final AppCompatTextView tvHeaderDate;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvLoadDate;

  /**
   * Despite its prefix, tvLoadMore is a LinearLayoutCompat container and not a text view, so text
   * calls on it do not compile.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSelectedValues;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTransitFinder;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private ActivityOfflineTransitFinderResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat header,
      @NonNull RelativeLayout layTop, @NonNull LinearLayoutCompat layoutItems,
      @NonNull AppCompatImageView search, @NonNull AppCompatTextView tvHeaderDate,
      @NonNull AppCompatTextView tvHeaderTitle, @NonNull AppCompatTextView tvLoadDate,
      @NonNull LinearLayoutCompat tvLoadMore, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvSelectedValues, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTransitFinder) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.layTop = layTop;
    this.layoutItems = layoutItems;
    this.search = search;
    this.tvHeaderDate = tvHeaderDate;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLoadDate = tvLoadDate;
    this.tvLoadMore = tvLoadMore;
    this.tvNoData = tvNoData;
    this.tvSelectedValues = tvSelectedValues;
    this.tvShare = tvShare;
    this.tvTransitFinder = tvTransitFinder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineTransitFinderResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineTransitFinderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only shapes the root's layout params,
    // and attaching is done manually below.
    View root = inflater.inflate(R.layout.activity_offline_transit_finder_result, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat containing all 13 IDs, with each view of its field's
   * class, or the cast or typed assignment throws ClassCastException.
   */
  @NonNull
  public static ActivityOfflineTransitFinderResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // As an example, if back, header and lay_top are found but layout_items is not, id is left
      // at R.id.layout_items, the remaining nine lookups are skipped, and the message names
      // layout_items.
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_header_date;
      AppCompatTextView tvHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDate == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvLoadDate;
      AppCompatTextView tvLoadDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDate == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSelectedValues;
      AppCompatTextView tvSelectedValues = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValues == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_transit_finder;
      AppCompatTextView tvTransitFinder = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitFinder == null) {
        break missingId;
      }

      // This line runs only when every lookup succeeded; the root cast comes last, after all IDs
      // were found.
      return new ActivityOfflineTransitFinderResultBinding((LinearLayoutCompat) rootView, back,
          header, layTop, layoutItems, search, tvHeaderDate, tvHeaderTitle, tvLoadDate, tvLoadMore,
          tvNoData, tvSelectedValues, tvShare, tvTransitFinder);
    }
    // id holds the ID of the first view that was not found, resolved to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
