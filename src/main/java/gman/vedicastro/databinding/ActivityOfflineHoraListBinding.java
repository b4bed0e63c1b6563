/*
 * Binds the offline hora list layout: a month label with backward and forward image buttons, a
 * close icon and a ListView. Callers inflate through either inflate method or pass an existing
 * root to bind; bind checks the five children in order and builds the holder only when all are
 * present, otherwise throwing with the first absent id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineHoraListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView calBackward;

  @NonNull
  public final AppCompatImageView calForward;

  @NonNull
  public final AppCompatTextView calMon;

  @NonNull
  public final AppCompatImageView close;

  /**
   * A plain framework ListView, unlike the AppCompat widgets around it; its rows come from
   * whatever adapter the caller sets.
   */
  @NonNull
  public final ListView lvExp;

  private ActivityOfflineHoraListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView calBackward, @NonNull AppCompatImageView calForward,
      @NonNull AppCompatTextView calMon, @NonNull AppCompatImageView close,
      @NonNull ListView lvExp) {
    this.rootView = rootView;
    this.calBackward = calBackward;
    this.calForward = calForward;
    this.calMon = calMon;
    this.close = close;
    this.lvExp = lvExp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineHoraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineHoraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the single addView below is the only attach and the
    // root is never added twice.
    View root = inflater.inflate(R.layout.activity_offline_hora_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineHoraListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first in this order
    // is reported.
    missingId: {
      id = R.id.cal_backward;
      AppCompatImageView calBackward = ViewBindings.findChildViewById(rootView, id);
      if (calBackward == null) {
        break missingId;
      }

      id = R.id.cal_forward;
      AppCompatImageView calForward = ViewBindings.findChildViewById(rootView, id);
      if (calForward == null) {
        break missingId;
      }

      id = R.id.cal_mon;
      AppCompatTextView calMon = ViewBindings.findChildViewById(rootView, id);
      if (calMon == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // This id keeps the layout's camel-case spelling, so the field name matches it directly.
      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityOfflineHoraListBinding((LinearLayoutCompat) rootView, calBackward,
          calForward, calMon, close, lvExp);
    }
    // Example: if cal_backward exists but cal_forward does not, the loop of checks stops at the
    // second lookup and the message names cal_forward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
