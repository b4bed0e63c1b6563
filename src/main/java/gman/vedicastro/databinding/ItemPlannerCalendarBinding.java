/*
 * Binds the root LinearLayout of R.layout.item_planner_calendar to three ImageView children and
 * three text views, and exposes the root a second time as txtTopLayer. inflate builds the view and
 * forwards it to bind. bind looks up the six children by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so each field of a returned instance
 * is non-null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemPlannerCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDayColor;

  @NonNull
  public final ImageView imgFinancialProsperity;

  @NonNull
  public final ImageView selectDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final AppCompatTextView tvLine;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout txtTopLayer;

  /**
   * Private, so the only way to get an instance is through bind, which checks each view first.
   */
  private ItemPlannerCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDayColor, @NonNull ImageView imgFinancialProsperity,
      @NonNull ImageView selectDate, @NonNull TextView tvDay, @NonNull TextView tvDot,
      @NonNull AppCompatTextView tvLine, @NonNull LinearLayout txtTopLayer) {
    this.rootView = rootView;
    this.imgDayColor = imgDayColor;
    this.imgFinancialProsperity = imgFinancialProsperity;
    this.selectDate = selectDate;
    this.tvDay = tvDay;
    this.tvDot = tvDot;
    this.tvLine = tvLine;
    this.txtTopLayer = txtTopLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlannerCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ attributes take effect only once some container adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlannerCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent stays false gives the root parent-derived layout params
    // without adding it. Attaching is done separately below, and a null parent there throws when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_planner_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlannerCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first ID whose view was
    // not found.
    missingId: {
      id = R.id.imgDayColor;
      ImageView imgDayColor = ViewBindings.findChildViewById(rootView, id);
      if (imgDayColor == null) {
        break missingId;
      }

      id = R.id.imgFinancialProsperity;
      ImageView imgFinancialProsperity = ViewBindings.findChildViewById(rootView, id);
      if (imgFinancialProsperity == null) {
        break missingId;
      }

      id = R.id.select_date;
      ImageView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_line;
      AppCompatTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root view itself. This cast, like the one
      // below, throws ClassCastException if the root is not a LinearLayout, but only after all six
      // children were found.
      LinearLayout txtTopLayer = (LinearLayout) rootView;

      return new ItemPlannerCalendarBinding((LinearLayout) rootView, imgDayColor,
          imgFinancialProsperity, selectDate, tvDay, tvDot, tvLine, txtTopLayer);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // names the view, for example one ending in id/tv_line if tv_line was the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
