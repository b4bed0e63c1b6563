/*
 * Gives typed access to a LinearLayoutCompat row with a title and a subtitle text view. The row is
 * created through inflate, which hands the root to bind, or bind can be called directly on an
 * existing view. bind finds the subtitle and then the title, and throws for the first one not
 * found, so a constructed instance never holds a null field. Nothing else is stored, so the holder
 * can be dropped once the caller keeps the views it needs.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemReportContentWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemReportContentWithTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportContentWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's size attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportContentWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; adding the view is left to the explicit addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_content_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportContentWithTitleBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // The subtitle is checked before the title, so if both are absent the error names
      // tvSubTitle.
      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; a layout whose top view has another type
      // throws ClassCastException here.
      return new ItemReportContentWithTitleBinding((LinearLayoutCompat) rootView, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
