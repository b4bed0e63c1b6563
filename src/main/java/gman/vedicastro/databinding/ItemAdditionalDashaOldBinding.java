/*
 * Wraps one inflated item_additional_dasha_old layout and holds direct references to its
 * RelativeLayout root and eleven child views, so callers never repeat view lookups. The inflate
 * methods build the view tree and hand it to bind. bind resolves every child by id in a fixed
 * order and either returns a fully populated instance or throws on the first id it cannot find.
 * The constructor is private and is called only from bind after every lookup succeeds, so each
 * instance has all references set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemAdditionalDashaOldBinding implements ViewBinding {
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

  private ItemAdditionalDashaOldBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cL, @NonNull AppCompatImageView cO,
      @NonNull AppCompatImageView cS, @NonNull AppCompatTextView endTime,
      @NonNull AppCompatImageView imgForward, @NonNull RelativeLayout layTop,
      @NonNull RelativeLayout layoutContent, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView startTime, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.cL = cL;
    this.cO = cO;
    this.cS = cS;
    this.endTime = endTime;
    this.imgForward = imgForward;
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
  public static ItemAdditionalDashaOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller decides
    // where it goes; without a parent the inflater generates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalDashaOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params.
    // Attaching happens on the next line, so a caller passing true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_additional_dasha_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws only after the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalDashaOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if the layout has c_l,
    // c_o and c_s but no end_time, the block breaks with id equal to R.id.end_time and the later
    // ids are never searched.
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

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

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

      // The cast requires the view passed to bind to be a RelativeLayout; any other type fails
      // here with a ClassCastException even when all eleven children were found.
      return new ItemAdditionalDashaOldBinding((RelativeLayout) rootView, cL,
          cO, cS, endTime, imgForward, layTop, layoutContent, name,
          startTime, tvAge, viewChart);
    }
    // getResourceName turns the int id into its readable resource name for the message; the
    // exception thrown is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
