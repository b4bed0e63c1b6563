package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * The type Item sub calendar data binding.
 */
public final class ItemSubCalendarDataBinding implements ViewBinding {
  /**
   * Top view of the layout. No field other than this one refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Tv data.
   */
  @NonNull
  public final AppCompatTextView tvData;

  /**
   * The Tv time.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The Tv view more.
   */
  @NonNull
  public final AppCompatTextView tvViewMore;

  /**
   * Only bind builds this, once tvData, tvTime and tvViewMore are found.
   */
  private ItemSubCalendarDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvViewMore) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvTime = tvTime;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item sub calendar data binding.
   *
   * @param inflater the inflater
   * @return the item sub calendar data binding
   */
  @NonNull
  public static ItemSubCalendarDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps only its own layout attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item sub calendar data binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item sub calendar data binding
   */
  @NonNull
  public static ItemSubCalendarDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the inflated view itself, where true would have returned the parent.
    View root = inflater.inflate(R.layout.item_sub_calendar_data, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item sub calendar data binding.
   *
   * @param rootView the root view
   * @return the item sub calendar data binding
   */
  @NonNull
  public static ItemSubCalendarDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked in the order tvData, tvTime, tvViewMore. The first one absent is the one reported.
      id = R.id.tv_data;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      AppCompatTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSubCalendarDataBinding((RelativeLayout) rootView, tvData, tvTime, tvViewMore);
    }
    // id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
