/*
 * Binds item_report_calendar, a RelativeLayout cell with day, highlighter and line text views, to
 * typed fields. inflate delegates to bind, which looks up the three text views under the root in
 * that order. The object is built only when all three are present. Otherwise binding stops at the
 * first absent id and throws, with a message built from that id's resource name.
 */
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

public final class ItemReportCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvHighlighter;

  @NonNull
  public final AppCompatTextView tvLine;

  private ItemReportCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvHighlighter,
      @NonNull AppCompatTextView tvLine) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvHighlighter = tvHighlighter;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. Attachment happens in the addView below, which
    // requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With tv_day present but tv_highlighter and tv_line missing, the checks stop at
      // tv_highlighter and that name is reported.
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tv_day);
      if (tvDay == null) {
        id = R.id.tv_day;
        break missingId;
      }
      AppCompatTextView tvHighlighter = ViewBindings.findChildViewById(rootView, R.id.tv_highlighter);
      if (tvHighlighter == null) {
        id = R.id.tv_highlighter;
        break missingId;
      }
      AppCompatTextView tvLine = ViewBindings.findChildViewById(rootView, R.id.tv_line);
      if (tvLine == null) {
        id = R.id.tv_line;
        break missingId;
      }
      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ItemReportCalendarBinding((RelativeLayout) rootView, tvDay, tvHighlighter, tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
