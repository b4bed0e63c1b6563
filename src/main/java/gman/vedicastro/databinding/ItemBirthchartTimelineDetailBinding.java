/*
 * Binds the views of the item_birthchart_timeline_detail layout, two plain views plus date, time
 * and rituals text views, to public fields under a LinearLayout root. The inflate overloads load
 * the layout and hand the root to bind. bind resolves every id before calling the private
 * constructor, so a binding only exists when all five views were found. The one-argument inflate
 * delegates with no parent and no attach.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemBirthchartTimelineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View lltopView;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtViewRituals;

  private ItemBirthchartTimelineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomView, @NonNull View lltopView, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtViewRituals) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.lltopView = lltopView;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.txtViewRituals = txtViewRituals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBirthchartTimelineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; with true, addView is called on
   * parent, so it must be non-null.
   */
  @NonNull
  public static ItemBirthchartTimelineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params for the root
    // from parent, while attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.item_birthchart_timeline_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBirthchartTimelineDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, bottomView first and txtViewRituals last, so when several
      // views are missing the exception names the first one in that order.
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.lltopView;
      View lltopView = ViewBindings.findChildViewById(rootView, id);
      if (lltopView == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtViewRituals;
      AppCompatTextView txtViewRituals = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRituals == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type would throw
      // ClassCastException instead of the missing-view error.
      return new ItemBirthchartTimelineDetailBinding((LinearLayout) rootView, bottomView, lltopView,
          txtDate, txtTime, txtViewRituals);
    }
    // Example: a layout lacking both txtTime and txtViewRituals stops at txtTime, leaving id at
    // R.id.txtTime, and getResourceName turns it into the "package:type/entry" text appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
