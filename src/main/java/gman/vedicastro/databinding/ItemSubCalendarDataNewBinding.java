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
 * The type Item sub calendar data new binding.
 */
public final class ItemSubCalendarDataNewBinding implements ViewBinding {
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
   * Reached only from bind, with all three text views present.
   */
  private ItemSubCalendarDataNewBinding(@NonNull RelativeLayout rootView,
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
   * Inflate item sub calendar data new binding.
   *
   * @param inflater the inflater
   * @return the item sub calendar data new binding
   */
  @NonNull
  public static ItemSubCalendarDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's size comes from its own attributes alone.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item sub calendar data new binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item sub calendar data new binding
   */
  @NonNull
  public static ItemSubCalendarDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the inflated root. true would have returned the parent
    // instead.
    View root = inflater.inflate(R.layout.item_sub_calendar_data_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item sub calendar data new binding.
   *
   * @param rootView the root view
   * @return the item sub calendar data new binding
   */
  @NonNull
  public static ItemSubCalendarDataNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The same id names are used as in ItemSubCalendarDataBinding. Ids are shared across
      // layouts, so renaming one affects both classes.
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

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemSubCalendarDataNewBinding((RelativeLayout) rootView, tvData, tvTime,
          tvViewMore);
    }
    // Names the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
