/*
 * Gives typed access to the views of chart_selection_layout, whose root is a RelativeLayout. The
 * inflate overloads create the view tree and delegate to bind. bind locates nine children by ID
 * and builds the binding through the private constructor. All fields are final and assigned once,
 * and a tree missing any required child causes bind to throw rather than return.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ChartSelectionLayoutBinding implements ViewBinding {
  /**
   * Root view handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgZoomin;

  @NonNull
  public final AppCompatImageView imgZoomout;

  @NonNull
  public final LinearLayoutCompat layChartSelectLayout;

  @NonNull
  public final LinearLayoutCompat layZoom;

  @NonNull
  public final LinearLayoutCompat layZoomOptions;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvEast;

  @NonNull
  public final AppCompatTextView tvNorth;

  @NonNull
  public final AppCompatTextView tvSouth;

  /**
   * Reached only from bind after each child was found, so no argument here is null.
   */
  private ChartSelectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgZoomin, @NonNull AppCompatImageView imgZoomout,
      @NonNull LinearLayoutCompat layChartSelectLayout, @NonNull LinearLayoutCompat layZoom,
      @NonNull LinearLayoutCompat layZoomOptions, @NonNull AppCompatSeekBar seekBar,
      @NonNull AppCompatTextView tvEast, @NonNull AppCompatTextView tvNorth,
      @NonNull AppCompatTextView tvSouth) {
    this.rootView = rootView;
    this.imgZoomin = imgZoomin;
    this.imgZoomout = imgZoomout;
    this.layChartSelectLayout = layChartSelectLayout;
    this.layZoom = layZoom;
    this.layZoomOptions = layZoomOptions;
    this.seekBar = seekBar;
    this.tvEast = tvEast;
    this.tvNorth = tvNorth;
    this.tvSouth = tvSouth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached; the root's layout_ attributes get no
    // LayoutParams until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the return value is this layout's root rather than parent;
    // parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.chart_selection_layout, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartSelectionLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id first, so a break leaves id naming the child that failed; for example,
    // if only tvNorth is absent, the seven earlier lookups pass and the ID reported is
    // R.id.tvNorth.
    missingId: {
      id = R.id.img_zoomin;
      AppCompatImageView imgZoomin = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomin == null) {
        break missingId;
      }

      id = R.id.img_zoomout;
      AppCompatImageView imgZoomout = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomout == null) {
        break missingId;
      }

      id = R.id.lay_chart_select_layout;
      LinearLayoutCompat layChartSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (layChartSelectLayout == null) {
        break missingId;
      }

      id = R.id.lay_zoom;
      LinearLayoutCompat layZoom = ViewBindings.findChildViewById(rootView, id);
      if (layZoom == null) {
        break missingId;
      }

      id = R.id.lay_zoom_options;
      LinearLayoutCompat layZoomOptions = ViewBindings.findChildViewById(rootView, id);
      if (layZoomOptions == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvEast;
      AppCompatTextView tvEast = ViewBindings.findChildViewById(rootView, id);
      if (tvEast == null) {
        break missingId;
      }

      id = R.id.tvNorth;
      AppCompatTextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      id = R.id.tvSouth;
      AppCompatTextView tvSouth = ViewBindings.findChildViewById(rootView, id);
      if (tvSouth == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ChartSelectionLayoutBinding((RelativeLayout) rootView, imgZoomin, imgZoomout,
          layChartSelectLayout, layZoom, layZoomOptions, seekBar, tvEast, tvNorth, tvSouth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended, so the failure
    // identifies the view by name rather than by a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
