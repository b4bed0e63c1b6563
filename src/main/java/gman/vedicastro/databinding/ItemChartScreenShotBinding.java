/*
 * Finds fifteen child views of the chart screenshot layout and keeps them as public final fields
 * beside a RelativeLayout root. The fields fall into parallel east, north and south sets, each
 * with a name text, a DOB text, a site text, a screen-snap container and a share container.
 * inflate creates the layout and passes its root to bind, and bind can also take a view inflated
 * elsewhere. bind checks each view in field order and either returns a binding with every field
 * set or throws an exception naming the first view it could not find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemChartScreenShotBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and also the view that every lookup in bind
   * searches under.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view below is set once in the constructor and never reassigned, so it stays tied
   * to one inflated layout; another inflate call yields a separate set of views.
   */
  @NonNull
  public final AppCompatTextView eastChartDOB;

  @NonNull
  public final AppCompatTextView eastChartName;

  @NonNull
  public final LinearLayoutCompat layoutScreenSnapEastChart;

  @NonNull
  public final LinearLayoutCompat layoutScreenSnapNorthChart;

  @NonNull
  public final LinearLayoutCompat layoutScreenSnapSouthChart;

  @NonNull
  public final LinearLayoutCompat layoutShareChartEast;

  @NonNull
  public final LinearLayoutCompat layoutShareChartNorth;

  @NonNull
  public final LinearLayoutCompat layoutShareChartSouth;

  @NonNull
  public final AppCompatTextView northChartDOB;

  @NonNull
  public final AppCompatTextView northChartName;

  @NonNull
  public final AppCompatTextView southChartDOB;

  @NonNull
  public final AppCompatTextView southChartName;

  @NonNull
  public final AppCompatTextView tvEastSite;

  @NonNull
  public final AppCompatTextView tvNorthSite;

  @NonNull
  public final AppCompatTextView tvSouthSite;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * parameters follow field order, and many share the AppCompatTextView or LinearLayoutCompat
   * type, so a reordered call still compiles but silently puts views in the wrong fields.
   */
  private ItemChartScreenShotBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView eastChartDOB, @NonNull AppCompatTextView eastChartName,
      @NonNull LinearLayoutCompat layoutScreenSnapEastChart,
      @NonNull LinearLayoutCompat layoutScreenSnapNorthChart,
      @NonNull LinearLayoutCompat layoutScreenSnapSouthChart,
      @NonNull LinearLayoutCompat layoutShareChartEast,
      @NonNull LinearLayoutCompat layoutShareChartNorth,
      @NonNull LinearLayoutCompat layoutShareChartSouth,
      @NonNull AppCompatTextView northChartDOB, @NonNull AppCompatTextView northChartName,
      @NonNull AppCompatTextView southChartDOB, @NonNull AppCompatTextView southChartName,
      @NonNull AppCompatTextView tvEastSite, @NonNull AppCompatTextView tvNorthSite,
      @NonNull AppCompatTextView tvSouthSite) {
    this.rootView = rootView;
    this.eastChartDOB = eastChartDOB;
    this.eastChartName = eastChartName;
    this.layoutScreenSnapEastChart = layoutScreenSnapEastChart;
    this.layoutScreenSnapNorthChart = layoutScreenSnapNorthChart;
    this.layoutScreenSnapSouthChart = layoutScreenSnapSouthChart;
    this.layoutShareChartEast = layoutShareChartEast;
    this.layoutShareChartNorth = layoutShareChartNorth;
    this.layoutShareChartSouth = layoutShareChartSouth;
    this.northChartDOB = northChartDOB;
    this.northChartName = northChartName;
    this.southChartDOB = southChartDOB;
    this.southChartName = southChartName;
    this.tvEastSite = tvEastSite;
    this.tvNorthSite = tvNorthSite;
    this.tvSouthSite = tvSouthSite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachment is left to the addView below so that bind always sees the inflated root itself.
    View root = inflater.inflate(R.layout.item_chart_screen_shot, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must then be non-null even though
      // it is marked @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartScreenShotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the view that
    // failed and later lookups are skipped. For example, if northChartDOB is absent, the first
    // eight lookups succeed and the error names northChartDOB, even if later views such as
    // tvSouthSite are missing too.
    missingId: {
      id = R.id.eastChartDOB;
      AppCompatTextView eastChartDOB = ViewBindings.findChildViewById(rootView, id);
      if (eastChartDOB == null) {
        break missingId;
      }

      id = R.id.eastChartName;
      AppCompatTextView eastChartName = ViewBindings.findChildViewById(rootView, id);
      if (eastChartName == null) {
        break missingId;
      }

      id = R.id.layoutScreenSnapEastChart;
      LinearLayoutCompat layoutScreenSnapEastChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenSnapEastChart == null) {
        break missingId;
      }

      id = R.id.layoutScreenSnapNorthChart;
      LinearLayoutCompat layoutScreenSnapNorthChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenSnapNorthChart == null) {
        break missingId;
      }

      id = R.id.layoutScreenSnapSouthChart;
      LinearLayoutCompat layoutScreenSnapSouthChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenSnapSouthChart == null) {
        break missingId;
      }

      id = R.id.layoutShareChartEast;
      LinearLayoutCompat layoutShareChartEast = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareChartEast == null) {
        break missingId;
      }

      id = R.id.layoutShareChartNorth;
      LinearLayoutCompat layoutShareChartNorth = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareChartNorth == null) {
        break missingId;
      }

      id = R.id.layoutShareChartSouth;
      LinearLayoutCompat layoutShareChartSouth = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareChartSouth == null) {
        break missingId;
      }

      id = R.id.northChartDOB;
      AppCompatTextView northChartDOB = ViewBindings.findChildViewById(rootView, id);
      if (northChartDOB == null) {
        break missingId;
      }

      id = R.id.northChartName;
      AppCompatTextView northChartName = ViewBindings.findChildViewById(rootView, id);
      if (northChartName == null) {
        break missingId;
      }

      id = R.id.southChartDOB;
      AppCompatTextView southChartDOB = ViewBindings.findChildViewById(rootView, id);
      if (southChartDOB == null) {
        break missingId;
      }

      id = R.id.southChartName;
      AppCompatTextView southChartName = ViewBindings.findChildViewById(rootView, id);
      if (southChartName == null) {
        break missingId;
      }

      id = R.id.tv_east_site;
      AppCompatTextView tvEastSite = ViewBindings.findChildViewById(rootView, id);
      if (tvEastSite == null) {
        break missingId;
      }

      id = R.id.tv_north_site;
      AppCompatTextView tvNorthSite = ViewBindings.findChildViewById(rootView, id);
      if (tvNorthSite == null) {
        break missingId;
      }

      id = R.id.tv_south_site;
      AppCompatTextView tvSouthSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSouthSite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, and the
      // arguments must match the constructor's parameter order exactly.
      return new ItemChartScreenShotBinding((RelativeLayout) rootView, eastChartDOB, eastChartName,
          layoutScreenSnapEastChart, layoutScreenSnapNorthChart, layoutScreenSnapSouthChart,
          layoutShareChartEast, layoutShareChartNorth, layoutShareChartSouth, northChartDOB,
          northChartName, southChartDOB, southChartName, tvEastSite, tvNorthSite, tvSouthSite);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends in
    // something like :id/northChartDOB; it throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
