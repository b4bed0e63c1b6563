/*
 * Holds typed references to the ten required children of the item_canvas_mudda_dasha_inner layout,
 * rooted at a RelativeLayout. Both inflate overloads end in bind, so every path to an instance
 * goes through the same lookup. Each id is checked in a fixed order, and the first one absent
 * stops construction with an exception naming it. Once built, the instance does not change; the
 * fields just expose the views for the caller to fill.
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

public final class ItemCanvasMuddaDashaInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field below is final and assigned once in the private constructor, so a binding always
   * refers to the views found at bind time. Inflating again yields a new instance rather than
   * updating this one.
   */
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
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView tvAge;

  private ItemCanvasMuddaDashaInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cL, @NonNull AppCompatImageView cO,
      @NonNull AppCompatImageView cS, @NonNull AppCompatTextView endTime,
      @NonNull AppCompatImageView imgForward, @NonNull RelativeLayout layAntardasa,
      @NonNull RelativeLayout layoutContent, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView startTime, @NonNull AppCompatTextView tvAge) {
    this.rootView = rootView;
    this.cL = cL;
    this.cO = cO;
    this.cS = cS;
    this.endTime = endTime;
    this.imgForward = imgForward;
    this.layAntardasa = layAntardasa;
    this.layoutContent = layoutContent;
    this.name = name;
    this.startTime = startTime;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanvasMuddaDashaInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanvasMuddaDashaInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested. The explicit addView below
    // does the attaching, and it dereferences parent, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_canvas_mudda_dasha_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasMuddaDashaInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so if both c_l and end_time were absent the exception would
      // name c_l, since the first break wins.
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

      // Only reached after all ten lookups returned non-null; the cast fails if the layout's root
      // is not a RelativeLayout.
      return new ItemCanvasMuddaDashaInnerBinding((RelativeLayout) rootView, cL, cO, cS, endTime,
          imgForward, layAntardasa, layoutContent, name, startTime, tvAge);
    }
    // getResourceName gives the package:type/entry form, so a missing tvAge produces a message
    // ending in id/tvAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
