/*
 * Binds the activity_horoscope_report_detail layout: bind checks for the progress bar and the
 * report RecyclerView by ID and wraps them, with the root, in one immutable object. The root must
 * be a LinearLayoutCompat and doubles as rlEdgeSupportLayer. A missing view stops binding with a
 * NullPointerException naming its ID.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityHoroscopeReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat rlEdgeSupportLayer;

  @NonNull
  public final RecyclerView rvReportList;

  private ActivityHoroscopeReportDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayoutCompat rlEdgeSupportLayer,
      @NonNull RecyclerView rvReportList) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlEdgeSupportLayer = rlEdgeSupportLayer;
    this.rvReportList = rvReportList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoroscopeReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoroscopeReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; attaching happens just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_horoscope_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoroscopeReportDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Same object as the root, cast without a lookup; no null check is needed, but a root of
      // another type throws ClassCastException.
      LinearLayoutCompat rlEdgeSupportLayer = (LinearLayoutCompat) rootView;

      // Checked after progressBar, so if both are missing the exception names progressBar.
      id = R.id.rvReportList;
      RecyclerView rvReportList = ViewBindings.findChildViewById(rootView, id);
      if (rvReportList == null) {
        break missingId;
      }

      return new ActivityHoroscopeReportDetailBinding((LinearLayoutCompat) rootView, progressBar,
          rlEdgeSupportLayer, rvReportList);
    }
    // id still holds the lookup that failed, either progressBar or rvReportList, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
