/*
 * Gives typed access to the item_additional_dasha_new layout, a RelativeLayout root with thirteen
 * named children. It holds the same children as ItemAdditionalDashaBinding plus a
 * LinearLayoutCompat at lay_content and a RelativeLayout at lay_top. The inflate methods create
 * the tree and pass its root to bind, which resolves the thirteen ids in a fixed order and returns
 * an instance only when none is missing. Each bind call builds a fresh instance and keeps no
 * shared state.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemAdditionalDashaNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cL;

  @NonNull
  public final AppCompatImageView cO;

  @NonNull
  public final AppCompatImageView cS;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final RelativeLayout layAntardasa;

  @NonNull
  public final LinearLayoutCompat layContent;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView viewChart;

  /**
   * Only bind calls this, after all thirteen lookups have succeeded. Many parameters share
   * AppCompatImageView, AppCompatTextView or RelativeLayout as their type, so a reordered argument
   * list would still compile yet wire the wrong views.
   */
  private ItemAdditionalDashaNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cL, @NonNull AppCompatImageView cO,
      @NonNull AppCompatImageView cS, @NonNull AppCompatTextView endTime,
      @NonNull AppCompatImageView imgForward, @NonNull RelativeLayout layAntardasa,
      @NonNull LinearLayoutCompat layContent, @NonNull RelativeLayout layTop,
      @NonNull RelativeLayout layoutContent, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView startTime, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.cL = cL;
    this.cO = cO;
    this.cS = cS;
    this.endTime = endTime;
    this.imgForward = imgForward;
    this.layAntardasa = layAntardasa;
    this.layContent = layContent;
    this.layTop = layTop;
    this.layoutContent = layoutContent;
    this.name = name;
    this.startTime = startTime;
    this.tvAge = tvAge;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalDashaNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalDashaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only. Attaching is done by hand below and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_additional_dasha_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalDashaNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // Every lookup follows the same pattern: set id, find the child, break on null. Because id is
    // set before each lookup, the error below always reports the child that failed.
    missingId: {
      id = R.id.c_l;
      AppCompatImageView cL = ViewBindings.findChildViewById(rootView, id);
      if (cL == null) {
        break missingId;
      }

      id = R.id.c_o;
      AppCompatImageView cO = ViewBindings.findChildViewById(rootView, id);
      if (cO == null) {
        break missingId;
      }

      id = R.id.c_s;
      AppCompatImageView cS = ViewBindings.findChildViewById(rootView, id);
      if (cS == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.img_forward;
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.lay_antardasa;
      RelativeLayout layAntardasa = ViewBindings.findChildViewById(rootView, id);
      if (layAntardasa == null) {
        break missingId;
      }

      // lay_content and lay_top are the two lookups this layout adds; a layout that drops either
      // one makes bind throw even when the other eleven are found.
      id = R.id.lay_content;
      LinearLayoutCompat layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // layoutContent and lay_content are separate ids bound to separate fields, a RelativeLayout
      // and a LinearLayoutCompat, so the two must not be confused when editing the layout.
      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout as the top element; any other type throws
      // ClassCastException.
      return new ItemAdditionalDashaNewBinding((RelativeLayout) rootView, cL, cO, cS, endTime,
          imgForward, layAntardasa, layContent, layTop, layoutContent, name, startTime, tvAge,
          viewChart);
    }
    // Reached only through a break. For a missing lay_top, the message ends with the full name of
    // that id, such as one ending in id/lay_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
