/*
 * Binds the item_community_chart layout, which has three LinearLayoutCompat chart holders, an
 * AVLoadingIndicatorView and a profile name text under a LinearLayoutCompat root. Both inflate
 * overloads pass the inflated root to bind. bind resolves the five children by id in order and
 * throws NullPointerException naming the first missing one. The fields are final and set once, so
 * the binding's references stay fixed to the tree that was bound.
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

import com.wang.avi.AVLoadingIndicatorView;

import gman.vedicastro.R;

public final class ItemCommunityChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The east, north and south holders are typed as LinearLayoutCompat, so callers can use them as
   * containers without casting.
   */
  @NonNull
  public final LinearLayoutCompat layoutEastChartHolder;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartHolder;

  @NonNull
  public final LinearLayoutCompat layoutSouthChartHolder;

  /**
   * This field has the loading indicator type from the com.wang.avi library; the layout view with
   * this id must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView progressView;

  @NonNull
  public final AppCompatTextView tvProfileName;

  private ItemCommunityChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutEastChartHolder,
      @NonNull LinearLayoutCompat layoutNorthChartHolder,
      @NonNull LinearLayoutCompat layoutSouthChartHolder,
      @NonNull AVLoadingIndicatorView progressView, @NonNull AppCompatTextView tvProfileName) {
    this.rootView = rootView;
    this.layoutEastChartHolder = layoutEastChartHolder;
    this.layoutNorthChartHolder = layoutNorthChartHolder;
    this.layoutSouthChartHolder = layoutSouthChartHolder;
    this.progressView = progressView;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the chart item root. The parent is
    // still used for layout params, and addView attaches the root afterwards when requested.
    View root = inflater.inflate(R.layout.item_community_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityChartBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the absent view.
    int id;
    // Lookups go east, north, south, progressView, tvProfileName, and each stops at the first
    // miss.
    missingId: {
      id = R.id.layoutEastChartHolder;
      LinearLayoutCompat layoutEastChartHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutEastChartHolder == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartHolder;
      LinearLayoutCompat layoutNorthChartHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartHolder == null) {
        break missingId;
      }

      id = R.id.layoutSouthChartHolder;
      LinearLayoutCompat layoutSouthChartHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutSouthChartHolder == null) {
        break missingId;
      }

      id = R.id.progressView;
      AVLoadingIndicatorView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      AppCompatTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new ItemCommunityChartBinding((LinearLayoutCompat) rootView, layoutEastChartHolder,
          layoutNorthChartHolder, layoutSouthChartHolder, progressView, tvProfileName);
    }
    // For example, with the three holders present but progressView absent, the message carries the
    // full resource name of id/progressView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
