/*
 * Holds typed references to the views of the activity_horoscope_report layout so callers avoid
 * repeated findViewById lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by ID and stops at the first one missing, throwing
 * with that ID's resource name. The root must be a LinearLayoutCompat, and rlEdgeSupportLayer is
 * that same root object, not a separate child. Every field is final and set once, so an instance
 * exists only when all eleven child lookups succeeded.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityHoroscopeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layNavigationBar;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final AppCompatTextView navigationBarShare;

  @NonNull
  public final AppCompatTextView navigationBarShortcut;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not a child view: bind fills it with the root cast to LinearLayoutCompat, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat rlEdgeSupportLayer;

  @NonNull
  public final RecyclerView rvPreviousPurchaseList;

  @NonNull
  public final RecyclerView rvProfileList;

  @NonNull
  public final AppCompatTextView tvChartTypeTop;

  @NonNull
  public final AppCompatTextView tvPreviousPurchase;

  @NonNull
  public final AppCompatTextView tvReportDesc;

  @NonNull
  public final AppCompatTextView tvReportTitle;

  /**
   * Private, so instances only come from bind, which passes views it has already null-checked.
   */
  private ActivityHoroscopeReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layNavigationBar, @NonNull AppCompatTextView navigationBarBack,
      @NonNull AppCompatTextView navigationBarShare,
      @NonNull AppCompatTextView navigationBarShortcut, @NonNull ProgressBar progressBar,
      @NonNull LinearLayoutCompat rlEdgeSupportLayer,
      @NonNull RecyclerView rvPreviousPurchaseList, @NonNull RecyclerView rvProfileList,
      @NonNull AppCompatTextView tvChartTypeTop, @NonNull AppCompatTextView tvPreviousPurchase,
      @NonNull AppCompatTextView tvReportDesc, @NonNull AppCompatTextView tvReportTitle) {
    this.rootView = rootView;
    this.layNavigationBar = layNavigationBar;
    this.navigationBarBack = navigationBarBack;
    this.navigationBarShare = navigationBarShare;
    this.navigationBarShortcut = navigationBarShortcut;
    this.progressBar = progressBar;
    this.rlEdgeSupportLayer = rlEdgeSupportLayer;
    this.rvPreviousPurchaseList = rvPreviousPurchaseList;
    this.rvProfileList = rvProfileList;
    this.tvChartTypeTop = tvChartTypeTop;
    this.tvPreviousPurchase = tvPreviousPurchase;
    this.tvReportDesc = tvReportDesc;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is attached
   * nowhere, leaving the caller to set it as content or add it.
   */
  @NonNull
  public static ActivityHoroscopeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoroscopeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. The parent
    // still supplies layout params, and the returned View is the layout's own root rather than the
    // parent, which is what bind casts.
    View root = inflater.inflate(R.layout.activity_horoscope_report, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoroscopeReportBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when a lookup returns null the labeled block is left and this
    // value names the missing view.
    int id;
    missingId: {
      id = R.id.lay_navigationBar;
      // Lookups run in a fixed order and stop at the first miss, so later IDs are never checked;
      // if tvChartTypeTop is absent the error names it even when tvReportTitle is also missing.
      LinearLayoutCompat layNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (layNavigationBar == null) {
        break missingId;
      }

      id = R.id.navigationBarBack;
      AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBack == null) {
        break missingId;
      }

      id = R.id.navigationBarShare;
      AppCompatTextView navigationBarShare = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarShare == null) {
        break missingId;
      }

      id = R.id.navigationBarShortcut;
      AppCompatTextView navigationBarShortcut = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarShortcut == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of an ID lookup, so there is no null check; a root
      // of another type throws ClassCastException here instead.
      LinearLayoutCompat rlEdgeSupportLayer = (LinearLayoutCompat) rootView;

      id = R.id.rvPreviousPurchaseList;
      RecyclerView rvPreviousPurchaseList = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviousPurchaseList == null) {
        break missingId;
      }

      id = R.id.rvProfileList;
      RecyclerView rvProfileList = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileList == null) {
        break missingId;
      }

      id = R.id.tvChartTypeTop;
      AppCompatTextView tvChartTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTypeTop == null) {
        break missingId;
      }

      id = R.id.tvPreviousPurchase;
      AppCompatTextView tvPreviousPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousPurchase == null) {
        break missingId;
      }

      id = R.id.tv_report_desc;
      AppCompatTextView tvReportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDesc == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      AppCompatTextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      return new ActivityHoroscopeReportBinding((LinearLayoutCompat) rootView, layNavigationBar,
          navigationBarBack, navigationBarShare, navigationBarShortcut, progressBar,
          rlEdgeSupportLayer, rvPreviousPurchaseList, rvProfileList, tvChartTypeTop,
          tvPreviousPurchase, tvReportDesc, tvReportTitle);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
